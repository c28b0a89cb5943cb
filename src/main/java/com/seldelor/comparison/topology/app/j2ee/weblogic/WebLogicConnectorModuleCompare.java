/*
 * Compares two WebLogic connector modules, building on the base connector-module comparison and
 * adding nested results for lastModified, path, URI and deployed. Each compare instance wraps one
 * model object, and every method casts that object back to WebLogicConnectorModule before reading
 * it. compareObject takes the superclass result and appends an entry for each of these fields that
 * differs. similarObject decides whether two wrappers describe the same module by name alone. Each
 * field check runs in its own try block, so an exception in one is logged and the remaining checks
 * still run.
 */
package com.seldelor.comparison.topology.app.j2ee.weblogic;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.j2ee.ConnectorModuleCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicConnectorModule;
import com.seldelor.platform.util.TwoDimensionalMap;

public class WebLogicConnectorModuleCompare extends ConnectorModuleCompare {
    private static Logger logger = LogFactory.getLogger(WebLogicConnectorModuleCompare.class);
    /**
     * The wrapped module. It stays null until a constructor or setOriginalObject sets it; reading
     * it while null throws inside the try blocks below, where the exception is logged.
     */
    private WebLogicConnectorModule originalObject = null;

    public WebLogicConnectorModuleCompare(WebLogicConnectorModule originalObject) {
        super();
        this.originalObject = originalObject;
    }

    public WebLogicConnectorModuleCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        // The cast throws ClassCastException if mo is not a WebLogicConnectorModule, and nothing
        // here catches it.
        this.originalObject = (WebLogicConnectorModule) mo;
    }

    public ModelObject getOriginalObject() {
        return this.originalObject;
    }


    /**
     * Returns true only when both modules have a name and the names are equal by equals. A null
     * argument, a missing name on either side, or any exception, such as a null wrapped object,
     * gives false.
     */
    public boolean similarObject(WebLogicConnectorModuleCompare obj) {
        boolean notSimilar = false;
        if (obj == null) {
            return false;
        }
        if (notSimilar == false) {
            try {
                Object obj1 = null;
                Object obj2 = null;
                if (((WebLogicConnectorModule) getOriginalObject()).hasName()) {
                    obj1 = ((WebLogicConnectorModule) this.getOriginalObject()).getName();
                }
                if (((WebLogicConnectorModule) obj.getOriginalObject()).hasName()) {
                    obj2 = ((WebLogicConnectorModule) obj.getOriginalObject()).getName();
                }
                // Two modules that both lack a name count as not similar, whereas compareObject
                // treats a field absent on both sides as equal.
                if (obj1 == null || obj2 == null) {
                    notSimilar = true;
                } else if (obj1.equals(obj2) == false) {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
        }
        if (notSimilar == false) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Entry point that starts with an empty map, so the pair-lookup guard in the other overload
     * cannot match on this first call.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        TwoDimensionalMap refMap = new TwoDimensionalMap();
        return compareObject(o, includeDynamic, includeDeep, refMap);
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // If the map already holds an entry for this pair of compare objects, the fields are not
        // compared again and a new result built from just the two wrapped objects is returned.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this.getOriginalObject(), ((WebLogicConnectorModuleCompare) o).getOriginalObject());
        }
        // The field entries below are added to this superclass result object, so it carries both
        // the base and the WebLogic-specific differences.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        WebLogicConnectorModuleCompare obj;
        try {
            // If o is not this type, the cast fails and only the superclass result is returned,
            // without the four field checks.
            obj = (WebLogicConnectorModuleCompare) o;
        } catch (Exception ex) {
            return results;
        }


        try {
            boolean hasField1 = ((WebLogicConnectorModule) getOriginalObject()).hasLastModified();
            boolean hasField2 = ((WebLogicConnectorModule) obj.getOriginalObject()).hasLastModified();
            // When neither side has lastModified, nothing is recorded for it.
            if (hasField1 || hasField2) {
                // When only one side has lastModified, the entry pairs null with that side's
                // timestamp. For example, a value missing on the left gives (null, rightValue).
                if (hasField1 != true && hasField2 == true) {
                    results.addNestedResults("lastModified", new PrimitiveCompareResults(null, ((WebLogicConnectorModule) obj.getOriginalObject()).getLastModified()));
                } else if (hasField1 == true && hasField2 != true) {
                    results.addNestedResults("lastModified", new PrimitiveCompareResults(((WebLogicConnectorModule) getOriginalObject()).getLastModified(), null));
                } else if (((WebLogicConnectorModule) getOriginalObject()).getLastModified() != ((WebLogicConnectorModule) obj.getOriginalObject()).getLastModified()) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicConnectorModuleCompare - Diff = lastModified");
                    results.addNestedResults("lastModified", new PrimitiveCompareResults(((WebLogicConnectorModule) getOriginalObject()).getLastModified(), ((WebLogicConnectorModule) obj.getOriginalObject()).getLastModified()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        try {
            Object obj1 = null;
            Object obj2 = null;
            if (((WebLogicConnectorModule) getOriginalObject()).hasPath()) {
                obj1 = ((WebLogicConnectorModule) this.getOriginalObject()).getPath();
            }
            if (((WebLogicConnectorModule) obj.getOriginalObject()).hasPath()) {
                obj2 = ((WebLogicConnectorModule) obj.getOriginalObject()).getPath();
            }
            // Presence is decided by hasPath, but a path that is reported as present and is null
            // counts as absent. For example, left "a" with right absent records ("a", null); both
            // "a" records nothing; "a" against "b" records ("a", "b").
            if (obj1 != null || obj2 != null) {
                if (obj1 == null) {
                    results.addNestedResults("path", new PrimitiveCompareResults(null, obj2));
                } else if (obj2 == null) {
                    results.addNestedResults("path", new PrimitiveCompareResults(obj1, null));
                } else if (obj1.equals(obj2) == false) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicConnectorModuleCompare - Diff = path");
                    results.addNestedResults("path", new PrimitiveCompareResults(obj1, obj2));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        try {
            Object obj1 = null;
            Object obj2 = null;
            // Same rules as path, recorded under the key "URI".
            if (((WebLogicConnectorModule) getOriginalObject()).hasURI()) {
                obj1 = ((WebLogicConnectorModule) this.getOriginalObject()).getURI();
            }
            if (((WebLogicConnectorModule) obj.getOriginalObject()).hasURI()) {
                obj2 = ((WebLogicConnectorModule) obj.getOriginalObject()).getURI();
            }
            if (obj1 != null || obj2 != null) {
                if (obj1 == null) {
                    results.addNestedResults("URI", new PrimitiveCompareResults(null, obj2));
                } else if (obj2 == null) {
                    results.addNestedResults("URI", new PrimitiveCompareResults(obj1, null));
                } else if (obj1.equals(obj2) == false) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicConnectorModuleCompare - Diff = URI");
                    results.addNestedResults("URI", new PrimitiveCompareResults(obj1, obj2));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        try {
            boolean hasField1 = ((WebLogicConnectorModule) getOriginalObject()).hasDeployed();
            boolean hasField2 = ((WebLogicConnectorModule) obj.getOriginalObject()).hasDeployed();
            // Follows the same rules as lastModified, so presence on one side only records (null,
            // value) or (value, null).
            if (hasField1 || hasField2) {
                if (hasField1 != true && hasField2 == true) {
                    results.addNestedResults("deployed", new PrimitiveCompareResults(null, ((WebLogicConnectorModule) obj.getOriginalObject()).getDeployed()));
                } else if (hasField1 == true && hasField2 != true) {
                    results.addNestedResults("deployed", new PrimitiveCompareResults(((WebLogicConnectorModule) getOriginalObject()).getDeployed(), null));
                } else if (((WebLogicConnectorModule) getOriginalObject()).getDeployed() != ((WebLogicConnectorModule) obj.getOriginalObject()).getDeployed()) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicConnectorModuleCompare - Diff = deployed");
                    results.addNestedResults("deployed", new PrimitiveCompareResults(((WebLogicConnectorModule) getOriginalObject()).getDeployed(), ((WebLogicConnectorModule) obj.getOriginalObject()).getDeployed()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // The result holds the superclass entries plus one entry for each of the four fields that
        // differed. A field whose check threw an exception is left out.
        return results;
    }
}
