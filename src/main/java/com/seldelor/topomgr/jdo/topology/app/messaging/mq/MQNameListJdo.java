/*
 * Stores a messaging name list, with its name, values, owning queue manager, roles and bookkeeping
 * attributes, as a JDO persistence-capable object, and reconciles incoming model objects against
 * stored ones. The static persistJdo methods compute GUIDs through the naming utility, optionally
 * merge duplicate masters and alias GUIDs, then create a new instance or reuse the one findJdo
 * locates. Either way the instance goes to updateJdoByObj, which queues attribute changes in a
 * shared JdoUpdateMap. Lookups check pending objects in that map before running version-scoped
 * queries on guid_. Persistent fields are reached through static jdoGet and jdoSet helpers that
 * defer to an attached StateManager.
 */
package com.seldelor.topomgr.jdo.topology.app.messaging.mq;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.messaging.mq.MQNameList;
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
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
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
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.seldelor.platform.model.topology.relation.Contains;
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
import javax.jdo.spi.JDOPermission;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Implements the model interface directly, so the same instance is handed to callers as an
 * MQNameList and to the JDO runtime as PersistenceCapable. The persistent fields are public, but
 * outside the JDO callback methods they are read and written through the static jdoGet and jdoSet
 * helpers at the end of the class.
 */
public class MQNameListJdo extends BaseJdo implements PersistenceCapable, MQNameList {
    /**
     * The logger for this application class.
     */
    private static Logger log_ = LogFactory.getLogger(MQNameListJdo.class);

    /**
     * Model interface name returned by getClassName; updateJdoByObj passes that name to every BiDi
     * normalization call, so it is the class name the normalizer sees, not MQNameListJdo.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.messaging.mq.MQNameList";

	/**
	 * The version of the object. 
	 */
    public long version_;
    
    /**
     * The ID (primary key) of the object.
     */
    public String pk_;

    /**
     * A flag indicating if the object has been deleted.
     */
    public boolean deleted_;

    /**
     * Run ID.  An ID identifying the request which created this object.
     */
    public long runId_;

    /**
     * Priority.  The priority of the request which created this object.
     */
    public int priority_;

    /**
     * Created By.  The name of the creator of this object.
     */
    public String createdBy_;

    /**
     * Last Modified Time.  The time this object was last modified.
     */
    public Long lastModifiedTime_;

    /**
     * Last Modified By.  The name of the last user to modify this object.
     */
    public String lastModifiedBy_;

    /**
     * The cached display name
     */         
    public String displayName_;

    /**
     * The cached attribute priorities.
     */         
    public String attrPrios_;

    /**
     * The values inside the MQNameList.
     */         
    public String values_;

    /**
     * The name of the MQNameList.
     */         
    public String name_;

    /**
     * Queue Manager.
     */
    public MQQueueManagerJdo queueManager_;

    /**
     * Roles.
     */
    public List roles_;

    /**
     * Managed System Name.
     */
    public String managedSystemName_;

    /**
     * Object Type.
     */
    public String objectType_;

    /**
     * Extended Attributes.
     */
    public byte[] extendedAttributes_;

    /**
     * The Bidi flag of the MQNameList.
     */         
    public Integer bidiFlag_;

    /**
     * Description.
     */
    public String description_;

    /**
     * Cmdbsource.
     */
    public String cmdbSource_;

    /**
     * The globally unique identifier of the object.
     */
    public String guid_;

    /**
     * CDM Source.
     */
    public String CDMSource_;

    /**
     * Admin State of the MQNameList.
     */
    public Integer adminState_;

    /**
     * Source Token.
     */
    public String sourceToken_;

    /**
     * Context Ip.
     */
    public String contextIp_;

    /**
     * Label.
     */
    public String label_;

    /**
     * Bidi Format.
     */
    public String bidiFormat_;

    /**
     * A flag that defines whether the object is 'default' or not.
     */         
    public Boolean default_;

    /**
     * System
     */
    public Boolean system_;

    /**
     * Boxed like the other optional flags so that null means unset: hasIsValid tests for null,
     * getIsValid throws AttributeNotSetException in that case, and copyJdo and the compare methods
     * use the same null test to skip or report it.
     */
    public Boolean isValid_;

    /**
     * Private and never assigned, so it keeps the value zero; every absolute field number i
     * therefore equals the local index j = i - jdoInheritedFieldCount in the switch statements,
     * and only 0 to 29 are accepted.
     */
    private static int jdoInheritedFieldCount;
    /**
     * Field names in sorted order, with CDMSource_ first because upper case sorts before lower
     * case. The position of a name is its field number in the switch statements, the jdoGet and
     * jdoSet helpers and the key methods, where pk_ is number 21, so all of them must change
     * together.
     */
    private static String[] jdoFieldNames;
    /**
     * Declared types, entry for entry with jdoFieldNames; filled in by the static block below.
     */
    private static Class[] jdoFieldTypes;
    /**
     * One flag byte per field, entry for entry with jdoFieldNames, passed unchanged to
     * JDOImplHelper.registerClass.
     */
    private static byte[] jdoFieldFlags;
    /**
     * Private and never assigned, so registerClass receives null for it.
     */
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Null while no state manager is attached. The jdoGet and jdoSet helpers then use the raw
     * field, and query methods such as jdoIsPersistent return false or null. Because it is
     * transient, a deserialized copy starts without a manager.
     */
    protected transient StateManager jdoStateManager;
    /**
     * Set to 1 by jdoNewInstance. Most getters read the raw field when it is zero or negative, and
     * the setters write directly only when it is exactly zero. Because it is transient, it is zero
     * again after deserialization.
     */
    protected transient byte jdoFlags;
    /**
     * Lazily filled Class caches used by the static block; each is resolved once through class$
     * and reused by later entries that name the same type.
     */
    static Class class$Ljava$lang$String;
    static Class class$Ljava$lang$Integer;
    static Class class$Ljava$lang$Boolean;
    static Class class$L$B;
    static Class class$Ljava$lang$Long;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQQueueManagerJdo;
    static Class class$Ljava$util$List;
    /**
     * Cache for this class itself, resolved by name in the static block for the registerClass
     * call.
     */
    static Class class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQNameListJdo;
    private static final long serialVersionUID = -6998019830343228869L;

    // Registers the persistent field metadata of this class with the JDO implementation.
    static {
        // Runs once at class initialisation. The three arrays built here are parallel, so entry k
        // of names, types and flags all describe field number k, and jdoGetManagedFieldCount must
        // agree with their length.
        jdoFieldNames = new String[]{"CDMSource_", "adminState_", "attrPrios_", "bidiFlag_", "bidiFormat_",
                "cmdbSource_", "contextIp_", "createdBy_", "default_", "deleted_", "description_", "displayName_",
                "extendedAttributes_", "guid_", "isValid_", "label_", "lastModifiedBy_", "lastModifiedTime_",
                "managedSystemName_", "name_", "objectType_", "pk_", "priority_", "queueManager_", "roles_", "runId_",
                "sourceToken_", "system_", "values_", "version_"};
        // Type order must match the name order above. The four primitive fields, deleted_,
        // priority_, runId_ and version_, use boolean.class, int.class and long.class, and
        // extendedAttributes_ resolves the byte array type by its descriptor name through class$.
        jdoFieldTypes = new Class[]{class$Ljava$lang$String != null ? class$Ljava$lang$String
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
                : (class$Ljava$lang$String = class$("java.lang.String")), long.class};
        // Length must stay 30, one byte for each entry of jdoFieldNames.
        jdoFieldFlags = new byte[]{21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 21, 21, 21, 21, 21, 21, 21,
                24, 21, 26, 10, 21, 21, 21, 21, 21};
        // Hands the metadata and an instance built by the default constructor to JDOImplHelper,
        // which the JDO implementation can use to create further instances of this class.
        JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQNameListJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQNameListJdo
                : (class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQNameListJdo = class$("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo")),
                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new MQNameListJdo());
    }

    /** 
     * Constructor creating a new object in the given topology action context.
     */
    public MQNameListJdo (Guid guid, TopologyActionContext context) {
        // attrPrios_ is cleared through the helper before any other setter runs. The GUID, key and
        // bookkeeping fields then follow in the order the key needs: the GUID must exist before
        // constructPk reads it back.
        jdoSetattrPrios_(this, null);
        
        try {
            // A null guid asks for a fresh identity: IdGenerator supplies a unique id and
            // constructGuid turns it into a Guid. A given guid is reused, which is how persistJdo
            // keeps a computed or an existing master GUID.
            if (guid == null) {
                setGuid (constructGuid (IdGenerator.generateUniqueId()));
            } else {
                setGuid (guid);
            }            

            // The key combines the GUID with the context version, so one GUID stored under two
            // versions gets two distinct keys; getGuid parses back the string that was just
            // stored.
            setPk (constructPk (getGuid(), context.getVersion()));
            
            // Version, run id and priority all come from the action context at creation time; for
            // stored objects persistJdo changes priority and run id later through queued updates
            // rather than here.
            setVersion (context.getVersion());
            setRunId (context.getRequestContext().getRunId());
            setPriority (context.getRequestContext().getPriority());
            setDeleted (false);
            
            // set the created by and last modified by properties.
            if (context.getSessionContext() != null && context.getSessionContext().isRegularUser()) {
                // Only a session marked as a regular user records its user name; with no session,
                // or a session that is not a regular user, the creator is recorded as system.
                setCreatedBy (context.getSessionContext().getUserName());
            } else {
                setCreatedBy ("system");
            }			
            // Both names start out equal, and lastModifiedTime is set to the current clock in
            // milliseconds, so a new object looks freshly modified by its creator.
            setLastModifiedBy (getCreatedBy());
            setLastModifiedTime (System.currentTimeMillis());
            // setAttrPrioCache runs last, after the GUID and bookkeeping fields are in place.
            setAttrPrioCache();
            
        } catch (Exception e) {
            // Any failure, a null context included, is printed and logged but not rethrown, so the
            // constructor returns an object whose fields after the failing step are still unset.
            e.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), e);            
        }
    }
    
	/** 
	 * Default constructor for this class.
	 */
	public MQNameListJdo() {
		// Used by the static registration and by jdoNewInstance. Apart from the attribute priority
		// cache it sets nothing here, so jdoNewInstance copies the key from the object id
		// afterwards.
		jdoSetattrPrios_(this, null);
		setAttrPrioCache();
	}

	/**
	 * Get the version belonging to the object.
	 * @return the version of the object
	 */
	public long getVersion() {
		// Primitive long: an unset version reads as 0 instead of throwing, unlike the boxed
		// attributes further down.
		return jdoGetversion_(this);
	}

	/**
	 * Set the version of the object.
	 * @param version the version to be set
	 */
	public void setVersion(long version) {
		jdoSetversion_(this, version);
	}

	/**
	 * Get the ID belonging to the object.
	 * @return the value of the object's pk attribute.
	 */
    public String getPk() {
        // Reads the key field directly, because jdoGetpk_ never consults the state manager,
        // whatever jdoFlags holds.
        return jdoGetpk_(this);
    }

    /**
     * Set the ID of the object.
     * @param pk the value to be set
     */
    public void setPk(String pk) {
        // For a managed object the new key is passed to the state manager. Within this class only
        // the constructor and the morph path in persistJdo call it, and there the target is the
        // new instance.
        jdoSetpk_(this, pk);
    }

    /**
     * Soft-delete flag held in a primitive boolean, so it reads false until set.
     */
    public boolean getDeleted () {
        return jdoGetdeleted_ (this);
    }

    public void setDeleted (boolean deleted) {
        jdoSetdeleted_ (this, deleted);
    }

    /**
     * Soft delete: only the flag changes and the stored row remains; undelete or restoreJdo
     * reverse it.
     */
    public void delete () {
        jdoSetdeleted_ (this, true);
    }

    /**
     * The flag is set before getGuid is called. When guid_ is unset or unparsable, the object ends
     * up flagged as deleted while AttributeNotSetException escapes, and nothing is added to the
     * set.
     */
    public void delete (Set removedGuidSet) throws AttributeNotSetException {
        jdoSetdeleted_ (this, true);
        removedGuidSet.add(getGuid());
		log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
    }           

    /**
     * Used by restoreJdo. persistJdo does not call this; for a deleted stored object it queues a
     * JdoPrimitiveUpdate on deleted instead.
     */
    public void undelete () {
        jdoSetdeleted_ (this, false);
    }           

    public long getRunId () {
        return jdoGetrunId_ (this);
    }

    /**
     * persistJdo queues a new run id when it updates a stored object whose run id differs from the
     * current request's.
     */
    public void setRunId (long id) {
        jdoSetrunId_ (this, id);
    }           

    public int getPriority () {
        return jdoGetpriority_ (this);
    }

    /**
     * persistJdo only ever lowers this value, through a queued update, when a request arrives with
     * a smaller priority number.
     */
    public void setPriority (int priority) {
        jdoSetpriority_ (this, priority);
    }           

    public String getCreatedBy () {
        return jdoGetcreatedBy_ (this);
    }

    /**
     * Unboxes lastModifiedTime_, so the field must be set; the context constructor sets it.
     * getAllAttributes reads the raw Long instead, so it tolerates an unset time.
     */
    public long getLastModifiedTime () {
        return jdoGetlastModifiedTime_ (this);
    }           

    public String getLastModifiedBy () {
        return jdoGetlastModifiedBy_ (this);
    }

    public void setCreatedBy (String createdBy) {
        jdoSetcreatedBy_ (this, createdBy);
    }           

    /**
     * The time is boxed into a Long because the stored field is nullable; copyJdo and the compare
     * methods treat null as unset.
     */
    public void setLastModifiedTime (long lastModifiedTime) {
        jdoSetlastModifiedTime_ (this, new Long (lastModifiedTime));
    }           

    public void setLastModifiedBy (String lastModifiedBy) {
        jdoSetlastModifiedBy_ (this, lastModifiedBy);
    }           

    /**
	 * Get the value of the display name property, generating it if it is not set.
	 * @return the display name value.
	 */        
    public String getDisplayName () throws AttributeNotSetException {
        // The name is generated once and cached in displayName_. Later calls return the cached
        // value, so it is not regenerated when the name or queue manager changes afterwards.
        if (!hasDisplayName ()) {
            try {
                // If generateDisplayName throws, displayName_ is left unset and the next call
                // tries again.
                jdoSetdisplayName_(this, generateDisplayName());
                // if we have a persistence manager, update the persistent object as well
		        if (jdoGetPersistenceManager() != null) {
			        // Only an attached object writes the generated name through to the store; a
			        // detached one just caches it in memory.
			        updatePersistentObjectJdoName(jdoGetPersistenceManager(), getGuid(), jdoGetdisplayName_(this));
		        }                                
		        
            } catch (Exception e) {
                // Failures in generation and in the store write both surface as
                // AttributeNotSetException. If only the store write failed, displayName_ already
                // holds the generated value.
                this.log_.error("Unable to set displayname to the generated displayname:  " + e);
                e.printStackTrace();
                throw new AttributeNotSetException();
            }
        }
        return jdoGetdisplayName_(this);
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQNameList.java
     */
    public void setDisplayName (String displayName) {
        jdoSetdisplayName_(this, displayName);
    }

    /**
     * BaseObject.hasDisplayName()
     */
    public boolean hasDisplayName () {
        // An empty string counts as set; only null makes getDisplayName generate a name.
        return (jdoGetdisplayName_(this) != null);
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQNameList.java
     */
    public void setAttrPrios (String attrPrios) {
        // Stored unchanged. updateJdoByObj replaces it through a queued attrPrios update built
        // from the per-attribute data sources.
        jdoSetattrPrios_(this, attrPrios);
    }

    /**
     * BaseObject.getAttrPrios()
     */
    public String getAttrPrios () {
        return jdoGetattrPrios_(this);
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQNameList.java
     */
    public boolean hasAttrPrios () {
        boolean hasAttrPrios = false;
        if (jdoGetattrPrios_(this) != null) {
            hasAttrPrios = true;
        }
        return hasAttrPrios;
    }                   

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQNameList.java
     */
    public String getValues () throws AttributeNotSetException {
        // A null backing field means unset and is signalled by AttributeNotSetException, not by
        // returning null. This getter and the similar ones below are meant to be guarded by the
        // matching has method, as getAllAttributes and updateJdoByObj do.
        if (jdoGetvalues_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetvalues_(this);
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQNameList.java
     */
    public void setValues (String values) {
        // Stored as given; the 192-character purification and the BiDi normalization happen only
        // on the path through updateJdoByObj.
        jdoSetvalues_(this, values);
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQNameList.java
     */
    public boolean hasValues () {
        return (jdoGetvalues_(this) != null);
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQNameList.java
     */
    public String getName () throws AttributeNotSetException {
        // name is one of the two natural keys, together with queueManager; sameJdo, sameJdoTest,
        // getJdoKeys and similarJdo all compare it.
        if (jdoGetname_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetname_(this);
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQNameList.java
     */
    public void setName (String name) {
        jdoSetname_(this, name);
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQNameList.java
     */
    public boolean hasName () {
        return (jdoGetname_(this) != null);
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQNameList.java
     */
    public MQQueueManager getQueueManager () throws AttributeNotSetException {
        if (jdoGetqueueManager_(this) == null) {
            throw new AttributeNotSetException();
        }
        // Returns the persistence-capable queue manager itself, typed as the model interface.
        return jdoGetqueueManager_(this);
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQNameList.java
     */
    public void setQueueManager (MQQueueManager queueManager) {
        // The cast requires the argument to be an MQQueueManagerJdo, so a plain model object fails
        // with ClassCastException; null passes the cast and clears the reference.
        jdoSetqueueManager_(this, (MQQueueManagerJdo)queueManager);
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQNameList.java
     */
    public boolean hasQueueManager () {
        return (jdoGetqueueManager_(this) != null);
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQNameList.java
     */
    public Role [] getRoles () throws AttributeNotSetException {
        // A list that exists but is empty gives a zero-length array, while a null list throws;
        // hasRoles tells the two cases apart.
        if (jdoGetroles_(this) == null) {
            throw new AttributeNotSetException();
        }
		// The array is a fresh copy sized to the list, so writes into it do not reach roles_; each
		// element is cast to Role as it is copied.
		Role [] roles = new Role[jdoGetroles_(this).size()];

		Iterator iter = jdoGetroles_(this).iterator();
		int i = 0;
		while (iter.hasNext()) {
			roles[i] = (Role)iter.next();
			++i; 
		}    
        return (roles);
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQNameList.java
     */
    public void setRoles (Role [] roles) {
        // Starts from a new empty Vector instead of clearing the old list. Elements are then
        // appended as given, nulls and duplicates included, unlike addRoles, which skips
        // duplicates.
        jdoSetroles_(this, new Vector());
        for (int i = 0; i < roles.length; ++i) {
            jdoGetroles_(this).add(roles[i]);
        }
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQNameList.java
     */
    public boolean hasRoles () {
        // A list that exists but is empty still counts as present, which matters after removeRoles
        // created one.
        return (jdoGetroles_(this) != null);
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQNameList.java
     */
    public boolean addRoles (Role role) {
        // Creates the list on first use.
        if (jdoGetroles_(this) == null) {
            jdoSetroles_(this, new Vector());
        }

		// contains relies on the role's equals. Adding an equal role twice returns true the first
		// time and false the second, leaving one entry.
		if (!jdoGetroles_(this).contains(role)) {
			jdoGetroles_(this).add(role);
			return true;
		}
		return false;
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQNameList.java
     */
    public boolean removeRoles (Role role) {
        // Also creates an empty list when there is none, so afterwards hasRoles answers true and
        // getRoles returns an empty array instead of throwing.
        if (jdoGetroles_(this) == null) {
            jdoSetroles_(this, new Vector());
        }
		
		if (jdoGetroles_(this).contains(role)) {
			// List.remove(Object) drops only the first equal entry, so a duplicate added through
			// setRoles stays in the list.
			jdoGetroles_(this).remove(role);
			return true;
		}
		return false;

    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQNameList.java
     */
    public String getManagedSystemName () throws AttributeNotSetException {
        if (jdoGetmanagedSystemName_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetmanagedSystemName_(this);
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQNameList.java
     */
    public void setManagedSystemName (String managedSystemName) {
        // Stored unchanged here; on the updateJdoByObj path the value is purified to 192
        // characters and normalized before it is queued.
        jdoSetmanagedSystemName_(this, managedSystemName);
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQNameList.java
     */
    public boolean hasManagedSystemName () {
        return (jdoGetmanagedSystemName_(this) != null);
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQNameList.java
     */
    public String getObjectType () throws AttributeNotSetException {
        if (jdoGetobjectType_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetobjectType_(this);
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQNameList.java
     */
    public void setObjectType (String objectType) {
        // The only string attribute that updateJdoByObj copies without purification, normalization
        // or a priority check.
        jdoSetobjectType_(this, objectType);
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQNameList.java
     */
    public boolean hasObjectType () {
        return (jdoGetobjectType_(this) != null);
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQNameList.java
     */
    public byte [] getExtendedAttributes () throws AttributeNotSetException {
        // No copy is made here; updateJdoByObj clones the incoming array on its own path before
        // queueing it.
        if (jdoGetextendedAttributes_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetextendedAttributes_(this);
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQNameList.java
     */
    public void setExtendedAttributes (byte [] extendedAttributes) {
        jdoSetextendedAttributes_(this, extendedAttributes);
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQNameList.java
     */
    public boolean hasExtendedAttributes () {
        return (jdoGetextendedAttributes_(this) != null);
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQNameList.java
     */
    public int getBidiFlag () throws AttributeNotSetException {
        if (jdoGetbidiFlag_(this) == null) {
            throw new AttributeNotSetException();
        }
        // The value is kept boxed in bidiFlag_ so that null can mean unset, and it is unboxed
        // here.
        return jdoGetbidiFlag_(this).intValue();
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQNameList.java
     */
    public void setBidiFlag (int bidiFlag) {
        // updateJdoByObj sets the incoming model object's flag to 3 after its normalization step
        // and before it queues this attribute.
        jdoSetbidiFlag_(this, new Integer(bidiFlag));
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQNameList.java
     */
    public boolean hasBidiFlag () {
        return (jdoGetbidiFlag_(this) != null);
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQNameList.java
     */
    public String getDescription () throws AttributeNotSetException {
        if (jdoGetdescription_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetdescription_(this);
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQNameList.java
     */
    public void setDescription (String description) {
        jdoSetdescription_(this, description);
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQNameList.java
     */
    public boolean hasDescription () {
        return (jdoGetdescription_(this) != null);
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQNameList.java
     */
    public Guid getCmdbSource () throws AttributeNotSetException {
        // cmdbSource_ holds the Guid in string form and is parsed again on every call. A string
        // that Guid cannot parse is logged and reported as unset, so hasCmdbSource can be true
        // while this throws.
        if (jdoGetcmdbSource_(this) == null) {
            throw new AttributeNotSetException();
        }
		try {
			return new Guid (jdoGetcmdbSource_(this));
		} catch (GuidFormatException e) {
			log_.error (TopomgrLocalizedMessages.getFormattedString ("Jdo.E.2", new Object[] {jdoGetcmdbSource_(this)}));
			throw new AttributeNotSetException();
		}
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQNameList.java
     */
    public void setCmdbSource (Guid guid) {
        // Stores guid.toString(); passing null fails with NullPointerException rather than
        // clearing the field.
        jdoSetcmdbSource_(this, guid.toString());
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQNameList.java
     */
    public boolean hasCmdbSource () {
        return (jdoGetcmdbSource_(this) != null);
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQNameList.java
     */
    public Guid getGuid () throws AttributeNotSetException {
        // Same parse-on-read as getCmdbSource. findJdo, persistJdo and delete(Set) all call this,
        // so an unparsable guid_ surfaces in them as AttributeNotSetException.
        if (jdoGetguid_(this) == null) {
            throw new AttributeNotSetException();
        }
		try {
			return new Guid (jdoGetguid_(this));
		} catch (GuidFormatException e) {
			log_.error (TopomgrLocalizedMessages.getFormattedString ("Jdo.E.2", new Object[] {jdoGetguid_(this)}));
			throw new AttributeNotSetException();
		}
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQNameList.java
     */
    public void setGuid (Guid guid) {
        // The constructor calls this first, because constructPk reads the GUID back to build the
        // key.
        jdoSetguid_(this, guid.toString());
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQNameList.java
     */
    public boolean hasGuid () {
        // Tests only the stored string: an unparsable GUID still answers true here while getGuid
        // throws.
        return (jdoGetguid_(this) != null);
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQNameList.java
     */
    public String getCDMSource () throws AttributeNotSetException {
        if (jdoGetCDMSource_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetCDMSource_(this);
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQNameList.java
     */
    public void setCDMSource (String cdmSource) {
        jdoSetCDMSource_(this, cdmSource);
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQNameList.java
     */
    public boolean hasCDMSource () {
        return (jdoGetCDMSource_(this) != null);
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQNameList.java
     */
    public int getAdminState () throws AttributeNotSetException {
        if (jdoGetadminState_(this) == null) {
            throw new AttributeNotSetException();
        }
        // Unboxes the stored Integer; hasAdminState must be true first.
        return jdoGetadminState_(this).intValue();
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQNameList.java
     */
    public void setAdminState (int adminState) {
        jdoSetadminState_(this, new Integer(adminState));
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQNameList.java
     */
    public boolean hasAdminState () {
        return (jdoGetadminState_(this) != null);
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQNameList.java
     */
    public String getSourceToken () throws AttributeNotSetException {
        if (jdoGetsourceToken_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetsourceToken_(this);
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQNameList.java
     */
    public void setSourceToken (String sourceToken) {
        jdoSetsourceToken_(this, sourceToken);
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQNameList.java
     */
    public boolean hasSourceToken () {
        return (jdoGetsourceToken_(this) != null);
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQNameList.java
     */
    public String getContextIp () throws AttributeNotSetException {
        if (jdoGetcontextIp_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetcontextIp_(this);
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQNameList.java
     */
    public void setContextIp (String contextIp) {
        jdoSetcontextIp_(this, contextIp);
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQNameList.java
     */
    public boolean hasContextIp () {
        return (jdoGetcontextIp_(this) != null);
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQNameList.java
     */
    public String getLabel () throws AttributeNotSetException {
        if (jdoGetlabel_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetlabel_(this);
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQNameList.java
     */
    public void setLabel (String label) {
        jdoSetlabel_(this, label);
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQNameList.java
     */
    public boolean hasLabel () {
        return (jdoGetlabel_(this) != null);
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQNameList.java
     */
    public String getBidiFormat () throws AttributeNotSetException {
        if (jdoGetbidiFormat_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetbidiFormat_(this);
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQNameList.java
     */
    public void setBidiFormat (String bidiFormat) {
        // updateJdoByObj reads the stored format first when choosing how to normalize incoming
        // strings, so a value set here outranks the format carried by an incoming object.
        jdoSetbidiFormat_(this, bidiFormat);
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQNameList.java
     */
    public boolean hasBidiFormat () {
        return (jdoGetbidiFormat_(this) != null);
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQNameList.java
     */
    public boolean getDefault () throws AttributeNotSetException {
        if (jdoGetdefault_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetdefault_(this).booleanValue();
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQNameList.java
     */
    public void setDefault (boolean defaultFlag) {
        // Boxed into a Boolean so that hasDefault can tell unset apart from false.
        jdoSetdefault_(this, new Boolean (defaultFlag));
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQNameList.java
     */
    public boolean hasDefault () {
        return (jdoGetdefault_(this) != null);
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQNameList.java
     */
    public boolean getSystem () throws AttributeNotSetException {
        if (jdoGetsystem_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetsystem_(this).booleanValue();
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQNameList.java
     */
    public void setSystem (boolean system) {
        jdoSetsystem_(this, new Boolean (system));
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQNameList.java
     */
    public boolean hasSystem () {
        return (jdoGetsystem_(this) != null);
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQNameList.java
     */      	
    public String getClassName() {
    	// Reports the model interface name, not MQNameListJdo; updateJdoByObj also records this
    	// name in the update map's class list.
    	return OBJECT_CLASS_NAME;
    }

    public boolean getIsValid()
            throws AttributeNotSetException {
        if (jdoGetisValid_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetisValid_(this).booleanValue();
    }

    /**
     * A new Boolean is boxed on each call, which keeps the field nullable for hasIsValid.
     */
    public void setIsValid(boolean value) {
        jdoSetisValid_(this, new Boolean(value));
    }

    public boolean hasIsValid() {
        return jdoGetisValid_(this) != null;
    }

    /**
     * Fetches the stored name lists for the context's version; excludeSubclass is passed through
     * to the shared getAll query.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();

        return getAll(MQNameListJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Same as getAll, further restricted to the run id of the current request.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();

        return getAllWithRunId(MQNameListJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Hands this class and the context version to the shared gcJdo routine.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(MQNameListJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Builds a snapshot keyed by attribute name without the trailing underscore. deleted, version,
     * createdBy, lastModifiedBy and lastModifiedTime are always present, the last three possibly
     * with null values; every other attribute is left out when unset rather than mapped to null.
     */
    @Override
    public Map getAllAttributes() {
        Map m = new HashMap(13);

        // Primitive fields are boxed, deleted into a new Boolean and version into a new Long.
        m.put("deleted", new Boolean(getDeleted()));
        m.put("version", new Long(getVersion()));


        try {
            // Each optional attribute is guarded by its has method, so the catch branches run only
            // when a getter fails despite a non-null field, such as a GUID string that does not
            // parse.
            if (hasValues())
                m.put("values", getValues());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasName())
                m.put("name", getName());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasQueueManager())
                m.put("queueManager", getQueueManager());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // roles is stored as the array copy returned by getRoles, not as the live list.
            if (hasRoles())
                m.put("roles", getRoles());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasManagedSystemName())
                m.put("managedSystemName", getManagedSystemName());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasObjectType())
                m.put("objectType", getObjectType());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        // Reached only when a display name is already cached, so building this map never triggers
        // display-name generation or a store write.
        try {
            if (hasDisplayName())
                m.put("displayName", getDisplayName());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        // extendedAttributes goes in as the stored array itself, not a copy.
        try {
            if (hasExtendedAttributes())
                m.put("extendedAttributes", getExtendedAttributes());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasBidiFlag())
                m.put("bidiFlag", new Integer(getBidiFlag()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        // Put without a guard, so the key exists even when its value is null; createdBy below is
        // handled the same way.
        m.put("lastModifiedBy", getLastModifiedBy());

        try {
            if (hasDescription())
                m.put("description", getDescription());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // cmdbSource and guid go in as parsed Guid objects, not as the stored strings. An
        // unparsable string is logged and its key left out.
        try {
            if (hasCmdbSource())
                m.put("cmdbSource", getCmdbSource());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        m.put("createdBy", getCreatedBy());

        try {
            if (hasGuid())
                m.put("guid", getGuid());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasCDMSource())
                m.put("CDMSource", getCDMSource());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasAdminState())
                m.put("adminState", new Integer(getAdminState()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSourceToken())
                m.put("sourceToken", getSourceToken());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasContextIp())
                m.put("contextIp", getContextIp());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasLabel())
                m.put("label", getLabel());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasBidiFormat())
                m.put("bidiFormat", getBidiFormat());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // lastModifiedTime is taken as the raw Long, so an unset time maps to null instead of
        // failing as getLastModifiedTime would.
        m.put("lastModifiedTime", jdoGetlastModifiedTime_(this));

        try {
            if (hasDefault())
                m.put("default", new Boolean(getDefault()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSystem())
                m.put("system", new Boolean(getSystem()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasIsValid())
                m.put("isValid", new Boolean(getIsValid()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        return m;
    }

    @Override
    public String generateDisplayName()
            throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");

        String name = "";
        String str = "";

        boolean attrNotSet = false;
        log_.debug("temporary hack");
        boolean disabled = false;

        return purifyString(name, 192);
    }


    /**
     * Builds "<queueManager display name>:<name>". For example, queue manager "QM1" and name "NL1"
     * give "QM1:NL1".
     */
    private String generateDisplayNameWithNamingRule0()
            throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");

        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;
        if (hasQueueManager()) {

            str = "" + ((BaseJdo) getQueueManager()).generateDisplayName();

        } else {
            attrNotSet = true;
        }

        if (disabled && !disabledExist) {
            log_.debug("attribute queueManager is disabled and not set");
        } else if ((disabled && disabledExist) ||
                (attrNotSet || (str == null) || str.equals(""))) {
            log_.debug("attribute queueManager not set or null value");

            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += str;
        }

        disabled = false;
        attrNotSet = false;
        if (hasName()) {

            str = "" + getName();

        } else {
            attrNotSet = true;
        }

        if (disabled && !disabledExist) {
            log_.debug("attribute name is disabled and not set");
        } else if ((disabled && disabledExist) ||
                (attrNotSet || (str == null) || str.equals(""))) {
            log_.debug("attribute name not set or null value");

            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += ":" + str;
        }
        return name;
    }

    /**
     * Starts with an empty source-token map and discards it afterwards; callers that need the
     * token-to-GUID results use the overload that takes the map.
     */
    public static MQNameListJdo persistJdo(MQNameList obj, TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQNameList, TopologyActionContext)");
        MQNameListJdo returnValue = null;
        returnValue = persistJdo(obj, new HashMap(), ctx);

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQNameList, TopologyActionContext)");
        return returnValue;
    }

    public static MQNameListJdo persistJdo(MQNameList obj, Map stknGuidMap, TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQNameList, Map, TopologyActionContext)");

        // Naming Interface & helper objects
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        // Compute naming for obj & all its children
        HashMap dependencyMap = new HashMap(13);
        // Filled by computeGuidResults; getTopGuid, getMasterGuid and getGuidResult all pick the
        // entries for a given object out of it.
        List guidMap = null;
        // Calling NamingUtility.computeGuidResults() generates the GUID array
        // that "obj" should be assigned.

        JdoUpdateMap updateMap = new JdoUpdateMap();

        try {

            // Any failure in guid computation, merging or correlation is logged and reported as
            // a MissingKeyException, so nothing is persisted from a null or partial guidMap.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // Merging needs both reconciliation switches in props; with either one off, an object
            // with several masters is persisted without merging.
            if (props.getReconciliationEnhancementsEnabled() &&
                    props.getReconciliationMergeEnabled()) {

                // perform merge if obj has more than one guid master
                List masterGuids = getGuidMasters(obj, guidMap);
                // Merging only starts with two or more master GUIDs; with one master or none,
                // guidMap stays as computed.
                if (masterGuids != null && masterGuids.size() > 1) {
                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++) {
                        // Each master is looked up by its own GUID without alias resolution. A
                        // master that is not found adds null, which the merge loop below skips.
                        Guid aMasterGuid = (Guid) masterGuids.get(i);

                        // Look up the master jdo itself, not the undeleted one
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }

                    /* Identify the master jdo that we should keep intact */
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    // When no durable master can be chosen, nothing is reordered or merged.
                    if (durableJdo != null) {
                    // The durable JDO is removed from the list so that only the others get merged
                    // into it.
                    masterJdos.remove(durableJdo);

                    /* Make the durable master guid the top object guid */
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    // durableGuid is the new top object guid
                    Guid durableGuid = durableJdo.getGuid();
                    // Removal followed by insertion at index 0 moves the durable GUID to the
                    // front: [g2, g1, g3] with durable g1 becomes [g1, g2, g3], and a durable GUID
                    // not yet in the list is simply prepended.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    /* Merge the non-durable masters into the durable one */
                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        if (transientJdo != null) {
                            // Merge changes are queued in the same updateMap that the persist step
                            // below fills, so both reach the store together through
                            // updatePersistentStore.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);

                        }//non-null if
                    }//for
                    }
                }//outer if
            }//property if
            // Aliasing runs even when merging is disabled, because it depends only on
            // props.getTopomgrGuidAliasing.
            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable ex) {
            // Throwable is caught, so Errors raised during naming, merging or correlation are also
            // turned into MissingKeyException, and nothing is persisted.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // A fresh processed set starts the walk of the object graph for this top-level call.
        MQNameListJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // Runs only after the whole graph has been walked. Until then, lookups see new and changed
        // objects through updateMap instead of the store.
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        log_.debug("Updating GUIDs");
        // With aliasing on, updateGuids works on a raw JDBC connection taken from the Kodo
        // persistence manager, after the objects themselves have been persisted.
        if (props.getTopomgrGuidAliasing()) {
            // After obj is persisted, we need to update the GUIDs in the repository.
            Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();

            try {
                updateGuids(guidMap, conn);
            } finally {
                // The connection is closed even when updateGuids throws. A failing close is only
                // logged, so any exception from updateGuids still propagates.
                try {
                    conn.close();
                } catch (Exception ex) {
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQNameList, Map, TopologyActionContext)");
        // Can be null when the final lookup in the six-argument overload was ambiguous.
        return jdo;
    }//persistJdo method

    public static MQNameListJdo persistJdo(MQNameList obj, List guidMap,
                                           TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException {
        // Stays null for a new object; for a stored one it carries the stored priority string into
        // updateJdoByObj.
        String attrPriosFromDb = null;

        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // findJdo checks pending objects in updateMap first and then the store through the master
        // GUID. MissingKeyException escapes when obj has no top GUID.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        if (existingJdo == null) {
            // Path - Doesn't exist. Create new.
            Guid masterGuid = getTopGuid(guidMap, obj);
            // A new object needs the top GUID as its identity, so without one nothing can be
            // created.
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
                throw new MissingKeyException();
            }

            // The constructor derives pk, version, run id and priority from ctx.
            MQNameListJdo jdo = new MQNameListJdo(masterGuid, ctx);
            try {
                // A source token maps straight to the GUID, and put replaces, so a token seen
                // twice keeps the last GUID. Objects without a token share the empty-string key,
                // whose value is a Set of GUIDs: two token-less name lists with GUIDs A and B
                // leave the empty key mapped to {A, B}.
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
                // getSourceToken is called only after hasSourceToken, so this branch runs only if
                // that getter fails anyway.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                //should not happen
            }
            // The new object is registered before updateJdoByObj runs, so findJdo, which scans
            // updateMap first, returns this instance when the graph refers back to the same GUID.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            try {
                // attrPriosFromDb is still null on this path, so no stored priorities are passed
                // in for this first write.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        } else {// already exists
            // A no-op update registers the stored object in updateMap, so later lookups in this
            // run find it there.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            // The stored priority string feeds the prioritization checks in updateJdoByObj.
            if ((existingJdo != null) && (existingJdo.hasAttrPrios())) {
                attrPriosFromDb = existingJdo.getAttrPrios();
            }
            if (attrPriosFromDb != null) {
                log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
            }
            // Path - Exists as exactly this object or with the same guid & class (sub or super)
            try {
                // Same token bookkeeping as for a new object, but recording the stored object's
                // GUID.
                if (obj.hasSourceToken()) {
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
                // should not happen
            }

            // A soft-deleted match is revived through a queued update rather than by setting the
            // flag directly.
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));

            }

            // Priority only moves to smaller numbers: a stored 5 with request priority 3 queues 3,
            // while request priority 7 leaves the 5.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority",
                        new Integer(ctx.getRequestContext().getPriority())));
            }

            // Same class or a subclass: the stored object is updated in place.
            if (MQNameListJdo.class.isAssignableFrom(existingJdo.getClass())) {
                try {
                    ((MQNameListJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                // make sure Run Id is current
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    // The run id is refreshed after the attribute updates, and only when it
                    // differs from the current request's.
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                            "runId", new Long(ctx.getRequestContext().getRunId())));
                }

            } else if (existingJdo.getClass().isAssignableFrom(MQNameListJdo.class)) {
                // Morph up the class to this object's class.
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                // The stored object is a superclass instance, so a new MQNameListJdo with the same
                // GUID and primary key takes its place. It receives the stored attributes through
                // copyJdo and its place in updateMap through morphJdo.
                MQNameListJdo jdo = null;
                try {
                    // Object exists - morph it
                    jdo = new MQNameListJdo(existingJdo.getGuid(), ctx);
                    // Reusing the existing key keeps the stored identity; the constructor had just
                    // built a key from GUID and version.
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    //should not happen
                    throw new MissingKeyException();
                }
                // copyJdo is called on the stored object, so its own class decides which
                // attributes are copied.
                existingJdo.copyJdo(jdo, updateMap);

                // The morph is queued after the copy, so the new instance already holds the copied
                // attributes when morphJdo receives it.
                morphJdo(existingJdo, jdo, updateMap);

                try {
                    // The incoming attributes are then applied on top of the copied ones.
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            } else {
                // Unrelated class under the same GUID: this is only logged, nothing is queued, and
                // the final lookup below decides what is returned.
                try {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(), "MQNameListJdo", existingJdo.getClass().getName()}));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    //should not happen
                }
            }
        }


        MQNameListJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // Looked up again after all updates, so the caller receives whatever updateMap now
            // holds for the GUID, which can differ from existingJdo after a morph.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (MQNameListJdo) bjdo;

        } catch (ClassCastException ex) {
            // A result of another class is turned into a GuidExistsException carrying existingJdo.
            // If the found object has no readable GUID, only log entries are written and null is
            // returned below.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);

            } catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }

        // A null result runs findJdoTest, whose sameJdoTest calls log each natural-key mismatch,
        // before the ambiguity itself is logged and null returned.
        if (objToReturn == null || !(objToReturn instanceof MQNameListJdo)) {
            // Ambiguity in lookup
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"MQNameListJdo"}));

        }
        return objToReturn;
    }//persistJdo method

    /**
     * Same as persistJdo(obj, stknGuidMap, ctx), with the arguments in a different order.
     */
    public static MQNameListJdo persistJdo3(MQNameList obj, TopologyActionContext ctx, Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.messaging.mq.MQNameList, TopologyActionContext, Map");
        MQNameListJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.messaging.mq.MQNameList, TopologyActionContext, Map");

        return returnValue;
    }

    /**
     * Objects without a GUID yield null; otherwise the GUID goes through alias resolution in
     * getJdoByGuid(Guid, ctx).
     */
    public static BaseJdo getJdoByGuid(MQNameList obj, TopologyActionContext ctx) {
        try {
            if (obj.hasGuid() && obj.getGuid() != null) {
                return getJdoByGuid(obj.getGuid(), ctx);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
        return null;
    }

    /**
     * Unlike findJdo, this returns null instead of throwing when GUID computation fails.
     */
    public static BaseJdo getJdo(MQNameList obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // Naming Interface & helper objects
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        // Compute naming for obj & all its children
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        // Calling NamingUtility.computeGuidResults() generates the GUID array
        // that "obj" should be assigned.
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        // A top GUID without a master GUID means nothing has been stored yet, so null is returned;
        // only a missing top GUID throws MissingKeyException.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            if (getTopGuid(guidMap, obj) == null) {
                throw new MissingKeyException();
            } else {
                return null;
            }
        }
        BaseJdo jdo = null;

        // Any failure in the store query is logged and turned into null.
        try {
            // return the master object, not the undeleted one
            jdo = getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        return jdo;
    }

	////////////////////////////////////////////////////////////////////////////
	// getJdoByGuid
	//

	/**
	 * Retrieves the <code>com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo</code> 
	 * with the specified GUID value.
	 */
	public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx)
	{		
		// Resolves aliases before querying, so an alias GUID finds the same object as its master;
		// the result is null when no master is known.
		Guid masterGuid = null;
		java.sql.Connection conn = null;
		
		try 
		{
			// Retrieve the master guid
			//
			conn = (java.sql.Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
			
			// findMaster uses the context version and a raw JDBC connection taken from the Kodo
			// persistence manager.
			masterGuid = GuidAliasing.findMaster(guid,ctx.getVersion(),conn);
			if(masterGuid != null){
				return getJdoByGuidInternal(masterGuid, ctx);
			}
			else{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo not found : " + guid);
				return null;
			}
		}
		catch (Exception ex)
        {
		    // Exceptions are logged and fall through to the null return below.
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
        }
			finally{
				// The connection is closed whether or not the lookup succeeded; close failures are
				// only logged.
				try{
					conn.close();
				}
				catch(Exception e){
					log_.error("Unexpected error", e);
				}
			}
		return null;
	}
		
	/**
	 * Retrieves an object by its guid for the current version.
	 * 
	 * This method checks to see if an object exists for the specified GUID.
	 * The return value is 'null' if matching row could not be found, or if an
	 * exception is caught.
	 */
	protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx)
	{
		try
		{
			// The version is concatenated into the filter text, while the GUID is bound as a
			// declared String parameter. There is no deleted_ condition, so soft-deleted objects
			// are returned too, which lets persistJdo find and revive them.
			String queryStr = "guid_ == param1 && version_ == " + ctx.getVersion();
			List paramList = new Vector();
			paramList.add(guid.toString());
			// The declaration reads java.lang.String param1, matching the single value in
			// paramList.
			String params = "java.lang." + "String" + " param1";
		    
			// runQuerySingle yields one match or null, and the catch below also reports any
			// exception as null.
			BaseJdo result = runQuerySingle(queryStr, params, paramList, MQNameListJdo.class, ctx.getPersistenceManager());
		        if(result != null)
		        {
				
		        	// Return a reference to the object in question. If it is 'null',
		        	// then the log file will indicate that this object was not found,
		        	// and the caller may have to consider creating one.
				
		        	log_.debug("com.seldelor.platform.model.topology.app.messaging.mq.MQNameList found : " + guid);
		        	return result;
				}
		        else
		        {
		        	// The log file will indicate that this object was not found,
		        	// and the caller may have to consider creating one.
				
		        	log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo not found - " + queryStr);
		        	return null;
		        }
		}
		catch(Exception e)
		{
		    	// If 'null' is returned the log file will indicate that this object 
		        // was not found, and the caller may have to consider creating one.
         
	                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), e);
	        
	                return null;
		}
	}

	
	

	
	
	////////////////////////////////////////////////////////////////////////////
	// findJdo
	//
	
	/**
	 * Attempts to find the a JDO instance corresponding to the specified model
	 * object.  
	 * <p>
	 * This method first searches the JDOs in the update map by GUID and then
	 * looks up the master GUID at the database level.
	 * <p>
	 * Returns 'null' if a corresponding JDO cannot be found.
	 * 
	 * @throws MissingKeyException if no GUID is available for the supplied object.
	 */
	public static BaseJdo findJdo(MQNameList obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) 
        throws MissingKeyException
	{
		// The top GUID from guidMap is the identity searched for; without one the object cannot be
		// matched at all.
		Guid guid = getTopGuid(guidMap, obj);

		if (guid == null)
		{
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
				throw new MissingKeyException();
		}
		
	    log_.debug("Looking for object " + obj + " with GUID " + guid);
	    
		// Pending objects are scanned first, so an object created or morphed earlier in this run
		// is found before it reaches the store.
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext())
		{
			BaseJdo j = (BaseJdo) iter.next();
			try
			{
				// The first pending JDO whose GUID equals the top GUID wins; one whose GUID cannot
				// be read is logged and skipped.
				if (j.getGuid().equals(guid))
				{
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					return j;
				}
			}
			catch(AttributeNotSetException ex)
			{
			    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}
		
		// The store is searched by master GUID, which with aliasing can differ from the top GUID.
		// No master GUID means nothing is stored, so the result is null.
		Guid masterGuid = getMasterGuid(guidMap, obj);
		
		if (masterGuid == null)
			return null;
		else {
                    return getJdoByGuidInternal(masterGuid, ctx);
                }
	}
	
	
	
	
	/**
	 * Attempts to find the a JDO instance corresponding to the specified model
	 * object.  
	 * <p>
	 * This method compares natural keys against the JDOs in the update map
	 * before falling back to <code>getJdo</code>.
	 * <p>
	 * Returns 'null' if a corresponding JDO cannot be found.
	 * 
	 * @throws MissingKeyException if the JDO type has a natural key but
	 * 			this is not available for the supplied object.
	 */
	public static BaseJdo findJdo(MQNameList obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
        throws MissingKeyException
	{
		// A MissingKeyException from findSpecificJdo is replaced by one that names the model
		// class; any other result passes through unchanged.
		boolean missingKey = false;
		
		try
		{
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
		
			if (jdo != null)
			{
				return jdo;
			}
		}
		catch (MissingKeyException mkex)
		{
		    missingKey = true;
		}
		
		if (missingKey)
		{
		    throw new MissingKeyException("com.seldelor.platform.model.topology.app.messaging.mq.MQNameList");
		}
		
		return null;
	}
	

	
	public static BaseJdo findSpecificJdo(MQNameList obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException
	{
		// Natural keys are computed once for obj and then compared against every pending name
		// list.
		Map objKeys = null;

		try
		{
			Set updatedJdos = updateMap.getJdos();

			// Get the JDO keys for the obj object - these can be used
			// to compare with the JDO keys of the Jdo objects in the
			// JdoUpdateMap.
			objKeys = getJdoKeys(obj, ctx, updateMap);
			
			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext())
			{
				BaseJdo j = (BaseJdo) iter.next();
				// Only pending MQNameListJdo instances are compared, in the update map's iteration
				// order, and the first match wins.
				if (j instanceof MQNameListJdo)
				{
					if (((MQNameListJdo) j).sameJdo(obj, objKeys, ctx, updateMap))
						return j;
				}
			}

			// With no pending match, the GUID-based getJdo decides; it can return null or throw
			// MissingKeyException.
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
		
			if (jdo != null)
			{
				return jdo;
			}
		}
		finally
		{
			// The key map is local and is cleared in finally, so it is emptied even when getJdo
			// throws.
			if (objKeys != null)
			{
				objKeys.clear();
				objKeys = null;
			}
		}

		return null;
	}
	
	
	
	public static BaseJdo findJdoTest(MQNameList obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
	throws MissingKeyException
	{
		// Diagnostic lookup that persistJdo runs after an ambiguous result; it goes through
		// sameJdoTest, which logs every mismatching natural key.
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);

		if (jdo != null)
		{
			return jdo;
		}

		return null;
	}

	
	public static BaseJdo findSpecificJdoTest(MQNameList obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException
	{
		Set updatedJdos = updateMap.getJdos();
		
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext())
		{
			BaseJdo j = (BaseJdo) iter.next();
			if (j instanceof MQNameList)
			{
				// Each pending name list is compared with sameJdoTest and the first match is
				// returned; otherwise the GUID-based getJdo decides.
				if (((MQNameListJdo) j).sameJdoTest(obj, ctx, updateMap))
					return j;
			}
		}
		
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
	
		if (jdo != null)
		{
			return jdo;
		}
		
		return null;
	}
	
	
	
	
	/**
	 * Compares the jdo with the specified model object.
	 * <p>
	 * They are considered the same if the natural key values in
	 * <code>objKeys</code> match the latest values of this JDO.
	 */
	public boolean sameJdo(MQNameList obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
	{
		// Both natural keys must be present in objKeys and equal to this JDO's latest values. A
		// key missing from objKeys counts as a mismatch, so an incoming object without a name
		// never matches a pending JDO.
		boolean notSame = false;

		
		if (!notSame)
		{
			if (objKeys.get("name") != null)
			{
				String objVal = (String) objKeys.get("name");
				// findLatestValue receives both the stored field and updateMap, so the comparison
				// uses the latest value known in this run rather than only the stored one.
				String jdoVal = (String) findLatestValue(this, "name", jdoGetname_(this), updateMap);

				// objKeys already holds the purified incoming name, the same form updateJdoByObj
				// stores.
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
			
		
		if (!notSame)
		{
			if (objKeys.get("queueManager") != null)
			{
				// objKeys holds the queue manager JDO that getJdoKeys found for the incoming
				// object's queue manager, so two name lists match only when jdoCompare accepts
				// their queue manager JDOs.
				BaseJdo objVal = (BaseJdo) objKeys.get("queueManager");
				BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "queueManager", jdoGetqueueManager_(this), updateMap);

				if (!jdoCompare(objVal, jdoVal))
				{
					notSame = true;
				}
			}
			else
			{
				notSame = true;
			}
		}
			

		if (!notSame) 
			return true;
		else
			return false;
	}
	

	
	
	
	
	
	
	
	
	
	/**
	 * Compares the jdo with the specified model object by its natural keys,
	 * logging each mismatch found.
	 */
	public boolean sameJdoTest(MQNameList obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException
	{
		// Differs from sameJdo in two ways. Keys are read from obj on the spot, and an unset key
		// is skipped instead of counted as a mismatch. Every mismatch is logged with a fresh
		// Exception, so the log carries a stack trace.
		boolean notSame = false;
		
		// name (natural key=true)
		if (! notSame)
		{
			try
			{
				if (obj.hasName())
				{
					// Purified the same way as in getJdoKeys and updateJdoByObj, so the comparison
					// is made against the stored form.
					String objVal = purifyString(obj.getName(), 192);
					
					String jdoVal = (String) findLatestValue(this, "name", jdoGetname_(this), updateMap);
					
					if (!stringCompare(objVal, jdoVal))
					{
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQNameList", jdoVal, objVal}), 
				new Exception());
					}
				}
			}
			catch (AttributeNotSetException ex)
			{ 
			    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
			        new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQNameList", "name"}), new Exception()); 
			    // A getter that fails on a set attribute counts as a mismatch.
			    notSame = true;
			}
		}

		// queueManager (natural key=true)
		try
		{
			// The queue manager is not checked once the name has already mismatched.
			if (!notSame && obj.hasQueueManager())
			{
				// findJdo on the queue manager may throw MissingKeyException, which is declared
				// here and propagates to the caller.
				BaseJdo objVal = MQQueueManagerJdo.findJdo(obj.getQueueManager(), ctx, updateMap);
				
				BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "queueManager", jdoGetqueueManager_(this), updateMap);

				if (!jdoCompare(objVal, jdoVal))
				{
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQNameList", jdoVal, objVal}), 
			new Exception());
				}
			}
		}
		catch (AttributeNotSetException ex)
		{ 
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
		        new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQNameList", "queueManager"}), new Exception()); 
		    notSame = true;
		}

			
		if (!notSame) 
			return true;
		else
			return false;
	}
	

	


	
	
	
    public static Map getJdoKeys(MQNameList obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
    	// Builds the map that sameJdo compares. name is purified to at most 192 characters, its
    	// stored form, and queueManager maps to the JDO that MQQueueManagerJdo.findJdo finds for
    	// the incoming queue manager. Example: name NL1 with a found queue manager Q gives
    	// {name=NL1, queueManager=Q}.
    	Map keys = new HashMap(13);
    	
		// name (natural key=true)
		try
		{
			if (obj.hasName())
			{
				keys.put("name", purifyString(obj.getName(), 192));
			}		
		}
		catch (AttributeNotSetException ex)
		{ 
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
		        new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQNameList", "name"}), new Exception()); 
		}

		// queueManager (natural key=true)
		try
		{
			if (obj.hasQueueManager())
			{
				// A queue manager that cannot be found is put as a null value, and sameJdo treats
				// null as missing, so no pending JDO matches.
				keys.put("queueManager", MQQueueManagerJdo.findJdo(obj.getQueueManager(), ctx, updateMap));
			}		
		}
		catch (AttributeNotSetException ex)
		{ 
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
		        new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQNameList", "queueManager"}), new Exception()); 
		}
		catch (MissingKeyException mkex)
		{
		    // A MissingKeyException from the queue manager lookup is logged and the key is left
		    // out, with the same effect in sameJdo.
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}
		
		return keys;
	}

	
	
	
	
	/**
	 * Determine whether two MQNameListJdo objects describe the same object
	 * based on the natural key attributes.
	 */
	public boolean similarJdo(MQNameListJdo obj)
	{
		// Compares two stored JDOs directly, without updateMap or the incoming model: names must
		// be equal and queue managers similar by their own similarJdo. A null on either side, or
		// on both, means not similar, so two name lists without names never count as similar.
		if (obj == null) 
			return false;

		boolean notSimilar = false;
		

		
		// name (natural key=true)
		if (! notSimilar)
		{
			if (jdoGetname_(this) == null || jdoGetname_(obj) == null)
				notSimilar = true;
			else 
				if (! jdoGetname_(this).equals(jdoGetname_(obj)))
					notSimilar = true;
		}



		
		// queueManager (natural key=true)
		if (! notSimilar)
		{
			if (jdoGetqueueManager_(this) == null || jdoGetqueueManager_(obj) == null)
				notSimilar = true;
			else 
				if (! jdoGetqueueManager_(this).similarJdo(jdoGetqueueManager_(obj)))
					notSimilar = true;
		}
		
		
		
		if (! notSimilar) 
			return true;
		else
			return false;

	}

   /**
    *  This is the standard implementation
    */
   public void updateJdoByObj(
            MQNameList                    obj,
            List                          guidMap,
            TopologyActionContext         ctx,
            Set                           processedObjs,
            JdoUpdateMap                  updateMap,
            Map                           stknGuidMap,
            String                        attrPriosFromDb)
      throws MissingKeyException, GuidExistsException {
   
      // why does this throw GuidExists? because persisting the related
      // objects may throw the exception.
   
      // This returns a hashmap that must be updated every time we
      // add an update for an attribute.
      HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
      
      // This will keep track of all the classes involved in persisting the complex objects
      // in order to check the attribute priority of model defaults for classes as well
      // as to determine what attribute and class info needs to be written back to the db.
      ArrayList classNames = updateMap.getClassNames();
      // The model class name is appended on every call, before the processed check below, so the
      // list can hold repeated entries; it is passed to apc_ for each prioritization check and for
      // the priority string.
      String className = MQNameList.class.getName();
      classNames.add(className);
      
      // get the data source id of the managed system that is being
      // processed and the attribute priorities already stored in the db.
      Guid mssGuid = ctx.getMssGuid();
      // Stays -99999 when apc_ is null; whatever value ends up here is what attrsThatWereSet
      // records for each attribute written.
      int incomingDataSourceId = -99999;
      HashMap attrsAndDataSourcesInDb = new HashMap();

      // apc_ maps the managed system's GUID to a data source id and parses the stored priority
      // string into per-attribute data sources. Without apc_ the map stays empty and every check
      // below lets the write through.
      if (apc_ != null) {
         incomingDataSourceId=apc_.mssGuidToDataSourceId(mssGuid);
         attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
      }

      // An object already in processedObjs returns at once. The entry is added only after
      // queueManager and name have been queued, so only the steps after that point, such as
      // persisting roles, can meet this guard for this object.
      if(processedObjs.contains(obj))
         {
            return;
         }

      // Everything below runs inside one try. An attribute that fails with
      // AttributeNotSetException is logged and skipped. Any other exception ends the whole update,
      // except in the timestamp and priority-string steps, which catch everything themselves.
      try {
         // Determine the BiDi format to use for normalizing the string attributes.
         // This needs to occur before anything is persisted.

         String bidiFormat = null;
         boolean endLookup = false;
         // Whether the string attributes get BiDi normalized.
         boolean bidiTransform = true;

         // The format already stored on this JDO is preferred, so a persisted format outranks one
         // carried by the incoming object.
         if (hasBidiFormat())
         {
            bidiFormat=getBidiFormat();
         }
         if (obj.hasBidiFlag())
         {
            // We want to check the BiDiFlag and set the BiDi information accordingly
            int bidiFlag=obj.getBidiFlag();
            // Flag 2 uses the incoming object's own format, but only when no format is stored.
            if (bidiFlag==2)
            {
               // Any of the recognised flag values ends the lookup, so the request context format
               // below is ignored even if the chosen format is still null.
               endLookup=true;
               // We check if we already have a local bidiFormat previously set
               // otherwise, we check if we have a local bidiFormat as part of the
               // properties of the object
               if (bidiFormat==null)
               {
                  if(obj.hasBidiFormat())
                  {
                     bidiFormat=obj.getBidiFormat();
                  }
               }
            }
            else if (bidiFlag==1)
               {
               // Flag 1 also ends the lookup; detection from the object is attempted only when no
               // stored format exists.
               endLookup=true;
               if (bidiFormat==null)
               {
                  // If we don't have a BiDiFormat yet, we want to at least give a try
                  // So, that we can obtain the value to be used by the API's.
                  bidiFormat=BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
               }
            }
            else if ((bidiFlag==3)||(bidiFlag==4))
            {
               // For these flags no transformation is done.
               endLookup=true;
               // Flags 3 and 4 switch normalization off but keep any stored format, which is still
               // verified and written back below.
               bidiTransform=false;
            }
         }
         // If we might still need to get the BiDiFormat, we will perform this check here...
         if (!endLookup) {
            // With no deciding flag, the request context supplies the format. A null context
            // format turns normalization off even when a stored format exists, and a stored format
            // still outranks the context one. Example: stored null, flag unset, context format F
            // gives normalization with F.
            String ctxBidiFormat=ctx.getRequestContext().getBidiFormat();
            if(ctxBidiFormat==null){
               // if there is no BiDiformat, then we are not interested in
                    // doing the transformation at all.
               bidiTransform=false;
            } else if (bidiFormat==null) {
               bidiFormat=ctxBidiFormat;
            }
         }

         //we have to do some sanity checking here
         //just because we have a bidiFormat string does not mean it is accurate,
         //so we need to make sure its sane before
         //setting it on the object as an attribute.
         if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
            // Only a format that BiDiEngine verifies is written back onto the incoming model
            // object; otherwise obj's format is cleared. Either way this changes the caller's
            // object.
            obj.setBidiFormat(bidiFormat);
         } else {
            obj.setBidiFormat(null);
         }
         // complex attributes are persisted first so they exist
         // before the reference to them is set.
         BaseJdo bj=null;

         try {
            if (obj.hasQueueManager()){
               try{
                  // persistOther recursively persists the queue manager and returns its JDO, so
                  // the reference queued below points at a persistent instance. Its
                  // GuidExistsException is rethrown and ends this update.
                  bj = (MQQueueManagerJdo) persistOther(obj.getQueueManager(), guidMap, ctx,processedObjs, updateMap,stknGuidMap);
               } catch (GuidExistsException guidEx)
               {
                  String errMsg=TopomgrLocalizedMessages.getString("Jdo.E.1");
                  log_.error(errMsg,guidEx);
                  throw guidEx;
               }

               // checking if to see if there is any attribute priority logic that should
               // be applied to this attribute, which will control the state of the write

              boolean keepgoing = true;
              if (apc_ != null) {
                 // A false answer drops the incoming value, leaves the stored reference untouched,
                 // and keeps the attribute out of attrsThatWereSet.
                 keepgoing=apc_.checkPrioritization(incomingDataSourceId,
                         attrsAndDataSourcesInDb,
                         classNames,
                         "queueManager");
              }

               if (keepgoing) {
                 // Queued with Contains as the relation class; the two boolean arguments are
                 // passed as given.
                 updateMap.add(this, new JdoObjectUpdate(this,
                     "queueManager",
                     bj, 
                     false,
                     Contains.class, 
                     true));
                 // also putting the attributes into a hashmap to be returned
                 // parent calling method for report.
                 String tmp = "queueManager";
                 // Report keys are lower-cased attribute names mapped to the data source id, so
                 // queueManager becomes queuemanager. The same scheme repeats for every
                 // prioritized attribute below.
                 tmp = tmp.toLowerCase();
                 Integer tmpInt = new Integer(incomingDataSourceId);
                 attrsThatWereSet.put(tmp, tmpInt);
               }
            } // exists queueManager
         } catch (AttributeNotSetException anse)
         {
            String errMsg=TopomgrLocalizedMessages.getString("Jdo.E.1");
            log_.error(errMsg,anse);
         }

         try {
            if (obj.hasName())
               {
                  // need to trim the string to the
                  // proper length and remove invalid chars
                  String strVal = purifyString(obj.getName(),192);
                  if (bidiTransform)
                  {
                     log_.debug("BiDi Transf of name");
                     // Normalization receives the attribute name, the model class name and the
                     // chosen format.
                     strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "name",getClassName(), bidiFormat);
                  }

                  // checking if to see if there is any attribute priority logic that should
                  // be applied to this attribute, which will control the state of the write 
                  boolean keepgoing = true;
                  if (apc_ != null) {
                     keepgoing=apc_.checkPrioritization(incomingDataSourceId,
                              attrsAndDataSourcesInDb,
                              classNames,
                              "name");
                  }
      
                  if (keepgoing) {
                     updateMap.add(this, new JdoPrimitiveUpdate(this,"name", strVal));
                     // also putting the attributes into a hashmap to be returned 
                     // parent calling method for report.
                     String tmp = "name";
                     tmp = tmp.toLowerCase();
                     Integer tmpInt = new Integer(incomingDataSourceId);
                     attrsThatWereSet.put(tmp, tmpInt);
                  }
               } // exists name
         } catch (AttributeNotSetException anse)
         {
            String errMsg=TopomgrLocalizedMessages.getString("Jdo.E.1");
            log_.error(errMsg,anse);
         }
         // we need to add ourself to the list of processed objects
         // before trying to add contained items!
         processedObjs.add(obj);
         try {
            if (obj.hasValues())
               {
                  // need to trim the string to the
                  // proper length and remove invalid chars
                  String strVal = purifyString(obj.getValues(),192);
                  if (bidiTransform)
                  {
                     log_.debug("BiDi Transf of values");
                     strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "values",getClassName(), bidiFormat);
                  }

                  // checking if to see if there is any attribute priority logic that should
                  // be applied to this attribute, which will control the state of the write 
         boolean keepgoing = true;
                 if (apc_ != null) {
                   keepgoing=apc_.checkPrioritization(incomingDataSourceId,
                    attrsAndDataSourcesInDb,
                    classNames,
                    "values");
                 }

                  if (keepgoing) {
              updateMap.add(this, new JdoPrimitiveUpdate(this,"values", strVal));
              // also putting the attributes into a hashmap to be returned
              // parent calling method for report.
              String tmp = "values";
              tmp = tmp.toLowerCase();
              Integer tmpInt = new Integer(incomingDataSourceId);
              attrsThatWereSet.put(tmp, tmpInt);
              }
               } // exists values
         } catch (AttributeNotSetException anse)
         {
            String errMsg=TopomgrLocalizedMessages.getString("Jdo.E.1");
            log_.error(errMsg,anse);
         }

         try {
            if (obj.hasRoles()) {
               Role[] array=obj.getRoles();
               // A new list of role JDOs is built from scratch. Null array entries are skipped
               // with a warning, so [r1, null, r2] yields two roles.
               List newSet = new Vector();

               if(array!=null){

                  for(int i=0;i<array.length;i++)
               {
                  if(array[i]==null)
                     {
                        log_.warning(
                                    TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
                                                                                new Object[]{
                                                                                   Role.class.getName()
                                                                                }));
                     }
                  else{
                  try {
                     // Each role is persisted recursively through persistOther and its JDO kept; a
                     // GuidExistsException from any role ends the update.
                     bj=persistOther(array[i], guidMap, ctx,processedObjs, updateMap,stknGuidMap);
                     // The result is cast to RoleJdo, so persistOther must return that type for a
                     // role.
                     newSet.add((RoleJdo)bj);
                  } catch (GuidExistsException guidEx)
                  {
                     String errMsg=TopomgrLocalizedMessages.getString("Jdo.E.1");
                     log_.error(errMsg,guidEx);
                     throw guidEx;
                  }
                  }
               } // end for loop
               } // end if array exists

         // checking if to see if there is any attribute priority logic that should
         // be applied to this attribute, which will control the state of the write 
               boolean keepgoing = true;
               if (apc_ != null) {
                  // Checked once for the whole roles attribute, after the roles themselves have
                  // already been persisted, so a false answer skips only the reference update.
                  keepgoing=apc_.checkPrioritization(incomingDataSourceId,
                      attrsAndDataSourcesInDb,
                      classNames,
                      "roles");
               }

               if (keepgoing) {
                  // The whole array is queued as one update with ControlsAccess as the relation
                  // class; an incoming empty array still queues an empty array.
                  updateMap.add(this, new JdoArrayUpdate(this,
                     "roles",
                     (Object[])newSet.toArray(new Role[0]),
                      false,
                      ControlsAccess.class,
                      true));
                  // also putting the attributes into a hashmap to be returned 
                  // parent calling method for report.
                  String tmp = "roles";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
               }
            } // exists complex attribute roles
         } catch (AttributeNotSetException anse)
         {
            String errMsg=TopomgrLocalizedMessages.getString("Jdo.E.1");
            log_.error(errMsg,anse);
         }

         try {
            if (obj.hasManagedSystemName())
               {
                  // need to trim the string to the
                  // proper length and remove invalid chars
                  String strVal = purifyString(obj.getManagedSystemName(),192);
                  if (bidiTransform)
                  {
                     log_.debug("BiDi Transf of managedSystemName");
                     strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "managedSystemName",getClassName(), bidiFormat);
                  }

                  // checking if to see if there is any attribute priority logic that should
                  // be applied to this attribute, which will control the state of the write 
         boolean keepgoing = true;
                 if (apc_ != null) {
                   keepgoing=apc_.checkPrioritization(incomingDataSourceId,
                    attrsAndDataSourcesInDb,
                    classNames,
                    "managedSystemName");
                 }

                  if (keepgoing) {
              updateMap.add(this, new JdoPrimitiveUpdate(this,"managedSystemName", strVal));
              // also putting the attributes into a hashmap to be returned
              // parent calling method for report.
              String tmp = "managedSystemName";
              tmp = tmp.toLowerCase();
              Integer tmpInt = new Integer(incomingDataSourceId);
              attrsThatWereSet.put(tmp, tmpInt);
              }
               } // exists managedSystemName
         } catch (AttributeNotSetException anse)
         {
            String errMsg=TopomgrLocalizedMessages.getString("Jdo.E.1");
            log_.error(errMsg,anse);
         }

    try{
         if (obj.hasObjectType())
            {
               // objectType is copied as is, with no purification, normalization or priority
               // check. It is also not reported in attrsThatWereSet, so it never enters the
               // priority string built at the end.
               updateMap.add(this, new JdoPrimitiveUpdate(this,"objectType", obj.getObjectType()));
            }
         } catch (AttributeNotSetException anse)
         {
            String errMsg=TopomgrLocalizedMessages.getString("Jdo.E.1");
            log_.error(errMsg,anse);
         }

         try {
            if (obj.hasExtendedAttributes())
               {

                  // checking if to see if there is any attribute priority logic that should
                  // be applied to this attribute, which will control the state of the write 
                  boolean keepgoing = true;
                  if (apc_ != null) {
                     keepgoing=apc_.checkPrioritization(incomingDataSourceId,
                              attrsAndDataSourcesInDb,
                              classNames,
                              "extendedAttributes");
                  }

                  // a copy of the byte array is handed to the update map
                  byte[] newByte = new byte[1];

                  if (keepgoing) {
                     // The array is cloned so that later changes to the incoming object's array do
                     // not alter the queued value.
                     newByte = (byte[])obj.getExtendedAttributes().clone();
                     updateMap.add(this, new JdoPrimitiveUpdate(this,"extendedAttributes", newByte));
                     // also putting the attributes into a hashmap to be returned 
                     // parent calling method for report.
                     String tmp = "extendedAttributes";
                     tmp = tmp.toLowerCase();
                     Integer tmpInt = new Integer(incomingDataSourceId);
                     attrsThatWereSet.put(tmp, tmpInt);
                  }
               } // exists extendedAttributes
         } catch (AttributeNotSetException anse)
         {
            String errMsg=TopomgrLocalizedMessages.getString("Jdo.E.1");
            log_.error(errMsg,anse);
         }

        // The string values written are in normalized form, so the object is
        // marked with bidiFlag 3 meaning "Not Hebrew or Arabic".
        obj.setBidiFlag(3);
        try{
         // The flag was set to 3 just above, so this normally reads it back and bidiFlag is queued
         // as 3 when prioritization allows. Like setBidiFormat earlier, this changes the caller's
         // model object.
         if (obj.hasBidiFlag())
            {

          // checking if to see if there is any attribute priority logic that should
          // be applied to this attribute, which will control the state of the write 
          boolean keepgoing = true;
          if (apc_ != null) {
            keepgoing=apc_.checkPrioritization(incomingDataSourceId,
             attrsAndDataSourcesInDb,
             classNames,
             "bidiFlag");
          }

          if (keepgoing) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this,"bidiFlag",new Integer(obj.getBidiFlag())));
                    // also putting the attributes into a hashmap to be returned
                    // parent calling method for report.
                    String tmp = "bidiFlag";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
          }
               }
         } catch (AttributeNotSetException anse)
         {
            String errMsg=TopomgrLocalizedMessages.getString("Jdo.E.1");
            log_.error(errMsg,anse);
         }

         try {
            if (obj.hasDescription())
               {
                  // remove invalid chars
                  String strVal = purifyBlob(obj.getDescription());
                  if (bidiTransform)
                  {
                     log_.debug("BiDi Transf of description");
                     strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "description",getClassName(), bidiFormat);
                  }

                  // checking if to see if there is any attribute priority logic that should
                  // be applied to this attribute, which will control the state of the write 
         boolean keepgoing = true;
                 if (apc_ != null) {
                   keepgoing=apc_.checkPrioritization(incomingDataSourceId,
                    attrsAndDataSourcesInDb,
                    classNames,
                    "description");
                 }

                  if (keepgoing) {
              updateMap.add(this, new JdoPrimitiveUpdate(this,"description", strVal));
              // also putting the attributes into a hashmap to be returned
              // parent calling method for report.
              String tmp = "description";
              tmp = tmp.toLowerCase();
              Integer tmpInt = new Integer(incomingDataSourceId);
              attrsThatWereSet.put(tmp, tmpInt);
              }
               } // exists description
         } catch (AttributeNotSetException anse)
         {
            String errMsg=TopomgrLocalizedMessages.getString("Jdo.E.1");
            log_.error(errMsg,anse);
         }

         try {
            if (obj.hasCmdbSource())
               {

                  // checking if to see if there is any attribute priority logic that should
                  // be applied to this attribute, which will control the state of the write 
         boolean keepgoing = true;
                 if (apc_ != null) {
                   keepgoing=apc_.checkPrioritization(incomingDataSourceId,
                    attrsAndDataSourcesInDb,
                    classNames,
                    "cmdbSource");
                 }

                  if (keepgoing) {
                   // The cmdbSource GUID is queued in string form as a GUID update; the null and
                   // false arguments are passed as given.
                   updateMap.add(this, new JdoGuidUpdate(this,
                     "cmdbSource", 
                     obj.getCmdbSource().toString(),
                     null,
                     false));
              // also putting the attributes into a hashmap to be returned
              // parent calling method for report.
              String tmp = "cmdbSource";
              tmp = tmp.toLowerCase();
              Integer tmpInt = new Integer(incomingDataSourceId);
              attrsThatWereSet.put(tmp, tmpInt);
                  }
               } // exists cmdbSource
         } catch (AttributeNotSetException anse)
         {
            String errMsg=TopomgrLocalizedMessages.getString("Jdo.E.1");
            log_.error(errMsg,anse);
         }

         try {
            if (obj.hasCDMSource())
               {
                  // need to trim the string to the
                  // proper length and remove invalid chars
                  String strVal = purifyString(obj.getCDMSource(),192);
                  if (bidiTransform)
                  {
                     log_.debug("BiDi Transf of CDMSource");
                     strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CDMSource",getClassName(), bidiFormat);
                  }

                  // checking if to see if there is any attribute priority logic that should
                  // be applied to this attribute, which will control the state of the write 
         boolean keepgoing = true;
                 if (apc_ != null) {
                   keepgoing=apc_.checkPrioritization(incomingDataSourceId,
                    attrsAndDataSourcesInDb,
                    classNames,
                    "CDMSource");
                 }

                  if (keepgoing) {
              updateMap.add(this, new JdoPrimitiveUpdate(this,"CDMSource", strVal));
              // also putting the attributes into a hashmap to be returned
              // parent calling method for report.
              String tmp = "CDMSource";
              tmp = tmp.toLowerCase();
              Integer tmpInt = new Integer(incomingDataSourceId);
              attrsThatWereSet.put(tmp, tmpInt);
              }
               } // exists CDMSource
         } catch (AttributeNotSetException anse)
         {
            String errMsg=TopomgrLocalizedMessages.getString("Jdo.E.1");
            log_.error(errMsg,anse);
         }

         try {
            if (obj.hasAdminState())
        {
                  // checking if to see if there is any attribute priority logic that should
                  // be applied to this attribute, which will control the state of the write 
         boolean keepgoing = true;
                 if (apc_ != null) {
                   keepgoing=apc_.checkPrioritization(incomingDataSourceId,
                    attrsAndDataSourcesInDb,
                    classNames,
                    "adminState");
                 }

                  if (keepgoing) {
             // adminState is unboxed from the model and boxed again for the update.
             updateMap.add(this, new JdoPrimitiveUpdate(this,"adminState", new Integer(obj.getAdminState())));
              // also putting the attributes into a hashmap to be returned
              // parent calling method for report.
              String tmp = "adminState";
              tmp = tmp.toLowerCase();
              Integer tmpInt = new Integer(incomingDataSourceId);
              attrsThatWereSet.put(tmp, tmpInt);
              }
        }
         } catch (AttributeNotSetException anse)
         {
            String errMsg=TopomgrLocalizedMessages.getString("Jdo.E.1");
            log_.error(errMsg,anse);
         }

         try {
            if (obj.hasSourceToken())
               {
                  // need to trim the string to the
                  // proper length and remove invalid chars
                  String strVal = purifyString(obj.getSourceToken(),192);
                  if (bidiTransform)
                  {
                     log_.debug("BiDi Transf of sourceToken");
                     strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "sourceToken",getClassName(), bidiFormat);
                  }

                  // checking if to see if there is any attribute priority logic that should
                  // be applied to this attribute, which will control the state of the write 
         boolean keepgoing = true;
                 if (apc_ != null) {
                   keepgoing=apc_.checkPrioritization(incomingDataSourceId,
                    attrsAndDataSourcesInDb,
                    classNames,
                    "sourceToken");
                 }

                  if (keepgoing) {
               updateMap.add(this, new JdoPrimitiveUpdate(this,"sourceToken", strVal));
              // also putting the attributes into a hashmap to be returned
              // parent calling method for report.
              String tmp = "sourceToken";
              tmp = tmp.toLowerCase();
              Integer tmpInt = new Integer(incomingDataSourceId);
              attrsThatWereSet.put(tmp, tmpInt);
              }
               }
         } catch (AttributeNotSetException anse)
         {
            String errMsg=TopomgrLocalizedMessages.getString("Jdo.E.1");
            log_.error(errMsg,anse);
         }

         try {
            if (obj.hasContextIp())
               {
                  // need to trim the string to the
                  // proper length and remove invalid chars
                  String strVal = purifyString(obj.getContextIp(),192);
                  if (bidiTransform)
                  {
                     log_.debug("BiDi Transf of contextIp");
                     strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "contextIp",getClassName(), bidiFormat);
                  }

                  // checking if to see if there is any attribute priority logic that should
                  // be applied to this attribute, which will control the state of the write 
                  boolean keepgoing = true;
                  if (apc_ != null) {
                     keepgoing=apc_.checkPrioritization(incomingDataSourceId,
                              attrsAndDataSourcesInDb,
                              classNames,
                              "contextIp");
                  }

                  if (keepgoing) {
                     updateMap.add(this, new JdoPrimitiveUpdate(this,"contextIp", strVal));
                     // also putting the attributes into a hashmap to be returned 
                     // parent calling method for report.
                     String tmp = "contextIp";
                     tmp = tmp.toLowerCase();
                     Integer tmpInt = new Integer(incomingDataSourceId);
                     attrsThatWereSet.put(tmp, tmpInt);
                  }
               } // exists contextIp
         } catch (AttributeNotSetException anse)
         {
            String errMsg=TopomgrLocalizedMessages.getString("Jdo.E.1");
            log_.error(errMsg,anse);
         }

         try {
            if (obj.hasLabel())
               {
                  // need to trim the string to the
                  // proper length and remove invalid chars
                  String strVal = purifyString(obj.getLabel(),192);
                  if (bidiTransform)
                  {
                     log_.debug("BiDi Transf of label");
                     strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "label",getClassName(), bidiFormat);
                  }

                  // checking if to see if there is any attribute priority logic that should
                  // be applied to this attribute, which will control the state of the write 
         boolean keepgoing = true;
                 if (apc_ != null) {
                   keepgoing=apc_.checkPrioritization(incomingDataSourceId,
                    attrsAndDataSourcesInDb,
                    classNames,
                    "label");
                 }

                  if (keepgoing) {
              updateMap.add(this, new JdoPrimitiveUpdate(this,"label", strVal));
              // also putting the attributes into a hashmap to be returned
              // parent calling method for report.
              String tmp = "label";
              tmp = tmp.toLowerCase();
              Integer tmpInt = new Integer(incomingDataSourceId);
              attrsThatWereSet.put(tmp, tmpInt);
              }
               } // exists label
         } catch (AttributeNotSetException anse)
         {
            String errMsg=TopomgrLocalizedMessages.getString("Jdo.E.1");
            log_.error(errMsg,anse);
         }

         try {
            if (obj.hasBidiFormat())
               {
                  // need to trim the string to the
                  // proper length and remove invalid chars
                  String strVal = purifyString(obj.getBidiFormat(),192);
                  // obj's format was replaced earlier by the verified choice or by null, so what
                  // is stored here is that choice, itself normalized when normalization is on.
                  if (bidiTransform)
                  {
                     log_.debug("BiDi Transf of bidiFormat");
                     strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "bidiFormat",getClassName(), bidiFormat);
                  }

                  // checking if to see if there is any attribute priority logic that should
                  // be applied to this attribute, which will control the state of the write 
          boolean keepgoing = true;
                  if (apc_ != null) {
                    keepgoing=apc_.checkPrioritization(incomingDataSourceId,
                     attrsAndDataSourcesInDb,
                     classNames,
                     "bidiFormat");
                  }

                  if (keepgoing) {
              updateMap.add(this, new JdoPrimitiveUpdate(this,"bidiFormat", strVal));
              // also putting the attributes into a hashmap to be returned
              // parent calling method for report.
              String tmp = "bidiFormat";
              tmp = tmp.toLowerCase();
              Integer tmpInt = new Integer(incomingDataSourceId);
              attrsThatWereSet.put(tmp, tmpInt);
              }
               } // exists bidiFormat
         } catch (AttributeNotSetException anse)
        {
            String errMsg=TopomgrLocalizedMessages.getString("Jdo.E.1");
            log_.error(errMsg,anse);
         }
        
        try {
        // Runs only when the context asks for it, with no prioritization check. The report entry
        // differs from the others: the key lastModifiedTime is not lower-cased, and the value is
        // the time as a string instead of a data source id.
        boolean updateTimestamp=ctx.getUpdateTimestamp();
        if (updateTimestamp) {
          log_.info("Set lastModifiedTime to current time.");
          long timeMillis=System.currentTimeMillis();
          updateMap.add(this,new JdoPrimitiveUpdate(this,"lastModifiedTime",timeMillis));
          // also putting the attributes into a hashmap to be returned
          // parent calling method for report.
          Long tmpTime=new Long(timeMillis);
          String tmp = tmpTime.toString();
          attrsThatWereSet.put("lastModifiedTime", tmp);
        }
      } catch(Exception e) {
        // A failure here is only logged, and the remaining attributes are still processed.
        String errMsg=TopomgrLocalizedMessages.getString("Jdo.E.1");
            log_.error(errMsg,e);
      }

         try {
            if (obj.hasDefault())
               {

                  // checking if to see if there is any attribute priority logic that should
                  // be applied to this attribute, which will control the state of the write 
         boolean keepgoing = true;
                 if (apc_ != null) {
                   keepgoing=apc_.checkPrioritization(incomingDataSourceId,
                    attrsAndDataSourcesInDb,
                    classNames,
                    "default");
                 }

                  if (keepgoing) {
                 // The Boolean attributes default, system and isValid are unboxed from the model
                 // and boxed again for their updates.
                 updateMap.add(this, new JdoPrimitiveUpdate(this,"default", new Boolean(obj.getDefault())));
              // also putting the attributes into a hashmap to be returned
              // parent calling method for report.
              String tmp = "default";
              tmp = tmp.toLowerCase();
              Integer tmpInt = new Integer(incomingDataSourceId);
              attrsThatWereSet.put(tmp, tmpInt);
              }
               }
         } catch (AttributeNotSetException anse)
         {
            String errMsg=TopomgrLocalizedMessages.getString("Jdo.E.1");
            log_.error(errMsg,anse);
         }

         try {
            if (obj.hasSystem())
               {
                  // checking if to see if there is any attribute priority logic that should
                  // be applied to this attribute, which will control the state of the write 
         boolean keepgoing = true;
                 if (apc_ != null) {
                   keepgoing=apc_.checkPrioritization(incomingDataSourceId,
                    attrsAndDataSourcesInDb,
                    classNames,
                    "system");
                 }

                  if (keepgoing) {
                 updateMap.add(this, new JdoPrimitiveUpdate(this,"system", new Boolean(obj.getSystem())));
              // also putting the attributes into a hashmap to be returned
              // parent calling method for report.
              String tmp = "system";
              tmp = tmp.toLowerCase();
              Integer tmpInt = new Integer(incomingDataSourceId);
              attrsThatWereSet.put(tmp, tmpInt);
              }
               }
         } catch (AttributeNotSetException anse)
         {
            String errMsg=TopomgrLocalizedMessages.getString("Jdo.E.1");
            log_.error(errMsg,anse);
         }

         try {
            if (obj.hasIsValid())
               {

                  // checking if to see if there is any attribute priority logic that should
                  // be applied to this attribute, which will control the state of the write 
         boolean keepgoing = true;
                 if (apc_ != null) {
                   keepgoing=apc_.checkPrioritization(incomingDataSourceId,
                    attrsAndDataSourcesInDb,
                    classNames,
                    "isValid");
                 }

                  if (keepgoing) {
                 updateMap.add(this, new JdoPrimitiveUpdate(this,"isValid", new Boolean(obj.getIsValid())));
              // also putting the attributes into a hashmap to be returned
              // parent calling method for report.
              String tmp = "isValid";
              tmp = tmp.toLowerCase();
              Integer tmpInt = new Integer(incomingDataSourceId);
              attrsThatWereSet.put(tmp, tmpInt);
              }
               }
         } catch (AttributeNotSetException anse)
         {
            String errMsg=TopomgrLocalizedMessages.getString("Jdo.E.1");
            log_.error(errMsg,anse);
         }

    // Write out the attribute priority string built from the attributes
    // processed above.
    try{
      // The priority string is rebuilt only when recFeaturesEnabled and recAttrPrioEnabled are
      // both set and apc_ exists. It combines classNames, the stored data sources and the
      // attributes this call set; a null result queues nothing.
      if (recFeaturesEnabled && recAttrPrioEnabled) {
        String attrPriosTmp = null;
        
        if (apc_ != null) {
          attrPriosTmp = apc_.buildAttrPrioString(classNames,
                                                  attrsAndDataSourcesInDb,
                                                  attrsThatWereSet,
                                                  incomingDataSourceId);    
        }
        
        if (attrPriosTmp != null) {
          updateMap.add(this, new JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp));
        }
      }
    } catch(Exception ex) {
      String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
      // Any failure here is logged with an attrPrios suffix, and the update still reaches its
      // normal end.
      errorMsg+=" attrPrios";
      log_.error(errorMsg,ex);
    }         
      } catch (Exception x) {
         // MissingKeyException and GuidExistsException, including those rethrown from persisting
         // the queue manager or a role, pass through unchanged; any other exception becomes a
         // MissingKeyException.
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), x);
         if (x instanceof MissingKeyException) {
            throw (MissingKeyException) x;
         }
         if (x instanceof GuidExistsException) {
            throw (GuidExistsException) x;
         }
         throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
      }
   }

	/*
	 * This method copies every non-null attribute from this object to the copyToJdo
	 * object.  The JdoUpdateMap is used to handle any references.
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap){
		// The target must be a MQNameListJdo; anything else is logged and left untouched.
		if ( ! (copyToJdo instanceof MQNameListJdo) ) {
			
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.11") ); //$NON-NLS-1$
			
			return;
		}
		MQNameListJdo copyMQNameListJdo = (MQNameListJdo) copyToJdo;
		try {
			// Only non-null source values are copied, so the target keeps its own value wherever
			// the source is unset. pk_, version_, runId_, priority_, deleted_ and attrPrios_ are
			// not copied; in persistJdo's morph path the constructor and setPk supply them.
			if(jdoGetqueueManager_(this)!=null){
				// The queue manager reference passes through updateMap.checkForMorphTarget instead
				// of being copied as is.
				jdoSetqueueManager_(copyMQNameListJdo, (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo) updateMap.checkForMorphTarget(jdoGetqueueManager_(this)));
			}
			if(jdoGetname_(this)!=null){
				jdoSetname_(copyMQNameListJdo, jdoGetname_(this));
			}
			if(jdoGetvalues_(this)!=null){
				jdoSetvalues_(copyMQNameListJdo, jdoGetvalues_(this));
			}
			if(jdoGetroles_(this)!=null){
				jdoSetroles_(copyMQNameListJdo, jdoGetroles_(this));
			}
			if(jdoGetmanagedSystemName_(this)!=null){
				jdoSetmanagedSystemName_(copyMQNameListJdo, jdoGetmanagedSystemName_(this));
			}
			if(jdoGetobjectType_(this)!=null){
				jdoSetobjectType_(copyMQNameListJdo, jdoGetobjectType_(this));
			}
			if(jdoGetdisplayName_(this)!=null){
				jdoSetdisplayName_(copyMQNameListJdo, jdoGetdisplayName_(this));
			}
			if(jdoGetextendedAttributes_(this)!=null){
				jdoSetextendedAttributes_(copyMQNameListJdo, jdoGetextendedAttributes_(this));
			}
			if(jdoGetbidiFlag_(this)!=null){
				jdoSetbidiFlag_(copyMQNameListJdo, jdoGetbidiFlag_(this));
			}
			if(jdoGetlastModifiedBy_(this)!=null){
				jdoSetlastModifiedBy_(copyMQNameListJdo, jdoGetlastModifiedBy_(this));
			}
			if(jdoGetdescription_(this)!=null){
				jdoSetdescription_(copyMQNameListJdo, jdoGetdescription_(this));
			}
			if(jdoGetcmdbSource_(this)!=null){
				jdoSetcmdbSource_(copyMQNameListJdo, jdoGetcmdbSource_(this));
			}
			if(jdoGetcreatedBy_(this)!=null){
				jdoSetcreatedBy_(copyMQNameListJdo, jdoGetcreatedBy_(this));
			}
			if(jdoGetguid_(this)!=null){
				jdoSetguid_(copyMQNameListJdo, jdoGetguid_(this));
			}
			if(jdoGetCDMSource_(this)!=null){
				jdoSetCDMSource_(copyMQNameListJdo, jdoGetCDMSource_(this));
			}
			if(jdoGetadminState_(this)!=null){
				jdoSetadminState_(copyMQNameListJdo, jdoGetadminState_(this));
			}
			if(jdoGetsourceToken_(this)!=null){
				jdoSetsourceToken_(copyMQNameListJdo, jdoGetsourceToken_(this));
			}
			if(jdoGetcontextIp_(this)!=null){
				jdoSetcontextIp_(copyMQNameListJdo, jdoGetcontextIp_(this));
			}
			if(jdoGetlabel_(this)!=null){
				jdoSetlabel_(copyMQNameListJdo, jdoGetlabel_(this));
			}
			if(jdoGetbidiFormat_(this)!=null){
				jdoSetbidiFormat_(copyMQNameListJdo, jdoGetbidiFormat_(this));
			}
			if(jdoGetlastModifiedTime_(this)!=null){
				jdoSetlastModifiedTime_(copyMQNameListJdo, jdoGetlastModifiedTime_(this));
			}
			if(jdoGetdefault_(this)!=null){
				jdoSetdefault_(copyMQNameListJdo, jdoGetdefault_(this));
			}
			if(jdoGetsystem_(this)!=null){
				jdoSetsystem_(copyMQNameListJdo, jdoGetsystem_(this));
			}
			if(jdoGetisValid_(this)!=null){
				jdoSetisValid_(copyMQNameListJdo, jdoGetisValid_(this));
			}
		}catch (Exception ex){
			
			// A failure part way is logged and leaves the target with the fields copied so far.
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.12") , ex ); //$NON-NLS-1$
			
		}
	}
	
	public void removeJdoRefs(TopologyActionContext context){
	}
	
	public void removeJdoRefs(TopologyActionContext context, Set removedGuidSet) throws AttributeNotSetException{
	}
	
	public void deleteJdoRefs(TopologyActionContext context){
	}
	
	public void deleteJdoRefs(TopologyActionContext context, Set removedGuidSet) throws AttributeNotSetException{
	}
	
	public void restoreJdo(TopologyActionContext context){
		// Restoring clears only the deleted flag; referenced objects are untouched.
		undelete();
	}
	
	public ObjectCompareResults compareJdo(BaseJdo jdo, boolean includeDynamic, boolean includeDeep){
		// Starts a fresh TwoDimensionalMap that records the pairs visited during this comparison.
		return compareJdo(jdo, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

    // Compares this name list with o attribute by attribute; refMap records pairs already
    // compared so that cyclic references are not followed twice.
    public ObjectCompareResults compareJdo( BaseJdo o, boolean includeDynamic, boolean 
            includeDeep, TwoDimensionalMap refMap )
    {
        // A pair already in refMap yields an empty result, which stops cyclic references from
        // recursing and reports each pair only once.
        if ( refMap.get( this, o ) != null )
        {
            return new ObjectCompareResults( this, o );
        }

        ObjectCompareResults results = new ObjectCompareResults( this, o );
        // Recorded before any nested comparison, so a cycle that leads back to this pair hits the
        // check above.
        refMap.put( this, o, results );

        MQNameListJdo obj = null;
        try 
        {
            // If o is not a MQNameListJdo the cast fails and the still empty result is returned.
            obj = ( MQNameListJdo ) o;
        }
        catch ( Exception e )
        {
            return results;
        }

        // values
        if ( jdoGetvalues_( this ) != null || jdoGetvalues_( obj ) != null )
        {
            // Pattern for each simple attribute: one side null records that side as null, both set
            // and unequal records both values, equal or both null records nothing. This method
            // does not compare objectType, displayName, CDMSource, contextIp, attrPrios,
            // extendedAttributes or the bookkeeping fields pk_, version_, runId_, priority_ and
            // deleted_.
            if ( jdoGetvalues_( this ) == null )
            {
                results.addNestedResults( "values", new PrimitiveCompareResults( null, 
                    jdoGetvalues_( obj ) ) );
            }
            else if ( jdoGetvalues_( obj ) == null )
            {
                results.addNestedResults( "values", new PrimitiveCompareResults( jdoGetvalues_( this ), 
                    null ) );
            }
            else if ( ! jdoGetvalues_( this ).equals( jdoGetvalues_( obj ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = values" );
                results.addNestedResults( "values", new PrimitiveCompareResults( jdoGetvalues_( this ), 
                    jdoGetvalues_( obj ) ) );
            }
        }

        // name
        if ( jdoGetname_( this ) != null || jdoGetname_( obj ) != null )
        {
            if ( jdoGetname_( this ) == null )
            {
                results.addNestedResults( "name", new PrimitiveCompareResults( null, 
                    jdoGetname_( obj ) ) );
            }
            else if ( jdoGetname_( obj ) == null )
            {
                results.addNestedResults( "name", new PrimitiveCompareResults( jdoGetname_( this ), 
                    null ) );
            }
            else if ( ! jdoGetname_( this ).equals( jdoGetname_( obj ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = name" );
                results.addNestedResults( "name", new PrimitiveCompareResults( jdoGetname_( this ), 
                    jdoGetname_( obj ) ) );
            }
        }

        // queueManager
        if ( jdoGetqueueManager_( this ) == null && jdoGetqueueManager_( obj ) != null )
        {
            // Only one side has a queue manager, so the difference is recorded as a whole without
            // comparing further.
            log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = queueManager" );
            results.addNestedResults( "queueManager", new ObjectCompareResults( null, 
                jdoGetqueueManager_( obj ) ) );
        }
        else if ( jdoGetqueueManager_( this ) != null && jdoGetqueueManager_( obj ) == null )
        {
            log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = queueManager" );
            results.addNestedResults( "queueManager", new ObjectCompareResults( jdoGetqueueManager_( 
                this ), null ) );
        }
        else if ( jdoGetqueueManager_( this ) != null || jdoGetqueueManager_( obj ) != null )
        {
            // Both references are non-null at this point; the nested result is added only when it
            // found differences.
            ObjectCompareResults r = jdoGetqueueManager_( this ).compareJdo( 
                jdoGetqueueManager_( obj ), includeDynamic, includeDeep, refMap );
            if ( ! r.isEmpty() )
            {
                results.addNestedResults( "queueManager", r );
            }
        }

        // roles
        ArrayCompareResults roles_array = new ArrayCompareResults();
        // Roles are matched by similarJdo, not identity. Each left role pairs with the first
        // similar right role and is compared deeply, and unmatched roles are listed as left-only
        // or right-only. Example: left {A, B}, right {A2, C} with A similar to A2 gives a match
        // entry only if A and A2 differ, B as left-only and C as right-only.
        Collection roles_left = jdoGetroles_( this );
        Collection roles_right = jdoGetroles_( obj );
        // Null and empty lists count the same, so when both sides are empty nothing is compared.
        if ( ( roles_left != null && roles_left.size() != 0 )
                || ( roles_right != null && roles_right.size() != 0 ) )
        {
            if ( roles_left != null )
            {
                Iterator iterLeft = roles_left.iterator();
                while ( iterLeft.hasNext() )
                {
                    // Each element is cast to RoleJdo, so both lists must hold role JDOs.
                    RoleJdo jdoLeft = (RoleJdo) iterLeft.next(); 
                    boolean matchFound = false;
                    if ( roles_right != null )
                    {
                        Iterator iterRight = roles_right.iterator();
                        while ( iterRight.hasNext() )
                        {
                            RoleJdo jdoRight = (RoleJdo) iterRight.next(); 
                            // The first similar right role ends the inner search, even if a later
                            // one would also be similar.
                            if ( jdoLeft.similarJdo( jdoRight ) )
                            {
                                ObjectCompareResults r = jdoLeft.compareJdo( jdoRight, 
                                    includeDynamic, includeDeep, refMap );
                                if ( ! r.isEmpty() )
                                {
                                    roles_array.addNestedResultsMatch( r );
                                }
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if ( ! matchFound )
                    {
                        log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = roles, left missing" );
                        roles_array.addNestedResultsLeft( new ObjectCompareResults( 
                            jdoLeft, null ) );
                    }
                }
            }
            // The second pass only looks for right roles without a similar left role; matched
            // pairs were already compared in the first pass.
            if ( roles_right != null )
            {
                Iterator iterRight = roles_right.iterator();
                while ( iterRight.hasNext() )
                {
                    RoleJdo jdoRight = (RoleJdo) iterRight.next(); 
                    boolean matchFound = false;
                    if ( roles_left != null )
                    {
                        Iterator iterLeft = roles_left.iterator();
                        while ( iterLeft.hasNext() )
                        {
                            RoleJdo jdoLeft = (RoleJdo) iterLeft.next(); 
                            if ( jdoRight.similarJdo( jdoLeft ) )
                            {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if ( ! matchFound )
                    {
                        log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = roles, right missing" );
                        roles_array.addNestedResultsRight( new ObjectCompareResults( 
                            null, jdoRight ) );
                    }
                }
            }
        }
        if ( ! roles_array.isEmpty() )
        {
            results.addNestedResults( "roles", roles_array );
        }

        // managedSystemName
        if ( jdoGetmanagedSystemName_( this ) != null || jdoGetmanagedSystemName_( obj ) != null )
        {
            if ( jdoGetmanagedSystemName_( this ) == null )
            {
                results.addNestedResults( "managedSystemName", new PrimitiveCompareResults( null, 
                    jdoGetmanagedSystemName_( obj ) ) );
            }
            else if ( jdoGetmanagedSystemName_( obj ) == null )
            {
                results.addNestedResults( "managedSystemName", new PrimitiveCompareResults( jdoGetmanagedSystemName_( this ), 
                    null ) );
            }
            else if ( ! jdoGetmanagedSystemName_( this ).equals( jdoGetmanagedSystemName_( obj ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = managedSystemName" );
                results.addNestedResults( "managedSystemName", new PrimitiveCompareResults( jdoGetmanagedSystemName_( this ), 
                    jdoGetmanagedSystemName_( obj ) ) );
            }
        }

        // bidiFlag
        if ( jdoGetbidiFlag_( this ) != null || jdoGetbidiFlag_( obj ) != null )
        {
            if ( jdoGetbidiFlag_( this ) == null )
            {
                results.addNestedResults( "bidiFlag", new PrimitiveCompareResults( null, 
                    jdoGetbidiFlag_( obj ) ) );
            }
            else if ( jdoGetbidiFlag_( obj ) == null )
            {
                results.addNestedResults( "bidiFlag", new PrimitiveCompareResults( jdoGetbidiFlag_( this ), 
                    null ) );
            }
            else if ( ! jdoGetbidiFlag_( this ).equals( jdoGetbidiFlag_( obj ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = bidiFlag" );
                results.addNestedResults( "bidiFlag", new PrimitiveCompareResults( jdoGetbidiFlag_( this ), 
                    jdoGetbidiFlag_( obj ) ) );
            }
        }

        // lastModifiedBy
        if ( jdoGetlastModifiedBy_( this ) != null || jdoGetlastModifiedBy_( obj ) != null )
        {
            if ( jdoGetlastModifiedBy_( this ) == null )
            {
                results.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( null, 
                    jdoGetlastModifiedBy_( obj ) ) );
            }
            else if ( jdoGetlastModifiedBy_( obj ) == null )
            {
                results.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( jdoGetlastModifiedBy_( this ), 
                    null ) );
            }
            else if ( ! jdoGetlastModifiedBy_( this ).equals( jdoGetlastModifiedBy_( obj ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = lastModifiedBy" );
                results.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( jdoGetlastModifiedBy_( this ), 
                    jdoGetlastModifiedBy_( obj ) ) );
            }
        }

        // description
        if ( jdoGetdescription_( this ) != null || jdoGetdescription_( obj ) != null )
        {
            if ( jdoGetdescription_( this ) == null )
            {
                results.addNestedResults( "description", new PrimitiveCompareResults( null, 
                    jdoGetdescription_( obj ) ) );
            }
            else if ( jdoGetdescription_( obj ) == null )
            {
                results.addNestedResults( "description", new PrimitiveCompareResults( jdoGetdescription_( this ), 
                    null ) );
            }
            else if ( ! jdoGetdescription_( this ).equals( jdoGetdescription_( obj ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = description" );
                results.addNestedResults( "description", new PrimitiveCompareResults( jdoGetdescription_( this ), 
                    jdoGetdescription_( obj ) ) );
            }
        }

        // cmdbSource
        if ( jdoGetcmdbSource_( this ) != null || jdoGetcmdbSource_( obj ) != null )
        {
            if ( jdoGetcmdbSource_( this ) == null )
            {
                results.addNestedResults( "cmdbSource", new PrimitiveCompareResults( null, 
                    jdoGetcmdbSource_( obj ) ) );
            }
            else if ( jdoGetcmdbSource_( obj ) == null )
            {
                results.addNestedResults( "cmdbSource", new PrimitiveCompareResults( jdoGetcmdbSource_( this ), 
                    null ) );
            }
            else if ( ! jdoGetcmdbSource_( this ).equals( jdoGetcmdbSource_( obj ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = cmdbSource" );
                results.addNestedResults( "cmdbSource", new PrimitiveCompareResults( jdoGetcmdbSource_( this ), 
                    jdoGetcmdbSource_( obj ) ) );
            }
        }

        // createdBy
        if ( jdoGetcreatedBy_( this ) != null || jdoGetcreatedBy_( obj ) != null )
        {
            if ( jdoGetcreatedBy_( this ) == null )
            {
                results.addNestedResults( "createdBy", new PrimitiveCompareResults( null, 
                    jdoGetcreatedBy_( obj ) ) );
            }
            else if ( jdoGetcreatedBy_( obj ) == null )
            {
                results.addNestedResults( "createdBy", new PrimitiveCompareResults( jdoGetcreatedBy_( this ), 
                    null ) );
            }
            else if ( ! jdoGetcreatedBy_( this ).equals( jdoGetcreatedBy_( obj ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = createdBy" );
                results.addNestedResults( "createdBy", new PrimitiveCompareResults( jdoGetcreatedBy_( this ), 
                    jdoGetcreatedBy_( obj ) ) );
            }
        }

        // guid
        if ( jdoGetguid_( this ) != null || jdoGetguid_( obj ) != null )
        {
            if ( jdoGetguid_( this ) == null )
            {
                results.addNestedResults( "guid", new PrimitiveCompareResults( null, 
                    jdoGetguid_( obj ) ) );
            }
            else if ( jdoGetguid_( obj ) == null )
            {
                results.addNestedResults( "guid", new PrimitiveCompareResults( jdoGetguid_( this ), 
                    null ) );
            }
            else if ( ! jdoGetguid_( this ).equals( jdoGetguid_( obj ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = guid" );
                results.addNestedResults( "guid", new PrimitiveCompareResults( jdoGetguid_( this ), 
                    jdoGetguid_( obj ) ) );
            }
        }

        // adminState
        if ( jdoGetadminState_( this ) != null || jdoGetadminState_( obj ) != null )
        {
            if ( jdoGetadminState_( this ) == null )
            {
                results.addNestedResults( "adminState", new PrimitiveCompareResults( null, 
                    jdoGetadminState_( obj ) ) );
            }
            else if ( jdoGetadminState_( obj ) == null )
            {
                results.addNestedResults( "adminState", new PrimitiveCompareResults( jdoGetadminState_( this ), 
                    null ) );
            }
            else if ( ! jdoGetadminState_( this ).equals( jdoGetadminState_( obj ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = adminState" );
                results.addNestedResults( "adminState", new PrimitiveCompareResults( jdoGetadminState_( this ), 
                    jdoGetadminState_( obj ) ) );
            }
        }

        // sourceToken
        if ( jdoGetsourceToken_( this ) != null || jdoGetsourceToken_( obj ) != null )
        {
            if ( jdoGetsourceToken_( this ) == null )
            {
                results.addNestedResults( "sourceToken", new PrimitiveCompareResults( null, 
                    jdoGetsourceToken_( obj ) ) );
            }
            else if ( jdoGetsourceToken_( obj ) == null )
            {
                results.addNestedResults( "sourceToken", new PrimitiveCompareResults( jdoGetsourceToken_( this ), 
                    null ) );
            }
            else if ( ! jdoGetsourceToken_( this ).equals( jdoGetsourceToken_( obj ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = sourceToken" );
                results.addNestedResults( "sourceToken", new PrimitiveCompareResults( jdoGetsourceToken_( this ), 
                    jdoGetsourceToken_( obj ) ) );
            }
        }

        // label
        if ( jdoGetlabel_( this ) != null || jdoGetlabel_( obj ) != null )
        {
            if ( jdoGetlabel_( this ) == null )
            {
                results.addNestedResults( "label", new PrimitiveCompareResults( null, 
                    jdoGetlabel_( obj ) ) );
            }
            else if ( jdoGetlabel_( obj ) == null )
            {
                results.addNestedResults( "label", new PrimitiveCompareResults( jdoGetlabel_( this ), 
                    null ) );
            }
            else if ( ! jdoGetlabel_( this ).equals( jdoGetlabel_( obj ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = label" );
                results.addNestedResults( "label", new PrimitiveCompareResults( jdoGetlabel_( this ), 
                    jdoGetlabel_( obj ) ) );
            }
        }

        // bidiFormat
        if ( jdoGetbidiFormat_( this ) != null || jdoGetbidiFormat_( obj ) != null )
        {
            if ( jdoGetbidiFormat_( this ) == null )
            {
                results.addNestedResults( "bidiFormat", new PrimitiveCompareResults( null, 
                    jdoGetbidiFormat_( obj ) ) );
            }
            else if ( jdoGetbidiFormat_( obj ) == null )
            {
                results.addNestedResults( "bidiFormat", new PrimitiveCompareResults( jdoGetbidiFormat_( this ), 
                    null ) );
            }
            else if ( ! jdoGetbidiFormat_( this ).equals( jdoGetbidiFormat_( obj ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = bidiFormat" );
                results.addNestedResults( "bidiFormat", new PrimitiveCompareResults( jdoGetbidiFormat_( this ), 
                    jdoGetbidiFormat_( obj ) ) );
            }
        }

        // lastModifiedTime
        if ( jdoGetlastModifiedTime_( this ) != null || jdoGetlastModifiedTime_( obj ) != null )
        {
            // lastModifiedTime is compared like any other attribute, so two objects saved at
            // different times always differ here.
            if ( jdoGetlastModifiedTime_( this ) == null )
            {
                results.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults( null, 
                    jdoGetlastModifiedTime_( obj ) ) );
            }
            else if ( jdoGetlastModifiedTime_( obj ) == null )
            {
                results.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults( jdoGetlastModifiedTime_( this ), 
                    null ) );
            }
            else if ( ! jdoGetlastModifiedTime_( this ).equals( jdoGetlastModifiedTime_( obj ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = lastModifiedTime" );
                results.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults( jdoGetlastModifiedTime_( this ), 
                    jdoGetlastModifiedTime_( obj ) ) );
            }
        }

        // default
        if ( jdoGetdefault_( this ) != null || jdoGetdefault_( obj ) != null )
        {
            if ( jdoGetdefault_( this ) == null )
            {
                results.addNestedResults( "default", new PrimitiveCompareResults( null, 
                    jdoGetdefault_( obj ) ) );
            }
            else if ( jdoGetdefault_( obj ) == null )
            {
                results.addNestedResults( "default", new PrimitiveCompareResults( jdoGetdefault_( this ), 
                    null ) );
            }
            else if ( ! jdoGetdefault_( this ).equals( jdoGetdefault_( obj ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = default" );
                results.addNestedResults( "default", new PrimitiveCompareResults( jdoGetdefault_( this ), 
                    jdoGetdefault_( obj ) ) );
            }
        }

        // system
        if ( jdoGetsystem_( this ) != null || jdoGetsystem_( obj ) != null )
        {
            if ( jdoGetsystem_( this ) == null )
            {
                results.addNestedResults( "system", new PrimitiveCompareResults( null, 
                    jdoGetsystem_( obj ) ) );
            }
            else if ( jdoGetsystem_( obj ) == null )
            {
                results.addNestedResults( "system", new PrimitiveCompareResults( jdoGetsystem_( this ), 
                    null ) );
            }
            else if ( ! jdoGetsystem_( this ).equals( jdoGetsystem_( obj ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = system" );
                results.addNestedResults( "system", new PrimitiveCompareResults( jdoGetsystem_( this ), 
                    jdoGetsystem_( obj ) ) );
            }
        }

        // isValid
        if ( jdoGetisValid_( this ) != null || jdoGetisValid_( obj ) != null )
        {
            if ( jdoGetisValid_( this ) == null )
            {
                results.addNestedResults( "isValid", new PrimitiveCompareResults( null, 
                    jdoGetisValid_( obj ) ) );
            }
            else if ( jdoGetisValid_( obj ) == null )
            {
                results.addNestedResults( "isValid", new PrimitiveCompareResults( jdoGetisValid_( this ), 
                    null ) );
            }
            else if ( ! jdoGetisValid_( this ).equals( jdoGetisValid_( obj ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = isValid" );
                results.addNestedResults( "isValid", new PrimitiveCompareResults( jdoGetisValid_( this ), 
                    jdoGetisValid_( obj ) ) );
            }
        }

        return results;
    }

    @Override
    public ObjectCompareResults compareJdoForMerge( BaseJdo o, boolean includeDynamic, 
            boolean includeDeep )
    {
        // Starts a fresh visited-pair map, as compareJdo does.
        return compareJdoForMerge( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
    }

    /**
     * Compares this name list field by field with another one and collects the differences.
     * Pairs already present in refMap are not compared again.
     */
    public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge( BaseJdo source, boolean findAllDiffs, boolean findAllChanges, TwoDimensionalMap refMap )
    {
        
        // Same visited-pair and cast rules as compareJdo; findAllDiffs and findAllChanges are only
        // passed on to nested comparisons.
        if ( refMap.get( this, source ) != null )
        {
            return (  new com.seldelor.comparison.ObjectCompareResults( this, source ) );
        }
        
        com.seldelor.comparison.ObjectCompareResults results = new com.seldelor.comparison.ObjectCompareResults( this, source );
        refMap.put( this, source, results );

        MQNameListJdo target;

        try
        {
            target = (MQNameListJdo) source;
        }
        catch ( Exception e )
        {
            return ( results );
        }
        
        if ( jdoGetvalues_( this ) != null || jdoGetvalues_( target ) != null )
        {
            if ( jdoGetvalues_( this ) == null )
            {
                results.addNestedResults( "values", new com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetvalues_( target ) ) );
            }
            else if( jdoGetvalues_( target ) == null )
            {
                results.addNestedResults( "values", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetvalues_( this ), null ) );
            }
            else if ( !jdoGetvalues_( this ).equals( jdoGetvalues_( target ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = values" );
                results.addNestedResults( "values", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetvalues_( this ), jdoGetvalues_( target ) ) );
            }
            
        }
        
        if ( jdoGetname_( this ) != null || jdoGetname_( target ) != null )
        {
            if ( jdoGetname_( this ) == null )
            {
                results.addNestedResults( "name", new com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetname_( target ) ) );
            }
            else if( jdoGetname_( target ) == null )
            {
                results.addNestedResults( "name", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetname_( this ), null ) );
            }
            else if ( !jdoGetname_( this ).equals( jdoGetname_( target ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = name" );
                results.addNestedResults( "name", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetname_( this ), jdoGetname_( target ) ) );
            }
            
        }

        if ( jdoGetqueueManager_( this ) == null && jdoGetqueueManager_( target ) != null )
        {
            log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = queueManager" );
            results.addNestedResults( "queueManager", new com.seldelor.comparison.ObjectCompareResults( null, jdoGetqueueManager_( target ) ) );
        }
        else if ( jdoGetqueueManager_( this ) != null && jdoGetqueueManager_( target ) == null )
        {
            log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = queueManager" );
            results.addNestedResults( "queueManager", new com.seldelor.comparison.ObjectCompareResults( jdoGetqueueManager_( this ), null ) );
        }
        else
        {
            if ( jdoGetqueueManager_( this ) != null || jdoGetqueueManager_( target ) != null )
            {
                // The nested comparison uses compareJdoForMerge on the queue manager and shares
                // refMap.
                com.seldelor.comparison.ObjectCompareResults r = jdoGetqueueManager_( this ).compareJdoForMerge( jdoGetqueueManager_( target ), findAllDiffs, findAllChanges, refMap  );
                if ( !r.isEmpty() )
                {
                    results.addNestedResults( "queueManager", r );
                }
            }
            
        }

        com.seldelor.comparison.ArrayCompareResults arrayCmp = new com.seldelor.comparison.ArrayCompareResults();
        Collection target1 = jdoGetroles_( this );
        Collection target2 = jdoGetroles_( target );
        // && binds tighter than ||, so this reads as left non-empty or right non-empty.
        if ( target1 != null && ( target1.size() != 0 ) || target2 != null && ( target2.size() != 0 ) )
        {
            // control stays true while no similar partner has been found for the current role.
            boolean control = true;
            if ( target1 != null )
            {
                for ( Iterator i = target1.iterator(); i.hasNext(); )
                {
                    RoleJdo row1 = (RoleJdo) i.next();
                    control = true;
                    if ( target2 != null )
                    {
                        for ( Iterator j = target2.iterator(); j.hasNext(); )
                        {
                            RoleJdo row2 = (RoleJdo) j.next();
                            if ( row1.similarJdo(row2) )
                            {
                                com.seldelor.comparison.ObjectCompareResults r = row1.compareJdoForMerge( row2, findAllDiffs, findAllChanges, refMap );
                                if ( !r.isEmpty() )
                                {
                                    arrayCmp.addNestedResultsMatch( r );
                                }
                                
                                control = false;
                                break;
                            }
                            
                        }
                        
                    }
                    
                    if ( control )
                    {
                        log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = roles, left missing" );
                        arrayCmp.addNestedResultsLeft( new com.seldelor.comparison.ObjectCompareResults( row1, null ) );
                    }
                    
                }
                
            }
            
            if ( target2 != null )
            {
                for ( Iterator j = target2.iterator(); j.hasNext(); )
                {
                    RoleJdo row2 = (RoleJdo) j.next();
                    control = true;
                    if ( target1 != null )
                    {
                        for ( Iterator i = target1.iterator(); i.hasNext(); )
                        {
                            RoleJdo row1 = (RoleJdo) i.next();
                            if ( row2.similarJdo(row1) )
                            {
                                control = false;
                                break;
                            }
                            
                        }
                        
                    }
                    
                    if ( control )
                    {
                        log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = roles, right missing" );
                        arrayCmp.addNestedResultsRight( new com.seldelor.comparison.ObjectCompareResults( null, row2 ) );
                    }
                    
                }
                
            }
            
        }
        
        if ( !arrayCmp.isEmpty() )
        {
            results.addNestedResults( "roles", arrayCmp );
        }
        
        if ( jdoGetmanagedSystemName_( this ) != null || jdoGetmanagedSystemName_( target ) != null )
        {
            if ( jdoGetmanagedSystemName_( this ) == null )
            {
                results.addNestedResults( "managedSystemName", new com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetmanagedSystemName_( target ) ) );
            }
            else if( jdoGetmanagedSystemName_( target ) == null )
            {
                results.addNestedResults( "managedSystemName", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetmanagedSystemName_( this ), null ) );
            }
            else if ( !jdoGetmanagedSystemName_( this ).equals( jdoGetmanagedSystemName_( target ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = managedSystemName" );
                results.addNestedResults( "managedSystemName", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetmanagedSystemName_( this ), jdoGetmanagedSystemName_( target ) ) );
            }
            
        }
        
        if ( jdoGetextendedAttributes_( this ) != null || jdoGetextendedAttributes_( target ) != null )
        {
            // Unlike compareJdo, this method also compares extendedAttributes.
            if ( jdoGetextendedAttributes_( this ) == null )
            {
                results.addNestedResults( "extendedAttributes", new com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetextendedAttributes_( target ) ) );
            }
            else if( jdoGetextendedAttributes_( target ) == null )
            {
                results.addNestedResults( "extendedAttributes", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetextendedAttributes_( this ), null ) );
            }
            else if ( !java.util.Arrays.equals(jdoGetextendedAttributes_( this ), jdoGetextendedAttributes_( target )) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = extendedAttributes" );
                results.addNestedResults( "extendedAttributes", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetextendedAttributes_( this ), jdoGetextendedAttributes_( target ) ) );
            }
            
        }
        
        if ( jdoGetbidiFlag_( this ) != null || jdoGetbidiFlag_( target ) != null )
        {
            if ( jdoGetbidiFlag_( this ) == null )
            {
                results.addNestedResults( "bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetbidiFlag_( target ) ) );
            }
            else if( jdoGetbidiFlag_( target ) == null )
            {
                results.addNestedResults( "bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetbidiFlag_( this ), null ) );
            }
            else if ( !jdoGetbidiFlag_( this ).equals( jdoGetbidiFlag_( target ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = bidiFlag" );
                results.addNestedResults( "bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetbidiFlag_( this ), jdoGetbidiFlag_( target ) ) );
            }
            
        }
        
        if ( jdoGetlastModifiedBy_( this ) != null || jdoGetlastModifiedBy_( target ) != null )
        {
            if ( jdoGetlastModifiedBy_( this ) == null )
            {
                results.addNestedResults( "lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetlastModifiedBy_( target ) ) );
            }
            else if( jdoGetlastModifiedBy_( target ) == null )
            {
                results.addNestedResults( "lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetlastModifiedBy_( this ), null ) );
            }
            else if ( !jdoGetlastModifiedBy_( this ).equals( jdoGetlastModifiedBy_( target ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = lastModifiedBy" );
                results.addNestedResults( "lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetlastModifiedBy_( this ), jdoGetlastModifiedBy_( target ) ) );
            }
            
        }
        
        if ( jdoGetdescription_( this ) != null || jdoGetdescription_( target ) != null )
        {
            if ( jdoGetdescription_( this ) == null )
            {
                results.addNestedResults( "description", new com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetdescription_( target ) ) );
            }
            else if( jdoGetdescription_( target ) == null )
            {
                results.addNestedResults( "description", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetdescription_( this ), null ) );
            }
            else if ( !jdoGetdescription_( this ).equals( jdoGetdescription_( target ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = description" );
                results.addNestedResults( "description", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetdescription_( this ), jdoGetdescription_( target ) ) );
            }
            
        }
        
        if ( jdoGetcmdbSource_( this ) != null || jdoGetcmdbSource_( target ) != null )
        {
            if ( jdoGetcmdbSource_( this ) == null )
            {
                results.addNestedResults( "cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetcmdbSource_( target ) ) );
            }
            else if( jdoGetcmdbSource_( target ) == null )
            {
                results.addNestedResults( "cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetcmdbSource_( this ), null ) );
            }
            else if ( !jdoGetcmdbSource_( this ).equals( jdoGetcmdbSource_( target ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = cmdbSource" );
                results.addNestedResults( "cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetcmdbSource_( this ), jdoGetcmdbSource_( target ) ) );
            }
            
        }
        
        if ( jdoGetcreatedBy_( this ) != null || jdoGetcreatedBy_( target ) != null )
        {
            if ( jdoGetcreatedBy_( this ) == null )
            {
                results.addNestedResults( "createdBy", new com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetcreatedBy_( target ) ) );
            }
            else if( jdoGetcreatedBy_( target ) == null )
            {
                results.addNestedResults( "createdBy", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetcreatedBy_( this ), null ) );
            }
            else if ( !jdoGetcreatedBy_( this ).equals( jdoGetcreatedBy_( target ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = createdBy" );
                results.addNestedResults( "createdBy", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetcreatedBy_( this ), jdoGetcreatedBy_( target ) ) );
            }
            
        }
        
        if ( jdoGetguid_( this ) != null || jdoGetguid_( target ) != null )
        {
            if ( jdoGetguid_( this ) == null )
            {
                results.addNestedResults( "guid", new com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetguid_( target ) ) );
            }
            else if( jdoGetguid_( target ) == null )
            {
                results.addNestedResults( "guid", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetguid_( this ), null ) );
            }
            else if ( !jdoGetguid_( this ).equals( jdoGetguid_( target ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = guid" );
                results.addNestedResults( "guid", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetguid_( this ), jdoGetguid_( target ) ) );
            }
            
        }
        
        if ( jdoGetadminState_( this ) != null || jdoGetadminState_( target ) != null )
        {
            if ( jdoGetadminState_( this ) == null )
            {
                results.addNestedResults( "adminState", new com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetadminState_( target ) ) );
            }
            else if( jdoGetadminState_( target ) == null )
            {
                results.addNestedResults( "adminState", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetadminState_( this ), null ) );
            }
            else if ( !jdoGetadminState_( this ).equals( jdoGetadminState_( target ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = adminState" );
                results.addNestedResults( "adminState", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetadminState_( this ), jdoGetadminState_( target ) ) );
            }
            
        }
        
        if ( jdoGetsourceToken_( this ) != null || jdoGetsourceToken_( target ) != null )
        {
            if ( jdoGetsourceToken_( this ) == null )
            {
                results.addNestedResults( "sourceToken", new com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetsourceToken_( target ) ) );
            }
            else if( jdoGetsourceToken_( target ) == null )
            {
                results.addNestedResults( "sourceToken", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetsourceToken_( this ), null ) );
            }
            else if ( !jdoGetsourceToken_( this ).equals( jdoGetsourceToken_( target ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = sourceToken" );
                results.addNestedResults( "sourceToken", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetsourceToken_( this ), jdoGetsourceToken_( target ) ) );
            }
            
        }
        
        if ( jdoGetlabel_( this ) != null || jdoGetlabel_( target ) != null )
        {
            if ( jdoGetlabel_( this ) == null )
            {
                results.addNestedResults( "label", new com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetlabel_( target ) ) );
            }
            else if( jdoGetlabel_( target ) == null )
            {
                results.addNestedResults( "label", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetlabel_( this ), null ) );
            }
            else if ( !jdoGetlabel_( this ).equals( jdoGetlabel_( target ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = label" );
                results.addNestedResults( "label", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetlabel_( this ), jdoGetlabel_( target ) ) );
            }
            
        }
        
        if ( jdoGetbidiFormat_( this ) != null || jdoGetbidiFormat_( target ) != null )
        {
            if ( jdoGetbidiFormat_( this ) == null )
            {
                results.addNestedResults( "bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetbidiFormat_( target ) ) );
            }
            else if( jdoGetbidiFormat_( target ) == null )
            {
                results.addNestedResults( "bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetbidiFormat_( this ), null ) );
            }
            else if ( !jdoGetbidiFormat_( this ).equals( jdoGetbidiFormat_( target ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = bidiFormat" );
                results.addNestedResults( "bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetbidiFormat_( this ), jdoGetbidiFormat_( target ) ) );
            }
            
        }
        
        if ( jdoGetlastModifiedTime_( this ) != null || jdoGetlastModifiedTime_( target ) != null )
        {
            if ( jdoGetlastModifiedTime_( this ) == null )
            {
                results.addNestedResults( "lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetlastModifiedTime_( target ) ) );
            }
            else if( jdoGetlastModifiedTime_( target ) == null )
            {
                results.addNestedResults( "lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetlastModifiedTime_( this ), null ) );
            }
            else if ( !jdoGetlastModifiedTime_( this ).equals( jdoGetlastModifiedTime_( target ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = lastModifiedTime" );
                results.addNestedResults( "lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetlastModifiedTime_( this ), jdoGetlastModifiedTime_( target ) ) );
            }
            
        }
        
        if ( jdoGetdefault_( this ) != null || jdoGetdefault_( target ) != null )
        {
            if ( jdoGetdefault_( this ) == null )
            {
                results.addNestedResults( "default", new com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetdefault_( target ) ) );
            }
            else if( jdoGetdefault_( target ) == null )
            {
                results.addNestedResults( "default", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetdefault_( this ), null ) );
            }
            else if ( !jdoGetdefault_( this ).equals( jdoGetdefault_( target ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = default" );
                results.addNestedResults( "default", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetdefault_( this ), jdoGetdefault_( target ) ) );
            }
            
        }
        
        if ( jdoGetsystem_( this ) != null || jdoGetsystem_( target ) != null )
        {
            if ( jdoGetsystem_( this ) == null )
            {
                results.addNestedResults( "system", new com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetsystem_( target ) ) );
            }
            else if( jdoGetsystem_( target ) == null )
            {
                results.addNestedResults( "system", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetsystem_( this ), null ) );
            }
            else if ( !jdoGetsystem_( this ).equals( jdoGetsystem_( target ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = system" );
                results.addNestedResults( "system", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetsystem_( this ), jdoGetsystem_( target ) ) );
            }
            
        }
        
        if ( jdoGetisValid_( this ) != null || jdoGetisValid_( target ) != null )
        {
            if ( jdoGetisValid_( this ) == null )
            {
                results.addNestedResults( "isValid", new com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetisValid_( target ) ) );
            }
            else if( jdoGetisValid_( target ) == null )
            {
                results.addNestedResults( "isValid", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetisValid_( this ), null ) );
            }
            else if ( !jdoGetisValid_( this ).equals( jdoGetisValid_( target ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = isValid" );
                results.addNestedResults( "isValid", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetisValid_( this ), jdoGetisValid_( target ) ) );
            }
            
        }
        
        return ( results );
    }

    @Override
    public boolean versionedJdoExists( TopologyActionContext context )
    {
        
        // Looks for a row with this GUID in any version other than zero; the object's own row
        // counts when its version is non-zero.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        
        java.util.List params = new java.util.Vector();
        params.add(jdoGetguid_(this));
            
        // The extra true argument is passed to runQuerySingle as given; a non-null result means
        // such a row exists.
        return runQuerySingle( filter, paramDecl, params, MQNameListJdo.class, context.getPersistenceManager(), true) != null;
    }
    
    /**
     * Resolves a class by name for the lazy class caches. A missing class becomes
     * NoClassDefFoundError, which fails class initialisation when it is hit from the static block.
     */
    static Class class$(String className)
    {
        try
        {
            return Class.forName( className );
        }
        catch ( ClassNotFoundException classNotFoundEx )
        {
            throw new NoClassDefFoundError ( classNotFoundEx.getMessage() );
        }
        
    }


    /**
     * Creates an instance with the default constructor, attaches the state manager, and sets
     * jdoFlags to 1, so mediated reads go through the manager's isLoaded test. It then copies pk_
     * from the object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager stateManager, Object objectId) {
        MQNameListJdo result = new MQNameListJdo(); 
        result.jdoStateManager = stateManager; 
        result.jdoFlags = 1; 
        result.jdoCopyKeyFieldsFromObjectId (objectId); 
        return result; 
    }

    /**
     * Same without an object id, so pk_ stays unset.
     */
    public PersistenceCapable jdoNewInstance(StateManager stateManager) {
        MQNameListJdo result = new MQNameListJdo(); 
        result.jdoStateManager = stateManager; 
        result.jdoFlags = 1; 
        return result; 
    }

    /**
     * 30 managed fields, matching the array lengths and the cases 0 to 29.
     */
    protected static int jdoGetManagedFieldCount() {
        return 30;
    }

        /**
         * Asks the state manager for a new value of field i and stores it straight in the field,
         * bypassing the jdoSet helpers. Numbers below jdoInheritedFieldCount or beyond 29 throw
         * IllegalArgumentException. Example: i = 21 replaces pk_.
         */
        public void jdoReplaceField(int i)     {
                int j = i - jdoInheritedFieldCount;
                if( j < 0 ) throw new IllegalArgumentException();
                switch( j ) {
                        // Each case uses the typed call matching the declared type:
                        // replacingStringField for String fields, replacingObjectField for boxed
                        // and reference fields, and the boolean, int or long call for the
                        // primitives.
                        case 0:  CDMSource_ =    (String) jdoStateManager.replacingStringField(this, i);  return;
                        case 1:  adminState_ =  (Integer) jdoStateManager.replacingObjectField(this, i);  return;
                        case 2:  attrPrios_ =    (String) jdoStateManager.replacingStringField(this, i);  return;
                        case 3:  bidiFlag_ =    (Integer) jdoStateManager.replacingObjectField(this, i);  return;
                        case 4:  bidiFormat_ =   (String) jdoStateManager.replacingStringField(this, i);  return;
                        case 5:  cmdbSource_ =   (String) jdoStateManager.replacingStringField(this, i);  return;
                        case 6:  contextIp_ =    (String) jdoStateManager.replacingStringField(this, i);  return;
                        case 7:  createdBy_ =    (String) jdoStateManager.replacingStringField(this, i);  return;
                        case 8:  default_ =     (Boolean) jdoStateManager.replacingObjectField(this, i);  return;
                        case 9:  deleted_ = jdoStateManager.replacingBooleanField(this, i);  return;
                        case 10: description_ =  (String) jdoStateManager.replacingStringField(this, i);  return;
                        case 11: displayName_ =  (String) jdoStateManager.replacingStringField(this, i);  return;
                        case 12: extendedAttributes_ = (byte[]) jdoStateManager.replacingObjectField(this, i);  return;
                        case 13: guid_ =         (String) jdoStateManager.replacingStringField(this, i);  return;
                        case 14: isValid_ =     (Boolean) jdoStateManager.replacingObjectField(this, i);  return;
                        case 15: label_ =        (String) jdoStateManager.replacingStringField(this, i);  return;
                        case 16: lastModifiedBy_ =  (String) jdoStateManager.replacingStringField(this, i);  return;
                        case 17: lastModifiedTime_ =   (Long) jdoStateManager.replacingObjectField(this, i);  return;
                        case 18: managedSystemName_ =  (String) jdoStateManager.replacingStringField(this, i);  return;
                        case 19: name_ =         (String) jdoStateManager.replacingStringField(this, i);  return;
                        case 20: objectType_ =   (String) jdoStateManager.replacingStringField(this, i);  return;
                        case 21: pk_ =           (String) jdoStateManager.replacingStringField(this, i);  return;
                        case 22: priority_ = jdoStateManager.replacingIntField(this, i);  return;
                        case 23: queueManager_ = (MQQueueManagerJdo) jdoStateManager.replacingObjectField(this, i);  return;
                        case 24: roles_ =         (List) jdoStateManager.replacingObjectField(this, i);  return;
                        case 25: runId_ = jdoStateManager.replacingLongField(this, i);  return;
                        case 26: sourceToken_ =  (String) jdoStateManager.replacingStringField(this, i);  return;
                        case 27: system_ =      (Boolean) jdoStateManager.replacingObjectField(this, i);  return;
                        case 28: values_ =       (String) jdoStateManager.replacingStringField(this, i);  return;
                        case 29: version_ = jdoStateManager.replacingLongField(this, i);  return;
                        default: throw new IllegalArgumentException();
                }
       }
        /**
         * Replaces the listed fields one by one in the given order; an invalid number stops the
         * loop with the earlier fields already replaced.
         */
        public void jdoReplaceFields(int[] fields)                          {     for (int i = 0; i < fields.length; i++) { jdoReplaceField(fields[i]); }  }

        /**
         * Hands the current raw value of field i to the state manager through the typed provided
         * call that matches the field's type.
         */
        public void jdoProvideField(int i)     {
                int j = i - jdoInheritedFieldCount;
                if( j < 0 ) throw new IllegalArgumentException();
                switch( j ) {
                        // Case numbers and typed calls mirror jdoReplaceField exactly, so both
                        // switches must change together with jdoFieldNames.
                        case 0:  jdoStateManager.providedStringField(this, i, CDMSource_);  return;
                        case 1:  jdoStateManager.providedObjectField(this, i, adminState_);  return;
                        case 2:  jdoStateManager.providedStringField(this, i, attrPrios_);  return;
                        case 3:  jdoStateManager.providedObjectField(this, i, bidiFlag_);  return;
                        case 4:  jdoStateManager.providedStringField(this, i, bidiFormat_);  return;
                        case 5:  jdoStateManager.providedStringField(this, i, cmdbSource_);  return;
                        case 6:  jdoStateManager.providedStringField(this, i, contextIp_);  return;
                        case 7:  jdoStateManager.providedStringField(this, i, createdBy_);  return;
                        case 8:  jdoStateManager.providedObjectField(this, i, default_);  return;
                        case 9:  jdoStateManager.providedBooleanField(this, i, deleted_);  return;
                        case 10: jdoStateManager.providedStringField(this, i, description_);  return;
                        case 11: jdoStateManager.providedStringField(this, i, displayName_);  return;
                        case 12: jdoStateManager.providedObjectField(this, i, extendedAttributes_);  return;
                        case 13: jdoStateManager.providedStringField(this, i, guid_);  return;
                        case 14: jdoStateManager.providedObjectField(this, i, isValid_);  return;
                        case 15: jdoStateManager.providedStringField(this, i, label_);  return;
                        case 16: jdoStateManager.providedStringField(this, i, lastModifiedBy_);  return;
                        case 17: jdoStateManager.providedObjectField(this, i, lastModifiedTime_);  return;
                        case 18: jdoStateManager.providedStringField(this, i, managedSystemName_);  return;
                        case 19: jdoStateManager.providedStringField(this, i, name_);  return;
                        case 20: jdoStateManager.providedStringField(this, i, objectType_);  return;
                        case 21: jdoStateManager.providedStringField(this, i, pk_);  return;
                        case 22: jdoStateManager.providedIntField(this, i, priority_);  return;
                        case 23: jdoStateManager.providedObjectField(this, i, queueManager_);  return;
                        case 24: jdoStateManager.providedObjectField(this, i, roles_);  return;
                        case 25: jdoStateManager.providedLongField(this, i, runId_);  return;
                        case 26: jdoStateManager.providedStringField(this, i, sourceToken_);  return;
                        case 27: jdoStateManager.providedObjectField(this, i, system_);  return;
                        case 28: jdoStateManager.providedStringField(this, i, values_);  return;
                        case 29: jdoStateManager.providedLongField(this, i, version_);  return;
                        default: throw new IllegalArgumentException();
                }
       }
        public void jdoProvideFields(int[] fields)                                       {     for (int i = 0; i < fields.length; i++) { jdoProvideField(fields[i]); }  }

        /**
         * Copies by plain assignment, so reference fields such as roles_ and extendedAttributes_
         * end up shared with sv rather than duplicated.
         */
        protected void jdoCopyField(MQNameListJdo sv, int i)     {
                int j = i - jdoInheritedFieldCount;
                if( j < 0 ) throw new IllegalArgumentException();
                switch( j ) {
                        case 0:  CDMSource_ = sv.CDMSource_;  return;
                        case 1:  adminState_ = sv.adminState_;  return;
                        case 2:  attrPrios_ = sv.attrPrios_;  return;
                        case 3:  bidiFlag_ = sv.bidiFlag_;  return;
                        case 4:  bidiFormat_ = sv.bidiFormat_;  return;
                        case 5:  cmdbSource_ = sv.cmdbSource_;  return;
                        case 6:  contextIp_ = sv.contextIp_;  return;
                        case 7:  createdBy_ = sv.createdBy_;  return;
                        case 8:  default_ = sv.default_;  return;
                        case 9:  deleted_ = sv.deleted_;  return;
                        case 10: description_ = sv.description_;  return;
                        case 11: displayName_ = sv.displayName_;  return;
                        case 12: extendedAttributes_ = sv.extendedAttributes_;  return;
                        case 13: guid_ = sv.guid_;  return;
                        case 14: isValid_ = sv.isValid_;  return;
                        case 15: label_ = sv.label_;  return;
                        case 16: lastModifiedBy_ = sv.lastModifiedBy_;  return;
                        case 17: lastModifiedTime_ = sv.lastModifiedTime_;  return;
                        case 18: managedSystemName_ = sv.managedSystemName_;  return;
                        case 19: name_ = sv.name_;  return;
                        case 20: objectType_ = sv.objectType_;  return;
                        case 21: pk_ = sv.pk_;  return;
                        case 22: priority_ = sv.priority_;  return;
                        case 23: queueManager_ = sv.queueManager_;  return;
                        case 24: roles_ = sv.roles_;  return;
                        case 25: runId_ = sv.runId_;  return;
                        case 26: sourceToken_ = sv.sourceToken_;  return;
                        case 27: system_ = sv.system_;  return;
                        case 28: values_ = sv.values_;  return;
                        case 29: version_ = sv.version_;  return;
                        default: throw new IllegalArgumentException();
                }
       }
        public void jdoCopyFields(Object obj, int[] fields)     {
                MQNameListJdo sv = (MQNameListJdo) obj;
                // Both objects must share the same state manager, and it must be non-null,
                // otherwise nothing is copied.
                if( sv.jdoStateManager != jdoStateManager ) throw new IllegalArgumentException();
                // Checked after the sameness test, so two objects without a manager pass the first
                // check and fail here with IllegalStateException.
                if( jdoStateManager == null ) throw new IllegalStateException();
                for( int i = 0; i < fields.length; i++ ) { jdoCopyField(sv, fields[i]); }
       }
        /**
         * These query methods all answer for an object with no state manager without error: null
         * for the manager and the ids, false for every state test.
         */
        public PersistenceManager jdoGetPersistenceManager() {
                if( jdoStateManager == null ) return null;
                return jdoStateManager.getPersistenceManager(this);
        }

        public Object            jdoGetObjectId() {
                if( jdoStateManager == null ) return null;
                return jdoStateManager.getObjectId(this);
        }

        public Object            jdoGetTransactionalObjectId() {
                if( jdoStateManager == null ) return null;
                return jdoStateManager.getTransactionalObjectId(this);
        }

        public boolean           jdoIsDeleted() {
                if( jdoStateManager == null ) return false;
                return jdoStateManager.isDeleted(this);
        }

        public boolean           jdoIsDirty()   {
                if( jdoStateManager == null ) return false;
                return jdoStateManager.isDirty(this);
        }

        public boolean           jdoIsNew() {
                if( jdoStateManager == null ) return false;
                return jdoStateManager.isNew(this);
        }

        public boolean           jdoIsPersistent() {
                if( jdoStateManager == null ) return false;
                return jdoStateManager.isPersistent(this);
        }

        public boolean           jdoIsTransactional() {
                if( jdoStateManager == null ) return false;
                return jdoStateManager.isTransactional(this);
        }
        /**
         * Called from writeObject before default serialization; it does nothing for an object
         * without a manager.
         */
        public void              jdoPreSerialize() {
                if( jdoStateManager == null ) return;
                jdoStateManager.preSerialize(this);
        }

        /**
         * Has no effect when no state manager is attached.
         */
        public void              jdoMakeDirty( String fieldName ) {
                if( jdoStateManager == null ) return;
                jdoStateManager.makeDirty(this, fieldName);
        }

        /**
         * Refreshes jdoFlags from the manager; without a manager the flags stay as they are.
         */
        public void              jdoReplaceFlags() {
                if( jdoStateManager == null ) return;
                jdoFlags = jdoStateManager.replacingFlags(this);
        }

        /**
         * An attached manager decides on its own replacement. Attaching the first manager requires
         * JDOPermission.SET_STATE_MANAGER when a SecurityManager is installed. Synchronized, so
         * concurrent replacements on one instance do not interleave.
         */
        public synchronized void jdoReplaceStateManager(StateManager sm)
                throws SecurityException {
                if( jdoStateManager != null ) {
                        jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
                }
                else {
                        SecurityManager security = System.getSecurityManager();
                        if( security != null ) security.checkPermission(JDOPermission.SET_STATE_MANAGER);
                        jdoStateManager = sm;
                }
        }
        /**
         * The key holds only pk_, field number jdoInheritedFieldCount + 21, matching the position
         * of pk_ in jdoFieldNames.
         */
        public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
                ((MQNameListJdoKey) oid).pk_ = (String) fs.fetchStringField(jdoInheritedFieldCount + 21);
        }
        public void jdoCopyKeyFieldsToObjectId(Object oid) {
                ((MQNameListJdoKey) oid).pk_ = this.pk_;
        }
        /**
         * Hands the key's pk_ to the consumer under the same field number 21.
         */
        public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
                MQNameListJdoKey k = (MQNameListJdoKey) oid;
                fc.storeStringField(jdoInheritedFieldCount + 21, k.pk_);
        }
        /**
         * Used by jdoNewInstance to seed pk_ from the object id.
         */
        public void jdoCopyKeyFieldsFromObjectId(Object oid) {
                MQNameListJdoKey k = (MQNameListJdoKey) oid;
                this.pk_ = k.pk_;
        }
        public Object jdoNewObjectIdInstance(String key) {     return new MQNameListJdoKey(key);  }
        /**
         * Empty key, filled in later through the key-copy methods.
         */
        public Object jdoNewObjectIdInstance() {     return new MQNameListJdoKey();  }

        // Mediated field access: reads and writes go through the state manager unless the flags allow direct access.
        public static final String jdoGetCDMSource_(MQNameListJdo jdo) {
                // Zero or negative flags, or no manager, read the raw field. Otherwise a loaded
                // field is read directly and an unloaded one is fetched through getStringField,
                // which receives the current value. The other jdoGet helpers follow the same steps
                // with their own field number and typed call.
                if( jdo.jdoFlags <= 0 ) return jdo.CDMSource_;
                if( jdo.jdoStateManager == null ) return jdo.CDMSource_;
                int i = jdoInheritedFieldCount + 0;
                if( jdo.jdoStateManager.isLoaded(jdo, i) ) return jdo.CDMSource_;
                return (String) jdo.jdoStateManager.getStringField(jdo, i, jdo.CDMSource_);
        }
        public static final void jdoSetCDMSource_(MQNameListJdo jdo, String CDMSource) {
                // Writes go straight to the field only when jdoFlags is exactly zero or no manager
                // is attached; otherwise setStringField receives the old and new values. The other
                // jdoSet helpers follow the same steps.
                if( jdo.jdoFlags == 0 ) { jdo.CDMSource_ = CDMSource; return; }
                if( jdo.jdoStateManager == null ) { jdo.CDMSource_ = CDMSource; return; }
                jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 0, jdo.CDMSource_, CDMSource);
        }
        public static final Integer jdoGetadminState_(MQNameListJdo jdo) {
                if( jdo.jdoFlags <= 0 ) return jdo.adminState_;
                if( jdo.jdoStateManager == null ) return jdo.adminState_;
                int i = jdoInheritedFieldCount + 1;
                if( jdo.jdoStateManager.isLoaded(jdo, i) ) return jdo.adminState_;
                return (Integer) jdo.jdoStateManager.getObjectField(jdo, i, jdo.adminState_);
        }
        public static final void jdoSetadminState_(MQNameListJdo jdo, Integer adminState) {
                if( jdo.jdoFlags == 0 ) { jdo.adminState_ = adminState; return; }
                if( jdo.jdoStateManager == null ) { jdo.adminState_ = adminState; return; }
                jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 1, jdo.adminState_, adminState);
        }
        public static final String jdoGetattrPrios_(MQNameListJdo jdo) {
                if( jdo.jdoFlags <= 0 ) return jdo.attrPrios_;
                if( jdo.jdoStateManager == null ) return jdo.attrPrios_;
                int i = jdoInheritedFieldCount + 2;
                if( jdo.jdoStateManager.isLoaded(jdo, i) ) return jdo.attrPrios_;
                return (String) jdo.jdoStateManager.getStringField(jdo, i, jdo.attrPrios_);
        }
        public static final void jdoSetattrPrios_(MQNameListJdo jdo, String attrPrios) {
                if( jdo.jdoFlags == 0 ) { jdo.attrPrios_ = attrPrios; return; }
                if( jdo.jdoStateManager == null ) { jdo.attrPrios_ = attrPrios; return; }
                jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 2, jdo.attrPrios_, attrPrios);
        }
        public static final Integer jdoGetbidiFlag_(MQNameListJdo jdo) {
                if( jdo.jdoFlags <= 0 ) return jdo.bidiFlag_;
                if( jdo.jdoStateManager == null ) return jdo.bidiFlag_;
                int i = jdoInheritedFieldCount + 3;
                if( jdo.jdoStateManager.isLoaded(jdo, i) ) return jdo.bidiFlag_;
                return (Integer) jdo.jdoStateManager.getObjectField(jdo, i, jdo.bidiFlag_);
        }
        public static final void jdoSetbidiFlag_(MQNameListJdo jdo, Integer bidiFlag) {
                if( jdo.jdoFlags == 0 ) { jdo.bidiFlag_ = bidiFlag; return; }
                if( jdo.jdoStateManager == null ) { jdo.bidiFlag_ = bidiFlag; return; }
                jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 3, jdo.bidiFlag_, bidiFlag);
        }
        public static final String jdoGetbidiFormat_(MQNameListJdo jdo) {
                if( jdo.jdoFlags <= 0 ) return jdo.bidiFormat_;
                if( jdo.jdoStateManager == null ) return jdo.bidiFormat_;
                int i = jdoInheritedFieldCount + 4;
                if( jdo.jdoStateManager.isLoaded(jdo, i) ) return jdo.bidiFormat_;
                return (String) jdo.jdoStateManager.getStringField(jdo, i, jdo.bidiFormat_);
        }
        public static final void jdoSetbidiFormat_(MQNameListJdo jdo, String bidiFormat) {
                if( jdo.jdoFlags == 0 ) { jdo.bidiFormat_ = bidiFormat; return; }
                if( jdo.jdoStateManager == null ) { jdo.bidiFormat_ = bidiFormat; return; }
                jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 4, jdo.bidiFormat_, bidiFormat);
        }
        public static final String jdoGetcmdbSource_(MQNameListJdo jdo) {
                if( jdo.jdoFlags <= 0 ) return jdo.cmdbSource_;
                if( jdo.jdoStateManager == null ) return jdo.cmdbSource_;
                int i = jdoInheritedFieldCount + 5;
                if( jdo.jdoStateManager.isLoaded(jdo, i) ) return jdo.cmdbSource_;
                return (String) jdo.jdoStateManager.getStringField(jdo, i, jdo.cmdbSource_);
        }
        public static final void jdoSetcmdbSource_(MQNameListJdo jdo, String cmdbSource) {
                if( jdo.jdoFlags == 0 ) { jdo.cmdbSource_ = cmdbSource; return; }
                if( jdo.jdoStateManager == null ) { jdo.cmdbSource_ = cmdbSource; return; }
                jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 5, jdo.cmdbSource_, cmdbSource);
        }
        public static final String jdoGetcontextIp_(MQNameListJdo jdo) {
                if( jdo.jdoFlags <= 0 ) return jdo.contextIp_;
                if( jdo.jdoStateManager == null ) return jdo.contextIp_;
                int i = jdoInheritedFieldCount + 6;
                if( jdo.jdoStateManager.isLoaded(jdo, i) ) return jdo.contextIp_;
                return (String) jdo.jdoStateManager.getStringField(jdo, i, jdo.contextIp_);
        }
        public static final void jdoSetcontextIp_(MQNameListJdo jdo, String contextIp) {
                if( jdo.jdoFlags == 0 ) { jdo.contextIp_ = contextIp; return; }
                if( jdo.jdoStateManager == null ) { jdo.contextIp_ = contextIp; return; }
                jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 6, jdo.contextIp_, contextIp);
        }
        public static final String jdoGetcreatedBy_(MQNameListJdo jdo) {
                if( jdo.jdoFlags <= 0 ) return jdo.createdBy_;
                if( jdo.jdoStateManager == null ) return jdo.createdBy_;
                int i = jdoInheritedFieldCount + 7;
                if( jdo.jdoStateManager.isLoaded(jdo, i) ) return jdo.createdBy_;
                return (String) jdo.jdoStateManager.getStringField(jdo, i, jdo.createdBy_);
        }

	public static final void jdoSetcreatedBy_(final MQNameListJdo obj, final String val) {
		if (obj.jdoFlags == 0) {
			obj.createdBy_ = val;
		} else if (obj.jdoStateManager == null) {
			obj.createdBy_ = val;
		} else {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 7, obj.createdBy_, val);
		}
	}

	public static final Boolean jdoGetdefault_(final MQNameListJdo obj) {
		if (obj.jdoFlags <= 0) return obj.default_;
		if (obj.jdoStateManager == null) return obj.default_;
		int result = jdoInheritedFieldCount + 8;
		if (obj.jdoStateManager.isLoaded(obj, result)) return obj.default_;
		return (Boolean)obj.jdoStateManager.getObjectField(obj, result, obj.default_);
	}

	public static final void jdoSetdefault_(final MQNameListJdo obj, final Boolean val) {
		if (obj.jdoFlags == 0) {
			obj.default_ = val;
		} else if (obj.jdoStateManager == null) {
			obj.default_ = val;
		} else {
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 8, obj.default_, val);
		}
	}

	public static final boolean jdoGetdeleted_(final MQNameListJdo obj) {
		if (obj.jdoFlags <= 0) return obj.deleted_;
		if (obj.jdoStateManager == null) return obj.deleted_;
		int result = jdoInheritedFieldCount + 9;
		if (obj.jdoStateManager.isLoaded(obj, result)) return obj.deleted_;
		return obj.jdoStateManager.getBooleanField(obj, result, obj.deleted_);
	}

	public static final void jdoSetdeleted_(final MQNameListJdo obj, final boolean val) {
		if (obj.jdoFlags == 0) {
			obj.deleted_ = val;
		} else if (obj.jdoStateManager == null) {
			obj.deleted_ = val;
		} else {
			obj.jdoStateManager.setBooleanField(obj, jdoInheritedFieldCount + 9, obj.deleted_, val);
		}
	}

	public static final String jdoGetdescription_(final MQNameListJdo obj) {
		if (obj.jdoFlags <= 0) return obj.description_;
		if (obj.jdoStateManager == null) return obj.description_;
		int result = jdoInheritedFieldCount + 10;
		if (obj.jdoStateManager.isLoaded(obj, result)) return obj.description_;
		return (String)obj.jdoStateManager.getStringField(obj, result, obj.description_);
	}

	public static final void jdoSetdescription_(final MQNameListJdo obj, final String val) {
		if (obj.jdoFlags == 0) {
			obj.description_ = val;
		} else if (obj.jdoStateManager == null) {
			obj.description_ = val;
		} else {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 10, obj.description_, val);
		}
	}

	public static final String jdoGetdisplayName_(final MQNameListJdo obj) {
		if (obj.jdoFlags <= 0) return obj.displayName_;
		if (obj.jdoStateManager == null) return obj.displayName_;
		int result = jdoInheritedFieldCount + 11;
		if (obj.jdoStateManager.isLoaded(obj, result)) return obj.displayName_;
		return (String)obj.jdoStateManager.getStringField(obj, result, obj.displayName_);
	}

	public static final void jdoSetdisplayName_(final MQNameListJdo obj, final String val) {
		if (obj.jdoFlags == 0) {
			obj.displayName_ = val;
		} else if (obj.jdoStateManager == null) {
			obj.displayName_ = val;
		} else {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 11, obj.displayName_, val);
		}
	}

	/**
	 * No jdoFlags test for this field: once a manager is attached, every read goes through
	 * isLoaded whatever the flags hold. queueManager_ and roles_ below behave the same way.
	 */
	public static final byte[] jdoGetextendedAttributes_(final MQNameListJdo obj) {
		if (obj.jdoStateManager == null) return obj.extendedAttributes_;
		int result = jdoInheritedFieldCount + 12;
		if (obj.jdoStateManager.isLoaded(obj, result)) return obj.extendedAttributes_;
		return (byte[])obj.jdoStateManager.getObjectField(obj, result, obj.extendedAttributes_);
	}

	/**
	 * Likewise, writes go through the manager whenever one is attached, whatever jdoFlags holds.
	 */
	public static final void jdoSetextendedAttributes_(final MQNameListJdo obj, final byte[] val) {
		if (obj.jdoStateManager == null) {
			obj.extendedAttributes_ = val;
		} else {
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 12, obj.extendedAttributes_, val);
		}
	}

	public static final String jdoGetguid_(final MQNameListJdo obj) {
		if (obj.jdoFlags <= 0) return obj.guid_;
		if (obj.jdoStateManager == null) return obj.guid_;
		int result = jdoInheritedFieldCount + 13;
		if (obj.jdoStateManager.isLoaded(obj, result)) return obj.guid_;
		return (String)obj.jdoStateManager.getStringField(obj, result, obj.guid_);
	}

	public static final void jdoSetguid_(final MQNameListJdo obj, final String val) {
		if (obj.jdoFlags == 0) {
			obj.guid_ = val;
		} else if (obj.jdoStateManager == null) {
			obj.guid_ = val;
		} else {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 13, obj.guid_, val);
		}
	}

	public static final Boolean jdoGetisValid_(final MQNameListJdo obj) {
		if (obj.jdoFlags <= 0) return obj.isValid_;
		if (obj.jdoStateManager == null) return obj.isValid_;
		int result = jdoInheritedFieldCount + 14;
		if (obj.jdoStateManager.isLoaded(obj, result)) return obj.isValid_;
		return (Boolean)obj.jdoStateManager.getObjectField(obj, result, obj.isValid_);
	}

	public static final void jdoSetisValid_(final MQNameListJdo obj, final Boolean val) {
		if (obj.jdoFlags == 0) {
			obj.isValid_ = val;
		} else if (obj.jdoStateManager == null) {
			obj.isValid_ = val;
		} else {
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 14, obj.isValid_, val);
		}
	}

	public static final String jdoGetlabel_(final MQNameListJdo obj) {
		if (obj.jdoFlags <= 0) return obj.label_;
		if (obj.jdoStateManager == null) return obj.label_;
		int result = jdoInheritedFieldCount + 15;
		if (obj.jdoStateManager.isLoaded(obj, result)) return obj.label_;
		return (String)obj.jdoStateManager.getStringField(obj, result, obj.label_);
	}

	public static final void jdoSetlabel_(final MQNameListJdo obj, final String val) {
		if (obj.jdoFlags == 0) {
			obj.label_ = val;
		} else if (obj.jdoStateManager == null) {
			obj.label_ = val;
		} else {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 15, obj.label_, val);
		}
	}

	public static final String jdoGetlastModifiedBy_(final MQNameListJdo obj) {
		if (obj.jdoFlags <= 0) return obj.lastModifiedBy_;
		if (obj.jdoStateManager == null) return obj.lastModifiedBy_;
		int result = jdoInheritedFieldCount + 16;
		if (obj.jdoStateManager.isLoaded(obj, result)) return obj.lastModifiedBy_;
		return (String)obj.jdoStateManager.getStringField(obj, result, obj.lastModifiedBy_);
	}

	public static final void jdoSetlastModifiedBy_(final MQNameListJdo obj, final String val) {
		if (obj.jdoFlags == 0) {
			obj.lastModifiedBy_ = val;
		} else if (obj.jdoStateManager == null) {
			obj.lastModifiedBy_ = val;
		} else {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 16, obj.lastModifiedBy_, val);
		}
	}

	public static final Long jdoGetlastModifiedTime_(final MQNameListJdo obj) {
		if (obj.jdoFlags <= 0) return obj.lastModifiedTime_;
		if (obj.jdoStateManager == null) return obj.lastModifiedTime_;
		int result = jdoInheritedFieldCount + 17;
		if (obj.jdoStateManager.isLoaded(obj, result)) return obj.lastModifiedTime_;
		return (Long)obj.jdoStateManager.getObjectField(obj, result, obj.lastModifiedTime_);
	}

	public static final void jdoSetlastModifiedTime_(final MQNameListJdo obj, final Long val) {
		if (obj.jdoFlags == 0) {
			obj.lastModifiedTime_ = val;
		} else if (obj.jdoStateManager == null) {
			obj.lastModifiedTime_ = val;
		} else {
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 17, obj.lastModifiedTime_, val);
		}
	}

	public static final String jdoGetmanagedSystemName_(final MQNameListJdo obj) {
		if (obj.jdoFlags <= 0) return obj.managedSystemName_;
		if (obj.jdoStateManager == null) return obj.managedSystemName_;
		int result = jdoInheritedFieldCount + 18;
		if (obj.jdoStateManager.isLoaded(obj, result)) return obj.managedSystemName_;
		return (String)obj.jdoStateManager.getStringField(obj, result, obj.managedSystemName_);
	}

	public static final void jdoSetmanagedSystemName_(final MQNameListJdo obj, final String val) {
		if (obj.jdoFlags == 0) {
			obj.managedSystemName_ = val;
		} else if (obj.jdoStateManager == null) {
			obj.managedSystemName_ = val;
		} else {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 18, obj.managedSystemName_, val);
		}
	}

	public static final String jdoGetname_(final MQNameListJdo obj) {
		if (obj.jdoFlags <= 0) return obj.name_;
		if (obj.jdoStateManager == null) return obj.name_;
		int result = jdoInheritedFieldCount + 19;
		if (obj.jdoStateManager.isLoaded(obj, result)) return obj.name_;
		return (String)obj.jdoStateManager.getStringField(obj, result, obj.name_);
	}

	public static final void jdoSetname_(final MQNameListJdo obj, final String val) {
		if (obj.jdoFlags == 0) {
			obj.name_ = val;
		} else if (obj.jdoStateManager == null) {
			obj.name_ = val;
		} else {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 19, obj.name_, val);
		}
	}

	public static final String jdoGetobjectType_(final MQNameListJdo obj) {
		if (obj.jdoFlags <= 0) return obj.objectType_;
		if (obj.jdoStateManager == null) return obj.objectType_;
		int result = jdoInheritedFieldCount + 20;
		if (obj.jdoStateManager.isLoaded(obj, result)) return obj.objectType_;
		return (String)obj.jdoStateManager.getStringField(obj, result, obj.objectType_);
	}

	public static final void jdoSetobjectType_(final MQNameListJdo obj, final String val) {
		if (obj.jdoFlags == 0) {
			obj.objectType_ = val;
		} else if (obj.jdoStateManager == null) {
			obj.objectType_ = val;
		} else {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 20, obj.objectType_, val);
		}
	}

	/**
	 * The key field is never mediated on read: the raw value is returned regardless of the flags
	 * or the manager.
	 */
	public static final String jdoGetpk_(final MQNameListJdo obj) {
		return obj.pk_;
	}

	/**
	 * Writes of the key go through the manager whenever one is attached, whatever jdoFlags holds.
	 */
	public static final void jdoSetpk_(final MQNameListJdo obj, final String val) {
		if (obj.jdoStateManager == null) {
			obj.pk_ = val;
		} else {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 21, obj.pk_, val);
		}
	}

	public static final int jdoGetpriority_(final MQNameListJdo obj) {
		if (obj.jdoFlags <= 0) return obj.priority_;
		if (obj.jdoStateManager == null) return obj.priority_;
		int result = jdoInheritedFieldCount + 22;
		if (obj.jdoStateManager.isLoaded(obj, result)) return obj.priority_;
		return obj.jdoStateManager.getIntField(obj, result, obj.priority_);
	}

	public static final void jdoSetpriority_(final MQNameListJdo obj, final int val) {
		if (obj.jdoFlags == 0) {
			obj.priority_ = val;
		} else if (obj.jdoStateManager == null) {
			obj.priority_ = val;
		} else {
			obj.jdoStateManager.setIntField(obj, jdoInheritedFieldCount + 22, obj.priority_, val);
		}
	}

	public static final MQQueueManagerJdo jdoGetqueueManager_(final MQNameListJdo obj) {
		if (obj.jdoStateManager == null) return obj.queueManager_;
		int result = jdoInheritedFieldCount + 23;
		if (obj.jdoStateManager.isLoaded(obj, result)) return obj.queueManager_;
		return (MQQueueManagerJdo)obj.jdoStateManager.getObjectField(obj, result, obj.queueManager_);
	}

	public static final void jdoSetqueueManager_(final MQNameListJdo obj, final MQQueueManagerJdo val) {
		if (obj.jdoStateManager == null) {
			obj.queueManager_ = val;
		} else {
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 23, obj.queueManager_, val);
		}
	}

	public static final List jdoGetroles_(final MQNameListJdo obj) {
		if (obj.jdoStateManager == null) return obj.roles_;
		int result = jdoInheritedFieldCount + 24;
		if (obj.jdoStateManager.isLoaded(obj, result)) return obj.roles_;
		return (List)obj.jdoStateManager.getObjectField(obj, result, obj.roles_);
	}

	public static final void jdoSetroles_(final MQNameListJdo obj, final List val) {
		if (obj.jdoStateManager == null) {
			obj.roles_ = val;
		} else {
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 24, obj.roles_, val);
		}
	}

	public static final long jdoGetrunId_(final MQNameListJdo obj) {
		if (obj.jdoFlags <= 0) return obj.runId_;
		if (obj.jdoStateManager == null) return obj.runId_;
		int result = jdoInheritedFieldCount + 25;
		if (obj.jdoStateManager.isLoaded(obj, result)) return obj.runId_;
		return obj.jdoStateManager.getLongField(obj, result, obj.runId_);
	}

	public static final void jdoSetrunId_(final MQNameListJdo obj, final long val) {
		if (obj.jdoFlags == 0) {
			obj.runId_ = val;
		} else if (obj.jdoStateManager == null) {
			obj.runId_ = val;
		} else {
			obj.jdoStateManager.setLongField(obj, jdoInheritedFieldCount + 25, obj.runId_, val);
		}
	}

	public static final String jdoGetsourceToken_(final MQNameListJdo obj) {
		if (obj.jdoFlags <= 0) return obj.sourceToken_;
		if (obj.jdoStateManager == null) return obj.sourceToken_;
		int result = jdoInheritedFieldCount + 26;
		if (obj.jdoStateManager.isLoaded(obj, result)) return obj.sourceToken_;
		return (String)obj.jdoStateManager.getStringField(obj, result, obj.sourceToken_);
	}

	public static final void jdoSetsourceToken_(final MQNameListJdo obj, final String val) {
		if (obj.jdoFlags == 0) {
			obj.sourceToken_ = val;
		} else if (obj.jdoStateManager == null) {
			obj.sourceToken_ = val;
		} else {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 26, obj.sourceToken_, val);
		}
	}

	public static final Boolean jdoGetsystem_(final MQNameListJdo obj) {
		if (obj.jdoFlags <= 0) return obj.system_;
		if (obj.jdoStateManager == null) return obj.system_;
		int result = jdoInheritedFieldCount + 27;
		if (obj.jdoStateManager.isLoaded(obj, result)) return obj.system_;
		return (Boolean)obj.jdoStateManager.getObjectField(obj, result, obj.system_);
	}

	public static final void jdoSetsystem_(final MQNameListJdo obj, final Boolean val) {
		if (obj.jdoFlags == 0) {
			obj.system_ = val;
		} else if (obj.jdoStateManager == null) {
			obj.system_ = val;
		} else {
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 27, obj.system_, val);
		}
	}

	public static final String jdoGetvalues_(final MQNameListJdo obj) {
		if (obj.jdoFlags <= 0) return obj.values_;
		if (obj.jdoStateManager == null) return obj.values_;
		int result = jdoInheritedFieldCount + 28;
		if (obj.jdoStateManager.isLoaded(obj, result)) return obj.values_;
		return (String)obj.jdoStateManager.getStringField(obj, result, obj.values_);
	}

	public static final void jdoSetvalues_(final MQNameListJdo obj, final String val) {
		if (obj.jdoFlags == 0) {
			obj.values_ = val;
		} else if (obj.jdoStateManager == null) {
			obj.values_ = val;
		} else {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 28, obj.values_, val);
		}
	}

	public static final long jdoGetversion_(final MQNameListJdo obj) {
		if (obj.jdoFlags <= 0) return obj.version_;
		if (obj.jdoStateManager == null) return obj.version_;
		int result = jdoInheritedFieldCount + 29;
		if (obj.jdoStateManager.isLoaded(obj, result)) return obj.version_;
		return obj.jdoStateManager.getLongField(obj, result, obj.version_);
	}

	public static final void jdoSetversion_(final MQNameListJdo obj, final long val) {
		if (obj.jdoFlags == 0) {
			obj.version_ = val;
		} else if (obj.jdoStateManager == null) {
			obj.version_ = val;
		} else {
			obj.jdoStateManager.setLongField(obj, jdoInheritedFieldCount + 29, obj.version_, val);
		}
	}

	/**
	 * jdoPreSerialize lets the manager prepare the fields before defaultWriteObject writes them;
	 * jdoStateManager and jdoFlags are transient and are not written.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		jdoPreSerialize();
		out.defaultWriteObject();
	}

	/**
	 * A deserialized copy starts with no state manager and jdoFlags at zero, so it reads and
	 * writes its fields directly.
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
	}
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Reports false for every instance, managed or not.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A non-String argument is turned into text with String.valueOf before the key is built, so
	 * null becomes the text null.
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }
}
