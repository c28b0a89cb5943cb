/*
 * Gives each model object in a graph a list of guids and reports them as GuidResult entries.
 * computeGuidResults hands the root to compute, which names an object once through name and then
 * walks its attributes to reach the rest of the graph. name finds the owning class through
 * ruleOwner, turns each sorted rule into a key via ruleKey and text, and hashes it with digest.
 * Attributes holding model objects are named recursively first, so their guids feed the referring
 * object's keys. The caller's dependencyMap caches results across calls, while an identity map
 * tracks the current call.
 */
package com.seldelor.platform.model.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.meta.NamingRule;
import com.seldelor.platform.model.topology.meta.ObjectAttribute;
import com.seldelor.platform.model.topology.meta.ObjectClass;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Computes the guids of model objects from the naming rules of their classes. A naming rule
 * names the attributes that identify an object; when all of them are set, the guid is the MD5
 * digest of the class that owns the rule and the attribute values. Attributes that refer to
 * other model objects contribute the guid of that object, so a whole object graph is named
 * bottom up. A class without rules of its own uses the rules of its base class.
 */
public class NamingUtility {
    private static final Logger LOG = LogFactory.getLogger(NamingUtility.class);

    /**
     * Metadata classes keyed by name; a later entry with the same name replaces an earlier one.
     */
    private final Map classes_ = new HashMap();
    /**
     * Only appears in the debug message of the versioned computeGuidResults.
     */
    private final String release_;
    private final boolean resolveMasters_;
    private final NamingUtilityDataSource dataSource_;

    /**
     * Package-private; NamingUtilityFactory calls it. Every metaData element must be an
     * ObjectClass, and a null list leaves no classes, so objects then get only their stored guid
     * and any masters.
     */
    NamingUtility(List metaData, String release, boolean resolveMasters, NamingUtilityDataSource dataSource) {
        release_ = release;
        resolveMasters_ = resolveMasters;
        dataSource_ = dataSource;
        if (metaData != null) {
            for (Iterator it = metaData.iterator(); it.hasNext();) {
                ObjectClass oc = (ObjectClass) it.next();
                try {
                    classes_.put(oc.getName(), oc);
                } catch (AttributeNotSetException e) {
                    // An unnamed class could never be found by ruleOwner, so it is dropped.
                    LOG.debug("Object class without a name skipped", e);
                }
            }
        }
    }

    /**
     * Guid results for obj and every model object reachable from it.
     */
    public List computeGuidResults(ModelObject obj, Map dependencyMap) {
        // A fresh identity map per call means a result cached in dependencyMap by an earlier call
        // is still listed again in this call's results.
        List results = new ArrayList();
        compute(obj, dependencyMap, results, new IdentityHashMap());
        return results;
    }

    /**
     * Guid results for obj and every model object reachable from it, for the given version of
     * the topology.
     */
    public List computeGuidResults(ModelObject obj, Map dependencyMap, long version) {
        // version only reaches this log line; the result equals the two-argument form.
        LOG.debug("Computing guids for version " + version + " (" + release_ + ")");
        return computeGuidResults(obj, dependencyMap);
    }

    /**
     * visiting holds, by identity, the objects being named and the results already listed.
     */
    private GuidResult compute(ModelObject obj, Map dependencyMap, List results, Map visiting) {
        // The cache uses the caller's map and its notion of key equality, while the cycle test
        // below uses identity.
        GuidResult result = (GuidResult) dependencyMap.get(obj);
        if (result == null) {
            // obj is not cached but already marked, so it is being named further up the stack: a
            // reference cycle. Returning null makes text treat the attribute as unset, so the rule
            // that led here yields no key. Example: A's rule refers to B and B's rule to A; B is
            // named without that rule, and A then uses B's first guid.
            if (visiting.containsKey(obj)) {
                return null;
            }
            // Marked before name runs, because name recurses into referenced objects and must find
            // obj here to stop the cycle above.
            visiting.put(obj, obj);
            result = name(obj, dependencyMap, results, visiting);
            dependencyMap.put(obj, result);
        }
        // visiting also holds GuidResults, so each result is listed and walked at most once per
        // call. Objects named inside name are listed before the object referring to them: if A's
        // rule uses B, results read [B, A], and the later walk of A finds B's result already
        // listed.
        if (!visiting.containsKey(result)) {
            visiting.put(result, result);
            results.add(result);
            walk(obj, dependencyMap, results, visiting);
        }
        return result;
    }

    /**
     * Names every model object that obj refers to, so that the results cover the whole graph.
     */
    private void walk(ModelObject obj, Map dependencyMap, List results, Map visiting) {
        Map attributes = obj.getAllAttributes();
        if (attributes == null) {
            return;
        }
        // Only direct model object values and arrays whose element type is a model object type are
        // followed; lists, Object[] arrays and null elements are not.
        for (Iterator it = attributes.values().iterator(); it.hasNext();) {
            Object value = it.next();
            if (value instanceof ModelObject) {
                compute((ModelObject) value, dependencyMap, results, visiting);
            } else if (value != null && value.getClass().isArray()
                       && ModelObject.class.isAssignableFrom(value.getClass().getComponentType())) {
                for (int i = 0; i < Array.getLength(value); i++) {
                    if (Array.get(value, i) != null) {
                        compute((ModelObject) Array.get(value, i), dependencyMap, results, visiting);
                    }
                }
            }
        }
    }

    private GuidResult name(ModelObject obj, Map dependencyMap, List results, Map visiting) {
        List guids = new ArrayList();
        try {
            // A guid already stored on obj goes first, ahead of rule guids, unless a master is
            // moved in front below.
            if (obj.hasGuid() && obj.getGuid() != null) {
                guids.add(obj.getGuid());
            }
        } catch (AttributeNotSetException e) {
            LOG.debug("guid not readable", e);
        }
        // No owner means no rule guids, leaving only the stored guid, if any.
        ObjectClass owner = ruleOwner(InterfaceIntrospector.getModelObjectInterface(obj));
        if (owner != null) {
            NamingRule[] rules = sortedRules(owner);
            // Rules run in priority order, so the first rule guid comes from the lowest priority
            // value; a guid equal to one already listed is not added again.
            for (int i = 0; i < rules.length; i++) {
                String key = ruleKey(owner, rules[i], obj, dependencyMap, results, visiting);
                if (key != null) {
                    Guid guid = digest(key);
                    if (!guids.contains(guid)) {
                        guids.add(guid);
                    }
                }
            }
        }
        // The first master moves to the front, where text reads it as this object's name for
        // referring objects. Example: guids [g1, g2] with g2's master m give [m, g1, g2]; if m
        // equals g2 the list becomes [g2, g1].
        List masters = masters(guids);
        if (!masters.isEmpty()) {
            guids.remove(masters.get(0));
            guids.add(0, masters.get(0));
        }
        return new GuidResult(obj, guids, masters, !masters.isEmpty());
    }

    /**
     * The metadata class whose naming rules apply to the model interface: the class itself or
     * the nearest base class that has rules.
     */
    private ObjectClass ruleOwner(Class iface) {
        // Each step tries the metadata entry by name; without rules it follows the metadata base
        // class, and only when that is absent the next ModelObject super interface of cls. cls
        // advances only in that fallback, so after a metadata step the fallback starts from the
        // last interface reached through Java. A null interface or a chain without rules gives
        // null.
        String name = iface == null ? null : iface.getName();
        Class cls = iface;
        while (name != null) {
            ObjectClass oc = (ObjectClass) classes_.get(name);
            if (oc != null && oc.hasNamingRules()) {
                try {
                    if (oc.getNamingRules() != null && oc.getNamingRules().length > 0) {
                        return oc;
                    }
                } catch (AttributeNotSetException e) {
                    LOG.debug("naming rules not readable for " + name, e);
                }
            }
            String base = null;
            try {
                if (oc != null && oc.hasBaseClass()) {
                    base = oc.getBaseClass();
                }
            } catch (AttributeNotSetException e) {
                LOG.debug("base class not readable for " + name, e);
            }
            if (base == null && cls != null) {
                cls = superInterface(cls);
                base = cls == null ? null : cls.getName();
            }
            name = base;
        }
        return null;
    }

    private static Class superInterface(Class iface) {
        // Only the first super interface extending ModelObject, in declaration order, is followed.
        Class[] supers = iface.getInterfaces();
        for (int i = 0; i < supers.length; i++) {
            if (ModelObject.class.isAssignableFrom(supers[i])) {
                return supers[i];
            }
        }
        return null;
    }

    private static NamingRule[] sortedRules(ObjectClass owner) {
        NamingRule[] rules;
        try {
            // Cloned so the sort below does not reorder the owner's own array.
            rules = owner.getNamingRules().clone();
        } catch (AttributeNotSetException e) {
            return new NamingRule[0];
        }
        // Ascending priority; Arrays.sort on objects is stable, so rules with equal priority keep
        // their metadata order.
        Arrays.sort(rules, new Comparator() {
            public int compare(Object a, Object b) {
                return priority((NamingRule) a) - priority((NamingRule) b);
            }
        });
        return rules;
    }

    private static int priority(NamingRule rule) {
        try {
            // An unset priority sorts last.
            return rule.hasRulePriority() ? rule.getRulePriority() : Integer.MAX_VALUE;
        } catch (AttributeNotSetException e) {
            return Integer.MAX_VALUE;
        }
    }

    /**
     * The text a rule names obj by, or null when one of its attributes is unset.
     */
    private String ruleKey(ObjectClass owner, NamingRule rule, ModelObject obj, Map dependencyMap,
                           List results, Map visiting) {
        ObjectAttribute[] attrs;
        try {
            // A rule with no name attributes contributes no guid.
            attrs = rule.hasNameAttributes() ? rule.getNameAttributes() : null;
            if (attrs == null || attrs.length == 0) {
                return null;
            }
            // The key starts with the owner's name rather than obj's class, so a subclass named by
            // inherited rules gets the same guid as a base-class object with equal values.
            // Example: owner com.x.Host with name=web and port=80 gives
            // com.x.Host;name=web;port=80.
            StringBuffer key = new StringBuffer(owner.getName());
            for (int i = 0; i < attrs.length; i++) {
                String attr = attrs[i].getName();
                String text = text(value(obj, attr), dependencyMap, results, visiting);
                // One unset attribute voids the whole rule.
                if (text == null) {
                    return null;
                }
                key.append(';').append(attr).append('=').append(text);
            }
            return key.toString();
        } catch (AttributeNotSetException e) {
            return null;
        }
    }

    private String text(Object value, Map dependencyMap, List results, Map visiting) {
        if (value == null) {
            return null;
        }
        if (value instanceof ModelObject) {
            // Referenced objects are named first, and their leading guid, the master if one was
            // found, stands for them; a cycle or an object with no guids yields null.
            GuidResult ref = compute((ModelObject) value, dependencyMap, results, visiting);
            return ref == null || ref.getGuidList().isEmpty() ? null : ref.getGuidList().get(0).toString();
        }
        if (value.getClass().isArray()) {
            List parts = new ArrayList();
            // Every element must have a text, and an empty array counts as unset.
            for (int i = 0; i < Array.getLength(value); i++) {
                String part = text(Array.get(value, i), dependencyMap, results, visiting);
                if (part == null) {
                    return null;
                }
                parts.add(part);
            }
            if (parts.isEmpty()) {
                return null;
            }
            // Sorting makes element order irrelevant: {"b","a"} and {"a","b"} both give [a, b].
            Collections.sort(parts);
            return parts.toString();
        }
        // Other values enter the key in their toString form, so 80 becomes the text 80.
        return String.valueOf(value);
    }

    /**
     * The value of an attribute, or null when it is unset.
     */
    private static Object value(ModelObject obj, String attr) {
        // A key present in getAllAttributes wins even when it maps to null.
        Map attributes = obj.getAllAttributes();
        if (attributes != null && attributes.containsKey(attr)) {
            return attributes.get(attr);
        }
        // Otherwise public no-argument has and get methods are tried, named from attr with its
        // first letter upper-cased: port gives hasPort and getPort. A missing has method means the
        // getter is called directly; a missing getter means unset.
        String suffix = Character.toUpperCase(attr.charAt(0)) + attr.substring(1);
        try {
            Method has = method(obj, "has" + suffix);
            if (has != null && !((Boolean) has.invoke(obj, (Object[]) null)).booleanValue()) {
                return null;
            }
            Method get = method(obj, "get" + suffix);
            return get == null ? null : get.invoke(obj, (Object[]) null);
        } catch (InvocationTargetException e) {
            // An AttributeNotSetException from the getter just means unset; any other failure is
            // logged and also treated as unset.
            if (!(e.getCause() instanceof AttributeNotSetException)) {
                LOG.debug("attribute " + attr + " not readable", e.getCause());
            }
            return null;
        } catch (IllegalAccessException e) {
            LOG.debug("attribute " + attr + " not accessible", e);
            return null;
        }
    }

    private static Method method(Object obj, String name) {
        try {
            // getMethod finds public methods only, inherited ones included.
            return obj.getClass().getMethod(name, (Class[]) null);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    /**
     * The stored masters of the given guids, each once, in the order of the guids.
     */
    private List masters(List guids) {
        List masters = new ArrayList();
        // Without master resolution or a data source no lookups happen and the object is never
        // marked master.
        if (!resolveMasters_ || dataSource_ == null) {
            return masters;
        }
        for (Iterator it = guids.iterator(); it.hasNext();) {
            try {
                // Each guid is looked up on its own, so an object with n guids costs n calls; null
                // answers and repeats are dropped.
                Guid master = dataSource_.getMasterGuid(Collections.singletonList(it.next()));
                if (master != null && !masters.contains(master)) {
                    masters.add(master);
                }
            } catch (Exception e) {
                // Nothing in this class catches this, so one data source failure aborts the whole
                // computation.
                throw new IllegalStateException("Master guid lookup failed", e);
            }
        }
        return masters;
    }

    private static Guid digest(String key) {
        try {
            // MD5 yields 16 bytes; encoding the key as UTF-8 keeps the guid independent of the
            // platform charset.
            return new Guid(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        } catch (GuidFormatException e) {
            throw new IllegalStateException(e);
        }
    }
}
