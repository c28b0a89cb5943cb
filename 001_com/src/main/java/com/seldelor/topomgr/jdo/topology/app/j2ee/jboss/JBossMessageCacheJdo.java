package com.seldelor.topomgr.jdo.topology.app.j2ee.jboss;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossMessageCache;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossPersistenceManager;
import com.seldelor.platform.model.topology.process.Role;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.IdGenerator;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent form of a JBossMessageCache. Every field access goes through the jdoGet/jdoSet
 * accessors so the StateManager can track reads and writes.
 */
public class JBossMessageCacheJdo extends BaseJdo implements JBossMessageCache, PersistenceCapable
{
    private static Logger log_ = LogFactory.getLogger(JBossMessageCacheJdo.class);
    /**
     * This is the name of the model interface rather than this class, and getClassName reports it.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossMessageCache";
    // persistent fields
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
    public Long highMemoryMark_;
    public JBossPersistenceManagerJdo JBossPersistenceManager_;
    public Integer instance_;
    public Long maxMemoryMark_;
    
    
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
    /**
     * Metadata handed to JDOImplHelper in the static block below.
     */
    private static int jdoInheritedFieldCount;
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Transient, so the owning StateManager and its flags are never serialized with the object.
     */
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;
    static Class class$Ljava$lang$String;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$jboss$JBossPersistenceManagerJdo;
    static Class class$Ljava$lang$Integer;
    static Class class$L$B;
    static Class class$Ljava$lang$Long;
    static Class class$Ljava$util$List;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$jboss$JBossMessageCacheJdo;
    private static final long serialVersionUID = 3837478703763092266L;
    static {
        // The three arrays built here run in parallel and are matched by index, so
        // jdoFieldNames[i], jdoFieldTypes[i] and jdoFieldFlags[i] all describe one field. Names
        // are in String sort order, so upper-case names such as CDMSource_ come before lower-case
        // ones. A new persistent field needs an entry at the same position in all three arrays.
        jdoFieldNames = new java.lang.String[] {"CDMSource_", "JBossPersistenceManager_", "adminState_", "attrPrios_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "extendedAttributes_", "guid_", "highMemoryMark_", "instance_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "maxMemoryMark_", "objectType_", "pk_", "priority_", "roles_", "runId_", "sourceToken_", "version_"};
        // Each type matches the name at the same index. For example, index 9 is deleted_ with
        // boolean.class, index 12 is extendedAttributes_ with "[B" (byte[]), and index 24 is
        // roles_ with java.util.List.
        jdoFieldTypes = new java.lang.Class[] {class$Ljava$lang$String!=null?class$Ljava$lang$String:(class$Ljava$lang$String=class$("java.lang.String")), class$Lcom$collation$topomgr$jdo$topology$app$j2ee$jboss$JBossPersistenceManagerJdo!=null?class$Lcom$collation$topomgr$jdo$topology$app$j2ee$jboss$JBossPersistenceManagerJdo:(class$Lcom$collation$topomgr$jdo$topology$app$j2ee$jboss$JBossPersistenceManagerJdo=class$("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossPersistenceManagerJdo")), class$Ljava$lang$Integer!=null?class$Ljava$lang$Integer:(class$Ljava$lang$Integer=class$("java.lang.Integer")), class$Ljava$lang$String!=null?class$Ljava$lang$String:(class$Ljava$lang$String=class$("java.lang.String")), class$Ljava$lang$Integer!=null?class$Ljava$lang$Integer:(class$Ljava$lang$Integer=class$("java.lang.Integer")), class$Ljava$lang$String!=null?class$Ljava$lang$String:(class$Ljava$lang$String=class$("java.lang.String")), class$Ljava$lang$String!=null?class$Ljava$lang$String:(class$Ljava$lang$String=class$("java.lang.String")), class$Ljava$lang$String!=null?class$Ljava$lang$String:(class$Ljava$lang$String=class$("java.lang.String")), class$Ljava$lang$String!=null?class$Ljava$lang$String:(class$Ljava$lang$String=class$("java.lang.String")), boolean.class, class$Ljava$lang$String!=null?class$Ljava$lang$String:(class$Ljava$lang$String=class$("java.lang.String")), class$Ljava$lang$String!=null?class$Ljava$lang$String:(class$Ljava$lang$String=class$("java.lang.String")), class$L$B!=null?class$L$B:(class$L$B=class$("[B")), class$Ljava$lang$String!=null?class$Ljava$lang$String:(class$Ljava$lang$String=class$("java.lang.String")), class$Ljava$lang$Long!=null?class$Ljava$lang$Long:(class$Ljava$lang$Long=class$("java.lang.Long")), class$Ljava$lang$Integer!=null?class$Ljava$lang$Integer:(class$Ljava$lang$Integer=class$("java.lang.Integer")), class$Ljava$lang$String!=null?class$Ljava$lang$String:(class$Ljava$lang$String=class$("java.lang.String")), class$Ljava$lang$String!=null?class$Ljava$lang$String:(class$Ljava$lang$String=class$("java.lang.String")), class$Ljava$lang$Long!=null?class$Ljava$lang$Long:(class$Ljava$lang$Long=class$("java.lang.Long")), class$Ljava$lang$String!=null?class$Ljava$lang$String:(class$Ljava$lang$String=class$("java.lang.String")), class$Ljava$lang$Long!=null?class$Ljava$lang$Long:(class$Ljava$lang$Long=class$("java.lang.Long")), class$Ljava$lang$String!=null?class$Ljava$lang$String:(class$Ljava$lang$String=class$("java.lang.String")), class$Ljava$lang$String!=null?class$Ljava$lang$String:(class$Ljava$lang$String=class$("java.lang.String")), int.class, class$Ljava$util$List!=null?class$Ljava$util$List:(class$Ljava$util$List=class$("java.util.List")), long.class, class$Ljava$lang$String!=null?class$Ljava$lang$String:(class$Ljava$lang$String=class$("java.lang.String")), long.class};
        jdoFieldFlags = new byte[] {21, 26, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 21, 21, 21, 21, 21, 21, 21, 21, 24, 21, 10, 21, 21, 21};
        // Registers the field metadata with a sample instance made by the no-arg constructor.
        // jdoPersistenceCapableSuperclass is never assigned in this class, so it is passed as
        // null.
        JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$app$j2ee$jboss$JBossMessageCacheJdo!=null?class$Lcom$collation$topomgr$jdo$topology$app$j2ee$jboss$JBossMessageCacheJdo:(class$Lcom$collation$topomgr$jdo$topology$app$j2ee$jboss$JBossMessageCacheJdo=class$("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo")),jdoFieldNames,jdoFieldTypes,jdoFieldFlags,jdoPersistenceCapableSuperclass,new JBossMessageCacheJdo());
    }
    public String getClassName()
    {
        return OBJECT_CLASS_NAME;
    }
    // constructors
    public JBossMessageCacheJdo(Guid guid, TopologyActionContext ctx)
    {
        // attrPrios_ is cleared before setAttrPrioCache runs.
        jdoSetattrPrios_(this,null);
        try
        {
            // With no guid supplied, a new unique one is generated.
            if (guid == null)
            {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            }
            else
            {
                setGuid(guid);
            }
            // The guid has to be set before this line, because the pk is built from getGuid()
            // together with the context version.
            setPk(constructPk(getGuid(),ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // Only a regular user from the session is recorded by name. A missing session or a
            // non-regular user is recorded as "system".
            if (ctx.getSessionContext() != null && ctx.getSessionContext()
                .isRegularUser())
            {
                setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else
            {
                setCreatedBy("system");
            }
            // A new object starts with its last modifier equal to its creator.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),ex);
        }
    }
    public JBossMessageCacheJdo()
    {
        // This constructor leaves guid, pk, version and createdBy unset. Getters that unbox
        // lastModifiedTime_ will fail until it is set.
        jdoSetattrPrios_(this,null);
        setAttrPrioCache();
    }
    public long getVersion()
    {
        return jdoGetversion_(this);
    }
    public void setVersion(long version)
    {
        jdoSetversion_(this,version);
    }
    public String getPk()
    {
        return jdoGetpk_(this);
    }
    public void setPk(String pk)
    {
        jdoSetpk_(this,pk);
    }
    public boolean getDeleted()
    {
        return jdoGetdeleted_(this);
    }
    public void setDeleted(boolean deleted)
    {
        jdoSetdeleted_(this,deleted);
    }
    public void delete()
    {
        jdoSetdeleted_(this,true);
    }
    /**
     * The deleted flag is set before getGuid() runs. If the guid is missing or unparsable,
     * AttributeNotSetException is thrown with the object already marked deleted and nothing added
     * to the set. A null set fails the same way.
     */
    public void delete(Set removedGuidSet) throws AttributeNotSetException
    {
        jdoSetdeleted_(this,true);
        removedGuidSet.add(getGuid());
        log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
    }
    public void undelete()
    {
        jdoSetdeleted_(this,false);
    }
    public long getRunId()
    {
        return jdoGetrunId_(this);
    }
    public void setRunId(long id)
    {
        jdoSetrunId_(this,id);
    }
    public int getPriority()
    {
        return jdoGetpriority_(this);
    }
    public void setPriority(int priority)
    {
        jdoSetpriority_(this,priority);
    }
    public String getCreatedBy()
    {
        return jdoGetcreatedBy_(this);
    }
    /**
     * lastModifiedTime_ is a Long that is unboxed here without a null check. If it was never set,
     * as after the no-arg constructor, this throws NullPointerException.
     */
    public long getLastModifiedTime()
    {
        return jdoGetlastModifiedTime_(this);
    }
    public String getLastModifiedBy()
    {
        return jdoGetlastModifiedBy_(this);
    }
    public void setCreatedBy(String createdBy)
    {
        jdoSetcreatedBy_(this,createdBy);
    }
    public void setLastModifiedTime(long lastModifiedTime)
    {
        jdoSetlastModifiedTime_(this,new Long(lastModifiedTime));
    }
    public void setLastModifiedBy(String lastModifiedBy)
    {
        jdoSetlastModifiedBy_(this,lastModifiedBy);
    }
    public String getDisplayName() throws AttributeNotSetException
    {
        if (!hasDisplayName())
        {
            try
            {
                // The generated name is stored before the persistent name is updated. If that
                // update throws, displayName_ keeps the generated value, yet the caller still gets
                // AttributeNotSetException.
                jdoSetdisplayName_(this,generateDisplayName());
                // The persistent object name is only updated when this instance is attached to a
                // PersistenceManager. A detached instance just keeps the generated value in
                // memory.
                if (((PersistenceCapable)this).jdoGetPersistenceManager() != null)
                {
                    updatePersistentObjectJdoName(((PersistenceCapable)this).jdoGetPersistenceManager(),getGuid(),jdoGetdisplayName_(this));
                }
            }
            catch (Exception ex)
            {
                log_.error("Unable to set displayname to the generated displayname:  " + ex);
                ex.printStackTrace();
                throw new AttributeNotSetException();
            }
        }
        return jdoGetdisplayName_(this);
    }
    public void setDisplayName(String displayName)
    {
        jdoSetdisplayName_(this,displayName);
    }
    public boolean hasDisplayName()
    {
        return jdoGetdisplayName_(this) != null;
    }
    public void setAttrPrios(String attrPrios)
    {
        jdoSetattrPrios_(this,attrPrios);
    }
    public String getAttrPrios()
    {
        return jdoGetattrPrios_(this);
    }
    public boolean hasAttrPrios()
    {
        boolean hasAttrPrios = false;
        if (jdoGetattrPrios_(this) != null)
        {
            hasAttrPrios = true;
        }
        return hasAttrPrios;
    }
    public long getHighMemoryMark() throws AttributeNotSetException
    {
        // Optional numeric attributes are held as wrapper objects so that null can mean "not set".
        // Getters like this one throw AttributeNotSetException instead of returning a default.
        if (jdoGethighMemoryMark_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGethighMemoryMark_(this);
    }
    public void setHighMemoryMark(long highMemoryMark)
    {
        jdoSethighMemoryMark_(this,new Long(highMemoryMark));
    }
    public boolean hasHighMemoryMark()
    {
        return jdoGethighMemoryMark_(this) != null;
    }
    public JBossPersistenceManager getJBossPersistenceManager() throws AttributeNotSetException
    {
        if (jdoGetJBossPersistenceManager_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return (JBossPersistenceManager)jdoGetJBossPersistenceManager_(this);
    }
    public void setJBossPersistenceManager(JBossPersistenceManager persistenceManager)
    {
        // Only JBossPersistenceManagerJdo instances are accepted. Any other implementation throws
        // ClassCastException, and null clears the reference.
        jdoSetJBossPersistenceManager_(this,((JBossPersistenceManagerJdo)persistenceManager));
    }
    public boolean hasJBossPersistenceManager()
    {
        return jdoGetJBossPersistenceManager_(this) != null;
    }
    public int getInstance() throws AttributeNotSetException
    {
        if (jdoGetinstance_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetinstance_(this);
    }
    public void setInstance(int instance)
    {
        jdoSetinstance_(this,new Integer(instance));
    }
    public boolean hasInstance()
    {
        return jdoGetinstance_(this) != null;
    }
    public long getMaxMemoryMark() throws AttributeNotSetException
    {
        if (jdoGetmaxMemoryMark_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetmaxMemoryMark_(this);
    }
    public void setMaxMemoryMark(long maxMemoryMark)
    {
        jdoSetmaxMemoryMark_(this,new Long(maxMemoryMark));
    }
    public boolean hasMaxMemoryMark()
    {
        return jdoGetmaxMemoryMark_(this) != null;
    }
    public Role[] getRoles() throws AttributeNotSetException
    {
        
        if (jdoGetroles_(this) == null)
        {
          throw new AttributeNotSetException();
        }
        // The array is a fresh copy in list order, so changing it does not change the stored
        // roles.
        Role[] roleArray = new Role[jdoGetroles_(this).size()];
        Iterator iter = jdoGetroles_(this).iterator();
        int i = 0;
        while(iter.hasNext())
        {
           roleArray[i] = (Role)iter.next();
           i++;
        }
        return roleArray;
    }
    public void setRoles(Role[] roles)
    {
        
         // The stored list is always replaced with a new Vector, and duplicates are not filtered,
         // unlike addRoles. A null array throws NullPointerException after the old list has
         // already been replaced by an empty one.
         jdoSetroles_(this,new Vector<Role>());
    	 for(int i =0; i<roles.length; i++)
		    {
			     jdoGetroles_(this).add(roles[i]);
			}
    
    }
    // Returns false if the role is already in the list.
    public boolean addRoles(Role obj)
    {       
        if(jdoGetroles_(this)==null)
           jdoSetroles_(this,new Vector<Role>());
        // Duplicates are detected with equals(), so two equal Role objects are stored once.
        if (!jdoGetroles_(this).contains(obj))
        {
            jdoGetroles_(this).add(obj);
            return true;
        }
        
        return false;
        
    }
    
    // Returns false if the role is not in the list.
    public boolean removeRoles(Role obj)
    {

        // A null list is turned into an empty one even when nothing is removed. After this call
        // getRoles returns an empty array instead of throwing.
        if(jdoGetroles_(this)==null)
           jdoSetroles_(this,new Vector<Role>());

        if (jdoGetroles_(this).contains(obj))
        {        
            // Vector.remove drops only the first equal element, so a duplicate added through
            // setRoles stays in the list.
            jdoGetroles_(this).remove(obj);
            return true;
        }
        
        return false;
        
    }
    public String getManagedSystemName() throws AttributeNotSetException
    {
        if (jdoGetmanagedSystemName_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetmanagedSystemName_(this);
    }
    public void setManagedSystemName(String managedSystemName)
    {
        jdoSetmanagedSystemName_(this,managedSystemName);
    }
    public boolean hasManagedSystemName()
    {
        return jdoGetmanagedSystemName_(this) != null;
    }
    public String getObjectType() throws AttributeNotSetException
    {
        if (jdoGetobjectType_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetobjectType_(this);
    }
    public void setObjectType(String objectType)
    {
        jdoSetobjectType_(this,objectType);
    }
    public boolean hasObjectType()
    {
        return jdoGetobjectType_(this) != null;
    }
    public byte[] getExtendedAttributes() throws AttributeNotSetException
    {
        if (jdoGetextendedAttributes_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetextendedAttributes_(this);
    }
    public void setExtendedAttributes(byte[] extendedAttributes)
    {
        jdoSetextendedAttributes_(this,extendedAttributes);
    }
    public boolean hasExtendedAttributes()
    {
        return jdoGetextendedAttributes_(this) != null;
    }
	public int getBidiFlag() throws AttributeNotSetException
    {
        if (jdoGetbidiFlag_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetbidiFlag_(this).intValue();
    }

    public void setBidiFlag(int bidiFlag)
    {
        jdoSetbidiFlag_(this,new Integer(bidiFlag));
    }

    public boolean hasBidiFlag()
    {
        return jdoGetbidiFlag_(this) != null;
    }
    public String getDescription() throws AttributeNotSetException
    {
        if (jdoGetdescription_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetdescription_(this);
    }
    public void setDescription(String description)
    {
        jdoSetdescription_(this,description);
    }
    public boolean hasDescription()
    {
        return jdoGetdescription_(this) != null;
    }
    /**
     * The source is stored as a String and parsed again on every call. An unparsable value is
     * logged and reported as AttributeNotSetException, the same as a missing one.
     */
    public Guid getCmdbSource() throws AttributeNotSetException
    {
        if (jdoGetcmdbSource_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        try
        {
            return new Guid(jdoGetcmdbSource_(this));
        }
        catch (GuidFormatException ex)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",new Object[]{jdoGetcmdbSource_(this)}));
            throw new AttributeNotSetException();
        }
    }
    public void setCmdbSource(Guid guid)
    {
        // A null guid throws NullPointerException here.
        jdoSetcmdbSource_(this,guid.toString());
    }
    public boolean hasCmdbSource()
    {
        return jdoGetcmdbSource_(this) != null;
    }
    public Guid getGuid() throws AttributeNotSetException
    {
        if (jdoGetguid_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        try
        {
            return new Guid(jdoGetguid_(this));
        }
        catch (GuidFormatException ex)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",new Object[]{jdoGetguid_(this)}));
            throw new AttributeNotSetException();
        }
    }
    public void setGuid(Guid guid)
    {
        // A null guid throws NullPointerException here. The constructor avoids this by generating
        // an id when no guid is given.
        jdoSetguid_(this,guid.toString());
    }
    public boolean hasGuid()
    {
        return jdoGetguid_(this) != null;
    }
    public String getCDMSource() throws AttributeNotSetException
    {
        if (jdoGetCDMSource_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetCDMSource_(this);
    }
    public void setCDMSource(String cdmSource)
    {
        jdoSetCDMSource_(this,cdmSource);
    }
    public boolean hasCDMSource()
    {
        return jdoGetCDMSource_(this) != null;
    }
    public int getAdminState() throws AttributeNotSetException
    {
        if (jdoGetadminState_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetadminState_(this);
    }
    public void setAdminState(int adminState)
    {
        jdoSetadminState_(this,new Integer(adminState));
    }
    public boolean hasAdminState()
    {
        return jdoGetadminState_(this) != null;
    }
    public String getSourceToken() throws AttributeNotSetException
    {
        if (jdoGetsourceToken_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetsourceToken_(this);
    }
    public void setSourceToken(String sourceToken)
    {
        jdoSetsourceToken_(this,sourceToken);
    }
    public boolean hasSourceToken()
    {
        return jdoGetsourceToken_(this) != null;
    }
    public String getContextIp() throws AttributeNotSetException
    {
        if (jdoGetcontextIp_(this) == null)
        {
          throw new AttributeNotSetException();
        }
        return jdoGetcontextIp_(this);
    }
    public void setContextIp(String contextIp)
    {    
         jdoSetcontextIp_(this,contextIp);
    }
    public boolean hasContextIp()
    {
        return jdoGetcontextIp_(this) != null;
    }
    public String getLabel() throws AttributeNotSetException
    {
        if (jdoGetlabel_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetlabel_(this);
    }
    public void setLabel(String label)
    {
        jdoSetlabel_(this,label);
    }
    public boolean hasLabel()
    {
        return jdoGetlabel_(this) != null;
    }
    public String getBidiFormat() throws AttributeNotSetException
    {
        if (jdoGetbidiFormat_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetbidiFormat_(this);
    }
    public void setBidiFormat(String bidiFormat)
    {
        jdoSetbidiFormat_(this,bidiFormat);
    }
    public boolean hasBidiFormat()
    {
        return jdoGetbidiFormat_(this) != null;
    }
    
    // class methods
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(JBossMessageCacheJdo.class,ctx.getVersion(),excludeSubclass,pm);
    }
    /**
     * Narrows getAll further to the run id of the current request.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(JBossMessageCacheJdo.class,ctx.getVersion(),ctx.getRequestContext().getRunId(),excludeSubclass,pm);
    }
    /**
     * Garbage collection is limited to this class and to the context's version.
     */
    public static void gcJdo(TopologyActionContext ctx)
    {
        gcJdo(JBossMessageCacheJdo.class,ctx.getVersion(),ctx);
    }

}
