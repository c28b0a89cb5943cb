/*
 * Maps a JVMContainer model object onto a JDO persistent class that adds eight nullable attributes
 * to ProcessContainerJdo and its superclasses; each attribute counts as unset while its field is
 * null. Incoming objects enter through persistJdo. It computes candidate GUIDs with the naming
 * utility, can merge duplicate master Jdos, and then finds a match in the pending JdoUpdateMap or
 * the store. It then creates, updates or morphs a Jdo by queueing changes, which
 * updatePersistentStore flushes at the end. Identity matching uses name plus parent, or else
 * managedSystemName, through getJdoKeys, sameJdo and their diagnostic Test variants. The static
 * jdo* members implement the JDO PersistenceCapable field protocol, numbering this class's fields
 * after the inherited ones.
 */
package com.seldelor.topomgr.jdo.topology.app;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.JVMContainer;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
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
 * Jdo class for JVMContainer
 */
public class JVMContainerJdo
  extends ProcessContainerJdo
  implements PersistenceCapable, JVMContainer
{
  private static Logger log_ = LogFactory.getLogger(JVMContainerJdo.class);
  /**
   * Fully qualified name of the model interface this Jdo represents; getClassName returns it, and
   * it is passed to BiDi normalization of the string attributes in updateJdoByObj.
   */
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.JVMContainer";

  /* Attributes */
  public Boolean hotSpotEnabled_;
  /**
   * The attribute fields are nullable, and null means the attribute was never set; the has*
   * checkers and the AttributeNotSetException in the getters rely on that. Outside
   * jdoReplaceField, jdoProvideField and jdoCopyField, this class reads and writes them only
   * through the static jdoGet and jdoSet accessors, so an attached JDO state manager can load and
   * track them.
   */
  public Integer initialHeapSize_;
  public String classPath_;
  public Integer stackSize_;
  public Boolean incrementalGCEnabled_;
  public Integer JVMVersion_;
  public String javaClassName_;
  public Integer maxHeapSize_;
  /**
   * Number of persistent fields managed by the superclasses. This class's own fields are numbered
   * from this value upward, so absolute field number jdoInheritedFieldCount + k is the k-th entry
   * of jdoFieldNames.
   */
  private static int jdoInheritedFieldCount;
  /**
   * jdoFieldNames, jdoFieldTypes and jdoFieldFlags are parallel arrays indexed by the local field
   * number that the switch statements and the +0 to +7 offsets in the accessors also use.
   */
  private static String[] jdoFieldNames;
  private static Class[] jdoFieldTypes;
  private static byte[] jdoFieldFlags;
  /**
   * Persistence-capable superclass handed to JDOImplHelper at registration.
   */
  private static Class jdoPersistenceCapableSuperclass;
  /**
   * Lazily filled Class caches: each is looked up once with classForName, and the later ternaries
   * in the static initializer reuse the cached value.
   */
  static Class processContainerJdoClass;
  static Class integerClass;
  static Class stringClass;
  static Class booleanClass;
  static Class jvmContainerJdoClass;
  private static final long serialVersionUID = 5144180768472129015L;

  static {
    // Must run before anything else here, because every field number this class computes is offset
    // by this count, taken from the superclass's own count of managed fields.
    JVMContainerJdo.jdoInheritedFieldCount = ProcessContainerJdo.jdoGetManagedFieldCount();
    JVMContainerJdo.jdoPersistenceCapableSuperclass = (JVMContainerJdo.processContainerJdoClass != null) ? JVMContainerJdo.processContainerJdoClass : (JVMContainerJdo.processContainerJdoClass = JVMContainerJdo.classForName("com.seldelor.topomgr.jdo.topology.app.ProcessContainerJdo"));
    // The names are in alphabetical order, and that order defines the local field numbers:
    // JVMVersion_ is 0 and stackSize_ is 7. Adding or reordering a field needs the same change in
    // jdoFieldTypes, jdoFieldFlags, the three switch statements, the accessor offsets and the 8 in
    // jdoGetManagedFieldCount.
    JVMContainerJdo.jdoFieldNames = new String[]
    {
      "JVMVersion_", 
      "classPath_", 
      "hotSpotEnabled_",
      "incrementalGCEnabled_", 
      "initialHeapSize_", 
      "javaClassName_",
      "maxHeapSize_", 
      "stackSize_"
    };
    // One type per entry of jdoFieldNames, in the same order; the comment before each entry names
    // the matching field.
    JVMContainerJdo.jdoFieldTypes = new Class[]
    {
      // JVMVersion_
      (JVMContainerJdo.integerClass != null) ? 
      JVMContainerJdo.integerClass : (JVMContainerJdo.integerClass = JVMContainerJdo.classForName("java.lang.Integer")),
      // classPath_
      (JVMContainerJdo.stringClass != null) ? 
      JVMContainerJdo.stringClass : (JVMContainerJdo.stringClass = JVMContainerJdo.classForName("java.lang.String")),
      // hotSpotEnabled_
      (JVMContainerJdo.booleanClass != null) ? 
      JVMContainerJdo.booleanClass : (JVMContainerJdo.booleanClass = JVMContainerJdo.classForName("java.lang.Boolean")),
      // incrementalGCEnabled_
      (JVMContainerJdo.booleanClass != null) ? 
      JVMContainerJdo.booleanClass : (JVMContainerJdo.booleanClass = JVMContainerJdo.classForName("java.lang.Boolean")),
      // initialHeapSize_
      (JVMContainerJdo.integerClass != null) ? 
      JVMContainerJdo.integerClass : (JVMContainerJdo.integerClass = JVMContainerJdo.classForName("java.lang.Integer")),
      // javaClassName_
      (JVMContainerJdo.stringClass != null) ? 
      JVMContainerJdo.stringClass : (JVMContainerJdo.stringClass = JVMContainerJdo.classForName("java.lang.String")),
      // maxHeapSize_
      (JVMContainerJdo.integerClass != null) ? 
      JVMContainerJdo.integerClass : (JVMContainerJdo.integerClass = JVMContainerJdo.classForName("java.lang.Integer")),
      // stackSize_
      (JVMContainerJdo.integerClass != null) ? 
      JVMContainerJdo.integerClass : (JVMContainerJdo.integerClass = JVMContainerJdo.classForName("java.lang.Integer"))
    };
    // One flag byte per field, in the same order as jdoFieldNames; all eight entries carry the
    // same value.
    JVMContainerJdo.jdoFieldFlags = new byte[]
    {
      21, //JVMVersion_
      21, //classPath_
      21, //hotSpotEnabled_
      21, //incrementalGCEnabled_
      21, //initialHeapSize_
      21, //javaClassName_
      21, //maxHeapSize_
      21 //stackSize_
    };
    // Registers the field metadata with the JDO implementation helper, together with a prototype
    // instance built by the no-argument constructor. Under the JDO contract, new managed instances
    // are then made by calling the jdoNewInstance methods on that prototype.
    JDOImplHelper.registerClass((jvmContainerJdoClass != null) ? jvmContainerJdoClass : (jvmContainerJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.JVMContainerJdo")), JVMContainerJdo.jdoFieldNames, JVMContainerJdo.jdoFieldTypes, JVMContainerJdo.jdoFieldFlags, JVMContainerJdo.jdoPersistenceCapableSuperclass, new JVMContainerJdo());
  }

  /**
   * Returns the model interface name, not the name of this Jdo class.
   */
  public String getClassName()
  {
    return JVMContainerJdo.OBJECT_CLASS_NAME;
  }

  /**
   * Creates a new Jdo.  If guid is null a new GUID is generated,
   * otherwise the given GUID is used.
   * @param guid GUID to use, or null to generate one
   * @param ctx Action context whose version, run id and priority are placed into the object
   */
  public JVMContainerJdo(Guid guid, TopologyActionContext ctx)
  {
    try {
      if (guid == null) {
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
      } else {
        setGuid(guid);
      }
      // The primary key is built from the GUID just set and the context version, so the GUID
      // branch above has to run first.
      setPk(constructPk(getGuid(),ctx.getVersion()));		
      setVersion(ctx.getVersion());
  
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setDeleted(false);
      // The creator is the session's user name only for a regular-user session; with no session
      // context, or any other kind of session, the creator is recorded as system.
      if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
        setCreatedBy(ctx.getSessionContext().getUserName());
      } else {
        setCreatedBy("system");
      }
      // lastModifiedBy starts equal to createdBy, and the modification time is the current
      // wall-clock time in milliseconds.
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());
  
      // Set attribute priority cache structure for this Jdo object.
      setAttrPrioCache();
    } catch (Exception ex) {
      // A failure in any step is printed and logged but not rethrown. The remaining steps,
      // including setAttrPrioCache, are skipped, and the constructor still returns the instance.
      ex.printStackTrace();
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
  }

  /** The constructor used by Kodo directly. */
  public JVMContainerJdo () 
  {
    // Set attribute priority cache structure for this Jdo object.
    setAttrPrioCache();
  }

	
  /**
   * Field accessors for hotSpotEnabled
   */
  //hotSpotEnabled 

  // Getter
  public boolean getHotSpotEnabled() throws AttributeNotSetException{
    // Reads through jdoGethotSpotEnabled_ so a state manager can load the value first. A null
    // field means unset and raises AttributeNotSetException instead of unboxing null; every getter
    // below follows this pattern.
    if(jdoGethotSpotEnabled_(this) == null)
      throw new AttributeNotSetException();
    return jdoGethotSpotEnabled_(this).booleanValue();
  }

  // Setter
  public void setHotSpotEnabled(boolean hotSpotEnabled){
    // Always stores a non-null boxed value, so after any setter call the matching has* checker
    // returns true; none of the public setters can return an attribute to unset.
    jdoSethotSpotEnabled_(this, new Boolean(hotSpotEnabled));
  }

  // Checker
  public boolean hasHotSpotEnabled(){
    // True exactly when the field holds a non-null value; getAllAttributes uses these checkers to
    // leave unset attributes out.
    return (jdoGethotSpotEnabled_(this) != null ? true : false);
  }

  /**
   * Field accessors for initialHeapSize
   */
  //initialHeapSize 

  // Getter
  public int getInitialHeapSize() throws AttributeNotSetException{
    if(jdoGetinitialHeapSize_(this) == null)
      throw new AttributeNotSetException();
    return jdoGetinitialHeapSize_(this).intValue();
  }

  // Setter
  public void setInitialHeapSize(int initialHeapSize){
    jdoSetinitialHeapSize_(this, new Integer(initialHeapSize));
  }

  // Checker
  public boolean hasInitialHeapSize(){
    return (jdoGetinitialHeapSize_(this) != null ? true : false);
  }

  /**
   * Field accessors for classPath
   */
  //classPath 

  // Getter
  public String getClassPath() throws AttributeNotSetException{
    if(jdoGetclassPath_(this) == null)
      throw new AttributeNotSetException();
    return jdoGetclassPath_(this);
  }

  // Setter
  public void setClassPath(String classPath){
    jdoSetclassPath_(this, classPath);
  }

  // Checker
  public boolean hasClassPath(){
    return (jdoGetclassPath_(this) != null ? true : false);
  }

  /**
   * Field accessors for stackSize
   */
  //stackSize 

  // Getter
  public int getStackSize() throws AttributeNotSetException{
    if(jdoGetstackSize_(this) == null)
      throw new AttributeNotSetException();
    return jdoGetstackSize_(this).intValue();
  }

  // Setter
  public void setStackSize(int stackSize){
    jdoSetstackSize_(this, new Integer(stackSize));
  }

  // Checker
  public boolean hasStackSize(){
    return (jdoGetstackSize_(this) != null ? true : false);
  }

  /**
   * Field accessors for incrementalGCEnabled
   */
  //incrementalGCEnabled 

  // Getter
  public boolean getIncrementalGCEnabled() throws AttributeNotSetException{
    if(jdoGetincrementalGCEnabled_(this) == null)
      throw new AttributeNotSetException();
    return jdoGetincrementalGCEnabled_(this).booleanValue();
  }

  // Setter
  public void setIncrementalGCEnabled(boolean incrementalGCEnabled){
    jdoSetincrementalGCEnabled_(this, new Boolean(incrementalGCEnabled));
  }

  // Checker
  public boolean hasIncrementalGCEnabled(){
    return (jdoGetincrementalGCEnabled_(this) != null ? true : false);
  }

  /**
   * Field accessors for JVMVersion
   */
  //JVMVersion 

  // Getter
  public int getJVMVersion() throws AttributeNotSetException{
    if(jdoGetJVMVersion_(this) == null)
      throw new AttributeNotSetException();
    return jdoGetJVMVersion_(this).intValue();
  }

  // Setter
  public void setJVMVersion(int jVMVersion){
    jdoSetJVMVersion_(this, new Integer(jVMVersion));
  }

  // Checker
  public boolean hasJVMVersion(){
    return (jdoGetJVMVersion_(this) != null ? true : false);
  }

  /**
   * Field accessors for javaClassName
   */
  //javaClassName 

  // Getter
  public String getJavaClassName() throws AttributeNotSetException{
    if(jdoGetjavaClassName_(this) == null)
      throw new AttributeNotSetException();
    return jdoGetjavaClassName_(this);
  }

  // Setter
  public void setJavaClassName(String javaClassName){
    jdoSetjavaClassName_(this, javaClassName);
  }

  // Checker
  public boolean hasJavaClassName(){
    return (jdoGetjavaClassName_(this) != null ? true : false);
  }

  /**
   * Field accessors for maxHeapSize
   */
  //maxHeapSize 

  // Getter
  public int getMaxHeapSize() throws AttributeNotSetException{
    if(jdoGetmaxHeapSize_(this) == null)
      throw new AttributeNotSetException();
    return jdoGetmaxHeapSize_(this).intValue();
  }

  // Setter
  public void setMaxHeapSize(int maxHeapSize){
    jdoSetmaxHeapSize_(this, new Integer(maxHeapSize));
  }

  // Checker
  public boolean hasMaxHeapSize(){
    return (jdoGetmaxHeapSize_(this) != null ? true : false);
  }

  /**
   * Loads every stored JVMContainerJdo of the context's version through the inherited getAll, with
   * excludeSubclass passed straight through.
   */
  public static Collection getAll(TopologyActionContext ctx,
                  boolean excludeSubclass)
  {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(JVMContainerJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }

  /**
   * Same as getAll, but also restricted to the run id of the current request context.
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx,
                       boolean excludeSubclass)
  {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAllWithRunId(JVMContainerJdo.class, ctx.getVersion(),
               ctx.getRequestContext().getRunId(),
               excludeSubclass, pm);
  }

  /**
   * Delegates garbage collection of this class's Jdos for the context version to the inherited
   * gcJdo.
   */
  public static void gcJdo(TopologyActionContext ctx)
  {
    gcJdo(JVMContainerJdo.class, ctx.getVersion(), ctx);
  }

  /**
   * getAllAttributes
   * @return map of all attributes.
   */
  public Map getAllAttributes(){
    // Starts from the superclass's attribute map and adds this class's attributes under their
    // names without the trailing underscore. An unset attribute is left out of the map rather than
    // stored as null.
    Map m = super.getAllAttributes();
    try {
      if(hasHotSpotEnabled())
        m.put("hotSpotEnabled", new Boolean(getHotSpotEnabled()));}
    catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
    try {
      if(hasInitialHeapSize())
        m.put("initialHeapSize", new Integer(getInitialHeapSize()));}
    catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
    try {
      if(hasClassPath())
        m.put("classPath", getClassPath());}
    catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
    try {
      if(hasStackSize())
        m.put("stackSize", new Integer(getStackSize()));}
    catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
    try {
      if(hasIncrementalGCEnabled())
        m.put("incrementalGCEnabled", new Boolean(getIncrementalGCEnabled()));}
    catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
    try {
      if(hasJVMVersion())
        m.put("JVMVersion", new Integer(getJVMVersion()));}
    catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
    try {
      if(hasJavaClassName())
        m.put("javaClassName", getJavaClassName());}
    catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
    try {
      if(hasMaxHeapSize())
        m.put("maxHeapSize", new Integer(getMaxHeapSize()));}
    catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
    return m;
  }

  /*
   * Builds the display name from the name attribute, falling back to the naming rules.
   */
  public String generateDisplayName() throws AttributeNotSetException {
    log_.debug("generateDisplayName() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    log_.debug("temporary hack");
    boolean disabled = false;

    disabled = false;
    if( !disabled | (hasName()) )
    {
      if(hasName())
       str = "" + getName();
      else
       attrNotSet = true;
      // An unset name, or one that reads as empty, sends the computation to the naming rules; only
      // a non-empty name is used directly.
      if ( attrNotSet || str == null || str.equals(""))
      {
        log_.debug("attribute name not set");
        // Example: with no name and managedSystemName "host9", rule 0 falls through to rule 1 and
        // the display name becomes "host9".
        name = generateDisplayNameWithNamingRule0();

        // When the naming rules produce nothing, the failure surfaces as an
        // AttributeNotSetException rather than an empty display name.
        if (name ==null || name.equals(""))
        {
          log_.debug("name is null or empty str.  throw AttributeNotSetException");
          throw new AttributeNotSetException("DisplayName cannot be generated.");
        }
      }
      else
      {
        name = name + str;
      }
    }

    // Every returned name goes through purifyString with 192 as its second argument, the same call
    // getJdoKeys uses for its string keys.
    return purifyString(name, 192);
  }


  /**
   * Naming rule 0 joins the parent's display name and this object's name with a colon; for
   * example, parent display name "appsrv" and name "jvm1" give "appsrv:jvm1". As soon as either
   * part is unset or reads as empty, it drops the partial result and returns what rule 1 produces.
   */
  private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
  {
    log_.debug("generateDisplayNameWithNamingRule0() start");
    String name = "";
    String str="";
    boolean attrNotSet = false;

    boolean disabled=false;
    boolean disabledExist = false;

    disabled = false;
    if( !disabled | (hasParent()) )
    {
      // The parent's display name comes from calling generateDisplayName on the parent Jdo. Naming
      // therefore recurses up the parent chain, and any ancestor can throw
      // AttributeNotSetException.
      if(hasParent())
       str = "" + ((BaseJdo)getParent()).generateDisplayName();
      else
       attrNotSet = true;
      if(disabled & !disabledExist)
      {
        log_.debug("attribute parent is disabled and not set");
      }else if (disabled &disabledExist |attrNotSet || str == null || str.equals(""))
      {
        log_.debug("attribute parent not set or null value");
        name = generateDisplayNameWithNamingRule1();
        log_.debug("name0=" + name);
        return name;
      }
      else
      {
        // The parent's display name becomes the prefix; the name block below appends a colon and
        // the name.
        name = name + str;
      }
    }

    disabled = false;
    if( !disabled | (hasName()) )
    {
      if(hasName())
       str = "" + getName();
      else
       attrNotSet = true;
      if(disabled & !disabledExist)
      {
        log_.debug("attribute name is disabled and not set");
      }else if (disabled &disabledExist |attrNotSet || str == null || str.equals(""))
      {
        log_.debug("attribute name not set or null value");
        name = generateDisplayNameWithNamingRule1();
        log_.debug("name0=" + name);
        return name;
      }
      else
      {
        name = name + ":" + str;
      }
    }

    return name;
  }


  /**
   * Naming rule 1 uses managedSystemName alone. When that is unset or reads as empty, the problem
   * is only logged and an empty string is returned, leaving generateDisplayName to report it.
   */
  private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException
  {
    log_.debug("generateDisplayNameWithNamingRule1() start");
    String name = "";
    String str="";
    boolean attrNotSet = false;

    boolean disabled=false;
    boolean disabledExist = false;

    disabled = false;
    if( !disabled | (hasManagedSystemName()) )
    {
      if(hasManagedSystemName())
       str = "" + getManagedSystemName();
      else
       attrNotSet = true;
      if(disabled & !disabledExist)
      {
        log_.debug("attribute managedSystemName is disabled and not set");
      }else if (disabled &disabledExist |attrNotSet || str == null || str.equals(""))
      {
        log_.debug("attribute managedSystemName not set or null value");
        log_.info("unexpected error: cannot generate displayName");
      }
      else
      {
        name = name + str;
      }
    }

    return name;
  }


  /**
   * If this object is already there in the persistent store or in
   * the current update map, then just update that Jdo object.  Otherwise
   * create a new Jdo object and add to updateMap.
   * 
   * @param obj
   * @param ctx
   * @return the persisted Jdo
   */
  public static JVMContainerJdo persistJdo(JVMContainer obj, TopologyActionContext ctx) 
    throws AccessException, MissingKeyException, GuidExistsException {

    // Convenience entry point that starts with a fresh, empty source-token map; callers that need
    // the token-to-GUID mapping afterwards use persistJdo3 or the Map overload.
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.JVMContainer, TopologyActionContext)");
    JVMContainerJdo returnValue = null;
    returnValue = persistJdo(obj, new HashMap(), ctx);
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.JVMContainer, TopologyActionContext)");
    return returnValue;
  } // persistJdo

  /**
   * This persistJdo has an additional parameter: the stkn guid to guid map whose values
   * are added to by this method.
   * @param obj The object to persist.
   * @param stknGuidMap The hashmap for source token guid mapping.
   * @param ctx The action context.
   */
  public static JVMContainerJdo persistJdo(
    JVMContainer obj, Map stknGuidMap, TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException
  {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.JVMContainer, Map, TopologyActionContext)");
    // Identity comes first: the naming utility turns the object's key attributes into the guidMap
    // list for the context version, filling dependencyMap along the way. Every later lookup in
    // this call reads its GUIDs from this list.
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    // A single update map collects both the merge work and the object's own changes, and
    // updatePersistentStore flushes it once below.
    JdoUpdateMap updateMap = new JdoUpdateMap();
    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

      // Duplicate-master merging only runs when both reconciliation switches in props are on.
      if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
        // If for this CI guid there are multiple master guids in the repository, call the mergeUtility
        List masterGuids = getGuidMasters(obj, guidMap);
        // A merge needs more than one master GUID; with none or one there is nothing to reconcile.
        if ( masterGuids != null && (masterGuids.size() > 1) ) {
          ArrayList masterJdos = new ArrayList<BaseJdo>();
          for (int i = 0; i < masterGuids.size(); i++) {
            Guid aMasterGuid = (Guid) masterGuids.get(i);
            // Each master GUID is loaded from the store. A null entry is passed to
            // determineDurableMasterJdo and is skipped by the merge loop below.
            masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
          }
          BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
          if (durableJdo != null) {
          // The durable Jdo is taken out of the list, so only the other masters are merged into
          // it.
          masterJdos.remove(durableJdo);
          GuidResult gResult = getGuidResult(guidMap, obj);
          List guids = gResult.getGuidList();
          Guid durableGuid = durableJdo.getGuid();
          // The durable GUID is moved to index 0 of this object's GUID list; for example, list
          // [g2, g1] with durable g1 becomes [g1, g2].
          guids.remove(durableGuid);
          guids.add(0, durableGuid);
          for (int i=0; i<masterJdos.size(); i++) {
            BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
            if (transientJdo != null) {
              // Each remaining master is merged into the durable one, and the resulting changes
              // are queued in the same updateMap.
              MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
            }
          }
          }
        }
      }

      if ( props.getTopomgrGuidAliasing() ) {
        // With GUID aliasing on, the computed GUIDs are correlated before any lookup, and
        // updateGuids handles the same list again after the flush.
        correlateGuids(guidMap, ctx.getVersion());
      }

    } catch (Throwable ex) {
      // Any failure in identity computation, merging or correlation, Errors included, is logged
      // and turned into a MissingKeyException. Nothing from this call is then flushed.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }
    // Finds or creates the Jdo and queues all of its changes; nothing is written until
    // updatePersistentStore flushes updateMap, which also receives the filled source-token map.
    JVMContainerJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
    updatePersistentStore(updateMap, ctx, stknGuidMap);

    log_.debug("Updating GUIDs");
    if ( props.getTopomgrGuidAliasing() ) {
      // A JDBC connection is taken from the Kodo persistence manager for the GUID update. The
      // finally block closes it even when updateGuids fails; a failure to close is only logged.
      Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
      try {
        updateGuids( guidMap, conn);
      } finally {
        try {conn.close();} catch (Exception ex) {log_.error("Unexpected error", ex);}
      }
    }
    log_.debug("Updating GUIDs - done");
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.JVMContainer, Map, TopologyActionContext)");
    return jdo;

  }  // persistJdo

 	/**
 	 * Core of the persist path, also reached recursively for related objects, with processedObjs
 	 * and updateMap shared across the recursion. It persists the parent first, then finds this
 	 * object's Jdo in updateMap or the store. It then creates a new Jdo, updates one of this class
 	 * or a subclass, or morphs a superclass Jdo into this class. Afterwards it returns the Jdo
 	 * found again for obj, which can be null.
 	 */
 	public static JVMContainerJdo persistJdo( JVMContainer obj,
					   List guidMap,
                       TopologyActionContext ctx,
                       Set processedObjs, //prevent circular recursion.
                       JdoUpdateMap updateMap,
                       Map stknGuidMap)
		throws AccessException, MissingKeyException, GuidExistsException {

    String attrPriosFromDb = null;
    try {
      // The parent goes through persistOther first, so its Jdo is already in updateMap when this
      // object's attributes are processed. A parent that reports an unset attribute is logged and
      // skipped, while GuidExistsException aborts the whole call.
      if (obj.hasParent())
        persistOther((obj.getParent()), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
    }  catch (AttributeNotSetException ex) { 
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //we will just ignore the missing key and continue on... 
    } catch (GuidExistsException ex) { 
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      throw ex;
    } 
    ctx.getAuditLog();
    ctx.getPersistenceManager();  
    
    // Looks up by GUID: first the top GUID among the Jdos already in updateMap, then the master
    // GUID in the store.
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

    if (existingJdo == null) {
      Guid masterGuid = getTopGuid(guidMap, obj);
      // Creating a Jdo requires a top GUID; without one the object has no usable identity and
      // MissingKeyException is thrown.
      if (masterGuid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
        throw new MissingKeyException();
      }
      JVMContainerJdo jdo =
        new JVMContainerJdo(masterGuid, ctx);
      // If this object has a source token, add this guid to stknGuidMap for this object.
      try {
        // Records which GUID this object received. An object with a source token is recorded under
        // that token; objects without one share a single Set stored under a fixed key, which is
        // updated in place and put back under the same key.
        if (obj.hasSourceToken()) 
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        else if (stknGuidMap.containsKey("")) {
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
      catch (AttributeNotSetException ex) { 
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      } 
      // The new Jdo is registered as an insert before updateJdoByObj runs, so the updateMap scans
      // in findJdo can find it by GUID during and after the attribute update.
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
      try {
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      } catch (GuidExistsException ex) { 
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        throw ex;
      } 
    } else {
      // An existing Jdo is registered with a no-op update, so it is part of updateMap even if none
      // of its attributes change.
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

      // Attribute Prioritization:  Since an update is taking place, retrieve
      // previous values of attribute priority cache structure.
      // These will be passed down soon and updateJdoByObj will first initialize
      // the cache with these values read from the database.

      if ((existingJdo != null) && (existingJdo.hasAttrPrios())) 
      {
        // The stored attribute priorities are passed to updateJdoByObj, where apc_ parses them to
        // decide per attribute whether the incoming data source may write.
        attrPriosFromDb = existingJdo.getAttrPrios();
		if (attrPriosFromDb != null) {
			log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
		}
      }

      try {
        // If this object has a source token, add this guid to stknGuidMap for this object.
        if (obj.hasSourceToken()) 
          stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        else if (stknGuidMap.containsKey("")) {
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
      catch (AttributeNotSetException ex) { 
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      } 

      // Reporting an object that was marked deleted brings it back by queueing deleted=false.
      if (existingJdo.getDeleted() == true)
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      // Priority only moves toward a smaller number: with stored 5, an incoming 3 queues 3, while
      // an incoming 7 leaves 5.
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));

      // A stored Jdo of this class or a subclass is updated in place; its run id is queued only
      // when it differs from the request's run id.
      if (JVMContainerJdo.class.isAssignableFrom(existingJdo.getClass())) {
        try {
          ((JVMContainerJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        }
          catch (GuidExistsException ex) { 
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        } 

        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId()))); 
      } else if (existingJdo.getClass().isAssignableFrom(JVMContainerJdo.class)) {
        // Reached when the stored Jdo belongs to a superclass of this class. A new JVMContainerJdo
        // with the same GUID receives the stored data through copyJdo, morphJdo is given both Jdos
        // and updateMap, and the incoming attributes are then applied to the new Jdo.
        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

		JVMContainerJdo jdo = null;
		try {
			jdo = new JVMContainerJdo(existingJdo.getGuid(), ctx);
			// Keeps the stored primary key instead of the one the constructor built from the
			// current version.
			jdo.setPk(existingJdo.getPk());
		} catch (AttributeNotSetException ex)  {
		     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
               throw new MissingKeyException();
		}

        existingJdo.copyJdo( jdo, updateMap );
        morphJdo(existingJdo, jdo, updateMap);
		try {
			jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
		} catch (GuidExistsException ex) { 
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        } 
      } else {
        // The stored Jdo belongs to an unrelated class: an error is logged, and no attribute
        // update is queued for it.
        try {
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "JVMContainerJdo", existingJdo.getClass().getName()}));
        } catch (AttributeNotSetException ex) { 
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        } 
      }
    }

		JVMContainerJdo objToReturn = null;
		BaseJdo bjdo = null;
		try {
			// Looks the Jdo up again through updateMap and the store; a Jdo of another class makes
			// the cast below fail.
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (JVMContainerJdo)bjdo;		//incase it exists
		}
		catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          try {
            bjdo.getGuid();
            throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
          }
          catch (AttributeNotSetException iex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
          }
          catch (GuidExistsException iex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            throw iex;
          }
        }
		// When no JVMContainerJdo can be returned, findJdoTest repeats the identity checks with
		// their mismatch logging, an error is logged, and null is returned.
		if (objToReturn == null || !(objToReturn instanceof JVMContainerJdo)) {
		    findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"JVMContainerJdo"}));
		}

       return objToReturn;
	} // PersistJdo

  /**
   * Persists the object using the given stkn guid to guid map, whose values
   * are added to by this method.
   * @param obj The object to persist.
   * @param ctx The action context.
   * @param stknGuidMap The hashmap for source token guid mapping.
   */
  public static JVMContainerJdo persistJdo3(
    JVMContainer obj, TopologyActionContext ctx, Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException
  {
    // Same as persistJdo(obj, stknGuidMap, ctx) with the arguments in a different order; the
    // caller's map receives the source-token GUIDs.
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.JVMContainer, TopologyActionContext, Map");
    JVMContainerJdo returnValue = null;
    returnValue = persistJdo(obj, stknGuidMap, ctx);
    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.JVMContainer, TopologyActionContext, Map");
    return returnValue;
  } // persistJdo3

  /**
   * Get the Jdo for this object by GUID.  Return null if not found
   * @param obj
   */
  public static BaseJdo getJdoByGuid(JVMContainer obj, TopologyActionContext ctx) {
    try {
		// An object without a GUID gives null without touching the store.
		if (!obj.hasGuid() || obj.getGuid() == null) {
			return null;
		}
		return getJdoByGuid(obj.getGuid(), ctx);
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      return null;
    }
  } // getJdoByGuid

  /**
   * Get the Jdo for this object by the CI keys.  Returns null if not found
   * @param obj
   * @param ctx
   * @param updateMap
   */
  public static BaseJdo getJdo( JVMContainer obj, TopologyActionContext ctx,
				JdoUpdateMap updateMap) throws MissingKeyException {
    
    // Looks only in the store, by the master GUID computed from obj's keys.
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }

    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null) {
      // A null master GUID has two meanings. With no top GUID either, the object lacks identifying
      // keys and MissingKeyException is thrown; with a top GUID, the keys are usable but nothing
      // stored matches, so null is returned.
      if (getTopGuid(guidMap, obj) == null) {
        throw new MissingKeyException();
      } else {
        return null;
      }
    }
    try {
      // A failure while loading is logged and reported as not found.
      return getJdoByGuidInternal(masterGuid, ctx);
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }

  }

  /**
   * @param ctx
   * @param updateMap
   */
  public static BaseJdo findJdo( JVMContainer obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) 
					throws MissingKeyException {

 		// Check if the Guid already exists in the updateMap
		Guid guid = getTopGuid(guidMap, obj);
		// The top GUID is mandatory here, and its absence counts as a missing key rather than as a
		// miss.
		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
			throw new MissingKeyException();
		} 

   		log_.debug("Looking for object " + obj + " with GUID " + guid);

		// Linear scan of every Jdo already queued in this unit of work, so a Jdo created earlier
		// in the same call is found before it is flushed. A Jdo whose GUID cannot be read is
		// logged and skipped.
		Set updatedJdos = updateMap.getJdos();
		for ( Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
		{
			BaseJdo j = (BaseJdo)iter.next();
    
    	   	try {
				if (j.getGuid().equals(guid)) {
                  log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
		    		return j;
		    	}
      		} catch (AttributeNotSetException ex) {
        	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      		}
    	} // for

    	// Check if the attributes on the object match an object in the persistentStore
    	Guid masterGuid = getMasterGuid(guidMap, obj);
    	// No master GUID means no stored match, so the store is queried only when one exists.
    	if (masterGuid == null) {
      		return null;
    	}
    	return getJdoByGuidInternal(masterGuid, ctx);

	} // findJdo

 

   /**
    * @param ctx
    * @param updateMap
    */
   public static BaseJdo findJdo( JVMContainer obj, TopologyActionContext ctx,
         JdoUpdateMap updateMap) throws MissingKeyException {
    
      // Remembers whether the specific search failed for missing keys, so that failure can still
      // be reported if the superclass search also throws.
      boolean missingKey_keys = false;
    
      // 1) Find specific Jdo
      try {
         BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
         if (jdo != null) {
            return jdo;
         }
      } catch (MissingKeyException mkex) {
         // Return the parent class's JDO if found...
         missingKey_keys = true;
      }
   
      // 2) Find super Jdo...
      try {
         // Whatever the superclass search returns, null included, is returned here; only its
         // MissingKeyException falls through to the check below.
         return ProcessContainerJdo.findJdo(obj, ctx, updateMap);
      } catch (MissingKeyException mkex) {
         // ignore
      }
    
      // 3) return MissingKeyException if necesary...
      if (missingKey_keys) {
         // Reached only when both searches threw MissingKeyException. For example, when the
         // specific search throws and the superclass search returns null, the result is null
         // rather than an exception.
         throw new MissingKeyException("com.seldelor.platform.model.topology.app.JVMContainer");
      } else {
         return null;
      }
   } // findJdo

 /**
  * Search the updateMap for a CI that matches the identity
  * of the CI you are looking for.  If it is not found search the
  * repository for a match.
  */
 public static BaseJdo findSpecificJdo( JVMContainer obj, TopologyActionContext ctx,
           JdoUpdateMap updateMap) throws MissingKeyException
   {
		// Matches by identity keys rather than by GUID: first among the JVMContainerJdo instances
		// in updateMap through sameJdo, then in the store through getJdo.
		Map objKeys = null;
		try { 
			Set updatedJdos = updateMap.getJdos();

			// Keys are computed once and reused for every candidate; computing them can resolve
			// the parent through AppServerJdo.findJdo.
			objKeys = getJdoKeys(obj, ctx, updateMap);
			for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
				BaseJdo j = (BaseJdo)iter.next();

				if ( j instanceof JVMContainerJdo && ((JVMContainerJdo)j).sameJdo(obj, objKeys, ctx, updateMap) ) {
					return j;
				}
      		} // for

      	// getJdo can throw MissingKeyException when obj has no identifying keys at all.
      	BaseJdo jdo = getJdo(obj, ctx, updateMap);
      	if (jdo != null) {
      	  return jdo;
		  }
      	return null; 

		} finally {
			// The key map is cleared in finally, whether a match was returned or an exception
			// escaped.
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}
   } // findSpecificJdo
	/**
	 * Diagnostic counterpart of findJdo. It runs the same specific-then-superclass search through
	 * the Test variants, which log each attribute mismatch, and returns the first non-null hit or
	 * null.
	 */
	public static BaseJdo findJdoTest( JVMContainer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

		BaseJdo jdo  = null;

    	jdo = findSpecificJdoTest(obj, ctx, updateMap);
    	if (jdo != null) {
      		return jdo;
    	}    

		jdo = ProcessContainerJdo.findJdoTest(obj, ctx, updateMap);
    	if (jdo != null) {
      		return jdo;
    	}    
    	return null; 


	} // findJdoTest
  
	/**
	 * Scans updateMap with sameJdoTest before falling back to the store lookup in getJdo.
	 */
	public static BaseJdo findSpecificJdoTest( JVMContainer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

		Set updatedJdos = updateMap.getJdos();
		for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
			BaseJdo j = (BaseJdo)iter.next();

			if ( j instanceof JVMContainer && ((JVMContainerJdo)j).sameJdoTest(obj, ctx, updateMap) ) {

				return j;
			}
      	} // for

      	BaseJdo jdo = getJdo(obj, ctx, updateMap);
      	if (jdo != null) {
      	  return jdo;
      	}
      	return null; 
    
	} // findSpecificJdoTest

	/**
	 * Tests whether this Jdo represents obj, using keys precomputed by getJdoKeys. Two identity
	 * rules are tried in turn: name and parent together, then managedSystemName alone; the first
	 * rule that fully matches gives true, and a key missing from objKeys fails its rule. Stored
	 * values come from findLatestValue, given the field's current value and updateMap. Example:
	 * name "jvm1" with parent P against a Jdo holding "jvm1" and P returns true without checking
	 * managedSystemName.
	 */
	public boolean sameJdo(JVMContainer obj, Map objKeys,
	                                TopologyActionContext ctx, JdoUpdateMap updateMap) {
	
		boolean notSame = false;

    		if (objKeys.get("name") != null) {
        		String objVal = (String)objKeys.get("name");
        		String jdoVal = (String)(String)findLatestValue(this, "name", SoftwareContainerJdo.jdoGetname_(this), updateMap);
        		if ( !stringCompare(objVal, jdoVal) ) {
        			notSame = true;
        		}
        	} else {
            	notSame = true;
        	}

	    if ( !notSame ) {
			if (objKeys.get("parentSoftwareContainer") != null) {	
				BaseJdo objVal = (BaseJdo)objKeys.get("parentSoftwareContainer");
				BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", SoftwareContainerJdo.jdoGetparentSoftwareContainer_(this), updateMap);
				if ( !jdoCompare(objVal, jdoVal) ) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
	    }

		if ( !notSame ) {
			return true;
		} // if


		// Resetting the flag starts rule two fresh, whatever rule one concluded.
		notSame = false;

		if ( !notSame ) {
			if (objKeys.get("managedSystemName") != null) {
				String objVal = (String)objKeys.get("managedSystemName");
				String jdoVal = (String)findLatestValue(this, "managedSystemName", SoftwareContainerJdo.jdoGetmanagedSystemName_(this), updateMap);
				if ( !stringCompare(objVal, jdoVal) ) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		} // if

		if ( !notSame ) {
			return true;
		} // if


		return false;	
	} // sameJdo


	/**
	 * Applies the same two identity rules as sameJdo, but reads obj's attributes directly and logs
	 * every mismatch. Unlike sameJdo, an attribute obj does not have is not counted as a mismatch,
	 * so rule one holds when obj has neither name nor parent. An attribute that reports set but
	 * cannot be read fails its rule.
	 */
	public boolean sameJdoTest(JVMContainer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		
		boolean notSame = false;

    	if ( !notSame ) {
    		try {
	    	if (obj.hasName()) {
        		String objVal = purifyString( obj.getName(), 192 );
				String jdoVal = (String)findLatestValue(this, "name", SoftwareContainerJdo.jdoGetname_(this), updateMap);
				if ( !stringCompare(objVal, jdoVal) ) {
					notSame = true;
            		// Each mismatch is logged at error level with a new Exception attached, so the
            		// log shows the stack of the lookup that compared the values.
            		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.JVMContainer",jdoVal, objVal}), new Exception());
    			}
    		}
			} catch (AttributeNotSetException ex) {
				notSame = true;
        		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.JVMContainer", "name"}), new Exception());
 			}
		}

		try {
			if ( !notSame && obj.hasParent() ) {
				// The parent is resolved to its Jdo through AppServerJdo.findJdo, the same way
				// getJdoKeys builds the parent key.
				BaseJdo objVal = AppServerJdo.findJdo((obj.getParent()), ctx, updateMap);
				BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", SoftwareContainerJdo.jdoGetparentSoftwareContainer_(this), updateMap);
				if ( !jdoCompare(objVal, jdoVal) ) {
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.JVMContainer",jdoVal, objVal}), new Exception());
				}
			}
		} catch (AttributeNotSetException ex) {
			notSame = true;
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.JVMContainer", "parent"}), new Exception());
		}

	    if ( !notSame ) {
			return true;
		} // if


		notSame = false;

		if ( !notSame ) {
			try {
			if (obj.hasManagedSystemName()) {
				String objVal = purifyString(obj.getManagedSystemName(), 192);
				String jdoVal = (String)findLatestValue(this, "managedSystemName", SoftwareContainerJdo.jdoGetmanagedSystemName_(this), updateMap);
				if ( !stringCompare(objVal, jdoVal) ) {
             		notSame = true;
             		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.JVMContainer",jdoVal, objVal}), new Exception());
    			}
    		}
			} catch (AttributeNotSetException ex) {
            	notSame = true;
            	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.JVMContainer", "managedSystemName"}), new Exception());
        	}
		}

	    if ( !notSame ) {
			return true;
		} // if


		return false;

 } // sameJdoTest

   /**
    * Builds the identity key map that sameJdo reads. Name and managedSystemName go through
    * purifyString with 192 as the second argument, and the parent is stored as the Jdo that
    * AppServerJdo.findJdo returns for it. An unset attribute leaves its key out, which makes the
    * corresponding rule fail in sameJdo.
    */
   public static Map getJdoKeys(JVMContainer obj, TopologyActionContext ctx,
         JdoUpdateMap updateMap) {
		
		Map keys = new HashMap(13);

		try {
			if (obj.hasName()) 
				keys.put("name", purifyString(obj.getName(), 192));
		} catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.JVMContainer", "name"}), new Exception());
        }

      try {
         if (obj.hasParent()) {
          keys.put("parentSoftwareContainer", AppServerJdo.findJdo((obj.getParent()), ctx, updateMap));
         }
      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.JVMContainer", "parent"}), new Exception());
      } catch (MissingKeyException mkex) {
          // A parent that cannot be resolved is logged and left out of the keys, so rule one in
          // sameJdo cannot match.
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
      }
      
		try { 
			if (obj.hasManagedSystemName()) 
				keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
		} catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.JVMContainer", "managedSystemName"}), new Exception());
   		}

		return keys;	
   } // getJdoKeys

	/**
	 * Compares two Jdos of this class directly on their stored fields. They are similar when both
	 * names are non-null and equal, or else when both managedSystemName values are non-null and
	 * equal; the parent is not considered, and a null obj gives false. Example: two Jdos both
	 * named "jvm1" are similar even with different managedSystemName values.
	 */
	public boolean similarJdo(JVMContainerJdo obj) {

		if (obj == null) return false;
		boolean notSimilar = false;

    	if ( !notSimilar ) {
	    	if (SoftwareContainerJdo.jdoGetname_(this) != null && SoftwareContainerJdo.jdoGetname_(obj) != null) {
        		if ( !SoftwareContainerJdo.jdoGetname_(this).equals(SoftwareContainerJdo.jdoGetname_(obj)) ) {
					notSimilar = true;
    			}
    		} else {
				notSimilar = true;
			}
		} // if

	    if ( !notSimilar ) {
			return true;
		} // if


		notSimilar = false;

		if ( !notSimilar ) {
			if (SoftwareContainerJdo.jdoGetmanagedSystemName_(this) != null && SoftwareContainerJdo.jdoGetmanagedSystemName_(obj) != null) {
				if ( !SoftwareContainerJdo.jdoGetmanagedSystemName_(this).equals(SoftwareContainerJdo.jdoGetmanagedSystemName_(obj)) ) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		} // if

		if ( !notSimilar ) {
			return true;
		} // if

		return false;
	
	} // SimilarJdo
   /**
    * Queues the incoming object's attribute values onto this Jdo through updateMap. It resolves
    * the BiDi format, runs the superclass update, and then handles this class's eight attributes.
    * Each attribute set on obj is queued as a JdoPrimitiveUpdate only when prioritization allows
    * the incoming data source, and is then recorded in attrsThatWereSet. This method itself
    * assigns no field directly.
    */
   public void updateJdoByObj( JVMContainer obj, List guidMap, TopologyActionContext ctx,
					   Set processedObjs,	//prevent circular recursion.
					   JdoUpdateMap updateMap,
						Map stknGuidMap,
						String attrPriosFromDb) throws MissingKeyException, GuidExistsException {
		
		// This hashmap will get populated by the update methods below.
		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();

    	// Retrieve the class hierarchy for this JDO object.
    	ArrayList classNames = updateMap.getClassNames();
    	// Add myself to class hierarchy.
    	classNames.add("com.seldelor.platform.model.topology.app.JVMContainer");

		// Retrieve the dataSourceId.
    	Guid mssGuid = ctx.getMssGuid();
    	// Data source id recorded for written attributes when apc_ is null; otherwise it is
    	// replaced by the id apc_ maps the context's mss GUID to.
    	int incomingDataSourceId = -99999;

		// Retrieve attrsAndDataSourcesInDb.
		HashMap attrsAndDataSourcesInDb = new HashMap();
		// Without apc_ there is no prioritization: attrsAndDataSourcesInDb stays empty, and every
		// attribute set on obj is written.
		if (apc_ != null) {
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
      		attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}

		// Returns before any BiDi handling or update when obj is already in processedObjs, so
		// nothing more is queued for it in this recursion.
		if (processedObjs.contains(obj)) return;
		
		try {

		// BiDi variables
		String bidiFormat = null;
		boolean endLookup = false;
		boolean bidiTransform = true;

		// Pick up BiDiFormat value if it already exists on the object	
		if (hasBidiFormat())
			bidiFormat = getBidiFormat();

		// Pick up BiDi-format value in the object if present
		if (obj.hasBidiFlag()) {
			// The object's flag decides where the format comes from. With 2, obj's own format is
			// used; with 1, one is detected automatically; in both cases a format already stored
			// on this Jdo is kept. Values 3 and 4 turn transformation off, and any other flag
			// value, or no flag at all, leaves the decision to the request context.
			int bidiFlag = obj.getBidiFlag();

			// 2: format provided on the object
			if (bidiFlag == 2) {
				endLookup = true;
				if ( (bidiFormat == null) && obj.hasBidiFormat() )
					bidiFormat = obj.getBidiFormat(); 
			}
			// 1: detect the format automatically
			else if (bidiFlag == 1) {
				endLookup = true;
				if (bidiFormat == null) 
					bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
			}
			// 3, 4: no transformation
			else if (bidiFlag == 3 || bidiFlag == 4) {
				endLookup = true;
				bidiTransform = false;
			}
		}

		// Go look at action context if no value specified in object
		if (endLookup == false) {
			// With no decision from the flag, a missing context format turns transformation off;
			// otherwise the context format is used unless this Jdo already has one.
			String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();   

			if (ctxBidiFormat == null)
				bidiTransform = false;
			else if (bidiFormat == null) 
				bidiFormat = ctxBidiFormat;
		}

		// BiDi format value against enumerated list
		if (bidiFormat == null || BiDiEngine.verifyBiDiFormatValue(bidiFormat)==false) 
			obj.setBidiFormat(null);
		else
			obj.setBidiFormat(bidiFormat);
	
		// Attribute Prioritization:  Since we are already doing the
		// class hierarchy update attribute priorities cache.
		log_.debug("Prioritization: updateJdoByObj calling super update.");
		// obj's BiDi format has just been overwritten with the resolved format, or with null if
		// that format failed BiDiEngine verification, so the superclass update sees the resolved
		// value. The superclass update runs before this class's attributes are queued and receives
		// the same maps and stored priorities.
		super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
		try {
			// Every attribute block follows one pattern: skip when obj lacks the attribute.
			// Otherwise apc_.checkPrioritization is asked, given the class hierarchy and stored
			// data sources, whether to write; if so, a JdoPrimitiveUpdate is queued and the
			// attribute is recorded. An AttributeNotSetException on one attribute is logged, and
			// the next attribute is still processed.
			if(obj.hasHotSpotEnabled()) {
            	boolean shouldWrite = true;
            	if (apc_ != null) {
            		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "hotSpotEnabled");
            	}

				if (shouldWrite) {
		    		updateMap.add(this, new JdoPrimitiveUpdate(this, "hotSpotEnabled", new Boolean(obj.getHotSpotEnabled()))); 
					// Names are recorded lower-cased with the incoming data source id; for
					// example, hotSpotEnabled is recorded as hotspotenabled, and JVMVersion below
					// as jvmversion.
					String tmp = "hotSpotEnabled";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
				}
			}
		} catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }  
		try {
			if(obj.hasInitialHeapSize()) {
            	boolean shouldWrite = true;
            	if (apc_ != null) {
            		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "initialHeapSize");
            	}

				if (shouldWrite) {
		    		updateMap.add(this, new JdoPrimitiveUpdate(this, "initialHeapSize", new Integer(obj.getInitialHeapSize()))); 
					String tmp = "initialHeapSize";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
				}
			}
		} catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }  
		try {
			if(obj.hasClassPath()) {
            	boolean shouldWrite = true;

            	// String attributes go through purifyString and, when bidiTransform is on, BiDi
            	// normalization with the resolved format before being queued; the numeric and
            	// boolean attributes are queued unchanged.
            	String strVal = purifyString(obj.getClassPath(), 192);
				if (bidiTransform) { 
					log_.debug("BiDi Transf of classPath");
					strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "classPath", getClassName(), bidiFormat); 
				}

            	if (apc_ != null) {
            		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "classPath");
            	}

				if (shouldWrite) {
		    		updateMap.add(this, new JdoPrimitiveUpdate(this, "classPath", strVal )); 
					String tmp = "classPath";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
				}
			}
		} catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }  
		try {
			if(obj.hasStackSize()) {
            	boolean shouldWrite = true;
            	if (apc_ != null) {
            		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "stackSize");
            	}

				if (shouldWrite) {
		    		updateMap.add(this, new JdoPrimitiveUpdate(this, "stackSize", new Integer(obj.getStackSize()))); 
					String tmp = "stackSize";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
				}
			}
		} catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }  
		try {
			if(obj.hasIncrementalGCEnabled()) {
            	boolean shouldWrite = true;
            	if (apc_ != null) {
            		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "incrementalGCEnabled");
            	}

				if (shouldWrite) {
		    		updateMap.add(this, new JdoPrimitiveUpdate(this, "incrementalGCEnabled", new Boolean(obj.getIncrementalGCEnabled()))); 
					String tmp = "incrementalGCEnabled";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
				}
			}
		} catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }  
		try {
			if(obj.hasJVMVersion()) {
            	boolean shouldWrite = true;
            	if (apc_ != null) {
            		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "JVMVersion");
            	}

				if (shouldWrite) {
		    		updateMap.add(this, new JdoPrimitiveUpdate(this, "JVMVersion", new Integer(obj.getJVMVersion()))); 
					String tmp = "JVMVersion";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
				}
			}
		} catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }  
		try {
			if(obj.hasJavaClassName()) {
            	boolean shouldWrite = true;

            	String strVal = purifyString(obj.getJavaClassName(), 192);
				if (bidiTransform) { 
					log_.debug("BiDi Transf of javaClassName");
					strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "javaClassName", getClassName(), bidiFormat); 
				}

            	if (apc_ != null) {
            		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "javaClassName");
            	}

				if (shouldWrite) {
		    		updateMap.add(this, new JdoPrimitiveUpdate(this, "javaClassName", strVal )); 
					String tmp = "javaClassName";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
				}
			}
		} catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }  
		try {
			if(obj.hasMaxHeapSize()) {
            	boolean shouldWrite = true;
            	if (apc_ != null) {
            		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "maxHeapSize");
            	}

				if (shouldWrite) {
		    		updateMap.add(this, new JdoPrimitiveUpdate(this, "maxHeapSize", new Integer(obj.getMaxHeapSize()))); 
					String tmp = "maxHeapSize";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
				}
			}
		} catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }  


		} catch (Exception ex) {
  		   // MissingKeyException and GuidExistsException are rethrown unchanged; any other
  		   // exception is logged and turned into a MissingKeyException.
  		   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
           if (ex instanceof MissingKeyException) {
           	throw (MissingKeyException)ex;
           } else if (ex instanceof GuidExistsException) {
            throw (GuidExistsException)ex;
           } else {
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
           }
		}
	} //updateJdoByObj



	/**
	 * Copy this jdo to another jdo object.  This is useful if you have to
	 * change the classtype of an object.
	 * @param copyToJdo - the new jdo that we are copying our current data to.
	 */
	public void copyJdo( BaseJdo copyToJdo, JdoUpdateMap updateMap ) {
		//makes sure all the parent's objects are copied over
		super.copyJdo(copyToJdo, updateMap);
		
		// Superclass fields have already been copied; a target of another class receives only
		// those, and an error is logged.
		if( !(copyToJdo instanceof JVMContainerJdo) ) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}

		// Cast the new Jdo to the correct class type
		JVMContainerJdo jdo = (JVMContainerJdo)copyToJdo;
		//copy all the jdo specific data into the new jdo
		try {
			// Only non-null values are copied, so a target field keeps its own value wherever this
			// Jdo's field is unset. The copy uses the jdoSet accessors directly rather than
			// queueing updates in updateMap.
			if(jdoGethotSpotEnabled_(this) != null){ jdoSethotSpotEnabled_(jdo, jdoGethotSpotEnabled_(this));}
			if(jdoGetinitialHeapSize_(this) != null){ jdoSetinitialHeapSize_(jdo, jdoGetinitialHeapSize_(this));}
			if(jdoGetclassPath_(this) != null){ jdoSetclassPath_(jdo, jdoGetclassPath_(this));}
			if(jdoGetstackSize_(this) != null){ jdoSetstackSize_(jdo, jdoGetstackSize_(this));}
			if(jdoGetincrementalGCEnabled_(this) != null){ jdoSetincrementalGCEnabled_(jdo, jdoGetincrementalGCEnabled_(this));}
			if(jdoGetJVMVersion_(this) != null){ jdoSetJVMVersion_(jdo, jdoGetJVMVersion_(this));}
			if(jdoGetjavaClassName_(this) != null){ jdoSetjavaClassName_(jdo, jdoGetjavaClassName_(this));}
			if(jdoGetmaxHeapSize_(this) != null){ jdoSetmaxHeapSize_(jdo, jdoGetmaxHeapSize_(this));}
 		} catch (Exception ex) {
	  		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
	   	}
	}//copyJdo

	/**
	 * Scan the oject for references to other objects.  Remove any references
	 * you find.  One important situation is when topomgr is removing a jdo object
	 * from the system, any references that this object has to other jdo objects we
	 * need to remove or we could leave orphans behind.
        
         * @see #removeJdoRefs(TopologyActionContext, Set)
	 */
	public void removeJdoRefs(TopologyActionContext ctx) {
		//removes all the parent class' reference objects
		super.removeJdoRefs(ctx);
	}//removeJdoRefs


    /**
     * Removes the references of this object, tracking the removed guids.
     * 
     * @param ctx
     * @param removedGuidSet
     *        - The set of removed guids.
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    throws AttributeNotSetException {
        // removes all the parent class' reference objects
        super.removeJdoRefs(ctx, removedGuidSet);
    }

	/**
	 * Deletes the references of this object.
	 */
	public void deleteJdoRefs(TopologyActionContext ctx) {
		//makes sure the parent's references are removed and persisted
		super.deleteJdoRefs(ctx);
	}//deleteJdoRefs


	/**
	 * Deletes the references of this object, tracking the removed guids.
        
         * @see #deleteJdoRefs(TopologyActionContext)
	 */
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
	throws AttributeNotSetException {
    	// Like the other three reference methods, this one only delegates: the attributes this
    	// class adds hold Booleans, Integers and Strings, not references to other Jdos.
    	super.deleteJdoRefs(ctx, removedGuidSet);
	}// deleteJdoRefs
  
	/**
	 * Restore this jdo object
	 */
	public void restoreJdo( TopologyActionContext ctx) {

    	// mark this object as not deleted
    	undelete();
	}//restoreJdo

	/**
	 * Full comparison that starts with a fresh, empty reference map.
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// A pair already present in refMap is not compared again; a new result for the pair is
		// returned without any nested entries added here.
		if (refMap.get(this, o) != null)
			return new ObjectCompareResults(this, o);
	
		// Superclass attributes are compared first, and this class's differences are added to the
		// same result object.
		ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
	
		JVMContainerJdo obj;
		// When o is not a JVMContainerJdo the cast fails, and only the superclass differences are
		// returned.
		try {
			obj = (JVMContainerJdo)o;
		} catch (Exception ex) {
			return results;
		}
	

		// Per attribute, two nulls or equal values add nothing, while one null side or differing
		// values add a PrimitiveCompareResults entry under the attribute name. Example:
		// maxHeapSize 512 here and 1024 in o adds (512, 1024); null here and 1024 in o adds (null,
		// 1024). The same pattern repeats for each of the eight attributes.
		if(jdoGethotSpotEnabled_(this) != null || jdoGethotSpotEnabled_(obj) != null){
			if (jdoGethotSpotEnabled_(this) == null)
				results.addNestedResults("hotSpotEnabled", new PrimitiveCompareResults(null, jdoGethotSpotEnabled_(obj)));
			else if (jdoGethotSpotEnabled_(obj) == null)
				results.addNestedResults("hotSpotEnabled", new PrimitiveCompareResults(jdoGethotSpotEnabled_(this), null));
			else if (!jdoGethotSpotEnabled_(this).equals(jdoGethotSpotEnabled_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.JVMContainerJdo - Diff = hotSpotEnabled");
				results.addNestedResults("hotSpotEnabled", new PrimitiveCompareResults(jdoGethotSpotEnabled_(this), jdoGethotSpotEnabled_(obj)));
			}
		}
		if(jdoGetinitialHeapSize_(this) != null || jdoGetinitialHeapSize_(obj) != null){
			if (jdoGetinitialHeapSize_(this) == null)
				results.addNestedResults("initialHeapSize", new PrimitiveCompareResults(null, jdoGetinitialHeapSize_(obj)));
			else if (jdoGetinitialHeapSize_(obj) == null)
				results.addNestedResults("initialHeapSize", new PrimitiveCompareResults(jdoGetinitialHeapSize_(this), null));
			else if (!jdoGetinitialHeapSize_(this).equals(jdoGetinitialHeapSize_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.JVMContainerJdo - Diff = initialHeapSize");
				results.addNestedResults("initialHeapSize", new PrimitiveCompareResults(jdoGetinitialHeapSize_(this), jdoGetinitialHeapSize_(obj)));
			}
		}
		if(jdoGetclassPath_(this) != null || jdoGetclassPath_(obj) != null){
			if (jdoGetclassPath_(this) == null)
				results.addNestedResults("classPath", new PrimitiveCompareResults(null, jdoGetclassPath_(obj)));
			else if (jdoGetclassPath_(obj) == null)
				results.addNestedResults("classPath", new PrimitiveCompareResults(jdoGetclassPath_(this), null));
			else if (!jdoGetclassPath_(this).equals(jdoGetclassPath_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.JVMContainerJdo - Diff = classPath");
				results.addNestedResults("classPath", new PrimitiveCompareResults(jdoGetclassPath_(this), jdoGetclassPath_(obj)));
			}
		}
		if(jdoGetstackSize_(this) != null || jdoGetstackSize_(obj) != null){
			if (jdoGetstackSize_(this) == null)
				results.addNestedResults("stackSize", new PrimitiveCompareResults(null, jdoGetstackSize_(obj)));
			else if (jdoGetstackSize_(obj) == null)
				results.addNestedResults("stackSize", new PrimitiveCompareResults(jdoGetstackSize_(this), null));
			else if (!jdoGetstackSize_(this).equals(jdoGetstackSize_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.JVMContainerJdo - Diff = stackSize");
				results.addNestedResults("stackSize", new PrimitiveCompareResults(jdoGetstackSize_(this), jdoGetstackSize_(obj)));
			}
		}
		if(jdoGetincrementalGCEnabled_(this) != null || jdoGetincrementalGCEnabled_(obj) != null){
			if (jdoGetincrementalGCEnabled_(this) == null)
				results.addNestedResults("incrementalGCEnabled", new PrimitiveCompareResults(null, jdoGetincrementalGCEnabled_(obj)));
			else if (jdoGetincrementalGCEnabled_(obj) == null)
				results.addNestedResults("incrementalGCEnabled", new PrimitiveCompareResults(jdoGetincrementalGCEnabled_(this), null));
			else if (!jdoGetincrementalGCEnabled_(this).equals(jdoGetincrementalGCEnabled_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.JVMContainerJdo - Diff = incrementalGCEnabled");
				results.addNestedResults("incrementalGCEnabled", new PrimitiveCompareResults(jdoGetincrementalGCEnabled_(this), jdoGetincrementalGCEnabled_(obj)));
			}
		}
		if(jdoGetJVMVersion_(this) != null || jdoGetJVMVersion_(obj) != null){
			if (jdoGetJVMVersion_(this) == null)
				results.addNestedResults("JVMVersion", new PrimitiveCompareResults(null, jdoGetJVMVersion_(obj)));
			else if (jdoGetJVMVersion_(obj) == null)
				results.addNestedResults("JVMVersion", new PrimitiveCompareResults(jdoGetJVMVersion_(this), null));
			else if (!jdoGetJVMVersion_(this).equals(jdoGetJVMVersion_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.JVMContainerJdo - Diff = JVMVersion");
				results.addNestedResults("JVMVersion", new PrimitiveCompareResults(jdoGetJVMVersion_(this), jdoGetJVMVersion_(obj)));
			}
		}
		if(jdoGetjavaClassName_(this) != null || jdoGetjavaClassName_(obj) != null){
			if (jdoGetjavaClassName_(this) == null)
				results.addNestedResults("javaClassName", new PrimitiveCompareResults(null, jdoGetjavaClassName_(obj)));
			else if (jdoGetjavaClassName_(obj) == null)
				results.addNestedResults("javaClassName", new PrimitiveCompareResults(jdoGetjavaClassName_(this), null));
			else if (!jdoGetjavaClassName_(this).equals(jdoGetjavaClassName_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.JVMContainerJdo - Diff = javaClassName");
				results.addNestedResults("javaClassName", new PrimitiveCompareResults(jdoGetjavaClassName_(this), jdoGetjavaClassName_(obj)));
			}
		}
		if(jdoGetmaxHeapSize_(this) != null || jdoGetmaxHeapSize_(obj) != null){
			if (jdoGetmaxHeapSize_(this) == null)
				results.addNestedResults("maxHeapSize", new PrimitiveCompareResults(null, jdoGetmaxHeapSize_(obj)));
			else if (jdoGetmaxHeapSize_(obj) == null)
				results.addNestedResults("maxHeapSize", new PrimitiveCompareResults(jdoGetmaxHeapSize_(this), null));
			else if (!jdoGetmaxHeapSize_(this).equals(jdoGetmaxHeapSize_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.JVMContainerJdo - Diff = maxHeapSize");
				results.addNestedResults("maxHeapSize", new PrimitiveCompareResults(jdoGetmaxHeapSize_(this), jdoGetmaxHeapSize_(obj)));
			}
		}
	
		return results;
		
	}
	/**
	 * Compares the attributes of this object with those of another object
	 * for merging and collects the differences.
	 *
	 * @param o - the object we are comparing to
	 * @param includeDynamic - include all of the dynamic objects in the search
	 * @param includeDeep - include all of the deep objects in the search
	 * 
	 * @return the comparison results
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		// Merge comparison that starts with a fresh, empty reference map.
		return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		if (refMap.get(this, o) != null)
			return new ObjectCompareResults(this, o);
	
		// Same per-attribute comparison as compareJdo; only the superclass part differs, because
		// it comes from compareJdoForMerge.
		ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
	
		JVMContainerJdo obj;
		try {
			obj = (JVMContainerJdo)o;
		} catch (Exception ex) {
			return results;
		}
	

		if(jdoGethotSpotEnabled_(this) != null || jdoGethotSpotEnabled_(obj) != null){
			if (jdoGethotSpotEnabled_(this) == null)
				results.addNestedResults("hotSpotEnabled", new PrimitiveCompareResults(null, jdoGethotSpotEnabled_(obj)));
			else if (jdoGethotSpotEnabled_(obj) == null)
				results.addNestedResults("hotSpotEnabled", new PrimitiveCompareResults(jdoGethotSpotEnabled_(this), null));
			else if (!jdoGethotSpotEnabled_(this).equals(jdoGethotSpotEnabled_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.JVMContainerJdo - Diff = hotSpotEnabled");
				results.addNestedResults("hotSpotEnabled", new PrimitiveCompareResults(jdoGethotSpotEnabled_(this), jdoGethotSpotEnabled_(obj)));
			}
		}
		if(jdoGetinitialHeapSize_(this) != null || jdoGetinitialHeapSize_(obj) != null){
			if (jdoGetinitialHeapSize_(this) == null)
				results.addNestedResults("initialHeapSize", new PrimitiveCompareResults(null, jdoGetinitialHeapSize_(obj)));
			else if (jdoGetinitialHeapSize_(obj) == null)
				results.addNestedResults("initialHeapSize", new PrimitiveCompareResults(jdoGetinitialHeapSize_(this), null));
			else if (!jdoGetinitialHeapSize_(this).equals(jdoGetinitialHeapSize_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.JVMContainerJdo - Diff = initialHeapSize");
				results.addNestedResults("initialHeapSize", new PrimitiveCompareResults(jdoGetinitialHeapSize_(this), jdoGetinitialHeapSize_(obj)));
			}
		}
		if(jdoGetclassPath_(this) != null || jdoGetclassPath_(obj) != null){
			if (jdoGetclassPath_(this) == null)
				results.addNestedResults("classPath", new PrimitiveCompareResults(null, jdoGetclassPath_(obj)));
			else if (jdoGetclassPath_(obj) == null)
				results.addNestedResults("classPath", new PrimitiveCompareResults(jdoGetclassPath_(this), null));
			else if (!jdoGetclassPath_(this).equals(jdoGetclassPath_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.JVMContainerJdo - Diff = classPath");
				results.addNestedResults("classPath", new PrimitiveCompareResults(jdoGetclassPath_(this), jdoGetclassPath_(obj)));
			}
		}
		if(jdoGetstackSize_(this) != null || jdoGetstackSize_(obj) != null){
			if (jdoGetstackSize_(this) == null)
				results.addNestedResults("stackSize", new PrimitiveCompareResults(null, jdoGetstackSize_(obj)));
			else if (jdoGetstackSize_(obj) == null)
				results.addNestedResults("stackSize", new PrimitiveCompareResults(jdoGetstackSize_(this), null));
			else if (!jdoGetstackSize_(this).equals(jdoGetstackSize_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.JVMContainerJdo - Diff = stackSize");
				results.addNestedResults("stackSize", new PrimitiveCompareResults(jdoGetstackSize_(this), jdoGetstackSize_(obj)));
			}
		}
		if(jdoGetincrementalGCEnabled_(this) != null || jdoGetincrementalGCEnabled_(obj) != null){
			if (jdoGetincrementalGCEnabled_(this) == null)
				results.addNestedResults("incrementalGCEnabled", new PrimitiveCompareResults(null, jdoGetincrementalGCEnabled_(obj)));
			else if (jdoGetincrementalGCEnabled_(obj) == null)
				results.addNestedResults("incrementalGCEnabled", new PrimitiveCompareResults(jdoGetincrementalGCEnabled_(this), null));
			else if (!jdoGetincrementalGCEnabled_(this).equals(jdoGetincrementalGCEnabled_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.JVMContainerJdo - Diff = incrementalGCEnabled");
				results.addNestedResults("incrementalGCEnabled", new PrimitiveCompareResults(jdoGetincrementalGCEnabled_(this), jdoGetincrementalGCEnabled_(obj)));
			}
		}
		if(jdoGetJVMVersion_(this) != null || jdoGetJVMVersion_(obj) != null){
			if (jdoGetJVMVersion_(this) == null)
				results.addNestedResults("JVMVersion", new PrimitiveCompareResults(null, jdoGetJVMVersion_(obj)));
			else if (jdoGetJVMVersion_(obj) == null)
				results.addNestedResults("JVMVersion", new PrimitiveCompareResults(jdoGetJVMVersion_(this), null));
			else if (!jdoGetJVMVersion_(this).equals(jdoGetJVMVersion_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.JVMContainerJdo - Diff = JVMVersion");
				results.addNestedResults("JVMVersion", new PrimitiveCompareResults(jdoGetJVMVersion_(this), jdoGetJVMVersion_(obj)));
			}
		}
		if(jdoGetjavaClassName_(this) != null || jdoGetjavaClassName_(obj) != null){
			if (jdoGetjavaClassName_(this) == null)
				results.addNestedResults("javaClassName", new PrimitiveCompareResults(null, jdoGetjavaClassName_(obj)));
			else if (jdoGetjavaClassName_(obj) == null)
				results.addNestedResults("javaClassName", new PrimitiveCompareResults(jdoGetjavaClassName_(this), null));
			else if (!jdoGetjavaClassName_(this).equals(jdoGetjavaClassName_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.JVMContainerJdo - Diff = javaClassName");
				results.addNestedResults("javaClassName", new PrimitiveCompareResults(jdoGetjavaClassName_(this), jdoGetjavaClassName_(obj)));
			}
		}
		if(jdoGetmaxHeapSize_(this) != null || jdoGetmaxHeapSize_(obj) != null){
			if (jdoGetmaxHeapSize_(this) == null)
				results.addNestedResults("maxHeapSize", new PrimitiveCompareResults(null, jdoGetmaxHeapSize_(obj)));
			else if (jdoGetmaxHeapSize_(obj) == null)
				results.addNestedResults("maxHeapSize", new PrimitiveCompareResults(jdoGetmaxHeapSize_(this), null));
			else if (!jdoGetmaxHeapSize_(this).equals(jdoGetmaxHeapSize_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.JVMContainerJdo - Diff = maxHeapSize");
				results.addNestedResults("maxHeapSize", new PrimitiveCompareResults(jdoGetmaxHeapSize_(this), jdoGetmaxHeapSize_(obj)));
			}
		}
	
		return results;
		
	}

	/**
	 * Checks whether a versioned copy (version other than 0) of this jdo
	 * object already exists in the system.
	 *
         * @param ctx - action context to help find this object
         * @return true if a versioned copy exists
         */
        public boolean versionedJdoExists(TopologyActionContext ctx) {
                // JDOQL filter that matches this Jdo's GUID in any version other than 0.
                String filter = "guid_ == guidParam && version_ != 0";
                String paramDecl = "java.lang.String guidParam";
                List paramList = new Vector();
                // The GUID parameter is read through the superclass's guid accessor.
                paramList.add(SoftwareContainerJdo.jdoGetguid_(this));

                // run the query!
                Object result = runQuerySingle(filter, paramDecl, paramList, JVMContainerJdo.class, ctx.getPersistenceManager(), true);
                // A non-null result from runQuerySingle counts as an existing versioned copy.
                return (result == null ? false : true);
        }

	/**
	 * Class lookup for the static initializer. A missing class is rethrown as
	 * NoClassDefFoundError, an Error, since a static initializer cannot throw checked exceptions.
	 */
	static Class classForName(String className)
  {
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
   * JDO factory method called on the registered prototype: it makes an instance bound to the given
   * state manager, with its key fields copied from the object id.
   */
  public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object objectId)
  {
    JVMContainerJdo jdo = new JVMContainerJdo();
    jdo.jdoStateManager = jdoStateManager;
    // With jdoFlags at 1, the jdoGet accessors ask the state manager whether a field is loaded,
    // and every jdoSet accessor goes through the state manager rather than assigning the field.
    jdo.jdoFlags = 1;
    jdo.jdoCopyKeyFieldsFromObjectId(objectId);
    return jdo;
  }

  public PersistenceCapable jdoNewInstance(StateManager jdoStateManager)
  {
    JVMContainerJdo jdo = new JVMContainerJdo();
    jdo.jdoStateManager = jdoStateManager;
    jdo.jdoFlags = 1;
    return jdo;
  }

  /**
   * Total managed fields up to this class: this class's 8 entries in jdoFieldNames plus all
   * inherited ones. A subclass would use this result as its own inherited count.
   */
  protected static int jdoGetManagedFieldCount()
  {
    return 8 + ProcessContainerJdo.jdoGetManagedFieldCount();
  }

  /**
   * Called by the state manager to store a value into absolute field number i. Numbers below
   * jdoInheritedFieldCount go to the superclass, and the rest map to this class's fields by local
   * index. Example: with 40 inherited fields, i = 42 gives local index 2 and replaces
   * hotSpotEnabled_, while i = 48 gives 8 and throws IllegalArgumentException.
   */
  public void jdoReplaceField(int i)
  {
    int managedIndex = i - JVMContainerJdo.jdoInheritedFieldCount;
    if (managedIndex < 0)
    {
      super.jdoReplaceField(i);
      return;
    }
    else
    switch (managedIndex)
    {
    case 0:
	  // String fields use the state manager's String-typed calls; the boxed Integer and Boolean
	  // fields use the Object-typed calls with a cast.
	  this.JVMVersion_ = (Integer) jdoStateManager.replacingObjectField(this, i);
      return;
    case 1:
      this.classPath_ = jdoStateManager.replacingStringField(this, i);
      return;
    case 2:
      this.hotSpotEnabled_ = (Boolean) jdoStateManager.replacingObjectField(this, i);
      return;
    case 3:
      this.incrementalGCEnabled_ = (Boolean) jdoStateManager.replacingObjectField(this, i);
      return;
    case 4:
      this.initialHeapSize_ = (Integer) jdoStateManager.replacingObjectField(this, i);
      return;
    case 5:
      this.javaClassName_ = jdoStateManager.replacingStringField(this, i);
      return;
    case 6:
      this.maxHeapSize_ = (Integer) jdoStateManager.replacingObjectField(this, i);
      return;
    case 7:
      this.stackSize_ = (Integer) jdoStateManager.replacingObjectField(this, i);
      return;
    // Any number at or beyond jdoInheritedFieldCount + 8 belongs to no field of this class.
    default:
      throw new IllegalArgumentException();
    }
  }

  /**
   * Replaces each listed field in array order, with the same numbering and exceptions as
   * jdoReplaceField.
   */
  public void jdoReplaceFields(int[] fieldNumbers)
  {
    for (int i = 0; i < fieldNumbers.length; i++)
      jdoReplaceField(fieldNumbers[i]);
  }

  /**
   * Mirror of jdoReplaceField: it hands field i's current value to the state manager, using the
   * same numbering.
   */
  public void jdoProvideField(int i)
  {
    int managedIndex = i - JVMContainerJdo.jdoInheritedFieldCount;
    if (managedIndex < 0)
    {
      super.jdoProvideField(i);
      return;
    }
    switch (managedIndex)
    {
    case 0:
	  this.jdoStateManager.providedObjectField(this, i, this.JVMVersion_);
      return;
    case 1:
      this.jdoStateManager.providedStringField(this, i, this.classPath_);
      return;
    case 2:
      this.jdoStateManager.providedObjectField(this, i, this.hotSpotEnabled_);
      return;
    case 3:
      this.jdoStateManager.providedObjectField(this, i, this.incrementalGCEnabled_);
      return;
    case 4:
      this.jdoStateManager.providedObjectField(this, i, this.initialHeapSize_);
      return;
    case 5:
      this.jdoStateManager.providedStringField(this, i, this.javaClassName_);
      return;
    case 6:
      this.jdoStateManager.providedObjectField(this, i, this.maxHeapSize_);
      return;
    case 7:
      this.jdoStateManager.providedObjectField(this, i, this.stackSize_);
      return;
    default:
      throw new IllegalArgumentException();
    }
  }

  public void jdoProvideFields(int[] fieldNumbers)
  {
    for (int i = 0; i < fieldNumbers.length; i++)
      jdoProvideField(fieldNumbers[i]);
  }

  /**
   * Copies one field from another instance of this class, using the same numbering as
   * jdoReplaceField.
   */
  protected void jdoCopyField(JVMContainerJdo jdo, int i)
  {
    int managedIndex = i - JVMContainerJdo.jdoInheritedFieldCount;
    if (managedIndex < 0)
    {
      super.jdoCopyField(jdo, i);
      return;
    }
    switch (managedIndex)
    {
    case 0:
	  this.JVMVersion_ = jdo.JVMVersion_;
      return;
    case 1:
      this.classPath_ = jdo.classPath_;
      return;
    case 2:
      this.hotSpotEnabled_ = jdo.hotSpotEnabled_;
      return;
    case 3:
      this.incrementalGCEnabled_ = jdo.incrementalGCEnabled_;
      return;
    case 4:
      this.initialHeapSize_ = jdo.initialHeapSize_;
      return;
    case 5:
      this.javaClassName_ = jdo.javaClassName_;
      return;
    case 6:
      this.maxHeapSize_ = jdo.maxHeapSize_;
      return;
    case 7:
      this.stackSize_ = jdo.stackSize_;
      return;
    default:
      throw new IllegalArgumentException();
    }
  }

  public void jdoCopyFields(Object other, int[] fieldNumbers)
  {
    JVMContainerJdo jdo = (JVMContainerJdo)other;
    // Both instances must share one non-null state manager. A mismatch throws
    // IllegalArgumentException; two instances with no state manager pass this check and then fail
    // with IllegalStateException.
    if (jdo.jdoStateManager != this.jdoStateManager)
      throw new IllegalArgumentException();
    if (this.jdoStateManager == null)
      throw new IllegalStateException();
    for (int i = 0; i < fieldNumbers.length; i++)
      jdoCopyField(jdo, fieldNumbers[i]);
  }

  /**
   * Static read accessor; the other seven fields use the same shape. The field is read directly
   * when jdoFlags is 0 or negative, when no state manager is attached, or when the state manager
   * reports it loaded; otherwise the state manager supplies the value, given the current one.
   */
  public static final Integer jdoGetJVMVersion_(JVMContainerJdo jdo)
  {
    if (jdo.jdoFlags <= 0)
      return jdo.JVMVersion_;
    if (jdo.jdoStateManager == null)
      return jdo.JVMVersion_;
    // The absolute field number is the inherited count plus the field's local index, which is 0
    // for JVMVersion_.
    int i = JVMContainerJdo.jdoInheritedFieldCount + 0;
    if (jdo.jdoStateManager.isLoaded(jdo, i))
      return jdo.JVMVersion_;
    return (Integer) jdo.jdoStateManager.getObjectField(jdo, i, jdo.JVMVersion_);
  }

  /**
   * Write accessor: the field is assigned directly only when jdoFlags is 0 or no state manager is
   * attached. Otherwise the state manager receives the old and new values and performs the change
   * itself.
   */
  public static final void jdoSetJVMVersion_(JVMContainerJdo jdo, Integer value)
  {
    if (jdo.jdoFlags == 0)
    {
	  jdo.JVMVersion_ = value;
      return;
    }
    if (jdo.jdoStateManager == null)
    {
	  jdo.JVMVersion_ = value;
      return;
    }
    jdo.jdoStateManager.setObjectField(jdo, JVMContainerJdo.jdoInheritedFieldCount + 0, jdo.JVMVersion_, value);
  }

  /**
   * Same read pattern as jdoGetJVMVersion_, at local index 1, using the String-typed state manager
   * call.
   */
  public static final String jdoGetclassPath_(JVMContainerJdo jdo)
  {
    if (jdo.jdoFlags <= 0)
      return jdo.classPath_;
    if (jdo.jdoStateManager == null)
      return jdo.classPath_;
    int i = JVMContainerJdo.jdoInheritedFieldCount + 1;
    if (jdo.jdoStateManager.isLoaded(jdo, i))
      return jdo.classPath_;
    return jdo.jdoStateManager.getStringField(jdo, i, jdo.classPath_);
  }

  public static final void jdoSetclassPath_(JVMContainerJdo jdo, String classPath_)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.classPath_ = classPath_;
      return;
    }
    if (jdo.jdoStateManager == null)
    {
      jdo.classPath_ = classPath_;
      return;
    }
    jdo.jdoStateManager.setStringField(jdo, JVMContainerJdo.jdoInheritedFieldCount + 1, jdo.classPath_, classPath_);
  }

  public static final Boolean jdoGethotSpotEnabled_(JVMContainerJdo jdo)
  {
    if (jdo.jdoFlags <= 0)
      return jdo.hotSpotEnabled_;
    if (jdo.jdoStateManager == null)
      return jdo.hotSpotEnabled_;
    int i = JVMContainerJdo.jdoInheritedFieldCount + 2;
    if (jdo.jdoStateManager.isLoaded(jdo, i))
      return jdo.hotSpotEnabled_;
    return (Boolean) jdo.jdoStateManager.getObjectField(jdo, i, jdo.hotSpotEnabled_);
  }

  public static final void jdoSethotSpotEnabled_(JVMContainerJdo jdo, Boolean hotSpotEnabled_)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.hotSpotEnabled_ = hotSpotEnabled_;
      return;
    }
    if (jdo.jdoStateManager == null)
    {
      jdo.hotSpotEnabled_ = hotSpotEnabled_;
      return;
    }
    jdo.jdoStateManager.setObjectField(jdo, JVMContainerJdo.jdoInheritedFieldCount + 2, jdo.hotSpotEnabled_, hotSpotEnabled_);
  }

  public static final Boolean jdoGetincrementalGCEnabled_(JVMContainerJdo jdo)
  {
    if (jdo.jdoFlags <= 0)
      return jdo.incrementalGCEnabled_;
    if (jdo.jdoStateManager == null)
      return jdo.incrementalGCEnabled_;
    int i = JVMContainerJdo.jdoInheritedFieldCount + 3;
    if (jdo.jdoStateManager.isLoaded(jdo, i))
      return jdo.incrementalGCEnabled_;
    return (Boolean) jdo.jdoStateManager.getObjectField(jdo, i, jdo.incrementalGCEnabled_);
  }

  public static final void jdoSetincrementalGCEnabled_(JVMContainerJdo jdo, Boolean incrementalGCEnabled_)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.incrementalGCEnabled_ = incrementalGCEnabled_;
      return;
    }
    if (jdo.jdoStateManager == null)
    {
      jdo.incrementalGCEnabled_ = incrementalGCEnabled_;
      return;
    }
    jdo.jdoStateManager.setObjectField(jdo, JVMContainerJdo.jdoInheritedFieldCount + 3, jdo.incrementalGCEnabled_, incrementalGCEnabled_);
  }

  public static final Integer jdoGetinitialHeapSize_(JVMContainerJdo jdo)
  {
    if (jdo.jdoFlags <= 0)
      return jdo.initialHeapSize_;
    if (jdo.jdoStateManager == null)
      return jdo.initialHeapSize_;
    int i = JVMContainerJdo.jdoInheritedFieldCount + 4;
    if (jdo.jdoStateManager.isLoaded(jdo, i))
      return jdo.initialHeapSize_;
    return (Integer) jdo.jdoStateManager.getObjectField(jdo, i, jdo.initialHeapSize_);
  }

  public static final void jdoSetinitialHeapSize_(JVMContainerJdo jdo, Integer initialHeapSize_)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.initialHeapSize_ = initialHeapSize_;
      return;
    }
    if (jdo.jdoStateManager == null)
    {
      jdo.initialHeapSize_ = initialHeapSize_;
      return;
    }
    jdo.jdoStateManager.setObjectField(jdo, JVMContainerJdo.jdoInheritedFieldCount + 4, jdo.initialHeapSize_, initialHeapSize_);
  }

  public static final String jdoGetjavaClassName_(JVMContainerJdo jdo)
  {
    if (jdo.jdoFlags <= 0)
      return jdo.javaClassName_;
    if (jdo.jdoStateManager == null)
      return jdo.javaClassName_;
    int i = JVMContainerJdo.jdoInheritedFieldCount + 5;
    if (jdo.jdoStateManager.isLoaded(jdo, i))
      return jdo.javaClassName_;
    return jdo.jdoStateManager.getStringField(jdo, i, jdo.javaClassName_);
  }

  public static final void jdoSetjavaClassName_(JVMContainerJdo jdo, String javaClassName_)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.javaClassName_ = javaClassName_;
      return;
    }
    if (jdo.jdoStateManager == null)
    {
      jdo.javaClassName_ = javaClassName_;
      return;
    }
    jdo.jdoStateManager.setStringField(jdo, JVMContainerJdo.jdoInheritedFieldCount + 5, jdo.javaClassName_, javaClassName_);
  }

  public static final Integer jdoGetmaxHeapSize_(JVMContainerJdo jdo)
  {
    if (jdo.jdoFlags <= 0)
      return jdo.maxHeapSize_;
    if (jdo.jdoStateManager == null)
      return jdo.maxHeapSize_;
    int i = JVMContainerJdo.jdoInheritedFieldCount + 6;
    if (jdo.jdoStateManager.isLoaded(jdo, i))
      return jdo.maxHeapSize_;
    return (Integer) jdo.jdoStateManager.getObjectField(jdo, i, jdo.maxHeapSize_);
  }

  public static final void jdoSetmaxHeapSize_(JVMContainerJdo jdo, Integer maxHeapSize_)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.maxHeapSize_ = maxHeapSize_;
      return;
    }
    if (jdo.jdoStateManager == null)
    {
      jdo.maxHeapSize_ = maxHeapSize_;
      return;
    }
    jdo.jdoStateManager.setObjectField(jdo, JVMContainerJdo.jdoInheritedFieldCount + 6, jdo.maxHeapSize_, maxHeapSize_);
  }

  public static final Integer jdoGetstackSize_(JVMContainerJdo jdo)
  {
    if (jdo.jdoFlags <= 0)
      return jdo.stackSize_;
    if (jdo.jdoStateManager == null)
      return jdo.stackSize_;
    int i = JVMContainerJdo.jdoInheritedFieldCount + 7;
    if (jdo.jdoStateManager.isLoaded(jdo, i))
      return jdo.stackSize_;
    return (Integer) jdo.jdoStateManager.getObjectField(jdo, i, jdo.stackSize_);
  }

  public static final void jdoSetstackSize_(JVMContainerJdo jdo, Integer stackSize_)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.stackSize_ = stackSize_;
      return;
    }
    if (jdo.jdoStateManager == null)
    {
      jdo.stackSize_ = stackSize_;
      return;
    }
    jdo.jdoStateManager.setObjectField(jdo, JVMContainerJdo.jdoInheritedFieldCount + 7, jdo.stackSize_, stackSize_);
  }

  /**
   * Serialization hook: jdoPreSerialize runs before the default write of the fields.
   */
  private void writeObject(ObjectOutputStream stream)
    throws IOException
  {
    jdoPreSerialize();
    stream.defaultWriteObject();
  }

  private void readObject(ObjectInputStream stream)
    throws IOException, ClassNotFoundException
  {
    // Reading uses default deserialization only, with no extra step.
    stream.defaultReadObject();
  }
    
} // class JVMContainerJdo
