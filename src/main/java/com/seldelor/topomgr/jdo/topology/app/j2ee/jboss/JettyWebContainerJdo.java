/*
 * Persists a Jetty web container record through JDO. Eleven nullable attribute fields, where null
 * means unset, are read and written through static jdoGet/jdoSet accessors that defer to an
 * attached StateManager. The persistJdo overloads compute GUIDs and may merge colliding masters.
 * They then find an existing JDO in the update map or the store, create, update or morph it, and
 * apply the queued JdoUpdateMap. updateJdoByObj copies each set attribute, after the parent
 * class's, subject to prioritization. findJdo and sameJdo match by name and parent, or else by
 * managed system name; the compareJdo variants diff attributes, and the static block registers
 * field numbering.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.jboss;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.J2EEModule;
import com.seldelor.platform.model.topology.app.j2ee.jboss.HTTPConnector;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JettyWebContainer;
import com.seldelor.platform.model.topology.relation.AccessedVia;
import com.seldelor.platform.model.topology.relation.DeployedOn;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.SoftwareContainerJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEModuleJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEWebContainerJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

import kodo.runtime.KodoPersistenceManager;

/**
 * Each instance stands for one Jetty web container record identified by GUID and version.
 * Attribute fields inherited from J2EEWebContainerJdo take the lower managed field numbers, and
 * the eleven fields declared here are numbered after them.
 */
public class JettyWebContainerJdo extends J2EEWebContainerJdo implements com.seldelor.platform.model.topology.app.j2ee.jboss.JettyWebContainer, PersistenceCapable {

  /**
   * Fixes the version of the serialized form, which writeObject and readObject rely on since both
   * use default field serialization.
   */
  private static final long serialVersionUID = 8320321155301019779L;

  /**
   * One static logger shared by all instances and static methods. Most failures in this class are
   * logged through it rather than thrown to the caller.
   */
  private static Logger log_  = LogFactory.getLogger(JettyWebContainerJdo.class);
  /**
   * getClassName returns this model interface name, and updateJdoByObj passes getClassName() to
   * BiDi normalization as the class of each string attribute.
   */
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.jboss.JettyWebContainer";

  /**
   * Every attribute field uses null to mean unset: hasX tests for null and getX throws
   * AttributeNotSetException. Code reads and writes these fields through the static
   * jdoGetX_/jdoSetX_ accessors so an attached StateManager can load or track them; a plain field
   * assignment would bypass it.
   */
  public Boolean unpackWars_;
  /**
   * Elements are J2EEModule objects; updateJdoByObj fills it with J2EEModuleJdo instances obtained
   * from persistOther, and compareJdo casts every element to J2EEModuleJdo.
   */
  public List webModule_;
  public Boolean lenientEJBLink_;
  public String webDefaultResource_;
  public String subjectAttributeName_;
  public String rootWebApp_;
  /**
   * Elements are HTTPConnector objects; updateJdoByObj stores HTTPConnectorJdo instances, and
   * compareJdo casts each element to HTTPConnectorJdo.
   */
  public List listener_;
  /**
   * Boxed so that null can stand for unset; getBacklog unboxes it to int.
   */
  public Integer backlog_;
  public Boolean supportJSR77_;
  public Boolean java2ClassLoadingCompliance_;
  public Boolean downloadServerClasses_;

  /**
   * Returns the model interface name rather than this JDO class name; updateJdoByObj hands it to
   * the BiDi normalizer as the owning class of each string attribute.
   */
  public String getClassName() {
    return OBJECT_CLASS_NAME;
  } // getClassName
  
  /** 
   * Creates a JDO for the given GUID (or a newly generated one if null) in the context's version.
   */
  public JettyWebContainerJdo(Guid objGuid, TopologyActionContext ctx) {
    // Any Exception during setup is printed and logged, and the constructor still returns normally
    // with whatever fields were set before the failure. Callers get no signal other than the log.
    try {
      if(objGuid == null) {
        // A null GUID means a new record, so a unique id is generated and wrapped into a Guid.
        // persistJdo passes the master GUID or the existing record's GUID here instead.
        com.seldelor.platform.model.Guid guid = JettyWebContainerJdo.constructGuid(IdGenerator.generateUniqueId());
        this.setGuid(guid);
      }
      else {
        this.setGuid(objGuid);
      }
      // The primary key is built from the GUID together with the context's version. The morph path
      // in persistJdo overwrites it afterwards with the existing record's key.
      this.setPk(JettyWebContainerJdo.constructPk(this.getGuid(), ctx.getVersion()));
      this.setVersion(ctx.getVersion());
      // Run id and priority come from the current request. persistJdo later compares an existing
      // record's values with the request's to decide whether to queue runId and priority updates.
      this.setRunId(ctx.getRequestContext().getRunId());
      this.setPriority(ctx.getRequestContext().getPriority());
      this.setDeleted(false);
      // createdBy gets the user's name only when a session context exists and reports a regular
      // user. Requests with no session context, or with a non-regular user, are attributed to
      // "system". lastModifiedBy starts equal to createdBy.
      if( (ctx.getSessionContext() != null) && (ctx.getSessionContext().isRegularUser()) ) {
        this.setCreatedBy(ctx.getSessionContext().getUserName());
      }
      else {
        this.setCreatedBy("system");
      }
      this.setLastModifiedBy(this.getCreatedBy());
      // The modification time is stored as milliseconds since the epoch, taken at construction.
      long now = System.currentTimeMillis();
      this.setLastModifiedTime(now);
      this.setAttrPrioCache();
    }
    catch(Exception ex) {
      ex.printStackTrace();
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
  } // JettyWebContainerJdo

  /**
   * Used by jdoNewInstance and by the static registration block. It sets no GUID, key, version or
   * audit fields; jdoNewInstance binds the instance to a StateManager that supplies field values.
   */
  public JettyWebContainerJdo() {
    this.setAttrPrioCache(); 
  } // JettyWebContainerJdo
  

   /*
    * Attribute 'unpackWars'.
    *
    */
  public boolean getUnpackWars() 
  throws AttributeNotSetException {
    // The field is read twice, once for the null test and once for the value. Each read goes
    // through the StateManager when the field is not yet loaded, and the Boolean is unboxed to
    // boolean.
    if(jdoGetunpackWars_(this) == null) {
    	throw new AttributeNotSetException();
    }
    return jdoGetunpackWars_(this);
  } // getUnpackWars

  /**
   * Boxes the primitive, so after this call hasUnpackWars is true; this setter offers no way to
   * unset the attribute.
   */
  public void setUnpackWars(boolean unpackWars) {
    jdoSetunpackWars_(this, new Boolean(unpackWars));
  } // setUnpackWars

  /**
   * Tests the field for null through the accessor, so the call may trigger a StateManager load.
   */
  public boolean hasUnpackWars() {
    return (jdoGetunpackWars_(this) != null);
  } // hasUnpackWars


   /*
    * Attribute 'webModule'.
    *
    */
  public J2EEModule[] getWebModule() 
  throws AttributeNotSetException {
    // Unlike addWebModule, this getter does not create the list; an unset list throws instead of
    // yielding an empty array.
    if(jdoGetwebModule_(this) == null) {
      throw new AttributeNotSetException();
    }
    // Copies the list into a new array sized to the list, in iteration order; for example, a list
    // [m1, m2, m3] yields an array of length 3. Changing the array leaves the stored list
    // unchanged, though the element objects are shared.
    J2EEModule[] r = new J2EEModule[jdoGetwebModule_(this).size()];
    Iterator iter = jdoGetwebModule_(this).iterator();
    int i = 0;
    while(iter.hasNext()) {
      // Each element is cast to J2EEModule, so a stored element of another type raises
      // ClassCastException here.
      r[i] = (J2EEModule) iter.next();
      i++;
    }
    return r;
  } // getWebModule

  public void setWebModule(J2EEModule[] webModule) {
    // Replaces any existing list with a fresh Vector before filling it, so the call overwrites
    // rather than merges. Duplicate and null elements of the argument are kept as given. A null
    // argument throws NullPointerException at webModule.length after the list has already been
    // replaced.
    jdoSetwebModule_(this, new java.util.Vector());
    for(int i=0; i<webModule.length; i++) {
      jdoGetwebModule_(this).add(webModule[i]);
    }
  } // setWebModule

  public boolean hasWebModule() {
    return(jdoGetwebModule_(this) != null);
  } // hasWebModule

  public boolean addWebModule(J2EEModule obj) {
    if(jdoGetwebModule_(this) == null) {
      jdoSetwebModule_(this, new java.util.Vector());
    }
    // Membership uses the list's contains, which relies on equals. Adding the same module twice
    // returns true and then false, and the module is stored once. A missing list is created first,
    // so adding to an unset attribute makes it set.
    if(!jdoGetwebModule_(this).contains(obj)) {
      jdoGetwebModule_(this).add(obj);
      return true;
    }
    return false;
  } // addWebModule

  public boolean removeWebModule(J2EEModule obj) {
    if(jdoGetwebModule_(this) == null) {
      // Removing from an unset list still creates an empty Vector and returns false, so
      // hasWebModule reports true afterwards even though nothing was removed.
      jdoSetwebModule_(this, new java.util.Vector());
    }
    if(jdoGetwebModule_(this).contains(obj)) {
      jdoGetwebModule_(this).remove(obj);
      return true;
    }
    return false;
  } // removeWebModule


   /*
    * Attribute 'lenientEJBLink'.
    *
    */
  public boolean getLenientEJBLink() 
  throws AttributeNotSetException {
    if(jdoGetlenientEJBLink_(this) == null) {
    	throw new AttributeNotSetException();
    }
    // Same pattern as getUnpackWars: null throws, otherwise the Boolean is unboxed.
    return jdoGetlenientEJBLink_(this);
  } // getLenientEJBLink

  public void setLenientEJBLink(boolean lenientEJBLink) {
    jdoSetlenientEJBLink_(this, new Boolean(lenientEJBLink));
  } // setLenientEJBLink

  public boolean hasLenientEJBLink() {
    return (jdoGetlenientEJBLink_(this) != null);
  } // hasLenientEJBLink


   /*
    * Attribute 'webDefaultResource'.
    *
    */
  public String getWebDefaultResource() 
  throws AttributeNotSetException {
    if(jdoGetwebDefaultResource_(this) == null) {
    	throw new AttributeNotSetException();
    }
    return jdoGetwebDefaultResource_(this);
  } // getWebDefaultResource

  public void setWebDefaultResource(String webDefaultResource) {
    // Stores the String as given; passing null makes the attribute unset again, because
    // hasWebDefaultResource only tests for null. No purification happens here, unlike the path
    // through updateJdoByObj.
    jdoSetwebDefaultResource_(this, webDefaultResource);
  } // setWebDefaultResource

  public boolean hasWebDefaultResource() {
    return (jdoGetwebDefaultResource_(this) != null);
  } // hasWebDefaultResource


   /*
    * Attribute 'subjectAttributeName'.
    *
    */
  public String getSubjectAttributeName() 
  throws AttributeNotSetException {
    if(jdoGetsubjectAttributeName_(this) == null) {
    	throw new AttributeNotSetException();
    }
    return jdoGetsubjectAttributeName_(this);
  } // getSubjectAttributeName

  public void setSubjectAttributeName(String subjectAttributeName) {
    jdoSetsubjectAttributeName_(this, subjectAttributeName);
  } // setSubjectAttributeName

  public boolean hasSubjectAttributeName() {
    return (jdoGetsubjectAttributeName_(this) != null);
  } // hasSubjectAttributeName


   /*
    * Attribute 'rootWebApp'.
    *
    */
  public String getRootWebApp() 
  throws AttributeNotSetException {
    if(jdoGetrootWebApp_(this) == null) {
    	throw new AttributeNotSetException();
    }
    return jdoGetrootWebApp_(this);
  } // getRootWebApp

  public void setRootWebApp(String rootWebApp) {
    jdoSetrootWebApp_(this, rootWebApp);
  } // setRootWebApp

  public boolean hasRootWebApp() {
    return (jdoGetrootWebApp_(this) != null);
  } // hasRootWebApp


   /*
    * Attribute 'listener'.
    *
    */
  public HTTPConnector[] getListener() 
  throws AttributeNotSetException {
    if(jdoGetlistener_(this) == null) {
      throw new AttributeNotSetException();
    }
    // Same copy as getWebModule: a new HTTPConnector array sized to the list, filled in iteration
    // order.
    HTTPConnector[] r = new HTTPConnector[jdoGetlistener_(this).size()];
    Iterator iter = jdoGetlistener_(this).iterator();
    int i = 0;
    while(iter.hasNext()) {
      r[i] = (HTTPConnector) iter.next();
      i++;
    }
    return r;
  } // getListener

  public void setListener(HTTPConnector[] listener) {
    // Like setWebModule, the old list is discarded for a new Vector and duplicates are kept. A
    // null array throws after the list was already reset.
    jdoSetlistener_(this, new java.util.Vector());
    for(int i=0; i<listener.length; i++) {
      jdoGetlistener_(this).add(listener[i]);
    }
  } // setListener

  public boolean hasListener() {
    return(jdoGetlistener_(this) != null);
  } // hasListener

  /**
   * Adds only when no equal connector is present and returns whether the list changed. An unset
   * list is created first.
   */
  public boolean addListener(HTTPConnector obj) {
    if(jdoGetlistener_(this) == null) {
      jdoSetlistener_(this, new java.util.Vector());
    }
    if(!jdoGetlistener_(this).contains(obj)) {
      jdoGetlistener_(this).add(obj);
      return true;
    }
    return false;
  } // addListener

  /**
   * As with removeWebModule, an unset list becomes an empty one and false is returned.
   */
  public boolean removeListener(HTTPConnector obj) {
    if(jdoGetlistener_(this) == null) {
      jdoSetlistener_(this, new java.util.Vector());
    }
    if(jdoGetlistener_(this).contains(obj)) {
      jdoGetlistener_(this).remove(obj);
      return true;
    }
    return false;
  } // removeListener


   /*
    * Attribute 'backlog'.
    *
    */
  public int getBacklog() 
  throws AttributeNotSetException {
    if(jdoGetbacklog_(this) == null) {
  	  throw new AttributeNotSetException();
    }
    // The stored Integer is auto-unboxed to int after the null test above.
    return jdoGetbacklog_(this);
  } // getBacklog

  public void setBacklog(int backlog) {
    // Boxes the int into a new Integer; any int value, including zero and negatives, is stored
    // without a range check.
    jdoSetbacklog_(this, new Integer(backlog));
  } // setBacklog

  public boolean hasBacklog() {
    return (jdoGetbacklog_(this) != null);
  } // hasBacklog


   /*
    * Attribute 'supportJSR77'.
    *
    */
  public boolean getSupportJSR77() 
  throws AttributeNotSetException {
    if(jdoGetsupportJSR77_(this) == null) {
    	throw new AttributeNotSetException();
    }
    return jdoGetsupportJSR77_(this);
  } // getSupportJSR77

  public void setSupportJSR77(boolean supportJSR77) {
    jdoSetsupportJSR77_(this, new Boolean(supportJSR77));
  } // setSupportJSR77

  public boolean hasSupportJSR77() {
    return (jdoGetsupportJSR77_(this) != null);
  } // hasSupportJSR77


   /*
    * Attribute 'java2ClassLoadingCompliance'.
    *
    */
  public boolean getJava2ClassLoadingCompliance() 
  throws AttributeNotSetException {
    if(jdoGetjava2ClassLoadingCompliance_(this) == null) {
    	throw new AttributeNotSetException();
    }
    return jdoGetjava2ClassLoadingCompliance_(this);
  } // getJava2ClassLoadingCompliance

  public void setJava2ClassLoadingCompliance(boolean java2ClassLoadingCompliance) {
    jdoSetjava2ClassLoadingCompliance_(this, new Boolean(java2ClassLoadingCompliance));
  } // setJava2ClassLoadingCompliance

  public boolean hasJava2ClassLoadingCompliance() {
    return (jdoGetjava2ClassLoadingCompliance_(this) != null);
  } // hasJava2ClassLoadingCompliance


   /*
    * Attribute 'downloadServerClasses'.
    *
    */
  public boolean getDownloadServerClasses() 
  throws AttributeNotSetException {
    if(jdoGetdownloadServerClasses_(this) == null) {
    	throw new AttributeNotSetException();
    }
    return jdoGetdownloadServerClasses_(this);
  } // getDownloadServerClasses

  public void setDownloadServerClasses(boolean downloadServerClasses) {
    jdoSetdownloadServerClasses_(this, new Boolean(downloadServerClasses));
  } // setDownloadServerClasses

  public boolean hasDownloadServerClasses() {
    return (jdoGetdownloadServerClasses_(this) != null);
  } // hasDownloadServerClasses


  /**
   * Loads every record of this class for the context's version through BaseJdo.getAll;
   * excludeSubclass is passed through unchanged.
   */
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)  {
    PersistenceManager pm = ctx.getPersistenceManager();
    return BaseJdo.getAll(JettyWebContainerJdo.class, ctx.getVersion(), excludeSubclass, pm);
  } // getAll

  /**
   * Same as getAll, but also restricted to the run id of the current request.
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)  {
    PersistenceManager pm = ctx.getPersistenceManager();
    return BaseJdo.getAllWithRunId(JettyWebContainerJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  } // getAllWithRunId

  /**
   * Hands this class and the context's version to BaseJdo.gcJdo, which does the actual work.
   */
  public static void gcJdo(TopologyActionContext ctx) {
    BaseJdo.gcJdo(JettyWebContainerJdo.class, ctx.getVersion(), ctx);
  } // gcJdo

  /** 
   * Returns a Map object containing all the attributes
   * and their values of this Object.
   */
  public Map getAllAttributes() {
    // Starts from the parent class's map and adds one entry per attribute that is set here, keyed
    // by the attribute name without the trailing underscore. Unset attributes are left out rather
    // than mapped to null.
    Map m = super.getAllAttributes(); 
    try {
      // Each attribute sits in its own try block, so an AttributeNotSetException for one is logged
      // and the remaining attributes are still added.
      if(hasUnpackWars()) {
        m.put("unpackWars", new Boolean(getUnpackWars()));
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if(hasWebModule()) {
        // Reference attributes go in as the fresh arrays returned by getWebModule and getListener,
        // not as the stored lists.
        m.put("webModule", getWebModule());
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if(hasLenientEJBLink()) {
        m.put("lenientEJBLink", new Boolean(getLenientEJBLink()));
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if(hasWebDefaultResource()) {
        m.put("webDefaultResource", getWebDefaultResource());
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if(hasSubjectAttributeName()) {
        m.put("subjectAttributeName", getSubjectAttributeName());
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if(hasRootWebApp()) {
        m.put("rootWebApp", getRootWebApp());
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if(hasListener()) {
        m.put("listener", getListener());
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if(hasBacklog()) {
        m.put("backlog", new Integer(getBacklog()));
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if(hasSupportJSR77()) {
        m.put("supportJSR77", new Boolean(getSupportJSR77()));
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if(hasJava2ClassLoadingCompliance()) {
        m.put("java2ClassLoadingCompliance", new Boolean(getJava2ClassLoadingCompliance()));
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if(hasDownloadServerClasses()) {
        m.put("downloadServerClasses", new Boolean(getDownloadServerClasses()));
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    return m;
  } // getAllAttributes

  /**
   * Uses the name attribute when it is set and non-empty. Otherwise it falls back to the naming
   * rules, and it throws AttributeNotSetException when they also produce nothing.
   */
  public String generateDisplayName() 
  throws AttributeNotSetException {
    log_.debug("generateDisplayName() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
   
    // generate using naming rule
log_.debug("temporary hack");
boolean disabled = false;
disabled = false;
    // An unset name sets attrNotSet, which sends control to the naming rules below.
    if(!disabled && this.hasName()) {
      str += this.getName();
    } else {
      attrNotSet = true;
    }
    // For example, name "jetty" yields "jetty" directly. A name that is unset or "", with
    // managedSystemName "ms1", goes through rule 0, whose name check also fails, and ends in rule
    // 1 returning "ms1".
    if(attrNotSet || str == null || str.equals("")) {
      log_.debug("attribute name not set");
      name = this.generateDisplayNameWithNamingRule0();
      if(name == null || name.equals("")) {
        log_.debug("name is null or empty str.  throw AttributeNotSetException");
        // Reached when rule 1 found no managed system name either and returned an empty string, so
        // no display name can be formed.
        throw new AttributeNotSetException("DisplayName cannot be generated.");
      }  // name null or empty str
    } else {
      name = name + str;
    }

    // purify string before saving to db
    name = com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEWebContainerJdo.purifyString(name, 192);
    // On both branches the result has been passed through purifyString with 192. This is the same
    // call that updateJdoByObj and getJdoKeys apply to stored strings.
    return name;
  } // generateDisplayName

  // rule: parent_ + ":" + name, falling back to managedSystemName
  private String generateDisplayNameWithNamingRule0() 
  throws AttributeNotSetException {
    // Rule 0 builds the parent's display name, a colon and this record's name; for example, parent
    // "srvA" and name "jetty" give "srvA:jetty". If either part is missing or empty it returns
    // rule 1's result instead.
    log_.debug("generateDisplayNameWithNamingRule0() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
   
    // parent_
                     boolean disabled = false;
                     boolean disabledExist = false;
disabled = false;
  if(!disabled && this.hasParent()) {
    // Calls the parent's own generateDisplayName, so display names nest down the parent chain. An
    // AttributeNotSetException from the parent propagates out of this method.
    str += ((BaseJdo)this.getParent()).generateDisplayName();
  } else {
    attrNotSet = true;
  }
  if( disabled && ( ! disabledExist ) ) {
    log_.debug("attribute parent is disabled and not set");
  } else if( (disabled && disabledExist) || attrNotSet || str == null || str.equals("") ) {
    log_.debug("attribute parent not set or null value");
    // continue to managedSystemName
    name = this.generateDisplayNameWithNamingRule1();
    log_.debug("name0="+name);
    return name;
  } else {
    name = name + str;
  }

  disabled = false;
  str = "";
  attrNotSet = false;
    // The only caller, generateDisplayName, comes here after finding the name unset or empty, so
    // this check also falls to rule 1. By then the parent's display name has already been
    // computed.
    if(!disabled && this.hasName()) {
      str += this.getName();
    } else {
      attrNotSet = true;
    }
  if( disabled && ( ! disabledExist ) ) {
    log_.debug("attribute name is disabled and not set");
  } else if( (disabled && disabledExist) || attrNotSet || str == null || str.equals("") ) {
    log_.debug("attribute name not set or null value");
    // continue to managedSystemName
    name = this.generateDisplayNameWithNamingRule1();
    log_.debug("name0="+name);
    return name;
  } else {
    // The colon is the only separator placed between the parent part and the name.
    name = name + ":" + str;
  }

  return name;
  } // generateDisplayNameWithNamingRule0

  // rule: managedSystemName
  private String generateDisplayNameWithNamingRule1() 
  throws AttributeNotSetException {
    // Rule 1 returns the managed system name as is. When it is unset or empty, the rule logs at
    // info level and returns an empty string instead of throwing, and generateDisplayName turns
    // that into an exception.
    log_.debug("generateDisplayNameWithNamingRule1() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
   
    // managedSystemName
                     boolean disabled = false;
                     boolean disabledExist = false;
disabled = false;
  if(!disabled && this.hasManagedSystemName()) {
    str += this.getManagedSystemName();
  } else {
    attrNotSet = true;
  }
  if( disabled && ( ! disabledExist ) ) {
    log_.debug("attribute managedSystemName is disabled and not set");
  } else if( (disabled && disabledExist) || attrNotSet || str == null || str.equals("") ) {
    log_.debug("attribute managedSystemName not set or null value");
    log_.info("unexpected error: cannot generate displayName");
  } else {
    name = name + str;
  }

  return name;
  } // generateDisplayNameWithNamingRule1


  /**
   * Updates the DB copy of this object's corresponding JDO or creates a new DB copy of this
   * object's corresponding JDO, and then populates the attributes of its DB copy from the
   * attributes of this object.
   *
   */
  public static JettyWebContainerJdo persistJdo(com.seldelor.platform.model.topology.app.j2ee.jboss.JettyWebContainer obj, TopologyActionContext ctx) 
  throws AccessException, MissingKeyException, GuidExistsException {
    // Convenience entry point: it starts a fresh source-token map that the caller never sees, then
    // runs the full persist flow.
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JettyWebContainer, TopologyActionContext)");

    JettyWebContainerJdo returnValue = null;
    returnValue = JettyWebContainerJdo.persistJdo(obj, new HashMap(), ctx);

    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JettyWebContainer, TopologyActionContext)");
    return returnValue;
  } // persistJdo


  /**
   * Updates the DB copy of this object's corresponding JDO or creates a new DB copy of this
   * object's corresponding JDO, and then populates the attributes of its DB copy from the
   * attributes of this object. Merges colliding master JDOs when reconciliation merging is enabled.
   *
   */
  public static JettyWebContainerJdo persistJdo(com.seldelor.platform.model.topology.app.j2ee.jboss.JettyWebContainer obj, Map stknGuidMap, TopologyActionContext ctx) 
  throws AccessException, MissingKeyException, GuidExistsException {
    // Runs the complete persist flow in order. It computes GUIDs, may merge colliding masters and
    // may correlate GUID aliases. It then queues all changes into one JdoUpdateMap, applies that
    // map to the store, and finally writes GUIDs over JDBC when aliasing is on.
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JettyWebContainer, Map, TopologyActionContext)");
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    JdoUpdateMap updateMap = new JdoUpdateMap();
    try {
      // computeGuidResults yields the GUID results for obj and its dependencies in the context's
      // version; all later lookups in this flow consult this list.
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
      // Collidable processing
      if(props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
        // Merging starts only when obj maps to more than one master GUID. With zero or one master
        // there is nothing to merge.
        List masterGuids = BaseJdo.getGuidMasters(obj, guidMap);
        if((masterGuids != null) && (masterGuids.size() > 1)) {
          // Need to merge
          ArrayList masterJdos = new ArrayList();
          for(int i = 0; i < masterGuids.size(); i++) {
            Guid aMasterGuid = (Guid)masterGuids.get(i);
            // Master JDOs are loaded in the same order as their GUIDs. Entries can be null, and
            // the merge loop below skips those.
            masterJdos.add(i, BaseJdo.getJdoByGuidInternal(aMasterGuid, ctx));
          } // for
          // If MergeUtility picks no durable master, no merge is done and the GUID list is left in
          // its original order.
          BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
          if(durableJdo != null) {
          // The durable JDO is taken out of the list so it is not merged into itself; the
          // remaining entries are the ones folded into it.
          masterJdos.remove(durableJdo);
          GuidResult gResult = (GuidResult)BaseJdo.getGuidResult(guidMap, obj);
          // The durable GUID is moved to the head of obj's GUID list; for example, guids [G1, G2,
          // G3] with G2 durable become [G2, G1, G3].
          java.util.List guids = gResult.getGuidList(); 
          Guid durableGuid = durableJdo.getGuid();
          guids.remove(durableGuid);
          guids.add(0, durableGuid);
          for(int i = 0; i < masterJdos.size(); i++) {
            BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
            // Each remaining master is merged into the durable one, with its changes queued in the
            // same updateMap used below, so merge and persist changes are applied together.
            if(transientJdo != null)
              MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
          } // for
          }
        } // if
      } // if
      // add alias GUIDs for reconciliation using GUID aliasing
      if(props.getTopomgrGuidAliasing()) {
        // With GUID aliasing enabled, alias GUIDs are correlated into guidMap before any lookup,
        // so the persist step sees them.
        BaseJdo.correlateGuids(guidMap, ctx.getVersion());
      }
    }
    catch(Throwable ex) {
      // Any failure in guid computation, merging or correlation is logged and reported as a
      // MissingKeyException, so nothing is persisted from a null or partial guidMap.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      // Only the localized message reaches the caller; the original Throwable and its stack trace
      // appear only in the log.
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }
    // A new processed-object set starts the recursion here. Parents, modules and connectors
    // persisted along the way share it and the update map.
    JettyWebContainerJdo jdo = JettyWebContainerJdo.persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
    // The creates, updates and merges queued above are applied here in one call, together with the
    // source-token map.
    BaseJdo.updatePersistentStore(updateMap, ctx, stknGuidMap);
    // Persist GUIDs if necessary.
    log_.debug("Updating GUIDs");
    if(props.getTopomgrGuidAliasing()) {
      // The JDBC connection comes from the Kodo persistence manager behind the context, which is
      // why the manager is cast to KodoPersistenceManager.
      Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
      try {
        BaseJdo.updateGuids(guidMap, conn);
      }
      finally {
        // Close the jdbc connection.
        try {
          // The connection is closed in finally, so it is released even if updateGuids throws. A
          // failure while closing is only logged and does not replace the outcome of updateGuids.
          conn.close();
        }
        catch(Exception ex) {
          log_.error("Unexpected error", ex);
        }
      }
    }
    log_.debug("Updating GUIDs - done");
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JettyWebContainer, Map, TopologyActionContext)");
    return jdo;
  } // persistJdo

  /**
   * Creates or updates the JDO for the object, recording the needed changes in updateMap.
   * processedObjs is the Set of objects that have already been processed, so that they
   * are not processed again on circular references.
   * Returns the JDO found for the object afterwards.
   *
   */
  public static JettyWebContainerJdo persistJdo(com.seldelor.platform.model.topology.app.j2ee.jboss.JettyWebContainer obj, java.util.List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
  throws AccessException, MissingKeyException, GuidExistsException {
    // Stays null for a new record. For an existing one it receives the stored attribute
    // priorities, which updateJdoByObj parses to decide, attribute by attribute, whether the
    // incoming value may be written.
    String attrPriosFromDb = null;
    try {
      // The parent is persisted first with the same guidMap, processed set and update map, so its
      // JDO is already queued when this record's attributes refer to it.
      if(obj.hasParent())
        BaseJdo.persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
    }
    catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
      catch(GuidExistsException ex) {
          // thrown by persistOther
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          // A GUID collision in the parent aborts this call too, while a missing parent attribute
          // is only logged.
          throw ex;
      }

    ctx.getAuditLog();

    ctx.getPersistenceManager();
    JettyWebContainerJdo jdo = null;
    // findJdo checks the JDOs already queued in updateMap before querying the store, so an object
    // seen earlier in the same run reuses that JDO.
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
    if(existingJdo == null) {
      // A new record takes the top GUID of obj's results; without one no key can be formed, and
      // MissingKeyException is thrown.
      Guid masterGuid = BaseJdo.getTopGuid(guidMap, obj);
      if(masterGuid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
        throw new MissingKeyException();
      }
      jdo = new JettyWebContainerJdo(masterGuid, ctx);
      try {
        // An object with a source token maps that token to its GUID, overwriting any earlier entry
        // for the same token. Objects without a token have their GUIDs gathered in a Set stored
        // under the empty-string key.
        if(obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        } else {
          // The Set under the empty-string key is created on first use and grown afterwards, so it
          // collects the GUIDs of token-less records persisted here with this map.
          if( stknGuidMap.containsKey("") ) {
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
      } catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      // The new JDO is queued before its attributes are copied. Nested persist calls made during
      // updateJdoByObj use findJdo, which then finds this JDO in updateMap by GUID.
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
      try {
        // attrPriosFromDb is still null here, so a new record has no stored priorities to weigh
        // incoming values against.
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      }
      catch(GuidExistsException ex) {
          // thrown by updateJdoByObj
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
      }
    }
    else {
      // Object already exists.
      // Put no op update into map for existing JDO. 
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
      // Prioritization: Get attribute priorities of existing record.
      if( ( existingJdo != null ) && (existingJdo.hasAttrPrios()) ){
        // The JdoNoOpUpdate queued just before puts the existing JDO into updateMap, so later
        // findJdo calls in this run return it by GUID. Its stored attribute priorities are read
        // here and passed on to updateJdoByObj.
        attrPriosFromDb = existingJdo.getAttrPrios();
        if(attrPriosFromDb != null)
          log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
      }
      try {
        if(obj.hasSourceToken()) {
          // Same source-token bookkeeping as for a new record, using the existing record's GUID.
          stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        } else {
          if( stknGuidMap.containsKey("") ) {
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
      } catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }

      // if deleted (true) then set deleted (false)
      if(existingJdo.getDeleted()) {
        // Seeing a deleted record again revives it: a deleted=false update is queued.
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      } 

      // update priority of existing if request run priority is less
      if(ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
        // Smaller numbers win. An existing priority of 5 with a request priority of 3 queues an
        // update to 3, while a request priority of 7 leaves 5 in place.
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
      } 

      // The existing record is of this class or a subclass, so it is updated in place.
      if(JettyWebContainerJdo.class.isAssignableFrom(existingJdo.getClass())) {
        try {
          ((JettyWebContainerJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        }
        catch(GuidExistsException ex) {
          // thrown by updateJdoByObj
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }

        // update runId if not the same
        if(existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
          // A runId update is queued only when the stored run id differs from the request's, so
          // the record ends up marked with the current run.
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
        } 
      }
      // else if super class
      else if(existingJdo.getClass().isAssignableFrom(JettyWebContainerJdo.class)) {
        // The stored record has a more general type. It is replaced by a JettyWebContainerJdo with
        // the same GUID, and its fields are carried over before the new attributes are applied.
        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
        // Need to create a new object of correct type and copy the fields
        JettyWebContainerJdo jdo_2 = null;
        try {
          jdo_2 = new JettyWebContainerJdo(existingJdo.getGuid(), ctx);
          // The morphed JDO keeps the existing primary key rather than the one its constructor
          // derived, so it refers to the same stored record.
          jdo_2.setPk(existingJdo.getPk());
        }
        catch(AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          throw new MissingKeyException();
        }
        // copyJdo dispatches on the existing JDO's class, so it copies the fields that class knows
        // into jdo_2. BaseJdo.morphJdo then receives both JDOs along with the update map.
        existingJdo.copyJdo(jdo_2, updateMap);
        BaseJdo.morphJdo(existingJdo, jdo_2, updateMap);
        try {
          jdo_2.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        }
        catch(GuidExistsException ex) {
          // thrown by updateJdoByObj
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }
      }
      else {
        // Object type is different from that of expected JDO type.
        // Don't try to update.
        try {
          // For an unrelated stored type, only an error with the GUID and both class names is
          // logged, and no attribute of obj is applied.
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(), "JettyWebContainerJdo", existingJdo.getClass().getName()}));
        } catch(AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }
    } // object already exists
    JettyWebContainerJdo objToReturn = null;
    BaseJdo bjdo = null;
    try {
      // The JDO is looked up again instead of reusing jdo or existingJdo, so the result reflects
      // what updateMap and the store hold for the GUID after creation or morphing.
      bjdo = findJdo(obj, guidMap, ctx, updateMap);
      objToReturn = (JettyWebContainerJdo) bjdo;
    }
    catch(ClassCastException ex) {
      // The record found is not a JettyWebContainerJdo, and the caller receives a
      // GuidExistsException built from existingJdo's GUID.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      try {
        bjdo.getGuid();
        throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
      }
      catch(AttributeNotSetException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
      }
      catch(GuidExistsException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
        throw iex;
      }
    }
    // When no result is found, findJdoTest runs only for the comparisons it logs; then an error is
    // logged and null is returned.
    if((objToReturn == null) || 
       (!(objToReturn instanceof JettyWebContainerJdo))) {
      // this code block is for debugging purposes
      JettyWebContainerJdo.findJdoTest(obj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"JettyWebContainerJdo"}));
    }
    return objToReturn;
  } // persistJdo
  

  /**
   * Persists the object using the given source token map.
   *
   */
  public static JettyWebContainerJdo persistJdo3(com.seldelor.platform.model.topology.app.j2ee.jboss.JettyWebContainer obj, TopologyActionContext ctx, Map stknGuidMap) 
  throws AccessException, MissingKeyException, GuidExistsException {
    // Same as persistJdo(obj, stknGuidMap, ctx); only the parameter order differs.
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.jboss.JettyWebContainer, TopologyActionContext, Map");
    JettyWebContainerJdo returnValue = null;
    returnValue = JettyWebContainerJdo.persistJdo(obj, stknGuidMap, ctx);
    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.jboss.JettyWebContainer, TopologyActionContext, Map");
    return returnValue;
  } // persistJdo3


  /**
   * Returns the JDO with the object's GUID, or null if the object has none.
   *
   */
  public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.app.j2ee.jboss.JettyWebContainer obj, TopologyActionContext ctx) {
    try {
      // Looks up by the GUID carried on the model object itself, without computing GUIDs from
      // naming rules. Returns null when the object has none.
      if( (obj.hasGuid()) && (obj.getGuid() != null) ) {
        return BaseJdo.getJdoByGuid(obj.getGuid(), ctx);
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
    }
    return null;
  } // getJdoByGuid

  
  /**
   * Returns the attached JDO that corresponds to this object.
   *
   */
  public static BaseJdo getJdo(com.seldelor.platform.model.topology.app.j2ee.jboss.JettyWebContainer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    // Computes GUIDs afresh for obj and loads the JDO of its master GUID.
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try {
      // Any failure in GUID computation is logged and null is returned, so callers cannot tell it
      // apart from a record that was not found.
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
    }
    catch(Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }
    Guid masterGuid = BaseJdo.getMasterGuid(guidMap, obj);
    if(masterGuid == null) {
      // With no master GUID, MissingKeyException is thrown if there is not even a top GUID;
      // otherwise the result is null.
      if(BaseJdo.getTopGuid(guidMap, obj) == null)
        throw new MissingKeyException();
      return null;
    }
    try {
      // Load failures are logged and give null, the same result as a missing record.
      return BaseJdo.getJdoByGuidInternal(masterGuid, ctx);
    }
    catch(Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
    }
    return null;
  } // getJdo

  
  /**
   * Looks for existing object.
   *
   */
  public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.j2ee.jboss.JettyWebContainer obj, java.util.List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) 
  throws MissingKeyException {
    // Requires a top GUID; an obj without one cannot be matched, and MissingKeyException is
    // thrown.
    Guid guid = BaseJdo.getTopGuid(guidMap, obj);
    if(guid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
        throw new MissingKeyException();
    }
    log_.debug("Looking for object " + obj + " with GUID " + guid);
    // If this is in the update map, then use that JDO.
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while(iter.hasNext()) {
      com.ibm.cdb.topomgr.jdo.BaseJdo j = (com.ibm.cdb.topomgr.jdo.BaseJdo) iter.next();
      try {
        if(j.getGuid().equals(guid)) {
          log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
          return j;
        }
      }
      catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
    }
    // The store is consulted by master GUID only when nothing queued matches; no master GUID
    // returns null.
    Guid masterGuid = BaseJdo.getMasterGuid(guidMap, obj);
    if(masterGuid == null)
      return null;
    else
      return BaseJdo.getJdoByGuidInternal(masterGuid, ctx);
  } // findJdo


  /**
   * findJdo - goes through two steps
   *
   */
  public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.j2ee.jboss.JettyWebContainer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
  throws MissingKeyException {
    // step 1, find specific JDO
    boolean missingKey = false;
    // Two-step lookup: step 1 matches by this class's identifying attributes, and step 2 uses the
    // parent class's findJdo.
    try {
      BaseJdo jdo = JettyWebContainerJdo.findSpecificJdo(obj, ctx, updateMap);
      if(jdo != null) {
        return jdo;
      }
    } catch (MissingKeyException mkex) {
      // A MissingKeyException in step 1 is remembered rather than thrown, so step 2 still runs.
      missingKey = true;
    }
    // step 2, find abstract Jdo
    try {
      return com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEWebContainerJdo.findJdo(obj, ctx, updateMap);
    }
    catch (MissingKeyException mkex) {
      // Throws only when both steps lacked keys. If step 1 returns null normally and step 2
      // throws, the result is null; if both throw, the caller gets a MissingKeyException naming
      // the model interface.
      if(missingKey) {
        throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.jboss.JettyWebContainer");
      }
    }
    return null;
  } // findJdo


  /**
   * findSpecificJdo 
   *
   */
  public static BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.app.j2ee.jboss.JettyWebContainer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
  throws MissingKeyException {
    Map objKeys = null;
    try { 
      Set updatedJdos = updateMap.getJdos();
      // Computes the identifying keys once for the whole scan; every queued JettyWebContainerJdo
      // is tested against them with sameJdo.
      objKeys = JettyWebContainerJdo.getJdoKeys(obj, ctx, updateMap);

      // look for JettyWebContainer JDO in the updateMap that is the same as the CI.
      // go through step 1
      Iterator iter = updatedJdos.iterator();
      com.ibm.cdb.topomgr.jdo.BaseJdo j = null;
      while(iter.hasNext()) {
        j = (com.ibm.cdb.topomgr.jdo.BaseJdo) iter.next();
        // Only JDOs of this class are candidates. The first one whose name and parent, or whose
        // managed system name, match is returned.
        if( (j instanceof JettyWebContainerJdo) && 
            ((JettyWebContainerJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
          return j;
        }
      }
      // Falls back to the GUID-based lookup, which may also throw MissingKeyException.
      BaseJdo jdo = JettyWebContainerJdo.getJdo(obj, ctx, updateMap);
      if(jdo != null) {
        return jdo;
      }
    }
    finally { 
      // The key map is cleared in finally, whether a JDO was found, none was found, or an
      // exception escaped.
      if(objKeys != null) {
        objKeys.clear();
        objKeys = null;
      }
    } // finally 
    return null;
  } // findSpecificJdo


  /**
   * findJdoTest
   *
   */
  public static BaseJdo findJdoTest(com.seldelor.platform.model.topology.app.j2ee.jboss.JettyWebContainer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
  throws MissingKeyException {
    // step 1, find specific JDO
    BaseJdo jdo = JettyWebContainerJdo.findSpecificJdoTest(obj, ctx, updateMap);
    // Diagnostic counterpart of findJdo, run by persistJdo when its result is missing. A
    // MissingKeyException from step 1 is not caught here, so step 2 is then skipped.
    if(jdo != null) {
      return jdo;
    }
    // step 2, find abstract Jdo
    return com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEWebContainerJdo.findJdoTest(obj, ctx, updateMap);
  } // findJdoTest


  /**
   * findSpecificJdoTest
   *
   */
  public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.app.j2ee.jboss.JettyWebContainer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
  throws MissingKeyException {
    // look for JettyWebContainer JDO in the updateMap that is the same as the CI.
    // go through step 1
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    BaseJdo j = null;
    while(iter.hasNext()) {
      j = (BaseJdo) iter.next();
      // Candidates are chosen by the model interface JettyWebContainer and then compared with
      // sameJdoTest, which logs each mismatch.
      if( (j instanceof JettyWebContainer) && 
          ((JettyWebContainerJdo)j).sameJdoTest(obj, ctx, updateMap)) {
        return j;
      }
    }
    // As in findSpecificJdo, the lookup falls back to the GUID-based getJdo.
    BaseJdo jdo = JettyWebContainerJdo.getJdo(obj, ctx, updateMap);
    if(jdo != null) {
      return jdo;
    }
    return null;
  } // findSpecificJdoTest


  /**
   * sameJdo
   *
   */
  public boolean sameJdo(com.seldelor.platform.model.topology.app.j2ee.jboss.JettyWebContainer obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
    // step 1, name and parent
    boolean notSame = false;
    // check name
    if(!notSame) {
      // Rule 1 needs both the name key and the parent key; a missing key counts as a mismatch.
      if( objKeys.get("name") != null) {
        String objVal = (String)objKeys.get("name");
        // The JDO side comes from BaseJdo.findLatestValue, given the field name, the stored value
        // and updateMap, rather than from the field alone.
        String jdoVal = (String)BaseJdo.findLatestValue(this, "name", this.jdoGetname_(this), updateMap);
        if(!BaseJdo.stringCompare(objVal, jdoVal)) {
          notSame = true;
        }
      } else {
        notSame = true;
      }
    }
    // check parent 
    if(!notSame) {
      if( objKeys.get("parentSoftwareContainer") != null) {
        BaseJdo objVal = (BaseJdo)objKeys.get("parentSoftwareContainer");
        // The parent comparison is between JDOs. The key holds the parent JDO found by
        // AppServerJdo.findJdo, and BaseJdo.jdoCompare compares it with this record's
        // parentSoftwareContainer.
        BaseJdo jdoVal = (BaseJdo)BaseJdo.findLatestValue(this, "parent", this.jdoGetparentSoftwareContainer_(this), updateMap);
        if(!BaseJdo.jdoCompare(objVal, jdoVal)) {
          notSame = true;
        }
      } else {
        notSame = true;
      }
    }
    // Both name and parent matched, so rule 1 decides the match.
    if(!notSame) {
      return true;
    }
    // step 2, fall back to managedSystemName
  notSame = false;
    // check managedSystemName 
    if(!notSame) {
      // Rule 2 starts over: a record that failed rule 1 still matches when both sides have the
      // same managed system name. For example, different names but both "ms1" give true.
      if( objKeys.get("managedSystemName") != null) {
        String objVal = (String)objKeys.get("managedSystemName");
        String jdoVal = (String)BaseJdo.findLatestValue(this, "managedSystemName", this.jdoGetmanagedSystemName_(this), updateMap);
        if(!BaseJdo.stringCompare(objVal, jdoVal)) {
          notSame = true;
        }
      } else {
        notSame = true;
      }
    }
    if(!notSame) {
      return true;
    }
    return false;
  } // sameJdo


  /**
   * sameJdoTest
   *
   */
  public boolean sameJdoTest(com.seldelor.platform.model.topology.app.j2ee.jboss.JettyWebContainer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
  throws MissingKeyException {
    // step 1, name and parent
    boolean notSame = false;
    // check name
    if(!notSame) {
      // Unlike sameJdo, an attribute that obj lacks is skipped rather than failing the rule. Only
      // a present value that differs fails it, and each mismatch is logged with a new Exception so
      // the stack trace shows the caller.
      try {
        if( obj.hasName() ) {
          // The object's name is purified the same way getJdoKeys does, so it is compared in its
          // stored form.
          String objVal = com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEWebContainerJdo.purifyString(obj.getName(), 192);
          String jdoVal = (String)BaseJdo.findLatestValue(this, "name", this.jdoGetname_(this), updateMap);
          if(!BaseJdo.stringCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.JettyWebContainer", jdoVal, objVal}), new Exception());
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.JettyWebContainer", "name"}), new Exception());
        // A name that cannot be read fails rule 1.
        notSame = true;
      }
    }
    // check parent 
    try {
      if( (!notSame) && (obj.hasParent()) ) {
        // The parent is looked up again through AppServerJdo.findJdo. A MissingKeyException from
        // that call is not caught and leaves this method.
        BaseJdo objVal = com.seldelor.topomgr.jdo.topology.app.AppServerJdo.findJdo(obj.getParent(), ctx, updateMap);
        BaseJdo jdoVal = (BaseJdo)BaseJdo.findLatestValue(this, "parent", this.jdoGetparentSoftwareContainer_(this), updateMap);
        if(!BaseJdo.jdoCompare(objVal, jdoVal)) {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.JettyWebContainer", jdoVal, objVal}), new Exception());
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.JettyWebContainer", "parent"}), new Exception());
      notSame = true;
    }
    if(!notSame) {
      return true;
    }
    // step 2, fall back to managedSystemName
  notSame = false;
    // check managedSystemName 
    if(!notSame) {
      try {
        // Same relaxed check as in rule 1: if obj has no managed system name, rule 2 passes.
        if( obj.hasManagedSystemName() ) {
          String objVal = com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEWebContainerJdo.purifyString(obj.getManagedSystemName(), 192);
          String jdoVal = (String)BaseJdo.findLatestValue(this, "managedSystemName", this.jdoGetmanagedSystemName_(this), updateMap);
          if(!BaseJdo.stringCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.JettyWebContainer", jdoVal, objVal}), new Exception());
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.JettyWebContainer", "managedSystemName"}), new Exception());
        notSame = true;
      }
    }
    if(!notSame) {
      return true;
    }
    return false;
  } // sameJdoTest


  /**
   * getJdoKeys
   *
   */
  public static Map getJdoKeys(com.seldelor.platform.model.topology.app.j2ee.jboss.JettyWebContainer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
    // Builds the identifying values for sameJdo: "name" and "managedSystemName", purified as
    // stored, and "parentSoftwareContainer" as the parent's JDO. Unset attributes are left out,
    // which sameJdo treats as a mismatch.
    Map keys = new HashMap(13);
    try {
      if( obj.hasName() ) {
        keys.put("name", com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEWebContainerJdo.purifyString(obj.getName(), 192));
      }
    }
    catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.JettyWebContainer", "name"}), new Exception());
    }
    try {
      if( obj.hasParent() ) {
        // The parent is resolved to its JDO through AppServerJdo.findJdo. A null result maps the
        // key to null, which sameJdo also treats as a mismatch; a MissingKeyException leaves the
        // key out and is logged.
        keys.put("parentSoftwareContainer", com.seldelor.topomgr.jdo.topology.app.AppServerJdo.findJdo(obj.getParent(), ctx, updateMap));
      }
    }
    catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.JettyWebContainer", "parent"}), new Exception());
    }
    catch(MissingKeyException mkex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }
    try {
      if( obj.hasManagedSystemName() ) {
        keys.put("managedSystemName", com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEWebContainerJdo.purifyString(obj.getManagedSystemName(), 192));
      }
    }
    catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.JettyWebContainer", "managedSystemName"}), new Exception());
    }
    return keys;
  } // getJdoKeys


  /**
   * Checks if this JDO is similar to another JDO.
   *
   */
  public boolean similarJdo(JettyWebContainerJdo obj) {
    // Matches on equal non-null names, or else on equal non-null managed system names; the parent
    // is not considered. A null argument gives false.
    if(obj == null) {
      return false;
    }
    boolean notSimilar = false;
    // check name
    if(!notSimilar) {
      // The other JDO's name is read through the static accessor with obj as argument, so obj's
      // StateManager is consulted. Both names must be non-null; for example, "a" vs "a" matches,
      // while "a" vs null goes to the second rule.
      if( (this.jdoGetname_(this) != null) &&
          (this.jdoGetname_(obj) != null) ) {
        if(!this.jdoGetname_(this).equals(this.jdoGetname_(obj))) {
          notSimilar = true;
        }
      } else {
        notSimilar = true;
      }
    }
    if(!notSimilar) {
      return true;
    }
  notSimilar = false;
  // check managedSystemName 
    if(!notSimilar) {
      // Fallback rule: equal non-null managed system names. For example, names "a" and "b" with
      // "ms1" on both sides still give true.
      if( (this.jdoGetmanagedSystemName_(this) != null) &&
          (this.jdoGetmanagedSystemName_(obj) != null) ) {
        if(!this.jdoGetmanagedSystemName_(this).equals(this.jdoGetmanagedSystemName_(obj))) {
          notSimilar = true;
        }
      } else {
        notSimilar = true;
      }
    }
    if(!notSimilar) {
      return true;
    }
    return false;
  } // similarJdo


  /**
   * Transfers data from an object into this JDO.
   * populate the JDO based on the params of the object passed in (obj)
   * call method from next level up class
   * 
   */
  public void updateJdoByObj(com.seldelor.platform.model.topology.app.j2ee.jboss.JettyWebContainer obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
    throws MissingKeyException, GuidExistsException
  {

      // attrsThatWereSet belongs to the update map, so the updateJdoByObj of every class in the
      // chain records into the same map.
      HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
      // The class-name list also comes from the update map. This class's model name is appended on
      // every call, before the processed-object check, and the list is passed to each
      // prioritization check.
      ArrayList classNames = updateMap.getClassNames();
      // Add this class name for attribute prioritization.
      classNames.add("com.seldelor.platform.model.topology.app.j2ee.jboss.JettyWebContainer");

      Guid mssGuid = ctx.getMssGuid();
      // Stays -99999 when no prioritization component is configured, and in that case this value
      // is what gets recorded in attrsThatWereSet.
      int incomingDataSourceId = -99999;
      HashMap attrsAndDataSourcesInDb = new HashMap();

      // With a prioritization component, the incoming data source is resolved from the context's
      // MSS GUID, and the stored priorities string is parsed into per-attribute data sources.
      if(BaseJdo.apc_ != null) {
          incomingDataSourceId = BaseJdo.apc_.mssGuidToDataSourceId(mssGuid);
          attrsAndDataSourcesInDb = BaseJdo.apc_.parseDataSourceInfo(attrPriosFromDb);
      }

    // An object already present in processedObjs is not applied again.
    if(processedObjs.contains(obj)) {
      return;
    }
    try {
      // The BiDi format is resolved in order: this JDO's own format, then obj's BiDi flag, then
      // the request context's format. bidiTransform decides whether the string attributes below
      // are normalized.
      String bidiFormat = null;
      boolean endLookup = false;
      boolean bidiTransform = true;

      // first get BiDi Format from this JDO or the object, and if not found from the TopologyActionContext,
      // and then set the one found on the object
      if(this.hasBidiFormat()) bidiFormat = this.getBidiFormat();

      if (obj.hasBidiFlag()) {
          int bidiFlag = obj.getBidiFlag();
          // Flag 2 ends the lookup and takes obj's own format, but only if this JDO had none.
          if (bidiFlag == 2) {      // flag = 2
              endLookup = true;
              if(bidiFormat == null && obj.hasBidiFormat()) {
                 bidiFormat = obj.getBidiFormat();
              }
          }
          else if (bidiFlag == 1) { //1 -- dynamic detection
              // Flag 1 ends the lookup and, if no format is known yet, asks BiDiEngine to detect
              // one from obj.
              endLookup = true;
              if(bidiFormat == null) {
                  bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
              }
          }
          else if (bidiFlag == 3) {
               // Flags 3 and 4 end the lookup with normalization switched off. Any other flag
               // value, or no flag at all, falls through to the context check.
               endLookup = true;
               bidiTransform = false;
          }
          else if (bidiFlag == 4) {
               endLookup = true;
               bidiTransform = false;
          }
      }

      if(!endLookup) {
          String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
          // Without a context format, normalization is switched off even when this JDO carries its
          // own format. Otherwise the context format is used only if no format was found yet.
          if(ctxBidiFormat == null) {
              bidiTransform = false;
          }
          else if (bidiFormat == null) {
              bidiFormat = ctxBidiFormat;
          }
      }

      // Set the BiDi format on the object, or clear it if it is not valid.
      if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
         // obj's BiDi format is overwritten with the resolved one when BiDiEngine accepts it and
         // cleared otherwise, so obj changes as a side effect of this update.
         obj.setBidiFormat(bidiFormat);
      }
      else {
         obj.setBidiFormat(null);
      }

      // call method from next level up class
      // update attrs from J2EEWebContainer class
      log_.debug("Prioritization: updateJdoByObj calling super update.");
      // The parent class copies its own attributes first, into the same update map, before this
      // class's attributes are handled.
      super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);


     // populate the JDO based on the params of the object passed in (obj)
     // attribute unpackWars
     try {
       if(obj.hasUnpackWars()) {
         // The same pattern applies to every attribute below. Only attributes set on obj are
         // considered; the prioritization component, when present, may veto the write, and without
         // it the write always happens. A written attribute is recorded under its lower-cased name
         // with the incoming data source id.
         boolean shouldWrite = true;
         if(BaseJdo.apc_ != null)
             shouldWrite = BaseJdo.apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"unpackWars");
         if(shouldWrite) {
             updateMap.add(this, new JdoPrimitiveUpdate(this, "unpackWars", new Boolean(obj.getUnpackWars())));
             String tmp = "unpackWars";
             // Keys are lower-cased; for example, "java2ClassLoadingCompliance" is recorded as
             // "java2classloadingcompliance".
             tmp = tmp.toLowerCase();
             Integer tmpInt = new Integer(incomingDataSourceId);
             attrsThatWereSet.put(tmp,tmpInt);
         }

       }
     } catch (AttributeNotSetException ex) {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
     }
     // attribute webModule
     try {
       if(obj.hasWebModule()) {
          J2EEModule[] array = obj.getWebModule();
          List newSet = new Vector();
          // Null entries in the incoming array are logged as warnings and skipped, so the queued
          // list can be shorter than the array. For example, [m1, null, m2] yields two module
          // JDOs.
          if(array != null) {
            for(int i=0; i<array.length; i++) {
        	  if(array[i] == null) {
        		log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.J2EEModule"}));
        	  }
        	  else {
                  try {
            	    // Each module is persisted recursively with the same maps, so its JDO exists
            	    // in updateMap before the reference is queued; the result is cast to
            	    // J2EEModuleJdo.
            	    BaseJdo bj = BaseJdo.persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    newSet.add((J2EEModuleJdo) bj);
                  }
                  catch(GuidExistsException ex) {

                      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                      throw ex;
                  }
              }
            }
          }
          // Prioritization is checked after the modules were persisted, so a vetoed list still
          // leaves the modules themselves queued.
          boolean shouldWrite = true;
          if(BaseJdo.apc_ != null)
              shouldWrite = BaseJdo.apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"webModule");
          if(shouldWrite) {
              // The whole list is queued as a JdoArrayUpdate naming the DeployedOn relation, with
              // the flags false and true as given.
              updateMap.add(this, new JdoArrayUpdate(this, "webModule", (J2EEModule[])newSet.toArray(new J2EEModule[0]), false, (Class) (DeployedOn.class), true));
              String tmp = "webModule";
              tmp = tmp.toLowerCase();
              Integer tmpInt = new Integer(incomingDataSourceId);
              attrsThatWereSet.put(tmp,tmpInt);
          }

       }
     } catch (AttributeNotSetException ex) {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
     }
     // attribute lenientEJBLink
     try {
       if(obj.hasLenientEJBLink()) {
         boolean shouldWrite = true;
         if(BaseJdo.apc_ != null)
             shouldWrite = BaseJdo.apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"lenientEJBLink");
         if(shouldWrite){
             updateMap.add(this, new JdoPrimitiveUpdate(this, "lenientEJBLink", new Boolean(obj.getLenientEJBLink())));
             String tmp = "lenientEJBLink";
             tmp = tmp.toLowerCase();
             Integer tmpInt = new Integer(incomingDataSourceId);
             attrsThatWereSet.put(tmp,tmpInt);
          }


       }
     } catch (AttributeNotSetException ex) {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
     }
     // attribute webDefaultResource
     try {
       // String attributes are purified with 192 first. When bidiTransform is on, they are then
       // normalized with the resolved format before the prioritization check.
       if(obj.hasWebDefaultResource()) {
         // purify string before saving to db
    	 String strVal = com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEWebContainerJdo.purifyString(obj.getWebDefaultResource(), 192);
         if(bidiTransform){
            log_.debug("BiDi Transf of webDefaultResource");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "webDefaultResource", this.getClassName(), bidiFormat);
         }
         boolean shouldWrite = true;
         if(BaseJdo.apc_ != null)
             shouldWrite = BaseJdo.apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"webDefaultResource");
         if(shouldWrite){
            // The queued value is the purified and possibly normalized string, not obj's raw
            // value.
            updateMap.add(this, new JdoPrimitiveUpdate(this, "webDefaultResource", strVal));
             String tmp = "webDefaultResource";
             tmp = tmp.toLowerCase();
             Integer tmpInt = new Integer(incomingDataSourceId);
             attrsThatWereSet.put(tmp,tmpInt);
          }


       }
     } catch (AttributeNotSetException ex) {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
     }
     // attribute subjectAttributeName
     try {
       if(obj.hasSubjectAttributeName()) {
         // purify string before saving to db
    	 String strVal = com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEWebContainerJdo.purifyString(obj.getSubjectAttributeName(), 192);
         if(bidiTransform){
            log_.debug("BiDi Transf of subjectAttributeName");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "subjectAttributeName", this.getClassName(), bidiFormat);
         }
         boolean shouldWrite = true;
         if(BaseJdo.apc_ != null)
             shouldWrite = BaseJdo.apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"subjectAttributeName");
         if(shouldWrite){
            updateMap.add(this, new JdoPrimitiveUpdate(this, "subjectAttributeName", strVal));
             String tmp = "subjectAttributeName";
             tmp = tmp.toLowerCase();
             Integer tmpInt = new Integer(incomingDataSourceId);
             attrsThatWereSet.put(tmp,tmpInt);
          }


       }
     } catch (AttributeNotSetException ex) {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
     }
     // attribute rootWebApp
     try {
       if(obj.hasRootWebApp()) {
         // purify string before saving to db
    	 String strVal = com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEWebContainerJdo.purifyString(obj.getRootWebApp(), 192);
         if(bidiTransform){
            log_.debug("BiDi Transf of rootWebApp");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "rootWebApp", this.getClassName(), bidiFormat);
         }
         boolean shouldWrite = true;
         if(BaseJdo.apc_ != null)
             shouldWrite = BaseJdo.apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"rootWebApp");
         if(shouldWrite){
            updateMap.add(this, new JdoPrimitiveUpdate(this, "rootWebApp", strVal));
             String tmp = "rootWebApp";
             tmp = tmp.toLowerCase();
             Integer tmpInt = new Integer(incomingDataSourceId);
             attrsThatWereSet.put(tmp,tmpInt);
          }


       }
     } catch (AttributeNotSetException ex) {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
     }
     // attribute listener
     try {
       if(obj.hasListener()) {
          HTTPConnector[] array = obj.getListener();
          List newSet = new Vector();
          if(array != null) {
            for(int i=0; i<array.length; i++) {
        	  if(array[i] == null) {
        		log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.HTTPConnector"}));
        	  }
        	  else {
                  try {
                    BaseJdo bj = BaseJdo.persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    // As for webModule, each connector is persisted recursively first, and the
                    // result is cast to HTTPConnectorJdo.
                    newSet.add((HTTPConnectorJdo) bj);
                  }
                  catch(GuidExistsException ex) {

                      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                      throw ex;
                  }
              }
            }
          }
          boolean shouldWrite = true;
          if(BaseJdo.apc_ != null)
              shouldWrite = BaseJdo.apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"listener");
          if(shouldWrite){
              // Queued with the AccessedVia relation and the flags false and false, unlike
              // webModule's final true.
              updateMap.add(this, new JdoArrayUpdate(this, "listener", (HTTPConnector[])newSet.toArray(new HTTPConnector[0]), false, (Class) (AccessedVia.class), false));
              String tmp = "listener";
              tmp = tmp.toLowerCase();
              Integer tmpInt = new Integer(incomingDataSourceId);
              attrsThatWereSet.put(tmp,tmpInt);
          }

       }
     } catch (AttributeNotSetException ex) {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
     }
     // attribute backlog
     try {
       if(obj.hasBacklog()) {
         boolean shouldWrite = true;
         if(BaseJdo.apc_ != null)
             shouldWrite = BaseJdo.apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"backlog");
         if(shouldWrite) {
             // The int read from obj is boxed again into an Integer for the update.
             updateMap.add(this, new JdoPrimitiveUpdate(this, "backlog", new Integer(obj.getBacklog())));
             String tmp = "backlog";
             tmp = tmp.toLowerCase();
             Integer tmpInt = new Integer(incomingDataSourceId);
             attrsThatWereSet.put(tmp,tmpInt);
         }


       }
     } catch (AttributeNotSetException ex) {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
     }
     // attribute supportJSR77
     try {
       if(obj.hasSupportJSR77()) {
         boolean shouldWrite = true;
         if(BaseJdo.apc_ != null)
             shouldWrite = BaseJdo.apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"supportJSR77");
         if(shouldWrite){
             updateMap.add(this, new JdoPrimitiveUpdate(this, "supportJSR77", new Boolean(obj.getSupportJSR77())));
             String tmp = "supportJSR77";
             tmp = tmp.toLowerCase();
             Integer tmpInt = new Integer(incomingDataSourceId);
             attrsThatWereSet.put(tmp,tmpInt);
          }


       }
     } catch (AttributeNotSetException ex) {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
     }
     // attribute java2ClassLoadingCompliance
     try {
       if(obj.hasJava2ClassLoadingCompliance()) {
         boolean shouldWrite = true;
         if(BaseJdo.apc_ != null)
             shouldWrite = BaseJdo.apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"java2ClassLoadingCompliance");
         if(shouldWrite) {
             updateMap.add(this, new JdoPrimitiveUpdate(this, "java2ClassLoadingCompliance", new Boolean(obj.getJava2ClassLoadingCompliance())));
             String tmp = "java2ClassLoadingCompliance";
             tmp = tmp.toLowerCase();
             Integer tmpInt = new Integer(incomingDataSourceId);
             attrsThatWereSet.put(tmp,tmpInt);
         }


       }
     } catch (AttributeNotSetException ex) {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
     }
     // attribute downloadServerClasses
     try {
       if(obj.hasDownloadServerClasses()) {
         boolean shouldWrite = true;
         if(BaseJdo.apc_ != null)
             shouldWrite = BaseJdo.apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"downloadServerClasses");
         if(shouldWrite){
             updateMap.add(this, new JdoPrimitiveUpdate(this, "downloadServerClasses", new Boolean(obj.getDownloadServerClasses())));
             String tmp = "downloadServerClasses";
             tmp = tmp.toLowerCase();
             Integer tmpInt = new Integer(incomingDataSourceId);
             attrsThatWereSet.put(tmp,tmpInt);
         }


       }
     } catch (AttributeNotSetException ex) {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
     }
    } // try
    catch(Exception ex) {
      // The outer catch maps failures for callers. MissingKeyException and GuidExistsException
      // pass through unchanged; anything else becomes a MissingKeyException with a localized
      // message.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      if(ex instanceof MissingKeyException) {
    	throw (MissingKeyException)ex;
      }
      else if (ex instanceof GuidExistsException) {
          throw (GuidExistsException)ex;
      }
      else {
        throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
      }
    }
  } // updateJdoByObj


  /**
   * Transfers data from this JDO into another JDO.
   *
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
    // The parent class copies its fields first. Then only non-null fields of this JDO are written
    // into the target, so an unset source value never clears a target value.
    super.copyJdo(copyToJdo, updateMap);
    // A target of another class gets only the parent-class fields; this is logged, and the rest is
    // skipped.
    if((copyToJdo instanceof JettyWebContainerJdo) == false) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }
    JettyWebContainerJdo jdo = (JettyWebContainerJdo) copyToJdo;
    try {
    	if(this.jdoGetunpackWars_(this) != null) {
    	  this.jdoSetunpackWars_(jdo, this.jdoGetunpackWars_(this));
    	}
    	if(this.jdoGetwebModule_(this) != null) {
    	  this.jdoSetwebModule_(jdo, this.jdoGetwebModule_(this));
    	}
    	if(this.jdoGetlenientEJBLink_(this) != null) {
    	  this.jdoSetlenientEJBLink_(jdo, this.jdoGetlenientEJBLink_(this));
    	}
    	if(this.jdoGetwebDefaultResource_(this) != null) {
    	  this.jdoSetwebDefaultResource_(jdo, this.jdoGetwebDefaultResource_(this));
    	}
    	if(this.jdoGetsubjectAttributeName_(this) != null) {
    	  this.jdoSetsubjectAttributeName_(jdo, this.jdoGetsubjectAttributeName_(this));
    	}
    	if(this.jdoGetrootWebApp_(this) != null) {
    	  this.jdoSetrootWebApp_(jdo, this.jdoGetrootWebApp_(this));
    	}
    	if(this.jdoGetlistener_(this) != null) {
    	  this.jdoSetlistener_(jdo, this.jdoGetlistener_(this));
    	}
    	if(this.jdoGetbacklog_(this) != null) {
    	  this.jdoSetbacklog_(jdo, this.jdoGetbacklog_(this));
    	}
    	if(this.jdoGetsupportJSR77_(this) != null) {
    	  this.jdoSetsupportJSR77_(jdo, this.jdoGetsupportJSR77_(this));
    	}
    	if(this.jdoGetjava2ClassLoadingCompliance_(this) != null) {
    	  this.jdoSetjava2ClassLoadingCompliance_(jdo, this.jdoGetjava2ClassLoadingCompliance_(this));
    	}
    	if(this.jdoGetdownloadServerClasses_(this) != null) {
    	  this.jdoSetdownloadServerClasses_(jdo, this.jdoGetdownloadServerClasses_(this));
    	}
    }
    catch(Exception ex) {
      // A failure partway through leaves the fields copied so far in place and is only logged.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
    }
  } // copyJdo


  /**
   * Removes references to this JDO from other JDOs.
   *
   */
  public void removeJdoRefs(TopologyActionContext ctx) {
    // Delegates to the parent class unchanged, with no extra handling for the webModule and
    // listener lists.
    super.removeJdoRefs(ctx);
  } // removeJdoRefs
  

  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) 
  throws AttributeNotSetException {
    super.removeJdoRefs(ctx, removedGuidSet);
  } // removeJdoRefs


  /**
   * Deletes references to this JDO from other JDOs.
   *
   */  
  public void deleteJdoRefs(TopologyActionContext ctx) {
    // Like removeJdoRefs, both overloads pass straight through to the parent class.
    super.deleteJdoRefs(ctx);
  } // deleteJdoRefs
  

  public void deleteJdoRefs(TopologyActionContext ctx, Set deletedGuidSet) 
  throws AttributeNotSetException {
    super.deleteJdoRefs(ctx, deletedGuidSet);
  } // deleteJdoRefs


  /**
   * Undeletes this JDO (set deleted (false)).
   *
   */  
  public void restoreJdo(TopologyActionContext ctx) {
    // Restoring only clears the deleted flag through undelete; ctx is not used.
    undelete();
  } // restoreJdo


  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
    // Starts a comparison with an empty TwoDimensionalMap as the record of pairs already compared.
    return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }


  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    // If refMap already has an entry for the pair (this, o), a fresh ObjectCompareResults for the
    // pair is returned without comparing any attribute.
    if(refMap.get(this, o) != null) {
      // Already compared.
      return new ObjectCompareResults(this, o);
    }
    // Parent attributes are compared first, and this class's results are nested into the same
    // object.
    ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
    JettyWebContainerJdo obj = null;
    try {
      // If o is not a JettyWebContainerJdo, only the parent-class results are returned.
      obj = (JettyWebContainerJdo)o;
    }
    catch(Exception ex) {
      return results;
    }
    // attribute unpackWars
    if( (jdoGetunpackWars_(this) != null) || (jdoGetunpackWars_(obj) != null) ) {
      // Primitive attributes produce no entry when both sides are null or equal. Otherwise a
      // PrimitiveCompareResults (left, right) is added, with null on the unset side; for example,
      // unpackWars true vs unset gives (true, null).
      if(jdoGetunpackWars_(this) == null) {
        results.addNestedResults("unpackWars", new PrimitiveCompareResults(null, jdoGetunpackWars_(obj)));
      } else if(jdoGetunpackWars_(obj) == null) {
        results.addNestedResults("unpackWars", new PrimitiveCompareResults(jdoGetunpackWars_(this), null));
      } else if(!jdoGetunpackWars_(this).equals(jdoGetunpackWars_(obj))){
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JettyWebContainerJdo - Diff = unpackWars");
        results.addNestedResults("unpackWars", new PrimitiveCompareResults(jdoGetunpackWars_(this), jdoGetunpackWars_(obj)));
      }
    }
    // attribute webModule_
    {
      // Reference lists are compared as unordered collections, paired by similarJdo rather than by
      // position or equals.
      ArrayCompareResults webModuleCmp = new ArrayCompareResults();
      Collection left = jdoGetwebModule_(this);
      Collection right = jdoGetwebModule_(obj);
      // Nothing is compared when both lists are null or empty.
      if( ((left != null) && (left.size() != 0)) || ((right != null) && (right.size() != 0)) ) {
        if(left != null) {
          Iterator leftIter = left.iterator();
          while(leftIter.hasNext()) {
            J2EEModuleJdo jdoLeft = (J2EEModuleJdo)leftIter.next();
            boolean matchFound = false;
            if(right != null) {
              Iterator rightIter = right.iterator();
              while(rightIter.hasNext()) {
                J2EEModuleJdo jdoRight = (J2EEModuleJdo)rightIter.next();
                // Each left element is paired with the first similar right element. That pair is
                // compared deeply with the same refMap and recorded as a match only if differences
                // were found; a right element can pair with more than one left element.
                if(jdoLeft.similarJdo(jdoRight)) {
                  ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                  if(!r.isEmpty()) {
                    webModuleCmp.addNestedResultsMatch(r);
                  }
                  matchFound = true;
                  break;
                }
              }
            }
            // A left element with no similar right element is recorded as present only on the
            // left.
            if(!matchFound) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JettyWebContainerJdo - Diff = webModule, left missing");
              webModuleCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
            }
          }
        }
        if(right != null) {
          Iterator rightIter = right.iterator();
          while(rightIter.hasNext()) {
            J2EEModuleJdo jdoRight = (J2EEModuleJdo)rightIter.next();
            boolean matchFound = false;
            if(left != null) {
              Iterator leftIter = left.iterator();
              while(leftIter.hasNext()) {
                J2EEModuleJdo jdoLeft = (J2EEModuleJdo)leftIter.next();
                // The second pass only detects right elements with no similar left element, since
                // pairs were compared in the first pass. For example, left {A, B} and right {A',
                // C}, with A and A' similar, give a match A/A' if they differ, B left-only and C
                // right-only.
                if(jdoRight.similarJdo(jdoLeft)) {
                  matchFound = true;
                  break;
                }
              }
            }
            if(!matchFound) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JettyWebContainerJdo - Diff = webModule, right missing");
              webModuleCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
            }
          }
        }
      }
      // The list entry is added only when some difference was found.
      if(!webModuleCmp.isEmpty()) {
        results.addNestedResults("webModule", webModuleCmp);
      }
    }
    // attribute lenientEJBLink
    if( (jdoGetlenientEJBLink_(this) != null) || (jdoGetlenientEJBLink_(obj) != null) ) {
      if(jdoGetlenientEJBLink_(this) == null) {
        results.addNestedResults("lenientEJBLink", new PrimitiveCompareResults(null, jdoGetlenientEJBLink_(obj)));
      } else if(jdoGetlenientEJBLink_(obj) == null) {
        results.addNestedResults("lenientEJBLink", new PrimitiveCompareResults(jdoGetlenientEJBLink_(this), null));
      } else if(!jdoGetlenientEJBLink_(this).equals(jdoGetlenientEJBLink_(obj))){
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JettyWebContainerJdo - Diff = lenientEJBLink");
        results.addNestedResults("lenientEJBLink", new PrimitiveCompareResults(jdoGetlenientEJBLink_(this), jdoGetlenientEJBLink_(obj)));
      }
    }
    // attribute webDefaultResource
    if( (jdoGetwebDefaultResource_(this) != null) || (jdoGetwebDefaultResource_(obj) != null) ) {
      if(jdoGetwebDefaultResource_(this) == null) {
        results.addNestedResults("webDefaultResource", new PrimitiveCompareResults(null, jdoGetwebDefaultResource_(obj)));
      } else if(jdoGetwebDefaultResource_(obj) == null) {
        results.addNestedResults("webDefaultResource", new PrimitiveCompareResults(jdoGetwebDefaultResource_(this), null));
      } else if(!jdoGetwebDefaultResource_(this).equals(jdoGetwebDefaultResource_(obj))){
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JettyWebContainerJdo - Diff = webDefaultResource");
        results.addNestedResults("webDefaultResource", new PrimitiveCompareResults(jdoGetwebDefaultResource_(this), jdoGetwebDefaultResource_(obj)));
      }
    }
    // attribute subjectAttributeName
    if( (jdoGetsubjectAttributeName_(this) != null) || (jdoGetsubjectAttributeName_(obj) != null) ) {
      if(jdoGetsubjectAttributeName_(this) == null) {
        results.addNestedResults("subjectAttributeName", new PrimitiveCompareResults(null, jdoGetsubjectAttributeName_(obj)));
      } else if(jdoGetsubjectAttributeName_(obj) == null) {
        results.addNestedResults("subjectAttributeName", new PrimitiveCompareResults(jdoGetsubjectAttributeName_(this), null));
      } else if(!jdoGetsubjectAttributeName_(this).equals(jdoGetsubjectAttributeName_(obj))){
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JettyWebContainerJdo - Diff = subjectAttributeName");
        results.addNestedResults("subjectAttributeName", new PrimitiveCompareResults(jdoGetsubjectAttributeName_(this), jdoGetsubjectAttributeName_(obj)));
      }
    }
    // attribute rootWebApp
    if( (jdoGetrootWebApp_(this) != null) || (jdoGetrootWebApp_(obj) != null) ) {
      if(jdoGetrootWebApp_(this) == null) {
        results.addNestedResults("rootWebApp", new PrimitiveCompareResults(null, jdoGetrootWebApp_(obj)));
      } else if(jdoGetrootWebApp_(obj) == null) {
        results.addNestedResults("rootWebApp", new PrimitiveCompareResults(jdoGetrootWebApp_(this), null));
      } else if(!jdoGetrootWebApp_(this).equals(jdoGetrootWebApp_(obj))){
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JettyWebContainerJdo - Diff = rootWebApp");
        results.addNestedResults("rootWebApp", new PrimitiveCompareResults(jdoGetrootWebApp_(this), jdoGetrootWebApp_(obj)));
      }
    }
    // attribute listener_
    {
      // listener is compared in the same unordered way as webModule, using HTTPConnectorJdo's
      // similarJdo and compareJdo.
      ArrayCompareResults listenerCmp = new ArrayCompareResults();
      Collection left = jdoGetlistener_(this);
      Collection right = jdoGetlistener_(obj);
      if( ((left != null) && (left.size() != 0)) || ((right != null) && (right.size() != 0)) ) {
        if(left != null) {
          Iterator leftIter = left.iterator();
          while(leftIter.hasNext()) {
            HTTPConnectorJdo jdoLeft = (HTTPConnectorJdo)leftIter.next();
            boolean matchFound = false;
            if(right != null) {
              Iterator rightIter = right.iterator();
              while(rightIter.hasNext()) {
                HTTPConnectorJdo jdoRight = (HTTPConnectorJdo)rightIter.next();
                if(jdoLeft.similarJdo(jdoRight)) {
                  ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                  if(!r.isEmpty()) {
                    listenerCmp.addNestedResultsMatch(r);
                  }
                  matchFound = true;
                  break;
                }
              }
            }
            if(!matchFound) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JettyWebContainerJdo - Diff = listener, left missing");
              listenerCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
            }
          }
        }
        if(right != null) {
          Iterator rightIter = right.iterator();
          while(rightIter.hasNext()) {
            HTTPConnectorJdo jdoRight = (HTTPConnectorJdo)rightIter.next();
            boolean matchFound = false;
            if(left != null) {
              Iterator leftIter = left.iterator();
              while(leftIter.hasNext()) {
                HTTPConnectorJdo jdoLeft = (HTTPConnectorJdo)leftIter.next();
                if(jdoRight.similarJdo(jdoLeft)) {
                  matchFound = true;
                  break;
                }
              }
            }
            if(!matchFound) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JettyWebContainerJdo - Diff = listener, right missing");
              listenerCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
            }
          }
        }
      }
      if(!listenerCmp.isEmpty()) {
        results.addNestedResults("listener", listenerCmp);
      }
    }
    // attribute backlog
    if( (jdoGetbacklog_(this) != null) || (jdoGetbacklog_(obj) != null) ) {
      // backlog compares boxed Integers with equals, so 8 and 8 match regardless of object
      // identity.
      if(jdoGetbacklog_(this) == null) {
        results.addNestedResults("backlog", new PrimitiveCompareResults(null, jdoGetbacklog_(obj)));
      } else if(jdoGetbacklog_(obj) == null) {
        results.addNestedResults("backlog", new PrimitiveCompareResults(jdoGetbacklog_(this), null));
      } else if(!jdoGetbacklog_(this).equals(jdoGetbacklog_(obj))){
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JettyWebContainerJdo - Diff = backlog");
        results.addNestedResults("backlog", new PrimitiveCompareResults(jdoGetbacklog_(this), jdoGetbacklog_(obj)));
      }
    }
    // attribute supportJSR77
    if( (jdoGetsupportJSR77_(this) != null) || (jdoGetsupportJSR77_(obj) != null) ) {
      if(jdoGetsupportJSR77_(this) == null) {
        results.addNestedResults("supportJSR77", new PrimitiveCompareResults(null, jdoGetsupportJSR77_(obj)));
      } else if(jdoGetsupportJSR77_(obj) == null) {
        results.addNestedResults("supportJSR77", new PrimitiveCompareResults(jdoGetsupportJSR77_(this), null));
      } else if(!jdoGetsupportJSR77_(this).equals(jdoGetsupportJSR77_(obj))){
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JettyWebContainerJdo - Diff = supportJSR77");
        results.addNestedResults("supportJSR77", new PrimitiveCompareResults(jdoGetsupportJSR77_(this), jdoGetsupportJSR77_(obj)));
      }
    }
    // attribute java2ClassLoadingCompliance
    if( (jdoGetjava2ClassLoadingCompliance_(this) != null) || (jdoGetjava2ClassLoadingCompliance_(obj) != null) ) {
      if(jdoGetjava2ClassLoadingCompliance_(this) == null) {
        results.addNestedResults("java2ClassLoadingCompliance", new PrimitiveCompareResults(null, jdoGetjava2ClassLoadingCompliance_(obj)));
      } else if(jdoGetjava2ClassLoadingCompliance_(obj) == null) {
        results.addNestedResults("java2ClassLoadingCompliance", new PrimitiveCompareResults(jdoGetjava2ClassLoadingCompliance_(this), null));
      } else if(!jdoGetjava2ClassLoadingCompliance_(this).equals(jdoGetjava2ClassLoadingCompliance_(obj))){
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JettyWebContainerJdo - Diff = java2ClassLoadingCompliance");
        results.addNestedResults("java2ClassLoadingCompliance", new PrimitiveCompareResults(jdoGetjava2ClassLoadingCompliance_(this), jdoGetjava2ClassLoadingCompliance_(obj)));
      }
    }
    // attribute downloadServerClasses
    if( (jdoGetdownloadServerClasses_(this) != null) || (jdoGetdownloadServerClasses_(obj) != null) ) {
      if(jdoGetdownloadServerClasses_(this) == null) {
        results.addNestedResults("downloadServerClasses", new PrimitiveCompareResults(null, jdoGetdownloadServerClasses_(obj)));
      } else if(jdoGetdownloadServerClasses_(obj) == null) {
        results.addNestedResults("downloadServerClasses", new PrimitiveCompareResults(jdoGetdownloadServerClasses_(this), null));
      } else if(!jdoGetdownloadServerClasses_(this).equals(jdoGetdownloadServerClasses_(obj))){
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JettyWebContainerJdo - Diff = downloadServerClasses");
        results.addNestedResults("downloadServerClasses", new PrimitiveCompareResults(jdoGetdownloadServerClasses_(this), jdoGetdownloadServerClasses_(obj)));
      }
    }
    return results;
  } // compareJdo

  
  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)  {
	// Same as compareJdo with a fresh pair map, but it runs through the merge variants of the
	// comparison.
	return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)  {
	if(refMap.get(this, o) != null) {
		// Already compared.
		return new ObjectCompareResults(this, o);
	}
    // Uses the same attribute rules as compareJdo. The difference is that parent attributes and
    // paired list elements are compared with compareJdoForMerge.
    ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
    JettyWebContainerJdo obj = null;
    try {
      obj = (JettyWebContainerJdo)o;
    }
    catch(Exception ex) {
      return results;
    }
    // attribute unpackWars
    if( (jdoGetunpackWars_(this) != null) || (jdoGetunpackWars_(obj) != null) ) {
      if(jdoGetunpackWars_(this) == null) {
        results.addNestedResults("unpackWars", new PrimitiveCompareResults(null, jdoGetunpackWars_(obj)));
      } else if(jdoGetunpackWars_(obj) == null) {
        results.addNestedResults("unpackWars", new PrimitiveCompareResults(jdoGetunpackWars_(this), null));
      } else if(!jdoGetunpackWars_(this).equals(jdoGetunpackWars_(obj))){
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JettyWebContainerJdo - Diff = unpackWars");
        results.addNestedResults("unpackWars", new PrimitiveCompareResults(jdoGetunpackWars_(this), jdoGetunpackWars_(obj)));
      }
    }
    // attribute webModule_
    {
      ArrayCompareResults webModuleCmp = new ArrayCompareResults();
      Collection left = jdoGetwebModule_(this);
      Collection right = jdoGetwebModule_(obj);
      if( ((left != null) && (left.size() != 0)) || ((right != null) && (right.size() != 0)) ) {
        if(left != null) {
          Iterator leftIter = left.iterator();
          while(leftIter.hasNext()) {
            J2EEModuleJdo jdoLeft = (J2EEModuleJdo)leftIter.next();
            boolean matchFound = false;
            if(right != null) {
              Iterator rightIter = right.iterator();
              while(rightIter.hasNext()) {
                J2EEModuleJdo jdoRight = (J2EEModuleJdo)rightIter.next();
                if(jdoLeft.similarJdo(jdoRight)) {
                  // Matched modules recurse through compareJdoForMerge, so the whole comparison
                  // stays in merge mode.
                  ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                  if(!r.isEmpty()) {
                    webModuleCmp.addNestedResultsMatch(r);
                  }
                  matchFound = true;
                  break;
                }
              }
            }
            if(!matchFound) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JettyWebContainerJdo - Diff = webModule, left missing");
              webModuleCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
            }
          }
        }
        if(right != null) {
          Iterator rightIter = right.iterator();
          while(rightIter.hasNext()) {
            J2EEModuleJdo jdoRight = (J2EEModuleJdo)rightIter.next();
            boolean matchFound = false;
            if(left != null) {
              Iterator leftIter = left.iterator();
              while(leftIter.hasNext()) {
                J2EEModuleJdo jdoLeft = (J2EEModuleJdo)leftIter.next();
                if(jdoRight.similarJdo(jdoLeft)) {
                  matchFound = true;
                  break;
                }
              }
            }
            if(!matchFound) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JettyWebContainerJdo - Diff = webModule, right missing");
              webModuleCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
            }
          }
        }
      }
      if(!webModuleCmp.isEmpty()) {
        results.addNestedResults("webModule", webModuleCmp);
      }
    }
    // attribute lenientEJBLink
    if( (jdoGetlenientEJBLink_(this) != null) || (jdoGetlenientEJBLink_(obj) != null) ) {
      if(jdoGetlenientEJBLink_(this) == null) {
        results.addNestedResults("lenientEJBLink", new PrimitiveCompareResults(null, jdoGetlenientEJBLink_(obj)));
      } else if(jdoGetlenientEJBLink_(obj) == null) {
        results.addNestedResults("lenientEJBLink", new PrimitiveCompareResults(jdoGetlenientEJBLink_(this), null));
      } else if(!jdoGetlenientEJBLink_(this).equals(jdoGetlenientEJBLink_(obj))){
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JettyWebContainerJdo - Diff = lenientEJBLink");
        results.addNestedResults("lenientEJBLink", new PrimitiveCompareResults(jdoGetlenientEJBLink_(this), jdoGetlenientEJBLink_(obj)));
      }
    }
    // attribute webDefaultResource
    if( (jdoGetwebDefaultResource_(this) != null) || (jdoGetwebDefaultResource_(obj) != null) ) {
      if(jdoGetwebDefaultResource_(this) == null) {
        results.addNestedResults("webDefaultResource", new PrimitiveCompareResults(null, jdoGetwebDefaultResource_(obj)));
      } else if(jdoGetwebDefaultResource_(obj) == null) {
        results.addNestedResults("webDefaultResource", new PrimitiveCompareResults(jdoGetwebDefaultResource_(this), null));
      } else if(!jdoGetwebDefaultResource_(this).equals(jdoGetwebDefaultResource_(obj))){
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JettyWebContainerJdo - Diff = webDefaultResource");
        results.addNestedResults("webDefaultResource", new PrimitiveCompareResults(jdoGetwebDefaultResource_(this), jdoGetwebDefaultResource_(obj)));
      }
    }
    // attribute subjectAttributeName
    if( (jdoGetsubjectAttributeName_(this) != null) || (jdoGetsubjectAttributeName_(obj) != null) ) {
      if(jdoGetsubjectAttributeName_(this) == null) {
        results.addNestedResults("subjectAttributeName", new PrimitiveCompareResults(null, jdoGetsubjectAttributeName_(obj)));
      } else if(jdoGetsubjectAttributeName_(obj) == null) {
        results.addNestedResults("subjectAttributeName", new PrimitiveCompareResults(jdoGetsubjectAttributeName_(this), null));
      } else if(!jdoGetsubjectAttributeName_(this).equals(jdoGetsubjectAttributeName_(obj))){
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JettyWebContainerJdo - Diff = subjectAttributeName");
        results.addNestedResults("subjectAttributeName", new PrimitiveCompareResults(jdoGetsubjectAttributeName_(this), jdoGetsubjectAttributeName_(obj)));
      }
    }
    // attribute rootWebApp
    if( (jdoGetrootWebApp_(this) != null) || (jdoGetrootWebApp_(obj) != null) ) {
      if(jdoGetrootWebApp_(this) == null) {
        results.addNestedResults("rootWebApp", new PrimitiveCompareResults(null, jdoGetrootWebApp_(obj)));
      } else if(jdoGetrootWebApp_(obj) == null) {
        results.addNestedResults("rootWebApp", new PrimitiveCompareResults(jdoGetrootWebApp_(this), null));
      } else if(!jdoGetrootWebApp_(this).equals(jdoGetrootWebApp_(obj))){
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JettyWebContainerJdo - Diff = rootWebApp");
        results.addNestedResults("rootWebApp", new PrimitiveCompareResults(jdoGetrootWebApp_(this), jdoGetrootWebApp_(obj)));
      }
    }
    // attribute listener_
    {
      ArrayCompareResults listenerCmp = new ArrayCompareResults();
      Collection left = jdoGetlistener_(this);
      Collection right = jdoGetlistener_(obj);
      if( ((left != null) && (left.size() != 0)) || ((right != null) && (right.size() != 0)) ) {
        if(left != null) {
          Iterator leftIter = left.iterator();
          while(leftIter.hasNext()) {
            HTTPConnectorJdo jdoLeft = (HTTPConnectorJdo)leftIter.next();
            boolean matchFound = false;
            if(right != null) {
              Iterator rightIter = right.iterator();
              while(rightIter.hasNext()) {
                HTTPConnectorJdo jdoRight = (HTTPConnectorJdo)rightIter.next();
                if(jdoLeft.similarJdo(jdoRight)) {
                  // Matched connectors also recurse through compareJdoForMerge.
                  ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                  if(!r.isEmpty()) {
                    listenerCmp.addNestedResultsMatch(r);
                  }
                  matchFound = true;
                  break;
                }
              }
            }
            if(!matchFound) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JettyWebContainerJdo - Diff = listener, left missing");
              listenerCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
            }
          }
        }
        if(right != null) {
          Iterator rightIter = right.iterator();
          while(rightIter.hasNext()) {
            HTTPConnectorJdo jdoRight = (HTTPConnectorJdo)rightIter.next();
            boolean matchFound = false;
            if(left != null) {
              Iterator leftIter = left.iterator();
              while(leftIter.hasNext()) {
                HTTPConnectorJdo jdoLeft = (HTTPConnectorJdo)leftIter.next();
                if(jdoRight.similarJdo(jdoLeft)) {
                  matchFound = true;
                  break;
                }
              }
            }
            if(!matchFound) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JettyWebContainerJdo - Diff = listener, right missing");
              listenerCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
            }
          }
        }
      }
      if(!listenerCmp.isEmpty()) {
        results.addNestedResults("listener", listenerCmp);
      }
    }
    // attribute backlog
    if( (jdoGetbacklog_(this) != null) || (jdoGetbacklog_(obj) != null) ) {
      if(jdoGetbacklog_(this) == null) {
        results.addNestedResults("backlog", new PrimitiveCompareResults(null, jdoGetbacklog_(obj)));
      } else if(jdoGetbacklog_(obj) == null) {
        results.addNestedResults("backlog", new PrimitiveCompareResults(jdoGetbacklog_(this), null));
      } else if(!jdoGetbacklog_(this).equals(jdoGetbacklog_(obj))){
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JettyWebContainerJdo - Diff = backlog");
        results.addNestedResults("backlog", new PrimitiveCompareResults(jdoGetbacklog_(this), jdoGetbacklog_(obj)));
      }
    }
    // attribute supportJSR77
    if( (jdoGetsupportJSR77_(this) != null) || (jdoGetsupportJSR77_(obj) != null) ) {
      if(jdoGetsupportJSR77_(this) == null) {
        results.addNestedResults("supportJSR77", new PrimitiveCompareResults(null, jdoGetsupportJSR77_(obj)));
      } else if(jdoGetsupportJSR77_(obj) == null) {
        results.addNestedResults("supportJSR77", new PrimitiveCompareResults(jdoGetsupportJSR77_(this), null));
      } else if(!jdoGetsupportJSR77_(this).equals(jdoGetsupportJSR77_(obj))){
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JettyWebContainerJdo - Diff = supportJSR77");
        results.addNestedResults("supportJSR77", new PrimitiveCompareResults(jdoGetsupportJSR77_(this), jdoGetsupportJSR77_(obj)));
      }
    }
    // attribute java2ClassLoadingCompliance
    if( (jdoGetjava2ClassLoadingCompliance_(this) != null) || (jdoGetjava2ClassLoadingCompliance_(obj) != null) ) {
      if(jdoGetjava2ClassLoadingCompliance_(this) == null) {
        results.addNestedResults("java2ClassLoadingCompliance", new PrimitiveCompareResults(null, jdoGetjava2ClassLoadingCompliance_(obj)));
      } else if(jdoGetjava2ClassLoadingCompliance_(obj) == null) {
        results.addNestedResults("java2ClassLoadingCompliance", new PrimitiveCompareResults(jdoGetjava2ClassLoadingCompliance_(this), null));
      } else if(!jdoGetjava2ClassLoadingCompliance_(this).equals(jdoGetjava2ClassLoadingCompliance_(obj))){
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JettyWebContainerJdo - Diff = java2ClassLoadingCompliance");
        results.addNestedResults("java2ClassLoadingCompliance", new PrimitiveCompareResults(jdoGetjava2ClassLoadingCompliance_(this), jdoGetjava2ClassLoadingCompliance_(obj)));
      }
    }
    // attribute downloadServerClasses
    if( (jdoGetdownloadServerClasses_(this) != null) || (jdoGetdownloadServerClasses_(obj) != null) ) {
      if(jdoGetdownloadServerClasses_(this) == null) {
        results.addNestedResults("downloadServerClasses", new PrimitiveCompareResults(null, jdoGetdownloadServerClasses_(obj)));
      } else if(jdoGetdownloadServerClasses_(obj) == null) {
        results.addNestedResults("downloadServerClasses", new PrimitiveCompareResults(jdoGetdownloadServerClasses_(this), null));
      } else if(!jdoGetdownloadServerClasses_(this).equals(jdoGetdownloadServerClasses_(obj))){
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JettyWebContainerJdo - Diff = downloadServerClasses");
        results.addNestedResults("downloadServerClasses", new PrimitiveCompareResults(jdoGetdownloadServerClasses_(this), jdoGetdownloadServerClasses_(obj)));
      }
    }
    return results;
  } // compareJdoForMerge


  /**
   * Tests if a version exists in the DB for this object.
   *
   */
  public boolean versionedJdoExists(TopologyActionContext ctx) {
    // JDOQL filter: records with this GUID and a version other than 0, with the GUID bound through
    // the declared String parameter.
    String filter = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";
    List paramList = new Vector();
    // The GUID is read with SoftwareContainerJdo's static accessor, because the guid field is
    // declared in that superclass.
    paramList.add(SoftwareContainerJdo.jdoGetguid_(this));
    // True when runQuerySingle finds a record of this class for the filter; no record gives false.
    return (runQuerySingle(filter, paramDecl, paramList, JettyWebContainerJdo.class, ctx.getPersistenceManager(), true) != null);
  } // versionedJdoExists


  // Generated code FOLLOWS //
  public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid)
  {
    // Creates an instance bound to the given StateManager and marked LOAD_REQUIRED, so its getters
    // fetch unloaded fields from the StateManager; the key fields are filled from the object id.
    JettyWebContainerJdo jdo = new JettyWebContainerJdo();
    jdo.jdoStateManager = jdoStateManager;
    jdo.jdoFlags = LOAD_REQUIRED;
    jdo.jdoCopyKeyFieldsFromObjectId(oid);
    return jdo;
  } // jdoNewInstance
  /**
   * Same as above without an object id, so the key fields stay unset until the StateManager
   * provides them.
   */
  public PersistenceCapable jdoNewInstance(StateManager jdoStateManager)
  {
    JettyWebContainerJdo jdo = new JettyWebContainerJdo();
    jdo.jdoStateManager = jdoStateManager;
    jdo.jdoFlags = LOAD_REQUIRED;
    return jdo;

  } // jdoNewInstance

  /**
   * Field numbers are absolute: the parent's fields come first, then these 11 in the alphabetical
   * order of jdoFieldNames. With N inherited fields, backlog_ is N+0, listener_ is N+4 and
   * webModule_ is N+10, and jdoInheritedFieldCount holds N. jdoFieldNames, jdoFieldTypes and
   * jdoFieldFlags are parallel arrays in that order.
   */
  protected static int jdoGetManagedFieldCount() {
    return 11
           + J2EEWebContainerJdo.jdoGetManagedFieldCount();  } // jdoGetManagedFieldCount

  /** 
   *  Number of managed fields declared by the superclasses.
   */
  private static int jdoInheritedFieldCount =
    J2EEWebContainerJdo.jdoGetManagedFieldCount();

  /**
   * Names of the managed fields declared by this class.
   */
  private static String[] jdoFieldNames = new String[] {
    "backlog_",
    "downloadServerClasses_",
    "java2ClassLoadingCompliance_",
    "lenientEJBLink_",
    "listener_",
    "rootWebApp_",
    "subjectAttributeName_",
    "supportJSR77_",
    "unpackWars_",
    "webDefaultResource_",
    "webModule_"
  };

  /**
   * Types of the managed fields declared by this class.
   */
  private static Class[] jdoFieldTypes = new Class[] {
    Integer.class,
    Boolean.class,
    Boolean.class,
    Boolean.class,
    List.class,
    String.class,
    String.class,
    Boolean.class,
    Boolean.class,
    String.class,
    List.class
  };

  /**
   * Flags of the managed fields declared by this class.
   */
  private static byte[] jdoFieldFlags = new byte[] {
    21,
    21,
    21,
    21,
    10,
    21,
    21,
    21,
    21,
    21,
    10
  };

  /**
   * used java.lang.Class objects.
   */
    static Class class$(String className) {
	    // Resolves a class by name with Class.forName, turning a ClassNotFoundException into
	    // NoClassDefFoundError, so static initialization fails with an Error.
	    try
	    {
		    return Class.forName(className);
	    }
	    catch (ClassNotFoundException e)
	    {
		    throw new NoClassDefFoundError(e.getMessage());
	    }
    }


  /**
   * Set once in the static block to the parent class and passed to the JDO registry as this
   * class's persistence-capable superclass.
   */
  private final static Class jdoPersistenceCapableSuperclass;
  /**
   * These static Class fields cache resolved classes; each one is filled on first use through
   * class$.
   */
  static Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$J2EEWebContainerJdo;
  static Class class$Ljava$lang$Integer;
  static Class class$Ljava$lang$Boolean;
  static Class class$Ljava$util$List;
  static Class class$Ljava$lang$String;
  static Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$jboss$JettyWebContainerJdo;

  static {

    // Resolves J2EEWebContainerJdo by name only if the cache field is still null, then stores it.
    jdoPersistenceCapableSuperclass = (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$J2EEWebContainerJdo == null ? (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$J2EEWebContainerJdo = class$("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEWebContainerJdo")) : class$Lcom$collation$topomgr$jdo$topology$app$j2ee$J2EEWebContainerJdo);
    // Registers this class with JDOImplHelper: its field names, types and flags, its
    // persistence-capable superclass, and a prototype instance built with the no-arg constructor.
    JDOImplHelper.registerClass((class$Lcom$collation$topomgr$jdo$topology$app$j2ee$jboss$JettyWebContainerJdo == null ? (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$jboss$JettyWebContainerJdo = class$("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JettyWebContainerJdo")) : class$Lcom$collation$topomgr$jdo$topology$app$j2ee$jboss$JettyWebContainerJdo),
            jdoFieldNames,jdoFieldTypes,jdoFieldFlags,
            jdoPersistenceCapableSuperclass,new JettyWebContainerJdo());
  } // static

  protected void jdoCopyField(
      JettyWebContainerJdo o, int fieldNumber) {
    // Numbers below jdoInheritedFieldCount belong to the parent class and are handed to it. The
    // rest are shifted to a 0-based index into this class's fields.
    if (fieldNumber - jdoInheritedFieldCount < 0)
    {
      super.jdoCopyField(o, fieldNumber);
      return;
    }
    switch (fieldNumber - jdoInheritedFieldCount)
    {
      // Case order follows jdoFieldNames. Renaming or adding a field means changing the names,
      // types, flags, the count 11 and every switch together.
      case 0:
        this.backlog_ = o.backlog_;
        break;
      case 1:
        this.downloadServerClasses_ = o.downloadServerClasses_;
        break;
      case 2:
        this.java2ClassLoadingCompliance_ = o.java2ClassLoadingCompliance_;
        break;
      case 3:
        this.lenientEJBLink_ = o.lenientEJBLink_;
        break;
      case 4:
        this.listener_ = o.listener_;
        break;
      case 5:
        this.rootWebApp_ = o.rootWebApp_;
        break;
      case 6:
        this.subjectAttributeName_ = o.subjectAttributeName_;
        break;
      case 7:
        this.supportJSR77_ = o.supportJSR77_;
        break;
      case 8:
        this.unpackWars_ = o.unpackWars_;
        break;
      case 9:
        this.webDefaultResource_ = o.webDefaultResource_;
        break;
      case 10:
        this.webModule_ = o.webModule_;
        break;
      // An index past the last own field, such as N+11 with 11 own fields, is rejected.
      default:
        throw new IllegalArgumentException();
    } // switch
  } // jdoCopyField

  /**
   * Hands the current value of one field to the StateManager. String fields use
   * providedStringField and the others use providedObjectField.
   */
  public void jdoProvideField(int fieldNumber)
  {
    if (fieldNumber - jdoInheritedFieldCount < 0)
    {
      super.jdoProvideField(fieldNumber);
      return;
    }
    switch (fieldNumber - jdoInheritedFieldCount)
    {

      case 0:
        jdoStateManager.providedObjectField(this, fieldNumber, this.backlog_);
        break;
      case 1:
        jdoStateManager.providedObjectField(this, fieldNumber, this.downloadServerClasses_);
        break;
      case 2:
        jdoStateManager.providedObjectField(this, fieldNumber, this.java2ClassLoadingCompliance_);
        break;
      case 3:
        jdoStateManager.providedObjectField(this, fieldNumber, this.lenientEJBLink_);
        break;
      case 4:
        jdoStateManager.providedObjectField(this, fieldNumber, this.listener_);
        break;
      case 5:
        jdoStateManager.providedStringField(this, fieldNumber, this.rootWebApp_);
        break;
      case 6:
        jdoStateManager.providedStringField(this, fieldNumber, this.subjectAttributeName_);
        break;
      case 7:
        jdoStateManager.providedObjectField(this, fieldNumber, this.supportJSR77_);
        break;
      case 8:
        jdoStateManager.providedObjectField(this, fieldNumber, this.unpackWars_);
        break;
      case 9:
        jdoStateManager.providedStringField(this, fieldNumber, this.webDefaultResource_);
        break;
      case 10:
        jdoStateManager.providedObjectField(this, fieldNumber, this.webModule_);
        break;
      default:
        throw new IllegalArgumentException();
    }
  } // jdoProvideField

  /**
   * Provides each listed field in turn; the numbers may belong to this class or to its parents.
   */
  public void jdoProvideFields(int[] fields)
  {
    for (int i = 0, max = fields.length; i < max; i++)
      jdoProvideField(fields[i]);
  } // jdoProvideFields


  public void jdoCopyFields(Object o, int[] fields)
  {
    JettyWebContainerJdo obj = (JettyWebContainerJdo) o;
    // Copying is allowed only between instances managed by the same StateManager, and only while
    // one is attached. Otherwise it throws IllegalArgumentException or IllegalStateException.
    if (obj.jdoStateManager != jdoStateManager)
      throw new IllegalArgumentException();
    StateManager sm = jdoStateManager;
    if (sm == null)
      throw new IllegalStateException();
    // Each number is copied through jdoCopyField, which routes parent-class numbers to the parent.
    for (int i = 0; i < fields.length; i++)
      jdoCopyField(obj, fields[i]);
  }

  /**
   * Takes a new value for one field from the StateManager and casts it to the declared type; the
   * casts must agree with jdoFieldTypes.
   */
  public void jdoReplaceField(int fieldNumber)
  {
    if (fieldNumber - jdoInheritedFieldCount < 0)
    {
      super.jdoReplaceField(fieldNumber);
      return;
    }
    switch (fieldNumber - jdoInheritedFieldCount)
    {
      case 0:
        // backlog_ is cast to Integer, so a value of another type from the StateManager raises
        // ClassCastException here.
        this.backlog_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
        break;
      case 1:
        this.downloadServerClasses_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber);
        break;
      case 2:
        this.java2ClassLoadingCompliance_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber);
        break;
      case 3:
        this.lenientEJBLink_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber);
        break;
      case 4:
        this.listener_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber);
        break;
      case 5:
        this.rootWebApp_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 6:
        this.subjectAttributeName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 7:
        this.supportJSR77_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber);
        break;
      case 8:
        this.unpackWars_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber);
        break;
      case 9:
        this.webDefaultResource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 10:
        this.webModule_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber);
        break;
      default:
        throw new IllegalArgumentException();
    }
  } // jdoReplaceField

  /**
   * Replaces each listed field in turn through jdoReplaceField.
   */
  public void jdoReplaceFields(int[] fields)
  {
    for (int i = 0, max = fields.length; i < max; i++)
    {
      jdoReplaceField(fields[i]);
    }
  } // jdoReplaceFields

  /* attribute backlog_ */
  public final static Integer jdoGetbacklog_(JettyWebContainerJdo o)
  {
    // Getter rule for non-List fields: when jdoFlags is positive, a StateManager is attached and
    // the field is not loaded, the value comes from the StateManager. Otherwise the field is read
    // directly, for example on an instance with no StateManager attached.
    if ((o.jdoFlags > 0) && (o.jdoStateManager != null) &&
            (!o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount + 0)))
      return (Integer) o.jdoStateManager.getObjectField(o, jdoInheritedFieldCount + 0, o.backlog_);
    return o.backlog_; // fall through
  } // jdoGetbacklog_

  /* attribute backlog_ */
  public final static void jdoSetbacklog_(JettyWebContainerJdo o, Integer newValue)
  {
    StateManager sm = o.jdoStateManager;
    // Setter rule for non-List fields: with nonzero jdoFlags and a StateManager, the change goes
    // through setObjectField so it is tracked. Otherwise the field is assigned directly.
    if (o.jdoFlags != 0 && sm != null)
      sm.setObjectField(o, jdoInheritedFieldCount + 0, o.backlog_, newValue);
    else
      o.backlog_ = newValue; // fall through
  } // jdoSetbacklog_

  /* attribute downloadServerClasses_ */
  public final static Boolean jdoGetdownloadServerClasses_(JettyWebContainerJdo o)
  {
    if ((o.jdoFlags > 0) && (o.jdoStateManager != null) &&
            (!o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount + 1)))
      return (Boolean) o.jdoStateManager.getObjectField(o, jdoInheritedFieldCount + 1, o.downloadServerClasses_);
    return o.downloadServerClasses_; // fall through
  } // jdoGetdownloadServerClasses_

  /* attribute downloadServerClasses_ */
  public final static void jdoSetdownloadServerClasses_(JettyWebContainerJdo o, Boolean newValue)
  {
    StateManager sm = o.jdoStateManager;
    if (o.jdoFlags != 0 && sm != null)
      sm.setObjectField(o, jdoInheritedFieldCount + 1, o.downloadServerClasses_, newValue);
    else
      o.downloadServerClasses_ = newValue; // fall through
  } // jdoSetdownloadServerClasses_

  /* attribute java2ClassLoadingCompliance_ */
  public final static Boolean jdoGetjava2ClassLoadingCompliance_(JettyWebContainerJdo o)
  {
    if ((o.jdoFlags > 0) && (o.jdoStateManager != null) &&
            (!o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount + 2)))
      return (Boolean) o.jdoStateManager.getObjectField(o, jdoInheritedFieldCount + 2, o.java2ClassLoadingCompliance_);
    return o.java2ClassLoadingCompliance_; // fall through
  } // jdoGetjava2ClassLoadingCompliance_

  /* attribute java2ClassLoadingCompliance_ */
  public final static void jdoSetjava2ClassLoadingCompliance_(JettyWebContainerJdo o, Boolean newValue)
  {
    StateManager sm = o.jdoStateManager;
    if (o.jdoFlags != 0 && sm != null)
      sm.setObjectField(o, jdoInheritedFieldCount + 2, o.java2ClassLoadingCompliance_, newValue);
    else
      o.java2ClassLoadingCompliance_ = newValue; // fall through
  } // jdoSetjava2ClassLoadingCompliance_

  /* attribute lenientEJBLink_ */
  public final static Boolean jdoGetlenientEJBLink_(JettyWebContainerJdo o)
  {
    if ((o.jdoFlags > 0) && (o.jdoStateManager != null) &&
            (!o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount + 3)))
      return (Boolean) o.jdoStateManager.getObjectField(o, jdoInheritedFieldCount + 3, o.lenientEJBLink_);
    return o.lenientEJBLink_; // fall through
  } // jdoGetlenientEJBLink_

  /* attribute lenientEJBLink_ */
  public final static void jdoSetlenientEJBLink_(JettyWebContainerJdo o, Boolean newValue)
  {
    StateManager sm = o.jdoStateManager;
    if (o.jdoFlags != 0 && sm != null)
      sm.setObjectField(o, jdoInheritedFieldCount + 3, o.lenientEJBLink_, newValue);
    else
      o.lenientEJBLink_ = newValue; // fall through
  } // jdoSetlenientEJBLink_

  /* attribute listener_ */
  public final static List jdoGetlistener_(JettyWebContainerJdo o)
  {
    // List fields skip the jdoFlags test. Whenever a StateManager is attached and the field is
    // unloaded, the StateManager supplies the value.
    if (o.jdoStateManager != null &&
            !o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount + 4))
      return (List) o.jdoStateManager.getObjectField(o, jdoInheritedFieldCount + 4, o.listener_);
    return o.listener_; // fall through
  } // jdoGetlistener_

  /* attribute listener_ */
  public final static void jdoSetlistener_(JettyWebContainerJdo o, List newValue)
  {
    StateManager sm = o.jdoStateManager;
    // List setters likewise go through the StateManager whenever one is attached, regardless of
    // jdoFlags.
    if (sm != null)
      sm.setObjectField(o, jdoInheritedFieldCount + 4, o.listener_, newValue);
    else
      o.listener_ = newValue; // fall through
  } // jdoSetlistener_

  /* attribute rootWebApp_ */
  public final static String jdoGetrootWebApp_(JettyWebContainerJdo o)
  {
    // String fields use getStringField and setStringField instead of the object variants;
    // otherwise the rules are the same.
    if ((o.jdoFlags > 0) && (o.jdoStateManager != null) &&
            (!o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount + 5)))
      return (String) o.jdoStateManager.getStringField(o, jdoInheritedFieldCount + 5, o.rootWebApp_);
    return o.rootWebApp_; // fall through
  } // jdoGetrootWebApp_

  /* attribute rootWebApp_ */
  public final static void jdoSetrootWebApp_(JettyWebContainerJdo o, String newValue)
  {
    StateManager sm = o.jdoStateManager;
    if (o.jdoFlags != 0 && sm != null)
      sm.setStringField(o, jdoInheritedFieldCount + 5, o.rootWebApp_, newValue);
    else
      o.rootWebApp_ = newValue; // fall through
  } // jdoSetrootWebApp_

  /* attribute subjectAttributeName_ */
  public final static String jdoGetsubjectAttributeName_(JettyWebContainerJdo o)
  {
    if ((o.jdoFlags > 0) && (o.jdoStateManager != null) &&
            (!o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount + 6)))
      return (String) o.jdoStateManager.getStringField(o, jdoInheritedFieldCount + 6, o.subjectAttributeName_);
    return o.subjectAttributeName_; // fall through
  } // jdoGetsubjectAttributeName_

  /* attribute subjectAttributeName_ */
  public final static void jdoSetsubjectAttributeName_(JettyWebContainerJdo o, String newValue)
  {
    StateManager sm = o.jdoStateManager;
    if (o.jdoFlags != 0 && sm != null)
      sm.setStringField(o, jdoInheritedFieldCount + 6, o.subjectAttributeName_, newValue);
    else
      o.subjectAttributeName_ = newValue; // fall through
  } // jdoSetsubjectAttributeName_

  /* attribute supportJSR77_ */
  public final static Boolean jdoGetsupportJSR77_(JettyWebContainerJdo o)
  {
    if ((o.jdoFlags > 0) && (o.jdoStateManager != null) &&
            (!o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount + 7)))
      return (Boolean) o.jdoStateManager.getObjectField(o, jdoInheritedFieldCount + 7, o.supportJSR77_);
    return o.supportJSR77_; // fall through
  } // jdoGetsupportJSR77_

  /* attribute supportJSR77_ */
  public final static void jdoSetsupportJSR77_(JettyWebContainerJdo o, Boolean newValue)
  {
    StateManager sm = o.jdoStateManager;
    if (o.jdoFlags != 0 && sm != null)
      sm.setObjectField(o, jdoInheritedFieldCount + 7, o.supportJSR77_, newValue);
    else
      o.supportJSR77_ = newValue; // fall through
  } // jdoSetsupportJSR77_

  /* attribute unpackWars_ */
  public final static Boolean jdoGetunpackWars_(JettyWebContainerJdo o)
  {
    if ((o.jdoFlags > 0) && (o.jdoStateManager != null) &&
            (!o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount + 8)))
      return (Boolean) o.jdoStateManager.getObjectField(o, jdoInheritedFieldCount + 8, o.unpackWars_);
    return o.unpackWars_; // fall through
  } // jdoGetunpackWars_

  /* attribute unpackWars_ */
  public final static void jdoSetunpackWars_(JettyWebContainerJdo o, Boolean newValue)
  {
    StateManager sm = o.jdoStateManager;
    if (o.jdoFlags != 0 && sm != null)
      sm.setObjectField(o, jdoInheritedFieldCount + 8, o.unpackWars_, newValue);
    else
      o.unpackWars_ = newValue; // fall through
  } // jdoSetunpackWars_

  /* attribute webDefaultResource_ */
  public final static String jdoGetwebDefaultResource_(JettyWebContainerJdo o)
  {
    if ((o.jdoFlags > 0) && (o.jdoStateManager != null) &&
            (!o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount + 9)))
      return (String) o.jdoStateManager.getStringField(o, jdoInheritedFieldCount + 9, o.webDefaultResource_);
    return o.webDefaultResource_; // fall through
  } // jdoGetwebDefaultResource_

  /* attribute webDefaultResource_ */
  public final static void jdoSetwebDefaultResource_(JettyWebContainerJdo o, String newValue)
  {
    StateManager sm = o.jdoStateManager;
    if (o.jdoFlags != 0 && sm != null)
      sm.setStringField(o, jdoInheritedFieldCount + 9, o.webDefaultResource_, newValue);
    else
      o.webDefaultResource_ = newValue; // fall through
  } // jdoSetwebDefaultResource_

  /* attribute webModule_ */
  public final static List jdoGetwebModule_(JettyWebContainerJdo o)
  {
    // webModule_ follows the same List rule as listener_: only the StateManager's presence and the
    // field's load state matter.
    if (o.jdoStateManager != null &&
            !o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount + 10))
      return (List) o.jdoStateManager.getObjectField(o, jdoInheritedFieldCount + 10, o.webModule_);
    return o.webModule_; // fall through
  } // jdoGetwebModule_

  /* attribute webModule_ */
  public final static void jdoSetwebModule_(JettyWebContainerJdo o, List newValue)
  {
    StateManager sm = o.jdoStateManager;
    if (sm != null)
      sm.setObjectField(o, jdoInheritedFieldCount + 10, o.webModule_, newValue);
    else
      o.webModule_ = newValue; // fall through
  } // jdoSetwebModule_

  /**
   * jdoPreSerialize runs before the default field write, letting the StateManager act on the
   * fields before they are written.
   */
  private void writeObject(java.io.ObjectOutputStream out)
          throws java.io.IOException
  {
    jdoPreSerialize();
    out.defaultWriteObject();
  } // writeObject

  private void readObject(java.io.ObjectInputStream in)
          throws java.io.IOException, java.lang.ClassNotFoundException
  {
    // Reading uses plain default deserialization, and no StateManager step runs on this side.
    in.defaultReadObject();
  } // readObject

} // com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JettyWebContainerJdo
