package com.seldelor.topomgr.jdo.topology.app.messaging.mq;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.messaging.mq.MQAuthInfo;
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

// Persistence-capable JDO implementation of the MQ authorization information object.
public class MQAuthInfoJdo extends BaseJdo implements PersistenceCapable, MQAuthInfo {
    private static Logger log_ = LogFactory.getLogger(MQAuthInfoJdo.class);

    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.messaging.mq.MQAuthInfo";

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
    /**
     * deleted_, priority_, runId_ and version_ are primitives with no unset state, so no has
     * method exists for them. They default to false or 0.
     */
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
    public String pk_;
    public int priority_;
    public MQQueueManagerJdo queueManager_;
    public List roles_;
    public long runId_;
    public String sourceToken_;
    public Boolean system_;
    public String type_;
    public String userName_;
    public long version_;

    private static int jdoInheritedFieldCount;
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;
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
        // These three arrays are parallel by index, so entry n of jdoFieldNames, jdoFieldTypes and
        // jdoFieldFlags all describe the same field. Names run in alphabetical order, 32 in all.
        // Adding, removing or reordering a field means changing all three arrays at the same
        // position, or the helper will pair a name with the wrong type or flag.
        jdoFieldNames = new String[]{"CDMSource_", "LDAPServerName_", "adminState_", "attrPrios_", "bidiFlag_",
                "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "default_", "deleted_", "description_",
                "displayName_", "extendedAttributes_", "guid_", "isValid_", "label_", "lastModifiedBy_",
                "lastModifiedTime_", "managedSystemName_", "name_", "objectType_", "pk_", "priority_", "queueManager_",
                "roles_", "runId_", "sourceToken_", "system_", "type_", "userName_", "version_"};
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
        // Exactly one flag per name, in the same order as jdoFieldNames, so this array must also
        // hold 32 entries.
        jdoFieldFlags = new byte[]{21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 21, 21, 21, 21, 21, 21,
                21, 24, 21, 26, 10, 21, 21, 21, 21, 21, 21};
        // The sample instance built here runs the no-argument constructor during class
        // initialization. That constructor must not need a context, a guid or a persistence
        // manager.
        JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQAuthInfoJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQAuthInfoJdo
                : (class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQAuthInfoJdo = class$("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo")),
                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new MQAuthInfoJdo());
    }

    // constructor
    public MQAuthInfoJdo(Guid guid, TopologyActionContext ctx) {
        // attrPrios is cleared before setAttrPrioCache runs, so the cache is always built from a
        // null value rather than from leftover state.
        jdoSetattrPrios_(this, null);
        try {
            if (guid == null) {
                // A null guid means a new object, so a fresh unique id is generated for it.
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            // The pk is built from the guid and the context version, so the guid must be set
            // first. getGuid throws AttributeNotSetException while the guid is unset.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());

            // populate run id and priority from the request context
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());

            // this O/R object is not deleted from the database
            // but flagged as "deleted"
            setDeleted(false);

            // populate createdBy, lastModifiedBy and lastModifiedTime attributes
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                // Only a regular user's name is recorded. No session, or a non-regular session, is
                // recorded as "system".
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            // A new object starts with lastModifiedBy equal to createdBy.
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
        // The no-argument constructor sets no guid, pk or version, so the guarded getters throw
        // until those are set.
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
        // This only sets the flag. The row stays in the database, and undelete reverses it.
        jdoSetdeleted_(this, true);
    }

    /**
     * Sets the flag of 'deleted' to true indicating that this object has been deleted (in memory) and adds its guid
     * to the given set. This operation does not delete this object in the database.
     */
    public void delete( Set removedGuidSet ) throws AttributeNotSetException {
        // The flag is set before the guid is read. If the guid is unset, the object stays marked
        // deleted, the exception propagates, and the set is left unchanged. A null set raises
        // NullPointerException, also after the flag is set.
        jdoSetdeleted_(this, true);
        removedGuidSet.add( this.getGuid() );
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
        // Unboxes the stored Long. This throws NullPointerException if the time was never set, as
        // after the no-argument constructor.
        return jdoGetlastModifiedTime_(this).longValue();
    }

    public String getLastModifiedBy() {
        return jdoGetlastModifiedBy_(this);
    }

    public void setCreatedBy(String createdBy) {
        jdoSetcreatedBy_(this, createdBy);
    }

    public void setLastModifiedTime(long lastModifiedTime) {
        jdoSetlastModifiedTime_(this, new Long(lastModifiedTime));
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        jdoSetlastModifiedBy_(this, lastModifiedBy);
    }

    /**
     * The display name is generated lazily on first read and kept in memory. When the object is
     * attached to a persistence manager, the stored name is updated as well. Any failure is
     * reported as AttributeNotSetException. If only the update fails, the generated name stays set
     * in memory, and later calls return it without retrying the update.
     */
    public String getDisplayName() throws AttributeNotSetException {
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
        return jdoGetdisplayName_(this) != null;
    }
    
    public void setAttrPrios(String attrPrios) {
        jdoSetattrPrios_(this, attrPrios);
    }

    public String getAttrPrios() {
        return jdoGetattrPrios_(this);
    }    
    
    /**
     * True for any non-null value, including an empty string.
     */
    public boolean hasAttrPrios() {
    	boolean hasAttrPrios = false;
    	if (jdoGetattrPrios_(this) != null) {
    		hasAttrPrios = true;
    	}
        return hasAttrPrios;
    }


    /**
     * Each guarded getter throws AttributeNotSetException while its field is null. Call the
     * matching has method first to avoid the exception.
     */
    public String getName() throws AttributeNotSetException {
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
        // Only MQQueueManagerJdo instances can be stored. Any other MQQueueManager implementation
        // raises ClassCastException, while null passes and clears the reference.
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
    /**
     * Returns a new array in list iteration order. An empty list gives a zero-length array, and
     * changing the array does not change the stored roles.
     */
    public Role[] getRoles() throws AttributeNotSetException {
        if (jdoGetroles_(this) == null) {
            throw new AttributeNotSetException();
        }
        Role[] roleArray = new Role[jdoGetroles_(this).size()];
        Iterator iter = jdoGetroles_(this).iterator();

        int i = 0;
        while (iter.hasNext()) {
            roleArray[i] = (Role) iter.next();
            i++;
        }

        return roleArray;
    }

    /**
     * The list is replaced, never merged. Unlike addRoles, duplicates in the array are kept. A
     * null array raises NullPointerException after the list has already been reset to empty.
     */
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

    /**
     * Duplicates are rejected by equals, and the method then returns false. A null list is created
     * on first use.
     */
    public boolean addRoles(Role obj) {
        // Handle if class collection is not initialized
        if (jdoGetroles_(this) == null) {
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
    /**
     * An uninitialized list is replaced by an empty one even though nothing can be removed. After
     * this call hasRoles returns true and the method returns false.
     */
    public boolean removeRoles(Role obj) {
        // Handle if class collection is not initialized
        if (jdoGetroles_(this) == null) {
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
    /**
     * Stored as Integer so that an unset value can be told apart from 0, and unboxed only after
     * the null check.
     */
    public int getBidiFlag() throws AttributeNotSetException {
        if (jdoGetbidiFlag_(this) == null) {
            throw new AttributeNotSetException();
        }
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
    /**
     * The source is stored as a string and parsed on every call, so each call returns a new Guid.
     * A string that does not parse is logged and reported the same way as an unset value.
     */
    public Guid getCmdbSource() throws AttributeNotSetException {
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
        // The guid is stored as its string form. A null guid raises NullPointerException.
        jdoSetcmdbSource_(this, guid.toString());
    }
    public boolean hasCmdbSource() {
        return jdoGetcmdbSource_(this) != null;
    }
    /**
     * Parsed from the stored string on every call. A malformed value is logged and treated as
     * unset.
     */
    public Guid getGuid() throws AttributeNotSetException {
        if (jdoGetguid_(this) == null) {
            throw new AttributeNotSetException();
        }
        try {
            return new Guid(jdoGetguid_(this));
        } catch (GuidFormatException e) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] { jdoGetguid_(this) }));
            throw new AttributeNotSetException();
        }
    }
    public void setGuid(Guid guid) {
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
    /**
     * Stored as Integer so that an unset value can be told apart from 0, and unboxed only after
     * the null check.
     */
    public int getAdminState() throws AttributeNotSetException {
        if (jdoGetadminState_(this) == null) {
            throw new AttributeNotSetException();
        }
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

}
