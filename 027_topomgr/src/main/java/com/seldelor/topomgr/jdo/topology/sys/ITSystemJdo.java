/*
 * Holds one IT system as a persistent JDO record and turns an incoming ITSystem model object into
 * queued store changes. Every attribute is a nullable public field, and the has/get pairs report
 * an unset value as null or AttributeNotSetException. persistJdo computes guids with the naming
 * utility and looks for a matching record, first in the pending JdoUpdateMap and then in the
 * store. It then creates, reuses, morphs or replaces that record, and updateJdoByObj queues one
 * update per incoming field; updatePersistentStore applies the map afterwards. Lookup helpers
 * match by guid or by the key attributes name, containingSystem and managedSystemName. compareJdo
 * diffs two records field by field, and copyJdo carries fields across during a morph.
 */
package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.Owns;
import com.seldelor.platform.model.topology.sys.ITSystem;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.ModelObjectImpl;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.seldelor.topomgr.util.IdGenerator;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.rmi.AccessException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;

/**
 * Unset and set are told apart by null, so optional numbers and times are boxed (Integer, Long).
 * Referenced components are kept only as guid strings, while the containing system and the primary
 * owner are held as direct JDO references. Queries in this class always name ITSystemJdo.class as
 * the candidate class.
 */
public class ITSystemJdo extends BaseJdo implements ITSystem {

  /**
   * One logger is shared by every instance and by the static lookup helpers, so debug traces from
   * nested persist calls are interleaved in one stream.
   */
  private static Logger log_ = LogFactory.getLogger(ITSystemJdo.class);
  /**
   * This literal is kept separately from the one returned by getClassName, so changing one does
   * not change the other.
   */
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.ITSystem";

  /**
   * Returns the model interface name rather than this class's own name, so callers that key on
   * class names see the model type.
   */
  public String getClassName() {
    return "com.seldelor.platform.model.topology.sys.ITSystem";
  }

    // Version, PrimeKey, and Delete related tasks //////////////
    public long	version_;
    /**
     * Primary key string, built in the constructor from the guid and the context version. On a
     * morph the replacement record takes over the old record's pk so that it keeps the same
     * identity.
     */
    public String 	pk_;
    /**
     * Soft-delete flag: the record stays in the store and only this flag changes. persistJdo
     * revives a deleted record by queueing deleted=false, and it queues deleted=true when a record
     * of an unrelated class must give way.
     */
    public boolean     deleted_;

    public long getVersion() {
        return version_;
    }

    public void setVersion(long version) {
        version_ = version;
    }

    public String getPk() {
        return pk_;
    }

    public void setPk(String pk) {
        this.pk_ = pk;
    }

    public boolean getDeleted() {
        return deleted_;
    }

    public void setDeleted(boolean deleted) {
        this.deleted_ = deleted;
    }

    /**
     * Sets only the flag and records nothing else; the overload below also reports the guid to the
     * caller.
     */
    public void delete(){
        deleted_ = true;
    }

    /**
     * The flag is set before the guid is read. If guid_ is null, getGuid throws
     * AttributeNotSetException after deleted_ is already true, and nothing is added to the set.
     */
    public void delete(Set removedGuidSet) throws AttributeNotSetException{
        deleted_ = true;
        removedGuidSet.add(getGuid());
	             log_.debug("added "+getGuid().toString()+"to removedGuidSet.");
    }

     /**
      * restoreJdo calls this, and it is the only state restoreJdo changes.
      */
     public void undelete(){
        deleted_ = false;
    }

// last Update    ///////////////////////////////////
    public long			   runId_;
    /**
     * A lower value takes precedence. In persistJdo, a request whose priority is less than or
     * equal to this value may overwrite stored fields. Only a strictly lower request priority
     * replaces the value itself: with a stored 5, a request at 3 overwrites and stores 3, a
     * request at 5 overwrites but keeps 5, and a request at 7 can only fill fields that are still
     * null.
     */
    public int 			priority_;
    /**
     * Holds a guid in string form. getCmdbSource parses it back into a Guid on every read.
     */
    public String 			cmdbSource_;

    public long getRunId() {
        return runId_;
    }
    public void setRunId(long id) {
        this.runId_ = id;
    }

    public int getPriority() {
        return priority_;
    }
    public void setPriority(int priority) {
        this.priority_ = priority;
    }

    /**
     * Unlike the other getters, an unset value returns null instead of throwing. A string that
     * does not parse as a Guid is logged with its text and the GuidFormatException is rethrown to
     * the caller.
     */
    public Guid getCmdbSource() throws GuidFormatException {
        if(cmdbSource_==null){ return null;  }
        try{ return new Guid(cmdbSource_);  }
        catch(GuidFormatException  ex){
	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",new Object[] { cmdbSource_ }));
            throw ex;
        }
    }

    /**
     * Stores only the string form of the guid; the Guid object itself is not kept.
     */
    public void setCmdbSource(Guid cmdbSource) {
        this.cmdbSource_ = cmdbSource.toString();
    }

// created info    ///////////////////////////////////////
    public String  		 createdBy_;

    public String getCreatedBy() {
        return createdBy_;
    }
    public void setCreatedBy(String createdBy) {
        this.createdBy_ = createdBy;
    }

// last modified info    //////////////////////////////////////
    public Long 			    lastModifiedTime_;
    /**
     * Starts equal to createdBy_ in the context constructor.
     */
    public String 			lastModifiedBy_;

    /**
     * Precondition: lastModifiedTime_ must be non-null. The context constructor sets it, but an
     * instance built with the no-argument constructor has null here until setLastModifiedTime
     * runs, and unboxing null throws NullPointerException.
     */
    public long getLastModifiedTime() { return lastModifiedTime_.longValue(); }
    public String getLastModifiedBy() { return lastModifiedBy_;  	}

    /**
     * Kept boxed so that copyJdo and compareJdo can treat null as "not set" in the same way as the
     * other optional fields.
     */
    public void setLastModifiedTime(long lastModifiedTime) {  lastModifiedTime_ = new Long(lastModifiedTime);  }
    public void setLastModifiedBy(String lastModifiedBy) { lastModifiedBy_ = lastModifiedBy;  }

// displayName  ///////////////////////////////////////////////
    public String displayName_;

    /**
     * Generates the display name lazily: on first read with no stored value, it builds one from
     * the name and caches it in the field. If the instance is managed by a persistence manager,
     * the generated name is also pushed to the store through updatePersistentObjectJdoName. When
     * no name is set, generateDisplayName throws and that exception reaches the caller.
     */
    public String getDisplayName() throws AttributeNotSetException {
        if(!hasDisplayName()) {
            displayName_=generateDisplayName();
            // The cast requires the runtime class to implement javax.jdo.spi.PersistenceCapable. A
            // transient instance returns a null manager, so only the in-memory field is set and no
            // store write happens.
            if (((PersistenceCapable) this).jdoGetPersistenceManager()!=null){
                this.updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(),this.getGuid(),displayName_);
            }
        }
        return displayName_;
    }
    public void setDisplayName(String displayName) {  this.displayName_ = displayName;  }
    public boolean hasDisplayName() {  return (displayName_ != null);  }

// url   //////////
    public String URL_;

    /**
     * Same pattern as most getters below: a null field means unset and raises
     * AttributeNotSetException, so callers check hasURL first when an absent value is normal.
     */
    public String getURL() throws AttributeNotSetException {
        if (URL_== null) throw new AttributeNotSetException();
	return URL_;
    }
    public void setURL(String url) {  this.URL_ = url;  }
    public boolean hasURL() {  return (URL_!= null);  }

// components //////////
  public List components_;

  /**
   * Wraps each stored guid string in a new ModelObjectImpl, in list order. An empty list gives a
   * zero-length array. A single string that fails to parse aborts the whole call: it is logged
   * with the full list and reported as AttributeNotSetException, the same as when nothing is set.
   */
  public ModelObject[] getComponents() throws AttributeNotSetException {
    if (components_== null) throw new AttributeNotSetException();
    ModelObject[] result = new ModelObject[components_.size()];
    java.util.Iterator iter = components_.iterator();
    try{
	 for(int i=0; iter.hasNext();i++){
          result[i] = new ModelObjectImpl(new Guid((String)iter.next()));
         }
    }
    catch ( GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",new Object[] { components_ }));
            throw new AttributeNotSetException();
     }
    return result;
  }
  /**
   * Replaces any existing list with a new Vector. An element whose guid is not set is logged and
   * skipped, so the stored list can be shorter than the argument. For example, three objects of
   * which the second has no guid give two entries.
   */
  public void setComponents(ModelObject[] components) {
    components_ = new Vector();
    for(int i=0; i<components.length; i++){
        try{   components_.add(components[i].getGuid().toString());  }
	catch(AttributeNotSetException ex){
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
         }
    }
  }
  /**
   * Copies the strings verbatim, with no guid validation and no duplicate check. A malformed value
   * shows up only later, when getComponents fails to parse it.
   */
  public void setComponents(String[] components) {
    components_ = new Vector();
    for(int i=0; i <components.length; i++) {
        components_.add(components[i]);
    }
  }

  /**
   * True even for an empty list. removeComponents creates an empty list, so after calling it this
   * returns true.
   */
  public boolean hasComponents() {  return (components_!= null);  }

  /**
   * Creates the list on first use and refuses duplicates by comparing guid strings. It returns
   * true only when an entry was appended. An object without a guid is logged and yields false,
   * with the list unchanged apart from possibly being created.
   */
  public boolean addComponents(ModelObject obj) {
    if(components_==null) { components_ = new Vector();  }
    try{
      if(components_.contains(obj.getGuid().toString())){ return false; }
        components_.add(obj.getGuid().toString());
        return true;
      }
    catch (AttributeNotSetException ex) {
	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
        return false;
      }
  }

  /**
   * A null list is replaced by an empty one even though nothing can be removed from it, so the
   * call can turn hasComponents from false to true. Vector.remove(Object) drops only the first
   * equal string. Lists built by setComponents(String[]) may hold duplicates, and then one copy
   * remains.
   */
  public boolean removeComponents(ModelObject obj) {
    if(components_==null) { components_ = new Vector();  }
    try{
      if(!components_.contains(obj.getGuid().toString())){ return false; }
        components_.remove(obj.getGuid().toString());
        return true;
      }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
      return false;
    }
  }

// contact  ////////////////////////////
    public String 	contact_;

    public String getContact() throws AttributeNotSetException {
        if (contact_== null) throw new AttributeNotSetException();
        return contact_;
    }
    public void setContact(String contact) {  this.contact_ = contact;  }
    public boolean hasContact() {  return (contact_!= null);  }

// containing system  ////////////////////////////
  public ITSystemJdo containingSystem_; 

  /**
   * Returns the referenced JDO record itself, typed as the model interface.
   */
  public ITSystem getContainingSystem() throws AttributeNotSetException {
    if (containingSystem_==null) throw new AttributeNotSetException();
    return (ITSystem) containingSystem_;
  }
  /**
   * The argument must be an ITSystemJdo or null. Any other ITSystem implementation fails the cast
   * with ClassCastException.
   */
  public void setContainingSystem(ITSystem containingSystem) {
    this.containingSystem_ = (ITSystemJdo)containingSystem;
  }
  public boolean hasContainingSystem() {  return (containingSystem_ != null);  }

// name  ////////////////////////////
    public String 	name_;

    /**
     * name_ is the key attribute that appears in two of the three match rules in sameJdo,
     * sameJdoTest and similarJdo, and generateDisplayName builds the display name from it.
     */
    public String getName() throws AttributeNotSetException {
        if (name_== null) throw new AttributeNotSetException();
        return name_;
    }
    public void setName(String name) {  name_ = name;  }
    public boolean hasName() {  return (name_!= null);  }

// managed system name  /////////////////////////
  public String 	managedSystemName_;

  /**
   * managedSystemName_ alone forms the third match rule in sameJdo, sameJdoTest, getJdoKeys and
   * similarJdo.
   */
  public String getManagedSystemName() throws AttributeNotSetException {
    if (managedSystemName_== null) throw new AttributeNotSetException();
    return managedSystemName_;
  }
  public void setManagedSystemName(String managedSystemName) {  this.managedSystemName_ = managedSystemName;  }
  public boolean hasManagedSystemName() {  return (managedSystemName_!= null);  }

// context ip  ////////////////////
    public String  	contextIp_;

    /**
     * The context constructor fills this from the request context, and updateJdoByObj may replace
     * it from the incoming object.
     */
    public String getContextIp() throws AttributeNotSetException {
        if (contextIp_== null) throw new AttributeNotSetException();
        return contextIp_;
    }
    public void setContextIp(String contextIp) {  this.contextIp_ = contextIp;  }
    public boolean hasContextIp() {  return (contextIp_!= null);  }

// object type  ///////////////
    public String  	objectType_;

    /**
     * updateJdoByObj copies this value whenever the incoming object has one, regardless of the
     * overwrite rule that governs the other fields.
     */
    public String getObjectType() throws AttributeNotSetException {
        if (objectType_== null) throw new AttributeNotSetException();
        return objectType_;
    }
    public void setObjectType(String objectType) {  this.objectType_ = objectType;  }
    public boolean hasObjectType() {  return (objectType_ != null);  }

// bidi format /////////////////////
    public String  	bidiFormat_;

    /**
     * When set, updateJdoByObj uses this stored format in preference to the request's format, as
     * the format it writes onto the incoming model object.
     */
    public String getBidiFormat() throws AttributeNotSetException {
        if (bidiFormat_== null) throw new AttributeNotSetException();
        return bidiFormat_;
    }
    public void setBidiFormat(String bidiFormat) {  this.bidiFormat_ = bidiFormat;  }
    public boolean hasBidiFormat() {  return (bidiFormat_ != null);  }

// cdmsource  ////////////////
    public String  	CDMSource_;

    public String getCDMSource() throws AttributeNotSetException {
        if (CDMSource_== null) throw new AttributeNotSetException();
        return CDMSource_;
    }
    public void setCDMSource(String cDMSource) {  this.CDMSource_ = cDMSource;  }
    public boolean hasCDMSource() {  return (CDMSource_ != null);  }

// label  ///////////////
    public String  	label_;

    public String getLabel() throws AttributeNotSetException {
        if (label_== null) throw new AttributeNotSetException();
        return label_;
    }
    public void setLabel(String label) {  this.label_ = label;  }
    public boolean hasLabel() {  return (label_ != null);  }

// bidiFlag  ///////////////
    public Integer  	bidiFlag_;

    /**
     * Stored as an Integer so that null can mean unset; the value is unboxed on read.
     */
    public int getBidiFlag() throws AttributeNotSetException {
        if (bidiFlag_== null) throw new AttributeNotSetException();
        return bidiFlag_.intValue();
    }
    public void setBidiFlag(int bidiFlag) {  this.bidiFlag_ = new Integer(bidiFlag);  }
    public boolean hasBidiFlag() {  return (bidiFlag_ != null);  }

// description  ///////////////
    public String  	description_;

    public String getDescription() throws AttributeNotSetException {
        if (description_== null) throw new AttributeNotSetException();
        return description_;
    }
    public void setDescription(String description) {  this.description_ = description;  }
    public boolean hasDescription() {  return (description_ != null);  }

// guid  ///////////////
    public String  	guid_;

    /**
     * Parses the stored string on every call. A malformed string is logged and reported as
     * AttributeNotSetException, so callers cannot tell it apart from a missing guid. Lookups such
     * as findJdo compare records with the Guid returned here.
     */
    public Guid getGuid() throws AttributeNotSetException {
      if (guid_== null){
          throw new AttributeNotSetException();
      }
      try{ return new Guid(guid_);  }
        catch(GuidFormatException ex){
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",new Object[] { guid_ }));
          throw new AttributeNotSetException();
        }
    }
    /**
     * Stores the string form. getJdoByGuidInternal and versionedJdoExists query on this string
     * field.
     */
    public void setGuid(Guid guid) {
	guid_ = guid.toString(); }
    public boolean hasGuid() {  return (guid_ != null);  }

// adminState  ///////////////
    public Integer  	adminState_;

    public int getAdminState() throws AttributeNotSetException {
        if (adminState_== null) throw new AttributeNotSetException();
        return adminState_.intValue();
    }
    /**
     * Boxes the int so that the has/get pair can report an unset value.
     */
    public void setAdminState(int adminState) {  this.adminState_ = new Integer(adminState);  }
    public boolean hasAdminState() {  return (adminState_ != null);  }

// sourceToken  ///////////////
    public String  	sourceToken_;

    public String getSourceToken() throws AttributeNotSetException {
        if (sourceToken_== null) throw new AttributeNotSetException();
        return sourceToken_;
    }
    public void setSourceToken(String sourceToken) {  this.sourceToken_ = sourceToken;  }
    public boolean hasSourceToken() {  return (sourceToken_ != null);  }

// lastLifecycleStateTime  ///////////////
    public Long  	lastLifecycleStateTime_;

    public long getLastLifecycleStateTime() throws AttributeNotSetException {
        if (lastLifecycleStateTime_== null) throw new AttributeNotSetException();
        return lastLifecycleStateTime_.longValue();
    }
    /**
     * Boxed for the same null-means-unset rule as the other time fields.
     */
    public void setLastLifecycleStateTime(long lastLifecycleStateTime) {
        this.lastLifecycleStateTime_ = new Long(lastLifecycleStateTime);  }
    public boolean hasLastLifecycleStateTime() {  return (lastLifecycleStateTime_ != null);  }

// lastAuditTime  ///////////////
    public Long  	lastAuditTime_;

    public long getLastAuditTime() throws AttributeNotSetException {
        if (lastAuditTime_== null) throw new AttributeNotSetException();
        return lastAuditTime_.longValue();
    }
    public void setLastAuditTime(long lastAuditTime) {  this.lastAuditTime_ = new Long(lastAuditTime);  }
    public boolean hasLastAuditTime() {  return (lastAuditTime_ != null);  }

// lifecycleState  ///////////////
    public Integer  	lifecycleState_;

    public int getLifecycleState() throws AttributeNotSetException {
        if (lifecycleState_== null) throw new AttributeNotSetException();
        return lifecycleState_.intValue();
    }
    public void setLifecycleState(int lifecycleState) {  this.lifecycleState_ = new Integer(lifecycleState);  }
    public boolean hasLifecycleState() {  return (lifecycleState_ != null);  }

// Primary Owner  ///////////////
    public OrganizationalEntityJdo  	primaryOwner_;

    /**
     * Returns the referenced OrganizationalEntityJdo typed as the model interface.
     */
    public OrganizationalEntity getPrimaryOwner() throws AttributeNotSetException {
      if (primaryOwner_== null) throw new AttributeNotSetException();
      return (OrganizationalEntity) primaryOwner_;
      }
    /**
     * The argument must be an OrganizationalEntityJdo or null, otherwise the cast throws
     * ClassCastException.
     */
    public void setPrimaryOwner(OrganizationalEntity primaryOwner) {
	this.primaryOwner_ = (OrganizationalEntityJdo)primaryOwner;
       }
    public boolean hasPrimaryOwner() {  return (primaryOwner_!= null);  }

// assetID  ///////////////
    public String  	assetID_;

    /**
     * Plain optional string with the usual null-means-unset getter.
     */
    public String getAssetID() throws AttributeNotSetException {
        if (assetID_== null) throw new AttributeNotSetException();
        return assetID_;
    }
    public void setAssetID(String assetID) {  this.assetID_ = assetID;  }
    public boolean hasAssetID() {  return (assetID_ != null);  }

// assetTag  ///////////////
    public String  	assetTag_;

    public String getAssetTag() throws AttributeNotSetException {
        if (assetTag_== null) throw new AttributeNotSetException();
        return assetTag_;
    }
    public void setAssetTag(String assetTag) {  this.assetTag_ = assetTag;  }
    public boolean hasAssetTag() {  return (assetTag_ != null);  }

// CICategory  ///////////////
    public String  	CICategory_;

    public String getCICategory() throws AttributeNotSetException {
        if (CICategory_== null) throw new AttributeNotSetException();
        return CICategory_;
    }
    public void setCICategory(String cICategory) {  this.CICategory_ = cICategory;  }
    public boolean hasCICategory() {  return (CICategory_ != null);  }

// lastAuditState  ///////////////
    public Integer  	lastAuditState_;

    /**
     * Boxed Integer; unboxed on read after the null check.
     */
    public int getLastAuditState() throws AttributeNotSetException {
        if (lastAuditState_== null) throw new AttributeNotSetException();
        return lastAuditState_.intValue();
    }
    public void setLastAuditState(int lastAuditState) {  this.lastAuditState_ = new Integer(lastAuditState);  }
    public boolean hasLastAuditState() {  return (lastAuditState_ != null);  }


// Static database lookup functions ///////////////

    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        // Delegates to the BaseJdo query, using this class and the context's version, so records
        // from other versions are not returned. excludeSubclass is passed through unchanged.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(ITSystemJdo.class,ctx.getVersion(),excludeSubclass,pm);
    }

    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Also narrows the query to the run id of the current request context, together with the
        // version.
        return getAllWithRunId(ITSystemJdo.class,ctx.getVersion(),ctx.getRequestContext().getRunId(),excludeSubclass,pm);
    }

    public static void gcJdo(TopologyActionContext ctx) {
        // Hands this class and the context version to the BaseJdo collector, so only records of
        // this version are considered.
        gcJdo(ITSystemJdo.class,ctx.getVersion(),ctx);
    }

/**************************************************************************
   MODEL OBJECT MANAGEMENT
 *************************************************************************/
  public ITSystemJdo() { }

  /**
   * Builds a new record for the given guid, or for a freshly generated one when guid is null, and
   * stamps it from the context. Any exception inside is logged and not rethrown, so a partly
   * filled object can come back. For instance, a failing request context leaves everything after
   * the failed step unset.
   */
  public ITSystemJdo(Guid guid, TopologyActionContext ctx) {
   try {
    if(guid == null) {
	// A null guid gets a new unique id wrapped by constructGuid, so every such call yields a
	// distinct record identity.
	setGuid(constructGuid(IdGenerator.generateUniqueId()));
     }
    else{ setGuid(guid); }
     // This must run after the guid is set, because getGuid throws when guid_ is null. The pk is
     // derived from the guid together with the current version.
     setPk(constructPk(getGuid(),ctx.getVersion()));
     setVersion(ctx.getVersion());
     // Run id, priority and contextIp come from the request that creates the record. persistJdo
     // later compares a request's priority and run id against these values.
     setRunId(ctx.getRequestContext().getRunId());
     setPriority(ctx.getRequestContext().getPriority());
     setContextIp(ctx.getRequestContext().getContextIp());
     setDeleted(false);

    // Only a regular user's name is recorded. A null session context or a non-regular session both
    // produce the literal creator "system".
    if (ctx.getSessionContext()!=null && ctx.getSessionContext().isRegularUser()) {
	setCreatedBy(ctx.getSessionContext().getUserName());
    }
    else { setCreatedBy("system"); }
     // The creator is also the first modifier, and the modification time is the current wall-clock
     // time in milliseconds.
     setLastModifiedBy(getCreatedBy());
     setLastModifiedTime(System.currentTimeMillis());

      }
      catch (Exception ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),ex);
      }

    }

  /**
   * Builds a name-to-value map of the record's attributes. deleted, version, cmdbSource,
   * createdBy, lastModifiedTime and lastModifiedBy are always put, possibly with null values.
   * Every other key is put only when its field is set. Primitive values are boxed, components
   * appear as a ModelObject array, and the two references appear as JDO records. The initial
   * capacity 13 is only a sizing hint: the map grows past it.
   */
  public Map getAllAttributes() {
      Map m=new HashMap(13);
      m.put("deleted", new Boolean(getDeleted() ));
      m.put("version", new Long(getVersion() ));
      try {
        // getCmdbSource returns null when unset, so the key is present with a null value. A
        // malformed guid string is logged and the key is left out.
        m.put("cmdbSource", getCmdbSource() );
      }catch ( GuidFormatException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"),ex);
      }
      try {
        if(hasURL()) m.put("URL", getURL() );
      }catch ( AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try {
        if(hasComponents()) m.put("components", getComponents() );
      }catch ( AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try {
        if(hasContact()) m.put("contact", getContact() );
      }catch ( AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try {
        if(hasContainingSystem()) m.put("containingSystem", getContainingSystem() );
      }catch ( AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try {
        if(hasName()) m.put("name", getName() );
      }catch ( AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try {
        if(hasManagedSystemName()) m.put("managedSystemName", getManagedSystemName() );
      }catch ( AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try {
        if(hasContextIp()) m.put("contextIp", getContextIp() );
      }catch ( AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      m.put("createdBy", getCreatedBy() );
      try {
        if(hasObjectType()) m.put("objectType", getObjectType() );
      }catch ( AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try {
        if(hasBidiFormat()) m.put("bidiFormat", getBidiFormat() );
      }catch ( AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try {
        if(hasCDMSource()) m.put("CDMSource", getCDMSource() );
      }catch ( AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try {
        if(hasLabel()) m.put("label", getLabel() );
      }catch ( AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try {
        if(hasBidiFlag()) m.put("bidiFlag", new Integer(getBidiFlag() ));
      }catch ( AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try {
        if(hasDescription()) m.put("description", getDescription() );
      }catch ( AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try {
        if(hasGuid()) m.put("guid", getGuid() );
      }catch ( AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try {
        if(hasAdminState()) m.put("adminState", new Integer(getAdminState() ));
      }catch ( AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      // Unboxes through getLastModifiedTime, so this line needs lastModifiedTime_ to be set.
      m.put("lastModifiedTime", new Long(getLastModifiedTime() ));
      try {
        if(hasSourceToken()) m.put("sourceToken", getSourceToken() );
      }catch ( AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try {
        // Guarded by hasDisplayName, so getDisplayName never generates a name here and building
        // this map causes no store write.
        if(hasDisplayName()) m.put("displayName", getDisplayName() );
      }catch ( AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      m.put("lastModifiedBy", getLastModifiedBy() );
      try {
        if(hasLastLifecycleStateTime()) m.put("lastLifecycleStateTime", new Long(getLastLifecycleStateTime() ));
      }catch ( AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try {
        if(hasLastAuditTime()) m.put("lastAuditTime", new Long(getLastAuditTime() ));
      }catch ( AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try {
        if(hasLifecycleState()) m.put("lifecycleState", new Integer(getLifecycleState() ));
      }catch ( AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try {
        if(hasPrimaryOwner()) m.put("primaryOwner", getPrimaryOwner() );
      }catch ( AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try {
        if(hasAssetID()) m.put("assetID", getAssetID() );
      }catch ( AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try {
        if(hasAssetTag()) m.put("assetTag", getAssetTag() );
      }catch ( AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try {
        if(hasCICategory()) m.put("CICategory", getCICategory() );
      }catch ( AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try {
        if(hasLastAuditState()) m.put("lastAuditState", new Integer(getLastAuditState() ));
      }catch ( AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
    return m;
  }

  /**
   * The display name is the name run through purifyString with the argument 192. Concatenating ""
   * with getName keeps the String type, but getName still throws AttributeNotSetException when no
   * name is set, and that reaches the caller. For example, a name of app01 yields
   * purifyString("app01", 192).
   */
  public String generateDisplayName() throws AttributeNotSetException {
        String name = "", str = "";
        
          str = "" + getName();
          
        name += str;
        return purifyString(name,192);
  }


  // CONSTRUCTOR HELPER METHODS FOR ITSystemJdo

    public static ITSystemJdo persistJdo(ITSystem obj, TopologyActionContext ctx)
                                   throws java.rmi.AccessException, MissingKeyException{
          // Convenience entry point: the source-token map it passes in is created here and
          // discarded, so only the returned record is visible to the caller.
          return (persistJdo(obj,new HashMap(),ctx));
        }

    public static ITSystemJdo persistJdo(ITSystem obj, Map stknGuidMap,
				   TopologyActionContext ctx) throws java.rmi.AccessException, MissingKeyException{
          // Top-level flow: compute guids, persist into a fresh update map, apply the map to the
          // store, and then update aliases. Everything queued by the recursive persist reaches the
          // store only through the single updatePersistentStore call below.
          NamingUtility namingUtil=NamingUtilityHelper.getNamingUtility();
          Map dependencyMap = new HashMap(13);
          List guidMap = null;
	  try{
             // computeGuidResults also fills dependencyMap, which is local and not used
             // afterwards. If the computation throws anything, the error is logged and guidMap is
             // passed on as null.
             guidMap = namingUtil.computeGuidResults(obj,dependencyMap);
             // Alias correlation is read from configuration twice: once before persisting, to
             // correlate the computed guids, and once after the store write, to update them.
             if(Props.getTopomgrGuidAliasing())
               correlateGuids(guidMap); // add aliasing support
	   }catch(Throwable ex){  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex); }

          JdoUpdateMap updateMap = new JdoUpdateMap();
          // A new processedObjs set is shared by every recursive step of this call, so each model
          // object is processed by updateJdoByObj at most once per call.
          ITSystemJdo jdo = persistJdo(obj,guidMap,ctx,new HashSet(),updateMap,stknGuidMap);
          // Applies all queued new, primitive, object and array updates at once. The recursive
          // persist above only queues changes.
          updatePersistentStore(updateMap,ctx);
  	  log_.debug("Updating GUIDs");
         if(Props.getTopomgrGuidAliasing()){
           updateGuids(guidMap); // add GUID aliasing support
           }
  	  log_.debug("Updating GUIDs - done");
          return jdo;
      }
    /**
     * Recursive core of persistJdo. It finds an existing record for obj and chooses one of four
     * outcomes: create a new record, update the existing one in place, morph a superclass record
     * into this class, or mark a record of an unrelated class deleted and create a replacement. It
     * then looks the record up again so that it returns the instance now registered in updateMap.
     */
    public static ITSystemJdo persistJdo(ITSystem obj,
                                   List guidMap,
				   TopologyActionContext ctx,
		                   Set    processedObjs,
				   JdoUpdateMap updateMap, Map stknGuidMap) throws java.rmi.AccessException, MissingKeyException{
      ctx.getAuditLog();
      ctx.getPersistenceManager();
      // Checks records already queued in updateMap by guid before querying the store, so an object
      // seen earlier in the same call is reused instead of created twice.
      BaseJdo existingJdo=findJdo(obj,guidMap,ctx,updateMap);
      if(existingJdo==null) {
          // With no existing record, the guid computed from the object's naming rules becomes the
          // new record's identity. Without it there is nothing to key the record on, so
          // MissingKeyException is thrown.
          Guid masterGuid = getTopGuid(guidMap,obj);
          if (masterGuid==null) {
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
              throw new MissingKeyException();
          }
          ITSystemJdo jdo = new ITSystemJdo(masterGuid,ctx);
	  try {
            // Records which guid each source token produced. Objects without a source token share
            // the empty-string key, whose value is a Set of guids instead of a single Guid. For
            // example, two tokenless systems A and B leave that key mapped to {guidA, guidB}. The
            // remove-then-put leaves the same set under the key.
            if(obj.hasSourceToken()) { stknGuidMap.put(obj.getSourceToken(),masterGuid);}
            else if(stknGuidMap.containsKey("")) { Set s = (Set)stknGuidMap.get(""); s.add(masterGuid); stknGuidMap.remove(""); stknGuidMap.put("", s);}
            else { Set s = new HashSet(); s.add(masterGuid); stknGuidMap.put("", s); }
          }
          catch(AttributeNotSetException ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
          }
          // The new record is registered before its fields are filled, so recursive lookups for
          // referenced objects that point back to it find it in updateMap.
          updateMap.add(jdo, new JdoNewUpdate(jdo));
              log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
          // updateNow is false, so field values are only queued. overwrite is true because a fresh
          // record has no values to protect.
          jdo.updateJdoByObj(obj,guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
      } else {
        // A no-op update still registers the existing record in updateMap, so later findJdo calls
        // in this call resolve to it without another query.
        updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
          try {
            if(obj.hasSourceToken()) { stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid()); }
            else if(stknGuidMap.containsKey("")) { Set s = (Set)stknGuidMap.get(""); s.add(existingJdo.getGuid()); stknGuidMap.remove(""); stknGuidMap.put("", s); }
            else { Set s = new HashSet(); s.add(existingJdo.getGuid()); stknGuidMap.put("", s); }
          }
          catch(AttributeNotSetException ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
          }

          // A deleted record is always overwritten. Otherwise overwrite holds when the request
          // priority is not greater than the stored one: stored 5 with request 5 gives true, and
          // request 6 gives false. With overwrite false, updateJdoByObj only fills fields that are
          // null.
          boolean overwrite = (existingJdo.getDeleted()) || (ctx.getRequestContext().getPriority() <= existingJdo.getPriority());
          if (existingJdo.getDeleted()) {
              // Reviving: the delete flag is cleared through the update map rather than directly
              // on the record.
              updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
          // The stored priority only moves down. An equal priority may overwrite fields but queues
          // no priority change.
          if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()){
              updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority",
                                                                       new Integer(ctx.getRequestContext().getPriority())));
            }
          // The existing record is this class or a subclass, so it is updated in place. The run id
          // is refreshed only when it differs, which avoids queueing a redundant update.
          if (ITSystemJdo.class.isAssignableFrom(existingJdo.getClass())) {
              ((ITSystemJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
              if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                  updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            }
          else if (existingJdo.getClass().isAssignableFrom(ITSystemJdo.class) ) {
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                ITSystemJdo jdo;
                try {
                    // A missing guid on the existing record makes the morph impossible, so it is
                    // reported as MissingKeyException rather than returning a half-built object.
                    jdo = new ITSystemJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                }catch(AttributeNotSetException ex) {
		   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
                             throw new MissingKeyException();
                }

              existingJdo.copyJdo(jdo, updateMap);
              morphJdo(existingJdo, jdo, updateMap);
              jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
            }
          else{
    	        // Unrelated class: the existing record is queued as deleted, and a new record with
    	        // the same guid is filled from obj. The new record enters updateMap through the
    	        // updates that updateJdoByObj queues for it.
    	        log_.debug("Want class ITSystemJdo, got "+existingJdo.getClass().getName());
		updateMap.add(existingJdo,
			new JdoPrimitiveUpdate(existingJdo,"deleted",new Boolean(true)));
                try {
                    ITSystemJdo jdo = new ITSystemJdo(existingJdo.getGuid(), ctx);
                    jdo.updateJdoByObj(obj,guidMap, ctx, processedObjs, updateMap, stknGuidMap, false,overwrite);
                }
                catch(AttributeNotSetException ex) {
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
		}
            }
      }

      // Looks the record up again after queueing, so the caller receives whichever instance
      // updateMap now holds for this guid, for example the morph replacement.
      BaseJdo foundJdo = findJdo(obj,guidMap,ctx,updateMap);
      ITSystemJdo objToReturn = (foundJdo instanceof ITSystemJdo) ? (ITSystemJdo) foundJdo : null;

      if (objToReturn == null || (!(objToReturn instanceof ITSystemJdo))) {
          // findJdoTest's return value is ignored. It runs only for its logging, because
          // sameJdoTest logs each key mismatch before the error below is written.
          findJdoTest(obj, ctx, updateMap);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
                                                                       new Object[] { "ITSystemJdo" }));
        }
    return objToReturn;
    }

      public static Map persistJdo2(ITSystem obj, TopologyActionContext ctx)
                                   throws java.rmi.AccessException, MissingKeyException{
          // Same as the three-argument persistJdo, but returns the source-token-to-guid map
          // instead of the record, including the shared Set for objects without a token.
          Map stknGuidMap = new HashMap();;
          persistJdo(obj,stknGuidMap,ctx);
          return stknGuidMap;
        }

    public static BaseJdo getJdoByGuid(ITSystem obj, TopologyActionContext ctx) {
        // Uses the guid the model object already carries. Objects without one give null rather
        // than a naming-rule lookup.
        try {
          if (obj.hasGuid() && obj.getGuid()!=null) {
            return getJdoByGuid(obj.getGuid(), ctx);
          }
          return null;
        }
        catch(AttributeNotSetException ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
	}
        return null;
    }


    /**
     * Computes the guid results from obj's naming rules and queries the store with the master
     * guid, without consulting updateMap. A master guid means a store query. No master guid but a
     * top guid means the object is simply not stored yet, and the result is null. Neither means
     * obj lacks its key attributes, so MissingKeyException is thrown.
     */
    public static BaseJdo getJdo(ITSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        NamingUtility namingUtil=NamingUtilityHelper.getNamingUtility();
        Map dependencyMap = new HashMap(13);
        List guidMap = null;
	try{
            // A failure while computing guids is logged and returns null, so callers see "not
            // found" instead of an exception.
            guidMap = namingUtil.computeGuidResults(obj,dependencyMap);     
      	}catch(Throwable ex){ log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex); return null; }
        Guid masterGuid = getMasterGuid(guidMap,obj);

        if(masterGuid!=null) {
           try{  return getJdoByGuidInternal(masterGuid,ctx);	 }
	   catch(Throwable ex){ log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex); return null; }
        }

        if (getTopGuid(guidMap,obj)==null) { 
             throw new MissingKeyException();
             }

        return null;
    }

    public static BaseJdo getJdoByGuid(Guid guid,
                                       TopologyActionContext ctx) {
     try{
      // Maps a possibly aliased guid to its master before querying. When no master is known the
      // record is treated as absent, and any exception also yields null.
      Guid master=GuidAliasing.findMaster(guid);
      if(master==null) { log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo not found : "+guid);	
      	return null;
       }
      return getJdoByGuidInternal(master,ctx);
      }
      catch(Exception ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"),ex);
         return null;
      }
    }

    /**
     * Runs a JDOQL query for one record of this class with the given guid in the context's
     * version. The guid is bound as a parameter, and the long version is concatenated into the
     * filter text. With version 4 the filter reads guid_ == param1 && version_ == 4. A query
     * failure is logged and returns null, the same result as no match.
     */
    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx){
	try{
            String filter="guid_ == param1 && version_ == "+ctx.getVersion();
	    List paramList=new Vector();
            paramList.add(guid.toString());
            String paramDecl=
		"java.lang.String param1";
            BaseJdo result= runQuerySingle(filter,paramDecl,paramList,ITSystemJdo.class,ctx.getPersistenceManager());

            if(result!=null) {log_.debug("com.seldelor.platform.model.topology.sys.ITSystem found : "+guid);	return result; }
            log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo not found - "+filter);
             return null;
	}
 	catch(Exception ex){
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"),ex);
            return null;
        }
    }


  public static BaseJdo findJdo(ITSystem obj,List guidMap,
                          TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
   // The top guid is required: an object whose naming rules give none cannot be matched and raises
   // MissingKeyException.
   Guid guid = getTopGuid(guidMap,obj);
   if (guid==null) {
       log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj} ));
       throw new MissingKeyException();
      }
   log_.debug("Looking for object "+obj+" with GUID "+guid);     
      // Linear scan of every queued record, whatever its class, comparing guids with equals. A
      // record without a guid is logged and skipped. Pending records take precedence over the
      // store, so objects created earlier in the same persist call are found.
      Set updatedJdos = updateMap.getJdos();
      java.util.Iterator iter = updatedJdos.iterator();
      while(iter.hasNext()) {
          BaseJdo j = (BaseJdo)iter.next();
	  try{
             if(j.getGuid().equals(guid)){
                   log_.debug("Found jdo "+j+" for object "+obj+" with GUID "+guid);
		   return j; 
	      }
	 }catch(AttributeNotSetException ex){
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
		}
     }
   // Falls back to the store only when a master guid exists; without one, nothing persisted can
   // match and null is returned.
   Guid masterGuid=getMasterGuid(guidMap,obj);
   if(masterGuid==null) return null;
   return getJdoByGuidInternal(masterGuid,ctx);    
  }


    /**
     * Matches by key attributes rather than by guid. A MissingKeyException from the search is
     * replaced by a new one that carries only the model class name, and a plain miss returns null.
     */
    public static BaseJdo findJdo(ITSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException{
        boolean missingKey=false;
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo!=null) return jdo;
        }catch(MissingKeyException mkex) {
            missingKey=true;
        }

        if (missingKey) {
            throw new MissingKeyException("com.seldelor.platform.model.topology.sys.ITSystem");
        }

        return null;

    }

    /**
     * Builds obj's key map once and tests it against every pending ITSystemJdo through sameJdo.
     * When none matches, it falls back to the guid-based store lookup in getJdo. The finally block
     * empties the key map on both the return and the exception path.
     */
    public static BaseJdo findSpecificJdo(ITSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException{
        // check updateMap
        Map objKeys=null;
        try {
            Set updatedJdos = updateMap.getJdos();
            // Building the keys resolves the containing system through findJdo. This recurses up
            // the containment chain, and each parent is matched by its own keys.
            objKeys= getJdoKeys(obj,ctx,updateMap);
            java.util.Iterator iter = updatedJdos.iterator();
            while(iter.hasNext()) {
                BaseJdo j = (BaseJdo)iter.next();
                if (j instanceof ITSystemJdo) {
                    if (((ITSystemJdo) j).sameJdo(obj,objKeys,ctx,updateMap)) return j;
                }
            }

            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo!=null) return jdo;
            else return null;

        }finally {
            if(objKeys!=null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }


    /**
     * Diagnostic variant of findJdo. It matches with sameJdoTest, which logs every key mismatch it
     * sees, and otherwise behaves like the plain lookup.
     */
    public static BaseJdo findJdoTest(ITSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException{
        BaseJdo jdo = findSpecificJdoTest(obj,ctx,updateMap);

        if (jdo!=null) return jdo;

            return null;
    }

    /**
     * Same search order as findSpecificJdo: pending records first, then getJdo. The keys are
     * computed per candidate inside sameJdoTest instead of once up front.
     */
    public static BaseJdo findSpecificJdoTest(ITSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException{
        // check updateMap
        Set updatedJdos = updateMap.getJdos();
        java.util.Iterator iter = updatedJdos.iterator();
        while(iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            if (j instanceof ITSystem) {
                if (((ITSystemJdo) j).sameJdoTest(obj,ctx,updateMap)) return j;
            }
        }

        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo!=null) return jdo;

        return null;
    }

    /**
     * Decides whether this record matches obj by three alternative key rules, tried in order; the
     * first rule that holds returns true. The rules are: name alone; containingSystem plus name;
     * managedSystemName alone. A rule fails when one of its keys is missing from objKeys or
     * compares unequal. This record's side is whatever findLatestValue returns for the field and
     * updateMap. For example, keys {managedSystemName: sys1} match a record whose latest
     * managedSystemName is sys1 even when the names differ.
     */
    public boolean sameJdo(ITSystem obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        boolean notSame = false;

        if (!notSame) {

            if (objKeys.get("name") != null) {
            String objVal=(String) objKeys.get("name");              
            String jdoVal = (String)findLatestValue(this,"name", name_, updateMap);
                            if (!stringCompare(objVal,jdoVal)) {
                                notSame = true;
                            }
            } else notSame = true;
        }
        if (!notSame)  {
            return true;
        }

        // notSame is reset before each rule, so a failure in one rule does not carry into the
        // next.
        notSame = false;
        if (!notSame) {

            if (objKeys.get("containingSystem") != null) {
            BaseJdo objVal=(BaseJdo) objKeys.get("containingSystem");              
            // The containing system is compared as a JDO record with jdoCompare, using the record
            // that getJdoKeys resolved for obj's parent.
            BaseJdo jdoVal = (BaseJdo)findLatestValue(this,"containingSystem", containingSystem_, updateMap);
                            if (!jdoCompare(objVal,jdoVal)) {
                                notSame = true;
                            }
            } else notSame = true;
        }
        if (!notSame) {

            if (objKeys.get("name") != null) {
            String objVal=(String) objKeys.get("name");              
            String jdoVal = (String)findLatestValue(this,"name", name_, updateMap);
                            if (!stringCompare(objVal,jdoVal)) {
                                notSame = true;
                            }
            } else notSame = true;
        }
        if (!notSame)  {
            return true;
        }

        notSame = false;
        if (!notSame) {

            if (objKeys.get("managedSystemName") != null) {
            String objVal=(String) objKeys.get("managedSystemName");              
            String jdoVal = (String)findLatestValue(this,"managedSystemName", managedSystemName_, updateMap);
                            if (!stringCompare(objVal,jdoVal)) {
                                notSame = true;
                            }
            } else notSame = true;
        }
        if (!notSame)  {
            return true;
        }
        return false;
    }

    /**
     * Uses the same three rules as sameJdo, but reads obj directly and logs every mismatch with a
     * stack trace. Unlike sameJdo, an attribute obj does not have is skipped rather than failing
     * the rule: an object with no name passes the first rule and gets true. An attribute that obj
     * reports as present but cannot return fails the rule and is logged.
     */
    public boolean sameJdoTest(ITSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        boolean notSame = false;
        if (!notSame) {
            try {
            if (obj.hasName()) {

                
                // Purified with the argument 192, the same way getJdoKeys and updateJdoByObj treat
                // the name, so the compared value matches the stored value.
                String objVal=purifyString(obj.getName(), 192); 
                
                String jdoVal = (String)findLatestValue(this,"name", name_, updateMap);
                                if (!stringCompare(objVal,jdoVal)) {
                                    notSame = true;
                                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                                                                                 new Object[] { "com.seldelor.platform.model.topology.sys.ITSystem", jdoVal, objVal }),
                                                        new Exception());
                                }
            }
          }
            catch(AttributeNotSetException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                 log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
									new Object[] { "com.seldelor.platform.model.topology.sys.ITSystem", "name"}),
                     new Exception());
                     notSame = true;
            }
        }
        if (!notSame)  {
            return true;  
        }

        notSame = false;
        if (!notSame) {
            try {
            if (obj.hasContainingSystem()) {
                // The parent is resolved through findJdo, which can recurse further up the
                // containment chain and can throw MissingKeyException to this method's caller.
                BaseJdo objVal=findJdo(obj.getContainingSystem(), ctx, updateMap);
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this,"containingSystem", containingSystem_, updateMap);
                                if (!jdoCompare(objVal,jdoVal)) {
                                    notSame = true;
                                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                                                                                 new Object[] { "com.seldelor.platform.model.topology.sys.ITSystem", jdoVal, objVal }),
                                                        new Exception());
                                }
            }
          }
            catch(AttributeNotSetException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                 log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
									new Object[] { "com.seldelor.platform.model.topology.sys.ITSystem", "containingSystem"}),
                     new Exception());
                     notSame = true;
            }
        }
        try {
            if (!notSame) {
            if (obj.hasName()) {

                
                String objVal=purifyString(obj.getName(), 192); 
                
                String jdoVal = (String)findLatestValue(this,"name", name_, updateMap);
                                if (!stringCompare(objVal,jdoVal)) {
                                    notSame = true;
                                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                                                                                 new Object[] { "com.seldelor.platform.model.topology.sys.ITSystem", jdoVal, objVal }),
                                                        new Exception());
                                }
            }
          }
            }
            catch(AttributeNotSetException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                 log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
									new Object[] { "com.seldelor.platform.model.topology.sys.ITSystem", "name"}),
                     new Exception());
                     notSame = true;
            }
        if (!notSame)  {
            return true;
        }

        notSame = false;
        if (!notSame) {
            try {
            if (obj.hasManagedSystemName()) {

                
                String objVal=purifyString(obj.getManagedSystemName(), 192); 
                
                String jdoVal = (String)findLatestValue(this,"managedSystemName", managedSystemName_, updateMap);
                                if (!stringCompare(objVal,jdoVal)) {
                                    notSame = true;
                                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                                                                                 new Object[] { "com.seldelor.platform.model.topology.sys.ITSystem", jdoVal, objVal }),
                                                        new Exception());
                                }
            }
          }
            catch(AttributeNotSetException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                 log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
									new Object[] { "com.seldelor.platform.model.topology.sys.ITSystem", "managedSystemName"}),
                     new Exception());
                     notSame = true;
            }
        }
        if (!notSame)  {
            return true;
        }

        return false;
    }

    /**
     * Collects obj's match keys: the purified name, the containingSystem resolved to its JDO
     * record, and the purified managedSystemName. A key that cannot be read is logged and left
     * out, and sameJdo then treats every rule that needs it as failed.
     */
    public static Map getJdoKeys(ITSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap){
        Map keys=new HashMap(13);

        try {
        if (obj.hasName()) {

            
            keys.put("name", purifyString(obj.getName(), 192));
        }
        }catch (AttributeNotSetException ex) {
     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
       log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
	         	new Object[] { "com.seldelor.platform.model.topology.sys.ITSystem",	"name"	}),	new Exception());
        }

        try {
        if (obj.hasContainingSystem()) {
            // If the parent is not found, findJdo returns null and the key is stored with a null
            // value. sameJdo treats a null value as missing, so the containingSystem rule fails.
            keys.put("containingSystem", findJdo(obj.getContainingSystem(), ctx, updateMap));
        }
        }catch (AttributeNotSetException ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
	       new Object[] { "com.seldelor.platform.model.topology.sys.ITSystem", "containingSystem"	}), new Exception());
        } catch (MissingKeyException mkex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),mkex);
        }

        try {
        if (obj.hasName()) {

            
            keys.put("name", purifyString(obj.getName(), 192));
        }
        }catch (AttributeNotSetException ex) {
     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
       log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
	         	new Object[] { "com.seldelor.platform.model.topology.sys.ITSystem",	"name"	}),	new Exception());
        }

        try {
        if (obj.hasManagedSystemName()) {

            
            keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
        }
        }catch (AttributeNotSetException ex) {
     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
       log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
	         	new Object[] { "com.seldelor.platform.model.topology.sys.ITSystem",	"managedSystemName"	}),	new Exception());
        }

        return keys;
    }

//compare for recurrency checks
    public boolean similarJdo(ITSystemJdo obj) {
      // Compares two records directly by their raw fields, using the same three rules as sameJdo.
      // A null on either side fails a rule. containingSystem is compared through the parents' own
      // similarJdo, so whole parent chains are compared. A null argument is never similar.
      if(obj==null) return false;
      boolean notSimilar=false;

      if(!notSimilar){
        if(name_!=null&&obj.name_!=null) {
            if(!name_.equals(obj.name_)) notSimilar=true;
        }
        else { notSimilar=true; }
      }
    if(!notSimilar) return true;
    notSimilar=false;
    
     if(!notSimilar){
        if(containingSystem_!=null&&obj.containingSystem_!=null) {
            // The recursion continues until it reaches a parent without a name or without its own
            // containing system, at each level comparing the parent pair by the same rules.
            if(!containingSystem_.similarJdo(obj.containingSystem_)) notSimilar=true;
        }
        else { notSimilar=true; }
      }
    
     if(!notSimilar){
        if(name_!=null&&obj.name_!=null) {
            if(!name_.equals(obj.name_)) notSimilar=true;
        }
        else { notSimilar=true; }
      }
    if(!notSimilar) return true;
    notSimilar=false;

     if(!notSimilar){
        if(managedSystemName_!=null&&obj.managedSystemName_!=null) {
            if(!managedSystemName_.equals(obj.managedSystemName_)) notSimilar=true;
        }
        else { notSimilar=true; }
      }
    if(!notSimilar) return true;

      return false;
    }

  /**
   * Queues one update per attribute obj carries. A field is written only when obj has a value and
   * the stored field is null or overwrite is true. For example, stored name a and incoming b give
   * no update when overwrite is false, but an update when it is true. updateNow also assigns the
   * in-memory field at once. Referenced objects are persisted recursively through persistOther
   * with the same updateMap, processedObjs and source-token map.
   */
  public void updateJdoByObj(ITSystem obj,
                             List guidMap, 
                             TopologyActionContext ctx, 
			     Set    processedObjs,
			     JdoUpdateMap updateMap, 
			     Map stknGuidMap, 
			     boolean updateNow, boolean overwrite) throws MissingKeyException {

          // An object already processed in this call is skipped entirely, which stops repeated
          // work when the same model object is reached again through references.
          if (processedObjs.contains(obj)) return;
	    try {

    
       String bidiFormat = null;
    
       // The format is chosen in this order: the record's stored format, then the request's
       // format, then a fixed default.
       if (hasBidiFormat()) 
	   bidiFormat = getBidiFormat();
    
       else 
	   bidiFormat = ctx.getRequestContext().getBidiFormat();
    
       if (bidiFormat==null) {
	   bidiFormat = "ILYNN";
       }
    
       // Bidi transformation of each string field happens only when obj has a bidi format and this
       // request flag is not 3.
       int bidiFlag=ctx.getRequestContext().getBidiFlag();
    
       // These writes modify the caller's model object, before any of its fields are read below.
       obj.setBidiFormat(bidiFormat);
    
       obj.setBidiFlag(3);

    
	
         try {
          // Name is handled first among the key attributes, so it is queued before the recursive
          // persist of the containing system.
          if(obj.hasName()&&(name_==null || overwrite)
	   ) {

            
            String strVal=purifyString(obj.getName(), 192); 
            
            // The string is transformed only after purification, so the transformation works on
            // the value that will be stored.
            if(obj.hasBidiFormat() && bidiFlag != 3) {
		log_.debug("BiDi Transf of"+"name");
    		strVal=BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
    	    }
            
                updateMap.add(this,
			new JdoPrimitiveUpdate(this,"name",strVal));
                // With updateNow false, the field keeps its old value until updatePersistentStore
                // applies the queued update.
                if(updateNow) name_ = strVal;
           }
         }catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
           }
          
         try {
          if(obj.hasContainingSystem()
	  ) {
            // The parent is persisted even when the reference itself will not be overwritten, so
            // its own attributes are still updated. The reference is queued as a Contains
            // relation.
            BaseJdo bj = (ITSystemJdo) persistOther(obj.getContainingSystem(),guidMap,ctx, processedObjs, updateMap,stknGuidMap);
       	      if (containingSystem_==null||overwrite) {
	  	updateMap.add(this,
			new JdoObjectUpdate(this,"containingSystem",bj,false, Contains.class ,true));
                if(updateNow) containingSystem_ = (ITSystemJdo)bj;
                }
          }
         }catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
           }
          
         try {
          if(obj.hasManagedSystemName()&&(managedSystemName_==null || overwrite)
	   ) {

            
            String strVal=purifyString(obj.getManagedSystemName(), 192); 
            
            if(obj.hasBidiFormat() && bidiFlag != 3) {
		log_.debug("BiDi Transf of"+"managedSystemName");
    		strVal=BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
    	    }
            
                updateMap.add(this,
			new JdoPrimitiveUpdate(this,"managedSystemName",strVal));
                if(updateNow) managedSystemName_ = strVal;
           }
         }catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
           }
        // obj is marked processed only after the key attributes and the recursive parent persist,
        // and before the remaining attributes are handled.
        processedObjs.add(obj);
         try {
          if(obj.hasURL()&&(URL_==null || overwrite)
	   ) {

            
            String strVal=purifyString(obj.getURL(), 192); 
            
            if(obj.hasBidiFormat() && bidiFlag != 3) {
		log_.debug("BiDi Transf of"+"URL");
    		strVal=BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
    	    }
            
                updateMap.add(this,
			new JdoPrimitiveUpdate(this,"URL",strVal));
                if(updateNow) URL_ = strVal;
           }
         }catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
           }
          
         try {
          // Builds the new component list from obj's array. A null element is warned about and
          // skipped. An element with a guid contributes that guid string, and an element without
          // one is persisted through persistOther and contributes the resulting guid. For example,
          // [A with g1, null, B without guid] gives [g1, guid of B]. The list replaces the stored
          // one as a whole; it is not merged.
          if(obj.hasComponents()
	  ) {
            ModelObject[] array = obj.getComponents();
            
                List newSet   = new Vector();
                if (array!=null){
                    for(int i=0;i<array.length;i++){
                     if (array[i]==null) {
                         log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
                                                                                        new Object[] {
                                                                                        "com.seldelor.platform.model.ModelObject"
                                                                                        }));
                     }
                     else {
                      if (!array[i].hasGuid()) {
                          BaseJdo bj = persistOther(array[i],guidMap,ctx, processedObjs, updateMap,stknGuidMap);
                         newSet.add(bj.getGuid().toString());
                         }
                      else {
                      newSet.add(array[i].getGuid().toString());
                        }
                       }
                           }
                 }
                // Components follow the same rule as the other fields: the list replaces the
                // stored one only when none is stored or overwrite holds. The elements without
                // guids are persisted even when the list is not written.
                if(components_==null||overwrite) {
                  updateMap.add(this,new JdoGuidArrayUpdate(
                               this, "components", (String[])newSet.toArray(new String[0]), null,false));
                 if(updateNow) { log_.debug("Updating Now components");components_ = newSet; }
                }
          }
         }catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
           }
          
         try {
          if(obj.hasContact()&&(contact_==null || overwrite)
	   ) {

            
            String strVal=purifyString(obj.getContact(), 192); 
            
            if(obj.hasBidiFormat() && bidiFlag != 3) {
		log_.debug("BiDi Transf of"+"contact");
    		strVal=BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
    	    }
            
                updateMap.add(this,
			new JdoPrimitiveUpdate(this,"contact",strVal));
                if(updateNow) contact_ = strVal;
           }
         }catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
           }
          
         try {
          if(obj.hasContextIp()&&(contextIp_==null || overwrite)
	   ) {

            
            String strVal=purifyString(obj.getContextIp(), 192); 
            
            if(obj.hasBidiFormat() && bidiFlag != 3) {
		log_.debug("BiDi Transf of"+"contextIp");
    		strVal=BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
    	    }
            
                updateMap.add(this,
			new JdoPrimitiveUpdate(this,"contextIp",strVal));
                if(updateNow) contextIp_ = strVal;
           }
         }catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
           }
          

         try {
          // objectType ignores the overwrite rule and is queued every time obj has one. A read
          // failure here is swallowed without logging.
          if(obj.hasObjectType()) {
                updateMap.add(this,
			new JdoPrimitiveUpdate(this,"objectType",obj.getObjectType()));
                if(updateNow) objectType_ = obj.getObjectType();
           }
         }catch (AttributeNotSetException ex) {
          }
          
         try {
          if(obj.hasBidiFormat()&&(bidiFormat_==null || overwrite)
	   ) {

            
            String strVal=purifyString(obj.getBidiFormat(), 192); 
            
            if(obj.hasBidiFormat() && bidiFlag != 3) {
		log_.debug("BiDi Transf of"+"bidiFormat");
    		strVal=BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
    	    }
            
                updateMap.add(this,
			new JdoPrimitiveUpdate(this,"bidiFormat",strVal));
                if(updateNow) bidiFormat_ = strVal;
           }
         }catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
           }
          
         try {
          if(obj.hasCDMSource()&&(CDMSource_==null || overwrite)
	   ) {

            
            String strVal=purifyString(obj.getCDMSource(), 192); 
            
            if(obj.hasBidiFormat() && bidiFlag != 3) {
		log_.debug("BiDi Transf of"+"CDMSource");
    		strVal=BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
    	    }
            
                updateMap.add(this,
			new JdoPrimitiveUpdate(this,"CDMSource",strVal));
                if(updateNow) CDMSource_ = strVal;
           }
         }catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
           }
          
         try {
          if(obj.hasLabel()&&(label_==null || overwrite)
	   ) {

            
            String strVal=purifyString(obj.getLabel(), 192); 
            
            if(obj.hasBidiFormat() && bidiFlag != 3) {
		log_.debug("BiDi Transf of"+"label");
    		strVal=BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
    	    }
            
                updateMap.add(this,
			new JdoPrimitiveUpdate(this,"label",strVal));
                if(updateNow) label_ = strVal;
           }
         }catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
           }
          
         try {
          if(obj.hasBidiFlag()&&(bidiFlag_==null || overwrite)
	   ) {
            
                updateMap.add(this,
			new JdoPrimitiveUpdate(this,"bidiFlag",new Integer(obj.getBidiFlag())));
                if(updateNow) bidiFlag_ = new Integer(obj.getBidiFlag());
           }
         }catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
           }
          
         try {
          if(obj.hasDescription()&&(description_==null || overwrite)
	   ) {

            
            // The description goes through purifyBlob instead of purifyString with 192, so it is
            // handled differently from the short string attributes.
            String strVal=purifyBlob(obj.getDescription());
            
            if(obj.hasBidiFormat() && bidiFlag != 3) {
		log_.debug("BiDi Transf of"+"description");
    		strVal=BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
    	    }
            
                updateMap.add(this,
			new JdoPrimitiveUpdate(this,"description",strVal));
                if(updateNow) description_ = strVal;
           }
         }catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
           }
          
         try {
          if(obj.hasAdminState()&&(adminState_==null || overwrite)
	   ) {
            
                updateMap.add(this,
			new JdoPrimitiveUpdate(this,"adminState",new Integer(obj.getAdminState())));
                if(updateNow) adminState_ = new Integer(obj.getAdminState());
           }
         }catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
           }
          
         try {
          if(obj.hasSourceToken()&&(sourceToken_==null || overwrite)
	   ) {

            
            String strVal=purifyString(obj.getSourceToken(), 192); 
            
            if(obj.hasBidiFormat() && bidiFlag != 3) {
		log_.debug("BiDi Transf of"+"sourceToken");
    		strVal=BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
    	    }
            
                updateMap.add(this,
			new JdoPrimitiveUpdate(this,"sourceToken",strVal));
                if(updateNow) sourceToken_ = strVal;
           }
         }catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
           }
          
         try {
          if(obj.hasLastLifecycleStateTime()&&(lastLifecycleStateTime_==null || overwrite)
	   ) {
            
                updateMap.add(this,
			new JdoPrimitiveUpdate(this,"lastLifecycleStateTime",new Long(obj.getLastLifecycleStateTime())));
                if(updateNow) lastLifecycleStateTime_ = new Long(obj.getLastLifecycleStateTime());
           }
         }catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
           }
          
         try {
          if(obj.hasLastAuditTime()&&(lastAuditTime_==null || overwrite)
	   ) {
            
                updateMap.add(this,
			new JdoPrimitiveUpdate(this,"lastAuditTime",new Long(obj.getLastAuditTime())));
                if(updateNow) lastAuditTime_ = new Long(obj.getLastAuditTime());
           }
         }catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
           }
          
         try {
          if(obj.hasLifecycleState()&&(lifecycleState_==null || overwrite)
	   ) {
            
                updateMap.add(this,
			new JdoPrimitiveUpdate(this,"lifecycleState",new Integer(obj.getLifecycleState())));
                if(updateNow) lifecycleState_ = new Integer(obj.getLifecycleState());
           }
         }catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
           }
          
         try {
          if(obj.hasPrimaryOwner()
	  ) {
            // The owner is persisted through persistOther before its reference is queued as an
            // Owns relation. As with the containing system, the owner is persisted even when the
            // reference is kept.
            BaseJdo bj = (OrganizationalEntityJdo) persistOther(obj.getPrimaryOwner(),guidMap,ctx, processedObjs, updateMap,stknGuidMap);
       	      if (primaryOwner_==null||overwrite) {
	  	updateMap.add(this,
			new JdoObjectUpdate(this,"primaryOwner",bj,false, Owns.class , false));
                if(updateNow) primaryOwner_ = (OrganizationalEntityJdo)bj;
                }
          }
         }catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
           }
          
         try {
          if(obj.hasAssetID()&&(assetID_==null || overwrite)
	   ) {

            
            String strVal=purifyString(obj.getAssetID(), 192); 
            
            if(obj.hasBidiFormat() && bidiFlag != 3) {
		log_.debug("BiDi Transf of"+"assetID");
    		strVal=BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
    	    }
            
                updateMap.add(this,
			new JdoPrimitiveUpdate(this,"assetID",strVal));
                if(updateNow) assetID_ = strVal;
           }
         }catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
           }
          
         try {
          if(obj.hasAssetTag()&&(assetTag_==null || overwrite)
	   ) {

            
            String strVal=purifyString(obj.getAssetTag(), 192); 
            
            if(obj.hasBidiFormat() && bidiFlag != 3) {
		log_.debug("BiDi Transf of"+"assetTag");
    		strVal=BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
    	    }
            
                updateMap.add(this,
			new JdoPrimitiveUpdate(this,"assetTag",strVal));
                if(updateNow) assetTag_ = strVal;
           }
         }catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
           }
          
         try {
          if(obj.hasCICategory()&&(CICategory_==null || overwrite)
	   ) {

            
            String strVal=purifyString(obj.getCICategory(), 192); 
            
            if(obj.hasBidiFormat() && bidiFlag != 3) {
		log_.debug("BiDi Transf of"+"CICategory");
    		strVal=BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
    	    }
            
                updateMap.add(this,
			new JdoPrimitiveUpdate(this,"CICategory",strVal));
                if(updateNow) CICategory_ = strVal;
           }
         }catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
           }
          
         try {
          if(obj.hasLastAuditState()&&(lastAuditState_==null || overwrite)
	   ) {
            
                updateMap.add(this,
			new JdoPrimitiveUpdate(this,"lastAuditState",new Integer(obj.getLastAuditState())));
                if(updateNow) lastAuditState_ = new Integer(obj.getLastAuditState());
           }
         }catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
           }
          
       }
       catch(Exception ex){ 
           // Any failure in the body is logged and surfaces as MissingKeyException, either the
           // original one or a new one with a localized message. Updates queued before the failure
           // stay in updateMap.
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),ex);
           if(ex instanceof MissingKeyException)
                 throw (MissingKeyException)ex;
           throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3")); 
       }
  }
 
   /**
    * Copies every non-null field of this record onto the target, so target values are kept where
    * this record has null. The containing system is mapped through checkForMorphTarget, so a
    * parent that was itself morphed is referenced by its replacement. The component list object is
    * shared, not copied. version_, pk_, deleted_, runId_, priority_ and cmdbSource_ are not
    * copied. A target of another class is logged and left untouched.
    */
   public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
    if (!(copyToJdo instanceof ITSystemJdo)) {
	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
        return;
      }

    ITSystemJdo jdo =(ITSystemJdo)copyToJdo;

     try {
       if(name_!=null) jdo.name_ = name_;
       if(containingSystem_!=null){ 
          jdo.containingSystem_ = (ITSystemJdo)updateMap.checkForMorphTarget(containingSystem_);
        }
       if(managedSystemName_!=null) jdo.managedSystemName_ = managedSystemName_;
       if(URL_!=null) jdo.URL_ = URL_;
       if(components_!=null) jdo.components_ = components_;
       if(contact_!=null) jdo.contact_ = contact_;
       if(contextIp_!=null) jdo.contextIp_ = contextIp_;
       if(createdBy_!=null) jdo.createdBy_ = createdBy_;
       if(objectType_!=null) jdo.objectType_ = objectType_;
       if(bidiFormat_!=null) jdo.bidiFormat_ = bidiFormat_;
       if(CDMSource_!=null) jdo.CDMSource_ = CDMSource_;
       if(label_!=null) jdo.label_ = label_;
       if(bidiFlag_!=null) jdo.bidiFlag_ = bidiFlag_;
       if(description_!=null) jdo.description_ = description_;
       if(guid_!=null) jdo.guid_ = guid_;
       if(adminState_!=null) jdo.adminState_ = adminState_;
       if(lastModifiedTime_!=null) jdo.lastModifiedTime_ = lastModifiedTime_;
       if(sourceToken_!=null) jdo.sourceToken_ = sourceToken_;
       if(displayName_!=null) jdo.displayName_ = displayName_;
       if(lastModifiedBy_!=null) jdo.lastModifiedBy_ = lastModifiedBy_;
       if(lastLifecycleStateTime_!=null) jdo.lastLifecycleStateTime_ = lastLifecycleStateTime_;
       if(lastAuditTime_!=null) jdo.lastAuditTime_ = lastAuditTime_;
       if(lifecycleState_!=null) jdo.lifecycleState_ = lifecycleState_;
       if(primaryOwner_!=null) jdo.primaryOwner_ = primaryOwner_;
       if(assetID_!=null) jdo.assetID_ = assetID_;
       if(assetTag_!=null) jdo.assetTag_ = assetTag_;
       if(CICategory_!=null) jdo.CICategory_ = CICategory_;
       if(lastAuditState_!=null) jdo.lastAuditState_ = lastAuditState_;

    } catch (Exception ex) {
	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"),ex);
    }
   }

   /**
    * This overload and the three below have empty bodies, so calling them on this class changes
    * nothing.
    */
   public void removeJdoRefs(TopologyActionContext ctx) {
   }

 public void removeJdoRefs(TopologyActionContext ctx,Set l) throws AttributeNotSetException {
 }

   public void deleteJdoRefs(TopologyActionContext ctx) {
   }

   public void deleteJdoRefs(TopologyActionContext ctx,Set l) throws AttributeNotSetException {
   }

   /**
    * Restoring clears only the delete flag; no field or reference is changed.
    */
   public void restoreJdo(TopologyActionContext ctx) {
     undelete();
   }

 public ObjectCompareResults compareJdo(BaseJdo  o, boolean includeDynamic, boolean includeDeep) {
    // A fresh pair map for each top-level comparison, so cycle detection does not carry over
    // between calls.
    return compareJdo(o,includeDynamic,includeDeep,new TwoDimensionalMap());
 }

 public ObjectCompareResults compareJdo(BaseJdo  o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
     // Each (this, other) pair is recorded before its fields are compared. If the same pair is met
     // again through containingSystem or primaryOwner, an empty result is returned, which ends the
     // recursion on reference cycles. If the other object is not an ITSystemJdo, the cast fails
     // and an empty result is returned, reporting no differences.
     if(refMap.get(this,o)!=null) { return new ObjectCompareResults(this,o); }
     ObjectCompareResults results=new ObjectCompareResults(this,o);
     refMap.put(this,o,results);
     ITSystemJdo obj;
      try{
        obj = (ITSystemJdo) o;
      }
      catch(Exception ex) {
          return results;
      }
     // Each string or boxed field follows one rule: a value on one side only, or two unequal
     // values, adds an entry keyed by the field name, always ordered as (this, other). Both sides
     // null adds nothing.
     if(URL_!=null||obj.URL_!=null) {
       if(URL_==null)
          results.addNestedResults("URL",new PrimitiveCompareResults(null,obj.URL_));
       else if(obj.URL_==null)
          results.addNestedResults("URL",new PrimitiveCompareResults(URL_,null));
       else if(!URL_.equals(obj.URL_)){
          log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = URL" );
          results.addNestedResults("URL",new PrimitiveCompareResults(URL_,obj.URL_));               
       }
     }
     // Components are compared as unordered sets of guid strings. A guid on this side missing from
     // the other adds (guid, null), and one missing from this side adds (null, guid). For example,
     // [g1, g2] against [g2, g3] gives (g1, null) and (null, g3). The components entry is added
     // only if at least one such difference exists.
     ArrayCompareResults arrayCmp = new ArrayCompareResults();
     Collection left  = components_;
     Collection right = obj.components_;
     if((left!=null&&left.size()!=0)||(right!=null&&right.size()!=0)) {

    


       if(left!=null) {
       java.util.Iterator leftIter=left.iterator();
       while(leftIter.hasNext()) {
          String jdoLeft = (String)leftIter.next();
          boolean matchFound = false;

          if(right!=null) {
          java.util.Iterator rightIter = right.iterator();
          while(rightIter.hasNext()) {
            String jdoRight = (String)rightIter.next();

            if(jdoLeft.equals(jdoRight)) {
              matchFound = true;
              break;
             }
          }
        }
        if(!matchFound) {
           log_.debug("Guid - Diff = components, left missing");
           arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
         }
      }
     }

    


    if(right!=null) {
    java.util.Iterator rightIter=right.iterator();
    while(rightIter.hasNext()) {
       String jdoRight = (String)rightIter.next();
       boolean matchFound = false;
       if(left!=null) {
       java.util.Iterator leftIter = left.iterator();
       while(leftIter.hasNext()) {
         String jdoLeft = (String)leftIter.next();
         if(jdoRight.equals(jdoLeft)) {
             matchFound = true;
             break;
          }
        }
      }
    if(!matchFound) {
           log_.debug("Guid - Diff = components, left missing");
           arrayCmp.addNestedResultsLeft(new ObjectCompareResults(null, jdoRight));
        }
      }
     }
   }
   if(!arrayCmp.isEmpty()) results.addNestedResults("components",arrayCmp);
     if(contact_!=null||obj.contact_!=null) {
       if(contact_==null)
          results.addNestedResults("contact",new PrimitiveCompareResults(null,obj.contact_));
       else if(obj.contact_==null)
          results.addNestedResults("contact",new PrimitiveCompareResults(contact_,null));
       else if(!contact_.equals(obj.contact_)){
          log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = contact" );
          results.addNestedResults("contact",new PrimitiveCompareResults(contact_,obj.contact_));               
       }
     }
    // A reference present on one side only is reported as an object pair. When both are present,
    // the referenced records are compared recursively with the shared pair map, and the nested
    // result is added only if it is non-empty.
    if(containingSystem_==null&&obj.containingSystem_!=null) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = containingSystem" );
           results.addNestedResults("containingSystem",new ObjectCompareResults(null, obj.containingSystem_));
       }
    else if (containingSystem_!=null&&obj.containingSystem_==null) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = containingSystem" );
           results.addNestedResults("containingSystem",new ObjectCompareResults(containingSystem_,null));
       }
    else if (!(containingSystem_==null&&obj.containingSystem_==null)) {
       ObjectCompareResults nested = containingSystem_.compareJdo(obj.containingSystem_, includeDynamic, includeDeep, refMap);
       if(!nested.isEmpty())
           results.addNestedResults("containingSystem",nested);
     }
     if(name_!=null||obj.name_!=null) {
       if(name_==null)
          results.addNestedResults("name",new PrimitiveCompareResults(null,obj.name_));
       else if(obj.name_==null)
          results.addNestedResults("name",new PrimitiveCompareResults(name_,null));
       else if(!name_.equals(obj.name_)){
          log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = name" );
          results.addNestedResults("name",new PrimitiveCompareResults(name_,obj.name_));               
       }
     }
     if(managedSystemName_!=null||obj.managedSystemName_!=null) {
       if(managedSystemName_==null)
          results.addNestedResults("managedSystemName",new PrimitiveCompareResults(null,obj.managedSystemName_));
       else if(obj.managedSystemName_==null)
          results.addNestedResults("managedSystemName",new PrimitiveCompareResults(managedSystemName_,null));
       else if(!managedSystemName_.equals(obj.managedSystemName_)){
          log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = managedSystemName" );
          results.addNestedResults("managedSystemName",new PrimitiveCompareResults(managedSystemName_,obj.managedSystemName_));               
       }
     }
     if(createdBy_!=null||obj.createdBy_!=null) {
       if(createdBy_==null)
          results.addNestedResults("createdBy",new PrimitiveCompareResults(null,obj.createdBy_));
       else if(obj.createdBy_==null)
          results.addNestedResults("createdBy",new PrimitiveCompareResults(createdBy_,null));
       else if(!createdBy_.equals(obj.createdBy_)){
          log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = createdBy" );
          results.addNestedResults("createdBy",new PrimitiveCompareResults(createdBy_,obj.createdBy_));               
       }
     }
     if(bidiFormat_!=null||obj.bidiFormat_!=null) {
       if(bidiFormat_==null)
          results.addNestedResults("bidiFormat",new PrimitiveCompareResults(null,obj.bidiFormat_));
       else if(obj.bidiFormat_==null)
          results.addNestedResults("bidiFormat",new PrimitiveCompareResults(bidiFormat_,null));
       else if(!bidiFormat_.equals(obj.bidiFormat_)){
          log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = bidiFormat" );
          results.addNestedResults("bidiFormat",new PrimitiveCompareResults(bidiFormat_,obj.bidiFormat_));               
       }
     }
     if(label_!=null||obj.label_!=null) {
       if(label_==null)
          results.addNestedResults("label",new PrimitiveCompareResults(null,obj.label_));
       else if(obj.label_==null)
          results.addNestedResults("label",new PrimitiveCompareResults(label_,null));
       else if(!label_.equals(obj.label_)){
          log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = label" );
          results.addNestedResults("label",new PrimitiveCompareResults(label_,obj.label_));               
       }
     }
     if(bidiFlag_!=null||obj.bidiFlag_!=null) {
       if(bidiFlag_==null)
          results.addNestedResults("bidiFlag",new PrimitiveCompareResults(null,obj.bidiFlag_));
       else if(obj.bidiFlag_==null)
          results.addNestedResults("bidiFlag",new PrimitiveCompareResults(bidiFlag_,null));
       else if(!bidiFlag_.equals(obj.bidiFlag_)){
          log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = bidiFlag" );
          results.addNestedResults("bidiFlag",new PrimitiveCompareResults(bidiFlag_,obj.bidiFlag_));               
       }
     }
     if(description_!=null||obj.description_!=null) {
       if(description_==null)
          results.addNestedResults("description",new PrimitiveCompareResults(null,obj.description_));
       else if(obj.description_==null)
          results.addNestedResults("description",new PrimitiveCompareResults(description_,null));
       else if(!description_.equals(obj.description_)){
          log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = description" );
          results.addNestedResults("description",new PrimitiveCompareResults(description_,obj.description_));               
       }
     }
     // The guids are compared as stored strings, with no alias resolution.
     if(guid_!=null||obj.guid_!=null) {
       if(guid_==null)
          results.addNestedResults("guid",new PrimitiveCompareResults(null,obj.guid_));
       else if(obj.guid_==null)
          results.addNestedResults("guid",new PrimitiveCompareResults(guid_,null));
       else if(!guid_.equals(obj.guid_)){
          log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = guid" );
          results.addNestedResults("guid",new PrimitiveCompareResults(guid_,obj.guid_));               
       }
     }
     if(adminState_!=null||obj.adminState_!=null) {
       if(adminState_==null)
          results.addNestedResults("adminState",new PrimitiveCompareResults(null,obj.adminState_));
       else if(obj.adminState_==null)
          results.addNestedResults("adminState",new PrimitiveCompareResults(adminState_,null));
       else if(!adminState_.equals(obj.adminState_)){
          log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = adminState" );
          results.addNestedResults("adminState",new PrimitiveCompareResults(adminState_,obj.adminState_));               
       }
     }
     // contextIp_, objectType_, CDMSource_ and displayName_ are not among the fields compared in
     // this method, and neither are version, pk, deleted, run id, priority and cmdbSource.
     if(lastModifiedTime_!=null||obj.lastModifiedTime_!=null) {
       if(lastModifiedTime_==null)
          results.addNestedResults("lastModifiedTime",new PrimitiveCompareResults(null,obj.lastModifiedTime_));
       else if(obj.lastModifiedTime_==null)
          results.addNestedResults("lastModifiedTime",new PrimitiveCompareResults(lastModifiedTime_,null));
       else if(!lastModifiedTime_.equals(obj.lastModifiedTime_)){
          log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = lastModifiedTime" );
          results.addNestedResults("lastModifiedTime",new PrimitiveCompareResults(lastModifiedTime_,obj.lastModifiedTime_));               
       }
     }
     if(sourceToken_!=null||obj.sourceToken_!=null) {
       if(sourceToken_==null)
          results.addNestedResults("sourceToken",new PrimitiveCompareResults(null,obj.sourceToken_));
       else if(obj.sourceToken_==null)
          results.addNestedResults("sourceToken",new PrimitiveCompareResults(sourceToken_,null));
       else if(!sourceToken_.equals(obj.sourceToken_)){
          log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = sourceToken" );
          results.addNestedResults("sourceToken",new PrimitiveCompareResults(sourceToken_,obj.sourceToken_));               
       }
     }
     if(lastModifiedBy_!=null||obj.lastModifiedBy_!=null) {
       if(lastModifiedBy_==null)
          results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(null,obj.lastModifiedBy_));
       else if(obj.lastModifiedBy_==null)
          results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(lastModifiedBy_,null));
       else if(!lastModifiedBy_.equals(obj.lastModifiedBy_)){
          log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = lastModifiedBy" );
          results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(lastModifiedBy_,obj.lastModifiedBy_));               
       }
     }
     if(lastLifecycleStateTime_!=null||obj.lastLifecycleStateTime_!=null) {
       if(lastLifecycleStateTime_==null)
          results.addNestedResults("lastLifecycleStateTime",new PrimitiveCompareResults(null,obj.lastLifecycleStateTime_));
       else if(obj.lastLifecycleStateTime_==null)
          results.addNestedResults("lastLifecycleStateTime",new PrimitiveCompareResults(lastLifecycleStateTime_,null));
       else if(!lastLifecycleStateTime_.equals(obj.lastLifecycleStateTime_)){
          log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = lastLifecycleStateTime" );
          results.addNestedResults("lastLifecycleStateTime",new PrimitiveCompareResults(lastLifecycleStateTime_,obj.lastLifecycleStateTime_));               
       }
     }
     if(lastAuditTime_!=null||obj.lastAuditTime_!=null) {
       if(lastAuditTime_==null)
          results.addNestedResults("lastAuditTime",new PrimitiveCompareResults(null,obj.lastAuditTime_));
       else if(obj.lastAuditTime_==null)
          results.addNestedResults("lastAuditTime",new PrimitiveCompareResults(lastAuditTime_,null));
       else if(!lastAuditTime_.equals(obj.lastAuditTime_)){
          log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = lastAuditTime" );
          results.addNestedResults("lastAuditTime",new PrimitiveCompareResults(lastAuditTime_,obj.lastAuditTime_));               
       }
     }
     if(lifecycleState_!=null||obj.lifecycleState_!=null) {
       if(lifecycleState_==null)
          results.addNestedResults("lifecycleState",new PrimitiveCompareResults(null,obj.lifecycleState_));
       else if(obj.lifecycleState_==null)
          results.addNestedResults("lifecycleState",new PrimitiveCompareResults(lifecycleState_,null));
       else if(!lifecycleState_.equals(obj.lifecycleState_)){
          log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = lifecycleState" );
          results.addNestedResults("lifecycleState",new PrimitiveCompareResults(lifecycleState_,obj.lifecycleState_));               
       }
     }
    // primaryOwner uses the same one-sided and recursive rules as containingSystem, so owner
    // records are diffed through their own compareJdo.
    if(primaryOwner_==null&&obj.primaryOwner_!=null) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = primaryOwner" );
           results.addNestedResults("primaryOwner",new ObjectCompareResults(null, obj.primaryOwner_));
       }
    else if (primaryOwner_!=null&&obj.primaryOwner_==null) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = primaryOwner" );
           results.addNestedResults("primaryOwner",new ObjectCompareResults(primaryOwner_,null));
       }
    else if (!(primaryOwner_==null&&obj.primaryOwner_==null)) {
       ObjectCompareResults nested = primaryOwner_.compareJdo(obj.primaryOwner_, includeDynamic, includeDeep, refMap);
       if(!nested.isEmpty())
           results.addNestedResults("primaryOwner",nested);
     }
     if(assetID_!=null||obj.assetID_!=null) {
       if(assetID_==null)
          results.addNestedResults("assetID",new PrimitiveCompareResults(null,obj.assetID_));
       else if(obj.assetID_==null)
          results.addNestedResults("assetID",new PrimitiveCompareResults(assetID_,null));
       else if(!assetID_.equals(obj.assetID_)){
          log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = assetID" );
          results.addNestedResults("assetID",new PrimitiveCompareResults(assetID_,obj.assetID_));               
       }
     }
     if(assetTag_!=null||obj.assetTag_!=null) {
       if(assetTag_==null)
          results.addNestedResults("assetTag",new PrimitiveCompareResults(null,obj.assetTag_));
       else if(obj.assetTag_==null)
          results.addNestedResults("assetTag",new PrimitiveCompareResults(assetTag_,null));
       else if(!assetTag_.equals(obj.assetTag_)){
          log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = assetTag" );
          results.addNestedResults("assetTag",new PrimitiveCompareResults(assetTag_,obj.assetTag_));               
       }
     }
     if(CICategory_!=null||obj.CICategory_!=null) {
       if(CICategory_==null)
          results.addNestedResults("CICategory",new PrimitiveCompareResults(null,obj.CICategory_));
       else if(obj.CICategory_==null)
          results.addNestedResults("CICategory",new PrimitiveCompareResults(CICategory_,null));
       else if(!CICategory_.equals(obj.CICategory_)){
          log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = CICategory" );
          results.addNestedResults("CICategory",new PrimitiveCompareResults(CICategory_,obj.CICategory_));               
       }
     }
     if(lastAuditState_!=null||obj.lastAuditState_!=null) {
       if(lastAuditState_==null)
          results.addNestedResults("lastAuditState",new PrimitiveCompareResults(null,obj.lastAuditState_));
       else if(obj.lastAuditState_==null)
          results.addNestedResults("lastAuditState",new PrimitiveCompareResults(lastAuditState_,null));
       else if(!lastAuditState_.equals(obj.lastAuditState_)){
          log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = lastAuditState" );
          results.addNestedResults("lastAuditState",new PrimitiveCompareResults(lastAuditState_,obj.lastAuditState_));               
       }
     }
   return results;
 }

 /**
  * Checks whether any record of this class carries this guid in a version other than 0, regardless
  * of the context's version. The guid string is bound as a parameter, and a null guid_ is passed
  * on as is. A single result of any kind means true.
  */
 public boolean versionedJdoExists(TopologyActionContext ctx) {
        String filter="guid_ == guidParam && version_ != 0";
         String paramDecl =
                 "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(guid_);
        Object obj=runQuerySingle(filter,paramDecl,paramList,ITSystemJdo.class,ctx.getPersistenceManager(),true);
        if (obj!=null) return true;
        return false;
      }
}
