package com.seldelor.topomgr.jdo.topology.app.messaging.mq;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.messaging.mq.MQBufferPool;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager;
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
import com.seldelor.platform.model.topology.relation.Uses;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import java.util.Arrays;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Persistent JDO implementation of {@link MQBufferPool}.
 */
public class MQBufferPoolJdo extends BaseJdo implements PersistenceCapable, MQBufferPool {
	/**
	 * Class-wide logger shared by every instance and by the static locators; many failures in this
	 * class are logged through it and then swallowed or converted instead of being propagated.
	 */
	private static Logger log_ = LogFactory.getLogger( MQBufferPoolJdo.class );

	/**
	 * Model interface name returned by getClassName; updateJdoByObj passes it to each BiDi
	 * normalization call as the class of the attribute being normalized.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.messaging.mq.MQBufferPool";	

	/**
	 * Model version this record belongs to, copied from the action context at construction. The
	 * queries written in this class filter on version_, so the same guid can be stored once per
	 * version.
	 */
	public long version_;
	/**
	 * Primary key built by constructPk from the guid and the version. It is the only field copied
	 * to and from the MQBufferPoolJdoKey object id, and a morphed replacement reuses the old
	 * record's value.
	 */
	public String pk_;
	/**
	 * Soft-delete flag. delete and undelete only flip it, and persistJdo queues a reset to false
	 * when an incoming object matches a deleted record. It is separate from jdoIsDeleted, which
	 * reports the JDO runtime's own lifecycle state.
	 */
	public boolean deleted_;
	/**
	 * Run id of the request that last touched this record; persistJdo queues an update whenever
	 * the current run differs, and getAllWithRunId selects records by this value.
	 */
	public long runId_;
	/**
	 * Request priority stored with the record. persistJdo only replaces it when the incoming
	 * request carries a smaller number, so the stored value can only go down.
	 */
	public int priority_;
	/**
	 * User who created the record, or "system" when the session is missing or its user is not a
	 * regular user.
	 */
	public String createdBy_;
	/**
	 * Boxed so that an unset time is null; getAllAttributes and the comparison methods read the
	 * boxed value, while getLastModifiedTime unboxes it.
	 */
	public Long lastModifiedTime_;
	public String lastModifiedBy_;
	/**
	 * Cached display name; getDisplayName fills it on first use from generateDisplayName when it
	 * is null.
	 */
	public String displayName_;
	/**
	 * Serialized per-attribute data-source priorities. persistJdo reads the stored value of a
	 * matched record, and updateJdoByObj rebuilds it through apc_ once it has decided which
	 * attributes to write.
	 */
	public String attrPrios_;

	/**
	 * Owning queue manager. Together with ID_ it forms the identifying key used by sameJdo,
	 * sameJdoTest, getJdoKeys and similarJdo.
	 */
	public MQQueueManagerJdo queueManager_;

	/**
	 * The model attributes from here on use boxed or reference types so that null means "not set":
	 * the has* method tests for null, and the get* method throws AttributeNotSetException instead
	 * of returning a default value.
	 */
	public Integer number_;
	/**
	 * Numeric identifier of the buffer pool and the second half of the lookup key next to
	 * queueManager_.
	 */
	public Integer ID_;
	/**
	 * Role objects linked to this pool. setRoles, addRoles and removeRoles keep them in a Vector,
	 * and updateJdoByObj writes them as RoleJdo records through a JdoArrayUpdate.
	 */
	public List roles_;
	public String managedSystemName_;
	public String objectType_;
	/**
	 * Opaque byte payload. updateJdoByObj queues a clone of the incoming array, and
	 * compareJdoForMerge compares two payloads by content with Arrays.equals.
	 */
	public byte[] extendedAttributes_;
	/**
	 * Drives BiDi handling in updateJdoByObj. An incoming flag of 1, 2, 3 or 4 settles the format
	 * source on the object itself, and any other value or no value falls back to the request
	 * context; the incoming object is set to 3 before this attribute is written.
	 */
	public Integer bidiFlag_;
	public String description_;
	/**
	 * Guid of the source record, kept in string form; getCmdbSource parses it back and
	 * setCmdbSource stores Guid.toString().
	 */
	public String cmdbSource_;
	/**
	 * Guid of this record in string form. getGuid parses it on every call, and findJdo,
	 * getJdoByGuidInternal and versionedJdoExists all match on this string.
	 */
	public String guid_;
	public String CDMSource_;
	public Integer adminState_;
	public String sourceToken_;
	public String contextIp_;
	public String label_;
	public String bidiFormat_;
	/**
	 * Boolean wrappers so that an unset value stays distinguishable from false; the getters unbox
	 * the value only after the null check.
	 */
	public Boolean default_;
	public Boolean system_;
	public Boolean isValid_;

	/**
	 * Offset added to every local field index to form the absolute field number. This private
	 * field is not assigned anywhere in the class, so it keeps the default 0, and absolute numbers
	 * equal the local indices 0 to 29.
	 */
	private static int jdoInheritedFieldCount;
	/**
	 * Persistent field names in alphabetical order. A field's position in this array is its local
	 * number, so the switch statements in jdoReplaceField, jdoProvideField and jdoCopyField must
	 * list the cases in exactly this order.
	 */
	private static String[] jdoFieldNames;
	/**
	 * Declared type of each field, parallel to jdoFieldNames and registered with the runtime
	 * together with it.
	 */
	private static Class[] jdoFieldTypes;
	/**
	 * One metadata byte per field, parallel to the two arrays above. The three arrays,
	 * jdoGetManagedFieldCount and the switch statements have to change together, or the field
	 * numbers stop matching.
	 */
	private static byte[] jdoFieldFlags;
	/**
	 * Not assigned in this class, so registerClass receives null for the persistence-capable
	 * superclass.
	 */
	private static Class jdoPersistenceCapableSuperclass;
	/**
	 * Runtime state manager for this instance, null while the instance is transient. Every
	 * mediator, status query and lifecycle callback falls back to plain field access or a default
	 * when it is null. Being transient, it is not serialized.
	 */
	protected transient StateManager jdoStateManager;
	/**
	 * Mediator mode for this instance. jdoNewInstance sets it to 1 and jdoReplaceFlags takes it
	 * from the state manager. Most getters read the field directly when it is 0 or below, and most
	 * setters write directly when it is exactly 0.
	 */
	protected transient byte jdoFlags;
	/**
	 * Lazily filled Class caches used by the static initializer; each starts null and is assigned
	 * on its first lookup through class$.
	 */
	static Class class$Ljava$lang$String;
	static Class class$Ljava$lang$Integer;
	static Class class$Ljava$lang$Boolean;
	static Class class$L$B;
	static Class class$Ljava$lang$Long;
	static Class class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQQueueManagerJdo;
	static Class class$Ljava$util$List;
	static Class class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQBufferPoolJdo;
	/**
	 * Fixes the serialization identity so that instances written through writeObject can be read
	 * back while the class layout stays compatible.
	 */
	private static final long serialVersionUID = -941019595324843756L;

	// registers the persistent field metadata with the JDO implementation
	static {
		// Local field numbers that follow from this order include CDMSource_ = 0, ID_ = 1,
		// deleted_ = 10, guid_ = 14, pk_ = 22, queueManager_ = 24 and version_ = 29. These are the
		// offsets used by the jdoGet/jdoSet mediators further down.
		jdoFieldNames = new String[]{"CDMSource_", "ID_", "adminState_", "attrPrios_", "bidiFlag_", "bidiFormat_",
				"cmdbSource_", "contextIp_", "createdBy_", "default_", "deleted_", "description_", "displayName_",
				"extendedAttributes_", "guid_", "isValid_", "label_", "lastModifiedBy_", "lastModifiedTime_",
				"managedSystemName_", "number_", "objectType_", "pk_", "priority_", "queueManager_", "roles_", "runId_",
				"sourceToken_", "system_", "version_"};
		// Each conditional reads the cached Class when it is already set, and otherwise resolves
		// it with class$ and caches it; primitive fields use boolean.class, int.class and
		// long.class directly.
		jdoFieldTypes = new Class[]{
				class$Ljava$lang$String != null ? class$Ljava$lang$String
						: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
						: (class$Ljava$lang$Integer = class$("java.lang.Integer")),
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
				class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
						: (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
				boolean.class,
				class$Ljava$lang$String != null ? class$Ljava$lang$String
						: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
						: (class$Ljava$lang$String = class$("java.lang.String")),
				class$L$B != null ? class$L$B : (class$L$B = class$("[B")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
						: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
						: (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
						: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
						: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$Long != null ? class$Ljava$lang$Long
						: (class$Ljava$lang$Long = class$("java.lang.Long")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
						: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
						: (class$Ljava$lang$Integer = class$("java.lang.Integer")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
						: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
						: (class$Ljava$lang$String = class$("java.lang.String")),
				int.class,
				class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQQueueManagerJdo != null
						? class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQQueueManagerJdo
						: (class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQQueueManagerJdo = class$("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo")),
				class$Ljava$util$List != null ? class$Ljava$util$List
						: (class$Ljava$util$List = class$("java.util.List")),
				long.class,
				class$Ljava$lang$String != null ? class$Ljava$lang$String
						: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
						: (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
				long.class};
		// One byte per field in the same order as jdoFieldNames, handed to the runtime unchanged
		// at registration.
		jdoFieldFlags = new byte[]{21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 21, 21, 21, 21, 21, 21,
				21, 24, 21, 26, 10, 21, 21, 21, 21};
		// Registers the metadata together with a prototype built by the no-argument constructor,
		// so class initialization constructs one instance. The runtime can later call
		// jdoNewInstance on that prototype to create managed instances.
		JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQBufferPoolJdo != null
				? class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQBufferPoolJdo
				: (class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQBufferPoolJdo = class$("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo")),
				jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new MQBufferPoolJdo());
	}

	/**
	 * Returns the model interface name rather than this class's own name, so the BiDi
	 * normalization in updateJdoByObj is keyed by the interface.
	 */
	public String getClassName() {
	    return OBJECT_CLASS_NAME;
	}
	
	/**
	 * Builds a new record for the given guid in the context's version. The steps depend on each
	 * other: the guid is set first because constructPk reads it back through getGuid, and
	 * lastModifiedBy copies the createdBy value chosen just before. Any exception, including one
	 * from a null context, is caught, so the caller can receive a partly initialized object.
	 */
	public MQBufferPoolJdo(Guid mqBufferPoolGuid, TopologyActionContext actionContext) {
		super( );
		// Clears attrPrios_ before setAttrPrioCache runs at the end of construction.
		jdoSetattrPrios_(this, null);
		try {
			// A null guid gets a new identity from IdGenerator. Otherwise the caller's guid is
			// kept, which is how persistJdo gives the record its master guid and how a morphed
			// replacement keeps the old one.
			if ( mqBufferPoolGuid == null )	{
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			} 
			else {
				setGuid(mqBufferPoolGuid);
			}

			// For example, a context version of 7 gives constructPk(guid, 7), so the same guid in
			// another version gets a different key.
			setPk( constructPk(this.getGuid(),actionContext.getVersion()));
			setVersion( actionContext.getVersion() );
			setRunId( actionContext.getRequestContext().getRunId());
			// Both values come from the request context; persistJdo later compares them with
			// incoming requests to decide whether to queue runId and priority updates.
			setPriority( actionContext.getRequestContext().getPriority());	

			setDeleted( false );

			// Only a present session whose user is a regular user is credited by name; a missing
			// session and any other kind of user are recorded as "system".
			if (   actionContext.getSessionContext() != null 
				&& actionContext.getSessionContext().isRegularUser() ) {
				setCreatedBy( actionContext.getSessionContext().getUserName() );
			} 
			else { 	
				setCreatedBy( "system" );
			}

			// audit info
			setLastModifiedBy( getCreatedBy() );
			// The creation time doubles as the first modification time, and lastModifiedBy was set
			// to the creator just above.
			setLastModifiedTime( System.currentTimeMillis() );
			setAttrPrioCache();
		} catch ( Exception x ) {
			// Exceptions are printed and logged but not rethrown, so construction failures do not
			// reach the caller.
			x.printStackTrace();
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.0"), x );
		}
	}

	/**
	 * Used by the static registration and by jdoNewInstance. It sets no guid, pk, version or audit
	 * fields, so those values come from the state manager or from later setter calls.
	 */
	public MQBufferPoolJdo() {
		super( );
		jdoSetattrPrios_(this, null);
		setAttrPrioCache();
	}

	public long getVersion(){
		return jdoGetversion_(this);
	}

	public void setVersion(long version){
		jdoSetversion_(this, version);
	}

	public String getPk(){
		return jdoGetpk_(this);
	}

	public void setPk(String pk){
		jdoSetpk_(this, pk);
	}

	public boolean getDeleted(){
		return jdoGetdeleted_(this);
	}

	public void setDeleted(boolean deleted){
		jdoSetdeleted_(this, deleted );
	}

	/**
	 * Soft delete: only the flag changes. The record stays in the datastore, and undelete or
	 * restoreJdo reverts it.
	 */
	public void delete() {
		jdoSetdeleted_(this, true );
	}

	/**
	 * The flag is set before the guid is read. If the guid is unset, the record is still marked
	 * deleted, but AttributeNotSetException propagates and nothing is added to removedGuidSet.
	 */
	public void delete( Set removedGuidSet ) throws AttributeNotSetException {
		jdoSetdeleted_(this, true );
		removedGuidSet.add( getGuid() );
		log_.debug(  "added " + getGuid().toString() + "to removedGuidSet." );
	}

	public void undelete() {
		jdoSetdeleted_(this, false );
	}

	public long getRunId() {
		return jdoGetrunId_(this);
	}

	public void setRunId( long runId ) {
		jdoSetrunId_(this, runId );
	}

	public int getPriority(){
		return jdoGetpriority_(this);
	}

	public void setPriority( int priority ){
		jdoSetpriority_(this, priority );
	}

	public String getCreatedBy() {
		return jdoGetcreatedBy_(this);
	}

	/**
	 * Unboxes the stored Long. getAllAttributes reads the boxed value through
	 * jdoGetlastModifiedTime_ instead, which tolerates an unset time.
	 */
	public long getLastModifiedTime(){
		return jdoGetlastModifiedTime_(this).longValue();
	}

	public String getLastModifiedBy(){
		return jdoGetlastModifiedBy_(this);
	}

	public void setCreatedBy( String createdBy ){
		jdoSetcreatedBy_(this, createdBy );
	}

	/**
	 * Boxes the primitive; the field itself can also hold null, for example on a record built by
	 * the no-argument constructor.
	 */
	public void setLastModifiedTime(long time){
		jdoSetlastModifiedTime_(this, new Long(time) );
	}

	public void setLastModifiedBy( String lastModifiedBy ) {	
		jdoSetlastModifiedBy_(this, lastModifiedBy );
	}

	/**
	 * Generates the name on first use. When none is stored, it calls generateDisplayName, stores
	 * the result and, if this instance is attached to a persistence manager, pushes the new name
	 * to the persisted object. Any failure there is logged and reported as
	 * AttributeNotSetException.
	 */
	public String getDisplayName() throws AttributeNotSetException{
		if(!hasDisplayName()){
			try{
				jdoSetdisplayName_(this, generateDisplayName());
				
				// Transient or detached instances have no persistence manager, so for them only
				// the in-memory field is set.
				if(jdoGetPersistenceManager() != null)
					updatePersistentObjectJdoName(jdoGetPersistenceManager(), getGuid(), jdoGetdisplayName_(this));
			}
			catch(Exception ex){
				log_.error("Unable to set displayname to the generated displayname:  " + ex);
				ex.printStackTrace();
				throw new AttributeNotSetException();
			}

		}
		return jdoGetdisplayName_(this);
	}

	public void setDisplayName(String displayName){
		jdoSetdisplayName_(this, displayName );
	}

	public boolean hasDisplayName() {
		return (null != jdoGetdisplayName_(this) );
	}

	public void setAttrPrios(String prios) {
		jdoSetattrPrios_(this, prios);
	}

	public String getAttrPrios() {
		return jdoGetattrPrios_(this);
	}

	public boolean hasAttrPrios() {	
		boolean hasAttrPrios = false;

		if ( null != jdoGetattrPrios_(this) ) {
			hasAttrPrios = true;
		}

		return hasAttrPrios;
	}

	/**
	 * Returns the stored MQQueueManagerJdo through the model interface. An unset reference throws
	 * instead of returning null, so callers test hasQueueManager first.
	 */
	public MQQueueManager getQueueManager() throws AttributeNotSetException {
		if(jdoGetqueueManager_(this) == null)
			throw new AttributeNotSetException();
		return jdoGetqueueManager_(this);
	}
	
	public void setQueueManager(MQQueueManager queueManager) {
		// Casts to MQQueueManagerJdo, so passing any other MQQueueManager implementation throws
		// ClassCastException; null clears the reference.
		jdoSetqueueManager_(this, (MQQueueManagerJdo) queueManager );
	}
	
	public boolean hasQueueManager(){
		return (jdoGetqueueManager_(this) != null );
	}

	/**
	 * Each boxed attribute below follows the same pattern: get throws AttributeNotSetException
	 * when the field is null, set boxes the primitive, and has reports whether a value is stored.
	 */
	public int getNumber() throws AttributeNotSetException{
		if(jdoGetnumber_(this) == null)
			throw new AttributeNotSetException();
		return jdoGetnumber_(this).intValue();
	}

	public void setNumber(int number){
		jdoSetnumber_(this, new Integer(number) );
	}

	public boolean hasNumber() {
		return (null != jdoGetnumber_(this) );
	}

	public int getID() throws AttributeNotSetException{
		if(jdoGetID_(this) == null)
			throw new AttributeNotSetException();
		return jdoGetID_(this).intValue();
	}

	public void setID(int ID){
		jdoSetID_(this, new Integer(ID) );
	}

	public boolean hasID() {
		return (null != jdoGetID_(this) );
	}

	/**
	 * Copies the list into a new array sized from the list, keeping list order, so changes to the
	 * returned array do not alter the stored list. Each element is cast to Role.
	 */
	public Role[] getRoles() throws AttributeNotSetException {
        if ( jdoGetroles_(this) == null )
            throw new AttributeNotSetException();
        Role[] r = new Role[jdoGetroles_(this).size()];
        Iterator iter = jdoGetroles_(this).iterator();
        int i = 0;
        while ( iter.hasNext() ) {
            r[i] = (Role)iter.next();
            i++; 
        }
        return r;
	}

	/**
	 * Replaces any existing list with a new Vector filled in array order. Duplicates are kept, and
	 * a null array throws NullPointerException at roles.length.
	 */
	public void setRoles(Role[] roles) {
		jdoSetroles_(this, new Vector<Role>() );
		for ( int i = 0; i < roles.length ; i++ ) {
			jdoGetroles_(this).add(roles[i]);
		}
	}

	public boolean hasRoles() {
		return (jdoGetroles_(this) != null );
	}

	/**
	 * Creates the list on first use and appends only when no equal element is present, returning
	 * true only when the list grew.
	 */
	public boolean addRoles(com.seldelor.platform.model.topology.process.Role obj){
		if ( jdoGetroles_(this) == null ) jdoSetroles_(this, new Vector<Role>() );
		if(! jdoGetroles_(this).contains(obj) ) {
			jdoGetroles_(this).add(obj);
			return true;
		}
		return false;
	}

	/**
	 * Creates an empty list when none exists, so after this call hasRoles returns true even if
	 * nothing was removed. Returns whether an equal element was found and removed.
	 */
	public boolean removeRoles(com.seldelor.platform.model.topology.process.Role obj){
		if ( jdoGetroles_(this) == null ) jdoSetroles_(this, new Vector<Role>() );
		if ( jdoGetroles_(this).contains( obj ) ) {
			jdoGetroles_(this).remove(obj);
			return true;
		}
		return false;
	}

	public String getManagedSystemName() throws AttributeNotSetException {
		if(jdoGetmanagedSystemName_(this) == null)
			throw new AttributeNotSetException();
		return jdoGetmanagedSystemName_(this);
	}

	public void setManagedSystemName(String managedSystemName){
		jdoSetmanagedSystemName_(this, managedSystemName );
	}

	public boolean hasManagedSystemName() {
		return (null != jdoGetmanagedSystemName_(this) );
	}

	public String getObjectType() throws AttributeNotSetException {
		if(jdoGetobjectType_(this) == null)
			throw new AttributeNotSetException();
		return jdoGetobjectType_(this);
	}

	public void setObjectType( String objectType ){
		jdoSetobjectType_(this, objectType );
	}
	
	public boolean hasObjectType() {
		return (null != jdoGetobjectType_(this) );
	}

	/**
	 * Returns the array obtained from the mediator without copying it, so callers that modify it
	 * work on the same array object.
	 */
	public byte[] getExtendedAttributes() throws AttributeNotSetException {
		if(jdoGetextendedAttributes_(this) == null)
			throw new AttributeNotSetException();
		return jdoGetextendedAttributes_(this);
	}

	public void setExtendedAttributes( byte[] extendedAttributes ){
		jdoSetextendedAttributes_(this, extendedAttributes );
	}
	
	public boolean hasExtendedAttributes() {
		return (null != jdoGetextendedAttributes_(this) );
	}

	public int getBidiFlag() throws AttributeNotSetException{
		if(jdoGetbidiFlag_(this) == null)
			throw new AttributeNotSetException();
		return jdoGetbidiFlag_(this).intValue();
	}

	public void setBidiFlag(int bidiFlag){
		jdoSetbidiFlag_(this, new Integer(bidiFlag) );
	}

	public boolean hasBidiFlag() {
		return (null != jdoGetbidiFlag_(this) );
	}

	public String getDescription() throws AttributeNotSetException{
		if(jdoGetdescription_(this) == null)
			throw new AttributeNotSetException();
		return jdoGetdescription_(this);
	}

	public void setDescription(String description){
		jdoSetdescription_(this, description );
	}

	public boolean hasDescription() {
		return (null != jdoGetdescription_(this) );
	}

	/**
	 * Parses the stored string on each call. A malformed value is logged with its text and
	 * reported as AttributeNotSetException, the same outcome as an unset field.
	 */
	public Guid getCmdbSource() throws AttributeNotSetException{
		if(jdoGetcmdbSource_(this) == null)
			throw new AttributeNotSetException();
		try {
			return new Guid(jdoGetcmdbSource_(this));
		}catch(GuidFormatException ex) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",new Object[]{jdoGetcmdbSource_(this)}));
			throw new AttributeNotSetException();
		}
	}

	public void setCmdbSource(Guid cmdbSource){
		// Stores the Guid's string form; a null argument throws NullPointerException from
		// toString.
		jdoSetcmdbSource_(this, cmdbSource.toString() );
	}

	public boolean hasCmdbSource() {
		return (null != jdoGetcmdbSource_(this) );
	}

	/**
	 * Parses guid_ on each call. As with cmdbSource, a malformed string surfaces as
	 * AttributeNotSetException, so callers cannot tell it apart from an unset guid.
	 */
	public Guid getGuid() throws AttributeNotSetException{
		if(jdoGetguid_(this) == null)
			throw new AttributeNotSetException();
		try {
			return new Guid(jdoGetguid_(this));
		}catch(GuidFormatException ex) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",new Object[]{jdoGetguid_(this)}));
			throw new AttributeNotSetException();
		}
	}

	/**
	 * Stores the string form; the constructor calls this before constructPk reads the guid back.
	 */
	public void setGuid(Guid guid){
		jdoSetguid_(this, guid.toString() );
	}

	public boolean hasGuid() {
		return (null != jdoGetguid_(this) );
	}

	public String getCDMSource() throws AttributeNotSetException{
		if(jdoGetCDMSource_(this) == null)
			throw new AttributeNotSetException();
		return jdoGetCDMSource_(this);
	}

	public void setCDMSource(String CDMSource){
		jdoSetCDMSource_(this, CDMSource );
	}

	public boolean hasCDMSource() {
		return (null != jdoGetCDMSource_(this) );
	}

	public int getAdminState() throws AttributeNotSetException{
		if(jdoGetadminState_(this) == null)
			throw new AttributeNotSetException();
		return jdoGetadminState_(this).intValue();
	}

	public void setAdminState(int adminState){
		jdoSetadminState_(this, new Integer(adminState) );
	}

	public boolean hasAdminState() {
		return (null != jdoGetadminState_(this) );
	}

	public String getSourceToken() throws AttributeNotSetException{
		if(jdoGetsourceToken_(this) == null)
			throw new AttributeNotSetException();
		return jdoGetsourceToken_(this);
	}

	public void setSourceToken(String sourceToken){
		jdoSetsourceToken_(this, sourceToken );
	}

	public boolean hasSourceToken() {
		return (null != jdoGetsourceToken_(this) );
	}

	public String getContextIp() throws AttributeNotSetException{
		if(jdoGetcontextIp_(this) == null)
			throw new AttributeNotSetException();
		return jdoGetcontextIp_(this);
	}

	public void setContextIp(String contextIp){
		jdoSetcontextIp_(this, contextIp );
	}

	public boolean hasContextIp() {
		return (null != jdoGetcontextIp_(this) );
	}

	public String getLabel() throws AttributeNotSetException{
		if(jdoGetlabel_(this) == null)
			throw new AttributeNotSetException();
		return jdoGetlabel_(this);
	}

	public void setLabel(String label){
		jdoSetlabel_(this, label );
	}

	public boolean hasLabel() {
		return (null != jdoGetlabel_(this) );
	}

	public String getBidiFormat() throws AttributeNotSetException{
		if(jdoGetbidiFormat_(this) == null)
			throw new AttributeNotSetException();
		return jdoGetbidiFormat_(this);
	}

	public void setBidiFormat(String bidiFormat){
		jdoSetbidiFormat_(this, bidiFormat );
	}

	public boolean hasBidiFormat() {
		return (null != jdoGetbidiFormat_(this) );
	}

	/**
	 * The stored Boolean is unboxed after the null check; getSystem and getIsValid follow the same
	 * pattern.
	 */
	public boolean getDefault() throws AttributeNotSetException{
		if(jdoGetdefault_(this) == null)
			throw new AttributeNotSetException();
		return jdoGetdefault_(this);
	}

	public void setDefault(boolean mqDefault){
		jdoSetdefault_(this, new Boolean(mqDefault) );
	}

	public boolean hasDefault() {
		return (null != jdoGetdefault_(this) );
	}

	public boolean getSystem() throws AttributeNotSetException{
		if(jdoGetsystem_(this) == null)
			throw new AttributeNotSetException();
		return jdoGetsystem_(this);
	}

	public void setSystem(boolean system){
		jdoSetsystem_(this, new Boolean(system) );
	}

	public boolean hasSystem() {
		return (null != jdoGetsystem_(this) );
	}

	public boolean getIsValid() throws AttributeNotSetException{
		if(jdoGetisValid_(this) == null)
			throw new AttributeNotSetException();
		return jdoGetisValid_(this);
	}

	public void setIsValid(boolean isValid){
		jdoSetisValid_(this, new Boolean(isValid) );
	}

	public boolean hasIsValid() {
		return (null != jdoGetisValid_(this) );
	}

    /**
     * Returns the records of this class in the context's version through the shared BaseJdo
     * helper; excludeSubclass is passed through unchanged.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(MQBufferPoolJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Like getAll, but also restricted to the run id of the current request.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(MQBufferPoolJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Runs the shared BaseJdo garbage collection for this class in the context's version.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(MQBufferPoolJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Builds a map from attribute name to value. deleted, version, lastModifiedBy, createdBy and
     * lastModifiedTime are always put, so those keys can map to null. Every other attribute
     * appears only when its has* method reports a value, and a getter failure is logged and leaves
     * the key out. Primitive values are boxed, guid and cmdbSource appear as parsed Guid objects,
     * and roles appear as a copied Role array.
     */
    public Map getAllAttributes() {
        Map m = new HashMap(13);
        m.put("deleted", new Boolean(getDeleted()));
        m.put("version", new Long(getVersion()));

        try {
            if (true && this.hasQueueManager())
                m.put("queueManager", this.getQueueManager());
        } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (true && this.hasNumber())
                m.put("number", new Integer(this.getNumber()));
        } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (true && this.hasID())
                m.put("ID", new Integer(this.getID()));
        } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (true && this.hasRoles())
                m.put("roles", this.getRoles());
        } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (true && this.hasManagedSystemName())
                m.put("managedSystemName", this.getManagedSystemName());
        } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (true && this.hasObjectType())
                m.put("objectType", this.getObjectType());
        } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // hasDisplayName is checked first, so a missing display name is left out of the map
            // rather than generated through getDisplayName.
            if (true && this.hasDisplayName())
                m.put("displayName", this.getDisplayName());
        } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (true && this.hasExtendedAttributes())
                m.put("extendedAttributes", this.getExtendedAttributes());
        } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (true && this.hasBidiFlag())
                m.put("bidiFlag", new Integer(this.getBidiFlag()));
        } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        m.put("lastModifiedBy", this.getLastModifiedBy());

        try {
            if (true && this.hasDescription())
                m.put("description", this.getDescription());
        } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (true && this.hasCmdbSource())
                m.put("cmdbSource", this.getCmdbSource());
        } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        m.put("createdBy", this.getCreatedBy());

        try {
            if (true && this.hasGuid())
                m.put("guid", this.getGuid());
        } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (true && this.hasCDMSource())
                m.put("CDMSource", this.getCDMSource());
        } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (true && this.hasAdminState())
                m.put("adminState", new Integer(this.getAdminState()));
        } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (true && this.hasSourceToken())
                m.put("sourceToken", this.getSourceToken());
        } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (true && this.hasContextIp())
                m.put("contextIp", this.getContextIp());
        } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (true && this.hasLabel())
                m.put("label", this.getLabel());
        } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (true && this.hasBidiFormat())
                m.put("bidiFormat", this.getBidiFormat());
        } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // The boxed Long is read directly, so an unset time is stored as a null entry instead of
        // failing on unboxing.
        m.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
        try {
            if (true && this.hasDefault())
                m.put("default", new Boolean(this.getDefault()));
        } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (true && this.hasSystem())
                m.put("system", new Boolean(this.getSystem()));
        } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (true && this.hasIsValid())
                m.put("isValid", new Boolean(this.getIsValid()));
        } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        return m;
    }

    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");

        String name = "";
        String str = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");
        //next few lines mainly to suppress warnings
        boolean disabled = false;

         return purifyString(name, 192); 
    }

    /**
     * Builds "<queue manager display name>:<ID>", for example "QM1" and ID 3 give "QM1:3".
     * An empty queue manager name with ID 3 gives ":3".
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");

        String name = "";
        String str = "";
        boolean attrNotSet = false;
        //next few lines mainly to suppress warnings
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (hasQueueManager()) {
           str = "" + ((BaseJdo) getQueueManager()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute queueManager is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet == true || str == null || str.equals("")) {
            log_.debug("attribute queueManager not set or null value");
            //if any required field is not set, you cannot generate a nicely formatted display name               
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name = name + str;
        }
        disabled = false;
        attrNotSet = false;
        if (hasID()) {
           str = "" + getID();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute ID is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet == true || str == null || str.equals("")) {
            log_.debug("attribute ID not set or null value");
            //if any required field is not set, you cannot generate a nicely formatted display name               
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name = name + ":" + str;
        }

        return name;
    }

    /**
     * Convenience entry point that supplies a new, empty source-token map, so the token-to-guid
     * associations recorded during the call are discarded when it returns.
     */
    public static com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo persistJdo(com.seldelor.platform.model.topology.app.messaging.mq.MQBufferPool obj, TopologyActionContext ctx) throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQBufferPool, TopologyActionContext)");

        com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo returnValue = null;

        // Delegates to the overload that takes the token map; its exceptions propagate unchanged.
        returnValue = persistJdo(obj, new HashMap(), ctx);

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQBufferPool, TopologyActionContext)");

        return returnValue;
    }

    /**
     * Works out candidate GUIDs, optionally merges duplicate masters, then persists. Any failure
     * in guid computation, merging or correlation is logged and reported as a MissingKeyException,
     * so nothing is persisted from a null or partial guidMap.
     */
    public static com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo persistJdo(com.seldelor.platform.model.topology.app.messaging.mq.MQBufferPool obj, Map stknGuidMap, TopologyActionContext ctx) throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQBufferPool, Map, TopologyActionContext)");

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try {
            // guidMap is a list of GuidResult entries holding the candidate guids computed for
            // this version; getGuidResult, getTopGuid and getMasterGuid later pick the entry for
            // obj out of it.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // Merging runs only when both reconciliation switches in props are on.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                List masterGuids = getGuidMasters(obj, guidMap);
                // More than one master guid means the incoming object matched several existing
                // records, and these records are merged into one.
                if ((masterGuids!=null) && (masterGuids.size() > 1)){
                    ArrayList masterJdos = new ArrayList();
                    for (int i=0; i<masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        // Index i of masterJdos corresponds to index i of masterGuids. A failed
                        // lookup leaves a null entry, which the merge loop below skips.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }

                    // determineDurableMasterJdo chooses the record that survives. When it returns
                    // null, nothing is merged and the guid order stays as computed.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    // Removed from the list first, so the durable record is never merged into
                    // itself.
                    masterJdos.remove(durableJdo);
                    //Move the chosen durable master Guid to the front of the Guid list
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Removing the guid before inserting it keeps it from appearing twice. For
                    // example, [g2, g1, g3] with durable g1 becomes [g2, g3] and then [g1, g2,
                    // g3].
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);
                    //Merge each remaining master into the durable one
                    for (int i=0; i<masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        if (transientJdo != null) {
                            // Each remaining master is merged into the durable record. The
                            // resulting changes are queued in updateMap rather than written
                            // immediately.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }

            // With guid aliasing on, correlateGuids runs on the candidate guids before anything is
            // persisted, and updateGuids runs on the same guidMap only after the store has been
            // updated.
            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            }

        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // Starts the recursive persist with an empty processedObjs set. The same updateMap
        // collects the merge updates from above together with the attribute updates of this object
        // and of everything it references.
        com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // The queued updates are applied here; until this call, every change exists only in
        // updateMap.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // Casts the context's persistence manager to the Kodo one to borrow its JDBC
            // connection. The finally block closes the connection even if updateGuids throws, and
            // a failure to close is only logged.
            Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);
            } finally {
                try { conn.close(); } catch (Exception ex) { log_.error("Unexpected error", ex); }
            }
        }
        log_.debug("Updating GUIDs - done");


        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQBufferPool, Map, TopologyActionContext)");

        return jdo;
    }

    /**
     * Core persist step. findJdo picks the matching record, and one of four paths runs: no record
     * creates a new one; a record of this class or a subclass is updated in place; a record of a
     * superclass is morphed into a new MQBufferPoolJdo with the same guid and key; a record of any
     * other type is only logged. The first three paths queue changes in updateMap, and any matched
     * record's guid is noted in stknGuidMap. The record is then looked up again to produce the
     * return value.
     */
    public static com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo persistJdo(com.seldelor.platform.model.topology.app.messaging.mq.MQBufferPool obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws java.rmi.AccessException, MissingKeyException, GuidExistsException {
        String attrPriosFromDb = null;

        ctx.getAuditLog();
               
        //Work out if the JDO exists or not.

        ctx.getPersistenceManager();

        // Searches the pending updates by top guid first and then the datastore by master guid;
        // throws MissingKeyException when no top guid exists.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null) {
            // No existing record, so the top candidate guid becomes this object's identity.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                // Ran out of Guids
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
                throw new MissingKeyException();
            }
            com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo jdo = new com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo(masterGuid, ctx);
            try {
                // Records which guid the object received: under its source token when it has one,
                // otherwise by adding the guid to a Set stored under the key "". For example, two
                // objects without tokens that receive g1 and g2 leave the "" entry mapped to {g1,
                // g2}.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                    // Keep a note linking all of the objects with no source token
                    if (stknGuidMap.containsKey("")) {
                        // The existing set is extended in place and then stored again under the
                        // same key.
                        Set s = (Set)stknGuidMap.get("");
                        s.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    } else {
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("", s);
                    }
                }
            } catch (AttributeNotSetException ex) {
                // Fail silently
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // The new record is registered in updateMap before its attributes are processed.
            // findJdo scans updateMap by top guid, so a later lookup of this guid during the same
            // request resolves to this instance instead of creating a second one.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            try {
                // A new record has no stored priorities, so attrPriosFromDb is still null here.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        } else {
            // A no-op entry registers the existing record in updateMap so that later findJdo calls
            // in this request resolve to it; real changes are added below as separate entries.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // If the object already exists, check the Prioritized attributes
            if (existingJdo != null && existingJdo.hasAttrPrios()) {
                // The stored priority string is handed to updateJdoByObj. There it is parsed to
                // decide, attribute by attribute, whether the incoming data source may overwrite
                // the stored value.
                attrPriosFromDb = existingJdo.getAttrPrios();

                if (attrPriosFromDb != null) {
                    log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
                }
            }

            try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else {
                    // Keep a note linking all of the objects with no source token
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set)stknGuidMap.get("");
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    } else {
                        Set s = new HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("", s);
                    }
                }
            } catch (AttributeNotSetException ex) {
                // Fail silently
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // An incoming object revives a soft-deleted record by queuing deleted = false.
            if (existingJdo.getDeleted()) {
                // Undelete the existing object
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            // Lower numbers win. With a stored priority of 5, a request priority of 2 queues 2,
            // while a request priority of 7 leaves 5 in place.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                // Store the requestor's priority if it is higher than the value already in the DB
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            // The record is of this exact class or a subclass, so it is updated in place, and
            // runId is refreshed only when it differs from the current run.
            if (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.class.isAssignableFrom(existingJdo.getClass())) {
                try {
                    ((com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }

                // Equal run ids mean the record was already touched by this run, so no runId
                // update is queued.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    // The run ID is different, so we need to update the persistent object
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                } // else the object is totally current.
            } else if (existingJdo.getClass().isAssignableFrom(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.class)) {
                // The existing JDO is of a super class and must be upgraded to this class
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

                // The existing record is an instance of a superclass. A new MQBufferPoolJdo is
                // built with the same guid, the old record copies its fields into it, morphJdo
                // receives both records and updateMap, and then the incoming attributes are
                // applied to the new instance.
                com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo jdo;
                try {
                    jdo = new com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo(existingJdo.getGuid(), ctx);
                    // The constructor computed a fresh pk from guid and version; overwriting it
                    // with the old key keeps the morphed record on the same identity.
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                existingJdo.copyJdo(jdo, updateMap);
                // Runs after copyJdo, so the replacement already holds the old field values when
                // morphJdo is called.
                morphJdo(existingJdo, jdo, updateMap);
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            } else {

                // A record of an unrelated type exists under this guid. Only an error naming the
                // guid and both class names is logged, and no attributes are applied.
                try {
                    // Type mismatch - Log an error and continue
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", 
                        new Object[]{ existingJdo.getGuid().toString(), "MQBufferPoolJdo", existingJdo.getClass().getName() }));
                } catch (AttributeNotSetException ex) {
                        // Fail silently
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
    
        }
        
            // The return value is found again through findJdo rather than taken from the branches
            // above, so it reflects whatever updateMap or the store now holds for the top guid.
            MQBufferPoolJdo objToReturn = null;
            BaseJdo bjdo = null;
            try{
                bjdo = findJdo(obj, guidMap, ctx, updateMap);
                objToReturn = (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo) bjdo;
            }catch(ClassCastException ex){
                // The record found under this guid is not an MQBufferPoolJdo. The cast only fails
                // on a non-null value, so bjdo is set here, and a GuidExistsException carrying the
                // existing record is thrown. If a guid read fails instead, that failure is logged
                // and the method continues to return null.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                
                 try {
                        bjdo.getGuid();
                        throw new GuidExistsException(existingJdo.getGuid(), (BaseJdo)existingJdo);
                 } catch(AttributeNotSetException iex){
                     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                 } catch (GuidExistsException iex){
                     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                    throw iex;
                 }
            }
            // A null result first triggers findJdoTest, whose sameJdoTest checks log each
            // mismatched key, and then the generic error; the caller still receives null in this
            // case.
            if (objToReturn == null || !(objToReturn instanceof com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo)) {
                findJdoTest(obj, ctx, updateMap);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"MQBufferPoolJdo"}));
    
            }
            return objToReturn;

    }

    /**
     * Same as persistJdo(obj, stknGuidMap, ctx), with the context and map arguments in the other
     * order.
     */
    public static com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo persistJdo3(com.seldelor.platform.model.topology.app.messaging.mq.MQBufferPool obj, TopologyActionContext ctx, Map stknGuidMap) throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.messaging.mq.MQBufferPool, TopologyActionContext, Map");

        com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo returnValue = null;

        returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.messaging.mq.MQBufferPool, TopologyActionContext, Map");

        return returnValue;
    }

    /**
     * Resolves the object's own guid, if it has one, through alias lookup; an unset guid or a
     * failed read yields null.
     */
    public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.app.messaging.mq.MQBufferPool obj, TopologyActionContext ctx) {
        try {
            if (obj.hasGuid() && obj.getGuid() != null) {
                return getJdoByGuid(obj.getGuid(), ctx);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);            
        }
        return null;
    }

    /**
     * Looks up the stored record for the object's computed guids without consulting updateMap. A
     * failure while computing guids returns null. A known master guid is queried directly; with no
     * master guid, the result is null when a top guid exists and MissingKeyException when none
     * does.
     */
    public static BaseJdo getJdo(MQBufferPool obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        // A master guid exists only for an object that has already been persisted; the top guid
        // alone is a candidate that may not yet have a record.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            Guid topGuid = getTopGuid(guidMap, obj);
            if (topGuid == null) {
                // Ran out of Guids
                throw new MissingKeyException();
            } else {
                // Guid reserved, but not yet persisted
                return null;
            }
        } else {
            try {
                // Query failures are logged and fall through to the final null.
                return getJdoByGuidInternal(masterGuid, ctx);
            } catch (Throwable ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            }
        }
        return null;
    }

	/** Locator for the given Guid */
        public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx)
        {
          	Connection conn = null;

		try
		{
			// Borrows the JDBC connection of the context's persistence manager for the alias
			// lookup; the finally block closes it whether the lookup succeeds or not.
			conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();

			// Resolves an alias to its master guid in this version. Null means neither the guid
			// nor an alias of it is known, and the method returns null.
			Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);

			if (master == null)
			{
	    			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo not found : "+guid);
	    
	    			return null;
			}

			// The record itself is fetched by the master guid, so a caller that passes an alias
			// still receives the master record.
			return getJdoByGuidInternal(master, ctx);
		}
		catch (Exception ex)
		{
	    		// Any exception, including one from the query, is logged and becomes a null
	    		// result.
	    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
		}
		finally
		{
			try
			{
				conn.close();
			}
			catch (Exception ex)
			{
				log_.error("Unexpected error", ex);
			}
		}

        	return null;
    	}

	/**
	 * Queries records of this class by exact guid string within the context's version and returns
	 * the single match or null; query exceptions are logged and also yield null.
	 */
	protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx)
	{
		try
		{
			// The guid is bound as a parameter, while the version is concatenated as a literal.
			// For version 7 the filter reads guid_ == param1 && version_ == 7.
			String filter = "guid_ == param1 && version_ == "+ctx.getVersion();

	        	List paramList = new Vector();
			paramList.add (guid.toString());
        		String paramDecl = "java.lang.String param1";

	        	// runQuerySingle, inherited from BaseJdo, runs the filter against MQBufferPoolJdo
	        	// with the declared String parameter.
	        	BaseJdo result = runQuerySingle(filter, paramDecl, paramList, MQBufferPoolJdo.class, ctx.getPersistenceManager());

			if (result != null)
			{
	    			log_.debug("com.seldelor.platform.model.topology.app.messaging.mq.MQBufferPool found : "+guid);
	    
	    			return result;
			}
			else
			{
		    		log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo not found - "+filter);
			}
		}
		catch (Exception ex)
		{
	    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
		}

	return null;
    }

	/** Locator for the given object */
	public static BaseJdo findJdo(MQBufferPool obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
		// The top candidate guid is required; without one, nothing can be matched or created, and
		// MissingKeyException is thrown after the object is logged.
		Guid guid = getTopGuid(guidMap, obj);

		if (guid == null)
		{
	    		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));

	    		throw new MissingKeyException();
		}

	    	log_.debug("Looking for object "+obj+" with GUID "+guid);

		// Pending records are checked first, by guid alone and regardless of their class, so a
		// record created earlier in this request is found before it reaches the datastore. Entries
		// whose guid cannot be read are logged and skipped.
		Set updatedJdos = updateMap.getJdos();
	    
		Iterator iter = updatedJdos.iterator();

		while (iter.hasNext())
		{
			BaseJdo j = (BaseJdo)iter.next();

	    		try
	    		{
				if (j.getGuid().equals(guid))
				{
		    			log_.debug("Found jdo "+j+" for object "+obj+" with GUID "+guid);

		    			return j;
				}
	    		}
	    		catch (AttributeNotSetException ex)
	    		{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}

		// The store is queried only for a known master guid. A top guid without a master returns
		// null, which persistJdo treats as a new object.
		Guid masterGuid = getMasterGuid(guidMap, obj);

		if (masterGuid == null) return null;

		return getJdoByGuidInternal(masterGuid, ctx);
	}

	/** Locator for the given object */
	public static BaseJdo findJdo(MQBufferPool obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
		// Key-based lookup that ignores guids. A MissingKeyException from findSpecificJdo is
		// replaced by one naming the model interface, and no match returns null.
		boolean missingKey = false;

		try
		{
			// look for JDO with MQBufferPool key in datastore and updateMap
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);

			if (jdo != null) return jdo;
		}
		catch (MissingKeyException mkex)
		{
			missingKey = true;
		}

       		if (missingKey)
		{
	    		// The message carries the model interface name in place of whatever the original
	    		// exception said.
	    		throw new MissingKeyException("com.seldelor.platform.model.topology.app.messaging.mq.MQBufferPool");
		}

		return null;
	}

	/** Locator for the given object - looks in updateMap first, then in the datastore; returns null if no match is found */
	public static BaseJdo findSpecificJdo(MQBufferPool obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
		// Computes the key map once and compares pending MQBufferPoolJdo entries against it before
		// falling back to the guid-based lookup.
		Map objKeys = null;

		try
		{
			Set updatedJdos = updateMap.getJdos();

			// Use a cache of objKeys to avoid re-calculating keys each time through the loop
			objKeys = getJdoKeys(obj, ctx, updateMap);

			// Only pending records of this class are compared by key, using the objKeys computed
			// once above; the first match wins.
			Iterator iter = updatedJdos.iterator();

			while (iter.hasNext())
			{
				BaseJdo j = (BaseJdo)iter.next();

				// only process if j is a MQBufferPoolJdo
				if (j instanceof MQBufferPoolJdo)
				{
					// call jdo similar method, using keys calculated above
					if (((MQBufferPoolJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) return j;
				}
			}

			// With no pending match, this falls back to the guid-based getJdo, which may throw
			// MissingKeyException when no guid can be computed.
			BaseJdo jdo = getJdo(obj, ctx, updateMap);

			if (jdo != null) return jdo;
		}
		finally
		{
			// The key map is cleared in the finally block, so it is emptied even when getJdo
			// throws.
			if (objKeys != null)
			{
				objKeys.clear();

				objKeys = null;
			}
		}

		return null;
	}

	/** Locator for the given object */
	public static BaseJdo findJdoTest(MQBufferPool obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
		// look for JDO with MQBufferPool key in datastore and updateMap
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);

		if(jdo != null) return jdo;

		return null;
	}

	/** Locator for the given object - looks in updateMap first, then in the datastore; returns null if no match is found */
	public static BaseJdo findSpecificJdoTest(MQBufferPool obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
		// Same search as findSpecificJdo, but it uses sameJdoTest, which resolves the queue
		// manager for each candidate and logs every key mismatch. persistJdo uses it to report why
		// the expected record was not found.
		Set updatedJdos = updateMap.getJdos();
	    
		Iterator iter = updatedJdos.iterator();

		while (iter.hasNext())
		{
			BaseJdo j = (BaseJdo)iter.next();

			// only process if j is a MQBufferPool
			if ((j instanceof MQBufferPool) && ((MQBufferPoolJdo)j).sameJdoTest(obj, ctx, updateMap)) return j;
		}

		// As in findSpecificJdo, the datastore lookup runs only after no pending record matched.
		BaseJdo jdo = getJdo(obj, ctx, updateMap);

		if (jdo != null) return jdo;

		return null;
	}

	/** Compare keys of this and given object Jdo */
	public boolean sameJdo(MQBufferPool obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
	{
		// Both key parts must be present in objKeys and equal to this record's latest values: ID
		// by Integer equality and queueManager by jdoCompare. A key missing from objKeys counts as
		// different, so an object without an ID never matches by key.
		boolean notSame = false;

		if (!notSame)
		{
			if(objKeys.get("ID") != null)
			{
				Integer objVal = (Integer)objKeys.get("ID");

				// diff can either be Integer or a null
				Integer jdoVal = (Integer)findLatestValue(this, "ID", jdoGetID_(this), updateMap);

				// The compared value is what findLatestValue returns for "ID" when given updateMap
				// and the stored field, and a null result counts as different. For example,
				// objKeys ID 3 against a latest ID of 3 moves on to the queue manager check, while
				// a latest ID of 4 fails immediately.
				if (jdoVal == null || !jdoVal.equals(objVal))
					notSame = true;
			}
			else
				notSame = true;
		}

		if (!notSame)
		{
			if(objKeys.get("queueManager") != null)
			{
				BaseJdo objVal = (BaseJdo)objKeys.get("queueManager");

				// diff is expected to be a JDO or a null
				BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "queueManager", jdoGetqueueManager_(this), updateMap);

				// jdoCompare decides whether the object's resolved queue manager and this record's
				// latest queue manager are the same record.
				if (!jdoCompare(objVal, jdoVal))
					notSame = true;
			}
			else
				notSame = true;
		}

		// True only when neither key check set notSame.
		if (!notSame) return true;

		return false;
	}

	/** Compare object and this JDO
	 * Only Util keys + parent keys should be verified
	 */
	public boolean sameJdoTest(MQBufferPool obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
		// Diagnostic variant of sameJdo. An attribute the incoming object does not set is skipped
		// instead of counted as a mismatch, and the queue manager is resolved here instead of
		// taken from a key map. Each mismatch is logged with a new Exception so that the log
		// carries a stack trace.
		boolean notSame = false;

		if (!notSame)
		{
			try
	   		{
				if (obj.hasID())
				{
		    			int objVal = obj.getID();

		    			// diff can either be Integer or a null
		    			Integer jdoVal = (Integer)findLatestValue(this, "ID", jdoGetID_(this), updateMap);

					// A null latest ID, or one whose int value differs from the object's, counts
					// as a mismatch.
					if (jdoVal == null || jdoVal.intValue() != objVal)
					{
			        		notSame = true;

            						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.messaging.mq.MQBufferPool", jdoVal, Integer.valueOf(objVal) }), new Exception());
					}
				}
	    		}
	    		catch (AttributeNotSetException ex)
	    		{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

            			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.messaging.mq.MQBufferPool", "ID" }), new Exception());

	    			// A getter failure on an attribute that reported itself as set also counts as
	    			// a mismatch.
	    			notSame = true;
	    		}
		}

		try
		{
			if (!notSame && obj.hasQueueManager())
			{
		    		// The incoming queue manager is resolved through MQQueueManagerJdo.findJdo,
		    		// which checks updateMap before the store; a MissingKeyException from it
		    		// propagates to the caller.
		    		BaseJdo objVal = MQQueueManagerJdo.findJdo(obj.getQueueManager(), ctx, updateMap);

		    		// diff is either BaseJdo or a null
		    		BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "queueManager", jdoGetqueueManager_(this), updateMap);

		    		if (!jdoCompare(objVal, jdoVal))
		    		{
		        		notSame = true;

		        		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.messaging.mq.MQBufferPool", jdoVal, objVal }), new Exception());
		    		}
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

        		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.messaging.mq.MQBufferPool", "queueManager" }), new Exception());

			notSame = true;
		}

		if (!notSame) return true;

		return false;
	}

	/** Get map of Jdo that map to the keys of the given object */
	public static Map getJdoKeys(MQBufferPool obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	{
		// Builds the key map for sameJdo: "ID" holds the boxed ID, and "queueManager" holds the
		// record found by MQQueueManagerJdo.findJdo, which can be null when none exists. Unset
		// attributes are left out; getter or lookup failures are logged and also leave the key
		// out, so sameJdo then reports no match.
		Map keys = new HashMap(13);

		try
		{
			if(obj.hasID()) keys.put("ID", new Integer(obj.getID()));
	    	}
	    	catch (AttributeNotSetException ex)
	    	{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

        		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.messaging.mq.MQBufferPool", "ID" }), new Exception());
	    	}

		try
		{
			if(obj.hasQueueManager())
			{
		        	// A queue manager with no stored record is put as a null value, which sameJdo
		        	// treats the same as a missing key.
		        	keys.put("queueManager", MQQueueManagerJdo.findJdo(obj.getQueueManager(), ctx, updateMap));
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

        		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.messaging.mq.MQBufferPool", "queueManager" }), new Exception());
		}
		catch(MissingKeyException mkex)
		{
			// A queue manager whose own key cannot be computed leaves the "queueManager" key out
			// instead of failing the whole lookup.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}

		return keys;
	}

	/** Compare keys of this and given object Jdo */
	public boolean similarJdo(MQBufferPoolJdo obj)
	{
		// Compares two stored records by key alone: both must have an ID and a queue manager, the
		// IDs must be equal, and the queue managers must themselves be similar. For example, two
		// pools with ID 3 under similar queue managers are similar even if every other field
		// differs, while a missing ID on either side makes them dissimilar.
		if(obj == null) return false;

		boolean notSimilar = false;

		if (!notSimilar)
		{
			if (jdoGetID_(this) != null && jdoGetID_(obj) != null)
			{
				// Both IDs must be set; if either is null, the records are not similar.
				if (!jdoGetID_(this).equals(jdoGetID_(obj)))
					notSimilar = true;
			}
			else
				notSimilar = true;
		}

		if (!notSimilar)
		{
			if (jdoGetqueueManager_(this) != null && jdoGetqueueManager_(obj) != null)
			{
				// The queue managers are compared recursively through MQQueueManagerJdo.similarJdo
				// rather than by reference.
				if(!jdoGetqueueManager_(this).similarJdo(jdoGetqueueManager_(obj)))
					notSimilar = true;
			}
			else
				notSimilar = true;
		}

		if (!notSimilar) return true;

		return false;
	}

    // Copies the set attributes of the incoming object into the update map.
    public void updateJdoByObj(MQBufferPool obj, List guidMap,
            TopologyActionContext ctx, Set processedObjs,
            JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
            throws MissingKeyException, GuidExistsException

    {

        // Turns the set attributes of the incoming object into queued updates on this record.
        // References are persisted first through persistOther, strings are purified and
        // BiDi-normalized, and when apc_ exists each write passes its prioritization check. Every
        // written attribute is recorded in the shared attrsThatWereSet map, and that map feeds the
        // attrPrios string built at the end. Nothing is written to this record directly; the
        // changes go into updateMap.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        // The model interface name is appended on every call, including calls that return early
        // below. The prioritization checks and buildAttrPrioString all receive this shared list.
        ArrayList classNames = updateMap.getClassNames();
        classNames
                .add("com.seldelor.platform.model.topology.app.messaging.mq.MQBufferPool");
        // Get the managed system guid from the context
        Guid mssGuid = ctx.getMssGuid();
        // Stays at -99999 when apc_ is null, and in that case this is the value recorded for every
        // attribute written below.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();

        // apc_ is inherited. When it is null, every shouldWrite check below stays true and the
        // stored priorities are not parsed.
        if (apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // Returns at once for an object already handled earlier in this request, so mutually
        // referring objects do not recurse without end.
        if (processedObjs.contains(obj))
            return;
        try {
            // Do BiDi transformations based on BiDi format and BiDi flag on
            // incoming object and contextual BiDi format...
            String bidiFormat = null;
            // endLookup becomes true when the incoming flag alone decides where the format comes
            // from; bidiTransform becomes false when the string attributes are to be left
            // unnormalized.
            boolean endLookup = false;
                boolean bidiTransform = true;

            // A format already stored on this record takes precedence over one from the incoming
            // object or the request context.
            if (hasBidiFormat()) {
                bidiFormat = this.getBidiFormat();
            }
            
            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();
                // Flag 2 uses the incoming object's explicit format, but only when this record has
                // none.
                if (bidiFlag == 2) {
                    endLookup = true;
                    // Use the incoming object's (explicitly) set bidiFormat,
                    // unless one has already been set...
                    if ((bidiFormat == null) && obj.hasBidiFormat()) {
                        bidiFormat = obj.getBidiFormat();
                    }
                } else if (bidiFlag == 1) {
                    // Flag 1 asks the engine to detect a format from the incoming object, again
                    // only when no stored format exists.
                    endLookup = true;
                    if (bidiFormat == null) {
                        // Only detect a format if none has been determined yet.
                        bidiFormat = BiDiEngine
                                .attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if ((bidiFlag == 3)
                        || (bidiFlag == 4)) {
                    // Flags 3 and 4 turn normalization off for this object.
                    endLookup = true;
                    bidiTransform = false;
                } 
            }
            // No deciding flag, so the request context supplies the format. If the context has
            // none, normalization is turned off even when a stored format exists; otherwise a
            // stored format still wins over the context's.
            if (endLookup == false) {
                // Get the format from the request context
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                } else if (bidiFormat == null) {
                    bidiFormat = ctxBidiFormat;
                } 
            }

            // Last check the bidiFormat string
            if ((bidiFormat != null)
                    && (BiDiEngine.verifyBiDiFormatValue(bidiFormat))) {
                // The chosen format is written onto the incoming object only when
                // verifyBiDiFormatValue accepts it. A missing or rejected format clears the
                // object's format to null, so the bidiFormat step below then writes nothing.
                obj.setBidiFormat(bidiFormat);
            } else {
                obj.setBidiFormat(null);
            }


            // ---------------------------------------------------------------------
            // Write internal reference and update the update map.
            // JdoObject references
            // ---------------------------------------------------------------------
            try {
                // The referenced queue manager is persisted or matched first, so the
                // JdoObjectUpdate below refers to its record.
                if (obj.hasQueueManager() == true) {
                    BaseJdo bj = null;
                    try {
                        // persistOther may recurse into other objects with the same guidMap,
                        // processedObjs and updateMap; a GuidExistsException from it is logged and
                        // rethrown.
                        bj = (MQQueueManagerJdo) persistOther(
                                obj.getQueueManager(), guidMap, ctx,
                                processedObjs, updateMap, stknGuidMap);
                    } catch (GuidExistsException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                                ex);
                        throw ex;
                    }
                    // Even when prioritization rejects this write, the queue manager itself has
                    // already been persisted above.
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "queueManager");
                    }
                    if (shouldWrite) {
                        // Queued as an object reference carrying the Uses relation class.
                        updateMap.add(this, new JdoObjectUpdate(this,
                                "queueManager", bj, false,
                                Uses.class, true));
                        String tmp = "queueManager";
                        // Recorded under the lower-cased name, so "queueManager" becomes
                        // "queuemanager". The same rule applies to every attribute below except
                        // lastModifiedTime.
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Process MQBufferPool attribute ID 
            try {
                // ID is queued before the object is added to processedObjs; that mark is set right
                // after this block.
                if (obj.hasID() == true) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "ID");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "ID", new Integer(obj.getID())));
                        String tmp = "ID";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // block infinite recursion
            processedObjs.add(obj);

            // Process MQBufferPool attribute number 
            try {
                // The incoming object has been in processedObjs since just before this block. The
                // queue manager persistence above ran before that mark was set.
                if (obj.hasNumber() == true) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "number");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "number", new Integer(obj.getNumber())));
                        String tmp = "number";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // ---------------------------------------------------------------------
            // Write internal reference and update the update map.
            // JdoObject array references
            // ---------------------------------------------------------------------
            // Process the array MQBufferPool role
            try {
                // Every non-null Role in the incoming array is persisted through persistOther
                // before prioritization is checked, so referenced roles are stored even when the
                // roles list itself is not written.
                if (obj.hasRoles() == true) {
                    Role[] array = obj.getRoles();

                    List newSet = new Vector();
                    if (array != null) {
                        for (int i = 0; i < array.length; i++) {
                            // Null array entries are skipped with a warning instead of aborting
                            // the whole list.
                            if (array[i] == null) {
                                log_
                                        .warning(
                                                TopomgrLocalizedMessages
                                                        .getFormattedString(
                                                                "Jdo.W.15",
                                                                new Object[] { "com.seldelor.platform.model.topology.process.Role" }));
                                continue;
                            }
                            try {
                                BaseJdo bj = persistOther(array[i], guidMap,
                                        ctx, processedObjs, updateMap,
                                        stknGuidMap);
                                // The result of persistOther is cast to RoleJdo, so the list holds
                                // persisted role records in the incoming order.
                                newSet.add((RoleJdo) bj);
                            } catch (GuidExistsException ex) {
                                log_.error(TopomgrLocalizedMessages
                                        .getString("Jdo.E.1"), ex);
                                throw ex;
                            }
                        }
                    }
                    // The prioritization decision applies to the list as a whole, not to
                    // individual roles.
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "roles");
                    }
                    if (shouldWrite) {
                        // The whole list is queued as one array update carrying the ControlsAccess
                        // relation class; an empty incoming array queues an empty list.
                        updateMap.add(this, new JdoArrayUpdate(this,
                                "roles", (Object[]) newSet
                                        .toArray(new Role[]{}), false,
                                ControlsAccess.class, true));
                        String tmp = "roles";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Process MQBufferPool attribute managedSystemName 
            try {
                if (obj.hasManagedSystemName() == true) {
                String strVal = obj.getManagedSystemName();
                // String attributes are passed through purifyString with the limit 192 before
                // normalization, and the normalized string is what gets queued.
                strVal = purifyString(strVal, 192);
                // Do BiDi transformation if required
                if (bidiTransform) {
                    log_.debug("BiDi Transf of managedSystemName");
                    // Normalization receives the value, the attribute name, the model class name
                    // and the format chosen above.
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization
                        (strVal, "managedSystemName", getClassName(), bidiFormat);
                }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "managedSystemName");
                    }
                    if (shouldWrite) {
                updateMap.add(this, new JdoPrimitiveUpdate(this,
                        "managedSystemName", strVal));

                String tmp = "managedSystemName";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp, tmpInt);
                    }
            }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Process MQBufferPool attribute objectType 
            try {
                // objectType is queued whenever it is set, without a prioritization check and
                // without an entry in attrsThatWereSet, so it does not contribute to the attrPrios
                // string.
                if (obj.hasObjectType() == true) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "objectType", obj.getObjectType()));
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Process MQBufferPool attribute extendedAttributes 
            try {
                if (obj.hasExtendedAttributes() == true) {

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "extendedAttributes");
                    }

                    byte[] newByte = new byte[1];

                    if (shouldWrite) {
                        // The incoming array is cloned, so later changes to the caller's array do
                        // not reach the queued update.
                        newByte = (byte[]) obj.getExtendedAttributes().clone();

                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "extendedAttributes", newByte));

                        String tmp = "extendedAttributes";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Enforce the BiDi flag: this is the final processed version
            obj.setBidiFlag(3);


            // Process MQBufferPool attribute bidiFlag 
            try {
                // The incoming object was just given flag 3, so this branch runs and queues 3
                // unless prioritization rejects it. A later pass over the same object would then
                // take the flag-3 branch and skip normalization.
                if (obj.hasBidiFlag() == true) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "bidiFlag");
                    }
                    if (shouldWrite) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                        "bidiFlag", new Integer(obj.getBidiFlag())));

                String tmp = "bidiFlag";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp, tmpInt);
                    }
            }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Process MQBufferPool attribute description 
            try {
                if (obj.hasDescription() == true) {
                String strVal = obj.getDescription();
                // description goes through purifyBlob, which takes no length limit, unlike the
                // 192-character limit applied to the other strings.
                strVal = purifyBlob(strVal);
                // Do BiDi transformation if required
                if (bidiTransform) {
                    log_.debug("BiDi Transf of description");
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization
                        (strVal, "description", getClassName(), bidiFormat);
                }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "description");
                    }
                    if (shouldWrite) {
                updateMap.add(this, new JdoPrimitiveUpdate(this,
                        "description", strVal));

                String tmp = "description";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp, tmpInt);
                    }
            }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Process MQBufferPool attribute cmdbSource 
            try {
                if (obj.hasCmdbSource() == true) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "cmdbSource");
                    }
                    if (shouldWrite) {
                        // cmdbSource is queued as a guid update holding the Guid's string form.
                        updateMap.add(this, new JdoGuidUpdate(this,
                                "cmdbSource", obj.getCmdbSource()
                                        .toString(), null, false));

                        String tmp = "cmdbSource";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Process MQBufferPool attribute CDMSource 
            try {
                if (obj.hasCDMSource() == true) {
                String strVal = obj.getCDMSource();
                // CDMSource, sourceToken, contextIp and label follow the same steps as
                // managedSystemName: purifyString with limit 192, optional normalization, then a
                // prioritized write.
                strVal = purifyString(strVal, 192);
                // Do BiDi transformation if required
                if (bidiTransform) {
                    log_.debug("BiDi Transf of CDMSource");
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization
                        (strVal, "CDMSource", getClassName(), bidiFormat);
                }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "CDMSource");
                    }
                    if (shouldWrite) {
                updateMap.add(this, new JdoPrimitiveUpdate(this,
                        "CDMSource", strVal));

                String tmp = "CDMSource";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp, tmpInt);
                    }
            }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Process MQBufferPool attribute adminState 
            try {
                if (obj.hasAdminState() == true) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "adminState");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "adminState", new Integer(
                                        obj.getAdminState())));

                        String tmp = "adminState";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Process MQBufferPool attribute sourceToken 
            try {
                if (obj.hasSourceToken() == true) {
                String strVal = obj.getSourceToken();
                strVal = purifyString(strVal, 192);
                if (bidiTransform) {
                    log_.debug("BiDi Transf of sourceToken");
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization
                        (strVal, "sourceToken", getClassName(), bidiFormat);
                }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "sourceToken");
                    }
                    if (shouldWrite) {
                updateMap.add(this, new JdoPrimitiveUpdate(this,
                        "sourceToken", strVal));

                String tmp = "sourceToken";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp, tmpInt);
                    }
            }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Process MQBufferPool attribute contextIp 
            try {
                if (obj.hasContextIp() == true) {
                String strVal = obj.getContextIp();
                strVal = purifyString(strVal, 192);
                // Do BiDi transformation if required
                if (bidiTransform) {
                    log_.debug("BiDi Transf of contextIp");
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization
                        (strVal, "contextIp", getClassName(), bidiFormat);
                }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "contextIp");
                    }
                    if (shouldWrite) {
                updateMap.add(this, new JdoPrimitiveUpdate(this,
                        "contextIp", strVal));

                String tmp = "contextIp";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp, tmpInt);
                    }
            }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Process MQBufferPool attribute label 
            try {
                if (obj.hasLabel() == true) {
                String strVal = obj.getLabel();
                strVal = purifyString(strVal, 192);
                // Do BiDi transformation if required
                if (bidiTransform) {
                    log_.debug("BiDi Transf of label");
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization
                        (strVal, "label", getClassName(), bidiFormat);
                }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "label");
                    }
                    if (shouldWrite) {
                updateMap.add(this, new JdoPrimitiveUpdate(this,
                        "label", strVal));

                String tmp = "label";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp, tmpInt);
                    }
            }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Process MQBufferPool attribute bidiFormat 
            try {
                if (obj.hasBidiFormat() == true) {
                    String strVal = obj.getBidiFormat();
                    // The incoming bidiFormat was set to the verified format above, so this queues
                    // that format, itself passed through purifyString and normalization.
                    strVal = purifyString(strVal, 192);
                    // Do BiDi transformation if required
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of bidiFormat");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, 
                                   "bidiFormat", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "bidiFormat");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "bidiFormat", strVal));

                        String tmp = "bidiFormat";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // ---------------------------------------------------------------------
            // Set the last modified timestamp
            // ---------------------------------------------------------------------
            try {
                // The timestamp is refreshed only when the context asks for it, and any failure
                // here is logged without stopping the update.
                boolean updateTimestamp = ctx.getUpdateTimestamp();
                if (updateTimestamp == true) {
                    log_.info("Set lastModifiedTime to current time.");
                    long timeMillis = System.currentTimeMillis();
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "lastModifiedTime", timeMillis));
                    Long tmpTime = new Long(timeMillis);
                    String tmp = tmpTime.toString();
                    // Unlike the other attributes, this key keeps its original case, and the value
                    // is the timestamp as a string instead of the data source id.
                    attrsThatWereSet.put("lastModifiedTime",
                            tmp);
                }
            }

            catch (Exception ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Process MQBufferPool attribute default 
            try {
                if (obj.hasDefault() == true) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "default");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "default", new Boolean(obj
                                        .getDefault())));

                        String tmp = "default";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Process MQBufferPool attribute system 
            try {
                if (obj.hasSystem() == true) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "system");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "system", new Boolean(obj.getSystem())));

                        String tmp = "system";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Process MQBufferPool attribute isValid 
            try {
                if (obj.hasIsValid() == true) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "isValid");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "isValid", new Boolean(obj.getIsValid())));

                        String tmp = "isValid";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // add attrPrios
            try {
                // The priority string is rebuilt only when both reconciliation switches are on and
                // apc_ exists. It combines the class names, the stored priorities, and the
                // attributes recorded in attrsThatWereSet during this call.
                if (recFeaturesEnabled && recAttrPrioEnabled) {
                    String attrPriosTmp = null;
                    if (apc_ != null) {
                        attrPriosTmp = apc_
                                .buildAttrPrioString(classNames,
                                        attrsAndDataSourcesInDb,
                                        attrsThatWereSet,
                                        incomingDataSourceId);
                    }
                    // A null result from buildAttrPrioString leaves the stored value unchanged.
                    if (attrPriosTmp != null) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "attrPrios", attrPriosTmp));
                    }
                }
            }

            catch (Exception ex) {

                String errorMsg = TopomgrLocalizedMessages
                        .getString("Jdo.E.1");
                // A failure here is logged with the suffix " attrPrios" and does not abort the
                // update.
                errorMsg = errorMsg + " attrPrios";
                log_.error(errorMsg, ex);
            }
        }

        catch (Exception ex) {
            // MissingKeyException and GuidExistsException keep their type. Anything else, such as
            // a runtime failure during normalization, becomes a MissingKeyException.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException) ex;
            } else if (ex instanceof GuidExistsException) {
                throw (GuidExistsException) ex;
            } else {
                throw new MissingKeyException(TopomgrLocalizedMessages
                        .getString("Jdo.E.3"));
            }
        }
    }

  /**
   * Copies every non-null model attribute of this record onto another MQBufferPoolJdo through the
   * mediators, as the old record's step in a morph. version, pk, deleted, runId, priority and
   * attrPrios are not copied, so the target keeps the values its constructor gave it. A target of
   * any other class is only logged.
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
    if (!(copyToJdo instanceof MQBufferPoolJdo)) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }

    MQBufferPoolJdo targetJdo = (MQBufferPoolJdo) copyToJdo;

    try {

      if (jdoGetqueueManager_(this) != null) {
        // The queue manager reference passes through checkForMorphTarget with updateMap, so if
        // that queue manager is itself being replaced in this request, the copy can refer to its
        // replacement.
        jdoSetqueueManager_(targetJdo, (MQQueueManagerJdo) updateMap.checkForMorphTarget(jdoGetqueueManager_(this)));
      }
      
      if (jdoGetID_(this) != null) {
        jdoSetID_(targetJdo, jdoGetID_(this));
      }
      
      if (jdoGetnumber_(this) != null) {
        jdoSetnumber_(targetJdo, jdoGetnumber_(this));
      }
      
      if (jdoGetroles_(this) != null) {
        // The roles list is shared by reference, not copied, so both records hold the same List
        // object.
        jdoSetroles_(targetJdo, jdoGetroles_(this));
      }
      
      if (jdoGetmanagedSystemName_(this) != null) {
        jdoSetmanagedSystemName_(targetJdo, jdoGetmanagedSystemName_(this));
      }
      
      if (jdoGetobjectType_(this) != null) {
        jdoSetobjectType_(targetJdo, jdoGetobjectType_(this));
      }
      
      if (jdoGetdisplayName_(this) != null) {
        jdoSetdisplayName_(targetJdo, jdoGetdisplayName_(this));
      }
      
      if (jdoGetextendedAttributes_(this) != null) {
        jdoSetextendedAttributes_(targetJdo, jdoGetextendedAttributes_(this));
      }
      
      if (jdoGetbidiFlag_(this) != null) {
        jdoSetbidiFlag_(targetJdo, jdoGetbidiFlag_(this));
      }
      
      // The audit fields lastModifiedBy, createdBy and lastModifiedTime are copied as well,
      // overwriting the values the target's constructor set.
      if (jdoGetlastModifiedBy_(this) != null) {
        jdoSetlastModifiedBy_(targetJdo, jdoGetlastModifiedBy_(this));
      }
      
      if (jdoGetdescription_(this) != null) {
        jdoSetdescription_(targetJdo, jdoGetdescription_(this));
      }
      
      if (jdoGetcmdbSource_(this) != null) {
        jdoSetcmdbSource_(targetJdo, jdoGetcmdbSource_(this));
      }
      
      if (jdoGetcreatedBy_(this) != null) {
        jdoSetcreatedBy_(targetJdo, jdoGetcreatedBy_(this));
      }
      
      // The guid is copied too, so the target ends up with the same identity string even if it was
      // constructed with another guid.
      if (jdoGetguid_(this) != null) {
        jdoSetguid_(targetJdo, jdoGetguid_(this));
      }
      
      if (jdoGetCDMSource_(this) != null) {
        jdoSetCDMSource_(targetJdo, jdoGetCDMSource_(this));
      }
      
      if (jdoGetadminState_(this) != null) {
        jdoSetadminState_(targetJdo, jdoGetadminState_(this));
      }
      
      if (jdoGetsourceToken_(this) != null) {
        jdoSetsourceToken_(targetJdo, jdoGetsourceToken_(this));
      }
      
      if (jdoGetcontextIp_(this) != null) {
        jdoSetcontextIp_(targetJdo, jdoGetcontextIp_(this));
      }
      
      if (jdoGetlabel_(this) != null) {
        jdoSetlabel_(targetJdo, jdoGetlabel_(this));
      }
      
      if (jdoGetbidiFormat_(this) != null) {
        jdoSetbidiFormat_(targetJdo, jdoGetbidiFormat_(this));
      }
      
      if (jdoGetlastModifiedTime_(this) != null) {
        jdoSetlastModifiedTime_(targetJdo, jdoGetlastModifiedTime_(this));
      }
      
      if (jdoGetdefault_(this) != null) {
        jdoSetdefault_(targetJdo, jdoGetdefault_(this));
      }
      
      if (jdoGetsystem_(this) != null) {
        jdoSetsystem_(targetJdo, jdoGetsystem_(this));
      }
      
      if (jdoGetisValid_(this) != null) {
        jdoSetisValid_(targetJdo, jdoGetisValid_(this));
      }
      
    } catch (java.lang.Exception excep) {
      // Any failure during copying is logged, and the fields copied up to that point stay on the
      // target.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), excep);
    }
  }

  /**
   * This record holds no references that need removing, so all four reference-cleanup hooks do
   * nothing.
   */
  public void removeJdoRefs(TopologyActionContext context) {
    // NONE
  }

  public void removeJdoRefs(TopologyActionContext context, Set guidSetRemove) throws AttributeNotSetException {
    // NONE
  }

  public void deleteJdoRefs(TopologyActionContext context) {
    // NONE
  }

  public void deleteJdoRefs(TopologyActionContext context, Set guidSetRemove) throws AttributeNotSetException {
    // NONE
  }

  /**
   * Restoring is the same as undeleting: only the soft-delete flag is cleared.
   */
  public void restoreJdo(TopologyActionContext context) {
    undelete();
  }

  /**
   * Starts a comparison with an empty pair map.
   */
  public ObjectCompareResults compareJdo(BaseJdo compareTo, boolean includeDynamic, boolean includeDeep) {
    return compareJdo(compareTo, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

    /**
     * Compares this buffer pool with another one field by field and records each difference.
     * A pair already present in refMap yields an empty result, so cyclic references end.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        if(refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }
        ObjectCompareResults cmp = new ObjectCompareResults(this, o);
        refMap.put(this, o, cmp);
        MQBufferPoolJdo obj;
        try {
            // If compareTo is of another class, cmp is returned without nested results, although
            // it is already registered in refMap.
            obj = (MQBufferPoolJdo) o;
        } catch(Exception ex) {
            return cmp;
        }
        // A queue manager present on one side only is recorded with null for the missing side.
        if(jdoGetqueueManager_(this) == null && jdoGetqueueManager_(obj) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo - Diff = queueManager");
            cmp.addNestedResults("queueManager", new ObjectCompareResults(null, jdoGetqueueManager_(obj)));
        } else if(jdoGetqueueManager_(this) != null && jdoGetqueueManager_(obj) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo - Diff = queueManager");
            cmp.addNestedResults("queueManager", new ObjectCompareResults(jdoGetqueueManager_(this), null));
        } else if(jdoGetqueueManager_(this) != null || jdoGetqueueManager_(obj) != null) {
            // Both references are set at this point, so the nested comparison recurses with the
            // same refMap, and only a non-empty result is attached.
            ObjectCompareResults tCmp = jdoGetqueueManager_(this).compareJdo(jdoGetqueueManager_(obj), includeDynamic, includeDeep, refMap);
            if(!tCmp.isEmpty()) {
                cmp.addNestedResults("queueManager", tCmp);
            }
        }
        // Each boxed attribute has three difference cases: set on this side only, set on the other
        // side only, or set on both and unequal. For example, number 5 against 6 records
        // PrimitiveCompareResults(5, 6), while two nulls record nothing.
        if(jdoGetnumber_(this) != null || jdoGetnumber_(obj) != null)
        {
            if(jdoGetnumber_(this) == null)
                cmp.addNestedResults("number", new PrimitiveCompareResults(null, jdoGetnumber_(obj)));
            else if(jdoGetnumber_(obj) == null)
                cmp.addNestedResults("number", new PrimitiveCompareResults(jdoGetnumber_(this), null));
            else if(!jdoGetnumber_(this).equals(jdoGetnumber_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo - Diff = number");
                cmp.addNestedResults("number", new PrimitiveCompareResults(jdoGetnumber_(this), jdoGetnumber_(obj)));
            }
        }
        if(jdoGetID_(this) != null || jdoGetID_(obj) != null)
        {
            if(jdoGetID_(this) == null)
                cmp.addNestedResults("ID", new PrimitiveCompareResults(null, jdoGetID_(obj)));
            else if(jdoGetID_(obj) == null)
                cmp.addNestedResults("ID", new PrimitiveCompareResults(jdoGetID_(this), null));
            else if(!jdoGetID_(this).equals(jdoGetID_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo - Diff = ID");
                cmp.addNestedResults("ID", new PrimitiveCompareResults(jdoGetID_(this), jdoGetID_(obj)));
            }
        }
        // Roles are matched by similarJdo, not by position or equality. The left pass records
        // nested differences of the first similar match and any role with no partner on the right;
        // the right pass only records roles with no partner on the left.
        ArrayCompareResults arrCmp = new ArrayCompareResults();
        Collection A1 = jdoGetroles_(this);
        Collection A2 = jdoGetroles_(obj);
        // Skipped when both lists are null or empty.
        if((A1 != null && A1.size() != 0) || (A2 != null && A2.size() != 0)) {
           if(A1 != null)
                for(Iterator i1 = A1.iterator(); i1.hasNext();) {
             RoleJdo x1 = (RoleJdo) i1.next();
                    boolean found = false;
                    if(A2 != null)
             for(Iterator i2 = A2.iterator(); i2.hasNext();) {
                            RoleJdo x2 = (RoleJdo) i2.next();
               // Only the first similar role is compared; later similar roles in the other list
               // are ignored for this x1.
               if(x1.similarJdo(x2)) {
                  ObjectCompareResults tCmp = x1.compareJdo(x2, includeDynamic, includeDeep, refMap);
                  if(!tCmp.isEmpty()) arrCmp.addNestedResultsMatch(tCmp);
                  found = true;
                  break;
               }
            }
                    if(!found) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo - Diff = roles, left missing");
                        arrCmp.addNestedResultsLeft(new ObjectCompareResults(x1, null));
                    }
            }
           if(A2 != null)
                for(Iterator i2 = A2.iterator(); i2.hasNext();) {
             RoleJdo x2 = (RoleJdo) i2.next();
                    boolean found = false;
                    if(A1 != null)
             for(Iterator i1 = A1.iterator(); i1.hasNext();) {
                            RoleJdo x1 = (RoleJdo) i1.next();
               // No nested comparison happens here, since matched pairs were already compared in
               // the first pass.
               if(x2.similarJdo(x1)) {
                  found = true;
                  break;
               }
            }
                    if(!found) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo - Diff = roles, right missing");
                        arrCmp.addNestedResultsRight(new ObjectCompareResults(null, x2));
                    }
            }
        }
        // The roles entry is attached only when some role matched with differences or lacked a
        // partner.
        if(!arrCmp.isEmpty()) 
           cmp.addNestedResults("roles", arrCmp);
        if(jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(obj) != null)
        {
            if(jdoGetmanagedSystemName_(this) == null)
                cmp.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(obj)));
            else if(jdoGetmanagedSystemName_(obj) == null)
                cmp.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
            else if(!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo - Diff = managedSystemName");
                cmp.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(obj)));
            }
        }
        if(jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(obj) != null)
        {
            if(jdoGetbidiFlag_(this) == null)
                cmp.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(obj)));
            else if(jdoGetbidiFlag_(obj) == null)
                cmp.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
            else if(!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo - Diff = bidiFlag");
                cmp.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(obj)));
            }
        }
        if(jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(obj) != null)
        {
            if(jdoGetlastModifiedBy_(this) == null)
                cmp.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(obj)));
            else if(jdoGetlastModifiedBy_(obj) == null)
                cmp.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
            else if(!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo - Diff = lastModifiedBy");
                cmp.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(obj)));
            }
        }
        if(jdoGetdescription_(this) != null || jdoGetdescription_(obj) != null)
        {
            if(jdoGetdescription_(this) == null)
                cmp.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(obj)));
            else if(jdoGetdescription_(obj) == null)
                cmp.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
            else if(!jdoGetdescription_(this).equals(jdoGetdescription_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo - Diff = description");
                cmp.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(obj)));
            }
        }
        if(jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(obj) != null)
        {
            if(jdoGetcmdbSource_(this) == null)
                cmp.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(obj)));
            else if(jdoGetcmdbSource_(obj) == null)
                cmp.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
            else if(!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo - Diff = cmdbSource");
                cmp.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(obj)));
            }
        }
        if(jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(obj) != null)
        {
            if(jdoGetcreatedBy_(this) == null)
                cmp.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(obj)));
            else if(jdoGetcreatedBy_(obj) == null)
                cmp.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
            else if(!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo - Diff = createdBy");
                cmp.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(obj)));
            }
        }
        if(jdoGetguid_(this) != null || jdoGetguid_(obj) != null)
        {
            if(jdoGetguid_(this) == null)
                cmp.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(obj)));
            else if(jdoGetguid_(obj) == null)
                cmp.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
            else if(!jdoGetguid_(this).equals(jdoGetguid_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo - Diff = guid");
                cmp.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(obj)));
            }
        }
        if(jdoGetadminState_(this) != null || jdoGetadminState_(obj) != null)
        {
            if(jdoGetadminState_(this) == null)
                cmp.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(obj)));
            else if(jdoGetadminState_(obj) == null)
                cmp.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
            else if(!jdoGetadminState_(this).equals(jdoGetadminState_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo - Diff = adminState");
                cmp.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(obj)));
            }
        }
        if(jdoGetsourceToken_(this) != null || jdoGetsourceToken_(obj) != null)
        {
            if(jdoGetsourceToken_(this) == null)
                cmp.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(obj)));
            else if(jdoGetsourceToken_(obj) == null)
                cmp.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
            else if(!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo - Diff = sourceToken");
                cmp.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(obj)));
            }
        }
        if(jdoGetlabel_(this) != null || jdoGetlabel_(obj) != null)
        {
            if(jdoGetlabel_(this) == null)
                cmp.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(obj)));
            else if(jdoGetlabel_(obj) == null)
                cmp.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
            else if(!jdoGetlabel_(this).equals(jdoGetlabel_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo - Diff = label");
                cmp.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(obj)));
            }
        }
        if(jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(obj) != null)
        {
            if(jdoGetbidiFormat_(this) == null)
                cmp.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(obj)));
            else if(jdoGetbidiFormat_(obj) == null)
                cmp.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
            else if(!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo - Diff = bidiFormat");
                cmp.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(obj)));
            }
        }
        if(jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(obj) != null)
        {
            if(jdoGetlastModifiedTime_(this) == null)
                cmp.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(obj)));
            else if(jdoGetlastModifiedTime_(obj) == null)
                cmp.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
            else if(!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo - Diff = lastModifiedTime");
                cmp.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(obj)));
            }
        }
        if(jdoGetdefault_(this) != null || jdoGetdefault_(obj) != null)
        {
            if(jdoGetdefault_(this) == null)
                cmp.addNestedResults("default", new PrimitiveCompareResults(null, jdoGetdefault_(obj)));
            else if(jdoGetdefault_(obj) == null)
                cmp.addNestedResults("default", new PrimitiveCompareResults(jdoGetdefault_(this), null));
            else if(!jdoGetdefault_(this).equals(jdoGetdefault_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo - Diff = default");
                cmp.addNestedResults("default", new PrimitiveCompareResults(jdoGetdefault_(this), jdoGetdefault_(obj)));
            }
        }
        if(jdoGetsystem_(this) != null || jdoGetsystem_(obj) != null)
        {
            if(jdoGetsystem_(this) == null)
                cmp.addNestedResults("system", new PrimitiveCompareResults(null, jdoGetsystem_(obj)));
            else if(jdoGetsystem_(obj) == null)
                cmp.addNestedResults("system", new PrimitiveCompareResults(jdoGetsystem_(this), null));
            else if(!jdoGetsystem_(this).equals(jdoGetsystem_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo - Diff = system");
                cmp.addNestedResults("system", new PrimitiveCompareResults(jdoGetsystem_(this), jdoGetsystem_(obj)));
            }
        }
        if(jdoGetisValid_(this) != null || jdoGetisValid_(obj) != null)
        {
            if(jdoGetisValid_(this) == null)
                cmp.addNestedResults("isValid", new PrimitiveCompareResults(null, jdoGetisValid_(obj)));
            else if(jdoGetisValid_(obj) == null)
                cmp.addNestedResults("isValid", new PrimitiveCompareResults(jdoGetisValid_(this), null));
            else if(!jdoGetisValid_(this).equals(jdoGetisValid_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo - Diff = isValid");
                cmp.addNestedResults("isValid", new PrimitiveCompareResults(jdoGetisValid_(this), jdoGetisValid_(obj)));
            }
        }
        // The result does not cover objectType, displayName, extendedAttributes, CDMSource,
        // contextIp or attrPrios, nor the bookkeeping fields version, pk, deleted, runId and
        // priority.
        return cmp;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

  /**
   * Merge-oriented counterpart of compareJdo. A pair already in cmpList returns a fresh empty
   * result, nested calls use compareJdoForMerge, and extendedAttributes is compared too, by
   * content. Like compareJdo, it leaves out objectType, displayName, CDMSource, contextIp and the
   * bookkeeping fields.
   */
  public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean strong, boolean deep, TwoDimensionalMap cmpList) {
    ObjectCompareResults cmpRes = null;
    // A repeated pair is not registered again; returning an empty result ends cycles between
    // records that refer to each other.
    if (cmpList.get(this, obj) != null) {
      cmpRes = new ObjectCompareResults(this, obj);
    }
    else {
        cmpRes = new ObjectCompareResults(this, obj);
        cmpList.put(this, obj, cmpRes);

      MQBufferPoolJdo otherObj = null;
      // cast the other object; if fails, return
      try {
        // On a cast failure, the registered and still empty result is returned.
        otherObj = (MQBufferPoolJdo)obj;
      } catch (Exception e) {
        return cmpRes;
      }

      ObjectCompareResults cmpRes2 = null;
      if (jdoGetqueueManager_(this) == null && jdoGetqueueManager_(otherObj) != null) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo" + " - Diff = queueManager");
        ObjectCompareResults cmpRes3 = new ObjectCompareResults(null, jdoGetqueueManager_(otherObj));
        cmpRes.addNestedResults("queueManager", cmpRes3);
      }
      else if (jdoGetqueueManager_(this) != null && jdoGetqueueManager_(otherObj) == null) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo" + " - Diff = queueManager");
        ObjectCompareResults cmpRes3 = new ObjectCompareResults((jdoGetqueueManager_(this)), null);
        cmpRes.addNestedResults("queueManager", cmpRes3);
      }
      else if (jdoGetqueueManager_(this) != null || jdoGetqueueManager_(otherObj) != null) {
        // The explicit cast keeps the nested call on MQQueueManagerJdo's merge comparison, sharing
        // the same cmpList.
        cmpRes2 = ((MQQueueManagerJdo)jdoGetqueueManager_(this)).compareJdoForMerge((jdoGetqueueManager_(otherObj)), strong, deep, cmpList);

        if (!cmpRes2.isEmpty()) {
          cmpRes.addNestedResults("queueManager", cmpRes2);
        }
      }
      if ((jdoGetnumber_(this) !=null) || (jdoGetnumber_(otherObj) !=null)) {
        if (jdoGetnumber_(this) ==null) {
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(null, (jdoGetnumber_(otherObj)));
          cmpRes.addNestedResults("number", primCmpRes);
        } else if (jdoGetnumber_(otherObj) ==null) {
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(((jdoGetnumber_(this))), null);
          cmpRes.addNestedResults("number", primCmpRes);
        } else if (!(jdoGetnumber_(this)).equals(jdoGetnumber_(otherObj))) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo" + " - Diff = number");
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(((jdoGetnumber_(this))), ((jdoGetnumber_(otherObj))));
          cmpRes.addNestedResults("number", primCmpRes);
        }
      }
      if ((jdoGetID_(this) !=null) || (jdoGetID_(otherObj) !=null)) {
        if (jdoGetID_(this) ==null) {
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(null, (jdoGetID_(otherObj)));
          cmpRes.addNestedResults("ID", primCmpRes);
        } else if (jdoGetID_(otherObj) ==null) {
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(((jdoGetID_(this))), null);
          cmpRes.addNestedResults("ID", primCmpRes);
        } else if (!(jdoGetID_(this)).equals(jdoGetID_(otherObj))) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo" + " - Diff = ID");
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(((jdoGetID_(this))), ((jdoGetID_(otherObj))));
          cmpRes.addNestedResults("ID", primCmpRes);
        }
      }
      ArrayCompareResults ary = new ArrayCompareResults();
      boolean match = false;

              Collection collection1 = jdoGetroles_(this);
        Collection collection2 = jdoGetroles_(otherObj);
        
        // Roles are compared only when at least one side has a non-empty list, using the same two
        // passes as compareJdo.
        if (!(collection1 == null || collection1.size() == 0) || !(collection2 == null || collection2.size() == 0)) {
            // if collection1 is non-null, check if it's value is contained in collection2
            if (collection1 != null) {
        Iterator iter1 = collection1.iterator();
          
          while (iter1.hasNext()) {
                RoleJdo jdoObj = (RoleJdo) iter1.next();
          match = false;
                
          if (collection2 != null) {
                  Iterator iter = collection2.iterator();
              
              while (iter.hasNext()) {
                    RoleJdo jdoOther = (RoleJdo) iter.next();

                if (jdoObj.similarJdo(jdoOther)) {
              // Matched roles are compared with the merge variant, so their own nested references
              // follow the merge rules as well.
              ObjectCompareResults subCmp = jdoObj.compareJdoForMerge(jdoOther, strong, deep, cmpList);

              if (!subCmp.isEmpty()) {
                  ary.addNestedResultsMatch(subCmp);
              }

              match = true;
                   
                                    break;
                }
              }
            }
                    if (!match) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo" + " - Diff = roles, left missing");
                      ObjectCompareResults objCmp = new ObjectCompareResults(jdoObj, null);
                      ary.addNestedResultsLeft(objCmp);
                    }
              }
            }
              // if collection2 is non-null, some of its entries might not have been compared above
              if (collection2 != null) {
                Iterator iter2 = collection2.iterator();
                
                while (iter2.hasNext()) {
                  RoleJdo jdoOther = (RoleJdo) iter2.next();
            match = false;
            
            if (collection1 != null) {
                    Iterator iter = collection1.iterator();
              
                    while (iter.hasNext()) {
                      RoleJdo jdoObj = (RoleJdo) iter.next();

                      if (jdoOther.similarJdo(jdoObj)) {
                        match = true;

                        break;
                      }
                    }
                  }
                  if (!match) {
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo" + " - Diff = roles, right missing");
                    ObjectCompareResults objCmp = new ObjectCompareResults(null, jdoOther);
                    ary.addNestedResultsRight(objCmp);
                }
            }
          }
        }

        if (!ary.isEmpty())
          cmpRes.addNestedResults("roles", ary);
                  if ((jdoGetmanagedSystemName_(this) !=null) || (jdoGetmanagedSystemName_(otherObj) !=null)) {
        if (jdoGetmanagedSystemName_(this) ==null) {
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(null, (jdoGetmanagedSystemName_(otherObj)));
          cmpRes.addNestedResults("managedSystemName", primCmpRes);
        } else if (jdoGetmanagedSystemName_(otherObj) ==null) {
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(((jdoGetmanagedSystemName_(this))), null);
          cmpRes.addNestedResults("managedSystemName", primCmpRes);
        } else if (!(jdoGetmanagedSystemName_(this)).equals(jdoGetmanagedSystemName_(otherObj))) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo" + " - Diff = managedSystemName");
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(((jdoGetmanagedSystemName_(this))), ((jdoGetmanagedSystemName_(otherObj))));
          cmpRes.addNestedResults("managedSystemName", primCmpRes);
        }
      }
      if ((jdoGetextendedAttributes_(this) !=null) || (jdoGetextendedAttributes_(otherObj) !=null)) {
        if (jdoGetextendedAttributes_(this) ==null) {
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(null, (jdoGetextendedAttributes_(otherObj)));
          cmpRes.addNestedResults("extendedAttributes", primCmpRes);
        } else if (jdoGetextendedAttributes_(otherObj) ==null) {
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(((jdoGetextendedAttributes_(this))), null);
          cmpRes.addNestedResults("extendedAttributes", primCmpRes);
        } else if (!Arrays.equals(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(otherObj))) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo" + " - Diff = extendedAttributes");
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(((jdoGetextendedAttributes_(this))), ((jdoGetextendedAttributes_(otherObj))));
          cmpRes.addNestedResults("extendedAttributes", primCmpRes);
        }
      }
      if ((jdoGetbidiFlag_(this) !=null) || (jdoGetbidiFlag_(otherObj) !=null)) {
        if (jdoGetbidiFlag_(this) ==null) {
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(null, (jdoGetbidiFlag_(otherObj)));
          cmpRes.addNestedResults("bidiFlag", primCmpRes);
        } else if (jdoGetbidiFlag_(otherObj) ==null) {
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(((jdoGetbidiFlag_(this))), null);
          cmpRes.addNestedResults("bidiFlag", primCmpRes);
        } else if (!(jdoGetbidiFlag_(this)).equals(jdoGetbidiFlag_(otherObj))) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo" + " - Diff = bidiFlag");
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(((jdoGetbidiFlag_(this))), ((jdoGetbidiFlag_(otherObj))));
          cmpRes.addNestedResults("bidiFlag", primCmpRes);
        }
      }
      if ((jdoGetlastModifiedBy_(this) !=null) || (jdoGetlastModifiedBy_(otherObj) !=null)) {
        if (jdoGetlastModifiedBy_(this) ==null) {
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(null, (jdoGetlastModifiedBy_(otherObj)));
          cmpRes.addNestedResults("lastModifiedBy", primCmpRes);
        } else if (jdoGetlastModifiedBy_(otherObj) ==null) {
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(((jdoGetlastModifiedBy_(this))), null);
          cmpRes.addNestedResults("lastModifiedBy", primCmpRes);
        } else if (!(jdoGetlastModifiedBy_(this)).equals(jdoGetlastModifiedBy_(otherObj))) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo" + " - Diff = lastModifiedBy");
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(((jdoGetlastModifiedBy_(this))), ((jdoGetlastModifiedBy_(otherObj))));
          cmpRes.addNestedResults("lastModifiedBy", primCmpRes);
        }
      }
      if ((jdoGetdescription_(this) !=null) || (jdoGetdescription_(otherObj) !=null)) {
        if (jdoGetdescription_(this) ==null) {
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(null, (jdoGetdescription_(otherObj)));
          cmpRes.addNestedResults("description", primCmpRes);
        } else if (jdoGetdescription_(otherObj) ==null) {
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(((jdoGetdescription_(this))), null);
          cmpRes.addNestedResults("description", primCmpRes);
        } else if (!(jdoGetdescription_(this)).equals(jdoGetdescription_(otherObj))) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo" + " - Diff = description");
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(((jdoGetdescription_(this))), ((jdoGetdescription_(otherObj))));
          cmpRes.addNestedResults("description", primCmpRes);
        }
      }
      if ((jdoGetcmdbSource_(this) !=null) || (jdoGetcmdbSource_(otherObj) !=null)) {
        if (jdoGetcmdbSource_(this) ==null) {
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(null, (jdoGetcmdbSource_(otherObj)));
          cmpRes.addNestedResults("cmdbSource", primCmpRes);
        } else if (jdoGetcmdbSource_(otherObj) ==null) {
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(((jdoGetcmdbSource_(this))), null);
          cmpRes.addNestedResults("cmdbSource", primCmpRes);
        } else if (!(jdoGetcmdbSource_(this)).equals(jdoGetcmdbSource_(otherObj))) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo" + " - Diff = cmdbSource");
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(((jdoGetcmdbSource_(this))), ((jdoGetcmdbSource_(otherObj))));
          cmpRes.addNestedResults("cmdbSource", primCmpRes);
        }
      }
      if ((jdoGetcreatedBy_(this) !=null) || (jdoGetcreatedBy_(otherObj) !=null)) {
        if (jdoGetcreatedBy_(this) ==null) {
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(null, (jdoGetcreatedBy_(otherObj)));
          cmpRes.addNestedResults("createdBy", primCmpRes);
        } else if (jdoGetcreatedBy_(otherObj) ==null) {
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(((jdoGetcreatedBy_(this))), null);
          cmpRes.addNestedResults("createdBy", primCmpRes);
        } else if (!(jdoGetcreatedBy_(this)).equals(jdoGetcreatedBy_(otherObj))) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo" + " - Diff = createdBy");
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(((jdoGetcreatedBy_(this))), ((jdoGetcreatedBy_(otherObj))));
          cmpRes.addNestedResults("createdBy", primCmpRes);
        }
      }
      if ((jdoGetguid_(this) !=null) || (jdoGetguid_(otherObj) !=null)) {
        if (jdoGetguid_(this) ==null) {
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(null, (jdoGetguid_(otherObj)));
          cmpRes.addNestedResults("guid", primCmpRes);
        } else if (jdoGetguid_(otherObj) ==null) {
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(((jdoGetguid_(this))), null);
          cmpRes.addNestedResults("guid", primCmpRes);
        } else if (!(jdoGetguid_(this)).equals(jdoGetguid_(otherObj))) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo" + " - Diff = guid");
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(((jdoGetguid_(this))), ((jdoGetguid_(otherObj))));
          cmpRes.addNestedResults("guid", primCmpRes);
        }
      }
      if ((jdoGetadminState_(this) !=null) || (jdoGetadminState_(otherObj) !=null)) {
        if (jdoGetadminState_(this) ==null) {
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(null, (jdoGetadminState_(otherObj)));
          cmpRes.addNestedResults("adminState", primCmpRes);
        } else if (jdoGetadminState_(otherObj) ==null) {
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(((jdoGetadminState_(this))), null);
          cmpRes.addNestedResults("adminState", primCmpRes);
        } else if (!(jdoGetadminState_(this)).equals(jdoGetadminState_(otherObj))) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo" + " - Diff = adminState");
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(((jdoGetadminState_(this))), ((jdoGetadminState_(otherObj))));
          cmpRes.addNestedResults("adminState", primCmpRes);
        }
      }
      if ((jdoGetsourceToken_(this) !=null) || (jdoGetsourceToken_(otherObj) !=null)) {
        if (jdoGetsourceToken_(this) ==null) {
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(null, (jdoGetsourceToken_(otherObj)));
          cmpRes.addNestedResults("sourceToken", primCmpRes);
        } else if (jdoGetsourceToken_(otherObj) ==null) {
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(((jdoGetsourceToken_(this))), null);
          cmpRes.addNestedResults("sourceToken", primCmpRes);
        } else if (!(jdoGetsourceToken_(this)).equals(jdoGetsourceToken_(otherObj))) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo" + " - Diff = sourceToken");
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(((jdoGetsourceToken_(this))), ((jdoGetsourceToken_(otherObj))));
          cmpRes.addNestedResults("sourceToken", primCmpRes);
        }
      }
      if ((jdoGetlabel_(this) !=null) || (jdoGetlabel_(otherObj) !=null)) {
        if (jdoGetlabel_(this) ==null) {
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(null, (jdoGetlabel_(otherObj)));
          cmpRes.addNestedResults("label", primCmpRes);
        } else if (jdoGetlabel_(otherObj) ==null) {
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(((jdoGetlabel_(this))), null);
          cmpRes.addNestedResults("label", primCmpRes);
        } else if (!(jdoGetlabel_(this)).equals(jdoGetlabel_(otherObj))) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo" + " - Diff = label");
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(((jdoGetlabel_(this))), ((jdoGetlabel_(otherObj))));
          cmpRes.addNestedResults("label", primCmpRes);
        }
      }
      if ((jdoGetbidiFormat_(this) !=null) || (jdoGetbidiFormat_(otherObj) !=null)) {
        if (jdoGetbidiFormat_(this) ==null) {
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(null, (jdoGetbidiFormat_(otherObj)));
          cmpRes.addNestedResults("bidiFormat", primCmpRes);
        } else if (jdoGetbidiFormat_(otherObj) ==null) {
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(((jdoGetbidiFormat_(this))), null);
          cmpRes.addNestedResults("bidiFormat", primCmpRes);
        } else if (!(jdoGetbidiFormat_(this)).equals(jdoGetbidiFormat_(otherObj))) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo" + " - Diff = bidiFormat");
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(((jdoGetbidiFormat_(this))), ((jdoGetbidiFormat_(otherObj))));
          cmpRes.addNestedResults("bidiFormat", primCmpRes);
        }
      }
      if ((jdoGetlastModifiedTime_(this) !=null) || (jdoGetlastModifiedTime_(otherObj) !=null)) {
        if (jdoGetlastModifiedTime_(this) ==null) {
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(null, (jdoGetlastModifiedTime_(otherObj)));
          cmpRes.addNestedResults("lastModifiedTime", primCmpRes);
        } else if (jdoGetlastModifiedTime_(otherObj) ==null) {
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(((jdoGetlastModifiedTime_(this))), null);
          cmpRes.addNestedResults("lastModifiedTime", primCmpRes);
        } else if (!(jdoGetlastModifiedTime_(this)).equals(jdoGetlastModifiedTime_(otherObj))) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo" + " - Diff = lastModifiedTime");
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(((jdoGetlastModifiedTime_(this))), ((jdoGetlastModifiedTime_(otherObj))));
          cmpRes.addNestedResults("lastModifiedTime", primCmpRes);
        }
      }
      if ((jdoGetdefault_(this) !=null) || (jdoGetdefault_(otherObj) !=null)) {
        if (jdoGetdefault_(this) ==null) {
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(null, (jdoGetdefault_(otherObj)));
          cmpRes.addNestedResults("default", primCmpRes);
        } else if (jdoGetdefault_(otherObj) ==null) {
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(((jdoGetdefault_(this))), null);
          cmpRes.addNestedResults("default", primCmpRes);
        } else if (!(jdoGetdefault_(this)).equals(jdoGetdefault_(otherObj))) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo" + " - Diff = default");
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(((jdoGetdefault_(this))), ((jdoGetdefault_(otherObj))));
          cmpRes.addNestedResults("default", primCmpRes);
        }
      }
      if ((jdoGetsystem_(this) !=null) || (jdoGetsystem_(otherObj) !=null)) {
        if (jdoGetsystem_(this) ==null) {
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(null, (jdoGetsystem_(otherObj)));
          cmpRes.addNestedResults("system", primCmpRes);
        } else if (jdoGetsystem_(otherObj) ==null) {
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(((jdoGetsystem_(this))), null);
          cmpRes.addNestedResults("system", primCmpRes);
        } else if (!(jdoGetsystem_(this)).equals(jdoGetsystem_(otherObj))) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo" + " - Diff = system");
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(((jdoGetsystem_(this))), ((jdoGetsystem_(otherObj))));
          cmpRes.addNestedResults("system", primCmpRes);
        }
      }
      if ((jdoGetisValid_(this) !=null) || (jdoGetisValid_(otherObj) !=null)) {
        if (jdoGetisValid_(this) ==null) {
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(null, (jdoGetisValid_(otherObj)));
          cmpRes.addNestedResults("isValid", primCmpRes);
        } else if (jdoGetisValid_(otherObj) ==null) {
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(((jdoGetisValid_(this))), null);
          cmpRes.addNestedResults("isValid", primCmpRes);
        } else if (!(jdoGetisValid_(this)).equals(jdoGetisValid_(otherObj))) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo" + " - Diff = isValid");
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(((jdoGetisValid_(this))), ((jdoGetisValid_(otherObj))));
          cmpRes.addNestedResults("isValid", primCmpRes);
        }
      }
    }

    return cmpRes;
  }
  
      
    /**
     * Checks if an object exists in the db with the same GUID. It will
     * include a version in its criterion and will return "true" if
     * an existing record is found with a non-zero version.
     *
     * @param ctx the topology action context
     * @return boolean existing was found
     */
    @Override
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        // Any version other than 0 counts, so the result is true for a record with this guid in
        // any non-zero version, not only the context's version.
        String queryStr = "guid_ == guidParam"
            + " && version_ != 0";

        String paramStr = "java.lang.String guidParam";

        // Create a list of parameters and add
        // the one that is required here...
        List args;
        args = new Vector();
        // This record's raw guid string is the only bound parameter.
        args.add(jdoGetguid_(this));

        return null != runQuerySingle(
            queryStr,
            paramStr,
            args,
            MQBufferPoolJdo.class,
            ctx.getPersistenceManager(),
            true // warnFlag
            );
    }

  /**
   * Resolves a class by name. A missing class becomes NoClassDefFoundError, an unchecked error, so
   * the static initializer can call this without a try block.
   */
  static Class class$(String name){
    try{
      return Class.forName(name);
    }catch(ClassNotFoundException ex){
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
  /**
   * Called on the registered prototype. The no-argument constructor runs while no state manager is
   * attached; then the state manager and the flag value 1 are set, so from then on the mediators
   * consult the state manager for fields that are not loaded.
   */
  public PersistenceCapable jdoNewInstance(StateManager sm) {
    MQBufferPoolJdo result = new MQBufferPoolJdo();
    result.jdoStateManager = sm;
    result.jdoFlags = 1;
    return result;
  }
  /**
   * Same as above, and in addition the key field pk_ is filled from the object id.
   */
  public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
    MQBufferPoolJdo result = new MQBufferPoolJdo();
    result.jdoStateManager = sm;
    result.jdoFlags = 1;
    result.jdoCopyKeyFieldsFromObjectId(oid);
    return result;
  }

  /** Needed by JDO Implementation*/
  protected static int jdoGetManagedFieldCount() {
    // Must equal the length of jdoFieldNames, 30, and the number of cases in the switch
    // statements.
    return 30;
  }

    @Override
    public void jdoReplaceField(int no)
    {
        // Converts the absolute field number to the local index; a number below the inherited
        // count is rejected.
        int index = no - jdoInheritedFieldCount;
        if (index < 0)
            throw new IllegalArgumentException();
        // The cases follow the order of jdoFieldNames. For example, field number 24 replaces
        // queueManager_ with the object supplied by the state manager, and numbers 30 and above
        // throw IllegalArgumentException.
        switch(index)
        {
            case 0:
                CDMSource_ =
                        (String)jdoStateManager.replacingStringField(this, no);
                return;
            case 1:
                ID_ =
                        (java.lang.Integer)jdoStateManager.replacingObjectField(this, no);
                return;
            case 2:
                adminState_ =
                        (java.lang.Integer)jdoStateManager.replacingObjectField(this, no);
                return;
            case 3:
                attrPrios_ =
                        (String)jdoStateManager.replacingStringField(this, no);
                return;
            case 4:
                bidiFlag_ =
                        (java.lang.Integer)jdoStateManager.replacingObjectField(this, no);
                return;
            case 5:
                bidiFormat_ =
                        (String)jdoStateManager.replacingStringField(this, no);
                return;
            case 6:
                cmdbSource_ =
                        (String)jdoStateManager.replacingStringField(this, no);
                return;
            case 7:
                contextIp_ =
                        (String)jdoStateManager.replacingStringField(this, no);
                return;
            case 8:
                createdBy_ =
                        (String)jdoStateManager.replacingStringField(this, no);
                return;
            case 9:
                default_ =
                        (java.lang.Boolean)jdoStateManager.replacingObjectField(this, no);
                return;
            case 10:
                deleted_ =
                        jdoStateManager.replacingBooleanField(this, no);
                return;
            case 11:
                description_ =
                        (String)jdoStateManager.replacingStringField(this, no);
                return;
            case 12:
                displayName_ =
                        (String)jdoStateManager.replacingStringField(this, no);
                return;
            case 13:
                extendedAttributes_ =
                        (byte[])jdoStateManager.replacingObjectField(this, no);
                return;
            case 14:
                guid_ =
                        (String)jdoStateManager.replacingStringField(this, no);
                return;
            case 15:
                isValid_ =
                        (java.lang.Boolean)jdoStateManager.replacingObjectField(this, no);
                return;
            case 16:
                label_ =
                        (String)jdoStateManager.replacingStringField(this, no);
                return;
            case 17:
                lastModifiedBy_ =
                        (String)jdoStateManager.replacingStringField(this, no);
                return;
            case 18:
                lastModifiedTime_ =
                        (java.lang.Long)jdoStateManager.replacingObjectField(this, no);
                return;
            case 19:
                managedSystemName_ =
                        (String)jdoStateManager.replacingStringField(this, no);
                return;
            case 20:
                number_ =
                        (java.lang.Integer)jdoStateManager.replacingObjectField(this, no);
                return;
            case 21:
                objectType_ =
                        (String)jdoStateManager.replacingStringField(this, no);
                return;
            case 22:
                pk_ =
                        (java.lang.String)jdoStateManager.replacingStringField(this, no);
                return;
            case 23:
                priority_ =
                        jdoStateManager.replacingIntField(this, no);
                return;
            case 24:
                queueManager_ =
                        (MQQueueManagerJdo)jdoStateManager.replacingObjectField(this, no);
                return;
            case 25:
                roles_ =
                        (java.util.List)jdoStateManager.replacingObjectField(this, no);
                return;
            case 26:
                runId_ =
                        jdoStateManager.replacingLongField(this, no);
                return;
            case 27:
                sourceToken_ =
                        (java.lang.String)jdoStateManager.replacingStringField(this, no);
                return;
            case 28:
                system_ =
                        (java.lang.Boolean)jdoStateManager.replacingObjectField(this, no);
                return;
            case 29:
                version_ =
                        jdoStateManager.replacingLongField(this, no);
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    @Override
    public void jdoReplaceFields(int[] is)
    {
        // Replaces each requested field in array order; an invalid number stops the loop with the
        // exception thrown by jdoReplaceField.
        for (int i = 0; i < is.length; i++)
        {
            jdoReplaceField(is[i]);
        }
    }

    @Override
    public void jdoProvideField(int no)
    {
        // Reverse of jdoReplaceField: hands the current value of the numbered field to the state
        // manager, using the typed provided* call that matches the field's declared type.
        int index = no - jdoInheritedFieldCount;
        if (index < 0)
            throw new IllegalArgumentException();
        switch(index)
        {
            case 0:
                jdoStateManager.providedStringField(this, no, CDMSource_);
                return;
            case 1:
                jdoStateManager.providedObjectField(this, no, ID_);
                return;
            case 2:
                jdoStateManager.providedObjectField(this, no, adminState_);
                return;
            case 3:
                jdoStateManager.providedStringField(this, no, attrPrios_);
                return;
            case 4:
                jdoStateManager.providedObjectField(this, no, bidiFlag_);
                return;
            case 5:
                jdoStateManager.providedStringField(this, no, bidiFormat_);
                return;
            case 6:
                jdoStateManager.providedStringField(this, no, cmdbSource_);
                return;
            case 7:
                jdoStateManager.providedStringField(this, no, contextIp_);
                return;
            case 8:
                jdoStateManager.providedStringField(this, no, createdBy_);
                return;
            case 9:
                jdoStateManager.providedObjectField(this, no, default_);
                return;
            case 10:
                jdoStateManager.providedBooleanField(this, no, deleted_);
                return;
            case 11:
                jdoStateManager.providedStringField(this, no, description_);
                return;
            case 12:
                jdoStateManager.providedStringField(this, no, displayName_);
                return;
            case 13:
                jdoStateManager.providedObjectField(this, no, extendedAttributes_);
                return;
            case 14:
                jdoStateManager.providedStringField(this, no, guid_);
                return;
            case 15:
                jdoStateManager.providedObjectField(this, no, isValid_);
                return;
            case 16:
                jdoStateManager.providedStringField(this, no, label_);
                return;
            case 17:
                jdoStateManager.providedStringField(this, no, lastModifiedBy_);
                return;
            case 18:
                jdoStateManager.providedObjectField(this, no, lastModifiedTime_);
                return;
            case 19:
                jdoStateManager.providedStringField(this, no, managedSystemName_);
                return;
            case 20:
                jdoStateManager.providedObjectField(this, no, number_);
                return;
            case 21:
                jdoStateManager.providedStringField(this, no, objectType_);
                return;
            case 22:
                jdoStateManager.providedStringField(this, no, pk_);
                return;
            case 23:
                jdoStateManager.providedIntField(this, no, priority_);
                return;
            case 24:
                jdoStateManager.providedObjectField(this, no, queueManager_);
                return;
            case 25:
                jdoStateManager.providedObjectField(this, no, roles_);
                return;
            case 26:
                jdoStateManager.providedLongField(this, no, runId_);
                return;
            case 27:
                jdoStateManager.providedStringField(this, no, sourceToken_);
                return;
            case 28:
                jdoStateManager.providedObjectField(this, no, system_);
                return;
            case 29:
                jdoStateManager.providedLongField(this, no, version_);
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Provide the values of a list of fields to the state manager.
     * @param fieldNumbers
     */
    public void jdoProvideFields(int[] fieldNumbers)
    {
        for (int i = 0; i < fieldNumbers.length; i++)
        {
            jdoProvideField(fieldNumbers[i]);
        }
    }

    /**
     * Call-back method for copying fields from one instance to another.
     * @param from the other instance.
     * @param no the field number.
     */
    protected void jdoCopyField(MQBufferPoolJdo from, int no)
    {
        // Copies the raw field value from another instance without going through the mediators;
        // references such as roles_ and extendedAttributes_ end up shared rather than duplicated.
        int index = no - jdoInheritedFieldCount;
        if (index < 0)
            throw new IllegalArgumentException();
        switch(index)
        {
            case 0:
                CDMSource_ = from.CDMSource_;
                return;
            case 1:
                ID_ = from.ID_;
                return;
            case 2:
                adminState_ = from.adminState_;
                return;
            case 3:
                attrPrios_ = from.attrPrios_;
                return;
            case 4:
                bidiFlag_ = from.bidiFlag_;
                return;
            case 5:
                bidiFormat_ = from.bidiFormat_;
                return;
            case 6:
                cmdbSource_ = from.cmdbSource_;
                return;
            case 7:
                contextIp_ = from.contextIp_;
                return;
            case 8:
                createdBy_ = from.createdBy_;
                return;
            case 9:
                default_ = from.default_;
                return;
            case 10:
                deleted_ = from.deleted_;
                return;
            case 11:
                description_ = from.description_;
                return;
            case 12:
                displayName_ = from.displayName_;
                return;
            case 13:
                extendedAttributes_ = from.extendedAttributes_;
                return;
            case 14:
                guid_ = from.guid_;
                return;
            case 15:
                isValid_ = from.isValid_;
                return;
            case 16:
                label_ = from.label_;
                return;
            case 17:
                lastModifiedBy_ = from.lastModifiedBy_;
                return;
            case 18:
                lastModifiedTime_ = from.lastModifiedTime_;
                return;
            case 19:
                managedSystemName_ = from.managedSystemName_;
                return;
            case 20:
                number_ = from.number_;
                return;
            case 21:
                objectType_ = from.objectType_;
                return;
            case 22:
                pk_ = from.pk_;
                return;
            case 23:
                priority_ = from.priority_;
                return;
            case 24:
                queueManager_ = from.queueManager_;
                return;
            case 25:
                roles_ = from.roles_;
                return;
            case 26:
                runId_ = from.runId_;
                return;
            case 27:
                sourceToken_ = from.sourceToken_;
                return;
            case 28:
                system_ = from.system_;
                return;
            case 29:
                version_ = from.version_;
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    @Override
    public void jdoCopyFields(Object from, int[] fieldNumbers)
    {
        // The source must be an MQBufferPoolJdo; any other type throws ClassCastException here.
        MQBufferPoolJdo fromJdoObject = (MQBufferPoolJdo) from;
        // Both instances must be managed by the same state manager, and that state manager must be
        // non-null, before any field is copied.
        if (fromJdoObject.jdoStateManager != jdoStateManager)
            throw new IllegalArgumentException();
        if (jdoStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < fieldNumbers.length; i++)
        {
            jdoCopyField(fromJdoObject, fieldNumbers[i]);
        }
    }

    @Override
    public javax.jdo.PersistenceManager jdoGetPersistenceManager()
    {
        // Without a state manager the instance is transient and has no persistence manager;
        // getDisplayName relies on this null to skip updating the stored name.
        if (jdoStateManager == null)
            return null;
        else
            return
                    jdoStateManager.getPersistenceManager(this);
    }

    @Override
    public Object jdoGetObjectId()
    {
        if (jdoStateManager == null)
            return null;
        else
            return
                    jdoStateManager.getObjectId(this);
    }

    @Override
    public Object jdoGetTransactionalObjectId()
    {
        if (jdoStateManager == null)
            return null;
        else
            return
                    jdoStateManager.getTransactionalObjectId(this);
    }

    @Override
    public boolean jdoIsDeleted()
    {
        // Reports the JDO lifecycle deletion state, which is unrelated to the soft-delete flag
        // returned by getDeleted.
        if (jdoStateManager == null)
            return false;
        else
            return
                    jdoStateManager.isDeleted(this);
    }

    @Override
    public boolean jdoIsDirty()
    {
        if (jdoStateManager == null)
            return false;
        else
            return
                    jdoStateManager.isDirty(this);
    }

    @Override
    public boolean jdoIsNew()
    {
        if (jdoStateManager == null)
            return false;
        else
            return
                    jdoStateManager.isNew(this);
    }

    @Override
    public boolean jdoIsPersistent()
    {
        if (jdoStateManager == null)
            return false;
        else
            return
                    jdoStateManager.isPersistent(this);
    }

    @Override
    public boolean jdoIsTransactional()
    {
        if (jdoStateManager == null)
            return false;
        else
            return
                    jdoStateManager.isTransactional(this);
    }

    /**
     * Gives an attached state manager the chance to prepare the instance before serialization; a
     * transient instance needs nothing.
     */
    public void jdoPreSerialize()
    {
        if (jdoStateManager == null)
            return;
        else
            jdoStateManager.preSerialize(this);
    }

    /**
     * Mark the named field as dirty in the underlying JDO implementation.
     * @param fieldName the name of the dirty field.
     */
    public void jdoMakeDirty(String fieldName)
    {
        // Marks a field as changed by name so the state manager treats it as dirty; the call is
        // ignored on transient instances.
        if (jdoStateManager == null)
            return;
        else
            jdoStateManager.makeDirty(this, fieldName);
    }

    /**
     * Internal method.
     */
    public void jdoReplaceFlags()
    {
        // Refreshes jdoFlags from the state manager, which changes whether the mediators read and
        // write fields directly.
        if (jdoStateManager == null)
            return;
        else
            jdoFlags =
                    jdoStateManager.replacingFlags(this);
    }

    @Override
    public synchronized void jdoReplaceStateManager(StateManager sm)
            throws SecurityException
    {
        // An attached instance lets its current state manager decide on the replacement and stores
        // whatever that state manager returns.
        if (jdoStateManager != null)
        {
            jdoStateManager =
                    jdoStateManager.replacingStateManager(this, sm);
            return;
        }
        // Only the first attachment is permission-checked, and only when a SecurityManager is
        // installed.
        SecurityManager sec = System.getSecurityManager();
        if (sec != null)
        {
            sec.checkPermission(javax.jdo.spi.JDOPermission.SET_STATE_MANAGER);
        }
        jdoStateManager = sm;
    }

    /**
     * Internal method.
     * @param supplier
     * @param oid
     */
    public void jdoCopyKeyFieldsToObjectId(javax.jdo.spi.PersistenceCapable.ObjectIdFieldSupplier supplier, Object oid)
    {
        // Copies the single key field, pk_ at local number 22, between the instance and an
        // MQBufferPoolJdoKey; all four key-copy methods handle only that field.
        MQBufferPoolJdoKey oidCasted = (MQBufferPoolJdoKey) oid;
        oidCasted.pk_ = (java.lang.String) supplier.fetchStringField(22 + jdoInheritedFieldCount);
    }

    /**
     * Internal method.
     * @param oid
     */
    public void jdoCopyKeyFieldsToObjectId(Object oid)
    {
        MQBufferPoolJdoKey oidCasted = (MQBufferPoolJdoKey) oid;
        oidCasted.pk_ = pk_;
    }

    /**
     * Internal method.
     * @param consumer
     * @param oid
     */
    public void jdoCopyKeyFieldsFromObjectId(javax.jdo.spi.PersistenceCapable.ObjectIdFieldConsumer consumer, Object oid)
    {
        MQBufferPoolJdoKey oidCasted = (MQBufferPoolJdoKey) oid;
        consumer.storeStringField(22 + jdoInheritedFieldCount, oidCasted.pk_);
    }

    /**
     * Internal method.
     * @param oid
     */
    public void jdoCopyKeyFieldsFromObjectId(Object oid)
    {
        MQBufferPoolJdoKey oidCasted = (MQBufferPoolJdoKey) oid;

        pk_ = oidCasted.pk_;
    }

    /**
     * Internal method.
     * @param key
     * @return the new object id.
     */
    public Object jdoNewObjectIdInstance(String key)
    {
        // Builds the object id from its string form.
        return new MQBufferPoolJdoKey(key);
    }

    /**
     * Internal method.
     * @return the new object id.
     */
    public Object jdoNewObjectIdInstance()
    {
        return new MQBufferPoolJdoKey();
    }

    /**
     * Internal method.
     */
    public static final String jdoGetCDMSource_(MQBufferPoolJdo instance)
    {
        // Getter mediator pattern: with jdoFlags at 0 or below, with no state manager, or with the
        // field already loaded, the field is read directly; otherwise the state manager fetches
        // it, receiving the current value. CDMSource_ is field number 0.
        if (instance.jdoFlags <= 0)
            return instance.CDMSource_;
        if (instance.jdoStateManager == null)
            return instance.CDMSource_;
        if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 0))
            return instance.CDMSource_;
        return instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 0, instance.CDMSource_);
    }

    /**
     * Internal method.
     * @param value
     */
    public static final void jdoSetCDMSource_(MQBufferPoolJdo instance, String value)
    {
        // Setter mediator pattern: with jdoFlags exactly 0 or with no state manager, the field is
        // assigned directly; otherwise the state manager receives the old and the new value.
        if (instance.jdoFlags == 0)
        {
            instance.CDMSource_ = value;
            return;
        }
        if (instance.jdoStateManager == null)
        {
            instance.CDMSource_ = value;
            return;
        }
        instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 0, instance.CDMSource_, value);
    }

    /**
     * Internal method.
     */
    public static final java.lang.Integer jdoGetID_(MQBufferPoolJdo instance)
    {
        // ID_ is field number 1 and uses the object variants of the state manager calls because it
        // is a boxed Integer.
        if (instance.jdoFlags <= 0)
            return instance.ID_;
        if (instance.jdoStateManager == null)
            return instance.ID_;
        if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 1))
            return instance.ID_;
        return (java.lang.Integer)instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount + 1, instance.ID_);
    }

    /**
     * Internal method.
     * @param value
     */
    public static final void jdoSetID_(MQBufferPoolJdo instance, java.lang.Integer value)
    {
        if (instance.jdoFlags == 0)
        {
            instance.ID_ = value;
            return;
        }
        if (instance.jdoStateManager == null)
        {
            instance.ID_ = value;
            return;
        }
        instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 1, instance.ID_, value);
    }

    /**
     * Internal method.
     */
    public static final java.lang.Integer jdoGetadminState_(MQBufferPoolJdo instance)
    {
        // adminState_, field 2, follows the same getter pattern as ID_.
        if (instance.jdoFlags <= 0)
            return instance.adminState_;
        if (instance.jdoStateManager == null)
            return instance.adminState_;
        if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 2))
            return instance.adminState_;
        return (java.lang.Integer)instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount + 2, instance.adminState_);
    }

    /**
     * Internal method.
     * @param value
     */
    public static final void jdoSetadminState_(MQBufferPoolJdo instance, java.lang.Integer value)
    {
        if (instance.jdoFlags == 0)
        {
            instance.adminState_ = value;
            return;
        }
        if (instance.jdoStateManager == null)
        {
            instance.adminState_ = value;
            return;
        }
        instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 2, instance.adminState_, value);
    }

    /**
     * Internal method.
     */
    public static final String jdoGetattrPrios_(MQBufferPoolJdo instance)
    {
        // attrPrios_ is field 3. Both constructors set it to null through the matching setter
        // while no state manager is attached.
        if (instance.jdoFlags <= 0)
            return instance.attrPrios_;
        if (instance.jdoStateManager == null)
            return instance.attrPrios_;
        if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 3))
            return instance.attrPrios_;
        return instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 3, instance.attrPrios_);
    }

    /**
     * Internal method.
     * @param value
     */
    public static final void jdoSetattrPrios_(MQBufferPoolJdo instance, String value)
    {
        if (instance.jdoFlags == 0)
        {
            instance.attrPrios_ = value;
            return;
        }
        if (instance.jdoStateManager == null)
        {
            instance.attrPrios_ = value;
            return;
        }
        instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 3, instance.attrPrios_, value);
    }

    /**
     * Internal method.
     */
    public static final java.lang.Integer jdoGetbidiFlag_(MQBufferPoolJdo instance)
    {
        // bidiFlag_ is field 4, read with the object variant.
        if (instance.jdoFlags <= 0)
            return instance.bidiFlag_;
        if (instance.jdoStateManager == null)
            return instance.bidiFlag_;
        if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 4))
            return instance.bidiFlag_;
        return (java.lang.Integer)instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount + 4, instance.bidiFlag_);
    }

    /**
     * Internal method.
     * @param value
     */
    public static final void jdoSetbidiFlag_(MQBufferPoolJdo instance, java.lang.Integer value)
    {
        if (instance.jdoFlags == 0)
        {
            instance.bidiFlag_ = value;
            return;
        }
        if (instance.jdoStateManager == null)
        {
            instance.bidiFlag_ = value;
            return;
        }
        instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 4, instance.bidiFlag_, value);
    }

    /**
     * Internal method.
     */
    public static final String jdoGetbidiFormat_(MQBufferPoolJdo instance)
    {
        // bidiFormat_ is field 5; updateJdoByObj reads it through getBidiFormat as the stored
        // format that takes precedence.
        if (instance.jdoFlags <= 0)
            return instance.bidiFormat_;
        if (instance.jdoStateManager == null)
            return instance.bidiFormat_;
        if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 5))
            return instance.bidiFormat_;
        return instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 5, instance.bidiFormat_);
    }

    /**
     * Internal method.
     * @param value
     */
    public static final void jdoSetbidiFormat_(MQBufferPoolJdo instance, String value)
    {
        if (instance.jdoFlags == 0)
        {
            instance.bidiFormat_ = value;
            return;
        }
        if (instance.jdoStateManager == null)
        {
            instance.bidiFormat_ = value;
            return;
        }
        instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 5, instance.bidiFormat_, value);
    }

    /**
     * Internal method.
     */
    public static final String jdoGetcmdbSource_(MQBufferPoolJdo instance)
    {
        // cmdbSource_ is field 6, held as a string and parsed only in getCmdbSource.
        if (instance.jdoFlags <= 0)
            return instance.cmdbSource_;
        if (instance.jdoStateManager == null)
            return instance.cmdbSource_;
        if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 6))
            return instance.cmdbSource_;
        return instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 6, instance.cmdbSource_);
    }

    /**
     * Internal method.
     * @param value
     */
    public static final void jdoSetcmdbSource_(MQBufferPoolJdo instance, String value)
    {
        if (instance.jdoFlags == 0)
        {
            instance.cmdbSource_ = value;
            return;
        }
        if (instance.jdoStateManager == null)
        {
            instance.cmdbSource_ = value;
            return;
        }
        instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 6, instance.cmdbSource_, value);
    }

    /**
     * Internal method.
     */
    public static final String jdoGetcontextIp_(MQBufferPoolJdo instance)
    {
        // contextIp_ is field 7.
        if (instance.jdoFlags <= 0)
            return instance.contextIp_;
        if (instance.jdoStateManager == null)
            return instance.contextIp_;
        if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 7))
            return instance.contextIp_;
        return instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 7, instance.contextIp_);
    }

	/**
	 * Same setter pattern, with contextIp_ at field number 7. The mediators from here on qualify
	 * jdoInheritedFieldCount with the full class name and, unless noted, follow the same patterns.
	 */
	public static final void jdoSetcontextIp_(MQBufferPoolJdo _obj, String _param)
	{
		if (_obj.jdoFlags == 0)
		{
			_obj.contextIp_ = _param;
			return;
		}

		if (_obj.jdoStateManager == null)
		{
			_obj.contextIp_ = _param;
			return;
		}
		_obj.jdoStateManager.setStringField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 7),
				_obj.contextIp_, _param);
	}

	/**
	 * createdBy_ is field 8.
	 */
	public static final String jdoGetcreatedBy_(MQBufferPoolJdo _obj)
	{
		if (_obj.jdoFlags <= 0)
		{
			return _obj.createdBy_;
		}
		if (_obj.jdoStateManager == null)
		{
			return _obj.createdBy_;
		}
		if (_obj.jdoStateManager.isLoaded(_obj, (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 8)))
		{
			return _obj.createdBy_;
		}
		return ((String) _obj.jdoStateManager.getStringField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 8),
				_obj.createdBy_));
	}

	public static final void jdoSetcreatedBy_(MQBufferPoolJdo _obj, String _param)
	{
		if (_obj.jdoFlags == 0)
		{
			_obj.createdBy_ = _param;
			return;
		}
		if (_obj.jdoStateManager == null)
		{
			_obj.createdBy_ = _param;
			return;
		}
		_obj.jdoStateManager.setStringField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 8),
				_obj.createdBy_, _param);
	}

	/**
	 * default_ is field 9, a Boolean read with the object variant.
	 */
	public static final Boolean jdoGetdefault_(MQBufferPoolJdo _obj)
	{
		if (_obj.jdoFlags <= 0)
		{
			return _obj.default_;
		}
		if (_obj.jdoStateManager == null)
		{
			return _obj.default_;
		}
		if (_obj.jdoStateManager.isLoaded(_obj, (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 9)))
		{
			return _obj.default_;
		}
		return ((Boolean) _obj.jdoStateManager.getObjectField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 9),
				_obj.default_));
	}

	public static final void jdoSetdefault_(MQBufferPoolJdo _obj, Boolean _param)
	{
		if (_obj.jdoFlags == 0)
		{
			_obj.default_ = _param;
			return;
		}
		if (_obj.jdoStateManager == null)
		{
			_obj.default_ = _param;
			return;
		}
		_obj.jdoStateManager.setObjectField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 9),
				_obj.default_, _param);
	}

	/**
	 * deleted_ is field 10 and, being a primitive boolean, uses the boolean variants of the state
	 * manager calls.
	 */
	public static final boolean jdoGetdeleted_(MQBufferPoolJdo _obj)
	{
		if (_obj.jdoFlags <= 0)
		{
			return _obj.deleted_;
		}
		if (_obj.jdoStateManager == null)
		{
			return _obj.deleted_;
		}
		if (_obj.jdoStateManager.isLoaded(_obj, (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 10)))
		{
			return _obj.deleted_;
		}
		return _obj.jdoStateManager.getBooleanField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 10),
				_obj.deleted_);
	}

	public static final void jdoSetdeleted_(MQBufferPoolJdo _obj, boolean _param)
	{
		if (_obj.jdoFlags == 0)
		{
			_obj.deleted_ = _param;
			return;
		}
		if (_obj.jdoStateManager == null)
		{
			_obj.deleted_ = _param;
			return;
		}
		_obj.jdoStateManager.setBooleanField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 10),
				_obj.deleted_, _param);
	}

	/**
	 * description_ is field 11.
	 */
	public static final String jdoGetdescription_(MQBufferPoolJdo _obj)
	{
		if (_obj.jdoFlags <= 0)
		{
			return _obj.description_;
		}
		if (_obj.jdoStateManager == null)
		{
			return _obj.description_;
		}
		if (_obj.jdoStateManager.isLoaded(_obj, (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 11)))
		{
			return _obj.description_;
		}
		return ((String) _obj.jdoStateManager.getStringField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 11),
				_obj.description_));
	}

	public static final void jdoSetdescription_(MQBufferPoolJdo _obj, String _param)
	{
		if (_obj.jdoFlags == 0)
		{
			_obj.description_ = _param;
			return;
		}
		if (_obj.jdoStateManager == null)
		{
			_obj.description_ = _param;
			return;
		}
		_obj.jdoStateManager.setStringField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 11),
				_obj.description_, _param);
	}

	/**
	 * displayName_ is field 12; getDisplayName reads it through this mediator to decide whether to
	 * generate a name.
	 */
	public static final String jdoGetdisplayName_(MQBufferPoolJdo _obj)
	{
		if (_obj.jdoFlags <= 0)
		{
			return _obj.displayName_;
		}
		if (_obj.jdoStateManager == null)
		{
			return _obj.displayName_;
		}
		if (_obj.jdoStateManager.isLoaded(_obj, (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 12)))
		{
			return _obj.displayName_;
		}
		return ((String) _obj.jdoStateManager.getStringField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 12),
				_obj.displayName_));
	}

	public static final void jdoSetdisplayName_(MQBufferPoolJdo _obj, String _param)
	{
		if (_obj.jdoFlags == 0)
		{
			_obj.displayName_ = _param;
			return;
		}
		if (_obj.jdoStateManager == null)
		{
			_obj.displayName_ = _param;
			return;
		}
		_obj.jdoStateManager.setStringField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 12),
				_obj.displayName_, _param);
	}

	/**
	 * Unlike most getters, this one has no jdoFlags test: whenever a state manager is attached and
	 * field 13 is not loaded, the state manager is asked for the value.
	 */
	public static final byte[] jdoGetextendedAttributes_(MQBufferPoolJdo _obj)
	{

		if (_obj.jdoStateManager == null)
		{
			return _obj.extendedAttributes_;
		}
		if (_obj.jdoStateManager.isLoaded(_obj, (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 13)))
		{
			return _obj.extendedAttributes_;
		}
		return ((byte[]) _obj.jdoStateManager.getObjectField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 13),
				_obj.extendedAttributes_));
	}

	/**
	 * The setter likewise skips the jdoFlags test and routes every change through an attached
	 * state manager.
	 */
	public static final void jdoSetextendedAttributes_(MQBufferPoolJdo _obj, byte[] _param)
	{

		if (_obj.jdoStateManager == null)
		{
			_obj.extendedAttributes_ = _param;
			return;
		}
		_obj.jdoStateManager.setObjectField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 13),
				_obj.extendedAttributes_, _param);
	}

	/**
	 * guid_ is field 14, the string that the guid queries in this class match on.
	 */
	public static final String jdoGetguid_(MQBufferPoolJdo _obj)
	{
		if (_obj.jdoFlags <= 0)
		{
			return _obj.guid_;
		}
		if (_obj.jdoStateManager == null)
		{
			return _obj.guid_;
		}
		if (_obj.jdoStateManager.isLoaded(_obj, (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 14)))
		{
			return _obj.guid_;
		}
		return ((String) _obj.jdoStateManager.getStringField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 14),
				_obj.guid_));
	}

	public static final void jdoSetguid_(MQBufferPoolJdo _obj, String _param)
	{
		if (_obj.jdoFlags == 0)
		{
			_obj.guid_ = _param;
			return;
		}
		if (_obj.jdoStateManager == null)
		{
			_obj.guid_ = _param;
			return;
		}
		_obj.jdoStateManager.setStringField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 14),
				_obj.guid_, _param);
	}

	/**
	 * isValid_ is field 15.
	 */
	public static final Boolean jdoGetisValid_(MQBufferPoolJdo _obj)
	{
		if (_obj.jdoFlags <= 0)
		{
			return _obj.isValid_;
		}
		if (_obj.jdoStateManager == null)
		{
			return _obj.isValid_;
		}
		if (_obj.jdoStateManager.isLoaded(_obj, (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 15)))
		{
			return _obj.isValid_;
		}
		return ((Boolean) _obj.jdoStateManager.getObjectField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 15),
				_obj.isValid_));
	}

	public static final void jdoSetisValid_(MQBufferPoolJdo _obj, Boolean _param)
	{
		if (_obj.jdoFlags == 0)
		{
			_obj.isValid_ = _param;
			return;
		}
		if (_obj.jdoStateManager == null)
		{
			_obj.isValid_ = _param;
			return;
		}
		_obj.jdoStateManager.setObjectField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 15),
				_obj.isValid_, _param);
	}

	/**
	 * label_ is field 16.
	 */
	public static final String jdoGetlabel_(MQBufferPoolJdo _obj)
	{
		if (_obj.jdoFlags <= 0)
		{
			return _obj.label_;
		}
		if (_obj.jdoStateManager == null)
		{
			return _obj.label_;
		}
		if (_obj.jdoStateManager.isLoaded(_obj, (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 16)))
		{
			return _obj.label_;
		}
		return ((String) _obj.jdoStateManager.getStringField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 16),
				_obj.label_));
	}

	public static final void jdoSetlabel_(MQBufferPoolJdo _obj, String _param)
	{
		if (_obj.jdoFlags == 0)
		{
			_obj.label_ = _param;
			return;
		}
		if (_obj.jdoStateManager == null)
		{
			_obj.label_ = _param;
			return;
		}
		_obj.jdoStateManager.setStringField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 16),
				_obj.label_, _param);
	}

	/**
	 * lastModifiedBy_ is field 17.
	 */
	public static final String jdoGetlastModifiedBy_(MQBufferPoolJdo _obj)
	{
		if (_obj.jdoFlags <= 0)
		{
			return _obj.lastModifiedBy_;
		}
		if (_obj.jdoStateManager == null)
		{
			return _obj.lastModifiedBy_;
		}
		if (_obj.jdoStateManager.isLoaded(_obj, (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 17)))
		{
			return _obj.lastModifiedBy_;
		}
		return ((String) _obj.jdoStateManager.getStringField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 17),
				_obj.lastModifiedBy_));
	}

	public static final void jdoSetlastModifiedBy_(MQBufferPoolJdo _obj, String _param)
	{
		if (_obj.jdoFlags == 0)
		{
			_obj.lastModifiedBy_ = _param;
			return;
		}
		if (_obj.jdoStateManager == null)
		{
			_obj.lastModifiedBy_ = _param;
			return;
		}
		_obj.jdoStateManager.setStringField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 17),
				_obj.lastModifiedBy_, _param);
	}

	/**
	 * lastModifiedTime_ is field 18, held as a Long and read with the object variant.
	 */
	public static final Long jdoGetlastModifiedTime_(MQBufferPoolJdo _obj)
	{

		if (_obj.jdoFlags <= 0)
		{
			return _obj.lastModifiedTime_;
		}
		if (_obj.jdoStateManager == null)
		{
			return _obj.lastModifiedTime_;
		}
		if (_obj.jdoStateManager.isLoaded(_obj, (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 18)))
		{
			return _obj.lastModifiedTime_;
		}
		return ((Long) _obj.jdoStateManager.getObjectField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 18),
				_obj.lastModifiedTime_));
	}

	public static final void jdoSetlastModifiedTime_(MQBufferPoolJdo _obj, Long _param)
	{

		if (_obj.jdoFlags == 0)
		{
			_obj.lastModifiedTime_ = _param;
			return;
		}
		if (_obj.jdoStateManager == null)
		{
			_obj.lastModifiedTime_ = _param;
			return;
		}
		_obj.jdoStateManager.setObjectField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 18),
				_obj.lastModifiedTime_, _param);
	}

	/**
	 * managedSystemName_ is field 19.
	 */
	public static final String jdoGetmanagedSystemName_(MQBufferPoolJdo _obj)
	{
		if (_obj.jdoFlags <= 0)
		{
			return _obj.managedSystemName_;
		}
		if (_obj.jdoStateManager == null)
		{
			return _obj.managedSystemName_;
		}
		if (_obj.jdoStateManager.isLoaded(_obj, (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 19)))
		{
			return _obj.managedSystemName_;
		}
		return ((String) _obj.jdoStateManager.getStringField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 19),
				_obj.managedSystemName_));
	}

	public static final void jdoSetmanagedSystemName_(MQBufferPoolJdo _obj, String _param)
	{
		if (_obj.jdoFlags == 0)
		{
			_obj.managedSystemName_ = _param;
			return;
		}
		if (_obj.jdoStateManager == null)
		{
			_obj.managedSystemName_ = _param;
			return;
		}
		_obj.jdoStateManager.setStringField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 19),
				_obj.managedSystemName_, _param);
	}

	/**
	 * number_ is field 20.
	 */
	public static final Integer jdoGetnumber_(MQBufferPoolJdo _obj)
	{
		if (_obj.jdoFlags <= 0)
		{
			return _obj.number_;
		}
		if (_obj.jdoStateManager == null)
		{
			return _obj.number_;
		}
		if (_obj.jdoStateManager.isLoaded(_obj, (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 20)))
		{
			return _obj.number_;
		}
		return ((Integer) _obj.jdoStateManager.getObjectField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 20),
				_obj.number_));
	}

	public static final void jdoSetnumber_(MQBufferPoolJdo _obj, Integer _param)
	{
		if (_obj.jdoFlags == 0)
		{
			_obj.number_ = _param;
			return;
		}
		if (_obj.jdoStateManager == null)
		{
			_obj.number_ = _param;
			return;
		}
		_obj.jdoStateManager.setObjectField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 20),
				_obj.number_, _param);
	}

	/**
	 * objectType_ is field 21.
	 */
	public static final String jdoGetobjectType_(MQBufferPoolJdo _obj)
	{
		if (_obj.jdoFlags <= 0)
		{
			return _obj.objectType_;
		}
		if (_obj.jdoStateManager == null)
		{
			return _obj.objectType_;
		}
		if (_obj.jdoStateManager.isLoaded(_obj, (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 21)))
		{
			return _obj.objectType_;
		}
		return ((String) _obj.jdoStateManager.getStringField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 21),
				_obj.objectType_));
	}

	public static final void jdoSetobjectType_(MQBufferPoolJdo _obj, String _param)
	{
		if (_obj.jdoFlags == 0)
		{
			_obj.objectType_ = _param;
			return;
		}
		if (_obj.jdoStateManager == null)
		{
			_obj.objectType_ = _param;
			return;
		}
		_obj.jdoStateManager.setStringField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 21),
				_obj.objectType_, _param);
	}

	/**
	 * The key field is returned directly and never fetched through the state manager.
	 */
	public static final String jdoGetpk_(MQBufferPoolJdo _obj)
	{
		return _obj.pk_;
	}

	/**
	 * The key setter skips the jdoFlags test and passes any change to an attached state manager as
	 * field 22.
	 */
	public static final void jdoSetpk_(MQBufferPoolJdo _obj, String _param)
	{
		if (_obj.jdoStateManager == null)
		{
			_obj.pk_ = _param;
			return;
		}
		_obj.jdoStateManager.setStringField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 22),
				_obj.pk_, _param);
	}

	/**
	 * priority_, field 23, is a primitive int and uses the int variants of the state manager
	 * calls.
	 */
	public static final int jdoGetpriority_(MQBufferPoolJdo _obj)
	{

		if (_obj.jdoFlags <= 0)
		{
			return _obj.priority_;
		}
		if (_obj.jdoStateManager == null)
		{
			return _obj.priority_;
		}
		if (_obj.jdoStateManager.isLoaded(_obj, (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 23)))
		{
			return _obj.priority_;
		}
		return _obj.jdoStateManager.getIntField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 23),
				_obj.priority_);
	}

	public static final void jdoSetpriority_(MQBufferPoolJdo _obj, int _param)
	{

		if (_obj.jdoFlags == 0)
		{
			_obj.priority_ = _param;
			return;
		}
		if (_obj.jdoStateManager == null)
		{
			_obj.priority_ = _param;
			return;
		}
		_obj.jdoStateManager.setIntField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 23),
				_obj.priority_, _param);
	}

	/**
	 * The queue manager reference, field 24, is fetched through the state manager whenever one is
	 * attached and the field is not loaded, without a jdoFlags test.
	 */
	public static final MQQueueManagerJdo jdoGetqueueManager_(MQBufferPoolJdo _obj)
	{

		if (_obj.jdoStateManager == null)
		{
			return _obj.queueManager_;
		}
		if (_obj.jdoStateManager.isLoaded(_obj, (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 24)))
		{
			return _obj.queueManager_;
		}
		return ((MQQueueManagerJdo) _obj.jdoStateManager.getObjectField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 24),
				_obj.queueManager_));
	}

	public static final void jdoSetqueueManager_(MQBufferPoolJdo _obj, MQQueueManagerJdo _param)
	{

		if (_obj.jdoStateManager == null)
		{
			_obj.queueManager_ = _param;
			return;
		}
		_obj.jdoStateManager.setObjectField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 24),
				_obj.queueManager_, _param);
	}

	/**
	 * Same for the roles list, field 25: no jdoFlags test, only the state manager and loaded
	 * checks.
	 */
	public static final List jdoGetroles_(MQBufferPoolJdo _obj)
	{
		if (_obj.jdoStateManager == null)
		{
			return _obj.roles_;
		}
		if (_obj.jdoStateManager.isLoaded(_obj, (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 25)))
		{
			return _obj.roles_;
		}
		return ((List) _obj.jdoStateManager.getObjectField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 25),
				_obj.roles_));
	}

	public static final void jdoSetroles_(MQBufferPoolJdo _obj, List _param)
	{
		if (_obj.jdoStateManager == null)
		{
			_obj.roles_ = _param;
			return;
		}
		_obj.jdoStateManager.setObjectField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 25),
				_obj.roles_, _param);
	}

	/**
	 * runId_, field 26, is a primitive long and uses the long variants.
	 */
	public static final long jdoGetrunId_(MQBufferPoolJdo _obj)
	{
		if (_obj.jdoFlags <= 0)
		{
			return _obj.runId_;
		}
		if (_obj.jdoStateManager == null)
		{
			return _obj.runId_;
		}
		if (_obj.jdoStateManager.isLoaded(_obj, (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 26)))
		{
			return _obj.runId_;
		}
		return _obj.jdoStateManager.getLongField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 26),
				_obj.runId_);
	}

	public static final void jdoSetrunId_(MQBufferPoolJdo _obj, long _param)
	{
		if (_obj.jdoFlags == 0)
		{
			_obj.runId_ = _param;
			return;
		}
		if (_obj.jdoStateManager == null)
		{
			_obj.runId_ = _param;
			return;
		}
		_obj.jdoStateManager.setLongField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 26),
				_obj.runId_, _param);
	}

	/**
	 * sourceToken_ is field 27.
	 */
	public static final String jdoGetsourceToken_(MQBufferPoolJdo _obj)
	{
		if (_obj.jdoFlags <= 0)
		{
			return _obj.sourceToken_;
		}
		if (_obj.jdoStateManager == null)
		{
			return _obj.sourceToken_;
		}
		if (_obj.jdoStateManager.isLoaded(_obj, (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 27)))
		{
			return _obj.sourceToken_;
		}
		return ((String) _obj.jdoStateManager.getStringField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 27),
				_obj.sourceToken_));
	}

	public static final void jdoSetsourceToken_(MQBufferPoolJdo _obj, String _param)
	{
		if (_obj.jdoFlags == 0)
		{
			_obj.sourceToken_ = _param;
			return;
		}
		if (_obj.jdoStateManager == null)
		{
			_obj.sourceToken_ = _param;
			return;
		}
		_obj.jdoStateManager.setStringField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 27),
				_obj.sourceToken_, _param);
	}

	/**
	 * system_ is field 28.
	 */
	public static final Boolean jdoGetsystem_(MQBufferPoolJdo _obj)
	{
		if (_obj.jdoFlags <= 0)
		{
			return _obj.system_;
		}
		if (_obj.jdoStateManager == null)
		{
			return _obj.system_;
		}
		if (_obj.jdoStateManager.isLoaded(_obj, (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 28)))
		{
			return _obj.system_;
		}
		return ((Boolean) _obj.jdoStateManager.getObjectField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 28),
				_obj.system_));
	}

	public static final void jdoSetsystem_(MQBufferPoolJdo _obj, Boolean _param)
	{
		if (_obj.jdoFlags == 0)
		{
			_obj.system_ = _param;
			return;
		}
		if (_obj.jdoStateManager == null)
		{
			_obj.system_ = _param;
			return;
		}
		_obj.jdoStateManager.setObjectField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 28),
				_obj.system_, _param);
	}

	/**
	 * version_ is field 29, the last managed field, and uses the long variants.
	 */
	public static final long jdoGetversion_(MQBufferPoolJdo _obj)
	{
		if (_obj.jdoFlags <= 0)
		{
			return _obj.version_;
		}
		if (_obj.jdoStateManager == null)
		{
			return _obj.version_;
		}
		if (_obj.jdoStateManager.isLoaded(_obj, (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 29)))
		{
			return _obj.version_;
		}
		return _obj.jdoStateManager.getLongField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 29),
				_obj.version_);
	}

	public static final void jdoSetversion_(MQBufferPoolJdo _obj, long _param)
	{
		if (_obj.jdoFlags == 0)
		{
			_obj.version_ = _param;
			return;
		}
		if (_obj.jdoStateManager == null)
		{
			_obj.version_ = _param;
			return;
		}
		_obj.jdoStateManager.setLongField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 29),
				_obj.version_, _param);
	}

	/**
	 * <b>METHOD</b> writeObject<BR>
	 * Calls jdoPreSerialize before the default serialization
	 * 
	 * @throws IOException
	 *            for any IO Errors
	 */
	private void writeObject(ObjectOutputStream serStream) throws IOException
	{

		// jdoPreSerialize runs before the default field writing, so an attached state manager can
		// prepare the instance first; jdoStateManager and jdoFlags are transient and are not
		// written.
		jdoPreSerialize();

		serStream.defaultWriteObject();
	}

	/**
	 * <b>METHOD</b> readObject<BR>
	 * Default deserialization
	 * 
	 * @throws IOException
	 *            for any IO Errors
	 */
	private void readObject(ObjectInputStream serStream) throws IOException, ClassNotFoundException
	{

		// After reading, jdoStateManager is null and jdoFlags is 0, so the mediators use the
		// restored field values directly.
		serStream.defaultReadObject();
	}
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Always reports that the instance is not detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * Converts any non-String argument with String.valueOf, so an Integer 42 becomes the key "42"
	 * and a null argument becomes the text "null".
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }
}
