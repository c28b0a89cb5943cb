package com.seldelor.topomgr.jdo.topology.app.messaging.mq;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueueSharingGroup;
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
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.topology.relation.Federates;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import java.util.Arrays;
import javax.jdo.spi.JDOPermission;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class MQQueueSharingGroupJdo extends BaseJdo implements PersistenceCapable, MQQueueSharingGroup {
    private static Logger log_ = LogFactory.getLogger(MQQueueSharingGroupJdo.class);
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.messaging.mq.MQQueueSharingGroup";
    /**
     * Topology version of this row. The constructor copies it from the action context, and every
     * lookup in this class (getJdoByGuidInternal, versionedJdoExists) matches guid_ together with
     * version_, so rows that share a guid are told apart by this value.
     */
    public long version_;
    /**
     * Primary key string, built by constructPk from the guid and the context version in the
     * constructor. It is the only field copied to and from the object-id key, at managed index 21,
     * and its getter reads the field directly without asking the state manager.
     */
    public String pk_;
    /**
     * Soft-delete flag. delete and undelete only flip it, and persistJdo queues it back to false
     * whenever an incoming object matches a row that is marked deleted.
     */
    public boolean deleted_;
    /**
     * Run id of the last request that wrote this row; persistJdo queues a new value only when it
     * differs from the current request's run id.
     */
    public long runId_;
    /**
     * Request priority recorded on the row. persistJdo only ever lowers it: a request with
     * priority 3 against a stored 5 queues 3, while a request with 7 leaves the 5 in place.
     */
    public int priority_;
    public String createdBy_;
    /**
     * Boxed so that an unset time can be null. getAllAttributes and both compare methods read this
     * Long directly, while getLastModifiedTime unboxes it.
     */
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    public String displayName_;
    /**
     * Per-attribute data-source record. updateJdoByObj passes the stored string to
     * apc_.parseDataSourceInfo and, when reconciliation prioritization is on, replaces it with the
     * string built by apc_.buildAttrPrioString. Both constructors null it before anything else
     * runs.
     */
    public String attrPrios_;
    public String name_;
    /**
     * List of MQQueueManagerJdo rows. The array setter replaces it with a fresh Vector,
     * addQueueManagers skips duplicates by equals, and the compare methods cast every element to
     * MQQueueManagerJdo, so only such rows may be stored here.
     */
    public List queueManagers_;
    /**
     * List of RoleJdo rows. It is handled like queueManagers_, but the persist path links it with
     * ControlsAccess instead of Federates.
     */
    public List roles_;
    public String managedSystemName_;
    public String objectType_;
    /**
     * Opaque bytes. updateJdoByObj clones the incoming array before queuing it. compareJdoForMerge
     * compares the contents with Arrays.equals, while compareJdo leaves this field out.
     */
    public byte[] extendedAttributes_;
    /**
     * Boxed flag. On the incoming object it drives the BiDi branch in updateJdoByObj, where 1, 2,
     * and 3 or 4 each select a different path.
     */
    public Integer bidiFlag_;
    public String description_;
    public String cmdbSource_;
    /**
     * Guid kept in string form. getGuid parses it on every call, so a malformed string makes
     * hasGuid true while getGuid throws AttributeNotSetException.
     */
    public String guid_;
    public String CDMSource_;
    public Integer adminState_;
    public String sourceToken_;
    public String contextIp_;
    public String label_;
    public String bidiFormat_;
    public Boolean default_;
    public Boolean system_;
    public Boolean isValid_;
    /**
     * Offset added to every local field index before the state manager is called. This class never
     * assigns it, so it stays 0 and local index 19 (name_) is also absolute index 19.
     */
    private static int jdoInheritedFieldCount;
    /**
     * Managed field names in sorted order, with the uppercase CDMSource_ first. A name's position
     * here is the index used by every switch and accessor below, so inserting a field shifts all
     * later indices, and every one of them must change together.
     */
    private static String[] jdoFieldNames;
    /**
     * Field types, parallel to jdoFieldNames position by position. Primitives use a .class
     * literal; the other types are resolved through class$ and cached.
     */
    private static Class[] jdoFieldTypes;
    /**
     * One flag byte per managed field, in the same order as jdoFieldNames; the values are passed
     * to the JDO runtime unchanged.
     */
    private static byte[] jdoFieldFlags;
    /**
     * Never assigned here, so null is registered as the persistent superclass and the 29 listed
     * fields are the whole managed set.
     */
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Set by the JDO runtime, and transient so it is never serialized. While it is null, every
     * jdoGet/jdoSet accessor reads or writes the plain field, and the lifecycle queries return
     * null or false.
     */
    protected transient StateManager jdoStateManager;
    /**
     * Decides whether field access may bypass the state manager. Getters read the field directly
     * when it is 0 or negative, but setters write directly only when it is exactly 0.
     * jdoNewInstance starts managed instances at 1, so their access goes through the state
     * manager.
     */
    protected transient byte jdoFlags;
    /**
     * Lazily filled Class caches. Each is set the first time the static initializer needs that
     * class and is then reused for its remaining entries.
     */
    static Class class$Ljava$lang$String;
    static Class class$Ljava$lang$Integer;
    static Class class$Ljava$lang$Boolean;
    static Class class$L$B;
    static Class class$Ljava$lang$Long;
    static Class class$Ljava$util$List;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQQueueSharingGroupJdo;
    private static final long serialVersionUID = -8179191478500416805L;

    // Registers the persistent field metadata of this class with the JDO runtime.
    static {
        // This order fixes the field numbering: CDMSource_ is 0, name_ is 19, pk_ is 21 and
        // version_ is 28, which is why jdoGetManagedFieldCount returns 29.
        jdoFieldNames = new String[]{"CDMSource_", "adminState_", "attrPrios_", "bidiFlag_", "bidiFormat_",
                "cmdbSource_", "contextIp_", "createdBy_", "default_", "deleted_", "description_", "displayName_",
                "extendedAttributes_", "guid_", "isValid_", "label_", "lastModifiedBy_", "lastModifiedTime_",
                "managedSystemName_", "name_", "objectType_", "pk_", "priority_", "queueManagers_", "roles_", "runId_",
                "sourceToken_", "system_", "version_"};
        // Each ternary reuses a cached Class when one is present and otherwise loads it once
        // through class$. The list must stay aligned with jdoFieldNames; for example, entry 12 is
        // byte[] for extendedAttributes_ and entry 22 is int for priority_.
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
                class$Ljava$util$List != null ? class$Ljava$util$List
                : (class$Ljava$util$List = class$("java.util.List")),
                class$Ljava$util$List != null ? class$Ljava$util$List
                : (class$Ljava$util$List = class$("java.util.List")), long.class,
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
                : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")), long.class};
        // Same length and order as jdoFieldNames. Entries 12, 21, 23 and 24 differ from the rest
        // and belong to extendedAttributes_, pk_, queueManagers_ and roles_.
        jdoFieldFlags = new byte[]{21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 21, 21, 21, 21, 21, 21, 21,
                24, 21, 10, 10, 21, 21, 21, 21};
        // Registration gives the runtime the metadata arrays plus a prototype built with the
        // no-argument constructor, on which the runtime can later call jdoNewInstance. The class
        // literal is resolved with the same cache pattern as the types.
        JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQQueueSharingGroupJdo
                != null ? class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQQueueSharingGroupJdo
                : (class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQQueueSharingGroupJdo = class$("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo")),
                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
                new MQQueueSharingGroupJdo());
    }

    /**
     * Returns the model interface name, not this class's name. updateJdoByObj passes it to BiDi
     * normalization as the owning class of each attribute.
     */
    public String getClassName() {
        return "com.seldelor.platform.model.topology.app.messaging.mq.MQQueueSharingGroup";
    }

    /**
     * Builds a new row stamped from the action context. The guid must be set before the pk because
     * constructPk reads it back through getGuid, and lastModifiedBy copies createdBy, so these
     * steps keep this order. Any exception, for example from a null request context, is printed
     * and logged but not rethrown, which leaves an object whose later fields are unset.
     */
    public MQQueueSharingGroupJdo(Guid guid, TopologyActionContext ctx)
    {
        jdoSetattrPrios_(this, null);
        try {        
            // A null guid gets a fresh one from IdGenerator; persistJdo always passes the master
            // guid it has already resolved.
            if( guid == null ) { 
                //Generate Guid
                this.setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                this.setGuid(guid); 
            }                                    
            // ctx.getVersion() feeds both the pk and the version_ field, so the pk of a row always
            // embeds the version it was created for.
            this.setPk(constructPk(getGuid(),ctx.getVersion()));
            this.setVersion(ctx.getVersion());
            this.setRunId(ctx.getRequestContext().getRunId());
            this.setPriority(ctx.getRequestContext().getPriority());
            this.setDeleted(false);

                        
            // Only a regular user from a non-null session context is recorded as creator.
            // Everything else, including work with no session at all, is stamped "system".
            if ((ctx.getSessionContext() != null)
                && ctx.getSessionContext().isRegularUser()) {
                this.setCreatedBy(
                    ctx.getSessionContext().getUserName());
            } else {
                this.setCreatedBy("system");
            }
            this.setLastModifiedBy(this.getCreatedBy());
            // Stamps the creation time. Later changes to it come only through updateJdoByObj, and
            // only when the context asks for a timestamp update.
            this.setLastModifiedTime(System.currentTimeMillis());                                    
            this.setAttrPrioCache();
        } catch (Exception ex) {
	    ex.printStackTrace();
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Used by the JDO runtime and by the static registration. It leaves guid, pk, version and all
     * bookkeeping fields unset.
     */
    public MQQueueSharingGroupJdo() {
        jdoSetattrPrios_(this, null);
        this.setAttrPrioCache();
    }

    public long getVersion()
    {
        return jdoGetversion_(this);
    }

    public void setVersion(long version)
    {
        jdoSetversion_(this, version);
    }

    /**
     * Reads pk_ through jdoGetpk_, which never consults the state manager.
     */
    public String getPk()
    {
        return jdoGetpk_(this);
    }

    public void setPk(String pk)
    {
        jdoSetpk_(this, pk);
    }
    
    public boolean getDeleted() {
        return jdoGetdeleted_(this);
    }

    public void setDeleted(boolean deleted) {
        jdoSetdeleted_(this, deleted);        
    }

    /**
     * Only flips the flag; nothing is removed from the store here.
     */
    public void delete() {
	jdoSetdeleted_(this, true);
    }

    /**
     * The flag is set before getGuid runs. If the guid is unset, the row is still marked deleted,
     * AttributeNotSetException escapes, and nothing is added to removedGuidSet.
     */
    public void delete(Set removedGuidSet) throws AttributeNotSetException{
        jdoSetdeleted_(this, true);
        removedGuidSet.add(getGuid());
        log_.debug("added " + getGuid().toString() +"to removedGuidSet.");
    }

    public void undelete() {
	jdoSetdeleted_(this, false);
    }


    public long getRunId()
    {
        return jdoGetrunId_(this);
    }

    
    public void setRunId(long id)
    {
        jdoSetrunId_(this, id);
    }

    public int getPriority()
    {
        return jdoGetpriority_(this);
    }

    
    public void setPriority(int priority)
    {
        jdoSetpriority_(this, priority);
    }

    public String getCreatedBy()
    {
        return jdoGetcreatedBy_(this);
    }

    public long getLastModifiedTime()
    {
        return jdoGetlastModifiedTime_(this);
    }

    public String getLastModifiedBy()
    {
        return jdoGetlastModifiedBy_(this);
    }

    public void setCreatedBy(String createdBy) {
        jdoSetcreatedBy_(this, createdBy);
    }
    
    public void setLastModifiedTime(long lastModifiedTime)
    {  
        // Boxes the value into a new Long, so the field can also hold null when no time was ever
        // set.
        jdoSetlastModifiedTime_(this, new Long(lastModifiedTime));
    }

    public void setLastModifiedBy(String lastModifiedBy)
    {
        jdoSetlastModifiedBy_(this, lastModifiedBy);
    }

    /**
     * Generates a display name the first time one is requested and none is stored. The generated
     * value is written to the row and, if the row already has a persistence manager, also to the
     * backing store through updatePersistentObjectJdoName; without one, only the in-memory field
     * changes. Any failure is logged and reported as AttributeNotSetException.
     */
    public String getDisplayName()
        throws AttributeNotSetException {
	// hasDisplayName only tests for null, so any non-null generated value stops regeneration on
	// later calls.
	if (!hasDisplayName()) {
	    try {
		jdoSetdisplayName_(this, generateDisplayName());
                // Update the back store when displayname is autogenerated
                if( ((PersistenceCapable) this).jdoGetPersistenceManager() != null ) {
                        updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(), this.getGuid(), jdoGetdisplayName_(this));         
                }
	    } catch (Exception ex) {
		log_.error("Unable to set displayname to the generated displayname:  " + ex);
		ex.printStackTrace();
		throw new AttributeNotSetException();
	    }		    
	}
	return jdoGetdisplayName_(this);
    }
    
    public void setDisplayName(String displayName)
    {
        jdoSetdisplayName_(this, displayName);
    }

    public boolean hasDisplayName() {
	return (jdoGetdisplayName_(this) != null);
    }

    public void setAttrPrios(String attrPrios) {
        jdoSetattrPrios_(this, attrPrios);
    }
    
    public String getAttrPrios() {
        return jdoGetattrPrios_(this);
    }

    public boolean hasAttrPrios() {
        boolean hasAttrPrios = false;
        if (jdoGetattrPrios_(this) != null)  {
            hasAttrPrios = true;
        }
        return hasAttrPrios;
    }

    /**
     * Getters in this class follow one rule: a null field means unset and makes the getter throw
     * AttributeNotSetException, while the matching has method returns false. Callers therefore
     * test with has first, as getAllAttributes does.
     */
    public String getName()
	throws AttributeNotSetException{
       if (jdoGetname_(this) == null) {
           throw new AttributeNotSetException();
       }
       return jdoGetname_(this);
    }

    /**
     * Stores the value as given. Purifying and BiDi normalization happen only on the persist path
     * in updateJdoByObj.
     */
    public void setName(String name)
    {
       jdoSetname_(this, name);
    }    

   public boolean hasName() {
       return (jdoGetname_(this) != null);
    }

    /**
     * Copies the stored list into a new array on every call, so changing the returned array does
     * not change the row. An empty list yields a zero-length array, and a null list throws.
     */
    public MQQueueManager[] getQueueManagers()
        throws AttributeNotSetException
    {
        if (jdoGetqueueManagers_(this) == null) {
            throw new AttributeNotSetException();
        }
        MQQueueManager[] result = new MQQueueManager[jdoGetqueueManagers_(this).size()];
        Iterator iter = jdoGetqueueManagers_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            result[i++] = (MQQueueManager)iter.next();
        }
        return result;
    }

    /**
     * The list is replaced with an empty Vector before the loop. A null array therefore throws
     * NullPointerException after the old list is already gone, and duplicates in the array are
     * kept, unlike with addQueueManagers.
     */
    public void setQueueManagers(MQQueueManager[] queueManagers)
    {
        jdoSetqueueManagers_(this, new Vector());
        for (int i = 0; i < queueManagers.length; i++) {
            jdoGetqueueManagers_(this).add(queueManagers[i]);
        }
    }

    public boolean hasQueueManagers() {
	return (jdoGetqueueManagers_(this) != null);
    }

    /**
     * Creates the list on first use and appends obj only if no equal element is present; it
     * returns false for a duplicate.
     */
    public boolean addQueueManagers(MQQueueManager obj) {
        if (jdoGetqueueManagers_(this) == null) {
            jdoSetqueueManagers_(this, new Vector());
        }
        if (!jdoGetqueueManagers_(this).contains(obj)) {
            jdoGetqueueManagers_(this).add(obj);
	    return true;
        } else {
	    return false;
	}
    }

    /**
     * Also creates an empty list when none exists. Removing from an unset attribute therefore
     * returns false yet makes hasQueueManagers true afterwards.
     */
    public boolean removeQueueManagers(MQQueueManager obj) {
        if (jdoGetqueueManagers_(this) == null) {
            jdoSetqueueManagers_(this, new Vector());
        }
        if (jdoGetqueueManagers_(this).contains(obj)) {
            jdoGetqueueManagers_(this).remove(obj);
	    return true;
        } else {
	    return false;
	}
    }

    /**
     * Same copying rule as getQueueManagers, with each element cast to Role.
     */
    public Role[] getRoles()
        throws AttributeNotSetException
    {
        if (jdoGetroles_(this) == null) {
            throw new AttributeNotSetException();
        }
        Role[] result = new Role[jdoGetroles_(this).size()];
        Iterator iter = jdoGetroles_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            result[i++] = (Role)iter.next();
        }
        return result;
    }

    /**
     * Same replace-then-fill behaviour as setQueueManagers, including the null-array case.
     */
    public void setRoles(Role[] roles)
    {
        jdoSetroles_(this, new Vector());
        for (int i = 0; i < roles.length; i++) {
            jdoGetroles_(this).add(roles[i]);
        }
    }

    public boolean hasRoles() {
	return (jdoGetroles_(this) != null);
    }

    /**
     * Duplicate-free add that returns false when an equal role is already listed.
     */
    public boolean addRoles(Role obj) {
        if (jdoGetroles_(this) == null) {
            jdoSetroles_(this, new Vector());
        }
        if (!jdoGetroles_(this).contains(obj)) {
            jdoGetroles_(this).add(obj);
	    return true;
        } else {
	    return false;
	}
    }

    /**
     * Like removeQueueManagers, it leaves an empty list behind when the attribute was unset.
     */
    public boolean removeRoles(Role obj) {
        if (jdoGetroles_(this) == null) {
            jdoSetroles_(this, new Vector());
        }
        if (jdoGetroles_(this).contains(obj)) {
            jdoGetroles_(this).remove(obj);
	    return true;
        } else {
	    return false;
	}
    }

    public String getManagedSystemName()
	throws AttributeNotSetException{
       if (jdoGetmanagedSystemName_(this) == null) {
           throw new AttributeNotSetException();
       }
       return jdoGetmanagedSystemName_(this);
    }

    public void setManagedSystemName(String managedSystemName)
    {
       jdoSetmanagedSystemName_(this, managedSystemName);
    }    

   public boolean hasManagedSystemName() {
       return (jdoGetmanagedSystemName_(this) != null);
    }

    public String getObjectType()
	throws AttributeNotSetException{
       if (jdoGetobjectType_(this) == null) {
           throw new AttributeNotSetException();
       }
       return jdoGetobjectType_(this);
    }

    public void setObjectType(String objectType)
    {
       jdoSetobjectType_(this, objectType);
    }    

   public boolean hasObjectType() {
       return (jdoGetobjectType_(this) != null);
    }

    public byte[] getExtendedAttributes()
	throws AttributeNotSetException{
       if (jdoGetextendedAttributes_(this) == null) {
           throw new AttributeNotSetException();
       }
       return jdoGetextendedAttributes_(this);
    }

    public void setExtendedAttributes(byte[] extendedAttributes)
    {
       jdoSetextendedAttributes_(this, extendedAttributes);
    }    

   public boolean hasExtendedAttributes() {
       return (jdoGetextendedAttributes_(this) != null);
    }

    /**
     * The stored Integer is unboxed; null is reported as unset rather than as 0.
     */
    public int getBidiFlag()
	throws AttributeNotSetException{
       if (jdoGetbidiFlag_(this) == null) {
           throw new AttributeNotSetException();
       }
       return jdoGetbidiFlag_(this).intValue();
    }

    public void setBidiFlag(int bidiFlag)
    {
       jdoSetbidiFlag_(this, new Integer(bidiFlag));
    }    

   public boolean hasBidiFlag() {
       return (jdoGetbidiFlag_(this) != null);
    }

    public String getDescription()
	throws AttributeNotSetException{
       if (jdoGetdescription_(this) == null) {
           throw new AttributeNotSetException();
       }
       return jdoGetdescription_(this);
    }

    public void setDescription(String description)
    {
       jdoSetdescription_(this, description);
    }    

   public boolean hasDescription() {
       return (jdoGetdescription_(this) != null);
    }

   /**
    * Parses the stored string into a Guid on each call. A string that Guid rejects is logged
    * together with its value and reported as AttributeNotSetException, so hasCmdbSource can be
    * true while this getter throws.
    */
   public Guid getCmdbSource()
	throws AttributeNotSetException{
       if (jdoGetcmdbSource_(this) == null) {
           throw new AttributeNotSetException();
       }
       try {
       return new Guid(jdoGetcmdbSource_(this));
       } catch (GuidFormatException ex) {
	   log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {jdoGetcmdbSource_(this)}));
	   throw new AttributeNotSetException();
       }
    }

    /**
     * Stores the guid's string form; a null argument throws NullPointerException from toString.
     */
    public void setCmdbSource(Guid cmdbSource)
    {
       jdoSetcmdbSource_(this, cmdbSource.toString());
    }    

   public boolean hasCmdbSource() {
       return (jdoGetcmdbSource_(this) != null);
    }

   /**
    * Same parsing rule as getCmdbSource. findJdo logs and skips pending rows whose guid cannot be
    * read this way.
    */
   public Guid getGuid()
	throws AttributeNotSetException{
       if (jdoGetguid_(this) == null) {
           throw new AttributeNotSetException();
       }
       try {
       return new Guid(jdoGetguid_(this));
       } catch (GuidFormatException ex) {
	   log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {jdoGetguid_(this)}));
	   throw new AttributeNotSetException();
       }
    }

    /**
     * A null guid throws NullPointerException here, which is why the constructor generates a guid
     * before calling this.
     */
    public void setGuid(Guid guid)
    {
       jdoSetguid_(this, guid.toString());
    }    

   public boolean hasGuid() {
       return (jdoGetguid_(this) != null);
    }

    public String getCDMSource()
	throws AttributeNotSetException{
       if (jdoGetCDMSource_(this) == null) {
           throw new AttributeNotSetException();
       }
       return jdoGetCDMSource_(this);
    }

    public void setCDMSource(String CDMSource)
    {
       jdoSetCDMSource_(this, CDMSource);
    }    

   public boolean hasCDMSource() {
       return (jdoGetCDMSource_(this) != null);
    }

    public int getAdminState()
	throws AttributeNotSetException{
       if (jdoGetadminState_(this) == null) {
           throw new AttributeNotSetException();
       }
       return jdoGetadminState_(this).intValue();
    }

    public void setAdminState(int adminState)
    {
       jdoSetadminState_(this, new Integer(adminState));
    }    

   public boolean hasAdminState() {
       return (jdoGetadminState_(this) != null);
    }

    public String getSourceToken()
	throws AttributeNotSetException{
       if (jdoGetsourceToken_(this) == null) {
           throw new AttributeNotSetException();
       }
       return jdoGetsourceToken_(this);
    }

    public void setSourceToken(String sourceToken)
    {
       jdoSetsourceToken_(this, sourceToken);
    }    

   public boolean hasSourceToken() {
       return (jdoGetsourceToken_(this) != null);
    }

   public String getContextIp()
	throws AttributeNotSetException{
       if (jdoGetcontextIp_(this) == null) {
           throw new AttributeNotSetException();
       }
       return jdoGetcontextIp_(this);
    }

    public void setContextIp(String contextIp)
    {
       jdoSetcontextIp_(this, contextIp);
    }    

   public boolean hasContextIp() {
       return (jdoGetcontextIp_(this) != null);
    }

   public String getLabel()
	throws AttributeNotSetException{
       if (jdoGetlabel_(this) == null) {
           throw new AttributeNotSetException();
       }
       return jdoGetlabel_(this);
    }

    public void setLabel(String label)
    {
       jdoSetlabel_(this, label);
    }    

   public boolean hasLabel() {
       return (jdoGetlabel_(this) != null);
    }

   public String getBidiFormat()
	throws AttributeNotSetException{
       if (jdoGetbidiFormat_(this) == null) {
           throw new AttributeNotSetException();
       }
       return jdoGetbidiFormat_(this);
    }

    public void setBidiFormat(String bidiFormat)
    {
       jdoSetbidiFormat_(this, bidiFormat);
    }    

   public boolean hasBidiFormat() {
       return (jdoGetbidiFormat_(this) != null);
    }

   /**
    * Unboxes the stored Boolean. The field stays null, and this getter throws, until a value is
    * set.
    */
   public boolean getDefault()
	throws AttributeNotSetException{
       if (jdoGetdefault_(this) == null) {
           throw new AttributeNotSetException();
       }
       return jdoGetdefault_(this).booleanValue();
    }

    /**
     * Boxes into a new Boolean, so the field becomes non-null and hasDefault turns true even when
     * false is stored.
     */
    public void setDefault(boolean _default)
    {
       jdoSetdefault_(this, new Boolean(_default));
    }    

   public boolean hasDefault() {
       return (jdoGetdefault_(this) != null);
    }

   public boolean getSystem()
	throws AttributeNotSetException{
       if (jdoGetsystem_(this) == null) {
           throw new AttributeNotSetException();
       }
       return jdoGetsystem_(this).booleanValue();
    }

    public void setSystem(boolean system)
    {
       jdoSetsystem_(this, new Boolean(system));
    }    

   public boolean hasSystem() {
       return (jdoGetsystem_(this) != null);
    }

  public boolean getIsValid() throws AttributeNotSetException {
    if(jdoGetisValid_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetisValid_(this).booleanValue();
  }

  public void setIsValid(boolean value) {
    jdoSetisValid_(this, new Boolean(value));
  }

  public boolean hasIsValid() {
    return(jdoGetisValid_(this) != null);
  }

  /**
   * Returns the rows of this class for the context's version by delegating to the shared BaseJdo
   * query; excludeSubclass is passed through unchanged.
   */
  public static Collection getAll(TopologyActionContext  ctx, boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(MQQueueSharingGroupJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }
  /**
   * Same as getAll, but also filtered on the run id of the current request.
   */
  public static Collection getAllWithRunId(TopologyActionContext  ctx, boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAllWithRunId(MQQueueSharingGroupJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }
  /**
   * Delegates clean-up of this class's rows for the context version to BaseJdo.
   */
  public static void gcJdo(TopologyActionContext ctx) {
    gcJdo(MQQueueSharingGroupJdo.class, ctx.getVersion(), ctx);
  }
    /* AttributeProperty container function */
  public Map getAllAttributes() {
    Map m = new HashMap(13);
    m.put("deleted", new Boolean(getDeleted()));
    m.put("version", new Long(getVersion()));
    try {
      if(hasName()) { m.put("name", getName());}
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if(hasQueueManagers()) { m.put("queueManagers", getQueueManagers());}
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if(hasRoles()) { m.put("roles", getRoles());}
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if(hasManagedSystemName()) { m.put("managedSystemName", getManagedSystemName());}
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if(hasObjectType()) { m.put("objectType", getObjectType());}
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    // hasDisplayName is checked first, so building this map never triggers display-name generation
    // or the store write that getDisplayName can perform.
    try {
      if(hasDisplayName()) { m.put("displayName", getDisplayName());}
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if(hasExtendedAttributes()) { m.put("extendedAttributes", getExtendedAttributes());}
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if(hasBidiFlag()) { m.put("bidiFlag", new Integer(getBidiFlag()));}
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    // lastModifiedBy and createdBy are put without a has test, so a row that never had them set
    // maps them to null.
    m.put("lastModifiedBy", getLastModifiedBy());
    try {
      if(hasDescription()) { m.put("description", getDescription());}
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if(hasCmdbSource()) { m.put("cmdbSource", getCmdbSource());}
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    m.put("createdBy", getCreatedBy());
    try {
      if(hasGuid()) { m.put("guid", getGuid());}
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if(hasCDMSource()) { m.put("CDMSource", getCDMSource());}
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if(hasAdminState()) { m.put("adminState", new Integer(getAdminState()));}
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if(hasSourceToken()) { m.put("sourceToken", getSourceToken());}
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if(hasContextIp()) { m.put("contextIp", getContextIp());}
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if(hasLabel()) { m.put("label", getLabel());}
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if(hasBidiFormat()) { m.put("bidiFormat", getBidiFormat());}
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    // Uses the raw Long, so a row without a timestamp maps to null instead of failing on unboxing.
    m.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
    try {
      if(hasDefault()) { m.put("default", new Boolean(getDefault()));}
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if(hasSystem()) { m.put("system", new Boolean(getSystem()));}
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if(hasIsValid()) { m.put("isValid", new Boolean(getIsValid()));}
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    return m;
}
  /** Generate simple and composite attributes displayName
   * in MQQueueSharingGroupJdo class */
  public String generateDisplayName() throws AttributeNotSetException
  {
	log_.debug("generateDisplayName() start");

	/** Display Name String, for creation based on naming rule */
	String shortName = "";
	/** Attribute Name String, for creation */
	String attribName = "";
	/** attNotSet determines whether attribute for rule is set or not */
	boolean attNotSet = false;

	/*
 	 * Temporary hack: no naming rule is applied, so the display name stays empty.
	 */
	log_.debug("temporary hack");
	boolean disabled = false;
	// The 192 limit matches the one updateJdoByObj applies to names and other short strings.
	return purifyString(shortName, 64*3); /* 192 */

  }

  /** Generate simple and composite attributes displayName
   * with custom naming rule # 0,
   * in MQQueueSharingGroupJdo class */
  private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
  {
	log_.debug("generateDisplayNameWithNamingRule0() start");

	/** Display Name String, for creation based on naming rule */
	String shortName = "";
	/** Attribute Name String, for creation */
	String attribName = "";
	/** attNotSet determines whether attribute for rule is set or not */
	boolean attNotSet = false;
	/** disabled determines if attribute among the rule is disabled */
	boolean disabled = false;
	boolean disabledExist = false;

	/** STRING_TYPE Attribute Name: name */
	disabled = false;
	if (hasName()) {
		attribName = "" + getName();
	} else {
		attNotSet = true; /* One of the attributes not set */
	}
	/** check STRING_TYPE attribute Name: name
	 * One of the attributes is not set */
	if(disabled && !disabledExist)
	{
		log_.debug("attribute name is disabled and not set");
		/** for this case leave name empty */
		
	} else if ((disabled && disabledExist) || attNotSet || attribName == null || attribName.equals("")) {
		log_.debug("attribute name not set or null value");
		log_.info("unexpected error: cannot generate displayName");
	}
	else
	{
		shortName = shortName + attribName;
	}

	return shortName;
  }

  /**
   * Convenience entry that starts with an empty source-token map. The map filled during
   * persistence is discarded, so callers that need the token-to-guid results use the Map overload
   * or persistJdo3.
   */
  public static MQQueueSharingGroupJdo persistJdo(MQQueueSharingGroup obj,TopologyActionContext  ctx) throws AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQQueueSharingGroup, TopologyActionContext)");

    MQQueueSharingGroupJdo returnValue = null;
    returnValue = persistJdo(obj, new HashMap(), ctx);

    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQQueueSharingGroup, TopologyActionContext)");
    return returnValue;
  }

  /**
   * Collects every change in updateMap, then writes them in one pass. Any failure in guid
   * computation, merging or correlation is logged and reported as a MissingKeyException, so
   * nothing is persisted from a null or partial guidMap.
   */
  public static MQQueueSharingGroupJdo persistJdo(MQQueueSharingGroup obj, Map stknGuidMap, TopologyActionContext  ctx) throws AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQQueueSharingGroup, Map, TopologyActionContext)");

    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    JdoUpdateMap updateMap = new JdoUpdateMap();
    try {
      // guidMap is a list of GuidResult entries computed for obj and the objects it references.
      // The same list is passed down the whole recursion, so referenced objects find their guids
      // in it.
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
      // Merge step, run only when both reconciliation properties are on and obj resolves to more
      // than one master guid. Each master row is loaded, MergeUtility picks a durable one, and
      // that row's guid is moved to the front of obj's guid list so later lookups resolve to it.
      // For a list [g1, g2, g3] with durable g3, the result is [g3, g1, g2].
      if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()){
        List masterGuids = getGuidMasters(obj, guidMap);
        if (masterGuids != null && masterGuids.size() > 1){
          ArrayList masterJdos = new ArrayList();
          for (int i = 0; i < masterGuids.size(); i++){
            Guid aMasterGuid = (Guid)masterGuids.get(i);
            // getJdoByGuidInternal returns null for a guid with no row of this class at this
            // version. Such nulls stay in the list and are skipped in the merge loop below.
            masterJdos.add(i,getJdoByGuidInternal(aMasterGuid, ctx));
          }
          BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
          if (durableJdo != null) {
          // Removing the durable row leaves only the rows to be merged into it. Their changes are
          // queued in updateMap, not written yet.
          masterJdos.remove(durableJdo);
          GuidResult gResult = getGuidResult(guidMap, obj);
          List guids = gResult.getGuidList();
          Guid durableGuid = durableJdo.getGuid();
          guids.remove(durableGuid);
          guids.add(0, durableGuid);

          for (int i = 0; i < masterJdos.size(); i++){
            BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
            if (transientJdo != null) {
              MergeUtility.mergeCIs(durableJdo,transientJdo,updateMap,0,ctx);
            }
          }
          }
        }
      }
      // With guid aliasing on, correlation runs before any row is looked up, so findJdo sees the
      // correlated guids. The aliases themselves are stored after the rows, by updateGuids.
      if (props.getTopomgrGuidAliasing()){
        correlateGuids(guidMap,ctx.getVersion());
      }
    } catch (Throwable ex){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }

    // A fresh processed set for this top-level call; updateMap and the token map are shared with
    // every nested persist.
    MQQueueSharingGroupJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
    // All updates queued for obj and for everything it references are written here, after the
    // recursion has finished.
    updatePersistentStore(updateMap, ctx, stknGuidMap);

    log_.debug("Updating GUIDs");
    if (props.getTopomgrGuidAliasing()){
      // The connection comes from the Kodo persistence manager and is closed in finally; a failure
      // while closing is only logged.
      Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
      try {
        updateGuids(guidMap,conn);
      } finally {
        try{
            conn.close();
          } catch (Exception ex) {
            log_.error("Unexpected error", ex);
          }
      }
    }
    log_.debug("Updating GUIDs - done");
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQQueueSharingGroup, Map, TopologyActionContext)");
    return jdo;
  }

  /**
   * Resolves one model object to a row and queues its updates without writing anything. An
   * existing row is found through updateMap or the store; otherwise a new row is created under the
   * top guid. The row then receives obj's attributes through updateJdoByObj, and the method
   * returns the row that findJdo finds afterwards, cast to this class.
   */
  public static MQQueueSharingGroupJdo persistJdo(MQQueueSharingGroup obj, List guidMap, TopologyActionContext  ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
    String attrPriosFromDb = null;
    ctx.getAuditLog();
    ctx.getPersistenceManager();

    // Checking updateMap first means that an object met twice in one persist reuses the pending
    // row instead of creating a second one.
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

    if(existingJdo == null) {
      //No Local with this GUID.  Need to create
      Guid masterGuid = getTopGuid(guidMap, obj);
      // Without any guid for obj there is nothing to key a new row on, so the call fails.
      if(masterGuid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
        throw new MissingKeyException();
      }
      MQQueueSharingGroupJdo jdo = new MQQueueSharingGroupJdo(masterGuid, ctx);
      try {
        // Source-token bookkeeping. A token maps to the row's guid, and a later object with the
        // same token overwrites that entry. Objects without a token have their guids collected in
        // a Set stored under the "" key, so a map value is either a Guid or a Set depending on its
        // key.
        if (obj.hasSourceToken()){
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        } else {
          if(stknGuidMap.containsKey("")){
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
      }catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      // The new row is registered before its attributes are processed. A reference cycle that
      // leads back to obj therefore finds this row through findJdo instead of creating another
      // one.
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object "+ jdo+ " to updateMap with GUID "+masterGuid);
      try{
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
      }catch (GuidExistsException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        throw ex;
      }
    }
    else { /* existing Jdo was found */
    // A no-op entry still places the existing row in updateMap, which is what later findJdo calls
    // in this persist scan.
    updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
    if(existingJdo != null) {
    // The stored priorities are read before updateJdoByObj runs, so prioritization compares
    // incoming sources against what was in the store, not against values queued in this call.
    if(existingJdo.hasAttrPrios()) {
    attrPriosFromDb = existingJdo.getAttrPrios();
    if(attrPriosFromDb != null) {log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);}
    }
    }
    //Found existing object so morph if necessary then update
      try {
        if (obj.hasSourceToken()){
          stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        } else {
          if(stknGuidMap.containsKey("")){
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
      }catch (AttributeNotSetException ex) {

        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      // A deleted row that matches an incoming object is revived by a queued update rather than by
      // a direct write.
      if (existingJdo.getDeleted()) { updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted",new Boolean(false))); }
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) { updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority",new Integer(ctx.getRequestContext().getPriority()))); }
      // Three cases. If the stored row is this class or a subclass, it is updated in place. If it
      // is a superclass row, it is morphed into a new row of this class. If it is unrelated, the
      // mismatch is only logged and no attribute updates are queued.
      if(MQQueueSharingGroupJdo.class.isAssignableFrom(existingJdo.getClass()))
      {
      //existingJdo needs to be cast to its class and updated with the values of obj
      try{
        ((MQQueueSharingGroupJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
      }catch (GuidExistsException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        throw ex;
      }
      // The run id is refreshed only in the in-place branch, after the attribute updates.
      if (existingJdo.getRunId() != ctx.getRequestContext().getRunId() ) 
      { 
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId",new Long(ctx.getRequestContext().getRunId()))); 
      }

      } /* end of if(MQQueueSharingGroupJdo.class.isAssignableFrom(existingJdo.getClass()) */
      else if(existingJdo.getClass().isAssignableFrom(MQQueueSharingGroupJdo.class))
      {
      //existingJdo is of a superclass: morph it into this class with its attrs,
      //then update with the values of obj

      log_.debug("Need to morph - Object exists with super class "+ existingJdo.getClass());
      MQQueueSharingGroupJdo jdo ;
      try {
        // The replacement row keeps the existing guid and pk, so it takes over the same identity
        // in the store.
        jdo = new MQQueueSharingGroupJdo(existingJdo.getGuid(),ctx);
        jdo.setPk(existingJdo.getPk());
      
      }catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        // A stored row whose guid or pk cannot be read cannot be morphed, so the persist fails
        // with MissingKeyException.
        throw new MissingKeyException();
      }
      // copyJdo runs on the existing row's own class and carries its non-null attributes over.
      // morphJdo then receives both rows and updateMap, and obj's values are applied on top
      // afterwards.
      existingJdo.copyJdo(jdo,updateMap);
      morphJdo(existingJdo, jdo, updateMap);
      try{
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
      }catch (GuidExistsException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        throw ex;
      }
      }
      else
      {
        // In the unrelated-class case the guid, this class name and the stored class name are
        // logged; the method still continues to the final lookup.
        try{log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "MQQueueSharingGroupJdo", existingJdo.getClass().getName() }));}
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }
    } /* end of else for if existing Jdo was found */

    //Now go find the object or one of its subclasses so the return value matches the type of the object being passed in.
    MQQueueSharingGroupJdo objToReturn = null;
    BaseJdo bjdo = null;
    try{
      // A second lookup returns whatever row updateMap now holds for obj's guid, which after a
      // morph can differ from existingJdo.
      bjdo = findJdo(obj, guidMap, ctx, updateMap);
      objToReturn = (MQQueueSharingGroupJdo)bjdo;
    }catch (ClassCastException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      //The object found has a class that is not MQQueueSharingGroupJdo
      try
      {
        bjdo.getGuid();
        //if we get to here, we can throw guidexists
        throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
   
      }catch (AttributeNotSetException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
      }
      catch (GuidExistsException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
        throw iex;
      }
    }
    // findJdoTest is called only for its logging, because sameJdoTest logs any name mismatch
    // between obj and the pending rows. Its result is ignored, and the method still returns null.
    if(objToReturn == null || !(objToReturn instanceof MQQueueSharingGroupJdo) ) {
      findJdoTest(obj, ctx, updateMap);//this will be used to see if its in updateMap.
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"MQQueueSharingGroupJdo" }));
    }

    return objToReturn;
  }

  /**
   * Same as the Map overload of persistJdo with the parameters reordered; the caller's token map
   * receives the results.
   */
  public static MQQueueSharingGroupJdo persistJdo3(MQQueueSharingGroup obj,TopologyActionContext  ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: " + "persistJdo3(com.seldelor.platform.model.topology.app.messaging.mq.MQQueueSharingGroup, TopologyActionContext, Map");

    MQQueueSharingGroupJdo returnValue = null;
    returnValue = persistJdo(obj, stknGuidMap, ctx);

    log_.debug("EXIT:  " + "persistJdo3(com.seldelor.platform.model.topology.app.messaging.mq.MQQueueSharingGroup, TopologyActionContext, Map");
    return returnValue;
  }
  /**
    * Get matching JDO based on guid of interface
    */
  public static BaseJdo getJdoByGuid(MQQueueSharingGroup obj, TopologyActionContext ctx) {
    // Looks up by the object's own guid, with alias resolution; it returns null when obj has no
    // guid or when reading the guid fails.
    try {
      if (!obj.hasGuid())
        return null;
      if(obj.getGuid() == null)
        return null;
      return getJdoByGuid(obj.getGuid(), ctx);
    }catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
    }
    return null;
  }

  static public BaseJdo getJdo(MQQueueSharingGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try {
      // Unlike persistJdo, a failure while computing guids is logged and answered with null
      // instead of an exception.
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
    } catch (Throwable ex){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }

    Guid masterGuid = getMasterGuid(guidMap, obj);
    // A missing master guid throws MissingKeyException only when there is no top guid either.
    // Otherwise null is returned, so the caller may create the row.
    if(masterGuid == null) {
	  if(getTopGuid(guidMap, obj) == null)
      //No Local with this GUID. 
        throw new MissingKeyException();
      return null;
    }

    try {
      // Any failure in the store query is logged and reported as no row.
      return getJdoByGuidInternal(masterGuid, ctx);
    } catch (Throwable ex){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
    }
    return null;
  }

	/**
	 * Resolves guid to its master through GuidAliasing for the context version, then loads that
	 * row. Any exception is logged and turned into null, and the connection taken from the
	 * persistence manager is closed afterwards.
	 */
	public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
		Connection conn = null;
		try {
			conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
			Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
			// No master means the guid is unknown at this version; this is a normal miss and is
			// logged at debug level only.
			if (master == null) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo not found : " + guid);
				return null;
			}
			return getJdoByGuidInternal(master, ctx);
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
				return null;
			} finally {
				try {
					conn.close();
				} catch (Exception ex) {
					log_.error("Unexpected error", ex);
				}
			}
	}


	/**
	 * Queries only this class at the context version. The guid is bound as a string parameter
	 * while the version is inlined as a literal, so version 7 gives the filter guid_ == param1 &&
	 * version_ == 7. Any exception is logged and yields null, the same as no match.
	 */
	protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx)
	{
		try {
		String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
		List paramList = new Vector();
		paramList.add(guid.toString());


			String paramDecl = "java.lang.String param1";
			BaseJdo result = runQuerySingle(filter, paramDecl, paramList, MQQueueSharingGroupJdo.class, ctx.getPersistenceManager());
			if (result != null) {
				log_.debug("com.seldelor.platform.model.topology.app.messaging.mq.MQQueueSharingGroup found : " + guid);
				return result;
			} else {
            log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo not found - " + filter);
				return null;
			}
    } catch (Exception ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
			return null;
			} 
	}


	public static BaseJdo findJdo(MQQueueSharingGroup obj,
					List guidMap,
					TopologyActionContext ctx,
					JdoUpdateMap updateMap)
				throws MissingKeyException
	{
		// First check if a JDO has already matched this object
		// If so, it will be in the update map
		Guid guid = BaseJdo.getTopGuid(guidMap, obj);
		// Two-stage lookup. Rows already in updateMap, including new rows not yet stored, are
		// matched on obj's top guid, and only then is the store queried by master guid. With no
		// top guid, MissingKeyException is thrown.
		if (guid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
								new Object[] {obj}));
			throw new MissingKeyException();
		}

		log_.debug("Looking for object " + obj + " with GUID " + guid);

		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			// A pending row whose guid cannot be read is logged and skipped, and the scan moves on
			// to the next row.
			BaseJdo j = (BaseJdo)iter.next();
			try {
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					return j;
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}
		Guid masterGuid = BaseJdo.getMasterGuid(guidMap, obj);
		// A top guid without a master guid returns null, which tells persistJdo to create the row.
		if (masterGuid == null)
			return null;
		return MQQueueSharingGroupJdo.getJdoByGuidInternal(masterGuid, ctx);
	}

	/**
	* Find Jdo by unique id to identify object
	*/
	public static BaseJdo findJdo(MQQueueSharingGroup obj,
					TopologyActionContext ctx,
					JdoUpdateMap updateMap)
				throws MissingKeyException
	{

		// Key-based lookup by name. A MissingKeyException from findSpecificJdo is caught and
		// rethrown with the model class name as its message, while a plain miss returns null.
		boolean missingKey = false;
		try {
			BaseJdo jdo = findSpecificJdo(obj,ctx,updateMap);
			if (jdo != null)
				return jdo;
		} catch(MissingKeyException mkex) {
			missingKey = true;
		}
		
		if (missingKey) {
				throw new MissingKeyException("com.seldelor.platform.model.topology.app.messaging.mq.MQQueueSharingGroup" );
		}
		
		return null;
	}


	/**
	* Find Jdo by unique id to identify object
	*/
	public static BaseJdo findSpecificJdo(MQQueueSharingGroup obj,
					TopologyActionContext ctx,
					JdoUpdateMap updateMap)
				throws MissingKeyException
	{
		// Keys are computed once. Every pending row of this class is then tested with sameJdo
		// before the method falls back to the guid-based getJdo, and the key map is cleared in
		// finally whether or not a match was found.
		Map objKeys = null;
		try {
			Set updatedJdos = updateMap.getJdos();
			objKeys = MQQueueSharingGroupJdo.getJdoKeys(obj, ctx, updateMap);
			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext()) {
				BaseJdo j = (BaseJdo)iter.next();
				if( j instanceof MQQueueSharingGroupJdo ) {
					if( ((MQQueueSharingGroupJdo)j).sameJdo(obj,objKeys,ctx,updateMap) ) {
						return j;
					}
				}
			}
			// The fallback uses getJdo, so a failure to compute guids returns null here rather
			// than throwing.
			BaseJdo jdo = MQQueueSharingGroupJdo.getJdo(obj, ctx, updateMap);
			if (jdo != null)
				return jdo;

			return null;

		} finally {
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}
	}

	public static  BaseJdo findJdoTest(MQQueueSharingGroup obj,
					TopologyActionContext ctx,
					JdoUpdateMap updateMap)
				    throws MissingKeyException
	{
		// Thin wrapper; the value is returned unchanged, null included.
		BaseJdo jdo = findSpecificJdoTest(obj,ctx,updateMap);
		if (jdo != null)
			return jdo;
		
		return null;
	}


	/**
	* Find Jdo by unique id to identify object
	*/
	public static BaseJdo findSpecificJdoTest(MQQueueSharingGroup obj,
					TopologyActionContext ctx,
					JdoUpdateMap updateMap)
				throws MissingKeyException
	{
			// Scans pending rows with the logging variant sameJdoTest, then falls back to getJdo
			// like findSpecificJdo.
			Set updatedJdos = updateMap.getJdos();
			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext()) {
				BaseJdo j = (BaseJdo)iter.next();
				if( j instanceof MQQueueSharingGroup ) {
					if( ((MQQueueSharingGroupJdo)j).sameJdoTest(obj,ctx,updateMap) ) {
						return j;
					}
				}
			}
			BaseJdo jdo = MQQueueSharingGroupJdo.getJdo(obj, ctx, updateMap);
			if (jdo != null)
				return jdo;

			return null;
	}

	public boolean sameJdo(MQQueueSharingGroup obj,
					Map      objKeys,
					TopologyActionContext ctx,
					JdoUpdateMap updateMap) 
	{

		// Name is the only identifying key. When objKeys has no name, the row is never the same.
		// Otherwise the row's latest name, which prefers a value queued in updateMap over the
		// stored one, must match under stringCompare, so a queued rename to the key's name counts
		// as a match before it is written.
		boolean notSame = false;

		if( !notSame ) {
			if ( objKeys.get("name")!=null ) {
				String objVal = (String ) objKeys.get("name");
				final String jdoVal = (String) findLatestValue(this, "name", jdoGetname_( this ),updateMap);
				if( !BaseJdo.stringCompare(objVal,jdoVal ) ) {
					notSame=true;
				}
			}
			else {
				notSame = true;
			}
		}

		if( !notSame ) {
			return true;
		}
		return false;
	}

	/**
	* Compares a model object with a jdo object and returns true if they reference the same object
	*/
	public boolean sameJdoTest(MQQueueSharingGroup obj,
					TopologyActionContext ctx,
					JdoUpdateMap updateMap)
				throws MissingKeyException
	{

		// Unlike sameJdo, an object without a name counts as the same row, because notSame stays
		// false. Only a name that differs after purifyString with the 192 limit, or a name that
		// cannot be read, makes the row different, and both cases are logged with a stack trace.
		boolean notSame = false;

		if( !notSame ){
			try {
				if (obj.hasName()) {
					String objVal  = obj.getName();
					objVal = BaseJdo.purifyString(objVal, 192 );

					final String jdoVal = (String) findLatestValue(this, "name", jdoGetname_( this ),updateMap);
					if( !BaseJdo.stringCompare(objVal,jdoVal ) ) {
						notSame=true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
									new Object[] {
										"com.seldelor.platform.model.topology.app.messaging.mq.MQQueueSharingGroup",
										jdoVal, objVal
									}), new Exception());
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
								new Object[] {
									"com.seldelor.platform.model.topology.app.messaging.mq.MQQueueSharingGroup",
									"name"
								}), new Exception());
				notSame=true;
			}
		}
		

		if( !notSame ) {
			return true;
		}
		return false;
	}

	public static Map getJdoKeys(MQQueueSharingGroup obj,
					TopologyActionContext ctx,
					JdoUpdateMap updateMap)
	{
		// Only name is used as a key. It is passed through purifyString with the same 192 limit as
		// the persist path, so it compares against stored names. An object without a name gives an
		// empty map, which sameJdo treats as no match.
		Map keys = new HashMap(13);
		try {
			if (obj.hasName()) {
				keys.put("name",  BaseJdo.purifyString(obj.getName(), 192 ));
			}
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
								new Object[] {
									"com.seldelor.platform.model.topology.app.messaging.mq.MQQueueSharingGroup",
									"name"
								}), new Exception());
		}
		return keys;
	}

	public boolean similarJdo(MQQueueSharingGroupJdo obj) 
	{
		// Used by the compare methods to pair list members. Both names must be set and equal under
		// String.equals, with no purifying. If either name is null the rows are not similar, so
		// two unnamed rows never pair up.
		if( obj == null ) return false;

		boolean notSimilar = false;
		if( !notSimilar ) {
			if ( (jdoGetname_(this) !=null) && (jdoGetname_(obj) !=null)) {
				if( !( jdoGetname_(this).equals(jdoGetname_(obj)) ) ) {
					notSimilar=true;
				}
			} 
			else {
				notSimilar=true;
			}
		}
		
		if( !notSimilar ) {
			return true;
		}
		return false;
	}

  // -- Life Cycle methods -------------------------------------------------------------

  /**
   * Writes the attributes of the given queue sharing group into the update map,
   * applying BiDi normalization and data source prioritization along the way.
   */
  public void updateJdoByObj(MQQueueSharingGroup obj, List guidMap,
    TopologyActionContext ctx, Set processedObjs,
    JdoUpdateMap updateMap,
    Map stknGuidMap, String attrPriosFromDb)
    throws MissingKeyException, GuidExistsException {
    // attrsThatWereSet and classNames belong to updateMap and are shared by the whole persist. The
    // class name is appended on every call, before the processedObjs check, so an object reached
    // twice adds it twice.
    HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
    ArrayList classNames = updateMap.getClassNames();
    classNames.add("com.seldelor.platform.model.topology.app.messaging.mq.MQQueueSharingGroup");
    Guid mssGuid = ctx.getMssGuid();
    // Stays -99999 when apc_ is null, and that value is then what attrsThatWereSet records for
    // each written attribute. When apc_ is present, the incoming source id is derived from the
    // context's mss guid.
    int incomingDataSourceId = -99999;
    HashMap attrsAndDataSourcesInDb = new HashMap();
    if(apc_ != null) {
         incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
         attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }

    // Kick out if object already processed
    if ( processedObjs.contains(obj) ) { return; }
    try {
      // BiDi Normalization related code begins
      String bidiFormat = null ;
      boolean endLookup = false;
      boolean bidiTransform = true ;

      // bidiformat in jdo, may be set from the model
      if (hasBidiFormat()) {
        // The decision starts from the format already stored on this row, so an existing row keeps
        // its format unless the steps below fill a missing one.
        bidiFormat = getBidiFormat() ;
      }
      // Flag 2 keeps the stored format or takes obj's own. Flag 1 keeps it or auto-detects one
      // from obj. Flags 3 and 4 turn transformation off. Each of these ends the lookup, so the
      // request context is not consulted.
      if (obj.hasBidiFlag()) {
        int bidiFlag = obj.getBidiFlag();
        if (bidiFlag == 2) {
          endLookup = true ;
          if( (bidiFormat == null) && (obj.hasBidiFormat()) ){
            bidiFormat = obj.getBidiFormat();
          }
        } else if (bidiFlag == 1) {
          endLookup = true ;
          if(bidiFormat == null) {
           bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
          }
          // else donot change it
        }
        else if ((bidiFlag == 3)||( bidiFlag == 4)) {
          endLookup = true ;
          bidiTransform = false ;
        }
      }

      // With no flag, or any other value, the request context decides: no context format disables
      // transformation, and otherwise the context format fills a missing one. Example: no flag, no
      // stored format and a context format set, so that format is used and transformation stays
      // on.
      if(!endLookup){
        String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
        if(ctxBidiFormat == null) {
          bidiTransform  = false ;
        } else if (bidiFormat == null) {
          bidiFormat = ctxBidiFormat;
        }
      }

      // if bidiformat is correct then store it, else
      // write null, as it can not be inferred anywhere.

      if((bidiFormat != null) && BiDiEngine.verifyBiDiFormatValue(bidiFormat) ) {
        obj.setBidiFormat(bidiFormat);
      } else {
        obj.setBidiFormat(null) ;
      }

      // BiDi Normalization code ends


      // Persist 'name'
      try{
        // Pattern for short strings: purify with the 192 limit, normalize when transformation is
        // on, ask apc_ whether the incoming source may overwrite this attribute, then queue the
        // update and record the source id. Without apc_, every attribute that is set is written.
        if (obj.hasName() ) {
          String strVal = purifyString(obj.getName(), 192);
          // BiDi code
          if(bidiTransform) {
            log_.debug("BiDi Transf of name");
            strVal=BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
            "name", getClassName(),bidiFormat);
          }
          boolean shouldWrite = true;
          if(apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                       attrsAndDataSourcesInDb, classNames, "name");
          }
          if(shouldWrite) {
             updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));
             String tmp = "name";
             // Keys are recorded in lower case, so managedSystemName is stored as
             // managedsystemname even though checkPrioritization receives the camel-case name.
             tmp = tmp.toLowerCase();
             Integer tmpInt = new Integer(incomingDataSourceId);
             attrsThatWereSet.put((Object)tmp, (Object)tmpInt);
          }
        }
      }
      catch(AttributeNotSetException ex)  {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      processedObjs.add(obj);

      // Persist 'queueManagers'
      try{
        // Each non-null element is persisted first through persistOther with the shared state, and
        // the returned rows are collected; null elements are logged and skipped. The referenced
        // rows are persisted even when prioritization then refuses to replace this list.
        if (obj.hasQueueManagers() ) {
          MQQueueManager[] array = obj.getQueueManagers();
          // Create queueManagers list for updateMap
          List newSet = new Vector();
          if(array != null) {
            for ( int i = 0 ; i < array.length ; i++ ) {
              if(array[i] == null ) {
                 log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
                     new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager"}));
              } else {
                 // persist the referenced object
                 try{
                   BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                   // persistOther's result is cast to MQQueueManagerJdo, so the queued list holds
                   // rows, not model objects.
                   newSet.add((MQQueueManagerJdo)bj);
                 }
                 catch(GuidExistsException ex) {
                   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                   // A guid conflict in a referenced object aborts this object's update and
                   // propagates through the outer catch unchanged.
                   throw ex;
                 }
              }
            }
          }
          // Create JdoArrayUpdate for queueManagers
          boolean shouldWrite = true;
          if(apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                       attrsAndDataSourcesInDb, classNames, "queueManagers");
          }
          if(shouldWrite) {
             // The list update is typed with the Federates relation; roles use ControlsAccess and
             // a different final flag.
             updateMap.add(this, new JdoArrayUpdate(this, "queueManagers",
                   newSet.toArray(new MQQueueManager[0]), false, Federates.class, false));
             String tmp = "queueManagers";
             tmp = tmp.toLowerCase();
             Integer tmpInt = new Integer(incomingDataSourceId);
             attrsThatWereSet.put((Object)tmp, (Object)tmpInt);
          }
        }
      }
      catch(AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      // Persist 'roles'
      try{
        // Same flow as queueManagers: the referenced roles are persisted first, and then the list
        // update is subject to prioritization.
        if (obj.hasRoles() ) {
          Role[] array = obj.getRoles();
          // Create roles list for updateMap
          List newSet = new Vector();
          if(array != null) {
            for ( int i = 0 ; i < array.length ; i++ ) {
              if(array[i] == null ) {
                 log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
                     new Object[] {"com.seldelor.platform.model.topology.process.Role"}));
              } else {
                 // persist the referenced object
                 try{
                   BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                   newSet.add((RoleJdo)bj);
                 }
                 catch(GuidExistsException ex) {
                   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                   throw ex;
                 }
              }
            }
          }
          // Create JdoArrayUpdate for roles
          boolean shouldWrite = true;
          if(apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                       attrsAndDataSourcesInDb, classNames, "roles");
          }
          if(shouldWrite) {
             updateMap.add(this, new JdoArrayUpdate(this, "roles", newSet.toArray(new Role[0]),
                   false, ControlsAccess.class, true));
             String tmp = "roles";
             tmp = tmp.toLowerCase();
             Integer tmpInt = new Integer(incomingDataSourceId);
             attrsThatWereSet.put((Object)tmp, (Object)tmpInt);
          }
        }
      }
      catch(AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      // Persist 'managedSystemName'
      try{
        if (obj.hasManagedSystemName() ) {
          // Same string pattern as name, with its own prioritization key.
          String strVal = purifyString(obj.getManagedSystemName(), 192);
          // BiDi code
          if(bidiTransform) {
            log_.debug("BiDi Transf of managedSystemName");
            strVal=BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
              "managedSystemName", getClassName(),bidiFormat);
          }
          boolean shouldWrite = true;
          if(apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                       attrsAndDataSourcesInDb, classNames, "managedSystemName");
          }
          if(shouldWrite) {
             updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
             String tmp = "managedSystemName";
             tmp = tmp.toLowerCase();
             Integer tmpInt = new Integer(incomingDataSourceId);
             attrsThatWereSet.put((Object)tmp, (Object)tmpInt);
          }
        }
      }
      catch(AttributeNotSetException ex)  {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      // Persist 'objectType'
      try{
        // objectType bypasses purifying, BiDi and prioritization and is not recorded in
        // attrsThatWereSet, so it is written whenever obj has one.
        if (obj.hasObjectType() ) {
          // Create JdoPrimitiveUpdate for objectType object
          updateMap.add(this, new JdoPrimitiveUpdate(this,
             "objectType", obj.getObjectType()));
        }
      }
      catch(AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      // Persist 'extendedAttributes'
      try{
        if (obj.hasExtendedAttributes() ) {
          boolean shouldWrite = true;
          if(apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                       attrsAndDataSourcesInDb, classNames, "extendedAttributes");
          }
          byte[] newByte = new byte[1];
          if(shouldWrite) {
             // The incoming array is cloned, so later changes to the model's bytes do not alter
             // the queued value.
             newByte = (byte[])obj.getExtendedAttributes().clone();
             // Create JdoPrimitiveUpdate for extendedAttributes and add in to JdoUpdateMap;
             updateMap.add(this, new JdoPrimitiveUpdate(this, "extendedAttributes", newByte));
             String tmp = "extendedAttributes";
             tmp = tmp.toLowerCase();
             Integer tmpInt = new Integer(incomingDataSourceId);
             attrsThatWereSet.put((Object)tmp, (Object)tmpInt);
          }
        }
      }
      catch(AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      // Persist 'bidiFlag'
        obj.setBidiFlag(3) ;
      try{
        if (obj.hasBidiFlag() ) {
          boolean shouldWrite = true;
          if(apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                       attrsAndDataSourcesInDb, classNames, "bidiFlag");
          }
          if(shouldWrite) {
            // Create JdoPrimitiveUpdate for bidiFlag object
            updateMap.add(this, new JdoPrimitiveUpdate(this,
                   "bidiFlag", new Integer(obj.getBidiFlag())));
            String tmp = "bidiFlag";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put((Object)tmp, (Object)tmpInt);
          }
        }

      }
      catch(AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      // Persist 'description'
      try{
        if (obj.hasDescription() ) {
          // Descriptions go through purifyBlob instead of purifyString, so the 192 limit for short
          // strings does not apply here.
          String strVal = purifyBlob(obj.getDescription());
          // BiDi code
          if(bidiTransform) {
            log_.debug("BiDi Transf of description");
            strVal=BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
               "description", getClassName(),bidiFormat);
          }
          boolean shouldWrite = true;
          if(apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                       attrsAndDataSourcesInDb, classNames, "description");
          }
          if(shouldWrite) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
            String tmp = "description";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put((Object)tmp, (Object)tmpInt);
          }
        }
      }
      catch(AttributeNotSetException ex)  {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      // Persist 'cmdbSource'
      try{
        if (obj.hasCmdbSource() ) {
          boolean shouldWrite = true;
          if(apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                       attrsAndDataSourcesInDb, classNames, "cmdbSource");
          }
          // cmdbSource is queued as a JdoGuidUpdate that carries the guid string, not as a plain
          // primitive update.
          if(shouldWrite) {
            // Create JdoGuidUpdate for cmdbSource object
            updateMap.add(this, new JdoGuidUpdate(this, "cmdbSource",
               obj.getCmdbSource().toString(), null, false));
            String tmp = "cmdbSource";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put((Object)tmp, (Object)tmpInt);
          }
        }
      }
      catch(AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      // Persist 'CDMSource'
      try{
        if (obj.hasCDMSource() ) {
          String strVal = purifyString(obj.getCDMSource(), 192);
          // BiDi code
          if(bidiTransform) {
            log_.debug("BiDi Transf of CDMSource");
            strVal=BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                  "CDMSource", getClassName(),bidiFormat);
          }
          boolean shouldWrite = true;
          if(apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                       attrsAndDataSourcesInDb, classNames, "CDMSource");
          }
          if(shouldWrite) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
            String tmp = "CDMSource";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put((Object)tmp, (Object)tmpInt);
          }
        }
      }
      catch(AttributeNotSetException ex)  {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      // Persist 'adminState'
      try{
        // Integer and boolean attributes skip purifying and BiDi but still pass the prioritization
        // check.
        if (obj.hasAdminState() ) {
          boolean shouldWrite = true;
          if(apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                       attrsAndDataSourcesInDb, classNames, "adminState");
          }
          if(shouldWrite) {
            // Create JdoPrimitiveUpdate for adminState object
            updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState",
                  new Integer(obj.getAdminState())));
            String tmp = "adminState";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put((Object)tmp, (Object)tmpInt);
          }
        }
      }
      catch(AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      // Persist 'sourceToken'
      try{
        if (obj.hasSourceToken() ) {
          // The token is purified and normalized before it is queued, while the token map in
          // persistJdo keys on the raw incoming token.
          String strVal = purifyString(obj.getSourceToken(), 192);
          // BiDi code
          if(bidiTransform) {
            log_.debug("BiDi Transf of sourceToken");
            strVal=BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                   "sourceToken", getClassName(),bidiFormat);
          }
          boolean shouldWrite = true;
          if(apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                       attrsAndDataSourcesInDb, classNames, "sourceToken");
          }
          if(shouldWrite) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
            String tmp = "sourceToken";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put((Object)tmp, (Object)tmpInt);
          }
        }
      }
      catch(AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      // Persist 'contextIp'
      try{
        if (obj.hasContextIp() ) {
          String strVal = purifyString(obj.getContextIp(), 192);
          // BiDi code
          if(bidiTransform) {
            log_.debug("BiDi Transf of contextIp");
            strVal=BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                "contextIp", getClassName(),bidiFormat);
          }
          boolean shouldWrite = true;
          if(apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                       attrsAndDataSourcesInDb, classNames, "contextIp");
          }
          if(shouldWrite) {
             updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
             String tmp = "contextIp";
             tmp = tmp.toLowerCase();
             Integer tmpInt = new Integer(incomingDataSourceId);
             attrsThatWereSet.put((Object)tmp, (Object)tmpInt);
          }
        }
      }
      catch(AttributeNotSetException ex)  {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      // Persist 'label'
      try{
        if (obj.hasLabel() ) {
          String strVal = purifyString(obj.getLabel(), 192);
          // BiDi code
          if(bidiTransform) {
            log_.debug("BiDi Transf of label");
            strVal=BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                   "label", getClassName(),bidiFormat);
          }
          boolean shouldWrite = true;
          if(apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                       attrsAndDataSourcesInDb, classNames, "label");
          }
          if(shouldWrite) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
            String tmp = "label";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put((Object)tmp, (Object)tmpInt);
          }
        }
      }
      catch(AttributeNotSetException ex)  {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      // Persist 'bidiFormat'
      try{
        // The format decided at the top is itself persisted here, normalized with that same format
        // when transformation is on.
        if (obj.hasBidiFormat() ) {
          String strVal = purifyString(obj.getBidiFormat(), 192);
          // BiDi code
          if(bidiTransform) {
            log_.debug("BiDi Transf of bidiFormat");
            strVal=BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
              "bidiFormat", getClassName(),bidiFormat);
          }
          boolean shouldWrite = true;
          if(apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                       attrsAndDataSourcesInDb, classNames, "bidiFormat");
          }
          if(shouldWrite) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
            String tmp = "bidiFormat";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put((Object)tmp, (Object)tmpInt);
          }
        }
      }
      catch(AttributeNotSetException ex)  {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      // Persist 'lastModifiedTime'
      // The caller asks for lastModifiedTime to be set to the current
      // time by setting the updateTimestamp flag in the TopologyActionContext.
      try {
         // Written only when the context asks for it, and without prioritization. Unlike the other
         // attributes, it is recorded under the camel-case key with the time as a string instead
         // of a source id. Any exception is logged and the remaining attributes still run.
         boolean updateTimestamp = ctx.getUpdateTimestamp();

         if (updateTimestamp) {
            log_.info("Set lastModifiedTime to current time.");
            long timeMillis = System.currentTimeMillis();
            updateMap.add(this, new JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis));
            Long tmpTime = new Long(timeMillis);
            String tmp = tmpTime.toString();
              attrsThatWereSet.put("lastModifiedTime",tmp);
         }
      } catch (Exception ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      // Persist 'default'
      try{
        if (obj.hasDefault() ) {
          boolean shouldWrite = true;
          if(apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                       attrsAndDataSourcesInDb, classNames, "default");
          }
          if(shouldWrite) {
            // Create JdoPrimitiveUpdate for default object
            updateMap.add(this, new JdoPrimitiveUpdate(this, "default", 
                  new Boolean(obj.getDefault())));
            String tmp = "default";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put((Object)tmp, (Object)tmpInt);
         }
        }
      }
      catch(AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      // Persist 'system'
      try{
        if (obj.hasSystem() ) {
          boolean shouldWrite = true;
          if(apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                       attrsAndDataSourcesInDb, classNames, "system");
          }
          if(shouldWrite) {
            // Create JdoPrimitiveUpdate for system object
            updateMap.add(this, new JdoPrimitiveUpdate(this, "system", 
                 new Boolean(obj.getSystem())));
            String tmp = "system";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put((Object)tmp, (Object)tmpInt);
          }
        }
      }
      catch(AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      // Persist 'isValid'
      try{
        if (obj.hasIsValid() ) {
          boolean shouldWrite = true;
          if(apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                       attrsAndDataSourcesInDb, classNames, "isValid");
          }
          if(shouldWrite) {
            // Create JdoPrimitiveUpdate for isValid object
            updateMap.add(this, new JdoPrimitiveUpdate(this, "isValid", new Boolean(obj.getIsValid())));
            String tmp = "isValid";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put((Object)tmp, (Object)tmpInt);
          }
        }
      }
      catch(AttributeNotSetException ex)  {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      // Persist 'attrPrios'
     try {
        // attrPrios is rebuilt from everything recorded above only when both inherited
        // reconciliation flags are on and apc_ exists.
        if(recFeaturesEnabled && recAttrPrioEnabled) {
          String attrPriosTmp = null;
          if(apc_ != null) {
            attrPriosTmp = apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb,
                                attrsThatWereSet, incomingDataSourceId);
          }
          // A null result leaves the stored priority string unchanged.
          if(attrPriosTmp != null) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp));
          }
        }
     } catch(Exception ex) {
         String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
         errorMsg = errorMsg + " attrPrios";
         log_.error(errorMsg, ex);
     }
    }
    catch(Exception ex) {
      // MissingKeyException and GuidExistsException pass through as they are, and any other
      // failure becomes MissingKeyException. Updates queued before the failure remain in
      // updateMap.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      if(ex instanceof MissingKeyException) {
        throw (MissingKeyException)ex;
      } else if (ex instanceof GuidExistsException) {
        throw (GuidExistsException)ex;
      } else {
        throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
      }
    }
  }

	/**
	 * Copies the attributes of this JDO that are set (non-null) to another JDO.
	 *
	 * @param  copyToJdo  the JDO to copy to
	 * @param  updateMap  updateMap
	 */
	public void copyJdo( BaseJdo copyToJdo, JdoUpdateMap updateMap )
	{
		// A target of another class is logged and left untouched.
		if( !(copyToJdo instanceof MQQueueSharingGroupJdo) )
		{
			// called with bad Jdo object.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11") );
			return;
		}
	
		final MQQueueSharingGroupJdo jdo = (MQQueueSharingGroupJdo) copyToJdo;
		
		try
		{
			// Only non-null values are copied, so a null here never clears the target. attrPrios_,
			// pk_, version_, deleted_, runId_ and priority_ are not copied; the morph path in
			// persistJdo gives the target its guid and pk itself.
			if( this.jdoGetname_(this) != null )
				this.jdoSetname_(jdo, this.jdoGetname_(this));

			if( this.jdoGetqueueManagers_(this) != null )
				this.jdoSetqueueManagers_(jdo, this.jdoGetqueueManagers_(this));

			if( this.jdoGetroles_(this) != null )
				this.jdoSetroles_(jdo, this.jdoGetroles_(this));

			if( this.jdoGetmanagedSystemName_(this) != null )
				this.jdoSetmanagedSystemName_(jdo, this.jdoGetmanagedSystemName_(this));

			if( this.jdoGetobjectType_(this) != null )
				this.jdoSetobjectType_(jdo, this.jdoGetobjectType_(this));

			if( this.jdoGetdisplayName_(this) != null )
				this.jdoSetdisplayName_(jdo, this.jdoGetdisplayName_(this));

			if( this.jdoGetextendedAttributes_(this) != null )
				this.jdoSetextendedAttributes_(jdo, this.jdoGetextendedAttributes_(this));

			if( this.jdoGetbidiFlag_(this) != null )
				this.jdoSetbidiFlag_(jdo, this.jdoGetbidiFlag_(this));

			if( this.jdoGetlastModifiedBy_(this) != null )
				this.jdoSetlastModifiedBy_(jdo, this.jdoGetlastModifiedBy_(this));

			if( this.jdoGetdescription_(this) != null )
				this.jdoSetdescription_(jdo, this.jdoGetdescription_(this));

			if( this.jdoGetcmdbSource_(this) != null )
				this.jdoSetcmdbSource_(jdo, this.jdoGetcmdbSource_(this));

			if( this.jdoGetcreatedBy_(this) != null )
				this.jdoSetcreatedBy_(jdo, this.jdoGetcreatedBy_(this));

			if( this.jdoGetguid_(this) != null )
				this.jdoSetguid_(jdo, this.jdoGetguid_(this));

			if( this.jdoGetCDMSource_(this) != null )
				this.jdoSetCDMSource_(jdo, this.jdoGetCDMSource_(this));

			if( this.jdoGetadminState_(this) != null )
				this.jdoSetadminState_(jdo, this.jdoGetadminState_(this));

			if( this.jdoGetsourceToken_(this) != null )
				this.jdoSetsourceToken_(jdo, this.jdoGetsourceToken_(this));

			if( this.jdoGetcontextIp_(this) != null )
				this.jdoSetcontextIp_(jdo, this.jdoGetcontextIp_(this));

			if( this.jdoGetlabel_(this) != null )
				this.jdoSetlabel_(jdo, this.jdoGetlabel_(this));

			if( this.jdoGetbidiFormat_(this) != null )
				this.jdoSetbidiFormat_(jdo, this.jdoGetbidiFormat_(this));

			if( this.jdoGetlastModifiedTime_(this) != null )
				this.jdoSetlastModifiedTime_(jdo, this.jdoGetlastModifiedTime_(this));

			if( this.jdoGetdefault_(this) != null )
				this.jdoSetdefault_(jdo, this.jdoGetdefault_(this));

			if( this.jdoGetsystem_(this) != null )
				this.jdoSetsystem_(jdo, this.jdoGetsystem_(this));

			if( this.jdoGetisValid_(this) != null )
				this.jdoSetisValid_(jdo, this.jdoGetisValid_(this));

		}
		catch( Exception ex )
		{
			// A failure partway through leaves the attributes copied before it in place on the
			// target.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12") , ex);
		}

	}
	
	/**
	 * Remove references from this jdo to any other jdo objects.
	 *
	 * @param ctx action context
	 */
	public void removeJdoRefs(TopologyActionContext ctx) 
	{
	}
	
	/**
	 * Remove references from this jdo to a set of jdo objects.
	 *
	 * @param ctx action context 
	 * @param removedGuidSet Set of guids to be removed.
	 *
	 * @throws AttributeNotSetException
	 */
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) 
		throws AttributeNotSetException
	{
	}
	
	/**
	 * Delete references from this jdo to any other jdo objects.
	 *
	 * @param ctx action context
	 */
	public void deleteJdoRefs(TopologyActionContext ctx) 
	{
	}
	
	/**
	 * Delete references from this jdo to a set of jdo objects.
	 *
	 * @param ctx action context
	 * @param removedGuidSet Set of guids to be removed.
	 *
	 * @throws AttributeNotSetException
	 */
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) 
		throws AttributeNotSetException
	{
	}
	
	/**
	 * Restore this object after it was deleted.
	 *
	 * @param ctx action context
	 */
	public void restoreJdo(TopologyActionContext ctx) 
	{
		// Restoring only clears the deleted flag.
		undelete();
	}	

	@Override
	public ObjectCompareResults compareJdo(BaseJdo o,
			boolean includeDynamic, boolean includeDeep)
	{
		// Starts with an empty refMap, which records every pair already compared.
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	// Compares this object with another field by field; refMap guards against cycles in nested comparisons.
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// A pair already in refMap returns an empty result, which stops cycles through nested
		// rows.
		if (refMap.get(this,o) != null)
		{
			return new ObjectCompareResults(this,o);
		}

		ObjectCompareResults ocr = new ObjectCompareResults(this,o);

		// The pair is recorded before any nested comparison, so a cycle back to it hits the check
		// above.
		refMap.put(this,o,ocr);

		MQQueueSharingGroupJdo target;

		try
		{
			// If o is not this class, the result has no nested entries.
			target = (MQQueueSharingGroupJdo)o;
		}
		catch (Exception e)
		{
			return ocr;
		}

		// Name
		if ( (jdoGetname_(this) != null) || (jdoGetname_(target) != null))
		{
			if (jdoGetname_(this) == null)
			{
				ocr.addNestedResults("name",new PrimitiveCompareResults(null,jdoGetname_(target)));
			}
			else if (jdoGetname_(target) == null)
			{
				ocr.addNestedResults("name",new PrimitiveCompareResults(jdoGetname_(this),null));
			}
			else if ( !jdoGetname_(this).equals(jdoGetname_(target)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo - " + "Diff = name");
				ocr.addNestedResults("name",new PrimitiveCompareResults(jdoGetname_(this),jdoGetname_(target)));
			}
		}

		// QueueManagers
		{
			ArrayCompareResults 	acr = new ArrayCompareResults();
			Iterator 				i,j;
			MQQueueManagerJdo 			jdoLeft,jdoRight;
			boolean 				matchFound;
			Collection queueManagers_1 = jdoGetqueueManagers_(this);
			Collection queueManagers_2 = jdoGetqueueManagers_(target);

			// An empty list and a null list are treated alike, so [] against null records nothing.
			if ( (queueManagers_1 != null && queueManagers_1.size() != 0) || (queueManagers_2 != null && queueManagers_2.size() != 0))
			{
				// Left Results
				if (queueManagers_1 != null)
				{
					// Each left member pairs with the first right member of the same name, and
					// only that pair is compared further; the nested result is added only when it
					// is non-empty. Example: left [q1, q2] and right [q1', q3] compares q1 with
					// q1', records q2 as left-only and, in the next loop, q3 as right-only.
					for (i = queueManagers_1.iterator(); i.hasNext(); )
					{
						jdoLeft = (MQQueueManagerJdo)i.next();
						matchFound = false;
						if (queueManagers_2 != null)
						{
							for (j = queueManagers_2.iterator(); j.hasNext(); )
							{
								jdoRight = (MQQueueManagerJdo)j.next();
								if (jdoLeft.similarJdo(jdoRight))
								{
									ObjectCompareResults tmp = jdoLeft.compareJdo(jdoRight,includeDynamic,includeDeep,refMap);
									if (!tmp.isEmpty())
									{
										acr.addNestedResultsMatch(tmp);
									}
									matchFound = true;
									break;
								}
							}
						}

						if (matchFound == false)
						{
							log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo - " + "Diff = queueManagers, left missing");
							acr.addNestedResultsLeft(new ObjectCompareResults(jdoLeft,null));
						}
					}
				}

				// Right Results
				if (queueManagers_2 != null)
				{
					// This pass only records right members that have no same-named left member;
					// matched pairs were already compared above.
					for (j = queueManagers_2.iterator(); j.hasNext(); )
					{
						jdoRight = (MQQueueManagerJdo)j.next();
						matchFound = false;
						if (queueManagers_1 != null)
						{
							for (i = queueManagers_1.iterator(); i.hasNext(); )
							{
								jdoLeft = (MQQueueManagerJdo)i.next();
								if (jdoRight.similarJdo(jdoLeft))
								{
									matchFound = true;
									break;
								}
							}
						}
						if (matchFound == false)
						{
							log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo - " + "Diff = queueManagers, right missing");
							acr.addNestedResultsRight(new ObjectCompareResults(null,jdoRight));
						}
					}
				}
			}

			if (acr.isEmpty() == false)
			{
				ocr.addNestedResults("queueManagers",acr);
			}
		}

		// Roles
		{
			// Roles follow the same two-pass matching by name, with RoleJdo members.
			ArrayCompareResults 	acr = new ArrayCompareResults();
			Iterator 				i,j;
			RoleJdo 			jdoLeft,jdoRight;
			boolean 				matchFound;
			Collection roles_1 = jdoGetroles_(this);
			Collection roles_2 = jdoGetroles_(target);

			if ( (roles_1 != null && roles_1.size() != 0) || (roles_2 != null && roles_2.size() != 0))
			{
				// Left Results
				if (roles_1 != null)
				{
					for (i = roles_1.iterator(); i.hasNext(); )
					{
						jdoLeft = (RoleJdo)i.next();
						matchFound = false;
						if (roles_2 != null)
						{
							for (j = roles_2.iterator(); j.hasNext(); )
							{
								jdoRight = (RoleJdo)j.next();
								if (jdoLeft.similarJdo(jdoRight))
								{
									ObjectCompareResults tmp = jdoLeft.compareJdo(jdoRight,includeDynamic,includeDeep,refMap);
									if (!tmp.isEmpty())
									{
										acr.addNestedResultsMatch(tmp);
									}
									matchFound = true;
									break;
								}
							}
						}

						if (matchFound == false)
						{
							log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo - " + "Diff = roles, left missing");
							acr.addNestedResultsLeft(new ObjectCompareResults(jdoLeft,null));
						}
					}
				}

				// Right Results
				if (roles_2 != null)
				{
					for (j = roles_2.iterator(); j.hasNext(); )
					{
						jdoRight = (RoleJdo)j.next();
						matchFound = false;
						if (roles_1 != null)
						{
							for (i = roles_1.iterator(); i.hasNext(); )
							{
								jdoLeft = (RoleJdo)i.next();
								if (jdoRight.similarJdo(jdoLeft))
								{
									matchFound = true;
									break;
								}
							}
						}
						if (matchFound == false)
						{
							log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo - " + "Diff = roles, right missing");
							acr.addNestedResultsRight(new ObjectCompareResults(null,jdoRight));
						}
					}
				}
			}

			if (acr.isEmpty() == false)
			{
				ocr.addNestedResults("roles",acr);
			}
		}

		// ManagedSystemName
		if ( (jdoGetmanagedSystemName_(this) != null) || (jdoGetmanagedSystemName_(target) != null))
		{
			if (jdoGetmanagedSystemName_(this) == null)
			{
				ocr.addNestedResults("managedSystemName",new PrimitiveCompareResults(null,jdoGetmanagedSystemName_(target)));
			}
			else if (jdoGetmanagedSystemName_(target) == null)
			{
				ocr.addNestedResults("managedSystemName",new PrimitiveCompareResults(jdoGetmanagedSystemName_(this),null));
			}
			else if ( !jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(target)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo - " + "Diff = managedSystemName");
				ocr.addNestedResults("managedSystemName",new PrimitiveCompareResults(jdoGetmanagedSystemName_(this),jdoGetmanagedSystemName_(target)));
			}
		}

		// BidiFlag
		if ( (jdoGetbidiFlag_(this) != null) || (jdoGetbidiFlag_(target) != null))
		{
			if (jdoGetbidiFlag_(this) == null)
			{
				ocr.addNestedResults("bidiFlag",new PrimitiveCompareResults(null,jdoGetbidiFlag_(target)));
			}
			else if (jdoGetbidiFlag_(target) == null)
			{
				ocr.addNestedResults("bidiFlag",new PrimitiveCompareResults(jdoGetbidiFlag_(this),null));
			}
			else if ( !jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(target)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo - " + "Diff = bidiFlag");
				ocr.addNestedResults("bidiFlag",new PrimitiveCompareResults(jdoGetbidiFlag_(this),jdoGetbidiFlag_(target)));
			}
		}

		// LastModifiedBy
		if ( (jdoGetlastModifiedBy_(this) != null) || (jdoGetlastModifiedBy_(target) != null))
		{
			if (jdoGetlastModifiedBy_(this) == null)
			{
				ocr.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(null,jdoGetlastModifiedBy_(target)));
			}
			else if (jdoGetlastModifiedBy_(target) == null)
			{
				ocr.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(jdoGetlastModifiedBy_(this),null));
			}
			else if ( !jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(target)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo - " + "Diff = lastModifiedBy");
				ocr.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(jdoGetlastModifiedBy_(this),jdoGetlastModifiedBy_(target)));
			}
		}

		// Description
		if ( (jdoGetdescription_(this) != null) || (jdoGetdescription_(target) != null))
		{
			if (jdoGetdescription_(this) == null)
			{
				ocr.addNestedResults("description",new PrimitiveCompareResults(null,jdoGetdescription_(target)));
			}
			else if (jdoGetdescription_(target) == null)
			{
				ocr.addNestedResults("description",new PrimitiveCompareResults(jdoGetdescription_(this),null));
			}
			else if ( !jdoGetdescription_(this).equals(jdoGetdescription_(target)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo - " + "Diff = description");
				ocr.addNestedResults("description",new PrimitiveCompareResults(jdoGetdescription_(this),jdoGetdescription_(target)));
			}
		}

		// CmdbSource
		if ( (jdoGetcmdbSource_(this) != null) || (jdoGetcmdbSource_(target) != null))
		{
			if (jdoGetcmdbSource_(this) == null)
			{
				ocr.addNestedResults("cmdbSource",new PrimitiveCompareResults(null,jdoGetcmdbSource_(target)));
			}
			else if (jdoGetcmdbSource_(target) == null)
			{
				ocr.addNestedResults("cmdbSource",new PrimitiveCompareResults(jdoGetcmdbSource_(this),null));
			}
			else if ( !jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(target)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo - " + "Diff = cmdbSource");
				ocr.addNestedResults("cmdbSource",new PrimitiveCompareResults(jdoGetcmdbSource_(this),jdoGetcmdbSource_(target)));
			}
		}

		// CreatedBy
		if ( (jdoGetcreatedBy_(this) != null) || (jdoGetcreatedBy_(target) != null))
		{
			if (jdoGetcreatedBy_(this) == null)
			{
				ocr.addNestedResults("createdBy",new PrimitiveCompareResults(null,jdoGetcreatedBy_(target)));
			}
			else if (jdoGetcreatedBy_(target) == null)
			{
				ocr.addNestedResults("createdBy",new PrimitiveCompareResults(jdoGetcreatedBy_(this),null));
			}
			else if ( !jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(target)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo - " + "Diff = createdBy");
				ocr.addNestedResults("createdBy",new PrimitiveCompareResults(jdoGetcreatedBy_(this),jdoGetcreatedBy_(target)));
			}
		}

		// Guid
		if ( (jdoGetguid_(this) != null) || (jdoGetguid_(target) != null))
		{
			if (jdoGetguid_(this) == null)
			{
				ocr.addNestedResults("guid",new PrimitiveCompareResults(null,jdoGetguid_(target)));
			}
			else if (jdoGetguid_(target) == null)
			{
				ocr.addNestedResults("guid",new PrimitiveCompareResults(jdoGetguid_(this),null));
			}
			else if ( !jdoGetguid_(this).equals(jdoGetguid_(target)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo - " + "Diff = guid");
				ocr.addNestedResults("guid",new PrimitiveCompareResults(jdoGetguid_(this),jdoGetguid_(target)));
			}
		}

		// AdminState
		if ( (jdoGetadminState_(this) != null) || (jdoGetadminState_(target) != null))
		{
			if (jdoGetadminState_(this) == null)
			{
				ocr.addNestedResults("adminState",new PrimitiveCompareResults(null,jdoGetadminState_(target)));
			}
			else if (jdoGetadminState_(target) == null)
			{
				ocr.addNestedResults("adminState",new PrimitiveCompareResults(jdoGetadminState_(this),null));
			}
			else if ( !jdoGetadminState_(this).equals(jdoGetadminState_(target)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo - " + "Diff = adminState");
				ocr.addNestedResults("adminState",new PrimitiveCompareResults(jdoGetadminState_(this),jdoGetadminState_(target)));
			}
		}

		// SourceToken
		if ( (jdoGetsourceToken_(this) != null) || (jdoGetsourceToken_(target) != null))
		{
			if (jdoGetsourceToken_(this) == null)
			{
				ocr.addNestedResults("sourceToken",new PrimitiveCompareResults(null,jdoGetsourceToken_(target)));
			}
			else if (jdoGetsourceToken_(target) == null)
			{
				ocr.addNestedResults("sourceToken",new PrimitiveCompareResults(jdoGetsourceToken_(this),null));
			}
			else if ( !jdoGetsourceToken_(this).equals(jdoGetsourceToken_(target)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo - " + "Diff = sourceToken");
				ocr.addNestedResults("sourceToken",new PrimitiveCompareResults(jdoGetsourceToken_(this),jdoGetsourceToken_(target)));
			}
		}

		// Label
		if ( (jdoGetlabel_(this) != null) || (jdoGetlabel_(target) != null))
		{
			if (jdoGetlabel_(this) == null)
			{
				ocr.addNestedResults("label",new PrimitiveCompareResults(null,jdoGetlabel_(target)));
			}
			else if (jdoGetlabel_(target) == null)
			{
				ocr.addNestedResults("label",new PrimitiveCompareResults(jdoGetlabel_(this),null));
			}
			else if ( !jdoGetlabel_(this).equals(jdoGetlabel_(target)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo - " + "Diff = label");
				ocr.addNestedResults("label",new PrimitiveCompareResults(jdoGetlabel_(this),jdoGetlabel_(target)));
			}
		}

		// BidiFormat
		if ( (jdoGetbidiFormat_(this) != null) || (jdoGetbidiFormat_(target) != null))
		{
			if (jdoGetbidiFormat_(this) == null)
			{
				ocr.addNestedResults("bidiFormat",new PrimitiveCompareResults(null,jdoGetbidiFormat_(target)));
			}
			else if (jdoGetbidiFormat_(target) == null)
			{
				ocr.addNestedResults("bidiFormat",new PrimitiveCompareResults(jdoGetbidiFormat_(this),null));
			}
			else if ( !jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(target)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo - " + "Diff = bidiFormat");
				ocr.addNestedResults("bidiFormat",new PrimitiveCompareResults(jdoGetbidiFormat_(this),jdoGetbidiFormat_(target)));
			}
		}

		// LastModifiedTime
		if ( (jdoGetlastModifiedTime_(this) != null) || (jdoGetlastModifiedTime_(target) != null))
		{
			if (jdoGetlastModifiedTime_(this) == null)
			{
				ocr.addNestedResults("lastModifiedTime",new PrimitiveCompareResults(null,jdoGetlastModifiedTime_(target)));
			}
			else if (jdoGetlastModifiedTime_(target) == null)
			{
				ocr.addNestedResults("lastModifiedTime",new PrimitiveCompareResults(jdoGetlastModifiedTime_(this),null));
			}
			else if ( !jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(target)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo - " + "Diff = lastModifiedTime");
				ocr.addNestedResults("lastModifiedTime",new PrimitiveCompareResults(jdoGetlastModifiedTime_(this),jdoGetlastModifiedTime_(target)));
			}
		}

		// Default
		if ( (jdoGetdefault_(this) != null) || (jdoGetdefault_(target) != null))
		{
			if (jdoGetdefault_(this) == null)
			{
				ocr.addNestedResults("default",new PrimitiveCompareResults(null,jdoGetdefault_(target)));
			}
			else if (jdoGetdefault_(target) == null)
			{
				ocr.addNestedResults("default",new PrimitiveCompareResults(jdoGetdefault_(this),null));
			}
			else if ( !jdoGetdefault_(this).equals(jdoGetdefault_(target)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo - " + "Diff = default");
				ocr.addNestedResults("default",new PrimitiveCompareResults(jdoGetdefault_(this),jdoGetdefault_(target)));
			}
		}

		// System
		if ( (jdoGetsystem_(this) != null) || (jdoGetsystem_(target) != null))
		{
			if (jdoGetsystem_(this) == null)
			{
				ocr.addNestedResults("system",new PrimitiveCompareResults(null,jdoGetsystem_(target)));
			}
			else if (jdoGetsystem_(target) == null)
			{
				ocr.addNestedResults("system",new PrimitiveCompareResults(jdoGetsystem_(this),null));
			}
			else if ( !jdoGetsystem_(this).equals(jdoGetsystem_(target)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo - " + "Diff = system");
				ocr.addNestedResults("system",new PrimitiveCompareResults(jdoGetsystem_(this),jdoGetsystem_(target)));
			}
		}

		// IsValid
		if ( (jdoGetisValid_(this) != null) || (jdoGetisValid_(target) != null))
		{
			if (jdoGetisValid_(this) == null)
			{
				ocr.addNestedResults("isValid",new PrimitiveCompareResults(null,jdoGetisValid_(target)));
			}
			else if (jdoGetisValid_(target) == null)
			{
				ocr.addNestedResults("isValid",new PrimitiveCompareResults(jdoGetisValid_(this),null));
			}
			else if ( !jdoGetisValid_(this).equals(jdoGetisValid_(target)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo - " + "Diff = isValid");
				ocr.addNestedResults("isValid",new PrimitiveCompareResults(jdoGetisValid_(this),jdoGetisValid_(target)));
			}
		}

		// objectType, displayName, extendedAttributes, CDMSource and contextIp are not compared
		// here, and neither are the bookkeeping fields pk, version, deleted, runId, priority and
		// attrPrios.
		return ocr;
	}

	@Override
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
	{
		// Fresh refMap, as in compareJdo.
		return compareJdoForMerge(o,includeDynamic,includeDeep,new TwoDimensionalMap());
	}

	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// Same structure as compareJdo, but nested list members are compared with
		// compareJdoForMerge and extendedAttributes is included.
		if (refMap.get(this, o) != null) {
			// Cyclical reference so logic loop has occurred
			return new ObjectCompareResults(this, o);
		}

		ObjectCompareResults results = new ObjectCompareResults(this, o);
		// Store this pairing to avoid re-running the comparison for it
		refMap.put(this, o, results);

		MQQueueSharingGroupJdo x = null;
		try {
			x = (MQQueueSharingGroupJdo)o;
		}
		catch (Exception ex) {
			return results;
		}

		// name_
		if (jdoGetname_(this) != null || jdoGetname_(x) != null) {
			if (jdoGetname_(this) == null) {
				results.addNestedResults("name", new PrimitiveCompareResults(null, jdoGetname_(x)));
			}
			else if (jdoGetname_(x) == null) {
				results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), null));
			}
			else if (!jdoGetname_(this).equals(jdoGetname_(x))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo - Diff = name");
				results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), jdoGetname_(x)));
			}
		}

		// queueManagers_
		{
			ArrayCompareResults arrayResults = new ArrayCompareResults();
			Collection thisColl = jdoGetqueueManagers_(this);
			Collection thatColl = jdoGetqueueManagers_(x);
			// As in compareJdo, empty and null lists count as equal, and each member pairs with
			// the first same-named member on the other side.
			if ((thisColl != null && thisColl.size() != 0) || (thatColl != null && thatColl.size() != 0)) {
				Iterator it;
				if (thisColl != null) {
					for (it = thisColl.iterator(); it.hasNext(); ) {
						MQQueueManagerJdo obj = (MQQueueManagerJdo)it.next();
						boolean found = false;
						if (thatColl != null) {
							for (Iterator it2 = thatColl.iterator(); it2.hasNext(); ) {
								MQQueueManagerJdo obj2 = (MQQueueManagerJdo)it2.next();
								if (obj.similarJdo(obj2)) {
									ObjectCompareResults objResults = obj.compareJdoForMerge(obj2, 
											includeDynamic, includeDeep, refMap);
									if (!objResults.isEmpty()) {
										arrayResults.addNestedResultsMatch(objResults);
									}
									found = true;
									break;
								}
							}
						}
						if (!found) {
							// This element was not found on right side
							log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo - Diff = queueManagers, left missing");
							arrayResults.addNestedResultsLeft(new ObjectCompareResults(obj, null));
						}
					}
				}
				if (thatColl != null) {
					for (it = thatColl.iterator(); it.hasNext(); ) {
						MQQueueManagerJdo obj = (MQQueueManagerJdo)it.next();
						boolean found = false;
						if (thisColl != null) {
							for (Iterator it2 = thisColl.iterator(); it2.hasNext(); ) {
								MQQueueManagerJdo obj2 = (MQQueueManagerJdo)it2.next();
								if (obj.similarJdo(obj2)) {
									found = true;
									break;
								}
							}
						}
						if (!found) {
							// This element was not found on left side
							log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo - Diff = queueManagers, right missing");
							arrayResults.addNestedResultsRight(new ObjectCompareResults(null, obj));
						}
					}
				}
			}

			if (!arrayResults.isEmpty()) {
				results.addNestedResults("queueManagers", arrayResults);
			}
		}

		// roles_
		{
			ArrayCompareResults arrayResults = new ArrayCompareResults();
			Collection thisColl = jdoGetroles_(this);
			Collection thatColl = jdoGetroles_(x);
			if ((thisColl != null && thisColl.size() != 0) || (thatColl != null && thatColl.size() != 0)) {
				Iterator it;
				if (thisColl != null) {
					for (it = thisColl.iterator(); it.hasNext(); ) {
						RoleJdo obj = (RoleJdo)it.next();
						boolean found = false;
						if (thatColl != null) {
							for (Iterator it2 = thatColl.iterator(); it2.hasNext(); ) {
								RoleJdo obj2 = (RoleJdo)it2.next();
								if (obj.similarJdo(obj2)) {
									ObjectCompareResults objResults = obj.compareJdoForMerge(obj2, 
											includeDynamic, includeDeep, refMap);
									if (!objResults.isEmpty()) {
										arrayResults.addNestedResultsMatch(objResults);
									}
									found = true;
									break;
								}
							}
						}
						if (!found) {
							// This element was not found on right side
							log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo - Diff = roles, left missing");
							arrayResults.addNestedResultsLeft(new ObjectCompareResults(obj, null));
						}
					}
				}
				if (thatColl != null) {
					for (it = thatColl.iterator(); it.hasNext(); ) {
						RoleJdo obj = (RoleJdo)it.next();
						boolean found = false;
						if (thisColl != null) {
							for (Iterator it2 = thisColl.iterator(); it2.hasNext(); ) {
								RoleJdo obj2 = (RoleJdo)it2.next();
								if (obj.similarJdo(obj2)) {
									found = true;
									break;
								}
							}
						}
						if (!found) {
							// This element was not found on left side
							log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo - Diff = roles, right missing");
							arrayResults.addNestedResultsRight(new ObjectCompareResults(null, obj));
						}
					}
				}
			}

			if (!arrayResults.isEmpty()) {
				results.addNestedResults("roles", arrayResults);
			}
		}

		// managedSystemName_
		if (jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(x) != null) {
			if (jdoGetmanagedSystemName_(this) == null) {
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(x)));
			}
			else if (jdoGetmanagedSystemName_(x) == null) {
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
			}
			else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(x))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo - Diff = managedSystemName");
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(x)));
			}
		}

		// extendedAttributes_
		if (jdoGetextendedAttributes_(this) != null || jdoGetextendedAttributes_(x) != null) {
			if (jdoGetextendedAttributes_(this) == null) {
				results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null, jdoGetextendedAttributes_(x)));
			}
			else if (jdoGetextendedAttributes_(x) == null) {
				results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), null));
			}
			else if (!Arrays.equals(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(x))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo - Diff = extendedAttributes");
				results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(x)));
			}
		}

		// bidiFlag_
		if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(x) != null) {
			if (jdoGetbidiFlag_(this) == null) {
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(x)));
			}
			else if (jdoGetbidiFlag_(x) == null) {
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
			}
			else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(x))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo - Diff = bidiFlag");
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(x)));
			}
		}

		// lastModifiedBy_
		if (jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(x) != null) {
			if (jdoGetlastModifiedBy_(this) == null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(x)));
			}
			else if (jdoGetlastModifiedBy_(x) == null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
			}
			else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(x))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo - Diff = lastModifiedBy");
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(x)));
			}
		}

		// description_
		if (jdoGetdescription_(this) != null || jdoGetdescription_(x) != null) {
			if (jdoGetdescription_(this) == null) {
				results.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(x)));
			}
			else if (jdoGetdescription_(x) == null) {
				results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
			}
			else if (!jdoGetdescription_(this).equals(jdoGetdescription_(x))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo - Diff = description");
				results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(x)));
			}
		}

		// cmdbSource_
		if (jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(x) != null) {
			if (jdoGetcmdbSource_(this) == null) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(x)));
			}
			else if (jdoGetcmdbSource_(x) == null) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
			}
			else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(x))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo - Diff = cmdbSource");
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(x)));
			}
		}

		// createdBy_
		if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(x) != null) {
			if (jdoGetcreatedBy_(this) == null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(x)));
			}
			else if (jdoGetcreatedBy_(x) == null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
			}
			else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(x))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo - Diff = createdBy");
				results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(x)));
			}
		}

		// guid_
		if (jdoGetguid_(this) != null || jdoGetguid_(x) != null) {
			if (jdoGetguid_(this) == null) {
				results.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(x)));
			}
			else if (jdoGetguid_(x) == null) {
				results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
			}
			else if (!jdoGetguid_(this).equals(jdoGetguid_(x))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo - Diff = guid");
				results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(x)));
			}
		}

		// adminState_
		if (jdoGetadminState_(this) != null || jdoGetadminState_(x) != null) {
			if (jdoGetadminState_(this) == null) {
				results.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(x)));
			}
			else if (jdoGetadminState_(x) == null) {
				results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
			}
			else if (!jdoGetadminState_(this).equals(jdoGetadminState_(x))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo - Diff = adminState");
				results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(x)));
			}
		}

		// sourceToken_
		if (jdoGetsourceToken_(this) != null || jdoGetsourceToken_(x) != null) {
			if (jdoGetsourceToken_(this) == null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(x)));
			}
			else if (jdoGetsourceToken_(x) == null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
			}
			else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(x))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo - Diff = sourceToken");
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(x)));
			}
		}

		// label_
		if (jdoGetlabel_(this) != null || jdoGetlabel_(x) != null) {
			if (jdoGetlabel_(this) == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(x)));
			}
			else if (jdoGetlabel_(x) == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
			}
			else if (!jdoGetlabel_(this).equals(jdoGetlabel_(x))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo - Diff = label");
				results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(x)));
			}
		}

		// bidiFormat_
		if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(x) != null) {
			if (jdoGetbidiFormat_(this) == null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(x)));
			}
			else if (jdoGetbidiFormat_(x) == null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
			}
			else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(x))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo - Diff = bidiFormat");
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(x)));
			}
		}

		// lastModifiedTime_
		if (jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(x) != null) {
			if (jdoGetlastModifiedTime_(this) == null) {
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(x)));
			}
			else if (jdoGetlastModifiedTime_(x) == null) {
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
			}
			else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(x))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo - Diff = lastModifiedTime");
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(x)));
			}
		}

		// default_
		if (jdoGetdefault_(this) != null || jdoGetdefault_(x) != null) {
			if (jdoGetdefault_(this) == null) {
				results.addNestedResults("default", new PrimitiveCompareResults(null, jdoGetdefault_(x)));
			}
			else if (jdoGetdefault_(x) == null) {
				results.addNestedResults("default", new PrimitiveCompareResults(jdoGetdefault_(this), null));
			}
			else if (!jdoGetdefault_(this).equals(jdoGetdefault_(x))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo - Diff = default");
				results.addNestedResults("default", new PrimitiveCompareResults(jdoGetdefault_(this), jdoGetdefault_(x)));
			}
		}

		// system_
		if (jdoGetsystem_(this) != null || jdoGetsystem_(x) != null) {
			if (jdoGetsystem_(this) == null) {
				results.addNestedResults("system", new PrimitiveCompareResults(null, jdoGetsystem_(x)));
			}
			else if (jdoGetsystem_(x) == null) {
				results.addNestedResults("system", new PrimitiveCompareResults(jdoGetsystem_(this), null));
			}
			else if (!jdoGetsystem_(this).equals(jdoGetsystem_(x))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo - Diff = system");
				results.addNestedResults("system", new PrimitiveCompareResults(jdoGetsystem_(this), jdoGetsystem_(x)));
			}
		}

		// isValid_
		if (jdoGetisValid_(this) != null || jdoGetisValid_(x) != null) {
			if (jdoGetisValid_(this) == null) {
				results.addNestedResults("isValid", new PrimitiveCompareResults(null, jdoGetisValid_(x)));
			}
			else if (jdoGetisValid_(x) == null) {
				results.addNestedResults("isValid", new PrimitiveCompareResults(jdoGetisValid_(this), null));
			}
			else if (!jdoGetisValid_(this).equals(jdoGetisValid_(x))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo - Diff = isValid");
				results.addNestedResults("isValid", new PrimitiveCompareResults(jdoGetisValid_(this), jdoGetisValid_(x)));
			}
		}

		// As in compareJdo, objectType, displayName, CDMSource, contextIp and the bookkeeping
		// fields are left out.
		return results;
	}

	@Override
	public boolean versionedJdoExists(TopologyActionContext ctx) {
		// Looks for any row with this guid whose version is not 0. The current row's own version
		// is not excluded, so a stored row of this object at version 5 matches itself.
		String query_str = "guid_ == guidParam && version_ != 0";
		String params_str = "java.lang.String guidParam";
		List args = new Vector();
		args.add(jdoGetguid_(this));
		return runQuerySingle(query_str, params_str, args, MQQueueSharingGroupJdo.class, ctx.getPersistenceManager(), true) != null;
	}

	// Loads a class by name, turning a missing class into an error
	static Class class$(String className) {
		try {
			return (Class.forName(className));
		} catch (ClassNotFoundException ex) {
			// Turns the checked ClassNotFoundException into an Error, so the static initializer
			// can call this without a try block.
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	/**
	 * Creates a managed instance for the runtime: it attaches sm, sets jdoFlags to 1 so the
	 * accessors consult the state manager, and copies pk_ from the object id. The no-argument
	 * constructor also clears attrPrios_ and runs setAttrPrioCache on the new instance.
	 */
	public PersistenceCapable jdoNewInstance(StateManager sm, Object obj) {
		MQQueueSharingGroupJdo result = new MQQueueSharingGroupJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = 1;
		result.jdoCopyKeyFieldsFromObjectId(obj);
		return result;
	}

  /**
   * Same as above without an object id, so pk_ stays unset until the runtime supplies it.
   */
  public PersistenceCapable jdoNewInstance(StateManager jdoStateManager_)
  {
    MQQueueSharingGroupJdo jdo = new MQQueueSharingGroupJdo();
    jdo.jdoStateManager = jdoStateManager_;
    jdo.jdoFlags = (byte)1;
    return jdo;
  }

  protected static int jdoGetManagedFieldCount()
  {
    // 29 equals the length of jdoFieldNames; adding a field must change both.
    return 29;
  }

  public void jdoReplaceField(int pos)
  {
    // The local index is pos minus jdoInheritedFieldCount, which is 0 here, and follows
    // jdoFieldNames order: pos 19 loads name_ and pos 23 loads queueManagers_. Each case asks the
    // state manager for the new value with the call that matches the field's type, and any other
    // index throws IllegalArgumentException.
    switch (pos - jdoInheritedFieldCount)
    {
      case 0:
        this.CDMSource_ = ((String)this.jdoStateManager.replacingStringField(this, pos));
        return;
      case 1:
        this.adminState_ = ((Integer)this.jdoStateManager.replacingObjectField(this, pos));
        return;
      case 2:
        this.attrPrios_ = ((String)this.jdoStateManager.replacingStringField(this, pos));
        return;
      case 3:
        this.bidiFlag_ = ((Integer)this.jdoStateManager.replacingObjectField(this, pos));
        return;
      case 4:
        this.bidiFormat_ = ((String)this.jdoStateManager.replacingStringField(this, pos));
        return;
      case 5:
        this.cmdbSource_ = ((String)this.jdoStateManager.replacingStringField(this, pos));
        return;
      case 6:
        this.contextIp_ = ((String)this.jdoStateManager.replacingStringField(this, pos));
        return;
      case 7:
        this.createdBy_ = ((String)this.jdoStateManager.replacingStringField(this, pos));
        return;
      case 8:
        this.default_ = ((Boolean)this.jdoStateManager.replacingObjectField(this, pos));
        return;
      case 9:
        this.deleted_ = this.jdoStateManager.replacingBooleanField(this, pos);
        return;
      case 10:
        this.description_ = ((String)this.jdoStateManager.replacingStringField(this, pos));
        return;
      case 11:
        this.displayName_ = ((String)this.jdoStateManager.replacingStringField(this, pos));
        return;
      case 12:
        this.extendedAttributes_ = ((byte[])this.jdoStateManager.replacingObjectField(this, pos));
        return;
      case 13:
        this.guid_ = ((String)this.jdoStateManager.replacingStringField(this, pos));
        return;
      case 14:
        this.isValid_ = ((Boolean)this.jdoStateManager.replacingObjectField(this, pos));
        return;
      case 15:
        this.label_ = ((String)this.jdoStateManager.replacingStringField(this, pos));
        return;
      case 16:
        this.lastModifiedBy_ = ((String)this.jdoStateManager.replacingStringField(this, pos));
        return;
      case 17:
        this.lastModifiedTime_ = ((Long)this.jdoStateManager.replacingObjectField(this, pos));
        return;
      case 18:
        this.managedSystemName_ = ((String)this.jdoStateManager.replacingStringField(this, pos));
        return;
      case 19:
        this.name_ = ((String)this.jdoStateManager.replacingStringField(this, pos));
        return;
      case 20:
        this.objectType_ = ((String)this.jdoStateManager.replacingStringField(this, pos));
        return;
      case 21:
        this.pk_ = ((String)this.jdoStateManager.replacingStringField(this, pos));
        return;
      case 22:
        this.priority_ = this.jdoStateManager.replacingIntField(this, pos);
        return;
      case 23:
        this.queueManagers_ = ((List)this.jdoStateManager.replacingObjectField(this, pos));
        return;
      case 24:
        this.roles_ = ((List)this.jdoStateManager.replacingObjectField(this, pos));
        return;
      case 25:
        this.runId_ = this.jdoStateManager.replacingLongField(this, pos);
        return;
      case 26:
        this.sourceToken_ = ((String)this.jdoStateManager.replacingStringField(this, pos));
        return;
      case 27:
        this.system_ = ((Boolean)this.jdoStateManager.replacingObjectField(this, pos));
        return;
      case 28:
        this.version_ = this.jdoStateManager.replacingLongField(this, pos);
        return;
    }
    throw new IllegalArgumentException();
  }

  public void jdoReplaceFields(int[] indices)
  {
    // Applies jdoReplaceField to each index in order. An invalid index stops the loop, and the
    // fields before it stay replaced.
    for (int i = 0; i < indices.length; i++)
      jdoReplaceField(indices[i]);
  }

  public void jdoProvideField(int pos)
  {
    // Reverse direction: hands the current field value to the state manager, using the same index
    // order and type-matched calls.
    switch (pos - jdoInheritedFieldCount)
    {
      case 0:
        this.jdoStateManager.providedStringField(this, pos, this.CDMSource_);
        return;
      case 1:
        this.jdoStateManager.providedObjectField(this, pos, this.adminState_);
        return;
      case 2:
        this.jdoStateManager.providedStringField(this, pos, this.attrPrios_);
        return;
      case 3:
        this.jdoStateManager.providedObjectField(this, pos, this.bidiFlag_);
        return;
      case 4:
        this.jdoStateManager.providedStringField(this, pos, this.bidiFormat_);
        return;
      case 5:
        this.jdoStateManager.providedStringField(this, pos, this.cmdbSource_);
        return;
      case 6:
        this.jdoStateManager.providedStringField(this, pos, this.contextIp_);
        return;
      case 7:
        this.jdoStateManager.providedStringField(this, pos, this.createdBy_);
        return;
      case 8:
        this.jdoStateManager.providedObjectField(this, pos, this.default_);
        return;
      case 9:
        this.jdoStateManager.providedBooleanField(this, pos, this.deleted_);
        return;
      case 10:
        this.jdoStateManager.providedStringField(this, pos, this.description_);
        return;
      case 11:
        this.jdoStateManager.providedStringField(this, pos, this.displayName_);
        return;
      case 12:
        this.jdoStateManager.providedObjectField(this, pos, this.extendedAttributes_);
        return;
      case 13:
        this.jdoStateManager.providedStringField(this, pos, this.guid_);
        return;
      case 14:
        this.jdoStateManager.providedObjectField(this, pos, this.isValid_);
        return;
      case 15:
        this.jdoStateManager.providedStringField(this, pos, this.label_);
        return;
      case 16:
        this.jdoStateManager.providedStringField(this, pos, this.lastModifiedBy_);
        return;
      case 17:
        this.jdoStateManager.providedObjectField(this, pos, this.lastModifiedTime_);
        return;
      case 18:
        this.jdoStateManager.providedStringField(this, pos, this.managedSystemName_);
        return;
      case 19:
        this.jdoStateManager.providedStringField(this, pos, this.name_);
        return;
      case 20:
        this.jdoStateManager.providedStringField(this, pos, this.objectType_);
        return;
      case 21:
        this.jdoStateManager.providedStringField(this, pos, this.pk_);
        return;
      case 22:
        this.jdoStateManager.providedIntField(this, pos, this.priority_);
        return;
      case 23:
        this.jdoStateManager.providedObjectField(this, pos, this.queueManagers_);
        return;
      case 24:
        this.jdoStateManager.providedObjectField(this, pos, this.roles_);
        return;
      case 25:
        this.jdoStateManager.providedLongField(this, pos, this.runId_);
        return;
      case 26:
        this.jdoStateManager.providedStringField(this, pos, this.sourceToken_);
        return;
      case 27:
        this.jdoStateManager.providedObjectField(this, pos, this.system_);
        return;
      case 28:
        this.jdoStateManager.providedLongField(this, pos, this.version_);
        return;
    }
    throw new IllegalArgumentException();
  }

  public void jdoProvideFields(int[] indices)
  {
    for (int i = 0; i < indices.length; i++)
      jdoProvideField(indices[i]);
  }

  protected void jdoCopyField(MQQueueSharingGroupJdo obj, int index)
  {
    // Copies a field directly from another instance without going through either state manager;
    // the indices follow jdoFieldNames.
    switch (index - jdoInheritedFieldCount)
    {
      case 0:
        this.CDMSource_ = obj.CDMSource_;
        return;
      case 1:
        this.adminState_ = obj.adminState_;
        return;
      case 2:
        this.attrPrios_ = obj.attrPrios_;
        return;
      case 3:
        this.bidiFlag_ = obj.bidiFlag_;
        return;
      case 4:
        this.bidiFormat_ = obj.bidiFormat_;
        return;
      case 5:
        this.cmdbSource_ = obj.cmdbSource_;
        return;
      case 6:
        this.contextIp_ = obj.contextIp_;
        return;
      case 7:
        this.createdBy_ = obj.createdBy_;
        return;
      case 8:
        this.default_ = obj.default_;
        return;
      case 9:
        this.deleted_ = obj.deleted_;
        return;
      case 10:
        this.description_ = obj.description_;
        return;
      case 11:
        this.displayName_ = obj.displayName_;
        return;
      case 12:
        this.extendedAttributes_ = obj.extendedAttributes_;
        return;
      case 13:
        this.guid_ = obj.guid_;
        return;
      case 14:
        this.isValid_ = obj.isValid_;
        return;
      case 15:
        this.label_ = obj.label_;
        return;
      case 16:
        this.lastModifiedBy_ = obj.lastModifiedBy_;
        return;
      case 17:
        this.lastModifiedTime_ = obj.lastModifiedTime_;
        return;
      case 18:
        this.managedSystemName_ = obj.managedSystemName_;
        return;
      case 19:
        this.name_ = obj.name_;
        return;
      case 20:
        this.objectType_ = obj.objectType_;
        return;
      case 21:
        this.pk_ = obj.pk_;
        return;
      case 22:
        this.priority_ = obj.priority_;
        return;
      case 23:
        this.queueManagers_ = obj.queueManagers_;
        return;
      case 24:
        this.roles_ = obj.roles_;
        return;
      case 25:
        this.runId_ = obj.runId_;
        return;
      case 26:
        this.sourceToken_ = obj.sourceToken_;
        return;
      case 27:
        this.system_ = obj.system_;
        return;
      case 28:
        this.version_ = obj.version_;
        return;
    }
    throw new IllegalArgumentException();
  }

  public void jdoCopyFields(Object obj, int[] indices)
  {
    MQQueueSharingGroupJdo other = (MQQueueSharingGroupJdo)obj;
    // Both instances must share the same state manager, and it must be non-null. Two transient
    // instances pass the first check, since both are null, and then fail the second with
    // IllegalStateException.
    if (other.jdoStateManager != this.jdoStateManager)
      throw new IllegalArgumentException();
    if (this.jdoStateManager == null)
      throw new IllegalStateException();
    for (int i = 0; i < indices.length; i++)
      jdoCopyField(other, indices[i]);
  }

  public PersistenceManager jdoGetPersistenceManager()
  {
    // This lifecycle query and those below return null or false when no state manager is attached,
    // and otherwise defer to it.
    if (this.jdoStateManager == null) return null;
    return this.jdoStateManager.getPersistenceManager(this); 
  }
  public Object jdoGetObjectId() { if (this.jdoStateManager == null) return null; 
    return this.jdoStateManager.getObjectId(this); 
  }
  public Object jdoGetTransactionalObjectId() { if (this.jdoStateManager == null) return null; 
    return this.jdoStateManager.getTransactionalObjectId(this); 
  }
  public boolean jdoIsDeleted() { if (this.jdoStateManager == null) return false; 
    return this.jdoStateManager.isDeleted(this);
  }
  public boolean jdoIsDirty() { if (this.jdoStateManager == null) return false; 
    return this.jdoStateManager.isDirty(this);
  }
  public boolean jdoIsNew() { if (this.jdoStateManager == null) return false; 
    return this.jdoStateManager.isNew(this);
  }
  public boolean jdoIsPersistent() { if (this.jdoStateManager == null) return false; 
    return this.jdoStateManager.isPersistent(this);
  }
  public boolean jdoIsTransactional() { if (this.jdoStateManager == null) return false; 
    return this.jdoStateManager.isTransactional(this);
  }
  public void jdoPreSerialize() { 
    if (this.jdoStateManager == null) return; 
    this.jdoStateManager.preSerialize(this);
  }
  /**
   * Marking a field dirty is ignored on a transient instance.
   */
  public void jdoMakeDirty(String fieldName) { 
    if (this.jdoStateManager == null) return; 
    this.jdoStateManager.makeDirty(this, fieldName);
  }
  /**
   * The state manager supplies the new flags; without one, the current flags are kept.
   */
  public void jdoReplaceFlags() { 
    if (this.jdoStateManager == null) return; 
    this.jdoFlags = this.jdoStateManager.replacingFlags(this);
  }

  /**
   * Synchronized so that concurrent replacements do not interleave. An attached state manager
   * decides its own replacement, while attaching the first one requires
   * JDOPermission.SET_STATE_MANAGER when a security manager is installed.
   */
  public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
    if (this.jdoStateManager != null)
      this.jdoStateManager = this.jdoStateManager.replacingStateManager(this, sm);
    else {
      SecurityManager sec = System.getSecurityManager();
      if (sec != null) {
        sec.checkPermission(JDOPermission.SET_STATE_MANAGER);
      }
      this.jdoStateManager = sm;
    }
  }
  public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier _jdoOidFS, Object oid) {
    MQQueueSharingGroupJdoKey oth = (MQQueueSharingGroupJdoKey)oid;
    // pk_ at local index 21 is the only key field, and it is fetched from the supplier.
    oth.pk_ = _jdoOidFS.fetchStringField(21 + jdoInheritedFieldCount);
  }
  public void jdoCopyKeyFieldsToObjectId(Object oid) {
    MQQueueSharingGroupJdoKey oth = (MQQueueSharingGroupJdoKey)oid;
    // Writes this instance's pk_ straight into the key.
    oth.pk_ = this.pk_;
  }
  public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer _jdoOidFC, Object oid) {
    MQQueueSharingGroupJdoKey oth = (MQQueueSharingGroupJdoKey)oid;
    // Stores the key's pk_ into index 21 through the consumer.
    _jdoOidFC.storeStringField(21 + jdoInheritedFieldCount, oth.pk_);
  }
  public void jdoCopyKeyFieldsFromObjectId(Object oid) {
    MQQueueSharingGroupJdoKey oth = (MQQueueSharingGroupJdoKey)oid;
    // Sets pk_ directly, bypassing the state manager; jdoNewInstance relies on this to give a new
    // instance its key.
    this.pk_ = oth.pk_;
  }
  public Object jdoNewObjectIdInstance(String oidStr) {
    // Builds a key from its string form.
    return new MQQueueSharingGroupJdoKey(oidStr); 
  }
  public Object jdoNewObjectIdInstance() {
    return new MQQueueSharingGroupJdoKey(); 
  }

  public static final String jdoGetCDMSource_(MQQueueSharingGroupJdo objPC)
  {
    // Getter pattern used for most fields. The field is returned directly when jdoFlags is 0 or
    // less, when no state manager is attached, or when the state manager reports the field as
    // loaded. Otherwise the state manager is asked for the value and is given the current one.
    if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) return objPC.CDMSource_;
    if (sm.isLoaded(objPC, 0 + jdoInheritedFieldCount)) return objPC.CDMSource_;
    return sm.getStringField(objPC, 0 + jdoInheritedFieldCount, objPC.CDMSource_);
  }

  public static final void jdoSetCDMSource_(MQQueueSharingGroupJdo objPC, String val)
  {
    // Setter pattern. With jdoFlags exactly 0 or no state manager, the field is assigned directly;
    // otherwise the state manager receives the old and new values and decides how the field
    // changes.
    if (objPC.jdoFlags == 0) { objPC.CDMSource_ = val; return; }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) { objPC.CDMSource_ = val; return; }
    sm.setStringField(objPC, 0 + jdoInheritedFieldCount, objPC.CDMSource_, val); }

  public static final Integer jdoGetadminState_(MQQueueSharingGroupJdo objPC) {
    if (objPC.jdoFlags <= 0) return objPC.adminState_;
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) return objPC.adminState_;
    if (sm.isLoaded(objPC, 1 + jdoInheritedFieldCount)) return objPC.adminState_;
    return (Integer)sm.getObjectField(objPC, 1 + jdoInheritedFieldCount, objPC.adminState_);
  }

  public static final void jdoSetadminState_(MQQueueSharingGroupJdo objPC, Integer val)
  {
    if (objPC.jdoFlags == 0) { objPC.adminState_ = val; return; }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) { objPC.adminState_ = val; return; }
    sm.setObjectField(objPC, 1 + jdoInheritedFieldCount, objPC.adminState_, val); }

  public static final String jdoGetattrPrios_(MQQueueSharingGroupJdo objPC) {
    if (objPC.jdoFlags <= 0) return objPC.attrPrios_;
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) return objPC.attrPrios_;
    if (sm.isLoaded(objPC, 2 + jdoInheritedFieldCount)) return objPC.attrPrios_;
    return sm.getStringField(objPC, 2 + jdoInheritedFieldCount, objPC.attrPrios_);
  }

  public static final void jdoSetattrPrios_(MQQueueSharingGroupJdo objPC, String val)
  {
    if (objPC.jdoFlags == 0) { objPC.attrPrios_ = val; return; }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) { objPC.attrPrios_ = val; return; }
    sm.setStringField(objPC, 2 + jdoInheritedFieldCount, objPC.attrPrios_, val); }

  public static final Integer jdoGetbidiFlag_(MQQueueSharingGroupJdo objPC) {
    if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) return objPC.bidiFlag_;
    if (sm.isLoaded(objPC, 3 + jdoInheritedFieldCount)) return objPC.bidiFlag_;
    return (Integer)sm.getObjectField(objPC, 3 + jdoInheritedFieldCount, objPC.bidiFlag_);
  }

  public static final void jdoSetbidiFlag_(MQQueueSharingGroupJdo objPC, Integer val)
  {
    if (objPC.jdoFlags == 0) { objPC.bidiFlag_ = val; return; }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) { objPC.bidiFlag_ = val; return; }
    sm.setObjectField(objPC, 3 + jdoInheritedFieldCount, objPC.bidiFlag_, val); }

  public static final String jdoGetbidiFormat_(MQQueueSharingGroupJdo objPC) {
    if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) return objPC.bidiFormat_;
    if (sm.isLoaded(objPC, 4 + jdoInheritedFieldCount)) return objPC.bidiFormat_;
    return sm.getStringField(objPC, 4 + jdoInheritedFieldCount, objPC.bidiFormat_);
  }

  public static final void jdoSetbidiFormat_(MQQueueSharingGroupJdo objPC, String val)
  {
    if (objPC.jdoFlags == 0) { objPC.bidiFormat_ = val; return; }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) { objPC.bidiFormat_ = val; return; }
    sm.setStringField(objPC, 4 + jdoInheritedFieldCount, objPC.bidiFormat_, val); }

  public static final String jdoGetcmdbSource_(MQQueueSharingGroupJdo objPC) {
    if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) return objPC.cmdbSource_;
    if (sm.isLoaded(objPC, 5 + jdoInheritedFieldCount)) return objPC.cmdbSource_;
    return sm.getStringField(objPC, 5 + jdoInheritedFieldCount, objPC.cmdbSource_);
  }

  public static final void jdoSetcmdbSource_(MQQueueSharingGroupJdo objPC, String val)
  {
    if (objPC.jdoFlags == 0) { objPC.cmdbSource_ = val; return; }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) { objPC.cmdbSource_ = val; return; }
    sm.setStringField(objPC, 5 + jdoInheritedFieldCount, objPC.cmdbSource_, val); }

  public static final String jdoGetcontextIp_(MQQueueSharingGroupJdo objPC) {
    if (objPC.jdoFlags <= 0) return objPC.contextIp_;
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) return objPC.contextIp_;
    if (sm.isLoaded(objPC, 6 + jdoInheritedFieldCount)) return objPC.contextIp_;
    return sm.getStringField(objPC, 6 + jdoInheritedFieldCount, objPC.contextIp_);
  }

  public static final void jdoSetcontextIp_(MQQueueSharingGroupJdo objPC, String val)
  {
    if (objPC.jdoFlags == 0) { objPC.contextIp_ = val; return; }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) { objPC.contextIp_ = val; return; }
    sm.setStringField(objPC, 6 + jdoInheritedFieldCount, objPC.contextIp_, val); 
  }

	/**
	 * The same getter rules written as an if-else chain; index 7 is createdBy_.
	 */
	public static final String jdoGetcreatedBy_(MQQueueSharingGroupJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.createdBy_;
		} else if (jdo.jdoStateManager == null) {
			return jdo.createdBy_;
		} else if (jdo.jdoStateManager.isLoaded(jdo,
			jdoInheritedFieldCount + 7)) {
			return jdo.createdBy_;
		} else {
			return (String) jdo.jdoStateManager.getStringField(jdo,
				jdoInheritedFieldCount + 7, jdo.createdBy_);
		}
	}

	public static final void jdoSetcreatedBy_(MQQueueSharingGroupJdo jdo,
		String value) {
		if (jdo.jdoFlags == 0) {
			jdo.createdBy_ = value;
		} else if (jdo.jdoStateManager == null) {
			jdo.createdBy_ = value;
		} else {
			jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount
				+ 7, jdo.createdBy_, value);
		}
	}

	public static final Boolean jdoGetdefault_(MQQueueSharingGroupJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.default_;
		} else if (jdo.jdoStateManager == null) {
			return jdo.default_;
		} else if (jdo.jdoStateManager.isLoaded(jdo,
			jdoInheritedFieldCount + 8)) {
			return jdo.default_;
		} else {
			return (Boolean) jdo.jdoStateManager.getObjectField(jdo,
				jdoInheritedFieldCount + 8, jdo.default_);
		}
	}

	public static final void jdoSetdefault_(MQQueueSharingGroupJdo jdo,
		Boolean value) {
		if (jdo.jdoFlags == 0) {
			jdo.default_ = value;
		} else if (jdo.jdoStateManager == null) {
			jdo.default_ = value;
		} else {
			jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount
				+ 8, jdo.default_, value);
		}
	}

	/**
	 * The primitive boolean uses getBooleanField at index 9, so an unloaded value comes from the
	 * state manager rather than from the field's default.
	 */
	public static final boolean jdoGetdeleted_(MQQueueSharingGroupJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.deleted_;
		} else if (jdo.jdoStateManager == null) {
			return jdo.deleted_;
		} else if (jdo.jdoStateManager.isLoaded(jdo,
			jdoInheritedFieldCount + 9)) {
			return jdo.deleted_;
		} else {
			return jdo.jdoStateManager.getBooleanField(jdo,
				jdoInheritedFieldCount + 9, jdo.deleted_);
		}
	}

	public static final void jdoSetdeleted_(MQQueueSharingGroupJdo jdo,
		boolean value) {
		if (jdo.jdoFlags == 0) {
			jdo.deleted_ = value;
		} else if (jdo.jdoStateManager == null) {
			jdo.deleted_ = value;
		} else {
			jdo.jdoStateManager.setBooleanField(jdo, jdoInheritedFieldCount
				+ 9, jdo.deleted_, value);
		}
	}

	public static final String jdoGetdescription_(MQQueueSharingGroupJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.description_;
		} else if (jdo.jdoStateManager == null) {
			return jdo.description_;
		} else if (jdo.jdoStateManager.isLoaded(jdo,
			jdoInheritedFieldCount + 10)) {
			return jdo.description_;
		} else {
			return (String) jdo.jdoStateManager.getStringField(jdo,
				jdoInheritedFieldCount + 10, jdo.description_);
		}
	}

	public static final void jdoSetdescription_(MQQueueSharingGroupJdo jdo,
		String value) {
		if (jdo.jdoFlags == 0) {
			jdo.description_ = value;
		} else if (jdo.jdoStateManager == null) {
			jdo.description_ = value;
		} else {
			jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount
				+ 10, jdo.description_, value);
		}
	}

	public static final String jdoGetdisplayName_(MQQueueSharingGroupJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.displayName_;
		} else if (jdo.jdoStateManager == null) {
			return jdo.displayName_;
		} else if (jdo.jdoStateManager.isLoaded(jdo,
			jdoInheritedFieldCount + 11)) {
			return jdo.displayName_;
		} else {
			return (String) jdo.jdoStateManager.getStringField(jdo,
				jdoInheritedFieldCount + 11, jdo.displayName_);
		}
	}

	public static final void jdoSetdisplayName_(MQQueueSharingGroupJdo jdo,
		String value) {
		if (jdo.jdoFlags == 0) {
			jdo.displayName_ = value;
		} else if (jdo.jdoStateManager == null) {
			jdo.displayName_ = value;
		} else {
			jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount
				+ 11, jdo.displayName_, value);
		}
	}

	public static final byte[] jdoGetextendedAttributes_(
		MQQueueSharingGroupJdo jdo) {
		// extendedAttributes_ skips the jdoFlags test, so while a state manager is attached it is
		// consulted unless the field is loaded, whatever the flags are.
		if (jdo.jdoStateManager == null) {
			return jdo.extendedAttributes_;
		} else if (jdo.jdoStateManager.isLoaded(jdo,
			jdoInheritedFieldCount + 12)) {
			return jdo.extendedAttributes_;
		} else {
			return (byte[]) jdo.jdoStateManager.getObjectField(jdo,
				jdoInheritedFieldCount + 12, jdo.extendedAttributes_);
		}
	}

	public static final void jdoSetextendedAttributes_(
		MQQueueSharingGroupJdo jdo, byte[] value) {
		// The setter likewise routes through any attached state manager regardless of jdoFlags.
		if (jdo.jdoStateManager == null) {
			jdo.extendedAttributes_ = value;
		} else {
			jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount
				+ 12, jdo.extendedAttributes_, value);
		}
	}

	public static final String jdoGetguid_(MQQueueSharingGroupJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.guid_;
		} else if (jdo.jdoStateManager == null) {
			return jdo.guid_;
		} else if (jdo.jdoStateManager.isLoaded(jdo,
			jdoInheritedFieldCount + 13)) {
			return jdo.guid_;
		} else {
			return (String) jdo.jdoStateManager.getStringField(jdo,
				jdoInheritedFieldCount + 13, jdo.guid_);
		}
	}

	public static final void jdoSetguid_(MQQueueSharingGroupJdo jdo,
		String value) {
		if (jdo.jdoFlags == 0) {
			jdo.guid_ = value;
		} else if (jdo.jdoStateManager == null) {
			jdo.guid_ = value;
		} else {
			jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount
				+ 13, jdo.guid_, value);
		}
	}

	public static final Boolean jdoGetisValid_(MQQueueSharingGroupJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.isValid_;
		} else if (jdo.jdoStateManager == null) {
			return jdo.isValid_;
		} else if (jdo.jdoStateManager.isLoaded(jdo,
			jdoInheritedFieldCount + 14)) {
			return jdo.isValid_;
		} else {
			return (Boolean) jdo.jdoStateManager.getObjectField(jdo,
				jdoInheritedFieldCount + 14, jdo.isValid_);
		}
	}

	public static final void jdoSetisValid_(MQQueueSharingGroupJdo jdo,
		Boolean value) {
		if (jdo.jdoFlags == 0) {
			jdo.isValid_ = value;
		} else if (jdo.jdoStateManager == null) {
			jdo.isValid_ = value;
		} else {
			jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount
				+ 14, jdo.isValid_, value);
		}
	}

	public static final String jdoGetlabel_(MQQueueSharingGroupJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.label_;
		} else if (jdo.jdoStateManager == null) {
			return jdo.label_;
		} else if (jdo.jdoStateManager.isLoaded(jdo,
			jdoInheritedFieldCount + 15)) {
			return jdo.label_;
		} else {
			return (String) jdo.jdoStateManager.getStringField(jdo,
				jdoInheritedFieldCount + 15, jdo.label_);
		}
	}

	public static final void jdoSetlabel_(MQQueueSharingGroupJdo jdo,
		String value) {
		if (jdo.jdoFlags == 0) {
			jdo.label_ = value;
		} else if (jdo.jdoStateManager == null) {
			jdo.label_ = value;
		} else {
			jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount
				+ 15, jdo.label_, value);
		}
	}

	public static final String jdoGetlastModifiedBy_(
		MQQueueSharingGroupJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.lastModifiedBy_;
		} else if (jdo.jdoStateManager == null) {
			return jdo.lastModifiedBy_;
		} else if (jdo.jdoStateManager.isLoaded(jdo,
			jdoInheritedFieldCount + 16)) {
			return jdo.lastModifiedBy_;
		} else {
			return (String) jdo.jdoStateManager.getStringField(jdo,
				jdoInheritedFieldCount + 16, jdo.lastModifiedBy_);
		}
	}

	public static final void jdoSetlastModifiedBy_(
		MQQueueSharingGroupJdo jdo, String value) {
		if (jdo.jdoFlags == 0) {
			jdo.lastModifiedBy_ = value;
		} else if (jdo.jdoStateManager == null) {
			jdo.lastModifiedBy_ = value;
		} else {
			jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount
				+ 16, jdo.lastModifiedBy_, value);
		}
	}

	public static final Long jdoGetlastModifiedTime_(MQQueueSharingGroupJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.lastModifiedTime_;
		} else if (jdo.jdoStateManager == null) {
			return jdo.lastModifiedTime_;
		} else if (jdo.jdoStateManager.isLoaded(jdo,
			jdoInheritedFieldCount + 17)) {
			return jdo.lastModifiedTime_;
		} else {
			return (Long) jdo.jdoStateManager.getObjectField(jdo,
				jdoInheritedFieldCount + 17, jdo.lastModifiedTime_);
		}
	}

	public static final void jdoSetlastModifiedTime_(MQQueueSharingGroupJdo jdo,
		Long value) {
		if (jdo.jdoFlags == 0) {
			jdo.lastModifiedTime_ = value;
		} else if (jdo.jdoStateManager == null) {
			jdo.lastModifiedTime_ = value;
		} else {
			jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount
				+ 17, jdo.lastModifiedTime_, value);
		}
	}

	public static final String jdoGetmanagedSystemName_(
		MQQueueSharingGroupJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.managedSystemName_;
		} else if (jdo.jdoStateManager == null) {
			return jdo.managedSystemName_;
		} else if (jdo.jdoStateManager.isLoaded(jdo,
			jdoInheritedFieldCount + 18)) {
			return jdo.managedSystemName_;
		} else {
			return (String) jdo.jdoStateManager.getStringField(jdo,
				jdoInheritedFieldCount + 18, jdo.managedSystemName_);
		}
	}

	public static final void jdoSetmanagedSystemName_(
		MQQueueSharingGroupJdo jdo, String value) {
		if (jdo.jdoFlags == 0) {
			jdo.managedSystemName_ = value;
		} else if (jdo.jdoStateManager == null) {
			jdo.managedSystemName_ = value;
		} else {
			jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount
				+ 18, jdo.managedSystemName_, value);
		}
	}

	public static final String jdoGetname_(MQQueueSharingGroupJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.name_;
		} else if (jdo.jdoStateManager == null) {
			return jdo.name_;
		} else if (jdo.jdoStateManager.isLoaded(jdo,
			jdoInheritedFieldCount + 19)) {
			return jdo.name_;
		} else {
			return (String) jdo.jdoStateManager.getStringField(jdo,
				jdoInheritedFieldCount + 19, jdo.name_);
		}
	}

	public static final void jdoSetname_(MQQueueSharingGroupJdo jdo,
		String value) {
		if (jdo.jdoFlags == 0) {
			jdo.name_ = value;
		} else if (jdo.jdoStateManager == null) {
			jdo.name_ = value;
		} else {
			jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount
				+ 19, jdo.name_, value);
		}
	}

	public static final String jdoGetobjectType_(MQQueueSharingGroupJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.objectType_;
		} else if (jdo.jdoStateManager == null) {
			return jdo.objectType_;
		} else if (jdo.jdoStateManager.isLoaded(jdo,
			jdoInheritedFieldCount + 20)) {
			return jdo.objectType_;
		} else {
			return (String) jdo.jdoStateManager.getStringField(jdo,
				jdoInheritedFieldCount + 20, jdo.objectType_);
		}
	}

	public static final void jdoSetobjectType_(MQQueueSharingGroupJdo jdo,
		String value) {
		if (jdo.jdoFlags == 0) {
			jdo.objectType_ = value;
		} else if (jdo.jdoStateManager == null) {
			jdo.objectType_ = value;
		} else {
			jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount
				+ 20, jdo.objectType_, value);
		}
	}

	public static final String jdoGetpk_(MQQueueSharingGroupJdo jdo) {
		// The key field is always read directly, never through the state manager.
		return jdo.pk_;
	}

	public static final void jdoSetpk_(MQQueueSharingGroupJdo jdo, String value) {
		// Writes still go through an attached state manager, so the state manager sees every
		// change to a managed row's key.
		if (jdo.jdoStateManager == null) {
			jdo.pk_ = value;
		} else {
			jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount
				+ 21, jdo.pk_, value);
		}
	}

	/**
	 * The int getter uses getIntField at index 22 for an unloaded value.
	 */
	public static final int jdoGetpriority_(MQQueueSharingGroupJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.priority_;
		} else if (jdo.jdoStateManager == null) {
			return jdo.priority_;
		} else if (jdo.jdoStateManager.isLoaded(jdo,
			jdoInheritedFieldCount + 22)) {
			return jdo.priority_;
		} else {
			return jdo.jdoStateManager.getIntField(jdo,
				jdoInheritedFieldCount + 22, jdo.priority_);
		}
	}

	public static final void jdoSetpriority_(MQQueueSharingGroupJdo jdo,
		int value) {
		if (jdo.jdoFlags == 0) {
			jdo.priority_ = value;
		} else if (jdo.jdoStateManager == null) {
			jdo.priority_ = value;
		} else {
			jdo.jdoStateManager.setIntField(jdo, jdoInheritedFieldCount + 22,
				jdo.priority_, value);
		}
	}

	public static final List jdoGetqueueManagers_(MQQueueSharingGroupJdo jdo) {
		// queueManagers_ and roles_ also skip the jdoFlags test, like extendedAttributes_.
		if (jdo.jdoStateManager == null) {
			return jdo.queueManagers_;
		} else if (jdo.jdoStateManager.isLoaded(jdo,
			jdoInheritedFieldCount + 23)) {
			return jdo.queueManagers_;
		} else {
			return (List) jdo.jdoStateManager.getObjectField(jdo,
				jdoInheritedFieldCount + 23, jdo.queueManagers_);
		}
	}

	public static final void jdoSetqueueManagers_(MQQueueSharingGroupJdo jdo,
		List value) {
		if (jdo.jdoStateManager == null) {
			jdo.queueManagers_ = value;
		} else {
			jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount
				+ 23, jdo.queueManagers_, value);
		}
	}

	public static final List jdoGetroles_(MQQueueSharingGroupJdo jdo) {
		// Same flag-independent access as queueManagers_, at index 24.
		if (jdo.jdoStateManager == null) {
			return jdo.roles_;
		} else if (jdo.jdoStateManager.isLoaded(jdo,
			jdoInheritedFieldCount + 24)) {
			return jdo.roles_;
		} else {
			return (List) jdo.jdoStateManager.getObjectField(jdo,
				jdoInheritedFieldCount + 24, jdo.roles_);
		}
	}

	public static final void jdoSetroles_(MQQueueSharingGroupJdo jdo, List value) {
		if (jdo.jdoStateManager == null) {
			jdo.roles_ = value;
		} else {
			jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount
				+ 24, jdo.roles_, value);
		}
	}

	public static final long jdoGetrunId_(MQQueueSharingGroupJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.runId_;
		} else if (jdo.jdoStateManager == null) {
			return jdo.runId_;
		} else if (jdo.jdoStateManager.isLoaded(jdo,
			jdoInheritedFieldCount + 25)) {
			return jdo.runId_;
		} else {
			return jdo.jdoStateManager.getLongField(jdo,
				jdoInheritedFieldCount + 25, jdo.runId_);
		}
	}

	public static final void jdoSetrunId_(MQQueueSharingGroupJdo jdo, long value) {
		if (jdo.jdoFlags == 0) {
			jdo.runId_ = value;
		} else if (jdo.jdoStateManager == null) {
			jdo.runId_ = value;
		} else {
			jdo.jdoStateManager.setLongField(jdo, jdoInheritedFieldCount + 25,
				jdo.runId_, value);
		}
	}

	public static final String jdoGetsourceToken_(MQQueueSharingGroupJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.sourceToken_;
		} else if (jdo.jdoStateManager == null) {
			return jdo.sourceToken_;
		} else if (jdo.jdoStateManager.isLoaded(jdo,
			jdoInheritedFieldCount + 26)) {
			return jdo.sourceToken_;
		} else {
			return (String) jdo.jdoStateManager.getStringField(jdo,
				jdoInheritedFieldCount + 26, jdo.sourceToken_);
		}
	}

	public static final void jdoSetsourceToken_(MQQueueSharingGroupJdo jdo,
		String value) {
		if (jdo.jdoFlags == 0) {
			jdo.sourceToken_ = value;
		} else if (jdo.jdoStateManager == null) {
			jdo.sourceToken_ = value;
		} else {
			jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount
				+ 26, jdo.sourceToken_, value);
		}
	}

	public static final Boolean jdoGetsystem_(MQQueueSharingGroupJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.system_;
		} else if (jdo.jdoStateManager == null) {
			return jdo.system_;
		} else if (jdo.jdoStateManager.isLoaded(jdo,
			jdoInheritedFieldCount + 27)) {
			return jdo.system_;
		} else {
			return (Boolean) jdo.jdoStateManager.getObjectField(jdo,
				jdoInheritedFieldCount + 27, jdo.system_);
		}
	}

	public static final void jdoSetsystem_(MQQueueSharingGroupJdo jdo,
		Boolean value) {
		if (jdo.jdoFlags == 0) {
			jdo.system_ = value;
		} else if (jdo.jdoStateManager == null) {
			jdo.system_ = value;
		} else {
			jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount
				+ 27, jdo.system_, value);
		}
	}

	public static final long jdoGetversion_(MQQueueSharingGroupJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.version_;
		} else if (jdo.jdoStateManager == null) {
			return jdo.version_;
		} else if (jdo.jdoStateManager.isLoaded(jdo,
			jdoInheritedFieldCount + 28)) {
			return jdo.version_;
		} else {
			// version_ is the last managed field, index 28, and is read with getLongField when not
			// loaded.
			return jdo.jdoStateManager.getLongField(jdo,
				jdoInheritedFieldCount + 28, jdo.version_);
		}
	}

	public static final void jdoSetversion_(MQQueueSharingGroupJdo jdo,
		long value) {
		if (jdo.jdoFlags == 0) {
			jdo.version_ = value;
		} else if (jdo.jdoStateManager == null) {
			jdo.version_ = value;
		} else {
			jdo.jdoStateManager.setLongField(jdo, jdoInheritedFieldCount + 28,
				jdo.version_, value);
		}
	}

	private void writeObject(ObjectOutputStream out) throws IOException {
		// jdoPreSerialize runs first, so the state manager can prepare the fields before default
		// serialization; jdoStateManager and jdoFlags are transient and are not written.
		jdoPreSerialize();
		out.defaultWriteObject();
	}

	private void readObject(ObjectInputStream in) throws IOException,
			ClassNotFoundException {
		// After reading, jdoStateManager is null and jdoFlags is 0, so the copy is transient and
		// every accessor uses the plain fields.
		in.defaultReadObject();
	}
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Detachment is never reported.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A String is used as is, and anything else is converted with String.valueOf, so 5 becomes "5"
	 * and null becomes "null".
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }
}
