package com.seldelor.topomgr.jdo.topology.app.messaging.mq;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.messaging.mq.MQBufferPool;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager;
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

/**
 * Persistent JDO implementation of {@link MQBufferPool}.
 */
public class MQBufferPoolJdo extends BaseJdo implements PersistenceCapable, MQBufferPool {
	private static Logger log_ = LogFactory.getLogger( MQBufferPoolJdo.class );

	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.messaging.mq.MQBufferPool";	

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

	public MQQueueManagerJdo queueManager_;

	public Integer number_;
	public Integer ID_;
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
	public Boolean default_;
	public Boolean system_;
	public Boolean isValid_;

	private static int jdoInheritedFieldCount;
	private static String[] jdoFieldNames;
	private static Class[] jdoFieldTypes;
	private static byte[] jdoFieldFlags;
	private static Class jdoPersistenceCapableSuperclass;
	protected transient StateManager jdoStateManager;
	protected transient byte jdoFlags;
	static Class class$Ljava$lang$String;
	static Class class$Ljava$lang$Integer;
	static Class class$Ljava$lang$Boolean;
	static Class class$L$B;
	static Class class$Ljava$lang$Long;
	static Class class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQQueueManagerJdo;
	static Class class$Ljava$util$List;
	static Class class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQBufferPoolJdo;
	private static final long serialVersionUID = -941019595324843756L;

	// registers the persistent field metadata with the JDO implementation
	static {
		// The three arrays below are parallel: position n in jdoFieldNames, jdoFieldTypes and
		// jdoFieldFlags describes the same field. Adding, removing or renaming a field means
		// editing all three at the same position. For example, "deleted_" is at index 10, matched
		// by boolean.class, and "queueManager_" is at index 24, matched by MQQueueManagerJdo. The
		// names are in plain string order, which is why the upper-case "CDMSource_" and "ID_" come
		// before "adminState_".
		jdoFieldNames = new String[]{"CDMSource_", "ID_", "adminState_", "attrPrios_", "bidiFlag_", "bidiFormat_",
				"cmdbSource_", "contextIp_", "createdBy_", "default_", "deleted_", "description_", "displayName_",
				"extendedAttributes_", "guid_", "isValid_", "label_", "lastModifiedBy_", "lastModifiedTime_",
				"managedSystemName_", "number_", "objectType_", "pk_", "priority_", "queueManager_", "roles_", "runId_",
				"sourceToken_", "system_", "version_"};
		// Each ternary looks a Class up once and then reuses the cached static field.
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
		// One entry per name above, 30 in all. A mismatched length or order misdescribes every
		// field after the point of change.
		jdoFieldFlags = new byte[]{21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 21, 21, 21, 21, 21, 21,
				21, 24, 21, 26, 10, 21, 21, 21, 21};
		// Passing a new MQBufferPoolJdo() runs the no-arg constructor during static
		// initialization, so that constructor must not depend on anything set up later.
		JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQBufferPoolJdo != null
				? class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQBufferPoolJdo
				: (class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQBufferPoolJdo = class$("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo")),
				jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new MQBufferPoolJdo());
	}

	public String getClassName() {
	    // Returns the model interface name, not this class's name.
	    return OBJECT_CLASS_NAME;
	}
	
	public MQBufferPoolJdo(Guid mqBufferPoolGuid, TopologyActionContext actionContext) {
		super( );
		jdoSetattrPrios_(this, null);
		// Any exception in this block is logged and swallowed, so the constructor always returns.
		// Fields after the failing step stay unset; for example, a null actionContext leaves the
		// guid set but the pk and version unset.
		try {
			if ( mqBufferPoolGuid == null )	{
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			} 
			else {
				setGuid(mqBufferPoolGuid);
			}

			// The pk is derived from the guid, so setGuid must run first. Otherwise getGuid throws
			// AttributeNotSetException.
			setPk( constructPk(this.getGuid(),actionContext.getVersion()));
			setVersion( actionContext.getVersion() );
			setRunId( actionContext.getRequestContext().getRunId());
			setPriority( actionContext.getRequestContext().getPriority());	

			setDeleted( false );

			// A missing session, or one that is not a regular user, is recorded as "system".
			// lastModifiedBy is then copied from createdBy, so this choice must be made before it.
			if (   actionContext.getSessionContext() != null 
				&& actionContext.getSessionContext().isRegularUser() ) {
				setCreatedBy( actionContext.getSessionContext().getUserName() );
			} 
			else { 	
				setCreatedBy( "system" );
			}

			// audit info
			setLastModifiedBy( getCreatedBy() );
			setLastModifiedTime( System.currentTimeMillis() );
			setAttrPrioCache();
		} catch ( Exception x ) {
			x.printStackTrace();
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.0"), x );
		}
	}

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

	public void delete() {
		jdoSetdeleted_(this, true );
	}

	public void delete( Set removedGuidSet ) throws AttributeNotSetException {
		// The flag is set before getGuid runs, so an unset guid leaves the object deleted but not
		// in removedGuidSet. removedGuidSet must not be null.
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

	public long getLastModifiedTime(){
		// Unboxes directly, so it throws NullPointerException if the time was never set, as after
		// the no-arg constructor.
		return jdoGetlastModifiedTime_(this).longValue();
	}

	public String getLastModifiedBy(){
		return jdoGetlastModifiedBy_(this);
	}

	public void setCreatedBy( String createdBy ){
		jdoSetcreatedBy_(this, createdBy );
	}

	public void setLastModifiedTime(long time){
		jdoSetlastModifiedTime_(this, new Long(time) );
	}

	public void setLastModifiedBy( String lastModifiedBy ) {	
		jdoSetlastModifiedBy_(this, lastModifiedBy );
	}

	public String getDisplayName() throws AttributeNotSetException{
		if(!hasDisplayName()){
			try{
				// The generated name is stored before the persistence update. If that update
				// fails, the field keeps the generated name even though AttributeNotSetException
				// is thrown.
				jdoSetdisplayName_(this, generateDisplayName());
				
				// The name is only written through when the object is attached to a persistence
				// manager. A detached object keeps it in memory only.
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

	public MQQueueManager getQueueManager() throws AttributeNotSetException {
		if(jdoGetqueueManager_(this) == null)
			throw new AttributeNotSetException();
		return jdoGetqueueManager_(this);
	}
	
	public void setQueueManager(MQQueueManager queueManager) {
		// Only an MQQueueManagerJdo is accepted; any other MQQueueManager implementation throws
		// ClassCastException. Null is allowed and clears the link.
		jdoSetqueueManager_(this, (MQQueueManagerJdo) queueManager );
	}
	
	public boolean hasQueueManager(){
		return (jdoGetqueueManager_(this) != null );
	}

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

	public Role[] getRoles() throws AttributeNotSetException {
        if ( jdoGetroles_(this) == null )
            throw new AttributeNotSetException();
        // Copies into a new array, so changes to the returned array do not touch the stored list.
        // An empty list gives an empty array.
        Role[] r = new Role[jdoGetroles_(this).size()];
        Iterator iter = jdoGetroles_(this).iterator();
        int i = 0;
        while ( iter.hasNext() ) {
            r[i] = (Role)iter.next();
            i++; 
        }
        return r;
	}

	public void setRoles(Role[] roles) {
		// The old list is replaced before the loop, so a null roles argument throws after leaving
		// an empty list rather than the previous one. Duplicates in the argument are kept, unlike
		// addRoles.
		jdoSetroles_(this, new Vector<Role>() );
		for ( int i = 0; i < roles.length ; i++ ) {
			jdoGetroles_(this).add(roles[i]);
		}
	}

	public boolean hasRoles() {
		return (jdoGetroles_(this) != null );
	}

	public boolean addRoles(com.seldelor.platform.model.topology.process.Role obj){
		// Creates the list on first use. A role already present is not added again, and false is
		// returned.
		if ( jdoGetroles_(this) == null ) jdoSetroles_(this, new Vector<Role>() );
		if(! jdoGetroles_(this).contains(obj) ) {
			jdoGetroles_(this).add(obj);
			return true;
		}
		return false;
	}

	public boolean removeRoles(com.seldelor.platform.model.topology.process.Role obj){
		// Creating an empty list here means hasRoles returns true afterwards even when nothing was
		// removed. Only the first matching entry is removed.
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

	public Guid getCmdbSource() throws AttributeNotSetException{
		if(jdoGetcmdbSource_(this) == null)
			throw new AttributeNotSetException();
		// Parsed on every call, so each call returns a new Guid. A stored string that is not a
		// valid Guid is logged and reported as AttributeNotSetException.
		try {
			return new Guid(jdoGetcmdbSource_(this));
		}catch(GuidFormatException ex) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",new Object[]{jdoGetcmdbSource_(this)}));
			throw new AttributeNotSetException();
		}
	}

	public void setCmdbSource(Guid cmdbSource){
		// Stored as a string, so a null Guid throws NullPointerException.
		jdoSetcmdbSource_(this, cmdbSource.toString() );
	}

	public boolean hasCmdbSource() {
		return (null != jdoGetcmdbSource_(this) );
	}

	public Guid getGuid() throws AttributeNotSetException{
		if(jdoGetguid_(this) == null)
			throw new AttributeNotSetException();
		// The same parse rule as getCmdbSource applies: a malformed stored string becomes
		// AttributeNotSetException.
		try {
			return new Guid(jdoGetguid_(this));
		}catch(GuidFormatException ex) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",new Object[]{jdoGetguid_(this)}));
			throw new AttributeNotSetException();
		}
	}

	public void setGuid(Guid guid){
		// A null guid throws NullPointerException before anything is stored.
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

	public boolean getDefault() throws AttributeNotSetException{
		if(jdoGetdefault_(this) == null)
			throw new AttributeNotSetException();
		// The stored Boolean is unboxed only after the null check, so this never throws
		// NullPointerException.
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

}
