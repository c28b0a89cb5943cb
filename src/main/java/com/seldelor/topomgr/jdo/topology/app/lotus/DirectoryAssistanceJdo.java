/*
 * Maps the directory assistance model object onto a JDO persistent record, and holds the logic
 * that stores, finds, names, merges and compares such records. Incoming model objects enter
 * through the static persistJdo overloads. These compute GUID results, may merge duplicate
 * masters, then find an existing record, either among the JDOs already queued in a JdoUpdateMap or
 * by a versioned JDOQL query. updateJdoByObj then queues per-attribute updates, which
 * updatePersistentStore applies in one step. Matching rests on domainName, domainType and the
 * parent server, with managedSystemName as the fallback key. Every field access goes through the
 * static jdoGet/jdoSet accessors, which defer to the javax.jdo StateManager once one is attached,
 * and the alphabetical order of the 32 managed fields fixes every field index.
 */
package com.seldelor.topomgr.jdo.topology.app.lotus;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.lotus.DirectoryAssistance;
import com.seldelor.platform.model.topology.app.lotus.DominoNamingContext;
import com.seldelor.platform.model.topology.app.lotus.DominoReplicas;
import com.seldelor.platform.model.topology.app.lotus.DominoServer;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import java.util.Iterator;
import java.util.Set;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.GuidFormatException;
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
import java.util.List;
import java.util.Map;
import javax.jdo.PersistenceManager;
import kodo.runtime.KodoPersistenceManager;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import java.util.Vector;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.topology.relation.Locates;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayAddUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import java.util.Arrays;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.StateManager;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Implements the model interface, so callers can use a stored record as a DirectoryAssistance. It
 * also implements PersistenceCapable, so the JDO runtime drives it through the jdo* methods at the
 * bottom of the class, and all fields must be reached through those accessors rather than
 * directly.
 */
public class DirectoryAssistanceJdo extends BaseJdo implements DirectoryAssistance, javax.jdo.spi.PersistenceCapable {
	
	private static com.seldelor.platform.logger.Logger log_ = com.seldelor.platform.logger.LogFactory.getLogger(DirectoryAssistanceJdo.class);
	
	/**
	 * Returned by getClassName and passed as the class argument to BiDi normalization, so it names
	 * the model interface rather than this JDO class.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.lotus.DirectoryAssistance";
	
      /**
       * Version the record belongs to. The constructor copies it from the context, both the
       * equality filter in getJdoByGuidInternal and the inherited getAll helpers receive it, and
       * constructPk combines it with the GUID into pk_.
       */
      public long version_;
      /**
       * Primary key and the only identity field. The object id methods move just this value, and
       * jdoGetpk_ reads it without asking the state manager.
       */
      public java.lang.String pk_;
      /**
       * Soft-delete flag. delete sets it, while undelete and restoreJdo clear it directly;
       * persistJdo instead queues a reset to false when a stored deleted record is matched again.
       */
      public boolean deleted_;
      /**
       * Run that last wrote the record; persistJdo queues the request's run id whenever a matched
       * record carries a different one.
       */
      public long runId_;
      /**
       * Priority of the writing request. persistJdo only ever lowers it, as traced there.
       */
      public int priority_;
      public java.lang.String createdBy_;
      /**
       * Boxed so it can be null. getLastModifiedTime unboxes it, so callers must not use that
       * getter before the time is set; the raw accessor returns the Long itself.
       */
      public java.lang.Long lastModifiedTime_;
      public java.lang.String lastModifiedBy_;
       
      /**
       * Cached display name. getDisplayName fills it from generateDisplayName on the first read
       * that finds it null.
       */
      public java.lang.String displayName_;
      /**
       * String recording which data source set which attribute. updateJdoByObj parses the stored
       * value with apc_.parseDataSourceInfo and rebuilds it with apc_.buildAttrPrioString.
       */
      public java.lang.String attrPrios_;
      /**
       * Reference to the naming context record; updateJdoByObj links it with the Locates relation
       * class after persisting the referenced object.
       */
      public com.seldelor.topomgr.jdo.topology.app.lotus.DominoNamingContextJdo namingContext1_;
      /**
       * Key attribute: with domainType_ and the parent it identifies a record in sameJdo, and it
       * forms the last part of the generated display name.
       */
      public java.lang.String domainName_;
      /**
       * Owning server record. The model accessors call it parent, and the update map and
       * findLatestValue address it as "parent", while getJdoKeys keys it as
       * "parentDirectoryAssistance".
       */
      public com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo parentDirectoryAssistance_;
      public java.lang.Integer makeThisDomainAvailableTo_;
      public java.lang.Integer groupAuthorization_;
      public java.lang.Integer enabled_;
      /**
       * Key attribute compared in every matching method, and the middle part of the generated
       * display name.
       */
      public java.lang.String domainType_;
      /**
       * Reference to the replicas record, linked like namingContext1_ with the Locates relation
       * class.
       */
      public com.seldelor.topomgr.jdo.topology.app.lotus.DominoReplicasJdo replicas_;
      /**
       * Raw List of roles. setRoles and addRoles put Role objects in it and getRoles casts each
       * element to Role. compareJdo and compareJdoForMerge cast each element to RoleJdo, so the
       * list must hold RoleJdo instances for comparisons to work.
       */
      public java.util.List roles_;
        
      /**
       * Fallback key: sameJdo, sameJdoTest and similarJdo match on it when the domain keys do not,
       * and generateDisplayNameWithNamingRule1 returns it as the display name.
       */
      public java.lang.String managedSystemName_;
      public java.lang.String objectType_;
            
      /**
       * Opaque bytes. updateJdoByObj queues a clone of the incoming array, and compareJdoForMerge
       * compares contents with Arrays.equals.
       */
      public byte[] extendedAttributes_;
            
      /**
       * updateJdoByObj reads the incoming flag to choose how the BiDi format is found, then forces
       * the model flag to 3 and writes that value here.
       */
      public java.lang.Integer bidiFlag_;
      public java.lang.String description_;
      /**
       * GUID of the source in string form; getCmdbSource parses it on every call.
       */
      public java.lang.String cmdbSource_;     
      /**
       * GUID in string form. getGuid parses it on every call, and findJdo compares parsed values
       * with equals.
       */
      public java.lang.String guid_;
            
      public java.lang.String CDMSource_;
      public java.lang.Integer adminState_;
      /**
       * persistJdo maps this token to the record's GUID in the caller's stknGuidMap.
       */
      public java.lang.String sourceToken_;
      public java.lang.String contextIp_;
                  
      public java.lang.String label_;
      /**
       * Format stored on the record; updateJdoByObj prefers it over any format carried by the
       * incoming object or the request.
       */
      public java.lang.String bidiFormat_;
    
    /**
     * Returns the model interface name, not this JDO class's name, so callers that branch on it
     * treat the record as the model type.
     */
    public String getClassName() {
		return OBJECT_CLASS_NAME;
	}
    
	/**
	 * Builds a fresh record ready to be queued as new. It assigns the given GUID or, when that is
	 * null, one built from IdGenerator, derives pk_ from the GUID and the context version, and
	 * stamps run id, priority, creator and time from the context. Any failure is printed and
	 * logged, and leaves a partly filled object rather than throwing; a null ctx, for example,
	 * fails at the pk_ step after the GUID is set.
	 */
	public DirectoryAssistanceJdo(Guid guid, TopologyActionContext ctx) {
		
		// attrPrios_ is cleared first, outside the try, so it is null even if later steps fail.
		// jdoFlags is still 0 here, so the write goes straight to the field.
		this.jdoSetattrPrios_(this,null);
		
		try {
			if (guid == null ) {
				this.setGuid(constructGuid(IdGenerator.generateUniqueId()));
			}
			else {
				this.setGuid(guid);
			}
			// pk_ depends on the GUID just set, so setGuid must run before this line.
			this.setPk(constructPk(getGuid(), ctx.getVersion()));
			this.setVersion(ctx.getVersion());
			this.setRunId(ctx.getRequestContext().getRunId());
			this.setPriority(ctx.getRequestContext().getPriority());
			this.setDeleted(false);
			// Only a session that reports a regular user is credited by name; a missing session or
			// any other user yields "system".
			if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser() ) {
				this.setCreatedBy(ctx.getSessionContext().getUserName());
			}
			else {
				this.setCreatedBy("system");
			}
			// A new record starts with lastModifiedBy equal to createdBy and the current
			// wall-clock time in milliseconds.
			this.setLastModifiedBy(this.getCreatedBy());
			this.setLastModifiedTime(System.currentTimeMillis());
			// Runs after every field is set, in both constructors, so the cache sees the finished
			// state.
			setAttrPrioCache();
		} catch (Exception ex) {
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}	
	}

	/**
	 * Used by jdoNewInstance and by the static block for the prototype registered with
	 * JDOImplHelper. It sets no GUID, key or version, so such an instance has no identity until
	 * the runtime copies a key in.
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
	
	/**
	 * Only sets the flag. The record stays, and undelete or a later persistJdo match clears the
	 * flag again.
	 */
	public void delete() {
		jdoSetdeleted_(this, true);
	}
	
    /**
     * The flag is set before the GUID is read. A record without a GUID is therefore still marked
     * deleted when AttributeNotSetException leaves the set unchanged.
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
	
    /**
     * Unboxes the stored Long, which throws NullPointerException if the time was never set;
     * getAllAttributes and the compare methods read the raw field instead.
     */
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
    	jdoSetlastModifiedTime_(this, new java.lang.Long(lastModifiedTime));
    }

    public void setLastModifiedBy(java.lang.String lastModifiedBy)
    {
    	jdoSetlastModifiedBy_(this, lastModifiedBy);
    }



	/**
	 * Generates the name lazily on first read. When displayName_ is null it stores the result of
	 * generateDisplayName, and if the record is already bound to a persistence manager it also
	 * passes the name to updatePersistentObjectJdoName. A failure in either step is logged and
	 * rethrown as AttributeNotSetException, so a record without the attributes needed for naming
	 * cannot report a display name.
	 */
	public java.lang.String getDisplayName() throws AttributeNotSetException {

  		if (!hasDisplayName()) {
				
			try {
			
				jdoSetdisplayName_(this,generateDisplayName());
				// A record without a persistence manager, such as one just built for queuing, only
				// gets the in-memory field set.
				if (((PersistenceCapable) this).jdoGetPersistenceManager() != null) {
					updatePersistentObjectJdoName(
					((PersistenceCapable) this).jdoGetPersistenceManager(),
					this.getGuid(),
					jdoGetdisplayName_(this));
				}
			}
			catch (Exception ex) {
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

	/**
	 * Checks only the stored field and never triggers generation. That is why getAllAttributes
	 * includes displayName only after a name has been generated or set.
	 */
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
        boolean hasAttrPrios = false;
        if (jdoGetattrPrios_(this) != null)
           {
           hasAttrPrios = true;
           }
                    
        return hasAttrPrios;        
	}

       
   
	/**
	 * Like the other optional attributes, an unset value is reported by throwing
	 * AttributeNotSetException rather than by returning null. Callers check the matching has
	 * method first, as getAllAttributes does.
	 */
	public DominoNamingContext getNamingContext1() throws AttributeNotSetException {
		if (jdoGetnamingContext1_(this) == null) {
			throw new AttributeNotSetException();
		} 
		return jdoGetnamingContext1_(this);
	}

	public void setNamingContext1(DominoNamingContext namingContext1) {
		// The cast accepts only DominoNamingContextJdo instances. Any other DominoNamingContext
		// implementation throws ClassCastException, so plain model objects cannot be stored
		// through this setter.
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

	/**
	 * Returns the server record held in parentDirectoryAssistance_; the model name parent and the
	 * field name differ.
	 */
	public DominoServer getParent() throws AttributeNotSetException {
		if (jdoGetparentDirectoryAssistance_(this) == null) {
			throw new AttributeNotSetException();
		} 
		return jdoGetparentDirectoryAssistance_(this);
	}

	public void setParent(DominoServer parent) {
		// Same cast rule as setNamingContext1: only DominoServerJdo records are accepted.
		jdoSetparentDirectoryAssistance_(this, (DominoServerJdo)parent);
	}

	public boolean hasParent(){
	    return (jdoGetparentDirectoryAssistance_(this) != null);
	}

	public int getMakeThisDomainAvailableTo() throws AttributeNotSetException {
		if (jdoGetmakeThisDomainAvailableTo_(this) == null) {
			throw new AttributeNotSetException();
		}
		// Stored boxed so null can mean unset; the value is unboxed only after the null check.
		return jdoGetmakeThisDomainAvailableTo_(this).intValue();
	}

	public void setMakeThisDomainAvailableTo(int makeThisDomainAvailableTo) {
		// Boxes the value. This setter takes a primitive, so it cannot clear the attribute back to
		// unset.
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
		// Only DominoReplicasJdo records are accepted, by the same cast rule as the other
		// reference setters.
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
	   	  // Copies the list into a new array in list order, so changes to the array do not reach
	   	  // the stored list. An element that is not a Role makes the cast fail.
	   	  if (jdoGetroles_(this) == null) {
			  throw new AttributeNotSetException();
		  } 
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
   	// Replaces the list with a fresh Vector holding the given roles in array order, and unlike
   	// addRoles it keeps duplicates. An empty array leaves an empty but set list, so hasRoles then
   	// returns true.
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
   	// A null list is created on demand, so the first add turns an unset roles attribute into a set
   	// one.
   	if ( jdoGetroles_(this)== null ) {
   		jdoSetroles_(this, new java.util.Vector());
   	}
   	// Membership uses equals. Adding role R twice to an empty list returns true, then false, and
   	// leaves one entry.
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
   	// Even when nothing is removed, a null list is replaced by an empty Vector, so after the call
   	// hasRoles reports true.
   	if ( jdoGetroles_(this)== null ) {
   		jdoSetroles_(this, new java.util.Vector());
   	}
   	if ( jdoGetroles_(this).contains( obj ) == true ) {
   		// List.remove(Object) drops only the first equal element. That is the only one when the
   		// list was filled through addRoles, but setRoles can leave further copies.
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
	

	/**
	 * Lazily filled caches of Class objects used while building jdoFieldTypes and in
	 * registerClass. Each is looked up through class$ the first time it is null and reused
	 * afterwards.
	 */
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
	 * Null until the JDO runtime attaches the record; every accessor falls back to plain field
	 * access while it is null. Being transient, it is not written by Java serialization.
	 */
	protected transient javax.jdo.spi.StateManager jdoStateManager;
	/**
	 * Zero for records built by the constructors. jdoNewInstance sets 1 and jdoReplaceFlags takes
	 * the value from the state manager. Most getters read the field when it is zero or negative,
	 * while setters write directly only when it is exactly zero.
	 */
	protected transient byte jdoFlags;
	
	/**
	 * Names of the 32 managed fields in alphabetical order. A name's position is the relative
	 * index used by jdoReplaceField, jdoProvideField, jdoCopyField and every jdoGet/jdoSet
	 * accessor. Adding a field therefore means inserting it in every array, switch and accessor
	 * index and raising jdoGetManagedFieldCount.
	 */
	private static String[] jdoFieldNames;
	private static Class[] jdoFieldTypes;
	private static byte[] jdoFieldFlags;
	/**
	 * Never assigned in this class, so it keeps the default 0, and absolute field numbers equal
	 * positions in jdoFieldNames; pk_, for example, is field 25.
	 */
	private static int jdoInheritedFieldCount;
	/**
	 * Left null and passed as null to registerClass, in line with jdoInheritedFieldCount staying
	 * 0.
	 */
	private static Class jdoPersistenceCapableSuperclass;
	private static final long serialVersionUID = 261908153474063000L;
	
	static
	{
		// The static initializer fills three parallel arrays, where entry i of each describes the
		// same field, then registers them with JDOImplHelper together with a prototype made by the
		// no-arg constructor.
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
		// Most attributes use wrapper or reference types, so null can mean unset. deleted_,
		// priority_, runId_ and version_ are primitive and always hold a value, which is why they
		// have no has methods.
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
		// One byte per field, in the same order. The values are passed unchanged to registerClass
		// and are not read anywhere else in this class.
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
		// The static initializer runs top to bottom, so the arrays are complete when they are
		// registered.
		JDOImplHelper.registerClass((class$Lcom$collation$topomgr$jdo$topology$app$lotus$DirectoryAssistanceJdo != null ? class$Lcom$collation$topomgr$jdo$topology$app$lotus$DirectoryAssistanceJdo : (class$Lcom$collation$topomgr$jdo$topology$app$lotus$DirectoryAssistanceJdo = class$("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo"))), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new DirectoryAssistanceJdo());
	}

	public void setDescription(java.lang.String description)
	{
		jdoSetdescription_(this, description);
	}

	public boolean hasDescription()
	{
		return jdoGetdescription_(this) != null;
	}

	@Override
	public Guid getCmdbSource()
		throws AttributeNotSetException
	{
		// Parses the stored string into a new Guid on every call. A string that Guid rejects is
		// logged with message Jdo.E.2 and reported as AttributeNotSetException, the same as an
		// unset value.
		if (jdoGetcmdbSource_(this) == null)
			throw new AttributeNotSetException();

		try {
			return new Guid(jdoGetcmdbSource_(this));
		} catch (GuidFormatException ex) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", //$NON-NLS-1$
			  new Object[] {jdoGetcmdbSource_(this)}));
			throw new AttributeNotSetException();
		}
	}

	@Override
	public void setCmdbSource(com.seldelor.platform.model.Guid cmdbSource)
	{
		// Stores only the string form; a null argument throws NullPointerException from toString.
		jdoSetcmdbSource_(this, cmdbSource.toString());
	}

	public boolean hasCmdbSource()
	{
		return jdoGetcmdbSource_(this) != null;
	}

	@Override
	public Guid getGuid()
		throws AttributeNotSetException
	{
		if (jdoGetguid_(this) == null)
			throw new AttributeNotSetException();

		try {
			// Each call parses the string anew, so findJdo's comparison of queued records with
			// obj's GUID relies on Guid.equals rather than on identity.
			return new Guid(jdoGetguid_(this));
		} catch (GuidFormatException ex) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", //$NON-NLS-1$
			  new Object[] {jdoGetguid_(this)}));
			throw new AttributeNotSetException();
		}
	}

	public void setGuid(com.seldelor.platform.model.Guid guid)
	{
		// Like setCmdbSource, a null argument fails on toString; the constructor always passes a
		// non-null Guid here.
		jdoSetguid_(this, guid.toString());
	}

	public boolean hasGuid()
	{
		return jdoGetguid_(this) != null;
	}

	@Override
	public java.lang.String getCDMSource()
		throws AttributeNotSetException
	{
		if (jdoGetCDMSource_(this) == null)
			throw new AttributeNotSetException();

		return jdoGetCDMSource_(this);
	}

	@Override
	public void setCDMSource(java.lang.String CDMSource)
	{
		jdoSetCDMSource_(this, CDMSource);
	}

	public boolean hasCDMSource()
	{
		return jdoGetCDMSource_(this) != null;
	}

	public int getAdminState()
		throws AttributeNotSetException
	{
		if (jdoGetadminState_(this) == null)
			throw new AttributeNotSetException();

		return jdoGetadminState_(this).intValue();
	}

	public void setAdminState(int adminState)
	{
		jdoSetadminState_(this, new Integer(adminState));
	}

	public boolean hasAdminState()
	{
		return jdoGetadminState_(this) != null;
	}

	public java.lang.String getSourceToken()
		throws AttributeNotSetException
	{
		if (jdoGetsourceToken_(this) == null)
			throw new AttributeNotSetException();

		return jdoGetsourceToken_(this);
	}

	public void setSourceToken(java.lang.String sourceToken)
	{
		jdoSetsourceToken_(this, sourceToken);
	}

	public boolean hasSourceToken()
	{
		return jdoGetsourceToken_(this) != null;
	}

	public java.lang.String getContextIp()
		throws AttributeNotSetException
	{
		if (jdoGetcontextIp_(this) == null)
			throw new AttributeNotSetException();

		return jdoGetcontextIp_(this);
	}

	public void setContextIp(java.lang.String contextIp)
	{
		jdoSetcontextIp_(this, contextIp);
	}

	public boolean hasContextIp()
	{
		return jdoGetcontextIp_(this) != null;
	}

	@Override
	public java.lang.String getLabel()
		throws AttributeNotSetException
	{
		if (jdoGetlabel_(this) == null)
			throw new AttributeNotSetException();

		return jdoGetlabel_(this);
	}

	@Override
	public void setLabel(java.lang.String label)
	{
		jdoSetlabel_(this, label);
	}

	@Override
	public boolean hasLabel()
	{
		return jdoGetlabel_(this) != null;
	}

	public java.lang.String getBidiFormat()
		throws AttributeNotSetException
	{
		if (jdoGetbidiFormat_(this) == null)
			throw new AttributeNotSetException();

		return jdoGetbidiFormat_(this);
	}

	public void setBidiFormat(java.lang.String bidiFormat)
	{
		jdoSetbidiFormat_(this, bidiFormat);
	}

	public boolean hasBidiFormat()
	{
		return jdoGetbidiFormat_(this) != null;
	}

	/**
	 * Delegates to the inherited helper with this class and the context's version, passing
	 * excludeSubclass through unchanged.
	 */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
	{
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(DirectoryAssistanceJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}

	/**
	 * Same as getAll, but also passes the request's run id to the inherited helper.
	 */
	public static Collection getAllWithRunId (TopologyActionContext ctx, boolean excludeSubclass) 
	{
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAllWithRunId (DirectoryAssistanceJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}

	/**
	 * Delegates to the inherited gcJdo with this class and the context's version.
	 */
	public static void gcJdo(TopologyActionContext ctx)
	{
		gcJdo(DirectoryAssistanceJdo.class, ctx.getVersion(), ctx);
	}

	@Override
	public Map getAllAttributes()
	{
		// Builds a map from attribute name to value. deleted, version, lastModifiedBy, createdBy
		// and lastModifiedTime are always put, while every other attribute is put only when its
		// has method reports it set. pk_, runId_, priority_ and attrPrios_ are never included,
		// integers are boxed, and guid and cmdbSource appear as parsed Guid objects. An attribute
		// whose getter fails despite its has check is logged and left out, without stopping the
		// remaining entries.
		Map m = new HashMap(13);

		m.put("deleted", new Boolean(this.getDeleted()));

		m.put("version", new Long(this.getVersion()));
		try {
			if (this.hasNamingContext1())
				m.put("namingContext1", this.getNamingContext1());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
		}
		try {
			if (this.hasDomainName())
				m.put("domainName", this.getDomainName());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
		}
		try {
			if (this.hasParent())
				m.put("parent", this.getParent());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
		}
		try {
			if (this.hasMakeThisDomainAvailableTo())
				m.put("makeThisDomainAvailableTo", new Integer(this.getMakeThisDomainAvailableTo()));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
		}
		try {
			if (this.hasGroupAuthorization())
				m.put("groupAuthorization", new Integer(this.getGroupAuthorization()));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
		}
		try {
			if (this.hasEnabled())
				m.put("enabled", new Integer(this.getEnabled()));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
		}
		try {
			if (this.hasDomainType())
				m.put("domainType", this.getDomainType());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
		}
		try {
			if (this.hasReplicas())
				m.put("replicas", this.getReplicas());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
		}
		try {
			if (this.hasRoles())
				m.put("roles", this.getRoles());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
		}
		try {
			if (this.hasManagedSystemName())
				m.put("managedSystemName", this.getManagedSystemName());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
		}
		try {
			if (this.hasObjectType())
				m.put("objectType", this.getObjectType());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
		}
		try {
			if (this.hasDisplayName())
				m.put("displayName", this.getDisplayName());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
		}
		try {
			if (this.hasExtendedAttributes())
				m.put("extendedAttributes", this.getExtendedAttributes());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
		}
		try {
			if (this.hasBidiFlag())
				m.put("bidiFlag", new Integer(this.getBidiFlag()));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
		}
		// HashMap accepts null values, so a missing lastModifiedBy shows up as a key mapped to
		// null rather than as an absent key.
		m.put("lastModifiedBy", this.getLastModifiedBy());
		try {
			if (this.hasDescription())
				m.put("description", this.getDescription());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
		}
		try {
			if (this.hasCmdbSource())
				m.put("cmdbSource", this.getCmdbSource());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
		}
		m.put("createdBy", this.getCreatedBy());
		try {
			if (this.hasGuid())
				m.put("guid", this.getGuid());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
		}
		try {
			if (this.hasCDMSource())
				m.put("CDMSource", this.getCDMSource());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
		}
		try {
			if (this.hasAdminState())
				m.put("adminState", new Integer(this.getAdminState()));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
		}
		try {
			if (this.hasSourceToken())
				m.put("sourceToken", this.getSourceToken());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
		}
		try {
			if (this.hasContextIp())
				m.put("contextIp", this.getContextIp());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
		}
		try {
			if (this.hasLabel())
				m.put("label", this.getLabel());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
		}
		try {
			if (this.hasBidiFormat())
				m.put("bidiFormat", this.getBidiFormat());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
		}
		// Read through the raw accessor instead of getLastModifiedTime, so a never-set time maps
		// to null instead of failing on unboxing.
		m.put("lastModifiedTime", jdoGetlastModifiedTime_(this));

		return m;
	}

	/**
	 * Builds a colon-joined name from the parent server's generated name, domainType and
	 * domainName, in that order, and passes it to purifyString with 192. For example, parent name
	 * "srv1", domainType "T" and domainName "d" give "srv1:T:d". When a part is missing or empty
	 * the method falls back to generateDisplayNameWithNamingRule0. If the fallback also gives an
	 * empty name, AttributeNotSetException is thrown.
	 */
	@Override
	public String generateDisplayName()
		throws AttributeNotSetException 
	{
		log_.debug("generateDisplayName() start"); //$NON-NLS-1$
		String name = ""; //$NON-NLS-1$
		String str = ""; //$NON-NLS-1$
		boolean attrNotSet = false;

		// start of naming rule 0
		log_.debug("temporary hack"); //$NON-NLS-1$
		boolean disabled = false;

		// call generateDisplayName() on parent
		disabled = false;
		// The parent's own generated name is used, not its stored display name. An
		// AttributeNotSetException from it propagates out of this method unchanged.
		if (this.hasParent())
			str = "" + ((BaseJdo)this.getParent()).generateDisplayName(); //$NON-NLS-1$
		else
			attrNotSet = true;

		// attrNotSet is never reset, so once a part is found missing every later test in this
		// method fails too.
		if (!attrNotSet && str != null && !str.equals(""))
		{
			name = name + str;
		
			disabled = false;
			if (this.hasDomainType())
				str = "" + this.getDomainType(); //$NON-NLS-1$
			else
				attrNotSet = true;

			// append "key:delimiter"
			if (!attrNotSet && str != null && !str.equals(""))
			{
				name = name + ":" + str; //$NON-NLS-1$
			}
			else
			{
				log_.debug("attribute domainType not set"); //$NON-NLS-1$
				// Rule 0 tests the same three attributes in the same order, so an unset domainType
				// here makes rule 0 end in rule 1, and the result is managedSystemName alone; with
				// managedSystemName "ms" the name is "ms".
				name = generateDisplayNameWithNamingRule0();
				if (name == null || name.equals("")) //$NON-NLS-1$
				{
					log_.debug("name is null or empty str.  throw AttributeNotSetException"); //$NON-NLS-1$
					throw new AttributeNotSetException("DisplayName cannot be generated."); //$NON-NLS-1$
				}
				// This branch returns early. The domainName branch below falls through to the same
				// purifyString call at the end, which gives the same result.
				return purifyString(name, 192);
			}

			disabled = false;
			if (this.hasDomainName())
				str = "" + this.getDomainName(); //$NON-NLS-1$
			else
				attrNotSet = true;

			// append "key:delimiter"
			if (!attrNotSet && str != null && !str.equals(""))
			{
				name = name + ":" + str; //$NON-NLS-1$
			}
			else
			{
				log_.debug("attribute domainName not set"); //$NON-NLS-1$
				// As with domainType, an unset domainName sends rule 0 on to rule 1. The name
				// built so far is discarded and replaced by the managedSystemName result.
				name = generateDisplayNameWithNamingRule0();
				if (name == null || name.equals("")) //$NON-NLS-1$
				{
					log_.debug("name is null or empty str.  throw AttributeNotSetException"); //$NON-NLS-1$
					throw new AttributeNotSetException("DisplayName cannot be generated."); //$NON-NLS-1$
				}
			}
		}
		else
		{
			log_.debug("attribute parent not set"); //$NON-NLS-1$
			// An unset parent is seen again by rule 0, so this path also ends in rule 1 and
			// managedSystemName.
			name = generateDisplayNameWithNamingRule0();
			if (name == null || name.equals("")) //$NON-NLS-1$
			{
				log_.debug("name is null or empty str.  throw AttributeNotSetException"); //$NON-NLS-1$
				throw new AttributeNotSetException("DisplayName cannot be generated."); //$NON-NLS-1$
			}
		}
		// end of naming rule 0
		return purifyString(name, 192);
	}

	/**
	 * Recomputes the same parent, domainType and domainName chain as generateDisplayName, without
	 * purifying. It hands over to generateDisplayNameWithNamingRule1 as soon as any part is unset
	 * or empty. disabled and disabledExist stay false throughout, so the first branch of each test
	 * never runs and only the unset-or-empty check decides.
	 */
	private String generateDisplayNameWithNamingRule0()
		throws AttributeNotSetException 
	{
		log_.debug("generateDisplayNameWithNamingRule0() start"); //$NON-NLS-1$
		java.lang.String name = ""; //$NON-NLS-1$
		String str = ""; //$NON-NLS-1$
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;

		// call generateDisplayName() on parent
		disabled = false;
		if (this.hasParent())
			str = "" + ((BaseJdo)this.getParent()).generateDisplayName(); //$NON-NLS-1$
		else
			attrNotSet = true;

		if (disabled && !disabledExist)
			log_.debug("attribute parent is disabled and not set"); //$NON-NLS-1$
		else
		{
			if (disabled && disabledExist || attrNotSet || str == null || str.equals(""))
			{
				log_.debug("attribute parent not set or null value"); //$NON-NLS-1$
				name = generateDisplayNameWithNamingRule1();
				log_.debug("name0=" + name); //$NON-NLS-1$
				return name;
			}
			// The parent's name starts the result and later parts are appended with a colon:
			// "srv1", then ":T", then ":d".
			name = name + str;
		}

		disabled = false;
		if (this.hasDomainType())
			str = "" + this.getDomainType(); //$NON-NLS-1$
		else
			attrNotSet = true;

		if (disabled && !disabledExist)
			log_.debug("attribute domainType is disabled and not set"); //$NON-NLS-1$
		else
		{
			if (disabled && disabledExist || attrNotSet || str == null || str.equals(""))
			{
				log_.debug("attribute domainType not set or null value"); //$NON-NLS-1$
				name = generateDisplayNameWithNamingRule1();
				log_.debug("name0=" + name); //$NON-NLS-1$
				return name;
			}
			// append "key:delimiter"
			name = name + ":" + str; //$NON-NLS-1$
		}

		disabled = false;
		if (this.hasDomainName())
			str = "" + this.getDomainName(); //$NON-NLS-1$
		else
			attrNotSet = true;

		if (disabled && !disabledExist)
			log_.debug("attribute domainName is disabled and not set"); //$NON-NLS-1$
		else
		{
			if (disabled && disabledExist || attrNotSet || str == null || str.equals(""))
			{
				log_.debug("attribute domainName not set or null value"); //$NON-NLS-1$
				name = generateDisplayNameWithNamingRule1();
				log_.debug("name0=" + name); //$NON-NLS-1$
				return name;
			}
			// append "key:delimiter"
			name = name + ":" + str; //$NON-NLS-1$
		}

		// end of naming rule 0
		return name;
	}

	/**
	 * Returns the managed system name on its own. When that attribute is unset or empty it logs
	 * and returns an empty string, which generateDisplayName treats as failure and turns into
	 * AttributeNotSetException.
	 */
	private String generateDisplayNameWithNamingRule1()
		throws AttributeNotSetException 
	{
		log_.debug("generateDisplayNameWithNamingRule1() start"); //$NON-NLS-1$
		java.lang.String name = ""; //$NON-NLS-1$
		String str = ""; //$NON-NLS-1$
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;

		disabled = false;
		if (this.hasManagedSystemName())
			str = "" + this.getManagedSystemName(); //$NON-NLS-1$
		else
			attrNotSet = true;

		if (disabled && !disabledExist)
			log_.debug("attribute managedSystemName is disabled and not set"); //$NON-NLS-1$
		else if (disabled && disabledExist || attrNotSet || str == null || str.equals(""))
		{
			log_.debug("attribute managedSystemName not set or null value"); //$NON-NLS-1$
			log_.info("unexpected error: cannot generate displayName"); //$NON-NLS-1$
		}
		else
		{
			name = name + str;
		}

		// end of naming rule 1
		return name;
	}
	
	/**
	 * Entry point for a single object. It starts with an empty source-token map of its own, so the
	 * token-to-GUID entries recorded during the call do not reach the caller.
	 */
	public static DirectoryAssistanceJdo persistJdo(DirectoryAssistance obj, TopologyActionContext ctx)
		throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.lotus.DirectoryAssistance, TopologyActionContext)");   //$NON-NLS-1$
		DirectoryAssistanceJdo returnValue = null;

		returnValue = persistJdo(obj, new HashMap(), ctx);

		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.lotus.DirectoryAssistance, TopologyActionContext)");  //$NON-NLS-1$
		return returnValue;
	}

	/**
	 * Stores one model object in three phases. First it computes GUID results and reconciles
	 * duplicate masters. Then it queues every change into a fresh JdoUpdateMap through the
	 * six-argument persistJdo. Last it applies the whole map with updatePersistentStore and, when
	 * GUID aliasing is on, writes the GUID changes over a JDBC connection. stknGuidMap receives a
	 * source token to GUID entry for each record handled.
	 */
	public static DirectoryAssistanceJdo persistJdo(
	  DirectoryAssistance obj, Map stknGuidMap, TopologyActionContext ctx)
		throws AccessException, MissingKeyException, GuidExistsException
	{
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.lotus.DirectoryAssistance, Map, TopologyActionContext)");   //$NON-NLS-1$

		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;

		JdoUpdateMap updateMap = new JdoUpdateMap();

		try {
			// guidMap holds the GuidResult entries computed for obj in the context's version.
			// Every later lookup in this call reads GUIDs from it instead of recomputing them.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
			// Merging runs only when both reconciliation settings from the inherited props are on,
			// and only when obj resolves to more than one master GUID.
			if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
			{
				List masterGuids = getGuidMasters(obj, guidMap);
				
				if ((masterGuids != null) && (masterGuids.size() > 1))
				{
					Guid aMasterGuid = null;
					BaseJdo aJdo = null;
					BaseJdo durableJdo = null;
					ArrayList masterJdos = new ArrayList();
					
					for (int i = 0; i < masterGuids.size(); i++)				
					{
						aMasterGuid = (Guid)masterGuids.get(i);
						// A master whose record is not found in the current version yields null.
						// That null stays in the list at its index and is skipped by the merge
						// loop below.
						aJdo = getJdoByGuidInternal(aMasterGuid, ctx);
						
						masterJdos.add(i, aJdo);
					}

					// MergeUtility chooses the durable record from the loaded candidates. When it
					// returns null, no reordering or merging takes place.
					durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
					if (durableJdo != null) {
					masterJdos.remove(durableJdo);
					
					GuidResult gResult = getGuidResult(guidMap, obj);
					List guids = gResult.getGuidList();
					Guid durableGuid = durableJdo.getGuid();
					// Puts the durable GUID first in obj's GUID list. For example, masters [g1,
					// g2, g3] with durable g2 become [g2, g1, g3], and the records of g1 and g3
					// are then merged into g2's.
					guids.remove(durableGuid);
					guids.add(0, durableGuid);
					
					for (int i = 0; i < masterJdos.size(); i++)
					{
						BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
						
						if (transientJdo != null)
						{
							// updateMap is shared with the rest of this call, and
							// updatePersistentStore applies it once at the end, merges included.
							MergeUtility.mergeCIs(durableJdo, transientJdo,
							  updateMap, 0, ctx);
						}
					}
					}
				}
			}

			// With GUID aliasing on, the computed GUIDs are correlated for the context's version
			// before any record is looked up.
			if (props.getTopomgrGuidAliasing())
				correlateGuids(guidMap, ctx.getVersion());

		}
		catch (java.lang.Throwable ex) {
			// Any failure in GUID computation, merging or correlation, runtime errors included,
			// becomes MissingKeyException. The method leaves before anything is queued for obj or
			// applied.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex); //$NON-NLS-1$
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));  //$NON-NLS-1$
		}

		// pass guidMap to the rest of persistJdo() methods
		DirectoryAssistanceJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
		// All updates queued for obj and for the records it references are applied here in one
		// call.
		updatePersistentStore(updateMap, ctx, stknGuidMap);

		log_.debug("Updating GUIDs"); //$NON-NLS-1$
		if (props.getTopomgrGuidAliasing()) {
			// The connection comes from Kodo's persistence manager and is closed in finally even
			// when updateGuids fails; a failure while closing is only logged.
			Connection conn = (Connection)((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
			try {
				updateGuids(guidMap, conn);
			} finally {
				try { conn.close(); } catch (Exception ex) { log_.error("Unexpected error", ex); } //$NON-NLS-1$
			}
		}

		log_.debug("Updating GUIDs - done"); //$NON-NLS-1$

		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.lotus.DirectoryAssistance, Map, TopologyActionContext)");  //$NON-NLS-1$
		return jdo;
	}

 /**
  * Recursive worker. It persists the parent first, then finds or creates the record matching obj,
  * queues the attribute updates for it, and returns the record that the update map then holds for
  * obj. Queued records take part in the lookup, so a second object with the same top GUID in one
  * batch resolves to the record queued by the first. When no record of this class can be found at
  * the end, it logs and returns null.
  */
 public static DirectoryAssistanceJdo persistJdo(DirectoryAssistance obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws  AccessException, MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException
  {
    String attrPriosFromDb = null;

    //
    // Persist parent.
    //

    try
    {
        // The parent is persisted before the child, so it is already queued when updateJdoByObj
        // looks it up with DominoServerJdo.findJdo. An unreadable parent is only logged, while
        // GuidExistsException aborts the whole call.
        if(obj.hasParent() == true)
            persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
    }
    catch (AttributeNotSetException ex)
    {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    catch(com.ibm.cdb.topomgr.GuidExistsException iex)
    {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), iex);
        throw iex;
    }
    ctx.getAuditLog();
    ctx.getPersistenceManager();

    //
    // Look for an existing jdo.  If one is not found, create a new one.
    //

      BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

    // No record exists anywhere yet, so a new one is built and queued as new.
    if (existingJdo == null)
    {
      // The new record takes the top GUID, the same GUID findJdo compares against queued records,
      // so later lookups in this batch find it. No top GUID throws MissingKeyException.
      Guid masterGuid = getTopGuid(guidMap, obj);
      if(masterGuid == null)
      {
         //
         // Failed to get master GUID for object
         //

         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
         throw new MissingKeyException();
      }
      // The constructor stamps version, run id, priority and creator from ctx and derives pk_ from
      // the master GUID.
      DirectoryAssistanceJdo jdo = new DirectoryAssistanceJdo(masterGuid, ctx);
      try
      {
          if (obj.hasSourceToken() == true)
          {
              // Tokens map one to one to GUIDs, so a later object with the same token overwrites
              // this entry.
              stknGuidMap.put(obj.getSourceToken(), masterGuid);
          }
          else
          {
              //
              // Objects without a source token are collected under the empty key.
              //
                    if (stknGuidMap.containsKey(""))
                    {
                        // Records without a token accumulate in one Set that is shared across the
                        // batch; each new GUID joins the existing Set.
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

      // The new record is queued before updateJdoByObj runs. A recursive findJdo that reaches obj
      // again through a related object then finds this record by GUID instead of creating a second
      // one.
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
      try
      {
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      }
      catch (com.ibm.cdb.topomgr.GuidExistsException iex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), iex);
        throw iex;
      }
    }
    else
    {
      // A matched record is registered with a no-op update, so the map tracks it even when no
      // attribute changes. Its stored attrPrios are then handed to updateJdoByObj for
      // prioritization.
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
      if ((existingJdo != null) && (existingJdo.hasAttrPrios() == true))
      {
        attrPriosFromDb = existingJdo.getAttrPrios();
        if (attrPriosFromDb != null)
         {
            log_.debug("Prioritization: attrPriosFromDb is: " +  attrPriosFromDb);
         }
      }

      try
      {
          if (obj.hasSourceToken() == true)
          {
              stknGuidMap.put(obj.getSourceToken(), ((existingJdo).getGuid()));
          }
          else
          {
              //
              // Objects without a source token are collected under the empty key.
              //
                    if (stknGuidMap.containsKey(""))
                    {
                        Set s = (Set)stknGuidMap.get("");
                        s.add((existingJdo).getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    }
                    else
                    {
                        Set s = new HashSet();
                        s.add((existingJdo).getGuid());
                        stknGuidMap.put("", s);
                    }
          }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }

      // A soft-deleted record seen again is revived through a queued update rather than by calling
      // undelete directly.
      if((existingJdo).getDeleted())
         updateMap.add(((BaseJdo)existingJdo), new JdoPrimitiveUpdate(((BaseJdo)existingJdo), "deleted", new Boolean(false)));
      // Priority only moves down. An existing priority of 5 with a request priority of 3 queues 3,
      // while a request priority of 7 leaves 5.
      if(ctx.getRequestContext().getPriority() < ((existingJdo).getPriority()))
         updateMap.add(((BaseJdo)existingJdo), new JdoPrimitiveUpdate(((BaseJdo)existingJdo), "priority", new Integer(ctx.getRequestContext().getPriority())));

      // isAssignableFrom tests the stored record's class. This class or a subclass is updated in
      // place. A superclass is replaced by a new record of this class, and an unrelated class is
      // only logged with Jdo.E.19.
      if (DirectoryAssistanceJdo.class.isAssignableFrom(existingJdo.getClass()) == true)
      {
          try
          {
              ((DirectoryAssistanceJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
          }
    catch (com.ibm.cdb.topomgr.GuidExistsException iex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), iex);
      throw iex;
    }
          // The run id is refreshed only when it differs from the request's. The new-record and
          // morph branches get it from the constructor instead.
          if((existingJdo).getRunId() != ctx.getRequestContext().getRunId())
             updateMap.add(((BaseJdo)existingJdo), new JdoPrimitiveUpdate(((BaseJdo)existingJdo), "runId", new Long(ctx.getRequestContext().getRunId())));
      }
      else if (existingJdo.getClass().isAssignableFrom(DirectoryAssistanceJdo.class) == true)
      {
        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
        DirectoryAssistanceJdo jdo;
        try
        {
            // The replacement keeps the stored record's GUID and primary key. Version, run id and
            // priority come from ctx through the constructor, and copyJdo then overwrites the
            // creator and every other set attribute with the old record's values.
            jdo = new DirectoryAssistanceJdo(((existingJdo).getGuid()), ctx);
            jdo.setPk((existingJdo).getPk());

        }
        catch (AttributeNotSetException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          throw new MissingKeyException();
        }
        (existingJdo).copyJdo(jdo, updateMap);
        // Fields are copied first, then morphJdo receives both records and the update map, and
        // only after that are obj's values queued on the new record.
        morphJdo(existingJdo, jdo, updateMap);
        try
        {
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        }
        catch (com.ibm.cdb.topomgr.GuidExistsException iex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), iex);
          throw iex;
        }
      }
      else
      {
        // The stored record belongs to an unrelated class. Nothing is updated, and the cast in the
        // lookup below fails.
        try
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object [] { (((BaseJdo)existingJdo).getGuid().toString()), "DirectoryAssistanceJdo", existingJdo.getClass().getName() }));
        }
        catch (AttributeNotSetException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }
    }

    DirectoryAssistanceJdo objToReturn = null;

    BaseJdo bjdo = null;
    try
    {
         // The record is found again through findJdo instead of reusing existingJdo, so the morph
         // case also ends with whatever record is found under obj's GUID.
         bjdo = findJdo(obj, guidMap, ctx, updateMap);
         // A record of an unrelated class fails this cast, and the failure is reported as
         // GuidExistsException carrying existingJdo's GUID. If that record's GUID cannot be read,
         // only a log entry is written and null is returned.
         objToReturn = (DirectoryAssistanceJdo)bjdo;
    }
    catch (ClassCastException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      try
      {
          bjdo.getGuid();
          throw new com.ibm.cdb.topomgr.GuidExistsException(existingJdo.getGuid(), existingJdo);
      }
      catch (AttributeNotSetException iex)
      {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
      }
      catch (com.ibm.cdb.topomgr.GuidExistsException iex)
      {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
          throw iex;
      }
    }

    // A null result is only logged. findJdoTest runs first so that its sameJdoTest comparisons can
    // log which key attribute differed for a queued candidate.
    if (objToReturn == null || (objToReturn instanceof DirectoryAssistanceJdo) == false)
    {
      findJdoTest(obj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object [] { "DirectoryAssistanceJdo" }));
    }

    return objToReturn;
  }

  /**
   * Same as persistJdo(obj, stknGuidMap, ctx) with the arguments in another order, so the caller
   * keeps the filled source-token map.
   */
  public static DirectoryAssistanceJdo persistJdo3(DirectoryAssistance obj, TopologyActionContext ctx, Map stknGuidMap) throws  AccessException, MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException
  {

        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.lotus.DirectoryAssistance, TopologyActionContext, Map");

        DirectoryAssistanceJdo returnValue = null;

        returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.lotus.DirectoryAssistance, TopologyActionContext, Map");

        return returnValue;
  }


  /**
   * Looks up by the GUID carried on the model object itself, not by GUIDs computed from its
   * attributes. An object without a GUID yields null.
   */
  public static BaseJdo getJdoByGuid(DirectoryAssistance obj, TopologyActionContext ctx)
  {
    try
    {
        if (obj.hasGuid() == true)
        {
            Guid guid = obj.getGuid();
            if(guid != null)
               return getJdoByGuid(guid, ctx);
            else
               return null;
        }
        else
        {
            return null;
        }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
  }

  /**
   * Finds the stored record for obj by computing its GUID results and querying with the master
   * GUID. When there is no master but a top GUID exists, it returns null. When the top GUID is
   * missing as well, it throws MissingKeyException. Errors in computation or in the query are
   * logged and give null.
   */
  public static BaseJdo getJdo(DirectoryAssistance obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      HashMap dependencyMap = new HashMap(13);
      List guidMap = null;
      try
      {
         guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
      }
      catch (Throwable ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        return null;
      }

      Guid masterGuid = getMasterGuid(guidMap, obj);
      if (masterGuid == null)
      {
            Guid topGuid = getTopGuid(guidMap, obj);
            if(topGuid == null)
            {
               //
               // Failed to get top GUID for object
               //

	       throw new MissingKeyException();
            }
            else
            {
               return null;
            }
      }

    try
	{
          return getJdoByGuidInternal(masterGuid, ctx);
    }
	catch (Throwable ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }
  }

  /**
   * GuidAliasing.findMaster maps the given GUID to its master in the context's version, and only
   * that master is queried; no master means null.
   */
  public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx)
  {
        Connection conn = null;
        try
        {
            // The JDBC connection is taken from the Kodo persistence manager and closed in
            // finally. Any exception, including one from the query, is logged with Jdo.E.17 and
            // null is returned.
            conn = (Connection) ((KodoPersistenceManager) (ctx.getPersistenceManager())).getConnection();

            // query database for master guid
            Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);

            if (master == null)
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo not found : " + guid);
                return null;
            }

            return getJdoByGuidInternal(master, ctx);
        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
        }
        finally
        {
            try { conn.close(); } catch (Exception e) { log_.error("Unexpected error",e); }
        }

        return null;
  }

  /**
   * Runs a single-result JDOQL query on guid_ and version_. The GUID is bound as a declared
   * parameter, while the version is written into the filter text; for version 7 the filter reads
   * guid_ == param1 && version_ == 7. Query errors are logged with Jdo.E.18 and give null, as does
   * a query with no match.
   */
  protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx)
  {
        try
        {
            String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
            List paramList = new Vector();
            paramList.add(guid.toString());

            String paramDecl = "java.lang.String param1";
            BaseJdo result = runQuerySingle(filter, paramDecl, paramList, DirectoryAssistanceJdo.class, ctx.getPersistenceManager());

            if (result != null)
            {
                log_.debug("com.seldelor.platform.model.topology.app.lotus.DirectoryAssistance found : " + guid);
                return result;
            }

            log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo not found - " + filter);
            return null;
        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
        }
    return null;
  }

  /**
   * Looks first among records already queued in updateMap, comparing each record's GUID with obj's
   * top GUID, and only then queries the store with the master GUID. Records created earlier in the
   * same batch, not yet stored, are found this way. A missing top GUID throws MissingKeyException,
   * and a missing master GUID returns null without a query.
   */
  public static BaseJdo findJdo(DirectoryAssistance obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
      // Get GUID for object
      //
      Guid guid = getTopGuid(guidMap, obj);

      if (guid == null)
      {
            //
            // Failed to get GUID for object
            //

            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
            throw new MissingKeyException();
      }

      log_.debug("Looking for object " + obj + " with GUID " + guid);

      // The first queued record with an equal GUID wins, in the iteration order of the map's
      // record set.
      Set updatedJdos = updateMap.getJdos();

      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext())
      {
          BaseJdo j = (BaseJdo)iter.next();
          try
          {
                // A queued record without a GUID is logged and skipped, and the search goes on.
                if (j.getGuid().equals(guid))
                {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
          }
          catch (AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          }
      }

      Guid masterGuid = getMasterGuid(guidMap, obj);
      if(masterGuid == null)
          return null;
      else
          return getJdoByGuidInternal(masterGuid, ctx);
  }

  /**
   * Attribute-based variant that needs no precomputed GUIDs. It delegates to findSpecificJdo and
   * rethrows its MissingKeyException as a new one whose message is the model class name.
   */
  public static BaseJdo findJdo(DirectoryAssistance obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {

      boolean missingKey = false;
      try
      {
          BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
          if (jdo != null)
          {
              return jdo;
          }
      }
      catch (MissingKeyException mkex)
      {
          missingKey = true;
      }

      if (missingKey == true)
      {
          throw new MissingKeyException("com.seldelor.platform.model.topology.app.lotus.DirectoryAssistance");
      }

      return null;
  }

  /**
   * Computes obj's key values once with getJdoKeys and tests them against every queued
   * DirectoryAssistanceJdo with sameJdo; the first match wins. Without a match it falls back to
   * getJdo, which works from computed GUIDs.
   */
  public static BaseJdo findSpecificJdo(DirectoryAssistance obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
        Map objKeys = null;
        try
        {
            Set updatedJdos = updateMap.getJdos();

            objKeys = getJdoKeys(obj, ctx, updateMap);

            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext())
            {
                BaseJdo j = (BaseJdo)iter.next();
                if(j instanceof DirectoryAssistanceJdo)
                   if (((DirectoryAssistanceJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
                       return j;
            }

            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null)
            {
                return jdo;
            }
            else
            {
                return null;
            }
        }
        finally
        {
             // The key map is cleared whether the lookup returns or throws.
             if (objKeys != null)
             {
                 objKeys.clear();
                 objKeys = null;
             }
        }
  }

  /**
   * Diagnostic twin of findJdo(obj, ctx, updateMap). It uses sameJdoTest, which logs every
   * mismatch, and lets MissingKeyException pass through unchanged. persistJdo calls it only after
   * it has failed to find a record.
   */
  public static BaseJdo findJdoTest(DirectoryAssistance obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
      BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
      if (jdo != null)
      {
          return jdo;
      }
      else
      {
          return null;
      }
  }

  public static BaseJdo findSpecificJdoTest(DirectoryAssistance obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo)iter.next();
            if(j instanceof DirectoryAssistance)
               if (((DirectoryAssistanceJdo)j).sameJdoTest(obj, ctx, updateMap))
                   return j;
        }

        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null)
        {
            return jdo;
        }
        else
        {
            return null;
        }
  }

  // Same when domainName, parent and domainType all match, or else when managedSystemName matches.
  public boolean sameJdo(DirectoryAssistance obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
      // Takes the key map from getJdoKeys and reads this record's values through findLatestValue,
      // so a value queued in updateMap but not yet applied counts as current. A key missing from
      // objKeys, or mapped to null, fails its rule. For example, objKeys {domainName: "d",
      // domainType: "T"} with no parent key fail the first rule, and managedSystemName alone
      // decides.
      boolean bnotSame = false;

      if (bnotSame == false)
      {
          // domainName is tested first; a mismatch skips the remaining first-rule checks.
          if (objKeys.get("domainName") != null)
          {
              String objVal = (String)objKeys.get("domainName");
              String jdoVal = (String)findLatestValue(this, "domainName", jdoGetdomainName_(this), updateMap);

              if (stringCompare(objVal, jdoVal) == false)
                  bnotSame = true;
          }
          else
              bnotSame = true;
      }
      if (bnotSame == false)
      {
          // The parent key holds the parent's record as resolved by getJdoKeys. It is compared
          // with jdoCompare against this record's latest parent, read under the update name
          // "parent".
          if (objKeys.get("parentDirectoryAssistance") != null)
          {
              BaseJdo objVal = (BaseJdo)objKeys.get("parentDirectoryAssistance");
              BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", jdoGetparentDirectoryAssistance_(this), updateMap);

              if (jdoCompare(objVal, jdoVal) == false)
                  bnotSame = true;
          }
          else
              bnotSame = true;
      }

      // domainType is reached only when both domainName and parent matched.
      if (bnotSame == false)
      {
          if (objKeys.get("domainType") != null)
          {
              String objVal = (String)objKeys.get("domainType");
              String jdoVal = (String)findLatestValue(this, "domainType", jdoGetdomainType_(this), updateMap);

              if (stringCompare(objVal, jdoVal) == false)
                  bnotSame = true;
          }
          else
              bnotSame = true;
      }

      if (bnotSame == false)
      {
          return true;
      }
      // The flag is reset so the managedSystemName rule is judged on its own, whichever first-rule
      // check failed.
      bnotSame = false;

      if (bnotSame == false)
      {
          // managedSystemName must be present in objKeys and equal to the latest stored value; a
          // null on the record side is passed to stringCompare, which decides.
          if (objKeys.get("managedSystemName") != null)
          {
              String objVal = (String)objKeys.get("managedSystemName");
              String jdoVal = (String)findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);

              if (stringCompare(objVal, jdoVal) == false)
                  bnotSame = true;
          }
          else
              bnotSame = true;
      }

      if (bnotSame == false)
      {
          return true;
      }
      return false;
  }

	/**
	 * Compares the given model object with this JDO. Returns true if the key
	 * fields (domainName, domainType) and the parent match, or otherwise if
	 * the managedSystemName matches.
	 */
	public boolean sameJdoTest(DirectoryAssistance obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {

		// Unlike sameJdo, each first-rule attribute is compared only when obj has it, so an
		// attribute obj lacks does not count against a match. An obj with none of domainName,
		// parent and domainType therefore matches on the first rule. Each mismatch or unreadable
		// attribute is logged along with a fresh exception's stack trace.
		boolean notSame = false;

		// Testing for same DirectoryAssistance object
		// Testing field domainName
		if (notSame == false) {
			try {
				if (obj.hasDomainName()) {
					// Values pass through the same purifyString call that updateJdoByObj uses
					// before storing, so stored and incoming values are compared in the same form.
					String objVal = purifyString(obj.getDomainName(), 192);
					String jdoVal = (String) findLatestValue(
							DirectoryAssistanceJdo.this, "domainName",
							jdoGetdomainName_(DirectoryAssistanceJdo.this),
							updateMap);
					if (stringCompare(objVal, jdoVal) == false) {
						notSame = true;
						log_
								.error(
										TopomgrLocalizedMessages
												.getFormattedString(
														"Jdo.E.8",
														new Object[] {
																"com.seldelor.platform.model.topology.app.lotus.DirectoryAssistance",
																jdoVal, objVal }),
										new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_
						.error(
								TopomgrLocalizedMessages.getFormattedString(
										"Jdo.E.9",
										new Object[] {
												"com.seldelor.platform.model.topology.app.lotus.DirectoryAssistance",
												"domainName" }), new Exception());
				notSame = true;
			}
		}

		// Testing parent relation
		// Testing to see if parent has the same object
		try {
			if (notSame == false && obj.hasParent()) {
				// The parent is resolved through DominoServerJdo.findJdo on each call, and a
				// MissingKeyException from it leaves this method.
				BaseJdo objVal = DominoServerJdo.findJdo(obj.getParent(), ctx,
						updateMap);
				BaseJdo jdoVal = (BaseJdo) findLatestValue(
						DirectoryAssistanceJdo.this, "parent",
						jdoGetparentDirectoryAssistance_(DirectoryAssistanceJdo.this),
						updateMap);
				if (jdoCompare(objVal, jdoVal) == false) {
					notSame = true;
					log_
							.error(
									TopomgrLocalizedMessages
											.getFormattedString(
													"Jdo.E.8",
													new Object[] {
															"com.seldelor.platform.model.topology.app.lotus.DirectoryAssistance",
															jdoVal, objVal }),
									new Exception());
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_
					.error(
							TopomgrLocalizedMessages
									.getFormattedString(
											"Jdo.E.9",
											new Object[] {
													"com.seldelor.platform.model.topology.app.lotus.DirectoryAssistance",
													"parent" }), new Exception());
			notSame = true;
		}

		// Testing field domainType
		try {
			// domainType is checked only when both earlier checks passed and obj has the
			// attribute.
			if (notSame == false && obj.hasDomainType()) {
				String objVal = purifyString(obj.getDomainType(), 192);
				String jdoVal = (String) findLatestValue(
						DirectoryAssistanceJdo.this, "domainType",
						jdoGetdomainType_(DirectoryAssistanceJdo.this),
						updateMap);
				if (stringCompare(objVal, jdoVal) == false) {
					notSame = true;
					log_
							.error(
									TopomgrLocalizedMessages
											.getFormattedString(
													"Jdo.E.8",
													new Object[] {
															"com.seldelor.platform.model.topology.app.lotus.DirectoryAssistance",
															jdoVal, objVal }),
									new Exception());
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_
					.error(
							TopomgrLocalizedMessages
									.getFormattedString(
											"Jdo.E.9",
											new Object[] {
													"com.seldelor.platform.model.topology.app.lotus.DirectoryAssistance",
													"domainType" }),
							new Exception());
			notSame = true;
		}

		if (notSame == false) {
			return true;
		}

		// Test including the ManagedSystem as a key
		notSame = false;

		// Testing for same DirectoryAssistance object
		// Testing field managedSystemName
		if (notSame == false) {
			try {
				// The fallback works like sameJdo's, except that an obj without managedSystemName
				// passes it as well. This method therefore returns false only when obj has a
				// managedSystemName that differs from the record's, or when reading it fails.
				if (obj.hasManagedSystemName()) {
					String objVal = purifyString(obj.getManagedSystemName(),
							192);
					String jdoVal = (String) findLatestValue(
							DirectoryAssistanceJdo.this, "managedSystemName",
							jdoGetmanagedSystemName_(DirectoryAssistanceJdo.this),
							updateMap);
					if (stringCompare(objVal, jdoVal) == false) {
						notSame = true;
						log_
								.error(
										TopomgrLocalizedMessages
												.getFormattedString(
														"Jdo.E.8",
														new Object[] {
																"com.seldelor.platform.model.topology.app.lotus.DirectoryAssistance",
																jdoVal, objVal }),
										new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_
						.error(
								TopomgrLocalizedMessages.getFormattedString(
										"Jdo.E.9",
										new Object[] {
												"com.seldelor.platform.model.topology.app.lotus.DirectoryAssistance",
												"managedSystemName" }),
								new Exception());
				notSame = true;
			}
		}

		if (notSame == false) {
			return true;
		}
		return false;

	}

	/**
	 * This method is used to extract all the values of key fields of the
	 * DirectoryAssistance model object and put it in a map.
	 */
	public static Map getJdoKeys(DirectoryAssistance obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap) {

		// Collects purified domainName, domainType and managedSystemName, and the parent's record
		// under "parentDirectoryAssistance", leaving out any attribute obj lacks. A parent whose
		// record is not found is stored as null, which sameJdo treats like a missing key.
		Map keys = new HashMap(13);

		try {
			// Each attribute has its own try, so a failure on one key is logged and the others are
			// still collected.
			if (obj.hasDomainName()) {
				keys.put("domainName", purifyString(obj
						.getDomainName(), 192));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_
					.error(
							TopomgrLocalizedMessages
									.getFormattedString(
											"Jdo.E.9",
											new Object[] {
													"com.seldelor.platform.model.topology.app.lotus.DirectoryAssistance",
													"domainName" }), new Exception());
		}
		try {
			// The parent is keyed by its record, not by its model object, so sameJdo can compare
			// records with jdoCompare.
			if (obj.hasParent()) {
				keys.put("parentDirectoryAssistance", DominoServerJdo.findJdo(
						obj.getParent(), ctx, updateMap));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_
					.error(
							TopomgrLocalizedMessages
									.getFormattedString(
											"Jdo.E.9",
											new Object[] {
													"com.seldelor.platform.model.topology.app.lotus.DirectoryAssistance",
													"parent" }), new Exception());
		} catch (MissingKeyException mkex) {
			// A parent that cannot be keyed is logged and left out, so the first rule fails and
			// sameJdo falls back to managedSystemName.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}
		try {
			if (obj.hasDomainType()) {
				keys.put("domainType", purifyString(obj
						.getDomainType(), 192));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_
					.error(
							TopomgrLocalizedMessages
									.getFormattedString(
											"Jdo.E.9",
											new Object[] {
													"com.seldelor.platform.model.topology.app.lotus.DirectoryAssistance",
													"domainType" }), new Exception());
		}
		try {
			if (obj.hasManagedSystemName()) {
				keys.put("managedSystemName", purifyString(obj
						.getManagedSystemName(), 192));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_
					.error(
							TopomgrLocalizedMessages
									.getFormattedString(
											"Jdo.E.9",
											new Object[] {
													"com.seldelor.platform.model.topology.app.lotus.DirectoryAssistance",
													"managedSystemName" }), new Exception());
		}
		return keys;
	}

	/**
	 * This method is used to compare two JDOs on their key fields.
	 */
	public boolean similarJdo(DirectoryAssistanceJdo obj) {
		// Compares two records on their stored fields, without the update map and without the
		// parent. Both domainName and domainType must be set and equal, or else both
		// managedSystemName values must be set and equal. Records with domainName "d" and
		// domainType "T" on both sides are similar even under different parents, while a null on
		// either side fails that rule.
		if (obj == null) {
			return false;
		}
		boolean notSimilar = false;

		// Testing for same DirectoryAssistance object
		// Testing field domainName
		if (notSimilar == false) {
			// A null domainName on either side fails the first rule outright, without calling
			// equals.
			if ((jdoGetdomainName_(this) != null)
					&& (jdoGetdomainName_(obj) != null)) {
				if (!jdoGetdomainName_(this).equals(jdoGetdomainName_(obj))) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}
		// Testing field domainType
		if (notSimilar == false) {
			if ((jdoGetdomainType_(this) != null)
					&& (jdoGetdomainType_(obj) != null)) {
				if (!jdoGetdomainType_(this).equals(jdoGetdomainType_(obj))) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}

		if (notSimilar == false) {
			return true;
		}

		// Test including the ManagedSystem as a key
		notSimilar = false;

		// Testing field managedSystemName
		if (notSimilar == false) {
			// Reached both after a first-rule failure and, redundantly, never after success, since
			// success returns above; two null managedSystemName values are not similar.
			if ((jdoGetmanagedSystemName_(this) != null)
					&& (jdoGetmanagedSystemName_(obj) != null)) {
				if (!jdoGetmanagedSystemName_(this).equals(
						jdoGetmanagedSystemName_(obj))) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}

		if (notSimilar == false) {
			return true;
		}

		return false;
	}

	/**
	 * Copies the attributes of the given directory assistance object into this
	 * JDO, applying BiDi conversion, parent linkage, attribute prioritization
	 * and the last modification timestamp.
	 */
	public void updateJdoByObj(DirectoryAssistance obj, List guidMap, 
			TopologyActionContext context, Set processedObjs,
			JdoUpdateMap updateMap, Map stknGuidMap, String attrPrios) 
			throws MissingKeyException, GuidExistsException {
		// attrsThatWereSet and classNames belong to the update map, so they accumulate across
		// every record updated in the batch and are passed to apc_ for prioritization and for the
		// attrPrios string.
		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
		ArrayList classNames = updateMap.getClassNames();
		classNames.add(DirectoryAssistance.class.getName());
		Guid mssGuid = context.getMssGuid();
		// -99999 is the data source id recorded for each written attribute when there is no
		// prioritization component apc_; with apc_ the id comes from the context's MSS GUID.
		int incomingDataSourceId = -99999;
		HashMap attrsAndDataSourcesInDb = new HashMap();
		if (apc_ != null) {
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			// attrPrios is the string persistJdo read from the stored record, or null for a new
			// one. Its parsed form lets apc_ decide, attribute by attribute, whether the incoming
			// source may overwrite.
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPrios);
		}
		// Checked after apc_ setup and the classNames update but before any update is queued, so a
		// repeat visit queues nothing.
		if (processedObjs.contains(obj)) {
			return;
		}

		try {
			// Chooses bidiFormat and whether strings are BiDi-normalized. A format already stored
			// on this record is kept. Otherwise an incoming flag of 2 takes obj's own format, 1
			// asks BiDiEngine to detect one, and 3 or 4 turns normalization off. With no flag or
			// another value the request context's format is used, and a context without one turns
			// normalization off. For example, no stored format, no flag and context format F give
			// bidiFormat F with normalization on.
			String bidiFormat = null;
			boolean endLookup = false;
			boolean bidiTransform = true;
			if (hasBidiFormat()) {
				bidiFormat = getBidiFormat();
			}
			if (obj.hasBidiFlag()) {
				int bidiFlag = obj.getBidiFlag();
				if (bidiFlag == 2) {
					endLookup = true;
					if (bidiFormat == null) {
						if (obj.hasBidiFormat()) {
							bidiFormat = obj.getBidiFormat();
						}
					}
				}
				else if (bidiFlag == 1) {
					endLookup = true;
					if (bidiFormat == null) {
						bidiFormat = BiDiEngine
										.attemptAutomaticDetectionOfBiDiFormat(obj);
					}
				} else if (bidiFlag == 3
						|| bidiFlag == 4) {
					endLookup = true;
					bidiTransform = false;
				}
			}
			if (!endLookup) {
				String ctxBidiFormat = context.getRequestContext().getBidiFormat();
				if (ctxBidiFormat == null) {
					bidiTransform = false;
				}
				else if (bidiFormat == null) {
					bidiFormat = ctxBidiFormat;
				}
			}
			// The chosen format is written back onto obj only when BiDiEngine accepts it;
			// otherwise obj's format is cleared. This changes the caller's model object, and it is
			// what the bidiFormat attribute below stores.
			if ((bidiFormat != null)
					&& BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
				obj.setBidiFormat(bidiFormat);
			} else {
				obj.setBidiFormat(null);
			}
			try {
				// Links both sides of the parent relation in the update map. This record's parent
				// is set, and this record is added to the server's directoryAssistanceDirectories
				// list with the Contains relation. A parent record that cannot be found leaves the
				// relation untouched.
				if (obj.hasParent()) {
					DominoServerJdo parentJdo = (DominoServerJdo) (DominoServerJdo.findJdo(obj
							.getParent(), guidMap, context, updateMap));
					if (parentJdo != null) {
						updateMap.add(this,
								new JdoParentUpdate(this,
										"parent",
										parentJdo, null, false));
						updateMap.add(parentJdo,
							new JdoArrayAddUpdate(parentJdo,
								"directoryAssistanceDirectories",
								this, Contains.class, false));
						// Each record already in the server's list is also entered with a no-op
						// update, so the map tracks the whole list next to the new entry.
						List xl = DominoServerJdo.jdoGetdirectoryAssistanceDirectories_(parentJdo);
						if (xl != null) {
							Iterator xlIter = xl.iterator();
							while (xlIter.hasNext()) {
								BaseJdo xlJdo = (BaseJdo) xlIter.next();
								updateMap.add(xlJdo, new JdoNoOpUpdate(xlJdo));
							}
						}
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			// First pass: set primitive attributes.
			try {
				// The key attributes used by sameJdo and getJdoKeys are queued before obj enters
				// processedObjs and before any related object is persisted.
				if (obj.hasDomainType()) {

					// Each string is purified, then BiDi-normalized when enabled, then offered to
					// apc_. Only a write that apc_ allows is queued and recorded.
					String strVal = purifyString(obj.getDomainType(),192);

					if (bidiTransform) {
						log_.debug("BiDi Transf of domainType");
						strVal = BiDiComplexExpressionRuntimeHandler
								.BiDiNormalization(strVal, "domainType",
										getClassName(), bidiFormat);
					}

					boolean shouldWrite = true;

					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "domainType");
					}

					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"domainType", strVal));

						// Written attributes are recorded under their lower-case name with the
						// incoming data source id. domainType, for example, becomes key
						// "domaintype" mapped to that id.
						String tmp = "domainType";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}

				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				// domainName follows the same purify, normalize, prioritize and record steps as
				// domainType.
				if (obj.hasDomainName()) {

					String strVal = purifyString(obj.getDomainName(),192);

					if (bidiTransform) {
						log_.debug("BiDi Transf of domainName");
						strVal = BiDiComplexExpressionRuntimeHandler
								.BiDiNormalization(strVal, "domainName",
										getClassName(), bidiFormat);
					}

					boolean shouldWrite = true;

					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "domainName");
					}

					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"domainName", strVal));

						String tmp = "domainName";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}

				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				// managedSystemName is the last key attribute queued before obj is marked
				// processed.
				if (obj.hasManagedSystemName()) {

					String strVal = purifyString(obj.getManagedSystemName(),192);

					if (bidiTransform) {
						log_.debug("BiDi Transf of managedSystemName");
						strVal = BiDiComplexExpressionRuntimeHandler
								.BiDiNormalization(strVal, "managedSystemName",
										getClassName(), bidiFormat);
					}

					boolean shouldWrite = true;

					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "managedSystemName");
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
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			// obj is marked processed only now, after its key attributes are queued and before
			// related objects are persisted. A related object whose persistence leads back to obj
			// then stops at the check at the top.
			processedObjs.add(obj);
			// Second pass: relationships and the remaining attributes.
			try {
				// Related records are persisted through persistOther before the reference is
				// queued. GuidExistsException is rethrown to abort, and other exceptions reach the
				// outer handler.
				if (obj.hasNamingContext1()) {
					BaseJdo bj = null;
					try {
						bj = (DominoNamingContextJdo) persistOther(obj.getNamingContext1(), guidMap,
								context, processedObjs, updateMap, stknGuidMap);

					} catch (GuidExistsException ex) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
						throw ex;
					}

					boolean shouldWrite = true;

					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "namingContext1");
					}

					if (shouldWrite) {
						// The reference is queued as an object update with the Locates relation
						// class, the same form used for replicas.
						updateMap.add(this, new JdoObjectUpdate(this,
								"namingContext1", bj, false,
								Locates.class, false));

						String tmp = "namingContext1";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}

				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasMakeThisDomainAvailableTo()) {

					boolean shouldWrite = true;

					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "makeThisDomainAvailableTo");
					}

					if (shouldWrite) {
						// Integer attributes skip purification and BiDi handling and are queued
						// boxed.
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"makeThisDomainAvailableTo", new Integer(obj
										.getMakeThisDomainAvailableTo())));

						String tmp = "makeThisDomainAvailableTo";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}

				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasGroupAuthorization()) {

					boolean shouldWrite = true;

					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "groupAuthorization");
					}

					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"groupAuthorization", new Integer(obj
										.getGroupAuthorization())));

						String tmp = "groupAuthorization";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}

				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasEnabled()) {

					boolean shouldWrite = true;

					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "enabled");
					}

					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"enabled", new Integer(obj.getEnabled())));

						String tmp = "enabled";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}

				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				// replicas is persisted and linked the same way as namingContext1.
				if (obj.hasReplicas()) {
					BaseJdo bj = null;
					try {
						bj = (DominoReplicasJdo) persistOther(obj.getReplicas(), guidMap,
								context, processedObjs, updateMap, stknGuidMap);

					} catch (GuidExistsException ex) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
						throw ex;
					}

					boolean shouldWrite = true;

					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "replicas");
					}

					if (shouldWrite) {
						updateMap.add(this, new JdoObjectUpdate(this,
								"replicas", bj, false,
								Locates.class, false));

						String tmp = "replicas";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}

				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasRoles()) {
					Role[] array = obj
							.getRoles();
					// Builds the new role list from obj's array in order, skipping null entries
					// with a warning. Each role is persisted first and its record collected, so
					// the queued array holds records rather than model objects.
					List newSet = new Vector();
					if (array != null) {
						for (int i = 0; i < array.length; i++) {
							if (array[i] == null) {
								log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
											new Object[] {Role.class.getName()}));
								continue;
							}

							try {
								BaseJdo bj = persistOther(array[i],
										guidMap, context, processedObjs,
										updateMap, stknGuidMap);
								newSet.add((RoleJdo) bj);
							} catch (GuidExistsException ex) {
								log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
								throw ex;
							}
						}
					}

					boolean shouldWrite = true;

					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "roles");
					}

					if (shouldWrite) {
						// One array update replaces roles with the collected records, using the
						// ControlsAccess relation class; an empty obj array queues an empty list.
						updateMap.add(this, new JdoArrayUpdate(this, "roles",
								newSet.toArray(new Role[0]), false,
								ControlsAccess.class, true));

						String tmp = "roles";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}

				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasObjectType()) {
					// objectType is queued without prioritization and is not recorded in
					// attrsThatWereSet, so an incoming value is written whenever obj has one.
					updateMap.add(this, new JdoPrimitiveUpdate(this,
							"objectType", obj.getObjectType()));
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasExtendedAttributes()) {

					boolean shouldWrite = true;

					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "extendedAttributes");
					}

					// The placeholder is replaced by a clone when the write is allowed, which
					// keeps later changes to obj's array out of the queued update.
					byte[] newByte = new byte[1];
					if (shouldWrite) {
						newByte = (byte[])obj.getExtendedAttributes().clone();
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"extendedAttributes", newByte));

						String tmp = "extendedAttributes";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}

				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			// obj's flag is forced to 3 before it is read, so the value queued for bidiFlag is 3
			// whenever apc_ allows the write, and the caller's obj keeps 3 afterwards.
			obj.setBidiFlag(3);
			try {
				if (obj.hasBidiFlag()) {

					boolean shouldWrite = true;

					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFlag");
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
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasDescription()) {

					// description goes through purifyBlob instead of purifyString, unlike the
					// other strings.
					String strVal = purifyBlob(obj.getDescription());

					if (bidiTransform) {
						log_.debug("BiDi Transf of description");
						strVal = BiDiComplexExpressionRuntimeHandler
								.BiDiNormalization(strVal, "description",
										getClassName(), bidiFormat);
					}

					boolean shouldWrite = true;

					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "description");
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
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasCmdbSource()) {

					boolean shouldWrite = true;

					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource");
					}

					if (shouldWrite) {
						// Stored as the GUID's string form through a JdoGuidUpdate rather than a
						// primitive update.
						updateMap.add(this, new JdoGuidUpdate(this,
								"cmdbSource", obj.getCmdbSource().toString(),
								null, false));

						String tmp = "cmdbSource";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}

				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				// CDMSource, adminState, sourceToken, contextIp, label and bidiFormat follow the
				// same pattern as the first-pass strings, with integers boxed instead of purified.
				if (obj.hasCDMSource()) {

					String strVal = purifyString(obj.getCDMSource(),192);

					if (bidiTransform) {
						log_.debug("BiDi Transf of CDMSource");
						strVal = BiDiComplexExpressionRuntimeHandler
								.BiDiNormalization(strVal, "CDMSource",
										getClassName(), bidiFormat);
					}

					boolean shouldWrite = true;

					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource");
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
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasAdminState()) {

					boolean shouldWrite = true;

					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adminState");
					}

					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"adminState", new Integer(obj.getAdminState())));

						String tmp = "adminState";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}

				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasSourceToken()) {

					String strVal = purifyString(obj.getSourceToken(),192);

					if (bidiTransform) {
						log_.debug("BiDi Transf of sourceToken");
						strVal = BiDiComplexExpressionRuntimeHandler
								.BiDiNormalization(strVal, "sourceToken",
										getClassName(), bidiFormat);
					}

					boolean shouldWrite = true;

					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken");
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
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasContextIp()) {

					String strVal = purifyString(obj.getContextIp(),192);

					if (bidiTransform) {
						log_.debug("BiDi Transf of contextIp");
						strVal = BiDiComplexExpressionRuntimeHandler
								.BiDiNormalization(strVal, "contextIp",
										getClassName(), bidiFormat);
					}

					boolean shouldWrite = true;

					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp");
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
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasLabel()) {

					String strVal = purifyString(obj.getLabel(),192);

					if (bidiTransform) {
						log_.debug("BiDi Transf of label");
						strVal = BiDiComplexExpressionRuntimeHandler
								.BiDiNormalization(strVal, "label",
										getClassName(), bidiFormat);
					}

					boolean shouldWrite = true;

					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "label");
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
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				// bidiFormat is read from obj after the earlier write-back, so it stores the
				// validated format or nothing.
				if (obj.hasBidiFormat()) {

					String strVal = purifyString(obj.getBidiFormat(),192);

					if (bidiTransform) {
						log_.debug("BiDi Transf of bidiFormat");
						strVal = BiDiComplexExpressionRuntimeHandler
								.BiDiNormalization(strVal, "bidiFormat",
										getClassName(), bidiFormat);
					}

					boolean shouldWrite = true;

					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat");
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
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				// Runs only when the context asks for it. The key is the unlowered name
				// lastModifiedTime and the value is the time as a string, unlike the data source
				// ids stored for other attributes.
				boolean updateTimestamp = context.getUpdateTimestamp();
				if (updateTimestamp) {
					log_.info("Set lastModifiedTime to current time.");
					long timeMillis = System.currentTimeMillis();
					updateMap.add(this, new JdoPrimitiveUpdate(this,
													"lastModifiedTime", timeMillis));

					Long tmpTime = new Long(timeMillis);
					String tmp = tmpTime.toString();
					attrsThatWereSet.put("lastModifiedTime", tmp);
				}
			} catch (Exception ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				// attrPrios is rebuilt only when both reconciliation flags are on and apc_ exists.
				// A null result from buildAttrPrioString queues nothing, so the stored string
				// stays as it is.
				if (recFeaturesEnabled && recAttrPrioEnabled) {
					String attrPriosTmp = null;
					if (apc_ != null) {
						attrPriosTmp = apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb,
										attrsThatWereSet, incomingDataSourceId);
					}
					if (attrPriosTmp != null) {
						updateMap.add(this, new JdoPrimitiveUpdate(this,
													"attrPrios", attrPriosTmp));
					}
				}
			} catch (Exception ex) {
				// A failure here is logged and ignored, and the other queued updates still stand.
				String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
				errorMsg += " attrPrios";
				log_.error(errorMsg, ex);
			}

		} catch (Exception ex) {
			// MissingKeyException and GuidExistsException keep their type, and any other exception
			// becomes MissingKeyException with message Jdo.E.3. Updates queued before the failure
			// stay in updateMap.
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

	// Copies every field that is set on this object onto the target; the parent
	// server is resolved through the update map in case it has been morphed.
	public  void copyJdo(BaseJdo copyToJdo,JdoUpdateMap updateMap){
		// A target of another class is logged and left alone. Only fields set on this record are
		// written, straight onto the target rather than through the update map. pk_, version_,
		// runId_, priority_, deleted_ and attrPrios_ are not copied, so the target keeps its own
		// values for them.
		if(!(copyToJdo instanceof DirectoryAssistanceJdo)){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11")); 
			return;
		}
		DirectoryAssistanceJdo thisJdo = this;
		DirectoryAssistanceJdo copyToJdoSpecific = (DirectoryAssistanceJdo)copyToJdo;
		try{
			if(jdoGetparentDirectoryAssistance_(thisJdo) != null){  
				jdoSetparentDirectoryAssistance_(copyToJdoSpecific, (DominoServerJdo)updateMap.checkForMorphTarget(jdoGetparentDirectoryAssistance_(thisJdo)));  
			}
			if(jdoGetdomainType_(thisJdo) != null){  
				jdoSetdomainType_(copyToJdoSpecific, jdoGetdomainType_(thisJdo));  
			}
			if(jdoGetdomainName_(thisJdo) != null){  
				jdoSetdomainName_(copyToJdoSpecific, jdoGetdomainName_(thisJdo));  
			}
			if(jdoGetmanagedSystemName_(thisJdo) != null){  
				jdoSetmanagedSystemName_(copyToJdoSpecific, jdoGetmanagedSystemName_(thisJdo));  
			}
			if(jdoGetnamingContext1_(thisJdo) != null){  
				jdoSetnamingContext1_(copyToJdoSpecific, jdoGetnamingContext1_(thisJdo));  
			}
			if(jdoGetmakeThisDomainAvailableTo_(thisJdo) != null){  
				jdoSetmakeThisDomainAvailableTo_(copyToJdoSpecific, jdoGetmakeThisDomainAvailableTo_(thisJdo));  
			}
			if(jdoGetgroupAuthorization_(thisJdo) != null){  
				jdoSetgroupAuthorization_(copyToJdoSpecific, jdoGetgroupAuthorization_(thisJdo));  
			}
			if(jdoGetenabled_(thisJdo) != null){  
				jdoSetenabled_(copyToJdoSpecific, jdoGetenabled_(thisJdo));  
			}
			if(jdoGetreplicas_(thisJdo) != null){  
				jdoSetreplicas_(copyToJdoSpecific, jdoGetreplicas_(thisJdo));  
			}
			if(jdoGetroles_(thisJdo) != null){  
				jdoSetroles_(copyToJdoSpecific, jdoGetroles_(thisJdo));  
			}
			if(jdoGetobjectType_(thisJdo) != null){  
				jdoSetobjectType_(copyToJdoSpecific, jdoGetobjectType_(thisJdo));  
			}
			if(jdoGetdisplayName_(thisJdo) != null){  
				jdoSetdisplayName_(copyToJdoSpecific, jdoGetdisplayName_(thisJdo));  
			}
			if(jdoGetextendedAttributes_(thisJdo) != null){  
				jdoSetextendedAttributes_(copyToJdoSpecific, jdoGetextendedAttributes_(thisJdo));  
			}
			if(jdoGetbidiFlag_(thisJdo) != null){  
				jdoSetbidiFlag_(copyToJdoSpecific, jdoGetbidiFlag_(thisJdo));  
			}
			if(jdoGetlastModifiedBy_(thisJdo) != null){  
				jdoSetlastModifiedBy_(copyToJdoSpecific, jdoGetlastModifiedBy_(thisJdo));  
			}
			if(jdoGetdescription_(thisJdo) != null){  
				jdoSetdescription_(copyToJdoSpecific, jdoGetdescription_(thisJdo));  
			}
			if(jdoGetcmdbSource_(thisJdo) != null){  
				jdoSetcmdbSource_(copyToJdoSpecific, jdoGetcmdbSource_(thisJdo));  
			}
			if(jdoGetcreatedBy_(thisJdo) != null){  
				jdoSetcreatedBy_(copyToJdoSpecific, jdoGetcreatedBy_(thisJdo));  
			}
			if(jdoGetguid_(thisJdo) != null){  
				jdoSetguid_(copyToJdoSpecific, jdoGetguid_(thisJdo));  
			}
			if(jdoGetCDMSource_(thisJdo) != null){  
				jdoSetCDMSource_(copyToJdoSpecific, jdoGetCDMSource_(thisJdo));  
			}
			if(jdoGetadminState_(thisJdo) != null){  
				jdoSetadminState_(copyToJdoSpecific, jdoGetadminState_(thisJdo));  
			}
			if(jdoGetsourceToken_(thisJdo) != null){  
				jdoSetsourceToken_(copyToJdoSpecific, jdoGetsourceToken_(thisJdo));  
			}
			if(jdoGetcontextIp_(thisJdo) != null){  
				jdoSetcontextIp_(copyToJdoSpecific, jdoGetcontextIp_(thisJdo));  
			}
			if(jdoGetlabel_(thisJdo) != null){  
				jdoSetlabel_(copyToJdoSpecific, jdoGetlabel_(thisJdo));  
			}
			if(jdoGetbidiFormat_(thisJdo) != null){  
				jdoSetbidiFormat_(copyToJdoSpecific, jdoGetbidiFormat_(thisJdo));  
			}
			if(jdoGetlastModifiedTime_(thisJdo) != null){  
				jdoSetlastModifiedTime_(copyToJdoSpecific, jdoGetlastModifiedTime_(thisJdo));  
			}
		}catch(Exception e){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), e); 
		}
	}

	/**
	 * @see com.ibm.cdb.topomgr.jdo.BaseJdo#removeJdoRefs(com.seldelor.topomgr.context.TopologyActionContext)
	 */
	public void removeJdoRefs(TopologyActionContext ac) {
	}

	/**
	 * None of the four removal and deletion overrides removes or deletes anything.
	 */
	public void removeJdoRefs(TopologyActionContext ac, Set guidSet) throws AttributeNotSetException{
	}

	/* (non-Javadoc)
	 * @see com.ibm.cdb.topomgr.jdo.BaseJdo#deleteJdoRefs(com.seldelor.topomgr.context.TopologyActionContext)
	 */
	public void deleteJdoRefs(TopologyActionContext ac) {
	}

	public void deleteJdoRefs(TopologyActionContext ac, Set removedGuidSet) throws AttributeNotSetException{
	}

	/**
	 * Restoring only clears the soft-delete flag on the record itself; nothing is queued.
	 */
	public void restoreJdo(TopologyActionContext tac) {
		undelete();
	}

	/**
	 * Starts a comparison with a fresh map of the pairs already compared.
	 */
	public ObjectCompareResults compareJdo(BaseJdo objectToCompare,
			boolean compareDynamicAttributes, boolean compareChildren) {
		return compareJdo(objectToCompare, compareDynamicAttributes, compareChildren, new TwoDimensionalMap());
	}

    /**
     * Compares this record with another field by field and collects each difference as a nested
     * result under the attribute name. The naming context and replicas are compared recursively,
     * roles are matched as a set with RoleJdo.similarJdo, and scalar fields report one-sided or
     * unequal values. includeDynamic and includeDeep are only passed down to nested comparisons.
     * parent, extendedAttributes, objectType, displayName, CDMSource and contextIp are not
     * compared.
     */
    public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // already compared (or being compared) in this run: report an empty result
        if ((refMap.get(this, other)) != null) {
            // A pair seen before in this run, including one still being compared higher up the
            // recursion, gets a fresh result with no nested entries, which ends cycles between
            // related records.
            return new ObjectCompareResults(this, other);
        }

        ObjectCompareResults results = new ObjectCompareResults(this, other);
        // The pair is registered before any nested comparison starts, so a cycle back to it hits
        // the check above.
        refMap.put(this, other, results);
        DirectoryAssistanceJdo obj;

        try {
            obj = (DirectoryAssistanceJdo) other;
        } catch (Exception e) {
            return results;
        }

        if (jdoGetnamingContext1_(this) == null && jdoGetnamingContext1_(obj) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = namingContext1");
            results.addNestedResults("namingContext1", new ObjectCompareResults(null, jdoGetnamingContext1_(obj)));
        } else if (jdoGetnamingContext1_(this) != null && jdoGetnamingContext1_(obj) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = namingContext1");
            results.addNestedResults("namingContext1", new ObjectCompareResults(jdoGetnamingContext1_(this), null));
        } else if (jdoGetnamingContext1_(this) != null || jdoGetnamingContext1_(obj) != null) {
            ObjectCompareResults res = jdoGetnamingContext1_(this).compareJdo(jdoGetnamingContext1_(obj), includeDynamic, includeDeep, refMap);
            if (!res.isEmpty()) {
                results.addNestedResults("namingContext1", res);
            }
        }

        // Scalar pattern: one null side is reported with null on that side, unequal values with
        // both values, and two nulls or equal values add nothing.
        if (jdoGetdomainName_(this) != null || jdoGetdomainName_(obj) != null) {
            if (jdoGetdomainName_(this) == null) {
                results.addNestedResults("domainName", new PrimitiveCompareResults(null, jdoGetdomainName_(obj)));
            } else if (jdoGetdomainName_(obj) == null) {
                results.addNestedResults("domainName", new PrimitiveCompareResults(jdoGetdomainName_(this), null));
            } else if (!(jdoGetdomainName_(this).equals(jdoGetdomainName_(obj)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = domainName");
                results.addNestedResults("domainName", new PrimitiveCompareResults(jdoGetdomainName_(this), jdoGetdomainName_(obj)));
            }
        }

        if (jdoGetmakeThisDomainAvailableTo_(this) != null || jdoGetmakeThisDomainAvailableTo_(obj) != null) {
            if (jdoGetmakeThisDomainAvailableTo_(this) == null) {
                results.addNestedResults("makeThisDomainAvailableTo", new PrimitiveCompareResults(null, jdoGetmakeThisDomainAvailableTo_(obj)));
            } else if (jdoGetmakeThisDomainAvailableTo_(obj) == null) {
                results.addNestedResults("makeThisDomainAvailableTo", new PrimitiveCompareResults(jdoGetmakeThisDomainAvailableTo_(this), null));
            } else if (!(jdoGetmakeThisDomainAvailableTo_(this).equals(jdoGetmakeThisDomainAvailableTo_(obj)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = makeThisDomainAvailableTo");
                results.addNestedResults("makeThisDomainAvailableTo", new PrimitiveCompareResults(jdoGetmakeThisDomainAvailableTo_(this), jdoGetmakeThisDomainAvailableTo_(obj)));
            }
        }

        if (jdoGetgroupAuthorization_(this) != null || jdoGetgroupAuthorization_(obj) != null) {
            if (jdoGetgroupAuthorization_(this) == null) {
                results.addNestedResults("groupAuthorization", new PrimitiveCompareResults(null, jdoGetgroupAuthorization_(obj)));
            } else if (jdoGetgroupAuthorization_(obj) == null) {
                results.addNestedResults("groupAuthorization", new PrimitiveCompareResults(jdoGetgroupAuthorization_(this), null));
            } else if (!(jdoGetgroupAuthorization_(this).equals(jdoGetgroupAuthorization_(obj)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = groupAuthorization");
                results.addNestedResults("groupAuthorization", new PrimitiveCompareResults(jdoGetgroupAuthorization_(this), jdoGetgroupAuthorization_(obj)));
            }
        }

        if (jdoGetenabled_(this) != null || jdoGetenabled_(obj) != null) {
            if (jdoGetenabled_(this) == null) {
                results.addNestedResults("enabled", new PrimitiveCompareResults(null, jdoGetenabled_(obj)));
            } else if (jdoGetenabled_(obj) == null) {
                results.addNestedResults("enabled", new PrimitiveCompareResults(jdoGetenabled_(this), null));
            } else if (!(jdoGetenabled_(this).equals(jdoGetenabled_(obj)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = enabled");
                results.addNestedResults("enabled", new PrimitiveCompareResults(jdoGetenabled_(this), jdoGetenabled_(obj)));
            }
        }

        if (jdoGetdomainType_(this) != null || jdoGetdomainType_(obj) != null) {
            if (jdoGetdomainType_(this) == null) {
                results.addNestedResults("domainType", new PrimitiveCompareResults(null, jdoGetdomainType_(obj)));
            } else if (jdoGetdomainType_(obj) == null) {
                results.addNestedResults("domainType", new PrimitiveCompareResults(jdoGetdomainType_(this), null));
            } else if (!(jdoGetdomainType_(this).equals(jdoGetdomainType_(obj)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = domainType");
                results.addNestedResults("domainType", new PrimitiveCompareResults(jdoGetdomainType_(this), jdoGetdomainType_(obj)));
            }
        }

        // replicas follows the same three-way pattern as namingContext1.
        if (jdoGetreplicas_(this) == null && jdoGetreplicas_(obj) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = replicas");
            results.addNestedResults("replicas", new ObjectCompareResults(null, jdoGetreplicas_(obj)));
        } else if (jdoGetreplicas_(this) != null && jdoGetreplicas_(obj) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = replicas");
            results.addNestedResults("replicas", new ObjectCompareResults(jdoGetreplicas_(this), null));
        } else if (jdoGetreplicas_(this) != null || jdoGetreplicas_(obj) != null) {
            ObjectCompareResults res = jdoGetreplicas_(this).compareJdo(jdoGetreplicas_(obj), includeDynamic, includeDeep, refMap);
            if (!res.isEmpty()) {
                results.addNestedResults("replicas", res);
            }
        }

        ArrayCompareResults res_roles = new ArrayCompareResults();
        Collection left_roles = jdoGetroles_(this);
        Collection right_roles = jdoGetroles_(obj);

        // Roles are matched regardless of order. Each left role is compared with the first similar
        // right role; a left role without a similar partner is reported as left-only, and a right
        // role without one as right-only. Left {A, B} and right {B2, C}, with B similar to B2,
        // give B's comparison with B2 if it is non-empty, A as left-only and C as right-only.
        if (((left_roles != null) && (left_roles.size() != 0)) || ((right_roles != null) && (right_roles.size() != 0))) {

            if (left_roles != null) {
                Iterator leftIt = left_roles.iterator();
                while (leftIt.hasNext()) {
                    RoleJdo jdoLeft = (RoleJdo) leftIt.next();
                    boolean matchFound = false;

                    if (right_roles != null) {
                        Iterator rightIt = right_roles.iterator();
                        while (rightIt.hasNext()) {
                            RoleJdo jdoRight = (RoleJdo) rightIt.next();
                            // Only the first similar right role is used. A second right role
                            // similar to the same left role is not compared, and the right-side
                            // pass below finds a similar left role for it, so it is not reported
                            // either.
                            if (jdoLeft.similarJdo(jdoRight)) {
                                ObjectCompareResults res = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                                if (!res.isEmpty()) {
                                    res_roles.addNestedResultsMatch(res);
                                }
                                matchFound = true;
                                break;
                            }
                        }
                    }

                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = roles, left missing");
                        res_roles.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }
                }
            }

            // The right-side pass only looks for a similar partner and does not compare again, so
            // each matched pair is compared once.
            if (right_roles != null) {
                Iterator rightIt = right_roles.iterator();
                while (rightIt.hasNext()) {
                    RoleJdo jdoRight = (RoleJdo) rightIt.next();
                    boolean matchFound = false;

                    if (left_roles != null) {
                        Iterator leftIt = left_roles.iterator();
                        while (leftIt.hasNext()) {
                            RoleJdo jdoLeft = (RoleJdo) leftIt.next();
                            if (jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }

                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = roles, right missing");
                        res_roles.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }

        if (!res_roles.isEmpty()) {
            results.addNestedResults("roles", res_roles);
        }

        // The remaining scalar fields follow the same null-aware pattern, including guid,
        // createdBy and lastModifiedTime.
        if (jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(obj) != null) {
            if (jdoGetmanagedSystemName_(this) == null) {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(obj)));
            } else if (jdoGetmanagedSystemName_(obj) == null) {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
            } else if (!(jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = managedSystemName");
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(obj)));
            }
        }

        if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(obj) != null) {
            if (jdoGetbidiFlag_(this) == null) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(obj)));
            } else if (jdoGetbidiFlag_(obj) == null) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
            } else if (!(jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(obj)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = bidiFlag");
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(obj)));
            }
        }

        if (jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(obj) != null) {
            if (jdoGetlastModifiedBy_(this) == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(obj)));
            } else if (jdoGetlastModifiedBy_(obj) == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
            } else if (!(jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(obj)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(obj)));
            }
        }

        if (jdoGetdescription_(this) != null || jdoGetdescription_(obj) != null) {
            if (jdoGetdescription_(this) == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(obj)));
            } else if (jdoGetdescription_(obj) == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
            } else if (!(jdoGetdescription_(this).equals(jdoGetdescription_(obj)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = description");
                results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(obj)));
            }
        }

        if (jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(obj) != null) {
            if (jdoGetcmdbSource_(this) == null) {
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(obj)));
            } else if (jdoGetcmdbSource_(obj) == null) {
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
            } else if (!(jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(obj)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = cmdbSource");
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(obj)));
            }
        }

        if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(obj) != null) {
            if (jdoGetcreatedBy_(this) == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(obj)));
            } else if (jdoGetcreatedBy_(obj) == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
            } else if (!(jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(obj)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = createdBy");
                results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(obj)));
            }
        }

        if (jdoGetguid_(this) != null || jdoGetguid_(obj) != null) {
            if (jdoGetguid_(this) == null) {
                results.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(obj)));
            } else if (jdoGetguid_(obj) == null) {
                results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
            } else if (!(jdoGetguid_(this).equals(jdoGetguid_(obj)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = guid");
                results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(obj)));
            }
        }

        if (jdoGetadminState_(this) != null || jdoGetadminState_(obj) != null) {
            if (jdoGetadminState_(this) == null) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(obj)));
            } else if (jdoGetadminState_(obj) == null) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
            } else if (!(jdoGetadminState_(this).equals(jdoGetadminState_(obj)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = adminState");
                results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(obj)));
            }
        }

        if (jdoGetsourceToken_(this) != null || jdoGetsourceToken_(obj) != null) {
            if (jdoGetsourceToken_(this) == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(obj)));
            } else if (jdoGetsourceToken_(obj) == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
            } else if (!(jdoGetsourceToken_(this).equals(jdoGetsourceToken_(obj)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = sourceToken");
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(obj)));
            }
        }

        if (jdoGetlabel_(this) != null || jdoGetlabel_(obj) != null) {
            if (jdoGetlabel_(this) == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(obj)));
            } else if (jdoGetlabel_(obj) == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
            } else if (!(jdoGetlabel_(this).equals(jdoGetlabel_(obj)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = label");
                results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(obj)));
            }
        }

        if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(obj) != null) {
            if (jdoGetbidiFormat_(this) == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(obj)));
            } else if (jdoGetbidiFormat_(obj) == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
            } else if (!(jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(obj)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = bidiFormat");
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(obj)));
            }
        }

        // lastModifiedTime differs on almost every write, so two otherwise identical records
        // usually differ here.
        if (jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(obj) != null) {
            if (jdoGetlastModifiedTime_(this) == null) {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(obj)));
            } else if (jdoGetlastModifiedTime_(obj) == null) {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
            } else if (!(jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(obj)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = lastModifiedTime");
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(obj)));
            }
        }

        return results;
    }

    /**
     * Merge variant that starts with a fresh map of the pairs already compared.
     */
    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(other, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    // Compares two directory assistance objects field by field for a merge,
    // recording each difference in the returned results.
    @SuppressWarnings("unchecked")
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap comparedObjectsMap) {

        // prevent re-compares
        if (comparedObjectsMap.get(this, obj) != null)
            return new ObjectCompareResults(this, obj);

        // Unlike compareJdo, this recurses through compareJdoForMerge and also compares
        // extendedAttributes by content. parent, objectType, displayName, CDMSource and contextIp
        // are still left out.
        ObjectCompareResults results = new ObjectCompareResults(this, obj);
        comparedObjectsMap.put(this, obj, results);

        DirectoryAssistanceJdo jdoObj = null;

        try {
            jdoObj = (DirectoryAssistanceJdo) obj;
        } catch (Exception e) {
            return results;
        }

        // The cycle guard and cast handling above work as in compareJdo; a non-matching type
        // returns the empty result.
        if (jdoGetnamingContext1_(this) == null && jdoGetnamingContext1_(jdoObj) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = namingContext1");
            results.addNestedResults("namingContext1", new ObjectCompareResults(null, jdoGetnamingContext1_(jdoObj)));
        } else if (jdoGetnamingContext1_(this) != null && jdoGetnamingContext1_(jdoObj) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = namingContext1");
            results.addNestedResults("namingContext1", new ObjectCompareResults(jdoGetnamingContext1_(this), null));
        } else if (jdoGetnamingContext1_(this) != null || jdoGetnamingContext1_(jdoObj) != null) {
            ObjectCompareResults nestedResults = jdoGetnamingContext1_(this).compareJdoForMerge(jdoGetnamingContext1_(jdoObj), includeDynamic,
                    includeDeep, comparedObjectsMap);

            if (!nestedResults.isEmpty()) {
                results.addNestedResults("namingContext1", nestedResults);
            }
        }

        // Two nulls count as identical. One null side is reported with null on that side, and
        // unequal values with both values.
        if (jdoGetdomainName_(this) == null && jdoGetdomainName_(jdoObj) == null) {
            // identical
        } else if (jdoGetdomainName_(this) == null) {
            results.addNestedResults("domainName", new PrimitiveCompareResults(null, jdoGetdomainName_(jdoObj)));
        } else if (jdoGetdomainName_(jdoObj) == null) {
            results.addNestedResults("domainName", new PrimitiveCompareResults(jdoGetdomainName_(this), null));
        } else if (!jdoGetdomainName_(this).equals(jdoGetdomainName_(jdoObj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = domainName");
            results.addNestedResults("domainName", new PrimitiveCompareResults(jdoGetdomainName_(this), jdoGetdomainName_(jdoObj)));
        }

        if (jdoGetmakeThisDomainAvailableTo_(this) == null && jdoGetmakeThisDomainAvailableTo_(jdoObj) == null) {
            // identical
        } else if (jdoGetmakeThisDomainAvailableTo_(this) == null) {
            results.addNestedResults("makeThisDomainAvailableTo", new PrimitiveCompareResults(null,
                    jdoGetmakeThisDomainAvailableTo_(jdoObj)));
        } else if (jdoGetmakeThisDomainAvailableTo_(jdoObj) == null) {
            results.addNestedResults("makeThisDomainAvailableTo", new PrimitiveCompareResults(
                    jdoGetmakeThisDomainAvailableTo_(this), null));
        } else if (!jdoGetmakeThisDomainAvailableTo_(this).equals(jdoGetmakeThisDomainAvailableTo_(jdoObj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = makeThisDomainAvailableTo");
            results.addNestedResults("makeThisDomainAvailableTo", new PrimitiveCompareResults(
                    jdoGetmakeThisDomainAvailableTo_(this), jdoGetmakeThisDomainAvailableTo_(jdoObj)));
        }

        if (jdoGetgroupAuthorization_(this) == null && jdoGetgroupAuthorization_(jdoObj) == null) {
            // identical
        } else if (jdoGetgroupAuthorization_(this) == null) {
            results.addNestedResults("groupAuthorization",
                    new PrimitiveCompareResults(null, jdoGetgroupAuthorization_(jdoObj)));
        } else if (jdoGetgroupAuthorization_(jdoObj) == null) {
            results.addNestedResults("groupAuthorization",
                    new PrimitiveCompareResults(jdoGetgroupAuthorization_(this), null));
        } else if (!jdoGetgroupAuthorization_(this).equals(jdoGetgroupAuthorization_(jdoObj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = groupAuthorization");
            results.addNestedResults("groupAuthorization", new PrimitiveCompareResults(
                    jdoGetgroupAuthorization_(this), jdoGetgroupAuthorization_(jdoObj)));
        }

        if (jdoGetenabled_(this) == null && jdoGetenabled_(jdoObj) == null) {
            // identical
        } else if (jdoGetenabled_(this) == null) {
            results.addNestedResults("enabled", new PrimitiveCompareResults(null, jdoGetenabled_(jdoObj)));
        } else if (jdoGetenabled_(jdoObj) == null) {
            results.addNestedResults("enabled", new PrimitiveCompareResults(jdoGetenabled_(this), null));
        } else if (!jdoGetenabled_(this).equals(jdoGetenabled_(jdoObj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = enabled");
            results.addNestedResults("enabled", new PrimitiveCompareResults(jdoGetenabled_(this), jdoGetenabled_(jdoObj)));
        }

        if (jdoGetdomainType_(this) == null && jdoGetdomainType_(jdoObj) == null) {
            // identical
        } else if (jdoGetdomainType_(this) == null) {
            results.addNestedResults("domainType", new PrimitiveCompareResults(null, jdoGetdomainType_(jdoObj)));
        } else if (jdoGetdomainType_(jdoObj) == null) {
            results.addNestedResults("domainType", new PrimitiveCompareResults(jdoGetdomainType_(this), null));
        } else if (!jdoGetdomainType_(this).equals(jdoGetdomainType_(jdoObj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = domainType");
            results.addNestedResults("domainType", new PrimitiveCompareResults(jdoGetdomainType_(this), jdoGetdomainType_(jdoObj)));
        }

        // replicas is compared recursively only when both sides have one.
        if (jdoGetreplicas_(this) == null && jdoGetreplicas_(jdoObj) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = replicas");
            results.addNestedResults("replicas", new ObjectCompareResults(null, jdoGetreplicas_(jdoObj)));
        } else if (jdoGetreplicas_(this) != null && jdoGetreplicas_(jdoObj) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = replicas");
            results.addNestedResults("replicas", new ObjectCompareResults(jdoGetreplicas_(this), null));
        } else if (jdoGetreplicas_(this) != null || jdoGetreplicas_(jdoObj) != null) {
            ObjectCompareResults nestedResults = jdoGetreplicas_(this).compareJdoForMerge(jdoGetreplicas_(jdoObj), includeDynamic,
                    includeDeep, comparedObjectsMap);

            if (!nestedResults.isEmpty()) {
                results.addNestedResults("replicas", nestedResults);
            }
        }

        // Array compare for roles

        ArrayCompareResults nestedArrayResults = new ArrayCompareResults();

        // The unchecked casts assume the roles lists hold RoleJdo records, as in compareJdo.
        Collection<RoleJdo> jdoLefts = (Collection<RoleJdo>) jdoGetroles_(this);
        Collection<RoleJdo> jdoRights = (Collection<RoleJdo>) jdoGetroles_(jdoObj);

        // The role matching is the same as in compareJdo, except that matched pairs are compared
        // with compareJdoForMerge.
        if ((jdoLefts != null && jdoLefts.size() != 0) || (jdoRights != null && jdoRights.size() != 0)) {
            if (jdoLefts != null) {
                for (RoleJdo jdoLeft : jdoLefts) {
                    boolean foundMatch = false;

                    if (jdoRights != null) {
                        for (RoleJdo jdoRight : jdoRights) {
                            if (jdoLeft.similarJdo(jdoRight)) {
                                ObjectCompareResults nestedResults2 = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep,
                                        comparedObjectsMap);

                                if (!nestedResults2.isEmpty())
                                    nestedArrayResults.addNestedResultsMatch(nestedResults2);

                                foundMatch = true;
                                break;
                            }
                        }
                    }

                    if (!foundMatch) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = roles, left missing");
                        nestedArrayResults.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }
                }
            }

            if (jdoRights != null) {
                for (RoleJdo jdoRight : jdoRights) {
                    boolean foundMatch = false;

                    if (jdoLefts != null) {
                        for (RoleJdo jdoLeft : jdoLefts) {
                            if (jdoRight.similarJdo(jdoLeft)) {
                                foundMatch = true;
                                break;
                            }
                        }
                    }

                    if (!foundMatch) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = roles, right missing");
                        nestedArrayResults.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }

        if (!nestedArrayResults.isEmpty()) {
            results.addNestedResults("roles", nestedArrayResults);
        }

        if (jdoGetmanagedSystemName_(this) == null && jdoGetmanagedSystemName_(jdoObj) == null) {
            // identical
        } else if (jdoGetmanagedSystemName_(this) == null) {
            results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null,
                    jdoGetmanagedSystemName_(jdoObj)));
        } else if (jdoGetmanagedSystemName_(jdoObj) == null) {
            results.addNestedResults("managedSystemName", new PrimitiveCompareResults(
                    jdoGetmanagedSystemName_(this), null));
        } else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(jdoObj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = managedSystemName");
            results.addNestedResults("managedSystemName", new PrimitiveCompareResults(
                    jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(jdoObj)));
        }

        if (jdoGetextendedAttributes_(this) == null && jdoGetextendedAttributes_(jdoObj) == null) {
            // identical
        } else if (jdoGetextendedAttributes_(this) == null) {
            results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null,
                    jdoGetextendedAttributes_(jdoObj)));
        } else if (jdoGetextendedAttributes_(jdoObj) == null) {
            results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(
                    jdoGetextendedAttributes_(this), null));
        } else if (!Arrays.equals(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(jdoObj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = extendedAttributes");
            results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(
                    jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(jdoObj)));
        }

        if (jdoGetbidiFlag_(this) == null && jdoGetbidiFlag_(jdoObj) == null) {
            // identical
        } else if (jdoGetbidiFlag_(this) == null) {
            results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(jdoObj)));
        } else if (jdoGetbidiFlag_(jdoObj) == null) {
            results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
        } else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(jdoObj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = bidiFlag");
            results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(jdoObj)));
        }

        if (jdoGetlastModifiedBy_(this) == null && jdoGetlastModifiedBy_(jdoObj) == null) {
            // identical
        } else if (jdoGetlastModifiedBy_(this) == null) {
            results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(jdoObj)));
        } else if (jdoGetlastModifiedBy_(jdoObj) == null) {
            results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
        } else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(jdoObj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = lastModifiedBy");
            results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this),
                    jdoGetlastModifiedBy_(jdoObj)));
        }

        if (jdoGetdescription_(this) == null && jdoGetdescription_(jdoObj) == null) {
            // identical
        } else if (jdoGetdescription_(this) == null) {
            results.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(jdoObj)));
        } else if (jdoGetdescription_(jdoObj) == null) {
            results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
        } else if (!jdoGetdescription_(this).equals(jdoGetdescription_(jdoObj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = description");
            results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this),
                    jdoGetdescription_(jdoObj)));
        }

        if (jdoGetcmdbSource_(this) == null && jdoGetcmdbSource_(jdoObj) == null) {
            // identical
        } else if (jdoGetcmdbSource_(this) == null) {
            results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(jdoObj)));
        } else if (jdoGetcmdbSource_(jdoObj) == null) {
            results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
        } else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(jdoObj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = cmdbSource");
            results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(jdoObj)));
        }

        if (jdoGetcreatedBy_(this) == null && jdoGetcreatedBy_(jdoObj) == null) {
            // identical
        } else if (jdoGetcreatedBy_(this) == null) {
            results.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(jdoObj)));
        } else if (jdoGetcreatedBy_(jdoObj) == null) {
            results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
        } else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(jdoObj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = createdBy");
            results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(jdoObj)));
        }

        if (jdoGetguid_(this) == null && jdoGetguid_(jdoObj) == null) {
            // identical
        } else if (jdoGetguid_(this) == null) {
            results.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(jdoObj)));
        } else if (jdoGetguid_(jdoObj) == null) {
            results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
        } else if (!jdoGetguid_(this).equals(jdoGetguid_(jdoObj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = guid");
            results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(jdoObj)));
        }

        if (jdoGetadminState_(this) == null && jdoGetadminState_(jdoObj) == null) {
            // identical
        } else if (jdoGetadminState_(this) == null) {
            results.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(jdoObj)));
        } else if (jdoGetadminState_(jdoObj) == null) {
            results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
        } else if (!jdoGetadminState_(this).equals(jdoGetadminState_(jdoObj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = adminState");
            results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(jdoObj)));
        }

        if (jdoGetsourceToken_(this) == null && jdoGetsourceToken_(jdoObj) == null) {
            // identical
        } else if (jdoGetsourceToken_(this) == null) {
            results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(jdoObj)));
        } else if (jdoGetsourceToken_(jdoObj) == null) {
            results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
        } else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(jdoObj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = sourceToken");
            results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this),
                    jdoGetsourceToken_(jdoObj)));
        }

        if (jdoGetlabel_(this) == null && jdoGetlabel_(jdoObj) == null) {
            // identical
        } else if (jdoGetlabel_(this) == null) {
            results.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(jdoObj)));
        } else if (jdoGetlabel_(jdoObj) == null) {
            results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
        } else if (!jdoGetlabel_(this).equals(jdoGetlabel_(jdoObj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = label");
            results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(jdoObj)));
        }

        if (jdoGetbidiFormat_(this) == null && jdoGetbidiFormat_(jdoObj) == null) {
            // identical
        } else if (jdoGetbidiFormat_(this) == null) {
            results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(jdoObj)));
        } else if (jdoGetbidiFormat_(jdoObj) == null) {
            results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
        } else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(jdoObj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = bidiFormat");
            results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(jdoObj)));
        }

        // The timestamp is compared like any other field, so a merge sees differing write times as
        // a difference.
        if (jdoGetlastModifiedTime_(this) == null && jdoGetlastModifiedTime_(jdoObj) == null) {
            // identical
        } else if (jdoGetlastModifiedTime_(this) == null) {
            results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(jdoObj)));
        } else if (jdoGetlastModifiedTime_(jdoObj) == null) {
            results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
        } else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(jdoObj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = lastModifiedTime");
            results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this),
                    jdoGetlastModifiedTime_(jdoObj)));
        }

        return results;
    }

	/**
	 * Checks whether a versioned object with this object's guid exists.
	 * 
	 * @param ctx -
	 *            the topology action context supplying the persistence manager
	 * @return whether such an object exists or not
	 */
	@Override
	public boolean versionedJdoExists(TopologyActionContext ctx)
	{
		// Checks whether any record with this GUID exists in a version other than 0. The GUID is
		// bound as a parameter, and the version condition is fixed in the filter.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramVals = new Vector();
		paramVals.add(jdoGetguid_(this));

		return runQuerySingle(filter, paramDecl, paramVals,
				DirectoryAssistanceJdo.class, ctx.getPersistenceManager(), true) != null;
	}

	/*
	 * ======================================================================
	 * Methods relating to the PersistenceCapable interface ======================
	 * ============================================
	 */


	static Class class$(String type) {
		// Turns ClassNotFoundException into the unchecked NoClassDefFoundError so the lookup can
		// be used from the static initializer, which cannot throw checked exceptions.
		try {
			return Class.forName(type);
		} catch (ClassNotFoundException _x) {
			throw new NoClassDefFoundError(_x.getMessage());
		}// catch
	}// class$


	/**
	 * Creates an instance for the JDO runtime, attached to sm, and copies the key from oid into
	 * pk_. The no-arg constructor runs first, so its attrPrios setup applies here as well.
	 */
	public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
		DirectoryAssistanceJdo result = new DirectoryAssistanceJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = (byte) 1; // fields are read through the state manager
		result.jdoCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	public PersistenceCapable jdoNewInstance(StateManager sm) {
		DirectoryAssistanceJdo result = new DirectoryAssistanceJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = (byte) 1; // fields are read through the state manager
		return result;
	}

	/**
	 * Must equal the number of entries in jdoFieldNames, 32, and the case labels 0 to 31 in the
	 * switches below.
	 */
	protected static int jdoGetManagedFieldCount() {
		return 32;
	}// jdoGetManagedFieldCount()

	/**
	 * Called by the state manager to load values. The absolute index is made relative by
	 * subtracting jdoInheritedFieldCount, and the case at that position in jdoFieldNames asks sm
	 * for the value. An index below 0 or above 31 throws IllegalArgumentException; index 25, for
	 * example, loads pk_ through replacingStringField.
	 */
	public void jdoReplaceField(int index) {
		if ((index -= jdoInheritedFieldCount) < 0)
			throw new IllegalArgumentException();
		switch (index) {
		case 0: // 'jdoInheritedFieldCount + CDMSource_'
			// Strings, objects, booleans, ints and longs each use their own replacing method,
			// chosen by the field's type in jdoFieldTypes.
			CDMSource_ = jdoStateManager.replacingStringField(this, index
					+ jdoInheritedFieldCount);
			return;
		case 1: // 'jdoInheritedFieldCount + adminState_'
			adminState_ = (Integer) jdoStateManager.replacingObjectField(this,
					index + jdoInheritedFieldCount);
			return;
		case 2: // 'jdoInheritedFieldCount + attrPrios_'
			attrPrios_ = jdoStateManager.replacingStringField(this, index
					+ jdoInheritedFieldCount);
			return;
		case 3: // 'jdoInheritedFieldCount + bidiFlag_'
			bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this,
					index + jdoInheritedFieldCount);
			return;
		case 4: // 'jdoInheritedFieldCount + bidiFormat_'
			bidiFormat_ = jdoStateManager.replacingStringField(this, index
					+ jdoInheritedFieldCount);
			return;
		case 5: // 'jdoInheritedFieldCount + cmdbSource_'
			cmdbSource_ = jdoStateManager.replacingStringField(this, index
					+ jdoInheritedFieldCount);
			return;
		case 6: // 'jdoInheritedFieldCount + contextIp_'
			contextIp_ = jdoStateManager.replacingStringField(this, index
					+ jdoInheritedFieldCount);
			return;
		case 7: // 'jdoInheritedFieldCount + createdBy_'
			createdBy_ = jdoStateManager.replacingStringField(this, index
					+ jdoInheritedFieldCount);
			return;
		case 8: // 'jdoInheritedFieldCount + deleted_'
			deleted_ = jdoStateManager.replacingBooleanField(this, index
					+ jdoInheritedFieldCount);
			return;
		case 9: // 'jdoInheritedFieldCount + description_'
			description_ = jdoStateManager.replacingStringField(this, index
					+ jdoInheritedFieldCount);
			return;
		case 10: // 'jdoInheritedFieldCount + displayName_'
			displayName_ = jdoStateManager.replacingStringField(this, index
					+ jdoInheritedFieldCount);
			return;
		case 11: // 'jdoInheritedFieldCount + domainName_'
			domainName_ = jdoStateManager.replacingStringField(this, index
					+ jdoInheritedFieldCount);
			return;
		case 12: // 'jdoInheritedFieldCount + domainType_'
			domainType_ = jdoStateManager.replacingStringField(this, index
					+ jdoInheritedFieldCount);
			return;
		case 13: // 'jdoInheritedFieldCount + enabled_'
			enabled_ = (Integer) jdoStateManager.replacingObjectField(this,
					index + jdoInheritedFieldCount);
			return;
		case 14: // 'jdoInheritedFieldCount + extendedAttributes_'
			extendedAttributes_ = (byte[]) jdoStateManager
					.replacingObjectField(this, index + jdoInheritedFieldCount);
			return;
		case 15: // 'jdoInheritedFieldCount + groupAuthorization_'
			groupAuthorization_ = (Integer) jdoStateManager.replacingObjectField(this,
					index + jdoInheritedFieldCount);
			return;
		case 16: // 'jdoInheritedFieldCount + guid_'
			guid_ = jdoStateManager.replacingStringField(this, index
					+ jdoInheritedFieldCount);
			return;
		case 17: // 'jdoInheritedFieldCount + label_'
			label_ = jdoStateManager.replacingStringField(this, index
					+ jdoInheritedFieldCount);
			return;
		case 18: // 'jdoInheritedFieldCount + lastModifiedBy_'
			lastModifiedBy_ = jdoStateManager.replacingStringField(this, index
					+ jdoInheritedFieldCount);
			return;
		case 19: // 'jdoInheritedFieldCount + lastModifiedTime_'
			lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this,
					index + jdoInheritedFieldCount);
			return;
		case 20: // 'jdoInheritedFieldCount + makeThisDomainAvailableTo_'
			makeThisDomainAvailableTo_ = (Integer) jdoStateManager
					.replacingObjectField(this, index + jdoInheritedFieldCount);
			return;
		case 21: // 'jdoInheritedFieldCount + managedSystemName_'
			managedSystemName_ = jdoStateManager.replacingStringField(this, index
					+ jdoInheritedFieldCount);
			return;
		case 22: // 'jdoInheritedFieldCount + namingContext1_'
			namingContext1_ = (DominoNamingContextJdo) jdoStateManager
					.replacingObjectField(this, index + jdoInheritedFieldCount);
			return;
		case 23: // 'jdoInheritedFieldCount + objectType_'
			objectType_ = jdoStateManager.replacingStringField(this, index
					+ jdoInheritedFieldCount);
			return;
		case 24: // 'jdoInheritedFieldCount + parentDirectoryAssistance_'
			parentDirectoryAssistance_ = (DominoServerJdo) jdoStateManager
					.replacingObjectField(this, index + jdoInheritedFieldCount);
			return;
		case 25: // 'jdoInheritedFieldCount + pk_'
			pk_ = jdoStateManager.replacingStringField(this, index
					+ jdoInheritedFieldCount);
			return;
		case 26: // 'jdoInheritedFieldCount + priority_'
			priority_ = jdoStateManager.replacingIntField(this, index
					+ jdoInheritedFieldCount);
			return;
		case 27: // 'jdoInheritedFieldCount + replicas_'
			replicas_ = (DominoReplicasJdo) jdoStateManager
					.replacingObjectField(this, index + jdoInheritedFieldCount);
			return;
		case 28: // 'jdoInheritedFieldCount + roles_'
			roles_ = (List) jdoStateManager.replacingObjectField(this, index
					+ jdoInheritedFieldCount);
			return;
		case 29: // 'jdoInheritedFieldCount + runId_'
			runId_ = jdoStateManager.replacingLongField(this, index
					+ jdoInheritedFieldCount);
			return;
		case 30: // 'jdoInheritedFieldCount + sourceToken_'
			sourceToken_ = jdoStateManager.replacingStringField(this, index
					+ jdoInheritedFieldCount);
			return;
		case 31: // 'jdoInheritedFieldCount + version_'
			version_ = jdoStateManager.replacingLongField(this, index
					+ jdoInheritedFieldCount);
			return;
		}
		throw new IllegalArgumentException();
	}

	/**
	 * Loads each listed field in array order; an invalid index stops the loop with
	 * IllegalArgumentException after earlier fields have already been replaced.
	 */
	public void jdoReplaceFields(int[] fields) {
		for (int i = 0; i < fields.length;)
			jdoReplaceField(fields[i++]);

	}

	/**
	 * 
	 * @param index
	 *            int
	 */
	public void jdoProvideField(int index) {
		// Reverse of jdoReplaceField: it hands the current in-memory value of the field at this
		// position to the state manager, using the same index rule and the same out-of-range
		// exception.
		if ((index -= jdoInheritedFieldCount) < 0)
			throw new IllegalArgumentException();
		switch (index) {
		case 0: // 'jdoInheritedFieldCount + CDMSource_'
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount,
					CDMSource_);
			return;
		case 1: // 'jdoInheritedFieldCount + adminState_'
			jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount,
					adminState_);
			return;
		case 2: // 'jdoInheritedFieldCount + attrPrios_'
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount,
					attrPrios_);
			return;
		case 3: // 'jdoInheritedFieldCount + bidiFlag_'
			jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount,
					bidiFlag_);
			return;
		case 4: // 'jdoInheritedFieldCount + bidiFormat_'
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount,
					bidiFormat_);
			return;
		case 5: // 'jdoInheritedFieldCount + cmdbSource_'
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount,
					cmdbSource_);
			return;
		case 6: // 'jdoInheritedFieldCount + contextIp_'
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount,
					contextIp_);
			return;
		case 7: // 'jdoInheritedFieldCount + createdBy_'
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount,
					createdBy_);
			return;
		case 8: // 'jdoInheritedFieldCount + deleted_'
			jdoStateManager.providedBooleanField(this, index + jdoInheritedFieldCount,
					deleted_);
			return;
		case 9: // 'jdoInheritedFieldCount + description_'
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount,
					description_);
			return;
		case 10: // 'jdoInheritedFieldCount + displayName_'
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount,
					displayName_);
			return;
		case 11: // 'jdoInheritedFieldCount + domainName_'
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount,
					domainName_);
			return;
		case 12: // 'jdoInheritedFieldCount + domainType_'
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount,
					domainType_);
			return;
		case 13: // 'jdoInheritedFieldCount + enabled_'
			jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount,
					enabled_);
			return;
		case 14: // 'jdoInheritedFieldCount + extendedAttributes_'
			jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount,
					extendedAttributes_);
			return;
		case 15: // 'jdoInheritedFieldCount + groupAuthorization_'
			jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount,
					groupAuthorization_);
			return;
		case 16: // 'jdoInheritedFieldCount + guid_'
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount,
					guid_);
			return;
		case 17: // 'jdoInheritedFieldCount + label_'
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount,
					label_);
			return;
		case 18: // 'jdoInheritedFieldCount + lastModifiedBy_'
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount,
					lastModifiedBy_);
			return;
		case 19: // 'jdoInheritedFieldCount + lastModifiedTime_'
			jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount,
					lastModifiedTime_);
			return;
		case 20: // 'jdoInheritedFieldCount + makeThisDomainAvailableTo_'
			jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount,
					makeThisDomainAvailableTo_);
			return;
		case 21: // 'jdoInheritedFieldCount + managedSystemName_'
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount,
					managedSystemName_);
			return;
		case 22: // 'jdoInheritedFieldCount + namingContext1_'
			jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount,
					namingContext1_);
			return;
		case 23: // 'jdoInheritedFieldCount + objectType_'
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount,
					objectType_);
			return;
		case 24: // 'jdoInheritedFieldCount + parentDirectoryAssistance_'
			jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount,
					parentDirectoryAssistance_);
			return;
		case 25: // 'jdoInheritedFieldCount + pk_'
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount,
					pk_);
			return;
		case 26: // 'jdoInheritedFieldCount + priority_'
			jdoStateManager.providedIntField(this, index + jdoInheritedFieldCount,
					priority_);
			return;
		case 27: // 'jdoInheritedFieldCount + replicas_'
			jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount,
					replicas_);
			return;
		case 28: // 'jdoInheritedFieldCount + roles_'
			jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount,
					roles_);
			return;
		case 29: // 'jdoInheritedFieldCount + runId_'
			jdoStateManager.providedLongField(this, index + jdoInheritedFieldCount,
					runId_);
			return;
		case 30: // 'jdoInheritedFieldCount + sourceToken_'
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount,
					sourceToken_);
			return;
		case 31: // 'jdoInheritedFieldCount + version_'
			jdoStateManager.providedLongField(this, index + jdoInheritedFieldCount,
					version_);
			return;
		}
		throw new IllegalArgumentException();
	}

	public void jdoProvideFields(int[] fields) {
		for (int i = 0; i < fields.length;)
			jdoProvideField(fields[i++]);

	}

	/**
	 * Copies one field from another instance by direct assignment, bypassing the accessors and the
	 * state manager; object values are shared, not cloned.
	 */
	protected void jdoCopyField(DirectoryAssistanceJdo obj, int index) {
		if ((index -= jdoInheritedFieldCount) < 0)
			throw new IllegalArgumentException();
		switch (index) {
		case 0: // 'jdoInheritedFieldCount + CDMSource_'
			CDMSource_ = obj.CDMSource_;
			return;
		case 1: // 'jdoInheritedFieldCount + adminState_'
			adminState_ = obj.adminState_;
			return;
		case 2: // 'jdoInheritedFieldCount + attrPrios_'
			attrPrios_ = obj.attrPrios_;
			return;
		case 3: // 'jdoInheritedFieldCount + bidiFlag_'
			bidiFlag_ = obj.bidiFlag_;
			return;
		case 4: // 'jdoInheritedFieldCount + bidiFormat_'
			bidiFormat_ = obj.bidiFormat_;
			return;
		case 5: // 'jdoInheritedFieldCount + cmdbSource_'
			cmdbSource_ = obj.cmdbSource_;
			return;
		case 6: // 'jdoInheritedFieldCount + contextIp_'
			contextIp_ = obj.contextIp_;
			return;
		case 7: // 'jdoInheritedFieldCount + createdBy_'
			createdBy_ = obj.createdBy_;
			return;
		case 8: // 'jdoInheritedFieldCount + deleted_'
			deleted_ = obj.deleted_;
			return;
		case 9: // 'jdoInheritedFieldCount + description_'
			description_ = obj.description_;
			return;
		case 10: // 'jdoInheritedFieldCount + displayName_'
			displayName_ = obj.displayName_;
			return;
		case 11: // 'jdoInheritedFieldCount + domainName_'
			domainName_ = obj.domainName_;
			return;
		case 12: // 'jdoInheritedFieldCount + domainType_'
			domainType_ = obj.domainType_;
			return;
		case 13: // 'jdoInheritedFieldCount + enabled_'
			enabled_ = obj.enabled_;
			return;
		case 14: // 'jdoInheritedFieldCount + extendedAttributes_'
			extendedAttributes_ = obj.extendedAttributes_;
			return;
		case 15: // 'jdoInheritedFieldCount + groupAuthorization_'
			groupAuthorization_ = obj.groupAuthorization_;
			return;
		case 16: // 'jdoInheritedFieldCount + guid_'
			guid_ = obj.guid_;
			return;
		case 17: // 'jdoInheritedFieldCount + label_'
			label_ = obj.label_;
			return;
		case 18: // 'jdoInheritedFieldCount + lastModifiedBy_'
			lastModifiedBy_ = obj.lastModifiedBy_;
			return;
		case 19: // 'jdoInheritedFieldCount + lastModifiedTime_'
			lastModifiedTime_ = obj.lastModifiedTime_;
			return;
		case 20: // 'jdoInheritedFieldCount + makeThisDomainAvailableTo_'
			makeThisDomainAvailableTo_ = obj.makeThisDomainAvailableTo_;
			return;
		case 21: // 'jdoInheritedFieldCount + managedSystemName_'
			managedSystemName_ = obj.managedSystemName_;
			return;
		case 22: // 'jdoInheritedFieldCount + namingContext1_'
			namingContext1_ = obj.namingContext1_;
			return;
		case 23: // 'jdoInheritedFieldCount + objectType_'
			objectType_ = obj.objectType_;
			return;
		case 24: // 'jdoInheritedFieldCount + parentDirectoryAssistance_'
			parentDirectoryAssistance_ = obj.parentDirectoryAssistance_;
			return;
		case 25: // 'jdoInheritedFieldCount + pk_'
			pk_ = obj.pk_;
			return;
		case 26: // 'jdoInheritedFieldCount + priority_'
			priority_ = obj.priority_;
			return;
		case 27: // 'jdoInheritedFieldCount + replicas_'
			replicas_ = obj.replicas_;
			return;
		case 28: // 'jdoInheritedFieldCount + roles_'
			roles_ = obj.roles_;
			return;
		case 29: // 'jdoInheritedFieldCount + runId_'
			runId_ = obj.runId_;
			return;
		case 30: // 'jdoInheritedFieldCount + sourceToken_'
			sourceToken_ = obj.sourceToken_;
			return;
		case 31: // 'jdoInheritedFieldCount + version_'
			version_ = obj.version_;
			return;
		}
		throw new IllegalArgumentException();
	}

	/**
	 * Both instances must be managed by the same non-null state manager. A mismatch throws
	 * IllegalArgumentException and an unmanaged pair throws IllegalStateException, while a wrong
	 * object type fails on the cast first.
	 */
	public void jdoCopyFields(Object obj, int[] fields) {
		DirectoryAssistanceJdo o = (DirectoryAssistanceJdo) obj;
		if (o.jdoStateManager != jdoStateManager)
			throw new IllegalArgumentException();
		if (jdoStateManager == null)
			throw new IllegalStateException();
		for (int i = 0; i < fields.length;)
			jdoCopyField(o, fields[i++]);

	}

	/**
	 * These state queries answer from the state manager when one is attached and give null or
	 * false otherwise, so an unmanaged record reports itself as neither persistent, transactional,
	 * new, dirty nor deleted.
	 */
	public PersistenceManager jdoGetPersistenceManager() {
		if (jdoStateManager == null)
			return null;
		else
			return jdoStateManager.getPersistenceManager(this);
	}

	public Object jdoGetObjectId() {
		if (jdoStateManager == null)
			return null;
		else
			return jdoStateManager.getObjectId(this);
	}

	public Object jdoGetTransactionalObjectId() {
		if (jdoStateManager == null)
			return null;
		else
			return jdoStateManager.getTransactionalObjectId(this);
	}

	public boolean jdoIsDeleted() {
		if (jdoStateManager == null)
			return false;
		else
			return jdoStateManager.isDeleted(this);
	}

	public boolean jdoIsDirty() {
		if (jdoStateManager == null)
			return false;
		else
			return jdoStateManager.isDirty(this);
	}

	public boolean jdoIsNew() {
		if (jdoStateManager == null)
			return false;
		else
			return jdoStateManager.isNew(this);
	}

	public boolean jdoIsPersistent() {
		if (jdoStateManager == null)
			return false;
		else
			return jdoStateManager.isPersistent(this);
	}

	public boolean jdoIsTransactional() {
		if (jdoStateManager == null)
			return false;
		else
			return jdoStateManager.isTransactional(this);
	}

	/**
	 * Lets the state manager prepare the instance before Java serialization; writeObject calls it
	 * first.
	 */
	public void jdoPreSerialize() {
		if (jdoStateManager == null)
			return;
		else
			jdoStateManager.preSerialize(this);
	}

	/**
	 * Marks the named field dirty through the state manager and does nothing on an unmanaged
	 * record.
	 */
	public void jdoMakeDirty(String s) {
		if (jdoStateManager == null)
			return;
		else
			jdoStateManager.makeDirty(this, s);
	}

	/**
	 * Refreshes jdoFlags from the state manager, which changes whether getters read fields
	 * directly.
	 */
	public void jdoReplaceFlags() {
		if (jdoStateManager == null)
			return;
		else
			jdoFlags = jdoStateManager.replacingFlags(this);
	}

	/**
	 * An attached state manager decides on its own replacement. Only when none is attached is the
	 * caller checked against the JDO SET_STATE_MANAGER permission, and only if a SecurityManager
	 * is installed. The synchronized modifier keeps two threads from attaching at once.
	 */
	public synchronized void jdoReplaceStateManager(StateManager sm)
			throws SecurityException {
		if (jdoStateManager != null) {
			jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
			return;
		}
		SecurityManager securitymanager = System.getSecurityManager();
		if (securitymanager != null)
			securitymanager.checkPermission(JDOPermission.SET_STATE_MANAGER);
		jdoStateManager = sm;
	}

	/**
	 * Fills the object id's pk_ from the field supplier at absolute index 25, pk_'s position; it
	 * is the only key field.
	 */
	public void jdoCopyKeyFieldsToObjectId(
			PersistenceCapable.ObjectIdFieldSupplier fm, Object oid) {
		((DirectoryAssistanceJdoKey) oid).pk_ = fm
				.fetchStringField(jdoInheritedFieldCount + 25);
	}

	/**
	 * 
	 * @param obj
	 *            Object
	 */
	public void jdoCopyKeyFieldsToObjectId(Object obj) {
		DirectoryAssistanceJdoKey noid = (DirectoryAssistanceJdoKey) obj;
		noid.pk_ = pk_;
	}

	public void jdoCopyKeyFieldsFromObjectId(
			PersistenceCapable.ObjectIdFieldConsumer fm, Object oid) {
		DirectoryAssistanceJdoKey noid = (DirectoryAssistanceJdoKey) oid;
		fm.storeStringField(jdoInheritedFieldCount + 25, noid.pk_);
	}

	/**
	 * 
	 * @param obj
	 *            Object
	 */
	public void jdoCopyKeyFieldsFromObjectId(Object obj) {
		DirectoryAssistanceJdoKey noid = (DirectoryAssistanceJdoKey) obj;
		pk_ = noid.pk_;
	}

	/**
	 * Builds an object id from its string form; the no-arg overload below makes an empty one.
	 */
	public Object jdoNewObjectIdInstance(String s) {
		return new DirectoryAssistanceJdoKey(s);
	}

	public Object jdoNewObjectIdInstance() {
		return new DirectoryAssistanceJdoKey();
	}

	/*
	 * ====================== Field accessors mediated by the state
	 * manager
	 * ======================================================================
	 */

	/**
	 * 
	 * @param jdo
	 *            DirectoryAssistanceJdo
	 * @return String
	 */
	public static final java.lang.String jdoGetCDMSource_(DirectoryAssistanceJdo jdo) {
		// Pattern shared by the getters: read the field directly when jdoFlags is zero or
		// negative, when no state manager is attached, or when the field is already loaded;
		// otherwise ask the state manager, passing the in-memory value. The relative index, 0
		// here, is the field's position in jdoFieldNames.
		if (jdo.jdoFlags <= 0) {
			return jdo.CDMSource_;
		}
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) {
			return jdo.CDMSource_;
		}
		int inheritedRelativeCount = 0;
		int jdoMemberIndex = jdoInheritedFieldCount + inheritedRelativeCount;
		if (sm.isLoaded(jdo, jdoMemberIndex)) {
			return jdo.CDMSource_;
		}
		return (java.lang.String) sm.getStringField(jdo, jdoMemberIndex,
				jdo.CDMSource_);
	}

	public static final void jdoSetCDMSource_(DirectoryAssistanceJdo jdo,
			String val) {
		// Pattern shared by the setters: assign directly when jdoFlags is exactly 0 or no state
		// manager is attached; otherwise hand the old and new value to the state manager so it
		// records the change. A negative jdoFlags, which getters treat as direct, goes to the
		// state manager here.
		if (jdo.jdoFlags == 0) {
			jdo.CDMSource_ = val;
			return;
		}
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) {
			jdo.CDMSource_ = val;
			return;
		}
		int inheritedRelativeCount = 0;
		int jdoMemberIndex = jdoInheritedFieldCount + inheritedRelativeCount;
		sm.setStringField(jdo, jdoMemberIndex, jdo.CDMSource_, val);
	}

	/**
	 * 
	 * @param jdo
	 *            DirectoryAssistanceJdo
	 * @return Integer
	 */
	public static final java.lang.Integer jdoGetadminState_(
			DirectoryAssistanceJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.adminState_;
		}
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) {
			return jdo.adminState_;
		}
		int inheritedRelativeCount = 1;
		int jdoMemberIndex = jdoInheritedFieldCount + inheritedRelativeCount;
		if (sm.isLoaded(jdo, jdoMemberIndex)) {
			return jdo.adminState_;
		}
		return (java.lang.Integer) sm.getObjectField(jdo, jdoMemberIndex,
				jdo.adminState_);
	}

	public static final void jdoSetadminState_(DirectoryAssistanceJdo jdo,
			java.lang.Integer val) {
		if (jdo.jdoFlags == 0) {
			jdo.adminState_ = val;
			return;
		}
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) {
			jdo.adminState_ = val;
			return;
		}
		int inheritedRelativeCount = 1;
		int jdoMemberIndex = jdoInheritedFieldCount + inheritedRelativeCount;
		sm.setObjectField(jdo, jdoMemberIndex, jdo.adminState_, val);
	}

	/**
	 * 
	 * @param jdo
	 *            DirectoryAssistanceJdo
	 * @return String
	 */
	public static final java.lang.String jdoGetattrPrios_(
			DirectoryAssistanceJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.attrPrios_;
		}
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) {
			return jdo.attrPrios_;
		}
		int inheritedRelativeCount = 2;
		int jdoMemberIndex = jdoInheritedFieldCount + inheritedRelativeCount;
		if (sm.isLoaded(jdo, jdoMemberIndex)) {
			return jdo.attrPrios_;
		}
		return (java.lang.String) sm.getStringField(jdo, jdoMemberIndex,
				jdo.attrPrios_);
	}

	public static final void jdoSetattrPrios_(DirectoryAssistanceJdo jdo,
			String val) {
		if (jdo.jdoFlags == 0) {
			jdo.attrPrios_ = val;
			return;
		}
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) {
			jdo.attrPrios_ = val;
			return;
		}
		int inheritedRelativeCount = 2;
		int jdoMemberIndex = jdoInheritedFieldCount + inheritedRelativeCount;
		sm.setStringField(jdo, jdoMemberIndex, jdo.attrPrios_, val);
	}

	/**
	 * 
	 * @param jdo
	 *            DirectoryAssistanceJdo
	 * @return Integer
	 */
	public static final java.lang.Integer jdoGetbidiFlag_(
			DirectoryAssistanceJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.bidiFlag_;
		}
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) {
			return jdo.bidiFlag_;
		}
		int inheritedRelativeCount = 3;
		int jdoMemberIndex = jdoInheritedFieldCount + inheritedRelativeCount;
		if (sm.isLoaded(jdo, jdoMemberIndex)) {
			return jdo.bidiFlag_;
		}
		return (java.lang.Integer) sm.getObjectField(jdo, jdoMemberIndex,
				jdo.bidiFlag_);
	}

    /**
     * Same as the setters above with the index written inline; 3 is bidiFlag_'s position in
     * jdoFieldNames.
     */
    public static final void jdoSetbidiFlag_(DirectoryAssistanceJdo jdo,
        Integer val) {
        if (jdo.jdoFlags == 0) {
            jdo.bidiFlag_ = val;

            return;
        }

        if (jdo.jdoStateManager == null) {
            jdo.bidiFlag_ = val;

            return;
        }

        jdo.jdoStateManager.setObjectField(jdo,
            (jdoInheritedFieldCount + 3), jdo.bidiFlag_, val);
    }

    public static final String jdoGetbidiFormat_(DirectoryAssistanceJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.bidiFormat_;
        }

        if (jdo.jdoStateManager == null) {
            return jdo.bidiFormat_;
        } else {
                // The inline form tests isLoaded negatively but behaves like the getters above.
                if (!jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 4)) {
                    return (String) jdo.jdoStateManager.getStringField(jdo,
                        jdoInheritedFieldCount + 4, jdo.bidiFormat_);
                } else {
                    return jdo.bidiFormat_;
                }
        }
    }

    public static final void jdoSetbidiFormat_(DirectoryAssistanceJdo jdo,
        String val) {
        if (jdo.jdoFlags == 0) {
            jdo.bidiFormat_ = val;

            return;
        }

        if (jdo.jdoStateManager == null) {
            jdo.bidiFormat_ = val;

            return;
        }

        jdo.jdoStateManager.setStringField(jdo,
            (jdoInheritedFieldCount + 4), jdo.bidiFormat_, val);
    }

    public static final String jdoGetcmdbSource_(DirectoryAssistanceJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.cmdbSource_;
        }

        if (jdo.jdoStateManager == null) {
            return jdo.cmdbSource_;
        } else {
                if (!jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 5)) {
                    return (String) jdo.jdoStateManager.getStringField(jdo,
                        jdoInheritedFieldCount + 5, jdo.cmdbSource_);
                } else {
                    return jdo.cmdbSource_;
                }
        }
    }

    public static final void jdoSetcmdbSource_(DirectoryAssistanceJdo jdo,
        String val) {
        if (jdo.jdoFlags == 0) {
            jdo.cmdbSource_ = val;

            return;
        }

        if (jdo.jdoStateManager == null) {
            jdo.cmdbSource_ = val;

            return;
        }

        jdo.jdoStateManager.setStringField(jdo,
            (jdoInheritedFieldCount + 5), jdo.cmdbSource_, val);
    }

    public static final String jdoGetcontextIp_(DirectoryAssistanceJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.contextIp_;
        }

        if (jdo.jdoStateManager == null) {
            return jdo.contextIp_;
        } else {
                if (!jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 6)) {
                    return (String) jdo.jdoStateManager.getStringField(jdo,
                        jdoInheritedFieldCount + 6, jdo.contextIp_);
                } else {
                    return jdo.contextIp_;
                }
        }
    }

    public static final void jdoSetcontextIp_(DirectoryAssistanceJdo jdo,
        String val) {
        if (jdo.jdoFlags == 0) {
            jdo.contextIp_ = val;

            return;
        }

        if (jdo.jdoStateManager == null) {
            jdo.contextIp_ = val;

            return;
        }

        jdo.jdoStateManager.setStringField(jdo,
            (jdoInheritedFieldCount + 6), jdo.contextIp_, val);
    }

    public static final String jdoGetcreatedBy_(DirectoryAssistanceJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.createdBy_;
        }

        if (jdo.jdoStateManager == null) {
            return jdo.createdBy_;
        } else {
                if (!jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 7)) {
                    return (String) jdo.jdoStateManager.getStringField(jdo,
                        jdoInheritedFieldCount + 7, jdo.createdBy_);
                } else {
                    return jdo.createdBy_;
                }
        }
    }

    public static final void jdoSetcreatedBy_(DirectoryAssistanceJdo jdo,
        String val) {
        if (jdo.jdoFlags == 0) {
            jdo.createdBy_ = val;

            return;
        }

        if (jdo.jdoStateManager == null) {
            jdo.createdBy_ = val;

            return;
        }

        jdo.jdoStateManager.setStringField(jdo,
            (jdoInheritedFieldCount + 7), jdo.createdBy_, val);
    }

    /**
     * The boolean field uses getBooleanField, so the primitive needs no null check.
     */
    public static final boolean jdoGetdeleted_(DirectoryAssistanceJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.deleted_;
        }

        if (jdo.jdoStateManager == null) {
            return jdo.deleted_;
        } else {
                if (!jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 8)) {
                    return jdo.jdoStateManager.getBooleanField(jdo,
                        jdoInheritedFieldCount + 8, jdo.deleted_);
                } else {
                    return jdo.deleted_;
                }
        }
    }

    public static final void jdoSetdeleted_(DirectoryAssistanceJdo jdo,
        boolean val) {
        if (jdo.jdoFlags == 0) {
            jdo.deleted_ = val;

            return;
        }

        if (jdo.jdoStateManager == null) {
            jdo.deleted_ = val;

            return;
        }

        jdo.jdoStateManager.setBooleanField(jdo,
            (jdoInheritedFieldCount + 8), jdo.deleted_, val);
    }

    public static final String jdoGetdescription_(DirectoryAssistanceJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.description_;
        }

        if (jdo.jdoStateManager == null) {
            return jdo.description_;
        } else {
                if (!jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 9)) {
                    return (String) jdo.jdoStateManager.getStringField(jdo,
                        jdoInheritedFieldCount + 9, jdo.description_);
                } else {
                    return jdo.description_;
                }
        }
    }

    public static final void jdoSetdescription_(DirectoryAssistanceJdo jdo,
        String val) {
        if (jdo.jdoFlags == 0) {
            jdo.description_ = val;

            return;
        }

        if (jdo.jdoStateManager == null) {
            jdo.description_ = val;

            return;
        }

        jdo.jdoStateManager.setStringField(jdo,
            (jdoInheritedFieldCount + 9), jdo.description_, val);
    }

    public static final String jdoGetdisplayName_(DirectoryAssistanceJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.displayName_;
        }

        if (jdo.jdoStateManager == null) {
            return jdo.displayName_;
        } else {
                if (!jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 10)) {
                    return (String) jdo.jdoStateManager.getStringField(jdo,
                        jdoInheritedFieldCount + 10, jdo.displayName_);
                } else {
                    return jdo.displayName_;
                }
        }
    }

    public static final void jdoSetdisplayName_(DirectoryAssistanceJdo jdo,
        String val) {
        if (jdo.jdoFlags == 0) {
            jdo.displayName_ = val;

            return;
        }

        if (jdo.jdoStateManager == null) {
            jdo.displayName_ = val;

            return;
        }

        jdo.jdoStateManager.setStringField(jdo,
            (jdoInheritedFieldCount + 10), jdo.displayName_, val);
    }

    public static final String jdoGetdomainName_(DirectoryAssistanceJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.domainName_;
        }

        if (jdo.jdoStateManager == null) {
            return jdo.domainName_;
        } else {
                if (!jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 11)) {
                    return (String) jdo.jdoStateManager.getStringField(jdo,
                        jdoInheritedFieldCount + 11, jdo.domainName_);
                } else {
                    return jdo.domainName_;
                }
        }
    }

    public static final void jdoSetdomainName_(DirectoryAssistanceJdo jdo,
        String val) {
        if (jdo.jdoFlags == 0) {
            jdo.domainName_ = val;

            return;
        }

        if (jdo.jdoStateManager == null) {
            jdo.domainName_ = val;

            return;
        }

        jdo.jdoStateManager.setStringField(jdo,
            (jdoInheritedFieldCount + 11), jdo.domainName_, val);
    }

    public static final String jdoGetdomainType_(DirectoryAssistanceJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.domainType_;
        }

        if (jdo.jdoStateManager == null) {
            return jdo.domainType_;
        } else {
                if (!jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 12)) {
                    return (String) jdo.jdoStateManager.getStringField(jdo,
                        jdoInheritedFieldCount + 12, jdo.domainType_);
                } else {
                    return jdo.domainType_;
                }
        }
    }

    public static final void jdoSetdomainType_(DirectoryAssistanceJdo jdo,
        String val) {
        if (jdo.jdoFlags == 0) {
            jdo.domainType_ = val;

            return;
        }

        if (jdo.jdoStateManager == null) {
            jdo.domainType_ = val;

            return;
        }

        jdo.jdoStateManager.setStringField(jdo,
            (jdoInheritedFieldCount + 12), jdo.domainType_, val);
    }

    public static final Integer jdoGetenabled_(DirectoryAssistanceJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.enabled_;
        }

        if (jdo.jdoStateManager == null) {
            return jdo.enabled_;
        } else {
                if (!jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 13)) {
                    return (Integer) jdo.jdoStateManager.getObjectField(jdo,
                        jdoInheritedFieldCount + 13, jdo.enabled_);
                } else {
                    return jdo.enabled_;
                }
        }
    }

    public static final void jdoSetenabled_(DirectoryAssistanceJdo jdo,
        Integer val) {
        if (jdo.jdoFlags == 0) {
            jdo.enabled_ = val;

            return;
        }

        if (jdo.jdoStateManager == null) {
            jdo.enabled_ = val;

            return;
        }

        jdo.jdoStateManager.setObjectField(jdo,
            (jdoInheritedFieldCount + 13), jdo.enabled_, val);
    }

    /**
     * Unlike most getters, this one and the accessors for namingContext1_,
     * parentDirectoryAssistance_, replicas_ and roles_ ignore jdoFlags and consult the state
     * manager whenever one is attached.
     */
    public static final byte[] jdoGetextendedAttributes_(
        DirectoryAssistanceJdo jdo) {
        if (jdo.jdoStateManager == null) {
            return jdo.extendedAttributes_;
        }

        else {
                if (!jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 14)) {
                    return (byte[]) jdo.jdoStateManager.getObjectField(jdo,
                        jdoInheritedFieldCount + 14, jdo.extendedAttributes_);
                } else {
                    return jdo.extendedAttributes_;
                }
        }
    }

    /**
     * Likewise writes through an attached state manager regardless of jdoFlags.
     */
    public static final void jdoSetextendedAttributes_(
        DirectoryAssistanceJdo jdo, byte[] val) {
        if (jdo.jdoStateManager == null) {
            jdo.extendedAttributes_ = val;

            return;
        }

        jdo.jdoStateManager.setObjectField(jdo,
            (jdoInheritedFieldCount + 14), jdo.extendedAttributes_, val);
    }

    public static final Integer jdoGetgroupAuthorization_(
        DirectoryAssistanceJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.groupAuthorization_;
        }

        if (jdo.jdoStateManager == null) {
            return jdo.groupAuthorization_;
        } else {
                if (!jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 15)) {
                    return (Integer) jdo.jdoStateManager.getObjectField(jdo,
                        jdoInheritedFieldCount + 15, jdo.groupAuthorization_);
                } else {
                    return jdo.groupAuthorization_;
                }
        }
    }

    public static final void jdoSetgroupAuthorization_(
        DirectoryAssistanceJdo jdo, Integer val) {
        if (jdo.jdoFlags == 0) {
            jdo.groupAuthorization_ = val;

            return;
        }

        if (jdo.jdoStateManager == null) {
            jdo.groupAuthorization_ = val;

            return;
        }

        jdo.jdoStateManager.setObjectField(jdo,
            (jdoInheritedFieldCount + 15), jdo.groupAuthorization_, val);
    }

    /**
     * getGuid, hasGuid and copyJdo all read through here, so a record whose GUID is not loaded yet
     * has it fetched on first use.
     */
    public static final String jdoGetguid_(DirectoryAssistanceJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.guid_;
        }

        if (jdo.jdoStateManager == null) {
            return jdo.guid_;
        } else {
                if (!jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 16)) {
                    return (String) jdo.jdoStateManager.getStringField(jdo,
                        jdoInheritedFieldCount + 16, jdo.guid_);
                } else {
                    return jdo.guid_;
                }
        }
    }

    public static final void jdoSetguid_(DirectoryAssistanceJdo jdo, String val) {
        if (jdo.jdoFlags == 0) {
            jdo.guid_ = val;

            return;
        }

        if (jdo.jdoStateManager == null) {
            jdo.guid_ = val;

            return;
        }

        jdo.jdoStateManager.setStringField(jdo,
            (jdoInheritedFieldCount + 16), jdo.guid_, val);
    }

    public static final String jdoGetlabel_(DirectoryAssistanceJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.label_;
        }

        if (jdo.jdoStateManager == null) {
            return jdo.label_;
        } else {
                if (!jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 17)) {
                    return (String) jdo.jdoStateManager.getStringField(jdo,
                        jdoInheritedFieldCount + 17, jdo.label_);
                } else {
                    return jdo.label_;
                }
        }
    }

    public static final void jdoSetlabel_(DirectoryAssistanceJdo jdo, String val) {
        if (jdo.jdoFlags == 0) {
            jdo.label_ = val;

            return;
        }

        if (jdo.jdoStateManager == null) {
            jdo.label_ = val;

            return;
        }

        jdo.jdoStateManager.setStringField(jdo,
            (jdoInheritedFieldCount + 17), jdo.label_, val);
    }

    public static final String jdoGetlastModifiedBy_(
        DirectoryAssistanceJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.lastModifiedBy_;
        }

        if (jdo.jdoStateManager == null) {
            return jdo.lastModifiedBy_;
        } else {
                if (!jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 18)) {
                    return (String) jdo.jdoStateManager.getStringField(jdo,
                        jdoInheritedFieldCount + 18, jdo.lastModifiedBy_);
                } else {
                    return jdo.lastModifiedBy_;
                }
        }
    }

    public static final void jdoSetlastModifiedBy_(
        DirectoryAssistanceJdo jdo, String val) {
        if (jdo.jdoFlags == 0) {
            jdo.lastModifiedBy_ = val;

            return;
        }

        if (jdo.jdoStateManager == null) {
            jdo.lastModifiedBy_ = val;

            return;
        }

        jdo.jdoStateManager.setStringField(jdo,
            (jdoInheritedFieldCount + 18), jdo.lastModifiedBy_, val);
    }

    /**
     * Returns the boxed value, null when never set; getAllAttributes and the compare methods use
     * this instead of getLastModifiedTime.
     */
    public static final Long jdoGetlastModifiedTime_(
        DirectoryAssistanceJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.lastModifiedTime_;
        }

        if (jdo.jdoStateManager == null) {
            return jdo.lastModifiedTime_;
        } else {
                if (!jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 19)) {
                    return (Long) jdo.jdoStateManager.getObjectField(jdo,
                        jdoInheritedFieldCount + 19, jdo.lastModifiedTime_);
                } else {
                    return jdo.lastModifiedTime_;
                }
        }
    }

    public static final void jdoSetlastModifiedTime_(
        DirectoryAssistanceJdo jdo, Long val) {
        if (jdo.jdoFlags == 0) {
            jdo.lastModifiedTime_ = val;

            return;
        }

        if (jdo.jdoStateManager == null) {
            jdo.lastModifiedTime_ = val;

            return;
        }

        jdo.jdoStateManager.setObjectField(jdo,
            (jdoInheritedFieldCount + 19), jdo.lastModifiedTime_, val);
    }

    public static final Integer jdoGetmakeThisDomainAvailableTo_(
        DirectoryAssistanceJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.makeThisDomainAvailableTo_;
        }

        if (jdo.jdoStateManager == null) {
            return jdo.makeThisDomainAvailableTo_;
        } else {
                if (!jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 20)) {
                    return (Integer) jdo.jdoStateManager.getObjectField(jdo,
                        jdoInheritedFieldCount + 20, jdo.makeThisDomainAvailableTo_);
                } else {
                    return jdo.makeThisDomainAvailableTo_;
                }
        }
    }

    public static final void jdoSetmakeThisDomainAvailableTo_(
        DirectoryAssistanceJdo jdo, Integer val) {
        if (jdo.jdoFlags == 0) {
            jdo.makeThisDomainAvailableTo_ = val;

            return;
        }

        if (jdo.jdoStateManager == null) {
            jdo.makeThisDomainAvailableTo_ = val;

            return;
        }

        jdo.jdoStateManager.setObjectField(jdo,
            (jdoInheritedFieldCount + 20), jdo.makeThisDomainAvailableTo_, val);
    }

    public static final String jdoGetmanagedSystemName_(
        DirectoryAssistanceJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.managedSystemName_;
        }

        if (jdo.jdoStateManager == null) {
            return jdo.managedSystemName_;
        } else {
                if (!jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 21)) {
                    return (String) jdo.jdoStateManager.getStringField(jdo,
                        jdoInheritedFieldCount + 21, jdo.managedSystemName_);
                } else {
                    return jdo.managedSystemName_;
                }
        }
    }

    public static final void jdoSetmanagedSystemName_(
        DirectoryAssistanceJdo jdo, String val) {
        if (jdo.jdoFlags == 0) {
            jdo.managedSystemName_ = val;

            return;
        }

        if (jdo.jdoStateManager == null) {
            jdo.managedSystemName_ = val;

            return;
        }

        jdo.jdoStateManager.setStringField(jdo,
            (jdoInheritedFieldCount + 21), jdo.managedSystemName_, val);
    }

    public static final DominoNamingContextJdo jdoGetnamingContext1_(
        DirectoryAssistanceJdo jdo) {
        if (jdo.jdoStateManager == null) {
            return jdo.namingContext1_;
        }

        else {
                if (!jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 22)) {
                    return (DominoNamingContextJdo) jdo.jdoStateManager.getObjectField(jdo,
                        jdoInheritedFieldCount + 22, jdo.namingContext1_);
                } else {
                    return jdo.namingContext1_;
                }
        }
    }

	/**
	 * Like the other reference setters, it skips the jdoFlags test.
	 */
	public static final void jdoSetnamingContext1_(
			DirectoryAssistanceJdo instance,
			DominoNamingContextJdo value) {
		if (instance.jdoStateManager == null) {
			instance.namingContext1_ = value;
			return;
		}
		instance.jdoStateManager.setObjectField(
				instance,
				DirectoryAssistanceJdo.jdoInheritedFieldCount + 22,
				instance.namingContext1_,
				value);
	}

	public static final String jdoGetobjectType_(
			DirectoryAssistanceJdo instance) {
		if (instance.jdoFlags <= 0)
			return instance.objectType_;
		if (instance.jdoStateManager == null)
			return instance.objectType_;
		if (instance.jdoStateManager.isLoaded(
				instance,
				DirectoryAssistanceJdo.jdoInheritedFieldCount + 23))
			return instance.objectType_;
		return instance.jdoStateManager.getStringField(
				instance,
				DirectoryAssistanceJdo.jdoInheritedFieldCount + 23,
				instance.objectType_);
	}

	public static final void jdoSetobjectType_(
			DirectoryAssistanceJdo instance,
			String value) {
		if (instance.jdoFlags == 0) {
			instance.objectType_ = value;
			return;
		}
		if (instance.jdoStateManager == null) {
			instance.objectType_ = value;
			return;
		}
		instance.jdoStateManager.setStringField(
				instance,
				DirectoryAssistanceJdo.jdoInheritedFieldCount + 23,
				instance.objectType_, value);
	}

	public static final DominoServerJdo jdoGetparentDirectoryAssistance_(
			DirectoryAssistanceJdo instance) {
		if (instance.jdoStateManager == null)
			return instance.parentDirectoryAssistance_;
		if (instance.jdoStateManager.isLoaded(
				instance,
				DirectoryAssistanceJdo.jdoInheritedFieldCount + 24))
			return instance.parentDirectoryAssistance_;
		return (DominoServerJdo) instance.jdoStateManager
				.getObjectField(instance,
						DirectoryAssistanceJdo.jdoInheritedFieldCount + 24,
						instance.parentDirectoryAssistance_);
	}

	public static final void jdoSetparentDirectoryAssistance_(
			DirectoryAssistanceJdo instance,
			DominoServerJdo value) {
		if (instance.jdoStateManager == null) {
			instance.parentDirectoryAssistance_ = value;
			return;
		}
		instance.jdoStateManager.setObjectField(
				instance,
				DirectoryAssistanceJdo.jdoInheritedFieldCount + 24,
				instance.parentDirectoryAssistance_,
				value);
	}

	/**
	 * The key field is read straight from pk_, even when a state manager is attached and the field
	 * is not loaded; jdoCopyKeyFieldsFromObjectId fills it when the runtime creates the instance.
	 */
	public static final String jdoGetpk_(
			DirectoryAssistanceJdo instance) {
		return instance.pk_;
	}

	/**
	 * Writes through an attached state manager regardless of jdoFlags, unlike the other scalar
	 * setters.
	 */
	public static final void jdoSetpk_(
			DirectoryAssistanceJdo instance,
			String value) {
		if (instance.jdoStateManager == null) {
			instance.pk_ = value;
			return;
		}
		instance.jdoStateManager.setStringField(
				instance,
				DirectoryAssistanceJdo.jdoInheritedFieldCount + 25,
				instance.pk_, value);
	}

	/**
	 * The int field uses getIntField and setIntField; persistJdo reads it through getPriority when
	 * deciding whether to lower it.
	 */
	public static final int jdoGetpriority_(
			DirectoryAssistanceJdo instance) {
		if (instance.jdoFlags <= 0)
			return instance.priority_;
		if (instance.jdoStateManager == null)
			return instance.priority_;
		if (instance.jdoStateManager.isLoaded(
				instance,
				DirectoryAssistanceJdo.jdoInheritedFieldCount + 26))
			return instance.priority_;
		return instance.jdoStateManager.getIntField(
				instance,
				DirectoryAssistanceJdo.jdoInheritedFieldCount + 26,
				instance.priority_);
	}

	public static final void jdoSetpriority_(
			DirectoryAssistanceJdo instance,
			int value) {
		if (instance.jdoFlags == 0) {
			instance.priority_ = value;
			return;
		}
		if (instance.jdoStateManager == null) {
			instance.priority_ = value;
			return;
		}
		instance.jdoStateManager.setIntField(
				instance,
				DirectoryAssistanceJdo.jdoInheritedFieldCount + 26,
				instance.priority_, value);
	}

	public static final DominoReplicasJdo jdoGetreplicas_(
			DirectoryAssistanceJdo instance) {
		if (instance.jdoStateManager == null)
			return instance.replicas_;
		if (instance.jdoStateManager.isLoaded(
				instance,
				DirectoryAssistanceJdo.jdoInheritedFieldCount + 27))
			return instance.replicas_;
		return (DominoReplicasJdo) instance.jdoStateManager
				.getObjectField(instance,
						DirectoryAssistanceJdo.jdoInheritedFieldCount + 27,
						instance.replicas_);
	}

	public static final void jdoSetreplicas_(
			DirectoryAssistanceJdo instance,
			DominoReplicasJdo value) {
		if (instance.jdoStateManager == null) {
			instance.replicas_ = value;
			return;
		}
		instance.jdoStateManager.setObjectField(
				instance,
				DirectoryAssistanceJdo.jdoInheritedFieldCount + 27,
				instance.replicas_, value);
	}

	/**
	 * When no state manager is attached this returns roles_ itself, so the in-place edits made by
	 * setRoles, addRoles and removeRoles land directly in the field.
	 */
	public static final List jdoGetroles_(
			DirectoryAssistanceJdo instance) {
		if (instance.jdoStateManager == null)
			return instance.roles_;
		if (instance.jdoStateManager.isLoaded(
				instance,
				DirectoryAssistanceJdo.jdoInheritedFieldCount + 28))
			return instance.roles_;
		return (List) instance.jdoStateManager
				.getObjectField(instance,
						DirectoryAssistanceJdo.jdoInheritedFieldCount + 28,
						instance.roles_);
	}

	public static final void jdoSetroles_(
			DirectoryAssistanceJdo instance,
			List value) {
		if (instance.jdoStateManager == null) {
			instance.roles_ = value;
			return;
		}
		instance.jdoStateManager.setObjectField(
				instance,
				DirectoryAssistanceJdo.jdoInheritedFieldCount + 28,
				instance.roles_, value);
	}

	/**
	 * persistJdo compares this value with the request's run id before queuing a new one.
	 */
	public static final long jdoGetrunId_(
			DirectoryAssistanceJdo instance) {
		if (instance.jdoFlags <= 0)
			return instance.runId_;
		if (instance.jdoStateManager == null)
			return instance.runId_;
		if (instance.jdoStateManager.isLoaded(
				instance,
				DirectoryAssistanceJdo.jdoInheritedFieldCount + 29))
			return instance.runId_;
		return instance.jdoStateManager.getLongField(
				instance,
				DirectoryAssistanceJdo.jdoInheritedFieldCount + 29,
				instance.runId_);
	}

	public static final void jdoSetrunId_(
			DirectoryAssistanceJdo instance,
			long value) {
		if (instance.jdoFlags == 0) {
			instance.runId_ = value;
			return;
		}
		if (instance.jdoStateManager == null) {
			instance.runId_ = value;
			return;
		}
		instance.jdoStateManager.setLongField(
				instance,
				DirectoryAssistanceJdo.jdoInheritedFieldCount + 29,
				instance.runId_, value);
	}

	public static final String jdoGetsourceToken_(
			DirectoryAssistanceJdo instance) {
		if (instance.jdoFlags <= 0)
			return instance.sourceToken_;
		if (instance.jdoStateManager == null)
			return instance.sourceToken_;
		if (instance.jdoStateManager.isLoaded(
				instance,
				DirectoryAssistanceJdo.jdoInheritedFieldCount + 30))
			return instance.sourceToken_;
		return instance.jdoStateManager.getStringField(
				instance,
				DirectoryAssistanceJdo.jdoInheritedFieldCount + 30,
				instance.sourceToken_);
	}

	public static final void jdoSetsourceToken_(
			DirectoryAssistanceJdo instance,
			String value) {
		if (instance.jdoFlags == 0) {
			instance.sourceToken_ = value;
			return;
		}
		if (instance.jdoStateManager == null) {
			instance.sourceToken_ = value;
			return;
		}
		instance.jdoStateManager.setStringField(
				instance,
				DirectoryAssistanceJdo.jdoInheritedFieldCount + 30,
				instance.sourceToken_, value);
	}

	/**
	 * Every constructor-built record gets the context's version through the setter below, and the
	 * lookup queries compare it.
	 */
	public static final long jdoGetversion_(
			DirectoryAssistanceJdo instance) {
		if (instance.jdoFlags <= 0)
			return instance.version_;
		if (instance.jdoStateManager == null)
			return instance.version_;
		if (instance.jdoStateManager.isLoaded(
				instance,
				DirectoryAssistanceJdo.jdoInheritedFieldCount + 31))
			return instance.version_;
		return instance.jdoStateManager.getLongField(
				instance,
				DirectoryAssistanceJdo.jdoInheritedFieldCount + 31,
				instance.version_);
	}

	public static final void jdoSetversion_(
			DirectoryAssistanceJdo instance,
			long value) {
		if (instance.jdoFlags == 0) {
			instance.version_ = value;
			return;
		}
		if (instance.jdoStateManager == null) {
			instance.version_ = value;
			return;
		}
		instance.jdoStateManager.setLongField(
				instance,
				DirectoryAssistanceJdo.jdoInheritedFieldCount + 31,
				instance.version_, value);
	}

	/**
	 * Lets an attached state manager prepare first, then writes the non-transient fields.
	 * jdoStateManager and jdoFlags are transient and left out, so a deserialized copy is
	 * unmanaged.
	 */
	private void writeObject(ObjectOutputStream stream)
			throws IOException {
		jdoPreSerialize();
		stream.defaultWriteObject();
	}

	/**
	 * A deserialized record has no state manager and jdoFlags 0, so every accessor works on its
	 * fields directly.
	 */
	private void readObject(ObjectInputStream stream)
			throws IOException, ClassNotFoundException {
		stream.defaultReadObject();
	}
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Always false: this class keeps no detached state.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * Non-string ids are converted with String.valueOf, so every id goes through the string
	 * overload.
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }
}
