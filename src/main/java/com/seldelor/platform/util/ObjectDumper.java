/*
 * The public dump starts a recursive walk that appends to one buffer and shares one identity map
 * of the model objects printed so far. dumpAttributes lists a model object's readable attributes
 * by reflection and hands each value back to dump one level deeper. The caller writes the
 * indentation and label of an entry, and each branch of dump then finishes that line with a header
 * and a line break, so nested items follow on their own lines.
 */
package com.seldelor.platform.util;

import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Renders an object graph as indented text for logs and tests. A model object is shown by its
 * model interface and each attribute that is set (one per line, in name order); referenced model
 * objects, arrays, collections and maps are shown below their attribute with deeper indentation.
 * An object met again on the way down is shown only by its interface name, so cycles end.
 */
public class ObjectDumper {

    private static final String INDENT = "  ";

    public String dump(Object obj) {
        StringBuffer buf = new StringBuffer();
        // A fresh IdentityHashMap per call means objects are matched by reference, not equals, and
        // "see above" only refers to this one dump.
        dump(obj, "", buf, new IdentityHashMap());
        return buf.toString();
    }

    private void dump(Object obj, String indent, StringBuffer buf, IdentityHashMap seen) {
        if (obj == null) {
            buf.append("null\n");
        } else if (obj.getClass().isArray() && !(obj instanceof byte[] || obj instanceof char[])) {
            int n = Array.getLength(obj);
            // For example, a String[2] prints "java.lang.String[2]" and then the lines "  [0] ..."
            // and "  [1] ...".
            buf.append(obj.getClass().getComponentType().getName()).append('[').append(n).append("]\n");
            for (int i = 0; i < n; i++) {
                buf.append(indent).append(INDENT).append('[').append(i).append("] ");
                dump(Array.get(obj, i), indent + INDENT, buf, seen);
            }
        } else if (obj instanceof Collection) {
            buf.append(obj.getClass().getName()).append('(').append(((Collection) obj).size()).append(")\n");
            int i = 0;
            for (Iterator it = ((Collection) obj).iterator(); it.hasNext(); i++) {
                buf.append(indent).append(INDENT).append('[').append(i).append("] ");
                dump(it.next(), indent + INDENT, buf, seen);
            }
        } else if (obj instanceof Map) {
            buf.append(obj.getClass().getName()).append('(').append(((Map) obj).size()).append(")\n");
            for (Iterator it = ((Map) obj).entrySet().iterator(); it.hasNext();) {
                Map.Entry e = (Map.Entry) it.next();
                buf.append(indent).append(INDENT).append(e.getKey()).append(" = ");
                dump(e.getValue(), indent + INDENT, buf, seen);
            }
        } else if (obj instanceof ModelObject) {
            Class cls = InterfaceIntrospector.getModelObjectInterface(obj);
            // Without a known model interface, the runtime class names the object and supplies its
            // getters.
            String name = cls != null ? cls.getName() : obj.getClass().getName();
            if (seen.containsKey(obj)) {
                buf.append(name).append(" (see above)\n");
                return;
            }
            // The object is recorded before its attributes, so a reference back to it from below
            // prints "(see above)" instead of recursing.
            seen.put(obj, obj);
            buf.append(name).append('\n');
            dumpAttributes(obj, cls != null ? cls : obj.getClass(), indent + INDENT, buf, seen);
        } else if (obj instanceof byte[]) {
            buf.append("byte[").append(((byte[]) obj).length).append("]\n");
        } else if (obj instanceof char[]) {
            buf.append(new String((char[]) obj)).append('\n');
        } else {
            buf.append(obj).append('\n');
        }
    }

    private void dumpAttributes(Object obj, Class cls, String indent, StringBuffer buf,
                                IdentityHashMap seen) {
        Method[] methods = cls.getMethods();
        // Sorting by name gives a stable output order, since getMethods returns methods in no set
        // order.
        Arrays.sort(methods, new Comparator() {
            public int compare(Object a, Object b) {
                return ((Method) a).getName().compareTo(((Method) b).getName());
            }
        });
        for (int i = 0; i < methods.length; i++) {
            Method m = methods[i];
            String mname = m.getName();
            // Skips a bare "get", getters taking parameters, getClass and getAllAttributes.
            if (!mname.startsWith("get") || mname.length() == 3 || m.getParameterTypes().length != 0
                || mname.equals("getAllAttributes") || mname.equals("getClass")) {
                continue;
            }
            String attr = mname.substring(3);
            try {
                Method has = cls.getMethod("has" + attr, new Class[0]);
                // A has-method returning false marks the attribute as unset, so it is left out.
                if (!((Boolean) has.invoke(obj, new Object[0])).booleanValue()) {
                    continue;
                }
            } catch (NoSuchMethodException e) {
                // no "has" method: the getter decides
            } catch (Exception e) {
                // Any other failure of the has-method also leaves the attribute out.
                continue;
            }
            Object value;
            try {
                value = m.invoke(obj, new Object[0]);
            } catch (InvocationTargetException e) {
                // unset attribute
                continue;
            } catch (Exception e) {
                continue;
            }
            // A getter such as getHostName is shown as "hostName = ".
            buf.append(indent).append(Character.toLowerCase(attr.charAt(0))).append(attr.substring(1))
                .append(" = ");
            // The indent stays the same because it is already one level deeper than the owner's,
            // and nested items add INDENT themselves.
            dump(value, indent, buf, seen);
        }
    }
}
