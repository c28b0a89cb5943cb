package com.seldelor.topomgr.jdo.topology.sys.unix;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.unix.Unix;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.HashMap;
import java.util.Map;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of a Unix operating system; the checks below decide whether an incoming Unix is
 * the same as this stored entry or similar to another one.
 */
public class UnixJdo extends OperatingSystemJdo implements PersistenceCapable, Unix {

    // The checks are grouped by key; the object is the same as soon as every
    // attribute of one key group matches.
    public boolean sameJdoTest(Unix obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

        // An attribute the incoming object does not set is skipped and leaves notSame false, so a
        // key group whose attributes are all unset counts as a match. For example, if obj has
        // neither parent nor name, the method returns true at the first group.
        boolean notSame = false;

        if (!notSame)
            try {
                if (obj.hasParent()) {
                    // A MissingKeyException from this lookup is not caught here and leaves the
                    // method, while getJdoKeys only logs it.
                    BaseJdo objVal = ComputerSystemJdo.findJdo(
                            obj.getParent(),
                            ctx,
                            updateMap);

                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", OperatingSystemJdo.jdoGetparentOperatingSystem_(this), updateMap);

                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        // The new Exception() is passed only so the log shows the stack of this
                        // call; it is never thrown.
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.unix.Unix", jdoVal, objVal}), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.unix.Unix", "parent"}), new Exception());
                // An attribute that reports itself set but then throws on read counts as a
                // mismatch, but only for this group.
                notSame = true;
            }

        try {
            // Read only when the parent in this group matched, so a parent mismatch skips the name
            // read and its log entry.
            if (!notSame && obj.hasName()) {
                // Purified with the same limit of 192 as in getJdoKeys, so the compared value has
                // the same form as the stored key.
                String objVal = purifyString(obj.getName(), 192);

                String jdoVal = (String) findLatestValue(this, "name", OperatingSystemJdo.jdoGetname_(this), updateMap);

                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.unix.Unix", jdoVal, objVal}), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.unix.Unix", "name"}), new Exception());
            notSame = true;
        }
        if (!notSame)
            return true;
        // Reset before each new key group so a mismatch in one group does not carry into the next.
        // For example, if name differs but systemGuid is equal, the method still returns true at
        // the systemGuid group.
        notSame = false;


        if (!notSame)
            try {
                if (obj.hasParent()) {
                    BaseJdo objVal = ComputerSystemJdo.findJdo(
                            obj.getParent(),
                            ctx,
                            updateMap);

                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", OperatingSystemJdo.jdoGetparentOperatingSystem_(this), updateMap);

                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.unix.Unix", jdoVal, objVal}), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.unix.Unix", "parent"}), new Exception());
                notSame = true;
            }

        try {
            if (!notSame && obj.hasOsId()) {
                int objVal = obj.getOsId();

                Integer jdoVal = (Integer) findLatestValue(this, "osId", OperatingSystemJdo.jdoGetosId_(this), updateMap);


                // A missing stored osId counts as a mismatch. The values are compared as ints, so
                // it does not matter which Integer instance is stored.
                if (jdoVal == null || jdoVal.intValue() != objVal) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.unix.Unix", jdoVal, new Integer(objVal)}), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.unix.Unix", "osId"}), new Exception());
            notSame = true;
        }
        if (!notSame)
            return true;
        notSame = false;


        try {
            if (!notSame && obj.hasSystemGuid()) {
                String objVal = purifyString(obj.getSystemGuid(), 192);

                String jdoVal = (String) findLatestValue(this, "systemGuid", OperatingSystemJdo.jdoGetsystemGuid_(this), updateMap);

                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.unix.Unix", jdoVal, objVal}), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.unix.Unix", "systemGuid"}), new Exception());
            notSame = true;
        }
        if (!notSame)
            return true;
        notSame = false;


        if (!notSame)
            try {
                if (obj.hasParent()) {
                    BaseJdo objVal = ComputerSystemJdo.findJdo(
                            obj.getParent(), ctx, updateMap);

                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", OperatingSystemJdo.jdoGetparentOperatingSystem_(this), updateMap);


                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.unix.Unix", jdoVal, objVal}), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.unix.Unix", "parent"}), new Exception());
                notSame = true;
            }

        try {
            if (!notSame && obj.hasOSName()) {
                String objVal = purifyString(obj.getOSName(), 192);


                String jdoVal = (String) findLatestValue(this, "OSName", OperatingSystemJdo.jdoGetOSName_(this), updateMap);

                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.unix.Unix", jdoVal, objVal}), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.unix.Unix", "OSName"}), new Exception());
            notSame = true;
        }
        if (!notSame)
            return true;
        notSame = false;


        try {
            if (!notSame && obj.hasManagedSystemName()) {
                String objVal = purifyString(obj.getManagedSystemName(), 192);

                String jdoVal = (String) findLatestValue(this, "managedSystemName", OperatingSystemJdo.jdoGetmanagedSystemName_(this), updateMap);

                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.unix.Unix", jdoVal, objVal}), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.unix.Unix", "managedSystemName"}), new Exception());
            notSame = true;
        }
        if (!notSame)
            return true;
        notSame = false;


        try {
            if (!notSame && obj.hasFQDN()) {
                String objVal = purifyString(obj.getFQDN(), 192);

                String jdoVal = (String) findLatestValue(this, "FQDN", OperatingSystemJdo.jdoGetFQDN_(this), updateMap);

                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.unix.Unix", jdoVal, objVal}), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.unix.Unix", "FQDN"}), new Exception());
            notSame = true;
        }
        if (!notSame)
            return true;

        // Reached only when every key group, through the FQDN group, has found a mismatch or a
        // read failure.
        return false;
    } // end sameJdoTest

    /**
     * Builds the lookup keys from the key attributes that obj sets. An attribute that is unset or
     * fails to read is left out of the map, and the failure is logged, never thrown, so the map
     * may be empty.
     */
    public static Map getJdoKeys(Unix obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // At most seven distinct keys are stored: parentOperatingSystem, name, osId, systemGuid,
        // OSName, managedSystemName and FQDN.
        Map keys = new HashMap(13);

        try {
            // does the class itself have a parent ?
            if (obj.hasParent()) {
                BaseJdo jdo = ComputerSystemJdo.findJdo(
                        obj.getParent(), ctx, updateMap);

                // The same parent lookup runs again before osId and before OSName. Each put
                // replaces the previous value under the same key, so the map keeps one parent
                // entry.
                keys.put("parentOperatingSystem", jdo);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.unix.Unix", "parent"}), new Exception());
        } catch (MissingKeyException mkex) {
            // Unlike sameJdoTest, a failed parent lookup here only leaves the parent key out.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        try {
            if (obj.hasName()) {
                // Uses the same purifyString limit of 192 that sameJdoTest applies before
                // comparing, so keys built here line up with those checks.
                keys.put("name", purifyString(obj.getName(), 192));

            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.unix.Unix", "name"}), new Exception());
        }

        try {
            // does the class itself have a parent ?
            if (obj.hasParent()) {
                BaseJdo jdo = ComputerSystemJdo.findJdo(
                        obj.getParent(), ctx, updateMap);

                keys.put("parentOperatingSystem", jdo);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.unix.Unix", "parent"}), new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        try {
            if (obj.hasOsId()) {
                keys.put("osId", new Integer(obj.getOsId()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.unix.Unix", "osId"}), new Exception());
        }

        try {
            if (obj.hasSystemGuid()) {
                keys.put("systemGuid", purifyString(obj.getSystemGuid(), 192));

            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.unix.Unix", "systemGuid"}), new Exception());
        }

        try {
            // does the class itself have a parent ?
            if (obj.hasParent()) {
                BaseJdo jdo = ComputerSystemJdo.findJdo(
                        obj.getParent(), ctx, updateMap);

                keys.put("parentOperatingSystem", jdo);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.unix.Unix", "parent"}), new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        try {
            if (obj.hasOSName()) {
                keys.put("OSName", purifyString(obj.getOSName(), 192));

            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.unix.Unix", "OSName"}), new Exception());
        }

        try {
            if (obj.hasManagedSystemName()) {
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));

            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.unix.Unix", "managedSystemName"}), new Exception());
        }

        try {
            if (obj.hasFQDN()) {
                keys.put("FQDN", purifyString(obj.getFQDN(), 192));

            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.unix.Unix", "FQDN"}), new Exception());
        }

        return keys;

    } // end getJdoKeys

    /**
     * Looser than sameJdoTest. Returns true as soon as any single field among name, osId,
     * systemGuid, OSName, managedSystemName and FQDN is set on both objects and equal. Parent is
     * not compared, and the raw field values are compared without purifyString. For example,
     * different names with equal FQDN values still give true.
     */
    public boolean similarJdo(UnixJdo obj) {

        // A null argument is never similar.
        if (obj == null)
            return false;

        boolean notSimilar = false;


        // Each key field is checked on its own; both values must be set and equal.
        if (!notSimilar)
            if (OperatingSystemJdo.jdoGetname_(this) != null && OperatingSystemJdo.jdoGetname_(obj) != null) {
                if (!OperatingSystemJdo.jdoGetname_(this).equals(OperatingSystemJdo.jdoGetname_(obj)))
                    notSimilar = true;
            } else
                notSimilar = true;
        if (!notSimilar)
            return true;
        // Reset so the next field is judged on its own; a failed name match does not block a match
        // on osId.
        notSimilar = false;


        if (!notSimilar)
            if (OperatingSystemJdo.jdoGetosId_(this) != null && OperatingSystemJdo.jdoGetosId_(obj) != null) {
                // The osId values are compared with equals, so stored Integers with the same value
                // match even if they are different instances.
                if (!OperatingSystemJdo.jdoGetosId_(this).equals(OperatingSystemJdo.jdoGetosId_(obj)))
                    notSimilar = true;
            } else
                notSimilar = true;
        if (!notSimilar)
            return true;
        notSimilar = false;


        if (!notSimilar)
            if (OperatingSystemJdo.jdoGetsystemGuid_(this) != null && OperatingSystemJdo.jdoGetsystemGuid_(obj) != null) {
                if (!OperatingSystemJdo.jdoGetsystemGuid_(this).equals(OperatingSystemJdo.jdoGetsystemGuid_(obj)))
                    notSimilar = true;
            } else
                notSimilar = true;
        if (!notSimilar)
            return true;
        notSimilar = false;


        if (!notSimilar)
            if (OperatingSystemJdo.jdoGetOSName_(this) != null && OperatingSystemJdo.jdoGetOSName_(obj) != null) {
                if (!OperatingSystemJdo.jdoGetOSName_(this).equals(OperatingSystemJdo.jdoGetOSName_(obj)))
                    notSimilar = true;
            } else
                notSimilar = true;
        if (!notSimilar)
            return true;
        notSimilar = false;


        if (!notSimilar)
            if (OperatingSystemJdo.jdoGetmanagedSystemName_(this) != null && OperatingSystemJdo.jdoGetmanagedSystemName_(obj) != null) {
                if (!OperatingSystemJdo.jdoGetmanagedSystemName_(this).equals(OperatingSystemJdo.jdoGetmanagedSystemName_(obj)))
                    notSimilar = true;
            } else
                notSimilar = true;
        if (!notSimilar)
            return true;
        notSimilar = false;


        if (!notSimilar)
            if (OperatingSystemJdo.jdoGetFQDN_(this) != null && OperatingSystemJdo.jdoGetFQDN_(obj) != null) {
                if (!OperatingSystemJdo.jdoGetFQDN_(this).equals(OperatingSystemJdo.jdoGetFQDN_(obj)))
                    notSimilar = true;
            } else
                notSimilar = true;
        // Only FQDN is left at this point; if it is null on either side or differs, the result is
        // false.
        if (!notSimilar)
            return true;

        return false;
    } // end similarJdo

    private static Logger log_;

} // end UnixJdo
