/*
 * Maps a WebSphere node of the topology model onto a persistence-capable record whose forty fields
 * are read and written through a JDO StateManager when one is attached, and directly otherwise.
 * The static persistJdo entry points compute the node's GUIDs with the naming utility and can
 * merge duplicate master records. They then look the node up, first among the JDOs already queued
 * in a JdoUpdateMap and then in the database by master GUID, and either create a new record,
 * update the existing one, or morph a superclass record into this class. updateJdoByObj walks the
 * incoming object's attributes, persists related objects recursively, applies BiDi normalization
 * and attribute prioritization, and queues each change as a JdoUpdate that updatePersistentStore
 * applies afterwards. Display names come from a chain of naming rules, identity is decided by
 * three key groups (primarySAP; name with cell; managedSystemName), and the compare methods report
 * field-by-field differences as nested result objects.
 */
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
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.j2ee.J2EEResource;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSharedLibrary;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import javax.jdo.PersistenceManager;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashSet;
import kodo.runtime.KodoPersistenceManager;
import com.seldelor.platform.model.topology.relation.AccessedVia;
import com.seldelor.platform.model.topology.relation.ConfiguredUsing;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.topology.relation.Federates;
import com.seldelor.platform.model.topology.relation.Manages;
import com.seldelor.platform.model.topology.relation.MemberOf;
import com.seldelor.platform.model.topology.relation.Provides;
import com.seldelor.platform.model.topology.relation.RunsOn;
import com.seldelor.platform.model.topology.relation.Uses;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo;
import com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import javax.jdo.spi.JDOPermission;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * The class plays two roles at once: it is the model interface WebSphereNode, whose getters throw
 * AttributeNotSetException when the backing field is null and whose has-methods test that same
 * field for null, and it is a PersistenceCapable record whose fields the StateManager reaches by
 * field number. Every interface accessor goes through a static jdoGet/jdoSet helper rather than
 * touching the public field, so that reads and writes on an attached instance are seen and tracked
 * by the state manager.
 */
public class WebSphereNodeJdo extends BaseJdo 
	implements PersistenceCapable, WebSphereNode {
    
    /**
     * Assigned in the static initializer, not at the declaration. Because the constructors and
     * every static method log through it, the static block must run before any instance is
     * created, and it does so before the registerClass call at its end builds the first instance.
     */
    private static Logger log_;
    /**
     * Model interface name that getClassName returns; updateJdoByObj passes it to the BiDi
     * normalizer as the class argument for every string attribute it converts.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode";
    
    /**
     * Version of the topology snapshot this record belongs to. The GUID query in
     * getJdoByGuidInternal filters on version_ equal to the context version, and
     * versionedJdoExists looks for any row with a non-zero version, so the same GUID may exist
     * once per version.
     */
    public long version_;
    /**
     * Primary key string built from the GUID and the version in the full constructor. It is the
     * only field copied into and out of WebSphereNodeJdoKey, so it is the JDO object identity of
     * the record.
     */
    public String pk_;
    /**
     * Soft-delete flag: delete and undelete only flip it, and persistJdo queues a primitive update
     * back to false when a deleted record is found again for an incoming object.
     */
    public boolean deleted_;
    public long runId_;
    /**
     * Priority of the request that last claimed the record; persistJdo lowers it to a smaller
     * incoming request priority but never raises it.
     */
    public int priority_;
    public String createdBy_;
    /**
     * Held as a Long rather than a long so that it can be null; getAllAttributes, copyJdo and both
     * compare methods read the boxed value and treat null as unset.
     */
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    public String displayName_;
    /**
     * Serialized attribute-priority information. The constructors clear it first, updateJdoByObj
     * rebuilds it from attrsThatWereSet when prioritization is enabled, and persistJdo reads the
     * stored copy back as attrPriosFromDb before updating an existing record.
     */
    public String attrPrios_;
    public String consoleContextPath_;
    public BindAddressJdo primarySAP_;
    /**
     * The to-many relations (configContents_, servers_, variables_, resources_, libraries_,
     * roles_) are plain Lists. The add methods fill them with Vectors created on first use, and
     * the compare methods cast their elements to the matching JDO classes.
     */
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
    /**
     * Raw bytes; updateJdoByObj stores a clone of the incoming array, while copyJdo and
     * jdoCopyField hand the same array reference to the target.
     */
    public byte[] extendedAttributes_;
    /**
     * Boxed Integer so that an unset flag is null and hasBidiFlag can tell it apart from any int
     * value; getBidiFlag unboxes it.
     */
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
     * Offset added to each field number before it reaches the state manager. It is private and
     * assigned nowhere in this class, so it keeps its default of 0, and field numbers equal the
     * case indexes of the switch statements below.
     */
    private static int jdoInheritedFieldCount;
    /**
     * Field names in ASCII order (upper-case CDMSource_ sorts first). A field's position in this
     * array is its field number, so pk_ is field 28, and that number is hard-coded in the key-copy
     * methods.
     */
    private static String[] jdoFieldNames;
    /**
     * Types parallel to jdoFieldNames, one per field and in the same order; a change to either
     * array has to be mirrored in the other, in the flags array and in all switch statements.
     */
    private static Class[] jdoFieldTypes;
    /**
     * One flag byte per persistent field, parallel to jdoFieldNames, handed to the JDO
     * implementation at registration.
     */
    private static byte[] jdoFieldFlags;
    /**
     * Never assigned in this class, so registerClass receives null for the persistence-capable
     * superclass of this type.
     */
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Transient, so a deserialized copy arrives without a state manager. Every accessor then falls
     * back to reading and writing the plain fields, and every state query below answers null or
     * false.
     */
    protected transient StateManager jdoStateManager;
    /**
     * Read by the static accessors: getters of scalar and string fields read the raw field
     * whenever it is 0 or less, and setters write the raw field whenever it is exactly 0.
     * jdoNewInstance sets it to 1 and jdoReplaceFlags takes it from the state manager.
     */
    protected transient byte jdoFlags;
    /**
     * Cached Class objects filled on first use by the conditional expressions in the static block;
     * each is resolved through class$, which turns a failed lookup into NoClassDefFoundError.
     */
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
    /**
     * Fixed here so that serialized instances stay readable as long as this value is kept
     * unchanged.
     */
    private static final long serialVersionUID;

    // register the persistent field metadata of this class with the JDO implementation
    static {
	// Static initializer: fixes the serial id, creates the logger and then builds the three
	// metadata arrays that registerClass needs, in the same field order.
	serialVersionUID = 2774056720747506421L;
	log_ = LogFactory.getLogger(WebSphereNodeJdo.class);
	// Forty names; the array length must stay equal to the constant returned by
	// jdoGetManagedFieldCount and to the number of cases in jdoReplaceField, jdoProvideField and
	// jdoCopyField.
	jdoFieldNames = new String[]{"CDMSource_", "adminHost_", "adminState_", "attrPrios_", "bidiFlag_",
		"bidiFormat_", "cell_", "cmdbSource_", "configContents_", "configFile_", "consoleContextPath_",
		"contextIp_", "createdBy_", "deleted_", "description_", "discoveryProtocol_", "displayName_",
		"extendedAttributes_", "guid_", "host_", "label_", "lastModifiedBy_", "lastModifiedTime_", "libraries_",
		"managedSystemName_", "name_", "nodeAgent_", "objectType_", "pk_", "primarySAP_", "priority_",
		"resources_", "roles_", "rootDirectory_", "runId_", "servers_", "sourceToken_", "type_", "variables_",
		"version_"};
	// Each entry either reuses the cached Class in its static field or looks it up once by name
	// and stores it, so the same type repeated at many positions costs one lookup. Primitive
	// fields (deleted_, priority_, runId_, version_) use the class literals directly.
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
	// Forty flag values, one for each entry of jdoFieldNames at the same index.
	jdoFieldFlags = new byte[]{21, 26, 21, 21, 21, 21, 26, 21, 10, 26, 21, 21, 21, 21, 21, 21, 21, 26, 21, 26, 21,
		21, 21, 10, 21, 21, 26, 21, 24, 26, 21, 10, 10, 21, 21, 10, 21, 21, 10, 21};
	// Registration happens last so that the logger and all metadata arrays are ready. The sample
	// instance is built by the no-argument constructor, which clears attrPrios_ and calls
	// setAttrPrioCache while the class is still being initialized.
	JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereNodeJdo
		!= null ? class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereNodeJdo
		: (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereNodeJdo = class$("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo")),
		jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new WebSphereNodeJdo());
    }

    /**
     * Returns the model interface name rather than this JDO class's name, so callers see the same
     * name for this record type however it was loaded.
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
	// attrPrios_ is cleared before anything else; on a new instance jdoFlags is 0 and there is no
	// state manager, so this is a plain field write.
	this.jdoSetattrPrios_( this, null );
	
	// Any failure below, including a context whose request context is missing, is printed and
	// logged and then swallowed, so the constructor still returns an object that may lack a GUID
	// or primary key.
	try {
	    // set the guid
	    if (guid == null) {
		// With no GUID supplied, a fresh unique id becomes the GUID; the primary key on the next
		// line is then derived from that GUID and the context version, which is why the GUID has
		// to be set first.
		setGuid( constructGuid( IdGenerator.generateUniqueId() ) );
	    } else {
		setGuid( guid );
	    }	    
	    // set the primary key
	    setPk(  constructPk( getGuid(), ctx.getVersion() ) );
	    // set remaining attributes
	    setVersion( ctx.getVersion() );
	    // runId and priority come from the request context of the current transaction; persistJdo
	    // later compares them with the stored record to decide whether to queue runId and priority
	    // updates.
	    setRunId( ctx.getRequestContext().getRunId() );
	    setPriority( ctx.getRequestContext().getPriority() );
	    // A new record starts undeleted; persistJdo relies on this when it queues a JdoNewUpdate
	    // without a separate deleted update.
	    setDeleted( false );
	    // The creator is the session user name only when a session exists and belongs to a regular
	    // user; otherwise, including when there is no session, the literal "system" is recorded.
	    if( ctx.getSessionContext() != null &&
		ctx.getSessionContext().isRegularUser() ) {
		setCreatedBy( ctx.getSessionContext().getUserName() );
	    } else {
		setCreatedBy( "system" );
	    }
	    // At creation time the last modifier equals the creator, so both fields start out with the
	    // same value.
	    setLastModifiedBy( getCreatedBy() );
	    // Creation time in milliseconds since the epoch, boxed into a Long by setLastModifiedTime.
	    setLastModifiedTime( System.currentTimeMillis() );
	    
	    // put in attr_priority  
	    setAttrPrioCache();
	} catch ( Exception ex ) {
	    // The stack trace goes to standard error as well as to the log with the localized message,
	    // and the exception is not rethrown.
	    ex.printStackTrace();
	    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.0" ), ex ); //$NON-NLS-1$
	}
    }
    /**
     * Used by the JDO implementation (registerClass, jdoNewInstance) where identity and state come
     * from the state manager. It sets no GUID, primary key, version or creator.
     */
    public WebSphereNodeJdo() {
	this.jdoSetattrPrios_( this, null );
	setAttrPrioCache();    
    }
    
    
    /* METHODS IMPLEMENTING THE INTERFACE */
    
    public long getVersion( ) {
	// All interface getters and setters go through the static jdoGet/jdoSet helpers so that, on an
	// attached instance, the state manager can load the value or record the change.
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
    
    /**
     * Only sets the soft-delete flag; related records are not touched, and restoreJdo or undelete
     * reverses it.
     */
    public void delete( ) {
	jdoSetdeleted_( this, true );
    }
    
    /**
     * Besides setting the flag, records this record's GUID in the caller's set. getGuid throws
     * AttributeNotSetException when no GUID is stored, and in that case the flag has already been
     * set before the exception leaves.
     */
    public void delete(java.util.Set removedGuidSet) throws AttributeNotSetException {
	jdoSetdeleted_( this, true );
	removedGuidSet.add(this.getGuid( ));
	log_.debug("added " + this.getGuid( ).toString() + "to removedGuidSet.");
    }
    
    /**
     * Clears the soft-delete flag; restoreJdo delegates here.
     */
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
    
    /**
     * Unboxes the stored Long written by setLastModifiedTime or by a queued lastModifiedTime
     * update.
     */
    public long getLastModifiedTime( ) {
	return jdoGetlastModifiedTime_( this );
    }
    
    public String getLastModifiedBy( ) {
	return jdoGetlastModifiedBy_( this );
    }
    
    public void setCreatedBy( String createdBy ) {
	jdoSetcreatedBy_( this, createdBy );
    }
    
    /**
     * Boxes the primitive time, because the field is a Long so that it can be null when unset.
     */
    public void setLastModifiedTime( long time ) {
	jdoSetlastModifiedTime_( this, new Long(time) );
    }
    
    public void setLastModifiedBy( String lastModifiedBy ) {
	jdoSetlastModifiedBy_( this, lastModifiedBy );
    }
    
    /**
     * Display name is derived lazily: when none is stored, it is generated from the naming rules,
     * stored, and, if this instance is attached to a persistence manager, also written to the
     * repository's name record. Any failure in that chain is logged and turned into
     * AttributeNotSetException, so callers see a single exception type.
     */
    public String getDisplayName( ) throws AttributeNotSetException {
	// hasDisplayName tests only for null, so an empty stored display name is returned as it is and
	// does not trigger generation.
	if ( !hasDisplayName( ) ) {
			try {
			jdoSetdisplayName_( this, generateDisplayName( ) );
			// UPDATE THE CDB REPOSITORY
			if ( ((PersistenceCapable) this).jdoGetPersistenceManager( ) != null ) {
					// Passes the GUID of this record and the name just stored; getGuid can throw
					// here, which lands in the catch below like any generation failure.
					updatePersistentObjectJdoName(
							((PersistenceCapable) this).jdoGetPersistenceManager( ), this.getGuid( ),
							jdoGetdisplayName_( this ) );
			}
			} catch ( Exception ex ) {
			// The generator's message is concatenated into the log line; the replacement exception
			// carries no cause.
			log_.error( "Unable to set displayname to the generated displayname:  " + ex );
			ex.printStackTrace( );
			throw new AttributeNotSetException( );
			}
	}
	// Read back through the accessor so that an attached instance returns what the state manager
	// holds after the set above.
	return jdoGetdisplayName_( this );
    }
    
    public void setDisplayName( String displayName ) {
	jdoSetdisplayName_( this, displayName );
    }
    
    /**
     * Null test only; used by getAllAttributes so that listing the attributes does not generate a
     * display name as a side effect.
     */
    public boolean hasDisplayName( ) {
	return ( jdoGetdisplayName_( this ) != null );
    }
    
    public void setAttrPrios( String attrPrios ) {
	jdoSetattrPrios_( this, attrPrios );
    }
    
    public String getAttrPrios( ) {
	return jdoGetattrPrios_( this );
    }
    
    /**
     * Same null test as the other has-methods, spelled out with a local flag.
     */
    public boolean hasAttrPrios( ) {
	boolean hasAttrPrios = false;
	if ( jdoGetattrPrios_( this) != null ) {
	    hasAttrPrios = true;
	}
	return hasAttrPrios;
    }
    
    // return the ConsoleContextPath for the WebSphere Node
    public String getConsoleContextPath( ) throws AttributeNotSetException { 
	// Pattern shared by the single-valued getters: a null field means unset and raises
	// AttributeNotSetException instead of returning null.
	if ( jdoGetconsoleContextPath_( this ) == null )
	    throw new AttributeNotSetException();
	
	return jdoGetconsoleContextPath_( this );
    }
    
    public void setConsoleContextPath( String consoleContextPath) { 
	jdoSetconsoleContextPath_( this, consoleContextPath );
    }
    
    /**
     * True whenever a value is stored, including an empty string.
     */
    public boolean hasConsoleContextPath( ) {
	return ( jdoGetconsoleContextPath_( this ) != null );
    }
    
    
    
    // return the SAP for this WebSphereNode
    public BindAddress getPrimarySAP( ) throws AttributeNotSetException { 
	// Returns the stored BindAddressJdo as the BindAddress interface; callers that need the JDO
	// cast it back, as the display-name rule does.
	if ( jdoGetprimarySAP_( this ) == null )
	    throw new AttributeNotSetException();
	
	return jdoGetprimarySAP_( this );
    }
    
    public void setPrimarySAP( BindAddress primarySAP ) { 
	// The setter casts to BindAddressJdo, so passing any other BindAddress implementation fails
	// with ClassCastException; a null argument passes the cast and clears the relation.
	jdoSetprimarySAP_( this, (BindAddressJdo) primarySAP );
    }
    
    /**
     * True when a primary bind address is linked; getJdoKeys and sameJdoTest use the corresponding
     * has-method on the incoming object to decide whether this key takes part in matching.
     */
    public boolean hasPrimarySAP() {
	return ( jdoGetprimarySAP_( this ) != null );
    }
    
  
    
    
    
    
    // return the configContents as an array 
    public LogicalContent[] getConfigContents( ) 
    	throws AttributeNotSetException { 
	// A null list means never set and raises AttributeNotSetException; an empty list yields an
	// empty array.
	if ( jdoGetconfigContents_( this ) == null )
	    throw new AttributeNotSetException();
	
	// Copies the elements into a new array in list order, so changes to the returned array do not
	// affect the stored list.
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
	// Replaces the whole relation with a new Vector holding the given elements in order. Unlike
	// addConfigContents it keeps duplicates, and a null array fails with NullPointerException at
	// its length.
	jdoSetconfigContents_( this, new Vector() );
	for ( int i = 0 ; i < configContents.length ; i++ ) {
	    jdoGetconfigContents_( this ).add( configContents[i] );
	}
    }
    
    // return true if it does have configContents list
    public boolean hasConfigContents() { 
	// Distinguishes never set (null list) from set but empty.
	return ( jdoGetconfigContents_( this ) != null );
    }
    
    // add a new content to the configContents list
    public boolean addConfigContents( LogicalContent obj ) {
	// The list is created on first use, so adding works on an object whose relation was never set.
	if ( jdoGetconfigContents_( this ) == null ) {
	    jdoSetconfigContents_( this, new Vector() );
	}
	// Duplicates are detected with the elements' equals method; adding an element already present
	// leaves the list unchanged and returns false.
	if(!jdoGetconfigContents_(this).contains(obj)) {
		jdoGetconfigContents_( this ).add( obj );
		return true;
	}
	return false;
    }
    
    // remove a content of the configContents list
    public boolean removeConfigContents( LogicalContent obj ) {
	// Even a removal creates an empty list when none exists, so after a failed removal
	// hasConfigContents returns true.
	if ( jdoGetconfigContents_( this ) == null ) {
	    jdoSetconfigContents_( this, new Vector() );
	}
	// Removes the first element equal to obj and reports whether anything was removed.
	if ( jdoGetconfigContents_( this ).contains( obj ) ) {
	    jdoGetconfigContents_( this ).remove( obj );
	    return true;
	}
	return false;
    }
    
    
    // return the Name for this WebSphereNode
    public String getName( ) throws AttributeNotSetException {
	
	// Same unset rule as the other string getters: a null name raises AttributeNotSetException.
	if ( jdoGetname_( this ) == null )
	    throw new AttributeNotSetException();
	
	return jdoGetname_( this );
    }
    
    public void setName( String name ) {
	jdoSetname_( this, name );
    }
    
    /**
     * Used by every naming rule and key method to decide whether the name takes part.
     */
    public boolean hasName( ) {
	return ( jdoGetname_( this ) != null );
    }
    
    
    // return the servers as an array 
    public WebSphereServer[] getServers( ) 
    	throws AttributeNotSetException { 
	// Servers follow the same list pattern as configContents: null means unset, otherwise the
	// elements are copied into a fresh array in list order.
	if ( jdoGetservers_( this ) == null )
	    throw new AttributeNotSetException();
	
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
	// Replaces the relation wholesale with a new Vector in array order, keeping any duplicates.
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
	// Creates the list on first use; returns false without adding when an equal server is already
	// present.
	if ( jdoGetservers_( this ) == null ) {
	    jdoSetservers_( this, new Vector() );
	}
	if(!jdoGetservers_(this).contains(obj)) {
		jdoGetservers_( this ).add( obj );
		return true;
	}
	return false;
    }
    
    // remove a server of the servers list
    public boolean removeServers( WebSphereServer obj ) {
	// Creates an empty list if none exists, then removes one equal element and reports whether it
	// did.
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
	// Returns the linked ConfigFileJdo as the ConfigFile interface, or throws when no file is
	// linked.
	if ( jdoGetconfigFile_( this ) == null )
	    throw new AttributeNotSetException();
	
	return jdoGetconfigFile_( this );
    }
    
    public void setConfigFile( ConfigFile configFile ) { 
	// The cast to ConfigFileJdo means only the JDO implementation of ConfigFile can be stored
	// here.
	jdoSetconfigFile_( this, (ConfigFileJdo)configFile );
    }
    
    public boolean hasConfigFile( ) {
	return ( jdoGetconfigFile_( this ) != null );
    }
    
    
    
    
    
    
  
    
    // return the RootDirectory for the WebSphere Node
    public String getRootDirectory( ) throws AttributeNotSetException { 
	// Null means unset and raises AttributeNotSetException; the string is returned as stored,
	// after the purification applied when updateJdoByObj wrote it.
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
	// Returns the linked WebSphereNodeAgentJdo, or throws when none is linked.
	if ( jdoGetnodeAgent_( this ) == null )
	    throw new AttributeNotSetException();
	
	return jdoGetnodeAgent_( this );
    }
    
    public void setNodeAgent( WebSphereNodeAgent nodeAgent ) { 
	// Cast to the JDO class, as with every single-valued relation setter in this class.
	jdoSetnodeAgent_( this, (WebSphereNodeAgentJdo)nodeAgent );
    }
    
    public boolean hasNodeAgent( ) {
	return ( jdoGetnodeAgent_( this ) != null );
    }
    
    
    
    // return the variables as an array 
    public WebSphereVariable[] getVariables( ) 
    	throws AttributeNotSetException { 
	// Variables follow the list pattern: null means unset, otherwise a fresh array in list order.
	if ( jdoGetvariables_( this ) == null )
	    throw new AttributeNotSetException();
	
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

	/**
	 * Replaces the relation with a new Vector holding the given variables in order; duplicates are
	 * kept.
	 */
	public void setVariables(WebSphereVariable variables[]) {
		jdoSetvariables_(this, new Vector<WebSphereVariable>());
		for (int i = 0; i < variables.length; ++i)
			jdoGetvariables_(this).add(variables[i]);
	}

	public boolean hasVariables() {
		return jdoGetvariables_(this) != null;
	}

	/**
	 * Creates the list on first use; an equal variable already present is not added again and
	 * false is returned.
	 */
	public boolean addVariables(WebSphereVariable obj) {
		if (jdoGetvariables_(this) == null)
			jdoSetvariables_(this, new Vector<WebSphereVariable>());
		if (!jdoGetvariables_(this).contains(obj)) {
			jdoGetvariables_(this).add(obj);
			return true;
		}
		return false;
	}

	/**
	 * A removal on a never-set relation creates an empty list and returns false.
	 */
	public boolean removeVariables(WebSphereVariable obj) {
		if (jdoGetvariables_(this) == null)
			jdoSetvariables_(this, new Vector<WebSphereVariable>());
		if (jdoGetvariables_(this).contains(obj)) {
			jdoGetvariables_(this).remove(obj);
			return true;
		}
		return false;
	}

	/**
	 * Same null-means-unset rule; the type string is stored after purification and optional BiDi
	 * conversion by updateJdoByObj.
	 */
	public String getType() throws AttributeNotSetException {
		if (jdoGettype_(this) == null)
			throw new AttributeNotSetException();
		else
			return jdoGettype_(this);
	}

	public void setType(String type) {
		jdoSettype_(this, type);
	}

	public boolean hasType() {
		return jdoGettype_(this) != null;
	}

	/**
	 * The cell is one of the identity keys: it forms a key group together with the name in
	 * sameJdo, sameJdoTest and similarJdo.
	 */
	public WebSphereCell getCell() throws AttributeNotSetException {
		if (jdoGetcell_(this) == null)
			throw new AttributeNotSetException();
		else
			return jdoGetcell_(this);
	}

	public void setCell(WebSphereCell cell) {
		// Cast to WebSphereCellJdo; another implementation of WebSphereCell fails here with
		// ClassCastException.
		jdoSetcell_(this, (WebSphereCellJdo)cell);
	}

	public boolean hasCell() {
		return jdoGetcell_(this) != null;
	}

	/**
	 * The administering host is returned as the ComputerSystem interface.
	 */
	public ComputerSystem getAdminHost() throws AttributeNotSetException {
		if (jdoGetadminHost_(this) == null)
			throw new AttributeNotSetException();
		else
			return jdoGetadminHost_(this);
	}

	public void setAdminHost(ComputerSystem adminHost) {
		// Cast to ComputerSystemJdo, like setHost below.
		jdoSetadminHost_(this, (ComputerSystemJdo)adminHost);
	}

	public boolean hasAdminHost() {
		return jdoGetadminHost_(this) != null;
	}

	/**
	 * The host this node runs on; it is stored as a RunsOn relation when updateJdoByObj writes it.
	 */
	public ComputerSystem getHost() throws AttributeNotSetException {
		if (jdoGethost_(this) == null)
			throw new AttributeNotSetException();
		else
			return jdoGethost_(this);
	}

	public void setHost(ComputerSystem host) {
		jdoSethost_(this, (ComputerSystemJdo)host);
	}

	public boolean hasHost() {
		return jdoGethost_(this) != null;
	}

	/**
	 * Copies the resources list into a new J2EEResource array in list order.
	 */
	public J2EEResource[] getResources() throws AttributeNotSetException {
		if (jdoGetresources_(this) == null)
			throw new AttributeNotSetException();
		else {
			J2EEResource result[] = new J2EEResource[jdoGetresources_(this).size()];
			Iterator iter = jdoGetresources_(this).iterator();
			int i = 0;
			while (iter.hasNext()) {
				result[i] = (J2EEResource)iter.next();
				++i;
			}
			return result;
		}
	}

	/**
	 * Replaces the relation with a new Vector of the given resources, keeping order and
	 * duplicates.
	 */
	public void setResources(J2EEResource resources[]) {
		jdoSetresources_(this, new Vector<J2EEResource>());
		for (int i = 0; i < resources.length; ++i)
			jdoGetresources_(this).add(resources[i]);
	}

	public boolean hasResources() {
		return jdoGetresources_(this) != null;
	}

	/**
	 * Lazily creates the list and adds the resource unless an equal one is present.
	 */
	public boolean addResources(J2EEResource obj) {
		if (jdoGetresources_(this) == null)
			jdoSetresources_(this, new Vector<J2EEResource>());
		if (!jdoGetresources_(this).contains(obj)) {
			jdoGetresources_(this).add(obj);
			return true;
		}
		return false;
	}

	/**
	 * Creates an empty list if needed, then removes one equal resource and reports the outcome.
	 */
	public boolean removeResources(J2EEResource obj) {
		if (jdoGetresources_(this) == null)
			jdoSetresources_(this, new Vector<J2EEResource>());
		if (jdoGetresources_(this).contains(obj)) {
			jdoGetresources_(this).remove(obj);
			return true;
		}
		return false;
	}

	/**
	 * Null means unset; otherwise the stored protocol string is returned.
	 */
	public String getDiscoveryProtocol() throws AttributeNotSetException {
		if (jdoGetdiscoveryProtocol_(this) == null)
			throw new AttributeNotSetException();
		else
			return jdoGetdiscoveryProtocol_(this);
	}

	public void setDiscoveryProtocol(String discoveryProtocol) {
		jdoSetdiscoveryProtocol_(this, discoveryProtocol);
	}

	public boolean hasDiscoveryProtocol() {
		return jdoGetdiscoveryProtocol_(this) != null;
	}

	/**
	 * Copies the libraries into a new array in list order.
	 */
	public WebSphereSharedLibrary[] getLibraries() throws AttributeNotSetException {
		if (jdoGetlibraries_(this) == null)
			throw new AttributeNotSetException();
		else {
			WebSphereSharedLibrary result[] = new WebSphereSharedLibrary[jdoGetlibraries_(this).size()];
			Iterator iter = jdoGetlibraries_(this).iterator();
			int i = 0;
			while (iter.hasNext()) {
				result[i] = (WebSphereSharedLibrary)iter.next();
				++i;
			}
			return result;
		}
	}

	/**
	 * Replaces the relation with a new Vector in array order.
	 */
	public void setLibraries(WebSphereSharedLibrary libraries[]) {
		jdoSetlibraries_(this, new Vector<WebSphereSharedLibrary>());
		for (int i = 0; i < libraries.length; ++i)
			jdoGetlibraries_(this).add(libraries[i]);
	}

	public boolean hasLibraries() {
		return jdoGetlibraries_(this) != null;
	}

	/**
	 * Lazily creates the list and skips duplicates by equals, returning whether the library was
	 * added.
	 */
	public boolean addLibraries(WebSphereSharedLibrary obj) {
		if (jdoGetlibraries_(this) == null)
			jdoSetlibraries_(this, new Vector<WebSphereSharedLibrary>());
		if (!jdoGetlibraries_(this).contains(obj)) {
			jdoGetlibraries_(this).add(obj);
			return true;
		}
		return false;
	}

	/**
	 * Creates an empty list if needed; returns true only when an equal library was found and
	 * removed.
	 */
	public boolean removeLibraries(WebSphereSharedLibrary obj) {
		if (jdoGetlibraries_(this) == null)
			jdoSetlibraries_(this, new Vector<WebSphereSharedLibrary>());
		if (jdoGetlibraries_(this).contains(obj)) {
			jdoGetlibraries_(this).remove(obj);
			return true;
		}
		return false;
	}

	/**
	 * Copies the roles into a new array in list order.
	 */
	public Role[] getRoles() throws AttributeNotSetException {
		if (jdoGetroles_(this) == null)
			throw new AttributeNotSetException();
		else {
			Role result[] = new Role[jdoGetroles_(this).size()];
			Iterator iter = jdoGetroles_(this).iterator();
			int i = 0;
			while (iter.hasNext()) {
				result[i] = (Role)iter.next();
				++i;
			}
			return result;
		}
	}

	/**
	 * Replaces the relation with a new Vector of the given roles.
	 */
	public void setRoles(Role roles[]) {
		jdoSetroles_(this, new Vector<Role>());
		for (int i = 0; i < roles.length; ++i)
			jdoGetroles_(this).add(roles[i]);
	}

	public boolean hasRoles() {
		return jdoGetroles_(this) != null;
	}

	/**
	 * Adds the role unless an equal one is present, creating the list on first use.
	 */
	public boolean addRoles(Role obj) {
		if (jdoGetroles_(this) == null)
			jdoSetroles_(this, new Vector<Role>());
		if (!jdoGetroles_(this).contains(obj)) {
			jdoGetroles_(this).add(obj);
			return true;
		}
		return false;
	}

	/**
	 * Creates an empty list if needed, then removes one equal role.
	 */
	public boolean removeRoles(Role obj) {
		if (jdoGetroles_(this) == null)
			jdoSetroles_(this, new Vector<Role>());
		if (jdoGetroles_(this).contains(obj)) {
			jdoGetroles_(this).remove(obj);
			return true;
		}
		return false;
	}

	/**
	 * The managed system name is the third identity key group and the last fallback of the
	 * display-name rules.
	 */
	public String getManagedSystemName() throws AttributeNotSetException {
		if (jdoGetmanagedSystemName_(this) == null)
			throw new AttributeNotSetException();
		else
			return jdoGetmanagedSystemName_(this);
	}

	public void setManagedSystemName(String managedSystemName) {
		jdoSetmanagedSystemName_(this, managedSystemName);
	}

	public boolean hasManagedSystemName() {
		return jdoGetmanagedSystemName_(this) != null;
	}

	/**
	 * Object type is written by updateJdoByObj without purification, BiDi conversion or
	 * prioritization, so the stored string is the incoming one.
	 */
	@Override
	public String getObjectType() throws AttributeNotSetException {
		if (jdoGetobjectType_(this) == null)
			throw new AttributeNotSetException();
		else
			return jdoGetobjectType_(this);
	}

	@Override
	public void setObjectType(String objectType) {
		jdoSetobjectType_(this, objectType);
	}

	@Override
	public boolean hasObjectType() {
		return jdoGetobjectType_(this) != null;
	}

	/**
	 * Returns the stored array itself, not a copy, so a caller that changes it changes this
	 * record's value.
	 */
	public byte[] getExtendedAttributes() throws AttributeNotSetException {
		if (jdoGetextendedAttributes_(this) == null)
			throw new AttributeNotSetException();
		else
			return jdoGetextendedAttributes_(this);
	}

	public void setExtendedAttributes(byte extendedAttributes[]) {
		jdoSetextendedAttributes_(this, extendedAttributes);
	}

	public boolean hasExtendedAttributes() {
		return jdoGetextendedAttributes_(this) != null;
	}

	/**
	 * Unboxes the stored Integer; the setter and updateJdoByObj only ever store boxed ints, and
	 * updateJdoByObj stores 3 after it has processed an object.
	 */
	public int getBidiFlag() throws AttributeNotSetException {
		if (jdoGetbidiFlag_(this) == null)
			throw new AttributeNotSetException();
		else
			return ((Integer)jdoGetbidiFlag_(this)).intValue();
	}

	/**
	 * Boxes the int so that the field can stay null while unset.
	 */
	public void setBidiFlag(int bidiFlag) {
		jdoSetbidiFlag_(this, new Integer(bidiFlag));
	}

	public boolean hasBidiFlag() {
		return jdoGetbidiFlag_(this) != null;
	}

	public String getDescription() throws AttributeNotSetException {
		if (jdoGetdescription_(this) == null)
			throw new AttributeNotSetException();
		else
			return jdoGetdescription_(this);
	}

	public void setDescription(String description) {
		jdoSetdescription_(this, description);
	}

	public boolean hasDescription() {
		return jdoGetdescription_(this) != null;
	}

	@Override
	public Guid getCmdbSource() throws AttributeNotSetException {
		// Stored as a string and turned into a Guid on every call; a string that does not parse as
		// a GUID is logged with the offending value and reported as AttributeNotSetException, the
		// same exception as an unset value.
		if (jdoGetcmdbSource_(this) == null)
			throw new AttributeNotSetException();
		try {
			return new Guid(jdoGetcmdbSource_(this));
		} catch (GuidFormatException ex) {
			
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{jdoGetcmdbSource_(this)})
			);
			throw new AttributeNotSetException();
		}
	}

	@Override
	public void setCmdbSource(Guid guid) {
		// Stores the GUID's string form; the string is what the compare methods compare and what
		// getCmdbSource parses back.
		jdoSetcmdbSource_(this, guid.toString());
	}

	public boolean hasCmdbSource() {
		return jdoGetcmdbSource_(this) != null;
	}

	@Override
	public Guid getGuid() throws AttributeNotSetException {
		// The record's own GUID is also kept as a string and parsed on each call; a parse failure
		// is logged and reported as unset.
		if (jdoGetguid_(this) == null)
			throw new AttributeNotSetException();
		try {
			return new Guid(jdoGetguid_(this));
		} catch (GuidFormatException ex) {
			
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {jdoGetguid_(this)}));
			throw new AttributeNotSetException();
		}
	}

	public void setGuid(Guid guid) {
		// Stores the string form of the GUID; the query in getJdoByGuidInternal matches on exactly
		// this string.
		jdoSetguid_(this, guid.toString());
	}

	/**
	 * True when a GUID string is stored, whether or not it parses.
	 */
	public boolean hasGuid() {
		return jdoGetguid_(this) != null;
	}

	@Override
	public String getCDMSource() throws AttributeNotSetException {
		// The CDM source string is stored after purification and optional BiDi conversion by
		// updateJdoByObj.
		if (jdoGetCDMSource_(this) == null)
			throw new AttributeNotSetException();
		else
			return jdoGetCDMSource_(this);
	}

	@Override
	public void setCDMSource(String cdmSource) {
		jdoSetCDMSource_(this, cdmSource);
	}

	public boolean hasCDMSource() {
		return jdoGetCDMSource_(this) != null;
	}

	/**
	 * Unboxes the stored Integer; null raises AttributeNotSetException.
	 */
	public int getAdminState() throws AttributeNotSetException {
		if (jdoGetadminState_(this) == null)
			throw new AttributeNotSetException();
		else
			return ((Integer)jdoGetadminState_(this)).intValue();
	}

	/**
	 * Boxes the int so that an unset admin state stays null.
	 */
	public void setAdminState(int adminState) {
		jdoSetadminState_(this, new Integer(adminState));
	}

	public boolean hasAdminState() {
		return jdoGetadminState_(this) != null;
	}

	/**
	 * The source token is also used as the key under which persistJdo records this node's GUID in
	 * stknGuidMap.
	 */
	public String getSourceToken() throws AttributeNotSetException {
		if (jdoGetsourceToken_(this) == null)
			throw new AttributeNotSetException();
		else
			return jdoGetsourceToken_(this);
	}

	public void setSourceToken(String sourceToken) {
		jdoSetsourceToken_(this, sourceToken);
	}

	public boolean hasSourceToken() {
		return jdoGetsourceToken_(this) != null;
	}

	/**
	 * Null means unset; otherwise the stored context IP string is returned.
	 */
	public String getContextIp() throws AttributeNotSetException {
		if (jdoGetcontextIp_(this) == null)
			throw new AttributeNotSetException();
		else
			return jdoGetcontextIp_(this);
	}

	public void setContextIp(String contextIp) {
		jdoSetcontextIp_(this, contextIp);
	}

	public boolean hasContextIp() {
		return jdoGetcontextIp_(this) != null;
	}

	@Override
	public String getLabel() throws AttributeNotSetException {
		// Null means unset; otherwise the stored label is returned.
		if (jdoGetlabel_(this) == null)
			throw new AttributeNotSetException();
		else
			return jdoGetlabel_(this);
	}

	@Override
	public void setLabel(String label) {
		jdoSetlabel_(this, label);
	}

	@Override
	public boolean hasLabel() {
		return jdoGetlabel_(this) != null;
	}

	/**
	 * The stored BiDi format takes precedence over the incoming object's format in updateJdoByObj.
	 */
	public String getBidiFormat() throws AttributeNotSetException {
		if (jdoGetbidiFormat_(this) == null)
			throw new AttributeNotSetException();
		else
			return jdoGetbidiFormat_(this);
	}

	public void setBidiFormat(String bidiFormat) {
		jdoSetbidiFormat_(this, bidiFormat);
	}

	public boolean hasBidiFormat() {
		return jdoGetbidiFormat_(this) != null;
	}

	/**
	 * Returns every record of this class in the context's version, delegating to the generic query
	 * in BaseJdo; excludeSubclass is passed through to it.
	 */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		return BaseJdo.getAll(com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}

	/**
	 * Like getAll, but also restricted to the run id of the current request context.
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		return BaseJdo.getAllWithRunId(com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}

	/**
	 * Delegates collection of this class's records in the context version to the generic routine
	 * in BaseJdo.
	 */
	public static void gcJdo(TopologyActionContext ctx) {
		BaseJdo.gcJdo(com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo.class, ctx.getVersion(), ctx);
	}

	@Override
	public Map getAllAttributes() {
		// Builds a map keyed by the interface attribute names, without trailing underscores.
		// deleted, version, lastModifiedBy, createdBy and lastModifiedTime are put
		// unconditionally, even when null, while every other attribute is added only when its
		// has-method is true. Each getter sits in its own try block, so one failing attribute is
		// logged and skipped without losing the rest.
		Map attributes = new HashMap(13);
		// The primitive deleted and version values are boxed because the map holds objects.
		attributes.put("deleted", new Boolean(getDeleted()));
		attributes.put("version", new Long(getVersion()));
		try {
			// Checking hasConsoleContextPath first means the getter's AttributeNotSetException
			// path is reached only if the field changes between the two calls.
			if (hasConsoleContextPath())
				attributes.put("consoleContextPath", getConsoleContextPath());
		} catch (AttributeNotSetException ex) {
			
			log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex
			);
		}
		try {
			if (hasPrimarySAP())
				attributes.put("primarySAP", getPrimarySAP());
		} catch (AttributeNotSetException ex) {
			
			log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex
			);
		}
		try {
			// Relation lists are stored as the arrays returned by the getters, so the map holds
			// copies of the lists but the same related JDO objects.
			if (hasConfigContents())
				attributes.put("configContents", getConfigContents());
		} catch (AttributeNotSetException ex) {
			
			log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex
			);
		}
		try {
			if (hasName())
				attributes.put("name", getName());
		} catch (AttributeNotSetException ex) {
			
			log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex
			);
		}
		try {
			if (hasServers())
				attributes.put("servers", getServers());
		} catch (AttributeNotSetException ex) {
			
			log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex
			);
		}
		try {
			if (hasConfigFile())
				attributes.put("configFile", getConfigFile());
		} catch (AttributeNotSetException ex) {
			
			log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex
			);
		}
		try {
			if (hasRootDirectory())
				attributes.put("rootDirectory", getRootDirectory());
		} catch (AttributeNotSetException ex) {
			
			log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex
			);
		}
		try {
			if (hasNodeAgent())
				attributes.put("nodeAgent", getNodeAgent());
		} catch (AttributeNotSetException ex) {
			
			log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex
			);
		}
		try {
			if (hasVariables())
				attributes.put("variables", getVariables());
		} catch (AttributeNotSetException ex) {
			
			log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex
			);
		}
		try {
			if (hasType())
				attributes.put("type", getType());
		} catch (AttributeNotSetException ex) {
			
			log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex
			);
		}
		try {
			if (hasCell())
				attributes.put("cell", getCell());
		} catch (AttributeNotSetException ex) {
			
			log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex
			);
		}
		try {
			if (hasAdminHost())
				attributes.put("adminHost", getAdminHost());
		} catch (AttributeNotSetException ex) {
			
			log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex
			);
		}
		try {
			if (hasHost())
				attributes.put("host", getHost());
		} catch (AttributeNotSetException ex) {
			
			log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex
			);
		}
		try {
			if (hasResources())
				attributes.put("resources", getResources());
		} catch (AttributeNotSetException ex) {
			
			log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex
			);
		}
		try {
			if (hasDiscoveryProtocol())
				attributes.put("discoveryProtocol", getDiscoveryProtocol());
		} catch (AttributeNotSetException ex) {
			
			log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex
			);
		}
		try {
			if (hasLibraries())
				attributes.put("libraries", getLibraries());
		} catch (AttributeNotSetException ex) {
			
			log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex
			);
		}
		try {
			if (hasRoles())
				attributes.put("roles", getRoles());
		} catch (AttributeNotSetException ex) {
			
			log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex
			);
		}
		try {
			if (hasManagedSystemName())
				attributes.put("managedSystemName", getManagedSystemName());
		} catch (AttributeNotSetException ex) {
			
			log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex
			);
		}
		try {
			if (hasObjectType())
				attributes.put("objectType", getObjectType());
		} catch (AttributeNotSetException ex) {
			
			log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex
			);
		}
		try {
			// Because hasDisplayName is checked first, a record without a stored display name is
			// listed without one, and listing never runs the naming rules.
			if (hasDisplayName())
				attributes.put("displayName", getDisplayName());
		} catch (AttributeNotSetException ex) {
			
			log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex
			);
		}
		try {
			if (hasExtendedAttributes())
				attributes.put("extendedAttributes", getExtendedAttributes());
		} catch (AttributeNotSetException ex) {
			
			log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex
			);
		}
		try {
			// The bidiFlag and adminState values are boxed again after the getters unboxed them.
			if (hasBidiFlag())
				attributes.put("bidiFlag", new Integer(getBidiFlag()));
		} catch (AttributeNotSetException ex) {
			
			log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex
			);
		}
		// Put without a has-check, so the key is present with a null value when no modifier is
		// stored.
		attributes.put("lastModifiedBy", getLastModifiedBy());
		try {
			if (hasDescription())
				attributes.put("description", getDescription());
		} catch (AttributeNotSetException ex) {
			
			log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex
			);
		}
		try {
			// The GUID-valued attributes (cmdbSource, guid) go into the map as Guid objects,
			// parsed from the stored strings; an unparsable string is logged and the key is left
			// out.
			if (hasCmdbSource())
				attributes.put("cmdbSource", getCmdbSource());
		} catch (AttributeNotSetException ex) {
			
			log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex
			);
		}
		// Like lastModifiedBy, createdBy is put even when null.
		attributes.put("createdBy", getCreatedBy());
		try {
			if (hasGuid())
				attributes.put("guid", getGuid());
		} catch (AttributeNotSetException ex) {
			
			log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex
			);
		}
		try {
			if (hasCDMSource())
				attributes.put("CDMSource", getCDMSource());
		} catch (AttributeNotSetException ex) {
			
			log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex
			);
		}
		try {
			if (hasAdminState())
				attributes.put("adminState", new Integer(getAdminState()));
		} catch (AttributeNotSetException ex) {
			
			log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex
			);
		}
		try {
			if (hasSourceToken())
				attributes.put("sourceToken", getSourceToken());
		} catch (AttributeNotSetException ex) {
			
			log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex
			);
		}
		try {
			if (hasContextIp())
				attributes.put("contextIp", getContextIp());
		} catch (AttributeNotSetException ex) {
			
			log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex
			);
		}
		try {
			if (hasLabel())
				attributes.put("label", getLabel());
		} catch (AttributeNotSetException ex) {
			
			log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex
			);
		}
		try {
			if (hasBidiFormat())
				attributes.put("bidiFormat", getBidiFormat());
		} catch (AttributeNotSetException ex) {
			
			log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex
			);
		}
		// Stored as the boxed Long read straight from the accessor, so an unset time yields a null
		// value under the key instead of an exception.
		attributes.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
		return attributes;
	}

	@Override
	public String generateDisplayName() throws com.seldelor.platform.model.AttributeNotSetException {
		// Produces the display name: the node's own name when it is set and not empty; otherwise
		// the result of naming rule 0, which falls back to rules 1 and 2. If the whole chain
		// yields null or an empty string an exception is thrown. Example: name unset, no
		// primarySAP, no cell, managedSystemName "msnA" gives "msnA".
		log_.debug("generateDisplayName() start");
		// name accumulates the result and str holds the value read for the attribute under test;
		// both start empty so that the empty-string checks below work before anything is read.
		String name="";
		String str="";
		// Set when the attribute's has-method is false, which sends control to the fallback rule
		// exactly as an empty value does.
		boolean attrNotSet = false;
		boolean disabled=false;
		
		/*
		 * The disabled check is not implemented, so the attribute is
		 * always treated as enabled.
		 */
		log_.debug("temporary hack");
		// Kept false, so every attribute is treated as enabled and the disabled branches in the
		// rule methods are not taken.
		disabled=false;

		// Retrieve the value of name.
		if (hasName()) {
			// String concatenation turns the value into a String; the empty-string test below
			// still catches a stored empty name.
			str = ""+getName();
		}
		else attrNotSet=true;

		// Unset and empty are handled alike: both hand the decision to naming rule 0.
		if ((attrNotSet || (str==null) || str.equals(""))) {
			// NameNotSet
			log_.debug("attribute name not set");

			// Rule 0 may itself return an empty string when every fallback fails; that case is
			// caught on the next line.
			name = generateDisplayNameWithNamingRule0();
			if (name==null || name.equals("")) {
				// error since can not generate Name
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				// Callers such as getDisplayName catch this and report it as their own
				// AttributeNotSetException.
				throw new AttributeNotSetException("DisplayName cannot be generated.");
			}
		}
		else {
			// SetCurrentName
			name = name + str; 
		}
		// Every path ends here, so the result is passed through purifyString with the 192 limit
		// used for the other string attributes. Example: name "node01" is returned as
		// purifyString("node01", 192).
		return purifyString(name, 192);
		}

	/**
	 * If primarySAP.displayName is set, set name to primarySAP.displayName.
	 * Otherwise, defer to naming rule 1.
	 * @throws AttributeNotSetException 
	 */
	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
		// Rule 0 uses the display name of the primary bind address, which that object generates
		// through its own rules; when there is no bind address, or its name is empty, rule 1
		// decides.
		log_.debug("generateDisplayNameWithNamingRule0() start");
		// Local state mirrors generateDisplayName: name collects the result and str the value read
		// from primarySAP.
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		boolean disabled=false;
		// Always false in this method; together with disabled it only shapes which branch of the
		// if-chain below applies.
		boolean disabledExist=false;

		
		/*
		 * The disabled check is not implemented, so the attribute is
		 * always treated as enabled.
		 */
		disabled=false;

		// Retrieve the value of primarySAP.
		if (hasPrimarySAP()) {
			// getPrimarySAP returns the interface, so it is cast to BaseJdo to reach
			// generateDisplayName. An AttributeNotSetException from the bind address's own rules
			// is not caught here and leaves this method.
			str = ""+((BaseJdo)getPrimarySAP()).generateDisplayName();	 				
		}
		else attrNotSet=true;

		// With disabled fixed at false this first branch is not entered; control goes to the
		// fallback test or to the success branch.
		if (disabled  && !disabledExist) {
			log_.debug("attribute primarySAP is disabled and not set");
		}		
		else if ((disabled  && disabledExist) || attrNotSet || (str==null) || str.equals("")) {
			// NameNotSet
			log_.debug("attribute primarySAP not set or null value");
			// The rule-1 result is returned as it is, even when empty; generateDisplayName tests
			// it for emptiness.
			name = generateDisplayNameWithNamingRule1();
			// Logged at debug level so that the fallback path taken can be traced.
			log_.debug("name0="+name);
			return name;
		}
		else {
			// SetCurrentName
			name = name + str;
		}
		// Reached only when the bind address produced a non-empty name; example: a bind address
		// whose display name is "sapA" makes this node's display name "sapA".
		return name;
	}	
	
	/**
	 * If cell.displayName and name are both set, the display name is
	 * <cell displayName>:<name>. Otherwise, defer to naming rule 2.
	 * @throws AttributeNotSetException 
	 */                                                                                               
	private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
		// Rule 1 combines the cell's display name and this node's name as cell, colon, name;
		// example: cell "cellA" and name "node01" give "cellA:node01". If either part is missing
		// or empty, rule 2 decides.
		log_.debug("generateDisplayNameWithNamingRule1() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		boolean disabled=false;
		boolean disabledExist=false;
		
		/*
		 * The disabled check is not implemented, so the attribute is
		 * always treated as enabled.
		 */
		disabled=false;

		// Retrieve the value of cell.
		if (hasCell()) {
			// The cell's own display-name generation runs first; any AttributeNotSetException it
			// throws leaves this method.
			str = ""+((BaseJdo)getCell()).generateDisplayName();	 				
		}
		else attrNotSet=true;

		// Not entered while disabled stays false.
		if (disabled  && !disabledExist) {
			log_.debug("attribute cell is disabled and not set");
		}		
		else if ((disabled  && disabledExist) || attrNotSet || (str==null) || str.equals("")) {
			// NameNotSet
			log_.debug("attribute cell not set or null value");
			// Without a usable cell name, the name part is not examined and rule 2 answers alone.
			name = generateDisplayNameWithNamingRule2();
			log_.debug("name1="+name);
			return name;
		}
		else {
			// SetCurrentName
			name = name + str;
		}

		/*
		 * The disabled check is not implemented, so the attribute is
		 * always treated as enabled.
		 */
		disabled=false;

		// Retrieve the value of name.
		if (hasName()) {
			// Read only after the cell part succeeded; name already holds the cell's display name
			// at this point.
			str = ""+getName();
		}
		else attrNotSet=true;

		if (disabled  && !disabledExist) {
			log_.debug("attribute name is disabled and not set");
		}		
		else if ((disabled  && disabledExist) || attrNotSet || (str==null) || str.equals("")) {
			// NameNotSet
			log_.debug("attribute name not set or null value");
			// Even with a valid cell name, a missing or empty node name discards the cell part and
			// defers to rule 2.
			name = generateDisplayNameWithNamingRule2();
			log_.debug("name1="+name);
			return name;
		}
		else {
			// SetCurrentName
			name = name + ":" + str;
		}
		// Holds the cell name, the colon and the node name joined, as in the "cellA:node01"
		// example.
		return name;
	}	

	/**
	 * Uses managedSystemName as the display name; returns an empty string
	 * if it is not set.
	 * @throws AttributeNotSetException 
	 */
	private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException {
		// Rule 2, the last fallback, uses the managed system name as it is; when that is missing
		// or empty it logs and returns an empty string, which makes generateDisplayName throw.
		log_.debug("generateDisplayNameWithNamingRule2() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		boolean disabled=false;
		boolean disabledExist=false;

		/*
		 * The disabled check is not implemented, so the attribute is
		 * always treated as enabled.
		 */
		disabled=false;

		// Retrieve the value of managedSystemName.
		if (hasManagedSystemName()) {
			// The value is taken unpurified; purification happens once at the end of
			// generateDisplayName.
			str = ""+getManagedSystemName();	 				
		}
		else attrNotSet=true;
		
		// Not entered while disabled stays false.
		if (disabled  && !disabledExist) {
			log_.debug("attribute managedSystemName is disabled and not set");
		}		
		else if ((disabled  && disabledExist) || attrNotSet || (str==null) || str.equals("")) {
			// NameNotSet
			log_.debug("attribute managedSystemName not set or null value");
			// Logged at info level although no exception is thrown here; the exception is raised
			// by generateDisplayName after it sees the empty result.
			log_.info("unexpected error: cannot generate displayName");
		}
		else {
			// SetCurrentName
			name = name + str;
		}
		// Either the managed system name or the empty string.
		return name;
	}	
	
	/**
	 * Persists an instance of WebSphereNode to the database,
	 * deferring to persistJdo with a new source-token map.
	 * @param obj       instance of com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode
	 * @param ctx       a topology action context object
	 * @return          the persisted JDO
	 * @throws com.ibm.cdb.topomgr.GuidExistsException If GUIDs are being reused.
	 * @throws com.ibm.cdb.topomgr.MissingKeyException If there is inadequate keying information. 
	 * @throws java.rmi.AccessException
	 * @see #persistJdo(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode,
	 * Map, TopologyActionContext)
	 * @see com.seldelor.topomgr.context.TopologyActionContext
	 */
	public static WebSphereNodeJdo persistJdo(WebSphereNode obj, TopologyActionContext ctx) throws 	
			java.rmi.AccessException,
			MissingKeyException,
			GuidExistsException
    {
		// SYM only labels the entry and exit debug messages.
		final String SYM="persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode, TopologyActionContext)";
        log_.debug("ENTRY: "+SYM);

		// Starts as null; the delegate's result, which can itself be null, is returned unchanged.
		WebSphereNodeJdo returnValue=null;
		/*
		 * Defer to PersistJdo with stknGuidMap
		 */
		returnValue = persistJdo(obj, new HashMap(), ctx);
	
        // The exit message is logged only on normal return; an exception from the delegate leaves
        // without it.
        log_.debug("EXIT:  "+SYM);
		// The map of source tokens built by the delegate is discarded; callers that need it use
		// the overload that takes stknGuidMap.
		return (returnValue);
	}

	/**
	 * Persists an instance of WebSphereNode to the database.
	 * It computes the GUIDs of obj, merges duplicate master JDOs where
	 * reconciliation is enabled, persists the JDO and flushes the updates.
	 * @param obj   an instance of com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode to persist
	 * @param stknGuidMap    a map of GUIDs, keyed by SourceToken
	 * @param ctx   a topology action context object
	 * @return      the newly persisted JDO
	 * @throws com.ibm.cdb.topomgr.GuidExistsException If GUIDs are being reused.
	 * @throws com.ibm.cdb.topomgr.MissingKeyException If there is inadequate keying information. 
	 * @throws java.rmi.AccessException
	 * @see #persistJdo(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode,
	 * TopologyActionContext)
	 * @see com.seldelor.topomgr.context.TopologyActionContext
	 */
	public static WebSphereNodeJdo persistJdo(WebSphereNode obj, Map stknGuidMap, TopologyActionContext ctx) throws 	
			java.rmi.AccessException,
			MissingKeyException,
			GuidExistsException
    {
		// Main entry point: computes the GUID results, optionally merges duplicate masters, finds
		// or creates the record through the six-argument overload, applies all queued updates in
		// one pass with updatePersistentStore, and finally, when GUID aliasing is on, rewrites the
		// GUID tables through a raw connection.
		final String SYM="persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode, Map, TopologyActionContext)";
        log_.debug("ENTRY: "+SYM);

		// The naming utility computes the list of GuidResult entries (guidMap) for obj and the
		// objects it reaches; all lookups below read from that list.
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // Passed to computeGuidResults and not read afterwards in this method.
        HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		// One update map for the whole call: merges, the new or updated record and every related
		// object queue their changes here, and nothing is written until updatePersistentStore
		// runs.
		JdoUpdateMap updateMap = new JdoUpdateMap();
		WebSphereNodeJdo jdo;

		// Any Throwable from GUID computation, merging or correlation, including runtime errors,
		// is logged and turned into MissingKeyException, so callers see a single failure type for
		// all key problems.
		try {
			// Computed for the context version, so the same object may yield different GUIDs in
			// different versions.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

			/*
			 * ReconcileWithMerge
			 */
			if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
				// Merging runs only when both reconciliation switches are on and obj maps to more
				// than one master GUID.
				List masterGuids = getGuidMasters(obj,guidMap);
				// A single master, or none, needs no merge and skips straight to correlation.
				if (masterGuids != null && masterGuids.size() > 1) {
					/*
					 * located the valid-durable master JDO.
					 * for each guid in guidList, create an updateMap (of JdoUpdates) to move it from the non-durable masters.
					 */
					ArrayList masterJdos = new ArrayList();
					// masterJdos keeps the same index as masterGuids; entries are null where a
					// master GUID has no record of this class in the current version.
					for (int i=0; i<masterGuids.size(); i++) {
						Guid aMasterGuid = (Guid)masterGuids.get(i);
						/*
						 * Having a MasterGuid does not neccessarily mean that there is a corresponding JDO.
						 */
						masterJdos.add(i,getJdoByGuidInternal(aMasterGuid, ctx));
					}

					/*
					 * Don't assume durable JDO is not in transient. 
					 */
					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
					// Without a durable master the merge is skipped entirely and the GUID list
					// keeps its order.
					if (durableJdo != null) {
					// The durable record is taken out of the list so that it is not merged into
					// itself in the loop below.
					masterJdos.remove(durableJdo);

					// Move the durable GUID to the front of the GUID list.
					GuidResult gResult = getGuidResult(guidMap, obj);
					// The list is changed in place, so the reordering is visible to every later
					// lookup that reads this GuidResult.
					List guids = gResult.getGuidList();
					Guid durableGuid = durableJdo.getGuid();
					// remove deletes only the first occurrence; the add on the next line then puts
					// the durable GUID at position 0.
					guids.remove(durableGuid);
					guids.add(0, durableGuid);

					// Every remaining non-null master is merged into the durable one; the merge
					// only queues updates in updateMap.
					for (int i=0; i<masterJdos.size(); i++) {
						BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
						// Null entries stand for master GUIDs without a record and are skipped.
						if (transientJdo != null) {
							MergeUtility.mergeCIs(durableJdo,transientJdo,updateMap, 0, ctx);
						}
					}
					}
				}
			}
			/* end ReconcileWithMerge */

			/*
			 * If TopomgrGuidAliasing set, then try to correlate the GUIDs.
			 */

			if (props.getTopomgrGuidAliasing()) {
				// Correlation runs after any merge so that it sees the reordered GUID list.
				correlateGuids(guidMap, ctx.getVersion());
			}
		}
		catch (Throwable ex) {
			// The cause is logged with its stack trace because the replacement exception carries
			// only the localized message.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}	

		// Delegates the find-or-create work with a fresh processed set; the updates it queues are
		// applied on the next step, so the returned record reflects the new values only after
		// updatePersistentStore.
		jdo = persistJdo( obj, guidMap,
				ctx, new HashSet(), updateMap, stknGuidMap );

		/*
		 * Defer to updatePersistentStore
		 */
		updatePersistentStore(updateMap, ctx, stknGuidMap);

		// Logged whether or not aliasing is enabled.
		log_.debug("Updating GUIDs");
		// Runs only with GUID aliasing on; it must follow updatePersistentStore so that the
		// records being pointed at have been written.
		if (props.getTopomgrGuidAliasing()) {

			// The cast requires the context's persistence manager to be a Kodo manager; the
			// connection is its underlying JDBC connection.
			Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
			try {
				// Any exception from updateGuids propagates to the caller; the finally block still
				// closes the connection.
				updateGuids(guidMap, conn);
		}
		finally {

			try {
				// Close failures are logged and swallowed so that they cannot hide an exception
				// already leaving the try block.
				conn.close();
			}
			catch (Exception ex) {
				log_.error("Unexpected error", ex);
			}
		}
	
		}
		log_.debug("Updating GUIDs - done");
		
        log_.debug("EXIT:  "+SYM);
		// May be null when the final lookup in the six-argument overload did not find a record of
		// this class.
		return (jdo);
	}

        /**
         * Called by the persistJdo method when there is a contained object
         * (one-to-one or one-to-many)
         * to persist. This method should not be called by API users.
         * 
         * @see javax.jdo.JDOHelper#makePersistent(java.lang.Object)
         * @see com.ibm.cdb.topomgr.jdo.BaseJdo
	 * @see com.ibm.cdb.topomgr.GuidExistsException
	 * @see com.seldelor.topomgr.context.TopologyActionContext
	 * @see com.ibm.cdb.topomgr.MissingKeyException
         * @param obj      the object to persist to the database
         * @param ctx      a TopologyActionContext object
         * @return         the persisted JDO
         * @exception GuidExistsException If GUIDs are being reused.
	 * @exception MissingKeyException If there is inadequate keying information. 
	 * @exception java.rmi.AccessException
         **/	
	public static WebSphereNodeJdo persistJdo(WebSphereNode obj, List guidMap,
		TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws 	
                java.rmi.AccessException,
                MissingKeyException,
                GuidExistsException
	{
	
	
		// Stays null for a new record; for an existing one it receives the stored attribute
		// priorities so that updateJdoByObj can weigh incoming values against the data sources
		// already recorded.
		String attrPriosFromDb=null;
		ctx.getAuditLog();
		ctx.getPersistenceManager();


			/*
			 * Defer the process to this Jdo level.
			 */
			BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

			// existingJdo comes from findJdo, which checks the update map before the database and
			// throws MissingKeyException when obj has no top GUID; null means a new record must be
			// created.
			if (existingJdo == null) {
				/*
				 * persistJdo entry with guidMap
				 */
				WebSphereNodeJdo jdo;
				// The top GUID of obj becomes the GUID of the new record; with none, the object
				// cannot be keyed.
				Guid masterGuid = getTopGuid(guidMap, obj);
				if (masterGuid == null) {
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[]{obj}));
					throw new MissingKeyException();
				}

				// The constructor also sets primary key, version, runId, priority, creator and
				// timestamps from ctx.
				jdo = new WebSphereNodeJdo( masterGuid, ctx );

				/*
				 * Keep track of the new Guids, so the guidMaster.targetJdoPk can be updated.
				 */
				try {
					// Objects with a source token map token to GUID, so a second object with the
					// same token replaces the earlier entry; objects without one share a Set
					// stored under the empty-string key. Example: two tokenless nodes with GUIDs
					// g1 and g2 leave "" mapped to {g1, g2}.
					if (obj.hasSourceToken()) {
						stknGuidMap.put(obj.getSourceToken(), masterGuid);
					}
					else {
						// The set stored under "" is taken, extended, removed and put back under
						// the same key, so the map ends up with the same set object as before.
						if ( stknGuidMap.containsKey("") ){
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
				} catch (AttributeNotSetException ex) {
					// A failure to read the source token only skips the bookkeeping; the record is
					// still created.
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
				}

				/*
				 * Defer this to the updateJdo method
				 */
				updateMap.add(jdo, new JdoNewUpdate(jdo));
				// The new record is already in the update map here, so lookups made while its
				// related objects are persisted find it there instead of creating a second one.
				log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
				
				try {
					// Fills the new record's attributes from obj; attrPriosFromDb is still null
					// because nothing is stored yet.
					jdo.updateJdoByObj (obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
					// Logged and rethrown unchanged so that the caller can see which GUID
					// collided.
					throw ex;
				}				
			}
			else {
				/*
				 * If Jdo Deleted=true, set to false, call setDeleted(false);
				 */
				updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

 
				/*
				 * Take the attribute priorities from the stored JDO.
				 */
				if (existingJdo != null && existingJdo.hasAttrPrios()) {
					// The stored priorities are read before updateJdoByObj changes anything, so
					// prioritization compares against the values as they were loaded.
					attrPriosFromDb = existingJdo.getAttrPrios();
					if (attrPriosFromDb != null)
						log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
				}
				try {
					// Same source-token bookkeeping as for a new record, but with the existing
					// record's GUID.
					if (obj.hasSourceToken()) {
						stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
					}
					else {
						if ( stknGuidMap.containsKey("") ){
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
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
				}
				// A deleted record that is found again is revived by a queued update rather than
				// by calling setDeleted, so the change is applied with the other queued updates.
				if (existingJdo.getDeleted()) {
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
				}
				// A lower number wins: example, stored priority 5 and request priority 2 queue an
				// update to 2; request priority 7 leaves 5 in place.
				if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
				}

				// The stored record is of this class or a subclass, so it can be updated directly.
				if (WebSphereNodeJdo.class.isAssignableFrom(existingJdo.getClass())) {
					/*
					 * The jdo belongs to the class of WebSphereNodeJdo
					 * so we do not need to morph and can run updateJdoByObj directly.
					 */
					try {
						((WebSphereNodeJdo)existingJdo).updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
					} catch (GuidExistsException ex) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
						throw ex;
					}
					// runId is refreshed only in this branch; a new record already got the current
					// run id from its constructor.
					if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
						updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId",new Long(ctx.getRequestContext().getRunId())));
					}
				}
				else if (existingJdo.getClass().isAssignableFrom(WebSphereNodeJdo.class)) {
					/*
					 * jdo belongs to a class that WebSphereNodeJdo inherits from.
					 * Copy the super-class data into a new WebSphereNodeJdo,
					 * morph to it, then update it from obj.
					 */
					log_.debug("Need to morph - Object exists with super class "+existingJdo.getClass());
					// The stored record belongs to a superclass of this class: a new instance of
					// this class takes over its GUID and primary key, receives its data and then
					// replaces it.
					WebSphereNodeJdo jdo;
					try {
						// The constructor computes a primary key from the GUID and the current
						// version; the next line overwrites it with the stored key so that the new
						// instance keeps the stored identity.
						jdo = new WebSphereNodeJdo( existingJdo.getGuid(), ctx );
						jdo.setPk(existingJdo.getPk());
					} catch (AttributeNotSetException ex) {
						// Without a readable GUID or key the morph cannot proceed, so it is
						// reported as a missing key.
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
						throw new MissingKeyException();
					}
					// The superclass record copies its own fields into the new instance, using
					// updateMap to resolve references that point at records being morphed.
					existingJdo.copyJdo(jdo, updateMap);
					// morphJdo, defined outside this class, takes the old and new records and the
					// update map.
					morphJdo(existingJdo, jdo, updateMap);
					
					try {
						// Applies the incoming values on top of the copied data, using the
						// priorities read from the stored record.
						jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
					} catch (GuidExistsException ex) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
						throw ex;
					}
					
				}
				else {
					// the existing jdo has no class relationship with this class.
					try {
						// A record of an unrelated class holds this GUID: the conflict is only
						// logged here, and the lookup below then surfaces it.
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(), "WebSphereNodeJdo", existingJdo.getClass().getName()}));
					} catch (AttributeNotSetException ex) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
					}
				}
			}

		// The record is looked up again through findJdo rather than taken from the branches above,
		// so every branch ends with the same lookup and type check.
		WebSphereNodeJdo objToReturn = null;
		BaseJdo bjdo = null;
		try {
			// For new and morphed records the lookup succeeds through the update map, which
			// already holds them.
			bjdo = findJdo(obj,guidMap,ctx,updateMap);
			// Ensure it's the right type
			objToReturn = (WebSphereNodeJdo)bjdo;
		} catch (ClassCastException ex) {
			// The lookup returned a record of another class under this GUID.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			// make a GuidExists exception
			try {
				bjdo.getGuid();
				// Thrown from inside its own try block and caught by the second catch below, which
				// logs it and rethrows it to the caller.
				throw new GuidExistsException(existingJdo.getGuid(),existingJdo);
			} catch (AttributeNotSetException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
			}
			catch (GuidExistsException iex) {
				// Rethrown so that the caller sees the GUID conflict rather than a null result.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
				throw iex;
			}
	
		}
		// A null result, whether from the lookup or from the conflict path whose GUID could not be
		// read, is diagnosed and null is returned.
		if (objToReturn == null || !(objToReturn instanceof WebSphereNodeJdo)) {
			// The result is not used; the call is made for the key-by-key mismatch messages that
			// sameJdoTest logs while scanning.
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",new Object[]{"WebSphereNodeJdo"}));	
		}
		return objToReturn;
	}

	/*
	 * Entry point for entry into persistJdo(3 args)
	*/
	public static WebSphereNodeJdo persistJdo3(WebSphereNode obj, 
			TopologyActionContext ctx, Map stknGuidMap) throws java.rmi.AccessException,
			MissingKeyException,
			GuidExistsException
	{
		// Same work as persistJdo(obj, stknGuidMap, ctx), with the context and map arguments in
		// the other order.
		final String SYM="persistJdo3(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode, TopologyActionContext, Map";
		log_.debug("ENTRY: "+SYM);
		// Starts as null and is overwritten by the delegate's result.
		WebSphereNodeJdo returnValue=null;
		/*
		 * Defer to PersistJdo with stknGuidMap
		 */
		returnValue = persistJdo(obj, stknGuidMap, ctx);
		// Only logged on normal return.
		log_.debug("EXIT:  "+SYM);
		return (returnValue);
	}
	

                
        /**
         * Gets the JDO represented by the GUID of the specified object.
	 * @param obj an instance of WebSphereNode
	 * @param ctx   a TopologyActionContext object
         * @return the JDO with the GUID of obj, or null if the GUID is not set or an exception occurs
	 * @see com.seldelor.topomgr.context.TopologyActionContext
         **/

	public static BaseJdo getJdoByGuid(WebSphereNode obj, 
			TopologyActionContext ctx) {

		// The GUID stored on the incoming object is resolved through GUID aliasing before the
		// record is fetched; any AttributeNotSetException yields null instead of propagating.
		try {
			if (!obj.hasGuid()) {
				return null;
			}
		
			if ( obj.getGuid() == null)
				return null;

			// Goes through the Guid overload, which resolves aliases to the master first.
			return getJdoByGuid(obj.getGuid(), ctx);

		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			// Callers get null both for not found and for an unreadable GUID.
			return null;
		}

	}

		
            /**
             * Looks up the JDO for obj by its computed master GUID.
             */
            public static BaseJdo getJdo( WebSphereNode obj,
                                    TopologyActionContext ctx,
                                    JdoUpdateMap updateMap )
                                        throws MissingKeyException {
		
                // Unlike findJdo, this recomputes the GUIDs from obj on every call and looks only
                // in the database, not in the update map.
                NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
                HashMap dependencyMap = new HashMap(13);
		List guidMap = null;	
		
		try {
			// Any failure in GUID computation yields null rather than an exception.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		}
		catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
			return null;
		}

		// A master GUID identifies a record already known to the store; without one the node may
		// still be new.
		Guid masterGuid = getMasterGuid(guidMap, obj);
		/*
		 * Without a master GUID there is no stored JDO to look up; a missing
		 * top GUID means the keys are inadequate.
		 */
		if (masterGuid == null) {
			// No master but a top GUID means the object can be keyed but is not stored yet, so
			// null is returned; with neither, the keys are inadequate and MissingKeyException is
			// thrown.
			masterGuid = getTopGuid(guidMap, obj);
			if (masterGuid == null) {
				throw new MissingKeyException();
			}
			return null;
		}

		try {
			// Query failures are logged and reported as not found.
			return getJdoByGuidInternal(masterGuid, ctx);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
			return null;
		}
	}

        /**
         * Gets the JDO represented by the specified GUID.
         * This method resolves the master of the GUID and looks up
         * the BaseJdo object in the database that has that GUID.
	 * @param guid an instance of the Guid class
	 * @param ctx   a TopologyActionContext object
         * @return the JDO with the specified GUID, or null if an exception occurs.
	 * @see com.seldelor.platform.model.Guid
	 * @see com.seldelor.topomgr.context.TopologyActionContext
         **/
	public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx){
		// Resolves the given GUID to its master through the alias tables over the JDBC connection,
		// then fetches the record of this class with that master GUID in the context version.
		Connection conn = null;
		try {
			// Requires a Kodo persistence manager; the connection is closed in the finally block.
			conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
			// A GUID that is not known as an alias or master yields null, which is treated as not
			// found.
			Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
			if (master == null) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo not found : "+guid);
				return null;
			}
			else {
				// The record is looked up by the master GUID, not by the alias passed in.
				return getJdoByGuidInternal(master,ctx);
			}
		}
		catch (Exception ex) {
			// Any failure, including one from the connection lookup, is logged and reported as not
			// found.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"),ex);
			return null;
		}
		finally {
			try {
				// Close failures are logged and swallowed so that they do not replace the method's
				// result.
				conn.close();
			}
			catch (Exception ex) {
				log_.error("Unexpected error", ex);
			}
		}
	}
	
	protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
		try
		{
			// The version is written into the filter as a literal while the GUID is bound as a
			// parameter; example: version 3 and GUID string "G" give "guid_ == param1 && version_
			// == 3" with param1 = "G".
			String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
			// Parameter values in the order of the parameter declaration on the next lines.
			List paramList = new Vector();
			paramList.add(guid.toString());
			// Declares the single string parameter named in the filter.
			String paramDecl =	"java.lang.String param1";

			// Queries this class only, so a record of another class with the same GUID is not
			// returned.
			BaseJdo result = runQuerySingle(filter, paramDecl, 
				paramList, WebSphereNodeJdo.class, 
				ctx.getPersistenceManager());
		
			// A found record is returned as a BaseJdo; callers cast it when they need this class.
			if (result != null) {
				log_.debug("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode found : "+guid);
				return result;
			}
			else {
				// Logged at debug level despite the wording, since an absent record is a normal
				// outcome for a new node.
				log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo not found - "+ filter);
				return null;
			}
		} catch (Exception ex) {
			// Query failures are logged and reported as null, the same result as not found.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"),ex);
			return null;
		}
	}

        /**
	 * Finds a matching WebSphereNodeJdo from either the modified Jdos (updateMap)
         * or the database, or returns null.
	 * It looks for matches based on the GUID. If no top GUID can be computed for obj,
	 * a MissingKeyException is thrown.
	 * @return the matching JDO, or null if one is not found
	 * @see com.seldelor.topomgr.context.TopologyActionContext
	 **/
	public static BaseJdo findJdo(WebSphereNode obj, List guidMap,
				TopologyActionContext ctx, JdoUpdateMap updateMap)
					throws MissingKeyException {

		// The top GUID is required; without it the object cannot be matched and
		// MissingKeyException is thrown before any lookup.
		Guid guid = getTopGuid(guidMap, obj);

		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[]{obj}));
			throw new MissingKeyException();
		}

		/*
		 * Check the JDOs already in the update map before
		 * querying the database.
		 */
		log_.debug("Looking for object " + obj + " with GUID " + guid);
		// Records queued earlier in this call are found here before the database is queried, which
		// matters for records created in this call and not yet written.
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo)iter.next();
			try {
				// Compares GUIDs only, so a queued record of any class with this GUID matches;
				// persistJdo relies on that to detect class conflicts.
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					return j;
				}
			} catch (AttributeNotSetException ex) {
				// A queued record whose GUID cannot be read is logged and skipped; the scan goes
				// on.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			}
		}

		// Only a master GUID can be stored in the database, so without one there is nothing to
		// look up.
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
			return null;
		}
		else {
			// The database lookup uses the master GUID, not the top GUID used for the update-map
			// scan.
			return getJdoByGuidInternal(masterGuid, ctx);
		}
	}


        /**
	 * Finds a matching WebSphereNodeJdo from either the modified Jdos (updateMap)
         * or the database, or returns null.
	 * @param obj an instance of the WebSphereNode class
	 * @param ctx an instance of the TopologyActionContext class
	 * @return the matching JDO, or null if one is not found
	 * @exception MissingKeyException if the key cannot be found.
	 * @see com.ibm.cdb.topomgr.jdo.BaseJdo
	 * @see com.seldelor.topomgr.context.TopologyActionContext
	 * @see com.ibm.cdb.topomgr.MissingKeyException
	 **/
	public static BaseJdo findJdo(WebSphereNode obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

        // Wraps findSpecificJdo: a found record is returned at once; a MissingKeyException is
        // replaced by one that names the model interface; otherwise null is returned.
        boolean missingKey = false;

      	 try { 
    	 	BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null) {
				// Returned as soon as either the update map or the database yields a record.
				return jdo;
			}
		} catch (MissingKeyException mkex) {
			// remember the missing key and rethrow it with the class name
			missingKey = true;
		}

		if (missingKey) {
    			// Thrown only after the catch, so the original exception's message and stack are
    			// not carried over.
    			throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode");
		}
		return null;
	}

	/**
	 * Looks for a WebSphereNodeJdo in the update map that describes the same
	 * object as obj; otherwise looks it up by its GUID.
	 **/
	public static BaseJdo findSpecificJdo(WebSphereNode obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		// The keys of obj are computed once and reused for every queued record, because computing
		// them looks up related records.
		Map objKeys = null;
		try {
			Set updatedJdos = updateMap.getJdos();
                	// Keys are computed inside the try so that the finally block clears them
                	// however the scan ends.
                	objKeys = getJdoKeys(obj, ctx, updateMap);
			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext()) {
				BaseJdo j = (BaseJdo)iter.next();
				// Only queued records of this class are compared, each through sameJdo against the
				// precomputed keys.
				if (j instanceof WebSphereNodeJdo) {
					// The first matching queued record wins; the update map's iteration order
					// decides which one that is.
					if ( ((WebSphereNodeJdo)j).sameJdo( obj, objKeys, ctx, updateMap))
						return j;
				}
			} 
		} finally {
			// Clears the key map once matching is over; the finally block runs on every exit from
			// the try, including the early return above.
			if (objKeys!= null) {
				objKeys.clear();
				objKeys = null;
			}
                } 

		// Falls back to the database; getJdo can throw MissingKeyException when obj has neither a
		// master nor a top GUID.
		BaseJdo jdo = getJdo(obj,ctx,updateMap);
		if (jdo != null)
			return jdo;
		return null;
	}
	/**
	 * Same lookup as findJdo(obj, ctx, updateMap) but through findSpecificJdoTest, which logs a
	 * message for every key that does not match.
	 */
	public static BaseJdo findJdoTest(WebSphereNode obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    	 	// A null result means neither the update map nor the database held a matching record.
    	 	BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
		return null;
	}

    /**
     * Find the JDO representing the specified WebSphereNode object.
     * If no such Jdo exists, null is returned.
     *
     * @param obj the object
     * @param ctx the context of the topology action associated with this operation
     * @param updateMap a map of objects needing to be updated.
     * @return found JDO, null if not found.
     * @throws MissingKeyException  if any required key is not set
     */
    public static BaseJdo findSpecificJdoTest(WebSphereNode obj,
                                              TopologyActionContext ctx,
                                              JdoUpdateMap updateMap)
        throws MissingKeyException {

        //============================================================
        // Scan for JDO in update map.  This could be a JDO which was
        // created earlier by this process.  This JDO would not yet
        // be available from a database lookup.
        //============================================================
        Set updatedJdos = updateMap.getJdos();
        // Scans every queued record and compares each record of this type with obj through
        // sameJdoTest.
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            // The check is against the WebSphereNode interface; records that pass it are then used
            // as WebSphereNodeJdo.
            if (j instanceof WebSphereNode &&
                ((WebSphereNodeJdo) j).sameJdoTest(obj, ctx,
                                                   updateMap)) {
                // The first queued record whose keys match is returned.
                return j;
            }
        }

        //============================================================
        // If it wasn't in the update map, scan for existing JDO in DB.
        //============================================================
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        // Falls back to the database lookup by master GUID.
        if (jdo != null)
            return jdo;
        return null;
    }


    /**
     * Check if this (class) JDO is the same as the one specified.
     * Key attribute values are compared group by group; a match of
     * any complete key group makes the JDOs the same.
     *
     * <br>
     * (Keys must be perfect match, not involving "purification".)
     * <br>
     * NOTE: The keys of related objects are not themselves compared, only their
     * handles.
     *
     * @param obj the object containing (similar) data
     * @param objKeys Map containing the JdoKey members of the real JDO
     * @param ctx the context of the topology action
     * @param updateMap map of JDOs to be inserted/updated
     * @return true if JDO keys are equal
     */
    public boolean sameJdo(WebSphereNode obj,
                            Map objKeys,
                            TopologyActionContext ctx,
                            JdoUpdateMap updateMap) {
        // Three key groups are tried in turn: primarySAP alone; name and cell together;
        // managedSystemName alone. A group matches only when every key of the group is present in
        // objKeys and equal to this record's latest value, and the first matching group returns
        // true. Example: objKeys holds name "n1" and cell C but no primarySAP; the first group
        // fails, and if this record has name "n1" and cell C the second group returns true.
        boolean notSame = false;

        if (!notSame)
            if (objKeys.get("primarySAP") != null) {
                // objKeys holds the related record found by BindAddressJdo.findJdo, so records are
                // compared rather than the bind-address model objects.
                BaseJdo objVal = (BaseJdo) objKeys.get("primarySAP");
                // findLatestValue takes into account updates already queued for this record, so a
                // value changed earlier in this call is compared in its new form.
                BaseJdo jdoVal = (BaseJdo)
                    findLatestValue(this,
					        "primarySAP", jdoGetprimarySAP_(this),
                                            updateMap);
                // jdoCompare compares the two related records; a mismatch ends this group.
                if (!jdoCompare(objVal, jdoVal))
                    notSame = true;
            }
            else
                notSame = true;

        // First group matched: the records are the same, and the other groups are not examined.
        if (!notSame)
            return true;
        // Each group starts with a fresh flag so that a failure in an earlier group does not carry
        // over.
        notSame = false;

        if (!notSame)
            if (objKeys.get("name") != null) {
                // The name in objKeys was purified when the keys were built, so it is in the same
                // form as stored names.
                String objVal = (String) objKeys.get("name");
                String jdoVal = (String)
                    findLatestValue(this,
					        "name", jdoGetname_(this),
                                            updateMap);
                // Compared through stringCompare rather than equals.
                if (!stringCompare(objVal, jdoVal))
                    notSame = true;
            }
            else
                notSame = true;

        // The cell is only examined when the name already matched, because the two form one group.
        if (!notSame)
            if (objKeys.get("cell") != null) {
                BaseJdo objVal = (BaseJdo) objKeys.get("cell");
                BaseJdo jdoVal = (BaseJdo)
                    findLatestValue(this,
					        "cell", jdoGetcell_(this),
                                            updateMap);
                if (!jdoCompare(objVal, jdoVal))
                    notSame = true;
            }
            else
                notSame = true;

        // Name and cell both matched.
        if (!notSame)
            return true;
        // Reset for the third group.
        notSame = false;

        // The managed system name alone forms the last group.
        if (!notSame)
            if (objKeys.get("managedSystemName") != null) {
                String objVal = (String) objKeys.get("managedSystemName");
                String jdoVal = (String)
                    findLatestValue(this,
					        "managedSystemName", jdoGetmanagedSystemName_(this),
                                            updateMap);
                // Compared with stringCompare against the latest queued or stored value.
                if (!stringCompare(objVal, jdoVal))
                    notSame = true;
            }
            else
                notSame = true;

        // Third group matched.
        if (!notSame)
            return true;
        // No group matched completely.
        return false;
    } // sameJdo

    /**
     * Check if this (class) JDO is the same as the one specified.
     * Key attribute values are compared group by group; a match of
     * any key group makes the JDOs the same. Mismatches are logged.
     *
     * <br>
     * NOTE: The keys of related objects are not themselves compared, only their
     * handles.
     *
     * @param obj the object containing (similar) data
     * @param ctx the context of the topology action
     * @param updateMap map of JDOs to be inserted/updated
     * @return true if JDO keys are equal
     * @throws MissingKeyException  if any required key is not set
     */
    public boolean sameJdoTest(WebSphereNode obj,
                            TopologyActionContext ctx,
                            JdoUpdateMap updateMap)
        throws MissingKeyException {
        // Same three key groups as sameJdo, but the keys are read from obj directly, related
        // records are looked up on the spot, and every mismatch or unreadable key is logged with a
        // stack trace. Unlike sameJdo, a key that obj does not have leaves the flag unchanged, so
        // a group whose keys are all absent on obj counts as a match.
        boolean notSame = false;

        if (!notSame)
        try {
            // With no primarySAP on obj the block does nothing and notSame stays false, so the
            // next test returns true.
            if (obj.hasPrimarySAP()) {
                // Resolves the bind address to its record through BindAddressJdo.findJdo; a
                // MissingKeyException thrown there leaves this method, as declared.
                BaseJdo objVal = BindAddressJdo.findJdo(obj.getPrimarySAP(),
                                                     ctx, updateMap);
                // Latest value of this record's own relation, including updates already queued.
                BaseJdo jdoVal = (BaseJdo)
                    findLatestValue(this,
					        "primarySAP", jdoGetprimarySAP_(this),
                                            updateMap);
                // On a mismatch both values go into the log message; new Exception() is passed
                // only so that the log entry carries the current stack trace.
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString
                        ("Jdo.E.8",
                         new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode",
                             jdoVal, objVal}),
                        new Exception() );
                }
            }
        }
        catch(AttributeNotSetException ex) {
            // A key that claims to be set but cannot be read counts as a mismatch for its group.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString
                ("Jdo.E.9",
                 new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode",
                     "primarySAP"}),
                new Exception() );
            notSame = true;
        }

        // First group matched, or was skipped because obj has no primarySAP.
        if (!notSame)
            return true;
        // Fresh flag for the name-and-cell group.
        notSame = false;

        if (!notSame)
        try {
            if (obj.hasName()) {
                // The incoming name is purified with the 192 limit so that it is compared in the
                // form in which names are stored.
                String objVal = purifyString(obj.getName(), 192);
                String jdoVal = (String)
                    findLatestValue(this,
					        "name", jdoGetname_(this),
                                            updateMap);
                // A name mismatch sets the flag and skips the cell test of this group.
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString
                        ("Jdo.E.8",
                         new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode",
                             jdoVal, objVal}),
                        new Exception() );
                }
            }
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString
                ("Jdo.E.9",
                 new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode",
                     "name"}),
                new Exception() );
            notSame = true;
        }

        // Here the try block wraps the flag test as well; the cell test runs only when the name
        // did not fail.
        try {
            if (!notSame)
                if (obj.hasCell()) {
                    // The cell model object is resolved to its record through
                    // WebSphereCellJdo.findJdo before comparison.
                    BaseJdo objVal = WebSphereCellJdo.findJdo(obj.getCell(),
                                                     ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo)
                        findLatestValue(this,
                                            "cell", jdoGetcell_(this),
                                            updateMap);
                    // A cell mismatch fails the second group.
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString
                                   ("Jdo.E.8",
                                    new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode",
                                                       jdoVal, objVal}),
                                    new Exception() );
                    }
                }
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString
                ("Jdo.E.9",
                 new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode",
                     "cell"}),
                new Exception() );
            notSame = true;
        }

        // Name-and-cell group matched, or obj has neither key.
        if (!notSame)
            return true;
        // Fresh flag for the last group.
        notSame = false;

        if (!notSame)
        try {
            if (obj.hasManagedSystemName()) {
                // Purified like the name, with the same 192 limit.
                String objVal = purifyString(obj.getManagedSystemName(), 192);
                String jdoVal = (String)
                    findLatestValue(this,
					        "managedSystemName", jdoGetmanagedSystemName_(this),
                                            updateMap);
                // Compared through stringCompare, like the name.
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString
                        ("Jdo.E.8",
                         new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode",
                             jdoVal, objVal}),
                        new Exception() );
                }
            }
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString
                ("Jdo.E.9",
                 new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode",
                     "managedSystemName"}),
                new Exception() );
            notSame = true;
        }

        // Last group matched.
        if (!notSame)
            return true;
        // Every group had a mismatch or an unreadable key.
        return false;
    } // sameJdoTest

    /**
     * Returns the JDO keys of the WebSphereNode as a Map.
     *
     * @param obj the WebSphereNode
     * @param ctx the context of the topology action
     * @param updateMap map of JDOs to be inserted/updated
     * @return JDO keys as a Map
     */
    public static Map getJdoKeys(WebSphereNode obj, TopologyActionContext ctx,
                                 JdoUpdateMap updateMap) {
        // Builds the key map consumed by sameJdo: an entry exists only for a key that obj has.
        // Related objects are replaced by their records as found by their own findJdo, which may
        // give null, and a null entry then fails its group in sameJdo just like an absent one.
        // Strings are purified with the 192 limit.
        Map keys = new HashMap(13);
        try {
            // A bind address that cannot be keyed raises MissingKeyException, which is logged
            // below and leaves the key out.
            if (obj.hasPrimarySAP())
                keys.put("primarySAP", BindAddressJdo.findJdo(obj.getPrimarySAP(),
                                                         ctx, updateMap));
        }
        catch(AttributeNotSetException ex) {
            // An unreadable key is logged twice, once with the cause and once with the attribute
            // name, and is left out of the map.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString
                ("Jdo.E.9",
                 new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode",
                     "primarySAP"}),
                new Exception() );
        }
        catch(MissingKeyException mkex) {
            // The bind address could not be keyed; the primarySAP entry is simply left out.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        try {
            // Purified so that the value matches stored names in sameJdo.
            if (obj.hasName())
                keys.put("name", purifyString(obj.getName(), 192));
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString
                ("Jdo.E.9",
                 new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode",
                     "name"}),
                new Exception() );
        }

        try {
            // Same treatment as primarySAP: resolved to a record, or omitted when it cannot be
            // keyed.
            if (obj.hasCell())
                keys.put("cell", WebSphereCellJdo.findJdo(obj.getCell(),
                                                         ctx, updateMap));
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString
                ("Jdo.E.9",
                 new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode",
                     "cell"}),
                new Exception() );
        }
        catch(MissingKeyException mkex) {
            // The cell could not be keyed; the entry is left out.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        try {
            // Purified with the same 192 limit as the name.
            if (obj.hasManagedSystemName())
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString
                ("Jdo.E.9",
                 new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode",
                     "managedSystemName"}),
                new Exception() );
        }

        // May be empty when obj has none of the keys, in which case sameJdo matches nothing.
        return keys;
    } // getJdoKeys

    /**
     * Check if this (class) JDO is (roughly) the same as the one specified.
     * Key attribute values are compared group by group; a key group whose
     * values are missing on either side does not match.
     *
     * @param obj the JDO being tested for similarity
     * @return true if any key group is similar, false also if obj is null
     */
    public boolean similarJdo(WebSphereNodeJdo obj) {
        // Compares two records by their raw stored keys, without the update map, using the same
        // three groups as sameJdo; a group whose values are missing on either side fails. Example:
        // both records have name "n1" and cells that are similar but no primarySAP; the first
        // group fails and the second returns true.
        if (obj == null)
            return false;
        boolean notSimilar = false;

        if (!notSimilar)
            if (jdoGetprimarySAP_(this) != null && jdoGetprimarySAP_(obj) != null) {
                // Related bind addresses are compared through their own similarJdo, which may in
                // turn follow their keys.
                if (!jdoGetprimarySAP_(this).similarJdo(jdoGetprimarySAP_(obj)))
                    notSimilar = true;
            }
            else
                notSimilar = true;

        // First group matched.
        if (!notSimilar)
            return true;
        // Fresh flag for the name-and-cell group.
        notSimilar = false;

        if (!notSimilar)
            if (jdoGetname_(this) != null && jdoGetname_(obj) != null) {
                // Plain equals: unlike sameJdoTest no purification is applied, because both values
                // are already stored.
                if (!jdoGetname_(this).equals(jdoGetname_(obj)))
                    notSimilar = true;
            }
            else
                notSimilar = true;

        // The cell is only compared when the name matched.
        if (!notSimilar)
            if (jdoGetcell_(this) != null && jdoGetcell_(obj) != null) {
                // The cells are compared through their own similarJdo.
                if (!jdoGetcell_(this).similarJdo(jdoGetcell_(obj)))
                    notSimilar = true;
            }
            else
                notSimilar = true;

        // Name and cell both similar.
        if (!notSimilar)
            return true;
        // Fresh flag for the last group.
        notSimilar = false;

        if (!notSimilar)
            if (jdoGetmanagedSystemName_(this) != null && jdoGetmanagedSystemName_(obj) != null) {
                // Plain equals on the stored managed system names.
                if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj)))
                    notSimilar = true;
            }
            else
                notSimilar = true;

        // Third group matched.
        if (!notSimilar)
            return true;
        // No group matched.
        return false;
    } // similarJdo

    /**
     * Update this JDO object with data from the specified WebSphereNode parameter.
     * Only attributes specified in the parameter will be updated.
     *
     * @param obj the object to update with.  
     * @param ctx the TopoWriter context
     *
     */
    public void updateJdoByObj(WebSphereNode obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
        JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException
    {
        // Shared with every record updated through the same map: maps lower-cased attribute names
        // to the data source id that wrote them, and is the input for the attrPrios string built
        // at the end.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        // Shared list of class names; this call appends the model name, and the list is passed to
        // every prioritization check below.
        ArrayList classNames = updateMap.getClassNames();
        classNames.add("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode");
        // The MSS GUID of the current context, translated into a data source id when
        // prioritization is available.
        Guid mssGuid = ctx.getMssGuid();
        // Placeholder id kept when apc_ is null; it is still recorded in attrsThatWereSet for
        // every written attribute.
        int incomingDataSourceId =  -99999;
        // Stays empty when apc_ is null.
        HashMap attrsAndDataSourcesInDb = new HashMap();
        // With apc_ present, the incoming data source and the data sources recorded in the stored
        // attrPrios are worked out once, before any attribute is examined.
        if (apc_ != null)
        {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
 	    	    attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

		    // Verify if the object has already been processed to avoid wasted recursive calls.
		    if (processedObjs.contains(obj))
		    {
		        // An object already handled through this processed set is not updated again; this
		        // stops endless recursion when related objects point back to this node.
		        return;
		    }
        // Everything below sits in one try block: any exception is logged, MissingKeyException and
        // GuidExistsException are rethrown as they are, and all others become MissingKeyException.
        try
        {
            // BiDi transformation section.  Determine what BiDi format to 
            //  use, as well as if/what type of transformation needs to
            //  be performed.
            //
            String bidiFormat = null;
            // Set once the object's bidiFlag has decided the format, so the request context is not
            // consulted.
            boolean endLookup = false;   
            // BiDi conversion is on unless the flag or the context turns it off below.
            boolean bidiTransform = true;
            //
            //  Check if the JDO already has a bidiFormat.   IF so, use it.  
            //
            if (hasBidiFormat())
            {
                // A format already stored on this record takes precedence over the object's own
                // format and the context's format.
                bidiFormat = getBidiFormat();
            }
            //
            //  Now determine what bidi transform to employ
            //
            if (obj.hasBidiFlag())        
            {
                // Flag values handled: 2 takes the object's format, 1 detects it automatically, 3
                // and 4 disable conversion; any other value falls through to the context lookup
                // below.
                int bidiFlag = obj.getBidiFlag();
                // 2: use the bidi format carried by the object
                if (bidiFlag == 2)
                {
                    // With flag 2 the object's format is used only when the record has none of its
                    // own.
                    endLookup = true;
                    
                    // When the object carries no format either, the format stays null and is
                    // cleared from the object below.
                    if (bidiFormat == null && obj.hasBidiFormat())
                        bidiFormat = obj.getBidiFormat();
                }
                // 1: detect the bidi format automatically
                else if (bidiFlag == 1)
                {
                    // With flag 1 the format is detected from the object's data when the record
                    // has none.
                    endLookup = true;
                    // Detection runs only when no stored format exists.
                    if (bidiFormat == null)
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                }
                // 3 and 4: no bidi conversion
                else if (bidiFlag == 3 || bidiFlag == 4)
                {
                    // Flags 3 and 4 end the lookup and disable conversion; the format found so
                    // far, if any, is still checked and stored below.
                    endLookup = true;
                    // Conversion off: the string attributes below are written without BiDi
                    // normalization.
                    bidiTransform = false;
                }
            }
            // Without a deciding flag the request context decides: no context format disables
            // conversion; otherwise its format fills in a missing one. Example: no stored format,
            // no flag, context format "F" gives format "F" with conversion on.
            if (!endLookup)
            {
                // Read from the request context of the current action.
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null)
                {
                    // A context without a format disables conversion even when the record already
                    // has a stored format.
                    bidiTransform = false;
                }
                else if (bidiFormat == null)
                {
                    // The stored format, when present, still wins over the context's format.
                    bidiFormat = ctxBidiFormat;
                }
            }
            
            // Only keep a valid bidi format on the object.
            
            if ((bidiFormat != null) && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) 
            {
                // Only a format that passes verification is written back to obj, so the bidiFormat
                // attribute written near the end of this method is the verified format or nothing.
                obj.setBidiFormat(bidiFormat);
            }
            else  // format was missing or invalid.
            {
                // A missing or invalid format is cleared from obj, so hasBidiFormat is false and
                // no bidiFormat update is queued.
                obj.setBidiFormat(null);
            }	
	    try
            {
                    
                // Each attribute block follows one pattern: if obj has the attribute, compute the
                // value (for a relation, persist the related object first), ask the prioritization
                // checker whether this data source may write it, then queue the update and record
                // the source in attrsThatWereSet.
                if (obj.hasPrimarySAP())                
                {
		        	BaseJdo bj = null;
                    try {
                        // persistOther persists the related bind address through the same guidMap,
                        // processed set and update map and returns its record, which becomes the
                        // relation target.
                        bj = (BindAddressJdo)persistOther(obj.getPrimarySAP(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    } catch (GuidExistsException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        // A GUID conflict in a related object aborts the whole update.
                        throw ex;
                    }
                    // Without apc_ every attribute is written.
                    boolean shouldWrite = true;
                    if (apc_ !=null)
                    {
                    	// The checker weighs the incoming data source against those recorded for
                    	// this attribute in the stored attrPrios.
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames,"primarySAP");
                    }	
                    if  (shouldWrite)
                    {
                    	// Queues the relation update with AccessedVia as its relation class;
                    	// nothing is written to the record until the update map is applied.
                    	updateMap.add(this, new JdoObjectUpdate(this, "primarySAP", bj, false, AccessedVia.class, false));
                    	String tmp = "primarySAP";
                    	// Recorded under the lower-cased name: "primarySAP" becomes "primarysap",
                    	// the form used for every attribute recorded in attrsThatWereSet.
                    	tmp = tmp.toLowerCase();
                    	Integer tmpInt = new Integer(incomingDataSourceId);
                    	// Records which data source wrote the attribute, for the attrPrios string
                    	// built at the end.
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
                    
                // The cell is persisted first and linked through a MemberOf relation.
                if (obj.hasCell())                
                {
		        	BaseJdo bj = null;
                    try {
                        // Cast to the cell's JDO class; persistOther returns a BaseJdo.
                        bj = (WebSphereCellJdo)persistOther(obj.getCell(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    } catch (GuidExistsException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                    }
                    boolean shouldWrite = true;
                    if (apc_ !=null)
                    {
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames,"cell");
                    }	
                    if  (shouldWrite)
                    {
                    	// Same relation update shape as primarySAP, but with MemberOf as the
                    	// relation class.
                    	updateMap.add(this, new JdoObjectUpdate(this, "cell", bj, false, MemberOf.class, false));
                    	String tmp = "cell";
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
                    
                // String attributes are purified with the 192 limit, then BiDi-normalized when
                // conversion is on, then prioritized.
                if (obj.hasName())                
                {
		        	// Purified before conversion, so normalization works on the stored form of the
		        	// value.
		        	String strVal = purifyString(obj.getName(), 192);
                    
                    // Perform BiDi conversion as needed.
                    
                    if (bidiTransform)
                    {
                        log_.debug("BiDi Transf of name");
                        // Normalization receives the attribute name, the model class name and the
                        // resolved format.
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "name", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ !=null)
                    {
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames,"name");
                    }	
                    if  (shouldWrite)
                    {
                    	// Queued as a primitive update of the name field.
                    	updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));
                    	String tmp = "name";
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
                    
                // The managed system name is handled like the name.
                if (obj.hasManagedSystemName())                
                {
		        	// Purified with the 192 limit before conversion.
		        	String strVal = purifyString(obj.getManagedSystemName(), 192);
                    
                    // Perform BiDi conversion as needed.
                    
                    if (bidiTransform)
                    {
                        log_.debug("BiDi Transf of managedSystemName");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "managedSystemName", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ !=null)
                    {
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames,"managedSystemName");
                    }	
                    if  (shouldWrite)
                    {
                    	// Queued as a primitive update of the managedSystemName field.
                    	updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
                    	String tmp = "managedSystemName";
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
        
        
        // Add this object to the list that have been processed.
        processedObjs.add(obj);
	    
	    // obj was marked processed just above, after primarySAP, cell, name and managedSystemName
	    // were queued; the blocks from here on run with obj in the processed set, so related
	    // objects that lead back to this node end at the early-return check.
	    try
            {
                    
                // Purified, optionally converted and prioritized like the other string attributes.
                if (obj.hasConsoleContextPath())                
                {
		        	String strVal = purifyString(obj.getConsoleContextPath(), 192);
                    
                    // Perform BiDi conversion as needed.
                    
                    if (bidiTransform)
                    {
                        log_.debug("BiDi Transf of consoleContextPath");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "consoleContextPath", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ !=null)
                    {
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames,"consoleContextPath");
                    }	
                    if  (shouldWrite)
                    {
                    	updateMap.add(this, new JdoPrimitiveUpdate(this, "consoleContextPath", strVal));
                    	String tmp = "consoleContextPath";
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
                    
                // For a to-many relation, each non-null element is persisted and collected, and
                // the whole collection is queued as one array update that replaces the relation.
                if (obj.hasConfigContents())                
                {
		        	// Holds the records returned by persistOther, in the order of the incoming
		        	// array.
		        	List newSet = new Vector();
        	        	LogicalContent[] array = obj.getConfigContents();
        	        	// A null array still leads to an update with an empty array, provided the
        	        	// prioritization check allows it.
        	        	if (array != null)
        	        	{
	                for (int i=0; i < array.length; i++)
                	    {	
						// Null elements are logged as warnings and skipped, so they never reach
						// persistOther.
						if (array[i] == null)
						{
						    log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
							 new Object[] {"com.seldelor.platform.model.topology.core.LogicalContent"}));
						}
						else
						{
                	        	try {
                	         	       // Each element is persisted recursively; a GUID conflict in
                	         	       // any element aborts the whole update.
                	         	       BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                	                	// The returned record is cast to the relation's JDO class
                	                	// before it is collected.
                	                	newSet.add((LogicalContentJdo)bj);
                                    } catch (GuidExistsException ex) {
                                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                        throw ex;
                                    }
						}
                	    }	
        	        	}
                    boolean shouldWrite = true;
                    if (apc_ !=null)
                    {
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames,"configContents");
                    }	
                    if  (shouldWrite)
                    {
                    	// Queued with Uses as the relation class; an empty incoming list queues an
                    	// empty array.
                    	updateMap.add(this, new JdoArrayUpdate(this, "configContents", newSet.toArray(new LogicalContent[0]), false, Uses.class, false));
                    	String tmp = "configContents";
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
                    
                // Servers follow the to-many pattern, linked through Federates.
                if (obj.hasServers())                
                {
		        	List newSet = new Vector();
        	        	// Each server is persisted recursively and the results are collected in
        	        	// order.
        	        	WebSphereServer[] array = obj.getServers();
        	        	if (array != null)
        	        	{
	                for (int i=0; i < array.length; i++)
                	    {	
						// A null server is logged and skipped.
						if (array[i] == null)
						{
						    log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
							 new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer"}));
						}
						else
						{
                	        	try {
                	         	       // Recursion happens with obj already marked processed.
                	         	       BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                	                	newSet.add((WebSphereServerJdo)bj);
                                    } catch (GuidExistsException ex) {
                                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                        throw ex;
                                    }
						}
                	    }	
        	        	}
                    boolean shouldWrite = true;
                    if (apc_ !=null)
                    {
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames,"servers");
                    }	
                    if  (shouldWrite)
                    {
                    	// Queued as an array update with Federates as the relation class.
                    	updateMap.add(this, new JdoArrayUpdate(this, "servers", newSet.toArray(new WebSphereServer[0]), false, Federates.class, false));
                    	String tmp = "servers";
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
                    
                // The configuration file is persisted and linked through ConfiguredUsing.
                if (obj.hasConfigFile())                
                {
		        	BaseJdo bj = null;
                    try {
                        // Cast to ConfigFileJdo; persistOther returns a BaseJdo.
                        bj = (ConfigFileJdo)persistOther(obj.getConfigFile(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    } catch (GuidExistsException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                    }
                    boolean shouldWrite = true;
                    if (apc_ !=null)
                    {
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames,"configFile");
                    }	
                    if  (shouldWrite)
                    {
                    	// Single relation update with ConfiguredUsing as the relation class.
                    	updateMap.add(this, new JdoObjectUpdate(this, "configFile", bj, false, ConfiguredUsing.class, false));
                    	String tmp = "configFile";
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
                    
                // The root directory is handled like the other strings.
                if (obj.hasRootDirectory())                
                {
		        	// Purified with the 192 limit.
		        	String strVal = purifyString(obj.getRootDirectory(), 192);
                    
                    // Perform BiDi conversion as needed.
                    
                    if (bidiTransform)
                    {
                        log_.debug("BiDi Transf of rootDirectory");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "rootDirectory", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ !=null)
                    {
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames,"rootDirectory");
                    }	
                    if  (shouldWrite)
                    {
                    	// Queued as a primitive update of rootDirectory.
                    	updateMap.add(this, new JdoPrimitiveUpdate(this, "rootDirectory", strVal));
                    	String tmp = "rootDirectory";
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
                    
                // The node agent is persisted and linked through Manages, with the last argument
                // true, unlike primarySAP, cell, configFile and host.
                if (obj.hasNodeAgent())                
                {
		        	BaseJdo bj = null;
                    try {
                        // Cast to WebSphereNodeAgentJdo.
                        bj = (WebSphereNodeAgentJdo)persistOther(obj.getNodeAgent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    } catch (GuidExistsException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                    }
                    boolean shouldWrite = true;
                    if (apc_ !=null)
                    {
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames,"nodeAgent");
                    }	
                    if  (shouldWrite)
                    {
                    	// Relation update with Manages and a final argument of true.
                    	updateMap.add(this, new JdoObjectUpdate(this, "nodeAgent", bj, false, Manages.class, true));
                    	String tmp = "nodeAgent";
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
                    
                // Variables follow the to-many pattern, linked through ConfiguredUsing with a
                // final argument of true.
                if (obj.hasVariables())                
                {
		        	List newSet = new Vector();
        	        	// Each non-null variable is persisted and collected in order.
        	        	WebSphereVariable[] array = obj.getVariables();
        	        	if (array != null)
        	        	{
	                for (int i=0; i < array.length; i++)
                	    {	
						// Null variables are logged and skipped.
						if (array[i] == null)
						{
						    log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
							 new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVariable"}));
						}
						else
						{
                	        	try {
                	         	       BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                	                	newSet.add((WebSphereVariableJdo)bj);
                                    } catch (GuidExistsException ex) {
                                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                        throw ex;
                                    }
						}
                	    }	
        	        	}
                    boolean shouldWrite = true;
                    if (apc_ !=null)
                    {
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames,"variables");
                    }	
                    if  (shouldWrite)
                    {
                    	// Queued as an array update of variables.
                    	updateMap.add(this, new JdoArrayUpdate(this, "variables", newSet.toArray(new WebSphereVariable[0]), false, ConfiguredUsing.class, true));
                    	String tmp = "variables";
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
                    
                // The type string follows the purify, convert, prioritize pattern.
                if (obj.hasType())                
                {
		        	// Purified with the 192 limit.
		        	String strVal = purifyString(obj.getType(), 192);
                    
                    // Perform BiDi conversion as needed.
                    
                    if (bidiTransform)
                    {
                        log_.debug("BiDi Transf of type");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "type", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ !=null)
                    {
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames,"type");
                    }	
                    if  (shouldWrite)
                    {
                    	// Queued as a primitive update of type.
                    	updateMap.add(this, new JdoPrimitiveUpdate(this, "type", strVal));
                    	String tmp = "type";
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
                    
                // The administering host is persisted and linked through Manages, with a final
                // argument of true as for the node agent.
                if (obj.hasAdminHost())                
                {
		        	BaseJdo bj = null;
                    try {
                        // Cast to ComputerSystemJdo.
                        bj = (ComputerSystemJdo)persistOther(obj.getAdminHost(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    } catch (GuidExistsException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                    }
                    boolean shouldWrite = true;
                    if (apc_ !=null)
                    {
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames,"adminHost");
                    }	
                    if  (shouldWrite)
                    {
                    	// Relation update of adminHost.
                    	updateMap.add(this, new JdoObjectUpdate(this, "adminHost", bj, false, Manages.class, true));
                    	String tmp = "adminHost";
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
                    
                // The host is persisted and linked through RunsOn with a final argument of false.
                if (obj.hasHost())                
                {
		        	BaseJdo bj = null;
                    try {
                        // Cast to ComputerSystemJdo, like adminHost.
                        bj = (ComputerSystemJdo)persistOther(obj.getHost(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    } catch (GuidExistsException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                    }
                    boolean shouldWrite = true;
                    if (apc_ !=null)
                    {
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames,"host");
                    }	
                    if  (shouldWrite)
                    {
                    	// Relation update of host.
                    	updateMap.add(this, new JdoObjectUpdate(this, "host", bj, false, RunsOn.class, false));
                    	String tmp = "host";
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
                    
                // Resources follow the to-many pattern, linked through Provides.
                if (obj.hasResources())                
                {
		        	List newSet = new Vector();
        	        	// Each non-null resource is persisted recursively.
        	        	J2EEResource[] array = obj.getResources();
        	        	if (array != null)
        	        	{
	                for (int i=0; i < array.length; i++)
                	    {	
						// Null resources are logged and skipped.
						if (array[i] == null)
						{
						    log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
							 new Object[] {"com.seldelor.platform.model.topology.app.j2ee.J2EEResource"}));
						}
						else
						{
                	        	try {
                	         	       BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                	                	newSet.add((J2EEResourceJdo)bj);
                                    } catch (GuidExistsException ex) {
                                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                        throw ex;
                                    }
						}
                	    }	
        	        	}
                    boolean shouldWrite = true;
                    if (apc_ !=null)
                    {
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames,"resources");
                    }	
                    if  (shouldWrite)
                    {
                    	// Queued as an array update of resources.
                    	updateMap.add(this, new JdoArrayUpdate(this, "resources", newSet.toArray(new J2EEResource[0]), false, Provides.class, false));
                    	String tmp = "resources";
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
                    
                // The discovery protocol follows the string pattern.
                if (obj.hasDiscoveryProtocol())                
                {
		        	// Purified with the 192 limit.
		        	String strVal = purifyString(obj.getDiscoveryProtocol(), 192);
                    
                    // Perform BiDi conversion as needed.
                    
                    if (bidiTransform)
                    {
                        log_.debug("BiDi Transf of discoveryProtocol");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "discoveryProtocol", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ !=null)
                    {
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames,"discoveryProtocol");
                    }	
                    if  (shouldWrite)
                    {
                    	// Queued as a primitive update of discoveryProtocol.
                    	updateMap.add(this, new JdoPrimitiveUpdate(this, "discoveryProtocol", strVal));
                    	String tmp = "discoveryProtocol";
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
                    
                // Libraries follow the to-many pattern, linked through Uses with a final argument
                // of true.
                if (obj.hasLibraries())                
                {
		        	List newSet = new Vector();
        	        	// Each non-null library is persisted and collected in order.
        	        	WebSphereSharedLibrary[] array = obj.getLibraries();
        	        	if (array != null)
        	        	{
	                for (int i=0; i < array.length; i++)
                	    {	
						// Null libraries are logged and skipped.
						if (array[i] == null)
						{
						    log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
							 new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSharedLibrary"}));
						}
						else
						{
                	        	try {
                	         	       BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                	                	newSet.add((WebSphereSharedLibraryJdo)bj);
                                    } catch (GuidExistsException ex) {
                                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                        throw ex;
                                    }
						}
                	    }	
        	        	}
                    boolean shouldWrite = true;
                    if (apc_ !=null)
                    {
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames,"libraries");
                    }	
                    if  (shouldWrite)
                    {
                    	// Queued as an array update of libraries.
                    	updateMap.add(this, new JdoArrayUpdate(this, "libraries", newSet.toArray(new WebSphereSharedLibrary[0]), false, Uses.class, true));
                    	String tmp = "libraries";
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
                    
                // Roles follow the to-many pattern, linked through ControlsAccess with a final
                // argument of true.
                if (obj.hasRoles())                
                {
		        	List newSet = new Vector();
        	        	// Each non-null role is persisted and collected in order.
        	        	Role[] array = obj.getRoles();
        	        	if (array != null)
        	        	{
	                for (int i=0; i < array.length; i++)
                	    {	
						// Null roles are logged and skipped.
						if (array[i] == null)
						{
						    log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
							 new Object[] {"com.seldelor.platform.model.topology.process.Role"}));
						}
						else
						{
                	        	try {
                	         	       BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                	                	newSet.add((RoleJdo)bj);
                                    } catch (GuidExistsException ex) {
                                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                        throw ex;
                                    }
						}
                	    }	
        	        	}
                    boolean shouldWrite = true;
                    if (apc_ !=null)
                    {
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames,"roles");
                    }	
                    if  (shouldWrite)
                    {
                    	// Queued as an array update of roles.
                    	updateMap.add(this, new JdoArrayUpdate(this, "roles", newSet.toArray(new Role[0]), false, ControlsAccess.class, true));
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
                    
                if (obj.hasObjectType())                
                {
		// Object type is queued unconditionally when present: no purification, no BiDi conversion,
		// no prioritization check and no entry in attrsThatWereSet.
		updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        
	    try
            {
                    
                // Extended attributes are prioritized like other attributes, but written as a
                // cloned byte array.
                if (obj.hasExtendedAttributes())                
                {
	        	// clone array for immutability
                    boolean shouldWrite = true;
                    // The check runs before the array is read.
                    if (apc_ !=null)
                    {
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames,"extendedAttributes");
                    }	
                    // Placeholder that is replaced by the clone when the write is allowed and
                    // otherwise goes unread.
                    byte[] newByte = new byte[1];
                    if  (shouldWrite)
                    {
                    	// Cloned so that later changes to obj's array do not alter the value
                    	// already queued.
                    	newByte = (byte[])obj.getExtendedAttributes().clone();
                    	updateMap.add(this, new JdoPrimitiveUpdate(this, "extendedAttributes", newByte));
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
        
        // Mark the object as needing no further BiDi conversion.
        
        obj.setBidiFlag(3);
        
	    try
            {
                    
                // obj's flag was set to 3 just above, so this block queues a bidiFlag of 3
                // whenever prioritization allows. A later pass with the same obj takes the
                // no-conversion branch for flag 3.
                if (obj.hasBidiFlag())                
                {
                boolean shouldWrite = true;
                if (apc_ !=null)
                {
                	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames,"bidiFlag");
                }	
                if  (shouldWrite)
                {
                	// Queues the flag value that was set on obj just above.
                	updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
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
                    
                if (obj.hasDescription())                
                {
		        	// The description goes through purifyBlob, which takes no length argument,
		        	// instead of purifyString with the 192 limit.
		        	String strVal = purifyBlob(obj.getDescription());
                    
                    // Perform BiDi conversion as needed.
                    
                    if (bidiTransform)
                    {
                        log_.debug("BiDi Transf of description");
                        // The purified description is then normalized when conversion is on.
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "description", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ !=null)
                    {
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames,"description");
                    }	
                    if  (shouldWrite)
                    {
                    	// Queued as a primitive update of description.
                    	updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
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
        
	    try
            {
                    
                // cmdbSource is not purified or converted; it is queued as a GUID update built
                // from the Guid's string form.
                if (obj.hasCmdbSource())                
                {
                boolean shouldWrite = true;
                if (apc_ !=null)
                {
                	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames,"cmdbSource");
                }	
                if  (shouldWrite)
                {
                	// JdoGuidUpdate carries the GUID string with a null and a false argument; an
                	// unparsable stored value would already have failed in getCmdbSource.
                	updateMap.add(this, new JdoGuidUpdate(this, "cmdbSource", obj.getCmdbSource().toString(), null, false));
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
                    
                if (obj.hasCDMSource())                
                {
		        	// The CDM source follows the string pattern with the 192 limit.
		        	String strVal = purifyString(obj.getCDMSource(), 192);
                    
                    // Perform BiDi conversion as needed.
                    
                    if (bidiTransform)
                    {
                        log_.debug("BiDi Transf of CDMSource");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CDMSource", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ !=null)
                    {
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames,"CDMSource");
                    }	
                    if  (shouldWrite)
                    {
                    	// Queued as a primitive update of CDMSource and recorded as "cdmsource".
                    	updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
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
                    
                // adminState is boxed and queued after the prioritization check, without
                // purification.
                if (obj.hasAdminState())                
                {
                boolean shouldWrite = true;
                if (apc_ !=null)
                {
                	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames,"adminState");
                }	
                if  (shouldWrite)
                {
                	// Queued as a boxed Integer.
                	updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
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
        
	    try
            {
                    
                if (obj.hasSourceToken())                
                {
		        	// The source token follows the string pattern; it is also the key persistJdo
		        	// uses in stknGuidMap.
		        	String strVal = purifyString(obj.getSourceToken(), 192);
                    
                    // Perform BiDi conversion as needed.
                    
                    if (bidiTransform)
                    {
                        log_.debug("BiDi Transf of sourceToken");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "sourceToken", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ !=null)
                    {
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames,"sourceToken");
                    }	
                    if  (shouldWrite)
                    {
                    	// Queued as a primitive update of sourceToken.
                    	updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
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
        
	    try
            {
                    
                if (obj.hasContextIp())                
                {
		        	// The context IP follows the string pattern.
		        	String strVal = purifyString(obj.getContextIp(), 192);
                    
                    // Perform BiDi conversion as needed.
                    
                    if (bidiTransform)
                    {
                        log_.debug("BiDi Transf of contextIp");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "contextIp", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ !=null)
                    {
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames,"contextIp");
                    }	
                    if  (shouldWrite)
                    {
                    	// Queued as a primitive update of contextIp.
                    	updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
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
        
	    try
            {
                    
                if (obj.hasLabel())                
                {
		        	// The label follows the string pattern.
		        	String strVal = purifyString(obj.getLabel(), 192);
                    
                    // Perform BiDi conversion as needed.
                    
                    if (bidiTransform)
                    {
                        log_.debug("BiDi Transf of label");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "label", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ !=null)
                    {
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames,"label");
                    }	
                    if  (shouldWrite)
                    {
                    	// Queued as a primitive update of label.
                    	updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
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
                    
                if (obj.hasBidiFormat())                
                {
		        	// obj's bidiFormat was rewritten earlier to the verified format or cleared, so
		        	// this writes the resolved format, itself normalized when conversion is on.
		        	String strVal = purifyString(obj.getBidiFormat(), 192);
                    
                    // Perform BiDi conversion as needed.
                    
                    if (bidiTransform)
                    {
                        log_.debug("BiDi Transf of bidiFormat");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "bidiFormat", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ !=null)
                    {
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames,"bidiFormat");
                    }	
                    if  (shouldWrite)
                    {
                    	// Queued as a primitive update of bidiFormat.
                    	updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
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
        
                /** Set lastModifiedTime to current time */
                try
                {
                    // The timestamp is touched only when the context asks for it; otherwise
                    // lastModifiedTime keeps its stored value.
                    boolean updateTimestamp = ctx.getUpdateTimestamp();
                    if (updateTimestamp)
                    {
                        // Logged at info level for every record updated with a timestamp.
                        log_.info("Set lastModifiedTime to current time.");
                        long timeMillis = System.currentTimeMillis();
                        // The long is autoboxed into the update value.
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis));
                    	Long tmpTime = new Long (timeMillis);
	            	String tmp = tmpTime.toString();
                    	// Unlike the other entries, this one keeps its mixed-case key and stores
                    	// the time as a String rather than a data source id.
                    	attrsThatWereSet.put("lastModifiedTime", tmp);	                        
                    }
                }
                catch (Exception ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
        /** 
         * Update attrPrios with the attribute prioritisation information for this object.
				*/
				try
				{
					// The attrPrios string is rebuilt only when both reconciliation switches
					// inherited by this class are on.
					if (recFeaturesEnabled && recAttrPrioEnabled)
					{
						String attrPriosTmp=null;
						if (apc_ != null)
						{
		    			// Combines the priorities loaded from the stored record with the
		    			// attributes written in this call; apc_ decides the string format.
		    			attrPriosTmp =  apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb, attrsThatWereSet, incomingDataSourceId);

						}		
						// A null result leaves the stored attrPrios unchanged.
						if (attrPriosTmp !=null)
						{
							// Queued like any other primitive update, so it is written together
							// with the attribute changes it describes.
							updateMap.add(this, new JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp));
                		}
					}
				}	
      			catch (Exception ex)
        		{
            		// Failures in priority bookkeeping are logged with the suffix " attrPrios" and
            		// do not abort the update.
            		String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
            		errorMsg += " attrPrios";
            		log_.error(errorMsg, ex);
       			}
            // Normal exit once every attribute block has queued its update.
            return;
        }
        catch (Exception ex)
        {
            // Logged before any rethrow so that the failure is recorded even when the caller
            // handles the exception.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException)
            {
                // Key and GUID problems keep their original type and message.
                throw (MissingKeyException) ex;
            }
            if (ex instanceof GuidExistsException)
            {
                throw (GuidExistsException) ex;
            }
            // Any other exception, such as a ClassCastException from a related record, is reported
            // as a missing key, without the original cause.
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }

    /**
     * Copies the important properties of the JDO to another JDO.  The update map
     * provided is used for reference morphing.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // Copies only into another record of this class; any other target is logged and left
        // unchanged.
        if(!(copyToJdo instanceof WebSphereNodeJdo)) {
            log_.error(
                    TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        } 
        // From here on, every non-null field of this record overwrites the same field of the
        // target, and null fields leave the target's value in place.
        WebSphereNodeJdo jdo = (WebSphereNodeJdo) copyToJdo;
        // Only primarySAP and cell are passed through the update map's morph lookup, so they point
        // at a replacement record when one is being morphed; the other references are copied as
        // they are.
        try {
            // morph the references
            if(this.jdoGetprimarySAP_(this) != null)
                jdo.jdoSetprimarySAP_(jdo, (BindAddressJdo) updateMap.checkForMorphTarget(this.jdoGetprimarySAP_(this)));
            // The cell reference is resolved through checkForMorphTarget like primarySAP.
            if(this.jdoGetcell_(this) != null)
                jdo.jdoSetcell_(jdo, (WebSphereCellJdo) updateMap.checkForMorphTarget(this.jdoGetcell_(this)));
            if(this.jdoGetname_(this) != null)
                jdo.jdoSetname_(jdo, this.jdoGetname_(this));
            if(this.jdoGetmanagedSystemName_(this) != null)
                jdo.jdoSetmanagedSystemName_(jdo, this.jdoGetmanagedSystemName_(this));
            if(this.jdoGetconsoleContextPath_(this) != null)
                jdo.jdoSetconsoleContextPath_(jdo, this.jdoGetconsoleContextPath_(this));
            // The list object itself is handed over, so afterwards both records share one
            // configContents list.
            if(this.jdoGetconfigContents_(this) != null)
                jdo.jdoSetconfigContents_(jdo, this.jdoGetconfigContents_(this));
            // Shared list, as for configContents.
            if(this.jdoGetservers_(this) != null)
                jdo.jdoSetservers_(jdo, this.jdoGetservers_(this));
            if(this.jdoGetconfigFile_(this) != null)
                jdo.jdoSetconfigFile_(jdo, this.jdoGetconfigFile_(this));
            if(this.jdoGetrootDirectory_(this) != null)
                jdo.jdoSetrootDirectory_(jdo, this.jdoGetrootDirectory_(this));
            if(this.jdoGetnodeAgent_(this) != null)
                jdo.jdoSetnodeAgent_(jdo, this.jdoGetnodeAgent_(this));
            // Shared list, as for the other to-many relations.
            if(this.jdoGetvariables_(this) != null)
                jdo.jdoSetvariables_(jdo, this.jdoGetvariables_(this));
            if(this.jdoGettype_(this) != null)
                jdo.jdoSettype_(jdo, this.jdoGettype_(this));
            if (this.jdoGetadminHost_(this) != null)
                jdo.jdoSetadminHost_(jdo, this.jdoGetadminHost_(this));
            if (this.jdoGethost_(this) != null)
                jdo.jdoSethost_(jdo, this.jdoGethost_(this));
            if (this.jdoGetresources_(this) != null)
                jdo.jdoSetresources_(jdo, this.jdoGetresources_(this));
            if (this.jdoGetdiscoveryProtocol_(this) != null)
                jdo.jdoSetdiscoveryProtocol_(jdo, this.jdoGetdiscoveryProtocol_(this));
            if (this.jdoGetlibraries_(this) != null)
                jdo.jdoSetlibraries_(jdo, this.jdoGetlibraries_(this));
            if (this.jdoGetroles_(this) != null)
                jdo.jdoSetroles_(jdo, this.jdoGetroles_(this));
            // properties that are not dependencies
            if (this.jdoGetobjectType_(this) != null)
                jdo.jdoSetobjectType_(jdo, this.jdoGetobjectType_(this));
            if (this.jdoGetdisplayName_(this) != null)
                jdo.jdoSetdisplayName_(jdo, this.jdoGetdisplayName_(this));
            // The byte array reference is shared, not cloned.
            if (this.jdoGetextendedAttributes_(this) != null)
                jdo.jdoSetextendedAttributes_(jdo, this.jdoGetextendedAttributes_(this));
            if (this.jdoGetbidiFlag_(this) != null)
                jdo.jdoSetbidiFlag_(jdo, this.jdoGetbidiFlag_(this));
            if (this.jdoGetlastModifiedBy_(this) != null)
                jdo.jdoSetlastModifiedBy_(jdo, this.jdoGetlastModifiedBy_(this));
            if (this.jdoGetdescription_(this) != null)
                jdo.jdoSetdescription_(jdo, this.jdoGetdescription_(this));
            if (this.jdoGetcmdbSource_(this) != null)
                jdo.jdoSetcmdbSource_(jdo, this.jdoGetcmdbSource_(this));
            if (this.jdoGetcreatedBy_(this) != null)
                jdo.jdoSetcreatedBy_(jdo, this.jdoGetcreatedBy_(this));
            // The GUID string is copied over the one the target got from its constructor, which
            // was built from the same GUID in the morph path of persistJdo.
            if (this.jdoGetguid_(this) != null)
                jdo.jdoSetguid_(jdo, this.jdoGetguid_(this));
            if (this.jdoGetCDMSource_(this) != null)
                jdo.jdoSetCDMSource_(jdo, this.jdoGetCDMSource_(this));
            if (this.jdoGetadminState_(this) != null)
                jdo.jdoSetadminState_(jdo, this.jdoGetadminState_(this));
            if (this.jdoGetsourceToken_(this) != null)
                jdo.jdoSetsourceToken_(jdo, this.jdoGetsourceToken_(this));
            if (this.jdoGetcontextIp_(this) != null)
                jdo.jdoSetcontextIp_(jdo, this.jdoGetcontextIp_(this));
            if (this.jdoGetlabel_(this) != null)
                jdo.jdoSetlabel_(jdo, this.jdoGetlabel_(this));
            if (this.jdoGetbidiFormat_(this) != null)
                jdo.jdoSetbidiFormat_(jdo, this.jdoGetbidiFormat_(this));
            // attrPrios, primary key, deleted, version, runId and priority are not copied by this
            // method.
            if (this.jdoGetlastModifiedTime_(this) != null)
                jdo.jdoSetlastModifiedTime_(jdo, this.jdoGetlastModifiedTime_(this));
        
        } catch (Exception e) {
            // Any failure is logged; fields copied before it stay copied.
            log_.error(
                    TopomgrLocalizedMessages.getString("Jdo.E.12"),e);
        }
    }
    public void removeJdoRefs(TopologyActionContext topologyActionContext) {
    }

    public void removeJdoRefs(TopologyActionContext topologyActionContext, Set removedGuidSet) throws AttributeNotSetException {
    }

    public void deleteJdoRefs(TopologyActionContext topologyActionContext) {
    }

    public void deleteJdoRefs(TopologyActionContext topologyActionContext, Set removedGuidSet) throws AttributeNotSetException {
    }
    
    /**
     * Unmarks this JDO for deletion
     */
    public void restoreJdo(TopologyActionContext topologyActionContext) {
        // Restoring clears the soft-delete flag and touches nothing else.
        this.undelete();
    }

    public ObjectCompareResults compareJdo(BaseJdo jdo, boolean includeDynamic, boolean includeDeep) {
        // Starts a fresh map of pairs already compared; the overload below uses it to cut cycles
        // between related records.
        return this.compareJdo(jdo, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

	/**
	 * Reports the differences between this record and o as nested results. compareJdo covers the
	 * fields listed below but not adminHost, host, extendedAttributes, objectType, displayName,
	 * CDMSource, contextIp, attrPrios, pk, deleted, runId, priority or version; includeDynamic is
	 * only passed down to nested compares.
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// this pair is already being compared; stop here to avoid endless recursion
		if(refMap.get(this, o) != null) {
			// A pair met again during recursion yields an empty result, so cycles through related
			// records end.
			return new ObjectCompareResults(this, o);
		}
		ObjectCompareResults results = new ObjectCompareResults(this, o);
		// Registered before any recursion so that a cycle back to this pair sees it at once.
		refMap.put(this, o, results);
		WebSphereNodeJdo jdoObject = null;
		try {
			// A record of another class is not compared field by field; the empty result is
			// returned.
			jdoObject = (WebSphereNodeJdo) o;
		}
		catch(Exception ex) { return results; }
		// Pattern for each stored value: no entry when both are null or equal; otherwise one entry
		// with the two values, null standing for the missing side.
		if(this.jdoGetconsoleContextPath_(this) != null || this.jdoGetconsoleContextPath_(jdoObject) != null) {
			if(this.jdoGetconsoleContextPath_(this) == null) {
				results.addNestedResults("consoleContextPath", new PrimitiveCompareResults(null, this.jdoGetconsoleContextPath_(jdoObject)));
			}
			else if(this.jdoGetconsoleContextPath_(jdoObject) == null) {
				results.addNestedResults("consoleContextPath", new PrimitiveCompareResults(this.jdoGetconsoleContextPath_(this), null));
			}
			else if(!this.jdoGetconsoleContextPath_(this).equals(this.jdoGetconsoleContextPath_(jdoObject))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = consoleContextPath");
				results.addNestedResults("consoleContextPath", new PrimitiveCompareResults(this.jdoGetconsoleContextPath_(this), this.jdoGetconsoleContextPath_(jdoObject)));
			}
		}
		// Pattern for single relations: one side null yields an entry holding only the other side;
		// both present recurses into the related records' own compareJdo.
		if(this.jdoGetprimarySAP_(this) == null && this.jdoGetprimarySAP_(jdoObject) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = primarySAP");
			results.addNestedResults("primarySAP", new ObjectCompareResults(null, this.jdoGetprimarySAP_(jdoObject)));
		}
		else if(this.jdoGetprimarySAP_(this) != null && this.jdoGetprimarySAP_(jdoObject) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = primarySAP");
			results.addNestedResults("primarySAP", new ObjectCompareResults(this.jdoGetprimarySAP_(this), null));
		}
		else if(this.jdoGetprimarySAP_(this) != null || this.jdoGetprimarySAP_(jdoObject) != null) {
			// Only reached with both sides present, because the two cases above catch each single
			// null.
			com.seldelor.comparison.ObjectCompareResults r = this.jdoGetprimarySAP_(this).compareJdo(this.jdoGetprimarySAP_(jdoObject), includeDynamic, includeDeep, refMap);
			if(!r.isEmpty()) results.addNestedResults("primarySAP", r);
		}
		// Pattern for to-many relations: each left element is matched to the first similar right
		// element and compared with it; unmatched left elements go to the left list and unmatched
		// right elements to the right list. Example: left {A, B}, right {A', C} with A similar to
		// A' gives one nested result for A against A' if they differ, B on the left and C on the
		// right.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Collection<LogicalContentJdo> l12 = this.jdoGetconfigContents_(this);
		Collection<LogicalContentJdo> rhs12 = this.jdoGetconfigContents_(jdoObject);
		// Two empty or missing lists produce no entry.
		if((l12 != null && l12.size() != 0) || (rhs12 != null && rhs12.size() != 0) ) {
			if(l12 != null) {
				for(LogicalContentJdo jdoLeft : l12) {
					boolean match = false;
					if(rhs12 != null) {
						for(LogicalContentJdo jdoRight : rhs12) {
							// Similarity uses the elements' key groups, so a changed non-key value
							// shows up as a nested difference rather than as removal plus
							// addition.
							if(jdoLeft.similarJdo(jdoRight)) {
								com.seldelor.comparison.ObjectCompareResults r = jdoLeft.compareJdo(
									jdoRight, includeDynamic, includeDeep, refMap);
								if(!r.isEmpty())
									arrayCmp.addNestedResultsMatch(r);                    
								match = true;
								// Only the first similar right element is compared; further
								// similar ones are matched on their own in the right-hand pass.
								break;
							}
						}
					}
					if(!match) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = configContents, left missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
					}
				}
			}
			// The right-hand pass only looks for a similar left element and does not compare
			// again, so each matched pair is reported once.
			if(rhs12 != null) {
				for(LogicalContentJdo jdoRight : rhs12) {
					boolean match = false;
					if(l12 != null) {
						for(LogicalContentJdo jdoLeft : l12) {
							if(jdoRight.similarJdo(jdoLeft)) {                    
								match = true;
								break;
							}
						}
					}
					if(!match) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = configContents, right missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
					}
				}
			}
		}
		// The array result is attached only when it holds something.
		if(!arrayCmp.isEmpty()) {
			results.addNestedResults("configContents", arrayCmp);
		}
		// Name uses the stored-value pattern.
		if(this.jdoGetname_(this) != null || this.jdoGetname_(jdoObject) != null) {
			if(this.jdoGetname_(this) == null) {
				results.addNestedResults("name", new PrimitiveCompareResults(null, this.jdoGetname_(jdoObject)));
			}
			else if(this.jdoGetname_(jdoObject) == null) {
				results.addNestedResults("name", new PrimitiveCompareResults(this.jdoGetname_(this), null));
			}
			else if(!this.jdoGetname_(this).equals(this.jdoGetname_(jdoObject))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = name");
				results.addNestedResults("name", new PrimitiveCompareResults(this.jdoGetname_(this), this.jdoGetname_(jdoObject)));
			}
		}
		// Servers use the to-many pattern with similarJdo matching.
		ArrayCompareResults arrayCmp1 = new ArrayCompareResults();
		Collection<WebSphereServerJdo> l13 = this.jdoGetservers_(this);
		Collection<WebSphereServerJdo> rhs13 = this.jdoGetservers_(jdoObject);
		if((l13 != null && l13.size() != 0) || (rhs13 != null && rhs13.size() != 0) ) {
			if(l13 != null) {
				for(WebSphereServerJdo jdoLeft : l13) {
					boolean match = false;
					if(rhs13 != null) {
						for(WebSphereServerJdo jdoRight : rhs13) {
							if(jdoLeft.similarJdo(jdoRight)) {
								com.seldelor.comparison.ObjectCompareResults r = jdoLeft.compareJdo(
									jdoRight, includeDynamic, includeDeep, refMap);
								if(!r.isEmpty())
									arrayCmp1.addNestedResultsMatch(r);                    
								match = true;
								break;
							}
						}
					}
					if(!match) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = servers, left missing");
						arrayCmp1.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
					}
				}
			}
			if(rhs13 != null) {
				for(WebSphereServerJdo jdoRight : rhs13) {
					boolean match = false;
					if(l13 != null) {
						for(WebSphereServerJdo jdoLeft : l13) {
							if(jdoRight.similarJdo(jdoLeft)) {                    
								match = true;
								break;
							}
						}
					}
					if(!match) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = servers, right missing");
						arrayCmp1.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
					}
				}
			}
		}
		if(!arrayCmp1.isEmpty()) {
			results.addNestedResults("servers", arrayCmp1);
		}
		// The configuration file uses the single-relation pattern.
		if(this.jdoGetconfigFile_(this) == null && this.jdoGetconfigFile_(jdoObject) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = configFile");
			results.addNestedResults("configFile", new ObjectCompareResults(null, this.jdoGetconfigFile_(jdoObject)));
		}
		else if(this.jdoGetconfigFile_(this) != null && this.jdoGetconfigFile_(jdoObject) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = configFile");
			results.addNestedResults("configFile", new ObjectCompareResults(this.jdoGetconfigFile_(this), null));
		}
		else if(this.jdoGetconfigFile_(this) != null || this.jdoGetconfigFile_(jdoObject) != null) {
			com.seldelor.comparison.ObjectCompareResults r = this.jdoGetconfigFile_(this).compareJdo(this.jdoGetconfigFile_(jdoObject), includeDynamic, includeDeep, refMap);
			if(!r.isEmpty()) results.addNestedResults("configFile", r);
		}
		// Root directory uses the stored-value pattern.
		if(this.jdoGetrootDirectory_(this) != null || this.jdoGetrootDirectory_(jdoObject) != null) {
			if(this.jdoGetrootDirectory_(this) == null) {
				results.addNestedResults("rootDirectory", new PrimitiveCompareResults(null, this.jdoGetrootDirectory_(jdoObject)));
			}
			else if(this.jdoGetrootDirectory_(jdoObject) == null) {
				results.addNestedResults("rootDirectory", new PrimitiveCompareResults(this.jdoGetrootDirectory_(this), null));
			}
			else if(!this.jdoGetrootDirectory_(this).equals(this.jdoGetrootDirectory_(jdoObject))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = rootDirectory");
				results.addNestedResults("rootDirectory", new PrimitiveCompareResults(this.jdoGetrootDirectory_(this), this.jdoGetrootDirectory_(jdoObject)));
			}
		}
		// The node agent uses the single-relation pattern.
		if(this.jdoGetnodeAgent_(this) == null && this.jdoGetnodeAgent_(jdoObject) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = nodeAgent");
			results.addNestedResults("nodeAgent", new ObjectCompareResults(null, this.jdoGetnodeAgent_(jdoObject)));
		}
		else if(this.jdoGetnodeAgent_(this) != null && this.jdoGetnodeAgent_(jdoObject) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = nodeAgent");
			results.addNestedResults("nodeAgent", new ObjectCompareResults(this.jdoGetnodeAgent_(this), null));
		}
		else if(this.jdoGetnodeAgent_(this) != null || this.jdoGetnodeAgent_(jdoObject) != null) {
			com.seldelor.comparison.ObjectCompareResults r = this.jdoGetnodeAgent_(this).compareJdo(this.jdoGetnodeAgent_(jdoObject), includeDynamic, includeDeep, refMap);
			if(!r.isEmpty()) results.addNestedResults("nodeAgent", r);
		}
		// Variables use the to-many pattern.
		ArrayCompareResults arrayCmp2 = new ArrayCompareResults();
		Collection<WebSphereVariableJdo> l14 = this.jdoGetvariables_(this);
		Collection<WebSphereVariableJdo> rhs14 = this.jdoGetvariables_(jdoObject);
		if((l14 != null && l14.size() != 0) || (rhs14 != null && rhs14.size() != 0) ) {
			if(l14 != null) {
				for(WebSphereVariableJdo jdoLeft : l14) {
					boolean match = false;
					if(rhs14 != null) {
						for(WebSphereVariableJdo jdoRight : rhs14) {
							if(jdoLeft.similarJdo(jdoRight)) {
								com.seldelor.comparison.ObjectCompareResults r = jdoLeft.compareJdo(
									jdoRight, includeDynamic, includeDeep, refMap);
								if(!r.isEmpty())
									arrayCmp2.addNestedResultsMatch(r);                    
								match = true;
								break;
							}
						}
					}
					if(!match) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = variables, left missing");
						arrayCmp2.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
					}
				}
			}
			if(rhs14 != null) {
				for(WebSphereVariableJdo jdoRight : rhs14) {
					boolean match = false;
					if(l14 != null) {
						for(WebSphereVariableJdo jdoLeft : l14) {
							if(jdoRight.similarJdo(jdoLeft)) {                    
								match = true;
								break;
							}
						}
					}
					if(!match) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = variables, right missing");
						arrayCmp2.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
					}
				}
			}
		}
		if(!arrayCmp2.isEmpty()) {
			results.addNestedResults("variables", arrayCmp2);
		}
		// Type uses the stored-value pattern.
		if(this.jdoGettype_(this) != null || this.jdoGettype_(jdoObject) != null) {
			if(this.jdoGettype_(this) == null) {
				results.addNestedResults("type", new PrimitiveCompareResults(null, this.jdoGettype_(jdoObject)));
			}
			else if(this.jdoGettype_(jdoObject) == null) {
				results.addNestedResults("type", new PrimitiveCompareResults(this.jdoGettype_(this), null));
			}
			else if(!this.jdoGettype_(this).equals(this.jdoGettype_(jdoObject))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = type");
				results.addNestedResults("type", new PrimitiveCompareResults(this.jdoGettype_(this), this.jdoGettype_(jdoObject)));
			}
		}
		// Cell uses the single-relation pattern.
		if(this.jdoGetcell_(this) == null && this.jdoGetcell_(jdoObject) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = cell");
			results.addNestedResults("cell", new ObjectCompareResults(null, this.jdoGetcell_(jdoObject)));
		}
		else if(this.jdoGetcell_(this) != null && this.jdoGetcell_(jdoObject) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = cell");
			results.addNestedResults("cell", new ObjectCompareResults(this.jdoGetcell_(this), null));
		}
		else if(this.jdoGetcell_(this) != null || this.jdoGetcell_(jdoObject) != null) {
			com.seldelor.comparison.ObjectCompareResults r = this.jdoGetcell_(this).compareJdo(this.jdoGetcell_(jdoObject), includeDynamic, includeDeep, refMap);
			if(!r.isEmpty()) results.addNestedResults("cell", r);
		}
		// Resources are compared only when includeDeep is true; otherwise differences in them are
		// not reported.
		if(includeDeep) {
			ArrayCompareResults arrayCmp3 = new ArrayCompareResults();
			Collection<J2EEResourceJdo> l15 = this.jdoGetresources_(this);
			Collection<J2EEResourceJdo> rhs15 = this.jdoGetresources_(jdoObject);
			if((l15 != null && l15.size() != 0) || (rhs15 != null && rhs15.size() != 0) ) {
				if(l15 != null) {
					for(J2EEResourceJdo jdoLeft : l15) {
						boolean match = false;
						if(rhs15 != null) {
							for(J2EEResourceJdo jdoRight : rhs15) {
								if(jdoLeft.similarJdo(jdoRight)) {
									if(includeDeep) {
										com.seldelor.comparison.ObjectCompareResults r = jdoLeft.compareJdo(
											jdoRight, includeDynamic, includeDeep, refMap);
										if(!r.isEmpty()) { arrayCmp3.addNestedResultsMatch(r); }
									}                                
									match = true;
									break;
								}
							}
						}
						if(!match) {
							log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = resources, left missing");
							arrayCmp3.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
						}
					}
				}
				if(rhs15 != null) {
					for(J2EEResourceJdo jdoRight : rhs15) {
						boolean match = false;
						if(l15 != null) {
							for(J2EEResourceJdo jdoLeft : l15) {
								if(jdoRight.similarJdo(jdoLeft)) {                    
									match = true;
									break;
								}
							}
						}
						if(!match) {
							log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = resources, right missing");
							arrayCmp3.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
						}
					}
				}
			}
			if(!arrayCmp3.isEmpty()) {
				results.addNestedResults("resources", arrayCmp3);
			}
		}
		// Discovery protocol uses the stored-value pattern.
		if(this.jdoGetdiscoveryProtocol_(this) != null || this.jdoGetdiscoveryProtocol_(jdoObject) != null) {
			if(this.jdoGetdiscoveryProtocol_(this) == null) {
				results.addNestedResults("discoveryProtocol", new PrimitiveCompareResults(null, this.jdoGetdiscoveryProtocol_(jdoObject)));
			}
			else if(this.jdoGetdiscoveryProtocol_(jdoObject) == null) {
				results.addNestedResults("discoveryProtocol", new PrimitiveCompareResults(this.jdoGetdiscoveryProtocol_(this), null));
			}
			else if(!this.jdoGetdiscoveryProtocol_(this).equals(this.jdoGetdiscoveryProtocol_(jdoObject))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = discoveryProtocol");
				results.addNestedResults("discoveryProtocol", new PrimitiveCompareResults(this.jdoGetdiscoveryProtocol_(this), this.jdoGetdiscoveryProtocol_(jdoObject)));
			}
		}
		// Libraries use the to-many pattern.
		ArrayCompareResults arrayCmp4 = new ArrayCompareResults();
		Collection<WebSphereSharedLibraryJdo> l16 = this.jdoGetlibraries_(this);
		Collection<WebSphereSharedLibraryJdo> rhs16 = this.jdoGetlibraries_(jdoObject);
		if((l16 != null && l16.size() != 0) || (rhs16 != null && rhs16.size() != 0) ) {
			if(l16 != null) {
				for(WebSphereSharedLibraryJdo jdoLeft : l16) {
					boolean match = false;
					if(rhs16 != null) {
						for(WebSphereSharedLibraryJdo jdoRight : rhs16) {
							if(jdoLeft.similarJdo(jdoRight)) {
								com.seldelor.comparison.ObjectCompareResults r = jdoLeft.compareJdo(
									jdoRight, includeDynamic, includeDeep, refMap);
								if(!r.isEmpty())
									arrayCmp4.addNestedResultsMatch(r);                    
								match = true;
								break;
							}
						}
					}
					if(!match) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = libraries, left missing");
						arrayCmp4.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
					}
				}
			}
			if(rhs16 != null) {
				for(WebSphereSharedLibraryJdo jdoRight : rhs16) {
					boolean match = false;
					if(l16 != null) {
						for(WebSphereSharedLibraryJdo jdoLeft : l16) {
							if(jdoRight.similarJdo(jdoLeft)) {                    
								match = true;
								break;
							}
						}
					}
					if(!match) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = libraries, right missing");
						arrayCmp4.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
					}
				}
			}
		}
		if(!arrayCmp4.isEmpty()) {
			results.addNestedResults("libraries", arrayCmp4);
		}
		// Roles use the to-many pattern.
		ArrayCompareResults arrayCmp5 = new ArrayCompareResults();
		Collection<RoleJdo> l17 = this.jdoGetroles_(this);
		Collection<RoleJdo> rhs17 = this.jdoGetroles_(jdoObject);
		if((l17 != null && l17.size() != 0) || (rhs17 != null && rhs17.size() != 0) ) {
			if(l17 != null) {
				for(RoleJdo jdoLeft : l17) {
					boolean match = false;
					if(rhs17 != null) {
						for(RoleJdo jdoRight : rhs17) {
							if(jdoLeft.similarJdo(jdoRight)) {
								com.seldelor.comparison.ObjectCompareResults r = jdoLeft.compareJdo(
									jdoRight, includeDynamic, includeDeep, refMap);
								if(!r.isEmpty())
									arrayCmp5.addNestedResultsMatch(r);                    
								match = true;
								break;
							}
						}
					}
					if(!match) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = roles, left missing");
						arrayCmp5.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
					}
				}
			}
			if(rhs17 != null) {
				for(RoleJdo jdoRight : rhs17) {
					boolean match = false;
					if(l17 != null) {
						for(RoleJdo jdoLeft : l17) {
							if(jdoRight.similarJdo(jdoLeft)) {                    
								match = true;
								break;
							}
						}
					}
					if(!match) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = roles, right missing");
						arrayCmp5.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
					}
				}
			}
		}
		if(!arrayCmp5.isEmpty()) {
			results.addNestedResults("roles", arrayCmp5);
		}
		// Managed system name uses the stored-value pattern.
		if(this.jdoGetmanagedSystemName_(this) != null || this.jdoGetmanagedSystemName_(jdoObject) != null) {
			if(this.jdoGetmanagedSystemName_(this) == null) {
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, this.jdoGetmanagedSystemName_(jdoObject)));
			}
			else if(this.jdoGetmanagedSystemName_(jdoObject) == null) {
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.jdoGetmanagedSystemName_(this), null));
			}
			else if(!this.jdoGetmanagedSystemName_(this).equals(this.jdoGetmanagedSystemName_(jdoObject))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = managedSystemName");
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.jdoGetmanagedSystemName_(this), this.jdoGetmanagedSystemName_(jdoObject)));
			}
		}
		// The boxed flags are compared with Integer.equals.
		if(this.jdoGetbidiFlag_(this) != null || this.jdoGetbidiFlag_(jdoObject) != null) {
			if(this.jdoGetbidiFlag_(this) == null) {
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, this.jdoGetbidiFlag_(jdoObject)));
			}
			else if(this.jdoGetbidiFlag_(jdoObject) == null) {
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.jdoGetbidiFlag_(this), null));
			}
			else if(!this.jdoGetbidiFlag_(this).equals(this.jdoGetbidiFlag_(jdoObject))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = bidiFlag");
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.jdoGetbidiFlag_(this), this.jdoGetbidiFlag_(jdoObject)));
			}
		}
		// The bookkeeping fields (lastModifiedBy, createdBy, guid, timestamps) are compared like
		// any other value, so two records that differ only in who wrote them last still yield
		// entries.
		if(this.jdoGetlastModifiedBy_(this) != null || this.jdoGetlastModifiedBy_(jdoObject) != null) {
			if(this.jdoGetlastModifiedBy_(this) == null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, this.jdoGetlastModifiedBy_(jdoObject)));
			}
			else if(this.jdoGetlastModifiedBy_(jdoObject) == null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.jdoGetlastModifiedBy_(this), null));
			}
			else if(!this.jdoGetlastModifiedBy_(this).equals(this.jdoGetlastModifiedBy_(jdoObject))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = lastModifiedBy");
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.jdoGetlastModifiedBy_(this), this.jdoGetlastModifiedBy_(jdoObject)));
			}
		}
		if(this.jdoGetdescription_(this) != null || this.jdoGetdescription_(jdoObject) != null) {
			if(this.jdoGetdescription_(this) == null) {
				results.addNestedResults("description", new PrimitiveCompareResults(null, this.jdoGetdescription_(jdoObject)));
			}
			else if(this.jdoGetdescription_(jdoObject) == null) {
				results.addNestedResults("description", new PrimitiveCompareResults(this.jdoGetdescription_(this), null));
			}
			else if(!this.jdoGetdescription_(this).equals(this.jdoGetdescription_(jdoObject))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = description");
				results.addNestedResults("description", new PrimitiveCompareResults(this.jdoGetdescription_(this), this.jdoGetdescription_(jdoObject)));
			}
		}
		// cmdbSource is compared as its stored string, not as a parsed Guid.
		if(this.jdoGetcmdbSource_(this) != null || this.jdoGetcmdbSource_(jdoObject) != null) {
			if(this.jdoGetcmdbSource_(this) == null) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, this.jdoGetcmdbSource_(jdoObject)));
			}
			else if(this.jdoGetcmdbSource_(jdoObject) == null) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(this.jdoGetcmdbSource_(this), null));
			}
			else if(!this.jdoGetcmdbSource_(this).equals(this.jdoGetcmdbSource_(jdoObject))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = cmdbSource");
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(this.jdoGetcmdbSource_(this), this.jdoGetcmdbSource_(jdoObject)));
			}
		}
		if(this.jdoGetcreatedBy_(this) != null || this.jdoGetcreatedBy_(jdoObject) != null) {
			if(this.jdoGetcreatedBy_(this) == null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(null, this.jdoGetcreatedBy_(jdoObject)));
			}
			else if(this.jdoGetcreatedBy_(jdoObject) == null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(this.jdoGetcreatedBy_(this), null));
			}
			else if(!this.jdoGetcreatedBy_(this).equals(this.jdoGetcreatedBy_(jdoObject))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = createdBy");
				results.addNestedResults("createdBy", new PrimitiveCompareResults(this.jdoGetcreatedBy_(this), this.jdoGetcreatedBy_(jdoObject)));
			}
		}
		// A differing GUID is reported like any other value.
		if(this.jdoGetguid_(this) != null || this.jdoGetguid_(jdoObject) != null) {
			if(this.jdoGetguid_(this) == null) {
				results.addNestedResults("guid", new PrimitiveCompareResults(null, this.jdoGetguid_(jdoObject)));
			}
			else if(this.jdoGetguid_(jdoObject) == null) {
				results.addNestedResults("guid", new PrimitiveCompareResults(this.jdoGetguid_(this), null));
			}
			else if(!this.jdoGetguid_(this).equals(this.jdoGetguid_(jdoObject))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = guid");
				results.addNestedResults("guid", new PrimitiveCompareResults(this.jdoGetguid_(this), this.jdoGetguid_(jdoObject)));
			}
		}
		if(this.jdoGetadminState_(this) != null || this.jdoGetadminState_(jdoObject) != null) {
			if(this.jdoGetadminState_(this) == null) {
				results.addNestedResults("adminState", new PrimitiveCompareResults(null, this.jdoGetadminState_(jdoObject)));
			}
			else if(this.jdoGetadminState_(jdoObject) == null) {
				results.addNestedResults("adminState", new PrimitiveCompareResults(this.jdoGetadminState_(this), null));
			}
			else if(!this.jdoGetadminState_(this).equals(this.jdoGetadminState_(jdoObject))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = adminState");
				results.addNestedResults("adminState", new PrimitiveCompareResults(this.jdoGetadminState_(this), this.jdoGetadminState_(jdoObject)));
			}
		}
		if(this.jdoGetsourceToken_(this) != null || this.jdoGetsourceToken_(jdoObject) != null) {
			if(this.jdoGetsourceToken_(this) == null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, this.jdoGetsourceToken_(jdoObject)));
			}
			else if(this.jdoGetsourceToken_(jdoObject) == null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(this.jdoGetsourceToken_(this), null));
			}
			else if(!this.jdoGetsourceToken_(this).equals(this.jdoGetsourceToken_(jdoObject))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = sourceToken");
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(this.jdoGetsourceToken_(this), this.jdoGetsourceToken_(jdoObject)));
			}
		}
		if(this.jdoGetlabel_(this) != null || this.jdoGetlabel_(jdoObject) != null) {
			if(this.jdoGetlabel_(this) == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(null, this.jdoGetlabel_(jdoObject)));
			}
			else if(this.jdoGetlabel_(jdoObject) == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(this.jdoGetlabel_(this), null));
			}
			else if(!this.jdoGetlabel_(this).equals(this.jdoGetlabel_(jdoObject))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = label");
				results.addNestedResults("label", new PrimitiveCompareResults(this.jdoGetlabel_(this), this.jdoGetlabel_(jdoObject)));
			}
		}
		if(this.jdoGetbidiFormat_(this) != null || this.jdoGetbidiFormat_(jdoObject) != null) {
			if(this.jdoGetbidiFormat_(this) == null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, this.jdoGetbidiFormat_(jdoObject)));
			}
			else if(this.jdoGetbidiFormat_(jdoObject) == null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.jdoGetbidiFormat_(this), null));
			}
			else if(!this.jdoGetbidiFormat_(this).equals(this.jdoGetbidiFormat_(jdoObject))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = bidiFormat");
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.jdoGetbidiFormat_(this), this.jdoGetbidiFormat_(jdoObject)));
			}
		}
		// The boxed timestamps are compared with Long.equals; most records written at different
		// times differ here.
		if(this.jdoGetlastModifiedTime_(this) != null || this.jdoGetlastModifiedTime_(jdoObject) != null) {
			if(this.jdoGetlastModifiedTime_(this) == null) {
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, this.jdoGetlastModifiedTime_(jdoObject)));
			}
			else if(this.jdoGetlastModifiedTime_(jdoObject) == null) {
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this), null));
			}
			else if(!this.jdoGetlastModifiedTime_(this).equals(this.jdoGetlastModifiedTime_(jdoObject))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = lastModifiedTime");
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this), this.jdoGetlastModifiedTime_(jdoObject)));
			}
		}
		return results;
	}
	@Override
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		// Starts a fresh visited map for the merge comparison.
		return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

    /**
     * Variant of compareJdo used for merging: same patterns, but nested records are compared
     * through compareJdoForMerge, and it also covers adminHost, host and extendedAttributes;
     * objectType, displayName, CDMSource and contextIp are not compared.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      // Check to see if already been compared
      if(refMap.get(this, o) != null)
      {
          // A pair already on the visited map yields an empty result, which ends cycles.
          return new ObjectCompareResults(this, o);
      }

      // Create results instance and add to reference map
      ObjectCompareResults result = new ObjectCompareResults(this, o);
      // Registered before recursion, as in compareJdo.
      refMap.put(this, o, result);

      // Attempt to cast to WebSphereNodeJdo
      WebSphereNodeJdo jdoToCompare = null;
      try
      {
          // A record of another class cannot be compared; the empty result is returned.
          jdoToCompare = (WebSphereNodeJdo)o;
      }
      catch(Exception e)
      {
          return result;
      }

      // Compare primitive types
      if (jdoGetconsoleContextPath_(this) != null || jdoGetconsoleContextPath_(jdoToCompare) != null) {
        // The nested if/else spells out the same three outcomes as in compareJdo: left only, right
        // only, or both present and different.
        if(jdoGetconsoleContextPath_(this) == null)
        {
          result.addNestedResults("consoleContextPath", new PrimitiveCompareResults(null, jdoGetconsoleContextPath_(jdoToCompare)));
        }
        else
        {
          if(jdoGetconsoleContextPath_(jdoToCompare) == null)
          {
            result.addNestedResults("consoleContextPath", new PrimitiveCompareResults(jdoGetconsoleContextPath_(this), null));
          }
          else if (!jdoGetconsoleContextPath_(this).equals(jdoGetconsoleContextPath_(jdoToCompare))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = consoleContextPath");
            result.addNestedResults("consoleContextPath", new PrimitiveCompareResults(jdoGetconsoleContextPath_(this), jdoGetconsoleContextPath_(jdoToCompare)));
          }
        }
      }
      // Compare links
      if (jdoGetprimarySAP_(this) == null && jdoGetprimarySAP_(jdoToCompare) != null) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = primarySAP");
        result.addNestedResults("primarySAP", new ObjectCompareResults(null, jdoGetprimarySAP_(jdoToCompare)));
      } else if (jdoGetprimarySAP_(this) != null && jdoGetprimarySAP_(jdoToCompare) == null) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = primarySAP");
        result.addNestedResults("primarySAP", new ObjectCompareResults(jdoGetprimarySAP_(this), null));
      } else if (jdoGetprimarySAP_(this) != null || jdoGetprimarySAP_(jdoToCompare) != null) {
        // Both bind addresses are present here; the nested merge comparison is attached only when
        // it is not empty.
        ObjectCompareResults primarySAPResults = jdoGetprimarySAP_(this).compareJdoForMerge(jdoGetprimarySAP_(jdoToCompare), includeDynamic, includeDeep, refMap);
        if(!primarySAPResults.isEmpty())
          result.addNestedResults("primarySAP", primarySAPResults);
      }
      // Compare containment hierarchy
      // Compare [0..*] containments
      ArrayCompareResults configContentsResults = new ArrayCompareResults();
      // The raw lists are iterated with explicit casts to LogicalContentJdo.
      Collection configContentsA = jdoGetconfigContents_(this);
      Collection configContentsB = jdoGetconfigContents_(jdoToCompare);
      if( (configContentsA != null && configContentsA.size() != 0) || 
          (configContentsB != null && configContentsB.size() != 0)) { // Containment on left or right
        boolean foundMatch;
        if(configContentsA != null) {
          Iterator configContentsAIterator = configContentsA.iterator();
          while(configContentsAIterator.hasNext()) {
            LogicalContentJdo configContentsLeft = (LogicalContentJdo) configContentsAIterator.next();
            foundMatch=false;
            if(configContentsB != null) {
              Iterator configContentsBIterator = configContentsB.iterator();
              while(configContentsBIterator.hasNext()) {
                LogicalContentJdo configContentsRight = (LogicalContentJdo) configContentsBIterator.next();
                // Non-similar candidates are skipped; the first similar one is compared and ends
                // the inner loop.
                if(!configContentsLeft.similarJdo(configContentsRight))
                  continue;
                foundMatch=true;
                // Objects to compare found
                ObjectCompareResults nestedConfigContentsResults = configContentsLeft.compareJdoForMerge(configContentsRight, includeDynamic, includeDeep, refMap);
                if(!nestedConfigContentsResults.isEmpty()) {
                  configContentsResults.addNestedResultsMatch(nestedConfigContentsResults);
                }
                break;
              }
            }
            if(!foundMatch) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = configContents, left missing");
              // A left element with no similar counterpart is reported on the left side.
              configContentsResults.addNestedResultsLeft(new ObjectCompareResults(configContentsLeft, null));
              // Ends this left element's processing; the loop moves to the next element.
              continue;
            }
          }
        }
        if(configContentsB != null) {
          Iterator configContentsBIterator = configContentsB.iterator();
          while(configContentsBIterator.hasNext()) {
            LogicalContentJdo configContentsRight = (LogicalContentJdo) configContentsBIterator.next();
            foundMatch=false;
            if(configContentsA != null) {
              Iterator configContentsAIterator = configContentsA.iterator();
              while(configContentsAIterator.hasNext()) {
                LogicalContentJdo configContentsLeft = (LogicalContentJdo) configContentsAIterator.next();
                // The right-hand pass only checks for a similar left element, without comparing
                // again.
                if(!configContentsRight.similarJdo(configContentsLeft))
                  continue;
                foundMatch=true;
                break;
              }
            }
            if(!foundMatch) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = configContents, right missing");
              // A right element with no similar counterpart is reported on the right side.
              configContentsResults.addNestedResultsRight(new ObjectCompareResults(null, configContentsRight));
              continue;
            }
          }
        }
      }
      // Attached only when some element differed or lacked a counterpart.
      if(!configContentsResults.isEmpty())
        result.addNestedResults("configContents", configContentsResults);

      if (jdoGetname_(this) != null || jdoGetname_(jdoToCompare) != null) {
        if(jdoGetname_(this) == null)
        {
          result.addNestedResults("name", new PrimitiveCompareResults(null, jdoGetname_(jdoToCompare)));
        }
        else
        {
          if(jdoGetname_(jdoToCompare) == null)
          {
            result.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), null));
          }
          else if (!jdoGetname_(this).equals(jdoGetname_(jdoToCompare))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = name");
            result.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), jdoGetname_(jdoToCompare)));
          }
        }
      }
      // Compare [0..*] containments
      ArrayCompareResults serversResults = new ArrayCompareResults();
      // Servers follow the same to-many matching as configContents.
      Collection serversA = jdoGetservers_(this);
      Collection serversB = jdoGetservers_(jdoToCompare);
      if( (serversA != null && serversA.size() != 0) || 
          (serversB != null && serversB.size() != 0)) { // Containment on left or right
        boolean foundMatch;
        if(serversA != null) {
          Iterator serversAIterator = serversA.iterator();
          while(serversAIterator.hasNext()) {
            WebSphereServerJdo serversLeft = (WebSphereServerJdo) serversAIterator.next();
            foundMatch=false;
            if(serversB != null) {
              Iterator serversBIterator = serversB.iterator();
              while(serversBIterator.hasNext()) {
                WebSphereServerJdo serversRight = (WebSphereServerJdo) serversBIterator.next();
                if(!serversLeft.similarJdo(serversRight))
                  continue;
                foundMatch=true;
                // Objects to compare found
                ObjectCompareResults nestedServersResults = serversLeft.compareJdoForMerge(serversRight, includeDynamic, includeDeep, refMap);
                if(!nestedServersResults.isEmpty()) {
                  serversResults.addNestedResultsMatch(nestedServersResults);
                }
                break;
              }
            }
            if(!foundMatch) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = servers, left missing");
              serversResults.addNestedResultsLeft(new ObjectCompareResults(serversLeft, null));
              continue;
            }
          }
        }
        if(serversB != null) {
          Iterator serversBIterator = serversB.iterator();
          while(serversBIterator.hasNext()) {
            WebSphereServerJdo serversRight = (WebSphereServerJdo) serversBIterator.next();
            foundMatch=false;
            if(serversA != null) {
              Iterator serversAIterator = serversA.iterator();
              while(serversAIterator.hasNext()) {
                WebSphereServerJdo serversLeft = (WebSphereServerJdo) serversAIterator.next();
                if(!serversRight.similarJdo(serversLeft))
                  continue;
                foundMatch=true;
                break;
              }
            }
            if(!foundMatch) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = servers, right missing");
              serversResults.addNestedResultsRight(new ObjectCompareResults(null, serversRight));
              continue;
            }
          }
        }
      }
      if(!serversResults.isEmpty())
        result.addNestedResults("servers", serversResults);

      // Compare links
      if (jdoGetconfigFile_(this) == null && jdoGetconfigFile_(jdoToCompare) != null) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = configFile");
        result.addNestedResults("configFile", new ObjectCompareResults(null, jdoGetconfigFile_(jdoToCompare)));
      } else if (jdoGetconfigFile_(this) != null && jdoGetconfigFile_(jdoToCompare) == null) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = configFile");
        result.addNestedResults("configFile", new ObjectCompareResults(jdoGetconfigFile_(this), null));
      } else if (jdoGetconfigFile_(this) != null || jdoGetconfigFile_(jdoToCompare) != null) {
        ObjectCompareResults configFileResults = jdoGetconfigFile_(this).compareJdoForMerge(jdoGetconfigFile_(jdoToCompare), includeDynamic, includeDeep, refMap);
        if(!configFileResults.isEmpty())
          result.addNestedResults("configFile", configFileResults);
      }
      if (jdoGetrootDirectory_(this) != null || jdoGetrootDirectory_(jdoToCompare) != null) {
        if(jdoGetrootDirectory_(this) == null)
        {
          result.addNestedResults("rootDirectory", new PrimitiveCompareResults(null, jdoGetrootDirectory_(jdoToCompare)));
        }
        else
        {
          if(jdoGetrootDirectory_(jdoToCompare) == null)
          {
            result.addNestedResults("rootDirectory", new PrimitiveCompareResults(jdoGetrootDirectory_(this), null));
          }
          else if (!jdoGetrootDirectory_(this).equals(jdoGetrootDirectory_(jdoToCompare))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = rootDirectory");
            result.addNestedResults("rootDirectory", new PrimitiveCompareResults(jdoGetrootDirectory_(this), jdoGetrootDirectory_(jdoToCompare)));
          }
        }
      }
      // Compare links
      if (jdoGetnodeAgent_(this) == null && jdoGetnodeAgent_(jdoToCompare) != null) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = nodeAgent");
        result.addNestedResults("nodeAgent", new ObjectCompareResults(null, jdoGetnodeAgent_(jdoToCompare)));
      } else if (jdoGetnodeAgent_(this) != null && jdoGetnodeAgent_(jdoToCompare) == null) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = nodeAgent");
        result.addNestedResults("nodeAgent", new ObjectCompareResults(jdoGetnodeAgent_(this), null));
      } else if (jdoGetnodeAgent_(this) != null || jdoGetnodeAgent_(jdoToCompare) != null) {
        ObjectCompareResults nodeAgentResults = jdoGetnodeAgent_(this).compareJdoForMerge(jdoGetnodeAgent_(jdoToCompare), includeDynamic, includeDeep, refMap);
        if(!nodeAgentResults.isEmpty())
          result.addNestedResults("nodeAgent", nodeAgentResults);
      }
      // Compare containment hierarchy
      // Compare [0..*] containments
      ArrayCompareResults variablesResults = new ArrayCompareResults();
      // Variables follow the to-many matching.
      Collection variablesA = jdoGetvariables_(this);
      Collection variablesB = jdoGetvariables_(jdoToCompare);
      if( (variablesA != null && variablesA.size() != 0) || 
          (variablesB != null && variablesB.size() != 0)) { // Containment on left or right
        boolean foundMatch;
        if(variablesA != null) {
          Iterator variablesAIterator = variablesA.iterator();
          while(variablesAIterator.hasNext()) {
            WebSphereVariableJdo variablesLeft = (WebSphereVariableJdo) variablesAIterator.next();
            foundMatch=false;
            if(variablesB != null) {
              Iterator variablesBIterator = variablesB.iterator();
              while(variablesBIterator.hasNext()) {
                WebSphereVariableJdo variablesRight = (WebSphereVariableJdo) variablesBIterator.next();
                if(!variablesLeft.similarJdo(variablesRight))
                  continue;
                foundMatch=true;
                // Objects to compare found
                ObjectCompareResults nestedVariablesResults = variablesLeft.compareJdoForMerge(variablesRight, includeDynamic, includeDeep, refMap);
                if(!nestedVariablesResults.isEmpty()) {
                  variablesResults.addNestedResultsMatch(nestedVariablesResults);
                }
                break;
              }
            }
            if(!foundMatch) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = variables, left missing");
              variablesResults.addNestedResultsLeft(new ObjectCompareResults(variablesLeft, null));
              continue;
            }
          }
        }
        if(variablesB != null) {
          Iterator variablesBIterator = variablesB.iterator();
          while(variablesBIterator.hasNext()) {
            WebSphereVariableJdo variablesRight = (WebSphereVariableJdo) variablesBIterator.next();
            foundMatch=false;
            if(variablesA != null) {
              Iterator variablesAIterator = variablesA.iterator();
              while(variablesAIterator.hasNext()) {
                WebSphereVariableJdo variablesLeft = (WebSphereVariableJdo) variablesAIterator.next();
                if(!variablesRight.similarJdo(variablesLeft))
                  continue;
                foundMatch=true;
                break;
              }
            }
            if(!foundMatch) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = variables, right missing");
              variablesResults.addNestedResultsRight(new ObjectCompareResults(null, variablesRight));
              continue;
            }
          }
        }
      }
      if(!variablesResults.isEmpty())
        result.addNestedResults("variables", variablesResults);

      if (jdoGettype_(this) != null || jdoGettype_(jdoToCompare) != null) {
        if(jdoGettype_(this) == null)
        {
          result.addNestedResults("type", new PrimitiveCompareResults(null, jdoGettype_(jdoToCompare)));
        }
        else
        {
          if(jdoGettype_(jdoToCompare) == null)
          {
            result.addNestedResults("type", new PrimitiveCompareResults(jdoGettype_(this), null));
          }
          else if (!jdoGettype_(this).equals(jdoGettype_(jdoToCompare))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = type");
            result.addNestedResults("type", new PrimitiveCompareResults(jdoGettype_(this), jdoGettype_(jdoToCompare)));
          }
        }
      }
      // Compare links
      if (jdoGetcell_(this) == null && jdoGetcell_(jdoToCompare) != null) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = cell");
        result.addNestedResults("cell", new ObjectCompareResults(null, jdoGetcell_(jdoToCompare)));
      } else if (jdoGetcell_(this) != null && jdoGetcell_(jdoToCompare) == null) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = cell");
        result.addNestedResults("cell", new ObjectCompareResults(jdoGetcell_(this), null));
      } else if (jdoGetcell_(this) != null || jdoGetcell_(jdoToCompare) != null) {
        ObjectCompareResults cellResults = jdoGetcell_(this).compareJdoForMerge(jdoGetcell_(jdoToCompare), includeDynamic, includeDeep, refMap);
        if(!cellResults.isEmpty())
          result.addNestedResults("cell", cellResults);
      }
      // Compare links
      if (jdoGetadminHost_(this) == null && jdoGetadminHost_(jdoToCompare) != null) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = adminHost");
        result.addNestedResults("adminHost", new ObjectCompareResults(null, jdoGetadminHost_(jdoToCompare)));
      } else if (jdoGetadminHost_(this) != null && jdoGetadminHost_(jdoToCompare) == null) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = adminHost");
        result.addNestedResults("adminHost", new ObjectCompareResults(jdoGetadminHost_(this), null));
      } else if (jdoGetadminHost_(this) != null || jdoGetadminHost_(jdoToCompare) != null) {
        ObjectCompareResults adminHostResults = jdoGetadminHost_(this).compareJdoForMerge(jdoGetadminHost_(jdoToCompare), includeDynamic, includeDeep, refMap);
        if(!adminHostResults.isEmpty())
          result.addNestedResults("adminHost", adminHostResults);
      }
      // Compare links
      if (jdoGethost_(this) == null && jdoGethost_(jdoToCompare) != null) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = host");
        result.addNestedResults("host", new ObjectCompareResults(null, jdoGethost_(jdoToCompare)));
      } else if (jdoGethost_(this) != null && jdoGethost_(jdoToCompare) == null) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = host");
        result.addNestedResults("host", new ObjectCompareResults(jdoGethost_(this), null));
      } else if (jdoGethost_(this) != null || jdoGethost_(jdoToCompare) != null) {
        ObjectCompareResults hostResults = jdoGethost_(this).compareJdoForMerge(jdoGethost_(jdoToCompare), includeDynamic, includeDeep, refMap);
        if(!hostResults.isEmpty())
          result.addNestedResults("host", hostResults);
      }
      // Compare containment hierarchy
      if(includeDeep) {
        // Compare [0..*] containments
        ArrayCompareResults resourcesResults = new ArrayCompareResults();
        // Resources are matched only when includeDeep is true, as in compareJdo.
        Collection resourcesA = jdoGetresources_(this);
        Collection resourcesB = jdoGetresources_(jdoToCompare);
        if( (resourcesA != null && resourcesA.size() != 0) || 
            (resourcesB != null && resourcesB.size() != 0)) { // Containment on left or right
          boolean foundMatch;
          if(resourcesA != null) {
            Iterator resourcesAIterator = resourcesA.iterator();
            while(resourcesAIterator.hasNext()) {
              J2EEResourceJdo resourcesLeft = (J2EEResourceJdo) resourcesAIterator.next();
              foundMatch=false;
              if(resourcesB != null) {
                Iterator resourcesBIterator = resourcesB.iterator();
                while(resourcesBIterator.hasNext()) {
                  J2EEResourceJdo resourcesRight = (J2EEResourceJdo) resourcesBIterator.next();
                  if(!resourcesLeft.similarJdo(resourcesRight))
                    continue;
                  foundMatch=true;
                  // Objects to compare found 
                  if(includeDeep) {
                    ObjectCompareResults nestedResourcesResults = resourcesLeft.compareJdoForMerge(resourcesRight, includeDynamic, includeDeep, refMap);
                    if(!nestedResourcesResults.isEmpty()) {
                      resourcesResults.addNestedResultsMatch(nestedResourcesResults);
                    }
                    
                  }
                  break;
                }
              }
              if(!foundMatch) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = resources, left missing");
                resourcesResults.addNestedResultsLeft(new ObjectCompareResults(resourcesLeft, null));
                continue;
              }
            }
          }
          if(resourcesB != null) {
            Iterator resourcesBIterator = resourcesB.iterator();
            while(resourcesBIterator.hasNext()) {
              J2EEResourceJdo resourcesRight = (J2EEResourceJdo) resourcesBIterator.next();
              foundMatch=false;
              if(resourcesA != null) {
                Iterator resourcesAIterator = resourcesA.iterator();
                while(resourcesAIterator.hasNext()) {
                  J2EEResourceJdo resourcesLeft = (J2EEResourceJdo) resourcesAIterator.next();
                  if(!resourcesRight.similarJdo(resourcesLeft))
                    continue;
                  foundMatch=true;
                  break;
                }
              }
              if(!foundMatch) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = resources, right missing");
                resourcesResults.addNestedResultsRight(new ObjectCompareResults(null, resourcesRight));
                continue;
              }
            }
          }
        }
        if(!resourcesResults.isEmpty())
          result.addNestedResults("resources", resourcesResults);

      }
      if (jdoGetdiscoveryProtocol_(this) != null || jdoGetdiscoveryProtocol_(jdoToCompare) != null) {
        if(jdoGetdiscoveryProtocol_(this) == null)
        {
          result.addNestedResults("discoveryProtocol", new PrimitiveCompareResults(null, jdoGetdiscoveryProtocol_(jdoToCompare)));
        }
        else
        {
          if(jdoGetdiscoveryProtocol_(jdoToCompare) == null)
          {
            result.addNestedResults("discoveryProtocol", new PrimitiveCompareResults(jdoGetdiscoveryProtocol_(this), null));
          }
          else if (!jdoGetdiscoveryProtocol_(this).equals(jdoGetdiscoveryProtocol_(jdoToCompare))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = discoveryProtocol");
            result.addNestedResults("discoveryProtocol", new PrimitiveCompareResults(jdoGetdiscoveryProtocol_(this), jdoGetdiscoveryProtocol_(jdoToCompare)));
          }
        }
      }
      // Compare containment hierarchy
      // Compare [0..*] containments
      ArrayCompareResults librariesResults = new ArrayCompareResults();
      // Libraries follow the to-many matching.
      Collection librariesA = jdoGetlibraries_(this);
      Collection librariesB = jdoGetlibraries_(jdoToCompare);
      if( (librariesA != null && librariesA.size() != 0) || 
          (librariesB != null && librariesB.size() != 0)) { // Containment on left or right
        boolean foundMatch;
        if(librariesA != null) {
          Iterator librariesAIterator = librariesA.iterator();
          while(librariesAIterator.hasNext()) {
            WebSphereSharedLibraryJdo librariesLeft = (WebSphereSharedLibraryJdo) librariesAIterator.next();
            foundMatch=false;
            if(librariesB != null) {
              Iterator librariesBIterator = librariesB.iterator();
              while(librariesBIterator.hasNext()) {
                WebSphereSharedLibraryJdo librariesRight = (WebSphereSharedLibraryJdo) librariesBIterator.next();
                if(!librariesLeft.similarJdo(librariesRight))
                  continue;
                foundMatch=true;
                // Objects to compare found
                ObjectCompareResults nestedLibrariesResults = librariesLeft.compareJdoForMerge(librariesRight, includeDynamic, includeDeep, refMap);
                if(!nestedLibrariesResults.isEmpty()) {
                  librariesResults.addNestedResultsMatch(nestedLibrariesResults);
                }
                break;
              }
            }
            if(!foundMatch) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = libraries, left missing");
              librariesResults.addNestedResultsLeft(new ObjectCompareResults(librariesLeft, null));
              continue;
            }
          }
        }
        if(librariesB != null) {
          Iterator librariesBIterator = librariesB.iterator();
          while(librariesBIterator.hasNext()) {
            WebSphereSharedLibraryJdo librariesRight = (WebSphereSharedLibraryJdo) librariesBIterator.next();
            foundMatch=false;
            if(librariesA != null) {
              Iterator librariesAIterator = librariesA.iterator();
              while(librariesAIterator.hasNext()) {
                WebSphereSharedLibraryJdo librariesLeft = (WebSphereSharedLibraryJdo) librariesAIterator.next();
                if(!librariesRight.similarJdo(librariesLeft))
                  continue;
                foundMatch=true;
                break;
              }
            }
            if(!foundMatch) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = libraries, right missing");
              librariesResults.addNestedResultsRight(new ObjectCompareResults(null, librariesRight));
              continue;
            }
          }
        }
      }
      if(!librariesResults.isEmpty())
        result.addNestedResults("libraries", librariesResults);

      // Compare [0..*] containments
      ArrayCompareResults rolesResults = new ArrayCompareResults();
      // Roles follow the to-many matching.
      Collection rolesA = jdoGetroles_(this);
      Collection rolesB = jdoGetroles_(jdoToCompare);
      if( (rolesA != null && rolesA.size() != 0) || 
          (rolesB != null && rolesB.size() != 0)) { // Containment on left or right
        boolean foundMatch;
        if(rolesA != null) {
          Iterator rolesAIterator = rolesA.iterator();
          while(rolesAIterator.hasNext()) {
            RoleJdo rolesLeft = (RoleJdo) rolesAIterator.next();
            foundMatch=false;
            if(rolesB != null) {
              Iterator rolesBIterator = rolesB.iterator();
              while(rolesBIterator.hasNext()) {
                RoleJdo rolesRight = (RoleJdo) rolesBIterator.next();
                if(!rolesLeft.similarJdo(rolesRight))
                  continue;
                foundMatch=true;
                // Objects to compare found
                ObjectCompareResults nestedRolesResults = rolesLeft.compareJdoForMerge(rolesRight, includeDynamic, includeDeep, refMap);
                if(!nestedRolesResults.isEmpty()) {
                  rolesResults.addNestedResultsMatch(nestedRolesResults);
                }
                break;
              }
            }
            if(!foundMatch) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = roles, left missing");
              rolesResults.addNestedResultsLeft(new ObjectCompareResults(rolesLeft, null));
              continue;
            }
          }
        }
        if(rolesB != null) {
          Iterator rolesBIterator = rolesB.iterator();
          while(rolesBIterator.hasNext()) {
            RoleJdo rolesRight = (RoleJdo) rolesBIterator.next();
            foundMatch=false;
            if(rolesA != null) {
              Iterator rolesAIterator = rolesA.iterator();
              while(rolesAIterator.hasNext()) {
                RoleJdo rolesLeft = (RoleJdo) rolesAIterator.next();
                if(!rolesRight.similarJdo(rolesLeft))
                  continue;
                foundMatch=true;
                break;
              }
            }
            if(!foundMatch) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = roles, right missing");
              rolesResults.addNestedResultsRight(new ObjectCompareResults(null, rolesRight));
              continue;
            }
          }
        }
      }
      if(!rolesResults.isEmpty())
        result.addNestedResults("roles", rolesResults);

      if (jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(jdoToCompare) != null) {
        if(jdoGetmanagedSystemName_(this) == null)
        {
          result.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(jdoToCompare)));
        }
        else
        {
          if(jdoGetmanagedSystemName_(jdoToCompare) == null)
          {
            result.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
          }
          else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(jdoToCompare))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = managedSystemName");
            result.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(jdoToCompare)));
          }
        }
      }
      // extendedAttributes is compared as one value by content, not entry by entry. Any
      // difference yields a single entry holding both whole values.
      if (jdoGetextendedAttributes_(this) != null || jdoGetextendedAttributes_(jdoToCompare) != null) {
        if(jdoGetextendedAttributes_(this) == null)
        {
          result.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null, jdoGetextendedAttributes_(jdoToCompare)));
        }
        else
        {
          if(jdoGetextendedAttributes_(jdoToCompare) == null)
          {
            result.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), null));
          }
          else if (!java.util.Arrays.equals(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(jdoToCompare))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = extendedAttributes");
            result.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(jdoToCompare)));
          }
        }
      }
      // The remaining stored values follow the primitive pattern with equals.
      if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(jdoToCompare) != null) {
        if(jdoGetbidiFlag_(this) == null)
        {
          result.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(jdoToCompare)));
        }
        else
        {
          if(jdoGetbidiFlag_(jdoToCompare) == null)
          {
            result.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
          }
          else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(jdoToCompare))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = bidiFlag");
            result.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(jdoToCompare)));
          }
        }
      }
      if (jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(jdoToCompare) != null) {
        if(jdoGetlastModifiedBy_(this) == null)
        {
          result.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(jdoToCompare)));
        }
        else
        {
          if(jdoGetlastModifiedBy_(jdoToCompare) == null)
          {
            result.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
          }
          else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(jdoToCompare))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = lastModifiedBy");
            result.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(jdoToCompare)));
          }
        }
      }
      if (jdoGetdescription_(this) != null || jdoGetdescription_(jdoToCompare) != null) {
        if(jdoGetdescription_(this) == null)
        {
          result.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(jdoToCompare)));
        }
        else
        {
          if(jdoGetdescription_(jdoToCompare) == null)
          {
            result.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
          }
          else if (!jdoGetdescription_(this).equals(jdoGetdescription_(jdoToCompare))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = description");
            result.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(jdoToCompare)));
          }
        }
      }
      if (jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(jdoToCompare) != null) {
        if(jdoGetcmdbSource_(this) == null)
        {
          result.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(jdoToCompare)));
        }
        else
        {
          if(jdoGetcmdbSource_(jdoToCompare) == null)
          {
            result.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
          }
          else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(jdoToCompare))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = cmdbSource");
            result.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(jdoToCompare)));
          }
        }
      }
      if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(jdoToCompare) != null) {
        if(jdoGetcreatedBy_(this) == null)
        {
          result.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(jdoToCompare)));
        }
        else
        {
          if(jdoGetcreatedBy_(jdoToCompare) == null)
          {
            result.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
          }
          else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(jdoToCompare))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = createdBy");
            result.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(jdoToCompare)));
          }
        }
      }
      // GUID strings are compared as stored.
      if (jdoGetguid_(this) != null || jdoGetguid_(jdoToCompare) != null) {
        if(jdoGetguid_(this) == null)
        {
          result.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(jdoToCompare)));
        }
        else
        {
          if(jdoGetguid_(jdoToCompare) == null)
          {
            result.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
          }
          else if (!jdoGetguid_(this).equals(jdoGetguid_(jdoToCompare))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = guid");
            result.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(jdoToCompare)));
          }
        }
      }
      if (jdoGetadminState_(this) != null || jdoGetadminState_(jdoToCompare) != null) {
        if(jdoGetadminState_(this) == null)
        {
          result.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(jdoToCompare)));
        }
        else
        {
          if(jdoGetadminState_(jdoToCompare) == null)
          {
            result.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
          }
          else if (!jdoGetadminState_(this).equals(jdoGetadminState_(jdoToCompare))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = adminState");
            result.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(jdoToCompare)));
          }
        }
      }
      if (jdoGetsourceToken_(this) != null || jdoGetsourceToken_(jdoToCompare) != null) {
        if(jdoGetsourceToken_(this) == null)
        {
          result.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(jdoToCompare)));
        }
        else
        {
          if(jdoGetsourceToken_(jdoToCompare) == null)
          {
            result.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
          }
          else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(jdoToCompare))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = sourceToken");
            result.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(jdoToCompare)));
          }
        }
      }
      if (jdoGetlabel_(this) != null || jdoGetlabel_(jdoToCompare) != null) {
        if(jdoGetlabel_(this) == null)
        {
          result.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(jdoToCompare)));
        }
        else
        {
          if(jdoGetlabel_(jdoToCompare) == null)
          {
            result.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
          }
          else if (!jdoGetlabel_(this).equals(jdoGetlabel_(jdoToCompare))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = label");
            result.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(jdoToCompare)));
          }
        }
      }
      if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(jdoToCompare) != null) {
        if(jdoGetbidiFormat_(this) == null)
        {
          result.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(jdoToCompare)));
        }
        else
        {
          if(jdoGetbidiFormat_(jdoToCompare) == null)
          {
            result.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
          }
          else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(jdoToCompare))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = bidiFormat");
            result.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(jdoToCompare)));
          }
        }
      }
      // The boxed timestamps are compared with Long.equals.
      if (jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(jdoToCompare) != null) {
        if(jdoGetlastModifiedTime_(this) == null)
        {
          result.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(jdoToCompare)));
        }
        else
        {
          if(jdoGetlastModifiedTime_(jdoToCompare) == null)
          {
            result.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
          }
          else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(jdoToCompare))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = lastModifiedTime");
            result.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(jdoToCompare)));
          }
        }
      }

      // Holds only the attributes that differ; an empty result means the two records agree on
      // every compared field.
      return result;
    }

	/**
	 * Checks if an object with the same GUID and a non-zero version
	 * already exists in the DB.
	 * @param ctx <code>TopologyActionContext</code>
	 * @return <code>true</code> if such an object exists
	 */
	@Override
	public boolean versionedJdoExists(final TopologyActionContext ctx) {
		// Matches any row with this GUID whose version is not 0, whatever its class version number
		// is.
		final String filter = "guid_ == guidParam && version_ != 0";
		final String var = "java.lang.String guidParam";
		final List pvals = new Vector();
		// Binds this record's own stored GUID string, read through the accessor.
		pvals.add(jdoGetguid_(this));
		// The extra true argument selects another form of runQuerySingle, defined in BaseJdo.
		final Object res =
			this.runQuerySingle(
				filter,
				var,
				pvals,
				WebSphereNodeJdo.class,
				ctx.getPersistenceManager(),
				true);
		// Any matching row makes the answer true.
		return res != null;
	}

	/**
	 * Looks a class up by name; a missing class is reported as NoClassDefFoundError with the
	 * original message.
	 */
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	} // class$

	/**
	 * Method required by {@link
	 * javax.jdo.spi.PersistenceCapable#jdoNewInstance(StateManager, Object)}
	 * interface.
	 *
	 * Returns new instance do <code>this</code> class.
	 *
	 * @param sm
	 * @param oid
	 * @return {@link WebSphereNodeJdo} instance.
	 */
	public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
		// Built with the no-argument constructor, so it starts without GUID or primary key until
		// the key is copied in below.
		final WebSphereNodeJdo instance = new WebSphereNodeJdo();
		instance.jdoStateManager = sm;
		instance.jdoFlags = 1; // LOAD_REQUIRED
		// Takes the primary key from the object id, which must be a WebSphereNodeJdoKey.
		instance.jdoCopyKeyFieldsFromObjectId(oid);
		return instance;
	} // jdoNewInstance

	/**
	 * Method required by {@link
	 * javax.jdo.spi.PersistenceCapable#jdoNewInstance(StateManager)} interface.
	 *
	 * Returns new instance to <code>this</code> class.
	 *
	 * @param sm
	 * @return {@link WebSphereNodeJdo} instance.
	 */
	public PersistenceCapable jdoNewInstance(StateManager sm) {
		// Same as the overload above, but without copying a key.
		final WebSphereNodeJdo instance = new WebSphereNodeJdo();
		instance.jdoStateManager = sm;
		instance.jdoFlags = 1; // LOAD_REQUIRED
		return instance;
	} // jdoNewInstance

	/**
	 * Returns count of persistent fields declared by this class.
	 *
	 * @return count of fields.
	 */
	protected static int jdoGetManagedFieldCount() {
		// Must equal the length of jdoFieldNames and the number of cases in the field switches.
		return 40;
	} // jdoGetManagedFieldCount

	/**
	 * Method required by {@link
	 * javax.jdo.spi.PersistenceCapable#jdoReplaceField(int)} interface.
	 *
	 * Sets the field with given <code>fieldNo</code> to the value supplied
	 * by the {@link StateManager}.
	 *
	 * @param fieldNo field number.
	 */
	public void jdoReplaceField(int fieldNo) {
		// The field number is turned into the local index of jdoFieldNames; example: field 28
		// selects case 28, which replaces pk_. Each case asks the state manager for the new value
		// with the method that matches the field's type.
		switch (fieldNo - jdoInheritedFieldCount) {
			case 0:
				// String fields use replacingStringField; relation, list, array and boxed fields
				// use replacingObjectField with a cast.
				this.CDMSource_ = this.jdoStateManager.replacingStringField(this, fieldNo);
				break;
			case 1:
				this.adminHost_ = (ComputerSystemJdo) this.jdoStateManager.replacingObjectField(this, fieldNo);
				break;
			case 2:
				this.adminState_ = (Integer) this.jdoStateManager.replacingObjectField(this, fieldNo);
				break;
			case 3:
				this.attrPrios_ = this.jdoStateManager.replacingStringField(this, fieldNo);
				break;
			case 4:
				this.bidiFlag_ = (Integer) this.jdoStateManager.replacingObjectField(this, fieldNo);
				break;
			case 5:
				this.bidiFormat_ = this.jdoStateManager.replacingStringField(this, fieldNo);
				break;
			case 6:
				this.cell_ = (WebSphereCellJdo) this.jdoStateManager.replacingObjectField(this, fieldNo);
				break;
			case 7:
				this.cmdbSource_ = this.jdoStateManager.replacingStringField(this, fieldNo);
				break;
			case 8:
				this.configContents_ = (List) this.jdoStateManager.replacingObjectField(this, fieldNo);
				break;
			case 9:
				this.configFile_ = (ConfigFileJdo) this.jdoStateManager.replacingObjectField(this, fieldNo);
				break;
			case 10:
				this.consoleContextPath_ = this.jdoStateManager.replacingStringField(this, fieldNo);
				break;
			case 11:
				this.contextIp_ = this.jdoStateManager.replacingStringField(this, fieldNo);
				break;
			case 12:
				this.createdBy_ = this.jdoStateManager.replacingStringField(this, fieldNo);
				break;
			case 13:
				// The boolean field has its own typed call, so no boxing is involved.
				this.deleted_ = this.jdoStateManager.replacingBooleanField(this, fieldNo);
				break;
			case 14:
				this.description_ = this.jdoStateManager.replacingStringField(this, fieldNo);
				break;
			case 15:
				this.discoveryProtocol_ = this.jdoStateManager.replacingStringField(this, fieldNo);
				break;
			case 16:
				this.displayName_ = this.jdoStateManager.replacingStringField(this, fieldNo);
				break;
			case 17:
				this.extendedAttributes_ = (byte[]) this.jdoStateManager.replacingObjectField(this, fieldNo);
				break;
			case 18:
				this.guid_ = this.jdoStateManager.replacingStringField(this, fieldNo);
				break;
			case 19:
				this.host_ = (ComputerSystemJdo) this.jdoStateManager.replacingObjectField(this, fieldNo);
				break;
			case 20:
				this.label_ = this.jdoStateManager.replacingStringField(this, fieldNo);
				break;
			case 21:
				this.lastModifiedBy_ = this.jdoStateManager.replacingStringField(this, fieldNo);
				break;
			case 22:
				this.lastModifiedTime_ = (Long) this.jdoStateManager.replacingObjectField(this, fieldNo);
				break;
			case 23:
				this.libraries_ = (List) this.jdoStateManager.replacingObjectField(this, fieldNo);
				break;
			case 24:
				this.managedSystemName_ = this.jdoStateManager.replacingStringField(this, fieldNo);
				break;
			case 25:
				this.name_ = this.jdoStateManager.replacingStringField(this, fieldNo);
				break;
			case 26:
				this.nodeAgent_ = (WebSphereNodeAgentJdo) this.jdoStateManager.replacingObjectField(this, fieldNo);
				break;
			case 27:
				this.objectType_ = this.jdoStateManager.replacingStringField(this, fieldNo);
				break;
			case 28:
				this.pk_ = this.jdoStateManager.replacingStringField(this, fieldNo);
				break;
			case 29:
				this.primarySAP_ = (BindAddressJdo) this.jdoStateManager.replacingObjectField(this, fieldNo);
				break;
			case 30:
				// int field: replacingIntField.
				this.priority_ = this.jdoStateManager.replacingIntField(this, fieldNo);
				break;
			case 31:
				this.resources_ = (List) this.jdoStateManager.replacingObjectField(this, fieldNo);
				break;
			case 32:
				this.roles_ = (List) this.jdoStateManager.replacingObjectField(this, fieldNo);
				break;
			case 33:
				this.rootDirectory_ = this.jdoStateManager.replacingStringField(this, fieldNo);
				break;
			case 34:
				// long fields (runId_, version_) use replacingLongField.
				this.runId_ = this.jdoStateManager.replacingLongField(this, fieldNo);
				break;
			case 35:
				this.servers_ = (List) this.jdoStateManager.replacingObjectField(this, fieldNo);
				break;
			case 36:
				this.sourceToken_ = this.jdoStateManager.replacingStringField(this, fieldNo);
				break;
			case 37:
				this.type_ = this.jdoStateManager.replacingStringField(this, fieldNo);
				break;
			case 38:
				this.variables_ = (List) this.jdoStateManager.replacingObjectField(this, fieldNo);
				break;
			case 39:
				this.version_ = this.jdoStateManager.replacingLongField(this, fieldNo);
				break;
			default:
				// A number outside 0..39 after subtracting the offset is rejected.
				throw new IllegalArgumentException();
		}
	} // jdoReplaceField

	/**
	 * Method required by {@link
	 * javax.jdo.spi.PersistenceCapable#jdoReplaceFields(int[])} interface.
	 *
	 * Method uses {@link #jdoReplaceField} to replace all fields, given by
	 * <code>fieldNos</code> array.
	 *
	 * @param fieldNos array containing field numbers.
	 */
	public void jdoReplaceFields(int[] fieldNos) {
		// Replaces the listed fields one by one in array order.
		for (int i = 0; i < fieldNos.length; i++) {
		  jdoReplaceField(fieldNos[i]);
		}
	} // jdoReplaceFields

	/**
	 * Method required by {@link
	 * javax.jdo.spi.PersistenceCapable#jdoProvideField(int)} interface.
	 *
	 * Hands the current value of the field with given number to the
	 * {@link StateManager} through its provided*Field methods.
	 *
	 * @param fieldNo field number.
	 */
	public void jdoProvideField(int fieldNo) {
		// Mirror of jdoReplaceField: hands the current raw value of the numbered field to the
		// state manager with the typed provided method.
		switch (fieldNo - jdoInheritedFieldCount) {
			case 0:
				// Raw field values are passed directly, without going through the lazy-loading
				// accessors.
				this.jdoStateManager.providedStringField(this, fieldNo, this.CDMSource_);
				break;
			case 1:
				this.jdoStateManager.providedObjectField(this, fieldNo, this.adminHost_);
				break;
			case 2:
				this.jdoStateManager.providedObjectField(this, fieldNo, this.adminState_);
				break;
			case 3:
				this.jdoStateManager.providedStringField(this, fieldNo, this.attrPrios_);
				break;
			case 4:
				this.jdoStateManager.providedObjectField(this, fieldNo, this.bidiFlag_);
				break;
			case 5:
				this.jdoStateManager.providedStringField(this, fieldNo, this.bidiFormat_);
				break;
			case 6:
				this.jdoStateManager.providedObjectField(this, fieldNo, this.cell_);
				break;
			case 7:
				this.jdoStateManager.providedStringField(this, fieldNo, this.cmdbSource_);
				break;
			case 8:
				this.jdoStateManager.providedObjectField(this, fieldNo, this.configContents_);
				break;
			case 9:
				this.jdoStateManager.providedObjectField(this, fieldNo, this.configFile_);
				break;
			case 10:
				this.jdoStateManager.providedStringField(this, fieldNo, this.consoleContextPath_);
				break;
			case 11:
				this.jdoStateManager.providedStringField(this, fieldNo, this.contextIp_);
				break;
			case 12:
				this.jdoStateManager.providedStringField(this, fieldNo, this.createdBy_);
				break;
			case 13:
				this.jdoStateManager.providedBooleanField(this, fieldNo, this.deleted_);
				break;
			case 14:
				this.jdoStateManager.providedStringField(this, fieldNo, this.description_);
				break;
			case 15:
				this.jdoStateManager.providedStringField(this, fieldNo, this.discoveryProtocol_);
				break;
			case 16:
				this.jdoStateManager.providedStringField(this, fieldNo, this.displayName_);
				break;
			case 17:
				this.jdoStateManager.providedObjectField(this, fieldNo, this.extendedAttributes_);
				break;
			case 18:
				this.jdoStateManager.providedStringField(this, fieldNo, this.guid_);
				break;
			case 19:
				this.jdoStateManager.providedObjectField(this, fieldNo, this.host_);
				break;
			case 20:
				this.jdoStateManager.providedStringField(this, fieldNo, this.label_);
				break;
			case 21:
				this.jdoStateManager.providedStringField(this, fieldNo, this.lastModifiedBy_);
				break;
			case 22:
				this.jdoStateManager.providedObjectField(this, fieldNo, this.lastModifiedTime_);
				break;
			case 23:
				this.jdoStateManager.providedObjectField(this, fieldNo, this.libraries_);
				break;
			case 24:
				this.jdoStateManager.providedStringField(this, fieldNo, this.managedSystemName_);
				break;
			case 25:
				this.jdoStateManager.providedStringField(this, fieldNo, this.name_);
				break;
			case 26:
				this.jdoStateManager.providedObjectField(this, fieldNo, this.nodeAgent_);
				break;
			case 27:
				this.jdoStateManager.providedStringField(this, fieldNo, this.objectType_);
				break;
			case 28:
				this.jdoStateManager.providedStringField(this, fieldNo, this.pk_);
				break;
			case 29:
				this.jdoStateManager.providedObjectField(this, fieldNo, this.primarySAP_);
				break;
			case 30:
				this.jdoStateManager.providedIntField(this, fieldNo, this.priority_);
				break;
			case 31:
				this.jdoStateManager.providedObjectField(this, fieldNo, this.resources_);
				break;
			case 32:
				this.jdoStateManager.providedObjectField(this, fieldNo, this.roles_);
				break;
			case 33:
				this.jdoStateManager.providedStringField(this, fieldNo, this.rootDirectory_);
				break;
			case 34:
				this.jdoStateManager.providedLongField(this, fieldNo, this.runId_);
				break;
			case 35:
				this.jdoStateManager.providedObjectField(this, fieldNo, this.servers_);
				break;
			case 36:
				this.jdoStateManager.providedStringField(this, fieldNo, this.sourceToken_);
				break;
			case 37:
				this.jdoStateManager.providedStringField(this, fieldNo, this.type_);
				break;
			case 38:
				this.jdoStateManager.providedObjectField(this, fieldNo, this.variables_);
				break;
			case 39:
				this.jdoStateManager.providedLongField(this, fieldNo, this.version_);
				break;
			default:
				// Unknown field numbers are rejected here as well.
				throw new IllegalArgumentException();
		}
	} // jdoProvideField

	/**
	 * Method required by {@link
	 * javax.jdo.spi.PersistenceCapable#jdoProvideFields(int[])} interface.
	 *
	 * Method uses {@link #jdoProvideField} to provide all given fields.
	 *
	 * @param fieldNos array containing numbers of fields.
	 */
	public void jdoProvideFields(int[] fieldNos) {
		// Provides the listed fields one by one in array order.
		for (int i = 0; i < fieldNos.length; i++) {
		  this.jdoProvideField(fieldNos[i]);
		}
	} // jdoProvideFields

	/**
	 * Copies one field from <code>other</code>; used by
	 * {@link #jdoCopyFields(Object, int[])}.
	 *
	 * @param other
	 * @param fieldNo - number of field that has to be copied.
	 */
	protected void jdoCopyField(WebSphereNodeJdo other, int fieldNo) {
		// Copies one raw field from other; references such as lists and byte arrays are shared,
		// not cloned.
		switch (fieldNo - jdoInheritedFieldCount) {
			case 0:
				this.CDMSource_ = other.CDMSource_;
				break;
			case 1:
				this.adminHost_ = other.adminHost_;
				break;
			case 2:
				this.adminState_ = other.adminState_;
				break;
			case 3:
				this.attrPrios_ = other.attrPrios_;
				break;
			case 4:
				this.bidiFlag_ = other.bidiFlag_;
				break;
			case 5:
				this.bidiFormat_ = other.bidiFormat_;
				break;
			case 6:
				this.cell_ = other.cell_;
				break;
			case 7:
				this.cmdbSource_ = other.cmdbSource_;
				break;
			case 8:
				this.configContents_ = other.configContents_;
				break;
			case 9:
				this.configFile_ = other.configFile_;
				break;
			case 10:
				this.consoleContextPath_ = other.consoleContextPath_;
				break;
			case 11:
				this.contextIp_ = other.contextIp_;
				break;
			case 12:
				this.createdBy_ = other.createdBy_;
				break;
			case 13:
				this.deleted_ = other.deleted_;
				break;
			case 14:
				this.description_ = other.description_;
				break;
			case 15:
				this.discoveryProtocol_ = other.discoveryProtocol_;
				break;
			case 16:
				this.displayName_ = other.displayName_;
				break;
			case 17:
				this.extendedAttributes_ = other.extendedAttributes_;
				break;
			case 18:
				this.guid_ = other.guid_;
				break;
			case 19:
				this.host_ = other.host_;
				break;
			case 20:
				this.label_ = other.label_;
				break;
			case 21:
				this.lastModifiedBy_ = other.lastModifiedBy_;
				break;
			case 22:
				this.lastModifiedTime_ = other.lastModifiedTime_;
				break;
			case 23:
				this.libraries_ = other.libraries_;
				break;
			case 24:
				this.managedSystemName_ = other.managedSystemName_;
				break;
			case 25:
				this.name_ = other.name_;
				break;
			case 26:
				this.nodeAgent_ = other.nodeAgent_;
				break;
			case 27:
				this.objectType_ = other.objectType_;
				break;
			case 28:
				this.pk_ = other.pk_;
				break;
			case 29:
				this.primarySAP_ = other.primarySAP_;
				break;
			case 30:
				this.priority_ = other.priority_;
				break;
			case 31:
				this.resources_ = other.resources_;
				break;
			case 32:
				this.roles_ = other.roles_;
				break;
			case 33:
				this.rootDirectory_ = other.rootDirectory_;
				break;
			case 34:
				this.runId_ = other.runId_;
				break;
			case 35:
				this.servers_ = other.servers_;
				break;
			case 36:
				this.sourceToken_ = other.sourceToken_;
				break;
			case 37:
				this.type_ = other.type_;
				break;
			case 38:
				this.variables_ = other.variables_;
				break;
			case 39:
				this.version_ = other.version_;
				break;
			default:
				// Unknown field numbers are rejected.
				throw new IllegalArgumentException();
		}
	} // jdoCopyField

	/**
	 * Method required by {@link
	 * javax.jdo.spi.PersistenceCapable#jdoCopyFields(Object, int[])} interface.
	 *
	 * Method uses {@link #jdoCopyField} to copy all given fields.
	 *
	 * @param other
	 * @param fieldNos array containing fields, that have to be copied.
	 */
	public void jdoCopyFields(Object other, int[] fieldNos) {
		// The argument must be of this class; anything else fails at the cast with
		// ClassCastException.
		WebSphereNodeJdo o = (WebSphereNodeJdo) other;
		// Both instances must be managed by the same state manager; this is checked before the
		// null check, so two unmanaged instances pass it and fail on the next test.
		if (o.jdoStateManager != jdoStateManager) {
			throw new IllegalArgumentException();
		}
		// Copying is allowed only for managed instances.
		if (jdoStateManager == null) {
			throw new IllegalStateException();
		}
		for (int i = 0; i < fieldNos.length; i++) {
			// Each listed field is copied in array order.
			jdoCopyField(o, fieldNos[i]);
		}
	} // jdoCopyFields

	/**
	 * Method required by {@link
	 * javax.jdo.spi.PersistenceCapable#jdoGetPersistenceManager()} interface.
	 *
	 * Returns instance of <code>PersistenceManager</code>.
	 *
	 * @return instance of <code>PersistenceManager</code>.
	 */
	public PersistenceManager jdoGetPersistenceManager() {
		// An unmanaged instance has no persistence manager.
		return ((jdoStateManager == null)
			? null
			: jdoStateManager.getPersistenceManager(this));
	} // jdoGetPersistenceManager

	/**
	 * Method required by {@link
	 * javax.jdo.spi.PersistenceCapable#jdoGetObjectId()} interface.
	 *
	 * Returns instance of <code>ObjectId</code>.
	 *
	 * @return instance of <code>ObjectId</code>.
	 */
	public Object jdoGetObjectId() {
		// An unmanaged instance has no object id.
		return ((jdoStateManager == null)
			? null
			: jdoStateManager.getObjectId(this));
	} // jdoGetObjectId

	/**
	 * Method required by {@link
	 * javax.jdo.spi.PersistenceCapable#jdoGetTransactionalObjectId()}
	 * interface.
	 *
	 * Returns instance of <code>TransactionalObjectId</code>.
	 *
	 * @return instance of <code>TransactionalObjectId</code>.
	 */
	public Object jdoGetTransactionalObjectId() {
		// Null when unmanaged.
		return ((jdoStateManager == null)
			? null
			: jdoStateManager.getTransactionalObjectId(this));
	} // jdoGetTransactionalObjectId

	/**
	 * Method required by {@link
	 * javax.jdo.spi.PersistenceCapable#jdoIsDeleted()} interface.
	 *
	 * Returns <code>true</code> if this class is deleted.
	 *
	 * @return <code>true</code> if this class is deleted.
	 */
	public boolean jdoIsDeleted() {
		// The JDO deleted state is separate from the soft-delete field deleted_; an unmanaged
		// instance reports false.
		return ((jdoStateManager == null)
			? false
			: jdoStateManager.isDeleted(this));
	} // jdoIsDeleted

	/**
	 * Method required by {@link
	 * javax.jdo.spi.PersistenceCapable#jdoIsDirty()} interface.
	 *
	 * Returns <code>true</code> if this class is dirty.
	 *
	 * @return <code>true</code> if this class is dirty.
	 */
	public boolean jdoIsDirty() {
		// False when unmanaged.
		return ((jdoStateManager == null)
			? false
			: jdoStateManager.isDirty(this));
	} // jdoIsDirty

	/**
	 * Method required by {@link
	 * javax.jdo.spi.PersistenceCapable#jdoIsNew()} interface.
	 *
	 * Returns <code>true</code> if this class is new.
	 *
	 * @return <code>true</code> if this class is new.
	 */
	public boolean jdoIsNew() {
		// False when unmanaged.
		return ((jdoStateManager == null) ? false : jdoStateManager.isNew(this));
	} // jdoIsNew

	/**
	 * Method required by {@link
	 * javax.jdo.spi.PersistenceCapable#jdoIsPersistent()} interface.
	 *
	 * Returns <code>true</code> if this class is persistent.
	 *
	 * @return <code>true</code> if this class is persistent.
	 */
	public boolean jdoIsPersistent() {
		// False when unmanaged.
		return ((jdoStateManager == null)
			? false
			: jdoStateManager.isPersistent(this));
	} // jdoIsPersistent

	/**
	 * Method required by {@link
	 * javax.jdo.spi.PersistenceCapable#jdoIsTransactional()} interface.
	 *
	 * Returns <code>true</code> if this class is transactional.
	 *
	 * @return <code>true</code> if this class is transactional.
	 */
	public boolean jdoIsTransactional() {
		// False when unmanaged.
		return ((jdoStateManager == null)
			? false
			: jdoStateManager.isTransactional(this));
	} // jdoIsTransactional

	/**
	 * Method required by {@link
	 * javax.jdo.spi.PersistenceCapable#jdoPreSerialize()} interface.
	 *
	 * Calls {@link StateManager#preSerialize} if a state manager is set.
	 */
	public void jdoPreSerialize() {
		// Nothing to prepare without a state manager.
		if (jdoStateManager == null) {
			return;
		}
		// Called from writeObject before default serialization.
		jdoStateManager.preSerialize(this);
	} // jdoPreSerialize

	/**
	 * Method required by {@link
	 * javax.jdo.spi.PersistenceCapable#jdoMakeDirty(String)} interface.
	 *
	 * Mark field with given name as dirty.
	 *
	 * @param fieldName
	 */
	public void jdoMakeDirty(String fieldName) {
		// Without a state manager there is nothing to mark.
		if (jdoStateManager == null) {
			return;
		}
		// The field is named by its string name, not by its number.
		jdoStateManager.makeDirty(this, fieldName);
	} // jdoMakeDirty

	/**
	 * Method required by {@link
	 * javax.jdo.spi.PersistenceCapable#jdoReplaceFlags()} interface.
	 *
	 * Calls {@link StateManager#replacingFlags}
	 */
	public void jdoReplaceFlags() {
		// Without a state manager the flags keep their value.
		if (jdoStateManager == null) {
			return;
		}
		// The state manager decides the new flag value read by the accessors.
		jdoFlags = jdoStateManager.replacingFlags(this);
	} // jdoReplaceFlags

	/**
	 * Method required by {@link
	 * javax.jdo.spi.PersistenceCapable#jdoReplaceStateManager(StateManager)}
	 * interface.
	 *
	 * Lets the current state manager replace itself; without one, sets
	 * <code>sm</code> after a permission check.
	 * {@see SecurityManager#checkPermission}
	 *
	 * @param sm
	 * @throws SecurityException
	 */
	public synchronized void jdoReplaceStateManager(StateManager sm)
		throws SecurityException {
		// A managed instance asks its current state manager, which returns the manager to use from
		// now on, so a manager can refuse or redirect the change.
		if (jdoStateManager != null) {
			jdoStateManager =
				jdoStateManager.replacingStateManager(this, sm);
			return;
		}
		// Without a current manager, a security manager, if installed, must grant
		// SET_STATE_MANAGER before one is attached.
		SecurityManager security = System.getSecurityManager();
		if (security != null) {
			security.checkPermission(JDOPermission.SET_STATE_MANAGER);
		}
		// Attached without a check when no security manager is installed.
		jdoStateManager = sm;
	} // jdoReplaceStateManager

	/**
	 * Method required by {@link
	 * javax.jdo.spi.PersistenceCapable#jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier,
	 * Object)} interface.
	 *
	 * Coppies key fields to given object ID.
	 *
	 * @param supplier
	 * @param oid
	 */
	public void jdoCopyKeyFieldsToObjectId(
		PersistenceCapable.ObjectIdFieldSupplier supplier,
		Object oid) {
		((WebSphereNodeJdoKey) oid).pk_ =
			supplier.fetchStringField(28 + jdoInheritedFieldCount);
	} // jdoCopyKeyFieldsToObjectId

	/**
	 * Method required by {@link
	 * javax.jdo.spi.PersistenceCapable#jdoCopyKeyFieldsToObjectId(Object)}
	 * interface.
	 *
	 * Coppies key fields to given object ID.
	 *
	 * @param oid
	 */
	public void jdoCopyKeyFieldsToObjectId(Object oid) {
		((WebSphereNodeJdoKey) oid).pk_ = this.pk_;
	} // jdoCopyKeyFieldsToObjectId

	/**
	 * Method required by {@link
	 * javax.jdo.spi.PersistenceCapable#jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer,
	 * Object)} interface.
	 *
	 * Coppies key fields from object ID.
	 *
	 * @param consumer
	 * @param oid
	 */
	public void jdoCopyKeyFieldsFromObjectId(
		PersistenceCapable.ObjectIdFieldConsumer consumer,
		Object oid) {
		// The id must be a WebSphereNodeJdoKey; its pk_ is stored into field 28, which is pk_ in
		// jdoFieldNames.
		WebSphereNodeJdoKey key = (WebSphereNodeJdoKey) oid;
		// Field number 28 plus the offset, which is 0 in this class.
		consumer.storeStringField(28 + jdoInheritedFieldCount, key.pk_);
	} // jdoCopyKeyFieldsFromObjectId

	/**
	 * Method required by {@link
	 * javax.jdo.spi.PersistenceCapable#jdoCopyKeyFieldsFromObjectId(Object)}
	 * interface.
	 *
	 * Coppies key fields from object ID.
	 *
	 * @param oid
	 */
	public void jdoCopyKeyFieldsFromObjectId(Object oid) {
		// Cast to the key class; any other id type fails with ClassCastException.
		WebSphereNodeJdoKey key = (WebSphereNodeJdoKey) oid;
		// Only the primary key is copied; every other field is left as it is.
		this.pk_ = key.pk_;
	} // jdoCopyKeyFieldsFromObjectId

	/**
	 * Method required by {@link
	 * javax.jdo.spi.PersistenceCapable#jdoNewObjectIdInstance(String)}
	 * interface.
	 *
	 * Creates new object ID instance.
	 *
	 * @param key
	 */
	public Object jdoNewObjectIdInstance(String key) {
		// Builds a key from its string form.
		return new WebSphereNodeJdoKey(key);
	} // jdoNewObjectIdInstance

	/**
	 * Method required by {@link
	 * javax.jdo.spi.PersistenceCapable#jdoNewObjectIdInstance()}
	 * interface.
	 *
	 * Creates new object ID instance.
	 *
	 */
	public Object jdoNewObjectIdInstance() {
		// Empty key whose pk_ is filled later by the copy methods.
		return new WebSphereNodeJdoKey();
	} // jdoNewObjectIdInstance

	/**
	 * Accessor pattern for string and scalar fields: with jdoFlags 0 or less, or without a state
	 * manager, or with the field already loaded, the raw field is returned; otherwise the state
	 * manager supplies the value, loading it if needed. Example: flags 1, manager present, field
	 * not loaded gives sm.getStringField(this, 0, CDMSource_).
	 */
	public static final String jdoGetCDMSource_(WebSphereNodeJdo x) {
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
		return sm.getStringField(x, jdoInheritedFieldCount + 0,
                                                  x.CDMSource_);
	} // jdoGetCDMSource_

	/**
	 * Setter pattern for string and scalar fields: with jdoFlags exactly 0, or without a state
	 * manager, the field is written directly; otherwise the state manager receives old and new
	 * value so that it can track the change.
	 */
	public static final void jdoSetCDMSource_(WebSphereNodeJdo x, String y) {
		if (x.jdoFlags == 0) {
			x.CDMSource_ = y;
			return;
		}
		StateManager sm = x.jdoStateManager;
		if (sm == null) {
			x.CDMSource_ = y;
			return;
		}
		sm.setStringField(x, jdoInheritedFieldCount + 0, x.CDMSource_, y);
	} // jdoSetCDMSource_

	/**
	 * Relation, list and array fields skip the jdoFlags test: any attached instance reads them
	 * through the state manager unless they are already loaded.
	 */
	public static final com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo jdoGetadminHost_(
		WebSphereNodeJdo x) {
		StateManager sm = x.jdoStateManager;
		if (sm == null) {
			return x.adminHost_;
		}
		if (sm.isLoaded(x, jdoInheritedFieldCount + 1)) {
			return x.adminHost_;
		}
		// The state manager returns the loaded value as Object, so it is cast back to the field
		// type.
		return (ComputerSystemJdo) sm.getObjectField(x,
			jdoInheritedFieldCount + 1, x.adminHost_);
	} // jdoGetadminHost_

	/**
	 * Relation setters also skip the flags test; with a manager attached every write goes through
	 * it.
	 */
	public static final void jdoSetadminHost_(
		WebSphereNodeJdo x,
		com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo y) {
		StateManager sm = x.jdoStateManager;
		if (sm == null) {
			x.adminHost_ = y;
			return;
		}
		sm.setObjectField(x, jdoInheritedFieldCount + 1, x.adminHost_, y);
	} // jdoSetadminHost_

	/**
	 * Boxed Integer field following the string-field pattern, read through getObjectField.
	 */
	public static final Integer jdoGetadminState_(WebSphereNodeJdo x) {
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
		return (Integer) sm.getObjectField(x, jdoInheritedFieldCount + 2,
                                                    x.adminState_);
	} // jdoGetadminState_

	/**
	 * Boxed field; the manager receives the old and the new Integer.
	 */
	public static final void jdoSetadminState_(WebSphereNodeJdo x, Integer y) {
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
	} // jdoSetadminState_

	/**
	 * attrPrios_ is field 3.
	 */
	public static final String jdoGetattrPrios_(WebSphereNodeJdo x) {
		if (x.jdoFlags <= 0) {
			return x.attrPrios_;
		}
		StateManager sm = x.jdoStateManager;
		if (sm == null) {
			return x.attrPrios_;
		}
		if (sm.isLoaded(x, jdoInheritedFieldCount + 3)) {
			return x.attrPrios_;
		}
		return sm.getStringField(x, jdoInheritedFieldCount + 3,
                                                  x.attrPrios_);
	} // jdoGetattrPrios_

    /**
     * Same rule as the other scalar setters: direct write only when flags are 0 or no manager is
     * attached.
     */
    public static final void jdoSetattrPrios_(WebSphereNodeJdo o, String v) {
        if (0 == o.jdoFlags)
        o.attrPrios_ = v;
        else {
            if (null == o.jdoStateManager)
            o.attrPrios_ = v;
            else
            o.jdoStateManager.setStringField(o, jdoInheritedFieldCount + 3, o.attrPrios_, v);
        }
    }

    /**
     * Same lookup order as jdoGetCDMSource_, written with the flags test wrapped around the
     * manager checks.
     */
    public static final Integer jdoGetbidiFlag_(WebSphereNodeJdo o) {
        if (0 < o.jdoFlags) {
            if (null == o.jdoStateManager)
            return o.bidiFlag_;
            if (o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount + 4))
            return o.bidiFlag_;
            return (java.lang.Integer) o.jdoStateManager.getObjectField(o, jdoInheritedFieldCount + 4, o.bidiFlag_);
        }
        return o.bidiFlag_;
    }

    /**
     * Field 4; the manager sees both the old and the new boxed flag.
     */
    public static final void jdoSetbidiFlag_(WebSphereNodeJdo o, Integer v) {
        if (0 == o.jdoFlags)
        o.bidiFlag_ = v;
        else {
            if (null == o.jdoStateManager)
            o.bidiFlag_ = v;
            else
            o.jdoStateManager.setObjectField(o, jdoInheritedFieldCount + 4, o.bidiFlag_, v);
        }
    }

    /**
     * Field 5; the stored format that updateJdoByObj prefers over the incoming one.
     */
    public static final String jdoGetbidiFormat_(WebSphereNodeJdo o) {
        if (0 < o.jdoFlags) {
            if (null == o.jdoStateManager)
            return o.bidiFormat_;
            if (o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount + 5))
            return o.bidiFormat_;
            return (String) o.jdoStateManager.getStringField(o, jdoInheritedFieldCount + 5, o.bidiFormat_);
        }
        return o.bidiFormat_;
    }

    /**
     * Field 5 setter.
     */
    public static final void jdoSetbidiFormat_(WebSphereNodeJdo o, String v) {
        if (0 == o.jdoFlags)
        o.bidiFormat_ = v;
        else {
            if (null == o.jdoStateManager)
            o.bidiFormat_ = v;
            else
            o.jdoStateManager.setStringField(o, jdoInheritedFieldCount + 5, o.bidiFormat_, v);
        }
    }

    /**
     * Relation field 6 with no flags test: the state manager is consulted whenever it is attached
     * and the field is not loaded.
     */
    public static final WebSphereCellJdo jdoGetcell_(WebSphereNodeJdo o) {
        if (null == o.jdoStateManager)
        return o.cell_;
        if (o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount + 6))
        return o.cell_;
        return (WebSphereCellJdo) o.jdoStateManager.getObjectField(o, jdoInheritedFieldCount + 6, o.cell_);
    }

    /**
     * Relation setter for field 6.
     */
    public static final void jdoSetcell_(WebSphereNodeJdo o, WebSphereCellJdo v) {
        if (null == o.jdoStateManager)
        o.cell_ = v;
        else
        o.jdoStateManager.setObjectField(o, jdoInheritedFieldCount + 6, o.cell_, v);
    }

    /**
     * Field 7, the string form of the cmdbSource GUID.
     */
    public static final String jdoGetcmdbSource_(WebSphereNodeJdo o) {
        if (0 < o.jdoFlags) {
            if (null == o.jdoStateManager)
            return o.cmdbSource_;
            if (o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount + 7))
            return o.cmdbSource_;
            return (String) o.jdoStateManager.getStringField(o, jdoInheritedFieldCount + 7, o.cmdbSource_);
        }
        return o.cmdbSource_;
    }

    /**
     * Field 7 setter.
     */
    public static final void jdoSetcmdbSource_(WebSphereNodeJdo o, String v) {
        if (0 == o.jdoFlags)
        o.cmdbSource_ = v;
        else {
            if (null == o.jdoStateManager)
            o.cmdbSource_ = v;
            else
            o.jdoStateManager.setStringField(o, jdoInheritedFieldCount + 7, o.cmdbSource_, v);
        }
    }

    /**
     * List relation field 8; with a manager attached and the list not yet loaded, the manager
     * loads it.
     */
    public static final java.util.List jdoGetconfigContents_(WebSphereNodeJdo o) {
        if (null == o.jdoStateManager)
        return o.configContents_;
        if (o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount + 8))
        return o.configContents_;
        return (java.util.List) o.jdoStateManager.getObjectField(o, jdoInheritedFieldCount + 8, o.configContents_);
    }

    /**
     * Replacing the list object goes through the manager; changes made to the list's contents
     * later do not pass through this setter.
     */
    public static final void jdoSetconfigContents_(WebSphereNodeJdo o, java.util.List v) {
        if (null == o.jdoStateManager)
        o.configContents_ = v;
        else
        o.jdoStateManager.setObjectField(o, jdoInheritedFieldCount + 8, o.configContents_, v);
    }

    /**
     * Relation field 9.
     */
    public static final ConfigFileJdo jdoGetconfigFile_(WebSphereNodeJdo o) {
        if (null == o.jdoStateManager)
        return o.configFile_;
        if (o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount + 9))
        return o.configFile_;
        return (ConfigFileJdo) o.jdoStateManager.getObjectField(o, jdoInheritedFieldCount + 9, o.configFile_);
    }

    /**
     * Relation setter for field 9.
     */
    public static final void jdoSetconfigFile_(WebSphereNodeJdo o, ConfigFileJdo v) {
        if (null == o.jdoStateManager)
        o.configFile_ = v;
        else
        o.jdoStateManager.setObjectField(o, jdoInheritedFieldCount + 9, o.configFile_, v);
    }

    /**
     * Field 10.
     */
    public static final String jdoGetconsoleContextPath_(WebSphereNodeJdo o) {
        if (0 < o.jdoFlags) {
            if (null == o.jdoStateManager)
            return o.consoleContextPath_;
            if (o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount + 10))
            return o.consoleContextPath_;
            return (String) o.jdoStateManager.getStringField(o, jdoInheritedFieldCount + 10, o.consoleContextPath_);
        }
        return o.consoleContextPath_;
    }

    /**
     * Field 10 setter.
     */
    public static final void jdoSetconsoleContextPath_(WebSphereNodeJdo o, String v) {
        if (0 == o.jdoFlags)
        o.consoleContextPath_ = v;
        else {
            if (null == o.jdoStateManager)
            o.consoleContextPath_ = v;
            else
            o.jdoStateManager.setStringField(o, jdoInheritedFieldCount + 10, o.consoleContextPath_, v);
        }
    }

    /**
     * Field 11.
     */
    public static final String jdoGetcontextIp_(WebSphereNodeJdo o) {
        if (0 < o.jdoFlags) {
            if (null == o.jdoStateManager)
            return o.contextIp_;
            if (o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount + 11))
            return o.contextIp_;
            return (String) o.jdoStateManager.getStringField(o, jdoInheritedFieldCount + 11, o.contextIp_);
        }
        return o.contextIp_;
    }

    /**
     * Field 11 setter.
     */
    public static final void jdoSetcontextIp_(WebSphereNodeJdo o, String v) {
        if (0 == o.jdoFlags)
        o.contextIp_ = v;
        else {
            if (null == o.jdoStateManager)
            o.contextIp_ = v;
            else
            o.jdoStateManager.setStringField(o, jdoInheritedFieldCount + 11, o.contextIp_, v);
        }
    }

    /**
     * Field 12.
     */
    public static final String jdoGetcreatedBy_(WebSphereNodeJdo o) {
        if (0 < o.jdoFlags) {
            if (null == o.jdoStateManager)
            return o.createdBy_;
            if (o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount + 12))
            return o.createdBy_;
            return (String) o.jdoStateManager.getStringField(o, jdoInheritedFieldCount + 12, o.createdBy_);
        }
        return o.createdBy_;
    }

    /**
     * Field 12 setter.
     */
    public static final void jdoSetcreatedBy_(WebSphereNodeJdo o, String v) {
        if (0 == o.jdoFlags)
        o.createdBy_ = v;
        else {
            if (null == o.jdoStateManager)
            o.createdBy_ = v;
            else
            o.jdoStateManager.setStringField(o, jdoInheritedFieldCount + 12, o.createdBy_, v);
        }
    }

    /**
     * Primitive boolean field 13, read through getBooleanField when the manager must supply it.
     */
    public static final boolean jdoGetdeleted_(WebSphereNodeJdo o) {
        if (0 < o.jdoFlags) {
            if (null == o.jdoStateManager)
            return o.deleted_;
            if (o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount + 13))
            return o.deleted_;
            return o.jdoStateManager.getBooleanField(o, jdoInheritedFieldCount + 13, o.deleted_);
        }
        return o.deleted_;
    }

    /**
     * Boolean setter for field 13; delete and undelete pass through here.
     */
    public static final void jdoSetdeleted_(WebSphereNodeJdo o, boolean v) {
        if (0 == o.jdoFlags)
        o.deleted_ = v;
        else {
            if (null == o.jdoStateManager)
            o.deleted_ = v;
            else
            o.jdoStateManager.setBooleanField(o, jdoInheritedFieldCount + 13, o.deleted_, v);
        }
    }

    /**
     * Field 14.
     */
    public static final String jdoGetdescription_(WebSphereNodeJdo o) {
        if (0 < o.jdoFlags) {
            if (null == o.jdoStateManager)
            return o.description_;
            if (o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount + 14))
            return o.description_;
            return (String) o.jdoStateManager.getStringField(o, jdoInheritedFieldCount + 14, o.description_);
        }
        return o.description_;
    }

    /**
     * Field 14 setter.
     */
    public static final void jdoSetdescription_(WebSphereNodeJdo o, String v) {
        if (0 == o.jdoFlags)
        o.description_ = v;
        else {
            if (null == o.jdoStateManager)
            o.description_ = v;
            else
            o.jdoStateManager.setStringField(o, jdoInheritedFieldCount + 14, o.description_, v);
        }
    }

    /**
     * Field 15.
     */
    public static final String jdoGetdiscoveryProtocol_(WebSphereNodeJdo o) {
        if (0 < o.jdoFlags) {
            if (null == o.jdoStateManager)
            return o.discoveryProtocol_;
            if (o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount + 15))
            return o.discoveryProtocol_;
            return (String) o.jdoStateManager.getStringField(o, jdoInheritedFieldCount + 15, o.discoveryProtocol_);
        }
        return o.discoveryProtocol_;
    }

    /**
     * Field 15 setter.
     */
    public static final void jdoSetdiscoveryProtocol_(WebSphereNodeJdo o, String v) {
        if (0 == o.jdoFlags)
        o.discoveryProtocol_ = v;
        else {
            if (null == o.jdoStateManager)
            o.discoveryProtocol_ = v;
            else
            o.jdoStateManager.setStringField(o, jdoInheritedFieldCount + 15, o.discoveryProtocol_, v);
        }
    }

    /**
     * Field 16; getDisplayName treats a null result as a signal to generate a name.
     */
    public static final String jdoGetdisplayName_(WebSphereNodeJdo o) {
        if (0 < o.jdoFlags) {
            if (null == o.jdoStateManager)
            return o.displayName_;
            if (o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount + 16))
            return o.displayName_;
            return (String) o.jdoStateManager.getStringField(o, jdoInheritedFieldCount + 16, o.displayName_);
        }
        return o.displayName_;
    }

    /**
     * Field 16 setter.
     */
    public static final void jdoSetdisplayName_(WebSphereNodeJdo o, String v) {
        if (0 == o.jdoFlags)
        o.displayName_ = v;
        else {
            if (null == o.jdoStateManager)
            o.displayName_ = v;
            else
            o.jdoStateManager.setStringField(o, jdoInheritedFieldCount + 16, o.displayName_, v);
        }
    }

    /**
     * Array field 17 with no flags test, like the relations.
     */
    public static final byte[] jdoGetextendedAttributes_(WebSphereNodeJdo o) {
        if (null == o.jdoStateManager)
        return o.extendedAttributes_;
        if (o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount + 17))
        return o.extendedAttributes_;
        return (byte[]) o.jdoStateManager.getObjectField(o, jdoInheritedFieldCount + 17, o.extendedAttributes_);
    }

    /**
     * Array setter for field 17; the manager receives the old and the new array references.
     */
    public static final void jdoSetextendedAttributes_(WebSphereNodeJdo o, byte[] v) {
        if (null == o.jdoStateManager)
        o.extendedAttributes_ = v;
        else
        o.jdoStateManager.setObjectField(o, jdoInheritedFieldCount + 17, o.extendedAttributes_, v);
    }

    /**
     * Field 18, the GUID string queried by getJdoByGuidInternal.
     */
    public static final String jdoGetguid_(WebSphereNodeJdo o) {
        if (0 < o.jdoFlags) {
            if (null == o.jdoStateManager)
            return o.guid_;
            if (o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount + 18))
            return o.guid_;
            return (String) o.jdoStateManager.getStringField(o, jdoInheritedFieldCount + 18, o.guid_);
        }
        return o.guid_;
    }

    /**
     * Field 18 setter.
     */
    public static final void jdoSetguid_(WebSphereNodeJdo o, String v) {
        if (0 == o.jdoFlags)
        o.guid_ = v;
        else {
            if (null == o.jdoStateManager)
            o.guid_ = v;
            else
            o.jdoStateManager.setStringField(o, jdoInheritedFieldCount + 18, o.guid_, v);
        }
    }

    /**
     * Relation field 19.
     */
    public static final ComputerSystemJdo jdoGethost_(WebSphereNodeJdo o) {
        if (null == o.jdoStateManager)
        return o.host_;
        if (o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount + 19))
        return o.host_;
        return (ComputerSystemJdo) o.jdoStateManager.getObjectField(o, jdoInheritedFieldCount + 19, o.host_);
    }

    /**
     * Relation setter for field 19.
     */
    public static final void jdoSethost_(WebSphereNodeJdo o, ComputerSystemJdo v) {
        if (null == o.jdoStateManager)
        o.host_ = v;
        else
        o.jdoStateManager.setObjectField(o, jdoInheritedFieldCount + 19, o.host_, v);
    }

    /**
     * Field 20.
     */
    public static final String jdoGetlabel_(WebSphereNodeJdo o) {
        if (0 < o.jdoFlags) {
            if (null == o.jdoStateManager)
            return o.label_;
            if (o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount + 20))
            return o.label_;
            return (String) o.jdoStateManager.getStringField(o, jdoInheritedFieldCount + 20, o.label_);
        }
        return o.label_;
    }

    /**
     * Field 20 setter.
     */
    public static final void jdoSetlabel_(WebSphereNodeJdo o, String v) {
        if (0 == o.jdoFlags)
        o.label_ = v;
        else {
            if (null == o.jdoStateManager)
            o.label_ = v;
            else
            o.jdoStateManager.setStringField(o, jdoInheritedFieldCount + 20, o.label_, v);
        }
    }

    /**
     * Field 21.
     */
    public static final String jdoGetlastModifiedBy_(WebSphereNodeJdo o) {
        if (0 < o.jdoFlags) {
            if (null == o.jdoStateManager)
            return o.lastModifiedBy_;
            if (o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount + 21))
            return o.lastModifiedBy_;
            return (String) o.jdoStateManager.getStringField(o, jdoInheritedFieldCount + 21, o.lastModifiedBy_);
        }
        return o.lastModifiedBy_;
    }

    /**
     * Field 21 setter.
     */
    public static final void jdoSetlastModifiedBy_(WebSphereNodeJdo o, String v) {
        if (0 == o.jdoFlags)
        o.lastModifiedBy_ = v;
        else {
            if (null == o.jdoStateManager)
            o.lastModifiedBy_ = v;
            else
            o.jdoStateManager.setStringField(o, jdoInheritedFieldCount + 21, o.lastModifiedBy_, v);
        }
    }

    /**
     * Boxed Long field 22, read through getObjectField.
     */
    public static final Long jdoGetlastModifiedTime_(WebSphereNodeJdo o) {
        if (0 < o.jdoFlags) {
            if (null == o.jdoStateManager)
            return o.lastModifiedTime_;
            if (o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount + 22))
            return o.lastModifiedTime_;
            return (java.lang.Long) o.jdoStateManager.getObjectField(o, jdoInheritedFieldCount + 22, o.lastModifiedTime_);
        }
        return o.lastModifiedTime_;
    }

    /**
     * Field 22 setter.
     */
    public static final void jdoSetlastModifiedTime_(WebSphereNodeJdo o, Long v) {
        if (0 == o.jdoFlags)
        o.lastModifiedTime_ = v;
        else {
            if (null == o.jdoStateManager)
            o.lastModifiedTime_ = v;
            else
            o.jdoStateManager.setObjectField(o, jdoInheritedFieldCount + 22, o.lastModifiedTime_, v);
        }
    }

    /**
     * List field 23.
     */
    public static final java.util.List jdoGetlibraries_(WebSphereNodeJdo o) {
        if (null == o.jdoStateManager)
        return o.libraries_;
        if (o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount + 23))
        return o.libraries_;
        return (java.util.List) o.jdoStateManager.getObjectField(o, jdoInheritedFieldCount + 23, o.libraries_);
    }

    /**
     * List setter for field 23.
     */
    public static final void jdoSetlibraries_(WebSphereNodeJdo o, java.util.List v) {
        if (null == o.jdoStateManager)
        o.libraries_ = v;
        else
        o.jdoStateManager.setObjectField(o, jdoInheritedFieldCount + 23, o.libraries_, v);
    }

    /**
     * Field 24.
     */
    public static final String jdoGetmanagedSystemName_(WebSphereNodeJdo o) {
        if (0 < o.jdoFlags) {
            if (null == o.jdoStateManager)
            return o.managedSystemName_;
            if (o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount + 24))
            return o.managedSystemName_;
            return (String) o.jdoStateManager.getStringField(o, jdoInheritedFieldCount + 24, o.managedSystemName_);
        }
        return o.managedSystemName_;
    }

    /**
     * Field 24 setter.
     */
    public static final void jdoSetmanagedSystemName_(WebSphereNodeJdo o, String v) {
        if (0 == o.jdoFlags)
        o.managedSystemName_ = v;
        else {
            if (null == o.jdoStateManager)
            o.managedSystemName_ = v;
            else
            o.jdoStateManager.setStringField(o, jdoInheritedFieldCount + 24, o.managedSystemName_, v);
        }
    }

    /**
     * Field 25.
     */
    public static final String jdoGetname_(WebSphereNodeJdo o) {
        if (0 < o.jdoFlags) {
            if (null == o.jdoStateManager)
            return o.name_;
            if (o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount + 25))
            return o.name_;
            return (String) o.jdoStateManager.getStringField(o, jdoInheritedFieldCount + 25, o.name_);
        }
        return o.name_;
    }

	/**
	 * Same rule as the other scalar setters, written as an if/else-if chain.
	 */
	public static final void jdoSetname_(WebSphereNodeJdo obj, String value) {
		if (obj.jdoFlags == 0) {
			obj.name_ = value;
		} else if (obj.jdoStateManager != null) {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 25, obj.name_, value);
		} else {
			obj.name_ = value;
		}
	}

	/**
	 * Relation field 26, with no flags test.
	 */
	public static final WebSphereNodeAgentJdo jdoGetnodeAgent_(WebSphereNodeJdo obj) {
		if (obj.jdoStateManager == null) {
			return obj.nodeAgent_;
		}
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 26)) {
			return obj.nodeAgent_;
		}
		return (WebSphereNodeAgentJdo) obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 26, obj.nodeAgent_);
	}

	/**
	 * Relation setter for field 26.
	 */
	public static final void jdoSetnodeAgent_(WebSphereNodeJdo obj, WebSphereNodeAgentJdo value) {
		if (obj.jdoStateManager == null) {
			obj.nodeAgent_ = value;
		} else {
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 26, obj.nodeAgent_, value);
		}
	}

	/**
	 * Field 27.
	 */
	public static final String jdoGetobjectType_(WebSphereNodeJdo obj) {
		if (obj.jdoFlags <= 0) {
			return obj.objectType_;
		}
		if (obj.jdoStateManager == null) {
			return obj.objectType_;
		}
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 27)) {
			return obj.objectType_;
		}
		return (String) obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 27, obj.objectType_);
	}

	/**
	 * Field 27 setter.
	 */
	public static final void jdoSetobjectType_(WebSphereNodeJdo obj, String value) {
		if (obj.jdoFlags == 0) {
			obj.objectType_ = value;
		} else if (obj.jdoStateManager != null) {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 27, obj.objectType_, value);
		} else {
			obj.objectType_ = value;
		}
	}

	/**
	 * The primary key is returned straight from the field with no manager involvement, since it is
	 * part of the object id.
	 */
	public static final String jdoGetpk_(WebSphereNodeJdo obj) {
		return obj.pk_;
	}

	/**
	 * The key setter skips the flags test and routes through the manager whenever one is attached.
	 */
	public static final void jdoSetpk_(WebSphereNodeJdo obj, String value) {
		if (obj.jdoStateManager == null) {
			obj.pk_ = value;
		} else {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 28, obj.pk_, value);
		}
	}

	/**
	 * Relation field 29.
	 */
	public static final BindAddressJdo jdoGetprimarySAP_(WebSphereNodeJdo obj) {
		if (obj.jdoStateManager == null) {
			return obj.primarySAP_;
		}
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 29)) {
			return obj.primarySAP_;
		}
		return (BindAddressJdo) obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 29, obj.primarySAP_);
	}

	/**
	 * Relation setter for field 29.
	 */
	public static final void jdoSetprimarySAP_(WebSphereNodeJdo obj, BindAddressJdo value) {
		if (obj.jdoStateManager == null) {
			obj.primarySAP_ = value;
		} else {
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 29, obj.primarySAP_, value);
		}
	}

	/**
	 * Primitive int field 30, read through getIntField.
	 */
	public static final int jdoGetpriority_(WebSphereNodeJdo obj) {
		if (obj.jdoFlags <= 0) {
			return obj.priority_;
		}
		if (obj.jdoStateManager == null) {
			return obj.priority_;
		}
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 30)) {
			return obj.priority_;
		}
		return obj.jdoStateManager.getIntField(obj, jdoInheritedFieldCount + 30, obj.priority_);
	}

	/**
	 * int setter for field 30.
	 */
	public static final void jdoSetpriority_(WebSphereNodeJdo obj, int value) {
		if (obj.jdoFlags == 0) {
			obj.priority_ = value;
		} else if (obj.jdoStateManager != null) {
			obj.jdoStateManager.setIntField(obj, jdoInheritedFieldCount + 30, obj.priority_, value);
		} else {
			obj.priority_ = value;
		}
	}

	/**
	 * List field 31.
	 */
	public static final List jdoGetresources_(WebSphereNodeJdo obj) {
		if (obj.jdoStateManager == null) {
			return obj.resources_;
		}
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 31)) {
			return obj.resources_;
		}
		return (List) obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 31, obj.resources_);
	}

	/**
	 * List setter for field 31.
	 */
	public static final void jdoSetresources_(WebSphereNodeJdo obj, List value) {
		if (obj.jdoStateManager == null) {
			obj.resources_ = value;
		} else {
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 31, obj.resources_, value);
		}
	}

	/**
	 * List field 32.
	 */
	public static final List jdoGetroles_(WebSphereNodeJdo obj) {
		if (obj.jdoStateManager == null) {
			return obj.roles_;
		}
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 32)) {
			return obj.roles_;
		}
		return (List) obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 32, obj.roles_);
	}

	/**
	 * List setter for field 32.
	 */
	public static final void jdoSetroles_(WebSphereNodeJdo obj, List value) {
		if (obj.jdoStateManager == null) {
			obj.roles_ = value;
		} else {
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 32, obj.roles_, value);
		}
	}

	/**
	 * Field 33.
	 */
	public static final String jdoGetrootDirectory_(WebSphereNodeJdo obj) {
		if (obj.jdoFlags <= 0) {
			return obj.rootDirectory_;
		}
		if (obj.jdoStateManager == null) {
			return obj.rootDirectory_;
		}
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 33)) {
			return obj.rootDirectory_;
		}
		return (String) obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 33, obj.rootDirectory_);
	}

	/**
	 * Field 33 setter.
	 */
	public static final void jdoSetrootDirectory_(WebSphereNodeJdo obj, String value) {
		if (obj.jdoFlags == 0) {
			obj.rootDirectory_ = value;
		} else if (obj.jdoStateManager != null) {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 33, obj.rootDirectory_, value);
		} else {
			obj.rootDirectory_ = value;
		}
	}

	/**
	 * Primitive long field 34, read through getLongField.
	 */
	public static final long jdoGetrunId_(WebSphereNodeJdo obj) {
		if (obj.jdoFlags <= 0) {
			return obj.runId_;
		}
		if (obj.jdoStateManager == null) {
			return obj.runId_;
		}
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 34)) {
			return obj.runId_;
		}
		return obj.jdoStateManager.getLongField(obj, jdoInheritedFieldCount + 34, obj.runId_);
	}

	/**
	 * long setter for field 34.
	 */
	public static final void jdoSetrunId_(WebSphereNodeJdo obj, long value) {
		if (obj.jdoFlags == 0) {
			obj.runId_ = value;
		} else if (obj.jdoStateManager != null) {
			obj.jdoStateManager.setLongField(obj, jdoInheritedFieldCount + 34, obj.runId_, value);
		} else {
			obj.runId_ = value;
		}
	}

	/**
	 * List field 35.
	 */
	public static final List jdoGetservers_(WebSphereNodeJdo obj) {
		if (obj.jdoStateManager == null) {
			return obj.servers_;
		}
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 35)) {
			return obj.servers_;
		}
		return (List) obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 35, obj.servers_);
	}

	/**
	 * List setter for field 35.
	 */
	public static final void jdoSetservers_(WebSphereNodeJdo obj, List value) {
		if (obj.jdoStateManager == null) {
			obj.servers_ = value;
		} else {
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 35, obj.servers_, value);
		}
	}

	/**
	 * Field 36.
	 */
	public static final String jdoGetsourceToken_(WebSphereNodeJdo obj) {
		if (obj.jdoFlags <= 0) {
			return obj.sourceToken_;
		}
		if (obj.jdoStateManager == null) {
			return obj.sourceToken_;
		}
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 36)) {
			return obj.sourceToken_;
		}
		return (String) obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 36, obj.sourceToken_);
	}

	/**
	 * Field 36 setter.
	 */
	public static final void jdoSetsourceToken_(WebSphereNodeJdo obj, String value) {
		if (obj.jdoFlags == 0) {
			obj.sourceToken_ = value;
		} else if (obj.jdoStateManager != null) {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 36, obj.sourceToken_, value);
		} else {
			obj.sourceToken_ = value;
		}
	}

	/**
	 * Field 37.
	 */
	public static final String jdoGettype_(WebSphereNodeJdo obj) {
		if (obj.jdoFlags <= 0) {
			return obj.type_;
		}
		if (obj.jdoStateManager == null) {
			return obj.type_;
		}
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 37)) {
			return obj.type_;
		}
		return (String) obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 37, obj.type_);
	}

	/**
	 * Field 37 setter.
	 */
	public static final void jdoSettype_(WebSphereNodeJdo obj, String value) {
		if (obj.jdoFlags == 0) {
			obj.type_ = value;
		} else if (obj.jdoStateManager != null) {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 37, obj.type_, value);
		} else {
			obj.type_ = value;
		}
	}

	/**
	 * List field 38.
	 */
	public static final List jdoGetvariables_(WebSphereNodeJdo obj) {
		if (obj.jdoStateManager == null) {
			return obj.variables_;
		}
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 38)) {
			return obj.variables_;
		}
		return (List) obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 38, obj.variables_);
	}

	/**
	 * List setter for field 38.
	 */
	public static final void jdoSetvariables_(WebSphereNodeJdo obj, List value) {
		if (obj.jdoStateManager == null) {
			obj.variables_ = value;
		} else {
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 38, obj.variables_, value);
		}
	}

	/**
	 * long field 39, the version filtered on by the GUID queries.
	 */
	public static final long jdoGetversion_(WebSphereNodeJdo obj) {
		if (obj.jdoFlags <= 0) {
			return obj.version_;
		}
		if (obj.jdoStateManager == null) {
			return obj.version_;
		}
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 39)) {
			return obj.version_;
		}
		return obj.jdoStateManager.getLongField(obj, jdoInheritedFieldCount + 39, obj.version_);
	}

	/**
	 * long setter for field 39.
	 */
	public static final void jdoSetversion_(WebSphereNodeJdo obj, long value) {
		if (obj.jdoFlags == 0) {
			obj.version_ = value;
		} else if (obj.jdoStateManager != null) {
			obj.jdoStateManager.setLongField(obj, jdoInheritedFieldCount + 39, obj.version_, value);
		} else {
			obj.version_ = value;
		}
	}

	/**
	 * jdoPreSerialize runs first so that an attached state manager can prepare the fields before
	 * they are written out.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		jdoPreSerialize();
		stream.defaultWriteObject();
	}

	/**
	 * Reads the fields back by default; the transient state manager and flags are not restored.
	 */
	private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
		stream.defaultReadObject();
	}
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Instances of this class never report a detached state.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A String is used as the key text directly; any other value, including null, is turned into
	 * text with String.valueOf first, so null becomes the string "null".
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }
}
