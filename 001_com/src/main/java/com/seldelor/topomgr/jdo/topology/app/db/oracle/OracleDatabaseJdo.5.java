package com.seldelor.topomgr.jdo.topology.app.db.oracle;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.HashMap;
import java.util.Map;
import javax.jdo.spi.PersistenceCapable;

public class OracleDatabaseJdo
extends BaseJdo
implements PersistenceCapable, OracleDatabase {
    private static Logger log_;

    /**
     * Decides whether this stored record is the one the model object describes. The key attributes
     * form three groups (parent with name, domainName with name, managedSystemName alone). The
     * method returns true as soon as one whole group matches, and false only when all three fail.
     */
    public boolean sameJdoTest(OracleDatabase obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {
        boolean notSame = false;

        if (!notSame) {
            try {
                // An attribute the model object does not have set is skipped, so it never counts
                // against its group. A MissingKeyException from findJdo is not caught here and
                // reaches the caller.
                if (obj.hasParent()) {
                    BaseJdo objVal = OracleInstanceJdo.findJdo(obj.getParent(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentOracleDatabase_(this), updateMap);
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        Object[] objArray = new Object[] { "com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase", jdoVal, objVal };
                        // The new Exception() is never thrown. It only adds a stack trace to the
                        // log entry for the mismatch.
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", objArray), new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                Object[] objArray = new Object[] { "com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase", "parent" };
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", objArray), new Exception());
                notSame = true;
            }
        }

        try {
            // Skipped once the parent has already failed, so each group logs at most one mismatch.
            if (!notSame && obj.hasName()) {
                // Trimmed with purifyString at the same 192 limit that getJdoKeys uses, so the
                // compared value has the same form as the stored key.
                String objVal = purifyString(obj.getName(), 192);
                // Compares against findLatestValue, which is given updateMap, rather than only the
                // raw stored field.
                String jdoVal = (String) findLatestValue(this, "name", jdoGetname_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    Object[] objArray = new Object[] { "com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase", jdoVal, objVal };
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", objArray), new Exception());
                }
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            Object[] objArray = new Object[] { "com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase", "name" };
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", objArray), new Exception());
            notSame = true;
        }
        if (!notSame) {
            return true;
        }

        // Second Group of Attributes
        notSame = false;


        if (!notSame) {
            try {
                if (obj.hasDomainName()) {
                    String objVal = purifyString(obj.getDomainName(), 192);
                    String jdoVal = (String) findLatestValue(this, "domainName", jdoGetdomainName_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        Object[] objArray = new Object[] { "com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase", jdoVal, objVal };
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", objArray), new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                Object[] objArray = new Object[] { "com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase", "domainName" };
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", objArray), new Exception());
                notSame = true;
            }
        }

        try {
            if (!notSame && obj.hasName()) {
                String objVal = purifyString(obj.getName(), 192);
                String jdoVal = (String) findLatestValue(this, "name", jdoGetname_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    Object[] objArray = new Object[] { "com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase", jdoVal, objVal };
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", objArray), new Exception());
                }
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            Object[] objArray = new Object[] { "com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase", "name" };
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", objArray), new Exception());
            notSame = true;
        }
        if (!notSame) {
            return true;
        }

        // Third Group of Attributes
        notSame = false;


        if (!notSame) {
            try {
                if (obj.hasManagedSystemName()) {
                    String objVal = purifyString(obj.getManagedSystemName(), 192);
                    String jdoVal = (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        Object[] objArray = new Object[] { "com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase", jdoVal, objVal };
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", objArray), new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                Object[] objArray = new Object[] { "com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase", "managedSystemName" };
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", objArray), new Exception());
                notSame = true;
            }
        }
        if (!notSame) {
            return true;
        }

        // Reached only when every group has failed.
        return false;
    }

    /**
     * Collects the key attributes of the given model object that are set,
     * keyed by their stored field names.
     */
    public static Map getJdoKeys(OracleDatabase obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        Map keys = new HashMap(13);
        try {
            if (obj.hasParent()) {
                // The parent is stored under its field name "parentOracleDatabase", not the model
                // name "parent".
                keys.put("parentOracleDatabase", OracleInstanceJdo.findJdo(obj.getParent(), ctx, updateMap));
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            Object[] objArray = new Object[] { "com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase", "parent" };
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", objArray), new Exception());
        }
        catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        try {
            if (obj.hasName()) {
                keys.put("name", purifyString(obj.getName(), 192));
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            Object[] objArray = new Object[] { "com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase", "name" };
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", objArray), new Exception());
        }

        try {
            if (obj.hasDomainName()) {
                keys.put("domainName", purifyString(obj.getDomainName(), 192));
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            Object[] objArray = new Object[] { "com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase", "domainName" };
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", objArray), new Exception());
        }

        // name belongs to two groups and is put twice. The second put overwrites the first with
        // the same value.
        try {
            if (obj.hasName()) {
                keys.put("name", purifyString(obj.getName(), 192));
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            Object[] objArray = new Object[] { "com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase", "name" };
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", objArray), new Exception());
        }

        try {
            if (obj.hasManagedSystemName()) {
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            Object[] objArray = new Object[] { "com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase", "managedSystemName" };
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", objArray), new Exception());
        }

        return keys;
    }

    /**
     * Compares stored fields directly, with no updateMap. Unlike sameJdoTest, a null on either
     * side fails that attribute, and so its group.
     */
    public boolean similarJdo(OracleDatabaseJdo obj) {
        if (obj == null) {
            return false;
        }
        boolean notSimilar = false;

        if (!notSimilar) {
            // jdoGetname_(obj) reads the other instance's stored field through this instance's
            // accessor.
            if (this.jdoGetname_(this) != null && this.jdoGetname_(obj) != null) {
                if (!this.jdoGetname_(this).equals(this.jdoGetname_(obj))) {
                    notSimilar = true;
                }
            }
            else {
                notSimilar = true;
            }
        }

        if (!notSimilar) {
            return true;
        }

        notSimilar = false;

        if (!notSimilar) {
            if (this.jdoGetdomainName_(this) != null && this.jdoGetdomainName_(obj) != null) {
                if (!this.jdoGetdomainName_(this).equals(this.jdoGetdomainName_(obj))) {
                    notSimilar = true;
                }
            }
            else {
                notSimilar = true;
            }
        }

        // Not reached if domainName already failed. Both attributes of this group must be non-null
        // and equal.
        if (!notSimilar) {
            if (this.jdoGetname_(this) != null && this.jdoGetname_(obj) != null) {
                if (!this.jdoGetname_(this).equals(this.jdoGetname_(obj))) {
                    notSimilar = true;
                }
            }
            else {
                notSimilar = true;
            }
        }

        if (!notSimilar) {
            return true;
        }

        notSimilar = false;

        if (!notSimilar) {
            if (this.jdoGetmanagedSystemName_(this) != null && this.jdoGetmanagedSystemName_(obj) != null) {
                if (!this.jdoGetmanagedSystemName_(this).equals(this.jdoGetmanagedSystemName_(obj))) {
                    notSimilar = true;
                }
            }
            else {
                notSimilar = true;
            }
        }

        if (!notSimilar) {
            return true;
        }
        // Only when no group has all its attributes non-null and equal on both records.
        return false;
    }
}
