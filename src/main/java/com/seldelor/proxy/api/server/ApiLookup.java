package com.seldelor.proxy.api.server;

import com.seldelor.platform.model.ModelMetaInfo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * The model classes the API knows, by the short names queries and clients use: every class
 * listed in ModelMetaInfo, under its simple name. A simple name shared by classes of two
 * packages is left out, and those classes are reached by their full names.
 */
public class ApiLookup
{
    private static Map names_ = null;

    private static synchronized Map names()
    {
        if (names_ == null) {
            Map names = new TreeMap();
            TreeSet shared = new TreeSet();
            for (Iterator it = ModelMetaInfo.MetaInfo.keySet().iterator(); it.hasNext();) {
                String full = (String) it.next();
                String simple = full.substring(full.lastIndexOf('.') + 1);
                if (names.containsKey(simple) && !full.equals(names.get(simple))) {
                    shared.add(simple);
                }
                names.put(simple, full);
            }
            names.keySet().removeAll(shared);
            names_ = names;
        }
        return names_;
    }

    /** Short name to full class name, as QueryParser takes it. */
    public static HashMap getMap()
    {
        return new HashMap(names());
    }

    /** The short names, sorted. */
    public static String[] getNames()
    {
        return (String[]) names().keySet().toArray(new String[0]);
    }

    /** The class a short or full name stands for. */
    public static Class lookup(String name) throws ClassNotFoundException
    {
        String full = (String) names().get(name.trim());
        return Class.forName(full != null ? full : name.trim());
    }
}
