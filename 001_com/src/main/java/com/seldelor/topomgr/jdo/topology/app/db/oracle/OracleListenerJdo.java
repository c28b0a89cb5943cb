package com.seldelor.topomgr.jdo.topology.app.db.oracle;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.db.oracle.OracleInstance;
import com.seldelor.platform.model.topology.app.db.oracle.OracleListener;
import com.seldelor.platform.model.topology.app.db.oracle.OracleServer;
import com.seldelor.platform.model.topology.net.BindAddress;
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
 * Persistence-backed implementation of an Oracle listener.
 */
public class OracleListenerJdo extends BaseJdo implements PersistenceCapable, OracleListener{

    private static Logger log_ =
	LogFactory.getLogger(OracleListenerJdo.class);
    
    /**
     * Changing this value stops previously serialized instances from deserializing.
     */
    private static final long serialVersionUID = 6460632798708095149L;
    
    /** Name of the model interface implemented by this class.
     *
     */
    static final String OBJECT_CLASS_NAME = 
	"com.seldelor.platform.model.topology.app.db.oracle.OracleListener";

    /**
     * The accessors below never read or write these fields directly; they go through the jdoGet
     * and jdoSet helpers. Each field is also listed by name in the static block, so renaming one
     * means renaming it there.
     */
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
    public String name_;
    public List bindAddresses_;
    public List instances_;
    public OracleServerJdo parentOracleListener_;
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
    /**
     * Transient, so neither of these is written by Java serialization.
     */
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;
    static Class class$Ljava$lang$String;
    static Class class$Ljava$lang$Integer;
    static Class class$Ljava$util$List;
    static Class class$L$B;
    static Class class$Ljava$lang$Long;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$db$oracle$OracleServerJdo;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$db$oracle$OracleListenerJdo;

    /*
     * Registers the persistent field metadata with the JDO implementation.
     */
    static {
	// These three arrays are parallel: entry n of the names, types and flags describes the same
	// field. Names are in sorted order, with CDMSource_ first because uppercase sorts before
	// lowercase. Adding, removing or renaming a field means changing all three arrays at the same
	// position.
	jdoFieldNames = new String[]{"CDMSource_", "adminState_", "attrPrios_", "bidiFlag_", "bidiFormat_",
		"bindAddresses_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_",
		"extendedAttributes_", "guid_", "instances_", "label_", "lastModifiedBy_", "lastModifiedTime_",
		"managedSystemName_", "name_", "objectType_", "parentOracleListener_", "pk_", "priority_", "roles_",
		"runId_", "sourceToken_", "version_"};
	// Each entry reuses the cached Class when one is already held and fills the cache otherwise.
	// The 28 entries must match jdoFieldNames one to one, including the primitive slots for
	// deleted_, priority_, runId_ and version_ at positions 9, 23, 25 and 27.
	jdoFieldTypes = new Class[]{class$Ljava$lang$String != null ? class$Ljava$lang$String
		: (class$Ljava$lang$String = class$("java.lang.String")),
		class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
		: (class$Ljava$lang$Integer = class$("java.lang.Integer")),
		class$Ljava$lang$String != null ? class$Ljava$lang$String
		: (class$Ljava$lang$String = class$("java.lang.String")),
		class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
		: (class$Ljava$lang$Integer = class$("java.lang.Integer")),
		class$Ljava$lang$String != null ? class$Ljava$lang$String
		: (class$Ljava$lang$String = class$("java.lang.String")),
		class$Ljava$util$List != null ? class$Ljava$util$List
		: (class$Ljava$util$List = class$("java.util.List")),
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
		class$L$B != null ? class$L$B : (class$L$B = class$("[B")),
		class$Ljava$lang$String != null ? class$Ljava$lang$String
		: (class$Ljava$lang$String = class$("java.lang.String")),
		class$Ljava$util$List != null ? class$Ljava$util$List
		: (class$Ljava$util$List = class$("java.util.List")),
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
		class$Lcom$collation$topomgr$jdo$topology$app$db$oracle$OracleServerJdo != null
		? class$Lcom$collation$topomgr$jdo$topology$app$db$oracle$OracleServerJdo
		: (class$Lcom$collation$topomgr$jdo$topology$app$db$oracle$OracleServerJdo = class$("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo")),
		class$Ljava$lang$String != null ? class$Ljava$lang$String
		: (class$Ljava$lang$String = class$("java.lang.String")), int.class,
		class$Ljava$util$List != null ? class$Ljava$util$List
		: (class$Ljava$util$List = class$("java.util.List")), long.class,
		class$Ljava$lang$String != null ? class$Ljava$lang$String
		: (class$Ljava$lang$String = class$("java.lang.String")), long.class};
	// One flag per field, in jdoFieldNames order, so the count must stay at 28.
	jdoFieldFlags = new byte[]{21, 21, 21, 21, 21, 10, 21, 21, 21, 21, 21, 21, 26, 21, 10, 21, 21, 21, 21, 21, 21,
		26, 24, 21, 10, 21, 21, 21};
	// Registration also passes an instance built by the no-arg constructor. That constructor
	// therefore runs during class initialisation and must not depend on a TopologyActionContext or
	// any other runtime state.
	JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$app$db$oracle$OracleListenerJdo != null
		? class$Lcom$collation$topomgr$jdo$topology$app$db$oracle$OracleListenerJdo
		: (class$Lcom$collation$topomgr$jdo$topology$app$db$oracle$OracleListenerJdo = class$("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo")),
		jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new OracleListenerJdo());
    }
    
    /** Returns the name of the model interface implemented by this class.
     *  
     */
    @Override
    public String getClassName() {
        // This reports the model interface name, not this class's own name.
        return OBJECT_CLASS_NAME;
    }

    /** Constructor for this class 
     *  @param guid the guid.
     *  @param ctx the TopologyActionContext.
     */
    public OracleListenerJdo(Guid guid, TopologyActionContext ctx) {
	this.jdoSetattrPrios_(this, null);
	// Any exception in this block is logged and swallowed, so the constructor still returns, and
	// every step after the failing one is left unset. A null ctx, for example, fails at setPk
	// after the guid has already been assigned.
	try {
	    if (guid == null) {
		// A null guid makes the constructor generate a fresh one, so callers may pass null for a
		// new listener.
		setGuid(constructGuid(IdGenerator.generateUniqueId()));
	    } else {
		setGuid(guid);
	    }
	    
	    // The primary key is built from the guid and the context version, so the guid must be set
	    // first. Calling getGuid before setGuid throws AttributeNotSetException.
	    setPk(constructPk(getGuid(), ctx.getVersion())); 
	    
	    setVersion(ctx.getVersion());
	    setRunId(ctx.getRequestContext().getRunId());
	    setPriority(ctx.getRequestContext().getPriority());
	    setDeleted(false);
	    // Only a regular-user session records its user name. A missing session, or any other kind
	    // of session, is attributed to "system".
	    if (ctx.getSessionContext() != null &&
		ctx.getSessionContext().isRegularUser()) {
		setCreatedBy(ctx.getSessionContext().getUserName());
	    } else {
		setCreatedBy("system");
	    }
	    // This copies createdBy, so it must stay after the createdBy branch above.
	    setLastModifiedBy(getCreatedBy());
	    setLastModifiedTime(System.currentTimeMillis());
	    setAttrPrioCache();
	}catch(Exception ex) {
	    ex.printStackTrace();
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
	}
    }

    /** No-arg Constructor for this class 
     *
     */
    public OracleListenerJdo() { 
	// This path sets the same null attribute priorities but no guid, pk, version or creator, so
	// those are left to the caller.
	this.jdoSetattrPrios_(this, null);
	setAttrPrioCache();	
    }

    /**
     * Get Version.
     * @return the version
     */
    @Override
    public long getVersion()
    {
	return jdoGetversion_(this);
    }
    /**
     * Set Version.
     * @param version The version to set
     */
    public void setVersion(long version) 
    {
	jdoSetversion_(this, version);
    }
    /**
     * Get primary key.
     * @return the Pk
     */
    @Override
    public String getPk()
    {
	return jdoGetpk_(this);
    }
    /**
     * Set primary key.
     * @param pk the Pk to set
     */
    public void setPk(String pk) {
	this.jdoSetpk_(this, pk);
    }
    /**
     * Get the deleted flag.
     * @return deleted
     */
    @Override
    public boolean getDeleted()
    {
	return jdoGetdeleted_(this);
    }
    /**
     * Set the deleted flag.
     *
     * @param deleted the deleted to set
     */
    public void setDeleted(boolean deleted) {
	this.jdoSetdeleted_(this, deleted);
    }
    /**
     * Marks object for deletion
     */
    @Override
    public void delete(){
	this.jdoSetdeleted_(this, true);
    }
    /**
     * Marks object for deletion and records its guid in the given set.
     */
    @Override
    public void delete(Set removedGuidSet) throws AttributeNotSetException {
	// The flag is set before the guid is read. If the guid is unset, the object stays marked
	// deleted while AttributeNotSetException propagates, and the set is left unchanged.
	this.jdoSetdeleted_(this, true);
      removedGuidSet.add(getGuid());
      log_.debug("added "+getGuid().toString()+"to removedGuidSet.");
    }

    /**
     * Marks object as not deleted.
     */
    @Override
    public void undelete(){
	jdoSetdeleted_(this, false);
    }

    @Override
    public long getRunId() {
	return jdoGetrunId_(this);
    }

    @Override
    public void setRunId(long id) {
	jdoSetrunId_(this, id);
    }

    @Override
    public int getPriority() {
	return jdoGetpriority_(this);
    }

    @Override
    public void setPriority(int priority) {
	jdoSetpriority_(this, priority);
    }

    /**
     * Created by.
     *
     * @return created by
     */
    public String getCreatedBy() {
	return jdoGetcreatedBy_(this);
    }

    /**
     * last modified time
     *
     * @return last modified time
     */
    @Override
    public long getLastModifiedTime() {
	return jdoGetlastModifiedTime_(this);
    }

    /**
     * last modified by
     *
     * @return last modifed by
     */
    @Override
    public String getLastModifiedBy() {
	return jdoGetlastModifiedBy_(this);
    }

    /**
     * Set created by.
     * @param createdBy (String to set create by)
     */
    public void setCreatedBy(String createdBy) {
	jdoSetcreatedBy_(this, createdBy);
    }
    /**
     *
     * @param time (long epoch time)
     */
    @Override
    public void setLastModifiedTime(long time) {
	jdoSetlastModifiedTime_(this, new Long(time));
    }

    /**
     * last modified by
     *
     * @param lastModifiedBy (String lastModifiedBy_)
     */
    @Override
    public void setLastModifiedBy(String lastModifiedBy) {
	jdoSetlastModifiedBy_(this, lastModifiedBy);
    }

    /**
     * @return String
     * @throws AttributeNotSetException
     */
    @Override
    public String getDisplayName() throws AttributeNotSetException {
	try {
	    if (!hasDisplayName()) {
		// A name is generated only when none is stored, so an empty string counts as present and
		// is never regenerated.
		jdoSetdisplayName_(this, generateDisplayName());	
		// Only an object attached to a PersistenceManager passes the new name on through
		// updatePersistentObjectJdoName. A detached object changes just this field.
		if (this.jdoGetPersistenceManager() != null) {
		    updatePersistentObjectJdoName(this.jdoGetPersistenceManager(), getGuid(), this.jdoGetdisplayName_(this));
		}		
	    }
	}
	catch(Exception ex) {
	    // Any failure here, including a missing guid, reaches the caller as
	    // AttributeNotSetException, and the cause is only logged.
	    log_.error("Unable to set displayname to the generated displayname:  " + ex);
	    ex.printStackTrace();
	    throw new AttributeNotSetException();
	}
	return jdoGetdisplayName_(this);
    }

    /**
     * Set display name.
     * @param displayName display name
     */
    @Override
    public void setDisplayName(String displayName) {
	this.jdoSetdisplayName_(this, displayName);
    }

    /**
     * Checks if object has displayName.
     * @return true if displayName has been set
     */
    @Override
    public boolean hasDisplayName() {
	// Only null counts as missing, so an empty string is treated as a display name.
	return jdoGetdisplayName_(this) != null;
    }
    /**
     * Set attribute priorities.
     * @param attrPrios the attribute priorities
     */
    @Override
    public void setAttrPrios(String attrPrios){
	this.jdoSetattrPrios_(this, attrPrios);
    }
    /**
     * Get attribute priorities.
     * @return attrPrios -- the attribute priorities
     */
    @Override
    public String getAttrPrios(){
	return jdoGetattrPrios_(this);
    }

    /**
     * Checks if Object has Attribute priorities.
     * @return whether the object has attribute priorities or not
     */
    @Override
    public boolean hasAttrPrios(){
	boolean hasAttrPrios = false;
	// Only null counts as missing; an empty priority string still counts as present.
	if(jdoGetattrPrios_(this) != null ){
	    hasAttrPrios = true;
	}
	return hasAttrPrios;
    }

   /**
     * returns the name.
     * @return String
     * @throws AttributeNotSetException
     */
   public String getName()
	throws AttributeNotSetException
    {
        // Only null counts as unset, so an empty string is returned as a name.
        if (jdoGetname_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetname_(this);
    }

    /**
     * Sets the name.
     * @param name the name
     */
    public void setName(String name)
    {
      this.jdoSetname_(this, name);
    }

    /**
     * Checks if object has name.
     * @return true if name has been set
     */
    public boolean hasName()
    {
      return jdoGetname_(this) != null;
    }

   /**
     * returns a list of bind addresses
     * @return BindAddress[]
     * @throws AttributeNotSetException
     */
   public BindAddress[] getBindAddresses()
	throws AttributeNotSetException
    {
	// An unset list is an error here, while an empty list yields a zero-length array. The array is
	// a new copy, so changing it leaves the stored list alone, although the elements are shared.
	if (jdoGetbindAddresses_(this) == null)
	    throw new AttributeNotSetException();
	BindAddress[] result =
	    new BindAddress[jdoGetbindAddresses_(this).size()];
	Iterator iter = this.jdoGetbindAddresses_(this).iterator();
	int i=0;
	while(iter.hasNext())
	{
	    result[i] = (BindAddress) iter.next();
	    i++;
	}
	return result;
    }

    /**
     * Sets a list of bind addresses.
     * @param bindAddresses BindAddress objects
     */
    public void setBindAddresses(BindAddress[] bindAddresses)
    {
      // This replaces the list outright and keeps duplicates and nulls from the array, unlike
      // addBindAddresses. A null array throws NullPointerException after the field has already
      // been reset to an empty Vector.
      this.jdoSetbindAddresses_(this, new Vector());
	for(int i=0; i<bindAddresses.length; i++)
	{
	  this.jdoGetbindAddresses_(this).add(bindAddresses[i]);
	}
    }

    /**
     * Checks if object has bindAddress.
     * @return true if bindAddress has been set
     */
    public boolean hasBindAddresses()
    {
    	return jdoGetbindAddresses_(this) != null;
    }


	/**
     * Add a BindAddress.
     * @param bindAddress the add BindAddress
     * @return true if BindAddress was added
     */
    public boolean addBindAddresses(BindAddress bindAddress)
    {
    	// The list is created on the first add. Duplicates are detected with equals and rejected,
    	// so a second add of an equal address returns false and leaves the list as it was.
    	if(jdoGetbindAddresses_(this) == null)
        this.jdoSetbindAddresses_(this, new Vector());
    	if(!jdoGetbindAddresses_(this).contains(bindAddress)) {
          this.jdoGetbindAddresses_(this).add(bindAddress);
          return true;
    	}
    	return false;
    }

	/**
     * Remove a BindAddress.
     * @param bindAddress the remove BindAddress
     * @return true if BindAddress was removed
     */
    public boolean removeBindAddresses(BindAddress bindAddress)
    {
    	// Removing from an unset list leaves an empty list behind. hasBindAddresses then returns
    	// true even though nothing was removed.
    	if(jdoGetbindAddresses_(this) == null)
          this.jdoSetbindAddresses_(this, new Vector());
	if(jdoGetbindAddresses_(this).contains(bindAddress)) {
          this.jdoGetbindAddresses_(this).remove(bindAddress);
          return true;
    	}
    	return false;
    }

	 /**
     * returns a list of instances
     * @return OracleInstance[]
     * @throws AttributeNotSetException
     */
   public OracleInstance[] getInstances()
	throws AttributeNotSetException
    {
	if (jdoGetinstances_(this) == null)
	    throw new AttributeNotSetException();
	OracleInstance[] result =
	    new OracleInstance[jdoGetinstances_(this).size()];
	Iterator iter = this.jdoGetinstances_(this).iterator();
	int i=0;
	while(iter.hasNext())
	{
	    result[i] = (OracleInstance) iter.next();
	    i++;
	}
	return result;
    }

    /**
     * Sets a list of instances.
     * @param instances OracleInstance objects
     */
    public void setInstances(OracleInstance[] instances)
    {
      // Like setBindAddresses, this keeps duplicates, and a null array throws after the field has
      // been reset.
      this.jdoSetinstances_(this, new Vector());
	for(int i=0; i<instances.length; i++)
	{
	  this.jdoGetinstances_(this).add(instances[i]);
	}
    }

    /**
     * Checks if object has instances.
     * @return true if instances has been set
     */
    public boolean hasInstances()
    {
    	return jdoGetinstances_(this) != null;
    }


	/**
     * Add a OracleInstance.
     * @param instance the add OracleInstance
     * @return true if OracleInstance was added
     */
    public boolean addInstances(OracleInstance instance)
    {
    	// Same rule as addBindAddresses: an equal instance already present is not added again.
    	if(jdoGetinstances_(this) == null)
        this.jdoSetinstances_(this, new Vector());
    	if(!jdoGetinstances_(this).contains(instance)) {
          this.jdoGetinstances_(this).add(instance);
          return true;
    	}
    	return false;
    }

	/**
     * Remove an OracleInstance.
     * @param instance the remove OracleInstance
     * @return true if OracleInstance was removed
     */
    public boolean removeInstances(OracleInstance instance)
    {
    	// As with bind addresses, removing from an unset list makes hasInstances return true.
    	if(jdoGetinstances_(this) == null)
          this.jdoSetinstances_(this, new Vector());
	if(jdoGetinstances_(this).contains(instance)) {
          this.jdoGetinstances_(this).remove(instance);
          return true;
    	}
    	return false;
    }

	/**
     * returns an OracleServer
     * @return OracleServer
     * @throws AttributeNotSetException
     */
   public OracleServer getParent()
	throws AttributeNotSetException
    {
	if (jdoGetparentOracleListener_(this) == null)
	    throw new AttributeNotSetException();
	return jdoGetparentOracleListener_(this);
    }

    /**
     * Set parent.
     * @param parent OracleServer parent
     */
    public void setParent(OracleServer parent)
    {
	// Only OracleServerJdo values pass this cast; any other OracleServer implementation throws
	// ClassCastException. Null passes the cast and clears the parent.
	jdoSetparentOracleListener_(this, (OracleServerJdo)parent);
    }

    /**
     * Checks if object has a parent OracleServer.
     * @return true if an OracleServer is set as parent
     */
    public boolean hasParent()
    {
	return jdoGetparentOracleListener_(this) != null;
    }

	/**
     * returns a list of roles
     * @return Role[]
     * @throws AttributeNotSetException
     */
   public Role[] getRoles()
	throws AttributeNotSetException
    {
	if (jdoGetroles_(this) == null)
	    throw new AttributeNotSetException();
	Role[] result =
	    new Role[jdoGetroles_(this).size()];
	Iterator iter = this.jdoGetroles_(this).iterator();
	int i=0;
	while(iter.hasNext())
	{
	    result[i] = (Role) iter.next();
	    i++;
	}
	return result;
    }

    /**
     * Sets a list of roles.
     * @param roles Role objects
     */
    public void setRoles(Role[] roles)
    {
      // Like setBindAddresses, this keeps duplicates, and a null array throws after the field has
      // been reset.
      this.jdoSetroles_(this, new Vector());
	for(int i=0; i<roles.length; i++)
	{
	  this.jdoGetroles_(this).add(roles[i]);
	}
    }

    /**
     * Checks if object has roles.
     * @return true if roles has been set
     */
    public boolean hasRoles()
    {
    	return jdoGetroles_(this) != null;
    }


	/**
     * Add a Role.
     * @param role the add Role
     * @return true if Role was added
     */
    public boolean addRoles(Role role)
    {
    	// Same rule as addBindAddresses: an equal role already present is not added again.
    	if(jdoGetroles_(this) == null)
        this.jdoSetroles_(this, new Vector());
    	if(!jdoGetroles_(this).contains(role)) {
          this.jdoGetroles_(this).add(role);
          return true;
    	}
    	return false;
    }

	/**
     * Remove a Role.
     * @param role the remove Role
     * @return true if Role was removed
     */
    public boolean removeRoles(Role role)
    {
    	// As with bind addresses, removing from an unset list makes hasRoles return true.
    	if(jdoGetroles_(this) == null)
          this.jdoSetroles_(this, new Vector());
	if(jdoGetroles_(this).contains(role)) {
          this.jdoGetroles_(this).remove(role);
          return true;
    	}
    	return false;
    }

   /**
     * returns the managed system name
     * @return String
     * @throws AttributeNotSetException
     */
   public String getManagedSystemName()
	throws AttributeNotSetException
    {
        if (jdoGetmanagedSystemName_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetmanagedSystemName_(this);
    }

    /**
     * Sets the managed system name.
     * @param managedSystemName name of managed system
     */
    public void setManagedSystemName(String managedSystemName)
    {
      this.jdoSetmanagedSystemName_(this, managedSystemName);
    }

    /**
     * Checks if object has managed system name.
     * @return true if managed system name has been set
     */
    public boolean hasManagedSystemName()
    {
      return jdoGetmanagedSystemName_(this) != null;
    }

   /**
     * returns the managed object type
     * @return String
     * @throws AttributeNotSetException
     */
   @Override
   public String getObjectType()
	throws AttributeNotSetException
    {
        if (jdoGetobjectType_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetobjectType_(this);
    }

    /**
     * Sets the object type.
     * @param objectType type of object
     */
    @Override
    public void setObjectType(String objectType)
    {
      this.jdoSetobjectType_(this, objectType);
    }

    /**
     * Checks if object has object type.
     * @return true if object type has been set
     */
    @Override
    public boolean hasObjectType()
    {
      return jdoGetobjectType_(this) != null;
    }

   /**
     * returns the extended attributes.
     * @return byte[]
     * @throws AttributeNotSetException
     */
   public byte[] getExtendedAttributes()
	throws AttributeNotSetException
    {
        if (jdoGetextendedAttributes_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetextendedAttributes_(this);
    }

    /**
     * Sets the extended attributes.
     * @param extendedAttributes extended attributes
     */
    public void setExtendedAttributes(byte[] extendedAttributes)
    {
      this.jdoSetextendedAttributes_(this, extendedAttributes);
    }

    /**
     * Checks if object has extendedAttributes.
     * @return true if extended attributes has been set
     */
    public boolean hasExtendedAttributes()
    {
      return jdoGetextendedAttributes_(this) != null;
    }

    /**
     * returns the bidirectional flag.
     * @return int
     * @throws AttributeNotSetException
     */
   public int getBidiFlag()
	throws AttributeNotSetException
    {
        if (jdoGetbidiFlag_(this) == null)
            throw new AttributeNotSetException();
        // The flag is held as an Integer so that unset can be told apart from 0. An unset flag
        // throws rather than returning 0.
        return jdoGetbidiFlag_(this).intValue();
    }

    /**
     * Sets the bidirectional flag.
     * @param bidiFlag bidirectional flag
     */
    public void setBidiFlag(int bidiFlag)
    {
      this.jdoSetbidiFlag_(this, new Integer(bidiFlag));
    }

    /**
     * Checks if object has bidirectional flag.
     * @return true if bidirectional flag has been set
     */
    public boolean hasBidiFlag()
    {
      return jdoGetbidiFlag_(this) != null;
    }

    /**
     * returns the description.
     * @return String
     * @throws AttributeNotSetException
     */
   public String getDescription()
	throws AttributeNotSetException
    {
        if (jdoGetdescription_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetdescription_(this);
    }

    /**
     * Sets the description.
     * @param description the description
     */
    public void setDescription(String description)
    {
      this.jdoSetdescription_(this, description);
    }

    /**
     * Checks if object has description.
     * @return true if description has been set
     */
    public boolean hasDescription()
    {
      return jdoGetdescription_(this) != null;
    }

   /**
     * returns the cmdb source GUID.
     * @return Guid
     * @throws AttributeNotSetException
     */
    @Override
    public Guid getCmdbSource()
	throws AttributeNotSetException
    {
        if (jdoGetcmdbSource_(this) == null)
            throw new AttributeNotSetException();
        try
        {
            // The guid is stored as a string and parsed again on every read. A stored value that
            // fails to parse is logged and reported as unset.
            return new Guid(jdoGetcmdbSource_(this));
        }
        catch (GuidFormatException ex)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {jdoGetcmdbSource_(this)}));
            throw new AttributeNotSetException();
        }
    }

    /**
     * Sets the cmdb source GUID.
     * @param cmdbSource cmdb source GUID
     */
    @Override
    public void setCmdbSource(Guid cmdbSource)
    {
    	 // This stores the string form that getCmdbSource parses back. A null argument throws
    	 // NullPointerException.
    	 this.jdoSetcmdbSource_(this, cmdbSource.toString());
    }

    /**
     * Checks if object has cmdbSource.
     * @return true if cmdbSource has been set
     */
    public boolean hasCmdbSource()
    {
      return jdoGetcmdbSource_(this) != null;
    }

   /**
     * returns the Guid
     * @return Guid
     * @throws AttributeNotSetException
     */
    @Override
    public Guid getGuid()
	throws AttributeNotSetException
    {
        if (jdoGetguid_(this) == null)
            throw new AttributeNotSetException();
        try
        {
            // The guid is parsed on every read, so each call returns a new Guid. A malformed
            // stored value is logged and reported as unset.
            return new Guid(jdoGetguid_(this));
        }
        catch (GuidFormatException ex)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {jdoGetguid_(this)}));
            throw new AttributeNotSetException();
        }
    }

    /*
     * Set Guid.
     * @param guid the Guid to set
     */
    public void setGuid(Guid guid)
    {
      // This stores the string form that getGuid parses back. A null guid throws
      // NullPointerException.
      this.jdoSetguid_(this, guid.toString());
    }

    /**
     * Checks if object has guid.
     * @return true if guid has been set
     */
    public boolean hasGuid()
    {
      return jdoGetguid_(this) != null;
    }

   /**
     * returns the CDM source
     * @return String
     * @throws AttributeNotSetException
     */
    @Override
    public String getCDMSource()
	throws AttributeNotSetException
    {
        if (jdoGetCDMSource_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetCDMSource_(this);
    }

    /**
     * Sets the CDM source.
     * @param CDMSource CDM source
     */
    @Override
    public void setCDMSource(String CDMSource)
    {
    	 this.jdoSetCDMSource_(this, CDMSource);
    }

    /**
     * Checks if object has CDMSource.
     * @return true if CDMSource has been set
     */
    public boolean hasCDMSource()
    {
      return jdoGetCDMSource_(this) != null;
    }

    /**
     * returns the Administration State
     * @return int
     * @throws AttributeNotSetException
     */
   public int getAdminState()
	throws AttributeNotSetException
    {
        if (jdoGetadminState_(this) == null)
            throw new AttributeNotSetException();
        // Held boxed like bidiFlag_, so an unset state throws rather than reading as 0.
        return jdoGetadminState_(this).intValue();
    }

    /*
     * Sets the administration state.
     * @param adminState Administration State
     */
    public void setAdminState(int adminState)
    {
      this.jdoSetadminState_(this, new Integer(adminState));
    }

    /**
     * Checks if object has AdminState.
     * @return true if adminState has been set
     */
    public boolean hasAdminState()
    {
      return jdoGetadminState_(this) != null;
    }

   /**
     * returns the source token
     * @return String
     * @throws AttributeNotSetException
     */
   public String getSourceToken()
	throws AttributeNotSetException
    {
        if (jdoGetsourceToken_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetsourceToken_(this);
    }

    /**
     * Sets the Source Token.
     * @param sourceToken Source Token
     */
    public void setSourceToken(String sourceToken)
    {
      this.jdoSetsourceToken_(this, sourceToken);
    }

    /**
     * Checks if object has source Token.
     * @return true if source token has been set
     */
    public boolean hasSourceToken()
    {
      return jdoGetsourceToken_(this) != null;
    }

   /**
     * returns the Context Ip
     * @return String
     * @throws AttributeNotSetException
     */
   public String getContextIp()
	throws AttributeNotSetException
    {
        if (jdoGetcontextIp_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetcontextIp_(this);
    }

    /**
     * Sets the Context Ip.
     * @param contextIp Context Ip
     */
    public void setContextIp(String contextIp)
    {
      this.jdoSetcontextIp_(this, contextIp);
    }
}
