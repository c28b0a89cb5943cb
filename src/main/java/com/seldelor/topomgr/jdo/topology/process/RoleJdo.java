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
import com.seldelor.topomgr.ModelObjectImpl;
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
import com.seldelor.platform.model.topology.relation.AssignedTo;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.topology.relation.Supports;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import java.util.Arrays;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable.ObjectIdFieldConsumer;
import javax.jdo.spi.PersistenceCapable.ObjectIdFieldSupplier;
import java.io.IOException;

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


    /**
     * Returns globally unique identifier of this object
     * @return Guid object
     * @throws AttributeNotSetException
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
            try
            {
                // The guid is stored as a string and parsed on every call, so each call returns a
                // new Guid object.
                return new Guid(jdoGetguid_(this));
            }
            catch (GuidFormatException ex)
            {
                // A stored value that cannot be parsed is logged and reported as not set. Callers
                // therefore see the same exception for a malformed guid as for a missing one.
                log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {jdoGetguid_(this)}));
                throw new AttributeNotSetException();
            }
        }
    }

    /**
     * Sets globally unique identifier of this object
     * @param guid
     */
    public void setGuid(Guid guid)
    {
        // The guid is stored in its string form. A null argument throws NullPointerException
        // before anything is stored.
        jdoSetguid_(this, guid.toString());
    }

    /**
     * Returns true if the optional attribute has been set
     */
    public boolean hasGuid()
    {
        if (jdoGetguid_(this) == null)
        {
            return false;
        }
        else
        {
                return true;
        }
    }

    /**
     * Returns the name of the CDM source
     */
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

    /**
     * Sets the name of the CDM source
     */
    @Override
    public void setCDMSource(String cdmSource)
    {
        jdoSetCDMSource_(this, cdmSource);
    }

    /**
     * Returns true if the optional attribute has been set
     */
    public boolean hasCDMSource()
    {
        if (jdoGetCDMSource_(this) == null)
        {
            return false;
        }
        else
        {
            return true;
        }
    }

    /**
     * Returns the administrative state of this managed object
     */
    public int getAdminState() throws AttributeNotSetException
    {
        if (jdoGetadminState_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        else
        {
            // The state is stored as an Integer, where null means unset. This check prevents
            // unboxing a null.
            return jdoGetadminState_(this).intValue();
        }
    }

    /**
     * Sets the administrative state of this managed object
     */
    public void setAdminState(int adminState)
    {
        // Any int is accepted, and no range is checked here.
        jdoSetadminState_(this, new Integer(adminState));
    }

    /**
     * Returns true if the optional attribute has been set
     */
    public boolean hasAdminState()
    {
        if (jdoGetadminState_(this) == null)
        {
            return false;
        }
        else
        {
            return true;
        }
    }

    /**
     * Returns the source and version of the information on this object
     */
    public String getSourceToken() throws AttributeNotSetException
    {
        if (jdoGetsourceToken_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        else
        {
            return jdoGetsourceToken_(this);
        }
    }

    /**
     * Sets the source and version of the information on this object
     */
    public void setSourceToken(String sourceToken)
    {
        jdoSetsourceToken_(this, sourceToken);
    }

    /**
     * Returns true if the optional attribute has been set
     */
    public boolean hasSourceToken()
    {
        if (jdoGetsourceToken_(this) == null)
        {
            return false;
        }
        else
        {
            return true;
        }
    }

    /**
     * Returns the IP address identifying the context of the guid
     */
    public String getContextIp() throws AttributeNotSetException
    {
        if (jdoGetcontextIp_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        else
        {
            return jdoGetcontextIp_(this);
        }
    }

    /**
     * Sets the IP address identifying the context of the guid
     */
    public void setContextIp(String contextIp)
    {
        jdoSetcontextIp_(this, contextIp);
    }

    /**
     * Returns true if the optional attribute has been set
     */
    public boolean hasContextIp()
    {
        if (jdoGetcontextIp_(this) == null)
        {
            return false;
        }
        else
        {
            return true;
        }
    }

    /**
     * Returns the Nickname or abbreviation or UI friendly name of the object
     */
    @Override
    public String getLabel() throws AttributeNotSetException
    {
        if (jdoGetlabel_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        else
        {
            return jdoGetlabel_(this);
        }
    }

    /**
     * Sets the Nickname or abbreviation or UI friendly name of the object
     */
    @Override
    public void setLabel(String label)
    {
        jdoSetlabel_(this, label);
    }

    /**
     * Returns true if the optional attribute has been set
     */
    @Override
    public boolean hasLabel()
    {
        if (jdoGetlabel_(this) == null)
        {
            return false;
        }
        else
        {
            return true;
        }
    }

    /**
     * Specifies the directionality of some of the strings
     */
    public String getBidiFormat() throws AttributeNotSetException
    {
        if (jdoGetbidiFormat_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        else
        {
            return jdoGetbidiFormat_(this);
        }
    }

    /**
     * Sets the directionality of some of the strings
     */
    public void setBidiFormat(String bidiFormat)
    {
        jdoSetbidiFormat_(this, bidiFormat);
    }

    /**
     * Returns true if the optional attribute has been set
     */
    public boolean hasBidiFormat()
    {
        if (jdoGetbidiFormat_(this) == null)
        {
            return false;
        }
        else
        {
            return true;
        }
    }

    // query functions

    /**
     * Returns a collection of Jdo objects representing
     * all the Role objects
     */
    public static Collection getAll(TopologyActionContext ctx,
                                    boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        // excludeSubclass is passed through unchanged, and the query is limited to the context's
        // version.
        return getAll(RoleJdo.class, ctx.getVersion(), excludeSubclass,pm);
    }

    /**
     * Returns a collection of Jdo objects representing
     * all the Role objects for a run id
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx,
                                             boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        // The result is restricted to the run id of the current request context.
        return getAllWithRunId(RoleJdo.class, ctx.getVersion(),
                               ctx.getRequestContext().getRunId(),
                               excludeSubclass,pm);
    }

    /**
     * Garbage collect.
     */
    public static void gcJdo(TopologyActionContext ctx)
    {
        // Collection runs only over Role objects of the context's version.
        BaseJdo.gcJdo(RoleJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Returns a map containing all attributes of this object
     */
    @Override
    public Map getAllAttributes()
    {
        Map m = new HashMap(13);

        // deleted, version, lastModifiedBy, createdBy and lastModifiedTime are always put, even
        // when null. Optional attributes are added only when their has-check is true.
        m.put("deleted", new Boolean(getDeleted()));
        m.put("version", new Long(getVersion()));
        try
        {
            if (hasApplicationName())
            m.put("applicationName", getApplicationName());
        }
        catch (AttributeNotSetException ex)
        {
            // A failing getter is logged and its key is left out. The map is still returned with
            // the other attributes.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasEntities())
            m.put("entities", getEntities());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasRoleName())
            m.put("roleName", getRoleName());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasAccessedElements())
            m.put("accessedElements", getAccessedElements());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasPermissions())
            m.put("permissions", getPermissions());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasRoles())
            m.put("roles", getRoles());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasManagedSystemName())
            m.put("managedSystemName", getManagedSystemName());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasObjectType())
            m.put("objectType", getObjectType());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasDisplayName())
            m.put("displayName", getDisplayName());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasExtendedAttributes())
            m.put("extendedAttributes", getExtendedAttributes());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasBidiFlag())
            m.put("bidiFlag", new Integer(getBidiFlag()));
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        m.put("lastModifiedBy", getLastModifiedBy());
        try
        {
            if (hasDescription())
            m.put("description", getDescription());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasCmdbSource())
            m.put("cmdbSource", getCmdbSource());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        m.put("createdBy", getCreatedBy());
        try
        {
            if (hasGuid())
            m.put("guid", getGuid());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasCDMSource())
            m.put("CDMSource", getCDMSource());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            // adminState and bidiFlag are boxed, so the map holds only objects.
            if (hasAdminState())
            m.put("adminState", new Integer(getAdminState()));
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasSourceToken())
            m.put("sourceToken", getSourceToken());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasContextIp())
            m.put("contextIp", getContextIp());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasLabel())
            m.put("label", getLabel());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasBidiFormat())
            m.put("bidiFormat", getBidiFormat());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        m.put("lastModifiedTime", jdoGetlastModifiedTime_(this));

        return m;
    }

    @Override
    public String generateDisplayName()
        throws AttributeNotSetException
    {
        // The display name is limited to 192 characters, which is 3 * 64, by purifyString at the
        // end.
        log_.debug("generateDisplayName() start");

        String name = "";
        String str  = "";
        boolean attrNotSet = false;

        // attributes are never treated as disabled here
        log_.debug("temporary hack");
        boolean disabled = false;

        disabled = false;
        if (hasApplicationName())
            str += getApplicationName();
        else
            attrNotSet = true;
        
        // A missing or empty applicationName falls back to the naming rule. Because that rule then
        // also returns "", the result is always an AttributeNotSetException.
        if (attrNotSet || str == null || str.equals(""))
        {
            log_.debug("attribute applicationName not set");
            name = generateDisplayNameWithNamingRule0();
            if (name == null || name.equals(""))
            {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        else
        {
            name += str;
    
            disabled = false;
            // Concatenating with "" means a null role name becomes the text "null" rather than
            // null.
            if (hasRoleName())
                str = "" + getRoleName();
            else
                attrNotSet = true;
    
            // If applicationName is set but roleName is missing or empty, the name is rebuilt by
            // the rule, which yields just the application name. For example, "Payroll" with no
            // role gives "Payroll", not "Payroll:".
            if (attrNotSet || str == null || str.equals(""))
            {
                log_.debug("attribute roleName not set");
                name = generateDisplayNameWithNamingRule0();
                if (name == null || name.equals(""))
                {
                    log_.debug("name is null or empty str.  throw AttributeNotSetException");
                    throw new AttributeNotSetException("DisplayName cannot be generated.");
                }
            }
            else
            {
                // Both parts are present, so the name is "applicationName:roleName". For example,
                // "Payroll" and "Admin" give "Payroll:Admin".
                name += ":" + str;
            }
        }

        // limit the display name to 192 characters
        return purifyString(name, 3 * 64);
    }

    private String generateDisplayNameWithNamingRule0()
        throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule0() start");

        String name = "";
        String str  = "";
        boolean attrNotSet = false;
        boolean disabled       = false;
        boolean disabledExist  = false;

        // attributes are never treated as disabled here
        disabled = false;
        if (hasApplicationName())
            str += getApplicationName();
        else
            attrNotSet = true;
        if (!disabled || disabledExist)
        {
            if (attrNotSet || str == null || str.equals(""))
            {
                log_.debug("attribute applicationName not set or null value");
                log_.info ("unexpected error: cannot generate displayName");
            }
            else
                name += str;
        }
        else
            log_.debug("attribute applicationName is disabled and not set");
    
        disabled = false;
        attrNotSet = false;
        // str still holds the application name when roleName is absent, but attrNotSet is true in
        // that case, so the stale value is not appended.
        if (hasRoleName())
            str = "" + getRoleName();
        else
            attrNotSet = true;
        if (!disabled || disabledExist)
        {
            if (attrNotSet || str == null || str.equals(""))
            {
                log_.debug("attribute roleName not set or null value");
                log_.info ("unexpected error: cannot generate displayName");
            }
            else
                name += ":" + str;
        }
        else
            log_.debug("attribute roleName is disabled and not set");
    

        // The result is "applicationName:roleName" when both are set, just "applicationName" when
        // only that one is set, and "" otherwise. For example, "Payroll" alone gives "Payroll".
        return name;
    }


    /**
     * Create a JDO object representing the API object passed in.
     * @param obj - API object
     * @param ctx - context
     * @return JDO object
     */
    public static RoleJdo persistJdo(Role obj,
                                     TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {

        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.process.Role, TopologyActionContext)");
        RoleJdo returnValue = null;

        // A fresh empty map is used for this one call, so source-token to guid entries are not
        // shared with other calls.
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.process.Role, TopologyActionContext)");
        return returnValue;
    }

    /**
     * Create a JDO object representing the API object passed in.
     * @param obj - API object
     * @param ctx - context
     * @return JDO object
     */
    public static RoleJdo persistJdo(Role obj,
                                     Map stknGuidMap, 
                                     TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {

        // The three maps built below collect guids and pending updates for this object and any
        // child objects it contains.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.process.Role, Map, TopologyActionContext)");

        NamingUtility namingUtil =
            NamingUtilityHelper.getNamingUtility();

        // Generate any Guids needed for processing this object and any
        // child objects it contains.
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();

        // Any failure in guid computation, merging or correlation is logged and reported as a
        // MissingKeyException, so nothing is persisted from a null or partial guidMap.
        try
        {
            guidMap = namingUtil.computeGuidResults(
                obj, dependencyMap, ctx.getVersion());

            // correlate guids using merge if possible
            if ( props.getReconciliationEnhancementsEnabled() &&
                 props.getReconciliationMergeEnabled() )
            {
                // Merging is attempted only when both reconciliation switches are on.
                List masterGuids = getGuidMasters(obj, guidMap);
                // A merge only happens when the object resolves to two or more existing master
                // guids. With zero or one there is nothing to combine.
                if (masterGuids != null && masterGuids.size() > 1)
                {
                    ArrayList masterJdos = new ArrayList();
                    for (int i =0; i < masterGuids.size(); i++)
                    {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        // Objects are added at the same index as their guid in masterGuids, so the
                        // two lists stay parallel until the durable object is removed.
                        masterJdos.add(i,
                                getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    BaseJdo durableJdo =
                        MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    // After this removal, masterJdos holds only the objects that will be merged
                    // into the durable one.
                    masterJdos.remove(durableJdo);

                    // get guid list for obj and reorder so that durable guid is first
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // The durable guid is removed and then reinserted at index 0, so it ends up
                    // first and appears only once. For example, [g2, g1, g3] with durable g1
                    // becomes [g1, g2, g3].
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    // Every merge goes into the durable object, so the surviving record keeps the
                    // durable guid placed first above. An entry can be null when no object was
                    // found for that master guid, and such entries are skipped.
                    for (int i=0; i< masterJdos.size(); i++)
                    {
                         BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                         if (transientJdo != null)
                         {
                            MergeUtility.mergeCIs(durableJdo, transientJdo,
                                            updateMap, 0, ctx);
                         }
                    }
                    }
                }
            }

            if (props.getTopomgrGuidAliasing())
            {
                // When aliasing is on, guids are correlated before persisting, and updateGuids
                // writes them back after the persist.
                correlateGuids(guidMap, ctx.getVersion());
            }
        }
        catch(Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // Call the version of this function that accepts
        //   a guid map as input.
        RoleJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // This runs after the object graph is persisted, so the updates gathered during the merge
        // and the persist are applied together.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");

        if (props.getTopomgrGuidAliasing())
        {
            // This cast requires the context's persistence manager to be a Kodo manager; any other
            // implementation throws ClassCastException. The guid updates run on that manager's
            // JDBC connection.
            Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try
            {
                updateGuids(guidMap, conn);
            }
            finally
            {
                // A failure while closing the connection is only logged, so it cannot hide an
                // exception from updateGuids or change the return value.
                try
                {
                    conn.close();
                }
                catch (Exception ex)
                {
                    log_.error("Unexpected error", ex);
                }
            }
        }
        // This message is logged whether or not aliasing ran.
        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.process.Role, Map, TopologyActionContext)");

        // Returns the object persisted from obj, after the pending updates have been applied.
        return jdo;
    }

	public static RoleJdo persistJdo(Role obj, java.util.List guidMap, TopologyActionContext ctx, java.util.Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
		ctx.getAuditLog();
		ctx.getPersistenceManager();
		String attrPriosFromDb = null;

		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

		RoleJdo objToReturn = null;

		// Create new Jdo if needed
		if (existingJdo == null) {
			Guid masterGuid = getTopGuid(guidMap, obj);
			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
				throw new MissingKeyException();
			}
			RoleJdo jdo = new RoleJdo(masterGuid, ctx);

            try
            {
                if(obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                else
                {
                	// Objects without a source token are collected in one Set stored under the key
                	// "". Every other key maps a source token to a single guid.
                	if(stknGuidMap.containsKey(""))
                	{
                		Set s = (Set)stknGuidMap.get("");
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
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
			updateMap.add(jdo, new JdoNewUpdate(jdo));

			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

			try {
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			} catch (GuidExistsException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				throw ex;
			}
		}
		// Jdo found, check if we need to morph
		else {
			// Registering the found object as a no-op makes later lookups in this batch see it
			// through updateMap. Without this, a second query would be needed.
			updateMap.add((BaseJdo) existingJdo, new JdoNoOpUpdate(existingJdo));

			if (existingJdo != null && existingJdo.hasAttrPrios()) {
				attrPriosFromDb = existingJdo.getAttrPrios();
				if (attrPriosFromDb != null) {
					log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
				}
			}

            try
            {
                if(obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                else
                {
                	if(stknGuidMap.containsKey(""))
                	{
                		Set s = (Set)stknGuidMap.get("");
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
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
            // Rediscovering a deleted object clears its deleted flag.
            if(existingJdo.getDeleted())
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			// Priority only ever moves to a lower number. For example, request 2 against stored 5
			// writes 2, while request 7 leaves 5 unchanged.
			if(ctx.getRequestContext().getPriority()<existingJdo.getPriority())
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));

			// The existing record is already a RoleJdo or a subclass of it, so it is updated in
			// place. A superclass record is morphed into a new RoleJdo. Any other class is only
			// logged, and no update is made.
			if (RoleJdo.class.isAssignableFrom(existingJdo.getClass())) { // No morph
				try {
					((RoleJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}

                // runId is written only when it differs, so an object seen again in the same run
                // queues no extra update.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add((BaseJdo)existingJdo, new JdoPrimitiveUpdate((BaseJdo)existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }						
			} else if (existingJdo.getClass().isAssignableFrom(RoleJdo.class)) {
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

				RoleJdo jdo;
				try {
					// The morphed object keeps the old guid and primary key, so it replaces the
					// stored row instead of adding a second one.
					jdo = new RoleJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}

				existingJdo.copyJdo(jdo, updateMap);
				morphJdo(existingJdo, (BaseJdo) jdo, updateMap);
				try {
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
			} else {
				try {
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
							new Object[] {existingJdo.getGuid().toString(), "RoleJdo", existingJdo.getClass().getName()}));
				} catch (AttributeNotSetException e) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
				}
			}
		}

		// check objToReturn not null
		BaseJdo bjdo = null;
		// Look the object up again instead of returning the local variable. After a morph, this
		// yields the RoleJdo now registered in updateMap, not the superclass record.
		try {
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (RoleJdo) bjdo;
		} catch (ClassCastException ex) {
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
		// A null result means no Role could be resolved. findJdoTest is run only for the
		// key-mismatch errors it logs, and its result is not used.
		if (objToReturn == null || (!(objToReturn instanceof RoleJdo))) {
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"RoleJdo"}));
		}

		return objToReturn;
	}

	public static RoleJdo persistJdo3(Role obj, TopologyActionContext ctx, Map stknGuidMap) throws java.rmi.AccessException, MissingKeyException, GuidExistsException
	{
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.process.Role, TopologyActionContext, Map");
		RoleJdo returnValue = null;
		returnValue = RoleJdo.persistJdo(obj, stknGuidMap, ctx);
		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.process.Role, TopologyActionContext, Map");
		return returnValue;
	}

	public static BaseJdo getJdoByGuid(Role obj, TopologyActionContext ctx) {
		try {
			if (!obj.hasGuid() || obj.getGuid() == null)
				return null;
			return getJdoByGuid(obj.getGuid(), ctx);
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			return null;
		}
	}

	public static BaseJdo getJdo(Role obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		// Any failure while computing guids, including Errors, is logged and treated as not found.
		try
        {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch(Throwable ex)
        {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
             return null;
        }

		Guid masterGuid = getMasterGuid(guidMap, obj);
		// A null master guid with a top guid present means the object has no stored record yet, so
		// null is returned. If both are null, the object lacks the keys it needs.
		if (masterGuid == null) {
			if (getTopGuid(guidMap, obj) == null)
				throw new MissingKeyException();
			else
				return null;
		}

		try
		{
			return getJdoByGuidInternal(masterGuid, ctx);
		}
		catch(Throwable ex)
		{
		  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
		  return null;
		}
	}

	public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
		java.sql.Connection conn = null;
		try {
			conn = (java.sql.Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
			// Alias guids are first resolved to their master for this version. Only the master is
			// queried.
			Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
			if (master == null) {
				log_.debug("com.seldelor.topomgr.jdo.topology.process.RoleJdo not found : " + guid);
				return null;
			}
			return getJdoByGuidInternal(master, ctx);
		} catch(Exception ex) {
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

	protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
		try {
			// The version is written into the filter text, while the guid is bound as a String
			// parameter.
			String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
			List paramList = new Vector();
			paramList.add(guid.toString());
			String paramDecl = "java.lang.String param1";

			BaseJdo result = runQuerySingle(filter, paramDecl, paramList, RoleJdo.class, ctx.getPersistenceManager());
			if (result != null) {
				log_.debug("com.seldelor.platform.model.topology.process.Role found : " + guid);
				return result;
			} else {
				log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.process.RoleJdo not found - " + filter);
				return null;
			}
		} catch(Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
			return null;
		}
	}

	public static BaseJdo findJdo(Role obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		Guid guid = getTopGuid(guidMap, obj);
		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
			throw new MissingKeyException();
		}
		log_.debug("Looking for object " + obj + " with GUID " + guid);
		// Objects queued in this batch are searched first by top guid, so objects not yet written
		// to the database are still found. Entries whose guid is not set are logged and skipped.
		Set updatedJdos = updateMap.getJdos();
		for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
			BaseJdo j = (BaseJdo) iter.next();
			try {
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					return j;
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}

		// Only the master guid is queried in the database.
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null)
			return null;
		return getJdoByGuidInternal(masterGuid, ctx);
	}

	public static BaseJdo findJdo(Role obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		boolean missingKey = false;
		try {
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null)
				return jdo;
		} catch (MissingKeyException mkex) {
			missingKey = true;
		}
		// The MissingKeyException is rethrown with the Role class name attached.
		if (missingKey) {
			throw new MissingKeyException(Role.class.getName());
		} else {
			return null;
		}
	}

	public static BaseJdo findSpecificJdo(Role obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		Map objKeys = null;
		try {
			Set updatedJdos = updateMap.getJdos();
			objKeys = getJdoKeys(obj, ctx, updateMap);

			// Only RoleJdo entries are compared by key. If none match, the guid-based lookup in
			// getJdo is used.
			for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
				BaseJdo j = (BaseJdo) iter.next();
				if (j instanceof RoleJdo) {
					RoleJdo pj = (RoleJdo) j;
					if (pj.sameJdo(obj, objKeys, ctx, updateMap)) {
						return j;
					}

				}
			}

			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null)
				return jdo;
		} finally {
			// objKeys is built anew on every call and is cleared once the search ends.
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}

		return null;
	}

	public static BaseJdo findJdoTest(Role obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
           BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
           if (jdo != null) {
                return jdo;
           }
           return null;
	}

	public static BaseJdo findSpecificJdoTest(Role obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		Set updatedJdos = updateMap.getJdos();
		for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
			BaseJdo j = (BaseJdo) iter.next();
			// Entries are filtered by the Role interface and then cast to RoleJdo.
			if (j instanceof Role) {
				RoleJdo pj = (RoleJdo) j;
				if (pj.sameJdoTest(obj, ctx, updateMap)) {
					return j;
				}
			}
		}

		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null) {
                	return jdo;
		}
		return null;
	}

	/**
	 * Both roleName and applicationName must be present in objKeys. A missing key means not the
	 * same, even if the stored value is also missing.
	 */
	public boolean sameJdo(Role obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		boolean notSame = false;
		// compare roleName
		if (!notSame && objKeys.get("roleName") != null) {
			String objVal = (String) objKeys.get("roleName");
			// A value pending in updateMap takes precedence over the stored field.
			String jdoVal = (String) findLatestValue(this, "roleName", jdoGetroleName_(this), updateMap);
			if (!stringCompare(objVal, jdoVal)) {
				notSame = true;
			}
		} else if (!notSame && objKeys.get("roleName") == null) {
			notSame = true;
		}
		// compare applicationName
		if (!notSame && objKeys.get("applicationName") != null) {
			String objVal = (String) objKeys.get("applicationName");
			String jdoVal = (String) findLatestValue(this, "applicationName", jdoGetapplicationName_(this), updateMap);
			if (!stringCompare(objVal, jdoVal)) {
				notSame = true;
			}
		} else if (!notSame && objKeys.get("applicationName") == null) {
			notSame = true;
		}

		return !notSame;
	}

	/**
	 * Unlike sameJdo, an attribute unset on obj is not compared and counts as a match. Each
	 * mismatch is logged with a stack trace from new Exception().
	 */
	public boolean sameJdoTest(Role obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		boolean notSame = false;
		// compare roleName
		try {
			if (!notSame && obj.hasRoleName()) {
				String objVal = purifyString(obj.getRoleName(), 192);
				String jdoVal = (String) findLatestValue(this, "roleName", jdoGetroleName_(this), updateMap);
				if (!stringCompare(objVal, jdoVal)) {
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
						new Object[] {"com.seldelor.platform.model.topology.process.Role", jdoVal, objVal}), new Exception());
				}
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.process.Role", "roleName"}), new Exception());
			notSame = true;
		}

		// compare applicationName
		try {
			if (!notSame && obj.hasApplicationName()) {
				String objVal = purifyString(obj.getApplicationName(), 192);
				String jdoVal = (String) findLatestValue(this, "applicationName", jdoGetapplicationName_(this), updateMap);
				if (!stringCompare(objVal, jdoVal)) {
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
						new Object[] {"com.seldelor.platform.model.topology.process.Role", jdoVal, objVal}), new Exception());
				}
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.process.Role", "applicationName"}), new Exception());
			notSame = true;
		}


		return !notSame;
	}

	public static Map getJdoKeys(Role obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		Map keys = new HashMap(13);

		// Populate roleName
		try {
			if (obj.hasRoleName()) {
				// Values go through purifyString with a limit of 192, the same as in sameJdoTest,
				// so both sides compare the same form. An attribute that is not set is simply left
				// out.
				keys.put("roleName", purifyString(obj.getRoleName(), 192));
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.process.Role", "roleName"}), new Exception());
		}

		// Populate applicationName
		try {
			if (obj.hasApplicationName()) {
				keys.put("applicationName", purifyString(obj.getApplicationName(), 192));
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.process.Role", "applicationName"}), new Exception());
		}


		return keys;
	}

	/**
	 * Only stored fields are compared; pending updates in updateMap are ignored. A null name on
	 * either side means not similar, so two roles both lacking a roleName never match.
	 */
	public boolean similarJdo(RoleJdo obj) {
		if (obj == null)
			return false;

		boolean notSimilar = false;
		if (!notSimilar)
			if (jdoGetroleName_(this) == null || jdoGetroleName_(obj) == null) {
				notSimilar = true;
			} else if(!jdoGetroleName_(this).equals(jdoGetroleName_(obj))) {
				notSimilar = true;
			}
		if (!notSimilar)
			if (jdoGetapplicationName_(this) == null || jdoGetapplicationName_(obj) == null) {
				notSimilar = true;
			} else if(!jdoGetapplicationName_(this).equals(jdoGetapplicationName_(obj))) {
				notSimilar = true;
			}

		return !notSimilar;
	}

    /**
     * Copies every attribute that is set on the incoming Role into updateMap as pending updates
     * for this JDO. Attributes that are not set are left alone. When apc_ is present, an attribute
     * is written only if the incoming data source wins the prioritization check. Each written
     * attribute is recorded in attrsThatWereSet, keyed by its lower-cased name. Only
     * MissingKeyException or GuidExistsException leave this method.
     */
    public void updateJdoByObj(Role obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
        throws MissingKeyException, GuidExistsException
    {
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        // This class name is appended to the list in updateMap, which every prioritization check
        // and the final attrPrios string receive.
        classNames.add("com.seldelor.platform.model.topology.process.Role");
        Guid mssGuid = ctx.getMssGuid();
        // This value stays in place when apc_ is null, and it is then what every attrsThatWereSet
        // entry records as the source.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        if (apc_ != null)
        {
        	incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
        	attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // This guard stops repeat and cyclic processing: a Role reached again through entities,
        // permissions or roles returns here without queuing anything. The apc_ calls above still
        // run first.
        if (processedObjs.contains(obj))
            return;

        try
        {
            /*
            We determine if transformation has to be carried at all. If true,
            then we will see if we can get a BiDi format to use.
            */
            String bidiFormat = null;
            // Once endLookup is set by the object's own bidiFlag, the request context format is no
            // longer consulted.
            boolean endLookup = false;
            boolean bidiTransform = true;
            // A format already stored on this JDO takes precedence over the incoming object's
            // format, auto-detection and the request context.
            if (hasBidiFormat())
                bidiFormat = getBidiFormat();
            if (obj.hasBidiFlag())
            {
                int bidiFlag = obj.getBidiFlag();
                // Flag 2 uses the object's own format, flag 1 auto-detects one, and flags 3 and 4
                // turn normalization off. Any other flag value, or no flag, falls through to the
                // request context below.
                if (bidiFlag == 2)
                {
                    endLookup = true;
                    if ((bidiFormat == null) && (obj.hasBidiFormat()))
                        bidiFormat = obj.getBidiFormat();
                }
                else if (bidiFlag == 1)
                {
                    endLookup = true;
                    if (bidiFormat == null)
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                }
                else if ((bidiFlag == 3) || (bidiFlag == 4))
                {
                    endLookup = true;
                    bidiTransform = false;
                }
            }
            // With no decision from the flag, a null format on the request context disables
            // normalization for every string attribute of this object.
            if (!endLookup)
            {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null)
                {
                    bidiTransform = false;
                }
                else
                {
                    if (bidiFormat == null)
                        bidiFormat = ctxBidiFormat;
                }
            }
            // Writes the chosen format back onto the incoming object, or null if it is missing or
            // not a valid value. The bidiFormat attribute written near the end therefore carries
            // this value.
            if ((bidiFormat != null) && (BiDiEngine.verifyBiDiFormatValue(bidiFormat)))
                obj.setBidiFormat(bidiFormat);
            else
                obj.setBidiFormat(null);

            String strVal;
            try
            {
                if (obj.hasApplicationName())
                {
                    // The value is purified before normalization, so normalization works on the
                    // purified string. The same pattern repeats for each bounded string attribute
                    // below.
                    strVal = purifyString( obj.getApplicationName(), 192 );
                    if (bidiTransform)
                    {
                        log_.debug("BiDi Transf of applicationName");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "applicationName", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                	if ( apc_ != null )
                		shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "applicationName" );
                	if ( shouldWrite )
                	{

		                updateMap.add(this, new JdoPrimitiveUpdate(this, "applicationName", strVal) );
		                String tmp="applicationName";
		                // The key is lower-cased, so "applicationName" is recorded as
		                // "applicationname". checkPrioritization is still given the mixed-case
		                // name.
		                tmp = tmp.toLowerCase();
		                Integer tmpInt = new Integer( incomingDataSourceId );
		                attrsThatWereSet.put( tmp, tmpInt );
                	}
            	}
            }
            catch (AttributeNotSetException ex)
            {
                // A failure on one attribute is logged and skipped. The remaining attributes are
                // still processed.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasRoleName())
                {
                    strVal = purifyString( obj.getRoleName(), 192 );
                    if (bidiTransform)
                    {
                        log_.debug("BiDi Transf of roleName");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "roleName", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                       shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "roleName" );
                    if (  shouldWrite )
                    {
		                updateMap.add(this, new JdoPrimitiveUpdate(this, "roleName", strVal) );
		                String tmp="roleName";
		                tmp = tmp.toLowerCase();
		                Integer tmpInt = new Integer( incomingDataSourceId );
		                attrsThatWereSet.put( tmp, tmpInt );
                    }
            	}
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // We need to register this object in the processed set *before*
            // making recursive calls to other dependent objects because the
            // dependent objects may reference this object, and such references
            // to this object need to return *this* jdo object.  If this jdo
            // object is not in the processed set then we will end up with a
            // circular reference problem during processing.
            processedObjs.add(obj);

            try
            {
                if ( obj.hasEntities() )
                {
                	OrganizationalEntity[] array = obj.getEntities();
                	List newSet = new Vector();
                	// A set but null array yields an empty array update, so the stored entities
                	// are replaced with none.
                	if ( array != null )
                	{
                    	for (int i=0; i<array.length; i++)
                    	{
	                    	// A null element is skipped with a warning and does not abort the
	                    	// array.
	                    	if ( array[i] == null )
		                    {
		                        // skip and log
		                        log_.warning( TopomgrLocalizedMessages.getFormattedString( "Jdo.W.15", new Object[] { "com.seldelor.platform.model.topology.process.OrganizationalEntity" } ) );
		                    } else {
		                    	try
		                    	{
	                            	// Child objects are persisted before the prioritization check.
	                            	// They are therefore stored even when this attribute ends up
	                            	// not being written.
	                            	BaseJdo bj = persistOther( array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap );
	                            	newSet.add( (OrganizationalEntityJdo)bj);
		                    	}
			                    catch (GuidExistsException ex)
			                    {
			                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			                        // A duplicate guid is rethrown after logging. The outer catch
			                        // rethrows it unchanged, so the whole update of this Role is
			                        // abandoned.
			                        throw ex;
			                    }
		                    }
	                    }
	                }
	                boolean shouldWrite = true;
	                if ( apc_ != null )
	                	shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "entities" );
	                if ( shouldWrite )
	                {
                    	// The entities, permissions and roles updates each pass their own relation
                    	// class. The roles update is the only one whose last flag is true.
                    	updateMap.add(this, new JdoArrayUpdate(this, "entities", newSet.toArray(new OrganizationalEntity[0]), false, AssignedTo.class, false) );
                    	String tmp="entities";
                    	tmp = tmp.toLowerCase();
                    	Integer tmpInt = new Integer( incomingDataSourceId );
                    	attrsThatWereSet.put( tmp, tmpInt );
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if ( obj.hasAccessedElements() )
                {
                	ModelObject[] array = obj.getAccessedElements();
                	List newSet = new Vector();
                	if ( array != null )
                	{
                    	for (int i=0; i<array.length; i++)
                    	{
	                     	if ( array[i] == null )
		                    {
		                        // skip and log
		                        log_.warning( TopomgrLocalizedMessages.getFormattedString( "Jdo.W.15", new Object[] { "com.seldelor.platform.model.ModelObject" } ) );
		                    } else if (!array[i].hasGuid()) {
		                    	try
		                    	{
	                            	BaseJdo bj = persistOther( array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap );
	                            	newSet.add( bj.getGuid().toString() );
		                    	}
			                    catch (GuidExistsException ex)
			                    {
			                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			                        throw ex;
			                    }
		                    } else {
		                    	newSet.add( array[i].getGuid().toString());
		                    }
	                    }
	                }


	                boolean shouldWrite = true;
	                if ( apc_ != null )
	                	shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "accessedElements" );
	                if ( shouldWrite )
	                {
                    	// The array holds guid strings rather than JDO objects, because accessed
                    	// elements may be any ModelObject.
                    	updateMap.add(this, new JdoGuidArrayUpdate(this, "accessedElements", newSet.toArray( new String[0] ), ControlsAccess.class, false) );
                    	String tmp="accessedElements";
                    	tmp = tmp.toLowerCase();
                    	Integer tmpInt = new Integer( incomingDataSourceId );
                    	attrsThatWereSet.put( tmp, tmpInt );
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if ( obj.hasPermissions() )
                {
                	Permission[] array = obj.getPermissions();
                	List newSet = new Vector();
                	if ( array != null )
                	{
                    	for (int i=0; i<array.length; i++)
                    	{
	                    	if ( array[i] == null )
		                    {
		                        // skip and log
		                        log_.warning( TopomgrLocalizedMessages.getFormattedString( "Jdo.W.15", new Object[] { "com.seldelor.platform.model.topology.process.Permission" } ) );
		                    } else {
		                    	try
		                    	{
	                            	BaseJdo bj = persistOther( array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap );
	                            	newSet.add( (PermissionJdo)bj);
		                    	}
			                    catch (GuidExistsException ex)
			                    {
			                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			                        throw ex;
			                    }
		                    }
	                    }
	                }
	                boolean shouldWrite = true;
	                if ( apc_ != null )
	                	shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "permissions" );
	                if ( shouldWrite )
	                {
                    	updateMap.add(this, new JdoArrayUpdate(this, "permissions", newSet.toArray(new Permission[0]), false, Supports.class, false) );
                    	String tmp="permissions";
                    	tmp = tmp.toLowerCase();
                    	Integer tmpInt = new Integer( incomingDataSourceId );
                    	attrsThatWereSet.put( tmp, tmpInt );
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if ( obj.hasRoles() )
                {
                	Role[] array = obj.getRoles();
                	List newSet = new Vector();
                	if ( array != null )
                	{
                    	for (int i=0; i<array.length; i++)
                    	{
	                     	if ( array[i] == null )
		                    {
		                        // skip and log
		                        log_.warning( TopomgrLocalizedMessages.getFormattedString( "Jdo.W.15", new Object[] { "com.seldelor.platform.model.topology.process.Role" } ) );
		                    } else{
		                    	try
		                    	{
	                            	BaseJdo bj = persistOther( array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap );
	                            	// Nested roles go back through persistOther. A role already in
	                            	// processedObjs (including this one, added above) returns
	                            	// early rather than recursing forever.
	                            	newSet.add( (RoleJdo)bj);
		                    	}
			                    catch (GuidExistsException ex)
			                    {
			                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			                        throw ex;
			                    }
		                    }
	                    }
	                }
	                boolean shouldWrite = true;
	                if ( apc_ != null )
	                	shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "roles" );
	                if ( shouldWrite )
	                {
                    	updateMap.add(this, new JdoArrayUpdate(this, "roles", newSet.toArray(new Role[0]), false, ControlsAccess.class, true) );
                    	String tmp="roles";
                    	tmp = tmp.toLowerCase();
                    	Integer tmpInt = new Integer( incomingDataSourceId );
                    	attrsThatWereSet.put( tmp, tmpInt );
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasManagedSystemName())
                {
                    strVal = purifyString( obj.getManagedSystemName(), 192 );
                    if (bidiTransform)
                    {
                        log_.debug("BiDi Transf of managedSystemName");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "managedSystemName", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                       shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "managedSystemName" );
                    if (  shouldWrite )
                    {
		                updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal) );
		                String tmp="managedSystemName";
		                tmp = tmp.toLowerCase();
		                Integer tmpInt = new Integer( incomingDataSourceId );
		                attrsThatWereSet.put( tmp, tmpInt );
                    }
            	}
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                // objectType bypasses prioritization and is never recorded in attrsThatWereSet, so
                // it is always written when set and does not appear in attrPrios.
                if ( obj.hasObjectType() )
                {
                	updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()) );
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                if ( obj.hasExtendedAttributes() )
                {
                	boolean shouldWrite = true;
    				if ( apc_ != null )
	                	shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "extendedAttributes" );
	                byte[] newByte = new byte[1];
	                if ( shouldWrite )
	                {
	                	// The array is cloned so that later changes to the incoming object's array
	                	// do not alter the queued update.
	                	newByte = (byte[])obj.getExtendedAttributes().clone();

                    	updateMap.add(this, new JdoPrimitiveUpdate(this, "extendedAttributes", newByte) );
                    	String tmp="extendedAttributes";
                    	tmp = tmp.toLowerCase();
                    	Integer tmpInt = new Integer( incomingDataSourceId );
                    	attrsThatWereSet.put( tmp, tmpInt );
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            // Forcing flag 3 before bidiFlag is written means a later pass over this stored data
            // takes the flag 3 branch above. Strings already normalized are then not normalized
            // again.
            obj.setBidiFlag(3);

            try
            {
                // This check follows the setBidiFlag call above, so it sees the forced value
                // rather than the incoming one.
                if ( obj.hasBidiFlag() )
                {
                	boolean shouldWrite = true;
                	if ( apc_ != null )
                       shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFlag" );
                	if ( shouldWrite )
                	{
                    	updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer( obj.getBidiFlag())) );
                    	String tmp="bidiFlag";
                    	tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt );
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasDescription())
                {
                    // Description is purified as a blob, with no 192 limit passed as it is for the
                    // other strings.
                    strVal = purifyBlob( obj.getDescription() );
                    if (bidiTransform)
                    {
                        log_.debug("BiDi Transf of description");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "description", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                       shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "description" );
                    if (  shouldWrite )
                    {
		                updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal) );
		                String tmp="description";
		                tmp = tmp.toLowerCase();
		                Integer tmpInt = new Integer( incomingDataSourceId );
		                attrsThatWereSet.put( tmp, tmpInt );
                    }
            	}
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if ( obj.hasCmdbSource() )
                {
                	boolean shouldWrite = true;
                	if ( apc_ != null )
	                	shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource" );
	                if ( shouldWrite )
	                {
		                // cmdbSource is stored as a guid string with no relation class.
		                updateMap.add(this, new JdoGuidUpdate(this, "cmdbSource", obj.getCmdbSource().toString(), null, false) );
		                String tmp="cmdbSource";
		                tmp = tmp.toLowerCase();
		                Integer tmpInt = new Integer( incomingDataSourceId );
		                attrsThatWereSet.put( tmp, tmpInt );
		            }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasCDMSource())
                {
                    strVal = purifyString( obj.getCDMSource(), 192 );
                    if (bidiTransform)
                    {
                        log_.debug("BiDi Transf of CDMSource");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CDMSource", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                       shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource" );
                    if (  shouldWrite )
                    {
		                updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal) );
		                String tmp="CDMSource";
		                tmp = tmp.toLowerCase();
		                Integer tmpInt = new Integer( incomingDataSourceId );
		                attrsThatWereSet.put( tmp, tmpInt );
                    }
            	}
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if ( obj.hasAdminState() )
                {
                	boolean shouldWrite = true;
                	if ( apc_ != null )
                       shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adminState" );
                	if ( shouldWrite )
                	{
	                	updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer( obj.getAdminState())) );
	                	String tmp="adminState";
	                	tmp = tmp.toLowerCase();
	                    Integer tmpInt = new Integer( incomingDataSourceId );
	                    attrsThatWereSet.put( tmp, tmpInt );
	                }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasSourceToken())
                {
                    strVal = purifyString( obj.getSourceToken(), 192 );
                    if (bidiTransform)
                    {
                        log_.debug("BiDi Transf of sourceToken");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "sourceToken", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                       shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken" );
                    if (  shouldWrite )
                    {
	                    updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal) );
	                    String tmp="sourceToken";
	                    tmp = tmp.toLowerCase();
	                    Integer tmpInt = new Integer( incomingDataSourceId );
	                    attrsThatWereSet.put( tmp, tmpInt );
                    }
            	}
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasContextIp())
                {
                    strVal = purifyString( obj.getContextIp(), 192 );
                    if (bidiTransform)
                    {
                        log_.debug("BiDi Transf of contextIp");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "contextIp", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                       shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp" );
                    if (  shouldWrite )
                    {
	                    updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal) );
	                    String tmp="contextIp";
	                    tmp = tmp.toLowerCase();
	                    Integer tmpInt = new Integer( incomingDataSourceId );
	                    attrsThatWereSet.put( tmp, tmpInt );
                    }
            	}
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasLabel())
                {
                    strVal = purifyString( obj.getLabel(), 192 );
                    if (bidiTransform)
                    {
                        log_.debug("BiDi Transf of label");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "label", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                       shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "label" );
                    if (  shouldWrite )
                    {
	                    updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal) );
	                    String tmp="label";
	                    tmp = tmp.toLowerCase();
	                    Integer tmpInt = new Integer( incomingDataSourceId );
	                    attrsThatWereSet.put( tmp, tmpInt );
                    }
            	}
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                // This sees the format written onto the object above, not the value the caller
                // originally sent.
                if (obj.hasBidiFormat())
                {
                    strVal = purifyString( obj.getBidiFormat(), 192 );
                    if (bidiTransform)
                    {
                        log_.debug("BiDi Transf of bidiFormat");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "bidiFormat", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                       shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat" );
                    if (  shouldWrite )
                    {
	                    updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal) );
	                    String tmp="bidiFormat";
	                    tmp = tmp.toLowerCase();
	                    Integer tmpInt = new Integer( incomingDataSourceId );
	                    attrsThatWereSet.put( tmp, tmpInt );
                    }
            	}
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Process our lastModifiedTime field.
            try
            {
                // The timestamp bypasses prioritization. It is only written when the context asks
                // for it.
                boolean updateTimestamp = ctx.getUpdateTimestamp();
                if (updateTimestamp)
                {
                    log_.info("Set lastModifiedTime to current time.");
                    long timeMillis = System.currentTimeMillis();
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis));
                    Long tmpTime = new Long( timeMillis );
                    String tmp = tmpTime.toString();
                    // Unlike every other entry, this key is not lower-cased and its value is the
                    // millisecond time as a string rather than a data source id; for example 1234
                    // becomes "1234".
                    attrsThatWereSet.put("lastModifiedTime", tmp);
                }
            }
            catch (Exception ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            //process attrPrios and save to db.
            try
            {
            	// attrPrios is built last so that it reflects every attribute recorded above,
            	// including lastModifiedTime. A failure here is logged and does not abort the
            	// update.
            	if ( recFeaturesEnabled && recAttrPrioEnabled )
            	{
                    String attrPriosTmp = null;
                    if ( apc_ != null )
                        attrPriosTmp = apc_.buildAttrPrioString( classNames, attrsAndDataSourcesInDb, attrsThatWereSet, incomingDataSourceId );
                    if ( attrPriosTmp != null )
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp));
                    }
                }
            }
            catch (Exception ex) {
            	String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
       			errorMsg += " attrPrios";
                log_.error(errorMsg, ex);
            }

            return;
        }
        catch (Exception ex)
        {
            // Any other exception is logged and replaced by a MissingKeyException with a generic
            // message. The original cause survives only in the log.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException)
                throw (MissingKeyException)ex;
            else if (ex instanceof GuidExistsException)
                throw (GuidExistsException)ex;
            else
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }

	/**
	 * Method to initiate the copy of the attributes of this object to another object of the same type.
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) 
	{
		// A target of another type is left untouched and only an error is logged. No exception
		// reaches the caller.
		if (!(copyToJdo instanceof RoleJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}

		RoleJdo jdo = (RoleJdo)copyToJdo;
    	
		// Only fields that are non-null here are copied, so the target keeps its own value
		// wherever this one is null. A field can never be cleared on the target through this copy.
		try {
			// Copy each field that is set on this instance
			if (jdoGetapplicationName_(this) != null) {
				jdoSetapplicationName_(jdo, jdoGetapplicationName_(this));
			}
			if (jdoGetroleName_(this) != null) {
				jdoSetroleName_(jdo, jdoGetroleName_(this));
			}
			if (jdoGetentities_(this) != null) {
				jdoSetentities_(jdo, jdoGetentities_(this));
			}
			if (jdoGetaccessedElements_(this) != null) {
				jdoSetaccessedElements_(jdo, jdoGetaccessedElements_(this));
			}
			if (jdoGetpermissions_(this) != null) {
				jdoSetpermissions_(jdo, jdoGetpermissions_(this));
			}
			if (jdoGetroles_(this) != null) {
				jdoSetroles_(jdo, jdoGetroles_(this));
			}
			if (jdoGetmanagedSystemName_(this) != null) {
				jdoSetmanagedSystemName_(jdo, jdoGetmanagedSystemName_(this));
			}
			if (jdoGetobjectType_(this) != null) {
				jdoSetobjectType_(jdo, jdoGetobjectType_(this));
			}
			if (jdoGetdisplayName_(this) != null) {
				jdoSetdisplayName_(jdo, jdoGetdisplayName_(this));
			}
			if (jdoGetextendedAttributes_(this) != null) {
				jdoSetextendedAttributes_(jdo, jdoGetextendedAttributes_(this));
			}
			if (jdoGetbidiFlag_(this) != null) {
				jdoSetbidiFlag_(jdo, jdoGetbidiFlag_(this));
			}
			if (jdoGetlastModifiedBy_(this) != null) {
				jdoSetlastModifiedBy_(jdo, jdoGetlastModifiedBy_(this));
			}
			if (jdoGetdescription_(this) != null) {
				jdoSetdescription_(jdo, jdoGetdescription_(this));
			}
			if (jdoGetcmdbSource_(this) != null) {
				jdoSetcmdbSource_(jdo, jdoGetcmdbSource_(this));
			}
			if (jdoGetcreatedBy_(this) != null) {
				jdoSetcreatedBy_(jdo, jdoGetcreatedBy_(this));
			}
			if (jdoGetguid_(this) != null) {
				jdoSetguid_(jdo, jdoGetguid_(this));
			}
			if (jdoGetCDMSource_(this) != null) {
				jdoSetCDMSource_(jdo, jdoGetCDMSource_(this));
			}
			if (jdoGetadminState_(this) != null) {
				jdoSetadminState_(jdo, jdoGetadminState_(this));
			}
			if (jdoGetsourceToken_(this) != null) {
				jdoSetsourceToken_(jdo, jdoGetsourceToken_(this));
			}
			if (jdoGetcontextIp_(this) != null) {
				jdoSetcontextIp_(jdo, jdoGetcontextIp_(this));
			}
			if (jdoGetlabel_(this) != null) {
				jdoSetlabel_(jdo, jdoGetlabel_(this));
			}
			if (jdoGetbidiFormat_(this) != null) {
				jdoSetbidiFormat_(jdo, jdoGetbidiFormat_(this));
			}
			if (jdoGetlastModifiedTime_(this) != null) {
				jdoSetlastModifiedTime_(jdo, jdoGetlastModifiedTime_(this));
			}

		}
		catch(Exception ex) {
			// Any failure is only logged, never rethrown. Fields copied before the failure stay on
			// the target, so a failed call can leave it partly updated, and the caller is not
			// told.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
		}	
	}

	/**
	 * Removes the Jdo's references to other objects without removing other Jdo instances.
	 * RoleJdo has no such references, so nothing is done.
	 */
	public void removeJdoRefs(TopologyActionContext actionContext) {
	}

	/**
	 * Variant taking the set of guids already removed; nothing is done for RoleJdo.
	 */
	public void removeJdoRefs(TopologyActionContext actionContext, Set removedGuidSet) 
	throws AttributeNotSetException {
	}

	/**
	 * Removes the Jdo's references to other objects and deletes the other Jdo instances.
	 * RoleJdo has no such references, so nothing is done.
	 */
	public void deleteJdoRefs(TopologyActionContext actionContext) {
	}

	/**
	 * Variant taking the set of guids already removed; nothing is done for RoleJdo.
	 */
	public void deleteJdoRefs(TopologyActionContext actionContext, Set removedGuidSet) 
	throws AttributeNotSetException {
	}
	
	/**
	 * Restores the Jdo by undeleting it
	 */
	public void restoreJdo(TopologyActionContext actionContext) {
		// The reference methods above change nothing for a role, so undeleting is all a restore
		// has to do.
		this.undelete();
	}

	/**
	 * Compares two jdos for equality of state.
	 * @param obj another object to compare to
	 * @param includeDynamicState boolean indicating whether dynamic state should be compared
	 * @param includeDeep boolean indicating whether the comparison should be deep
	 * @return the <code>ObjectCompareResults</code> object which contains the comparison results
	 */
	public ObjectCompareResults compareJdo(BaseJdo obj, boolean includeDynamicState, boolean includeDeep) {
		// Each top-level comparison starts with a new, empty map, so nothing carries over from one
		// call to the next.
		return compareJdo(obj, includeDynamicState, includeDeep, new TwoDimensionalMap());
	}

	// Field-by-field and collection-by-collection diff of two roles; refMap guards against revisiting pairs.
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		// A pair already in refMap is being compared higher up the call chain, or was compared
		// earlier. A fresh, empty result is returned rather than the stored one, so a repeated
		// pair adds no differences at this position. This is what stops roles that contain each
		// other from recursing forever.
		if (refMap.get(this,o) != null) return (new ObjectCompareResults(this,o));

		ObjectCompareResults results = new ObjectCompareResults(this,o);		
		// The pair is registered before any nested compareJdo call below. That way a cycle back to
		// this same pair is caught by the check above instead of recursing again.
		refMap.put(this,o,results);
 		
	    RoleJdo testObj;
	    // If o is not a RoleJdo, the cast fails and the already-registered result is returned with
	    // no nested differences.
	    try {
	    	testObj = (RoleJdo)o;
	    } catch (Exception e) {
	    	return (results);
	    }

		// Each scalar field follows the same rule. Both null, or equal by equals, records nothing.
		// One side null records the pair with null on the missing side. Two different non-null
		// values record both values.
		if ((jdoGetapplicationName_(this) != null) || (jdoGetapplicationName_(testObj) != null)) {
			if (jdoGetapplicationName_(this) == null) {
				results.addNestedResults("applicationName",new PrimitiveCompareResults(null,jdoGetapplicationName_(testObj)));
			} else if (jdoGetapplicationName_(testObj) == null) {
				results.addNestedResults("applicationName",new PrimitiveCompareResults(jdoGetapplicationName_(this),null));
			} else if (!jdoGetapplicationName_(this).equals(jdoGetapplicationName_(testObj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.process.RoleJdo - Diff = applicationName");
				results.addNestedResults("applicationName",new PrimitiveCompareResults(jdoGetapplicationName_(this),jdoGetapplicationName_(testObj)));				
			}
		}

		ArrayCompareResults arrayCmp0 = new ArrayCompareResults();
		// The naming is crossed: testcoll0 holds this object's entities and coll0 holds the other
		// object's. In the results, "left" is this object and "right" is testObj.
		Collection testcoll0 =  jdoGetentities_(this);
		Collection coll0 =  jdoGetentities_(testObj);
		// A null collection and an empty one are treated alike. When both sides are null or empty,
		// nothing is compared and nothing is recorded.
		if (((testcoll0 != null) && (testcoll0.size() != 0)) || ((coll0 != null) && (coll0.size() != 0))) {
			// Check left to check for differences/mising in Right
			if (testcoll0 != null) {
				Iterator fIter0 = testcoll0.iterator();
				while (fIter0.hasNext()) {
					OrganizationalEntityJdo jdo0 = (OrganizationalEntityJdo) fIter0.next();
					boolean bMatchFound0 = false;
					// Check for a match
					if (coll0 != null) {
						Iterator rIter0 = coll0.iterator();
						// The search stops at the first similar element, so matching is not
						// one-to-one. For example, if the left side has two elements that are both
						// similar to a single right element, both count as matched and neither is
						// reported missing.
						while ((rIter0.hasNext()) && (!bMatchFound0)) {
							OrganizationalEntityJdo rIjdo0 = (OrganizationalEntityJdo) rIter0.next();
							if (jdo0.similarJdo(rIjdo0)) {
								// Only the left pass does the field-level compare of matched
								// elements. The right pass below only checks presence, so each
								// matched pair is compared once. The shared refMap carries cycle
								// detection into the nested objects.
								ObjectCompareResults r0 = jdo0.compareJdo(rIjdo0,includeDynamic,includeDeep,refMap);
								// Matched elements with no differences leave no trace in the
								// collection result.
								if (!r0.isEmpty()) {
									arrayCmp0.addNestedResultsMatch(r0);
								}
								bMatchFound0 = true;	
							}
						}					
					}
					// No similar element exists on the right. The element is recorded as
					// left-only, with null on the right side.
					if (!bMatchFound0) {
						log_.debug("com.seldelor.topomgr.jdo.topology.process.RoleJdo - Diff = entities, left missing");
						arrayCmp0.addNestedResultsLeft(new ObjectCompareResults(jdo0,null));						
					}
				}
			}
			// Check right to check for differences/mising in Left
			if (coll0 != null) {
				Iterator rIter1 = coll0.iterator();
				while (rIter1.hasNext()) {
					OrganizationalEntityJdo rIjdo1 = (OrganizationalEntityJdo) rIter1.next();
					boolean bMatchFound1 = false;
					// Check for a match
					if (testcoll0 != null) {
						// This pass only looks for right elements with no similar left element.
						// Pairs that do match were already compared in the left pass.
						Iterator fIter1 = testcoll0.iterator();
						while ((fIter1.hasNext()) && (!bMatchFound1)) {
							OrganizationalEntityJdo jdo1 = (OrganizationalEntityJdo) fIter1.next();
							if (rIjdo1.similarJdo(jdo1)) {
								bMatchFound1 = true;	
							}
						}					
					}
					// Recorded as right-only, with null on the left side.
					if (!bMatchFound1) {
						log_.debug("com.seldelor.topomgr.jdo.topology.process.RoleJdo - Diff = entities, right missing");
						arrayCmp0.addNestedResultsRight(new ObjectCompareResults(null,rIjdo1));						
					}
				}
			}	
		}
		// The collection is added under its field name only when at least one element differs or
		// is missing. Equal or empty collections add nothing.
		if (!arrayCmp0.isEmpty()) {
			results.addNestedResults("entities",arrayCmp0);
		}

		if ((jdoGetroleName_(this) != null) || (jdoGetroleName_(testObj) != null)) {
			if (jdoGetroleName_(this) == null) {
				results.addNestedResults("roleName",new PrimitiveCompareResults(null,jdoGetroleName_(testObj)));
			} else if (jdoGetroleName_(testObj) == null) {
				results.addNestedResults("roleName",new PrimitiveCompareResults(jdoGetroleName_(this),null));
			} else if (!jdoGetroleName_(this).equals(jdoGetroleName_(testObj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.process.RoleJdo - Diff = roleName");
				results.addNestedResults("roleName",new PrimitiveCompareResults(jdoGetroleName_(this),jdoGetroleName_(testObj)));				
			}
		}

		// accessedElements are Strings compared with equals. There is no nested compare, so an
		// element is either present on the other side or reported missing.
		ArrayCompareResults arrayCmp1 = new ArrayCompareResults();
		Collection testcoll1 =  jdoGetaccessedElements_(this);
		Collection coll1 =  jdoGetaccessedElements_(testObj);
		if (((testcoll1 != null) && (testcoll1.size() != 0)) || ((coll1 != null) && (coll1.size() != 0))) {
			// Check left to check for differences/mising in Right
			if (testcoll1 != null) {
				// Duplicates are not counted. If the left side holds "x" twice and the right side
				// holds it once, no difference is reported.
				Iterator fIter1 = testcoll1.iterator();
				while (fIter1.hasNext()) {
					String jdo1 = (String) fIter1.next();
					boolean bMatchFound1 = false;
					// Check for a match
					if (coll1 != null) {
						Iterator rIter1 = coll1.iterator();
						while ((rIter1.hasNext()) && (!bMatchFound1)) {
							String rIjdo1 = (String) rIter1.next();
							if (jdo1.equals(rIjdo1)) {
								bMatchFound1 = true;	
							}
						}					
					}
					if (!bMatchFound1) {
						log_.debug("Guid - Diff = accessedElements, left missing");
						arrayCmp1.addNestedResultsLeft(new ObjectCompareResults(jdo1,null));						
					}
				}
			}
			// Check right to check for differences/mising in Left
			if (coll1 != null) {
				Iterator rIter1 = coll1.iterator();
				while (rIter1.hasNext()) {
					String rIjdo1 = (String) rIter1.next();
					boolean bMatchFound1 = false;
					// Check for a match
					if (testcoll1 != null) {
						Iterator fIter1 = testcoll1.iterator();
						while ((fIter1.hasNext()) && (!bMatchFound1)) {
							String jdo1 = (String) fIter1.next();
							if (rIjdo1.equals(jdo1)) {
								bMatchFound1 = true;	
							}
						}					
					}
					if (!bMatchFound1) {
						log_.debug("Guid - Diff = accessedElements, right missing");
						arrayCmp1.addNestedResultsRight(new ObjectCompareResults(null, rIjdo1));						
					}
				}
			}	
		}
		if (!arrayCmp1.isEmpty()) {
			results.addNestedResults("accessedElements",arrayCmp1);
		}

		// Permissions follow the same two-pass pattern as entities. Matched elements are chosen by
		// similarJdo and then compared field by field.
		ArrayCompareResults arrayCmp2 = new ArrayCompareResults();
		Collection testcoll2 =  jdoGetpermissions_(this);
		Collection coll2 =  jdoGetpermissions_(testObj);
		if (((testcoll2 != null) && (testcoll2.size() != 0)) || ((coll2 != null) && (coll2.size() != 0))) {
			// Check left to check for differences/mising in Right
			if (testcoll2 != null) {
				Iterator fIter2 = testcoll2.iterator();
				while (fIter2.hasNext()) {
					PermissionJdo jdo2 = (PermissionJdo) fIter2.next();
					boolean bMatchFound2 = false;
					// Check for a match
					if (coll2 != null) {
						Iterator rIter2 = coll2.iterator();
						while ((rIter2.hasNext()) && (!bMatchFound2)) {
							PermissionJdo rIjdo2 = (PermissionJdo) rIter2.next();
							if (jdo2.similarJdo(rIjdo2)) {
								ObjectCompareResults r2 = jdo2.compareJdo(rIjdo2,includeDynamic,includeDeep,refMap);
								if (!r2.isEmpty()) {
									arrayCmp2.addNestedResultsMatch(r2);
								}
								bMatchFound2 = true;	
							}
						}					
					}
					if (!bMatchFound2) {
						log_.debug("com.seldelor.topomgr.jdo.topology.process.RoleJdo - Diff = permissions, left missing");
						arrayCmp2.addNestedResultsLeft(new ObjectCompareResults(jdo2,null));						
					}
				}
			}
			// Check right to check for differences/mising in Left
			if (coll2 != null) {
				Iterator rIter3 = coll2.iterator();
				while (rIter3.hasNext()) {
					PermissionJdo rIjdo3 = (PermissionJdo) rIter3.next();
					boolean bMatchFound3 = false;
					// Check for a match
					if (testcoll2 != null) {
						Iterator fIter3 = testcoll2.iterator();
						while ((fIter3.hasNext()) && (!bMatchFound3)) {
							PermissionJdo jdo3 = (PermissionJdo) fIter3.next();
							if (rIjdo3.similarJdo(jdo3)) {
								bMatchFound3 = true;	
							}
						}					
					}
					if (!bMatchFound3) {
						log_.debug("com.seldelor.topomgr.jdo.topology.process.RoleJdo - Diff = permissions, right missing");
						arrayCmp2.addNestedResultsRight(new ObjectCompareResults(null, rIjdo3));						
					}
				}
			}	
		}
		if (!arrayCmp2.isEmpty()) {
			results.addNestedResults("permissions",arrayCmp2);
		}

		// Nested roles recurse into this same method with the shared refMap. A role that contains
		// itself, directly or indirectly, therefore ends at the check at the top.
		ArrayCompareResults arrayCmp4 = new ArrayCompareResults();
		Collection testcoll4 =  jdoGetroles_(this);
		Collection coll4 =  jdoGetroles_(testObj);
		if (((testcoll4 != null) && (testcoll4.size() != 0)) || ((coll4 != null) && (coll4.size() != 0))) {
			// Check left to check for differences/mising in Right
			if (testcoll4 != null) {
				Iterator fIter4 = testcoll4.iterator();
				while (fIter4.hasNext()) {
					RoleJdo jdo4 = (RoleJdo) fIter4.next();
					boolean bMatchFound4 = false;
					// Check for a match
					if (coll4 != null) {
						Iterator rIter4 = coll4.iterator();
						while ((rIter4.hasNext()) && (!bMatchFound4)) {
							RoleJdo rIjdo4 = (RoleJdo) rIter4.next();
							if (jdo4.similarJdo(rIjdo4)) {
								// includeDynamic and includeDeep do not change how this class
								// compares its own fields. They are only passed on to the nested
								// compares.
								ObjectCompareResults r4 = jdo4.compareJdo(rIjdo4,includeDynamic,includeDeep,refMap);
								if (!r4.isEmpty()) {
									arrayCmp4.addNestedResultsMatch(r4);
								}
								bMatchFound4 = true;	
							}
						}					
					}
					if (!bMatchFound4) {
						log_.debug("com.seldelor.topomgr.jdo.topology.process.RoleJdo - Diff = roles, left missing");
						arrayCmp4.addNestedResultsLeft(new ObjectCompareResults(jdo4,null));						
					}
				}
			}
			// Check right to check for differences/mising in Left
			if (coll4 != null) {
				Iterator rIter5 = coll4.iterator();
				while (rIter5.hasNext()) {
					RoleJdo rIjdo5 = (RoleJdo) rIter5.next();
					boolean bMatchFound5 = false;
					// Check for a match
					if (testcoll4 != null) {
						Iterator fIter5 = testcoll4.iterator();
						while ((fIter5.hasNext()) && (!bMatchFound5)) {
							RoleJdo jdo5 = (RoleJdo) fIter5.next();
							if (rIjdo5.similarJdo(jdo5)) {
								bMatchFound5 = true;	
							}
						}					
					}
					if (!bMatchFound5) {
						log_.debug("com.seldelor.topomgr.jdo.topology.process.RoleJdo - Diff = roles, right missing");
						arrayCmp4.addNestedResultsRight(new ObjectCompareResults(null, rIjdo5));						
					}
				}
			}	
		}
		if (!arrayCmp4.isEmpty()) {
			results.addNestedResults("roles",arrayCmp4);
		}

		// The remaining scalar fields use the same null and equals rule as applicationName. Only
		// an unequal non-null pair is logged.
		if ((jdoGetmanagedSystemName_(this) != null) || (jdoGetmanagedSystemName_(testObj) != null)) {
			if (jdoGetmanagedSystemName_(this) == null) {
				results.addNestedResults("managedSystemName",new PrimitiveCompareResults(null,jdoGetmanagedSystemName_(testObj)));
			} else if (jdoGetmanagedSystemName_(testObj) == null) {
				results.addNestedResults("managedSystemName",new PrimitiveCompareResults(jdoGetmanagedSystemName_(this),null));
			} else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(testObj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.process.RoleJdo - Diff = managedSystemName");
				results.addNestedResults("managedSystemName",new PrimitiveCompareResults(jdoGetmanagedSystemName_(this),jdoGetmanagedSystemName_(testObj)));				
			}
		}

		if ((jdoGetbidiFlag_(this) != null) || (jdoGetbidiFlag_(testObj) != null)) {
			if (jdoGetbidiFlag_(this) == null) {
				results.addNestedResults("bidiFlag",new PrimitiveCompareResults(null,jdoGetbidiFlag_(testObj)));
			} else if (jdoGetbidiFlag_(testObj) == null) {
				results.addNestedResults("bidiFlag",new PrimitiveCompareResults(jdoGetbidiFlag_(this),null));
			} else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(testObj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.process.RoleJdo - Diff = bidiFlag");
				results.addNestedResults("bidiFlag",new PrimitiveCompareResults(jdoGetbidiFlag_(this),jdoGetbidiFlag_(testObj)));				
			}
		}

		if ((jdoGetlastModifiedBy_(this) != null) || (jdoGetlastModifiedBy_(testObj) != null)) {
			if (jdoGetlastModifiedBy_(this) == null) {
				results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(null,jdoGetlastModifiedBy_(testObj)));
			} else if (jdoGetlastModifiedBy_(testObj) == null) {
				results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(jdoGetlastModifiedBy_(this),null));
			} else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(testObj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.process.RoleJdo - Diff = lastModifiedBy");
				results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(jdoGetlastModifiedBy_(this),jdoGetlastModifiedBy_(testObj)));				
			}
		}

		if ((jdoGetdescription_(this) != null) || (jdoGetdescription_(testObj) != null)) {
			if (jdoGetdescription_(this) == null) {
				results.addNestedResults("description",new PrimitiveCompareResults(null,jdoGetdescription_(testObj)));
			} else if (jdoGetdescription_(testObj) == null) {
				results.addNestedResults("description",new PrimitiveCompareResults(jdoGetdescription_(this),null));
			} else if (!jdoGetdescription_(this).equals(jdoGetdescription_(testObj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.process.RoleJdo - Diff = description");
				results.addNestedResults("description",new PrimitiveCompareResults(jdoGetdescription_(this),jdoGetdescription_(testObj)));				
			}
		}

		if ((jdoGetcmdbSource_(this) != null) || (jdoGetcmdbSource_(testObj) != null)) {
			if (jdoGetcmdbSource_(this) == null) {
				results.addNestedResults("cmdbSource",new PrimitiveCompareResults(null,jdoGetcmdbSource_(testObj)));
			} else if (jdoGetcmdbSource_(testObj) == null) {
				results.addNestedResults("cmdbSource",new PrimitiveCompareResults(jdoGetcmdbSource_(this),null));
			} else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(testObj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.process.RoleJdo - Diff = cmdbSource");
				results.addNestedResults("cmdbSource",new PrimitiveCompareResults(jdoGetcmdbSource_(this),jdoGetcmdbSource_(testObj)));				
			}
		}

		if ((jdoGetcreatedBy_(this) != null) || (jdoGetcreatedBy_(testObj) != null)) {
			if (jdoGetcreatedBy_(this) == null) {
				results.addNestedResults("createdBy",new PrimitiveCompareResults(null,jdoGetcreatedBy_(testObj)));
			} else if (jdoGetcreatedBy_(testObj) == null) {
				results.addNestedResults("createdBy",new PrimitiveCompareResults(jdoGetcreatedBy_(this),null));
			} else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(testObj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.process.RoleJdo - Diff = createdBy");
				results.addNestedResults("createdBy",new PrimitiveCompareResults(jdoGetcreatedBy_(this),jdoGetcreatedBy_(testObj)));				
			}
		}

		// guid is compared like any other field. Two roles paired by similarJdo can still report a
		// guid difference here.
		if ((jdoGetguid_(this) != null) || (jdoGetguid_(testObj) != null)) {
			if (jdoGetguid_(this) == null) {
				results.addNestedResults("guid",new PrimitiveCompareResults(null,jdoGetguid_(testObj)));
			} else if (jdoGetguid_(testObj) == null) {
				results.addNestedResults("guid",new PrimitiveCompareResults(jdoGetguid_(this),null));
			} else if (!jdoGetguid_(this).equals(jdoGetguid_(testObj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.process.RoleJdo - Diff = guid");
				results.addNestedResults("guid",new PrimitiveCompareResults(jdoGetguid_(this),jdoGetguid_(testObj)));				
			}
		}


		if ((jdoGetadminState_(this) != null) || (jdoGetadminState_(testObj) != null)) {
			if (jdoGetadminState_(this) == null) {
				results.addNestedResults("adminState",new PrimitiveCompareResults(null,jdoGetadminState_(testObj)));
			} else if (jdoGetadminState_(testObj) == null) {
				results.addNestedResults("adminState",new PrimitiveCompareResults(jdoGetadminState_(this),null));
			} else if (!jdoGetadminState_(this).equals(jdoGetadminState_(testObj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.process.RoleJdo - Diff = adminState");
				results.addNestedResults("adminState",new PrimitiveCompareResults(jdoGetadminState_(this),jdoGetadminState_(testObj)));				
			}
		}

		if ((jdoGetsourceToken_(this) != null) || (jdoGetsourceToken_(testObj) != null)) {
			if (jdoGetsourceToken_(this) == null) {
				results.addNestedResults("sourceToken",new PrimitiveCompareResults(null,jdoGetsourceToken_(testObj)));
			} else if (jdoGetsourceToken_(testObj) == null) {
				results.addNestedResults("sourceToken",new PrimitiveCompareResults(jdoGetsourceToken_(this),null));
			} else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(testObj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.process.RoleJdo - Diff = sourceToken");
				results.addNestedResults("sourceToken",new PrimitiveCompareResults(jdoGetsourceToken_(this),jdoGetsourceToken_(testObj)));				
			}
		}

		if ((jdoGetlabel_(this) != null) || (jdoGetlabel_(testObj) != null)) {
			if (jdoGetlabel_(this) == null) {
				results.addNestedResults("label",new PrimitiveCompareResults(null,jdoGetlabel_(testObj)));
			} else if (jdoGetlabel_(testObj) == null) {
				results.addNestedResults("label",new PrimitiveCompareResults(jdoGetlabel_(this),null));
			} else if (!jdoGetlabel_(this).equals(jdoGetlabel_(testObj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.process.RoleJdo - Diff = label");
				results.addNestedResults("label",new PrimitiveCompareResults(jdoGetlabel_(this),jdoGetlabel_(testObj)));				
			}
		}

		if ((jdoGetbidiFormat_(this) != null) || (jdoGetbidiFormat_(testObj) != null)) {
			if (jdoGetbidiFormat_(this) == null) {
				results.addNestedResults("bidiFormat",new PrimitiveCompareResults(null,jdoGetbidiFormat_(testObj)));
			} else if (jdoGetbidiFormat_(testObj) == null) {
				results.addNestedResults("bidiFormat",new PrimitiveCompareResults(jdoGetbidiFormat_(this),null));
			} else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(testObj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.process.RoleJdo - Diff = bidiFormat");
				results.addNestedResults("bidiFormat",new PrimitiveCompareResults(jdoGetbidiFormat_(this),jdoGetbidiFormat_(testObj)));				
			}
		}

		// lastModifiedTime is compared with equals on whatever value the getter returns, so any
		// change in it shows up as a difference.
		if ((jdoGetlastModifiedTime_(this) != null) || (jdoGetlastModifiedTime_(testObj) != null)) {
			if (jdoGetlastModifiedTime_(this) == null) {
				results.addNestedResults("lastModifiedTime",new PrimitiveCompareResults(null,jdoGetlastModifiedTime_(testObj)));
			} else if (jdoGetlastModifiedTime_(testObj) == null) {
				results.addNestedResults("lastModifiedTime",new PrimitiveCompareResults(jdoGetlastModifiedTime_(this),null));
			} else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(testObj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.process.RoleJdo - Diff = lastModifiedTime");
				results.addNestedResults("lastModifiedTime",new PrimitiveCompareResults(jdoGetlastModifiedTime_(this),jdoGetlastModifiedTime_(testObj)));				
			}
		}

		// The nested results are added in the order the fields are checked here.
		return (results);
	}

	@Override
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		// Each top-level merge comparison starts with an empty TwoDimensionalMap, so no pairs from
		// earlier calls count as already visited.
		return (compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap()));
	}

	/**
	 * Compares this role with another one attribute by attribute for merging.
	 * The map records pairs already compared, so that cyclic references end.
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo joutside, boolean alsoNonStatic, boolean deep, TwoDimensionalMap objectMap) {
		ObjectCompareResults rv;
		// a pair already being compared yields a fresh, empty result
		if (objectMap.get(this, joutside) != null)
			return new ObjectCompareResults(this, joutside);
		// The result returned above is a separate, empty object, not this stored one. Callers that
		// test isEmpty, as the collection loops below do, therefore record nothing for a pair met
		// a second time.
		rv = new ObjectCompareResults(this, joutside);
		// Registering the result before any nested comparison is what ends recursion. A role
		// reachable from its own roles list comes back to this pair, finds it in the map and gets
		// an empty result. If this put moved below the collection loops, such a cycle would
		// recurse without end.
		objectMap.put(this, joutside, rv);
		// return the empty result if the other object is not a role
		RoleJdo joutsideHR;
		// A failed cast leaves the result empty, but the pair is already in the map. A later call
		// with the same pair therefore also returns an empty result.
		try {
			joutsideHR = (RoleJdo) joutside;
		} catch (Exception rte) {
			return rv;
		}
		// Every nullable attribute follows one rule. Both null gives no entry. One null gives an
		// entry with null on that side. Two values give an entry only when equals fails. For
		// example, "a" against null records ("a", null), while "a" against "a" records nothing.
		if ((jdoGetapplicationName_(this) != null) ||
			(jdoGetapplicationName_(joutsideHR) != null))
		{
			if (jdoGetapplicationName_(this) == null) {
				rv.addNestedResults("applicationName", new PrimitiveCompareResults(null, joutsideHR.jdoGetapplicationName_(joutsideHR)));
			} else if (joutsideHR.jdoGetapplicationName_(joutsideHR) == null) {
				rv.addNestedResults("applicationName", new PrimitiveCompareResults(this.jdoGetapplicationName_(this), null));
			} else if (!this.jdoGetapplicationName_(this).equals(joutsideHR.jdoGetapplicationName_(joutsideHR))) {
				RoleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.process.RoleJdo - Diff = applicationName");
				rv.addNestedResults("applicationName", new PrimitiveCompareResults(this.jdoGetapplicationName_(this), joutsideHR.jdoGetapplicationName_(joutsideHR)));
			}
		}
		// j1 and j2 are reused by both passes below; nothing carries from one pass to the next.
		OrganizationalEntityJdo j1, j2;

		ArrayCompareResults entities_cmp = new ArrayCompareResults();
		Collection<OrganizationalEntityJdo> entities_l = jdoGetentities_(this);
		Collection<OrganizationalEntityJdo> entities_r = jdoGetentities_(joutsideHR);
		// A null collection counts as empty, so null against an empty list adds nothing. Null
		// against one element reports that element through addNestedResultsRight.
		if (((entities_l == null) || (entities_l.size() == 0)) &&
			((entities_r == null) || (entities_r.size() == 0)))
		{
			// nothing to compare when both are empty
		}
		else {
			// go thru left objects to either find on right or add to left missing list
			if (entities_l != null) {
				// Matching is a nested scan costing left size times right size similarJdo calls.
				// Each left element takes the first similar right element and stops. A right
				// element may serve several left ones: left {a, a2}, both similar to right {b},
				// compares both against b and reports nothing missing.
				for (Iterator<OrganizationalEntityJdo> it_l = entities_l.iterator(); it_l.hasNext();) {
					j1 = it_l.next();
					boolean match_found = false;
					if (entities_r != null) {
						for (Iterator<OrganizationalEntityJdo> it_r = entities_r.iterator(); it_r.hasNext();) {
							j2 = it_r.next();
							if (j1.similarJdo(j2)) {
								match_found = true;
								// compare the matched pair; only non-empty results are kept
								ObjectCompareResults partComp = j1.compareJdoForMerge(j2, alsoNonStatic, deep, objectMap);
								if (!partComp.isEmpty())
									entities_cmp.addNestedResultsMatch(partComp);
								break;
							}
						}
					}
					if (!match_found) {
						RoleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.process.RoleJdo - Diff = entities, left missing");
						entities_cmp.addNestedResultsLeft(new ObjectCompareResults(j1, null));
					}
				}
			}

			// go thru right objects to find all that are not matched. add to right missing list.
			if (entities_r != null) {
				// This pass only tests presence and never compares again, so each matched pair is
				// compared once, in the first pass. Here the right element is the receiver of
				// similarJdo.
				for (Iterator<OrganizationalEntityJdo> it_r = entities_r.iterator(); it_r.hasNext();) {
					j2 = it_r.next();
					boolean match_found = false;
					if (entities_l != null) {
						for (Iterator<OrganizationalEntityJdo> it_l = entities_l.iterator(); it_l.hasNext();) {
							j1 = it_l.next();
							if (j2.similarJdo(j1)) {
								match_found = true;
								break;
							}
						}
					}
					if (!match_found) {
						RoleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.process.RoleJdo - Diff = entities, right missing");
						entities_cmp.addNestedResultsRight(new ObjectCompareResults(null, j2));
					}
				}
			}
		}
		// An attribute name is added only when its collection produced at least one entry, so
		// equal collections leave no trace in rv.
		if (!entities_cmp.isEmpty()) {
			rv.addNestedResults("entities", entities_cmp);
		}
		if ((jdoGetroleName_(this) != null) ||
			(jdoGetroleName_(joutsideHR) != null))
		{
			if (jdoGetroleName_(this) == null) {
				rv.addNestedResults("roleName", new PrimitiveCompareResults(null, joutsideHR.jdoGetroleName_(joutsideHR)));
			} else if (joutsideHR.jdoGetroleName_(joutsideHR) == null) {
				rv.addNestedResults("roleName", new PrimitiveCompareResults(this.jdoGetroleName_(this), null));
			} else if (!this.jdoGetroleName_(this).equals(joutsideHR.jdoGetroleName_(joutsideHR))) {
				RoleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.process.RoleJdo - Diff = roleName");
				rv.addNestedResults("roleName", new PrimitiveCompareResults(this.jdoGetroleName_(this), joutsideHR.jdoGetroleName_(joutsideHR)));
			}
		}

		// Accessed elements are plain strings, so a match has no nested comparison and only
		// unmatched entries are recorded.
		ArrayCompareResults accessedElements_cmp = new ArrayCompareResults();
		Collection<String> accessedElements_g = jdoGetaccessedElements_(this);
		Collection<String> accessedElements_h = jdoGetaccessedElements_(joutsideHR);
		if (((accessedElements_g == null) || (accessedElements_g.size() == 0)) &&
			((accessedElements_h == null) || (accessedElements_h.size() == 0)))
		{
			// nothing to compare when both are empty
		}
		else {
			// go thru left objects to either find on right or add to left missing list
			if (accessedElements_g != null) {
				// Strings match by equals with no counting, so duplicates collapse: left {"x","x"}
				// against right {"x"} reports nothing.
				for (Iterator<String> it_g = accessedElements_g.iterator(); it_g.hasNext();) {
					String k1 = it_g.next();
					boolean match_found = false;
					if (accessedElements_h != null) {
						for (Iterator<String> it_h = accessedElements_h.iterator(); it_h.hasNext();) {
							String k2 = it_h.next();
							if (k1.equals(k2)) {
								match_found = true;
								break;
							}
						}
					}
					if (!match_found) {
						RoleJdo.log_.debug("Guid - Diff = accessedElements, left missing");
						accessedElements_cmp.addNestedResultsLeft(new ObjectCompareResults(k1, null));
					}
				}
			}

			// go thru right objects to find all that are not matched. add to right missing list.
			if (accessedElements_h != null) {
				for (Iterator<String> it_h = accessedElements_h.iterator(); it_h.hasNext();) {
					String k2 = it_h.next();
					boolean match_found = false;
					if (accessedElements_g != null) {
						for (Iterator<String> it_g = accessedElements_g.iterator(); it_g.hasNext();) {
							String k1 = it_g.next();
							if (k2.equals(k1)) {
								match_found = true;
								break;
							}
						}
					}
					if (!match_found) {
						RoleJdo.log_.debug("Guid - Diff = accessedElements, right missing");
						accessedElements_cmp.addNestedResultsRight(new ObjectCompareResults(null, k2));
					}
				}
			}
		}
		if (!accessedElements_cmp.isEmpty()) {
			rv.addNestedResults("accessedElements", accessedElements_cmp);
		}
		PermissionJdo j3, j4;

		// Permissions use the same two-pass scheme as entities: matched by similarJdo, compared
		// recursively on a match, otherwise reported as missing on one side.
		ArrayCompareResults permissions_cmp = new ArrayCompareResults();
		Collection<PermissionJdo> permissions_l = jdoGetpermissions_(this);
		Collection<PermissionJdo> permissions_r = jdoGetpermissions_(joutsideHR);
		if (((permissions_l == null) || (permissions_l.size() == 0)) &&
			((permissions_r == null) || (permissions_r.size() == 0)))
		{
			// nothing to compare when both are empty
		}
		else {
			// go thru left objects to either find on right or add to left missing list
			if (permissions_l != null) {
				for (Iterator<PermissionJdo> it_l = permissions_l.iterator(); it_l.hasNext();) {
					j3 = it_l.next();
					boolean match_found = false;
					if (permissions_r != null) {
						for (Iterator<PermissionJdo> it_r = permissions_r.iterator(); it_r.hasNext();) {
							j4 = it_r.next();
							if (j3.similarJdo(j4)) {
								match_found = true;
								// compare the matched pair; only non-empty results are kept
								ObjectCompareResults partComp = j3.compareJdoForMerge(j4, alsoNonStatic, deep, objectMap);
								if (!partComp.isEmpty())
									permissions_cmp.addNestedResultsMatch(partComp);
								break;
							}
						}
					}
					if (!match_found) {
						RoleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.process.RoleJdo - Diff = permissions, left missing");
						permissions_cmp.addNestedResultsLeft(new ObjectCompareResults(j3, null));
					}
				}
			}

			// go thru right objects to find all that are not matched. add to right missing list.
			if (permissions_r != null) {
				for (Iterator<PermissionJdo> it_r = permissions_r.iterator(); it_r.hasNext();) {
					j4 = it_r.next();
					boolean match_found = false;
					if (permissions_l != null) {
						for (Iterator<PermissionJdo> it_l = permissions_l.iterator(); it_l.hasNext();) {
							j3 = it_l.next();
							if (j4.similarJdo(j3)) {
								match_found = true;
								break;
							}
						}
					}
					if (!match_found) {
						RoleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.process.RoleJdo - Diff = permissions, right missing");
						permissions_cmp.addNestedResultsRight(new ObjectCompareResults(null, j4));
					}
				}
			}
		}
		if (!permissions_cmp.isEmpty()) {
			rv.addNestedResults("permissions", permissions_cmp);
		}
		RoleJdo j5, j6;

		// The roles collection holds RoleJdo, so this is where the method recurses into itself and
		// where the objectMap check earns its keep.
		ArrayCompareResults roles_cmp = new ArrayCompareResults();
		Collection<RoleJdo> roles_l = jdoGetroles_(this);
		Collection<RoleJdo> roles_r = jdoGetroles_(joutsideHR);
		if (((roles_l == null) || (roles_l.size() == 0)) &&
			((roles_r == null) || (roles_r.size() == 0)))
		{
			// nothing to compare when both are empty
		}
		else {
			// go thru left objects to either find on right or add to left missing list
			if (roles_l != null) {
				for (Iterator<RoleJdo> it_l = roles_l.iterator(); it_l.hasNext();) {
					j5 = it_l.next();
					boolean match_found = false;
					if (roles_r != null) {
						for (Iterator<RoleJdo> it_r = roles_r.iterator(); it_r.hasNext();) {
							j6 = it_r.next();
							if (j5.similarJdo(j6)) {
								match_found = true;
								// compare the matched pair; only non-empty results are kept
								ObjectCompareResults partComp = j5.compareJdoForMerge(j6, alsoNonStatic, deep, objectMap);
								if (!partComp.isEmpty())
									roles_cmp.addNestedResultsMatch(partComp);
								break;
							}
						}
					}
					if (!match_found) {
						RoleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.process.RoleJdo - Diff = roles, left missing");
						roles_cmp.addNestedResultsLeft(new ObjectCompareResults(j5, null));
					}
				}
			}

			// go thru right objects to find all that are not matched. add to right missing list.
			if (roles_r != null) {
				for (Iterator<RoleJdo> it_r = roles_r.iterator(); it_r.hasNext();) {
					j6 = it_r.next();
					boolean match_found = false;
					if (roles_l != null) {
						for (Iterator<RoleJdo> it_l = roles_l.iterator(); it_l.hasNext();) {
							j5 = it_l.next();
							if (j6.similarJdo(j5)) {
								match_found = true;
								break;
							}
						}
					}
					if (!match_found) {
						RoleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.process.RoleJdo - Diff = roles, right missing");
						roles_cmp.addNestedResultsRight(new ObjectCompareResults(null, j6));
					}
				}
			}
		}
		if (!roles_cmp.isEmpty()) {
			rv.addNestedResults("roles", roles_cmp);
		}
		if ((jdoGetmanagedSystemName_(this) != null) ||
			(jdoGetmanagedSystemName_(joutsideHR) != null))
		{
			if (jdoGetmanagedSystemName_(this) == null) {
				rv.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, joutsideHR.jdoGetmanagedSystemName_(joutsideHR)));
			} else if (joutsideHR.jdoGetmanagedSystemName_(joutsideHR) == null) {
				rv.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.jdoGetmanagedSystemName_(this), null));
			} else if (!this.jdoGetmanagedSystemName_(this).equals(joutsideHR.jdoGetmanagedSystemName_(joutsideHR))) {
				RoleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.process.RoleJdo - Diff = managedSystemName");
				rv.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.jdoGetmanagedSystemName_(this), joutsideHR.jdoGetmanagedSystemName_(joutsideHR)));
			}
		}
		if ((jdoGetextendedAttributes_(this) != null) ||
			(jdoGetextendedAttributes_(joutsideHR) != null))
		{
			if (jdoGetextendedAttributes_(this) == null) {
				rv.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null, joutsideHR.jdoGetextendedAttributes_(joutsideHR)));
			} else if (joutsideHR.jdoGetextendedAttributes_(joutsideHR) == null) {
				rv.addNestedResults("extendedAttributes", new PrimitiveCompareResults(this.jdoGetextendedAttributes_(this), null));
			} else if (!Arrays.equals(this.jdoGetextendedAttributes_(this), joutsideHR.jdoGetextendedAttributes_(joutsideHR))) {
				RoleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.process.RoleJdo - Diff = extendedAttributes");
				rv.addNestedResults("extendedAttributes", new PrimitiveCompareResults(this.jdoGetextendedAttributes_(this), joutsideHR.jdoGetextendedAttributes_(joutsideHR)));
			}
		}
		if ((jdoGetbidiFlag_(this) != null) ||
			(jdoGetbidiFlag_(joutsideHR) != null))
		{
			if (jdoGetbidiFlag_(this) == null) {
				rv.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, joutsideHR.jdoGetbidiFlag_(joutsideHR)));
			} else if (joutsideHR.jdoGetbidiFlag_(joutsideHR) == null) {
				rv.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.jdoGetbidiFlag_(this), null));
			} else if (!this.jdoGetbidiFlag_(this).equals(joutsideHR.jdoGetbidiFlag_(joutsideHR))) {
				RoleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.process.RoleJdo - Diff = bidiFlag");
				rv.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.jdoGetbidiFlag_(this), joutsideHR.jdoGetbidiFlag_(joutsideHR)));
			}
		}
		if ((jdoGetlastModifiedBy_(this) != null) ||
			(jdoGetlastModifiedBy_(joutsideHR) != null))
		{
			if (jdoGetlastModifiedBy_(this) == null) {
				rv.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, joutsideHR.jdoGetlastModifiedBy_(joutsideHR)));
			} else if (joutsideHR.jdoGetlastModifiedBy_(joutsideHR) == null) {
				rv.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.jdoGetlastModifiedBy_(this), null));
			} else if (!this.jdoGetlastModifiedBy_(this).equals(joutsideHR.jdoGetlastModifiedBy_(joutsideHR))) {
				RoleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.process.RoleJdo - Diff = lastModifiedBy");
				rv.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.jdoGetlastModifiedBy_(this), joutsideHR.jdoGetlastModifiedBy_(joutsideHR)));
			}
		}
		if ((jdoGetdescription_(this) != null) ||
			(jdoGetdescription_(joutsideHR) != null))
		{
			if (jdoGetdescription_(this) == null) {
				rv.addNestedResults("description", new PrimitiveCompareResults(null, joutsideHR.jdoGetdescription_(joutsideHR)));
			} else if (joutsideHR.jdoGetdescription_(joutsideHR) == null) {
				rv.addNestedResults("description", new PrimitiveCompareResults(this.jdoGetdescription_(this), null));
			} else if (!this.jdoGetdescription_(this).equals(joutsideHR.jdoGetdescription_(joutsideHR))) {
				RoleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.process.RoleJdo - Diff = description");
				rv.addNestedResults("description", new PrimitiveCompareResults(this.jdoGetdescription_(this), joutsideHR.jdoGetdescription_(joutsideHR)));
			}
		}
		if ((jdoGetcmdbSource_(this) != null) ||
			(jdoGetcmdbSource_(joutsideHR) != null))
		{
			if (jdoGetcmdbSource_(this) == null) {
				rv.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, joutsideHR.jdoGetcmdbSource_(joutsideHR)));
			} else if (joutsideHR.jdoGetcmdbSource_(joutsideHR) == null) {
				rv.addNestedResults("cmdbSource", new PrimitiveCompareResults(this.jdoGetcmdbSource_(this), null));
			} else if (!this.jdoGetcmdbSource_(this).equals(joutsideHR.jdoGetcmdbSource_(joutsideHR))) {
				RoleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.process.RoleJdo - Diff = cmdbSource");
				rv.addNestedResults("cmdbSource", new PrimitiveCompareResults(this.jdoGetcmdbSource_(this), joutsideHR.jdoGetcmdbSource_(joutsideHR)));
			}
		}
		if ((jdoGetcreatedBy_(this) != null) ||
			(jdoGetcreatedBy_(joutsideHR) != null))
		{
			if (jdoGetcreatedBy_(this) == null) {
				rv.addNestedResults("createdBy", new PrimitiveCompareResults(null, joutsideHR.jdoGetcreatedBy_(joutsideHR)));
			} else if (joutsideHR.jdoGetcreatedBy_(joutsideHR) == null) {
				rv.addNestedResults("createdBy", new PrimitiveCompareResults(this.jdoGetcreatedBy_(this), null));
			} else if (!this.jdoGetcreatedBy_(this).equals(joutsideHR.jdoGetcreatedBy_(joutsideHR))) {
				RoleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.process.RoleJdo - Diff = createdBy");
				rv.addNestedResults("createdBy", new PrimitiveCompareResults(this.jdoGetcreatedBy_(this), joutsideHR.jdoGetcreatedBy_(joutsideHR)));
			}
		}
		// The guid is compared like any other attribute, so two roles with different guids produce
		// a guid entry here rather than being refused.
		if ((jdoGetguid_(this) != null) ||
			(jdoGetguid_(joutsideHR) != null))
		{
			if (jdoGetguid_(this) == null) {
				rv.addNestedResults("guid", new PrimitiveCompareResults(null, joutsideHR.jdoGetguid_(joutsideHR)));
			} else if (joutsideHR.jdoGetguid_(joutsideHR) == null) {
				rv.addNestedResults("guid", new PrimitiveCompareResults(this.jdoGetguid_(this), null));
			} else if (!this.jdoGetguid_(this).equals(joutsideHR.jdoGetguid_(joutsideHR))) {
				RoleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.process.RoleJdo - Diff = guid");
				rv.addNestedResults("guid", new PrimitiveCompareResults(this.jdoGetguid_(this), joutsideHR.jdoGetguid_(joutsideHR)));
			}
		}
		if ((jdoGetadminState_(this) != null) ||
			(jdoGetadminState_(joutsideHR) != null))
		{
			if (jdoGetadminState_(this) == null) {
				rv.addNestedResults("adminState", new PrimitiveCompareResults(null, joutsideHR.jdoGetadminState_(joutsideHR)));
			} else if (joutsideHR.jdoGetadminState_(joutsideHR) == null) {
				rv.addNestedResults("adminState", new PrimitiveCompareResults(this.jdoGetadminState_(this), null));
			} else if (!this.jdoGetadminState_(this).equals(joutsideHR.jdoGetadminState_(joutsideHR))) {
				RoleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.process.RoleJdo - Diff = adminState");
				rv.addNestedResults("adminState", new PrimitiveCompareResults(this.jdoGetadminState_(this), joutsideHR.jdoGetadminState_(joutsideHR)));
			}
		}
		if ((jdoGetsourceToken_(this) != null) ||
			(jdoGetsourceToken_(joutsideHR) != null))
		{
			if (jdoGetsourceToken_(this) == null) {
				rv.addNestedResults("sourceToken", new PrimitiveCompareResults(null, joutsideHR.jdoGetsourceToken_(joutsideHR)));
			} else if (joutsideHR.jdoGetsourceToken_(joutsideHR) == null) {
				rv.addNestedResults("sourceToken", new PrimitiveCompareResults(this.jdoGetsourceToken_(this), null));
			} else if (!this.jdoGetsourceToken_(this).equals(joutsideHR.jdoGetsourceToken_(joutsideHR))) {
				RoleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.process.RoleJdo - Diff = sourceToken");
				rv.addNestedResults("sourceToken", new PrimitiveCompareResults(this.jdoGetsourceToken_(this), joutsideHR.jdoGetsourceToken_(joutsideHR)));
			}
		}
		if ((jdoGetlabel_(this) != null) ||
			(jdoGetlabel_(joutsideHR) != null))
		{
			if (jdoGetlabel_(this) == null) {
				rv.addNestedResults("label", new PrimitiveCompareResults(null, joutsideHR.jdoGetlabel_(joutsideHR)));
			} else if (joutsideHR.jdoGetlabel_(joutsideHR) == null) {
				rv.addNestedResults("label", new PrimitiveCompareResults(this.jdoGetlabel_(this), null));
			} else if (!this.jdoGetlabel_(this).equals(joutsideHR.jdoGetlabel_(joutsideHR))) {
				RoleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.process.RoleJdo - Diff = label");
				rv.addNestedResults("label", new PrimitiveCompareResults(this.jdoGetlabel_(this), joutsideHR.jdoGetlabel_(joutsideHR)));
			}
		}
		if ((jdoGetbidiFormat_(this) != null) ||
			(jdoGetbidiFormat_(joutsideHR) != null))
		{
			if (jdoGetbidiFormat_(this) == null) {
				rv.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, joutsideHR.jdoGetbidiFormat_(joutsideHR)));
			} else if (joutsideHR.jdoGetbidiFormat_(joutsideHR) == null) {
				rv.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.jdoGetbidiFormat_(this), null));
			} else if (!this.jdoGetbidiFormat_(this).equals(joutsideHR.jdoGetbidiFormat_(joutsideHR))) {
				RoleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.process.RoleJdo - Diff = bidiFormat");
				rv.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.jdoGetbidiFormat_(this), joutsideHR.jdoGetbidiFormat_(joutsideHR)));
			}
		}
		// Timestamps count as ordinary attributes, so two roles that differ only in
		// lastModifiedTime still yield a non-empty result.
		if ((jdoGetlastModifiedTime_(this) != null) ||
			(jdoGetlastModifiedTime_(joutsideHR) != null))
		{
			if (jdoGetlastModifiedTime_(this) == null) {
				rv.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, joutsideHR.jdoGetlastModifiedTime_(joutsideHR)));
			} else if (joutsideHR.jdoGetlastModifiedTime_(joutsideHR) == null) {
				rv.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this), null));
			} else if (!this.jdoGetlastModifiedTime_(this).equals(joutsideHR.jdoGetlastModifiedTime_(joutsideHR))) {
				RoleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.process.RoleJdo - Diff = lastModifiedTime");
				rv.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this), joutsideHR.jdoGetlastModifiedTime_(joutsideHR)));
			}
		}
		// rv is empty when no attribute differed. Callers test isEmpty rather than null.
		return rv;
	}

    /**
     * check whether an updated element exists in db
     *
     * @return true - if it exists, false - otherwise
     */
    @Override
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        // Only stored rows whose version_ is non-zero match, so a row with this guid still at
        // version 0 makes the method return false.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        // Reads the guid through the generated accessor rather than the field, so an unloaded
        // guid_ is fetched before it is used as the query parameter.
        paramList.add(jdoGetguid_(this));
        Object ret = runQuerySingle(filter, paramDecl, paramList,
                RoleJdo.class,
                ctx.getPersistenceManager(), true);
        return ret != null ? true : false;
    }

    @Override
    public PersistenceCapable jdoNewInstance (StateManager sm, Object oid) {
        RoleJdo result = new RoleJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    @Override
    public PersistenceCapable jdoNewInstance (StateManager sm) {
        RoleJdo result = new RoleJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }
    /**
     * Converts a missing class into NoClassDefFoundError, keeping only the message of the original
     * exception.
     */
    static Class class$(String className) {
        try {
        return Class.forName(className);
    } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
    } }

    protected static int jdoGetManagedFieldCount () {
        // Must match the number of cases in jdoReplaceField, jdoProvideField and jdoCopyField.
        // Relative indexes 0 to 28 give 29 fields.
        return 29;
    }

    public void jdoReplaceField (int index) {
        // The absolute field number is jdoInheritedFieldCount plus the relative index. For
        // example, with 0 inherited fields, pk_ is number 22. A negative result is rejected here,
        // and anything above 28 reaches the default case.
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            throw new IllegalArgumentException();
        }
        // Relative field numbers follow the field names in sorted order, with the capitalised
        // CDMSource_ first. Adding or renaming a field shifts every later number, so all switches,
        // the accessors and the key methods using 22 must change together.
        switch (i) {
            case 0: CDMSource_ =
                (String)(jdoStateManager.replacingStringField(this, index));
            return;
            case 1: accessedElements_ =
                (List)(jdoStateManager.replacingObjectField(this, index));
            return;
            case 2: adminState_ =
                (Integer)(jdoStateManager.replacingObjectField(this, index));
            return;
            case 3: applicationName_ =
                (String)(jdoStateManager.replacingStringField(this, index));
            return;
            case 4: attrPrios_ =
                (String)(jdoStateManager.replacingStringField(this, index));
            return;
            case 5: bidiFlag_ =
                (Integer)(jdoStateManager.replacingObjectField(this, index));
            return;
            case 6: bidiFormat_ =
                (String)(jdoStateManager.replacingStringField(this, index));
            return;
            case 7: cmdbSource_ =
                (String)(jdoStateManager.replacingStringField(this, index));
            return;
            case 8: contextIp_ =
                (String)(jdoStateManager.replacingStringField(this, index));
            return;
            case 9: createdBy_ =
                (String)(jdoStateManager.replacingStringField(this, index));
            return;
            case 10: deleted_ =
                (jdoStateManager.replacingBooleanField(this, index));
            return;
            case 11: description_ =
                (String)(jdoStateManager.replacingStringField(this, index));
            return;
            case 12: displayName_ =
                (String)(jdoStateManager.replacingStringField(this, index));
            return;
            case 13: entities_ =
                (List)(jdoStateManager.replacingObjectField(this, index));
            return;
            case 14: extendedAttributes_ =
                (byte[])(jdoStateManager.replacingObjectField(this, index));
            return;
            case 15: guid_ =
                (String)(jdoStateManager.replacingStringField(this, index));
            return;
            case 16: label_ =
                (String)(jdoStateManager.replacingStringField(this, index));
            return;
            case 17: lastModifiedBy_ =
                (String)(jdoStateManager.replacingStringField(this, index));
            return;
            case 18: lastModifiedTime_ =
                (Long)(jdoStateManager.replacingObjectField(this, index));
            return;
            case 19: managedSystemName_ =
                (String)(jdoStateManager.replacingStringField(this, index));
            return;
            case 20: objectType_ =
                (String)(jdoStateManager.replacingStringField(this, index));
            return;
            case 21: permissions_ =
                (List)(jdoStateManager.replacingObjectField(this, index));
            return;
            case 22: pk_ =
                (String)(jdoStateManager.replacingStringField(this, index));
            return;
            case 23: priority_ =
                (jdoStateManager.replacingIntField(this, index));
            return;
            case 24: roleName_ =
                (String)(jdoStateManager.replacingStringField(this, index));
            return;
            case 25: roles_ =
                (List)(jdoStateManager.replacingObjectField(this, index));
            return;
            case 26: runId_ =
                (jdoStateManager.replacingLongField(this, index));
            return;
            case 27: sourceToken_ =
                (String)(jdoStateManager.replacingStringField(this, index));
            return;
            case 28: version_ =
                (jdoStateManager.replacingLongField(this, index));
            return;


            default: throw new IllegalArgumentException();
        }
    }

    @Override
    public void jdoReplaceFields (int[] index) {
        // Processes indexes in order with no rollback. A bad index leaves the fields before it
        // already replaced.
        for (int i = 0; i < index.length; i++) {
            jdoReplaceField(index[i]);
        }
    }

    public void jdoProvideField (int index) {
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            throw new IllegalArgumentException();
        }
        switch (i) {
            case 0: jdoStateManager.providedStringField(this, index, CDMSource_);
            return;
            case 1: jdoStateManager.providedObjectField(this, index, accessedElements_);
            return;
            case 2: jdoStateManager.providedObjectField(this, index, adminState_);
            return;
            case 3: jdoStateManager.providedStringField(this, index, applicationName_);
            return;
            case 4: jdoStateManager.providedStringField(this, index, attrPrios_);
            return;
            case 5: jdoStateManager.providedObjectField(this, index, bidiFlag_);
            return;
            case 6: jdoStateManager.providedStringField(this, index, bidiFormat_);
            return;
            case 7: jdoStateManager.providedStringField(this, index, cmdbSource_);
            return;
            case 8: jdoStateManager.providedStringField(this, index, contextIp_);
            return;
            case 9: jdoStateManager.providedStringField(this, index, createdBy_);
            return;
            case 10: jdoStateManager.providedBooleanField(this, index, deleted_);
            return;
            case 11: jdoStateManager.providedStringField(this, index, description_);
            return;
            case 12: jdoStateManager.providedStringField(this, index, displayName_);
            return;
            case 13: jdoStateManager.providedObjectField(this, index, entities_);
            return;
            case 14: jdoStateManager.providedObjectField(this, index, extendedAttributes_);
            return;
            case 15: jdoStateManager.providedStringField(this, index, guid_);
            return;
            case 16: jdoStateManager.providedStringField(this, index, label_);
            return;
            case 17: jdoStateManager.providedStringField(this, index, lastModifiedBy_);
            return;
            case 18: jdoStateManager.providedObjectField(this, index, lastModifiedTime_);
            return;
            case 19: jdoStateManager.providedStringField(this, index, managedSystemName_);
            return;
            case 20: jdoStateManager.providedStringField(this, index, objectType_);
            return;
            case 21: jdoStateManager.providedObjectField(this, index, permissions_);
            return;
            case 22: jdoStateManager.providedStringField(this, index, pk_);
            return;
            case 23: jdoStateManager.providedIntField(this, index, priority_);
            return;
            case 24: jdoStateManager.providedStringField(this, index, roleName_);
            return;
            case 25: jdoStateManager.providedObjectField(this, index, roles_);
            return;
            case 26: jdoStateManager.providedLongField(this, index, runId_);
            return;
            case 27: jdoStateManager.providedStringField(this, index, sourceToken_);
            return;
            case 28: jdoStateManager.providedLongField(this, index, version_);
            return;

            default: throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields (int[] index) {
        for (int i = 0; i < index.length; i++) {
            jdoProvideField(index[i]);
        }
    }

    /**
     * Copies references only. The lists and the extendedAttributes_ array end up shared between
     * the two instances.
     */
    protected void jdoCopyField (RoleJdo obj, int index) {
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            throw new IllegalArgumentException();
        }
        switch (i) {
            case 0:
                CDMSource_ = obj.CDMSource_;
                return;
            case 1:
                accessedElements_ = obj.accessedElements_;
                return;
            case 2:
                adminState_ = obj.adminState_;
                return;
            case 3:
                applicationName_ = obj.applicationName_;
                return;
            case 4:
                attrPrios_ = obj.attrPrios_;
                return;
            case 5:
                bidiFlag_ = obj.bidiFlag_;
                return;
            case 6:
                bidiFormat_ = obj.bidiFormat_;
                return;
            case 7:
                cmdbSource_ = obj.cmdbSource_;
                return;
            case 8:
                contextIp_ = obj.contextIp_;
                return;
            case 9:
                createdBy_ = obj.createdBy_;
                return;
            case 10:
                deleted_ = obj.deleted_;
                return;
            case 11:
                description_ = obj.description_;
                return;
            case 12:
                displayName_ = obj.displayName_;
                return;
            case 13:
                entities_ = obj.entities_;
                return;
            case 14:
                extendedAttributes_ = obj.extendedAttributes_;
                return;
            case 15:
                guid_ = obj.guid_;
                return;
            case 16:
                label_ = obj.label_;
                return;
            case 17:
                lastModifiedBy_ = obj.lastModifiedBy_;
                return;
            case 18:
                lastModifiedTime_ = obj.lastModifiedTime_;
                return;
            case 19:
                managedSystemName_ = obj.managedSystemName_;
                return;
            case 20:
                objectType_ = obj.objectType_;
                return;
            case 21:
                permissions_ = obj.permissions_;
                return;
            case 22:
                pk_ = obj.pk_;
                return;
            case 23:
                priority_ = obj.priority_;
                return;
            case 24:
                roleName_ = obj.roleName_;
                return;
            case 25:
                roles_ = obj.roles_;
                return;
            case 26:
                runId_ = obj.runId_;
                return;
            case 27:
                sourceToken_ = obj.sourceToken_;
                return;
            case 28:
                version_ = obj.version_;
                return;


            default: throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields (Object obj, int[] index) {
        RoleJdo other =
            (RoleJdo)obj;
        // Both instances must be managed by the same state manager, and it must be non-null. A
        // mismatch throws IllegalArgumentException, and an unmanaged pair throws
        // IllegalStateException.
        if (other.jdoStateManager != this.jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (this.jdoStateManager == null) {
            throw new IllegalStateException();
        }
        // Fields are copied in the given order. An invalid index throws after the earlier fields
        // have already been copied.
        for (int i = 0; i < index.length; i++) {
            jdoCopyField(other, index[i]);
        }
    }

    @Override
    public PersistenceManager jdoGetPersistenceManager () {
        // An instance with no state manager is transient. Identity and persistence manager are
        // reported as null, and all status checks below report false.
        if (jdoStateManager == null) {
            return null;
        }
        return jdoStateManager.getPersistenceManager(this);
    }

    @Override
    public Object jdoGetObjectId () {
        if (jdoStateManager == null) {
            return null;
        }
        return jdoStateManager.getObjectId(this);
    }

    @Override
    public Object jdoGetTransactionalObjectId () {
        if (jdoStateManager == null) {
            return null;
        }
        return jdoStateManager.getTransactionalObjectId(this);
    }

    @Override
    public boolean jdoIsDeleted () {
        if (jdoStateManager == null) {
            return false;
        }
        return jdoStateManager.isDeleted(this);
    }

    @Override
    public boolean jdoIsDirty () {
        if (jdoStateManager == null) {
            return false;
        }
        return jdoStateManager.isDirty(this);
    }

    @Override
    public boolean jdoIsNew () {
        if (jdoStateManager == null) {
            return false;
        }
        return jdoStateManager.isNew(this);
    }

    @Override
    public boolean jdoIsPersistent () {
        if (jdoStateManager == null) {
            return false;
        }
        return jdoStateManager.isPersistent(this);
    }

    @Override
    public boolean jdoIsTransactional () {
        if (jdoStateManager == null) {
            return false;
        }
        return jdoStateManager.isTransactional(this);
    }

    public void jdoPreSerialize () {
        // Nothing needs preparing for serialization when the instance is unmanaged.
        if (jdoStateManager == null) {
            return;
        }
        jdoStateManager.preSerialize(this);
    }

    @Override
    public void jdoMakeDirty(String fieldName) {
        // Dirty marking is ignored for unmanaged instances, so changes made before the object
        // becomes persistent are not tracked here.
        if (jdoStateManager == null) {
            return;
        }
        jdoStateManager.makeDirty(this, fieldName);
    }

    @Override
    public void jdoReplaceFlags () {
        // Without a state manager, jdoFlags keeps whatever it already holds.
        if (jdoStateManager == null) {
            return;
        }
        jdoFlags = jdoStateManager.replacingFlags(this);
    }
    @Override
    public synchronized void jdoReplaceStateManager (StateManager sm)
        throws SecurityException {
        // When a manager is already attached, that manager decides the replacement and returns the
        // one to keep. The security check below applies only when attaching to an unmanaged
        // instance.
        if (this.jdoStateManager != null) {
            this.jdoStateManager =
                this.jdoStateManager.replacingStateManager(this, sm);
            return;
        }
        SecurityManager sec = System.getSecurityManager();
        if (sec != null) {
            // Requires JDOPermission.SET_STATE_MANAGER when a SecurityManager is installed.
            // Without it a SecurityException propagates and no manager is attached.
            sec.checkPermission(JDOPermission.SET_STATE_MANAGER);
        }
        this.jdoStateManager = sm;
    }

    /**
     * Fetches field number jdoInheritedFieldCount + 22, which is pk_. This must stay in step with
     * case 22 of the switches.
     */
    public void jdoCopyKeyFieldsToObjectId(ObjectIdFieldSupplier supplier, Object oid) {
        ((RoleJdoKey)oid).pk_ = supplier.fetchStringField(jdoInheritedFieldCount + 22);
    }


    /**
     * The oid must be a RoleJdoKey. Only pk_ forms the identity.
     */
    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        ((RoleJdoKey)oid).pk_ = this.pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(ObjectIdFieldConsumer consumer, Object oid) {
        consumer.storeStringField(jdoInheritedFieldCount + 22, ((RoleJdoKey)oid).pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        // Overwrites pk_ directly without notifying the state manager.
        this.pk_ = ((RoleJdoKey)oid).pk_;
    }

    public Object jdoNewObjectIdInstance(String s) {
        return new RoleJdoKey(s);
    }
    
    public Object jdoNewObjectIdInstance() {
        return new RoleJdoKey();
    }
    //</editor-fold>                           
    
    //<editor-fold defaultstate="collapsed" desc="generated by jdoenhancer">                      
    public static final String jdoGetCDMSource_(RoleJdo x) {
        // In JDO flag terms, 0 is READ_WRITE_OK and -1 is READ_OK. Either value lets the field be
        // read directly. Only a positive value (1, LOAD_REQUIRED, as set by jdoNewInstance) falls
        // through to the state manager checks.
        if (x.jdoFlags <= 0) {
            return x.CDMSource_;
        }
        StateManager sm = x.jdoStateManager;
        if (sm == null) {
            return x.CDMSource_;
        }
        if (sm.isLoaded(x, jdoInheritedFieldCount + 0)) {
            return x.CDMSource_;
        }
        // The field is not loaded yet, so the state manager supplies the value. The current field
        // content is passed in as the value it may fall back to.
        return (String)sm.getStringField(x, jdoInheritedFieldCount + 0, x.CDMSource_);
    }

    public static final void jdoSetCDMSource_(RoleJdo x, String y) {
        // Writes bypass the state manager only when the flags are exactly 0 (READ_WRITE_OK). A
        // READ_OK instance (-1) may be read directly, but its writes are still routed so the
        // change is recorded.
        if (x.jdoFlags == 0) {
            x.CDMSource_ = y;
            return;
        }
        StateManager sm = x.jdoStateManager;
        if (sm == null) {
            x.CDMSource_ = y;
            return;
        }
        // The state manager receives both the current and the new value and is responsible for
        // storing the new one. The field is not assigned here, so the change can be tracked as
        // dirty.
        sm.setStringField(x, jdoInheritedFieldCount + 0, x.CDMSource_, y);
    }

    public static final List jdoGetaccessedElements_(RoleJdo x) {
        // This pair has no flag shortcut. Whenever a state manager is attached, every read and
        // write of accessedElements_ goes through it, whatever jdoFlags holds.
        StateManager sm = x.jdoStateManager;
        if (sm == null) {
            return x.accessedElements_;
        }
        if (sm.isLoaded(x, jdoInheritedFieldCount + 1)) {
            return x.accessedElements_;
        }
        return (List)sm.getObjectField(x, jdoInheritedFieldCount + 1, x.accessedElements_);
    }

    public static final void jdoSetaccessedElements_(RoleJdo x, List y) {
        StateManager sm = x.jdoStateManager;
        if (sm == null) {
            x.accessedElements_ = y;
            return;
        }
        sm.setObjectField(x, jdoInheritedFieldCount + 1, x.accessedElements_, y);
    }

    public static final Integer jdoGetadminState_(RoleJdo x) {
        if (x.jdoFlags <= 0) {
            return x.adminState_;
        }
        StateManager sm = x.jdoStateManager;
        if (sm == null) {
            return x.adminState_;
        }
        if (sm.isLoaded(x, jdoInheritedFieldCount + 2)) {
            return x.adminState_;
        }
        return (Integer)sm.getObjectField(x, jdoInheritedFieldCount + 2, x.adminState_);
    }

    public static final void jdoSetadminState_(RoleJdo x, Integer y) {
        if (x.jdoFlags == 0) {
            x.adminState_ = y;
            return;
        }
        StateManager sm = x.jdoStateManager;
        if (sm == null) {
            x.adminState_ = y;
            return;
        }
        sm.setObjectField(x, jdoInheritedFieldCount + 2, x.adminState_, y);
    }

    public static final String jdoGetapplicationName_(RoleJdo x) {
        if (x.jdoFlags <= 0) {
            return x.applicationName_;
        }
        StateManager sm = x.jdoStateManager;
        if (sm == null) {
            return x.applicationName_;
        }
        if (sm.isLoaded(x, jdoInheritedFieldCount + 3)) {
            return x.applicationName_;
        }
        return (String)sm.getStringField(x, jdoInheritedFieldCount + 3, x.applicationName_);
    }

    public static final void jdoSetapplicationName_(RoleJdo x, String y) {
        if (x.jdoFlags == 0) {
            x.applicationName_ = y;
            return;
        }
        StateManager sm = x.jdoStateManager;
        if (sm == null) {
            x.applicationName_ = y;
            return;
        }
        sm.setStringField(x, jdoInheritedFieldCount + 3, x.applicationName_, y);
    }

    public static final String jdoGetattrPrios_(RoleJdo x) {
        if (x.jdoFlags <= 0) {
            return x.attrPrios_;
        }
        StateManager sm = x.jdoStateManager;
        if (sm == null) {
            return x.attrPrios_;
        }
        if (sm.isLoaded(x, jdoInheritedFieldCount + 4)) {
            return x.attrPrios_;
        }
        return (String)sm.getStringField(x, jdoInheritedFieldCount + 4, x.attrPrios_);
    }

    public static final void jdoSetattrPrios_(RoleJdo x, String y) {
        if (x.jdoFlags == 0) {
            x.attrPrios_ = y;
            return;
        }
        StateManager sm = x.jdoStateManager;
        if (sm == null) {
            x.attrPrios_ = y;
            return;
        }
        sm.setStringField(x, jdoInheritedFieldCount + 4, x.attrPrios_, y);
    }

    public static final Integer jdoGetbidiFlag_(RoleJdo x) {
        if (x.jdoFlags <= 0) {
            return x.bidiFlag_;
        }
        StateManager sm = x.jdoStateManager;
        if (sm == null) {
            return x.bidiFlag_;
        }
        if (sm.isLoaded(x, jdoInheritedFieldCount + 5)) {
            return x.bidiFlag_;
        }
        return (Integer)sm.getObjectField(x, jdoInheritedFieldCount + 5, x.bidiFlag_);
    }

    public static final void jdoSetbidiFlag_(RoleJdo x, Integer y) {
        if (x.jdoFlags == 0) {
            x.bidiFlag_ = y;
            return;
        }
        StateManager sm = x.jdoStateManager;
        if (sm == null) {
            x.bidiFlag_ = y;
            return;
        }
        sm.setObjectField(x, jdoInheritedFieldCount + 5, x.bidiFlag_, y);
    }

    public static final String jdoGetbidiFormat_(RoleJdo x) {
        if (x.jdoFlags <= 0) {
            return x.bidiFormat_;
        }
        StateManager sm = x.jdoStateManager;
        if (sm == null) {
            return x.bidiFormat_;
        }
        if (sm.isLoaded(x, jdoInheritedFieldCount + 6)) {
            return x.bidiFormat_;
        }
        return (String)sm.getStringField(x, jdoInheritedFieldCount + 6, x.bidiFormat_);
    }

    public static final void jdoSetbidiFormat_(RoleJdo x, String y) {
        if (x.jdoFlags == 0) {
            x.bidiFormat_ = y;
            return;
        }
        StateManager sm = x.jdoStateManager;
        if (sm == null) {
            x.bidiFormat_ = y;
            return;
        }
        sm.setStringField(x, jdoInheritedFieldCount + 6, x.bidiFormat_, y);
    }
    //</editor-fold>

	/**
	 * This method is invoked during serialization.
	 */		
	private void writeObject(java.io.ObjectOutputStream stream) throws IOException
	{
		// This must run before defaultWriteObject so the state manager can bring in fields not yet
		// loaded; otherwise those fields would be written with their Java default values.
		jdoPreSerialize();
		stream.defaultWriteObject();
	}
    
	/**
	 * This method is invoked during deserialization.
	 */	
	private void readObject(java.io.ObjectInputStream stream) throws IOException,
		ClassNotFoundException
	{
		// jdoStateManager and jdoFlags are transient, so a deserialized copy comes back with a
		// null manager and flags of 0, and every accessor then uses the plain fields.
		stream.defaultReadObject();
	}

	/**
	 * Offsets follow the alphabetical order of field names, from cmdbSource_ at 7 to version_ at
	 * 28. Renaming or adding a field shifts the numbers of every field after it.
	 */
	public static final String jdoGetcmdbSource_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo)
	{
		// A read is served from the field when flags allow it, when there is no manager, or when
		// the field is already loaded. The null check comes first, so isLoaded is never called on
		// a null manager.
		if(jdo.jdoFlags <= 0 || (jdo.jdoStateManager == null || jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 7)))
			return jdo.cmdbSource_;
		else
			return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 7, jdo.cmdbSource_);
	}

	/**
	 * Writes are direct only when flags are exactly 0. With a negative (read-only) flag, the write
	 * still goes to the manager so the change is recorded.
	 */
	public static final void jdoSetcmdbSource_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo, String cmdbSource_)
	{
		// This differs from the getter's <= 0 test: a negative flag permits direct reads but not
		// direct writes.
		if(jdo.jdoFlags == 0)
		{
			jdo.cmdbSource_ = cmdbSource_;
			return;
		}
		// The manager receives both the old and the new value and is responsible for storing the
		// new one. This method does not assign the field on that path.
		if(jdo.jdoStateManager == null)
			jdo.cmdbSource_ = cmdbSource_;
		else
			jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 7, jdo.cmdbSource_, cmdbSource_);
	}

	public static final String jdoGetcontextIp_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo)
	{
		if(jdo.jdoFlags <= 0 || (jdo.jdoStateManager == null || jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 8)))
			return jdo.contextIp_;
		else
			return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 8, jdo.contextIp_);
	}

	public static final void jdoSetcontextIp_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo, String contextIp_)
	{
		if(jdo.jdoFlags == 0)
		{
			jdo.contextIp_ = contextIp_;
			return;
		}
		if(jdo.jdoStateManager == null)
			jdo.contextIp_ = contextIp_;
		else
			jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 8, jdo.contextIp_, contextIp_);
	}

	public static final String jdoGetcreatedBy_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo)
	{
		if(jdo.jdoFlags <= 0 || (jdo.jdoStateManager == null || jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 9)))
			return jdo.createdBy_;
		else
			return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 9, jdo.createdBy_);
	}

	public static final void jdoSetcreatedBy_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo, String createdBy_)
	{
		if(jdo.jdoFlags == 0)
		{
			jdo.createdBy_ = createdBy_;
			return;
		}
		if(jdo.jdoStateManager == null)
			jdo.createdBy_ = createdBy_;
		else
			jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 9, jdo.createdBy_, createdBy_);
	}

	public static final boolean jdoGetdeleted_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo)
	{
		if(jdo.jdoFlags <= 0 || (jdo.jdoStateManager == null || jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 10)))
			return jdo.deleted_;
		else
			return jdo.jdoStateManager.getBooleanField(jdo, jdoInheritedFieldCount + 10, jdo.deleted_);
	}

	public static final void jdoSetdeleted_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo, boolean deleted_)
	{
		if(jdo.jdoFlags == 0)
		{
			jdo.deleted_ = deleted_;
			return;
		}
		if(jdo.jdoStateManager == null)
			jdo.deleted_ = deleted_;
		else
			jdo.jdoStateManager.setBooleanField(jdo, jdoInheritedFieldCount + 10, jdo.deleted_, deleted_);
	}

	public static final String jdoGetdescription_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo)
	{
		if(jdo.jdoFlags <= 0 || (jdo.jdoStateManager == null || jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 11)))
			return jdo.description_;
		else
			return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 11, jdo.description_);
	}

	public static final void jdoSetdescription_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo, String description_)
	{
		if(jdo.jdoFlags == 0)
		{
			jdo.description_ = description_;
			return;
		}
		if(jdo.jdoStateManager == null)
			jdo.description_ = description_;
		else
			jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 11, jdo.description_, description_);
	}

	public static final String jdoGetdisplayName_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo)
	{
		if(jdo.jdoFlags <= 0 || (jdo.jdoStateManager == null || jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 12)))
			return jdo.displayName_;
		else
			return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 12, jdo.displayName_);
	}

	public static final void jdoSetdisplayName_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo, String displayName_)
	{
		if(jdo.jdoFlags == 0)
		{
			jdo.displayName_ = displayName_;
			return;
		}
		if(jdo.jdoStateManager == null)
			jdo.displayName_ = displayName_;
		else
			jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 12, jdo.displayName_, displayName_);
	}

	/**
	 * Collection and array fields skip the flag test. Whenever a manager is attached and the field
	 * is not loaded, the read goes through getObjectField.
	 */
	public static final List jdoGetentities_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo)
	{
		// Without a manager the raw list is returned, which may be null if it was never set.
		if(jdo.jdoStateManager == null) return jdo.entities_;
		if(jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 13)) return jdo.entities_;
		return (List)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 13, jdo.entities_);
	}

	/**
	 * When a manager is attached, the list reference is passed along as given. Nothing here copies
	 * it or checks it for null.
	 */
	public static final void jdoSetentities_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo, List entities_)
	{
		if(jdo.jdoStateManager == null)
		{
			jdo.entities_ = entities_;
			return;
		} else
		{
			jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 13, jdo.entities_, entities_);
			return;
		}
	}

	/**
	 * The byte array is returned as the same reference held in the field, so changing its contents
	 * bypasses setObjectField.
	 */
	public static final byte[] jdoGetextendedAttributes_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo)
	{
		if(jdo.jdoStateManager == null) return jdo.extendedAttributes_;
		if(jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 14)) return jdo.extendedAttributes_;
		return (byte[])jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 14, jdo.extendedAttributes_);
	}

	public static final void jdoSetextendedAttributes_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo, byte[] extendedAttributes_)
	{
		if(jdo.jdoStateManager == null)
		{
			jdo.extendedAttributes_ = extendedAttributes_;
			return;
		} else
		{
			jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 14, jdo.extendedAttributes_, extendedAttributes_);
			return;
		}
	}

	public static final String jdoGetguid_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo)
	{
		if(jdo.jdoFlags <= 0 || (jdo.jdoStateManager == null || jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 15)))
			return jdo.guid_;
		else
			return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 15, jdo.guid_);
	}

	public static final void jdoSetguid_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo, String guid_)
	{
		if(jdo.jdoFlags == 0)
		{
			jdo.guid_ = guid_;
			return;
		}
		if(jdo.jdoStateManager == null)
			jdo.guid_ = guid_;
		else
			jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 15, jdo.guid_, guid_);
	}

	public static final String jdoGetlabel_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo)
	{
		if(jdo.jdoFlags <= 0 || (jdo.jdoStateManager == null || jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 16)))
			return jdo.label_;
		else
			return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 16, jdo.label_);
	}

	public static final void jdoSetlabel_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo, String label_)
	{
		if(jdo.jdoFlags == 0)
		{
			jdo.label_ = label_;
			return;
		}
		if(jdo.jdoStateManager == null)
			jdo.label_ = label_;
		else
			jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 16, jdo.label_, label_);
	}

	public static final String jdoGetlastModifiedBy_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo)
	{
		if(jdo.jdoFlags <= 0 || (jdo.jdoStateManager == null || jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 17)))
			return jdo.lastModifiedBy_;
		else
			return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 17, jdo.lastModifiedBy_);
	}

	public static final void jdoSetlastModifiedBy_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo, String lastModifiedBy_)
	{
		if(jdo.jdoFlags == 0)
		{
			jdo.lastModifiedBy_ = lastModifiedBy_;
			return;
		}
		if(jdo.jdoStateManager == null)
			jdo.lastModifiedBy_ = lastModifiedBy_;
		else
			jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 17, jdo.lastModifiedBy_, lastModifiedBy_);
	}

	/**
	 * A boxed Long is handled as an object field, so a null here stays null rather than becoming
	 * 0.
	 */
	public static final Long jdoGetlastModifiedTime_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo)
	{
		if(jdo.jdoFlags <= 0 || (jdo.jdoStateManager == null || jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 18)))
			return jdo.lastModifiedTime_;
		else
			return (Long)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 18, jdo.lastModifiedTime_);
	}

	public static final void jdoSetlastModifiedTime_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo, Long lastModifiedTime_)
	{
		if(jdo.jdoFlags == 0)
		{
			jdo.lastModifiedTime_ = lastModifiedTime_;
			return;
		}
		if(jdo.jdoStateManager == null)
			jdo.lastModifiedTime_ = lastModifiedTime_;
		else
			jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 18, jdo.lastModifiedTime_, lastModifiedTime_);
	}

	public static final String jdoGetmanagedSystemName_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo)
	{
		if(jdo.jdoFlags <= 0 || (jdo.jdoStateManager == null || jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 19)))
			return jdo.managedSystemName_;
		else
			return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 19, jdo.managedSystemName_);
	}

	public static final void jdoSetmanagedSystemName_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo, String managedSystemName_)
	{
		if(jdo.jdoFlags == 0)
		{
			jdo.managedSystemName_ = managedSystemName_;
			return;
		}
		if(jdo.jdoStateManager == null)
			jdo.managedSystemName_ = managedSystemName_;
		else
			jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 19, jdo.managedSystemName_, managedSystemName_);
	}

	public static final String jdoGetobjectType_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo)
	{
		if(jdo.jdoFlags <= 0 || (jdo.jdoStateManager == null || jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 20)))
			return jdo.objectType_;
		else
			return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 20, jdo.objectType_);
	}

	public static final void jdoSetobjectType_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo, String objectType_)
	{
		if(jdo.jdoFlags == 0)
		{
			jdo.objectType_ = objectType_;
			return;
		}
		if(jdo.jdoStateManager == null)
			jdo.objectType_ = objectType_;
		else
			jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 20, jdo.objectType_, objectType_);
	}

	public static final List jdoGetpermissions_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo)
	{
		if(jdo.jdoStateManager == null) return jdo.permissions_;
		if(jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 21)) return jdo.permissions_;
		return (List)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 21, jdo.permissions_);
	}

	public static final void jdoSetpermissions_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo, List permissions_)
	{
		if(jdo.jdoStateManager == null)
		{
			jdo.permissions_ = permissions_;
			return;
		} else
		{
			jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 21, jdo.permissions_, permissions_);
			return;
		}
	}

	/**
	 * The key is never fetched lazily. If it has not been populated on the instance, this returns
	 * null even when a manager is attached.
	 */
	public static final String jdoGetpk_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo)
	{
		return jdo.pk_;
	}

	/**
	 * The key setter ignores jdoFlags and routes through the manager whenever one is present, so
	 * the manager always sees key changes.
	 */
	public static final void jdoSetpk_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo, String pk_)
	{
		if(jdo.jdoStateManager == null)
		{
			jdo.pk_ = pk_;
			return;
		} else
		{
			// Offset 22 places pk_ between permissions_ (21) and priority_ (23) in the
			// alphabetical numbering.
			jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 22, jdo.pk_, pk_);
			return;
		}
	}

	public static final int jdoGetpriority_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo)
	{
		if(jdo.jdoFlags <= 0 || (jdo.jdoStateManager == null || jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 23)))
			return jdo.priority_;
		else
			return jdo.jdoStateManager.getIntField(jdo, jdoInheritedFieldCount + 23, jdo.priority_);
	}

	public static final void jdoSetpriority_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo, int priority_)
	{
		if(jdo.jdoFlags == 0)
		{
			jdo.priority_ = priority_;
			return;
		}
		if(jdo.jdoStateManager == null)
			jdo.priority_ = priority_;
		else
			jdo.jdoStateManager.setIntField(jdo, jdoInheritedFieldCount + 23, jdo.priority_, priority_);
	}

	public static final String jdoGetroleName_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo)
	{
		if(jdo.jdoFlags <= 0 || (jdo.jdoStateManager == null || jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 24)))
			return jdo.roleName_;
		else
			return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 24, jdo.roleName_);
	}

	public static final void jdoSetroleName_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo, String roleName_)
	{
		if(jdo.jdoFlags == 0)
		{
			jdo.roleName_ = roleName_;
			return;
		}
		if(jdo.jdoStateManager == null)
			jdo.roleName_ = roleName_;
		else
			jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 24, jdo.roleName_, roleName_);
	}

	public static final List jdoGetroles_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo)
	{
		if(jdo.jdoStateManager == null) return jdo.roles_;
		if(jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 25)) return jdo.roles_;
		return (List)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 25, jdo.roles_);
	}

	public static final void jdoSetroles_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo, List roles_)
	{
		if(jdo.jdoStateManager == null)
		{
			jdo.roles_ = roles_;
			return;
		} else
		{
			jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 25, jdo.roles_, roles_);
			return;
		}
	}

	/**
	 * runId_ and version_ are primitive longs, so an unset value reads as 0 rather than null.
	 */
	public static final long jdoGetrunId_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo)
	{
		if(jdo.jdoFlags <= 0 || (jdo.jdoStateManager == null || jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 26)))
			return jdo.runId_;
		else
			return jdo.jdoStateManager.getLongField(jdo, jdoInheritedFieldCount + 26, jdo.runId_);
	}

	public static final void jdoSetrunId_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo, long runId_)
	{
		if(jdo.jdoFlags == 0)
		{
			jdo.runId_ = runId_;
			return;
		}
		if(jdo.jdoStateManager == null)
			jdo.runId_ = runId_;
		else
			jdo.jdoStateManager.setLongField(jdo, jdoInheritedFieldCount + 26, jdo.runId_, runId_);
	}

	public static final String jdoGetsourceToken_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo)
	{
		if(jdo.jdoFlags <= 0 || (jdo.jdoStateManager == null || jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 27)))
			return jdo.sourceToken_;
		else
			return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 27, jdo.sourceToken_);
	}

	public static final void jdoSetsourceToken_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo, String sourceToken_)
	{
		if(jdo.jdoFlags == 0)
		{
			jdo.sourceToken_ = sourceToken_;
			return;
		}
		if(jdo.jdoStateManager == null)
			jdo.sourceToken_ = sourceToken_;
		else
			jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 27, jdo.sourceToken_, sourceToken_);
	}

	/**
	 * version_ is numbered last (28), the highest offset in this class.
	 */
	public static final long jdoGetversion_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo)
	{
		if(jdo.jdoFlags <= 0 || (jdo.jdoStateManager == null || jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 28)))
			return jdo.version_;
		else
			return jdo.jdoStateManager.getLongField(jdo, jdoInheritedFieldCount + 28, jdo.version_);
	}

	public static final void jdoSetversion_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo, long version_)
	{
		if(jdo.jdoFlags == 0)
		{
			jdo.version_ = version_;
			return;
		}
		if(jdo.jdoStateManager == null)
			jdo.version_ = version_;
		else
			jdo.jdoStateManager.setLongField(jdo, jdoInheritedFieldCount + 28, jdo.version_, version_);
	}
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	public boolean jdoIsDetached() { return false; }
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }
}
