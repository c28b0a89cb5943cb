package com.seldelor.topomgr.jdo.topology.sys;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.SoftwarePatch;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.IdGenerator;
import java.util.Iterator;
import java.util.Set;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent form of SoftwarePatch. Scalar attributes are nullable, getters throw
 * AttributeNotSetException when unset and the has methods test for null. List attributes are
 * exposed as arrays.
 */
public class SoftwarePatchJdo extends BaseJdo 
	implements PersistenceCapable, SoftwarePatch {
    
    private static Logger log_ = LogFactory.getLogger(SoftwarePatchJdo.class);

	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.SoftwarePatch";
	
	// variables
	
	public long version_;

	/**
	 * Primary key.
	 */
	public String pk_;

	public boolean deleted_;

	public long runId_;

	public int priority_;

	public java.lang.String createdBy_;

	public java.lang.Long lastModifiedTime_;

	public java.lang.String lastModifiedBy_;

	public String displayName_;

	public String attrPrios_;

	public String name_;

	public java.util.List obsoletes_;

	public java.util.List requires_;

	public java.util.List incompatibles_;

	public java.util.List softwareComponents_;

	public java.util.List roles_;

	public String managedSystemName_;

	public String objectType_;

	public byte[] extendedAttributes_;

	public java.lang.Integer bidiFlag_;

	public java.lang.String description_;

	public java.lang.String cmdbSource_;

	public String guid_;

	public String CDMSource_;

	public java.lang.Integer adminState_;

	public String sourceToken_;

	public String contextIp_;

	public String label_;

	public String bidiFormat_;

	public long getVersion() {
		return jdoGetversion_(this);
	}

	public void setVersion(long version) {
		jdoSetversion_(this, version) ;
	}

	public String getPk() {
		return jdoGetpk_(this);
	}

	public void setPk(String pk) {
		jdoSetpk_(this, pk) ;
	}

	public boolean getDeleted() {
		return jdoGetdeleted_(this);
	}

	public void setDeleted(boolean deleted) {
		jdoSetdeleted_(this, deleted) ;
	}
	
	public void delete(){
		jdoSetdeleted_(this, true) ;
	}
	
	/**
	 * Marks the object deleted before reading the guid. If the guid is unset, the flag stays true
	 * and nothing is added to the set.
	 */
	public void delete(Set removedGuidSet) throws AttributeNotSetException {
		jdoSetdeleted_(this, true);
		removedGuidSet.add(getGuid());
		log_.debug("added " + getGuid().toString() + "to removedGuidSet.");		
	}
	
	public void undelete(){
		jdoSetdeleted_(this, false) ;
	}

	public long getRunId() {
		return jdoGetrunId_(this);
	}

	public void setRunId(long id) {
		jdoSetrunId_(this, id);
	}

	public int getPriority() {
		return jdoGetpriority_(this);
	}
	public void setPriority(int priority) {
		jdoSetpriority_(this, priority);
	}

	public String getCreatedBy() {
		return jdoGetcreatedBy_(this);
	}

	public long getLastModifiedTime() {
		return jdoGetlastModifiedTime_(this);
	}

	public String getLastModifiedBy() {
		return jdoGetlastModifiedBy_(this);
	}

	public void setCreatedBy(String createdBy) {
		jdoSetcreatedBy_(this, createdBy);	
	}

	/**
	 * Stored as a Long and unboxed again by getLastModifiedTime.
	 */
	public void setLastModifiedTime(long lastModifiedTime) {
		jdoSetlastModifiedTime_(this, new Long(lastModifiedTime));
	}

	public void setLastModifiedBy(String lastModifiedBy) {
		jdoSetlastModifiedBy_(this, lastModifiedBy);
	}

	/**
	 * Returns the <code>displayName</code> for this object, generating it first if it is not set.
	 */
    public String getDisplayName() throws AttributeNotSetException{
        // Generates and stores the name on first use. When attached to a persistence manager, the
        // stored name is also written back under this guid.
        if (!hasDisplayName()){
            try {
                jdoSetdisplayName_(this, generateDisplayName());
                if (jdoGetPersistenceManager() != null) {
                    updatePersistentObjectJdoName(jdoGetPersistenceManager(), 
                            getGuid(),
							jdoGetdisplayName_(this));
                }
            } catch (Exception ex) {
    			log_.error("Unable to set displayname to the generated displayname:  " + ex);
    			ex.printStackTrace();
				throw new AttributeNotSetException();
            }
        }
		return jdoGetdisplayName_(this);
    }

    public void setDisplayName(String displayName) {
		jdoSetdisplayName_(this, displayName);
    }

	public boolean hasDisplayName() {
		return (jdoGetdisplayName_(this) != null);
    }

	public void setAttrPrios(String attrPrios) {
		jdoSetattrPrios_(this, attrPrios);
    }

	public String getAttrPrios() {
		return jdoGetattrPrios_(this);
    }

	public boolean hasAttrPrios() {
		boolean hasAttrPrios = false;
		if (jdoGetattrPrios_(this) != null) {
			hasAttrPrios = true;
		}
		return hasAttrPrios;
    }

    /**
     * Throws rather than returning null, so callers check hasName first.
     */
    public java.lang.String getName()  throws AttributeNotSetException {

	    if (jdoGetname_(this) == null){
		    throw new AttributeNotSetException();
	    }
	    
	    return jdoGetname_(this);

    }

    public void setName(java.lang.String name) {
	    jdoSetname_(this, name);
    }

    public boolean hasName() {	    	    
	    return (jdoGetname_(this) != null);
    }

    /**
     * Returns a copy, so changing the array leaves the list alone. An unset list throws, while an
     * empty list gives an empty array.
     */
    public com.seldelor.platform.model.topology.sys.SoftwarePatch[] getObsoletes()  throws AttributeNotSetException {

	    if (jdoGetobsoletes_(this) == null){
		    throw new AttributeNotSetException();
	    }
	    
	    com.seldelor.platform.model.topology.sys.SoftwarePatch[] r = new com.seldelor.platform.model.topology.sys.SoftwarePatch[jdoGetobsoletes_(this).size()];
		
	    Iterator iter = jdoGetobsoletes_(this).iterator();
	    int i = 0;	    
	    while (iter.hasNext()){
			r[i] = (com.seldelor.platform.model.topology.sys.SoftwarePatch)iter.next();			
			i++;
	    }

	    return r;
    }

    /**
     * Always swaps in a new Vector and copies the array, so later changes to the array do not
     * reach the list. Duplicates in the array are kept, unlike addObsoletes.
     */
    public void setObsoletes(com.seldelor.platform.model.topology.sys.SoftwarePatch[] obsoletes) {

	    jdoSetobsoletes_(this, new java.util.Vector());
	    for (int i = 0; i < obsoletes.length; i++){
		    jdoGetobsoletes_(this).add(obsoletes[i]);
	    }

    }

    public boolean hasObsoletes() {
	    return (jdoGetobsoletes_(this) != null);
    }

    /**
     * Creates the list on first use. Membership goes by equals, and false means an equal patch was
     * already there.
     */
    public boolean addObsoletes(com.seldelor.platform.model.topology.sys.SoftwarePatch obj) {
	    if (jdoGetobsoletes_(this) == null){
		    jdoSetobsoletes_(this, new java.util.Vector());
	    }
	    if (!jdoGetobsoletes_(this).contains(obj)){
		    jdoGetobsoletes_(this).add(obj);
		    return true;
	    }
	    return false;
    }

    /**
     * Also creates an empty list when none is set, so hasObsoletes is true afterwards. Only the
     * first equal element is removed.
     */
    public boolean removeObsoletes(com.seldelor.platform.model.topology.sys.SoftwarePatch obj) {
	    if (jdoGetobsoletes_(this) == null){
		    jdoSetobsoletes_(this, new java.util.Vector());
	    }
	    if (jdoGetobsoletes_(this).contains((Object)obj)){
		    jdoGetobsoletes_(this).remove((Object)obj);
		    return true;
	    }
	    return false;
    }

    public com.seldelor.platform.model.topology.sys.SoftwarePatch[] getRequires()  throws AttributeNotSetException {

	    if (jdoGetrequires_(this) == null){
		    throw new AttributeNotSetException();
	    }
	    
	    com.seldelor.platform.model.topology.sys.SoftwarePatch[] r = new com.seldelor.platform.model.topology.sys.SoftwarePatch[jdoGetrequires_(this).size()];
		
	    Iterator iter = jdoGetrequires_(this).iterator();
	    int i = 0;	    
	    while (iter.hasNext()){
			r[i] = (com.seldelor.platform.model.topology.sys.SoftwarePatch)iter.next();			
			i++;
	    }

	    return r;
    }

    /**
     * Same copy semantics as setObsoletes.
     */
    public void setRequires(com.seldelor.platform.model.topology.sys.SoftwarePatch[] requires) {

	    jdoSetrequires_(this, new java.util.Vector());
	    for (int i = 0; i < requires.length; i++){
		    jdoGetrequires_(this).add(requires[i]);
	    }

    }

    public boolean hasRequires() {
	    return (jdoGetrequires_(this) != null);
    }

    /**
     * Same rules as addObsoletes.
     */
    public boolean addRequires(com.seldelor.platform.model.topology.sys.SoftwarePatch obj) {
	    if (jdoGetrequires_(this) == null){
		    jdoSetrequires_(this, new java.util.Vector());
	    }
	    if (!jdoGetrequires_(this).contains(obj)){
		    jdoGetrequires_(this).add(obj);
		    return true;
	    }
	    return false;
    }

    /**
     * Same rules as removeObsoletes, including creating an empty list.
     */
    public boolean removeRequires(com.seldelor.platform.model.topology.sys.SoftwarePatch obj) {
	    if (jdoGetrequires_(this) == null){
		    jdoSetrequires_(this, new java.util.Vector());
	    }
	    if (jdoGetrequires_(this).contains((Object)obj)){
		    jdoGetrequires_(this).remove((Object)obj);
		    return true;
	    }
	    return false;
    }

    public com.seldelor.platform.model.topology.sys.SoftwarePatch[] getIncompatibles()  throws AttributeNotSetException {

	    if (jdoGetincompatibles_(this) == null){
		    throw new AttributeNotSetException();
	    }
	    
	    com.seldelor.platform.model.topology.sys.SoftwarePatch[] r = new com.seldelor.platform.model.topology.sys.SoftwarePatch[jdoGetincompatibles_(this).size()];
		
	    Iterator iter = jdoGetincompatibles_(this).iterator();
	    int i = 0;	    
	    while (iter.hasNext()){
			r[i] = (com.seldelor.platform.model.topology.sys.SoftwarePatch)iter.next();			
			i++;
	    }

	    return r;
    }

    /**
     * Same copy semantics as setObsoletes.
     */
    public void setIncompatibles(com.seldelor.platform.model.topology.sys.SoftwarePatch[] incompatibles) {

	    jdoSetincompatibles_(this, new java.util.Vector());
	    for (int i = 0; i < incompatibles.length; i++){
		    jdoGetincompatibles_(this).add(incompatibles[i]);
	    }

    }

    public boolean hasIncompatibles() {
	    return (jdoGetincompatibles_(this) != null);
    }

    /**
     * Same rules as addObsoletes.
     */
    public boolean addIncompatibles(com.seldelor.platform.model.topology.sys.SoftwarePatch obj) {
	    if (jdoGetincompatibles_(this) == null){
		    jdoSetincompatibles_(this, new java.util.Vector());
	    }
	    if (!jdoGetincompatibles_(this).contains(obj)){
		    jdoGetincompatibles_(this).add(obj);
		    return true;
	    }
	    return false;
    }

    /**
     * Same rules as removeObsoletes, including creating an empty list.
     */
    public boolean removeIncompatibles(com.seldelor.platform.model.topology.sys.SoftwarePatch obj) {
	    if (jdoGetincompatibles_(this) == null){
		    jdoSetincompatibles_(this, new java.util.Vector());
	    }
	    if (jdoGetincompatibles_(this).contains((Object)obj)){
		    jdoGetincompatibles_(this).remove((Object)obj);
		    return true;
	    }
	    return false;
    }

    public com.seldelor.platform.model.topology.sys.SoftwareComponent[] getSoftwareComponents()  throws AttributeNotSetException {

	    if (jdoGetsoftwareComponents_(this) == null){
		    throw new AttributeNotSetException();
	    }
	    
	    com.seldelor.platform.model.topology.sys.SoftwareComponent[] r = new com.seldelor.platform.model.topology.sys.SoftwareComponent[jdoGetsoftwareComponents_(this).size()];
		
	    Iterator iter = jdoGetsoftwareComponents_(this).iterator();
	    int i = 0;	    
	    while (iter.hasNext()){
			r[i] = (com.seldelor.platform.model.topology.sys.SoftwareComponent)iter.next();			
			i++;
	    }

	    return r;
    }

    /**
     * Same copy semantics as setObsoletes, for SoftwareComponent elements.
     */
    public void setSoftwareComponents(com.seldelor.platform.model.topology.sys.SoftwareComponent[] softwareComponents) {

	    jdoSetsoftwareComponents_(this, new java.util.Vector());
	    for (int i = 0; i < softwareComponents.length; i++){
		    jdoGetsoftwareComponents_(this).add(softwareComponents[i]);
	    }

    }

    public boolean hasSoftwareComponents() {
	    return (jdoGetsoftwareComponents_(this) != null);
    }

    /**
     * Same rules as addObsoletes.
     */
    public boolean addSoftwareComponents(com.seldelor.platform.model.topology.sys.SoftwareComponent obj) {
	    if (jdoGetsoftwareComponents_(this) == null){
		    jdoSetsoftwareComponents_(this, new java.util.Vector());
	    }
	    if (!jdoGetsoftwareComponents_(this).contains(obj)){
		    jdoGetsoftwareComponents_(this).add(obj);
		    return true;
	    }
	    return false;
    }

    /**
     * Same rules as removeObsoletes, including creating an empty list.
     */
    public boolean removeSoftwareComponents(com.seldelor.platform.model.topology.sys.SoftwareComponent obj) {
	    if (jdoGetsoftwareComponents_(this) == null){
		    jdoSetsoftwareComponents_(this, new java.util.Vector());
	    }
	    if (jdoGetsoftwareComponents_(this).contains((Object)obj)){
		    jdoGetsoftwareComponents_(this).remove((Object)obj);
		    return true;
	    }
	    return false;
    }

    public com.seldelor.platform.model.topology.process.Role[] getRoles()  throws AttributeNotSetException {

	    if (jdoGetroles_(this) == null){
		    throw new AttributeNotSetException();
	    }
	    
	    com.seldelor.platform.model.topology.process.Role[] r = new com.seldelor.platform.model.topology.process.Role[jdoGetroles_(this).size()];
		
	    Iterator iter = jdoGetroles_(this).iterator();
	    int i = 0;	    
	    while (iter.hasNext()){
			r[i] = (com.seldelor.platform.model.topology.process.Role)iter.next();			
			i++;
	    }

	    return r;
    }

    /**
     * Same copy semantics as setObsoletes, for Role elements.
     */
    public void setRoles(com.seldelor.platform.model.topology.process.Role[] roles) {

	    jdoSetroles_(this, new java.util.Vector());
	    for (int i = 0; i < roles.length; i++){
		    jdoGetroles_(this).add(roles[i]);
	    }

    }

    public boolean hasRoles() {
	    return (jdoGetroles_(this) != null);
    }

    /**
     * Same rules as addObsoletes.
     */
    public boolean addRoles(com.seldelor.platform.model.topology.process.Role obj) {
	    if (jdoGetroles_(this) == null){
		    jdoSetroles_(this, new java.util.Vector());
	    }
	    if (!jdoGetroles_(this).contains(obj)){
		    jdoGetroles_(this).add(obj);
		    return true;
	    }
	    return false;
    }

    /**
     * Same rules as removeObsoletes, including creating an empty list.
     */
    public boolean removeRoles(com.seldelor.platform.model.topology.process.Role obj) {
	    if (jdoGetroles_(this) == null){
		    jdoSetroles_(this, new java.util.Vector());
	    }
	    if (jdoGetroles_(this).contains((Object)obj)){
		    jdoGetroles_(this).remove((Object)obj);
		    return true;
	    }
	    return false;
    }

    public java.lang.String getManagedSystemName()  throws AttributeNotSetException {

	    if (jdoGetmanagedSystemName_(this) == null){
		    throw new AttributeNotSetException();
	    }
	    
	    return jdoGetmanagedSystemName_(this);

    }

    public void setManagedSystemName(java.lang.String managedSystemName) {
	    jdoSetmanagedSystemName_(this, managedSystemName);
    }

    public boolean hasManagedSystemName() {	    	    
	    return (jdoGetmanagedSystemName_(this) != null);
    }

    public String getObjectType() throws AttributeNotSetException {
        if (jdoGetobjectType_(this) == null) {
		    throw new AttributeNotSetException();
	    }
	    return jdoGetobjectType_(this);
    }

    public void setObjectType(String objectType) {
	    jdoSetobjectType_(this, objectType);
    }

    public boolean hasObjectType() {	    	    
	    return (jdoGetobjectType_(this) != null);
    }

    public byte[] getExtendedAttributes()  throws AttributeNotSetException {

	    if (jdoGetextendedAttributes_(this) == null){
		    throw new AttributeNotSetException();
	    }
	    
	    return jdoGetextendedAttributes_(this);

    }

    public void setExtendedAttributes(byte[] extendedAttributes) {
	    jdoSetextendedAttributes_(this, extendedAttributes);
    }

    public boolean hasExtendedAttributes() {	    	    
	    return (jdoGetextendedAttributes_(this) != null);
    }

    /**
     * Kept as an Integer so that null can mean unset; hasBidiFlag tells the cases apart.
     */
    public int getBidiFlag() throws AttributeNotSetException {
        if (jdoGetbidiFlag_(this) == null) {
		    throw new AttributeNotSetException();
	    }
	    return jdoGetbidiFlag_(this).intValue();
    }

    /**
     * Boxed so the field stays nullable.
     */
    public void setBidiFlag(int bidiFlag) {
	    jdoSetbidiFlag_(this, new Integer(bidiFlag));
    }

    public boolean hasBidiFlag() {	    	    
	    return (jdoGetbidiFlag_(this) != null);
    }

    public String getDescription() throws AttributeNotSetException {
        if (jdoGetdescription_(this) == null) {
		    throw new AttributeNotSetException();
	    }
	    return jdoGetdescription_(this);
    }

    public void setDescription(String description) {
	    jdoSetdescription_(this, description);
    }

    public boolean hasDescription() {	    	    
	    return (jdoGetdescription_(this) != null);
    }

	/**
	 * Keep this value fixed so serialized copies stay readable.
	 */
	private static final long serialVersionUID = -284687914587987397L;

    /**
     * Reports the model interface name, the same as OBJECT_CLASS_NAME, not this class's own name.
     */
    @Override
    public String getClassName()
    {
        return "com.seldelor.platform.model.topology.sys.SoftwarePatch";
    }

	public SoftwarePatchJdo(Guid guid, TopologyActionContext ctx) {
		
		// attrPrios_ is cleared before setAttrPrioCache runs, in both constructors.
		jdoSetattrPrios_(this, null);
		
		// Any exception in this block is logged and swallowed, so the object can come back with
		// only some of these fields set.
		try {
			
			// Setup unique Guid
	    	if (guid == null){
		    	setGuid(constructGuid(IdGenerator.generateUniqueId()));		    
	    	} else {
		    	setGuid(guid);
	    	}
	    	      
		// The key is built from the guid just set, so the guid must be assigned first. The context
		// version goes into both the key and version_.
		setPk(constructPk(getGuid(), ctx.getVersion()));
		setVersion(ctx.getVersion());
		setRunId(ctx.getRequestContext().getRunId());
		setPriority(ctx.getRequestContext().getPriority());
		setDeleted(false);
			
		// Credits the session user only for a regular user; without a session, or for any other
		// user, "system" is recorded.
		if ((ctx.getSessionContext() != null) &&  ctx.getSessionContext().isRegularUser() ){
			setCreatedBy(ctx.getSessionContext().getUserName());
		} else {
			setCreatedBy("system");
		}
		
		// Copies the creator, so it must run after setCreatedBy.
		setLastModifiedBy(getCreatedBy());
		setLastModifiedTime(System.currentTimeMillis());
		setAttrPrioCache();
		} catch (Exception ex) {
	        ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}
		
	/**
	 * No-arg constructor used for the prototype registered in the static block. It sets no guid,
	 * key or audit fields.
	 */
	public SoftwarePatchJdo() {
		
		jdoSetattrPrios_(this, null);
		
		setAttrPrioCache();
	}

	/**
	 * Class objects cached on first lookup by the initializers of jdoFieldTypes and the static
	 * block.
	 */
	static Class class$Ljava$lang$String; 
	static Class class$Ljava$lang$Integer; 
	static Class class$L$B; 
	static Class class$Ljava$util$List; 
	static Class class$Ljava$lang$Long;
	static Class class$Lcom$collation$topomgr$jdo$topology$sys$SoftwarePatchJdo;

    /**
     * No persistent superclass is registered, so no fields are inherited and numbering starts at 0
     * in jdoFieldNames.
     */
    private static int jdoInheritedFieldCount = 0;
    /**
     * Persistent field names in alphabetical order. A field's position here is its field number,
     * and jdoFieldTypes and jdoFieldFlags are read at the same index, so all three arrays must
     * keep one length (29) and one order.
     */
    private static String[] jdoFieldNames = { 
    	"CDMSource_", 
    	"adminState_", 
    	"attrPrios_", 
    	"bidiFlag_", 
    	"bidiFormat_", 
    	"cmdbSource_", 
    	"contextIp_", 
    	"createdBy_", 
    	"deleted_", 
    	"description_", 
    	"displayName_", 
    	"extendedAttributes_", 
    	"guid_", 
    	"incompatibles_", 
    	"label_", 
    	"lastModifiedBy_", 
    	"lastModifiedTime_", 
    	"managedSystemName_", 
    	"name_", 
    	"objectType_", 
    	"obsoletes_", 
    	"pk_", 
    	"priority_", 
    	"requires_", 
    	"roles_", 
    	"runId_", 
    	"softwareComponents_", 
    	"sourceToken_", 
    	"version_" };
    /**
     * One type per field, in jdoFieldNames order. Primitives use the TYPE constants, so deleted_
     * is boolean, priority_ int, and runId_ and version_ long. The boxed Integer and Long entries
     * are the fields that can be null.
     */
    private static Class[] jdoFieldTypes = { 
    	class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), 
    	class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer")), 
    	class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), 
    	class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer")), 
    	class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), 
    	class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), 
    	class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), 
    	class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), 
    	Boolean.TYPE, 
    	class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), 
    	class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), 
    	class$L$B != null ? class$L$B : (class$L$B = class$("[B")), 
    	class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), 
    	class$Ljava$util$List != null ? class$Ljava$util$List : (class$Ljava$util$List = class$("java.util.List")), 
    	class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), 
    	class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), 
    	class$Ljava$lang$Long != null ? class$Ljava$lang$Long : (class$Ljava$lang$Long = class$("java.lang.Long")), 
    	class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), 
    	class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), 
    	class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), 
    	class$Ljava$util$List != null ? class$Ljava$util$List : (class$Ljava$util$List = class$("java.util.List")), 
    	class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), 
    	Integer.TYPE, 
    	class$Ljava$util$List != null ? class$Ljava$util$List : (class$Ljava$util$List = class$("java.util.List")), 
    	class$Ljava$util$List != null ? class$Ljava$util$List : (class$Ljava$util$List = class$("java.util.List")), 
    	Long.TYPE, 
    	class$Ljava$util$List != null ? class$Ljava$util$List : (class$Ljava$util$List = class$("java.util.List")), 
    	class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), 
    	Long.TYPE };
    /**
     * One flag per field, read at the same index as jdoFieldNames and jdoFieldTypes. Change all
     * three arrays together or the registered metadata no longer lines up with the fields.
     */
    private static byte[] jdoFieldFlags = { 
    	21, 
    	21, 
    	21, 
    	21, 
    	21, 
    	21, 
    	21, 
    	21, 
    	21, 
    	21, 
    	21, 
    	26, 
    	21, 
    	10, 
    	21, 
    	21, 
    	21, 
    	21, 
    	21, 
    	21, 
    	10, 
    	24, 
    	21, 
    	10, 
    	10, 
    	21, 
    	10, 
    	21, 
    	21 };
    private static Class jdoPersistenceCapableSuperclass = null;

	/**
	 * Transient, so a serialized copy carries no state manager.
	 */
	protected transient StateManager jdoStateManager;
	protected transient byte jdoFlags;
    
    static { 
    	// Registers the field metadata and a prototype built with the no-arg constructor with
    	// JDOImplHelper when the class loads. JDO uses that prototype to create new instances, so
    	// the no-arg constructor must not need a context.
    	JDOImplHelper.registerClass((class$Lcom$collation$topomgr$jdo$topology$sys$SoftwarePatchJdo != null ? class$Lcom$collation$topomgr$jdo$topology$sys$SoftwarePatchJdo : (class$Lcom$collation$topomgr$jdo$topology$sys$SoftwarePatchJdo = class$("com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo"))), 
    		jdoFieldNames, 
    		jdoFieldTypes, 
    		jdoFieldFlags, 
    		jdoPersistenceCapableSuperclass, 
    		new SoftwarePatchJdo());
    }
	
}
