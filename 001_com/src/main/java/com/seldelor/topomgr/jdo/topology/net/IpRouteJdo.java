package com.seldelor.topomgr.jdo.topology.net;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpRoute;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.net.Router;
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
 * JDO implementation of the IpRoute interface.
 */
public class IpRouteJdo extends BaseJdo implements IpRoute, PersistenceCapable
{
    private static Logger log_ = LogFactory.getLogger(IpRouteJdo.class);

    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.net.IpRoute";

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
    public IpAddressJdo destination_;
    public L2InterfaceJdo interface_;
    public Integer protocol_;
    public RouterJdo parentIpRoute_;
    public IpAddressJdo mask_;
    public IpAddressJdo nextHop_;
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

    private static int jdoInheritedFieldCount;
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Transient: the state manager and JDO flags are not serialized with the object.
     */
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;
    static Class class$Ljava$lang$String;
    static Class class$Ljava$lang$Integer;
    static Class class$Lcom$collation$topomgr$jdo$topology$net$IpAddressJdo;
    static Class class$L$B;
    static Class class$Lcom$collation$topomgr$jdo$topology$net$L2InterfaceJdo;
    static Class class$Ljava$lang$Long;
    static Class class$Lcom$collation$topomgr$jdo$topology$net$RouterJdo;
    static Class class$Ljava$util$List;
    static Class class$Lcom$collation$topomgr$jdo$topology$net$IpRouteJdo;
    private static final long serialVersionUID = 3336624978077644766L;

    // Registers the persistent field metadata of this class with the JDO implementation.
    static {
        // Field names are in sorted string order, with the uppercase "CDMSource_" ahead of the
        // lowercase names. jdoFieldTypes and jdoFieldFlags must stay aligned index by index with
        // this array. Adding or renaming a field means inserting it at the matching position in
        // all three arrays.
        jdoFieldNames = new String[]{"CDMSource_", "adminState_", "attrPrios_", "bidiFlag_", "bidiFormat_",
                "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "destination_", "displayName_",
                "extendedAttributes_", "guid_", "interface_", "label_", "lastModifiedBy_", "lastModifiedTime_",
                "managedSystemName_", "mask_", "nextHop_", "objectType_", "parentIpRoute_", "pk_", "priority_",
                "protocol_", "roles_", "runId_", "sourceToken_", "version_"};
        // Each element resolves its Class once and caches it in the matching static class$ field.
        // Later references reuse the cached value. "[B" is the JVM name for byte[], the type of
        // extendedAttributes_.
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
                : (class$Ljava$lang$String = class$("java.lang.String")), boolean.class,
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Lcom$collation$topomgr$jdo$topology$net$IpAddressJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$net$IpAddressJdo
                : (class$Lcom$collation$topomgr$jdo$topology$net$IpAddressJdo = class$("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$L$B != null ? class$L$B : (class$L$B = class$("[B")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Lcom$collation$topomgr$jdo$topology$net$L2InterfaceJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$net$L2InterfaceJdo
                : (class$Lcom$collation$topomgr$jdo$topology$net$L2InterfaceJdo = class$("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Long != null ? class$Ljava$lang$Long
                : (class$Ljava$lang$Long = class$("java.lang.Long")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Lcom$collation$topomgr$jdo$topology$net$IpAddressJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$net$IpAddressJdo
                : (class$Lcom$collation$topomgr$jdo$topology$net$IpAddressJdo = class$("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo")),
                class$Lcom$collation$topomgr$jdo$topology$net$IpAddressJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$net$IpAddressJdo
                : (class$Lcom$collation$topomgr$jdo$topology$net$IpAddressJdo = class$("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Lcom$collation$topomgr$jdo$topology$net$RouterJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$net$RouterJdo
                : (class$Lcom$collation$topomgr$jdo$topology$net$RouterJdo = class$("com.seldelor.topomgr.jdo.topology.net.RouterJdo")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")), int.class,
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$util$List != null ? class$Ljava$util$List
                : (class$Ljava$util$List = class$("java.util.List")), long.class,
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")), long.class};
        // One flag per field, aligned by index with jdoFieldNames and jdoFieldTypes. Entries for
        // references and the list (destination_, interface_, mask_, nextHop_, parentIpRoute_,
        // roles_, extendedAttributes_) and for pk_ differ from the plain value fields.
        jdoFieldFlags = new byte[]{21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 26, 21, 26, 21, 21, 21, 21, 26, 26,
                21, 26, 24, 21, 21, 10, 21, 21, 21};
        // Registration passes a new instance made by the no-argument constructor, so that
        // constructor runs during class initialization. It must not depend on a context or a
        // persistence manager.
        JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$net$IpRouteJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$net$IpRouteJdo
                : (class$Lcom$collation$topomgr$jdo$topology$net$IpRouteJdo = class$("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo")),
                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new IpRouteJdo());
    }

/**
 * Reports the model interface name, not the name of this JDO class.
 */
@Override
public String getClassName() {
    return OBJECT_CLASS_NAME;
}

    /**
     * Any exception during setup is logged and swallowed, so the constructor still returns. Fields
     * after the failing step stay unset; for example, a null ctx leaves only the guid set.
     */
    public IpRouteJdo(Guid guid, TopologyActionContext ctx) {
        // attrPrios is reset to null before setAttrPrioCache runs at the end of the constructor.
        jdoSetattrPrios_(this, null);
        try {
            // The guid is set first, the pk is derived from it.
            if (guid == null )
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            else
                setGuid(guid);
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false); 
            // Without a session, or for a user that is not regular, the creator is recorded as
            // "system".
            if (ctx.getSessionContext()!=null && ctx.getSessionContext().isRegularUser())
            {
                setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else
            {
                setCreatedBy("system");
            }
            // At creation the last modifier equals the creator.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        } catch (Exception e) {
            e.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),e);
        }
        
    }
    
    /**
     * Does not set guid, pk, version or lastModifiedTime. getGuid then throws
     * AttributeNotSetException, and getLastModifiedTime throws NullPointerException when unboxing
     * the null Long, until those fields are set.
     */
    public IpRouteJdo() {
        jdoSetattrPrios_(this, null); 
        setAttrPrioCache();
    }

    @Override
    public long getVersion()
    {
        return jdoGetversion_(this);
    }
    
    public void setVersion(long version)
    {
        jdoSetversion_(this, version);
    }

    @Override
    public String getPk()
    {
        return jdoGetpk_(this);
    }

    public void setPk(String pk)
    {
        jdoSetpk_(this, pk);
    }
    

    @Override
    public boolean getDeleted()
    {
        return jdoGetdeleted_(this);
    }
    

    public void setDeleted(boolean deleted)
    {
        jdoSetdeleted_(this, deleted);
    }
    
    @Override
    public void delete()
    {
        jdoSetdeleted_(this, true);
    }
    
    @Override
    public void delete(Set removedGuidSet) throws AttributeNotSetException {
        jdoSetdeleted_(this, true);
        removedGuidSet.add(getGuid());
        log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
    }
    
    @Override
    public void undelete()
    {
        jdoSetdeleted_(this, false);
    }
    

    @Override
    public long getRunId()
    {
        return jdoGetrunId_(this);
    }
    
    @Override
    public void setRunId(long id)
    {
        jdoSetrunId_(this, id);
    }
    

    @Override
    public int getPriority()
    {
        return jdoGetpriority_(this);
    }
    
    @Override
    public void setPriority(int priority)
    {
        jdoSetpriority_(this, priority);
    }
    
    public String getCreatedBy()
    {
        return jdoGetcreatedBy_(this);
    }
    
    @Override
    public long getLastModifiedTime()
    {
        // Unboxes the stored Long, so this throws NullPointerException if the time was never set.
        return jdoGetlastModifiedTime_(this);
    }
    

    @Override
    public String getLastModifiedBy()
    {
        return jdoGetlastModifiedBy_(this);
    }
    
    public void setCreatedBy(String createdBy)
    {
        jdoSetcreatedBy_(this, createdBy);
    }
    
    @Override
    public void setLastModifiedTime(long time)
    {
        // Stored boxed so the persistent field can hold null until first set.
        jdoSetlastModifiedTime_(this, new Long(time));
    }
    
    @Override
    public void setLastModifiedBy(String modifiedBy)
    {
        jdoSetlastModifiedBy_(this, modifiedBy);
    }

    @Override
    public String getDisplayName() throws AttributeNotSetException {

		if (!hasDisplayName())	{
			try {
				// The generated name is stored before the persistence update. If the update fails,
				// the name stays set in memory and later calls return it without regenerating.
				jdoSetdisplayName_(this, generateDisplayName());
				// Update the persistent name only when a persistence manager is attached.
				if (((PersistenceCapable) this).jdoGetPersistenceManager() != null){
					updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(), getGuid(), jdoGetdisplayName_(this));
				}
				
			} catch (Exception e) {
				log_.error("Unable to set displayname to the generated displayname:  " + e);
				e.printStackTrace();
				// Every failure while generating or storing the name surfaces to callers as
				// AttributeNotSetException.
				throw new AttributeNotSetException();
				
			}
		}
		return jdoGetdisplayName_(this);
	}
	
	@Override
	public void setDisplayName(String displayName) {
		jdoSetdisplayName_(this, displayName);
	}
	
	@Override
	public boolean hasDisplayName() {
		return (jdoGetdisplayName_(this) != null);
	}
	
    @Override
    public void setAttrPrios(String attrPrios) {
		jdoSetattrPrios_(this, attrPrios);
	}
	
	@Override
	public String getAttrPrios() {
		return jdoGetattrPrios_(this);
	}

	@Override
	public boolean hasAttrPrios() {
		boolean hasAttrPrios =  false;
		if(jdoGetattrPrios_(this) != null) hasAttrPrios = true;
		return hasAttrPrios;
	}
	
	public IpAddress getDestination() throws AttributeNotSetException{
		if(jdoGetdestination_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetdestination_(this);
	}
	
	/**
	 * Accepts only IpAddressJdo instances; any other IpAddress implementation throws
	 * ClassCastException. Null clears the destination.
	 */
	public void setDestination(IpAddress destination){
		jdoSetdestination_(this, (IpAddressJdo)destination);
	}
	
	public boolean hasDestination(){
		return (jdoGetdestination_(this) != null);
	}
	
	public L2Interface getInterface() throws AttributeNotSetException{
		if(jdoGetinterface_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetinterface_(this);
	}
	
	/**
	 * Same cast rule as setDestination: only L2InterfaceJdo instances or null are accepted.
	 */
	public void setInterface(L2Interface l2Interface){
		jdoSetinterface_(this, (L2InterfaceJdo)l2Interface);
	}

	public boolean hasInterface(){
		return (jdoGetinterface_(this) != null);
	}
	
	public int getProtocol() throws AttributeNotSetException{
		if(jdoGetprotocol_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		// The stored Integer is auto-unboxed; the null check above keeps this from throwing.
		return jdoGetprotocol_(this);
	}
	
	public void setProtocol(int protocol){
		jdoSetprotocol_(this, new Integer(protocol));
	}
	public boolean hasProtocol(){
		return (jdoGetprotocol_(this) != null);
	}
	
	public Router getParent() throws AttributeNotSetException{
		if(jdoGetparentIpRoute_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetparentIpRoute_(this);
	}
	
	/**
	 * Only RouterJdo instances or null are accepted. The parent is stored in the field
	 * parentIpRoute_.
	 */
	public void setParent(Router parent){
		jdoSetparentIpRoute_(this, (RouterJdo)parent);
	}

   public boolean hasParent(){
		return (jdoGetparentIpRoute_(this) != null);
	}	

   public IpAddress getMask() throws AttributeNotSetException
   {
       if (jdoGetmask_(this) == null)
       {
           throw new AttributeNotSetException();
       } 
       else
       {
           return jdoGetmask_(this);
       }
   }

   public void setMask(IpAddress mask){
		jdoSetmask_(this, (IpAddressJdo) mask);
	}
   
   public boolean hasMask(){
		return (jdoGetmask_(this) != null);
	}	   
   
   public IpAddress getNextHop() throws AttributeNotSetException
   {
       if (jdoGetnextHop_(this) == null)
       {
           throw new AttributeNotSetException();
       } 
       else
       {
           return jdoGetnextHop_(this);
       }
   }

   public void setNextHop(IpAddress nextHop){
		jdoSetnextHop_(this, (IpAddressJdo) nextHop);
	}
   
   public boolean hasNextHop(){
		return (jdoGetnextHop_(this) != null);
	}
   
   /**
    * Returns a fresh array copy, in list order. An empty list gives an empty array; an unset list
    * throws.
    */
   public Role[] getRoles() throws AttributeNotSetException
   {
        if(jdoGetroles_(this) == null) 
        {
            throw new AttributeNotSetException();
        }
        
        Role[] roles = new Role[jdoGetroles_(this).size()];
        Iterator iter = jdoGetroles_(this).iterator();

        int i =0;
        while(iter.hasNext())
        {
            roles[i] = (Role) iter.next();
            i++;
        }
        return roles;
   }
   
   /**
    * Replaces any existing list, and duplicates in the array are kept, unlike addRoles. A null
    * array throws NullPointerException after the list has already been replaced by an empty one.
    */
   public void setRoles(Role[] roles){
       jdoSetroles_(this, new Vector<Role>());
       for (int i=0; i<roles.length;i++)
       {
           jdoGetroles_(this).add(roles[i]);
       }  
	}
   
   public boolean hasRoles(){
		return (jdoGetroles_(this) != null);
	}
   
   /**
    * Duplicates are detected with List.contains, that is, with Role.equals. Returns true only when
    * the role was actually added.
    */
   public boolean addRoles(Role r)
   {
       if (jdoGetroles_(this) == null)  // create the list if missing
       {
           jdoSetroles_(this, new Vector<Role>());
       }
       if (!jdoGetroles_(this).contains(r))  // add only if not yet present
       {
           jdoGetroles_(this).add(r);
           return true;
       }
       else
       {
           return false;  
       }
       
   }

   /**
    * Even when nothing is removed, an unset list becomes an empty one, so hasRoles returns true
    * afterwards.
    */
   public boolean removeRoles(Role r)
   {
       if (jdoGetroles_(this) == null)  // create the list if missing
       {
           jdoSetroles_(this, new Vector<Role>());
       }
       if (jdoGetroles_(this).contains(r))  // remove only if present
       {
           // Removes only the first matching element; duplicates added through setRoles can
           // remain.
           jdoGetroles_(this).remove(r);
           return true;
       }
       else
       {
           return false;  
       }
       
   }
   
    public String getManagedSystemName() throws AttributeNotSetException
    {
        if (jdoGetmanagedSystemName_(this) == null) {
            throw new AttributeNotSetException();
        }
        else {
            return jdoGetmanagedSystemName_(this);
        }
    }
    
    public void setManagedSystemName(String managedSystemName)
    {
        jdoSetmanagedSystemName_(this, managedSystemName);
    }
    
    public boolean hasManagedSystemName()
    {
        return (jdoGetmanagedSystemName_(this) !=  null);
    }
    

	@Override
	public String getObjectType() throws AttributeNotSetException
	{
		if (jdoGetobjectType_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetobjectType_(this);
		}
	}

	@Override
	public void setObjectType(String objectType) {
	jdoSetobjectType_(this, objectType);
	}	
	
	@Override
	public boolean hasObjectType() {
		return (jdoGetobjectType_(this) != null);
	}   
   
	public byte[] getExtendedAttributes() throws AttributeNotSetException
	{
		if (jdoGetextendedAttributes_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetextendedAttributes_(this);
		}
	}

	public void setExtendedAttributes(byte[] extendedAttributes) {
	jdoSetextendedAttributes_(this, extendedAttributes);
	}	
	
	public boolean hasExtendedAttributes() {
		return (jdoGetextendedAttributes_(this) != null);
	}   
   
	public int getBidiFlag() throws AttributeNotSetException
	{
		if (jdoGetbidiFlag_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			// Unboxed explicitly; reached only when the stored value is non-null.
			return jdoGetbidiFlag_(this).intValue();
		}
	}

	public void setBidiFlag(int bidiFlag) {
	jdoSetbidiFlag_(this, new Integer(bidiFlag));
	}	
	
	public boolean hasBidiFlag() {
		return (jdoGetbidiFlag_(this) != null);
	}   
   
	public String getDescription() throws AttributeNotSetException
	{
		if (jdoGetdescription_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetdescription_(this);
		}
	}

	public void setDescription(String description) {
	jdoSetdescription_(this, description);
	}	
	
	public boolean hasDescription() {
		return (jdoGetdescription_(this) != null);
	}   
  
    /**
     * The source is stored as the Guid's string form and parsed again on every read.
     */
    @Override
    public Guid getCmdbSource() throws AttributeNotSetException
    {
        if (jdoGetcmdbSource_(this) == null)
        {
            throw new AttributeNotSetException();
        } 
        else
        {
            try {
				return new Guid(jdoGetcmdbSource_(this));
			} catch (GuidFormatException e) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{jdoGetcmdbSource_(this)}));
				throw new AttributeNotSetException();
			}
        }
    }

    @Override
    public void setCmdbSource(Guid guid)
    {
        // A null guid throws NullPointerException from toString. There is no way to clear this
        // field through this setter.
        jdoSetcmdbSource_(this, guid.toString());
    }
    

    public boolean hasCmdbSource()
    {
        return jdoGetcmdbSource_(this) != null? true : false;
    }

    
    /**
     * Each call builds a new Guid from the stored string. A malformed stored value is reported as
     * AttributeNotSetException.
     */
    @Override
    public Guid getGuid() throws AttributeNotSetException
    {
        if (jdoGetguid_(this) == null)
        {
            throw new AttributeNotSetException();
        } 
        else
        {
           try {
				return new Guid(jdoGetguid_(this));
			} catch (GuidFormatException e) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{jdoGetguid_(this)}));
				throw new AttributeNotSetException();
			}
        }
    }
    
    /**
     * A null guid throws NullPointerException. The constructor relies on this being called before
     * constructPk reads the guid back.
     */
    public void setGuid(Guid guid)
    {
        jdoSetguid_(this, guid.toString());
    }
    
    public boolean hasGuid()
    {
        return (jdoGetguid_(this) != null);
    }
    
    @Override
    public String getCDMSource() throws AttributeNotSetException
    {
        if (jdoGetCDMSource_(this) == null)
        {
            throw new AttributeNotSetException();
        } 
        else
        {
            return jdoGetCDMSource_(this);
        }
    }

    @Override
    public void setCDMSource(String cdmSource)
    {
        jdoSetCDMSource_(this, cdmSource);
    }

    public boolean hasCDMSource()
    {
        return jdoGetCDMSource_(this)!=null?true:false;
    }

	public int getAdminState() throws AttributeNotSetException {
		if(jdoGetadminState_(this) ==  null )
		    throw new AttributeNotSetException();
		// The stored Integer is auto-unboxed; the null check above prevents NullPointerException.
		return jdoGetadminState_(this);
	}

	public void setAdminState(int adminState) {
		jdoSetadminState_(this, new Integer(adminState));
	}

	public boolean hasAdminState() {
		return jdoGetadminState_(this) != null? true : false;
	}


	public String getSourceToken() throws AttributeNotSetException	  {
	       if (jdoGetsourceToken_(this) == null) {
	            throw new AttributeNotSetException();
	        } 
	       return jdoGetsourceToken_(this);
	}


	public void setSourceToken(String sourceToken)	{
	       jdoSetsourceToken_(this, sourceToken);	        
	}


	public boolean hasSourceToken() {
	     return jdoGetsourceToken_(this)!= null? true: false;
	}


	public String getContextIp() throws AttributeNotSetException {
		if (jdoGetcontextIp_(this) == null) {
			throw new AttributeNotSetException();
		} 
		return jdoGetcontextIp_(this);
	}


	public void setContextIp(String contextIp) {
		jdoSetcontextIp_(this, contextIp);
	}


	public boolean hasContextIp() {
		return jdoGetcontextIp_(this)!= null? true: false;
	}

}
