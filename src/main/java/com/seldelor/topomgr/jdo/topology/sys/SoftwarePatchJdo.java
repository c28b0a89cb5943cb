/*
 * Persists a software patch record and its obsoletes, requires, incompatibles, softwareComponents
 * and roles relations, moving each field to and from storage through a JDO state manager. The
 * static persistJdo entry points take an incoming SoftwarePatch and compute its GUIDs with the
 * naming utility. When enabled, they merge duplicate master records and correlate GUID aliases,
 * then find or create the matching record. updateJdoByObj then queues every attribute change into
 * one shared JdoUpdateMap, which updatePersistentStore applies at the end. Lookups check the
 * records already queued in that map before querying by GUID for the context's version. The
 * compare methods walk two records and their relations into nested ObjectCompareResults, and a
 * shared TwoDimensionalMap stops them when relations loop back.
 */
package com.seldelor.topomgr.jdo.topology.sys;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.SoftwarePatch;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import java.util.Iterator;
import java.util.Set;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;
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
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.topology.relation.Federates;
import com.seldelor.platform.model.topology.relation.IncompatibleWith;
import com.seldelor.platform.model.topology.relation.Obsoletes;
import com.seldelor.platform.model.topology.relation.Requires;
import com.seldelor.platform.model.topology.sys.SoftwareComponent;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import javax.jdo.spi.JDOPermission;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Implements the SoftwarePatch model interface, so callers can read it like any patch object, and
 * PersistenceCapable, so the JDO runtime can drive its fields through jdoStateManager. Model
 * getters throw AttributeNotSetException when an attribute is null. The matching has* methods test
 * for null without throwing, and callers are expected to use them first.
 */
public class SoftwarePatchJdo extends BaseJdo 
	implements PersistenceCapable, SoftwarePatch {
    
    /**
     * Shared logger. The persist and lookup paths log at debug on entry and exit. Failures are
     * logged at error with localized Jdo.E.* messages, and most of them are then turned into null
     * results or MissingKeyException rather than propagated as they are.
     */
    private static Logger log_ = LogFactory.getLogger(SoftwarePatchJdo.class);

	/**
	 * Fully qualified name of the model interface this record persists; getClassName returns the
	 * same string and the log messages of this class repeat it.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.SoftwarePatch";
	
	// variables
	
	public long version_;

	/**
	 * Primary key.
	 */
	public String pk_;

	/**
	 * Soft-delete flag. delete() sets it, undelete() and restoreJdo() clear it, and persistJdo
	 * queues a reset to false whenever an incoming object matches a deleted record, so a
	 * rediscovered patch comes back to life.
	 */
	public boolean deleted_;

	/**
	 * Run id of the request that created or last matched this record. It is taken from the request
	 * context in the constructor and queued for update by persistJdo when a later run matches the
	 * record. getAllWithRunId filters on the current run id.
	 */
	public long runId_;

	/**
	 * Priority of the request that owns the record. persistJdo only ever lowers it: a matching
	 * request with a numerically smaller priority queues its own value, and a larger one leaves
	 * the stored value.
	 */
	public int priority_;

	/**
	 * Name of the regular session user who created the record, or "system" when there is no
	 * session or the user is not a regular user.
	 */
	public java.lang.String createdBy_;

	/**
	 * Boxed so that null can mean "never set". The guid constructor stores the creation time in
	 * milliseconds, and updateJdoByObj queues a new time only when the context asks for timestamp
	 * updates.
	 */
	public java.lang.Long lastModifiedTime_;

	public java.lang.String lastModifiedBy_;

	/**
	 * Cached display name. It stays null until set explicitly or until getDisplayName generates it
	 * from name or, failing that, managedSystemName.
	 */
	public String displayName_;

	/**
	 * Per-attribute data-source record in string form. updateJdoByObj gives it to
	 * apc_.parseDataSourceInfo at the start and replaces it with apc_.buildAttrPrioString at the
	 * end. Both constructors start it at null.
	 */
	public String attrPrios_;

	/**
	 * First matching key. sameJdo, sameJdoTest and similarJdo try name before managedSystemName,
	 * and it is also the preferred source of the generated display name.
	 */
	public String name_;

	/**
	 * Relation lists hold persisted records, not model objects. The compare methods read
	 * obsoletes_, requires_ and incompatibles_ back as SoftwarePatchJdo. updateJdoByObj fills them
	 * through a JdoArrayUpdate after persisting each related object with persistOther.
	 */
	public java.util.List obsoletes_;

	public java.util.List requires_;

	public java.util.List incompatibles_;

	/**
	 * Holds SoftwareComponentJdo entries. updateJdoByObj queues this list tagged with the
	 * Federates relation class.
	 */
	public java.util.List softwareComponents_;

	/**
	 * Holds RoleJdo entries, queued with the ControlsAccess relation class. Unlike the other four
	 * relation lists, its JdoArrayUpdate receives true as the last argument.
	 */
	public java.util.List roles_;

	/**
	 * Second matching key after name, and the last fallback for the generated display name.
	 */
	public String managedSystemName_;

	/**
	 * Copied from the incoming object on every update. Unlike the other attributes, it goes
	 * through no prioritization check and leaves no attrsThatWereSet entry.
	 */
	public String objectType_;

	/**
	 * Opaque byte payload. updateJdoByObj stores a clone of the incoming array. compareJdoForMerge
	 * compares it by content with Arrays.equals, while compareJdo leaves it out.
	 */
	public byte[] extendedAttributes_;

	/**
	 * Boxed bidi mode. updateJdoByObj reads values 1 to 4 from the incoming object to choose how
	 * strings are normalized, and then overwrites the incoming flag with 3 before that flag is
	 * stored here.
	 */
	public java.lang.Integer bidiFlag_;

	public java.lang.String description_;

	/**
	 * A GUID kept in string form: setCmdbSource stores guid.toString() and getCmdbSource parses
	 * the string back into a Guid on each read.
	 */
	public java.lang.String cmdbSource_;

	/**
	 * String form of this record's GUID. Lookup queries match it together with version_, and
	 * getGuid builds a new Guid from it on every call.
	 */
	public String guid_;

	public String CDMSource_;

	public java.lang.Integer adminState_;

	/**
	 * Stored after purification and optional bidi normalization. persistJdo separately records the
	 * raw incoming token in stknGuidMap against the record's GUID, so the two strings can differ.
	 */
	public String sourceToken_;

	public String contextIp_;

	public String label_;

	/**
	 * Format chosen by updateJdoByObj. When this record already has a value, it wins over both the
	 * incoming object's format and the request context's format.
	 */
	public String bidiFormat_;

	/**
	 * Every plain accessor delegates to the static jdoGet/jdoSet helper for its field. Once the
	 * object is managed, each read and write is therefore mediated by the state manager rather
	 * than touching the field directly.
	 */
	public long getVersion() {
		return jdoGetversion_(this);
	}

	public void setVersion(long version) {
		jdoSetversion_(this, version) ;
	}

	/**
	 * The key is built by constructPk from the GUID and the context version in the guid
	 * constructor. The same string is what SoftwarePatchJdoKey carries as the JDO object id.
	 */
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
	
	/**
	 * Only flips the soft-delete flag. The record, its relation lists and its GUID stay as they
	 * are.
	 */
	public void delete(){
		jdoSetdeleted_(this, true) ;
	}
	
	/**
	 * Besides flagging the record, adds its GUID to removedGuidSet. The flag is set before getGuid
	 * runs, so a record without a GUID ends up flagged and still throws AttributeNotSetException.
	 */
	public void delete(Set removedGuidSet) throws AttributeNotSetException {
		jdoSetdeleted_(this, true);
		removedGuidSet.add(getGuid());
		log_.debug("added " + getGuid().toString() + "to removedGuidSet.");		
	}
	
	/**
	 * Clears the soft-delete flag directly. persistJdo makes the same change through a queued
	 * update, so that it is applied together with the rest of updateMap.
	 */
	public void undelete(){
		jdoSetdeleted_(this, false) ;
	}

	public long getRunId() {
		return jdoGetrunId_(this);
	}

	public void setRunId(long id) {
		jdoSetrunId_(this, id);
	}

	/**
	 * Lower values count as stronger here, because persistJdo replaces the stored priority only
	 * with a numerically smaller one.
	 */
	public int getPriority() {
		return jdoGetpriority_(this);
	}
	public void setPriority(int priority) {
		jdoSetpriority_(this, priority);
	}

	public String getCreatedBy() {
		return jdoGetcreatedBy_(this);
	}

	/**
	 * Unboxes the stored Long, so a record whose time was never set throws NullPointerException
	 * here. getAllAttributes reads the raw field to avoid that.
	 */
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
	 * Boxes the primitive because the stored field is a Long, which lets null mean that no time
	 * was set.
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
        // A missing name is generated and stored here. If the object is already persistent,
        // updatePersistentObjectJdoName also receives the GUID and the new name. Any failure in
        // generation or in that update is logged and rethrown as AttributeNotSetException. When
        // only the update fails, the generated name has already been stored on this object.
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

    /**
     * Setting null makes the next getDisplayName call generate a name again from name or
     * managedSystemName.
     */
    public void setDisplayName(String displayName) {
		jdoSetdisplayName_(this, displayName);
    }

	/**
	 * Tests the stored value only and never generates. Use it to avoid the side effects of
	 * getDisplayName, which may write to the record.
	 */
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
     * Throws while the name is null, so callers test hasName first. getAllAttributes follows that
     * has-then-get pattern for every optional attribute.
     */
    public java.lang.String getName()  throws AttributeNotSetException {

	    if (jdoGetname_(this) == null){
		    throw new AttributeNotSetException();
	    }
	    
	    return jdoGetname_(this);

    }

    /**
     * Stores the value as given. Only updateJdoByObj runs incoming values through purifyString
     * before queuing them, so values set here may not match keys built by getJdoKeys.
     */
    public void setName(java.lang.String name) {
	    jdoSetname_(this, name);
    }

    public boolean hasName() {	    	    
	    return (jdoGetname_(this) != null);
    }

    /**
     * Returns a fresh array holding the list's elements in list order, each cast to SoftwarePatch.
     * A null list throws AttributeNotSetException, while an empty list gives a zero-length array.
     * Changing the array does not change the list.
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
     * Replaces the whole list with a new Vector holding the array's elements in order, duplicates
     * included. The array must be non-null, because its length is read after the list has already
     * been reset.
     */
    public void setObsoletes(com.seldelor.platform.model.topology.sys.SoftwarePatch[] obsoletes) {

	    jdoSetobsoletes_(this, new java.util.Vector());
	    for (int i = 0; i < obsoletes.length; i++){
		    jdoGetobsoletes_(this).add(obsoletes[i]);
	    }

    }

    /**
     * An empty list still counts as set; only a null list makes this false.
     */
    public boolean hasObsoletes() {
	    return (jdoGetobsoletes_(this) != null);
    }

    /**
     * Creates the list on first use and appends the element only if no equal element (by equals)
     * is present. Returns true only when something was added. Example: adding A to [A, B] leaves
     * the list unchanged and returns false.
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
     * A null list is first replaced by an empty Vector, so after this call hasObsoletes is true
     * even when nothing was removed. One equal element is removed and true returned; otherwise
     * false.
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

    /**
     * Same copy behaviour as getObsoletes, applied to the requires list. The add, remove and set
     * methods below keep the same contracts as their obsoletes counterparts.
     */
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

    public void setRequires(com.seldelor.platform.model.topology.sys.SoftwarePatch[] requires) {

	    jdoSetrequires_(this, new java.util.Vector());
	    for (int i = 0; i < requires.length; i++){
		    jdoGetrequires_(this).add(requires[i]);
	    }

    }

    public boolean hasRequires() {
	    return (jdoGetrequires_(this) != null);
    }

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

    public void setIncompatibles(com.seldelor.platform.model.topology.sys.SoftwarePatch[] incompatibles) {

	    jdoSetincompatibles_(this, new java.util.Vector());
	    for (int i = 0; i < incompatibles.length; i++){
		    jdoGetincompatibles_(this).add(incompatibles[i]);
	    }

    }

    public boolean hasIncompatibles() {
	    return (jdoGetincompatibles_(this) != null);
    }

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

    /**
     * Copies the softwareComponents list into a new array, casting each element to
     * SoftwareComponent, and throws while the list is null.
     */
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

    public void setSoftwareComponents(com.seldelor.platform.model.topology.sys.SoftwareComponent[] softwareComponents) {

	    jdoSetsoftwareComponents_(this, new java.util.Vector());
	    for (int i = 0; i < softwareComponents.length; i++){
		    jdoGetsoftwareComponents_(this).add(softwareComponents[i]);
	    }

    }

    public boolean hasSoftwareComponents() {
	    return (jdoGetsoftwareComponents_(this) != null);
    }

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

    /**
     * Copies the roles list into a new array, casting each element to Role, and throws while the
     * list is null.
     */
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

    public void setRoles(com.seldelor.platform.model.topology.process.Role[] roles) {

	    jdoSetroles_(this, new java.util.Vector());
	    for (int i = 0; i < roles.length; i++){
		    jdoGetroles_(this).add(roles[i]);
	    }

    }

    public boolean hasRoles() {
	    return (jdoGetroles_(this) != null);
    }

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

    /**
     * Changing this value or the name changes how sameJdo and similarJdo match the record, because
     * these two attributes are its only matching keys.
     */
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

    /**
     * Returns the array held by the record without cloning it here, whereas updateJdoByObj clones
     * the incoming array before queuing it.
     */
    public byte[] getExtendedAttributes()  throws AttributeNotSetException {

	    if (jdoGetextendedAttributes_(this) == null){
		    throw new AttributeNotSetException();
	    }
	    
	    return jdoGetextendedAttributes_(this);

    }

    /**
     * Stores the caller's array as given. A later change to that array by the caller is therefore
     * a change to this record's value.
     */
    public void setExtendedAttributes(byte[] extendedAttributes) {
	    jdoSetextendedAttributes_(this, extendedAttributes);
    }

    public boolean hasExtendedAttributes() {	    	    
	    return (jdoGetextendedAttributes_(this) != null);
    }

    /**
     * Unboxes the stored Integer. Callers must test hasBidiFlag or handle
     * AttributeNotSetException, since a null flag throws.
     */
    public int getBidiFlag() throws AttributeNotSetException {
        if (jdoGetbidiFlag_(this) == null) {
		    throw new AttributeNotSetException();
	    }
	    return jdoGetbidiFlag_(this).intValue();
    }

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
	 * Fixed stream version for Java serialization of this class. Changing it makes streams written
	 * with the current value unreadable.
	 */
	private static final long serialVersionUID = -284687914587987397L;

    /**
     * Reports the model interface name, not this class's name. updateJdoByObj passes it to the
     * bidi normalizer as the owning class of each attribute.
     */
    @Override
    public String getClassName()
    {
        return "com.seldelor.platform.model.topology.sys.SoftwarePatch";
    }

	/**
	 * Builds a new record for the context's version. It uses the given GUID or a freshly generated
	 * one, derives the primary key from GUID and version, copies the request's run id and
	 * priority, and sets creator and modifier. Any exception in these steps is logged with Jdo.E.0
	 * and the constructor still returns, leaving the remaining fields at their defaults.
	 */
	public SoftwarePatchJdo(Guid guid, TopologyActionContext ctx) {
		
		// attrPrios_ is cleared before anything else, so a new record starts without any
		// data-source history.
		jdoSetattrPrios_(this, null);
		
		try {
			
			// Setup unique Guid
	    	if (guid == null){
		    	// A null guid means a brand-new record. constructGuid wraps a unique id from
		    	// IdGenerator.
		    	setGuid(constructGuid(IdGenerator.generateUniqueId()));		    
	    	} else {
		    	setGuid(guid);
	    	}
	    	      
		// The key is derived after setGuid because it reads the GUID back; getGuid would throw if
		// the GUID were still unset.
		setPk(constructPk(getGuid(), ctx.getVersion()));
		setVersion(ctx.getVersion());
		setRunId(ctx.getRequestContext().getRunId());
		setPriority(ctx.getRequestContext().getPriority());
		setDeleted(false);
			
		// A missing session and a session whose user is not a regular user both record "system" as
		// the creator.
		if ((ctx.getSessionContext() != null) &&  ctx.getSessionContext().isRegularUser() ){
			setCreatedBy(ctx.getSessionContext().getUserName());
		} else {
			setCreatedBy("system");
		}
		
		// lastModifiedBy starts equal to createdBy, and the modification time is the construction
		// time.
		setLastModifiedBy(getCreatedBy());
		setLastModifiedTime(System.currentTimeMillis());
		setAttrPrioCache();
		} catch (Exception ex) {
	        ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}
		
	/**
	 * No-argument form used by the JDO runtime through jdoNewInstance and by the class
	 * registration below. It leaves GUID, key, version and run id unset.
	 */
	public SoftwarePatchJdo() {
		
		jdoSetattrPrios_(this, null);
		
		setAttrPrioCache();
	}

	/**
	 * Lazily filled Class caches used while building jdoFieldTypes. Each is set by the first
	 * class$ lookup of its name and reused by the later entries of the same type. class$L$B holds
	 * the byte-array class named "[B".
	 */
	static Class class$Ljava$lang$String; 
	static Class class$Ljava$lang$Integer; 
	static Class class$L$B; 
	static Class class$Ljava$util$List; 
	static Class class$Ljava$lang$Long;
	static Class class$Lcom$collation$topomgr$jdo$topology$sys$SoftwarePatchJdo;

    /**
     * No persistent superclass contributes fields, so a managed field number equals the field's
     * position in jdoFieldNames. Every switch and accessor still adds this offset of 0.
     */
    private static int jdoInheritedFieldCount = 0;
    /**
     * Managed field names in JDO field-number order, which here is sorted by character code and so
     * puts "CDMSource_" first. Index 21 is "pk_", the key field copied to and from
     * SoftwarePatchJdoKey. jdoFieldTypes, jdoFieldFlags and every switch below must stay aligned
     * with this order.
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
     * Declared type of each field, in jdoFieldNames order. The primitive entries Boolean.TYPE,
     * Integer.TYPE and Long.TYPE fall at indexes 8, 22, 25 and 28, matching deleted_, priority_,
     * runId_ and version_.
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
     * Per-field flag bytes, again in jdoFieldNames order, passed unchanged to
     * JDOImplHelper.registerClass.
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
    /**
     * Null because the metadata registered below names no persistence-capable superclass.
     */
    private static Class jdoPersistenceCapableSuperclass = null;

	/**
	 * Attached by the JDO runtime through jdoNewInstance or jdoReplaceStateManager. While it is
	 * null, every accessor reads and writes the plain field. It is transient, so it is never
	 * serialized.
	 */
	protected transient StateManager jdoStateManager;
	/**
	 * Chooses the access path in the get and set helpers. A value of 0 lets both reads and writes
	 * use the field directly, and a negative value allows direct reads only. A positive value
	 * sends reads to the state manager unless the field is loaded, and sends writes to the state
	 * manager. jdoNewInstance sets it to 1.
	 */
	protected transient byte jdoFlags;
    
    static { 
    	// When the class is first loaded, registers the field tables and a prototype instance
    	// built with the no-argument constructor with JDOImplHelper. The JDO runtime can then
    	// create instances of this class through jdoNewInstance.
    	JDOImplHelper.registerClass((class$Lcom$collation$topomgr$jdo$topology$sys$SoftwarePatchJdo != null ? class$Lcom$collation$topomgr$jdo$topology$sys$SoftwarePatchJdo : (class$Lcom$collation$topomgr$jdo$topology$sys$SoftwarePatchJdo = class$("com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo"))), 
    		jdoFieldNames, 
    		jdoFieldTypes, 
    		jdoFieldFlags, 
    		jdoPersistenceCapableSuperclass, 
    		new SoftwarePatchJdo());
    }
	
    /**
     * Stores the GUID's string form, so a null guid fails on toString.
     */
    @Override
    public void setCmdbSource(Guid guid) {
jdoSetcmdbSource_(this, guid.toString());
    }  
    
     @Override
     public Guid getCmdbSource()
    	throws com.seldelor.platform.model.AttributeNotSetException {
    	
    	// A stored string that does not parse as a Guid is logged with Jdo.E.2 and reported as
    	// AttributeNotSetException, so to callers it looks the same as an unset value.
    	if (jdoGetcmdbSource_(this) == null) {
	    	throw new com.seldelor.platform.model.AttributeNotSetException();
    	}
		try {
			return new Guid(jdoGetcmdbSource_(this));
		} catch (GuidFormatException ex) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] { jdoGetcmdbSource_(this) } ));
			throw new com.seldelor.platform.model.AttributeNotSetException();
		}
    	
    } 
    
	public boolean hasCmdbSource() {
		return jdoGetcmdbSource_(this) != null;
	}

    /**
     * Only the string form is kept. getGuid parses a new Guid from it on each call, and the lookup
     * queries compare against the same string.
     */
    public void setGuid(com.seldelor.platform.model.Guid guid) {
jdoSetguid_(this, guid.toString());
    }
  
     @Override
     public com.seldelor.platform.model.Guid getGuid()
    	throws com.seldelor.platform.model.AttributeNotSetException {
    	
    	if (jdoGetguid_(this) == null) {
	    	throw new com.seldelor.platform.model.AttributeNotSetException();
    	}
		try {
			return new Guid(jdoGetguid_(this));
		} catch (GuidFormatException ex) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] { jdoGetguid_(this) } ));
			throw new com.seldelor.platform.model.AttributeNotSetException();
		}
    	
    } 
    
	public boolean hasGuid() {
		return jdoGetguid_(this) != null;
	}

    @Override
    public void setCDMSource(String cdmSource) {
jdoSetCDMSource_(this, cdmSource);
    }  
    
     @Override
     public String getCDMSource()
    	throws com.seldelor.platform.model.AttributeNotSetException {
    	
    	if (jdoGetCDMSource_(this) == null) {
	    	throw new com.seldelor.platform.model.AttributeNotSetException();
    	}

 		return jdoGetCDMSource_(this);
     } 
    
	public boolean hasCDMSource() {
		return jdoGetCDMSource_(this) != null;
	}

    /**
     * Boxed into an Integer. getAdminState unboxes it and throws AttributeNotSetException while it
     * is unset.
     */
    public void setAdminState(int adminState) {
jdoSetadminState_(this, new Integer(adminState));
    }  
    
     public int getAdminState()
    	throws com.seldelor.platform.model.AttributeNotSetException {
    	
    	if (jdoGetadminState_(this) == null) {
	    	throw new com.seldelor.platform.model.AttributeNotSetException();
    	}

 		return jdoGetadminState_(this).intValue();
     } 
    
	public boolean hasAdminState() {
		return jdoGetadminState_(this) != null;
	}

    public void setSourceToken(String sourceToken) {
jdoSetsourceToken_(this, sourceToken);
    }  
    
     public String getSourceToken()
    	throws com.seldelor.platform.model.AttributeNotSetException {
    	
    	if (jdoGetsourceToken_(this) == null) {
	    	throw new com.seldelor.platform.model.AttributeNotSetException();
    	}

 		return jdoGetsourceToken_(this);
     } 
    
	public boolean hasSourceToken() {
		return jdoGetsourceToken_(this) != null;
	}

    public void setContextIp(String contextIp) {
jdoSetcontextIp_(this, contextIp);
    }  
    
     public String getContextIp()
    	throws com.seldelor.platform.model.AttributeNotSetException {
    	
    	if (jdoGetcontextIp_(this) == null) {
	    	throw new com.seldelor.platform.model.AttributeNotSetException();
    	}

 		return jdoGetcontextIp_(this);
     } 
    
	public boolean hasContextIp() {
		return jdoGetcontextIp_(this) != null;
	}

    @Override
    public void setLabel(String label) {
jdoSetlabel_(this, label);
    }  
    
     @Override
     public String getLabel()
    	throws com.seldelor.platform.model.AttributeNotSetException {
    	
    	if (jdoGetlabel_(this) == null) {
	    	throw new com.seldelor.platform.model.AttributeNotSetException();
    	}

 		return jdoGetlabel_(this);
     } 
    
	@Override
	public boolean hasLabel() {
		return jdoGetlabel_(this) != null;
	}

    /**
     * A format set on the record takes precedence in later updateJdoByObj calls over the format
     * carried by incoming objects or the request.
     */
    public void setBidiFormat(String bidiFormat) {
jdoSetbidiFormat_(this, bidiFormat);
    }  
    
     public String getBidiFormat()
    	throws com.seldelor.platform.model.AttributeNotSetException {
    	
    	if (jdoGetbidiFormat_(this) == null) {
	    	throw new com.seldelor.platform.model.AttributeNotSetException();
    	}

 		return jdoGetbidiFormat_(this);
     } 
    
	public boolean hasBidiFormat() {
		return jdoGetbidiFormat_(this) != null;
	}

    /**
     * Delegates to the shared query with this class and the context's version; excludeSubclass is
     * passed through unchanged.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
    	PersistenceManager pm = ctx.getPersistenceManager();
    	return getAll(SoftwarePatchJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }
  
    /**
     * Same as getAll, but also narrowed to the run id of the current request.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
    	PersistenceManager pm = ctx.getPersistenceManager();
    	return getAllWithRunId(SoftwarePatchJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Passes this class and the context's version to the shared gcJdo routine.
     */
    public static void gcJdo(TopologyActionContext ctx) {
    	gcJdo(SoftwarePatchJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Builds a map keyed by attribute name. deleted, version, lastModifiedBy, createdBy and
     * lastModifiedTime are always entered, possibly with null values. Every other attribute is
     * entered only when its has* test succeeds, and a getter that still throws is logged and
     * skipped. Relations are entered as arrays produced by the model getters.
     */
    @Override
    public Map getAllAttributes() {
        Map attributes = new HashMap(13);
        
        attributes.put("deleted", new Boolean(getDeleted()));
        attributes.put("version", new Long(getVersion()));
        try {
        	if (hasName()) {
                attributes.put("name", getName());
        	}
        } catch (AttributeNotSetException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
        	if (hasObsoletes()) {
                attributes.put("obsoletes", getObsoletes());
        	}
        } catch (AttributeNotSetException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
        	if (hasRequires()) {
                attributes.put("requires", getRequires());
        	}
        } catch (AttributeNotSetException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
        	if (hasIncompatibles()) {
                attributes.put("incompatibles", getIncompatibles());
        	}
        } catch (AttributeNotSetException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
        	if (hasSoftwareComponents()) {
                attributes.put("softwareComponents", getSoftwareComponents());
        	}
        } catch (AttributeNotSetException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
        	if (hasRoles()) {
                attributes.put("roles", getRoles());
        	}
        } catch (AttributeNotSetException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
        	if (hasManagedSystemName()) {
                attributes.put("managedSystemName", getManagedSystemName());
        	}
        } catch (AttributeNotSetException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
        	if (hasObjectType()) {
                attributes.put("objectType", getObjectType());
        	}
        } catch (AttributeNotSetException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
        	if (hasDisplayName()) {
                // hasDisplayName is checked first, so this call only returns the stored name and
                // never triggers generation or a store update.
                attributes.put("displayName", getDisplayName());
        	}
        } catch (AttributeNotSetException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
        	if (hasExtendedAttributes()) {
                attributes.put("extendedAttributes", getExtendedAttributes());
        	}
        } catch (AttributeNotSetException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
        	if (hasBidiFlag()) {
                attributes.put("bidiFlag", new Integer(getBidiFlag()));
        	}
        } catch (AttributeNotSetException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // Entered without a null check, so the key is present even when the value is null.
        attributes.put("lastModifiedBy", getLastModifiedBy());
        try {
        	if (hasDescription()) {
                attributes.put("description", getDescription());
        	}
        } catch (AttributeNotSetException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
        	if (hasCmdbSource()) {
                attributes.put("cmdbSource", getCmdbSource());
        	}
        } catch (AttributeNotSetException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        attributes.put("createdBy", getCreatedBy());
        try {
        	if (hasGuid()) {
                attributes.put("guid", getGuid());
        	}
        } catch (AttributeNotSetException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
        	if (hasCDMSource()) {
                attributes.put("CDMSource", getCDMSource());
        	}
        } catch (AttributeNotSetException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
        	if (hasAdminState()) {
                attributes.put("adminState", new Integer(getAdminState()));
        	}
        } catch (AttributeNotSetException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
        	if (hasSourceToken()) {
                attributes.put("sourceToken", getSourceToken());
        	}
        } catch (AttributeNotSetException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
        	if (hasContextIp()) {
                attributes.put("contextIp", getContextIp());
        	}
        } catch (AttributeNotSetException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
        	if (hasLabel()) {
                attributes.put("label", getLabel());
        	}
        } catch (AttributeNotSetException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
        	if (hasBidiFormat()) {
                attributes.put("bidiFormat", getBidiFormat());
        	}
        } catch (AttributeNotSetException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // Read through the raw accessor, which keeps a null time as a null entry instead of
        // failing in getLastModifiedTime.
        attributes.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
        return attributes;
    }

    /**
     * Tries name first; if it is unset or empty, falls back to generateDisplayNameWithNamingRule0,
     * which checks name again and then uses managedSystemName. An empty final result throws
     * AttributeNotSetException. Otherwise the result passes through purifyString with 192.
     * Example: name unset and managedSystemName "hostA" gives "hostA"; both unset throws.
     */
    @Override
    public String generateDisplayName() throws AttributeNotSetException {
    	log_.debug("generateDisplayName() start");
       

		String name = "";
		

		/*
		 * Use the name attribute if set, otherwise fall back to
		 * generateDisplayNameWithNamingRule0.
		 */
		
		String str = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		
    	log_.debug("temporary hack");
		disabled = false;
	
		if (hasName()) {
			str +=getName();
		}
		else {
			attrNotSet = true;
		}
	
		// An empty name takes the same fallback path as an unset one.
		if ((!attrNotSet) && (str != null) && (!str.equals(""))) {
			name += str;
	
		}
		else {
			log_.debug("attribute name not set");	
			/*
			 * Try the next method in the list...
			 */
			
			name  = generateDisplayNameWithNamingRule0();
			// Both rules found nothing usable, so the display name cannot be built and the caller
			// sees AttributeNotSetException.
			if ((name == null) || (name.equals(""))) {
				log_.debug("name is null or empty str.  throw AttributeNotSetException");	
            	throw new AttributeNotSetException("DisplayName cannot be generated.");
			}			
		}

		// purifyString runs on the chosen name with 192, the same argument used for the key
		// attributes in updateJdoByObj.
		return purifyString(name, 192);
		
    }
    
    
	/**
	 * Second naming rule. Because disabled is set to false, only the else branch decides. An
	 * unset, null or empty name moves on to rule 1, and any other name is returned as is.
	 */
	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule0() start");
		
		String name = "";
		
		String str = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;
		
		disabled = false;
	
	
	
		if (hasName()) {
			str +=getName();
		}
		else {
			attrNotSet = true;
		}
	
		if (disabled) {
			if (!disabledExist) {
				log_.debug("attribute name is disabled and not set");	
				/* 
				 * the attribute is disabled and does not exist in the target object,
				 * so it is ignored
				 */				
			}
			else {
				/*
				 * the attribute is disabled but exists in the target object
				 * try to use the next rule for displayName
				 */
				log_.debug("attribute name not set or null value");	
				name  = generateDisplayNameWithNamingRule1();		
				log_.debug("name0=" + name);					
			}
		}
		else {
			if (attrNotSet) {			
				/* 	
				 * the attribute is enabled but not set
				 * try to use the next rule for displayName
				 */
				log_.debug("attribute name not set or null value");	
				name  = generateDisplayNameWithNamingRule1();	
				log_.debug("name0=" + name);						
			}
			else {
				if (str == null) {
					/*
					 * the attribute value is null
					 * try to use the next rule for displayName
					 */
					log_.debug("attribute name not set or null value");						
					name  = generateDisplayNameWithNamingRule1();	
					log_.debug("name0=" + name);					
				}
				else {
					if (str.equals("")) {
						/*
						 * the attribute value is empty str
						 * try to use the next rule for displayName
						 */
						log_.debug("attribute name not set or null value");						
						name  = generateDisplayNameWithNamingRule1();	
						log_.debug("name0=" + name);					
					}
					else {
						name += str;
					}
				}
			}
		}
		return name;
		
		
	}
    
    
	/**
	 * Last naming rule. It returns managedSystemName when that is set and non-empty. Otherwise it
	 * logs at info and returns the empty string, which generateDisplayName turns into
	 * AttributeNotSetException.
	 */
	private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule1() start");
	
		String name = "";
		
		String str = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;
		
		disabled = false;
	
	
	
		if (hasManagedSystemName()) {
			str +=getManagedSystemName();
		}
		else {
			attrNotSet = true;
		}
	
		if (disabled) {
			if (!disabledExist) {
				log_.debug("attribute managedSystemName is disabled and not set");	
				/* 
				 * the attribute is disabled and does not exist in the target object,
				 * so it is ignored
				 */				
			}
			else {
				/*
				 * the attribute is disabled but exists in the target object;
				 * this is the last rule, so no displayName can be generated
				 */
				log_.debug("attribute managedSystemName not set or null value");	
				log_.info("unexpected error: cannot generate displayName");
			}
		}
		else {
			if (attrNotSet) {			
				/* 	
				 * the attribute is enabled but not set;
				 * this is the last rule, so no displayName can be generated
				 */
				log_.debug("attribute managedSystemName not set or null value");	
				log_.info("unexpected error: cannot generate displayName");					
			}
			else {
				if (str == null) {
					/*
					 * the attribute value is null;
					 * this is the last rule, so no displayName can be generated
					 */
					log_.debug("attribute managedSystemName not set or null value");					
					log_.info("unexpected error: cannot generate displayName");					
				}
				else {
					if (str.equals("")) {
						/*
						 * the attribute value is empty str;
						 * this is the last rule, so no displayName can be generated
						 */
						log_.debug("attribute managedSystemName not set or null value");					
						log_.info("unexpected error: cannot generate displayName");					
					}
					else {
						name += str;
					}
				}
			}
		}
		return name;
		
		
	}

	/**
	 * Helper method that calls the persistJdo method in this class with an
	 * empty mapping of source tokens to Guids.
	 * 
	 * @param obj
	 * @param ctx
	 * @return the persisted JDO
	 */
	public static SoftwarePatchJdo persistJdo(SoftwarePatch obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.SoftwarePatch, TopologyActionContext)");
		SoftwarePatchJdo returnValue = null;

		// A fresh HashMap is passed, so the source-token map filled during this call is not
		// visible to the caller afterwards.
		returnValue = persistJdo(obj, new HashMap(), ctx);
		 
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.SoftwarePatch, TopologyActionContext)");
		
		return returnValue;
	}

	/**
	 * Persists the JDO.
	 * 
	 * @param obj The root of the graph structure to be persisted (possibly to be merged).
	 * @param stknGuidMap A map of source tokens, context ips and GUIDs indicating the reference
	 * 	graph of stored JDOs upon which GUID ids will be resolved.
	 * @return the persisted JDO
	 */
	public static SoftwarePatchJdo persistJdo(SoftwarePatch obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.SoftwarePatch, Map, TopologyActionContext)");
		
		// The steps below run in a fixed order: compute GUIDs, merge and correlate, find or create
		// and queue updates, apply updateMap, then store the GUID results. The merge reorders the
		// GUID list that the find-or-create step reads, and the store step applies what that step
		// queued.
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		// computeGuidResults fills dependencyMap and returns the GuidResult list that every later
		// lookup and key decision in this call reads.
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null; 
		// One JdoUpdateMap collects both the merge changes and the changes for the whole object
		// graph, so updatePersistentStore applies them together.
		JdoUpdateMap updateMap = new JdoUpdateMap();

		// Any failure in guid computation, merging or correlation is logged and reported as a
		// MissingKeyException, so nothing is persisted from a null or partial guidMap.
		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

			/*
			 * Search for master GUIDs
			 */
			if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
				// More than one master GUID for the same incoming object means several stored
				// records describe it. Only then does the merge run.
				List masterGuids = getGuidMasters(obj, guidMap);
				if (masterGuids!=null && masterGuids.size()>1) {  // merge case
					ArrayList masterJdos = new ArrayList();
					for (int i=0; i<masterGuids.size(); i++) {
						Guid aMasterGuid = (Guid) masterGuids.get(i);
						// Each master is loaded by exact GUID for this version, without alias
						// resolution. A master that is not found is kept as a null entry at the
						// same index.
						BaseJdo jdo = SoftwarePatchJdo.getJdoByGuidInternal(aMasterGuid, ctx);
						masterJdos.add(i, jdo);
	                }
	                
	                
	                // MergeUtility picks the record that survives. When it returns null, neither
	                // the GUID reordering nor the merge happens.
	                BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
	                if (durableJdo != null) {
	                /*
	                 * remove the durable jdo from masterJdos
	                 */
	                masterJdos.remove(durableJdo);
		
					GuidResult gResult = getGuidResult(guidMap, obj);
				    List guids = gResult.getGuidList();

                    /*
                     * Reorganize the guids list so that the durable object's GUID
                     * is the first member in the list.
                     */
                    com.seldelor.platform.model.Guid durableGuid = durableJdo.getGuid();
                    // Moves the durable GUID to the head of the list. Example: [g1, g2, g3] with
                    // durable g2 becomes [g1, g3] after the remove and [g2, g1, g3] after the
                    // insert, so the surviving record's GUID leads the list the rest of this call
                    // reads.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);
                    
                    // go through the remaining masterJdos and merge each
	                for (int i=0; i<masterJdos.size(); i++) {
	                	// Null entries stand for masters that could not be loaded and are skipped.
	                	// Every other remaining record is merged into the durable one, with the
	                	// resulting changes queued in updateMap rather than written now.
	                	BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
	                	if (transientJdo != null) {
	                		MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
	                	}
					}
					
	                }
				}
	
			}

	
			// With GUID aliasing on, the computed GUIDs are correlated before any lookup. The same
			// flag later decides whether updateGuids stores them.
			if (props.getTopomgrGuidAliasing()) {
				correlateGuids(guidMap, ctx.getVersion());
			}
		} catch (Throwable excp) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), excp);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}		

		/*
		 * Reconstruct type specific JDO
		 */
		SoftwarePatchJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

		/*
		 * Update data that was changed from the merge
		 */
		updatePersistentStore(updateMap, ctx, stknGuidMap);		

		/*
		 * Store the guid results
		 */
		
		log_.debug("Updating GUIDs");
		if (props.getTopomgrGuidAliasing()) {
			// updateGuids needs a JDBC connection, taken from the Kodo persistence manager. It is
			// closed in the finally block even when updateGuids throws, and a failing close is
			// only logged.
			Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
			try {
				updateGuids(guidMap, conn);
			} finally {
				try {
					conn.close();
				} catch (Exception ex) {
					log_.error("Unexpected error", ex);
				}
			}
		}
		log_.debug("Updating GUIDs - done");
		
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.SoftwarePatch, Map, TopologyActionContext)");
		
		return jdo;
	}

  /**
   * Find-or-create step for one object in the graph. A missing record is created under the top
   * GUID and queued as a JdoNewUpdate. An existing one is queued as a no-op so it stays in the
   * map, then undeleted, given the lower priority and the run id, or morphed if it is stored as a
   * superclass type. updateJdoByObj then queues the attribute changes, and the record is looked up
   * again through updateMap to be returned.
   */
  public static SoftwarePatchJdo persistJdo(SoftwarePatch obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) 
    throws AccessException, MissingKeyException, GuidExistsException
  {
    // Stays null for new records, so prioritization sees no stored data-source history for them.
    String attrPriosFromDb = null;
    ctx.getAuditLog();
    ctx.getPersistenceManager();
    // findJdo searches updateMap first, so an object met twice in one graph resolves to the same
    // pending record instead of creating a second one.
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
    
    if (existingJdo == null) {
      Guid masterGuid = getTopGuid(guidMap, obj);
      // Without a top GUID no record can be created, so the object is rejected with
      // MissingKeyException after logging Jdo.E.5.
      if (masterGuid == null) {
        log_.error(
          TopomgrLocalizedMessages.getFormattedString(
          "Jdo.E.5",  
          new Object[] {
            obj
          }
          )
        );
        throw new MissingKeyException();
      }
      // The new record takes the top GUID and the context's version, run id and priority from the
      // constructor.
      SoftwarePatchJdo jdo = new SoftwarePatchJdo(masterGuid, ctx);
      // Record the source token (or the empty-token set) for the new GUID
      try {
          if ( obj.hasSourceToken() ) {
             stknGuidMap.put( obj.getSourceToken(), masterGuid ); 
          } else {
              // Objects without a source token all share the "" key, whose value is a Set of GUIDs
              // rather than a single Guid, so readers of stknGuidMap must handle both value types.
              // Example: two token-less patches leave "" mapped to a set holding both GUIDs.
              if ( stknGuidMap.containsKey("") ) {
                  Set s = (Set) stknGuidMap.get("");
                  s.add(masterGuid);
                  stknGuidMap.remove("");
                  stknGuidMap.put("", s);
              } else { Set s = new HashSet(); 
                  s.add(masterGuid);
                  stknGuidMap.put("", s);
              }
          }
      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      // The new record is registered before updateJdoByObj runs, so recursive persists of related
      // objects that lead back here find it in updateMap instead of creating a duplicate.
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
      try {
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      } catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
      }
    }
    else {
      // The no-op entry makes the existing record visible to findJdo's updateMap scan for the rest
      // of this call, even when no attribute changes.
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
      // Prioritization
      if ( existingJdo != null && existingJdo.hasAttrPrios() ) {
          // The stored data-source string is handed to updateJdoByObj, where apc_ uses it to
          // decide for each attribute whether the incoming source may overwrite the stored value.
          attrPriosFromDb = (String) existingJdo.getAttrPrios();
          if ( attrPriosFromDb != null ) {
              log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
          }
      }
      
      // Record the source token (or the empty-token set) for the existing GUID
      try {
          if ( obj.hasSourceToken() ) {
             stknGuidMap.put( obj.getSourceToken(), existingJdo.getGuid() ); 
          } else {
              if ( stknGuidMap.containsKey("") ) {
                  Set s = (Set) stknGuidMap.get("");
                  s.add(existingJdo.getGuid());
                  stknGuidMap.remove("");
                  stknGuidMap.put("", s);
              } else { Set s = new HashSet(); 
                  s.add(existingJdo.getGuid());
                  stknGuidMap.put("", s);
              }
          }
      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      // Set deleted false for matched objects
      if ( existingJdo.getDeleted() ) {
          // A matched record is revived through a queued update rather than a direct write, so the
          // change is applied together with the rest of updateMap.
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false))); 
      }
      // Set priority
      if ( ctx.getRequestContext().getPriority() < existingJdo.getPriority() ) {
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
      }

      // The stored record is this class or a subclass, so it is updated in place.
      if (SoftwarePatchJdo.class.isAssignableFrom
        (existingJdo.getClass())) {
        try {
        	 ((SoftwarePatchJdo) 
          existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (GuidExistsException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        	throw ex;
        }
        // The run id is queued only when it differs from the current request's.
        if(existingJdo.getRunId() != ctx.getRequestContext().getRunId())
			updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));

      }
      else if (existingJdo.getClass().isAssignableFrom(SoftwarePatchJdo.class)) {
        // The stored record is of a superclass type. A new record is built with the same GUID and
        // primary key, the stored attributes are copied into it, both are handed to morphJdo with
        // updateMap, and the incoming values are then applied to the new record.
        log_.debug
          ("Need to morph - Object exists with super class " +
          existingJdo.getClass());
        SoftwarePatchJdo jdo;
        try {
          jdo = new SoftwarePatchJdo(existingJdo.getGuid(), ctx);
          // Reusing the stored key replaces the key that the constructor derived from the GUID and
          // the current version.
          jdo.setPk(existingJdo.getPk());
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          throw new MissingKeyException();
        }
        // copyJdo transfers only non-null attributes. The new record keeps its constructor values
        // for version, run id, priority and deleted.
        existingJdo.copyJdo(jdo, updateMap);
        morphJdo(existingJdo, jdo, updateMap);
        try {
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (GuidExistsException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        	throw ex;
        }
      }
      else {
        // Any other type already holding this GUID is a conflict. It is only logged with Jdo.E.19,
        // and the lookup below decides what is returned.
        try {
          log_.error(TopomgrLocalizedMessages.getFormattedString(
            "Jdo.E.19",  
            new Object[] {
              existingJdo.getGuid().toString(), 
              "SoftwarePatchJdo", 
              existingJdo.getClass().getName()
            }
          ));
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }
    }

    SoftwarePatchJdo objToReturn = null;
    BaseJdo bjdo = null;
    try {
      // The second lookup returns the record registered in updateMap under the top GUID, falling
      // back to the database by master GUID.
      bjdo = findJdo(obj, guidMap, ctx, updateMap);
      objToReturn = (SoftwarePatchJdo) 
        bjdo;
    }
    catch (ClassCastException ex) {
      // The GUID belongs to a record of another type, which is reported as GuidExistsException. If
      // that record has no readable GUID, the problem is only logged and null is returned.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      try {
        bjdo.getGuid();
        throw new GuidExistsException(existingJdo.getGuid(), 
          existingJdo);
      }
      catch (AttributeNotSetException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
      } catch (GuidExistsException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
        throw iex;
      }
    }
    // A null result is diagnosed before returning. findJdoTest runs the key comparison that logs
    // each mismatching key with Jdo.E.8, and Jdo.E.6 is logged before null is returned.
    if (objToReturn == null || !(objToReturn instanceof SoftwarePatchJdo)) {
        findJdoTest(obj, ctx, updateMap);
      log_.error(
        TopomgrLocalizedMessages.getFormattedString(
        "Jdo.E.6",  
        new Object[] {
          "SoftwarePatchJdo"
        }
        )
      );
    }

    return objToReturn;
  }
  /**
   * Adapter with a different parameter order. It delegates to the three-argument persistJdo, so it
   * runs the full merge, store and GUID steps.
   */
  public static SoftwarePatchJdo persistJdo3
    (SoftwarePatch obj, 
     TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
    log_.debug
      ("ENTRY: " + 
      "persistJdo3(com.seldelor.platform.model.topology.sys.SoftwarePatch, TopologyActionContext, Map");
    SoftwarePatchJdo returnValue = null;
    returnValue = (SoftwarePatchJdo) persistJdo( (SoftwarePatch) obj, stknGuidMap, ctx );
    log_.debug
      ("EXIT:  " + 
      "persistJdo3(com.seldelor.platform.model.topology.sys.SoftwarePatch, TopologyActionContext, Map");
    return returnValue;
  }
  /**
   * Returns null for an object without a GUID. Otherwise the GUID is resolved through aliasing by
   * getJdoByGuid(Guid, ctx).
   */
  public static BaseJdo getJdoByGuid(SoftwarePatch obj, TopologyActionContext ctx) 
	  {
	    try {
	      if (!obj.hasGuid() || obj.getGuid() == null)
	        return null;
	      return getJdoByGuid(obj.getGuid(), ctx);
	    }
	    catch (AttributeNotSetException ex) {
	      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	    }
		return null;
	  }
  
  /**
   * Return the object based on a passed in Object's keys. Throws MissingKeyException if the Object is missing the key
   */
  public static BaseJdo getJdo(SoftwarePatch obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    // Looks up by computed keys only and ignores updateMap. Errors in GUID computation or in the
    // query are logged and give null. An object with neither a master nor a top GUID throws
    // MissingKeyException.
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    BaseJdo bjdo = null;
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
    } catch (NullPointerException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        return bjdo;
    } catch (Throwable ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        return bjdo;
    }
    // When no master GUID exists but a top GUID does, null is returned without error; only the
    // absence of both throws.
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null) {
        bjdo = null;
        if (getTopGuid(guidMap, obj) == null) {
              throw new MissingKeyException();
        }
    } else {
    	try {
            bjdo = (BaseJdo) getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return bjdo;
        } 
    }
    return bjdo;		
  }  
  /**
   * Located JDO objects by guid, if found. Will look through GUID aliasing.
   */
  public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
      // Resolves the GUID to its master for this version over a JDBC connection, then queries by
      // the master. Every failure is logged with Jdo.E.17 and gives null, and the connection is
      // closed in finally.
      Connection conn = null;
      try {
          conn = (Connection) ( (KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
          // An unknown GUID has no master, and the lookup ends with null before any query runs.
          Guid master = GuidAliasing.findMaster(guid,ctx.getVersion(), conn);
          
          if (master == null) {
              log_.debug("com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo not found : " + guid);
              return null;
          }
          
          return getJdoByGuidInternal(master, ctx);
      } catch (Exception ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"),ex);
        return null;
      } finally {
          try {
            conn.close();
          } catch (Exception e) {
            log_.error("Unexpected error", e);
          }
      }

  }

  /**
   * Queries by exact GUID without alias resolution. A miss is logged at debug and a failure with
   * Jdo.E.18, and both return null.
   */
  protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
      try {
          // The GUID is bound as param1 while the version is concatenated into the filter text.
          // For version 7 the filter reads guid_ == param1 && version_ == 7.
          String filter = "guid_ == param1 && version_ == "+ctx.getVersion();
          List paramList = new Vector();
          paramList.add(guid.toString());
          String paramDecl = "java.lang.String param1";
          
          BaseJdo result = runQuerySingle(filter, paramDecl, paramList, SoftwarePatchJdo.class, ctx.getPersistenceManager());
          
          if (result != null) {
              log_.debug("com.seldelor.platform.model.topology.sys.SoftwarePatch found : " + guid );
              return result;
          }
          
          log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo not found - "+filter);
          return null;
      } catch (Exception ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"),ex);
        return null;
      } 
  }


  // Locates a JDO within the given set of updated JDOs, falling back to a
  // lookup by master GUID in the database. Returns null if neither finds it.
  public static BaseJdo findJdo(SoftwarePatch obj, 
                                List guidMap, 
                                TopologyActionContext ctx, 
                                JdoUpdateMap updateMap) throws MissingKeyException {
    // A top GUID is required. An object without one is rejected with MissingKeyException before
    // any search.
    Guid guid = getTopGuid(guidMap, obj);
    if (guid == null) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",  new Object[] {obj}));
      throw new MissingKeyException();
    }
    log_.debug("Looking for object " + obj + " with GUID " + guid);
    // Pending records are checked first by top GUID, so records created earlier in the same call
    // are found before they reach the database. A record whose GUID cannot be read is logged and
    // skipped.
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) {
      BaseJdo j = (BaseJdo) iter.next();
      try {
        if (j.getGuid().equals(guid)) {
          log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
          return j;
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
    }
    // Not among the updated JDOs: do a GUID lookup as well
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null) {
      return null;
    }
    return (BaseJdo) getJdoByGuidInternal(masterGuid, ctx);
  }
  
  // This calls findSpecificJdo. If we do not find the Jdo because part of a key
  // is missing, throw a MissingKeyException. If not matched, return null.
  public static BaseJdo findJdo(SoftwarePatch obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    boolean missingKey = false;
    try { 
      BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
      if (jdo != null) { 
        return jdo; 
      } 
    } catch (MissingKeyException mkex) { 
      missingKey = true; 
    }
    // Any MissingKeyException from findSpecificJdo is replaced by a new one whose message is the
    // model class name.
    if (missingKey) { 
      throw new MissingKeyException(SoftwarePatch.class.getName()); 
    }
    return null;
  }

  // Locates a JDO among the updated JDOs or in the database. This method will
  // return null if the specified object is not found.
  public static BaseJdo findSpecificJdo(SoftwarePatch obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

    // Matching here is by key values, not by GUID. getJdoKeys collects the incoming name and
    // managedSystemName, and sameJdo compares them with each pending SoftwarePatchJdo before the
    // method falls back to getJdo.
    Map objKeys = null;
    try {
      Set updatedJdos = updateMap.getJdos();
      objKeys = getJdoKeys(obj, ctx, updateMap);
      
      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext()) {
        BaseJdo j = (BaseJdo) iter.next();
        if (j instanceof SoftwarePatchJdo) {
          if (((SoftwarePatchJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
            return j;
          }
        }
      }
      
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null) { return jdo; }
      
      return null;
    } finally {
      // The key map is cleared in finally, whether a match was returned or an exception left the
      // method.
      if (objKeys != null) {
        objKeys.clear();
        objKeys = null;
      }
    }
  }  
  /**
   * Diagnostic counterpart of findJdo, used by persistJdo after a failed lookup. Through
   * sameJdoTest it logs every key mismatch against the pending records, then tries getJdo.
   */
  public static BaseJdo findJdoTest(SoftwarePatch obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if (jdo != null) { 
      return jdo; 
    } 
    return null;
  }

  // Locates a JDO among the updated JDOs or in the database. This method will
  // return null if the specified object is not found.
  public static BaseJdo findSpecificJdoTest(SoftwarePatch obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) {
      BaseJdo j = (BaseJdo) iter.next();
      if (j instanceof SoftwarePatch) {
        if (((SoftwarePatchJdo) j).sameJdoTest(obj, ctx, updateMap)) {
          return j;
        }
      }
    }
    
    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if (jdo != null) { return jdo; }
    return null;
  }

  
  
    // Is equal
    public boolean sameJdo(SoftwarePatch obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
	// Returns true when either key matches: name first, then managedSystemName. A key absent from
	// objKeys counts as a mismatch for that key. Example: objKeys {name: "KB1"} against a record
	// named "KB1" gives true; an empty objKeys gives false.
	boolean notSame = false;

	if ( notSame == false ) {
		if ( objKeys.get("name") != null ) {
		  String objVal = (String) objKeys.get("name");
		  // findLatestValue lets a value already queued in updateMap win over the stored field, so
		  // a rename earlier in the same call is matched against its new value.
		  String jdoVal = (String) findLatestValue(this, "name", jdoGetname_(this), updateMap);
		  if ( ! stringCompare(objVal, jdoVal) ) {
		    notSame = true;
		  }
		} else {
		  notSame = true;
		}
	}

	if (notSame == false) {
	   return true;
	}

	// Reset so that the second key is judged on its own; a name mismatch does not prevent a
	// managedSystemName match.
	notSame = false;
	if ( notSame == false ) {
		if ( objKeys.get("managedSystemName") != null ) {
		  String objVal = (String) objKeys.get("managedSystemName");
		  String jdoVal = (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
		  if ( ! stringCompare(objVal, jdoVal) ) {
		    notSame = true;
		  }
		} else {
		  notSame = true;
		}
	}

	if (notSame == false) {
	   return true;
	}

      	return false;
    }

    // Is equal
    public boolean sameJdoTest(SoftwarePatch obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException{
	// Same two-key rule as sameJdo, but the values are read from the incoming object directly and
	// purified with 192 as getJdoKeys does. Each mismatch is logged with Jdo.E.8 and a fresh
	// Exception, which supplies a stack trace in the log.
	boolean notSame = false;

	if ( notSame == false ) {
          try {
		      if ( obj.hasName() ) {

		         String objVal = (String) obj.getName();
		         // Purifying before the comparison matches the form in which updateJdoByObj stores
		         // the name.
		         objVal = purifyString( objVal, 192 );
		         String jdoVal = (String) findLatestValue(this, "name", jdoGetname_(this), updateMap);

		         if ( ! stringCompare(objVal, jdoVal) ) {
		          notSame = true;
		          
		          log_.error(
		        		    TopomgrLocalizedMessages.getFormattedString(
		        		        "Jdo.E.8",
		        		        new Object[] {"com.seldelor.platform.model.topology.sys.SoftwarePatch", jdoVal, objVal})
		                       ,
		                       new Exception());
		          
		         }
		      }
		  }
		  catch (AttributeNotSetException ex) {
		      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		      log_.error(
		    		  TopomgrLocalizedMessages.getFormattedString(
		    		        "Jdo.E.9",
		    				new Object[] {"com.seldelor.platform.model.topology.sys.SoftwarePatch", "name"})
		            ,
		            new Exception());
		          
	              // A getter that throws counts as a mismatch for that key, after the Jdo.E.1 and
	              // Jdo.E.9 logs.
	              notSame = true;
	 
		  }
	}

	if (notSame == false) {
	   return true;
	}

	notSame = false;
	if ( notSame == false ) {
          try {
		      if ( obj.hasManagedSystemName() ) {

		         String objVal = (String) obj.getManagedSystemName();
		         objVal = purifyString( objVal, 192 );
		         String jdoVal = (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);

		         if ( ! stringCompare(objVal, jdoVal) ) {
		          notSame = true;
		          
		          log_.error(
		        		    TopomgrLocalizedMessages.getFormattedString(
		        		        "Jdo.E.8",
		        		        new Object[] {"com.seldelor.platform.model.topology.sys.SoftwarePatch", jdoVal, objVal})
		                       ,
		                       new Exception());
		          
		         }
		      }
		  }
		  catch (AttributeNotSetException ex) {
		      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		      log_.error(
		    		  TopomgrLocalizedMessages.getFormattedString(
		    		        "Jdo.E.9",
		    				new Object[] {"com.seldelor.platform.model.topology.sys.SoftwarePatch", "managedSystemName"})
		            ,
		            new Exception());
		          
	              notSame = true;
	 
		  }
	}

	if (notSame == false) {
	   return true;
	}

      	return false;
    }

    
  // Returns a Map with all the non-null keys from the given object.
  public static Map getJdoKeys(SoftwarePatch obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
      // Only keys that are set are entered, each run through purifyString with 192 so it matches
      // how updateJdoByObj stores name and managedSystemName. A getter that throws is logged with
      // Jdo.E.1 and Jdo.E.9, and that key is left out.
      Map keys = new HashMap(13);
      
      
      
	      try {
	        if (obj.hasName()) {
	          keys.put("name", purifyString(obj.getName(), 192));
	        }
	      }
	      catch (AttributeNotSetException ex) {
	          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	          log_.error(
	        		  TopomgrLocalizedMessages.getFormattedString(
	        		        "Jdo.E.9",
	        				new Object[] {"com.seldelor.platform.model.topology.sys.SoftwarePatch", "name"})
	                ,
	                new Exception());
	      }
	      
	    
	      
	      try {
	        if (obj.hasManagedSystemName()) {
	          keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
	        }
	      }
	      catch (AttributeNotSetException ex) {
	          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	          log_.error(
	        		  TopomgrLocalizedMessages.getFormattedString(
	        		        "Jdo.E.9",
	        				new Object[] {"com.seldelor.platform.model.topology.sys.SoftwarePatch", "managedSystemName"})
	                ,
	                new Exception());
	      }
	      
	    
      return keys;
  }

  /**
   * Matches two stored records rather than an incoming object. Returns true when both names are
   * non-null and equal, otherwise when both managedSystemNames are non-null and equal. Null values
   * never match, and a null argument gives false. The compare methods use it to pair list
   * elements.
   */
  public boolean similarJdo(SoftwarePatchJdo obj) {
    if (obj == null)
      return false;

	boolean notSimilar = false;

	if ( notSimilar == false ) {
      if ((jdoGetname_(this) == null || jdoGetname_(obj) == null) ||
          ((jdoGetname_(this) != null && jdoGetname_(obj) != null) && !(jdoGetname_(this).equals(jdoGetname_(obj)))) ) {
          notSimilar = true;
      }
	}

	if (notSimilar == false) {
	  return true;
	}

	notSimilar = false;

	if ( notSimilar == false ) {
      if ((jdoGetmanagedSystemName_(this) == null || jdoGetmanagedSystemName_(obj) == null) ||
          ((jdoGetmanagedSystemName_(this) != null && jdoGetmanagedSystemName_(obj) != null) && !(jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj)))) ) {
          notSimilar = true;
      }
	}

	if (notSimilar == false) {
	  return true;
	}

    return false;
  }

  /**
   * Queues every change from the incoming object onto this record as update entries in updateMap
   * instead of writing fields directly. It first settles the bidi format and whether strings are
   * normalized. Then, for each set attribute, it purifies the value, asks apc_ (when present)
   * whether the incoming data source may write it, queues the update and records the source in
   * attrsThatWereSet. Related objects are persisted through persistOther before their relation
   * list is queued.
   */
  public void updateJdoByObj( SoftwarePatch obj,
                              java.util.List guidMap,
                              TopologyActionContext ctx,
                              Set processedObjs,
                              JdoUpdateMap updateMap,
                              Map stknGuidMap,
                              String attrPriosFromDb )
    throws MissingKeyException, GuidExistsException
  {
    String               strVal;
    String               bidiFormat;
    boolean              bidiTransform;
    String               ctxBidiFormat;
    boolean              endReached;

    // attrsThatWereSet and classNames are obtained from updateMap rather than created here. The
    // model class name is appended to classNames before any prioritization check reads it.
    HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
    ArrayList classNames = updateMap.getClassNames();
    classNames.add(new String("com.seldelor.platform.model.topology.sys.SoftwarePatch"));

    Guid mssGuid = ctx.getMssGuid();
    // -99999 is the data-source id used when apc_ is null. In that case every attribute is
    // written, and this id is still recorded in attrsThatWereSet.
    int incomingDataSourceId = -99999;
    HashMap attrsAndDataSourcesInDb = new HashMap();
    // When apc_ is present, it maps the context's mssGuid to the incoming data-source id and
    // parses the stored attrPrios string into per-attribute sources.
    if(apc_ != null)
    {
	  incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
	  attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
	}

    // An object already in processedObjs has been handled in this graph, so the method returns
    // before queuing anything. This stops cycles that run through the relation lists.
    if ( processedObjs.contains( obj ) )
      return;

    try
    {
      endReached = false;
      bidiTransform = true;
      // A stored bidi format on this record takes precedence over any format from the incoming
      // object or the request context.
      if(hasBidiFormat())
      {
        bidiFormat = getBidiFormat();
      }
      else
      {
        bidiFormat = null;
      }
      // bidiFlag 2: take the object's format, 1: detect the format, 3 or 4: no transformation
      if(obj.hasBidiFlag())
      {
        if(obj.getBidiFlag() == 2)
        {
          endReached = true;
          if(bidiFormat == null)
          {
            if(obj.hasBidiFormat())
            {
              bidiFormat = obj.getBidiFormat();
            }
          }
        }
        else if (obj.getBidiFlag() == 1)
        {
          endReached = true;
          if(bidiFormat == null)
          {
            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
          }
        }
        else if (obj.getBidiFlag() == 3)
        {
          endReached = true;
          bidiTransform = false;
        }
        else if(obj.getBidiFlag() == 4)
        {
          endReached = true;
          bidiTransform = false;
        }
      }
      // With no recognized flag, the request context's format applies, and without a context
      // format no normalization is done.
      if(!endReached)
      {
        ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
        if(ctxBidiFormat == null)
        {
          bidiTransform = false;
        }
        else
        {
          if(bidiFormat == null)
          {
            bidiFormat = ctxBidiFormat;
          }
        }
      }
      // The incoming object is modified here: its bidiFormat becomes the verified resolved format,
      // or null. That value is what the bidiFormat step near the end stores.
      if(bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
      {
        obj.setBidiFormat(bidiFormat);
      }
      else
      {
        obj.setBidiFormat(null);
      }

      try
      {
        if ( obj.hasName() )
        {
          // Strings are purified with 192 before normalization and the prioritization check, so
          // stored key values match those built by getJdoKeys. Example: with no apc_, the purified
          // name is queued as a JdoPrimitiveUpdate and "name" is recorded with id -99999.
          strVal = purifyString(obj.getName(), 192);
          if(bidiTransform)
          {
            log_.debug("BiDi Transf of name");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "name", getClassName(), bidiFormat);
          }
          boolean shouldWrite = true;
          if(apc_ != null)
          {
            // A false answer leaves the stored value untouched and records nothing for this
            // attribute in attrsThatWereSet.
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "name");
          }
          if(shouldWrite) 
		  {
            updateMap.add( this,
				new JdoPrimitiveUpdate( this, "name", strVal ) );
            
            String tmp = "name";
			tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
			attrsThatWereSet.put(tmp, tmpInt);
		  }
        }
      }
      catch ( AttributeNotSetException anse )
      {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), anse);
      }

      try
      {
        if ( obj.hasManagedSystemName() )
        {
          strVal = purifyString(obj.getManagedSystemName(), 192);
          if(bidiTransform)
          {
            log_.debug("BiDi Transf of managedSystemName");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "managedSystemName", getClassName(), bidiFormat);
          }
		  boolean shouldWrite = true;
          if(apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "managedSystemName");
          }
		  if(shouldWrite) 
		  {
            updateMap.add( this,
				new JdoPrimitiveUpdate( this, "managedSystemName", strVal ) );
            
            // Recorded keys are lower-cased, so "managedSystemName" is stored as
            // "managedsystemname"; buildAttrPrioString later receives these keys.
            String tmp = "managedSystemName";
			tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
			attrsThatWereSet.put(tmp, tmpInt);
		  }
        }
      }
      catch ( AttributeNotSetException anse )
      {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), anse);
      }

      // The object is marked processed after its own keys are queued but before related objects
      // are persisted. A relation that leads back here then stops at the processedObjs check
      // instead of recursing again.
      processedObjs.add( obj );

      try
      {
        if ( obj.hasObsoletes() )
        {
          SoftwarePatch[] array =
            obj.getObsoletes();
          List newSet = new Vector();

          if (array != null)
          {
            for ( int i = 0; i < array.length; i++ )
            {
              // Null array entries are skipped with warning Jdo.W.15, so the queued list can be
              // shorter than the incoming array.
              if ( array[ i ] == null )
              {
                log_.warning( TopomgrLocalizedMessages.getFormattedString(
                              "Jdo.W.15",
                              new Object[] { "com.seldelor.platform.model.topology.sys.SoftwarePatch" } ) );
              }
              else
              {
                try
                {
                  // persistOther persists or finds the related object using the same guidMap,
                  // updateMap, processedObjs and stknGuidMap. GuidExistsException is logged and
                  // rethrown, which aborts the whole update.
                  BaseJdo bj = persistOther( array[ i ],
                                             guidMap,
                                             ctx,
                                             processedObjs,
                                             updateMap,
                                             stknGuidMap );
                  newSet.add( (SoftwarePatchJdo) bj );
                }
                catch (GuidExistsException gee)
                {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
                  throw gee;
                }
              }
            }
          }
		  // The prioritization check runs after the related objects are persisted, so those
		  // objects are written even when this relation list itself is not.
		  boolean shouldWrite = true;
          if(apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "obsoletes");
          }
		  if(shouldWrite) 
		  {
            // The collected list is queued as one JdoArrayUpdate tagged with the Obsoletes
            // relation class. An incoming empty array still queues an update, with no elements.
            updateMap.add( this,
              new JdoArrayUpdate(
                this,
                "obsoletes",
                (Object[]) newSet.toArray(new SoftwarePatch[0]),
                false,
                Obsoletes.class,
                false ) );
            
            String tmp = "obsoletes";
			tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
			attrsThatWereSet.put(tmp, tmpInt);
		  }
        }
      }
      catch ( AttributeNotSetException anse )
      {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), anse);
      }

      try
      {
        if ( obj.hasRequires() )
        {
          SoftwarePatch[] array =
            obj.getRequires();
          List newSet = new Vector();

          if (array != null)
          {
            for ( int i = 0; i < array.length; i++ )
            {
              if ( array[ i ] == null )
              {
                log_.warning( TopomgrLocalizedMessages.getFormattedString(
                              "Jdo.W.15",
                              new Object[] { "com.seldelor.platform.model.topology.sys.SoftwarePatch" } ) );
              }
              else
              {
                try
                {
                  BaseJdo bj = persistOther( array[ i ],
                                             guidMap,
                                             ctx,
                                             processedObjs,
                                             updateMap,
                                             stknGuidMap );
                  newSet.add( (SoftwarePatchJdo) bj );
                }
                catch (GuidExistsException gee)
                {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
                  throw gee;
                }
              }
            }
          }
		  boolean shouldWrite = true;
          if(apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "requires");
          }
		  if(shouldWrite) 
		  {
            // Same handling as obsoletes, tagged with the Requires relation class.
            updateMap.add( this,
              new JdoArrayUpdate(
                this,
                "requires",
                (Object[]) newSet.toArray(new SoftwarePatch[0]),
                false,
                Requires.class,
                false ) );
            
            String tmp = "requires";
			tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
			attrsThatWereSet.put(tmp, tmpInt);
		  }
        }
      }
      catch ( AttributeNotSetException anse )
      {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), anse);
      }

      try
      {
        if ( obj.hasIncompatibles() )
        {
          SoftwarePatch[] array =
            obj.getIncompatibles();
          List newSet = new Vector();

          if (array != null)
          {
            for ( int i = 0; i < array.length; i++ )
            {
              if ( array[ i ] == null )
              {
                log_.warning( TopomgrLocalizedMessages.getFormattedString(
                              "Jdo.W.15",
                              new Object[] { "com.seldelor.platform.model.topology.sys.SoftwarePatch" } ) );
              }
              else
              {
                try
                {
                  BaseJdo bj = persistOther( array[ i ],
                                             guidMap,
                                             ctx,
                                             processedObjs,
                                             updateMap,
                                             stknGuidMap );
                  newSet.add( (SoftwarePatchJdo) bj );
                }
                catch (GuidExistsException gee)
                {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
                  throw gee;
                }
              }
            }
          }
		  boolean shouldWrite = true;
          if(apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "incompatibles");
          }
		  if(shouldWrite) 
		  {
            // Same handling, tagged with the IncompatibleWith relation class.
            updateMap.add( this,
              new JdoArrayUpdate(
                this,
                "incompatibles",
                (Object[]) newSet.toArray(new SoftwarePatch[0]),
                false,
                IncompatibleWith.class,
                false ) );
            
            String tmp = "incompatibles";
			tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
			attrsThatWereSet.put(tmp, tmpInt);
		  }
        }
      }
      catch ( AttributeNotSetException anse )
      {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), anse);
      }

      try
      {
        if ( obj.hasSoftwareComponents() )
        {
          SoftwareComponent[] array =
            obj.getSoftwareComponents();
          List newSet = new Vector();

          if (array != null)
          {
            for ( int i = 0; i < array.length; i++ )
            {
              if ( array[ i ] == null )
              {
                log_.warning( TopomgrLocalizedMessages.getFormattedString(
                              "Jdo.W.15",
                              new Object[] { "com.seldelor.platform.model.topology.sys.SoftwareComponent" } ) );
              }
              else
              {
                try
                {
                  BaseJdo bj = persistOther( array[ i ],
                                             guidMap,
                                             ctx,
                                             processedObjs,
                                             updateMap,
                                             stknGuidMap );
                  // Related components come back from persistOther as SoftwareComponentJdo,
                  // matching the element type that the compare methods expect in this list.
                  newSet.add( (SoftwareComponentJdo) bj );
                }
                catch (GuidExistsException gee)
                {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
                  throw gee;
                }
              }
            }
          }
		  boolean shouldWrite = true;
          if(apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "softwareComponents");
          }
		  if(shouldWrite) 
		  {
            // Tagged with the Federates relation class and passed false as the final argument,
            // like the patch-to-patch lists.
            updateMap.add( this,
              new JdoArrayUpdate(
                this,
                "softwareComponents",
                (Object[]) newSet.toArray(new SoftwareComponent[0]),
                false,
                Federates.class,
                false ) );
            
            String tmp = "softwareComponents";
			tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
			attrsThatWereSet.put(tmp, tmpInt);
		  }
        }
      }
      catch ( AttributeNotSetException anse )
      {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), anse);
      }
      try
      {
        if ( obj.hasRoles() )
        {
          Role[] array =
            obj.getRoles();
          List newSet = new Vector();

          if (array != null)
          {
            for ( int i = 0; i < array.length; i++ )
            {
              if ( array[ i ] == null )
              {
                log_.warning( TopomgrLocalizedMessages.getFormattedString(
                              "Jdo.W.15",
                              new Object[] { "com.seldelor.platform.model.topology.process.Role" } ) );
              }
              else
              {
                try
                {
                  BaseJdo bj = persistOther( array[ i ],
                                             guidMap,
                                             ctx,
                                             processedObjs,
                                             updateMap,
                                             stknGuidMap );
                  newSet.add( (RoleJdo) bj );
                }
                catch (GuidExistsException gee)
                {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
                  throw gee;
                }
              }
            }
          }
		  boolean shouldWrite = true;
          if(apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "roles");
          }
		  if(shouldWrite) 
		  {
            // Tagged with ControlsAccess. This is the only relation list whose JdoArrayUpdate
            // receives true as the last argument.
            updateMap.add( this,
              new JdoArrayUpdate(
                this,
                "roles",
                (Object[]) newSet.toArray(new Role[0]),
                false,
                ControlsAccess.class,
                true ) );
            
            String tmp = "roles";
			tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
			attrsThatWereSet.put(tmp, tmpInt);
		  }
        }
      }
      catch ( AttributeNotSetException anse )
      {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), anse);
      }

      try
      {
        if ( obj.hasObjectType() )
        {
          // objectType is queued whenever it is present, with no purification, prioritization
          // check or attrsThatWereSet entry.
          updateMap.add( this,
            new JdoPrimitiveUpdate(
              this,
              "objectType",
              obj.getObjectType() ) );
        }
      }
      catch ( AttributeNotSetException anse )
      {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), anse);
      }

      try
      {
        if ( obj.hasExtendedAttributes() )
        {
		  boolean shouldWrite = true;
          if(apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "extendedAttributes");
          }
		  byte[] newByte = new byte[1];
		  if(shouldWrite) 
		  {
            // The incoming array is cloned, so later changes by the caller do not alter the queued
            // value.
            newByte = (byte[]) obj.getExtendedAttributes().clone();
            
			updateMap.add( this,
              new JdoPrimitiveUpdate(
                this,
                "extendedAttributes",
                newByte ) );

            String tmp = "extendedAttributes";
			tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
			attrsThatWereSet.put(tmp, tmpInt);
          }			
		}
      }
      catch ( AttributeNotSetException anse )
      {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), anse);
      }


      // The incoming flag is overwritten with 3 before the flag step below. The value queued there
      // is therefore the one set here rather than what the caller sent, and 3 selects no
      // transformation in the branch at the top.
      obj.setBidiFlag(3);
      try
      {
        if ( obj.hasBidiFlag() )
        {
		  boolean shouldWrite = true;
          if(apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFlag");
          }
		  if(shouldWrite) 
		  {
            updateMap.add( this,
              new JdoPrimitiveUpdate(
                this,
                "bidiFlag",
                new Integer(obj.getBidiFlag()) ) );

            String tmp = "bidiFlag";
			tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
			attrsThatWereSet.put(tmp, tmpInt);
          }
		}
      }
      catch ( AttributeNotSetException anse )
      {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), anse);
      }
      try
      {
        if ( obj.hasDescription() )
        {
          // description goes through purifyBlob instead of purifyString with 192, and is then
          // normalized like the other strings.
          strVal = purifyBlob(obj.getDescription());
          if(bidiTransform)
          {
            log_.debug("BiDi Transf of description");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "description", getClassName(), bidiFormat);
          }
		  boolean shouldWrite = true;
          if(apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "description");
          }
		  if(shouldWrite) 
		  {
            updateMap.add( this,
              new JdoPrimitiveUpdate(
                this,
                "description",
                strVal ) );

            String tmp = "description";
			tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
			attrsThatWereSet.put(tmp, tmpInt);
          }
		}
      }
      catch ( AttributeNotSetException anse )
      {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), anse);
      }

      try
      {
        if ( obj.hasCmdbSource() )
        {
		  boolean shouldWrite = true;
          if(apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource");
          }
		  if(shouldWrite) 
		  {
            // cmdbSource is queued as a JdoGuidUpdate carrying the GUID's string form, with null
            // and false as its remaining arguments.
            updateMap.add( this,
              new JdoGuidUpdate(
                this,
                "cmdbSource",
                obj.getCmdbSource().toString(),
                null,
                false ) );

            String tmp = "cmdbSource";
			tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
			attrsThatWereSet.put(tmp, tmpInt);
          }
		}
      }
      catch ( AttributeNotSetException anse )
      {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), anse);
      }

      try
      {
        if ( obj.hasCDMSource() )
        {
          strVal = purifyString(obj.getCDMSource(), 192);
          if(bidiTransform)
          {
            log_.debug("BiDi Transf of CDMSource");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CDMSource", getClassName(), bidiFormat);
          }
		  boolean shouldWrite = true;
          if(apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource");
          }
		  if(shouldWrite) 
		  {
            updateMap.add( this,
              new JdoPrimitiveUpdate(
                this,
                "CDMSource",
                strVal ) );

            String tmp = "CDMSource";
			tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
			attrsThatWereSet.put(tmp, tmpInt);
          }
		}
      }
      catch ( AttributeNotSetException anse )
      {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), anse);
      }

      try
      {
        if ( obj.hasAdminState() )
        {
		  boolean shouldWrite = true;
          if(apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adminState");
          }
		  if(shouldWrite) 
		  {
            updateMap.add( this,
              new JdoPrimitiveUpdate(
                this,
                "adminState",
                new Integer( obj.getAdminState() ) ) );

            String tmp = "adminState";
			tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
			attrsThatWereSet.put(tmp, tmpInt);
          }
		}
      }
      catch ( AttributeNotSetException anse )
      {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), anse);
      }

      try
      {
        if ( obj.hasSourceToken() )
        {
          // The purified and possibly normalized token stored here can differ from the raw token
          // that persistJdo put into stknGuidMap.
          strVal = purifyString(obj.getSourceToken(), 192);
          if(bidiTransform)
          {
            log_.debug("BiDi Transf of sourceToken");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "sourceToken", getClassName(), bidiFormat);
          }
		  boolean shouldWrite = true;
          if(apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken");
          }
		  if(shouldWrite) 
		  {
            updateMap.add( this,
              new JdoPrimitiveUpdate(
                this,
                "sourceToken",
                strVal ) );

            String tmp = "sourceToken";
			tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
			attrsThatWereSet.put(tmp, tmpInt);
          }
		}
      }
      catch ( AttributeNotSetException anse )
      {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), anse);
      }


      try
      {
        if ( obj.hasContextIp() )
        {
          strVal = purifyString(obj.getContextIp(), 192);
          if(bidiTransform)
          {
            log_.debug("BiDi Transf of contextIp");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "contextIp", getClassName(), bidiFormat);
          }
		  boolean shouldWrite = true;
          if(apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp");
          }
		  if(shouldWrite) 
		  {
            updateMap.add( this,
              new JdoPrimitiveUpdate(
                this,
                "contextIp",
                strVal ) );

            String tmp = "contextIp";
			tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
			attrsThatWereSet.put(tmp, tmpInt);
          }
		}
      }
      catch ( AttributeNotSetException anse )
      {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), anse);
      }

      try
      {
        if ( obj.hasLabel() )
        {
          strVal = purifyString(obj.getLabel(), 192);
          if(bidiTransform)
          {
            log_.debug("BiDi Transf of label");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "label", getClassName(), bidiFormat);
          }
		  boolean shouldWrite = true;
          if(apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "label");
          }
		  if(shouldWrite) 
		  {
            updateMap.add( this,
              new JdoPrimitiveUpdate(
                this,
                "label",
                strVal ) );

            String tmp = "label";
			tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
			attrsThatWereSet.put(tmp, tmpInt);
          }
		}
      }
      catch ( AttributeNotSetException anse )
      {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), anse);
      }

      try
      {
        if ( obj.hasBidiFormat() )
        {
          // bidiFormat is itself normalized with the resolved format when transformation is on,
          // and the stored value is that result.
          strVal = purifyString(obj.getBidiFormat(), 192);
          if(bidiTransform)
          {
            log_.debug("BiDi Transf of bidiFormat");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "bidiFormat", getClassName(), bidiFormat);
          }
		  boolean shouldWrite = true;
          if(apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat");
          }
		  if(shouldWrite) 
		  {
            updateMap.add( this,
              new JdoPrimitiveUpdate(
                this,
                "bidiFormat",
                strVal ) );

            String tmp = "bidiFormat";
			tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
			attrsThatWereSet.put(tmp, tmpInt);
          }
		}
      }
      catch ( AttributeNotSetException anse )
      {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), anse);
      }
      try
      {
        // A new time is queued only when the context requests it. A failure in this step is logged
        // with Jdo.E.1 and does not stop the update.
        boolean updateTimestamp = ctx.getUpdateTimestamp();
        if ( updateTimestamp )
        {
		  log_.info("Set lastModifiedTime to current time.");
          long timeMillis = System.currentTimeMillis();
          updateMap.add( this,
                         new JdoPrimitiveUpdate(
                           this,
                           "lastModifiedTime",
                           timeMillis ) );

			Long tmpTime = new Long(timeMillis);
            String tmp = tmpTime.toString();
			// Unlike the other entries, this key is not lower-cased and its value is the time as a
			// string, not a data-source id.
			attrsThatWereSet.put("lastModifiedTime", tmp);
        }
      }
      catch ( Exception e )
      {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), e);
      }

      try
      {
	    // attrPrios is rebuilt only when both reconciliation flags are on and apc_ produced a
	    // string; otherwise the stored value stays. A failure is logged with " attrPrios" appended
	    // to the message and does not abort the update.
	    if(recFeaturesEnabled && recAttrPrioEnabled)
		{
		  String attrPriosTmp = null; 
          if(apc_ != null)
          {
	        attrPriosTmp = apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb, attrsThatWereSet, incomingDataSourceId); 
		  }
		  if(attrPriosTmp != null) {
		    updateMap.add( this,
                     new JdoPrimitiveUpdate(
                       this,
                       "attrPrios",
                       attrPriosTmp ) );
		  }
	    }
      }
      catch ( Exception e )
      {
        String errorMsg = TopomgrLocalizedMessages.getString( "Jdo.E.1" );
        errorMsg =  errorMsg + " attrPrios";
		log_.error( errorMsg, e);
      }

    }
    catch ( Exception e )
    {
      // MissingKeyException and GuidExistsException pass through unchanged. Any other exception
      // becomes a MissingKeyException with Jdo.E.3, after Jdo.E.10 is logged.
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.10" ), e );
      if ( e instanceof MissingKeyException )
      {
        throw (MissingKeyException) e;
      }
      else if ( e instanceof GuidExistsException )
      {
        throw (GuidExistsException) e;
      }
      else
      {
        throw new MissingKeyException( TopomgrLocalizedMessages.getString(
                                         "Jdo.E.3" ) );
      }
    }
  }

    /* (non-Javadoc)
     * @see com.ibm.cdb.topomgr.jdo.BaseJdo#copyJdo(com.ibm.cdb.topomgr.jdo.BaseJdo, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap)
     */
    @Override
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // Copies every non-null attribute of this record into the target through the jdoSet
        // helpers, which involve the target's state manager when it has one. pk, version, runId,
        // priority, deleted and attrPrios are not copied, so the target keeps what its constructor
        // set. Lists and the byte array are passed as the same references. A target of another
        // class is logged with Jdo.E.11 and left untouched.
        if ( !( copyToJdo instanceof SoftwarePatchJdo ) ) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        SoftwarePatchJdo jdo = (SoftwarePatchJdo)copyToJdo;

        try {
            
            if (this.jdoGetname_(this) != null) {
                this.jdoSetname_(jdo,this.jdoGetname_(this));
            }
            if (this.jdoGetmanagedSystemName_(this) != null) {
                this.jdoSetmanagedSystemName_(jdo,this.jdoGetmanagedSystemName_(this));
            }
            if (this.jdoGetobsoletes_(this) != null) {
                this.jdoSetobsoletes_(jdo,this.jdoGetobsoletes_(this));
            }
            if (this.jdoGetrequires_(this) != null) {
                this.jdoSetrequires_(jdo,this.jdoGetrequires_(this));
            }
            if (this.jdoGetincompatibles_(this) != null) {
                this.jdoSetincompatibles_(jdo,this.jdoGetincompatibles_(this));
            }
            if (this.jdoGetsoftwareComponents_(this) != null) {
                this.jdoSetsoftwareComponents_(jdo,this.jdoGetsoftwareComponents_(this));
            }
            if (this.jdoGetroles_(this) != null) {
                this.jdoSetroles_(jdo,this.jdoGetroles_(this));
            }
            if (this.jdoGetobjectType_(this) != null) {
                this.jdoSetobjectType_(jdo,this.jdoGetobjectType_(this));
            }
            if (this.jdoGetdisplayName_(this) != null) {
                this.jdoSetdisplayName_(jdo,this.jdoGetdisplayName_(this));
            }
            if (this.jdoGetextendedAttributes_(this) != null) {
                this.jdoSetextendedAttributes_(jdo,this.jdoGetextendedAttributes_(this));
            }
            if (this.jdoGetbidiFlag_(this) != null) {
                this.jdoSetbidiFlag_(jdo,this.jdoGetbidiFlag_(this));
            }
            if (this.jdoGetlastModifiedBy_(this) != null) {
                this.jdoSetlastModifiedBy_(jdo,this.jdoGetlastModifiedBy_(this));
            }
            if (this.jdoGetdescription_(this) != null) {
                this.jdoSetdescription_(jdo,this.jdoGetdescription_(this));
            }
            if (this.jdoGetcmdbSource_(this) != null) {
                this.jdoSetcmdbSource_(jdo,this.jdoGetcmdbSource_(this));
            }
            if (this.jdoGetcreatedBy_(this) != null) {
                this.jdoSetcreatedBy_(jdo,this.jdoGetcreatedBy_(this));
            }
            if (this.jdoGetguid_(this) != null) {
                this.jdoSetguid_(jdo,this.jdoGetguid_(this));
            }
            if (this.jdoGetCDMSource_(this) != null) {
                this.jdoSetCDMSource_(jdo,this.jdoGetCDMSource_(this));
            }
            if (this.jdoGetadminState_(this) != null) {
                this.jdoSetadminState_(jdo,this.jdoGetadminState_(this));
            }
            if (this.jdoGetsourceToken_(this) != null) {
                this.jdoSetsourceToken_(jdo,this.jdoGetsourceToken_(this));
            }
            if (this.jdoGetcontextIp_(this) != null) {
                this.jdoSetcontextIp_(jdo,this.jdoGetcontextIp_(this));
            }
            if (this.jdoGetlabel_(this) != null) {
                this.jdoSetlabel_(jdo,this.jdoGetlabel_(this));
            }
            if (this.jdoGetbidiFormat_(this) != null) {
                this.jdoSetbidiFormat_(jdo,this.jdoGetbidiFormat_(this));
            }
            // Copied last. Any exception during copying is logged with Jdo.E.12, and attributes
            // already copied stay on the target.
            if (this.jdoGetlastModifiedTime_(this) != null) {
                this.jdoSetlastModifiedTime_(jdo,this.jdoGetlastModifiedTime_(this));
            }
        } catch(Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }
    
	@Override
	public void removeJdoRefs(TopologyActionContext ctx) {
	}
	
	@Override
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
			throws AttributeNotSetException {
	}
	
	@Override
	public void deleteJdoRefs(TopologyActionContext ctx) {
	}
	
	@Override
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
			throws AttributeNotSetException {
	}
	
	/**
	 * Restoring only clears the soft-delete flag; relations and other attributes are left as they
	 * are.
	 */
	@Override
	public void restoreJdo(TopologyActionContext ctx) {
		undelete();
	}
	
    /**
     * Compare all fields of this object with the passed in Jdo.
     */
    @Override
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        // Starts a fresh cycle map, so each top-level comparison tracks its own visited pairs.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

	/**
	 * Compare two objects.
	 * <p>
	 * Returns ObjectCompareResult which identifies any differences between <code>this</code> object
	 * and the specified <code>obj</code> object.
	 *
	 * @param obj the object to compare
	 * @param includeDynamic dictates whether to include dynamic attributes in compare
	 * @param includeDeep includes deep attributes to compare
	 * @param refMap Maps an object to other object it is compared with to avoid compare loops
	 * @return the differences found, empty if the objects match
	 */
	public ObjectCompareResults compareJdo(BaseJdo obj, boolean includeDynamic, boolean includeDeep,
											final TwoDimensionalMap refMap) {
		// A pair already in refMap yields an empty result, which ends recursion when relations
		// loop back to a pair under comparison.
		if(refMap.get(this, obj) != null) {
			return new ObjectCompareResults(this, obj);  // object already compared
		}

		ObjectCompareResults result = new ObjectCompareResults(this, obj);
		// The pair is registered before any field is compared, so a loop reaching the same pair
		// during the list comparisons below stops at the check above.
		refMap.put(this, obj, result);  // add combination to map to prevent it from being compared again

		SoftwarePatchJdo compareTo = null;
		try {
			// A compareJdo argument of another class leaves the result with no nested entries.
			compareTo = (SoftwarePatchJdo)obj;
		} catch(Exception e) {
			return result;  // different class
		}

		// Compare values 
		if(SoftwarePatchJdo.jdoGetname_(this) != null || SoftwarePatchJdo.jdoGetname_(compareTo) != null) {
			// For each value, one present on only one side is reported with null for the other.
			// Two non-null values are reported only when equals fails, and two nulls are not
			// reported.
			if(SoftwarePatchJdo.jdoGetname_(this) == null)  
				result.addNestedResults("name",
								 new PrimitiveCompareResults(null, SoftwarePatchJdo.jdoGetname_(compareTo)));
			else if(SoftwarePatchJdo.jdoGetname_(compareTo) == null)
				result.addNestedResults("name",
								 new PrimitiveCompareResults(SoftwarePatchJdo.jdoGetname_(this), null));
			else if(!SoftwarePatchJdo.jdoGetname_(this).equals(SoftwarePatchJdo.jdoGetname_(compareTo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = name");
				result.addNestedResults("name",
								 new PrimitiveCompareResults(SoftwarePatchJdo.jdoGetname_(this),
								 SoftwarePatchJdo.jdoGetname_(compareTo)));
			}
		}
		// Compare Arrays 
		ArrayCompareResults arrayCmpResults;
		Collection left;
		Collection right;
		SoftwarePatchJdo jdoLeft;
		SoftwarePatchJdo jdoRight;
		Iterator itLeft;
		Iterator itRight;
		boolean matchFound;
		ObjectCompareResults r;

		arrayCmpResults = new ArrayCompareResults();

		// Lists are compared in two passes. First, each element here is paired with the first
		// similarJdo element of the other list and compared recursively, and unmatched ones are
		// reported on the left. Then elements of the other list with no similar partner are
		// reported on the right. Example: left [A named "x"], right [B named "x", C named "y"]
		// compares A with B and reports C as right-only.
		left = SoftwarePatchJdo.jdoGetobsoletes_(this);
		right = SoftwarePatchJdo.jdoGetobsoletes_(compareTo);

		// Nothing is reported when both lists are null or empty.
		if((left != null && left.size() != 0) || (right != null && right.size() != 0)) {
			if(left != null) {
				itLeft = left.iterator();
				while(itLeft.hasNext()) {
					jdoLeft = (SoftwarePatchJdo)itLeft.next();

					matchFound = false;
					if(right != null) {
						itRight = right.iterator();
						while(itRight.hasNext()) {
							jdoRight = (SoftwarePatchJdo)itRight.next();
							if(jdoLeft.similarJdo(jdoRight)) {
								r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
								if(!r.isEmpty())
									arrayCmpResults.addNestedResultsMatch(r);
								matchFound = true;
								break;
							}
						}
					}
					if(!matchFound) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = obsoletes, left missing");
						arrayCmpResults.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
					}
				}
			}
			// The second pass only looks for partners and does not recurse, so each matched pair
			// is compared once.
			if(right != null) {
				itRight = right.iterator();
				while(itRight.hasNext()) {
					jdoRight = (SoftwarePatchJdo)itRight.next();

					matchFound = false;
					if(left != null) {
						itLeft = left.iterator();
						while(itLeft.hasNext()) {
							jdoLeft = (SoftwarePatchJdo)itLeft.next();
							if(jdoRight.similarJdo(jdoLeft)) {
								matchFound = true;
								break;
							}
						}
					}
					if(!matchFound) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = obsoletes, right missing");
						arrayCmpResults.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
					}
				}
			}
		}
		if(!arrayCmpResults.isEmpty())
			result.addNestedResults("obsoletes",  arrayCmpResults);

		// Compare Arrays 
		arrayCmpResults = new ArrayCompareResults();

		left = SoftwarePatchJdo.jdoGetrequires_(this);
		right = SoftwarePatchJdo.jdoGetrequires_(compareTo);

		if((left != null && left.size() != 0) || (right != null && right.size() != 0)) {
			if(left != null) {
				itLeft = left.iterator();
				while(itLeft.hasNext()) {
					jdoLeft = (SoftwarePatchJdo)itLeft.next();

					matchFound = false;
					if(right != null) {
						itRight = right.iterator();
						while(itRight.hasNext()) {
							jdoRight = (SoftwarePatchJdo)itRight.next();
							if(jdoLeft.similarJdo(jdoRight)) {
								r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
								if(!r.isEmpty())
									arrayCmpResults.addNestedResultsMatch(r);
								matchFound = true;
								break;
							}
						}
					}
					if(!matchFound) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = requires, left missing");
						arrayCmpResults.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
					}
				}
			}
			if(right != null) {
				itRight = right.iterator();
				while(itRight.hasNext()) {
					jdoRight = (SoftwarePatchJdo)itRight.next();

					matchFound = false;
					if(left != null) {
						itLeft = left.iterator();
						while(itLeft.hasNext()) {
							jdoLeft = (SoftwarePatchJdo)itLeft.next();
							if(jdoRight.similarJdo(jdoLeft)) {
								matchFound = true;
								break;
							}
						}
					}
					if(!matchFound) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = requires, right missing");
						arrayCmpResults.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
					}
				}
			}
		}
		if(!arrayCmpResults.isEmpty())
			result.addNestedResults("requires",  arrayCmpResults);

		// Compare Arrays 
		arrayCmpResults = new ArrayCompareResults();

		left = SoftwarePatchJdo.jdoGetincompatibles_(this);
		right = SoftwarePatchJdo.jdoGetincompatibles_(compareTo);

		if((left != null && left.size() != 0) || (right != null && right.size() != 0)) {
			if(left != null) {
				itLeft = left.iterator();
				while(itLeft.hasNext()) {
					jdoLeft = (SoftwarePatchJdo)itLeft.next();

					matchFound = false;
					if(right != null) {
						itRight = right.iterator();
						while(itRight.hasNext()) {
							jdoRight = (SoftwarePatchJdo)itRight.next();
							if(jdoLeft.similarJdo(jdoRight)) {
								r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
								if(!r.isEmpty())
									arrayCmpResults.addNestedResultsMatch(r);
								matchFound = true;
								break;
							}
						}
					}
					if(!matchFound) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = incompatibles, left missing");
						arrayCmpResults.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
					}
				}
			}
			if(right != null) {
				itRight = right.iterator();
				while(itRight.hasNext()) {
					jdoRight = (SoftwarePatchJdo)itRight.next();

					matchFound = false;
					if(left != null) {
						itLeft = left.iterator();
						while(itLeft.hasNext()) {
							jdoLeft = (SoftwarePatchJdo)itLeft.next();
							if(jdoRight.similarJdo(jdoLeft)) {
								matchFound = true;
								break;
							}
						}
					}
					if(!matchFound) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = incompatibles, right missing");
						arrayCmpResults.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
					}
				}
			}
		}
		if(!arrayCmpResults.isEmpty())
			result.addNestedResults("incompatibles",  arrayCmpResults);

		// Compare Arrays 
		arrayCmpResults = new ArrayCompareResults();

		left = SoftwarePatchJdo.jdoGetsoftwareComponents_(this);
		right = SoftwarePatchJdo.jdoGetsoftwareComponents_(compareTo);

		if((left != null && left.size() != 0) || (right != null && right.size() != 0)) {
			// softwareComponents elements are SoftwareComponentJdo, so their pairing and recursion
			// use that class's similarJdo and compareJdo with the same refMap.
			SoftwareComponentJdo jdoLeftSoftwareComponentJdo;
			SoftwareComponentJdo jdoRightSoftwareComponentJdo;
			if(left != null) {
				itLeft = left.iterator();
				while(itLeft.hasNext()) {
					jdoLeftSoftwareComponentJdo = (SoftwareComponentJdo)itLeft.next();

					matchFound = false;
					if(right != null) {
						itRight = right.iterator();
						while(itRight.hasNext()) {
							jdoRightSoftwareComponentJdo = (SoftwareComponentJdo)itRight.next();
							if(jdoLeftSoftwareComponentJdo.similarJdo(jdoRightSoftwareComponentJdo)) {
								r = jdoLeftSoftwareComponentJdo.compareJdo(jdoRightSoftwareComponentJdo, includeDynamic, includeDeep, refMap);
								if(!r.isEmpty())
									arrayCmpResults.addNestedResultsMatch(r);
								matchFound = true;
								break;
							}
						}
					}
					if(!matchFound) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = softwareComponents, left missing");
						arrayCmpResults.addNestedResultsLeft(new ObjectCompareResults(jdoLeftSoftwareComponentJdo, null));
					}
				}
			}
			if(right != null) {
				itRight = right.iterator();
				while(itRight.hasNext()) {
					jdoRightSoftwareComponentJdo = (SoftwareComponentJdo)itRight.next();

					matchFound = false;
					if(left != null) {
						itLeft = left.iterator();
						while(itLeft.hasNext()) {
							jdoLeftSoftwareComponentJdo = (SoftwareComponentJdo)itLeft.next();
							if(jdoRightSoftwareComponentJdo.similarJdo(jdoLeftSoftwareComponentJdo)) {
								matchFound = true;
								break;
							}
						}
					}
					if(!matchFound) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = softwareComponents, right missing");
						arrayCmpResults.addNestedResultsRight(new ObjectCompareResults(null, jdoRightSoftwareComponentJdo));
					}
				}
			}
		}
		if(!arrayCmpResults.isEmpty())
			result.addNestedResults("softwareComponents",  arrayCmpResults);

		// Compare Arrays 
		arrayCmpResults = new ArrayCompareResults();

		left = SoftwarePatchJdo.jdoGetroles_(this);
		right = SoftwarePatchJdo.jdoGetroles_(compareTo);

		if((left != null && left.size() != 0) || (right != null && right.size() != 0)) {
			// roles elements are RoleJdo and are paired and compared through RoleJdo's own
			// methods, sharing the same refMap.
			RoleJdo jdoLeftRoleJdo;
			RoleJdo jdoRightRoleJdo;
			if(left != null) {
				itLeft = left.iterator();
				while(itLeft.hasNext()) {
					jdoLeftRoleJdo = (RoleJdo)itLeft.next();

					matchFound = false;
					if(right != null) {
						itRight = right.iterator();
						while(itRight.hasNext()) {
							jdoRightRoleJdo = (RoleJdo)itRight.next();
							if(jdoLeftRoleJdo.similarJdo(jdoRightRoleJdo)) {
								r = jdoLeftRoleJdo.compareJdo(jdoRightRoleJdo, includeDynamic, includeDeep, refMap);
								if(!r.isEmpty())
									arrayCmpResults.addNestedResultsMatch(r);
								matchFound = true;
								break;
							}
						}
					}
					if(!matchFound) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = roles, left missing");
						arrayCmpResults.addNestedResultsLeft(new ObjectCompareResults(jdoLeftRoleJdo, null));
					}
				}
			}
			if(right != null) {
				itRight = right.iterator();
				while(itRight.hasNext()) {
					jdoRightRoleJdo = (RoleJdo)itRight.next();

					matchFound = false;
					if(left != null) {
						itLeft = left.iterator();
						while(itLeft.hasNext()) {
							jdoLeftRoleJdo = (RoleJdo)itLeft.next();
							if(jdoRightRoleJdo.similarJdo(jdoLeftRoleJdo)) {
								matchFound = true;
								break;
							}
						}
					}
					if(!matchFound) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = roles, right missing");
						arrayCmpResults.addNestedResultsRight(new ObjectCompareResults(null, jdoRightRoleJdo));
					}
				}
			}
		}
		if(!arrayCmpResults.isEmpty())
			result.addNestedResults("roles",  arrayCmpResults);

		// Compare values 
		if(SoftwarePatchJdo.jdoGetmanagedSystemName_(this) != null || SoftwarePatchJdo.jdoGetmanagedSystemName_(compareTo) != null) {
			if(SoftwarePatchJdo.jdoGetmanagedSystemName_(this) == null)  
				result.addNestedResults("managedSystemName",
								 new PrimitiveCompareResults(null, SoftwarePatchJdo.jdoGetmanagedSystemName_(compareTo)));
			else if(SoftwarePatchJdo.jdoGetmanagedSystemName_(compareTo) == null)
				result.addNestedResults("managedSystemName",
								 new PrimitiveCompareResults(SoftwarePatchJdo.jdoGetmanagedSystemName_(this), null));
			else if(!SoftwarePatchJdo.jdoGetmanagedSystemName_(this).equals(SoftwarePatchJdo.jdoGetmanagedSystemName_(compareTo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = managedSystemName");
				result.addNestedResults("managedSystemName",
								 new PrimitiveCompareResults(SoftwarePatchJdo.jdoGetmanagedSystemName_(this),
								 SoftwarePatchJdo.jdoGetmanagedSystemName_(compareTo)));
			}
		}
		// Compare Integer 
		if(SoftwarePatchJdo.jdoGetbidiFlag_(this) != null || SoftwarePatchJdo.jdoGetbidiFlag_(compareTo) != null) {
			if(SoftwarePatchJdo.jdoGetbidiFlag_(this) == null)  
				result.addNestedResults("bidiFlag",
								 new PrimitiveCompareResults(null, SoftwarePatchJdo.jdoGetbidiFlag_(compareTo)));
			else if(SoftwarePatchJdo.jdoGetbidiFlag_(compareTo) == null)
				result.addNestedResults("bidiFlag",
								 new PrimitiveCompareResults(SoftwarePatchJdo.jdoGetbidiFlag_(this), null));
			else if(!SoftwarePatchJdo.jdoGetbidiFlag_(this).equals(SoftwarePatchJdo.jdoGetbidiFlag_(compareTo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = bidiFlag");
				result.addNestedResults("bidiFlag", 
								 new PrimitiveCompareResults(SoftwarePatchJdo.jdoGetbidiFlag_(this),
								 SoftwarePatchJdo.jdoGetbidiFlag_(compareTo)));
			}
		}
		// Compare values 
		if(SoftwarePatchJdo.jdoGetlastModifiedBy_(this) != null || SoftwarePatchJdo.jdoGetlastModifiedBy_(compareTo) != null) {
			if(SoftwarePatchJdo.jdoGetlastModifiedBy_(this) == null)  
				result.addNestedResults("lastModifiedBy",
								 new PrimitiveCompareResults(null, SoftwarePatchJdo.jdoGetlastModifiedBy_(compareTo)));
			else if(SoftwarePatchJdo.jdoGetlastModifiedBy_(compareTo) == null)
				result.addNestedResults("lastModifiedBy",
								 new PrimitiveCompareResults(SoftwarePatchJdo.jdoGetlastModifiedBy_(this), null));
			else if(!SoftwarePatchJdo.jdoGetlastModifiedBy_(this).equals(SoftwarePatchJdo.jdoGetlastModifiedBy_(compareTo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = lastModifiedBy");
				result.addNestedResults("lastModifiedBy",
								 new PrimitiveCompareResults(SoftwarePatchJdo.jdoGetlastModifiedBy_(this),
								 SoftwarePatchJdo.jdoGetlastModifiedBy_(compareTo)));
			}
		}
		// Compare Strings 
		if(SoftwarePatchJdo.jdoGetdescription_(this) != null || SoftwarePatchJdo.jdoGetdescription_(compareTo) != null) {
			if(SoftwarePatchJdo.jdoGetdescription_(this) == null)  
				result.addNestedResults("description",
								 new PrimitiveCompareResults(null, SoftwarePatchJdo.jdoGetdescription_(compareTo)));
			else if(SoftwarePatchJdo.jdoGetdescription_(compareTo) == null)
				result.addNestedResults("description",
								 new PrimitiveCompareResults(SoftwarePatchJdo.jdoGetdescription_(this), null));
			else if(!SoftwarePatchJdo.jdoGetdescription_(this).equals(SoftwarePatchJdo.jdoGetdescription_(compareTo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = description");
				result.addNestedResults("description",
								 new PrimitiveCompareResults(SoftwarePatchJdo.jdoGetdescription_(this),
								 SoftwarePatchJdo.jdoGetdescription_(compareTo)));
			}
		}
		// Compare Strings 
		if(SoftwarePatchJdo.jdoGetcmdbSource_(this) != null || SoftwarePatchJdo.jdoGetcmdbSource_(compareTo) != null) {
			if(SoftwarePatchJdo.jdoGetcmdbSource_(this) == null)  
				result.addNestedResults("cmdbSource",
								 new PrimitiveCompareResults(null, SoftwarePatchJdo.jdoGetcmdbSource_(compareTo)));
			else if(SoftwarePatchJdo.jdoGetcmdbSource_(compareTo) == null)
				result.addNestedResults("cmdbSource",
								 new PrimitiveCompareResults(SoftwarePatchJdo.jdoGetcmdbSource_(this), null));
			else if(!SoftwarePatchJdo.jdoGetcmdbSource_(this).equals(SoftwarePatchJdo.jdoGetcmdbSource_(compareTo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = cmdbSource");
				result.addNestedResults("cmdbSource",
								 new PrimitiveCompareResults(SoftwarePatchJdo.jdoGetcmdbSource_(this),
								 SoftwarePatchJdo.jdoGetcmdbSource_(compareTo)));
			}
		}
		// Compare Strings 
		if(SoftwarePatchJdo.jdoGetcreatedBy_(this) != null || SoftwarePatchJdo.jdoGetcreatedBy_(compareTo) != null) {
			if(SoftwarePatchJdo.jdoGetcreatedBy_(this) == null)  
				result.addNestedResults("createdBy",
								 new PrimitiveCompareResults(null, SoftwarePatchJdo.jdoGetcreatedBy_(compareTo)));
			else if(SoftwarePatchJdo.jdoGetcreatedBy_(compareTo) == null)
				result.addNestedResults("createdBy",
								 new PrimitiveCompareResults(SoftwarePatchJdo.jdoGetcreatedBy_(this), null));
			else if(!SoftwarePatchJdo.jdoGetcreatedBy_(this).equals(SoftwarePatchJdo.jdoGetcreatedBy_(compareTo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = createdBy");
				result.addNestedResults("createdBy",
								 new PrimitiveCompareResults(SoftwarePatchJdo.jdoGetcreatedBy_(this),
								 SoftwarePatchJdo.jdoGetcreatedBy_(compareTo)));
			}
		}
		// Compare values 
		if(SoftwarePatchJdo.jdoGetguid_(this) != null || SoftwarePatchJdo.jdoGetguid_(compareTo) != null) {
			if(SoftwarePatchJdo.jdoGetguid_(this) == null)  
				result.addNestedResults("guid",
								 new PrimitiveCompareResults(null, SoftwarePatchJdo.jdoGetguid_(compareTo)));
			else if(SoftwarePatchJdo.jdoGetguid_(compareTo) == null)
				result.addNestedResults("guid",
								 new PrimitiveCompareResults(SoftwarePatchJdo.jdoGetguid_(this), null));
			else if(!SoftwarePatchJdo.jdoGetguid_(this).equals(SoftwarePatchJdo.jdoGetguid_(compareTo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = guid");
				result.addNestedResults("guid",
								 new PrimitiveCompareResults(SoftwarePatchJdo.jdoGetguid_(this),
								 SoftwarePatchJdo.jdoGetguid_(compareTo)));
			}
		}
		// Compare Integer 
		if(SoftwarePatchJdo.jdoGetadminState_(this) != null || SoftwarePatchJdo.jdoGetadminState_(compareTo) != null) {
			if(SoftwarePatchJdo.jdoGetadminState_(this) == null)  
				result.addNestedResults("adminState",
								 new PrimitiveCompareResults(null, SoftwarePatchJdo.jdoGetadminState_(compareTo)));
			else if(SoftwarePatchJdo.jdoGetadminState_(compareTo) == null)
				result.addNestedResults("adminState",
								 new PrimitiveCompareResults(SoftwarePatchJdo.jdoGetadminState_(this), null));
			else if(!SoftwarePatchJdo.jdoGetadminState_(this).equals(SoftwarePatchJdo.jdoGetadminState_(compareTo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = adminState");
				result.addNestedResults("adminState", 
								 new PrimitiveCompareResults(SoftwarePatchJdo.jdoGetadminState_(this),
								 SoftwarePatchJdo.jdoGetadminState_(compareTo)));
			}
		}
		// Compare values 
		if(SoftwarePatchJdo.jdoGetsourceToken_(this) != null || SoftwarePatchJdo.jdoGetsourceToken_(compareTo) != null) {
			if(SoftwarePatchJdo.jdoGetsourceToken_(this) == null)  
				result.addNestedResults("sourceToken",
								 new PrimitiveCompareResults(null, SoftwarePatchJdo.jdoGetsourceToken_(compareTo)));
			else if(SoftwarePatchJdo.jdoGetsourceToken_(compareTo) == null)
				result.addNestedResults("sourceToken",
								 new PrimitiveCompareResults(SoftwarePatchJdo.jdoGetsourceToken_(this), null));
			else if(!SoftwarePatchJdo.jdoGetsourceToken_(this).equals(SoftwarePatchJdo.jdoGetsourceToken_(compareTo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = sourceToken");
				result.addNestedResults("sourceToken",
								 new PrimitiveCompareResults(SoftwarePatchJdo.jdoGetsourceToken_(this),
								 SoftwarePatchJdo.jdoGetsourceToken_(compareTo)));
			}
		}
		// Compare values 
		if(SoftwarePatchJdo.jdoGetlabel_(this) != null || SoftwarePatchJdo.jdoGetlabel_(compareTo) != null) {
			if(SoftwarePatchJdo.jdoGetlabel_(this) == null)  
				result.addNestedResults("label",
								 new PrimitiveCompareResults(null, SoftwarePatchJdo.jdoGetlabel_(compareTo)));
			else if(SoftwarePatchJdo.jdoGetlabel_(compareTo) == null)
				result.addNestedResults("label",
								 new PrimitiveCompareResults(SoftwarePatchJdo.jdoGetlabel_(this), null));
			else if(!SoftwarePatchJdo.jdoGetlabel_(this).equals(SoftwarePatchJdo.jdoGetlabel_(compareTo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = label");
				result.addNestedResults("label",
								 new PrimitiveCompareResults(SoftwarePatchJdo.jdoGetlabel_(this),
								 SoftwarePatchJdo.jdoGetlabel_(compareTo)));
			}
		}
		// Compare Strings 
		if(SoftwarePatchJdo.jdoGetbidiFormat_(this) != null || SoftwarePatchJdo.jdoGetbidiFormat_(compareTo) != null) {
			if(SoftwarePatchJdo.jdoGetbidiFormat_(this) == null)  
				result.addNestedResults("bidiFormat",
								 new PrimitiveCompareResults(null, SoftwarePatchJdo.jdoGetbidiFormat_(compareTo)));
			else if(SoftwarePatchJdo.jdoGetbidiFormat_(compareTo) == null)
				result.addNestedResults("bidiFormat",
								 new PrimitiveCompareResults(SoftwarePatchJdo.jdoGetbidiFormat_(this), null));
			else if(!SoftwarePatchJdo.jdoGetbidiFormat_(this).equals(SoftwarePatchJdo.jdoGetbidiFormat_(compareTo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = bidiFormat");
				result.addNestedResults("bidiFormat",
								 new PrimitiveCompareResults(SoftwarePatchJdo.jdoGetbidiFormat_(this),
								 SoftwarePatchJdo.jdoGetbidiFormat_(compareTo)));
			}
		}
		// Compare values 
		if(SoftwarePatchJdo.jdoGetlastModifiedTime_(this) != null || SoftwarePatchJdo.jdoGetlastModifiedTime_(compareTo) != null) {
			if(SoftwarePatchJdo.jdoGetlastModifiedTime_(this) == null)  
				result.addNestedResults("lastModifiedTime",
								 new PrimitiveCompareResults(null, SoftwarePatchJdo.jdoGetlastModifiedTime_(compareTo)));
			else if(SoftwarePatchJdo.jdoGetlastModifiedTime_(compareTo) == null)
				result.addNestedResults("lastModifiedTime",
								 new PrimitiveCompareResults(SoftwarePatchJdo.jdoGetlastModifiedTime_(this), null));
			else if(!SoftwarePatchJdo.jdoGetlastModifiedTime_(this).equals(SoftwarePatchJdo.jdoGetlastModifiedTime_(compareTo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = lastModifiedTime");
				result.addNestedResults("lastModifiedTime",
								 new PrimitiveCompareResults(SoftwarePatchJdo.jdoGetlastModifiedTime_(this),
								 SoftwarePatchJdo.jdoGetlastModifiedTime_(compareTo)));
			}
		}
		// Attributes not handled above, including objectType, displayName, CDMSource, contextIp,
		// extendedAttributes, attrPrios, pk, version, runId, priority and deleted, take no part in
		// this comparison.
		return result;
	}

  // ---------------------------------------------------------------------------
  // -----                         merge methods                           -----
  // ---------------------------------------------------------------------------

  // ---------------------------------------------------------------------------
  // compareJdoForMerge
  // ---------------------------------------------------------------------------
  @Override
  public ObjectCompareResults compareJdoForMerge( BaseJdo compJdo,
                                                  boolean compareDynamic,
                                                  boolean compareMtmRelationships )
  {
    // Starts a new cycle map for one comparison tree.
    TwoDimensionalMap compareRefs = new TwoDimensionalMap();
    return compareJdoForMerge( compJdo, compareDynamic, compareMtmRelationships, compareRefs );
  }

  /**
   * Merge variant of compareJdo with the same cycle guard, pairing rule and null handling. Related
   * records are compared through compareJdoForMerge, and extendedAttributes is included as one
   * whole value.
   */
  public ObjectCompareResults compareJdoForMerge( BaseJdo compJdo,
                                                  boolean compareDynamic,
                                                  boolean compareMtmRelationships,
                                                  TwoDimensionalMap compareRefs )
  {
    // for looping check - if compare is already in map (as a key) just return
    // empty results. Since we deal will the same types, this works.
    Object alreadyThereCompResults = compareRefs.get( this, compJdo );
    if (alreadyThereCompResults != null)
    {
      return new ObjectCompareResults( this, compJdo );
    }

    ObjectCompareResults compareResults = new ObjectCompareResults( this, compJdo );
    compareRefs.put( this, compJdo, compareResults );
    // A compJdo of another class leaves the registered result empty, as in compareJdo.
    SoftwarePatchJdo compSwpatchJdo = null;
    try { compSwpatchJdo = (SoftwarePatchJdo) compJdo; }
    catch ( Exception e2 ) { return compareResults; }

    if ( jdoGetname_(this) != null || jdoGetname_(compSwpatchJdo) != null )
    {
      if ( jdoGetname_(this) == null )
      {
        compareResults.addNestedResults( "name", new PrimitiveCompareResults( null, jdoGetname_(compSwpatchJdo) ) );
      }
      else if ( jdoGetname_(compSwpatchJdo) == null )
      {
        compareResults.addNestedResults( "name", new PrimitiveCompareResults( jdoGetname_(this), null ) );
      }
      else if ( !jdoGetname_(this).equals( jdoGetname_(compSwpatchJdo) ) )
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = name" );
        compareResults.addNestedResults( "name", new PrimitiveCompareResults( jdoGetname_(this), jdoGetname_(compSwpatchJdo) ) );
      }
    }
    ObjectCompareResults objectCompres1 = null;
    ArrayCompareResults arrayCompres1 = new ArrayCompareResults();
    Collection leftList1 = jdoGetobsoletes_(this);
    Collection rightList1 = jdoGetobsoletes_(compSwpatchJdo);
    if ( leftList1 != null && leftList1.size() != 0 || rightList1 != null && rightList1.size() != 0 )
    {
      if ( leftList1 != null )
        for ( Iterator iter = leftList1.iterator(); iter.hasNext(); )
        {
          SoftwarePatchJdo leftJdo1 = (SoftwarePatchJdo) iter.next();
          boolean foundMatch1 = false;
          if ( rightList1 != null )
            for ( Iterator iter2 = rightList1.iterator(); iter2.hasNext(); )
            {
              SoftwarePatchJdo rightJdo1 = (SoftwarePatchJdo) iter2.next();
              if ( leftJdo1.similarJdo( rightJdo1 ) )
              {
                objectCompres1 = leftJdo1.compareJdoForMerge( rightJdo1, compareDynamic, compareMtmRelationships, compareRefs );
                if ( ! objectCompres1.isEmpty() )
                  arrayCompres1.addNestedResultsMatch( objectCompres1 );
                foundMatch1 = true;
                break;
              }
            } // end for rightJdo
          if ( ! foundMatch1 )
          {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = obsoletes, left missing" );
            arrayCompres1.addNestedResultsLeft( new ObjectCompareResults( leftJdo1, null ) );
          }
        } // end for leftJdo
      if ( rightList1 != null )
        for ( Iterator iter2 = rightList1.iterator(); iter2.hasNext(); )
        {
          SoftwarePatchJdo rightJdo1 = (SoftwarePatchJdo) iter2.next();
          boolean foundMatch1 = false;
          if ( leftList1 != null )
            for ( Iterator iter3 = leftList1.iterator(); iter3.hasNext(); )
            {
              SoftwarePatchJdo leftJdo1 = (SoftwarePatchJdo) iter3.next();
              if ( rightJdo1.similarJdo( leftJdo1 ) )
              {
                foundMatch1 = true;
                break;
              }
            } // end for leftJdo
          if ( ! foundMatch1 )
          {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = obsoletes, right missing" );
            arrayCompres1.addNestedResultsRight( new ObjectCompareResults( null, rightJdo1 ) );
          }
        } // end for rightJdo
    }  // end if leftList1 || rightList1 contained elements
    if ( ! arrayCompres1.isEmpty() )
      compareResults.addNestedResults( "obsoletes", arrayCompres1 );
    ObjectCompareResults objectCompres2 = null;
    ArrayCompareResults arrayCompres2 = new ArrayCompareResults();
    Collection leftList2 = jdoGetrequires_(this);
    Collection rightList2 = jdoGetrequires_(compSwpatchJdo);
    if ( leftList2 != null && leftList2.size() != 0 || rightList2 != null && rightList2.size() != 0 )
    {
      if ( leftList2 != null )
        for ( Iterator iter = leftList2.iterator(); iter.hasNext(); )
        {
          SoftwarePatchJdo leftJdo2 = (SoftwarePatchJdo) iter.next();
          boolean foundMatch2 = false;
          if ( rightList2 != null )
            for ( Iterator iter2 = rightList2.iterator(); iter2.hasNext(); )
            {
              SoftwarePatchJdo rightJdo2 = (SoftwarePatchJdo) iter2.next();
              if ( leftJdo2.similarJdo( rightJdo2 ) )
              {
                objectCompres2 = leftJdo2.compareJdoForMerge( rightJdo2, compareDynamic, compareMtmRelationships, compareRefs );
                if ( ! objectCompres2.isEmpty() )
                  arrayCompres2.addNestedResultsMatch( objectCompres2 );
                foundMatch2 = true;
                break;
              }
            } // end for rightJdo
          if ( ! foundMatch2 )
          {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = requires, left missing" );
            arrayCompres2.addNestedResultsLeft( new ObjectCompareResults( leftJdo2, null ) );
          }
        } // end for leftJdo
      if ( rightList2 != null )
        for ( Iterator iter2 = rightList2.iterator(); iter2.hasNext(); )
        {
          SoftwarePatchJdo rightJdo2 = (SoftwarePatchJdo) iter2.next();
          boolean foundMatch2 = false;
          if ( leftList2 != null )
            for ( Iterator iter3 = leftList2.iterator(); iter3.hasNext(); )
            {
              SoftwarePatchJdo leftJdo2 = (SoftwarePatchJdo) iter3.next();
              if ( rightJdo2.similarJdo( leftJdo2 ) )
              {
                foundMatch2 = true;
                break;
              }
            } // end for leftJdo
          if ( ! foundMatch2 )
          {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = requires, right missing" );
            arrayCompres2.addNestedResultsRight( new ObjectCompareResults( null, rightJdo2 ) );
          }
        } // end for rightJdo
    }  // end if leftList2 || rightList2 contained elements
    if ( ! arrayCompres2.isEmpty() )
      compareResults.addNestedResults( "requires", arrayCompres2 );
    ObjectCompareResults objectCompres3 = null;
    ArrayCompareResults arrayCompres3 = new ArrayCompareResults();
    Collection leftList3 = jdoGetincompatibles_(this);
    Collection rightList3 = jdoGetincompatibles_(compSwpatchJdo);
    if ( leftList3 != null && leftList3.size() != 0 || rightList3 != null && rightList3.size() != 0 )
    {
      if ( leftList3 != null )
        for ( Iterator iter = leftList3.iterator(); iter.hasNext(); )
        {
          SoftwarePatchJdo leftJdo3 = (SoftwarePatchJdo) iter.next();
          boolean foundMatch3 = false;
          if ( rightList3 != null )
            for ( Iterator iter2 = rightList3.iterator(); iter2.hasNext(); )
            {
              SoftwarePatchJdo rightJdo3 = (SoftwarePatchJdo) iter2.next();
              if ( leftJdo3.similarJdo( rightJdo3 ) )
              {
                objectCompres3 = leftJdo3.compareJdoForMerge( rightJdo3, compareDynamic, compareMtmRelationships, compareRefs );
                if ( ! objectCompres3.isEmpty() )
                  arrayCompres3.addNestedResultsMatch( objectCompres3 );
                foundMatch3 = true;
                break;
              }
            } // end for rightJdo
          if ( ! foundMatch3 )
          {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = incompatibles, left missing" );
            arrayCompres3.addNestedResultsLeft( new ObjectCompareResults( leftJdo3, null ) );
          }
        } // end for leftJdo
      if ( rightList3 != null )
        for ( Iterator iter2 = rightList3.iterator(); iter2.hasNext(); )
        {
          SoftwarePatchJdo rightJdo3 = (SoftwarePatchJdo) iter2.next();
          boolean foundMatch3 = false;
          if ( leftList3 != null )
            for ( Iterator iter3 = leftList3.iterator(); iter3.hasNext(); )
            {
              SoftwarePatchJdo leftJdo3 = (SoftwarePatchJdo) iter3.next();
              if ( rightJdo3.similarJdo( leftJdo3 ) )
              {
                foundMatch3 = true;
                break;
              }
            } // end for leftJdo
          if ( ! foundMatch3 )
          {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = incompatibles, right missing" );
            arrayCompres3.addNestedResultsRight( new ObjectCompareResults( null, rightJdo3 ) );
          }
        } // end for rightJdo
    }  // end if leftList3 || rightList3 contained elements
    if ( ! arrayCompres3.isEmpty() )
      compareResults.addNestedResults( "incompatibles", arrayCompres3 );
    ObjectCompareResults objectCompres4 = null;
    ArrayCompareResults arrayCompres4 = new ArrayCompareResults();
    Collection leftList4 = jdoGetsoftwareComponents_(this);
    Collection rightList4 = jdoGetsoftwareComponents_(compSwpatchJdo);
    if ( leftList4 != null && leftList4.size() != 0 || rightList4 != null && rightList4.size() != 0 )
    {
      if ( leftList4 != null )
        for ( Iterator iter = leftList4.iterator(); iter.hasNext(); )
        {
          SoftwareComponentJdo leftJdo4 = (SoftwareComponentJdo) iter.next();
          boolean foundMatch4 = false;
          if ( rightList4 != null )
            for ( Iterator iter2 = rightList4.iterator(); iter2.hasNext(); )
            {
              SoftwareComponentJdo rightJdo4 = (SoftwareComponentJdo) iter2.next();
              if ( leftJdo4.similarJdo( rightJdo4 ) )
              {
                objectCompres4 = leftJdo4.compareJdoForMerge( rightJdo4, compareDynamic, compareMtmRelationships, compareRefs );
                if ( ! objectCompres4.isEmpty() )
                  arrayCompres4.addNestedResultsMatch( objectCompres4 );
                foundMatch4 = true;
                break;
              }
            } // end for rightJdo
          if ( ! foundMatch4 )
          {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = softwareComponents, left missing" );
            arrayCompres4.addNestedResultsLeft( new ObjectCompareResults( leftJdo4, null ) );
          }
        } // end for leftJdo
      if ( rightList4 != null )
        for ( Iterator iter2 = rightList4.iterator(); iter2.hasNext(); )
        {
          SoftwareComponentJdo rightJdo4 = (SoftwareComponentJdo) iter2.next();
          boolean foundMatch4 = false;
          if ( leftList4 != null )
            for ( Iterator iter3 = leftList4.iterator(); iter3.hasNext(); )
            {
              SoftwareComponentJdo leftJdo4 = (SoftwareComponentJdo) iter3.next();
              if ( rightJdo4.similarJdo( leftJdo4 ) )
              {
                foundMatch4 = true;
                break;
              }
            } // end for leftJdo
          if ( ! foundMatch4 )
          {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = softwareComponents, right missing" );
            arrayCompres4.addNestedResultsRight( new ObjectCompareResults( null, rightJdo4 ) );
          }
        } // end for rightJdo
    }  // end if leftList4 || rightList4 contained elements
    if ( ! arrayCompres4.isEmpty() )
      compareResults.addNestedResults( "softwareComponents", arrayCompres4 );
    ObjectCompareResults objectCompres5 = null;
    ArrayCompareResults arrayCompres5 = new ArrayCompareResults();
    Collection leftList5 = jdoGetroles_(this);
    Collection rightList5 = jdoGetroles_(compSwpatchJdo);
    if ( leftList5 != null && leftList5.size() != 0 || rightList5 != null && rightList5.size() != 0 )
    {
      if ( leftList5 != null )
        for ( Iterator iter = leftList5.iterator(); iter.hasNext(); )
        {
          RoleJdo leftJdo5 = (RoleJdo) iter.next();
          boolean foundMatch5 = false;
          if ( rightList5 != null )
            for ( Iterator iter2 = rightList5.iterator(); iter2.hasNext(); )
            {
              RoleJdo rightJdo5 = (RoleJdo) iter2.next();
              if ( leftJdo5.similarJdo( rightJdo5 ) )
              {
                objectCompres5 = leftJdo5.compareJdoForMerge( rightJdo5, compareDynamic, compareMtmRelationships, compareRefs );
                if ( ! objectCompres5.isEmpty() )
                  arrayCompres5.addNestedResultsMatch( objectCompres5 );
                foundMatch5 = true;
                break;
              }
            } // end for rightJdo
          if ( ! foundMatch5 )
          {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = roles, left missing" );
            arrayCompres5.addNestedResultsLeft( new ObjectCompareResults( leftJdo5, null ) );
          }
        } // end for leftJdo
      if ( rightList5 != null )
        for ( Iterator iter2 = rightList5.iterator(); iter2.hasNext(); )
        {
          RoleJdo rightJdo5 = (RoleJdo) iter2.next();
          boolean foundMatch5 = false;
          if ( leftList5 != null )
            for ( Iterator iter3 = leftList5.iterator(); iter3.hasNext(); )
            {
              RoleJdo leftJdo5 = (RoleJdo) iter3.next();
              if ( rightJdo5.similarJdo( leftJdo5 ) )
              {
                foundMatch5 = true;
                break;
              }
            } // end for leftJdo
          if ( ! foundMatch5 )
          {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = roles, right missing" );
            arrayCompres5.addNestedResultsRight( new ObjectCompareResults( null, rightJdo5 ) );
          }
        } // end for rightJdo
    }  // end if leftList5 || rightList5 contained elements
    if ( ! arrayCompres5.isEmpty() )
      compareResults.addNestedResults( "roles", arrayCompres5 );
    if ( jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(compSwpatchJdo) != null )
    {
      if ( jdoGetmanagedSystemName_(this) == null )
      {
        compareResults.addNestedResults( "managedSystemName", new PrimitiveCompareResults( null, jdoGetmanagedSystemName_(compSwpatchJdo) ) );
      }
      else if ( jdoGetmanagedSystemName_(compSwpatchJdo) == null )
      {
        compareResults.addNestedResults( "managedSystemName", new PrimitiveCompareResults( jdoGetmanagedSystemName_(this), null ) );
      }
      else if ( !jdoGetmanagedSystemName_(this).equals( jdoGetmanagedSystemName_(compSwpatchJdo) ) )
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = managedSystemName" );
        compareResults.addNestedResults( "managedSystemName", new PrimitiveCompareResults( jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(compSwpatchJdo) ) );
      }
    }
    // extendedAttributes is compared as a single value by content, not element by element. Any
    // difference is reported as one whole-value change.
    if ( jdoGetextendedAttributes_(this) != null || jdoGetextendedAttributes_(compSwpatchJdo) != null )
    {
      if ( jdoGetextendedAttributes_(this) == null )
      {
        compareResults.addNestedResults( "extendedAttributes", new PrimitiveCompareResults( null, jdoGetextendedAttributes_(compSwpatchJdo) ) );
      }
      else if ( jdoGetextendedAttributes_(compSwpatchJdo) == null )
      {
        compareResults.addNestedResults( "extendedAttributes", new PrimitiveCompareResults( jdoGetextendedAttributes_(this), null ) );
      }
      else if ( !java.util.Arrays.equals(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(compSwpatchJdo)) )
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = extendedAttributes" );
        compareResults.addNestedResults( "extendedAttributes", new PrimitiveCompareResults( jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(compSwpatchJdo) ) );
      }
    }
    if ( jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(compSwpatchJdo) != null )
    {
      if ( jdoGetbidiFlag_(this) == null )
      {
        compareResults.addNestedResults( "bidiFlag", new PrimitiveCompareResults( null, jdoGetbidiFlag_(compSwpatchJdo) ) );
      }
      else if ( jdoGetbidiFlag_(compSwpatchJdo) == null )
      {
        compareResults.addNestedResults( "bidiFlag", new PrimitiveCompareResults( jdoGetbidiFlag_(this), null ) );
      }
      else if ( !jdoGetbidiFlag_(this).equals( jdoGetbidiFlag_(compSwpatchJdo) ) )
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = bidiFlag" );
        compareResults.addNestedResults( "bidiFlag", new PrimitiveCompareResults( jdoGetbidiFlag_(this), jdoGetbidiFlag_(compSwpatchJdo) ) );
      }
    }
    if ( jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(compSwpatchJdo) != null )
    {
      if ( jdoGetlastModifiedBy_(this) == null )
      {
        compareResults.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( null, jdoGetlastModifiedBy_(compSwpatchJdo) ) );
      }
      else if ( jdoGetlastModifiedBy_(compSwpatchJdo) == null )
      {
        compareResults.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( jdoGetlastModifiedBy_(this), null ) );
      }
      else if ( !jdoGetlastModifiedBy_(this).equals( jdoGetlastModifiedBy_(compSwpatchJdo) ) )
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = lastModifiedBy" );
        compareResults.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(compSwpatchJdo) ) );
      }
    }
    if ( jdoGetdescription_(this) != null || jdoGetdescription_(compSwpatchJdo) != null )
    {
      if ( jdoGetdescription_(this) == null )
      {
        compareResults.addNestedResults( "description", new PrimitiveCompareResults( null, jdoGetdescription_(compSwpatchJdo) ) );
      }
      else if ( jdoGetdescription_(compSwpatchJdo) == null )
      {
        compareResults.addNestedResults( "description", new PrimitiveCompareResults( jdoGetdescription_(this), null ) );
      }
      else if ( !jdoGetdescription_(this).equals( jdoGetdescription_(compSwpatchJdo) ) )
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = description" );
        compareResults.addNestedResults( "description", new PrimitiveCompareResults( jdoGetdescription_(this), jdoGetdescription_(compSwpatchJdo) ) );
      }
    }
    if ( jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(compSwpatchJdo) != null )
    {
      if ( jdoGetcmdbSource_(this) == null )
      {
        compareResults.addNestedResults( "cmdbSource", new PrimitiveCompareResults( null, jdoGetcmdbSource_(compSwpatchJdo) ) );
      }
      else if ( jdoGetcmdbSource_(compSwpatchJdo) == null )
      {
        compareResults.addNestedResults( "cmdbSource", new PrimitiveCompareResults( jdoGetcmdbSource_(this), null ) );
      }
      else if ( !jdoGetcmdbSource_(this).equals( jdoGetcmdbSource_(compSwpatchJdo) ) )
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = cmdbSource" );
        compareResults.addNestedResults( "cmdbSource", new PrimitiveCompareResults( jdoGetcmdbSource_(this), jdoGetcmdbSource_(compSwpatchJdo) ) );
      }
    }
    if ( jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(compSwpatchJdo) != null )
    {
      if ( jdoGetcreatedBy_(this) == null )
      {
        compareResults.addNestedResults( "createdBy", new PrimitiveCompareResults( null, jdoGetcreatedBy_(compSwpatchJdo) ) );
      }
      else if ( jdoGetcreatedBy_(compSwpatchJdo) == null )
      {
        compareResults.addNestedResults( "createdBy", new PrimitiveCompareResults( jdoGetcreatedBy_(this), null ) );
      }
      else if ( !jdoGetcreatedBy_(this).equals( jdoGetcreatedBy_(compSwpatchJdo) ) )
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = createdBy" );
        compareResults.addNestedResults( "createdBy", new PrimitiveCompareResults( jdoGetcreatedBy_(this), jdoGetcreatedBy_(compSwpatchJdo) ) );
      }
    }
    if ( jdoGetguid_(this) != null || jdoGetguid_(compSwpatchJdo) != null )
    {
      if ( jdoGetguid_(this) == null )
      {
        compareResults.addNestedResults( "guid", new PrimitiveCompareResults( null, jdoGetguid_(compSwpatchJdo) ) );
      }
      else if ( jdoGetguid_(compSwpatchJdo) == null )
      {
        compareResults.addNestedResults( "guid", new PrimitiveCompareResults( jdoGetguid_(this), null ) );
      }
      else if ( !jdoGetguid_(this).equals( jdoGetguid_(compSwpatchJdo) ) )
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = guid" );
        compareResults.addNestedResults( "guid", new PrimitiveCompareResults( jdoGetguid_(this), jdoGetguid_(compSwpatchJdo) ) );
      }
    }
    if ( jdoGetadminState_(this) != null || jdoGetadminState_(compSwpatchJdo) != null )
    {
      if ( jdoGetadminState_(this) == null )
      {
        compareResults.addNestedResults( "adminState", new PrimitiveCompareResults( null, jdoGetadminState_(compSwpatchJdo) ) );
      }
      else if ( jdoGetadminState_(compSwpatchJdo) == null )
      {
        compareResults.addNestedResults( "adminState", new PrimitiveCompareResults( jdoGetadminState_(this), null ) );
      }
      else if ( !jdoGetadminState_(this).equals( jdoGetadminState_(compSwpatchJdo) ) )
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = adminState" );
        compareResults.addNestedResults( "adminState", new PrimitiveCompareResults( jdoGetadminState_(this), jdoGetadminState_(compSwpatchJdo) ) );
      }
    }
    if ( jdoGetsourceToken_(this) != null || jdoGetsourceToken_(compSwpatchJdo) != null )
    {
      if ( jdoGetsourceToken_(this) == null )
      {
        compareResults.addNestedResults( "sourceToken", new PrimitiveCompareResults( null, jdoGetsourceToken_(compSwpatchJdo) ) );
      }
      else if ( jdoGetsourceToken_(compSwpatchJdo) == null )
      {
        compareResults.addNestedResults( "sourceToken", new PrimitiveCompareResults( jdoGetsourceToken_(this), null ) );
      }
      else if ( !jdoGetsourceToken_(this).equals( jdoGetsourceToken_(compSwpatchJdo) ) )
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = sourceToken" );
        compareResults.addNestedResults( "sourceToken", new PrimitiveCompareResults( jdoGetsourceToken_(this), jdoGetsourceToken_(compSwpatchJdo) ) );
      }
    }
    if ( jdoGetlabel_(this) != null || jdoGetlabel_(compSwpatchJdo) != null )
    {
      if ( jdoGetlabel_(this) == null )
      {
        compareResults.addNestedResults( "label", new PrimitiveCompareResults( null, jdoGetlabel_(compSwpatchJdo) ) );
      }
      else if ( jdoGetlabel_(compSwpatchJdo) == null )
      {
        compareResults.addNestedResults( "label", new PrimitiveCompareResults( jdoGetlabel_(this), null ) );
      }
      else if ( !jdoGetlabel_(this).equals( jdoGetlabel_(compSwpatchJdo) ) )
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = label" );
        compareResults.addNestedResults( "label", new PrimitiveCompareResults( jdoGetlabel_(this), jdoGetlabel_(compSwpatchJdo) ) );
      }
    }
    if ( jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(compSwpatchJdo) != null )
    {
      if ( jdoGetbidiFormat_(this) == null )
      {
        compareResults.addNestedResults( "bidiFormat", new PrimitiveCompareResults( null, jdoGetbidiFormat_(compSwpatchJdo) ) );
      }
      else if ( jdoGetbidiFormat_(compSwpatchJdo) == null )
      {
        compareResults.addNestedResults( "bidiFormat", new PrimitiveCompareResults( jdoGetbidiFormat_(this), null ) );
      }
      else if ( !jdoGetbidiFormat_(this).equals( jdoGetbidiFormat_(compSwpatchJdo) ) )
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = bidiFormat" );
        compareResults.addNestedResults( "bidiFormat", new PrimitiveCompareResults( jdoGetbidiFormat_(this), jdoGetbidiFormat_(compSwpatchJdo) ) );
      }
    }
    if ( jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(compSwpatchJdo) != null )
    {
      if ( jdoGetlastModifiedTime_(this) == null )
      {
        compareResults.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults( null, jdoGetlastModifiedTime_(compSwpatchJdo) ) );
      }
      else if ( jdoGetlastModifiedTime_(compSwpatchJdo) == null )
      {
        compareResults.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults( jdoGetlastModifiedTime_(this), null ) );
      }
      else if ( !jdoGetlastModifiedTime_(this).equals( jdoGetlastModifiedTime_(compSwpatchJdo) ) )
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = lastModifiedTime" );
        compareResults.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults( jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(compSwpatchJdo) ) );
      }
    }
    return compareResults;
  } // compareJdoForMerge()

    /**
     * Looks for any record with this GUID whose version_ is not 0, whatever that version is. The
     * GUID is bound as guidParam, and a match makes the result true.
     */
    @Override
    public boolean versionedJdoExists(final TopologyActionContext actionContext) {
        final List paramList = new Vector<>();
        paramList.add(SoftwarePatchJdo.jdoGetguid_(this));
        return this.runQuerySingle("guid_ == guidParam && version_ != 0", "java.lang.String guidParam", paramList,
                SoftwarePatchJdo.class, actionContext.getPersistenceManager(), true) != null;
    }

    /**
     * Loads a class by name for the Class caches. ClassNotFoundException becomes
     * NoClassDefFoundError, so a class that cannot be found stops static initialization with an
     * Error.
     */
    static Class class$(final String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    
    /**
     * Creates a managed instance for the JDO runtime. The state manager is attached, jdoFlags 1
     * makes every accessor consult it, and the primary key is copied in from the object id.
     */
    public PersistenceCapable jdoNewInstance(final StateManager sm, final Object oid) {
        final SoftwarePatchJdo result = new SoftwarePatchJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }
    
    /**
     * Same as above without an object id, so pk_ stays unset until the state manager supplies it.
     */
    public PersistenceCapable jdoNewInstance(final StateManager sm) {
        final SoftwarePatchJdo result = new SoftwarePatchJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }
    
    /**
     * 29 matches the length of jdoFieldNames and must change together with the three tables and
     * the switch statements.
     */
    protected static int jdoGetManagedFieldCount() {
        return 29;
    }
    
    /**
     * Called by the state manager to load a value into a field by absolute number. The number
     * minus the inherited count selects the case, and a negative or too large number throws
     * IllegalArgumentException. Example: index 21 stores the replacing string into pk_.
     */
    public void jdoReplaceField(final int index) {
        final int i = index - SoftwarePatchJdo.jdoInheritedFieldCount;
        if (i < 0) {
            throw new IllegalArgumentException();
        }
        switch (i) {
          case 0: {
            this.CDMSource_ = this.jdoStateManager.replacingStringField(this, index);
            break;
          }
          case 1: {
            this.adminState_ = (Integer)this.jdoStateManager.replacingObjectField(this, index);
            break;
          }
          case 2: {
            this.attrPrios_ = this.jdoStateManager.replacingStringField(this, index);
            break;
          }
          case 3: {
            this.bidiFlag_ = (Integer)this.jdoStateManager.replacingObjectField(this, index);
            break;
          }
          case 4: {
            this.bidiFormat_ = this.jdoStateManager.replacingStringField(this, index);
            break;
          }
          case 5: {
            this.cmdbSource_ = this.jdoStateManager.replacingStringField(this, index);
            break;
          }
          case 6: {
            this.contextIp_ = this.jdoStateManager.replacingStringField(this, index);
            break;
          }
          case 7: {
            this.createdBy_ = this.jdoStateManager.replacingStringField(this, index);
            break;
          }
          case 8: {
            this.deleted_ = this.jdoStateManager.replacingBooleanField(this, index);
            break;
          }
          case 9: {
            this.description_ = this.jdoStateManager.replacingStringField(this, index);
            break;
          }
          case 10: {
            this.displayName_ = this.jdoStateManager.replacingStringField(this, index);
            break;
          }
          case 11: {
            this.extendedAttributes_ = (byte[])this.jdoStateManager.replacingObjectField(this, index);
            break;
          }
          case 12: {
            this.guid_ = this.jdoStateManager.replacingStringField(this, index);
            break;
          }
          case 13: {
            this.incompatibles_ = (List)this.jdoStateManager.replacingObjectField(this, index);
            break;
          }
          case 14: {
            this.label_ = this.jdoStateManager.replacingStringField(this, index);
            break;
          }
          case 15: {
            this.lastModifiedBy_ = this.jdoStateManager.replacingStringField(this, index);
            break;
          }
          case 16: {
            this.lastModifiedTime_ = (Long)this.jdoStateManager.replacingObjectField(this, index);
            break;
          }
          case 17: {
            this.managedSystemName_ = this.jdoStateManager.replacingStringField(this, index);
            break;
          }
          case 18: {
            this.name_ = this.jdoStateManager.replacingStringField(this, index);
            break;
          }
          case 19: {
            this.objectType_ = this.jdoStateManager.replacingStringField(this, index);
            break;
          }
          case 20: {
            this.obsoletes_ = (List)this.jdoStateManager.replacingObjectField(this, index);
            break;
          }
          case 21: {
            this.pk_ = this.jdoStateManager.replacingStringField(this, index);
            break;
          }
          case 22: {
            this.priority_ = this.jdoStateManager.replacingIntField(this, index);
            break;
          }
          case 23: {
            this.requires_ = (List)this.jdoStateManager.replacingObjectField(this, index);
            break;
          }
          case 24: {
            this.roles_ = (List)this.jdoStateManager.replacingObjectField(this, index);
            break;
          }
          case 25: {
            this.runId_ = this.jdoStateManager.replacingLongField(this, index);
            break;
          }
          case 26: {
            this.softwareComponents_ = (List)this.jdoStateManager.replacingObjectField(this, index);
            break;
          }
          case 27: {
            this.sourceToken_ = this.jdoStateManager.replacingStringField(this, index);
            break;
          }
          case 28: {
            this.version_ = this.jdoStateManager.replacingLongField(this, index);
            break;
          }
          default: {
            throw new IllegalArgumentException();
          }
        }
    }
    
    /**
     * Applies jdoReplaceField to each number in array order and stops at the first invalid one.
     */
    public void jdoReplaceFields(final int[] arr) {
        for (int i = 0; i < arr.length; ++i) {
            this.jdoReplaceField(arr[i]);
        }
    }
    
    /**
     * Reverse of jdoReplaceField. Hands the current field value to the state manager under the
     * same numbering, using the provided* call that matches the field's declared type.
     */
    public void jdoProvideField(final int index) {
        final int i = index - SoftwarePatchJdo.jdoInheritedFieldCount;
        if (i < 0) {
            throw new IllegalArgumentException();
        }
        switch (i) {
          case 0: {
            this.jdoStateManager.providedStringField(this, index, this.CDMSource_);
            break;
          }
          case 1: {
            this.jdoStateManager.providedObjectField(this, index, this.adminState_);
            break;
          }
          case 2: {
            this.jdoStateManager.providedStringField(this, index, this.attrPrios_);
            break;
          }
          case 3: {
            this.jdoStateManager.providedObjectField(this, index, this.bidiFlag_);
            break;
          }
          case 4: {
            this.jdoStateManager.providedStringField(this, index, this.bidiFormat_);
            break;
          }
          case 5: {
            this.jdoStateManager.providedStringField(this, index, this.cmdbSource_);
            break;
          }
          case 6: {
            this.jdoStateManager.providedStringField(this, index, this.contextIp_);
            break;
          }
          case 7: {
            this.jdoStateManager.providedStringField(this, index, this.createdBy_);
            break;
          }
          case 8: {
            this.jdoStateManager.providedBooleanField(this, index, this.deleted_);
            break;
          }
          case 9: {
            this.jdoStateManager.providedStringField(this, index, this.description_);
            break;
          }
          case 10: {
            this.jdoStateManager.providedStringField(this, index, this.displayName_);
            break;
          }
          case 11: {
            this.jdoStateManager.providedObjectField(this, index, this.extendedAttributes_);
            break;
          }
          case 12: {
            this.jdoStateManager.providedStringField(this, index, this.guid_);
            break;
          }
          case 13: {
            this.jdoStateManager.providedObjectField(this, index, this.incompatibles_);
            break;
          }
          case 14: {
            this.jdoStateManager.providedStringField(this, index, this.label_);
            break;
          }
          case 15: {
            this.jdoStateManager.providedStringField(this, index, this.lastModifiedBy_);
            break;
          }
          case 16: {
            this.jdoStateManager.providedObjectField(this, index, this.lastModifiedTime_);
            break;
          }
          case 17: {
            this.jdoStateManager.providedStringField(this, index, this.managedSystemName_);
            break;
          }
          case 18: {
            this.jdoStateManager.providedStringField(this, index, this.name_);
            break;
          }
          case 19: {
            this.jdoStateManager.providedStringField(this, index, this.objectType_);
            break;
          }
          case 20: {
            this.jdoStateManager.providedObjectField(this, index, this.obsoletes_);
            break;
          }
          case 21: {
            this.jdoStateManager.providedStringField(this, index, this.pk_);
            break;
          }
          case 22: {
            this.jdoStateManager.providedIntField(this, index, this.priority_);
            break;
          }
          case 23: {
            this.jdoStateManager.providedObjectField(this, index, this.requires_);
            break;
          }
          case 24: {
            this.jdoStateManager.providedObjectField(this, index, this.roles_);
            break;
          }
          case 25: {
            this.jdoStateManager.providedLongField(this, index, this.runId_);
            break;
          }
          case 26: {
            this.jdoStateManager.providedObjectField(this, index, this.softwareComponents_);
            break;
          }
          case 27: {
            this.jdoStateManager.providedStringField(this, index, this.sourceToken_);
            break;
          }
          case 28: {
            this.jdoStateManager.providedLongField(this, index, this.version_);
            break;
          }
          default: {
            throw new IllegalArgumentException();
          }
        }
    }
    
    public void jdoProvideFields(final int[] arr) {
        for (int i = 0; i < arr.length; ++i) {
            this.jdoProvideField(arr[i]);
        }
    }
    
    /**
     * Copies one field from another instance by number, assigning references as they are, without
     * calling either state manager.
     */
    protected void jdoCopyField(final SoftwarePatchJdo obj, final int index) {
        final int i = index - SoftwarePatchJdo.jdoInheritedFieldCount;
        if (i < 0) {
            throw new IllegalArgumentException();
        }
        switch (i) {
          case 0: {
            this.CDMSource_ = obj.CDMSource_;
            break;
          }
          case 1: {
            this.adminState_ = obj.adminState_;
            break;
          }
          case 2: {
            this.attrPrios_ = obj.attrPrios_;
            break;
          }
          case 3: {
            this.bidiFlag_ = obj.bidiFlag_;
            break;
          }
          case 4: {
            this.bidiFormat_ = obj.bidiFormat_;
            break;
          }
          case 5: {
            this.cmdbSource_ = obj.cmdbSource_;
            break;
          }
          case 6: {
            this.contextIp_ = obj.contextIp_;
            break;
          }
          case 7: {
            this.createdBy_ = obj.createdBy_;
            break;
          }
          case 8: {
            this.deleted_ = obj.deleted_;
            break;
          }
          case 9: {
            this.description_ = obj.description_;
            break;
          }
          case 10: {
            this.displayName_ = obj.displayName_;
            break;
          }
          case 11: {
            this.extendedAttributes_ = obj.extendedAttributes_;
            break;
          }
          case 12: {
            this.guid_ = obj.guid_;
            break;
          }
          case 13: {
            this.incompatibles_ = obj.incompatibles_;
            break;
          }
          case 14: {
            this.label_ = obj.label_;
            break;
          }
          case 15: {
            this.lastModifiedBy_ = obj.lastModifiedBy_;
            break;
          }
          case 16: {
            this.lastModifiedTime_ = obj.lastModifiedTime_;
            break;
          }
          case 17: {
            this.managedSystemName_ = obj.managedSystemName_;
            break;
          }
          case 18: {
            this.name_ = obj.name_;
            break;
          }
          case 19: {
            this.objectType_ = obj.objectType_;
            break;
          }
          case 20: {
            this.obsoletes_ = obj.obsoletes_;
            break;
          }
          case 21: {
            this.pk_ = obj.pk_;
            break;
          }
          case 22: {
            this.priority_ = obj.priority_;
            break;
          }
          case 23: {
            this.requires_ = obj.requires_;
            break;
          }
          case 24: {
            this.roles_ = obj.roles_;
            break;
          }
          case 25: {
            this.runId_ = obj.runId_;
            break;
          }
          case 26: {
            this.softwareComponents_ = obj.softwareComponents_;
            break;
          }
          case 27: {
            this.sourceToken_ = obj.sourceToken_;
            break;
          }
          case 28: {
            this.version_ = obj.version_;
            break;
          }
          default: {
            throw new IllegalArgumentException();
          }
        }
    }
    
    /**
     * Both instances must share the same non-null state manager: a different manager throws
     * IllegalArgumentException and none throws IllegalStateException, in both cases before any
     * field is copied. Two unmanaged instances pass the first check and fail on the second.
     */
    public void jdoCopyFields(final Object obj, final int[] arr) {
        final SoftwarePatchJdo objPC = (SoftwarePatchJdo)obj;
        if (objPC.jdoStateManager != this.jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (this.jdoStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < arr.length; ++i) {
            this.jdoCopyField(objPC, arr[i]);
        }
    }
    
    /**
     * Returns null while unmanaged; otherwise the state manager reports the owning persistence
     * manager. getDisplayName uses this to decide whether to push a generated name to the store.
     */
    public PersistenceManager jdoGetPersistenceManager() {
        if (this.jdoStateManager == null) {
            return null;
        }
        return this.jdoStateManager.getPersistenceManager(this);
    }
    
    public Object jdoGetObjectId() {
        if (this.jdoStateManager == null) {
            return null;
        }
        return this.jdoStateManager.getObjectId(this);
    }
    
    public Object jdoGetTransactionalObjectId() {
        if (this.jdoStateManager == null) {
            return null;
        }
        return this.jdoStateManager.getTransactionalObjectId(this);
    }
    
    /**
     * Each status query is false while no state manager is attached and otherwise asks the state
     * manager.
     */
    public boolean jdoIsDeleted() {
        return this.jdoStateManager != null && this.jdoStateManager.isDeleted(this);
    }
    
    public boolean jdoIsDirty() {
        return this.jdoStateManager != null && this.jdoStateManager.isDirty(this);
    }
    
    public boolean jdoIsNew() {
        return this.jdoStateManager != null && this.jdoStateManager.isNew(this);
    }
    
    public boolean jdoIsPersistent() {
        return this.jdoStateManager != null && this.jdoStateManager.isPersistent(this);
    }
    
    public boolean jdoIsTransactional() {
        return this.jdoStateManager != null && this.jdoStateManager.isTransactional(this);
    }
    
    /**
     * Lets the state manager load fields before serialization; writeObject calls it first.
     */
    public void jdoPreSerialize() {
        if (this.jdoStateManager != null) {
            this.jdoStateManager.preSerialize(this);
        }
    }
    
    /**
     * Marks a field dirty through the state manager; while unmanaged the call does nothing.
     */
    public void jdoMakeDirty(final String fieldName) {
        if (this.jdoStateManager != null) {
            this.jdoStateManager.makeDirty(this, fieldName);
        }
    }
    
    public void jdoReplaceFlags() {
        if (this.jdoStateManager != null) {
            this.jdoFlags = this.jdoStateManager.replacingFlags(this);
        }
    }
    
    /**
     * A managed instance lets its current state manager approve and return the replacement. An
     * unmanaged one accepts any manager, but only after the installed security manager, if any,
     * grants JDOPermission.SET_STATE_MANAGER. The method is synchronized, so concurrent
     * replacements do not interleave.
     */
    public synchronized void jdoReplaceStateManager(final StateManager sm) throws SecurityException {
        if (this.jdoStateManager != null) {
            this.jdoStateManager = this.jdoStateManager.replacingStateManager(this, sm);
        }
        else {
            final SecurityManager security = System.getSecurityManager();
            if (security != null) {
                security.checkPermission(JDOPermission.SET_STATE_MANAGER);
            }
            this.jdoStateManager = sm;
        }
    }
    
    /**
     * Fetches key field 21, pk_, from the supplier into the key object. The three key-copy methods
     * below move the same single field in the other directions.
     */
    public void jdoCopyKeyFieldsToObjectId(final ObjectIdFieldSupplier fm, final Object o) {
        final SoftwarePatchJdoKey oid = (SoftwarePatchJdoKey)o;
        oid.pk_ = fm.fetchStringField(21 + SoftwarePatchJdo.jdoInheritedFieldCount);
    }
    
    public void jdoCopyKeyFieldsToObjectId(final Object o) {
        final SoftwarePatchJdoKey oid = (SoftwarePatchJdoKey)o;
        oid.pk_ = this.pk_;
    }
    
    public void jdoCopyKeyFieldsFromObjectId(final ObjectIdFieldConsumer fm, final Object o) {
        final SoftwarePatchJdoKey oid = (SoftwarePatchJdoKey)o;
        fm.storeStringField(21 + SoftwarePatchJdo.jdoInheritedFieldCount, oid.pk_);
    }
    
    public void jdoCopyKeyFieldsFromObjectId(final Object o) {
        final SoftwarePatchJdoKey oid = (SoftwarePatchJdoKey)o;
        this.pk_ = oid.pk_;
    }
    
    /**
     * Object ids are SoftwarePatchJdoKey instances built from the key string.
     */
    public Object jdoNewObjectIdInstance(final String str) {
        return new SoftwarePatchJdoKey(str);
    }
    
    public Object jdoNewObjectIdInstance() {
        return new SoftwarePatchJdoKey();
    }
    
    /**
     * Read helper pattern, shown for field 0. The plain field is returned when jdoFlags allows
     * direct reads, when no state manager is attached, or when the field is loaded. Otherwise the
     * state manager supplies the value, receiving the current field value as well.
     */
    public static final String jdoGetCDMSource_(final SoftwarePatchJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.CDMSource_;
        }
        final StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.CDMSource_;
        }
        if (sm.isLoaded(objPC, SoftwarePatchJdo.jdoInheritedFieldCount + 0)) {
            return objPC.CDMSource_;
        }
        return objPC.jdoStateManager.getStringField(objPC, SoftwarePatchJdo.jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }
    
    /**
     * Write helper pattern. The field is assigned directly only with jdoFlags 0 or with no state
     * manager. Otherwise the state manager receives the field number, old value and new value
     * instead of the field being assigned here.
     */
    public static final void jdoSetCDMSource_(final SoftwarePatchJdo objPC, final String s) {
        if (objPC.jdoFlags == 0) {
            objPC.CDMSource_ = s;
            return;
        }
        final StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.CDMSource_ = s;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, SoftwarePatchJdo.jdoInheritedFieldCount + 0, objPC.CDMSource_, s);
    }
    
    /**
     * Field 1; the boxed Integer is read through getObjectField when the state manager has to
     * supply it.
     */
    public static final Integer jdoGetadminState_(final SoftwarePatchJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.adminState_;
        }
        final StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.adminState_;
        }
        if (sm.isLoaded(objPC, SoftwarePatchJdo.jdoInheritedFieldCount + 1)) {
            return objPC.adminState_;
        }
        return (Integer)objPC.jdoStateManager.getObjectField(objPC, SoftwarePatchJdo.jdoInheritedFieldCount + 1, objPC.adminState_);
    }
    
    /**
     * Field 1 written as an object field; a null Integer is how adminState becomes unset.
     */
    public static final void jdoSetadminState_(final SoftwarePatchJdo objPC, final Integer i) {
        if (objPC.jdoFlags == 0) {
            objPC.adminState_ = i;
            return;
        }
        final StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.adminState_ = i;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, SoftwarePatchJdo.jdoInheritedFieldCount + 1, objPC.adminState_, i);
    }
    
    public static final String jdoGetattrPrios_(final SoftwarePatchJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.attrPrios_;
        }
        final StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.attrPrios_;
        }
        if (sm.isLoaded(objPC, SoftwarePatchJdo.jdoInheritedFieldCount + 2)) {
            return objPC.attrPrios_;
        }
        return objPC.jdoStateManager.getStringField(objPC, SoftwarePatchJdo.jdoInheritedFieldCount + 2, objPC.attrPrios_);
    }
    
    public static final void jdoSetattrPrios_(final SoftwarePatchJdo objPC, final String s) {
        if (objPC.jdoFlags == 0) {
            objPC.attrPrios_ = s;
            return;
        }
        final StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.attrPrios_ = s;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, SoftwarePatchJdo.jdoInheritedFieldCount + 2, objPC.attrPrios_, s);
    }
    
    public static final Integer jdoGetbidiFlag_(final SoftwarePatchJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.bidiFlag_;
        }
        final StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.bidiFlag_;
        }
        if (sm.isLoaded(objPC, SoftwarePatchJdo.jdoInheritedFieldCount + 3)) {
            return objPC.bidiFlag_;
        }
        return (Integer)objPC.jdoStateManager.getObjectField(objPC, SoftwarePatchJdo.jdoInheritedFieldCount + 3, objPC.bidiFlag_);
    }
    
    public static final void jdoSetbidiFlag_(final SoftwarePatchJdo objPC, final Integer i) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFlag_ = i;
            return;
        }
        final StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFlag_ = i;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, SoftwarePatchJdo.jdoInheritedFieldCount + 3, objPC.bidiFlag_, i);
    }
    
    public static final String jdoGetbidiFormat_(final SoftwarePatchJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.bidiFormat_;
        }
        final StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.bidiFormat_;
        }
        if (sm.isLoaded(objPC, SoftwarePatchJdo.jdoInheritedFieldCount + 4)) {
            return objPC.bidiFormat_;
        }
        return objPC.jdoStateManager.getStringField(objPC, SoftwarePatchJdo.jdoInheritedFieldCount + 4, objPC.bidiFormat_);
    }
    
    public static final void jdoSetbidiFormat_(final SoftwarePatchJdo objPC, final String s) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFormat_ = s;
            return;
        }
        final StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFormat_ = s;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, SoftwarePatchJdo.jdoInheritedFieldCount + 4, objPC.bidiFormat_, s);
    }
    
    public static final String jdoGetcmdbSource_(final SoftwarePatchJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.cmdbSource_;
        }
        final StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.cmdbSource_;
        }
        if (sm.isLoaded(objPC, SoftwarePatchJdo.jdoInheritedFieldCount + 5)) {
            return objPC.cmdbSource_;
        }
        return objPC.jdoStateManager.getStringField(objPC, SoftwarePatchJdo.jdoInheritedFieldCount + 5, objPC.cmdbSource_);
    }
    
    public static final void jdoSetcmdbSource_(final SoftwarePatchJdo objPC, final String s) {
        if (objPC.jdoFlags == 0) {
            objPC.cmdbSource_ = s;
            return;
        }
        final StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.cmdbSource_ = s;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, SoftwarePatchJdo.jdoInheritedFieldCount + 5, objPC.cmdbSource_, s);
    }
    
    public static final String jdoGetcontextIp_(final SoftwarePatchJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.contextIp_;
        }
        final StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.contextIp_;
        }
        if (sm.isLoaded(objPC, SoftwarePatchJdo.jdoInheritedFieldCount + 6)) {
            return objPC.contextIp_;
        }
        return objPC.jdoStateManager.getStringField(objPC, SoftwarePatchJdo.jdoInheritedFieldCount + 6, objPC.contextIp_);
    }

  // ---------------------------------------------------------------------------
  // Serialization
  // ---------------------------------------------------------------------------
  private void writeObject(ObjectOutputStream stream)
    throws IOException
  {
    // jdoPreSerialize runs first so the state manager can fill fields before defaultWriteObject
    // writes them. jdoStateManager and jdoFlags are transient and are not written.
    jdoPreSerialize();
    stream.defaultWriteObject();
  }

  private void readObject(ObjectInputStream stream)
    throws IOException, ClassNotFoundException
  {
    // A deserialized copy has no state manager and jdoFlags 0, so its accessors use the plain
    // fields.
    stream.defaultReadObject();
  }

/**
 * Sets the 'contextIp' property.
 * 
 * @param value The value of the 'contextIp' property to set.
 */
public static final void jdoSetcontextIp_(SoftwarePatchJdo objPC, String value) {
    if ((objPC).jdoFlags == 0) {
        (objPC).contextIp_ = value;
    }
    else if ((objPC).jdoStateManager == null) {
        (objPC).contextIp_ = value;
    }
    else {
        (objPC).jdoStateManager.setStringField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 6, (objPC).contextIp_, value);
    }
}

/**
 * Gets the 'createdBy' property.
 * 
 * @return The value of the 'createdBy' property.
 */
public static final String jdoGetcreatedBy_(SoftwarePatchJdo objPC) {
    // Field 7 follows the same three-step read rule as the other scalar helpers: flags, then
    // manager presence, then the loaded check.
    return (objPC.jdoFlags <= 0) ? (objPC).createdBy_ : ((objPC).jdoStateManager == null) ? (objPC).createdBy_ : ((objPC).jdoStateManager.isLoaded((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 7)) ? (objPC).createdBy_ : (java.lang.String) (objPC).jdoStateManager.getStringField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 7, (objPC).createdBy_);
}

/**
 * Sets the 'createdBy' property.
 * 
 * @param value The value of the 'createdBy' property to set.
 */
public static final void jdoSetcreatedBy_(SoftwarePatchJdo objPC, String value) {
    if ((objPC).jdoFlags == 0) {
        (objPC).createdBy_ = value;
    }
    else if ((objPC).jdoStateManager == null) {
        (objPC).createdBy_ = value;
    }
    else {
        (objPC).jdoStateManager.setStringField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 7, (objPC).createdBy_, value);
    }
}

/**
 * Gets the 'deleted' property.
 * 
 * @return The value of the 'deleted' property.
 */
public static final boolean jdoGetdeleted_(SoftwarePatchJdo objPC) {
    // Field 8, read through the typed getBooleanField, so no boxing is involved.
    return (objPC.jdoFlags <= 0) ? (objPC).deleted_ : ((objPC).jdoStateManager == null) ? (objPC).deleted_ : ((objPC).jdoStateManager.isLoaded((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 8)) ? (objPC).deleted_ : (boolean) (objPC).jdoStateManager.getBooleanField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 8, (objPC).deleted_);
}

/**
 * Sets the 'deleted' property.
 * 
 * @param value The value of the 'deleted' property to set.
 */
public static final void jdoSetdeleted_(SoftwarePatchJdo objPC, boolean value) {
    if ((objPC).jdoFlags == 0) {
        (objPC).deleted_ = value;
    }
    else if ((objPC).jdoStateManager == null) {
        (objPC).deleted_ = value;
    }
    else {
        (objPC).jdoStateManager.setBooleanField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 8, (objPC).deleted_, value);
    }
}

/**
 * Gets the 'description' property.
 * 
 * @return The value of the 'description' property.
 */
public static final String jdoGetdescription_(SoftwarePatchJdo objPC) {
    return (objPC.jdoFlags <= 0) ? (objPC).description_ : ((objPC).jdoStateManager == null) ? (objPC).description_ : ((objPC).jdoStateManager.isLoaded((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 9)) ? (objPC).description_ : (java.lang.String) (objPC).jdoStateManager.getStringField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 9, (objPC).description_);
}

/**
 * Sets the 'description' property.
 * 
 * @param value The value of the 'description' property to set.
 */
public static final void jdoSetdescription_(SoftwarePatchJdo objPC, String value) {
    if ((objPC).jdoFlags == 0) {
        (objPC).description_ = value;
    }
    else if ((objPC).jdoStateManager == null) {
        (objPC).description_ = value;
    }
    else {
        (objPC).jdoStateManager.setStringField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 9, (objPC).description_, value);
    }
}

/**
 * Gets the 'displayName' property.
 * 
 * @return The value of the 'displayName' property.
 */
public static final String jdoGetdisplayName_(SoftwarePatchJdo objPC) {
    return (objPC.jdoFlags <= 0) ? (objPC).displayName_ : ((objPC).jdoStateManager == null) ? (objPC).displayName_ : ((objPC).jdoStateManager.isLoaded((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 10)) ? (objPC).displayName_ : (java.lang.String) (objPC).jdoStateManager.getStringField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 10, (objPC).displayName_);
}

/**
 * Sets the 'displayName' property.
 * 
 * @param value The value of the 'displayName' property to set.
 */
public static final void jdoSetdisplayName_(SoftwarePatchJdo objPC, String value) {
    if ((objPC).jdoFlags == 0) {
        (objPC).displayName_ = value;
    }
    else if ((objPC).jdoStateManager == null) {
        (objPC).displayName_ = value;
    }
    else {
        (objPC).jdoStateManager.setStringField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 10, (objPC).displayName_, value);
    }
}

/**
 * Gets the 'extendedAttributes' property.
 * 
 * @return The value of the 'extendedAttributes' property.
 */
public static final byte[] jdoGetextendedAttributes_(SoftwarePatchJdo objPC) {
    // Unlike the scalar helpers, this one ignores jdoFlags: once a state manager is attached, it
    // is consulted unless the field is loaded. The list helpers and the extendedAttributes setter
    // follow the same rule.
    return (objPC.jdoStateManager == null) ? (objPC).extendedAttributes_ : ((objPC).jdoStateManager.isLoaded((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 11)) ? (objPC).extendedAttributes_ : (byte[]) (objPC).jdoStateManager.getObjectField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 11, (objPC).extendedAttributes_);
}

/**
 * Sets the 'extendedAttributes' property.
 * 
 * @param value The value of the 'extendedAttributes' property to set.
 */
public static final void jdoSetextendedAttributes_(SoftwarePatchJdo objPC, byte[] value) {
    // Writes go through the state manager whenever one is attached, whatever jdoFlags holds.
    if ((objPC).jdoStateManager == null) {
        (objPC).extendedAttributes_ = value;
    }
    else {
        (objPC).jdoStateManager.setObjectField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 11, (objPC).extendedAttributes_, value);
    }
}

/**
 * Gets the 'guid' property.
 * 
 * @return The value of the 'guid' property.
 */
public static final String jdoGetguid_(SoftwarePatchJdo objPC) {
    return (objPC.jdoFlags <= 0) ? (objPC).guid_ : ((objPC).jdoStateManager == null) ? (objPC).guid_ : ((objPC).jdoStateManager.isLoaded((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 12)) ? (objPC).guid_ : (java.lang.String) (objPC).jdoStateManager.getStringField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 12, (objPC).guid_);
}

/**
 * Sets the 'guid' property.
 * 
 * @param value The value of the 'guid' property to set.
 */
public static final void jdoSetguid_(SoftwarePatchJdo objPC, String value) {
    if ((objPC).jdoFlags == 0) {
        (objPC).guid_ = value;
    }
    else if ((objPC).jdoStateManager == null) {
        (objPC).guid_ = value;
    }
    else {
        (objPC).jdoStateManager.setStringField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 12, (objPC).guid_, value);
    }
}

/**
 * Gets the 'incompatibles' property.
 * 
 * @return The value of the 'incompatibles' property.
 */
public static final List jdoGetincompatibles_(SoftwarePatchJdo objPC) {
    // Field 13; the list is handed out as stored, so the add and remove methods change it in
    // place.
    return (objPC.jdoStateManager == null) ? (objPC).incompatibles_ : ((objPC).jdoStateManager.isLoaded((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 13)) ? (objPC).incompatibles_ : (java.util.List) (objPC).jdoStateManager.getObjectField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 13, (objPC).incompatibles_);
}

/**
 * Sets the 'incompatibles' property.
 * 
 * @param value The value of the 'incompatibles' property to set.
 */
public static final void jdoSetincompatibles_(SoftwarePatchJdo objPC, List value) {
    if ((objPC).jdoStateManager == null) {
        (objPC).incompatibles_ = value;
    }
    else {
        (objPC).jdoStateManager.setObjectField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 13, (objPC).incompatibles_, value);
    }
}

/**
 * Gets the 'label' property.
 * 
 * @return The value of the 'label' property.
 */
public static final String jdoGetlabel_(SoftwarePatchJdo objPC) {
    return (objPC.jdoFlags <= 0) ? (objPC).label_ : ((objPC).jdoStateManager == null) ? (objPC).label_ : ((objPC).jdoStateManager.isLoaded((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 14)) ? (objPC).label_ : (java.lang.String) (objPC).jdoStateManager.getStringField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 14, (objPC).label_);
}

/**
 * Sets the 'label' property.
 * 
 * @param value The value of the 'label' property to set.
 */
public static final void jdoSetlabel_(SoftwarePatchJdo objPC, String value) {
    if ((objPC).jdoFlags == 0) {
        (objPC).label_ = value;
    }
    else if ((objPC).jdoStateManager == null) {
        (objPC).label_ = value;
    }
    else {
        (objPC).jdoStateManager.setStringField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 14, (objPC).label_, value);
    }
}

/**
 * Gets the 'lastModifiedBy' property.
 * 
 * @return The value of the 'lastModifiedBy' property.
 */
public static final String jdoGetlastModifiedBy_(SoftwarePatchJdo objPC) {
    return (objPC.jdoFlags <= 0) ? (objPC).lastModifiedBy_ : ((objPC).jdoStateManager == null) ? (objPC).lastModifiedBy_ : ((objPC).jdoStateManager.isLoaded((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 15)) ? (objPC).lastModifiedBy_ : (java.lang.String) (objPC).jdoStateManager.getStringField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 15, (objPC).lastModifiedBy_);
}

/**
 * Sets the 'lastModifiedBy' property.
 * 
 * @param value The value of the 'lastModifiedBy' property to set.
 */
public static final void jdoSetlastModifiedBy_(SoftwarePatchJdo objPC, String value) {
    if ((objPC).jdoFlags == 0) {
        (objPC).lastModifiedBy_ = value;
    }
    else if ((objPC).jdoStateManager == null) {
        (objPC).lastModifiedBy_ = value;
    }
    else {
        (objPC).jdoStateManager.setStringField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 15, (objPC).lastModifiedBy_, value);
    }
}

/**
 * Gets the 'lastModifiedTime' property.
 * 
 * @return The value of the 'lastModifiedTime' property.
 */
public static final Long jdoGetlastModifiedTime_(SoftwarePatchJdo objPC) {
    // Field 16, read as an object field because the time is a boxed Long.
    return (objPC.jdoFlags <= 0) ? (objPC).lastModifiedTime_ : ((objPC).jdoStateManager == null) ? (objPC).lastModifiedTime_ : ((objPC).jdoStateManager.isLoaded((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 16)) ? (objPC).lastModifiedTime_ : (java.lang.Long) (objPC).jdoStateManager.getObjectField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 16, (objPC).lastModifiedTime_);
}

/**
 * Sets the 'lastModifiedTime' property.
 * 
 * @param value The value of the 'lastModifiedTime' property to set.
 */
public static final void jdoSetlastModifiedTime_(SoftwarePatchJdo objPC, Long value) {
    if ((objPC).jdoFlags == 0) {
        (objPC).lastModifiedTime_ = value;
    }
    else if ((objPC).jdoStateManager == null) {
        (objPC).lastModifiedTime_ = value;
    }
    else {
        (objPC).jdoStateManager.setObjectField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 16, (objPC).lastModifiedTime_, value);
    }
}

/**
 * Gets the 'managedSystemName' property.
 * 
 * @return The value of the 'managedSystemName' property.
 */
public static final String jdoGetmanagedSystemName_(SoftwarePatchJdo objPC) {
    return (objPC.jdoFlags <= 0) ? (objPC).managedSystemName_ : ((objPC).jdoStateManager == null) ? (objPC).managedSystemName_ : ((objPC).jdoStateManager.isLoaded((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 17)) ? (objPC).managedSystemName_ : (java.lang.String) (objPC).jdoStateManager.getStringField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 17, (objPC).managedSystemName_);
}

/**
 * Sets the 'managedSystemName' property.
 * 
 * @param value The value of the 'managedSystemName' property to set.
 */
public static final void jdoSetmanagedSystemName_(SoftwarePatchJdo objPC, String value) {
    if ((objPC).jdoFlags == 0) {
        (objPC).managedSystemName_ = value;
    }
    else if ((objPC).jdoStateManager == null) {
        (objPC).managedSystemName_ = value;
    }
    else {
        (objPC).jdoStateManager.setStringField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 17, (objPC).managedSystemName_, value);
    }
}

/**
 * Gets the 'name' property.
 * 
 * @return The value of the 'name' property.
 */
public static final String jdoGetname_(SoftwarePatchJdo objPC) {
    return (objPC.jdoFlags <= 0) ? (objPC).name_ : ((objPC).jdoStateManager == null) ? (objPC).name_ : ((objPC).jdoStateManager.isLoaded((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 18)) ? (objPC).name_ : (java.lang.String) (objPC).jdoStateManager.getStringField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 18, (objPC).name_);
}

/**
 * Sets the 'name' property.
 * 
 * @param value The value of the 'name' property to set.
 */
public static final void jdoSetname_(SoftwarePatchJdo objPC, String value) {
    if ((objPC).jdoFlags == 0) {
        (objPC).name_ = value;
    }
    else if ((objPC).jdoStateManager == null) {
        (objPC).name_ = value;
    }
    else {
        (objPC).jdoStateManager.setStringField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 18, (objPC).name_, value);
    }
}

/**
 * Gets the 'objectType' property.
 * 
 * @return The value of the 'objectType' property.
 */
public static final String jdoGetobjectType_(SoftwarePatchJdo objPC) {
    return (objPC.jdoFlags <= 0) ? (objPC).objectType_ : ((objPC).jdoStateManager == null) ? (objPC).objectType_ : ((objPC).jdoStateManager.isLoaded((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 19)) ? (objPC).objectType_ : (java.lang.String) (objPC).jdoStateManager.getStringField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 19, (objPC).objectType_);
}

/**
 * Sets the 'objectType' property.
 * 
 * @param value The value of the 'objectType' property to set.
 */
public static final void jdoSetobjectType_(SoftwarePatchJdo objPC, String value) {
    if ((objPC).jdoFlags == 0) {
        (objPC).objectType_ = value;
    }
    else if ((objPC).jdoStateManager == null) {
        (objPC).objectType_ = value;
    }
    else {
        (objPC).jdoStateManager.setStringField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 19, (objPC).objectType_, value);
    }
}

/**
 * Gets the 'obsoletes' property.
 * 
 * @return The value of the 'obsoletes' property.
 */
public static final List jdoGetobsoletes_(SoftwarePatchJdo objPC) {
    return (objPC.jdoStateManager == null) ? (objPC).obsoletes_ : ((objPC).jdoStateManager.isLoaded((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 20)) ? (objPC).obsoletes_ : (java.util.List) (objPC).jdoStateManager.getObjectField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 20, (objPC).obsoletes_);
}

/**
 * Sets the 'obsoletes' property.
 * 
 * @param value The value of the 'obsoletes' property to set.
 */
public static final void jdoSetobsoletes_(SoftwarePatchJdo objPC, List value) {
    if ((objPC).jdoStateManager == null) {
        (objPC).obsoletes_ = value;
    }
    else {
        (objPC).jdoStateManager.setObjectField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 20, (objPC).obsoletes_, value);
    }
}

/**
 * Gets the 'pk' property; it is read directly, without the state manager.
 * 
 * @return The value of the 'pk' property.
 */
public static final String jdoGetpk_(SoftwarePatchJdo objPC) {
    return (objPC).pk_;
}

/**
 * Sets the 'pk' property.
 * 
 * @param value The value of the 'pk' property to set.
 */
public static final void jdoSetpk_(SoftwarePatchJdo objPC, String value) {
    // Writes to the key go through the state manager whenever one is attached, whatever jdoFlags
    // holds.
    if ((objPC).jdoStateManager == null) {
        (objPC).pk_ = value;
    }
    else {
        (objPC).jdoStateManager.setStringField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 21, (objPC).pk_, value);
    }
}

/**
 * Gets the 'priority' property.
 * 
 * @return The value of the 'priority' property.
 */
public static final int jdoGetpriority_(SoftwarePatchJdo objPC) {
    return (objPC.jdoFlags <= 0) ? (objPC).priority_ : ((objPC).jdoStateManager == null) ? (objPC).priority_ : ((objPC).jdoStateManager.isLoaded((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 22)) ? (objPC).priority_ : (int) (objPC).jdoStateManager.getIntField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 22, (objPC).priority_);
}

/**
 * Sets the 'priority' property.
 * 
 * @param value The value of the 'priority' property to set.
 */
public static final void jdoSetpriority_(SoftwarePatchJdo objPC, int value) {
    if ((objPC).jdoFlags == 0) {
        (objPC).priority_ = value;
    }
    else if ((objPC).jdoStateManager == null) {
        (objPC).priority_ = value;
    }
    else {
        (objPC).jdoStateManager.setIntField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 22, (objPC).priority_, value);
    }
}

/**
 * Gets the 'requires' property.
 * 
 * @return The value of the 'requires' property.
 */
public static final List jdoGetrequires_(SoftwarePatchJdo objPC) {
    return (objPC.jdoStateManager == null) ? (objPC).requires_ : ((objPC).jdoStateManager.isLoaded((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 23)) ? (objPC).requires_ : (java.util.List) (objPC).jdoStateManager.getObjectField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 23, (objPC).requires_);
}

/**
 * Sets the 'requires' property.
 * 
 * @param value The value of the 'requires' property to set.
 */
public static final void jdoSetrequires_(SoftwarePatchJdo objPC, List value) {
    if ((objPC).jdoStateManager == null) {
        (objPC).requires_ = value;
    }
    else {
        (objPC).jdoStateManager.setObjectField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 23, (objPC).requires_, value);
    }
}

/**
 * Gets the 'roles' property.
 * 
 * @return The value of the 'roles' property.
 */
public static final List jdoGetroles_(SoftwarePatchJdo objPC) {
    return (objPC.jdoStateManager == null) ? (objPC).roles_ : ((objPC).jdoStateManager.isLoaded((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 24)) ? (objPC).roles_ : (java.util.List) (objPC).jdoStateManager.getObjectField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 24, (objPC).roles_);
}

/**
 * Sets the 'roles' property.
 * 
 * @param value The value of the 'roles' property to set.
 */
public static final void jdoSetroles_(SoftwarePatchJdo objPC, List value) {
    if ((objPC).jdoStateManager == null) {
        (objPC).roles_ = value;
    }
    else {
        (objPC).jdoStateManager.setObjectField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 24, (objPC).roles_, value);
    }
}

/**
 * Gets the 'runId' property.
 * 
 * @return The value of the 'runId' property.
 */
public static final long jdoGetrunId_(SoftwarePatchJdo objPC) {
    // Field 25, read through the typed getLongField.
    return (objPC.jdoFlags <= 0) ? (objPC).runId_ : ((objPC).jdoStateManager == null) ? (objPC).runId_ : ((objPC).jdoStateManager.isLoaded((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 25)) ? (objPC).runId_ : (long) (objPC).jdoStateManager.getLongField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 25, (objPC).runId_);
}

/**
 * Sets the 'runId' property.
 * 
 * @param value The value of the 'runId' property to set.
 */
public static final void jdoSetrunId_(SoftwarePatchJdo objPC, long value) {
    if ((objPC).jdoFlags == 0) {
        (objPC).runId_ = value;
    }
    else if ((objPC).jdoStateManager == null) {
        (objPC).runId_ = value;
    }
    else {
        (objPC).jdoStateManager.setLongField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 25, (objPC).runId_, value);
    }
}

/**
 * Gets the 'softwareComponents' property.
 * 
 * @return The value of the 'softwareComponents' property.
 */
public static final List jdoGetsoftwareComponents_(SoftwarePatchJdo objPC) {
    return (objPC.jdoStateManager == null) ? (objPC).softwareComponents_ : ((objPC).jdoStateManager.isLoaded((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 26)) ? (objPC).softwareComponents_ : (java.util.List) (objPC).jdoStateManager.getObjectField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 26, (objPC).softwareComponents_);
}

/**
 * Sets the 'softwareComponents' property.
 * 
 * @param value The value of the 'softwareComponents' property to set.
 */
public static final void jdoSetsoftwareComponents_(SoftwarePatchJdo objPC, List value) {
    if ((objPC).jdoStateManager == null) {
        (objPC).softwareComponents_ = value;
    }
    else {
        (objPC).jdoStateManager.setObjectField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 26, (objPC).softwareComponents_, value);
    }
}

/**
 * Gets the 'sourceToken' property.
 * 
 * @return The value of the 'sourceToken' property.
 */
public static final String jdoGetsourceToken_(SoftwarePatchJdo objPC) {
    return (objPC.jdoFlags <= 0) ? (objPC).sourceToken_ : ((objPC).jdoStateManager == null) ? (objPC).sourceToken_ : ((objPC).jdoStateManager.isLoaded((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 27)) ? (objPC).sourceToken_ : (java.lang.String) (objPC).jdoStateManager.getStringField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 27, (objPC).sourceToken_);
}

/**
 * Sets the 'sourceToken' property.
 * 
 * @param value The value of the 'sourceToken' property to set.
 */
public static final void jdoSetsourceToken_(SoftwarePatchJdo objPC, String value) {
    if ((objPC).jdoFlags == 0) {
        (objPC).sourceToken_ = value;
    }
    else if ((objPC).jdoStateManager == null) {
        (objPC).sourceToken_ = value;
    }
    else {
        (objPC).jdoStateManager.setStringField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 27, (objPC).sourceToken_, value);
    }
}

/**
 * Gets the 'version' property.
 * 
 * @return The value of the 'version' property.
 */
public static final long jdoGetversion_(SoftwarePatchJdo objPC) {
    // Field 28, the version used in every lookup filter, read through getLongField when the state
    // manager has to supply it.
    return (objPC.jdoFlags <= 0) ? (objPC).version_ : ((objPC).jdoStateManager == null) ? (objPC).version_ : ((objPC).jdoStateManager.isLoaded((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 28)) ? (objPC).version_ : (long) (objPC).jdoStateManager.getLongField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 28, (objPC).version_);
}

/**
 * Sets the 'version' property.
 * 
 * @param value The value of the 'version' property to set.
 */
public static final void jdoSetversion_(SoftwarePatchJdo objPC, long value) {
    if ((objPC).jdoFlags == 0) {
        (objPC).version_ = value;
    }
    else if ((objPC).jdoStateManager == null) {
        (objPC).version_ = value;
    }
    else {
        (objPC).jdoStateManager.setLongField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 28, (objPC).version_, value);
    }
}
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Instances of this class never report themselves as detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A non-string id argument is converted with String.valueOf before the key is built.
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }
}
