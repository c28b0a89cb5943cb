package com.seldelor.topomgr.jdo.topology.app.db.db2;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.db.db2.Db2Container;
import com.seldelor.platform.model.topology.app.db.db2.Db2TableSpace;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.sys.FileSystem;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of Db2Container. Every attribute is held in a field reached through
 * jdoGet/jdoSet, and null means "not set". Each getX throws AttributeNotSetException for an unset
 * value, and each hasX reports whether it is set.
 */
public class Db2ContainerJdo extends BaseJdo implements Db2Container, PersistenceCapable {

  private static Logger log_;


  public boolean removeFileSystems(FileSystem obj) {
    // As in removeRoles, a null list is replaced by an empty one, so after this call the field is
    // never null even when nothing was removed.
    if (jdoGetfileSystems_(this) == null) {
      jdoSetfileSystems_(this,new Vector<>());
    }
    // contains and remove both match by equals(), and remove drops only the first matching
    // element. The result is true only if something was actually removed.
    if (jdoGetfileSystems_(this).contains(obj)) {
      jdoGetfileSystems_(this).remove(obj);
      return true;
    }
    return false;
  }
  
  /* -------------------------- Db2Container parent methods ----*/
  
  public Db2TableSpace getParent() throws AttributeNotSetException{
    if (jdoGetparentDb2Container_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetparentDb2Container_(this);
  }

  public void setParent(Db2TableSpace parent){
    // The cast means only Db2TableSpaceJdo instances are accepted; any other Db2TableSpace
    // implementation throws ClassCastException. Passing null passes the cast and clears the
    // parent, so hasParent() returns false afterwards.
    jdoSetparentDb2Container_(this,(Db2TableSpaceJdo) parent);
  } 

  public boolean hasParent(){
    return (jdoGetparentDb2Container_(this) != null);
  }

  /* -------------------------- Db2Container pageSize methods ----*/
  
  public int getPageSize() throws AttributeNotSetException{
    // The page size is kept as an Integer so that null can mean "not set"; a stored 0 is a set
    // value.
    if (jdoGetpageSize_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetpageSize_(this).intValue();
  }

  public void setPageSize(int pageSize){
    jdoSetpageSize_(this,new Integer(pageSize));
  } 

  public boolean hasPageSize(){
    return (jdoGetpageSize_(this) != null);
  }

  /* -------------------------- Db2Container partitionGroup methods ----*/
  
  public String getPartitionGroup() throws AttributeNotSetException{
    if (jdoGetpartitionGroup_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetpartitionGroup_(this);
  }

  public void setPartitionGroup(String partitionGroup){
    jdoSetpartitionGroup_(this,partitionGroup);
  } 

  public boolean hasPartitionGroup(){
    return (jdoGetpartitionGroup_(this) != null);
  }

  /* -------------------------- Db2Container name methods ----*/
  
  public String getName() throws AttributeNotSetException{
    if (jdoGetname_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetname_(this);
  }

  public void setName(String name){
    jdoSetname_(this,name);
  } 

  public boolean hasName(){
    return (jdoGetname_(this) != null);
  }

  /* -------------------------- Db2Container roles methods ----*/
  
  public Role[] getRoles() throws AttributeNotSetException{
    if (jdoGetroles_(this) == null) {
      throw new AttributeNotSetException();
    }
    // copy the stored roles into a fresh array
    Role[] r = new Role[jdoGetroles_(this).size()];
    // The array length comes from size() before iterating, and elements keep the stored list's
    // order. The caller gets a new array on each call.
    Iterator iter = jdoGetroles_(this).iterator();
    int i = 0;
    while (iter.hasNext()) {
      r[i] = (Role)iter.next();
      i++;
    }
    return r;
  }

  public void setRoles(Role[] roles){
    // The list is replaced before the loop, so the call overwrites rather than merges. A null
    // array throws NullPointerException after the field is already reset to an empty list.
    // Duplicate entries in the array are kept, unlike with addRoles.
    jdoSetroles_(this,new Vector<Role>());
    for (int i=0;i<roles.length;i++) {
      jdoGetroles_(this).add(roles[i]);
    }
  } 

  public boolean hasRoles(){
    return (jdoGetroles_(this) != null);
  }

  /**
   * Adds obj only if no equal element is present, so the list holds no duplicates through this
   * path. Returns true only when obj was added. A null list is created first.
   */
  public boolean addRoles(Role obj) {
    if (jdoGetroles_(this) == null) {
      jdoSetroles_(this,new Vector<Role>());
    }
    if (!jdoGetroles_(this).contains(obj)) {
      jdoGetroles_(this).add(obj);
      return true;
    }
    return false;
  }

  public boolean removeRoles(Role obj) {
    // A missing list is replaced by an empty one even when nothing is removed, so hasRoles()
    // returns true after this call on an unset field.
    if (jdoGetroles_(this) == null) {
      jdoSetroles_(this,new Vector<Role>());
    }
    if (jdoGetroles_(this).contains(obj)) {
      jdoGetroles_(this).remove(obj);
      return true;
    }
    return false;
  }

  /* -------------------------- Db2Container managedSystemName methods ----*/
  
  public String getManagedSystemName() throws AttributeNotSetException{
    if (jdoGetmanagedSystemName_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetmanagedSystemName_(this);
  }

  public void setManagedSystemName(String managedSystemName){
    jdoSetmanagedSystemName_(this,managedSystemName);
  } 

  public boolean hasManagedSystemName(){
    return (jdoGetmanagedSystemName_(this) != null);
  }

  /* -------------------------- Db2Container objectType methods ----*/
  
  public String getObjectType() throws AttributeNotSetException{
    if (jdoGetobjectType_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetobjectType_(this);
  }

  public void setObjectType(String objectType){
    jdoSetobjectType_(this,objectType);
  } 

  public boolean hasObjectType(){
    return (jdoGetobjectType_(this) != null);
  }

  /* -------------------------- extendedAttributes methods ----*/
  
  public byte[] getExtendedAttributes() throws AttributeNotSetException{
    if (jdoGetextendedAttributes_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetextendedAttributes_(this);
  }

  public void setExtendedAttributes(byte[] extendedAttributes){
    jdoSetextendedAttributes_(this,extendedAttributes);
  } 

  public boolean hasExtendedAttributes(){
    return (jdoGetextendedAttributes_(this) != null);
  }

  /* -------------------------- bidiFlag methods ----*/
  
  public int getBidiFlag() throws AttributeNotSetException{
    if (jdoGetbidiFlag_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetbidiFlag_(this).intValue();
  }

  public void setBidiFlag(int bidiFlag){
    jdoSetbidiFlag_(this,new Integer(bidiFlag));
  } 

  public boolean hasBidiFlag(){
    return (jdoGetbidiFlag_(this) != null);
  }

  /* -------------------------- description methods ----*/
  
  public String getDescription() throws AttributeNotSetException{
    if (jdoGetdescription_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetdescription_(this);
  }

  public void setDescription(String description){
    jdoSetdescription_(this,description);
  } 

  public boolean hasDescription(){
    return (jdoGetdescription_(this) != null);
  }

  /* -------------------------- cmdbSource methods ----*/
  
  public Guid getCmdbSource() throws AttributeNotSetException{
    // The value is stored as a string and parsed into a new Guid on every call. A string that does
    // not parse is logged and reported as AttributeNotSetException, so hasCmdbSource() may return
    // true while this getter throws.
    if (jdoGetcmdbSource_(this) == null) {
      throw new AttributeNotSetException();
    }
    try {
      return new Guid(jdoGetcmdbSource_(this));
    } catch (GuidFormatException ex) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{jdoGetcmdbSource_(this)}));
      throw new AttributeNotSetException();
    }
  }

  /**
   * Stores guid.toString(), which getCmdbSource parses back. A null guid throws
   * NullPointerException and leaves the field unchanged.
   */
  public void setCmdbSource(Guid guid){
    jdoSetcmdbSource_(this,guid.toString());
  } 

  public boolean hasCmdbSource(){
    return (jdoGetcmdbSource_(this) != null);
  }

  /* -------------------------- guid methods ----*/
  
  public Guid getGuid() throws AttributeNotSetException{
    // Same rule as cmdbSource: the string is parsed on each call, and a malformed value is logged
    // and surfaces as "not set" even though hasGuid() returns true.
    if (jdoGetguid_(this) == null) {
      throw new AttributeNotSetException();
    }
    try {
      return new Guid(jdoGetguid_(this));
    } catch (GuidFormatException ex) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{jdoGetguid_(this)}));
      throw new AttributeNotSetException();
    }
  }

  /**
   * Same string round trip as setCmdbSource, and a null guid throws NullPointerException here too.
   */
  public void setGuid(Guid guid){
    jdoSetguid_(this,guid.toString());
  } 

  public boolean hasGuid(){
    return (jdoGetguid_(this) != null);
  }

  /* -------------------------- CDMSource methods ----*/
  
  public String getCDMSource() throws AttributeNotSetException{
    if (jdoGetCDMSource_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetCDMSource_(this);
  }

  public void setCDMSource(String cdmSource){
    jdoSetCDMSource_(this,cdmSource);
  } 

  public boolean hasCDMSource(){
    return (jdoGetCDMSource_(this) != null);
  }

  /* -------------------------- adminState methods ----*/
  
  public int getAdminState() throws AttributeNotSetException{
    if (jdoGetadminState_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetadminState_(this).intValue();
  }

  public void setAdminState(int adminState){
    jdoSetadminState_(this,new Integer(adminState));
  } 

  public boolean hasAdminState(){
    return (jdoGetadminState_(this) != null);
  }

  /* -------------------------- sourceToken methods ----*/
  
  public String getSourceToken() throws AttributeNotSetException{
    if (jdoGetsourceToken_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetsourceToken_(this);
  }

  public void setSourceToken(String sourceToken){
    jdoSetsourceToken_(this,sourceToken);
  } 

  public boolean hasSourceToken(){
    return (jdoGetsourceToken_(this) != null);
  }

  /* -------------------------- contextIp methods ----*/
  
  public String getContextIp() throws AttributeNotSetException{
    if (jdoGetcontextIp_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetcontextIp_(this);
  }

  public void setContextIp(String contextIp){
    jdoSetcontextIp_(this,contextIp);
  } 

  public boolean hasContextIp(){
    return (jdoGetcontextIp_(this) != null);
  }

  /* -------------------------- label methods ----*/
  
  public String getLabel() throws AttributeNotSetException{
    if (jdoGetlabel_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetlabel_(this);
  }

  public void setLabel(String label){
    jdoSetlabel_(this,label);
  } 

  public boolean hasLabel(){
    return (jdoGetlabel_(this) != null);
  }

  /* -------------------------- bidiFormat methods ----*/
  
  public String getBidiFormat() throws AttributeNotSetException{
    if (jdoGetbidiFormat_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetbidiFormat_(this);
  }

  public void setBidiFormat(String bidiFormat){
    jdoSetbidiFormat_(this,bidiFormat);
  } 

  public boolean hasBidiFormat(){
    return (jdoGetbidiFormat_(this) != null);
  }

  // Static methods
  /**
   * get all instances of this class
   *
   * @param ctx TopologyActionContext
   * @param excludeSubclass false: include this class's subclass instances
   *                        true: exclude this class's subclass instances
   */
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
    // Reads from the context's persistence manager and restricts results to the context's version.
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(Db2ContainerJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }  

  /**
   * get all instances of this class with this runId
   *
   * @param ctx TopologyActionContext
   * @param excludeSubclass false: include this class's subclass instances
   *                        true: exclude this class's subclass instances
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    // Like getAll, but also restricted to the run id of the context's current request.
    return getAllWithRunId(Db2ContainerJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }  
  
  /** garbage collect
    *
    */
  public static void gcJdo(TopologyActionContext ctx) {
    // Garbage collection for this class is done in BaseJdo, scoped to the context's version.
    gcJdo(Db2ContainerJdo.class, ctx.getVersion(), ctx);
  }

  /**
   * get Map of all the attributes for this instance
   *
   * @return HashMap(Map) of attribute names mapped to values for this instance
   */
  public Map getAllAttributes() {
    // Only attributes that are set get a key, except deleted, version, lastModifiedBy, createdBy
    // and lastModifiedTime, which are always put. Each attribute has its own try block, so one
    // failing getter is logged and only that key is missing. The initial capacity of 13 is not a
    // limit, and the map grows past it.
    Map m = new HashMap(13);
    m.put("deleted",new Boolean(getDeleted()));
    m.put("version",new Long(getVersion()));
    try {
    if (hasContainerId()) {
      m.put("containerId",new Integer(getContainerId()));
    }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
    if (hasDevices()) {
      m.put("devices",getDevices());
    }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
    if (hasType()) {
      m.put("type",getType());
    }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
    if (hasNumPages()) {
      m.put("numPages",new Long(getNumPages()));
    }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
    if (hasFileSystems()) {
      m.put("fileSystems",getFileSystems());
    }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
    if (hasParent()) {
      m.put("parent",getParent());
    }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
    if (hasPageSize()) {
      m.put("pageSize",new Integer(getPageSize()));
    }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
    if (hasPartitionGroup()) {
      m.put("partitionGroup",getPartitionGroup());
    }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
    if (hasName()) {
      m.put("name",getName());
    }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
    if (hasRoles()) {
      // The value is the array built by getRoles(), not the stored list, so changing it does not
      // change the roles.
      m.put("roles",getRoles());
    }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
    if (hasManagedSystemName()) {
      m.put("managedSystemName",getManagedSystemName());
    }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
    if (hasObjectType()) {
      m.put("objectType",getObjectType());
    }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
    if (hasDisplayName()) {
      m.put("displayName",getDisplayName());
    }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
    if (hasExtendedAttributes()) {
      m.put("extendedAttributes",getExtendedAttributes());
    }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
    if (hasBidiFlag()) {
      m.put("bidiFlag",new Integer(getBidiFlag()));
    }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    m.put("lastModifiedBy",getLastModifiedBy());
    try {
    if (hasDescription()) {
      m.put("description",getDescription());
    }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
    // hasCmdbSource can be true while getCmdbSource throws for a malformed stored string, so this
    // catch logs and leaves the key out instead of failing the whole map.
    if (hasCmdbSource()) {
      // cmdbSource and guid are put as Guid objects, not as their stored string form.
      m.put("cmdbSource",getCmdbSource());
    }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    m.put("createdBy",getCreatedBy());
    try {
    if (hasGuid()) {
      m.put("guid",getGuid());
    }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
    if (hasCDMSource()) {
      m.put("CDMSource",getCDMSource());
    }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
    if (hasAdminState()) {
      m.put("adminState",new Integer(getAdminState()));
    }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
    if (hasSourceToken()) {
      m.put("sourceToken",getSourceToken());
    }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
    if (hasContextIp()) {
      m.put("contextIp",getContextIp());
    }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
    if (hasLabel()) {
      m.put("label",getLabel());
    }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
    if (hasBidiFormat()) {
      m.put("bidiFormat",getBidiFormat());
    }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    m.put("lastModifiedTime",new Long(getLastModifiedTime()));
    return m;
  }
}
