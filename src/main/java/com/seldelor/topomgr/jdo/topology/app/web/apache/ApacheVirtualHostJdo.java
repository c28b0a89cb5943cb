/*
 * Stores one Apache virtual host as a persistent record that extends the generic web virtual host
 * record with thirteen fields of its own: server settings as strings and integers, plus a
 * contained SSL settings record. The static persistJdo methods take an incoming ApacheVirtualHost
 * model object and resolve it to a record. They compute its GUIDs, optionally merge duplicate
 * masters and look for a match, first in the pending JdoUpdateMap and then in the database. A
 * match is updated in place, or morphed when it is of the superclass type; otherwise a new record
 * is created. Attribute changes are queued in the update map, filtered by prioritization and BiDi
 * normalization, and written only when updatePersistentStore runs. The class also derives display
 * names, matches records by key attributes, compares records field by field, and supplies the
 * PersistenceCapable plumbing a state manager uses to load, store and copy fields by absolute
 * index.
 */
package com.seldelor.topomgr.jdo.topology.app.web.apache;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.web.apache.ApacheSSLSettings;
import com.seldelor.platform.model.topology.app.web.apache.ApacheVirtualHost;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.web.WebContainerJdo;
import com.seldelor.topomgr.jdo.topology.app.web.WebVirtualHostJdo;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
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
 * Apache Virtual Host Elements
 */
@SuppressWarnings("serial")
public class ApacheVirtualHostJdo extends WebVirtualHostJdo implements
        javax.jdo.spi.PersistenceCapable, com.seldelor.platform.model.topology.app.web.apache.ApacheVirtualHost {
    // Constants
    /**
     * Instance of the logger class for this <code>ApacheVirtualHostJdo</code> class
     */
    private static Logger log_ = LogFactory.getLogger(ApacheVirtualHostJdo.class);
    /**
     * The class name for <code>ApacheVirtualHostJdo</code>
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.web.apache.ApacheVirtualHost";

    /**
     * The thirteen persistent fields are read and written through the static jdoGet…_ and jdoSet…_
     * accessors near the end of the class, not directly, so that an attached state manager can
     * load a value on demand and track changes. A null field means the attribute is unset. Every
     * has…() method tests for exactly that, and every get…() method throws
     * AttributeNotSetException in that case.
     */
    public String user_;
    // The content in the property string that corresponds to the name of the user under whose UID the server
    // will be running
    public String group_;
    // The content in the property string that corresponds to the name of the group under whose GID the server
    // will be running
    public String serverAdmin_;
    // The content of property string that corresponds to an e-mail address that the server includes with any
    // error messages it returns to the client
    public String accessConfig_;
    // The content of property string that corresponds to the path to the access configuration file
    public String logLevel_;
    // The content of property string that sets the logging level for the error log
    public String errorLog_;
    // The content of property string that corresponds to the location of the error log file
    public Integer RLimitMEM_;
    // The content of property string that corresponds to the data segment set by the server
    public Integer RLimitNPROC_;
    // The content of property string that corresponds to the number of child process created by the server
    public Integer RLimitCPU_;
    // The content of property string that corresponds to the CPU time set by the server
    public ApacheSSLSettingsJdo sslSettings_;
    // ModSSL is a module that supports secure communication between the Web server and client
    public Integer limitRequestBody_;
    // The content of property string that sets the number of bytes that are allowed in a request body
    public String resourceConfig_;
    // The content of property string that corresponds to the path to the resource configuration file
    public String serverPath_;
    // The content of property string that corresponds to a path prepended to all instance of the ServerName
    static Class apacheSSLSettingsJdoClass; // cached Class inst for ApacheSSLSettingsJdo
    /**
     * Each cached Class reference starts null and is filled on first use by the conditional
     * expressions in the static block. The Integer and String lookups therefore reach classForName
     * only once each, although jdoFieldTypes names them several times.
     */
    static Class apacheVirtualHostJdoClass; // cached Class inst for this class
    static Class webVirtualHostJdoClass; // cached Class inst for WebVirtualHostJdo
    static Class integerClass; // cached Class inst for Integer
    static Class stringClass; // cached Class inst for String

    // below supports PersistenceCapable interface
    private static int jdoInheritedFieldCount;

    /**
     * Resolves ApacheSSLSettingsJdo by name on the first call and returns the cached reference
     * afterwards. It is called from the static block while jdoFieldTypes is built.
     */
    private static Class getApacheSSLSettingsJdoClass() { // return Class inst for ApacheSSLSettingsJdo
        if (apacheSSLSettingsJdoClass != null) {
            return apacheSSLSettingsJdoClass;
        } else {
            apacheSSLSettingsJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheSSLSettingsJdo");
            return apacheSSLSettingsJdoClass;
        }
    }
    /**
     * jdoFieldNames, jdoFieldTypes and jdoFieldFlags are parallel arrays indexed by a field's
     * relative number. Entry i matches case i in jdoReplaceField, jdoProvideField and
     * jdoCopyField, and offset i in the jdoGet and jdoSet accessors. Reordering one of them
     * without the others would make the state manager read and write the wrong fields.
     */
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    /**
     * Set to WebVirtualHostJdo in the static block and passed to registerClass, so the registry
     * knows which class manages the inherited fields.
     */
    private static Class jdoPersistenceCapableSuperclass;

    static { // block to initialize static fields
        // The superclass's managed-field count must be read first, because every field of this
        // class is addressed as jdoInheritedFieldCount plus its relative number. If the superclass
        // manages 20 fields, for example, RLimitCPU_ is absolute index 20 and user_ is 32.
        jdoInheritedFieldCount = WebVirtualHostJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass = webVirtualHostJdoClass != null ? webVirtualHostJdoClass
                : (webVirtualHostJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.web.WebVirtualHostJdo"));
        // The names are in sorted order, with upper-case letters before lower-case ones, which
        // puts the three RLimit fields first. The switch statements and accessors below use
        // exactly this order.
        jdoFieldNames = new String[] { "RLimitCPU_", "RLimitMEM_", "RLimitNPROC_", "accessConfig_", "errorLog_",
                "group_", "limitRequestBody_", "logLevel_", "resourceConfig_", "serverAdmin_", "serverPath_",
                "sslSettings_", "user_" };
        // Types line up one for one with jdoFieldNames. Positions 0–2 and 6 are Integer, position
        // 11 (sslSettings_) is ApacheSSLSettingsJdo, and every other position is String.
        jdoFieldTypes = new Class[] { integerClass != null ? integerClass
                : (integerClass = classForName("java.lang.Integer")),
                integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")),
                integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")),
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
                integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")),
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
                getApacheSSLSettingsJdoClass(),
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")) };
        // One flag per field in the same thirteen-entry order. Only position 11, for sslSettings_,
        // differs from the others.
        jdoFieldFlags = new byte[] { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21 };
        // Registration has to follow the filling of all three arrays and the superclass reference,
        // since all of them are passed in here. The prototype built with the no-argument
        // constructor lets the registry create further instances through jdoNewInstance.
        JDOImplHelper
                .registerClass(
                        apacheVirtualHostJdoClass != null ? apacheVirtualHostJdoClass
                                : (apacheVirtualHostJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheVirtualHostJdo")),
                        jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
                        new ApacheVirtualHostJdo());
    }

    /**
     * Getter method for retrieving the class name for a <code>ApacheVirtualHostJdo</code> object
     * @return String containing the class name
     */
    public String getClassName() {
        // Returns the model interface name rather than this JDO class name. updateJdoByObj uses
        // the same constant as the entry it appends to the update map's class-name list, and as
        // the class argument of BiDi normalization.
        return OBJECT_CLASS_NAME;
    }

    /**
     * Constructor
     * @param newObjectGuid Guid
     * @param ctx TopologyActionContext
     */
    public ApacheVirtualHostJdo(Guid newObjectGuid, TopologyActionContext ctx) {
        // Builds a brand-new record whose identity, version, run id, priority and audit fields all
        // come from the supplied context. persistJdo uses it both to create new records and to
        // build the replacement when it morphs a superclass record.
        super();
        try {
            // A null GUID makes the record take a freshly generated unique id. Otherwise the
            // caller's GUID, normally the master GUID chosen by persistJdo, is used as given.
            if (newObjectGuid == null) {
                // create an initial guid
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(newObjectGuid);
            }
            // The primary key is built from the GUID just set and the context version, so the GUID
            // must be assigned before this line. getGuid reads it back through the base accessor.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // Only a session that reports a regular user records its user name as creator. A
            // missing session or a non-regular one records "system", and lastModifiedBy then
            // copies whichever value was chosen.
            if ((ctx.getSessionContext() != null) && (ctx.getSessionContext().isRegularUser() == true)) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache(); // Prioritization
        } catch (Exception ex) {
            // Any exception in the setup is printed and logged but not rethrown. The caller
            // therefore receives an object whose identity fields may be only partly set.
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex); //$NON-NLS-1$
        }
    }

    /**
     * Default constructor. Used by Kodo
     */
    public ApacheVirtualHostJdo() {
        // Sets only the prioritization cache. Identity and field values are filled in later by the
        // state manager, through jdoNewInstance and jdoReplaceField, or by the caller.
        setAttrPrioCache(); // Prioritization
    }

    /**
     * Get the value of user
     * @exception AttributeNotSetException
     */
    public String getUser() throws AttributeNotSetException {
        // The value is read through jdoGetuser_, so a state manager can load it first. Callers are
        // expected to test hasUser before calling, because a null value is reported as
        // AttributeNotSetException rather than returned.
        if (jdoGetuser_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetuser_(this);
    }

    /**
     * Set user
     * @param user
     */
    public void setUser(String user) {
        // Passing null here clears the attribute, after which hasUser returns false and getUser
        // throws.
        jdoSetuser_(this, user);
    }

    /**
     * Check if user is set
     * @return boolean
     */
    public boolean hasUser() {
        // True exactly when getUser would return rather than throw, since both read the same
        // accessor and test it for null.
        return jdoGetuser_(this) != null;
    }

    /**
     * Get the value of group
     * @exception AttributeNotSetException
     */
    public String getGroup() throws AttributeNotSetException {
        // Follows the same null-means-unset rule as getUser. getAllAttributes and copyJdo rely on
        // it when they skip unset values.
        if (jdoGetgroup_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetgroup_(this);
    }

    /**
     * Set group
     * @param group
     */
    public void setGroup(String group) {
        jdoSetgroup_(this, group);
    }

    /**
     * Check if group is set
     * @return boolean
     */
    public boolean hasGroup() {
        return jdoGetgroup_(this) != null;
    }

    /**
     * Get the value of serverAdmin
     * @exception AttributeNotSetException
     */
    public String getServerAdmin() throws AttributeNotSetException {
        // Throws AttributeNotSetException when the field is null, so callers check hasServerAdmin
        // first.
        if (jdoGetserverAdmin_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetserverAdmin_(this);
    }

    /**
     * Set serverAdmin
     * @param serverAdmin
     */
    public void setServerAdmin(String serverAdmin) {
        jdoSetserverAdmin_(this, serverAdmin);
    }

    /**
     * Check if serverAdmin is set
     * @return boolean
     */
    public boolean hasServerAdmin() {
        return jdoGetserverAdmin_(this) != null;
    }

    /**
     * Get the value of accessConfig
     * @exception AttributeNotSetException
     */
    public String getAccessConfig() throws AttributeNotSetException {
        // Same null test as the other string getters, applied to the accessConfig_ field through
        // its accessor.
        if (jdoGetaccessConfig_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetaccessConfig_(this);
    }

    /**
     * Set accessConfig
     * @param accessConfig
     */
    public void setAccessConfig(String accessConfig) {
        jdoSetaccessConfig_(this, accessConfig);
    }

    /**
     * Check if accessConfig is set
     * @return boolean
     */
    public boolean hasAccessConfig() {
        return jdoGetaccessConfig_(this) != null;
    }

    /**
     * Get the value of logLevel
     * @exception AttributeNotSetException
     */
    public String getLogLevel() throws AttributeNotSetException {
        // Same null test as the other string getters, applied to logLevel_.
        if (jdoGetlogLevel_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetlogLevel_(this);
    }

    /**
     * Set logLevel
     * @param logLevel
     */
    public void setLogLevel(String logLevel) {
        jdoSetlogLevel_(this, logLevel);
    }

    /**
     * Check if logLevel is set
     * @return boolean
     */
    public boolean hasLogLevel() {
        return jdoGetlogLevel_(this) != null;
    }

    /**
     * Get the value of errorLog
     * @exception AttributeNotSetException
     */
    public String getErrorLog() throws AttributeNotSetException {
        // Same null test as the other string getters, applied to errorLog_.
        if (jdoGeterrorLog_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGeterrorLog_(this);
    }

    /**
     * Set errorLog
     * @param errorLog
     */
    public void setErrorLog(String errorLog) {
        jdoSeterrorLog_(this, errorLog);
    }

    /**
     * Check if errorLog is set
     * @return boolean
     */
    public boolean hasErrorLog() {
        return jdoGeterrorLog_(this) != null;
    }

    /**
     * Get the value of RLimitMEM
     * @exception AttributeNotSetException
     */
    public int getRLimitMEM() throws AttributeNotSetException {
        // The Integer field is unboxed to int only after the null test. Calling it without
        // checking hasRLimitMEM therefore raises AttributeNotSetException instead of a
        // NullPointerException.
        if (jdoGetRLimitMEM_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetRLimitMEM_(this).intValue();
    }

    /**
     * Set RLimitMEM
     * @param RLimitMEM
     */
    public void setRLimitMEM(int RLimitMEM) {
        // The int parameter is always boxed, so this setter cannot clear the attribute. Only a
        // direct call to jdoSetRLimitMEM_ with null makes it unset again.
        jdoSetRLimitMEM_(this, new Integer(RLimitMEM));
    }

    /**
     * Check if RLimitMEM is set
     * @return boolean
     */
    public boolean hasRLimitMEM() {
        return jdoGetRLimitMEM_(this) != null;
    }

    /**
     * Get the value of RLimitNPROC
     * @exception AttributeNotSetException
     */
    public int getRLimitNPROC() throws AttributeNotSetException {
        // Unboxes the stored Integer after the null test, as getRLimitMEM does.
        if (jdoGetRLimitNPROC_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetRLimitNPROC_(this).intValue();
    }

    /**
     * Set RLimitNPROC
     * @param RLimitNPROC
     */
    public void setRLimitNPROC(int RLimitNPROC) {
        // Boxes the int, so the attribute is set after any call, including with zero.
        jdoSetRLimitNPROC_(this, new Integer(RLimitNPROC));
    }

    /**
     * Check if RLimitNPROC is set
     * @return boolean
     */
    public boolean hasRLimitNPROC() {
        return jdoGetRLimitNPROC_(this) != null;
    }

    /**
     * Get the value of RLimitCPU
     * @exception AttributeNotSetException
     */
    public int getRLimitCPU() throws AttributeNotSetException {
        // Unboxes the stored Integer after the null test, as getRLimitMEM does.
        if (jdoGetRLimitCPU_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetRLimitCPU_(this).intValue();
    }

    /**
     * Set RLimitCPU
     * @param RLimitCPU
     */
    public void setRLimitCPU(int RLimitCPU) {
        jdoSetRLimitCPU_(this, new Integer(RLimitCPU));
    }

    /**
     * Check if RLimitCPU is set
     * @return boolean
     */
    public boolean hasRLimitCPU() {
        return jdoGetRLimitCPU_(this) != null;
    }

    /**
     * Get the value of sslSettings
     * @exception AttributeNotSetException
     */
    public ApacheSSLSettings getSslSettings() throws AttributeNotSetException {
        // Returns the contained ApacheSSLSettingsJdo typed as the model interface. The caller
        // receives the stored record itself.
        if (jdoGetsslSettings_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetsslSettings_(this);
    }

    /**
     * Set sslSettings
     * @param sslSettings
     */
    public void setSslSettings(ApacheSSLSettings sslSettings) {
        // The cast requires the argument to be an ApacheSSLSettingsJdo. Any other
        // ApacheSSLSettings implementation throws ClassCastException, while null passes the cast
        // and clears the attribute.
        jdoSetsslSettings_(this, (ApacheSSLSettingsJdo) sslSettings);
    }

    /**
     * Check if sslSettings is set
     * @return boolean
     */
    public boolean hasSslSettings() {
        return jdoGetsslSettings_(this) != null;
    }

    /**
     * Get the value of limitRequestBody
     * @exception AttributeNotSetException
     */
    public int getLimitRequestBody() throws AttributeNotSetException {
        // Unboxes after the null test, like the other integer getters.
        if (jdoGetlimitRequestBody_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetlimitRequestBody_(this).intValue();
    }

    /**
     * Set limitRequestBody
     * @param limitRequestBody
     */
    public void setLimitRequestBody(int limitRequestBody) {
        jdoSetlimitRequestBody_(this, new Integer(limitRequestBody));
    }

    /**
     * Check if limitRequestBody is set
     * @return boolean
     */
    public boolean hasLimitRequestBody() {
        return jdoGetlimitRequestBody_(this) != null;
    }

    /**
     * Get the value of resourceConfig
     * @exception AttributeNotSetException
     */
    public String getResourceConfig() throws AttributeNotSetException {
        // Null test and exception as for the other string getters.
        if (jdoGetresourceConfig_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetresourceConfig_(this);
    }

    /**
     * Set resourceConfig
     * @param resourceConfig
     */
    public void setResourceConfig(String resourceConfig) {
        jdoSetresourceConfig_(this, resourceConfig);
    }

    /**
     * Check if resourceConfig is set
     * @return boolean
     */
    public boolean hasResourceConfig() {
        return jdoGetresourceConfig_(this) != null;
    }

    /**
     * Get the value of serverPath
     * @exception AttributeNotSetException
     */
    public String getServerPath() throws AttributeNotSetException {
        // Null test and exception as for the other string getters.
        if (jdoGetserverPath_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetserverPath_(this);
    }

    /**
     * Set serverPath
     * @param serverPath
     */
    public void setServerPath(String serverPath) {
        jdoSetserverPath_(this, serverPath);
    }

    /**
     * Check if serverPath is set
     * @return boolean
     */
    public boolean hasServerPath() {
        return jdoGetserverPath_(this) != null;
    }

    /**
     * Get all ApacheVirtualHostJdo objects, excluding soft deleted rows
     * @param ctx TopologyActionContext
     * @param ss boolean
     * @return collection
     */
    public static Collection getAll(TopologyActionContext ctx, boolean ss) {
        // Delegates to the base query with this class and the context's version. The ss flag is
        // passed through unchanged.
        javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
        Collection vector = getAll(ApacheVirtualHostJdo.class, ctx.getVersion(), ss, pm);
        return vector;
    }

    /**
     * Get all ApacheVirtualHostJdo objects where the runid is the current runid, excluding soft deleted rows.
     * @param ctx TopologyActionContext
     * @param ss boolean
     * @return collection
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean ss) {
        javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
        // Like getAll, but also restricts the query to the run id carried in the request context.
        Collection vector = getAllWithRunId(ApacheVirtualHostJdo.class, ctx.getVersion(), ctx.getRequestContext()
                .getRunId(), ss, pm);
        return vector;
    }

    /**
     * Garbage collection to delete soft deletes and update prior versions
     * @param ctx TopologyActionContext
     */
    public static void gcJdo(TopologyActionContext ctx) {
        // Passes this class and the context version to the base garbage collector, so only records
        // of this type and version are processed.
        gcJdo(ApacheVirtualHostJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Returns a map of all the attributes from the query set on this JDO object.
     * @return A Map containing all the attributes of the JDO. Each entry in the map contains an attribute name as the
     *         key and the attribute value as the value
     */
    public Map getAllAttributes() {
        // Starts from the map the superclass fills with inherited attributes and adds only this
        // class's attributes that are set. Keys are the attribute names without the trailing
        // underscore. Integer values are boxed again, and the SSL settings record goes in as the
        // object itself.
        Map map = super.getAllAttributes();

        // Each has…() test guards its get…(), so the catch is reached only if the field becomes
        // null between the two reads. The error is logged and the remaining attributes are still
        // added.
        try {
            if (hasUser()) {
                map.put("user", getUser()); //$NON-NLS-1$
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
        }
        try {
            if (hasGroup()) {
                map.put("group", getGroup()); //$NON-NLS-1$
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
        }
        try {
            if (hasServerAdmin()) {
                map.put("serverAdmin", getServerAdmin()); //$NON-NLS-1$
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
        }
        try {
            if (hasAccessConfig()) {
                map.put("accessConfig", getAccessConfig()); //$NON-NLS-1$
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
        }
        try {
            if (hasLogLevel()) {
                map.put("logLevel", getLogLevel()); //$NON-NLS-1$
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
        }
        try {
            if (hasErrorLog()) {
                map.put("errorLog", getErrorLog()); //$NON-NLS-1$
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
        }
        try {
            if (hasRLimitMEM()) {
                map.put("RLimitMEM", new Integer(getRLimitMEM())); //$NON-NLS-1$
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
        }
        try {
            if (hasRLimitNPROC()) {
                map.put("RLimitNPROC", new Integer(getRLimitNPROC())); //$NON-NLS-1$
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
        }
        try {
            if (hasRLimitCPU()) {
                map.put("RLimitCPU", new Integer(getRLimitCPU())); //$NON-NLS-1$
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
        }
        try {
            if (hasSslSettings()) {
                // Unlike the other entries, this value is a related record, so callers of
                // getAllAttributes receive that record under "sslSettings".
                map.put("sslSettings", getSslSettings()); //$NON-NLS-1$
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
        }
        try {
            if (hasLimitRequestBody()) {
                map.put("limitRequestBody", new Integer(getLimitRequestBody())); //$NON-NLS-1$
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
        }
        try {
            if (hasResourceConfig()) {
                map.put("resourceConfig", getResourceConfig()); //$NON-NLS-1$
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
        }
        try {
            if (hasServerPath()) {
                map.put("serverPath", getServerPath()); //$NON-NLS-1$
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
        }
        return map;
    }

    /**
     * Given the current values, derives a new Display Name. Note that the parents and children of this object will not
     * be consulted, and no new name resolution will be made.
     * @return the new Display Name.
     * @throws AttributeNotSetException
     */
    public String generateDisplayName() throws AttributeNotSetException {
        // Builds "serverName:primarySAP display name". For example, server name "vh1" and a bind
        // address whose own display name is "sap1" give "vh1:sap1". If either part is unset or
        // empty, the whole result comes from generateDisplayNameWithNamingRule0 instead, and an
        // empty result from that rule ends in AttributeNotSetException.
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack"); //$NON-NLS-1$
        boolean disabled = false;
        disabled = false;
        if (hasServerName()) {
            // Concatenating with "" turns the value into a String.
            str = "" + getServerName();
        } else {
            attrNotSet = true;
        }
        // If serverName is unset or empty, this rule does not use a partial name; it falls back to
        // the next rule.
        if (attrNotSet || (str == null) || str.equals("")) {
            log_.debug("attribute serverName not set");
            name = generateDisplayNameWithNamingRule0();
            if ((name == null) || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException(
                        "DisplayName cannot be generated."); //$NON-NLS-1$ //$NON-NLS-2$
            }
        } else {
            // name is still empty here, so it becomes just the server name.
            name = name + str;

            attrNotSet = false;
            disabled = false;
            if (hasPrimarySAP()) {
                // The bind address's own generateDisplayName runs recursively, so its naming rules
                // and possible AttributeNotSetException pass through to this call.
                str = "" + ((BaseJdo) getPrimarySAP()).generateDisplayName();
            } else {
                attrNotSet = true;
            }
            if (attrNotSet || (str == null) || str.equals("")) {
                log_.debug("attribute primarySAP not set");
                name = generateDisplayNameWithNamingRule0();
                if ((name == null) || name.equals("")) {
                    log_.debug("name is null or empty str.  throw AttributeNotSetException");
                    throw new AttributeNotSetException(
                            "DisplayName cannot be generated."); //$NON-NLS-1$ //$NON-NLS-2$
                }
            } else {
                // The colon separator is placed only between parts that are both present.
                name = name + ":" + str;

            }

        }
        // The result gets the same purifyString(…, 192) treatment that string attributes receive
        // in updateJdoByObj and getJdoKeys.
        return purifyString(name, 192);
    }

    /**
     * Underlying naming rule
     * @return String the name
     * @throws AttributeNotSetException
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        // Builds "parent:serverName:primarySAP" from the parent's display name, the server name
        // and the bind address's display name. For example, "c1", "vh1" and "s1" give "c1:vh1:s1".
        // The first part that is unset or empty abandons the partial name and returns
        // generateDisplayNameWithNamingRule1's result instead.
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (hasParent()) {
            // The parent's display name is computed recursively through its own
            // generateDisplayName, so a deep containment chain produces a long prefix.
            str = "" + ((BaseJdo) getParent()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute parent is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || (str == null) || str.equals("")) {
            log_.debug("attribute parent not set or null value");
            // The partial name is discarded; whatever rule 1 returns, possibly an empty string,
            // becomes this rule's result.
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        } else {
            name = name + str;

        }

        disabled = false;
        if (hasServerName()) {
            // Reached only when the parent part succeeded, so name already holds the parent's
            // display name.
            str = "" + getServerName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute serverName is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || (str == null) || str.equals("")) {
            log_.debug("attribute serverName not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        } else {
            // The server name is appended after a colon, giving "parent:serverName" at this point.
            name = name + ":" + str;

        }

        disabled = false;
        if (hasPrimarySAP()) {
            // The bind address is named through its own display-name rules, as in
            // generateDisplayName.
            str = "" + ((BaseJdo) getPrimarySAP()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute primarySAP is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || (str == null) || str.equals("")) {
            log_.debug("attribute primarySAP not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        } else {
            // Completes the three-part name. It is not purified here; the caller purifies it.
            name = name + ":" + str;

        }
        return name;
    }

    /**
     * Underlying naming rule
     * @return String the name
     * @throws AttributeNotSetException
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
        // The last fallback: the managed system name, or an empty string when it is not set. An
        // empty result leads generateDisplayName to throw AttributeNotSetException, whether this
        // rule was called directly or through rule 0.
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String str = "";

        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (hasManagedSystemName()) {
            // str starts empty, so it ends up equal to the managed system name.
            str = str + getManagedSystemName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute managedSystemName is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || (str == null) || str.equals("")) {
            log_.debug("attribute managedSystemName not set or null value");

            // Logs at info level and leaves name empty, so the caller decides whether the missing
            // name is an error.
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name = name + str;

        }

        return name;
    }

    // **********************
    // JOIN METHODS
    // **********************
    /**
     * Load and copy ApacheVirtualHostJdo from the database given an ApacheVirtualHost object
     * @param obj ApacheVirtualHost
     * @param ctx TopologyActionContext
     * @return ApacheVirtualHostJdo
     * @throws AccessException ,MissingKeyException
     * @throws MissingKeyException
     */
    public static ApacheVirtualHostJdo persistJdo(ApacheVirtualHost obj, TopologyActionContext ctx)
            throws java.rmi.AccessException, MissingKeyException, GuidExistsException {
        // Entry point for a single object. It supplies a fresh source-token map and delegates to
        // the three-argument overload, which returns the persisted record.
        log_
                .debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.web.apache.ApacheVirtualHost, TopologyActionContext)"); //$NON-NLS-1$
        ApacheVirtualHostJdo returnValue = null;
        // The new HashMap collects the source-token-to-GUID entries from this call only, and the
        // caller never sees them.
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.web.apache.ApacheVirtualHost, TopologyActionContext)"); //$NON-NLS-1$		
        return returnValue;
    }

    /**
     * Load and copy ApacheVirtualHostJdo from the database given an ApacheVirtualHost object
     * @param obj ApacheVirtualHost
     * @param stknGuidMap Map
     * @param ctx TopologyActionContext
     * @return ApacheVirtualHostJdo
     * @throws AccessException ,MissingKeyException
     * @throws MissingKeyException
     */
    public static ApacheVirtualHostJdo persistJdo(ApacheVirtualHost obj, Map stknGuidMap, TopologyActionContext ctx)
            throws java.rmi.AccessException, MissingKeyException, GuidExistsException {
        // Runs a whole persistence pass in five steps. It computes GUIDs, merges duplicate masters
        // when enabled, correlates GUID aliases, then builds every change into one update map
        // through the recursive overload. Finally it writes that map out and updates the GUID
        // alias records. Any failure in the first three steps becomes a MissingKeyException before
        // anything is queued.
        log_
                .debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.web.apache.ApacheVirtualHost, Map, TopologyActionContext)"); //$NON-NLS-1$

        // compute guid mapping
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // dependencyMap is scratch space for computeGuidResults and is not read again in this
        // method. The update map created next is shared by every nested persist call in this pass.
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        // specify update map-- attrs that were updated or set (need to track for primitive types)
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
            // guidMap holds one GuidResult per object the naming utility could identify. Later
            // steps read the top and master GUIDs for obj from this list.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            // Merging happens only when both reconciliation switches in props are on. Otherwise
            // duplicate masters are left as they are.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                List masterGuids = getGuidMasters(obj, guidMap);
                // More than one master GUID means obj matches several stored records, which are
                // consolidated into one before obj is persisted.
                if ((masterGuids != null) && (masterGuids.size() > 1)) {
                    // construct a list of master jdos
                    ArrayList<BaseJdo> masterJdos = new ArrayList<BaseJdo>();
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        // Inserting at index i keeps masterJdos in the same order as masterGuids.
                        // A GUID with no stored record yields a null entry, which the merge loop
                        // below skips.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    // merge transient master Jdos to a durable master Jdo
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    // When no durable record can be chosen, merging is skipped and the GUID list
                    // stays in its computed order.
                    if (durableJdo != null) {
                    // After removal, masterJdos holds only the records to be folded into the
                    // durable one.
                    masterJdos.remove(durableJdo);
                    // make sure the Jdo being merged into gets the Guid, which could cause a duplicate if it is not
                    // first in the list.
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    // The durable GUID is moved to the front of obj's GUID list. For example, [g2,
                    // g1] with durable g1 becomes [g1, g2]. If it was not in the list, remove does
                    // nothing and add still puts it first, so the list grows by one.
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);
                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        if (transientJdo != null) {
                            // Each remaining record's data is merged into the durable record, and
                            // the resulting changes are queued in updateMap.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }
            // Now that we've merged and have a durable master uid, associate the cluster of guids, so that when
            // we store the guids, they automatically have the same master uid.
            if (props.getTopomgrGuidAliasing()) {
                // Runs after the merge so the durable master is already first in the list when the
                // GUIDs are correlated.
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable t) {
            // Any failure in guid computation, merging or correlation is logged and reported as
            // a MissingKeyException, so nothing is persisted from a null or partial guidMap.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t); //$NON-NLS-1$
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));  //$NON-NLS-1$
        }
        // merge Jdos and update updateMap
        ApacheVirtualHostJdo jdo = (ApacheVirtualHostJdo) persistJdo(obj, guidMap, ctx, new HashSet(), updateMap,
                stknGuidMap);

        // The recursive persistJdo call just above queued this object and everything it reaches in
        // updateMap. Only here are those queued changes written to the store, so nothing is stored
        // if that recursion throws.
        updatePersistentStore(updateMap, ctx, stknGuidMap);
               
        // Update GUID alias info in database
        log_.debug("Updating GUIDs"); //$NON-NLS-1$
        if (props.getTopomgrGuidAliasing()) {
            // GUID alias rows are written over a raw JDBC connection taken from the Kodo
            // persistence manager. The finally block closes it even if updateGuids throws; a
            // failure to close is only logged.
            Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();

            try {
                updateGuids(guidMap, conn);
            } finally {
                try {
                    conn.close();
                } catch (Exception ex) {
                    log_.error("Unexpected error", ex); //$NON-NLS-1$
                }
            }
        }

        log_.debug("Updating GUIDs - done"); //$NON-NLS-1$

        log_
                .debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.web.apache.ApacheVirtualHost, Map, TopologyActionContext)"); //$NON-NLS-1$
        // Can be null when the final lookup in the recursive overload finds no
        // ApacheVirtualHostJdo for obj. That case is logged there, not reported here.
        return jdo;
    }

    /**
     * Load and copy ApacheVirtualHostJdo from the database given an ApacheVirtualHost object
     * @param obj ApacheVirtualHost
     * @param guidMap List
     * @param ctx TopologyActionContext
     * @param processedObjs Set
     * @param updateMap JdoUpdateMap
     * @param stknGuidMap Map
     * @return ApacheVirtualHostJdo
     * @throws AccessException ,MissingKeyException
     * @throws MissingKeyException
     */
    public static ApacheVirtualHostJdo persistJdo(ApacheVirtualHost obj, List guidMap, TopologyActionContext ctx,
            Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws java.rmi.AccessException,
            MissingKeyException, GuidExistsException {
        // Prioritization
        String attrPriosFromDb = null;

        // The parent is persisted before obj is looked up. This puts its record into updateMap or
        // the store before this object's own record is found or created. An unset parent is only
        // logged, while GuidExistsException from the parent stops the whole call.
        try {
            // persist all other relationships first
            if (obj.hasParent()) {
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        } catch (AttributeNotSetException ex) { // supress
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
        } catch (GuidExistsException ex) { // system problem
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
        }

        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // find jdo in database based on guid mapping
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        // The lookup checked pending records in updateMap before the database, so a record queued
        // earlier in this pass counts as existing.
        if (existingJdo == null) { // not found-- create new
            // create a new one with first guid in list-- master guid
            Guid masterGuid = getTopGuid(guidMap, obj);

            // Without a top GUID the new record would have no identity, so the object is rejected
            // with MissingKeyException.
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
                throw new MissingKeyException();
            }
            ApacheVirtualHostJdo jdo = new ApacheVirtualHostJdo(masterGuid, ctx);

            // Prioritization
            try {
                // stknGuidMap maps each source token to the record's GUID. Objects without a token
                // are collected under the "" key in a Set. For example, two tokenless objects with
                // GUIDs g1 and g2 leave "" mapped to {g1, g2}. The remove-then-put stores the same
                // Set again.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set) stknGuidMap.get("");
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

            // specify the update
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            // The new record was added to updateMap as a JdoNewUpdate before this copy. Lookups
            // made while copying attributes, such as findJdo scanning updateMap, therefore already
            // see it. attrPriosFromDb is still null for a new record, so no stored priorities
            // limit the writes.
            try {
                // setup the new one using the xml object
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        } else { // found existing jdo
            // The no-op entry puts the existing record into updateMap, so later findJdo scans in
            // the same pass find it there without querying again.
            JdoNoOpUpdate noOp = new JdoNoOpUpdate(existingJdo);
            updateMap.add(existingJdo, noOp);

            // Prioritization
            // Get the attrPrios from the database
            if (existingJdo != null && existingJdo.hasAttrPrios()) {
                // The stored attribute priorities are passed on to updateJdoByObj, where apc_
                // compares them with the incoming data source before each write.
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null) {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }

            try {
                if (obj.hasSourceToken()) {
                    // Same source-token bookkeeping as for a new record, but it uses the existing
                    // record's GUID.
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else {
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set) stknGuidMap.get("");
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

            // A soft-deleted record that is seen again is undeleted by a queued update, not by
            // changing the field directly.
            if (existingJdo.getDeleted()) {
                // force object undelete if necessary
                JdoPrimitiveUpdate deleteUpdate = new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false));
                updateMap.add(existingJdo, deleteUpdate);
            }

            // update priority conditionally
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                // Priority only moves to a smaller number. For example, an existing 5 with request
                // priority 3 becomes 3, while a request priority of 7 leaves it at 5.
                JdoPrimitiveUpdate priorityUpdate = new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx
                        .getRequestContext().getPriority()));
                updateMap.add(existingJdo, priorityUpdate);
            }

            // object found-- update runid conditionally
            if (ApacheVirtualHostJdo.class.isAssignableFrom(existingJdo.getClass())) {
                // update the database version of the object
                try {
                    ((com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheVirtualHostJdo) existingJdo)
                            .updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }

                // This branch covers a record of this class or a subclass, which is updated in
                // place. The run id changes only after the attribute updates are queued, and only
                // when it differs from the current request's run id.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    JdoPrimitiveUpdate runIdUpdate = new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx
                            .getRequestContext().getRunId()));
                    updateMap.add(existingJdo, runIdUpdate);
                }
            } else if (existingJdo.getClass().isAssignableFrom(ApacheVirtualHostJdo.class)) {
                // existing object is of a superclass: morph it into this class
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass()); //$NON-NLS-1$
                // This branch covers a record of a superclass, which is replaced by a record of
                // this class with the same GUID and primary key.
                ApacheVirtualHostJdo jdo = null;
                try {
                    // make jdo for this class. make pk same as the superclass.
                    jdo = new ApacheVirtualHostJdo(existingJdo.getGuid(), ctx);
                    // make pk same as existing object.
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    // The replacement is built from the existing GUID, so an unset GUID there
                    // makes the morph impossible and the call fails with MissingKeyException.
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                // copy super class version to this and specify update
                existingJdo.copyJdo(jdo, updateMap);
                // make the existing one a zombie and specify update
                morphJdo(existingJdo, jdo, updateMap);
                // The superclass fields were copied and the old record retired just above, in that
                // order, before obj's attributes are applied to the replacement. The replacement
                // therefore starts from the stored values and is then overwritten by obj's set
                // attributes.
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            } else { // unable to update-- class mismatch
                // This branch covers a record of an unrelated class. Only an error is logged and
                // nothing is queued. The lookup below then finds that record, and the failing cast
                // turns into GuidExistsException.
                try {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {
                            existingJdo.getGuid().toString(), "ApacheVirtualHostJdo", existingJdo.getClass().getName() }));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        ApacheVirtualHostJdo objToReturn = null;

        BaseJdo bjdo = null;
        try {
            // Looking the record up again makes the returned object the one now in updateMap: the
            // new record, the morphed replacement or the updated existing one.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (ApacheVirtualHostJdo) bjdo;
        } catch (java.lang.ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            // identify the problem
            try {
                // If the found record's GUID cannot be read, AttributeNotSetException is logged
                // and the method returns null. Otherwise GuidExistsException is thrown, naming the
                // GUID of the record found before the update.
                bjdo.getGuid();

                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }

        // this jdo should be in the database or in the updateMap
        if ((objToReturn == null) || !(objToReturn instanceof ApacheVirtualHostJdo)) {

            // Called only for its logging: the test lookups report each key mismatch. Its result
            // is discarded, and the method still returns null.
            findJdoTest(obj, ctx, updateMap);

            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
                    new Object[] { "ApacheVirtualHostJdo" }));
        }

        return objToReturn;
    }

    /**
     * Load and copy ApacheVirtualHostJdo from the database given a ApacheVirtualHost object.
     * @param obj ApacheVirtualHost
     * @param ctx TopologyActionContext
     * @param stknGuidMap Map
     * @return ApacheVirtualHostJdo
     * @throws AccessException ,MissingKeyException,GuidExistsException
     */
    public static ApacheVirtualHostJdo persistJdo3(ApacheVirtualHost obj, TopologyActionContext ctx, Map stknGuidMap)
            throws java.rmi.AccessException, MissingKeyException, GuidExistsException {
        log_
                .debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.web.apache.ApacheVirtualHost, TopologyActionContext, Map"); //$NON-NLS-1$
        ApacheVirtualHostJdo returnValue = null;
        // Forwards to the Map overload with the arguments reordered, so both entry points follow
        // the same persistence path.
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_
                .debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.web.apache.ApacheVirtualHost, TopologyActionContext, Map"); //$NON-NLS-1$
        return returnValue;
    }

    /**
     * Load a ApacheVirtualHostJdo object from the database using the GUID of the given object
     * @param obj ApacheVirtualHost
     * @param ctx TopologyActionContext
     * @return BaseJdo
     */
    public static BaseJdo getJdoByGuid(ApacheVirtualHost obj, TopologyActionContext ctx) {
        try {
            // Returns null, instead of throwing, when obj carries no GUID or its GUID cannot be
            // read.
            if (obj.hasGuid() && (obj.getGuid() != null)) {
                return getJdoByGuid(obj.getGuid(), ctx);
            } else {
                return null;
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    /**
     * Find a existing jdo object.
     * @param obj ApacheVirtualHost
     * @param ctx TopologyActionContext
     * @param updateMap JdoUpdateMap
     * @return ApacheVirtualHostJdo
     * @throws MissingKeyException
     */
    public static BaseJdo getJdo(ApacheVirtualHost obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        // Computes the GUIDs afresh instead of taking a guidMap, so it can be called outside a
        // persistJdo pass. A failure in that computation or in the lookup returns null rather than
        // throwing.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable t) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t); //$NON-NLS-1$
            return null;
        }
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            // This separates two cases. An object with no top GUID at all cannot be identified and
            // throws MissingKeyException, while an object with a top GUID but no master GUID has
            // no stored record, so null is returned.
            if (getTopGuid(guidMap, obj) == null) {
                throw new MissingKeyException();
            } else {
                return null;
            }
        }
        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable t) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t); //$NON-NLS-1$
            return null;
        }
    }

    /**
     * Find a existing jdo object.
     * @param obj ApacheVirtualHost
     * @param guidMap List
     * @param ctx TopologyActionContext
     * @param updateMap JdoUpdateMap
     * @return ApacheVirtualHostJdo
     * @throws MissingKeyException
     */
    public static BaseJdo findJdo(ApacheVirtualHost obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        // The lookup has two stages. Records queued in updateMap are matched by top GUID first,
        // then the stored record is fetched by master GUID. The top GUID is the one persistJdo
        // gives new records, so a record created earlier in the same pass is found here.
        com.seldelor.platform.model.Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid); //$NON-NLS-1$ //$NON-NLS-2$

        // if in update_map_, use this one
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            try {
                // The GUID is compared by equality. A pending record whose GUID is unset is logged
                // and skipped, not treated as a match.
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            return null;
        } else {
            return getJdoByGuidInternal(masterGuid, ctx);
        }
    }

    /**
     * Find a existing jdo object.
     * @param obj ApacheVirtualHost
     * @param ctx TopologyActionContext
     * @param updateMap JdoUpdateMap
     * @return ApacheVirtualHostJdo
     * @throws MissingKeyException
     */
    public static BaseJdo findJdo(ApacheVirtualHost obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        // Looks for a record of this class first, then falls back to the superclass search.
        // MissingKeyException is thrown only when both searches raised it. If only the superclass
        // search raised it, the result is null; if only the subclass search raised it, the
        // superclass result is returned.
        boolean missingKey = false;
        // this code is more complicated than usual.
        // we will look down the chain of superclasses for a match, starting from the subclass.
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } catch (MissingKeyException mkex) {
            missingKey = true; // remember that we got a missing key exception.
        }
        try {
            return WebVirtualHostJdo.findJdo(obj, ctx, updateMap);
        } catch (MissingKeyException mkex) {
            if (missingKey) {
                throw new MissingKeyException("com.seldelor.platform.model.topology.app.web.apache.ApacheVirtualHost"); //$NON-NLS-1$
            } else {
                return null; // there wasn't a missing key.
            }
        }
    }

    /**
     * Find a existing jdo object.
     * @param obj ApacheVirtualHost
     * @param ctx TopologyActionContext
     * @param updateMap JdoUpdateMap
     * @return ApacheVirtualHostJdo
     * @throws MissingKeyException
     */
    public static BaseJdo findSpecificJdo(ApacheVirtualHost obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        // The keys are computed once and matched against every pending ApacheVirtualHostJdo in
        // updateMap using sameJdo. If none matches, a GUID lookup follows. The finally block
        // empties the key map, which holds references to resolved records, on every exit path.
        Map objKeys = null;
        try {
            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo) iter.next();
                if (j instanceof ApacheVirtualHostJdo) {
                    if (((ApacheVirtualHostJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
                        return j;
                    }
                }
            }
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            } else {
                return null;
            }
        } finally {
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    /**
     * Find a existing jdo object.
     * @param obj ApacheVirtualHost
     * @param ctx TopologyActionContext
     * @param updateMap JdoUpdateMap
     * @return ApacheVirtualHostJdo
     * @throws MissingKeyException
     */
    public static BaseJdo findJdoTest(ApacheVirtualHost obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        // Same order as findJdo, but without the MissingKeyException bookkeeping. persistJdo uses
        // it for diagnostics when its final lookup fails.
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        } else {
            return WebVirtualHostJdo.findJdoTest(obj, ctx, updateMap);
        }
    }

    /**
     * Find a existing jdo object.
     * @param obj ApacheVirtualHost
     * @param ctx TopologyActionContext
     * @param updateMap JdoUpdateMap
     * @return ApacheVirtualHostJdo
     * @throws MissingKeyException
     */
    public static BaseJdo findSpecificJdoTest(ApacheVirtualHost obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        // Unlike findSpecificJdo, each pending record is compared with sameJdoTest, which logs
        // every key that does not match.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {

            BaseJdo j = (BaseJdo) iter.next();
            if (j instanceof ApacheVirtualHost) {
                if (((ApacheVirtualHostJdo) j).sameJdoTest(obj, ctx, updateMap)) {
                    return j;
                }
            }
        }
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        } else {
            return null;
        }
    }

    /**
     * Get object keys from XML object and local jdo.
     * @param obj ApacheVirtualHost
     * @param ctx TopologyActionContext
     * @param updateMap JdoUpdateMap
     * @return Map
     */
    public static Map getJdoKeys(ApacheVirtualHost obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // Collects up to four identity keys: serverName and managedSystemName purified to the 192
        // limit, and primarySAP and the parent resolved to their stored records. A key whose
        // attribute is unset, or whose record lookup fails, is left out. sameJdo treats a missing
        // key as a mismatch.
        Map keys = new HashMap(13);
        try {
            if (obj.hasServerName()) {
                keys.put("serverName", purifyString(obj.getServerName(), 192)); //$NON-NLS-1$
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_
                    .error(TopomgrLocalizedMessages
                            .getFormattedString("Jdo.E.9", new Object[] {
                                    "com.seldelor.platform.model.topology.app.web.apache.ApacheVirtualHost",
                                    "serverName" }), new Exception());
        }
        try {
            if (obj.hasPrimarySAP()) {
                // The bind address is stored as its resolved record, so sameJdo compares records
                // rather than model objects.
                keys
                        .put("primarySAP", BindAddressJdo.findJdo(obj.getPrimarySAP(), ctx, updateMap)); //$NON-NLS-1$
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_
                    .error(TopomgrLocalizedMessages
                            .getFormattedString("Jdo.E.9", new Object[] {
                                    "com.seldelor.platform.model.topology.app.web.apache.ApacheVirtualHost",
                                    "primarySAP" }), new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex); //$NON-NLS-1$
        }
        try {
            if (obj.hasParent()) {
                // Stored under "parentWebVirtualHost", the name sameJdo reads, and resolved
                // through WebContainerJdo.findJdo.
                keys
                        .put("parentWebVirtualHost", com.seldelor.topomgr.jdo.topology.app.web.WebContainerJdo.findJdo(obj.getParent(), ctx, updateMap)); //$NON-NLS-1$
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[] { "com.seldelor.platform.model.topology.app.web.apache.ApacheVirtualHost", "parent" }),
                    new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex); //$NON-NLS-1$
        }
        try {

            if (obj.hasManagedSystemName()) {
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192)); //$NON-NLS-1$
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_
                    .error(TopomgrLocalizedMessages
                            .getFormattedString("Jdo.E.9", new Object[] {
                                    "com.seldelor.platform.model.topology.app.web.apache.ApacheVirtualHost",
                                    "managedSystemName" }), new Exception());
        }
        return keys;
    }

    /**
     * Is this jdo same as passed parameters?
     * @param obj ApacheVirtualHost
     * @param objKeys Map
     * @param ctx TopologyActionContext
     * @param updateMap JdoUpdateMap
     * @return boolean
     */
    public boolean sameJdo(ApacheVirtualHost obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // Matches by either of two rules. Rule A needs serverName, primarySAP and parent all
        // equal; rule B needs managedSystemName equal. For example, equal server names with a
        // missing primarySAP key fail rule A, but equal managed system names still return true.
        // Each value comes from findLatestValue, so a change pending in updateMap counts over the
        // stored field.
        boolean notSame = false;

        if (!notSame) {
            if (objKeys.get("serverName") != null) {
                String objVal = (String) objKeys.get("serverName"); //$NON-NLS-1$
                // A missing key or a different value sets notSame, and the later checks in rule A
                // are then skipped.
                String jdoVal = (String) findLatestValue(this, "serverName", jdoGetserverName_(this), updateMap); //$NON-NLS-1$

                if (stringCompare(objVal, jdoVal) == false) {
                    notSame = true;

                }
            } else {
                notSame = true;
            }
        }
        if (!notSame) {
            if (objKeys.get("primarySAP") != null) {
                BaseJdo objVal = (BaseJdo) objKeys.get("primarySAP"); //$NON-NLS-1$
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "primarySAP", jdoGetprimarySAP_(this), updateMap); //$NON-NLS-1$

                if (jdoCompare(objVal, jdoVal) == false) {
                    notSame = true;

                }
            } else {
                notSame = true;
            }
        }
        if (!notSame) {
            if (objKeys.get("parentWebVirtualHost") != null) {
                BaseJdo objVal = (BaseJdo) objKeys.get("parentWebVirtualHost"); //$NON-NLS-1$
                // The pending-update lookup uses the attribute name "parent", while the key map
                // stores it as "parentWebVirtualHost".
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentWebVirtualHost_(this), updateMap); //$NON-NLS-1$

                if (jdoCompare(objVal, jdoVal) == false) {
                    notSame = true;

                }
            } else {
                notSame = true;
            }
        }
        // Rule A decides here. If all three keys matched, the method returns true; otherwise
        // notSame is reset so that rule B is judged on its own.
        if (notSame) notSame = false;
        else return true;
        if (!notSame) {
            if (objKeys.get("managedSystemName") != null) {
                String objVal = (String) objKeys.get("managedSystemName"); //$NON-NLS-1$
                String jdoVal = (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this),
                        updateMap);

                if (stringCompare(objVal, jdoVal) == false) {
                    notSame = true;

                }
            } else {
                notSame = true;
            }
        }
        // After the reset the same test applies to rule B. An equal managed system name returns
        // true, and any other case reaches return false.
        if (notSame) notSame = false;
        else return true;
        return false;
    }

    /**
     * Is this jdo same as passed parameters?
     * @param obj ApacheVirtualHost
     * @param ctx TopologyActionContext
     * @param updateMap JdoUpdateMap
     * @return boolean
     * @throws MissingKeyException
     */
    public boolean sameJdoTest(ApacheVirtualHost obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        // Applies the same two rules as sameJdo but reads obj directly. In rule A an attribute obj
        // lacks is skipped rather than counted against the match, while an
        // AttributeNotSetException counts as a mismatch. Every mismatch is logged with both values
        // and a stack trace, which is what findJdoTest uses it for.
        boolean notSame = false;

        if (!notSame) {
            try {
                if (obj.hasServerName()) {
                    String objVal = purifyString(obj.getServerName(), 192);
                    String jdoVal = (String) findLatestValue(this, "serverName", jdoGetserverName_(this), updateMap);

                    if (stringCompare(objVal, jdoVal) == false) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {
                                "com.seldelor.platform.model.topology.app.web.apache.ApacheVirtualHost", jdoVal,
                                objVal }), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
                        "com.seldelor.platform.model.topology.app.web.apache.ApacheVirtualHost", "serverName" }),
                        new Exception());
                notSame = true;
            }
        }
        try {
            // The bind address is resolved through BindAddressJdo.findJdo with the same update
            // map, so a record pending in this pass can match.
            if (!notSame && obj.hasPrimarySAP()) {
                BaseJdo objVal = BindAddressJdo.findJdo(obj
                        .getPrimarySAP(), ctx, updateMap); //$NON-NLS-1$
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "primarySAP", jdoGetprimarySAP_(this), updateMap);

                if (jdoCompare(objVal, jdoVal) == false) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {
                            "com.seldelor.platform.model.topology.app.web.apache.ApacheVirtualHost", jdoVal, objVal }),
                            new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
                    "com.seldelor.platform.model.topology.app.web.apache.ApacheVirtualHost", "primarySAP" }),
                    new Exception());
            notSame = true;
        }
        try {
            if (!notSame && obj.hasParent()) {
                BaseJdo objVal = com.seldelor.topomgr.jdo.topology.app.web.WebContainerJdo.findJdo(obj.getParent(),
                        ctx, updateMap); //$NON-NLS-1$
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentWebVirtualHost_(this), updateMap);

                if (jdoCompare(objVal, jdoVal) == false) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {
                            "com.seldelor.platform.model.topology.app.web.apache.ApacheVirtualHost", jdoVal, objVal }),
                            new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
                    "com.seldelor.platform.model.topology.app.web.apache.ApacheVirtualHost", "parent" }),
                    new Exception());
            notSame = true;
        }
        // As in sameJdo, a full rule A match returns true here; otherwise notSame is reset and
        // rule B is tried.
        if (notSame) notSame = false;
        else return true;
        if (!notSame) {
            try {

                if (obj.hasManagedSystemName()) {
                    String objVal = purifyString(obj.getManagedSystemName(), 192);
                    String jdoVal = (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this),
                            updateMap);

                    if (stringCompare(objVal, jdoVal) == false) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {
                                "com.seldelor.platform.model.topology.app.web.apache.ApacheVirtualHost", jdoVal,
                                objVal }), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
                        "com.seldelor.platform.model.topology.app.web.apache.ApacheVirtualHost",
                        "managedSystemName" }), new Exception());
                notSame = true;
            }
        }
        if (notSame) notSame = false;
        else return true;
        return false;
    }

    /**
     * Is ApacheVirtualHostJdo same as passed jdo
     * @param obj ApacheVirtualHostJdo
     * @return boolean
     */
    public boolean similarJdo(ApacheVirtualHostJdo obj) {
        // Compares two records directly, without consulting an update map. Rule A needs equal
        // server names and similar bind address records, the latter judged by
        // BindAddressJdo.similarJdo; rule B needs equal managed system names. A value missing on
        // either side counts as dissimilar.
        if (obj == null) return false;
        boolean notSimilar = false;

        if (!notSimilar) {
            if ((jdoGetserverName_(this) != null) && (jdoGetserverName_(obj) != null)) {
                if (!jdoGetserverName_(this).equals(jdoGetserverName_(obj))) {
                    notSimilar = true;

                }
            } else {
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            if ((jdoGetprimarySAP_(this) != null) && (jdoGetprimarySAP_(obj) != null)) {
                if (!jdoGetprimarySAP_(this).similarJdo(jdoGetprimarySAP_(obj))) {
                    notSimilar = true;

                }
            } else {
                notSimilar = true;
            }
        }
        // Returns true once rule A holds; otherwise the flag is reset and the managed system names
        // are compared.
        if (notSimilar) notSimilar = false;
        else return true;
        if (!notSimilar) {
            if ((jdoGetmanagedSystemName_(this) != null) && (jdoGetmanagedSystemName_(obj) != null)) {
                if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) {
                    notSimilar = true;

                }
            } else {
                notSimilar = true;
            }
        }
        if (notSimilar) notSimilar = false;
        else return true;
        return false;
    }

    /**
     * Update a existing jdo object given  XML object. Attributes are either added to the update_map_ or set on the jdo.
     * @param obj ApacheVirtualHost
     * @param guidMap List
     * @param ctx TopologyActionContext
     * @param processedObjs Set
     * @param updateMap JdoUpdateMap
     * @param stknGuidMap Map
     * @param attrPriosFromDb String
     * @throws MissingKeyException
     */
    public void updateJdoByObj(ApacheVirtualHost obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
            JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException,
            GuidExistsException {
        // Prioritization
        // Add the class name to the updateMap
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        // This class's name is added to the update map's class-name list before the processedObjs
        // check, so it is added even when the method returns early. The list is what
        // checkPrioritization receives for every attribute below.
        ArrayList classNames = updateMap.getClassNames();
        classNames.add(OBJECT_CLASS_NAME);
        Guid mssGuid = ctx.getMssGuid();
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();

        // Without apc_, incomingDataSourceId stays -99999 and the stored-priority map stays empty.
        // Every prioritization check below is then skipped and every set attribute is written.
        if (apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // An object already in processedObjs is left alone, and no update entries are added for
        // it.
        if (processedObjs.contains(obj)) return;

        String bidiFormat;
        boolean bidiTransform;

        try {

            // BiDi transformation
            bidiFormat = null;
            // The BiDi format is resolved in this order: the stored record's format, then the
            // object's own flag, then the request context. endLookup records that the object's
            // flag settled the question, so the context is not consulted.
            boolean endLookup = false;
            bidiTransform = true;

            // From the DB
            if (this.hasBidiFormat()) bidiFormat = this.getBidiFormat();

            // From the input object

            if (obj.hasBidiFlag()) {
                // A flag of 2 uses the object's own format, 1 uses automatic detection, and 3 or 4
                // turn the transformation off. Either of the first two applies only when the
                // stored record has no format. Any other value, or no flag, leaves the decision to
                // the context.
                int bidiFlag = obj.getBidiFlag();
                if (bidiFlag == 2) {
                    endLookup = true;
                    if (bidiFormat == null) {
                        if (obj.hasBidiFormat()) bidiFormat = obj.getBidiFormat();
                    }
                } else if (bidiFlag == 1) {
                    // A format found here does not override one already read from the stored
                    // record.
                    endLookup = true;
                    if (bidiFormat == null) {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else {
                    // These two values are the only way the object's flag can switch normalization
                    // off for the string attributes below.
                    if ((bidiFlag == 3) || (bidiFlag == 4)) {
                        endLookup = true;
                        bidiTransform = false;
                    }
                }
            }

            // From the Context
            if (!endLookup) {
                // With no context format, normalization is off. Otherwise the context format fills
                // bidiFormat only if nothing earlier set it. For example, no stored format, no
                // flag and a context format X give format X with normalization on.
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) bidiTransform = false;
                else if (bidiFormat == null) bidiFormat = ctxBidiFormat;
            }

            // Finalize values
            if ((bidiFormat != null) && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                // The resolved format is written back into the incoming object, replaced by null
                // when it fails verification. The caller's obj is therefore changed by this
                // method.
                obj.setBidiFormat(bidiFormat);
            } else {
                obj.setBidiFormat(null);
            }

            // Update to the DB

            // update all inherited properties
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // The inherited attributes are queued by the superclass first, with the same maps,
            // before this class's own fields.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

            try {
                // Each string attribute goes through the same steps: purify to the 192 limit,
                // normalize when bidiTransform is on, pass the prioritization check, and queue a
                // JdoPrimitiveUpdate. The attribute is then recorded in attrsThatWereSet under its
                // lower-cased name with the incoming data source id. An unset attribute queues
                // nothing, so the stored value is kept.
                if (obj.hasUser()) {

                    String strVal = purifyString(obj.getUser(), 192); //$NON-NLS-1$
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of user");
                        // Normalization is keyed by attribute name and this class's model name,
                        // and uses the resolved format, which may be null.
                        strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler
                                .BiDiNormalization(strVal, "user", getClassName(), bidiFormat);
                    }

                    // Prioritization
                    boolean shouldWrite = true;
                    // checkPrioritization compares the incoming data source with the one recorded
                    // for this attribute in the stored priorities. A false result keeps the stored
                    // value.
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "user");
                    }

                    if (shouldWrite) {
                        // The update is only queued; the field itself keeps its old value until
                        // updatePersistentStore applies the map.
                        JdoPrimitiveUpdate userUpdate = new JdoPrimitiveUpdate(this, "user", strVal); //$NON-NLS-1$
                        updateMap.add(this, userUpdate);

                        // Prioritization
                        String tmp = "user"; //$NON-NLS-1$
                        // Lower-casing gives the key "user". For camel-case names such as
                        // serverAdmin the key becomes "serveradmin", not the attribute name as
                        // written.
                        tmp = tmp.toLowerCase();

                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }

                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
            }
            try {
                // Same purify, normalize, prioritize and queue sequence as for user, applied to
                // group.
                if (obj.hasGroup()) {

                    String strVal = purifyString(obj.getGroup(), 192); //$NON-NLS-1$
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of group");
                        strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler
                                .BiDiNormalization(strVal, "group", getClassName(), bidiFormat);
                    }

                    // Prioritization
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "group");
                    }

                    if (shouldWrite) {
                        JdoPrimitiveUpdate groupUpdate = new JdoPrimitiveUpdate(this, "group", strVal); //$NON-NLS-1$
                        updateMap.add(this, groupUpdate);

                        // Prioritization
                        String tmp = "group"; //$NON-NLS-1$
                        tmp = tmp.toLowerCase();

                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }

                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
            }
            try {
                // Same sequence as for user. Its attrsThatWereSet key becomes "serveradmin".
                if (obj.hasServerAdmin()) {

                    String strVal = purifyString(obj.getServerAdmin(), 192); //$NON-NLS-1$
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of serverAdmin");
                        strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler
                                .BiDiNormalization(strVal, "serverAdmin", getClassName(), bidiFormat);
                    }

                    // Prioritization
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "serverAdmin");
                    }

                    if (shouldWrite) {
                        JdoPrimitiveUpdate serverAdminUpdate = new JdoPrimitiveUpdate(this, "serverAdmin", strVal); //$NON-NLS-1$
                        updateMap.add(this, serverAdminUpdate);

                        // Prioritization
                        String tmp = "serverAdmin"; //$NON-NLS-1$
                        tmp = tmp.toLowerCase();

                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }

                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
            }
            try {
                // Same sequence as for user. Its attrsThatWereSet key becomes "accessconfig".
                if (obj.hasAccessConfig()) {

                    String strVal = purifyString(obj.getAccessConfig(), 192); //$NON-NLS-1$
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of accessConfig");
                        strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler
                                .BiDiNormalization(strVal, "accessConfig", getClassName(), bidiFormat);
                    }

                    // Prioritization
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "accessConfig");
                    }

                    if (shouldWrite) {
                        JdoPrimitiveUpdate accessConfigUpdate = new JdoPrimitiveUpdate(this, "accessConfig", strVal); //$NON-NLS-1$
                        updateMap.add(this, accessConfigUpdate);

                        // Prioritization
                        String tmp = "accessConfig"; //$NON-NLS-1$
                        tmp = tmp.toLowerCase();

                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }

                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
            }
            try {
                // Same sequence as for user, applied to logLevel; the key recorded is "loglevel".
                if (obj.hasLogLevel()) {

                    String strVal = purifyString(obj.getLogLevel(), 192); //$NON-NLS-1$
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of logLevel");
                        strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler
                                .BiDiNormalization(strVal, "logLevel", getClassName(), bidiFormat);
                    }

                    // Prioritization
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "logLevel");
                    }

                    if (shouldWrite) {
                        JdoPrimitiveUpdate logLevelUpdate = new JdoPrimitiveUpdate(this, "logLevel", strVal); //$NON-NLS-1$
                        updateMap.add(this, logLevelUpdate);

                        // Prioritization
                        String tmp = "logLevel"; //$NON-NLS-1$
                        tmp = tmp.toLowerCase();

                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }

                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
            }
            try {
                // Same sequence as for user, applied to errorLog; the key recorded is "errorlog".
                if (obj.hasErrorLog()) {

                    String strVal = purifyString(obj.getErrorLog(), 192); //$NON-NLS-1$
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of errorLog");
                        strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler
                                .BiDiNormalization(strVal, "errorLog", getClassName(), bidiFormat);
                    }

                    // Prioritization
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "errorLog");
                    }

                    if (shouldWrite) {
                        JdoPrimitiveUpdate errorLogUpdate = new JdoPrimitiveUpdate(this, "errorLog", strVal); //$NON-NLS-1$
                        updateMap.add(this, errorLogUpdate);

                        // Prioritization
                        String tmp = "errorLog"; //$NON-NLS-1$
                        tmp = tmp.toLowerCase();

                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }

                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
            }
            try {
                // Integer attributes skip purification and BiDi normalization; only the
                // prioritization check decides whether they are written.
                if (obj.hasRLimitMEM()) {
                    // Prioritization
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "RLimitMEM");
                    }

                    if (shouldWrite) {
                        // The int from obj is boxed again for the update, so a stored zero and an
                        // unset attribute stay distinct: an unset attribute never reaches this
                        // line.
                        JdoPrimitiveUpdate RLimitMEMUpdate = new JdoPrimitiveUpdate(this, "RLimitMEM", new Integer(obj
                                .getRLimitMEM()));
                        updateMap.add(this, RLimitMEMUpdate);

                        // Prioritization
                        String tmp = "RLimitMEM"; //$NON-NLS-1$
                        tmp = tmp.toLowerCase();

                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }

                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
            }
            try {
                // Same prioritize-and-queue sequence as RLimitMEM; the key recorded is
                // "rlimitnproc".
                if (obj.hasRLimitNPROC()) {
                    // Prioritization
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "RLimitNPROC");
                    }

                    if (shouldWrite) {
                        JdoPrimitiveUpdate RLimitNPROCUpdate = new JdoPrimitiveUpdate(this, "RLimitNPROC", new Integer(
                                obj.getRLimitNPROC()));
                        updateMap.add(this, RLimitNPROCUpdate);

                        // Prioritization
                        String tmp = "RLimitNPROC"; //$NON-NLS-1$
                        tmp = tmp.toLowerCase();

                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }

                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
            }
            try {
                // Same prioritize-and-queue sequence as RLimitMEM; the key recorded is
                // "rlimitcpu".
                if (obj.hasRLimitCPU()) {
                    // Prioritization
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "RLimitCPU");
                    }

                    if (shouldWrite) {
                        JdoPrimitiveUpdate RLimitCPUUpdate = new JdoPrimitiveUpdate(this, "RLimitCPU", new Integer(obj
                                .getRLimitCPU()));
                        updateMap.add(this, RLimitCPUUpdate);

                        // Prioritization
                        String tmp = "RLimitCPU"; //$NON-NLS-1$
                        tmp = tmp.toLowerCase();

                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }

                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
            }
            try {
                // Before the SSL settings object is persisted, its parent is pointed at obj if it
                // has none. If reading that parent throws AttributeNotSetException, the parent is
                // set anyway in the handler.
                if (obj.hasSslSettings()) { // make sure the XML object's parent includes me
                    if (obj.getSslSettings() != null) {
                        try {
                            if (!obj.getSslSettings().hasParent() || (obj.getSslSettings().getParent() == null)) {
                                obj.getSslSettings().setParent(obj);
                            }
                        } catch (AttributeNotSetException ex) {
                            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
                            // create a parent for it.
                            obj.getSslSettings().setParent(obj);
                        }
                    }

                    BaseJdo bj = null;
                    try {
                        // The contained settings are persisted, or found, before the
                        // prioritization check. The child record is therefore queued even when the
                        // link from this record is later rejected.
                        bj = (ApacheSSLSettingsJdo) persistOther(obj.getSslSettings(), guidMap, ctx, processedObjs,
                                updateMap, stknGuidMap);
                    } catch (GuidExistsException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                    }

                    // Prioritization
                    boolean shouldWrite = true;
                    // Prioritization decides only whether the link to the child is recorded, not
                    // whether the child itself is stored.
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "sslSettings");
                    }

                    if (shouldWrite) {
                        // Queues a link from this record to the child record under the Contains
                        // relation class, instead of a plain value write.
                        JdoObjectUpdate sslSettingsUpdate = new JdoObjectUpdate(this, "sslSettings", bj, true, //$NON-NLS-1$
                                com.seldelor.platform.model.topology.relation.Contains.class, false);
                        updateMap.add(this, sslSettingsUpdate);

                        // Prioritization
                        String tmp = "sslSettings"; //$NON-NLS-1$
                        tmp = tmp.toLowerCase();

                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
            }
            try {
                // Same prioritize-and-queue sequence as the other integer attributes; the key
                // recorded is "limitrequestbody".
                if (obj.hasLimitRequestBody()) {
                    // Prioritization
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "limitRequestBody");
                    }

                    if (shouldWrite) {
                        JdoPrimitiveUpdate limitRequestBodyUpdate = new JdoPrimitiveUpdate(this, "limitRequestBody", //$NON-NLS-1$
                                new Integer(obj.getLimitRequestBody()));
                        updateMap.add(this, limitRequestBodyUpdate);

                        // Prioritization
                        String tmp = "limitRequestBody"; //$NON-NLS-1$
                        tmp = tmp.toLowerCase();

                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }

                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
            }
            try {
                // Same purify, normalize, prioritize and queue sequence as for user; the key
                // recorded is "resourceconfig".
                if (obj.hasResourceConfig()) {

                    String strVal = purifyString(obj.getResourceConfig(), 192); //$NON-NLS-1$
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of resourceConfig");
                        strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler
                                .BiDiNormalization(strVal, "resourceConfig", getClassName(), bidiFormat);
                    }

                    // Prioritization
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "resourceConfig");
                    }

                    if (shouldWrite) {
                        JdoPrimitiveUpdate resourceConfigUpdate = new JdoPrimitiveUpdate(this, "resourceConfig", strVal); //$NON-NLS-1$
                        updateMap.add(this, resourceConfigUpdate);

                        // Prioritization
                        String tmp = "resourceConfig"; //$NON-NLS-1$
                        tmp = tmp.toLowerCase();

                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }

                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
            }
            try {
                // Same purify, normalize, prioritize and queue sequence as for user; the key
                // recorded is "serverpath".
                if (obj.hasServerPath()) {

                    String strVal = purifyString(obj.getServerPath(), 192); //$NON-NLS-1$
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of serverPath");
                        strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler
                                .BiDiNormalization(strVal, "serverPath", getClassName(), bidiFormat);
                    }

                    // Prioritization
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "serverPath");
                    }

                    if (shouldWrite) {
                        JdoPrimitiveUpdate serverPathUpdate = new JdoPrimitiveUpdate(this, "serverPath", strVal); //$NON-NLS-1$
                        updateMap.add(this, serverPathUpdate);

                        // Prioritization
                        String tmp = "serverPath"; //$NON-NLS-1$
                        tmp = tmp.toLowerCase();

                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }

                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
            }

        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex); //$NON-NLS-1$
            // MissingKeyException and GuidExistsException are rethrown as they are. Any other
            // exception, such as a runtime failure in normalization, becomes a
            // MissingKeyException. Updates queued before the failure stay in updateMap.
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException) ex;
            } else if (ex instanceof GuidExistsException) {
                throw (GuidExistsException) ex;
            } else {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3")); //$NON-NLS-1$
            }
        }
    }

    /**
     * Copy all attributes to another jdo object
     * @param copyToJdo BaseJdo
     * @param updateMap JdoUpdateMap
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // The superclass fields are copied first, even when the target turns out to be of another
        // class. The type check then only stops the copying of this class's own fields.
        super.copyJdo(copyToJdo, updateMap);
        if (!(copyToJdo instanceof ApacheVirtualHostJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11")); //$NON-NLS-1$
            return;
        }
        ApacheVirtualHostJdo jdo = (ApacheVirtualHostJdo) copyToJdo;

        try {
            // Only non-null values are copied, so a field unset here leaves the target's value
            // alone. The copy is written straight to the target's fields, while only the SSL
            // parent change goes through updateMap.
            if (jdoGetuser_(this) != null) jdoSetuser_(jdo, jdoGetuser_(this));
            if (jdoGetgroup_(this) != null) jdoSetgroup_(jdo, jdoGetgroup_(this));
            if (jdoGetserverAdmin_(this) != null) jdoSetserverAdmin_(jdo, jdoGetserverAdmin_(this));
            if (jdoGetaccessConfig_(this) != null) jdoSetaccessConfig_(jdo, jdoGetaccessConfig_(this));
            if (jdoGetlogLevel_(this) != null) jdoSetlogLevel_(jdo, jdoGetlogLevel_(this));
            if (jdoGeterrorLog_(this) != null) jdoSeterrorLog_(jdo, jdoGeterrorLog_(this));
            if (jdoGetRLimitMEM_(this) != null) jdoSetRLimitMEM_(jdo, jdoGetRLimitMEM_(this));
            if (jdoGetRLimitNPROC_(this) != null) jdoSetRLimitNPROC_(jdo, jdoGetRLimitNPROC_(this));
            if (jdoGetRLimitCPU_(this) != null) jdoSetRLimitCPU_(jdo, jdoGetRLimitCPU_(this));
            if (jdoGetsslSettings_(this) != null) {
                // The target shares the same SSL settings record rather than a copy, and the
                // parent update queued next points that record at the target.
                jdoSetsslSettings_(jdo, jdoGetsslSettings_(this));
                // don't forget to set the parent
                if (jdoGetsslSettings_(this) != null) {
                    // Queued instead of applied, so the child's parent changes when the update map
                    // is written, together with the morph that uses this copy.
                    JdoParentUpdate update = new JdoParentUpdate(jdoGetsslSettings_(jdo), "parent", jdo, null, false);
                    updateMap.add(jdoGetsslSettings_(jdo), update);
                }
            }
            if (jdoGetlimitRequestBody_(this) != null) jdoSetlimitRequestBody_(jdo, jdoGetlimitRequestBody_(this));
            if (jdoGetresourceConfig_(this) != null) jdoSetresourceConfig_(jdo, jdoGetresourceConfig_(this));
            if (jdoGetserverPath_(this) != null) jdoSetserverPath_(jdo, jdoGetserverPath_(this));

        } catch (Exception ex) {
            // An exception part way through is logged. Fields copied before it stay copied, and
            // the method returns normally.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex); //$NON-NLS-1$
        }
    }

    /**
     * Remove a jdo from the database
     * @param ctx Topology parser context
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
        // first remove my base classes
        super.removeJdoRefs(ctx);

        // After the inherited references are removed, the contained SSL settings record is removed
        // too, since this record owns it.
        removeOther(jdoGetsslSettings_(this), ctx);
    }

    /**
     * Remove a jdo from the database.
     * @param ctx Topology parser context
     * @param removedGuidSet Set containing all removed guid's.
     * @throws AttributeNotSet exception if guid is not set.
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        // first delete my base classes
        super.removeJdoRefs(ctx, removedGuidSet);

        // Same as the one-argument form, but removedGuidSet is passed along so the removed GUIDs
        // are collected.
        removeOther(jdoGetsslSettings_(this), ctx, removedGuidSet);

    }

    /**
     * Delete a jdo from the database
     * @param ctx Topology parser context
     */
    public void deleteJdoRefs(TopologyActionContext ctx) {
        // first delete my base classes
        super.deleteJdoRefs(ctx);

        // Deletes the contained SSL settings after the inherited references, mirroring
        // removeJdoRefs.
        deleteOther(jdoGetsslSettings_(this), ctx);
    }

    /**
     * Delete a jdo from the database.
     * @param ctx Topology parser context
     * @param removedGuidSet Set containing all removed guid's.
     * @throws AttributeNotSet exception if guid is not set.
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        // first delete my base classes
        super.deleteJdoRefs(ctx, removedGuidSet);

        // removedGuidSet is shared with the superclass call and the SSL child, so it gathers GUIDs
        // from both.
        deleteOther(jdoGetsslSettings_(this), ctx, removedGuidSet);
    }

    /**
     * Restore a once deleted jdo from the database
     * @param ctx Topology parser context
     */
    public void restoreJdo(TopologyActionContext ctx) {
        // Undeletes only this record; the contained SSL settings record is not restored here.
        undelete();

    }

    /**
     * Compare this Jdo hierarchy to another Jdo hierarchy.
     * @param obj The Jdo to compare to
     * @param includeDynamic Set to true if the comparison should include all dynamic attributes in the comparison
     * @param includeDeep Set to true if the comparison should include objects related by Containment in the comparison
     * @return The differences between the two objects, or an empty result if the objects are identical.
     */
    public ObjectCompareResults compareJdo(BaseJdo obj, boolean includeDynamic, boolean includeDeep) {
        // Starts a comparison with an empty pair map, which records pairs already compared.
        return compareJdo(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Compare this Jdo hierarchy to another Jdo hierarchy.
     * @param obj The Jdo to compare to
     * @param includeDynamic Set to true if the comparison should include all dynamic attributes in the comparison
     * @param includeDeep Set to true if the comparison should include objects related by Containment in the comparison
     * @param refMap A map that contains a list of objects that have already been compared.
     * @return The differences between the two objects, or an empty result if the objects are identical.
     */
    public ObjectCompareResults compareJdo(BaseJdo obj, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        // A pair already in refMap gets a new result for the pair without any field comparison.
        // This stops recursion through records that refer back to each other.
        if (refMap.get(this, obj) != null) {

            return new ObjectCompareResults(this, obj);
        }

        // Inherited differences are collected first and this class's fields are added to the same
        // result.
        ObjectCompareResults results = super.compareJdo(obj, includeDynamic, includeDeep, refMap);

        ApacheVirtualHostJdo compareJdo;
        try {
            // If obj is not an ApacheVirtualHostJdo, the cast fails and only the inherited
            // differences are returned.
            compareJdo = (ApacheVirtualHostJdo) obj;
        } catch (Exception e) {
            return results;
        }

        // Each field uses the same rule. Both null means no entry; one null side records the pair
        // with null on that side; two values that differ under equals record both. For example,
        // user "www" against an unset user gives ("www", null), and equal Integers such as 5 and 5
        // give no entry.
        if ((jdoGetuser_(this) != null) || (jdoGetuser_(compareJdo) != null)) {
            if (jdoGetuser_(this) == null) {
                results.addNestedResults("user", new PrimitiveCompareResults(null, jdoGetuser_(compareJdo)));
            } else if (jdoGetuser_(compareJdo) == null) {
                results.addNestedResults("user", new PrimitiveCompareResults(jdoGetuser_(this), null));
            } else if (!jdoGetuser_(this).equals(jdoGetuser_(compareJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheVirtualHostJdo - Diff = user"); //$NON-NLS-1$
                results.addNestedResults("user", new PrimitiveCompareResults(jdoGetuser_(this), jdoGetuser_(
                        compareJdo))); //$NON-NLS-1$
            }
        }
        if ((jdoGetgroup_(this) != null) || (jdoGetgroup_(compareJdo) != null)) {
            if (jdoGetgroup_(this) == null) {
                results.addNestedResults("group", new PrimitiveCompareResults(null, jdoGetgroup_(compareJdo)));
            } else if (jdoGetgroup_(compareJdo) == null) {
                results.addNestedResults("group", new PrimitiveCompareResults(jdoGetgroup_(this), null));
            } else if (!jdoGetgroup_(this).equals(jdoGetgroup_(compareJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheVirtualHostJdo - Diff = group"); //$NON-NLS-1$
                results.addNestedResults("group", new PrimitiveCompareResults(jdoGetgroup_(this), jdoGetgroup_(
                        compareJdo))); //$NON-NLS-1$
            }
        }
        if ((jdoGetserverAdmin_(this) != null) || (jdoGetserverAdmin_(compareJdo) != null)) {
            if (jdoGetserverAdmin_(this) == null) {
                results.addNestedResults("serverAdmin", new PrimitiveCompareResults(null, jdoGetserverAdmin_(
                        compareJdo)));
            } else if (jdoGetserverAdmin_(compareJdo) == null) {
                results.addNestedResults("serverAdmin", new PrimitiveCompareResults(jdoGetserverAdmin_(this), null));
            } else if (!jdoGetserverAdmin_(this).equals(jdoGetserverAdmin_(compareJdo))) {
                log_
                        .debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheVirtualHostJdo - Diff = serverAdmin"); //$NON-NLS-1$
                results.addNestedResults("serverAdmin", new PrimitiveCompareResults(jdoGetserverAdmin_(this),
                        jdoGetserverAdmin_(compareJdo)));
            }
        }
        if ((jdoGetaccessConfig_(this) != null) || (jdoGetaccessConfig_(compareJdo) != null)) {
            if (jdoGetaccessConfig_(this) == null) {
                results.addNestedResults("accessConfig", new PrimitiveCompareResults(null, jdoGetaccessConfig_(
                        compareJdo)));
            } else if (jdoGetaccessConfig_(compareJdo) == null) {
                results
                        .addNestedResults("accessConfig", new PrimitiveCompareResults(jdoGetaccessConfig_(this), null));
            } else if (!jdoGetaccessConfig_(this).equals(jdoGetaccessConfig_(compareJdo))) {
                log_
                        .debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheVirtualHostJdo - Diff = accessConfig"); //$NON-NLS-1$
                results.addNestedResults("accessConfig", new PrimitiveCompareResults(jdoGetaccessConfig_(this),
                        jdoGetaccessConfig_(compareJdo)));
            }
        }
        if ((jdoGetlogLevel_(this) != null) || (jdoGetlogLevel_(compareJdo) != null)) {
            if (jdoGetlogLevel_(this) == null) {
                results.addNestedResults("logLevel", new PrimitiveCompareResults(null, jdoGetlogLevel_(compareJdo)));
            } else if (jdoGetlogLevel_(compareJdo) == null) {
                results.addNestedResults("logLevel", new PrimitiveCompareResults(jdoGetlogLevel_(this), null));
            } else if (!jdoGetlogLevel_(this).equals(jdoGetlogLevel_(compareJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheVirtualHostJdo - Diff = logLevel"); //$NON-NLS-1$
                results.addNestedResults("logLevel", new PrimitiveCompareResults(jdoGetlogLevel_(this), jdoGetlogLevel_(
                        compareJdo))); //$NON-NLS-1$
            }
        }
        if ((jdoGeterrorLog_(this) != null) || (jdoGeterrorLog_(compareJdo) != null)) {
            if (jdoGeterrorLog_(this) == null) {
                results.addNestedResults("errorLog", new PrimitiveCompareResults(null, jdoGeterrorLog_(compareJdo)));
            } else if (jdoGeterrorLog_(compareJdo) == null) {
                results.addNestedResults("errorLog", new PrimitiveCompareResults(jdoGeterrorLog_(this), null));
            } else if (!jdoGeterrorLog_(this).equals(jdoGeterrorLog_(compareJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheVirtualHostJdo - Diff = errorLog"); //$NON-NLS-1$
                results.addNestedResults("errorLog", new PrimitiveCompareResults(jdoGeterrorLog_(this),
                        jdoGeterrorLog_(compareJdo)));
            }
        }
        if ((jdoGetRLimitMEM_(this) != null) || (jdoGetRLimitMEM_(compareJdo) != null)) {
            if (jdoGetRLimitMEM_(this) == null) {
                results.addNestedResults("RLimitMEM", new PrimitiveCompareResults(null, jdoGetRLimitMEM_(compareJdo)));
            } else if (jdoGetRLimitMEM_(compareJdo) == null) {
                results.addNestedResults("RLimitMEM", new PrimitiveCompareResults(jdoGetRLimitMEM_(this), null));
            } else if (!jdoGetRLimitMEM_(this).equals(jdoGetRLimitMEM_(compareJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheVirtualHostJdo - Diff = RLimitMEM"); //$NON-NLS-1$
                results.addNestedResults("RLimitMEM", new PrimitiveCompareResults(jdoGetRLimitMEM_(this),
                        jdoGetRLimitMEM_(compareJdo)));
            }
        }
        if ((jdoGetRLimitNPROC_(this) != null) || (jdoGetRLimitNPROC_(compareJdo) != null)) {
            if (jdoGetRLimitNPROC_(this) == null) {
                results.addNestedResults("RLimitNPROC", new PrimitiveCompareResults(null, jdoGetRLimitNPROC_(
                        compareJdo)));
            } else if (jdoGetRLimitNPROC_(compareJdo) == null) {
                results.addNestedResults("RLimitNPROC", new PrimitiveCompareResults(jdoGetRLimitNPROC_(this), null));
            } else if (!jdoGetRLimitNPROC_(this).equals(jdoGetRLimitNPROC_(compareJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheVirtualHostJdo - Diff = RLimitNPROC"); //$NON-NLS-1$
                results.addNestedResults("RLimitNPROC", new PrimitiveCompareResults(jdoGetRLimitNPROC_(this),
                        jdoGetRLimitNPROC_(compareJdo)));
            }
        }
        if ((jdoGetRLimitCPU_(this) != null) || (jdoGetRLimitCPU_(compareJdo) != null)) {
            if (jdoGetRLimitCPU_(this) == null) {
                results.addNestedResults("RLimitCPU", new PrimitiveCompareResults(null, jdoGetRLimitCPU_(compareJdo)));
            } else if (jdoGetRLimitCPU_(compareJdo) == null) {
                results.addNestedResults("RLimitCPU", new PrimitiveCompareResults(jdoGetRLimitCPU_(this), null));
            } else if (!jdoGetRLimitCPU_(this).equals(jdoGetRLimitCPU_(compareJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheVirtualHostJdo - Diff = RLimitCPU"); //$NON-NLS-1$
                results.addNestedResults("RLimitCPU", new PrimitiveCompareResults(jdoGetRLimitCPU_(this),
                        jdoGetRLimitCPU_(compareJdo)));
            }
        }
        // A one-sided SSL settings record is reported as a whole. When both exist, the records are
        // compared recursively with the same refMap, and the nested result is added only if it is
        // not empty.
        if ((jdoGetsslSettings_(this) == null) && (jdoGetsslSettings_(compareJdo) != null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheVirtualHostJdo - Diff = sslSettings"); //$NON-NLS-1$
            results.addNestedResults("sslSettings", new ObjectCompareResults(null, jdoGetsslSettings_(compareJdo)));
        } else if ((jdoGetsslSettings_(this) != null) && (jdoGetsslSettings_(compareJdo) == null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheVirtualHostJdo - Diff = sslSettings"); //$NON-NLS-1$
            results.addNestedResults("sslSettings", new ObjectCompareResults(jdoGetsslSettings_(this), null));
        } else if ((jdoGetsslSettings_(this) != null) || (jdoGetsslSettings_(compareJdo) != null)) {
            // Reached only when both sides are non-null, since the earlier branches covered the
            // one-sided cases and both-null fails this test.
            ObjectCompareResults r = jdoGetsslSettings_(this).compareJdo((BaseJdo) jdoGetsslSettings_(compareJdo),
                    includeDynamic, includeDeep, refMap);
            if (!r.isEmpty()) {
                results.addNestedResults("sslSettings", r);
            }
        }
        if ((jdoGetlimitRequestBody_(this) != null) || (jdoGetlimitRequestBody_(compareJdo) != null)) {
            if (jdoGetlimitRequestBody_(this) == null) {
                results.addNestedResults("limitRequestBody", new PrimitiveCompareResults(null, jdoGetlimitRequestBody_(
                        compareJdo)));
            } else if (jdoGetlimitRequestBody_(compareJdo) == null) {
                results.addNestedResults("limitRequestBody", new PrimitiveCompareResults(jdoGetlimitRequestBody_(this),
                        null));
            } else if (!jdoGetlimitRequestBody_(this).equals(jdoGetlimitRequestBody_(compareJdo))) {
                log_
                        .debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheVirtualHostJdo - Diff = limitRequestBody"); //$NON-NLS-1$
                results.addNestedResults("limitRequestBody", new PrimitiveCompareResults(jdoGetlimitRequestBody_(this),
                        jdoGetlimitRequestBody_(compareJdo)));
            }
        }
        if ((jdoGetresourceConfig_(this) != null) || (jdoGetresourceConfig_(compareJdo) != null)) {
            if (jdoGetresourceConfig_(this) == null) {
                results.addNestedResults("resourceConfig", new PrimitiveCompareResults(null, jdoGetresourceConfig_(
                        compareJdo)));
            } else if (jdoGetresourceConfig_(compareJdo) == null) {
                results.addNestedResults("resourceConfig", new PrimitiveCompareResults(jdoGetresourceConfig_(this),
                        null));
            } else if (!jdoGetresourceConfig_(this).equals(jdoGetresourceConfig_(compareJdo))) {
                log_
                        .debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheVirtualHostJdo - Diff = resourceConfig"); //$NON-NLS-1$
                results.addNestedResults("resourceConfig", new PrimitiveCompareResults(jdoGetresourceConfig_(this),
                        jdoGetresourceConfig_(compareJdo)));
            }
        }
        if ((jdoGetserverPath_(this) != null) || (jdoGetserverPath_(compareJdo) != null)) {
            if (jdoGetserverPath_(this) == null) {
                results.addNestedResults("serverPath", new PrimitiveCompareResults(null, jdoGetserverPath_(compareJdo)));
            } else if (jdoGetserverPath_(compareJdo) == null) {
                results.addNestedResults("serverPath", new PrimitiveCompareResults(jdoGetserverPath_(this), null));
            } else if (!jdoGetserverPath_(this).equals(jdoGetserverPath_(compareJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheVirtualHostJdo - Diff = serverPath"); //$NON-NLS-1$
                results.addNestedResults("serverPath", new PrimitiveCompareResults(jdoGetserverPath_(this),
                        jdoGetserverPath_(compareJdo)));
            }
        }

        return results;
    }

    /**
     * Compare this Jdo hierarchy to another Jdo hierarchy for merge purposes (i.e. key attributes are not considered in
     * the comparison).
     * @param obj The Jdo to compare to
     * @param includeDynamic Set to true if the comparison should include all dynamic attributes in the comparison
     * @param includeDeep Set to true if the comparison should include objects related by Containment in the comparison
     * @return The differences between the two objects, or an empty result if the objects are identical.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep) {
        // Starts a merge comparison with an empty pair map.
        return compareJdoForMerge(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Compare this Jdo hierarchy to another Jdo hierarchy for merge purposes (i.e. key attributes are not considered in
     * the comparison).
     * @param obj The Jdo to compare to
     * @param includeDynamic Set to true if the comparison should include all dynamic attributes in the comparison
     * @param includeDeep Set to true if the comparison should include objects related by Containment in the comparison
     * @param refMap A map that contains a list of objects that have already been compared.
     * @return The differences between the two objects, or an empty result if the objects are identical.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        // Same cycle guard as compareJdo. This class's own fields are compared exactly as there;
        // the merge variant differs only in the superclass call and the recursive call on the SSL
        // settings.
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        } else {
            // Inherited differences come from the superclass's merge comparison.
            ObjectCompareResults results = super.compareJdoForMerge(obj, includeDynamic, includeDeep, refMap);

            ApacheVirtualHostJdo compareJdo;
            try {
                compareJdo = (ApacheVirtualHostJdo) obj;
            } catch (Exception e) {
                return results;
            }

            if ((jdoGetuser_(this) != null) || (jdoGetuser_(compareJdo) != null)) {
                if (jdoGetuser_(this) == null) {
                    results.addNestedResults("user", new PrimitiveCompareResults(null, jdoGetuser_(compareJdo)));
                } else if (jdoGetuser_(compareJdo) == null) {
                    results.addNestedResults("user", new PrimitiveCompareResults(jdoGetuser_(this), null));
                } else if (!jdoGetuser_(this).equals(jdoGetuser_(compareJdo))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheVirtualHostJdo - Diff = user"); //$NON-NLS-1$
                    results.addNestedResults("user", new PrimitiveCompareResults(jdoGetuser_(this),
                            jdoGetuser_(compareJdo)));
                }
            }
            if ((jdoGetgroup_(this) != null) || (jdoGetgroup_(compareJdo) != null)) {
                if (jdoGetgroup_(this) == null) {
                    results.addNestedResults("group", new PrimitiveCompareResults(null, jdoGetgroup_(compareJdo)));
                } else if (jdoGetgroup_(compareJdo) == null) {
                    results.addNestedResults("group", new PrimitiveCompareResults(jdoGetgroup_(this), null));
                } else if (!jdoGetgroup_(this).equals(jdoGetgroup_(compareJdo))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheVirtualHostJdo - Diff = group"); //$NON-NLS-1$
                    results
                            .addNestedResults("group", new PrimitiveCompareResults(jdoGetgroup_(this),
                                    jdoGetgroup_(compareJdo)));
                }
            }
            if ((jdoGetserverAdmin_(this) != null) || (jdoGetserverAdmin_(compareJdo) != null)) {
                if (jdoGetserverAdmin_(this) == null) {
                    results.addNestedResults("serverAdmin", new PrimitiveCompareResults(null, jdoGetserverAdmin_(
                            compareJdo)));
                } else if (jdoGetserverAdmin_(compareJdo) == null) {
                    results.addNestedResults("serverAdmin", new PrimitiveCompareResults(jdoGetserverAdmin_(this), null));
                } else if (!jdoGetserverAdmin_(this).equals(jdoGetserverAdmin_(compareJdo))) {
                    log_
                            .debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheVirtualHostJdo - Diff = serverAdmin"); //$NON-NLS-1$
                    results.addNestedResults("serverAdmin", new PrimitiveCompareResults(jdoGetserverAdmin_(this),
                            jdoGetserverAdmin_(compareJdo)));
                }
            }
            if ((jdoGetaccessConfig_(this) != null) || (jdoGetaccessConfig_(compareJdo) != null)) {
                if (jdoGetaccessConfig_(this) == null) {
                    results.addNestedResults("accessConfig", new PrimitiveCompareResults(null, jdoGetaccessConfig_(
                            compareJdo)));
                } else if (jdoGetaccessConfig_(compareJdo) == null) {
                    results.addNestedResults("accessConfig", new PrimitiveCompareResults(jdoGetaccessConfig_(this),
                            null));
                } else if (!jdoGetaccessConfig_(this).equals(jdoGetaccessConfig_(compareJdo))) {
                    log_
                            .debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheVirtualHostJdo - Diff = accessConfig"); //$NON-NLS-1$
                    results.addNestedResults("accessConfig", new PrimitiveCompareResults(jdoGetaccessConfig_(this),
                            jdoGetaccessConfig_(compareJdo)));
                }
            }
            if ((jdoGetlogLevel_(this) != null) || (jdoGetlogLevel_(compareJdo) != null)) {
                if (jdoGetlogLevel_(this) == null) {
                    results.addNestedResults("logLevel", new PrimitiveCompareResults(null, jdoGetlogLevel_(compareJdo)));
                } else if (jdoGetlogLevel_(compareJdo) == null) {
                    results.addNestedResults("logLevel", new PrimitiveCompareResults(jdoGetlogLevel_(this), null));
                } else if (!jdoGetlogLevel_(this).equals(jdoGetlogLevel_(compareJdo))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheVirtualHostJdo - Diff = logLevel"); //$NON-NLS-1$
                    results.addNestedResults("logLevel", new PrimitiveCompareResults(jdoGetlogLevel_(this),
                            jdoGetlogLevel_(compareJdo)));
                }
            }
            if ((jdoGeterrorLog_(this) != null) || (jdoGeterrorLog_(compareJdo) != null)) {
                if (jdoGeterrorLog_(this) == null) {
                    results.addNestedResults("errorLog", new PrimitiveCompareResults(null, jdoGeterrorLog_(compareJdo)));
                } else if (jdoGeterrorLog_(compareJdo) == null) {
                    results.addNestedResults("errorLog", new PrimitiveCompareResults(jdoGeterrorLog_(this), null));
                } else if (!jdoGeterrorLog_(this).equals(jdoGeterrorLog_(compareJdo))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheVirtualHostJdo - Diff = errorLog"); //$NON-NLS-1$
                    results.addNestedResults("errorLog", new PrimitiveCompareResults(jdoGeterrorLog_(this),
                            jdoGeterrorLog_(compareJdo)));
                }
            }
            if ((jdoGetRLimitMEM_(this) != null) || (jdoGetRLimitMEM_(compareJdo) != null)) {
                if (jdoGetRLimitMEM_(this) == null) {
                    results.addNestedResults("RLimitMEM", new PrimitiveCompareResults(null, jdoGetRLimitMEM_(compareJdo)));
                } else if (jdoGetRLimitMEM_(compareJdo) == null) {
                    results.addNestedResults("RLimitMEM", new PrimitiveCompareResults(jdoGetRLimitMEM_(this), null));
                } else if (!jdoGetRLimitMEM_(this).equals(jdoGetRLimitMEM_(compareJdo))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheVirtualHostJdo - Diff = RLimitMEM"); //$NON-NLS-1$
                    results.addNestedResults("RLimitMEM", new PrimitiveCompareResults(jdoGetRLimitMEM_(this),
                            jdoGetRLimitMEM_(compareJdo)));
                }
            }
            if ((jdoGetRLimitNPROC_(this) != null) || (jdoGetRLimitNPROC_(compareJdo) != null)) {
                if (jdoGetRLimitNPROC_(this) == null) {
                    results.addNestedResults("RLimitNPROC", new PrimitiveCompareResults(null, jdoGetRLimitNPROC_(
                            compareJdo)));
                } else if (jdoGetRLimitNPROC_(compareJdo) == null) {
                    results.addNestedResults("RLimitNPROC", new PrimitiveCompareResults(jdoGetRLimitNPROC_(this), null));
                } else if (!jdoGetRLimitNPROC_(this).equals(jdoGetRLimitNPROC_(compareJdo))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheVirtualHostJdo - Diff = RLimitNPROC"); //$NON-NLS-1$
                    results.addNestedResults("RLimitNPROC", new PrimitiveCompareResults(jdoGetRLimitNPROC_(this),
                            jdoGetRLimitNPROC_(compareJdo)));
                }
            }
            if ((jdoGetRLimitCPU_(this) != null) || (jdoGetRLimitCPU_(compareJdo) != null)) {
                if (jdoGetRLimitCPU_(this) == null) {
                    results.addNestedResults("RLimitCPU", new PrimitiveCompareResults(null, jdoGetRLimitCPU_(compareJdo)));
                } else if (jdoGetRLimitCPU_(compareJdo) == null) {
                    results.addNestedResults("RLimitCPU", new PrimitiveCompareResults(jdoGetRLimitCPU_(this), null));
                } else if (!jdoGetRLimitCPU_(this).equals(jdoGetRLimitCPU_(compareJdo))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheVirtualHostJdo - Diff = RLimitCPU"); //$NON-NLS-1$
                    results.addNestedResults("RLimitCPU", new PrimitiveCompareResults(jdoGetRLimitCPU_(this),
                            jdoGetRLimitCPU_(compareJdo)));
                }
            }
            if ((jdoGetsslSettings_(this) == null) && (jdoGetsslSettings_(compareJdo) != null)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheVirtualHostJdo - Diff = sslSettings"); //$NON-NLS-1$
                results.addNestedResults("sslSettings", new ObjectCompareResults(null, jdoGetsslSettings_(compareJdo)));
            } else if ((jdoGetsslSettings_(this) != null) && (jdoGetsslSettings_(compareJdo) == null)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheVirtualHostJdo - Diff = sslSettings"); //$NON-NLS-1$
                results.addNestedResults("sslSettings", new ObjectCompareResults(jdoGetsslSettings_(this), null));
            } else if ((jdoGetsslSettings_(this) != null) || (jdoGetsslSettings_(compareJdo) != null)) {
                // The child comparison also uses the merge variant and shares refMap, so pairs
                // already visited are not compared again.
                ObjectCompareResults r = jdoGetsslSettings_(this).compareJdoForMerge(
                        (BaseJdo) jdoGetsslSettings_(compareJdo), includeDynamic, includeDeep, refMap);
                if (!r.isEmpty()) {
                    results.addNestedResults("sslSettings", r);
                }
            }
            if ((jdoGetlimitRequestBody_(this) != null) || (jdoGetlimitRequestBody_(compareJdo) != null)) {
                if (jdoGetlimitRequestBody_(this) == null) {
                    results.addNestedResults("limitRequestBody", new PrimitiveCompareResults(null,
                            jdoGetlimitRequestBody_(compareJdo)));
                } else if (jdoGetlimitRequestBody_(compareJdo) == null) {
                    results.addNestedResults("limitRequestBody", new PrimitiveCompareResults(
                            jdoGetlimitRequestBody_(this), null));
                } else if (!jdoGetlimitRequestBody_(this).equals(jdoGetlimitRequestBody_(compareJdo))) {
                    log_
                            .debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheVirtualHostJdo - Diff = limitRequestBody"); //$NON-NLS-1$
                    results.addNestedResults("limitRequestBody", new PrimitiveCompareResults(
                            jdoGetlimitRequestBody_(this), jdoGetlimitRequestBody_(compareJdo)));
                }
            }
            if ((jdoGetresourceConfig_(this) != null) || (jdoGetresourceConfig_(compareJdo) != null)) {
                if (jdoGetresourceConfig_(this) == null) {
                    results.addNestedResults("resourceConfig", new PrimitiveCompareResults(null, jdoGetresourceConfig_(
                            compareJdo)));
                } else if (jdoGetresourceConfig_(compareJdo) == null) {
                    results.addNestedResults("resourceConfig", new PrimitiveCompareResults(jdoGetresourceConfig_(this),
                            null));
                } else if (!jdoGetresourceConfig_(this).equals(jdoGetresourceConfig_(compareJdo))) {
                    log_
                            .debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheVirtualHostJdo - Diff = resourceConfig"); //$NON-NLS-1$
                    results.addNestedResults("resourceConfig", new PrimitiveCompareResults(jdoGetresourceConfig_(this),
                            jdoGetresourceConfig_(compareJdo)));
                }
            }
            if ((jdoGetserverPath_(this) != null) || (jdoGetserverPath_(compareJdo) != null)) {
                if (jdoGetserverPath_(this) == null) {
                    results.addNestedResults("serverPath", new PrimitiveCompareResults(null, jdoGetserverPath_(
                            compareJdo)));
                } else if (jdoGetserverPath_(compareJdo) == null) {
                    results.addNestedResults("serverPath", new PrimitiveCompareResults(jdoGetserverPath_(this), null));
                } else if (!jdoGetserverPath_(this).equals(jdoGetserverPath_(compareJdo))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheVirtualHostJdo - Diff = serverPath"); //$NON-NLS-1$
                    results
                            .addNestedResults("serverPath", new PrimitiveCompareResults(jdoGetserverPath_(this),
                                    jdoGetserverPath_(compareJdo)));
                }
            }
            return results;
        }

    }

    /**
     * True when some record of this class has this GUID at a version other than 0. For example, a
     * GUID stored only at version 0 gives false.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        boolean returnValue = false;

        // The JDOQL filter has guidParam bound to this record's GUID, read through the raw
        // accessor. The query is restricted to this class and run through the context's
        // persistence manager.
        String filterString = "guid_ == guidParam && version_ != 0";
        String queryParamsDec = "java.lang.String guidParam";

        java.util.List paramList = new java.util.Vector();
        paramList.add(jdoGetguid_(this));

        BaseJdo jdo = runQuerySingle(filterString, queryParamsDec, paramList,
                com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheVirtualHostJdo.class, ctx.getPersistenceManager(), true);

        if (jdo != null) {
            returnValue = true;
        }

        return returnValue;
    }
    // below supports PersistenceCapable interface

    static Class classForName(String name) { // force checked ClassNotFoundException to be used as unchecked
        // Turns the checked ClassNotFoundException into NoClassDefFoundError, so the static block
        // and the lazy Class lookups can call it inside expressions.
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

    /**
     * Creates an instance for the state manager, attaches it, and copies the key fields from the
     * supplied object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) { // return new inst of this class
        ApacheVirtualHostJdo inst = new ApacheVirtualHostJdo();
        inst.jdoStateManager = sm;
        // A jdoFlags of 1 makes the jdoGet accessors, whose first test is jdoFlags <= 0, go on to
        // check whether the field is loaded.
        inst.jdoFlags = 1;
        inst.jdoCopyKeyFieldsFromObjectId(oid);
        return inst;
    }

    /**
     * Same as the two-argument form but with no key fields to copy, so identity is left to the
     * state manager.
     */
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm) { // return new inst of this class
        ApacheVirtualHostJdo inst = new ApacheVirtualHostJdo();
        inst.jdoStateManager = sm;
        inst.jdoFlags = 1;
        return inst;
    }

    /**
     * This class adds 13 fields to the superclass count. The sum is what a subclass would read as
     * its own inherited count, in the same way this class's static block reads the superclass
     * count.
     */
    protected static int jdoGetManagedFieldCount() {
        return 13 + WebVirtualHostJdo.jdoGetManagedFieldCount();
    }

    public void jdoReplaceField(int fieldIndex) { // look up fieldIndex to replace
        // Absolute indexes below the inherited count belong to the superclass and are passed to it
        // unchanged.
        if (fieldIndex < jdoInheritedFieldCount) { // inherited fields are handled by the superclass
            super.jdoReplaceField(fieldIndex);
            return;
        }
        // fieldIndex is reduced to the relative number here, while the state manager call in each
        // case adds the inherited count back. For example, with 20 inherited fields, index 32
        // becomes case 12 and replaces user_.
        switch (fieldIndex -= jdoInheritedFieldCount) {
        case 0:
            RLimitCPU_ = (Integer) jdoStateManager.replacingObjectField(this, jdoInheritedFieldCount + 0);
            return;
        case 1:
            RLimitMEM_ = (Integer) jdoStateManager.replacingObjectField(this, jdoInheritedFieldCount + 1);
            return;
        case 2:
            RLimitNPROC_ = (Integer) jdoStateManager.replacingObjectField(this, jdoInheritedFieldCount + 2);
            return;
        case 3:
            accessConfig_ = (String) jdoStateManager.replacingStringField(this, jdoInheritedFieldCount + 3);
            return;
        case 4:
            errorLog_ = (String) jdoStateManager.replacingStringField(this, jdoInheritedFieldCount + 4);
            return;
        case 5:
            group_ = (String) jdoStateManager.replacingStringField(this, jdoInheritedFieldCount + 5);
            return;
        case 6:
            limitRequestBody_ = (Integer) jdoStateManager.replacingObjectField(this, jdoInheritedFieldCount + 6);
            return;
        case 7:
            logLevel_ = (String) jdoStateManager.replacingStringField(this, jdoInheritedFieldCount + 7);
            return;
        case 8:
            resourceConfig_ = (String) jdoStateManager.replacingStringField(this, jdoInheritedFieldCount + 8);
            return;
        case 9:
            serverAdmin_ = (String) jdoStateManager.replacingStringField(this, jdoInheritedFieldCount + 9);
            return;
        case 10:
            serverPath_ = (String) jdoStateManager.replacingStringField(this, jdoInheritedFieldCount + 10);
            return;
        case 11:
            sslSettings_ = (ApacheSSLSettingsJdo) jdoStateManager.replacingObjectField(this, jdoInheritedFieldCount + 11);
            return;
        case 12:
            user_ = (String) jdoStateManager.replacingStringField(this, jdoInheritedFieldCount + 12);
            return;
        default:
            // Any relative index outside 0–12 is rejected, so an out-of-range index never writes a
            // field.
            throw new IllegalArgumentException();
        }
    }

    /**
     * Each index is handled on its own by jdoReplaceField, so superclass and own fields can be
     * mixed in one array.
     */
    public void jdoReplaceFields(int[] fields) { // replace fields of array of field indexes of this class
        for (int i = 0; i < fields.length; ++i) {
            jdoReplaceField(fields[i]);
        }
    }

    /**
     * Mirror of jdoReplaceField: hands the current raw field value to the state manager, with the
     * same index split and relative numbering.
     */
    public void jdoProvideField(int fieldIndex) { // supply owning state mgr with fieldIndex
        if (fieldIndex < jdoInheritedFieldCount) { // inherited fields are handled by the superclass
            super.jdoProvideField(fieldIndex);
            return;
        }
        // String fields go through providedStringField and Integer or record fields through
        // providedObjectField, matching the types in jdoFieldTypes.
        switch (fieldIndex -= jdoInheritedFieldCount) {
        case 0:
            jdoStateManager.providedObjectField(this, jdoInheritedFieldCount + 0, RLimitCPU_);
            return;
        case 1:
            jdoStateManager.providedObjectField(this, jdoInheritedFieldCount + 1, RLimitMEM_);
            return;
        case 2:
            jdoStateManager.providedObjectField(this, jdoInheritedFieldCount + 2, RLimitNPROC_);
            return;
        case 3:
            jdoStateManager.providedStringField(this, jdoInheritedFieldCount + 3, accessConfig_);
            return;
        case 4:
            jdoStateManager.providedStringField(this, jdoInheritedFieldCount + 4, errorLog_);
            return;
        case 5:
            jdoStateManager.providedStringField(this, jdoInheritedFieldCount + 5, group_);
            return;
        case 6:
            jdoStateManager.providedObjectField(this, jdoInheritedFieldCount + 6, limitRequestBody_);
            return;
        case 7:
            jdoStateManager.providedStringField(this, jdoInheritedFieldCount + 7, logLevel_);
            return;
        case 8:
            jdoStateManager.providedStringField(this, jdoInheritedFieldCount + 8, resourceConfig_);
            return;
        case 9:
            jdoStateManager.providedStringField(this, jdoInheritedFieldCount + 9, serverAdmin_);
            return;
        case 10:
            jdoStateManager.providedStringField(this, jdoInheritedFieldCount + 10, serverPath_);
            return;
        case 11:
            jdoStateManager.providedObjectField(this, jdoInheritedFieldCount + 11, sslSettings_);
            return;
        case 12:
            jdoStateManager.providedStringField(this, jdoInheritedFieldCount + 12, user_);
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fields) { // supply owning state mgr with fields of array of field indexes of this
        // class
        for (int i = 0; i < fields.length; ++i) {
            // Each index is handled on its own by jdoProvideField, so inherited and own fields can
            // be mixed in one array.
            jdoProvideField(fields[i]);
        }
    }

    // special copy version supports only original and replacement state mgrs
    protected void jdoCopyField(ApacheVirtualHostJdo from, int fieldIndex) { // copy the value at fieldIndex
        // from the supplied 'from' pc inst into this inst
        if (fieldIndex < jdoInheritedFieldCount) { // inherited fields are handled by the superclass
            // Superclass fields are copied by the superclass method, which receives the same
            // source instance.
            super.jdoCopyField(from, fieldIndex);
            return;
        }
        // Copies raw references between the two instances without consulting a state manager. The
        // SSL settings record ends up shared, not duplicated.
        switch (fieldIndex -= jdoInheritedFieldCount) {
        case 0:
            RLimitCPU_ = from.RLimitCPU_;
            return;
        case 1:
            RLimitMEM_ = from.RLimitMEM_;
            return;
        case 2:
            RLimitNPROC_ = from.RLimitNPROC_;
            return;
        case 3:
            accessConfig_ = from.accessConfig_;
            return;
        case 4:
            errorLog_ = from.errorLog_;
            return;
        case 5:
            group_ = from.group_;
            return;
        case 6:
            limitRequestBody_ = from.limitRequestBody_;
            return;
        case 7:
            logLevel_ = from.logLevel_;
            return;
        case 8:
            resourceConfig_ = from.resourceConfig_;
            return;
        case 9:
            serverAdmin_ = from.serverAdmin_;
            return;
        case 10:
            serverPath_ = from.serverPath_;
            return;
        case 11:
            sslSettings_ = from.sslSettings_;
            return;
        case 12:
            user_ = from.user_;
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    /**
     * The source must be of this class, or the cast throws ClassCastException. Both instances must
     * share the same non-null state manager before any field is copied.
     */
    public void jdoCopyFields(Object from, int[] fields) { // call jdoCopyField for each fieldIndex in field index array
        ApacheVirtualHostJdo inst = (ApacheVirtualHostJdo) from;
        if (inst.jdoStateManager != jdoStateManager) throw new IllegalArgumentException();
        if (jdoStateManager == null) throw new IllegalStateException();
        for (int i = 0; i < fields.length; ++i)
            jdoCopyField(inst, fields[i]);
    }

    // getters and setters below for use with PersistenceCapable interface
    public static final Integer jdoGetRLimitCPU_(ApacheVirtualHostJdo inst) {
        // Reads come in three cases: no flags set or no state manager return the raw field, a
        // loaded field returns the raw field, and anything else asks the state manager, which
        // receives the current raw value. Every jdoGet accessor below except the SSL settings one
        // follows this pattern at its own relative index.
        if (inst.jdoFlags <= 0) return inst.RLimitCPU_;
        if (inst.jdoStateManager == null) return inst.RLimitCPU_;
        if (inst.jdoStateManager.isLoaded(inst, jdoInheritedFieldCount + 0)) return inst.RLimitCPU_;
        return (Integer) inst.jdoStateManager.getObjectField(inst, jdoInheritedFieldCount + 0, inst.RLimitCPU_);
    }

    public static final void jdoSetRLimitCPU_(ApacheVirtualHostJdo inst, Integer newInst) {
        // Writes go straight to the field when jdoFlags is 0 or no state manager is attached.
        // Otherwise the state manager receives the old and new values and decides how the field
        // changes. The getter tests jdoFlags <= 0 where the setter tests == 0.
        if (inst.jdoFlags == 0) {
            inst.RLimitCPU_ = newInst;
            return;
        }
        if (inst.jdoStateManager == null) {
            inst.RLimitCPU_ = newInst;
            return;
        }
        inst.jdoStateManager.setObjectField(inst, jdoInheritedFieldCount + 0, inst.RLimitCPU_, newInst);
    }

    /**
     * Relative index 1, matching entry 1 of jdoFieldNames and case 1 in the switches.
     */
    public static final Integer jdoGetRLimitMEM_(ApacheVirtualHostJdo inst) {
        if (inst.jdoFlags <= 0) return inst.RLimitMEM_;
        if (inst.jdoStateManager == null) return inst.RLimitMEM_;
        if (inst.jdoStateManager.isLoaded(inst, jdoInheritedFieldCount + 1)) return inst.RLimitMEM_;
        return (Integer) inst.jdoStateManager.getObjectField(inst, jdoInheritedFieldCount + 1, inst.RLimitMEM_);
    }

    public static final void jdoSetRLimitMEM_(ApacheVirtualHostJdo inst, Integer newInst) {
        if (inst.jdoFlags == 0) {
            inst.RLimitMEM_ = newInst;
            return;
        }
        if (inst.jdoStateManager == null) {
            inst.RLimitMEM_ = newInst;
            return;
        }
        inst.jdoStateManager.setObjectField(inst, jdoInheritedFieldCount + 1, inst.RLimitMEM_, newInst);
    }

    /**
     * Relative index 2, the last of the three leading Integer fields.
     */
    public static final Integer jdoGetRLimitNPROC_(ApacheVirtualHostJdo inst) {
        if (inst.jdoFlags <= 0) return inst.RLimitNPROC_;
        if (inst.jdoStateManager == null) return inst.RLimitNPROC_;
        if (inst.jdoStateManager.isLoaded(inst, jdoInheritedFieldCount + 2)) return inst.RLimitNPROC_;
        return (Integer) inst.jdoStateManager.getObjectField(inst, jdoInheritedFieldCount + 2, inst.RLimitNPROC_);
    }

    public static final void jdoSetRLimitNPROC_(ApacheVirtualHostJdo inst, Integer newInst) {
        if (inst.jdoFlags == 0) {
            inst.RLimitNPROC_ = newInst;
            return;
        }
        if (inst.jdoStateManager == null) {
            inst.RLimitNPROC_ = newInst;
            return;
        }
        inst.jdoStateManager.setObjectField(inst, jdoInheritedFieldCount + 2, inst.RLimitNPROC_, newInst);
    }

    /**
     * Relative index 3. String fields use getStringField instead of getObjectField.
     */
    public static final String jdoGetaccessConfig_(ApacheVirtualHostJdo inst) {
        if (inst.jdoFlags <= 0) return inst.accessConfig_;
        if (inst.jdoStateManager == null) return inst.accessConfig_;
        if (inst.jdoStateManager.isLoaded(inst, jdoInheritedFieldCount + 3)) return inst.accessConfig_;
        return (String) inst.jdoStateManager.getStringField(inst, jdoInheritedFieldCount + 3, inst.accessConfig_);
    }

    public static final void jdoSetaccessConfig_(ApacheVirtualHostJdo inst, String newInst) {
        if (inst.jdoFlags == 0) {
            inst.accessConfig_ = newInst;
            return;
        }
        if (inst.jdoStateManager == null) {
            inst.accessConfig_ = newInst;
            return;
        }
        inst.jdoStateManager.setStringField(inst, jdoInheritedFieldCount + 3, inst.accessConfig_, newInst);
    }

    /**
     * Relative index 4.
     */
    public static final String jdoGeterrorLog_(ApacheVirtualHostJdo inst) {
        if (inst.jdoFlags <= 0) return inst.errorLog_;
        if (inst.jdoStateManager == null) return inst.errorLog_;
        if (inst.jdoStateManager.isLoaded(inst, jdoInheritedFieldCount + 4)) return inst.errorLog_;
        return (String) inst.jdoStateManager.getStringField(inst, jdoInheritedFieldCount + 4, inst.errorLog_);
    }

    public static final void jdoSeterrorLog_(ApacheVirtualHostJdo inst, String newInst) {
        if (inst.jdoFlags == 0) {
            inst.errorLog_ = newInst;
            return;
        }
        if (inst.jdoStateManager == null) {
            inst.errorLog_ = newInst;
            return;
        }
        inst.jdoStateManager.setStringField(inst, jdoInheritedFieldCount + 4, inst.errorLog_, newInst);
    }

    /**
     * Relative index 5.
     */
    public static final String jdoGetgroup_(ApacheVirtualHostJdo inst) {
        if (inst.jdoFlags <= 0) return inst.group_;
        if (inst.jdoStateManager == null) return inst.group_;
        if (inst.jdoStateManager.isLoaded(inst, jdoInheritedFieldCount + 5)) return inst.group_;
        return (String) inst.jdoStateManager.getStringField(inst, jdoInheritedFieldCount + 5, inst.group_);
    }

    public static final void jdoSetgroup_(ApacheVirtualHostJdo inst, String newInst) {
        if (inst.jdoFlags == 0) {
            inst.group_ = newInst;
            return;
        }
        if (inst.jdoStateManager == null) {
            inst.group_ = newInst;
            return;
        }
        inst.jdoStateManager.setStringField(inst, jdoInheritedFieldCount + 5, inst.group_, newInst);
    }

    /**
     * Relative index 6, the only Integer field after the leading three.
     */
    public static final Integer jdoGetlimitRequestBody_(ApacheVirtualHostJdo inst) {
        if (inst.jdoFlags <= 0) return inst.limitRequestBody_;
        if (inst.jdoStateManager == null) return inst.limitRequestBody_;
        if (inst.jdoStateManager.isLoaded(inst, jdoInheritedFieldCount + 6)) return inst.limitRequestBody_;
        return (Integer) inst.jdoStateManager.getObjectField(inst, jdoInheritedFieldCount + 6, inst.limitRequestBody_);
    }

    public static final void jdoSetlimitRequestBody_(ApacheVirtualHostJdo inst, Integer newInst) {
        if (inst.jdoFlags == 0) {
            inst.limitRequestBody_ = newInst;
            return;
        }
        if (inst.jdoStateManager == null) {
            inst.limitRequestBody_ = newInst;
            return;
        }
        inst.jdoStateManager.setObjectField(inst, jdoInheritedFieldCount + 6, inst.limitRequestBody_, newInst);
    }

    /**
     * Relative index 7.
     */
    public static final String jdoGetlogLevel_(ApacheVirtualHostJdo inst) {
        if (inst.jdoFlags <= 0) return inst.logLevel_;
        if (inst.jdoStateManager == null) return inst.logLevel_;
        if (inst.jdoStateManager.isLoaded(inst, jdoInheritedFieldCount + 7)) return inst.logLevel_;
        return (String) inst.jdoStateManager.getStringField(inst, jdoInheritedFieldCount + 7, inst.logLevel_);
    }

    public static final void jdoSetlogLevel_(ApacheVirtualHostJdo inst, String newInst) {
        if (inst.jdoFlags == 0) {
            inst.logLevel_ = newInst;
            return;
        }
        if (inst.jdoStateManager == null) {
            inst.logLevel_ = newInst;
            return;
        }
        inst.jdoStateManager.setStringField(inst, jdoInheritedFieldCount + 7, inst.logLevel_, newInst);
    }

    /**
     * Relative index 8.
     */
    public static final String jdoGetresourceConfig_(ApacheVirtualHostJdo inst) {
        if (inst.jdoFlags <= 0) return inst.resourceConfig_;
        if (inst.jdoStateManager == null) return inst.resourceConfig_;
        if (inst.jdoStateManager.isLoaded(inst, jdoInheritedFieldCount + 8)) return inst.resourceConfig_;
        return (String) inst.jdoStateManager.getStringField(inst, jdoInheritedFieldCount + 8, inst.resourceConfig_);
    }

    public static final void jdoSetresourceConfig_(ApacheVirtualHostJdo inst, String newInst) {
        if (inst.jdoFlags == 0) {
            inst.resourceConfig_ = newInst;
            return;
        }
        if (inst.jdoStateManager == null) {
            inst.resourceConfig_ = newInst;
            return;
        }
        inst.jdoStateManager.setStringField(inst, jdoInheritedFieldCount + 8, inst.resourceConfig_, newInst);
    }

    /**
     * Relative index 9.
     */
    public static final String jdoGetserverAdmin_(ApacheVirtualHostJdo inst) {
        if (inst.jdoFlags <= 0) return inst.serverAdmin_;
        if (inst.jdoStateManager == null) return inst.serverAdmin_;
        if (inst.jdoStateManager.isLoaded(inst, jdoInheritedFieldCount + 9)) return inst.serverAdmin_;
        return (String) inst.jdoStateManager.getStringField(inst, jdoInheritedFieldCount + 9, inst.serverAdmin_);
    }

    public static final void jdoSetserverAdmin_(ApacheVirtualHostJdo inst, String newInst) {
        if (inst.jdoFlags == 0) {
            inst.serverAdmin_ = newInst;
            return;
        }
        if (inst.jdoStateManager == null) {
            inst.serverAdmin_ = newInst;
            return;
        }
        inst.jdoStateManager.setStringField(inst, jdoInheritedFieldCount + 9, inst.serverAdmin_, newInst);
    }

    /**
     * Relative index 10.
     */
    public static final String jdoGetserverPath_(ApacheVirtualHostJdo inst) {
        if (inst.jdoFlags <= 0) return inst.serverPath_;
        if (inst.jdoStateManager == null) return inst.serverPath_;
        if (inst.jdoStateManager.isLoaded(inst, jdoInheritedFieldCount + 10)) return inst.serverPath_;
        return (String) inst.jdoStateManager.getStringField(inst, jdoInheritedFieldCount + 10, inst.serverPath_);
    }

    public static final void jdoSetserverPath_(ApacheVirtualHostJdo inst, String newInst) {
        if (inst.jdoFlags == 0) {
            inst.serverPath_ = newInst;
            return;
        }
        if (inst.jdoStateManager == null) {
            inst.serverPath_ = newInst;
            return;
        }
        inst.jdoStateManager.setStringField(inst, jdoInheritedFieldCount + 10, inst.serverPath_, newInst);
    }

    /**
     * Relative index 11. Unlike the other accessors it does not test jdoFlags, so only the state
     * manager's presence and isLoaded decide whether the raw field is returned.
     */
    public static final ApacheSSLSettingsJdo jdoGetsslSettings_(ApacheVirtualHostJdo inst) {
        if (inst.jdoStateManager == null) return inst.sslSettings_;
        if (inst.jdoStateManager.isLoaded(inst, jdoInheritedFieldCount + 11)) return inst.sslSettings_;
        return (ApacheSSLSettingsJdo) inst.jdoStateManager.getObjectField(inst, jdoInheritedFieldCount + 11,
                inst.sslSettings_);
    }

    /**
     * Without a state manager the field is set directly. Otherwise every write goes through
     * setObjectField, whatever jdoFlags holds.
     */
    public static final void jdoSetsslSettings_(ApacheVirtualHostJdo inst, ApacheSSLSettingsJdo newInst) {
        if (inst.jdoStateManager == null) {
            inst.sslSettings_ = newInst;
            return;
        }
        inst.jdoStateManager.setObjectField(inst, jdoInheritedFieldCount + 11, inst.sslSettings_, newInst);
    }

    /**
     * Relative index 12, the last entry of jdoFieldNames.
     */
    public static final String jdoGetuser_(ApacheVirtualHostJdo inst) {
        if (inst.jdoFlags <= 0) return inst.user_;
        if (inst.jdoStateManager == null) return inst.user_;
        if (inst.jdoStateManager.isLoaded(inst, jdoInheritedFieldCount + 12)) return inst.user_;
        return (String) inst.jdoStateManager.getStringField(inst, jdoInheritedFieldCount + 12, inst.user_);
    }

    public static final void jdoSetuser_(ApacheVirtualHostJdo inst, String newInst) {
        if (inst.jdoFlags == 0) {
            inst.user_ = newInst;
            return;
        }
        if (inst.jdoStateManager == null) {
            inst.user_ = newInst;
            return;
        }
        inst.jdoStateManager.setStringField(inst, jdoInheritedFieldCount + 12, inst.user_, newInst);
    }

    /**
     * Fixed so that serialized records stay readable as long as the serialized fields keep their
     * shape.
     */
    private static final long serialVersionUID = -2710541300331696104L;

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // jdoPreSerialize runs before defaultWriteObject, so whatever it does to the instance
        // takes effect before the fields are written.
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, java.lang.ClassNotFoundException {
        // Reads the fields with default deserialization and does nothing more, so no state manager
        // is attached here.
        in.defaultReadObject();
    }
    // above supports PersistenceCapable interface
}
