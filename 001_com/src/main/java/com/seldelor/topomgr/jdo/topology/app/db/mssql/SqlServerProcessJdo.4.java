package com.seldelor.topomgr.jdo.topology.app.db.mssql;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.HashMap;
import java.util.Map;
import javax.jdo.spi.PersistenceCapable;

public class SqlServerProcessJdo extends BaseJdo
    implements PersistenceCapable, SqlServerProcess
{
    /**
     * Collects the key attributes of obj by attribute name, giving at most three entries.
     */
    public static Map getJdoKeys(SqlServerProcess obj, 
                                 TopologyActionContext ctx, 
                                 JdoUpdateMap updateMap) 
    {
        Map keys = new HashMap(13);
        try {
            // Each attribute is read in its own try block, so a failure on one is logged and
            // skipped without losing the others; unset attributes are left out.
            if (obj.hasParent()) 
                keys.put("parentSqlServerProcess", 
                         SqlServerJdo.findJdo(obj.getParent(), 
                                              ctx, updateMap));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            // The fresh Exception records the current call stack alongside the message.
            log_.error(TopomgrLocalizedMessages.getFormattedString
                       ("Jdo.E.9", 
                        new Object[] { "com.seldelor.platform.model.topology.app.db." + 
                                       "mssql.SqlServerProcess",
                                       "parent"}), new Exception());
        } catch (MissingKeyException mkex) {
            // If the parent's own keys cannot be resolved, this is logged and the parent key is
            // omitted.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        try {
            if (obj.hasSpid()) 
                keys.put("spid", new Integer(obj.getSpid()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString
                       ("Jdo.E.9", 
                        new Object[] { "com.seldelor.platform.model.topology.app.db." + 
                                       "mssql.SqlServerProcess",
                                       "spid"}), new Exception());
        }
        try {
            if (obj.hasManagedSystemName()) 
                keys.put("managedSystemName", 
                         purifyString(obj.getManagedSystemName(), 192));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString
                       ("Jdo.E.9", 
                        new Object[] { "com.seldelor.platform.model.topology.app.db." + 
                                       "mssql.SqlServerProcess",
                                       "managedSystemName"}), new Exception());
        }
        // The map may be empty if no key attribute is set or every lookup failed.
        return keys;
    }

    // similar when either the spid or the managed system name match
    public boolean similarJdo(SqlServerProcessJdo obj) {
        if (obj == null) return false;
        boolean notSimilar = false;
        if (!notSimilar) {
            // A null spid on either side counts as a mismatch, so two processes without spids are
            // never similar by spid.
            if (this.jdoGetspid_(this) != null && jdoGetspid_(obj) != null) {
                if (!this.jdoGetspid_(this).equals(jdoGetspid_(obj))) {
                    notSimilar = true;
                }
            } else notSimilar = true;
        }
        if (!notSimilar) return true;
        // Reset so the name test stands on its own, and an spid mismatch does not rule out
        // similarity by name.
        notSimilar = false;
        if (!notSimilar) {
            // Same null rule as for spid: both names must be set and equal.
            if (this.jdoGetmanagedSystemName_(this) != null && jdoGetmanagedSystemName_(obj) != null) {
                if (!this.jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) {
                    notSimilar = true;
                }
            } else notSimilar = true;
        }
        if (!notSimilar) return true;
        return false;
    }

    private static Logger log_;
}
