/*
 * Maps the DomainCatalog model interface onto a JDO persistent class with 27 managed fields, each
 * read and written through a static jdoGet/jdoSet pair that defers to a StateManager once one is
 * attached. Model objects enter through persistJdo. It computes GUID results with the naming
 * utility, optionally merges several master CIs and correlates aliased GUIDs, and persists the
 * parent DominoServer first. It then finds an existing JDO, by GUID or by key attributes, or
 * creates one, and queues every attribute change into a single JdoUpdateMap that is then passed to
 * updatePersistentStore. Lookup helpers search that pending update map before querying the store,
 * and key matching uses either the parent server or managedSystemName. The compare and copy
 * methods diff two JDOs field by field or carry fields into a morph target, and the remaining jdo
 * members implement the PersistenceCapable contract.
 */
package com.seldelor.topomgr.jdo.topology.app.lotus;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.lotus.DomainCatalog;
import com.seldelor.platform.model.topology.app.lotus.DominoServer;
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
import com.seldelor.platform.model.topology.relation.Provides;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Each DomainCatalog attribute is backed by a public field, but reads and writes go through the
 * static jdoGetX_/jdoSetX_ pairs so that an attached StateManager can load values and track
 * changes. Code that reads a field such as guid_ directly bypasses that check and sees only what
 * is currently held in the field.
 */
public class DomainCatalogJdo extends BaseJdo implements DomainCatalog, PersistenceCapable
{
	private static Logger log_ = LogFactory.getLogger( DomainCatalogJdo.class );
	/**
	 * Holds the same fully qualified model interface name that getClassName returns.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.lotus.DomainCatalog";
	/**
	 * Version of the topology this row belongs to. getJdoByGuidInternal filters on version_ equal
	 * to the context version, and versionedJdoExists looks for a row with the same GUID and any
	 * version other than 0.
	 */
	public long version_;
	/**
	 * Object-id key: it is the only field copied to and from DomainCatalogJdoKey. The context
	 * constructor builds it from the GUID and version with constructPk, and morphing copies it
	 * from the replaced JDO so the key carries over.
	 */
	public String pk_;
	/**
	 * Soft-delete flag. delete sets it, while undelete and restoreJdo clear it. The six-argument
	 * persistJdo queues an update to false when an incoming model object matches a deleted JDO.
	 */
	public boolean deleted_;
	/**
	 * Run id of the request that last touched the JDO. persistJdo queues a runId update whenever
	 * the current request's run id differs from it.
	 */
	public long runId_;
	/**
	 * Set from the request at creation. After that, persistJdo only ever lowers it, queueing an
	 * update when the request priority is numerically smaller.
	 */
	public int priority_;
	public String createdBy_;
	/**
	 * Boxed so that null can mean unset. getLastModifiedTime unboxes it, while getAllAttributes
	 * and the compare methods use the raw Long.
	 */
	public Long lastModifiedTime_;
	public String lastModifiedBy_;
	public String displayName_;
	/**
	 * Attribute-priority string. It is read back as attrPriosFromDb and rewritten by
	 * updateJdoByObj when reconciliation prioritisation is on; both constructors start it as null.
	 */
	public String attrPrios_;
	public String limitDomainCatalogingToFollowingServers_;
	public Integer enabled_;
	/**
	 * Parent DominoServerJdo. The public API calls it parent (getParent, setParent), and
	 * updateJdoByObj links it with a JdoParentUpdate while queueing the reverse domainCatalog link
	 * on the parent.
	 */
	public DominoServerJdo parentDomainCatalog_;
	/**
	 * Roles held as a List of Role objects. setRoles and the lazy creators in addRoles and
	 * removeRoles install a Vector, and the compare methods cast each element to RoleJdo.
	 */
	public List roles_;
	public String managedSystemName_;
	public String objectType_;
	/**
	 * Raw byte array. Unlike most fields, its accessors ignore jdoFlags and consult only whether a
	 * state manager is attached.
	 */
	public byte[] extendedAttributes_;
	public Integer bidiFlag_;
	public String description_;
	public String cmdbSource_;
	/**
	 * GUID kept in string form. getGuid parses it into a new Guid on each call, and setGuid stores
	 * guid.toString().
	 */
	public String guid_;
	public String CDMSource_;
	public Integer adminState_;
	public String sourceToken_;
	public String contextIp_;
	public String label_;
	public String bidiFormat_;
	/**
	 * Offset added to relative field numbers. It is private, static and never assigned in this
	 * class, so it keeps Java's default of 0 and absolute field numbers equal the indexes into
	 * jdoFieldNames.
	 */
	private static int jdoInheritedFieldCount;
	/**
	 * Names of the 27 managed fields, registered in this order. An index here is the relative
	 * field number used by every switch and accessor below.
	 */
	private static String[] jdoFieldNames;
	private static Class[] jdoFieldTypes;
	/**
	 * One flag byte per entry of jdoFieldNames, in the same order. It must keep the same length as
	 * the name and type arrays.
	 */
	private static byte[] jdoFieldFlags;
	/**
	 * Left null, so registerClass records no persistence-capable superclass for this class.
	 */
	private static Class jdoPersistenceCapableSuperclass;
	/**
	 * Null until a persistence manager attaches the instance. While it is null, every accessor
	 * reads and writes the plain field and the jdoIs queries return false.
	 */
	protected transient StateManager jdoStateManager;
	/**
	 * Tested by the accessors. Getters read the field directly when it is zero or negative, and
	 * setters write directly only when it is zero. jdoNewInstance sets it to 1 and jdoReplaceFlags
	 * takes it from the state manager.
	 */
	protected transient byte jdoFlags;
	/**
	 * This and the other class$ fields cache Class objects that class$ loads by name the first
	 * time the static initialiser needs them; later uses reuse the cached value.
	 */
	static Class class$Ljava$lang$String;
	static Class class$Ljava$lang$Integer;
	static Class class$L$B;
	static Class class$Ljava$lang$Long;
	static Class class$Lcom$collation$topomgr$jdo$topology$app$lotus$DominoServerJdo;
	static Class class$Ljava$util$List;
	static Class class$Lcom$collation$topomgr$jdo$topology$app$lotus$DomainCatalogJdo;
	/**
	 * Fixed so that the serialization version check does not depend on a hash computed from the
	 * class.
	 */
	private static final long serialVersionUID = 7880459875115644312L;

	// Registers the persistent field metadata of this class with the JDO implementation
	static {
		// Names are in ascending character order, which puts the capitalised CDMSource_ first
		// because upper-case letters sort before lower-case ones. For example, pk_ sits at index
		// 21, the number that jdoCopyKeyFieldsToObjectId adds to jdoInheritedFieldCount.
		jdoFieldNames = new String[] { "CDMSource_", "adminState_", "attrPrios_", "bidiFlag_", "bidiFormat_",
				"cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "enabled_",
				"extendedAttributes_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_",
				"limitDomainCatalogingToFollowingServers_", "managedSystemName_", "objectType_", "parentDomainCatalog_",
				"pk_", "priority_", "roles_", "runId_", "sourceToken_", "version_" };
		// Types line up index by index with jdoFieldNames. Entry 8 is boolean for deleted_, 22 is
		// int for priority_, and 24 and 26 are long for runId_ and version_; the rest resolve
		// their wrapper, array, list or JDO class through class$.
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
		// Exactly 27 entries, one per field name in the same order as jdoFieldNames.
		jdoFieldFlags = new byte[] { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 21, 21, 21, 21, 21, 21, 26,
				24, 21, 10, 21, 21, 21 };
		// Registration hands JDOImplHelper the field metadata plus a prototype built with the
		// no-argument constructor, which therefore has to succeed without a context.
		JDOImplHelper.registerClass( class$Lcom$collation$topomgr$jdo$topology$app$lotus$DomainCatalogJdo != null
				? class$Lcom$collation$topomgr$jdo$topology$app$lotus$DomainCatalogJdo
				: (class$Lcom$collation$topomgr$jdo$topology$app$lotus$DomainCatalogJdo = class$("com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo")),
				jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new DomainCatalogJdo() );
	}
	
	/**
	 * Besides naming the model interface, this string is passed to each BiDi normalisation call in
	 * updateJdoByObj.
	 */
	public String getClassName() {
		return "com.seldelor.platform.model.topology.app.lotus.DomainCatalog";
	}
	
	/**
	 * Builds a new JDO for persistJdo. The GUID, primary key, version, run id and priority come
	 * from the argument and the context, and the creator and modification stamps are filled in
	 * before setAttrPrioCache runs.
	 */
	public DomainCatalogJdo( Guid constructGuid, TopologyActionContext ctx )
	{
		// Starts with no attribute-priority string, so hasAttrPrios reports false until one is
		// written.
		jdoSetattrPrios_(this, null);
		
		try {
			// A null GUID means the caller has none yet, so a fresh one is built from
			// IdGenerator.generateUniqueId through constructGuid.
			if ( constructGuid == null ) {
				setGuid( constructGuid( IdGenerator.generateUniqueId() ));
			}
			else {
				setGuid( constructGuid );
			}
		
			// getGuid has to run after setGuid, because the key is derived from the stored GUID
			// together with the context version; constructPk decides the exact format.
			setPk( constructPk( getGuid(), ctx.getVersion() ));
			setVersion( ctx.getVersion());
			setRunId( ctx.getRequestContext().getRunId());
			setPriority( ctx.getRequestContext().getPriority());
			setDeleted( false );
	
			// The session user name is recorded only for a regular user. A missing session
			// context, or any other kind of session, records the creator as system.
			if ( ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser() ) {
				setCreatedBy( ctx.getSessionContext().getUserName() );
			} else {
				setCreatedBy( "system" );
			}
			
			// A new JDO starts with lastModifiedBy equal to its creator and lastModifiedTime set
			// to the current clock in milliseconds.
			setLastModifiedBy( getCreatedBy() );
			setLastModifiedTime( System.currentTimeMillis() );
			
			setAttrPrioCache();
	
		} catch (Exception ex) {
		
			// Any exception here is printed and logged with Jdo.E.0 but not rethrown. The caller
			// therefore receives an object whose remaining fields may be unset.
			ex. printStackTrace();
			
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.0" ), ex );
		}
	}
	
	/** Creates new DomainCatalogJdo */
	public DomainCatalogJdo()
	{
		// Used by static registration and by jdoNewInstance. It sets no GUID, key or version,
		// leaving those to the state manager or the caller.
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
	 * Only flips the flag; unlike delete(Set), it records nothing elsewhere.
	 */
	public void delete() {
		jdoSetdeleted_(this, true);
	}

	/**
	 * The flag is set before getGuid runs. If the GUID is unset, the object is already marked
	 * deleted when AttributeNotSetException escapes, and nothing is added to removedGuidSet.
	 */
	public void delete( Set removedGuidSet ) throws AttributeNotSetException {
		jdoSetdeleted_(this, true);
		removedGuidSet. add( this. getGuid());
		log_. debug( "added " + this. getGuid(). toString() + "to removedGuidSet." );
	}
	
	/**
	 * Also used by restoreJdo.
	 */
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
	/**
	 * Boxes the primitive so that the field can stay null when it has never been set.
	 */
	public void setLastModifiedTime( long lastModifiedTime ) { jdoSetlastModifiedTime_( this, new Long( lastModifiedTime )); }
	public void setLastModifiedBy( String lastModifiedBy ) { jdoSetlastModifiedBy_( this, lastModifiedBy ); }

	/**
	 * Lazily fills in the display name. When none is stored, it builds one with
	 * generateDisplayName and stores it; if the instance is attached to a persistence manager, it
	 * also calls updatePersistentObjectJdoName with the GUID and the new name.
	 */
	public String getDisplayName() throws AttributeNotSetException
	{
		if( !hasDisplayName()) {
			try {
				// The name is stored before the persistence-manager step, so a failure in that
				// step still leaves the generated name in the field.
				jdoSetdisplayName_(this, generateDisplayName() );

				// A transient instance has no persistence manager, so only the field is updated.
				if( ((PersistenceCapable)this).jdoGetPersistenceManager()!=null )
					updatePersistentObjectJdoName( ((PersistenceCapable)this).jdoGetPersistenceManager(), getGuid(), jdoGetdisplayName_(this) );
			} catch (Exception ex) {
				log_.error("Unable to set displayname to the generated displayname:  " + ex);
				ex.printStackTrace();
				// Every failure in either step, including a name that cannot be generated, reaches
				// the caller as a plain AttributeNotSetException.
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
	 * Checks the stored value only and never triggers generation. getAllAttributes tests it first,
	 * so that path never generates a name.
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
	 * True only when a non-null string is stored; an empty string still counts as present.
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
	 * Like the other optional getters, it throws AttributeNotSetException for a null field instead
	 * of returning null, so callers test hasLimitDomainCatalogingToFollowingServers first.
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
	 * The Integer is unboxed, so an unset value is reported by exception rather than as 0.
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

	/**
	 * Returns the stored DominoServerJdo through its DominoServer interface.
	 */
	public DominoServer getParent() throws AttributeNotSetException
	{
		if ( jdoGetparentDomainCatalog_(this) == null )
			throw new AttributeNotSetException();
		return jdoGetparentDomainCatalog_(this);
	}
	
	/**
	 * Because of the cast, any DominoServer that is not a DominoServerJdo fails here with
	 * ClassCastException. A null argument clears the parent.
	 */
	public void setParent( DominoServer parent )
	{
		jdoSetparentDomainCatalog_(this, (DominoServerJdo)parent);
	}
	
	public boolean hasParent() { return jdoGetparentDomainCatalog_(this) != null; }

	/**
	 * Copies the list into a new array in list order. An empty list yields an empty array, while
	 * an unset list throws.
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
	 * Replaces the whole list with a fresh Vector holding the given roles in array order,
	 * duplicates included. A null array throws NullPointerException at roles.length after the old
	 * list has already been replaced.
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
	 * Creates the list on first use and adds obj only if contains finds no equal element, so
	 * duplicates by equals are rejected. Returns whether obj was added.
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
	 * Even when nothing is removed, a null list is replaced by an empty Vector, so hasRoles
	 * returns true afterwards. The result is true only if an equal element was present and
	 * removed.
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
	 * The value is stored as a string and parsed into a new Guid on each call. A string that Guid
	 * rejects is logged with Jdo.E.2 and reported as unset.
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
	 * Stores guid.toString(), so a null argument throws NullPointerException rather than clearing
	 * the field.
	 */
	public void setCmdbSource( Guid guid )
	{
		jdoSetcmdbSource_(this, guid.toString());
	}
	
	public boolean hasCmdbSource() { return jdoGetcmdbSource_(this) != null; }
	
	/**
	 * Uses the same parse-on-read scheme as getCmdbSource. findJdo compares these parsed Guids
	 * with equals.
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
	
    /**
     * Delegates to BaseJdo.getAll for this class at the context version, passing excludeSubclass
     * through unchanged.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();

        // Will match interface DomainCatalog and below in the class hierarchy
        return BaseJdo.getAll(DomainCatalogJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Same query, narrowed to the run id of the current request.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();

        // Will match interface DomainCatalog and below in the class hierarchy
        return BaseJdo.getAllWithRunId(DomainCatalogJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }
    
    /**
     * Runs BaseJdo's gcJdo for this class at the context version.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(DomainCatalogJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Builds a name-to-value map of the attributes that are set. deleted, version, lastModifiedBy,
     * createdBy and lastModifiedTime are always put, the last three possibly as null; pk, runId,
     * priority and attrPrios are never included.
     */
    @Override
    public Map getAllAttributes() {
        // 13 is only the initial capacity; the map grows past it when more attributes are set.
        Map m = new HashMap(13);

        // deleted and version are primitives, so they are always present.
        m.put("deleted", new Boolean(getDeleted()));

        m.put("version", new Long(getVersion()));

        try {
        	// Each optional attribute is guarded by its has-method, so the catch is reached only
        	// if the getter still throws. In that case the attribute is skipped and logged with
        	// Jdo.E.1.
        	if(hasLimitDomainCatalogingToFollowingServers()){
        	    m.put("limitDomainCatalogingToFollowingServers", getLimitDomainCatalogingToFollowingServers());
        	}
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
        	if(hasEnabled()){
        	    m.put("enabled", new Integer(getEnabled()));
        	}
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
        	if(hasParent()){
        	    m.put("parent", getParent());
        	}
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
        	if(hasRoles()){
        	    // Roles go into the map as the Role array built by getRoles, not as the stored
        	    // list.
        	    m.put("roles", getRoles());
        	}
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
        	if(hasManagedSystemName()){
        	    m.put("managedSystemName", getManagedSystemName());
        	}
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
        	if(hasObjectType()){
        	    m.put("objectType", getObjectType());
        	}
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        // Guarded by hasDisplayName, so this call never generates a name.
        try {
        	if(hasDisplayName()){
        	    m.put("displayName", getDisplayName());
        	}
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
        	if(hasExtendedAttributes()){
        	    m.put("extendedAttributes", getExtendedAttributes());
        	}
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
        	if(hasBidiFlag()){
        	    m.put("bidiFlag", new Integer(getBidiFlag()));
        	}
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        // lastModifiedBy and createdBy are put without a has-check, so they can map to null.
        m.put("lastModifiedBy", getLastModifiedBy());

        try {
        	if(hasDescription()){
        	    m.put("description", getDescription());
        	}
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
        	if(hasCmdbSource()){
        	    // cmdbSource and guid are put as parsed Guid objects. A stored string that fails
        	    // to parse is logged and left out.
        	    m.put("cmdbSource", getCmdbSource());
        	}
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        m.put("createdBy", getCreatedBy());

        try {
        	if(hasGuid()){
        	    m.put("guid", getGuid());
        	}
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
        	if(hasCDMSource()){
        	    m.put("CDMSource", getCDMSource());
        	}
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
        	if(hasAdminState()){
        	    m.put("adminState", new Integer(getAdminState()));
        	}
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
        	if(hasSourceToken()){
        	    m.put("sourceToken", getSourceToken());
        	}
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
        	if(hasContextIp()){
        	    m.put("contextIp", getContextIp());
        	}
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
        	if(hasLabel()){
        	    m.put("label", getLabel());
        	}
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
        	if(hasBidiFormat()){
        	    m.put("bidiFormat", getBidiFormat());
        	}
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        // The raw Long is used, so an unset time appears as a null value rather than as an
        // exception.
        m.put("lastModifiedTime", jdoGetlastModifiedTime_(this));

        return m;
    }

    /**
    * @see com.ibm.cdb.topomgr.jdo.BaseJdo#generateDisplayName()
    */
    @Override
    public String generateDisplayName() throws AttributeNotSetException {
        // The name comes from the parent DominoServer's generated display name. When there is no
        // parent, or it yields null or empty, generateDisplayNameWithNamingRule0 is tried; an
        // empty result from that becomes AttributeNotSetException. The final name goes through
        // purifyString with 192.
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");

        boolean disabled = false;
        disabled = false;

        if(hasParent()){
            // Recurses into the parent's own generateDisplayName; an exception from the parent
            // propagates to the caller.
            str = str + ((BaseJdo)(getParent())).generateDisplayName();
        }
        else {
            attrNotSet = true;
        }
        // Example: a parent whose name generates as srv1 gives srv1 unchanged. With no parent, the
        // fallback chain ends at managedSystemName.
        if(attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute parent not set");
            name = generateDisplayNameWithNamingRule0();
            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new com.seldelor.platform.model.AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        else{
            name = name + str;
        }
        return purifyString(name, 192);
    }

    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        // Repeats the parent attempt, then falls back to generateDisplayNameWithNamingRule1 when
        // the parent is missing or yields an empty name. Only the public method applies
        // purifyString to the result.
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;

        boolean disabled = false;

        boolean disabledExist = false;
        disabled = false;

        if(hasParent()){
            str = str + ((BaseJdo)(getParent())).generateDisplayName();
        }
        else {
            attrNotSet = true;
        }
        if(disabled && !disabledExist) {
            log_.debug("attribute parent is disabled and not set");
        }
        else if((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute parent not set or null value");
            // Reached for a missing parent or an empty parent name.
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
        }
        else{
            name = name + str;
        }
        return name;
    }

    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
        // Uses managedSystemName as the name, returning an empty string when it is unset or empty,
        // which makes generateDisplayName throw. For example, managedSystemName mail01 with no
        // parent yields mail01.
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;

        boolean disabled = false;

        boolean disabledExist = false;
        disabled = false;

        if(hasManagedSystemName()){
            str = str + getManagedSystemName();
        }
        else {
            attrNotSet = true;
        }
        if(disabled && !disabledExist) {
            log_.debug("attribute managedSystemName is disabled and not set");
        }
        else if((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute managedSystemName not set or null value");
            // Logged at info level only; the caller turns the empty result into the exception.
            log_.info("unexpected error: cannot generate displayName");
        }
        else{
            name = name + str;
        }
        return name;
    }

    // Will persist any related objects
    public static DomainCatalogJdo persistJdo(DomainCatalog obj, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException {

        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.lotus.DomainCatalog, TopologyActionContext)");

        DomainCatalogJdo returnValue = null;

        // Starts a fresh source-token map for this single call. Callers that need the
        // token-to-GUID entries afterwards use the Map overload or persistJdo3.
        returnValue = persistJdo(obj, new HashMap(), ctx);

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.lotus.DomainCatalog, TopologyActionContext)");
        return returnValue;
    }

    /**
     * Top-level persist. It computes GUID results for the model graph, optionally merges duplicate
     * master CIs and correlates aliases, and persists the graph into one JdoUpdateMap. It then
     * writes that map with updatePersistentStore and finally updates aliased GUIDs over a raw JDBC
     * connection.
     */
    public static DomainCatalogJdo
           persistJdo(DomainCatalog obj, Map stknGuidMap, TopologyActionContext ctx)
           throws AccessException, MissingKeyException,
                  GuidExistsException {

        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.lotus.DomainCatalog, Map, TopologyActionContext)");

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap primaryKeyResolved = new HashMap(13);

        List guidMap = null;
        // One update map collects every queued change, including those from the merges below, so
        // all of them reach the single updatePersistentStore call.
        JdoUpdateMap updateMap = new JdoUpdateMap();


        // compute the guid map before going for the process stage
        try{
                // computeGuidResults yields the GUID results for obj and its related objects at
                // the context version; every later lookup in this call reads GUIDs from this list.
                guidMap = namingUtil.computeGuidResults(obj, primaryKeyResolved, ctx.getVersion());

                // Merging runs only when both reconciliation switches in props are on.
                if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                    // if there is more than one master GUID in the map, the CIs behind them must be merged
                    List masterGuids = getGuidMasters(obj, guidMap);
                    // More than one master GUID means obj matches several stored CIs. For example,
                    // masters A and B lead to loading both JDOs and keeping only one of them.
                    if ((masterGuids != null) && (masterGuids.size() > 1))
                    {
                        ArrayList masterJdos = new ArrayList();

                        for(int i = 0; i < masterGuids.size(); i++){

                            Guid aMasterGuid = (Guid)masterGuids.get(i);
        
                            // A master with no JDO at this version adds null, which the merge loop
                            // below skips.
                            masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                        }
        
                        // MergeUtility picks which JDO survives. If it returns null, no merge or
                        // reordering happens.
                        BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                        if(durableJdo != null){
                        // Whatever remains in masterJdos after the survivor is removed is merged
                        // into the survivor.
                        masterJdos.remove(durableJdo);
        
                        // set durableGuid as top master guid for guidMap: 
                        GuidResult gResult = getGuidResult(guidMap, obj);
                        // Moves the survivor's GUID to the front of obj's GUID list. For a list
                        // [A, B, C] with survivor B, the result is [B, A, C].
                        List guids = gResult.getGuidList();
                        Guid durableGuid = durableJdo.getGuid();
                        guids.remove(durableGuid);
                        guids.add(0, durableGuid);
                        BaseJdo transientJdo = null;
                        
                        for(int i = 0; i < masterJdos.size(); i++) {
                            transientJdo = (BaseJdo)(masterJdos.get(i));
                            if(transientJdo != null){
                                // Each remaining JDO is merged into the durable one through
                                // MergeUtility.mergeCIs, which receives the shared updateMap and
                                // the context.
                                MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                            }
                        }
                        }
                    }
                }
                
                // With aliasing enabled, correlateGuids works on the same guidMap at the context
                // version before any JDO is looked up.
                if(props.getTopomgrGuidAliasing()) correlateGuids(guidMap, ctx.getVersion());
        }
        catch(Throwable ex){
            // Any Throwable from GUID computation, merging or correlation, errors included,
            // becomes a MissingKeyException with the Jdo.E.4 text, and nothing is persisted.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // A fresh processedObjs set covers the whole graph, and the six-argument overload fills
        // updateMap and stknGuidMap.
        DomainCatalogJdo jdo = DomainCatalogJdo.persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // Runs after the whole graph is processed, so updates queued by persistJdo, by the merges
        // and by related objects are written together.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");
         // GUID updates run only after the store update, and only when aliasing is on.
         if(props.getTopomgrGuidAliasing()) {
            // get raw connection.
            Connection conn = (Connection)(((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection());
            try {
                // The raw connection comes from the Kodo persistence manager and is closed in
                // finally even when updateGuids throws; a failure to close is only logged.
                updateGuids(guidMap, conn);
            }
            finally {
                try {
                    conn.close();
                }
                catch (Exception ex)
                {
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.lotus.DomainCatalog, Map, TopologyActionContext)");
        // May be null when the six-argument overload could not resolve a DomainCatalogJdo.
        return jdo;
    }

	/**
	 * Persists one model object within an ongoing update. The parent DominoServer goes first; then
	 * the existing JDO is found or created, source tokens are mapped to its GUID, and attributes
	 * are queued through updateJdoByObj. Finally the JDO is looked up again and returned.
	 */
	public static DomainCatalogJdo persistJdo(DomainCatalog obj, List guidMap, TopologyActionContext ctx
		, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
		throws AccessException, MissingKeyException, GuidExistsException {

        // Stays null for a newly created JDO, so a new JDO is updated with no stored
        // attribute-priority string.
        String attrPriosFromDb = null;

		// Will persist related objects first
		try {
			if (obj.hasParent()) {
				// The parent is persisted first so that updateJdoByObj can later find its JDO and
				// link it.
				persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
			}
		}
		catch (AttributeNotSetException ex) {
			//This is not an issue, nothing to persist
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		catch (GuidExistsException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			// A GUID clash in the parent aborts this object too.
			throw ex;
		}



		// Now to the real object itself
		ctx.getAuditLog();
		ctx.getPersistenceManager();

		// findJdo looks through updateMap for a JDO with obj's top GUID, then queries the store by
		// master GUID.
		BaseJdo existingJdo = DomainCatalogJdo.findJdo(obj, guidMap, ctx, updateMap);

        if (existingJdo == null) {

            // With no existing JDO, the top GUID becomes the new JDO's GUID; without a top GUID,
            // obj has no usable key.
            Guid masterGuid = getTopGuid(guidMap, obj);
			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
				throw new MissingKeyException();
			}

            // The context constructor fills in the key, version, run id, priority and stamps
            // before any attribute is queued.
            DomainCatalogJdo jdo = new DomainCatalogJdo(masterGuid, ctx);

            try {
               // Records where the object's source token now points. A token maps straight to the
               // GUID, while objects without a token have their GUIDs collected in one Set under
               // the empty-string key; two untokened objects A and B leave that key mapped to {A,
               // B}.
               if(obj.hasSourceToken()) {
                   stknGuidMap.put(obj.getSourceToken(), masterGuid);
               }
               else {
                   if(stknGuidMap.containsKey("")) {
                       Set s = (Set)stknGuidMap.get("");
                       s.add(masterGuid);
                       stknGuidMap.remove("");
                       stknGuidMap.put("", s);
                   }
                   else {
                       Set s = new HashSet();
                       s.add(masterGuid);
                       stknGuidMap.put("", s);
                   }
               }
            }
            catch(com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

			// Registers the JDO with a JdoNewUpdate before updateJdoByObj runs. Later findJdo
			// calls in the same run, which scan updateMap.getJdos(), can then return it while
			// related objects are processed.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

			try {
				// A GuidExistsException from a related object is logged and passed on.
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			}
			catch (GuidExistsException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				throw ex;
			}
        }
        else {
            //make sure to add the existing found jdo to the updateMap:
        	updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // Just before this, existingJdo was registered in updateMap with a no-op update so
            // that lookups in this run see it. Its stored attribute-priority string is read here
            // and handed to updateJdoByObj.
            if (existingJdo != null && existingJdo.hasAttrPrios())
            {
                 attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null) {
                    log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
                }
            }

            try {
               // Same token bookkeeping as for a new JDO, but using the existing GUID.
               if(obj.hasSourceToken()) {
                   stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
               }
               else {
                   if(stknGuidMap.containsKey("")) {
                       Set s = (Set)stknGuidMap.get("");
                       s.add(existingJdo.getGuid());
                       stknGuidMap.remove("");
                       stknGuidMap.put("", s);
                   }
                   else {
                       Set s = new HashSet();
                       s.add(existingJdo.getGuid());
                       stknGuidMap.put("", s);
                   }
               }
            }
            catch(com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // A deleted JDO that is seen again is revived by a queued deleted=false update.
            if (existingJdo.getDeleted()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}

			 // Priority can only drop. With stored priority 5, a request at 3 queues an update to
			 // 3, while a request at 7 changes nothing.
			 if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
				 updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
			 }

			// existingJdo is this class or a subclass, so it takes the update directly.
			if (DomainCatalogJdo.class.isAssignableFrom(existingJdo.getClass())) {
                //add the runId if needed

				try {
                    ((com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
				catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}

				// The run id update is queued after the attribute updates.
				if( existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
				}
			}
			else if (existingJdo.getClass().isAssignableFrom(DomainCatalogJdo.class)) {
				// existingJdo is an instance of a superclass. A new DomainCatalogJdo with the same
				// GUID and key is built, existingJdo copies its fields into it, and morphJdo
				// receives both; attributes are then applied to the new JDO.
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				DomainCatalogJdo jdo = null;
				try {
					jdo = new DomainCatalogJdo(existingJdo.getGuid(), ctx);
					// Replaces the key the constructor built from the context version with the
					// existing JDO's key.
					jdo.setPk(existingJdo.getPk());
				}
				catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}
				existingJdo.copyJdo(jdo, updateMap);
				morphJdo(existingJdo, jdo, updateMap);

				try {
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				}
				catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
			}
			else {
				try {
					// existingJdo's class is neither this class, a subclass nor a superclass. This
					// is only logged with Jdo.E.19, nothing is queued for obj, and the lookup
					// below decides the return value.
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(), "DomainCatalogJdo", existingJdo.getClass().getName()}));
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}
		}
        
        DomainCatalogJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // The object is looked up again through findJdo, which searches updateMap before the
            // store. A result of another class fails the cast.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo)bjdo;
        }
        catch(ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            // could not get in first try - either error, or duplicate entry. CC cannot be error.
            // so its a GuidExistsException
            try {
                bjdo.getGuid();
                throw new com.ibm.cdb.topomgr.GuidExistsException(existingJdo.getGuid(), existingJdo);
            }
            catch(com.seldelor.platform.model.AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            }
            catch(com.ibm.cdb.topomgr.GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }

        // A null result leads to findJdoTest, whose sameJdoTest logs each key that does not match;
        // Jdo.E.6 is then logged and null is returned.
        if((objToReturn == null) || !(objToReturn instanceof com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo)) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"DomainCatalogJdo"}));
        }

		return objToReturn;
	}

    /**
     * Persists the given object and returns its JDO.
     */
    public static com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo persistJdo3(
            DomainCatalog obj, TopologyActionContext ctx, Map stknGuidMap)
            throws AccessException, MissingKeyException,
            GuidExistsException
    {
        // Thin wrapper over the Map overload of persistJdo, taking the context and token map in
        // swapped order.
        log_
                .debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.lotus.DomainCatalog, TopologyActionContext, Map");
        com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_
                .debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.lotus.DomainCatalog, TopologyActionContext, Map");
        return returnValue;
    }
	/**
	 * Returns the jdo associated with the persistent domainCatalog object based on guid.
	 */
	public static BaseJdo getJdoByGuid( DomainCatalog obj, TopologyActionContext ctx )
	{
		try
		{
			// An object without a GUID yields null without any query.
			if( !obj.hasGuid() || obj.getGuid() == null ) return null;
			return getJdoByGuid( obj.getGuid(), ctx );
		}
		catch( AttributeNotSetException ex )
		{
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
			return null;
		}
	}
	/**
	 * Returns the jdo associated with the persistent domainCatalog object based on the
	 * unique keys.
	 */
	public static BaseJdo getJdo( DomainCatalog obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
		// Resolves a model object to a stored JDO by its computed master GUID. Errors during GUID
		// computation or the query are logged and yield null.
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap( 13 );
		List guidMap = null;
		try
		{
			guidMap = namingUtil.computeGuidResults( obj, dependencyMap, ctx.getVersion() );
		}
		catch( Throwable ex )
		{
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.4" ), ex );
			return null;
		}
		// No master GUID but a top GUID means obj can be resolved yet is not stored, so null is
		// returned. With neither, obj lacks its keys and MissingKeyException is thrown.
		Guid masterGuid = BaseJdo.getMasterGuid( guidMap, obj );
		if( masterGuid == null )
		{
			if( BaseJdo.getTopGuid( guidMap, obj ) == null )
				throw new MissingKeyException();
			return null;
		}
		try
		{
			return getJdoByGuidInternal( masterGuid, ctx );
		}
		catch( Throwable ex )
		{
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.4" ), ex );
			return null;
		}
	}
	/**
	 * Returns the jdo associated with the persistent domainCatalog object based on the
	 * master guid.
	 */
	public static BaseJdo getJdoByGuid( Guid guid, TopologyActionContext ctx )
	{
		java.sql.Connection conn = null;
		try
		{
			// Alias resolution needs a raw connection from the Kodo persistence manager, which is
			// closed in finally.
			conn = (java.sql.Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
			// findMaster maps the given GUID, which may be an alias, to its master at the context
			// version; no master yields null.
			Guid master = GuidAliasing.findMaster( guid, ctx.getVersion(), conn );
			if( master == null )
			{
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo not found : " + guid );
				return null;
			}
			return getJdoByGuidInternal( master, ctx );
		}
		catch( Exception ex )
		{
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.17" ), ex );
			return null;
		}
		finally
		{
			try{ conn.close(); }catch(Exception ex){
			  log_.error( "Unexpected error", ex );
			}
		}
	}
	/**
	 * Returns the jdo associated with the persistent domainCatalog object based on the
	 * guid passed.  Note that the guid should have been computed using the naming utility
	 * before calling this method.
	 */
	protected static BaseJdo getJdoByGuidInternal( Guid guid, TopologyActionContext ctx )
	{
		try
		{
			// The version is concatenated into the filter while the GUID is a declared parameter.
			// For version 0 the filter reads guid_ == param1 && version_ == 0.
			String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
			List paramList = new Vector();
			paramList.add( guid.toString() );
			String paramDecl = "java.lang.String param1";
			// runQuerySingle returns at most one JDO of this class. Both the not-found case and
			// any exception yield null, and the exception is logged with Jdo.E.18.
			BaseJdo result = BaseJdo.runQuerySingle( filter, paramDecl, paramList, com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo.class, ctx.getPersistenceManager() );
			if( result != null )
			{
				log_.debug( "com.seldelor.platform.model.topology.app.lotus.DomainCatalog found : " + guid );
				return result;
			}
			log_.debug( "Unexpected error - com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo not found - " + filter );
			return null;
		}
		catch( Exception ex )
		{
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.18" ), ex );
			return null;
		}
	}
	/**
	 * Finds the jdo associated with the transient domainCatalog object based on
	 * the guid map passed.  Checks the update map first for uncommited
	 * changes, then checks the topology.  Note that the guids should
	 * have been computed using the naming utility before calling this method.
	 */
	public static BaseJdo findJdo( DomainCatalog obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap )
	throws MissingKeyException
	{
		// The top GUID is required even to search updateMap; without it, MissingKeyException is
		// thrown.
		Guid guid = BaseJdo.getTopGuid( guidMap, obj );
		if( guid == null )
		{
			log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.5", new Object[] { obj } ) );
			throw new MissingKeyException();
		}
		log_.debug( "Looking for object " + obj + " with GUID " + guid );
		// Pending JDOs of any class are checked by GUID first, so a JDO created or morphed earlier
		// in the same run is found before the store is queried.
		java.util.Set updatedJdos = updateMap.getJdos();
		java.util.Iterator iter = updatedJdos.iterator();
		while( iter.hasNext() )
		{
			BaseJdo j = (BaseJdo) iter.next();
			try
			{
				// A pending JDO whose GUID is unset is logged and skipped.
				if( !j.getGuid().equals( guid ) ) continue;
				log_.debug( "Found jdo " + j + " for object " + obj + " with GUID " + guid );
				return j;
			}
			catch( AttributeNotSetException ex )
			{
				log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
			}
		}
		// Only then is the store queried, by master GUID rather than top GUID. No master means obj
		// is new, and null is returned.
		Guid masterGuid = BaseJdo.getMasterGuid( guidMap, obj );
		if( masterGuid == null ) return null;
		return getJdoByGuidInternal( masterGuid, ctx );
	}
	/**
	 * Finds the jdo associated with the transient object based on the
	 * unique keys.  Checks the update map first for uncommited
	 * changes, then checks the topology.
	 */
	public static BaseJdo findJdo( DomainCatalog obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
	throws MissingKeyException
	{
		// Wraps findSpecificJdo and replaces its MissingKeyException with one naming the model
		// class; otherwise it returns the found JDO or null.
		boolean missingKey = false;
		try
		{
			BaseJdo jdo = findSpecificJdo( obj, ctx, updateMap );
			if( jdo != null ) return jdo;
		}
		catch(MissingKeyException mkex){ missingKey = true; }
		if( missingKey ) throw new MissingKeyException( "com.seldelor.platform.model.topology.app.lotus.DomainCatalog" );
		return null;
	}
	/**
	 * Checks the updateMap against the obj to find if a jdo that matches the obj is
	 * present in the update map for this JDO.  Then checks the topology, to see if 
	 * a jdo that already matches the obj is present in the database.    Returns the jdo if found, else returns null.
	 */
	public static BaseJdo findSpecificJdo( DomainCatalog obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
	throws MissingKeyException
	{
		Map objKeys = null;
		try
		{
			java.util.Set updatedJdos = updateMap.getJdos();
			// Keys are computed once for obj and compared with each pending DomainCatalogJdo
			// through sameJdo.
			objKeys = getJdoKeys( obj, ctx, updateMap );
			java.util.Iterator iter = updatedJdos.iterator();
			while( iter.hasNext() )
			{
				BaseJdo j = (BaseJdo)iter.next();
				if( j instanceof DomainCatalogJdo )
				{
					if( ((DomainCatalogJdo)j).sameJdo( obj, objKeys, ctx, updateMap ) )
						return j;
				}
			}
			// Falls back to the GUID-based store lookup in getJdo, which can throw
			// MissingKeyException.
			BaseJdo jdo = getJdo( obj, ctx, updateMap );
			if( jdo != null ) return jdo;
			return null;
		}
		finally
		{
			// The key map is cleared on every exit, including when getJdo throws.
			if( objKeys != null )
			{
				objKeys.clear();
				objKeys = null;
			}
		}
	}
	/**
	 * Checks the updateMap against the obj to find if a jdo that matches the obj is
	 * present in the update map for this JDO.  Then checks the topology, to see if 
	 * a jdo that already matches the obj is present in the database.    Returns the jdo if found, else returns null.
	 */
	public static BaseJdo findJdoTest( DomainCatalog obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException
	{
		// Same search as findSpecificJdo, but it matches through sameJdoTest, which logs each
		// mismatch.
		BaseJdo jdo = findSpecificJdoTest( obj, ctx, updateMap );
		if( jdo != null ) return jdo;
		return null;
	}
	/**
	 * Checks the updateMap against the obj to find if a jdo that matches the obj is
	 * present in the update map for this JDO.  Then checks the topology, to see if 
	 * a jdo that already matches the obj is present in the database.    Returns the jdo if found, else returns null.
	 */
	public static BaseJdo findSpecificJdoTest( DomainCatalog obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException
	{
		java.util.Set updatedJdos = updateMap.getJdos();
		java.util.Iterator iter = updatedJdos.iterator();
		while( iter.hasNext() )
		{
			BaseJdo j = (BaseJdo)iter.next();
			// Pending JDOs are filtered by the DomainCatalog interface before sameJdoTest is
			// called on them.
			if( j instanceof DomainCatalog )
			{
				if( ((DomainCatalogJdo)j).sameJdoTest( obj, ctx,
				 updateMap ) )
				{
					return j;
				}
			}
		}
		BaseJdo jdo = getJdo( obj, ctx, updateMap );
		if( jdo != null ) return jdo;
		return null;
	}
	/**
	 * Checks to see if this jdo matches the values in the object provided.
	 */
	public boolean sameJdo( DomainCatalog obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap )
	{
		// Matches when either key agrees, checking the parent JDO first and then
		// managedSystemName. A key missing from objKeys counts as a mismatch for that key only, so
		// an obj with no parent but name mail01 matches a JDO whose latest managedSystemName is
		// mail01.
		boolean notSame = false;
		if( !notSame )
		{
			if( objKeys.get( "parentDomainCatalog" ) != null )
			{
				BaseJdo objVal = (BaseJdo)objKeys.get( "parentDomainCatalog" );
				// The JDO side is taken from findLatestValue, given this JDO, the attribute name,
				// the stored field value and updateMap, and is compared with jdoCompare.
				BaseJdo jdoVal = (BaseJdo)findLatestValue( this, "parent", jdoGetparentDomainCatalog_( this ), updateMap );
				if( !jdoCompare( objVal, jdoVal ) )
					notSame = true;
			}
			else
				notSame = true;
		}
		// A parent match alone is enough; managedSystemName is checked only when the parent does
		// not match.
		if( !notSame ) return true;
		notSame = false;
		if( !notSame )
		{
			if( objKeys.get( "managedSystemName" ) != null )
			{
				String objVal = (String)objKeys.get( "managedSystemName" );
				String jdoVal = (String)findLatestValue( this, "managedSystemName", jdoGetmanagedSystemName_( this ), updateMap );
				// stringCompare compares the purified name from getJdoKeys with the latest value.
				if( !stringCompare( objVal, jdoVal ) )
					notSame = true;
			}
			else
				notSame = true;
		}
		if( !notSame ) return true;
		return false;
	}
	/**
	 * Checks to see if this jdo's key attribs match the values in the object provided.
	 */
	public boolean sameJdoTest( DomainCatalog obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException
	{
		// Per-key check like sameJdo, but it reads obj directly, resolves the parent through
		// DominoServerJdo.findJdo, and logs each mismatch with Jdo.E.8.
		boolean notSame = false;
		if( !notSame )
		{
			try
			{
				// When obj has no parent, notSame stays false and the method returns true without
				// looking at managedSystemName.
				if( obj.hasParent() )
				{
					BaseJdo objVal = DominoServerJdo.findJdo( obj.getParent(),
					 ctx, updateMap );
					BaseJdo jdoVal = (BaseJdo)findLatestValue( this, "parent", jdoGetparentDomainCatalog_( this ), updateMap );
					if( !jdoCompare( objVal, jdoVal ) )
					{
						notSame = true;
						log_.error(
						TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8",
						new Object[] { "com.seldelor.platform.model.topology.app.lotus.DomainCatalog", jdoVal, objVal }
						), new Exception() );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
				log_.error(
				TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9",
				new Object[] { "com.seldelor.platform.model.topology.app.lotus.DomainCatalog", "parent" }
				), new Exception() );
				// An unreadable parent counts as a mismatch and is logged with Jdo.E.9.
				notSame = true;
			}
		}
		if( !notSame ) return true;
		notSame = false;
		if( !notSame )
		{
			try
			{
				if( obj.hasManagedSystemName() )
				{
					// The name goes through purifyString with 192, the same purification
					// updateJdoByObj applies, before the string comparison.
					String objVal = purifyString( obj.getManagedSystemName(), 192 );
					String jdoVal = (String)findLatestValue( this, "managedSystemName", jdoGetmanagedSystemName_( this ), updateMap );
					if( !stringCompare( objVal, jdoVal ) )
					{
						notSame = true;
						log_.error(
						TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8",
						new Object[] { "com.seldelor.platform.model.topology.app.lotus.DomainCatalog", jdoVal, objVal }
						), new Exception() );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
				log_.error(
				TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9",
				new Object[] { "com.seldelor.platform.model.topology.app.lotus.DomainCatalog", "managedSystemName" }
				), new Exception() );
				notSame = true;
			}
		}
		if( !notSame ) return true;
		return false;
	}
	/**
	 * Creates the key map for an object, to be used to compare with jdo objects in sameJdo.
	 */
	public static Map getJdoKeys( DomainCatalog obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
	{
		// Builds the key map that sameJdo reads. parentDomainCatalog holds the parent's JDO as
		// found by DominoServerJdo.findJdo, and managedSystemName holds the purified name; a key
		// whose attribute is unset is left out.
		Map keys = new HashMap( 13 );
		try
		{
			if( obj.hasParent() )
			{
				// The stored value can be null when the parent has no JDO yet, and sameJdo then
				// treats the parent as a mismatch.
				keys.put( "parentDomainCatalog", DominoServerJdo.findJdo(
				 obj.getParent(), ctx, updateMap ) );
			}
		}
		catch( AttributeNotSetException ex )
		{
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
			log_.error(
			TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9",
			new Object[] { "com.seldelor.platform.model.topology.app.lotus.DomainCatalog", "parent" }
			), new Exception() );
		}
		catch(MissingKeyException mkex){ log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), mkex ); }
		try
		{
			// Purified with 192, like the comparison side in sameJdoTest.
			if( obj.hasManagedSystemName() )
				keys.put( "managedSystemName", purifyString(
				 obj.getManagedSystemName(), 192 ) );
		}
		catch( AttributeNotSetException ex )
		{
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
			log_.error(
			TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9",
			new Object[] { "com.seldelor.platform.model.topology.app.lotus.DomainCatalog", "managedSystemName" }
			), new Exception() );
		}
		return keys;
	}
	/**
	 * Checks to see if this jdo matches with the jdo passed in based on the non-key attribs.
	 */
	public boolean similarJdo( DomainCatalogJdo obj )
	{
		// Matches on the same two attributes that sameJdo uses: both parents set and equal by
		// jdoCompare, or else both managedSystemName values set and equal. A null argument is
		// never similar.
		if( obj == null ) return false;
		boolean notSimilar = false;
		// If either parent is null, the parent test fails and the name test decides.
		if (jdoGetparentDomainCatalog_( this ) == null || jdoGetparentDomainCatalog_( obj ) == null || !jdoCompare(jdoGetparentDomainCatalog_( this ), jdoGetparentDomainCatalog_( obj ))) {
			notSimilar = true;
		}
		if( !notSimilar ) return true;
		notSimilar = false;
		if( !notSimilar )
		{
			if( jdoGetmanagedSystemName_( this ) != null && jdoGetmanagedSystemName_( obj ) != null )
			{
				if( !jdoGetmanagedSystemName_( this ).equals( jdoGetmanagedSystemName_( obj ) ) )
					notSimilar = true;
			}
			else
				notSimilar = true;
		}
		if( !notSimilar ) return true;
		return false;
	}

    /**
     * Updates JDO by object and all reachable JDOs based on the specified
     * model object.
     * 
     * @param obj the model object from which to update
     * @param guidMap list of the Guids of all existing JDOs in the topology
     * @param ctx the context to be considered
     * @param processedObjs the model objects already processed
     * @param updateMap a map of objects to be updated
     * @param stknGuidMap map of all existing objects in the topology containing
     * their classNames and GUIDs
     * @param attrPriosFromDb all attr prios in the DB for this object 
     * @exception MissingKeyException if a necessary target object cannot be found
     * @exception GuidExistsException if persisting a related object reports an
     * existing GUID
     */
    public void updateJdoByObj(DomainCatalog obj,
                               List guidMap,
                               TopologyActionContext ctx,
                               Set processedObjs,
                               JdoUpdateMap updateMap,
                               Map stknGuidMap,
                               String attrPriosFromDb)
            throws MissingKeyException, GuidExistsException
    {
        // The actual attributes set
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        // classNames and attrsThatWereSet are obtained from updateMap. This class name is appended
        // to classNames, which every checkPrioritization call and buildAttrPrioString receive.
        ArrayList classNames = updateMap.getClassNames();
        classNames.add("com.seldelor.platform.model.topology.app.lotus.DomainCatalog");
        // The context's MSS GUID is converted to the incoming data source id by apc_.
        Guid mssGuid = ctx.getMssGuid();
        // This default is kept when apc_ is null, and it is then the value recorded in
        // attrsThatWereSet for each attribute written.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        // Only read the incomingDataSourceId and the attrsAndDataSourcesInDb, if
        // we need prioritization. Otherwise, the defaults are kept.
        if (apc_ != null)
        {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            // Parses the stored attribute-priority string into the data sources already recorded
            // per attribute; attrPriosFromDb is null for a new JDO.
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // Model objects are processed once per run. The check comes after the prioritisation
        // setup, so a repeated call does that lookup and then returns with nothing queued.
        if (processedObjs.contains(obj))
        {
            return;
        }

        try
        {
            // initialize bidiFormat
            String bidiFormat = null;
            // Flags controlling the BiDi lookup and transformation
            boolean endLookup = false;
            // bidiTransform starts true and is turned off only by flags 3 or 4 or by a request
            // without a BiDi format. endLookup records that the model object's flag settled the
            // question.
            boolean bidiTransform = true;

            // get BiDiFormat from this JDO
            if (hasBidiFormat())
            {
                // A format already stored on this JDO takes precedence over any format from the
                // model object or the request.
                bidiFormat = getBidiFormat();
            }

            // First determine from the object's flag whether to transform
            if (obj.hasBidiFlag())
            {   
                // Flag 2 takes the model object's own format when the JDO has none, flag 1 detects
                // one automatically, and flags 3 and 4 disable the transformation. Any other value
                // falls through to the request context.
                int bidiFlag = obj.getBidiFlag();

                if (bidiFlag == 2)
                {
                    endLookup = true;
                    // get BiDiFormat from the model object
                    if (bidiFormat == null && obj.hasBidiFormat())
                    {
                        bidiFormat = obj.getBidiFormat();
                    }
                }
                else if (bidiFlag == 1)
                {
                    endLookup = true;
                    // detect BiDi Format
                    if (bidiFormat == null)
                    {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                }
                else if ((bidiFlag == 3) || (bidiFlag == 4))
                {
                    endLookup = true;
                    bidiTransform = false;
                }
            }

            // If this doesn't determine that we should transform, fallback
            // to the request context...
            if (!endLookup)
            {
                // Example: with no flag on obj, no stored format and a request format R,
                // bidiFormat becomes R and transformation stays on. A request with no format turns
                // transformation off whatever is stored.
                String bidiText = ctx.getRequestContext().getBidiFormat();

                if (bidiText == null)       
                {
                    // force bidiTransform to false
                    bidiTransform = false;
                }
                else if (bidiFormat == null)
                {
                    // set bidiFormat to update it to the object
                    bidiFormat = bidiText;
                }
            }

            // update BiDiFormat if determined
            if ( (bidiFormat == null) || (!BiDiEngine.verifyBiDiFormatValue(bidiFormat)) )
            {
                // The caller's model object is modified here. The resolved format is written onto
                // it, or cleared when missing or rejected by verifyBiDiFormatValue, so the
                // bidiFormat attribute handled later sees this decision.
                obj.setBidiFormat(null);
            }
            else
                obj.setBidiFormat(bidiFormat);

            // Connect to parent
            try
            {
                if (obj.hasParent())
                {
                    // The parent is resolved through updateMap and the store using guidMap;
                    // persistJdo persisted it beforehand. If no JDO is found, no link is queued.
                    DominoServerJdo parentJdo = (DominoServerJdo)
                        DominoServerJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
                    if (parentJdo != null)
                    {
                        // Both directions are queued: this JDO's parent field, and the parent's
                        // domainCatalog field pointing back with Provides as the relation class.
                        updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));
                        updateMap.add(parentJdo, new JdoObjectUpdate(parentJdo, "domainCatalog", 
                                                                     this, true, Provides.class, false));
                        // The parent's current domainCatalog JDO, if any, is registered with a
                        // no-op update so that it is part of this update run alongside the new
                        // link.
                        BaseJdo xJdo = DominoServerJdo.jdoGetdomainCatalog_(parentJdo);
                        if (xJdo != null)
                        {
                            updateMap.add(xJdo, new JdoNoOpUpdate(xJdo));
                        }
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Purify/strip the string-type attribute managedSystemName
            try
            {
                if (obj.hasManagedSystemName())
                {
                    // Each string attribute follows the same steps. It goes through purifyString
                    // with 192, gets BiDi normalisation when bidiTransform is on, and is checked
                    // for prioritisation when apc_ exists. On a write, a JdoPrimitiveUpdate is
                    // queued and attrsThatWereSet gets an entry keyed by the lower-cased name with
                    // the incoming data source id.
                    String strVal = purifyString(obj.getManagedSystemName(), 192);

                    if (bidiTransform)      
                    {
                        log_.debug("BiDi Transf of managedSystemName");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                            "managedSystemName", getClassName(), bidiFormat);
                    }

                    boolean shouldWrite = true;
                    // Only check prioritization rules if we have a prioritization handler that
                    // is configured and initialized
                    if (apc_ != null)
                    {
                        // Check the incoming data source name to see if we need to write this attribute
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "managedSystemName");
                    }
                    if (shouldWrite)
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                          "managedSystemName",
                                          strVal));
                        String tmp = "managedSystemName";
                        // Keys are lower-cased, so managedSystemName is recorded as
                        // managedsystemname.
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);


                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Add the model object to the set of 
            // processed items before calculating associations
            processedObjs.add(obj);

            // Purify/strip the string-type attribute limitDomainCatalogingToFollowingServers
            try
            {
                // obj entered processedObjs just above, before the roles are persisted. A path
                // through related objects that reaches obj again therefore returns at the early
                // check instead of recursing.
                if (obj.hasLimitDomainCatalogingToFollowingServers())
                {
                    // The long attribute name is recorded as
                    // limitdomaincatalogingtofollowingservers in attrsThatWereSet.
                    String strVal = purifyString(obj.getLimitDomainCatalogingToFollowingServers(), 192);

                    if (bidiTransform)      
                    {
                        log_.debug("BiDi Transf of limitDomainCatalogingToFollowingServers");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                            "limitDomainCatalogingToFollowingServers", getClassName(), bidiFormat);
                    }

                    boolean shouldWrite = true;
                    // Only check prioritization rules if we have a prioritization handler that
                    // is configured and initialized
                    if (apc_ != null)
                    {
                        // Check the incoming data source name to see if we need to write this attribute
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "limitDomainCatalogingToFollowingServers");
                    }
                    if (shouldWrite)
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                          "limitDomainCatalogingToFollowingServers",
                                          strVal));
                        String tmp = "limitDomainCatalogingToFollowingServers";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);


                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                // Numeric attributes skip purification and BiDi handling; only the prioritisation
                // check applies before the boxed value is queued.
                if (obj.hasEnabled())
                {
                    // If we had prioritization rules we will check them now
                    boolean shouldWrite = true;
                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "enabled");
                    }

                    if (shouldWrite)
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                          "enabled",
                                          new Integer(obj.getEnabled())));
                        // Now make a note that we actually set this attribute in the map
                        String tmp = "enabled";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                if (obj.hasRoles())
                {
                    // Each role is persisted through persistOther with the same processedObjs and
                    // updateMap, and the returned JDOs form the new list in array order.
                    Role[] array = obj.getRoles();
                    List newSet = new Vector();
                    if (array != null)
                    {
                        for (int i = 0; i < array.length; i++)
                        {
                            // Null entries are skipped with warning Jdo.W.15 rather than failing
                            // the whole list.
                            if (array[i] == null)
                            {
                                Object classArr[] = new Object[1];
                                classArr[0] = "com.seldelor.platform.model.topology.process.Role";
                                log_.warning(TopomgrLocalizedMessages.getFormattedString
                                             ("Jdo.W.15", classArr));
                            }
                            else
                            {
                                try
                                {
                                    BaseJdo bj = persistOther(array[i], guidMap, ctx,
                                                              processedObjs, updateMap,
                                                              stknGuidMap);
                                    // The result of persistOther is cast to RoleJdo before it is
                                    // collected.
                                    newSet.add((RoleJdo) bj);
                                }
                                catch (GuidExistsException ex)
                                {
                                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                    throw ex;
                                }
                            }
                        }
                    }

                    // If we had prioritization rules we will check them now
                    boolean shouldWrite = true;
                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "roles");
                    }

                    if (shouldWrite)
                    {
                        // The full array of role JDOs is queued in one JdoArrayUpdate with
                        // ControlsAccess as the relation class. An empty array is queued when
                        // every role was null.
                        updateMap.add(this, new JdoArrayUpdate
                                      (this, "roles", newSet.toArray(new Role[0]),
                                       false, ControlsAccess.class, true));
                        String tmp = "roles";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);

                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                // objectType bypasses prioritisation and gets no entry in attrsThatWereSet.
                if (obj.hasObjectType())
                {
                    // objectType is written without attribute prioritization
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                          "objectType",
                                          obj.getObjectType()));
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                if (obj.hasExtendedAttributes())
                {
                    // If we had prioritization rules we will check them now
                    boolean shouldWrite = true;
                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "extendedAttributes");
                    }

                    byte[] newByte = new byte[1];

                    if (shouldWrite)
                    {
                        // A clone is queued, so later changes to the model object's array do not
                        // alter the pending update.
                        newByte = (byte [])obj.getExtendedAttributes().clone();
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                          "extendedAttributes",
                                          newByte));
                        // Now make a note that we actually set this attribute in the map
                        String tmp = "extendedAttributes";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Set bidiFlag to 3 before it is written
            obj.setBidiFlag(3);
            try
            {
                // After setBidiFlag(3), the value queued here is 3. The incoming flag was already
                // read for the BiDi decision above, which therefore has to run before this
                // overwrite.
                if (obj.hasBidiFlag())
                {
                    // If we had prioritization rules we will check them now
                    boolean shouldWrite = true;
                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFlag");
                    }

                    if (shouldWrite)
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                          "bidiFlag",
                                          new Integer(obj.getBidiFlag())));
                        // Now make a note that we actually set this attribute in the map
                        String tmp = "bidiFlag";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                // The description goes through purifyBlob, with no length argument, instead of
                // purifyString.
                if (obj.hasDescription())
                {
                    // 'purifyBlob' the string
                    String strVal = purifyBlob(obj.getDescription());

                    // If we are supposed to apply the BiDi transformation
                    if (bidiTransform)      
                    {
                        log_.debug("BiDi Transf of description");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                            "description", getClassName(), bidiFormat);
                    } 

                    // If we had prioritization rules we will check them now
                    boolean shouldWrite = true;
                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "description");
                    }

                    if (shouldWrite)
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                          "description",
                                          strVal));
                        // Now make a note that we actually set this attribute in the map
                        String tmp = "description";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // cmdbSource is persisted as a GUID reference
            try
            {
                if (obj.hasCmdbSource())
                {
                    // If we had prioritization rules we will check them now
                    boolean shouldWrite = true;
                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource");
                    }

                    if (shouldWrite)
                    {
                        // cmdbSource is queued as a JdoGuidUpdate carrying the GUID's string form
                        // rather than as a primitive update.
                        updateMap.add(this, new JdoGuidUpdate(this, "cmdbSource",
                                                              obj.getCmdbSource().toString(), null, false));
                        // Now make a note that we actually set this attribute in the map
                        String tmp = "cmdbSource";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                // CDMSource is recorded as cdmsource after lower-casing.
                if (obj.hasCDMSource())
                {
                    // Purify/strip the string
                    String strVal = purifyString(obj.getCDMSource(), 192);

                    // If we are supposed to apply the BiDi transformation
                    if (bidiTransform)      
                    {
                        log_.debug("BiDi Transf of CDMSource");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                            "CDMSource", getClassName(), bidiFormat);
                    } 

                    // If we had prioritization rules we will check them now
                    boolean shouldWrite = true;
                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource");
                    }

                    if (shouldWrite)
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                          "CDMSource",
                                          strVal));
                        // Now make a note that we actually set this attribute in the map
                        String tmp = "CDMSource";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                // adminState is boxed from the model's int and recorded as adminstate.
                if (obj.hasAdminState())
                {
                    // If we had prioritization rules we will check them now
                    boolean shouldWrite = true;
                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adminState");
                    }

                    if (shouldWrite)
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                          "adminState",
                                          new Integer(obj.getAdminState())));
                        // Now make a note that we actually set this attribute in the map
                        String tmp = "adminState";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Purify/strip the string-type attribute sourceToken
            try
            {
                if (obj.hasSourceToken())
                {
                    // The source token may be BiDi-normalised before storage, while persistJdo
                    // keyed stknGuidMap by the raw token taken from the model object.
                    String strVal = purifyString(obj.getSourceToken(), 192);

                    if (bidiTransform)      
                    {
                        log_.debug("BiDi Transf of sourceToken");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                            "sourceToken", getClassName(), bidiFormat);
                    }

                    boolean shouldWrite = true;
                    // Only check prioritization rules if we have a prioritization handler that
                    // is configured and initialized
                    if (apc_ != null)
                    {
                        // Check the incoming data source name to see if we need to write this attribute
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken");
                    }
                    if (shouldWrite)
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                          "sourceToken",
                                          strVal));
                        String tmp = "sourceToken";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);


                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Purify/strip the string-type attribute contextIp
            try
            {
                if (obj.hasContextIp())
                {
                    // contextIp follows the string pattern and is recorded as contextip.
                    String strVal = purifyString(obj.getContextIp(), 192);

                    if (bidiTransform)      
                    {
                        log_.debug("BiDi Transf of contextIp");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                            "contextIp", getClassName(), bidiFormat);
                    }

                    boolean shouldWrite = true;
                    // Only check prioritization rules if we have a prioritization handler that
                    // is configured and initialized
                    if (apc_ != null)
                    {
                        // Check the incoming data source name to see if we need to write this attribute
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp");
                    }
                    if (shouldWrite)
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                          "contextIp",
                                          strVal));
                        String tmp = "contextIp";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);


                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Purify/strip the string-type attribute label
            try
            {
                if (obj.hasLabel())
                {
                    // label follows the same string pattern and keeps the key label, which is
                    // already lower case.
                    String strVal = purifyString(obj.getLabel(), 192);

                    if (bidiTransform)      
                    {
                        log_.debug("BiDi Transf of label");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                            "label", getClassName(), bidiFormat);
                    }

                    boolean shouldWrite = true;
                    // Only check prioritization rules if we have a prioritization handler that
                    // is configured and initialized
                    if (apc_ != null)
                    {
                        // Check the incoming data source name to see if we need to write this attribute
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "label");
                    }
                    if (shouldWrite)
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                          "label",
                                          strVal));
                        String tmp = "label";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);


                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                // This is the value written back onto obj during the BiDi step, so a rejected
                // format has already been cleared from obj.
                if (obj.hasBidiFormat())
                {
                    // purifyString
                    String strVal = purifyString(obj.getBidiFormat(), 192);

                    if (bidiTransform)      
                    {
                        log_.debug("BiDi Transf of bidiFormat");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                            "bidiFormat", getClassName(), bidiFormat);
                    }

                    boolean shouldWrite = true;
                    // Only check prioritization rules if we have a prioritization handler that
                    // is configured and initialized
                    if (apc_ != null)
                    {
                        // Check the incoming data source name to see if we need to write this attribute
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat");
                    }
                    if (shouldWrite)
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                          "bidiFormat",
                                          strVal));
                        String tmp = "bidiFormat";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);


                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Now set the new timestamp
            try
            {
                // Runs only when the context asks for timestamp updates; lastModifiedTime is then
                // queued with the current milliseconds.
                boolean updateTimestamp = ctx.getUpdateTimestamp();
                if (updateTimestamp)
                {
                    log_.info("Set lastModifiedTime to current time.");
                    long timeMillis = System.currentTimeMillis();
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                                      "lastModifiedTime",
                                      timeMillis));
                    Long tmpTime = new Long(timeMillis);
                    String tmp = tmpTime.toString();
                    // Unlike the other entries, this key is not lower-cased, and its value is the
                    // time as a decimal string instead of a data source id.
                    attrsThatWereSet.put("lastModifiedTime", tmp);
                }

            }
            catch (Exception ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Add the recon-specific attribute attrprios
            try
            {
                // The attribute-priority string is rebuilt only when both reconciliation flags are
                // on and apc_ exists. It is built from the class names, the stored sources and the
                // entries recorded in attrsThatWereSet.
                if (recFeaturesEnabled)
                {
                    if (recAttrPrioEnabled)
                    {
                        // generate attrPrio string
                        String attrPriosTmp = null;
                        if (apc_ != null)
                        {
                            attrPriosTmp = apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb, attrsThatWereSet, incomingDataSourceId);
                        }
                        if (attrPriosTmp != null)
                        {
                            updateMap.add(this, new JdoPrimitiveUpdate(this,
                                              "attrPrios",
                                              attrPriosTmp));
                        }
                    }
                }
            }
            catch (Exception ex)
            {
                // A failure here is logged and does not stop the update.
                String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
                errorMsg += " attrPrios";
                log_.error(errorMsg, ex);
            }

        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // MissingKeyException and GuidExistsException are rethrown unchanged. Anything else,
            // such as a runtime exception from a helper, becomes a MissingKeyException with the
            // Jdo.E.3 text.
            if (ex instanceof MissingKeyException)
            {
                throw (MissingKeyException) ex;
            }
            else
            {
                if (ex instanceof GuidExistsException)
                {
                    throw (GuidExistsException) ex;
                }
                else
                {
                    throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
                }
            }
        }
    }

	/**
	 * Copies every non-null field except pk, version, runId, priority, deleted and attrPrios into
	 * the given DomainCatalogJdo by direct accessor calls, without queueing updates. Null fields
	 * leave the target's value unchanged.
	 */
	public void copyJdo( BaseJdo jdoObject, JdoUpdateMap checkUpdateMap )
	{
		// A target of another class is rejected with Jdo.E.11, and nothing is copied.
		if ( !( jdoObject instanceof DomainCatalogJdo ) )
		{
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.11" ) );
			return;
		}

		DomainCatalogJdo tObj = ( DomainCatalogJdo )jdoObject;
		try
		{
			if ( (DominoServerJdo)this.jdoGetparentDomainCatalog_( this ) == null )
				;
			else {
				// The parent goes through checkForMorphTarget on the update map before it is set
				// on the target; the other fields are copied as they are.
				tObj.jdoSetparentDomainCatalog_( tObj,
						(DominoServerJdo)checkUpdateMap.checkForMorphTarget( (DominoServerJdo)this.jdoGetparentDomainCatalog_( this ) ) );
			}

			if ( (java.lang.String)this.jdoGetmanagedSystemName_( this ) == null )
				;
			else {
				tObj.jdoSetmanagedSystemName_( tObj, (java.lang.String)this.jdoGetmanagedSystemName_( this ) );
			}

			if ( (java.lang.String)this.jdoGetlimitDomainCatalogingToFollowingServers_( this ) == null )
				;
			else {
				tObj.jdoSetlimitDomainCatalogingToFollowingServers_( tObj,
						(java.lang.String)this.jdoGetlimitDomainCatalogingToFollowingServers_( this ) );
			}

			if ( (Integer)this.jdoGetenabled_( this ) == null )
				;
			else {
				tObj.jdoSetenabled_( tObj, (Integer)this.jdoGetenabled_( this ) );
			}

			if ( (List)this.jdoGetroles_( this ) == null )
				;
			else {
				tObj.jdoSetroles_( tObj, (List)this.jdoGetroles_( this ) );
			}

			if ( (java.lang.String)this.jdoGetobjectType_( this ) == null )
				;
			else {
				tObj.jdoSetobjectType_( tObj, (java.lang.String)this.jdoGetobjectType_( this ) );
			}

			if ( (java.lang.String)this.jdoGetdisplayName_( this ) == null )
				;
			else {
				tObj.jdoSetdisplayName_( tObj, (java.lang.String)this.jdoGetdisplayName_( this ) );
			}

			if ( (byte[])this.jdoGetextendedAttributes_( this ) == null )
				;
			else {
				tObj.jdoSetextendedAttributes_( tObj, (byte[])this.jdoGetextendedAttributes_( this ) );
			}

			if ( (Integer)this.jdoGetbidiFlag_( this ) == null )
				;
			else {
				tObj.jdoSetbidiFlag_( tObj, (Integer)this.jdoGetbidiFlag_( this ) );
			}

			if ( (java.lang.String)this.jdoGetlastModifiedBy_( this ) == null )
				;
			else {
				tObj.jdoSetlastModifiedBy_( tObj, (java.lang.String)this.jdoGetlastModifiedBy_( this ) );
			}

			if ( (java.lang.String)this.jdoGetdescription_( this ) == null )
				;
			else {
				tObj.jdoSetdescription_( tObj, (java.lang.String)this.jdoGetdescription_( this ) );
			}

			if ( (java.lang.String)this.jdoGetcmdbSource_( this ) == null )
				;
			else {
				tObj.jdoSetcmdbSource_( tObj, (java.lang.String)this.jdoGetcmdbSource_( this ) );
			}

			if ( (java.lang.String)this.jdoGetcreatedBy_( this ) == null )
				;
			else {
				tObj.jdoSetcreatedBy_( tObj, (java.lang.String)this.jdoGetcreatedBy_( this ) );
			}

			if ( (java.lang.String)this.jdoGetguid_( this ) == null )
				;
			else {
				// The GUID is copied too, so source and target carry the same GUID afterwards.
				tObj.jdoSetguid_( tObj, (java.lang.String)this.jdoGetguid_( this ) );
			}

			if ( (java.lang.String)this.jdoGetCDMSource_( this ) == null )
				;
			else {
				tObj.jdoSetCDMSource_( tObj, (java.lang.String)this.jdoGetCDMSource_( this ) );
			}

			if ( (Integer)this.jdoGetadminState_( this ) == null )
				;
			else {
				tObj.jdoSetadminState_( tObj, (Integer)this.jdoGetadminState_( this ) );
			}

			if ( (java.lang.String)this.jdoGetsourceToken_( this ) == null )
				;
			else {
				tObj.jdoSetsourceToken_( tObj, (java.lang.String)this.jdoGetsourceToken_( this ) );
			}

			if ( (java.lang.String)this.jdoGetcontextIp_( this ) == null )
				;
			else {
				tObj.jdoSetcontextIp_( tObj, (java.lang.String)this.jdoGetcontextIp_( this ) );
			}

			if ( (java.lang.String)this.jdoGetlabel_( this ) == null )
				;
			else {
				tObj.jdoSetlabel_( tObj, (java.lang.String)this.jdoGetlabel_( this ) );
			}

			if ( (java.lang.String)this.jdoGetbidiFormat_( this ) == null )
				;
			else {
				tObj.jdoSetbidiFormat_( tObj, (java.lang.String)this.jdoGetbidiFormat_( this ) );
			}

			if ( (Long)this.jdoGetlastModifiedTime_( this ) == null )
				;
			else {
				tObj.jdoSetlastModifiedTime_( tObj, (Long)this.jdoGetlastModifiedTime_( this ) );
			}

		}
		catch ( Exception ex )
		{
			// A failure partway through leaves the fields copied so far in place and is only
			// logged.
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.12" ), ex );
		}
	}

	public void removeJdoRefs( TopologyActionContext context )
	{
	}

	public void removeJdoRefs( TopologyActionContext context, Set jdoRemovedGuidSet )
		throws AttributeNotSetException
	{
	}

	public void deleteJdoRefs( TopologyActionContext context )
	{
	}

	public void deleteJdoRefs( TopologyActionContext context, Set jdoRemovedGuidSet )
		throws AttributeNotSetException
	{
	}

	/**
	 * Restoring only clears the deleted flag.
	 */
	public void restoreJdo( TopologyActionContext context )
	{
		this.undelete();
	}

	/**
	 * Starts a comparison with an empty pair map.
	 */
	public ObjectCompareResults compareJdo( BaseJdo jdoObject, boolean includeDynamic, boolean includeDeep )
	{
		return compareJdo( jdoObject, includeDynamic, includeDeep, new TwoDimensionalMap() );
	}

	/**
	 * Diffs this JDO against another, field by field. Each differing attribute is added as a
	 * nested result named after it, and roles are matched pairwise with similarJdo.
	 * extendedAttributes, objectType, displayName, parent, CDMSource and contextIp are not
	 * compared, and includeDynamic and includeDeep are only passed on to role comparisons.
	 */
	public ObjectCompareResults compareJdo( BaseJdo jdoObject, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap compareMap )
	{
		// A pair already in compareMap has been compared, or is being compared, so an empty result
		// is returned; this ends cycles through role references.
		if ( compareMap.get( this, jdoObject ) != null )
		{
			return new ObjectCompareResults( this, jdoObject );
		}

		ObjectCompareResults objRes = new ObjectCompareResults( this, jdoObject );
		compareMap.put( this, jdoObject, objRes );
		DomainCatalogJdo castObj;
		try
		{
			// A non-DomainCatalogJdo argument gives the empty result registered above.
			castObj = (DomainCatalogJdo)jdoObject;
		}
		catch ( Exception ex )
		{
			return objRes;
		}

		// Each attribute follows one pattern. If one side is null, the other value is recorded
		// against null; if both are set and unequal, both values are recorded; equal values add
		// nothing.
		if ( this.jdoGetlimitDomainCatalogingToFollowingServers_( this ) != null || castObj.jdoGetlimitDomainCatalogingToFollowingServers_( castObj ) != null )
		{
			if ( this.jdoGetlimitDomainCatalogingToFollowingServers_( this ) == null )
				objRes.addNestedResults( "limitDomainCatalogingToFollowingServers", new PrimitiveCompareResults( null, castObj.jdoGetlimitDomainCatalogingToFollowingServers_( castObj ) ) );
			else if ( castObj.jdoGetlimitDomainCatalogingToFollowingServers_( castObj ) == null )
				objRes.addNestedResults( "limitDomainCatalogingToFollowingServers", new PrimitiveCompareResults( this.jdoGetlimitDomainCatalogingToFollowingServers_( this ), null ) );
			else if ( !this.jdoGetlimitDomainCatalogingToFollowingServers_( this ).equals( castObj.jdoGetlimitDomainCatalogingToFollowingServers_( castObj ) ) )
			{
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo - Diff = limitDomainCatalogingToFollowingServers" );
				objRes.addNestedResults( "limitDomainCatalogingToFollowingServers", new PrimitiveCompareResults( this.jdoGetlimitDomainCatalogingToFollowingServers_( this ), castObj.jdoGetlimitDomainCatalogingToFollowingServers_( castObj ) ) );
			}
		}
		if ( this.jdoGetenabled_( this ) != null || castObj.jdoGetenabled_( castObj ) != null )
		{
			if ( this.jdoGetenabled_( this ) == null )
				objRes.addNestedResults( "enabled", new PrimitiveCompareResults( null, castObj.jdoGetenabled_( castObj ) ) );
			else if ( castObj.jdoGetenabled_( castObj ) == null )
				objRes.addNestedResults( "enabled", new PrimitiveCompareResults( this.jdoGetenabled_( this ), null ) );
			else if ( !this.jdoGetenabled_( this ).equals( castObj.jdoGetenabled_( castObj ) ) )
			{
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo - Diff = enabled" );
				objRes.addNestedResults( "enabled", new PrimitiveCompareResults( this.jdoGetenabled_( this ), castObj.jdoGetenabled_( castObj ) ) );
			}
		}
		ArrayCompareResults arrayRes = new ArrayCompareResults();
		Collection aRoles = (Collection)this.jdoGetroles_( this );
		Collection bRoles = (Collection)castObj.jdoGetroles_( castObj );
		// Roles are compared only if either side has at least one.
		if ( ( aRoles != null && aRoles.size() != 0 ) || ( bRoles != null && bRoles.size() != 0 ) )
		{
			if ( aRoles != null )
			{
				for ( Iterator itA = aRoles.iterator(); itA.hasNext(); )
				{
					boolean found = false;
					RoleJdo jdoA = (RoleJdo)itA.next();
					if ( bRoles != null )
					{
						for ( Iterator itB = bRoles.iterator(); itB.hasNext(); )
						{
							RoleJdo jdoB = (RoleJdo)itB.next();
							// Each left role is paired with the first right role that similarJdo
							// accepts, and the pair's own diff is kept only if it is non-empty.
							// For left [r1, r2] and right [r2b] with r2 similar to r2b, r1 is
							// reported as left missing.
							if ( jdoA.similarJdo( jdoB ) )
							{
								ObjectCompareResults subRes = jdoA.compareJdo( jdoB, includeDynamic, includeDeep, compareMap );
								if ( !subRes.isEmpty() )
									arrayRes.addNestedResultsMatch( subRes );
								found = true;
								break;
							}
						}
					}
					if ( !found )
					{
						log_.debug( "com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo - Diff = roles, left missing" );
						arrayRes.addNestedResultsLeft( new ObjectCompareResults( jdoA, null ) );
					}
				}
			}
			// The second pass only looks for right roles with no similar left role and reports
			// them as right missing; matched pairs were already diffed.
			if ( bRoles != null )
			{
				for ( Iterator itB = bRoles.iterator(); itB.hasNext(); )
				{
					boolean found = false;
					RoleJdo jdoB = (RoleJdo)itB.next();
					if ( aRoles != null )
					{
						for ( Iterator itA = aRoles.iterator(); itA.hasNext(); )
						{
							RoleJdo jdoA = (RoleJdo)itA.next();
							if ( jdoB.similarJdo( jdoA ) )
							{
								found = true;
								break;
							}
						}
					}
					if ( !found )
					{
						log_.debug( "com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo - Diff = roles, right missing" );
						arrayRes.addNestedResultsRight( new ObjectCompareResults( null, jdoB ) );
					}
				}
			}
		}
		// The roles entry appears only when some role difference was found.
		if ( !arrayRes.isEmpty() )
			objRes.addNestedResults( "roles", arrayRes );

		if ( this.jdoGetmanagedSystemName_( this ) != null || castObj.jdoGetmanagedSystemName_( castObj ) != null )
		{
			if ( this.jdoGetmanagedSystemName_( this ) == null )
				objRes.addNestedResults( "managedSystemName", new PrimitiveCompareResults( null, castObj.jdoGetmanagedSystemName_( castObj ) ) );
			else if ( castObj.jdoGetmanagedSystemName_( castObj ) == null )
				objRes.addNestedResults( "managedSystemName", new PrimitiveCompareResults( this.jdoGetmanagedSystemName_( this ), null ) );
			else if ( !this.jdoGetmanagedSystemName_( this ).equals( castObj.jdoGetmanagedSystemName_( castObj ) ) )
			{
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo - Diff = managedSystemName" );
				objRes.addNestedResults( "managedSystemName", new PrimitiveCompareResults( this.jdoGetmanagedSystemName_( this ), castObj.jdoGetmanagedSystemName_( castObj ) ) );
			}
		}
		if ( this.jdoGetbidiFlag_( this ) != null || castObj.jdoGetbidiFlag_( castObj ) != null )
		{
			if ( this.jdoGetbidiFlag_( this ) == null )
				objRes.addNestedResults( "bidiFlag", new PrimitiveCompareResults( null, castObj.jdoGetbidiFlag_( castObj ) ) );
			else if ( castObj.jdoGetbidiFlag_( castObj ) == null )
				objRes.addNestedResults( "bidiFlag", new PrimitiveCompareResults( this.jdoGetbidiFlag_( this ), null ) );
			else if ( !this.jdoGetbidiFlag_( this ).equals( castObj.jdoGetbidiFlag_( castObj ) ) )
			{
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo - Diff = bidiFlag" );
				objRes.addNestedResults( "bidiFlag", new PrimitiveCompareResults( this.jdoGetbidiFlag_( this ), castObj.jdoGetbidiFlag_( castObj ) ) );
			}
		}
		if ( this.jdoGetlastModifiedBy_( this ) != null || castObj.jdoGetlastModifiedBy_( castObj ) != null )
		{
			if ( this.jdoGetlastModifiedBy_( this ) == null )
				objRes.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( null, castObj.jdoGetlastModifiedBy_( castObj ) ) );
			else if ( castObj.jdoGetlastModifiedBy_( castObj ) == null )
				objRes.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( this.jdoGetlastModifiedBy_( this ), null ) );
			else if ( !this.jdoGetlastModifiedBy_( this ).equals( castObj.jdoGetlastModifiedBy_( castObj ) ) )
			{
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo - Diff = lastModifiedBy" );
				objRes.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( this.jdoGetlastModifiedBy_( this ), castObj.jdoGetlastModifiedBy_( castObj ) ) );
			}
		}
		if ( this.jdoGetdescription_( this ) != null || castObj.jdoGetdescription_( castObj ) != null )
		{
			if ( this.jdoGetdescription_( this ) == null )
				objRes.addNestedResults( "description", new PrimitiveCompareResults( null, castObj.jdoGetdescription_( castObj ) ) );
			else if ( castObj.jdoGetdescription_( castObj ) == null )
				objRes.addNestedResults( "description", new PrimitiveCompareResults( this.jdoGetdescription_( this ), null ) );
			else if ( !this.jdoGetdescription_( this ).equals( castObj.jdoGetdescription_( castObj ) ) )
			{
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo - Diff = description" );
				objRes.addNestedResults( "description", new PrimitiveCompareResults( this.jdoGetdescription_( this ), castObj.jdoGetdescription_( castObj ) ) );
			}
		}
		if ( this.jdoGetcmdbSource_( this ) != null || castObj.jdoGetcmdbSource_( castObj ) != null )
		{
			if ( this.jdoGetcmdbSource_( this ) == null )
				objRes.addNestedResults( "cmdbSource", new PrimitiveCompareResults( null, castObj.jdoGetcmdbSource_( castObj ) ) );
			else if ( castObj.jdoGetcmdbSource_( castObj ) == null )
				objRes.addNestedResults( "cmdbSource", new PrimitiveCompareResults( this.jdoGetcmdbSource_( this ), null ) );
			else if ( !this.jdoGetcmdbSource_( this ).equals( castObj.jdoGetcmdbSource_( castObj ) ) )
			{
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo - Diff = cmdbSource" );
				objRes.addNestedResults( "cmdbSource", new PrimitiveCompareResults( this.jdoGetcmdbSource_( this ), castObj.jdoGetcmdbSource_( castObj ) ) );
			}
		}
		if ( this.jdoGetcreatedBy_( this ) != null || castObj.jdoGetcreatedBy_( castObj ) != null )
		{
			if ( this.jdoGetcreatedBy_( this ) == null )
				objRes.addNestedResults( "createdBy", new PrimitiveCompareResults( null, castObj.jdoGetcreatedBy_( castObj ) ) );
			else if ( castObj.jdoGetcreatedBy_( castObj ) == null )
				objRes.addNestedResults( "createdBy", new PrimitiveCompareResults( this.jdoGetcreatedBy_( this ), null ) );
			else if ( !this.jdoGetcreatedBy_( this ).equals( castObj.jdoGetcreatedBy_( castObj ) ) )
			{
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo - Diff = createdBy" );
				objRes.addNestedResults( "createdBy", new PrimitiveCompareResults( this.jdoGetcreatedBy_( this ), castObj.jdoGetcreatedBy_( castObj ) ) );
			}
		}
		// GUIDs are compared as stored strings.
		if ( this.jdoGetguid_( this ) != null || castObj.jdoGetguid_( castObj ) != null )
		{
			if ( this.jdoGetguid_( this ) == null )
				objRes.addNestedResults( "guid", new PrimitiveCompareResults( null, castObj.jdoGetguid_( castObj ) ) );
			else if ( castObj.jdoGetguid_( castObj ) == null )
				objRes.addNestedResults( "guid", new PrimitiveCompareResults( this.jdoGetguid_( this ), null ) );
			else if ( !this.jdoGetguid_( this ).equals( castObj.jdoGetguid_( castObj ) ) )
			{
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo - Diff = guid" );
				objRes.addNestedResults( "guid", new PrimitiveCompareResults( this.jdoGetguid_( this ), castObj.jdoGetguid_( castObj ) ) );
			}
		}
		if ( this.jdoGetadminState_( this ) != null || castObj.jdoGetadminState_( castObj ) != null )
		{
			if ( this.jdoGetadminState_( this ) == null )
				objRes.addNestedResults( "adminState", new PrimitiveCompareResults( null, castObj.jdoGetadminState_( castObj ) ) );
			else if ( castObj.jdoGetadminState_( castObj ) == null )
				objRes.addNestedResults( "adminState", new PrimitiveCompareResults( this.jdoGetadminState_( this ), null ) );
			else if ( !this.jdoGetadminState_( this ).equals( castObj.jdoGetadminState_( castObj ) ) )
			{
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo - Diff = adminState" );
				objRes.addNestedResults( "adminState", new PrimitiveCompareResults( this.jdoGetadminState_( this ), castObj.jdoGetadminState_( castObj ) ) );
			}
		}
		if ( this.jdoGetsourceToken_( this ) != null || castObj.jdoGetsourceToken_( castObj ) != null )
		{
			if ( this.jdoGetsourceToken_( this ) == null )
				objRes.addNestedResults( "sourceToken", new PrimitiveCompareResults( null, castObj.jdoGetsourceToken_( castObj ) ) );
			else if ( castObj.jdoGetsourceToken_( castObj ) == null )
				objRes.addNestedResults( "sourceToken", new PrimitiveCompareResults( this.jdoGetsourceToken_( this ), null ) );
			else if ( !this.jdoGetsourceToken_( this ).equals( castObj.jdoGetsourceToken_( castObj ) ) )
			{
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo - Diff = sourceToken" );
				objRes.addNestedResults( "sourceToken", new PrimitiveCompareResults( this.jdoGetsourceToken_( this ), castObj.jdoGetsourceToken_( castObj ) ) );
			}
		}
		if ( this.jdoGetlabel_( this ) != null || castObj.jdoGetlabel_( castObj ) != null )
		{
			if ( this.jdoGetlabel_( this ) == null )
				objRes.addNestedResults( "label", new PrimitiveCompareResults( null, castObj.jdoGetlabel_( castObj ) ) );
			else if ( castObj.jdoGetlabel_( castObj ) == null )
				objRes.addNestedResults( "label", new PrimitiveCompareResults( this.jdoGetlabel_( this ), null ) );
			else if ( !this.jdoGetlabel_( this ).equals( castObj.jdoGetlabel_( castObj ) ) )
			{
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo - Diff = label" );
				objRes.addNestedResults( "label", new PrimitiveCompareResults( this.jdoGetlabel_( this ), castObj.jdoGetlabel_( castObj ) ) );
			}
		}
		if ( this.jdoGetbidiFormat_( this ) != null || castObj.jdoGetbidiFormat_( castObj ) != null )
		{
			if ( this.jdoGetbidiFormat_( this ) == null )
				objRes.addNestedResults( "bidiFormat", new PrimitiveCompareResults( null, castObj.jdoGetbidiFormat_( castObj ) ) );
			else if ( castObj.jdoGetbidiFormat_( castObj ) == null )
				objRes.addNestedResults( "bidiFormat", new PrimitiveCompareResults( this.jdoGetbidiFormat_( this ), null ) );
			else if ( !this.jdoGetbidiFormat_( this ).equals( castObj.jdoGetbidiFormat_( castObj ) ) )
			{
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo - Diff = bidiFormat" );
				objRes.addNestedResults( "bidiFormat", new PrimitiveCompareResults( this.jdoGetbidiFormat_( this ), castObj.jdoGetbidiFormat_( castObj ) ) );
			}
		}
		if ( this.jdoGetlastModifiedTime_( this ) != null || castObj.jdoGetlastModifiedTime_( castObj ) != null )
		{
			if ( this.jdoGetlastModifiedTime_( this ) == null )
				objRes.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults( null, castObj.jdoGetlastModifiedTime_( castObj ) ) );
			else if ( castObj.jdoGetlastModifiedTime_( castObj ) == null )
				objRes.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults( this.jdoGetlastModifiedTime_( this ), null ) );
			else if ( !this.jdoGetlastModifiedTime_( this ).equals( castObj.jdoGetlastModifiedTime_( castObj ) ) )
			{
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo - Diff = lastModifiedTime" );
				objRes.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults( this.jdoGetlastModifiedTime_( this ), castObj.jdoGetlastModifiedTime_( castObj ) ) );
			}
		}
		return objRes;
	}

	/**
	 * Entry point for the merge comparison, starting with an empty reference map.
	 */
	@Override
	public ObjectCompareResults compareJdoForMerge( BaseJdo o
		, boolean compareDynamic
		, boolean compareDeep )
	{
		return compareJdoForMerge( o, compareDynamic, compareDeep, new TwoDimensionalMap() );
	}


	/**
	 * Merge variant of compareJdo. It covers the same attributes plus extendedAttributes, compared
	 * by array content, and recurses into roles with compareJdoForMerge.
	 */
	public ObjectCompareResults compareJdoForMerge( BaseJdo o
		, boolean compareDynamic
		, boolean compareDeep
		, TwoDimensionalMap refMap )
	{
		// First get rid of any recursion.
		if( refMap.get( this, o ) != null )
		{
			return new ObjectCompareResults( this, o );
		}

		ObjectCompareResults results = new ObjectCompareResults( this, o );
		// Registering the pair before any nested call ends cycles, because a repeat of this pair
		// returns an empty result.
		refMap.put( this, o, results );

		DomainCatalogJdo obj2 = null;
		try
		{
			// A failed cast returns the empty result, and the pair stays registered in refMap.
			obj2 = (DomainCatalogJdo) o;
		}
		catch( Exception ex )
		{
			return results;
		}

		if( jdoGetlimitDomainCatalogingToFollowingServers_( this ) != null
			|| jdoGetlimitDomainCatalogingToFollowingServers_( obj2 ) != null )
		{
			if( jdoGetlimitDomainCatalogingToFollowingServers_( this ) == null )
			{
				results.addNestedResults( "limitDomainCatalogingToFollowingServers"
					, new PrimitiveCompareResults( null, jdoGetlimitDomainCatalogingToFollowingServers_( obj2 ) ) );
			}
			else if( jdoGetlimitDomainCatalogingToFollowingServers_( obj2 ) == null )
			{
				results.addNestedResults( "limitDomainCatalogingToFollowingServers"
					, new PrimitiveCompareResults( jdoGetlimitDomainCatalogingToFollowingServers_( this ), null ) );
			}
			else if( !jdoGetlimitDomainCatalogingToFollowingServers_( this )
				.equals( jdoGetlimitDomainCatalogingToFollowingServers_( obj2 ) ) )
			{
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo"
					+ " - Diff = limitDomainCatalogingToFollowingServers" );
				results.addNestedResults( "limitDomainCatalogingToFollowingServers"
					, new PrimitiveCompareResults( jdoGetlimitDomainCatalogingToFollowingServers_( this )
						, jdoGetlimitDomainCatalogingToFollowingServers_( obj2 ) ) );
			}
		}

		if( jdoGetenabled_( this ) != null || jdoGetenabled_( obj2 ) != null )
		{
			if( jdoGetenabled_( this ) == null )
			{
				results
					.addNestedResults( "enabled", new PrimitiveCompareResults( null, jdoGetenabled_( obj2 ) ) );
			}
			else if( jdoGetenabled_( obj2 ) == null )
			{
				results
					.addNestedResults( "enabled", new PrimitiveCompareResults( jdoGetenabled_( this ), null ) );
			}
			else if( !jdoGetenabled_( this ).equals( jdoGetenabled_( obj2 ) ) )
			{
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo" + " - Diff = enabled" );
				results.addNestedResults( "enabled", new PrimitiveCompareResults( jdoGetenabled_( this )
					, jdoGetenabled_( obj2 ) ) );
			}
		}

		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Collection jdoListOne = jdoGetroles_( this );
		Collection jdoListTwo = jdoGetroles_( obj2 );
		if( ( jdoListOne != null && jdoListOne.size() != 0 )
			|| ( jdoListTwo != null && jdoListTwo.size() != 0 ) )
		{
			if( jdoListOne != null )
			{
				for( Iterator iter = jdoListOne.iterator(); iter.hasNext(); )
				{
					RoleJdo jdoOne = (RoleJdo) iter.next();
					boolean bFound = false;
					if( jdoListTwo != null )
					{
						for( Iterator iter2 = jdoListTwo.iterator(); iter2.hasNext(); )
						{
							RoleJdo jdoTwo = (RoleJdo) iter2.next();
							if( jdoOne.similarJdo( jdoTwo ) )
							{
								ObjectCompareResults r = jdoOne.compareJdoForMerge( jdoTwo, compareDynamic
									, compareDeep, refMap );
								if( !r.isEmpty() )
								{
									arrayCmp.addNestedResultsMatch( r );
								}
								bFound = true;
								break;
							}
						}
					}
					if( !bFound )
					{
						log_.debug( "com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo"
							+ " - Diff = roles, left missing" );
						arrayCmp.addNestedResultsLeft( new ObjectCompareResults( jdoOne, null ) );
					}
				}
			}
			if( jdoListTwo != null )
			{
				for( Iterator iter2 = jdoListTwo.iterator(); iter2.hasNext(); )
				{
					RoleJdo jdoTwo = (RoleJdo) iter2.next();
					boolean bFound = false;
					if( jdoListOne != null )
					{
						for( Iterator iter = jdoListOne.iterator(); iter.hasNext(); )
						{
							RoleJdo jdoOne = (RoleJdo) iter.next();
							if( jdoTwo.similarJdo( jdoOne ) )
							{
								bFound = true;
								break;
							}
						}
					}
					if( !bFound )
					{
						log_.debug( "com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo"
							+ " - Diff = roles, right missing" );
						arrayCmp.addNestedResultsRight( new ObjectCompareResults( null, jdoTwo ) );
					}
				}
			}
		}
		if( !arrayCmp.isEmpty() )
		{
			results.addNestedResults( "roles", arrayCmp );
		}

		if( jdoGetmanagedSystemName_( this ) != null || jdoGetmanagedSystemName_( obj2 ) != null )
		{
			if( jdoGetmanagedSystemName_( this ) == null )
			{
				results.addNestedResults( "managedSystemName", new PrimitiveCompareResults( null
					, jdoGetmanagedSystemName_( obj2 ) ) );
			}
			else if( jdoGetmanagedSystemName_( obj2 ) == null )
			{
				results.addNestedResults( "managedSystemName", new PrimitiveCompareResults(
					jdoGetmanagedSystemName_( this ), null ) );
			}
			else if( !jdoGetmanagedSystemName_( this ).equals( jdoGetmanagedSystemName_( obj2 ) ) )
			{
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo"
					+ " - Diff = managedSystemName" );
				results.addNestedResults( "managedSystemName", new PrimitiveCompareResults(
					jdoGetmanagedSystemName_( this ), jdoGetmanagedSystemName_( obj2 ) ) );
			}
		}

		if( jdoGetextendedAttributes_( this ) != null || jdoGetextendedAttributes_( obj2 ) != null )
		{
			if( jdoGetextendedAttributes_( this ) == null )
			{
				results.addNestedResults( "extendedAttributes", new PrimitiveCompareResults( null
					, jdoGetextendedAttributes_( obj2 ) ) );
			}
			else if( jdoGetextendedAttributes_( obj2 ) == null )
			{
				results.addNestedResults( "extendedAttributes", new PrimitiveCompareResults(
					jdoGetextendedAttributes_( this ), null ) );
			}
			else if( !java.util.Arrays.equals(jdoGetextendedAttributes_( this ), jdoGetextendedAttributes_( obj2 )) )
			{
				// Arrays.equals compares content, so two equal byte arrays held in different
				// objects produce no difference.
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo"
					+ " - Diff = extendedAttributes" );
				results.addNestedResults( "extendedAttributes", new PrimitiveCompareResults(
					jdoGetextendedAttributes_( this ), jdoGetextendedAttributes_( obj2 ) ) );
			}
		}

		if( jdoGetbidiFlag_( this ) != null || jdoGetbidiFlag_( obj2 ) != null )
		{
			if( jdoGetbidiFlag_( this ) == null )
			{
				results.addNestedResults( "bidiFlag",
					new PrimitiveCompareResults( null, jdoGetbidiFlag_( obj2 ) ) );
			}
			else if( jdoGetbidiFlag_( obj2 ) == null )
			{
				results.addNestedResults( "bidiFlag",
					new PrimitiveCompareResults( jdoGetbidiFlag_( this ), null ) );
			}
			else if( !jdoGetbidiFlag_( this ).equals( jdoGetbidiFlag_( obj2 ) ) )
			{
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo" + " - Diff = bidiFlag" );
				results.addNestedResults( "bidiFlag",
					new PrimitiveCompareResults( jdoGetbidiFlag_( this ), jdoGetbidiFlag_( obj2 ) ) );
			}
		}

		if( jdoGetlastModifiedBy_( this ) != null || jdoGetlastModifiedBy_( obj2 ) != null )
		{
			if( jdoGetlastModifiedBy_( this ) == null )
			{
				results.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( null,
					jdoGetlastModifiedBy_( obj2 ) ) );
			}
			else if( jdoGetlastModifiedBy_( obj2 ) == null )
			{
				results.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults(
					jdoGetlastModifiedBy_( this ), null ) );
			}
			else if( !jdoGetlastModifiedBy_( this ).equals( jdoGetlastModifiedBy_( obj2 ) ) )
			{
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo"
					+ " - Diff = lastModifiedBy" );
				results.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults(
					jdoGetlastModifiedBy_( this ), jdoGetlastModifiedBy_( obj2 ) ) );
			}
		}

		if( jdoGetdescription_( this ) != null || jdoGetdescription_( obj2 ) != null )
		{
			if( jdoGetdescription_( this ) == null )
			{
				results.addNestedResults( "description", new PrimitiveCompareResults( null,
					jdoGetdescription_( obj2 ) ) );
			}
			else if( jdoGetdescription_( obj2 ) == null )
			{
				results.addNestedResults( "description", new PrimitiveCompareResults(
					jdoGetdescription_( this ), null ) );
			}
			else if( !jdoGetdescription_( this ).equals( jdoGetdescription_( obj2 ) ) )
			{
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo"
					+ " - Diff = description" );
				results.addNestedResults( "description", new PrimitiveCompareResults(
					jdoGetdescription_( this ), jdoGetdescription_( obj2 ) ) );
			}
		}

		if( jdoGetcmdbSource_( this ) != null || jdoGetcmdbSource_( obj2 ) != null )
		{
			if( jdoGetcmdbSource_( this ) == null )
			{
				results.addNestedResults( "cmdbSource", new PrimitiveCompareResults( null,
					jdoGetcmdbSource_( obj2 ) ) );
			}
			else if( jdoGetcmdbSource_( obj2 ) == null )
			{
				results.addNestedResults( "cmdbSource", new PrimitiveCompareResults(
					jdoGetcmdbSource_( this ), null ) );
			}
			else if( !jdoGetcmdbSource_( this ).equals( jdoGetcmdbSource_( obj2 ) ) )
			{
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo"
					+ " - Diff = cmdbSource" );
				results.addNestedResults( "cmdbSource", new PrimitiveCompareResults(
					jdoGetcmdbSource_( this ), jdoGetcmdbSource_( obj2 ) ) );
			}
		}

		if( jdoGetcreatedBy_( this ) != null || jdoGetcreatedBy_( obj2 ) != null )
		{
			if( jdoGetcreatedBy_( this ) == null )
			{
				results.addNestedResults( "createdBy",
					new PrimitiveCompareResults( null, jdoGetcreatedBy_( obj2 ) ) );
			}
			else if( jdoGetcreatedBy_( obj2 ) == null )
			{
				results.addNestedResults( "createdBy",
					new PrimitiveCompareResults( jdoGetcreatedBy_( this ), null ) );
			}
			else if( !jdoGetcreatedBy_( this ).equals( jdoGetcreatedBy_( obj2 ) ) )
			{
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo" + " - Diff = createdBy" );
				results.addNestedResults( "createdBy",
					new PrimitiveCompareResults( jdoGetcreatedBy_( this ), jdoGetcreatedBy_( obj2 ) ) );
			}
		}

		if( jdoGetguid_( this ) != null || jdoGetguid_( obj2 ) != null )
		{
			if( jdoGetguid_( this ) == null )
			{
				results.addNestedResults( "guid", new PrimitiveCompareResults( null, jdoGetguid_( obj2 ) ) );
			}
			else if( jdoGetguid_( obj2 ) == null )
			{
				results.addNestedResults( "guid", new PrimitiveCompareResults( jdoGetguid_( this ), null ) );
			}
			else if( !jdoGetguid_( this ).equals( jdoGetguid_( obj2 ) ) )
			{
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo" + " - Diff = guid" );
				results.addNestedResults( "guid", new PrimitiveCompareResults( jdoGetguid_( this ),
					jdoGetguid_( obj2 ) ) );
			}
		}

		if( jdoGetadminState_( this ) != null || jdoGetadminState_( obj2 ) != null )
		{
			if( jdoGetadminState_( this ) == null )
			{
				results.addNestedResults( "adminState",
					new PrimitiveCompareResults( null, jdoGetadminState_( obj2 ) ) );
			}
			else if( jdoGetadminState_( obj2 ) == null )
			{
				results.addNestedResults( "adminState",
					new PrimitiveCompareResults( jdoGetadminState_( this ), null ) );
			}
			else if( !jdoGetadminState_( this ).equals( jdoGetadminState_( obj2 ) ) )
			{
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo" + " - Diff = adminState" );
				results.addNestedResults( "adminState", new PrimitiveCompareResults( jdoGetadminState_( this ),
					jdoGetadminState_( obj2 ) ) );
			}
		}

		if( jdoGetsourceToken_( this ) != null || jdoGetsourceToken_( obj2 ) != null )
		{
			if( jdoGetsourceToken_( this ) == null )
			{
				results.addNestedResults( "sourceToken", new PrimitiveCompareResults( null,
					jdoGetsourceToken_( obj2 ) ) );
			}
			else if( jdoGetsourceToken_( obj2 ) == null )
			{
				results.addNestedResults( "sourceToken", new PrimitiveCompareResults(
					jdoGetsourceToken_( this ), null ) );
			}
			else if( !jdoGetsourceToken_( this ).equals( jdoGetsourceToken_( obj2 ) ) )
			{
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo"
					+ " - Diff = sourceToken" );
				results.addNestedResults( "sourceToken", new PrimitiveCompareResults(
					jdoGetsourceToken_( this ), jdoGetsourceToken_( obj2 ) ) );
			}
		}

		if( jdoGetlabel_( this ) != null || jdoGetlabel_( obj2 ) != null )
		{
			if( jdoGetlabel_( this ) == null )
			{
				results.addNestedResults( "label", new PrimitiveCompareResults( null, jdoGetlabel_( obj2 ) ) );
			}
			else if( jdoGetlabel_( obj2 ) == null )
			{
				results.addNestedResults( "label", new PrimitiveCompareResults( jdoGetlabel_( this ), null ) );
			}
			else if( !jdoGetlabel_( this ).equals( jdoGetlabel_( obj2 ) ) )
			{
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo" + " - Diff = label" );
				results.addNestedResults( "label", new PrimitiveCompareResults( jdoGetlabel_( this ),
					jdoGetlabel_( obj2 ) ) );
			}
		}

		if( jdoGetbidiFormat_( this ) != null || jdoGetbidiFormat_( obj2 ) != null )
		{
			if( jdoGetbidiFormat_( this ) == null )
			{
				results.addNestedResults( "bidiFormat", new PrimitiveCompareResults( null,
					jdoGetbidiFormat_( obj2 ) ) );
			}
			else if( jdoGetbidiFormat_( obj2 ) == null )
			{
				results.addNestedResults( "bidiFormat", new PrimitiveCompareResults(
					jdoGetbidiFormat_( this ), null ) );
			}
			else if( !jdoGetbidiFormat_( this ).equals( jdoGetbidiFormat_( obj2 ) ) )
			{
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo"
					+ " - Diff = bidiFormat" );
				results.addNestedResults( "bidiFormat", new PrimitiveCompareResults(
					jdoGetbidiFormat_( this ), jdoGetbidiFormat_( obj2 ) ) );
			}
		}

		if( jdoGetlastModifiedTime_( this ) != null || jdoGetlastModifiedTime_( obj2 ) != null )
		{
			if( jdoGetlastModifiedTime_( this ) == null )
			{
				results.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults( null,
					jdoGetlastModifiedTime_( obj2 ) ) );
			}
			else if( jdoGetlastModifiedTime_( obj2 ) == null )
			{
				results.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults(
					jdoGetlastModifiedTime_( this ), null ) );
			}
			else if( !jdoGetlastModifiedTime_( this ).equals( jdoGetlastModifiedTime_( obj2 ) ) )
			{
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo"
					+ " - Diff = lastModifiedTime" );
				results.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults(
					jdoGetlastModifiedTime_( this ), jdoGetlastModifiedTime_( obj2 ) ) );
			}
		}

		return results;
	}


	/**
	 * Checks whether a versioned copy of this object (same guid, non-zero
	 * version) exists.
	 * 
	 * @param tac An instance of TopologyActionContext that contains a
	 *                persistenceManager.
	 * @return true if such a persistent object exists within the given
	 *                persistenceManager, false otherwise.
	 */
	@Override
	public boolean versionedJdoExists( final TopologyActionContext tac )
	{
		// Looks for a row with this GUID at any version other than 0, passing the GUID as a
		// declared parameter.
		final String filter = "guid_" + " == " + "guidParam && version_ != 0";
		final String decl = "java.lang.String guidParam";
		final List params = new Vector();
		params.add( jdoGetguid_( this ) );
		// Any returned JDO means a versioned copy exists.
		return runQuerySingle( filter
			, decl, params, DomainCatalogJdo.class, tac.getPersistenceManager(), true ) != null;
	}


	/**
	 * Loads a class by name for the static initialiser and turns a missing class into
	 * NoClassDefFoundError with the same message.
	 */
	static Class class$( String name )
	{
		try
		{
			return Class.forName( name );
		}
		catch( ClassNotFoundException e )
		{
			throw new NoClassDefFoundError( e.getMessage() );
		}
	}


	/**
	 * Creates an instance for the state manager. The no-argument constructor runs, then the state
	 * manager and a jdoFlags value of 1 are set, and the key is taken from oid.
	 */
	public PersistenceCapable jdoNewInstance( StateManager sm, Object oid )
	{
		DomainCatalogJdo _jdoDomainCatalogJdo_ = new DomainCatalogJdo();
		_jdoDomainCatalogJdo_.jdoStateManager = sm;
		// With jdoFlags positive, getters that test jdoFlags <= 0 and setters that test jdoFlags
		// == 0 go to the state manager instead of the field.
		_jdoDomainCatalogJdo_.jdoFlags = (byte) 1;
		// Only pk_ is taken from the object id, since it is the sole key field.
		_jdoDomainCatalogJdo_.jdoCopyKeyFieldsFromObjectId( oid );
		return _jdoDomainCatalogJdo_;
	}

	/**
	 * Same as the other jdoNewInstance but with no object id, so pk_ stays unset.
	 */
	public PersistenceCapable jdoNewInstance( StateManager sm )
	{
		DomainCatalogJdo _jdoDomainCatalogJdo_ = new DomainCatalogJdo();
		_jdoDomainCatalogJdo_.jdoStateManager = sm;
		_jdoDomainCatalogJdo_.jdoFlags = (byte) 1;
		return _jdoDomainCatalogJdo_;
	}

	/**
	 * Must equal the length of jdoFieldNames; the switches below accept relative numbers 0 to 26.
	 */
	protected static int jdoGetManagedFieldCount()
	{
		return 27;
	}

	/** Called by state manager. */
	public void jdoReplaceField(int fieldnum) {
		// field numbers are absolute; this class's fields start after the inherited ones
		int relative = fieldnum - jdoInheritedFieldCount;
		// With jdoInheritedFieldCount at 0, only negative numbers fail here, and numbers above 26
		// fail in the default branch.
		if (relative < 0) throw new IllegalArgumentException();
		// Case numbers follow jdoFieldNames order. Adding or reordering a field means changing the
		// name, type and flag arrays, the field count, every switch and each accessor's offset
		// together.
		switch (relative) {
		case  0: { // CDMSource_
			// Each case stores the value the state manager supplies, using the call that matches
			// the field's type. Strings use replacingStringField, wrappers, arrays, lists and
			// references use replacingObjectField, and primitives use their own typed calls.
			CDMSource_ = (String) jdoStateManager.replacingStringField(this, fieldnum);
			break; }
		case  1: { // adminState_
			adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldnum);
			break; }
		case  2: { // attrPrios_
			attrPrios_ = (String) jdoStateManager.replacingStringField(this, fieldnum);
			break; }
		case  3: { // bidiFlag_
			bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldnum);
			break; }
		case  4: { // bidiFormat_
			bidiFormat_ = (String) jdoStateManager.replacingStringField(this, fieldnum);
			break; }
		case  5: { // cmdbSource_
			cmdbSource_ = (String) jdoStateManager.replacingStringField(this, fieldnum);
			break; }
		case  6: { // contextIp_
			contextIp_ = (String) jdoStateManager.replacingStringField(this, fieldnum);
			break; }
		case  7: { // createdBy_
			createdBy_ = (String) jdoStateManager.replacingStringField(this, fieldnum);
			break; }
		case  8: { // deleted_
			deleted_ = jdoStateManager.replacingBooleanField(this, fieldnum);
			break; }
		case  9: { // description_
			description_ = (String) jdoStateManager.replacingStringField(this, fieldnum);
			break; }
		case 10: { // displayName_
			displayName_ = (String) jdoStateManager.replacingStringField(this, fieldnum);
			break; }
		case 11: { // enabled_
			enabled_ = (Integer) jdoStateManager.replacingObjectField(this, fieldnum);
			break; }
		case 12: { // extendedAttributes_
			extendedAttributes_ = (byte[]) jdoStateManager.replacingObjectField(this, fieldnum);
			break; }
		case 13: { // guid_
			guid_ = (String) jdoStateManager.replacingStringField(this, fieldnum);
			break; }
		case 14: { // label_
			label_ = (String) jdoStateManager.replacingStringField(this, fieldnum);
			break; }
		case 15: { // lastModifiedBy_
			lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldnum);
			break; }
		case 16: { // lastModifiedTime_
			lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldnum);
			break; }
		case 17: { // limitDomainCatalogingToFollowingServers_
			limitDomainCatalogingToFollowingServers_ = (String) jdoStateManager.replacingStringField(this, fieldnum);
			break; }
		case 18: { // managedSystemName_
			managedSystemName_ = (String) jdoStateManager.replacingStringField(this, fieldnum);
			break; }
		case 19: { // objectType_
			objectType_ = (String) jdoStateManager.replacingStringField(this, fieldnum);
			break; }
		case 20: { // parentDomainCatalog_
			parentDomainCatalog_ = (DominoServerJdo) jdoStateManager.replacingObjectField(this, fieldnum);
			break; }
		case 21: { // pk_
			pk_ = (String) jdoStateManager.replacingStringField(this, fieldnum);
			break; }
		case 22: { // priority_
			priority_ = jdoStateManager.replacingIntField(this, fieldnum);
			break; }
		case 23: { // roles_
			roles_ = (List) jdoStateManager.replacingObjectField(this, fieldnum);
			break; }
		case 24: { // runId_
			runId_ = jdoStateManager.replacingLongField(this, fieldnum);
			break; }
		case 25: { // sourceToken_
			sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldnum);
			break; }
		case 26: { // version_
			version_ = jdoStateManager.replacingLongField(this, fieldnum);
			break; }
		default: throw new IllegalArgumentException();
		}
	}
	
	/** Called by state manager. */
	public void jdoReplaceFields(int[] fieldnums) {
		// Applies jdoReplaceField to each number in order. An invalid number stops the loop with
		// IllegalArgumentException after the earlier fields have been replaced.
		for (int i = 0; i < fieldnums.length; i++) jdoReplaceField(fieldnums[i]);
	}
	
	/** Called by state manager. */
	public void jdoProvideField(int fieldnum) {
		// Mirror of jdoReplaceField: it hands the current field value to the state manager, with
		// the same numbering and range checks.
		int relative = fieldnum - jdoInheritedFieldCount;
		if (relative < 0) throw new IllegalArgumentException();
		switch (relative) {
		case  0: jdoStateManager.providedStringField(this, fieldnum, CDMSource_); break;
		case  1: jdoStateManager.providedObjectField(this, fieldnum, adminState_); break;
		case  2: jdoStateManager.providedStringField(this, fieldnum, attrPrios_); break;
		case  3: jdoStateManager.providedObjectField(this, fieldnum, bidiFlag_); break;
		case  4: jdoStateManager.providedStringField(this, fieldnum, bidiFormat_); break;
		case  5: jdoStateManager.providedStringField(this, fieldnum, cmdbSource_); break;
		case  6: jdoStateManager.providedStringField(this, fieldnum, contextIp_); break;
		case  7: jdoStateManager.providedStringField(this, fieldnum, createdBy_); break;
		case  8: jdoStateManager.providedBooleanField(this, fieldnum, deleted_); break;
		case  9: jdoStateManager.providedStringField(this, fieldnum, description_); break;
		case 10: jdoStateManager.providedStringField(this, fieldnum, displayName_); break;
		case 11: jdoStateManager.providedObjectField(this, fieldnum, enabled_); break;
		case 12: jdoStateManager.providedObjectField(this, fieldnum, extendedAttributes_); break;
		case 13: jdoStateManager.providedStringField(this, fieldnum, guid_); break;
		case 14: jdoStateManager.providedStringField(this, fieldnum, label_); break;
		case 15: jdoStateManager.providedStringField(this, fieldnum, lastModifiedBy_); break;
		case 16: jdoStateManager.providedObjectField(this, fieldnum, lastModifiedTime_); break;
		case 17: jdoStateManager.providedStringField(this, fieldnum, limitDomainCatalogingToFollowingServers_); break;
		case 18: jdoStateManager.providedStringField(this, fieldnum, managedSystemName_); break;
		case 19: jdoStateManager.providedStringField(this, fieldnum, objectType_); break;
		case 20: jdoStateManager.providedObjectField(this, fieldnum, parentDomainCatalog_); break;
		case 21: jdoStateManager.providedStringField(this, fieldnum, pk_); break;
		case 22: jdoStateManager.providedIntField(this, fieldnum, priority_); break;
		case 23: jdoStateManager.providedObjectField(this, fieldnum, roles_); break;
		case 24: jdoStateManager.providedLongField(this, fieldnum, runId_); break;
		case 25: jdoStateManager.providedStringField(this, fieldnum, sourceToken_); break;
		case 26: jdoStateManager.providedLongField(this, fieldnum, version_); break;
		default: throw new IllegalArgumentException();
		}
	}
	
	/** Called by state manager. */
	public void jdoProvideFields(int[] fieldnums) {
		for (int i = 0; i < fieldnums.length; i++) jdoProvideField(fieldnums[i]);
	}
	
	/**
	 * Copies one field from another instance of this class by direct field access, without the
	 * state manager, using the same numbering as the other switches.
	 */
	protected void jdoCopyField(DomainCatalogJdo obj, int fieldnum) {
		int relative = fieldnum - jdoInheritedFieldCount;
		if (relative < 0) throw new IllegalArgumentException();
		switch (relative) {
		case  0: CDMSource_ = obj.CDMSource_; break;
		case  1: adminState_ = obj.adminState_; break;
		case  2: attrPrios_ = obj.attrPrios_; break;
		case  3: bidiFlag_ = obj.bidiFlag_; break;
		case  4: bidiFormat_ = obj.bidiFormat_; break;
		case  5: cmdbSource_ = obj.cmdbSource_; break;
		case  6: contextIp_ = obj.contextIp_; break;
		case  7: createdBy_ = obj.createdBy_; break;
		case  8: deleted_ = obj.deleted_; break;
		case  9: description_ = obj.description_; break;
		case 10: displayName_ = obj.displayName_; break;
		case 11: enabled_ = obj.enabled_; break;
		case 12: extendedAttributes_ = obj.extendedAttributes_; break;
		case 13: guid_ = obj.guid_; break;
		case 14: label_ = obj.label_; break;
		case 15: lastModifiedBy_ = obj.lastModifiedBy_; break;
		case 16: lastModifiedTime_ = obj.lastModifiedTime_; break;
		case 17: limitDomainCatalogingToFollowingServers_ = obj.limitDomainCatalogingToFollowingServers_; break;
		case 18: managedSystemName_ = obj.managedSystemName_; break;
		case 19: objectType_ = obj.objectType_; break;
		case 20: parentDomainCatalog_ = obj.parentDomainCatalog_; break;
		case 21: pk_ = obj.pk_; break;
		case 22: priority_ = obj.priority_; break;
		case 23: roles_ = obj.roles_; break;
		case 24: runId_ = obj.runId_; break;
		case 25: sourceToken_ = obj.sourceToken_; break;
		case 26: version_ = obj.version_; break;
		default: throw new IllegalArgumentException();
		}
	}
	
	public void jdoCopyFields(Object obj, int[] fieldnums) {
		DomainCatalogJdo other = (DomainCatalogJdo) obj;
		// Copying is allowed only between instances managed by the same non-null state manager. A
		// different manager gives IllegalArgumentException; two unattached instances pass the
		// first check and then fail with IllegalStateException.
		if (other.jdoStateManager != jdoStateManager) throw new IllegalArgumentException();
		if (jdoStateManager == null) throw new IllegalStateException();
		for (int i = 0; i < fieldnums.length; i++) jdoCopyField(other, fieldnums[i]);
	}
	
	/**
	 * Transient instances, which have no state manager, report no persistence manager;
	 * getDisplayName uses this to skip the persistent name update.
	 */
	public javax.jdo.PersistenceManager jdoGetPersistenceManager() {
		if (jdoStateManager == null) return null;
		return jdoStateManager.getPersistenceManager(this);
	}
	
	public Object jdoGetObjectId() {
		if (jdoStateManager == null) return null;
		return jdoStateManager.getObjectId(this);
	}
	
	public Object jdoGetTransactionalObjectId() {
		if (jdoStateManager == null) return null;
		return jdoStateManager.getTransactionalObjectId(this);
	}
	
	/**
	 * Like the other jdoIs queries, it returns false for a transient instance and never consults
	 * the soft-delete field deleted_.
	 */
	public boolean jdoIsDeleted() {
		if (jdoStateManager == null) return false;
		return jdoStateManager.isDeleted(this);
	}
	
	public boolean jdoIsDirty() {
		if (jdoStateManager == null) return false;
		return jdoStateManager.isDirty(this);
	}
	
	public boolean jdoIsNew() {
		if (jdoStateManager == null) return false;
		return jdoStateManager.isNew(this);
	}
	
	public boolean jdoIsPersistent() {
		if (jdoStateManager == null) return false;
		return jdoStateManager.isPersistent(this);
	}
	
	public boolean jdoIsTransactional() {
		if (jdoStateManager == null) return false;
		return jdoStateManager.isTransactional(this);
	}
	
	/**
	 * Lets the state manager act before default serialization; it does nothing for a transient
	 * instance.
	 */
	public void jdoPreSerialize() {
		if (jdoStateManager == null) return;
		jdoStateManager.preSerialize(this);
	}
	
	public void jdoMakeDirty(String fieldName) {
		if (jdoStateManager == null) return;
		jdoStateManager.makeDirty(this, fieldName);
	}
	
	/**
	 * Refreshes jdoFlags from the state manager, which changes whether the accessors bypass it.
	 */
	public void jdoReplaceFlags() {
		if (jdoStateManager == null) return;
		jdoFlags = jdoStateManager.replacingFlags(this);
	}
	
	/** Called by state manager. */
	public synchronized void jdoReplaceStateManager(javax.jdo.spi.StateManager sm) throws SecurityException {
		// An existing state manager decides its own replacement. Installing the first one requires
		// JDOPermission.SET_STATE_MANAGER when a security manager is active.
		if (jdoStateManager != null) {
			jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
		} else {
			SecurityManager security = System.getSecurityManager();
			if (security != null) {
				security.checkPermission(javax.jdo.spi.JDOPermission.SET_STATE_MANAGER);
			}
			jdoStateManager = sm;
		}
	}
	
	public void jdoCopyKeyFieldsToObjectId(javax.jdo.spi.PersistenceCapable.ObjectIdFieldSupplier fs, Object obj) {
		DomainCatalogJdoKey o = (DomainCatalogJdoKey) obj;
		// pk_ is absolute field number jdoInheritedFieldCount + 21, matching its index in
		// jdoFieldNames.
		o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 21);
	}
	
	public void jdoCopyKeyFieldsToObjectId(Object obj) {
		DomainCatalogJdoKey o = (DomainCatalogJdoKey) obj;
		o.pk_ = this.pk_;
	}
	
	/**
	 * Pushes the id's pk_ into the consumer under the same field number.
	 */
	public void jdoCopyKeyFieldsFromObjectId(javax.jdo.spi.PersistenceCapable.ObjectIdFieldConsumer fc, Object obj) {
		DomainCatalogJdoKey o = (DomainCatalogJdoKey) obj;
		fc.storeStringField(jdoInheritedFieldCount + 21, o.pk_);
	}
	
	public void jdoCopyKeyFieldsFromObjectId(Object obj) {
		DomainCatalogJdoKey o = (DomainCatalogJdoKey) obj;
		this.pk_ = o.pk_;
	}
	
	public Object jdoNewObjectIdInstance(String obj) {
		return new DomainCatalogJdoKey(obj);
	}
	
	public Object jdoNewObjectIdInstance() {
		// The shown code reads and writes only pk_ on DomainCatalogJdoKey.
		return new DomainCatalogJdoKey();
	}
	
	/**
	 * Getter pattern used for most fields. The plain field is returned when jdoFlags is zero or
	 * negative, when no state manager is attached, or when the state manager reports the field
	 * loaded; otherwise the state manager supplies the value, given the current one.
	 */
	public static final java.lang.String jdoGetCDMSource_(DomainCatalogJdo obj) {
		if (obj.jdoFlags <= 0) return obj.CDMSource_;
		javax.jdo.spi.StateManager sm = obj.jdoStateManager;
		if (sm == null) return obj.CDMSource_;
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 0)) return obj.CDMSource_;
		return (java.lang.String) sm.getStringField(obj, jdoInheritedFieldCount + 0, obj.CDMSource_);
	}
	
	/**
	 * Setter pattern. The field is written directly when jdoFlags is zero or no state manager is
	 * attached; otherwise the state manager receives the field number, old value and new value and
	 * performs the write.
	 */
	public static final void jdoSetCDMSource_(DomainCatalogJdo obj, java.lang.String val) {
		if (obj.jdoFlags == 0) {
			obj.CDMSource_ = val;
			return;
		}
		javax.jdo.spi.StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			obj.CDMSource_ = val;
			return;
		}
		sm.setStringField(obj, jdoInheritedFieldCount + 0, obj.CDMSource_, val);
	}
	
	/**
	 * Relative field 1, adminState_, an Integer handled through the object-field calls.
	 */
	public static final java.lang.Integer jdoGetadminState_(DomainCatalogJdo obj) {
		if (obj.jdoFlags <= 0) return obj.adminState_;
		javax.jdo.spi.StateManager sm = obj.jdoStateManager;
		if (sm == null) return obj.adminState_;
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 1)) return obj.adminState_;
		return (java.lang.Integer) sm.getObjectField(obj, jdoInheritedFieldCount + 1, obj.adminState_);
	}
	
	public static final void jdoSetadminState_(DomainCatalogJdo obj, java.lang.Integer val) {
		if (obj.jdoFlags == 0) {
			obj.adminState_ = val;
			return;
		}
		javax.jdo.spi.StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			obj.adminState_ = val;
			return;
		}
		sm.setObjectField(obj, jdoInheritedFieldCount + 1, obj.adminState_, val);
	}
	
	/**
	 * Relative field 2. hasAttrPrios and getAttrPrios both read through here, so an unloaded field
	 * is fetched from the state manager.
	 */
	public static final java.lang.String jdoGetattrPrios_(DomainCatalogJdo obj) {
		if (obj.jdoFlags <= 0) return obj.attrPrios_;
		javax.jdo.spi.StateManager sm = obj.jdoStateManager;
		if (sm == null) return obj.attrPrios_;
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 2)) return obj.attrPrios_;
		return (java.lang.String) sm.getStringField(obj, jdoInheritedFieldCount + 2, obj.attrPrios_);
	}
	
	public static final void jdoSetattrPrios_(DomainCatalogJdo obj, java.lang.String val) {
		if (obj.jdoFlags == 0) {
			obj.attrPrios_ = val;
			return;
		}
		javax.jdo.spi.StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			obj.attrPrios_ = val;
			return;
		}
		sm.setStringField(obj, jdoInheritedFieldCount + 2, obj.attrPrios_, val);
	}
	
	/**
	 * Relative field 3, bidiFlag_, an Integer and therefore fetched with getObjectField.
	 */
	public static final java.lang.Integer jdoGetbidiFlag_(DomainCatalogJdo obj) {
		if (obj.jdoFlags <= 0) return obj.bidiFlag_;
		javax.jdo.spi.StateManager sm = obj.jdoStateManager;
		if (sm == null) return obj.bidiFlag_;
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 3)) return obj.bidiFlag_;
		return (java.lang.Integer) sm.getObjectField(obj, jdoInheritedFieldCount + 3, obj.bidiFlag_);
	}
	
	public static final void jdoSetbidiFlag_(DomainCatalogJdo obj, java.lang.Integer val) {
		if (obj.jdoFlags == 0) {
			obj.bidiFlag_ = val;
			return;
		}
		javax.jdo.spi.StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			obj.bidiFlag_ = val;
			return;
		}
		sm.setObjectField(obj, jdoInheritedFieldCount + 3, obj.bidiFlag_, val);
	}
	
	public static final java.lang.String jdoGetbidiFormat_(DomainCatalogJdo obj) {
		if (obj.jdoFlags <= 0) return obj.bidiFormat_;
		javax.jdo.spi.StateManager sm = obj.jdoStateManager;
		if (sm == null) return obj.bidiFormat_;
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 4)) return obj.bidiFormat_;
		return (java.lang.String) sm.getStringField(obj, jdoInheritedFieldCount + 4, obj.bidiFormat_);
	}
	
	public static final void jdoSetbidiFormat_(DomainCatalogJdo obj, java.lang.String val) {
		if (obj.jdoFlags == 0) {
			obj.bidiFormat_ = val;
			return;
		}
		javax.jdo.spi.StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			obj.bidiFormat_ = val;
			return;
		}
		sm.setStringField(obj, jdoInheritedFieldCount + 4, obj.bidiFormat_, val);
	}
	
	public static final java.lang.String jdoGetcmdbSource_(DomainCatalogJdo obj) {
		if (obj.jdoFlags <= 0) return obj.cmdbSource_;
		javax.jdo.spi.StateManager sm = obj.jdoStateManager;
		if (sm == null) return obj.cmdbSource_;
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 5)) return obj.cmdbSource_;
		return (java.lang.String) sm.getStringField(obj, jdoInheritedFieldCount + 5, obj.cmdbSource_);
	}
	
	public static final void jdoSetcmdbSource_(DomainCatalogJdo obj, java.lang.String val) {
		if (obj.jdoFlags == 0) {
			obj.cmdbSource_ = val;
			return;
		}
		javax.jdo.spi.StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			obj.cmdbSource_ = val;
			return;
		}
		sm.setStringField(obj, jdoInheritedFieldCount + 5, obj.cmdbSource_, val);
	}
	
	public static final java.lang.String jdoGetcontextIp_(DomainCatalogJdo obj) {
		if (obj.jdoFlags <= 0) return obj.contextIp_;
		javax.jdo.spi.StateManager sm = obj.jdoStateManager;
		if (sm == null) return obj.contextIp_;
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 6)) return obj.contextIp_;
		return (java.lang.String) sm.getStringField(obj, jdoInheritedFieldCount + 6, obj.contextIp_);
	}
	
	public static final void jdoSetcontextIp_(DomainCatalogJdo obj, java.lang.String val) {
		if (obj.jdoFlags == 0) {
			obj.contextIp_ = val;
			return;
		}
		javax.jdo.spi.StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			obj.contextIp_ = val;
			return;
		}
		sm.setStringField(obj, jdoInheritedFieldCount + 6, obj.contextIp_, val);
	}

    /**
     * Relative field 7, createdBy_, with the same checks as the accessors above written in if-else
     * form.
     */
    public static final String jdoGetcreatedBy_(DomainCatalogJdo domaincatalogjdo)
    {
        if(domaincatalogjdo.jdoFlags <= 0)
            return domaincatalogjdo.createdBy_;
        if(domaincatalogjdo.jdoStateManager == null)
            return domaincatalogjdo.createdBy_;
        if(domaincatalogjdo.jdoStateManager.isLoaded(domaincatalogjdo, jdoInheritedFieldCount + 7))
            return domaincatalogjdo.createdBy_;
        else
            return (String)domaincatalogjdo.jdoStateManager.getStringField(domaincatalogjdo, jdoInheritedFieldCount + 7, domaincatalogjdo.createdBy_);
    }

    public static final void jdoSetcreatedBy_(DomainCatalogJdo domaincatalogjdo, String createdBy)
    {
        if(domaincatalogjdo.jdoFlags == 0)
            domaincatalogjdo.createdBy_ = createdBy;
        else
        if(domaincatalogjdo.jdoStateManager == null)
            domaincatalogjdo.createdBy_ = createdBy;
        else
            domaincatalogjdo.jdoStateManager.setStringField(domaincatalogjdo, jdoInheritedFieldCount + 7, domaincatalogjdo.createdBy_, createdBy);
    }

    /**
     * Relative field 8. The boolean goes through getBooleanField, so deleted_ has no null state.
     */
    public static final boolean jdoGetdeleted_(DomainCatalogJdo domaincatalogjdo)
    {
        if(domaincatalogjdo.jdoFlags <= 0)
            return domaincatalogjdo.deleted_;
        if(domaincatalogjdo.jdoStateManager == null)
            return domaincatalogjdo.deleted_;
        if(domaincatalogjdo.jdoStateManager.isLoaded(domaincatalogjdo, jdoInheritedFieldCount + 8))
            return domaincatalogjdo.deleted_;
        else
            return domaincatalogjdo.jdoStateManager.getBooleanField(domaincatalogjdo, jdoInheritedFieldCount + 8, domaincatalogjdo.deleted_);
    }

    public static final void jdoSetdeleted_(DomainCatalogJdo domaincatalogjdo, boolean deleted)
    {
        if(domaincatalogjdo.jdoFlags == 0)
            domaincatalogjdo.deleted_ = deleted;
        else
        if(domaincatalogjdo.jdoStateManager == null)
            domaincatalogjdo.deleted_ = deleted;
        else
            domaincatalogjdo.jdoStateManager.setBooleanField(domaincatalogjdo, jdoInheritedFieldCount + 8, domaincatalogjdo.deleted_, deleted);
    }

    public static final String jdoGetdescription_(DomainCatalogJdo domaincatalogjdo)
    {
        if(domaincatalogjdo.jdoFlags <= 0)
            return domaincatalogjdo.description_;
        if(domaincatalogjdo.jdoStateManager == null)
            return domaincatalogjdo.description_;
        if(domaincatalogjdo.jdoStateManager.isLoaded(domaincatalogjdo, jdoInheritedFieldCount + 9))
            return domaincatalogjdo.description_;
        else
            return (String)domaincatalogjdo.jdoStateManager.getStringField(domaincatalogjdo, jdoInheritedFieldCount + 9, domaincatalogjdo.description_);
    }

    public static final void jdoSetdescription_(DomainCatalogJdo domaincatalogjdo, String description)
    {
        if(domaincatalogjdo.jdoFlags == 0)
            domaincatalogjdo.description_ = description;
        else
        if(domaincatalogjdo.jdoStateManager == null)
            domaincatalogjdo.description_ = description;
        else
            domaincatalogjdo.jdoStateManager.setStringField(domaincatalogjdo, jdoInheritedFieldCount + 9, domaincatalogjdo.description_, description);
    }

    /**
     * Relative field 10; getDisplayName and hasDisplayName both read through here.
     */
    public static final String jdoGetdisplayName_(DomainCatalogJdo domaincatalogjdo)
    {
        if(domaincatalogjdo.jdoFlags <= 0)
            return domaincatalogjdo.displayName_;
        if(domaincatalogjdo.jdoStateManager == null)
            return domaincatalogjdo.displayName_;
        if(domaincatalogjdo.jdoStateManager.isLoaded(domaincatalogjdo, jdoInheritedFieldCount + 10))
            return domaincatalogjdo.displayName_;
        else
            return (String)domaincatalogjdo.jdoStateManager.getStringField(domaincatalogjdo, jdoInheritedFieldCount + 10, domaincatalogjdo.displayName_);
    }

    public static final void jdoSetdisplayName_(DomainCatalogJdo domaincatalogjdo, String displayName)
    {
        if(domaincatalogjdo.jdoFlags == 0)
            domaincatalogjdo.displayName_ = displayName;
        else
        if(domaincatalogjdo.jdoStateManager == null)
            domaincatalogjdo.displayName_ = displayName;
        else
            domaincatalogjdo.jdoStateManager.setStringField(domaincatalogjdo, jdoInheritedFieldCount + 10, domaincatalogjdo.displayName_, displayName);
    }

    public static final Integer jdoGetenabled_(DomainCatalogJdo domaincatalogjdo)
    {
        if(domaincatalogjdo.jdoFlags <= 0)
            return domaincatalogjdo.enabled_;
        if(domaincatalogjdo.jdoStateManager == null)
            return domaincatalogjdo.enabled_;
        if(domaincatalogjdo.jdoStateManager.isLoaded(domaincatalogjdo, jdoInheritedFieldCount + 11))
            return domaincatalogjdo.enabled_;
        else
            return (Integer)domaincatalogjdo.jdoStateManager.getObjectField(domaincatalogjdo, jdoInheritedFieldCount + 11, domaincatalogjdo.enabled_);
    }

    public static final void jdoSetenabled_(DomainCatalogJdo domaincatalogjdo, Integer enabled)
    {
        if(domaincatalogjdo.jdoFlags == 0)
            domaincatalogjdo.enabled_ = enabled;
        else
        if(domaincatalogjdo.jdoStateManager == null)
            domaincatalogjdo.enabled_ = enabled;
        else
            domaincatalogjdo.jdoStateManager.setObjectField(domaincatalogjdo, jdoInheritedFieldCount + 11, domaincatalogjdo.enabled_, enabled);
    }

    /**
     * Unlike most getters, this one has no jdoFlags test. With a state manager attached, an
     * unloaded field is always fetched through getObjectField.
     */
    public static final byte[] jdoGetextendedAttributes_(DomainCatalogJdo domaincatalogjdo)
    {
        if(domaincatalogjdo.jdoStateManager == null)
            return domaincatalogjdo.extendedAttributes_;
        if(domaincatalogjdo.jdoStateManager.isLoaded(domaincatalogjdo, jdoInheritedFieldCount + 12))
            return domaincatalogjdo.extendedAttributes_;
        else
            return (byte[])domaincatalogjdo.jdoStateManager.getObjectField(domaincatalogjdo, jdoInheritedFieldCount + 12, domaincatalogjdo.extendedAttributes_);
    }

    /**
     * Likewise, the setter ignores jdoFlags and writes directly only when no state manager is
     * attached.
     */
    public static final void jdoSetextendedAttributes_(DomainCatalogJdo domaincatalogjdo, byte extendedAttributes[])
    {
        if(domaincatalogjdo.jdoStateManager == null)
            domaincatalogjdo.extendedAttributes_ = extendedAttributes;
        else
            domaincatalogjdo.jdoStateManager.setObjectField(domaincatalogjdo, jdoInheritedFieldCount + 12, domaincatalogjdo.extendedAttributes_, extendedAttributes);
    }

    /**
     * Relative field 13, the GUID string that getJdoByGuidInternal and versionedJdoExists match as
     * guid_.
     */
    public static final String jdoGetguid_(DomainCatalogJdo domaincatalogjdo)
    {
        if(domaincatalogjdo.jdoFlags <= 0)
            return domaincatalogjdo.guid_;
        if(domaincatalogjdo.jdoStateManager == null)
            return domaincatalogjdo.guid_;
        if(domaincatalogjdo.jdoStateManager.isLoaded(domaincatalogjdo, jdoInheritedFieldCount + 13))
            return domaincatalogjdo.guid_;
        else
            return (String)domaincatalogjdo.jdoStateManager.getStringField(domaincatalogjdo, jdoInheritedFieldCount + 13, domaincatalogjdo.guid_);
    }

    public static final void jdoSetguid_(DomainCatalogJdo domaincatalogjdo, String guid)
    {
        if(domaincatalogjdo.jdoFlags == 0)
            domaincatalogjdo.guid_ = guid;
        else
        if(domaincatalogjdo.jdoStateManager == null)
            domaincatalogjdo.guid_ = guid;
        else
            domaincatalogjdo.jdoStateManager.setStringField(domaincatalogjdo, jdoInheritedFieldCount + 13, domaincatalogjdo.guid_, guid);
    }

    public static final String jdoGetlabel_(DomainCatalogJdo domaincatalogjdo)
    {
        if(domaincatalogjdo.jdoFlags <= 0)
            return domaincatalogjdo.label_;
        if(domaincatalogjdo.jdoStateManager == null)
            return domaincatalogjdo.label_;
        if(domaincatalogjdo.jdoStateManager.isLoaded(domaincatalogjdo, jdoInheritedFieldCount + 14))
            return domaincatalogjdo.label_;
        else
            return (String)domaincatalogjdo.jdoStateManager.getStringField(domaincatalogjdo, jdoInheritedFieldCount + 14, domaincatalogjdo.label_);
    }

    public static final void jdoSetlabel_(DomainCatalogJdo domaincatalogjdo, String label)
    {
        if(domaincatalogjdo.jdoFlags == 0)
            domaincatalogjdo.label_ = label;
        else
        if(domaincatalogjdo.jdoStateManager == null)
            domaincatalogjdo.label_ = label;
        else
            domaincatalogjdo.jdoStateManager.setStringField(domaincatalogjdo, jdoInheritedFieldCount + 14, domaincatalogjdo.label_, label);
    }

    public static final String jdoGetlastModifiedBy_(DomainCatalogJdo domaincatalogjdo)
    {
        if(domaincatalogjdo.jdoFlags <= 0)
            return domaincatalogjdo.lastModifiedBy_;
        if(domaincatalogjdo.jdoStateManager == null)
            return domaincatalogjdo.lastModifiedBy_;
        if(domaincatalogjdo.jdoStateManager.isLoaded(domaincatalogjdo, jdoInheritedFieldCount + 15))
            return domaincatalogjdo.lastModifiedBy_;
        else
            return (String)domaincatalogjdo.jdoStateManager.getStringField(domaincatalogjdo, jdoInheritedFieldCount + 15, domaincatalogjdo.lastModifiedBy_);
    }

    public static final void jdoSetlastModifiedBy_(DomainCatalogJdo domaincatalogjdo, String lastModifiedBy)
    {
        if(domaincatalogjdo.jdoFlags == 0)
            domaincatalogjdo.lastModifiedBy_ = lastModifiedBy;
        else
        if(domaincatalogjdo.jdoStateManager == null)
            domaincatalogjdo.lastModifiedBy_ = lastModifiedBy;
        else
            domaincatalogjdo.jdoStateManager.setStringField(domaincatalogjdo, jdoInheritedFieldCount + 15, domaincatalogjdo.lastModifiedBy_, lastModifiedBy);
    }

    /**
     * Relative field 16; it returns the Long, which can be null.
     */
    public static final Long jdoGetlastModifiedTime_(DomainCatalogJdo domaincatalogjdo)
    {
        if(domaincatalogjdo.jdoFlags <= 0)
            return domaincatalogjdo.lastModifiedTime_;
        if(domaincatalogjdo.jdoStateManager == null)
            return domaincatalogjdo.lastModifiedTime_;
        if(domaincatalogjdo.jdoStateManager.isLoaded(domaincatalogjdo, jdoInheritedFieldCount + 16))
            return domaincatalogjdo.lastModifiedTime_;
        else
            return (Long)domaincatalogjdo.jdoStateManager.getObjectField(domaincatalogjdo, jdoInheritedFieldCount + 16, domaincatalogjdo.lastModifiedTime_);
    }

    public static final void jdoSetlastModifiedTime_(DomainCatalogJdo domaincatalogjdo, Long lastModifiedTime)
    {
        if(domaincatalogjdo.jdoFlags == 0)
            domaincatalogjdo.lastModifiedTime_ = lastModifiedTime;
        else
        if(domaincatalogjdo.jdoStateManager == null)
            domaincatalogjdo.lastModifiedTime_ = lastModifiedTime;
        else
            domaincatalogjdo.jdoStateManager.setObjectField(domaincatalogjdo, jdoInheritedFieldCount + 16, domaincatalogjdo.lastModifiedTime_, lastModifiedTime);
    }

    public static final String jdoGetlimitDomainCatalogingToFollowingServers_(DomainCatalogJdo domaincatalogjdo)
    {
        if(domaincatalogjdo.jdoFlags <= 0)
            return domaincatalogjdo.limitDomainCatalogingToFollowingServers_;
        if(domaincatalogjdo.jdoStateManager == null)
            return domaincatalogjdo.limitDomainCatalogingToFollowingServers_;
        if(domaincatalogjdo.jdoStateManager.isLoaded(domaincatalogjdo, jdoInheritedFieldCount + 17))
            return domaincatalogjdo.limitDomainCatalogingToFollowingServers_;
        else
            return (String)domaincatalogjdo.jdoStateManager.getStringField(domaincatalogjdo, jdoInheritedFieldCount + 17, domaincatalogjdo.limitDomainCatalogingToFollowingServers_);
    }

    public static final void jdoSetlimitDomainCatalogingToFollowingServers_(DomainCatalogJdo domaincatalogjdo, String limitDomainCatalogingToFollowingServers)
    {
        if(domaincatalogjdo.jdoFlags == 0)
            domaincatalogjdo.limitDomainCatalogingToFollowingServers_ = limitDomainCatalogingToFollowingServers;
        else
        if(domaincatalogjdo.jdoStateManager == null)
            domaincatalogjdo.limitDomainCatalogingToFollowingServers_ = limitDomainCatalogingToFollowingServers;
        else
            domaincatalogjdo.jdoStateManager.setStringField(domaincatalogjdo, jdoInheritedFieldCount + 17, domaincatalogjdo.limitDomainCatalogingToFollowingServers_, limitDomainCatalogingToFollowingServers);
    }

    public static final String jdoGetmanagedSystemName_(DomainCatalogJdo domaincatalogjdo)
    {
        if(domaincatalogjdo.jdoFlags <= 0)
            return domaincatalogjdo.managedSystemName_;
        if(domaincatalogjdo.jdoStateManager == null)
            return domaincatalogjdo.managedSystemName_;
        if(domaincatalogjdo.jdoStateManager.isLoaded(domaincatalogjdo, jdoInheritedFieldCount + 18))
            return domaincatalogjdo.managedSystemName_;
        else
            return (String)domaincatalogjdo.jdoStateManager.getStringField(domaincatalogjdo, jdoInheritedFieldCount + 18, domaincatalogjdo.managedSystemName_);
    }

    public static final void jdoSetmanagedSystemName_(DomainCatalogJdo domaincatalogjdo, String managedSystemName)
    {
        if(domaincatalogjdo.jdoFlags == 0)
            domaincatalogjdo.managedSystemName_ = managedSystemName;
        else
        if(domaincatalogjdo.jdoStateManager == null)
            domaincatalogjdo.managedSystemName_ = managedSystemName;
        else
            domaincatalogjdo.jdoStateManager.setStringField(domaincatalogjdo, jdoInheritedFieldCount + 18, domaincatalogjdo.managedSystemName_, managedSystemName);
    }

    public static final String jdoGetobjectType_(DomainCatalogJdo domaincatalogjdo)
    {
        if(domaincatalogjdo.jdoFlags <= 0)
            return domaincatalogjdo.objectType_;
        if(domaincatalogjdo.jdoStateManager == null)
            return domaincatalogjdo.objectType_;
        if(domaincatalogjdo.jdoStateManager.isLoaded(domaincatalogjdo, jdoInheritedFieldCount + 19))
            return domaincatalogjdo.objectType_;
        else
            return (String)domaincatalogjdo.jdoStateManager.getStringField(domaincatalogjdo, jdoInheritedFieldCount + 19, domaincatalogjdo.objectType_);
    }

    public static final void jdoSetobjectType_(DomainCatalogJdo domaincatalogjdo, String objectType)
    {
        if(domaincatalogjdo.jdoFlags == 0)
            domaincatalogjdo.objectType_ = objectType;
        else
        if(domaincatalogjdo.jdoStateManager == null)
            domaincatalogjdo.objectType_ = objectType;
        else
            domaincatalogjdo.jdoStateManager.setStringField(domaincatalogjdo, jdoInheritedFieldCount + 19, domaincatalogjdo.objectType_, objectType);
    }

    /**
     * The parent reference, relative field 20, also skips the jdoFlags test, like
     * extendedAttributes_ and roles_.
     */
    public static final DominoServerJdo jdoGetparentDomainCatalog_(DomainCatalogJdo domaincatalogjdo)
    {
        if(domaincatalogjdo.jdoStateManager == null)
            return domaincatalogjdo.parentDomainCatalog_;
        if(domaincatalogjdo.jdoStateManager.isLoaded(domaincatalogjdo, jdoInheritedFieldCount + 20))
            return domaincatalogjdo.parentDomainCatalog_;
        else
            return (DominoServerJdo)domaincatalogjdo.jdoStateManager.getObjectField(domaincatalogjdo, jdoInheritedFieldCount + 20, domaincatalogjdo.parentDomainCatalog_);
    }

    public static final void jdoSetparentDomainCatalog_(DomainCatalogJdo domaincatalogjdo, DominoServerJdo parentDomainCatalog)
    {
        if(domaincatalogjdo.jdoStateManager == null)
            domaincatalogjdo.parentDomainCatalog_ = parentDomainCatalog;
        else
            domaincatalogjdo.jdoStateManager.setObjectField(domaincatalogjdo, jdoInheritedFieldCount + 20, domaincatalogjdo.parentDomainCatalog_, parentDomainCatalog);
    }

    /**
     * The key field is returned straight from pk_ with no state-manager check.
     */
    public static final String jdoGetpk_(DomainCatalogJdo domaincatalogjdo)
    {
        return domaincatalogjdo.pk_;
    }

    /**
     * Setting the key ignores jdoFlags but goes through the state manager, as relative field 21,
     * when one is attached.
     */
    public static final void jdoSetpk_(DomainCatalogJdo domaincatalogjdo, String pk)
    {
        if(domaincatalogjdo.jdoStateManager == null)
            domaincatalogjdo.pk_ = pk;
        else
            domaincatalogjdo.jdoStateManager.setStringField(domaincatalogjdo, jdoInheritedFieldCount + 21, domaincatalogjdo.pk_, pk);
    }

    public static final int jdoGetpriority_(DomainCatalogJdo domaincatalogjdo)
    {
        if(domaincatalogjdo.jdoFlags <= 0)
            return domaincatalogjdo.priority_;
        if(domaincatalogjdo.jdoStateManager == null)
            return domaincatalogjdo.priority_;
        if(domaincatalogjdo.jdoStateManager.isLoaded(domaincatalogjdo, jdoInheritedFieldCount + 22))
            return domaincatalogjdo.priority_;
        else
            return domaincatalogjdo.jdoStateManager.getIntField(domaincatalogjdo, jdoInheritedFieldCount + 22, domaincatalogjdo.priority_);
    }

    public static final void jdoSetpriority_(DomainCatalogJdo domaincatalogjdo, int priority)
    {
        if(domaincatalogjdo.jdoFlags == 0)
            domaincatalogjdo.priority_ = priority;
        else
        if(domaincatalogjdo.jdoStateManager == null)
            domaincatalogjdo.priority_ = priority;
        else
            domaincatalogjdo.jdoStateManager.setIntField(domaincatalogjdo, jdoInheritedFieldCount + 22, domaincatalogjdo.priority_, priority);
    }

    /**
     * roles_, relative field 23, skips the jdoFlags test as well. With a state manager attached,
     * an unloaded list is fetched from it.
     */
    public static final List jdoGetroles_(DomainCatalogJdo domaincatalogjdo)
    {
        if(domaincatalogjdo.jdoStateManager == null)
            return domaincatalogjdo.roles_;
        if(domaincatalogjdo.jdoStateManager.isLoaded(domaincatalogjdo, jdoInheritedFieldCount + 23))
            return domaincatalogjdo.roles_;
        else
            return (List)domaincatalogjdo.jdoStateManager.getObjectField(domaincatalogjdo, jdoInheritedFieldCount + 23, domaincatalogjdo.roles_);
    }

    public static final void jdoSetroles_(DomainCatalogJdo domaincatalogjdo, List roles)
    {
        if(domaincatalogjdo.jdoStateManager == null)
            domaincatalogjdo.roles_ = roles;
        else
            domaincatalogjdo.jdoStateManager.setObjectField(domaincatalogjdo, jdoInheritedFieldCount + 23, domaincatalogjdo.roles_, roles);
    }

    public static final long jdoGetrunId_(DomainCatalogJdo domaincatalogjdo)
    {
        if(domaincatalogjdo.jdoFlags <= 0)
            return domaincatalogjdo.runId_;
        if(domaincatalogjdo.jdoStateManager == null)
            return domaincatalogjdo.runId_;
        if(domaincatalogjdo.jdoStateManager.isLoaded(domaincatalogjdo, jdoInheritedFieldCount + 24))
            return domaincatalogjdo.runId_;
        else
            return domaincatalogjdo.jdoStateManager.getLongField(domaincatalogjdo, jdoInheritedFieldCount + 24, domaincatalogjdo.runId_);
    }

    public static final void jdoSetrunId_(DomainCatalogJdo domaincatalogjdo, long runId)
    {
        if(domaincatalogjdo.jdoFlags == 0)
            domaincatalogjdo.runId_ = runId;
        else
        if(domaincatalogjdo.jdoStateManager == null)
            domaincatalogjdo.runId_ = runId;
        else
            domaincatalogjdo.jdoStateManager.setLongField(domaincatalogjdo, jdoInheritedFieldCount + 24, domaincatalogjdo.runId_, runId);
    }

    public static final String jdoGetsourceToken_(DomainCatalogJdo domaincatalogjdo)
    {
        if(domaincatalogjdo.jdoFlags <= 0)
            return domaincatalogjdo.sourceToken_;
        if(domaincatalogjdo.jdoStateManager == null)
            return domaincatalogjdo.sourceToken_;
        if(domaincatalogjdo.jdoStateManager.isLoaded(domaincatalogjdo, jdoInheritedFieldCount + 25))
            return domaincatalogjdo.sourceToken_;
        else
            return (String)domaincatalogjdo.jdoStateManager.getStringField(domaincatalogjdo, jdoInheritedFieldCount + 25, domaincatalogjdo.sourceToken_);
    }

    public static final void jdoSetsourceToken_(DomainCatalogJdo domaincatalogjdo, String sourceToken)
    {
        if(domaincatalogjdo.jdoFlags == 0)
            domaincatalogjdo.sourceToken_ = sourceToken;
        else
        if(domaincatalogjdo.jdoStateManager == null)
            domaincatalogjdo.sourceToken_ = sourceToken;
        else
            domaincatalogjdo.jdoStateManager.setStringField(domaincatalogjdo, jdoInheritedFieldCount + 25, domaincatalogjdo.sourceToken_, sourceToken);
    }

    /**
     * Relative field 26, the last of the 27; getVersion and the version filters read through it.
     */
    public static final long jdoGetversion_(DomainCatalogJdo domaincatalogjdo)
    {
        if(domaincatalogjdo.jdoFlags <= 0)
            return domaincatalogjdo.version_;
        if(domaincatalogjdo.jdoStateManager == null)
            return domaincatalogjdo.version_;
        if(domaincatalogjdo.jdoStateManager.isLoaded(domaincatalogjdo, jdoInheritedFieldCount + 26))
            return domaincatalogjdo.version_;
        else
            return domaincatalogjdo.jdoStateManager.getLongField(domaincatalogjdo, jdoInheritedFieldCount + 26, domaincatalogjdo.version_);
    }

    public static final void jdoSetversion_(DomainCatalogJdo domaincatalogjdo, long version)
    {
        if(domaincatalogjdo.jdoFlags == 0)
            domaincatalogjdo.version_ = version;
        else
        if(domaincatalogjdo.jdoStateManager == null)
            domaincatalogjdo.version_ = version;
        else
            domaincatalogjdo.jdoStateManager.setLongField(domaincatalogjdo, jdoInheritedFieldCount + 26, domaincatalogjdo.version_, version);
    }

    /**
     * Called by Java serialization. jdoPreSerialize runs first so that the state manager can act
     * before the fields are written.
     */
    private void writeObject(ObjectOutputStream objectoutputstream)
        throws IOException
    {
        jdoPreSerialize();
        objectoutputstream.defaultWriteObject();
    }

    /**
     * Reads the fields by default. jdoStateManager and jdoFlags are transient, so a deserialized
     * copy starts with a null state manager and flags of 0, and its accessors use the plain
     * fields.
     */
    private void readObject(ObjectInputStream objectinputstream)
        throws IOException, ClassNotFoundException
    {
        objectinputstream.defaultReadObject();
    }
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * No detached state is tracked, so this reports false even for a deserialized copy.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * Non-string ids are turned into strings first. A null argument becomes the four-character
	 * string null through String.valueOf.
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }
}
