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
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.IdGenerator;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;

public class WebSphereServerJdo extends J2EEServerJdo implements WebSphereServer,
        PersistenceCapable {
    private static Logger log_ = LogFactory.getLogger(WebSphereServerJdo.class);

    /**
     * Must stay equal to the fully qualified name of the WebSphereServer interface, since
     * getClassName returns it as the object's class name.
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

    public List namedEndpoints_;

    public String appClassloadingMode_;

    public List EFixes_;

    /**
     * The node to which this server belongs
     * 
     */
    public WebSphereNodeJdo node_;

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

    public List libraries_;

    /**
     * Returns a class name: com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer
     * 
     */
    @Override
    public String getClassName() {
        // Reports the model interface name, not this class's own name, so callers see the same
        // name whichever implementation backs the object.
        return OBJECT_CLASS_NAME;
    }

    /**
     * Creates a WebSphereServerJdo Object with the specified Guid and Action Context. 
     * 
     */
    public WebSphereServerJdo(Guid guid, TopologyActionContext ctx) {
        // Any exception below is logged and not rethrown, so the caller still gets an object, with
        // only the steps before the failure applied. A null context also ends up here, after the
        // guid is set.
        try {
            if (guid == null) {
                // With no guid given, a fresh one is built from a generated unique id, so every
                // object created this way has an identity.
                this.setGuid(this.constructGuid(IdGenerator.generateUniqueId()));
            }
            else {
                this.setGuid(guid);
            }
            // The primary key combines the guid and the context version, so the guid must be set
            // first. The same guid under another version gives another key.
            this.setPk(this.constructPk(this.getGuid(), ctx.getVersion()));
            this.setVersion(ctx.getVersion());
            this.setRunId(ctx.getRequestContext().getRunId());
            this.setPriority(ctx.getRequestContext().getPriority());
            this.setDeleted(false);

            // Only a regular user's name is recorded as creator. A missing session context or any
            // other kind of user is recorded as "system".
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                this.setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else {
                this.setCreatedBy("system");
            }
            // Must come after setCreatedBy, so a new object starts out last modified by its
            // creator.
            this.setLastModifiedBy(this.getCreatedBy());

            this.setLastModifiedTime(System.currentTimeMillis());
            // Runs last, after all attributes above are set, in both constructors.
            this.setAttrPrioCache();
        }
        catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * No-arg form that sets no identity or audit fields. The static block passes one of these to
     * the JDO registry.
     */
    public WebSphereServerJdo() {
        this.setAttrPrioCache();
    }

    /**
     * Unboxes the stored Integer. Callers that cannot tell an unset weight from a real one should
     * check hasClusterWeight first, as an unset value throws rather than returning zero.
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
        // The weight is stored boxed, so null in the field means "not set" and any int, including
        // zero, counts as set.
        jdoSetclusterWeight_(this, new Integer(clusterWeight));
    }

    public boolean hasClusterWeight() {
        return jdoGetclusterWeight_(this) != null;
    }

    public WebSphereCluster getCluster() throws AttributeNotSetException {
        if (jdoGetcluster_(this) == null) {
            throw new AttributeNotSetException();
        }
        else {
            return jdoGetcluster_(this);
        }
    }

    public void setCluster(WebSphereCluster cluster) {
        // Only WebSphereClusterJdo instances can be stored. Another WebSphereCluster
        // implementation throws ClassCastException. Null passes the cast and clears the attribute.
        jdoSetcluster_(this, (WebSphereClusterJdo) cluster);
    }

    public boolean hasCluster() {
        return jdoGetcluster_(this) != null;
    }

    public WebSphereNamedEndpoint[] getNamedEndpoints() throws AttributeNotSetException {
        if (jdoGetnamedEndpoints_(this) == null) {
            throw new AttributeNotSetException();
        }
        else {
            // Copies the list into a new array in list order, so resizing the array does not
            // change the stored list. The elements themselves are shared.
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
        // Any earlier list is replaced, not merged. A null array throws NullPointerException after
        // the list has already been reset to an empty one. Unlike addNamedEndpoints, duplicates in
        // the array are kept.
        jdoSetnamedEndpoints_(this, new Vector());
        for (int i = 0; i < namedEndpoints.length; i++) {
            jdoGetnamedEndpoints_(this).add(namedEndpoints[i]);
        }
    }

    public boolean hasNamedEndpoints() {
        return jdoGetnamedEndpoints_(this) != null;
    }

    /**
     * Creates the list on first use. An element equal to one already present is not added, and
     * false is returned.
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

    public boolean removeNamedEndpoints(WebSphereNamedEndpoint namedEndpoints) {
        // Even when nothing is removed, an unset list becomes an empty one, so hasNamedEndpoints
        // turns true after this call.
        if (jdoGetnamedEndpoints_(this) == null) {
            jdoSetnamedEndpoints_(this, new Vector());
        }
        if (jdoGetnamedEndpoints_(this).contains(namedEndpoints)) {
            // Removes only the first equal element, so a duplicate left by setNamedEndpoints
            // stays.
            jdoGetnamedEndpoints_(this).remove(namedEndpoints);
            return true;
        }
        else
            return false;
    }

    public String getAppClassloadingMode() throws AttributeNotSetException {
        if (jdoGetappClassloadingMode_(this) == null) {
            throw new AttributeNotSetException();
        }
        else {
            return jdoGetappClassloadingMode_(this);
        }
    }

    public void setAppClassloadingMode(String appClassloadingMode) {
        jdoSetappClassloadingMode_(this, appClassloadingMode);
    }

    public boolean hasAppClassloadingMode() {
        return jdoGetappClassloadingMode_(this) != null;
    }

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
     * Same replace rules as setNamedEndpoints: the old list is dropped, duplicates are kept, and a
     * null array leaves an empty list before throwing.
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

    public boolean removeEFixes(WebSphereEFixInfo EFixes) {
        if (jdoGetEFixes_(this) == null) {
            // As with removeNamedEndpoints, this makes hasEFixes true even if the fix was never
            // present.
            jdoSetEFixes_(this, new Vector());
        }
        if (jdoGetEFixes_(this).contains(EFixes)) {
            jdoGetEFixes_(this).remove(EFixes);
            return true;
        }
        else
            return false;
    }

    public WebSphereNode getNode() throws AttributeNotSetException {
        if (jdoGetnode_(this) == null) {
            throw new AttributeNotSetException();
        }
        else {
            return jdoGetnode_(this);
        }
    }

    public void setNode(WebSphereNode node) {
        // Same cast rule as setCluster: only WebSphereNodeJdo or null is accepted.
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

    public WebSphereProcessDefinition getProcessDefinition() throws AttributeNotSetException {
        if (jdoGetprocessDefinition_(this) == null) {
            throw new AttributeNotSetException();
        }
        else {
            return jdoGetprocessDefinition_(this);
        }
    }

    public void setProcessDefinition(WebSphereProcessDefinition processDefinition) {
        // Same cast rule as setCluster: only WebSphereProcessDefinitionJdo or null is accepted.
        jdoSetprocessDefinition_(this, (WebSphereProcessDefinitionJdo) processDefinition);
    }

    public boolean hasProcessDefinition() {
        return jdoGetprocessDefinition_(this) != null;
    }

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

    public void setVariables(WebSphereVariable[] variables) {
        jdoSetvariables_(this, new Vector());
        for (int i = 0; i < variables.length; i++) {
            jdoGetvariables_(this).add(variables[i]);
        }
    }

    public boolean hasVariables() {
        return jdoGetvariables_(this) != null;
    }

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

    public boolean removeVariables(WebSphereVariable variables) {
        // As with removeNamedEndpoints, this makes hasVariables true even if the variable was
        // never present.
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

    public String getAddressSpace() throws AttributeNotSetException {
        if (jdoGetaddressSpace_(this) == null) {
            throw new AttributeNotSetException();
        }
        else {
            return jdoGetaddressSpace_(this);
        }
    }

    public void setAddressSpace(String addressSpace) {
        jdoSetaddressSpace_(this, addressSpace);
    }

    public boolean hasAddressSpace() {
        return jdoGetaddressSpace_(this) != null;
    }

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

    public void setCustomProperties(WebSphereProperty[] customProperties) {
        jdoSetcustomProperties_(this, new Vector());
        for (int i = 0; i < customProperties.length; i++) {
            jdoGetcustomProperties_(this).add(customProperties[i]);
        }
    }

    public boolean hasCustomProperties() {
        return jdoGetcustomProperties_(this) != null;
    }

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

    public boolean removeCustomProperties(WebSphereProperty customProperties) {
        // As with removeNamedEndpoints, this makes hasCustomProperties true even if the property
        // was never present.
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

    public WebSphereCell getCell() throws AttributeNotSetException {
        if (jdoGetcell_(this) == null) {
            throw new AttributeNotSetException();
        }
        else {
            return jdoGetcell_(this);
        }
    }

    public void setCell(WebSphereCell cell) {
        // Same cast rule as setCluster: only WebSphereCellJdo or null is accepted.
        jdoSetcell_(this, (WebSphereCellJdo) cell);
    }

    public boolean hasCell() {
        return jdoGetcell_(this) != null;
    }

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

    public void setLibraries(WebSphereSharedLibrary[] libraries) {
        jdoSetlibraries_(this, new Vector());
        for (int i = 0; i < libraries.length; i++) {
            jdoGetlibraries_(this).add(libraries[i]);
        }
    }

    public boolean hasLibraries() {
        return jdoGetlibraries_(this) != null;
    }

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

    public boolean removeLibraries(WebSphereSharedLibrary libraries) {
        // As with removeNamedEndpoints, this makes hasLibraries true even if the library was never
        // present.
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
        // Both the persistence manager and the version come from the same context, so the result
        // only holds objects of that context's version.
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
     * Each of these caches a Class looked up by name. Null means it has not been looked up yet,
     * and the static block fills it on first use.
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
     * Fixed so that serialized instances stay readable across builds. Changing it makes earlier
     * serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = -7540227573287188498L;

    /* Register fields with the JDO runtime system */
    static {
        // This class's managed fields are numbered after the fields the superclass manages, so
        // this count must match what J2EEServerJdo reports.
        jdoInheritedFieldCount = J2EEServerJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass = class$Lcom$collation$topomgr$jdo$topology$app$j2ee$J2EEServerJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$app$j2ee$J2EEServerJdo
                : (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$J2EEServerJdo = class$("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEServerJdo"));
        // Names, types and flags are parallel arrays: entry i of each describes the same field.
        // The names are in sorted order, with uppercase before lowercase, which is why "EFixes_"
        // comes first. Adding, removing or reordering a field means changing all three arrays at
        // the same index.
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
        // Collection fields are registered as java.util.List, matching their declarations, even
        // though the setters store Vector instances.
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
        // One flag per field, in the same order as jdoFieldNames. Fields of the same kind carry
        // the same value here: the four lists, the four related objects, and the scalar fields.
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
        // Registration makes this class's field metadata and a no-arg instance available to the
        // JDO runtime. It runs once, when the class is initialized.
        JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereServerJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereServerJdo
                : (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereServerJdo = class$("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo")),
                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new WebSphereServerJdo());
    }
}
