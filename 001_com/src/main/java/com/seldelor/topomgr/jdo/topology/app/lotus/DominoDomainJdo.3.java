package com.seldelor.topomgr.jdo.topology.app.lotus;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.lotus.DominoDomain;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.sql.Connection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import kodo.runtime.KodoPersistenceManager;

public class DominoDomainJdo extends BaseJdo
    implements javax.jdo.spi.PersistenceCapable,
               com.seldelor.platform.model.topology.app.lotus.DominoDomain {

    private static Logger log_;

    public static BaseJdo getJdoByGuid(DominoDomain obj,
                                     TopologyActionContext ctx) {
        try {
            // hasGuid is checked first so getGuid is only called when the attribute is set. A null
            // GUID is also treated as not found.
            if ((!obj.hasGuid()) || (obj.getGuid() == null)) {
                return null;
            }
            return getJdoByGuid(obj.getGuid(), ctx);
        }
        catch (AttributeNotSetException ex) {
            log_.error(
                    TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    public static BaseJdo getJdo(DominoDomain obj,
                               TopologyActionContext ctx,
                               JdoUpdateMap updateMap) throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // Filled by computeGuidResults and not read again here.
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        // Any failure while computing GUIDs, including Errors, is logged and treated as not found.
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        // A null master with a computable top GUID means the object is keyed but not stored, so
        // the result is null. Only an object with no top GUID at all is a missing key.
        Guid masterGuid = DominoDomainJdo.getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            Guid guid = DominoDomainJdo.getTopGuid(guidMap, obj);
            if (guid == null) {
                throw new MissingKeyException();
            }
            else {
                return null;
            }
        }
        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch (Throwable ex) {
            log_.error(
                    TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }

    public static BaseJdo getJdoByGuid(Guid guid,
                                     TopologyActionContext ctx) {
        Connection conn = null;
        try {
            conn = (java.sql.Connection) ((KodoPersistenceManager) ctx.
                                          getPersistenceManager()).getConnection();
            // The given GUID may be an alias. Only its master is looked up, and an unknown GUID
            // returns null.
            Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
            if (master == null) {
                log_.debug(
                        "com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo not found : " +
                        guid);
                return null;
            }
            return getJdoByGuidInternal(master, ctx);
        }
        catch (Exception ex) {
            log_.error(
                    TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
            return null;
        }
        finally {
            try {
                conn.close();
            }
            catch (Exception ex) {
                log_.error("Unexpected error", ex);
            }
        }
    }

    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
        try {
            // The GUID is bound as param1, while the version is written into the filter. Only rows
            // of the context's version can match.
            String filter =
                    "guid_ == param1 && version_ == " + ctx.getVersion();
            List paramList = new Vector();
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";
            BaseJdo result = com.ibm.cdb.topomgr.jdo.BaseJdo.
                             runQuerySingle(
                                     filter,
                                     paramDecl,
                                     paramList,
                                     DominoDomainJdo.class,
                                     ctx.getPersistenceManager());
            if (result != null) {
                log_.debug(
                        "com.seldelor.platform.model.topology.app.lotus.DominoDomain found : " +
                        guid);
                return result;
            }
            else {
                log_.debug(
                        "Unexpected error - com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo not found - " +
                        filter);
                return null;
            }
        }
        catch (Exception ex) {
            log_.error(
                    TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
            return null;
        }
    }

    /**
     * guidMap is the caller's computeGuidResults output. A top GUID is required, and its absence
     * throws before anything is searched.
     */
    public static BaseJdo findJdo(DominoDomain obj,
                                     List guidMap,
                                     TopologyActionContext ctx,
                                     JdoUpdateMap updateMap) throws MissingKeyException {
        Guid guid = DominoDomainJdo.getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj }));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);

        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();

        // Pending JDOs are matched by exact GUID first. One whose GUID is unset is logged and
        // skipped, not treated as a failure.
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(
                        TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
        // Only reached when no pending JDO has the top GUID. The store is queried by master GUID,
        // which can differ from the top GUID.
        Guid masterGuid = DominoDomainJdo.getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            return null;
        }

        return DominoDomainJdo.getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * A MissingKeyException from the lookup is rethrown as a new one that names the DominoDomain
     * model class. A plain miss returns null.
     */
    public static BaseJdo findJdo(DominoDomain obj,
                                 TopologyActionContext ctx,
                                 JdoUpdateMap updateMap) throws MissingKeyException {
            boolean missingKey = false;
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        }
        catch (MissingKeyException mkex) {
            missingKey = true;
        }
        if (missingKey) {
            throw new MissingKeyException("com.seldelor.platform.model.topology.app.lotus.DominoDomain");
        }
        return null;
    }

    /**
     * The JDOs already in updateMap are checked before the store. This lets an object added
     * earlier in the same update be matched by its keys before any query runs.
     */
    public static BaseJdo findSpecificJdo(DominoDomain obj,
                                    TopologyActionContext ctx,
                                    JdoUpdateMap updateMap)
            throws MissingKeyException {
            Map objKeys = null;
        try {
            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);
            BaseJdo j;
            Iterator iter = updatedJdos.iterator();

            while (iter.hasNext()) {
                j = (BaseJdo) iter.next();
                if (j instanceof DominoDomainJdo)
                {
                    if (((DominoDomainJdo) j).sameJdo(obj, objKeys,
                            ctx, updateMap)) {
                        return j;
                    }
                }

            }
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        }
        finally {
            if (objKeys != null) {
            objKeys.clear();
            objKeys = null;
            }
        }
        return null;
    }

    public static BaseJdo findJdoTest(DominoDomain obj,
                                 TopologyActionContext ctx,
                                 JdoUpdateMap updateMap) throws MissingKeyException {
        
        // Same result as the lookup alone. Null passes through unchanged.
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        else {
            return null;
        }
    }
    
    public static BaseJdo findSpecificJdoTest(DominoDomain obj,
                                    TopologyActionContext ctx,
                                    JdoUpdateMap updateMap)
                                    throws MissingKeyException {
            
            Set updatedJdos = updateMap.getJdos();
            BaseJdo j;
            Iterator iter = updatedJdos.iterator();
            
            while (iter.hasNext()) {
                j = (BaseJdo) iter.next();
                if (j instanceof DominoDomain)
                {
                    if (((DominoDomainJdo) j).sameJdoTest(obj,
                            ctx, updateMap)) {
                        return j;
                    }
                }
                      
            }
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
            return null;
    }

    /**
     * Two key groups are tried in turn, and either one matching is enough. A key missing from
     * objKeys counts as a mismatch for that group, so an obj with neither key never matches.
     */
    public boolean sameJdo(DominoDomain obj,
                       Map objKeys,
                       TopologyActionContext ctx,
                       JdoUpdateMap updateMap) {
        boolean notSame = false;
        if (!notSame) {
                                                                        if (objKeys.get("domainNameInLowerCase") != null) {
                String objVal = (String)objKeys.get("domainNameInLowerCase");
                // The stored side is read through findLatestValue with updateMap, not from the
                // field alone.
                String jdoVal = (String)findLatestValue(this, "domainNameInLowerCase", this.
                    jdoGetdomainNameInLowerCase_(this), updateMap);

                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }

                        }
            else {
                notSame = true;
            }
                }
        if (!notSame) {
            return true;
        }
        // Reset so the managedSystemName group is judged on its own, whatever the first group
        // found.
        notSame = false;
        if (!notSame) {
                                                                        if (objKeys.get("managedSystemName") != null) {
                String objVal = (String)objKeys.get("managedSystemName");
                String jdoVal = (String)findLatestValue(this, "managedSystemName", this.
                    jdoGetmanagedSystemName_(this), updateMap);

                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }

                        }
            else {
                notSame = true;
            }
                }
        if (!notSame) {
            return true;
        }
        return false;
    }

    /**
     * Checks the same two groups as sameJdo but reads obj directly. Here an attribute obj does not
     * have leaves notSame false, so that group counts as a match.
     */
    public boolean sameJdoTest(DominoDomain obj,
                           TopologyActionContext ctx,
                           JdoUpdateMap updateMap) throws MissingKeyException {
    
        boolean notSame = false;
        if (!notSame) {
                                                                        try {
                    if (obj.hasDomainNameInLowerCase()) {
            // Purified with the same 192 argument as getJdoKeys, so the values compare the same
            // way sameJdo compares them.
            String objVal = purifyString(obj.getDomainNameInLowerCase(), 192);
                        String jdoVal = (String)findLatestValue(this, "domainNameInLowerCase", this.
                            jdoGetdomainNameInLowerCase_(this), updateMap);

                        if (!stringCompare(objVal, jdoVal)) {
                            notSame = true;
                    log_.error(TopomgrLocalizedMessages.
                               getFormattedString("Jdo.E.8",
                                                  new Object[] {
                                                  "com.seldelor.platform.model.topology.app.lotus.DominoDomain",
                                                  jdoVal, objVal}),
                               new Exception());
                }
                    }
            }
            catch (AttributeNotSetException ex) {
                log_.error(
                        TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.
                       getFormattedString("Jdo.E.9", new Object[] {
                                                  "com.seldelor.platform.model.topology.app.lotus.DominoDomain",
                                                  "domainNameInLowerCase"}),
                           new Exception());
                notSame = true;
            }
                }
        if (!notSame) {
            return true;
        }
        notSame = false;
        if (!notSame) {
                                                                        try {
                    if (obj.hasManagedSystemName()) {
            String objVal = purifyString(obj.getManagedSystemName(), 192);
                        String jdoVal = (String)findLatestValue(this, "managedSystemName", this.
                            jdoGetmanagedSystemName_(this), updateMap);

                        if (!stringCompare(objVal, jdoVal)) {
                            notSame = true;
                    log_.error(TopomgrLocalizedMessages.
                               getFormattedString("Jdo.E.8",
                                                  new Object[] {
                                                  "com.seldelor.platform.model.topology.app.lotus.DominoDomain",
                                                  jdoVal, objVal}),
                               new Exception());
                }
                    }
            }
            catch (AttributeNotSetException ex) {
                log_.error(
                        TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.
                       getFormattedString("Jdo.E.9", new Object[] {
                                                  "com.seldelor.platform.model.topology.app.lotus.DominoDomain",
                                                  "managedSystemName"}),
                           new Exception());
                notSame = true;
            }
                }
        if (!notSame) {
            return true;
        }
        return false;
    }

    /**
     * Only set attributes are added, so a missing map entry means the attribute was unset. An
     * attribute that throws AttributeNotSetException is logged and left out, and the other key is
     * still tried.
     */
    public static Map getJdoKeys(DominoDomain obj,
                               TopologyActionContext ctx,
                               JdoUpdateMap updateMap) {
        Map keys = new HashMap(13);
        try {
                    if (obj.hasDomainNameInLowerCase()) {
                    keys.put("domainNameInLowerCase", purifyString(obj.getDomainNameInLowerCase(), 192));
                        }
        }
        catch (AttributeNotSetException ex) {
            log_.error(
                    TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.
                       getFormattedString("Jdo.E.9", new Object[] {
                                                  "com.seldelor.platform.model.topology.app.lotus.DominoDomain",
                                                  "domainNameInLowerCase"}),
                       new Exception());

        }
        try {
                    if (obj.hasManagedSystemName()) {
                    keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
                        }
        }
        catch (AttributeNotSetException ex) {
            log_.error(
                    TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.
                       getFormattedString("Jdo.E.9", new Object[] {
                                                  "com.seldelor.platform.model.topology.app.lotus.DominoDomain",
                                                  "managedSystemName"}),
                       new Exception());

        }

        return keys;
    }

    /**
     * Compares stored fields only. A field that is null on either side counts as not similar for
     * that group, and either group being equal is enough.
     */
    public boolean similarJdo(DominoDomainJdo obj) {
        if (obj == null) {
            return false;
        }

        boolean notSimilar = false;

        if (!notSimilar) {
                                                                        if (jdoGetdomainNameInLowerCase_(this) != null &&
                jdoGetdomainNameInLowerCase_(obj) != null) {
                if (!jdoGetdomainNameInLowerCase_(this).equals(jdoGetdomainNameInLowerCase_(
                        obj))) {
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
                                                                        if (jdoGetmanagedSystemName_(this) != null &&
                jdoGetmanagedSystemName_(obj) != null) {
                if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(
                        obj))) {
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

        return false;
    }

}
