/*
 * Finds the differences between two IIS web service model objects, each wrapped in one of these
 * compare adapters. similarObject decides whether two services stand for the same entity. It first
 * checks that both the primary SAP and the key name match, and if that fails it falls back to the
 * managed system name alone. compareObject first collects the inherited WebServerCompare results.
 * It then adds entries for image path, run-as and raw parameters, and list results for IIS
 * parameters and web servers. List elements are paired through their own compare classes'
 * similarObject and then compared recursively, with the same refMap passed down. The wrapped
 * service must be set, through the constructor or setOriginalObject, before either method is
 * called, because every step reads it back through getOriginalObject and a cast.
 */
package com.seldelor.comparison.topology.app.web.iis;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.web.WebServerCompare;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.web.iis.IIsParameter;
import com.seldelor.platform.model.topology.app.web.iis.IIsWebServer;
import com.seldelor.platform.model.topology.app.web.iis.IIsWebService;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 *  Model Object : IIsWebService   
 */
public class IIsWebServiceCompare extends WebServerCompare
{
    //-------------------------------------------------------------------------
    // Class members
    //-------------------------------------------------------------------------

    private static Logger logger = LogFactory.getLogger(IIsWebServiceCompare.class);
    //-------------------------------------------------------------------------
    // Member variables
    //-------------------------------------------------------------------------

    private IIsWebService originalObject = null;

    //-------------------------------------------------------------------------
    // Constructors
    //-------------------------------------------------------------------------

    public IIsWebServiceCompare(IIsWebService originalObject) {
        // Keeps only a reference to the service. Every later comparison reads it through
        // getOriginalObject.
        this.originalObject = originalObject;
    }

    /**
     * Leaves originalObject null, so setOriginalObject has to be called before any comparison.
     * Otherwise each property read throws, and that read is logged and counted as a mismatch or
     * skipped.
     */
    public IIsWebServiceCompare() {
        super();
    }

    public void setOriginalObject(ModelObject mo) {
        // The cast throws ClassCastException when mo is not an IIsWebService, and the field is
        // then left unchanged.
        originalObject = (IIsWebService) mo;
    }

    //-------------------------------------------------------------------------
    // Business methods
    //-------------------------------------------------------------------------

    public ModelObject getOriginalObject() {
        // Returned as ModelObject, so every caller in this class casts it back to IIsWebService
        // before reading properties.
        return originalObject;
    }

    /**
     * Two-stage identity test. Stage one needs both the primary SAP and the key name to be present
     * and equal. Stage two needs only the managed system name to be present and equal. For
     * example, two services with similar SAPs but key names "a" and "b" fail stage one, yet return
     * true if both have the same managed system name. If both lack a managed system name, the
     * result is false.
     */
    public boolean similarObject(IIsWebServiceCompare obj) {
        boolean notSimilar = false;
        Object left = null;
        Object right = null;

        // A null argument is never similar. A non-null wrapper whose service is null is not
        // checked here; it throws inside the try blocks and counts as a mismatch.
        if (obj == null) {
            return false;
        }

        // Primary SAP
        if (!notSimilar) {
            // An exception while reading a value is logged and counts as a mismatch.
            try {
                // Reset on each stage so that a value read for an earlier property cannot leak
                // into this test.
                left = null;
                right = null;
                if (((IIsWebService) getOriginalObject()).hasPrimarySAP())
                    left = ((IIsWebService) getOriginalObject()).getPrimarySAP();
                if (((IIsWebService) obj.getOriginalObject()).hasPrimarySAP())
                    right = ((IIsWebService) obj.getOriginalObject()).getPrimarySAP();
                // A SAP missing on either side, including both sides, makes stage one fail;
                // absence is never treated as equal.
                if (left != null && right != null) {
                    // The SAPs are matched by BindAddressCompare.similarObject rather than equals,
                    // so two addresses that are similar but not identical still count as the same.
                    // The SAP is read again from each service instead of reusing left and right.
                    if (!(new BindAddressCompare(((IIsWebService) getOriginalObject()).getPrimarySAP()).similarObject(new BindAddressCompare(((IIsWebService) obj.getOriginalObject()).getPrimarySAP()))))
                        notSimilar = true;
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

        // keyName
        if (!notSimilar) {
            // Runs only when the SAPs already matched. The key names are compared with equals, and
            // a missing key name on either side fails the stage.
            try {
                left = null;
                right = null;
                if (((IIsWebService) getOriginalObject()).hasKeyName())
                    left = ((IIsWebService) getOriginalObject()).getKeyName();
                if (((IIsWebService) obj.getOriginalObject()).hasKeyName())
                    right = ((IIsWebService) obj.getOriginalObject()).getKeyName();
                if (left != null && right != null) {
                    if (!left.equals(right))
                        notSimilar = true;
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

        // Both stage-one checks passed, so the managed system name is not consulted. On failure
        // the flag is cleared so that stage two starts fresh.
        if (!notSimilar) {
            return true;
        }
        else {
            // reset parameter
            notSimilar = false;
        }

        // Managed System Name
        if (!notSimilar) {
            // The fallback stage, reached only when the SAP or key name check failed. A missing
            // managed system name on either side counts as a mismatch.
            try {
                left = null;
                right = null;
                if (((IIsWebService) getOriginalObject()).hasManagedSystemName())
                    left = ((IIsWebService) getOriginalObject()).getManagedSystemName();
                if (((IIsWebService) obj.getOriginalObject()).hasManagedSystemName())
                    right = ((IIsWebService) obj.getOriginalObject()).getManagedSystemName();
                if (left != null && right != null) {
                    if (!left.equals(right))
                        notSimilar = true;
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

        // At this point the result rests only on the managed system name comparison.
        if (!notSimilar) {
            return true;
        }

        return false;
    }

    //-------------------------------------------------------------------------
    // Compare object
    //-------------------------------------------------------------------------

    /** @see ICompare */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
        // Starts each top-level comparison with an empty TwoDimensionalMap. The nested parameter
        // and web server comparisons below receive this same map.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /** @see ICompare */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        Object left = null;
        Object right = null;
        IIsWebServiceCompare obj;

        // check if same object
        if (refMap.get(this, o) != null) {
            // When refMap already holds an entry for this pair, a new result for the two wrapped
            // objects is returned without comparing any properties or lists. Note that o is cast
            // here before the guarded cast further down.
            return new ObjectCompareResults(getOriginalObject(), ((IIsWebServiceCompare) o).getOriginalObject());
        }

        // Compare parents
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        // Check if the object is the same class
        try {
            // If o is not an IIsWebServiceCompare, only the inherited results are returned and
            // every IIS-specific property is skipped.
            obj = (IIsWebServiceCompare) o;
        }
        catch (Exception ex) {
            return results;
        }

        // <property name="Image Path">
        try {
            // Properties follow one pattern. Each side is read only if its has-check passes. When
            // both sides are missing, nothing is recorded. When one side is missing, an entry with
            // null on that side is added. When both are present but differ under equals, both
            // values are added. An exception is logged and only this property is skipped.
            left = null;
            right = null;
            if (((IIsWebService) getOriginalObject()).hasImagePath())
                left = ((IIsWebService) getOriginalObject()).getImagePath();
            if (((IIsWebService) obj.getOriginalObject()).hasImagePath())
                right = ((IIsWebService) obj.getOriginalObject()).getImagePath();
            if (left != null || right != null)
            {
                if (left == null) {
                    // left missing
                    results.addNestedResults("imagePath", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    // right missing
                    results.addNestedResults("imagePath", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.web.iis.IIsWebServiceCompare - Diff = imagePath");
                    // object differ
                    results.addNestedResults("imagePath", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // </property>

        // <list name="IIs Parameter">
        ArrayCompareResults iIsParametersCmp = new ArrayCompareResults();
        // Both arrays stay null when a side has no parameters or its read fails, and the
        // comparison below treats null the same as empty.
        Object[] leftIIsParameters = null;
        Object[] rightIIsParameters = null;

        // Get left and right ...
        try {
            // If the left read succeeds but the right read throws, the left array is kept and the
            // right stays null, so every left parameter is then reported as left-only.
            if (((IIsWebService) getOriginalObject()).hasIIsParameters())
                leftIIsParameters = ((IIsWebService) getOriginalObject()).getIIsParameters();
            if (((IIsWebService) obj.getOriginalObject()).hasIIsParameters())
                rightIIsParameters = ((IIsWebService) obj.getOriginalObject()).getIIsParameters();
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // Do Compare ...
        if ((leftIIsParameters != null && leftIIsParameters.length != 0) || (rightIIsParameters != null && rightIIsParameters.length != 0)) {
            if (leftIIsParameters != null) {
                // First pass. Each left parameter is paired with the first similar right
                // parameter, and only that pair is compared in depth. For example, with left [A,
                // B] and right [A', C], where only A is similar to A', the pass records A's
                // differences (if any) and marks B as left-only. Matched right elements are not
                // marked, so one right element can pair with more than one left element.
                for (int li = 0; li < leftIIsParameters.length; li++) {
                    boolean matchFound = false;
                    IIsParameterCompare compareLeft = new IIsParameterCompare((IIsParameter) leftIIsParameters[li]);
                    if (rightIIsParameters != null) {
                        for (int ri = 0; ri < rightIIsParameters.length; ri++) {
                            IIsParameterCompare compareRight = new IIsParameterCompare((IIsParameter) rightIIsParameters[ri]);
                            if (compareLeft.similarObject(compareRight)) {
                                // The shared refMap is passed down so that nested comparisons can
                                // see pairs already registered in it.
                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                // A matched pair with no differences adds nothing, so identical
                                // parameters leave no trace in the results.
                                if (!r.isEmpty())
                                    iIsParametersCmp.addNestedResultsMatch(r);
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        logger.debug("com.seldelor.comparison.topology.app.web.iis.IIsWebServiceCompare - Diff = IIsParameters, left missing");
                        iIsParametersCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }
            }
            // Second pass. It only finds right parameters that have no similar left one; in the
            // example above it marks C as right-only. Pairs that do match are not compared again,
            // which keeps them from being reported twice.
            if (rightIIsParameters != null) {
                for (int ri = 0; ri < rightIIsParameters.length; ri++) {
                    boolean matchFound = false;
                    IIsParameterCompare compareRight = new IIsParameterCompare((IIsParameter) rightIIsParameters[ri]);
                    if (leftIIsParameters != null) {
                        for (int li = 0; li < leftIIsParameters.length; li++) {
                            IIsParameterCompare compareLeft = new IIsParameterCompare((IIsParameter) leftIIsParameters[li]);
                            // Similarity is tested from the right element's side here, while the
                            // first pass tested from the left.
                            if (compareRight.similarObject(compareLeft)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        logger.debug("com.seldelor.comparison.topology.app.web.iis.IIsWebServiceCompare - Diff = IIsParameters, right missing");
                        iIsParametersCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                }
            }
        }

        // The IIsParameters entry is attached only when at least one match difference, left-only
        // or right-only element was recorded.
        if (!iIsParametersCmp.isEmpty())
            results.addNestedResults("IIsParameters", iIsParametersCmp);
        // </list>

        // <property name="run as">
        try {
            // Run-as follows the same presence-then-equals pattern as image path.
            left = null;
            right = null;
            if (((IIsWebService) getOriginalObject()).hasRunAs())
                left = ((IIsWebService) getOriginalObject()).getRunAs();
            if (((IIsWebService) obj.getOriginalObject()).hasRunAs())
                right = ((IIsWebService) obj.getOriginalObject()).getRunAs();
            if (left != null || right != null)
            {
                if (left == null) {
                    // left missing
                    results.addNestedResults("runAs", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    // right missing
                    results.addNestedResults("runAs", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.web.iis.IIsWebServiceCompare - Diff = runAs");
                    // object differ
                    results.addNestedResults("runAs", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // </property>

        // <property name="IIs Parameters raw">
        try {
            // The raw parameter value is compared as a single value with equals, separately from
            // the element-by-element IIsParameters comparison above.
            left = null;
            right = null;
            if (((IIsWebService) getOriginalObject()).hasIIsParametersRaw())
                left = ((IIsWebService) getOriginalObject()).getIIsParametersRaw();
            if (((IIsWebService) obj.getOriginalObject()).hasIIsParametersRaw())
                right = ((IIsWebService) obj.getOriginalObject()).getIIsParametersRaw();
            if (left != null || right != null)
            {
                if (left == null) {
                    // left missing
                    results.addNestedResults("IIsParametersRaw", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    // right missing
                    results.addNestedResults("IIsParametersRaw", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.web.iis.IIsWebServiceCompare - Diff = IIsParametersRaw");
                    // object differ
                    results.addNestedResults("IIsParametersRaw", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // </property>

        // <list name="Web Server">
        ArrayCompareResults webServersCmp = new ArrayCompareResults();
        Object[] leftWebServers = null;
        Object[] rightWebServers = null;

        // Get left and right ...
        try {
            // A read failure here leaves the side that was not yet read null, as with the
            // parameter list.
            if (((IIsWebService) getOriginalObject()).hasWebServers())
                leftWebServers = ((IIsWebService) getOriginalObject()).getWebServers();
            if (((IIsWebService) obj.getOriginalObject()).hasWebServers())
                rightWebServers = ((IIsWebService) obj.getOriginalObject()).getWebServers();
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // Do Compare ...
        if ((leftWebServers != null && leftWebServers.length != 0) || (rightWebServers != null && rightWebServers.length != 0)) {
            // The same two-pass matching as for IIS parameters, using IIsWebServerCompare for
            // pairing and for recursion. Deep differences come only from the first pass.
            if (leftWebServers != null) {
                for (int li = 0; li < leftWebServers.length; li++) {
                    boolean matchFound = false;
                    IIsWebServerCompare compareLeft = new IIsWebServerCompare((IIsWebServer) leftWebServers[li]);
                    if (rightWebServers != null) {
                        for (int ri = 0; ri < rightWebServers.length; ri++) {
                            IIsWebServerCompare compareRight = new IIsWebServerCompare((IIsWebServer) rightWebServers[ri]);
                            if (compareLeft.similarObject(compareRight)) {
                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty())
                                    webServersCmp.addNestedResultsMatch(r);
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        logger.debug("com.seldelor.comparison.topology.app.web.iis.IIsWebServiceCompare - Diff = webServers, left missing");
                        webServersCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }
            }
            if (rightWebServers != null) {
                for (int ri = 0; ri < rightWebServers.length; ri++) {
                    boolean matchFound = false;
                    IIsWebServerCompare compareRight = new IIsWebServerCompare((IIsWebServer) rightWebServers[ri]);
                    if (leftWebServers != null) {
                        for (int li = 0; li < leftWebServers.length; li++) {
                            IIsWebServerCompare compareLeft = new IIsWebServerCompare((IIsWebServer) leftWebServers[li]);
                            if (compareRight.similarObject(compareLeft)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        logger.debug("com.seldelor.comparison.topology.app.web.iis.IIsWebServiceCompare - Diff = webServers, right missing");
                        webServersCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                }
            }
        }

        // The webServers entry is added only when some difference was found, so two services with
        // equal web server lists add nothing here.
        if (!webServersCmp.isEmpty())
            results.addNestedResults("webServers", webServersCmp);
        // </list>

        return results;
    }
}
