package com.seldelor.topomgr.jdo.topology.app.j2ee;
import com.seldelor.platform.model.AttributeNotSetException;

/**
 * This class is the JDO representation of
 * {@link com.seldelor.platform.model.topology.app.j2ee.J2EEDomain}.
 */
public class J2EEDomainJdo extends com.seldelor.topomgr.jdo.BaseJdo implements javax.jdo.spi.PersistenceCapable, com.seldelor.platform.model.topology.app.j2ee.J2EEDomain {
	/* --------------- class variables -------------- */
	private static com.seldelor.platform.logger.Logger log_ = com.seldelor.platform.logger.LogFactory.getLogger( J2EEDomainJdo.class );

	/* --------------- class variables -------------- */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.J2EEDomain";

	/* --------------- instance variables -------------- */
	public long version_;

	/**
	 * These fields are public, but this class reads and writes them only through the jdoGet and
	 * jdoSet helpers. New accessors should do the same rather than touch the fields directly.
	 */
	public String pk_;

	public boolean deleted_;

	public long runId_;

	public int priority_;

	public String cmdbSource_;

	public String createdBy_;

	public Long lastModifiedTime_;

	public String lastModifiedBy_; 

	public java.lang.String displayName_;

	public java.util.List servers_;

	public com.seldelor.topomgr.jdo.topology.net.BindAddressJdo primarySAP_;

	public java.util.List deployedObjects_;

	public com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo adminHost_;

	public com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo owner_;

	public java.util.List resources_;

	public java.lang.String name_;

	public java.lang.String managedSystemName_;

	public java.lang.String contextIp_;

	public java.lang.String objectType_;

	public java.lang.String bidiFormat_;

	public java.lang.String CDMSource_;

	public java.lang.String label_;


	public java.lang.Integer bidiFlag_;

	public java.lang.String description_;

	public java.lang.String guid_;

	public java.lang.Integer adminState_;

	public java.lang.String sourceToken_;

	public java.lang.Long lastLifecycleStateTime_;

	public java.lang.Long lastAuditTime_;

	public java.lang.Integer lifecycleState_;

	public com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo primaryOwner_;

	public java.lang.String assetID_;

	public java.lang.String assetTag_;


	public java.lang.String CICategory_;


	public java.lang.Integer lastAuditState_;


	/* --------------- JDO-Related code -------------- */
	private static int jdoInheritedFieldCount;

	/**
	 * Each of these starts as null and is filled the first time its type is needed while the type
	 * array is built.
	 */
	static java.lang.Class class$Ljava$lang$String;
	static java.lang.Class class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo;
	static java.lang.Class class$Ljava$lang$Integer;
	static java.lang.Class class$Ljava$util$List;
	static java.lang.Class class$Ljava$lang$Long;
	static java.lang.Class class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo;
	static java.lang.Class class$Lcom$collation$topomgr$jdo$topology$net$BindAddressJdo;
	static java.lang.Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$J2EEDomainJdo;

	/**
	 * The names are kept in ascending string order, with uppercase before lowercase. jdoFieldTypes
	 * and jdoFieldFlags are matched to this array by index, so a field added, removed or renamed
	 * here must be moved at the same position in both arrays. All three arrays currently hold 36
	 * entries.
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
	 * Entry i is the declared type of jdoFieldNames[i]. The primitive fields deleted_, priority_,
	 * runId_ and version_ use the TYPE constants, and every other field uses its class. Each class
	 * is looked up through class$ once and then cached in the matching static field.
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
	 * Entry i belongs to jdoFieldNames[i], so this array must keep the same length and order as
	 * the name array.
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
	private static java.lang.Class jdoPersistenceCapableSuperclass;
	/**
	 * Both fields are transient, so serializing an object does not carry its state manager or
	 * flags with it.
	 */
	protected transient javax.jdo.spi.StateManager jdoStateManager;
	protected transient byte jdoFlags;
	
	/**
	 * Changing this value makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = -4962145353297886487L;

	// registers the field metadata of this class with the JDO implementation
	static {
		// This runs after the three arrays above because static initializers run in textual order.
		// Moving this block above them would register null arrays. The no-argument constructor is
		// needed for the instance passed in here.
		javax.jdo.spi.JDOImplHelper.registerClass( (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$J2EEDomainJdo!=null?class$Lcom$collation$topomgr$jdo$topology$app$j2ee$J2EEDomainJdo:(class$Lcom$collation$topomgr$jdo$topology$app$j2ee$J2EEDomainJdo=class$("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo"))),
				jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new J2EEDomainJdo() );
	}

	public java.lang.String getClassName() {
		// This returns the model interface name, not the name of this JDO class.
		return OBJECT_CLASS_NAME;
	}

	/**
	 * Creates the object with the given guid in the given action context.
	 * 
	 * @param objId the object id (guid) to assign to the object
	 * @param actionCtx the context of the action
	 */
	public J2EEDomainJdo( com.seldelor.platform.model.Guid objId, com.seldelor.topomgr.context.TopologyActionContext actionCtx ) {
		// Any exception thrown in this block is logged and swallowed. The object is still created,
		// and fields set before the failing step keep their values. A null actionCtx, for example,
		// leaves the guid set but pk_ unset.
		try {
			if ( objId == null ) {
				setGuid( constructGuid( com.seldelor.topomgr.util.IdGenerator.generateUniqueId() ) );
			}
			else {
				setGuid( objId );
			}
			// The pk is built from the guid, so the guid must be set first. That is also why a
			// fresh id is generated when objId is null.
			setPk( constructPk( getGuid(), actionCtx.getVersion() ) );
			setVersion( actionCtx.getVersion() );
			setRunId( actionCtx.getRequestContext().getRunId() );
			setPriority( actionCtx.getRequestContext().getPriority() );
			setContextIp( actionCtx.getRequestContext().getContextIp() );
			setDeleted( false );
			// The user name is recorded only for a regular user. Without a session context, or for
			// any other session, the creator is recorded as "system".
			if ( actionCtx.getSessionContext() != null && actionCtx.getSessionContext().isRegularUser() ) {
				setCreatedBy( actionCtx.getSessionContext().getUserName() );
			}
			else {
				setCreatedBy( "system" );
			}
			// This copies createdBy, so it must stay after both branches above.
			setLastModifiedBy( getCreatedBy() );
			setLastModifiedTime( System.currentTimeMillis() );
		}
		catch ( Exception e ) {
			// Only the message and the exception are logged. The caller is not told that
			// construction failed.
			log_.error( com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.0" ), e );
		}
	}

	/** This constructor is needed by JDO. */
	public J2EEDomainJdo() {
	}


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
		// The flag is set before the guid is read. If getGuid throws, the object stays marked
		// deleted but its guid is not added to the set.
		jdoSetdeleted_(this, true); 
		addRemovedGuidSets.add(this.getGuid());
		log_.debug("added " + this.getGuid().toString() + "to removedGuidSet."); 
	}
	public void undelete() { jdoSetdeleted_(this, false); }

	public long getRunId() { return jdoGetrunId_(this); }
	public void setRunId( long runId ) { jdoSetrunId_(this, runId); }

	public int getPriority() { return jdoGetpriority_(this); }
	public void setPriority( int priority ) { jdoSetpriority_(this, priority); }

	public com.seldelor.platform.model.Guid getCmdbSource() throws com.seldelor.platform.model.GuidFormatException {
		if ( jdoGetcmdbSource_(this) == null ) {
			return null;
		}
		try {
			// A stored value that is not a valid guid is logged and the GuidFormatException is
			// rethrown to the caller.
			return new com.seldelor.platform.model.Guid( jdoGetcmdbSource_(this) );
		}
		catch ( com.seldelor.platform.model.GuidFormatException e ) {
			log_.error( com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getFormattedString( "Jdo.E.2", new Object[] { jdoGetcmdbSource_(this) } ) );
			throw e;
		}
	}
	/**
	 * cmdbSrc must not be null, because toString is called on it. The value is stored in string
	 * form and parsed back into a Guid on every read.
	 */
	public void setCmdbSource( com.seldelor.platform.model.Guid cmdbSrc ) { jdoSetcmdbSource_(this, cmdbSrc.toString()); }	
	public String getCreatedBy() { return jdoGetcreatedBy_(this); }	
	/**
	 * This throws NullPointerException if lastModifiedTime_ was never set. The two-argument
	 * constructor sets it, but the no-argument one does not.
	 */
	public long getLastModifiedTime() { return jdoGetlastModifiedTime_(this).longValue(); }	
	public String getLastModifiedBy() { return jdoGetlastModifiedBy_(this); }	
	
	public void setCreatedBy( String createdBy ) { jdoSetcreatedBy_(this, createdBy ); }
	public void setLastModifiedTime( long lastModifiedTime ) { jdoSetlastModifiedTime_(this, new Long( lastModifiedTime ) ); }
	public void setLastModifiedBy( String lastModifiedBy ) { jdoSetlastModifiedBy_(this, lastModifiedBy ); }
	
	public java.lang.String getDisplayName()  throws com.seldelor.platform.model.AttributeNotSetException {
		if ( ! hasDisplayName() ) {
			// The display name is created lazily on first read and then stored. From then on
			// hasDisplayName returns true and this branch is skipped. The persistent object name
			// is updated only while the object is attached to a persistence manager.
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

	public boolean hasDisplayName() {
		return jdoGetdisplayName_(this) != null;
	}

	public com.seldelor.platform.model.topology.app.j2ee.J2EEServer[] getServers()  throws com.seldelor.platform.model.AttributeNotSetException {
		if ( jdoGetservers_(this) == null ) {
			throw new AttributeNotSetException();
		}
		// The caller gets a snapshot copy of the list. Changing the returned array does not change
		// the stored servers. An unset list throws AttributeNotSetException, while an empty list
		// returns an empty array.
		com.seldelor.platform.model.topology.app.j2ee.J2EEServer[] retVal = new com.seldelor.platform.model.topology.app.j2ee.J2EEServer[this.jdoGetservers_(this).size()];
		java.util.Iterator iterator = this.jdoGetservers_(this).iterator();
		int i = 0;
		while ( iterator.hasNext() ) {
			retVal[i] = (com.seldelor.platform.model.topology.app.j2ee.J2EEServer) iterator.next();
			i++;
		}
		return retVal;
	}

	public void setServers( com.seldelor.platform.model.topology.app.j2ee.J2EEServer[] servers ) {
		// The old list is replaced rather than emptied. Unlike addServers, duplicates and nulls in
		// the array are kept as given. A null array throws NullPointerException after the list has
		// already been reset.
		this.jdoSetservers_(this, new java.util.Vector());
		for (int i = 0; i < servers.length; i++) {
			this.jdoGetservers_(this).add( servers[i] );
		}
	}

	public boolean hasServers() {
		return this.jdoGetservers_(this) != null;
	}

	public boolean addServers( com.seldelor.platform.model.topology.app.j2ee.J2EEServer obj ) {
		if ( this.jdoGetservers_(this) == null ) {
			this.jdoSetservers_(this, new java.util.Vector());

		}
		// Duplicates are detected with equals, and the return value tells whether the list
		// changed.
		if ( ! this.jdoGetservers_(this).contains(obj) ) {
			this.jdoGetservers_(this).add( obj );
			return true;
		}
		return false;
	}

	public boolean removeServers( com.seldelor.platform.model.topology.app.j2ee.J2EEServer obj ) {
		if ( this.jdoGetservers_(this) == null ) {
			// Calling remove on an unset list creates an empty list. After that, hasServers
			// returns true and getServers returns an empty array instead of throwing.
			this.jdoSetservers_(this, new java.util.Vector());

		}
		if ( this.jdoGetservers_(this).contains(obj) ) {
			// Only the first equal element is removed. Because the list is filled through
			// addServers, there is normally no second copy.
			this.jdoGetservers_(this).remove( obj );
			return true;
		}
		return false;
	}

	public com.seldelor.platform.model.topology.net.BindAddress getPrimarySAP()  throws com.seldelor.platform.model.AttributeNotSetException {
		if ( jdoGetprimarySAP_(this) == null ) {
			throw new AttributeNotSetException();
		}
		return jdoGetprimarySAP_(this);
	}

	public void setPrimarySAP( com.seldelor.platform.model.topology.net.BindAddress primarySAP ) {
		// The argument must be a BindAddressJdo or null. Any other BindAddress implementation
		// throws ClassCastException.
		jdoSetprimarySAP_(this, (com.seldelor.topomgr.jdo.topology.net.BindAddressJdo) primarySAP);
	}

	public boolean hasPrimarySAP() {
		return jdoGetprimarySAP_(this) != null;
	}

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

	public void setDeployedObjects( com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject[] deployedObjects ) {
		// This follows the same replace-then-fill rule as setServers, so duplicates are kept as
		// given.
		this.jdoSetdeployedObjects_(this, new java.util.Vector());
		for (int i = 0; i < deployedObjects.length; i++) {
			this.jdoGetdeployedObjects_(this).add( deployedObjects[i] );
		}
	}

	public boolean hasDeployedObjects() {
		return this.jdoGetdeployedObjects_(this) != null;
	}

	public boolean addDeployedObjects( com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject obj ) {
		if ( this.jdoGetdeployedObjects_(this) == null ) {
			// Calling remove on an unset list creates an empty list, so hasDeployedObjects becomes
			// true afterwards.
			this.jdoSetdeployedObjects_(this, new java.util.Vector());

		}
		if ( ! this.jdoGetdeployedObjects_(this).contains(obj) ) {
			this.jdoGetdeployedObjects_(this).add( obj );
			return true;
		}
		return false;
	}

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

	public com.seldelor.platform.model.topology.sys.ComputerSystem getAdminHost()  throws com.seldelor.platform.model.AttributeNotSetException {
		if ( jdoGetadminHost_(this) == null ) {
			throw new AttributeNotSetException();
		}
		return jdoGetadminHost_(this);
	}

	public void setAdminHost( com.seldelor.platform.model.topology.sys.ComputerSystem adminHost ) {
		// The argument must be a ComputerSystemJdo or null. Any other implementation throws
		// ClassCastException.
		jdoSetadminHost_(this, (com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo) adminHost);
	}

	public boolean hasAdminHost() {
		return jdoGetadminHost_(this) != null;
	}

	public com.seldelor.platform.model.topology.process.OrganizationalEntity getOwner()  throws com.seldelor.platform.model.AttributeNotSetException {
		if ( jdoGetowner_(this) == null ) {
			throw new AttributeNotSetException();
		}
		return jdoGetowner_(this);
	}

	public void setOwner( com.seldelor.platform.model.topology.process.OrganizationalEntity owner ) {
		// The argument must be an OrganizationalEntityJdo or null. Any other implementation throws
		// ClassCastException.
		jdoSetowner_(this, (com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo) owner);
	}

	public boolean hasOwner() {
		return jdoGetowner_(this) != null;
	}

	public com.seldelor.platform.model.topology.app.j2ee.J2EEResource[] getResources()  throws com.seldelor.platform.model.AttributeNotSetException {
		if ( jdoGetresources_(this) == null ) {
			throw new AttributeNotSetException();
		}
		// This returns a snapshot copy. An unset list throws AttributeNotSetException, while an
		// empty list returns an empty array.
		com.seldelor.platform.model.topology.app.j2ee.J2EEResource[] retVal = new com.seldelor.platform.model.topology.app.j2ee.J2EEResource[this.jdoGetresources_(this).size()];
		java.util.Iterator iterator = this.jdoGetresources_(this).iterator();
		int i = 0;
		while ( iterator.hasNext() ) {
			retVal[i] = (com.seldelor.platform.model.topology.app.j2ee.J2EEResource) iterator.next();
			i++;
		}
		return retVal;
	}

	public void setResources( com.seldelor.platform.model.topology.app.j2ee.J2EEResource[] resources ) {
		this.jdoSetresources_(this, new java.util.Vector());
		for (int i = 0; i < resources.length; i++) {
			this.jdoGetresources_(this).add( resources[i] );
		}
	}

	public boolean hasResources() {
		return this.jdoGetresources_(this) != null;
	}

	public boolean addResources( com.seldelor.platform.model.topology.app.j2ee.J2EEResource obj ) {
		if ( this.jdoGetresources_(this) == null ) {
			// Calling remove on an unset list creates an empty list, so hasResources becomes true
			// afterwards.
			this.jdoSetresources_(this, new java.util.Vector());

		}
		if ( ! this.jdoGetresources_(this).contains(obj) ) {
			this.jdoGetresources_(this).add( obj );
			return true;
		}
		return false;
	}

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

	public java.lang.String getName()  throws com.seldelor.platform.model.AttributeNotSetException {
		// A null name counts as not set. Callers that may see an unset value should check hasName
		// first instead of catching the exception.
		if ( jdoGetname_(this) == null ) {
			throw new AttributeNotSetException();
		}
		return jdoGetname_(this);
	}

	public void setName( java.lang.String name ) {
		jdoSetname_(this, name);
	}

	public boolean hasName() {
		return jdoGetname_(this) != null;
	}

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

}
