package com.seldelor.topomgr.jdo.topology.process;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.process.Document;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.relation.Imports;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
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

public class DocumentJdo
  extends com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo
  implements com.seldelor.platform.model.topology.process.Document, PersistenceCapable
{

  private static Logger log_ = LogFactory.getLogger(DocumentJdo.class);

  /**
   * the name of the class that this JDO represents
   */
  static final String OBJECT_CLASS_NAME =
    "com.seldelor.platform.model.topology.process.Document";

  /**
   * These persistent fields are public, but direct access skips the state manager and can see a
   * stale or unloaded value. Go through the jdoGet/jdoSet accessors instead.
   */
  public java.util.List imports_;
  public java.lang.String configLastUpdate_;
  public java.lang.String assetTag_;
  public java.lang.Integer lifecycleState_;
  public java.lang.Long lastAuditTime_;
  public java.lang.String assetID_;
  public java.lang.String CICategory_;
  public java.lang.Long lastLifecycleStateTime_;
  public com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo primaryOwner_;
  public java.lang.Integer lastAuditState_;

  // JDO Meta Data
  private static int jdoInheritedFieldCount;
  private static java.lang.String[] jdoFieldNames;
  private static java.lang.Class[] jdoFieldTypes;
  private static byte[] jdoFieldFlags;
  private static java.lang.Class jdoPersistenceCapableSuperclass;
  static java.lang.Class logicalContentJdoClass;
  static java.lang.Class stringClass;
  static java.lang.Class listClass;
  static java.lang.Class integerClass;
  static java.lang.Class longClass;
  static java.lang.Class organizationalEntityJdoClass;
  static java.lang.Class documentJdoClass;
  static {
    // Field numbers of this class start after the superclass's managed fields. This count is added
    // to every relative number, so it must be read before any instance is registered or used.
    jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo.jdoGetManagedFieldCount();
    jdoPersistenceCapableSuperclass = (logicalContentJdoClass != null)? logicalContentJdoClass :
      (logicalContentJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo"));
    // Field names in sorted order. The position of each name is the relative field number used by
    // jdoReplaceField, jdoProvideField, jdoCopyField and every jdoGet/jdoSet accessor: CICategory_
    // is 0 and primaryOwner_ is 9. Inserting a name shifts every later number, so all those
    // switches and offsets must change together with jdoFieldTypes and jdoFieldFlags.
    jdoFieldNames = new java.lang.String[] {"CICategory_","assetID_","assetTag_","configLastUpdate_","imports_","lastAuditState_","lastAuditTime_","lastLifecycleStateTime_","lifecycleState_","primaryOwner_"};
    jdoFieldTypes = new java.lang.Class[] {(stringClass != null)? stringClass :
        (stringClass = loadClass("java.lang.String")),(stringClass != null)? stringClass :
          (stringClass = loadClass("java.lang.String")),(stringClass != null)? stringClass :
            (stringClass = loadClass("java.lang.String")),(stringClass != null)? stringClass :
              (stringClass = loadClass("java.lang.String")),(listClass != null)? listClass :
                (listClass = loadClass("java.util.List")),(integerClass != null)? integerClass :
                  (integerClass = loadClass("java.lang.Integer")),(longClass != null)? longClass :
                    (longClass = loadClass("java.lang.Long")),(longClass != null)? longClass :
                      (longClass = loadClass("java.lang.Long")),(integerClass != null)? integerClass :
                        (integerClass = loadClass("java.lang.Integer")),(organizationalEntityJdoClass != null)? organizationalEntityJdoClass :
                          (organizationalEntityJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo"))};
    // Per-field flags, in the same order as jdoFieldNames. The entries for imports_ and
    // primaryOwner_ differ from the rest, and those are the two fields whose accessors skip the
    // jdoFlags shortcut. Keep all three arrays aligned when a field is added.
    jdoFieldFlags = new byte[] {21,21,21,21,10,21,21,21,21,26};
    // Registration hands the runtime a prototype built with the no-arg constructor. That
    // constructor runs during class initialisation, so setAttrPrioCache is called here too.
    JDOImplHelper.registerClass(((documentJdoClass != null)? documentJdoClass :
                                 (documentJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.process.DocumentJdo"))),
                                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new DocumentJdo());
  }

  // override
  public String getClassName() {
    return "com.seldelor.platform.model.topology.process.Document";
  }

  /** constructor
   *
   *
   * @param guid - the GUID assigned to this object.  Since this JDO
   * represents a real-world entity, this is the master GUID.
   * @param ctx the context of the current action
   */
  public DocumentJdo(Guid guid, TopologyActionContext ctx) {
    try {
      // GUID
      if (guid == null)
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
      else
        setGuid(guid);
      setPk(constructPk(getGuid(), ctx.getVersion()));

      // version
      setVersion(ctx.getVersion());

      // run ID
      setRunId(ctx.getRequestContext().getRunId());

      // priority
      setPriority(ctx.getRequestContext().getPriority());

      // not deleted for a new object
      setDeleted(false);

      // user/tool name and last modification time/userName
      if (ctx.getSessionContext() != null &&
          ctx.getSessionContext().isRegularUser()) {
        setCreatedBy(ctx.getSessionContext().getUserName());
      } else {
        setCreatedBy("system");
      }
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());

      setAttrPrioCache();

    } catch (Exception ex) {
      ex.printStackTrace();
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
  }

  /**
   * Public no-arg constructor, used by the JDO runtime.
   */
  public DocumentJdo() {
    // Used by the JDO runtime and by class registration. It sets no GUID, key or audit fields.
    setAttrPrioCache();
  }

  /**
   * Returns the value of all its array attributes as an array
   */
  public Document[] getImports()
    throws AttributeNotSetException {
    // An unset list throws, while an empty list returns a zero-length array. Elements must be
    // Document instances.
    if (jdoGetimports_(this) == null)
      throw new AttributeNotSetException();
    Document[] result = new Document[jdoGetimports_(this).size()]; // creates an array
    Iterator iter = jdoGetimports_(this).iterator();
    int i = 0;
    while (iter.hasNext()) {
      result[i] = (Document)iter.next();
      i++;
    }
    return result;
  } // getImports()

  /**
   * Sets the value of all its array attributes from an array
   */
  public void setImports(Document[] imports) {
    // Replaces the list even when the array is empty. A null array throws NullPointerException,
    // but only after the old list has been replaced.
    jdoSetimports_(this, new java.util.Vector());
    for (int i=0; i < imports.length; i++)
      jdoGetimports_(this).add(imports[i]);
  } // setImports()

  /** check if  attribute has a value assigned
   * @return TRUE - attribute has value, else FALSE
   */
  public boolean hasImports() {
    return (jdoGetimports_(this) != null);
  }

  /**
   * Adds an element to the array attribute
   */
  public boolean addImports(Document obj) {
    if (jdoGetimports_(this) == null)
      jdoSetimports_(this, new java.util.Vector());
    // Duplicates by equals are refused and reported with false.
    if (!jdoGetimports_(this).contains(obj)) {
      jdoGetimports_(this).add(obj);
      return true;
    }
    else
      return false;
  } // addImports()

  /**
   * removes an element from the array attribute
   */
  public boolean removeImports(Document obj) {
    // Creates an empty list when none exists, so afterwards hasImports() is true even if nothing
    // was removed.
    if (jdoGetimports_(this) == null)
      jdoSetimports_(this, new java.util.Vector());
    if (jdoGetimports_(this).contains(obj)) {
      jdoGetimports_(this).remove(obj);
      return true;
    }
    else
      return false;
  }

  /** Returns the attribute value
   * @return the value of the attribute
   */
  public java.lang.String getConfigLastUpdate()
    throws AttributeNotSetException {
    if (jdoGetconfigLastUpdate_(this) == null) {
      throw new AttributeNotSetException();
    } else {
      return (jdoGetconfigLastUpdate_(this));
    }
  } // getConfigLastUpdate()

  /** Assigns a value to the attribute
   */
  public void setConfigLastUpdate(java.lang.String configLastUpdate) {
    jdoSetconfigLastUpdate_(this, configLastUpdate);
  }

  /** check if  attribute has a value assigned
   * @return TRUE - attribute has value, else FALSE
   */
  public boolean hasConfigLastUpdate() {
    return (jdoGetconfigLastUpdate_(this) != null);
  }

  /** Returns the attribute value
   * @return the value of the attribute
   */
  public java.lang.String getAssetTag()
    throws AttributeNotSetException {
    if (jdoGetassetTag_(this) == null) {
      throw new AttributeNotSetException();
    } else {
      return (jdoGetassetTag_(this));
    }
  } // getAssetTag()

  /** Assigns a value to the attribute
   */
  public void setAssetTag(java.lang.String assetTag) {
    jdoSetassetTag_(this, assetTag);
  }

  /** check if  attribute has a value assigned
   * @return TRUE - attribute has value, else FALSE
   */
  public boolean hasAssetTag() {
    return (jdoGetassetTag_(this) != null);
  }

  /** Returns the attribute value
   * @return the value of the attribute
   */
  public int getLifecycleState()
    throws AttributeNotSetException {
    if (jdoGetlifecycleState_(this) == null) {
      throw new AttributeNotSetException();
    } else {
      return (jdoGetlifecycleState_(this));
    }
  } // getLifecycleState()

  /** Assigns a value to the attribute
   */
  public void setLifecycleState(int lifecycleState) {
    jdoSetlifecycleState_(this, new java.lang.Integer(lifecycleState));
  }

  /** check if  attribute has a value assigned
   * @return TRUE - attribute has value, else FALSE
   */
  public boolean hasLifecycleState() {
    return (jdoGetlifecycleState_(this) != null);
  }

  /** Returns the attribute value
   * @return the value of the attribute
   */
  public long getLastAuditTime()
    throws AttributeNotSetException {
    if (jdoGetlastAuditTime_(this) == null) {
      throw new AttributeNotSetException();
    } else {
      return (jdoGetlastAuditTime_(this));
    }
  } // getLastAuditTime()

  /** Assigns a value to the attribute
   */
  public void setLastAuditTime(long lastAuditTime) {
    jdoSetlastAuditTime_(this, new java.lang.Long(lastAuditTime));
  }

  /** check if  attribute has a value assigned
   * @return TRUE - attribute has value, else FALSE
   */
  public boolean hasLastAuditTime() {
    return (jdoGetlastAuditTime_(this) != null);
  }

  /** Returns the attribute value
   * @return the value of the attribute
   */
  public java.lang.String getAssetID()
    throws AttributeNotSetException {
    if (jdoGetassetID_(this) == null) {
      throw new AttributeNotSetException();
    } else {
      return (jdoGetassetID_(this));
    }
  } // getAssetID()

  /** Assigns a value to the attribute
   */
  public void setAssetID(java.lang.String assetID) {
    jdoSetassetID_(this, assetID);
  }

  /** check if  attribute has a value assigned
   * @return TRUE - attribute has value, else FALSE
   */
  public boolean hasAssetID() {
    return (jdoGetassetID_(this) != null);
  }

  /** Returns the attribute value
   * @return the value of the attribute
   */
  public java.lang.String getCICategory()
    throws AttributeNotSetException {
    if (jdoGetCICategory_(this) == null) {
      throw new AttributeNotSetException();
    } else {
      return (jdoGetCICategory_(this));
    }
  } // getCICategory()

  /** Assigns a value to the attribute
   */
  public void setCICategory(java.lang.String ciCategory) {
    jdoSetCICategory_(this, ciCategory);
  }

  /** check if  attribute has a value assigned
   * @return TRUE - attribute has value, else FALSE
   */
  public boolean hasCICategory() {
    return (jdoGetCICategory_(this) != null);
  }

  /** Returns the attribute value
   * @return the value of the attribute
   */
  public long getLastLifecycleStateTime()
    throws AttributeNotSetException {
    if (jdoGetlastLifecycleStateTime_(this) == null) {
      throw new AttributeNotSetException();
    } else {
      return (jdoGetlastLifecycleStateTime_(this));
    }
  } // getLastLifecycleStateTime()

  /** Assigns a value to the attribute
   */
  public void setLastLifecycleStateTime(long lastLifecycleStateTime) {
    jdoSetlastLifecycleStateTime_(this, new java.lang.Long(lastLifecycleStateTime));
  }

  /** check if  attribute has a value assigned
   * @return TRUE - attribute has value, else FALSE
   */
  public boolean hasLastLifecycleStateTime() {
    return (jdoGetlastLifecycleStateTime_(this) != null);
  }

  /** Returns the attribute value
   * @return the value of the attribute
   */
  public OrganizationalEntity getPrimaryOwner()
    throws AttributeNotSetException {
    if (jdoGetprimaryOwner_(this) == null) {
      throw new AttributeNotSetException();
    } else {
      return (jdoGetprimaryOwner_(this));
    }
  } // getPrimaryOwner()

  /** Assigns a value to the attribute
   */
  public void setPrimaryOwner(OrganizationalEntity primaryOwner) {
    // Only OrganizationalEntityJdo instances are accepted. Any other OrganizationalEntity
    // implementation throws ClassCastException.
    jdoSetprimaryOwner_(this, (OrganizationalEntityJdo)primaryOwner);
  }

  /** check if  attribute has a value assigned
   * @return TRUE - attribute has value, else FALSE
   */
  public boolean hasPrimaryOwner() {
    return (jdoGetprimaryOwner_(this) != null);
  }

  /** Returns the attribute value
   * @return the value of the attribute
   */
  public int getLastAuditState()
    throws AttributeNotSetException {
    if (jdoGetlastAuditState_(this) == null) {
      throw new AttributeNotSetException();
    } else {
      return (jdoGetlastAuditState_(this));
    }
  } // getLastAuditState()

  /** Assigns a value to the attribute
   */
  public void setLastAuditState(int lastAuditState) {
    jdoSetlastAuditState_(this, new java.lang.Integer(lastAuditState));
  }

  /** check if  attribute has a value assigned
   * @return TRUE - attribute has value, else FALSE
   */
  public boolean hasLastAuditState() {
    return (jdoGetlastAuditState_(this) != null);
  }

  /**
   * Returns a Collection of all objects
   *
   * @param ctx the topology action context
   * @param excludeSubclass whether to exclude subclasses
   * @return a Collection of all document objects
   */
  public static Collection getAll(TopologyActionContext ctx,
                                  boolean excludeSubclass) {
    // Results are limited to the context's version.
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(DocumentJdo.class, ctx.getVersion(), excludeSubclass, pm);
  } // getAll(TopologyActionContext, boolean)

  /**
   * Returns a Collection of all objects with runId same as the context.
   *
   * @param ctx the topology action context
   * @param excludeSubclass whether to exclude subclasses
   * @return a Collection of all document objects with runId same as the context.
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx,
                                           boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    // Limited to both the context's version and the request's run ID.
    return getAllWithRunId(DocumentJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(),
                           excludeSubclass, pm);
  } // getAllWithRunId(TopologyActionContext, boolean)

  /**
   * delete all marked JDOs
   *
   * @param ctx the topology action context
   */
  public static void gcJdo(TopologyActionContext ctx) {
    gcJdo(DocumentJdo.class, ctx.getVersion(), ctx);
  }

  /**
   *
   * Returns a map of all non-null attributes.  This is used for displaying
   * to a user.
   *
   * @return a Map of attribute values, keyed by attribute name
   */
  public Map getAllAttributes() {

    Map attributes = super.getAllAttributes();

    // Keys are attribute names without the trailing underscore. int and long values are boxed
    // again, and unset attributes are left out.
    try {
      if (hasImports())
        attributes.put("imports", getImports());
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (hasConfigLastUpdate())
        attributes.put("configLastUpdate", getConfigLastUpdate());
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (hasAssetTag())
        attributes.put("assetTag", getAssetTag());
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (hasLifecycleState())
        attributes.put("lifecycleState", new java.lang.Integer(getLifecycleState()));
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (hasLastAuditTime())
        attributes.put("lastAuditTime", new java.lang.Long(getLastAuditTime()));
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (hasAssetID())
        attributes.put("assetID", getAssetID());
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (hasCICategory())
        attributes.put("CICategory", getCICategory());
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (hasLastLifecycleStateTime())
        attributes.put("lastLifecycleStateTime", new java.lang.Long(getLastLifecycleStateTime()));
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (hasPrimaryOwner())
        attributes.put("primaryOwner", getPrimaryOwner());
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (hasLastAuditState())
        attributes.put("lastAuditState", new java.lang.Integer(getLastAuditState()));
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    return attributes;

  } // getAllAttributes()

  /**
   * Returns the display name for this object.
   *
   * @exception AttributeNotSetException
   * @return the display name for this object
   */
  public String generateDisplayName()
    throws AttributeNotSetException {

    log_.debug("generateDisplayName() start");

    String name =             "";
    String    uri =             "";

    boolean attrNotSet = false;

    // disabled attribute
    log_.debug("temporary hack");
    final boolean disabled = false;

    // key attribute
    if (hasURI())
      uri =             (new StringBuffer(""))                    .append(getURI()).toString();
    else
      attrNotSet =      true;

    // The URI is the only naming input. When it is missing or empty, naming rule 0 is tried; since
    // that rule reads the same URI, it yields "" and the method throws.
    if (attrNotSet || uri == null || uri.equals("")) {
      log_.debug("attribute URI not set");
      name = generateDisplayNameWithNamingRule0();
      if (name == null || name.equals("")) {
        log_.debug("name is null or empty str.  throw AttributeNotSetException");
        throw new AttributeNotSetException("DisplayName cannot be generated.");
      }

    } else name += uri;

    // The result passes through purifyString with the same limit of 192 used for stored strings.
    return purifyString(name, 192);
  } // generateDisplayName()

  /**
   * Generate displayName with givin params with naming rule #0
   *
   * @exception AttributeNotSetException
   * @return the display name for this object
   */
  private String generateDisplayNameWithNamingRule0()
    throws AttributeNotSetException {

    // Returns "" rather than throwing when the URI is missing or empty; the caller decides whether
    // that is an error.
    log_.debug("generateDisplayNameWithNamingRule0() start");

    String name =             "";
    String    uri =             "";

    boolean attrNotSet = false;

    // disabled attribute
    final boolean disabled = false;

    boolean disabledExist = false;

    // key attribute
    if (hasURI())
      uri =             (new StringBuffer(""))                    .append(getURI()).toString();
    else
      attrNotSet =      true;

    if (disabled && !disabledExist) {
      // disabled and not set: nothing to add
      log_.debug("attribute URI is disabled and not set");
    }
    else if ((disabled && disabledExist) || attrNotSet || uri == null || uri.equals("")) {
      log_.debug("attribute URI not set or null value");
      log_.info("unexpected error: cannot generate displayName");
    }
    else name += (uri);

    return (name);
  } // generateDisplayNameWithNamingRule0()

  /**
   * Translates a data object provided by the multi-source synchronization
   * (MSS) framework into JDO object.  This will handle: updates to the
   * existing objects, creation of new objects and morphing of existing
   * objects.
   *
   * @param obj - the data object
   * @param ctx - the topology action context
   * @return the JDO for the object
   */
  public static DocumentJdo persistJdo(Document obj,
                                       TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException {

    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.process.Document, TopologyActionContext)");

    DocumentJdo returnValue = null;

    // Starts with an empty source-token map, so the token-to-GUID mapping built by this call is
    // not visible to the caller.
    returnValue = persistJdo(obj, new HashMap(), ctx);

    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.process.Document, TopologyActionContext)");

    return returnValue;

  } // persistJdo(com.seldelor.platform.model.topology.process.Document, TopologyActionContext)

  /**
   * Translates a data object provided by the multi-source synchronization
   * (MSS) framework into JDO object.  This will handle: updates to the
   * existing objects, creation of new objects and morphing of existing
   * objects.  Additional logic is added to prevent loops in the relationship
   * graph.
   *
   * @param obj - the data object
   * @param ctx - the action context
   * @param stknGuidMap - the map from sourceToken to guid.
   * @return the translated JDO object, or null if error.
   */
  public static DocumentJdo persistJdo(Document obj,
                                       Map stknGuidMap,
                                       TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException {

    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.process.Document, Map, TopologyActionContext)");

    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    JdoUpdateMap updateMap = new JdoUpdateMap();
    try {
      guidMap =
        namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

      if (props.getReconciliationEnhancementsEnabled() &&
          props.getReconciliationMergeEnabled()) {
          // The merge runs only when both reconciliation switches are on and the object maps to
          // more than one master GUID.
          List masterGuids = getGuidMasters(obj, guidMap);
          if ((masterGuids != null) && (masterGuids.size() > 1)) {
              ArrayList masterJdos = new ArrayList();
              for(int i=0; i < masterGuids.size(); i++){
                  Guid aMasterGuid = (Guid)masterGuids.get(i);
                  // A list entry may be null; the merge loop below skips null entries.
                  masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
              }

              BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
              if (durableJdo != null) {
              // The durable master stays. Every other master is merged into it, and it is removed
              // from the list first so it is not merged into itself.
              masterJdos.remove(durableJdo);

              GuidResult gResult = getGuidResult(guidMap, obj);
              List guids = gResult.getGuidList();

              Guid durableGuid = durableJdo.getGuid();
              // The durable GUID is placed first in the object's GUID list, and its earlier
              // position is removed so it appears only once.
              guids.remove(durableGuid);
              guids.add(0, durableGuid);

              for(int i=0; i < masterJdos.size(); i++){
                  BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                  if (transientJdo != null) {
                      MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                  }
              }
              }
          }
      }

      //
      // guid aliasing
      //
      if (props.getTopomgrGuidAliasing()) {
        correlateGuids(guidMap, ctx.getVersion());
      }
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }

    // processedObjs starts empty for each top-level call, so loop protection covers one object
    // graph only.
    DocumentJdo jdo = (DocumentJdo) persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

    // Writes the accumulated update map. GUID aliasing below is applied only after this write.
    updatePersistentStore(updateMap, ctx, stknGuidMap);
    
    log_.debug("Updating GUIDs");

    //
    // Now update guids
    //
    if (props.getTopomgrGuidAliasing()) {
      Connection conn;
      // Aliasing works on a raw JDBC connection taken from the Kodo persistence manager. The
      // connection is closed in the finally block, and a failing close is only logged.
      conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
      try {
        updateGuids(guidMap, conn);
      }
      finally {
        try { conn.close(); } catch (Exception ex) {
          log_.error("Unexpected error", ex);
        }
      }
    }

    log_.debug("Updating GUIDs - done");

    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.process.Document, Map, TopologyActionContext)");
    
    return jdo;

  } // persistJdo(com.seldelor.platform.model.topology.process.Document, Map, TopologyActionContext).


  /**
   * Translates a data object provided by the multi-source synchronization
   * (MSS) framework into JDO object.  This will handle: updates to the
   * existing objects, creation of new objects and morphing of existing
   * objects.  Additional logic is added to prevent loops in the relationship
   * graph.
   *
   * @param obj - the data object
   * @param guidMap - the map of GuidResult objects.
   * @param ctx - the action context
   * @param processedObjs - the set of objects persisted so far.  This method
   * is called recursively, and this will prevent loops.
   * @param updateMap - the jdo map
   * @param stknGuidMap - the map from sourceToken to guid.
   * @return the translated JDO object, or null if error.
   */
  public static DocumentJdo persistJdo(Document obj,
                                       List guidMap,
                                       TopologyActionContext ctx,
                                       Set processedObjs,
                                       JdoUpdateMap updateMap,
                                       Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException {

    // Stays null for a new object; only the existing-object path reads stored priorities.
    String attrPriosFromDb = null;

    ctx.getAuditLog();
    ctx.getPersistenceManager();

    DocumentJdo jdo;
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

    if (existingJdo == null) {

      // No stored or pending object matched. The top GUID of the guid results becomes the new
      // object's GUID; without one there is no key to create it under.
      Guid masterGuid = getTopGuid(guidMap, obj);

      if (masterGuid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
            new Object[] {obj}));
        throw new MissingKeyException();
      }

      jdo = new DocumentJdo (masterGuid, ctx);
      
      try {
        if (obj.hasSourceToken()) {
          // A source-token key maps to a single Guid. Objects without a token share one key whose
          // value is a Set of Guids, so readers of stknGuidMap must handle both value types.
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        } else {
          // Add to the guid map with empty string as key; this key
          // collects the GUIDs of all objects without a source token.
          if (stknGuidMap.containsKey("")) {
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
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      
      // The new JDO enters the update map before its attributes are filled in. Recursive lookups
      // through imports or primaryOwner that reach the same GUID then find it there instead of
      // creating a second object.
      updateMap.add(jdo, new JdoNewUpdate (jdo));
      log_.debug("Adding object " + jdo + " to updateMap with GUID " +
        masterGuid);
      
      try {
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                           stknGuidMap, attrPriosFromDb);
      } catch (GuidExistsException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        throw ex;
      }
   } else {
       
      // Even if we do not write to this jdo, add it to the updateMap as is
      // just in case we return something that is not in this updateMap.
      updateMap.add(existingJdo, new JdoNoOpUpdate (existingJdo));

      // The stored attribute priorities are passed to updateJdoByObj, where apc_ parses them for
      // the per-attribute prioritization check.
      if ((existingJdo != null) && (existingJdo.hasAttrPrios())) {
        attrPriosFromDb = existingJdo.getAttrPrios();

        if (attrPriosFromDb != null)
          log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
      }

      try {
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(),
                          existingJdo.getGuid());
        } else {
          // Add to the guid map with empty string as key; this key
          // collects the GUIDs of all objects without a source token.
          if (stknGuidMap.containsKey("")) {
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
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }

      // Undelete jdo if it is deleted, and the incoming data are not.
      if (existingJdo.getDeleted()) {
        updateMap.add(existingJdo,
                      new JdoPrimitiveUpdate(existingJdo, "deleted",
                                             new Boolean(false)));
      }

      // If the existing jdo has a higher priority, then
      // set the priority to the lower value.
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
        updateMap.add(existingJdo,
                      new JdoPrimitiveUpdate(existingJdo, "priority",
                                             new Integer(ctx.getRequestContext().getPriority())));
                         
      // Same class or a subclass of DocumentJdo: update in place. runId is rewritten only in this
      // branch; in the morph branch the new object's constructor already takes the request's
      // runId.
      if (DocumentJdo.class.isAssignableFrom(
                                                    existingJdo.getClass()))
      {
        // Update whatever is setted in domain object
        try {
        ((DocumentJdo) existingJdo).updateJdoByObj(obj, guidMap,
          ctx, processedObjs, updateMap,
          stknGuidMap, attrPriosFromDb);
        } catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }
        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
          updateMap.add(existingJdo,
                        new JdoPrimitiveUpdate(existingJdo, "runId",
                                               new Long(
            ctx.getRequestContext().getRunId())));
        }
      }
      else if (existingJdo.getClass().isAssignableFrom(
                                                              DocumentJdo.class))
      {
        // The object exists with a super class.  we need to morph it.
        log_.debug("Need to morph - Object exists with super " +
          "class " + existingJdo.getClass());
        try {
          jdo = new DocumentJdo (existingJdo.getGuid(), ctx);
          jdo.setPk(existingJdo.getPk());
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          throw new MissingKeyException();
        }
        existingJdo.copyJdo(jdo, updateMap);
        morphJdo(existingJdo, jdo, updateMap);
   
        try { 
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                             stknGuidMap, attrPriosFromDb);
        } catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }
      }
      else
      {
        // A guid exists with the sub class.  We need to raise an error.
        try {
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                                                                            new Object[] {
            existingJdo.getGuid().toString(),
            (Object) "DocumentJdo",
            (Object) existingJdo.getClass().getName()}));
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }
    }

    // Return the newly created jdo.  This should be persisted if morphed.
    // This just makes sure that the cast works properly.

    DocumentJdo objToReturn = null;

    BaseJdo bjdo = null;

    try
    {
      // Looks the object up again, so the caller receives whatever the update map now holds under
      // this GUID. After a morph or update this may differ from the object found at the start.
      bjdo = findJdo(obj, guidMap, ctx, updateMap);

      objToReturn = (DocumentJdo) bjdo;
    }
    catch (ClassCastException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

      try
      {
        bjdo.getGuid();
        // A non-DocumentJdo holding this GUID is reported as GuidExistsException. If the found
        // object has no GUID, the failure is only logged and null is returned.
        throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
      }
      catch (AttributeNotSetException iex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
      }
      catch (GuidExistsException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
          throw iex;
      }
    }

    if ((objToReturn == null) ||
        !(objToReturn instanceof DocumentJdo))
    {
      // findJdoTest is called for its logging: sameJdoTest reports each key mismatch before the
      // error below.
      findJdoTest(obj, ctx, updateMap);

      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
        new Object[] {
        (Object) "DocumentJdo"}));
    }

    return objToReturn;

  } // persistJdo


  /**
   * Translates a data object provided by the multi-source synchronization
   * (MSS) framework into JDO object.  This will handle: updates to the
   * existing objects, creation of new objects and morphing of existing
   * objects.
   *
   * @param obj - the data object
   * @param ctx - the topology action context
   * @param stknGuidMap - the map from sourceToken to guid.
   * @return the JDO for the object
   */
  public static DocumentJdo persistJdo3(Document obj,
                                        TopologyActionContext ctx,
                                        Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException{

    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.process.Document, TopologyActionContext, Map");

    DocumentJdo returnValue = null;

    // Same as persistJdo(obj, stknGuidMap, ctx); only the argument order differs.
    returnValue = persistJdo(obj, stknGuidMap, ctx);

    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.process.Document, TopologyActionContext, Map");

    return returnValue;

  } // persistJdo3(com.seldelor.platform.model.topology.process.Document, TopologyActionContext, Map)

  /**
   * Returns the BaseJdo for a given object object.  Returns null if not found.
   * @return the database object with the same GUID as the passed in object
   */
  public static BaseJdo getJdoByGuid(Document obj,
                                     TopologyActionContext ctx) {
    try {
      // An object with no GUID yields null without a lookup.
      if (!obj.hasGuid() || obj.getGuid() == null) {
        return null;
      }
      return getJdoByGuid(obj.getGuid(), ctx);
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      return null;
    }
  } // getJdoByGuid(Document, TopologyActionContext)

  /**
   * Returns the BaseJdo for a given merge object provided
   * by the MSS Framework.  This is similar to the persistJdo method.
   * Returns null if not found.
   *
   * @param obj - the merge object
   * @param ctx - the action context
   * @return the master object for the merge object
   */
  public static BaseJdo getJdo(Document obj,
      TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try {
      guidMap = namingUtil.computeGuidResults(obj,
        dependencyMap, ctx.getVersion());
    }
    catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      // A failure to compute GUIDs returns null rather than throwing, so callers cannot tell it
      // apart from "not found".
      return null;
    }
    // Without a master GUID there is nothing to look up and null is returned. MissingKeyException
    // is thrown only when the object has no top GUID either.
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null) {
      if (getTopGuid(guidMap, obj) == null)
        throw new MissingKeyException();
      return null;
    }

    try {
      return getJdoByGuidInternal(masterGuid, ctx);
    }
    catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }
  } // getJdo(Document, TopologyActionContext);

  /**
   * Searches the persistent store and the part of the update map with
   * changes made for objects that match the object provided.  The object
   * that matches is returned (it is not always the object in the database,
   * but it will have the same guid as that object.
   *
   * return the topomgr object that matches, or null if none.
   */
  public static BaseJdo findJdo(Document obj,
                                List guidMap,
                                TopologyActionContext ctx,
                                JdoUpdateMap updateMap)
                         throws MissingKeyException {
    Guid guid = getTopGuid(guidMap, obj);
    if (guid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
          new Object[] {obj}));
        throw new MissingKeyException();
    }
    log_.debug("Looking for object " + obj + " with GUID " + guid);

    // Pending objects are searched first, by top GUID, so objects added earlier in this call are
    // preferred over the stored copy. Entries whose GUID is unset are logged and skipped.
    Set updatedJdos = (Set) updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    
    while (iter.hasNext())
    {
      BaseJdo j = (BaseJdo) iter.next();
      try
      {
        if (j.getGuid().equals(guid))
        {
          log_.debug("Found jdo " + j + " for object " +
            obj + " with GUID " + guid);
          return j;
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
    }

    // This object was previously persisted in static store under the master guid.
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null) {
      return null;
    }
    return getJdoByGuidInternal(masterGuid, ctx);

  } // findJdo(Document, List, TopologyActionContext, JdoUpdateMap);

  /**
   * Searches the persistent store and the part of the update map with
   * changes made for objects that match the object provided.  The object
   * that matches is returned (it is not always the object in the database,
   * but it will have the same guid as that object.
   *
   * return the topomgr object that matches, or null if none.
   */
  public static BaseJdo findJdo(Document obj,
                                TopologyActionContext ctx,
                                JdoUpdateMap updateMap)
                         throws MissingKeyException
  {
    boolean missingKey = false;
    BaseJdo jdo;

    // The key search for this class runs first, then the superclass search. MissingKeyException is
    // raised only when both lacked keys; otherwise a failed superclass search yields null.
    try
    {
      jdo = findSpecificJdo(obj, ctx, updateMap);
      if (jdo != null)
      {
        return jdo;
      }
    }
    catch (MissingKeyException mkex)
    {
      missingKey = true;
    }

    try
    {
      return LogicalContentJdo.findJdo(obj, ctx, updateMap);
    }
    catch (MissingKeyException mkex)
    {
      if (missingKey)
      {
        throw new MissingKeyException("com.seldelor.platform.model.topology.process.Document");
      }
      else
      {
        return null;
      }
    }

  } // findJdo

  /**
   * Searches the persistent store and the part of the update map with
   * changes made for objects that match the object provided.  The object
   * that matches is returned (it is not always the object in the database,
   * but it will have the same guid as that object.
   *
   * return the topomgr object that matches, or null if none.
   */
  public static BaseJdo findSpecificJdo(Document obj,
                                        TopologyActionContext ctx,
                                        JdoUpdateMap updateMap)
                                 throws MissingKeyException
  {
    Map objKeys = null;

    try
    {
      Set updatedJdos = (Set) updateMap.getJdos();
      // Keys are computed once and reused for every pending entry. Only DocumentJdo instances are
      // compared.
      objKeys = getJdoKeys(obj, ctx, updateMap);

      Iterator iter = updatedJdos.iterator();

      while (iter.hasNext())
      {
        BaseJdo j = (BaseJdo) iter.next();

        if ((j instanceof DocumentJdo)
        && ((DocumentJdo) j).sameJdo(obj, objKeys, ctx, updateMap))
        {
          return j;
        }
      }

      BaseJdo jdo = getJdo(obj, ctx, updateMap);

      if (jdo != null)
      {
        return jdo;
      }
    }
    finally
    {
      if (objKeys != null)
      {
        // The key map is cleared in every case, including when getJdo throws.
        objKeys.clear();
        objKeys = null;
      }
    }

    return null;
  } // findSpecificJdo

  /**
   * Searches for a matching JDO using sameJdoTest(), falling back to the
   * superclass search.
   */
  public static BaseJdo findJdoTest(Document obj,
                                    TopologyActionContext ctx,
                                    JdoUpdateMap updateMap)
                             throws MissingKeyException
  {
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);

    if (jdo != null)
    {
      return jdo;
    }

    return LogicalContentJdo.findJdoTest(obj, ctx, updateMap);
  } // findJdoTest

  /**
   * Searches the update map for a matching JDO using sameJdoTest(), then
   * the persistent store.
   */
  public static BaseJdo findSpecificJdoTest(Document obj,
                                            TopologyActionContext ctx,
                                            JdoUpdateMap updateMap)
                                     throws MissingKeyException
  {
    // Same search as findSpecificJdo, but using sameJdoTest, which logs each mismatch.
    Set updatedJdos = (Set) updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();

    while (iter.hasNext())
    {
      BaseJdo j = (BaseJdo) iter.next();

      if ((j instanceof Document)
      && ((DocumentJdo) j).sameJdoTest(obj, ctx, updateMap))
      {
        return j;
      }
    }

    BaseJdo jdo = getJdo(obj, ctx, updateMap);

    if (jdo != null)
    {
      return jdo;
    }

    return null;
  } // findSpecificJdoTest

  /**
   * Returns true if this object matches the passed in Document
   * instance based on its key attributes.
   *
   * @param obj - the object representation
   * @return true if the passed in object matches the key atts of this object
   */
  public boolean sameJdo(Document obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
    boolean notSame = false;
    if (!notSame) {
      // URI is the only key. A missing URI in objKeys never matches. Otherwise the incoming value
      // is compared with what findLatestValue gives for the stored URI and the update map.
      if (objKeys.get("URI") != null)
      {
        String objVal = (String) objKeys.get("URI");
        String jdoVal = (String) findLatestValue(this, "URI", jdoGetURI_(this), updateMap);
        if (!stringCompare(objVal, jdoVal)) {
          notSame = true;
        }
      } else
        notSame = true;
    }

    if (!notSame) {
        return true;
    } else
        return false;
  } // sameJdo(Document, Map, TopologyActionContext, JdoUpdateMap);

  /**
   * Like sameJdo(), but reads the key attribute from the object itself
   * and logs any mismatch.
   */
  public boolean sameJdoTest(Document obj,
                             TopologyActionContext ctx,
                             JdoUpdateMap updateMap)
                      throws MissingKeyException
  {
    boolean notSame = false;

    if (!notSame)
    {
      try
      {
        // Unlike sameJdo, an object without a URI is not checked and counts as a match. Only a
        // differing or unreadable URI makes it differ.
        if (obj.hasURI())
        {
          String objVal = obj.getURI();
          // Purified with the same limit of 192 that getJdoKeys uses, so both match methods
          // compare the same form of the URI.
          objVal = purifyString(objVal, 192);
          String jdoVal = (String) findLatestValue(this, "URI", jdoGetURI_(this), updateMap);
          if (!stringCompare(objVal, jdoVal))
          {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
               new Object[] { (Object) "com.seldelor.platform.model.topology.process.Document",
                                       jdoVal,
                                       objVal }), new Exception());
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object[] { (Object) "com.seldelor.platform.model.topology.process.Document", (Object) "URI"}),
            new Exception());
        notSame = true;
      }
    }

    if (!notSame)
    {
      return true;
    }
    else
    {
      return false;
    }
  } // sameJdoTest

  /**
   * Returns the key attributes of the passed in object, keyed by name.
   */
  public static Map getJdoKeys(Document obj,
                               TopologyActionContext ctx,
                               JdoUpdateMap updateMap)
  {
    // Holds at most one entry, "URI". An object without a URI yields an empty map, which sameJdo
    // treats as no match.
    Map keys = new HashMap(13);

    try
    {
      if (obj.hasURI())
      {
        String str = obj.getURI();
        keys.put("URI", purifyString(str, 192));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
        new Object[] { (Object) "com.seldelor.platform.model.topology.process.Document", (Object) "URI"}),
            new Exception());
    }

    return keys;
  } // getJdoKeys

  /**
   * Returns true if this object and the passed in DocumentJdo have the
   * same non-null fixedPath.
   *
   * @param obj - the JDO object
   * @return true if the passed in object is similar to this object
   */
  public boolean similarJdo(DocumentJdo obj) {
    if (obj == null) return false;
    boolean notSimilar = false;
    if (!notSimilar) {
      // Both sides need a non-null fixedPath. Two imports entries without one never count as
      // similar, so compareJdo reports them as missing on both sides.
      if (((jdoGetfixedPath_(this) != null) && (jdoGetfixedPath_(obj) != null))) {
        if (!jdoGetfixedPath_(this).equals(jdoGetfixedPath_(obj)))
          notSimilar = true;
      } else
        notSimilar = true;
    }

    if (!notSimilar) {
        return true;
    } else
        return false;
  } // similarJdo(DocumentJdo);

  /**
   * Updates all of the Jdo attributes based on the passed in object.
   *
   * @param obj - the Document object
   * @param guidMap - the map of GuidResult objects
   * @param ctx - the topology action context
   * @param processedObjs - set of seen data objects (prevent infinite loop)
   * @param updateMap - map of other topomgr objects
   * @param stknGuidMap - the map from sourceToken to guid
   * @param attrPriosFromDb - attribute prioritization info of the stored object
   */
  public void updateJdoByObj(Document obj,
                             List guidMap,
                             TopologyActionContext ctx,
                             Set processedObjs,
                             JdoUpdateMap updateMap,
                             Map stknGuidMap,
                             String attrPriosFromDb)
    throws MissingKeyException,
           GuidExistsException {

    // Tracks the data source of each attribute that is set
    HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
    ArrayList classNames = updateMap.getClassNames();
    classNames.add("com.seldelor.platform.model.topology.process.Document");
    Guid mssGuid = ctx.getMssGuid();
    // Default used when apc_ is null. It is still recorded in attrsThatWereSet for every written
    // attribute.
    int incomingDataSourceId = -99999;
    HashMap attrsAndDataSourcesInDb = new HashMap();

    if(apc_ != null){
      incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
      attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }

    // An object already processed in this graph returns before any attribute is touched. This ends
    // cycles through imports and primaryOwner.
    if (processedObjs.contains(obj))
      return;

    try {

      // Arrange for bidi fields to be transformed, if applicable.
      // bidiTransform decides whether to transform any CDB strings
      // that come through this interface.  It starts as true and is
      // cleared when no transformation applies.
      String     bidiFormat      =     null;
      boolean    endLookup       =     false;
      boolean    bidiTransform   =     true;
      // Format precedence: the format already stored on this JDO comes first, then the object's
      // own format (flag 2) or auto-detection (flag 1); flags 3 and 4 turn transformation off. Any
      // other flag, or no flag, falls back to the request context, and a context without a format
      // also turns transformation off.
      if (hasBidiFormat())
        bidiFormat = getBidiFormat();

      // First preference is to use the format provided in the object
      // itself, if it has been specified.
      if (obj.hasBidiFlag ())
      {
        int     bidiFlag = obj.getBidiFlag();
        if (bidiFlag == 2)
        {
          // format given by the object
          endLookup = true;
          if (bidiFormat == null && obj.hasBidiFormat())
            bidiFormat = obj.getBidiFormat();
        }
        else if (bidiFlag == 1)
        {
          // detect the format automatically
          endLookup = true;
          if (bidiFormat == null)
            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
        }
        else if (bidiFlag == 3 ||
                 bidiFlag == 4)
        {
          // both flags mean no transformation
          endLookup = true;
          bidiTransform = false;
        }
      }

        // Next preference is to fall back on the format specified
        // by the requestor (provided in the context), if it has been
        // specified.
        if (!endLookup)
        {
        String     ctxBidiFormat   = ctx.getRequestContext().getBidiFormat();
          if (ctxBidiFormat == null)
            bidiTransform = false;
          else if (bidiFormat == null)
            bidiFormat = ctxBidiFormat;
        }

        // At this point, either we have a non-null set of bidi settings
        // (or at least a bidi format string), or we should leave the
        // string data as is.  Let's attempt to fill in the obj's bidi
        // info with the data that we have obtained here.
      // Only set the format string if it is valid
      if ((bidiFormat != null) &&
          (BiDiEngine.verifyBiDiFormatValue(bidiFormat)))
        obj.setBidiFormat(bidiFormat);
      else
        obj.setBidiFormat(null);    

      log_.debug("Prioritization: updateJdoByObj calling super update.");

      // Superclass attributes are handled before this class's own.
      super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                           stknGuidMap, attrPriosFromDb);

      try {
        if (obj.hasImports ()==true) {
          Document array[]=obj.getImports();
          java.util.List newSet = new java.util.Vector();
          if (array!=null) {
            for (int i=0;i<array.length;i++) {
              if (array[i] == null){
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
                                new Object[] {
                  (Object) "com.seldelor.platform.model.topology.process.Document"}));
                continue;
              }
              else {
                  try {
                      // Each referenced document is persisted before the prioritization check, so
                      // it is stored even when the imports list itself is not written. A result
                      // that is not a DocumentJdo fails the cast and ends in the outer catch.
                      BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                      newSet.add((com.seldelor.topomgr.jdo.topology.process.DocumentJdo) bj);
                  }catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                  }
              }
            }
          }

          boolean shouldWrite = true;
          if (apc_ != null){
            // Call apc.checkPrioritization to figure out if we should update
            // the attribute.
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "imports");
          }
          if (shouldWrite) {
            updateMap.add(this,new JdoArrayUpdate(this,"imports",newSet.toArray(new com.seldelor.platform.model.topology.process.Document[0]), false, Imports.class, false));
            String tmp = "imports";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        if (obj.hasConfigLastUpdate ()==true) {
          String strVal = obj.getConfigLastUpdate();
          // Purification comes before BiDi normalization. The numeric attributes below get neither
          // step.
          strVal=purifyString(strVal, 192);
          // check for CDB usage
          if (bidiTransform)
          {
            log_.debug ("BiDi Transf of configLastUpdate");
            strVal = BiDiComplexExpressionRuntimeHandler.
              BiDiNormalization (strVal,
                                 "configLastUpdate" ,
                                 getClassName(),
                                 bidiFormat);
          }
          boolean shouldWrite = true;
          if (apc_ != null){
            // Call apc.checkPrioritization to figure out if we should update
            // the attribute.
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "configLastUpdate");
          }
          if (shouldWrite) {
            updateMap.add(this,new JdoPrimitiveUpdate(this,"configLastUpdate",strVal));
            String tmp = "configLastUpdate";
            // attrsThatWereSet is keyed by the lower-cased attribute name, with the incoming data
            // source id as value; "configLastUpdate" is stored as "configlastupdate".
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        if (obj.hasAssetTag ()==true) {
          String strVal = obj.getAssetTag();
          strVal=purifyString(strVal, 192);
          // check for CDB usage
          if (bidiTransform)
          {
            log_.debug ("BiDi Transf of assetTag");
            strVal = BiDiComplexExpressionRuntimeHandler.
              BiDiNormalization (strVal,
                                 "assetTag" ,
                                 getClassName(),
                                 bidiFormat);
          }
          boolean shouldWrite = true;
          if (apc_ != null){
            // Call apc.checkPrioritization to figure out if we should update
            // the attribute.
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "assetTag");
          }
          if (shouldWrite) {
            updateMap.add(this,new JdoPrimitiveUpdate(this,"assetTag",strVal));
            String tmp = "assetTag";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        if (obj.hasLifecycleState ()==true) {
          boolean shouldWrite = true;
          if (apc_ != null){
            // Call apc.checkPrioritization to figure out if we should update
            // the attribute.
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "lifecycleState");
          }
          if (shouldWrite) {
            updateMap.add(this,new JdoPrimitiveUpdate(this,"lifecycleState",new java.lang.Integer(obj.getLifecycleState())));
            String tmp = "lifecycleState";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        if (obj.hasLastAuditTime ()==true) {
          boolean shouldWrite = true;
          if (apc_ != null){
            // Call apc.checkPrioritization to figure out if we should update
            // the attribute.
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "lastAuditTime");
          }
          if (shouldWrite) {
            updateMap.add(this,new JdoPrimitiveUpdate(this,"lastAuditTime",new java.lang.Long(obj.getLastAuditTime())));
            String tmp = "lastAuditTime";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        if (obj.hasAssetID ()==true) {
          String strVal = obj.getAssetID();
          strVal=purifyString(strVal, 192);
          // check for CDB usage
          if (bidiTransform)
          {
            log_.debug ("BiDi Transf of assetID");
            strVal = BiDiComplexExpressionRuntimeHandler.
              BiDiNormalization (strVal,
                                 "assetID" ,
                                 getClassName(),
                                 bidiFormat);
          }
          boolean shouldWrite = true;
          if (apc_ != null){
            // Call apc.checkPrioritization to figure out if we should update
            // the attribute.
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "assetID");
          }
          if (shouldWrite) {
            updateMap.add(this,new JdoPrimitiveUpdate(this,"assetID",strVal));
            String tmp = "assetID";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        if (obj.hasCICategory ()==true) {
          String strVal = obj.getCICategory();
          strVal=purifyString(strVal, 192);
          // check for CDB usage
          if (bidiTransform)
          {
            log_.debug ("BiDi Transf of CICategory");
            strVal = BiDiComplexExpressionRuntimeHandler.
              BiDiNormalization (strVal,
                                 "CICategory" ,
                                 getClassName(),
                                 bidiFormat);
          }
          boolean shouldWrite = true;
          if (apc_ != null){
            // Call apc.checkPrioritization to figure out if we should update
            // the attribute.
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CICategory");
          }
          if (shouldWrite) {
            updateMap.add(this,new JdoPrimitiveUpdate(this,"CICategory",strVal));
            String tmp = "CICategory";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        if (obj.hasLastLifecycleStateTime ()==true) {
          boolean shouldWrite = true;
          if (apc_ != null){
            // Call apc.checkPrioritization to figure out if we should update
            // the attribute.
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "lastLifecycleStateTime");
          }
          if (shouldWrite) {
            updateMap.add(this,new JdoPrimitiveUpdate(this,"lastLifecycleStateTime",new java.lang.Long(obj.getLastLifecycleStateTime())));
            String tmp = "lastLifecycleStateTime";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        if (obj.hasPrimaryOwner ()==true) {
          BaseJdo bj = null;
          try {
            // The owner is persisted before the prioritization check, so it is stored even when
            // this attribute is not written. A result that is not an OrganizationalEntityJdo fails
            // the cast and reaches the outer catch.
            bj = (com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo) persistOther(obj.getPrimaryOwner(),guidMap, ctx, processedObjs, updateMap, stknGuidMap);
          }catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
          }

          boolean shouldWrite = true;
          if (apc_ != null){
            // Call apc.checkPrioritization to figure out if we should update
            // the attribute.
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "primaryOwner");
          }
          if (shouldWrite) {
            updateMap.add(this,new JdoObjectUpdate(this,"primaryOwner",bj, false, null, false));
            String tmp = "primaryOwner";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        if (obj.hasLastAuditState ()==true) {
          boolean shouldWrite = true;
          if (apc_ != null){
            // Call apc.checkPrioritization to figure out if we should update
            // the attribute.
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "lastAuditState");
          }
          if (shouldWrite) {
            updateMap.add(this,new JdoPrimitiveUpdate(this,"lastAuditState",new java.lang.Integer(obj.getLastAuditState())));
            String tmp = "lastAuditState";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
    } catch (Exception ex) {
      // Every other exception, including failed casts, is rethrown as MissingKeyException. The two
      // declared types pass through unchanged.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      if (ex instanceof MissingKeyException)
        throw (MissingKeyException) ex;
      if (ex instanceof GuidExistsException)
        throw (GuidExistsException) ex;
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }
  } // updateJdoByObj(Document, List, TopologyActionContext, Set, JdoUpdateMap, Map, String);

  /**
   * copy topomgr JDO to another
   *
   * @param copyToJdo the JDO to copy to
   * @param updateMap the JdoUpdateMap with changes to the data
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
    // Superclass fields are copied first, even when the target turns out not to be a DocumentJdo.
    super.copyJdo(copyToJdo, updateMap);
    if (!(copyToJdo instanceof DocumentJdo)) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }
    DocumentJdo jdo =
      (DocumentJdo)copyToJdo;
    try {
      // Only non-null values are copied, so the target keeps its own value wherever this object
      // has none.
      if (jdoGetimports_(this)!=null) {
        jdoSetimports_(jdo, jdoGetimports_(this));
      }
      if (jdoGetconfigLastUpdate_(this)!=null) {
        jdoSetconfigLastUpdate_(jdo, jdoGetconfigLastUpdate_(this));
      }
      if (jdoGetassetTag_(this)!=null) {
        jdoSetassetTag_(jdo, jdoGetassetTag_(this));
      }
      if (jdoGetlifecycleState_(this)!=null) {
        jdoSetlifecycleState_(jdo, jdoGetlifecycleState_(this));
      }
      if (jdoGetlastAuditTime_(this)!=null) {
        jdoSetlastAuditTime_(jdo, jdoGetlastAuditTime_(this));
      }
      if (jdoGetassetID_(this)!=null) {
        jdoSetassetID_(jdo, jdoGetassetID_(this));
      }
      if (jdoGetCICategory_(this)!=null) {
        jdoSetCICategory_(jdo, jdoGetCICategory_(this));
      }
      if (jdoGetlastLifecycleStateTime_(this)!=null) {
        jdoSetlastLifecycleStateTime_(jdo, jdoGetlastLifecycleStateTime_(this));
      }
      if (jdoGetprimaryOwner_(this)!=null) {
        jdoSetprimaryOwner_(jdo, jdoGetprimaryOwner_(this));
      }
      if (jdoGetlastAuditState_(this)!=null) {
        jdoSetlastAuditState_(jdo, jdoGetlastAuditState_(this));
      }
    }
    catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
    }
  } // copyJdo(BaseJdo)

  /**
   * Removes all references relationship JDO instances that have this
   * object as an end point.
   *
   * @param ctx the topology action context
   */
  public void removeJdoRefs(TopologyActionContext ctx) {
    super.removeJdoRefs(ctx);
  } // removeJdoRefs(TopologyActionContext)

  /**
   * Removes all references to this object.
   *
   * @param ctx - the topology action context
   * @param removedGuidSet - set to hold removed GUIDs
   */
  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
    super.removeJdoRefs(ctx, removedGuidSet);
  } // removeJdoRefs(TopologyActionContext, Set)

  /**
   * Deletes all references relationship JDO instances that have this
   * object as an end point.
   *
   * @param ctx the topology action context
   */
  public void deleteJdoRefs(TopologyActionContext ctx) {
    super.deleteJdoRefs(ctx);
  } // deleteJdoRefs(TopologyActionContext)

  /** remove references from relationship ends, and anchored instances
   *
   * @param removedGuidSet collection to hold removed GUIDs
   */
  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
    super.deleteJdoRefs(ctx, removedGuidSet);
  } // deleteJdoRefs(TopologyActionContext, Set)

  /**
   * Undeletes this object.
   *
   * @param ctx the topology action context
   */
  public void restoreJdo(TopologyActionContext ctx) {
    undelete();
  } // restoreJdo(TopologyActionContext)

  /** Compares two different Jdo objects and returns the differences.
   *  Note: This function must be overriden for each JDO.
   *
   *  @param o object to compare to
   *  @param includeDynamic - include dynamic data structures (e.g. pk, version)
   *  @param includeDeep - recurse into other objects
   *  @return the differences between
   */
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
    return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  /** Compares two different Jdo objects and returns the differences.
   *  Note: This function must be overriden for each JDO.
   *
   *  @param o object to compare to
   *  @param includeDynamic - include dynamic data structures (e.g. pk, version)
   *  @param includeDeep - recurse into other objects
   *  @param refMap the references so as to not go down the same path
   *  @return the differences between
   */
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    // A pair already recorded in refMap returns at once, which stops recursion through cyclic
    // references.
    if (refMap.get(this, o)!=null)
      return new ObjectCompareResults(this,o);

    ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
    DocumentJdo obj = null;
    try {
      obj=(DocumentJdo)o;
    } catch (Exception ex) {
      // If o is not a DocumentJdo, only the superclass differences are reported.
      return results;
    }

    /* array: java.util.List */
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    Collection left = (Collection)jdoGetimports_(this);
    Collection right= (Collection)jdoGetimports_(obj);

    //-- if either has elements
    if (!((left == null) || (left.size() == 0)) || !((right == null) || (right.size() == 0))) {
      //-- look for Match or Left
      if (left!=null) {
        Iterator leftIter = left.iterator();
        while (leftIter.hasNext()) {
          DocumentJdo jdoLeft = (DocumentJdo)leftIter.next();

          //-- try to find match
          boolean matchFound = false;
          if (right != null) {
            Iterator rightIter = right.iterator();
            while (rightIter.hasNext()) {
              DocumentJdo jdoRight = (DocumentJdo)rightIter.next();
              if (jdoLeft.similarJdo(jdoRight)) {
                ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                if (!r.isEmpty())
                  arrayCmp.addNestedResultsMatch(r);
                matchFound = true;
                break;
              }
            }
          }

          //-- if match not found, left missing
          if (!matchFound) {
            log_.debug("com.seldelor.topomgr.jdo.topology.process.DocumentJdo"+" - Diff = "+"imports"+", left missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft,null));
          }
        }
      }

      //-- look for right missing
      if (right!=null) {
        // This pass only finds right entries with no similar left entry; matched contents are not
        // compared again.
        Iterator rightIter = right.iterator();
        while (rightIter.hasNext()) {
          DocumentJdo jdoRight = (DocumentJdo)rightIter.next();

          // look for matching
          boolean matchFound = false;
          if (left != null) {
            Iterator leftIter = left.iterator();
            while (leftIter.hasNext()) {
              DocumentJdo jdoLeft = (DocumentJdo)leftIter.next();
              if (jdoRight.similarJdo(jdoLeft)) {
                matchFound = true;
                break;
              }
            }
          }

          //-- if match not found, right missing
          if (!matchFound) {
            log_.debug("com.seldelor.topomgr.jdo.topology.process.DocumentJdo"+" - Diff = "+"imports"+", right missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,jdoRight));
          }
        }
      }
    }

    if (!arrayCmp.isEmpty()) results.addNestedResults("imports", arrayCmp);

    /* java.lang.String */
    if ((jdoGetconfigLastUpdate_(this)!=null) || (jdoGetconfigLastUpdate_(obj)!=null)) {
      if (jdoGetconfigLastUpdate_(this)==null) {
        results.addNestedResults("configLastUpdate",new PrimitiveCompareResults(null,jdoGetconfigLastUpdate_(obj)));
      } else if (jdoGetconfigLastUpdate_(obj)==null) {
        results.addNestedResults("configLastUpdate",new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this),null));
      } else {
        if (!jdoGetconfigLastUpdate_(this).equals(jdoGetconfigLastUpdate_(obj))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.process.DocumentJdo - Diff = "+"configLastUpdate");
          results.addNestedResults("configLastUpdate",new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this),jdoGetconfigLastUpdate_(obj)));
        }
      }
    }

    /* java.lang.String */
    if ((jdoGetassetTag_(this)!=null) || (jdoGetassetTag_(obj)!=null)) {
      if (jdoGetassetTag_(this)==null) {
        results.addNestedResults("assetTag",new PrimitiveCompareResults(null,jdoGetassetTag_(obj)));
      } else if (jdoGetassetTag_(obj)==null) {
        results.addNestedResults("assetTag",new PrimitiveCompareResults(jdoGetassetTag_(this),null));
      } else {
        if (!jdoGetassetTag_(this).equals(jdoGetassetTag_(obj))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.process.DocumentJdo - Diff = "+"assetTag");
          results.addNestedResults("assetTag",new PrimitiveCompareResults(jdoGetassetTag_(this),jdoGetassetTag_(obj)));
        }
      }
    }

    /* java.lang.Integer */
    if ((jdoGetlifecycleState_(this)!=null) || (jdoGetlifecycleState_(obj)!=null)) {
      if (jdoGetlifecycleState_(this)==null) {
        results.addNestedResults("lifecycleState",new PrimitiveCompareResults(null,jdoGetlifecycleState_(obj)));
      } else if (jdoGetlifecycleState_(obj)==null) {
        results.addNestedResults("lifecycleState",new PrimitiveCompareResults(jdoGetlifecycleState_(this),null));
      } else {
        if (!jdoGetlifecycleState_(this).equals(jdoGetlifecycleState_(obj))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.process.DocumentJdo - Diff = "+"lifecycleState");
          results.addNestedResults("lifecycleState",new PrimitiveCompareResults(jdoGetlifecycleState_(this),jdoGetlifecycleState_(obj)));
        }
      }
    }

    /* java.lang.Long */
    if ((jdoGetlastAuditTime_(this)!=null) || (jdoGetlastAuditTime_(obj)!=null)) {
      if (jdoGetlastAuditTime_(this)==null) {
        results.addNestedResults("lastAuditTime",new PrimitiveCompareResults(null,jdoGetlastAuditTime_(obj)));
      } else if (jdoGetlastAuditTime_(obj)==null) {
        results.addNestedResults("lastAuditTime",new PrimitiveCompareResults(jdoGetlastAuditTime_(this),null));
      } else {
        if (!jdoGetlastAuditTime_(this).equals(jdoGetlastAuditTime_(obj))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.process.DocumentJdo - Diff = "+"lastAuditTime");
          results.addNestedResults("lastAuditTime",new PrimitiveCompareResults(jdoGetlastAuditTime_(this),jdoGetlastAuditTime_(obj)));
        }
      }
    }

    /* java.lang.String */
    if ((jdoGetassetID_(this)!=null) || (jdoGetassetID_(obj)!=null)) {
      if (jdoGetassetID_(this)==null) {
        results.addNestedResults("assetID",new PrimitiveCompareResults(null,jdoGetassetID_(obj)));
      } else if (jdoGetassetID_(obj)==null) {
        results.addNestedResults("assetID",new PrimitiveCompareResults(jdoGetassetID_(this),null));
      } else {
        if (!jdoGetassetID_(this).equals(jdoGetassetID_(obj))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.process.DocumentJdo - Diff = "+"assetID");
          results.addNestedResults("assetID",new PrimitiveCompareResults(jdoGetassetID_(this),jdoGetassetID_(obj)));
        }
      }
    }

    /* java.lang.String */
    if ((jdoGetCICategory_(this)!=null) || (jdoGetCICategory_(obj)!=null)) {
      if (jdoGetCICategory_(this)==null) {
        results.addNestedResults("CICategory",new PrimitiveCompareResults(null,jdoGetCICategory_(obj)));
      } else if (jdoGetCICategory_(obj)==null) {
        results.addNestedResults("CICategory",new PrimitiveCompareResults(jdoGetCICategory_(this),null));
      } else {
        if (!jdoGetCICategory_(this).equals(jdoGetCICategory_(obj))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.process.DocumentJdo - Diff = "+"CICategory");
          results.addNestedResults("CICategory",new PrimitiveCompareResults(jdoGetCICategory_(this),jdoGetCICategory_(obj)));
        }
      }
    }

    /* java.lang.Long */
    if ((jdoGetlastLifecycleStateTime_(this)!=null) || (jdoGetlastLifecycleStateTime_(obj)!=null)) {
      if (jdoGetlastLifecycleStateTime_(this)==null) {
        results.addNestedResults("lastLifecycleStateTime",new PrimitiveCompareResults(null,jdoGetlastLifecycleStateTime_(obj)));
      } else if (jdoGetlastLifecycleStateTime_(obj)==null) {
        results.addNestedResults("lastLifecycleStateTime",new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this),null));
      } else {
        if (!jdoGetlastLifecycleStateTime_(this).equals(jdoGetlastLifecycleStateTime_(obj))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.process.DocumentJdo - Diff = "+"lastLifecycleStateTime");
          results.addNestedResults("lastLifecycleStateTime",new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this),jdoGetlastLifecycleStateTime_(obj)));
        }
      }
    }

    /* regular object: OrganizationalEntityJdo */
    if ((jdoGetprimaryOwner_(this)==null) && (jdoGetprimaryOwner_(obj)==null)) {
      /* If both null, they are equivalent */
    } else if ((jdoGetprimaryOwner_(this)==null) && (jdoGetprimaryOwner_(obj)!=null)) {
      log_.debug("com.seldelor.topomgr.jdo.topology.process.DocumentJdo - Diff = primaryOwner");
      results.addNestedResults("primaryOwner",new ObjectCompareResults(null,jdoGetprimaryOwner_(obj)));
    } else if ((jdoGetprimaryOwner_(this)!=null) && (jdoGetprimaryOwner_(obj)==null)) {
      log_.debug("com.seldelor.topomgr.jdo.topology.process.DocumentJdo - Diff = primaryOwner");
      results.addNestedResults("primaryOwner",new ObjectCompareResults(jdoGetprimaryOwner_(this),null));
    } else {
      // Owners are compared by content, recursively, not by identity.
      ObjectCompareResults r = jdoGetprimaryOwner_(this).compareJdo(jdoGetprimaryOwner_(obj), includeDynamic, includeDeep, refMap);
      if (!r.isEmpty())
        results.addNestedResults("primaryOwner",r);
    }

    /* java.lang.Integer */
    if ((jdoGetlastAuditState_(this)!=null) || (jdoGetlastAuditState_(obj)!=null)) {
      if (jdoGetlastAuditState_(this)==null) {
        results.addNestedResults("lastAuditState",new PrimitiveCompareResults(null,jdoGetlastAuditState_(obj)));
      } else if (jdoGetlastAuditState_(obj)==null) {
        results.addNestedResults("lastAuditState",new PrimitiveCompareResults(jdoGetlastAuditState_(this),null));
      } else {
        if (!jdoGetlastAuditState_(this).equals(jdoGetlastAuditState_(obj))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.process.DocumentJdo - Diff = "+"lastAuditState");
          results.addNestedResults("lastAuditState",new PrimitiveCompareResults(jdoGetlastAuditState_(this),jdoGetlastAuditState_(obj)));
        }
      }
    }

    return results;
  } // compareJdo

  /** Compares two different Jdo objects and returns the differences.
   *  This will be used for the merge operation.
   *
   *  @param o object to compare to
   *  @param includeDynamic - include dynamic data structures (e.g. pk, version)
   *  @param includeDeep - recurse into other objects
   *  @return the differences between
   */
  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {

    return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  } // compareJdoForMerge(BaseJdo, boolean, boolean)

  /** Compares two different Jdo objects and returns the differences.
   *  This will be used for the merge operation.
   *
   *  @param o object to compare to
   *  @param includeDynamic - include dynamic data structures (e.g. pk, version)
   *  @param includeDeep - recurse into other objects
   *  @param refMap the references so as to not go down the same path
   *  @return the differences between
   */
  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    if (refMap.get(this, o)!=null)
      return new ObjectCompareResults(this,o);

    // Same rules as compareJdo, but recursion into imports and primaryOwner uses
    // compareJdoForMerge.
    ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
    DocumentJdo obj = null;
    try {
      obj=(DocumentJdo)o;
    } catch (Exception ex) {
      return results;
    }

    /* array: java.util.List */
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    Collection left = (Collection)jdoGetimports_(this);
    Collection right= (Collection)jdoGetimports_(obj);

    //-- if either has elements
    if (!((left == null) || (left.size() == 0)) || !((right == null) || (right.size() == 0))) {
      //-- look for Match or Left
      if (left!=null) {
        Iterator leftIter = left.iterator();
        while (leftIter.hasNext()) {
          DocumentJdo jdoLeft = (DocumentJdo)leftIter.next();

          //-- try to find match
          boolean matchFound = false;
          if (right != null) {
            Iterator rightIter = right.iterator();
            while (rightIter.hasNext()) {
              DocumentJdo jdoRight = (DocumentJdo)rightIter.next();
              if (jdoLeft.similarJdo(jdoRight)) {
                ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                if (!r.isEmpty())
                  arrayCmp.addNestedResultsMatch(r);
                matchFound = true;
                break;
              }
            }
          }

          //-- if match not found, left missing
          if (!matchFound) {
            log_.debug("com.seldelor.topomgr.jdo.topology.process.DocumentJdo"+" - Diff = "+"imports"+", left missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft,null));
          }
        }
      }

      //-- look for right missing
      if (right!=null) {
        Iterator rightIter = right.iterator();
        while (rightIter.hasNext()) {
          DocumentJdo jdoRight = (DocumentJdo)rightIter.next();

          // look for matching
          boolean matchFound = false;
          if (left != null) {
            Iterator leftIter = left.iterator();
            while (leftIter.hasNext()) {
              DocumentJdo jdoLeft = (DocumentJdo)leftIter.next();
              if (jdoRight.similarJdo(jdoLeft)) {
                matchFound = true;
                break;
              }
            }
          }

          //-- if match not found, right missing
          if (!matchFound) {
            log_.debug("com.seldelor.topomgr.jdo.topology.process.DocumentJdo"+" - Diff = "+"imports"+", right missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,jdoRight));
          }
        }
      }
    }

    if (!arrayCmp.isEmpty()) results.addNestedResults("imports", arrayCmp);

    /* java.lang.String */
    if ((jdoGetconfigLastUpdate_(this)!=null) || (jdoGetconfigLastUpdate_(obj)!=null)) {
      if (jdoGetconfigLastUpdate_(this)==null) {
        results.addNestedResults("configLastUpdate",new PrimitiveCompareResults(null,jdoGetconfigLastUpdate_(obj)));
      } else if (jdoGetconfigLastUpdate_(obj)==null) {
        results.addNestedResults("configLastUpdate",new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this),null));
      } else {
        if (!jdoGetconfigLastUpdate_(this).equals(jdoGetconfigLastUpdate_(obj))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.process.DocumentJdo - Diff = "+"configLastUpdate");
          results.addNestedResults("configLastUpdate",new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this),jdoGetconfigLastUpdate_(obj)));
        }
      }
    }

    /* java.lang.String */
    if ((jdoGetassetTag_(this)!=null) || (jdoGetassetTag_(obj)!=null)) {
      if (jdoGetassetTag_(this)==null) {
        results.addNestedResults("assetTag",new PrimitiveCompareResults(null,jdoGetassetTag_(obj)));
      } else if (jdoGetassetTag_(obj)==null) {
        results.addNestedResults("assetTag",new PrimitiveCompareResults(jdoGetassetTag_(this),null));
      } else {
        if (!jdoGetassetTag_(this).equals(jdoGetassetTag_(obj))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.process.DocumentJdo - Diff = "+"assetTag");
          results.addNestedResults("assetTag",new PrimitiveCompareResults(jdoGetassetTag_(this),jdoGetassetTag_(obj)));
        }
      }
    }

    /* java.lang.Integer */
    if ((jdoGetlifecycleState_(this)!=null) || (jdoGetlifecycleState_(obj)!=null)) {
      if (jdoGetlifecycleState_(this)==null) {
        results.addNestedResults("lifecycleState",new PrimitiveCompareResults(null,jdoGetlifecycleState_(obj)));
      } else if (jdoGetlifecycleState_(obj)==null) {
        results.addNestedResults("lifecycleState",new PrimitiveCompareResults(jdoGetlifecycleState_(this),null));
      } else {
        if (!jdoGetlifecycleState_(this).equals(jdoGetlifecycleState_(obj))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.process.DocumentJdo - Diff = "+"lifecycleState");
          results.addNestedResults("lifecycleState",new PrimitiveCompareResults(jdoGetlifecycleState_(this),jdoGetlifecycleState_(obj)));
        }
      }
    }

    /* java.lang.Long */
    if ((jdoGetlastAuditTime_(this)!=null) || (jdoGetlastAuditTime_(obj)!=null)) {
      if (jdoGetlastAuditTime_(this)==null) {
        results.addNestedResults("lastAuditTime",new PrimitiveCompareResults(null,jdoGetlastAuditTime_(obj)));
      } else if (jdoGetlastAuditTime_(obj)==null) {
        results.addNestedResults("lastAuditTime",new PrimitiveCompareResults(jdoGetlastAuditTime_(this),null));
      } else {
        if (!jdoGetlastAuditTime_(this).equals(jdoGetlastAuditTime_(obj))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.process.DocumentJdo - Diff = "+"lastAuditTime");
          results.addNestedResults("lastAuditTime",new PrimitiveCompareResults(jdoGetlastAuditTime_(this),jdoGetlastAuditTime_(obj)));
        }
      }
    }

    /* java.lang.String */
    if ((jdoGetassetID_(this)!=null) || (jdoGetassetID_(obj)!=null)) {
      if (jdoGetassetID_(this)==null) {
        results.addNestedResults("assetID",new PrimitiveCompareResults(null,jdoGetassetID_(obj)));
      } else if (jdoGetassetID_(obj)==null) {
        results.addNestedResults("assetID",new PrimitiveCompareResults(jdoGetassetID_(this),null));
      } else {
        if (!jdoGetassetID_(this).equals(jdoGetassetID_(obj))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.process.DocumentJdo - Diff = "+"assetID");
          results.addNestedResults("assetID",new PrimitiveCompareResults(jdoGetassetID_(this),jdoGetassetID_(obj)));
        }
      }
    }

    /* java.lang.String */
    if ((jdoGetCICategory_(this)!=null) || (jdoGetCICategory_(obj)!=null)) {
      if (jdoGetCICategory_(this)==null) {
        results.addNestedResults("CICategory",new PrimitiveCompareResults(null,jdoGetCICategory_(obj)));
      } else if (jdoGetCICategory_(obj)==null) {
        results.addNestedResults("CICategory",new PrimitiveCompareResults(jdoGetCICategory_(this),null));
      } else {
        if (!jdoGetCICategory_(this).equals(jdoGetCICategory_(obj))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.process.DocumentJdo - Diff = "+"CICategory");
          results.addNestedResults("CICategory",new PrimitiveCompareResults(jdoGetCICategory_(this),jdoGetCICategory_(obj)));
        }
      }
    }

    /* java.lang.Long */
    if ((jdoGetlastLifecycleStateTime_(this)!=null) || (jdoGetlastLifecycleStateTime_(obj)!=null)) {
      if (jdoGetlastLifecycleStateTime_(this)==null) {
        results.addNestedResults("lastLifecycleStateTime",new PrimitiveCompareResults(null,jdoGetlastLifecycleStateTime_(obj)));
      } else if (jdoGetlastLifecycleStateTime_(obj)==null) {
        results.addNestedResults("lastLifecycleStateTime",new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this),null));
      } else {
        if (!jdoGetlastLifecycleStateTime_(this).equals(jdoGetlastLifecycleStateTime_(obj))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.process.DocumentJdo - Diff = "+"lastLifecycleStateTime");
          results.addNestedResults("lastLifecycleStateTime",new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this),jdoGetlastLifecycleStateTime_(obj)));
        }
      }
    }

    /* regular object: OrganizationalEntityJdo */
    if ((jdoGetprimaryOwner_(this)==null) && (jdoGetprimaryOwner_(obj)==null)) {
      /* If both null, they are equivalent */
    } else if ((jdoGetprimaryOwner_(this)==null) && (jdoGetprimaryOwner_(obj)!=null)) {
      log_.debug("com.seldelor.topomgr.jdo.topology.process.DocumentJdo - Diff = primaryOwner");
      results.addNestedResults("primaryOwner",new ObjectCompareResults(null,jdoGetprimaryOwner_(obj)));
    } else if ((jdoGetprimaryOwner_(this)!=null) && (jdoGetprimaryOwner_(obj)==null)) {
      log_.debug("com.seldelor.topomgr.jdo.topology.process.DocumentJdo - Diff = primaryOwner");
      results.addNestedResults("primaryOwner",new ObjectCompareResults(jdoGetprimaryOwner_(this),null));
    } else {
      ObjectCompareResults r = jdoGetprimaryOwner_(this).compareJdoForMerge(jdoGetprimaryOwner_(obj), includeDynamic, includeDeep, refMap);
      if (!r.isEmpty())
        results.addNestedResults("primaryOwner",r);
    }

    /* java.lang.Integer */
    if ((jdoGetlastAuditState_(this)!=null) || (jdoGetlastAuditState_(obj)!=null)) {
      if (jdoGetlastAuditState_(this)==null) {
        results.addNestedResults("lastAuditState",new PrimitiveCompareResults(null,jdoGetlastAuditState_(obj)));
      } else if (jdoGetlastAuditState_(obj)==null) {
        results.addNestedResults("lastAuditState",new PrimitiveCompareResults(jdoGetlastAuditState_(this),null));
      } else {
        if (!jdoGetlastAuditState_(this).equals(jdoGetlastAuditState_(obj))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.process.DocumentJdo - Diff = "+"lastAuditState");
          results.addNestedResults("lastAuditState",new PrimitiveCompareResults(jdoGetlastAuditState_(this),jdoGetlastAuditState_(obj)));
        }
      }
    }

    return results;
  } // compareJdoForMerge

  /**
   * Returns true if a versioned copy (version != 0) of this JDO exists.
   *
   * This search is done using the GUID of the object.
   *
   * @return true if a versioned JDO exists
   */
  public boolean versionedJdoExists(TopologyActionContext ctx) {
    String filter = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";
    List paramList = new Vector();
    paramList.add(jdoGetguid_(this));

    Object obj = runQuerySingle(filter, paramDecl, paramList, DocumentJdo.class,
      ctx.getPersistenceManager(), true);
    return ((obj != null)? true : false);
  } // versionedJdoExists

  // JDO Meta data
  static java.lang.Class loadClass(java.lang.String className) {
    try {
      return java.lang.Class.forName(className);
    } catch (java.lang.ClassNotFoundException e) {
      // A static initialiser cannot throw the checked ClassNotFoundException, so it is rethrown as
      // NoClassDefFoundError and class initialisation fails.
      throw new java.lang.NoClassDefFoundError(e.getMessage());
    }
  }

  public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid) {
    DocumentJdo jdo = new DocumentJdo();
    jdo.jdoStateManager = jdoStateManager;
    // With jdoFlags at 1 neither accessor shortcut applies (flags <= 0 on read, flags == 0 on
    // write). Every access to a managed field then goes through the state manager.
    jdo.jdoFlags = 1;
    jdo.jdoCopyKeyFieldsFromObjectId(oid);
    return jdo;
  }

  public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
    DocumentJdo jdo = new DocumentJdo();
    jdo.jdoStateManager = jdoStateManager;
    jdo.jdoFlags = 1;
    return jdo;
  }

  protected static int jdoGetManagedFieldCount() {
    // Must equal the length of jdoFieldNames (10) plus the superclass count, or a subclass would
    // number its fields on top of the wrong base.
    return 10 + LogicalContentJdo.jdoGetManagedFieldCount();
  }

  public void jdoReplaceField(int fieldNo) {
    // Absolute numbers below the inherited count belong to the superclass. If, say, the superclass
    // managed 40 fields, field 44 would be relative 4, which is imports_.
    int relativeFieldNo = fieldNo - jdoInheritedFieldCount;
    if (relativeFieldNo < 0)
      super.jdoReplaceField(fieldNo);
    else {
      switch(relativeFieldNo) {
        case 0:
          CICategory_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNo);
          return;
        case 1:
          assetID_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNo);
          return;
        case 2:
          assetTag_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNo);
          return;
        case 3:
          configLastUpdate_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNo);
          return;
        case 4:
          imports_ = (java.util.List) jdoStateManager.replacingObjectField(this, fieldNo);
          return;
        case 5:
          lastAuditState_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, fieldNo);
          return;
        case 6:
          lastAuditTime_ = (java.lang.Long) jdoStateManager.replacingObjectField(this, fieldNo);
          return;
        case 7:
          lastLifecycleStateTime_ = (java.lang.Long) jdoStateManager.replacingObjectField(this, fieldNo);
          return;
        case 8:
          lifecycleState_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, fieldNo);
          return;
        case 9:
          primaryOwner_ = (com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo) jdoStateManager.replacingObjectField(this, fieldNo);
          return;
      }
      // A relative number past 9 is not a field of this class.
      throw new IllegalArgumentException();
    }
  }

  public void jdoReplaceFields(int[] fieldNumbers) {
    for (int i = 0; i < fieldNumbers.length; i++)
      jdoReplaceField(fieldNumbers[i]);
  }

  public void jdoProvideField(int fieldNo) {
    int relativeFieldNo = fieldNo - jdoInheritedFieldCount;
    if (relativeFieldNo < 0)
      super.jdoProvideField(fieldNo);
    else {
      switch(relativeFieldNo) {
        case 0:
          jdoStateManager.providedStringField(this, fieldNo, CICategory_);
          return;
        case 1:
          jdoStateManager.providedStringField(this, fieldNo, assetID_);
          return;
        case 2:
          jdoStateManager.providedStringField(this, fieldNo, assetTag_);
          return;
        case 3:
          jdoStateManager.providedStringField(this, fieldNo, configLastUpdate_);
          return;
        case 4:
          jdoStateManager.providedObjectField(this, fieldNo, imports_);
          return;
        case 5:
          jdoStateManager.providedObjectField(this, fieldNo, lastAuditState_);
          return;
        case 6:
          jdoStateManager.providedObjectField(this, fieldNo, lastAuditTime_);
          return;
        case 7:
          jdoStateManager.providedObjectField(this, fieldNo, lastLifecycleStateTime_);
          return;
        case 8:
          jdoStateManager.providedObjectField(this, fieldNo, lifecycleState_);
          return;
        case 9:
          jdoStateManager.providedObjectField(this, fieldNo, primaryOwner_);
          return;
      }
      throw new IllegalArgumentException();
    }
  }

  public void jdoProvideFields(int[] fieldNumbers) {
    for (int i = 0; i < fieldNumbers.length; i++)
      jdoProvideField(fieldNumbers[i]);
  }

  protected void jdoCopyField(DocumentJdo jdo, int fieldNo) {
    int relativeFieldNo = fieldNo - jdoInheritedFieldCount;
    if (relativeFieldNo < 0)
      super.jdoCopyField(jdo, fieldNo);
    else {
      switch(relativeFieldNo) {
        case 0:
          this.CICategory_ = jdo.CICategory_;
          return;
        case 1:
          this.assetID_ = jdo.assetID_;
          return;
        case 2:
          this.assetTag_ = jdo.assetTag_;
          return;
        case 3:
          this.configLastUpdate_ = jdo.configLastUpdate_;
          return;
        case 4:
          this.imports_ = jdo.imports_;
          return;
        case 5:
          this.lastAuditState_ = jdo.lastAuditState_;
          return;
        case 6:
          this.lastAuditTime_ = jdo.lastAuditTime_;
          return;
        case 7:
          this.lastLifecycleStateTime_ = jdo.lastLifecycleStateTime_;
          return;
        case 8:
          this.lifecycleState_ = jdo.lifecycleState_;
          return;
        case 9:
          this.primaryOwner_ = jdo.primaryOwner_;
          return;
      }
      throw new IllegalArgumentException();
    }
  }

  public void jdoCopyFields(java.lang.Object other, int[] fieldNumbers) {
    DocumentJdo jdo = (DocumentJdo) other;
    // Fields may only be copied between instances managed by the same state manager, and never on
    // an instance without one.
    if (jdo.jdoStateManager != this.jdoStateManager)
      throw new IllegalArgumentException();
    if (this.jdoStateManager == null)
      throw new IllegalStateException();
    for (int i = 0; i < fieldNumbers.length; i++)
      jdoCopyField(jdo, fieldNumbers[i]);
  }

  public static final java.lang.String jdoGetCICategory_(DocumentJdo jdo) {
    // A read bypasses the state manager when flags are zero or negative or no manager is attached.
    // A loaded field is also read directly; only an unloaded one is fetched through
    // getStringField.
    if (jdo.jdoFlags <= 0)
      return jdo.CICategory_;
    if (jdo.jdoStateManager == null)
      return jdo.CICategory_;
    int fieldNo = 0 + DocumentJdo.jdoInheritedFieldCount;
    if (jdo.jdoStateManager.isLoaded(jdo, fieldNo))
      return jdo.CICategory_;
    return (java.lang.String) jdo.jdoStateManager.getStringField(jdo, fieldNo, jdo.CICategory_);
  }

  public static final void jdoSetCICategory_(DocumentJdo jdo, java.lang.String _val) {
    // A write goes straight to the field only when flags are exactly 0 or no manager is attached.
    // Otherwise the manager receives both the old and the new value, so it can track the change.
    if (jdo.jdoFlags == 0) {
      jdo.CICategory_ = _val;
      return;
    }
    if (jdo.jdoStateManager == null) {
      jdo.CICategory_ = _val;
      return;
    }
    jdo.jdoStateManager.setStringField(jdo, 0 + DocumentJdo.jdoInheritedFieldCount, jdo.CICategory_, _val);
  }

  public static final java.lang.String jdoGetassetID_(DocumentJdo jdo) {
    if (jdo.jdoFlags <= 0)
      return jdo.assetID_;
    if (jdo.jdoStateManager == null)
      return jdo.assetID_;
    int fieldNo = 1 + DocumentJdo.jdoInheritedFieldCount;
    if (jdo.jdoStateManager.isLoaded(jdo, fieldNo))
      return jdo.assetID_;
    return (java.lang.String) jdo.jdoStateManager.getStringField(jdo, fieldNo, jdo.assetID_);
  }

  public static final void jdoSetassetID_(DocumentJdo jdo, java.lang.String _val) {
    if (jdo.jdoFlags == 0) {
      jdo.assetID_ = _val;
      return;
    }
    if (jdo.jdoStateManager == null) {
      jdo.assetID_ = _val;
      return;
    }
    jdo.jdoStateManager.setStringField(jdo, 1 + DocumentJdo.jdoInheritedFieldCount, jdo.assetID_, _val);
  }

  public static final java.lang.String jdoGetassetTag_(DocumentJdo jdo) {
    if (jdo.jdoFlags <= 0)
      return jdo.assetTag_;
    if (jdo.jdoStateManager == null)
      return jdo.assetTag_;
    int fieldNo = 2 + DocumentJdo.jdoInheritedFieldCount;
    if (jdo.jdoStateManager.isLoaded(jdo, fieldNo))
      return jdo.assetTag_;
    return (java.lang.String) jdo.jdoStateManager.getStringField(jdo, fieldNo, jdo.assetTag_);
  }

  public static final void jdoSetassetTag_(DocumentJdo jdo, java.lang.String _val) {
    if (jdo.jdoFlags == 0) {
      jdo.assetTag_ = _val;
      return;
    }
    if (jdo.jdoStateManager == null) {
      jdo.assetTag_ = _val;
      return;
    }
    jdo.jdoStateManager.setStringField(jdo, 2 + DocumentJdo.jdoInheritedFieldCount, jdo.assetTag_, _val);
  }

  public static final java.lang.String jdoGetconfigLastUpdate_(DocumentJdo jdo) {
    if (jdo.jdoFlags <= 0)
      return jdo.configLastUpdate_;
    if (jdo.jdoStateManager == null)
      return jdo.configLastUpdate_;
    int fieldNo = 3 + DocumentJdo.jdoInheritedFieldCount;
    if (jdo.jdoStateManager.isLoaded(jdo, fieldNo))
      return jdo.configLastUpdate_;
    return (java.lang.String) jdo.jdoStateManager.getStringField(jdo, fieldNo, jdo.configLastUpdate_);
  }

  public static final void jdoSetconfigLastUpdate_(DocumentJdo jdo, java.lang.String _val) {
    if (jdo.jdoFlags == 0) {
      jdo.configLastUpdate_ = _val;
      return;
    }
    if (jdo.jdoStateManager == null) {
      jdo.configLastUpdate_ = _val;
      return;
    }
    jdo.jdoStateManager.setStringField(jdo, 3 + DocumentJdo.jdoInheritedFieldCount, jdo.configLastUpdate_, _val);
  }

  public static final java.util.List jdoGetimports_(DocumentJdo jdo) {
    // Unlike the scalar accessors, imports_ ignores jdoFlags. With a manager attached, every read
    // of an unloaded list is mediated.
    if (jdo.jdoStateManager == null)
      return jdo.imports_;
    int fieldNo = 4 + DocumentJdo.jdoInheritedFieldCount;
    if (jdo.jdoStateManager.isLoaded(jdo, fieldNo))
      return jdo.imports_;
    return (java.util.List) jdo.jdoStateManager.getObjectField(jdo, fieldNo, jdo.imports_);
  }

  public static final void jdoSetimports_(DocumentJdo jdo, java.util.List _val) {
    if (jdo.jdoStateManager == null) {
      jdo.imports_ = _val;
      return;
    }
    jdo.jdoStateManager.setObjectField(jdo, 4 + DocumentJdo.jdoInheritedFieldCount, jdo.imports_, _val);
  }

  public static final java.lang.Integer jdoGetlastAuditState_(DocumentJdo jdo) {
    if (jdo.jdoFlags <= 0)
      return jdo.lastAuditState_;
    if (jdo.jdoStateManager == null)
      return jdo.lastAuditState_;
    int fieldNo = 5 + DocumentJdo.jdoInheritedFieldCount;
    if (jdo.jdoStateManager.isLoaded(jdo, fieldNo))
      return jdo.lastAuditState_;
    return (java.lang.Integer) jdo.jdoStateManager.getObjectField(jdo, fieldNo, jdo.lastAuditState_);
  }

  public static final void jdoSetlastAuditState_(DocumentJdo jdo, java.lang.Integer _val) {
    if (jdo.jdoFlags == 0) {
      jdo.lastAuditState_ = _val;
      return;
    }
    if (jdo.jdoStateManager == null) {
      jdo.lastAuditState_ = _val;
      return;
    }
    jdo.jdoStateManager.setObjectField(jdo, 5 + DocumentJdo.jdoInheritedFieldCount, jdo.lastAuditState_, _val);
  }

  public static final java.lang.Long jdoGetlastAuditTime_(DocumentJdo jdo) {
    if (jdo.jdoFlags <= 0)
      return jdo.lastAuditTime_;
    if (jdo.jdoStateManager == null)
      return jdo.lastAuditTime_;
    int fieldNo = 6 + DocumentJdo.jdoInheritedFieldCount;
    if (jdo.jdoStateManager.isLoaded(jdo, fieldNo))
      return jdo.lastAuditTime_;
    return (java.lang.Long) jdo.jdoStateManager.getObjectField(jdo, fieldNo, jdo.lastAuditTime_);
  }

  public static final void jdoSetlastAuditTime_(DocumentJdo jdo, java.lang.Long _val) {
    if (jdo.jdoFlags == 0) {
      jdo.lastAuditTime_ = _val;
      return;
    }
    if (jdo.jdoStateManager == null) {
      jdo.lastAuditTime_ = _val;
      return;
    }
    jdo.jdoStateManager.setObjectField(jdo, 6 + DocumentJdo.jdoInheritedFieldCount, jdo.lastAuditTime_, _val);
  }

  public static final java.lang.Long jdoGetlastLifecycleStateTime_(DocumentJdo jdo) {
    if (jdo.jdoFlags <= 0)
      return jdo.lastLifecycleStateTime_;
    if (jdo.jdoStateManager == null)
      return jdo.lastLifecycleStateTime_;
    int fieldNo = 7 + DocumentJdo.jdoInheritedFieldCount;
    if (jdo.jdoStateManager.isLoaded(jdo, fieldNo))
      return jdo.lastLifecycleStateTime_;
    return (java.lang.Long) jdo.jdoStateManager.getObjectField(jdo, fieldNo, jdo.lastLifecycleStateTime_);
  }

  public static final void jdoSetlastLifecycleStateTime_(DocumentJdo jdo, java.lang.Long _val) {
    if (jdo.jdoFlags == 0) {
      jdo.lastLifecycleStateTime_ = _val;
      return;
    }
    if (jdo.jdoStateManager == null) {
      jdo.lastLifecycleStateTime_ = _val;
      return;
    }
    jdo.jdoStateManager.setObjectField(jdo, 7 + DocumentJdo.jdoInheritedFieldCount, jdo.lastLifecycleStateTime_, _val);
  }

  public static final java.lang.Integer jdoGetlifecycleState_(DocumentJdo jdo) {
    if (jdo.jdoFlags <= 0)
      return jdo.lifecycleState_;
    if (jdo.jdoStateManager == null)
      return jdo.lifecycleState_;
    int fieldNo = 8 + DocumentJdo.jdoInheritedFieldCount;
    if (jdo.jdoStateManager.isLoaded(jdo, fieldNo))
      return jdo.lifecycleState_;
    return (java.lang.Integer) jdo.jdoStateManager.getObjectField(jdo, fieldNo, jdo.lifecycleState_);
  }

  public static final void jdoSetlifecycleState_(DocumentJdo jdo, java.lang.Integer _val) {
    if (jdo.jdoFlags == 0) {
      jdo.lifecycleState_ = _val;
      return;
    }
    if (jdo.jdoStateManager == null) {
      jdo.lifecycleState_ = _val;
      return;
    }
    jdo.jdoStateManager.setObjectField(jdo, 8 + DocumentJdo.jdoInheritedFieldCount, jdo.lifecycleState_, _val);
  }

  public static final com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo jdoGetprimaryOwner_(DocumentJdo jdo) {
    // As with imports_, the owner reference is mediated whenever a manager is attached, regardless
    // of jdoFlags.
    if (jdo.jdoStateManager == null)
      return jdo.primaryOwner_;
    int fieldNo = 9 + DocumentJdo.jdoInheritedFieldCount;
    if (jdo.jdoStateManager.isLoaded(jdo, fieldNo))
      return jdo.primaryOwner_;
    return (com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo) jdo.jdoStateManager.getObjectField(jdo, fieldNo, jdo.primaryOwner_);
  }

  public static final void jdoSetprimaryOwner_(DocumentJdo jdo, com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo _val) {
    if (jdo.jdoStateManager == null) {
      jdo.primaryOwner_ = _val;
      return;
    }
    jdo.jdoStateManager.setObjectField(jdo, 9 + DocumentJdo.jdoInheritedFieldCount, jdo.primaryOwner_, _val);
  }

  /**
   * Changing this value makes streams written with the current value unreadable.
   */
  private static final long serialVersionUID = 719607021643082599L;

  /**
   * jdoPreSerialize gives the state manager its pre-serialization call before the default field
   * write.
   */
  private void writeObject(ObjectOutputStream stream) throws IOException {
    jdoPreSerialize();
    stream.defaultWriteObject();
  }

  private void readObject(ObjectInputStream stream) throws IOException, java.lang.ClassNotFoundException {
    stream.defaultReadObject();
  }
}
