/*
 * Maps one domain model object to a persistent JDO record in the topology store, and matches and
 * compares such records. The persistJdo entry points compute GUIDs with the naming utility and
 * look for an existing record, first among pending updates and then in the store. They then queue
 * a new record, reuse the existing one, morph a superclass record into this class, or mark a
 * record of an unrelated class deleted. updateJdoByObj queues attribute, child and relation
 * updates into one shared JdoUpdateMap, and updatePersistentStore applies them once the whole
 * object graph has been walked. A null field means "not set": getters throw
 * AttributeNotSetException and the has-methods test the same null.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicCluster;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicDomain;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJTA;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine;
import com.seldelor.platform.model.topology.relation.ConfiguredUsing;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.Federates;
import com.seldelor.platform.model.topology.relation.MemberOf;
import com.seldelor.platform.model.topology.relation.RunsOn;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.app.ConfigFileJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.rmi.AccessException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.jdo.PersistenceManager;

public class WebLogicDomainJdo extends J2EEDomainJdo implements WebLogicDomain {
    /**
     * One logger for the class; every persist, lookup and compare path reports through it, usually
     * with a localized message key.
     */
    private static Logger log_
        = LogFactory.getLogger(WebLogicDomainJdo.class);

    /**
     * Returned by getClassName. Also passed as the class label to the mismatch messages in
     * sameJdoTest and getJdoKeys, and into the MissingKeyException thrown by findJdo.
     */
    static final String OBJECT_CLASS_NAME
        = "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicDomain";

    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Holds the child machine records; compareJdo and copyJdo cast its elements to
     * WebLogicMachineJdo. null means unset, while an empty list still counts as set for
     * hasMachines.
     */
    public List machines_;
    /**
     * Referenced configuration file record. It is linked through a ConfiguredUsing relation in
     * updateJdoByObj and is not cascaded by removeJdoRefs or deleteJdoRefs.
     */
    public ConfigFileJdo configFile_;
    /**
     * Wrapper type rather than boolean so that null can stand for "not set"; lastModificationTime_
     * uses the same pattern with Long.
     */
    public Boolean consoleEnabled_;
    public Long lastModificationTime_;
    public String consoleContextPath_;
    /**
     * Referenced computer system record, linked through a RunsOn relation. Like configFile_, it is
     * shared by reference and gets no parent update in copyJdo.
     */
    public ComputerSystemJdo host_;
    public String rootDirectory_;
    /**
     * Holds the child cluster records, linked through a Federates relation. null means unset, as
     * with machines_.
     */
    public List clusters_;
    /**
     * Owned child record, linked through a Contains relation. It is cascaded by the remove and
     * delete methods and reparented in copyJdo.
     */
    public WebLogicJTAJdo JTA_;

    /**
     * Builds a fresh record for the context's version. The GUID is the one given, or a newly
     * generated one when guid is null. The primary key combines that GUID with ctx.getVersion(),
     * so the GUID must be set before constructPk runs. The creator is the session user name only
     * when the session exists and reports a regular user; otherwise it is "system". Any exception
     * is logged and not rethrown, so the object keeps only the fields set before the failure.
     */
    public WebLogicDomainJdo(Guid guid, TopologyActionContext ctx) {
        try {
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setContextIp(ctx.getRequestContext().getContextIp());
            setDeleted(false);
            if ((ctx.getSessionContext() != null) &&
                ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            // The last modifier starts out equal to the creator, so a new record shows one author
            // for both.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Leaves every field of this class null, so each of its has-methods returns false until a
     * setter or updateJdoByObj fills it.
     */
    public WebLogicDomainJdo() {
    }

    /**
     * Copies the list into a new array in iteration order, so callers cannot change machines_
     * through the result. An empty but set list yields a zero-length array, and an unset list
     * throws.
     */
    public WebLogicMachine[] getMachines()
        throws AttributeNotSetException {
        if (machines_ == null) {
            throw new AttributeNotSetException();
        }
        WebLogicMachine[] machineArray = new WebLogicMachine[machines_.size()];
        Iterator iter = machines_.iterator();
        int i = 0;
        while (iter.hasNext()) {
            machineArray[i] = (WebLogicMachine)iter.next();
            i++;
        }
        return machineArray;
    }

    /**
     * Replaces the list with a new Vector holding the array's elements in order, nulls included. A
     * null array throws NullPointerException when machines.length is read.
     */
    public void setMachines(WebLogicMachine[] machines) {
        machines_ = new Vector();
        for (int i = 0; i < machines.length; i++) {
            machines_.add(machines[i]);
        }
    }

    public boolean hasMachines() {
        return machines_ != null;
    }

    /**
     * Creates the list on first use, then adds obj only if contains (equals-based) finds no equal
     * element. For example, adding the same machine twice returns true and then false, and leaves
     * one entry.
     */
    public boolean addMachines(WebLogicMachine obj) {
        if (machines_ == null) machines_ = new Vector();
        if (!machines_.contains(obj)) {
            machines_.add(obj);
            return true;
        } else {
            return false;
        }
    }

    /**
     * The list is created even on a removal, so calling this on an unset attribute returns false
     * but leaves hasMachines() true with an empty list.
     */
    public boolean removeMachines(WebLogicMachine obj) {
        if (machines_ == null) machines_ = new Vector();
        if (machines_.contains(obj)) {
            machines_.remove(obj);
            return true;
        } else {
            return false;
        }
    }

    public ConfigFile getConfigFile()
        throws AttributeNotSetException {
        if (configFile_ == null) {
            throw new AttributeNotSetException();
        }
        return configFile_;
    }

    /**
     * Casts to ConfigFileJdo, so any other ConfigFile implementation throws ClassCastException.
     * Passing null makes hasConfigFile() false again.
     */
    public void setConfigFile(ConfigFile configFile) {
        configFile_ = (ConfigFileJdo) configFile;
    }

    public boolean hasConfigFile() {
        return configFile_ != null;
    }

    public boolean getConsoleEnabled()
        throws AttributeNotSetException {
        if (consoleEnabled_ == null) {
            throw new AttributeNotSetException();
        }
        return consoleEnabled_.booleanValue();
    }

    /**
     * Boxes the value, so after any call hasConsoleEnabled() is true, including when the value is
     * false.
     */
    public void setConsoleEnabled(boolean consoleEnabled) {
        consoleEnabled_ = new Boolean(consoleEnabled);
    }

    public boolean hasConsoleEnabled() {
        return consoleEnabled_ != null;
    }

    public long getLastModificationTime()
        throws AttributeNotSetException {
        if (lastModificationTime_ == null) {
            throw new AttributeNotSetException();
        }
        return lastModificationTime_.longValue();
    }

    public void setLastModificationTime(long lastModificationTime) {
        lastModificationTime_ = new Long(lastModificationTime);
    }

    public boolean hasLastModificationTime() {
        return lastModificationTime_ != null;
    }

    public String getConsoleContextPath()
        throws AttributeNotSetException {
        if (consoleContextPath_ == null) {
            throw new AttributeNotSetException();
        }
        return consoleContextPath_;
    }

    public void setConsoleContextPath(String consoleContextPath) {
        consoleContextPath_ = consoleContextPath;
    }

    public boolean hasConsoleContextPath() {
        return consoleContextPath_ != null;
    }

    public ComputerSystem getHost()
        throws AttributeNotSetException {
        if (host_ == null) {
            throw new AttributeNotSetException();
        }
        return host_;
    }

    /**
     * Casts to ComputerSystemJdo; a different ComputerSystem implementation fails with
     * ClassCastException, and null clears the attribute.
     */
    public void setHost(ComputerSystem host) {
        host_ = (ComputerSystemJdo) host;
    }

    public boolean hasHost() {
        return host_ != null;
    }

    public String getRootDirectory()
        throws AttributeNotSetException {
        if (rootDirectory_ == null) {
            throw new AttributeNotSetException();
        }
        return rootDirectory_;
    }

    public void setRootDirectory(String rootDirectory) {
        rootDirectory_ = rootDirectory;
    }

    public boolean hasRootDirectory() {
        return rootDirectory_ != null;
    }

    /**
     * Same copy-to-array behaviour as getMachines: the order is preserved, an empty list gives an
     * empty array, and an unset list throws.
     */
    public WebLogicCluster[] getClusters()
        throws AttributeNotSetException {
        if (clusters_ == null) {
            throw new AttributeNotSetException();
        }
        WebLogicCluster[] clusterArray = new WebLogicCluster[clusters_.size()];
        Iterator iter = clusters_.iterator();
        int i = 0;
        while (iter.hasNext()) {
            clusterArray[i] = (WebLogicCluster)iter.next();
            i++;
        }
        return clusterArray;
    }

    /**
     * Replaces the list with a new Vector of the array's elements; a null array throws
     * NullPointerException.
     */
    public void setClusters(WebLogicCluster[] clusters) {
        clusters_ = new Vector();
        for (int i = 0; i < clusters.length; i++) {
            clusters_.add(clusters[i]);
        }
    }

    public boolean hasClusters() {
        return clusters_ != null;
    }

    /**
     * Lazily creates the list and skips elements already present by equals, returning whether the
     * cluster was added.
     */
    public boolean addClusters(WebLogicCluster obj) {
        if (clusters_ == null) clusters_ = new Vector();
        if (!clusters_.contains(obj)) {
            clusters_.add(obj);
            return true;
        } else {
            return false;
        }
    }

    /**
     * As with removeMachines, an unset list becomes a set empty list even when nothing is removed.
     */
    public boolean removeClusters(WebLogicCluster obj) {
        if (clusters_ == null) clusters_ = new Vector();
        if (clusters_.contains(obj)) {
            clusters_.remove(obj);
            return true;
        } else {
            return false;
        }
    }

    public WebLogicJTA getJTA()
        throws AttributeNotSetException {
        if (JTA_ == null) {
            throw new AttributeNotSetException();
        }
        return JTA_;
    }

    /**
     * Casts to WebLogicJTAJdo, so only that implementation (or null) is accepted.
     */
    public void setJTA(WebLogicJTA JTA) {
        JTA_ = (WebLogicJTAJdo) JTA;
    }

    public boolean hasJTA() {
        return JTA_ != null;
    }

    /**
     * Queries all stored records of this class at the context's version through the inherited
     * generic query; excludeSubclass is passed through unchanged.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(WebLogicDomainJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Same query as getAll, narrowed to records carrying the current request's run id.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(WebLogicDomainJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Runs the inherited garbage-collection routine for this class at the context's version.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(WebLogicDomainJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Extends the superclass attribute map with this class's attributes, adding only those that
     * are set and keying each by its attribute name. Primitives are boxed, and list attributes
     * appear as the fresh arrays the getters build. The has-check runs before each getter, so the
     * catch blocks only log.
     */
    public Map getAllAttributes() {
        Map attributes = super.getAllAttributes();
        try { if (hasMachines()) attributes.put("machines", getMachines()); } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try { if (hasConfigFile()) attributes.put("configFile", getConfigFile()); } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try { if (hasConsoleEnabled()) attributes.put("consoleEnabled", new Boolean(getConsoleEnabled())); } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try { if (hasLastModificationTime()) attributes.put("lastModificationTime", new Long(getLastModificationTime())); } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try { if (hasConsoleContextPath()) attributes.put("consoleContextPath", getConsoleContextPath()); } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try { if (hasHost()) attributes.put("host", getHost()); } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try { if (hasRootDirectory()) attributes.put("rootDirectory", getRootDirectory()); } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try { if (hasClusters()) attributes.put("clusters", getClusters()); } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try { if (hasJTA()) attributes.put("JTA", getJTA()); } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        return attributes;
    }

    /**
     * Joins three segments with ':': the name, the admin host's display name and the primary SAP's
     * display name. For example, "dom1", "hostA" and "sap1" give "dom1:hostA:sap1". The result
     * goes through purifyString with a limit of 192. An unset name makes getName throw
     * AttributeNotSetException out of this method.
     */
    public String generateDisplayName()
        throws AttributeNotSetException {
        String name = "";
        String str = "";
        str =  "" + getName();
        name = name + str;
        if (getAdminHost() != null) str =  "" + ((BaseJdo)getAdminHost()).generateDisplayName();
        name = name + ":" + str;
        if (getPrimarySAP() != null) str =  "" + ((BaseJdo)getPrimarySAP()).generateDisplayName();
        name = name + ":" + str;
        return purifyString(name, 192);
    }

    /**
     * Convenience entry point; the source-token map it creates is thrown away, so use persistJdo2
     * when that mapping is needed.
     */
    public static WebLogicDomainJdo persistJdo(WebLogicDomain obj, TopologyActionContext ctx)
        throws AccessException, MissingKeyException {
        return persistJdo(obj, new HashMap(), ctx);
    }

    /**
     * Top-level persist for one object graph. GUID computation failures are logged and leave
     * guidMap null, and the lookup in the core persistJdo then reports a missing key. When GUID
     * aliasing is enabled in Props, guids are correlated before the walk and updated only after
     * updatePersistentStore, so the aliases refer to records that are already stored. Every change
     * is queued in updateMap during the walk and applied in one store update afterwards.
     */
    public static WebLogicDomainJdo persistJdo(WebLogicDomain obj, Map stknGuidMap, TopologyActionContext ctx)
        throws AccessException, MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
            if (Props.getTopomgrGuidAliasing()) correlateGuids(guidMap);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }
        JdoUpdateMap updateMap = new JdoUpdateMap();
        WebLogicDomainJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        updatePersistentStore(updateMap, ctx);
        log_.debug("Updating GUIDs");
        if (Props.getTopomgrGuidAliasing()) updateGuids(guidMap);
        log_.debug("Updating GUIDs - done");
        return jdo;
    }

    /**
     * Core persist step, also reached for this type from nested persistOther calls that share
     * guidMap, processedObjs, updateMap and stknGuidMap. It records the object's GUID under its
     * source token, or adds it to the set kept under the "" key when the object has no token. It
     * then picks one of four paths: new record, same-class record, superclass record to morph, or
     * unrelated-class record to replace.
     */
    public static WebLogicDomainJdo persistJdo(WebLogicDomain obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
        throws AccessException, MissingKeyException {
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        // Looks up the record by the top GUID among pending updates first, then in the store by
        // the master GUID; see findJdo below.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null) {
            // A new record takes the top GUID from the computed GUID results; without one there is
            // no identity to store, so a MissingKeyException is thrown.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
            }
            WebLogicDomainJdo jdo = new WebLogicDomainJdo(masterGuid, ctx);
            try {
                if (obj.hasSourceToken()) stknGuidMap.put(obj.getSourceToken(), masterGuid);
                else {
                    // Tokenless objects share one Set of GUIDs under the "" key, so persistJdo2
                    // callers receive every such GUID and not just the last one.
                    if (stknGuidMap.containsKey(""))  {
                        Set s = (Set)stknGuidMap.get("");
                        s.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    } else {
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("", s);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // The record is registered as new before its attributes are filled. This lets nested
            // findJdo calls during updateJdoByObj, and the final findJdo below, find it by GUID in
            // updateMap. A new record always updates with overwrite set to true.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
        } else {
            // The no-op entry puts the existing record into updateMap, so later GUID lookups in
            // this run return it instead of querying the store again.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            try {
                if (obj.hasSourceToken()) stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                else {
                    if (stknGuidMap.containsKey(""))  {
                        Set s = (Set)stknGuidMap.get("");
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    } else {
                        Set s = new HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("", s);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // A lower priority number wins. For example, with a stored priority of 5, a request at
            // 3 overwrites and lowers the stored priority to 3. A request at 5 overwrites without
            // changing it. A request at 7 does not overwrite, so only attributes still unset on
            // the record get filled. A deleted record is always overwritten.
            boolean overwrite = ((existingJdo.getDeleted()) || (ctx.getRequestContext().getPriority() <= existingJdo.getPriority()));
            if (existingJdo.getDeleted()) updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            // The existing record is this class or a subclass, so it is updated in place, and its
            // run id is moved to the current request's when they differ.
            if (WebLogicDomainJdo.class.isAssignableFrom(existingJdo.getClass())) {
                ((WebLogicDomainJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
            } else {
                // The existing record is a superclass of this one. A new record with the same GUID
                // and primary key is built, the old record's fields are copied into it, and
                // morphJdo swaps the two inside updateMap before the new record is updated from
                // obj.
                if (existingJdo.getClass().isAssignableFrom(WebLogicDomainJdo.class)) {
                    log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                    WebLogicDomainJdo jdo;
                    try {
                        jdo = new WebLogicDomainJdo(existingJdo.getGuid(), ctx);
                        jdo.setPk(existingJdo.getPk());
                    } catch (AttributeNotSetException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                        throw new MissingKeyException();
                    }
                    existingJdo.copyJdo(jdo, updateMap);
                    morphJdo(existingJdo, jdo, updateMap);
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                } else {
                    // Any other class cannot hold this object, so the existing record is queued as
                    // deleted and a fresh record with the same GUID is updated from obj.
                    log_.debug("Want class " + "WebLogicDomainJdo" + ", got " + existingJdo.getClass().getName());
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
                    try {
                        WebLogicDomainJdo jdo = new WebLogicDomainJdo(existingJdo.getGuid(), ctx);
                        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                    } catch (AttributeNotSetException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    }
                }
            }
        }
        // Looks the record up again after all updates are queued, so the return value is whatever
        // updateMap now holds for the GUID, for example the morphed record. A result of any other
        // class yields null after the diagnostic findJdoTest run and an error log.
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        WebLogicDomainJdo objToReturn = (foundJdo instanceof WebLogicDomainJdo) ? (WebLogicDomainJdo)foundJdo : null;
        if ((objToReturn == null) || (!(objToReturn instanceof WebLogicDomainJdo))) { findJdoTest(obj, ctx, updateMap); log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"WebLogicDomainJdo"})); };
        return objToReturn;
    }

    /**
     * Runs a full persist and returns the token map. Each source token maps to its Guid, and the
     * "" key maps to a Set of GUIDs for objects that had no token.
     */
    public static Map persistJdo2(WebLogicDomain obj, TopologyActionContext ctx)
        throws AccessException, MissingKeyException {
        Map stknGuidMap = new HashMap();
        persistJdo(obj, stknGuidMap, ctx);
        return stknGuidMap;
    }

    /**
     * Returns null when obj has no GUID or a null GUID, and also when reading the GUID throws,
     * which is logged; otherwise it delegates to the GUID-based store lookup.
     */
    public static BaseJdo getJdoByGuid(WebLogicDomain obj, TopologyActionContext ctx) {
        try {
            if ((!obj.hasGuid()) ||
                (obj.getGuid() == null)) {
                return null;
            }
            return getJdoByGuid(obj.getGuid(), ctx);
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
        return null;
    }

    /**
     * Store lookup by master GUID only; updateMap is not consulted here. A GUID computation
     * failure returns null. With no master GUID, it throws MissingKeyException only when there is
     * no top GUID either; otherwise it returns null. Store lookup errors are logged and also give
     * null.
     */
    public static BaseJdo getJdo(WebLogicDomain obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            if (getTopGuid(guidMap, obj) == null) throw new MissingKeyException();
            else return null;
        }
        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }
        return null;
    }

    /**
     * GUID-based lookup used by persistJdo. The top GUID is required, and its absence throws
     * MissingKeyException. Pending records in updateMap are scanned first for an equal GUID, so
     * records created earlier in the same run are found before they reach the store. Pending
     * records whose GUID cannot be read are logged and skipped. Only then is the store queried by
     * master GUID, which may be null and then returns null.
     */
    public static BaseJdo findJdo(WebLogicDomain obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            try {
                if (!j.getGuid().equals(guid)) continue;
                log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                return j;
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            return null;
        }
        return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * Key-based lookup: it tries this class's key matching first, then the superclass's. Both
     * failing with a missing key rethrows MissingKeyException tagged with this class name. A
     * missing key only in the superclass lookup, after this class's lookup found nothing, returns
     * null.
     */
    public static BaseJdo findJdo(WebLogicDomain obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {
        boolean missingKey = false;
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }
        try {
            return J2EEDomainJdo.findJdo(obj, ctx, updateMap);
        } catch (MissingKeyException mkex) {
            if (missingKey) {
                throw new MissingKeyException(OBJECT_CLASS_NAME);
            } else {
                return null;
            }
        }
    }

    /**
     * Builds the key map once, scans pending records of this class with sameJdo, and then falls
     * back to the GUID-based getJdo. The finally block clears the key map on both the return and
     * the exception path.
     */
    public static BaseJdo findSpecificJdo(WebLogicDomain obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {
        Map objKeys = null;
        try {
            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo)iter.next();
                if ((j instanceof WebLogicDomainJdo) && (((WebLogicDomainJdo)j).sameJdo(obj, objKeys, ctx, updateMap))) {
                    return j;
                }
            }
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
            return null;
        } finally {
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    /**
     * Diagnostic counterpart of findJdo, called by persistJdo when the final lookup fails. It uses
     * sameJdoTest, which logs each attribute mismatch, and falls back to the superclass's
     * diagnostic lookup.
     */
    public static BaseJdo findJdoTest(WebLogicDomain obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return J2EEDomainJdo.findJdoTest(obj, ctx, updateMap);
    }

    /**
     * Scans pending records with sameJdoTest and then falls back to getJdo, like findSpecificJdo
     * but without a precomputed key map.
     */
    public static BaseJdo findSpecificJdoTest(WebLogicDomain obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            if ((j instanceof WebLogicDomain) && (((WebLogicDomainJdo)j).sameJdoTest(obj, ctx, updateMap))) {
                return j;
            }
        }
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return null;
    }

    /**
     * Tests key groups in a fixed order and returns true at the first group that fully matches:
     * primarySAP; owner plus name; managedSystemName; name. A group matches only when every key in
     * it is present in objKeys and equals the latest value for this record. That value is the one
     * queued in updateMap, or the field when nothing is queued. For example, objKeys with matching
     * owner and name but no primarySAP fails the first group and matches the second.
     */
    public boolean sameJdo(WebLogicDomain obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        boolean notSame = false;
        {
            if (!notSame) {
                if (objKeys.get("primarySAP") != null) {
                    BaseJdo objVal = (BaseJdo)objKeys.get("primarySAP");
                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "primarySAP", primarySAP_, updateMap);
                    if (!jdoCompare(objVal, jdoVal)) notSame = true;
                } else notSame = true;
            }
            if (!notSame) return true;
            // The flag is reset after each group, so one group's failure does not carry over into
            // the next.
            notSame = false;
        }
        {
            if (!notSame) {
                if (objKeys.get("owner") != null) {
                    BaseJdo objVal = (BaseJdo)objKeys.get("owner");
                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "owner", owner_, updateMap);
                    if (!jdoCompare(objVal, jdoVal)) notSame = true;
                } else notSame = true;
            }
            if (!notSame) {
                if (objKeys.get("name") != null) {
                    String objVal = (String)objKeys.get("name");
                    String jdoVal = (String)findLatestValue(this, "name", name_, updateMap);
                    if (!stringCompare(objVal, jdoVal)) notSame = true;
                } else notSame = true;
            }
            if (!notSame) return true;
            notSame = false;
        }
        {
            if (!notSame) {
                if (objKeys.get("managedSystemName") != null) {
                    String objVal = (String)objKeys.get("managedSystemName");
                    String jdoVal = (String)findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);
                    if (!stringCompare(objVal, jdoVal)) notSame = true;
                } else notSame = true;
            }
            if (!notSame) return true;
            notSame = false;
        }
        {
            if (!notSame) {
                if (objKeys.get("name") != null) {
                    String objVal = (String)objKeys.get("name");
                    String jdoVal = (String)findLatestValue(this, "name", name_, updateMap);
                    if (!stringCompare(objVal, jdoVal)) notSame = true;
                } else notSame = true;
            }
            if (!notSame) return true;
            notSame = false;
        }
        return false;
    }

    /**
     * Per-attribute diagnostic form of sameJdo. Unlike sameJdo, an attribute the object does not
     * have is skipped rather than failing its group, so a group whose attributes are all unset
     * counts as a match. References are resolved by calling the related class's findJdo at check
     * time. Strings are purified to 192 characters to match the stored form. Each mismatch is
     * logged with a new Exception to capture a stack trace.
     */
    public boolean sameJdoTest(WebLogicDomain obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {
        boolean notSame = false;
        {
            if (!notSame) {
                try {
                    if (obj.hasPrimarySAP()) {
                        BaseJdo objVal = (BaseJdo)BindAddressJdo.findJdo(obj.getPrimarySAP(), ctx, updateMap);
                        BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "primarySAP", primarySAP_, updateMap);
                        if (!jdoCompare(objVal, jdoVal)) {
                            notSame = true;
                            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
                        }
                    }
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "primarySAP"}), new Exception());
                    notSame = true;
                }
            }
            if (!notSame) return true;
            notSame = false;
        }
        {
            if (!notSame) {
                try {
                    if (obj.hasOwner()) {
                        BaseJdo objVal = (BaseJdo)OrganizationalEntityJdo.findJdo(obj.getOwner(), ctx, updateMap);
                        BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "owner", owner_, updateMap);
                        if (!jdoCompare(objVal, jdoVal)) {
                            notSame = true;
                            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
                        }
                    }
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "owner"}), new Exception());
                    notSame = true;
                }
            }
            if (!notSame) {
                try {
                    if (obj.hasName()) {
                        String objVal = purifyString(obj.getName(), 192);
                        String jdoVal = (String)findLatestValue(this, "name", name_, updateMap);
                        if (!stringCompare(objVal, jdoVal)) {
                            notSame = true;
                            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
                        }
                    }
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "name"}), new Exception());
                    notSame = true;
                }
            }
            if (!notSame) return true;
            notSame = false;
        }
        {
            if (!notSame) {
                try {
                    if (obj.hasManagedSystemName()) {
                        String objVal = purifyString(obj.getManagedSystemName(), 192);
                        String jdoVal = (String)findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);
                        if (!stringCompare(objVal, jdoVal)) {
                            notSame = true;
                            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
                        }
                    }
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "managedSystemName"}), new Exception());
                    notSame = true;
                }
            }
            if (!notSame) return true;
            notSame = false;
        }
        {
            if (!notSame) {
                try {
                    if (obj.hasName()) {
                        String objVal = purifyString(obj.getName(), 192);
                        String jdoVal = (String)findLatestValue(this, "name", name_, updateMap);
                        if (!stringCompare(objVal, jdoVal)) {
                            notSame = true;
                            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
                        }
                    }
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "name"}), new Exception());
                    notSame = true;
                }
            }
            if (!notSame) return true;
            notSame = false;
        }
        return false;
    }

    /**
     * Builds the key map sameJdo compares against, holding values in stored form. References are
     * resolved to their JDO records, which may be null when no record is found; a null value then
     * reads as an absent key in sameJdo. Strings are purified to 192 characters. A failure to read
     * or resolve an attribute is logged and its key left out, so groups needing that key cannot
     * match.
     */
    public static Map getJdoKeys(WebLogicDomain obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        Map keys = new HashMap(13);
        try {
            if (obj.hasPrimarySAP()) {
                keys.put("primarySAP", BindAddressJdo.findJdo(obj.getPrimarySAP(), ctx, updateMap));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "primarySAP"}), new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        try {
            if (obj.hasOwner()) {
                keys.put("owner", OrganizationalEntityJdo.findJdo(obj.getOwner(), ctx, updateMap));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "owner"}), new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        try {
            if (obj.hasName()) {
                keys.put("name", purifyString(obj.getName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "name"}), new Exception());
        }
        try {
            if (obj.hasManagedSystemName()) {
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "managedSystemName"}), new Exception());
        }
        try {
            if (obj.hasName()) {
                keys.put("name", purifyString(obj.getName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "name"}), new Exception());
        }
        return keys;
    }

    /**
     * Compares two records field to field with the same group order as sameJdo, but without
     * consulting pending updates. References are compared by their own similarJdo and strings by
     * equals, and a null on either side fails the group. compareJdo uses this to pair the elements
     * of list attributes. A null argument returns false.
     */
    public boolean similarJdo(WebLogicDomainJdo obj) {
        if (obj == null) return false;
        boolean notSimilar = false;
        {
            if (!notSimilar) {
                if ((primarySAP_ != null) && (obj.primarySAP_ != null)) {
                    if (!primarySAP_.similarJdo(obj.primarySAP_)) notSimilar = true;
                } else notSimilar = true;
            }
            if (!notSimilar) return true;
            notSimilar = false;
        }
        {
            if (!notSimilar) {
                if ((owner_ != null) && (obj.owner_ != null)) {
                    if (!owner_.similarJdo(obj.owner_)) notSimilar = true;
                } else notSimilar = true;
            }
            if (!notSimilar) {
                if ((name_ != null) && (obj.name_ != null)) {
                    if (!name_.equals(obj.name_)) notSimilar = true;
                } else notSimilar = true;
            }
            if (!notSimilar) return true;
            notSimilar = false;
        }
        {
            if (!notSimilar) {
                if ((managedSystemName_ != null) && (obj.managedSystemName_ != null)) {
                    if (!managedSystemName_.equals(obj.managedSystemName_)) notSimilar = true;
                } else notSimilar = true;
            }
            if (!notSimilar) return true;
            notSimilar = false;
        }
        {
            if (!notSimilar) {
                if ((name_ != null) && (obj.name_ != null)) {
                    if (!name_.equals(obj.name_)) notSimilar = true;
                } else notSimilar = true;
            }
            if (!notSimilar) return true;
            notSimilar = false;
        }
        return false;
    }

    /**
     * Copies obj's attributes into this record as queued updates. Each attribute is written only
     * when obj has it and this record's field is still null or overwrite is true. updateNow also
     * sets the field immediately so that later code in the same call sees the value. If obj is
     * already in processedObjs, the method returns at once without queuing anything.
     */
    public void updateJdoByObj(WebLogicDomain obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite)
        throws MissingKeyException {
        if (processedObjs.contains(obj)) {
            return;
        }
        try {
            // The bidi format comes from the record's own format, then the request's, then a fixed
            // default, and is written onto obj. The request's flag is read into bidiFlag before
            // obj's flag is forced to 3. So the string transforms below run only when obj has a
            // format and the request's own flag is not 3.
            String bidiFormat = null;
            if (hasBidiFormat())  {
                bidiFormat = getBidiFormat();
            } else {
                bidiFormat = ctx.getRequestContext().getBidiFormat();
            }
            if (bidiFormat == null) bidiFormat = "ILYNN";
            int bidiFlag = ctx.getRequestContext().getBidiFlag();
            obj.setBidiFormat(bidiFormat);
            obj.setBidiFlag(3);

        // The superclass handles inherited attributes first, with the same maps and flags, before
        // this class's attributes are queued.
        super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, updateNow, overwrite);
        try {
            // Each non-null machine gets obj as its parent when it has none, so the child's
            // persist sees its parent, and is then persisted recursively. Null elements are warned
            // about and dropped. For example, three machines with one null give an update listing
            // two records. The whole list is replaced in one array update tied to the MemberOf
            // relation.
            if (obj.hasMachines()) {
                WebLogicMachine[] array = obj.getMachines();
                List newSet = new Vector();
                if (array != null) {
                    for (int i = 0; i < array.length; i++) {
                        if (array[i] == null) {
                            log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine"}));
                        } else {
                            try {
                                if (!array[i].hasParent() ||
                                    array[i].getParent() == null) array[i].setParent(obj);
                            } catch (AttributeNotSetException ex) {
                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                array[i].setParent(obj);
                            }

                            BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                            newSet.add((WebLogicMachineJdo)bj);
                        }
                    }
                }
                if ((machines_ == null) || (overwrite)) {
                    updateMap.add(this, new JdoArrayUpdate(this, "machines", (WebLogicMachine[])newSet.toArray(new WebLogicMachine[0]), true, MemberOf.class, true));
                    if (updateNow) {
                        log_.debug("Updating Now machines");
                        machines_ = newSet;
                    }
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (obj.hasConfigFile()) {
                // The config file is persisted before the overwrite check, so its record is stored
                // even when this record keeps its current reference.
                BaseJdo bj = (ConfigFileJdo)persistOther(obj.getConfigFile(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                if ((configFile_ == null) || (overwrite)) {
                    updateMap.add(this, new JdoObjectUpdate(this, "configFile", bj, false, ConfiguredUsing.class, false));
                    if (updateNow) configFile_ = (ConfigFileJdo)bj;
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (obj.hasConsoleEnabled()) {
                if ((consoleEnabled_ == null) || (overwrite)) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "consoleEnabled", new Boolean(obj.getConsoleEnabled())));
                    if (updateNow) consoleEnabled_ = new Boolean(obj.getConsoleEnabled());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (obj.hasLastModificationTime()) {
                if ((lastModificationTime_ == null) || (overwrite)) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "lastModificationTime", new Long(obj.getLastModificationTime())));
                    if (updateNow) lastModificationTime_ = new Long(obj.getLastModificationTime());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (obj.hasConsoleContextPath()) {
                if ((consoleContextPath_ == null) || (overwrite)) {
                    // The value is cut to the stored length of 192 first, and the bidi transform
                    // then applies to that trimmed value.
                    String strVal = purifyString(obj.getConsoleContextPath(), 192);
                    if ((obj.hasBidiFormat()) && (bidiFlag != 3)) {
                        log_.debug("BiDi Transf ofconsoleContextPath");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "consoleContextPath", strVal));
                    if (updateNow) consoleContextPath_ = strVal;
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (obj.hasHost()) {
                // As with the config file, the host is persisted whether or not this record's
                // reference is replaced, and the link uses the RunsOn relation.
                BaseJdo bj = (ComputerSystemJdo)persistOther(obj.getHost(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                if ((host_ == null) || (overwrite)) {
                    updateMap.add(this, new JdoObjectUpdate(this, "host", bj, false, RunsOn.class, false));
                    if (updateNow) host_ = (ComputerSystemJdo)bj;
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (obj.hasRootDirectory()) {
                if ((rootDirectory_ == null) || (overwrite)) {
                    String strVal = purifyString(obj.getRootDirectory(), 192);
                    if ((obj.hasBidiFormat()) && (bidiFlag != 3)) {
                        log_.debug("BiDi Transf ofrootDirectory");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "rootDirectory", strVal));
                    if (updateNow) rootDirectory_ = strVal;
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // Same flow as machines: parents are filled in, non-null clusters are persisted
            // recursively, and one array update tied to the Federates relation replaces the list.
            if (obj.hasClusters()) {
                WebLogicCluster[] array = obj.getClusters();
                List newSet = new Vector();
                if (array != null) {
                    for (int i = 0; i < array.length; i++) {
                        if (array[i] == null) {
                            log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicCluster"}));
                        } else {
                            try {
                                if (!array[i].hasParent() ||
                                    array[i].getParent() == null) array[i].setParent(obj);
                            } catch (AttributeNotSetException ex) {
                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                array[i].setParent(obj);
                            }

                            BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                            newSet.add((WebLogicClusterJdo)bj);
                        }
                    }
                }
                if ((clusters_ == null) || (overwrite)) {
                    updateMap.add(this, new JdoArrayUpdate(this, "clusters", (WebLogicCluster[])newSet.toArray(new WebLogicCluster[0]), true, Federates.class, false));
                    if (updateNow) {
                        log_.debug("Updating Now clusters");
                        clusters_ = newSet;
                    }
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (obj.hasJTA()) {
                // The parent is set only for a non-null JTA; persistOther still receives whatever
                // getJTA returns.
                if (obj.getJTA() != null) {
            
                    try {
                        if (!obj.getJTA().hasParent() ||
                        obj.getJTA().getParent() == null) obj.getJTA().setParent(obj);
                    } catch (AttributeNotSetException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        obj.getJTA().setParent(obj);
                    }
            
                }

                BaseJdo bj = (WebLogicJTAJdo)persistOther(obj.getJTA(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                if ((JTA_ == null) || (overwrite)) {
                    // Queued with the Contains relation, which matches the JTA being cascaded by
                    // the remove and delete methods below.
                    updateMap.add(this, new JdoObjectUpdate(this, "JTA", bj, true, Contains.class, false));
                    if (updateNow) JTA_ = (WebLogicJTAJdo)bj;
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException) throw (MissingKeyException)ex;
            else throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }

    /**
     * Used by persistJdo when morphing a superclass record into this class. The superclass fields
     * are copied first; if the target is not of this class, the error is logged and the method
     * stops there. Set fields are assigned by reference, so the list objects are shared with the
     * target. Each machine, cluster and JTA child gets a queued parent update pointing at the
     * target, while configFile_ and host_ are plain references and are not reparented.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        super.copyJdo(copyToJdo, updateMap);
        if (!(copyToJdo instanceof WebLogicDomainJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        WebLogicDomainJdo jdo = (WebLogicDomainJdo)copyToJdo;
        try {
            if (machines_ != null) { jdo.machines_ = machines_; if (jdo.machines_ != null) { Iterator iter = jdo.machines_.iterator(); while (iter.hasNext()) { WebLogicMachineJdo child = (WebLogicMachineJdo)iter.next(); updateMap.add(child, new JdoParentUpdate(child, "parent", jdo, null, false)); } } }
            if (configFile_ != null) { jdo.configFile_ = configFile_; }
            if (consoleEnabled_ != null) { jdo.consoleEnabled_ = consoleEnabled_; }
            if (lastModificationTime_ != null) { jdo.lastModificationTime_ = lastModificationTime_; }
            if (consoleContextPath_ != null) { jdo.consoleContextPath_ = consoleContextPath_; }
            if (host_ != null) { jdo.host_ = host_; }
            if (rootDirectory_ != null) { jdo.rootDirectory_ = rootDirectory_; }
            if (clusters_ != null) { jdo.clusters_ = clusters_; if (jdo.clusters_ != null) { Iterator iter = jdo.clusters_.iterator(); while (iter.hasNext()) { WebLogicClusterJdo child = (WebLogicClusterJdo)iter.next(); updateMap.add(child, new JdoParentUpdate(child, "parent", jdo, null, false)); } } }
            if (JTA_ != null) { jdo.JTA_ = JTA_; if (jdo.JTA_ != null) { updateMap.add(jdo.JTA_, new JdoParentUpdate(jdo.JTA_, "parent", jdo, null, false)); } }
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    /**
     * Cascades removal to the owned children: the JTA record and every machine and cluster record.
     * The referenced config file and host are left alone.
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
        super.removeJdoRefs(ctx);
        removeOther(JTA_, ctx);
        removeOthers(machines_, ctx);
        removeOthers(clusters_, ctx);
    }

    /**
     * Same cascade as removeJdoRefs(ctx), passing removedGuidSet through to each child call.
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException {
        super.removeJdoRefs(ctx, removedGuidSet);
        removeOther(JTA_, ctx, removedGuidSet);
        removeOthers(machines_, ctx, removedGuidSet);
        removeOthers(clusters_, ctx, removedGuidSet);
    }

    /**
     * Cascades deletion to the owned JTA, machine and cluster records after the superclass's
     * references, in the same order as removeJdoRefs.
     */
    public void deleteJdoRefs(TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);
        deleteOther(JTA_, ctx);
        deleteOthers(machines_, ctx);
        deleteOthers(clusters_, ctx);
    }

    /**
     * Deletion cascade that also passes removedGuidSet through to each child call.
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException {
        super.deleteJdoRefs(ctx, removedGuidSet);
        deleteOther(JTA_, ctx, removedGuidSet);
        deleteOthers(machines_, ctx, removedGuidSet);
        deleteOthers(clusters_, ctx, removedGuidSet);
    }

    /**
     * Only clears this record's deleted state through undelete; the child records are not restored
     * here.
     */
    public void restoreJdo(TopologyActionContext ctx) {
        undelete();
    }

    /**
     * Starts a comparison with an empty pair map, which the deep comparison below uses to stop at
     * pairs it has already seen.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Returns a comparison tree of differences between this record and o. Inherited attributes
     * come first from the superclass, then each attribute of this class that differs is added as a
     * nested entry. If o is not of this class, only the superclass results are returned.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Check if reference for this pair is already compared
        if (refMap.get(this, o) != null) {
            // A pair already present in refMap returns results with nothing added, so cycles
            // between records do not recurse endlessly.
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

        WebLogicDomainJdo obj;
        try {
            obj = (WebLogicDomainJdo)o;
        } catch (Exception ex) {
            return results;
        }


        
        // Pairs list elements with similarJdo. Each left element is deep-compared with the first
        // similar right element, and left elements with no match are recorded as left-only. A
        // second pass records right elements with no similar left element as right-only. For
        // example, left {A, B} and right {A', C}, with A similar to A', give a nested A-versus-A'
        // diff, B on the left and C on the right.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Collection left = machines_;
        Collection right = obj.machines_;
        if (((left != null) && (left.size() != 0)) || ((right != null) && (right.size() != 0))) {
            if (left != null) {
                Iterator iterLeft = left.iterator();
                while (iterLeft.hasNext()) {
                    WebLogicMachineJdo jdoLeft = (WebLogicMachineJdo)iterLeft.next();
                    boolean matchFound = false;
                    if (right != null) {
                        Iterator iterRight = right.iterator();
                        while (iterRight.hasNext()) {
                            WebLogicMachineJdo jdoRight = (WebLogicMachineJdo)iterRight.next();
                            if (jdoLeft.similarJdo(jdoRight)) {
                                ObjectCompareResults nestedResults = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                                if (!nestedResults.isEmpty()) {
                                    arrayCmp.addNestedResultsMatch(nestedResults);
                                }
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicDomainJdo - Diff = " + "machines" + ", left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }
                }
            }
            if (right != null) {
                Iterator iterRight = right.iterator();
                while (iterRight.hasNext()) {
                    WebLogicMachineJdo jdoRight = (WebLogicMachineJdo)iterRight.next();
                    boolean matchFound = false;
                    if (left != null) {
                        Iterator iterLeft = left.iterator();
                        while (iterLeft.hasNext()) {
                            WebLogicMachineJdo jdoLeft = (WebLogicMachineJdo)iterLeft.next();
                            if (jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicDomainJdo - Diff = " + "machines" + ", right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("machines", arrayCmp);
        }


        
        // A config file set on only one side is recorded with null on the other side; when both
        // are set, the two records are compared deeply through the same refMap.
        if ((configFile_ == null) && (obj.configFile_ != null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicDomainJdo - Diff = " + "configFile");
            results.addNestedResults("configFile", new ObjectCompareResults(null, obj.configFile_));
        } else if ((configFile_ != null) && (obj.configFile_ == null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicDomainJdo - Diff = " + "configFile");
            results.addNestedResults("configFile", new ObjectCompareResults(configFile_, null));
        } else if ((configFile_ != null) || (obj.configFile_ != null)) {
            ObjectCompareResults nestedResults = configFile_.compareJdo(obj.configFile_, includeDynamic, includeDeep, refMap);
            if (!nestedResults.isEmpty()) {
                results.addNestedResults("configFile", nestedResults);
            }
        }


        
        // Primitive attributes follow one pattern: one-sided values are recorded with a null
        // partner, and two set values are recorded only when equals fails.
        if ((consoleEnabled_ != null) || (obj.consoleEnabled_ != null)) {
            if (consoleEnabled_ == null) {
                results.addNestedResults("consoleEnabled", new PrimitiveCompareResults(null, obj.consoleEnabled_));
            } else if (obj.consoleEnabled_ == null) {
                results.addNestedResults("consoleEnabled", new PrimitiveCompareResults(consoleEnabled_, null));
            } else if (!consoleEnabled_.equals(obj.consoleEnabled_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicDomainJdo - Diff = " + "consoleEnabled");
                results.addNestedResults("consoleEnabled", new PrimitiveCompareResults(consoleEnabled_, obj.consoleEnabled_));
            }
        }


        
        if ((lastModificationTime_ != null) || (obj.lastModificationTime_ != null)) {
            if (lastModificationTime_ == null) {
                results.addNestedResults("lastModificationTime", new PrimitiveCompareResults(null, obj.lastModificationTime_));
            } else if (obj.lastModificationTime_ == null) {
                results.addNestedResults("lastModificationTime", new PrimitiveCompareResults(lastModificationTime_, null));
            } else if (!lastModificationTime_.equals(obj.lastModificationTime_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicDomainJdo - Diff = " + "lastModificationTime");
                results.addNestedResults("lastModificationTime", new PrimitiveCompareResults(lastModificationTime_, obj.lastModificationTime_));
            }
        }


        
        if ((consoleContextPath_ != null) || (obj.consoleContextPath_ != null)) {
            if (consoleContextPath_ == null) {
                results.addNestedResults("consoleContextPath", new PrimitiveCompareResults(null, obj.consoleContextPath_));
            } else if (obj.consoleContextPath_ == null) {
                results.addNestedResults("consoleContextPath", new PrimitiveCompareResults(consoleContextPath_, null));
            } else if (!consoleContextPath_.equals(obj.consoleContextPath_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicDomainJdo - Diff = " + "consoleContextPath");
                results.addNestedResults("consoleContextPath", new PrimitiveCompareResults(consoleContextPath_, obj.consoleContextPath_));
            }
        }


        
        if ((rootDirectory_ != null) || (obj.rootDirectory_ != null)) {
            if (rootDirectory_ == null) {
                results.addNestedResults("rootDirectory", new PrimitiveCompareResults(null, obj.rootDirectory_));
            } else if (obj.rootDirectory_ == null) {
                results.addNestedResults("rootDirectory", new PrimitiveCompareResults(rootDirectory_, null));
            } else if (!rootDirectory_.equals(obj.rootDirectory_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicDomainJdo - Diff = " + "rootDirectory");
                results.addNestedResults("rootDirectory", new PrimitiveCompareResults(rootDirectory_, obj.rootDirectory_));
            }
        }


        
        // Clusters are matched with the same two-pass similarJdo pairing used for machines.
        ArrayCompareResults clusterCmp = new ArrayCompareResults();
        Collection leftClusters = clusters_;
        Collection rightClusters = obj.clusters_;
        if (((leftClusters != null) && (leftClusters.size() != 0)) || ((rightClusters != null) && (rightClusters.size() != 0))) {
            if (leftClusters != null) {
                Iterator iterLeft = leftClusters.iterator();
                while (iterLeft.hasNext()) {
                    WebLogicClusterJdo jdoLeft = (WebLogicClusterJdo)iterLeft.next();
                    boolean matchFound = false;
                    if (rightClusters != null) {
                        Iterator iterRight = rightClusters.iterator();
                        while (iterRight.hasNext()) {
                            WebLogicClusterJdo jdoRight = (WebLogicClusterJdo)iterRight.next();
                            if (jdoLeft.similarJdo(jdoRight)) {
                                ObjectCompareResults nestedResults = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                                if (!nestedResults.isEmpty()) {
                                    clusterCmp.addNestedResultsMatch(nestedResults);
                                }
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicDomainJdo - Diff = " + "clusters" + ", left missing");
                        clusterCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }
                }
            }
            if (rightClusters != null) {
                Iterator iterRight = rightClusters.iterator();
                while (iterRight.hasNext()) {
                    WebLogicClusterJdo jdoRight = (WebLogicClusterJdo)iterRight.next();
                    boolean matchFound = false;
                    if (leftClusters != null) {
                        Iterator iterLeft = leftClusters.iterator();
                        while (iterLeft.hasNext()) {
                            WebLogicClusterJdo jdoLeft = (WebLogicClusterJdo)iterLeft.next();
                            if (jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicDomainJdo - Diff = " + "clusters" + ", right missing");
                        clusterCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }
        if (!clusterCmp.isEmpty()) {
            results.addNestedResults("clusters", clusterCmp);
        }


        
        // The JTA child is compared like the config file: one-sided presence is recorded, and two
        // present records are compared deeply.
        if ((JTA_ == null) && (obj.JTA_ != null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicDomainJdo - Diff = " + "JTA");
            results.addNestedResults("JTA", new ObjectCompareResults(null, obj.JTA_));
        } else if ((JTA_ != null) && (obj.JTA_ == null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicDomainJdo - Diff = " + "JTA");
            results.addNestedResults("JTA", new ObjectCompareResults(JTA_, null));
        } else if ((JTA_ != null) || (obj.JTA_ != null)) {
            ObjectCompareResults nestedResults = JTA_.compareJdo(obj.JTA_, includeDynamic, includeDeep, refMap);
            if (!nestedResults.isEmpty()) {
                results.addNestedResults("JTA", nestedResults);
            }
        }

        return results;
    }

    /**
     * Runs a JDOQL query for a stored record of this class with the same GUID and a non-zero
     * version, and returns whether one was found.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(guid_);
        return (runQuerySingle(filter, paramDecl, paramList, WebLogicDomainJdo.class,
            ctx.getPersistenceManager(), true) != null);
    }

}
