/*
 * Compares two WebSphere J2EE application model objects and builds a tree of differences keyed by
 * field name. Each instance wraps one application. similarObject decides by name alone whether two
 * wrappers denote the same application. compareObject first takes the inherited J2EE differences
 * from the parent class, then appends the WebSphere-specific ones to the same results object.
 * Scalar and string fields become PrimitiveCompareResults, nested objects go to their own compare
 * classes, and the server and library-reference arrays are paired by similarity before being
 * compared deeply, with one TwoDimensionalMap passed through every nested call.
 */
package com.seldelor.comparison.topology.app.j2ee.websphere;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.j2ee.J2EEApplicationCompare;
import com.seldelor.comparison.topology.core.LogicalContentCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEApplication;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereLibraryRef;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSessionTuningParams;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Holds one application as the left-hand side of a comparison; the wrapper passed to similarObject
 * or compareObject supplies the right-hand side.
 */
public class WebSphereJ2EEApplicationCompare extends J2EEApplicationCompare {

	/**
	 * Shared by all instances: debug records each field found to differ, and error records
	 * exceptions swallowed by the per-field blocks.
	 */
	private static Logger logger = LogFactory.getLogger( WebSphereJ2EEApplicationCompare.class );
	/**
	 * The wrapped application; it stays null until the one-argument constructor or
	 * setOriginalObject sets it, and every comparison casts it back to WebSphereJ2EEApplication on
	 * each access.
	 */
	private WebSphereJ2EEApplication originalObject = null;

	public WebSphereJ2EEApplicationCompare(WebSphereJ2EEApplication originalObject) {
		this.originalObject = originalObject;
	}

	/**
	 * Leaves originalObject null, so setOriginalObject must be called before comparing; otherwise
	 * the first property read throws a NullPointerException, which similarObject turns into false
	 * and the field blocks of compareObject catch and log.
	 */
	public WebSphereJ2EEApplicationCompare() {
	}

	public void setOriginalObject(ModelObject mo) {
		// The cast throws ClassCastException for any other ModelObject type, so a wrong type fails
		// here rather than later during a comparison.
		originalObject = (WebSphereJ2EEApplication)mo;
	}

	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Two applications count as the same only when both have a name and the names are equal; no
	 * other field is consulted. For example "shop" against "shop" gives true, while "shop" against
	 * an unnamed application gives false, and so do two unnamed applications.
	 */
	public boolean similarObject(WebSphereJ2EEApplicationCompare obj) {
		if(obj == null)
			return false;
		// Starts false and is set true by the failed check; the method returns its negation.
		boolean notSimilar = false;

		/** Name */
		if(!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				if(((WebSphereJ2EEApplication)getOriginalObject()).hasName())
					left = ((WebSphereJ2EEApplication)getOriginalObject()).getName();
				if(((WebSphereJ2EEApplication)obj.getOriginalObject()).hasName())
					right = ((WebSphereJ2EEApplication)obj.getOriginalObject()).getName();

				// Both names must be present, so a missing name on either side means not similar.
				if(left != null && right != null) {
					if(!left.equals(right)) {
						notSimilar = true;
					}
				} else
					notSimilar = true;
			}
			catch(Exception e) {
				// Any exception, such as a NullPointerException from an unset wrapped object, is
				// logged and the pair is treated as not similar.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
		}
		if(!notSimilar)
			return true;
		return false;
	}

	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// Starts a fresh reference map, so each top-level call tracks compared pairs on its own.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Compares this application as the left side against o as the right side. Each entry this
	 * method adds is keyed by field name and appears only when the field differs or is present on
	 * just one side, so identical WebSphere fields add nothing.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// If refMap already holds an entry for this pair, a new result for the two objects is
		// returned without comparing any field, which keeps recursive comparisons from repeating a
		// pair.
		if(refMap.get(this, o) != null)
			return new ObjectCompareResults(getOriginalObject(), ((WebSphereJ2EEApplicationCompare)o).getOriginalObject());

		// The parent compares the inherited J2EE fields first; everything below is appended to
		// that same results object, and refMap is passed on unchanged.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		WebSphereJ2EEApplicationCompare obj;
		try {
			obj = (WebSphereJ2EEApplicationCompare)o;
		}
		catch(Exception ex) {
			// When o is not a WebSphere application comparer, only the parent's differences are
			// returned.
			return results;
		}
		// Each field sits in its own try block, so an exception in one field is logged and the
		// remaining fields are still compared.
		try {
			Object left = null;
			Object right = null;

			// The has-checks keep an absent property as null, so presence and value are judged
			// separately.
			if(((WebSphereJ2EEApplication)getOriginalObject()).hasDeploymentDescriptor())
				left = ((WebSphereJ2EEApplication)getOriginalObject()).getDeploymentDescriptor();
			if(((WebSphereJ2EEApplication)obj.getOriginalObject()).hasDeploymentDescriptor())
				right = ((WebSphereJ2EEApplication)obj.getOriginalObject()).getDeploymentDescriptor();

			// When only one side has a deployment descriptor, the whole object is reported against
			// null instead of being compared field by field.
			if(left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJ2EEApplicationCompare - Diff = deploymentDescriptor");
				results.addNestedResults("deploymentDescriptor", new ObjectCompareResults(null, right));
			}
			else if(left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJ2EEApplicationCompare - Diff = deploymentDescriptor");
				results.addNestedResults("deploymentDescriptor", new ObjectCompareResults(left, null));
			}
			else if(left != null || right != null) {
				ObjectCompareResults r = new LogicalContentCompare((LogicalContent)left).compareObject(new LogicalContentCompare((LogicalContent)right), includeDynamic, includeDeep, refMap);
				if(!r.isEmpty())
					results.addNestedResults("deploymentDescriptor", r);
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}

		/** startingWeight */
		try {
			// The value is read as a long, which cannot be null, so presence comes from
			// hasStartingWeight on each side.
			boolean left = ((WebSphereJ2EEApplication)getOriginalObject()).hasStartingWeight();
			boolean right = ((WebSphereJ2EEApplication)obj.getOriginalObject()).hasStartingWeight();

			// Neither set records nothing; one set records that value against null; both set
			// records only a change, so 10 against 20 gives (10, 20) while 10 against 10 gives
			// nothing.
			if(!left && !right)
				;
			else if(!left && right)
				results.addNestedResults("startingWeight",new PrimitiveCompareResults(null, ((WebSphereJ2EEApplication)obj.getOriginalObject()).getStartingWeight()));
			else if(left && !right)
				results.addNestedResults("startingWeight",new PrimitiveCompareResults(((WebSphereJ2EEApplication)getOriginalObject()).getStartingWeight(), null));
			/** both are set */
			else {
				long leftValue = ((WebSphereJ2EEApplication)getOriginalObject()).getStartingWeight();
				long rightValue = ((WebSphereJ2EEApplication)obj.getOriginalObject()).getStartingWeight();
				if(leftValue != rightValue) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJ2EEApplicationCompare - Diff = startingWeight");
					results.addNestedResults("startingWeight",new PrimitiveCompareResults(((WebSphereJ2EEApplication)getOriginalObject()).getStartingWeight(),((WebSphereJ2EEApplication)obj.getOriginalObject()).getStartingWeight()));
				}
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}

		/** warClassLoaderPolicy */
		try {
			Object left = null;
			Object right = null;

			// The policy values are compared with equals. A one-sided value is recorded against
			// null without a debug line, and two absent values record nothing.
			if(((WebSphereJ2EEApplication)getOriginalObject()).hasWarClassLoaderPolicy())
				left = ((WebSphereJ2EEApplication)getOriginalObject()).getWarClassLoaderPolicy();
			if(((WebSphereJ2EEApplication)obj.getOriginalObject()).hasWarClassLoaderPolicy())
				right = ((WebSphereJ2EEApplication)obj.getOriginalObject()).getWarClassLoaderPolicy();
			if(left == null && right == null)
				;
			else if(left == null) {
				results.addNestedResults("warClassLoaderPolicy", new PrimitiveCompareResults(null, right));
			} else if(right == null) {
				results.addNestedResults("warClassLoaderPolicy", new PrimitiveCompareResults(left, null));
			}
			else {
				if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJ2EEApplicationCompare - Diff = warClassLoaderPolicy");
					results.addNestedResults("warClassLoaderPolicy", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}

		/** useMetadataFromBinaries */
		try {
			// Same presence-then-value rule for a boolean, so an unset flag and a false flag still
			// differ: unset against false records (null, false).
			boolean left = ((WebSphereJ2EEApplication)getOriginalObject()).hasUseMetadataFromBinaries();
			boolean right = ((WebSphereJ2EEApplication)obj.getOriginalObject()).hasUseMetadataFromBinaries();

			if(!left && !right)
				;
			else if(!left && right)
				results.addNestedResults("useMetadataFromBinaries",new PrimitiveCompareResults(null, ((WebSphereJ2EEApplication)obj.getOriginalObject()).getUseMetadataFromBinaries()));
			else if(left && !right)
				results.addNestedResults("useMetadataFromBinaries",new PrimitiveCompareResults(((WebSphereJ2EEApplication)getOriginalObject()).getUseMetadataFromBinaries(), null));
			/** both are set */
			else {
				boolean leftValue = ((WebSphereJ2EEApplication)getOriginalObject()).getUseMetadataFromBinaries();
				boolean rightValue = ((WebSphereJ2EEApplication)obj.getOriginalObject()).getUseMetadataFromBinaries();
				if(leftValue != rightValue) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJ2EEApplicationCompare - Diff = useMetadataFromBinaries");
					results.addNestedResults("useMetadataFromBinaries",new PrimitiveCompareResults(((WebSphereJ2EEApplication)getOriginalObject()).getUseMetadataFromBinaries(),((WebSphereJ2EEApplication)obj.getOriginalObject()).getUseMetadataFromBinaries()));
				}
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}

		/** createMBeansForResources */
		try {
			// Same presence-then-value rule, recorded under createMBeansForResources.
			boolean left = ((WebSphereJ2EEApplication)getOriginalObject()).hasCreateMBeansForResources();
			boolean right = ((WebSphereJ2EEApplication)obj.getOriginalObject()).hasCreateMBeansForResources();

			if(!left && !right)
				;
			else if(!left && right)
				results.addNestedResults("createMBeansForResources",new PrimitiveCompareResults(null, ((WebSphereJ2EEApplication)obj.getOriginalObject()).getCreateMBeansForResources()));
			else if(left && !right)
				results.addNestedResults("createMBeansForResources",new PrimitiveCompareResults(((WebSphereJ2EEApplication)getOriginalObject()).getCreateMBeansForResources(), null));
			/** both are set */
			else {
				boolean leftValue = ((WebSphereJ2EEApplication)getOriginalObject()).getCreateMBeansForResources();
				boolean rightValue = ((WebSphereJ2EEApplication)obj.getOriginalObject()).getCreateMBeansForResources();
				if(leftValue != rightValue) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJ2EEApplicationCompare - Diff = createMBeansForResources");
					results.addNestedResults("createMBeansForResources",new PrimitiveCompareResults(((WebSphereJ2EEApplication)getOriginalObject()).getCreateMBeansForResources(),((WebSphereJ2EEApplication)obj.getOriginalObject()).getCreateMBeansForResources()));
				}
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}

		/** enableDistribution */
		try {
			// Same presence-then-value rule, recorded under enableDistribution.
			boolean left = ((WebSphereJ2EEApplication)getOriginalObject()).hasEnableDistribution();
			boolean right = ((WebSphereJ2EEApplication)obj.getOriginalObject()).hasEnableDistribution();

			if(!left && !right)
				;
			else if(!left && right)
				results.addNestedResults("enableDistribution",new PrimitiveCompareResults(null, ((WebSphereJ2EEApplication)obj.getOriginalObject()).getEnableDistribution()));
			else if(left && !right)
				results.addNestedResults("enableDistribution",new PrimitiveCompareResults(((WebSphereJ2EEApplication)getOriginalObject()).getEnableDistribution(), null));
			/** both are set */
			else {
				boolean leftValue = ((WebSphereJ2EEApplication)getOriginalObject()).getEnableDistribution();
				boolean rightValue = ((WebSphereJ2EEApplication)obj.getOriginalObject()).getEnableDistribution();
				if(leftValue != rightValue) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJ2EEApplicationCompare - Diff = enableDistribution");
					results.addNestedResults("enableDistribution",new PrimitiveCompareResults(((WebSphereJ2EEApplication)getOriginalObject()).getEnableDistribution(),((WebSphereJ2EEApplication)obj.getOriginalObject()).getEnableDistribution()));
				}
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}

		/** deployed */
		try {
			// Same rule again; a deployed flag of true against an unset one records (true, null).
			boolean left = ((WebSphereJ2EEApplication)getOriginalObject()).hasDeployed();
			boolean right = ((WebSphereJ2EEApplication)obj.getOriginalObject()).hasDeployed();

			if(!left && !right)
				;
			else if(!left && right)
				results.addNestedResults("deployed",new PrimitiveCompareResults(null, ((WebSphereJ2EEApplication)obj.getOriginalObject()).getDeployed()));
			else if(left && !right)
				results.addNestedResults("deployed",new PrimitiveCompareResults(((WebSphereJ2EEApplication)getOriginalObject()).getDeployed(), null));
			/** both are set */
			else {
				boolean leftValue = ((WebSphereJ2EEApplication)getOriginalObject()).getDeployed();
				boolean rightValue = ((WebSphereJ2EEApplication)obj.getOriginalObject()).getDeployed();
				if(leftValue != rightValue) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJ2EEApplicationCompare - Diff = deployed");
					results.addNestedResults("deployed",new PrimitiveCompareResults(((WebSphereJ2EEApplication)getOriginalObject()).getDeployed(),((WebSphereJ2EEApplication)obj.getOriginalObject()).getDeployed()));
				}
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}

		/** reloadIntervalSecs */
		try {
			// Interval values are compared as longs, so 30 against 60 records (30, 60), and an
			// interval set on one side only is recorded against null.
			boolean left = ((WebSphereJ2EEApplication)getOriginalObject()).hasReloadIntervalSecs();
			boolean right = ((WebSphereJ2EEApplication)obj.getOriginalObject()).hasReloadIntervalSecs();

			if(!left && !right)
				;
			else if(!left && right)
				results.addNestedResults("reloadIntervalSecs",new PrimitiveCompareResults(null, ((WebSphereJ2EEApplication)obj.getOriginalObject()).getReloadIntervalSecs()));
			else if(left && !right)
				results.addNestedResults("reloadIntervalSecs",new PrimitiveCompareResults(((WebSphereJ2EEApplication)getOriginalObject()).getReloadIntervalSecs(), null));
			/** both are set */
			else {
				long leftValue = ((WebSphereJ2EEApplication)getOriginalObject()).getReloadIntervalSecs();
				long rightValue = ((WebSphereJ2EEApplication)obj.getOriginalObject()).getReloadIntervalSecs();
				if(leftValue != rightValue) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJ2EEApplicationCompare - Diff = reloadIntervalSecs");
					results.addNestedResults("reloadIntervalSecs",new PrimitiveCompareResults(((WebSphereJ2EEApplication)getOriginalObject()).getReloadIntervalSecs(),((WebSphereJ2EEApplication)obj.getOriginalObject()).getReloadIntervalSecs()));
				}
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}

		/** servers */
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;

		// If a read throws after the left array is fetched, the right array stays null and every
		// left server is then reported as unmatched.
		try {
			if(((WebSphereJ2EEApplication)getOriginalObject()).hasServers())
				leftArray = ((WebSphereJ2EEApplication)getOriginalObject()).getServers();
			if(((WebSphereJ2EEApplication)obj.getOriginalObject()).hasServers())
				rightArray =  ((WebSphereJ2EEApplication)obj.getOriginalObject()).getServers();
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}

		// Null and zero-length arrays are treated alike, so a null left array against an empty
		// right array records nothing.
		if((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))
			;
		else {
			if(leftArray != null) {
			  // Left pass: each left server is paired with the first right server that is similar
			  // to it and compared deeply; a left server with no similar partner becomes a
			  // left-only entry.
			  for(int li = 0; li < leftArray.length; li++) {
				WebSphereServerCompare compareLeft = new WebSphereServerCompare((WebSphereServer)leftArray[li]);
				boolean matchFound = false;
				if(rightArray!= null) {
				  for(int ri = 0; ri < rightArray.length; ri++) {
				    WebSphereServerCompare compareRight = new WebSphereServerCompare((WebSphereServer)rightArray[ri]);
					// Pairing follows WebSphereServerCompare.similarObject, not array position:
					// left [A, B] against right [B, C] compares the two B servers, reports A as
					// left-only and C as right-only.
					if(compareLeft.similarObject(compareRight)) {
					  ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					  if(!r.isEmpty())
						arrayCmp.addNestedResultsMatch(r);
					  matchFound = true;
					  // Only the first similar right server is used, so two left servers similar
					  // to the same right server are each compared against it.
					  break;
				    }
				  }
			    }
			    if(!matchFound) {
				  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJ2EEApplicationCompare - Diff = servers, left missing");
			      arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
			    }
		      }
			}
		    // Right pass: it only looks for a similar left server and does not compare again, so
		    // each matched pair is compared once, in the left pass, and only unmatched right
		    // servers are added here.
		    if(rightArray != null) {
			  for(int ri = 0; ri < rightArray.length; ri++) {
			    WebSphereServerCompare compareRight = new WebSphereServerCompare((WebSphereServer)rightArray[ri]);
			    boolean matchFound = false;
			    if(leftArray != null) {
				  for(int li = 0; li < leftArray.length; li++) {
				    WebSphereServerCompare compareLeft = new WebSphereServerCompare((WebSphereServer)leftArray[li]);
				    if(compareRight.similarObject(compareLeft)) {
						matchFound = true;
						break;
					}
			      }
			    }
			    if(!matchFound) {
				  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJ2EEApplicationCompare - Diff = servers, right missing");
				  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			  }
			}
		}
		// Attached only when some matched server differed or some server had no partner.
		if(!arrayCmp.isEmpty())
			results.addNestedResults("servers", arrayCmp);

		/** deploymentId */
		try {
			Object left = null;
			Object right = null;

			// Compared like warClassLoaderPolicy: equals on two present values, a one-sided value
			// against null, and nothing when both are absent.
			if(((WebSphereJ2EEApplication)getOriginalObject()).hasDeploymentId())
				left = ((WebSphereJ2EEApplication)getOriginalObject()).getDeploymentId();
			if(((WebSphereJ2EEApplication)obj.getOriginalObject()).hasDeploymentId())
				right = ((WebSphereJ2EEApplication)obj.getOriginalObject()).getDeploymentId();
			if(left == null && right == null)
				;
			else if(left == null) {
				results.addNestedResults("deploymentId", new PrimitiveCompareResults(null, right));
			} else if(right == null) {
				results.addNestedResults("deploymentId", new PrimitiveCompareResults(left, null));
			}
			else {
				if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJ2EEApplicationCompare - Diff = deploymentId");
					results.addNestedResults("deploymentId", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}

		/** reloadEnabled */
		try {
			// Same presence-then-value rule for the reload flag.
			boolean left = ((WebSphereJ2EEApplication)getOriginalObject()).hasReloadEnabled();
			boolean right = ((WebSphereJ2EEApplication)obj.getOriginalObject()).hasReloadEnabled();

			if(!left && !right)
				;
			else if(!left && right)
				results.addNestedResults("reloadEnabled",new PrimitiveCompareResults(null, ((WebSphereJ2EEApplication)obj.getOriginalObject()).getReloadEnabled()));
			else if(left && !right)
				results.addNestedResults("reloadEnabled",new PrimitiveCompareResults(((WebSphereJ2EEApplication)getOriginalObject()).getReloadEnabled(), null));
			/** both are set */
			else {
				boolean leftValue = ((WebSphereJ2EEApplication)getOriginalObject()).getReloadEnabled();
				boolean rightValue = ((WebSphereJ2EEApplication)obj.getOriginalObject()).getReloadEnabled();
				if(leftValue != rightValue) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJ2EEApplicationCompare - Diff = reloadEnabled");
					results.addNestedResults("reloadEnabled",new PrimitiveCompareResults(((WebSphereJ2EEApplication)getOriginalObject()).getReloadEnabled(),((WebSphereJ2EEApplication)obj.getOriginalObject()).getReloadEnabled()));
				}
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}

		/** sessionTuningParams */
		try {
			Object left = null;
			Object right = null;

			if(((WebSphereJ2EEApplication)getOriginalObject()).hasSessionTuningParams())
				left = ((WebSphereJ2EEApplication)getOriginalObject()).getSessionTuningParams();
			if(((WebSphereJ2EEApplication)obj.getOriginalObject()).hasSessionTuningParams())
				right = ((WebSphereJ2EEApplication)obj.getOriginalObject()).getSessionTuningParams();

			// A session tuning block present on one side only is reported whole against null, like
			// the deployment descriptor.
			if(left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJ2EEApplicationCompare - Diff = sessionTuningParams");
				results.addNestedResults("sessionTuningParams", new ObjectCompareResults(null, right));
			}
			else if(left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJ2EEApplicationCompare - Diff = sessionTuningParams");
				results.addNestedResults("sessionTuningParams", new ObjectCompareResults(left, null));
			}
			else if(left != null || right != null) {
				// Both sides are present here; the blocks are compared by
				// WebSphereSessionTuningParamsCompare with the shared refMap, and an empty result
				// adds nothing.
				ObjectCompareResults r = new WebSphereSessionTuningParamsCompare((WebSphereSessionTuningParams)left).compareObject(new WebSphereSessionTuningParamsCompare((WebSphereSessionTuningParams)right), includeDynamic, includeDeep, refMap);
				if(!r.isEmpty())
					results.addNestedResults("sessionTuningParams", r);
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}

		/** classLoaderMode */
		try {
			Object left = null;
			Object right = null;

			// Compared with equals like the other string-style fields, with one-sided values
			// recorded against null.
			if(((WebSphereJ2EEApplication)getOriginalObject()).hasClassLoaderMode())
				left = ((WebSphereJ2EEApplication)getOriginalObject()).getClassLoaderMode();
			if(((WebSphereJ2EEApplication)obj.getOriginalObject()).hasClassLoaderMode())
				right = ((WebSphereJ2EEApplication)obj.getOriginalObject()).getClassLoaderMode();
			if(left == null && right == null)
				;
			else if(left == null) {
				results.addNestedResults("classLoaderMode", new PrimitiveCompareResults(null, right));
			} else if(right == null) {
				results.addNestedResults("classLoaderMode", new PrimitiveCompareResults(left, null));
			}
			else {
				if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJ2EEApplicationCompare - Diff = classLoaderMode");
					results.addNestedResults("classLoaderMode", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}

		/** libraryRefs */
		ArrayCompareResults arrayCmp1 = new ArrayCompareResults();
		Object[] leftArray1 = null;
		Object[] rightArray1 = null;

		try {
			if(((WebSphereJ2EEApplication)getOriginalObject()).hasLibraryRefs())
				leftArray1 = ((WebSphereJ2EEApplication)getOriginalObject()).getLibraryRefs();
			if(((WebSphereJ2EEApplication)obj.getOriginalObject()).hasLibraryRefs())
				rightArray1 =  ((WebSphereJ2EEApplication)obj.getOriginalObject()).getLibraryRefs();
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}

		// As with servers, null and empty arrays on both sides record nothing.
		if((leftArray1 == null || leftArray1.length == 0) && (rightArray1 == null || rightArray1.length == 0))
			;
		else {
			if(leftArray1 != null) {
			  for(int li = 0; li < leftArray1.length; li++) {
				WebSphereLibraryRefCompare compareLeft = new WebSphereLibraryRefCompare((WebSphereLibraryRef)leftArray1[li]);
				boolean matchFound = false;
				if(rightArray1!= null) {
				  for(int ri = 0; ri < rightArray1.length; ri++) {
				    WebSphereLibraryRefCompare compareRight = new WebSphereLibraryRefCompare((WebSphereLibraryRef)rightArray1[ri]);
					// The first similar right reference is compared deeply, and only non-empty
					// differences are stored as match results.
					if(compareLeft.similarObject(compareRight)) {
					  ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					  if(!r.isEmpty())
						arrayCmp1.addNestedResultsMatch(r);
					  matchFound = true;
					  break;
				    }
				  }
			    }
			    if(!matchFound) {
				  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJ2EEApplicationCompare - Diff = libraryRefs, left missing");
			      arrayCmp1.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
			    }
		      }
			}
		    if(rightArray1 != null) {
			  for(int ri = 0; ri < rightArray1.length; ri++) {
			    WebSphereLibraryRefCompare compareRight = new WebSphereLibraryRefCompare((WebSphereLibraryRef)rightArray1[ri]);
			    boolean matchFound = false;
			    if(leftArray1 != null) {
				  for(int li = 0; li < leftArray1.length; li++) {
				    WebSphereLibraryRefCompare compareLeft = new WebSphereLibraryRefCompare((WebSphereLibraryRef)leftArray1[li]);
				    // Existence check only; matched references were already compared in the left
				    // pass.
				    if(compareRight.similarObject(compareLeft)) {
						matchFound = true;
						break;
					}
			      }
			    }
			    if(!matchFound) {
				  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJ2EEApplicationCompare - Diff = libraryRefs, right missing");
				  arrayCmp1.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
			    }
			  }
			}
		}
		// Attached under "libraryRefs" only when a reference differed or had no partner.
		if(!arrayCmp1.isEmpty())
			results.addNestedResults("libraryRefs", arrayCmp1);

		// The returned object is the one built by the parent, now carrying the WebSphere entries
		// as well.
		return results;
	}
}
