package com.seldelor.comparison;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * The attribute-by-attribute comparison that the comparators of model classes without generated
 * field code share: an attribute is read through its has/get pair, a referenced model object
 * counts by its guid and an array by its elements in order.
 */
public final class ModelAttributes {
    private static final Logger LOG = LogFactory.getLogger(ModelAttributes.class);

    private ModelAttributes() {
    }

    /**
     * Adds one PrimitiveCompareResults to results for each attribute (the suffix of its get/has
     * methods, e.g. "Name") whose values differ; an unset attribute counts as null.
     */
    public static void compare(ModelObject left, ModelObject right, String[] attributes, ObjectCompareResults results) {
        for (int i = 0; i < attributes.length; i++) {
            Object l = value(left, attributes[i]);
            Object r = value(right, attributes[i]);
            Object lk = key(l);
            Object rk = key(r);
            if (lk == null ? rk != null : !lk.equals(rk)) {
                String name = Character.toLowerCase(attributes[i].charAt(0)) + attributes[i].substring(1);
                LOG.debug("ModelAttributes - Diff = " + name);
                results.addNestedResults(name, new PrimitiveCompareResults(l, r));
            }
        }
    }

    /**
     * Two objects are similar when they are named the same: by name where the class has one,
     * else by display name, else when they are the same object (same guid).
     */
    public static boolean similar(ModelObject left, ModelObject right) {
        if (left == null || right == null) {
            return false;
        }
        String[] names = { "Name", "DisplayName", "Guid" };
        for (int i = 0; i < names.length; i++) {
            if (method(left, "get" + names[i]) != null) {
                Object l = value(left, names[i]);
                if (l != null) {
                    return l.equals(value(right, names[i]));
                }
            }
        }
        return false;
    }

    /**
     * The attribute's value, or null while it is unset.
     */
    static Object value(ModelObject mo, String attribute) {
        if (mo == null) {
            return null;
        }
        try {
            Method has = method(mo, "has" + attribute);
            if (has != null && !((Boolean) has.invoke(mo, (Object[]) null)).booleanValue()) {
                return null;
            }
            Method get = method(mo, "get" + attribute);
            if (get == null) {
                get = method(mo, "is" + attribute);
            }
            return get == null ? null : get.invoke(mo, (Object[]) null);
        } catch (InvocationTargetException e) {
            if (!(e.getCause() instanceof AttributeNotSetException)) {
                LOG.error(e.getCause());
            }
            return null;
        } catch (IllegalAccessException e) {
            LOG.error(e);
            return null;
        }
    }

    /**
     * What a value is compared by: a model object by its guid, an array by the list of its
     * elements' keys.
     */
    private static Object key(Object value) {
        if (value instanceof ModelObject) {
            Object guid = value((ModelObject) value, "Guid");
            return guid == null ? value : guid;
        }
        if (value != null && value.getClass().isArray()) {
            List keys = new ArrayList();
            for (int i = 0; i < Array.getLength(value); i++) {
                keys.add(key(Array.get(value, i)));
            }
            return keys;
        }
        return value;
    }

    private static Method method(ModelObject mo, String name) {
        Class type = InterfaceIntrospector.getModelObjectInterface(mo);
        try {
            return (type == null ? mo.getClass() : type).getMethod(name, (Class[]) null);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
