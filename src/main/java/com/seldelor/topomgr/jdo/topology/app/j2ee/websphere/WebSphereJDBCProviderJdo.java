package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCDataSource;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCProvider;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

import kodo.runtime.KodoPersistenceManager;

/**
 * Definition of a JDBC provider in the WebSphere configuration.
 * @generated
 */
public class WebSphereJDBCProviderJdo extends WebSphereJ2EEResourceJdo implements PersistenceCapable, WebSphereJDBCProvider {

    /**
     * Logger for this class.
     */
    private static Logger log_ =  LogFactory.getLogger(WebSphereJDBCProviderJdo.class);

    public String classpath_;

    public String nativepath_;

    public Boolean XAClassNameTemplateMatcher_;

    public List dataSources_;

    public String implementationClassName_;

    /**
     * Returns the class name. name is fully qualified with '.' (ex com.seldelor.topomgr....).
     * @return name of the class
     * @generated
     */
     public String getClassName() {
        return "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCProvider";
    }

   /**
    * A unique string that identifies the class.
    */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCProvider";
    /**
     * Constructs a new <code>WebSphereJDBCProviderJdo</code> object.
     * @generated
     */
     public WebSphereJDBCProviderJdo(Guid guid, TopologyActionContext ctx) {

        try
        {
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);

            if(ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
                setCreatedBy(ctx.getSessionContext().getUserName());
            else
                setCreatedBy("system");

            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }

     }

    /**
     * Constructs an empty <code>WebSphereJDBCProviderJdo</code> object.
     * @generated
     */
     public WebSphereJDBCProviderJdo() {
         super();
         setAttrPrioCache();
     }

    // ==================================================================
    // start CMP WebSphereJDBCProviderJdo StaticEntityProps DO NOT EDIT
    // ==================================================================
    /**
     * Returns the classpath value.
     * <p>
     * The classpath value determines the location for user and library classes used by the JDBC provider implementation classes. The classpath can refer to the location of jar files.
     * @generated
     */
    public String getClasspath() throws AttributeNotSetException
    {
        if(jdoGetclasspath_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetclasspath_(this);
    }

    /**
     * Sets the classpath value.
     * <p>classpath is a <code>String</code> 
     * @generated
     */
    public void setClasspath(String classpath) {
        jdoSetclasspath_(this, classpath);
        return;
    }

    /**
     * Returns <code>true</code> if the classpath has been set.
     * @return <code>true</code> if the classpath has been set.
     * @generated
     */
    public boolean hasClasspath()
    {
        return (jdoGetclasspath_(this) != null);
    }

    /**
     * Returns the nativepath value.
     * <p>
     * Native library paths (shared libraries) for JDBC provider implementation classes. WebSphere searches nativepath for the JDBC driver and related libraries only if the JDBC driver requests access to the library.
     * @generated
     */
    public String getNativepath() throws AttributeNotSetException
    {
        if(jdoGetnativepath_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetnativepath_(this);
    }

    /**
     * Sets the nativepath value.
     * <p>nativepath is a <code>String</code> 
     * @generated
     */
    public void setNativepath(String nativepath) {
        jdoSetnativepath_(this, nativepath);
        return;
    }

    /**
     * Returns <code>true</code> if the nativepath has been set.
     * @return <code>true</code> if the nativepath has been set.
     * @generated
     */
    public boolean hasNativepath()
    {
        return (jdoGetnativepath_(this) != null);
    }

    /**
     * Returns the XAClassNameTemplateMatcher value.
     * <p>
     * This setting specifies the mechanism for generating the name of the internal class that implements the XADataSource interface. When the setting is true, WebSphere Application Server constructs the name of the class by substituting @XADatasourceImpl@ for @DatasourceImpl@ in the template class name specified by the implementationClassName property. Some JDBC drivers require this convention. When the setting is false, WebSphere Application Server uses implementationClassName<br>
     * value as the name of the class that implements the XADataSource interface.
     * @generated
     */
    public boolean getXAClassNameTemplateMatcher() throws AttributeNotSetException
    {
        if(jdoGetXAClassNameTemplateMatcher_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetXAClassNameTemplateMatcher_(this).booleanValue();
    }

    /**
     * Sets the XAClassNameTemplateMatcher value.
     * <p>XAClassNameTemplateMatcher is a <code>boolean</code> 
     * @generated
     */
    public void setXAClassNameTemplateMatcher(boolean XAClassNameTemplateMatcher) {
        jdoSetXAClassNameTemplateMatcher_(this, new Boolean(XAClassNameTemplateMatcher));
        return;
    }

    /**
     * Returns <code>true</code> if the XAClassNameTemplateMatcher has been set.
     * @return <code>true</code> if the XAClassNameTemplateMatcher has been set.
     * @generated
     */
    public boolean hasXAClassNameTemplateMatcher()
    {
        return (jdoGetXAClassNameTemplateMatcher_(this) != null);
    }

    /**
     * Returns an array of the WebSphereJDBCDataSource objects
     * in the WebSphereJDBCProvider.dataSources association.
     * @return <code>WebSphereJDBCDataSource []</code>
     * @generated
     */
    public WebSphereJDBCDataSource[] getDataSources() throws AttributeNotSetException
    {
        if(jdoGetdataSources_(this) == null)
            throw new AttributeNotSetException();

        WebSphereJDBCDataSource[] r = new WebSphereJDBCDataSource[jdoGetdataSources_(this).size()];

        Iterator iter = jdoGetdataSources_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            r[i] = (WebSphereJDBCDataSource) iter.next();
            i++;
        }

        return r;
    }

    /**
     * Sets the associated WebSphereJDBCDataSource objects
     * in the WebSphereJDBCProvider.dataSources association.
     * <p>
     * dataSources is a <code>WebSphereJDBCDataSource []</code>.
     * @generated
     */
    public void setDataSources(WebSphereJDBCDataSource[] dataSources) {

        jdoSetdataSources_(this, new Vector());
        for (int i = 0; i < dataSources.length; i++) {
            jdoGetdataSources_(this).add(dataSources[i]);
        }
        return;
    }

    /**
     * Returns <code>true</code> if the dataSources has been set.
     * @return <code>true</code> if the dataSources has been set.
     * @generated
     */
    public boolean hasDataSources()
    {
        return (jdoGetdataSources_(this) != null);
    }

    /**
     * Adds a WebSphereJDBCDataSource object to the WebSphereJDBCProvider.dataSources association.
     * <p>
     * obj is a <code>WebSphereJDBCDataSource</code>.
     * Returns true if obj is added or false if obj already exists in this WebSphereJDBCProvider.dataSources association.
     * @generated
     */
    public boolean addDataSources(WebSphereJDBCDataSource obj) {

        if (jdoGetdataSources_(this) == null) {
            jdoSetdataSources_(this, new Vector());
        }
        if (!jdoGetdataSources_(this).contains(obj)) {
            jdoGetdataSources_(this).add(obj);
            return true;
        }
        return false;
    }

    /**
     * Removes a WebSphereJDBCDataSource object from the WebSphereJDBCProvider.dataSources association.
     * <p> obj is a <code>WebSphereJDBCDataSource</code>.
     * Returns true if obj is removed or false if obj does not exist in this WebSphereJDBCProvider.dataSources
     * association.
     * @generated
     */
    public boolean removeDataSources(WebSphereJDBCDataSource obj) {

        if (jdoGetdataSources_(this) == null) {
            jdoSetdataSources_(this, new Vector());
        }
        if (jdoGetdataSources_(this).contains(obj)) {
            jdoGetdataSources_(this).remove(obj);
            return true;
        }
        return false;
    }

    /**
     * Returns the implementationClassName value.
     * <p>
     * The class name of the implementation classes for the JDBC provider.
     * @generated
     */
    public String getImplementationClassName() throws AttributeNotSetException
    {
        if(jdoGetimplementationClassName_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetimplementationClassName_(this);
    }

    /**
     * Sets the implementationClassName value.
     * <p>implementationClassName is a <code>String</code> 
     * @generated
     */
    public void setImplementationClassName(String implementationClassName) {
        jdoSetimplementationClassName_(this, implementationClassName);
        return;
    }

    /**
     * Returns <code>true</code> if the implementationClassName has been set.
     * @return <code>true</code> if the implementationClassName has been set.
     * @generated
     */
    public boolean hasImplementationClassName()
    {
        return (jdoGetimplementationClassName_(this) != null);
    }

    // ==================================================================
    // end CMP WebSphereJDBCProviderJdo StaticEntityProps DO NOT EDIT
    // ==================================================================

    /**
     * Returns all instances of WebSphereJDBCProvider.
     * @return <code>Collection</code>
     * @generated
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {

        PersistenceManager pm = ctx.getPersistenceManager();

        return getAll(WebSphereJDBCProviderJdo.class, ctx.getVersion(), excludeSubclass, pm);

    }

    /**
     * Returns all instances of WebSphereJDBCProvider with the same run id
     * @return <code>Collection</code>
     * @generated
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {

        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(WebSphereJDBCProviderJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);

    }

    /**
     * Runs the garbage collection job for logically-deleted instances of WebSphereJDBCProviderJdo.
     */
     public static void gcJdo(TopologyActionContext ctx) {
         gcJdo(WebSphereJDBCProviderJdo.class, ctx.getVersion(), ctx);

     }

    /**
     * Returns all the attributes <code>WebSphereJDBCProviderJdo</code> of the WebSphereJDBCProvider.
     * @return <code>Map</code>
     * @generated
     */
    public Map getAllAttributes()
    {
        Map m = super.getAllAttributes();
        try {
            if(hasClasspath())
                m.put("classpath", getClasspath());
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                    ex);
        }
        try {
            if(hasNativepath())
                m.put("nativepath", getNativepath());
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                    ex);
        }
        try {
            if(hasXAClassNameTemplateMatcher())
                m.put("XAClassNameTemplateMatcher", new Boolean(getXAClassNameTemplateMatcher()));
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                    ex);
        }
        try {
            if(hasDataSources())
                m.put("dataSources", getDataSources());
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                    ex);
        }
        try {
            if(hasImplementationClassName())
                m.put("implementationClassName", getImplementationClassName());
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                    ex);
        }
        return m;
    }

    /**
     * Generates a human readable name for the CI based on its attributes.
     * @return            <code>String</code>
     */
    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");

        // generate display name based on the object's DisplayName
        // naming attributes.
        //    -> name->name;
        boolean disabled = false;

        disabled = false;
        if (hasName()) {
            str = "" + getName();
        } else {
            attrNotSet = true;
        }
        if ((attrNotSet) || (str == null) || str.equals("")) {
            log_.debug("attribute name not set");
        }  else {
            name = name + str;
            return purifyString(name, 192);
        }

        // call NamingRule0
        name = generateDisplayNameWithNamingRule0();

        if (name ==  null || name.equals("")) {
            log_.debug("name is null or empty str.  throw AttributeNotSetException");
            throw new AttributeNotSetException("DisplayName cannot be generated.");
        }
        return purifyString(name, 192);
    }

    /**
     * Builds the display name from domain and name, falling back to naming rule 1.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;

        // generate display name based on the object's DisplayName
        // naming attributes.
        //    -> domain->domain;
        //    -> name->name;
        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;
        if (hasDomain()) {
            str = "" + ((BaseJdo)getDomain()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute domain is disabled and not set");
        }  else if ((disabled && disabledExist) || (attrNotSet) || (str == null) || str.equals("")) {
            log_.debug("attribute domain not set or null value");

            // call NamingRule1
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        }  else {
            name = name + str;
        }

        disabled = false;
        if (hasName()) {
            str = "" + getName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute name is disabled and not set");
        }  else if ((disabled && disabledExist) || (attrNotSet) || (str == null) || str.equals("")) {
            log_.debug("attribute name not set or null value");

            // call NamingRule1
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        }  else {
            name = name + ":" + str;
        }

        return name;
    }

    /**
     * Builds the display name from server and name, falling back to naming rule 2.
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;

        // generate display name based on the object's DisplayName
        // naming attributes.
        //    -> server->server;
        //    -> name->name;
        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;
        if (hasServer()) {
            str = "" + ((BaseJdo)getServer()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute server is disabled and not set");
        }  else if ((disabled && disabledExist) || (attrNotSet) || (str == null) || str.equals("")) {
            log_.debug("attribute server not set or null value");

            // call NamingRule2
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        }  else {
            name = name + str;
        }

        disabled = false;
        if (hasName()) {
            str = "" + getName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute name is disabled and not set");
        }  else if ((disabled && disabledExist) || (attrNotSet) || (str == null) || str.equals("")) {
            log_.debug("attribute name not set or null value");

            // call NamingRule2
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        }  else {
            name = name + ":" + str;
        }

        return name;
    }

    /**
     * Builds the display name from node and name, falling back to naming rule 3.
     */
    private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule2() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;

        // generate display name based on the object's DisplayName
        // naming attributes.
        //    -> node->node;
        //    -> name->name;
        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;
        if (hasNode()) {
            str = "" + ((BaseJdo)getNode()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute node is disabled and not set");
        }  else if ((disabled && disabledExist) || (attrNotSet) || (str == null) || str.equals("")) {
            log_.debug("attribute node not set or null value");

            // call NamingRule3
            name = generateDisplayNameWithNamingRule3();
            log_.debug("name2=" + name);
            return name;
        }  else {
            name = name + str;
        }

        disabled = false;
        if (hasName()) {
            str = "" + getName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute name is disabled and not set");
        }  else if ((disabled && disabledExist) || (attrNotSet) || (str == null) || str.equals("")) {
            log_.debug("attribute name not set or null value");

            // call NamingRule3
            name = generateDisplayNameWithNamingRule3();
            log_.debug("name2=" + name);
            return name;
        }  else {
            name = name + ":" + str;
        }

        return name;
    }

    /**
     * Builds the display name from the managed system name, falling back to naming rule 4.
     */
    private String generateDisplayNameWithNamingRule3() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule3() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;

        // generate display name based on the object's DisplayName
        // naming attributes.
        //    -> managedSystemName->managedSystemName;
        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;
        if (hasManagedSystemName()) {
            str = "" + getManagedSystemName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute managedSystemName is disabled and not set");
        }  else if ((disabled && disabledExist) || (attrNotSet) || (str == null) || str.equals("")) {
            log_.debug("attribute managedSystemName not set or null value");

            // call NamingRule4
            name = generateDisplayNameWithNamingRule4();
            log_.debug("name3=" + name);
            return name;
        }  else {
            name = name + str;
        }

        return name;
    }

    /**
     * Builds the display name from the managed system name.
     */
    private String generateDisplayNameWithNamingRule4() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule4() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;

        // generate display name based on the object's DisplayName
        // naming attributes.
        //    -> managedSystemName->managedSystemName;
        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;
        if (hasManagedSystemName()) {
            str = "" + getManagedSystemName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute managedSystemName is disabled and not set");
        }  else if ((disabled && disabledExist) || (attrNotSet) || (str == null) || str.equals("")) {
            log_.debug("attribute managedSystemName not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }  else {
            name = name + str;
        }

        return name;
    }


    //////////////////////////////////////////////////////////////////////////////////////////
    //                             MODEL2SPACE CODE
    //////////////////////////////////////////////////////////////////////////////////////////
    public static WebSphereJDBCProviderJdo persistJdo(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCProvider obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCProvider, TopologyActionContext)");
        WebSphereJDBCProviderJdo returnValue = null;
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCProvider, TopologyActionContext)");
        return returnValue;
    }

    public static WebSphereJDBCProviderJdo persistJdo(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCProvider obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCProvider, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        //create the jdoUpdateMap
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try
        {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
            {
                List masterGuids = getGuidMasters(obj, guidMap);
                if (masterGuids != null && masterGuids.size() > 1) // we have a cluster to merge
                {
                    //get the JDO of each master
                    ArrayList masterJdos = new ArrayList();

                    for (int i = 0; i < masterGuids.size(); i++)
                    {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }

                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    masterJdos.remove(durableJdo);
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    //flip durable CI to top of list
                    Guid durableGuid = durableJdo.getGuid();
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);
                    //merge each remaining master into the durable one
                    for (int i = 0; i < masterJdos.size(); i++)
                    {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        if (transientJdo != null)
                        {
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }
            //correlate the computed guids
            if (props.getTopomgrGuidAliasing())
            {
                correlateGuids(guidMap, ctx.getVersion());
            }
        }
        catch (Throwable ex)
        {
            //Unable to generate naming information
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),
                    ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        // persist this jdo
        WebSphereJDBCProviderJdo jdo = persistJdo( obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing())
        {
            Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
            try
            {
                updateGuids(guidMap, conn);
            }
            finally
            {
                try
                {
                    conn.close();
                }
                catch(Exception ex)
                {
                    log_.error("Unexpected error", ex);
                }
            }
        }

        log_.debug("Updating GUIDs - done");
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCProvider, Map, TopologyActionContext)");
        return jdo;
    }

    // persistJDO which uses the computed guidMap
    public static WebSphereJDBCProviderJdo persistJdo(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCProvider obj, List guidMap,  TopologyActionContext ctx, Set processedObjs,
            JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {

        String attrPriosFromDb=null;

        // persist the parent.
        try {
            if(obj.hasParent()) {
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                    ex);
        } catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                    ex);
            throw ex;
        }

        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // find if this jdo already exists.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        if (existingJdo == null) {
            Guid masterGuid = getTopGuid(guidMap, obj);

            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
                throw new MissingKeyException();
            }

            // doesn't exist
            WebSphereJDBCProviderJdo jdo = new WebSphereJDBCProviderJdo(masterGuid, ctx);

            try
            {
                // save source token
                if (obj.hasSourceToken())
                {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
                else
                {
                    if(stknGuidMap.containsKey(""))
                    {
                        Set s=(Set)(stknGuidMap.get(""));
                        s.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("",s);
                    }
                    else
                    {
                       Set s=new HashSet();
                       s.add(masterGuid);
                       stknGuidMap.put("",s);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            // update this jdo
            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
                throw ex;
            }

        } else {

            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            if(existingJdo != null && (existingJdo.hasAttrPrios()) )
            {
               attrPriosFromDb=existingJdo.getAttrPrios();
               if(attrPriosFromDb != null)
               {
                   log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
               }
            }

            try
            {
                // save source token
                if (obj.hasSourceToken())
                {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                }
                else
                {
                    if(stknGuidMap.containsKey(""))
                    {
                        Set s=(Set)(stknGuidMap.get(""));
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("",s);
                    }
                    else
                    {
                       Set s=new HashSet();
                       s.add(existingJdo.getGuid());
                       stknGuidMap.put("",s);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // the CI already exists in the DB, so do the update
            if(existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            if(ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            // it already exists
            if (WebSphereJDBCProviderJdo.class.isAssignableFrom(existingJdo.getClass())) {
                  // If obj is a super-class of existingJdo, update it directly
                  try {
                      ((WebSphereJDBCProviderJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                  } catch (GuidExistsException ex) {
                      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                              ex);
                      throw ex;
                  }

                  // We have to update the discovery run as well!
                  if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                  {
                      updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                  }
            } else if (existingJdo.getClass().isAssignableFrom(WebSphereJDBCProviderJdo.class)) {
                // If existingJdo is a super-class of obj, we have to morph
                // it into a object of type obj.
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

                WebSphereJDBCProviderJdo jdo;
                try {
                    jdo = new WebSphereJDBCProviderJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                            ex);
                    throw new MissingKeyException();
                }


                // take the properties from the old cmp jdo and plug them
                // into the one of correct type
                existingJdo.copyJdo(jdo, updateMap);

                morphJdo(existingJdo, jdo, updateMap);

                // update this jdo
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                            ex);
                    throw ex;
                }

            } else {
              // The two objects are of different class hierarchies.
              // Log an error.
                try {
                    log_.error(
                    TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.19",
                    new Object[] {existingJdo.getGuid().toString(),
                                "WebSphereJDBCProviderJdo",
                          existingJdo.getClass().getName()}
                    )
                    );
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                            ex);
                }
            }
        }

        WebSphereJDBCProviderJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (WebSphereJDBCProviderJdo) bjdo;
        } catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                    ex);

            try {
                bjdo.getGuid();
                throw new GuidExistsException(
                        existingJdo.getGuid(),
                        existingJdo);
            } catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                        iex);
            } catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                        iex);
                throw iex;
            }
        }
        if (objToReturn == null || !(objToReturn instanceof WebSphereJDBCProviderJdo)) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
                    new Object[] {"WebSphereJDBCProviderJdo"}));
        }
        return objToReturn;
    }
    public static WebSphereJDBCProviderJdo persistJdo3(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCProvider obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCProvider, TopologyActionContext, Map");
        WebSphereJDBCProviderJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCProvider, TopologyActionContext, Map");
        return returnValue;
    }

    public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCProvider obj, TopologyActionContext ctx)
    {
    try
    {
        if (obj.hasGuid() && obj.getGuid()!=null)
        {
        return getJdoByGuid(obj.getGuid(), ctx);
        }
        else
        {
        return null;
        }
    }
    catch (AttributeNotSetException ex)
    {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        return null;
        }
    }

    public static BaseJdo getJdo(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCProvider obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;

        try
        {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch (Throwable ex)
        {
            //Unable to generate naming information
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null)
    {
        Guid topGuid = getTopGuid(guidMap, obj);
        if (topGuid == null)
        {
        throw new MissingKeyException();
        }
        return null;
    }

    try
    {
        return getJdoByGuidInternal(masterGuid, ctx);
    }
    catch(Throwable ex)
    {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        return null;
    }
    }

    public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCProvider obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

        Guid guid = getTopGuid(guidMap, obj);

        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
            throw new MissingKeyException();
        }

        // First check the update map to see whether we have already created a jdo
        // for this guid
        log_.debug("Looking for object " + obj + " with GUID " + guid);

        Set updatedJdos = updateMap.getJdos();

        Iterator iter = updatedJdos.iterator();
        while(iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                        ex);
            }
        }

        // Check directly in the db, resolving guid aliasing.
        Guid masterGuid = getMasterGuid(guidMap, obj);

        if (masterGuid == null) {
            return null;
        } else {
            return getJdoByGuidInternal(masterGuid, ctx);
        }
    }

    public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCProvider obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

        // look for an exactly matching implementation first,
        // then fall back to the super class.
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
            return com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJ2EEResourceJdo.findJdo(obj, ctx, updateMap);
        } catch (MissingKeyException mkex) {
            if (missingKey) {
                throw new MissingKeyException(WebSphereJDBCProviderJdo.OBJECT_CLASS_NAME);
            } else {
                return null;
            }
        }
    }

    public static BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCProvider obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        Map objKeys = null;
        try {
            Set updatedJdos = updateMap.getJdos();

            objKeys = getJdoKeys(obj, ctx, updateMap);

            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo) iter.next();
                if ((j instanceof WebSphereJDBCProviderJdo) && ((WebSphereJDBCProviderJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
                    return j;
                }
            }

            BaseJdo jdo = getJdo(obj, ctx, updateMap);

            if (jdo != null) {
                return jdo;
            }

            // we can't find the object specified by obj.
            return null;
        } finally {
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    /**
     * findJdoTest: Find the matching WebSphereJDBCProviderJdo for the given object.
     * Used to help find out why the corresponding jdo for an object
     * can't be found.
     *
     * @return matching jdo
     */
    public static BaseJdo findJdoTest(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCProvider obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException{
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }

        return WebSphereJ2EEResourceJdo.findJdoTest(obj, ctx, updateMap);
    }

    public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCProvider obj, TopologyActionContext ctx, JdoUpdateMap updateMap)throws MissingKeyException{
        Set updatedJdos = updateMap.getJdos();

        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            if ((j instanceof com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCProvider) && ((WebSphereJDBCProviderJdo) j).sameJdoTest(obj, ctx, updateMap)) {
                return j;
            }
        }

        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }

        // we can't find the object specified by obj.
        return null;
    }
    /**
    * Returns <code>true</code> if a possible match for this JDO is found.
    */
    public boolean sameJdo(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCProvider obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {

        boolean notSame = false;

        if (! notSame)
        {
            if (objKeys.get("domain") != null) {
                BaseJdo objVal = (BaseJdo) objKeys.get("domain");
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "domain", com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo.jdoGetdomain_(this), updateMap);
                if (! jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        if (! notSame)
        {
            if (objKeys.get("name") != null) {
                String objVal = (String) objKeys.get("name");
                String jdoVal = (String) findLatestValue(this, "name", com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo.jdoGetname_(this), updateMap);
                if (! stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        if (! notSame)
        {
            return true;
        } else {
            notSame = false;
        }

        if (! notSame)
        {
            if (objKeys.get("server") != null) {
                BaseJdo objVal = (BaseJdo) objKeys.get("server");
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "server", com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo.jdoGetserver_(this), updateMap);
                if (! jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        if (! notSame)
        {
            if (objKeys.get("name") != null) {
                String objVal = (String) objKeys.get("name");
                String jdoVal = (String) findLatestValue(this, "name", com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo.jdoGetname_(this), updateMap);
                if (! stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        if (! notSame)
        {
            return true;
        } else {
            notSame = false;
        }

        if (! notSame)
        {
            if (objKeys.get("name") != null) {
                String objVal = (String) objKeys.get("name");
                String jdoVal = (String) findLatestValue(this, "name", com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo.jdoGetname_(this), updateMap);
                if (! stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        if (! notSame)
        {
            if (objKeys.get("node") != null) {
                BaseJdo objVal = (BaseJdo) objKeys.get("node");
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "node", com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJ2EEResourceJdo.jdoGetnode_(this), updateMap);
                if (! jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        if (! notSame)
        {
            return true;
        } else {
            notSame = false;
        }

        return notSame;
    }

    /*
    * Returns <code>true</code> if a possible match for this JDO is found.
    */
    public boolean sameJdoTest(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCProvider obj, TopologyActionContext ctx, JdoUpdateMap updateMap)throws MissingKeyException {
        boolean notSame = false;

        if (! notSame)
        {
            try
            {
                if (obj.hasDomain()) {
                    BaseJdo objVal = com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "domain", com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo.jdoGetdomain_(this), updateMap);
                if (! jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(
                        TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                        new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal})
                        ,new Exception());
                }
            }
            }
            catch (AttributeNotSetException ex)
            {
            // can't compare since obj value does not exist
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                                    "Jdo.E.9",
                                    new Object[] {OBJECT_CLASS_NAME,
                                    "domain"}), new Exception());
                notSame = true;
            }
        }

        try
        { 
          if (! notSame && obj.hasName()) {
            {
              String objVal = purifyString(obj.getName(), 192);
              String jdoVal = (String) findLatestValue(this, "name", com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo.jdoGetname_(this), updateMap);
              if (! stringCompare(objVal, jdoVal)) {
                notSame = true;
                log_.error(
                      TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                    new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}
                    ),new Exception()
                  );
              }
            }
          }
        }
        catch (AttributeNotSetException ex)
        {
            // can't compare since obj value does not exist
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                    ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9",
                    new Object[] {OBJECT_CLASS_NAME,
                    "name"}), new Exception());
            notSame = true;
        }

        if (! notSame)
        {
            return true;
        } else {
            notSame = false;
        }

        if (! notSame)
        {
            try
            {
                if (obj.hasServer()) {
                    BaseJdo objVal = com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEServerJdo.findJdo(obj.getServer(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "server", com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo.jdoGetserver_(this), updateMap);
                if (! jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(
                        TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                        new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal})
                        ,new Exception());
                }
            }
            }
            catch (AttributeNotSetException ex)
            {
            // can't compare since obj value does not exist
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                                    "Jdo.E.9",
                                    new Object[] {OBJECT_CLASS_NAME,
                                    "server"}), new Exception());
                notSame = true;
            }
        }

        try
        { 
          if (! notSame && obj.hasName()) {
            {
              String objVal = purifyString(obj.getName(), 192);
              String jdoVal = (String) findLatestValue(this, "name", com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo.jdoGetname_(this), updateMap);
              if (! stringCompare(objVal, jdoVal)) {
                notSame = true;
                log_.error(
                      TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                    new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}
                    ),new Exception()
                  );
              }
            }
          }
        }
        catch (AttributeNotSetException ex)
        {
            // can't compare since obj value does not exist
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                    ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9",
                    new Object[] {OBJECT_CLASS_NAME,
                    "name"}), new Exception());
            notSame = true;
        }

        if (! notSame)
        {
            return true;
        } else {
            notSame = false;
        }

        if (! notSame)
        {
            try
            { 
              if (obj.hasName()) {
                {
                  String objVal = purifyString(obj.getName(), 192);
                  String jdoVal = (String) findLatestValue(this, "name", com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo.jdoGetname_(this), updateMap);
                  if (! stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(
                          TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                        new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}
                        ),new Exception()
                      );
                  }
                }
              }
            }
            catch (AttributeNotSetException ex)
            {
                // can't compare since obj value does not exist
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.9",
                        new Object[] {OBJECT_CLASS_NAME,
                        "name"}), new Exception());
                notSame = true;
            }
        }

        try
        { 
          if (! notSame && obj.hasNode()) {
            {
              BaseJdo objVal = com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo.findJdo(obj.getNode(), ctx, updateMap);
              BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "node", com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJ2EEResourceJdo.jdoGetnode_(this), updateMap);
              if (! jdoCompare(objVal, jdoVal)) {
                notSame = true;
                log_.error(
                      TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                    new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}
                    ),new Exception()
                  );
              }
            }
          }
        }
        catch (AttributeNotSetException ex)
        {
            // can't compare since obj value does not exist
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                    ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9",
                    new Object[] {OBJECT_CLASS_NAME,
                    "node"}), new Exception());
            notSame = true;
        }

        if (! notSame)
        {
            return true;
        }

        return false;
    }

    public static Map getJdoKeys(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCProvider obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        Map keys = new HashMap(13);
        try
        {
            if (obj.hasDomain()) {
                keys.put("domain", com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap));
            }
        }
        catch (AttributeNotSetException ex)
        {
            // can't compare since obj value does not exist
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                    ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9",
                    new Object[] {OBJECT_CLASS_NAME,
                    "domain"}), new Exception());
        }
        catch (MissingKeyException mkex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                  mkex);
        }

        try
        {
            if (obj.hasName()) {
                keys.put("name", purifyString(obj.getName(), 192));
            }
        }
        catch (AttributeNotSetException ex)
        {
            // can't compare since obj value does not exist
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                    ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9",
                    new Object[] {OBJECT_CLASS_NAME,
                    "name"}), new Exception());
        }
        
        try
        {
            if (obj.hasServer()) {
                keys.put("server", com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEServerJdo.findJdo(obj.getServer(), ctx, updateMap));
            }
        }
        catch (AttributeNotSetException ex)
        {
            // can't compare since obj value does not exist
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                    ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9",
                    new Object[] {OBJECT_CLASS_NAME,
                    "server"}), new Exception());
        }
        catch (MissingKeyException mkex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                  mkex);
        }

        try
        {
            if (obj.hasName()) {
                keys.put("name", purifyString(obj.getName(), 192));
            }
        }
        catch (AttributeNotSetException ex)
        {
            // can't compare since obj value does not exist
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                    ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9",
                    new Object[] {OBJECT_CLASS_NAME,
                    "name"}), new Exception());
        }
        
        try
        {
            if (obj.hasName()) {
                keys.put("name", purifyString(obj.getName(), 192));
            }
        }
        catch (AttributeNotSetException ex)
        {
            // can't compare since obj value does not exist
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                    ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9",
                    new Object[] {OBJECT_CLASS_NAME,
                    "name"}), new Exception());
        }
        
        try
        {
            if (obj.hasNode()) {
                keys.put("node", com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo.findJdo(obj.getNode(), ctx, updateMap));
            }
        }
        catch (AttributeNotSetException ex)
        {
            // can't compare since obj value does not exist
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                    ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9",
                    new Object[] {OBJECT_CLASS_NAME,
                    "node"}), new Exception());
        }
        catch (MissingKeyException mkex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                  mkex);
        }
        
        return keys;
    }

    /*
    * If similar returns true otherwise false.
    */
    public boolean similarJdo(WebSphereJDBCProviderJdo obj) {
    if (obj == null) {
        return false;
    }
    boolean notSimilar = false;
    if (! notSimilar)
    {
        if (com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo.jdoGetname_(this) != null
        && com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo.jdoGetname_(obj) != null)
        {
        if (!com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo.jdoGetname_(this).equals(com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo.jdoGetname_(obj)))
        {
        notSimilar = true;
        }
        }
        else
        {
        notSimilar = true;
        }
    }
    if(!notSimilar)
    {
        return true;
    }
    else
    {
        return false;
    }
    }

    /**
     * Updates the updateMap with the changes to go to the database.
     */
    public void updateJdoByObj(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCProvider obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {

        // Add this change to the set of changed attrs
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        classNames.add(OBJECT_CLASS_NAME);

        Guid mssGuid = ctx.getMssGuid();
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        if(apc_ != null)
        {
                 incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid); //gets the int val that represents this mssGuid
                 attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }           
        // This CI is already updated.
        if (processedObjs.contains(obj)) {
            return;
        }

        try {

            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;

            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            }

            if(obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();

                if (bidiFlag == 2) {
                        endLookup = true;
                        if (bidiFormat == null && obj.hasBidiFormat()) {
                                bidiFormat = obj.getBidiFormat();
                        }

                } else if (bidiFlag == 1) {
                        endLookup = true;
                        if (bidiFormat == null) {
                   bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                            }

                } else if (bidiFlag == 3 || bidiFlag == 4) {
                        endLookup = true;
                        bidiTransform = false;
                }
            }

            if (!endLookup) {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                        bidiTransform = false;
                } else if (bidiFormat == null) {
                        bidiFormat = ctxBidiFormat;
                }
            }

            if (bidiFormat != null && com.seldelor.platform.model.util.BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(bidiFormat);
            } else {
                obj.setBidiFormat(null);
            }

            // First we need to call the inherited jdo.
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

            try {
                if (obj.hasClasspath()) {
                    String strVal = purifyString(obj.getClasspath(), 192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of classpath");
                        strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "classpath", getClassName(), bidiFormat);
                    }
              //PRIORITIZE
                  boolean shouldWrite = true;
                  if(apc_ != null)
                  {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,"classpath");
                  }
                  if(shouldWrite)
                  {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "classpath", strVal));
                    String tmp = "classpath";
                    tmp=tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                  }
                  //PRIORITIZE
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
            }

            try {
                if (obj.hasNativepath()) {
                    String strVal = purifyString(obj.getNativepath(), 192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of nativepath");
                        strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "nativepath", getClassName(), bidiFormat);
                    }
              //PRIORITIZE
                  boolean shouldWrite = true;
                  if(apc_ != null)
                  {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,"nativepath");
                  }
                  if(shouldWrite)
                  {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "nativepath", strVal));
                    String tmp = "nativepath";
                    tmp=tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                  }
                  //PRIORITIZE
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
            }


            try {
                if (obj.hasXAClassNameTemplateMatcher()) {
              //PRIORITIZE
                  boolean shouldWrite = true;
                  if(apc_ != null)
                  {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,"XAClassNameTemplateMatcher");
                  }
                  if(shouldWrite)
                  {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "XAClassNameTemplateMatcher", new Boolean(obj.getXAClassNameTemplateMatcher())));
                    String tmp = "XAClassNameTemplateMatcher";
                    tmp=tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                  }
                  //PRIORITIZE
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
            }

            try {
                if (obj.hasDataSources()) {
                    WebSphereJDBCDataSource[] array = obj.getDataSources();
                    List newSet = new Vector();
                    if (array != null) {
                        for (int i = 0; i < array.length; i++) {
                            if (array[i] == null) {
                                log_.warning(
                                TopomgrLocalizedMessages.getFormattedString(
                                "Jdo.W.15",
                                new Object[] {
                                com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCDataSource.class.getName()}
                                )
                                );
                            } else {
                                try {
                                    BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                    newSet.add((WebSphereJDBCDataSourceJdo)bj);
                                } catch (GuidExistsException ex) {
                                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                                            ex);
                                    throw ex;
                                }
                            }
                        }
                    }
            //PRIORITIZE
                  boolean shouldWrite = true;
                  if(apc_ != null)
                  {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,"dataSources");
                  }
                  if(shouldWrite)
                  {
                    updateMap.add(this, new JdoArrayUpdate(this, "dataSources", (WebSphereJDBCDataSource[])newSet.toArray(new WebSphereJDBCDataSource[0]), false, com.seldelor.platform.model.topology.relation.Provides.class, false));
                    String tmp = "dataSources";
                    tmp=tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                  }
                  //PRIORITIZE
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
            }

            try {
                if (obj.hasImplementationClassName()) {
                    String strVal = purifyString(obj.getImplementationClassName(), 192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of implementationClassName");
                        strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "implementationClassName", getClassName(), bidiFormat);
                    }
              //PRIORITIZE
                  boolean shouldWrite = true;
                  if(apc_ != null)
                  {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,"implementationClassName");
                  }
                  if(shouldWrite)
                  {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "implementationClassName", strVal));
                    String tmp = "implementationClassName";
                    tmp=tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                  }
                  //PRIORITIZE
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
            }
        } catch(Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if(ex instanceof MissingKeyException) {
                throw (MissingKeyException) ex;
            } else if(ex instanceof GuidExistsException) {
                throw (GuidExistsException) ex;
            }

            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }


    /**
     * Copies the values of this Jdo into the target Jdo of the same type.  This
     * will put any non-null fields into the target JDO if the class type is right.
     *
     * @param copyToJdo The target Jdo to which values are copied.  This must be
     *  of the correct type.
     * @param updateMap the tree map with updated changed fields that need to be written to the db
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // First copy parent
        super.copyJdo(copyToJdo, updateMap);

        // Cast the jdo to the Correct Type
        if (! (copyToJdo instanceof WebSphereJDBCProviderJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return ;
        }

        WebSphereJDBCProviderJdo jdo = (WebSphereJDBCProviderJdo) copyToJdo;
        try {
            // copy fields into target Jdo.
            if (jdoGetclasspath_(this) != null) {
                jdoSetclasspath_(jdo, jdoGetclasspath_(this));
            }
            if (jdoGetnativepath_(this) != null) {
                jdoSetnativepath_(jdo, jdoGetnativepath_(this));
            }
            if (jdoGetXAClassNameTemplateMatcher_(this) != null) {
                jdoSetXAClassNameTemplateMatcher_(jdo, jdoGetXAClassNameTemplateMatcher_(this));
            }
            if (jdoGetdataSources_(this) != null) {
                jdoSetdataSources_(jdo, jdoGetdataSources_(this));
            }
            if (jdoGetimplementationClassName_(this) != null) {
                jdoSetimplementationClassName_(jdo, jdoGetimplementationClassName_(this));
            }
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"),
                    ex);
        }

    }

    /**
     * Removes any JDO references that are contained in this Jdo
     *
     * @param ctx the topology action context
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
        super.removeJdoRefs(ctx);
    }


    /**
     * Removes any JDO references that are contained in this Jdo
     *
     * @param ctx the topology action context
     * @param removedGuidSet set to hold the removed guids
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    throws AttributeNotSetException  {
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Deletes any JDO references that are contained in this Jdo.
     * @param ctx the topology action context
     */
    public void deleteJdoRefs(TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);
    }

    /**
     * Deletes any JDO references that are contained in this Jdo.
     * @param ctx the topology action context
     * @param removedGuidSet set to hold the removed guids
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    throws AttributeNotSetException {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Undeletes this object.
     */

    public void restoreJdo(TopologyActionContext ctx) {
        undelete();
    }

    /**
     * Compares the passed object with this object at the level of their jdo implementations.<p>
     * Calls ObjectCompareResults.addNestedResults(fieldName, anotherResult), if objects 
     * disagree, similar in operation to how CIs are compared except here no CI is available 
     * to assist in the comparison - user will have to use fieldName and information concerning 
     * object types/ids to identify precisely which objects disagree
     * @param o jdo to compare against this object
     * @param includeDynamic - if true indicates dynamic attributes should be included in comparison
     * @param includeDeep indicates if this comparison should include checking of child objects (if any)
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Compares the passed object with this object at the level of their jdo implementations.<p>
     * Calls ObjectCompareResults.addNestedResults(fieldName, anotherResult), if objects 
     * disagree, similar in operation to how CIs are compared except here no CI is available 
     * to assist in the comparison - user will have to use fieldName and information concerning 
     * object types/ids to identify precisely which objects disagree
     * @param o jdo to compare against this object
     * @param includeDynamic - if true indicates dynamic attributes should be included in comparison
     * @param includeDeep indicates if this comparison should include checking of child objects (if any)
     * @param refMap map of compare results used to break cycles of relations
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        if (refMap.get(this, o)!=null)
        {
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

        WebSphereJDBCProviderJdo obj = null;
        try {
            obj = (WebSphereJDBCProviderJdo)o;
        } catch (Exception ex) {
            return results;
        }

        if (jdoGetclasspath_(this) != null || jdoGetclasspath_(obj) != null) {
            if (jdoGetclasspath_(this) == null) {
                results.addNestedResults("classpath", new PrimitiveCompareResults(null, jdoGetclasspath_(obj)));
            } else if (jdoGetclasspath_(obj) == null) {
                results.addNestedResults("classpath", new PrimitiveCompareResults(jdoGetclasspath_(this), null));
            } else if (!jdoGetclasspath_(this).equals(jdoGetclasspath_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJDBCProviderJdo - Diff = classpath");
                results.addNestedResults("classpath", new PrimitiveCompareResults(jdoGetclasspath_(this), jdoGetclasspath_(obj)));
            }
        }
        if (jdoGetnativepath_(this) != null || jdoGetnativepath_(obj) != null) {
            if (jdoGetnativepath_(this) == null) {
                results.addNestedResults("nativepath", new PrimitiveCompareResults(null, jdoGetnativepath_(obj)));
            } else if (jdoGetnativepath_(obj) == null) {
                results.addNestedResults("nativepath", new PrimitiveCompareResults(jdoGetnativepath_(this), null));
            } else if (!jdoGetnativepath_(this).equals(jdoGetnativepath_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJDBCProviderJdo - Diff = nativepath");
                results.addNestedResults("nativepath", new PrimitiveCompareResults(jdoGetnativepath_(this), jdoGetnativepath_(obj)));
            }
        }
        if (jdoGetXAClassNameTemplateMatcher_(this) != null || jdoGetXAClassNameTemplateMatcher_(obj) != null) {
            if (jdoGetXAClassNameTemplateMatcher_(this) == null) {
                results.addNestedResults("XAClassNameTemplateMatcher", new PrimitiveCompareResults(null, jdoGetXAClassNameTemplateMatcher_(obj)));
            } else if (jdoGetXAClassNameTemplateMatcher_(obj) == null) {
                results.addNestedResults("XAClassNameTemplateMatcher", new PrimitiveCompareResults(jdoGetXAClassNameTemplateMatcher_(this), null));
            } else if (!jdoGetXAClassNameTemplateMatcher_(this).equals(jdoGetXAClassNameTemplateMatcher_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJDBCProviderJdo - Diff = XAClassNameTemplateMatcher");
                results.addNestedResults("XAClassNameTemplateMatcher", new PrimitiveCompareResults(jdoGetXAClassNameTemplateMatcher_(this), jdoGetXAClassNameTemplateMatcher_(obj)));
            }
        }
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Collection left = (Collection)jdoGetdataSources_(this);
        Collection right = (Collection)jdoGetdataSources_(obj);
        
        if (left != null && left.size() != 0 || right != null && right.size() != 0) {
            if (left != null) { //left side exists.
                Iterator leftIter = left.iterator();
                while (leftIter.hasNext()) {
                    WebSphereJDBCDataSourceJdo jdoLeft = (WebSphereJDBCDataSourceJdo)leftIter.next();
                    boolean matchFound = false;
                    boolean rightAvail = (right != null);
                    if (rightAvail) {
                        Iterator rightIter = right.iterator();
                        while (rightIter.hasNext()) {
                            WebSphereJDBCDataSourceJdo jdoRight = (WebSphereJDBCDataSourceJdo)rightIter.next();
                            boolean similar = jdoLeft.similarJdo(jdoRight);
                            if (similar) {
                                ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty()) {
                                    arrayCmp.addNestedResultsMatch(r);
                                }
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJDBCProviderJdo - Diff = dataSources, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }
                }
            }
            if (right != null) {
                Iterator rightIter = right.iterator();
                while (rightIter.hasNext()) {
                    WebSphereJDBCDataSourceJdo jdoRight = (WebSphereJDBCDataSourceJdo)rightIter.next();
                    boolean matchFound = false;
                    boolean leftAvail = (left != null);
                    if (leftAvail) {
                        Iterator leftIter = left.iterator();
                        while (leftIter.hasNext()) {
                            WebSphereJDBCDataSourceJdo jdoLeft = (WebSphereJDBCDataSourceJdo)leftIter.next();
                            boolean similar = jdoRight.similarJdo(jdoLeft);
                            if (similar) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJDBCProviderJdo - Diff = dataSources, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("dataSources", arrayCmp);
        }
        if (jdoGetimplementationClassName_(this) != null || jdoGetimplementationClassName_(obj) != null) {
            if (jdoGetimplementationClassName_(this) == null) {
                results.addNestedResults("implementationClassName", new PrimitiveCompareResults(null, jdoGetimplementationClassName_(obj)));
            } else if (jdoGetimplementationClassName_(obj) == null) {
                results.addNestedResults("implementationClassName", new PrimitiveCompareResults(jdoGetimplementationClassName_(this), null));
            } else if (!jdoGetimplementationClassName_(this).equals(jdoGetimplementationClassName_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJDBCProviderJdo - Diff = implementationClassName");
                results.addNestedResults("implementationClassName", new PrimitiveCompareResults(jdoGetimplementationClassName_(this), jdoGetimplementationClassName_(obj)));
            }
        }

        return results;
    } /* end compareJdo */

    /**
     * @return object whose values that originate from two objects that may be merged
     * @param o object to compare
     * @param includeDynamic if should check dynamic too
     * @param includeDeep if should include deep look of other information for match
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

   /**
    * @return object whose values that originate from two objects that may be merged
    * @param o object to compare
    * @param includeDynamic if should check dynamic too
    * @param includeDeep if should include deep look of other information for match
    * @param refMap 2-D reference map used to stop cycles in the processing of
    * both jdos.
    */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        if (refMap.get(this, o)!=null)
        {
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

        WebSphereJDBCProviderJdo obj = null;
        try {
            obj = (WebSphereJDBCProviderJdo)o;
        } catch (Exception ex) {
            return results;
        }

        if (jdoGetclasspath_(this) != null || jdoGetclasspath_(obj) != null) {
            if (jdoGetclasspath_(this) == null) {
                results.addNestedResults("classpath", new PrimitiveCompareResults(null, jdoGetclasspath_(obj)));
            } else if (jdoGetclasspath_(obj) == null) {
                results.addNestedResults("classpath", new PrimitiveCompareResults(jdoGetclasspath_(this), null));
            } else if (!jdoGetclasspath_(this).equals(jdoGetclasspath_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJDBCProviderJdo - Diff = classpath");
                results.addNestedResults("classpath", new PrimitiveCompareResults(jdoGetclasspath_(this), jdoGetclasspath_(obj)));
            }
        }
        if (jdoGetnativepath_(this) != null || jdoGetnativepath_(obj) != null) {
            if (jdoGetnativepath_(this) == null) {
                results.addNestedResults("nativepath", new PrimitiveCompareResults(null, jdoGetnativepath_(obj)));
            } else if (jdoGetnativepath_(obj) == null) {
                results.addNestedResults("nativepath", new PrimitiveCompareResults(jdoGetnativepath_(this), null));
            } else if (!jdoGetnativepath_(this).equals(jdoGetnativepath_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJDBCProviderJdo - Diff = nativepath");
                results.addNestedResults("nativepath", new PrimitiveCompareResults(jdoGetnativepath_(this), jdoGetnativepath_(obj)));
            }
        }
        if (jdoGetXAClassNameTemplateMatcher_(this) != null || jdoGetXAClassNameTemplateMatcher_(obj) != null) {
            if (jdoGetXAClassNameTemplateMatcher_(this) == null) {
                results.addNestedResults("XAClassNameTemplateMatcher", new PrimitiveCompareResults(null, jdoGetXAClassNameTemplateMatcher_(obj)));
            } else if (jdoGetXAClassNameTemplateMatcher_(obj) == null) {
                results.addNestedResults("XAClassNameTemplateMatcher", new PrimitiveCompareResults(jdoGetXAClassNameTemplateMatcher_(this), null));
            } else if (!jdoGetXAClassNameTemplateMatcher_(this).equals(jdoGetXAClassNameTemplateMatcher_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJDBCProviderJdo - Diff = XAClassNameTemplateMatcher");
                results.addNestedResults("XAClassNameTemplateMatcher", new PrimitiveCompareResults(jdoGetXAClassNameTemplateMatcher_(this), jdoGetXAClassNameTemplateMatcher_(obj)));
            }
        }
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Collection left = (Collection)jdoGetdataSources_(this);
        Collection right = (Collection)jdoGetdataSources_(obj);
        
        if (left != null && left.size() != 0 || right != null && right.size() != 0) {
            if (left != null) { //left side exists.
                Iterator leftIter = left.iterator();
                while (leftIter.hasNext()) {
                    WebSphereJDBCDataSourceJdo jdoLeft = (WebSphereJDBCDataSourceJdo)leftIter.next();
                    boolean matchFound = false;
                    boolean rightAvail = (right != null);
                    if (rightAvail) {
                        Iterator rightIter = right.iterator();
                        while (rightIter.hasNext()) {
                            WebSphereJDBCDataSourceJdo jdoRight = (WebSphereJDBCDataSourceJdo)rightIter.next();
                            boolean similar = jdoLeft.similarJdo(jdoRight);
                            if (similar) {
                                ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty()) {
                                    arrayCmp.addNestedResultsMatch(r);
                                }
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJDBCProviderJdo - Diff = dataSources, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }
                }
            }
            if (right != null) {
                Iterator rightIter = right.iterator();
                while (rightIter.hasNext()) {
                    WebSphereJDBCDataSourceJdo jdoRight = (WebSphereJDBCDataSourceJdo)rightIter.next();
                    boolean matchFound = false;
                    boolean leftAvail = (left != null);
                    if (leftAvail) {
                        Iterator leftIter = left.iterator();
                        while (leftIter.hasNext()) {
                            WebSphereJDBCDataSourceJdo jdoLeft = (WebSphereJDBCDataSourceJdo)leftIter.next();
                            boolean similar = jdoRight.similarJdo(jdoLeft);
                            if (similar) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJDBCProviderJdo - Diff = dataSources, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("dataSources", arrayCmp);
        }
        if (jdoGetimplementationClassName_(this) != null || jdoGetimplementationClassName_(obj) != null) {
            if (jdoGetimplementationClassName_(this) == null) {
                results.addNestedResults("implementationClassName", new PrimitiveCompareResults(null, jdoGetimplementationClassName_(obj)));
            } else if (jdoGetimplementationClassName_(obj) == null) {
                results.addNestedResults("implementationClassName", new PrimitiveCompareResults(jdoGetimplementationClassName_(this), null));
            } else if (!jdoGetimplementationClassName_(this).equals(jdoGetimplementationClassName_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJDBCProviderJdo - Diff = implementationClassName");
                results.addNestedResults("implementationClassName", new PrimitiveCompareResults(jdoGetimplementationClassName_(this), jdoGetimplementationClassName_(obj)));
            }
        }

        return results;
    } /* end compareJdoForMerge */

    /**
     * @param ctx - TopologyActionContext used to run the query
     * @return true if a versioned jdo with this guid exists, false otherwise
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {

    String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo.jdoGetguid_(this));

        Object vJdo = runQuerySingle(filter, paramDecl, paramList, WebSphereJDBCProviderJdo.class
        , ctx.getPersistenceManager(), true);
        if(vJdo == null)
            return false;
        return true;
    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object objectId) {
        WebSphereJDBCProviderJdo jdo = new WebSphereJDBCProviderJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        jdo.jdoCopyKeyFieldsFromObjectId(objectId);
        return jdo;
    }

    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
        WebSphereJDBCProviderJdo jdo = new WebSphereJDBCProviderJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        return jdo;
    }

    private static int jdoInheritedFieldCount = 0;
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;
    static Class cachedWebSphereJ2EEResourceJdoClass;
    static Class cachedBooleanClass;
    static Class cachedStringClass;
    static Class cachedListClass;
    static Class cachedWebSphereJDBCProviderJdoClass;
    static {
        jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJ2EEResourceJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass = (cachedWebSphereJ2EEResourceJdoClass != null) ? cachedWebSphereJ2EEResourceJdoClass : (cachedWebSphereJ2EEResourceJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJ2EEResourceJdo"));
        jdoFieldNames = new String[] {"XAClassNameTemplateMatcher_", "classpath_", "dataSources_", "implementationClassName_", "nativepath_",};
        jdoFieldTypes = new Class[] {(cachedBooleanClass != null) ? cachedBooleanClass : (cachedBooleanClass = loadClass("java.lang.Boolean")), (cachedStringClass != null) ? cachedStringClass : (cachedStringClass = loadClass("java.lang.String")), (cachedListClass != null) ? cachedListClass : (cachedListClass = loadClass("java.util.List")), (cachedStringClass != null) ? cachedStringClass : (cachedStringClass = loadClass("java.lang.String")), (cachedStringClass != null) ? cachedStringClass : (cachedStringClass = loadClass("java.lang.String")),};
        jdoFieldFlags = new byte[] {21, 21, 10, 21, 21,};
        JDOImplHelper.registerClass(((cachedWebSphereJDBCProviderJdoClass != null) ? cachedWebSphereJDBCProviderJdoClass : (cachedWebSphereJDBCProviderJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJDBCProviderJdo"))), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new WebSphereJDBCProviderJdo());
    }

    protected static int jdoGetManagedFieldCount() {
        return 5 + com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJ2EEResourceJdo.jdoGetManagedFieldCount();
    }

    public void jdoReplaceField(int fieldIndex) {
        int relativeFieldIndex = fieldIndex - jdoInheritedFieldCount;
        if (relativeFieldIndex < 0) {
            super.jdoReplaceField(fieldIndex);
            return;
        }
        switch (relativeFieldIndex) {
            case 0:
            {
                XAClassNameTemplateMatcher_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldIndex);
                return;
            }

            case 1:
            {
                classpath_ = (String) jdoStateManager.replacingStringField(this, fieldIndex);
                return;
            }

            case 2:
            {
                dataSources_ = (List) jdoStateManager.replacingObjectField(this, fieldIndex);
                return;
            }

            case 3:
            {
                implementationClassName_ = (String) jdoStateManager.replacingStringField(this, fieldIndex);
                return;
            }

            case 4:
            {
                nativepath_ = (String) jdoStateManager.replacingStringField(this, fieldIndex);
                return;
            }

            default:throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] fieldIndexes) {
        for (int i = 0; i < fieldIndexes.length; i++) {
            jdoReplaceField(fieldIndexes[i]);
        }
    }

    public void jdoProvideField(int fieldIndex) {
        int relativeFieldIndex = fieldIndex - jdoInheritedFieldCount;
        if (relativeFieldIndex < 0) {
            super.jdoProvideField(fieldIndex);
            return;
        }
        switch (relativeFieldIndex) {
            case 0:
            {
                jdoStateManager.providedObjectField(this, fieldIndex, XAClassNameTemplateMatcher_);
                return;
            }

            case 1:
            {
                jdoStateManager.providedStringField(this, fieldIndex, classpath_);
                return;
            }

            case 2:
            {
                jdoStateManager.providedObjectField(this, fieldIndex, dataSources_);
                return;
            }

            case 3:
            {
                jdoStateManager.providedStringField(this, fieldIndex, implementationClassName_);
                return;
            }

            case 4:
            {
                jdoStateManager.providedStringField(this, fieldIndex, nativepath_);
                return;
            }

            default:throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldIndexes) {
        for (int i = 0; i < fieldIndexes.length; i++) {
            jdoProvideField(fieldIndexes[i]);
        }
    }

    protected void jdoCopyField(WebSphereJDBCProviderJdo jdo, int fieldIndex) {
        int relativeFieldIndex = fieldIndex - jdoInheritedFieldCount;
        if (relativeFieldIndex < 0) {
            super.jdoCopyField(jdo, fieldIndex);
            return;
        }
        switch (relativeFieldIndex) {
            case 0:
            {
                XAClassNameTemplateMatcher_ = jdo.XAClassNameTemplateMatcher_;
                return;
            }

            case 1:
            {
                classpath_ = jdo.classpath_;
                return;
            }

            case 2:
            {
                dataSources_ = jdo.dataSources_;
                return;
            }

            case 3:
            {
                implementationClassName_ = jdo.implementationClassName_;
                return;
            }

            case 4:
            {
                nativepath_ = jdo.nativepath_;
                return;
            }

            default:throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object other, int[] fieldIndexes) {
        WebSphereJDBCProviderJdo jdo = (WebSphereJDBCProviderJdo) other;
        if (jdo.jdoStateManager != jdoStateManager)
            throw new IllegalArgumentException();
        if (jdoStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < fieldIndexes.length; i++) {
            jdoCopyField(jdo, fieldIndexes[i]);
        }
    }

    public static final Boolean jdoGetXAClassNameTemplateMatcher_(WebSphereJDBCProviderJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.XAClassNameTemplateMatcher_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.XAClassNameTemplateMatcher_;
        }
        int i = jdoInheritedFieldCount + 0;
        if (jdo.jdoStateManager.isLoaded(jdo, i)) {
            return jdo.XAClassNameTemplateMatcher_;
        }
        return (Boolean) jdo.jdoStateManager.getObjectField(jdo, i, jdo.XAClassNameTemplateMatcher_);
    }

    public static final void jdoSetXAClassNameTemplateMatcher_(WebSphereJDBCProviderJdo jdo, Boolean b) {
        if (jdo.jdoFlags == 0) {
            jdo.XAClassNameTemplateMatcher_ = b;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.XAClassNameTemplateMatcher_ = b;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 0, jdo.XAClassNameTemplateMatcher_, b);
    }

    public static final String jdoGetclasspath_(WebSphereJDBCProviderJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.classpath_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.classpath_;
        }
        int i = jdoInheritedFieldCount + 1;
        if (jdo.jdoStateManager.isLoaded(jdo, i)) {
            return jdo.classpath_;
        }
        return jdo.jdoStateManager.getStringField(jdo, i, jdo.classpath_);
    }

    public static final void jdoSetclasspath_(WebSphereJDBCProviderJdo jdo, String classpath_) {
        if (jdo.jdoFlags == 0) {
            jdo.classpath_ = classpath_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.classpath_ = classpath_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 1, jdo.classpath_, classpath_);
    }

    public static final List jdoGetdataSources_(WebSphereJDBCProviderJdo jdo) {
        if (jdo.jdoStateManager == null) {
            return jdo.dataSources_;
        }
        int i = jdoInheritedFieldCount + 2;
        if (jdo.jdoStateManager.isLoaded(jdo, i)) {
            return jdo.dataSources_;
        }
        return (List) jdo.jdoStateManager.getObjectField(jdo, i, jdo.dataSources_);
    }

    public static final void jdoSetdataSources_(WebSphereJDBCProviderJdo jdo, List dataSources_) {
        if (jdo.jdoStateManager == null) {
            jdo.dataSources_ = dataSources_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 2, jdo.dataSources_, dataSources_);
    }

    public static final String jdoGetimplementationClassName_(WebSphereJDBCProviderJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.implementationClassName_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.implementationClassName_;
        }
        int i = jdoInheritedFieldCount + 3;
        if (jdo.jdoStateManager.isLoaded(jdo, i)) {
            return jdo.implementationClassName_;
        }
        return jdo.jdoStateManager.getStringField(jdo, i, jdo.implementationClassName_);
    }

    public static final void jdoSetimplementationClassName_(WebSphereJDBCProviderJdo jdo, String implementationClassName_) {
        if (jdo.jdoFlags == 0) {
            jdo.implementationClassName_ = implementationClassName_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.implementationClassName_ = implementationClassName_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 3, jdo.implementationClassName_, implementationClassName_);
    }

    public static final String jdoGetnativepath_(WebSphereJDBCProviderJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.nativepath_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.nativepath_;
        }
        int i = jdoInheritedFieldCount + 4;
        if (jdo.jdoStateManager.isLoaded(jdo, i)) {
            return jdo.nativepath_;
        }
        return jdo.jdoStateManager.getStringField(jdo, i, jdo.nativepath_);
    }

    public static final void jdoSetnativepath_(WebSphereJDBCProviderJdo jdo, String nativepath_) {
        if (jdo.jdoFlags == 0) {
            jdo.nativepath_ = nativepath_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.nativepath_ = nativepath_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 4, jdo.nativepath_, nativepath_);
    }

    private static final long serialVersionUID = 935193662939807768L;

    /**
     * Write the object to the stream. This is the java Serialization protocol.
     * @serialData calls jdoPreSerialize then default write object.
     * @param    s    stream to write to.
     * @throws   IOException
     */
    private void writeObject(ObjectOutputStream s) throws IOException {
        jdoPreSerialize();
        s.defaultWriteObject();
    }

    /**
     * Read the data from stream 's'. This is the java Serialization protocol.
     * @serialData calls default read object.
     * @param    s     stream to read from.
     * @throws   IOException
     * @throws   ClassNotFoundException
     */
    private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
        s.defaultReadObject();
    }

}
