/*
 * Compares two WebSphereLDAPUserRegistry model objects, each wrapped in a
 * WebSphereLDAPUserRegistryCompare, and reports how they differ. similarObject treats a pair as
 * matching only when both report the same registryType. compareObject starts from the results of
 * the WebSphereUserRegistryCompare superclass, then adds one nested entry for each attribute that
 * differs, keyed by the attribute name. bindDN, baseDN, type and sslConfig are compared with
 * equals, and sslEnabled, reuseConnection, monitorInterval and searchTimeout are compared through
 * their has-flags and !=. A TwoDimensionalMap passed down the call lets a pair already present in
 * it return early with no attribute entries.
 */
package com.seldelor.comparison.topology.app.j2ee.websphere;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereLDAPUserRegistry;
import com.seldelor.platform.util.TwoDimensionalMap;

public class WebSphereLDAPUserRegistryCompare extends WebSphereUserRegistryCompare {

    private static Logger logger = LogFactory.getLogger(WebSphereLDAPUserRegistryCompare.class);
    /**
     * The wrapped registry that every comparison reads through getOriginalObject. While it is
     * null, each attribute block throws when it calls a method on it, and that exception is caught
     * and logged, so compareObject then returns only the superclass results.
     */
    private WebSphereLDAPUserRegistry originalObject = null;

    /**
     * Wraps the registry to compare. The no-argument form leaves the field null until
     * setOriginalObject is called.
     */
    public WebSphereLDAPUserRegistryCompare(WebSphereLDAPUserRegistry originalObject) {
        super();
        this.originalObject = originalObject;
    }

    public WebSphereLDAPUserRegistryCompare() {
        super();
    }

    /**
     * Throws ClassCastException when mo is not a WebSphereLDAPUserRegistry, and the field then
     * keeps its previous value.
     */
    public void setOriginalObject(ModelObject mo) {
        this.originalObject = (WebSphereLDAPUserRegistry)mo;
    }

    public ModelObject getOriginalObject() {
        return (ModelObject)this.originalObject;
    }

    // detect if these objects look similar enough to walk an attribute by attribute comparison
    public boolean similarObject(WebSphereLDAPUserRegistryCompare obj) {

        if (obj == null)
            return false;

        // Becomes true when registryType is absent on either side, when the two values differ by
        // equals, or when reading them throws. Only two equal, present values leave it false.
        boolean notSimilar = false;

        if (!notSimilar) {
            // if registryType exists for both instances that test
            try {
                Object left = null;
                Object right = null;
                if (((WebSphereLDAPUserRegistry)getOriginalObject()).hasRegistryType())
                    left = ((WebSphereLDAPUserRegistry)getOriginalObject()).getRegistryType();

                if (((WebSphereLDAPUserRegistry)obj.getOriginalObject()).hasRegistryType())
                    right = ((WebSphereLDAPUserRegistry)obj.getOriginalObject()).getRegistryType();
    
                // Example: registryType X on both sides gives true. X against Y, or X against an
                // absent value, gives false.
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
     * Starts a comparison with a new TwoDimensionalMap, so no pair is found in it yet, and the
     * same map is then passed to the superclass.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // A non-null entry for this pair in refMap ends the walk before the superclass is called.
        // The results are then built only from the two wrapped objects, with no attribute entries.
        if (refMap.get((ICompare)this, o) != null)
            return new ObjectCompareResults((ModelObject)this.getOriginalObject(), (ModelObject)((WebSphereLDAPUserRegistryCompare)o).getOriginalObject());
        // The superclass runs first with the same flags and refMap. Its results object is the one
        // that every block below adds entries to, so superclass differences and this class's
        // differences come back together.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        WebSphereLDAPUserRegistryCompare obj;
        try {
            // When o is not a WebSphereLDAPUserRegistryCompare the cast fails, and only the
            // superclass results are returned, with none of the attributes below compared.
            obj = (WebSphereLDAPUserRegistryCompare)o;
        }
        catch (Exception ex) {
            return results;
        }

        {
            // comparison code for bindDN
            try {
                // Each attribute has its own try block. An exception while reading one attribute
                // is therefore logged, and the attributes after it are still compared.
                Object left = null;
                Object right = null;
                if (((WebSphereLDAPUserRegistry)getOriginalObject()).hasBindDN())
                    left = ((WebSphereLDAPUserRegistry)getOriginalObject()).getBindDN();

                if (((WebSphereLDAPUserRegistry)obj.getOriginalObject()).hasBindDN())
                    right = ((WebSphereLDAPUserRegistry)obj.getOriginalObject()).getBindDN();
    
                // Rule for the four object-valued attributes: absent on both sides adds nothing,
                // and present on only one side adds an entry with null for the other side. Present
                // on both sides adds an entry only when equals reports a difference. For example,
                // bindDN A against B gives (A, B) and a debug log, while A against A adds nothing.
                if ((left != null) || (right != null)) {
                    if (left == null) {
                        // add result as right
                        results.addNestedResults("bindDN", new PrimitiveCompareResults(null, right));
                    }
                    else if (right == null) {
                        // add result as left
                        results.addNestedResults("bindDN", new PrimitiveCompareResults(left, null));
                    }
                    else {
                        // compare objects
                        if (!left.equals(right)) {
                            logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereLDAPUserRegistryCompare - Diff = bindDN");
                            results.addNestedResults("bindDN", new PrimitiveCompareResults(left, right));
                        }
                    }
                }
            }
            catch (Exception e) {
                logger.error(e.toString(), e);
            }

        }
        {
            // comparison code for baseDN
            try {
                // Same rule as bindDN, with presence decided by hasBaseDN and the entry recorded
                // under the key baseDN.
                Object left = null;
                Object right = null;
                if (((WebSphereLDAPUserRegistry)getOriginalObject()).hasBaseDN())
                    left = ((WebSphereLDAPUserRegistry)getOriginalObject()).getBaseDN();

                if (((WebSphereLDAPUserRegistry)obj.getOriginalObject()).hasBaseDN())
                    right = ((WebSphereLDAPUserRegistry)obj.getOriginalObject()).getBaseDN();
    
                if ((left != null) || (right != null)) {
                    if (left == null) {
                        // add result as right
                        results.addNestedResults("baseDN", new PrimitiveCompareResults(null, right));
                    }
                    else if (right == null) {
                        // add result as left
                        results.addNestedResults("baseDN", new PrimitiveCompareResults(left, null));
                    }
                    else {
                        // compare objects
                        if (!left.equals(right)) {
                            logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereLDAPUserRegistryCompare - Diff = baseDN");
                            results.addNestedResults("baseDN", new PrimitiveCompareResults(left, right));
                        }
                    }
                }
            }
            catch (Exception e) {
                logger.error(e.toString(), e);
            }

        }
        {
            // comparison code for type
            try {
                // Same rule as bindDN, with presence decided by hasType and the entry recorded
                // under the key type.
                Object left = null;
                Object right = null;
                if (((WebSphereLDAPUserRegistry)getOriginalObject()).hasType())
                    left = ((WebSphereLDAPUserRegistry)getOriginalObject()).getType();

                if (((WebSphereLDAPUserRegistry)obj.getOriginalObject()).hasType())
                    right = ((WebSphereLDAPUserRegistry)obj.getOriginalObject()).getType();
    
                if ((left != null) || (right != null)) {
                    if (left == null) {
                        // add result as right
                        results.addNestedResults("type", new PrimitiveCompareResults(null, right));
                    }
                    else if (right == null) {
                        // add result as left
                        results.addNestedResults("type", new PrimitiveCompareResults(left, null));
                    }
                    else {
                        // compare objects
                        if (!left.equals(right)) {
                            logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereLDAPUserRegistryCompare - Diff = type");
                            results.addNestedResults("type", new PrimitiveCompareResults(left, right));
                        }
                    }
                }
            }
            catch (Exception e) {
                logger.error(e.toString(), e);
            }

        }
        {
            // comparison code for sslConfig
            try {
                // Same rule as bindDN, with presence decided by hasSslConfig and the entry
                // recorded under the key sslConfig. This is the last attribute compared with
                // equals.
                Object left = null;
                Object right = null;
                if (((WebSphereLDAPUserRegistry)getOriginalObject()).hasSslConfig())
                    left = ((WebSphereLDAPUserRegistry)getOriginalObject()).getSslConfig();

                if (((WebSphereLDAPUserRegistry)obj.getOriginalObject()).hasSslConfig())
                    right = ((WebSphereLDAPUserRegistry)obj.getOriginalObject()).getSslConfig();
    
                if ((left != null) || (right != null)) {
                    if (left == null) {
                        // add result as right
                        results.addNestedResults("sslConfig", new PrimitiveCompareResults(null, right));
                    }
                    else if (right == null) {
                        // add result as left
                        results.addNestedResults("sslConfig", new PrimitiveCompareResults(left, null));
                    }
                    else {
                        // compare objects
                        if (!left.equals(right)) {
                            logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereLDAPUserRegistryCompare - Diff = sslConfig");
                            results.addNestedResults("sslConfig", new PrimitiveCompareResults(left, right));
                        }
                    }
                }
            }
            catch (Exception e) {
                logger.error(e.toString(), e);
            }

        }
        {
            // comparison code for sslEnabled
            try {
                // This covers the flag-valued attributes sslEnabled, reuseConnection,
                // monitorInterval and searchTimeout. Here left and right hold the has-flags, not
                // the values, and a getter is read only on a side whose flag is set.
                boolean left = ((WebSphereLDAPUserRegistry)getOriginalObject()).hasSslEnabled();
                boolean right = ((WebSphereLDAPUserRegistry)obj.getOriginalObject()).hasSslEnabled();

                // When neither side has sslEnabled set, no getter is called and no entry is added.
                if (left || right) {
                    // When exactly one flag is set, the one-sided entry holds the set value. When
                    // both are set, an entry is added only when the getter values differ by !=.
                    if (!left && right) {
                        //add result as right
                        results.addNestedResults("sslEnabled", new PrimitiveCompareResults(null, ((WebSphereLDAPUserRegistry)obj.getOriginalObject()).getSslEnabled()));
                    }
                    else if (left && !right) {
                        // add result as left
                        results.addNestedResults("sslEnabled", new PrimitiveCompareResults(((WebSphereLDAPUserRegistry)getOriginalObject()).getSslEnabled(), null));
                    }
                    else if (((WebSphereLDAPUserRegistry)getOriginalObject()).getSslEnabled() != ((WebSphereLDAPUserRegistry)obj.getOriginalObject()).getSslEnabled()) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereLDAPUserRegistryCompare - Diff = sslEnabled");
                        results.addNestedResults("sslEnabled", new PrimitiveCompareResults(((WebSphereLDAPUserRegistry)getOriginalObject()).getSslEnabled(), ((WebSphereLDAPUserRegistry)obj.getOriginalObject()).getSslEnabled()));
                    }
                }

            }
            catch (Exception e) {
                logger.error(e.toString(), e);
            }

        }
        {
            // comparison code for reuseConnection
            try {
                boolean left = ((WebSphereLDAPUserRegistry)getOriginalObject()).hasReuseConnection();
                boolean right = ((WebSphereLDAPUserRegistry)obj.getOriginalObject()).hasReuseConnection();

                // Example: with the flag set on both sides and getter values v1 and v2 that differ
                // by !=, the entry is (v1, v2). With the flag set only on the left, the entry is
                // (v1, null). With neither flag set, nothing is added, and neither getter is read.
                if (left || right) {
                    if (!left && right) {
                        //add result as right
                        results.addNestedResults("reuseConnection", new PrimitiveCompareResults(null, ((WebSphereLDAPUserRegistry)obj.getOriginalObject()).getReuseConnection()));
                    }
                    else if (left && !right) {
                        // add result as left
                        results.addNestedResults("reuseConnection", new PrimitiveCompareResults(((WebSphereLDAPUserRegistry)getOriginalObject()).getReuseConnection(), null));
                    }
                    else if (((WebSphereLDAPUserRegistry)getOriginalObject()).getReuseConnection() != ((WebSphereLDAPUserRegistry)obj.getOriginalObject()).getReuseConnection()) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereLDAPUserRegistryCompare - Diff = reuseConnection");
                        results.addNestedResults("reuseConnection", new PrimitiveCompareResults(((WebSphereLDAPUserRegistry)getOriginalObject()).getReuseConnection(), ((WebSphereLDAPUserRegistry)obj.getOriginalObject()).getReuseConnection()));
                    }
                }

            }
            catch (Exception e) {
                logger.error(e.toString(), e);
            }

        }
        {
            // comparison code for monitorInterval
            try {
                boolean left = ((WebSphereLDAPUserRegistry)getOriginalObject()).hasMonitorInterval();
                boolean right = ((WebSphereLDAPUserRegistry)obj.getOriginalObject()).hasMonitorInterval();

                // The same flag rule as sslEnabled and reuseConnection, recorded under the key
                // monitorInterval. The getters are read a second time to build the entry after the
                // != test.
                if (left || right) {
                    if (!left && right) {
                        //add result as right
                        results.addNestedResults("monitorInterval", new PrimitiveCompareResults(null, ((WebSphereLDAPUserRegistry)obj.getOriginalObject()).getMonitorInterval()));
                    }
                    else if (left && !right) {
                        // add result as left
                        results.addNestedResults("monitorInterval", new PrimitiveCompareResults(((WebSphereLDAPUserRegistry)getOriginalObject()).getMonitorInterval(), null));
                    }
                    else if (((WebSphereLDAPUserRegistry)getOriginalObject()).getMonitorInterval() != ((WebSphereLDAPUserRegistry)obj.getOriginalObject()).getMonitorInterval()) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereLDAPUserRegistryCompare - Diff = monitorInterval");
                        results.addNestedResults("monitorInterval", new PrimitiveCompareResults(((WebSphereLDAPUserRegistry)getOriginalObject()).getMonitorInterval(), ((WebSphereLDAPUserRegistry)obj.getOriginalObject()).getMonitorInterval()));
                    }
                }

            }
            catch (Exception e) {
                logger.error(e.toString(), e);
            }

        }
        {
            // comparison code for searchTimeout
            try {
                // The last attribute compared. An exception here is logged, and the method still
                // returns every entry gathered so far.
                boolean left = ((WebSphereLDAPUserRegistry)getOriginalObject()).hasSearchTimeout();
                boolean right = ((WebSphereLDAPUserRegistry)obj.getOriginalObject()).hasSearchTimeout();

                if (left || right) {
                    if (!left && right) {
                        //add result as right
                        results.addNestedResults("searchTimeout", new PrimitiveCompareResults(null, ((WebSphereLDAPUserRegistry)obj.getOriginalObject()).getSearchTimeout()));
                    }
                    else if (left && !right) {
                        // add result as left
                        results.addNestedResults("searchTimeout", new PrimitiveCompareResults(((WebSphereLDAPUserRegistry)getOriginalObject()).getSearchTimeout(), null));
                    }
                    else if (((WebSphereLDAPUserRegistry)getOriginalObject()).getSearchTimeout() != ((WebSphereLDAPUserRegistry)obj.getOriginalObject()).getSearchTimeout()) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereLDAPUserRegistryCompare - Diff = searchTimeout");
                        results.addNestedResults("searchTimeout", new PrimitiveCompareResults(((WebSphereLDAPUserRegistry)getOriginalObject()).getSearchTimeout(), ((WebSphereLDAPUserRegistry)obj.getOriginalObject()).getSearchTimeout()));
                    }
                }

            }
            catch (Exception e) {
                logger.error(e.toString(), e);
            }

        }
        // Returns the superclass entries plus one entry for each differing attribute. An attribute
        // that is equal, or absent on both sides, adds nothing.
        return results;
    }

}
