package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNodeAgent;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVariable;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.topomgr.jdo.topology.app.ConfigFileJdo;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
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

public class WebSphereNodeJdo extends BaseJdo 
	implements PersistenceCapable, WebSphereNode {
    
    private static Logger log_;
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode";
    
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
    public String consoleContextPath_;
    public BindAddressJdo primarySAP_;
    public List configContents_;
    public String name_;
    public List servers_;
    public ConfigFileJdo configFile_;
    public String rootDirectory_;
    public WebSphereNodeAgentJdo nodeAgent_;
    public List variables_;
    public String type_;
    public WebSphereCellJdo cell_;
    public ComputerSystemJdo adminHost_;
    public ComputerSystemJdo host_;
    public List resources_;
    public String discoveryProtocol_;
    public List libraries_;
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
    static Class class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo;
    static Class class$Ljava$lang$Integer;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereCellJdo;
    static Class class$Ljava$util$List;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$ConfigFileJdo;
    static Class class$L$B;
    static Class class$Ljava$lang$Long;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereNodeAgentJdo;
    static Class class$Lcom$collation$topomgr$jdo$topology$net$BindAddressJdo;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereNodeJdo;
    private static final long serialVersionUID;

    // register the persistent field metadata of this class with the JDO implementation
    static {
	serialVersionUID = 2774056720747506421L;
	log_ = LogFactory.getLogger(WebSphereNodeJdo.class);
	// The field names are sorted, with upper case before lower case, which is why CDMSource_ comes
	// first. The types and flags below follow this order, so a new field must be inserted at its
	// sorted position in all three arrays.
	jdoFieldNames = new String[]{"CDMSource_", "adminHost_", "adminState_", "attrPrios_", "bidiFlag_",
		"bidiFormat_", "cell_", "cmdbSource_", "configContents_", "configFile_", "consoleContextPath_",
		"contextIp_", "createdBy_", "deleted_", "description_", "discoveryProtocol_", "displayName_",
		"extendedAttributes_", "guid_", "host_", "label_", "lastModifiedBy_", "lastModifiedTime_", "libraries_",
		"managedSystemName_", "name_", "nodeAgent_", "objectType_", "pk_", "primarySAP_", "priority_",
		"resources_", "roles_", "rootDirectory_", "runId_", "servers_", "sourceToken_", "type_", "variables_",
		"version_"};
	// Each entry is the type of the field at the same index in jdoFieldNames, so the two arrays
	// must be reordered together. Each class$ field caches its lookup, so a type that repeats is
	// resolved only once.
	jdoFieldTypes = new Class[]{class$Ljava$lang$String != null ? class$Ljava$lang$String
		: (class$Ljava$lang$String = class$("java.lang.String")),
		class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo != null
		? class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo
		: (class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo = class$("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo")),
		class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
		: (class$Ljava$lang$Integer = class$("java.lang.Integer")),
		class$Ljava$lang$String != null ? class$Ljava$lang$String
		: (class$Ljava$lang$String = class$("java.lang.String")),
		class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
		: (class$Ljava$lang$Integer = class$("java.lang.Integer")),
		class$Ljava$lang$String != null ? class$Ljava$lang$String
		: (class$Ljava$lang$String = class$("java.lang.String")),
		class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereCellJdo != null
		? class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereCellJdo
		: (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereCellJdo = class$("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo")),
		class$Ljava$lang$String != null ? class$Ljava$lang$String
		: (class$Ljava$lang$String = class$("java.lang.String")),
		class$Ljava$util$List != null ? class$Ljava$util$List
		: (class$Ljava$util$List = class$("java.util.List")),
		class$Lcom$collation$topomgr$jdo$topology$app$ConfigFileJdo != null
		? class$Lcom$collation$topomgr$jdo$topology$app$ConfigFileJdo
		: (class$Lcom$collation$topomgr$jdo$topology$app$ConfigFileJdo = class$("com.seldelor.topomgr.jdo.topology.app.ConfigFileJdo")),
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
		class$L$B != null ? class$L$B : (class$L$B = class$("[B")),
		class$Ljava$lang$String != null ? class$Ljava$lang$String
		: (class$Ljava$lang$String = class$("java.lang.String")),
		class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo != null
		? class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo
		: (class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo = class$("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo")),
		class$Ljava$lang$String != null ? class$Ljava$lang$String
		: (class$Ljava$lang$String = class$("java.lang.String")),
		class$Ljava$lang$String != null ? class$Ljava$lang$String
		: (class$Ljava$lang$String = class$("java.lang.String")),
		class$Ljava$lang$Long != null ? class$Ljava$lang$Long
		: (class$Ljava$lang$Long = class$("java.lang.Long")),
		class$Ljava$util$List != null ? class$Ljava$util$List
		: (class$Ljava$util$List = class$("java.util.List")),
		class$Ljava$lang$String != null ? class$Ljava$lang$String
		: (class$Ljava$lang$String = class$("java.lang.String")),
		class$Ljava$lang$String != null ? class$Ljava$lang$String
		: (class$Ljava$lang$String = class$("java.lang.String")),
		class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereNodeAgentJdo != null
		? class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereNodeAgentJdo
		: (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereNodeAgentJdo = class$("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeAgentJdo")),
		class$Ljava$lang$String != null ? class$Ljava$lang$String
		: (class$Ljava$lang$String = class$("java.lang.String")),
		class$Ljava$lang$String != null ? class$Ljava$lang$String
		: (class$Ljava$lang$String = class$("java.lang.String")),
		class$Lcom$collation$topomgr$jdo$topology$net$BindAddressJdo != null
		? class$Lcom$collation$topomgr$jdo$topology$net$BindAddressJdo
		: (class$Lcom$collation$topomgr$jdo$topology$net$BindAddressJdo = class$("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo")),
		int.class,
		class$Ljava$util$List != null ? class$Ljava$util$List
		: (class$Ljava$util$List = class$("java.util.List")),
		class$Ljava$util$List != null ? class$Ljava$util$List
		: (class$Ljava$util$List = class$("java.util.List")),
		class$Ljava$lang$String != null ? class$Ljava$lang$String
		: (class$Ljava$lang$String = class$("java.lang.String")), long.class,
		class$Ljava$util$List != null ? class$Ljava$util$List
		: (class$Ljava$util$List = class$("java.util.List")),
		class$Ljava$lang$String != null ? class$Ljava$lang$String
		: (class$Ljava$lang$String = class$("java.lang.String")),
		class$Ljava$lang$String != null ? class$Ljava$lang$String
		: (class$Ljava$lang$String = class$("java.lang.String")),
		class$Ljava$util$List != null ? class$Ljava$util$List
		: (class$Ljava$util$List = class$("java.util.List")), long.class};
	// One flag byte per field, in the same index order as jdoFieldNames. Both arrays hold 40
	// entries and must stay the same length.
	jdoFieldFlags = new byte[]{21, 26, 21, 21, 21, 21, 26, 21, 10, 26, 21, 21, 21, 21, 21, 21, 21, 26, 21, 26, 21,
		21, 21, 10, 21, 21, 26, 21, 24, 26, 21, 10, 10, 21, 21, 10, 21, 21, 10, 21};
	// Registration builds an instance with the no-argument constructor while the class is still
	// initialising, so log_ and the field arrays must be assigned above this call.
	JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereNodeJdo
		!= null ? class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereNodeJdo
		: (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereNodeJdo = class$("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo")),
		jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new WebSphereNodeJdo());
    }

    /**
     * This returns the model interface name, not the name of this persistence class.
     */
    public String getClassName() {
	return OBJECT_CLASS_NAME;
    }

    /**
     * Constructs a WebSphereNodeJdo object to represent a physical
     * WebSphere Node instance.  The guid object provided is utilized as the
     * guid for the new instance if it is not null.  If the guid is null, a new
     * guid is generated for this instance.
     *
     * @param guid a previously generated guid for this instance (may be null).
     * @param ctx the TopologyActionContext for this transaction
     */
    public WebSphereNodeJdo( Guid guid, TopologyActionContext ctx ) {
	// attrPrios is cleared before anything else, so both constructors start from a null value
	// before the cache is filled.
	this.jdoSetattrPrios_( this, null );
	
	// Any failure below is logged and swallowed, not thrown. The caller then gets an object whose
	// remaining fields are unset; a null ctx, for example, leaves the guid set but the pk null.
	try {
	    // set the guid
	    if (guid == null) {
		// A null guid always gets a freshly generated id, so each call without a guid yields a
		// distinct node.
		setGuid( constructGuid( IdGenerator.generateUniqueId() ) );
	    } else {
		setGuid( guid );
	    }	    
	    // set the primary key
	    setPk(  constructPk( getGuid(), ctx.getVersion() ) );
	    // set remaining attributes
	    setVersion( ctx.getVersion() );
	    setRunId( ctx.getRequestContext().getRunId() );
	    setPriority( ctx.getRequestContext().getPriority() );
	    setDeleted( false );
	    // A missing session context, or a user that is not a regular user, is recorded as
	    // "system".
	    if( ctx.getSessionContext() != null &&
		ctx.getSessionContext().isRegularUser() ) {
		setCreatedBy( ctx.getSessionContext().getUserName() );
	    } else {
		setCreatedBy( "system" );
	    }
	    // This copies createdBy, so it must run after the branch above has set it.
	    setLastModifiedBy( getCreatedBy() );
	    setLastModifiedTime( System.currentTimeMillis() );
	    
	    // put in attr_priority  
	    setAttrPrioCache();
	} catch ( Exception ex ) {
	    ex.printStackTrace();
	    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.0" ), ex ); //$NON-NLS-1$
	}
    }
    public WebSphereNodeJdo() {
	// This runs during class registration as well as for ordinary creation. It sets no guid, pk or
	// version; those are only assigned by the two-argument constructor.
	this.jdoSetattrPrios_( this, null );
	setAttrPrioCache();    
    }
    
    
    /* METHODS IMPLEMENTING THE INTERFACE */
    
    public long getVersion( ) {
	return jdoGetversion_( this );
    }
    
    public void setVersion( long version ) {
	jdoSetversion_( this, version );
    }
    
    public String getPk( ) {
	return jdoGetpk_( this );
    }
    
    public void setPk( String pk ) {
	jdoSetpk_( this, pk );
    }
    
    public boolean getDeleted( ) {
	return jdoGetdeleted_( this );
    }
    
    public void setDeleted( boolean deleted ) {
	jdoSetdeleted_( this, deleted );
    }
    
    public void delete( ) {
	jdoSetdeleted_( this, true );
    }
    
    public void delete(java.util.Set removedGuidSet) throws AttributeNotSetException {
	// The deleted flag is set before the guid is added. A null set therefore throws only after the
	// object is already marked deleted.
	jdoSetdeleted_( this, true );
	removedGuidSet.add(this.getGuid( ));
	log_.debug("added " + this.getGuid( ).toString() + "to removedGuidSet.");
    }
    
    public void undelete( ) {
	jdoSetdeleted_( this, false );
    }
    
    public long getRunId( ) {
	return jdoGetrunId_( this );
    }
    
    public void setRunId( long id ) {
	jdoSetrunId_( this, id );
    }
    
    public int getPriority( ) {
	return jdoGetpriority_( this );
    }
    
    public void setPriority( int priority ) {
	jdoSetpriority_( this, priority );
    }
    
    public String getCreatedBy( ) {
	return jdoGetcreatedBy_( this );
    }
    
    public long getLastModifiedTime( ) {
	return jdoGetlastModifiedTime_( this );
    }
    
    public String getLastModifiedBy( ) {
	return jdoGetlastModifiedBy_( this );
    }
    
    public void setCreatedBy( String createdBy ) {
	jdoSetcreatedBy_( this, createdBy );
    }
    
    public void setLastModifiedTime( long time ) {
	// The primitive time is boxed because the stored field is a Long.
	jdoSetlastModifiedTime_( this, new Long(time) );
    }
    
    public void setLastModifiedBy( String lastModifiedBy ) {
	jdoSetlastModifiedBy_( this, lastModifiedBy );
    }
    
    public String getDisplayName( ) throws AttributeNotSetException {
	if ( !hasDisplayName( ) ) {
			try {
			// The display name is stored in memory before the repository update. If that update
			// throws, the in-memory name remains, so the next call returns it without trying the
			// update again.
			jdoSetdisplayName_( this, generateDisplayName( ) );
			// UPDATE THE CDB REPOSITORY
			if ( ((PersistenceCapable) this).jdoGetPersistenceManager( ) != null ) {
					updatePersistentObjectJdoName(
							((PersistenceCapable) this).jdoGetPersistenceManager( ), this.getGuid( ),
							jdoGetdisplayName_( this ) );
			}
			} catch ( Exception ex ) {
			log_.error( "Unable to set displayname to the generated displayname:  " + ex );
			ex.printStackTrace( );
			// Every failure during generation or update is reported as AttributeNotSetException,
			// whatever its original type.
			throw new AttributeNotSetException( );
			}
	}
	return jdoGetdisplayName_( this );
    }
    
    public void setDisplayName( String displayName ) {
	jdoSetdisplayName_( this, displayName );
    }
    
    public boolean hasDisplayName( ) {
	return ( jdoGetdisplayName_( this ) != null );
    }
    
    public void setAttrPrios( String attrPrios ) {
	jdoSetattrPrios_( this, attrPrios );
    }
    
    public String getAttrPrios( ) {
	return jdoGetattrPrios_( this );
    }
    
    public boolean hasAttrPrios( ) {
	boolean hasAttrPrios = false;
	if ( jdoGetattrPrios_( this) != null ) {
	    hasAttrPrios = true;
	}
	return hasAttrPrios;
    }
    
    // return the ConsoleContextPath for the WebSphere Node
    public String getConsoleContextPath( ) throws AttributeNotSetException { 
	// A null path is reported by exception rather than returned, so callers should check
	// hasConsoleContextPath first.
	if ( jdoGetconsoleContextPath_( this ) == null )
	    throw new AttributeNotSetException();
	
	return jdoGetconsoleContextPath_( this );
    }
    
    public void setConsoleContextPath( String consoleContextPath) { 
	jdoSetconsoleContextPath_( this, consoleContextPath );
    }
    
    public boolean hasConsoleContextPath( ) {
	return ( jdoGetconsoleContextPath_( this ) != null );
    }
    
    
    
    // return the SAP for this WebSphereNode
    public BindAddress getPrimarySAP( ) throws AttributeNotSetException { 
	if ( jdoGetprimarySAP_( this ) == null )
	    throw new AttributeNotSetException();
	
	return jdoGetprimarySAP_( this );
    }
    
    public void setPrimarySAP( BindAddress primarySAP ) { 
	// Only BindAddressJdo instances are accepted; any other BindAddress implementation throws
	// ClassCastException. Null passes the cast and clears the address.
	jdoSetprimarySAP_( this, (BindAddressJdo) primarySAP );
    }
    
    public boolean hasPrimarySAP() {
	return ( jdoGetprimarySAP_( this ) != null );
    }
    
  
    
    
    
    
    // return the configContents as an array 
    public LogicalContent[] getConfigContents( ) 
    	throws AttributeNotSetException { 
	if ( jdoGetconfigContents_( this ) == null )
	    throw new AttributeNotSetException();
	
	// The array is sized from the list and filled in iteration order. An empty list gives an empty
	// array, and an element that is not a LogicalContent throws ClassCastException.
	LogicalContent[] r = 
	    new LogicalContent[ jdoGetconfigContents_( this ).size() ];
	
	Iterator iter = jdoGetconfigContents_( this ).iterator();
	int i = 0;
	while ( iter.hasNext() ) {
	    r[i] = (LogicalContent) iter.next();
	    i++;
	}
	return r;
    }
    
    // set the entire configContents relationship list
    public void setConfigContents( LogicalContent[] configContents ) { 
	// The list is replaced by a new Vector before the loop, so a null array throws after the old
	// contents have already been dropped. Duplicate entries in the array are kept, unlike
	// addConfigContents.
	jdoSetconfigContents_( this, new Vector() );
	for ( int i = 0 ; i < configContents.length ; i++ ) {
	    jdoGetconfigContents_( this ).add( configContents[i] );
	}
    }
    
    // return true if it does have configContents list
    public boolean hasConfigContents() { 
	return ( jdoGetconfigContents_( this ) != null );
    }
    
    // add a new content to the configContents list
    public boolean addConfigContents( LogicalContent obj ) {
	if ( jdoGetconfigContents_( this ) == null ) {
	    jdoSetconfigContents_( this, new Vector() );
	}
	// Duplicates are detected with contains, so equality follows the element's equals. Adding an
	// equal object a second time returns false and leaves the list unchanged.
	if(!jdoGetconfigContents_(this).contains(obj)) {
		jdoGetconfigContents_( this ).add( obj );
		return true;
	}
	return false;
    }
    
    // remove a content of the configContents list
    public boolean removeConfigContents( LogicalContent obj ) {
	// Even a remove creates an empty list when none exists, so hasConfigContents returns true
	// afterwards.
	if ( jdoGetconfigContents_( this ) == null ) {
	    jdoSetconfigContents_( this, new Vector() );
	}
	if ( jdoGetconfigContents_( this ).contains( obj ) ) {
	    // Only the first equal element is removed. A duplicate that came in through
	    // setConfigContents survives one remove.
	    jdoGetconfigContents_( this ).remove( obj );
	    return true;
	}
	return false;
    }
    
    
    // return the Name for this WebSphereNode
    public String getName( ) throws AttributeNotSetException {
	
	// A null name throws instead of returning null. Use hasName to test without catching.
	if ( jdoGetname_( this ) == null )
	    throw new AttributeNotSetException();
	
	return jdoGetname_( this );
    }
    
    public void setName( String name ) {
	jdoSetname_( this, name );
    }
    
    public boolean hasName( ) {
	return ( jdoGetname_( this ) != null );
    }
    
    
    // return the servers as an array 
    public WebSphereServer[] getServers( ) 
    	throws AttributeNotSetException { 
	if ( jdoGetservers_( this ) == null )
	    throw new AttributeNotSetException();
	
	// An empty servers list yields a zero-length array. A null list throws
	// AttributeNotSetException instead.
	WebSphereServer[] r = 
	    new WebSphereServer[ jdoGetservers_( this ).size() ];
	
	Iterator iter = jdoGetservers_( this ).iterator();
	int i = 0;
	while ( iter.hasNext() ) {
	    r[i] = (WebSphereServer) iter.next();
	    i++;
	}
	return r;
    }
    
    // set the entire servers relationship list
    public void setServers( WebSphereServer[] servers ) { 
	// Same replace-then-fill rule as setConfigContents: a null array leaves an empty list behind,
	// and duplicates are kept.
	jdoSetservers_( this, new Vector() );
	for ( int i = 0 ; i < servers.length ; i++ ) {
	    jdoGetservers_( this ).add( servers[i] );
	}
    }
    
    // return true if it does have servers list
    public boolean hasServers() { 
	return ( jdoGetservers_( this ) != null );
    }
    
    // add a new server to the servers list
    public boolean addServers( WebSphereServer obj ) {
	if ( jdoGetservers_( this ) == null ) {
	    jdoSetservers_( this, new Vector() );
	}
	// Duplicates are rejected by equals. The method returns false when an equal server is already
	// present.
	if(!jdoGetservers_(this).contains(obj)) {
		jdoGetservers_( this ).add( obj );
		return true;
	}
	return false;
    }
    
    // remove a server of the servers list
    public boolean removeServers( WebSphereServer obj ) {
	// A remove on a node with no list still creates an empty one, which turns hasServers true.
	if ( jdoGetservers_( this ) == null ) {
	    jdoSetservers_( this, new Vector() );
	}
	if ( jdoGetservers_( this ).contains( obj ) ) {
	    jdoGetservers_( this ).remove( obj );
	    return true;
	}
	return false;
    }
      
  
    
    // return the ConfigFile for the WebSphere Node
    public ConfigFile getConfigFile( ) throws AttributeNotSetException { 
	if ( jdoGetconfigFile_( this ) == null )
	    throw new AttributeNotSetException();
	
	return jdoGetconfigFile_( this );
    }
    
    public void setConfigFile( ConfigFile configFile ) { 
	// Only ConfigFileJdo instances are accepted; null clears the reference.
	jdoSetconfigFile_( this, (ConfigFileJdo)configFile );
    }
    
    public boolean hasConfigFile( ) {
	return ( jdoGetconfigFile_( this ) != null );
    }
    
    
    
    
    
    
  
    
    // return the RootDirectory for the WebSphere Node
    public String getRootDirectory( ) throws AttributeNotSetException { 
	if ( jdoGetrootDirectory_( this ) == null )
	    throw new AttributeNotSetException();
	
	return jdoGetrootDirectory_( this );
    }
    
    public void setRootDirectory( String rootDirectory ) { 
	jdoSetrootDirectory_( this, rootDirectory );
    }
    
    public boolean hasRootDirectory( ) {
	return ( jdoGetrootDirectory_( this ) != null );
    }
    
    
    
    

    
    // return the NodeAgent for the WebSphere Node
    public WebSphereNodeAgent getNodeAgent( ) throws AttributeNotSetException { 
	if ( jdoGetnodeAgent_( this ) == null )
	    throw new AttributeNotSetException();
	
	return jdoGetnodeAgent_( this );
    }
    
    public void setNodeAgent( WebSphereNodeAgent nodeAgent ) { 
	// Only WebSphereNodeAgentJdo instances are accepted; null clears the reference.
	jdoSetnodeAgent_( this, (WebSphereNodeAgentJdo)nodeAgent );
    }
    
    public boolean hasNodeAgent( ) {
	return ( jdoGetnodeAgent_( this ) != null );
    }
    
    
    
    // return the variables as an array 
    public WebSphereVariable[] getVariables( ) 
    	throws AttributeNotSetException { 
	if ( jdoGetvariables_( this ) == null )
	    throw new AttributeNotSetException();
	
	// Elements are copied in list order. Any element that is not a WebSphereVariable throws
	// ClassCastException here.
	WebSphereVariable[] r = 
	    new WebSphereVariable[ jdoGetvariables_( this ).size() ];
	
	Iterator iter = jdoGetvariables_( this ).iterator();
	int i = 0;
	while ( iter.hasNext() ) {
	    r[i] = (WebSphereVariable) iter.next();
	    i++;
	}
	return r;
    }
}
