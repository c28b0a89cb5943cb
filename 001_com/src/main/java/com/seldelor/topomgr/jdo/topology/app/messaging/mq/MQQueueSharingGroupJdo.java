package com.seldelor.topomgr.jdo.topology.app.messaging.mq;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueueSharingGroup;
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

public class MQQueueSharingGroupJdo extends BaseJdo implements PersistenceCapable, MQQueueSharingGroup {
    private static Logger log_ = LogFactory.getLogger(MQQueueSharingGroupJdo.class);
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.messaging.mq.MQQueueSharingGroup";
    public long version_;
    public String pk_;
    public boolean deleted_;
    public long runId_;
    public int priority_;
    public String createdBy_;
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    public String displayName_;
    public String attrPrios_;
    public String name_;
    public List queueManagers_;
    public List roles_;
    public String managedSystemName_;
    public String objectType_;
    public byte[] extendedAttributes_;
    public Integer bidiFlag_;
    public String description_;
    public String cmdbSource_;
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
    static Class class$Ljava$util$List;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQQueueSharingGroupJdo;
    private static final long serialVersionUID = -8179191478500416805L;

    // Registers the persistent field metadata of this class with the JDO runtime.
    static {
        // The three metadata arrays are parallel: entry i of jdoFieldNames, jdoFieldTypes and
        // jdoFieldFlags describe the same field. The names are in alphabetical order, 29 in all. A
        // new or renamed field must go in at the same position in all three arrays, or every later
        // index is shifted.
        jdoFieldNames = new String[]{"CDMSource_", "adminState_", "attrPrios_", "bidiFlag_", "bidiFormat_",
                "cmdbSource_", "contextIp_", "createdBy_", "default_", "deleted_", "description_", "displayName_",
                "extendedAttributes_", "guid_", "isValid_", "label_", "lastModifiedBy_", "lastModifiedTime_",
                "managedSystemName_", "name_", "objectType_", "pk_", "priority_", "queueManagers_", "roles_", "runId_",
                "sourceToken_", "system_", "version_"};
        // Each entry looks up its Class once and caches it in the matching static field, so
        // repeated String entries resolve only once. The primitive entries match the primitive
        // fields deleted_, priority_, runId_ and version_.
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
        // Flags match field names by index. Only extendedAttributes_, pk_, queueManagers_ and
        // roles_ differ from the common value, so keep those four positions aligned when editing
        // the list.
        jdoFieldFlags = new byte[]{21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 21, 21, 21, 21, 21, 21, 21,
                24, 21, 10, 10, 21, 21, 21, 21};
        // Registration builds an instance with the no-argument constructor, so that constructor
        // must work without any context or database access.
        JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQQueueSharingGroupJdo
                != null ? class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQQueueSharingGroupJdo
                : (class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQQueueSharingGroupJdo = class$("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo")),
                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
                new MQQueueSharingGroupJdo());
    }

    public String getClassName() {
        return "com.seldelor.platform.model.topology.app.messaging.mq.MQQueueSharingGroup";
    }

    /**
     * The guid must be set before the pk, because the pk is built from getGuid() and the context
     * version. When guid is null, a fresh one comes from IdGenerator.
     */
    public MQQueueSharingGroupJdo(Guid guid, TopologyActionContext ctx)
    {
        jdoSetattrPrios_(this, null);
        // Any failure is logged and swallowed, so a partly initialised object can still be
        // returned. For example, a null ctx leaves only the guid set.
        try {        
            if( guid == null ) { 
                //Generate Guid
                this.setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                this.setGuid(guid); 
            }                                    
            this.setPk(constructPk(getGuid(),ctx.getVersion()));
            this.setVersion(ctx.getVersion());
            this.setRunId(ctx.getRequestContext().getRunId());
            this.setPriority(ctx.getRequestContext().getPriority());
            this.setDeleted(false);

                        
            // Only a regular user in a non-null session is recorded by name; every other case is
            // recorded as "system".
            if ((ctx.getSessionContext() != null)
                && ctx.getSessionContext().isRegularUser()) {
                this.setCreatedBy(
                    ctx.getSessionContext().getUserName());
            } else {
                this.setCreatedBy("system");
            }
            // This must come after createdBy is set, since it copies that value.
            this.setLastModifiedBy(this.getCreatedBy());
            this.setLastModifiedTime(System.currentTimeMillis());                                    
            this.setAttrPrioCache();
        } catch (Exception ex) {
	    ex.printStackTrace();
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Leaves guid, pk, version and the other identity fields unset; callers or the store must fill
     * them.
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
     * A soft delete: only the flag changes and no set is updated.
     */
    public void delete() {
	jdoSetdeleted_(this, true);
    }

    /**
     * The deleted flag is set before the guid is read. If the guid is unset or removedGuidSet is
     * null, the object stays marked deleted even though the call throws.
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
    
    /**
     * Stored boxed, so an unset time can be held as null in the field.
     */
    public void setLastModifiedTime(long lastModifiedTime)
    {  
        jdoSetlastModifiedTime_(this, new Long(lastModifiedTime));
    }

    public void setLastModifiedBy(String lastModifiedBy)
    {
        jdoSetlastModifiedBy_(this, lastModifiedBy);
    }

    /**
     * The display name is generated on first read. It is written back to the store only when the
     * object is attached to a persistence manager.
     */
    public String getDisplayName()
        throws AttributeNotSetException {
	if (!hasDisplayName()) {
	    try {
		// The generated name is kept in memory even if the store update below fails. The failing
		// call throws, but the next call returns that name without retrying the update.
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

    /**
     * True only when attrPrios is non-null; both constructors start it as null.
     */
    public boolean hasAttrPrios() {
        boolean hasAttrPrios = false;
        if (jdoGetattrPrios_(this) != null)  {
            hasAttrPrios = true;
        }
        return hasAttrPrios;
    }

    /**
     * Unset attributes throw AttributeNotSetException instead of returning null; check with the
     * matching has method first. The same rule applies to every getter below that declares the
     * exception.
     */
    public String getName()
	throws AttributeNotSetException{
       if (jdoGetname_(this) == null) {
           throw new AttributeNotSetException();
       }
       return jdoGetname_(this);
    }

    public void setName(String name)
    {
       jdoSetname_(this, name);
    }    

   public boolean hasName() {
       return (jdoGetname_(this) != null);
    }

    /**
     * Returns a new array in list order, so changing the array does not touch the stored list. An
     * empty list gives an empty array.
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
     * The stored list is replaced with a fresh Vector before copying, so a null array leaves an
     * empty list behind before the NullPointerException. Unlike addQueueManagers, duplicates and
     * null entries are kept.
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
     * Duplicates are found with equals(); a second add of an equal manager returns false and
     * changes nothing.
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
     * A null list is replaced by an empty one even when nothing is removed, so hasQueueManagers()
     * is true afterwards. Only the first equal entry is removed.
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
     * Same rules as getQueueManagers: unset throws, and an empty list gives an empty array.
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
     * Same behaviour as setQueueManagers: the list is reset first, and duplicates and nulls are
     * kept.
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
     * As with removeQueueManagers, this call leaves hasRoles() true even on a miss.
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
     * Stored boxed so that "unset" (null) can be told apart from 0.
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
    * Stored as a string and parsed on every call. A string that does not parse as a Guid is logged
    * and reported as AttributeNotSetException, the same as an unset value.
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
     * A null argument throws NullPointerException here; the value cannot be cleared through this
     * method.
     */
    public void setCmdbSource(Guid cmdbSource)
    {
       jdoSetcmdbSource_(this, cmdbSource.toString());
    }    

   public boolean hasCmdbSource() {
       return (jdoGetcmdbSource_(this) != null);
    }

   /**
    * Same parsing rule as getCmdbSource; a malformed stored guid reads as unset.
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
     * A null guid throws NullPointerException; the constructor relies on a non-null Guid here.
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
    * Boxed Boolean so that unset can be told apart from false.
    */
   public boolean getDefault()
	throws AttributeNotSetException{
       if (jdoGetdefault_(this) == null) {
           throw new AttributeNotSetException();
       }
       return jdoGetdefault_(this).booleanValue();
    }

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

}
