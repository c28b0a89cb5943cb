/*
 * Persists and compares a JDO-managed server topology record that holds sixteen managed fields:
 * six strings, one nullable Integer, four single references to node, cell, cluster and process
 * definition Jdos, and five lists. The get, set, has, add and remove accessors all read and write
 * through the static jdoGet and jdoSet helpers, which go through the JDO state manager once one is
 * attached; the static block registers the field metadata that those helpers rely on. The static
 * persistJdo entry points compute guid results for an incoming model object and can merge
 * duplicate master records. They then find or create the matching row and queue every attribute
 * change into a JdoUpdateMap through updateJdoByObj; updatePersistentStore writes the queue
 * afterwards. Lookup checks pending objects first and then the store, matching on name plus node
 * or on address space. compareJdo and compareJdoForMerge build nested difference results field by
 * field, and generateDisplayName walks a chain of naming rules.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEFixInfo;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNamedEndpoint;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProcessDefinition;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProperty;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSharedLibrary;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVariable;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEServerJdo;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import kodo.runtime.KodoPersistenceManager;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import java.util.Set;
import com.seldelor.platform.model.topology.relation.AccessedVia;
import com.seldelor.platform.model.topology.relation.ConfiguredUsing;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.Federates;
import com.seldelor.platform.model.topology.relation.InstalledOn;
import com.seldelor.platform.model.topology.relation.MemberOf;
import com.seldelor.platform.model.topology.relation.Uses;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class WebSphereServerJdo extends J2EEServerJdo implements WebSphereServer,
        PersistenceCapable {
    /**
     * One logger shared by every instance and by the static persistence helpers; errors go out
     * under localized message keys, while lookups and persistence steps are traced at debug level.
     */
    private static Logger log_ = LogFactory.getLogger(WebSphereServerJdo.class);

    /**
     * Interface name that getClassName returns; updateJdoByObj passes the getClassName result to
     * BiDi normalization as the class context for each string attribute it writes.
     */
    final static String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer";

    /**
     * The cluster weight of this server in the cluster
     * 
     */
    public Integer clusterWeight_;

    /**
     * Provides some config info for the server that is a member of a cluster.
     * 
     */
    public WebSphereClusterJdo cluster_;

    /**
     * Endpoint Jdo list behind getNamedEndpoints. Null means unset, so the getter throws, while an
     * empty list counts as set. updateJdoByObj fills it only with the Jdos that persistOther
     * returns, queued as one array update tagged with the AccessedVia relation.
     */
    public List namedEndpoints_;

    /**
     * Null means unset. Incoming values go through purifyString with 192 and, when BiDi
     * transformation is on, through normalization before being queued as a primitive update.
     */
    public String appClassloadingMode_;

    /**
     * Owned child list. updateJdoByObj parents each incoming entry to the server before persisting
     * it, copyJdo re-parents the entries to a morph target, and removeJdoRefs and deleteJdoRefs
     * cascade to every entry, unlike the other four lists.
     */
    public List EFixes_;

    /**
     * The node to which this server belongs
     * 
     */
    public WebSphereNodeJdo node_;

    /**
     * Null means unset. Written the same way as appClassloadingMode_, and compared with equals in
     * both compare methods.
     */
    public String appClassloaderPolicy_;

    /**
     * Configuration details about the process the server runs as.
     * 
     */
    public WebSphereProcessDefinitionJdo processDefinition_;

    /**
     * Defines environment variables to associate with this server.
     * 
     */
    public List variables_;

    /**
     * Unique id within the cluster.
     * 
     */
    public String clusterUniqueId_;

    /**
     * The address space where the server's memory is allocated.
     * 
     */
    public String addressSpace_;

    /**
     * Type of the application server.
     * 
     */
    public String type_;

    /**
     * The server's log file name
     * 
     */
    public String jvmLogFileName_;

    /**
     * Array of name / value pairs giving attribute name and its value.
     * 
     */
    public List customProperties_;

    /**
     * The cell this server belongs to.
     * 
     */
    public WebSphereCellJdo cell_;

    /**
     * Shared library Jdo list; null means unset. Entries are persisted through persistOther and
     * queued as one array update tagged with the Uses relation. Removing or deleting the server
     * does not cascade to them.
     */
    public List libraries_;

    /**
     * Returns a class name: com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer
     * 
     */
    @Override
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Creates a WebSphereServerJdo Object with the specified Guid and Action Context. 
     * 
     */
    public WebSphereServerJdo(Guid guid, TopologyActionContext ctx) {
        // A null guid gets a freshly generated id wrapped by constructGuid. A supplied guid is
        // used as is, which lets the morph path in persistJdo rebuild an object under the guid of
        // the row it replaces.
        try {
            if (guid == null) {
                this.setGuid(this.constructGuid(IdGenerator.generateUniqueId()));
            }
            else {
                this.setGuid(guid);
            }
            // The primary key is derived from the guid and the context version, so the guid must
            // be set first. The morph path in persistJdo later overwrites this key with the key of
            // the row being replaced.
            this.setPk(this.constructPk(this.getGuid(), ctx.getVersion()));
            this.setVersion(ctx.getVersion());
            // Run id and priority come from the request context. persistJdo later compares these
            // stored values with a newer request to decide whether to queue runId and priority
            // updates.
            this.setRunId(ctx.getRequestContext().getRunId());
            this.setPriority(ctx.getRequestContext().getPriority());
            this.setDeleted(false);

            // A regular session user is recorded as creator. A missing session context or a
            // non-regular user records system instead, and the last modifier starts out equal to
            // the creator.
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                this.setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else {
                this.setCreatedBy("system");
            }
            this.setLastModifiedBy(this.getCreatedBy());

            this.setLastModifiedTime(System.currentTimeMillis());
            // Both constructors call setAttrPrioCache, so it also runs for the registration
            // prototype and for instances that a state manager creates through jdoNewInstance.
            this.setAttrPrioCache();
        }
        catch (Exception ex) {
            // Any exception in the block above is printed and logged, for example one raised by a
            // context without a request context. The constructor then returns a partly initialised
            // object instead of throwing.
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * No-argument form used by jdoNewInstance and by the static registration block. It sets no
     * guid, key, version or audit fields, leaving them to the state manager or the caller.
     */
    public WebSphereServerJdo() {
        this.setAttrPrioCache();
    }

    /**
     * The stored value is a nullable Integer so that unset differs from zero. Unboxing happens
     * only after the null check, and hasClusterWeight lets callers test first instead of catching
     * AttributeNotSetException.
     */
    public int getClusterWeight() throws AttributeNotSetException {
        if (jdoGetclusterWeight_(this) == null) {
            throw new AttributeNotSetException();
        }
        else {
            return jdoGetclusterWeight_(this).intValue();
        }
    }

    public void setClusterWeight(int clusterWeight) {
        // Always stores a boxed value, so after any call hasClusterWeight is true, even for zero.
        // This setter offers no way back to the unset state.
        jdoSetclusterWeight_(this, new Integer(clusterWeight));
    }

    public boolean hasClusterWeight() {
        return jdoGetclusterWeight_(this) != null;
    }

    /**
     * Unset means the value read through jdoGetcluster_ is null. With a state manager attached and
     * the field not yet loaded, that read is where the reference gets fetched.
     */
    public WebSphereCluster getCluster() throws AttributeNotSetException {
        if (jdoGetcluster_(this) == null) {
            throw new AttributeNotSetException();
        }
        else {
            return jdoGetcluster_(this);
        }
    }

    public void setCluster(WebSphereCluster cluster) {
        // The argument must be a WebSphereClusterJdo or null. Any other implementation of the
        // interface fails the cast with ClassCastException before anything is stored.
        jdoSetcluster_(this, (WebSphereClusterJdo) cluster);
    }

    public boolean hasCluster() {
        return jdoGetcluster_(this) != null;
    }

    /**
     * Builds a new array sized to the current list and fills it in iteration order, so a list of
     * three endpoints yields a length-three array. Writing into the returned array leaves the
     * stored list unchanged.
     */
    public WebSphereNamedEndpoint[] getNamedEndpoints() throws AttributeNotSetException {
        if (jdoGetnamedEndpoints_(this) == null) {
            throw new AttributeNotSetException();
        }
        else {
            WebSphereNamedEndpoint[] r = new WebSphereNamedEndpoint[jdoGetnamedEndpoints_(this)
                    .size()];
            Iterator iter = jdoGetnamedEndpoints_(this).iterator();
            int i = 0;
            while (iter.hasNext()) {
                r[i] = (WebSphereNamedEndpoint) iter.next();
                i++;
            }
            return r;
        }
    }

    public void setNamedEndpoints(WebSphereNamedEndpoint[] namedEndpoints) {
        // Replaces the list with a new Vector and appends every element in order, keeping
        // duplicates and nulls, unlike addNamedEndpoints. A null array throws NullPointerException
        // after the list has already been reset to empty.
        jdoSetnamedEndpoints_(this, new Vector());
        for (int i = 0; i < namedEndpoints.length; i++) {
            jdoGetnamedEndpoints_(this).add(namedEndpoints[i]);
        }
    }

    public boolean hasNamedEndpoints() {
        return jdoGetnamedEndpoints_(this) != null;
    }

    /**
     * Creates the list on first use, then adds only when contains finds no equal element, so the
     * return value tells whether the list grew. Adding the same endpoint twice returns true and
     * then false.
     */
    public boolean addNamedEndpoints(WebSphereNamedEndpoint namedEndpoints) {
        if (jdoGetnamedEndpoints_(this) == null) {
            jdoSetnamedEndpoints_(this, new Vector());
        }
        if (!jdoGetnamedEndpoints_(this).contains(namedEndpoints)) {
            jdoGetnamedEndpoints_(this).add(namedEndpoints);
            return true;
        }
        else
            return false;
    }

    /**
     * Also installs an empty list when none exists, so removing from an unset attribute returns
     * false but leaves hasNamedEndpoints true afterwards.
     */
    public boolean removeNamedEndpoints(WebSphereNamedEndpoint namedEndpoints) {
        if (jdoGetnamedEndpoints_(this) == null) {
            jdoSetnamedEndpoints_(this, new Vector());
        }
        if (jdoGetnamedEndpoints_(this).contains(namedEndpoints)) {
            jdoGetnamedEndpoints_(this).remove(namedEndpoints);
            return true;
        }
        else
            return false;
    }

    /**
     * Same unset rule as the other scalar getters: a null appClassloadingMode_ throws
     * AttributeNotSetException rather than returning null.
     */
    public String getAppClassloadingMode() throws AttributeNotSetException {
        if (jdoGetappClassloadingMode_(this) == null) {
            throw new AttributeNotSetException();
        }
        else {
            return jdoGetappClassloadingMode_(this);
        }
    }

    /**
     * Passing null makes the attribute unset again, because hasAppClassloadingMode only checks for
     * null.
     */
    public void setAppClassloadingMode(String appClassloadingMode) {
        jdoSetappClassloadingMode_(this, appClassloadingMode);
    }

    public boolean hasAppClassloadingMode() {
        return jdoGetappClassloadingMode_(this) != null;
    }

    /**
     * Copies the stored list into a new array in iteration order. An empty list gives an empty
     * array; only a null list throws.
     */
    public WebSphereEFixInfo[] getEFixes() throws AttributeNotSetException {
        if (jdoGetEFixes_(this) == null) {
            throw new AttributeNotSetException();
        }
        else {
            WebSphereEFixInfo[] r = new WebSphereEFixInfo[jdoGetEFixes_(this).size()];
            Iterator iter = jdoGetEFixes_(this).iterator();
            int i = 0;
            while (iter.hasNext()) {
                r[i] = (WebSphereEFixInfo) iter.next();
                i++;
            }
            return r;
        }
    }

    /**
     * Resets the list to a new Vector before copying, so the previous entries are dropped even
     * when the array is empty. The array itself must not be null.
     */
    public void setEFixes(WebSphereEFixInfo[] EFixes) {
        jdoSetEFixes_(this, new Vector());
        for (int i = 0; i < EFixes.length; i++) {
            jdoGetEFixes_(this).add(EFixes[i]);
        }
    }

    public boolean hasEFixes() {
        return jdoGetEFixes_(this) != null;
    }

    /**
     * Adds only when no equal entry is already present, creating the list on first use; the result
     * is true only when the entry was appended.
     */
    public boolean addEFixes(WebSphereEFixInfo EFixes) {
        if (jdoGetEFixes_(this) == null) {
            jdoSetEFixes_(this, new Vector());
        }
        if (!jdoGetEFixes_(this).contains(EFixes)) {
            jdoGetEFixes_(this).add(EFixes);
            return true;
        }
        else
            return false;
    }

    /**
     * Returns true only when an equal entry was present and removed. An unset list is first
     * replaced by an empty one, which makes hasEFixes true.
     */
    public boolean removeEFixes(WebSphereEFixInfo EFixes) {
        if (jdoGetEFixes_(this) == null) {
            jdoSetEFixes_(this, new Vector());
        }
        if (jdoGetEFixes_(this).contains(EFixes)) {
            jdoGetEFixes_(this).remove(EFixes);
            return true;
        }
        else
            return false;
    }

    /**
     * Throws AttributeNotSetException when no node is attached. The node also feeds display-name
     * rule 0 and the name-plus-node lookup key used by sameJdo.
     */
    public WebSphereNode getNode() throws AttributeNotSetException {
        if (jdoGetnode_(this) == null) {
            throw new AttributeNotSetException();
        }
        else {
            return jdoGetnode_(this);
        }
    }

    /**
     * Requires a WebSphereNodeJdo or null. The persistence paths do not use this setter:
     * updateJdoByObj queues a JdoObjectUpdate and copyJdo calls jdoSetnode_ directly.
     */
    public void setNode(WebSphereNode node) {
        jdoSetnode_(this, (WebSphereNodeJdo) node);
    }

    public boolean hasNode() {
        return jdoGetnode_(this) != null;
    }

    public String getAppClassloaderPolicy() throws AttributeNotSetException {
        if (jdoGetappClassloaderPolicy_(this) == null) {
            throw new AttributeNotSetException();
        }
        else {
            return jdoGetappClassloaderPolicy_(this);
        }
    }

    public void setAppClassloaderPolicy(String appClassloaderPolicy) {
        jdoSetappClassloaderPolicy_(this, appClassloaderPolicy);
    }

    public boolean hasAppClassloaderPolicy() {
        return jdoGetappClassloaderPolicy_(this) != null;
    }

    /**
     * Null means unset. The process definition is an owned child: removeJdoRefs and deleteJdoRefs
     * cascade to it, and copyJdo re-parents it.
     */
    public WebSphereProcessDefinition getProcessDefinition() throws AttributeNotSetException {
        if (jdoGetprocessDefinition_(this) == null) {
            throw new AttributeNotSetException();
        }
        else {
            return jdoGetprocessDefinition_(this);
        }
    }

    /**
     * Requires a WebSphereProcessDefinitionJdo or null; any other implementation fails the cast
     * before any change is made.
     */
    public void setProcessDefinition(WebSphereProcessDefinition processDefinition) {
        jdoSetprocessDefinition_(this, (WebSphereProcessDefinitionJdo) processDefinition);
    }

    public boolean hasProcessDefinition() {
        return jdoGetprocessDefinition_(this) != null;
    }

    /**
     * Array copy of the variables list in iteration order. An unset list throws rather than
     * returning an empty array.
     */
    public WebSphereVariable[] getVariables() throws AttributeNotSetException {
        if (jdoGetvariables_(this) == null) {
            throw new AttributeNotSetException();
        }
        else {
            WebSphereVariable[] r = new WebSphereVariable[jdoGetvariables_(this).size()];
            Iterator iter = jdoGetvariables_(this).iterator();
            int i = 0;
            while (iter.hasNext()) {
                r[i] = (WebSphereVariable) iter.next();
                i++;
            }
            return r;
        }
    }

    /**
     * Clears the list, then refills it from the array in order; duplicates and nulls are kept as
     * given.
     */
    public void setVariables(WebSphereVariable[] variables) {
        jdoSetvariables_(this, new Vector());
        for (int i = 0; i < variables.length; i++) {
            jdoGetvariables_(this).add(variables[i]);
        }
    }

    public boolean hasVariables() {
        return jdoGetvariables_(this) != null;
    }

    /**
     * Duplicate-free add keyed on equals, creating the list when needed; the result is false when
     * an equal variable is already there.
     */
    public boolean addVariables(WebSphereVariable variables) {
        if (jdoGetvariables_(this) == null) {
            jdoSetvariables_(this, new Vector());
        }
        if (!jdoGetvariables_(this).contains(variables)) {
            jdoGetvariables_(this).add(variables);
            return true;
        }
        else
            return false;
    }

    /**
     * Removes one equal entry. On an unset list it first installs an empty one, so hasVariables
     * becomes true even though nothing was removed.
     */
    public boolean removeVariables(WebSphereVariable variables) {
        if (jdoGetvariables_(this) == null) {
            jdoSetvariables_(this, new Vector());
        }
        if (jdoGetvariables_(this).contains(variables)) {
            jdoGetvariables_(this).remove(variables);
            return true;
        }
        else
            return false;
    }

    /**
     * Null means unset. On the way in from a model object the value is purified and, when enabled,
     * BiDi-normalized.
     */
    public String getClusterUniqueId() throws AttributeNotSetException {
        if (jdoGetclusterUniqueId_(this) == null) {
            throw new AttributeNotSetException();
        }
        else {
            return jdoGetclusterUniqueId_(this);
        }
    }

    public void setClusterUniqueId(String clusterUniqueId) {
        jdoSetclusterUniqueId_(this, clusterUniqueId);
    }

    public boolean hasClusterUniqueId() {
        return jdoGetclusterUniqueId_(this) != null;
    }

    /**
     * The address space is the alternate lookup key in sameJdo and getJdoKeys and also
     * display-name rule 1, so changing how it is stored changes how servers are matched and named.
     */
    public String getAddressSpace() throws AttributeNotSetException {
        if (jdoGetaddressSpace_(this) == null) {
            throw new AttributeNotSetException();
        }
        else {
            return jdoGetaddressSpace_(this);
        }
    }

    /**
     * Setting null unsets the attribute and takes this server out of the address-space match in
     * sameJdo.
     */
    public void setAddressSpace(String addressSpace) {
        jdoSetaddressSpace_(this, addressSpace);
    }

    public boolean hasAddressSpace() {
        return jdoGetaddressSpace_(this) != null;
    }

    /**
     * Null means unset, as with the other string attributes.
     */
    public String getType() throws AttributeNotSetException {
        if (jdoGettype_(this) == null) {
            throw new AttributeNotSetException();
        }
        else {
            return jdoGettype_(this);
        }
    }

    public void setType(String type) {
        jdoSettype_(this, type);
    }

    public boolean hasType() {
        return jdoGettype_(this) != null;
    }

    public String getJvmLogFileName() throws AttributeNotSetException {
        if (jdoGetjvmLogFileName_(this) == null) {
            throw new AttributeNotSetException();
        }
        else {
            return jdoGetjvmLogFileName_(this);
        }
    }

    public void setJvmLogFileName(String jvmLogFileName) {
        jdoSetjvmLogFileName_(this, jvmLogFileName);
    }

    public boolean hasJvmLogFileName() {
        return jdoGetjvmLogFileName_(this) != null;
    }

    /**
     * Returns a new array on each call, in list order; an unset list throws.
     */
    public WebSphereProperty[] getCustomProperties() throws AttributeNotSetException {
        if (jdoGetcustomProperties_(this) == null) {
            throw new AttributeNotSetException();
        }
        else {
            WebSphereProperty[] r = new WebSphereProperty[jdoGetcustomProperties_(this).size()];
            Iterator iter = jdoGetcustomProperties_(this).iterator();
            int i = 0;
            while (iter.hasNext()) {
                r[i] = (WebSphereProperty) iter.next();
                i++;
            }
            return r;
        }
    }

    /**
     * Replaces the property list wholesale; nulls and duplicates from the array are stored as
     * given.
     */
    public void setCustomProperties(WebSphereProperty[] customProperties) {
        jdoSetcustomProperties_(this, new Vector());
        for (int i = 0; i < customProperties.length; i++) {
            jdoGetcustomProperties_(this).add(customProperties[i]);
        }
    }

    public boolean hasCustomProperties() {
        return jdoGetcustomProperties_(this) != null;
    }

    /**
     * Adds only when no equal property is present; the list is created on first use.
     */
    public boolean addCustomProperties(WebSphereProperty customProperties) {
        if (jdoGetcustomProperties_(this) == null) {
            jdoSetcustomProperties_(this, new Vector());
        }
        if (!jdoGetcustomProperties_(this).contains(customProperties)) {
            jdoGetcustomProperties_(this).add(customProperties);
            return true;
        }
        else
            return false;
    }

    /**
     * Creates an empty list first when unset, then removes at most one equal entry.
     */
    public boolean removeCustomProperties(WebSphereProperty customProperties) {
        if (jdoGetcustomProperties_(this) == null) {
            jdoSetcustomProperties_(this, new Vector());
        }
        if (jdoGetcustomProperties_(this).contains(customProperties)) {
            jdoGetcustomProperties_(this).remove(customProperties);
            return true;
        }
        else
            return false;
    }

    /**
     * Null means unset. The cell is compared only by compareJdoForMerge; compareJdo leaves it out.
     */
    public WebSphereCell getCell() throws AttributeNotSetException {
        if (jdoGetcell_(this) == null) {
            throw new AttributeNotSetException();
        }
        else {
            return jdoGetcell_(this);
        }
    }

    /**
     * The argument must be a WebSphereCellJdo or null; other implementations fail the cast.
     */
    public void setCell(WebSphereCell cell) {
        jdoSetcell_(this, (WebSphereCellJdo) cell);
    }

    public boolean hasCell() {
        return jdoGetcell_(this) != null;
    }

    /**
     * Returns a new array sized to the library list, filled in iteration order.
     */
    public WebSphereSharedLibrary[] getLibraries() throws AttributeNotSetException {
        if (jdoGetlibraries_(this) == null) {
            throw new AttributeNotSetException();
        }
        else {
            WebSphereSharedLibrary[] r = new WebSphereSharedLibrary[jdoGetlibraries_(this).size()];
            Iterator iter = jdoGetlibraries_(this).iterator();
            int i = 0;
            while (iter.hasNext()) {
                r[i] = (WebSphereSharedLibrary) iter.next();
                i++;
            }
            return r;
        }
    }

    /**
     * Resets the list to a new Vector and copies each array slot in order, nulls included.
     */
    public void setLibraries(WebSphereSharedLibrary[] libraries) {
        jdoSetlibraries_(this, new Vector());
        for (int i = 0; i < libraries.length; i++) {
            jdoGetlibraries_(this).add(libraries[i]);
        }
    }

    public boolean hasLibraries() {
        return jdoGetlibraries_(this) != null;
    }

    /**
     * Checks with contains, which uses equals, before adding; the result says whether the list
     * grew.
     */
    public boolean addLibraries(WebSphereSharedLibrary libraries) {
        if (jdoGetlibraries_(this) == null) {
            jdoSetlibraries_(this, new Vector());
        }
        if (!jdoGetlibraries_(this).contains(libraries)) {
            jdoGetlibraries_(this).add(libraries);
            return true;
        }
        else
            return false;
    }

    /**
     * Removes one equal library. An unset list becomes an empty one first.
     */
    public boolean removeLibraries(WebSphereSharedLibrary libraries) {
        if (jdoGetlibraries_(this) == null) {
            jdoSetlibraries_(this, new Vector());
        }
        if (jdoGetlibraries_(this).contains(libraries)) {
            jdoGetlibraries_(this).remove(libraries);
            return true;
        }
        else
            return false;
    }

    /**
     * Returns all WebSphereServerJdo instances for the version of the specified
     * TopologyActionContext. If the parameter excludeSubclass is "true", then only
     * those objects are returned which match the class WebSphereServerJdo and
     * exclude its subclass objects.
     * 
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        // Takes the persistence manager from the context on each call. The inherited class-based
        // getAll does the filtering by version and by subclass.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(WebSphereServerJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    // ========================================================================
    // Field Management code required for JDO

    private static int jdoInheritedFieldCount;

    /*
     * jdoFieldNames is set during initialization to a list of the field names of this class. 
     */
    private static String[] jdoFieldNames;

    /*
     * jdoFieldTypes is set during initialization to a list of the Class
     * objects of the fields of this class. 
     */
    private static Class[] jdoFieldTypes;

    /*
     * jdoFieldFlags is set during initialization to a list of the flags
     * that indicate whether each field is managed or not and of what type it
     * is. 
     */
    private static byte[] jdoFieldFlags;

    /*
     * jdoPersistenceCapableSuperclass is set during initialization to the
     * PersistenceCapable superclass of this class. 
     */
    private static Class jdoPersistenceCapableSuperclass;

    /**
     * Each class$ field caches a Class looked up by name. The static block's ternaries fill a
     * field on first use and reuse it afterwards, so each name is looked up at most once.
     */
    static Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$J2EEServerJdo;

    static Class class$Ljava$util$List;

    static Class class$Ljava$lang$String;

    static Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereCellJdo;

    static Class class$Ljava$lang$Integer;

    static Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereClusterJdo;

    static Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereNodeJdo;

    static Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereProcessDefinitionJdo;

    static Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereServerJdo;

    /**
     * Constant serial identifier, so the serialized form does not depend on the runtime computing
     * one from the shape of the class.
     */
    private static final long serialVersionUID = -7540227573287188498L;

    /* Register fields with the JDO runtime system */
    static {
        // Inherited managed-field count. Every absolute field number for this class is this count
        // plus a relative index from 0 to 15: with 40 inherited fields, EFixes_ is field 40 and
        // variables_ is field 55.
        jdoInheritedFieldCount = J2EEServerJdo.jdoGetManagedFieldCount();
        // The superclass Class handed to registration, resolved by name through class$ when it is
        // not yet cached.
        jdoPersistenceCapableSuperclass = class$Lcom$collation$topomgr$jdo$topology$app$j2ee$J2EEServerJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$app$j2ee$J2EEServerJdo
                : (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$J2EEServerJdo = class$("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEServerJdo"));
        // Field names sorted by character code, which puts EFixes_ first and cluster_ after
        // clusterWeight_. The position in this array is the relative number used by every switch
        // and by each jdoGet and jdoSet accessor, so reordering it breaks the mapping.
        jdoFieldNames = new String[] { "EFixes_",
                "addressSpace_",
                "appClassloaderPolicy_",
                "appClassloadingMode_",
                "cell_",
                "clusterUniqueId_",
                "clusterWeight_",
                "cluster_",
                "customProperties_",
                "jvmLogFileName_",
                "libraries_",
                "namedEndpoints_",
                "node_",
                "processDefinition_",
                "type_",
                "variables_", };
        // One Class per entry of jdoFieldNames, at the same index: List for the five list fields,
        // String for the six text fields, Integer for clusterWeight_, and the matching Jdo class
        // for each of the four single references.
        jdoFieldTypes = new Class[] {
                class$Ljava$util$List != null ? class$Ljava$util$List
                        : (class$Ljava$util$List = class$("java.util.List")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                        : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                        : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                        : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereCellJdo != null
                        ? class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereCellJdo
                        : (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereCellJdo = class$("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                        : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                        : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereClusterJdo != null
                        ? class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereClusterJdo
                        : (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereClusterJdo = class$("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereClusterJdo")),
                class$Ljava$util$List != null ? class$Ljava$util$List
                        : (class$Ljava$util$List = class$("java.util.List")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                        : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$util$List != null ? class$Ljava$util$List
                        : (class$Ljava$util$List = class$("java.util.List")),
                class$Ljava$util$List != null ? class$Ljava$util$List
                        : (class$Ljava$util$List = class$("java.util.List")),
                class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereNodeJdo != null
                        ? class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereNodeJdo
                        : (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereNodeJdo = class$("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo")),
                class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereProcessDefinitionJdo != null
                        ? class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereProcessDefinitionJdo
                        : (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereProcessDefinitionJdo = class$("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereProcessDefinitionJdo")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                        : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$util$List != null ? class$Ljava$util$List
                        : (class$Ljava$util$List = class$("java.util.List")), };
        // Per-field flag bytes, passed to the JDO runtime as given and aligned index by index with
        // the name and type arrays. The values fall into three groups: the list fields share one
        // value, the single references another, and the string and Integer fields a third.
        jdoFieldFlags = new byte[] { 10,
                21,
                21,
                21,
                26,
                21,
                21,
                26,
                10,
                21,
                10,
                10,
                26,
                26,
                21,
                10, };
        // Registers this class's field metadata and superclass with JDOImplHelper, together with a
        // prototype built by the no-argument constructor. The runtime can then create managed
        // instances through that prototype's jdoNewInstance methods.
        JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereServerJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereServerJdo
                : (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereServerJdo = class$("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo")),
                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new WebSphereServerJdo());
    }

//	--------------------------------------------------
//	Methods Inherited from BaseJdo
//	--------------------------------------------------
	
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
		// Like getAll, but also restricted to the run id of the current request.
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAllWithRunId(WebSphereServerJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}
	
	/**
	 * Performs garbage collection on the JDO class for objects associated
	 * with the version of the given context.
     *
     * @param ctx TopologyActionContext associated with the current request
	 */
	public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(WebSphereServerJdo.class, ctx.getVersion(), ctx);
    }
	
	@Override
	public Map getAllAttributes() {
		// Starts from the superclass attribute map and adds each set attribute of this class under
		// its name without the trailing underscore. Unset attributes are left out rather than
		// mapped to null, and list attributes go in as new arrays from the getters.
		Map attributes = super.getAllAttributes();
		try{
			// Each attribute sits in its own try block, so a failure on one is logged and the rest
			// are still collected. The has check runs first, so an unset attribute is skipped
			// rather than raising an exception.
			if (hasClusterWeight()) 
				attributes.put("clusterWeight",new Integer(getClusterWeight()));
		}catch(AttributeNotSetException ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
			
		try{
			if (hasCluster()) 
				attributes.put("cluster",getCluster());
		}catch(AttributeNotSetException ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
			
		try{
			if (hasNamedEndpoints()) 
				attributes.put("namedEndpoints",getNamedEndpoints());
		}catch(AttributeNotSetException ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
			
		try{
			if (hasAppClassloadingMode()) 
				attributes.put("appClassloadingMode",getAppClassloadingMode());
		}catch(AttributeNotSetException ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
			
		try{
			if (hasEFixes()) 
				attributes.put("EFixes",getEFixes());
		}catch(AttributeNotSetException ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
			
		try{
			if (hasNode()) 
				attributes.put("node",getNode());
		}catch(AttributeNotSetException ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
			
		try{
			if (hasAppClassloaderPolicy()) 
				attributes.put("appClassloaderPolicy",getAppClassloaderPolicy());
		}catch(AttributeNotSetException ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
			
		try{
			if (hasProcessDefinition()) 
				attributes.put("processDefinition",getProcessDefinition());
		}catch(AttributeNotSetException ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
			
		try{
			if (hasVariables()) 
				attributes.put("variables",getVariables());
		}catch(AttributeNotSetException ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
			
		try{
			if (hasClusterUniqueId()) 
				attributes.put("clusterUniqueId",getClusterUniqueId());
		}catch(AttributeNotSetException ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
			
		try{
			if (hasAddressSpace()) 
				attributes.put("addressSpace",getAddressSpace());
		}catch(AttributeNotSetException ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
			
		try{
			if (hasType()) 
				attributes.put("type",getType());
		}catch(AttributeNotSetException ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
			
		try{
			if (hasJvmLogFileName()) 
				attributes.put("jvmLogFileName",getJvmLogFileName());
		}catch(AttributeNotSetException ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
			
		try{
			if (hasCustomProperties()) 
				attributes.put("customProperties",getCustomProperties());
		}catch(AttributeNotSetException ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
			
		try{
			if (hasCell()) 
				attributes.put("cell",getCell());
		}catch(AttributeNotSetException ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
			
		try{
			if (hasLibraries()) 
				attributes.put("libraries",getLibraries());
		}catch(AttributeNotSetException ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
			
		return attributes;
	}
	
	
	/**
	 * Uses the name when it is set and non-empty. Otherwise it delegates to the naming-rule chain
	 * starting at rule 0, and throws when that chain ends with an empty string. Any name that is
	 * returned goes through purifyString with 192.
	 */
	@Override
	public String generateDisplayName() throws AttributeNotSetException{
		log_.debug("generateDisplayName() start");
		String name = "";
		String text = "";
		boolean attrNotSet = false;
		log_.debug("temporary hack");
		
		// Temporary hack: no attribute is treated as disabled here.
		boolean disabled = false;
		disabled = false;
		if (hasName()) {
			text = "" + getName();
		} else {
			attrNotSet = true;
		}
        
		// A missing name and an empty name are handled alike: both hand over to rule 0.
		if (attrNotSet || (text == null || text.equals(""))) {
			log_.debug("attribute name not set");
			name = generateDisplayNameWithNamingRule0();
			if ((name == null || name.equals(""))) {
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				// Rule 4 returns an empty string when managedSystemName is also missing; that
				// empty string surfaces here as AttributeNotSetException.
				throw new AttributeNotSetException("DisplayName cannot be generated.");
			}
		} else {
			name = name + text;
		}
        return purifyString(name, 192);
	}	
	
	/**
	 * Rule 0 builds the node's display name, a colon, then the name: a node shown as nodeA and a
	 * name of server1 give nodeA:server1. The disabled flags are always false, so a missing or
	 * empty part hands over to rule 1 at once. If the node's own generateDisplayName throws, the
	 * exception propagates uncaught.
	 */
	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException{
		log_.debug("generateDisplayNameWithNamingRule0() start");
		String name = "";
		String text = "";
		boolean attrNotSet = false;
		
		// Temporary hack: no attribute is treated as disabled here.
		boolean disabled = false;
		boolean disabledExist = false;
		
		disabled = false;
		if (hasNode()) {
			text = "" + ((BaseJdo)getNode()).generateDisplayName();
		} else {
			attrNotSet = true;
		}
		if (disabled && !disabledExist) {
			log_.debug("attribute node is disabled and not set");
		} else if ((disabled && disabledExist) || attrNotSet || (text == null || text.equals(""))) {
			log_.debug("attribute node not set or null value");
			name = generateDisplayNameWithNamingRule1();
			log_.debug("name0=" + name);
			return name;
		} else {
			name = name + text;
		}
		
		
		disabled = false;
		if (hasName()) {
			text = "" + getName();
		} else {
			attrNotSet = true;
		}
		if (disabled && !disabledExist) {
			log_.debug("attribute name is disabled and not set");
		} else if ((disabled && disabledExist) || attrNotSet || (text == null || text.equals(""))) {
			log_.debug("attribute name not set or null value");
			name = generateDisplayNameWithNamingRule1();
			log_.debug("name0=" + name);
			return name;
		} else {
			name = name + ":" + text;
		}
		
        return name;
	}	
	
	/**
	 * Rule 1 uses the address space alone, for example AS1. A missing or empty address space falls
	 * through to rule 2.
	 */
	private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException{
		log_.debug("generateDisplayNameWithNamingRule1() start");
		String name = "";
		String text = "";
		boolean attrNotSet = false;
		
		// Temporary hack: no attribute is treated as disabled here.
		boolean disabled = false;
		boolean disabledExist = false;
		
		disabled = false;
		if (hasAddressSpace()) {
			text = "" + getAddressSpace();
		} else {
			attrNotSet = true;
		}
		if (disabled && !disabledExist) {
			log_.debug("attribute addressSpace is disabled and not set");
		} else if ((disabled && disabledExist) || attrNotSet || (text == null || text.equals(""))) {
			log_.debug("attribute addressSpace not set or null value");
			name = generateDisplayNameWithNamingRule2();
			log_.debug("name1=" + name);
			return name;
		} else {
			name = name + text;
		}
		
        return name;
	}	
	
	/**
	 * Rule 2 builds the parent's display name, a colon, then the name, for example cellA:server1.
	 * Either part missing or empty hands over to rule 3, and an exception from the parent's own
	 * naming propagates.
	 */
	private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException{
		log_.debug("generateDisplayNameWithNamingRule2() start");
		String name = "";
		String text = "";
		boolean attrNotSet = false;
		
		// Temporary hack: no attribute is treated as disabled here.
		boolean disabled = false;
		boolean disabledExist = false;
		
		disabled = false;
		if (hasParent()) {
			text = "" + ((BaseJdo)getParent()).generateDisplayName();
		} else {
			attrNotSet = true;
		}
		if (disabled && !disabledExist) {
			log_.debug("attribute parent is disabled and not set");
		} else if ((disabled && disabledExist) || attrNotSet || (text == null || text.equals(""))) {
			log_.debug("attribute parent not set or null value");
			name = generateDisplayNameWithNamingRule3();
			log_.debug("name2=" + name);
			return name;
		} else {
			name = name + text;
		}
		
		
		disabled = false;
		if (hasName()) {
			text = "" + getName();
		} else {
			attrNotSet = true;
		}
		if (disabled && !disabledExist) {
			log_.debug("attribute name is disabled and not set");
		} else if ((disabled && disabledExist) || attrNotSet || (text == null || text.equals(""))) {
			log_.debug("attribute name not set or null value");
			name = generateDisplayNameWithNamingRule3();
			log_.debug("name2=" + name);
			return name;
		} else {
			name = name + ":" + text;
		}
		
        return name;
	}	
	
	/**
	 * Rule 3 builds the primarySAP display name, a colon, then keyName. If either is missing or
	 * empty, rule 4 decides.
	 */
	private String generateDisplayNameWithNamingRule3() throws AttributeNotSetException{
		log_.debug("generateDisplayNameWithNamingRule3() start");
		String name = "";
		String text = "";
		boolean attrNotSet = false;
		
		// Temporary hack: no attribute is treated as disabled here.
		boolean disabled = false;
		boolean disabledExist = false;
		
		disabled = false;
		if (hasPrimarySAP()) {
			text = "" + ((BaseJdo)getPrimarySAP()).generateDisplayName();
		} else {
			attrNotSet = true;
		}
		if (disabled && !disabledExist) {
			log_.debug("attribute primarySAP is disabled and not set");
		} else if ((disabled && disabledExist) || attrNotSet || (text == null || text.equals(""))) {
			log_.debug("attribute primarySAP not set or null value");
			name = generateDisplayNameWithNamingRule4();
			log_.debug("name3=" + name);
			return name;
		} else {
			name = name + text;
		}
		
		
		disabled = false;
		if (hasKeyName()) {
			text = "" + getKeyName();
		} else {
			attrNotSet = true;
		}
		if (disabled && !disabledExist) {
			log_.debug("attribute keyName is disabled and not set");
		} else if ((disabled && disabledExist) || attrNotSet || (text == null || text.equals(""))) {
			log_.debug("attribute keyName not set or null value");
			name = generateDisplayNameWithNamingRule4();
			log_.debug("name3=" + name);
			return name;
		} else {
			name = name + ":" + text;
		}
		
        return name;
	}	
	
	/**
	 * Last rule: managedSystemName alone. If it is missing or empty, this rule logs and returns an
	 * empty string instead of throwing, leaving generateDisplayName to raise the error.
	 */
	private String generateDisplayNameWithNamingRule4() throws AttributeNotSetException{
		log_.debug("generateDisplayNameWithNamingRule4() start");
		String name = "";
		String text = "";
		boolean attrNotSet = false;
		
		// Temporary hack: no attribute is treated as disabled here.
		boolean disabled = false;
		boolean disabledExist = false;
		
		disabled = false;
		if (hasManagedSystemName()) {
			text = "" + getManagedSystemName();
		} else {
			attrNotSet = true;
		}
		if (disabled && !disabledExist) {
			log_.debug("attribute managedSystemName is disabled and not set");
		} else if ((disabled && disabledExist) || attrNotSet || (text == null || text.equals(""))) {
			log_.debug("attribute managedSystemName not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		} else {
			name = name + text;
		}
		
        return name;
	}
	
	
//	--------------------------------------------------
//	Factory Methods
//	--------------------------------------------------
	
	public static WebSphereServerJdo persistJdo(WebSphereServer obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer, TopologyActionContext)");

		WebSphereServerJdo returnValue = null;

		// Supplies a new source-token map, so the caller never sees which guids were assigned to
		// which source tokens.
		returnValue = persistJdo(obj, new HashMap(), ctx);
				
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer, TopologyActionContext)");

		return returnValue;
	}
	
	/**
	 * Resolves the GUIDs for obj, optionally merges duplicate master records into one durable
	 * master, persists obj, then writes the collected updates and GUID aliases. Any failure in
	 * guid computation, merging or correlation is logged and reported as a
	 * MissingKeyException, so nothing is persisted from a null or partial guidMap.
	 */
	public static WebSphereServerJdo persistJdo(WebSphereServer obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer, Map, TopologyActionContext)");

		// The guid results computed below are passed unchanged to every persistOther call, so the
		// same list serves this object and every object reached from it.
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // Scratch map handed to computeGuidResults; only its initial capacity is chosen here.
        HashMap dependencyMap = new HashMap(13);

		List guidMap=null;
		// Collects every pending insert, change, merge, morph and delete for this call. Nothing
		// reaches the store until updatePersistentStore runs after the whole object graph has been
		// visited.
		JdoUpdateMap updateMap = new JdoUpdateMap();

		try {
			guidMap = namingUtil.computeGuidResults(obj,dependencyMap, ctx.getVersion());
			// ----------------------------------------------------------------------------------
        	// Start Time-of-Reconciliation Merge Processing
        	// ----------------------------------------------------------------------------------
			if(props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
				// The merge runs only when both reconciliation flags are on, and only when the
				// object resolves to more than one master guid.
				List masterGuids = getGuidMasters(obj, guidMap);
				if(masterGuids != null && masterGuids.size() > 1) {
					ArrayList masterJdos = new ArrayList();
					for (int i=0; i<masterGuids.size(); i++) {
						Guid aMasterGuid = (Guid)masterGuids.get(i);
						// Fills masterJdos in the same order as masterGuids. A lookup that finds
						// nothing leaves a null slot, which the merge loop below skips.
						masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
					}
					// ----------------------------------------------------------------------------------
					// Determine the Durable Master JDO among them
					// ----------------------------------------------------------------------------------
					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
					// When no durable master is chosen, the reordering and merge are skipped
					// entirely and persistence goes ahead with the guid list as computed.
					if(durableJdo != null) {
				
					// ----------------------------------------------------------------------------------
					// Remove Durable Master JDO from masterJdos
					// ----------------------------------------------------------------------------------
					masterJdos.remove(durableJdo);
				
					// ----------------------------------------------------------------------------------
					// Adjust guidResults to reflect durableMaster first in guidList
					// ----------------------------------------------------------------------------------
					GuidResult gResult = getGuidResult(guidMap, obj);
					// Moves the durable guid to the front of the list returned by getGuidList:
					// [g2, g5, g7] with durable g5 becomes [g5, g2, g7]. If the durable guid was
					// absent, it is still inserted first.
					List guids = gResult.getGuidList();
					Guid durableGuid = durableJdo.getGuid();
					guids.remove(durableGuid);
					guids.add(0, durableGuid);
					
					// ----------------------------------------------------------------------------------
					// Merge remaining Master JDOs into the Durable Master JDO
					// ----------------------------------------------------------------------------------
					for (int i=0; i<masterJdos.size(); i++) {
						// Each remaining master is merged into the durable one at depth 0. The
						// resulting changes go into updateMap rather than being written now.
						BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
						if(transientJdo != null) {
							MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
						}
					}
					}
				}
			}
			//----------------------------------------------------------------------------------
			// End Processing
			//----------------------------------------------------------------------------------

			
			// -- Save GUIDs if enabled
			if (props.getTopomgrGuidAliasing()) {
				// Any failure in guid computation, merging or correlation is logged and reported
				// as a MissingKeyException, so nothing is persisted from a null or partial
				// guidMap.
				correlateGuids(guidMap, ctx.getVersion());
			}

		} catch (Throwable ex) {
			// Every failure in the block above, Throwable included, is logged with its cause and
			// replaced by a MissingKeyException carrying only the message, so callers never see
			// the original exception type.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}
		
		// The find-or-create step starts with an empty processed set and shares updateMap and the
		// token map with everything it recurses into.
		WebSphereServerJdo jdo =  persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);		
		// Writes all queued updates in one pass, after the whole graph has been processed.
		updatePersistentStore(updateMap, ctx, stknGuidMap);

		log_.debug("Updating GUIDs");
		// -- Save GUIDs if enabled
		if (props.getTopomgrGuidAliasing()) {
			// Guid aliases are written over a raw connection taken from the Kodo persistence
			// manager. The finally block closes it whether or not updateGuids throws, and a failed
			// close is only logged.
			Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
			try{
				updateGuids(guidMap, conn);
			}finally{
				try{
					conn.close();
				}catch(Exception ex){
					log_.error("Unexpected error",ex);
				}
			}
		}
		log_.debug("Updating GUIDs - done");
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer, Map, TopologyActionContext)");

		return jdo;
	}

	public static WebSphereServerJdo persistJdo(WebSphereServer obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws java.rmi.AccessException, MissingKeyException, GuidExistsException 
	{
		// Stays null for a newly created object. For an existing row it takes the stored
		// prioritization string, which updateJdoByObj parses to decide which attributes may be
		// overwritten.
		String attrPriosFromDb = null;

		/* To persist the obj's parent */
		try {
			// The parent is persisted before this object is looked up. An unset parent attribute
			// is logged and skipped, while a GuidExistsException aborts the whole call.
			if ( obj.hasParent() ) {
				persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		} catch (GuidExistsException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			throw ex;
		}
		/* end parent */

		ctx.getAuditLog();
		ctx.getPersistenceManager();

		// Looks first among objects already queued in updateMap, then in the store by master guid.
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
		if ( existingJdo == null ) {
			// A new row is keyed by the top guid from guidMap. Without one the object cannot be
			// created, and MissingKeyException is thrown after logging the object.
			Guid masterGuid = getTopGuid(guidMap, obj);
			if ( masterGuid == null ) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
				throw new MissingKeyException();
			}
			WebSphereServerJdo jdo = new WebSphereServerJdo(masterGuid, ctx);

			try {
				// Records the assigned guid against the object's source token. Objects without a
				// token are gathered in a Set under the empty-string key, so map values are a Guid
				// for token keys and a Set of guids for that one key: two token-less servers g1
				// and g2 leave it mapped to {g1, g2}.
				if (obj.hasSourceToken() )
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				else
				{
					if ( stknGuidMap.containsKey("") )
					{
						Set s = (Set) stknGuidMap.get("");
						s.add(masterGuid);
						stknGuidMap.remove("");
						stknGuidMap.put("", s);
					}
					else
					{
						Set s = new HashSet();
						s.add(masterGuid);
						stknGuidMap.put("", s);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			}
			
			// The new object is queued before its attributes are processed. That way the findJdo
			// call at the end of this method, and any lookup by the same guid during recursion,
			// finds it among the pending objects.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
			try {
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			} catch (GuidExistsException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
				throw ex;
			}//catch
		} // if
		else {
			// jdo already exists, no op
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			// Only an existing row carries stored prioritization; it is read here and handed to
			// updateJdoByObj.
			if (existingJdo!=null && existingJdo.hasAttrPrios()) {
				{
					attrPriosFromDb = existingJdo.getAttrPrios();
				}
				if (attrPriosFromDb != null) {
					log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
				}
			}
			// Same token bookkeeping as for a new object, using the existing row's guid.
			try {
				if (obj.hasSourceToken() )
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				else
				{
					if ( stknGuidMap.containsKey("") )
					{
						Set s = (Set) stknGuidMap.get("");
						s.add(existingJdo.getGuid());
						stknGuidMap.remove("");
						stknGuidMap.put("", s);
					}
					else
					{
						Set s = new HashSet();
						s.add(existingJdo.getGuid());
						stknGuidMap.put("", s);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			}
			// Seeing the object again revives a soft-deleted row by queuing deleted = false.
			if ( existingJdo.getDeleted() ) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}
			// Priority only moves to a smaller number. A stored 5 with a request of 3 queues 3,
			// while a request of 7 leaves 5 in place.
			if ( ctx.getRequestContext().getPriority() < existingJdo.getPriority() ) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
			}
			// Three cases, decided by class. A row of this class or a subclass is updated in
			// place. A row of a superclass is morphed into this class. A row of any other class
			// only logs an error, and the cast at the end of the method then reports it.
			if (WebSphereServerJdo.class.isAssignableFrom(existingJdo.getClass())){
				try {
					((WebSphereServerJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
					throw ex;
				}//catch
				// The run id is refreshed only on the in-place branch, and only when it differs
				// from the request's run id.
				if(existingJdo.getRunId()!=ctx.getRequestContext().getRunId()) {
				  updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
				}
			} else if (existingJdo.getClass().isAssignableFrom(WebSphereServerJdo.class)){
				/*
				 *	Here, we take an existing object that is a superclass of WebSphereServerJdo,
				 *	remove it, and create an object of the correct type.
				 */
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass()); 
				WebSphereServerJdo jdo;
				try {
					// The replacement takes the old row's guid and then its primary key, replacing
					// the key the constructor built from the version, so it stands for the same
					// stored identity.
					jdo = new WebSphereServerJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
					throw new MissingKeyException();
				}

				// copy existing values to new jdo
				existingJdo.copyJdo(jdo, updateMap);
				// create a delete update (deletes existingJdo from db)
				morphJdo(existingJdo, jdo, updateMap);
				
				// The incoming object's attributes are applied only after copyJdo has queued the
				// old values and morphJdo has queued the delete.
				try {
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
					throw ex;
				}//catch
			} else {
				try
				{
				   // An existing row of an unrelated class is neither updated nor replaced; the
				   // only effect is an error that names both classes.
				   log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",new Object[] {existingJdo.getGuid().toString(),"WebSphereServerJdo",existingJdo.getClass().getName()}));
				
				}
				 catch (AttributeNotSetException ex) {
				   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
				}
			}
		}

		WebSphereServerJdo objToReturn = null;
		BaseJdo bjdo = null;
		try
		{
			// Repeats the lookup so that the returned object is whatever the update map or the
			// store now yields for this guid. A stored row of an unrelated class makes the cast
			// fail.
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (WebSphereServerJdo) bjdo;
		}
		catch (ClassCastException ex)
		{
		    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			try {
				// After a failed cast, a readable guid leads to a GuidExistsException for the
				// existing row. An unreadable guid is logged, and the method goes on to return
				// null.
				bjdo.getGuid();
				throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
			} catch (AttributeNotSetException iex) {
			   	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);

			} catch (GuidExistsException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
				throw iex;
			}
		}
		// When no object of this class comes back, findJdoTest runs only for the mismatch logging
		// in sameJdoTest, and null is returned after an error is logged.
		if ( objToReturn == null || ! (objToReturn instanceof WebSphereServerJdo) ) {
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"WebSphereServerJdo"}));
		}
		return objToReturn;
	}
	
        /**
         * Same as the persistJdo form that takes a token map, with the map moved to the last
         * argument.
         */
        public static WebSphereServerJdo persistJdo3(WebSphereServer obj, TopologyActionContext ctx, Map stknGuidMap) 
		throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer, TopologyActionContext, Map");

		WebSphereServerJdo returnValue = null;
		returnValue = persistJdo(obj, stknGuidMap, ctx);

		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer, TopologyActionContext, Map");

		return returnValue;
	}
	
	/**
	 * Returns null when the incoming object has no guid. A set guid is looked up directly, without
	 * computing guid results.
	 */
	public static BaseJdo getJdoByGuid(WebSphereServer obj, TopologyActionContext ctx) {
		try {
			if (obj.hasGuid() && obj.getGuid() !=null) {
				return getJdoByGuid(obj.getGuid(), ctx);
			}
		} catch (AttributeNotSetException ex) {
		    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
		}
		return null;
	}
	
	/**
	 * Recomputes guid results for this object alone. A failure in that computation yields null
	 * rather than an exception.
	 */
	public static BaseJdo getJdo(WebSphereServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		} catch (Throwable ex) {
		    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
			return null;
		}
		// get the key from KeyResult
		Guid masterGuid = getMasterGuid(guidMap, obj);
		// Without a master guid, the outcome depends on the top guid: if one exists the method
		// returns null, and if none exists it throws MissingKeyException.
		if ( masterGuid == null ) {
			// if getTopGuid is null throw MissingKeyException
			if ( getTopGuid(guidMap, obj) == null ) {
				throw new MissingKeyException();
			} else {
				return null;
			}
		}
		try {
			// A store lookup failure of any kind is logged and turned into null.
			return getJdoByGuidInternal(masterGuid, ctx);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
		}
		return null;
	}
	
	/**
	 * Guid-based lookup. The top guid is required; pending objects in updateMap are then scanned
	 * linearly for an equal guid, and only after that is the store queried by master guid. A
	 * pending object whose guid cannot be read is logged and skipped.
	 */
	public static BaseJdo findJdo(WebSphereServer obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		// obtain obj's top guid
		Guid guid = getTopGuid(guidMap, obj);
		if ( guid == null ) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
			throw new MissingKeyException();
		}
		log_.debug("Looking for object " + obj + " with GUID " + guid);
		// check updateMap for guid
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while ( iter.hasNext() ) {
			BaseJdo j = (BaseJdo)iter.next();
			try {
				// The first pending object with an equal guid wins, so when several share a guid,
				// the iteration order of getJdos decides which one is returned.
				if ( j.getGuid().equals(guid) ) {
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					return j;
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			}
		}
		Guid masterGuid = getMasterGuid(guidMap, obj);
		// Without a master guid the store is not queried and null is returned.
		if (masterGuid == null) { return null; }
		// get the key from KeyResult
		return getJdoByGuidInternal(masterGuid, ctx);
	}
   
   //Version 2: so that it calls all of the super class find methods too

   public static BaseJdo findJdo(WebSphereServer obj, TopologyActionContext ctx,
            JdoUpdateMap updateMap) throws MissingKeyException
   {
      // Runs the specific lookup first. A missing key there is remembered rather than thrown, and
      // the superclass lookup still runs.
      boolean missingKey = false;

      // check specific objects
      try
      {
         BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);

         if (jdo != null) return jdo;
         
      }
      catch (MissingKeyException mkex)
      {
         missingKey = true;
      }
      

      // now call superclass
      try
      {
         // The superclass result is returned even when it is null. A MissingKeyException from the
         // superclass becomes an exception here only if the specific lookup also lacked keys;
         // otherwise the method returns null.
         return J2EEServerJdo.findJdo(obj, ctx, updateMap);
      }
      catch (MissingKeyException mkex)
      {
         if (missingKey) // originally a missing key - throw exception
            throw new MissingKeyException(
                "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer");
         else
            return null;
      }
   }


   public static BaseJdo findSpecificJdo(WebSphereServer obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException
   {
      

      // Key values are computed once and reused for every candidate, then cleared in the finally
      // block whether or not a match is found.
      Map objKeys = null;

      try
      {
         Set updatedJdos = updateMap.getJdos();

         // start by checking if we had something

         objKeys = getJdoKeys(obj, ctx, updateMap);

         Iterator iter = updatedJdos.iterator();

         while (iter.hasNext())
         {
            BaseJdo j = (BaseJdo) iter.next();

            // Only pending objects of this class or a subclass are compared, using the key-based
            // sameJdo rather than guid equality.
            if (j instanceof WebSphereServerJdo)
               if (((WebSphereServerJdo) j).sameJdo(obj, objKeys, ctx, updateMap))
               {
                  // return the same jdo if objects are "close" to each other
                  return j;
               }
         }

         // did not find in update map
         // try find by key values (as we have computed them)

         BaseJdo jdo = getJdo(obj, ctx, updateMap);

         // Falls back to the guid-based getJdo, which may throw MissingKeyException when the
         // object has no top guid either.
         if (jdo != null) return jdo;

         // at this point we really didn't find anyone

         return null;

      } finally
      {
        // Clearing the map drops its references to the resolved node Jdo and the key strings once
        // the search is over.
        if (objKeys!=null) { objKeys.clear(); objKeys=null; }	 
      }
   }

   //Intended to be used only for testing
   public static BaseJdo findJdoTest(WebSphereServer obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException
   {
      // check specific objects
      BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);

      // Test lookup: the specific test search runs first and the superclass test search second.
      // Unlike findJdo, a MissingKeyException from either one propagates unchanged.
      if (jdo != null) return jdo;

      // now call superclass
      return J2EEServerJdo.findJdoTest(obj, ctx, updateMap);
   }


   /**
    * Same search as findSpecificJdo, but through sameJdoTest, which resolves the node itself and
    * logs each mismatch.
    */
   public static BaseJdo findSpecificJdoTest(WebSphereServer obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException
   {
      Set updatedJdos = updateMap.getJdos();

      Iterator iter = updatedJdos.iterator();

      while (iter.hasNext())
      {
         BaseJdo j = (BaseJdo) iter.next();

         // Candidates are filtered by the interface type before being cast to this class.
         if (j instanceof WebSphereServer)
            if (((WebSphereServerJdo) j).sameJdoTest(obj, ctx, updateMap))
            {
               // return the same jdo if objects are "close" to each other
               return j;
            }
      }

      // did not find in update map
      // try find by key values (as we have computed them)

      BaseJdo jdo = getJdo(obj, ctx, updateMap);

      if (jdo != null) return jdo;

      // at this point we really didn't find anyone

      return null;

   }


   /**
    * Two alternative keys decide identity: name and node both present and equal, or else address
    * space present and equal. A key missing from objKeys counts as a mismatch for its alternative.
    * Equal names and nodes match even when address spaces differ, and differing names still match
    * on an equal address space such as AS1.
    */
   public boolean sameJdo(WebSphereServer obj, Map objKeys,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
   {
      boolean notSame = false;

      if (!notSame)
      {
			if (objKeys.get("name")!= null) {
				String objVal = (String) objKeys.get("name");
				// The name field is declared in AppServerJdo, so it is read through that class's
				// accessor. findLatestValue receives the update map together with the stored field
				// value.
				String jdoVal = (String) findLatestValue(this, "name", AppServerJdo.jdoGetname_(this), updateMap);
				if ( !stringCompare( objVal, jdoVal ) )
            {	notSame = true;		}
         }
         else 
         {
            notSame = true;
         }
      }
      if (!notSame)
      {
			if (objKeys.get("node")!= null) {
				BaseJdo objVal = (BaseJdo) objKeys.get("node");
				// Nodes are compared as Jdos, using the node Jdo that getJdoKeys resolved before
				// the search.
				BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "node", jdoGetnode_(this), updateMap);
				if ( !jdoCompare( objVal, jdoVal ) ) {
					notSame = true;
				}
         }
         else 
         {
            notSame = true;
         }
      }
      if (!notSame)
      {  return true;   }
      
// Additional alternate key
      notSame = false;
      // The address-space check starts over with notSame reset, independent of how the first key
      // turned out.
      if (!notSame)
      {
			if (objKeys.get("addressSpace")!= null) {
				String objVal = (String) objKeys.get("addressSpace");
				String jdoVal = (String) findLatestValue(this, "addressSpace", jdoGetaddressSpace_(this), updateMap);
				if ( !stringCompare( objVal, jdoVal ) )
            {	notSame = true;		}
         }
         else 
         {
            notSame = true;
         }
      }
      if (!notSame)
      {  return true;   }
      

      return false;
   }


	/**
	 * Mirror of sameJdo that reads keys from obj directly. An attribute obj does not set is
	 * skipped instead of failing, so an object with no name, no node and no address space compares
	 * as the same. Each mismatch is logged with a new Exception for its stack trace.
	 */
	public boolean sameJdoTest(WebSphereServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		boolean notSame = false;

		if ( !notSame ) { 
			try {	
				if ( obj.hasName() ) {
					String objVal = purifyString(obj.getName(), 192);
					String jdoVal = (String) findLatestValue(this, "name", AppServerJdo.jdoGetname_(this), updateMap);
					if ( !stringCompare( objVal, jdoVal ) ) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer", jdoVal, objVal}), new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer", "name"}), new Exception());
				notSame = true;
			}
		}
		if ( !notSame ) { 
			try {	
				// Resolving the node through WebSphereNodeJdo.findJdo can itself throw
				// MissingKeyException, which leaves this method uncaught.
				if ( obj.hasNode() ) {
					// Compare composites with Find or Create, and then Compare
					BaseJdo objVal = WebSphereNodeJdo.findJdo(obj.getNode(), ctx, updateMap);
					BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "node", jdoGetnode_(this), updateMap);
					if ( !jdoCompare( objVal, jdoVal ) ) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer", jdoVal, objVal}), new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer", "node"}), new Exception());
				notSame = true;
			}
		}
		if ( !notSame ) { return true; }
		

			
      
    // The alternate key check begins afresh, as in sameJdo.
    notSame = false;
      if ( !notSame ) { 
			try {	
				if ( obj.hasAddressSpace() ) {
					String objVal = purifyString(obj.getAddressSpace(), 192);
					String jdoVal = (String) findLatestValue(this, "addressSpace", jdoGetaddressSpace_(this), updateMap);
					if ( !stringCompare( objVal, jdoVal ) ) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer", jdoVal, objVal}), new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer", "addressSpace"}), new Exception());
				notSame = true;
			}
		}
		if ( !notSame ) { return true; }
		
      return false;
	}
   
      
	/**
	 * Builds the lookup keys: the purified name, the node resolved to a Jdo through
	 * WebSphereNodeJdo.findJdo, and the purified address space. Unset attributes are left out, and
	 * a node that resolves to null is stored as null, which sameJdo treats as absent.
	 */
	public static Map getJdoKeys(WebSphereServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		Map keys = new HashMap(13);
		try {
			if ( obj.hasName() )
				keys.put("name", purifyString(obj.getName(), 192));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer", "name"}), new Exception());
		}
		try {
			if ( obj.hasNode() )
				keys.put("node", WebSphereNodeJdo.findJdo(obj.getNode(), ctx, updateMap));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer", "node"}), new Exception());
		} catch (MissingKeyException mkex) {
			// A node that lacks its own keys is logged, and node is left out of the map rather
			// than failing the whole lookup.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),mkex);

		}
		try {
			if ( obj.hasAddressSpace() )
				keys.put("addressSpace", purifyString(obj.getAddressSpace(), 192));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer", "addressSpace"}), new Exception());
		}
		
		return keys;
	}


	/**
	 * Loose match: primarySAP similar and keyName equal, or else managedSystemName equal. A null
	 * on either side of a compared field makes that alternative fail, and a null argument is never
	 * similar.
	 */
	public boolean similarJdo(WebSphereServerJdo obj) {
		if (obj == null) { return false; }
		boolean notSimilar = false;
		if ( !notSimilar ) {
			if ( AppServerJdo.jdoGetprimarySAP_(this) != null && AppServerJdo.jdoGetprimarySAP_(obj) != null ) {
				if ( !AppServerJdo.jdoGetprimarySAP_(this).similarJdo( AppServerJdo.jdoGetprimarySAP_(obj) ) ) {
					notSimilar = true;
				}
			}
			else {
				notSimilar = true;
			}
		}
		if (!notSimilar ) {
			if ( AppServerJdo.jdoGetkeyName_(this) != null && AppServerJdo.jdoGetkeyName_(obj) != null ) {
				if ( !AppServerJdo.jdoGetkeyName_(this).equals( AppServerJdo.jdoGetkeyName_(obj) ) ) {
					notSimilar = true;
				}
			}
			else {
				notSimilar = true;
			}
		}
		if ( !notSimilar ) { return true; }
		
		notSimilar = false;
		if ( !notSimilar ) {
			if ( AppServerJdo.jdoGetmanagedSystemName_(this) != null && AppServerJdo.jdoGetmanagedSystemName_(obj) != null ) {
				if ( !AppServerJdo.jdoGetmanagedSystemName_(this).equals( AppServerJdo.jdoGetmanagedSystemName_(obj) ) ) {
					notSimilar = true;
				}
			}
			else {
				notSimilar = true;
			}
		}
		if ( !notSimilar ) { return true; }
		
		return false;
	}

	/**
	 * Updates this Jdo from the given WebSphere server object, honouring attribute prioritization.
	 */
	public void updateJdoByObj(WebSphereServer obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
	          throws MissingKeyException, GuidExistsException {
		// Shared across the whole update. Each attribute written below is recorded under its
		// lower-cased name with the incoming data source id, so addressSpace is stored as
		// addressspace.
		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
		
		// This class name is appended to the shared list that checkPrioritization receives.
		ArrayList classNames = updateMap.getClassNames();
		classNames.add( "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer" );  
		
		Guid mssGuid=ctx.getMssGuid();
		// Stays -99999 when apc_ is null; in that case every prioritization check that would read
		// it is skipped.
		int incomingDataSourceId = -99999;
		HashMap attrsAndDataSourcesInDb = new HashMap();

		// With apc_ present, the context's mss guid is mapped to the incoming data source id, and
		// the stored prioritization string is parsed into attribute-to-source entries.
		if( apc_ != null ){
			incomingDataSourceId= apc_.mssGuidToDataSourceId( mssGuid );
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo( attrPriosFromDb );
		}
		

	   	//preventing cylces in the related Jdo(s)
	   	if (processedObjs.contains(obj))
	   		return;


	   	// Outer try: any exception inside is logged. MissingKeyException and GuidExistsException
	   	// are rethrown as they are, and anything else becomes a MissingKeyException.
	   	try{
		   	//check if this object has the BiDi flag set in the OM object
		   	boolean error_encountered = false;
		   	// A format already stored on this Jdo takes precedence; the branches below fill one in
		   	// only while it is still null.
		   	String bidiFormat=null;
		   	boolean needsBiDiTransformation = true;

			if(hasBidiFormat())
				bidiFormat = getBidiFormat();

 	   		// Flag 2 takes the object's own format and flag 1 tries automatic detection, each only
 	   		// while no format is held; flags 3 and 4 turn transformation off. Any of these four
 	   		// values bypasses the request context below, and other values behave as if no flag
 	   		// were set.
 	   		if(obj.hasBidiFlag()){
 		   		int flagvalue = obj.getBidiFlag();
 		   		if (flagvalue == 2){
 		   			error_encountered = true;
 					if ((bidiFormat == null)&&(obj.hasBidiFormat()))
 						bidiFormat = obj.getBidiFormat();
 		   		}
 		   		else if (flagvalue == 1){
 		   			error_encountered = true;
 		   			if (bidiFormat == null)
 		   				bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
 		   		}
 		   		else if ((flagvalue == 3)||(flagvalue == 4)){
 		   			error_encountered = true;
 		   			needsBiDiTransformation = false;
 		   		}
 	   		}

 	   		// Without one of those flags the request context decides: no requested format turns
 	   		// transformation off, otherwise the requested format fills in a missing one.
 	   		if(!error_encountered){
				String ctxfmt = ctx.getRequestContext().getBidiFormat();
				if(ctxfmt==null) //BiDi operation hasn't been requested!!
				   needsBiDiTransformation=false;
				else if (bidiFormat == null)
					bidiFormat = ctxfmt;
			}

 	   		// The incoming object's format is overwritten with the chosen one only if BiDiEngine
 	   		// accepts it; a null or rejected format clears it to null.
 	   		if((bidiFormat==null)||(!BiDiEngine.verifyBiDiFormatValue(bidiFormat))){
 	   			obj.setBidiFormat(null);
 	   		}
 	   		else obj.setBidiFormat(bidiFormat);




        // Node and addressSpace are queued before the superclass attributes; every other attribute
        // of this class follows the superclass call.
        try {
    	    // check if "node" is set, add to map
            if (obj.hasNode()) {
				// The node is persisted through persistOther before the prioritization check, so
				// it is stored even when this reference is not written. The write itself is a
				// JdoObjectUpdate tagged with Federates.
				BaseJdo bj = null;
			    try {
                    bj = (WebSphereNodeJdo)persistOther (obj.getNode(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
			    }catch (GuidExistsException ex) {
				    log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
    				throw ex; //rethrow to caller
			    }

                // Handle Prioritization
                boolean shouldWrite = true;
                if( null != apc_ ) {
                    shouldWrite =
                        apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "node" );
                }
                // Write data from the incoming open model conditional on the decision made above based on the attribute prioritization ...
                if( shouldWrite ) {
				    updateMap.add(this, new JdoObjectUpdate(this, "node", bj, false, Federates.class, true));
                    // Insert the attribute and data source id into the hash array (overwriting any prior entry for this key)
                    String tmp = "node";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer( incomingDataSourceId );
                    attrsThatWereSet.put( tmp, tmpInt );
                }

            }
	    }catch (AttributeNotSetException ex) {
		    log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
	    }


	    try {
    	    // check if "addressSpace" is set, add to map
            if (obj.hasAddressSpace()) {
        		// Strings are purified with 192 first and normalized only when transformation is
        		// on, so the queued value is the transformed one.
        		String strVal = purifyString(obj.getAddressSpace(), 192);
        		if (needsBiDiTransformation){
        			log_.debug("BiDi Transf of addressSpace");
        			strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
        																	"addressSpace",
        																	getClassName(),
        																	bidiFormat);
        	    }

                // Handle Prioritization
                boolean shouldWrite = true;
                if( null != apc_ ) {
                    shouldWrite =
                        apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "addressSpace" );
                }
                // Write data from the incoming open model conditional on the decision made above based on the attribute prioritization ...
                if( shouldWrite ) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "addressSpace", strVal));

                    // Insert the attribute and data source id into the hash array (overwriting any prior entry for this key)
                    String tmp = "addressSpace";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer( incomingDataSourceId );
                    attrsThatWereSet.put( tmp, tmpInt );
                }
            }
	    }catch (AttributeNotSetException ex) {
		    log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
	    }

	    // get the attributes from the super classes (continue with superclass attributes)
	    log_.debug("Prioritization: updateJdoByObj calling super update.");
       	// Superclass attributes are queued here, between node and addressSpace and the rest of
       	// this class's attributes.
       	super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);



        try {
    	    // check if "clusterWeight" is set, add to map
            if (obj.hasClusterWeight()) {
                // Handle Prioritization
                boolean shouldWrite = true;
                if( null != apc_ ) {
                    shouldWrite =
                        apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "clusterWeight" );
                }
                // Write data from the incoming open model conditional on the decision made above based on the attribute prioritization ...
                if( shouldWrite ) {
                    // The incoming int is boxed straight into the queued primitive update.
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "clusterWeight", new Integer(obj.getClusterWeight())));

                    // Insert the attribute and data source id into the hash array (overwriting any prior entry for this key)
                    String tmp = "clusterWeight";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer( incomingDataSourceId );
                    attrsThatWereSet.put( tmp, tmpInt );
                }
            }
	    }catch (AttributeNotSetException ex) {
		    log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
	    }


	    try {
    	    // check if "cluster" is set, add to map
            if (obj.hasCluster()) {
				BaseJdo bj = null;
			    try {
                    // The cluster is persisted first and then linked with a JdoObjectUpdate tagged
                    // MemberOf, subject to prioritization.
                    bj = (WebSphereClusterJdo)persistOther (obj.getCluster(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
			    }catch (GuidExistsException ex) {
				    log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
    				throw ex; //rethrow to caller
			    }

                // Handle Prioritization
                boolean shouldWrite = true;
                if( null != apc_ ) {
                    shouldWrite =
                        apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cluster" );
                }
                // Write data from the incoming open model conditional on the decision made above based on the attribute prioritization ...
                if( shouldWrite ) {
				    updateMap.add(this, new JdoObjectUpdate(this, "cluster", bj, false, MemberOf.class, false));
                    // Insert the attribute and data source id into the hash array (overwriting any prior entry for this key)
                    String tmp = "cluster";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer( incomingDataSourceId );
                    attrsThatWereSet.put( tmp, tmpInt );
                }
            }
	    }catch (AttributeNotSetException ex) {
		    log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
	    }


	    try {
    	    // check if "namedEndpoints" is set, add to map
            if (obj.hasNamedEndpoints()) {
				// Null slots are skipped with a warning and every other element is persisted, so
				// [e1, null, e2] queues a two-element array. An empty input still queues an empty
				// array update when prioritization allows it.
				WebSphereNamedEndpoint[] array = (WebSphereNamedEndpoint[])obj.getNamedEndpoints();
				List newSet = new Vector();

				if (array != null) {
					for (int i=0; i<array.length; i++) {
						if (array[i] == null) {
						    log_.warning (TopomgrLocalizedMessages.getFormattedString ("Jdo.W.15", new Object [] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNamedEndpoint"}));
						}
						else {
							try { // persist other objects (checks cycles inside refs)
            			   		BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
								newSet.add((WebSphereNamedEndpointJdo)bj); //added to the new JDO set
            				}
						    catch (GuidExistsException ex) {
 				        		log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
    							throw ex; //rethrow to caller
						    }
						}
					}
				}

                // Handle Prioritization
                boolean shouldWrite = true;
                // Children are persisted before this check, so they reach the store even when
                // prioritization blocks the list itself.
                if( null != apc_ ) {
                    shouldWrite =
                        apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "namedEndpoints" );
                }
                // Write data from the incoming open model conditional on the decision made above based on the attribute prioritization ...
                if( shouldWrite ) {
				    updateMap.add(this, new JdoArrayUpdate(this, "namedEndpoints", (WebSphereNamedEndpoint[])newSet.toArray(new WebSphereNamedEndpoint[] {}), false, AccessedVia.class, false));
                    // Insert the attribute and data source id into the hash array (overwriting any prior entry for this key)
                    String tmp = "namedEndpoints";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer( incomingDataSourceId );
                    attrsThatWereSet.put( tmp, tmpInt );
                }
            }
	    }catch (AttributeNotSetException ex) {
		    log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
	    }


	    try {
    	    // check if "appClassloadingMode" is set, add to map
            if (obj.hasAppClassloadingMode()) {
        		String strVal = purifyString(obj.getAppClassloadingMode(), 192);
        		if (needsBiDiTransformation){
        			log_.debug("BiDi Transf of appClassloadingMode");
        			strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
        																	"appClassloadingMode",
        																	getClassName(),
        																	bidiFormat);
        	    }

                // Handle Prioritization
                boolean shouldWrite = true;
                if( null != apc_ ) {
                    shouldWrite =
                        apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "appClassloadingMode" );
                }
                // Write data from the incoming open model conditional on the decision made above based on the attribute prioritization ...
                if( shouldWrite ) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "appClassloadingMode", strVal));

                    // Insert the attribute and data source id into the hash array (overwriting any prior entry for this key)
                    String tmp = "appClassloadingMode";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer( incomingDataSourceId );
                    attrsThatWereSet.put( tmp, tmpInt );
                }
            }
	    }catch (AttributeNotSetException ex) {
		    log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
	    }


	    try {
    	    // check if "EFixes" is set, add to map
            if (obj.hasEFixes()) {
				WebSphereEFixInfo[] array = (WebSphereEFixInfo[])obj.getEFixes();
				List newSet = new Vector();

				if (array != null) {
					for (int i=0; i<array.length; i++) {
						if (array[i] == null) {
						    log_.warning (TopomgrLocalizedMessages.getFormattedString ("Jdo.W.15", new Object [] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEFixInfo"}));
						}
						else {
						    // Assign the object to be a child of this component ...
						    try {
								// Each entry is parented to the incoming server unless it already
								// has a non-null parent, which makes the server its owner before
								// it is persisted.
								if(!array[i].hasParent())
						        	array[i].setParent(obj);
								else if (array[i].getParent()==null)
									array[i].setParent(obj);
						    }
						    catch( AttributeNotSetException ex ) {
							    // If reading the parent throws, the entry is parented to the
							    // server anyway.
							    log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
						        array[i].setParent(obj);
						    }

							try { // persist other objects (checks cycles inside refs)
            			   		BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
								newSet.add((WebSphereEFixInfoJdo)bj); //added to the new JDO set
            				}
						    catch (GuidExistsException ex) {
 				        		log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
    							throw ex; //rethrow to caller
						    }
						}
					}
				}

                // Handle Prioritization
                boolean shouldWrite = true;
                if( null != apc_ ) {
                    shouldWrite =
                        apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "EFixes" );
                }
                // Write data from the incoming open model conditional on the decision made above based on the attribute prioritization ...
                if( shouldWrite ) {
				    updateMap.add(this, new JdoArrayUpdate(this, "EFixes", (WebSphereEFixInfo[])newSet.toArray(new WebSphereEFixInfo[] {}), true, InstalledOn.class, true));
                    // Insert the attribute and data source id into the hash array (overwriting any prior entry for this key)
                    String tmp = "EFixes";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer( incomingDataSourceId );
                    attrsThatWereSet.put( tmp, tmpInt );
                }
            }
	    }catch (AttributeNotSetException ex) {
		    log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
	    }


	    try {
    	    // check if "appClassloaderPolicy" is set, add to map
            if (obj.hasAppClassloaderPolicy()) {
        		String strVal = purifyString(obj.getAppClassloaderPolicy(), 192);
        		if (needsBiDiTransformation){
        			log_.debug("BiDi Transf of appClassloaderPolicy");
        			strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
        																	"appClassloaderPolicy",
        																	getClassName(),
        																	bidiFormat);
        	    }

                // Handle Prioritization
                boolean shouldWrite = true;
                if( null != apc_ ) {
                    shouldWrite =
                        apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "appClassloaderPolicy" );
                }
                // Write data from the incoming open model conditional on the decision made above based on the attribute prioritization ...
                if( shouldWrite ) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "appClassloaderPolicy", strVal));

                    // Insert the attribute and data source id into the hash array (overwriting any prior entry for this key)
                    String tmp = "appClassloaderPolicy";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer( incomingDataSourceId );
                    attrsThatWereSet.put( tmp, tmpInt );
                }
            }
	    }catch (AttributeNotSetException ex) {
		    log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
	    }


	    try {
    	    // check if "processDefinition" is set, add to map
            if (obj.hasProcessDefinition()) {
			    // Assign the object to be a child of this component ...
				if(obj.getProcessDefinition()!=null) {
				    // Same ownership step as for EFixes entries: the definition is parented to the
				    // server unless it already has a non-null parent.
				    try {
					    if(!obj.getProcessDefinition().hasParent())
					    	obj.getProcessDefinition().setParent(obj);
					    else if (obj.getProcessDefinition().getParent()==null)
					    	obj.getProcessDefinition().setParent(obj);
				    }
				    catch( AttributeNotSetException ex ) {
					    log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
				        obj.getProcessDefinition().setParent(obj);
				    }
				}

				BaseJdo bj = null;
			    try {
                    // Persisted and then linked with a JdoObjectUpdate tagged ConfiguredUsing,
                    // subject to prioritization.
                    bj = (WebSphereProcessDefinitionJdo)persistOther (obj.getProcessDefinition(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
			    }catch (GuidExistsException ex) {
				    log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
    				throw ex; //rethrow to caller
			    }

                // Handle Prioritization
                boolean shouldWrite = true;
                if( null != apc_ ) {
                    shouldWrite =
                        apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "processDefinition" );
                }
                // Write data from the incoming open model conditional on the decision made above based on the attribute prioritization ...
                if( shouldWrite ) {
				    updateMap.add(this, new JdoObjectUpdate(this, "processDefinition", bj, true, ConfiguredUsing.class, false));
                    // Insert the attribute and data source id into the hash array (overwriting any prior entry for this key)
                    String tmp = "processDefinition";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer( incomingDataSourceId );
                    attrsThatWereSet.put( tmp, tmpInt );
                }
            }
	    }catch (AttributeNotSetException ex) {
		    log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
	    }


	    try {
    	    // check if "variables" is set, add to map
            if (obj.hasVariables()) {
				// Variables follow the list pattern: null slots are warned about and skipped, and
				// the rest are persisted and queued as one array tagged ConfiguredUsing.
				WebSphereVariable[] array = (WebSphereVariable[])obj.getVariables();
				List newSet = new Vector();

				if (array != null) {
					for (int i=0; i<array.length; i++) {
						if (array[i] == null) {
						    log_.warning (TopomgrLocalizedMessages.getFormattedString ("Jdo.W.15", new Object [] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVariable"}));
						}
						else {
							try { // persist other objects (checks cycles inside refs)
            			   		BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
								newSet.add((WebSphereVariableJdo)bj); //added to the new JDO set
            				}
						    catch (GuidExistsException ex) {
 				        		log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
    							throw ex; //rethrow to caller
						    }
						}
					}
				}

                // Handle Prioritization
                boolean shouldWrite = true;
                if( null != apc_ ) {
                    shouldWrite =
                        apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "variables" );
                }
                // Write data from the incoming open model conditional on the decision made above based on the attribute prioritization ...
                if( shouldWrite ) {
				    updateMap.add(this, new JdoArrayUpdate(this, "variables", (WebSphereVariable[])newSet.toArray(new WebSphereVariable[] {}), false, ConfiguredUsing.class, true));
                    // Insert the attribute and data source id into the hash array (overwriting any prior entry for this key)
                    String tmp = "variables";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer( incomingDataSourceId );
                    attrsThatWereSet.put( tmp, tmpInt );
                }
            }
	    }catch (AttributeNotSetException ex) {
		    log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
	    }


	    try {
    	    // check if "clusterUniqueId" is set, add to map
            if (obj.hasClusterUniqueId()) {
        		String strVal = purifyString(obj.getClusterUniqueId(), 192);
        		if (needsBiDiTransformation){
        			log_.debug("BiDi Transf of clusterUniqueId");
        			strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
        																	"clusterUniqueId",
        																	getClassName(),
        																	bidiFormat);
        	    }

                // Handle Prioritization
                boolean shouldWrite = true;
                if( null != apc_ ) {
                    shouldWrite =
                        apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "clusterUniqueId" );
                }
                // Write data from the incoming open model conditional on the decision made above based on the attribute prioritization ...
                if( shouldWrite ) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "clusterUniqueId", strVal));

                    // Insert the attribute and data source id into the hash array (overwriting any prior entry for this key)
                    String tmp = "clusterUniqueId";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer( incomingDataSourceId );
                    attrsThatWereSet.put( tmp, tmpInt );
                }
            }
	    }catch (AttributeNotSetException ex) {
		    log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
	    }


	    try {
    	    // check if "type" is set, add to map
            if (obj.hasType()) {
        		String strVal = purifyString(obj.getType(), 192);
        		if (needsBiDiTransformation){
        			log_.debug("BiDi Transf of type");
        			strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
        																	"type",
        																	getClassName(),
        																	bidiFormat);
        	    }

                // Handle Prioritization
                boolean shouldWrite = true;
                if( null != apc_ ) {
                    shouldWrite =
                        apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "type" );
                }
                // Write data from the incoming open model conditional on the decision made above based on the attribute prioritization ...
                if( shouldWrite ) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "type", strVal));

                    // Insert the attribute and data source id into the hash array (overwriting any prior entry for this key)
                    String tmp = "type";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer( incomingDataSourceId );
                    attrsThatWereSet.put( tmp, tmpInt );
                }
            }
	    }catch (AttributeNotSetException ex) {
		    log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
	    }


	    try {
    	    // check if "jvmLogFileName" is set, add to map
            if (obj.hasJvmLogFileName()) {
        		String strVal = purifyString(obj.getJvmLogFileName(), 192);
        		if (needsBiDiTransformation){
        			log_.debug("BiDi Transf of jvmLogFileName");
        			strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
        																	"jvmLogFileName",
        																	getClassName(),
        																	bidiFormat);
        	    }

                // Handle Prioritization
                boolean shouldWrite = true;
                if( null != apc_ ) {
                    shouldWrite =
                        apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "jvmLogFileName" );
                }
                // Write data from the incoming open model conditional on the decision made above based on the attribute prioritization ...
                if( shouldWrite ) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "jvmLogFileName", strVal));

                    // Insert the attribute and data source id into the hash array (overwriting any prior entry for this key)
                    String tmp = "jvmLogFileName";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer( incomingDataSourceId );
                    attrsThatWereSet.put( tmp, tmpInt );
                }
            }
	    }catch (AttributeNotSetException ex) {
		    log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
	    }


	    try {
    	    // check if "customProperties" is set, add to map
            if (obj.hasCustomProperties()) {
				// Properties follow the same list pattern, tagged Contains.
				WebSphereProperty[] array = (WebSphereProperty[])obj.getCustomProperties();
				List newSet = new Vector();

				if (array != null) {
					for (int i=0; i<array.length; i++) {
						if (array[i] == null) {
						    log_.warning (TopomgrLocalizedMessages.getFormattedString ("Jdo.W.15", new Object [] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProperty"}));
						}
						else {
							try { // persist other objects (checks cycles inside refs)
            			   		BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
								newSet.add((WebSpherePropertyJdo)bj); //added to the new JDO set
            				}
						    catch (GuidExistsException ex) {
 				        		log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
    							throw ex; //rethrow to caller
						    }
						}
					}
				}

                // Handle Prioritization
                boolean shouldWrite = true;
                if( null != apc_ ) {
                    shouldWrite =
                        apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "customProperties" );
                }
                // Write data from the incoming open model conditional on the decision made above based on the attribute prioritization ...
                if( shouldWrite ) {
				    updateMap.add(this, new JdoArrayUpdate(this, "customProperties", (WebSphereProperty[])newSet.toArray(new WebSphereProperty[] {}), false, Contains.class, false));
                    // Insert the attribute and data source id into the hash array (overwriting any prior entry for this key)
                    String tmp = "customProperties";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer( incomingDataSourceId );
                    attrsThatWereSet.put( tmp, tmpInt );
                }
            }
	    }catch (AttributeNotSetException ex) {
		    log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
	    }


	    try {
    	    // check if "cell" is set, add to map
            if (obj.hasCell()) {
				BaseJdo bj = null;
			    try {
                    // The cell is persisted and linked the same way as the cluster, also tagged
                    // MemberOf.
                    bj = (WebSphereCellJdo)persistOther (obj.getCell(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
			    }catch (GuidExistsException ex) {
				    log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
    				throw ex; //rethrow to caller
			    }

                // Handle Prioritization
                boolean shouldWrite = true;
                if( null != apc_ ) {
                    shouldWrite =
                        apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cell" );
                }
                // Write data from the incoming open model conditional on the decision made above based on the attribute prioritization ...
                if( shouldWrite ) {
				    updateMap.add(this, new JdoObjectUpdate(this, "cell", bj, false, MemberOf.class, false));
                    // Insert the attribute and data source id into the hash array (overwriting any prior entry for this key)
                    String tmp = "cell";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer( incomingDataSourceId );
                    attrsThatWereSet.put( tmp, tmpInt );
                }
            }
	    }catch (AttributeNotSetException ex) {
		    log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
	    }


	    try {
    	    // check if "libraries" is set, add to map
            if (obj.hasLibraries()) {
				// Libraries follow the list pattern, tagged Uses; nothing here parents them to the
				// server.
				WebSphereSharedLibrary[] array = (WebSphereSharedLibrary[])obj.getLibraries();
				List newSet = new Vector();

				if (array != null) {
					for (int i=0; i<array.length; i++) {
						if (array[i] == null) {
						    log_.warning (TopomgrLocalizedMessages.getFormattedString ("Jdo.W.15", new Object [] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSharedLibrary"}));
						}
						else {
							try { // persist other objects (checks cycles inside refs)
            			   		BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
								newSet.add((WebSphereSharedLibraryJdo)bj); //added to the new JDO set
            				}
						    catch (GuidExistsException ex) {
 				        		log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
    							throw ex; //rethrow to caller
						    }
						}
					}
				}

                // Handle Prioritization
                boolean shouldWrite = true;
                if( null != apc_ ) {
                    shouldWrite =
                        apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "libraries" );
                }
                // Write data from the incoming open model conditional on the decision made above based on the attribute prioritization ...
                if( shouldWrite ) {
				    updateMap.add(this, new JdoArrayUpdate(this, "libraries", (WebSphereSharedLibrary[])newSet.toArray(new WebSphereSharedLibrary[] {}), false, Uses.class, true));
                    // Insert the attribute and data source id into the hash array (overwriting any prior entry for this key)
                    String tmp = "libraries";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer( incomingDataSourceId );
                    attrsThatWereSet.put( tmp, tmpInt );
                }
            }
	    }catch (AttributeNotSetException ex) {
		    log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
	    }


        }
       	catch(Exception ex) {
    		    log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.10"), ex);
			    if (ex instanceof MissingKeyException)
				    throw (MissingKeyException)ex;
    			if (ex instanceof GuidExistsException)
    				throw (GuidExistsException)ex;
			    throw new MissingKeyException(TopomgrLocalizedMessages.getString ("Jdo.E.3"));
        }
       }

   /**
    * Copies this object's set fields onto a replacement during a morph: superclass fields first,
    * then each non-null field of this class, passing the same list and reference objects to the
    * target's setters. Null fields leave the target's values untouched.
    */
   public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
   {
      super.copyJdo(copyToJdo, updateMap);
      // A target of another class receives only the superclass fields; the fields of this class
      // are skipped with an error.
      if (!(copyToJdo instanceof WebSphereServerJdo)) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
         return;
      }

      WebSphereServerJdo jdo = (WebSphereServerJdo)copyToJdo;

      try {
         {
            if (jdoGetnode_(this) != null) {
               // The node goes through updateMap.checkForMorphTarget instead of being copied as
               // is.
               jdoSetnode_(jdo, (WebSphereNodeJdo)updateMap.checkForMorphTarget(jdoGetnode_(this)));
            }
            if (jdoGetaddressSpace_(this) != null) {
               jdoSetaddressSpace_(jdo, jdoGetaddressSpace_(this));
            }
            if (jdoGetclusterWeight_(this) != null) {
               jdoSetclusterWeight_(jdo, jdoGetclusterWeight_(this));
            }
            if (jdoGetcluster_(this) != null) {
               jdoSetcluster_(jdo, jdoGetcluster_(this));
            }
            
            if (jdoGetnamedEndpoints_(this) != null) {
               jdoSetnamedEndpoints_(jdo, jdoGetnamedEndpoints_(this));
            }
            
            
            if (jdoGetappClassloadingMode_(this) != null) {
               jdoSetappClassloadingMode_(jdo, jdoGetappClassloadingMode_(this));
            }
            if (jdoGetEFixes_(this) != null) {
               // EFixes entries are owned children, so each one gets a JdoParentUpdate pointing at
               // the replacement.
               jdoSetEFixes_(jdo, jdoGetEFixes_(this));
               if (jdoGetEFixes_(jdo) != null) {
                  Iterator iter = jdoGetEFixes_(jdo).iterator();
                  WebSphereEFixInfoJdo child = null;
                  while (iter.hasNext()) {
                     child = (WebSphereEFixInfoJdo)iter.next();
                     
                     updateMap.add(child, new JdoParentUpdate(child, "parent", jdo, null, false));
                  }
               }
            }
            if (jdoGetappClassloaderPolicy_(this) != null) {
               jdoSetappClassloaderPolicy_(jdo, jdoGetappClassloaderPolicy_(this));
            }
            if (jdoGetprocessDefinition_(this) != null) {
               jdoSetprocessDefinition_(jdo, jdoGetprocessDefinition_(this));
               if (jdoGetprocessDefinition_(this) != null) {
                  
                  // The process definition likewise gets a JdoParentUpdate pointing at the
                  // replacement.
                  updateMap.add(jdoGetprocessDefinition_(jdo), new JdoParentUpdate(jdoGetprocessDefinition_(jdo), "parent", jdo, null, false));                  
               }
            }
            
            
            
            
            if (jdoGetvariables_(this) != null) {
               jdoSetvariables_(jdo, jdoGetvariables_(this));
            }
            if (jdoGetclusterUniqueId_(this) != null) {
               jdoSetclusterUniqueId_(jdo, jdoGetclusterUniqueId_(this));
            }
            if (jdoGettype_(this) != null) {
               jdoSettype_(jdo, jdoGettype_(this));
            }
            if (jdoGetjvmLogFileName_(this) != null) {
               jdoSetjvmLogFileName_(jdo, jdoGetjvmLogFileName_(this));
            }
            if (jdoGetcustomProperties_(this) != null) {
               jdoSetcustomProperties_(jdo, jdoGetcustomProperties_(this));
            }
            if (jdoGetcell_(this) != null) {
               jdoSetcell_(jdo, jdoGetcell_(this));
            }
            if (jdoGetlibraries_(this) != null) {
               jdoSetlibraries_(jdo, jdoGetlibraries_(this));
            }
         }
      }
      catch (Exception ex) {
         // Any exception stops the copy at the point where it happened and is only logged, so the
         // target may end up with some fields copied and others not.
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
      }
   }


     /**
      * Cascades removal only to the owned children, the EFixes entries and the process definition,
      * after the superclass handles its own references. Node, cell, cluster and the other lists
      * are left alone.
      */
     public void removeJdoRefs(TopologyActionContext ctx) 
     {
         super.removeJdoRefs(ctx);
         
         removeOthers(jdoGetEFixes_(this), ctx);        
      
         removeOther(jdoGetprocessDefinition_(this), ctx);
      }

     /**
      * Same cascade, passing along the set of removed guids.
      */
     public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException 
     {
         super.removeJdoRefs(ctx, removedGuidSet);
         
         
         removeOthers(jdoGetEFixes_(this), ctx, removedGuidSet);
         removeOther(jdoGetprocessDefinition_(this), ctx, removedGuidSet);

     }

   /**
    * Delete counterpart of removeJdoRefs, cascading to the same two owned children.
    */
   public void deleteJdoRefs(TopologyActionContext ctx)
   {
      super.deleteJdoRefs(ctx);
      deleteOthers(jdoGetEFixes_(this), ctx);
      deleteOther(jdoGetprocessDefinition_(this), ctx);
   }
      /**
       * Delete cascade that also passes the removed-guid set to the superclass and to both owned
       * children.
       */
      public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
              throws AttributeNotSetException {
         super.deleteJdoRefs(ctx, removedGuidSet);
                  deleteOthers(jdoGetEFixes_(this), ctx, removedGuidSet);
         deleteOther(jdoGetprocessDefinition_(this), ctx, removedGuidSet);

 }

   /**
    * Restores only this object through undelete; its children are not restored here.
    */
   public void restoreJdo(TopologyActionContext ctx) 
   {
      undelete();
   }

   /**
    * Starts a comparison with an empty map of already-compared pairs.
    */
   public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
   {
      return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }

	/**
	 * compareJdo
	 * 
	 * Compare this object with another object
	 * 
	 * @param newJdo - input Jdo instance to compare to
	 * @param includeDynamic - flag indicating if dynmic attributes should be included
	 * @param includeDeep - flag indicating if deep comparison or shallow comparison
	 * @param refMap - a reference map of two previous object comparisons
	 * @return ObjectCompareResults - compare results object
	 */
	@Override
	@SuppressWarnings("unchecked")
	 public ObjectCompareResults compareJdo(BaseJdo newJdo, boolean includeDynamic, 
	 						boolean includeDeep, TwoDimensionalMap refMap)
	 {
		 // Check first to see if comparison has already been done
		 //	 	 
		 if (refMap.get(this, newJdo) != null) {
			 // A pair already in refMap gets a fresh result object without being compared again.
			 return new ObjectCompareResults(this, newJdo);
		 }
		 
		 // Compare inherited
		 ObjectCompareResults results = super.compareJdo(newJdo, includeDynamic, 
				 												includeDeep, refMap);
		 
		 // Convert the input object
		 //
		 WebSphereServerJdo obj = null;
		 try {
			 obj = (WebSphereServerJdo)newJdo;
		 } catch (Exception ex) {
			 // Not a server: only the inherited results apply
			 return results;
		 }

		 // Check each attribute.
    	 if ((jdoGetclusterWeight_(this) != null) ||
    	 		(jdoGetclusterWeight_(obj) != null)) {
    		 // Scalar rule: when one side is null, the pair is recorded with null on that side;
    		 // differing values record both; two nulls or equal values record nothing. For
    		 // example, 3 against null gives (3, null).
    		 if (jdoGetclusterWeight_(this) == null) {
    			 results.addNestedResults("clusterWeight", new PrimitiveCompareResults(null, jdoGetclusterWeight_(obj)));   			 
    		 } else if (jdoGetclusterWeight_(obj) == null) {
    			 results.addNestedResults("clusterWeight", new PrimitiveCompareResults(jdoGetclusterWeight_(this), null));   			     			 
    		 } else if (!jdoGetclusterWeight_(this).equals(jdoGetclusterWeight_(obj))) {
    			 log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere." +
   					"WebSphereServerJdo - Diff = clusterWeight");
    			 results.addNestedResults("clusterWeight", 
    					new PrimitiveCompareResults(jdoGetclusterWeight_(this), 
    							jdoGetclusterWeight_(obj))); 
    		 }
    	 }
    	 // Reference rule: a one-sided null records the pair; two set references are compared
    	 // recursively and nested only when the result is non-empty; two nulls add nothing.
    	 if ((jdoGetcluster_(this) == null) && (jdoGetcluster_(obj) != null)) {
    		 log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere." +
 					"WebSphereServerJdo - Diff = cluster");
    		 results.addNestedResults("cluster", new ObjectCompareResults(null, jdoGetcluster_(obj)));
    	 }
    	 else if ((jdoGetcluster_(this) != null) && (jdoGetcluster_(obj) == null)) {
    		 log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere." +
					"WebSphereServerJdo - Diff = cluster");
    		 results.addNestedResults("cluster", new ObjectCompareResults(jdoGetcluster_(this), null));  
    	 }    	 	 	   	 
    	 else if ((jdoGetcluster_(this) != null) ||
    	 	  (jdoGetcluster_(obj) != null)) {
    		 ObjectCompareResults r = jdoGetcluster_(this).compareJdo(jdoGetcluster_(obj), 
    	 	  			 							includeDynamic, includeDeep, refMap);
    	 	  if (!r.isEmpty()) {
    		  results.addNestedResults("cluster", r);
    	  } 
    	 }	  

		 // Collection - comparison
		 //
		 ArrayCompareResults arrayCmp = null;
		 // List rule: each left element is matched to the first right element it is similar to and
		 // compared deeply. Unmatched left elements are recorded on the left, and a second pass
		 // records right elements with no similar left element, without comparing again. Left {a,
		 // b} against right {b2, c}, with b similar to b2, gives one match result, a on the left
		 // and c on the right.
		 arrayCmp = new ArrayCompareResults();
		 Collection leftList = null;
		 Collection rightList = null;
		 leftList = jdoGetnamedEndpoints_(this);
		 rightList = jdoGetnamedEndpoints_(obj);
		 if ((leftList != null) && (leftList.size() != 0) || 
				 (rightList != null) && (rightList.size() != 0)) {
			 // Loop through elements of the left side
			 //
			 if (leftList != null) {
				 Iterator leftIter = leftList.iterator();
				 while (leftIter.hasNext()) {
					 WebSphereNamedEndpointJdo jdoLeft = 
						 (WebSphereNamedEndpointJdo)leftIter.next();
					 boolean matchFound = false;
					 if (rightList != null) {
						 Iterator rightIter = rightList.iterator();
						 while (rightIter.hasNext()) {
							 WebSphereNamedEndpointJdo jdoRight = 
								 (WebSphereNamedEndpointJdo)rightIter.next();
							 if (jdoLeft.similarJdo(jdoRight)) {
								 matchFound = true;
								 ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, 
										 	includeDynamic, includeDeep, refMap);				
								 if (!r.isEmpty()) {
									 arrayCmp.addNestedResultsMatch(r);
								 }
								 break;
							 }
						 }
					 }
					 if (!matchFound) {
						 log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere." +
							"WebSphereServerJdo - Diff = namedEndpoints, left missing");
						 arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft,null));
					 }				  
				 }
			 }
			 // Loop through elements of the right side
			 //
			 if (rightList != null) {
				 Iterator rightIter = rightList.iterator();
				 while (rightIter.hasNext()) {
					 WebSphereNamedEndpointJdo jdoRight = 
						 (WebSphereNamedEndpointJdo)rightIter.next();
					 boolean matchFound = false;
					 if (leftList != null) {
						 Iterator leftIter = leftList.iterator();
						 while (leftIter.hasNext()) {
							 WebSphereNamedEndpointJdo jdoLeft = 
								 (WebSphereNamedEndpointJdo)leftIter.next();
							 if (jdoRight.similarJdo(jdoLeft)) {
								 matchFound = true;
								 break;
							 }
						 }
					 }
					 if (!matchFound) {
						 log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere." +
							"WebSphereServerJdo - Diff = namedEndpoints, right missing");
						 arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,jdoRight));
					 }				  
				 }
			 }
		 }
		 if (!arrayCmp.isEmpty()) {
			 results.addNestedResults("namedEndpoints", arrayCmp);
		 }
    	 if ((jdoGetappClassloadingMode_(this) != null) ||
    	 		(jdoGetappClassloadingMode_(obj) != null)) {
    		 if (jdoGetappClassloadingMode_(this) == null) {
    			 results.addNestedResults("appClassloadingMode", new PrimitiveCompareResults(null, jdoGetappClassloadingMode_(obj)));   			 
    		 } else if (jdoGetappClassloadingMode_(obj) == null) {
    			 results.addNestedResults("appClassloadingMode", new PrimitiveCompareResults(jdoGetappClassloadingMode_(this), null));   			     			 
    		 } else if (!jdoGetappClassloadingMode_(this).equals(jdoGetappClassloadingMode_(obj))) {
    			 log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere." +
   					"WebSphereServerJdo - Diff = appClassloadingMode");
    			 results.addNestedResults("appClassloadingMode", 
    					new PrimitiveCompareResults(jdoGetappClassloadingMode_(this), 
    							jdoGetappClassloadingMode_(obj))); 
    		 }
    	 }

		 // Collection - comparison
		 //
		 ArrayCompareResults arrayCmp1 = null;
		 // EFixes entries use the same two-pass list rule.
		 arrayCmp1 = new ArrayCompareResults();
		 Collection leftList1 = null;
		 Collection rightList1 = null;
		 leftList1 = jdoGetEFixes_(this);
		 rightList1 = jdoGetEFixes_(obj);
		 if ((leftList1 != null) && (leftList1.size() != 0) || 
				 (rightList1 != null) && (rightList1.size() != 0)) {
			 // Loop through elements of the left side
			 //
			 if (leftList1 != null) {
				 Iterator leftIter1 = leftList1.iterator();
				 while (leftIter1.hasNext()) {
					 WebSphereEFixInfoJdo jdoLeft1 = 
						 (WebSphereEFixInfoJdo)leftIter1.next();
					 boolean matchFound = false;
					 if (rightList1 != null) {
						 Iterator rightIter1 = rightList1.iterator();
						 while (rightIter1.hasNext()) {
							 WebSphereEFixInfoJdo jdoRight1 = 
								 (WebSphereEFixInfoJdo)rightIter1.next();
							 if (jdoLeft1.similarJdo(jdoRight1)) {
								 matchFound = true;
								 ObjectCompareResults r = jdoLeft1.compareJdo(jdoRight1, 
										 	includeDynamic, includeDeep, refMap);				
								 if (!r.isEmpty()) {
									 arrayCmp1.addNestedResultsMatch(r);
								 }
								 break;
							 }
						 }
					 }
					 if (!matchFound) {
						 log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere." +
							"WebSphereServerJdo - Diff = EFixes, left missing");
						 arrayCmp1.addNestedResultsLeft(new ObjectCompareResults(jdoLeft1,null));
					 }				  
				 }
			 }
			 // Loop through elements of the right side
			 //
			 if (rightList1 != null) {
				 Iterator rightIter1 = rightList1.iterator();
				 while (rightIter1.hasNext()) {
					 WebSphereEFixInfoJdo jdoRight1 = 
						 (WebSphereEFixInfoJdo)rightIter1.next();
					 boolean matchFound = false;
					 if (leftList1 != null) {
						 Iterator leftIter1 = leftList1.iterator();
						 while (leftIter1.hasNext()) {
							 WebSphereEFixInfoJdo jdoLeft1 = 
								 (WebSphereEFixInfoJdo)leftIter1.next();
							 if (jdoRight1.similarJdo(jdoLeft1)) {
								 matchFound = true;
								 break;
							 }
						 }
					 }
					 if (!matchFound) {
						 log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere." +
							"WebSphereServerJdo - Diff = EFixes, right missing");
						 arrayCmp1.addNestedResultsRight(new ObjectCompareResults(null,jdoRight1));
					 }				  
				 }
			 }
		 }
		 if (!arrayCmp1.isEmpty()) {
			 results.addNestedResults("EFixes", arrayCmp1);
		 }
    	 if ((jdoGetappClassloaderPolicy_(this) != null) ||
    	 		(jdoGetappClassloaderPolicy_(obj) != null)) {
    		 if (jdoGetappClassloaderPolicy_(this) == null) {
    			 results.addNestedResults("appClassloaderPolicy", new PrimitiveCompareResults(null, jdoGetappClassloaderPolicy_(obj)));   			 
    		 } else if (jdoGetappClassloaderPolicy_(obj) == null) {
    			 results.addNestedResults("appClassloaderPolicy", new PrimitiveCompareResults(jdoGetappClassloaderPolicy_(this), null));   			     			 
    		 } else if (!jdoGetappClassloaderPolicy_(this).equals(jdoGetappClassloaderPolicy_(obj))) {
    			 log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere." +
   					"WebSphereServerJdo - Diff = appClassloaderPolicy");
    			 results.addNestedResults("appClassloaderPolicy", 
    					new PrimitiveCompareResults(jdoGetappClassloaderPolicy_(this), 
    							jdoGetappClassloaderPolicy_(obj))); 
    		 }
    	 }
    	 // The process definition uses the reference rule.
    	 if ((jdoGetprocessDefinition_(this) == null) && (jdoGetprocessDefinition_(obj) != null)) {
    		 log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere." +
 					"WebSphereServerJdo - Diff = processDefinition");
    		 results.addNestedResults("processDefinition", new ObjectCompareResults(null, jdoGetprocessDefinition_(obj)));
    	 }
    	 else if ((jdoGetprocessDefinition_(this) != null) && (jdoGetprocessDefinition_(obj) == null)) {
    		 log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere." +
					"WebSphereServerJdo - Diff = processDefinition");
    		 results.addNestedResults("processDefinition", new ObjectCompareResults(jdoGetprocessDefinition_(this), null));  
    	 }    	 	 	   	 
    	 else if ((jdoGetprocessDefinition_(this) != null) ||
    	 	  (jdoGetprocessDefinition_(obj) != null)) {
    		 ObjectCompareResults r = jdoGetprocessDefinition_(this).compareJdo(jdoGetprocessDefinition_(obj), 
    	 	  			 							includeDynamic, includeDeep, refMap);
    	 	  if (!r.isEmpty()) {
    		  results.addNestedResults("processDefinition", r);
    	  } 
    	 }	  

		 // Collection - comparison
		 //
		 ArrayCompareResults arrayCmp2 = null;
		 // Variables use the two-pass list rule.
		 arrayCmp2 = new ArrayCompareResults();
		 Collection leftList2 = null;
		 Collection rightList2 = null;
		 leftList2 = jdoGetvariables_(this);
		 rightList2 = jdoGetvariables_(obj);
		 if ((leftList2 != null) && (leftList2.size() != 0) || 
				 (rightList2 != null) && (rightList2.size() != 0)) {
			 // Loop through elements of the left side
			 //
			 if (leftList2 != null) {
				 Iterator leftIter2 = leftList2.iterator();
				 while (leftIter2.hasNext()) {
					 WebSphereVariableJdo jdoLeft2 = 
						 (WebSphereVariableJdo)leftIter2.next();
					 boolean matchFound = false;
					 if (rightList2 != null) {
						 Iterator rightIter2 = rightList2.iterator();
						 while (rightIter2.hasNext()) {
							 WebSphereVariableJdo jdoRight2 = 
								 (WebSphereVariableJdo)rightIter2.next();
							 if (jdoLeft2.similarJdo(jdoRight2)) {
								 matchFound = true;
								 ObjectCompareResults r = jdoLeft2.compareJdo(jdoRight2, 
										 	includeDynamic, includeDeep, refMap);				
								 if (!r.isEmpty()) {
									 arrayCmp2.addNestedResultsMatch(r);
								 }
								 break;
							 }
						 }
					 }
					 if (!matchFound) {
						 log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere." +
							"WebSphereServerJdo - Diff = variables, left missing");
						 arrayCmp2.addNestedResultsLeft(new ObjectCompareResults(jdoLeft2,null));
					 }				  
				 }
			 }
			 // Loop through elements of the right side
			 //
			 if (rightList2 != null) {
				 Iterator rightIter2 = rightList2.iterator();
				 while (rightIter2.hasNext()) {
					 WebSphereVariableJdo jdoRight2 = 
						 (WebSphereVariableJdo)rightIter2.next();
					 boolean matchFound = false;
					 if (leftList2 != null) {
						 Iterator leftIter2 = leftList2.iterator();
						 while (leftIter2.hasNext()) {
							 WebSphereVariableJdo jdoLeft2 = 
								 (WebSphereVariableJdo)leftIter2.next();
							 if (jdoRight2.similarJdo(jdoLeft2)) {
								 matchFound = true;
								 break;
							 }
						 }
					 }
					 if (!matchFound) {
						 log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere." +
							"WebSphereServerJdo - Diff = variables, right missing");
						 arrayCmp2.addNestedResultsRight(new ObjectCompareResults(null,jdoRight2));
					 }				  
				 }
			 }
		 }
		 if (!arrayCmp2.isEmpty()) {
			 results.addNestedResults("variables", arrayCmp2);
		 }
    	 if ((jdoGetclusterUniqueId_(this) != null) ||
    	 		(jdoGetclusterUniqueId_(obj) != null)) {
    		 if (jdoGetclusterUniqueId_(this) == null) {
    			 results.addNestedResults("clusterUniqueId", new PrimitiveCompareResults(null, jdoGetclusterUniqueId_(obj)));   			 
    		 } else if (jdoGetclusterUniqueId_(obj) == null) {
    			 results.addNestedResults("clusterUniqueId", new PrimitiveCompareResults(jdoGetclusterUniqueId_(this), null));   			     			 
    		 } else if (!jdoGetclusterUniqueId_(this).equals(jdoGetclusterUniqueId_(obj))) {
    			 log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere." +
   					"WebSphereServerJdo - Diff = clusterUniqueId");
    			 results.addNestedResults("clusterUniqueId", 
    					new PrimitiveCompareResults(jdoGetclusterUniqueId_(this), 
    							jdoGetclusterUniqueId_(obj))); 
    		 }
    	 }
    	 if ((jdoGetaddressSpace_(this) != null) ||
    	 		(jdoGetaddressSpace_(obj) != null)) {
    		 if (jdoGetaddressSpace_(this) == null) {
    			 results.addNestedResults("addressSpace", new PrimitiveCompareResults(null, jdoGetaddressSpace_(obj)));   			 
    		 } else if (jdoGetaddressSpace_(obj) == null) {
    			 results.addNestedResults("addressSpace", new PrimitiveCompareResults(jdoGetaddressSpace_(this), null));   			     			 
    		 } else if (!jdoGetaddressSpace_(this).equals(jdoGetaddressSpace_(obj))) {
    			 log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere." +
   					"WebSphereServerJdo - Diff = addressSpace");
    			 results.addNestedResults("addressSpace", 
    					new PrimitiveCompareResults(jdoGetaddressSpace_(this), 
    							jdoGetaddressSpace_(obj))); 
    		 }
    	 }
    	 if ((jdoGettype_(this) != null) ||
    	 		(jdoGettype_(obj) != null)) {
    		 if (jdoGettype_(this) == null) {
    			 results.addNestedResults("type", new PrimitiveCompareResults(null, jdoGettype_(obj)));   			 
    		 } else if (jdoGettype_(obj) == null) {
    			 results.addNestedResults("type", new PrimitiveCompareResults(jdoGettype_(this), null));   			     			 
    		 } else if (!jdoGettype_(this).equals(jdoGettype_(obj))) {
    			 log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere." +
   					"WebSphereServerJdo - Diff = type");
    			 results.addNestedResults("type", 
    					new PrimitiveCompareResults(jdoGettype_(this), 
    							jdoGettype_(obj))); 
    		 }
    	 }
    	 if ((jdoGetjvmLogFileName_(this) != null) ||
    	 		(jdoGetjvmLogFileName_(obj) != null)) {
    		 if (jdoGetjvmLogFileName_(this) == null) {
    			 results.addNestedResults("jvmLogFileName", new PrimitiveCompareResults(null, jdoGetjvmLogFileName_(obj)));   			 
    		 } else if (jdoGetjvmLogFileName_(obj) == null) {
    			 results.addNestedResults("jvmLogFileName", new PrimitiveCompareResults(jdoGetjvmLogFileName_(this), null));   			     			 
    		 } else if (!jdoGetjvmLogFileName_(this).equals(jdoGetjvmLogFileName_(obj))) {
    			 log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere." +
   					"WebSphereServerJdo - Diff = jvmLogFileName");
    			 results.addNestedResults("jvmLogFileName", 
    					new PrimitiveCompareResults(jdoGetjvmLogFileName_(this), 
    							jdoGetjvmLogFileName_(obj))); 
    		 }
    	 }

		 // Collection - comparison
		 //
		 ArrayCompareResults arrayCmp3 = null;
		 // Custom properties use the two-pass list rule.
		 arrayCmp3 = new ArrayCompareResults();
		 Collection leftList3 = null;
		 Collection rightList3 = null;
		 leftList3 = jdoGetcustomProperties_(this);
		 rightList3 = jdoGetcustomProperties_(obj);
		 if ((leftList3 != null) && (leftList3.size() != 0) || 
				 (rightList3 != null) && (rightList3.size() != 0)) {
			 // Loop through elements of the left side
			 //
			 if (leftList3 != null) {
				 Iterator leftIter3 = leftList3.iterator();
				 while (leftIter3.hasNext()) {
					 WebSpherePropertyJdo jdoLeft3 = 
						 (WebSpherePropertyJdo)leftIter3.next();
					 boolean matchFound = false;
					 if (rightList3 != null) {
						 Iterator rightIter3 = rightList3.iterator();
						 while (rightIter3.hasNext()) {
							 WebSpherePropertyJdo jdoRight3 = 
								 (WebSpherePropertyJdo)rightIter3.next();
							 if (jdoLeft3.similarJdo(jdoRight3)) {
								 matchFound = true;
								 ObjectCompareResults r = jdoLeft3.compareJdo(jdoRight3, 
										 	includeDynamic, includeDeep, refMap);				
								 if (!r.isEmpty()) {
									 arrayCmp3.addNestedResultsMatch(r);
								 }
								 break;
							 }
						 }
					 }
					 if (!matchFound) {
						 log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere." +
							"WebSphereServerJdo - Diff = customProperties, left missing");
						 arrayCmp3.addNestedResultsLeft(new ObjectCompareResults(jdoLeft3,null));
					 }				  
				 }
			 }
			 // Loop through elements of the right side
			 //
			 if (rightList3 != null) {
				 Iterator rightIter3 = rightList3.iterator();
				 while (rightIter3.hasNext()) {
					 WebSpherePropertyJdo jdoRight3 = 
						 (WebSpherePropertyJdo)rightIter3.next();
					 boolean matchFound = false;
					 if (leftList3 != null) {
						 Iterator leftIter3 = leftList3.iterator();
						 while (leftIter3.hasNext()) {
							 WebSpherePropertyJdo jdoLeft3 = 
								 (WebSpherePropertyJdo)leftIter3.next();
							 if (jdoRight3.similarJdo(jdoLeft3)) {
								 matchFound = true;
								 break;
							 }
						 }
					 }
					 if (!matchFound) {
						 log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere." +
							"WebSphereServerJdo - Diff = customProperties, right missing");
						 arrayCmp3.addNestedResultsRight(new ObjectCompareResults(null,jdoRight3));
					 }				  
				 }
			 }
		 }
		 if (!arrayCmp3.isEmpty()) {
			 results.addNestedResults("customProperties", arrayCmp3);
		 }

		 // Collection - comparison
		 //
		 ArrayCompareResults arrayCmp4 = null;
		 // Libraries use the two-pass list rule. Node and cell are not compared by this method at
		 // all.
		 arrayCmp4 = new ArrayCompareResults();
		 Collection leftList4 = null;
		 Collection rightList4 = null;
		 leftList4 = jdoGetlibraries_(this);
		 rightList4 = jdoGetlibraries_(obj);
		 if ((leftList4 != null) && (leftList4.size() != 0) || 
				 (rightList4 != null) && (rightList4.size() != 0)) {
			 // Loop through elements of the left side
			 //
			 if (leftList4 != null) {
				 Iterator leftIter4 = leftList4.iterator();
				 while (leftIter4.hasNext()) {
					 WebSphereSharedLibraryJdo jdoLeft4 = 
						 (WebSphereSharedLibraryJdo)leftIter4.next();
					 boolean matchFound = false;
					 if (rightList4 != null) {
						 Iterator rightIter4 = rightList4.iterator();
						 while (rightIter4.hasNext()) {
							 WebSphereSharedLibraryJdo jdoRight4 = 
								 (WebSphereSharedLibraryJdo)rightIter4.next();
							 if (jdoLeft4.similarJdo(jdoRight4)) {
								 matchFound = true;
								 ObjectCompareResults r = jdoLeft4.compareJdo(jdoRight4, 
										 	includeDynamic, includeDeep, refMap);				
								 if (!r.isEmpty()) {
									 arrayCmp4.addNestedResultsMatch(r);
								 }
								 break;
							 }
						 }
					 }
					 if (!matchFound) {
						 log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere." +
							"WebSphereServerJdo - Diff = libraries, left missing");
						 arrayCmp4.addNestedResultsLeft(new ObjectCompareResults(jdoLeft4,null));
					 }				  
				 }
			 }
			 // Loop through elements of the right side
			 //
			 if (rightList4 != null) {
				 Iterator rightIter4 = rightList4.iterator();
				 while (rightIter4.hasNext()) {
					 WebSphereSharedLibraryJdo jdoRight4 = 
						 (WebSphereSharedLibraryJdo)rightIter4.next();
					 boolean matchFound = false;
					 if (leftList4 != null) {
						 Iterator leftIter4 = leftList4.iterator();
						 while (leftIter4.hasNext()) {
							 WebSphereSharedLibraryJdo jdoLeft4 = 
								 (WebSphereSharedLibraryJdo)leftIter4.next();
							 if (jdoRight4.similarJdo(jdoLeft4)) {
								 matchFound = true;
								 break;
							 }
						 }
					 }
					 if (!matchFound) {
						 log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere." +
							"WebSphereServerJdo - Diff = libraries, right missing");
						 arrayCmp4.addNestedResultsRight(new ObjectCompareResults(null,jdoRight4));
					 }				  
				 }
			 }
		 }
		 if (!arrayCmp4.isEmpty()) {
			 results.addNestedResults("libraries", arrayCmp4);
		 }		 		 		 
		 
		 // return results		 
		 return results;
	 }
	 
	/**
	 * compareJdoForMerge
	 * 
	 * Overloaded method compareJdoForMerge, starting with an empty reference map
	 * 
	 * @param newJdo - the input object to compare to.
	 * @param includeDynamic - flag indicating if dynamic attributes should be included
	 * @param includeDeep - flag indicating if deep comparison or shallow comparison
	 * 
	 * @return ObjectCompareResults - a compare result instance
	 */
	@Override
	public ObjectCompareResults compareJdoForMerge(BaseJdo newJdo, boolean includeDynamic, 
			boolean includeDeep) {
		// Merge comparison that starts from an empty map of already-compared pairs.
		return compareJdoForMerge(newJdo, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

    /**
     * Override the superclass's comparison method.
     *
     * @param o the server to compare this one to
     * @param includeDynamic true if dynamic fields are to be included in the comparison
     * @param includeDeep true if deep comparisons are to be done
     * @param refMap the pairs of objects that have already been compared
     *
     * @return an ObjectCompareResults of the comparison
     */
    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)  {
        // Are the objects already compared?
        if (refMap.get(this, o) != null) {
            // The objects are already compared.  Don't compare again.
            return new ObjectCompareResults(this, o);
        }

        // Unlike compareJdo, this form also compares node and cell and recurses through
        // compareJdoForMerge.
        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
        // Cast the supplied object to the Jdo Implementation type.
        WebSphereServerJdo obj = null;
        try {
            obj = (WebSphereServerJdo) o;
        } catch (Exception ex) {
            // A non-server argument gets only the superclass results.
            return results;
        }

        // Nullable primitive Datatype
        if (jdoGetclusterWeight_(this) != null || jdoGetclusterWeight_(obj) != null) {
            if (jdoGetclusterWeight_(this) == null) {
                results.addNestedResults("clusterWeight", new PrimitiveCompareResults(null,  jdoGetclusterWeight_(obj)));
            } else if (jdoGetclusterWeight_(obj) == null) {
                results.addNestedResults("clusterWeight", new PrimitiveCompareResults(jdoGetclusterWeight_(this), null));
            } else if (!jdoGetclusterWeight_(this).equals(jdoGetclusterWeight_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo - Diff = " + "clusterWeight");
                results.addNestedResults("clusterWeight", new PrimitiveCompareResults(jdoGetclusterWeight_(this),  jdoGetclusterWeight_(obj)));
            }
        }
        
        // Nullable Jdo
        if (jdoGetcluster_(this) == null && jdoGetcluster_(obj) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo - Diff = " + "cluster");
            results.addNestedResults("cluster", new ObjectCompareResults(null,  jdoGetcluster_(obj)));
        } else if (jdoGetcluster_(this) != null && jdoGetcluster_(obj) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo - Diff = " + "cluster");
            results.addNestedResults("cluster", new ObjectCompareResults(jdoGetcluster_(this), null));
        } else if (jdoGetcluster_(this) != null || jdoGetcluster_(obj) != null) {
            // Both clusters set: the cluster is nested only when the recursive merge comparison
            // finds a difference.
            ObjectCompareResults r = jdoGetcluster_(this).compareJdoForMerge(
                (BaseJdo) jdoGetcluster_(obj),
                includeDynamic, 
                includeDeep, refMap);
            if (!r.isEmpty()) {
                results.addNestedResults("cluster", r);
            }
        }
        
        // Non-Primitive array
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        // Same two-pass list rule as compareJdo. Empty lists count as absent, so an empty list
        // against null records nothing.
        Collection collLeft = jdoGetnamedEndpoints_(this);
        Collection collRight = jdoGetnamedEndpoints_(obj);
        if ((collLeft != null && collLeft.size() !=0)
            || (collRight != null && collRight.size() !=0)) {

            if (collLeft != null && collLeft.size() != 0) {
            Iterator iter = collLeft.iterator();
            while (iter.hasNext()) {
                // Get the jdo object
                WebSphereNamedEndpointJdo jdoLeft = 
                    (WebSphereNamedEndpointJdo) iter.next();
                boolean matchFoundLeft = false;

                // Find a matching jdo object on the right hand side
                if (collRight != null && collRight.size() != 0) {
                Iterator iterRight = collRight.iterator();
                while (iterRight.hasNext()) {
                    WebSphereNamedEndpointJdo jdoRight = (WebSphereNamedEndpointJdo) iterRight.next();
                    if (jdoLeft.similarJdo ((BaseJdo) jdoRight)) {
                        // Found an equivalent right jdo to the left object
                        // Compare the two jdo objects.
                        ObjectCompareResults r = jdoLeft.compareJdoForMerge(
                            (BaseJdo) jdoRight, includeDynamic, includeDeep, refMap);
                        if (!r.isEmpty()) {
                            arrayCmp.addNestedResultsMatch(r);
                        }
                        matchFoundLeft = true;
                        break;
                    }
                }
                }

                if (matchFoundLeft == false) {
                    // If there is no matching object on the right hand side, add the 
                    // left object to the left missing list.
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo - Diff = " + "namedEndpoints, " + "left missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                }
            }
            }

            if (collRight != null && collRight.size() != 0) {
            Iterator iter = collRight.iterator();
            while (iter.hasNext()) {
                // Get the jdo object
                WebSphereNamedEndpointJdo jdoRight = (WebSphereNamedEndpointJdo) iter.next();
                boolean matchFoundRight = false;

                // Find a matching jdo object on the left hand side
                if (collLeft != null && collLeft.size() != 0) {
                Iterator iterLeft = collLeft.iterator();
                while (iterLeft.hasNext()) {
                    WebSphereNamedEndpointJdo jdoLeft = (WebSphereNamedEndpointJdo) iterLeft.next();
                    if (jdoRight.similarJdo ((BaseJdo) jdoLeft)) {
                        // Found an equivalent left jdo to the right object
                        matchFoundRight = true;
                        break;
                    }
                }
                }

                if (matchFoundRight == false) {
                    // If there is no matching object on the left hand side, add the 
                    // right object to the right missing list.
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo - Diff = " + "namedEndpoints, " + "right missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                }
            }
            }
        }
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("namedEndpoints", arrayCmp);
        }

        
        // Nullable Primitive Datatype
        if (jdoGetappClassloadingMode_(this) != null || jdoGetappClassloadingMode_(obj) != null) {
            if (jdoGetappClassloadingMode_(this) == null) {
                results.addNestedResults("appClassloadingMode", new PrimitiveCompareResults(null,  jdoGetappClassloadingMode_(obj)));
            } else if (jdoGetappClassloadingMode_(obj) == null) {
                results.addNestedResults("appClassloadingMode", new PrimitiveCompareResults(jdoGetappClassloadingMode_(this), null));
            } else if (!jdoGetappClassloadingMode_(this).equals(jdoGetappClassloadingMode_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo - Diff = " + "appClassloadingMode");
                results.addNestedResults("appClassloadingMode", new PrimitiveCompareResults(jdoGetappClassloadingMode_(this),  jdoGetappClassloadingMode_(obj)));
            }
        }
        


        // Non-Primitive array
        ArrayCompareResults arrayCmp3 = new ArrayCompareResults();
        // EFixes entries, same list rule.
        Collection collLeft3 = jdoGetEFixes_(this);
        Collection collRight3 = jdoGetEFixes_(obj);
        if ((collLeft3 != null && collLeft3.size() !=0)
            || (collRight3 != null && collRight3.size() !=0)) {

            if (collLeft3 != null && collLeft3.size() != 0) {
            Iterator iter = collLeft3.iterator();
            while (iter.hasNext()) {
                // Get the jdo object
                WebSphereEFixInfoJdo jdoLeft = 
                    (WebSphereEFixInfoJdo) iter.next();
                boolean matchFoundLeft = false;

                // Find a matching jdo object on the right hand side
                if (collRight3 != null && collRight3.size() != 0) {
                Iterator iterRight = collRight3.iterator();
                while (iterRight.hasNext()) {
                    WebSphereEFixInfoJdo jdoRight = (WebSphereEFixInfoJdo) iterRight.next();
                    if (jdoLeft.similarJdo ((BaseJdo) jdoRight)) {
                        // Found an equivalent right jdo to the left object
                        // Compare the two jdo objects.
                        ObjectCompareResults r = jdoLeft.compareJdoForMerge(
                            (BaseJdo) jdoRight, includeDynamic, includeDeep, refMap);
                        if (!r.isEmpty()) {
                            arrayCmp3.addNestedResultsMatch(r);
                        }
                        matchFoundLeft = true;
                        break;
                    }
                }
                }

                if (matchFoundLeft == false) {
                    // If there is no matching object on the right hand side, add the 
                    // left object to the left missing list.
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo - Diff = " + "EFixes, " + "left missing");
                    arrayCmp3.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                }
            }
            }

            if (collRight3 != null && collRight3.size() != 0) {
            Iterator iter = collRight3.iterator();
            while (iter.hasNext()) {
                // Get the jdo object
                WebSphereEFixInfoJdo jdoRight = (WebSphereEFixInfoJdo) iter.next();
                boolean matchFoundRight = false;

                // Find a matching jdo object on the left hand side
                if (collLeft3 != null && collLeft3.size() != 0) {
                Iterator iterLeft = collLeft3.iterator();
                while (iterLeft.hasNext()) {
                    WebSphereEFixInfoJdo jdoLeft = (WebSphereEFixInfoJdo) iterLeft.next();
                    if (jdoRight.similarJdo ((BaseJdo) jdoLeft)) {
                        // Found an equivalent left jdo to the right object
                        matchFoundRight = true;
                        break;
                    }
                }
                }

                if (matchFoundRight == false) {
                    // If there is no matching object on the left hand side, add the 
                    // right object to the right missing list.
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo - Diff = " + "EFixes, " + "right missing");
                    arrayCmp3.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                }
            }
            }
        }
        
        if (!arrayCmp3.isEmpty()) {
            results.addNestedResults("EFixes", arrayCmp3);
        }
        


        // Nullable Jdo
        if (jdoGetnode_(this) == null && jdoGetnode_(obj) != null) {
            // The node is compared by the reference rule, which compareJdo does not apply to it.
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo - Diff = " + "node");
            results.addNestedResults("node", new ObjectCompareResults(null,  jdoGetnode_(obj)));
        } else if (jdoGetnode_(this) != null && jdoGetnode_(obj) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo - Diff = " + "node");
            results.addNestedResults("node", new ObjectCompareResults(jdoGetnode_(this), null));
        } else if (jdoGetnode_(this) != null || jdoGetnode_(obj) != null) {
            ObjectCompareResults r = jdoGetnode_(this).compareJdoForMerge(
                (BaseJdo) jdoGetnode_(obj),
                includeDynamic, 
                includeDeep, refMap);
            if (!r.isEmpty()) {
                results.addNestedResults("node", r);
            }
        }
        
        
        // Nullable Primitive Datatype
        if (jdoGetappClassloaderPolicy_(this) != null || jdoGetappClassloaderPolicy_(obj) != null) {
            if (jdoGetappClassloaderPolicy_(this) == null) {
                results.addNestedResults("appClassloaderPolicy", new PrimitiveCompareResults(null,  jdoGetappClassloaderPolicy_(obj)));
            } else if (jdoGetappClassloaderPolicy_(obj) == null) {
                results.addNestedResults("appClassloaderPolicy", new PrimitiveCompareResults(jdoGetappClassloaderPolicy_(this), null));
            } else if (!jdoGetappClassloaderPolicy_(this).equals(jdoGetappClassloaderPolicy_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo - Diff = " + "appClassloaderPolicy");
                results.addNestedResults("appClassloaderPolicy", new PrimitiveCompareResults(jdoGetappClassloaderPolicy_(this),  jdoGetappClassloaderPolicy_(obj)));
            }
        }
        


        // Nullable Jdo
        if (jdoGetprocessDefinition_(this) == null && jdoGetprocessDefinition_(obj) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo - Diff = " + "processDefinition");
            results.addNestedResults("processDefinition", new ObjectCompareResults(null,  jdoGetprocessDefinition_(obj)));
        } else if (jdoGetprocessDefinition_(this) != null && jdoGetprocessDefinition_(obj) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo - Diff = " + "processDefinition");
            results.addNestedResults("processDefinition", new ObjectCompareResults(jdoGetprocessDefinition_(this), null));
        } else if (jdoGetprocessDefinition_(this) != null || jdoGetprocessDefinition_(obj) != null) {
            ObjectCompareResults r = jdoGetprocessDefinition_(this).compareJdoForMerge(
                (BaseJdo) jdoGetprocessDefinition_(obj),
                includeDynamic, 
                includeDeep, refMap);
            if (!r.isEmpty()) {
                results.addNestedResults("processDefinition", r);
            }
        }
        
        
        // Non-Primitive array
        ArrayCompareResults arrayCmp4 = new ArrayCompareResults();
        // Variables, same list rule.
        Collection collLeft4 = jdoGetvariables_(this);
        Collection collRight4 = jdoGetvariables_(obj);
        if ((collLeft4 != null && collLeft4.size() !=0)
            || (collRight4 != null && collRight4.size() !=0)) {

            if (collLeft4 != null && collLeft4.size() != 0) {
            Iterator iter = collLeft4.iterator();
            while (iter.hasNext()) {
                // Get the jdo object
                WebSphereVariableJdo jdoLeft = 
                    (WebSphereVariableJdo) iter.next();
                boolean matchFoundLeft = false;

                // Find a matching jdo object on the right hand side
                if (collRight4 != null && collRight4.size() != 0) {
                Iterator iterRight = collRight4.iterator();
                while (iterRight.hasNext()) {
                    WebSphereVariableJdo jdoRight = (WebSphereVariableJdo) iterRight.next();
                    if (jdoLeft.similarJdo ((BaseJdo) jdoRight)) {
                        // Found an equivalent right jdo to the left object
                        // Compare the two jdo objects.
                        ObjectCompareResults r = jdoLeft.compareJdoForMerge(
                            (BaseJdo) jdoRight, includeDynamic, includeDeep, refMap);
                        if (!r.isEmpty()) {
                            arrayCmp4.addNestedResultsMatch(r);
                        }
                        matchFoundLeft = true;
                        break;
                    }
                }
                }

                if (matchFoundLeft == false) {
                    // If there is no matching object on the right hand side, add the 
                    // left object to the left missing list.
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo - Diff = " + "variables, " + "left missing");
                    arrayCmp4.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                }
            }
            }

            if (collRight4 != null && collRight4.size() != 0) {
            Iterator iter = collRight4.iterator();
            while (iter.hasNext()) {
                // Get the jdo object
                WebSphereVariableJdo jdoRight = (WebSphereVariableJdo) iter.next();
                boolean matchFoundRight = false;

                // Find a matching jdo object on the left hand side
                if (collLeft4 != null && collLeft4.size() != 0) {
                Iterator iterLeft = collLeft4.iterator();
                while (iterLeft.hasNext()) {
                    WebSphereVariableJdo jdoLeft = (WebSphereVariableJdo) iterLeft.next();
                    if (jdoRight.similarJdo ((BaseJdo) jdoLeft)) {
                        // Found an equivalent left jdo to the right object
                        matchFoundRight = true;
                        break;
                    }
                }
                }

                if (matchFoundRight == false) {
                    // If there is no matching object on the left hand side, add the 
                    // right object to the right missing list.
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo - Diff = " + "variables, " + "right missing");
                    arrayCmp4.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                }
            }
            }
        }
        if (!arrayCmp4.isEmpty()) {
            results.addNestedResults("variables", arrayCmp4);
        }
        


        // Nullable Primitive Datatype
        if (jdoGetclusterUniqueId_(this) != null || jdoGetclusterUniqueId_(obj) != null) {
            if (jdoGetclusterUniqueId_(this) == null) {
                results.addNestedResults("clusterUniqueId", new PrimitiveCompareResults(null,  jdoGetclusterUniqueId_(obj)));
            } else if (jdoGetclusterUniqueId_(obj) == null) {
                results.addNestedResults("clusterUniqueId", new PrimitiveCompareResults(jdoGetclusterUniqueId_(this), null));
            } else if (!jdoGetclusterUniqueId_(this).equals(jdoGetclusterUniqueId_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo - Diff = " + "clusterUniqueId");
                results.addNestedResults("clusterUniqueId", new PrimitiveCompareResults(jdoGetclusterUniqueId_(this),  jdoGetclusterUniqueId_(obj)));
            }
        }
        


        // Nullable Primitive Datatype
        if (jdoGetaddressSpace_(this) != null || jdoGetaddressSpace_(obj) != null) {
            if (jdoGetaddressSpace_(this) == null) {
                results.addNestedResults("addressSpace", new PrimitiveCompareResults(null,  jdoGetaddressSpace_(obj)));
            } else if (jdoGetaddressSpace_(obj) == null) {
                results.addNestedResults("addressSpace", new PrimitiveCompareResults(jdoGetaddressSpace_(this), null));
            } else if (!jdoGetaddressSpace_(this).equals(jdoGetaddressSpace_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo - Diff = " + "addressSpace");
                results.addNestedResults("addressSpace", new PrimitiveCompareResults(jdoGetaddressSpace_(this),  jdoGetaddressSpace_(obj)));
            }
        }
        


        // Nullable Primitive Datatype
        if (jdoGettype_(this) != null || jdoGettype_(obj) != null) {
            if (jdoGettype_(this) == null) {
                results.addNestedResults("type", new PrimitiveCompareResults(null,  jdoGettype_(obj)));
            } else if (jdoGettype_(obj) == null) {
                results.addNestedResults("type", new PrimitiveCompareResults(jdoGettype_(this), null));
            } else if (!jdoGettype_(this).equals(jdoGettype_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo - Diff = " + "type");
                results.addNestedResults("type", new PrimitiveCompareResults(jdoGettype_(this),  jdoGettype_(obj)));
            }
        }
        


        // Nullable Primitive Datatype
        if (jdoGetjvmLogFileName_(this) != null || jdoGetjvmLogFileName_(obj) != null) {
            if (jdoGetjvmLogFileName_(this) == null) {
                results.addNestedResults("jvmLogFileName", new PrimitiveCompareResults(null,  jdoGetjvmLogFileName_(obj)));
            } else if (jdoGetjvmLogFileName_(obj) == null) {
                results.addNestedResults("jvmLogFileName", new PrimitiveCompareResults(jdoGetjvmLogFileName_(this), null));
            } else if (!jdoGetjvmLogFileName_(this).equals(jdoGetjvmLogFileName_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo - Diff = " + "jvmLogFileName");
                results.addNestedResults("jvmLogFileName", new PrimitiveCompareResults(jdoGetjvmLogFileName_(this),  jdoGetjvmLogFileName_(obj)));
            }
        }
        


        // Non-Primitive array
        ArrayCompareResults arrayCmp7 = new ArrayCompareResults();
        // Custom properties, same list rule.
        Collection collLeft7 = jdoGetcustomProperties_(this);
        Collection collRight7 = jdoGetcustomProperties_(obj);
        if ((collLeft7 != null && collLeft7.size() !=0)
            || (collRight7 != null && collRight7.size() !=0)) {

            if (collLeft7 != null && collLeft7.size() != 0) {
            Iterator iter = collLeft7.iterator();
            while (iter.hasNext()) {
                // Get the jdo object
                WebSpherePropertyJdo jdoLeft = 
                    (WebSpherePropertyJdo) iter.next();
                boolean matchFoundLeft = false;

                // Find a matching jdo object on the right hand side
                if (collRight7 != null && collRight7.size() != 0) {
                Iterator iterRight = collRight7.iterator();
                while (iterRight.hasNext()) {
                    WebSpherePropertyJdo jdoRight = (WebSpherePropertyJdo) iterRight.next();
                    if (jdoLeft.similarJdo ((BaseJdo) jdoRight)) {
                        // Found an equivalent right jdo to the left object
                        // Compare the two jdo objects.
                        ObjectCompareResults r = jdoLeft.compareJdoForMerge(
                            (BaseJdo) jdoRight, includeDynamic, includeDeep, refMap);
                        if (!r.isEmpty()) {
                            arrayCmp7.addNestedResultsMatch(r);
                        }
                        matchFoundLeft = true;
                        break;
                    }
                }
                }

                if (matchFoundLeft == false) {
                    // If there is no matching object on the right hand side, add the 
                    // left object to the left missing list.
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo - Diff = " + "customProperties, " + "left missing");
                    arrayCmp7.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                }
            }
            }

            if (collRight7 != null && collRight7.size() != 0) {
            Iterator iter = collRight7.iterator();
            while (iter.hasNext()) {
                // Get the jdo object
                WebSpherePropertyJdo jdoRight = (WebSpherePropertyJdo) iter.next();
                boolean matchFoundRight = false;

                // Find a matching jdo object on the left hand side
                if (collLeft7 != null && collLeft7.size() != 0) {
                Iterator iterLeft = collLeft7.iterator();
                while (iterLeft.hasNext()) {
                    WebSpherePropertyJdo jdoLeft = (WebSpherePropertyJdo) iterLeft.next();
                    if (jdoRight.similarJdo ((BaseJdo) jdoLeft)) {
                        // Found an equivalent left jdo to the right object
                        matchFoundRight = true;
                        break;
                    }
                }
                }

                if (matchFoundRight == false) {
                    // If there is no matching object on the left hand side, add the 
                    // right object to the right missing list.
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo - Diff = " + "customProperties, " + "right missing");
                    arrayCmp7.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                }
            }
            }
        }
        
        if (!arrayCmp7.isEmpty()) {
            results.addNestedResults("customProperties", arrayCmp7);
        }
        


        // Nullable Jdo
        if (jdoGetcell_(this) == null && jdoGetcell_(obj) != null) {
            // The cell is compared by the reference rule.
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo - Diff = " + "cell");
            results.addNestedResults("cell", new ObjectCompareResults(null,  jdoGetcell_(obj)));
        } else if (jdoGetcell_(this) != null && jdoGetcell_(obj) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo - Diff = " + "cell");
            results.addNestedResults("cell", new ObjectCompareResults(jdoGetcell_(this), null));
        } else if (jdoGetcell_(this) != null || jdoGetcell_(obj) != null) {
            ObjectCompareResults r = jdoGetcell_(this).compareJdoForMerge(
                (BaseJdo) jdoGetcell_(obj),
                includeDynamic, 
                includeDeep, refMap);
            if (!r.isEmpty()) {
                results.addNestedResults("cell", r);
            }
        }
        
        
        // Non-Primitive array
        ArrayCompareResults arrayCmp10 = new ArrayCompareResults();
        // Libraries, same list rule.
        Collection collLeft10 = jdoGetlibraries_(this);
        Collection collRight10 = jdoGetlibraries_(obj);
        if ((collLeft10 != null && collLeft10.size() !=0)
            || (collRight10 != null && collRight10.size() !=0)) {

            if (collLeft10 != null && collLeft10.size() != 0) {
            Iterator iter = collLeft10.iterator();
            while (iter.hasNext()) {
                // Get the jdo object
                WebSphereSharedLibraryJdo jdoLeft = 
                    (WebSphereSharedLibraryJdo) iter.next();
                boolean matchFoundLeft = false;

                // Find a matching jdo object on the right hand side
                if (collRight10 != null && collRight10.size() != 0) {
                Iterator iterRight = collRight10.iterator();
                while (iterRight.hasNext()) {
                    WebSphereSharedLibraryJdo jdoRight = (WebSphereSharedLibraryJdo) iterRight.next();
                    if (jdoLeft.similarJdo ((BaseJdo) jdoRight)) {
                        // Found an equivalent right jdo to the left object
                        // Compare the two jdo objects.
                        ObjectCompareResults r = jdoLeft.compareJdoForMerge(
                            (BaseJdo) jdoRight, includeDynamic, includeDeep, refMap);
                        if (!r.isEmpty()) {
                            arrayCmp10.addNestedResultsMatch(r);
                        }
                        matchFoundLeft = true;
                        break;
                    }
                }
                }

                if (matchFoundLeft == false) {
                    // If there is no matching object on the right hand side, add the 
                    // left object to the left missing list.
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo - Diff = " + "libraries, " + "left missing");
                    arrayCmp10.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                }
            }
            }

            if (collRight10 != null && collRight10.size() != 0) {
            Iterator iter = collRight10.iterator();
            while (iter.hasNext()) {
                // Get the jdo object
                WebSphereSharedLibraryJdo jdoRight = (WebSphereSharedLibraryJdo) iter.next();
                boolean matchFoundRight = false;

                // Find a matching jdo object on the left hand side
                if (collLeft10 != null && collLeft10.size() != 0) {
                Iterator iterLeft = collLeft10.iterator();
                while (iterLeft.hasNext()) {
                    WebSphereSharedLibraryJdo jdoLeft = (WebSphereSharedLibraryJdo) iterLeft.next();
                    if (jdoRight.similarJdo ((BaseJdo) jdoLeft)) {
                        // Found an equivalent left jdo to the right object
                        matchFoundRight = true;
                        break;
                    }
                }
                }

                if (matchFoundRight == false) {
                    // If there is no matching object on the left hand side, add the 
                    // right object to the right missing list.
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo - Diff = " + "libraries, " + "right missing");
                    arrayCmp10.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                }
            }
            }
        }
        if (!arrayCmp10.isEmpty()) {
            results.addNestedResults("libraries", arrayCmp10);
        }
        

        // Return the results
        return results;
    }

	/**
	 * Returns whether a stored instance with this guid and a non-zero version exists.
	 */
	public boolean versionedJdoExists(final com.seldelor.topomgr.context.TopologyActionContext ctx) {
		// JDOQL filter for rows that share this guid and have a non-zero version. The guid is read
		// through AppServerJdo's accessor because that is where the field is declared.
		final String query = "guid_ == guidParam && version_ != 0";
		final String parameters = "java.lang.String guidParam";
		final List user_parameters = new Vector();
		user_parameters.add(com.seldelor.topomgr.jdo.topology.app.AppServerJdo.jdoGetguid_(this));
		// True when runQuerySingle returns any row.
		return (runQuerySingle(query, parameters, user_parameters, com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo.class, ctx.getPersistenceManager(), true) != null);
	}

	//-----------------------------------------------------------------
	// From here on, we get methods generated by JDO enhancer
	//-----------------------------------------------------------------

    /** 
	 * Returns the class with the given name.
	 * @param name the name of the desired class.
	 */
	static Class class$(String name) {
		// Resolves a class by name. A missing class surfaces as NoClassDefFoundError, which inside
		// the static block fails class initialization.
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	/** 
	 * Construct a new instance of the persistence-capable class
	 * @param jdoStateManager the associated StateManager instance
	 * @param oid the object id
	 * @return the new instance
	 */
	public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager jdoStateManager, Object oid)  {
		// Creates a fresh instance attached to the given state manager with LOAD_REQUIRED, so its
		// first field reads go through the state manager; the key fields are then filled from the
		// object id.
		com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo result =
			new com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo();
		result.jdoStateManager = jdoStateManager;
		result.jdoFlags = LOAD_REQUIRED;
		result.jdoCopyKeyFieldsFromObjectId (oid);
		return result;
	}
	/** 
	 * Construct a new instance of the persistence-capable class
	 * @param jdoStateManager the associated StateManager instance
	 * @return the new instance
	 */
	public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager jdoStateManager) {
		// Same as above without an object id, so no key fields are set.
		com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo result =
			new com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo();
		result.jdoStateManager = jdoStateManager;
		result.jdoFlags = LOAD_REQUIRED;
		return result;
	}
	/**
	 * Needed for enhancement.
	 */
	protected static int jdoGetManagedFieldCount() {
		// Sixteen fields declared here plus the superclass count; a subclass numbers its own
		// fields from this total.
		return 16 + com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEServerJdo.jdoGetManagedFieldCount();
	}
	public void jdoReplaceField (int fieldNumber) {
		// Converts the absolute number into this class's 0 to 15 range; a negative result belongs
		// to a superclass. With 40 inherited fields, number 46 is relative 6, which is
		// clusterWeight_.
		int rel_number = fieldNumber - jdoInheritedFieldCount;
		if (rel_number < 0) {
			super.jdoReplaceField (fieldNumber);
			return;
		}
		switch (rel_number) {
			case 0:
				// Fields declared as String use the string variants; lists, references and the
				// Integer use the object variants, matching jdoFieldTypes.
				EFixes_ = (java.util.List)jdoStateManager.replacingObjectField(this,fieldNumber);
				return;
			case 1:
				addressSpace_ = (java.lang.String)jdoStateManager.replacingStringField(this,fieldNumber);
				return;
			case 2:
				appClassloaderPolicy_ = (java.lang.String)jdoStateManager.replacingStringField(this,fieldNumber);
				return;
			case 3:
				appClassloadingMode_ = (java.lang.String)jdoStateManager.replacingStringField(this,fieldNumber);
				return;
			case 4:
				cell_ = (com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo)jdoStateManager.replacingObjectField(this,fieldNumber);
				return;
			case 5:
				clusterUniqueId_ = (java.lang.String)jdoStateManager.replacingStringField(this,fieldNumber);
				return;
			case 6:
				clusterWeight_ = (java.lang.Integer)jdoStateManager.replacingObjectField(this,fieldNumber);
				return;
			case 7:
				cluster_ = (com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereClusterJdo)jdoStateManager.replacingObjectField(this,fieldNumber);
				return;
			case 8:
				customProperties_ = (java.util.List)jdoStateManager.replacingObjectField(this,fieldNumber);
				return;
			case 9:
				jvmLogFileName_ = (java.lang.String)jdoStateManager.replacingStringField(this,fieldNumber);
				return;
			case 10:
				libraries_ = (java.util.List)jdoStateManager.replacingObjectField(this,fieldNumber);
				return;
			case 11:
				namedEndpoints_ = (java.util.List)jdoStateManager.replacingObjectField(this,fieldNumber);
				return;
			case 12:
				node_ = (com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo)jdoStateManager.replacingObjectField(this,fieldNumber);
				return;
			case 13:
				processDefinition_ = (com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereProcessDefinitionJdo)jdoStateManager.replacingObjectField(this,fieldNumber);
				return;
			case 14:
				type_ = (java.lang.String)jdoStateManager.replacingStringField(this,fieldNumber);
				return;
			case 15:
				variables_ = (java.util.List)jdoStateManager.replacingObjectField(this,fieldNumber);
				return;
			// A number past this class's sixteen fields is rejected.
			default:
			throw new IllegalArgumentException();
		}
	}
	public void jdoReplaceFields (int[] fields) {
		// Applies each requested field number in turn through jdoReplaceField.
		for (int i = 0; i < fields.length; i++) {
			jdoReplaceField (fields[i]);
		}
	}
	public void jdoProvideField (int fieldNumber) {
		// Reverse of jdoReplaceField: hands the current value of one field to the state manager,
		// using the same numbering.
		int rel_number = fieldNumber - jdoInheritedFieldCount;
		if (rel_number < 0) {
			super.jdoProvideField (fieldNumber);
			return;
		}
		switch (rel_number) {
			case 0:
				jdoStateManager.providedObjectField(this,fieldNumber,EFixes_);
				return;
			case 1:
				jdoStateManager.providedStringField(this,fieldNumber,addressSpace_);
				return;
			case 2:
				jdoStateManager.providedStringField(this,fieldNumber,appClassloaderPolicy_);
				return;
			case 3:
				jdoStateManager.providedStringField(this,fieldNumber,appClassloadingMode_);
				return;
			case 4:
				jdoStateManager.providedObjectField(this,fieldNumber,cell_);
				return;
			case 5:
				jdoStateManager.providedStringField(this,fieldNumber,clusterUniqueId_);
				return;
			case 6:
				jdoStateManager.providedObjectField(this,fieldNumber,clusterWeight_);
				return;
			case 7:
				jdoStateManager.providedObjectField(this,fieldNumber,cluster_);
				return;
			case 8:
				jdoStateManager.providedObjectField(this,fieldNumber,customProperties_);
				return;
			case 9:
				jdoStateManager.providedStringField(this,fieldNumber,jvmLogFileName_);
				return;
			case 10:
				jdoStateManager.providedObjectField(this,fieldNumber,libraries_);
				return;
			case 11:
				jdoStateManager.providedObjectField(this,fieldNumber,namedEndpoints_);
				return;
			case 12:
				jdoStateManager.providedObjectField(this,fieldNumber,node_);
				return;
			case 13:
				jdoStateManager.providedObjectField(this,fieldNumber,processDefinition_);
				return;
			case 14:
				jdoStateManager.providedStringField(this,fieldNumber,type_);
				return;
			case 15:
				jdoStateManager.providedObjectField(this,fieldNumber,variables_);
				return;
			default:
			throw new IllegalArgumentException();
		}
	}
	public void jdoProvideFields (int[] fields) {
		for (int i = 0; i < fields.length; i++) {
			jdoProvideField (fields[i]);
		}
	}
	protected void jdoCopyField (com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo other,int fieldNumber) {
		// Copies one field straight from another instance using the same numbering, and delegates
		// inherited numbers upward.
		int rel_number = fieldNumber - jdoInheritedFieldCount;
		if (rel_number < 0) {
			super.jdoCopyField (other, fieldNumber);
			return;
		}
		switch (rel_number) {
			case 0:
				EFixes_ = other.EFixes_;
				return;
			case 1:
				addressSpace_ = other.addressSpace_;
				return;
			case 2:
				appClassloaderPolicy_ = other.appClassloaderPolicy_;
				return;
			case 3:
				appClassloadingMode_ = other.appClassloadingMode_;
				return;
			case 4:
				cell_ = other.cell_;
				return;
			case 5:
				clusterUniqueId_ = other.clusterUniqueId_;
				return;
			case 6:
				clusterWeight_ = other.clusterWeight_;
				return;
			case 7:
				cluster_ = other.cluster_;
				return;
			case 8:
				customProperties_ = other.customProperties_;
				return;
			case 9:
				jvmLogFileName_ = other.jvmLogFileName_;
				return;
			case 10:
				libraries_ = other.libraries_;
				return;
			case 11:
				namedEndpoints_ = other.namedEndpoints_;
				return;
			case 12:
				node_ = other.node_;
				return;
			case 13:
				processDefinition_ = other.processDefinition_;
				return;
			case 14:
				type_ = other.type_;
				return;
			case 15:
				variables_ = other.variables_;
				return;
			default:
			throw new IllegalArgumentException();
		}
	}
	public void jdoCopyFields (Object other, int[] fields) {
		com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo o = (com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo)other;
		// Both instances must share the same non-null state manager; otherwise
		// IllegalArgumentException or IllegalStateException is thrown before anything is copied.
		if (o.jdoStateManager != jdoStateManager) throw new IllegalArgumentException();
		if (jdoStateManager == null) throw new IllegalStateException();
		for (int i = 0; i < fields.length; i++) {
			jdoCopyField (o, fields[i]);
		}
	}
	/**
	 * Without a state manager the raw field is returned. With one, a loaded field is read directly
	 * and an unloaded one is fetched through getObjectField.
	 */
	public static final java.util.List jdoGetEFixes_(com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo obj) {
		com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo owner = obj;
		if (owner.jdoStateManager == null) {
			return owner.EFixes_;
		}
		// Absolute field number: the inherited count plus this field's index 0.
		int f = jdoInheritedFieldCount + 0;
		if (owner.jdoStateManager.isLoaded(owner,f))
			return owner.EFixes_;		
		return (java.util.List)owner.jdoStateManager.getObjectField(owner,f,owner.EFixes_);
	}
	/**
	 * Without a state manager the field is assigned directly; otherwise the change goes to the
	 * state manager along with the old and new values.
	 */
	public static final void jdoSetEFixes_(com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo obj, java.util.List val) {
		com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo owner = obj;
		if (owner.jdoStateManager == null) {
			owner.EFixes_ = val;
			return;
		}
		int f = jdoInheritedFieldCount + 0;
		owner.jdoStateManager.setObjectField(owner,f,owner.EFixes_,val);
	}
	public static final java.lang.String jdoGetaddressSpace_(com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo obj) {
		com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo owner = obj;
		// String and Integer getters take a fast path when jdoFlags is zero or below, reading the
		// field with no state manager call; the LOAD_REQUIRED value set by jdoNewInstance keeps
		// them off that path.
		if (owner.jdoFlags <= 0) {
			return owner.addressSpace_;
		}
		if (owner.jdoStateManager == null) {
			return owner.addressSpace_;
		}
		int f = jdoInheritedFieldCount + 1;
		if (owner.jdoStateManager.isLoaded(owner,f))
			return owner.addressSpace_;		
		return (java.lang.String)owner.jdoStateManager.getStringField(owner,f,owner.addressSpace_);
	}
	public static final void jdoSetaddressSpace_(com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo obj, java.lang.String val) {
		com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo owner = obj;
		// Setters bypass the state manager only when jdoFlags is exactly zero, a narrower test
		// than the getters' zero-or-below.
		if (owner.jdoFlags == 0) {
			owner.addressSpace_ = val;
			return;
		}
		if (owner.jdoStateManager == null) {
			owner.addressSpace_ = val;
			return;
		}
		int f = jdoInheritedFieldCount + 1;
		owner.jdoStateManager.setStringField(owner,f,owner.addressSpace_,val);
	}
	public static final java.lang.String jdoGetappClassloaderPolicy_(com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo obj) {
		com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo owner = obj;
		if (owner.jdoFlags <= 0) {
			return owner.appClassloaderPolicy_;
		}
		if (owner.jdoStateManager == null) {
			return owner.appClassloaderPolicy_;
		}
		int f = jdoInheritedFieldCount + 2;
		if (owner.jdoStateManager.isLoaded(owner,f))
			return owner.appClassloaderPolicy_;		
		return (java.lang.String)owner.jdoStateManager.getStringField(owner,f,owner.appClassloaderPolicy_);
	}
	public static final void jdoSetappClassloaderPolicy_(com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo obj, java.lang.String val) {
		com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo owner = obj;
		if (owner.jdoFlags == 0) {
			owner.appClassloaderPolicy_ = val;
			return;
		}
		if (owner.jdoStateManager == null) {
			owner.appClassloaderPolicy_ = val;
			return;
		}
		int f = jdoInheritedFieldCount + 2;
		owner.jdoStateManager.setStringField(owner,f,owner.appClassloaderPolicy_,val);
	}
	public static final java.lang.String jdoGetappClassloadingMode_(com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo obj) {
		com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo owner = obj;
		if (owner.jdoFlags <= 0) {
			return owner.appClassloadingMode_;
		}
		if (owner.jdoStateManager == null) {
			return owner.appClassloadingMode_;
		}
		int f = jdoInheritedFieldCount + 3;
		if (owner.jdoStateManager.isLoaded(owner,f))
			return owner.appClassloadingMode_;		
		return (java.lang.String)owner.jdoStateManager.getStringField(owner,f,owner.appClassloadingMode_);
	}
	public static final void jdoSetappClassloadingMode_(com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo obj, java.lang.String val) {
		com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo owner = obj;
		if (owner.jdoFlags == 0) {
			owner.appClassloadingMode_ = val;
			return;
		}
		if (owner.jdoStateManager == null) {
			owner.appClassloadingMode_ = val;
			return;
		}
		int f = jdoInheritedFieldCount + 3;
		owner.jdoStateManager.setStringField(owner,f,owner.appClassloadingMode_,val);
	}
	public static final com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo jdoGetcell_(com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo obj) {
		com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo owner = obj;
		// Reference and list getters have no jdoFlags fast path, so with a state manager attached
		// an unloaded field is always fetched through it.
		if (owner.jdoStateManager == null) {
			return owner.cell_;
		}
		int f = jdoInheritedFieldCount + 4;
		if (owner.jdoStateManager.isLoaded(owner,f))
			return owner.cell_;		
		return (com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo)owner.jdoStateManager.getObjectField(owner,f,owner.cell_);
	}
	public static final void jdoSetcell_(com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo obj, com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo val) {
		com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo owner = obj;
		if (owner.jdoStateManager == null) {
			owner.cell_ = val;
			return;
		}
		int f = jdoInheritedFieldCount + 4;
		owner.jdoStateManager.setObjectField(owner,f,owner.cell_,val);
	}
	public static final java.lang.String jdoGetclusterUniqueId_(com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo obj) {
		com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo owner = obj;
		if (owner.jdoFlags <= 0) {
			return owner.clusterUniqueId_;
		}
		if (owner.jdoStateManager == null) {
			return owner.clusterUniqueId_;
		}
		int f = jdoInheritedFieldCount + 5;
		if (owner.jdoStateManager.isLoaded(owner,f))
			return owner.clusterUniqueId_;		
		return (java.lang.String)owner.jdoStateManager.getStringField(owner,f,owner.clusterUniqueId_);
	}
	public static final void jdoSetclusterUniqueId_(com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo obj, java.lang.String val) {
		com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo owner = obj;
		if (owner.jdoFlags == 0) {
			owner.clusterUniqueId_ = val;
			return;
		}
		if (owner.jdoStateManager == null) {
			owner.clusterUniqueId_ = val;
			return;
		}
		int f = jdoInheritedFieldCount + 5;
		owner.jdoStateManager.setStringField(owner,f,owner.clusterUniqueId_,val);
	}
	public static final java.lang.Integer jdoGetclusterWeight_(com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo obj) {
		com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo owner = obj;
		// Although clusterWeight_ is an object field, its getter uses the same jdoFlags fast path
		// as the strings.
		if (owner.jdoFlags <= 0) {
			return owner.clusterWeight_;
		}
		if (owner.jdoStateManager == null) {
			return owner.clusterWeight_;
		}
		int f = jdoInheritedFieldCount + 6;
		if (owner.jdoStateManager.isLoaded(owner,f))
			return owner.clusterWeight_;		
		return (java.lang.Integer)owner.jdoStateManager.getObjectField(owner,f,owner.clusterWeight_);
	}
	public static final void jdoSetclusterWeight_(com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo obj, java.lang.Integer val) {
		com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo owner = obj;
		if (owner.jdoFlags == 0) {
			owner.clusterWeight_ = val;
			return;
		}
		if (owner.jdoStateManager == null) {
			owner.clusterWeight_ = val;
			return;
		}
		int f = jdoInheritedFieldCount + 6;
		owner.jdoStateManager.setObjectField(owner,f,owner.clusterWeight_,val);
	}
	public static final com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereClusterJdo jdoGetcluster_(com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo obj) {
		com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo owner = obj;
		if (owner.jdoStateManager == null) {
			return owner.cluster_;
		}
		int f = jdoInheritedFieldCount + 7;
		if (owner.jdoStateManager.isLoaded(owner,f))
			return owner.cluster_;		
		return (com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereClusterJdo)owner.jdoStateManager.getObjectField(owner,f,owner.cluster_);
	}
	public static final void jdoSetcluster_(com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo obj, com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereClusterJdo val) {
		com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo owner = obj;
		if (owner.jdoStateManager == null) {
			owner.cluster_ = val;
			return;
		}
		int f = jdoInheritedFieldCount + 7;
		owner.jdoStateManager.setObjectField(owner,f,owner.cluster_,val);
	}
	public static final java.util.List jdoGetcustomProperties_(com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo obj) {
		com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo owner = obj;
		if (owner.jdoStateManager == null) {
			return owner.customProperties_;
		}
		int f = jdoInheritedFieldCount + 8;
		if (owner.jdoStateManager.isLoaded(owner,f))
			return owner.customProperties_;		
		return (java.util.List)owner.jdoStateManager.getObjectField(owner,f,owner.customProperties_);
	}
	public static final void jdoSetcustomProperties_(com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo obj, java.util.List val) {
		com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo owner = obj;
		if (owner.jdoStateManager == null) {
			owner.customProperties_ = val;
			return;
		}
		int f = jdoInheritedFieldCount + 8;
		owner.jdoStateManager.setObjectField(owner,f,owner.customProperties_,val);
	}
	public static final java.lang.String jdoGetjvmLogFileName_(com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo obj) {
		com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo owner = obj;
		if (owner.jdoFlags <= 0) {
			return owner.jvmLogFileName_;
		}
		if (owner.jdoStateManager == null) {
			return owner.jvmLogFileName_;
		}
		int f = jdoInheritedFieldCount + 9;
		if (owner.jdoStateManager.isLoaded(owner,f))
			return owner.jvmLogFileName_;		
		return (java.lang.String)owner.jdoStateManager.getStringField(owner,f,owner.jvmLogFileName_);
	}
	public static final void jdoSetjvmLogFileName_(com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo obj, java.lang.String val) {
		com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo owner = obj;
		if (owner.jdoFlags == 0) {
			owner.jvmLogFileName_ = val;
			return;
		}
		if (owner.jdoStateManager == null) {
			owner.jvmLogFileName_ = val;
			return;
		}
		int f = jdoInheritedFieldCount + 9;
		owner.jdoStateManager.setStringField(owner,f,owner.jvmLogFileName_,val);
	}
	public static final java.util.List jdoGetlibraries_(com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo obj) {
		com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo owner = obj;
		if (owner.jdoStateManager == null) {
			return owner.libraries_;
		}
		int f = jdoInheritedFieldCount + 10;
		if (owner.jdoStateManager.isLoaded(owner,f))
			return owner.libraries_;		
		return (java.util.List)owner.jdoStateManager.getObjectField(owner,f,owner.libraries_);
	}
	public static final void jdoSetlibraries_(com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo obj, java.util.List val) {
		com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo owner = obj;
		if (owner.jdoStateManager == null) {
			owner.libraries_ = val;
			return;
		}
		int f = jdoInheritedFieldCount + 10;
		owner.jdoStateManager.setObjectField(owner,f,owner.libraries_,val);
	}
	public static final java.util.List jdoGetnamedEndpoints_(com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo obj) {
		com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo owner = obj;
		if (owner.jdoStateManager == null) {
			return owner.namedEndpoints_;
		}
		int f = jdoInheritedFieldCount + 11;
		if (owner.jdoStateManager.isLoaded(owner,f))
			return owner.namedEndpoints_;		
		return (java.util.List)owner.jdoStateManager.getObjectField(owner,f,owner.namedEndpoints_);
	}
	public static final void jdoSetnamedEndpoints_(com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo obj, java.util.List val) {
		com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo owner = obj;
		if (owner.jdoStateManager == null) {
			owner.namedEndpoints_ = val;
			return;
		}
		int f = jdoInheritedFieldCount + 11;
		owner.jdoStateManager.setObjectField(owner,f,owner.namedEndpoints_,val);
	}
	public static final com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo jdoGetnode_(com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo obj) {
		com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo owner = obj;
		if (owner.jdoStateManager == null) {
			return owner.node_;
		}
		int f = jdoInheritedFieldCount + 12;
		if (owner.jdoStateManager.isLoaded(owner,f))
			return owner.node_;		
		return (com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo)owner.jdoStateManager.getObjectField(owner,f,owner.node_);
	}
	public static final void jdoSetnode_(com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo obj, com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo val) {
		com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo owner = obj;
		if (owner.jdoStateManager == null) {
			owner.node_ = val;
			return;
		}
		int f = jdoInheritedFieldCount + 12;
		owner.jdoStateManager.setObjectField(owner,f,owner.node_,val);
	}
	public static final com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereProcessDefinitionJdo jdoGetprocessDefinition_(com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo obj) {
		com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo owner = obj;
		if (owner.jdoStateManager == null) {
			return owner.processDefinition_;
		}
		int f = jdoInheritedFieldCount + 13;
		if (owner.jdoStateManager.isLoaded(owner,f))
			return owner.processDefinition_;		
		return (com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereProcessDefinitionJdo)owner.jdoStateManager.getObjectField(owner,f,owner.processDefinition_);
	}
	public static final void jdoSetprocessDefinition_(com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo obj, com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereProcessDefinitionJdo val) {
		com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo owner = obj;
		if (owner.jdoStateManager == null) {
			owner.processDefinition_ = val;
			return;
		}
		int f = jdoInheritedFieldCount + 13;
		owner.jdoStateManager.setObjectField(owner,f,owner.processDefinition_,val);
	}
	public static final java.lang.String jdoGettype_(com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo obj) {
		com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo owner = obj;
		if (owner.jdoFlags <= 0) {
			return owner.type_;
		}
		if (owner.jdoStateManager == null) {
			return owner.type_;
		}
		int f = jdoInheritedFieldCount + 14;
		if (owner.jdoStateManager.isLoaded(owner,f))
			return owner.type_;		
		return (java.lang.String)owner.jdoStateManager.getStringField(owner,f,owner.type_);
	}
	public static final void jdoSettype_(com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo obj, java.lang.String val) {
		com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo owner = obj;
		if (owner.jdoFlags == 0) {
			owner.type_ = val;
			return;
		}
		if (owner.jdoStateManager == null) {
			owner.type_ = val;
			return;
		}
		int f = jdoInheritedFieldCount + 14;
		owner.jdoStateManager.setStringField(owner,f,owner.type_,val);
	}

	//-----------------------------------------
	//---- Begin JDO generated code -----------
	//-----------------------------------------

    public static final List jdoGetvariables_(WebSphereServerJdo objPC)
    {
      // Same pattern as the other list getters, at relative index 15.
      if (objPC.jdoStateManager == null)
        return objPC.variables_;
      int i = jdoInheritedFieldCount + 15;
      if (objPC.jdoStateManager.isLoaded(objPC, i)) {
        return objPC.variables_;
      }
      return (List)objPC.jdoStateManager.getObjectField(objPC, i, objPC.variables_);
    }
    public static final void jdoSetvariables_(WebSphereServerJdo objPC, List variables)
    {
      if (objPC.jdoStateManager == null)
        objPC.variables_ = variables;
      else {
        // Hands the change to the state manager at relative field 15, with the old and new values.
        objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 15, objPC.variables_, variables);
      }
    }
	
	//-----------------------------------------
    //---- End JDO generated code -------------
    //-----------------------------------------

    /**
     * Handles serialization.
     */
    private void writeObject(ObjectOutputStream oos) throws IOException {
        // jdoPreSerialize runs before default serialization; under the JDO contract this lets the
        // state manager prepare the instance, such as loading its fields, so the stream holds
        // their values.
        jdoPreSerialize();
        oos.defaultWriteObject();
    }

    /**
     * Handles deserialization.
     */
    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
        // Reads fields with default deserialization and takes no further step.
        ois.defaultReadObject();
    }
}
