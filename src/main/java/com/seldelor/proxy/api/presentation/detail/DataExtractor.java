package com.seldelor.proxy.api.presentation.detail;

import com.seldelor.platform.model.ModelObject;
import com.seldelor.proxy.common.ModelObjectLite;

import java.lang.reflect.Array;
import java.util.Map;

/**
 * Reads an attribute of an object, from its attribute map. A detail panel's data maps each
 * object's guid to its ModelObjectLite; an attribute that refers to other objects holds their guids, and is given
 * back as those objects (an array as an array of them), so generators can walk from one object to
 * the next.
 */
public class DataExtractor
{
    /**
     * @return the attribute's value with references resolved through detailData, null when obj is
     *         null or the attribute is not set
     */
    public static Object getValue(ModelObject obj, String attribute, Map detailData)
    {
        if (obj == null) {
            return null;
        }
        Object value = obj.getAllAttributes().get(attribute);
        if (value == null || "guid".equals(attribute)) {
            return value;
        }
        if (value.getClass().isArray() && !value.getClass().getComponentType().isPrimitive()) {
            int length = Array.getLength(value);
            Object[] resolved = new Object[length];
            boolean allObjects = true;
            for (int i = 0; i < length; i++) {
                resolved[i] = resolve(Array.get(value, i), detailData);
                allObjects &= resolved[i] instanceof ModelObjectLite;
            }
            if (allObjects) {
                ModelObjectLite[] objects = new ModelObjectLite[length];
                System.arraycopy(resolved, 0, objects, 0, length);
                return objects;
            }
            return resolved;
        }
        return resolve(value, detailData);
    }

    private static Object resolve(Object value, Map detailData)
    {
        if (value != null && detailData != null && detailData.containsKey(value)) {
            return detailData.get(value);
        }
        return value;
    }
}
