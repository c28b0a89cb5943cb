/*
 * Extends the servlet comparison with fields of WebLogic servlets. compareObject first lets
 * ServletCompare build the result with the same refMap. It then adds nested entries for JSPFile,
 * runAs, servletName, servletClass and loadOnStartup where they differ. similarObject treats two
 * servlets as matching when either their names or their managed system names are set on both sides
 * and equal.
 */
package com.seldelor.comparison.topology.app.j2ee.weblogic;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.j2ee.ServletCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServlet;
import com.seldelor.platform.util.TwoDimensionalMap;

public class WebLogicServletCompare extends ServletCompare {
	private static Logger logger = LogFactory.getLogger(WebLogicServletCompare.class);
	/**
	 * The servlet being compared. It is null after the no-argument constructor until
	 * setOriginalObject is called.
	 */
	private WebLogicServlet originalObject = null;

	public WebLogicServletCompare(WebLogicServlet originalObject) { this.originalObject = originalObject; }
	public WebLogicServletCompare() {}

	/**
	 * A ModelObject that is not a WebLogicServlet makes this cast throw ClassCastException.
	 */
	@Override
	public void setOriginalObject(ModelObject mo) { this.originalObject = (WebLogicServlet)mo; }
	@Override
	public ModelObject getOriginalObject() { return this.originalObject; }

	/**
	 * Returns false for null. The name test runs first and returns true on a match; otherwise the
	 * managed system name test runs, so the result is true when either field is set on both sides
	 * and equal. For example, names "x" and "y" with managed system names both "m" give true.
	 */
	public boolean similarObject(WebLogicServletCompare obj) {
		if (obj == null) { return false; }
		boolean notSimilar = false;
		// Name
		if (!notSimilar) {
			try {
				Object object1 = null;
				Object object2 = null;
				// Name of selected object
				if (((WebLogicServlet)this.getOriginalObject()).hasName()) {
					object1 = ((WebLogicServlet)this.getOriginalObject()).getName();
				}
				if (((WebLogicServlet)obj.getOriginalObject()).hasName()) {
					object2 = ((WebLogicServlet)obj.getOriginalObject()).getName();
				}
				// A name unset on either side counts as no match and falls through to the managed
				// system name test rather than returning false.
				if ((object1 == null) || (object2 == null)) {
					notSimilar = true;
				} else if (!object1.equals(object2)) {
					notSimilar = true;
				}
			} catch (Exception e) {
				// An exception while reading names is logged and also just falls through to the
				// next test.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
		}
		if (!notSimilar) return true;

		// ManagedSystemName
		notSimilar = false;
		if (!notSimilar) {
			try {
				Object object1 = null;
				Object object2 = null;
				if (((WebLogicServlet)this.getOriginalObject()).hasManagedSystemName()) {
					object1 = ((WebLogicServlet)this.getOriginalObject()).getManagedSystemName();
				}
				if (((WebLogicServlet)obj.getOriginalObject()).hasManagedSystemName()) {
					object2 = ((WebLogicServlet)obj.getOriginalObject()).getManagedSystemName();
				}
				if ((object1 == null) || (object2 == null)) {
					notSimilar = true;
				} else if (!object1.equals(object2)) {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
		}
		if (!notSimilar) return true;

		// Reached only when neither field matched or both tests threw.
		return false;
	}


	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// Top-level entry: a fresh visit map is created here and passed down to the parent's field
		// comparison as well.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// A pair already in refMap is being compared further up the walk, so an empty result is
		// returned rather than comparing again.
		if (refMap.get(this,o)!=null) {
			return new ObjectCompareResults(this.getOriginalObject(), ((WebLogicServletCompare)o).getOriginalObject());
		}
		// ServletCompare compares the inherited fields with the same refMap. Its result object is
		// the one the WebLogic fields are added to, so the caller gets one combined set of nested
		// entries.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		WebLogicServletCompare obj;
		// If o is not a WebLogicServletCompare, only the parent's results are returned.
		try {obj = (WebLogicServletCompare)o;}
		catch (Exception ex) {return results;}

		// JSPFile
		try {
			Object object1 = null;
			Object object2 = null;
			// Presence comes from hasJSPFile. A value set on one side only is recorded against
			// null, and equals decides the case where both are set, with only that case logged at
			// debug level. The blocks for runAs, servletName and servletClass follow the same
			// rule.
			if (((WebLogicServlet)this.getOriginalObject()).hasJSPFile()) {
				object1 = ((WebLogicServlet)this.getOriginalObject()).getJSPFile();
			}
			if (((WebLogicServlet)obj.getOriginalObject()).hasJSPFile()) {
				object2 = ((WebLogicServlet)obj.getOriginalObject()).getJSPFile();
			}
			if ((object1 != null) || (object2 != null)) {
				if (object1 == null) {
					results.addNestedResults("JSPFile", new PrimitiveCompareResults(null, object2));
				} else if (object2 == null) {
					results.addNestedResults("JSPFile", new PrimitiveCompareResults(object1, null));
				} else if (!object1.equals(object2)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServletCompare - Diff = JSPFile");
					results.addNestedResults("JSPFile", new PrimitiveCompareResults(object1, object2));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}


		// RunAs
		try {
			Object object1 = null;
			Object object2 = null;
			if (((WebLogicServlet)this.getOriginalObject()).hasRunAs()) {
				object1 = ((WebLogicServlet)this.getOriginalObject()).getRunAs();
			}
			if (((WebLogicServlet)obj.getOriginalObject()).hasRunAs()) {
				object2 = ((WebLogicServlet)obj.getOriginalObject()).getRunAs();
			}
			if ((object1 != null) || (object2 != null)) {
				if (object1 == null) {
					results.addNestedResults("runAs", new PrimitiveCompareResults(null, object2));
				} else if (object2 == null) {
					results.addNestedResults("runAs", new PrimitiveCompareResults(object1, null));
				} else if (!object1.equals(object2)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServletCompare - Diff = runAs");
					results.addNestedResults("runAs", new PrimitiveCompareResults(object1, object2));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}


		// ServletName
		try {
			Object object1 = null;
			Object object2 = null;
			// servletName is read through getServletName, a different getter from the getName used
			// by similarObject, so a difference here does not affect similarity.
			if (((WebLogicServlet)this.getOriginalObject()).hasServletName()) {
				object1 = ((WebLogicServlet)this.getOriginalObject()).getServletName();
			}
			if (((WebLogicServlet)obj.getOriginalObject()).hasServletName()) {
				object2 = ((WebLogicServlet)obj.getOriginalObject()).getServletName();
			}
			if ((object1 != null) || (object2 != null)) {
				if (object1 == null) {
					results.addNestedResults("servletName", new PrimitiveCompareResults(null, object2));
				} else if (object2 == null) {
					results.addNestedResults("servletName", new PrimitiveCompareResults(object1, null));
				} else if (!object1.equals(object2)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServletCompare - Diff = servletName");
					results.addNestedResults("servletName", new PrimitiveCompareResults(object1, object2));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}


		// ServletClass
		try {
			Object object1 = null;
			Object object2 = null;
			if (((WebLogicServlet)this.getOriginalObject()).hasServletClass()) {
				object1 = ((WebLogicServlet)this.getOriginalObject()).getServletClass();
			}
			if (((WebLogicServlet)obj.getOriginalObject()).hasServletClass()) {
				object2 = ((WebLogicServlet)obj.getOriginalObject()).getServletClass();
			}
			if ((object1 != null) || (object2 != null)) {
				if (object1 == null) {
					results.addNestedResults("servletClass", new PrimitiveCompareResults(null, object2));
				} else if (object2 == null) {
					results.addNestedResults("servletClass", new PrimitiveCompareResults(object1, null));
				} else if (!object1.equals(object2)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServletCompare - Diff = servletClass");
					results.addNestedResults("servletClass", new PrimitiveCompareResults(object1, object2));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}


		// LoadOnStartup
		try {
			// Presence is taken from hasLoadOnStartup. When only one side has it, the recorded
			// value is that side's getLoadOnStartup(). Values are compared with !=
			// only when both are set.
			boolean object1 = ((WebLogicServlet)this.getOriginalObject()).hasLoadOnStartup();
			// Both booleans are presence results. If neither side has loadOnStartup, no entry is
			// added, whatever the getters would return.
			boolean object2 = ((WebLogicServlet)obj.getOriginalObject()).hasLoadOnStartup();
			if (object1 || object2) {
				if ((object1==false) && (object2==true)) {
					results.addNestedResults("loadOnStartup", new PrimitiveCompareResults(null, ((WebLogicServlet)obj.getOriginalObject()).getLoadOnStartup()));
				} else if ((object1==true) && (object2==false)) {
					results.addNestedResults("loadOnStartup", new PrimitiveCompareResults(((WebLogicServlet)this.getOriginalObject()).getLoadOnStartup(), null));
				} else if (((WebLogicServlet)this.getOriginalObject()).getLoadOnStartup() != ((WebLogicServlet)obj.getOriginalObject()).getLoadOnStartup()) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServletCompare - Diff = loadOnStartup");
					results.addNestedResults("loadOnStartup", new PrimitiveCompareResults(((WebLogicServlet)this.getOriginalObject()).getLoadOnStartup(), ((WebLogicServlet)obj.getOriginalObject()).getLoadOnStartup()));
				}
			}
		} catch (Exception e) {
			// A failure here is logged, and the combined results, including the parent's, are
			// still returned.
			logger.error(e.toString(), e);
		}


		// Return comparison results
		return results;
	}
}
