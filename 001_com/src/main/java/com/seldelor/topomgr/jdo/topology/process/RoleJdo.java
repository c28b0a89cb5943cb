package com.seldelor.topomgr.jdo.topology.process;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Permission;
import com.seldelor.platform.model.topology.process.Role;
import com.ibm.cdb.topomgr.ModelObjectImpl;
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
 * Persistence-backed state of a role. The static setup registers the field
 * metadata with the JDO implementation; the accessors and collection helpers
 * give access to a role's attributes.
 */
public class RoleJdo extends BaseJdo implements Role, PersistenceCapable {
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.process.Role";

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

	public java.lang.String applicationName_;

	public java.util.List entities_;

	public java.lang.String roleName_;

	public java.util.List accessedElements_;

	public java.util.List permissions_;

	public java.util.List roles_;

	public java.lang.String managedSystemName_;

	public java.lang.String objectType_;

	public byte[] extendedAttributes_;

	public java.lang.Integer bidiFlag_;

	public java.lang.String description_;

	public java.lang.String cmdbSource_;

	public java.lang.String guid_;

	public java.lang.String CDMSource_;

	public java.lang.Integer adminState_;

	public java.lang.String sourceToken_;

	public java.lang.String contextIp_;

	public java.lang.String label_;

	public java.lang.String bidiFormat_;

	/** Provides the message logger for this class. */
	private static Logger log_;

	@Override
	public String getClassName() 
	{
		// Returns the model interface name, not the name of this persistence class.
		return OBJECT_CLASS_NAME;
	}

	/** Constructor sets default value for AttrPrios_ annotation */
	public RoleJdo(Guid guid, TopologyActionContext ctx) 
	{
		// attrPrios_ is reset before the attribute priority cache is built at the end of the
		// constructor.
		jdoSetattrPrios_(this, null);
		// Any failure below is logged and swallowed, so the constructor still returns; fields
		// after the failing step keep their defaults.
		try {
			if (guid == null) {
				// A null guid means a new object, so a fresh unique id is generated.
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			} else {
				setGuid(guid);
			}
			// The pk is derived from the guid and the context version, so the guid must be set
			// first.
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);
			// The user name is recorded only for a regular user in a session; every other caller,
			// including one with no session context, is recorded as "system".
			if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
				setCreatedBy(ctx.getSessionContext().getUserName());
			} else {
				// TODO: check whether "system" as created by String is good
				setCreatedBy("system");
			}
			// Must follow setCreatedBy: a new object starts out as last modified by its creator.
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());

			setAttrPrioCache();
		} catch (Exception ex) {
			ex.printStackTrace();
			log_.error(
					TopomgrLocalizedMessages
							.getString("Jdo.E.0"),
					ex);
		}
	}

	/**
	 * Default constructor, also used when registering the class with the JDO
	 * implementation.
	 */
	public RoleJdo() {
		// This constructor sets only the attribute priorities and the cache; guid, pk, version and
		// the audit fields stay unset.
		jdoSetattrPrios_(this, null);
		setAttrPrioCache();
	}

	@Override
	public long getVersion() {
		return jdoGetversion_(this);
	}

	/**
	 * Sets the version.
	 * 
	 * @param version
	 *            The version to set
	 */
	public void setVersion(final long version) {
		jdoSetversion_(this, version);
	}

	@Override
	public String getPk() {
		return jdoGetpk_(this);
	}

	/**
	 * Sets the pk.
	 * 
	 * @param pk
	 *            The pk to set
	 */
	public void setPk(final String pk) {
		jdoSetpk_(this, pk);
	}

	@Override
	public boolean getDeleted() {
		return jdoGetdeleted_(this);
	}

	public void setDeleted(final boolean d) {
		jdoSetdeleted_(this, d);
	}

	@Override
	public void delete() {
		jdoSetdeleted_(this, true);
	}

	@Override
	public void delete(Set removedGuidSet) throws AttributeNotSetException {
		// removedGuidSet must not be null; the guid is added after the deleted flag is set.
		jdoSetdeleted_(this, true);
		removedGuidSet.add(getGuid());
		log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
	}

	@Override
	public void undelete() {
		jdoSetdeleted_(this, false);
	}

	@Override
	public long getRunId() {
		return jdoGetrunId_(this);
	}

	/**
	 * Sets the run id.
	 * 
	 * @param id
	 */
	@Override
	public void setRunId(final long id) {
		jdoSetrunId_(this, id);
	}

	@Override
	public int getPriority() {
		return jdoGetpriority_(this);
	}

	/**
	 * Sets the priority.
	 * 
	 * @param priority
	 */
	@Override
	public void setPriority(final int priority) {
		jdoSetpriority_(this, priority);
	}

	public String getCreatedBy() {
		return jdoGetcreatedBy_(this);
	}

	@Override
	public long getLastModifiedTime() {
		return jdoGetlastModifiedTime_(this);
	}

	@Override
	public String getLastModifiedBy() {
		return jdoGetlastModifiedBy_(this);
	}

	public void setCreatedBy(final String s) {
		jdoSetcreatedBy_(this, s);
	}

	@Override
	public void setLastModifiedTime(final long l) {
		// Stored boxed as Long, matching the Long type registered for lastModifiedTime_.
		jdoSetlastModifiedTime_(this, new Long(l));
	}

	@Override
	public void setLastModifiedBy(final String s) {
		jdoSetlastModifiedBy_(this, s);
	}

	/**
	 * Get the displayname from the stored module. If it is not set, generate it
	 * and set it.
	 * 
	 * @return display name
	 */
	@Override
	public String getDisplayName() throws AttributeNotSetException {
		// The display name is generated lazily on first read and then kept.
		if (!this.hasDisplayName()) {
			// Display name is not set, generate it and store in the persistent
			// module.
			try {
				jdoSetdisplayName_(
						this, this.generateDisplayName());
				// The generated name is written back to the store only when the object is attached
				// to a persistence manager; a detached object keeps it in memory only.
				if (jdoGetPersistenceManager() != null) {
					updatePersistentObjectJdoName(jdoGetPersistenceManager(),
							getGuid(),
							jdoGetdisplayName_(this));
				}
			} catch (Exception ex) {
				log_.error("Unable to set displayname to the generated displayname:  " + ex);
				ex.printStackTrace();
				// Any failure while generating or storing the name reaches the caller as
				// AttributeNotSetException.
				throw new AttributeNotSetException();
			}
		}
		return jdoGetdisplayName_(this);
	}

	@Override
	public void setDisplayName(final String a) {
		jdoSetdisplayName_(this, a);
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
		{
			boolean hasAttrPrios = false;
			if (jdoGetattrPrios_(this) != null)
				hasAttrPrios = true;
			return hasAttrPrios;
		}
	}

	/** RoleJdo : String : getApplicationName : M */
    public java.lang.String getApplicationName() throws AttributeNotSetException
    {
			// An unset value is reported by exception rather than by returning null;
			// hasApplicationName checks without throwing. The other single-valued getters follow
			// the same rule.
			if ( jdoGetapplicationName_(this) == null )
				throw new AttributeNotSetException();
			return jdoGetapplicationName_(this);
    }
    /** RoleJdo : String : setApplicationName : M */
    public void setApplicationName(final java.lang.String a)
    {
			jdoSetapplicationName_(this, a);
    }
    /** RoleJdo : String : hasApplicationName : M */
    public boolean hasApplicationName()
    {
			return (jdoGetapplicationName_(this) != null);
    }
    /** RoleJdo : List : getEntities : C */
    public com.seldelor.platform.model.topology.process.OrganizationalEntity[] getEntities() throws AttributeNotSetException
    {
			// An unset list throws, but an empty list returns an empty array.
			if ( jdoGetentities_(this) == null )
          throw new AttributeNotSetException();
       com.seldelor.platform.model.topology.process.OrganizationalEntity[] r = new com.seldelor.platform.model.topology.process.OrganizationalEntity[jdoGetentities_(this).size()];
       Iterator iter = jdoGetentities_(this).iterator();
       int i = 0;
       while( iter.hasNext() )
       {
         // Each element is cast, so the list must hold only OrganizationalEntity objects.
         r[i] = (com.seldelor.platform.model.topology.process.OrganizationalEntity)iter.next();
         i++;
       }
       return r;
    }
    /** RoleJdo : List : setEntities : C */
    public void setEntities(final com.seldelor.platform.model.topology.process.OrganizationalEntity[] a)
    {
			// The previous list is replaced, not merged. A null array throws NullPointerException
			// after the list has already been reset to empty.
			jdoSetentities_(this, new Vector());
       for ( int i = 0; i < a.length; i++ )
       {
         jdoGetentities_(this).add(a[i]);
       }
    }
    /** RoleJdo : List : hasEntities : C */
    public boolean hasEntities()
    {
			return (jdoGetentities_(this) != null);
    }
    /** RoleJdo : List : addEntities : C */
    public boolean addEntities(final com.seldelor.platform.model.topology.process.OrganizationalEntity obj)     
    {
			if ( jdoGetentities_(this) == null )
			{
				jdoSetentities_(this, new Vector());
			}
			// Duplicates are detected with equals, and the return value tells whether anything was
			// added.
			if ( !jdoGetentities_(this).contains(obj) )
			{
				jdoGetentities_(this).add(obj);
				return true;
			}
			return false;		
    }
    /** RoleJdo : List : removeEntities : C */
    public boolean removeEntities(final com.seldelor.platform.model.topology.process.OrganizationalEntity obj)
    {
			if ( jdoGetentities_(this) == null )
			{
				// Removing from an unset list leaves an empty list behind, so hasEntities becomes
				// true even though nothing was removed.
				jdoSetentities_(this, new Vector());
			}
			if ( jdoGetentities_(this).contains(obj) )
			{
				jdoGetentities_(this).remove(obj);
				return true;
			}
			return false;
    }
    /** RoleJdo : String : getRoleName : M */
    public java.lang.String getRoleName() throws AttributeNotSetException
    {
			if ( jdoGetroleName_(this) == null )
				throw new AttributeNotSetException();
			return jdoGetroleName_(this);
    }
    /** RoleJdo : String : setRoleName : M */
    public void setRoleName(final java.lang.String a)
    {
			jdoSetroleName_(this, a);
		}
    /** RoleJdo : String : hasRoleName : M */
    public boolean hasRoleName()
    {
			return (jdoGetroleName_(this) != null);
    }
    /** RoleJdo : List : getAccessedElements : C */
    public com.seldelor.platform.model.ModelObject[] getAccessedElements() throws AttributeNotSetException
    {
			if ( jdoGetaccessedElements_(this) == null )
          throw new AttributeNotSetException();
       // Accessed elements are stored as guid strings and wrapped in a new ModelObjectImpl on
       // every read, so callers never get the original objects back.
       ModelObject[] r = new ModelObject[jdoGetaccessedElements_(this).size()];
       Iterator iter = jdoGetaccessedElements_(this).iterator();
       try
       {
 	      int i = 0;
         while( iter.hasNext() )
         {
           r[i] = new ModelObjectImpl(new Guid((String)iter.next()));
           i++;
         }
       }
       catch(GuidFormatException ex)
       {
         // One malformed guid string fails the whole read; no partial array is returned.
         log_.error(TopomgrLocalizedMessages.getFormattedString(
							"Jdo.E.2",
							new Object[]{jdoGetaccessedElements_(this)}));
         throw new AttributeNotSetException();
       }
       return r;
    }
    /** RoleJdo : List : setAccessedElements : C */
    public void setAccessedElements(final com.seldelor.platform.model.ModelObject[] a)
    {
			jdoSetaccessedElements_(this, new Vector());
       for ( int i = 0; i < a.length; i++ )
       {
         try
         {
           // An element without a guid is logged and skipped, so the stored list can be shorter
           // than the array.
           jdoGetaccessedElements_(this).add(a[i].getGuid().toString());
         }
         catch(AttributeNotSetException ex)
         {
           log_.error(TopomgrLocalizedMessages
								.getString("Jdo.E.3"), ex);
         }
       }
    }    
    /** RoleJdo : List : setAccessedElements : C */
    public void setAccessedElements(final String[] a)
    {
	    jdoSetaccessedElements_(this, new Vector());
       for ( int i = 0; i < a.length; i++ )
       {
         // Strings are stored unchecked; a malformed guid surfaces only when getAccessedElements
         // parses it.
         jdoGetaccessedElements_(this).add(a[i]);
       }
    }    
    /** RoleJdo : List : hasAccessedElements : C */
    public boolean hasAccessedElements()
    {
			return (jdoGetaccessedElements_(this) != null);
    }
    /** RoleJdo : List : addAccessedElements : C */
    public boolean addAccessedElements(final com.seldelor.platform.model.ModelObject obj)     
    {
			if ( jdoGetaccessedElements_(this) == null )
			{
				jdoSetaccessedElements_(this, new Vector());
			}
			try
			{
       // Membership is decided by guid string, so two objects with the same guid count as the same
       // element.
       if ( jdoGetaccessedElements_(this).contains(obj.getGuid().toString()) )
				 return false;
			 jdoGetaccessedElements_(this).add(obj.getGuid().toString());
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages
							.getString("Jdo.E.3"), ex);
				return false;
			}
			return true;		
    }
    /** RoleJdo : List : removeAccessedElements : C */
    public boolean removeAccessedElements(final com.seldelor.platform.model.ModelObject obj)
    {
			if ( jdoGetaccessedElements_(this) == null )
			{
				// As with entities, removing from an unset list leaves an empty list behind.
				jdoSetaccessedElements_(this, new Vector());
			}
			try
			{
       if ( !jdoGetaccessedElements_(this).contains(obj.getGuid().toString()) )
         return false;
			 jdoGetaccessedElements_(this).remove(obj.getGuid().toString());
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
									 ex);
				return false;
			}
			return true;
    }
    /** RoleJdo : List : getPermissions : C */
    public com.seldelor.platform.model.topology.process.Permission[] getPermissions() throws AttributeNotSetException
    {
			if ( jdoGetpermissions_(this) == null )
          throw new AttributeNotSetException();
       Permission[] r = new Permission[jdoGetpermissions_(this).size()];
       Iterator iter = jdoGetpermissions_(this).iterator();
       int i = 0;
       while( iter.hasNext() )
       {
         // The cast requires every stored element to be a Permission.
         r[i] = (com.seldelor.platform.model.topology.process.Permission)iter.next();
         i++;
       }
       return r;
    }
    /** RoleJdo : List : setPermissions : C */
    public void setPermissions(final com.seldelor.platform.model.topology.process.Permission[] a)
    {
			jdoSetpermissions_(this, new Vector());
       for ( int i = 0; i < a.length; i++ )
       {
         jdoGetpermissions_(this).add(a[i]);
       }
    }
    /** RoleJdo : List : hasPermissions : C */
    public boolean hasPermissions()
    {
			return (jdoGetpermissions_(this) != null);
    }
    /** RoleJdo : List : addPermissions : C */
    public boolean addPermissions(final com.seldelor.platform.model.topology.process.Permission obj)     
    {
			if ( jdoGetpermissions_(this) == null )
			{
				jdoSetpermissions_(this, new Vector());
			}
			if ( !jdoGetpermissions_(this).contains(obj) )
			{
				jdoGetpermissions_(this).add(obj);
				return true;
			}
			return false;		
    }
    /** RoleJdo : List : removePermissions : C */
    public boolean removePermissions(final com.seldelor.platform.model.topology.process.Permission obj)
    {
			if ( jdoGetpermissions_(this) == null )
			{
				jdoSetpermissions_(this, new Vector());
			}
			if ( jdoGetpermissions_(this).contains(obj) )
			{
				jdoGetpermissions_(this).remove(obj);
				return true;
			}			
			return false;
    }
    /** RoleJdo : List : getRoles : C */
    public com.seldelor.platform.model.topology.process.Role[] getRoles() throws AttributeNotSetException
    {
			if ( jdoGetroles_(this) == null )
          throw new AttributeNotSetException();
       Role[] r = new Role[jdoGetroles_(this).size()];
       Iterator iter = jdoGetroles_(this).iterator();
       int i = 0;
       while( iter.hasNext() )
       {
         // The cast requires every stored element to be a Role.
         r[i] = (com.seldelor.platform.model.topology.process.Role)iter.next();
         i++;
       }
       return r;
    }
    /** RoleJdo : List : setRoles : C */
    public void setRoles(final com.seldelor.platform.model.topology.process.Role[] a)
    {
			jdoSetroles_(this, new Vector());
       for ( int i = 0; i < a.length; i++ )
       {
         jdoGetroles_(this).add(a[i]);
       }
    }
    /** RoleJdo : List : hasRoles : C */
    public boolean hasRoles()
    {
			return (jdoGetroles_(this) != null);
    }
    /** RoleJdo : List : addRoles : C */
    public boolean addRoles(final com.seldelor.platform.model.topology.process.Role obj)     
    {
			if ( jdoGetroles_(this) == null )
			{
				jdoSetroles_(this, new Vector());
			}
			if ( !jdoGetroles_(this).contains(obj) )
			{
				jdoGetroles_(this).add(obj);
				return true;
			}
			return false;		
    }
    /** RoleJdo : List : removeRoles : C */
    public boolean removeRoles(final com.seldelor.platform.model.topology.process.Role obj)
    {
			if ( jdoGetroles_(this) == null )
			{
				jdoSetroles_(this, new Vector());
			}
			if ( jdoGetroles_(this).contains(obj) )
			{
				jdoGetroles_(this).remove(obj);
				return true;
			}
			return false;
    }
    /** RoleJdo : String : getManagedSystemName : M */
    public java.lang.String getManagedSystemName() throws AttributeNotSetException
    {
			if ( jdoGetmanagedSystemName_(this) == null )
				throw new AttributeNotSetException();
			return jdoGetmanagedSystemName_(this);
    }
    /** RoleJdo : String : setManagedSystemName : M */
    public void setManagedSystemName(final java.lang.String a)
    {
			jdoSetmanagedSystemName_(this, a);
    }
    /** RoleJdo : String : hasManagedSystemName : M */
    public boolean hasManagedSystemName()
    {
			return (jdoGetmanagedSystemName_(this) != null);
    }
    /** Role : String : getObjectType : M */
    @Override
    public java.lang.String getObjectType() throws AttributeNotSetException
    {
			if ( jdoGetobjectType_(this) == null )
				throw new AttributeNotSetException();
			return jdoGetobjectType_(this);
    }
    /** Role : String : setObjectType : M */
    @Override
    public void setObjectType(final java.lang.String a)
    {
			jdoSetobjectType_(this, a);
    }
    /** Role : String : hasObjectType : M */
    @Override
    public boolean hasObjectType()
    {
			return (jdoGetobjectType_(this) != null);
    }
    /** Role : byte[] : getExtendedAttributes : M */
    public byte[] getExtendedAttributes() throws AttributeNotSetException
    {
			if ( jdoGetextendedAttributes_(this) == null )
				throw new AttributeNotSetException();
			return jdoGetextendedAttributes_(this);
    }
    /** Role : byte[] : setExtendedAttributes : M */
    public void setExtendedAttributes(final byte[] a)
    {
			jdoSetextendedAttributes_(this, a);
    }
    /** Role : byte[] : hasExtendedAttributes : M */
    public boolean hasExtendedAttributes()
    {
			return (jdoGetextendedAttributes_(this) != null);
    }
  	/** Role : Integer : getBidiFlag : M */
    public int getBidiFlag() throws AttributeNotSetException
    {
			if ( jdoGetbidiFlag_(this) == null )
				throw new AttributeNotSetException();
			// Stored boxed; an unset value throws instead of being unboxed.
			return jdoGetbidiFlag_(this).intValue();
    }
    /** Role : Integer : setBidiFlag : M */
    public void setBidiFlag(final int a)
    {
			jdoSetbidiFlag_(this, new Integer(a));
    }
    /** Role : Integer : hasBidiFlag : M */
    public boolean hasBidiFlag()
    {
			return (jdoGetbidiFlag_(this) != null);
    }
		/** Role : String : getDescription : M */
    public java.lang.String getDescription() throws AttributeNotSetException
    {
			if ( jdoGetdescription_(this) == null )
				throw new AttributeNotSetException();
			return jdoGetdescription_(this);
    }
    /** Role : String : setDescription : M */
    public void setDescription(final java.lang.String a)
    {
			jdoSetdescription_(this, a);
    }
    /** Role : String : hasDescription : M */
    public boolean hasDescription()
    {
			return (jdoGetdescription_(this) != null);
    }
    /** RoleJdo : String : getCmdbSource : M */
    @Override
    public Guid getCmdbSource() throws AttributeNotSetException
    {
			if ( jdoGetcmdbSource_(this) == null )
				throw new AttributeNotSetException();
			try
			{
		   	// Stored as a string and parsed on every read; a string that does not parse is logged
		   	// and reported as unset.
		   	return new Guid(jdoGetcmdbSource_(this));
			}
			catch(GuidFormatException ex)
			{
				log_.error(TopomgrLocalizedMessages.getFormattedString(
								 "Jdo.E.2", new Object[]{jdoGetcmdbSource_(this)}));
				throw new AttributeNotSetException();
			}
    }
    /** RoleJdo : String : setCmdbSource : M */
    @Override
    public void setCmdbSource(final com.seldelor.platform.model.Guid a)
    {
			// A null Guid throws NullPointerException here; there is no way to clear the source
			// through this setter.
			jdoSetcmdbSource_(this, a.toString());
    }
    /** RoleJdo : String : hasCmdbSource : M */
    public boolean hasCmdbSource()
    {
			return (jdoGetcmdbSource_(this) != null);
    }
	
	// The role class implements the PersistenceCapable interface in order to
	// save a persistent object to database.
	private static int jdoInheritedFieldCount;
	/**
	 * These three tables are indexed together: the name at position i, the type at position i and
	 * the flag at position i describe one field. The names are sorted alphabetically, so a new
	 * field must be inserted at its sorted position in all three arrays, keeping their lengths
	 * equal (29 now).
	 */
	private static String jdoFieldNames[] = { "CDMSource_", "accessedElements_",
			"adminState_", "applicationName_", "attrPrios_", "bidiFlag_",
			"bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_",
			"deleted_", "description_", "displayName_", "entities_",
			"extendedAttributes_", "guid_", "label_", "lastModifiedBy_",
			"lastModifiedTime_", "managedSystemName_", "objectType_",
			"permissions_", "pk_", "priority_", "roleName_", "roles_",
			"runId_", "sourceToken_", "version_" };
	private static Class jdoFieldTypes[];
	/**
	 * One flag per entry of jdoFieldNames, in the same order. The list fields (accessedElements_,
	 * entities_, permissions_, roles_) share one value, and extendedAttributes_ and pk_ each have
	 * their own.
	 */
	private static byte jdoFieldFlags[] = { 21, 10, 21, 21, 21, 21, 21, 21, 21,
			21, 21, 21, 21, 10, 26, 21, 21, 21, 21, 21, 21, 10, 24, 21, 21, 10,
			21, 21, 21 };
	/**
	 * Left null, so the class is registered with no persistence-capable superclass.
	 */
	private static Class jdoPersistenceCapableSuperclass;
	/**
	 * Transient, so neither the state manager nor the flags are written when the object is
	 * serialized.
	 */
	protected transient StateManager jdoStateManager;
	protected transient byte jdoFlags;
	/**
	 * Lazily filled Class caches used by the static initializer; each is looked up at most once
	 * and then reused.
	 */
	static Class class$Ljava$lang$String;
	static Class class$Ljava$util$List;
	static Class class$Ljava$lang$Integer;
	static Class class$L$B;
	static Class class$Ljava$lang$Long;
	static Class class$Lcom$collation$topomgr$jdo$topology$process$RoleJdo;

	static {
		// Assigned before registerClass, so the logger already exists when the instance passed to
		// the JDO helper is constructed.
		log_ = LogFactory.getLogger(RoleJdo.class);
		// Must match jdoFieldNames entry by entry. For example, entry 10 (deleted_) is
		// Boolean.TYPE, entry 14 (extendedAttributes_) is the byte array class, and entries 23, 26
		// and 28 (priority_, runId_, version_) are primitives.
		jdoFieldTypes = (new Class[] { (class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String"))),
				(class$Ljava$util$List != null ? class$Ljava$util$List : (class$Ljava$util$List = class$("java.util.List"))),
				(class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer"))),
				(class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))),
				(class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))),
				(class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer"))),
				(class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))),
				(class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))),
				(class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))),
				(class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))), Boolean.TYPE,
				(class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))),
				(class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))),
				(class$Ljava$util$List != null ? class$Ljava$util$List : (class$Ljava$util$List = class$("java.util.List"))),
				(class$L$B != null ? class$L$B : (class$L$B = class$("[B"))),
				(class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))),
				(class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))),
				(class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))),
				(class$Ljava$lang$Long != null ? class$Ljava$lang$Long : (class$Ljava$lang$Long = class$("java.lang.Long"))),
				(class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))),
				(class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))),
				(class$Ljava$util$List != null ? class$Ljava$util$List : (class$Ljava$util$List = class$("java.util.List"))),
				(class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))), Integer.TYPE,
				(class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))),
				(class$Ljava$util$List != null ? class$Ljava$util$List : (class$Ljava$util$List = class$("java.util.List"))), Long.TYPE,
				(class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))), Long.TYPE });
		// The instance made by the default constructor is handed to the JDO helper, so that
		// constructor must not depend on a transaction context.
		JDOImplHelper.registerClass(
				(class$Lcom$collation$topomgr$jdo$topology$process$RoleJdo != null
						? class$Lcom$collation$topomgr$jdo$topology$process$RoleJdo
						: (class$Lcom$collation$topomgr$jdo$topology$process$RoleJdo = class$("com.seldelor.topomgr.jdo.topology.process.RoleJdo"))),
				jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
				jdoPersistenceCapableSuperclass, new RoleJdo());
	}

	/**
	 * Changing this value makes previously serialized instances unreadable.
	 */
	private static final long serialVersionUID = 2688635200080296172L;


}
