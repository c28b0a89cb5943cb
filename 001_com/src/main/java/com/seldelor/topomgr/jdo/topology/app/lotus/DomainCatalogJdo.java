package com.seldelor.topomgr.jdo.topology.app.lotus;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.lotus.DomainCatalog;
import com.seldelor.platform.model.topology.app.lotus.DominoServer;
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

public class DomainCatalogJdo extends BaseJdo implements DomainCatalog, PersistenceCapable
{
	private static Logger log_ = LogFactory.getLogger( DomainCatalogJdo.class );
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.lotus.DomainCatalog";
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
	public String limitDomainCatalogingToFollowingServers_;
	public Integer enabled_;
	public DominoServerJdo parentDomainCatalog_;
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
	protected transient StateManager jdoStateManager;
	protected transient byte jdoFlags;
	static Class class$Ljava$lang$String;
	static Class class$Ljava$lang$Integer;
	static Class class$L$B;
	static Class class$Ljava$lang$Long;
	static Class class$Lcom$collation$topomgr$jdo$topology$app$lotus$DominoServerJdo;
	static Class class$Ljava$util$List;
	static Class class$Lcom$collation$topomgr$jdo$topology$app$lotus$DomainCatalogJdo;
	private static final long serialVersionUID = 7880459875115644312L;

	// Registers the persistent field metadata of this class with the JDO implementation
	static {
		// These three arrays are parallel: index i of the names, types and flags describes the
		// same field, and the names are in alphabetical order. Adding or removing a persistent
		// field means changing all three arrays at the same position.
		jdoFieldNames = new String[] { "CDMSource_", "adminState_", "attrPrios_", "bidiFlag_", "bidiFormat_",
				"cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "enabled_",
				"extendedAttributes_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_",
				"limitDomainCatalogingToFollowingServers_", "managedSystemName_", "objectType_", "parentDomainCatalog_",
				"pk_", "priority_", "roles_", "runId_", "sourceToken_", "version_" };
		jdoFieldTypes = new Class[] {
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
				boolean.class,
				class$Ljava$lang$String != null ? class$Ljava$lang$String
						: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
						: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
						: (class$Ljava$lang$Integer = class$("java.lang.Integer")),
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
						: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Lcom$collation$topomgr$jdo$topology$app$lotus$DominoServerJdo != null
						? class$Lcom$collation$topomgr$jdo$topology$app$lotus$DominoServerJdo
						: (class$Lcom$collation$topomgr$jdo$topology$app$lotus$DominoServerJdo = class$("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
						: (class$Ljava$lang$String = class$("java.lang.String")),
				int.class,
				class$Ljava$util$List != null ? class$Ljava$util$List
						: (class$Ljava$util$List = class$("java.util.List")),
				long.class,
				class$Ljava$lang$String != null ? class$Ljava$lang$String
						: (class$Ljava$lang$String = class$("java.lang.String")),
				long.class };
		// These are JDO field flags summed from CHECK_READ=1, MEDIATE_READ=2, CHECK_WRITE=4,
		// MEDIATE_WRITE=8 and SERIALIZABLE=16. For example, 21 = 16+4+1, 26 = 16+8+2, 24 = 16+8,
		// and 10 = 8+2, so roles_ is the only field not marked serializable.
		jdoFieldFlags = new byte[] { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 21, 21, 21, 21, 21, 21, 26,
				24, 21, 10, 21, 21, 21 };
		// The prototype instance passed here runs the no-arg constructor.
		// jdoPersistenceCapableSuperclass is never assigned in this class, so it is registered as
		// null.
		JDOImplHelper.registerClass( class$Lcom$collation$topomgr$jdo$topology$app$lotus$DomainCatalogJdo != null
				? class$Lcom$collation$topomgr$jdo$topology$app$lotus$DomainCatalogJdo
				: (class$Lcom$collation$topomgr$jdo$topology$app$lotus$DomainCatalogJdo = class$("com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo")),
				jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new DomainCatalogJdo() );
	}
	
	public String getClassName() {
		return "com.seldelor.platform.model.topology.app.lotus.DomainCatalog";
	}
	
	/**
	 * A null constructGuid gets a freshly generated id. Any exception is logged and swallowed, so
	 * the object is still created, but every step after the failing one stays unset.
	 */
	public DomainCatalogJdo( Guid constructGuid, TopologyActionContext ctx )
	{
		// attrPrios is cleared before setAttrPrioCache runs.
		jdoSetattrPrios_(this, null);
		
		try {
			if ( constructGuid == null ) {
				setGuid( constructGuid( IdGenerator.generateUniqueId() ));
			}
			else {
				setGuid( constructGuid );
			}
		
			// The pk is built by reading the guid back, so setGuid must run first. If the guid
			// were unset, getGuid would throw.
			setPk( constructPk( getGuid(), ctx.getVersion() ));
			setVersion( ctx.getVersion());
			setRunId( ctx.getRequestContext().getRunId());
			setPriority( ctx.getRequestContext().getPriority());
			setDeleted( false );
	
			// A null session context or a non-regular user records "system" as the creator.
			if ( ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser() ) {
				setCreatedBy( ctx.getSessionContext().getUserName() );
			} else {
				setCreatedBy( "system" );
			}
			
			// A new object starts with its last modifier equal to its creator.
			setLastModifiedBy( getCreatedBy() );
			setLastModifiedTime( System.currentTimeMillis() );
			
			setAttrPrioCache();
	
		} catch (Exception ex) {
		
			ex. printStackTrace();
			
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.0" ), ex );
		}
	}
	
	/** Creates new DomainCatalogJdo */
	public DomainCatalogJdo()
	{
		jdoSetattrPrios_(this, null);
		setAttrPrioCache();
	}

	public long getVersion() { return jdoGetversion_( this ); }
	public void setVersion( long version ) { jdoSetversion_( this, version ); }

	public String getPk() { return jdoGetpk_( this ); }
	public void setPk( String pk ) { jdoSetpk_( this, pk ); }

	public boolean getDeleted() { return jdoGetdeleted_(this); }
	public void setDeleted( boolean deleted ) { jdoSetdeleted_(this, deleted); }

	/**
	 * This is a soft delete: only the flag changes, and undelete reverses it.
	 */
	public void delete() {
		jdoSetdeleted_(this, true);
	}

	/**
	 * The flag is set before the guid is read. If no guid is set, getGuid throws and the object
	 * stays marked deleted without being added to the set.
	 */
	public void delete( Set removedGuidSet ) throws AttributeNotSetException {
		jdoSetdeleted_(this, true);
		removedGuidSet. add( this. getGuid());
		log_. debug( "added " + this. getGuid(). toString() + "to removedGuidSet." );
	}
	
	public void undelete() {
		jdoSetdeleted_(this, false);
	}
	
	public long getRunId() { return jdoGetrunId_( this ); }
	public void setRunId( long id ) { jdoSetrunId_(this, id); }

	public int getPriority() { return jdoGetpriority_( this ); }
	public void setPriority( int priority ) { jdoSetpriority_( this, priority ); }
	
	public String getCreatedBy() { return jdoGetcreatedBy_( this ); }
	public long getLastModifiedTime() { return jdoGetlastModifiedTime_( this ); }
	public String getLastModifiedBy() { return jdoGetlastModifiedBy_( this ); }

	public void setCreatedBy( String createdBy ) { jdoSetcreatedBy_( this, createdBy ); }
	public void setLastModifiedTime( long lastModifiedTime ) { jdoSetlastModifiedTime_( this, new Long( lastModifiedTime )); }
	public void setLastModifiedBy( String lastModifiedBy ) { jdoSetlastModifiedBy_( this, lastModifiedBy ); }

	/**
	 * The display name is generated lazily on first read and stored. When the object is attached
	 * to a persistence manager, the stored name is updated as well. Any failure is reported as
	 * AttributeNotSetException.
	 */
	public String getDisplayName() throws AttributeNotSetException
	{
		if( !hasDisplayName()) {
			try {
				jdoSetdisplayName_(this, generateDisplayName() );

				if( ((PersistenceCapable)this).jdoGetPersistenceManager()!=null )
					updatePersistentObjectJdoName( ((PersistenceCapable)this).jdoGetPersistenceManager(), getGuid(), jdoGetdisplayName_(this) );
			} catch (Exception ex) {
				log_.error("Unable to set displayname to the generated displayname:  " + ex);
				ex.printStackTrace();
				throw new AttributeNotSetException();
			}
		}
		return jdoGetdisplayName_(this);
	}
	
	public void setDisplayName( String displayName )
	{
		jdoSetdisplayName_(this, displayName);
	}
	
	/**
	 * This checks only the stored value and does not trigger generation, unlike getDisplayName.
	 */
	public boolean hasDisplayName() { return jdoGetdisplayName_(this) != null; }

	public void setAttrPrios( String attrPrios )
	{
		jdoSetattrPrios_(this, attrPrios);
	}
	
	public String getAttrPrios()
	{
		return jdoGetattrPrios_(this);
	}

	/**
	 * A null attrPrios is the only case that counts as absent; an empty string still counts as
	 * present.
	 */
	public boolean hasAttrPrios()
	{
		boolean hasAttrPrios = false;
		
		if ( jdoGetattrPrios_(this) != null )
		{
			hasAttrPrios = true;
		}
		
		return hasAttrPrios;
	}

	/**
	 * Like the other getters below, this one throws AttributeNotSetException when the field is
	 * null. Callers should check the matching has method first.
	 */
	public String getLimitDomainCatalogingToFollowingServers() throws AttributeNotSetException
	{
		if ( jdoGetlimitDomainCatalogingToFollowingServers_(this) == null )
			throw new AttributeNotSetException();
		return jdoGetlimitDomainCatalogingToFollowingServers_(this);
	}
	
	public void setLimitDomainCatalogingToFollowingServers( String limitDomainCatalogingToFollowingServers )
	{
		jdoSetlimitDomainCatalogingToFollowingServers_(this, limitDomainCatalogingToFollowingServers);
	}
	
	public boolean hasLimitDomainCatalogingToFollowingServers() { return jdoGetlimitDomainCatalogingToFollowingServers_(this) != null; }

	/**
	 * The value is held as an Integer so that null can mean unset, which a plain int could not
	 * express.
	 */
	public int getEnabled() throws AttributeNotSetException
	{
		if ( jdoGetenabled_(this) == null )
			throw new AttributeNotSetException();
		return jdoGetenabled_(this).intValue();
	}
	
	public void setEnabled( int enabled )
	{
		jdoSetenabled_(this, new Integer( enabled ));
	}
	
	public boolean hasEnabled() { return jdoGetenabled_(this) != null; }

	public DominoServer getParent() throws AttributeNotSetException
	{
		if ( jdoGetparentDomainCatalog_(this) == null )
			throw new AttributeNotSetException();
		return jdoGetparentDomainCatalog_(this);
	}
	
	/**
	 * The parent is cast to DominoServerJdo, so any other DominoServer implementation throws
	 * ClassCastException. Passing null clears the parent.
	 */
	public void setParent( DominoServer parent )
	{
		jdoSetparentDomainCatalog_(this, (DominoServerJdo)parent);
	}
	
	public boolean hasParent() { return jdoGetparentDomainCatalog_(this) != null; }

	/**
	 * The roles are copied into a new array, so changes to the returned array do not touch the
	 * stored list.
	 */
	public Role[] getRoles() throws AttributeNotSetException
	{
		if ( jdoGetroles_(this) == null )
			throw new AttributeNotSetException();
		Role[] r = new Role[jdoGetroles_(this).size()];
		Iterator iter = jdoGetroles_(this).iterator();
		int i = 0;
		while ( iter.hasNext() )
		{
			r[i] = (Role)iter.next();
			i++;
		}
	   return r;
	}
	
	/**
	 * The stored list is always replaced with a new Vector, never merged. A null array throws
	 * NullPointerException after the list has already been reset to empty.
	 */
	public void setRoles( Role[] roles )
	{
		jdoSetroles_(this, new Vector<Role>());
		
		for ( int i = 0; i < roles.length; i++ ) {
			jdoGetroles_(this).add( roles[i] );
		}
	}
	
	public boolean hasRoles() { return jdoGetroles_(this) != null; }

	/**
	 * The list is created on first use. Duplicates, judged by equals, are refused, and true is
	 * returned only when the role was actually added.
	 */
	public boolean addRoles( Role obj )
	{
		if ( jdoGetroles_(this) == null ) {
			jdoSetroles_(this, new Vector<Role>());
		}
		if ( !jdoGetroles_(this).contains( obj )) {
			jdoGetroles_(this).add(obj);
			return true;
		}
		return false;
	}

	/**
	 * Removing from an unset list creates an empty one, so hasRoles returns true afterwards even
	 * though nothing was removed.
	 */
	public boolean removeRoles( Role obj )
	{
		if ( jdoGetroles_(this) == null ) {
			jdoSetroles_(this, new Vector<Role>());
		}
		if ( jdoGetroles_(this).contains( obj )) {
			jdoGetroles_(this).remove(obj);
			return true;
		}
		return false;
	}

	public String getManagedSystemName() throws AttributeNotSetException
	{
		if ( jdoGetmanagedSystemName_(this) == null )
			throw new AttributeNotSetException();
		return jdoGetmanagedSystemName_(this);
	}
	
	public void setManagedSystemName( String managedSystemName )
	{
		jdoSetmanagedSystemName_(this, managedSystemName);
	}
	
	public boolean hasManagedSystemName() { return jdoGetmanagedSystemName_(this) != null; }

	public String getObjectType() throws AttributeNotSetException
	{
		if ( jdoGetobjectType_(this) == null )
			throw new AttributeNotSetException();
		return jdoGetobjectType_(this);
	}
	
	public void setObjectType( String objectType )
	{
		jdoSetobjectType_(this, objectType);
	}
	
	public boolean hasObjectType() { return jdoGetobjectType_(this) != null; }

	/**
	 * This returns the stored array itself, not a copy.
	 */
	public byte[] getExtendedAttributes() throws AttributeNotSetException
	{
		if ( jdoGetextendedAttributes_(this) == null )
			throw new AttributeNotSetException();
		return jdoGetextendedAttributes_(this);
	}
	
	public void setExtendedAttributes( byte[] extendedAttributes )
	{
		jdoSetextendedAttributes_(this, extendedAttributes);
	}

	public boolean hasExtendedAttributes() { return jdoGetextendedAttributes_(this) != null; }

	public int getBidiFlag() throws AttributeNotSetException
	{
		if ( jdoGetbidiFlag_(this) == null )
			throw new AttributeNotSetException();
		return jdoGetbidiFlag_(this).intValue();
	}
	
	public void setBidiFlag( int bidiFlag )
	{
		jdoSetbidiFlag_(this, new Integer( bidiFlag ));
	}

	public boolean hasBidiFlag() { return jdoGetbidiFlag_(this) != null; }

	public String getDescription() throws AttributeNotSetException
	{
		if ( jdoGetdescription_(this) == null )
			throw new AttributeNotSetException();
		return jdoGetdescription_(this);
	}
	
	public void setDescription( String description )
	{
		jdoSetdescription_(this, description);
	}
	
	public boolean hasDescription() { return jdoGetdescription_(this) != null; }

	/**
	 * The source is stored as a string and parsed on every read. A malformed value is logged and
	 * reported as unset instead of being returned.
	 */
	public Guid getCmdbSource() throws AttributeNotSetException
	{
		if ( jdoGetcmdbSource_(this) == null )
			throw new AttributeNotSetException();
		try {
			return new Guid( jdoGetcmdbSource_(this) );
		} catch ( GuidFormatException ex ) {
			log_.error(TopomgrLocalizedMessages.getFormattedString( "Jdo.E.2",
			new Object[] { jdoGetcmdbSource_(this)} ));
			throw new AttributeNotSetException();
		}
	}
	
	/**
	 * The Guid is stored as a string, so a null argument throws NullPointerException.
	 */
	public void setCmdbSource( Guid guid )
	{
		jdoSetcmdbSource_(this, guid.toString());
	}
	
	public boolean hasCmdbSource() { return jdoGetcmdbSource_(this) != null; }
	
	/**
	 * As with the cmdb source, an unparseable stored guid is logged and reported as
	 * AttributeNotSetException.
	 */
	public Guid getGuid() throws AttributeNotSetException
	{
		if ( jdoGetguid_(this) == null )
			throw new AttributeNotSetException();
		try {
			return new Guid( jdoGetguid_(this) );
		} catch ( GuidFormatException ex ) {
			log_.error(TopomgrLocalizedMessages.getFormattedString( "Jdo.E.2",
			new Object[] { jdoGetguid_(this)} ));
			throw new AttributeNotSetException();
		}
	}
	
	/**
	 * A null guid throws NullPointerException instead of clearing the field.
	 */
	public void setGuid( Guid guid )
	{
		jdoSetguid_(this, guid.toString());
	}

	public boolean hasGuid() { return jdoGetguid_(this) != null; }

	public String getCDMSource() throws AttributeNotSetException
	{
		if ( jdoGetCDMSource_(this) == null )
			throw new AttributeNotSetException();
		return jdoGetCDMSource_(this);
	}
	
	public void setCDMSource( String cdmSource )
	{
		jdoSetCDMSource_(this, cdmSource);
	}
	
	public boolean hasCDMSource() { return jdoGetCDMSource_(this) != null; }

	public int getAdminState() throws AttributeNotSetException
	{
		if ( jdoGetadminState_(this) == null )
			throw new AttributeNotSetException();
		return jdoGetadminState_(this).intValue();
	}
	
	public void setAdminState( int adminState )
	{
		jdoSetadminState_(this, new Integer( adminState ));
	}

	public boolean hasAdminState() { return jdoGetadminState_(this) != null; }

	public String getSourceToken() throws AttributeNotSetException
	{
		if ( jdoGetsourceToken_(this) == null )
			throw new AttributeNotSetException();
		return jdoGetsourceToken_(this);
	}

	public void setSourceToken( String sourceToken )
	{
		jdoSetsourceToken_(this, sourceToken);
	}

	public boolean hasSourceToken() { return jdoGetsourceToken_(this) != null; }

	public String getContextIp() throws AttributeNotSetException
	{
		if ( jdoGetcontextIp_(this) == null )
			throw new AttributeNotSetException();
		return jdoGetcontextIp_(this);
	}
	
	public void setContextIp( String contextIp )
	{
		jdoSetcontextIp_(this, contextIp);
	}
	
	public boolean hasContextIp() { return jdoGetcontextIp_(this) != null; }

	public String getLabel() throws AttributeNotSetException
	{
		if ( jdoGetlabel_(this) == null )
			throw new AttributeNotSetException();
		return jdoGetlabel_(this);
	}
	
	public void setLabel( String label )
	{
		jdoSetlabel_(this, label);
	}
	
	public boolean hasLabel() { return jdoGetlabel_(this) != null; }
	
	public String getBidiFormat() throws AttributeNotSetException
	{
		if ( jdoGetbidiFormat_(this) == null )
			throw new AttributeNotSetException();
		return jdoGetbidiFormat_(this);
	}
	
	public void setBidiFormat( String bidiFormat )
	{
		jdoSetbidiFormat_(this, bidiFormat);
	}

	public boolean hasBidiFormat() { return jdoGetbidiFormat_(this) != null; }
	
}
