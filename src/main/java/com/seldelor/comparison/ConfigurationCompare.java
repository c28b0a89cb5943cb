/*
 * Wraps one Configuration as the left side and compares it with the object another comparator
 * wraps, reading each listed attribute by reflection through its has and get methods.
 * compareObject checks refMap for the pair, then registers a fresh result before comparing, so a
 * subclass that calls it gets the pair recorded too. Differences are keyed by attribute name, in
 * list order.
 */
package com.seldelor.comparison;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Configuration;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Compares two configurations: the shared attributes and those of Configuration. Two
 * configurations are the same instance when their names and family names are equal.
 */
public class ConfigurationCompare extends ICompare {
    private static final Logger LOG = LogFactory.getLogger(ConfigurationCompare.class);
    /**
     * Each name becomes its method suffix by upper-casing the first letter, e.g. "adminState"
     * gives hasAdminState and getAdminState. This order is the order in which differences are
     * stored and dumped.
     */
    private static final String[] ATTRIBUTES = { "adminState", "bidiFlag", "bidiFormat", "createdBy",
        "description", "label", "lastModifiedBy", "sourceToken", "operationalStatus", "name",
        "rejectionReason", "enabled", "familyName" };

    /**
     * The left side. setOriginalObject casts, so a ModelObject that is not a Configuration throws
     * ClassCastException.
     */
    private Configuration originalObject_;

    public ConfigurationCompare(Configuration originalObject) {
        originalObject_ = originalObject;
    }

    public ConfigurationCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        originalObject_ = (Configuration) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    /**
     * True only when name and familyName are both set on this side and equal on the other. A null
     * wrapped object on either side reads as null and gives false.
     */
    public boolean similarObject(ConfigurationCompare obj) {
        if (obj == null) {
            return false;
        }
        Object name = value(originalObject_, "name");
        Object family = value(originalObject_, "familyName");
        return name != null && name.equals(value(obj.originalObject_, "name"))
            && family != null && family.equals(value(obj.originalObject_, "familyName"));
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        ModelObject right = o.getOriginalObject();
        // A pair that is already registered gets a result holding just the two objects, with no
        // attribute entries.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(originalObject_, right);
        }
        ObjectCompareResults results = new ObjectCompareResults(originalObject_, right);
        refMap.put(this, o, results);
        for (int i = 0; i < ATTRIBUTES.length; i++) {
            Object left = value(originalObject_, ATTRIBUTES[i]);
            Object other = value(right, ATTRIBUTES[i]);
            // Comparison that allows null: both null counts as equal, while "x" against null is a
            // difference.
            if (left == null ? other != null : !left.equals(other)) {
                LOG.debug("ConfigurationCompare - Diff = " + ATTRIBUTES[i]);
                results.addNestedResults(ATTRIBUTES[i], new PrimitiveCompareResults(left, other));
            }
        }
        return results;
    }

    /**
     * The attribute's value, or null while it is unset.
     */
    private static Object value(ModelObject mo, String attribute) {
        if (mo == null) {
            return null;
        }
        String suffix = Character.toUpperCase(attribute.charAt(0)) + attribute.substring(1);
        try {
            Method has = method(mo, "has" + suffix);
            if (has != null && !((Boolean) has.invoke(mo, (Object[]) null)).booleanValue()) {
                return null;
            }
            Method get = method(mo, "get" + suffix);
            return get == null ? null : get.invoke(mo, (Object[]) null);
        } catch (InvocationTargetException e) {
            // A getter that throws AttributeNotSetException reads as null without logging. Other
            // failures are logged.
            if (!(e.getCause() instanceof AttributeNotSetException)) {
                LOG.error(e.getCause());
            }
            return null;
        } catch (IllegalAccessException e) {
            LOG.error(e);
            return null;
        }
    }

    private static Method method(ModelObject mo, String name) {
        try {
            // getMethod finds only public methods, inherited ones included. A missing one gives
            // null, so the attribute reads as null on that side.
            return mo.getClass().getMethod(name, (Class[]) null);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
