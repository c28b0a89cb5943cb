/*
 * Compares two WebSphere session tuning parameter model objects by wrapping one of them and
 * checking it against another wrapper of the same class. similarObject gives a quick yes/no answer
 * from the container or the application relationship. compareObject walks each attribute in a
 * fixed order and collects every difference as a named nested result under one
 * ObjectCompareResults. Container and application differences are found by delegating to the
 * matching container and application comparers, which receive the same refMap so that a pair of
 * wrappers already being compared is not compared again. Each attribute is checked in its own try
 * block, so a failure on one field is logged and the remaining fields are still compared.
 */
package com.seldelor.comparison.topology.app.j2ee.websphere;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEApplication;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSessionTuningParams;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereWebContainer;
import com.seldelor.platform.util.TwoDimensionalMap;

public class WebSphereSessionTuningParamsCompare extends ICompare {
	
	/** Logger variable. */
	private static Logger logger = LogFactory
			.getLogger(WebSphereSessionTuningParamsCompare.class);

	/**
	 * Reference to the actual object that is wrapped.
	 */
	private WebSphereSessionTuningParams originalObject = null;

	/**
	 * Constructor to wrap the object for enclosing class.
	 * @param o - WebSphereSessionTuningParams object.
	 */

	public WebSphereSessionTuningParamsCompare(WebSphereSessionTuningParams o) {
		originalObject = o;
	}

	/**
	 * To allow empty constructor
	 */	
	public WebSphereSessionTuningParamsCompare() {
	}
	
	/**
	 * Get the underlying object wrapped by this class.
	 * @return originalObject - WebsphereSessionTuningParams Object.
	 */
	@Override
	public ModelObject getOriginalObject() {
		// Returned as ModelObject, so callers, including the comparison methods below, cast it
		// back to WebSphereSessionTuningParams before reading fields.
		return originalObject;
	}


	/**
	 * Set the underlying object wrapped by this class.
	 * @param o - ModelOBject which is actually  WebSphereSessionTuningParams
	 */
	@Override
	public void setOriginalObject(ModelObject o) {
		// The cast throws ClassCastException if o is some other ModelObject type, leaving the
		// previous wrapped object in place; a null o is accepted and clears the wrapped object.
		originalObject = (WebSphereSessionTuningParams) o;
	}

	/**
	 * Test for similarity with this object.
	 * Similar when either the containers or the applications are similar.
	 */
	public boolean similarObject(WebSphereSessionTuningParamsCompare o) {
		// A null argument is never similar; a wrapper whose own wrapped object is null is not
		// checked here, but each later check fails inside its try block and reports a difference.
		if (o == null) 
			return false;
		// foundDiff is reused by both checks below: the first sets it for the container test, then
		// it is reset before the application test.
		boolean foundDiff=false;
	{
		if (foundDiff == false) {
			try {
				Object myOp = null;        
				Object otherOp = null;
				// A container counts only when hasContainer reports it, so an unset container
				// leaves myOp or otherOp null.
				if (((WebSphereSessionTuningParams)getOriginalObject()).hasContainer()) 
					myOp = ((WebSphereSessionTuningParams)getOriginalObject()).getContainer();
				if (((WebSphereSessionTuningParams)o.getOriginalObject()).hasContainer()) 
					otherOp = ((WebSphereSessionTuningParams)o.getOriginalObject()).getContainer();
				// If either side lacks a container the container test fails, and the code moves on
				// to the application test rather than returning false.
				if ((myOp == null) || (otherOp == null))
					foundDiff= true;
				else
					if (!new WebSphereWebContainerCompare(((WebSphereSessionTuningParams)getOriginalObject()).getContainer()).similarObject(new WebSphereWebContainerCompare(((WebSphereSessionTuningParams)o.getOriginalObject()).getContainer()))) {
						foundDiff = true;
					}
							
			} catch (Exception e) {
				// Any exception while reading or comparing containers is logged and treated as
				// "not similar" for this test only.
				logger.error(e.toString(), e);
				foundDiff = true;
			}
		}
		// Similar as soon as both containers exist and the container comparer calls them similar;
		// the application is then not examined.
		if (!foundDiff) 
			return true;
	}
		// Reset so that a container mismatch does not block the application test, which gives the
		// "either container or application" rule.
		foundDiff = false;
	{
		if (foundDiff == false) {
			try {
				Object myOp = null;        
				Object otherOp = null;
				if (((WebSphereSessionTuningParams)getOriginalObject()).hasApplication()) 
					myOp = ((WebSphereSessionTuningParams)getOriginalObject()).getApplication();
				if (((WebSphereSessionTuningParams)o.getOriginalObject()).hasApplication()) 
					otherOp = ((WebSphereSessionTuningParams)o.getOriginalObject()).getApplication();
				// Same rule as for containers: both sides must have an application for this test
				// to pass.
				if ((myOp == null) || (otherOp == null))
					foundDiff= true;
				else
					if (!new WebSphereJ2EEApplicationCompare(((WebSphereSessionTuningParams)getOriginalObject()).getApplication()).similarObject(new WebSphereJ2EEApplicationCompare(((WebSphereSessionTuningParams)o.getOriginalObject()).getApplication()))) {
						foundDiff = true;
					}
							
			} catch (Exception e) {
				logger.error(e.toString(), e);
				foundDiff = true;
			}
		}
		// True when both applications exist and the application comparer finds them similar; for
		// example, containers that differ but applications that match still give true.
		if (!foundDiff) 
			return true;
	}
		// Reached only when neither the container test nor the application test succeeded.
		return false;
	}

	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
	{
		// Starts a top-level comparison with an empty refMap; nested comparisons use the
		// four-argument form so the same map is shared down the whole tree.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * This method will compare current object wrapped by this class to that
	 * represented by the passed in parameter. It will return differences in those
	 * two set of objects.
	 * @param o - ICompare
	 * @param includeDynamic - boolean
	 * @param includeDeep - boolean
	 * @param refMap - TwoDimensionalMap
	 * @return ObjectCompareResults
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    // If refMap already holds a result for this pair of wrappers, an empty result for the same
	    // two objects is returned at once instead of comparing them again.
	    if (refMap.get(this, o) != null) { 
		    return new ObjectCompareResults((ModelObject)this.getOriginalObject(), (ModelObject)o.getOriginalObject() );
	    }		
		// The result holds both wrapped objects and collects each differing attribute as a nested
		// entry under its field name.
		ObjectCompareResults retVal = new ObjectCompareResults((ModelObject)this.getOriginalObject(), (ModelObject)o.getOriginalObject() );
	    // The result is registered before any nested comparison starts, so a nested comparer that
	    // reaches this same pair again finds it in refMap and stops.
	    refMap.put(this, o, retVal);
		WebSphereSessionTuningParamsCompare o2;
		try {
			 // If o is not a WebSphereSessionTuningParamsCompare the cast fails and the empty
			 // result is returned; it stays recorded in refMap.
			 o2 = (WebSphereSessionTuningParamsCompare) o;
		} catch (Exception ex) { return retVal; }

		// Presence-flag fields such as invalidationTimeout follow one pattern: nothing is added
		// when both flags are false, and a one-sided value is reported against null.
		try {
			boolean my = ((WebSphereSessionTuningParams)getOriginalObject()).hasInvalidationTimeout();
			boolean other = ((WebSphereSessionTuningParams)o2.getOriginalObject()).hasInvalidationTimeout();
			
			// Example: this object has timeout 30 and the other has no timeout, so the entry
			// becomes ("invalidationTimeout", 30 to null); if both are set to 30, nothing is
			// added.
			if ((my) || (other)) {
				if ( (!my) && (other) ) {
					retVal.addNestedResults("invalidationTimeout", new PrimitiveCompareResults(null, ((WebSphereSessionTuningParams)o2.getOriginalObject()).getInvalidationTimeout()));
				} else if ( (my) && (!other) ) {
					retVal.addNestedResults("invalidationTimeout", new PrimitiveCompareResults(((WebSphereSessionTuningParams)getOriginalObject()).getInvalidationTimeout(), null));
				} else {
					// Values are compared with != and are reported only when both sides are set;
					// unlike one-sided entries, this case also writes a debug log line.
					if (((WebSphereSessionTuningParams)getOriginalObject()).getInvalidationTimeout() != ((WebSphereSessionTuningParams)o2.getOriginalObject()).getInvalidationTimeout()) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSessionTuningParamsCompare - Diff = invalidationTimeout");
						retVal.addNestedResults("invalidationTimeout", new PrimitiveCompareResults(((WebSphereSessionTuningParams)getOriginalObject()).getInvalidationTimeout(), ((WebSphereSessionTuningParams)o2.getOriginalObject()).getInvalidationTimeout()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// Container comparison: a missing container on one side is reported as an object result
		// with null on that side, and containers present on both sides are compared in depth.
		try {
			Object myOp = null;           
			Object otherOp = null;

			// hasContainer guards the read, so a container that is not set is treated the same as
			// null.
			if (((WebSphereSessionTuningParams)getOriginalObject()).hasContainer()) 
				myOp = (WebSphereWebContainer)(((WebSphereSessionTuningParams)getOriginalObject()).getContainer());
			if (((WebSphereSessionTuningParams)o2.getOriginalObject()).hasContainer()) 
				otherOp = (WebSphereWebContainer)(((WebSphereSessionTuningParams)o2.getOriginalObject()).getContainer());

			// Only the other side has a container, so the whole container is reported as added.
			if ( (myOp == null) && (otherOp != null) ) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSessionTuningParamsCompare - Diff = container");
				retVal.addNestedResults("container", new ObjectCompareResults(null, otherOp));
			} else if ( (myOp != null) && (otherOp == null) )  {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSessionTuningParamsCompare - Diff = container");
				retVal.addNestedResults("container", new ObjectCompareResults(myOp, null));
			} else 
				// check recursively;
				if ( (myOp != null) || (otherOp != null) ) {
					// Both containers exist here; includeDynamic and includeDeep are not used by
					// this class itself and are only passed on to the container comparer along
					// with refMap.
					ObjectCompareResults results= new WebSphereWebContainerCompare((WebSphereWebContainer)myOp).compareObject(new WebSphereWebContainerCompare((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereWebContainer)otherOp), includeDynamic, includeDeep, refMap);
					// An empty nested result means the containers match, so no "container" entry
					// is added.
					if (!results.isEmpty()) {
						retVal.addNestedResults("container", results );
					}
				}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// allowOverflow uses the same presence-flag and != comparison as invalidationTimeout.
		try {
			boolean my = ((WebSphereSessionTuningParams)getOriginalObject()).hasAllowOverflow();
			boolean other = ((WebSphereSessionTuningParams)o2.getOriginalObject()).hasAllowOverflow();
			
			if ((my) || (other)) {
				if ( (!my) && (other) ) {
					retVal.addNestedResults("allowOverflow", new PrimitiveCompareResults(null, ((WebSphereSessionTuningParams)o2.getOriginalObject()).getAllowOverflow()));
				} else if ( (my) && (!other) ) {
					retVal.addNestedResults("allowOverflow", new PrimitiveCompareResults(((WebSphereSessionTuningParams)getOriginalObject()).getAllowOverflow(), null));
				} else {
					if (((WebSphereSessionTuningParams)getOriginalObject()).getAllowOverflow() != ((WebSphereSessionTuningParams)o2.getOriginalObject()).getAllowOverflow()) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSessionTuningParamsCompare - Diff = allowOverflow");
						retVal.addNestedResults("allowOverflow", new PrimitiveCompareResults(((WebSphereSessionTuningParams)getOriginalObject()).getAllowOverflow(), ((WebSphereSessionTuningParams)o2.getOriginalObject()).getAllowOverflow()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// maxInMemSessionCount follows the same presence-flag pattern; for example, 1000 on this
		// side against 500 on the other is added as one entry holding 1000 and 500.
		try {
			boolean my = ((WebSphereSessionTuningParams)getOriginalObject()).hasMaxInMemSessionCount();
			boolean other = ((WebSphereSessionTuningParams)o2.getOriginalObject()).hasMaxInMemSessionCount();
			
			if ((my) || (other)) {
				if ( (!my) && (other) ) {
					retVal.addNestedResults("maxInMemSessionCount", new PrimitiveCompareResults(null, ((WebSphereSessionTuningParams)o2.getOriginalObject()).getMaxInMemSessionCount()));
				} else if ( (my) && (!other) ) {
					retVal.addNestedResults("maxInMemSessionCount", new PrimitiveCompareResults(((WebSphereSessionTuningParams)getOriginalObject()).getMaxInMemSessionCount(), null));
				} else {
					if (((WebSphereSessionTuningParams)getOriginalObject()).getMaxInMemSessionCount() != ((WebSphereSessionTuningParams)o2.getOriginalObject()).getMaxInMemSessionCount()) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSessionTuningParamsCompare - Diff = maxInMemSessionCount");
						retVal.addNestedResults("maxInMemSessionCount", new PrimitiveCompareResults(((WebSphereSessionTuningParams)getOriginalObject()).getMaxInMemSessionCount(), ((WebSphereSessionTuningParams)o2.getOriginalObject()).getMaxInMemSessionCount()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// Application comparison mirrors the container block, using the application comparer and
		// the shared refMap.
		try {
			Object myOp = null;           
			Object otherOp = null;

			if (((WebSphereSessionTuningParams)getOriginalObject()).hasApplication()) 
				myOp = (WebSphereJ2EEApplication)(((WebSphereSessionTuningParams)getOriginalObject()).getApplication());
			if (((WebSphereSessionTuningParams)o2.getOriginalObject()).hasApplication()) 
				otherOp = (WebSphereJ2EEApplication)(((WebSphereSessionTuningParams)o2.getOriginalObject()).getApplication());

			if ( (myOp == null) && (otherOp != null) ) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSessionTuningParamsCompare - Diff = application");
				retVal.addNestedResults("application", new ObjectCompareResults(null, otherOp));
			} else if ( (myOp != null) && (otherOp == null) )  {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSessionTuningParamsCompare - Diff = application");
				retVal.addNestedResults("application", new ObjectCompareResults(myOp, null));
			} else 
				// check recursively;
				if ( (myOp != null) || (otherOp != null) ) {
					// Both applications are present; the nested result is attached under
					// "application" only when it contains differences.
					ObjectCompareResults results= new WebSphereJ2EEApplicationCompare((WebSphereJ2EEApplication)myOp).compareObject(new WebSphereJ2EEApplicationCompare((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEApplication)otherOp), includeDynamic, includeDeep, refMap);
					if (!results.isEmpty()) {
						retVal.addNestedResults("application", results );
					}
				}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// Object-valued fields such as managedSystemName are guarded by their has-flag and
		// compared with equals, so two distinct but equal values report no difference.
		try {
			Object myOp = null;        
			Object otherOp = null;     
			if (((WebSphereSessionTuningParams)getOriginalObject()).hasManagedSystemName()) 
				myOp = ((WebSphereSessionTuningParams)getOriginalObject()).getManagedSystemName();
			if (((WebSphereSessionTuningParams)o2.getOriginalObject()).hasManagedSystemName())
				otherOp = ((WebSphereSessionTuningParams)o2.getOriginalObject()).getManagedSystemName();

			// Both values absent gives no entry; one value absent gives an entry with null on that
			// side and no debug log.
			if (myOp == null) {
				if (otherOp != null)
					retVal.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, otherOp));
			} else if (otherOp == null)
					retVal.addNestedResults("managedSystemName", new PrimitiveCompareResults(myOp, null));
			else
				if (!myOp.equals(otherOp)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSessionTuningParamsCompare - Diff = managedSystemName");
					retVal.addNestedResults("managedSystemName", new PrimitiveCompareResults(myOp, otherOp));
				}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// createdBy has no presence-flag check: the getter is read directly and a null return is
		// treated as absent.
		try {
			Object myOp = null;        
			Object otherOp = null;     
			// If getCreatedBy throws, the exception is logged and createdBy is left out of the
			// results; later fields are still compared.
			myOp = ((WebSphereSessionTuningParams)getOriginalObject()).getCreatedBy();
			otherOp = ((WebSphereSessionTuningParams)o2.getOriginalObject()).getCreatedBy();

			if (myOp == null) {
				if (otherOp != null)
					retVal.addNestedResults("createdBy", new PrimitiveCompareResults(null, otherOp));
			} else if (otherOp == null)
					retVal.addNestedResults("createdBy", new PrimitiveCompareResults(myOp, null));
			else
				if (!myOp.equals(otherOp)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSessionTuningParamsCompare - Diff = createdBy");
					retVal.addNestedResults("createdBy", new PrimitiveCompareResults(myOp, otherOp));
				}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// bidiFormat follows the has-flag and equals pattern used for managedSystemName.
		try {
			Object myOp = null;        
			Object otherOp = null;     
			if (((WebSphereSessionTuningParams)getOriginalObject()).hasBidiFormat()) 
				myOp = ((WebSphereSessionTuningParams)getOriginalObject()).getBidiFormat();
			if (((WebSphereSessionTuningParams)o2.getOriginalObject()).hasBidiFormat())
				otherOp = ((WebSphereSessionTuningParams)o2.getOriginalObject()).getBidiFormat();

			if (myOp == null) {
				if (otherOp != null)
					retVal.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, otherOp));
			} else if (otherOp == null)
					retVal.addNestedResults("bidiFormat", new PrimitiveCompareResults(myOp, null));
			else
				if (!myOp.equals(otherOp)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSessionTuningParamsCompare - Diff = bidiFormat");
					retVal.addNestedResults("bidiFormat", new PrimitiveCompareResults(myOp, otherOp));
				}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// label is compared the same way; for example, labels "a" and "b" give a ("label", "a" to
		// "b") entry and a debug line.
		try {
			Object myOp = null;        
			Object otherOp = null;     
			if (((WebSphereSessionTuningParams)getOriginalObject()).hasLabel()) 
				myOp = ((WebSphereSessionTuningParams)getOriginalObject()).getLabel();
			if (((WebSphereSessionTuningParams)o2.getOriginalObject()).hasLabel())
				otherOp = ((WebSphereSessionTuningParams)o2.getOriginalObject()).getLabel();

			if (myOp == null) {
				if (otherOp != null)
					retVal.addNestedResults("label", new PrimitiveCompareResults(null, otherOp));
			} else if (otherOp == null)
					retVal.addNestedResults("label", new PrimitiveCompareResults(myOp, null));
			else
				if (!myOp.equals(otherOp)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSessionTuningParamsCompare - Diff = label");
					retVal.addNestedResults("label", new PrimitiveCompareResults(myOp, otherOp));
				}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// bidiFlag uses the presence-flag pattern with != rather than equals.
		try {
			boolean my = ((WebSphereSessionTuningParams)getOriginalObject()).hasBidiFlag();
			boolean other = ((WebSphereSessionTuningParams)o2.getOriginalObject()).hasBidiFlag();
			
			if ((my) || (other)) {
				if ( (!my) && (other) ) {
					retVal.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((WebSphereSessionTuningParams)o2.getOriginalObject()).getBidiFlag()));
				} else if ( (my) && (!other) ) {
					retVal.addNestedResults("bidiFlag", new PrimitiveCompareResults(((WebSphereSessionTuningParams)getOriginalObject()).getBidiFlag(), null));
				} else {
					if (((WebSphereSessionTuningParams)getOriginalObject()).getBidiFlag() != ((WebSphereSessionTuningParams)o2.getOriginalObject()).getBidiFlag()) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSessionTuningParamsCompare - Diff = bidiFlag");
						retVal.addNestedResults("bidiFlag", new PrimitiveCompareResults(((WebSphereSessionTuningParams)getOriginalObject()).getBidiFlag(), ((WebSphereSessionTuningParams)o2.getOriginalObject()).getBidiFlag()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// description is guarded by hasDescription and compared with equals.
		try {
			Object myOp = null;        
			Object otherOp = null;     
			if (((WebSphereSessionTuningParams)getOriginalObject()).hasDescription()) 
				myOp = ((WebSphereSessionTuningParams)getOriginalObject()).getDescription();
			if (((WebSphereSessionTuningParams)o2.getOriginalObject()).hasDescription())
				otherOp = ((WebSphereSessionTuningParams)o2.getOriginalObject()).getDescription();

			if (myOp == null) {
				if (otherOp != null)
					retVal.addNestedResults("description", new PrimitiveCompareResults(null, otherOp));
			} else if (otherOp == null)
					retVal.addNestedResults("description", new PrimitiveCompareResults(myOp, null));
			else
				if (!myOp.equals(otherOp)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSessionTuningParamsCompare - Diff = description");
					retVal.addNestedResults("description", new PrimitiveCompareResults(myOp, otherOp));
				}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// adminState uses the presence-flag pattern; the value is compared with != only when both
		// sides report it.
		try {
			boolean my = ((WebSphereSessionTuningParams)getOriginalObject()).hasAdminState();
			boolean other = ((WebSphereSessionTuningParams)o2.getOriginalObject()).hasAdminState();
			
			if ((my) || (other)) {
				if ( (!my) && (other) ) {
					retVal.addNestedResults("adminState", new PrimitiveCompareResults(null, ((WebSphereSessionTuningParams)o2.getOriginalObject()).getAdminState()));
				} else if ( (my) && (!other) ) {
					retVal.addNestedResults("adminState", new PrimitiveCompareResults(((WebSphereSessionTuningParams)getOriginalObject()).getAdminState(), null));
				} else {
					if (((WebSphereSessionTuningParams)getOriginalObject()).getAdminState() != ((WebSphereSessionTuningParams)o2.getOriginalObject()).getAdminState()) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSessionTuningParamsCompare - Diff = adminState");
						retVal.addNestedResults("adminState", new PrimitiveCompareResults(((WebSphereSessionTuningParams)getOriginalObject()).getAdminState(), ((WebSphereSessionTuningParams)o2.getOriginalObject()).getAdminState()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// sourceToken is guarded by hasSourceToken and compared with equals.
		try {
			Object myOp = null;        
			Object otherOp = null;     
			if (((WebSphereSessionTuningParams)getOriginalObject()).hasSourceToken()) 
				myOp = ((WebSphereSessionTuningParams)getOriginalObject()).getSourceToken();
			if (((WebSphereSessionTuningParams)o2.getOriginalObject()).hasSourceToken())
				otherOp = ((WebSphereSessionTuningParams)o2.getOriginalObject()).getSourceToken();

			if (myOp == null) {
				if (otherOp != null)
					retVal.addNestedResults("sourceToken", new PrimitiveCompareResults(null, otherOp));
			} else if (otherOp == null)
					retVal.addNestedResults("sourceToken", new PrimitiveCompareResults(myOp, null));
			else
				if (!myOp.equals(otherOp)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSessionTuningParamsCompare - Diff = sourceToken");
					retVal.addNestedResults("sourceToken", new PrimitiveCompareResults(myOp, otherOp));
				}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// lastModifiedBy, like createdBy, is read without a presence check, so only a null getter
		// result counts as absent.
		try {
			Object myOp = null;        
			Object otherOp = null;     
			myOp = ((WebSphereSessionTuningParams)getOriginalObject()).getLastModifiedBy();
			otherOp = ((WebSphereSessionTuningParams)o2.getOriginalObject()).getLastModifiedBy();

			if (myOp == null) {
				if (otherOp != null)
					retVal.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, otherOp));
			} else if (otherOp == null)
					retVal.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(myOp, null));
			else
				if (!myOp.equals(otherOp)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSessionTuningParamsCompare - Diff = lastModifiedBy");
					retVal.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(myOp, otherOp));
				}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// The same result object that was registered in refMap is returned, now holding one nested
		// entry per differing field in the order the fields were checked; it is empty when nothing
		// differed.
		return retVal;
	}
	
}
