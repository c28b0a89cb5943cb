package com.seldelor.topomgr.jdo.topology.app.lotus;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.lotus.DirectoryAssistance;
import com.seldelor.platform.model.topology.app.lotus.DominoNamingContext;
import com.seldelor.platform.model.topology.app.lotus.DominoReplicas;
import com.seldelor.platform.model.topology.app.lotus.DominoServer;
import com.seldelor.platform.model.topology.process.Role;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.IdGenerator;
import java.util.Iterator;
import java.util.Set;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;

/**
 * A persistent directory assistance record. Every field is read and written through the
 * jdoGet/jdoSet accessors rather than directly. Most getters throw AttributeNotSetException when
 * the field is null, so callers test the matching hasX() first.
 */
public class DirectoryAssistanceJdo extends BaseJdo implements DirectoryAssistance, javax.jdo.spi.PersistenceCapable {
	
	private static com.seldelor.platform.logger.Logger log_ = com.seldelor.platform.logger.LogFactory.getLogger(DirectoryAssistanceJdo.class);
	
	/**
	 * getClassName() reports the model interface name, not this implementation class.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.lotus.DirectoryAssistance";
	
      public long version_;
      public java.lang.String pk_;
      public boolean deleted_;
      public long runId_;
      public int priority_;
      public java.lang.String createdBy_;
      public java.lang.Long lastModifiedTime_;
      public java.lang.String lastModifiedBy_;
       
      public java.lang.String displayName_;
      public java.lang.String attrPrios_;
      public com.seldelor.topomgr.jdo.topology.app.lotus.DominoNamingContextJdo namingContext1_;
      public java.lang.String domainName_;
      public com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo parentDirectoryAssistance_;
      public java.lang.Integer makeThisDomainAvailableTo_;
      public java.lang.Integer groupAuthorization_;
      public java.lang.Integer enabled_;
      public java.lang.String domainType_;
      public com.seldelor.topomgr.jdo.topology.app.lotus.DominoReplicasJdo replicas_;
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
    
    /**
     * Returns the interface name held in OBJECT_CLASS_NAME, not DirectoryAssistanceJdo.
     */
    public String getClassName() {
		return OBJECT_CLASS_NAME;
	}
    
	public DirectoryAssistanceJdo(Guid guid, TopologyActionContext ctx) {
		
		// attrPrios_ is cleared before the priority cache is built, so the cache never starts from
		// a leftover value.
		this.jdoSetattrPrios_(this,null);
		
		// Any failure below is logged and swallowed, so the object can be returned with only the
		// fields set before the failing step.
		try {
			if (guid == null ) {
				this.setGuid(constructGuid(IdGenerator.generateUniqueId()));
			}
			else {
				this.setGuid(guid);
			}
			// The guid must be set before this line, because the primary key is built from
			// getGuid() together with the context version.
			this.setPk(constructPk(getGuid(), ctx.getVersion()));
			this.setVersion(ctx.getVersion());
			this.setRunId(ctx.getRequestContext().getRunId());
			this.setPriority(ctx.getRequestContext().getPriority());
			this.setDeleted(false);
			// Without a session, or for a session that is not a regular user, the creator is
			// recorded as "system".
			if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser() ) {
				this.setCreatedBy(ctx.getSessionContext().getUserName());
			}
			else {
				this.setCreatedBy("system");
			}
			// This copies createdBy, so it has to run after createdBy is chosen just above.
			this.setLastModifiedBy(this.getCreatedBy());
			this.setLastModifiedTime(System.currentTimeMillis());
			setAttrPrioCache();
		} catch (Exception ex) {
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}	
	}

	/**
	 * Builds an instance with no guid, pk or audit fields. The static registration relies on this.
	 */
	public DirectoryAssistanceJdo(){
		super();
		
		this.jdoSetattrPrios_(this,null);
		setAttrPrioCache();
	}
	
	public long getVersion() {
		return jdoGetversion_(this);
	}
	public void setVersion(long version){
		jdoSetversion_(this, version);
	}
	public java.lang.String getPk() {
		return jdoGetpk_(this);
	}
	
	public void setPk(java.lang.String pk){
		jdoSetpk_(this, pk);
	}
	public boolean getDeleted() {
		return jdoGetdeleted_(this);
	}
	public void setDeleted(boolean deleted){
		jdoSetdeleted_(this, deleted);
	}
	
	public void delete() {
		jdoSetdeleted_(this, true);
	}
	
    /**
     * The deleted flag is set before the guid is read. If getGuid() throws, the object stays
     * marked deleted but its guid is not added to removedGuidSet.
     */
    public void delete(Set removedGuidSet) throws AttributeNotSetException {
    	jdoSetdeleted_(this, true);
        removedGuidSet.add(this.getGuid());
        log_.debug( "added " + this.getGuid().toString() + "to removedGuidSet." );
    }

	public void undelete() {
		jdoSetdeleted_(this, false);
	}

	public long getRunId() {
		return jdoGetrunId_(this);
	}
	
	public void setRunId(long runId){
		jdoSetrunId_(this,  runId);
	}
	
	public int getPriority() {
		return jdoGetpriority_(this);
	}
	public void setPriority(int priority){
		jdoSetpriority_(this, priority);
	}

	public java.lang.String getCreatedBy() {
		return jdoGetcreatedBy_(this);
	}
	
    public long getLastModifiedTime() {
    	return jdoGetlastModifiedTime_(this);
    }

    public java.lang.String getLastModifiedBy() {
    	return jdoGetlastModifiedBy_(this);
    }

	public void setCreatedBy(java.lang.String createdBy){
		jdoSetcreatedBy_(this, createdBy);
	}
	
    public void setLastModifiedTime(long lastModifiedTime)
    {
    	// The time is stored boxed as a Long, matching the java.lang.Long type registered for
    	// lastModifiedTime_.
    	jdoSetlastModifiedTime_(this, new java.lang.Long(lastModifiedTime));
    }

    public void setLastModifiedBy(java.lang.String lastModifiedBy)
    {
    	jdoSetlastModifiedBy_(this, lastModifiedBy);
    }



	public java.lang.String getDisplayName() throws AttributeNotSetException {

  		// The display name is generated lazily on first read. When the object is attached to a
  		// persistence manager, the generated name is also written to the stored record.
  		if (!hasDisplayName()) {
				
			try {
			
				jdoSetdisplayName_(this,generateDisplayName());
				if (((PersistenceCapable) this).jdoGetPersistenceManager() != null) {
					updatePersistentObjectJdoName(
					((PersistenceCapable) this).jdoGetPersistenceManager(),
					this.getGuid(),
					jdoGetdisplayName_(this));
				}
			}
			catch (Exception ex) {
				// The generated name may already be stored locally when this fails. The caller
				// still gets AttributeNotSetException, and a later call returns the local value
				// without retrying the update.
				log_.error("Unable to set displayname to the generated displayname:  " + ex);
				ex.printStackTrace();
				throw (new AttributeNotSetException());
			}
		}
			
		return jdoGetdisplayName_(this);
		
	}

	public void setDisplayName(java.lang.String displayName){
		jdoSetdisplayName_(this, displayName);
	}

	public boolean hasDisplayName(){
	    return (jdoGetdisplayName_(this) != null);
	}

      
	public void setAttrPrios(java.lang.String attrPrios){
		jdoSetattrPrios_(this, attrPrios);
	}

	public java.lang.String getAttrPrios(){
		return jdoGetattrPrios_(this);
	}

	public boolean hasAttrPrios(){
        // True for any non-null value, including an empty string.
        boolean hasAttrPrios = false;
        if (jdoGetattrPrios_(this) != null)
           {
           hasAttrPrios = true;
           }
                    
        return hasAttrPrios;        
	}

       
   
	public DominoNamingContext getNamingContext1() throws AttributeNotSetException {
		if (jdoGetnamingContext1_(this) == null) {
			throw new AttributeNotSetException();
		} 
		return jdoGetnamingContext1_(this);
	}

	public void setNamingContext1(DominoNamingContext namingContext1) {
		// Only DominoNamingContextJdo instances are accepted; any other implementation of the
		// interface fails the cast with ClassCastException. Null passes the cast and clears the
		// reference.
		jdoSetnamingContext1_(this, (DominoNamingContextJdo)namingContext1);
	}

	public boolean hasNamingContext1(){
	    return (jdoGetnamingContext1_(this) != null);
	}

	public java.lang.String getDomainName() throws AttributeNotSetException {
		if (jdoGetdomainName_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetdomainName_(this);
	}

	public void setDomainName(java.lang.String domainName) {
		jdoSetdomainName_(this, domainName);
	}

	public boolean hasDomainName(){
	    return (jdoGetdomainName_(this) != null);
	}

	public DominoServer getParent() throws AttributeNotSetException {
		if (jdoGetparentDirectoryAssistance_(this) == null) {
			throw new AttributeNotSetException();
		} 
		return jdoGetparentDirectoryAssistance_(this);
	}

	public void setParent(DominoServer parent) {
		// The parent is stored in parentDirectoryAssistance_ and must be a DominoServerJdo; any
		// other DominoServer implementation fails the cast.
		jdoSetparentDirectoryAssistance_(this, (DominoServerJdo)parent);
	}

	public boolean hasParent(){
	    return (jdoGetparentDirectoryAssistance_(this) != null);
	}

	/**
	 * The value is stored as an Integer, so null means unset. That case is reported by exception
	 * rather than as 0.
	 */
	public int getMakeThisDomainAvailableTo() throws AttributeNotSetException {
		if (jdoGetmakeThisDomainAvailableTo_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetmakeThisDomainAvailableTo_(this).intValue();
	}

	public void setMakeThisDomainAvailableTo(int makeThisDomainAvailableTo) {
		jdoSetmakeThisDomainAvailableTo_(this, new java.lang.Integer(makeThisDomainAvailableTo));
	}

	public boolean hasMakeThisDomainAvailableTo(){
	    return (jdoGetmakeThisDomainAvailableTo_(this) != null);
	}

	public int getGroupAuthorization() throws AttributeNotSetException {
		if (jdoGetgroupAuthorization_(this) == null) {
			throw new AttributeNotSetException();
		} 
		return jdoGetgroupAuthorization_(this).intValue();
	}

	public void setGroupAuthorization(int groupAuthorization) {
		jdoSetgroupAuthorization_(this, new java.lang.Integer(groupAuthorization));
	}

	public boolean hasGroupAuthorization(){
	    return (jdoGetgroupAuthorization_(this) != null);
	}

	public int getEnabled() throws AttributeNotSetException {
		if (jdoGetenabled_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetenabled_(this).intValue();
	}

	public void setEnabled(int enabled) {
		jdoSetenabled_(this, new java.lang.Integer(enabled));
	}

	public boolean hasEnabled(){
	    return (jdoGetenabled_(this) != null);
	}

	public java.lang.String getDomainType() throws AttributeNotSetException {
		if (jdoGetdomainType_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetdomainType_(this);
	}

	public void setDomainType(java.lang.String domainType) {
		jdoSetdomainType_(this, domainType);
	}

	public boolean hasDomainType(){
	    return (jdoGetdomainType_(this) != null);
	}

	public DominoReplicas getReplicas() throws AttributeNotSetException {
		if (jdoGetreplicas_(this) == null) {
			throw new AttributeNotSetException();
		} 
		return jdoGetreplicas_(this);
	}

	public void setReplicas(DominoReplicas replicas) {
		// Only DominoReplicasJdo instances are accepted; any other implementation fails the cast.
		jdoSetreplicas_(this, (DominoReplicasJdo)replicas);
	}

	public boolean hasReplicas(){
	    return (jdoGetreplicas_(this) != null);
	}
  /**
    * Gets the member roles_
 * @throws AttributeNotSetException
    */
   public Role[] getRoles() throws AttributeNotSetException 
   {
	   	  if (jdoGetroles_(this) == null) {
			  throw new AttributeNotSetException();
		  } 
		  // The returned array is a fresh copy in list order. An empty list gives a zero-length
		  // array, and a null list throws.
		  Role[] roles = new Role[jdoGetroles_(this).size()];
		  Iterator iter = jdoGetroles_(this).iterator();
		  int i =0;
		  while (iter.hasNext()) {
				roles[i] = (Role)iter.next();
				i++;
		  }
		  return roles;
   }

  /**
    * Sets the member roles_
    */
   public void setRoles(Role[] roles)
   {
   	// The previous list is always discarded. With a null array the list is already empty when the
   	// loop fails on roles.length.
   	jdoSetroles_(this, new java.util.Vector());
   	for ( int i = 0; i < roles.length; i++) {
   		jdoGetroles_(this).add(roles[i]);
   	}
   }

  /**
    * Returns true if the collection roles_ is set.
    */
   public boolean hasRoles()
   {
       return (jdoGetroles_(this) != null );
   }

  /**
    * Adds role_ Role to the collection roles_
    */
   public boolean addRoles(Role obj)
   {
   	if ( jdoGetroles_(this)== null ) {
   		jdoSetroles_(this, new java.util.Vector());
   	}
   	// Duplicates are rejected using contains(), that is by equals(). The method returns false and
   	// leaves the list unchanged.
   	if ( jdoGetroles_(this).contains( obj ) == false ) {
   		jdoGetroles_(this).add(obj);
   		return true;
   	}
   	else {
   		return false;
   	}
   }

  /**
    * Removes role_ Role from the collection roles_
    */
   public boolean removeRoles(Role obj)
   {
   	// Even when nothing is removed, an unset list becomes an empty one, so hasRoles() returns true
   	// afterwards.
   	if ( jdoGetroles_(this)== null ) {
   		jdoSetroles_(this, new java.util.Vector());
   	}
   	if ( jdoGetroles_(this).contains( obj ) == true ) {
   		jdoGetroles_(this).remove(obj);
   		return true;
   	}
   	else {
   		return false;
   	}   
   }
	
	public java.lang.String getManagedSystemName() throws AttributeNotSetException  {
		if (jdoGetmanagedSystemName_(this) == null) {
			throw new AttributeNotSetException();
		} 
		return jdoGetmanagedSystemName_(this);
	}

	public void setManagedSystemName(java.lang.String managedSystemName) {
		jdoSetmanagedSystemName_(this, managedSystemName);
	}

	public boolean hasManagedSystemName(){
	    return (jdoGetmanagedSystemName_(this) != null);
	}
	
	public java.lang.String getObjectType() throws AttributeNotSetException  {
		if (jdoGetobjectType_(this) == null) {
			throw new AttributeNotSetException();
		} 
		return jdoGetobjectType_(this);
	}

	public void setObjectType(java.lang.String m_objectType) {
		jdoSetobjectType_(this, m_objectType);
	}

	public boolean hasObjectType(){
	    return (jdoGetobjectType_(this) != null);
	}
	
	public byte[] getExtendedAttributes() throws AttributeNotSetException  {
		if (jdoGetextendedAttributes_(this) == null) {
			throw new AttributeNotSetException();
		} 
		return jdoGetextendedAttributes_(this);
	}
	public void setExtendedAttributes(byte[] extendedAttributes){
		jdoSetextendedAttributes_(this, extendedAttributes);
	}
	public boolean hasExtendedAttributes(){
	    return (jdoGetextendedAttributes_(this) != null);
	}
	
	public int getBidiFlag() throws AttributeNotSetException  {
		if (jdoGetbidiFlag_(this) == null) {
			throw new AttributeNotSetException();
		} 
		return jdoGetbidiFlag_(this).intValue();
	}
	public void setBidiFlag(int bidiFlag){
		jdoSetbidiFlag_(this, new java.lang.Integer(bidiFlag));
	}

	public boolean hasBidiFlag(){
	    return (jdoGetbidiFlag_(this) != null);
	}
	public java.lang.String getDescription() throws AttributeNotSetException  {
		if (jdoGetdescription_(this) == null) {
			throw new AttributeNotSetException();
		} 
		return jdoGetdescription_(this);
	}
	

	static Class class$Ljava$lang$String;
	static Class class$Ljava$lang$Integer;
    static Class class$L$B;
    static Class class$Ljava$lang$Long;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$lotus$DominoNamingContextJdo;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$lotus$DominoServerJdo;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$lotus$DominoReplicasJdo;
    static Class class$Ljava$util$List;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$lotus$DirectoryAssistanceJdo;
	
	/**
	 * Transient, so neither the state manager nor the flags take part in serialization.
	 */
	protected transient javax.jdo.spi.StateManager jdoStateManager;
	protected transient byte jdoFlags;
	
	private static String[] jdoFieldNames;
	private static Class[] jdoFieldTypes;
	private static byte[] jdoFieldFlags;
	private static int jdoInheritedFieldCount;
	private static Class jdoPersistenceCapableSuperclass;
	private static final long serialVersionUID = 261908153474063000L;
	
	static
	{
		// The three arrays built in this block are positional: entry N of jdoFieldNames,
		// jdoFieldTypes and jdoFieldFlags all describe the same field. Names are kept in sorted
		// order, with uppercase "CDMSource_" ahead of the lowercase names. Adding, removing or
		// renaming a field means inserting into all three at the same index, or every later field
		// is mapped to the wrong type and flags.
		jdoFieldNames = (new String[] {
				"CDMSource_", "adminState_", 
				"attrPrios_", "bidiFlag_", 
				"bidiFormat_", "cmdbSource_", 
				"contextIp_", "createdBy_", 
				"deleted_", "description_", 
				"displayName_", "domainName_", 
	            "domainType_", "enabled_", 
	            "extendedAttributes_", "groupAuthorization_", 
	            "guid_", "label_", 
				"lastModifiedBy_", "lastModifiedTime_", 
				"makeThisDomainAvailableTo_", "managedSystemName_", 
				"namingContext1_", "objectType_", 
				"parentDirectoryAssistance_", "pk_", 
				"priority_", "replicas_", 
	            "roles_", "runId_", 
				"sourceToken_", "version_"
				});
		// Each class$ field is resolved on first use and cached, so a type shared by many fields,
		// such as String, is looked up only once.
		jdoFieldTypes = (new Class[] {
				class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer")), 
				class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer")), 
				class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), 
				class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), 
				boolean.class, class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), 
				class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), 
				class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer")), 
				class$L$B != null ? class$L$B : (class$L$B = class$("[B")), class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer")), 
				class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), 
				class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), class$Ljava$lang$Long != null ? class$Ljava$lang$Long : (class$Ljava$lang$Long = class$("java.lang.Long")), 
				class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer")), class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), 
				class$Lcom$collation$topomgr$jdo$topology$app$lotus$DominoNamingContextJdo != null ? class$Lcom$collation$topomgr$jdo$topology$app$lotus$DominoNamingContextJdo : (class$Lcom$collation$topomgr$jdo$topology$app$lotus$DominoNamingContextJdo = class$("com.seldelor.topomgr.jdo.topology.app.lotus.DominoNamingContextJdo")), class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), 
				class$Lcom$collation$topomgr$jdo$topology$app$lotus$DominoServerJdo != null ? class$Lcom$collation$topomgr$jdo$topology$app$lotus$DominoServerJdo : (class$Lcom$collation$topomgr$jdo$topology$app$lotus$DominoServerJdo = class$("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo")), class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), 
				Integer.TYPE, class$Lcom$collation$topomgr$jdo$topology$app$lotus$DominoReplicasJdo != null ? class$Lcom$collation$topomgr$jdo$topology$app$lotus$DominoReplicasJdo : (class$Lcom$collation$topomgr$jdo$topology$app$lotus$DominoReplicasJdo = class$("com.seldelor.topomgr.jdo.topology.app.lotus.DominoReplicasJdo")), 
	            class$Ljava$util$List != null ? class$Ljava$util$List : (class$Ljava$util$List = class$("java.util.List")),  
	            Long.TYPE, class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), 
				Long.TYPE
				});
		// Reference fields, extendedAttributes_, roles_ and pk_ carry different flag values from
		// the plain fields. Keep each value beside its field's position when editing.
		jdoFieldFlags = (new byte[] {
				21, 21,
				21, 21, 
				21, 21, 
				21, 21, 
				21, 21, 
	            21, 21,
	            21, 21,
	            26, 21,
				21, 21,
				21, 21,
				21, 21,
				26, 21, 
	            26, 24, 
	            21, 26,
				10, 21,
				21, 21
				});
		// Registration runs once, at class load, and needs a new instance built by the no-argument
		// constructor. That constructor must therefore work without a TopologyActionContext.
		JDOImplHelper.registerClass((class$Lcom$collation$topomgr$jdo$topology$app$lotus$DirectoryAssistanceJdo != null ? class$Lcom$collation$topomgr$jdo$topology$app$lotus$DirectoryAssistanceJdo : (class$Lcom$collation$topomgr$jdo$topology$app$lotus$DirectoryAssistanceJdo = class$("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo"))), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new DirectoryAssistanceJdo());
	}
}
