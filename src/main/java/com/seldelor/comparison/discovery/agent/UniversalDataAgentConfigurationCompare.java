/*
 * Decides whether two universal data agent configurations are the same entity and, for a matched
 * pair, records which of their parsing and file settings differ. similarObject matches on name and
 * then on family name, requiring each to be present and equal on both sides. compareObject takes
 * the AgentConfigurationCompare superclass results and then checks seven fields in a fixed order:
 * XSL, localFileName, XSLFileName, fileDelimiter, parserParameters, matchTag and parserClassName.
 * Every field follows the same rule and adds a nested result keyed by the field's name only when
 * the values differ. Each check sits in its own try block, so one failure does not stop the rest.
 */
package com.seldelor.comparison.discovery.agent;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.agent.UniversalDataAgentConfiguration;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares UniversalDataAgentConfiguration model objects.
 */
public class UniversalDataAgentConfigurationCompare extends AgentConfigurationCompare {
	private static Logger logger = LogFactory.getLogger(UniversalDataAgentConfigurationCompare.class);

	/**
	 * Holds the model object being compared; when the no-arg constructor is used it stays null
	 * until set.
	 */
	private UniversalDataAgentConfiguration originalObject = null;

	public UniversalDataAgentConfigurationCompare(UniversalDataAgentConfiguration mo) {
		originalObject = mo;
	}

	public UniversalDataAgentConfigurationCompare() {
	}

	public void setOriginalObject(ModelObject mo) {
		// A ModelObject of any other type makes the cast throw, and the previous value is kept.
		originalObject = (UniversalDataAgentConfiguration) mo;
	}

	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Returns false for a null argument or a missing or unequal name, and after that for a missing
	 * or unequal family name; only a full match on both gives true.
	 */
	public boolean similarObject(UniversalDataAgentConfigurationCompare obj) {
		if (obj == null) {
			return false;
		}

		boolean notSimilar = false;
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((UniversalDataAgentConfiguration) getOriginalObject()).hasName()) {
					left = ((UniversalDataAgentConfiguration) getOriginalObject()).getName();
				}
				if (((UniversalDataAgentConfiguration) obj.getOriginalObject()).hasName()) {
					right = ((UniversalDataAgentConfiguration) obj.getOriginalObject()).getName();
				}
				// A value present on only one side counts as a mismatch, just as unequal values
				// do.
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
				// A failure is logged and sets the flag, so the next check is skipped.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
		}

		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((UniversalDataAgentConfiguration) getOriginalObject()).hasFamilyName()) {
					left = ((UniversalDataAgentConfiguration) getOriginalObject()).getFamilyName();
				}
				if (((UniversalDataAgentConfiguration) obj.getOriginalObject()).hasFamilyName()) {
					right = ((UniversalDataAgentConfiguration) obj.getOriginalObject()).getFamilyName();
				}
				// This check runs only after the names have matched; for example, equal names with
				// family names x and y still return false.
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
		// A fresh reference map means a top-level call starts with no pairs recorded.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Pair already compared: stop here instead of recursing again.
		if (refMap.get(this, o) != null) {
			return new ObjectCompareResults(getOriginalObject(), ((UniversalDataAgentConfigurationCompare) o).getOriginalObject());
		}

		// The superclass contributes its results first, and every field below adds to this same
		// object.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		UniversalDataAgentConfigurationCompare obj;
		try {
			obj = (UniversalDataAgentConfigurationCompare) o;
		}
		catch (Exception ex) {
			// A compare object of another type fails the cast and gets only the superclass
			// results.
			return results;
		}
		
		try {
			Object left = null;
			Object right = null;
			if (((UniversalDataAgentConfiguration) this.getOriginalObject()).hasXSL()) {
				left = ((UniversalDataAgentConfiguration) this.getOriginalObject()).getXSL();
			}
			if (((UniversalDataAgentConfiguration) obj.getOriginalObject()).hasXSL()) {
				right = ((UniversalDataAgentConfiguration) obj.getOriginalObject()).getXSL();
			}
			// Presence comes from the has flag plus a non-null getter result. An XSL set only here
			// gives (xsl, null) and one set only there gives (null, xsl); equal values, or both
			// absent, add nothing.
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("XSL", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("XSL", new PrimitiveCompareResults(left, null));
				}
				else if (!(left.equals(right))) {
					// Only the case where both values are present and unequal writes a debug line;
					// one-sided differences are recorded without logging.
					logger.debug("com.seldelor.comparison.discovery.agent.UniversalDataAgentConfigurationCompare - Diff = XSL");
					results.addNestedResults("XSL", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			Object left = null;
			Object right = null;
			if (((UniversalDataAgentConfiguration) this.getOriginalObject()).hasLocalFileName()) {
				left = ((UniversalDataAgentConfiguration) this.getOriginalObject()).getLocalFileName();
			}
			if (((UniversalDataAgentConfiguration) obj.getOriginalObject()).hasLocalFileName()) {
				right = ((UniversalDataAgentConfiguration) obj.getOriginalObject()).getLocalFileName();
			}
			// Keyed as localFileName; a file name present on only one side is still reported as a
			// difference.
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("localFileName", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("localFileName", new PrimitiveCompareResults(left, null));
				}
				else if (!(left.equals(right))) {
					logger.debug("com.seldelor.comparison.discovery.agent.UniversalDataAgentConfigurationCompare - Diff = localFileName");
					results.addNestedResults("localFileName", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			Object left = null;
			Object right = null;
			if (((UniversalDataAgentConfiguration) this.getOriginalObject()).hasXSLFileName()) {
				left = ((UniversalDataAgentConfiguration) this.getOriginalObject()).getXSLFileName();
			}
			if (((UniversalDataAgentConfiguration) obj.getOriginalObject()).hasXSLFileName()) {
				right = ((UniversalDataAgentConfiguration) obj.getOriginalObject()).getXSLFileName();
			}
			// Checked separately from XSL, so a changed XSLFileName is reported even when the XSL
			// values match.
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("XSLFileName", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("XSLFileName", new PrimitiveCompareResults(left, null));
				}
				else if (!(left.equals(right))) {
					logger.debug("com.seldelor.comparison.discovery.agent.UniversalDataAgentConfigurationCompare - Diff = XSLFileName");
					results.addNestedResults("XSLFileName", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			Object left = null;
			Object right = null;
			if (((UniversalDataAgentConfiguration) this.getOriginalObject()).hasFileDelimiter()) {
				left = ((UniversalDataAgentConfiguration) this.getOriginalObject()).getFileDelimiter();
			}
			if (((UniversalDataAgentConfiguration) obj.getOriginalObject()).hasFileDelimiter()) {
				right = ((UniversalDataAgentConfiguration) obj.getOriginalObject()).getFileDelimiter();
			}
			// Compared with equals, so delimiters "," and ";", for example, produce a nested
			// result holding both.
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("fileDelimiter", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("fileDelimiter", new PrimitiveCompareResults(left, null));
				}
				else if (!(left.equals(right))) {
					logger.debug("com.seldelor.comparison.discovery.agent.UniversalDataAgentConfigurationCompare - Diff = fileDelimiter");
					results.addNestedResults("fileDelimiter", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			Object left = null;
			Object right = null;
			if (((UniversalDataAgentConfiguration) this.getOriginalObject()).hasParserParameters()) {
				left = ((UniversalDataAgentConfiguration) this.getOriginalObject()).getParserParameters();
			}
			if (((UniversalDataAgentConfiguration) obj.getOriginalObject()).hasParserParameters()) {
				right = ((UniversalDataAgentConfiguration) obj.getOriginalObject()).getParserParameters();
			}
			// The parser parameter values are compared as whole objects through their own equals.
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("parserParameters", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("parserParameters", new PrimitiveCompareResults(left, null));
				}
				else if (!(left.equals(right))) {
					logger.debug("com.seldelor.comparison.discovery.agent.UniversalDataAgentConfigurationCompare - Diff = parserParameters");
					results.addNestedResults("parserParameters", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			Object left = null;
			Object right = null;
			if (((UniversalDataAgentConfiguration) this.getOriginalObject()).hasMatchTag()) {
				left = ((UniversalDataAgentConfiguration) this.getOriginalObject()).getMatchTag();
			}
			if (((UniversalDataAgentConfiguration) obj.getOriginalObject()).hasMatchTag()) {
				right = ((UniversalDataAgentConfiguration) obj.getOriginalObject()).getMatchTag();
			}
			// A matchTag missing from both sides leaves no entry, the same as when the tags are
			// equal.
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("matchTag", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("matchTag", new PrimitiveCompareResults(left, null));
				}
				else if (!(left.equals(right))) {
					logger.debug("com.seldelor.comparison.discovery.agent.UniversalDataAgentConfigurationCompare - Diff = matchTag");
					results.addNestedResults("matchTag", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			Object left = null;
			Object right = null;
			if (((UniversalDataAgentConfiguration) this.getOriginalObject()).hasParserClassName()) {
				left = ((UniversalDataAgentConfiguration) this.getOriginalObject()).getParserClassName();
			}
			if (((UniversalDataAgentConfiguration) obj.getOriginalObject()).hasParserClassName()) {
				right = ((UniversalDataAgentConfiguration) obj.getOriginalObject()).getParserClassName();
			}
			// This is the last field checked, and parserClassName follows the same null-pairing
			// rule as the fields above.
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("parserClassName", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("parserClassName", new PrimitiveCompareResults(left, null));
				}
				else if (!(left.equals(right))) {
					logger.debug("com.seldelor.comparison.discovery.agent.UniversalDataAgentConfigurationCompare - Diff = parserClassName");
					results.addNestedResults("parserClassName", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e) {
			// The failure is only logged: no entry is added for this field, and the results are
			// returned as built so far.
			logger.error(e.toString(), e);
		}

		// When no field differed, the returned result holds only what the superclass produced.
		return results;
	}
}
