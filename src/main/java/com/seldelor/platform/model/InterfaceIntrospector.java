package com.seldelor.platform.model;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Finds the model interface behind a model object (a Jdo, an implementation class or a proxy)
 * and the bean properties that the interface and its super-interfaces declare.
 */
public class InterfaceIntrospector {
    private static final String MODEL_PREFIX = "com.seldelor.platform.model.";
    private static final String TOPOLOGY_PREFIX = MODEL_PREFIX + "topology.";

    /**
     * The most specific model interface that obj implements, or null when obj is no model
     * object. A Class argument is looked at as a class.
     */
    public static Class getModelObjectInterface(Object obj) {
        if (obj == null) {
            return null;
        }
        if (obj instanceof Class) {
            return getModelObjectInterface((Class) obj);
        }
        return getModelObjectInterface(obj.getClass());
    }

    /**
     * The most specific model interface of cls: cls itself when it is a model interface,
     * otherwise the first model interface that cls or one of its superclasses declares.
     */
    public static Class getModelObjectInterface(Class cls) {
        if (cls == null || !ModelObject.class.isAssignableFrom(cls)) {
            return null;
        }
        if (cls.isInterface()) {
            return cls;
        }
        for (Class c = cls; c != null; c = c.getSuperclass()) {
            Class found = null;
            Class[] ifs = c.getInterfaces();
            for (int i = 0; i < ifs.length; i++) {
                if (ModelObject.class.isAssignableFrom(ifs[i]) && ifs[i] != ModelObject.class
                    && (found == null || found.isAssignableFrom(ifs[i]))) {
                    found = ifs[i];
                }
            }
            if (found != null) {
                return found;
            }
        }
        return ModelObject.class;
    }

    /**
     * The model interface of cls and all its model super-interfaces, most specific first.
     */
    public static Set getModelObjectInterfaces(Class cls) {
        Set result = new LinkedHashSet();
        Class top = getModelObjectInterface(cls);
        if (top != null) {
            collect(top, result);
        }
        return result;
    }

    private static void collect(Class iface, Set result) {
        if (!ModelObject.class.isAssignableFrom(iface) || !result.add(iface)) {
            return;
        }
        Class[] supers = iface.getInterfaces();
        for (int i = 0; i < supers.length; i++) {
            collect(supers[i], result);
        }
    }

    /**
     * The properties of the model interface of cls, including those of its super-interfaces.
     */
    public static PropertyDescriptor[] getPropertyDescriptors(Class cls) {
        return getPropertyDescriptors(cls, null);
    }

    /**
     * The properties of the model interface of cls, leaving out those that stopCls or its
     * super-interfaces declare.
     */
    public static PropertyDescriptor[] getPropertyDescriptors(Class cls, Class stopCls) {
        Set skip = stopCls == null ? new LinkedHashSet() : getModelObjectInterfaces(stopCls);
        Map byName = new LinkedHashMap();
        List ifaces = new ArrayList(getModelObjectInterfaces(cls));
        for (int i = 0; i < ifaces.size(); i++) {
            Class iface = (Class) ifaces.get(i);
            if (skip.contains(iface)) {
                continue;
            }
            PropertyDescriptor[] pds;
            try {
                pds = Introspector.getBeanInfo(iface).getPropertyDescriptors();
            } catch (IntrospectionException e) {
                throw new IllegalArgumentException(iface.getName(), e);
            }
            for (int j = 0; j < pds.length; j++) {
                PropertyDescriptor known = (PropertyDescriptor) byName.get(pds[j].getName());
                if (known == null) {
                    byName.put(pds[j].getName(), pds[j]);
                } else if (known.getReadMethod() == null || known.getWriteMethod() == null) {
                    byName.put(pds[j].getName(), combine(known, pds[j]));
                }
            }
        }
        return (PropertyDescriptor[]) byName.values().toArray(new PropertyDescriptor[byName.size()]);
    }

    /**
     * A getter and its setter may be declared on different levels of the hierarchy; joins them
     * when their types agree.
     */
    private static PropertyDescriptor combine(PropertyDescriptor a, PropertyDescriptor b) {
        Method read = a.getReadMethod() != null ? a.getReadMethod() : b.getReadMethod();
        Method write = a.getWriteMethod() != null ? a.getWriteMethod() : b.getWriteMethod();
        if (read != null && write != null && read.getReturnType() != write.getParameterTypes()[0]) {
            return a;
        }
        try {
            return new PropertyDescriptor(a.getName(), read, write);
        } catch (IntrospectionException e) {
            throw new IllegalArgumentException(a.getName(), e);
        }
    }

    /**
     * The model interface name without the package prefix, for example "app.AppServer" for a
     * topology object.
     */
    public static String getCollationType(ModelObject mo) {
        Class iface = getModelObjectInterface(mo);
        if (iface == null) {
            return null;
        }
        String name = iface.getName();
        if (name.startsWith(TOPOLOGY_PREFIX)) {
            return name.substring(TOPOLOGY_PREFIX.length());
        }
        if (name.startsWith(MODEL_PREFIX)) {
            return name.substring(MODEL_PREFIX.length());
        }
        return name;
    }

    /**
     * The subtype that the object's objectType names after its collation type, or the whole
     * objectType when it does not start with the collation type; null while objectType is unset.
     */
    public static String getCollationSubtype(ModelObject mo) {
        if (mo == null || !mo.hasObjectType()) {
            return null;
        }
        String objectType;
        try {
            objectType = mo.getObjectType();
        } catch (AttributeNotSetException e) {
            return null;
        }
        String type = getCollationType(mo);
        if (objectType != null && type != null && objectType.startsWith(type + ".")) {
            return objectType.substring(type.length() + 1);
        }
        return objectType;
    }
}
