package com.seldelor.topomgr.jdo.topology.app.messaging.mq;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.messaging.mq.MQNameList;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager;
import com.seldelor.platform.model.topology.process.Role;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.IdGenerator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent implementation of MQNameList. Field state is read and written through the
 * jdoGet…/jdoSet… accessors rather than the public fields, so that an attached JDO StateManager
 * can mediate each access. Optional attributes are stored as nullable objects, and null means "not
 * set".
 */
public class MQNameListJdo extends BaseJdo implements PersistenceCapable, MQNameList {
    /**
     * The logger for this application class.
     */
    private static Logger log_ = LogFactory.getLogger(MQNameListJdo.class);

    /**
     * This is the interface name, not this class's name. getClassName reports it, so callers see
     * the model type rather than the persistence type.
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

    public Boolean isValid_;

    /**
     * Metadata read by JDOImplHelper.registerClass in the static block below. The three arrays
     * there must stay parallel, one entry per persistent field.
     */
    private static int jdoInheritedFieldCount;
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;
    /**
     * Cached Class lookups, filled on first use by the ternaries in the static block, so each
     * class is resolved by name at most once.
     */
    static Class class$Ljava$lang$String;
    static Class class$Ljava$lang$Integer;
    static Class class$Ljava$lang$Boolean;
    static Class class$L$B;
    static Class class$Ljava$lang$Long;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQQueueManagerJdo;
    static Class class$Ljava$util$List;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQNameListJdo;
    private static final long serialVersionUID = -6998019830343228869L;

    // Registers the persistent field metadata of this class with the JDO implementation.
    static {
        // Field names are in sorted order. jdoFieldTypes and jdoFieldFlags are matched to this
        // array by index, so a persistent field must be added or removed at the same position in
        // all three arrays. There are 30 entries in each today.
        jdoFieldNames = new String[]{"CDMSource_", "adminState_", "attrPrios_", "bidiFlag_", "bidiFormat_",
                "cmdbSource_", "contextIp_", "createdBy_", "default_", "deleted_", "description_", "displayName_",
                "extendedAttributes_", "guid_", "isValid_", "label_", "lastModifiedBy_", "lastModifiedTime_",
                "managedSystemName_", "name_", "objectType_", "pk_", "priority_", "queueManager_", "roles_", "runId_",
                "sourceToken_", "system_", "values_", "version_"};
        // One type per name above, in the same order. For example, index 9 (deleted_) is
        // boolean.class, index 22 (priority_) is int.class, and index 12 (extendedAttributes_) is
        // byte[] via "[B".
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
        // Flags per field, in the same order as jdoFieldNames. Most fields share one value.
        // extendedAttributes_, pk_, queueManager_ and roles_ carry different ones, so copying the
        // common value onto a new reference or collection field would not match them.
        jdoFieldFlags = new byte[]{21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 21, 21, 21, 21, 21, 21, 21,
                24, 21, 26, 10, 21, 21, 21, 21, 21};
        // This runs while the class is being initialised and constructs a prototype instance with
        // the default constructor. That constructor must therefore not depend on any static state
        // that is set after this block.
        JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQNameListJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQNameListJdo
                : (class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQNameListJdo = class$("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo")),
                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new MQNameListJdo());
    }

    /** 
     * Constructor creating a new object in the given topology action context.
     */
    public MQNameListJdo (Guid guid, TopologyActionContext context) {
        // attrPrios_ is cleared before anything else is set, so setAttrPrioCache below starts from
        // no cached priorities.
        jdoSetattrPrios_(this, null);
        
        // Any failure in this block, including a null context, is logged and not rethrown. The
        // object is then left with only the fields set before the failure.
        try {
            // A null guid means a fresh identity is generated. Otherwise the caller's guid is
            // reused.
            if (guid == null) {
                setGuid (constructGuid (IdGenerator.generateUniqueId()));
            } else {
                setGuid (guid);
            }            

            // The primary key is built from the guid and the context version, so the guid must be
            // set first.
            setPk (constructPk (getGuid(), context.getVersion()));
            
            setVersion (context.getVersion());
            setRunId (context.getRequestContext().getRunId());
            setPriority (context.getRequestContext().getPriority());
            setDeleted (false);
            
            // set the created by and last modified by properties.
            if (context.getSessionContext() != null && context.getSessionContext().isRegularUser()) {
                setCreatedBy (context.getSessionContext().getUserName());
            } else {
                setCreatedBy ("system");
            }			
            // This must follow setCreatedBy. A new object starts with lastModifiedBy equal to its
            // creator.
            setLastModifiedBy (getCreatedBy());
            setLastModifiedTime (System.currentTimeMillis());
            // This runs last so that the cache sees the fields set above.
            setAttrPrioCache();
            
        } catch (Exception e) {
            e.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), e);            
        }
    }
    
	/** 
	 * Default constructor for this class.
	 */
	public MQNameListJdo() {
		// The prototype registered with JDOImplHelper is built through this constructor, so it has
		// no guid, pk or version.
		jdoSetattrPrios_(this, null);
		setAttrPrioCache();
	}

	/**
	 * Get the version belonging to the object.
	 * @return the version of the object
	 */
	public long getVersion() {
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
        return jdoGetpk_(this);
    }

    /**
     * Set the ID of the object.
     * @param pk the value to be set
     */
    public void setPk(String pk) {
        jdoSetpk_(this, pk);
    }

    public boolean getDeleted () {
        return jdoGetdeleted_ (this);
    }

    public void setDeleted (boolean deleted) {
        jdoSetdeleted_ (this, deleted);
    }

    public void delete () {
        jdoSetdeleted_ (this, true);
    }

    /**
     * The deleted flag is set before the guid is read. If the guid is unset, the object stays
     * marked deleted, and AttributeNotSetException is thrown without the set being updated.
     */
    public void delete (Set removedGuidSet) throws AttributeNotSetException {
        jdoSetdeleted_ (this, true);
        removedGuidSet.add(getGuid());
		log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
    }           

    public void undelete () {
        jdoSetdeleted_ (this, false);
    }           

    public long getRunId () {
        return jdoGetrunId_ (this);
    }

    public void setRunId (long id) {
        jdoSetrunId_ (this, id);
    }           

    public int getPriority () {
        return jdoGetpriority_ (this);
    }

    public void setPriority (int priority) {
        jdoSetpriority_ (this, priority);
    }           

    public String getCreatedBy () {
        return jdoGetcreatedBy_ (this);
    }

    public long getLastModifiedTime () {
        return jdoGetlastModifiedTime_ (this);
    }           

    public String getLastModifiedBy () {
        return jdoGetlastModifiedBy_ (this);
    }

    public void setCreatedBy (String createdBy) {
        jdoSetcreatedBy_ (this, createdBy);
    }           

    public void setLastModifiedTime (long lastModifiedTime) {
        // The time is stored boxed. The field being null is distinct from a time of 0.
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
        // The display name is generated lazily on the first call and then cached in displayName_.
        // Later calls return the cached value until setDisplayName replaces it.
        if (!hasDisplayName ()) {
            try {
                // The in-memory value is set before the persistent update. If the update fails,
                // the generated name stays set, and the next call returns it without repeating the
                // update.
                jdoSetdisplayName_(this, generateDisplayName());
                // if we have a persistence manager, update the persistent object as well
		        if (jdoGetPersistenceManager() != null) {
			        updatePersistentObjectJdoName(jdoGetPersistenceManager(), getGuid(), jdoGetdisplayName_(this));
		        }                                
		        
            } catch (Exception e) {
                this.log_.error("Unable to set displayname to the generated displayname:  " + e);
                e.printStackTrace();
                // Every failure during generation or update surfaces to callers as
                // AttributeNotSetException.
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
        return (jdoGetdisplayName_(this) != null);
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQNameList.java
     */
    public void setAttrPrios (String attrPrios) {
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
        // Like the other getters here, this throws AttributeNotSetException for an unset attribute
        // rather than returning null. Callers test the has… method first.
        if (jdoGetvalues_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetvalues_(this);
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQNameList.java
     */
    public void setValues (String values) {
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
        return jdoGetqueueManager_(this);
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQNameList.java
     */
    public void setQueueManager (MQQueueManager queueManager) {
        // The argument must be an MQQueueManagerJdo or null. Any other MQQueueManager
        // implementation causes a ClassCastException.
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
        // An unset roles list throws. An empty list returns a zero-length array.
        if (jdoGetroles_(this) == null) {
            throw new AttributeNotSetException();
        }
		// A new array is returned on every call, so changes to the array do not alter the stored
		// list. The Role elements themselves are shared.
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
        // The stored list is replaced, not merged. A null array throws only after the list has
        // already been emptied. Duplicates are kept here, unlike in addRoles.
        jdoSetroles_(this, new Vector());
        for (int i = 0; i < roles.length; ++i) {
            jdoGetroles_(this).add(roles[i]);
        }
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQNameList.java
     */
    public boolean hasRoles () {
        return (jdoGetroles_(this) != null);
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQNameList.java
     */
    public boolean addRoles (Role role) {
        // An unset roles list is created on the first add.
        if (jdoGetroles_(this) == null) {
            jdoSetroles_(this, new Vector());
        }

		// Membership is decided by Role.equals. A role already present is not added again, and
		// false is returned.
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
        // Even when nothing is removed, an unset list becomes an empty one, so hasRoles returns
        // true afterwards.
        if (jdoGetroles_(this) == null) {
            jdoSetroles_(this, new Vector());
        }
		
		// Only the first matching entry is removed, and true is returned. False means no equal
		// role was present.
		if (jdoGetroles_(this).contains(role)) {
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
        // The value is stored as an Integer, so unset can be told apart from 0. The same holds for
        // getAdminState.
        if (jdoGetbidiFlag_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetbidiFlag_(this).intValue();
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQNameList.java
     */
    public void setBidiFlag (int bidiFlag) {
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
        if (jdoGetcmdbSource_(this) == null) {
            throw new AttributeNotSetException();
        }
		// The value is stored as a string and parsed again on every call, so each call returns a
		// new Guid. A malformed stored string is logged and reported as AttributeNotSetException,
		// not as a format error.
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
        // A null guid throws NullPointerException here, so this method cannot clear the attribute.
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
        if (jdoGetguid_(this) == null) {
            throw new AttributeNotSetException();
        }
		try {
			// The same parsing rules apply as in getCmdbSource. The constructor and delete(Set)
			// both depend on this succeeding.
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
        // The guid is kept in string form. getGuid must be able to parse back whatever toString
        // produces here.
        jdoSetguid_(this, guid.toString());
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQNameList.java
     */
    public boolean hasGuid () {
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
        // The value is stored as a Boolean, so unset can be told apart from false. The same holds
        // for getSystem.
        if (jdoGetdefault_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetdefault_(this).booleanValue();
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQNameList.java
     */
    public void setDefault (boolean defaultFlag) {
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
    	return OBJECT_CLASS_NAME;
    }
}
