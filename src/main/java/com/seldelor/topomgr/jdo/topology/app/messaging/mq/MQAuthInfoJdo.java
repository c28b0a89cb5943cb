/*
 * Stores one MQ authorization record as a JDO persistence-capable object and reconciles incoming
 * model objects into it. The public persistJdo entry point computes candidate guids for the
 * incoming object, may merge several master rows into one, and may correlate aliases. The
 * six-argument persistJdo then finds or creates the matching row and queues each change in a
 * JdoUpdateMap through updateJdoByObj, and the filled map goes to updatePersistentStore before the
 * guid alias tables are updated. Lookups search the in-flight update map first and then query the
 * datastore by guid and version. The rest of the class is field-by-field comparison and the JDO
 * state-manager plumbing, where each persistent field is reached through a static jdoGet/jdoSet
 * accessor keyed by its position in jdoFieldNames.
 */
package com.seldelor.topomgr.jdo.topology.app.messaging.mq;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.messaging.mq.MQAuthInfo;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import javax.jdo.PersistenceManager;
import kodo.runtime.KodoPersistenceManager;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.seldelor.platform.model.topology.relation.Authorizes;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import java.util.Arrays;
import javax.jdo.spi.JDOPermission;

// Persistence-capable JDO implementation of the MQ authorization information object.
public class MQAuthInfoJdo extends BaseJdo implements PersistenceCapable, MQAuthInfo {
    /**
     * Shared by all instances. Many failures in this class are logged here and not rethrown, so
     * the log is often the only trace of an attribute that was skipped or a lookup that returned
     * null.
     */
    private static Logger log_ = LogFactory.getLogger(MQAuthInfoJdo.class);

    /**
     * Model interface name returned by getClassName. updateJdoByObj passes that value to every
     * BiDi normalization call and appends the same text to the update map's class-name list, which
     * the prioritization checks receive.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.messaging.mq.MQAuthInfo";

    /**
     * Persistent state, one public field per entry of jdoFieldNames. The methods of this class
     * reach them through the static jdoGet/jdoSet accessors, so an attached state manager can load
     * values lazily and see each change. Optional attributes use wrapper types so that null means
     * not set, which is what every has method tests.
     */
    public String CDMSource_;
    public String LDAPServerName_;
    public Integer adminState_;
    public String attrPrios_;
    public Integer bidiFlag_;
    public String bidiFormat_;
    public String cmdbSource_;
    public String contextIp_;
    public String createdBy_;
    public Boolean default_;
    public boolean deleted_;
    public String description_;
    public String displayName_;
    public byte[] extendedAttributes_;
    public String guid_;
    public Boolean isValid_;
    public String label_;
    public String lastModifiedBy_;
    public Long lastModifiedTime_;
    public String managedSystemName_;
    public String name_;
    public String objectType_;
    /**
     * The only key field: the jdoCopyKeyFields methods move just this value into and out of
     * MQAuthInfoJdoKey, and the guid-taking constructor derives it from the guid and the context
     * version.
     */
    public String pk_;
    public int priority_;
    public MQQueueManagerJdo queueManager_;
    /**
     * Held as a List of role rows. setRoles, addRoles and removeRoles install a Vector when
     * needed, and getRoles copies the current contents into a new array.
     */
    public List roles_;
    public long runId_;
    public String sourceToken_;
    public Boolean system_;
    public String type_;
    public String userName_;
    public long version_;

    /**
     * Nothing in this class assigns it, so it keeps its default of 0 and the relative field
     * numbers in the switch statements equal the absolute numbers passed to the state manager.
     */
    private static int jdoInheritedFieldCount;
    /**
     * Parallel arrays indexed by relative field number, filled once in the static block and handed
     * to JDOImplHelper. The order of jdoFieldNames fixes the number used by every accessor and
     * switch case below, so inserting a name would shift all later numbers.
     */
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    /**
     * Left null and passed as such to registerClass as the persistence-capable superclass.
     */
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Set by jdoReplaceStateManager or jdoNewInstance. While it is null, each accessor reads and
     * writes the public field directly, jdoGetPersistenceManager returns null and the jdoIs
     * queries report false.
     */
    protected transient StateManager jdoStateManager;
    /**
     * Tested by the accessors: most getters bypass the state manager when it is zero or negative,
     * and setters bypass it only when it is exactly zero. jdoNewInstance sets it to 1 and
     * jdoReplaceFlags refreshes it from the state manager; being transient, a deserialized copy
     * starts at 0.
     */
    protected transient byte jdoFlags;
    /**
     * Lazily filled Class caches for the static block: each is loaded once through class$ and then
     * reused for every later field of the same type, so java.lang.String is resolved only once.
     */
    static Class class$Ljava$lang$String;
    static Class class$Ljava$lang$Integer;
    static Class class$Ljava$lang$Boolean;
    static Class class$L$B;
    static Class class$Ljava$lang$Long;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQQueueManagerJdo;
    static Class class$Ljava$util$List;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQAuthInfoJdo;
    private static final long serialVersionUID = -1457993826492680731L;

    // register the persistent field metadata with the JDO implementation helper
    static {
        // Names in the order that defines field numbers 0 to 31, for example CDMSource_ is 0, pk_
        // is 22 and version_ is 31. jdoGetManagedFieldCount returns 32 to match the length of this
        // array.
        jdoFieldNames = new String[]{"CDMSource_", "LDAPServerName_", "adminState_", "attrPrios_", "bidiFlag_",
                "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "default_", "deleted_", "description_",
                "displayName_", "extendedAttributes_", "guid_", "isValid_", "label_", "lastModifiedBy_",
                "lastModifiedTime_", "managedSystemName_", "name_", "objectType_", "pk_", "priority_", "queueManager_",
                "roles_", "runId_", "sourceToken_", "system_", "type_", "userName_", "version_"};
        // Types line up one for one with jdoFieldNames. The primitive fields deleted_, priority_,
        // runId_ and version_ use primitive class literals, and extendedAttributes_ uses the byte
        // array class loaded through class$ from its descriptor name.
        jdoFieldTypes = new Class[]{class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
                : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")), boolean.class,
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$L$B != null ? class$L$B : (class$L$B = class$("[B")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
                : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Long != null ? class$Ljava$lang$Long
                : (class$Ljava$lang$Long = class$("java.lang.Long")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")), int.class,
                class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQQueueManagerJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQQueueManagerJdo
                : (class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQQueueManagerJdo = class$("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo")),
                class$Ljava$util$List != null ? class$Ljava$util$List
                : (class$Ljava$util$List = class$("java.util.List")), long.class,
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
                : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")), long.class};
        // Per-field flag bytes in the same order, passed unchanged to the JDO implementation. The
        // entries for extendedAttributes_, pk_, queueManager_ and roles_ differ from the rest; a
        // new field needs an entry here at its position, as in the other two arrays.
        jdoFieldFlags = new byte[]{21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 21, 21, 21, 21, 21, 21,
                21, 24, 21, 26, 10, 21, 21, 21, 21, 21, 21};
        // Registration takes a prototype instance, so the no-argument constructor runs while the
        // class is being initialized and must not depend on any context or state manager.
        JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQAuthInfoJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQAuthInfoJdo
                : (class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQAuthInfoJdo = class$("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo")),
                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new MQAuthInfoJdo());
    }

    // constructor
    public MQAuthInfoJdo(Guid guid, TopologyActionContext ctx) {
        // attrPrios starts as null before the guid, key and audit fields are filled in, and
        // setAttrPrioCache runs last, after all of them.
        jdoSetattrPrios_(this, null);
        try {
            // A null guid means a new object, so a fresh id from IdGenerator becomes its guid.
            // Otherwise the caller's guid is kept, which is how persistJdo gives a new row the
            // computed master guid and how the morph path keeps the old row's guid.
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            // The primary key is built from the guid and the context version, so the same guid in
            // two versions gives two keys. This must come after setGuid because getGuid throws
            // AttributeNotSetException while no guid is set.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            // The version is stored as its own field as well, since getJdoByGuidInternal and the
            // BaseJdo query helpers filter rows by version.
            setVersion(ctx.getVersion());

            // populate run id and priority from the request context
            setRunId(ctx.getRequestContext().getRunId());
            // Run id and priority come from the request context; persistJdo later compares a
            // stored row's priority and run id with those of a new request.
            setPriority(ctx.getRequestContext().getPriority());

            // this O/R object is not deleted from the database
            // but flagged as "deleted"
            setDeleted(false);

            // populate createdBy, lastModifiedBy and lastModifiedTime attributes
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());

            setAttrPrioCache();
        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    // We have the needed empty constructor for JDO.
    public MQAuthInfoJdo() {
        // Used for class registration and by jdoNewInstance. Unlike the guid-taking constructor it
        // sets no guid, key, version, run id or timestamp, so getLastModifiedTime on such an
        // object throws until the field is set or loaded by the state manager.
        jdoSetattrPrios_(this, null);
        setAttrPrioCache();
        
    }

    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /**
     * @return the version
     */
    public long getVersion() {
        return jdoGetversion_(this);
    }

    /**
     * @param version
     *            the version to set
     */
    public void setVersion(long version) {
        jdoSetversion_(this, version);
    }

    /**
     * @return the pk
     */
    public String getPk() {
        return jdoGetpk_(this);
    }

    /**
     * @param pk
     *            the pk to set
     */
    public void setPk(String pk) {
        jdoSetpk_(this, pk);
    }

    /**
     * @return the deleted
     */
    public boolean getDeleted() {
        return jdoGetdeleted_(this);
    }

    /**
     * @param d
     *            the deleted
     */
    public void setDeleted(boolean d) {
        jdoSetdeleted_(this, d);
    }

    /**
     * Sets the flag of 'deleted' to true indicating that this object has been deleted (in memory). This
     * operation does not delete this object in the database.
     */
    public void delete() {
        // Goes through the accessor, so a managed instance reports the change to its state manager
        // like any other field write.
        jdoSetdeleted_(this, true);
    }

    /**
     * Sets the flag of 'deleted' to true indicating that this object has been deleted (in memory) and adds its guid
     * to the given set. This operation does not delete this object in the database.
     */
    public void delete( Set removedGuidSet ) throws AttributeNotSetException {
        // The flag is set before the guid is read, so an object without a guid is still marked
        // deleted when AttributeNotSetException propagates, and nothing is added to the set.
        jdoSetdeleted_(this, true);
        removedGuidSet.add( this.getGuid() );
        // The set is the caller's; duplicates collapse if the set is a HashSet, so deleting the
        // same object twice records its guid once.
        log_.debug( "added " + this.getGuid().toString() + "to removedGuidSet." );
    }

    public void undelete() {
        jdoSetdeleted_(this, false);
    }

    public long getRunId() {
        return jdoGetrunId_(this);
    }

    public void setRunId(long id) {
        jdoSetrunId_(this, id);
    }

    public int getPriority() {
        return  jdoGetpriority_(this);
    }

    public void setPriority(int priority) {
        jdoSetpriority_(this, priority);
    }

    public String getCreatedBy() {
        return jdoGetcreatedBy_(this);
    }

    public long getLastModifiedTime() {
        // Unboxes the stored Long, so it throws NullPointerException when no time is set. The
        // guid-taking constructor sets the time once its earlier steps succeed; getAllAttributes
        // reads the raw field instead to avoid this.
        return jdoGetlastModifiedTime_(this).longValue();
    }

    public String getLastModifiedBy() {
        return jdoGetlastModifiedBy_(this);
    }

    public void setCreatedBy(String createdBy) {
        jdoSetcreatedBy_(this, createdBy);
    }

    public void setLastModifiedTime(long lastModifiedTime) {
        // Boxed because the persistent field allows null, which copyJdo and the comparison methods
        // test before using it.
        jdoSetlastModifiedTime_(this, new Long(lastModifiedTime));
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        jdoSetlastModifiedBy_(this, lastModifiedBy);
    }

    public String getDisplayName() throws AttributeNotSetException {
        // A missing display name is generated on first read and stored, so unlike the other
        // getters this one does not throw just because the field is null. Any failure while
        // generating or saving becomes AttributeNotSetException after being logged.
        if (!hasDisplayName()) {
            try {

                String generatedDisplayName = this.generateDisplayName();
                jdoSetdisplayName_(this, generatedDisplayName);
                // Update the stored name of the persistent object with the
                // newly generated display name.
                if( this.jdoGetPersistenceManager() != null ) {
                	updatePersistentObjectJdoName(this.jdoGetPersistenceManager(), this.getGuid(), jdoGetdisplayName_(this) ) ;
                }
            } catch (Exception e) {
                log_.error("Unable to set displayname to the generated displayname:  " + e);
                e.printStackTrace();
                throw new AttributeNotSetException();
            }
        }

        return jdoGetdisplayName_(this);
    }

    public void setDisplayName(String displayName) {
        jdoSetdisplayName_(this, displayName);
    }

    public boolean hasDisplayName() {
        // Tests the raw field, so it stays false until a name is set or getDisplayName generates
        // one; getAllAttributes checks this first so that building the map never triggers
        // generation.
        return jdoGetdisplayName_(this) != null;
    }
    
    public void setAttrPrios(String attrPrios) {
        jdoSetattrPrios_(this, attrPrios);
    }

    public String getAttrPrios() {
        return jdoGetattrPrios_(this);
    }    
    
    public boolean hasAttrPrios() {
    	boolean hasAttrPrios = false;
    	// Tests the raw value; the six-argument persistJdo calls this on an existing row before
    	// reading its priority string.
    	if (jdoGetattrPrios_(this) != null) {
    		hasAttrPrios = true;
    	}
        return hasAttrPrios;
    }


    public String getName() throws AttributeNotSetException {
        // Pattern shared by the optional attributes below: get throws AttributeNotSetException
        // when the field is null instead of returning null, set stores the value as given with
        // null clearing it, and has reports whether it is non-null. Callers test has first, as
        // getAllAttributes and updateJdoByObj do.
        if (jdoGetname_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetname_(this);
    }
    public void setName(String name) {
        jdoSetname_(this, name);
    }
    public boolean hasName() {
        return jdoGetname_(this) != null;
    }
    public MQQueueManager getQueueManager() throws AttributeNotSetException {
        if (jdoGetqueueManager_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetqueueManager_(this);
    }
    public void setQueueManager(MQQueueManager queueManager) {
        // Casts to MQQueueManagerJdo, so any other MQQueueManager implementation throws
        // ClassCastException here. A null argument passes the cast and clears the reference.
        jdoSetqueueManager_(this, (MQQueueManagerJdo)queueManager);
    }
    public boolean hasQueueManager() {
        return jdoGetqueueManager_(this) != null;
    }
    public String getType() throws AttributeNotSetException {
        if (jdoGettype_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGettype_(this);
    }
    public void setType(String type) {
        jdoSettype_(this, type);
    }
    public boolean hasType() {
        return jdoGettype_(this) != null;
    }
    public String getUserName() throws AttributeNotSetException {
        if (jdoGetuserName_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetuserName_(this);
    }
    public void setUserName(String userName) {
        jdoSetuserName_(this, userName);
    }
    public boolean hasUserName() {
        return jdoGetuserName_(this) != null;
    }
    public String getLDAPServerName() throws AttributeNotSetException {
        if (jdoGetLDAPServerName_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetLDAPServerName_(this);
    }
    public void setLDAPServerName(String ldapServerName) {
        jdoSetLDAPServerName_(this, ldapServerName);
    }
    public boolean hasLDAPServerName() {
        return jdoGetLDAPServerName_(this) != null;
    }
    public Role[] getRoles() throws AttributeNotSetException {
        // A null list is reported as not set, while an empty list gives a zero-length array.
        if (jdoGetroles_(this) == null) {
            throw new AttributeNotSetException();
        }
        // The array is sized from the list and filled in list order, so later changes to the
        // returned array do not alter the stored list.
        Role[] roleArray = new Role[jdoGetroles_(this).size()];
        Iterator iter = jdoGetroles_(this).iterator();

        int i = 0;
        while (iter.hasNext()) {
            roleArray[i] = (Role) iter.next();
            i++;
        }

        return roleArray;
    }

    public void setRoles(Role[] roles) {
        // Initialize the Class Collection
        jdoSetroles_(this, new Vector<Role>());

        // Fill the Class Collection
        for (int i = 0; i < roles.length; i++) {
            jdoGetroles_(this).add(roles[i]);
        }
    }

    public boolean hasRoles() {
        return jdoGetroles_(this) != null;
    }

    public boolean addRoles(Role obj) {
        // Handle if class collection is not initialized
        if (jdoGetroles_(this) == null) {
            // The list is created lazily the first time a role is added.
            jdoSetroles_(this, new Vector<Role>());
        }

        // add the object
        if (jdoGetroles_(this).contains(obj) == false) {
            jdoGetroles_(this).add(obj);
            return true;
        } else {
            return false;
        }
    }
    public boolean removeRoles(Role obj) {
        // Handle if class collection is not initialized
        if (jdoGetroles_(this) == null) {
            // Also creates an empty list when none exists, so after this call hasRoles reports
            // true even though nothing was removed.
            jdoSetroles_(this, new Vector<Role>());
        }

        // remove the object
        if (jdoGetroles_(this).contains(obj) == true) {
            jdoGetroles_(this).remove(obj);
            return true;
        } else {
            return false;
        }
    }
    public String getManagedSystemName() throws AttributeNotSetException {
        if (jdoGetmanagedSystemName_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetmanagedSystemName_(this);
    }
    public void setManagedSystemName(String managedSystemName) {
        jdoSetmanagedSystemName_(this, managedSystemName);
    }
    public boolean hasManagedSystemName() {
        return jdoGetmanagedSystemName_(this) != null;
    }
    public String getObjectType() throws AttributeNotSetException {
        if (jdoGetobjectType_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetobjectType_(this);
    }
    public void setObjectType(String objectType) {
        jdoSetobjectType_(this, objectType);
    }
    public boolean hasObjectType() {
        return jdoGetobjectType_(this) != null;
    }
    public byte[] getExtendedAttributes() throws AttributeNotSetException {
        if (jdoGetextendedAttributes_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetextendedAttributes_(this);
    }
    public void setExtendedAttributes(byte[] extendedAttributes) {
        jdoSetextendedAttributes_(this, extendedAttributes);
    }
    public boolean hasExtendedAttributes() {
        return jdoGetextendedAttributes_(this) != null;
    }
    public int getBidiFlag() throws AttributeNotSetException {
        if (jdoGetbidiFlag_(this) == null) {
            throw new AttributeNotSetException();
        }
        // Unboxes the stored Integer; the null check above keeps this from throwing
        // NullPointerException.
        return jdoGetbidiFlag_(this).intValue();
    }
    public void setBidiFlag(int bidiFlag) {
        jdoSetbidiFlag_(this, new Integer(bidiFlag));
    }
    public boolean hasBidiFlag() {
        return jdoGetbidiFlag_(this) != null;
    }
    public String getDescription() throws AttributeNotSetException {
        if (jdoGetdescription_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetdescription_(this);
    }
    public void setDescription(String description) {
        jdoSetdescription_(this, description);
    }
    public boolean hasDescription() {
        return jdoGetdescription_(this) != null;
    }
    public Guid getCmdbSource() throws AttributeNotSetException {
        // The guid is stored as text and parsed on each call, so every call returns a new Guid
        // object.
        if (jdoGetcmdbSource_(this) == null) {
            throw new AttributeNotSetException();
        }
        try {
            return new Guid(jdoGetcmdbSource_(this));
        } catch (GuidFormatException e) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] { jdoGetcmdbSource_(this) }));
            throw new AttributeNotSetException();
        }
    }
    public void setCmdbSource(Guid guid) {
        // Stores the guid's string form; a null guid throws NullPointerException at toString.
        jdoSetcmdbSource_(this, guid.toString());
    }
    public boolean hasCmdbSource() {
        return jdoGetcmdbSource_(this) != null;
    }
    public Guid getGuid() throws AttributeNotSetException {
        if (jdoGetguid_(this) == null) {
            throw new AttributeNotSetException();
        }
        try {
            // Same parse-on-read scheme as getCmdbSource: a stored guid that fails to parse is
            // logged and surfaces as AttributeNotSetException.
            return new Guid(jdoGetguid_(this));
        } catch (GuidFormatException e) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] { jdoGetguid_(this) }));
            throw new AttributeNotSetException();
        }
    }
    public void setGuid(Guid guid) {
        // A null guid throws NullPointerException; the constructor always passes a non-null guid,
        // generating one when none is given.
        jdoSetguid_(this, guid.toString());
    }
    public boolean hasGuid() {
        return jdoGetguid_(this) != null;
    }
    public String getCDMSource() throws AttributeNotSetException {
        if (jdoGetCDMSource_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetCDMSource_(this);
    }
    public void setCDMSource(String cdmSource) {
        jdoSetCDMSource_(this, cdmSource);
    }
    public boolean hasCDMSource() {
        return jdoGetCDMSource_(this) != null;
    }
    public int getAdminState() throws AttributeNotSetException {
        if (jdoGetadminState_(this) == null) {
            throw new AttributeNotSetException();
        }
        // Unboxed only after the null check; setAdminState stores a new Integer, so any int value
        // is accepted.
        return jdoGetadminState_(this).intValue();
    }
    public void setAdminState(int adminState) {
        jdoSetadminState_(this, new Integer(adminState));
    }
    public boolean hasAdminState() {
        return jdoGetadminState_(this) != null;
    }
    public String getSourceToken() throws AttributeNotSetException {
        if (jdoGetsourceToken_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetsourceToken_(this);
    }
    public void setSourceToken(String sourceToken) {
        jdoSetsourceToken_(this, sourceToken);
    }
    public boolean hasSourceToken() {
        return jdoGetsourceToken_(this) != null;
    }

	public String getContextIp()
		throws AttributeNotSetException
	{
		if (jdoGetcontextIp_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetcontextIp_(this);
	}
	
	public void setContextIp(String contextIp)
	{
		jdoSetcontextIp_(this, contextIp);
	}
	
	public boolean hasContextIp()
	{
		return (jdoGetcontextIp_(this) != null);
	}
	
	@Override
	public String getLabel()
		throws AttributeNotSetException
	{
		if (jdoGetlabel_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetlabel_(this);
	}
	
	@Override
	public void setLabel(String label)
	{
		jdoSetlabel_(this, label);
	}
	
	@Override
	public boolean hasLabel()
	{
		return (jdoGetlabel_(this) != null);
	}

	public String getBidiFormat()
		throws AttributeNotSetException
	{
		if (jdoGetbidiFormat_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetbidiFormat_(this);
	}
	
	public void setBidiFormat(String bidiFormat)
	{
		jdoSetbidiFormat_(this, bidiFormat);
	}
	
	public boolean hasBidiFormat()
	{
		return (jdoGetbidiFormat_(this) != null);
	}
	
	
	public boolean getDefault()
		throws AttributeNotSetException
	{
		if (jdoGetdefault_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		// Unboxes the stored Boolean; setDefault wraps its argument, so only an unset field makes
		// this throw.
		return jdoGetdefault_(this).booleanValue();
	}
	
	public void setDefault(boolean isDefault)
	{
		jdoSetdefault_(this, new Boolean(isDefault));
	}
	
	
	public boolean hasDefault()
	{
		return (jdoGetdefault_(this) != null);
	} 
	
	public boolean getSystem()
		throws AttributeNotSetException
	{
		if (jdoGetsystem_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetsystem_(this).booleanValue();
	}
	
	public void setSystem(boolean isSystem)
	{
		jdoSetsystem_(this, new Boolean(isSystem));
	}
	
	public boolean hasSystem()
	{
		return (jdoGetsystem_(this) != null);
	}    
    
	public boolean getIsValid()
		throws AttributeNotSetException
	{
		if (jdoGetisValid_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetisValid_(this).booleanValue();
	}

	 public void setIsValid(boolean isValid)
	{
		jdoSetisValid_(this, new Boolean(isValid));
	}
	
	 public boolean hasIsValid()
	{
		return (jdoGetisValid_(this) != null);
	}
	
	
	/**
	 * Gets all objects.
	 *
	 * @param  ctx  The <code>TopologyActionContext</code> context object.
	 * @param  excludeSubclass  Exclude subclass records in the query.
	 *
	 * @return Collection of Jdo objects.
	 */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
	{
		// Passes this class, the context version, the subclass flag and the context's persistence
		// manager to the BaseJdo helper of the same name.
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(MQAuthInfoJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}

	/**
	 * Gets all objects for the run id of the request.
	 *
	 * @param  ctx  The <code>TopologyActionContext</code> context object.
	 * @param  excludeSubclass  Exclude subclass records in the query.
	 *
	 * @return Collection of Jdo objects.
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
	{
		PersistenceManager pm = ctx.getPersistenceManager();
		// Same as getAll plus the request's run id, which the BaseJdo helper receives alongside
		// the version.
		return getAllWithRunId(MQAuthInfoJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}

	/**
	 * Runs garbage collection for objects of this class.
	 *
	 * @param   ctx  The <code>TopologyActionContext</code> context object.
	 */
	public static void gcJdo(TopologyActionContext ctx)
	{
		// Hands this class and the context version to the BaseJdo garbage-collection helper.
		gcJdo(MQAuthInfoJdo.class, ctx.getVersion(), ctx);
	}

	@Override
	public Map getAllAttributes()
	{
		// Builds a map keyed by attribute name. deleted, version, createdBy, lastModifiedBy and
		// lastModifiedTime are always present, possibly with null values, while each optional
		// attribute appears only when its has method is true. A getter failure is logged and that
		// key left out, so one bad attribute never stops the rest.
		Map attributes = new HashMap(13);
		// Primitive values are boxed; roles go in as the array returned by getRoles, and
		// queueManager as the row itself.
		attributes.put("deleted", new Boolean (getDeleted()));
		attributes.put("version", new Long (getVersion()));
		try
		{
					if (hasName())
			{
				attributes.put("name", getName());
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  //$NON-NLS-1$
		}
		try
		{
			if (hasQueueManager())
			{
				attributes.put("queueManager", getQueueManager());
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  //$NON-NLS-1$
		}		
		try
		{
			if (hasType())
			{
				attributes.put("type", getType());
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  //$NON-NLS-1$
		}		
		try
		{
			if (hasUserName())
			{
				attributes.put("userName", getUserName());
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  //$NON-NLS-1$
		}		
		try
		{
			if (hasLDAPServerName())
			{
				attributes.put("LDAPServerName", getLDAPServerName());
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  //$NON-NLS-1$
		}		
		try
		{
			if (hasRoles())
			{
				attributes.put("roles", getRoles());
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  //$NON-NLS-1$
		}
		
		try
		{
			if (hasManagedSystemName())
			{
				attributes.put("managedSystemName", getManagedSystemName());
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  //$NON-NLS-1$
		}		
		try
		{
			if (hasObjectType())
			{
				attributes.put("objectType", getObjectType());
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  //$NON-NLS-1$
		}
		try
		{
			if (hasDisplayName())
			{
				attributes.put("displayName", getDisplayName());
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  //$NON-NLS-1$
		}

		try
		{
			if (hasExtendedAttributes())
			{
				attributes.put("extendedAttributes", getExtendedAttributes());
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  //$NON-NLS-1$
		}

		try
		{
			if (hasBidiFlag())
			{
				attributes.put("bidiFlag", new Integer(getBidiFlag()));
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  //$NON-NLS-1$
		}
		attributes.put("lastModifiedBy", getLastModifiedBy());
		try
		{
			if (hasDescription())
			{
				attributes.put("description", getDescription());
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  //$NON-NLS-1$
		}
		try
		{
			if (hasCmdbSource())
			{
				// cmdbSource and guid are added as parsed Guid objects, so stored text that fails
				// to parse is logged and left out of the map.
				attributes.put("cmdbSource", getCmdbSource());
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  //$NON-NLS-1$
		}
		attributes.put("createdBy", getCreatedBy());
		try
		{
			if (hasGuid())
			{
				attributes.put("guid", getGuid());
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  //$NON-NLS-1$
		}
		try
		{
			if (hasCDMSource())
			{
				attributes.put("CDMSource", getCDMSource());
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  //$NON-NLS-1$
		}
		try
		{
			if (hasAdminState())
			{
				attributes.put("adminState", new Integer(getAdminState()));
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  //$NON-NLS-1$
		}
		try
		{
			if (hasSourceToken())
			{
				attributes.put("sourceToken", getSourceToken());
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  //$NON-NLS-1$
		}
		try
		{
			if (hasContextIp())
			{
				attributes.put("contextIp", getContextIp());
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  //$NON-NLS-1$
		}
		try
		{
			if (hasLabel())
			{
				attributes.put("label", getLabel());
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  //$NON-NLS-1$
		}
		try
		{
			if (hasBidiFormat())
			{
				attributes.put("bidiFormat", getBidiFormat());
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  //$NON-NLS-1$
		}
		// Read from the raw field rather than through getLastModifiedTime, so an unset time
		// becomes a null value instead of a NullPointerException.
		attributes.put("lastModifiedTime", jdoGetlastModifiedTime_(this));

		try
		{
			if (hasDefault())
			{
				attributes.put("default", new Boolean(getDefault()));
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  //$NON-NLS-1$
		}
		try
		{
			if (hasSystem())
			{
				attributes.put("system", new Boolean(getSystem()));
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  //$NON-NLS-1$
		}
		try
		{
			if (hasIsValid())
			{
				attributes.put("isValid", new Boolean(getIsValid()));
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  //$NON-NLS-1$
		}
		
		// The initial capacity of 13 is only a sizing hint; the map grows to hold every attribute
		// present.
		return attributes;
	}
	
	// ---------------------------------------------------------------------
	// generateDisplayName() method implementation
	// ---------------------------------------------------------------------
	@Override
	public String generateDisplayName()
		throws AttributeNotSetException
	{

		// The result is purifyString applied to an initially empty name with 192 as its second
		// argument; no attribute of this object is read, and getDisplayName stores whatever comes
		// back.
		final String methodName = "generateDisplayName()"; //$NON-NLS-1$
		log_.debug(methodName + " start"); //$NON-NLS-1$

		String name = ""; //$NON-NLS-1$
		String part = ""; //$NON-NLS-1$
		boolean attrNotSet = false;

		log_.debug("temporary hack"); //$NON-NLS-1$
		
		boolean disabled = false;

		name = purifyString(name, 192);

		return name;
	}

	/**
	 * Generates the display name from the queue manager's display name
	 * and the name, joined by a colon.
	 */
	private String generateDisplayNameWithNamingRule0()
		throws AttributeNotSetException
	{

		// Joins the queue manager's generated display name and this object's name with a colon.
		// Each part is added only when present and non-empty, and a missing part is logged at info
		// level and skipped. Example: display name QM1 and name AUTH1 give QM1:AUTH1; with no
		// queue manager the result is :AUTH1, and with no name it is QM1.
		final String methodName = "generateDisplayNameWithNamingRule0()"; //$NON-NLS-1$
		log_.debug(methodName + " start"); //$NON-NLS-1$

		String name = ""; //$NON-NLS-1$
		String part = ""; //$NON-NLS-1$
		boolean attrNotSet = false;


		
		// We may want to ignore any attribute that contains other objects
		// because they may not be saved in the database yet.
		boolean disabled = false;

		boolean disabledExist = false;

		disabled = false;
		if (hasQueueManager())
		{
			// Uses the referenced queue manager's own generated display name, not its stored one,
			// so this result follows that row's naming.
			part = "" + ((BaseJdo)getQueueManager()).generateDisplayName(); //$NON-NLS-1$
		}
		else
		{
			attrNotSet = true;
		}
		
		if ((disabled == true) && (disabledExist == false))
		{
			log_.debug("attribute queueManager is disabled and not set"); //$NON-NLS-1$
		}
		else if (((disabled == true) && (disabledExist == true)) || attrNotSet ||
				 (part == null) ||
				 part.equals("")) //$NON-NLS-1$
		{
			log_.debug("attribute queueManager not set or null value"); //$NON-NLS-1$

			log_.info("unexpected error: cannot generate displayName"); //$NON-NLS-1$


		}
		else
		{
			// The name starts empty, so after this step it holds only the queue manager part.
			name = name + part;
		}


		
		// We may want to ignore any attribute that contains other objects
		// because they may not be saved in the database yet.
		disabled = false;

		disabledExist = false;

		disabled = false;

		part = ""; //$NON-NLS-1$
		// part and attrNotSet are reset before the second attribute so the state from the queue
		// manager part cannot suppress or alter the name part.
		attrNotSet=false;
		if (hasName())
		{
			part = "" + getName(); //$NON-NLS-1$
		}
		else
		{
			attrNotSet = true;
		}

		if ((disabled == true) && (disabledExist == false))
		{
			log_.debug("attribute name is disabled and not set"); //$NON-NLS-1$
		}
		else if (((disabled == true) && (disabledExist == true)) || attrNotSet ||
				 (part == null) ||
				 part.equals("")) //$NON-NLS-1$
		{
			log_.debug("attribute name not set or null value"); //$NON-NLS-1$

			log_.info("unexpected error: cannot generate displayName"); //$NON-NLS-1$


		}
		else
		{
			// The colon is added even when the first part was skipped, which is why a missing
			// queue manager yields a leading colon.
			name = name + ":" + part; //$NON-NLS-1$
		}
		return name;
	}

	

	
	// ---------------------------------------------------------------------
	// Jdo-level methods
	// ---------------------------------------------------------------------
	/**
	 * Persists data to persistence storage.
	 * It takes a transactional object and
	 * a TopologyActionContext and populates the object into
	 * the datastore.
	 *
	 * @param obj A Transactional Object to persist
	 * @param ctx Contains topology processing information.
	 *
	 * @exception AccessException
	 * @exception MissingKeyException
	 * @exception GuidExistsException
	 */
	public static MQAuthInfoJdo persistJdo(MQAuthInfo obj, TopologyActionContext ctx)
		throws AccessException, MissingKeyException, GuidExistsException
	{
		// Convenience form that supplies an empty source-token map. The tokens and guids recorded
		// during the call are discarded with that map, so callers who need them use the
		// three-argument form.
		final String methodName = "persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQAuthInfo, TopologyActionContext)";

		log_.debug("ENTRY: " + methodName);

		//
		// Persist the object.
		//
		MQAuthInfoJdo returnValue = null;
		// Delegates the whole flow, including guid computation, merging and alias updates, to the
		// overload below.
		returnValue = persistJdo(obj, new HashMap(), ctx);
        
		log_.debug("EXIT:  " + methodName);

		return returnValue;
	}

	/**
	 * Persists data to persistence storage.
	 * It takes a transactional object and
	 * a TopologyActionContext and populates the object into
	 * the datastore.
	 *
	 * @param obj A Transactional Object to persist
	 * @param stknGuidMap SourceToken Guid Map passed in for download.
	 * @param ctx Contains topology processing information.
	 *
	 * @exception AccessException
	 * @exception MissingKeyException
	 * @exception GuidExistsException
	 */
	public static MQAuthInfoJdo persistJdo(MQAuthInfo obj, Map stknGuidMap, TopologyActionContext ctx)
		throws AccessException, MissingKeyException, GuidExistsException
	{
		final String methodName = "persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQAuthInfo, Map, TopologyActionContext)";
		log_.debug("ENTRY: " + methodName);
		// The naming utility computes guid results for obj into guidMap; later steps read obj's
		// entry from it through getTopGuid, getMasterGuid and getGuidResult.
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		// Every change for this request, including those for the referenced queue manager and
		// roles, is queued here and written only when updatePersistentStore runs after the
		// per-object persist returns.
		JdoUpdateMap updateMap = new JdoUpdateMap();

		//
		// Resolution of ambiguous guid's and synonym collections
		//
		try
		{

			// determine if we have an ambiguous match using the naming
			// utility's recursive descent analysis
			//
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

			// check if the reconcilation merge feature is enabled
			//

			if (props.getReconciliationEnhancementsEnabled() == true)
			{
				// Merging runs only when both reconciliation switches are on and more than one
				// master guid is found; with zero or one master there is nothing to merge.
				if (props.getReconciliationMergeEnabled() == true)
				{

					// get the list of Guid masters
					//
					List masterGuids = getGuidMasters(obj, guidMap);

					// A list of size one or less, or null, skips merging entirely and leaves the
					// computed guid order as it was.
					if ((masterGuids != null) && (masterGuids.size() > 1))
					{
						ArrayList masterJdos = new ArrayList();

						// convert our Guid master list into JDO
						//

						for (int i = 0;  i < masterGuids.size();  i++)
						{
							Guid aMasterGuid = (Guid) masterGuids.get(i);

							// Index i keeps masterJdos aligned with masterGuids. A guid with no
							// stored row adds null, which the merge loop below skips.
							masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
						}

						// compute and retrieve the most appropriate master object to use
						//
						BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
						// When no durable master can be chosen, no reordering or merging happens
						// and processing continues with the guids as computed.
						if (durableJdo != null) {

						// The durable master is removed from the list so it is never merged into
						// itself.
						masterJdos.remove(durableJdo);

						// make sure the guid of the durable master is at head of guid list
						//
						GuidResult gResult = getGuidResult(guidMap, obj);
						List guids = gResult.getGuidList();
						Guid durableGuid = durableJdo.getGuid();
						// Removing and then inserting at index 0 moves the durable guid to the
						// head without duplicating it. Example: masters A, B and C with durable B
						// turn guids [A, B, C] into [B, A, C], and the rows for A and C are merged
						// into B.
						guids.remove(durableGuid);
						guids.add(0, durableGuid);

						// merge the remaining masters into the durable master
						//
						for (int i = 0;  i < masterJdos.size();  i++)
						{
							BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);

							if (transientJdo != null)
							{
								// Merge changes go into the same updateMap, so they are written in
								// the same batch as this object's own updates.
								MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
							}
						}      /* for */
						}
					}         /* if */
				}            /* if */
			}               /* if */

			// Alias correlation runs when its property is on, after the merge step whatever that
			// step did.
			if (props.getTopomgrGuidAliasing() == true)
			{
				correlateGuids(guidMap, ctx.getVersion());
			}
		}
		catch (Throwable ex)
		{
			// Any failure in guid computation, merging or correlation is logged and
			// reported as a MissingKeyException, so nothing is persisted from a null or
			// partial guidMap.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex); //$NON-NLS-1$
			// The message is localized, so the exception text follows the message catalogue rather
			// than the original cause.
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));  //$NON-NLS-1$
		}

		// A new processed-object set is passed, so each top-level call starts with no object
		// marked as done, while stknGuidMap collects results across the whole call.
		MQAuthInfoJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);


		// apply all of the updates to the durable store
		//
		updatePersistentStore(updateMap, ctx, stknGuidMap);

		// update the guid aliasing tables, unless the feature
		// has been turned off
		//
		
		log_.debug("Updating GUIDs"); //$NON-NLS-1$
		// Alias tables are written through a raw connection taken from the Kodo persistence
		// manager, and only when the aliasing property is on.
		if (props.getTopomgrGuidAliasing() == true)
		{
			Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
			try
			{
				updateGuids(guidMap, conn);
			}
			finally
			{
				try 
				{
					// Closed in finally so the connection is released even when updateGuids
					// throws; a failure to close is only logged and does not replace the original
					// exception.
					conn.close();
				}
				catch (Exception ex)
				{
					log_.error("Unexpected error", ex); //$NON-NLS-1$
				}
			}
		}         /* if */
        
		log_.debug("Updating GUIDs - done"); //$NON-NLS-1$

		log_.debug("EXIT:  " + methodName); //$NON-NLS-1$
		 
		// The row returned is the one found or created by the per-object persist, after all queued
		// updates have gone to updatePersistentStore.
		return jdo;
	}

   public static MQAuthInfoJdo persistJdo(com.seldelor.platform.model.topology.app.messaging.mq.MQAuthInfo obj,
                                            List guidMap,
                                            TopologyActionContext ctx,
                                            Set processedObjs,
                                            JdoUpdateMap updateMap, Map stknGuidMap)
      throws AccessException, MissingKeyException, GuidExistsException
   {
      // Filled only on the existing-row path and handed to updateJdoByObj, which parses it to
      // decide which attributes the incoming data source may overwrite; a new row starts with
      // none.
      String attrPriosFromDb = null;

      ctx.getAuditLog();
      ctx.getPersistenceManager();

      // Try to find the object in updateMap and in the DB.
      BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

      // If there was no object already in JDO DB,
      if (existingJdo == null)
      {
         // Get Guid for new JDO.
         Guid masterGuid = getTopGuid(guidMap, obj);
         // No top guid means the naming utility produced no key for this object, so it cannot be
         // created and MissingKeyException is thrown.
         if (masterGuid == null)
         {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}) );
            throw new MissingKeyException();
         }

         // Create new JDO.
         MQAuthInfoJdo jdo = null;
         // The constructor fills key, version, run id, priority and audit fields from ctx before
         // any attribute is copied from obj.
         jdo = new MQAuthInfoJdo(masterGuid, ctx);

         try
         {
            // Records which guid this incoming object resolved to: by its source token when it has
            // one, otherwise in a set stored under the empty-string key that gathers every
            // token-less object of the request.
            if(obj.hasSourceToken())
            {
                stknGuidMap.put(obj.getSourceToken(), masterGuid);
            }
            else
            {
                // Reuses the set already stored under the empty-string key and adds this guid to
                // it, so every token-less object in the request accumulates in one set.
                if(stknGuidMap.containsKey(""))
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
         }
         catch(AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         }
         // persist new JDO.
         updateMap.add(jdo, new JdoNewUpdate(jdo));
         // The row was registered as new just above, before its attributes are copied, so findJdo
         // calls made during the copy already find it in the map instead of querying the store.
         log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

         // work out stuff from this object
         try
         {
            // Copies obj's attributes into queued updates for the new row, with no stored
            // priorities since attrPriosFromDb is still null here.
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
         }
         catch (GuidExistsException ex)
         {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
             // A GuidExistsException is rethrown so the whole persist fails; other problems inside
             // updateJdoByObj arrive as MissingKeyException.
             throw ex;
         }
      }

      // If this was an already created JDO,
      else
      {
         // A no-op entry registers the existing row in the update map, so later findJdo calls in
         // this request find it there without another query.
         updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
         
         if (existingJdo != null && existingJdo.hasAttrPrios())
         {
            attrPriosFromDb = existingJdo.getAttrPrios();
            if (attrPriosFromDb != null)
            {
               log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
            }
         }

         try
         {
             {
                 // Same token bookkeeping as for a new row, using the existing row's guid.
                 if(obj.hasSourceToken())
                 {
                     stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                 }
                 else
                 {
                     if(stknGuidMap.containsKey(""))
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
             }
         }
         catch(AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         }

         // If the existing jdo is marked as deleted, clear that flag.
         if(existingJdo.getDeleted()) {
             // A soft-deleted row is revived by a queued update rather than by setting the field
             // directly, so the change is written with the rest of the batch.
             updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
         }

         // Take over the request's priority if it is higher (lower value).
         if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
         {
             // A lower number wins. Example: stored priority 5 and request priority 3 queue an
             // update to 3, while a request priority of 7 leaves 5 in place.
             updateMap.add(existingJdo,
                           new JdoPrimitiveUpdate(existingJdo, "priority",
                                                  new Integer(ctx.getRequestContext().getPriority())));
         }

         // Check for classes of existing JDO matching this object's class.
         if ( MQAuthInfoJdo.class.isAssignableFrom( existingJdo.getClass() ))
         {
            // Work out the rest of the stuff from this object.
            try
            {
               ( (MQAuthInfoJdo)existingJdo ).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch (GuidExistsException ex)
            {
                // Logged and rethrown so a guid clash while updating an existing row fails the
                // persist, as for a new row.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }

             // Update the run id if it differs from the current one.
             if(existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                // Reached for a row of this class or a subclass once its attributes were queued;
                // the run id is queued only when it differs from the request's, so an unchanged
                // run id adds no update.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", 
                                                                    new Long(ctx.getRequestContext().getRunId())));
             }
         }
         // Check for differentiation of the existing object between this class and an inherited class.
         else if ( existingJdo.getClass().isAssignableFrom(  MQAuthInfoJdo.class ))
         {
            // Reached when the stored row's class is a strict superclass of this one: a
            // replacement of this class is built, takes over the old row's values, and then
            // receives obj's attributes.
            log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

            // New JDO -- to which we will copy attributes from existing JDO.
            MQAuthInfoJdo jdo = null;
            try {
               // The replacement keeps the old guid and primary key, so it takes over the stored
               // row's identity rather than receiving a new one.
               jdo = new MQAuthInfoJdo(existingJdo.getGuid(), ctx);
               jdo.setPk(existingJdo.getPk());
             }
            catch (AttributeNotSetException ex)
            {
               // We really shouldn't have thrown this exception...
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
               throw new MissingKeyException();
            }

            // Store existing JDO's attributes which are common with this new JDO.
            existingJdo.copyJdo(jdo, updateMap);

            // Morphing class.
            morphJdo(existingJdo, jdo, updateMap);

            // Work out the rest of the stuff from this object.
            try
            {
               jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch (GuidExistsException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
         }

         // Otherwise (ie: something else already here?),
         else
         {
            // Log an error about the class mismatch.
            try {
               // A row of an unrelated class gets no update; the lookup below then finds that row
               // and the cast to this class fails.
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "MQAuthInfoJdo", existingJdo.getClass().getName()}));
             } catch (AttributeNotSetException ex) {
                // We really shouldn't have thrown this exception...
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
         }
      }

      // Get JDO for this object from the DB.
      MQAuthInfoJdo objToReturn = null;
      BaseJdo bjdo = null;
      try
      {
        // The row is looked up again through the update map and the store, so what is returned is
        // whatever the map now holds for this object, such as a morph replacement; a row of
        // another class fails the cast below.
        bjdo = (BaseJdo)findJdo(obj, guidMap, ctx, updateMap);
        objToReturn = (MQAuthInfoJdo)bjdo;
      }
      catch(ClassCastException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        try
        {
            bjdo.getGuid();
            // A row of another class is reported as a GuidExistsException. If its guid cannot be
            // read, that failure is only logged and null is returned.
            throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
        }
        catch (AttributeNotSetException iex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
        }
        catch (GuidExistsException iex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            throw iex;
        }
      }

      // A missing result runs the diagnostic lookup, which logs each key mismatch, before the
      // error message is logged; null is then returned to the caller.
      if ( objToReturn == null || !(objToReturn instanceof MQAuthInfoJdo) )
      {
         findJdoTest( obj, ctx, updateMap);
         // Should never get to here.
         log_.error(TopomgrLocalizedMessages.getFormattedString( "Jdo.E.6", new Object[] {"MQAuthInfoJdo"} ));
      }
      return objToReturn;
   }


   /** Calls persistJdo(MQAuthInfo, Map, TopologyActionContext).
    */
   public static MQAuthInfoJdo persistJdo3(MQAuthInfo obj,
                                               TopologyActionContext ctx, Map stknGuidMap)
      throws AccessException, MissingKeyException, GuidExistsException
   {
      log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.messaging.mq.MQAuthInfo, TopologyActionContext, Map");
      MQAuthInfoJdo returnValue = null;
      // Same as the three-argument persistJdo with the map and context swapped in the signature.
      returnValue = persistJdo(obj, stknGuidMap, ctx);
      log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.messaging.mq.MQAuthInfo, TopologyActionContext, Map");
      return returnValue;
   }

   /** Returns a db jdo found by the guid of obj.
    * @param obj MQAuthInfo to search db.
    * @return the matching BaseJdo, or null if none found.
    */
   public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.app.messaging.mq.MQAuthInfo obj,
                                  TopologyActionContext ctx)
   {
      try
      {
         // An object without a guid yields null without any query; otherwise the guid is resolved
         // through the alias tables to its master before the row query.
         if ( !obj.hasGuid() || obj.getGuid() == null )
         {
            return null;
         }
         else
         {
            return getJdoByGuid(obj.getGuid(), ctx);
         }
      }
      catch (AttributeNotSetException ex)
      {
         // We really shouldn't have thrown this exception...
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      return null;
   }

   /** Returns a db jdo aliased from obj.
    * It checks alias for matching GUID to an existing JDO in the DB.
    * @param obj object whose GUIDs are computed.
    * @return the matching BaseJdo, or null if none found.
    */
   public static BaseJdo getJdo(com.seldelor.platform.model.topology.app.messaging.mq.MQAuthInfo obj,
                                  TopologyActionContext ctx, JdoUpdateMap updateMap )
       throws MissingKeyException
   {
      // Unlike persistJdo this computes guids without merging or alias correlation, and any
      // failure in that step is logged and gives null rather than an exception.
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      HashMap dependencyMap = new HashMap(13);
      List guidMap = null;
      // Compute GUIDs for this object.
      try
      {
         guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
      }
      catch (Throwable ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
         return null;
      }
      Guid masterGuid = getMasterGuid(guidMap, obj);
      // If no master yet,
      if (masterGuid == null)
      {
         // A top guid with no master means the object is new, so null is returned; neither guid
         // means no key could be computed, which is an error.
         if (getTopGuid(guidMap, obj) == null)
         {
            throw new MissingKeyException();
         }
         return null;
      }
      try
      {
         // Query failures are logged and reported as null, the same as no matching row.
         return getJdoByGuidInternal(masterGuid, ctx);
      }
      catch (Throwable ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      }
      return null;
   }

   public static BaseJdo getJdoByGuid(Guid guid,
                                  TopologyActionContext ctx)
   {
      Connection conn = null;
      try
      {
         // The connection comes from the Kodo persistence manager for the alias lookup and is
         // closed in finally on every path, with close errors only logged.
         conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
         // Maps the given guid, which may be an alias, to its master for the context version; no
         // master means the guid is unknown here and null is returned.
         Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
         if (master == null)
         {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo not found : " + guid);
            return null;
         }

         return (BaseJdo) getJdoByGuidInternal(master, ctx);
      }
      catch (Exception ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
         return null;
      }
      finally
      {
         try
         {
            conn.close();
         }
         catch (Exception ex)
         {
            log_.error("Unexpected error", ex);
         }
      }
   } // end getJdoByGuid(Guid, TopologyActionContext)

   /** Internal "do the real work" method.
    */
   protected static BaseJdo getJdoByGuidInternal(Guid guid,
                                               TopologyActionContext ctx)
   {
      try
      {
         // The version is concatenated into the filter while the guid is bound as a parameter.
         // Example: version 0 and guid G give the filter guid_ == param1 && version_ == 0 with
         // param1 set to the text of G.
         String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
         List paramList = new Vector();
         paramList.add(guid.toString());
         String paramDecl = "java.lang.String param1";
         // Any exception is logged and reported as null, so callers cannot tell a failed query
         // from a missing row.
         BaseJdo result = runQuerySingle(filter, paramDecl, paramList,
                                     MQAuthInfoJdo.class,
                                     ctx.getPersistenceManager());
         if (result != null)
         {
            log_.debug("com.seldelor.platform.model.topology.app.messaging.mq.MQAuthInfo found : " + guid);
            return result;
         }
         else
         {
            log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo not found - " + filter);
            return null;
         }
      }
      catch (Exception ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
         return null;
      }
   } // end getJdoByGuidInternal(Guid, TopologyActionContext)

   public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.messaging.mq.MQAuthInfo obj,
                                   List guidMap,
                                   TopologyActionContext ctx,
                                   JdoUpdateMap updateMap)
      throws MissingKeyException
   {
      // Get Guid for db jdo.
      Guid guid = getTopGuid(guidMap, obj);
      // Without a top guid there is nothing to match rows by, so this is reported as
      // MissingKeyException.
      if (guid == null)
      {
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
         throw new MissingKeyException();
      }
      log_.debug("Looking for object " + obj + " with GUID " + guid);

      // Check if Jdo exists in update map
      Set updatedJdos = updateMap.getJdos();
      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext())
      {
         BaseJdo j = (BaseJdo)iter.next();
         try
         {
            // Matches the top guid against each row already queued in this request, which finds
            // rows created earlier in the same request before they are written; a row whose guid
            // is unset is logged and skipped.
            if ( j.getGuid().equals(guid) )
            {
               log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
               return j;
            }
         }
         catch (AttributeNotSetException ex)
         {
             // We really shouldn't have thrown this exception...
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         }
      }

      // Only then is the store queried, by master guid. No master gives null, which persistJdo
      // treats as a new object.
      Guid masterGuid = getMasterGuid(guidMap, obj);
      // If no master yet,
      if (masterGuid == null)
      {
         return null;
      }
      return getJdoByGuidInternal(masterGuid, ctx);
   }


   /** Either finds this Jdo in the updateMap, or in the db
    * using getJdo.
    */
   public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.messaging.mq.MQAuthInfo obj,
                                     TopologyActionContext ctx,
                                     JdoUpdateMap updateMap)
      throws MissingKeyException
   {
      BaseJdo jdo = null;

      // A MissingKeyException from the key search is replaced by one naming the model class; any
      // other outcome returns the row found or null.
      boolean missingKey = false;
      try
      {
         jdo = findSpecificJdo( obj, ctx, updateMap );
         if ( jdo != null )
         {
            return jdo;
         }
      }
      catch ( MissingKeyException mkex )
      {
         missingKey = true;
      }

      if (missingKey)
      {
         throw new MissingKeyException("com.seldelor.platform.model.topology.app.messaging.mq.MQAuthInfo");
      }
      else
      {
         return null;
      }
   }


   public static BaseJdo findSpecificJdo( com.seldelor.platform.model.topology.app.messaging.mq.MQAuthInfo obj,
                                   TopologyActionContext ctx,
                                   JdoUpdateMap updateMap)
      throws MissingKeyException
   {
      Map objKeys=null;
      try {

         Set updatedJdos = updateMap.getJdos();
         // Matches by key attributes rather than guid: first any MQAuthInfoJdo in the update map
         // whose name and queue manager equal keys computed from obj, then the guid-based store
         // lookup in getJdo.
         objKeys = getJdoKeys(obj, ctx, updateMap);
         Iterator iter;

         iter = updatedJdos.iterator();
         while (iter.hasNext())
         {
            BaseJdo j = (BaseJdo)iter.next();
            if ( j instanceof MQAuthInfoJdo &&
                 ( (MQAuthInfoJdo)j ).sameJdo( obj, objKeys, ctx, updateMap))
            {
               return j;
            }
         }
         BaseJdo jdo;
         jdo = getJdo(obj, ctx, updateMap);
         if ( jdo != null )
         {
            return jdo;
         }
      }
      finally
      {
         // The key map is cleared in finally, so it is emptied also when getJdo throws
         // MissingKeyException.
         if (objKeys!= null)
         {
            objKeys.clear();
			   objKeys = null;
         }
      }
      return null;
   }

   /* Check to see whether we already have this Jdo in the update Map or in the db
    */
   public static BaseJdo findJdoTest( com.seldelor.platform.model.topology.app.messaging.mq.MQAuthInfo obj,
                                   TopologyActionContext ctx,
                                   JdoUpdateMap updateMap )
      throws MissingKeyException
   {
      BaseJdo jdo;
      // Same search as findJdo but through sameJdoTest, which logs each key mismatch; persistJdo
      // calls it only to explain a missing result.
      jdo = findSpecificJdoTest( obj, ctx, updateMap );
      if ( jdo != null ) {
         return jdo;
      }
      return null;
   }

   public static BaseJdo findSpecificJdoTest( com.seldelor.platform.model.topology.app.messaging.mq.MQAuthInfo obj,
                                   TopologyActionContext ctx,
                                   JdoUpdateMap updateMap)
      throws MissingKeyException
   {
      Set updatedJdos = updateMap.getJdos();
      Iterator iter;

      iter = updatedJdos.iterator();

      while (iter.hasNext())
      {
         BaseJdo j = (BaseJdo)iter.next();
         if ( j instanceof com.seldelor.platform.model.topology.app.messaging.mq.MQAuthInfo &&
              ( (MQAuthInfoJdo)j ).sameJdoTest( obj, ctx, updateMap) )
         {
            return j;
         }
      }
      BaseJdo jdo;
      jdo = getJdo(obj, ctx, updateMap);
      if ( jdo != null )
      {
         return jdo;
      }
      return null;
   }


   /** Checks whether this Jdo has the same key attributes (name, queueManager)
    *  as the given keys.
    * @param obj Unused argument.
    * @return boolean Whether the keys are the same.
    */
   public boolean sameJdo (com.seldelor.platform.model.topology.app.messaging.mq.MQAuthInfo obj, Map objKeys,
                           TopologyActionContext ctx, JdoUpdateMap updateMap)
   {
      // Both key attributes must be present in objKeys and match this row: a key absent or null in
      // the map counts as different, and the queue manager check is skipped once the name differs.
      // Example: keys holding name AUTH1 and no queueManager entry give false even when this row's
      // name is AUTH1.
      boolean notSame = false;
      String objVal = null;
      BaseJdo objValB = null;
      BaseJdo jdoValB = null;
      String jdoVal = null;


      // Compare name
      if (!notSame)
      {
         if(objKeys.get("name") != null)
         {
            objVal = ( (String)objKeys.get("name") );
            // The row's value is passed to findLatestValue with the update map rather than
            // compared directly, and stringCompare decides equality.
            jdoVal = ((String)findLatestValue( this, "name", jdoGetname_ ( this ), updateMap ));
            if (!stringCompare(objVal, jdoVal))
            {
               notSame = true;
            }
         }
         else
         {
            notSame = true;
         }
      }


      // Compare queueManager
      if (!notSame)
      {
         if(objKeys.get("queueManager") != null)
         {
            objValB = ( (BaseJdo)objKeys.get("queueManager") );
            // Queue managers are compared as rows with jdoCompare, since getJdoKeys already
            // resolved obj's queue manager to its row.
            jdoValB = ((BaseJdo)findLatestValue( this, "queueManager", (BaseJdo)jdoGetqueueManager_ ( this ), updateMap ));
            if (!jdoCompare(objValB, jdoValB))
            {
               notSame = true;
            }
         }
         else
         {
            notSame = true;
         }
      }

      if (!notSame) {
         return true;
      }
      else {
         return false;
      }
   }

   /** Checks whether this Jdo has the same key attributes (name, queueManager)
   *  as obj, logging each mismatch.
   * @param obj object to compare with.
   * @return boolean Whether the keys are the same.
   */
   public boolean sameJdoTest (com.seldelor.platform.model.topology.app.messaging.mq.MQAuthInfo obj,
                               TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException
   {
      // Differs from sameJdo by reading keys from obj directly: an absent name or queue manager on
      // obj is not compared at all, while one that throws on read counts as different. Each
      // mismatch is logged with a new exception so the stack trace shows where the check ran.
      String objVal;
      String jdoVal;
      BaseJdo objValB;
      BaseJdo jdoValB;
      boolean notSame = false;

      // Compare name
      if (!notSame)
      {
         try
         {
            if ( obj.hasName() )
            {
               // Purified with 192 in the same way as in getJdoKeys, so both lookups compare names
               // in the same form.
               objVal = purifyString(obj.getName(), 192 );
                  jdoVal = ( (String)findLatestValue( this, "name", jdoGetname_ ( this ), updateMap ));
               if (!stringCompare(objVal, jdoVal))
               {
                  notSame = true;
                  // The message carries the row's value before obj's value, which is the order its
                  // format arguments are listed.
                  log_.error(TopomgrLocalizedMessages.getFormattedString(
                     "Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQAuthInfo", jdoVal, objVal}
                  ), new Exception());
               }
            }
         }
         catch (AttributeNotSetException ex)
         {
                                   // We really shouldn't have thrown this exception...
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
               "Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQAuthInfo", "name" }
            ), new Exception());
            // if one of this key attribute is not set consider the junction as not same
            notSame = true;
         }
      }

      // Compare queueManager
      try
      {
         if (!notSame && obj.hasQueueManager() )
         {
            // Resolves obj's queue manager to its row, through the update map or the store, before
            // the row comparison.
            objValB = MQQueueManagerJdo.findJdo( obj.getQueueManager(), ctx, updateMap );
                  jdoValB = ( (BaseJdo)findLatestValue( this, "queueManager", (BaseJdo)jdoGetqueueManager_ ( this ), updateMap ));
            if (!jdoCompare( objValB, jdoValB ))
            {
               notSame = true;
               log_.error(TopomgrLocalizedMessages.getFormattedString(
                  "Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQAuthInfo", jdoValB, objValB}
               ), new Exception());
            }
         }
      }
      catch (AttributeNotSetException ex)
      {
                                 // We really shouldn't have thrown this exception...
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString(
            "Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQAuthInfo", "queueManager" }
         ), new Exception());
         // if one of this key attribute is not set consider the junction as not same
         notSame = true;
      }

      if (!notSame) {
         return true;
      }
      else {
         return false;
      }
   }

   public static Map getJdoKeys( com.seldelor.platform.model.topology.app.messaging.mq.MQAuthInfo obj,
                                      TopologyActionContext ctx, JdoUpdateMap updateMap)
   {
      // Builds the keys for sameJdo: the purified name and the resolved queue manager row. A
      // missing attribute leaves its key out; a lookup that returns null stores null and one that
      // throws leaves the key out, and both make sameJdo report different. Errors are logged,
      // never thrown.
      Map keys = new HashMap(13);

      // Add name
      try
      {
         if ( obj.hasName() )
         {
            keys.put("name", purifyString(obj.getName(), 192 ));
         }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString(
            "Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQAuthInfo", "name" }
        ), new Exception());
      }

      // Add queueManager
      try
      {
         if ( obj.hasQueueManager() )
         {
            // The value is a row, not the model object, which is what sameJdo's jdoCompare
            // expects.
            keys.put("queueManager", MQQueueManagerJdo.findJdo( obj.getQueueManager(), ctx, updateMap ));
         }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString(
            "Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQAuthInfo", "queueManager" }
        ), new Exception());
      }
      catch ( MissingKeyException mkex )
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
      }

      return keys;
   }

   public boolean similarJdo(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo obj)
   {
           // Compares two rows in memory without the update map: names must be non-null and equal,
           // and queue managers non-null and similar by their own similarJdo. A null argument or
           // any missing key gives false.
           if (obj ==  null )
              return false;
      boolean notSimilar = false;

      // Compare name
      if (!notSimilar) {
         if (jdoGetname_( this ) != null && jdoGetname_( obj ) != null)
         {
            if (!(jdoGetname_( this ).equals( jdoGetname_( obj ))))
            {
               notSimilar = true;
            }
         } else
         {
            notSimilar = true;
         }
      }
      // Compare queueManager
      if (!notSimilar) {
         if (jdoGetqueueManager_( this ) != null && jdoGetqueueManager_( obj ) != null)
         {
            // Delegates to the queue manager rows, so similarity follows that class's own key
            // rules.
            if (!(jdoGetqueueManager_( this ).similarJdo(jdoGetqueueManager_( obj ))))
            {
               notSimilar = true;
            }
         } else
         {
            notSimilar = true;
         }
      }

      if (!notSimilar) {
         return true;
      }
      else {
         return false;
      }
    }

  // Copies the attributes of an MQ authorization record into the update map,
  // applying BiDi normalization and data-source prioritization where configured.
  public void updateJdoByObj(MQAuthInfo obj,
	List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap,
    String attrPriosFromDb) throws MissingKeyException, GuidExistsException 
  {
    // attrsThatWereSet and classNames live on the update map, so they are shared with every other
    // object processed in the same request; this call appends its model class name and records
    // each attribute it writes.
    HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
    ArrayList classNames = updateMap.getClassNames();
    classNames.add( "com.seldelor.platform.model.topology.app.messaging.mq.MQAuthInfo" );
    
    //Determine which data source is the highest for the attribute.
    Guid mssGuid = ctx.getMssGuid();
    // The value -99999 stays when no prioritization helper is set; then every shouldWrite stays
    // true and each written attribute is recorded with -99999.
    int incomingDataSourceId = -99999;
    HashMap attrsAndDataSourcesInDb = new HashMap();
    if (apc_ != null) {
      incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
      // The row's stored priority string, null for a new row, is parsed into per-attribute data
      // sources for the checks below.
      attrsAndDataSourcesInDb = apc_.parseDataSourceInfo( attrPriosFromDb );
    }

    // An object already processed in this request returns at once, so a second path reaching the
    // same object through a queue manager or role does not copy it twice.
    if (processedObjs.contains(obj)) return;

    try {

      //variables used when updating the attributes
	  String strVal = null;
      BaseJdo bj = null;
      
	  //variables used for BiDi normalization
      String bidiFormat = null;
      String ctxBidiFormat = null;
      boolean transformBiDi = true;
      boolean bidiFormatAlreadyCovered = false;
      
	  // The row's stored bidiFormat wins; otherwise the flag on obj decides. Flag 2 takes obj's
	  // own format, flag 1 detects one from obj's content, flags 3 and 4 turn transformation off,
	  // and any other flag or none falls back to the request context. Example: no stored format,
	  // flag 2 and obj format F give F.
	  if ( hasBidiFormat() ) { bidiFormat = getBidiFormat(); }
      if (obj.hasBidiFlag()) {
        int bidiFlag = obj.getBidiFlag();
        if (bidiFlag == 2) { // BiDi data in obj with bidiFormat
          bidiFormatAlreadyCovered = true;
          if ( bidiFormat == null && obj.hasBidiFormat()) {
            bidiFormat = obj.getBidiFormat();
          }
        } else if (bidiFlag == 1) { // BiDi data in obj without bidiFormat
          bidiFormatAlreadyCovered = true;
          if (bidiFormat == null) {
            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat( obj );
          }
        } else if (bidiFlag == 3 || bidiFlag == 4) {    // no BiDi transformation
          bidiFormatAlreadyCovered = true;
          transformBiDi = false;
        }
      }

      // When no flag case applied, a request with no BiDi format turns transformation off; if it
      // has one, that format is used unless the row already has its own.
      if (!bidiFormatAlreadyCovered) { // check context
        ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
        if (ctxBidiFormat == null) {
          transformBiDi = false;
        } else if (bidiFormat == null ) {
          bidiFormat = ctxBidiFormat;
        }
      }
      // The chosen format is written back onto obj, or cleared when absent or rejected by
      // verifyBiDiFormatValue, so the bidiFormat attribute copied later carries the checked value.
      if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
        obj.setBidiFormat( bidiFormat );
      } else {
        obj.setBidiFormat( null );
      }

      //Update object (updateJdoByObj)
      //
      //To ensure that object is not processed more than once,
      //add obj to the list of processed objects passed to this
      //method
      
      try {
        if ( obj.hasQueueManager() ) {
          try {
            // The queue manager is persisted first so the relation update below points at its row;
            // the cast expects persistOther to return an MQQueueManagerJdo.
            bj = (MQQueueManagerJdo)persistOther(obj.getQueueManager(),
              guidMap, ctx, processedObjs, updateMap, stknGuidMap);
          } catch (GuidExistsException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
            throw e;
          }
          // Pattern for each attribute below: normalize the value, ask apc_ whether the incoming
          // data source may overwrite it, and if so queue the update and record the attribute's
          // lower-cased name with the incoming source id in attrsThatWereSet for
          // buildAttrPrioString at the end.
          boolean shouldWrite = true;
          if ( apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb, classNames,
                "queueManager");
          } 
          if (shouldWrite) {
            // Queued as an object relation update tagged with the Authorizes relation class,
            // unlike the plain values below.
            updateMap.add(this,
                new JdoObjectUpdate (this, "queueManager", bj, false, Authorizes.class, false));
            String tmp = "queueManager";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
            
          }
        } // if has queue manager
      } catch (AttributeNotSetException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
      }
      
      
      
      
      //Set the primitive non-relationship attributes
      //
      //Here we explicitly assemble the update statement
      //That is all relevant data is placed in the updateMap
      
      try {
        if (obj.hasName()) {
          // The name is purified with 192 as in getJdoKeys, then BiDi-normalized only when
          // transformation is on.
          strVal = purifyString ( obj.getName (), 192 );
		  if ( transformBiDi ) {
			log_.debug("BiDi Transf of name");
		    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "name", getClassName(), bidiFormat);
		  }
          boolean shouldWrite = true;
          if ( apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb, classNames,
                "name");
          } 
          if (shouldWrite) {
            updateMap.add(this,
                new JdoPrimitiveUpdate (this, "name", strVal) );
            String tmp = "name";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
      }

      // Marked as processed here, after the queue manager and name updates are queued, so a later
      // re-entry for this object returns at the check near the top.
      processedObjs.add(obj);
      
      try {
        if (obj.hasType()) {
          strVal = purifyString ( obj.getType (), 192 );
		  if ( transformBiDi ) {
			log_.debug("BiDi Transf of type");
		    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "type", getClassName(), bidiFormat);
		  }
          boolean shouldWrite = true;
          if ( apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb, classNames,
                "type");
          } 
          if (shouldWrite) {
            updateMap.add(this,
                new JdoPrimitiveUpdate (this, "type", strVal) );
            String tmp = "type";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
      }

      try {
        if (obj.hasUserName()) {
          strVal = purifyString ( obj.getUserName (), 192 );
		  if ( transformBiDi ) {
			log_.debug("BiDi Transf of userName");
		    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "userName", getClassName(), bidiFormat);
		  }
          boolean shouldWrite = true;
          if ( apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb, classNames,
                "userName");
          } 
          if (shouldWrite) {
            updateMap.add(this,
                new JdoPrimitiveUpdate (this, "userName", strVal) );
            String tmp = "userName";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
      }

      try {
        if (obj.hasLDAPServerName()) {
          strVal = purifyString ( obj.getLDAPServerName (), 192 );
		  if ( transformBiDi ) {
			log_.debug("BiDi Transf of LDAPServerName");
		    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "LDAPServerName", getClassName(), bidiFormat);
		  }
          boolean shouldWrite = true;
          if ( apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb, classNames,
                "LDAPServerName");
          } 
          if (shouldWrite) {
            updateMap.add(this,
                new JdoPrimitiveUpdate (this, "LDAPServerName", strVal) );
            String tmp = "LDAPServerName";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
      }

      try {
        if (obj.hasRoles()) {
          // Each non-null role is persisted first and its row collected; null elements are warned
          // about and skipped, so the written array can be shorter than obj's. The whole list is
          // then written as one array update tagged with ControlsAccess.
          Role[] array = obj.getRoles();
          List newSet = new Vector();
          if (array != null) {
            for (int i=0; i<array.length; i++) {
              if (array[i]==null) {
                log_.warning(TopomgrLocalizedMessages.getFormattedString(
                  "Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.process.Role"}));
              } else {
                try {
                  bj = persistOther(
                    array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                  // The cast expects persistOther to return a RoleJdo for each Role.
                  newSet.add((RoleJdo)bj);
                } catch (GuidExistsException e) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
                  throw e;
                }
              }
            }
          }
          // One prioritization check covers the whole roles list; a refusal keeps every stored
          // role, while the persisted role rows remain queued.
          boolean shouldWrite = true;
          if ( apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb, classNames,
                "roles");
          } 
          if (shouldWrite) {
            updateMap.add(this,
                new JdoArrayUpdate (this, "roles", newSet.toArray(new Role[0]),
                  false, ControlsAccess.class, true));
            String tmp = "roles";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
      }

      try {
        if (obj.hasManagedSystemName()) {
          strVal = purifyString ( obj.getManagedSystemName (), 192 );
		  if ( transformBiDi ) {
			log_.debug("BiDi Transf of managedSystemName");
		    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "managedSystemName", getClassName(), bidiFormat);
		  }
          boolean shouldWrite = true;
          if ( apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb, classNames,
                "managedSystemName");
          } 
          if (shouldWrite) {
            updateMap.add(this,
                new JdoPrimitiveUpdate (this, "managedSystemName", strVal) );
            String tmp = "managedSystemName";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
      }

      try {
        if (obj.hasObjectType()) {
          // objectType is written whenever present, with no purification, BiDi normalization or
          // prioritization check, and it is not recorded in attrsThatWereSet.
          updateMap.add(this,
              new JdoPrimitiveUpdate (this, "objectType", obj.getObjectType()) );
        }
      } catch (AttributeNotSetException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
      }

      try {
        if (obj.hasExtendedAttributes()) {
          boolean shouldWrite = true;
          if ( apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb, classNames,
                "extendedAttributes");
          } 
          byte[] newByte = new byte[1];
          if (shouldWrite) {
            // The array is cloned, so later changes to obj's array do not alter the queued value;
            // a refused write leaves the stored bytes as they were.
            newByte = (byte [])obj.getExtendedAttributes().clone ();
            updateMap.add(this,
                new JdoPrimitiveUpdate (this, "extendedAttributes", newByte) );
            String tmp = "extendedAttributes";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
            
          }
        }
      } catch (AttributeNotSetException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
      }
      
      // obj's flag is set to 3 before this block, so the value queued for bidiFlag is always 3,
      // the value the flag check above treats as needing no transformation.
      obj.setBidiFlag(3);
      try {
        if (obj.hasBidiFlag()) {
          boolean shouldWrite = true;
          if ( apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb, classNames,
                "bidiFlag");
          } 
          if (shouldWrite) {
            updateMap.add(this,
                new JdoPrimitiveUpdate (this, "bidiFlag", new Integer(obj.getBidiFlag() )) );
            String tmp = "bidiFlag";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
      }
      
      try {
        if (obj.hasDescription()) {
          // Descriptions go through purifyBlob instead of the purification with 192 used for the
          // other strings.
          strVal = purifyBlob ( obj.getDescription () );
		  if ( transformBiDi ) {
			log_.debug("BiDi Transf of description");
		    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "description", getClassName(), bidiFormat);
		  }
          boolean shouldWrite = true;
          if ( apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb, classNames,
                "description");
          } 
          if (shouldWrite) {
            updateMap.add(this,
                new JdoPrimitiveUpdate (this, "description", strVal) );
            String tmp = "description";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
      }

      try {
        if (obj.hasCmdbSource()) {
          boolean shouldWrite = true;
          if ( apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb, classNames,
                "cmdbSource");
          } 
          if (shouldWrite) {
            // cmdbSource is queued as a guid update built from the guid's string form, with no
            // BiDi handling.
            updateMap.add(this,
              new JdoGuidUpdate (this, "cmdbSource", obj.getCmdbSource().toString(), null, false) );
            String tmp = "cmdbSource";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
      }

      try {
        if (obj.hasCDMSource()) {
          strVal = purifyString ( obj.getCDMSource (), 192 );
		  if ( transformBiDi ) {
			log_.debug("BiDi Transf of CDMSource");
		    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "CDMSource", getClassName(), bidiFormat);
		  }
          boolean shouldWrite = true;
          if ( apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb, classNames,
                "CDMSource");
          } 
          if (shouldWrite) {
            updateMap.add(this,
                new JdoPrimitiveUpdate (this, "CDMSource", strVal) );
            String tmp = "CDMSource";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
      }

      try {
        if (obj.hasAdminState()) {
          boolean shouldWrite = true;
          if ( apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb, classNames,
                "adminState");
          } 
          if (shouldWrite) {
            updateMap.add(this,
                new JdoPrimitiveUpdate (this, "adminState", new Integer(obj.getAdminState() )) );
            String tmp = "adminState";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
      }

      try {
        if (obj.hasSourceToken()) {
          strVal = purifyString ( obj.getSourceToken (), 192 );
		  if ( transformBiDi ) {
			log_.debug("BiDi Transf of sourceToken");
		    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "sourceToken", getClassName(), bidiFormat);
		  }
          boolean shouldWrite = true;
          if ( apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb, classNames,
                "sourceToken");
          } 
          if (shouldWrite) {
            updateMap.add(this,
                new JdoPrimitiveUpdate (this, "sourceToken", strVal) );
            String tmp = "sourceToken";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
      }

      try {
        if (obj.hasContextIp()) {
          strVal = purifyString ( obj.getContextIp (), 192 );
		  if ( transformBiDi ) {
			log_.debug("BiDi Transf of contextIp");
		    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "contextIp", getClassName(), bidiFormat);
		  }
          boolean shouldWrite = true;
          if ( apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb, classNames,
                "contextIp");
          } 
          if (shouldWrite) {
            updateMap.add(this,
                new JdoPrimitiveUpdate (this, "contextIp", strVal) );
            String tmp = "contextIp";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
      }

      try {
        if (obj.hasLabel()) {
          strVal = purifyString ( obj.getLabel (), 192 );
		  if ( transformBiDi ) {
			log_.debug("BiDi Transf of label");
		    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "label", getClassName(), bidiFormat);
		  }
          boolean shouldWrite = true;
          if ( apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb, classNames,
                "label");
          } 
          if (shouldWrite) {
            updateMap.add(this,
                new JdoPrimitiveUpdate (this, "label", strVal) );
            String tmp = "label";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
      }

      try {
        if (obj.hasBidiFormat()) {
          strVal = purifyString ( obj.getBidiFormat (), 192 );
		  if ( transformBiDi ) {
			log_.debug("BiDi Transf of bidiFormat");
		    // The BiDi format value is itself passed through normalization when transformation is
		    // on.
		    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "bidiFormat", getClassName(), bidiFormat);
		  }
          boolean shouldWrite = true;
          if ( apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb, classNames,
                "bidiFormat");
          } 
          if (shouldWrite) {
            updateMap.add(this,
                new JdoPrimitiveUpdate (this, "bidiFormat", strVal) );
            String tmp = "bidiFormat";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
            
          }
        }
      } catch (AttributeNotSetException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
      }

      try {
        // When the context asks for it, the current time is queued as lastModifiedTime without a
        // prioritization check.
        boolean updateTimestamp = ctx.getUpdateTimestamp();
         if (updateTimestamp) {
            log_.info("Set lastModifiedTime to current time.");
            long timeMillis = System.currentTimeMillis();
            updateMap.add (this,
                           new JdoPrimitiveUpdate (this, "lastModifiedTime",
                                                   timeMillis));
            Long tmpTime = new Long(timeMillis);
            String tmp = tmpTime.toString();
            // This entry stores the time as text under the key lastModifiedTime, which is not
            // lower-cased, instead of a data source id.
            attrsThatWereSet.put("lastModifiedTime", tmp);
        }
      } catch ( Exception e ) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
      }

      try {
        if (obj.hasDefault()) {
          boolean shouldWrite = true;
          if ( apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb, classNames,
                "default");
          } 
          if (shouldWrite) {
            updateMap.add(this,
                new JdoPrimitiveUpdate (this, "default", new Boolean(obj.getDefault() )) );
            String tmp = "default";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
      }

      try {
        if (obj.hasSystem()) {
          boolean shouldWrite = true;
          if ( apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb, classNames,
                "system");
          } 
          if (shouldWrite) {
            updateMap.add(this,
                new JdoPrimitiveUpdate (this, "system", new Boolean(obj.getSystem() )) );
            String tmp = "system";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
      }

      try {
        if (obj.hasIsValid()) {
          boolean shouldWrite = true;
          if ( apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb, classNames,
                "isValid");
          } 
          if (shouldWrite) {
            updateMap.add(this,
                new JdoPrimitiveUpdate (this, "isValid", new Boolean(obj.getIsValid() )) );
            String tmp = "isValid";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
      }

      try {
      /* 
      * attrPrios is updated only if recFeaturesEnabled and recAttrPrioEnabled
      * are set to true.
      */
      String attrPriosTmp = null;
      // The priority string is rebuilt only when both reconciliation flags are on and a helper
      // exists; a failure is logged, and the attribute updates already queued still stand.
      if (recFeaturesEnabled && recAttrPrioEnabled) {
        if (apc_ != null) {
          attrPriosTmp = apc_.buildAttrPrioString(classNames, 
                       attrsAndDataSourcesInDb, attrsThatWereSet,
                 incomingDataSourceId );
        }
        if (attrPriosTmp != null) {
          updateMap.add(this, 
            new JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp));
        }
      }
      } catch (Exception e) {
        String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
        errorMsg += " attrPrios";
        log_.error(errorMsg, e);
      }
      return;
    } catch (Exception e) {
      // MissingKeyException and GuidExistsException keep their type and any other exception
      // becomes MissingKeyException; updates queued before the failure remain in updateMap.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),e);
      if (e instanceof MissingKeyException)
        throw (MissingKeyException)e;
      else if (e instanceof GuidExistsException)
        throw (GuidExistsException)e;
      else throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }
  }

    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		// A target of another class is logged and left unchanged.
		if (!(copyToJdo instanceof MQAuthInfoJdo) ) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		MQAuthInfoJdo jdo = (MQAuthInfoJdo)copyToJdo;
		// Copies each non-null attribute straight into the target's fields, not through updateMap,
		// so the morph target starts with this row's values; pk, version, priority, run id,
		// deleted flag and attrPrios are not copied here. The queue manager reference is first
		// passed through updateMap.checkForMorphTarget.
		try {
            // check for "MorphTargets"
            if (jdoGetqueueManager_(this) != null)
                jdoSetqueueManager_(jdo, (MQQueueManagerJdo)updateMap.checkForMorphTarget(jdoGetqueueManager_(this)));
            if (jdoGetname_(this) != null)
                jdoSetname_(jdo, jdoGetname_(this));
            if (jdoGettype_(this) != null)
                jdoSettype_(jdo, jdoGettype_(this));
            if (jdoGetuserName_(this) != null)
                jdoSetuserName_(jdo, jdoGetuserName_(this));
            if (jdoGetLDAPServerName_(this) != null)
                jdoSetLDAPServerName_(jdo, jdoGetLDAPServerName_(this));
            // The roles list is assigned through the target's accessor rather than rebuilt element
            // by element.
            if (jdoGetroles_(this) != null)
                jdoSetroles_(jdo, jdoGetroles_(this));
            if (jdoGetmanagedSystemName_(this) != null)
                jdoSetmanagedSystemName_(jdo, jdoGetmanagedSystemName_(this));
            if (jdoGetobjectType_(this) != null)
                jdoSetobjectType_(jdo, jdoGetobjectType_(this));
            if (jdoGetdisplayName_(this) != null)
                jdoSetdisplayName_(jdo, jdoGetdisplayName_(this));
            if (jdoGetextendedAttributes_(this) != null)
                jdoSetextendedAttributes_(jdo, jdoGetextendedAttributes_(this));
            if (jdoGetbidiFlag_(this) != null)
                jdoSetbidiFlag_(jdo, jdoGetbidiFlag_(this));
            if (jdoGetlastModifiedBy_(this) != null)
                jdoSetlastModifiedBy_(jdo, jdoGetlastModifiedBy_(this));
            if (jdoGetdescription_(this) != null)
                jdoSetdescription_(jdo, jdoGetdescription_(this));
            if (jdoGetcmdbSource_(this) != null)
                jdoSetcmdbSource_(jdo, jdoGetcmdbSource_(this));
            if (jdoGetcreatedBy_(this) != null)
                jdoSetcreatedBy_(jdo, jdoGetcreatedBy_(this));
            // The guid is copied as well, although the morph path has already given the target the
            // same guid.
            if (jdoGetguid_(this) != null)
                jdoSetguid_(jdo, jdoGetguid_(this));
            if (jdoGetCDMSource_(this) != null)
                jdoSetCDMSource_(jdo, jdoGetCDMSource_(this));
            if (jdoGetadminState_(this) != null)
                jdoSetadminState_(jdo, jdoGetadminState_(this));
            if (jdoGetsourceToken_(this) != null)
                jdoSetsourceToken_(jdo, jdoGetsourceToken_(this));
            if (jdoGetcontextIp_(this) != null)
                jdoSetcontextIp_(jdo, jdoGetcontextIp_(this));
            if (jdoGetlabel_(this) != null)
                jdoSetlabel_(jdo, jdoGetlabel_(this));
            if (jdoGetbidiFormat_(this) != null)
                jdoSetbidiFormat_(jdo, jdoGetbidiFormat_(this));
            if (jdoGetlastModifiedTime_(this) != null)
                jdoSetlastModifiedTime_(jdo, jdoGetlastModifiedTime_(this));
            if (jdoGetdefault_(this) != null)
                jdoSetdefault_(jdo, jdoGetdefault_(this));
            if (jdoGetsystem_(this) != null)
                jdoSetsystem_(jdo, jdoGetsystem_(this));
            if (jdoGetisValid_(this) != null)
                jdoSetisValid_(jdo, jdoGetisValid_(this));
		} catch (Exception ex) {
            // A failure stops the copy at that field and is only logged, so the target may hold
            // part of the values.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
		}
	}
    
    public void removeJdoRefs(TopologyActionContext ctx) {
        // does not depend
    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        // does not depend
    }

    public void deleteJdoRefs(TopologyActionContext ctx) {
        // does not depend
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        // does not depend
    }

    public void restoreJdo(TopologyActionContext ctx) {
        // Restoring only clears the soft-delete flag; no related rows are touched, matching the
        // empty reference hooks above.
        undelete();
    }

    public ObjectCompareResults compareJdo(BaseJdo o, 
                                           boolean includeDynamic, 
                                           boolean includeDeep) {
        // Starts an empty visited map for one comparison tree.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo(BaseJdo obj, 
                                           boolean includeDynamic, 
                                           boolean includeDeep, 
                                           TwoDimensionalMap refMap)
    {
        // Check to see if we have already compared this entry in which case
        // we will delay raising any differences - the other entry will handle
        // any messaging for differences we encounter
        if (refMap.get(this, obj) != null) return new ObjectCompareResults(this, obj);
        
        // Record this comparison so that cyclic references are not compared again
        ObjectCompareResults results = new ObjectCompareResults(this, obj);
        // The pair is recorded before any field is compared, so a cycle that leads back to the
        // same pair returns the empty result instead of recursing forever.
        refMap.put(this, obj, results);

        // Cast the object to the correct type
        MQAuthInfoJdo jdoObj;
        // Another class yields the empty result recorded above rather than an exception.
        try { jdoObj = (MQAuthInfoJdo) obj; }
        catch(Exception ex) { return results; }

        // Three-way test used for each scalar: a value on only one side is recorded with null on
        // the other, differing values on both sides are recorded together, and two nulls or two
        // equal values add nothing. extendedAttributes, contextIp, objectType and displayName are
        // not compared by this method.
        if (jdoGetname_(this) != null || jdoGetname_(jdoObj) != null)
            if (jdoGetname_(this) == null)
                results.addNestedResults("name", new PrimitiveCompareResults(null, jdoGetname_(jdoObj)));
            else if (jdoGetname_(jdoObj) == null)
                results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), null));
            else if (!jdoGetname_(this).equals(jdoGetname_(jdoObj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = name");
                results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), jdoGetname_(jdoObj)));
            }

        if (jdoGetqueueManager_(this) == null && jdoGetqueueManager_(jdoObj) != null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = queueManager");
            results.addNestedResults("queueManager", new ObjectCompareResults(null, jdoGetqueueManager_(jdoObj)));
        }
        else if (jdoGetqueueManager_(this) != null && jdoGetqueueManager_(jdoObj) == null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = queueManager");
            results.addNestedResults("queueManager", new ObjectCompareResults(jdoGetqueueManager_(this), null));
        }
        else if (jdoGetqueueManager_(this) != null || jdoGetqueueManager_(jdoObj) != null)
        {
            // Reached only when both references are non-null, since one-sided cases were handled
            // above and two nulls skip this; the queue managers are compared recursively with the
            // same refMap.
            ObjectCompareResults compareObj = jdoGetqueueManager_(this).compareJdo(jdoGetqueueManager_(jdoObj), includeDynamic, includeDeep, refMap);
            if (!compareObj.isEmpty()) results.addNestedResults("queueManager", compareObj);
        }

        if (jdoGettype_(this) != null || jdoGettype_(jdoObj) != null)
            if (jdoGettype_(this) == null)
                results.addNestedResults("type", new PrimitiveCompareResults(null, jdoGettype_(jdoObj)));
            else if (jdoGettype_(jdoObj) == null)
                results.addNestedResults("type", new PrimitiveCompareResults(jdoGettype_(this), null));
            else if (!jdoGettype_(this).equals(jdoGettype_(jdoObj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = type");
                results.addNestedResults("type", new PrimitiveCompareResults(jdoGettype_(this), jdoGettype_(jdoObj)));
            }

        if (jdoGetuserName_(this) != null || jdoGetuserName_(jdoObj) != null)
            if (jdoGetuserName_(this) == null)
                results.addNestedResults("userName", new PrimitiveCompareResults(null, jdoGetuserName_(jdoObj)));
            else if (jdoGetuserName_(jdoObj) == null)
                results.addNestedResults("userName", new PrimitiveCompareResults(jdoGetuserName_(this), null));
            else if (!jdoGetuserName_(this).equals(jdoGetuserName_(jdoObj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = userName");
                results.addNestedResults("userName", new PrimitiveCompareResults(jdoGetuserName_(this), jdoGetuserName_(jdoObj)));
            }

        if (jdoGetLDAPServerName_(this) != null || jdoGetLDAPServerName_(jdoObj) != null)
            if (jdoGetLDAPServerName_(this) == null)
                results.addNestedResults("LDAPServerName", new PrimitiveCompareResults(null, jdoGetLDAPServerName_(jdoObj)));
            else if (jdoGetLDAPServerName_(jdoObj) == null)
                results.addNestedResults("LDAPServerName", new PrimitiveCompareResults(jdoGetLDAPServerName_(this), null));
            else if (!jdoGetLDAPServerName_(this).equals(jdoGetLDAPServerName_(jdoObj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = LDAPServerName");
                results.addNestedResults("LDAPServerName", new PrimitiveCompareResults(jdoGetLDAPServerName_(this), jdoGetLDAPServerName_(jdoObj)));
            }

        // Roles are paired by RoleJdo.similarJdo rather than by equality, and the differences are
        // gathered here before being attached.
        ArrayCompareResults arrayCompare = new ArrayCompareResults();
        Collection leftColl = jdoGetroles_(this);
        Collection rightColl = jdoGetroles_(jdoObj);
        // Each left role takes the first similar right role and records its nested differences;
        // unmatched roles on either side are recorded as missing. Example: left R1 and R2, right
        // R1' similar to R1, give one match and R2 on the left only. Several left roles may match
        // the same right role.
        if ((leftColl != null && leftColl.size() != 0 ) || (rightColl != null && rightColl.size() != 0))
        {
            if (leftColl != null)
            {
                Iterator itLeft = leftColl.iterator();
                while (itLeft.hasNext())
                {
                    RoleJdo leftElem = (RoleJdo) itLeft.next();
                    boolean foundSimilar = false;
                    if (rightColl != null)
                    {
                        Iterator itRight = rightColl.iterator();
                        while (itRight.hasNext())
                        {
                            RoleJdo rightElem = (RoleJdo) itRight.next();
                            if (leftElem.similarJdo(rightElem))
                            {
                                foundSimilar = true;
                                ObjectCompareResults compareObj = leftElem.compareJdo(rightElem, includeDynamic, includeDeep, refMap);
                                if (!compareObj.isEmpty()) arrayCompare.addNestedResultsMatch(compareObj);
                                break;
                            }
                        }
                    }

                    if (!foundSimilar)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = roles, left missing");
                        arrayCompare.addNestedResultsLeft(new ObjectCompareResults(leftElem, null));
                    }
                }
            }

            // The second pass only looks for right roles with no similar left role; matched pairs
            // were compared in the first pass.
            if (rightColl != null)
            {
                Iterator itRight = rightColl.iterator();
                while (itRight.hasNext())
                {
                    RoleJdo rightElem = (RoleJdo) itRight.next();
                    boolean foundSimilar = false;
                    if (leftColl != null)
                    {
                        Iterator itLeft = leftColl.iterator();
                        while (itLeft.hasNext())
                        {
                            RoleJdo leftElem = (RoleJdo) itLeft.next();
                            if (rightElem.similarJdo(leftElem))
                            {
                                foundSimilar = true;
                                break;
                            }
                        }
                    }

                    if (!foundSimilar)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = roles, right missing");
                        arrayCompare.addNestedResultsRight(new ObjectCompareResults(null, rightElem));
                    }
                }
            }
        }

        // The roles entry is added only when some pair differed or some role was unmatched.
        if (!arrayCompare.isEmpty()) results.addNestedResults("roles", arrayCompare);

        if (jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(jdoObj) != null)
            if (jdoGetmanagedSystemName_(this) == null)
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(jdoObj)));
            else if (jdoGetmanagedSystemName_(jdoObj) == null)
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
            else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(jdoObj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = managedSystemName");
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(jdoObj)));
            }

        if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(jdoObj) != null)
            if (jdoGetbidiFlag_(this) == null)
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(jdoObj)));
            else if (jdoGetbidiFlag_(jdoObj) == null)
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
            else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(jdoObj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = bidiFlag");
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(jdoObj)));
            }

        if (jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(jdoObj) != null)
            if (jdoGetlastModifiedBy_(this) == null)
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(jdoObj)));
            else if (jdoGetlastModifiedBy_(jdoObj) == null)
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
            else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(jdoObj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(jdoObj)));
            }

        if (jdoGetdescription_(this) != null || jdoGetdescription_(jdoObj) != null)
            if (jdoGetdescription_(this) == null)
                results.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(jdoObj)));
            else if (jdoGetdescription_(jdoObj) == null)
                results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
            else if (!jdoGetdescription_(this).equals(jdoGetdescription_(jdoObj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = description");
                results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(jdoObj)));
            }

        if (jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(jdoObj) != null)
            if (jdoGetcmdbSource_(this) == null)
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(jdoObj)));
            else if (jdoGetcmdbSource_(jdoObj) == null)
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
            else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(jdoObj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = cmdbSource");
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(jdoObj)));
            }

        if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(jdoObj) != null)
            if (jdoGetcreatedBy_(this) == null)
                results.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(jdoObj)));
            else if (jdoGetcreatedBy_(jdoObj) == null)
                results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
            else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(jdoObj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = createdBy");
                results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(jdoObj)));
            }

        // Guids are compared as stored text, so two spellings that parse to the same Guid would
        // count as different.
        if (jdoGetguid_(this) != null || jdoGetguid_(jdoObj) != null)
            if (jdoGetguid_(this) == null)
                results.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(jdoObj)));
            else if (jdoGetguid_(jdoObj) == null)
                results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
            else if (!jdoGetguid_(this).equals(jdoGetguid_(jdoObj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = guid");
                results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(jdoObj)));
            }

        if (jdoGetadminState_(this) != null || jdoGetadminState_(jdoObj) != null)
            if (jdoGetadminState_(this) == null)
                results.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(jdoObj)));
            else if (jdoGetadminState_(jdoObj) == null)
                results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
            else if (!jdoGetadminState_(this).equals(jdoGetadminState_(jdoObj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = adminState");
                results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(jdoObj)));
            }

        if (jdoGetsourceToken_(this) != null || jdoGetsourceToken_(jdoObj) != null)
            if (jdoGetsourceToken_(this) == null)
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(jdoObj)));
            else if (jdoGetsourceToken_(jdoObj) == null)
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
            else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(jdoObj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = sourceToken");
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(jdoObj)));
            }

        if (jdoGetlabel_(this) != null || jdoGetlabel_(jdoObj) != null)
            if (jdoGetlabel_(this) == null)
                results.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(jdoObj)));
            else if (jdoGetlabel_(jdoObj) == null)
                results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
            else if (!jdoGetlabel_(this).equals(jdoGetlabel_(jdoObj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = label");
                results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(jdoObj)));
            }

        if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(jdoObj) != null)
            if (jdoGetbidiFormat_(this) == null)
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(jdoObj)));
            else if (jdoGetbidiFormat_(jdoObj) == null)
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
            else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(jdoObj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = bidiFormat");
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(jdoObj)));
            }

        if (jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(jdoObj) != null)
            if (jdoGetlastModifiedTime_(this) == null)
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(jdoObj)));
            else if (jdoGetlastModifiedTime_(jdoObj) == null)
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
            else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(jdoObj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = lastModifiedTime");
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(jdoObj)));
            }

        if (jdoGetdefault_(this) != null || jdoGetdefault_(jdoObj) != null)
            if (jdoGetdefault_(this) == null)
                results.addNestedResults("default", new PrimitiveCompareResults(null, jdoGetdefault_(jdoObj)));
            else if (jdoGetdefault_(jdoObj) == null)
                results.addNestedResults("default", new PrimitiveCompareResults(jdoGetdefault_(this), null));
            else if (!jdoGetdefault_(this).equals(jdoGetdefault_(jdoObj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = default");
                results.addNestedResults("default", new PrimitiveCompareResults(jdoGetdefault_(this), jdoGetdefault_(jdoObj)));
            }

        if (jdoGetsystem_(this) != null || jdoGetsystem_(jdoObj) != null)
            if (jdoGetsystem_(this) == null)
                results.addNestedResults("system", new PrimitiveCompareResults(null, jdoGetsystem_(jdoObj)));
            else if (jdoGetsystem_(jdoObj) == null)
                results.addNestedResults("system", new PrimitiveCompareResults(jdoGetsystem_(this), null));
            else if (!jdoGetsystem_(this).equals(jdoGetsystem_(jdoObj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = system");
                results.addNestedResults("system", new PrimitiveCompareResults(jdoGetsystem_(this), jdoGetsystem_(jdoObj)));
            }

        if (jdoGetisValid_(this) != null || jdoGetisValid_(jdoObj) != null)
            if (jdoGetisValid_(this) == null)
                results.addNestedResults("isValid", new PrimitiveCompareResults(null, jdoGetisValid_(jdoObj)));
            else if (jdoGetisValid_(jdoObj) == null)
                results.addNestedResults("isValid", new PrimitiveCompareResults(jdoGetisValid_(this), null));
            else if (!jdoGetisValid_(this).equals(jdoGetisValid_(jdoObj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = isValid");
                results.addNestedResults("isValid", new PrimitiveCompareResults(jdoGetisValid_(this), jdoGetisValid_(jdoObj)));
            }

        return results;
    }


    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, 
                                                   boolean includeDynamic, 
                                                   boolean includeDeep)
    {
        // Starts an empty visited map for one merge comparison.
        return compareJdoForMerge(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

	// Compares this object with another one field by field, recording the differences for merging.
	public ObjectCompareResults compareJdoForMerge(
		BaseJdo    other,
		boolean    includeDynamic,
		boolean    includeDeep,
		TwoDimensionalMap visit)
	{
		// Check if we are already comparing these two objects
		// If we are, then stop our recursive search for differences.
		if (visit.get(this, other)!=null) { return new ObjectCompareResults(this, other); }

		// Create compareResult object, initialize empty, and remember we were here
		ObjectCompareResults compareResult = new ObjectCompareResults(this, other);
		// Recorded before any field is compared, so a cycle through the queue manager or roles
		// stops at this pair.
		visit.put(this, other, compareResult);

		// Check if other object is well formed Jdo object
		MQAuthInfoJdo otherJdo;
		// Same three-way comparison as compareJdo, with recursive calls going to
		// compareJdoForMerge and an extra comparison of extendedAttributes.
		try { otherJdo=((MQAuthInfoJdo)other); } catch(Exception cce) { return compareResult; }

		// Process all attributes common to me and other
		if( jdoGetname_(this)!=null || jdoGetname_(otherJdo)!=null)
		{
			if( jdoGetname_(this)==null) { compareResult.addNestedResults("name", new PrimitiveCompareResults(null,jdoGetname_(otherJdo))); }
			else if( jdoGetname_(otherJdo)==null) { compareResult.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this),null)); }
			else if( !jdoGetname_(this).equals(jdoGetname_(otherJdo)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = name" );
				compareResult.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this),jdoGetname_(otherJdo)));
			}
		}
		if( jdoGetqueueManager_(this) == null && jdoGetqueueManager_(otherJdo) != null)
		{
			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = queueManager" );
			compareResult.addNestedResults("queueManager", new ObjectCompareResults(null,jdoGetqueueManager_(otherJdo))); }
		else if( jdoGetqueueManager_(this) != null && jdoGetqueueManager_(otherJdo) == null)
		{
			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = queueManager" );
			compareResult.addNestedResults("queueManager", new ObjectCompareResults(jdoGetqueueManager_(this),null));
		}
		else if( jdoGetqueueManager_(this) != null || jdoGetqueueManager_(otherJdo) != null )
		{
			// Both references are non-null here; the visited map is passed on so the queue
			// manager's own cycle checks share it.
			ObjectCompareResults ocr2 = jdoGetqueueManager_(this).compareJdoForMerge(jdoGetqueueManager_(otherJdo), includeDynamic, includeDeep, visit);
			if( !ocr2.isEmpty()) { compareResult.addNestedResults("queueManager", ocr2); }
		}
		if( jdoGettype_(this)!=null || jdoGettype_(otherJdo)!=null)
		{
			if( jdoGettype_(this)==null) { compareResult.addNestedResults("type", new PrimitiveCompareResults(null,jdoGettype_(otherJdo))); }
			else if( jdoGettype_(otherJdo)==null) { compareResult.addNestedResults("type", new PrimitiveCompareResults(jdoGettype_(this),null)); }
			else if( !jdoGettype_(this).equals(jdoGettype_(otherJdo)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = type" );
				compareResult.addNestedResults("type", new PrimitiveCompareResults(jdoGettype_(this),jdoGettype_(otherJdo)));
			}
		}
		if( jdoGetuserName_(this)!=null || jdoGetuserName_(otherJdo)!=null)
		{
			if( jdoGetuserName_(this)==null) { compareResult.addNestedResults("userName", new PrimitiveCompareResults(null,jdoGetuserName_(otherJdo))); }
			else if( jdoGetuserName_(otherJdo)==null) { compareResult.addNestedResults("userName", new PrimitiveCompareResults(jdoGetuserName_(this),null)); }
			else if( !jdoGetuserName_(this).equals(jdoGetuserName_(otherJdo)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = userName" );
				compareResult.addNestedResults("userName", new PrimitiveCompareResults(jdoGetuserName_(this),jdoGetuserName_(otherJdo)));
			}
		}
		if( jdoGetLDAPServerName_(this)!=null || jdoGetLDAPServerName_(otherJdo)!=null)
		{
			if( jdoGetLDAPServerName_(this)==null) { compareResult.addNestedResults("LDAPServerName", new PrimitiveCompareResults(null,jdoGetLDAPServerName_(otherJdo))); }
			else if( jdoGetLDAPServerName_(otherJdo)==null) { compareResult.addNestedResults("LDAPServerName", new PrimitiveCompareResults(jdoGetLDAPServerName_(this),null)); }
			else if( !jdoGetLDAPServerName_(this).equals(jdoGetLDAPServerName_(otherJdo)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = LDAPServerName" );
				compareResult.addNestedResults("LDAPServerName", new PrimitiveCompareResults(jdoGetLDAPServerName_(this),jdoGetLDAPServerName_(otherJdo)));
			}
		}
		{
			ArrayCompareResults arrayCompare = new ArrayCompareResults();
			Collection left = jdoGetroles_(this);
			Collection right = jdoGetroles_(otherJdo);
			// Same role pairing as compareJdo: first similar right role per left role, unmatched
			// roles reported on their side.
			if( (left!=null && left.size()!=0) || (right!=null && right.size()!=0) )
			{
				// First find members of 'left' (which is 'this')
				if( left!=null)
				{
					for( Iterator i=left.iterator(); i.hasNext(); )
					{
						RoleJdo jdoLeft = (RoleJdo)i.next();
						boolean matched = false;
						if( right != null )
						{
							for( Iterator j=right.iterator(); j.hasNext(); )
							{
								RoleJdo jdoRight = (RoleJdo)j.next();
								if( jdoLeft.similarJdo(jdoRight))
								{
									ObjectCompareResults ocr2 = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, visit);
									if( !ocr2.isEmpty()) { arrayCompare.addNestedResultsMatch(ocr2); }
									matched = true;
									break;
								}
							}
						}
						if( !matched ) 
						{
							log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = roles, left missing" );
							arrayCompare.addNestedResultsLeft(new ObjectCompareResults(jdoLeft,null)); 
						}
					}
				}
				// Then find members of 'right' (which is 'other')
				if( right!=null)
				{
					// This pass only finds right roles with no similar left role; matched pairs
					// were compared above.
					for( Iterator j=right.iterator(); j.hasNext(); )
					{
						RoleJdo jdoRight = (RoleJdo)j.next();
						boolean matched = false;
						if( left != null )
						{
							for( Iterator i=left.iterator(); i.hasNext(); )
							{
								RoleJdo jdoLeft = (RoleJdo)i.next();
								if( jdoRight.similarJdo(jdoLeft))
								{
									// No need to compare, it was done above.
									matched = true;
									break;
								}
							}
						}
						if( !matched ) 
						{
							log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = roles, right missing" );
							
							arrayCompare.addNestedResultsRight(new ObjectCompareResults(null,jdoRight));
						}
					}
				}
			}
			if( !arrayCompare.isEmpty()) { compareResult.addNestedResults("roles", arrayCompare); }
		}
		if( jdoGetmanagedSystemName_(this)!=null || jdoGetmanagedSystemName_(otherJdo)!=null)
		{
			if( jdoGetmanagedSystemName_(this)==null) { compareResult.addNestedResults("managedSystemName", new PrimitiveCompareResults(null,jdoGetmanagedSystemName_(otherJdo))); }
			else if( jdoGetmanagedSystemName_(otherJdo)==null) { compareResult.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this),null)); }
			else if( !jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(otherJdo)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = managedSystemName" );
				compareResult.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this),jdoGetmanagedSystemName_(otherJdo)));
			}
		}
		// Compared by content with Arrays.equals, since equals on arrays would compare identity.
		if( jdoGetextendedAttributes_(this)!=null || jdoGetextendedAttributes_(otherJdo)!=null)
		{
			if( jdoGetextendedAttributes_(this)==null) { compareResult.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null,jdoGetextendedAttributes_(otherJdo))); }
			else if( jdoGetextendedAttributes_(otherJdo)==null) { compareResult.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this),null)); }
			else if( !Arrays.equals(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(otherJdo)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = extendedAttributes" );
				compareResult.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this),jdoGetextendedAttributes_(otherJdo)));
			}
		}
		if( jdoGetbidiFlag_(this)!=null || jdoGetbidiFlag_(otherJdo)!=null)
		{
			if( jdoGetbidiFlag_(this)==null) { compareResult.addNestedResults("bidiFlag", new PrimitiveCompareResults(null,jdoGetbidiFlag_(otherJdo))); }
			else if( jdoGetbidiFlag_(otherJdo)==null) { compareResult.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this),null)); }
			else if( !jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(otherJdo)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = bidiFlag" );
				compareResult.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this),jdoGetbidiFlag_(otherJdo)));
			}
		}
		if( jdoGetlastModifiedBy_(this)!=null || jdoGetlastModifiedBy_(otherJdo)!=null)
		{
			if( jdoGetlastModifiedBy_(this)==null) { compareResult.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null,jdoGetlastModifiedBy_(otherJdo))); }
			else if( jdoGetlastModifiedBy_(otherJdo)==null) { compareResult.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this),null)); }
			else if( !jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(otherJdo)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = lastModifiedBy" );
				compareResult.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this),jdoGetlastModifiedBy_(otherJdo)));
			}
		}
		if( jdoGetdescription_(this)!=null || jdoGetdescription_(otherJdo)!=null)
		{
			if( jdoGetdescription_(this)==null) { compareResult.addNestedResults("description", new PrimitiveCompareResults(null,jdoGetdescription_(otherJdo))); }
			else if( jdoGetdescription_(otherJdo)==null) { compareResult.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this),null)); }
			else if( !jdoGetdescription_(this).equals(jdoGetdescription_(otherJdo)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = description" );
				compareResult.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this),jdoGetdescription_(otherJdo)));
			}
		}
		if( jdoGetcmdbSource_(this)!=null || jdoGetcmdbSource_(otherJdo)!=null)
		{
			if( jdoGetcmdbSource_(this)==null) { compareResult.addNestedResults("cmdbSource", new PrimitiveCompareResults(null,jdoGetcmdbSource_(otherJdo))); }
			else if( jdoGetcmdbSource_(otherJdo)==null) { compareResult.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this),null)); }
			else if( !jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(otherJdo)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = cmdbSource" );
				compareResult.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this),jdoGetcmdbSource_(otherJdo)));
			}
		}
		if( jdoGetcreatedBy_(this)!=null || jdoGetcreatedBy_(otherJdo)!=null)
		{
			if( jdoGetcreatedBy_(this)==null) { compareResult.addNestedResults("createdBy", new PrimitiveCompareResults(null,jdoGetcreatedBy_(otherJdo))); }
			else if( jdoGetcreatedBy_(otherJdo)==null) { compareResult.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this),null)); }
			else if( !jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(otherJdo)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = createdBy" );
				compareResult.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this),jdoGetcreatedBy_(otherJdo)));
			}
		}
		if( jdoGetguid_(this)!=null || jdoGetguid_(otherJdo)!=null)
		{
			if( jdoGetguid_(this)==null) { compareResult.addNestedResults("guid", new PrimitiveCompareResults(null,jdoGetguid_(otherJdo))); }
			else if( jdoGetguid_(otherJdo)==null) { compareResult.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this),null)); }
			else if( !jdoGetguid_(this).equals(jdoGetguid_(otherJdo)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = guid" );
				compareResult.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this),jdoGetguid_(otherJdo)));
			}
		}
		if( jdoGetadminState_(this)!=null || jdoGetadminState_(otherJdo)!=null)
		{
			if( jdoGetadminState_(this)==null) { compareResult.addNestedResults("adminState", new PrimitiveCompareResults(null,jdoGetadminState_(otherJdo))); }
			else if( jdoGetadminState_(otherJdo)==null) { compareResult.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this),null)); }
			else if( !jdoGetadminState_(this).equals(jdoGetadminState_(otherJdo)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = adminState" );
				compareResult.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this),jdoGetadminState_(otherJdo)));
			}
		}
		if( jdoGetsourceToken_(this)!=null || jdoGetsourceToken_(otherJdo)!=null)
		{
			if( jdoGetsourceToken_(this)==null) { compareResult.addNestedResults("sourceToken", new PrimitiveCompareResults(null,jdoGetsourceToken_(otherJdo))); }
			else if( jdoGetsourceToken_(otherJdo)==null) { compareResult.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this),null)); }
			else if( !jdoGetsourceToken_(this).equals(jdoGetsourceToken_(otherJdo)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = sourceToken" );
				compareResult.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this),jdoGetsourceToken_(otherJdo)));
			}
		}
		if( jdoGetlabel_(this)!=null || jdoGetlabel_(otherJdo)!=null)
		{
			if( jdoGetlabel_(this)==null) { compareResult.addNestedResults("label", new PrimitiveCompareResults(null,jdoGetlabel_(otherJdo))); }
			else if( jdoGetlabel_(otherJdo)==null) { compareResult.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this),null)); }
			else if( !jdoGetlabel_(this).equals(jdoGetlabel_(otherJdo)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = label" );
				compareResult.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this),jdoGetlabel_(otherJdo)));
			}
		}
		if( jdoGetbidiFormat_(this)!=null || jdoGetbidiFormat_(otherJdo)!=null)
		{
			if( jdoGetbidiFormat_(this)==null) { compareResult.addNestedResults("bidiFormat", new PrimitiveCompareResults(null,jdoGetbidiFormat_(otherJdo))); }
			else if( jdoGetbidiFormat_(otherJdo)==null) { compareResult.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this),null)); }
			else if( !jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(otherJdo)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = bidiFormat" );
				compareResult.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this),jdoGetbidiFormat_(otherJdo)));
			}
		}
		if( jdoGetlastModifiedTime_(this)!=null || jdoGetlastModifiedTime_(otherJdo)!=null)
		{
			if( jdoGetlastModifiedTime_(this)==null) { compareResult.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null,jdoGetlastModifiedTime_(otherJdo))); }
			else if( jdoGetlastModifiedTime_(otherJdo)==null) { compareResult.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this),null)); }
			else if( !jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(otherJdo)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = lastModifiedTime" );
				compareResult.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this),jdoGetlastModifiedTime_(otherJdo)));
			}
		}
		if( jdoGetdefault_(this)!=null || jdoGetdefault_(otherJdo)!=null)
		{
			if( jdoGetdefault_(this)==null) { compareResult.addNestedResults("default", new PrimitiveCompareResults(null,jdoGetdefault_(otherJdo))); }
			else if( jdoGetdefault_(otherJdo)==null) { compareResult.addNestedResults("default", new PrimitiveCompareResults(jdoGetdefault_(this),null)); }
			else if( !jdoGetdefault_(this).equals(jdoGetdefault_(otherJdo)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = default" );
				compareResult.addNestedResults("default", new PrimitiveCompareResults(jdoGetdefault_(this),jdoGetdefault_(otherJdo)));
			}
		}
		if( jdoGetsystem_(this)!=null || jdoGetsystem_(otherJdo)!=null)
		{
			if( jdoGetsystem_(this)==null) { compareResult.addNestedResults("system", new PrimitiveCompareResults(null,jdoGetsystem_(otherJdo))); }
			else if( jdoGetsystem_(otherJdo)==null) { compareResult.addNestedResults("system", new PrimitiveCompareResults(jdoGetsystem_(this),null)); }
			else if( !jdoGetsystem_(this).equals(jdoGetsystem_(otherJdo)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = system" );
				compareResult.addNestedResults("system", new PrimitiveCompareResults(jdoGetsystem_(this),jdoGetsystem_(otherJdo)));
			}
		}
		if( jdoGetisValid_(this)!=null || jdoGetisValid_(otherJdo)!=null)
		{
			if( jdoGetisValid_(this)==null) { compareResult.addNestedResults("isValid", new PrimitiveCompareResults(null,jdoGetisValid_(otherJdo))); }
			else if( jdoGetisValid_(otherJdo)==null) { compareResult.addNestedResults("isValid", new PrimitiveCompareResults(jdoGetisValid_(this),null)); }
			else if( !jdoGetisValid_(this).equals(jdoGetisValid_(otherJdo)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = isValid" );
				compareResult.addNestedResults("isValid", new PrimitiveCompareResults(jdoGetisValid_(this),jdoGetisValid_(otherJdo)));
			}
		}

		// Empty when no compared field differs; callers test this with isEmpty.
		return compareResult;
	}

    @Override
    public boolean versionedJdoExists(TopologyActionContext targetContext)
    {
    	// Look for a versioned version of the target MQAuthInfo Jdo in the DB
    	String queryStr = "guid_ == guidParam && version_ != 0";
    	// Looks for any row with this guid whose version is not 0, with the guid bound as a
    	// parameter; the extra true argument to runQuerySingle is passed as given, and true is
    	// returned when a row is found.
    	String param = "java.lang.String guidParam";
    	List paramVals = new Vector();
    	paramVals.add(MQAuthInfoJdo.jdoGetguid_(this));
    	Object x =
    		runQuerySingle(queryStr, param, paramVals, MQAuthInfoJdo.class, 
    				targetContext.getPersistenceManager(), true);
    	return (x != null);	
    }

	static Class class$(String className)
    {
        try
        {
            // Loads a class by name for the static Class caches; a missing class is rethrown as
            // NoClassDefFoundError with the original message, since a static initializer cannot
            // throw checked exceptions.
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
	public PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
    {
        // Builds an instance bound to sm with jdoFlags 1, so its accessors consult the state
        // manager, and fills pk_ from the object id, which must be an MQAuthInfoJdoKey.
        com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo result = new MQAuthInfoJdo();
        result.jdoFlags = 1;
        result.jdoStateManager = sm;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm)
    {
        // Same as the overload above but without copying a key from an object id.
        com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo result = new MQAuthInfoJdo();
        result.jdoFlags = 1;
        result.jdoStateManager = sm;
        return result;
    }

    protected static int jdoGetManagedFieldCount()
    {
        // Matches the 32 entries of jdoFieldNames; a field added there must raise this count.
        return 32;
    }

    public void jdoReplaceField(int fieldNumber)
    {
        // Asks the state manager for the new value of one field and stores it directly, bypassing
        // the accessors. Case numbers are positions in jdoFieldNames, for example 22 is pk_ and 31
        // is version_, and any number outside 0 to 31 throws IllegalArgumentException.
        switch (fieldNumber - jdoInheritedFieldCount)
        {
        case 22: 
            pk_ = (java.lang.String)jdoStateManager.replacingStringField(this, fieldNumber);
            return;
        case 31: 
            version_ = jdoStateManager.replacingLongField(this, fieldNumber);
            return;
        case 10: 
            // Primitive fields use the typed replacing calls, while wrapper, array, reference and
            // list fields use replacingObjectField with a cast.
            deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber);
            return;
            
            
        case 23: 
            priority_ = jdoStateManager.replacingIntField(this, fieldNumber);
            return;
        case 0: 
        	CDMSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
            return;
        case 6: 
        	cmdbSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
            return;
        case 14: 
        	guid_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
            return;
        case 26: 
            runId_ = jdoStateManager.replacingLongField(this, fieldNumber);
            return;
        case 20: 
        	name_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
            return;
        case 2: 
        	adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
            return;
        case 4: 
        	bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
            return;
        case 5: 
        	bidiFormat_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
            return;
        case 18: 
        	lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber);
            return;
        case 17: 
        	lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
            return;
        case 19: 
        	managedSystemName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
            return;
        case 11: 
        	description_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
            return;
        case 3: 
        	attrPrios_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
            return;
            
        case 13:
        	extendedAttributes_ = (byte[]) jdoStateManager.replacingObjectField(this, fieldNumber);
            return;
        case 24:
        	queueManager_ = (MQQueueManagerJdo) jdoStateManager.replacingObjectField(this, fieldNumber);
            return;
        case 25:
        	roles_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber);
            return;
        case 15:
        	isValid_ =  (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber);
            return;
        case 9:
        	default_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber);
            return;
        case 28:
        	system_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber);
            return;
            
        case 7:
        	contextIp_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
            return;
        case 12:
        	displayName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
            return;
            
       case 8:
        	createdBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
            return;
      case 21:
        	objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
            return;	
      case 29:
    	  type_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
           return;	
      case 1:
    	  LDAPServerName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
           return;	
      case 30:
    	  userName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
           return;	
      case 16:
    	  label_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
           return;	
    case 27:
    	sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
         return;	
        }
        throw new IllegalArgumentException();
    }

    public void jdoReplaceFields(int[] fieldNumbers)
    {
        for (int i = 0; i < fieldNumbers.length; ++i)
        {
            // Fields are replaced one at a time in the given order; an unknown number throws
            // partway, after the earlier fields were replaced.
            jdoReplaceField(fieldNumbers[i]);
        }
    }

    public void jdoProvideField(int fieldNumber)
    {
        // The reverse of jdoReplaceField: hands the current raw value of one field to the state
        // manager, using the same numbering; unknown numbers throw IllegalArgumentException.
        switch (fieldNumber - jdoInheritedFieldCount)
        {
        case 22: 
            jdoStateManager.providedStringField(this, fieldNumber, pk_);
            return;
        case 31: 
            jdoStateManager.providedLongField(this, fieldNumber, version_);
            return;
        case 10: 
            jdoStateManager.providedBooleanField(this, fieldNumber, deleted_);
            return;
            
        case 23: 
            jdoStateManager.providedIntField(this, fieldNumber, priority_);
            return;
        case 0:
        	jdoStateManager.providedStringField(this, fieldNumber, CDMSource_);
        	
            return;
        case 6:
        	jdoStateManager.providedStringField(this, fieldNumber, cmdbSource_);
        	
            return;
        case 14:
        	jdoStateManager.providedStringField(this, fieldNumber, guid_);
        	
            return;
        case 26:
        	jdoStateManager.providedLongField(this, fieldNumber, runId_);
        	
            return;
        case 20:
        	jdoStateManager.providedStringField(this, fieldNumber, name_);
        	
            return;
        case 2: 
            jdoStateManager.providedObjectField(this, fieldNumber, adminState_);
            return;
        case 4: 
            jdoStateManager.providedObjectField(this, fieldNumber, bidiFlag_);
            return;
        case 5: 
            jdoStateManager.providedStringField(this, fieldNumber, bidiFormat_);
            return;
        case 18: 
            jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
            return;
        case 17:
            jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_);
            return;
        case 19:
        	jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_);
        	
            return;
        case 11:
        	jdoStateManager.providedStringField(this, fieldNumber, description_);
        	
            return;
        case 3: 
            jdoStateManager.providedStringField(this, fieldNumber, attrPrios_);
            return;
         case 13:
            jdoStateManager.providedObjectField(this, fieldNumber, extendedAttributes_);
            return;
        case 24:
            jdoStateManager.providedObjectField(this, fieldNumber, queueManager_);
            return;
        case 25:
            jdoStateManager.providedObjectField(this, fieldNumber, roles_);
            return;
        case 15:
            jdoStateManager.providedObjectField(this, fieldNumber, isValid_);
            return;
        case 9:
            jdoStateManager.providedObjectField(this, fieldNumber, default_);
            return;
        case 28:
            jdoStateManager.providedObjectField(this, fieldNumber, system_);
            return;
        case 12:
            jdoStateManager.providedStringField(this, fieldNumber, displayName_);
            return;
        case 7:
            jdoStateManager.providedStringField(this, fieldNumber, contextIp_);
            return;
        case 8:
        	jdoStateManager.providedStringField(this, fieldNumber, createdBy_);
        	
            return;
      case 21:
          jdoStateManager.providedStringField(this, fieldNumber, objectType_);
          
          return;
    
      case 29:
    	  jdoStateManager.providedStringField(this, fieldNumber, type_);
      	
          return;
      case 1:
    	  jdoStateManager.providedStringField(this, fieldNumber, LDAPServerName_);
      	
          return;
      case 30:
    	  jdoStateManager.providedStringField(this, fieldNumber, userName_);
      	
          return;
      case 16:
    	  jdoStateManager.providedStringField(this, fieldNumber, label_);
      	
          return;
      
    case 27:
    	jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
    	
        return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoProvideFields(int[] fieldNumbers)
    {
        for (int i = 0; i < fieldNumbers.length; ++i)
        {
            jdoProvideField(fieldNumbers[i]);
        }
    }

    protected void jdoCopyField(MQAuthInfoJdo obj, int fieldNumber)
    {
        // Copies one raw field from obj without the state manager; reference fields such as
        // queueManager_, roles_ and extendedAttributes_ end up shared between the two instances.
        switch (fieldNumber - jdoInheritedFieldCount)
        {
        case 22: 
            pk_ = obj.pk_;
            return;
        case 31: 
            version_ = obj.version_;
            return;
        case 10: 
            deleted_ = obj.deleted_;
            return;
            
        case 23: 
            priority_ = obj.priority_;
            return;
        case 0:
            CDMSource_ = obj.CDMSource_;
            return;
        case 6:
            cmdbSource_ = obj.cmdbSource_;
            return;
        case 14:
        	guid_ = obj.guid_;
            return;
        case 26:
            runId_ = obj.runId_;
            return;
        case 20:
            name_ = obj.name_;
            return;
        case 2:
            adminState_ = obj.adminState_;
            return;
        case 4:
            bidiFlag_ = obj.bidiFlag_;
            return;
        case 5:
            bidiFormat_ = obj.bidiFormat_;
            return;
        case 18:
            lastModifiedTime_ = obj.lastModifiedTime_;
            return;
        case 17:
            lastModifiedBy_ = obj.lastModifiedBy_;
            return;
        case 19:
            managedSystemName_ = obj.managedSystemName_;
            return;
        case 11:
            description_ = obj.description_;
            return;
        case 3: 
            attrPrios_ = obj.attrPrios_;
            return;
             case 13:
        	extendedAttributes_ = obj.extendedAttributes_;
            return;
        case 24:
            queueManager_ = obj.queueManager_;
            return;
        case 25:
            roles_ = obj.roles_;
            return;
        case 15:
        	isValid_ =  obj.isValid_;
            return;
        case 9:
        	default_ =  obj.default_;
            return;
        case 28:
        	system_ =  obj.system_;
            return;
        case 12:
        	displayName_ =  obj.displayName_;
            return;
        case 7:
        	contextIp_ =  obj.contextIp_;
            return;
        case 8:
            createdBy_ = obj.createdBy_;
            return;
      case 21:
            objectType_ = obj.objectType_;
            return;
      case 29:
    	  type_ = obj.type_;
          return;
      case 1:
    	  LDAPServerName_ = obj.LDAPServerName_;
          return;
      case 30:
    	  userName_ = obj.userName_;
          return;
      case 16:
    	  label_ = obj.label_;
          return;
      case 27:
    	  sourceToken_ =  obj.sourceToken_;
          return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoCopyFields(Object obj, int[] fieldNumbers)
    {
        // Both instances must share one state manager, and it must not be null; otherwise
        // IllegalArgumentException or IllegalStateException is thrown before any field is copied.
        // A non-MQAuthInfoJdo argument fails the cast.
        if (jdoStateManager != ((MQAuthInfoJdo) obj).jdoStateManager)
        {
            throw new IllegalArgumentException();
        }
        if (jdoStateManager == null)
        {
            throw new IllegalStateException();
        }
        for (int i = 0; i < fieldNumbers.length; ++i)
        {
            jdoCopyField((MQAuthInfoJdo) obj, fieldNumbers[i]);
        }
    }

    public PersistenceManager jdoGetPersistenceManager()
    {
        // Each state query below returns null or false for an instance with no state manager and
        // otherwise delegates to it.
        return jdoStateManager == null ? null : jdoStateManager.getPersistenceManager(this);
    }

    public Object jdoGetObjectId()
    {
        return jdoStateManager == null ? null : jdoStateManager.getObjectId(this);
    }

    public Object jdoGetTransactionalObjectId()
    {
        return jdoStateManager == null ? null : jdoStateManager.getTransactionalObjectId(this);
    }

    public boolean jdoIsDeleted()
    {
        return jdoStateManager == null ? false : jdoStateManager.isDeleted(this);
    }

    public boolean jdoIsDirty()
    {
        return jdoStateManager == null ? false : jdoStateManager.isDirty(this);
    }

    public boolean jdoIsNew()
    {
        return jdoStateManager == null ? false : jdoStateManager.isNew(this);
    }

    public boolean jdoIsPersistent()
    {
        return jdoStateManager == null ? false : jdoStateManager.isPersistent(this);
    }

    public boolean jdoIsTransactional()
    {
        return jdoStateManager == null ? false : jdoStateManager.isTransactional(this);
    }

    public void jdoPreSerialize()
    {
        // Without a state manager there is nothing to prepare, so serialization proceeds on the
        // raw fields.
        if (jdoStateManager == null)
        {
            return;
        }
        jdoStateManager.preSerialize(this);
    }

    public void jdoMakeDirty(String fieldName)
    {
        if (jdoStateManager == null)
        {
            // With no state manager nothing tracks changes, so the call is ignored.
            return;
        }
        jdoStateManager.makeDirty(this, fieldName);
    }

    public void jdoReplaceFlags()
    {
        if (jdoStateManager == null)
        {
            return;
        }
        // Refreshes jdoFlags from the state manager, which changes whether the getters and setters
        // use the fields directly.
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException
    {
        // A current state manager decides its own replacement; only when none is set is the
        // SET_STATE_MANAGER permission checked, and only if a security manager is installed.
        // Synchronized so two threads cannot both see a null manager and install different ones.
        if (jdoStateManager != null)
        {
            jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
        }
        else
        {
            SecurityManager manager = System.getSecurityManager();
            if (manager != null)
            {
                manager.checkPermission(JDOPermission.SET_STATE_MANAGER);
            }
            jdoStateManager = sm;
        }
    }

    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fm, Object oid)
    {
        MQAuthInfoJdoKey result = (MQAuthInfoJdoKey) oid;
        // pk_ is the only key field, read from the supplier at jdoInheritedFieldCount + 22; oid
        // must be an MQAuthInfoJdoKey.
        result.pk_ = (java.lang.String) fm.fetchStringField(jdoInheritedFieldCount + 22);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid)
    {
        MQAuthInfoJdoKey result = (MQAuthInfoJdoKey) oid;
        int jdoInheritedFieldCount = MQAuthInfoJdo.jdoInheritedFieldCount;
        result.pk_ = pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fm, Object oid)
    {
        MQAuthInfoJdoKey source = (MQAuthInfoJdoKey) oid;
        // Stores the key's pk_ through the consumer at the same absolute number as above.
        fm.storeStringField(jdoInheritedFieldCount + 22, source.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid)
    {
        MQAuthInfoJdoKey source = (MQAuthInfoJdoKey) oid;
        // Writes the raw field without the state manager; jdoNewInstance uses this right after
        // creating the instance.
        pk_ = source.pk_;
    }

    public Object jdoNewObjectIdInstance(String keyString)
    {
        // Parsing of the string form is left to MQAuthInfoJdoKey.
        return new com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdoKey(keyString);
    }

    public Object jdoNewObjectIdInstance()
    {
        return new com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdoKey();
    }

    public static final String jdoGetCDMSource_(MQAuthInfoJdo obj)
    {
        // Getter pattern used by the accessors below: with jdoFlags zero or negative, no state
        // manager, or the field already loaded, the raw field is returned; otherwise the state
        // manager supplies the value at absolute number jdoInheritedFieldCount plus the field's
        // position, here 0.
        if (obj.jdoFlags <= 0)
        {
            return obj.CDMSource_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null)
        {
            return obj.CDMSource_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 0))
        {
            return obj.CDMSource_;
        }
        return (java.lang.String) sm.getStringField(obj, jdoInheritedFieldCount + 0, obj.CDMSource_);
    }

    public static final void jdoSetCDMSource_(MQAuthInfoJdo obj, String val)
    {
        // Setter pattern: the raw field is written directly only when jdoFlags is zero or no state
        // manager is attached; otherwise the state manager receives the old and new values so it
        // can record the change.
        if (obj.jdoFlags == 0)
        {
            obj.CDMSource_ = val;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null)
        {
            obj.CDMSource_ = val;
            return;
        }
        sm.setStringField(obj, jdoInheritedFieldCount + 0, obj.CDMSource_, val);
    }

    public static final String jdoGetLDAPServerName_(MQAuthInfoJdo obj)
    {
        if (obj.jdoFlags <= 0)
        {
            return obj.LDAPServerName_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null)
        {
            return obj.LDAPServerName_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 1))
        {
            return obj.LDAPServerName_;
        }
        // Position 1; strings go through getStringField with the current raw value as the default.
        return (java.lang.String) sm.getStringField(obj, jdoInheritedFieldCount + 1, obj.LDAPServerName_);
    }

    public static final void jdoSetLDAPServerName_(MQAuthInfoJdo obj, String val)
    {
        if (obj.jdoFlags == 0)
        {
            obj.LDAPServerName_ = val;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null)
        {
            obj.LDAPServerName_ = val;
            return;
        }
        sm.setStringField(obj, jdoInheritedFieldCount + 1, obj.LDAPServerName_, val);
    }

    public static final Integer jdoGetadminState_(MQAuthInfoJdo obj)
    {
        if (obj.jdoFlags <= 0)
        {
            return obj.adminState_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null)
        {
            return obj.adminState_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 2))
        {
            return obj.adminState_;
        }
        // Position 2; wrapper types use getObjectField with a cast, since the typed calls cover
        // only primitives and strings.
        return (Integer) sm.getObjectField(obj, jdoInheritedFieldCount + 2, obj.adminState_);
    }

    public static final void jdoSetadminState_(MQAuthInfoJdo obj, Integer val)
    {
        if (obj.jdoFlags == 0)
        {
            obj.adminState_ = val;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null)
        {
            obj.adminState_ = val;
            return;
        }
        sm.setObjectField(obj, jdoInheritedFieldCount + 2, obj.adminState_, val);
    }

    public static final String jdoGetattrPrios_(MQAuthInfoJdo obj)
    {
        if (obj.jdoFlags <= 0)
        {
            return obj.attrPrios_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null)
        {
            return obj.attrPrios_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 3))
        {
            return obj.attrPrios_;
        }
        // Position 3, holding the priority string that persistJdo reads from an existing row and
        // updateJdoByObj rebuilds.
        return (java.lang.String) sm.getStringField(obj, jdoInheritedFieldCount + 3, obj.attrPrios_);
    }

    public static final void jdoSetattrPrios_(MQAuthInfoJdo obj, String val)
    {
        if (obj.jdoFlags == 0)
        {
            obj.attrPrios_ = val;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null)
        {
            obj.attrPrios_ = val;
            return;
        }
        sm.setStringField(obj, jdoInheritedFieldCount + 3, obj.attrPrios_, val);
    }

    public static final Integer jdoGetbidiFlag_(MQAuthInfoJdo obj)
    {
        if (obj.jdoFlags <= 0)
        {
            return obj.bidiFlag_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null)
        {
            return obj.bidiFlag_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 4))
        {
            return obj.bidiFlag_;
        }
        // Position 4; the unboxing in getBidiFlag happens only after this returns a non-null
        // value.
        return (Integer) sm.getObjectField(obj, jdoInheritedFieldCount + 4, obj.bidiFlag_);
    }

	public static final void jdoSetroles_(MQAuthInfoJdo pc, List l) {
		// Unlike the other setters this ignores jdoFlags: any attached state manager receives the
		// write, and only an instance with no state manager assigns the list directly.
		if (pc.jdoStateManager == null) {
			pc.roles_ = l;
		} else {
			pc.jdoStateManager.setObjectField(pc, jdoInheritedFieldCount+25, pc.roles_, l);
		}
	}

	public static final long jdoGetrunId_(MQAuthInfoJdo pc) {
		if (pc.jdoFlags <= 0) {
			return pc.runId_;
		}
		StateManager sm = pc.jdoStateManager;
		if (sm == null) {
			return pc.runId_;
		}
		// Position 26, computed once into jdoidx and used for both the loaded check and the fetch.
		int jdoidx = jdoInheritedFieldCount + 26;
		if (sm.isLoaded(pc, jdoidx)) {
			return pc.runId_;
		}
		// Primitive long: getLongField returns the value directly, with no cast.
		return sm.getLongField(pc, jdoidx, pc.runId_);
	}

	public static final void jdoSetrunId_(MQAuthInfoJdo pc, long l) {
		// Same direct-write rule as the other setters, with setLongField used when a state manager
		// is attached.
		if (pc.jdoFlags == 0) {
			pc.runId_ = l;
			return;
		}
		if (pc.jdoStateManager == null) {
			pc.runId_ = l;
			return;
		}
		pc.jdoStateManager.setLongField(pc, jdoInheritedFieldCount+26, pc.runId_, l);
	}

	public static final String jdoGetsourceToken_(MQAuthInfoJdo pc) {
		if (pc.jdoFlags <= 0) {
			return pc.sourceToken_;
		}
		StateManager sm = pc.jdoStateManager;
		if (sm == null) {
			return pc.sourceToken_;
		}
		// Position 27, the source token that persistJdo maps to a guid in stknGuidMap.
		int jdoidx = jdoInheritedFieldCount + 27;
		if (sm.isLoaded(pc, jdoidx)) {
			return pc.sourceToken_;
		}
		return (String)sm.getStringField(pc, jdoidx, pc.sourceToken_);
	}

	public static final void jdoSetsourceToken_(MQAuthInfoJdo pc, String s) {
		if (pc.jdoFlags == 0) {
			pc.sourceToken_ = s;
			return;
		}
		if (pc.jdoStateManager == null) {
			pc.sourceToken_ = s;
			return;
		}
		pc.jdoStateManager.setStringField(pc, jdoInheritedFieldCount+27, pc.sourceToken_, s);
	}

	public static final Boolean jdoGetsystem_(MQAuthInfoJdo pc) {
		if (pc.jdoFlags <= 0) {
			return pc.system_;
		}
		StateManager sm = pc.jdoStateManager;
		if (sm == null) {
			return pc.system_;
		}
		// Position 28, a Boolean so that null means unset.
		int jdoidx = jdoInheritedFieldCount + 28;
		if (sm.isLoaded(pc, jdoidx)) {
			return pc.system_;
		}
		return (Boolean)sm.getObjectField(pc, jdoidx, pc.system_);
	}

	public static final void jdoSetsystem_(MQAuthInfoJdo pc, Boolean b) {
		if (pc.jdoFlags == 0) {
			pc.system_ = b;
			return;
		}
		if (pc.jdoStateManager == null) {
			pc.system_ = b;
			return;
		}
		pc.jdoStateManager.setObjectField(pc, jdoInheritedFieldCount+28, pc.system_, b);
	}

	public static final String jdoGettype_(MQAuthInfoJdo pc) {
		if (pc.jdoFlags <= 0) {
			return pc.type_;
		}
		StateManager sm = pc.jdoStateManager;
		if (sm == null) {
			return pc.type_;
		}
		// Position 29.
		int jdoidx = jdoInheritedFieldCount + 29;
		if (sm.isLoaded(pc, jdoidx)) {
			return pc.type_;
		}
		return (String)sm.getStringField(pc, jdoidx, pc.type_);
	}

	public static final void jdoSettype_(MQAuthInfoJdo pc, String s) {
		if (pc.jdoFlags == 0) {
			pc.type_ = s;
			return;
		}
		if (pc.jdoStateManager == null) {
			pc.type_ = s;
			return;
		}
		pc.jdoStateManager.setStringField(pc, jdoInheritedFieldCount+29, pc.type_, s);
	}

	public static final String jdoGetuserName_(MQAuthInfoJdo pc) {
		if (pc.jdoFlags <= 0) {
			return pc.userName_;
		}
		StateManager sm = pc.jdoStateManager;
		if (sm == null) {
			return pc.userName_;
		}
		// Position 30.
		int jdoidx = jdoInheritedFieldCount + 30;
		if (sm.isLoaded(pc, jdoidx)) {
			return pc.userName_;
		}
		return (String)sm.getStringField(pc, jdoidx, pc.userName_);
	}

	public static final void jdoSetuserName_(MQAuthInfoJdo pc, String s) {
		if (pc.jdoFlags == 0) {
			pc.userName_ = s;
			return;
		}
		if (pc.jdoStateManager == null) {
			pc.userName_ = s;
			return;
		}
		pc.jdoStateManager.setStringField(pc, jdoInheritedFieldCount+30, pc.userName_, s);
	}

	public static final long jdoGetversion_(MQAuthInfoJdo pc) {
		if (pc.jdoFlags <= 0) {
			return pc.version_;
		}
		StateManager sm = pc.jdoStateManager;
		if (sm == null) {
			return pc.version_;
		}
		// Position 31, the last field, which getJdoByGuidInternal and versionedJdoExists filter
		// on.
		int jdoidx = jdoInheritedFieldCount + 31;
		if (sm.isLoaded(pc, jdoidx)) {
			return pc.version_;
		}
		return sm.getLongField(pc, jdoidx, pc.version_);
	}

	public static final void jdoSetversion_(MQAuthInfoJdo pc, long l) {
		if (pc.jdoFlags == 0) {
			pc.version_ = l;
			return;
		}
		if (pc.jdoStateManager == null) {
			pc.version_ = l;
			return;
		}
		pc.jdoStateManager.setLongField(pc, jdoInheritedFieldCount+31, pc.version_, l);
	}

	private void writeObject(java.io.ObjectOutputStream stream)
		throws java.io.IOException
	{
		// jdoPreSerialize lets an attached state manager prepare the instance, such as by loading
		// fields, before default serialization writes the public fields; the transient state
		// manager and flags are not written.
		jdoPreSerialize();
		stream.defaultWriteObject();
	}

	private void readObject(java.io.ObjectInputStream stream)
	throws java.io.IOException, java.lang.ClassNotFoundException
	{
		// Restores only the fields; the copy has no state manager and jdoFlags 0, so its accessors
		// use the fields directly.
		stream.defaultReadObject();
	}
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Always reports not detached, whatever the instance's state.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * Other id types are converted with String.valueOf, so null becomes the text null before the
	 * key is built.
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }

    public final static void jdoSetbidiFlag_(MQAuthInfoJdo objPC, Integer val) {
        // Same setter pattern at position 4; setBidiFlag wraps its int before calling this.
        if (objPC.jdoFlags == 0) {
            objPC.bidiFlag_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFlag_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 4, objPC.bidiFlag_, val);
    }

    public final static String jdoGetbidiFormat_(MQAuthInfoJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.bidiFormat_;
        // Position 5; the getter pattern in a compact form.
        return sm.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(MQAuthInfoJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFormat_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFormat_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 5, objPC.bidiFormat_, val);
    }

    public final static String jdoGetcmdbSource_(MQAuthInfoJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.cmdbSource_;
        // Position 6, the guid text that getCmdbSource parses.
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(MQAuthInfoJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.cmdbSource_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.cmdbSource_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 6, objPC.cmdbSource_, val);
    }

    public final static String jdoGetcontextIp_(MQAuthInfoJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.contextIp_;
        // Position 7.
        return sm.getStringField(objPC, jdoInheritedFieldCount + 7, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(MQAuthInfoJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.contextIp_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.contextIp_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 7, objPC.contextIp_, val);
    }

    public final static String jdoGetcreatedBy_(MQAuthInfoJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.createdBy_;
        // Position 8, set by the constructor to the session user or "system".
        return sm.getStringField(objPC, jdoInheritedFieldCount + 8, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(MQAuthInfoJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.createdBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.createdBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 8, objPC.createdBy_, val);
    }

    public final static Boolean jdoGetdefault_(MQAuthInfoJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.default_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.default_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.default_;
        // Position 9.
        return (Boolean) sm.getObjectField(objPC, jdoInheritedFieldCount + 9, objPC.default_);
    }

    public final static void jdoSetdefault_(MQAuthInfoJdo objPC, Boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.default_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.default_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 9, objPC.default_, val);
    }

    public final static boolean jdoGetdeleted_(MQAuthInfoJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.deleted_;
        // Position 10, a primitive boolean fetched with getBooleanField.
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 10, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(MQAuthInfoJdo objPC, boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.deleted_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.deleted_ = val;
            return;
        }
        sm.setBooleanField(objPC, jdoInheritedFieldCount + 10, objPC.deleted_, val);
    }

    public final static String jdoGetdescription_(MQAuthInfoJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.description_;
        // Position 11.
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.description_);
    }

    public final static void jdoSetdescription_(MQAuthInfoJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.description_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.description_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 11, objPC.description_, val);
    }

    public final static String jdoGetdisplayName_(MQAuthInfoJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.displayName_;
        // Position 12; getDisplayName reads this twice, once to test and once to return.
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(MQAuthInfoJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.displayName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.displayName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 12, objPC.displayName_, val);
    }

    public final static byte[] jdoGetextendedAttributes_(MQAuthInfoJdo objPC) {
        // Unlike most getters this skips the jdoFlags test, so with a state manager attached the
        // field is returned only when loaded and otherwise fetched through getObjectField;
        // position 13.
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.extendedAttributes_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.extendedAttributes_;
        return (byte[]) sm.getObjectField(objPC, jdoInheritedFieldCount + 13, objPC.extendedAttributes_);
    }

    public final static void jdoSetextendedAttributes_(MQAuthInfoJdo objPC, byte[] val) {
        if (objPC.jdoFlags == 0) {
            objPC.extendedAttributes_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.extendedAttributes_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 13, objPC.extendedAttributes_, val);
    }

    public final static String jdoGetguid_(MQAuthInfoJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.guid_;
        // Position 14, the guid text that getGuid parses.
        return sm.getStringField(objPC, jdoInheritedFieldCount + 14, objPC.guid_);
    }

    public final static void jdoSetguid_(MQAuthInfoJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.guid_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.guid_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 14, objPC.guid_, val);
    }

    public final static Boolean jdoGetisValid_(MQAuthInfoJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.isValid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.isValid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.isValid_;
        // Position 15.
        return (Boolean) sm.getObjectField(objPC, jdoInheritedFieldCount + 15, objPC.isValid_);
    }

    public final static void jdoSetisValid_(MQAuthInfoJdo objPC, Boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.isValid_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.isValid_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 15, objPC.isValid_, val);
    }

    public final static String jdoGetlabel_(MQAuthInfoJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.label_;
        // Position 16.
        return sm.getStringField(objPC, jdoInheritedFieldCount + 16, objPC.label_);
    }

    public final static void jdoSetlabel_(MQAuthInfoJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.label_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.label_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 16, objPC.label_, val);
    }

    public final static String jdoGetlastModifiedBy_(MQAuthInfoJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.lastModifiedBy_;
        // Position 17.
        return sm.getStringField(objPC, jdoInheritedFieldCount + 17, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(MQAuthInfoJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 17, objPC.lastModifiedBy_, val);
    }

    public final static Long jdoGetlastModifiedTime_(MQAuthInfoJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.lastModifiedTime_;
        // Position 18, a Long so that an unset time is null.
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 18, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(MQAuthInfoJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 18, objPC.lastModifiedTime_, val);
    }

    public final static String jdoGetmanagedSystemName_(MQAuthInfoJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.managedSystemName_;
        // Position 19.
        return sm.getStringField(objPC, jdoInheritedFieldCount + 19, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(MQAuthInfoJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.managedSystemName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.managedSystemName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 19, objPC.managedSystemName_, val);
    }

    public final static String jdoGetname_(MQAuthInfoJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.name_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.name_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.name_;
        // Position 20, the name used as a key by sameJdo and similarJdo.
        return sm.getStringField(objPC, jdoInheritedFieldCount + 20, objPC.name_);
    }

    public final static void jdoSetname_(MQAuthInfoJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.name_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.name_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 20, objPC.name_, val);
    }

    public final static String jdoGetobjectType_(MQAuthInfoJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.objectType_;
        // Position 21.
        return sm.getStringField(objPC, jdoInheritedFieldCount + 21, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(MQAuthInfoJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.objectType_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.objectType_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 21, objPC.objectType_, val);
    }

    public final static String jdoGetpk_(MQAuthInfoJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.pk_;
        // Position 22, the key field.
        return sm.getStringField(objPC, jdoInheritedFieldCount + 22, objPC.pk_);
    }

    public final static void jdoSetpk_(MQAuthInfoJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.pk_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.pk_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 22, objPC.pk_, val);
    }

    public final static int jdoGetpriority_(MQAuthInfoJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.priority_;
        // Position 23, a primitive int fetched with getIntField.
        return sm.getIntField(objPC, jdoInheritedFieldCount + 23, objPC.priority_);
    }

    public final static void jdoSetpriority_(MQAuthInfoJdo objPC, int val) {
        if (objPC.jdoFlags == 0) {
            objPC.priority_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.priority_ = val;
            return;
        }
        sm.setIntField(objPC, jdoInheritedFieldCount + 23, objPC.priority_, val);
    }

    public final static MQQueueManagerJdo jdoGetqueueManager_(MQAuthInfoJdo objPC) {
        // Like the extendedAttributes getter this skips the jdoFlags test and always consults an
        // attached state manager; position 24.
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.queueManager_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 24)) return objPC.queueManager_;
        return (MQQueueManagerJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 24, objPC.queueManager_);
    }

    public final static void jdoSetqueueManager_(MQAuthInfoJdo objPC, MQQueueManagerJdo val) {
        // Same setter pattern; setQueueManager casts before calling this.
        if (objPC.jdoFlags == 0) {
            objPC.queueManager_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.queueManager_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 24, objPC.queueManager_, val);
    }

    public final static List jdoGetroles_(MQAuthInfoJdo objPC) {
        // Also skips the jdoFlags test; position 25. getRoles, addRoles and removeRoles call this
        // repeatedly, each time consulting any attached state manager.
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.roles_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 25)) return objPC.roles_;
        return (List) sm.getObjectField(objPC, jdoInheritedFieldCount + 25, objPC.roles_);
    }

}
