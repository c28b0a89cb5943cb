package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of a WebSphereNode. Its identity keys form three groups: primarySAP alone, name
 * with cell, and managedSystemName alone. Two nodes are the same when any one group matches in
 * full. The groups are tried in that order.
 */
public class WebSphereNodeJdo extends BaseJdo implements PersistenceCapable, WebSphereNode {

    private static Logger log_;

    /**
     * Find the JDO representing the specified WebSphereNode object.
     * If no such Jdo exists, null is returned.
     *
     * @param obj the object
     * @param ctx the context of the topology action associated with this operation
     * @param updateMap a map of objects needing to be updated.
     * @return found JDO, null if not found.
     * @throws MissingKeyException  if any required key is not set
     */
    public static BaseJdo findSpecificJdoTest(WebSphereNode obj,
                                              TopologyActionContext ctx,
                                              JdoUpdateMap updateMap)
        throws MissingKeyException {

        //============================================================
        // Scan for JDO in update map.  This could be a JDO which was
        // created earlier by this process.  This JDO would not yet
        // be available from a database lookup.
        //============================================================
        Set updatedJdos = updateMap.getJdos();
        // The update map is scanned before the database because a JDO created earlier in this
        // process has no database row yet. Checking the database first would miss it, and a
        // duplicate could then be created.
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            // Only WebSphereNode entries are compared. sameJdoTest throws MissingKeyException out
            // of this method rather than skipping the entry.
            if (j instanceof WebSphereNode &&
                ((WebSphereNodeJdo) j).sameJdoTest(obj, ctx,
                                                   updateMap)) {
                return j;
            }
        }

        //============================================================
        // If it wasn't in the update map, scan for existing JDO in DB.
        //============================================================
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;
        return null;
    }


    /**
     * Check if this (class) JDO is the same as the one specified.
     * Key attribute values are compared group by group; a match of
     * any complete key group makes the JDOs the same.
     *
     * <br>
     * (Keys must be perfect match, not involving "purification".)
     * <br>
     * NOTE: The keys of related objects are not themselves compared, only their
     * handles.
     *
     * @param obj the object containing (similar) data
     * @param objKeys Map containing the JdoKey members of the real JDO
     * @param ctx the context of the topology action
     * @param updateMap map of JDOs to be inserted/updated
     * @return true if JDO keys are equal
     */
    public boolean sameJdo(WebSphereNode obj,
                            Map objKeys,
                            TopologyActionContext ctx,
                            JdoUpdateMap updateMap) {
        // sameJdo expects objKeys in the form built by getJdoKeys. Related objects are held there
        // as JDO handles, and strings are already purified. Values are therefore compared as they
        // are, with no further purifying.
        boolean notSame = false;

        if (!notSame)
            if (objKeys.get("primarySAP") != null) {
                BaseJdo objVal = (BaseJdo) objKeys.get("primarySAP");
                // The field is read through findLatestValue with updateMap, not only through the
                // raw accessor. This makes the comparison consistent with the update map scanned
                // by findSpecificJdoTest.
                BaseJdo jdoVal = (BaseJdo)
                    findLatestValue(this,
					        "primarySAP", jdoGetprimarySAP_(this),
                                            updateMap);
                if (!jdoCompare(objVal, jdoVal))
                    notSame = true;
            }
            else
                notSame = true;

        // The first group is decided here. A match returns at once; otherwise the flag is reset so
        // the next group starts clean.
        if (!notSame)
            return true;
        notSame = false;

        if (!notSame)
            if (objKeys.get("name") != null) {
                String objVal = (String) objKeys.get("name");
                String jdoVal = (String)
                    findLatestValue(this,
					        "name", jdoGetname_(this),
                                            updateMap);
                if (!stringCompare(objVal, jdoVal))
                    notSame = true;
            }
            else
                notSame = true;

        // name and cell form one group, so both must match. A matching name alone does not make
        // the nodes the same.
        if (!notSame)
            if (objKeys.get("cell") != null) {
                BaseJdo objVal = (BaseJdo) objKeys.get("cell");
                BaseJdo jdoVal = (BaseJdo)
                    findLatestValue(this,
					        "cell", jdoGetcell_(this),
                                            updateMap);
                if (!jdoCompare(objVal, jdoVal))
                    notSame = true;
            }
            else
                notSame = true;

        if (!notSame)
            return true;
        notSame = false;

        if (!notSame)
            if (objKeys.get("managedSystemName") != null) {
                String objVal = (String) objKeys.get("managedSystemName");
                String jdoVal = (String)
                    findLatestValue(this,
					        "managedSystemName", jdoGetmanagedSystemName_(this),
                                            updateMap);
                if (!stringCompare(objVal, jdoVal))
                    notSame = true;
            }
            else
                notSame = true;

        if (!notSame)
            return true;
        return false;
    } // sameJdo

    /**
     * Check if this (class) JDO is the same as the one specified.
     * Key attribute values are compared group by group; a match of
     * any key group makes the JDOs the same. Mismatches are logged.
     *
     * <br>
     * NOTE: The keys of related objects are not themselves compared, only their
     * handles.
     *
     * @param obj the object containing (similar) data
     * @param ctx the context of the topology action
     * @param updateMap map of JDOs to be inserted/updated
     * @return true if JDO keys are equal
     * @throws MissingKeyException  if any required key is not set
     */
    public boolean sameJdoTest(WebSphereNode obj,
                            TopologyActionContext ctx,
                            JdoUpdateMap updateMap)
        throws MissingKeyException {
        // Unlike sameJdo, this method takes the raw model object. It resolves related objects to
        // JDOs and purifies strings itself, using the same calls and the 192 limit used in
        // getJdoKeys. This keeps the two comparison paths on equal terms.
        boolean notSame = false;

        if (!notSame)
        try {
            if (obj.hasPrimarySAP()) {
                // findJdo may throw MissingKeyException. It is not caught here, so it ends the
                // whole check instead of failing only this group.
                BaseJdo objVal = BindAddressJdo.findJdo(obj.getPrimarySAP(),
                                                     ctx, updateMap);
                BaseJdo jdoVal = (BaseJdo)
                    findLatestValue(this,
					        "primarySAP", jdoGetprimarySAP_(this),
                                            updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                    // The fresh Exception is passed only so the log records a stack trace of where
                    // the mismatch was found. Nothing is thrown.
                    log_.error(TopomgrLocalizedMessages.getFormattedString
                        ("Jdo.E.8",
                         new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode",
                             jdoVal, objVal}),
                        new Exception() );
                }
            }
        }
        catch(AttributeNotSetException ex) {
            // An attribute that reports set but cannot be read counts as a mismatch for its group.
            // The next group is still tried.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString
                ("Jdo.E.9",
                 new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode",
                     "primarySAP"}),
                new Exception() );
            notSame = true;
        }

        if (!notSame)
            return true;
        notSame = false;

        if (!notSame)
        try {
            if (obj.hasName()) {
                String objVal = purifyString(obj.getName(), 192);
                String jdoVal = (String)
                    findLatestValue(this,
					        "name", jdoGetname_(this),
                                            updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString
                        ("Jdo.E.8",
                         new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode",
                             jdoVal, objVal}),
                        new Exception() );
                }
            }
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString
                ("Jdo.E.9",
                 new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode",
                     "name"}),
                new Exception() );
            notSame = true;
        }

        // This try encloses the flag test rather than sitting inside it. The behaviour is the same
        // as for the other groups: cell is skipped once name has failed.
        try {
            if (!notSame)
                if (obj.hasCell()) {
                    BaseJdo objVal = WebSphereCellJdo.findJdo(obj.getCell(),
                                                     ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo)
                        findLatestValue(this,
                                            "cell", jdoGetcell_(this),
                                            updateMap);
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString
                                   ("Jdo.E.8",
                                    new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode",
                                                       jdoVal, objVal}),
                                    new Exception() );
                    }
                }
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString
                ("Jdo.E.9",
                 new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode",
                     "cell"}),
                new Exception() );
            notSame = true;
        }

        if (!notSame)
            return true;
        notSame = false;

        if (!notSame)
        try {
            if (obj.hasManagedSystemName()) {
                String objVal = purifyString(obj.getManagedSystemName(), 192);
                String jdoVal = (String)
                    findLatestValue(this,
					        "managedSystemName", jdoGetmanagedSystemName_(this),
                                            updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString
                        ("Jdo.E.8",
                         new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode",
                             jdoVal, objVal}),
                        new Exception() );
                }
            }
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString
                ("Jdo.E.9",
                 new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode",
                     "managedSystemName"}),
                new Exception() );
            notSame = true;
        }

        if (!notSame)
            return true;
        return false;
    } // sameJdoTest

    /**
     * Returns the JDO keys of the WebSphereNode as a Map.
     *
     * @param obj the WebSphereNode
     * @param ctx the context of the topology action
     * @param updateMap map of JDOs to be inserted/updated
     * @return JDO keys as a Map
     */
    public static Map getJdoKeys(WebSphereNode obj, TopologyActionContext ctx,
                                 JdoUpdateMap updateMap) {
        // Only attributes set on obj get an entry, so the map holds zero to four keys. Any read or
        // lookup error is logged and the key is left out. sameJdo then treats that group as
        // unmatched instead of failing the whole call.
        Map keys = new HashMap(13);
        try {
            if (obj.hasPrimarySAP())
                keys.put("primarySAP", BindAddressJdo.findJdo(obj.getPrimarySAP(),
                                                         ctx, updateMap));
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString
                ("Jdo.E.9",
                 new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode",
                     "primarySAP"}),
                new Exception() );
        }
        catch(MissingKeyException mkex) {
            // Unlike sameJdoTest, a MissingKeyException from a related lookup is swallowed here.
            // The caller still gets a map, just without primarySAP.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        try {
            // Name is stored purified, the same way sameJdoTest prepares obj's name. This lets
            // sameJdo compare the stored value directly.
            if (obj.hasName())
                keys.put("name", purifyString(obj.getName(), 192));
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString
                ("Jdo.E.9",
                 new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode",
                     "name"}),
                new Exception() );
        }

        try {
            if (obj.hasCell())
                keys.put("cell", WebSphereCellJdo.findJdo(obj.getCell(),
                                                         ctx, updateMap));
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString
                ("Jdo.E.9",
                 new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode",
                     "cell"}),
                new Exception() );
        }
        catch(MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        try {
            if (obj.hasManagedSystemName())
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString
                ("Jdo.E.9",
                 new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode",
                     "managedSystemName"}),
                new Exception() );
        }

        return keys;
    } // getJdoKeys

    /**
     * Check if this (class) JDO is (roughly) the same as the one specified.
     * Key attribute values are compared group by group; a key group whose
     * values are missing on either side does not match.
     *
     * @param obj the JDO being tested for similarity
     * @return true if any key group is similar, false also if obj is null
     */
    public boolean similarJdo(WebSphereNodeJdo obj) {
        // This is a looser test for two stored JDOs. Related objects are compared with their own
        // similarJdo, and strings with plain equals. Fields are read directly, with no update-map
        // lookup.
        if (obj == null)
            return false;
        boolean notSimilar = false;

        if (!notSimilar)
            if (jdoGetprimarySAP_(this) != null && jdoGetprimarySAP_(obj) != null) {
                if (!jdoGetprimarySAP_(this).similarJdo(jdoGetprimarySAP_(obj)))
                    notSimilar = true;
            }
            else
                notSimilar = true;

        if (!notSimilar)
            return true;
        // The flag is reset so that a failed primarySAP group does not block the name and cell
        // group.
        notSimilar = false;

        if (!notSimilar)
            if (jdoGetname_(this) != null && jdoGetname_(obj) != null) {
                if (!jdoGetname_(this).equals(jdoGetname_(obj)))
                    notSimilar = true;
            }
            else
                notSimilar = true;

        if (!notSimilar)
            if (jdoGetcell_(this) != null && jdoGetcell_(obj) != null) {
                if (!jdoGetcell_(this).similarJdo(jdoGetcell_(obj)))
                    notSimilar = true;
            }
            else
                notSimilar = true;

        if (!notSimilar)
            return true;
        notSimilar = false;

        if (!notSimilar)
            if (jdoGetmanagedSystemName_(this) != null && jdoGetmanagedSystemName_(obj) != null) {
                if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj)))
                    notSimilar = true;
            }
            else
                notSimilar = true;

        if (!notSimilar)
            return true;
        return false;
    } // similarJdo
} // class WebSphereNodeJdo
