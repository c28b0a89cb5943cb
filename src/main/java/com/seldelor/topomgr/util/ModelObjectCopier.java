/*
 * Deep-copies a model object by reflection over the bean properties of its model interface,
 * creating the copy with ModelFactory and setting each property from the original's getter. Nested
 * model objects, including those inside arrays, are copied recursively, while other values are
 * shared. The map passed through every call records original-to-copy pairs, so shared references
 * and cycles resolve to one copy.
 */
package com.seldelor.topomgr.util;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.util.ModelFactory;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class ModelObjectCopier
{
    /**
     * Starts a fresh map and prints the elapsed milliseconds to standard output when done, whether
     * or not the copy succeeded.
     */
    public static ModelObject copy(ModelObject obj)
    {
        long start = System.currentTimeMillis();
        try
        {
            return copy(obj, new HashMap());
        }
        finally
        {
            System.out.println(System.currentTimeMillis() - start);
        }
    }

    /**
     * Returns null for a null input, or on any failure while introspecting, reading, copying or
     * setting a property.
     */
    public static ModelObject copy(ModelObject obj, Map doneList)
    {
        if (obj == null)
            return null;
            
        if (doneList.containsKey(obj))
            return (ModelObject) doneList.get(obj);

        Class cls = InterfaceIntrospector.getModelObjectInterface(obj);

        PropertyDescriptor[] pds = null;
        try
        {
            pds = InterfaceIntrospector.getPropertyDescriptors(cls);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
        
        ModelObject copy = ModelFactory.newInstance(cls);
        // The copy is registered before its properties are filled, so a cycle leading back to obj
        // gets this same, partly built copy instead of recursing forever.
        doneList.put(obj, copy);

        for (int i = 0; i < pds.length; i++)
        {
            if (pds[i].getName().equals("objectName") || pds[i].getName().equals("displayName") ||
                pds[i].getName().equals("allAttributes"))
                continue;

            Method getter = pds[i].getReadMethod();
            Method setter = pds[i].getWriteMethod();

            Object value = null;
            
            try
            {
                value = getter.invoke(obj, null);
            }
            catch(java.lang.reflect.InvocationTargetException iex)
            {
                // AttributeNotSetException means the attribute is unset, so the property is
                // skipped rather than treated as an error.
                if (iex.getCause() instanceof AttributeNotSetException)
                    continue;
                else
                {
                    System.out.println("getter = " + getter.getName() + " failed");
                    iex.printStackTrace();
                    return null;
                }
            }
            catch(Exception ex)
            {
                ex.printStackTrace();
                return null;
            }

            Object[] newValue = new Object[1];
            
            if (value == null)
                newValue[0] = null;
            else if (value instanceof ModelObject)
            {
                newValue[0] = copy((ModelObject) value, doneList);
                // When a nested copy fails, the failed value and obj are removed from the map
                // before null is returned, so later lookups do not find them.
                if (newValue[0] == null)
                {
                    doneList.remove(value);
                    doneList.remove(obj);
                    return null;
                }
            }
            else if (value.getClass().isArray())
            {
                // A new array of the same component type and length is built. For example, an
                // array of two model objects and a null yields two copies and a null, while a
                // non-null element whose copy fails aborts as above.
                int length = Array.getLength(value);
                Class compCls = value.getClass().getComponentType();
                Object array = Array.newInstance(compCls, length);
                for (int j = 0; j < length; j++)
                {
                    Object elem = Array.get(value, j);
                    Array.set(array, j, elem instanceof ModelObject ? copy((ModelObject) elem, doneList) : elem);
                    if (elem != null && Array.get(array, j) == null)
                    {
                        doneList.remove(elem);
                        doneList.remove(obj);
                        return null;
                    }
                }
                newValue[0] = array;
            }
            else
                newValue[0] = value;
                
            try
            {
                setter.invoke(copy, newValue);
            }
            catch(Exception ex)
            {
                ex.printStackTrace();
                return null;
            }
        }

        return copy;
    }
}
