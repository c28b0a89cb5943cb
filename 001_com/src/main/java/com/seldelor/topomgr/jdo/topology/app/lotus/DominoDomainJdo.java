package com.seldelor.topomgr.jdo.topology.app.lotus;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.lotus.DominoConnection;
import com.seldelor.platform.model.topology.app.lotus.DominoDomain;
import com.seldelor.platform.model.topology.app.lotus.DominoServer;
import com.seldelor.platform.model.topology.process.Role;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.IdGenerator;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent form of a DominoDomain. Every read and write of the public fields goes through the
 * jdoGet/jdoSet accessors rather than the fields themselves, so that under JDO the state manager
 * sees each access.
 */
public class DominoDomainJdo extends BaseJdo
    implements PersistenceCapable, DominoDomain
{
    private static Logger log_ = LogFactory.getLogger(DominoDomainJdo.class);
	
	/** Serialization unique ID */
	private static final long serialVersionUID = -4024876302075423663L;

	/** The attribute priorities.*/
	public String attrPrios_;
    
    /**
     * getClassName reports this model interface name, not the name of this Jdo class.
     */
    static final String OBJECT_CLASS_NAME =
        "com.seldelor.platform.model.topology.app.lotus.DominoDomain";

    public long version_;
    public String pk_;
    public boolean deleted_;
    public long runId_;
    public int priority_;
    public String createdBy_;
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    public String displayName_;
    public List servers_;
    public String domainNameInLowerCase_;
    public String domainName_;
    public List dominoConnections_;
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

    // JDO metadata
    private static int jdoInheritedFieldCount;
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;

    // Cached Class objects for the JDO field type table
    static Class class$Ljava$lang$String;
    static Class class$Ljava$lang$Integer;
    static Class class$Ljava$util$List;
    static Class class$L$B;
    static Class class$Ljava$lang$Long;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$lotus$DominoDomainJdo;

    static {
        // Field numbers are positions in this array, in sorted order, so CDMSource_ comes before
        // the lowercase names. A new field must go in at its sorted place here and at the same
        // index in jdoFieldTypes and jdoFieldFlags.
        jdoFieldNames = new String[]{"CDMSource_", "adminState_", "attrPrios_", "bidiFlag_", "bidiFormat_",
                "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_",
                "domainNameInLowerCase_", "domainName_", "dominoConnections_", "extendedAttributes_", "guid_", "label_",
                "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "objectType_", "pk_", "priority_",
                "roles_", "runId_", "servers_", "sourceToken_", "version_"};
        // Parallel to jdoFieldNames. Entry 8 is boolean.class for deleted_, 22 is int.class for
        // priority_, and 24 and 27 are long.class for runId_ and version_. Each Class object is
        // looked up once and then reused from its cached static.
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
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$util$List != null ? class$Ljava$util$List
                : (class$Ljava$util$List = class$("java.util.List")),
                class$L$B != null ? class$L$B : (class$L$B = class$("[B")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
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
                : (class$Ljava$lang$String = class$("java.lang.String")), int.class,
                class$Ljava$util$List != null ? class$Ljava$util$List
                : (class$Ljava$util$List = class$("java.util.List")), long.class,
                class$Ljava$util$List != null ? class$Ljava$util$List
                : (class$Ljava$util$List = class$("java.util.List")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")), long.class};
        // Parallel to jdoFieldNames. The three List fields (dominoConnections_, roles_, servers_)
        // share one value, and extendedAttributes_ and pk_ each have their own.
        jdoFieldFlags = new byte[]{21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 10, 26, 21, 21, 21, 21, 21, 21,
                24, 21, 10, 21, 10, 21, 21};
        // Registration runs once, when the class loads. It builds a throwaway instance through the
        // no-arg constructor, so that constructor must not depend on any context.
        JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$app$lotus$DominoDomainJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$app$lotus$DominoDomainJdo
                : (class$Lcom$collation$topomgr$jdo$topology$app$lotus$DominoDomainJdo = class$("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo")),
                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new DominoDomainJdo());
    }
        
    /**
     * @see com.ibm.cdb.topomgr.jdo.BaseJdo#getClassName()
     */
    @Override
    public String getClassName()
        {
        // Matches OBJECT_CLASS_NAME, the model interface, rather than this Jdo class.
        return OBJECT_CLASS_NAME;
        }
            
    /**
     * Create a Jdo of this type
     * @param guid the guid to use, or null to generate a new one
     * @param ctx request context needed to fill out some of the necessary jdo fields
     */
    public DominoDomainJdo(Guid guid, TopologyActionContext ctx)
        {          
        // Clears the attribute-priority cache before anything else runs, so setAttrPrioCache below
        // starts from null.
        jdoSetattrPrios_(this,null);
        try {            
            // Base class initializtion
            if (guid == null)
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            else
                setGuid(guid);
                
            // Must follow setGuid, because getGuid throws AttributeNotSetException while no guid
            // is stored. The key and the version field both come from ctx.getVersion().
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // No session, or a session whose user is not regular, is recorded as "system".
            if(ctx.getSessionContext()!=null && ctx.getSessionContext().isRegularUser())
                setCreatedBy(ctx.getSessionContext().getUserName());
            else
                setCreatedBy("system");
            // Copies createdBy, so it has to come after the createdBy branch above.
            setLastModifiedBy(this.getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            
            setAttrPrioCache();
            } 
            
        catch(Exception ex) 
            {
            // Any failure, including a null ctx, is only logged. The object is still constructed,
            // with whatever fields were set before the exception.
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),ex);
            }
        }

    /**
     * Used by JDO registration and instantiation. Sets no guid, pk or version.
     */
    public DominoDomainJdo() {
        jdoSetattrPrios_(this,null);
        setAttrPrioCache();
	}
    
    //Base methods
    
    /**
     * Gets the version of this Jdo object
     * @return long containing the version
     */
     @Override
     public long getVersion()
         {
         return jdoGetversion_(this);
         }
    /**
     * Sets the version of this JDO object
     * @param version the version of this jdo
     */
    public void setVersion(long version)
         {
         jdoSetversion_(this,version);
         }
     /**
      * Gets the used primary key for this object
      * @return the primary key into this DB for the object
      */
    @Override
    public String getPk()
    	{
    	return jdoGetpk_(this);
    	}

    /**
     * Sets the primary Key for this Jdo
     * @param pk the string holding the PK
     */
    public void setPk(String pk)
    	{
    	jdoSetpk_(this,pk);
    	}

    /**
     * Gets the deleted field of this object
     * @return boolean containing this object's deleted field
     */
    @Override
    public boolean getDeleted()
        {
        return jdoGetdeleted_(this);
        }
        
    /**
     * Sets the deleted field of this jdo
     * @param deleted
     */    
    public void setDeleted(boolean deleted)
        {
        jdoSetdeleted_(this,deleted);
        }
        
    /**
     * Mark this object as deleted
     */
    @Override
    public void delete()
        {
        jdoSetdeleted_(this,true);
        }
        
    /**
     * Mark this object as deleted
     * @param removedGuidSet - a set that keeps track of removed GUIDs.
     */
    @Override
    public void delete(Set removedGuidSet) throws AttributeNotSetException
    	{
    	// The deleted flag is set before the guid is read. If getGuid throws, the object stays
    	// marked deleted but is not added to removedGuidSet.
    	jdoSetdeleted_(this,true);
    	removedGuidSet.add(this.getGuid());
	    log_.debug("added "+this.getGuid().toString() + "to removedGuidSet.");
    	}
    	
    /**
     * Mark this object as not deleted
     */
    @Override
    public void undelete()
        {
        jdoSetdeleted_(this,false);
        }
        
    /*
     * @see com.ibm.cdb.topomgr.jdo.BaseJdo#getRunId()
     */
    @Override
    public long getRunId()
        {
        return jdoGetrunId_(this);
        }
    /*
     * @see com.ibm.cdb.topomgr.jdo.BaseJdo#setRunId(long)
     */
    @Override
    public void setRunId(long id)
        {
        jdoSetrunId_(this,id);
        }
    /*
     * @see com.ibm.cdb.topomgr.jdo.BaseJdo#getPriority()
     */
    @Override
    public int getPriority()
        {
        return jdoGetpriority_(this);
        }
    /*
     * @see com.ibm.cdb.topomgr.jdo.BaseJdo#setPriority(int)
     */
    @Override
    public void setPriority(int priority)
        {
        jdoSetpriority_(this,priority);
        }
        
    /**
     * Get the user who created the object.
     * 
     * @return the User Name.
     */
    public String getCreatedBy()
    {
    	return jdoGetcreatedBy_(this);
    }
    
    /**
     * Get the timestamp of the latest update.
     * @return the timestamp.
     */
    @Override
    public long getLastModifiedTime()
    {
    	return jdoGetlastModifiedTime_(this); 
    }
    
    /*
     * @see com.ibm.cdb.topomgr.jdo.BaseJdo#getLastModifiedBy()
     */
    @Override
    public String getLastModifiedBy()
    {
    	return jdoGetlastModifiedBy_(this);
    }

    /**
     * Set the CreatedBy field.
     * @param - the name of the user who created this object.
     */
    public void setCreatedBy(String createdBy)
    {
    	jdoSetcreatedBy_(this, createdBy);
    }
    
    /**
     * Set the LastModifiedTime field.
     * @param - the last modified time.
     */
    @Override
    public void setLastModifiedTime(long lastModifiedTime)
    {
    	// Stored boxed. The constructor always fills it with the current time.
    	jdoSetlastModifiedTime_(this, new Long(lastModifiedTime));
    }
    
    /**
     * Set the LastModifiedBy field
     * @param - the value for the LastModifiedBy field.
     */
    @Override
    public void setLastModifiedBy(String lastModifiedBy){
    	jdoSetlastModifiedBy_(this,lastModifiedBy);
    }

    @Override
    public String getDisplayName() throws AttributeNotSetException
    	{
    	// A display name is generated lazily on the first read and cached in the field, so later
    	// reads never regenerate it.
    	if (!hasDisplayName())
    		{
    		try
    			{
    			jdoSetdisplayName_(this, generateDisplayName());
    			// Only an instance attached to a persistence manager also writes the generated
    			// name to its stored copy. A detached instance keeps it in memory only.
    			if (((PersistenceCapable)this).jdoGetPersistenceManager() != null)
    				{
    				// store the generated name with the persistent object
    				updatePersistentObjectJdoName(((PersistenceCapable)this).jdoGetPersistenceManager(), this.getGuid(), this.jdoGetdisplayName_(this));
    				}
    			} 
    		catch (Exception ex)
    			{
    			// If the stored-copy update fails, the generated name is already in the field.
    			// This call throws, but the next call returns that name without retrying the
    			// update.
    			log_.error("Unable to set displayname to the generated displayname:  " + ex);
    			ex.printStackTrace();
    			throw new AttributeNotSetException();
    			}
    		}
    	return jdoGetdisplayName_(this);
    	}
    @Override
    public void setDisplayName(String displayName)
    	{
    	jdoSetdisplayName_(this, displayName);
    	}
    @Override
    public boolean hasDisplayName()
    	{
    	return jdoGetdisplayName_(this) != null;
    	}
    	
    /**
     *  Get/Set/Has for attribute priorities cache
     */
    
    @Override
    public void setAttrPrios(String ap)
    {
    	jdoSetattrPrios_(this,ap);
    }
    
    @Override
    public String getAttrPrios()
    {
    	return jdoGetattrPrios_(this);
    }
    
    @Override
    public boolean hasAttrPrios()
    {
    	boolean hasAttrPrios = false;
    	// Null is the only "absent" value. An empty string counts as present.
    	if (jdoGetattrPrios_(this) != null)
    	{
    		hasAttrPrios = true;
    	}
    	return hasAttrPrios;
    }
    	
    /**
     * Returns a new array. Changes to it do not reach the stored list. An unset list throws, while
     * an empty list gives an empty array. An element of another type fails the cast with
     * ClassCastException.
     */
    public DominoServer[] getServers() throws AttributeNotSetException
    	{
    	if (jdoGetservers_(this) == null)
    		{
    		throw new AttributeNotSetException();
    		}
    	DominoServer[] result = new DominoServer[jdoGetservers_(this).size()];
    	java.util.Iterator iter = jdoGetservers_(this).iterator();
    	int i = 0;
    	while (iter.hasNext())
    		{
    		result[i] = (DominoServer) iter.next();
    		i++;
    		}
    	return result;
    	}
    public void setServers(DominoServer[] servers)
    	{
    	// Replaces the whole list. Duplicates in the array are kept, unlike addServers, and a null
    	// array throws NullPointerException after the old list has already been discarded.
    	jdoSetservers_(this, new Vector());
    	for (int i = 0; i < servers.length; i++)
    		{
    		jdoGetservers_(this).add(servers[i]);
    		}
    	}
    public boolean hasServers()
    	{
    	return (jdoGetservers_(this) != null);
    	}
    /**
     * Creates the list on first use. An element already present, by equals, is not added again,
     * and the call returns false.
     */
    public boolean addServers(DominoServer obj) 
    	{
    	if (jdoGetservers_(this) == null)
    		{
    		jdoSetservers_(this, new Vector());
    		}
    	if (jdoGetservers_(this).contains(obj))
    		{
    		return false;
    		}
    	else
    		{
    		jdoGetservers_(this).add(obj);
    		return true;
    		}
    	}
    public boolean removeServers(DominoServer obj)
    	{
    	if (jdoGetservers_(this) == null)
    		{
    		// Even a removal from an unset list leaves an empty list behind, so hasServers is true
    		// afterwards.
    		jdoSetservers_(this, new Vector());
    		}
    	if (jdoGetservers_(this).contains(obj))
    		{
    		// List.remove drops only the first equal element. A duplicate added through setServers
    		// leaves one copy behind.
    		jdoGetservers_(this).remove(obj);
    		return true;
    		}
    	else
    		{
    		return false;
    		}
    	}
    public String getDomainNameInLowerCase() throws AttributeNotSetException
    	{
    	if (jdoGetdomainNameInLowerCase_(this) == null)
    		{
    		throw new AttributeNotSetException();
    		}
    	return jdoGetdomainNameInLowerCase_(this);
    	}
    public void setDomainNameInLowerCase(String domainNameInLowerCase)
    	{
    	jdoSetdomainNameInLowerCase_(this, domainNameInLowerCase);
    	}
    public boolean hasDomainNameInLowerCase()
    	{
    	return jdoGetdomainNameInLowerCase_(this) != null;
    	}
    public String getDomainName() throws AttributeNotSetException
    	{
    	if (jdoGetdomainName_(this) == null)
    		{
    		throw new AttributeNotSetException();
    		}
    	return jdoGetdomainName_(this);
    	}
    public void setDomainName(String domainName)
    	{
    	jdoSetdomainName_(this, domainName);
    	}
    public boolean hasDomainName()
    	{
    	return jdoGetdomainName_(this) != null;
    	}
    /**
     * Same rules as getServers: a new array each call, and an exception when the list is unset.
     */
    public DominoConnection[] getDominoConnections() throws AttributeNotSetException
    	{
    	if (jdoGetdominoConnections_(this) == null)
    		{
    		throw new AttributeNotSetException();
    		}
    	DominoConnection[] result = new DominoConnection[jdoGetdominoConnections_(this).size()];
    	java.util.Iterator iter = jdoGetdominoConnections_(this).iterator();
    	int i = 0;
    	while (iter.hasNext())
    		{
    		result[i] = (DominoConnection) iter.next();
    		i++;
    		}
    	return result;
    	}
    /**
     * Same rules as setServers: full replacement, duplicates kept, and a null array throws.
     */
    public void setDominoConnections(DominoConnection[] dominoConnections)
    	{
    	jdoSetdominoConnections_(this, new Vector());
    	for (int i = 0; i < dominoConnections.length; i++)
    		{
    		jdoGetdominoConnections_(this).add(dominoConnections[i]);
    		}
    	}
    public boolean hasDominoConnections()
    	{
    	return (jdoGetdominoConnections_(this) != null);
    	}
    /**
     * Same rules as addServers: the list is created lazily and duplicates are rejected with false.
     */
    public boolean addDominoConnections(DominoConnection obj) 
    	{
    	if (jdoGetdominoConnections_(this) == null)
    		{
    		jdoSetdominoConnections_(this, new Vector());
    		}
    	if (jdoGetdominoConnections_(this).contains(obj))
    		{
    		return false;
    		}
    	else
    		{
    		jdoGetdominoConnections_(this).add(obj);
    		return true;
    		}
    	}
    /**
     * Same rules as removeServers: the list is created even when nothing is removed.
     */
    public boolean removeDominoConnections(DominoConnection obj)
    	{
    	if (jdoGetdominoConnections_(this) == null)
    		{
    		jdoSetdominoConnections_(this, new Vector());
    		}
    	if (jdoGetdominoConnections_(this).contains(obj))
    		{
    		jdoGetdominoConnections_(this).remove(obj);
    		return true;
    		}
    	else
    		{
    		return false;
    		}
    	}
    /**
     * Same snapshot rules as getServers.
     */
    public Role[] getRoles() throws AttributeNotSetException
    	{
    	if (jdoGetroles_(this) == null)
    		{
    		throw new AttributeNotSetException();
    		}
    	Role[] result = new Role[jdoGetroles_(this).size()];
    	java.util.Iterator iter = jdoGetroles_(this).iterator();
    	int i = 0;
    	while (iter.hasNext())
    		{
    		result[i] = (Role) iter.next();
    		i++;
    		}
    	return result;
    	}
    /**
     * Same replacement rules as setServers.
     */
    public void setRoles(Role[] roles)
    	{
    	jdoSetroles_(this, new Vector());
    	for (int i = 0; i < roles.length; i++)
    		{
    		jdoGetroles_(this).add(roles[i]);
    		}
    	}
    public boolean hasRoles()
    	{
    	return (jdoGetroles_(this) != null);
    	}
    /**
     * Same duplicate check as addServers.
     */
    public boolean addRoles(Role obj) 
    	{
    	if (jdoGetroles_(this) == null)
    		{
    		jdoSetroles_(this, new Vector());
    		}
    	if (jdoGetroles_(this).contains(obj))
    		{
    		return false;
    		}
    	else
    		{
    		jdoGetroles_(this).add(obj);
    		return true;
    		}
    	}
    /**
     * Same lazy creation and first-match removal as removeServers.
     */
    public boolean removeRoles(Role obj)
    	{
    	if (jdoGetroles_(this) == null)
    		{
    		jdoSetroles_(this, new Vector());
    		}
    	if (jdoGetroles_(this).contains(obj))
    		{
    		jdoGetroles_(this).remove(obj);
    		return true;
    		}
    	else
    		{
    		return false;
    		}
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
    	jdoSetmanagedSystemName_(this, managedSystemName);
    	}
    public boolean hasManagedSystemName()
    	{
    	return jdoGetmanagedSystemName_(this) != null;
    	}
    @Override
    public String getObjectType() throws AttributeNotSetException
    	{
    	if (jdoGetobjectType_(this) == null)
    		{
    		throw new AttributeNotSetException();
    		}
    	return jdoGetobjectType_(this);
    	}
    @Override
    public void setObjectType(String objectType)
    	{
    	jdoSetobjectType_(this, objectType);
    	}
    @Override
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
    	jdoSetextendedAttributes_(this, extendedAttributes);
    	}
    public boolean hasExtendedAttributes()
    	{
    	return jdoGetextendedAttributes_(this) != null;
    	}
    /**
     * An unset flag throws instead of returning a default int.
     */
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
    	// Stored boxed so that null can mean "not set". getBidiFlag and hasBidiFlag both rely on
    	// that.
    	jdoSetbidiFlag_(this, new Integer(bidiFlag));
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
    	jdoSetdescription_(this, description);
    	}
    public boolean hasDescription()
    	{
    	return jdoGetdescription_(this) != null;
    	}
    @Override
    public Guid getCmdbSource() throws AttributeNotSetException
    	{
    	if (jdoGetcmdbSource_(this) == null)
    		{
    		throw new AttributeNotSetException();
    		}
    	try 
    		{
    		// The guid is stored as a string and parsed again on every read. A malformed value is
    		// logged and reported as not set, so callers cannot tell it apart from a missing one.
    		return new Guid(jdoGetcmdbSource_(this));
    		}
    	catch (GuidFormatException ex)
    		{
    		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {jdoGetcmdbSource_(this)}));
    		throw new AttributeNotSetException();
    		}
    	}
    @Override
    public void setCmdbSource(Guid guid)
    	{
    	// A null guid throws NullPointerException, because the value is stored through toString().
    	jdoSetcmdbSource_(this, guid.toString());
    	}
    public boolean hasCmdbSource()
    	{
    	return jdoGetcmdbSource_(this) != null;
    	}
    @Override
    public Guid getGuid() throws AttributeNotSetException
    	{
    	if (jdoGetguid_(this) == null)
    		{
    		throw new AttributeNotSetException();
    		}
    	try 
    		{
    		// Same parsing as getCmdbSource. A stored string that is not a valid guid reads as not
    		// set.
    		return new Guid(jdoGetguid_(this));
    		}
    	catch (GuidFormatException ex)
    		{
    		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {jdoGetguid_(this)}));
    		throw new AttributeNotSetException();
    		}
    	}
    public void setGuid(Guid guid)
    	{
    	// A null guid throws NullPointerException. The constructor therefore always passes a guid,
    	// generating one when none is given.
    	jdoSetguid_(this, guid.toString());
    	}
    public boolean hasGuid()
    	{
    	return jdoGetguid_(this) != null;
    	}
    @Override
    public String getCDMSource() throws AttributeNotSetException
    	{
    	if (jdoGetCDMSource_(this) == null)
    		{
    		throw new AttributeNotSetException();
    		}
    	return jdoGetCDMSource_(this);
    	}
    @Override
    public void setCDMSource(String cdmSource)
    	{
    	jdoSetCDMSource_(this, cdmSource);
    	}
    public boolean hasCDMSource()
    	{
    	return jdoGetCDMSource_(this) != null;
    	}
    /**
     * An unset state throws instead of returning a default int.
     */
    public int getAdminState() throws AttributeNotSetException
    	{
    	if (jdoGetadminState_(this) == null)
    		{
    		throw new AttributeNotSetException();
    		}
    	return jdoGetadminState_(this).intValue();
    	}
    public void setAdminState(int adminState)
    	{
    	// Boxed for the same reason as bidiFlag: null marks the value as unset.
    	jdoSetadminState_(this, new Integer(adminState));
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
    	jdoSetsourceToken_(this, sourceToken);
    	}
    public boolean hasSourceToken()
    	{
    	return jdoGetsourceToken_(this) != null;
    	}
    /**
     * The getter throws while the value is null, so callers can tell an unset address apart from
     * any real one.
     */
    public String getContextIp() 
    	throws AttributeNotSetException
    	{
    	if (jdoGetcontextIp_(this) == null)
    		{
    		throw new AttributeNotSetException();
    		}
    	return jdoGetcontextIp_(this);
    	}
}
