/*
 * Loads the topology metadata once and indexes it by short class name so that standardization can
 * ask two questions. The first is which classes derive, directly or indirectly, from a given
 * class. The second is whether a named attribute of a class, or of any of its base classes, has
 * type java.lang.String. initializeMetaData must run first: it fills objectClassMap and
 * baseDerivedClassesMap, then rewrites the latter so each base maps to all of its descendants.
 * getDerivedClasses and isAttrString only read those two static maps, and they log an error when
 * called before a successful initialization.
 */
package com.seldelor.topomgr.standardization;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.meta.ObjectAttribute;
import com.seldelor.platform.model.topology.meta.ObjectClass;
import com.seldelor.platform.util.Props;
import com.seldelor.topomgr.util.MetaDataLoader;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class StandardizerMetaDataHelper {

    private static Logger log_ = LogFactory
            .getLogger(StandardizerMetaDataHelper.class);
    /**
     * Read once when the class loads. When true, the maps are dumped at debug level during
     * initialization, and the derived-class map is dumped both before and after normalization.
     */
    private static boolean verbose_ = Props.getStandardizationVerbose();
    /**
     * Maps short class name to ObjectClass. A later class with the same short name replaces an
     * earlier one.
     */
    private static HashMap objectClassMap = new HashMap();
    /**
     * Maps a short base class name to a HashSet of short derived names. After normalization each
     * set holds every descendant, not just direct subclasses. A class with no subclasses has no
     * key.
     */
    private static HashMap baseDerivedClassesMap = new HashMap();

    /**
     * Set only at the end of a successful initializeMetaData. A failed run leaves it false, so the
     * next call loads again, and re-adding names into the existing sets creates no duplicates.
     */
    private static boolean initialized = false;

    /**
     * Synchronized so two callers cannot fill the maps at the same time. After one success, later
     * calls return true without reloading.
     */
    public static synchronized boolean initializeMetaData() {
        log_.info("StandardizerMetaDataHelper::initializeMetaData() called.");

        if (initialized) {
            log_.debug("StandardizerMetaDataHelper::initializeMetaData() -- initialization already performed.  Returning true.");
            return true;
        }

        List objClasses = MetaDataLoader.loadMetaData();
        log_.debug("StandardizerMetaDataHelper::initializeMetaData() -- Class count = "
                        + objClasses.size());
        Iterator iter = objClasses.iterator();
        while (iter.hasNext()) {
            ObjectClass objCls = (ObjectClass) iter.next();
            try {
                objectClassMap.put(getShortName(objCls.getName()), objCls);
                if (objCls.hasBaseClass()) {

                    String objClassShortName = getShortName(objCls.getName());
                    String baseClassShortName = getShortName(objCls
                            .getBaseClass());

                    // Example: loading B with base A and then C with base A gives A -> {B, C}; the
                    // put below stores the same set instance again.
                    if (baseDerivedClassesMap.containsKey(baseClassShortName)) {
                        HashSet derivedClassesSet = (HashSet) baseDerivedClassesMap
                                .get(baseClassShortName);
                        derivedClassesSet.add(objClassShortName);
                        baseDerivedClassesMap.put(baseClassShortName,
                                derivedClassesSet);
                    } else {
                        HashSet derivedClassesSet = new HashSet();
                        derivedClassesSet.add(objClassShortName);
                        baseDerivedClassesMap.put(baseClassShortName,
                                derivedClassesSet);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error("StandardizerMetaDataHelper::initializeMetaData() -- AttributeNotSetException:  "
                                + ex.getMessage());
                log_.error("StandardizerMetaDataHelper::initializeMetaData() -- not able to initialize meta data... returning false.");
                return false;
            }
        }

        if (verbose_) {
            printObjectClassMap();
            printBaseDerivedClassesMap();
        }
        // Must follow the loop, because building the full descendant sets needs every direct
        // base-to-derived link in place.
        normalizeBaseDerivedClassesMap();
        if (verbose_) {
            printBaseDerivedClassesMap();
        }

        initialized = true;
        log_.debug("StandardizerMetaDataHelper::initializeMetaData() completed... returning true.");
        return true;
    }

    public static HashSet getDerivedClasses(String object) {

        if (!initialized) {
            log_.error("StandardizerMetaDataHelper::getDervivedClasses() -- metadata not initialized!");
            log_.error("StandardizerMetaDataHelper::getDervivedClasses() -- this should not be called without first initializing the metadata!");
        }

        // Returns null for any class that is not a key, such as a leaf class. The returned set is
        // the map's own instance, so a caller that changes it changes the map.
        return (HashSet) baseDerivedClassesMap.get(object);
    }

    public static boolean isAttrString(String object, String attr) {

        boolean isString = false;

        if (!initialized) {
            log_.error("StandardizerMetaDataHelper::isAttrString() -- metadata not initialized!");
            log_.error("StandardizerMetaDataHelper::isAttrString() -- this should not be called without first initializing the metadata!");
            return false;
        }

        log_
                .debug("StandardizerMetaDataHelper::isAttrString() started for object ("
                        + object + ") and attribute (" + attr + ").");

        // The lookup is by short name and is case-sensitive, unlike the attribute-name match
        // below.
        ObjectClass objectClass = (ObjectClass) objectClassMap.get(object);
        if (objectClass == null) {
            log_
                    .error("StandardizerMetaDataHelper::isAttrString() -- no objectClass found for object ("
                            + object + ") in the objectClassMap!");
            return false;
        }

        ObjectAttribute[] objectAttributes;

        try {
            objectAttributes = objectClass.getObjectAttributes();
        } catch (AttributeNotSetException ex) {
            log_
                    .warning("StandardizerMetaDataHelper::isAttrString() -- there are no object attributes fror the object class.");
            return false;
        }

        // Attribute names match case-insensitively, but the type must equal java.lang.String
        // exactly; the first matching attribute with a set type decides the result.
        for (int i = 0; i < objectAttributes.length; i++) {

            String objectAttributeName = "";

            try {
                objectAttributeName = objectAttributes[i].getName();
            } catch (AttributeNotSetException ex) {
                log_
                        .warning("StandardizerMetaDataHelper::isAttrString() -- object attribute's name is not set!");
                continue;
            }

            // Attributes whose name is empty are skipped.
            if (!objectAttributeName.equals("")) {

                log_
                        .debug("StandardizerMetaDataHelper::isAttrString() -- checking if attribute ("
                                + objectAttributeName + ") matches attribute.");

                if (objectAttributeName.equalsIgnoreCase(attr)) {
                    log_
                            .debug("StandardizerMetaDataHelper::isAttrString() -- attribute matched.");

                    try {
                        if (objectAttributes[i].getType().equals(
                                "java.lang.String")) {
                            log_
                                    .debug("StandardizerMetaDataHelper::isAttrString() -- attribute is a string.");
                            isString = true;
                            return isString;
                        } else {
                            log_
                                    .warning("StandardizerMetaDataHelper::isAttrString() -- attribute is not a String!  It is a ("
                                            + objectAttributes[i].getType()
                                            + ").");
                            isString = false;
                            return isString;
                        }
                    } catch (AttributeNotSetException ex) {
                        log_
                                .warning("StandardizerMetaDataHelper::isAttrString() -- object attribute's type is not set!");
                    }
                }
            }
        }

        // if you've gotten through the entire loop, then the attribute was not
        // found

        log_.debug("StandardizerMetaDataHelper::isAttrString() -- attribute ("
                + attr + ") was not found in object (" + object + ")... "
                + "checking for a baseClass");

        // Example: Router has base Device, and Device declares hostname as java.lang.String.
        // isAttrString("Router", "hostname") finds nothing in Router, recurses with "Device" and
        // returns true. A class whose base class is not set ends here with false.
        try {
            String baseClassShortName = getShortName(objectClass.getBaseClass());
            isString = isAttrString(baseClassShortName, attr);
        } catch (AttributeNotSetException ex) {
            log_
                    .debug("StandardizerMetaDataHelper::isAttrString() -- no baseClass for object ("
                            + object + ")");
        }

        log_.debug("StandardizerMetaDataHelper::isAttrString() completed ... returning " + isString);

        return isString;
    }

    private static void printObjectClassMap() {
        log_.debug("objectClassMap:");
        Set keys = objectClassMap.keySet();
        Iterator keysIter = keys.iterator();
        while (keysIter.hasNext()) {
            String key = (String) keysIter.next();
            try {
                log_.debug(key
                        + ":  "
                        + ((ObjectClass) objectClassMap.get(key)).getName());
            } catch (AttributeNotSetException ex) {
                log_
                        .error("StandardizerMetaDataHelper::printObjectClassMap() -- object class name is not set!");
            }
        }
    }

    private static void printBaseDerivedClassesMap() {
        log_.debug("baseDerivedClassesMap:");
        Set keys = baseDerivedClassesMap.keySet();
        Iterator keysIter = keys.iterator();
        while (keysIter.hasNext()) {
            String key = (String) keysIter.next();
            log_.debug(key + ":  " + baseDerivedClassesMap.get(key).toString());
        }
    }

    /**
     * Example: "com.x.Router" gives "Router", a name without a dot comes back unchanged, and
     * "a.b." gives an empty string.
     */
    public static String getShortName(String className) {
        String shortName = className;
        int idx1 = className.lastIndexOf(".");

        if (idx1 >= 0) {
            shortName = className.substring(idx1 + 1);
        }

        return shortName;
    }

    /**
     * Replaces each key's direct set with its full descendant set. A put on an existing key is not
     * a structural change, so the key iterator stays valid. Keys handled earlier may already hold
     * full sets, which the closure absorbs without changing the result.
     */
    private static void normalizeBaseDerivedClassesMap() {
        Set keys = baseDerivedClassesMap.keySet();
        Iterator keysIter = keys.iterator();
        while (keysIter.hasNext()) {
            String key = (String) keysIter.next();
            Set allDerivedClassesSet = getAllDerivedClasses(key);
            baseDerivedClassesMap.put(key, allDerivedClassesSet);
        }
    }

    /**
     * Example: with A -> {B} and B -> {C}, the call for A recurses into B, which gives {C}, and
     * into C, which gives an empty set because C is not a key, so the result is {B, C}. Always
     * returns a new set.
     */
    private static HashSet getAllDerivedClasses(String key) {

        HashSet allDerivedClasses = new HashSet();
        HashSet immediateDerivedClasses = new HashSet();
        HashSet classesToAdd = new HashSet();

        if (!baseDerivedClassesMap.containsKey(key)) {
            HashSet emptySet = new HashSet();
            return emptySet;
        } else {
            immediateDerivedClasses = (HashSet) baseDerivedClassesMap.get(key);
            Iterator classesIter = immediateDerivedClasses.iterator();
            while (classesIter.hasNext()) {
                String derivedClass = (String) classesIter.next();
                classesToAdd = getAllDerivedClasses(derivedClass);
                allDerivedClasses.addAll(immediateDerivedClasses);
                allDerivedClasses.addAll(classesToAdd);
            }
            return allDerivedClasses;
        }
    }

}
