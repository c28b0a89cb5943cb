/*
 * Persists, finds, compares and copies OracleApp connector-module topology records as JDO
 * instances. Each record adds six attributes to the inherited connector-module state: a
 * deployment-descriptor reference, an application reference and four strings. The static
 * persistJdo entry points compute GUIDs for an incoming model object and, when the properties
 * allow it, merge several master records into one. They then find the matching JDO, first among
 * updates already queued in a JdoUpdateMap and then in the store, or create or morph one, and
 * queue attribute writes through updateJdoByObj before the map is applied. The jdo-prefixed
 * members map this class's fields to indices offset by the superclass's managed-field count so a
 * JDO state manager can load and store them.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppConnectorModule;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.ConnectorModuleJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDeployedObjectJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo;
import com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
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

/**
 * Implements both the model interface, so callers read and set attributes through the same API as
 * model objects, and PersistenceCapable, so a JDO state manager can load and store the six fields
 * declared here. Fields of the superclasses are handled by the superclass's own jdo methods, to
 * which the index-based methods below pass any index that is not local.
 */
public class OracleAppConnectorModuleJdo extends com.seldelor.topomgr.jdo.topology.app.j2ee.ConnectorModuleJdo
    implements com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppConnectorModule,javax.jdo.spi.PersistenceCapable {
  /**
   * Shared by all instances; many failures in this class are logged here and then swallowed rather
   * than thrown, so the log is often the only sign that an attribute was skipped.
   */
  private static Logger log_ = LogFactory.getLogger(OracleAppConnectorModuleJdo.class);

  /* begin Class name */
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppConnectorModule";

  /**
   * Returns the model interface name rather than this JDO class's name; updateJdoByObj passes it
   * to the BiDi normalizer as the class of each normalized attribute.
   */
  public String getClassName() {
    return OBJECT_CLASS_NAME;
  }
  /* end Class name */

  /* begin Instance Variables */

    public com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo  proprietaryDeploymentDescriptor_;

    /**
     * Like the other persistent fields declared here, this is read and written by the model
     * getters and setters through the static jdoGet…/jdoSet… accessors further down, so an
     * attached state manager sees each access.
     */
    public String  nativeLibraryPath_;

    public com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo  application_;

    public String  eisType_;

    public String  state_;

    public String  path_;

  /* end Instance Variables */

  /* begin Constructors */
  public OracleAppConnectorModuleJdo (
      Guid guid_param,
      TopologyActionContext param_context) {

    // Builds a new persistent record for the given context: the GUID is generated when none is
    // passed, the primary key is derived from GUID plus context version, and audit fields are
    // filled from the request and session. Any exception in these steps is logged and swallowed,
    // so the caller gets an object holding only the fields set before the failure.
    try {
      if(guid_param == null) {
        this.setGuid(constructGuid(IdGenerator.generateUniqueId()));
      } else {
        this.setGuid(guid_param);
      }

      // Must come after the GUID is set, because it reads getGuid(), which on the generated path
      // is only known once the branch above has run.
      this.setPk(constructPk (this.getGuid(), param_context.getVersion()));
      this.setVersion(param_context.getVersion());
      this.setRunId(param_context.getRequestContext().getRunId());
      this.setPriority(param_context.getRequestContext().getPriority());

      this.setDeleted(false);
      // Only a session that reports a regular user is recorded by name; a missing session or a
      // non-regular one is recorded as "system", and the last-modified user starts equal to the
      // creator.
      if (param_context.getSessionContext() != null && param_context.getSessionContext().isRegularUser()) {
        this.setCreatedBy(param_context.getSessionContext().getUserName());
      } else {
        this.setCreatedBy("system");
      }
      this.setLastModifiedBy(this.getCreatedBy());
      this.setLastModifiedTime(System.currentTimeMillis());
      // Called on both construction paths, so setAttrPrioCache runs whether the instance is
      // created here or by the JDO runtime through the no-argument constructor.
      setAttrPrioCache();
    } catch (Exception ex) {
      ex.printStackTrace();
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
  }
  /**
   * Used by jdoNewInstance and by the static initializer's class registration; unlike the other
   * constructor it sets no GUID, key or audit fields, which the state manager or caller must
   * supply.
   */
  public OracleAppConnectorModuleJdo () {
      setAttrPrioCache();
  }

  /* end Constructors */

  /* begin init methods for minority attributes */
    public LogicalContent getProprietaryDeploymentDescriptor() throws AttributeNotSetException {
        // Getters in this group treat a null field as unset and throw AttributeNotSetException;
        // callers that cannot handle the exception should test the matching has… method first, as
        // getAllAttributes does.
        if (this.jdoGetproprietaryDeploymentDescriptor_(this) == null) {
            throw new AttributeNotSetException();
        }
        return this.jdoGetproprietaryDeploymentDescriptor_(this);
    }

    public void setProprietaryDeploymentDescriptor(LogicalContent val) {
        // The cast to the JDO class means only JDO implementations of LogicalContent can be
        // stored; any other implementation of the interface makes this throw ClassCastException.
        // Passing null clears the attribute, so hasProprietaryDeploymentDescriptor then returns
        // false.
        jdoSetproprietaryDeploymentDescriptor_(this, (com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo) val);
    }

    /**
     * has… methods test only for null, so any non-null value, including an empty string, counts as
     * set.
     */
    public boolean hasProprietaryDeploymentDescriptor(){
        LogicalContent val = this.jdoGetproprietaryDeploymentDescriptor_(this);
        return ((val == null) ? false : true);
    }

    public String getNativeLibraryPath() throws AttributeNotSetException {
        if (this.jdoGetnativeLibraryPath_(this) == null) {
            throw new AttributeNotSetException();
        }
        return this.jdoGetnativeLibraryPath_(this);
    }

    public void setNativeLibraryPath(String val) {
        // String setters store the value exactly as given; the 192-limit purification and BiDi
        // normalization happen only on the updateJdoByObj path, not here.
        jdoSetnativeLibraryPath_(this, val);
    }

    public boolean hasNativeLibraryPath(){
        String val = this.jdoGetnativeLibraryPath_(this);
        return ((val == null) ? false : true);
    }

    public OracleAppJ2EEApplication getApplication() throws AttributeNotSetException {
        if (this.jdoGetapplication_(this) == null) {
            throw new AttributeNotSetException();
        }
        return this.jdoGetapplication_(this);
    }

    public void setApplication(OracleAppJ2EEApplication val) {
        // Same cast rule as the descriptor setter: an application that is not an
        // OracleAppJ2EEApplicationJdo causes ClassCastException. Turning model objects into JDOs
        // is done by persistOther in updateJdoByObj.
        jdoSetapplication_(this, (com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo) val);
    }

    public boolean hasApplication(){
        OracleAppJ2EEApplication val = this.jdoGetapplication_(this);
        return ((val == null) ? false : true);
    }

    public String getEisType() throws AttributeNotSetException {
        if (this.jdoGeteisType_(this) == null) {
            throw new AttributeNotSetException();
        }
        return this.jdoGeteisType_(this);
    }

    public void setEisType(String val) {
        jdoSeteisType_(this, val);
    }

    public boolean hasEisType(){
        String val = this.jdoGeteisType_(this);
        return ((val == null) ? false : true);
    }

    public String getState() throws AttributeNotSetException {
        if (this.jdoGetstate_(this) == null) {
            throw new AttributeNotSetException();
        }
        return this.jdoGetstate_(this);
    }

    public void setState(String val) {
        jdoSetstate_(this, val);
    }

    public boolean hasState(){
        String val = this.jdoGetstate_(this);
        return ((val == null) ? false : true);
    }

    public String getPath() throws AttributeNotSetException {
        if (this.jdoGetpath_(this) == null) {
            throw new AttributeNotSetException();
        }
        return this.jdoGetpath_(this);
    }

    public void setPath(String val) {
        jdoSetpath_(this, val);
    }

    public boolean hasPath(){
        String val = this.jdoGetpath_(this);
        return ((val == null) ? false : true);
    }

  /* end init methods for minority attributes */

  /* begin get all */
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
    // Returns all stored instances for the context's version; excludeSubclass is passed unchanged
    // to the inherited getAll together with this class literal.
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(OracleAppConnectorModuleJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }

  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    // Same as getAll but additionally restricted to the run id of the current request.
    return getAllWithRunId(OracleAppConnectorModuleJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(),  excludeSubclass, pm);
  }
  /* end get all */

  /* begin gcJdo method */
  public static void gcJdo(TopologyActionContext ctx) {
    // Delegates garbage collection of this class's records for the context version to the
    // inherited gcJdo.
    gcJdo(OracleAppConnectorModuleJdo.class,ctx.getVersion(), ctx);
  }
  /* end gcJdo method */

  /* begin getAllAttributes method */
  public Map getAllAttributes () {
    // Starts from the superclass map so inherited attributes are included, then adds each of the
    // six own attributes under its model name only when set; unset attributes are left out rather
    // than stored as null. Example: with only eisType set, the result gains the single extra entry
    // "eisType".
    Map m = super.getAllAttributes();

      try {
        if (this.hasProprietaryDeploymentDescriptor()) {
          m.put("proprietaryDeploymentDescriptor",this.getProprietaryDeploymentDescriptor());
        }
      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try {
        if (this.hasNativeLibraryPath()) {
          m.put("nativeLibraryPath",this.getNativeLibraryPath());
        }
      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try {
        if (this.hasApplication()) {
          m.put("application",this.getApplication());
        }
      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try {
        if (this.hasEisType()) {
          m.put("eisType",this.getEisType());
        }
      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try {
        if (this.hasState()) {
          m.put("state",this.getState());
        }
      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try {
        if (this.hasPath()) {
          m.put("path",this.getPath());
        }
      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      return m;
  }
  /* end getAllAttributes method */

 /* begin generateDisplayName code */
  public String generateDisplayName() throws AttributeNotSetException {
    // Uses the name attribute alone when it is set and non-empty; otherwise falls back through the
    // naming rules. Rule 0 builds domain:fileName:name, rule 1 builds parent:fileName:name and
    // rule 2 uses the managed system name. Each rule hands over to the next as soon as one of its
    // parts is unset or empty, and the final result is passed through purifyString with the 192
    // limit.
    String name = "";
    log_.debug("generateDisplayName() start");
    String str = "";
    boolean attrnotset = false;
    boolean skip = false;

    log_.debug("temporary hack");
    //get value of name
    skip = false;
    // The "" + prefix turns the value into a string; an unset name sets attrnotset, which sends
    // control to the naming rules below.
    if (this.hasName()) {
      str = "" + this.getName();
    } else {
      attrnotset = true;
    }

    // if attribute value is not set, then use the next naming rule.  otherwise, combine with that value to generate name
    if (attrnotset || str == null || str.equals("")) {
      log_.debug("attribute name not set");
      // Rules are tried in order 0, 1, 2, and only rule 2 can return an empty string, which is
      // what triggers the exception below.
      name = generateDisplayNameWithNamingRule0();
      if (name == null || name.equals("")) {
        log_.debug("name is null or empty str.  throw AttributeNotSetException");
        throw new AttributeNotSetException("DisplayName cannot be generated.");
      }
    } else {
      if(!skip) {
        name += str;
      }
    }

    // displayname can have max of 192 chars
    return purifyString(name, 192);

  }

  /**
   * Rule 0 joins the domain's own display name, fileName and name with colons; for example, domain
   * display name "dom1", fileName "app.rar" and name "cm1" give "dom1:app.rar:cm1". Calling the
   * domain's generateDisplayName recurses into another object and may throw
   * AttributeNotSetException, which propagates. Any unset or empty part abandons the partial
   * result and returns rule 1's result instead.
   */
  private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException{
    log_.debug("generateDisplayNameWithNamingRule0() start");
    String name = "";
    String str = "";
    boolean attrnotset = false;
    boolean skip = false;
    boolean disabled = false;
    boolean isDisabled = false;
    skip = false;

    //get value of domain
    skip = false;
    if(this.hasDomain()) {
      str = "" + ((BaseJdo)this.getDomain()).generateDisplayName();
    } else {
      attrnotset = true;
    }
    // attrnotset is not reset between parts, but the first part that sets it makes the method
    // return, so a later part never sees a stale value.
    if(disabled && !isDisabled) {
      skip = true;
      log_.debug("attribute domain is disabled and not set");
    } else if((disabled && isDisabled) || attrnotset || str == null || str.equals("")) {
      log_.debug("attribute domain not set or null value");
      name = generateDisplayNameWithNamingRule1();
      log_.debug("name0="+name);
      return name;
    } else {
      if(!skip) {
        name += str;
      }
    }

    //get value of fileName
    skip = false;
    if(this.hasFileName()) {
      str = "" + this.getFileName();
    } else {
      attrnotset = true;
    }
    if(disabled && !isDisabled) {
      skip = true;
      log_.debug("attribute fileName is disabled and not set");
    } else if((disabled && isDisabled) || attrnotset || str == null || str.equals("")) {
      log_.debug("attribute fileName not set or null value");
      name = generateDisplayNameWithNamingRule1();
      log_.debug("name0="+name);
      return name;
    } else {
      if(!skip) {
        // Later parts are joined with a colon; the first part is added without one.
        name += ":" + str;
      }
    }

    //get value of name
    skip = false;
    if(this.hasName()) {
      str = "" + this.getName();
    } else {
      attrnotset = true;
    }
    if(disabled && !isDisabled) {
      skip = true;
      log_.debug("attribute name is disabled and not set");
    } else if((disabled && isDisabled) || attrnotset || str == null || str.equals("")) {
      log_.debug("attribute name not set or null value");
      name = generateDisplayNameWithNamingRule1();
      log_.debug("name0="+name);
      return name;
    } else {
      if(!skip) {
        name += ":" + str;
      }
    }

    return name;
  }
  /**
   * Rule 1 has the same shape as rule 0 but starts from the parent's display name; for example,
   * parent "host1" with fileName "app.rar" and name "cm1" gives "host1:app.rar:cm1". Any missing
   * part hands over to rule 2.
   */
  private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException{
    log_.debug("generateDisplayNameWithNamingRule1() start");
    String name = "";
    String str = "";
    boolean attrnotset = false;
    boolean skip = false;
    boolean disabled = false;
    boolean isDisabled = false;
    skip = false;

    //get value of parent
    skip = false;
    if(this.hasParent()) {
      str = "" + ((BaseJdo)this.getParent()).generateDisplayName();
    } else {
      attrnotset = true;
    }
    if(disabled && !isDisabled) {
      skip = true;
      log_.debug("attribute parent is disabled and not set");
    } else if((disabled && isDisabled) || attrnotset || str == null || str.equals("")) {
      log_.debug("attribute parent not set or null value");
      name = generateDisplayNameWithNamingRule2();
      log_.debug("name1="+name);
      return name;
    } else {
      if(!skip) {
        name += str;
      }
    }

    //get value of fileName
    skip = false;
    if(this.hasFileName()) {
      str = "" + this.getFileName();
    } else {
      attrnotset = true;
    }
    if(disabled && !isDisabled) {
      skip = true;
      log_.debug("attribute fileName is disabled and not set");
    } else if((disabled && isDisabled) || attrnotset || str == null || str.equals("")) {
      log_.debug("attribute fileName not set or null value");
      name = generateDisplayNameWithNamingRule2();
      log_.debug("name1="+name);
      return name;
    } else {
      if(!skip) {
        name += ":" + str;
      }
    }

    //get value of name
    skip = false;
    if(this.hasName()) {
      str = "" + this.getName();
    } else {
      attrnotset = true;
    }
    if(disabled && !isDisabled) {
      skip = true;
      log_.debug("attribute name is disabled and not set");
    } else if((disabled && isDisabled) || attrnotset || str == null || str.equals("")) {
      log_.debug("attribute name not set or null value");
      name = generateDisplayNameWithNamingRule2();
      log_.debug("name1="+name);
      return name;
    } else {
      if(!skip) {
        name += ":" + str;
      }
    }

    return name;
  }
  /**
   * Rule 2, the last fallback, uses only the managed system name. When that is unset or empty it
   * logs and returns the empty string, which generateDisplayName turns into
   * AttributeNotSetException.
   */
  private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException{
    log_.debug("generateDisplayNameWithNamingRule2() start");
    String name = "";
    String str = "";
    boolean attrnotset = false;
    boolean skip = false;
    boolean disabled = false;
    boolean isDisabled = false;
    skip = false;

    //get value of managedSystemName
    skip = false;
    if(this.hasManagedSystemName()) {
      str = "" + this.getManagedSystemName();
    } else {
      attrnotset = true;
    }
    if(disabled && !isDisabled) {
      skip = true;
      log_.debug("attribute managedSystemName is disabled and not set");
    } else if((disabled && isDisabled) || attrnotset || str == null || str.equals("")) {
      log_.debug("attribute managedSystemName not set or null value");
      log_.info("unexpected error: cannot generate displayName");
      return name;
    } else {
      if(!skip) {
        name += str;
      }
    }

    return name;
  }

  /* end generateDisplayName code */

  /* begin jdo method for obj */
    public static OracleAppConnectorModuleJdo persistJdo (OracleAppConnectorModule obj, TopologyActionContext ctx) throws AccessException,MissingKeyException,GuidExistsException {
    // Convenience entry point: starts with an empty source-token map and drops it after the call,
    // so callers that need the token-to-GUID mapping should use the overload that takes the map.
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppConnectorModule, TopologyActionContext)");
    OracleAppConnectorModuleJdo rv = null;

      HashMap stknGuidMap  = new HashMap();

      rv = persistJdo (obj, stknGuidMap, ctx);

log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppConnectorModule, TopologyActionContext)");
      return rv;
  }

    /**
     * Top-level save. It computes the GUID results for the object graph and, if enabled, merges
     * duplicate masters and correlates GUIDs. It then builds queued updates recursively with the
     * six-argument overload, applies them with updatePersistentStore, and finally runs updateGuids
     * over a JDBC connection. The merge writes into the same updateMap as the recursive persist,
     * so both sets of changes are applied by the single updatePersistentStore call, before
     * updateGuids.
     */
    public static OracleAppConnectorModuleJdo persistJdo (OracleAppConnectorModule obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException,MissingKeyException,GuidExistsException {
      log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppConnectorModule, Map, TopologyActionContext)");
      NamingUtility nu = NamingUtilityHelper.getNamingUtility();
      HashMap dependencyMap = new HashMap(13);
      List guidMapList = null;
      JdoUpdateMap updateMap = new JdoUpdateMap();
      try {
        // Any failure in guid computation, merging or correlation is logged and reported as a
        // MissingKeyException, so nothing is persisted from a null or partial guidMap.
        guidMapList = nu.computeGuidResults(obj,dependencyMap, ctx.getVersion());
            // With both reconciliation properties on and more than one master GUID for the object,
            // each master is loaded as a JDO. The durable master chosen by MergeUtility becomes
            // the merge target, its GUID is moved to the front of the object's GUID list, and
            // every other loaded master is merged into it. Example: masters [g1, g2, g3] with g2
            // durable give a list starting with g2, with g1 and g3 merged into g2.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()){
                List guidMasters = getGuidMasters(obj, guidMapList);
                if (guidMasters != null && guidMasters.size() > 1) {
                   List arrayOfJdos = new ArrayList();
                   for (int j=0; j<guidMasters.size(); j++) {
                        Guid aGuid = (Guid)guidMasters.get(j);
                        BaseJdo aJdo = getJdoByGuidInternal(aGuid, ctx);
                        // A GUID with no stored record adds null here; nulls stay in the list and
                        // are skipped by the merge loop below.
                        arrayOfJdos.add(j, aJdo);
                   }
                   BaseJdo durableMaster = MergeUtility.determineDurableMasterJdo(arrayOfJdos);
                   if (durableMaster != null) {
                   //the durableMaster is the target of the merge for the other masters
                   arrayOfJdos.remove(durableMaster);

                   GuidResult guidResult = getGuidResult(guidMapList, obj);
                   List guidResultList = guidResult.getGuidList();
                   Guid durableMasterGuid = durableMaster.getGuid();
                   // Removing and then inserting at index 0 puts the durable master first whether
                   // or not it was already present, without leaving a duplicate entry.
                   guidResultList.remove(durableMasterGuid);
                   guidResultList.add(0, durableMasterGuid);

                   for (int jj=0; jj<arrayOfJdos.size(); jj++) {
                       BaseJdo transientJdo = (BaseJdo)arrayOfJdos.get(jj);
                       if (transientJdo != null) {                        //transient's content has to be dumped into durable master.
                           MergeUtility.mergeCIs(durableMaster, transientJdo, updateMap, 0, ctx);
                       }//endif transientJdo != null
                   }
                   }
                }//endif null or has one element in list
            }//endif
        // correlateGuids runs on the computed results before anything is persisted, and the same
        // property later decides whether updateGuids runs.
        if (props.getTopomgrGuidAliasing()){
          correlateGuids(guidMapList, ctx.getVersion());
        }
      } catch(Throwable thr) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), thr);
        throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
      }
      // A fresh processed-object set starts the recursion; the nested persist calls made for the
      // parent and for references share it, together with updateMap and stknGuidMap.
      OracleAppConnectorModuleJdo rv = persistJdo (obj, guidMapList, ctx, new HashSet(), updateMap, stknGuidMap);
    // Applies the queued updates from the merge and the recursive persist; this must happen before
    // the GUID rewrite below.
    updatePersistentStore(updateMap, ctx, stknGuidMap);
      // update GUIDs of persisted object and subobjects
      log_.debug("Updating GUIDs");
      if (props.getTopomgrGuidAliasing()){
        // The connection is taken from the persistence manager and closed in the finally block
        // even if updateGuids throws; a failure to close is only logged.
        Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();

        try {
        updateGuids(guidMapList, conn);
        } finally {
          try {
            conn.close();
          } catch (Exception ex) {
            log_.error("Unexpected error",ex);
          }
        }
      }
      log_.debug("Updating GUIDs - done");
      log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppConnectorModule, Map, TopologyActionContext)");
      return rv;
  }

    /**
     * Recursive step for one object. It persists the parent first, then either creates a new JDO
     * under the object's top GUID or reuses the JDO found for it, records the object's source
     * token, and queues attribute writes through updateJdoByObj. It returns the JDO found again
     * through findJdo, so a JDO created or morphed here is picked up from updateMap rather than
     * from the store.
     */
    public static OracleAppConnectorModuleJdo persistJdo (OracleAppConnectorModule obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException,MissingKeyException,GuidExistsException {
          // prioritization: attribute priorities stored with the existing object, if any
          String attrPriosFromDb = null;

    try {
      // The parent is persisted before this object; an unset parent is only logged, while
      // GuidExistsException is rethrown and aborts the save.
      if (obj.hasParent()) {
        persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap,stknGuidMap);
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    } catch (GuidExistsException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      throw ex;
    }

    ctx.getAuditLog();
    ctx.getPersistenceManager();

    // findJdo checks updateMap before the store, so an object already handled earlier in the same
    // save is reused instead of being created twice.
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

    if (existingJdo == null) {
        // A new JDO takes the object's top GUID; without one nothing can be created, so
        // MissingKeyException is thrown.
        Guid mGuid = getTopGuid(guidMap, obj);
        if (mGuid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
              throw new MissingKeyException();
        }

        OracleAppConnectorModuleJdo jdo = new OracleAppConnectorModuleJdo(mGuid, ctx);

      try {
        // Source tokens map to single GUIDs, and a repeated token keeps the last GUID put. Objects
        // without a token share one Set of GUIDs stored under the empty-string key; for example,
        // two token-less objects with GUIDs g1 and g2 leave {g1, g2} under "".
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), mGuid);
          } else {
          if (stknGuidMap.containsKey("")) {
            Set s = (Set)stknGuidMap.get("");
            s.add(mGuid);
            stknGuidMap.remove("");
            stknGuidMap.put("",s);
          } else {
            Set s = new HashSet();
            s.add(mGuid);
            stknGuidMap.put("",s);
          }
        }
      } catch (AttributeNotSetException hmf) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), hmf);
      }
      // Registering the JdoNewUpdate before updateJdoByObj puts this JDO into updateMap, so
      // recursive findJdo calls for the same top GUID during the update find it by GUID instead of
      // creating another.
      updateMap.add(jdo,new JdoNewUpdate(jdo));
          log_.debug("Adding object " + jdo + " to updateMap with GUID " + mGuid);
      try {
        jdo.updateJdoByObj(obj,guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      } catch (GuidExistsException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        throw ex;
      }
    } else {
      // A no-op entry registers the found JDO in updateMap, so later findJdo calls in this save
      // return it from the map.
      updateMap.add(existingJdo,new JdoNoOpUpdate(existingJdo));
      // prioritization code
            if (existingJdo != null && existingJdo.hasAttrPrios()) {
                // Stored attribute priorities are read only for an existing JDO; for a new one,
                // attrPriosFromDb stays null when passed to updateJdoByObj.
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null)
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
            }
      // prioritization code end
      try {
          if (obj.hasSourceToken()) {
              stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
          } else {
              if (stknGuidMap.containsKey("")) {
                  Set s = (Set)stknGuidMap.get("");
                  s.add(existingJdo.getGuid());
                  stknGuidMap.remove("");
                  stknGuidMap.put("",s);
              } else {
                  Set s = new HashSet();
                  s.add(existingJdo.getGuid());
                  stknGuidMap.put("",s);
              }
          }
      } catch (AttributeNotSetException hmf) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), hmf);
      }

          // Seeing the object again undeletes a soft-deleted record, through a queued update
          // rather than a direct write.
          if (existingJdo.getDeleted()) {
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
          }

        	// A smaller number replaces the stored priority, so the record keeps the lowest
        	// priority value seen. Example: stored 5 and request 3 queue an update to 3, while
        	// request 7 leaves 5.
        	if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
        	updateMap.add(existingJdo,
        					new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
        	}
        	// Three cases by class: the found JDO is this class or a subclass and is updated in
        	// place; it is a superclass and is morphed into this class; or it is unrelated and
        	// only an error is logged.
        	if (OracleAppConnectorModuleJdo.class.isAssignableFrom(existingJdo.getClass())) {
            try {
              ((OracleAppConnectorModuleJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs,updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
              throw ex;
            }
              // The run id is refreshed here only in the in-place case; a new or morphed JDO gets
              // it from the constructor.
              if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
              updateMap.add(existingJdo,
              		new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
              }
        	} else if (existingJdo.getClass().isAssignableFrom(OracleAppConnectorModuleJdo.class)) {

        		// need to morph.  conceptually, the existing JDO is at the class of the superclass
        		// and the JDO to be added is at the class of the subclass

        		log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
        		OracleAppConnectorModuleJdo newJdo = null;
        		try {
        			// The replacement reuses the existing GUID and primary key; copyJdo then
        			// carries the existing JDO's values over to it, and morphJdo receives both
        			// before the incoming attributes are applied to the replacement.
        			newJdo = new OracleAppConnectorModuleJdo (existingJdo.getGuid(), ctx);
                newJdo.setPk(existingJdo.getPk());
            } catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
              throw new MissingKeyException();
            }
            existingJdo.copyJdo(newJdo, updateMap);
            morphJdo (existingJdo, newJdo, updateMap);
            try {
              newJdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
              throw ex;
            }
        	} else {
          try {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { existingJdo.getGuid().toString(), "OracleAppConnectorModuleJdo", existingJdo.getClass().getName() }));
          } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
          }
      }

    }

    /* the requested jdo should exist now. start by checking an updateMap for it */
    OracleAppConnectorModuleJdo objToReturn = null;
    BaseJdo bjdo = null;
    try {
       // The lookup is repeated because the JDO to return may be the one created or morphed above,
       // which is only reachable through updateMap.
       bjdo = findJdo( obj, guidMap, ctx, updateMap );

      // A found JDO of another class makes this cast fail; that case is reported as
      // GuidExistsException carrying the existing JDO.
      objToReturn = (OracleAppConnectorModuleJdo)bjdo;
    } catch (ClassCastException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
      try {
          bjdo.getGuid();
        throw new GuidExistsException (existingJdo.getGuid(), existingJdo);
      } catch (AttributeNotSetException aex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),aex);
      } catch (GuidExistsException gex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),gex);
      throw gex;
      }
    }
    // findJdoTest is called here only for its logging, because its comparison names the differing
    // key, and its result is ignored; objToReturn is null whenever this branch runs, so null is
    // returned.
    if (objToReturn == null || ! (objToReturn instanceof OracleAppConnectorModuleJdo)) {
        findJdoTest( obj, ctx, updateMap );
log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "OracleAppConnectorModuleJdo" }));
    }
    return objToReturn;

  }
  /* end jdo method for obj */

  /* begin jdo method used by CompositionUtility */

    public static OracleAppConnectorModuleJdo persistJdo3 (OracleAppConnectorModule obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException,MissingKeyException,GuidExistsException {
    // Entry that takes a caller-supplied token map; it does the same as persistJdo(obj,
    // stknGuidMap, ctx) with the arguments in a different order.
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppConnectorModule, TopologyActionContext, Map");
    OracleAppConnectorModuleJdo rv = null;

      rv = persistJdo (obj, stknGuidMap, ctx);

log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppConnectorModule, TopologyActionContext, Map");
      return rv;
  }

  /* end jdo method used by CompositionUtility */

  /* begin getJdoByGuid method for obj */
    public static BaseJdo getJdoByGuid(OracleAppConnectorModule obj,TopologyActionContext ctx) {
      // Looks up only by the object's own GUID, without computing GUID results; an object with no
      // GUID, or a null one, gives null.
      try {
        if (obj.hasGuid() && obj.getGuid() != null) {
            return (BaseJdo)getJdoByGuid(obj.getGuid(), ctx);
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
      }
        return null;
  }

  /* end getJdoByGuid method for obj */

  /* begin getJdo method for obj */
    public static BaseJdo getJdo (OracleAppConnectorModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
      // Resolves the master GUID from freshly computed GUID results and loads that record. A
      // failure in GUID computation or loading is logged and gives null, while having neither a
      // master nor a top GUID throws MissingKeyException.
      NamingUtility nu = NamingUtilityHelper.getNamingUtility();
      HashMap dependencyMap = new HashMap(13);
      List guidMapList = null;

      try {
        guidMapList = nu.computeGuidResults(obj,dependencyMap,ctx.getVersion());
      } catch (Throwable thr) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), thr);
        return null;
      }
    Guid mGuid = getMasterGuid(guidMapList, obj);
    // if this master's key is null, but its top-guid is not, then
    // we have an unmapped master in the guid map, which is ok.
    if (mGuid == null){
        Guid topGuid = getTopGuid(guidMapList, obj);
        if (topGuid == null)
            throw new MissingKeyException();
    }
    else {
        try {
              return getJdoByGuidInternal (mGuid, ctx);
        } catch (Throwable thr) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), thr);
          return null;
        }
    }
    return null;
  }

  /* end getJdo method for obj */

  /* begin findJdo method for obj */
    public static BaseJdo findJdo (OracleAppConnectorModule obj, List guidMapList, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

    // Lookup order: first any JDO already queued in updateMap whose GUID equals the top GUID, then
    // the stored record for the master GUID. No top GUID throws; no master GUID gives null, which
    // the persist step treats as "create a new record".
    Guid mGuid = getTopGuid(guidMapList, obj);
    if (mGuid == null){
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
        throw new MissingKeyException();
    }
log_.debug("Looking for object " + obj + " with GUID " + mGuid);
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) {
        BaseJdo j = (BaseJdo)iter.next();
        try {
            // A queued JDO without a GUID is logged and skipped rather than ending the scan.
            if(j.getGuid().equals(mGuid)) {
                log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + mGuid);
                return j;
            }
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
        }
    }

    Guid masterGuid = getMasterGuid(guidMapList, obj);
    if (masterGuid == null){
        return null;
    }
    else {
        return getJdoByGuidInternal (masterGuid, ctx);
    }
  }

    /**
     * Key-based lookup that tries the attributes specific to this class first and falls back to
     * the superclass lookup when that finds nothing or reports a missing key. MissingKeyException
     * escapes only when both lookups report it; if only the superclass lookup does, the result is
     * null.
     */
    public static BaseJdo findJdo (OracleAppConnectorModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

    boolean jex = false;
    try {
      BaseJdo results = findSpecificJdo (obj, ctx, updateMap);

      if (results != null) {
        return results;
      }
    } catch (MissingKeyException ex) {
       jex = true;
    }

    try {
      BaseJdo results = ConnectorModuleJdo.findJdo(obj, ctx, updateMap);

      return results;

    } catch (MissingKeyException ex2) {
    if (jex) {
       throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppConnectorModule");
        } else {
          return null;
        }
    }

  }

    /**
     * Matches queued JDOs of this class by the key attributes fileName, domain and name, then
     * falls back to getJdo's GUID-based lookup, which may throw MissingKeyException. The key map
     * is built once for the whole scan and cleared in the finally block whatever the outcome.
     */
    public static BaseJdo findSpecificJdo (OracleAppConnectorModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
      Map objKeys = null;
      try {
    Set updatedJdos = updateMap.getJdos();
    objKeys = getJdoKeys(obj, ctx, updateMap);
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) {
        BaseJdo j = (BaseJdo)iter.next();
        if (j instanceof OracleAppConnectorModuleJdo && ((OracleAppConnectorModuleJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
          return j;
        }
    }

    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if (jdo != null) {
      return jdo;
      }
    return null;
      } finally {
        if (objKeys != null) {
          objKeys.clear();
          objKeys = null;
        }
      }
  }

    /**
     * Diagnostic counterpart of findJdo with the same order, class-specific first and superclass
     * second, but with a comparison that logs each mismatching key; unlike findJdo, it lets a
     * MissingKeyException from either step propagate.
     */
    public static BaseJdo findJdoTest (OracleAppConnectorModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

    // look for a match at this class first
    BaseJdo results = findSpecificJdoTest(obj, ctx, updateMap);

    if (results != null) {
      return results;
    }

    // otherwise fall back to the superclass lookup
      return ConnectorModuleJdo.findJdoTest(obj, ctx, updateMap);

  }

    /**
     * Same scan as findSpecificJdo but compares with sameJdoTest, which reads the keys from the
     * incoming object directly instead of from a prebuilt map.
     */
    public static BaseJdo findSpecificJdoTest (OracleAppConnectorModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) {
        BaseJdo j = (BaseJdo)iter.next();
        if (j instanceof OracleAppConnectorModule && ((OracleAppConnectorModuleJdo)j).sameJdoTest(obj, ctx, updateMap)) return j;
    }

    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if (jdo != null) {
      return jdo;
      }
    return null;
  }

    /**
     * Two records are the same only when all three keys fileName, domain and name are present in
     * objKeys and each equals this JDO's latest value, as given by findLatestValue for updateMap.
     * A key missing from objKeys counts as a difference, and checking stops at the first
     * difference. Example: keys {fileName "a.rar", name "cm1"} without a domain never match, even
     * if both values agree.
     */
    public boolean sameJdo(OracleAppConnectorModule obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        boolean isDifferent = false;

        if (!isDifferent) {
        if (objKeys.get("fileName") != null) {
        String objVal = (String)objKeys.get("fileName");
        String jdoVal = (String)findLatestValue (this, "fileName", SoftwareModuleJdo.jdoGetfileName_(this),updateMap);
        if (!stringCompare(objVal, jdoVal)) {
          isDifferent = true;
        }
        } else {
          isDifferent = true;
        }
        }

        if (!isDifferent) {
        if (objKeys.get("domain") != null) {
        BaseJdo objVal = (BaseJdo)objKeys.get("domain");
        BaseJdo jdoVal = (BaseJdo)findLatestValue (this, "domain", J2EEDeployedObjectJdo.jdoGetdomain_(this),updateMap);
        if (!jdoCompare(objVal, jdoVal)) {
          isDifferent = true;
        }
        } else {
          isDifferent = true;
        }
        }

        if (!isDifferent) {
        if (objKeys.get("name") != null) {
        String objVal = (String)objKeys.get("name");
        String jdoVal = (String)findLatestValue (this, "name", SoftwareModuleJdo.jdoGetname_(this),updateMap);
        if (!stringCompare(objVal, jdoVal)) {
          isDifferent = true;
        }
        } else {
          isDifferent = true;
        }
        }

        if (isDifferent) return false;
        return true;
    }

    /**
     * Unlike sameJdo, an attribute the incoming object lacks is skipped rather than counted as a
     * difference, so an object with none of the three keys matches any JDO of this class. Each
     * mismatch is logged with the stored and incoming values and a new Exception, so the log
     * carries a stack trace.
     */
    public boolean sameJdoTest(OracleAppConnectorModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        boolean isDifferent = false;

        // key order   [fileName, domain, name]
        if (!isDifferent) {
            try {
            if (obj.hasFileName()) {
            String objVal = purifyString(obj.getFileName(),192);
            String jdoVal = (String)findLatestValue (this, "fileName", SoftwareModuleJdo.jdoGetfileName_(this),updateMap);
            if (!stringCompare(objVal, jdoVal)) {
              isDifferent = true;
                            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppConnectorModule", jdoVal, objVal }),new Exception());
            }
            }
            } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppConnectorModule", "fileName" }),new Exception());
            isDifferent = true;
            }
        }

        try {
            if (!isDifferent && obj.hasDomain()) {
            // The domain is compared as JDOs: the object's domain is first resolved through
            // J2EEDomainJdo.findJdo, then checked against the stored reference with jdoCompare.
            BaseJdo objVal = J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap);
            BaseJdo jdoVal = (BaseJdo)findLatestValue (this, "domain", J2EEDeployedObjectJdo.jdoGetdomain_(this),updateMap);
            if (!jdoCompare(objVal, jdoVal)) {
              isDifferent = true;
                            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppConnectorModule", jdoVal, objVal }),new Exception());
            }
            }
        } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppConnectorModule", "domain" }),new Exception());
            isDifferent = true;
        }

        try {
            if (!isDifferent && obj.hasName()) {
            String objVal = purifyString(obj.getName(),192);
            String jdoVal = (String)findLatestValue (this, "name", SoftwareModuleJdo.jdoGetname_(this),updateMap);
            if (!stringCompare(objVal, jdoVal)) {
              isDifferent = true;
                            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppConnectorModule", jdoVal, objVal }),new Exception());
            }
            }
        } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppConnectorModule", "name" }),new Exception());
            isDifferent = true;
        }

        if (isDifferent) return false;
        return true;
    }

    /**
     * Builds the key map used by sameJdo: string keys are purified with the 192 limit, and the
     * domain is resolved to its JDO. A key that cannot be read or resolved is logged and left out,
     * which makes sameJdo treat every candidate as different.
     */
    public static Map getJdoKeys(OracleAppConnectorModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        Map keys = new HashMap(13);
        try {
            if (obj.hasFileName()) {
            keys.put("fileName",purifyString(obj.getFileName(),192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppConnectorModule", "fileName" }),new Exception());
        }
        try {
            if (obj.hasDomain()) {
            keys.put("domain",J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppConnectorModule", "domain" }),new Exception());
        } catch (MissingKeyException mkex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),mkex);
        }
        try {
            if (obj.hasName()) {
            keys.put("name",purifyString(obj.getName(),192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppConnectorModule", "name" }),new Exception());
        }

        return keys;
    }

    /**
     * Looser than sameJdo: compares only the name field of the two JDOs, and a null name on either
     * side counts as different. Example: two records named "cm1" with different file names are
     * similar.
     */
    public boolean similarJdo(OracleAppConnectorModuleJdo obj) {
        if (obj == null) {
            return false;
        }
        boolean isDifferent = false;

        if(!isDifferent) {
        		if(SoftwareModuleJdo.jdoGetname_(this) == null || SoftwareModuleJdo.jdoGetname_(obj) == null) {
        			isDifferent = true;
        } else if(!SoftwareModuleJdo.jdoGetname_(this).equals(SoftwareModuleJdo.jdoGetname_(obj))) {
        			isDifferent = true;
        		}
        }

                if (isDifferent) return false;
        return true;
    }

  /* end findJdo method for obj */

  /* begin updateJdoByObj method for obj */
  public void updateJdoByObj (OracleAppConnectorModule obj,List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException,GuidExistsException {


    // deal with attribute prioritization
      HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
    // The class-name list shared through updateMap gets this model class name before the
    // superclass update runs, and the same list is passed to every checkPrioritization call below.
    ArrayList classNames = updateMap.getClassNames();
    classNames.add("com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppConnectorModule");
    Guid incomingDataSourceGuid = ctx.getMssGuid();
    // When apc_ is null, incomingDataSourceId stays -99999, every okToWrite check below stays
    // true, and -99999 is the value recorded in attrsThatWereSet.
    int incomingDataSourceId = -99999;
    HashMap attrsAndDataSourcesInDb = new HashMap();
    // apc_ is inherited; when present, it converts the context's data source GUID to an id and
    // parses the stored priority string into the per-attribute map used by every prioritization
    // check below.
    if (apc_ != null) {
      incomingDataSourceId = apc_.mssGuidToDataSourceId(incomingDataSourceGuid);
      attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }


    // detect a loop
    if (processedObjs.contains(obj) ) return;

      // Everything below runs in one try. MissingKeyException and GuidExistsException propagate
      // unchanged, and any other exception is logged and rethrown as MissingKeyException. A
      // failure part-way leaves the updates queued before it in updateMap.
      try {
          String bidiFormat = null;
          boolean endLookup = false;
          boolean doBiDiTransform = true;

      // A BiDi format already stored on this JDO takes precedence; the incoming object's flag can
      // only fill the format in when it is missing, or switch the transform off.
      if (this.hasBidiFormat()) {
        bidiFormat = this.getBidiFormat();
      }
      // determine the BiDi format from the object's flag, falling back to the request context
      if (obj.hasBidiFlag()) {
        // Flag 2 takes the object's own format, flag 1 detects a format from the object, and flags
        // 3 and 4 disable the transform; in each of these cases the request context is not
        // consulted. Any other value, or no flag, falls through to the context.
        int bidiFlag = obj.getBidiFlag();
        if (bidiFlag == 2) {
          endLookup = true;

          if ((bidiFormat == null) && obj.hasBidiFormat()) {
            bidiFormat = obj.getBidiFormat();
          }
        } else if (bidiFlag == 1) {
          endLookup = true;
          if (bidiFormat == null) {
            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
          }
        } else if (bidiFlag == 3 ||
                   bidiFlag == 4) {
          endLookup = true;
          doBiDiTransform = false;
        }
      }
      // Without a decision from the flag, the request context decides: no context format means no
      // transform, otherwise it fills a still-missing format. Example: no stored format, no flag
      // and context format F give format F with the transform on.
      if (!endLookup) {
        String bidiCtxFormat = ctx.getRequestContext().getBidiFormat();
        if (bidiCtxFormat == null) {
          doBiDiTransform = false;
        } else {
          if (bidiFormat == null) {
            bidiFormat = bidiCtxFormat;
          }
        }
      }

      // The chosen format is written back to the incoming object only if BiDiEngine accepts it;
      // otherwise the object's format is cleared.
      if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
        obj.setBidiFormat(bidiFormat);
      } else {
        obj.setBidiFormat(null);
      }
    log_.debug("Prioritization: updateJdoByObj calling super update.");
    // The superclass handles the inherited attributes first, with the same updateMap and
    // prioritization inputs, before this class's six attributes are queued.
    super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

    try {
      // Reference attributes are persisted recursively through persistOther, and the resulting JDO
      // is queued as an object update; a GuidExistsException from that recursion aborts the whole
      // update.
      if (obj.hasProprietaryDeploymentDescriptor()) {
        BaseJdo b = null;
        try {
          b = (LogicalContentJdo)persistOther(obj.getProprietaryDeploymentDescriptor(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
        } catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
          throw ex;
        }
        boolean okToWrite = true;
        // deal with attribute prioritization
        if (apc_ != null) {
          // checkPrioritization decides, per attribute name, whether the incoming data source may
          // overwrite what the stored priorities record; a refusal skips both the queued write and
          // the attrsThatWereSet entry.
          okToWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "proprietaryDeploymentDescriptor");
        }
        if (okToWrite) {
          updateMap.add(this,new JdoObjectUpdate(this, "proprietaryDeploymentDescriptor",b,false,null,false));
          // attrsThatWereSet is keyed by attribute name, so "proprietaryDeploymentDescriptor" is
          // stored as "proprietarydeploymentdescriptor", with the id of the data source that wrote
          // it as its value.
          String key = "proprietaryDeploymentDescriptor";

          // lowercase before putting into map
          key=key.toLowerCase();
          Integer val = new Integer(incomingDataSourceId);
          attrsThatWereSet.put(key,val);
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if (obj.hasNativeLibraryPath()) {
        // String attributes are first purified with the 192 limit and then, when enabled,
        // BiDi-normalized with the format chosen above; the same steps repeat for eisType, state
        // and path.
        String aValue=purifyString(obj.getNativeLibraryPath(),192);
        if (doBiDiTransform) {
            log_.debug("BiDi Transf of nativeLibraryPath");
            aValue = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(aValue, "nativeLibraryPath", getClassName(), bidiFormat);
        }

        boolean okToWrite = true;
        // deal with attribute prioritization
        if (apc_ != null) {
          okToWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "nativeLibraryPath");
        }
        if (okToWrite) {
          updateMap.add(this,new JdoPrimitiveUpdate(this, "nativeLibraryPath",aValue));
          String key = "nativeLibraryPath";

          // lowercase before putting into map
          key=key.toLowerCase();
          Integer val = new Integer(incomingDataSourceId);
          attrsThatWereSet.put(key,val);
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if (obj.hasApplication()) {
        BaseJdo b = null;
        try {
          // The application follows the same path as the descriptor. The cast requires
          // persistOther to return an OracleAppJ2EEApplicationJdo; any other class ends in
          // ClassCastException, which the outer catch rethrows as MissingKeyException.
          b = (OracleAppJ2EEApplicationJdo)persistOther(obj.getApplication(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
        } catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
          throw ex;
        }
        boolean okToWrite = true;
        // deal with attribute prioritization
        if (apc_ != null) {
          okToWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "application");
        }
        if (okToWrite) {
          updateMap.add(this,new JdoObjectUpdate(this, "application",b,false,null,false));
          String key = "application";

          // lowercase before putting into map
          key=key.toLowerCase();
          Integer val = new Integer(incomingDataSourceId);
          attrsThatWereSet.put(key,val);
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if (obj.hasEisType()) {
        String aValue=purifyString(obj.getEisType(),192);
        if (doBiDiTransform) {
            log_.debug("BiDi Transf of eisType");
            aValue = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(aValue, "eisType", getClassName(), bidiFormat);
        }

        boolean okToWrite = true;
        // deal with attribute prioritization
        if (apc_ != null) {
          okToWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "eisType");
        }
        if (okToWrite) {
          updateMap.add(this,new JdoPrimitiveUpdate(this, "eisType",aValue));
          String key = "eisType";

          // lowercase before putting into map
          key=key.toLowerCase();
          Integer val = new Integer(incomingDataSourceId);
          attrsThatWereSet.put(key,val);
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if (obj.hasState()) {
        String aValue=purifyString(obj.getState(),192);
        if (doBiDiTransform) {
            log_.debug("BiDi Transf of state");
            aValue = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(aValue, "state", getClassName(), bidiFormat);
        }

        boolean okToWrite = true;
        // deal with attribute prioritization
        if (apc_ != null) {
          okToWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "state");
        }
        if (okToWrite) {
          updateMap.add(this,new JdoPrimitiveUpdate(this, "state",aValue));
          String key = "state";

          // lowercase before putting into map
          key=key.toLowerCase();
          Integer val = new Integer(incomingDataSourceId);
          attrsThatWereSet.put(key,val);
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if (obj.hasPath()) {
        // path is the last attribute queued; as with the others, its write and its
        // attrsThatWereSet entry are skipped when prioritization refuses it.
        String aValue=purifyString(obj.getPath(),192);
        if (doBiDiTransform) {
            log_.debug("BiDi Transf of path");
            aValue = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(aValue, "path", getClassName(), bidiFormat);
        }

        boolean okToWrite = true;
        // deal with attribute prioritization
        if (apc_ != null) {
          okToWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "path");
        }
        if (okToWrite) {
          updateMap.add(this,new JdoPrimitiveUpdate(this, "path",aValue));
          String key = "path";

          // lowercase before putting into map
          key=key.toLowerCase();
          Integer val = new Integer(incomingDataSourceId);
          attrsThatWereSet.put(key,val);
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
      } catch (Exception ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
        // Only the two declared exception types pass through unchanged; anything else, including
        // runtime exceptions, becomes a MissingKeyException with a generic message after the
        // original has been logged.
        if (ex instanceof MissingKeyException) {
            throw (MissingKeyException) ex;
        } else if (ex instanceof GuidExistsException) {
            throw (GuidExistsException) ex;
        } else {
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }

  }

  /* end updateJdoByObj method for obj */

  /* begin copyJdo method for obj */
  public void copyJdo (BaseJdo jdo, JdoUpdateMap updateMap) {
    // Copies values from this JDO into the target: superclass fields first, then this class's six
    // fields, each only when non-null here, so a null here never clears a value the target already
    // has. A target of another class gets only the superclass copy. Writes go through the static
    // setters, so a target with a state manager sees them as field changes.
    super.copyJdo(jdo, updateMap);
    if (!( jdo instanceof OracleAppConnectorModuleJdo)) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }
    OracleAppConnectorModuleJdo cObj = (OracleAppConnectorModuleJdo)jdo;

    try {
      if (this.jdoGetproprietaryDeploymentDescriptor_(this) != null) {
              this.jdoSetproprietaryDeploymentDescriptor_(cObj,this.jdoGetproprietaryDeploymentDescriptor_(this));
      }
      if (this.jdoGetnativeLibraryPath_(this) != null) {
              this.jdoSetnativeLibraryPath_(cObj,this.jdoGetnativeLibraryPath_(this));
      }
      if (this.jdoGetapplication_(this) != null) {
              this.jdoSetapplication_(cObj,this.jdoGetapplication_(this));
      }
      if (this.jdoGeteisType_(this) != null) {
              this.jdoSeteisType_(cObj,this.jdoGeteisType_(this));
      }
      if (this.jdoGetstate_(this) != null) {
              this.jdoSetstate_(cObj,this.jdoGetstate_(this));
      }
      if (this.jdoGetpath_(this) != null) {
              this.jdoSetpath_(cObj,this.jdoGetpath_(this));
      }
    } catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
    }
  }

  /* end copyJdo method for obj */

  /* begin removeJdoRefs method for obj */
  public void removeJdoRefs (TopologyActionContext ctx) {

    // Both removeJdoRefs overloads, and both deleteJdoRefs overloads below, delegate unchanged to
    // the superclass.
    super.removeJdoRefs(ctx);
  }

  public void removeJdoRefs (TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {

    super.removeJdoRefs(ctx,removedGuidSet);
  }

  /* end removeJdoRefs method */

  public void deleteJdoRefs (TopologyActionContext ctx) {

    super.deleteJdoRefs(ctx);
  }

  public void deleteJdoRefs (TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {

    super.deleteJdoRefs(ctx,removedGuidSet);
  }

  public void restoreJdo (TopologyActionContext ctx) {
    // Restoring calls undelete directly instead of queuing a "deleted" update the way persistJdo
    // does.
    this.undelete();
  }

  /* begin compareJdo method for obj */
  public ObjectCompareResults compareJdo (BaseJdo o, boolean includeDynamic, boolean includeDeep) {
    // Starts with an empty pair map; use the four-argument form to share one map across a larger
    // comparison.
    return compareJdo (o,includeDynamic,includeDeep, new TwoDimensionalMap());
  }
  /**
   * Superclass differences come first. If o is not this class, the failed cast is caught and those
   * differences are the whole result; otherwise each of the six local fields adds a nested entry
   * only when it differs.
   */
  public ObjectCompareResults compareJdo (BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap m) {

      // m holds object pairs already under comparison; for a pair already present, a new result
      // for the pair is returned without comparing further, which stops reference cycles from
      // recursing forever.
      if (m.get(this,o) != null) return new ObjectCompareResults(this,o);
      ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, m);
    OracleAppConnectorModuleJdo obj = null;
    try {
        obj = (OracleAppConnectorModuleJdo)o;
    }catch(Exception ex) {
        return results;
    }
    //Checking proprietaryDeploymentDescriptor
    if (jdoGetproprietaryDeploymentDescriptor_(this) == null && jdoGetproprietaryDeploymentDescriptor_(obj) != null) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppConnectorModuleJdo - Diff = proprietaryDeploymentDescriptor");
        results.addNestedResults("proprietaryDeploymentDescriptor",new ObjectCompareResults(null,jdoGetproprietaryDeploymentDescriptor_(obj)));
    } else if (jdoGetproprietaryDeploymentDescriptor_(this) != null && jdoGetproprietaryDeploymentDescriptor_(obj) == null) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppConnectorModuleJdo - Diff = proprietaryDeploymentDescriptor");
        results.addNestedResults("proprietaryDeploymentDescriptor",new ObjectCompareResults(jdoGetproprietaryDeploymentDescriptor_(this),null));
    } else if (jdoGetproprietaryDeploymentDescriptor_(this) != null || jdoGetproprietaryDeploymentDescriptor_(obj) != null) {
        // This branch runs only with both references non-null; the nested comparison shares m and
        // is kept only when it finds something, for example a difference in the descriptor's own
        // attributes.
        ObjectCompareResults r = jdoGetproprietaryDeploymentDescriptor_(this).compareJdo(jdoGetproprietaryDeploymentDescriptor_(obj),includeDynamic,includeDeep,m);
        if (!r.isEmpty()) results.addNestedResults("proprietaryDeploymentDescriptor",r);
    }


    //Checking nativeLibraryPath
    if (jdoGetnativeLibraryPath_(this) == null && jdoGetnativeLibraryPath_(obj) == null) {
        // both unset: no difference
    } else if (jdoGetnativeLibraryPath_(this) == null) {
        // Strings are compared with equals; a value present on only one side is reported with null
        // on the other, so this "a" against an unset value gives ("a", null). Two unset values
        // produce no entry.
        results.addNestedResults("nativeLibraryPath",new PrimitiveCompareResults(null,jdoGetnativeLibraryPath_(obj)));
    } else if (jdoGetnativeLibraryPath_(obj) == null) {
        results.addNestedResults("nativeLibraryPath",new PrimitiveCompareResults(jdoGetnativeLibraryPath_(this),null));
    } else if (!jdoGetnativeLibraryPath_(this).equals(jdoGetnativeLibraryPath_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppConnectorModuleJdo - Diff = nativeLibraryPath");
        results.addNestedResults("nativeLibraryPath",new PrimitiveCompareResults(jdoGetnativeLibraryPath_(this),jdoGetnativeLibraryPath_(obj)));
    }

    //Checking application
    if (jdoGetapplication_(this) == null && jdoGetapplication_(obj) != null) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppConnectorModuleJdo - Diff = application");
        results.addNestedResults("application",new ObjectCompareResults(null,jdoGetapplication_(obj)));
    } else if (jdoGetapplication_(this) != null && jdoGetapplication_(obj) == null) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppConnectorModuleJdo - Diff = application");
        results.addNestedResults("application",new ObjectCompareResults(jdoGetapplication_(this),null));
    } else if (jdoGetapplication_(this) != null || jdoGetapplication_(obj) != null) {
        // As with the descriptor, this runs only when both applications are set, and an empty
        // nested comparison adds nothing.
        ObjectCompareResults r = jdoGetapplication_(this).compareJdo(jdoGetapplication_(obj),includeDynamic,includeDeep,m);
        if (!r.isEmpty()) results.addNestedResults("application",r);
    }


    //Checking eisType
    if (jdoGeteisType_(this) == null && jdoGeteisType_(obj) == null) {
        // both unset: no difference
    } else if (jdoGeteisType_(this) == null) {
        results.addNestedResults("eisType",new PrimitiveCompareResults(null,jdoGeteisType_(obj)));
    } else if (jdoGeteisType_(obj) == null) {
        results.addNestedResults("eisType",new PrimitiveCompareResults(jdoGeteisType_(this),null));
    } else if (!jdoGeteisType_(this).equals(jdoGeteisType_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppConnectorModuleJdo - Diff = eisType");
        results.addNestedResults("eisType",new PrimitiveCompareResults(jdoGeteisType_(this),jdoGeteisType_(obj)));
    }

    //Checking state
    if (jdoGetstate_(this) == null && jdoGetstate_(obj) == null) {
        // both unset: no difference
    } else if (jdoGetstate_(this) == null) {
        results.addNestedResults("state",new PrimitiveCompareResults(null,jdoGetstate_(obj)));
    } else if (jdoGetstate_(obj) == null) {
        results.addNestedResults("state",new PrimitiveCompareResults(jdoGetstate_(this),null));
    } else if (!jdoGetstate_(this).equals(jdoGetstate_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppConnectorModuleJdo - Diff = state");
        results.addNestedResults("state",new PrimitiveCompareResults(jdoGetstate_(this),jdoGetstate_(obj)));
    }

    //Checking path
    if (jdoGetpath_(this) == null && jdoGetpath_(obj) == null) {
        // both unset: no difference
    } else if (jdoGetpath_(this) == null) {
        results.addNestedResults("path",new PrimitiveCompareResults(null,jdoGetpath_(obj)));
    } else if (jdoGetpath_(obj) == null) {
        results.addNestedResults("path",new PrimitiveCompareResults(jdoGetpath_(this),null));
    } else if (!jdoGetpath_(this).equals(jdoGetpath_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppConnectorModuleJdo - Diff = path");
        results.addNestedResults("path",new PrimitiveCompareResults(jdoGetpath_(this),jdoGetpath_(obj)));
    }

    return results;
  }
  /* end compareJdo method for obj */

  /* begin compareJdoForMerge method for obj */
  public ObjectCompareResults compareJdoForMerge (BaseJdo o, boolean includeDynamic, boolean includeDeep) {
    return compareJdoForMerge (o,includeDynamic,includeDeep, new TwoDimensionalMap());
  }
  /**
   * Same checks as compareJdo, but the superclass part and the nested references use their
   * compareJdoForMerge variants, sharing the same pair map m.
   */
  public ObjectCompareResults compareJdoForMerge (BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap m) {

      if (m.get(this,o) != null) return new ObjectCompareResults(this,o);
      ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, m);
    OracleAppConnectorModuleJdo obj = null;
    try {
        obj = (OracleAppConnectorModuleJdo)o;
    }catch(Exception ex) {
        return results;
    }
    //Checking proprietaryDeploymentDescriptor
    if (jdoGetproprietaryDeploymentDescriptor_(this) == null && jdoGetproprietaryDeploymentDescriptor_(obj) != null) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppConnectorModuleJdo - Diff = proprietaryDeploymentDescriptor");
        results.addNestedResults("proprietaryDeploymentDescriptor",new ObjectCompareResults(null,jdoGetproprietaryDeploymentDescriptor_(obj)));
    } else if (jdoGetproprietaryDeploymentDescriptor_(this) != null && jdoGetproprietaryDeploymentDescriptor_(obj) == null) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppConnectorModuleJdo - Diff = proprietaryDeploymentDescriptor");
        results.addNestedResults("proprietaryDeploymentDescriptor",new ObjectCompareResults(jdoGetproprietaryDeploymentDescriptor_(this),null));
    } else if (jdoGetproprietaryDeploymentDescriptor_(this) != null || jdoGetproprietaryDeploymentDescriptor_(obj) != null) {
        ObjectCompareResults r = jdoGetproprietaryDeploymentDescriptor_(this).compareJdoForMerge(jdoGetproprietaryDeploymentDescriptor_(obj),includeDynamic,includeDeep,m);
        if (!r.isEmpty()) results.addNestedResults("proprietaryDeploymentDescriptor",r);
    }


    //Checking nativeLibraryPath
    if (jdoGetnativeLibraryPath_(this) == null && jdoGetnativeLibraryPath_(obj) == null) {
        // both unset: no difference
    } else if (jdoGetnativeLibraryPath_(this) == null) {
        results.addNestedResults("nativeLibraryPath",new PrimitiveCompareResults(null,jdoGetnativeLibraryPath_(obj)));
    } else if (jdoGetnativeLibraryPath_(obj) == null) {
        results.addNestedResults("nativeLibraryPath",new PrimitiveCompareResults(jdoGetnativeLibraryPath_(this),null));
    } else if (!jdoGetnativeLibraryPath_(this).equals(jdoGetnativeLibraryPath_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppConnectorModuleJdo - Diff = nativeLibraryPath");
        results.addNestedResults("nativeLibraryPath",new PrimitiveCompareResults(jdoGetnativeLibraryPath_(this),jdoGetnativeLibraryPath_(obj)));
    }

    //Checking application
    if (jdoGetapplication_(this) == null && jdoGetapplication_(obj) != null) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppConnectorModuleJdo - Diff = application");
        results.addNestedResults("application",new ObjectCompareResults(null,jdoGetapplication_(obj)));
    } else if (jdoGetapplication_(this) != null && jdoGetapplication_(obj) == null) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppConnectorModuleJdo - Diff = application");
        results.addNestedResults("application",new ObjectCompareResults(jdoGetapplication_(this),null));
    } else if (jdoGetapplication_(this) != null || jdoGetapplication_(obj) != null) {
        ObjectCompareResults r = jdoGetapplication_(this).compareJdoForMerge(jdoGetapplication_(obj),includeDynamic,includeDeep,m);
        if (!r.isEmpty()) results.addNestedResults("application",r);
    }


    //Checking eisType
    if (jdoGeteisType_(this) == null && jdoGeteisType_(obj) == null) {
        // both unset: no difference
    } else if (jdoGeteisType_(this) == null) {
        results.addNestedResults("eisType",new PrimitiveCompareResults(null,jdoGeteisType_(obj)));
    } else if (jdoGeteisType_(obj) == null) {
        results.addNestedResults("eisType",new PrimitiveCompareResults(jdoGeteisType_(this),null));
    } else if (!jdoGeteisType_(this).equals(jdoGeteisType_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppConnectorModuleJdo - Diff = eisType");
        results.addNestedResults("eisType",new PrimitiveCompareResults(jdoGeteisType_(this),jdoGeteisType_(obj)));
    }

    //Checking state
    if (jdoGetstate_(this) == null && jdoGetstate_(obj) == null) {
        // both unset: no difference
    } else if (jdoGetstate_(this) == null) {
        results.addNestedResults("state",new PrimitiveCompareResults(null,jdoGetstate_(obj)));
    } else if (jdoGetstate_(obj) == null) {
        results.addNestedResults("state",new PrimitiveCompareResults(jdoGetstate_(this),null));
    } else if (!jdoGetstate_(this).equals(jdoGetstate_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppConnectorModuleJdo - Diff = state");
        results.addNestedResults("state",new PrimitiveCompareResults(jdoGetstate_(this),jdoGetstate_(obj)));
    }

    //Checking path
    if (jdoGetpath_(this) == null && jdoGetpath_(obj) == null) {
        // both unset: no difference
    } else if (jdoGetpath_(this) == null) {
        results.addNestedResults("path",new PrimitiveCompareResults(null,jdoGetpath_(obj)));
    } else if (jdoGetpath_(obj) == null) {
        results.addNestedResults("path",new PrimitiveCompareResults(jdoGetpath_(this),null));
    } else if (!jdoGetpath_(this).equals(jdoGetpath_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppConnectorModuleJdo - Diff = path");
        results.addNestedResults("path",new PrimitiveCompareResults(jdoGetpath_(this),jdoGetpath_(obj)));
    }

    return results;
  }
  /* end compareJdoForMerge method for obj */

  public boolean versionedJdoExists (TopologyActionContext ctx) {
    // Asks whether any stored row with this GUID has a non-zero version; the answer is true when
    // runQuerySingle returns any row.
    String query = "guid_ == guidParam && version_ != 0";
    String paramdec = "java.lang.String guidParam";
    List params = new Vector();
    params.add(SoftwareModuleJdo.jdoGetguid_(this));
    return this.runQuerySingle(query,paramdec,params,OracleAppConnectorModuleJdo.class,ctx.getPersistenceManager(), true) != null;
  }

  // Loads a class by name, turning a missing class into NoClassDefFoundError.
  static Class classForName (String name) {
    try {
      // Called from the static initializer, so a class missing there fails initialization of this
      // class with NoClassDefFoundError.
      return Class.forName(name);
    } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

  /**
   * Creates an instance for the state manager and copies the key fields from the object id.
   * jdoFlags is set to 1 because the string getters return the raw field while jdoFlags is at most
   * 0, and this instance must ask the state manager instead.
   */
  public PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm, Object oid) {
      OracleAppConnectorModuleJdo result = new OracleAppConnectorModuleJdo();
      result.jdoStateManager = sm;
      result.jdoFlags = 1;
      result.jdoCopyKeyFieldsFromObjectId(oid);
      return result;
  }

  /**
   * Same as the other factory but without an object id, so the key fields stay unset.
   */
  public PersistenceCapable jdoNewInstance(StateManager sm) {
      OracleAppConnectorModuleJdo result = new OracleAppConnectorModuleJdo();
      result.jdoStateManager = sm;
      result.jdoFlags = 1;
      return result;
  }

  /**
   * Total managed-field count up to this class: the six local fields plus the count reported by
   * ConnectorModuleJdo; a subclass would use this as its inherited offset.
   */
  protected static int jdoGetManagedFieldCount() {
    return 6 +
    com.seldelor.topomgr.jdo.topology.app.j2ee.ConnectorModuleJdo.jdoGetManagedFieldCount() ;

  }
  /**
   * Absolute indices below jdoInheritedFieldCount belong to the superclasses and are passed up;
   * the rest are local positions 0 to 5 in the order of jdoFieldNames. Example: with 20 inherited
   * fields, index 22 is local 2 and loads nativeLibraryPath_. An index past the last local field
   * throws IllegalArgumentException.
   */
  public void jdoReplaceField(int index){
    int baseIndex = index - jdoInheritedFieldCount ;
    if (baseIndex < 0) {
        super.jdoReplaceField(index);
    return;
    } 
    switch (baseIndex){
    case 0: application_=(com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo)jdoStateManager.replacingObjectField(this,index);
    return;
    case 1: eisType_=(java.lang.String)jdoStateManager.replacingStringField(this,index);
    return;
    case 2: nativeLibraryPath_=(java.lang.String)jdoStateManager.replacingStringField(this,index);
    return;
    case 3: path_=(java.lang.String)jdoStateManager.replacingStringField(this,index);
    return;
    case 4: proprietaryDeploymentDescriptor_=(com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo)jdoStateManager.replacingObjectField(this,index);
    return;
    case 5: state_=(java.lang.String)jdoStateManager.replacingStringField(this,index);
    return;
    }
    throw new IllegalArgumentException();
    }
  /**
   * Applies jdoReplaceField to each index in order; an invalid index stops the loop with the
   * exception, and the fields replaced before it stay replaced.
   */
  public void jdoReplaceFields(int[] fieldNumbers) {
    for (int i = 0 ; i< fieldNumbers.length; i++) {
      jdoReplaceField(fieldNumbers[i]);
    }
  }
  /**
   * Hands the current value of one field to the state manager, using the same index mapping as
   * jdoReplaceField; both switches and jdoFieldNames must keep the same field order.
   */
  public void jdoProvideField(int index){
    int baseIndex = index - jdoInheritedFieldCount;
    if (baseIndex < 0) {
        super.jdoProvideField(index);
    return;
    } 
    switch (baseIndex){
    case 0: jdoStateManager.providedObjectField(this,index,application_);
    return;
    case 1: jdoStateManager.providedStringField(this,index,eisType_);
    return;
    case 2: jdoStateManager.providedStringField(this,index,nativeLibraryPath_);
    return;
    case 3: jdoStateManager.providedStringField(this,index,path_);
    return;
    case 4: jdoStateManager.providedObjectField(this,index,proprietaryDeploymentDescriptor_);
    return;
    case 5: jdoStateManager.providedStringField(this,index,state_);
    return;
    }
    throw new IllegalArgumentException();
  }
  public void jdoProvideFields(int[] fieldNumbers) {
    for (int i = 0 ; i< fieldNumbers.length; i++) {
      jdoProvideField(fieldNumbers[i]);
    }
  }
  /**
   * Copies one field directly from argO without going through the state manager; callers must
   * already have checked that both share a state manager, as jdoCopyFields does.
   */
  protected void jdoCopyField(OracleAppConnectorModuleJdo argO, int index){
    int baseIndex = index - jdoInheritedFieldCount;
    if (baseIndex < 0) {
        super.jdoCopyField(argO, index);
    return;
    } 
    switch (baseIndex){
    case 0: this.application_=argO.application_;
    return;
    case 1: this.eisType_=argO.eisType_;
    return;
    case 2: this.nativeLibraryPath_=argO.nativeLibraryPath_;
    return;
    case 3: this.path_=argO.path_;
    return;
    case 4: this.proprietaryDeploymentDescriptor_=argO.proprietaryDeploymentDescriptor_;
    return;
    case 5: this.state_=argO.state_;
    return;
    }
    throw new IllegalArgumentException();
  }
  /**
   * Both objects must share the same non-null state manager, or nothing is copied; an argO of
   * another class fails with ClassCastException before these checks.
   */
  public void jdoCopyFields(Object argO, int[] fieldNumbers) {
    OracleAppConnectorModuleJdo other = (OracleAppConnectorModuleJdo) argO;
    if (other.jdoStateManager != this.jdoStateManager) {
      throw new IllegalArgumentException();
    }
    if (this.jdoStateManager == null) {
      throw new IllegalStateException();
    }
    for (int i = 0 ; i< fieldNumbers.length; i++) {
      jdoCopyField(other, fieldNumbers[i]);
    }
  }
  /**
   * Reference getter: without a state manager, or when the field is loaded, it returns the field
   * as is; otherwise it asks the state manager, passing the current value. Unlike the string
   * getters, it does not look at jdoFlags.
   */
  public static final OracleAppJ2EEApplicationJdo jdoGetapplication_(OracleAppConnectorModuleJdo obj){
     if(obj.jdoStateManager == null) return obj.application_;  //no state manager
     int index = jdoInheritedFieldCount + 0;
     if(obj.jdoStateManager.isLoaded(obj,index)) return obj.application_;  //Loaded
     return (OracleAppJ2EEApplicationJdo)obj.jdoStateManager.getObjectField(obj,index,obj.application_);
  }
  /**
   * Reference setter: writes the field directly when unmanaged; otherwise the state manager
   * receives both the old and the new value and performs the change.
   */
  public static final void jdoSetapplication_(OracleAppConnectorModuleJdo obj, OracleAppJ2EEApplicationJdo val){
     if(obj.jdoStateManager == null) {
       obj.application_ = val;
       return;
     }
     obj.jdoStateManager.setObjectField(obj,jdoInheritedFieldCount + 0,obj.application_,val);
  }
  /**
   * String getter: a jdoFlags value of 0 or below returns the raw field without asking the state
   * manager; instances made by jdoNewInstance have jdoFlags 1 and take the managed path. The other
   * string getters follow the same pattern at their own local index.
   */
  public static final String jdoGeteisType_(OracleAppConnectorModuleJdo obj){
     if(obj.jdoFlags <= 0) return obj.eisType_;
     if(obj.jdoStateManager == null) return obj.eisType_;  //no state manager
     int index = jdoInheritedFieldCount + 1;
     if(obj.jdoStateManager.isLoaded(obj,index)) return obj.eisType_;  //Loaded
     return (String)obj.jdoStateManager.getStringField(obj,index,obj.eisType_);
  }
  /**
   * String setter: writes directly when jdoFlags is exactly 0 or there is no state manager; any
   * other flag value sends the write through setStringField together with the old value. The other
   * string setters do the same.
   */
  public static final void jdoSeteisType_(OracleAppConnectorModuleJdo obj, String val){
     if(obj.jdoFlags == 0) {
       obj.eisType_ = val;
       return;
     }
     if(obj.jdoStateManager == null) {
       obj.eisType_ = val;
       return;
     }
     obj.jdoStateManager.setStringField(obj,jdoInheritedFieldCount + 1,obj.eisType_,val);
  }
  public static final String jdoGetnativeLibraryPath_(OracleAppConnectorModuleJdo obj){
     if(obj.jdoFlags <= 0) return obj.nativeLibraryPath_;
     if(obj.jdoStateManager == null) return obj.nativeLibraryPath_;  //no state manager
     int index = jdoInheritedFieldCount + 2;
     if(obj.jdoStateManager.isLoaded(obj,index)) return obj.nativeLibraryPath_;  //Loaded
     return (String)obj.jdoStateManager.getStringField(obj,index,obj.nativeLibraryPath_);
  }
  public static final void jdoSetnativeLibraryPath_(OracleAppConnectorModuleJdo obj, String val){
     if(obj.jdoFlags == 0) {
       obj.nativeLibraryPath_ = val;
       return;
     }
     if(obj.jdoStateManager == null) {
       obj.nativeLibraryPath_ = val;
       return;
     }
     obj.jdoStateManager.setStringField(obj,jdoInheritedFieldCount + 2,obj.nativeLibraryPath_,val);
  }
  public static final String jdoGetpath_(OracleAppConnectorModuleJdo obj){
     if(obj.jdoFlags <= 0) return obj.path_;
     if(obj.jdoStateManager == null) return obj.path_;  //no state manager
     int index = jdoInheritedFieldCount + 3;
     if(obj.jdoStateManager.isLoaded(obj,index)) return obj.path_;  //Loaded
     return (String)obj.jdoStateManager.getStringField(obj,index,obj.path_);
  }
  public static final void jdoSetpath_(OracleAppConnectorModuleJdo obj, String val){
     if(obj.jdoFlags == 0) {
       obj.path_ = val;
       return;
     }
     if(obj.jdoStateManager == null) {
       obj.path_ = val;
       return;
     }
     obj.jdoStateManager.setStringField(obj,jdoInheritedFieldCount + 3,obj.path_,val);
  }
  /**
   * Same pattern as jdoGetapplication_, at local index 4; reference getters ignore jdoFlags.
   */
  public static final LogicalContentJdo jdoGetproprietaryDeploymentDescriptor_(OracleAppConnectorModuleJdo obj){
     if(obj.jdoStateManager == null) return obj.proprietaryDeploymentDescriptor_;  //no state manager
     int index = jdoInheritedFieldCount + 4;
     if(obj.jdoStateManager.isLoaded(obj,index)) return obj.proprietaryDeploymentDescriptor_;  //Loaded
     return (LogicalContentJdo)obj.jdoStateManager.getObjectField(obj,index,obj.proprietaryDeploymentDescriptor_);
  }
  public static final void jdoSetproprietaryDeploymentDescriptor_(OracleAppConnectorModuleJdo obj, LogicalContentJdo val){
     if(obj.jdoStateManager == null) {
       obj.proprietaryDeploymentDescriptor_ = val;
       return;
     }
     obj.jdoStateManager.setObjectField(obj,jdoInheritedFieldCount + 4,obj.proprietaryDeploymentDescriptor_,val);
  }
  public static final String jdoGetstate_(OracleAppConnectorModuleJdo obj){
     if(obj.jdoFlags <= 0) return obj.state_;
     if(obj.jdoStateManager == null) return obj.state_;  //no state manager
     int index = jdoInheritedFieldCount + 5;
     if(obj.jdoStateManager.isLoaded(obj,index)) return obj.state_;  //Loaded
     return (String)obj.jdoStateManager.getStringField(obj,index,obj.state_);
  }
  public static final void jdoSetstate_(OracleAppConnectorModuleJdo obj, String val){
     if(obj.jdoFlags == 0) {
       obj.state_ = val;
       return;
     }
     if(obj.jdoStateManager == null) {
       obj.state_ = val;
       return;
     }
     obj.jdoStateManager.setStringField(obj,jdoInheritedFieldCount + 5,obj.state_,val);
  }
  /**
   * Class objects are cached here on first use by the static initializer, which checks each one
   * for null before calling classForName.
   */
  static Class connectorModuleJdoClass;
  static Class oracleAppJ2EEApplicationJdoClass;
  static Class stringClass;
  static Class logicalContentJdoClass;
  static Class oracleAppConnectorModuleJdoClass;

    /**
     * Set from ConnectorModuleJdo's managed-field count during static initialization; every local
     * field index in this class is offset by it.
     */
    private static int jdoInheritedFieldCount;
  private static String[] jdoFieldNames;
  private static Class[] jdoFieldTypes;
  private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;
  static {
            // The inherited count is read before registration because every accessor's index
            // arithmetic depends on it. The names, types and flag-byte arrays that follow are
            // parallel, with one entry per local field in the order used by the switches above.
            jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.app.j2ee.ConnectorModuleJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass = connectorModuleJdoClass != null ? connectorModuleJdoClass : (connectorModuleJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.ConnectorModuleJdo"));
            jdoFieldNames = new String[] {"application_","eisType_","nativeLibraryPath_","path_","proprietaryDeploymentDescriptor_","state_",};
    jdoFieldTypes = new Class[] {oracleAppJ2EEApplicationJdoClass != null ? oracleAppJ2EEApplicationJdoClass: (oracleAppJ2EEApplicationJdoClass = classForName ("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo")),stringClass != null ? stringClass: (stringClass = classForName ("java.lang.String")),stringClass != null ? stringClass: (stringClass = classForName ("java.lang.String")),stringClass != null ? stringClass: (stringClass = classForName ("java.lang.String")),logicalContentJdoClass != null ? logicalContentJdoClass: (logicalContentJdoClass = classForName ("com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo")),stringClass != null ? stringClass: (stringClass = classForName ("java.lang.String")),};
    jdoFieldFlags = new byte[] {26, 21, 21, 21, 26, 21,};
    // Registers this class's field metadata and a prototype instance with the JDO implementation
    // helper; building the prototype runs the no-argument constructor during class initialization.
    JDOImplHelper.registerClass(oracleAppConnectorModuleJdoClass != null ? oracleAppConnectorModuleJdoClass : (oracleAppConnectorModuleJdoClass = classForName ("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppConnectorModuleJdo")),
    jdoFieldNames,
    jdoFieldTypes,
    jdoFieldFlags,
    jdoPersistenceCapableSuperclass,new OracleAppConnectorModuleJdo());
    }
    private static final long serialVersionUID= 2952626098046630241L;
  private void writeObject (ObjectOutputStream out)
    throws IOException {
    // jdoPreSerialize runs before default serialization so the state manager can load any fields
    // not yet fetched before they are written to the stream.
    jdoPreSerialize();
    out.defaultWriteObject();
  }
  private void readObject (ObjectInputStream in)
    throws IOException, ClassNotFoundException {
    in.defaultReadObject();
  }
}
