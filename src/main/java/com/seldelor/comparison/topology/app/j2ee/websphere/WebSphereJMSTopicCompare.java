/*
 * Compares two WebSphereJMSTopic model objects, each wrapped in a WebSphereJMSTopicCompare, and
 * records where they differ. similarObject decides whether a pair matches at all by looking only
 * at the name. compareObject first takes the results of the WebSphereJMSDestinationCompare
 * superclass and then adds a nested entry for the topic attribute when the two sides differ. The
 * four-argument compareObject passes one TwoDimensionalMap down the call, and a pair already found
 * in it returns early with no attribute entries. The wrapped topic must be set, by constructor or
 * setOriginalObject, before either method is called.
 */
package com.seldelor.comparison.topology.app.j2ee.websphere;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSTopic;
import com.seldelor.platform.util.TwoDimensionalMap;

public class WebSphereJMSTopicCompare extends WebSphereJMSDestinationCompare {

    private static Logger logger = LogFactory.getLogger(WebSphereJMSTopicCompare.class);
    /**
     * The wrapped topic that both compare methods read through getOriginalObject. It stays null
     * after the no-argument constructor until setOriginalObject is called, and the calls made on
     * it then throw and are caught and logged.
     */
    private WebSphereJMSTopic originalObject = null;

    public WebSphereJMSTopicCompare(WebSphereJMSTopic originalObject) {
        super();
        this.originalObject = originalObject;
    }

    public WebSphereJMSTopicCompare() {
        super();
    }

    /**
     * Throws ClassCastException when mo is not a WebSphereJMSTopic, and the field then keeps its
     * previous value.
     */
    public void setOriginalObject(ModelObject mo) {
        this.originalObject = (WebSphereJMSTopic)mo;
    }

    public ModelObject getOriginalObject() {
        return (ModelObject)this.originalObject;
    }

    // detect if these objects look similar enough to walk an attribute by attribute comparison
    public boolean similarObject(WebSphereJMSTopicCompare obj) {

        if (obj == null)
            return false;

        // Stays false only when both topics report a name and the two names are equal. A name
        // missing on either side, a mismatch, or any exception sets it.
        boolean notSimilar = false;

        if (!notSimilar) {
            // if name exists for both instances that test
            try {
                Object left = null;
                Object right = null;
                if (((WebSphereJMSTopic)getOriginalObject()).hasName())
                    left = ((WebSphereJMSTopic)getOriginalObject()).getName();

                if (((WebSphereJMSTopic)obj.getOriginalObject()).hasName())
                    right = ((WebSphereJMSTopic)obj.getOriginalObject()).getName();
    
                if ((left != null) && (right != null)) {
                    if (!left.equals(right))
                            notSimilar = true;
                }
                else {
                    notSimilar = true;
                }
            }
            catch (Exception e) {
                // An exception is logged and sets notSimilar, so the pair then counts as not
                // similar.
                logger.error(e.toString(), e);
                notSimilar = true;
            }
        }

        if (!notSimilar) {
            return true;
        }
        else
            return false;
    }

    /**
     * Starts a comparison with a new TwoDimensionalMap, so no pair is found in it yet.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // A non-null entry for this pair in refMap ends the walk before the superclass is called,
        // and the results are built only from the two wrapped objects.
        if (refMap.get((ICompare)this, o) != null)
            return new ObjectCompareResults((ModelObject)this.getOriginalObject(), (ModelObject)((WebSphereJMSTopicCompare)o).getOriginalObject());
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        WebSphereJMSTopicCompare obj;
        try {
            // When o is not a WebSphereJMSTopicCompare the cast fails, and only the superclass
            // results are returned, with no topic entry.
            obj = (WebSphereJMSTopicCompare)o;
        }
        catch (Exception ex) {
            return results;
        }

        {
            // comparison code for topic
            try {
                Object left = null;
                Object right = null;
                if (((WebSphereJMSTopic)getOriginalObject()).hasTopic())
                    left = ((WebSphereJMSTopic)getOriginalObject()).getTopic();

                if (((WebSphereJMSTopic)obj.getOriginalObject()).hasTopic())
                    right = ((WebSphereJMSTopic)obj.getOriginalObject()).getTopic();
    
                // Example: a left topic T1 with the right absent gives the entry (T1, null). T1 on
                // both sides gives no entry. T1 against T2 gives (T1, T2) and a debug log. Nothing
                // is added when neither side has a topic.
                if ((left != null) || (right != null)) {
                    if (left == null) {
                        // add result as right
                        results.addNestedResults("topic", new PrimitiveCompareResults(null, right));
                    }
                    else if (right == null) {
                        // add result as left
                        results.addNestedResults("topic", new PrimitiveCompareResults(left, null));
                    }
                    else {
                        // compare objects
                        if (!left.equals(right)) {
                            logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJMSTopicCompare - Diff = topic");
                            results.addNestedResults("topic", new PrimitiveCompareResults(left, right));
                        }
                    }
                }
            }
            catch (Exception e) {
                // An exception while reading or comparing topic is logged and swallowed, so the
                // caller still gets the superclass results.
                logger.error(e.toString(), e);
            }

        }
        return results;
    }

}
