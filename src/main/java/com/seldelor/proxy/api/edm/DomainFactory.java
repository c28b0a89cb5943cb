package com.seldelor.proxy.api.edm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * The domains of this process, by name.
 */
class DomainFactory
{
    private static final HashMap domains_ = new HashMap();

    static synchronized void registerDomain(DomainDefinition dd)
    {
        domains_.put(dd.getName(), dd);
    }

    static synchronized void unRegisterDomain(String name)
    {
        domains_.remove(name);
    }

    static synchronized DomainDefinition getDomain(String name)
    {
        return (DomainDefinition) domains_.get(name);
    }

    /** Name to definition, as QueryParser checks domain names against it. */
    static synchronized HashMap getMap()
    {
        return new HashMap(domains_);
    }

    /** The domains whose name is the given one or, for a pattern, matches it. */
    static synchronized List match(String pattern)
    {
        List list = new ArrayList();
        for (Iterator it = domains_.keySet().iterator(); it.hasNext();) {
            String name = (String) it.next();
            if (name.equals(pattern) || matches(name, pattern)) {
                list.add(domains_.get(name));
            }
        }
        return list;
    }

    private static boolean matches(String name, String pattern)
    {
        try {
            return name.matches(pattern);
        } catch (java.util.regex.PatternSyntaxException ex) {
            return false;
        }
    }
}
