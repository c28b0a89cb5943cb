/*
 * Keeps a site's attributes as nullable persistent fields and turns incoming SiteInfo objects into
 * queued store updates. persistJdo with a source-token map computes GUIDs through the naming
 * utility, may merge duplicate masters, then calls the core persistJdo. The core persistJdo finds
 * the matching jdo, creates, updates or morphs it, and lets updateJdoByObj queue each attribute
 * into one shared JdoUpdateMap. updatePersistentStore applies that queue afterwards, and GUID
 * aliasing rewrites follow it. Comparison, copy and query helpers work on stored records, and
 * every field read or write goes through static jdoGet and jdoSet accessors that defer to the JDO
 * StateManager when one is attached.
 */
package com.seldelor.topomgr.jdo.topology.admin;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * A null in any attribute field below means the attribute is unset: the matching getter then
 * throws AttributeNotSetException and the matching has method returns false. As the SiteInfo
 * implementation, instances can be handed anywhere the model interface is expected, and the
 * persist methods both build and return them.
 */
public class SiteInfoJdo extends com.seldelor.topomgr.jdo.topology.phys.PhysicalLocationJdo implements com.seldelor.platform.model.topology.admin.SiteInfo,javax.jdo.spi.PersistenceCapable {
  private static com.seldelor.platform.logger.Logger log_ = com.seldelor.platform.logger.LogFactory.getLogger(SiteInfoJdo.class);
  /**
   * Returned by getClassName, appended to updateMap's class-name list on each updateJdoByObj call,
   * passed to BiDi normalization as the owning class of each attribute, and used in the mismatch
   * messages of sameJdoTest.
   */
  static final java.lang.String OBJECT_CLASS_NAME="com.seldelor.platform.model.topology.admin.SiteInfo";
  public java.lang.String getClassName() {
    return OBJECT_CLASS_NAME;
  }
  /**
   * The fields are public, but the code in this class reads and writes them only through the
   * jdoGet and jdoSet accessors. A plain field access skips the StateManager, so it can read a
   * value that was never loaded or make a change the StateManager never hears of.
   */
  public java.lang.String assetID_;
  public java.lang.String assetTag_;
  public java.lang.String CICategory_;
  public java.lang.String city_;
  public java.lang.String country_;
  public java.lang.String floor_;
  /**
   * The four numeric attributes are boxed Integers so that null can mark them unset; the int
   * getters unbox on the way out and the int setters box on the way in.
   */
  public java.lang.Integer lastAuditState_;
  public java.lang.Integer lastAuditTime_;
  public java.lang.Integer lastLifecycleStateTime_;
  public java.lang.Integer lifecycleState_;
  public java.lang.String name_;
  public java.lang.String note_;
  public java.lang.String postalCode_;
  /**
   * Held as BaseJdo. getPrimaryOwner casts it to OrganizationalEntity and setPrimaryOwner casts
   * the other way, so a stored owner has to be a BaseJdo that also implements that interface.
   */
  public com.ibm.cdb.topomgr.jdo.BaseJdo primaryOwner_;
  public java.lang.String room_;
  public java.lang.String stateOrProvince_;
  public java.lang.String streetAddress_;
  /**
   * Same storage pattern as primaryOwner_, cast to and from Geography by its getter and setter.
   */
  public com.ibm.cdb.topomgr.jdo.BaseJdo geographyForSite_;
  public java.lang.String siteName_;
  public java.lang.String siteNumber_;
  public java.lang.String regionName_;
  public java.lang.String regionNumber_;
  /**
   * Builds a new entity from the request context. A null GUID gets a freshly generated one, and
   * the primary key is derived from the GUID plus the context version. Any exception is logged,
   * not rethrown, so fields set before the failure stay set.
   */
  public SiteInfoJdo(com.seldelor.platform.model.Guid ignored_guid,com.seldelor.topomgr.context.TopologyActionContext ctx) {
    super();
    try {
      if (ignored_guid == null){
        // IdGenerator supplies a unique id, and constructGuid turns it into the GUID of a
        // brand-new record.
        setGuid(constructGuid(com.seldelor.topomgr.util.IdGenerator.generateUniqueId()));
      } else {
        setGuid(ignored_guid);
      }
      // constructPk reads getGuid(), so the GUID has to be set first. The version comes from the
      // context and is stored on its own as well as inside the key.
      setPk(constructPk(getGuid(),ctx.getVersion()));
      setVersion(ctx.getVersion());
      // runId and priority are taken from the request. The persist path compares them on later
      // runs: it lowers a stored priority when a request carries a smaller one and replaces the
      // runId when it differs.
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      // New records start undeleted; the persist path separately queues an undelete when it
      // matches a stored record that is marked deleted.
      setDeleted(false);
      // Only a regular user's session name is recorded. No session, or a non-regular session,
      // records "system".
      if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
        setCreatedBy(ctx.getSessionContext().getUserName());
      } else {
        setCreatedBy("system");
      }
      // A new record starts with the same user as creator and last modifier, and
      // System.currentTimeMillis, in milliseconds, as its last-modified time.
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());
setAttrPrioCache();
    } catch(java.lang.Exception e) {
      e.printStackTrace();
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.0"),e);
    }
  }
  /**
   * No-argument form used for the JDO prototype and by jdoNewInstance; it sets nothing but the
   * attribute priority cache.
   */
  public SiteInfoJdo() {
    super();
    setAttrPrioCache();
  }
  /**
   * Returns all records of this class stored under the context's version, through the context's
   * persistence manager; excludeSubclass is passed on to BaseJdo.getAll unchanged.
   */
  public static java.util.Collection getAll(com.seldelor.topomgr.context.TopologyActionContext ctx,boolean excludeSubclass) {
    javax.jdo.PersistenceManager pm=ctx.getPersistenceManager();
    return com.ibm.cdb.topomgr.jdo.BaseJdo.getAll(com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo.class,ctx.getVersion(),excludeSubclass,pm);
  }
  /**
   * Like getAll, but also narrowed to the run id of the current request, which goes to
   * BaseJdo.getAllWithRunId along with the version.
   */
  public static java.util.Collection getAllWithRunId(com.seldelor.topomgr.context.TopologyActionContext ctx,boolean excludeSubclass) {
    javax.jdo.PersistenceManager pm=ctx.getPersistenceManager();
return com.ibm.cdb.topomgr.jdo.BaseJdo.getAllWithRunId(com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo.class,ctx.getVersion(),ctx.getRequestContext().getRunId(),excludeSubclass,pm);
  }
  /**
   * Hands this class, the context version and the context to BaseJdo.gcJdo, which does all the
   * work.
   */
  public static void gcJdo(com.seldelor.topomgr.context.TopologyActionContext ctx) {
    com.ibm.cdb.topomgr.jdo.BaseJdo.gcJdo(com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo.class,ctx.getVersion(),ctx);
  }
  /**
   * Starts from the superclass's attribute map and adds this class's attributes under their names
   * without the trailing underscore, each only when it is set. Every attribute sits in its own try
   * block, so a getter failure is logged and the remaining attributes are still added.
   */
  public java.util.Map getAllAttributes() {
    java.util.Map m=super.getAllAttributes();
  // The has check comes first, so the getter normally cannot throw here; the catch only covers a
  // value that disappears between the two reads.
  try {  if( hasAssetID() ) {
 m.put("assetID",getAssetID());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasAssetTag() ) {
 m.put("assetTag",getAssetTag());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasCICategory() ) {
 m.put("CICategory",getCICategory());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasCity() ) {
 m.put("city",getCity());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasCountry() ) {
 m.put("country",getCountry());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasFloor() ) {
 m.put("floor",getFloor());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasLastAuditState() ) {
 // Numeric attributes are boxed again, so the map always holds objects; a lastAuditState of 3, for
 // example, is put as Integer 3.
 m.put("lastAuditState",new Integer(getLastAuditState()));
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasLastAuditTime() ) {
 m.put("lastAuditTime",new Integer(getLastAuditTime()));
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasLastLifecycleStateTime() ) {
 m.put("lastLifecycleStateTime",new Integer(getLastLifecycleStateTime()));
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasLifecycleState() ) {
 m.put("lifecycleState",new Integer(getLifecycleState()));
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasName() ) {
 m.put("name",getName());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasNote() ) {
 m.put("note",getNote());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasPostalCode() ) {
 m.put("postalCode",getPostalCode());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasPrimaryOwner() ) {
 // The value put is the referenced OrganizationalEntity itself, not its GUID or a copy of its
 // attributes.
 m.put("primaryOwner",getPrimaryOwner());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasRoom() ) {
 m.put("room",getRoom());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasStateOrProvince() ) {
 m.put("stateOrProvince",getStateOrProvince());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasStreetAddress() ) {
 m.put("streetAddress",getStreetAddress());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
// The returned map is the one the superclass call produced, extended in place with this class's
// entries.
return m;
  }
/**
 * Each getter reads through its jdoGet accessor, throws AttributeNotSetException on null, and
 * otherwise reads the value a second time and returns it. Callers that only need to test presence
 * use the matching has method, which never throws.
 */
public String getAssetID() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetassetID_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetassetID_(this) );
  }
}
/**
 * Passing null clears the attribute, after which hasAssetID returns false; the same holds for
 * every String and reference setter in this class.
 */
public void setAssetID(String assetID) {
  jdoSetassetID_(this,assetID);
}
public boolean hasAssetID() {
  return( jdoGetassetID_(this) != null );
}

public String getAssetTag() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetassetTag_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetassetTag_(this) );
  }
}
public void setAssetTag(String assetTag) {
  jdoSetassetTag_(this,assetTag);
}
public boolean hasAssetTag() {
  return( jdoGetassetTag_(this) != null );
}

public String getCICategory() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetCICategory_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetCICategory_(this) );
  }
}
public void setCICategory(String CICategory) {
  jdoSetCICategory_(this,CICategory);
}
public boolean hasCICategory() {
  return( jdoGetCICategory_(this) != null );
}

public String getCity() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetcity_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetcity_(this) );
  }
}
public void setCity(String city) {
  jdoSetcity_(this,city);
}
public boolean hasCity() {
  return( jdoGetcity_(this) != null );
}

public String getCountry() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetcountry_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetcountry_(this) );
  }
}
public void setCountry(String country) {
  jdoSetcountry_(this,country);
}
public boolean hasCountry() {
  return( jdoGetcountry_(this) != null );
}

public String getFloor() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetfloor_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetfloor_(this) );
  }
}
public void setFloor(String floor) {
  jdoSetfloor_(this,floor);
}
public boolean hasFloor() {
  return( jdoGetfloor_(this) != null );
}

/**
 * The stored Integer is unboxed on return, so callers get a plain int once hasLastAuditState is
 * true.
 */
public int getLastAuditState() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetlastAuditState_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetlastAuditState_(this) );
  }
}
/**
 * int setters always store a non-null Integer, so a numeric attribute cannot be cleared through
 * them.
 */
public void setLastAuditState(int lastAuditState) {
  jdoSetlastAuditState_(this,new Integer(lastAuditState));
}
public boolean hasLastAuditState() {
  return( jdoGetlastAuditState_(this) != null );
}

public int getLastAuditTime() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetlastAuditTime_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetlastAuditTime_(this) );
  }
}
public void setLastAuditTime(int lastAuditTime) {
  jdoSetlastAuditTime_(this,new Integer(lastAuditTime));
}
public boolean hasLastAuditTime() {
  return( jdoGetlastAuditTime_(this) != null );
}

public int getLastLifecycleStateTime() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetlastLifecycleStateTime_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetlastLifecycleStateTime_(this) );
  }
}
public void setLastLifecycleStateTime(int lastLifecycleStateTime) {
  jdoSetlastLifecycleStateTime_(this,new Integer(lastLifecycleStateTime));
}
public boolean hasLastLifecycleStateTime() {
  return( jdoGetlastLifecycleStateTime_(this) != null );
}

public int getLifecycleState() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetlifecycleState_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetlifecycleState_(this) );
  }
}
public void setLifecycleState(int lifecycleState) {
  jdoSetlifecycleState_(this,new Integer(lifecycleState));
}
public boolean hasLifecycleState() {
  return( jdoGetlifecycleState_(this) != null );
}

public String getName() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetname_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetname_(this) );
  }
}
public void setName(String name) {
  jdoSetname_(this,name);
}
public boolean hasName() {
  return( jdoGetname_(this) != null );
}

public String getNote() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetnote_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetnote_(this) );
  }
}
public void setNote(String note) {
  jdoSetnote_(this,note);
}
public boolean hasNote() {
  return( jdoGetnote_(this) != null );
}

public String getPostalCode() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetpostalCode_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetpostalCode_(this) );
  }
}
public void setPostalCode(String postalCode) {
  jdoSetpostalCode_(this,postalCode);
}
public boolean hasPostalCode() {
  return( jdoGetpostalCode_(this) != null );
}

/**
 * The cast fails with ClassCastException if the stored BaseJdo does not implement
 * OrganizationalEntity.
 */
public com.seldelor.platform.model.topology.process.OrganizationalEntity getPrimaryOwner() throws com.seldelor.platform.model.AttributeNotSetException {
  if( jdoGetprimaryOwner_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( (com.seldelor.platform.model.topology.process.OrganizationalEntity)jdoGetprimaryOwner_(this) );
  }
}
/**
 * An OrganizationalEntity that is not a BaseJdo fails this cast with ClassCastException; null
 * passes the cast and clears the owner.
 */
public void setPrimaryOwner(com.seldelor.platform.model.topology.process.OrganizationalEntity primaryOwner) {
  jdoSetprimaryOwner_(this,(com.ibm.cdb.topomgr.jdo.BaseJdo)primaryOwner);
}
public boolean hasPrimaryOwner() {
  return( jdoGetprimaryOwner_(this) != null );
}

public String getRoom() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetroom_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetroom_(this) );
  }
}
public void setRoom(String room) {
  jdoSetroom_(this,room);
}
public boolean hasRoom() {
  return( jdoGetroom_(this) != null );
}

public String getStateOrProvince() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetstateOrProvince_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetstateOrProvince_(this) );
  }
}
public void setStateOrProvince(String stateOrProvince) {
  jdoSetstateOrProvince_(this,stateOrProvince);
}
public boolean hasStateOrProvince() {
  return( jdoGetstateOrProvince_(this) != null );
}

public String getStreetAddress() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetstreetAddress_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetstreetAddress_(this) );
  }
}
public void setStreetAddress(String streetAddress) {
  jdoSetstreetAddress_(this,streetAddress);
}
public boolean hasStreetAddress() {
  return( jdoGetstreetAddress_(this) != null );
}

/**
 * Same check-then-cast as getPrimaryOwner, with Geography as the target type.
 */
public com.seldelor.platform.model.topology.phys.Geography getGeographyForSite() throws com.seldelor.platform.model.AttributeNotSetException {
  if( jdoGetgeographyForSite_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( (com.seldelor.platform.model.topology.phys.Geography)jdoGetgeographyForSite_(this) );
  }
}
/**
 * A Geography that is not a BaseJdo fails this cast; null passes and clears the reference.
 */
public void setGeographyForSite(com.seldelor.platform.model.topology.phys.Geography geographyForSite) {
  jdoSetgeographyForSite_(this,(com.ibm.cdb.topomgr.jdo.BaseJdo)geographyForSite);
}
public boolean hasGeographyForSite() {
  return( jdoGetgeographyForSite_(this) != null );
}

/**
 * siteName, siteNumber, regionName and regionNumber follow the same null-means-unset pattern as
 * the attributes above.
 */
public String getSiteName() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetsiteName_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetsiteName_(this) );
  }
}
public void setSiteName(String siteName) {
  jdoSetsiteName_(this,siteName);
}
public boolean hasSiteName() {
  return( jdoGetsiteName_(this) != null );
}

public String getSiteNumber() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetsiteNumber_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetsiteNumber_(this) );
  }
}
public void setSiteNumber(String siteNumber) {
  jdoSetsiteNumber_(this,siteNumber);
}
public boolean hasSiteNumber() {
  return( jdoGetsiteNumber_(this) != null );
}

public String getRegionName() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetregionName_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetregionName_(this) );
  }
}
public void setRegionName(String regionName) {
  jdoSetregionName_(this,regionName);
}
public boolean hasRegionName() {
  return( jdoGetregionName_(this) != null );
}

public String getRegionNumber() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetregionNumber_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetregionNumber_(this) );
  }
}
public void setRegionNumber(String regionNumber) {
  jdoSetregionNumber_(this,regionNumber);
}
public boolean hasRegionNumber() {
  return( jdoGetregionNumber_(this) != null );
}

  /**
   * Uses name as the display name. When name is unset or empty, the rule-0 fallback reads the same
   * attribute, yields an empty string, and AttributeNotSetException is thrown. The result goes
   * through purifyString with 192, as the stored value does.
   */
  public String generateDisplayName() throws AttributeNotSetException{
    log_.debug("generateDisplayName() start");
    String name="";
    String str = "";
    boolean attrNotSet = false;
    if (this.hasName() )
    {
        str = "" + this.getName();
    }else{
        attrNotSet = true;
    }
    // A set, non-empty name is used directly; a name of Lab 3, for example, becomes the display
    // name Lab 3 before purifyString.
    if (!attrNotSet && str != null && !str.equals("")){
        name += str;
    }else{
        log_.debug("attribute name not set");
        name = this.generateDisplayNameWithNamingRule0();
        if (name == null || name.equals("")){
            log_.debug("name is null or empty str.  throw AttributeNotSetException");
            // Only this fallback path can throw; a set, non-empty name always returns a purified
            // value.
            throw new AttributeNotSetException("DisplayName cannot be generated.");
        }
    }
    return purifyString(name, 192);
  }

  /**
   * Generates the display name from the name attribute; it never returns null.
   */
  private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
    log_.debug("generateDisplayNameWithNamingRule0() start");
    String name="";
    String str = "";
    boolean attrNotSet = false;
    if (this.hasName() )
    {
        str = "" + this.getName();
    }else{
        attrNotSet = true;
    }
    // An unset or empty name is only logged, at debug and info level, and name stays the empty
    // string it started as.
    if(attrNotSet || str == null || str.equals("")){
        log_.debug("attribute name not set or null value");
        log_.info("unexpected error: cannot generate displayName");
    }else{
        name += str;
    }
    return name;
  }
  /**
   * Delegates with a fresh, empty source-token map.
   */
  public static com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo persistJdo(com.seldelor.platform.model.topology.admin.SiteInfo ignored_obj, com.seldelor.topomgr.context.TopologyActionContext ctx) throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.admin.SiteInfo, TopologyActionContext)");
com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo returnValue=null;
 // The temporary map is never handed back, so source-token results are lost to this caller; the
 // three-argument form with an explicit map keeps them.
 returnValue=persistJdo(ignored_obj,new java.util.HashMap(),ctx);
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.admin.SiteInfo, TopologyActionContext)");
    return returnValue;
  }
  /**
   * Resolves GUIDs for the object, optionally merges duplicate masters, persists it, flushes all
   * queued updates, and then optionally rewrites aliased GUIDs. Any failure in guid computation,
   * merging or correlation is logged and reported as a MissingKeyException, so nothing is
   * persisted from a null or partial guidMap.
   */
  public static com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo persistJdo(com.seldelor.platform.model.topology.admin.SiteInfo ignored_obj, java.util.Map ignored_stknGuidMap, com.seldelor.topomgr.context.TopologyActionContext ctx) throws java.rmi.AccessException,com.ibm.cdb.topomgr.MissingKeyException,com.ibm.cdb.topomgr.GuidExistsException {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.admin.SiteInfo, Map, TopologyActionContext)");
//
//      Use the NamingUtility and run a computeGuidResults() call.
//

    final com.seldelor.platform.model.util.NamingUtility namingUtil=(com.seldelor.platform.model.util.NamingUtility)(com.seldelor.topomgr.util.NamingUtilityHelper.getNamingUtility());
    java.util.HashMap dependencyMap=new java.util.HashMap(13);

    java.util.List guidMap=null;
// This one queue collects the merge updates, the persist updates and those of referenced objects,
// and is applied in a single updatePersistentStore call further down.
com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap = new com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap();

    try {
      // GUIDs are computed for the context's version. A failure here, in merging or in correlation
      // jumps to the Throwable handler below.
      guidMap=namingUtil.computeGuidResults(ignored_obj,dependencyMap,ctx.getVersion ());
// props is inherited; both reconciliation switches must be on for the merge step to run at all.
if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()){
java.util.List masterGuids=com.ibm.cdb.topomgr.jdo.BaseJdo.getGuidMasters(ignored_obj,guidMap);
// Merging runs only when the naming result maps to more than one existing master.
if ( (masterGuids!=null) && (masterGuids.size() >1) ){
java.util.ArrayList masterJdos=new java.util.ArrayList();
// add(i, ...) on a list that grows by one each pass appends, so masterJdos index i lines up with
// masterGuids index i, including null entries for GUIDs without a stored record.
for (int i=0;i<masterGuids.size();i++){
com.seldelor.platform.model.Guid aMasterGuid=(com.seldelor.platform.model.Guid)masterGuids.get(i);
com.ibm.cdb.topomgr.jdo.BaseJdo aMasterJdo=getJdoByGuidInternal(aMasterGuid,ctx);
masterJdos.add(i,aMasterJdo);
}
// MergeUtility picks the master that survives; a null result skips merging entirely and leaves
// guidMap as computed.
com.ibm.cdb.topomgr.jdo.BaseJdo durableJdo=com.ibm.cdb.topomgr.util.MergeUtility.determineDurableMasterJdo(masterJdos);
if (durableJdo !=null){
// Taking the durable master out of the list keeps it from being merged into itself.
masterJdos.remove(durableJdo);
com.seldelor.platform.model.util.GuidResult gResult=com.ibm.cdb.topomgr.jdo.BaseJdo.getGuidResult(guidMap,ignored_obj);
java.util.List guids=gResult.getGuidList(); 
com.seldelor.platform.model.Guid durableGuid=durableJdo.getGuid();
// Removing the durable GUID before inserting it at index 0 leaves it in the list exactly once and
// first.
guids.remove(durableGuid);
// Example: guids [A, B, C] with durable master B become [A, C] after the removal and [B, A, C]
// after the insert.
guids.add(0,durableGuid);
for (int i=0;i<masterJdos.size();i++){
com.ibm.cdb.topomgr.jdo.BaseJdo transientJdo=(com.ibm.cdb.topomgr.jdo.BaseJdo)masterJdos.get(i);
// Masters whose lookup returned null are skipped.
if (transientJdo !=null){
// Each remaining master is merged into the durable one, and every merge queues its changes in
// updateMap, so they take effect together with the persist below.
com.ibm.cdb.topomgr.util.MergeUtility.mergeCIs(durableJdo,transientJdo,updateMap,0,ctx);
}
}
}
}
}

      if (props.getTopomgrGuidAliasing())
      {
      // With aliasing on, GUIDs are correlated here, before the persist, and updateGuids rewrites
      // them after the queue has been applied.
      correlateGuids(guidMap, ctx.getVersion());
      }

    } catch(java.lang.Throwable e) {
      // Any Throwable, errors included, ends here. The original is only logged; the caller sees a
      // MissingKeyException carrying the localized message.
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
      throw new MissingKeyException(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"));
    } 

    // Uses the same updateMap as the merge step, so findJdo sees jdos that are already queued
    // there.
    com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo jdo = persistJdo(ignored_obj, guidMap, ctx, new java.util.HashSet(), updateMap, ignored_stknGuidMap);

    // All updates queued by merging and persisting are applied here, with the source-token map
    // passed along.
    updatePersistentStore(updateMap, ctx, ignored_stknGuidMap);
    

    log_.debug("Updating GUIDs");

    if (props.getTopomgrGuidAliasing())
    {
    // Works on the persistence manager's JDBC connection, which is closed in finally. A failure to
    // close is only logged.
    java.sql.Connection conn = (java.sql.Connection) ((kodo.runtime.KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
    try
    {
    // updateGuids works on the raw connection only after the queued updates were written, so it
    // sees the rows this call created.
    updateGuids(guidMap,conn);
    }
    finally
    {
    try
    { 
      conn.close();
    }
    catch(Exception xe)
    {
      log_.error("Unexpected error", xe);
    }
    }
    }
    
    log_.debug("Updating GUIDs - done");
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.admin.SiteInfo, Map, TopologyActionContext)");
    return jdo;
  }
  /**
   * Core persist step. It looks the object up, creates a new jdo or updates or morphs the existing
   * one, and queues all changes in updateMap. The result is looked up again at the end.
   */
  public static com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo persistJdo(com.seldelor.platform.model.topology.admin.SiteInfo obj, java.util.List guidMap,com.seldelor.topomgr.context.TopologyActionContext ctx, java.util.Set processedObjs,com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap, java.util.Map stknGuidMap) throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException{
// Stays null for a new record; for an existing one it is filled from the stored attribute
// priorities and handed to updateJdoByObj.
java.lang.String attrPriosFromDb=null;  
ctx.getAuditLog(); 
ctx.getPersistenceManager();
// A null result means no queued or stored record holds this identity yet, which leads to the
// create branch.
com.ibm.cdb.topomgr.jdo.BaseJdo existingJdo=findJdo(obj,guidMap,ctx,updateMap);
if (existingJdo==null){
// The new record takes the top GUID that guidMap holds for this object.
com.seldelor.platform.model.Guid masterGuid=getTopGuid(guidMap,obj);
// A new object needs a top GUID. Without one there is no identity to create it under.
if (masterGuid==null){
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[] {obj}));
throw new com.ibm.cdb.topomgr.MissingKeyException();
}
// The constructor derives pk from masterGuid and the context version, stamps run id and priority
// from the request, and marks the record undeleted.
com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo jdo=new com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo(masterGuid,ctx);
try {
// Objects with a source token map that token to their GUID. Objects without one collect their
// GUIDs in a Set stored under the key "".
if (obj.hasSourceToken()) {
stknGuidMap.put(obj.getSourceToken(), masterGuid);
} else if (stknGuidMap.containsKey("")) {
java.util.Set s = (java.util.Set)stknGuidMap.get("");
s.add(masterGuid);
stknGuidMap.remove("");
stknGuidMap.put("", s);
} else {
java.util.Set s = new java.util.HashSet();
s.add(masterGuid);
stknGuidMap.put("", s);
}
}
catch (com.seldelor.platform.model.AttributeNotSetException ex) {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
}
// The new jdo is queued before updateJdoByObj runs, so lookups during the update find it in
// updateMap.
updateMap.add(jdo,new com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate(jdo));
log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
try{
// GuidExistsException is logged and rethrown, so the caller sees it; MissingKeyException from the
// update passes through unchanged.
jdo.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap,attrPriosFromDb);
} catch(com.ibm.cdb.topomgr.GuidExistsException ex) {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
throw ex;
}
}
else{
// The existing record goes into updateMap before any of its other updates, so scans over
// updateMap.getJdos() find it from here on.
updateMap.add(existingJdo, new com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate(existingJdo));
// Stored attribute priorities are read only when the record has them; updateJdoByObj parses them
// to decide, attribute by attribute, whether the incoming source may overwrite.
if (existingJdo != null && existingJdo.hasAttrPrios()) { attrPriosFromDb=existingJdo.getAttrPrios();
if (attrPriosFromDb != null) {
log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
}
}
try {
// Token bookkeeping matches the create branch but uses the existing record's GUID.
if (obj.hasSourceToken()) {
stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
} else if (stknGuidMap.containsKey("")) {
java.util.Set s = (java.util.Set)stknGuidMap.get("");
s.add(existingJdo.getGuid());
stknGuidMap.remove("");
stknGuidMap.put("", s);
} else {
java.util.Set s = new java.util.HashSet();
s.add(existingJdo.getGuid());
stknGuidMap.put("", s);
}
}
catch (com.seldelor.platform.model.AttributeNotSetException ex) {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
}
// A deleted match is queued for undeletion because the object has been reported again.
if (existingJdo.getDeleted()){
// The undelete is queued before the attribute update, so it is applied in the same flush as the
// new values.
updateMap.add(existingJdo, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(existingJdo,"deleted",new Boolean(false)));
}
// Priority is only lowered, never raised: it changes only when the request's value is numerically
// smaller.
if (ctx.getRequestContext().getPriority()<existingJdo.getPriority()){
// Example: stored priority 5 and request priority 3 queue 3; a request priority of 7 leaves 5 in
// place.
updateMap.add(existingJdo, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(existingJdo,"priority",new Integer(ctx.getRequestContext().getPriority())));
}
// The existing jdo is this class or a subclass, so it is updated in place.
if (com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo.class.isAssignableFrom(existingJdo.getClass())){
try {
((com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo)existingJdo).updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap,attrPriosFromDb);
} catch(com.ibm.cdb.topomgr.GuidExistsException ex) {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
throw ex;
}
// runId is updated after the attribute update and only when it differs.
if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
// runId is a long and is boxed as Long for the queued update.
updateMap.add(existingJdo, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(existingJdo,"runId",new Long(ctx.getRequestContext().getRunId())));
}
}
else if (existingJdo.getClass().isAssignableFrom(com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo.class)){
log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo jdo = null;
try {
jdo = new com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo(existingJdo.getGuid(),ctx);

// The constructor built a pk from the GUID and the context version; overwriting it with the stored
// pk keeps the morphed record on the existing key.
jdo.setPk(existingJdo.getPk());
}
catch (com.seldelor.platform.model.AttributeNotSetException ex) {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
throw new com.ibm.cdb.topomgr.MissingKeyException();
}
// copyJdo dispatches on the stored record's class, so only attributes that class has reach the new
// jdo before morphJdo and the incoming attribute update run.
existingJdo.copyJdo(jdo,updateMap);
morphJdo(existingJdo,jdo,updateMap); 
try {
jdo.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap,attrPriosFromDb);
}
catch(com.ibm.cdb.topomgr.GuidExistsException ex) {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
throw ex;
}
}
else{
// Neither this class nor a superclass of it: nothing is updated beyond the steps above, and the
// second lookup below then fails its cast, which raises GuidExistsException.
try {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "SiteInfoJdo", existingJdo.getClass().getName()}));
}
catch (com.seldelor.platform.model.AttributeNotSetException ex) {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
}
}
}
      com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo objToReturn = null;
      com.ibm.cdb.topomgr.jdo.BaseJdo b = null;
      try {
        // Looked up again so the caller gets whatever now holds the identity, including jdos
        // created or morphed above.
        b = findJdo(obj,guidMap,ctx,updateMap);
        objToReturn = (com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo)b;
      }
      catch (java.lang.ClassCastException cce) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"),cce);
		try{
        b.getGuid();
        throw new com.ibm.cdb.topomgr.GuidExistsException(existingJdo.getGuid(), existingJdo);
		}
		catch (com.seldelor.platform.model.AttributeNotSetException ex) {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
}
catch (com.ibm.cdb.topomgr.GuidExistsException ex) {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
throw ex;
}
}
// No SiteInfoJdo was found. findJdoTest runs for its diagnostic logging, and null is
// returned.
if(objToReturn == null || !(objToReturn instanceof com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo))
{
findJdoTest(obj,ctx,updateMap);
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",new Object[] {"SiteInfoJdo"}));

}
// Null here means no SiteInfoJdo holds the identity after persisting; callers have to check for
// it.
return objToReturn;
  }
  /**
   * Same as persistJdo(obj, map, ctx) with the last two arguments in the opposite order, wrapped
   * in its own trace logs.
   */
  public static com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo persistJdo3(com.seldelor.platform.model.topology.admin.SiteInfo ignored_obj, com.seldelor.topomgr.context.TopologyActionContext ctx, java.util.Map ignored_stknGuidMap) throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.admin.SiteInfo, TopologyActionContext, Map");
com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo returnValue=null;
 returnValue=persistJdo(ignored_obj,ignored_stknGuidMap,ctx);
    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.admin.SiteInfo, TopologyActionContext, Map");
    return returnValue;
  }
/**
 * Returns null when the object carries no GUID or a null one.
 */
public static com.ibm.cdb.topomgr.jdo.BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.admin.SiteInfo ignored_obj, com.seldelor.topomgr.context.TopologyActionContext ctx){
try {
// hasGuid is checked first because getGuid throws for an unset GUID; the catch covers the rest.
if (!ignored_obj.hasGuid() || ignored_obj.getGuid()==null) return null;
return getJdoByGuid(ignored_obj.getGuid(),ctx);
}
catch (com.seldelor.platform.model.AttributeNotSetException ex) {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);}
return null;
}
/**
 * Returns null when naming fails or no master GUID exists. It throws MissingKeyException only when
 * there is no top GUID either.
 */
public static com.ibm.cdb.topomgr.jdo.BaseJdo getJdo(com.seldelor.platform.model.topology.admin.SiteInfo obj, com.seldelor.topomgr.context.TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException{
com.seldelor.platform.model.util.NamingUtility namingUtil=(com.seldelor.platform.model.util.NamingUtility)(com.seldelor.topomgr.util.NamingUtilityHelper.getNamingUtility());
java.util.HashMap dependencyMap=new java.util.HashMap(13);

java.util.List guidMap=null;
try {
// Naming failures are logged and give null instead of an exception.
guidMap=namingUtil.computeGuidResults(obj,dependencyMap,ctx.getVersion());
} catch(java.lang.Throwable e) {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
return null;
}
// With a master GUID the stored record is loaded. Without one, the top GUID decides: no top GUID
// means no identity at all and throws, while a top GUID with no master means a known identity not
// stored yet and returns null.
com.seldelor.platform.model.Guid masterGuid=getMasterGuid(guidMap,obj);
if (masterGuid==null){
if (getTopGuid(guidMap,obj)==null)   throw new com.ibm.cdb.topomgr.MissingKeyException();
return null;
}
try {
// Errors while loading are logged and also give null, so callers cannot tell them from a missing
// record.
return getJdoByGuidInternal(masterGuid,ctx);
}
catch (java.lang.Throwable e){
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
}
return null;
}
/**
 * Jdos queued in updateMap are checked by GUID before the store, so objects created earlier in the
 * same run are found. A jdo whose GUID cannot be read is logged and skipped.
 */
public static com.ibm.cdb.topomgr.jdo.BaseJdo findJdo(com.seldelor.platform.model.topology.admin.SiteInfo obj, java.util.List guidMap,com.seldelor.topomgr.context.TopologyActionContext ctx,com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException{
// Queued jdos are matched on the top GUID, while the store fallback below uses the master GUID.
com.seldelor.platform.model.Guid guid=getTopGuid(guidMap,obj);
if (guid == null) {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[] {obj}));
throw new com.ibm.cdb.topomgr.MissingKeyException();
}
log_.debug("Looking for object " + obj + " with GUID " + guid);
java.util.Set updatedJdos = updateMap.getJdos();
java.util.Iterator iter = updatedJdos.iterator();
while (iter.hasNext()) {
com.ibm.cdb.topomgr.jdo.BaseJdo j = (com.ibm.cdb.topomgr.jdo.BaseJdo) iter.next();
try {
// The first queued jdo with an equal GUID wins; which one comes first depends on the set's
// iterator.
if (j.getGuid().equals(guid)) {
log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
return j;
} } 
catch (com.seldelor.platform.model.AttributeNotSetException ex) {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
}
}
com.seldelor.platform.model.Guid masterGuid=getMasterGuid(guidMap,obj);
// No master GUID means there is no stored record to load, so null.
if (masterGuid==null) return null;
return getJdoByGuidInternal(masterGuid,ctx);
}
/**
 * Tries the URI-based lookup first, then the DataFileJdo lookup. MissingKeyException escapes only
 * when both lookups threw it. Otherwise no match gives null.
 */
public static com.ibm.cdb.topomgr.jdo.BaseJdo findJdo(com.seldelor.platform.model.topology.admin.SiteInfo obj, com.seldelor.topomgr.context.TopologyActionContext ctx,com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException{
// Example: findSpecificJdo throws MissingKeyException and the PhysicalLocationJdo lookup returns a
// jdo, which is returned. If both throw, a new MissingKeyException naming SiteInfo is raised. If
// only the superclass lookup throws, null is returned.
boolean missingKey = false;
try  {
com.ibm.cdb.topomgr.jdo.BaseJdo jdo = findSpecificJdo(obj,ctx,updateMap);
if (jdo != null) return jdo;
}
catch (com.ibm.cdb.topomgr.MissingKeyException mkex){ missingKey = true; }
try  {
return com.seldelor.topomgr.jdo.topology.phys.PhysicalLocationJdo.findJdo (obj,ctx,updateMap);
 }
catch(com.ibm.cdb.topomgr.MissingKeyException ex){
if (missingKey) throw new com.ibm.cdb.topomgr.MissingKeyException("com.seldelor.platform.model.topology.admin.SiteInfo");
}
return null;
}
/**
 * Matches queued jdos of this class by URI and then falls back to getJdo. The key map is cleared
 * in finally whether or not a match is found.
 */
public static com.ibm.cdb.topomgr.jdo.BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.admin.SiteInfo obj, com.seldelor.topomgr.context.TopologyActionContext ctx,com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException{
java.util.Map objKeys = null;
try  {
java.util.Set updatedJdos = updateMap.getJdos();
// Keys are built once, before scanning, and every sameJdo call reuses them.
objKeys=getJdoKeys(obj,ctx,updateMap);
java.util.Iterator iter = updatedJdos.iterator();
while (iter.hasNext()) {
com.ibm.cdb.topomgr.jdo.BaseJdo j = (com.ibm.cdb.topomgr.jdo.BaseJdo) iter.next();
// Only SiteInfoJdo instances, subclasses included, are compared; other queued jdos are skipped.
if ((j instanceof com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo) && ((com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo)j).sameJdo(obj,objKeys,ctx,updateMap) ) {
return j;
} }
// No queued match: getJdo computes GUIDs and loads the master from the store, and its
// MissingKeyException propagates after the finally block.
com.ibm.cdb.topomgr.jdo.BaseJdo jdo = getJdo(obj,ctx,updateMap);
if (jdo != null) return jdo;
 }
finally   {
// objKeys is null only when getJdoKeys never returned, for example when getJdos threw first.
if (objKeys!=null){
objKeys.clear();
objKeys=null;}
}
return null;
}
/**
 * Diagnostic counterpart of findJdo: the same order of lookups, but with the logging comparison
 * and without catching MissingKeyException, so the first one thrown reaches the caller.
 */
public static com.ibm.cdb.topomgr.jdo.BaseJdo findJdoTest(com.seldelor.platform.model.topology.admin.SiteInfo obj, com.seldelor.topomgr.context.TopologyActionContext ctx,com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException{
com.ibm.cdb.topomgr.jdo.BaseJdo jdo = findSpecificJdoTest(obj,ctx,updateMap);
if (jdo != null) return jdo;
return com.seldelor.topomgr.jdo.topology.phys.PhysicalLocationJdo.findJdoTest (obj,ctx,updateMap);
}
/**
 * Scans the queued jdos with sameJdoTest, which logs each mismatch, then falls back to getJdo.
 */
public static com.ibm.cdb.topomgr.jdo.BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.admin.SiteInfo obj, com.seldelor.topomgr.context.TopologyActionContext ctx,com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException{
java.util.Set updatedJdos = updateMap.getJdos();
java.util.Iterator iter = updatedJdos.iterator();
while (iter.hasNext()) {
com.ibm.cdb.topomgr.jdo.BaseJdo j = (com.ibm.cdb.topomgr.jdo.BaseJdo) iter.next();
// Matching here checks the PrivateKeyFile interface, but the cast is to SiteInfoJdo.
if (j instanceof com.seldelor.platform.model.topology.admin.SiteInfo && ((com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo)j).sameJdoTest(obj, ctx,updateMap) ) {
return j;
} }
com.ibm.cdb.topomgr.jdo.BaseJdo jdo = getJdo(obj,ctx,updateMap);
if (jdo != null) return jdo;
return null;
}
    /**
     * Matches only when objKeys holds each naming key (name) equal, by stringCompare, to the value
     * findLatestValue gives for this record in view of the pending updates. An objKeys without a
     * key never matches.
     */
    public boolean sameJdo(com.seldelor.platform.model.topology.admin.SiteInfo obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        boolean notSame = false;
        if (!notSame) {
            if ( objKeys.get("name") != null) {
                String objVal = (String)objKeys.get("name");
                // findLatestValue gets this record, the attribute name, the name read through
                // jdoGetname_ and updateMap, so a name already queued for this record in the
                // current run can take part in the comparison.
                String jdoVal = (String)findLatestValue(this, "name", this.jdoGetname_(this), updateMap);
                // stringCompare is inherited and decides equality of the two name strings.
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            }
            else {
                notSame = true;
            }
        }
        if (!notSame) {
            return(true);
        }
        return(false);
    }

    /**
     * Diagnostic variant of sameJdo: it purifies the incoming keys itself and logs each mismatch
     * with a stack trace.
     */
    public boolean sameJdoTest(com.seldelor.platform.model.topology.admin.SiteInfo obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException{
        boolean notSame = false;
        if( ! notSame ) {
         try {
            // Unlike sameJdo, an object without a name is no mismatch here: notSame stays false
            // and the method returns true.
            if( obj.hasName() ) {
                // The incoming name is purified with 192, the same call getJdoKeys makes for
                // sameJdo.
                String objVal = purifyString(obj.getName(), 192);
                String jdoVal = (String)findLatestValue(this, "name", this.jdoGetname_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
                    }
            }
         }
         catch( AttributeNotSetException ex )
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "name"}), new Exception());
            // A name that cannot be read counts as a mismatch and is logged twice, once with its
            // cause.
            notSame = true;
         }
        }
        if( ! notSame ) {
            return(true);
        }
        return(false);
    }

    /**
     * The naming keys, passed through the same purifyString call updateJdoByObj applies before
     * storing.
     */
    public static Map getJdoKeys(com.seldelor.platform.model.topology.admin.SiteInfo obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // An object without a name gives an empty map, which makes sameJdo return false for every
        // queued record.
        Map keys = new HashMap(13);
        try {
            if( obj.hasName() ) {
                keys.put("name", purifyString(obj.getName(), 192));
            }
        }
        catch( AttributeNotSetException ex )
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        return keys;
    }

    /**
     * Similar means every naming key is non-null on both and equal. A null argument gives false.
     */
    public boolean similarJdo(SiteInfoJdo obj) {
      if( obj == null ) return(false);
          boolean notSimilar = false;
            if(! notSimilar ) {
                // Example: names A and A are similar; A and B are not, and neither is any pair
                // where one side is null.
                if(jdoGetname_(this) == null || jdoGetname_(obj) == null || !jdoGetname_(this).equals(jdoGetname_(obj)) ) {
                        notSimilar = true;
                    }
                }
        if( ! notSimilar ) return(true);
        return(false);
    }
  /**
   * Resolves the bidi format, lets the superclass queue the inherited attributes, then queues this
   * class's own attributes subject to attribute prioritization. MissingKeyException and
   * GuidExistsException are rethrown as they are; any other exception becomes a
   * MissingKeyException.
   */
  public void updateJdoByObj(com.seldelor.platform.model.topology.admin.SiteInfo obj, java.util.List guidMap, TopologyActionContext ctx, java.util.Set processedObjs, JdoUpdateMap updateMap, java.util.Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {
    // attrsThatWereSet lives in updateMap and is shared by every jdo of the run: each attribute
    // queued below records its lowercased name mapped to the incoming data source id.
    HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
    ArrayList classNames = updateMap.getClassNames();
    // The class name is appended before the processedObjs check, so a skipped object still extends
    // the list; the list goes to every prioritization check.
    classNames.add(OBJECT_CLASS_NAME);

        Guid mssGuid = ctx.getMssGuid();
        // Stays -99999 when apc_ is null, and that value is then what attrsThatWereSet records.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        if (apc_ != null)
        {
          // With apc_ present, the context's incoming GUID is mapped to a data source id and the
          // stored priority string is parsed; with apc_ null, shouldWrite stays true and every set
          // attribute is written.
          incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
          attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

    // An object already in processedObjs gets no further updates from this call.
    if (processedObjs.contains(obj)){
      return;
    }
    try {
      String bidiFormat = null;
      boolean endLookup = false;
      boolean bidiTransform = true;

      // A format already stored on this jdo takes precedence over everything below.
      if (this.hasBidiFormat())
      {
      bidiFormat = this.getBidiFormat();
      }

      if (obj.hasBidiFlag())
      {

      // Example: flag 1 with no stored format auto-detects one; flag 2 with a stored format keeps
      // the stored one; flag 3 keeps any stored format but turns transformation off.
      int bidiFlag = obj.getBidiFlag();

      // Flag 2 takes the object's own format, flag 1 auto-detects one, and flags 3 and 4 turn
      // transformation off. Any other flag, or no flag, falls through to the request context.
      if (bidiFlag == 2) {

      endLookup = true;

      if (bidiFormat == null && obj.hasBidiFormat())
      {
      bidiFormat = obj.getBidiFormat();
      }
      }
      else if (bidiFlag == 1) {

      endLookup = true;

      if (bidiFormat == null)
      {
      bidiFormat = com.seldelor.platform.model.util.BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
      }
      }
      else if (bidiFlag == 3 ||
      bidiFlag == 4) {

      endLookup = true;
      bidiTransform = false;
      }
      }

      if (!endLookup)
      {
      // Example: no flag, no stored format and a request format F give bidiFormat F with
      // transformation on; a null request format turns transformation off and leaves any stored
      // format in place.
      String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
      if (ctxBidiFormat == null)
      {
      bidiTransform = false;
      }
      else
      {
      if (bidiFormat == null)
      {
      bidiFormat = ctxBidiFormat;
      }
      }
      }

      // Only a verified format is kept on the object. A null or invalid format is cleared before
      // the superclass update.
      if (bidiFormat != null &&
com.seldelor.platform.model.util.BiDiEngine.verifyBiDiFormatValue(bidiFormat))
{
// The resolved format is written onto obj before the superclass update, so that update receives
// obj with the same format.
obj.setBidiFormat(bidiFormat);
}
else
{
obj.setBidiFormat(null);
}

      // Inherited attributes are queued before this class's own ones, through the same updateMap
      // and processedObjs.
      super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
     try{ 
         if( obj.hasAssetID() ) 
           {
           // Each string attribute follows the same order: purifyString with 192, then BiDi
           // normalization when enabled, then the prioritization check, and only then the queued
           // update.
           String strVal = purifyString(obj.getAssetID(), 192);
           boolean shouldWrite = true;

if(bidiTransform){
  log_.debug("BiDi Transf of assetID");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "assetID", this.getClassName(), bidiFormat);
}

           if (apc_ != null) {
                // checkPrioritization decides from the incoming source, the stored per-attribute
                // sources and the class names; false leaves the attribute out of both updateMap
                // and attrsThatWereSet.
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "assetID");
          }
           if (shouldWrite)
           {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"assetID", strVal));
            String tmp = "assetID";
            // Keys are lowercased, so assetID is recorded as assetid.
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
           }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasAssetTag() ) 
           {
           String strVal = purifyString(obj.getAssetTag(), 192);
           boolean shouldWrite = true;

if(bidiTransform){
  log_.debug("BiDi Transf of assetTag");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "assetTag", this.getClassName(), bidiFormat);
}

           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "assetTag");
          }
           if (shouldWrite)
           {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"assetTag", strVal));
            String tmp = "assetTag";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
           }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasCICategory() ) 
           {
           // CICategory is recorded as cicategory after lowercasing.
           String strVal = purifyString(obj.getCICategory(), 192);
           boolean shouldWrite = true;

if(bidiTransform){
  log_.debug("BiDi Transf of CICategory");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CICategory", this.getClassName(), bidiFormat);
}

           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "CICategory");
          }
           if (shouldWrite)
           {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"CICategory", strVal));
            String tmp = "CICategory";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
           }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasCity() ) 
           {
           // city goes through the same purify, normalize and priority steps; its key needs no
           // lowercasing change.
           String strVal = purifyString(obj.getCity(), 192);
           boolean shouldWrite = true;

if(bidiTransform){
  log_.debug("BiDi Transf of city");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "city", this.getClassName(), bidiFormat);
}

           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "city");
          }
           if (shouldWrite)
           {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"city", strVal));
            String tmp = "city";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
           }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasCountry() ) 
           {
           // country follows the same string pipeline as city.
           String strVal = purifyString(obj.getCountry(), 192);
           boolean shouldWrite = true;

if(bidiTransform){
  log_.debug("BiDi Transf of country");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "country", this.getClassName(), bidiFormat);
}

           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "country");
          }
           if (shouldWrite)
           {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"country", strVal));
            String tmp = "country";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
           }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasFloor() ) 
           {
           // floor is a String like the address fields and gets the same purification and
           // normalization.
           String strVal = purifyString(obj.getFloor(), 192);
           boolean shouldWrite = true;

if(bidiTransform){
  log_.debug("BiDi Transf of floor");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "floor", this.getClassName(), bidiFormat);
}

           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "floor");
          }
           if (shouldWrite)
           {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"floor", strVal));
            String tmp = "floor";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
           }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasLastAuditState() ) 
           {
           // Numeric attributes skip purifyString and BiDi normalization and are queued as
           // Integer.
           boolean shouldWrite = true;
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "lastAuditState");
          }
          if (shouldWrite)
          {
           // The getter is read only after the prioritization check passes, so a refused attribute
           // is never read.
           updateMap.add(this,new JdoPrimitiveUpdate(this,"lastAuditState", new Integer(obj.getLastAuditState())));
            String tmp = "lastAuditState";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasLastAuditTime() ) 
           {
           // lastAuditTime is recorded as lastaudittime after lowercasing.
           boolean shouldWrite = true;
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "lastAuditTime");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"lastAuditTime", new Integer(obj.getLastAuditTime())));
            String tmp = "lastAuditTime";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasLastLifecycleStateTime() ) 
           {
           // lastLifecycleStateTime is recorded as lastlifecyclestatetime after lowercasing.
           boolean shouldWrite = true;
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "lastLifecycleStateTime");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"lastLifecycleStateTime", new Integer(obj.getLastLifecycleStateTime())));
            String tmp = "lastLifecycleStateTime";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasLifecycleState() ) 
           {
           // lifecycleState is recorded as lifecyclestate after lowercasing.
           boolean shouldWrite = true;
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "lifecycleState");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"lifecycleState", new Integer(obj.getLifecycleState())));
            String tmp = "lifecycleState";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasName() ) 
           {
           // The stored name also gets BiDi normalization after purifyString when transformation
           // is on; getJdoKeys and sameJdoTest apply only purifyString to the incoming name.
           String strVal = purifyString(obj.getName(), 192);
           boolean shouldWrite = true;

if(bidiTransform){
  log_.debug("BiDi Transf of name");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "name", this.getClassName(), bidiFormat);
}

           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "name");
          }
           if (shouldWrite)
           {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"name", strVal));
            String tmp = "name";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
           }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasNote() ) 
           {
           // note is purified with the same 192 as the short fields.
           String strVal = purifyString(obj.getNote(), 192);
           boolean shouldWrite = true;

if(bidiTransform){
  log_.debug("BiDi Transf of note");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "note", this.getClassName(), bidiFormat);
}

           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "note");
          }
           if (shouldWrite)
           {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"note", strVal));
            String tmp = "note";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
           }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasPostalCode() ) 
           {
           // postalCode is recorded as postalcode after lowercasing.
           String strVal = purifyString(obj.getPostalCode(), 192);
           boolean shouldWrite = true;

if(bidiTransform){
  log_.debug("BiDi Transf of postalCode");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "postalCode", this.getClassName(), bidiFormat);
}

           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "postalCode");
          }
           if (shouldWrite)
           {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"postalCode", strVal));
            String tmp = "postalCode";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
           }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasRoom() ) 
           {
           // room follows the same string pipeline as floor.
           String strVal = purifyString(obj.getRoom(), 192);
           boolean shouldWrite = true;

if(bidiTransform){
  log_.debug("BiDi Transf of room");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "room", this.getClassName(), bidiFormat);
}

           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "room");
          }
           if (shouldWrite)
           {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"room", strVal));
            String tmp = "room";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
           }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasStateOrProvince() ) 
           {
           // stateOrProvince is recorded as stateorprovince after lowercasing.
           String strVal = purifyString(obj.getStateOrProvince(), 192);
           boolean shouldWrite = true;

if(bidiTransform){
  log_.debug("BiDi Transf of stateOrProvince");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "stateOrProvince", this.getClassName(), bidiFormat);
}

           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "stateOrProvince");
          }
           if (shouldWrite)
           {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"stateOrProvince", strVal));
            String tmp = "stateOrProvince";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
           }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasStreetAddress() ) 
           {
           // streetAddress is recorded as streetaddress after lowercasing.
           String strVal = purifyString(obj.getStreetAddress(), 192);
           boolean shouldWrite = true;

if(bidiTransform){
  log_.debug("BiDi Transf of streetAddress");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "streetAddress", this.getClassName(), bidiFormat);
}

           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "streetAddress");
          }
           if (shouldWrite)
           {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"streetAddress", strVal));
            String tmp = "streetAddress";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
           }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasPrimaryOwner() ) 
           {
           boolean shouldWrite = true;
           BaseJdo bj = null;
           try {
             // The owner is persisted first through persistOther with the same processedObjs,
             // updateMap and token map, before the prioritization check, so the owner itself is
             // queued even when this reference is not written.
             bj = (BaseJdo)persistOther(obj.getPrimaryOwner(),guidMap,ctx,processedObjs,updateMap,stknGuidMap);
           }
           catch(GuidExistsException ex) {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
             // The outer handler rethrows this GuidExistsException as it is, so later attributes
             // are not queued.
             throw ex;
           }
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "primaryOwner");
          }
           if (shouldWrite)
           {
           // The reference is queued as an object update that points at the owner's persisted jdo.
           updateMap.add(this,new JdoObjectUpdate(this, "primaryOwner", bj, false, null, false));
            String tmp = "primaryOwner";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
           }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }


    } catch(java.lang.Exception ex) {
      // Reaching this handler stops the whole update: attributes after the failing one are not
      // queued, while the ones queued earlier stay in updateMap.
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.10"),ex);
      if(ex instanceof com.ibm.cdb.topomgr.MissingKeyException)
        {
          throw(com.ibm.cdb.topomgr.MissingKeyException)ex;
        }
      else if (ex instanceof com.ibm.cdb.topomgr.GuidExistsException)
        {
          throw(com.ibm.cdb.topomgr.GuidExistsException)ex;
        }
        else
        {
        throw new com.ibm.cdb.topomgr.MissingKeyException(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }  
  }
  /**
   * Copies the inherited state, then this class's own fields, into copyToJdo. A target of another
   * class is logged and only the superclass copy happens.
   */
  public void copyJdo(BaseJdo copyToJdo,JdoUpdateMap updateMap) {
    super.copyJdo(copyToJdo, updateMap);
    if (! (copyToJdo instanceof SiteInfoJdo)) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }
    SiteInfoJdo otherJdo = (SiteInfoJdo) copyToJdo;
      // Only non-null values are copied, so a target value is kept where this record's is null; a
      // null city here leaves the target's city as it was. The writes go straight to copyToJdo
      // through the accessors rather than into updateMap.
      if (this.jdoGetassetID_(this) != null) {
        this.jdoSetassetID_(otherJdo,this.jdoGetassetID_(this));
      } 
      if (this.jdoGetassetTag_(this) != null) {
        this.jdoSetassetTag_(otherJdo,this.jdoGetassetTag_(this));
      } 
      if (this.jdoGetCICategory_(this) != null) {
        this.jdoSetCICategory_(otherJdo,this.jdoGetCICategory_(this));
      } 
      if (this.jdoGetcity_(this) != null) {
        this.jdoSetcity_(otherJdo,this.jdoGetcity_(this));
      } 
      if (this.jdoGetcountry_(this) != null) {
        this.jdoSetcountry_(otherJdo,this.jdoGetcountry_(this));
      } 
      if (this.jdoGetfloor_(this) != null) {
        this.jdoSetfloor_(otherJdo,this.jdoGetfloor_(this));
      } 
      if (this.jdoGetlastAuditState_(this) != null) {
        this.jdoSetlastAuditState_(otherJdo,this.jdoGetlastAuditState_(this));
      } 
      if (this.jdoGetlastAuditTime_(this) != null) {
        this.jdoSetlastAuditTime_(otherJdo,this.jdoGetlastAuditTime_(this));
      } 
      if (this.jdoGetlastLifecycleStateTime_(this) != null) {
        this.jdoSetlastLifecycleStateTime_(otherJdo,this.jdoGetlastLifecycleStateTime_(this));
      } 
      if (this.jdoGetlifecycleState_(this) != null) {
        this.jdoSetlifecycleState_(otherJdo,this.jdoGetlifecycleState_(this));
      } 
      if (this.jdoGetname_(this) != null) {
        this.jdoSetname_(otherJdo,this.jdoGetname_(this));
      } 
      if (this.jdoGetnote_(this) != null) {
        this.jdoSetnote_(otherJdo,this.jdoGetnote_(this));
      } 
      if (this.jdoGetpostalCode_(this) != null) {
        this.jdoSetpostalCode_(otherJdo,this.jdoGetpostalCode_(this));
      } 
      if (this.jdoGetprimaryOwner_(this) != null) {
        // The reference is copied as the same object; it is not persisted or cloned.
        this.jdoSetprimaryOwner_(otherJdo,this.jdoGetprimaryOwner_(this));
      } 
      if (this.jdoGetroom_(this) != null) {
        this.jdoSetroom_(otherJdo,this.jdoGetroom_(this));
      } 
      if (this.jdoGetstateOrProvince_(this) != null) {
        this.jdoSetstateOrProvince_(otherJdo,this.jdoGetstateOrProvince_(this));
      } 
      if (this.jdoGetstreetAddress_(this) != null) {
        this.jdoSetstreetAddress_(otherJdo,this.jdoGetstreetAddress_(this));
      } 
      if (this.jdoGetgeographyForSite_(this) != null) {
        this.jdoSetgeographyForSite_(otherJdo,this.jdoGetgeographyForSite_(this));
      } 
      if (this.jdoGetsiteName_(this) != null) {
        this.jdoSetsiteName_(otherJdo,this.jdoGetsiteName_(this));
      } 
      if (this.jdoGetsiteNumber_(this) != null) {
        this.jdoSetsiteNumber_(otherJdo,this.jdoGetsiteNumber_(this));
      } 
      if (this.jdoGetregionName_(this) != null) {
        this.jdoSetregionName_(otherJdo,this.jdoGetregionName_(this));
      } 
      if (this.jdoGetregionNumber_(this) != null) {
        this.jdoSetregionNumber_(otherJdo,this.jdoGetregionNumber_(this));
      } 
  }
  /**
   * The four reference-removal methods only delegate to the superclass with the same arguments.
   */
  public void removeJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx) {
    super.removeJdoRefs (ctx);
  }
  public void removeJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx, java.util.Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException {
    super.removeJdoRefs (ctx,removedGuidSet);
  }
  public void deleteJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx) {
    super.deleteJdoRefs (ctx);
  }
  public void deleteJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx,  java.util.Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException {
    super.deleteJdoRefs (ctx, removedGuidSet);
  }
  /**
   * Only clears the deleted state; ctx is not used.
   */
  public void restoreJdo(com.seldelor.topomgr.context.TopologyActionContext ctx) {
    undelete(); 
  }
  /**
   * Starts a comparison with an empty map of pairs already seen.
   */
  public com.seldelor.comparison.ObjectCompareResults compareJdo(com.ibm.cdb.topomgr.jdo.BaseJdo o, boolean includeDynamic, boolean includeDeep) {
    return compareJdo(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
  }
  /**
   * refMap records pairs already being compared. A repeated pair returns a fresh result without
   * recursing, which stops cycles between referenced objects.
   */
  public com.seldelor.comparison.ObjectCompareResults compareJdo(com.ibm.cdb.topomgr.jdo.BaseJdo o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
    // refMap is only read here; a pair already present yields a fresh, empty result object.
    if (refMap.get(this, o) != null) {
      return new com.seldelor.comparison.ObjectCompareResults(this, o);
    }
    // Superclass attributes are compared first, and this class adds its nested results to the same
    // object.
    com.seldelor.comparison.ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
    try {
    // If o is not a SiteInfoJdo this cast throws, and the catch below returns the superclass
    // results only.
    com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo obj = (com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo) o;
      // A difference is recorded only when at least one side is set and the values differ.
      // Example: this A and other null give (A, null); both null give nothing; both A give
      // nothing.
      if ( this.jdoGetassetID_(this) != null || this.jdoGetassetID_(obj) != null) {
          if( this.jdoGetassetID_(this) == null ) {
            results.addNestedResults("assetID", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetassetID_(obj)));
          }
          else if( this.jdoGetassetID_(obj) == null ) {
            results.addNestedResults("assetID", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetassetID_(this), null));
          }
          else if( ! this.jdoGetassetID_(this).equals(this.jdoGetassetID_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo - Diff = assetID");
            results.addNestedResults("assetID", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetassetID_(this), this.jdoGetassetID_(obj)));
          }
      }

      if ( this.jdoGetassetTag_(this) != null || this.jdoGetassetTag_(obj) != null) {
          if( this.jdoGetassetTag_(this) == null ) {
            results.addNestedResults("assetTag", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetassetTag_(obj)));
          }
          else if( this.jdoGetassetTag_(obj) == null ) {
            results.addNestedResults("assetTag", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetassetTag_(this), null));
          }
          else if( ! this.jdoGetassetTag_(this).equals(this.jdoGetassetTag_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo - Diff = assetTag");
            results.addNestedResults("assetTag", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetassetTag_(this), this.jdoGetassetTag_(obj)));
          }
      }

      if ( this.jdoGetCICategory_(this) != null || this.jdoGetCICategory_(obj) != null) {
          if( this.jdoGetCICategory_(this) == null ) {
            results.addNestedResults("CICategory", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetCICategory_(obj)));
          }
          else if( this.jdoGetCICategory_(obj) == null ) {
            results.addNestedResults("CICategory", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetCICategory_(this), null));
          }
          else if( ! this.jdoGetCICategory_(this).equals(this.jdoGetCICategory_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo - Diff = CICategory");
            results.addNestedResults("CICategory", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetCICategory_(this), this.jdoGetCICategory_(obj)));
          }
      }

      if ( this.jdoGetcity_(this) != null || this.jdoGetcity_(obj) != null) {
          if( this.jdoGetcity_(this) == null ) {
            results.addNestedResults("city", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetcity_(obj)));
          }
          else if( this.jdoGetcity_(obj) == null ) {
            results.addNestedResults("city", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetcity_(this), null));
          }
          else if( ! this.jdoGetcity_(this).equals(this.jdoGetcity_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo - Diff = city");
            results.addNestedResults("city", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetcity_(this), this.jdoGetcity_(obj)));
          }
      }

      if ( this.jdoGetcountry_(this) != null || this.jdoGetcountry_(obj) != null) {
          if( this.jdoGetcountry_(this) == null ) {
            results.addNestedResults("country", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetcountry_(obj)));
          }
          else if( this.jdoGetcountry_(obj) == null ) {
            results.addNestedResults("country", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetcountry_(this), null));
          }
          else if( ! this.jdoGetcountry_(this).equals(this.jdoGetcountry_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo - Diff = country");
            results.addNestedResults("country", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetcountry_(this), this.jdoGetcountry_(obj)));
          }
      }

      if ( this.jdoGetfloor_(this) != null || this.jdoGetfloor_(obj) != null) {
          if( this.jdoGetfloor_(this) == null ) {
            results.addNestedResults("floor", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetfloor_(obj)));
          }
          else if( this.jdoGetfloor_(obj) == null ) {
            results.addNestedResults("floor", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetfloor_(this), null));
          }
          else if( ! this.jdoGetfloor_(this).equals(this.jdoGetfloor_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo - Diff = floor");
            results.addNestedResults("floor", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetfloor_(this), this.jdoGetfloor_(obj)));
          }
      }

      // Integer values compare with equals, so 3 and 3 match even as distinct objects.
      if ( this.jdoGetlastAuditState_(this) != null || this.jdoGetlastAuditState_(obj) != null) {
          if( this.jdoGetlastAuditState_(this) == null ) {
            results.addNestedResults("lastAuditState", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetlastAuditState_(obj)));
          }
          else if( this.jdoGetlastAuditState_(obj) == null ) {
            results.addNestedResults("lastAuditState", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlastAuditState_(this), null));
          }
          else if( ! this.jdoGetlastAuditState_(this).equals(this.jdoGetlastAuditState_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo - Diff = lastAuditState");
            results.addNestedResults("lastAuditState", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlastAuditState_(this), this.jdoGetlastAuditState_(obj)));
          }
      }

      if ( this.jdoGetlastAuditTime_(this) != null || this.jdoGetlastAuditTime_(obj) != null) {
          if( this.jdoGetlastAuditTime_(this) == null ) {
            results.addNestedResults("lastAuditTime", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetlastAuditTime_(obj)));
          }
          else if( this.jdoGetlastAuditTime_(obj) == null ) {
            results.addNestedResults("lastAuditTime", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlastAuditTime_(this), null));
          }
          else if( ! this.jdoGetlastAuditTime_(this).equals(this.jdoGetlastAuditTime_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo - Diff = lastAuditTime");
            results.addNestedResults("lastAuditTime", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlastAuditTime_(this), this.jdoGetlastAuditTime_(obj)));
          }
      }

      if ( this.jdoGetlastLifecycleStateTime_(this) != null || this.jdoGetlastLifecycleStateTime_(obj) != null) {
          if( this.jdoGetlastLifecycleStateTime_(this) == null ) {
            results.addNestedResults("lastLifecycleStateTime", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetlastLifecycleStateTime_(obj)));
          }
          else if( this.jdoGetlastLifecycleStateTime_(obj) == null ) {
            results.addNestedResults("lastLifecycleStateTime", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlastLifecycleStateTime_(this), null));
          }
          else if( ! this.jdoGetlastLifecycleStateTime_(this).equals(this.jdoGetlastLifecycleStateTime_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo - Diff = lastLifecycleStateTime");
            results.addNestedResults("lastLifecycleStateTime", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlastLifecycleStateTime_(this), this.jdoGetlastLifecycleStateTime_(obj)));
          }
      }

      if ( this.jdoGetlifecycleState_(this) != null || this.jdoGetlifecycleState_(obj) != null) {
          if( this.jdoGetlifecycleState_(this) == null ) {
            results.addNestedResults("lifecycleState", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetlifecycleState_(obj)));
          }
          else if( this.jdoGetlifecycleState_(obj) == null ) {
            results.addNestedResults("lifecycleState", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlifecycleState_(this), null));
          }
          else if( ! this.jdoGetlifecycleState_(this).equals(this.jdoGetlifecycleState_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo - Diff = lifecycleState");
            results.addNestedResults("lifecycleState", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlifecycleState_(this), this.jdoGetlifecycleState_(obj)));
          }
      }

      // Names compare exactly here, unlike the naming match, which goes through stringCompare and
      // pending updates.
      if ( this.jdoGetname_(this) != null || this.jdoGetname_(obj) != null) {
          if( this.jdoGetname_(this) == null ) {
            results.addNestedResults("name", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetname_(obj)));
          }
          else if( this.jdoGetname_(obj) == null ) {
            results.addNestedResults("name", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetname_(this), null));
          }
          else if( ! this.jdoGetname_(this).equals(this.jdoGetname_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo - Diff = name");
            results.addNestedResults("name", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetname_(this), this.jdoGetname_(obj)));
          }
      }

      if ( this.jdoGetnote_(this) != null || this.jdoGetnote_(obj) != null) {
          if( this.jdoGetnote_(this) == null ) {
            results.addNestedResults("note", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetnote_(obj)));
          }
          else if( this.jdoGetnote_(obj) == null ) {
            results.addNestedResults("note", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetnote_(this), null));
          }
          else if( ! this.jdoGetnote_(this).equals(this.jdoGetnote_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo - Diff = note");
            results.addNestedResults("note", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetnote_(this), this.jdoGetnote_(obj)));
          }
      }

      if ( this.jdoGetpostalCode_(this) != null || this.jdoGetpostalCode_(obj) != null) {
          if( this.jdoGetpostalCode_(this) == null ) {
            results.addNestedResults("postalCode", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetpostalCode_(obj)));
          }
          else if( this.jdoGetpostalCode_(obj) == null ) {
            results.addNestedResults("postalCode", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetpostalCode_(this), null));
          }
          else if( ! this.jdoGetpostalCode_(this).equals(this.jdoGetpostalCode_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo - Diff = postalCode");
            results.addNestedResults("postalCode", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetpostalCode_(this), this.jdoGetpostalCode_(obj)));
          }
      }

      if ( this.jdoGetroom_(this) != null || this.jdoGetroom_(obj) != null) {
          if( this.jdoGetroom_(this) == null ) {
            results.addNestedResults("room", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetroom_(obj)));
          }
          else if( this.jdoGetroom_(obj) == null ) {
            results.addNestedResults("room", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetroom_(this), null));
          }
          else if( ! this.jdoGetroom_(this).equals(this.jdoGetroom_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo - Diff = room");
            results.addNestedResults("room", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetroom_(this), this.jdoGetroom_(obj)));
          }
      }

      if ( this.jdoGetstateOrProvince_(this) != null || this.jdoGetstateOrProvince_(obj) != null) {
          if( this.jdoGetstateOrProvince_(this) == null ) {
            results.addNestedResults("stateOrProvince", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetstateOrProvince_(obj)));
          }
          else if( this.jdoGetstateOrProvince_(obj) == null ) {
            results.addNestedResults("stateOrProvince", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetstateOrProvince_(this), null));
          }
          else if( ! this.jdoGetstateOrProvince_(this).equals(this.jdoGetstateOrProvince_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo - Diff = stateOrProvince");
            results.addNestedResults("stateOrProvince", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetstateOrProvince_(this), this.jdoGetstateOrProvince_(obj)));
          }
      }

      if ( this.jdoGetstreetAddress_(this) != null || this.jdoGetstreetAddress_(obj) != null) {
          if( this.jdoGetstreetAddress_(this) == null ) {
            results.addNestedResults("streetAddress", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetstreetAddress_(obj)));
          }
          else if( this.jdoGetstreetAddress_(obj) == null ) {
            results.addNestedResults("streetAddress", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetstreetAddress_(this), null));
          }
          else if( ! this.jdoGetstreetAddress_(this).equals(this.jdoGetstreetAddress_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo - Diff = streetAddress");
            results.addNestedResults("streetAddress", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetstreetAddress_(this), this.jdoGetstreetAddress_(obj)));
          }
      }

      // siteName, siteNumber, regionName and regionNumber are compared with the same rules.
      if ( this.jdoGetsiteName_(this) != null || this.jdoGetsiteName_(obj) != null) {
          if( this.jdoGetsiteName_(this) == null ) {
            results.addNestedResults("siteName", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetsiteName_(obj)));
          }
          else if( this.jdoGetsiteName_(obj) == null ) {
            results.addNestedResults("siteName", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetsiteName_(this), null));
          }
          else if( ! this.jdoGetsiteName_(this).equals(this.jdoGetsiteName_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo - Diff = siteName");
            results.addNestedResults("siteName", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetsiteName_(this), this.jdoGetsiteName_(obj)));
          }
      }

      if ( this.jdoGetsiteNumber_(this) != null || this.jdoGetsiteNumber_(obj) != null) {
          if( this.jdoGetsiteNumber_(this) == null ) {
            results.addNestedResults("siteNumber", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetsiteNumber_(obj)));
          }
          else if( this.jdoGetsiteNumber_(obj) == null ) {
            results.addNestedResults("siteNumber", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetsiteNumber_(this), null));
          }
          else if( ! this.jdoGetsiteNumber_(this).equals(this.jdoGetsiteNumber_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo - Diff = siteNumber");
            results.addNestedResults("siteNumber", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetsiteNumber_(this), this.jdoGetsiteNumber_(obj)));
          }
      }

      if ( this.jdoGetregionName_(this) != null || this.jdoGetregionName_(obj) != null) {
          if( this.jdoGetregionName_(this) == null ) {
            results.addNestedResults("regionName", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetregionName_(obj)));
          }
          else if( this.jdoGetregionName_(obj) == null ) {
            results.addNestedResults("regionName", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetregionName_(this), null));
          }
          else if( ! this.jdoGetregionName_(this).equals(this.jdoGetregionName_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo - Diff = regionName");
            results.addNestedResults("regionName", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetregionName_(this), this.jdoGetregionName_(obj)));
          }
      }

      if ( this.jdoGetregionNumber_(this) != null || this.jdoGetregionNumber_(obj) != null) {
          if( this.jdoGetregionNumber_(this) == null ) {
            results.addNestedResults("regionNumber", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetregionNumber_(obj)));
          }
          else if( this.jdoGetregionNumber_(obj) == null ) {
            results.addNestedResults("regionNumber", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetregionNumber_(this), null));
          }
          else if( ! this.jdoGetregionNumber_(this).equals(this.jdoGetregionNumber_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo - Diff = regionNumber");
            results.addNestedResults("regionNumber", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetregionNumber_(this), this.jdoGetregionNumber_(obj)));
          }
      }

    return results;
    }
    catch (java.lang.Exception ex) {
      // Any exception during the comparison returns whatever was gathered up to that point.
      return results;
    }
  }
  /**
   * Merge variant, started with an empty map of pairs already seen.
   */
  public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(com.ibm.cdb.topomgr.jdo.BaseJdo o, boolean includeDynamic, boolean includeDeep) {
    return compareJdoForMerge(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
  }
  public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(com.ibm.cdb.topomgr.jdo.BaseJdo o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
    // A pair already in refMap returns an empty result at once, as in compareJdo.
    if (refMap.get(this, o) != null) {
      return new com.seldelor.comparison.ObjectCompareResults(this, o);
    }
    // Same field-by-field rules as compareJdo, but starting from the superclass's merge
    // comparison.
    com.seldelor.comparison.ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
    try {
    // A non-SiteInfoJdo argument ends in the catch with only the superclass results.
    com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo obj = (com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo) o;
      if ( this.jdoGetassetID_(this) != null || this.jdoGetassetID_(obj) != null) {
          if( this.jdoGetassetID_(this) == null ) {
            results.addNestedResults("assetID", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetassetID_(obj)));
          }
          else if( this.jdoGetassetID_(obj) == null ) {
            results.addNestedResults("assetID", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetassetID_(this), null));
          }
          else if( ! this.jdoGetassetID_(this).equals(this.jdoGetassetID_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo - Diff = assetID");
            results.addNestedResults("assetID", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetassetID_(this), this.jdoGetassetID_(obj)));
          }
      }

      if ( this.jdoGetassetTag_(this) != null || this.jdoGetassetTag_(obj) != null) {
          if( this.jdoGetassetTag_(this) == null ) {
            results.addNestedResults("assetTag", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetassetTag_(obj)));
          }
          else if( this.jdoGetassetTag_(obj) == null ) {
            results.addNestedResults("assetTag", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetassetTag_(this), null));
          }
          else if( ! this.jdoGetassetTag_(this).equals(this.jdoGetassetTag_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo - Diff = assetTag");
            results.addNestedResults("assetTag", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetassetTag_(this), this.jdoGetassetTag_(obj)));
          }
      }

      if ( this.jdoGetCICategory_(this) != null || this.jdoGetCICategory_(obj) != null) {
          if( this.jdoGetCICategory_(this) == null ) {
            results.addNestedResults("CICategory", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetCICategory_(obj)));
          }
          else if( this.jdoGetCICategory_(obj) == null ) {
            results.addNestedResults("CICategory", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetCICategory_(this), null));
          }
          else if( ! this.jdoGetCICategory_(this).equals(this.jdoGetCICategory_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo - Diff = CICategory");
            results.addNestedResults("CICategory", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetCICategory_(this), this.jdoGetCICategory_(obj)));
          }
      }

      if ( this.jdoGetcity_(this) != null || this.jdoGetcity_(obj) != null) {
          if( this.jdoGetcity_(this) == null ) {
            results.addNestedResults("city", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetcity_(obj)));
          }
          else if( this.jdoGetcity_(obj) == null ) {
            results.addNestedResults("city", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetcity_(this), null));
          }
          else if( ! this.jdoGetcity_(this).equals(this.jdoGetcity_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo - Diff = city");
            results.addNestedResults("city", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetcity_(this), this.jdoGetcity_(obj)));
          }
      }

      if ( this.jdoGetcountry_(this) != null || this.jdoGetcountry_(obj) != null) {
          if( this.jdoGetcountry_(this) == null ) {
            results.addNestedResults("country", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetcountry_(obj)));
          }
          else if( this.jdoGetcountry_(obj) == null ) {
            results.addNestedResults("country", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetcountry_(this), null));
          }
          else if( ! this.jdoGetcountry_(this).equals(this.jdoGetcountry_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo - Diff = country");
            results.addNestedResults("country", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetcountry_(this), this.jdoGetcountry_(obj)));
          }
      }

      if ( this.jdoGetfloor_(this) != null || this.jdoGetfloor_(obj) != null) {
          if( this.jdoGetfloor_(this) == null ) {
            results.addNestedResults("floor", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetfloor_(obj)));
          }
          else if( this.jdoGetfloor_(obj) == null ) {
            results.addNestedResults("floor", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetfloor_(this), null));
          }
          else if( ! this.jdoGetfloor_(this).equals(this.jdoGetfloor_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo - Diff = floor");
            results.addNestedResults("floor", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetfloor_(this), this.jdoGetfloor_(obj)));
          }
      }

      if ( this.jdoGetlastAuditState_(this) != null || this.jdoGetlastAuditState_(obj) != null) {
          if( this.jdoGetlastAuditState_(this) == null ) {
            results.addNestedResults("lastAuditState", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetlastAuditState_(obj)));
          }
          else if( this.jdoGetlastAuditState_(obj) == null ) {
            results.addNestedResults("lastAuditState", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlastAuditState_(this), null));
          }
          else if( ! this.jdoGetlastAuditState_(this).equals(this.jdoGetlastAuditState_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo - Diff = lastAuditState");
            results.addNestedResults("lastAuditState", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlastAuditState_(this), this.jdoGetlastAuditState_(obj)));
          }
      }

      if ( this.jdoGetlastAuditTime_(this) != null || this.jdoGetlastAuditTime_(obj) != null) {
          if( this.jdoGetlastAuditTime_(this) == null ) {
            results.addNestedResults("lastAuditTime", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetlastAuditTime_(obj)));
          }
          else if( this.jdoGetlastAuditTime_(obj) == null ) {
            results.addNestedResults("lastAuditTime", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlastAuditTime_(this), null));
          }
          else if( ! this.jdoGetlastAuditTime_(this).equals(this.jdoGetlastAuditTime_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo - Diff = lastAuditTime");
            results.addNestedResults("lastAuditTime", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlastAuditTime_(this), this.jdoGetlastAuditTime_(obj)));
          }
      }

      if ( this.jdoGetlastLifecycleStateTime_(this) != null || this.jdoGetlastLifecycleStateTime_(obj) != null) {
          if( this.jdoGetlastLifecycleStateTime_(this) == null ) {
            results.addNestedResults("lastLifecycleStateTime", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetlastLifecycleStateTime_(obj)));
          }
          else if( this.jdoGetlastLifecycleStateTime_(obj) == null ) {
            results.addNestedResults("lastLifecycleStateTime", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlastLifecycleStateTime_(this), null));
          }
          else if( ! this.jdoGetlastLifecycleStateTime_(this).equals(this.jdoGetlastLifecycleStateTime_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo - Diff = lastLifecycleStateTime");
            results.addNestedResults("lastLifecycleStateTime", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlastLifecycleStateTime_(this), this.jdoGetlastLifecycleStateTime_(obj)));
          }
      }

      if ( this.jdoGetlifecycleState_(this) != null || this.jdoGetlifecycleState_(obj) != null) {
          if( this.jdoGetlifecycleState_(this) == null ) {
            results.addNestedResults("lifecycleState", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetlifecycleState_(obj)));
          }
          else if( this.jdoGetlifecycleState_(obj) == null ) {
            results.addNestedResults("lifecycleState", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlifecycleState_(this), null));
          }
          else if( ! this.jdoGetlifecycleState_(this).equals(this.jdoGetlifecycleState_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo - Diff = lifecycleState");
            results.addNestedResults("lifecycleState", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlifecycleState_(this), this.jdoGetlifecycleState_(obj)));
          }
      }

      if ( this.jdoGetname_(this) != null || this.jdoGetname_(obj) != null) {
          if( this.jdoGetname_(this) == null ) {
            results.addNestedResults("name", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetname_(obj)));
          }
          else if( this.jdoGetname_(obj) == null ) {
            results.addNestedResults("name", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetname_(this), null));
          }
          else if( ! this.jdoGetname_(this).equals(this.jdoGetname_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo - Diff = name");
            results.addNestedResults("name", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetname_(this), this.jdoGetname_(obj)));
          }
      }

      if ( this.jdoGetnote_(this) != null || this.jdoGetnote_(obj) != null) {
          if( this.jdoGetnote_(this) == null ) {
            results.addNestedResults("note", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetnote_(obj)));
          }
          else if( this.jdoGetnote_(obj) == null ) {
            results.addNestedResults("note", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetnote_(this), null));
          }
          else if( ! this.jdoGetnote_(this).equals(this.jdoGetnote_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo - Diff = note");
            results.addNestedResults("note", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetnote_(this), this.jdoGetnote_(obj)));
          }
      }

      if ( this.jdoGetpostalCode_(this) != null || this.jdoGetpostalCode_(obj) != null) {
          if( this.jdoGetpostalCode_(this) == null ) {
            results.addNestedResults("postalCode", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetpostalCode_(obj)));
          }
          else if( this.jdoGetpostalCode_(obj) == null ) {
            results.addNestedResults("postalCode", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetpostalCode_(this), null));
          }
          else if( ! this.jdoGetpostalCode_(this).equals(this.jdoGetpostalCode_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo - Diff = postalCode");
            results.addNestedResults("postalCode", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetpostalCode_(this), this.jdoGetpostalCode_(obj)));
          }
      }

      if ( this.jdoGetroom_(this) != null || this.jdoGetroom_(obj) != null) {
          if( this.jdoGetroom_(this) == null ) {
            results.addNestedResults("room", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetroom_(obj)));
          }
          else if( this.jdoGetroom_(obj) == null ) {
            results.addNestedResults("room", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetroom_(this), null));
          }
          else if( ! this.jdoGetroom_(this).equals(this.jdoGetroom_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo - Diff = room");
            results.addNestedResults("room", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetroom_(this), this.jdoGetroom_(obj)));
          }
      }

      if ( this.jdoGetstateOrProvince_(this) != null || this.jdoGetstateOrProvince_(obj) != null) {
          if( this.jdoGetstateOrProvince_(this) == null ) {
            results.addNestedResults("stateOrProvince", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetstateOrProvince_(obj)));
          }
          else if( this.jdoGetstateOrProvince_(obj) == null ) {
            results.addNestedResults("stateOrProvince", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetstateOrProvince_(this), null));
          }
          else if( ! this.jdoGetstateOrProvince_(this).equals(this.jdoGetstateOrProvince_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo - Diff = stateOrProvince");
            results.addNestedResults("stateOrProvince", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetstateOrProvince_(this), this.jdoGetstateOrProvince_(obj)));
          }
      }

      if ( this.jdoGetstreetAddress_(this) != null || this.jdoGetstreetAddress_(obj) != null) {
          if( this.jdoGetstreetAddress_(this) == null ) {
            results.addNestedResults("streetAddress", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetstreetAddress_(obj)));
          }
          else if( this.jdoGetstreetAddress_(obj) == null ) {
            results.addNestedResults("streetAddress", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetstreetAddress_(this), null));
          }
          else if( ! this.jdoGetstreetAddress_(this).equals(this.jdoGetstreetAddress_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo - Diff = streetAddress");
            results.addNestedResults("streetAddress", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetstreetAddress_(this), this.jdoGetstreetAddress_(obj)));
          }
      }

      if ( this.jdoGetsiteName_(this) != null || this.jdoGetsiteName_(obj) != null) {
          if( this.jdoGetsiteName_(this) == null ) {
            results.addNestedResults("siteName", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetsiteName_(obj)));
          }
          else if( this.jdoGetsiteName_(obj) == null ) {
            results.addNestedResults("siteName", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetsiteName_(this), null));
          }
          else if( ! this.jdoGetsiteName_(this).equals(this.jdoGetsiteName_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo - Diff = siteName");
            results.addNestedResults("siteName", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetsiteName_(this), this.jdoGetsiteName_(obj)));
          }
      }

      if ( this.jdoGetsiteNumber_(this) != null || this.jdoGetsiteNumber_(obj) != null) {
          if( this.jdoGetsiteNumber_(this) == null ) {
            results.addNestedResults("siteNumber", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetsiteNumber_(obj)));
          }
          else if( this.jdoGetsiteNumber_(obj) == null ) {
            results.addNestedResults("siteNumber", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetsiteNumber_(this), null));
          }
          else if( ! this.jdoGetsiteNumber_(this).equals(this.jdoGetsiteNumber_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo - Diff = siteNumber");
            results.addNestedResults("siteNumber", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetsiteNumber_(this), this.jdoGetsiteNumber_(obj)));
          }
      }

      if ( this.jdoGetregionName_(this) != null || this.jdoGetregionName_(obj) != null) {
          if( this.jdoGetregionName_(this) == null ) {
            results.addNestedResults("regionName", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetregionName_(obj)));
          }
          else if( this.jdoGetregionName_(obj) == null ) {
            results.addNestedResults("regionName", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetregionName_(this), null));
          }
          else if( ! this.jdoGetregionName_(this).equals(this.jdoGetregionName_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo - Diff = regionName");
            results.addNestedResults("regionName", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetregionName_(this), this.jdoGetregionName_(obj)));
          }
      }

      if ( this.jdoGetregionNumber_(this) != null || this.jdoGetregionNumber_(obj) != null) {
          if( this.jdoGetregionNumber_(this) == null ) {
            results.addNestedResults("regionNumber", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetregionNumber_(obj)));
          }
          else if( this.jdoGetregionNumber_(obj) == null ) {
            results.addNestedResults("regionNumber", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetregionNumber_(this), null));
          }
          else if( ! this.jdoGetregionNumber_(this).equals(this.jdoGetregionNumber_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo - Diff = regionNumber");
            results.addNestedResults("regionNumber", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetregionNumber_(this), this.jdoGetregionNumber_(obj)));
          }
      }

    return results;
    }
    catch (java.lang.Exception ex) {
      return results;
    }
  }
  /**
   * True when a stored row with this GUID has a non-zero version.
   */
  public boolean versionedJdoExists(com.seldelor.topomgr.context.TopologyActionContext ctx) {
    // JDOQL filter: the same GUID and a version other than 0, with the GUID bound as a String
    // parameter.
    String filterString = "guid_ == guidParam && version_ != 0";
    String paramString = "java.lang.String guidParam";
    java.util.List paramValues = new java.util.Vector();
    paramValues.add(jdoGetguid_(this));
    // runQuerySingle is inherited and gets true as its last argument; any non-null result means
    // such a record exists.
    Object obj = runQuerySingle(filterString, paramString, paramValues, com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo.class, ctx.getPersistenceManager(), true);
 
    if (obj != null) {
      return true;
    } else {
      return false;
    }
  }
  /**
   * A fixed serialVersionUID keeps serialized instances readable as long as this value stays the
   * same.
   */
  private static final long serialVersionUID = 13476857639506675L;

// *** BEGIN JDO ***

    /**
     * Field containing the number of inherited persistence capable fields
     */
    private static int jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.phys.PhysicalLocationJdo.jdoGetManagedFieldCount();

    /**
     * The names of the managed fields
     */
    private static String[] jdoFieldNames = {
      "CICategory_", "assetID_", "assetTag_", "city_", "country_", "floor_", "geographyForSite_", "lastAuditState_", "lastAuditTime_", "lastLifecycleStateTime_", "lifecycleState_", "name_", "note_", "postalCode_", "primaryOwner_", "regionName_", "regionNumber_", "room_", "siteName_", "siteNumber_", "stateOrProvince_", "streetAddress_"
    };

    /**
     * The classes of the managed fields
     */
    private static Class[] jdoFieldTypes = {
      loadJdoClass("java.lang.String"), loadJdoClass("java.lang.String"), loadJdoClass("java.lang.String"), loadJdoClass("java.lang.String"), loadJdoClass("java.lang.String"), loadJdoClass("java.lang.String"), loadJdoClass("com.ibm.cdb.topomgr.jdo.BaseJdo"), loadJdoClass("java.lang.Integer"), loadJdoClass("java.lang.Integer"), loadJdoClass("java.lang.Integer"), loadJdoClass("java.lang.Integer"), loadJdoClass("java.lang.String"), loadJdoClass("java.lang.String"), loadJdoClass("java.lang.String"), loadJdoClass("com.ibm.cdb.topomgr.jdo.BaseJdo"), loadJdoClass("java.lang.String"), loadJdoClass("java.lang.String"), loadJdoClass("java.lang.String"), loadJdoClass("java.lang.String"), loadJdoClass("java.lang.String"), loadJdoClass("java.lang.String"), loadJdoClass("java.lang.String")
    };

    /**
     * The field flags
     */
    private static byte[] jdoFieldFlags = {
      21, 21, 21, 21, 21, 21, 26, 21, 21, 21, 21, 21, 21, 21, 26, 21, 21, 21, 21, 21, 21, 21
    };

    /**
     * The persistence capable superclass
     */
    private static Class jdoPersistenceCapableSuperclass = loadJdoClass("com.seldelor.topomgr.jdo.topology.phys.PhysicalLocationJdo");

    /**
     * Initialization of jdo persistence capable class
     */
    static {
      // Static fields above are initialized in text order before this block, so the names, types
      // and flags exist when the class registers with JDOImplHelper; the prototype instance comes
      // from the no-argument constructor. jdoFieldNames, jdoFieldTypes and jdoFieldFlags are
      // parallel arrays: position i of each describes the field handled by case i of the switches
      // below, and the names are sorted with uppercase first, which puts CICategory_ at 0.
      JDOImplHelper.registerClass(loadJdoClass("com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo"),
        jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new SiteInfoJdo());
    }

    /**
     * Loads a class or interface by name
     */
    private static Class loadJdoClass(String className) {
      try {
        // A missing class becomes NoClassDefFoundError, an unchecked error, so the static
        // initializers can call this without handling exceptions.
        return(Class.forName(className));
      } catch (ClassNotFoundException e) {
	       throw new NoClassDefFoundError(e.getMessage());
	    }
    }

    /**
     * Creates a new instance managed by the given StateManager, with key fields from the object id
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
      SiteInfoJdo result = new SiteInfoJdo();
      // The StateManager and a jdoFlags of 1 are set before the key fields are copied; with
      // jdoFlags above 0 the getters ask the StateManager whether a field is loaded.
      result.jdoStateManager = sm;
	    result.jdoFlags = 1; 
      result.jdoCopyKeyFieldsFromObjectId(oid);
      return(result);
    }

    /**
     * Creates a new instance managed by the given StateManager
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
      // Same set-up without an object id, so no key fields are filled.
      SiteInfoJdo result = new SiteInfoJdo();
      result.jdoStateManager = sm;
	  result.jdoFlags = 1;
      return(result);
    }

    /**
     * Returns the number of managed persistence capable fields
     */
    protected static int jdoGetManagedFieldCount() {
      // 22 is the length of jdoFieldNames; adding the superclass count gives the total, from which
      // any subclass would number its own fields.
      return(22 + com.seldelor.topomgr.jdo.topology.phys.PhysicalLocationJdo.jdoGetManagedFieldCount());
    }

    /**
     * Replaces a field value with the one supplied by the associated StateManager.
     */
    public void jdoReplaceField(int index) {
      // Absolute index to local: with jdoInheritedFieldCount 30, for example, index 41 becomes 11
      // and replaces name_, while index 29 becomes -1 and goes to the superclass as 29.
      index-=jdoInheritedFieldCount;
      if (index<0) {
        // The index is restored before delegating, because the superclass does its own
        // subtraction.
        super.jdoReplaceField(index + jdoInheritedFieldCount);
        return;
      }
      switch(index) {
        // The StateManager is called with the absolute index again, the same number the accessors
        // use.
        case 0 : CICategory_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 1 : assetID_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 2 : assetTag_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 3 : city_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 4 : country_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 5 : floor_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        // Reference and Integer fields are replaced through the object-field call, strings through
        // the string-field call.
        case 6 : geographyForSite_ = (com.ibm.cdb.topomgr.jdo.BaseJdo) jdoStateManager.replacingObjectField(this, index+jdoInheritedFieldCount);
          break;
        case 7 : lastAuditState_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, index+jdoInheritedFieldCount);
          break;
        case 8 : lastAuditTime_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, index+jdoInheritedFieldCount);
          break;
        case 9 : lastLifecycleStateTime_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, index+jdoInheritedFieldCount);
          break;
        case 10 : lifecycleState_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, index+jdoInheritedFieldCount);
          break;
        case 11 : name_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 12 : note_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 13 : postalCode_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 14 : primaryOwner_ = (com.ibm.cdb.topomgr.jdo.BaseJdo) jdoStateManager.replacingObjectField(this, index+jdoInheritedFieldCount);
          break;
        case 15 : regionName_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 16 : regionNumber_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 17 : room_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 18 : siteName_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 19 : siteNumber_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 20 : stateOrProvince_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 21 : streetAddress_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        // An index past the 22 local fields is rejected.
        default : throw new IllegalArgumentException();
      }
    }

    /**
     * Replaces a set of field values with those supplied by the associated StateManager.
     */
    public void jdoReplaceFields(int fields[]) {
      // Fields are replaced one at a time in the order given, each through the single-field index
      // split.
      for (int i=0; i<fields.length; ++i) jdoReplaceField(fields[i]);
    }

    /**
     * Hands a field value to the associated StateManager.
     */
    public void jdoProvideField(int index) {
      // Same index split as jdoReplaceField; the StateManager receives the current value of the
      // field.
      index-=jdoInheritedFieldCount;
      if (index<0) {
        super.jdoProvideField(index + jdoInheritedFieldCount);
        return;
      }
      switch(index) {
        case 0 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, CICategory_);
          break;
        case 1 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, assetID_);
          break;
        case 2 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, assetTag_);
          break;
        case 3 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, city_);
          break;
        case 4 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, country_);
          break;
        case 5 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, floor_);
          break;
        // Reference and Integer fields are provided through the object-field call, strings through
        // the string-field call.
        case 6 : jdoStateManager.providedObjectField(this, index+jdoInheritedFieldCount, geographyForSite_);
          break;
        case 7 : jdoStateManager.providedObjectField(this, index+jdoInheritedFieldCount, lastAuditState_);
          break;
        case 8 : jdoStateManager.providedObjectField(this, index+jdoInheritedFieldCount, lastAuditTime_);
          break;
        case 9 : jdoStateManager.providedObjectField(this, index+jdoInheritedFieldCount, lastLifecycleStateTime_);
          break;
        case 10 : jdoStateManager.providedObjectField(this, index+jdoInheritedFieldCount, lifecycleState_);
          break;
        case 11 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, name_);
          break;
        case 12 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, note_);
          break;
        case 13 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, postalCode_);
          break;
        case 14 : jdoStateManager.providedObjectField(this, index+jdoInheritedFieldCount, primaryOwner_);
          break;
        case 15 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, regionName_);
          break;
        case 16 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, regionNumber_);
          break;
        case 17 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, room_);
          break;
        case 18 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, siteName_);
          break;
        case 19 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, siteNumber_);
          break;
        case 20 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, stateOrProvince_);
          break;
        case 21 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, streetAddress_);
          break;
        default : throw new IllegalArgumentException();
      }
    }

    /**
     * Hands a set of field values to the associated StateManager.
     */
    public void jdoProvideFields(int fields[]) {
      // Fields are provided one at a time in the order given.
      for (int i=0; i<fields.length; ++i) jdoProvideField(fields[i]);
    }

    /**
     * Copies a field value in this instance from another instance of the same Class.
     */
    protected void jdoCopyField(SiteInfoJdo other, int index) {
      // Copies the raw field from other with no StateManager call, after the same index split.
      index-=jdoInheritedFieldCount;
      if (index<0) {
        super.jdoCopyField(other, index + jdoInheritedFieldCount);
        return;
      }
      switch(index) {
        case 0 : this.CICategory_ = other.CICategory_;
          break;
        case 1 : this.assetID_ = other.assetID_;
          break;
        case 2 : this.assetTag_ = other.assetTag_;
          break;
        case 3 : this.city_ = other.city_;
          break;
        case 4 : this.country_ = other.country_;
          break;
        case 5 : this.floor_ = other.floor_;
          break;
        // References are copied as the same object.
        case 6 : this.geographyForSite_ = other.geographyForSite_;
          break;
        case 7 : this.lastAuditState_ = other.lastAuditState_;
          break;
        case 8 : this.lastAuditTime_ = other.lastAuditTime_;
          break;
        case 9 : this.lastLifecycleStateTime_ = other.lastLifecycleStateTime_;
          break;
        case 10 : this.lifecycleState_ = other.lifecycleState_;
          break;
        case 11 : this.name_ = other.name_;
          break;
        case 12 : this.note_ = other.note_;
          break;
        case 13 : this.postalCode_ = other.postalCode_;
          break;
        case 14 : this.primaryOwner_ = other.primaryOwner_;
          break;
        case 15 : this.regionName_ = other.regionName_;
          break;
        case 16 : this.regionNumber_ = other.regionNumber_;
          break;
        case 17 : this.room_ = other.room_;
          break;
        case 18 : this.siteName_ = other.siteName_;
          break;
        case 19 : this.siteNumber_ = other.siteNumber_;
          break;
        case 20 : this.stateOrProvince_ = other.stateOrProvince_;
          break;
        case 21 : this.streetAddress_ = other.streetAddress_;
          break;
        default : throw new IllegalArgumentException();
      }
    }

    /*
     * Copies a set of field values from another instance of the same Class
     * managed by the same StateManager.
     */
    public void jdoCopyFields(Object other, int fields[]) {
      SiteInfoJdo o = (SiteInfoJdo)other;
      // Both instances must share the same non-null StateManager, and other must be a SiteInfoJdo
      // or the cast throws ClassCastException.
      if (o.jdoStateManager!=jdoStateManager) throw new IllegalArgumentException();
      if (jdoStateManager==null) throw new IllegalStateException();
      // Each index goes through jdoCopyField, which splits local and inherited fields.
      for (int i=0; i<fields.length; ++i) jdoCopyField(o, fields[i]);
    }
    /** Reads CICategory_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetCICategory_(SiteInfoJdo that) {
      // With jdoFlags at 0 or below, or no StateManager, the field is returned as is; otherwise
      // the StateManager is asked only when the field is not loaded. Local index 0 is CICategory_.
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.CICategory_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+0)) return(that.CICategory_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+0, that.CICategory_));
    }

    /** Writes CICategory_, going through the StateManager when one is attached. */
    public final static void jdoSetCICategory_(SiteInfoJdo that, java.lang.String value) {
		  // Only jdoFlags 0 or a missing StateManager writes the field directly; any other flag
		  // value hands the old and new values to the StateManager.
		  if (that.jdoFlags==0) {that.CICategory_ = value; return;}
		  if (that.jdoStateManager==null) {that.CICategory_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+0, that.CICategory_, value);
    }

    /** Reads assetID_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetassetID_(SiteInfoJdo that) {
      // Local index 1, absolute jdoInheritedFieldCount+1; the same number selects assetID_ in
      // jdoReplaceField, jdoProvideField and jdoCopyField.
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.assetID_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+1)) return(that.assetID_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+1, that.assetID_));
    }

    /** Writes assetID_, going through the StateManager when one is attached. */
    public final static void jdoSetassetID_(SiteInfoJdo that, java.lang.String value) {
		  // With jdoFlags -1 a write reaches the StateManager, although the matching getter reads
		  // the field directly at that value.
		  if (that.jdoFlags==0) {that.assetID_ = value; return;}
		  if (that.jdoStateManager==null) {that.assetID_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+1, that.assetID_, value);
    }

    /** Reads assetTag_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetassetTag_(SiteInfoJdo that) {
      // Local index 2, assetTag_.
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.assetTag_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+2)) return(that.assetTag_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+2, that.assetTag_));
    }

    /** Writes assetTag_, going through the StateManager when one is attached. */
    public final static void jdoSetassetTag_(SiteInfoJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.assetTag_ = value; return;}
		  if (that.jdoStateManager==null) {that.assetTag_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+2, that.assetTag_, value);
    }

    /** Reads city_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetcity_(SiteInfoJdo that) {
      // Local index 3, city_.
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.city_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+3)) return(that.city_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+3, that.city_));
    }

    /** Writes city_, going through the StateManager when one is attached. */
    public final static void jdoSetcity_(SiteInfoJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.city_ = value; return;}
		  if (that.jdoStateManager==null) {that.city_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+3, that.city_, value);
    }

    /** Reads country_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetcountry_(SiteInfoJdo that) {
      // Local index 4, country_.
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.country_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+4)) return(that.country_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+4, that.country_));
    }

    /** Writes country_, going through the StateManager when one is attached. */
    public final static void jdoSetcountry_(SiteInfoJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.country_ = value; return;}
		  if (that.jdoStateManager==null) {that.country_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+4, that.country_, value);
    }

    /** Reads floor_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetfloor_(SiteInfoJdo that) {
      // Local index 5, floor_.
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.floor_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+5)) return(that.floor_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+5, that.floor_));
    }

    /** Writes floor_, going through the StateManager when one is attached. */
    public final static void jdoSetfloor_(SiteInfoJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.floor_ = value; return;}
		  if (that.jdoStateManager==null) {that.floor_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+5, that.floor_, value);
    }

    /** Reads geographyForSite_, asking the StateManager when it is not loaded. */
    public final static com.ibm.cdb.topomgr.jdo.BaseJdo jdoGetgeographyForSite_(SiteInfoJdo that) {
      // The two reference fields skip the jdoFlags test: whenever a StateManager is attached, the
      // loaded check and the fetch go through it. Local index 6 is geographyForSite_.
      if (that.jdoStateManager==null) return(that.geographyForSite_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+6)) return(that.geographyForSite_);
      return((com.ibm.cdb.topomgr.jdo.BaseJdo) that.jdoStateManager.getObjectField(that, jdoInheritedFieldCount+6, that.geographyForSite_));
    }

    /** Writes geographyForSite_, going through the StateManager when one is attached. */
    public final static void jdoSetgeographyForSite_(SiteInfoJdo that, com.ibm.cdb.topomgr.jdo.BaseJdo value) {
		  // Likewise every write goes to the StateManager whenever one is attached, whatever
		  // jdoFlags holds.
		  if (that.jdoStateManager==null) {that.geographyForSite_ = value; return;}
		  that.jdoStateManager.setObjectField(that, jdoInheritedFieldCount+6, that.geographyForSite_, value);
    }

    /** Reads lastAuditState_, asking the StateManager when it is not loaded. */
    public final static java.lang.Integer jdoGetlastAuditState_(SiteInfoJdo that) {
      // Local index 7, lastAuditState_, fetched through the object-field call because it is an
      // Integer.
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.lastAuditState_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+7)) return(that.lastAuditState_);
      return((java.lang.Integer) that.jdoStateManager.getObjectField(that, jdoInheritedFieldCount+7, that.lastAuditState_));
    }

    /** Writes lastAuditState_, going through the StateManager when one is attached. */
    public final static void jdoSetlastAuditState_(SiteInfoJdo that, java.lang.Integer value) {
		  if (that.jdoFlags==0) {that.lastAuditState_ = value; return;}
		  if (that.jdoStateManager==null) {that.lastAuditState_ = value; return;}
		  that.jdoStateManager.setObjectField(that, jdoInheritedFieldCount+7, that.lastAuditState_, value);
    }

    /** Reads lastAuditTime_, asking the StateManager when it is not loaded. */
    public final static java.lang.Integer jdoGetlastAuditTime_(SiteInfoJdo that) {
      // Local index 8, lastAuditTime_.
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.lastAuditTime_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+8)) return(that.lastAuditTime_);
      return((java.lang.Integer) that.jdoStateManager.getObjectField(that, jdoInheritedFieldCount+8, that.lastAuditTime_));
    }

    /** Writes lastAuditTime_, going through the StateManager when one is attached. */
    public final static void jdoSetlastAuditTime_(SiteInfoJdo that, java.lang.Integer value) {
		  if (that.jdoFlags==0) {that.lastAuditTime_ = value; return;}
		  if (that.jdoStateManager==null) {that.lastAuditTime_ = value; return;}
		  that.jdoStateManager.setObjectField(that, jdoInheritedFieldCount+8, that.lastAuditTime_, value);
    }

    /** Reads lastLifecycleStateTime_, asking the StateManager when it is not loaded. */
    public final static java.lang.Integer jdoGetlastLifecycleStateTime_(SiteInfoJdo that) {
      // Local index 9, lastLifecycleStateTime_.
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.lastLifecycleStateTime_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+9)) return(that.lastLifecycleStateTime_);
      return((java.lang.Integer) that.jdoStateManager.getObjectField(that, jdoInheritedFieldCount+9, that.lastLifecycleStateTime_));
    }

    /** Writes lastLifecycleStateTime_, going through the StateManager when one is attached. */
    public final static void jdoSetlastLifecycleStateTime_(SiteInfoJdo that, java.lang.Integer value) {
		  if (that.jdoFlags==0) {that.lastLifecycleStateTime_ = value; return;}
		  if (that.jdoStateManager==null) {that.lastLifecycleStateTime_ = value; return;}
		  that.jdoStateManager.setObjectField(that, jdoInheritedFieldCount+9, that.lastLifecycleStateTime_, value);
    }

    /** Reads lifecycleState_, asking the StateManager when it is not loaded. */
    public final static java.lang.Integer jdoGetlifecycleState_(SiteInfoJdo that) {
      // Local index 10, lifecycleState_.
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.lifecycleState_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+10)) return(that.lifecycleState_);
      return((java.lang.Integer) that.jdoStateManager.getObjectField(that, jdoInheritedFieldCount+10, that.lifecycleState_));
    }

    /** Writes lifecycleState_, going through the StateManager when one is attached. */
    public final static void jdoSetlifecycleState_(SiteInfoJdo that, java.lang.Integer value) {
		  if (that.jdoFlags==0) {that.lifecycleState_ = value; return;}
		  if (that.jdoStateManager==null) {that.lifecycleState_ = value; return;}
		  that.jdoStateManager.setObjectField(that, jdoInheritedFieldCount+10, that.lifecycleState_, value);
    }

    /** Reads name_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetname_(SiteInfoJdo that) {
      // Local index 11, name_, the attribute that sameJdo, sameJdoTest and similarJdo match on.
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.name_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+11)) return(that.name_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+11, that.name_));
    }

    /** Writes name_, going through the StateManager when one is attached. */
    public final static void jdoSetname_(SiteInfoJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.name_ = value; return;}
		  if (that.jdoStateManager==null) {that.name_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+11, that.name_, value);
    }

    /** Reads note_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetnote_(SiteInfoJdo that) {
      // Local index 12, note_.
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.note_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+12)) return(that.note_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+12, that.note_));
    }

    /** Writes note_, going through the StateManager when one is attached. */
    public final static void jdoSetnote_(SiteInfoJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.note_ = value; return;}
		  if (that.jdoStateManager==null) {that.note_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+12, that.note_, value);
    }

    /** Reads postalCode_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetpostalCode_(SiteInfoJdo that) {
      // Local index 13, postalCode_.
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.postalCode_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+13)) return(that.postalCode_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+13, that.postalCode_));
    }

    /** Writes postalCode_, going through the StateManager when one is attached. */
    public final static void jdoSetpostalCode_(SiteInfoJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.postalCode_ = value; return;}
		  if (that.jdoStateManager==null) {that.postalCode_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+13, that.postalCode_, value);
    }

    /** Reads primaryOwner_, asking the StateManager when it is not loaded. */
    public final static com.ibm.cdb.topomgr.jdo.BaseJdo jdoGetprimaryOwner_(SiteInfoJdo that) {
      // Local index 14, primaryOwner_; like geographyForSite_, it ignores jdoFlags.
      if (that.jdoStateManager==null) return(that.primaryOwner_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+14)) return(that.primaryOwner_);
      return((com.ibm.cdb.topomgr.jdo.BaseJdo) that.jdoStateManager.getObjectField(that, jdoInheritedFieldCount+14, that.primaryOwner_));
    }

    /** Writes primaryOwner_, going through the StateManager when one is attached. */
    public final static void jdoSetprimaryOwner_(SiteInfoJdo that, com.ibm.cdb.topomgr.jdo.BaseJdo value) {
		  // Every write goes to the StateManager whenever one is attached.
		  if (that.jdoStateManager==null) {that.primaryOwner_ = value; return;}
		  that.jdoStateManager.setObjectField(that, jdoInheritedFieldCount+14, that.primaryOwner_, value);
    }

    /** Reads regionName_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetregionName_(SiteInfoJdo that) {
      // Local index 15, regionName_.
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.regionName_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+15)) return(that.regionName_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+15, that.regionName_));
    }

    /** Writes regionName_, going through the StateManager when one is attached. */
    public final static void jdoSetregionName_(SiteInfoJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.regionName_ = value; return;}
		  if (that.jdoStateManager==null) {that.regionName_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+15, that.regionName_, value);
    }

    /** Reads regionNumber_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetregionNumber_(SiteInfoJdo that) {
      // Local index 16, regionNumber_.
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.regionNumber_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+16)) return(that.regionNumber_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+16, that.regionNumber_));
    }

    /** Writes regionNumber_, going through the StateManager when one is attached. */
    public final static void jdoSetregionNumber_(SiteInfoJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.regionNumber_ = value; return;}
		  if (that.jdoStateManager==null) {that.regionNumber_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+16, that.regionNumber_, value);
    }

    /** Reads room_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetroom_(SiteInfoJdo that) {
      // Local index 17, room_.
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.room_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+17)) return(that.room_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+17, that.room_));
    }

    /** Writes room_, going through the StateManager when one is attached. */
    public final static void jdoSetroom_(SiteInfoJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.room_ = value; return;}
		  if (that.jdoStateManager==null) {that.room_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+17, that.room_, value);
    }

    /** Reads siteName_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetsiteName_(SiteInfoJdo that) {
      // Local index 18, siteName_.
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.siteName_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+18)) return(that.siteName_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+18, that.siteName_));
    }

    /** Writes siteName_, going through the StateManager when one is attached. */
    public final static void jdoSetsiteName_(SiteInfoJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.siteName_ = value; return;}
		  if (that.jdoStateManager==null) {that.siteName_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+18, that.siteName_, value);
    }

    /** Reads siteNumber_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetsiteNumber_(SiteInfoJdo that) {
      // Local index 19, siteNumber_.
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.siteNumber_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+19)) return(that.siteNumber_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+19, that.siteNumber_));
    }

    /** Writes siteNumber_, going through the StateManager when one is attached. */
    public final static void jdoSetsiteNumber_(SiteInfoJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.siteNumber_ = value; return;}
		  if (that.jdoStateManager==null) {that.siteNumber_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+19, that.siteNumber_, value);
    }

    /** Reads stateOrProvince_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetstateOrProvince_(SiteInfoJdo that) {
      // Local index 20, stateOrProvince_.
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.stateOrProvince_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+20)) return(that.stateOrProvince_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+20, that.stateOrProvince_));
    }

    /** Writes stateOrProvince_, going through the StateManager when one is attached. */
    public final static void jdoSetstateOrProvince_(SiteInfoJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.stateOrProvince_ = value; return;}
		  if (that.jdoStateManager==null) {that.stateOrProvince_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+20, that.stateOrProvince_, value);
    }

    /** Reads streetAddress_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetstreetAddress_(SiteInfoJdo that) {
      // Local index 21, streetAddress_, the last local field.
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.streetAddress_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+21)) return(that.streetAddress_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+21, that.streetAddress_));
    }

    /** Writes streetAddress_, going through the StateManager when one is attached. */
    public final static void jdoSetstreetAddress_(SiteInfoJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.streetAddress_ = value; return;}
		  if (that.jdoStateManager==null) {that.streetAddress_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+21, that.streetAddress_, value);
    }

    /**
     * Serializes the object
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
	  // jdoPreSerialize runs before defaultWriteObject, which reads the fields directly rather
	  // than through the accessors.
	  jdoPreSerialize();
	  out.defaultWriteObject();
    }

    /**
     * Deserializes the object
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
	    // Fields are restored by the default mechanism only, with no extra steps on read.
	    in.defaultReadObject();
    }

    // *** END JDO ***
}
