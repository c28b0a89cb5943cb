/*
 * Stores a J2EE domain topology object as a JDO persistence-capable class. It keeps one field per
 * attribute, lists for servers, deployed objects and resources, and references to a bind address,
 * a computer system and organizational entities. persistJdo computes the object's GUIDs and looks
 * for a match, first among instances already queued in a JdoUpdateMap and then in the store. It
 * then creates, updates, morphs or replaces that instance; updateJdoByObj queues each attribute
 * change in the same map, which goes to updatePersistentStore once the whole object tree has been
 * walked. Field reads and writes go through static jdoGet/jdoSet helpers that defer to an attached
 * StateManager.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDomain;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import java.util.Iterator;
import java.util.Vector;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject;
import com.seldelor.platform.model.topology.app.j2ee.J2EEResource;
import com.seldelor.platform.model.topology.app.j2ee.J2EEServer;
import com.seldelor.platform.model.topology.relation.AccessedVia;
import com.seldelor.platform.model.topology.relation.DeployedTo;
import com.seldelor.platform.model.topology.relation.Manages;
import com.seldelor.platform.model.topology.relation.MemberOf;
import com.seldelor.platform.model.topology.relation.Owns;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.StateManager;

/**
 * This class is the JDO representation of
 * {@link com.seldelor.platform.model.topology.app.j2ee.J2EEDomain}.
 */
public class J2EEDomainJdo extends com.ibm.cdb.topomgr.jdo.BaseJdo implements javax.jdo.spi.PersistenceCapable, com.seldelor.platform.model.topology.app.j2ee.J2EEDomain {
	/* --------------- class variables -------------- */
	private static com.seldelor.platform.logger.Logger log_ = com.seldelor.platform.logger.LogFactory.getLogger( J2EEDomainJdo.class );

	/* --------------- class variables -------------- */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.J2EEDomain";

	/* --------------- instance variables -------------- */
	public long version_;

	/**
	 * Primary key, built by the two-argument constructor from the guid and the context version. It
	 * is the only field copied to and from the J2EEDomainJdoKey object id, and the morph branch of
	 * persistJdo carries it over from the instance being replaced.
	 */
	public String pk_;

	/**
	 * Logical delete flag. delete sets it, undelete and restoreJdo clear it directly, and
	 * persistJdo queues it back to false when an incoming object matches a deleted row; a deleted
	 * match is also treated as open to overwrite.
	 */
	public boolean deleted_;

	/**
	 * Run identifier taken from the request context at creation. persistJdo queues the current
	 * run's id onto a matched instance of this class whose id differs, and getAllWithRunId selects
	 * rows by it.
	 */
	public long runId_;

	/**
	 * Priority of the request that wrote the row. persistJdo overwrites attributes when the
	 * incoming priority is at most this value, and replaces the value only when the incoming one
	 * is strictly smaller. With stored 5: incoming 3 overwrites and queues 3, incoming 5
	 * overwrites and keeps 5, incoming 7 only fills fields that are still null.
	 */
	public int priority_;

	/**
	 * A guid in string form. getCmdbSource parses it and gives null when it is unset;
	 * setCmdbSource stores the guid's toString text.
	 */
	public String cmdbSource_;

	/**
	 * Set once by the two-argument constructor, either to the session's user name for a regular
	 * user or to the literal system. lastModifiedBy starts with the same value.
	 */
	public String createdBy_;

	/**
	 * Boxed so that an unset time can be null. getLastModifiedTime unboxes it, while
	 * getAllAttributes and compareJdo read the boxed value and so accept null.
	 */
	public Long lastModifiedTime_;

	/**
	 * Initialised from createdBy in the two-argument constructor. copyJdo carries it across, and
	 * compareJdo reports it like any other attribute.
	 */
	public String lastModifiedBy_; 

	/**
	 * Null until it is set explicitly or until getDisplayName builds one from the name, the admin
	 * host and the primary SAP.
	 */
	public java.lang.String displayName_;

	/**
	 * Holds J2EEServer elements in their JDO form. Null means unset, which getServers reports by
	 * throwing; an empty list means set with no members. removeJdoRefs and deleteJdoRefs act on
	 * this list and no other field.
	 */
	public java.util.List servers_;

	/**
	 * Bind address reference. It is the first identity key tried by sameJdo and similarJdo, and
	 * the last part of a generated display name.
	 */
	public com.seldelor.topomgr.jdo.topology.net.BindAddressJdo primarySAP_;

	/**
	 * Deployed objects, with the same null-versus-empty rule as servers. compareJdo matches its
	 * elements by similarJdo when includeDeep is set.
	 */
	public java.util.List deployedObjects_;

	/**
	 * Computer system reference. Its own display name forms the middle part of a generated display
	 * name, and updateJdoByObj links it with the Manages relation.
	 */
	public com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo adminHost_;

	/**
	 * Organizational entity reference. Together with the name it forms the second identity rule in
	 * sameJdo and similarJdo.
	 */
	public com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo owner_;

	/**
	 * Resources list, handled like deployedObjects. updateJdoByObj links its members with the
	 * MemberOf relation, the same relation used for servers.
	 */
	public java.util.List resources_;

	/**
	 * Name, stored cut to 192 characters by updateJdoByObj. It is an identity key in two of the
	 * four matching rules and the first part of a generated display name.
	 */
	public java.lang.String name_;

	/**
	 * Managed system name, stored cut to 192 characters. On its own it forms the third matching
	 * rule.
	 */
	public java.lang.String managedSystemName_;

	/**
	 * Context address. It is taken from the request context at creation, and updateJdoByObj
	 * overwrites it from the incoming object when overwriting is allowed.
	 */
	public java.lang.String contextIp_;

	/**
	 * Object type string. updateJdoByObj copies it whenever the incoming object has one, without
	 * the overwrite check and without purification.
	 */
	public java.lang.String objectType_;

	/**
	 * Bidi format string. When this instance has one, updateJdoByObj writes it back onto the
	 * incoming object before copying attributes.
	 */
	public java.lang.String bidiFormat_;

	/**
	 * CDM source text, stored cut to 192 characters.
	 */
	public java.lang.String CDMSource_;

	/**
	 * Label text, stored cut to 192 characters; compareJdo compares it with equals.
	 */
	public java.lang.String label_;


	/**
	 * Boxed so that null means unset; getBidiFlag unboxes it only after a null check.
	 */
	public java.lang.Integer bidiFlag_;

	/**
	 * Description text. Unlike the other strings it goes through purifyBlob rather than the
	 * 192-character purifyString.
	 */
	public java.lang.String description_;

	/**
	 * Guid in string form. getGuid parses it on every call, and the store lookups bind this string
	 * as the query parameter.
	 */
	public java.lang.String guid_;

	/**
	 * Boxed admin state; null means unset.
	 */
	public java.lang.Integer adminState_;

	/**
	 * Source token. persistJdo uses the incoming object's token as the key of the
	 * sourceToken-to-guid map.
	 */
	public java.lang.String sourceToken_;

	/**
	 * Boxed time value, null when unset; getLastLifecycleStateTime unboxes it after a null check.
	 */
	public java.lang.Long lastLifecycleStateTime_;

	/**
	 * Boxed time value for the last audit, null when unset.
	 */
	public java.lang.Long lastAuditTime_;

	/**
	 * Boxed lifecycle state; null means unset.
	 */
	public java.lang.Integer lifecycleState_;

	/**
	 * Second organizational entity reference. updateJdoByObj links it with the Owns relation, like
	 * owner, but no matching rule uses it.
	 */
	public com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo primaryOwner_;

	/**
	 * Asset identifier, stored cut to 192 characters.
	 */
	public java.lang.String assetID_;

	/**
	 * Asset tag, stored cut to 192 characters.
	 */
	public java.lang.String assetTag_;


	/**
	 * Category text, stored cut to 192 characters.
	 */
	public java.lang.String CICategory_;


	/**
	 * Boxed audit state; null means unset.
	 */
	public java.lang.Integer lastAuditState_;


	/* --------------- JDO-Related code -------------- */
	private static int jdoInheritedFieldCount;

	/**
	 * Lazily filled Class caches. Each conditional expression in jdoFieldTypes and in the static
	 * block uses the cached value when it is present; otherwise it loads the class through class$
	 * and stores it, so each class name is resolved once.
	 */
	static java.lang.Class class$Ljava$lang$String;
	static java.lang.Class class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo;
	static java.lang.Class class$Ljava$lang$Integer;
	static java.lang.Class class$Ljava$util$List;
	static java.lang.Class class$Ljava$lang$Long;
	static java.lang.Class class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo;
	static java.lang.Class class$Lcom$collation$topomgr$jdo$topology$net$BindAddressJdo;
	/**
	 * Holds this class itself. Only the registration in the static block fills and reads it.
	 */
	static java.lang.Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$J2EEDomainJdo;

	/**
	 * Names of the 36 managed fields, sorted by character code, so the upper-case names come
	 * first. A name's position plus jdoInheritedFieldCount is its absolute field number, which
	 * must agree with the switch cases and the accessor offsets below. For example, name_ is at
	 * index 24 and pk_ at 27.
	 */
	private static java.lang.String[] jdoFieldNames = new java.lang.String[] {
		"CDMSource_", "CICategory_", "adminHost_", "adminState_", "assetID_",
		"assetTag_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_",
		"createdBy_", "deleted_", "deployedObjects_", "description_", "displayName_",
		"guid_", "label_", "lastAuditState_", "lastAuditTime_", "lastLifecycleStateTime_",
		"lastModifiedBy_", "lastModifiedTime_", "lifecycleState_", "managedSystemName_", "name_", "objectType_",
		"owner_", "pk_", "primaryOwner_", "primarySAP_", "priority_",
		"resources_", "runId_", "servers_", "sourceToken_", "version_"
	};
	
	/**
	 * Declared type of each field, in the same order as jdoFieldNames. For example, index 11 is
	 * the primitive boolean of deleted_, index 30 the primitive int of priority_, and indexes 32
	 * and 35 the primitive long of runId_ and version_.
	 */
	private static java.lang.Class[] jdoFieldTypes = new java.lang.Class[] {
		(class$Ljava$lang$String!=null?class$Ljava$lang$String:(class$Ljava$lang$String=class$("java.lang.String"))), (class$Ljava$lang$String!=null?class$Ljava$lang$String:(class$Ljava$lang$String=class$("java.lang.String"))), (class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo!=null?class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo:(class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo=class$("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo"))), (class$Ljava$lang$Integer!=null?class$Ljava$lang$Integer:(class$Ljava$lang$Integer=class$("java.lang.Integer"))), (class$Ljava$lang$String!=null?class$Ljava$lang$String:(class$Ljava$lang$String=class$("java.lang.String"))),
		(class$Ljava$lang$String!=null?class$Ljava$lang$String:(class$Ljava$lang$String=class$("java.lang.String"))), (class$Ljava$lang$Integer!=null?class$Ljava$lang$Integer:(class$Ljava$lang$Integer=class$("java.lang.Integer"))), (class$Ljava$lang$String!=null?class$Ljava$lang$String:(class$Ljava$lang$String=class$("java.lang.String"))), (class$Ljava$lang$String!=null?class$Ljava$lang$String:(class$Ljava$lang$String=class$("java.lang.String"))), (class$Ljava$lang$String!=null?class$Ljava$lang$String:(class$Ljava$lang$String=class$("java.lang.String"))),
		(class$Ljava$lang$String!=null?class$Ljava$lang$String:(class$Ljava$lang$String=class$("java.lang.String"))), java.lang.Boolean.TYPE, (class$Ljava$util$List!=null?class$Ljava$util$List:(class$Ljava$util$List=class$("java.util.List"))), (class$Ljava$lang$String!=null?class$Ljava$lang$String:(class$Ljava$lang$String=class$("java.lang.String"))), (class$Ljava$lang$String!=null?class$Ljava$lang$String:(class$Ljava$lang$String=class$("java.lang.String"))),
		(class$Ljava$lang$String!=null?class$Ljava$lang$String:(class$Ljava$lang$String=class$("java.lang.String"))), (class$Ljava$lang$String!=null?class$Ljava$lang$String:(class$Ljava$lang$String=class$("java.lang.String"))), (class$Ljava$lang$Integer!=null?class$Ljava$lang$Integer:(class$Ljava$lang$Integer=class$("java.lang.Integer"))), (class$Ljava$lang$Long!=null?class$Ljava$lang$Long:(class$Ljava$lang$Long=class$("java.lang.Long"))), (class$Ljava$lang$Long!=null?class$Ljava$lang$Long:(class$Ljava$lang$Long=class$("java.lang.Long"))),
		(class$Ljava$lang$String!=null?class$Ljava$lang$String:(class$Ljava$lang$String=class$("java.lang.String"))), (class$Ljava$lang$Long!=null?class$Ljava$lang$Long:(class$Ljava$lang$Long=class$("java.lang.Long"))), (class$Ljava$lang$Integer!=null?class$Ljava$lang$Integer:(class$Ljava$lang$Integer=class$("java.lang.Integer"))), (class$Ljava$lang$String!=null?class$Ljava$lang$String:(class$Ljava$lang$String=class$("java.lang.String"))), (class$Ljava$lang$String!=null?class$Ljava$lang$String:(class$Ljava$lang$String=class$("java.lang.String"))),
		(class$Ljava$lang$String!=null?class$Ljava$lang$String:(class$Ljava$lang$String=class$("java.lang.String"))), (class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo!=null?class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo:(class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo=class$("com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo"))), (class$Ljava$lang$String!=null?class$Ljava$lang$String:(class$Ljava$lang$String=class$("java.lang.String"))), (class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo!=null?class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo:(class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo=class$("com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo"))), (class$Lcom$collation$topomgr$jdo$topology$net$BindAddressJdo!=null?class$Lcom$collation$topomgr$jdo$topology$net$BindAddressJdo:(class$Lcom$collation$topomgr$jdo$topology$net$BindAddressJdo=class$("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo"))), Integer.TYPE,
		(class$Ljava$util$List!=null?class$Ljava$util$List:(class$Ljava$util$List=class$("java.util.List"))), Long.TYPE, (class$Ljava$util$List!=null?class$Ljava$util$List:(class$Ljava$util$List=class$("java.util.List"))), (class$Ljava$lang$String!=null?class$Ljava$lang$String:(class$Ljava$lang$String=class$("java.lang.String"))), Long.TYPE
	};
	
	/**
	 * One flag byte per field, in the same order as the names and types, handed to the JDO
	 * implementation at registration.
	 */
	private static byte[] jdoFieldFlags = new byte[] {
		21, 21, 26, 21, 21,
		21, 21, 21, 21, 21,
		21, 21, 10, 21, 21,
		21, 21, 21, 21, 21,
		21, 21, 21, 21, 21,
		21, 26, 24, 26, 26,
		21, 10, 21, 10, 21,
		21
	};
	/**
	 * Left unassigned in this class, so the registration below passes null for it.
	 */
	private static java.lang.Class jdoPersistenceCapableSuperclass;
	/**
	 * Transient link to the JDO StateManager. While it is null every accessor reads and writes the
	 * raw field, and the jdoIs queries answer false.
	 */
	protected transient javax.jdo.spi.StateManager jdoStateManager;
	/**
	 * Transient state flags; jdoNewInstance sets them to LOAD_REQUIRED. The flag-checked getters
	 * read the raw field when the value is zero or less, and the flag-checked setters write the
	 * raw field when it is exactly zero; the reference and list accessors ignore the flags.
	 */
	protected transient byte jdoFlags;
	
	private static final long serialVersionUID = -4962145353297886487L;

	// registers the field metadata of this class with the JDO implementation
	static {
		// Runs once when the class loads. Static initialisers run in textual order, so the names,
		// types and flags arrays declared above are ready by now. The fresh instance passed last
		// is the one the JDO helper keeps for creating new instances.
		javax.jdo.spi.JDOImplHelper.registerClass( (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$J2EEDomainJdo!=null?class$Lcom$collation$topomgr$jdo$topology$app$j2ee$J2EEDomainJdo:(class$Lcom$collation$topomgr$jdo$topology$app$j2ee$J2EEDomainJdo=class$("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo"))),
				jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new J2EEDomainJdo() );
	}

	/**
	 * Returns the model interface name rather than this class's own name.
	 */
	public java.lang.String getClassName() {
		return OBJECT_CLASS_NAME;
	}

	/**
	 * Creates the object with the given guid in the given action context.
	 * 
	 * @param objId the object id (guid) to assign to the object
	 * @param actionCtx the context of the action
	 */
	public J2EEDomainJdo( com.seldelor.platform.model.Guid objId, com.seldelor.topomgr.context.TopologyActionContext actionCtx ) {
		// Assigns the identity first, because the primary key built below reads the guid back
		// through getGuid.
		try {
			// A null objId means a brand-new object: a unique id is generated and wrapped by
			// constructGuid.
			if ( objId == null ) {
				setGuid( constructGuid( com.seldelor.topomgr.util.IdGenerator.generateUniqueId() ) );
			}
			else {
				setGuid( objId );
			}
			// The key combines guid and context version, so the same guid can have one row per
			// version. It must follow setGuid, since getGuid throws while no guid is stored.
			setPk( constructPk( getGuid(), actionCtx.getVersion() ) );
			setVersion( actionCtx.getVersion() );
			// Run id, priority and context address all come from the request context of the
			// current action.
			setRunId( actionCtx.getRequestContext().getRunId() );
			setPriority( actionCtx.getRequestContext().getPriority() );
			setContextIp( actionCtx.getRequestContext().getContextIp() );
			setDeleted( false );
			// Only a session that reports a regular user records its user name. With no session
			// context, or a session that is not a regular user, the creator is system.
			if ( actionCtx.getSessionContext() != null && actionCtx.getSessionContext().isRegularUser() ) {
				setCreatedBy( actionCtx.getSessionContext().getUserName() );
			}
			else {
				setCreatedBy( "system" );
			}
			// The modifier starts equal to the creator, and the modification time is the
			// construction time from System.currentTimeMillis.
			setLastModifiedBy( getCreatedBy() );
			setLastModifiedTime( System.currentTimeMillis() );
		}
		catch ( Exception e ) {
			// Any failure, such as a null actionCtx, is logged and swallowed; the object is still
			// returned with whatever fields were set before the failure.
			log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.0" ), e );
		}
	}

	/** This constructor is needed by JDO. */
	public J2EEDomainJdo() {
	}


	/**
	 * Bookkeeping getters and setters for primitive fields. They go through the static accessors,
	 * so a managed instance keeps its StateManager informed of each read and write.
	 */
	public long getVersion() { return jdoGetversion_(this); }
	public void setVersion( long version ) { jdoSetversion_(this, version); }

	public String getPk() { return jdoGetpk_(this); }
	public void setPk( String pk ) { jdoSetpk_(this, pk); }

	public boolean getDeleted() { return jdoGetdeleted_(this); }
	public void setDeleted( boolean deleted ) { jdoSetdeleted_(this, deleted); }
	/** Sets the deleted flag. */
	public void delete() { jdoSetdeleted_(this, true); }
	/** Sets the deleted flag and adds the guid of this object to the given set. */
	public void delete(java.util.Set addRemovedGuidSets) throws com.seldelor.platform.model.AttributeNotSetException { 
		// The flag is set before the guid is read, so if no guid is stored getGuid throws with the
		// object already marked deleted and the caller's set unchanged.
		jdoSetdeleted_(this, true); 
		addRemovedGuidSets.add(this.getGuid());
		log_.debug("added " + this.getGuid().toString() + "to removedGuidSet."); 
	}
	/**
	 * Clears the flag directly rather than queuing the change through an update map.
	 */
	public void undelete() { jdoSetdeleted_(this, false); }

	public long getRunId() { return jdoGetrunId_(this); }
	public void setRunId( long runId ) { jdoSetrunId_(this, runId); }

	public int getPriority() { return jdoGetpriority_(this); }
	public void setPriority( int priority ) { jdoSetpriority_(this, priority); }

	/**
	 * Unlike most getters here, an unset value gives null instead of throwing. A stored string
	 * that does not parse is logged and the GuidFormatException passed on.
	 */
	public com.seldelor.platform.model.Guid getCmdbSource() throws com.seldelor.platform.model.GuidFormatException {
		if ( jdoGetcmdbSource_(this) == null ) {
			return null;
		}
		try {
			return new com.seldelor.platform.model.Guid( jdoGetcmdbSource_(this) );
		}
		catch ( com.seldelor.platform.model.GuidFormatException e ) {
			log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString( "Jdo.E.2", new Object[] { jdoGetcmdbSource_(this) } ) );
			throw e;
		}
	}
	/**
	 * Stores the guid's text form; a null argument fails on toString with a NullPointerException.
	 */
	public void setCmdbSource( com.seldelor.platform.model.Guid cmdbSrc ) { jdoSetcmdbSource_(this, cmdbSrc.toString()); }	
	public String getCreatedBy() { return jdoGetcreatedBy_(this); }	
	/**
	 * Unboxes the stored Long, so a time must be stored; a null value throws a
	 * NullPointerException.
	 */
	public long getLastModifiedTime() { return jdoGetlastModifiedTime_(this).longValue(); }	
	public String getLastModifiedBy() { return jdoGetlastModifiedBy_(this); }	
	
	public void setCreatedBy( String createdBy ) { jdoSetcreatedBy_(this, createdBy ); }
	/**
	 * Boxes the primitive so the field can also hold null for an unset time.
	 */
	public void setLastModifiedTime( long lastModifiedTime ) { jdoSetlastModifiedTime_(this, new Long( lastModifiedTime ) ); }
	public void setLastModifiedBy( String lastModifiedBy ) { jdoSetlastModifiedBy_(this, lastModifiedBy ); }
	
	/**
	 * Builds a display name on the first read when none is stored and saves it in the field. When
	 * the object is attached to a PersistenceManager, the name is also passed with the guid to
	 * updatePersistentObjectJdoName; a detached object only gets the value in memory.
	 */
	public java.lang.String getDisplayName()  throws com.seldelor.platform.model.AttributeNotSetException {
		if ( ! hasDisplayName() ) {
			// generateDisplayName calls getName, so with no name stored this throws
			// AttributeNotSetException before anything is written.
			jdoSetdisplayName_(this, generateDisplayName());
			// update the jdo_name accordingly
			if(( this ).jdoGetPersistenceManager() != null)
				updatePersistentObjectJdoName(( this ).jdoGetPersistenceManager(),getGuid(), jdoGetdisplayName_(this));

		}
		return jdoGetdisplayName_(this);
	}

	public void setDisplayName( java.lang.String displayName ) {
		jdoSetdisplayName_(this, displayName);

	}

	/**
	 * Checks only the stored field and never generates one, so it can be false while
	 * getDisplayName would succeed.
	 */
	public boolean hasDisplayName() {
		return jdoGetdisplayName_(this) != null;
	}

	/**
	 * Copies the list into a new typed array in list order; an empty list gives an empty array.
	 * Each element is cast, so an element that is not a J2EEServer throws ClassCastException.
	 */
	public com.seldelor.platform.model.topology.app.j2ee.J2EEServer[] getServers()  throws com.seldelor.platform.model.AttributeNotSetException {
		if ( jdoGetservers_(this) == null ) {
			throw new AttributeNotSetException();
		}
		com.seldelor.platform.model.topology.app.j2ee.J2EEServer[] retVal = new com.seldelor.platform.model.topology.app.j2ee.J2EEServer[this.jdoGetservers_(this).size()];
		java.util.Iterator iterator = this.jdoGetservers_(this).iterator();
		int i = 0;
		while ( iterator.hasNext() ) {
			retVal[i] = (com.seldelor.platform.model.topology.app.j2ee.J2EEServer) iterator.next();
			i++;
		}
		return retVal;
	}

	/**
	 * Replaces the list with a fresh Vector holding the array's elements in order, duplicates and
	 * nulls included. A null array throws NullPointerException; the previous list object is
	 * replaced, not cleared.
	 */
	public void setServers( com.seldelor.platform.model.topology.app.j2ee.J2EEServer[] servers ) {
		this.jdoSetservers_(this, new java.util.Vector());
		for (int i = 0; i < servers.length; i++) {
			this.jdoGetservers_(this).add( servers[i] );
		}
	}

	public boolean hasServers() {
		return this.jdoGetservers_(this) != null;
	}

	/**
	 * Creates the list on first use, then adds obj only when no equal element is present. The
	 * return value is true only when obj was added.
	 */
	public boolean addServers( com.seldelor.platform.model.topology.app.j2ee.J2EEServer obj ) {
		if ( this.jdoGetservers_(this) == null ) {
			this.jdoSetservers_(this, new java.util.Vector());

		}
		if ( ! this.jdoGetservers_(this).contains(obj) ) {
			this.jdoGetservers_(this).add( obj );
			return true;
		}
		return false;
	}

	/**
	 * Returns true only when an equal element was found and removed. A null list is first replaced
	 * with an empty one, so after the call hasServers is true even when nothing was removed.
	 */
	public boolean removeServers( com.seldelor.platform.model.topology.app.j2ee.J2EEServer obj ) {
		if ( this.jdoGetservers_(this) == null ) {
			this.jdoSetservers_(this, new java.util.Vector());

		}
		if ( this.jdoGetservers_(this).contains(obj) ) {
			this.jdoGetservers_(this).remove( obj );
			return true;
		}
		return false;
	}

	/**
	 * Returns the stored BindAddressJdo itself, typed as the model interface; an unset reference
	 * throws.
	 */
	public com.seldelor.platform.model.topology.net.BindAddress getPrimarySAP()  throws com.seldelor.platform.model.AttributeNotSetException {
		if ( jdoGetprimarySAP_(this) == null ) {
			throw new AttributeNotSetException();
		}
		return jdoGetprimarySAP_(this);
	}

	/**
	 * The cast means only the JDO form can be stored: another BindAddress implementation throws
	 * ClassCastException, while null clears the reference.
	 */
	public void setPrimarySAP( com.seldelor.platform.model.topology.net.BindAddress primarySAP ) {
		jdoSetprimarySAP_(this, (com.seldelor.topomgr.jdo.topology.net.BindAddressJdo) primarySAP);
	}

	public boolean hasPrimarySAP() {
		return jdoGetprimarySAP_(this) != null;
	}

	/**
	 * Same copy-out as getServers, with elements cast to J2EEDeployedObject.
	 */
	public com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject[] getDeployedObjects()  throws com.seldelor.platform.model.AttributeNotSetException {
		if ( jdoGetdeployedObjects_(this) == null ) {
			throw new AttributeNotSetException();
		}
		com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject[] retVal = new com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject[this.jdoGetdeployedObjects_(this).size()];
		java.util.Iterator iterator = this.jdoGetdeployedObjects_(this).iterator();
		int i = 0;
		while ( iterator.hasNext() ) {
			retVal[i] = (com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject) iterator.next();
			i++;
		}
		return retVal;
	}

	/**
	 * Same replacement rule as setServers: a fresh Vector in array order, and a null array throws.
	 */
	public void setDeployedObjects( com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject[] deployedObjects ) {
		this.jdoSetdeployedObjects_(this, new java.util.Vector());
		for (int i = 0; i < deployedObjects.length; i++) {
			this.jdoGetdeployedObjects_(this).add( deployedObjects[i] );
		}
	}

	public boolean hasDeployedObjects() {
		return this.jdoGetdeployedObjects_(this) != null;
	}

	/**
	 * Adds only when no equal element exists, creating the list first if needed.
	 */
	public boolean addDeployedObjects( com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject obj ) {
		if ( this.jdoGetdeployedObjects_(this) == null ) {
			this.jdoSetdeployedObjects_(this, new java.util.Vector());

		}
		if ( ! this.jdoGetdeployedObjects_(this).contains(obj) ) {
			this.jdoGetdeployedObjects_(this).add( obj );
			return true;
		}
		return false;
	}

	/**
	 * Same rule as removeServers: a null list becomes an empty list even when the call returns
	 * false.
	 */
	public boolean removeDeployedObjects( com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject obj ) {
		if ( this.jdoGetdeployedObjects_(this) == null ) {
			this.jdoSetdeployedObjects_(this, new java.util.Vector());

		}
		if ( this.jdoGetdeployedObjects_(this).contains(obj) ) {
			this.jdoGetdeployedObjects_(this).remove( obj );
			return true;
		}
		return false;
	}

	/**
	 * Returns the stored ComputerSystemJdo; an unset reference throws AttributeNotSetException.
	 */
	public com.seldelor.platform.model.topology.sys.ComputerSystem getAdminHost()  throws com.seldelor.platform.model.AttributeNotSetException {
		if ( jdoGetadminHost_(this) == null ) {
			throw new AttributeNotSetException();
		}
		return jdoGetadminHost_(this);
	}

	/**
	 * The cast accepts only the JDO form of ComputerSystem, or null to clear the reference.
	 */
	public void setAdminHost( com.seldelor.platform.model.topology.sys.ComputerSystem adminHost ) {
		jdoSetadminHost_(this, (com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo) adminHost);
	}

	public boolean hasAdminHost() {
		return jdoGetadminHost_(this) != null;
	}

	/**
	 * Returns the stored OrganizationalEntityJdo; an unset owner throws.
	 */
	public com.seldelor.platform.model.topology.process.OrganizationalEntity getOwner()  throws com.seldelor.platform.model.AttributeNotSetException {
		if ( jdoGetowner_(this) == null ) {
			throw new AttributeNotSetException();
		}
		return jdoGetowner_(this);
	}

	/**
	 * The cast accepts only OrganizationalEntityJdo, or null to clear the reference.
	 */
	public void setOwner( com.seldelor.platform.model.topology.process.OrganizationalEntity owner ) {
		jdoSetowner_(this, (com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo) owner);
	}

	public boolean hasOwner() {
		return jdoGetowner_(this) != null;
	}

	/**
	 * Same copy-out as getServers, with elements cast to J2EEResource.
	 */
	public com.seldelor.platform.model.topology.app.j2ee.J2EEResource[] getResources()  throws com.seldelor.platform.model.AttributeNotSetException {
		if ( jdoGetresources_(this) == null ) {
			throw new AttributeNotSetException();
		}
		com.seldelor.platform.model.topology.app.j2ee.J2EEResource[] retVal = new com.seldelor.platform.model.topology.app.j2ee.J2EEResource[this.jdoGetresources_(this).size()];
		java.util.Iterator iterator = this.jdoGetresources_(this).iterator();
		int i = 0;
		while ( iterator.hasNext() ) {
			retVal[i] = (com.seldelor.platform.model.topology.app.j2ee.J2EEResource) iterator.next();
			i++;
		}
		return retVal;
	}

	/**
	 * Replaces the list with a fresh Vector in array order; a null array throws.
	 */
	public void setResources( com.seldelor.platform.model.topology.app.j2ee.J2EEResource[] resources ) {
		this.jdoSetresources_(this, new java.util.Vector());
		for (int i = 0; i < resources.length; i++) {
			this.jdoGetresources_(this).add( resources[i] );
		}
	}

	public boolean hasResources() {
		return this.jdoGetresources_(this) != null;
	}

	/**
	 * Adds only when no equal element exists, creating the list first if needed.
	 */
	public boolean addResources( com.seldelor.platform.model.topology.app.j2ee.J2EEResource obj ) {
		if ( this.jdoGetresources_(this) == null ) {
			this.jdoSetresources_(this, new java.util.Vector());

		}
		if ( ! this.jdoGetresources_(this).contains(obj) ) {
			this.jdoGetresources_(this).add( obj );
			return true;
		}
		return false;
	}

	/**
	 * A null list becomes an empty list even when nothing is removed.
	 */
	public boolean removeResources( com.seldelor.platform.model.topology.app.j2ee.J2EEResource obj ) {
		if ( this.jdoGetresources_(this) == null ) {
			this.jdoSetresources_(this, new java.util.Vector());

		}
		if ( this.jdoGetresources_(this).contains(obj) ) {
			this.jdoGetresources_(this).remove( obj );
			return true;
		}
		return false;
	}

	/**
	 * Throws when unset; generateDisplayName depends on this, so an unnamed domain cannot get a
	 * generated display name.
	 */
	public java.lang.String getName()  throws com.seldelor.platform.model.AttributeNotSetException {
		if ( jdoGetname_(this) == null ) {
			throw new AttributeNotSetException();
		}
		return jdoGetname_(this);
	}

	/**
	 * Stores the value as given. The 192-character cut and the bidi transform apply only on the
	 * updateJdoByObj path.
	 */
	public void setName( java.lang.String name ) {
		jdoSetname_(this, name);
	}

	public boolean hasName() {
		return jdoGetname_(this) != null;
	}

	/**
	 * Throws when unset, like the other string getters here.
	 */
	public java.lang.String getManagedSystemName()  throws com.seldelor.platform.model.AttributeNotSetException {
		if ( jdoGetmanagedSystemName_(this) == null ) {
			throw new AttributeNotSetException();
		}
		return jdoGetmanagedSystemName_(this);
	}

	public void setManagedSystemName( java.lang.String managedSystemName ) {
		jdoSetmanagedSystemName_(this, managedSystemName);
	}

	public boolean hasManagedSystemName() {
		return jdoGetmanagedSystemName_(this) != null;
	}

	public java.lang.String getContextIp()  throws com.seldelor.platform.model.AttributeNotSetException {
		if ( jdoGetcontextIp_(this) == null ) {
			throw new AttributeNotSetException();
		}
		return jdoGetcontextIp_(this);
	}

	public void setContextIp( java.lang.String contextIp ) {
		jdoSetcontextIp_(this, contextIp);
	}

	public boolean hasContextIp() {
		return jdoGetcontextIp_(this) != null;
	}

	/**
	 * Throws when unset, although updateJdoByObj treats a missing objectType as nothing to copy.
	 */
	public java.lang.String getObjectType()  throws com.seldelor.platform.model.AttributeNotSetException {
		if ( jdoGetobjectType_(this) == null ) {
			throw new AttributeNotSetException();
		}
		return jdoGetobjectType_(this);
	}

	public void setObjectType( java.lang.String objectType ) {
		jdoSetobjectType_(this, objectType);
	}

	public boolean hasObjectType() {
		return jdoGetobjectType_(this) != null;
	}

	public java.lang.String getBidiFormat()  throws com.seldelor.platform.model.AttributeNotSetException {
		if ( jdoGetbidiFormat_(this) == null ) {
			throw new AttributeNotSetException();
		}
		return jdoGetbidiFormat_(this);
	}

	public void setBidiFormat( java.lang.String bidiFormat ) {
		jdoSetbidiFormat_(this, bidiFormat);
	}

	public boolean hasBidiFormat() {
		return jdoGetbidiFormat_(this) != null;
	}


	public java.lang.String getCDMSource()  throws com.seldelor.platform.model.AttributeNotSetException {
		if ( jdoGetCDMSource_(this) == null ) {
			throw new AttributeNotSetException();
		}
		return jdoGetCDMSource_(this);
	}

    @Override
    public void setCDMSource(String value) 
    {
        jdoSetCDMSource_(this, value);
    }        
       
    /**
     * Checks if object has CDMSource set.
     * @return boolean result.
     **/
    public boolean hasCDMSource() 
    {
        return jdoGetCDMSource_(this) != null;
    }

    public String getLabel() throws AttributeNotSetException
    {
        if (jdoGetlabel_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetlabel_(this);
    }        
    public void setLabel(String value) 
    {
        jdoSetlabel_(this, value);
    }        
       
    /**
     * Checks if object has Label set.
     * @return boolean result.
     **/
    public boolean hasLabel() 
    {
        return jdoGetlabel_(this) != null;
    }

    /**
     * Unboxes only after the null check, so the primitive return never meets a null.
     */
    public int getBidiFlag() throws AttributeNotSetException
    {
        if (jdoGetbidiFlag_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetbidiFlag_(this).intValue();
    }        
    /**
     * Boxes the value; a stored null is reachable only through the static accessor.
     */
    public void setBidiFlag(int value) 
    {
        jdoSetbidiFlag_(this, new Integer(value));
    }        
       
    /**
     * Checks if object has BidiFlag set.
     * @return boolean result.
     **/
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
    public void setDescription(String value) 
    {
        jdoSetdescription_(this, value);
    }        
       
    /**
     * Checks if object has Description set.
     * @return boolean result.
     **/
    public boolean hasDescription() 
    {
        return jdoGetdescription_(this) != null;
    }

    /**
     * Parses the stored string into a new Guid on each call. A string that fails to parse is
     * logged and reported as AttributeNotSetException, the same exception as for no guid at all.
     */
    @Override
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
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",
                new Object [] { jdoGetguid_(this) }));
            throw new AttributeNotSetException();
        }
    }
    /**
     * Stores the guid's text form; the constructor relies on this before it builds the primary
     * key.
     */
    public void setGuid(Guid guid)
    {
        jdoSetguid_(this, guid.toString());
    }        
       
    /**
     * Checks if object has Guid set.
     * @return boolean result.
     **/
    public boolean hasGuid() 
    {
        // True for any stored string, including one that getGuid would fail to parse.
        return jdoGetguid_(this) != null;
    }

    public int getAdminState() throws AttributeNotSetException
    {
        if (jdoGetadminState_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetadminState_(this).intValue();
    }        
    public void setAdminState(int value) 
    {
        jdoSetadminState_(this, new Integer(value));
    }        
       
    /**
     * Checks if object has AdminState set.
     * @return boolean result.
     **/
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
    public void setSourceToken(String value) 
    {
        jdoSetsourceToken_(this, value);
    }        
       
    /**
     * Checks if object has SourceToken set.
     * @return boolean result.
     **/
    public boolean hasSourceToken() 
    {
        return jdoGetsourceToken_(this) != null;
    }

    /**
     * Unboxes the stored Long only after the null check.
     */
    public long getLastLifecycleStateTime() throws AttributeNotSetException
    {
        if (jdoGetlastLifecycleStateTime_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetlastLifecycleStateTime_(this).longValue();
    }        
    public void setLastLifecycleStateTime(long value) 
    {
        jdoSetlastLifecycleStateTime_(this, new Long(value));
    }        
       
    /**
     * Checks if object has LastLifecycleStateTime set.
     * @return boolean result.
     **/
    public boolean hasLastLifecycleStateTime() 
    {
        return jdoGetlastLifecycleStateTime_(this) != null;
    }

    public long getLastAuditTime() throws AttributeNotSetException
    {
        if (jdoGetlastAuditTime_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetlastAuditTime_(this).longValue();
    }        
    public void setLastAuditTime(long value) 
    {
        jdoSetlastAuditTime_(this, new Long(value));
    }        
       
    /**
     * Checks if object has LastAuditTime set.
     * @return boolean result.
     **/
    public boolean hasLastAuditTime() 
    {
        return jdoGetlastAuditTime_(this) != null;
    }

    public int getLifecycleState() throws AttributeNotSetException
    {
        if (jdoGetlifecycleState_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetlifecycleState_(this).intValue();
    }        
    public void setLifecycleState(int value) 
    {
        jdoSetlifecycleState_(this, new Integer(value));
    }        
       
    /**
     * Checks if object has LifecycleState set.
     * @return boolean result.
     **/
    public boolean hasLifecycleState() 
    {
        return jdoGetlifecycleState_(this) != null;
    }

    /**
     * Returns the stored entity; an unset reference throws AttributeNotSetException.
     */
    public OrganizationalEntity getPrimaryOwner() throws AttributeNotSetException
    {
        if (jdoGetprimaryOwner_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetprimaryOwner_(this);
    }        
    /**
     * The cast accepts only OrganizationalEntityJdo, or null to clear the reference.
     */
    public void setPrimaryOwner(OrganizationalEntity value) 
    {
        jdoSetprimaryOwner_(this, (OrganizationalEntityJdo)value);
    }        
       
    /**
     * Checks if object has PrimaryOwner set.
     * @return boolean result.
     **/
    public boolean hasPrimaryOwner() 
    {
        return jdoGetprimaryOwner_(this) != null;
    }

    public String getAssetID() throws AttributeNotSetException
    {
        if (jdoGetassetID_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetassetID_(this);
    }        
    public void setAssetID(String value) 
    {
        jdoSetassetID_(this, value);
    }        
       
    /**
     * Checks if object has AssetID set.
     * @return boolean result.
     **/
    public boolean hasAssetID() 
    {
        return jdoGetassetID_(this) != null;
    }

    public String getAssetTag() throws AttributeNotSetException
    {
        if (jdoGetassetTag_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetassetTag_(this);
    }        
    public void setAssetTag(String value) 
    {
        jdoSetassetTag_(this, value);
    }        
       
    /**
     * Checks if object has AssetTag set.
     * @return boolean result.
     **/
    public boolean hasAssetTag() 
    {
        return jdoGetassetTag_(this) != null;
    }

    public String getCICategory() throws AttributeNotSetException
    {
        if (jdoGetCICategory_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetCICategory_(this);
    }        
    public void setCICategory(String value) 
    {
        jdoSetCICategory_(this, value);
    }        
       
    /**
     * Checks if object has CICategory set.
     * @return boolean result.
     **/
    public boolean hasCICategory() 
    {
        return jdoGetCICategory_(this) != null;
    }

    public int getLastAuditState() throws AttributeNotSetException
    {
        if (jdoGetlastAuditState_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetlastAuditState_(this).intValue();
    }        
    public void setLastAuditState(int value) 
    {
        jdoSetlastAuditState_(this, new Integer(value));
    }        
       
    /**
     * Checks if object has LastAuditState set.
     * @return boolean result.
     **/
    public boolean hasLastAuditState() 
    {
        return jdoGetlastAuditState_(this) != null;
    }

    /**
     * Gets the set of all instances of this object currently in the
     * persistent store.
     * @param ctx the context.
     * @param excludeSubclass if true, do not include instances of subclass.
     * @return the set of instances.
     **/
    public static Collection getAll(TopologyActionContext ctx,
        boolean excludeSubclass)
    {
        // Delegates to the inherited query with this class and the context's version;
        // excludeSubclass is passed on unchanged.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(J2EEDomainJdo.class, ctx.getVersion(),
            excludeSubclass, pm);
    }

    /**
     * Gets the set of all instances of this object currently in the
     * persistent store with a runId=ctx.getRequestContext().getRunId().
     * @param ctx the context.
     * @param excludeSubclass if true, do not include instances of subclass.
     * @return the set of instances.
     **/
    public static Collection getAllWithRunId(TopologyActionContext ctx,
        boolean excludeSubclass)
    {
        // Same query as getAll, narrowed to the run id of the current request context.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(J2EEDomainJdo.class, ctx.getVersion(),
            ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Garbage-collect all the 'dead' instances of this object.
     **/
    public static void gcJdo (final TopologyActionContext ctx)
    {
        // Delegates to the inherited collector with this class, the context's version and the
        // context itself.
        gcJdo(J2EEDomainJdo.class, ctx.getVersion(), ctx );
    }

/**
   * Returns a map of all attributes assigned to the object. Key for
   * the result map is the attribute field name.
   */
    @Override
    public Map getAllAttributes()
    {
        // Six entries are put without a guard: deleted, version, cmdbSource, createdBy,
        // lastModifiedTime and lastModifiedBy, possibly with null values. Every other attribute is
        // put only when its has-check passes. Primitive values are boxed and lists become typed
        // arrays. A failure on one attribute is logged and the others are still collected.
        Map m = new HashMap(13);

        m.put("deleted", new Boolean(this.getDeleted()));
        m.put("version", new Long(this.getVersion()));
        try
        {
            // getCmdbSource gives null when unset, so the key can be present with a null value; a
            // malformed stored guid is logged and leaves the key out.
            m.put("cmdbSource", this.getCmdbSource());
        }
        catch (GuidFormatException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
        }

        try
        {
            // The has-check keeps an unset list out of the map, so the key is absent rather than
            // mapped to null or an empty array.
            if (this.hasServers())
            {
                m.put("servers", this.getServers());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        }
        try
        {
            if (this.hasPrimarySAP())
            {
                m.put("primarySAP", this.getPrimarySAP());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        }
        try
        {
            if (this.hasDeployedObjects())
            {
                m.put("deployedObjects", this.getDeployedObjects());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        }
        try
        {
            if (this.hasAdminHost())
            {
                m.put("adminHost", this.getAdminHost());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        }
        try
        {
            if (this.hasOwner())
            {
                m.put("owner", this.getOwner());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        }
        try
        {
            if (this.hasResources())
            {
                m.put("resources", this.getResources());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        }
        try
        {
            if (this.hasName())
            {
                m.put("name", this.getName());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        }
        try
        {
            if (this.hasManagedSystemName())
            {
                m.put("managedSystemName", this.getManagedSystemName());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        }
        try
        {
            if (this.hasContextIp())
            {
                m.put("contextIp", this.getContextIp());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        }
        // Put without a check, so the key is present even when no creator is stored.
        m.put("createdBy", this.getCreatedBy());
        try
        {
            if (this.hasObjectType())
            {
                m.put("objectType", this.getObjectType());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        }
        try
        {
            if (this.hasBidiFormat())
            {
                m.put("bidiFormat", this.getBidiFormat());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        }
        try
        {
            if (this.hasCDMSource())
            {
                m.put("CDMSource", this.getCDMSource());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        }
        try
        {
            if (this.hasLabel())
            {
                m.put("label", this.getLabel());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        }
        try
        {
            if (this.hasBidiFlag())
            {
                m.put("bidiFlag", new Integer(this.getBidiFlag()));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        }
        try
        {
            if (this.hasDescription())
            {
                m.put("description", this.getDescription());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        }
        try
        {
            if (this.hasGuid())
            {
                // hasGuid only checks for a stored string; if that string does not parse, getGuid
                // throws, the error is logged and the key is left out.
                m.put("guid", this.getGuid());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        }
        try
        {
            if (this.hasAdminState())
            {
                m.put("adminState", new Integer(this.getAdminState()));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        }
        // Puts the boxed field rather than calling getLastModifiedTime, so a null time becomes a
        // null value instead of an exception.
        m.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
        try
        {
            if (this.hasSourceToken())
            {
                m.put("sourceToken", this.getSourceToken());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        }
        try
        {
            if (this.hasDisplayName())
            {
                // Reached only when a display name is already stored, so generation, and its write
                // to the persistence manager, never happens from here.
                m.put("displayName", this.getDisplayName());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        }
        // Put without a check, like createdBy.
        m.put("lastModifiedBy", this.getLastModifiedBy());
        try
        {
            if (this.hasLastLifecycleStateTime())
            {
                m.put("lastLifecycleStateTime", new Long(this.getLastLifecycleStateTime()));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        }
        try
        {
            if (this.hasLastAuditTime())
            {
                m.put("lastAuditTime", new Long(this.getLastAuditTime()));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        }
        try
        {
            if (this.hasLifecycleState())
            {
                m.put("lifecycleState", new Integer(this.getLifecycleState()));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        }
        try
        {
            if (this.hasPrimaryOwner())
            {
                m.put("primaryOwner", this.getPrimaryOwner());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        }
        try
        {
            if (this.hasAssetID())
            {
                m.put("assetID", this.getAssetID());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        }
        try
        {
            if (this.hasAssetTag())
            {
                m.put("assetTag", this.getAssetTag());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        }
        try
        {
            if (this.hasCICategory())
            {
                m.put("CICategory", this.getCICategory());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        }
        try
        {
            if (this.hasLastAuditState())
            {
                m.put("lastAuditState", new Integer(this.getLastAuditState()));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        }

        // Values are the live references returned by the getters, so the related JDO objects in
        // the map are the stored ones.
        return m;
    }

    /**
  * Generates and returns a displayName from the name, the admin host and
  * the primary SAP, purified to at most 192 characters.
  *
  * @return The generated display name.
  */
    @Override
    public String generateDisplayName() throws AttributeNotSetException
    {
        // Builds name, a colon, the admin host's display name, a colon, and the primary SAP's
        // display name, using empty text for a missing host or SAP. For example, name d1 with no
        // host and a SAP whose display name is x gives d1::x.
        String name = "";
        String str = "";
   				
   				// getName throws when no name is stored, so this method cannot build a value for
   				// an unnamed domain.
   				str =""+ getName();
                name = name + str;
			
                str = "";
		if(hasAdminHost())
		{
                // The host is always stored as ComputerSystemJdo, so casting to BaseJdo reaches
                // its own generateDisplayName.
                str = "" + ( (BaseJdo)getAdminHost()).generateDisplayName();
		}
                // The separator is added even when the host part is empty, so the separators stay
                // in the same place.
                name = name + ":" +str;
				
                str = "";
		if(hasPrimarySAP())
		{
                // The SAP's own display name comes from the BindAddressJdo, which may in turn read
                // that object's attributes.
                str = "" + ( (BaseJdo)getPrimarySAP()).generateDisplayName();
		}
                name = name + ":" +str;
		
		
		return purifyString( name, 192);
      
    }

    /**
     * Update or create an object in the persistent store for a J2EEDomain.
     * @param obj the object.
     * @param ctx the context.
     * @return the J2EEDomainJdo.
     **/
    public static J2EEDomainJdo persistJdo(J2EEDomain obj,
        TopologyActionContext ctx) throws AccessException, MissingKeyException
    {
        // Starts with an empty sourceToken map, so the caller gets no view of the token-to-guid
        // entries; persistJdo2 passes its own map to get them back.
        return persistJdo(obj, new HashMap(), ctx);
    }

    /**
     * Update or create an object in the persistent store for a J2EEDomain.
     * @param obj the object.
     * @param stknGuidMap the sourceToken/GUID map.
     * @param ctx the context.
     * @return the J2EEDomainJdo.
     **/
    public static J2EEDomainJdo persistJdo(J2EEDomain obj, Map stknGuidMap,
        TopologyActionContext ctx) throws AccessException, MissingKeyException
    {

        // The naming utility computes the GUID results for obj and its dependencies from their
        // attributes.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        
        // Scratch map handed only to computeGuidResults and dropped afterwards.
        HashMap dependencyMap = new HashMap(13);
       
        List guidMap = null;
        try
        {
            // Any failure while computing or correlating GUIDs is logged and reported as a
            // MissingKeyException, so the object tree is never walked with a null or uncorrelated
            // guidMap.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
            // When guid aliasing is on, the computed guids are correlated with existing ones
            // before the tree is walked, and updateGuids runs after the store update; the property
            // turns both steps on or off together.
            if(Props.getTopomgrGuidAliasing())
            {
                correlateGuids(guidMap);
            }
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // One update map collects every create, update and no-op for the whole object tree, and
        // the same map is passed down to every nested persist call.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        
        //
        // Update the object tree
        //
        J2EEDomainJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(),
            updateMap, stknGuidMap);
            
        // The queued changes go to the store only after the walk. During the walk, findJdo sees
        // pending instances through the update map rather than the store.
        updatePersistentStore(updateMap, ctx);
        log_.debug("Updating GUIDs");
        if(Props.getTopomgrGuidAliasing())
        {
            // Runs after the store update, so the alias bookkeeping refers to rows that have been
            // written.
            updateGuids(guidMap);
        }
        log_.debug("Updating GUIDs - done");
        
        // May be null when the double check at the end of the walk did not find a J2EEDomainJdo.
        return jdo;
    }

    /**
     * Update or create an object in the persistent store for a J2EEDomain.
     * @param obj the object.
     * @param guidMap list of GuidResult objects holding old and new GUIDs.
     * @param ctx the TopologyActionContext.
     * @param processedObjs the set of processed (updated or created) objects
     *          to avoid recursion.
     * @param updateMap JdoUpdateMap of all pending updates.
     * @param stknGuidMap the sourceToken/GUID map.
     * @return the J2EEDomainJdo.
     * @throws AccessException unanticipated JDO exception.
     */
    public static J2EEDomainJdo persistJdo(J2EEDomain obj, List guidMap,
        TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap,
        Map stknGuidMap)
        throws AccessException, MissingKeyException
    {
        ctx.getAuditLog();
        ctx.getPersistenceManager();

        //
        // Locate the object
        //
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        // No match in the pending updates, and none in the store for this version, means the
        // object is new.
        if (existingJdo == null)
        {
            //
            // If we couldn't find it, it's new: create an entry in
            // our updateMap and fully update it with overwrite on.
            //


            Guid masterGuid = getTopGuid(guidMap, obj);

            // The new instance must take the computed guid; a null passed to the constructor would
            // make it generate an unrelated one.
            if (masterGuid == null)
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.5",
                    new Object [] { obj }));
                throw new MissingKeyException();
            }

            // The constructor fills the version, run id, priority, context address and creator
            // from ctx.
            J2EEDomainJdo jdo = new J2EEDomainJdo(masterGuid, ctx);

            //
            // put the sourceToken to GUID into that stknGUIDMap
            //
            try
            {
                // An object with a source token maps that token to its guid, and a later object
                // with the same token replaces the entry. Objects without a token share the
                // empty-string key, whose value is a Set of guids rather than one Guid, so readers
                // of the map must handle both value types.
                if (obj.hasSourceToken())
                {
                  stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } 
                else
                {
                    if(stknGuidMap.containsKey(""))
                    {
                        // The set is changed in place, then removed and put back under the same
                        // key, which leaves the same set mapped.
                        Set s = (Set) stknGuidMap.get("");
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

            // JdoNewUpdate marks the instance for creation; the field updates that follow are
            // queued against the same instance.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " +
                masterGuid);

            // overwrite is true for a new object, so every attribute present on obj is queued.
            // With updateNow false, no field is written directly.
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                stknGuidMap, false, true);
        }
        else
        {
            //
            // Update existing object
            //

            //
            // Add a NoOp for the existing object to the updateMap to
            // 'record' it.
            //
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            //
            // put the sourceToken to GUID into that stknGUIDMap
            //
            try
            {
                // Same bookkeeping as for a new object, but with the guid of the instance that was
                // found.
                if (obj.hasSourceToken())
                {
                  stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                }
                else
                {
                    if(stknGuidMap.containsKey(""))
                    {
                        Set s = (Set) stknGuidMap.get("");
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

            // Existing values are replaced when the row was logically deleted or when the incoming
            // priority is at most the stored one. For example, stored 5 with incoming 5
            // overwrites, while incoming 6 only fills fields that are still null.
            boolean overwrite =
                existingJdo.getDeleted() ||
                ctx.getRequestContext().getPriority() <=
                existingJdo.getPriority();

            //
            // If it's deleted, un-delete it.
            //
            if (existingJdo.getDeleted())
            {
                // Undeleting is queued rather than applied, so the flag changes only when the
                // update map reaches the store.
                updateMap.add(existingJdo,
                    new JdoPrimitiveUpdate(existingJdo, "deleted",
                        new Boolean(false)));
            }
            //
            // Update priority if appropriate
            //
            if (ctx.getRequestContext().getPriority() <
                existingJdo.getPriority())
            {
                // Only a strictly smaller priority replaces the stored one, so the stored priority
                // can only go down; an equal priority overwrites attributes and keeps the value.
                updateMap.add(existingJdo,
                    new JdoPrimitiveUpdate(existingJdo, "priority",
                        new Integer(ctx.getRequestContext().getPriority())));
            }

            //
            // Fully update this object
            //
            if (J2EEDomainJdo.class
                 .isAssignableFrom(existingJdo.getClass()))
            {
                //
                // The existing object is of this class or a subclass
                //
                ( (J2EEDomainJdo) existingJdo).updateJdoByObj(obj, guidMap,
                    ctx, processedObjs, updateMap, stknGuidMap,
                    false, overwrite);
                // The run id is refreshed only in this branch. The morph and replace branches
                // build new instances, which take the run id from ctx in the constructor.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            }
            else if (existingJdo.getClass()
                .isAssignableFrom(J2EEDomainJdo.class))
            {
                // The stored object's class is a superclass of this one. A new instance keeps the
                // old guid and primary key, receives the old attributes, and is then handed to
                // morphJdo together with the old instance before obj's attributes are applied.
                log_.debug("Need to morph - " +
                    "Object exists with super class " + 
                    existingJdo.getClass());

                J2EEDomainJdo jdo;
                try
                {
                    // Reusing the old primary key keeps the same key value across the change of
                    // class.
                    jdo = new J2EEDomainJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                        ex);
                    throw new MissingKeyException();
                }

                // The old object's own copyJdo fills the new instance; morphJdo then gets both
                // instances and the update map.
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);

                jdo.updateJdoByObj(obj, guidMap, ctx,
                    processedObjs, updateMap, stknGuidMap,
                    false, overwrite);
            }
            else
            {
                // Neither class derives from the other. The stored object is queued as deleted,
                // and a fresh instance with the same guid is filled from obj.
                log_.debug("Want class " + "J2EEDomainJdo" + ", got " +
                    existingJdo.getClass().getName());

                //
                // Logically delete the object of the unrelated class
                //
                updateMap.add(existingJdo,
                    new JdoPrimitiveUpdate(existingJdo, "deleted",
                        new Boolean(true)));
                // The guid comes from the stored object, so the replacement keeps the identity
                // callers already know.
                try
                {
                    J2EEDomainJdo jdo =
                        new J2EEDomainJdo(existingJdo.getGuid(), ctx);
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,
                        updateMap, stknGuidMap, false, overwrite);
                }
                catch (AttributeNotSetException ex)
                {
                    // A missing guid on the stored object is logged and the branch ends without a
                    // replacement.
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                        ex);
                }
            }
        }

        // Double-checking
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        // The second lookup checks that the object can now be found, through the update map for
        // new or updated instances. A result of another class counts as not found.
        J2EEDomainJdo objToReturn = (foundJdo instanceof J2EEDomainJdo) ? (J2EEDomainJdo) foundJdo : null;

        if (objToReturn == null || (! (objToReturn instanceof J2EEDomainJdo)))
        {
            // findJdoTest repeats the search by key attributes and logs each key that fails to
            // match, which explains the failure; its result is not used.
            findJdoTest(obj, ctx, updateMap);

            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
                new Object [] { "J2EEDomainJdo" } ));
        }

        // Null when the double check failed; the error has already been logged.
        return objToReturn;
    }

   /**
    * Same as the two-argument persistJdo, but returns the sourceToken map instead of the JDO:
    * single Guid values for tokens, and a Set under the empty key.
    */
   public static Map persistJdo2(J2EEDomain obj, TopologyActionContext ctx)
    throws AccessException, MissingKeyException {

    Map stknGuidMap = new HashMap();
    persistJdo(obj, stknGuidMap, ctx);
    return stknGuidMap;
  }

  /**
   * Uses the guid already stored on the model object, resolved to its master through the Guid
   * overload; an object without a guid gives null.
   */
  public static BaseJdo getJdoByGuid(J2EEDomain obj, TopologyActionContext ctx) {
    try {
      if (!obj.hasGuid() || obj.getGuid() == null) {
        return null;
      }
      return getJdoByGuid(obj.getGuid(), ctx);
    } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
    }
    return null;
  }

  
  /**
   * Computes guids from obj's attributes and queries the store for the master guid. Guid
   * computation failures and query failures give null. Guid aliasing correlation is not applied on
   * this path.
   */
  public static BaseJdo getJdo(J2EEDomain obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException {
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);

    List guidMap = null;
    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }

    // Both guids come from the computed guidMap. A null master with a non-null top guid ends the
    // search with null, and null for both is an error.
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null) {
      Guid topGuid = getTopGuid(guidMap, obj);
      if (topGuid != null) {
        return null; // cannot do our look conventional way
      } else {
        //unique key always required if no guid could be computed
        throw new MissingKeyException();
      }
    }// else can use the guid below to find jdo - don't do usual

    try {
      // Any query failure is logged and reported as not found.
      return getJdoByGuidInternal(masterGuid, ctx);
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }
  }

  
  public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
    try {
      // Any alias is first mapped to its master guid, so callers may pass an alias; an unknown
      // guid gives null.
      Guid master = GuidAliasing.findMaster(guid);
      if (master != null) {
        return getJdoByGuidInternal(master, ctx);
      } else {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo not found : " +
            guid);
        return null;
      }
    } catch (Exception ex) {
      // Exceptions are logged and end in null rather than reaching the caller.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
    }
    return null;
  }

  /**
   * Fetches an Jdo via a guid query.
   * Jdo and guid are assumed to be non null.
   * @param guid Non-null master object guid.
   * @return result
   */
  protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
    // Matches a single row by guid within the context's version only.
    try {
      // The version is joined into the filter text as a number, while the guid is bound as param1;
      // with version 3 the filter reads guid_ == param1 && version_ == 3.
      String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
    
      List paramList = new Vector();
      paramList.add(guid.toString());
      String paramDecl = "java.lang.String param1";
      BaseJdo result = runQuerySingle(filter, paramDecl, paramList, J2EEDomainJdo.class,
                                      ctx.getPersistenceManager()); 

      if (result != null) {
        log_.debug("com.seldelor.platform.model.topology.app.j2ee.J2EEDomain found : " +
            guid);
      } else {
        // Logged at debug level only, so a caller sees nothing but the null return.
        log_.debug("Unexpected error - " +
            "com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo not found - " +
            filter);

      }
      return result;
    } catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
    }
    return null;

  }

  /**
   * Looks for the instance with the top guid among everything already in the update map, of any
   * class, then falls back to a store query on the master guid.
   */
  public static BaseJdo findJdo(J2EEDomain obj, List guidMap, TopologyActionContext ctx,
                                JdoUpdateMap updateMap)
      throws MissingKeyException {

    // A missing top guid is an error, unlike a missing master guid below, which just means the
    // object is not stored yet.
    Guid guid = getTopGuid(guidMap, obj);
    if (guid == null) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
          new Object[]{obj}));

      throw new MissingKeyException();
    }

    log_.debug("Looking for object " + obj + " with GUID " + guid);

    // getJdos covers new, no-op and updated instances alike, so an object created earlier in the
    // same walk is found before any store query.
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    // first we need to check if we jdo we want has just been made
    while (iter.hasNext()) {
      BaseJdo j = (BaseJdo) iter.next();
      try {
        // getGuid parses the stored string each time; an instance whose guid is missing or
        // unparsable is logged and skipped.
        if (j.getGuid().equals(guid)) {
          log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
          return j;
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException nex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), nex);
      }
    }

    // With no master guid the object has no stored counterpart, so null tells the caller to create
    // one.
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null) {
      return null;
    }

    // The store query is tied to the context's version.
    return getJdoByGuidInternal(masterGuid, ctx);
  }  

  /**
   * Wraps findSpecificJdo and rethrows a MissingKeyException whose message is the model class
   * name.
   */
  public static BaseJdo findJdo(J2EEDomain obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException {
    boolean missingKey = false;
    try {
      BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      }
    } catch (MissingKeyException mkex) {
      missingKey = true;
    }

    if (missingKey) {
      throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.J2EEDomain");
    }
    return null;
  }

  
  /**
   * Matches by key attributes among pending J2EEDomainJdo instances first, then by computed guid
   * in the store through getJdo.
   */
  public static BaseJdo findSpecificJdo(J2EEDomain obj, TopologyActionContext ctx,
                                        JdoUpdateMap updateMap) throws MissingKeyException {
    Map objKeys = null;
    try {

    Set updatedJdos = updateMap.getJdos();
    // getJdoKeys resolves the related bind address and owner to their JDO form, so the keys can be
    // compared with the references stored on each candidate.
    objKeys = getJdoKeys(obj, ctx, updateMap);
    Iterator iter = updatedJdos.iterator();
    // first we need to check if we jdo we want has just been made
    while (iter.hasNext()) {
      BaseJdo j = (BaseJdo) iter.next();
      // Only instances of this class or a subclass are candidates; other classes in the update map
      // are passed over.
      if (j instanceof J2EEDomainJdo) {
        J2EEDomainJdo jdo = (J2EEDomainJdo) j;
        if (!jdo.sameJdo(obj, objKeys, ctx, updateMap)) {
          continue;
        }
        return j;
      }
    }

     // With no pending match, getJdo computes guids and queries the store.
     BaseJdo jdo = getJdo(obj, ctx, updateMap);
     if (jdo != null) {
      return jdo;
    }
 
    } finally {
      // The key map is local, so clearing it in the finally block only drops its references early,
      // on success or failure alike.
      if (objKeys != null) {
          objKeys.clear();
          objKeys = null;
      }
    }
    
    return null;
  }

  public static BaseJdo findJdoTest(J2EEDomain obj, TopologyActionContext ctx,
                                    JdoUpdateMap updateMap)
      throws MissingKeyException {
    // Same search as findJdo but through the logging variant; any MissingKeyException passes
    // straight to the caller.
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if (jdo != null) {
      return jdo;
    }

    
    return null;
  }

  public static BaseJdo findSpecificJdoTest(J2EEDomain obj, TopologyActionContext ctx,
                                            JdoUpdateMap updateMap)
      throws MissingKeyException {


    // There is no key map here; sameJdoTest resolves the related objects itself for each
    // candidate.
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    // first we need to check if we jdo we want has just been made
    while (iter.hasNext()) {
      BaseJdo j = (BaseJdo) iter.next();
      if (j instanceof J2EEDomain) {
        J2EEDomainJdo jdo = (J2EEDomainJdo) j;
        if (!jdo.sameJdoTest(obj, ctx, updateMap)) {
          continue;
        }
        return j;
      }
    }

    // Falls back to the guid lookup, exactly as findSpecificJdo does.
    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if (jdo != null) {
      return jdo;
    }
    

    return null;
  }

  /**
   * Tries alternative identity rules in order and returns true at the first one met: primarySAP
   * alone, then owner with name, then managedSystemName alone, then name alone. A key that is
   * absent or null in objKeys fails its rule. For example, with only name d1 in the keys and d1
   * stored, the first three rules fail and the fourth returns true.
   */
  public boolean sameJdo(J2EEDomain obj, Map objKeys, TopologyActionContext ctx,
                         JdoUpdateMap updateMap) {
    boolean notSame = false;
    if (!notSame) {  
          if (objKeys.get("primarySAP") != null) {
            BaseJdo objVal = (BaseJdo) objKeys.get("primarySAP");
            // findLatestValue receives the stored value together with updateMap; its result, not
            // the raw field, is what is compared with the key.
            BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "primarySAP", this.jdoGetprimarySAP_((J2EEDomainJdo)this), updateMap);
            if (!jdoCompare(objVal, jdoVal))
            {
              notSame = true;
            }            
          } else {
            notSame = true;
          }
        }
        
        // First rule: a matching primarySAP alone identifies the object.
        if (!notSame) {
          return true;
        }
        // Second rule: owner and name must both match, and the name is checked only when the owner
        // matched.
        notSame = false;
      if (!notSame) {  
          if (objKeys.get("owner") != null) {
            BaseJdo objVal = (BaseJdo) objKeys.get("owner");
            BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "owner", this.jdoGetowner_((J2EEDomainJdo)this), updateMap);
            if (!jdoCompare(objVal, jdoVal))
            {
              notSame = true;
            }            
          } else {
            notSame = true;
          }
        }
      if (!notSame) {  
          if (objKeys.get("name") != null) {
            String objVal = (String) objKeys.get("name");
            String jdoVal = (String)findLatestValue(this, "name", this.jdoGetname_((J2EEDomainJdo)this), updateMap);
            if (!stringCompare(objVal, jdoVal))
            {
              notSame = true;
            }
          } else {
            notSame = true;
          }
        }
        
        if (!notSame) {
          return true;
        }
      // Third rule: managedSystemName alone.
      notSame = false;
      if (!notSame) {  
          if (objKeys.get("managedSystemName") != null) {
            String objVal = (String) objKeys.get("managedSystemName");
            String jdoVal = (String)findLatestValue(this, "managedSystemName", this.jdoGetmanagedSystemName_((J2EEDomainJdo)this), updateMap);
            if (!stringCompare(objVal, jdoVal))
            {
              notSame = true;
            }            
          } else {
            notSame = true;
          }
        }
        
        if (!notSame) {
          return true;
        }
      // Fourth rule: name alone.
      notSame = false;
      if (!notSame) {  
          if (objKeys.get("name") != null) {
            String objVal = (String) objKeys.get("name");
            String jdoVal = (String)findLatestValue(this, "name", this.jdoGetname_((J2EEDomainJdo)this), updateMap);
            if (!stringCompare(objVal, jdoVal))
            {
              notSame = true;
            }
          } else {
            notSame = true;
          }
        }
        
        if (!notSame) {
          return true;
        }
       
    return false;
  }

  /**
   * Follows the same four rules as sameJdo, but reads the keys straight from obj and logs an error
   * with a stack trace for each mismatch. Unlike sameJdo, an attribute that is unset on obj leaves
   * its rule satisfied.
   */
  public boolean sameJdoTest(J2EEDomain obj, TopologyActionContext ctx,
                             JdoUpdateMap updateMap)
      throws MissingKeyException {
    boolean notSame = false;
    if (!notSame) {
      try {
        if (obj.hasPrimarySAP()) {
            // The related object is looked up through its own findJdo, so a missing key there
            // passes out as MissingKeyException.
            BaseJdo objVal = BindAddressJdo.findJdo(obj.getPrimarySAP(), ctx, updateMap);          
            BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "primarySAP", this.jdoGetprimarySAP_((J2EEDomainJdo)this), updateMap);
            if (!jdoCompare(objVal, jdoVal))
            {
              notSame = true;
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                 new Object[]{"com.seldelor.platform.model.topology.app.j2ee.J2EEDomain", jdoVal, objVal}), new Exception());
            }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                       new Object[]{"com.seldelor.platform.model.topology.app.j2ee.J2EEDomain", "primarySAP"}), new Exception());
        notSame = true;
      }
    }
    if (!notSame) {
      return true;
    }
    // Second rule: owner first, then name, both required.
    notSame = false;
    if (!notSame) {
      try {
        if (obj.hasOwner()) {
            BaseJdo objVal = OrganizationalEntityJdo.findJdo(obj.getOwner(), ctx, updateMap);          
            BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "owner", this.jdoGetowner_((J2EEDomainJdo)this), updateMap);
            if (!jdoCompare(objVal, jdoVal))
            {
              notSame = true;
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                 new Object[]{"com.seldelor.platform.model.topology.app.j2ee.J2EEDomain", jdoVal, objVal}), new Exception());
            }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                       new Object[]{"com.seldelor.platform.model.topology.app.j2ee.J2EEDomain", "owner"}), new Exception());
        notSame = true;
      }
    }
    try {
      if (!notSame) {
        if (obj.hasName()) {
            // purifyString with 192 gives the same form that updateJdoByObj stores, before any
            // bidi transform.
            String objVal = purifyString(obj.getName(), 192);          
            String jdoVal = (String)findLatestValue(this, "name", this.jdoGetname_((J2EEDomainJdo)this), updateMap);
            if (!stringCompare(objVal, jdoVal))
            {
              notSame = true;
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                 new Object[]{"com.seldelor.platform.model.topology.app.j2ee.J2EEDomain", jdoVal, objVal}), new Exception());
            }
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                     new Object[]{"com.seldelor.platform.model.topology.app.j2ee.J2EEDomain", "name"}), new Exception());
      notSame = true;
      }
    if (!notSame) {
      return true;
    }
    // Third rule: managedSystemName alone.
    notSame = false;
    if (!notSame) {
      try {
        if (obj.hasManagedSystemName()) {
            String objVal = purifyString(obj.getManagedSystemName(), 192);          
            String jdoVal = (String)findLatestValue(this, "managedSystemName", this.jdoGetmanagedSystemName_((J2EEDomainJdo)this), updateMap);
            if (!stringCompare(objVal, jdoVal))
            {
              notSame = true;
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                 new Object[]{"com.seldelor.platform.model.topology.app.j2ee.J2EEDomain", jdoVal, objVal}), new Exception());
            }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                       new Object[]{"com.seldelor.platform.model.topology.app.j2ee.J2EEDomain", "managedSystemName"}), new Exception());
        notSame = true;
      }
    }
    if (!notSame) {
      return true;
    }
    // Fourth rule: name alone.
    notSame = false;
    if (!notSame) {
      try {
        if (obj.hasName()) {
            String objVal = purifyString(obj.getName(), 192);          
            String jdoVal = (String)findLatestValue(this, "name", this.jdoGetname_((J2EEDomainJdo)this), updateMap);
            if (!stringCompare(objVal, jdoVal))
            {
              notSame = true;
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                 new Object[]{"com.seldelor.platform.model.topology.app.j2ee.J2EEDomain", jdoVal, objVal}), new Exception());
            }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                       new Object[]{"com.seldelor.platform.model.topology.app.j2ee.J2EEDomain", "name"}), new Exception());
        notSame = true;
      }
    }
    if (!notSame) {
      return true;
    }
    return false;
  }

  /**
   * Collects the key attributes of obj: related objects resolved to their JDO form, and strings
   * cut to 192 by purifyString, the same forms that sameJdo compares. Unset attributes are left
   * out. A related object that fails to resolve is logged and left out too, so every rule needing
   * it fails.
   */
  public static Map getJdoKeys(J2EEDomain obj, TopologyActionContext ctx,
                               JdoUpdateMap updateMap) {
    Map keys = new HashMap(13);
    try {
      if (obj.hasPrimarySAP()) {
          // If findJdo returns null, the key maps to null, which sameJdo treats like an absent
          // key.
          keys.put("primarySAP", BindAddressJdo.findJdo(obj.getPrimarySAP(), ctx, updateMap));      
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                     new Object[] {"com.seldelor.platform.model.topology.app.j2ee.J2EEDomain",
                                       "primarySAP"}), new Exception());
    } catch (MissingKeyException mkex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }
    try {
      if (obj.hasOwner()) {
          keys.put("owner", OrganizationalEntityJdo.findJdo(obj.getOwner(), ctx, updateMap));      
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                     new Object[] {"com.seldelor.platform.model.topology.app.j2ee.J2EEDomain",
                                       "owner"}), new Exception());
    } catch (MissingKeyException mkex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }
    try {
      if (obj.hasName()) {
          // Cut the same way updateJdoByObj cuts the stored name, so equal inputs give equal keys.
          keys.put("name", purifyString(obj.getName(), 192));      
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                     new Object[] {"com.seldelor.platform.model.topology.app.j2ee.J2EEDomain",
                                       "name"}), new Exception());
    }
    try {
        if (obj.hasManagedSystemName()) {
            keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));      
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                       new Object[] {"com.seldelor.platform.model.topology.app.j2ee.J2EEDomain",
                                         "managedSystemName"}), new Exception());
      }
    try {
        if (obj.hasName()) {
            keys.put("name", purifyString(obj.getName(), 192));      
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                       new Object[] {"com.seldelor.platform.model.topology.app.j2ee.J2EEDomain",
                                         "name"}), new Exception());
      }
    
    return keys;
  } 
  
  /**
   * Compares two stored instances by the same alternative rules as sameJdo. It uses the raw fields
   * of both, recurses into the related objects' own similarJdo, and compares strings with equals;
   * a null on either side fails that rule. compareJdo uses it to pair up list elements.
   */
  public boolean similarJdo(J2EEDomainJdo obj) {
    if (obj == null) {
      return false;
    }

    boolean notSimilar = false;
    if (!notSimilar) {
    // The static accessor given obj reads obj's field, so each comparison is this instance against
    // obj.
    if ((this.jdoGetprimarySAP_(this) == null || this.jdoGetprimarySAP_(obj) == null)) {
      notSimilar = true;
    } else if (!this.jdoGetprimarySAP_(this).similarJdo(this.jdoGetprimarySAP_(obj))) {
      notSimilar = true;
    }
  }
    if (!notSimilar) {
      return true;
    }
    // Second rule: owner, then name, both required.
    notSimilar = false;
    if (!notSimilar) {
    if ((this.jdoGetowner_(this) == null || this.jdoGetowner_(obj) == null)) {
      notSimilar = true;
    } else if (!this.jdoGetowner_(this).similarJdo(this.jdoGetowner_(obj))) {
      notSimilar = true;
    }
  }
    if (!notSimilar) {
    if ((this.jdoGetname_(this) == null || this.jdoGetname_(obj) == null)) {
      notSimilar = true;
    } else if (!this.jdoGetname_(this).equals(this.jdoGetname_(obj))) {
      notSimilar = true;
    }
  }
    if (!notSimilar) {
      return true;
    }
    // Third rule: managedSystemName alone.
    notSimilar = false;
    if (!notSimilar) {
    if ((this.jdoGetmanagedSystemName_(this) == null || this.jdoGetmanagedSystemName_(obj) == null)) {
      notSimilar = true;
    } else if (!this.jdoGetmanagedSystemName_(this).equals(this.jdoGetmanagedSystemName_(obj))) {
      notSimilar = true;
    }
  }
    if (!notSimilar) {
      return true;
    }
    // Fourth rule: name alone.
    notSimilar = false;
    if (!notSimilar) {
    if ((this.jdoGetname_(this) == null || this.jdoGetname_(obj) == null)) {
      notSimilar = true;
    } else if (!this.jdoGetname_(this).equals(this.jdoGetname_(obj))) {
      notSimilar = true;
    }
  }
    if (!notSimilar) {
      return true;
    }
    return false;
  }

    /** 
     * Copy attributes from a J2EEDomain object into this JDO instance
     */
    public void updateJdoByObj(J2EEDomain obj, List guidMap, TopologyActionContext ctx,
                               Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap,
                               boolean updateNow, boolean overwrite)
                               throws MissingKeyException {

        // Already processed in this walk means nothing is done, which ends cycles through related
        // objects. The mark is set below, after the single references, names and admin host are
        // handled and before the lists.
        if (processedObjs.contains(obj)) {
            return;
        }

        try {
            // newobj is the same object as obj, so the bidi settings written below change the
            // caller's object.
            J2EEDomain newobj = obj;
        
            BaseJdo bj = null;

            String sDomainBidiFormat = null;
            
            // The bidi format comes from this instance if it has one, otherwise from the request
            // context, and otherwise falls back to the literal ILYNN.
            if (this.hasBidiFormat())
            {
                sDomainBidiFormat = this.getBidiFormat();
            }
            else
            {            
                sDomainBidiFormat = ctx.getRequestContext().getBidiFormat();
            }
            
            if (sDomainBidiFormat == null)
            {
                sDomainBidiFormat = "ILYNN";
            }
            
            // The transforms below run only when this context flag is not 3. The value 3 written
            // next goes onto obj, and the bidiFlag block later reads and queues it from there.
            int iBidiFlag = ctx.getRequestContext().getBidiFlag();
            
            // Once obj has a bidi format, the hasBidiFormat checks below pass, so whether a
            // transform runs depends on the context flag.
            newobj.setBidiFormat(sDomainBidiFormat);

            newobj.setBidiFlag(3);

            try {
                // The related object is persisted even when the link will not be replaced, so it
                // is created or updated in this walk either way; only the link update depends on
                // overwrite or an empty field.
                if (newobj.hasPrimarySAP()) {
                    bj = (BindAddressJdo) persistOther(newobj.getPrimarySAP(), guidMap, ctx,
                            processedObjs, updateMap, stknGuidMap);
                    if ((J2EEDomainJdo.jdoGetprimarySAP_(this) == null)
                            || overwrite) {
                        // The update names the field, the resolved JDO and the AccessedVia
                        // relation class; the boolean arguments are passed as given.
                        updateMap.add(this, new JdoObjectUpdate(
                                
                                this,
                                "primarySAP",
                                (Object) bj, false, AccessedVia.class, false));
                        // With updateNow the field is also set at once, besides the queued update;
                        // every call shown here passes false.
                        if (updateNow) {
                            J2EEDomainJdo.jdoSetprimarySAP_(this, (BindAddressJdo) bj);
                        }
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                // Same pattern as primarySAP, linked with the Owns relation.
                if (newobj.hasOwner()) {
                    bj = (OrganizationalEntityJdo) persistOther(newobj.getOwner(), guidMap, ctx,
                            processedObjs, updateMap, stknGuidMap);
                    if ((J2EEDomainJdo.jdoGetowner_(this) == null)
                            || overwrite) {
                        updateMap.add(this, new JdoObjectUpdate(
                                 this,
                                "owner",
                                (Object) bj, false, Owns.class, true));
                        if (updateNow) {
                            J2EEDomainJdo.jdoSetowner_(this, (OrganizationalEntityJdo) bj);
                        }
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (newobj.hasName()) {
                   // The string is cut to 192 before the optional bidi transform, so the queued
                   // value may differ from obj's.
                   if ((J2EEDomainJdo.jdoGetname_(this) == null) || overwrite) {
                        String strVal = purifyString(newobj.getName(), 192);
                        if (newobj.hasBidiFormat() &&
                            (iBidiFlag != 3))
                        {
                            log_.debug("BiDi Transf of" + "name");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                        newobj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "name",
                                (Object) strVal));
                        if (updateNow) {
                            J2EEDomainJdo.jdoSetname_(this, strVal);
                        }
                   }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (newobj.hasManagedSystemName()) {
                   // Same cut-then-transform rule as the name.
                   if ((J2EEDomainJdo.jdoGetmanagedSystemName_(this) == null) || overwrite) {
                        String strVal = purifyString(newobj.getManagedSystemName(), 192);
                        if (newobj.hasBidiFormat() &&
                            (iBidiFlag != 3))
                        {
                            log_.debug("BiDi Transf of" + "managedSystemName");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                        newobj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "managedSystemName",
                                (Object) strVal));
                        if (updateNow) {
                            J2EEDomainJdo.jdoSetmanagedSystemName_(this, strVal);
                        }
                   }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                // Linked with the Manages relation.
                if (newobj.hasAdminHost()) {
                    bj = (ComputerSystemJdo) persistOther(newobj.getAdminHost(), guidMap, ctx,
                            processedObjs, updateMap, stknGuidMap);
                    if ((J2EEDomainJdo.jdoGetadminHost_(this) == null)
                            || overwrite) {
                        updateMap.add(this, new JdoObjectUpdate(
                                 this,
                                "adminHost",
                                (Object) bj, false, Manages.class, true));
                        if (updateNow) {
                            J2EEDomainJdo.jdoSetadminHost_(this, (ComputerSystemJdo) bj);
                        }
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            // Marked here, before the lists, so a server that points back at this domain stops at
            // the check above.
            processedObjs.add(obj);

            try {
                // Builds a new list from obj's servers, skipping null entries with a warning.
                if (newobj.hasServers()) {
                    J2EEServer[] array = newobj.getServers();
                    List newSet = new Vector();
                    if (array != null) {
                        for (int i = 0; i < array.length; i++) {
                            if (array[i] == null) {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString(
                                        "Jdo.W.15",
                                        new Object[] {
                                        "com.seldelor.platform.model.topology.app.j2ee.J2EEServer" }));
                            } else {

                                try {
                                    // A server without a parent gets obj as its parent before it
                                    // is persisted.
                                    if (!array[i].hasParent() ||
                                            (array[i].getParent() == null)) {
                                        array[i].setParent(
                                                newobj);
                                    }
                                }
                                catch (AttributeNotSetException ex) {
                                    // If reading the parent fails, obj is set as the parent
                                    // anyway, after logging.
                                    log_.error(TopomgrLocalizedMessages.getString(
                                            "Jdo.E.1"), ex);
                                    array[i].setParent(
                                            newobj);
                                }

                                bj = persistOther(array[i], guidMap, ctx,
                                        processedObjs, updateMap, stknGuidMap);
                                // The result of persistOther is cast to the JDO form of a server,
                                // so a different return type throws and ends in the outer handler.
                                newSet.add((J2EEServerJdo) bj);
                            }
                        }
                    }
                    // When overwriting, an empty array from obj still queues an empty list.
                    if ((J2EEDomainJdo.jdoGetservers_(this) == null) || overwrite) {
                        updateMap.add(this, new JdoArrayUpdate(
                                 this,
                                "servers",
                                (Object[]) newSet.toArray(
                                new J2EEServer[0]), true, MemberOf.class, true));
                        if (updateNow) {
                            log_.debug("Updating Now servers");
                            J2EEDomainJdo.jdoSetservers_(this, newSet);
                        }
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (newobj.hasDeployedObjects()) {
                    // Same handling as servers, without parent handling, linked with the
                    // DeployedTo relation.
                    J2EEDeployedObject[] array = newobj.getDeployedObjects();
                    List newSet = new Vector();
                    if (array != null) {
                        for (int i = 0; i < array.length; i++) {
                            if (array[i] == null) {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString(
                                        "Jdo.W.15",
                                        new Object[] {
                                        "com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject" }));
                            } else {
                                bj = persistOther(array[i], guidMap, ctx,
                                        processedObjs, updateMap, stknGuidMap);
                                newSet.add((J2EEDeployedObjectJdo) bj);
                            }
                        }
                    }
                    if ((J2EEDomainJdo.jdoGetdeployedObjects_(this) == null) ||
                            overwrite) {
                        updateMap.add(this, new JdoArrayUpdate(
                                 this,
                                "deployedObjects",
                                (Object[]) newSet.toArray(
                                new J2EEDeployedObject[0]), false, DeployedTo.class, true));
                        if (updateNow) {
                            log_.debug("Updating Now deployedObjects");
                            J2EEDomainJdo.jdoSetdeployedObjects_(this, newSet);
                        }
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (newobj.hasResources()) {
                    // Same handling as deployed objects, linked with the MemberOf relation.
                    J2EEResource[] array = newobj.getResources();
                    List newSet = new Vector();
                    if (array != null) {
                        for (int i = 0; i < array.length; i++) {
                            if (array[i] == null) {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString(
                                        "Jdo.W.15",
                                        new Object[] {
                                        "com.seldelor.platform.model.topology.app.j2ee.J2EEResource" }));
                            } else {
                                bj = persistOther(array[i], guidMap, ctx,
                                        processedObjs, updateMap, stknGuidMap);
                                newSet.add((J2EEResourceJdo) bj);
                            }
                        }
                    }
                    if ((J2EEDomainJdo.jdoGetresources_(this) == null) || overwrite) {
                        updateMap.add(this, new JdoArrayUpdate(
                                 this,
                                "resources",
                                (Object[]) newSet.toArray(
                                new J2EEResource[0]), false, MemberOf.class, true));
                        if (updateNow) {
                            log_.debug("Updating Now resources");
                            J2EEDomainJdo.jdoSetresources_(this, newSet);
                        }
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                // Queued only when the field is empty or overwrite is on; the value is cut to 192
                // and possibly transformed.
                if (newobj.hasContextIp()) {
                    if ((J2EEDomainJdo.jdoGetcontextIp_(this) == null) || overwrite) {
                        String strVal = purifyString(newobj.getContextIp(), 192);
                        if (newobj.hasBidiFormat() &&
                            (iBidiFlag != 3))
                        {
                            log_.debug("BiDi Transf of" + "contextIp");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                        newobj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "contextIp",
                                (Object) strVal));
                        if (updateNow) {
                            J2EEDomainJdo.jdoSetcontextIp_(this, strVal);
                        }
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                // Queued whenever obj has one, without the overwrite check and without
                // purification.
                if (newobj.hasObjectType()) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "objectType",
                            (Object) newobj.getObjectType()));
                    if (updateNow) {
                        J2EEDomainJdo.jdoSetobjectType_(this, newobj.getObjectType());
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                // objectType not set: nothing to copy
            }

            try {
                // The format text itself also goes through the bidi transform when the context
                // flag is not 3.
                if (newobj.hasBidiFormat()) {
                   if ((J2EEDomainJdo.jdoGetbidiFormat_(this) == null) || overwrite) {
                        String strVal = purifyString(newobj.getBidiFormat(), 192);
                        if (newobj.hasBidiFormat() &&
                            (iBidiFlag != 3))
                        {
                            log_.debug("BiDi Transf of" + "bidiFormat");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                        newobj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "bidiFormat",
                                (Object) strVal));
                        if (updateNow) {
                            J2EEDomainJdo.jdoSetbidiFormat_(this, strVal);
                        }
                   }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (newobj.hasCDMSource()) {
                   if ((J2EEDomainJdo.jdoGetCDMSource_(this) == null) || overwrite) {
                        String strVal = purifyString(newobj.getCDMSource(), 192);
                        if (newobj.hasBidiFormat() &&
                            (iBidiFlag != 3))
                        {
                            log_.debug("BiDi Transf of" + "CDMSource");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                        newobj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "CDMSource",
                                (Object) strVal));
                        if (updateNow) {
                            J2EEDomainJdo.jdoSetCDMSource_(this, strVal);
                        }
                   }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (newobj.hasLabel()) {
                   if ((J2EEDomainJdo.jdoGetlabel_(this) == null) || overwrite) {
                        String strVal = purifyString(newobj.getLabel(), 192);
                        if (newobj.hasBidiFormat() &&
                            (iBidiFlag != 3))
                        {
                            log_.debug("BiDi Transf of" + "label");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                        newobj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "label",
                                (Object) strVal));
                        if (updateNow) {
                            J2EEDomainJdo.jdoSetlabel_(this, strVal);
                        }
                   }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                // Queues the flag set on obj above, when overwriting or when none is stored.
                if (newobj.hasBidiFlag()) {
                   if ((J2EEDomainJdo.jdoGetbidiFlag_(this) == null) || overwrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "bidiFlag",
                                (Object) new Integer(newobj.getBidiFlag())));
                        if (updateNow) {
                            J2EEDomainJdo.jdoSetbidiFlag_(this, new Integer(newobj.getBidiFlag()));
                        }
                   }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                // Cleaned by purifyBlob instead of being cut to 192 by purifyString.
                if (newobj.hasDescription()) {
                   if ((J2EEDomainJdo.jdoGetdescription_(this) == null) || overwrite) {
                        String strVal = purifyBlob(newobj.getDescription());
                        if (newobj.hasBidiFormat() &&
                            (iBidiFlag != 3))
                        {
                            log_.debug("BiDi Transf of" + "description");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                        newobj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "description",
                                (Object) strVal));
                        if (updateNow) {
                            J2EEDomainJdo.jdoSetdescription_(this, strVal);
                        }
                   }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                // Boxed into a new Integer both for the queued update and for an immediate write.
                if (newobj.hasAdminState()) {
                   if ((J2EEDomainJdo.jdoGetadminState_(this) == null) || overwrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "adminState",
                                (Object) new Integer(newobj.getAdminState())));
                        if (updateNow) {
                            J2EEDomainJdo.jdoSetadminState_(this, new Integer(newobj.getAdminState()));
                        }
                   }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                // The stored token is the cut and possibly transformed form, while persistJdo keys
                // its map by obj's raw token.
                if (newobj.hasSourceToken()) {
                   if ((J2EEDomainJdo.jdoGetsourceToken_(this) == null) || overwrite) {
                       String strVal = purifyString(newobj.getSourceToken(), 192);
                       if (newobj.hasBidiFormat() &&
                           (iBidiFlag != 3))
                       {
                           log_.debug("BiDi Transf of" + "sourceToken");
                           strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                       newobj.getBidiFormat(), null);
                       }
                       updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "sourceToken",
                                (Object) strVal));
                        if (updateNow) {
                            J2EEDomainJdo.jdoSetsourceToken_(this, strVal);
                        }
                   }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                // Boxed into a new Long for the update.
                if (newobj.hasLastLifecycleStateTime()) {
                   if ((J2EEDomainJdo.jdoGetlastLifecycleStateTime_(this) == null) || overwrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "lastLifecycleStateTime",
                                (Object) new Long(newobj.getLastLifecycleStateTime())));
                        if (updateNow) {
                            J2EEDomainJdo.jdoSetlastLifecycleStateTime_(this, new Long(newobj.getLastLifecycleStateTime()));
                        }
                   }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (newobj.hasLastAuditTime()) {
                   if ((J2EEDomainJdo.jdoGetlastAuditTime_(this) == null) || overwrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "lastAuditTime",
                                (Object) new Long(newobj.getLastAuditTime())));
                        if (updateNow) {
                            J2EEDomainJdo.jdoSetlastAuditTime_(this, new Long(newobj.getLastAuditTime()));
                        }
                   }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (newobj.hasLifecycleState()) {
                   if ((J2EEDomainJdo.jdoGetlifecycleState_(this) == null) || overwrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "lifecycleState",
                                (Object) new Integer(newobj.getLifecycleState())));
                        if (updateNow) {
                            J2EEDomainJdo.jdoSetlifecycleState_(this, new Integer(newobj.getLifecycleState()));
                        }
                   }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                // Same pattern as owner, also linked with Owns; the last argument differs from
                // owner's and is passed as given.
                if (newobj.hasPrimaryOwner()) {
                    bj = (OrganizationalEntityJdo) persistOther(newobj.getPrimaryOwner(), guidMap, ctx,
                            processedObjs, updateMap, stknGuidMap);
                    if ((J2EEDomainJdo.jdoGetprimaryOwner_(this) == null) ||
                            overwrite) {
                        updateMap.add(this, new JdoObjectUpdate(
                                 this,
                                "primaryOwner",
                                (Object) bj, false, Owns.class, false));
                        if (updateNow) {
                            J2EEDomainJdo.jdoSetprimaryOwner_(this, (OrganizationalEntityJdo) bj);
                        }
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                // Cut to 192 and possibly transformed, like the other strings.
                if (newobj.hasAssetID()) {
                   if ((J2EEDomainJdo.jdoGetassetID_(this) == null) || overwrite) {
                        String strVal = purifyString(newobj.getAssetID(), 192);
                        if (newobj.hasBidiFormat() &&
                            (iBidiFlag != 3))
                        {
                            log_.debug("BiDi Transf of" + "assetID");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                        newobj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "assetID",
                                (Object) strVal));
                        if (updateNow) {
                            J2EEDomainJdo.jdoSetassetID_(this, strVal);
                        }
                   }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (newobj.hasAssetTag()) {
                   if ((J2EEDomainJdo.jdoGetassetTag_(this) == null) || overwrite) {
                        String strVal = purifyString(newobj.getAssetTag(), 192);
                        if (newobj.hasBidiFormat() &&
                            (iBidiFlag != 3))
                        {
                            log_.debug("BiDi Transf of" + "assetTag");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                        newobj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "assetTag",
                                (Object) strVal));
                        if (updateNow) {
                            J2EEDomainJdo.jdoSetassetTag_(this, strVal);
                        }
                   }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (newobj.hasCICategory()) {
                   if ((J2EEDomainJdo.jdoGetCICategory_(this) == null) || overwrite) {
                        String strVal = purifyString(newobj.getCICategory(), 192);
                        if (newobj.hasBidiFormat() &&
                            (iBidiFlag != 3))
                        {
                            log_.debug("BiDi Transf of" + "CICategory");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                        newobj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "CICategory",
                                (Object) strVal));
                        if (updateNow) {
                            J2EEDomainJdo.jdoSetCICategory_(this, strVal);
                        }
                   }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                // Boxed into a new Integer for the update.
                if (newobj.hasLastAuditState()) {
                   if ((J2EEDomainJdo.jdoGetlastAuditState_(this) == null) || overwrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "lastAuditState",
                                (Object) new Integer(newobj.getLastAuditState())));
                        if (updateNow) {
                            J2EEDomainJdo.jdoSetlastAuditState_(this, new Integer(newobj.getLastAuditState()));
                        }
                   }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

        }
        catch (Exception ex) {
            // Errors that escaped the per-attribute handlers, such as a failing persistOther or a
            // failed cast, end up here. A MissingKeyException is rethrown as it is, and anything
            // else becomes a new MissingKeyException.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException) ex;
            } else {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
    }

	/**
	 * Copies all attributes to an existing J2EEDomainJdo object.
	 * Logs an error and copies nothing if copyToJdo is not a J2EEDomainJdo.
	 * @param copyToJdo the object which we will copy the data to.
	 * @param updateMap The update map. If a target's dependencies (or dependendees) 
	 * have a new instance. We will modify the relationship to use the new instance.
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
	{
		// Copies each non-null field of this instance onto the target; a null field leaves the
		// target's value as it was. Version, pk, deleted, runId and priority are not copied, so
		// the target keeps its own bookkeeping. A target of another class is logged and left
		// untouched.
		if (!(copyToJdo instanceof J2EEDomainJdo))
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		J2EEDomainJdo jdo = (J2EEDomainJdo)copyToJdo;
		
		try
		{
			if (jdoGetprimarySAP_(this) != null)
			{
				// Only primarySAP, owner and primaryOwner go through checkForMorphTarget, so the copy points at
				// a replacement instance if one is registered; all other attributes are copied as
				// they are.
				jdoSetprimarySAP_(jdo, ((BindAddressJdo)updateMap.checkForMorphTarget(jdoGetprimarySAP_(this))));
			}
			if (jdoGetowner_(this) != null)
			{
				jdoSetowner_(jdo, ((OrganizationalEntityJdo)updateMap.checkForMorphTarget(jdoGetowner_(this))));
			}
			// Plain fields are copied through the static setters, so a managed target reports each
			// change to its StateManager.
			if (jdoGetname_(this) != null)
			{
				jdoSetname_(jdo, jdoGetname_(this));
			}
			if (jdoGetmanagedSystemName_(this) != null)
			{
				jdoSetmanagedSystemName_(jdo, jdoGetmanagedSystemName_(this));
			}
			if (jdoGetcmdbSource_(this) != null)
			{
				jdoSetcmdbSource_(jdo, jdoGetcmdbSource_(this));
			}
			if (jdoGetservers_(this) != null)
			{
				// The list object is passed to the target's setter as it is.
				jdoSetservers_(jdo, jdoGetservers_(this));
				if (jdoGetservers_(jdo) != null)
				{
					Iterator iter = jdoGetservers_(jdo).iterator();
					while(iter.hasNext())
					{
						J2EEServerJdo child = (J2EEServerJdo)iter.next();
						// Each server gets a queued parent update pointing at the target, so the
						// children follow the new instance.
						updateMap.add(child, new JdoParentUpdate(child, "parent", jdo, null, false));//$NON-NLS-1$
					}
				}
			}
			if (jdoGetdeployedObjects_(this) != null)
			{
				// Unlike servers, deployed objects and resources get no parent updates.
				jdoSetdeployedObjects_(jdo, jdoGetdeployedObjects_(this));
			}
			if (jdoGetadminHost_(this) != null)
			{
				jdoSetadminHost_(jdo, jdoGetadminHost_(this));
			}
			if (jdoGetresources_(this) != null)
			{
				jdoSetresources_(jdo, jdoGetresources_(this));
			}
			if (jdoGetcontextIp_(this) != null)
			{
				jdoSetcontextIp_(jdo, jdoGetcontextIp_(this));
			}
			if (jdoGetcreatedBy_(this) != null)
			{
				jdoSetcreatedBy_(jdo, jdoGetcreatedBy_(this));
			}
			if (jdoGetobjectType_(this) != null)
			{
				jdoSetobjectType_(jdo, jdoGetobjectType_(this));
			}
			if (jdoGetbidiFormat_(this) != null)
			{
				jdoSetbidiFormat_(jdo, jdoGetbidiFormat_(this));
			}
			if (jdoGetCDMSource_(this) != null)
			{
				jdoSetCDMSource_(jdo, jdoGetCDMSource_(this));
			}
			if (jdoGetlabel_(this) != null)
			{
				jdoSetlabel_(jdo, jdoGetlabel_(this));
			}
			if (jdoGetbidiFlag_(this) != null)
			{
				jdoSetbidiFlag_(jdo, jdoGetbidiFlag_(this));
			}
			if (jdoGetdescription_(this) != null)
			{
				jdoSetdescription_(jdo, jdoGetdescription_(this));
			}
			if (jdoGetguid_(this) != null)
			{
				// The guid is copied too, so both instances carry the same identity until one is
				// deleted.
				jdoSetguid_(jdo, jdoGetguid_(this));
			}
			if (jdoGetadminState_(this) != null)
			{
				jdoSetadminState_(jdo, jdoGetadminState_(this));
			}
			if (jdoGetlastModifiedTime_(this) != null)
			{
				jdoSetlastModifiedTime_(jdo, jdoGetlastModifiedTime_(this));
			}
			if (jdoGetsourceToken_(this) != null)
			{
				jdoSetsourceToken_(jdo, jdoGetsourceToken_(this));
			}
			if (jdoGetdisplayName_(this) != null)
			{
				jdoSetdisplayName_(jdo, jdoGetdisplayName_(this));
			}
			if (jdoGetlastModifiedBy_(this) != null)
			{
				jdoSetlastModifiedBy_(jdo, jdoGetlastModifiedBy_(this));
			}
			if (jdoGetlastLifecycleStateTime_(this) != null)
			{
				jdoSetlastLifecycleStateTime_(jdo, jdoGetlastLifecycleStateTime_(this));
			}
			if (jdoGetlastAuditTime_(this) != null)
			{
				jdoSetlastAuditTime_(jdo, jdoGetlastAuditTime_(this));
			}
			if (jdoGetlifecycleState_(this) != null)
			{
				jdoSetlifecycleState_(jdo, jdoGetlifecycleState_(this));
			}
			if (jdoGetprimaryOwner_(this) != null)
			{
				jdoSetprimaryOwner_(jdo, ((OrganizationalEntityJdo)updateMap.checkForMorphTarget(jdoGetprimaryOwner_(this))));
			}
			if (jdoGetassetID_(this) != null)
			{
				jdoSetassetID_(jdo, jdoGetassetID_(this));
			}
			if (jdoGetassetTag_(this) != null)
			{
				jdoSetassetTag_(jdo, jdoGetassetTag_(this));
			}
			if (jdoGetCICategory_(this) != null)
			{
				jdoSetCICategory_(jdo, jdoGetCICategory_(this));
			}
			if (jdoGetlastAuditState_(this) != null)
			{
				jdoSetlastAuditState_(jdo, jdoGetlastAuditState_(this));
			}
		}
		catch (Exception ex)
		{
			// A failure part-way leaves the fields copied so far in place.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
		}
	}
	/**
	 * Method to set references to instances associated with this instance to null. Will update the input TopologyActionContext
	 * with any objects that need to be persisted if there are changes to other objects outside
	 * of this object.
	 * @param ctx Contains the map of deletable objects mapped to all of their referring objects.
	 */
	public void removeJdoRefs(TopologyActionContext ctx)
	{
		// Only the servers list is handed to removeOthers; deployed objects, resources and the
		// single references are left alone.
		removeOthers(jdoGetservers_(this), ctx);
	}

	
	/**
	 * Method to set references to instances associated with this instance to null. Will update the input TopologyActionContext
	 * with any objects that need to be persisted if there are changes to other objects outside
	 * of this object.
	 * @param ctx Contains the map of removable objects mapped to all of their referring objects.
	 * @param removedGuidSet set of guids for all other objects that will be removed, but maybe not deleted.(e.g. relation objects)
	 */
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
		throws AttributeNotSetException
	{
		// Same scope as the one-argument form, with removedGuidSet passed on.
		removeOthers(jdoGetservers_(this), ctx, removedGuidSet);
	}

	
	/**
	 * Method to set references to instances associated with this instance to null. Will update the input TopologyActionContext
	 * with any objects that need to be persisted if there are changes to other objects outside
	 * of this object.
	 * @param ctx Contains the map of deletable objects mapped to all of their referring objects.
	 */
	public void deleteJdoRefs(TopologyActionContext ctx)
	{
		// As with removal, only the servers list is passed on.
		deleteOthers(jdoGetservers_(this), ctx);
	}
	
	/**
	 * Method to set references to instances associated with this instance to null. Will update the input TopologyActionContext
	 * with any objects that need to be persisted if there are changes to other objects outside
	 * of this object.
	 * @param ctx Contains the map of deletable objects mapped to all of their referring objects.
	 * @param removedGuidSet set of guids for all other objects that will be removed, but maybe not deleted.(e.g. relation objects)
	 */
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
		throws AttributeNotSetException
	{
		// Same scope, with the guid set passed on.
		deleteOthers(jdoGetservers_(this), ctx, removedGuidSet);
	}
	

	/**
	 * Restores this object by undeleting it.
	 * @param ctx the topology action context
	 */
	public void restoreJdo(TopologyActionContext ctx)
	{
		// Clears the flag on this instance directly; nothing goes through an update map.
		undelete();
	}
	
	
	
	
	/**
	 * Compares this jdo to another object
	 * @param o - the BaseJdo to compare
	 * @return ObjectCompareResults object
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
	{
		// Starts with an empty pair map.
		return compareJdo(o,includeDynamic, includeDeep, new TwoDimensionalMap());
	}

    /**
     * Compares field by field and nests one result per differing field. References are compared
     * recursively, the deployedObjects and resources lists only when includeDeep is set, and the
     * other fields with equals; servers and adminHost are not compared. includeDynamic is only
     * passed down.
     */
    public ObjectCompareResults compareJdo(BaseJdo jdo, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap compMap) {
        // A pair seen before gives an empty result rather than the stored one.
        if (compMap.get(this, jdo) != null) return new ObjectCompareResults(this, jdo);
        J2EEDomainJdo comparatorJdo;
        ObjectCompareResults results = new ObjectCompareResults(this, jdo);
        // Registered before descending so that cyclic references stop at the check above
        compMap.put(this, jdo, results);
        try {
            // An argument of another class leaves the registered but empty result.
            comparatorJdo = (J2EEDomainJdo)jdo;
        } catch (Exception e) { return results; }
        // Comparing single reference field J2eedomain.primarySAP
        if ((jdoGetprimarySAP_(this) == null) && (jdoGetprimarySAP_(comparatorJdo) != null)) {
            // One side null and the other not is reported as a nested result holding the single
            // present value.
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = primarySAP");
            results.addNestedResults("primarySAP", new ObjectCompareResults(null, jdoGetprimarySAP_(comparatorJdo)));
        } else {
            if ((jdoGetprimarySAP_(this) != null) && (jdoGetprimarySAP_(comparatorJdo) == null)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = primarySAP");
                results.addNestedResults("primarySAP", new ObjectCompareResults(jdoGetprimarySAP_(this), null));
            } else {
                if ((jdoGetprimarySAP_(this) != null) || (jdoGetprimarySAP_(comparatorJdo) != null)) {
                    // Reached only with both sides non-null, since the one-sided cases are handled
                    // above.
                    ObjectCompareResults innerResults = jdoGetprimarySAP_(this).compareJdo(jdoGetprimarySAP_(comparatorJdo), includeDynamic, includeDeep, compMap);
                    if (!innerResults.isEmpty()) {
                        results.addNestedResults("primarySAP", innerResults);
                    }
                }
            }
        }

        // Each left element is paired with the first right element that similarJdo accepts, and
        // their differences are nested as a match. Unmatched left elements become left-only, then
        // each right element with no similar left one becomes right-only. For example, left [a, b]
        // and right [c] with b similar to c gives a as left-only and b compared with c.
        if (includeDeep) {
            ArrayCompareResults arrayResults = new ArrayCompareResults();
            Collection left = jdoGetdeployedObjects_(this);
            Collection right = jdoGetdeployedObjects_(comparatorJdo);
            // Two empty lists skip the walk. A null list counts as empty for matching but not for
            // this test; the result is still empty.
            if (((left != null) && (left.size() == 0)) && ((right != null) && (right.size() == 0))) {
            } else {
                boolean foundMatch = false;
                if (left != null) {
                    // This is the left Collection
                    for (Iterator iter = left.iterator(); iter.hasNext(); ) {
                        J2EEDeployedObjectJdo lValue = (J2EEDeployedObjectJdo)iter.next();
                        foundMatch = false;
                        if (right != null) {
                            for (Iterator iter2 = right.iterator(); iter2.hasNext(); ) {
                                J2EEDeployedObjectJdo rValue = (J2EEDeployedObjectJdo)iter2.next();
                                if (lValue.similarJdo(rValue)) {
                                    if (includeDeep) {
                                        ObjectCompareResults innerResults = lValue.compareJdo(rValue, includeDynamic, includeDeep, compMap);
                                        if (!innerResults.isEmpty()) {
                                            arrayResults.addNestedResultsMatch(innerResults);
                                        }
                                    }
                                    foundMatch = true;
                                    break;
                                }
                            }
                        }
                        if (!foundMatch) {
                            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = deployedObjects, left missing");
                            arrayResults.addNestedResultsLeft(new ObjectCompareResults(lValue, null));
                        }
                    }
                }
                if (right != null) {
                    // This is the right Collection
                    for (Iterator iter = right.iterator(); iter.hasNext(); ) {
                        // The right-hand pass only finds unmatched elements; matched pairs were
                        // compared in the left-hand pass.
                        J2EEDeployedObjectJdo rValue = (J2EEDeployedObjectJdo)iter.next();
                        foundMatch = false;
                        if (left != null) {
                            for (Iterator iter2 = left.iterator(); iter2.hasNext(); ) {
                                J2EEDeployedObjectJdo lValue = (J2EEDeployedObjectJdo)iter2.next();
                                if (rValue.similarJdo(lValue)) {
                                    foundMatch = true;
                                    break;
                                }
                            }
                        }
                        if (!foundMatch) {
                            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = deployedObjects, right missing");
                            arrayResults.addNestedResultsRight(new ObjectCompareResults(null, rValue));
                        }
                    }
                }
            }
            if (!arrayResults.isEmpty()) {
                results.addNestedResults("deployedObjects", arrayResults);
            }
        }
        // Comparing single reference field J2eedomain.owner
        if ((jdoGetowner_(this) == null) && (jdoGetowner_(comparatorJdo) != null)) {
            // Same one-sided handling as primarySAP.
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = owner");
            results.addNestedResults("owner", new ObjectCompareResults(null, jdoGetowner_(comparatorJdo)));
        } else {
            if ((jdoGetowner_(this) != null) && (jdoGetowner_(comparatorJdo) == null)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = owner");
                results.addNestedResults("owner", new ObjectCompareResults(jdoGetowner_(this), null));
            } else {
                if ((jdoGetowner_(this) != null) || (jdoGetowner_(comparatorJdo) != null)) {
                    ObjectCompareResults innerResults = jdoGetowner_(this).compareJdo(jdoGetowner_(comparatorJdo), includeDynamic, includeDeep, compMap);
                    if (!innerResults.isEmpty()) {
                        results.addNestedResults("owner", innerResults);
                    }
                }
            }
        }

        // Same matching as for deployedObjects.
        if (includeDeep) {
            ArrayCompareResults arrayResults = new ArrayCompareResults();
            Collection left = jdoGetresources_(this);
            Collection right = jdoGetresources_(comparatorJdo);
            if (((left != null) && (left.size() == 0)) && ((right != null) && (right.size() == 0))) {
            } else {
                boolean foundMatch = false;
                if (left != null) {
                    // This is the left Collection
                    for (Iterator iter = left.iterator(); iter.hasNext(); ) {
                        J2EEResourceJdo lValue = (J2EEResourceJdo)iter.next();
                        foundMatch = false;
                        if (right != null) {
                            for (Iterator iter2 = right.iterator(); iter2.hasNext(); ) {
                                J2EEResourceJdo rValue = (J2EEResourceJdo)iter2.next();
                                if (lValue.similarJdo(rValue)) {
                                    if (includeDeep) {
                                        ObjectCompareResults innerResults = lValue.compareJdo(rValue, includeDynamic, includeDeep, compMap);
                                        if (!innerResults.isEmpty()) {
                                            arrayResults.addNestedResultsMatch(innerResults);
                                        }
                                    }
                                    foundMatch = true;
                                    break;
                                }
                            }
                        }
                        if (!foundMatch) {
                            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = resources, left missing");
                            arrayResults.addNestedResultsLeft(new ObjectCompareResults(lValue, null));
                        }
                    }
                }
                if (right != null) {
                    // This is the right Collection
                    for (Iterator iter = right.iterator(); iter.hasNext(); ) {
                        J2EEResourceJdo rValue = (J2EEResourceJdo)iter.next();
                        foundMatch = false;
                        if (left != null) {
                            for (Iterator iter2 = left.iterator(); iter2.hasNext(); ) {
                                J2EEResourceJdo lValue = (J2EEResourceJdo)iter2.next();
                                if (rValue.similarJdo(lValue)) {
                                    foundMatch = true;
                                    break;
                                }
                            }
                        }
                        if (!foundMatch) {
                            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = resources, right missing");
                            arrayResults.addNestedResultsRight(new ObjectCompareResults(null, rValue));
                        }
                    }
                }
            }
            if (!arrayResults.isEmpty()) {
                results.addNestedResults("resources", arrayResults);
            }
        }
        // Comparing basic fields
        if ((jdoGetname_(this) == null) && (jdoGetname_(comparatorJdo) == null)) {
            // Both null
        } else {
            // Plain fields use a three-way null check before equals, so null against a value is
            // reported as a difference and two nulls are not.
            if (jdoGetname_(this) == null) {
                // lValue is null, rValue is NOT null  
                results.addNestedResults("name", new PrimitiveCompareResults(null, jdoGetname_(comparatorJdo)));
            } else {
                if (jdoGetname_(comparatorJdo) == null) {
                    // rValue is null, lValue is NOT null  
                    results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), null));
                } else {
                    if (!jdoGetname_(this).equals(jdoGetname_(comparatorJdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = name");
                        results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), jdoGetname_(comparatorJdo)));
                    } else {
                        // They must be equal
                    }
                }
            }
        }

        // Compared as the stored text, which is already cut and possibly transformed.
        if ((jdoGetmanagedSystemName_(this) == null) && (jdoGetmanagedSystemName_(comparatorJdo) == null)) {
            // Both null
        } else {
            if (jdoGetmanagedSystemName_(this) == null) {
                // lValue is null, rValue is NOT null  
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(comparatorJdo)));
            } else {
                if (jdoGetmanagedSystemName_(comparatorJdo) == null) {
                    // rValue is null, lValue is NOT null  
                    results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
                } else {
                    if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(comparatorJdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = managedSystemName");
                        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(comparatorJdo)));
                    } else {
                        // They must be equal
                    }
                }
            }
        }

        // Bookkeeping values such as createdBy are compared like attributes and show in the result
        // whenever they differ.
        if ((jdoGetcreatedBy_(this) == null) && (jdoGetcreatedBy_(comparatorJdo) == null)) {
            // Both null
        } else {
            if (jdoGetcreatedBy_(this) == null) {
                // lValue is null, rValue is NOT null  
                results.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(comparatorJdo)));
            } else {
                if (jdoGetcreatedBy_(comparatorJdo) == null) {
                    // rValue is null, lValue is NOT null  
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
                } else {
                    if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(comparatorJdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = createdBy");
                        results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(comparatorJdo)));
                    } else {
                        // They must be equal
                    }
                }
            }
        }

        if ((jdoGetbidiFormat_(this) == null) && (jdoGetbidiFormat_(comparatorJdo) == null)) {
            // Both null
        } else {
            if (jdoGetbidiFormat_(this) == null) {
                // lValue is null, rValue is NOT null  
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(comparatorJdo)));
            } else {
                if (jdoGetbidiFormat_(comparatorJdo) == null) {
                    // rValue is null, lValue is NOT null  
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
                } else {
                    if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(comparatorJdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = bidiFormat");
                        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(comparatorJdo)));
                    } else {
                        // They must be equal
                    }
                }
            }
        }

        if ((jdoGetlabel_(this) == null) && (jdoGetlabel_(comparatorJdo) == null)) {
            // Both null
        } else {
            if (jdoGetlabel_(this) == null) {
                // lValue is null, rValue is NOT null  
                results.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(comparatorJdo)));
            } else {
                if (jdoGetlabel_(comparatorJdo) == null) {
                    // rValue is null, lValue is NOT null  
                    results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
                } else {
                    if (!jdoGetlabel_(this).equals(jdoGetlabel_(comparatorJdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = label");
                        results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(comparatorJdo)));
                    } else {
                        // They must be equal
                    }
                }
            }
        }

        // Integer.equals compares values, so two separate Integer objects holding 3 count as
        // equal.
        if ((jdoGetbidiFlag_(this) == null) && (jdoGetbidiFlag_(comparatorJdo) == null)) {
            // Both null
        } else {
            if (jdoGetbidiFlag_(this) == null) {
                // lValue is null, rValue is NOT null  
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(comparatorJdo)));
            } else {
                if (jdoGetbidiFlag_(comparatorJdo) == null) {
                    // rValue is null, lValue is NOT null  
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
                } else {
                    if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(comparatorJdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = bidiFlag");
                        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(comparatorJdo)));
                    } else {
                        // They must be equal
                    }
                }
            }
        }

        if ((jdoGetdescription_(this) == null) && (jdoGetdescription_(comparatorJdo) == null)) {
            // Both null
        } else {
            if (jdoGetdescription_(this) == null) {
                // lValue is null, rValue is NOT null  
                results.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(comparatorJdo)));
            } else {
                if (jdoGetdescription_(comparatorJdo) == null) {
                    // rValue is null, lValue is NOT null  
                    results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
                } else {
                    if (!jdoGetdescription_(this).equals(jdoGetdescription_(comparatorJdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = description");
                        results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(comparatorJdo)));
                    } else {
                        // They must be equal
                    }
                }
            }
        }

        // Compared as the stored strings, not as parsed Guid objects.
        if ((jdoGetguid_(this) == null) && (jdoGetguid_(comparatorJdo) == null)) {
            // Both null
        } else {
            if (jdoGetguid_(this) == null) {
                // lValue is null, rValue is NOT null  
                results.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(comparatorJdo)));
            } else {
                if (jdoGetguid_(comparatorJdo) == null) {
                    // rValue is null, lValue is NOT null  
                    results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
                } else {
                    if (!jdoGetguid_(this).equals(jdoGetguid_(comparatorJdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = guid");
                        results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(comparatorJdo)));
                    } else {
                        // They must be equal
                    }
                }
            }
        }

        if ((jdoGetadminState_(this) == null) && (jdoGetadminState_(comparatorJdo) == null)) {
            // Both null
        } else {
            if (jdoGetadminState_(this) == null) {
                // lValue is null, rValue is NOT null  
                results.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(comparatorJdo)));
            } else {
                if (jdoGetadminState_(comparatorJdo) == null) {
                    // rValue is null, lValue is NOT null  
                    results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
                } else {
                    if (!jdoGetadminState_(this).equals(jdoGetadminState_(comparatorJdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = adminState");
                        results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(comparatorJdo)));
                    } else {
                        // They must be equal
                    }
                }
            }
        }

        // The modification time is compared too, so instances written at different times differ
        // here.
        if ((jdoGetlastModifiedTime_(this) == null) && (jdoGetlastModifiedTime_(comparatorJdo) == null)) {
            // Both null
        } else {
            if (jdoGetlastModifiedTime_(this) == null) {
                // lValue is null, rValue is NOT null  
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(comparatorJdo)));
            } else {
                if (jdoGetlastModifiedTime_(comparatorJdo) == null) {
                    // rValue is null, lValue is NOT null  
                    results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
                } else {
                    if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(comparatorJdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = lastModifiedTime");
                        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(comparatorJdo)));
                    } else {
                        // They must be equal
                    }
                }
            }
        }

        if ((jdoGetsourceToken_(this) == null) && (jdoGetsourceToken_(comparatorJdo) == null)) {
            // Both null
        } else {
            if (jdoGetsourceToken_(this) == null) {
                // lValue is null, rValue is NOT null  
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(comparatorJdo)));
            } else {
                if (jdoGetsourceToken_(comparatorJdo) == null) {
                    // rValue is null, lValue is NOT null  
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
                } else {
                    if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(comparatorJdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = sourceToken");
                        results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(comparatorJdo)));
                    } else {
                        // They must be equal
                    }
                }
            }
        }

        // lastModifiedBy is reported like any attribute.
        if ((jdoGetlastModifiedBy_(this) == null) && (jdoGetlastModifiedBy_(comparatorJdo) == null)) {
            // Both null
        } else {
            if (jdoGetlastModifiedBy_(this) == null) {
                // lValue is null, rValue is NOT null  
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(comparatorJdo)));
            } else {
                if (jdoGetlastModifiedBy_(comparatorJdo) == null) {
                    // rValue is null, lValue is NOT null  
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
                } else {
                    if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(comparatorJdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = lastModifiedBy");
                        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(comparatorJdo)));
                    } else {
                        // They must be equal
                    }
                }
            }
        }

        if ((jdoGetlastLifecycleStateTime_(this) == null) && (jdoGetlastLifecycleStateTime_(comparatorJdo) == null)) {
            // Both null
        } else {
            if (jdoGetlastLifecycleStateTime_(this) == null) {
                // lValue is null, rValue is NOT null  
                results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, jdoGetlastLifecycleStateTime_(comparatorJdo)));
            } else {
                if (jdoGetlastLifecycleStateTime_(comparatorJdo) == null) {
                    // rValue is null, lValue is NOT null  
                    results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this), null));
                } else {
                    if (!jdoGetlastLifecycleStateTime_(this).equals(jdoGetlastLifecycleStateTime_(comparatorJdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = lastLifecycleStateTime");
                        results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this), jdoGetlastLifecycleStateTime_(comparatorJdo)));
                    } else {
                        // They must be equal
                    }
                }
            }
        }

        if ((jdoGetlastAuditTime_(this) == null) && (jdoGetlastAuditTime_(comparatorJdo) == null)) {
            // Both null
        } else {
            if (jdoGetlastAuditTime_(this) == null) {
                // lValue is null, rValue is NOT null  
                results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, jdoGetlastAuditTime_(comparatorJdo)));
            } else {
                if (jdoGetlastAuditTime_(comparatorJdo) == null) {
                    // rValue is null, lValue is NOT null  
                    results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(jdoGetlastAuditTime_(this), null));
                } else {
                    if (!jdoGetlastAuditTime_(this).equals(jdoGetlastAuditTime_(comparatorJdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = lastAuditTime");
                        results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(jdoGetlastAuditTime_(this), jdoGetlastAuditTime_(comparatorJdo)));
                    } else {
                        // They must be equal
                    }
                }
            }
        }

        if ((jdoGetlifecycleState_(this) == null) && (jdoGetlifecycleState_(comparatorJdo) == null)) {
            // Both null
        } else {
            if (jdoGetlifecycleState_(this) == null) {
                // lValue is null, rValue is NOT null  
                results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, jdoGetlifecycleState_(comparatorJdo)));
            } else {
                if (jdoGetlifecycleState_(comparatorJdo) == null) {
                    // rValue is null, lValue is NOT null  
                    results.addNestedResults("lifecycleState", new PrimitiveCompareResults(jdoGetlifecycleState_(this), null));
                } else {
                    if (!jdoGetlifecycleState_(this).equals(jdoGetlifecycleState_(comparatorJdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = lifecycleState");
                        results.addNestedResults("lifecycleState", new PrimitiveCompareResults(jdoGetlifecycleState_(this), jdoGetlifecycleState_(comparatorJdo)));
                    } else {
                        // They must be equal
                    }
                }
            }
        }

        // Comparing single reference field J2eedomain.primaryOwner
        if ((jdoGetprimaryOwner_(this) == null) && (jdoGetprimaryOwner_(comparatorJdo) != null)) {
            // Same one-sided and recursive handling as the other references.
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = primaryOwner");
            results.addNestedResults("primaryOwner", new ObjectCompareResults(null, jdoGetprimaryOwner_(comparatorJdo)));
        } else {
            if ((jdoGetprimaryOwner_(this) != null) && (jdoGetprimaryOwner_(comparatorJdo) == null)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = primaryOwner");
                results.addNestedResults("primaryOwner", new ObjectCompareResults(jdoGetprimaryOwner_(this), null));
            } else {
                if ((jdoGetprimaryOwner_(this) != null) || (jdoGetprimaryOwner_(comparatorJdo) != null)) {
                    ObjectCompareResults innerResults = jdoGetprimaryOwner_(this).compareJdo(jdoGetprimaryOwner_(comparatorJdo), includeDynamic, includeDeep, compMap);
                    if (!innerResults.isEmpty()) {
                        results.addNestedResults("primaryOwner", innerResults);
                    }
                }
            }
        }

        if ((jdoGetassetID_(this) == null) && (jdoGetassetID_(comparatorJdo) == null)) {
            // Both null
        } else {
            if (jdoGetassetID_(this) == null) {
                // lValue is null, rValue is NOT null  
                results.addNestedResults("assetID", new PrimitiveCompareResults(null, jdoGetassetID_(comparatorJdo)));
            } else {
                if (jdoGetassetID_(comparatorJdo) == null) {
                    // rValue is null, lValue is NOT null  
                    results.addNestedResults("assetID", new PrimitiveCompareResults(jdoGetassetID_(this), null));
                } else {
                    if (!jdoGetassetID_(this).equals(jdoGetassetID_(comparatorJdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = assetID");
                        results.addNestedResults("assetID", new PrimitiveCompareResults(jdoGetassetID_(this), jdoGetassetID_(comparatorJdo)));
                    } else {
                        // They must be equal
                    }
                }
            }
        }

        if ((jdoGetassetTag_(this) == null) && (jdoGetassetTag_(comparatorJdo) == null)) {
            // Both null
        } else {
            if (jdoGetassetTag_(this) == null) {
                // lValue is null, rValue is NOT null  
                results.addNestedResults("assetTag", new PrimitiveCompareResults(null, jdoGetassetTag_(comparatorJdo)));
            } else {
                if (jdoGetassetTag_(comparatorJdo) == null) {
                    // rValue is null, lValue is NOT null  
                    results.addNestedResults("assetTag", new PrimitiveCompareResults(jdoGetassetTag_(this), null));
                } else {
                    if (!jdoGetassetTag_(this).equals(jdoGetassetTag_(comparatorJdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = assetTag");
                        results.addNestedResults("assetTag", new PrimitiveCompareResults(jdoGetassetTag_(this), jdoGetassetTag_(comparatorJdo)));
                    } else {
                        // They must be equal
                    }
                }
            }
        }

        if ((jdoGetCICategory_(this) == null) && (jdoGetCICategory_(comparatorJdo) == null)) {
            // Both null
        } else {
            if (jdoGetCICategory_(this) == null) {
                // lValue is null, rValue is NOT null  
                results.addNestedResults("CICategory", new PrimitiveCompareResults(null, jdoGetCICategory_(comparatorJdo)));
            } else {
                if (jdoGetCICategory_(comparatorJdo) == null) {
                    // rValue is null, lValue is NOT null  
                    results.addNestedResults("CICategory", new PrimitiveCompareResults(jdoGetCICategory_(this), null));
                } else {
                    if (!jdoGetCICategory_(this).equals(jdoGetCICategory_(comparatorJdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = CICategory");
                        results.addNestedResults("CICategory", new PrimitiveCompareResults(jdoGetCICategory_(this), jdoGetCICategory_(comparatorJdo)));
                    } else {
                        // They must be equal
                    }
                }
            }
        }

        // The last field compared; the result holds only the fields that differ.
        if ((jdoGetlastAuditState_(this) == null) && (jdoGetlastAuditState_(comparatorJdo) == null)) {
            // Both null
        } else {
            if (jdoGetlastAuditState_(this) == null) {
                // lValue is null, rValue is NOT null  
                results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, jdoGetlastAuditState_(comparatorJdo)));
            } else {
                if (jdoGetlastAuditState_(comparatorJdo) == null) {
                    // rValue is null, lValue is NOT null  
                    results.addNestedResults("lastAuditState", new PrimitiveCompareResults(jdoGetlastAuditState_(this), null));
                } else {
                    if (!jdoGetlastAuditState_(this).equals(jdoGetlastAuditState_(comparatorJdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = lastAuditState");
                        results.addNestedResults("lastAuditState", new PrimitiveCompareResults(jdoGetlastAuditState_(this), jdoGetlastAuditState_(comparatorJdo)));
                    } else {
                        // They must be equal
                    }
                }
            }
        }


        // Empty when nothing differed, which callers test with isEmpty.
        return results;
    }

    //======================================================================
    //      Overriden methods
    //======================================================================
    @Override
    public boolean versionedJdoExists( TopologyActionContext ctx )
    {
        // True when any row with this instance's guid has a version other than 0; unlike
        // getJdoByGuidInternal, the version is not tied to the context.
        final String QUERY = "guid_ == guidParam && version_ != 0";
        final String PARAMS = "java.lang.String guidParam";
        List params = new Vector();
        params.add( jdoGetguid_( this ) );

        return runQuerySingle( QUERY, PARAMS, params,
                J2EEDomainJdo.class, ctx.getPersistenceManager(), true )
            != null;
    }

    // Loads a class by name, rethrowing a missing class as NoClassDefFoundError
    static Class class$( String className )
    {
        try
        {
            // Used by the Class caches above. A class that cannot be found fails the static
            // initialisation of this class.
            return ( Class.forName( className ) );
        }
        catch ( ClassNotFoundException e )
        {
            throw new NoClassDefFoundError( e.getMessage() );
        }
    }

    /**
     * @param sm StateManager to use
     * @param oid key for class
     * @return this class type
     */
    public PersistenceCapable jdoNewInstance( StateManager sm, Object oid )
    {
        // Creates an instance bound to sm with flags LOAD_REQUIRED, so the flag-checked getters go
        // to the StateManager, and copies the key from oid into pk_.
        J2EEDomainJdo result = new J2EEDomainJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = LOAD_REQUIRED;
        result.jdoCopyKeyFieldsFromObjectId( oid );
        return result;
    }

    /**
     * @param sm StateManager to use
     * @return this class type
     */
    public PersistenceCapable jdoNewInstance( StateManager sm )
    {
        // Same as above but without a key; the StateManager supplies the fields later.
        J2EEDomainJdo result = new J2EEDomainJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = LOAD_REQUIRED;
        return result;
    }

    /** @return number of properties */
    protected static int jdoGetManagedFieldCount()
    {
        // Must equal the length of the three metadata arrays and the number of cases in the
        // switches below.
        return 36;
    }

    /**
     * Subtracts jdoInheritedFieldCount to get this class's index, then pulls the value from the
     * StateManager into the raw field. With no inherited fields, number 24 replaces name_. A
     * number below the offset, or past 35 after it, throws IllegalArgumentException.
     */
    public void jdoReplaceField( int fieldNumber )
    {
        int i = fieldNumber - jdoInheritedFieldCount;
        if ( i < 0 )
        {
            throw new IllegalArgumentException();
        }
        /* CHECKSTYLE:OFF */
        switch ( i )
        {
            case 0:
                CDMSource_ = ( String )
                        jdoStateManager.replacingStringField( this, fieldNumber );
                return ;
            case 1:
                CICategory_ = ( String )
                        jdoStateManager.replacingStringField( this, fieldNumber );
                return ;
            case 2:
                adminHost_ = ( ComputerSystemJdo )
                        jdoStateManager.replacingObjectField( this, fieldNumber );
                return ;
            case 3:
                adminState_ = ( Integer )
                        jdoStateManager.replacingObjectField( this, fieldNumber );
                return ;
            case 4:
                assetID_ = ( String )
                        jdoStateManager.replacingStringField( this, fieldNumber );
                return ;
            case 5:
                assetTag_ = ( String )
                        jdoStateManager.replacingStringField( this, fieldNumber );
                return ;
            case 6:
                bidiFlag_ = ( Integer )
                        jdoStateManager.replacingObjectField( this, fieldNumber );
                return ;
            case 7:
                bidiFormat_ = ( String )
                        jdoStateManager.replacingStringField( this, fieldNumber );
                return ;
            case 8:
                cmdbSource_ = ( String )
                        jdoStateManager.replacingStringField( this, fieldNumber );
                return ;
            case 9:
                contextIp_ = ( String )
                        jdoStateManager.replacingStringField( this, fieldNumber );
                return ;
            case 10:
                createdBy_ = ( String )
                        jdoStateManager.replacingStringField( this, fieldNumber );
                return ;
            case 11:
                deleted_ = jdoStateManager.replacingBooleanField( this, fieldNumber );
                return ;
            case 12:
                deployedObjects_ = ( List )
                        jdoStateManager.replacingObjectField( this, fieldNumber );
                return ;
            case 13:
                description_ = ( String )
                        jdoStateManager.replacingStringField( this, fieldNumber );
                return ;
            case 14:
                displayName_ = ( String )
                        jdoStateManager.replacingStringField( this, fieldNumber );
                return ;
            case 15:
                guid_ = ( String )
                        jdoStateManager.replacingStringField( this, fieldNumber );
                return ;
            case 16:
                label_ = ( String )
                        jdoStateManager.replacingStringField( this, fieldNumber );
                return ;
            case 17:
                lastAuditState_ = ( Integer )
                        jdoStateManager.replacingObjectField( this, fieldNumber );
                return ;
            case 18:
                lastAuditTime_ = ( Long )
                        jdoStateManager.replacingObjectField( this, fieldNumber );
                return ;
            case 19:
                lastLifecycleStateTime_ = ( Long )
                        jdoStateManager.replacingObjectField( this, fieldNumber );
                return ;
            case 20:
                lastModifiedBy_ = ( String )
                        jdoStateManager.replacingStringField( this, fieldNumber );
                return ;
            case 21:
                lastModifiedTime_ = ( Long )
                        jdoStateManager.replacingObjectField( this, fieldNumber );
                return ;
            case 22:
                lifecycleState_ = ( Integer )
                        jdoStateManager.replacingObjectField( this, fieldNumber );
                return ;
            case 23:
                managedSystemName_ = ( String )
                        jdoStateManager.replacingStringField( this, fieldNumber );
                return ;
            case 24:
                name_ = ( String )
                        jdoStateManager.replacingStringField( this, fieldNumber );
                return ;
            case 25:
                objectType_ = ( String )
                        jdoStateManager.replacingStringField( this, fieldNumber );
                return ;
            case 26:
                owner_ = ( OrganizationalEntityJdo )
                        jdoStateManager.replacingObjectField( this, fieldNumber );
                return ;
            case 27:
                pk_ = ( String )
                        jdoStateManager.replacingStringField( this, fieldNumber );
                return ;
            case 28:
                primaryOwner_ = ( OrganizationalEntityJdo )
                        jdoStateManager.replacingObjectField( this, fieldNumber );
                return ;
            case 29:
                primarySAP_ = ( BindAddressJdo )
                        jdoStateManager.replacingObjectField( this, fieldNumber );
                return ;
            case 30:
                priority_ = jdoStateManager.replacingIntField( this, fieldNumber );
                return ;
            case 31:
                resources_ = ( List )
                        jdoStateManager.replacingObjectField( this, fieldNumber );
                return ;
            case 32:
                runId_ = jdoStateManager.replacingLongField( this, fieldNumber );
                return ;
            case 33:
                servers_ = ( List )
                        jdoStateManager.replacingObjectField( this, fieldNumber );
                return ;
            case 34:
                sourceToken_ = ( String )
                        jdoStateManager.replacingStringField( this, fieldNumber );
                return ;
            case 35:
                version_ = jdoStateManager.replacingLongField( this, fieldNumber );
                return ;
            default:
                throw new IllegalArgumentException();
        }
        /* CHECKSTYLE:ON */
    }

    /**
     * Replaces the fields one by one in array order; an invalid number stops the loop with the
     * earlier ones already replaced.
     */
    public void jdoReplaceFields( int[] fieldNumbers )
    {
        for ( int i = 0; i < fieldNumbers.length; i++ )
        {
            jdoReplaceField( fieldNumbers[i] );
        }
    }

    /**
     * The reverse direction: hands the raw field value to the StateManager, through the typed call
     * that matches the type registered in jdoFieldTypes.
     */
    public void jdoProvideField( int fieldNumber )
    {
        int i = fieldNumber - jdoInheritedFieldCount;
        if ( i < 0 )
        {
            throw new IllegalArgumentException();
        }
        /* CHECKSTYLE:OFF */
        switch ( i )
        {
            case 0:
                jdoStateManager.providedStringField( this, fieldNumber, CDMSource_ );
                return ;
            case 1:
                jdoStateManager.providedStringField( this, fieldNumber, CICategory_ );
                return ;
            case 2:
                jdoStateManager.providedObjectField( this, fieldNumber, adminHost_ );
                return ;
            case 3:
                jdoStateManager.providedObjectField( this, fieldNumber, adminState_ );
                return ;
            case 4:
                jdoStateManager.providedStringField( this, fieldNumber, assetID_ );
                return ;
            case 5:
                jdoStateManager.providedStringField( this, fieldNumber, assetTag_ );
                return ;
            case 6:
                jdoStateManager.providedObjectField( this, fieldNumber, bidiFlag_ );
                return ;
            case 7:
                jdoStateManager.providedStringField( this, fieldNumber, bidiFormat_ );
                return ;
            case 8:
                jdoStateManager.providedStringField( this, fieldNumber, cmdbSource_ );
                return ;
            case 9:
                jdoStateManager.providedStringField( this, fieldNumber, contextIp_ );
                return ;
            case 10:
                jdoStateManager.providedStringField( this, fieldNumber, createdBy_ );
                return ;
            case 11:
                jdoStateManager.providedBooleanField( this, fieldNumber, deleted_ );
                return ;
            case 12:
                jdoStateManager.providedObjectField( this, fieldNumber, deployedObjects_ );
                return ;
            case 13:
                jdoStateManager.providedStringField( this, fieldNumber, description_ );
                return ;
            case 14:
                jdoStateManager.providedStringField( this, fieldNumber, displayName_ );
                return ;
            case 15:
                jdoStateManager.providedStringField( this, fieldNumber, guid_ );
                return ;
            case 16:
                jdoStateManager.providedStringField( this, fieldNumber, label_ );
                return ;
            case 17:
                jdoStateManager.providedObjectField( this, fieldNumber, lastAuditState_ );
                return ;
            case 18:
                jdoStateManager.providedObjectField( this, fieldNumber, lastAuditTime_ );
                return ;
            case 19:
                jdoStateManager.providedObjectField( this, fieldNumber, lastLifecycleStateTime_ );
                return ;
            case 20:
                jdoStateManager.providedStringField( this, fieldNumber, lastModifiedBy_ );
                return ;
            case 21:
                jdoStateManager.providedObjectField( this, fieldNumber, lastModifiedTime_ );
                return ;
            case 22:
                jdoStateManager.providedObjectField( this, fieldNumber, lifecycleState_ );
                return ;
            case 23:
                jdoStateManager.providedStringField( this, fieldNumber, managedSystemName_ );
                return ;
            case 24:
                jdoStateManager.providedStringField( this, fieldNumber, name_ );
                return ;
            case 25:
                jdoStateManager.providedStringField( this, fieldNumber, objectType_ );
                return ;
            case 26:
                jdoStateManager.providedObjectField( this, fieldNumber, owner_ );
                return ;
            case 27:
                jdoStateManager.providedStringField( this, fieldNumber, pk_ );
                return ;
            case 28:
                jdoStateManager.providedObjectField( this, fieldNumber, primaryOwner_ );
                return ;
            case 29:
                jdoStateManager.providedObjectField( this, fieldNumber, primarySAP_ );
                return ;
            case 30:
                jdoStateManager.providedIntField( this, fieldNumber, priority_ );
                return ;
            case 31:
                jdoStateManager.providedObjectField( this, fieldNumber, resources_ );
                return ;
            case 32:
                jdoStateManager.providedLongField( this, fieldNumber, runId_ );
                return ;
            case 33:
                jdoStateManager.providedObjectField( this, fieldNumber, servers_ );
                return ;
            case 34:
                jdoStateManager.providedStringField( this, fieldNumber, sourceToken_ );
                return ;
            case 35:
                jdoStateManager.providedLongField( this, fieldNumber, version_ );
                return ;
            default:
                throw new IllegalArgumentException();
        }
        /* CHECKSTYLE:ON */
    }

    /**
     * Provides the fields one by one in array order.
     */
    public void jdoProvideFields( int[] fieldNumbers )
    {
        for ( int i = 0; i < fieldNumbers.length; i++ )
        {
            jdoProvideField( fieldNumbers[i] );
        }
    }

    /**
     * Copies one raw field from obj, bypassing both StateManagers; the index mapping is the same
     * as in jdoReplaceField.
     */
    protected void jdoCopyField( J2EEDomainJdo obj, int fieldNumber )
    {
        int i = fieldNumber - jdoInheritedFieldCount;
        if ( i < 0 )
        {
            throw new IllegalArgumentException();
        }
        /* CHECKSTYLE:OFF */
        switch ( i )
        {
            case 0:
                CDMSource_ = obj.CDMSource_;
                return ;
            case 1:
                CICategory_ = obj.CICategory_;
                return ;
            case 2:
                adminHost_ = obj.adminHost_;
                return ;
            case 3:
                adminState_ = obj.adminState_;
                return ;
            case 4:
                assetID_ = obj.assetID_;
                return ;
            case 5:
                assetTag_ = obj.assetTag_;
                return ;
            case 6:
                bidiFlag_ = obj.bidiFlag_;
                return ;
            case 7:
                bidiFormat_ = obj.bidiFormat_;
                return ;
            case 8:
                cmdbSource_ = obj.cmdbSource_;
                return ;
            case 9:
                contextIp_ = obj.contextIp_;
                return ;
            case 10:
                createdBy_ = obj.createdBy_;
                return ;
            case 11:
                deleted_ = obj.deleted_;
                return ;
            case 12:
                deployedObjects_ = obj.deployedObjects_;
                return ;
            case 13:
                description_ = obj.description_;
                return ;
            case 14:
                displayName_ = obj.displayName_;
                return ;
            case 15:
                guid_ = obj.guid_;
                return ;
            case 16:
                label_ = obj.label_;
                return ;
            case 17:
                lastAuditState_ = obj.lastAuditState_;
                return ;
            case 18:
                lastAuditTime_ = obj.lastAuditTime_;
                return ;
            case 19:
                lastLifecycleStateTime_ = obj.lastLifecycleStateTime_;
                return ;
            case 20:
                lastModifiedBy_ = obj.lastModifiedBy_;
                return ;
            case 21:
                lastModifiedTime_ = obj.lastModifiedTime_;
                return ;
            case 22:
                lifecycleState_ = obj.lifecycleState_;
                return ;
            case 23:
                managedSystemName_ = obj.managedSystemName_;
                return ;
            case 24:
                name_ = obj.name_;
                return ;
            case 25:
                objectType_ = obj.objectType_;
                return ;
            case 26:
                owner_ = obj.owner_;
                return ;
            case 27:
                pk_ = obj.pk_;
                return ;
            case 28:
                primaryOwner_ = obj.primaryOwner_;
                return ;
            case 29:
                primarySAP_ = obj.primarySAP_;
                return ;
            case 30:
                priority_ = obj.priority_;
                return ;
            case 31:
                resources_ = obj.resources_;
                return ;
            case 32:
                runId_ = obj.runId_;
                return ;
            case 33:
                servers_ = obj.servers_;
                return ;
            case 34:
                sourceToken_ = obj.sourceToken_;
                return ;
            case 35:
                version_ = obj.version_;
                return ;
            default:
                throw new IllegalArgumentException();
        }
        /* CHECKSTYLE:ON */
    }

    /**
     * The cast throws for another type; both instances must share the same StateManager, and it
     * must be non-null.
     */
    public void jdoCopyFields( Object object, int[] fieldNumbers )
    {
        J2EEDomainJdo obj = ( J2EEDomainJdo ) object;
        if ( obj.jdoStateManager != jdoStateManager )
        {
            throw new IllegalArgumentException();
        }
        if ( jdoStateManager == null )
        {
            throw new IllegalStateException();
        }
        for ( int i = 0; i < fieldNumbers.length; i++ )
        {
            jdoCopyField( obj, fieldNumbers[i] );
        }
    }

    /**
     * Without a StateManager the instance is transient: the id and manager queries give null and
     * the boolean queries give false. getDisplayName relies on the null here to skip the name
     * update.
     */
    public PersistenceManager jdoGetPersistenceManager()
    {
        if ( jdoStateManager == null )
        {
            return null;
        }
        return jdoStateManager.getPersistenceManager( this );
    }

    public Object jdoGetObjectId()
    {
        if ( jdoStateManager == null )
        {
            return null;
        }
        return jdoStateManager.getObjectId( this );
    }

    public Object jdoGetTransactionalObjectId()
    {
        if ( jdoStateManager == null )
        {
            return null;
        }
        return jdoStateManager.getTransactionalObjectId( this );
    }

    public boolean jdoIsDeleted()
    {
        if ( jdoStateManager == null )
        {
            return false;
        }
        return jdoStateManager.isDeleted( this );
    }

    public boolean jdoIsDirty()
    {
        if ( jdoStateManager == null )
        {
            return false;
        }
        return jdoStateManager.isDirty( this );
    }

    public boolean jdoIsNew()
    {
        if ( jdoStateManager == null )
        {
            return false;
        }
        return jdoStateManager.isNew( this );
    }

    public boolean jdoIsPersistent()
    {
        if ( jdoStateManager == null )
        {
            return false;
        }
        return jdoStateManager.isPersistent( this );
    }

    public boolean jdoIsTransactional()
    {
        if ( jdoStateManager == null )
        {
            return false;
        }
        return jdoStateManager.isTransactional( this );
    }

    /**
     * A no-op for a transient instance.
     */
    public void jdoMakeDirty( String field )
    {
        if ( jdoStateManager == null )
        {
            return ;
        }
        jdoStateManager.makeDirty( this, field );
    }

    /**
     * Called by writeObject before default serialisation.
     */
    public void jdoPreSerialize()
    {
        if ( jdoStateManager == null )
        {
            return ;
        }
        jdoStateManager.preSerialize( this );
    }

    /**
     * A no-op without a StateManager, so a transient instance keeps its current flags.
     */
    public void jdoReplaceFlags()
    {
        if ( jdoStateManager == null )
        {
            return ;
        }
        jdoFlags = jdoStateManager.replacingFlags( this );
    }

    /**
     * A managed instance lets its current StateManager decide the replacement. Only a first
     * assignment is checked against the security manager for SET_STATE_MANAGER.
     */
    public synchronized void jdoReplaceStateManager( StateManager sm )
        throws SecurityException
    {
        if ( this.jdoStateManager != null )
        {
            this.jdoStateManager =
                this.jdoStateManager.replacingStateManager( this, sm );
            return ;
        }
        SecurityManager security = System.getSecurityManager();
        if ( security != null )
        {
            security.checkPermission(
                JDOPermission.SET_STATE_MANAGER );
        }
        this.jdoStateManager = sm;
    }

    /**
     * pk_ is the only key field, at index 27 past the inherited count, and is fetched from the
     * supplier into the key object.
     */
    public void jdoCopyKeyFieldsToObjectId(
        PersistenceCapable.ObjectIdFieldSupplier fs, Object oid )
    {
        J2EEDomainJdoKey result =
            ( J2EEDomainJdoKey ) oid;
        result.pk_ = fs.fetchStringField(
            jdoInheritedFieldCount + 27 );
    }

    /**
     * The cast throws for a key of another type.
     */
    public void jdoCopyKeyFieldsToObjectId( Object oid )
    {
        J2EEDomainJdoKey result =
            ( J2EEDomainJdoKey ) oid;
        result.pk_ = this.pk_;
    }

    /**
     * Stores the key's pk_ into the consumer at the same field number.
     */
    public void jdoCopyKeyFieldsFromObjectId(
        PersistenceCapable.ObjectIdFieldConsumer fc, Object oid )
    {
        J2EEDomainJdoKey tmp =
            ( J2EEDomainJdoKey ) oid;
        fc.storeStringField( jdoInheritedFieldCount + 27, tmp.pk_ );
    }

    /**
     * Only pk_ is taken from the key; every other field keeps its value.
     */
    public void jdoCopyKeyFieldsFromObjectId( Object oid )
    {
        J2EEDomainJdoKey tmp =
            ( J2EEDomainJdoKey ) oid;
        this.pk_ = tmp.pk_;
    }

    /**
     * Builds a key from its string form.
     */
    public Object jdoNewObjectIdInstance( String key )
    {
        return new J2EEDomainJdoKey( key );
    }

    public Object jdoNewObjectIdInstance()
    {
        return new J2EEDomainJdoKey();
    }

    /**
     * Flag-checked read: raw field when the flags are zero or less, when there is no StateManager,
     * or when the field is loaded; otherwise the StateManager supplies the value, given the
     * current one.
     */
    public static final String jdoGetCDMSource_( J2EEDomainJdo pc )
    {
        if ( pc.jdoFlags <= 0 )
        {
            return pc.CDMSource_;
        }
        StateManager sm = pc.jdoStateManager;
        if ( sm == null )
        {
            return pc.CDMSource_;
        }
        if ( sm.isLoaded( pc, jdoInheritedFieldCount + 0 ) )
        {
            return pc.CDMSource_;
        }
        return sm.getStringField( pc, jdoInheritedFieldCount + 0,
                                  pc.CDMSource_ );
    }

    /**
     * Flag-checked write: raw field when the flags are exactly zero or there is no StateManager;
     * otherwise the StateManager gets the old and the new value.
     */
    public static final void jdoSetCDMSource_( J2EEDomainJdo pc, String str )
    {
        if ( pc.jdoFlags == 0 )
        {
            pc.CDMSource_ = str;
            return ;
        }
        StateManager sm = pc.jdoStateManager;
        if ( sm == null )
        {
            pc.CDMSource_ = str;
            return ;
        }
        sm.setStringField( pc, jdoInheritedFieldCount + 0, pc.CDMSource_, str );
    }

    public static final String jdoGetCICategory_( J2EEDomainJdo pc )
    {
        if ( pc.jdoFlags <= 0 )
        {
            return pc.CICategory_;
        }
        StateManager sm = pc.jdoStateManager;
        if ( sm == null )
        {
            return pc.CICategory_;
        }
        if ( sm.isLoaded( pc, jdoInheritedFieldCount + 1 ) )
        {
            return pc.CICategory_;
        }
        return sm.getStringField( pc, jdoInheritedFieldCount + 1,
                                  pc.CICategory_ );
    }

    public static final void jdoSetCICategory_( J2EEDomainJdo pc, String str )
    {
        if ( pc.jdoFlags == 0 )
        {
            pc.CICategory_ = str;
            return ;
        }
        StateManager sm = pc.jdoStateManager;
        if ( sm == null )
        {
            pc.CICategory_ = str;
            return ;
        }
        sm.setStringField( pc, jdoInheritedFieldCount + 1, pc.CICategory_, str );
    }

    /**
     * Reference and list accessors skip the flag check and consult any attached StateManager.
     */
    public static final ComputerSystemJdo jdoGetadminHost_(
            J2EEDomainJdo pc )
    {
        StateManager sm = pc.jdoStateManager;
        if ( sm == null )
        {
            return pc.adminHost_;
        }
        if ( sm.isLoaded( pc, jdoInheritedFieldCount + 2 ) )
        {
            return pc.adminHost_;
        }
        return ( ComputerSystemJdo ) sm.getObjectField( pc, jdoInheritedFieldCount + 2,
                                                        pc.adminHost_ );
    }

    /**
     * Without a StateManager the reference is assigned directly.
     */
    public static final void jdoSetadminHost_(
            J2EEDomainJdo pc, ComputerSystemJdo obj )
    {
        StateManager sm = pc.jdoStateManager;
        if ( sm == null )
        {
            pc.adminHost_ = obj;
            return ;
        }
        sm.setObjectField( pc, jdoInheritedFieldCount + 2, pc.adminHost_, obj );
    }

    /**
     * Boxed fields go through getObjectField and are cast back to Integer.
     */
    public static final Integer jdoGetadminState_( J2EEDomainJdo pc )
    {
        if ( pc.jdoFlags <= 0 )
        {
            return pc.adminState_;
        }
        StateManager sm = pc.jdoStateManager;
        if ( sm == null )
        {
            return pc.adminState_;
        }
        if ( sm.isLoaded( pc, jdoInheritedFieldCount + 3 ) )
        {
            return pc.adminState_;
        }
        return ( Integer ) sm.getObjectField( pc, jdoInheritedFieldCount + 3,
                                              pc.adminState_ );
    }

    public static final void jdoSetadminState_( J2EEDomainJdo pc,
                                                Integer obj )
    {
        if ( pc.jdoFlags == 0 )
        {
            pc.adminState_ = obj;
            return ;
        }
        StateManager sm = pc.jdoStateManager;
        if ( sm == null )
        {
            pc.adminState_ = obj;
            return ;
        }
        sm.setObjectField( pc, jdoInheritedFieldCount + 3, pc.adminState_, obj );
    }

    public static final String jdoGetassetID_( J2EEDomainJdo pc )
    {
        if ( pc.jdoFlags <= 0 )
        {
            return pc.assetID_;
        }
        StateManager sm = pc.jdoStateManager;
        if ( sm == null )
        {
            return pc.assetID_;
        }
        if ( sm.isLoaded( pc, jdoInheritedFieldCount + 4 ) )
        {
            return pc.assetID_;
        }
        return sm.getStringField( pc, jdoInheritedFieldCount + 4,
                                  pc.assetID_ );
    }

    public static final void jdoSetassetID_( J2EEDomainJdo pc, String str )
    {
        if ( pc.jdoFlags == 0 )
        {
            pc.assetID_ = str;
            return ;
        }
        StateManager sm = pc.jdoStateManager;
        if ( sm == null )
        {
            pc.assetID_ = str;
            return ;
        }
        sm.setStringField( pc, jdoInheritedFieldCount + 4, pc.assetID_, str );
    }

    /**
     * Same logic as the other flag-checked getters, written as one conditional; index 5 past the
     * inherited count.
     */
    public static final String jdoGetassetTag_(J2EEDomainJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.assetTag_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.assetTag_;
        }
        return jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 5) ? jdo.assetTag_ : jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 5, jdo.assetTag_);
    }

    public static final void jdoSetassetTag_(J2EEDomainJdo jdo, String assetTag_) {
        if (jdo.jdoFlags == 0) {
            jdo.assetTag_ = assetTag_;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.assetTag_ = assetTag_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 5, jdo.assetTag_, assetTag_);
    }

    public static final Integer jdoGetbidiFlag_(J2EEDomainJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.bidiFlag_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.bidiFlag_;
        }
        return jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 6) ? jdo.bidiFlag_ : (Integer) jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 6, jdo.bidiFlag_);
    }

    public static final void jdoSetbidiFlag_(J2EEDomainJdo jdo, Integer bidiFlag_) {
        if (jdo.jdoFlags == 0) {
            jdo.bidiFlag_ = bidiFlag_;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.bidiFlag_ = bidiFlag_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 6, jdo.bidiFlag_, bidiFlag_);
    }

    public static final String jdoGetbidiFormat_(J2EEDomainJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.bidiFormat_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.bidiFormat_;
        }
        return jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 7) ? jdo.bidiFormat_ : jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 7, jdo.bidiFormat_);
    }

    public static final void jdoSetbidiFormat_(J2EEDomainJdo jdo, String bidiFormat_) {
        if (jdo.jdoFlags == 0) {
            jdo.bidiFormat_ = bidiFormat_;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.bidiFormat_ = bidiFormat_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 7, jdo.bidiFormat_, bidiFormat_);
    }

    public static final String jdoGetcmdbSource_(J2EEDomainJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.cmdbSource_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.cmdbSource_;
        }
        return jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 8) ? jdo.cmdbSource_ : jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 8, jdo.cmdbSource_);
    }

    public static final void jdoSetcmdbSource_(J2EEDomainJdo jdo, String cmdbSource_) {
        if (jdo.jdoFlags == 0) {
            jdo.cmdbSource_ = cmdbSource_;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.cmdbSource_ = cmdbSource_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 8, jdo.cmdbSource_, cmdbSource_);
    }

    public static final String jdoGetcontextIp_(J2EEDomainJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.contextIp_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.contextIp_;
        }
        return jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 9) ? jdo.contextIp_ : jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 9, jdo.contextIp_);
    }

    public static final void jdoSetcontextIp_(J2EEDomainJdo jdo, String contextIp_) {
        if (jdo.jdoFlags == 0) {
            jdo.contextIp_ = contextIp_;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.contextIp_ = contextIp_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 9, jdo.contextIp_, contextIp_);
    }

    public static final String jdoGetcreatedBy_(J2EEDomainJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.createdBy_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.createdBy_;
        }
        return jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 10) ? jdo.createdBy_ : jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 10, jdo.createdBy_);
    }

    public static final void jdoSetcreatedBy_(J2EEDomainJdo jdo, String createdBy_) {
        if (jdo.jdoFlags == 0) {
            jdo.createdBy_ = createdBy_;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.createdBy_ = createdBy_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 10, jdo.createdBy_, createdBy_);
    }

    /**
     * The primitive boolean uses the typed boolean calls, matching its registered type at index
     * 11.
     */
    public static final boolean jdoGetdeleted_(J2EEDomainJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.deleted_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.deleted_;
        }
        return jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 11) ? jdo.deleted_ : jdo.jdoStateManager.getBooleanField(jdo, jdoInheritedFieldCount + 11, jdo.deleted_);
    }

    public static final void jdoSetdeleted_(J2EEDomainJdo jdo, boolean deleted_) {
        if (jdo.jdoFlags == 0) {
            jdo.deleted_ = deleted_;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.deleted_ = deleted_;
            return;
        }
        jdo.jdoStateManager.setBooleanField(jdo, jdoInheritedFieldCount + 11, jdo.deleted_, deleted_);
    }

    /**
     * A list field: no flag check, as with the references.
     */
    public static final List jdoGetdeployedObjects_(J2EEDomainJdo jdo) {
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.deployedObjects_;
        }
        return jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 12) ? jdo.deployedObjects_ : (List) jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 12, jdo.deployedObjects_);
    }

    public static final void jdoSetdeployedObjects_(J2EEDomainJdo jdo, List deployedObjects_) {
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.deployedObjects_ = deployedObjects_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 12, jdo.deployedObjects_, deployedObjects_);
    }

    public static final String jdoGetdescription_(J2EEDomainJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.description_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.description_;
        }
        return jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 13) ? jdo.description_ : jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 13, jdo.description_);
    }

    public static final void jdoSetdescription_(J2EEDomainJdo jdo, String description_) {
        if (jdo.jdoFlags == 0) {
            jdo.description_ = description_;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.description_ = description_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 13, jdo.description_, description_);
    }

    public static final String jdoGetdisplayName_(J2EEDomainJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.displayName_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.displayName_;
        }
        return jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 14) ? jdo.displayName_ : jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 14, jdo.displayName_);
    }

    public static final void jdoSetdisplayName_(J2EEDomainJdo jdo, String displayName_) {
        if (jdo.jdoFlags == 0) {
            jdo.displayName_ = displayName_;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.displayName_ = displayName_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 14, jdo.displayName_, displayName_);
    }

    /**
     * Index 15; getGuid and hasGuid both read through here.
     */
    public static final String jdoGetguid_(J2EEDomainJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.guid_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.guid_;
        }
        return jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 15) ? jdo.guid_ : jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 15, jdo.guid_);
    }

    public static final void jdoSetguid_(J2EEDomainJdo jdo, String guid_) {
        if (jdo.jdoFlags == 0) {
            jdo.guid_ = guid_;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.guid_ = guid_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 15, jdo.guid_, guid_);
    }

    public static final String jdoGetlabel_(J2EEDomainJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.label_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.label_;
        }
        return jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 16) ? jdo.label_ : jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 16, jdo.label_);
    }

    public static final void jdoSetlabel_(J2EEDomainJdo jdo, String label_) {
        if (jdo.jdoFlags == 0) {
            jdo.label_ = label_;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.label_ = label_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 16, jdo.label_, label_);
    }

    public static final Integer jdoGetlastAuditState_(J2EEDomainJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.lastAuditState_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.lastAuditState_;
        }
        return jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 17) ? jdo.lastAuditState_ : (Integer) jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 17, jdo.lastAuditState_);
    }

    public static final void jdoSetlastAuditState_(J2EEDomainJdo jdo, Integer lastAuditState_) {
        if (jdo.jdoFlags == 0) {
            jdo.lastAuditState_ = lastAuditState_;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.lastAuditState_ = lastAuditState_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 17, jdo.lastAuditState_, lastAuditState_);
    }

    public static final Long jdoGetlastAuditTime_(J2EEDomainJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.lastAuditTime_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.lastAuditTime_;
        }
        return jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 18) ? jdo.lastAuditTime_ : (Long) jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 18, jdo.lastAuditTime_);
    }

    public static final void jdoSetlastAuditTime_(J2EEDomainJdo jdo, Long lastAuditTime_) {
        if (jdo.jdoFlags == 0) {
            jdo.lastAuditTime_ = lastAuditTime_;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.lastAuditTime_ = lastAuditTime_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 18, jdo.lastAuditTime_, lastAuditTime_);
    }

    public static final Long jdoGetlastLifecycleStateTime_(J2EEDomainJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.lastLifecycleStateTime_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.lastLifecycleStateTime_;
        }
        return jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 19) ? jdo.lastLifecycleStateTime_ : (Long) jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 19, jdo.lastLifecycleStateTime_);
    }

    public static final void jdoSetlastLifecycleStateTime_(J2EEDomainJdo jdo, Long lastLifecycleStateTime_) {
        if (jdo.jdoFlags == 0) {
            jdo.lastLifecycleStateTime_ = lastLifecycleStateTime_;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.lastLifecycleStateTime_ = lastLifecycleStateTime_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 19, jdo.lastLifecycleStateTime_, lastLifecycleStateTime_);
    }

    public static final String jdoGetlastModifiedBy_(J2EEDomainJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.lastModifiedBy_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.lastModifiedBy_;
        }
        return jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 20) ? jdo.lastModifiedBy_ : jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 20, jdo.lastModifiedBy_);
    }

    public static final void jdoSetlastModifiedBy_(J2EEDomainJdo jdo, String lastModifiedBy_) {
        if (jdo.jdoFlags == 0) {
            jdo.lastModifiedBy_ = lastModifiedBy_;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.lastModifiedBy_ = lastModifiedBy_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 20, jdo.lastModifiedBy_, lastModifiedBy_);
    }

    /**
     * Index 21; getLastModifiedTime unboxes whatever this returns.
     */
    public static final Long jdoGetlastModifiedTime_(J2EEDomainJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.lastModifiedTime_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.lastModifiedTime_;
        }
        return jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 21) ? jdo.lastModifiedTime_ : (Long) jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 21, jdo.lastModifiedTime_);
    }

    public static final void jdoSetlastModifiedTime_(J2EEDomainJdo jdo, Long lastModifiedTime_) {
        if (jdo.jdoFlags == 0) {
            jdo.lastModifiedTime_ = lastModifiedTime_;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.lastModifiedTime_ = lastModifiedTime_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 21, jdo.lastModifiedTime_, lastModifiedTime_);
    }

    public static final Integer jdoGetlifecycleState_(J2EEDomainJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.lifecycleState_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.lifecycleState_;
        }
        return jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 22) ? jdo.lifecycleState_ : (Integer) jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 22, jdo.lifecycleState_);
    }

    public static final void jdoSetlifecycleState_(J2EEDomainJdo jdo, Integer lifecycleState_) {
        if (jdo.jdoFlags == 0) {
            jdo.lifecycleState_ = lifecycleState_;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.lifecycleState_ = lifecycleState_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 22, jdo.lifecycleState_, lifecycleState_);
    }

    public static final String jdoGetmanagedSystemName_(J2EEDomainJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.managedSystemName_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.managedSystemName_;
        }
        return jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 23) ? jdo.managedSystemName_ : jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 23, jdo.managedSystemName_);
    }

    public static final void jdoSetmanagedSystemName_(J2EEDomainJdo jdo, String managedSystemName_) {
        if (jdo.jdoFlags == 0) {
            jdo.managedSystemName_ = managedSystemName_;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.managedSystemName_ = managedSystemName_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 23, jdo.managedSystemName_, managedSystemName_);
    }

    public static final String jdoGetname_(J2EEDomainJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.name_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.name_;
        }
        return jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 24) ? jdo.name_ : jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 24, jdo.name_);
    }

    public static final void jdoSetname_(J2EEDomainJdo jdo, String name_) {
        if (jdo.jdoFlags == 0) {
            jdo.name_ = name_;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.name_ = name_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 24, jdo.name_, name_);
    }

    public static final String jdoGetobjectType_(J2EEDomainJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.objectType_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.objectType_;
        }
        return jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 25) ? jdo.objectType_ : jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 25, jdo.objectType_);
    }

    public static final void jdoSetobjectType_(J2EEDomainJdo jdo, String objectType_) {
        if (jdo.jdoFlags == 0) {
            jdo.objectType_ = objectType_;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.objectType_ = objectType_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 25, jdo.objectType_, objectType_);
    }

    /**
     * Reference at index 26, read without the flag check.
     */
    public static final OrganizationalEntityJdo jdoGetowner_(J2EEDomainJdo jdo) {
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.owner_;
        }
        return jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 26) ? jdo.owner_ : (OrganizationalEntityJdo) jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 26, jdo.owner_);
    }

public static final void jdoSetowner_(J2EEDomainJdo jdoThis, OrganizationalEntityJdo owner){
		if (jdoThis.jdoStateManager == null)
			jdoThis.owner_ = owner;
		else
			jdoThis.jdoStateManager.setObjectField(
				jdoThis,
				 jdoInheritedFieldCount  + 26,
				jdoThis.owner_,
			owner);
	}
	/**
	 * Unlike the other getters, returns the raw key field without any StateManager call.
	 */
	public static final String jdoGetpk_(J2EEDomainJdo jdoThis){
		return jdoThis.pk_;
	}
	/**
	 * Writes go to an attached StateManager even though reads bypass it.
	 */
	public static final void jdoSetpk_(J2EEDomainJdo jdoThis, String pk){
		if (jdoThis.jdoStateManager == null)
			jdoThis.pk_ = pk;
		else
			jdoThis.jdoStateManager.setStringField(
				jdoThis,
				 jdoInheritedFieldCount  + 27,
				jdoThis.pk_,
			pk);
	}
	/**
	 * Index 28, read without the flag check.
	 */
	public static final OrganizationalEntityJdo jdoGetprimaryOwner_(J2EEDomainJdo jdoThis){
		if (jdoThis.jdoStateManager == null) {
			return jdoThis.primaryOwner_;
		}
		int field = jdoInheritedFieldCount + 28;
		if (jdoThis.jdoStateManager.isLoaded(jdoThis, field))
			return jdoThis.primaryOwner_;
		return (OrganizationalEntityJdo) jdoThis.jdoStateManager.getObjectField(
				jdoThis,
			field,
			jdoThis.primaryOwner_);
	}
	public static final void jdoSetprimaryOwner_(J2EEDomainJdo jdoThis, OrganizationalEntityJdo primaryOwner){
		if (jdoThis.jdoStateManager == null)
			jdoThis.primaryOwner_ = primaryOwner;
		else
			jdoThis.jdoStateManager.setObjectField(
				jdoThis,
				 jdoInheritedFieldCount  + 28,
				jdoThis.primaryOwner_,
			primaryOwner);
	}
	/**
	 * Index 29; sameJdo reads it through findLatestValue.
	 */
	public static final BindAddressJdo jdoGetprimarySAP_(J2EEDomainJdo jdoThis){
		if (jdoThis.jdoStateManager == null) {
			return jdoThis.primarySAP_;
		}
		int field = jdoInheritedFieldCount + 29;
		if (jdoThis.jdoStateManager.isLoaded(jdoThis, field))
			return jdoThis.primarySAP_;
		return (BindAddressJdo) jdoThis.jdoStateManager.getObjectField(
				jdoThis,
			field,
			jdoThis.primarySAP_);
	}
	public static final void jdoSetprimarySAP_(J2EEDomainJdo jdoThis, BindAddressJdo primarySAP){
		if (jdoThis.jdoStateManager == null)
			jdoThis.primarySAP_ = primarySAP;
		else
			jdoThis.jdoStateManager.setObjectField(
				jdoThis,
				 jdoInheritedFieldCount  + 29,
				jdoThis.primarySAP_,
			primarySAP);
	}
	/**
	 * The primitive int uses the typed int calls at index 30.
	 */
	public static final int jdoGetpriority_(J2EEDomainJdo jdoThis){
		if (jdoThis.jdoFlags <= 0 ) {
			return jdoThis.priority_;
		}
		if (jdoThis.jdoStateManager == null)
			return jdoThis.priority_;
		int field = jdoInheritedFieldCount + 30;
		if (jdoThis.jdoStateManager.isLoaded(jdoThis, field))
			return jdoThis.priority_;
		return jdoThis.jdoStateManager.getIntField(
			jdoThis,
			field,
			jdoThis.priority_);
	}
	/**
	 * Flag-checked like the string setters; the StateManager gets the old and new int values.
	 */
	public static final void jdoSetpriority_(J2EEDomainJdo jdoThis, int priority){
		if (jdoThis.jdoFlags == 0) {
			jdoThis.priority_ = priority;
			return;
		}
		if (jdoThis.jdoStateManager == null) {
			jdoThis.priority_ = priority;
			return;
		}
		jdoThis.jdoStateManager.setIntField(
			jdoThis,
			 jdoInheritedFieldCount + 30,
			jdoThis.priority_,
			priority);
	}
	/**
	 * List at index 31, read without the flag check.
	 */
	public static final List jdoGetresources_(J2EEDomainJdo jdoThis){
		if (jdoThis.jdoStateManager == null) {
			return jdoThis.resources_;
		}
		int field = jdoInheritedFieldCount + 31;
		if (jdoThis.jdoStateManager.isLoaded(jdoThis, field))
			return jdoThis.resources_;
		return (List) jdoThis.jdoStateManager.getObjectField(
				jdoThis,
			field,
			jdoThis.resources_);
	}
	public static final void jdoSetresources_(J2EEDomainJdo jdoThis, List resources){
		if (jdoThis.jdoStateManager == null)
			jdoThis.resources_ = resources;
		else
			jdoThis.jdoStateManager.setObjectField(
				jdoThis,
				 jdoInheritedFieldCount  + 31,
				jdoThis.resources_,
			resources);
	}
	/**
	 * The primitive long at index 32.
	 */
	public static final long jdoGetrunId_(J2EEDomainJdo jdoThis){
		if (jdoThis.jdoFlags <= 0 ) {
			return jdoThis.runId_;
		}
		if (jdoThis.jdoStateManager == null)
			return jdoThis.runId_;
		int field = jdoInheritedFieldCount + 32;
		if (jdoThis.jdoStateManager.isLoaded(jdoThis, field))
			return jdoThis.runId_;
		return jdoThis.jdoStateManager.getLongField(
			jdoThis,
			field,
			jdoThis.runId_);
	}
	public static final void jdoSetrunId_(J2EEDomainJdo jdoThis, long runId){
		if (jdoThis.jdoFlags == 0) {
			jdoThis.runId_ = runId;
			return;
		}
		if (jdoThis.jdoStateManager == null) {
			jdoThis.runId_ = runId;
			return;
		}
		jdoThis.jdoStateManager.setLongField(
			jdoThis,
			 jdoInheritedFieldCount + 32,
			jdoThis.runId_,
			runId);
	}
	/**
	 * List at index 33; removeJdoRefs and deleteJdoRefs read it here.
	 */
	public static final List jdoGetservers_(J2EEDomainJdo jdoThis){
		if (jdoThis.jdoStateManager == null) {
			return jdoThis.servers_;
		}
		int field = jdoInheritedFieldCount + 33;
		if (jdoThis.jdoStateManager.isLoaded(jdoThis, field))
			return jdoThis.servers_;
		return (List) jdoThis.jdoStateManager.getObjectField(
				jdoThis,
			field,
			jdoThis.servers_);
	}
	public static final void jdoSetservers_(J2EEDomainJdo jdoThis, List servers){
		if (jdoThis.jdoStateManager == null)
			jdoThis.servers_ = servers;
		else
			jdoThis.jdoStateManager.setObjectField(
				jdoThis,
				 jdoInheritedFieldCount  + 33,
				jdoThis.servers_,
			servers);
	}
	/**
	 * Flag-checked read at index 34.
	 */
	public static final String jdoGetsourceToken_(J2EEDomainJdo jdoThis){
		if (jdoThis.jdoFlags <= 0 ) {
			return jdoThis.sourceToken_;
		}
		if (jdoThis.jdoStateManager == null)
			return jdoThis.sourceToken_;
		int field = jdoInheritedFieldCount + 34;
		if (jdoThis.jdoStateManager.isLoaded(jdoThis, field))
			return jdoThis.sourceToken_;
		return (String) jdoThis.jdoStateManager.getStringField(
		jdoThis,
		field,
		jdoThis.sourceToken_);
	}
	public static final void jdoSetsourceToken_(J2EEDomainJdo jdoThis, String sourceToken){
		if (jdoThis.jdoFlags == 0) {
			jdoThis.sourceToken_ = sourceToken;
			return;
		}
		if (jdoThis.jdoStateManager == null) {
			jdoThis.sourceToken_ = sourceToken;
			return;
		}
		jdoThis.jdoStateManager.setStringField(
			jdoThis,
			 jdoInheritedFieldCount + 34,
			jdoThis.sourceToken_,
			sourceToken);
	}
	/**
	 * The primitive long at index 35, the last managed field.
	 */
	public static final long jdoGetversion_(J2EEDomainJdo jdoThis){
		if (jdoThis.jdoFlags <= 0 ) {
			return jdoThis.version_;
		}
		if (jdoThis.jdoStateManager == null)
			return jdoThis.version_;
		int field = jdoInheritedFieldCount + 35;
		if (jdoThis.jdoStateManager.isLoaded(jdoThis, field))
			return jdoThis.version_;
		return jdoThis.jdoStateManager.getLongField(
			jdoThis,
			field,
			jdoThis.version_);
	}
	public static final void jdoSetversion_(J2EEDomainJdo jdoThis, long version){
		if (jdoThis.jdoFlags == 0) {
			jdoThis.version_ = version;
			return;
		}
		if (jdoThis.jdoStateManager == null) {
			jdoThis.version_ = version;
			return;
		}
		jdoThis.jdoStateManager.setLongField(
			jdoThis,
			 jdoInheritedFieldCount + 35,
			jdoThis.version_,
			version);
	}

	/**
	 * jdoPreSerialize lets an attached StateManager act before the default write. The transient
	 * StateManager and flags are not written.
	 */
	private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException {
		jdoPreSerialize();
		s.defaultWriteObject();
	}

	private void readObject(java.io.ObjectInputStream s)
		throws java.io.IOException, java.lang.ClassNotFoundException {
		// The transient fields come back null and zero, so the read instance uses its raw fields
		// until a StateManager is set.
		s.defaultReadObject();
	}
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Instances of this class are never reported as detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A String key is used as it is; any other object goes through String.valueOf, so null becomes
	 * the text null.
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }

    /**
     * The merge comparison of this class is its field comparison, compareJdo. refMap holds each
     * pair compared so far, and a pair met again gives an empty result so that cycles end.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep) {
        // Starts with an empty pair map.
        return compareJdoForMerge(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        // The inner compareJdo starts its own pair map, so refMap covers only the merge level and
        // nested comparisons do not see it.
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep);
        // Recorded after the comparison, so a pair met again inside it is not caught by refMap.
        refMap.put(this, obj, results);
        return results;
    }

    /**
     * Attribute priorities have no column in this class's table, so they are held only while the
     * object is in memory.
     */
    public transient String attrPrios_;

    /**
     * Not persisted; a value set here is lost after the object is reloaded or serialised.
     */
    public void setAttrPrios(String attrPrios) {
        attrPrios_ = attrPrios;
    }

    public String getAttrPrios() {
        return attrPrios_;
    }

    public boolean hasAttrPrios() {
        return attrPrios_ != null;
    }

    /**
     * The form the newer subclasses call. This class keeps no attribute priorities, so
     * attrPriosFromDb is not consulted: the update is queued and overwrites stored values, as
     * persistJdo does.
     */
    public void updateJdoByObj(J2EEDomain obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
            JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException {
        // Always overwrites and never writes fields at once; processedObjs must be the caller's
        // set for the cycle check to hold.
        updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
    }
}
