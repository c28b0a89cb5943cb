package com.seldelor.topomgr.jdo.topology.app;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.SoftwareImage;
import com.seldelor.topomgr.MissingKeyException;
import com.seldelor.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.messages.TopomgrLocalizedMessages;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Persistent bean for a SoftwareImage. Two key sets can identify the same image: product version,
 * product name and library together, or the managed system name alone. A match on either set
 * counts as the same image.
 */
public class SoftwareImageJdo extends com.seldelor.topomgr.jdo.BaseJdo
        implements javax.jdo.spi.PersistenceCapable, com.seldelor.platform.model.topology.app.SoftwareImage {

    /**
     * The logger.
     */
    private static Logger log_;


    /**
     * This method searches the given JdoUpdateMap and the persistent store
     * for an existing Bean for which the sameJdo() method returns true for
     * the given SoftwareImage. It searches the persistent store only if the update
     * map does not have a matching BaseJdo. If a matching BaseJdo is not found
     * it returns null.
     *
     * @param obj        The software image object for which a Jdo is being searched.
     * @param ctx        the context for this action
     * @param updateMap  the TopoJdoUpdateMap for the transaction.
     * @return Either an existing Bean for which the sameJdo() method returns true for
     *         the given software image argument or null in the absence of one.
     * @see com.seldelor.topomgr.context.TopologyActionContext
     * @see com.seldelor.topomgr.jdo.util.JdoUpdateMap
     */
    public static com.seldelor.topomgr.jdo.BaseJdo
    findSpecificJdo(final com.seldelor.platform.model.topology.app.SoftwareImage obj,
                    com.seldelor.topomgr.context.TopologyActionContext ctx, com.seldelor.topomgr.jdo.util.JdoUpdateMap updateMap)
            throws MissingKeyException {

        // Declared outside the try so the finally block can see it. It stays null if getUpdateMap
        // or getJdoKeys throws.
        Map objKeys = null;

        try {
            // Look in the update map first.
            Set updatedJdos = updateMap.getJdos();

            // Get all the keys associated with the software image object.
            objKeys = getJdoKeys(obj, ctx, updateMap);

            Iterator iter = updatedJdos.iterator();

            BaseJdo j;

            while (iter.hasNext()) {
                j = (BaseJdo) iter.next();

                // Entries already in the update map take precedence over the persistent store, so
                // a bean created or changed earlier in this transaction is found before any stored
                // copy.
                if ((j instanceof SoftwareImageJdo) &&
                        ((SoftwareImageJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
                    // One of the jdo's of the update map is a match.
                    return j;
                }
            }

            // Look in persistence only if updateMap does not have a Jdo.
            BaseJdo jdo = getJdo(obj, ctx, updateMap);

            if (jdo != null) {
                return jdo;
            } else {
                return null;
            }
        } finally {
            // Runs both on return and on exception, and empties the key map, which may hold a
            // reference to a library bean.
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    /**
     * This method searches the given JdoUpdateMap and the persistent store
     * for an existing Bean for which the sameJdoTest() method returns true for
     * the given SoftwareImage. It searches the update map first
     * and the persistent store next.
     * If a matching BaseJdo is not found it returns null.
     *
     * @param obj        The software image object for which a Jdo is being searched.
     * @param ctx        the context for this action
     * @param updateMap  the TopoJdoUpdateMap for the transaction.
     * @return Either an existing Bean for which the sameJdoTest() method returns true for
     *         the given software image argument or null in the absence of one.
     * @see com.seldelor.topomgr.context.TopologyActionContext
     * @see com.seldelor.topomgr.jdo.util.JdoUpdateMap
     */
    public static com.seldelor.topomgr.jdo.BaseJdo
    findJdoTest(final com.seldelor.platform.model.topology.app.SoftwareImage obj,
                com.seldelor.topomgr.context.TopologyActionContext ctx, com.seldelor.topomgr.jdo.util.JdoUpdateMap updateMap)
            throws MissingKeyException {

        // Only delegates. The update map and then the persistent store are searched by
        // findSpecificJdoTest.
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);

        if (jdo != null) {
            return jdo;
        } else {
            return null;
        }
    }

    /**
     * This method searches for an existing Bean for which the sameJdoTest() method returns true for
     * the given SoftwareImage. It searches the given JdoUpdateMap first and the persistent
     * store next.
     * If a matching BaseJdo is not found it returns null;
     *
     * @param obj        The software image object for which a Jdo is being searched.
     * @param ctx        the context for this action
     * @param updateMap  the TopoJdoUpdateMap for the transaction.
     * @return Either an existing Bean for which the sameJdoTest() method returns true for
     *         the SoftwareImage argument or null in the absence of one.
     * @see com.seldelor.topomgr.context.TopologyActionContext
     * @see com.seldelor.topomgr.jdo.util.JdoUpdateMap
     */
    public static com.seldelor.topomgr.jdo.BaseJdo
    findSpecificJdoTest(final com.seldelor.platform.model.topology.app.SoftwareImage obj,
                        com.seldelor.topomgr.context.TopologyActionContext ctx, com.seldelor.topomgr.jdo.util.JdoUpdateMap updateMap)
            throws MissingKeyException {

        // Look in the update map first.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();

        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();

            // The candidate is compared with sameJdoTest, which reads the attributes from obj
            // directly instead of a prepared key map.
            if ((j instanceof SoftwareImage) &&
                    ((SoftwareImageJdo) j).sameJdoTest(obj, ctx, updateMap)) {
                // One of the jdo's of the update map is a match.
                return j;
            }
        }

        // Look in persistence only if updateMap does not have a Jdo.
        BaseJdo jdo = getJdo(obj, ctx, updateMap);

        if (jdo != null) {
            return jdo;
        } else {
            return null;
        }
    }

    /**
     * This method compares the given key values of a SoftwareImage with the
     * latest values of this Jdo. Returns true if product version, product name
     * and library all match, or if the managed system name matches.
     *
     * @param obj        The SoftwareImage object.
     * @param ctx        The topology action context.
     * @param objKeys    the JDO keys of the given software image.
     * @param updateMap  The updateMap.
     * @return           true if beans are same, false otherwise.
     */

    public boolean sameJdo(final com.seldelor.platform.model.topology.app.SoftwareImage obj,
                           final Map objKeys,
                           final com.seldelor.topomgr.context.TopologyActionContext ctx,
                           final com.seldelor.topomgr.jdo.util.JdoUpdateMap updateMap) {

        boolean notSame = false;

        if (!notSame) {
            // A key missing from objKeys counts as a mismatch for its whole key set. So an image
            // with no product version can only match through the managed system name.
            if (objKeys.get("productVersion") != null) {
                final String objVal = (String) objKeys.get("productVersion");
                final String jdoVal = (String) findLatestValue(this, "productVersion",
                                                               jdoGetproductVersion_(this), updateMap);

                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        if (!notSame) {
            if (objKeys.get("productName") != null) {
                final String objVal = (String) objKeys.get("productName");
                final String jdoVal = (String) findLatestValue(this, "productName",
                                                               jdoGetproductName_(this), updateMap);

                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        if (!notSame) {
            // The library key holds the DefinitiveSoftwareLibraryJdo that getJdoKeys resolved, so
            // it is compared with jdoCompare as a bean, not as a string.
            if (objKeys.get("library") != null) {
                final BaseJdo objVal = (BaseJdo) objKeys.get("library");
                final BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "library", jdoGetlibrary_(this), updateMap);

                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        if (!notSame) {
            return true;
        }
        // The first key set failed, so the flag is cleared and the managed system name is tried on
        // its own. Without this reset the second set could never match.
        notSame = false;

        if (!notSame) {
            if (objKeys.get("managedSystemName") != null) {
                final String objVal = (String) objKeys.get("managedSystemName");
                final String jdoVal = (String) findLatestValue(this, "managedSystemName",
                                                               jdoGetmanagedSystemName_(this), updateMap);

                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        if (!notSame) {
            return true;
        }

        return false;
    }

    /**
     * This method is used to compare the state of the given SoftwareImage with
     * that of this Bean. This method gets the attribute values from the
     * SoftwareImage object instead of the Bean. Returns true if the
     * beans are same; mismatches are logged.
     *
     * @param obj       The SoftwareImage object.
     * @param ctx       The topology action context.
     * @param updateMap The updateMap.
     * @return          true if beans are same, false otherwise.
     * @exception       MissingKeyException if the library Jdo cannot be looked up
     */
    public boolean sameJdoTest(final com.seldelor.platform.model.topology.app.SoftwareImage obj,
                               final com.seldelor.topomgr.context.TopologyActionContext ctx,
                               final com.seldelor.topomgr.jdo.util.JdoUpdateMap updateMap)
            throws MissingKeyException {
        boolean notSame = false;

        if (!notSame) {
            try {
                if (obj.hasProductVersion()) {
                    // The 192 passed to purifyString must stay the same here, in getJdoKeys and
                    // for every string key. Otherwise the value from the image and the stored
                    // value are prepared differently and stop comparing equal.
                    final String objVal = purifyString(obj.getProductVersion(), 192);
                    final String jdoVal = (String) findLatestValue(this, "productVersion",
                                                                   jdoGetproductVersion_(this), updateMap);

                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        // The new Exception() is not thrown. It only puts a stack trace in the
                        // log, showing which caller hit the mismatch.
                        log_.error(TopomgrLocalizedMessages.getFormattedString
                                ("Jdo.E.8", new Object[]
                                        {"com.seldelor.platform.model.topology.app.SoftwareImage", jdoVal, objVal}
                                ), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString
                        ("Jdo.E.9", new Object[]
                                {"com.seldelor.platform.model.topology.app.SoftwareImage", "productVersion"}
                        ), new Exception());
                notSame = true;
            }
        }

        try {
            // Unlike sameJdo, an attribute the image does not have is skipped rather than counted
            // as a mismatch. An image with none of the three first-set attributes therefore
            // matches on the first set. Only a differing value, or a getter that throws, rejects
            // the set.
            if (!notSame && obj.hasProductName()) {
                final String objVal = purifyString(obj.getProductName(), 192);
                final String jdoVal = (String) findLatestValue(this, "productName",
                                                               jdoGetproductName_(this), updateMap);

                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString
                            ("Jdo.E.8", new Object[]
                                    {"com.seldelor.platform.model.topology.app.SoftwareImage", jdoVal, objVal}
                            ), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString
                    ("Jdo.E.9", new Object[]
                            {"com.seldelor.platform.model.topology.app.SoftwareImage", "productName"}
                    ), new Exception());
            notSame = true;
        }

        try {
            if (!notSame && obj.hasLibrary()) {
                // A MissingKeyException from the library lookup is not caught here and leaves this
                // method. In getJdoKeys the same failure is only logged.
                final BaseJdo objVal = DefinitiveSoftwareLibraryJdo.findJdo(obj.getLibrary(), ctx, updateMap);
                final BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "library", jdoGetlibrary_(this), updateMap);

                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString
                            ("Jdo.E.8", new Object[]
                                    {"com.seldelor.platform.model.topology.app.SoftwareImage", jdoVal, objVal}
                            ), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString
                    ("Jdo.E.9", new Object[]
                            {"com.seldelor.platform.model.topology.app.SoftwareImage", "library"}
                    ), new Exception());
            notSame = true;
        }

        if (!notSame) {
            return true;
        }
        // The first key set failed, so the flag is cleared before the managed system name is tried
        // on its own.
        notSame = false;

        if (!notSame) {
            try {
                if (obj.hasManagedSystemName()) {
                    final String objVal = purifyString(obj.getManagedSystemName(), 192);
                    final String jdoVal = (String) findLatestValue(this, "managedSystemName",
                                                                   jdoGetmanagedSystemName_(this), updateMap);

                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString
                                ("Jdo.E.8", new Object[]
                                        {"com.seldelor.platform.model.topology.app.SoftwareImage", jdoVal, objVal}
                                ), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString
                        ("Jdo.E.9", new Object[]
                                {"com.seldelor.platform.model.topology.app.SoftwareImage", "managedSystemName"}
                        ), new Exception());
                notSame = true;
            }
        }

        if (!notSame) {
            return true;
        }

        return false;
    }

    /**
     * This method is used to construct the keys of a JDO from the attribute
     * values of the given SoftwareImage.
     *
     * @param obj        The SoftwareImage whose JDO needs to be found.
     * @param ctx        the context for the action
     * @param updateMap  the JdoUpdateMap
     * @return           Map of key field values.
     */
    public static java.util.Map getJdoKeys(final com.seldelor.platform.model.topology.app.SoftwareImage obj,
                                           com.seldelor.topomgr.context.TopologyActionContext ctx,
                                           com.seldelor.topomgr.jdo.util.JdoUpdateMap updateMap) {
        // At most four keys are put. A key is left out when the image lacks the attribute, when
        // its getter throws AttributeNotSetException, or when the library lookup throws
        // MissingKeyException. Failures are logged and never rethrown, so the caller always gets a
        // map, possibly empty.
        Map keys = new HashMap(13);

        try {
            if (obj.hasProductVersion()) {
                keys.put("productVersion", purifyString(obj.getProductVersion(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString
                    ("Jdo.E.9", new Object[]
                            {"com.seldelor.platform.model.topology.app.SoftwareImage", "productVersion"}
                    ), new Exception());
        }

        try {
            if (obj.hasProductName()) {
                keys.put("productName", purifyString(obj.getProductName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString
                    ("Jdo.E.9", new Object[]
                            {"com.seldelor.platform.model.topology.app.SoftwareImage", "productName"}
                    ), new Exception());
        }

        try {
            if (obj.hasLibrary()) {
                // The library is stored as its resolved bean, not the model object, so sameJdo can
                // compare it with the library bean held by this Jdo.
                keys.put("library", DefinitiveSoftwareLibraryJdo.findJdo(obj.getLibrary(), ctx, updateMap));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString
                    ("Jdo.E.9", new Object[]
                            {"com.seldelor.platform.model.topology.app.SoftwareImage", "library"}
                    ), new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        try {
            if (obj.hasManagedSystemName()) {
                // Each attribute has its own try block, so one failing getter does not stop the
                // others from being collected.
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString
                    ("Jdo.E.9", new Object[]
                            {"com.seldelor.platform.model.topology.app.SoftwareImage", "managedSystemName"}
                    ), new Exception());
        }

        return keys;
    }

    /**
     * This method is used to compare bean instances.  It tests if the given bean is similar to
     * this bean.
     *
     * @param obj The bean being compared to this bean.
     * @return    true if the beans are similar
     */
    public boolean similarJdo(final SoftwareImageJdo obj) {
        // Unlike sameJdo, this compares the stored fields of both beans directly, without
        // findLatestValue or the update map.
        if (obj == null) {
            return false;
        }

        boolean notSimilar = false;

        if (!notSimilar) {
            // A null on either side counts as not similar, even when both are null.
            if ((jdoGetproductVersion_(this) != null) &&
                    (jdoGetproductVersion_(obj) != null)) {
                if (!jdoGetproductVersion_(this).equals(jdoGetproductVersion_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }

        if (!notSimilar) {
            if ((jdoGetproductName_(this) != null) &&
                    (jdoGetproductName_(obj) != null)) {
                if (!jdoGetproductName_(this).equals(jdoGetproductName_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }

        if (!notSimilar) {
            if ((jdoGetlibrary_(this) != null) &&
                    (jdoGetlibrary_(obj) != null)) {
                // Libraries are compared recursively with their own similarJdo, not with equals.
                if (!jdoGetlibrary_(this).similarJdo(jdoGetlibrary_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }

        if (!notSimilar) {
            return true;
        }
        // The first key set failed, so the flag is cleared and only the managed system name
        // decides.
        notSimilar = false;

        if (!notSimilar) {
            // Both names must be non-null and equal for the beans to be similar through this key.
            if ((jdoGetmanagedSystemName_(this) != null) &&
                    (jdoGetmanagedSystemName_(obj) != null)) {
                if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }

        if (!notSimilar) {
            return true;
        }

        return false;
    }

}
