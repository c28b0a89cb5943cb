package com.seldelor.topomgr.jdo.topology.sys.darwin;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.seldelor.topomgr.jdo.topology.sys.UnitaryComputerSystemJdo;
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
 * This class is responsible for the persistence of
 * {@link com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem};
 * it extends
 * {@link com.seldelor.topomgr.jdo.topology.sys.UnitaryComputerSystemJdo}.
 *
 * @generated
 */
public class DarwinUnitaryComputerSystemJdo extends UnitaryComputerSystemJdo implements DarwinUnitaryComputerSystem, PersistenceCapable {
  
  private static Logger log_ = LogFactory.getLogger(DarwinUnitaryComputerSystemJdo.class);
  
  /**
   * OBJECT_CLASS_NAME has the fully qualified class name of {@link com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem}.
   *
   * @generated
   */
  final static String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem";
  
  public String getClassName() { return OBJECT_CLASS_NAME; }
  
  public DarwinUnitaryComputerSystemJdo(
    Guid   guid
  , TopologyActionContext ctx
  ) {
    try {
      if (guid == null) {
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
      } else {
        setGuid(guid);
      }
      setPk(constructPk(getGuid(), ctx.getVersion()));
      setVersion(ctx.getVersion());
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setDeleted(false);
      if ((ctx.getSessionContext() != null) && ctx.getSessionContext().isRegularUser()) {
        setCreatedBy(ctx.getSessionContext().getUserName());
      } else {
        setCreatedBy("system");
      }
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());
  
      setAttrPrioCache();
  
    } catch (Exception ex) {
      ex.printStackTrace();
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),ex);
    }
  }
  
  public DarwinUnitaryComputerSystemJdo() {
  
    setAttrPrioCache();
  
  }
  
  /**
   * Gets all objects of class DarwinUnitaryComputerSystemJdo from the database.
   * @param ctx the topology action context
   * @param excludeSubclass whether or not to exclude instances of subclasses from the results
   * @return the result collection of all instances of class DarwinUnitaryComputerSystemJdo
   */
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(DarwinUnitaryComputerSystemJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }
  
  /**
   * Gets all objects of class DarwinUnitaryComputerSystemJdo from the database with a matching runId.
   * @param ctx the topology action context
   * @param excludeSubclass whether or not to exclude instances of subclasses from the results
   * @return the result collection of all instances of class DarwinUnitaryComputerSystemJdo
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAllWithRunId(DarwinUnitaryComputerSystemJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }
  
  /**
   * Performs the garbage collection given the topology action context.
   * @param ctx the topology action context
   */
  public static void gcJdo(TopologyActionContext ctx) {
    gcJdo(DarwinUnitaryComputerSystemJdo.class, ctx.getVersion(), ctx);
  }
  
  /**
   * Gets all the object-valued attributes of the model object for this mapping, and all of its
   * parent objects via inheritance. This class adds no object-valued attributes of its own.
   * @return a map containing all the object-valued attributes of this mapping, and from its inheritance
   * hierarchy
   * @generated
   */
  public Map getAllAttributes() {
    Map m = super.getAllAttributes();
    // return the map
    return m;
  }
  
  /**
   * Generates the display name of model object {@link com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem}.
   * @return the generated displayName value
   * @exception AttributeNotSetException if the displayName value cannot be generated because there
   *                                     is not enough data available from which to generate it
   * @generated
   */
  public String generateDisplayName() throws AttributeNotSetException {
    log_.debug("generateDisplayName() start");
    // Start with the empty string, to which we will append key properties, with a delimiter between them.
    String name = "";
    // Declare an object to hold the value of the attribute key property
    String str = "";
    // Declare a flag that is set to true if a key attribute is not set
    boolean attrNotSet = false;
  
    // key property #0 : Fully qualified name of the managed system
    // ===========================================================
    log_.debug("temporary hack");
    boolean disabled = false;
    disabled = false;
    // Check whether attribute {@link com.seldelor.platform.model.topology.sys.ComputerSystem.fqdn} is set. 
    if (hasFqdn()) {
      // Take the value of attribute {@link com.seldelor.platform.model.topology.sys.ComputerSystem.fqdn}
      str = "" + getFqdn();
    } else {
      attrNotSet = true;
    }
    // If attribute {@link com.seldelor.platform.model.topology.sys.ComputerSystem.fqdn} is set, append it to the name. 
    if ((false == attrNotSet) && (null != str) && !("".equals(str))) {
      // Just append to name.
      name += str;
    } else {
  log_.debug("attribute fqdn not set");
      // Naming Rule: 0  Priority: 1
      // fall back to the naming rules
      name = generateDisplayNameWithNamingRule0();
      if ((null == name) || "".equals(name)) {
        log_.debug("name is null or empty str.  throw AttributeNotSetException");
        throw new AttributeNotSetException("DisplayName cannot be generated.");
      }
    }
    // Purify the string and return
    return purifyString(name, 192);
  }
  
  /**
   * Generates the display name of model object {@link com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem}.
   * This is a private method generated for Naming Rule 0.
   * @return the generated displayName value
   * @exception AttributeNotSetException if the displayName value cannot be generated because there
   *                                     is not enough data available from which to generate it
   * @generated
   */
  private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
    log_.debug("generateDisplayNameWithNamingRule0() start");
    // Start with the empty string, to which we will append key properties, with a delimiter between them.
    String name = "";
    // Declare an object to hold the value of the attribute key property
    String str = "";
    // Declare a flag that is set to true if a key attribute is not set
    boolean attrNotSet = false;
  
    // key property #0 : OS signature
    // ==============================
    boolean disabled = false;
    boolean disabledExist = false;
    disabled = false;
    // Check whether attribute {@link com.seldelor.platform.model.topology.sys.ComputerSystem.signature} is set. 
    if (hasSignature()) {
      // Take the value of attribute {@link com.seldelor.platform.model.topology.sys.ComputerSystem.signature}
      str = "" + getSignature();
    } else {
      attrNotSet = true;
    }
    // If attribute {@link com.seldelor.platform.model.topology.sys.ComputerSystem.signature} is set, append it to the name. 
    if (!disabled || disabledExist) {
      // Just append to name.
      if ((false == attrNotSet) && (null != str) && !("".equals(str))) {
        name += str;
      } else {
        log_.debug("attribute signature not set or null value");
        // Naming Rule: 1  Priority: 2
        // generate the name from a lower priority naming rule
        name = generateDisplayNameWithNamingRule1();
        log_.debug("name0=" + name);
        return name;
      }
    } else {
      log_.debug("attribute signature is disabled and not set");
    }
    // Return the name
    return name;
  }
  
  /**
   * Generates the display name of model object {@link com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem}.
   * This is a private method generated for Naming Rule 1.
   * @return the generated displayName value
   * @exception AttributeNotSetException if the displayName value cannot be generated because there
   *                                     is not enough data available from which to generate it
   * @generated
   */
  private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
    log_.debug("generateDisplayNameWithNamingRule1() start");
    // Start with the empty string, to which we will append key properties, with a delimiter between them.
    String name = "";
    // Declare an object to hold the value of the attribute key property
    String str = "";
    // Declare a flag that is set to true if a key attribute is not set
    boolean attrNotSet = false;
  
    // key property #0 : Machine signature
    // ===================================
    boolean disabled = false;
    boolean disabledExist = false;
    disabled = true;
    if (hasVMID()) {
      disabledExist = true;
    }
    // The VMID key property is disabled: when it is set, fall back to the next naming rule.
    if (!disabled || disabledExist) {
      if (!(disabled && disabledExist) && (false == attrNotSet) && (null != str) && !("".equals(str))) {
        name += str;
      } else {
        log_.debug("attribute VMID not set or null value");
        // Naming Rule: 2  Priority: 3
        // generate the name from a lower priority naming rule
        name = generateDisplayNameWithNamingRule2();
        log_.debug("name1=" + name);
        return name;
      }
    } else {
      log_.debug("attribute VMID is disabled and not set");
    }
  
    // key property #1 : tuple:<manufacturer, model, serialNumber>
    // ===========================================================
    disabled = false;
    // Check whether attribute {@link com.seldelor.platform.model.topology.sys.ComputerSystem.manufacturer} is set. 
    if (hasManufacturer()) {
      // Take the value of attribute {@link com.seldelor.platform.model.topology.sys.ComputerSystem.manufacturer}
      str = "" + getManufacturer();
    } else {
      attrNotSet = true;
    }
    // If attribute {@link com.seldelor.platform.model.topology.sys.ComputerSystem.manufacturer} is set, append it to the name. 
    if (!disabled || disabledExist) {
      // Just append to name.
      if ((false == attrNotSet) && (null != str) && !("".equals(str))) {
        name += str;
      } else {
        log_.debug("attribute manufacturer not set or null value");
        // Naming Rule: 2  Priority: 3
        // generate the name from a lower priority naming rule
        name = generateDisplayNameWithNamingRule2();
        log_.debug("name1=" + name);
        return name;
      }
    } else {
      log_.debug("attribute manufacturer is disabled and not set");
    }
    disabled = false;
    // Check whether attribute {@link com.seldelor.platform.model.topology.sys.ComputerSystem.model} is set. 
    if (hasModel()) {
      // Take the value of attribute {@link com.seldelor.platform.model.topology.sys.ComputerSystem.model}
      str = "" + getModel();
    } else {
      attrNotSet = true;
    }
    // If attribute {@link com.seldelor.platform.model.topology.sys.ComputerSystem.model} is set, append it to the name. 
    if (!disabled || disabledExist) {
      // Just append to name.
      if ((false == attrNotSet) && (null != str) && !("".equals(str))) {
        name += ":" + str;
      } else {
        log_.debug("attribute model not set or null value");
        // Naming Rule: 2  Priority: 3
        // generate the name from a lower priority naming rule
        name = generateDisplayNameWithNamingRule2();
        log_.debug("name1=" + name);
        return name;
      }
    } else {
      log_.debug("attribute model is disabled and not set");
    }
    disabled = false;
    // Check whether attribute {@link com.seldelor.platform.model.topology.sys.ComputerSystem.serialNumber} is set. 
    if (hasSerialNumber()) {
      // Take the value of attribute {@link com.seldelor.platform.model.topology.sys.ComputerSystem.serialNumber}
      str = "" + getSerialNumber();
    } else {
      attrNotSet = true;
    }
    // If attribute {@link com.seldelor.platform.model.topology.sys.ComputerSystem.serialNumber} is set, append it to the name. 
    if (!disabled || disabledExist) {
      // Just append to name.
      if ((false == attrNotSet) && (null != str) && !("".equals(str))) {
        name += ":" + str;
      } else {
        log_.debug("attribute serialNumber not set or null value");
        // Naming Rule: 2  Priority: 3
        // generate the name from a lower priority naming rule
        name = generateDisplayNameWithNamingRule2();
        log_.debug("name1=" + name);
        return name;
      }
    } else {
      log_.debug("attribute serialNumber is disabled and not set");
    }
    // Return the name
    return name;
  }
  
  /**
   * Generates the display name of model object {@link com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem}.
   * This is a private method generated for Naming Rule 2.
   * @return the generated displayName value
   * @exception AttributeNotSetException if the displayName value cannot be generated because there
   *                                     is not enough data available from which to generate it
   * @generated
   */
  private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException {
    log_.debug("generateDisplayNameWithNamingRule2() start");
    // Start with the empty string, to which we will append key properties, with a delimiter between them.
    String name = "";
    // Declare an object to hold the value of the attribute key property
    String str = "";
    // Declare a flag that is set to true if a key attribute is not set
    boolean attrNotSet = false;
  
    // key property #0 : System board UUID
    // ===================================
    boolean disabled = false;
    boolean disabledExist = false;
    disabled = false;
    // Check whether attribute {@link com.seldelor.platform.model.topology.sys.ComputerSystem.systemBoardUUID} is set. 
    if (hasSystemBoardUUID()) {
      // Take the value of attribute {@link com.seldelor.platform.model.topology.sys.ComputerSystem.systemBoardUUID}
      str = "" + getSystemBoardUUID();
    } else {
      attrNotSet = true;
    }
    // If attribute {@link com.seldelor.platform.model.topology.sys.ComputerSystem.systemBoardUUID} is set, append it to the name. 
    if (!disabled || disabledExist) {
      // Just append to name.
      if ((false == attrNotSet) && (null != str) && !("".equals(str))) {
        name += str;
      } else {
        log_.debug("attribute systemBoardUUID not set or null value");
        // Naming Rule: 3  Priority: 4
        // generate the name from a lower priority naming rule
        name = generateDisplayNameWithNamingRule3();
        log_.debug("name2=" + name);
        return name;
      }
    } else {
      log_.debug("attribute systemBoardUUID is disabled and not set");
    }
    // Return the name
    return name;
  }
  
  /**
   * Generates the display name of model object {@link com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem}.
   * This is a private method generated for Naming Rule 3.
   * @return the generated displayName value
   * @exception AttributeNotSetException if the displayName value cannot be generated because there
   *                                     is not enough data available from which to generate it
   * @generated
   */
  private String generateDisplayNameWithNamingRule3() throws AttributeNotSetException {
    log_.debug("generateDisplayNameWithNamingRule3() start");
    // Start with the empty string, to which we will append key properties, with a delimiter between them.
    String name = "";
    // Declare an object to hold the value of the attribute key property
    String str = "";
    // Declare a flag that is set to true if a key attribute is not set
    boolean attrNotSet = false;
  
    // key property #0 : primary MAC address
    // =====================================
    boolean disabled = false;
    boolean disabledExist = false;
    disabled = false;
    // Check whether attribute {@link com.seldelor.platform.model.topology.sys.ComputerSystem.primaryMACAddress} is set. 
    if (hasPrimaryMACAddress()) {
      // Take the value of attribute {@link com.seldelor.platform.model.topology.sys.ComputerSystem.primaryMACAddress}
      str = "" + getPrimaryMACAddress();
    } else {
      attrNotSet = true;
    }
    // If attribute {@link com.seldelor.platform.model.topology.sys.ComputerSystem.primaryMACAddress} is set, append it to the name. 
    if (!disabled || disabledExist) {
      // Just append to name.
      if ((false == attrNotSet) && (null != str) && !("".equals(str))) {
        name += str;
      } else {
        log_.debug("attribute primaryMACAddress not set or null value");
        // Naming Rule: 4  Priority: 5
        // generate the name from a lower priority naming rule
        name = generateDisplayNameWithNamingRule4();
        log_.debug("name3=" + name);
        return name;
      }
    } else {
      log_.debug("attribute primaryMACAddress is disabled and not set");
    }
    // Return the name
    return name;
  }
  
  /**
   * Generates the display name of model object {@link com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem}.
   * This is a private method generated for Naming Rule 4.
   * @return the generated displayName value
   * @exception AttributeNotSetException if the displayName value cannot be generated because there
   *                                     is not enough data available from which to generate it
   * @generated
   */
  private String generateDisplayNameWithNamingRule4() throws AttributeNotSetException {
    log_.debug("generateDisplayNameWithNamingRule4() start");
    // Start with the empty string, to which we will append key properties, with a delimiter between them.
    String name = "";
    // Declare an object to hold the value of the attribute key property
    String str = "";
    // Declare a flag that is set to true if a key attribute is not set
    boolean attrNotSet = false;
  
    // key property #0 : hosting system
    // ================================
    boolean disabled = false;
    boolean disabledExist = false;
    disabled = false;
    // Check whether attribute {@link com.seldelor.platform.model.topology.sys.ComputerSystem.hostSystem} is set. 
    if (hasHostSystem()) {
      // Take the display name of attribute {@link com.seldelor.platform.model.topology.sys.ComputerSystem.hostSystem}
      str = "" + ((BaseJdo) getHostSystem()).generateDisplayName();
    } else {
      attrNotSet = true;
    }
    // If attribute {@link com.seldelor.platform.model.topology.sys.ComputerSystem.hostSystem} is set, append it to the name. 
    if (!disabled || disabledExist) {
      // Just append to name.
      if ((false == attrNotSet) && (null != str) && !("".equals(str))) {
        name += str;
      } else {
        log_.debug("attribute hostSystem not set or null value");
        // Naming Rule: 5  Priority: 6
        // generate the name from a lower priority naming rule
        name = generateDisplayNameWithNamingRule5();
        log_.debug("name4=" + name);
        return name;
      }
    } else {
      log_.debug("attribute hostSystem is disabled and not set");
    }
    disabled = false;
    // Check whether attribute {@link com.seldelor.platform.model.topology.sys.ComputerSystem.VMID} is set. 
    if (hasVMID()) {
      // Take the value of attribute {@link com.seldelor.platform.model.topology.sys.ComputerSystem.VMID}
      str = "" + getVMID();
    } else {
      attrNotSet = true;
    }
    // If attribute {@link com.seldelor.platform.model.topology.sys.ComputerSystem.VMID} is set, append it to the name. 
    if (!disabled || disabledExist) {
      // Just append to name.
      if ((false == attrNotSet) && (null != str) && !("".equals(str))) {
        name += ":" + str;
      } else {
        log_.debug("attribute VMID not set or null value");
        // Naming Rule: 5  Priority: 6
        // generate the name from a lower priority naming rule
        name = generateDisplayNameWithNamingRule5();
        log_.debug("name4=" + name);
        return name;
      }
    } else {
      log_.debug("attribute VMID is disabled and not set");
    }
    // Return the name
    return name;
  }
  
  /**
   * Generates the display name of model object {@link com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem}.
   * This is a private method generated for Naming Rule 5.
   * @return the generated displayName value
   * @exception AttributeNotSetException if the displayName value cannot be generated because there
   *                                     is not enough data available from which to generate it
   * @generated
   */
  private String generateDisplayNameWithNamingRule5() throws AttributeNotSetException {
    log_.debug("generateDisplayNameWithNamingRule5() start");
    // Start with the empty string, to which we will append key properties, with a delimiter between them.
    String name = "";
    // Declare an object to hold the value of the attribute key property
    String str = "";
    // Declare a flag that is set to true if a key attribute is not set
    boolean attrNotSet = false;
  
    // key property #0 : Managed system name
    // =====================================
    boolean disabled = false;
    boolean disabledExist = false;
    disabled = false;
    // Check whether attribute {@link com.seldelor.platform.model.topology.sys.ComputerSystem.managedSystemName} is set. 
    if (hasManagedSystemName()) {
      // Take the value of attribute {@link com.seldelor.platform.model.topology.sys.ComputerSystem.managedSystemName}
      str = "" + getManagedSystemName();
    } else {
      attrNotSet = true;
    }
    // If attribute {@link com.seldelor.platform.model.topology.sys.ComputerSystem.managedSystemName} is set, append it to the name. 
    if (!disabled || disabledExist) {
      // Just append to name.
      if ((false == attrNotSet) && (null != str) && !("".equals(str))) {
        name += str;
      } else {
        log_.debug("attribute managedSystemName not set or null value");
        // Naming Rule: 6  Priority: 7
        // generate the name from a lower priority naming rule
        name = generateDisplayNameWithNamingRule6();
        log_.debug("name5=" + name);
        return name;
      }
    } else {
      log_.debug("attribute managedSystemName is disabled and not set");
    }
    // Return the name
    return name;
  }
  
  /**
   * Generates the display name of model object {@link com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem}.
   * This is a private method generated for Naming Rule 6.
   * @return the generated displayName value
   * @exception AttributeNotSetException if the displayName value cannot be generated because there
   *                                     is not enough data available from which to generate it
   * @generated
   */
  private String generateDisplayNameWithNamingRule6() throws AttributeNotSetException {
    log_.debug("generateDisplayNameWithNamingRule6() start");
    // Start with the empty string, to which we will append key properties, with a delimiter between them.
    String name = "";
    // Declare an object to hold the value of the attribute key property
    String str = "";
    // Declare a flag that is set to true if a key attribute is not set
    boolean attrNotSet = false;
  
    // key property #0 : Machine signature
    // ===================================
    boolean disabled = false;
    boolean disabledExist = false;
    disabled = false;
    // Check whether attribute {@link com.seldelor.platform.model.topology.sys.ComputerSystem.VMID} is set. 
    if (hasVMID()) {
      // Take the value of attribute {@link com.seldelor.platform.model.topology.sys.ComputerSystem.VMID}
      str = "" + getVMID();
    } else {
      attrNotSet = true;
    }
    // If attribute {@link com.seldelor.platform.model.topology.sys.ComputerSystem.VMID} is set, append it to the name. 
    if (!disabled || disabledExist) {
      // Just append to name.
      if ((false == attrNotSet) && (null != str) && !("".equals(str))) {
        name += str;
      } else {
        log_.debug("attribute VMID not set or null value");
        // Singular key property: Log a message.
        log_.info("unexpected error: cannot generate displayName");
      }
    } else {
      log_.debug("attribute VMID is disabled and not set");
    }
  
    // key property #1 : tuple:<manufacturer, model, serialNumber>
    // ===========================================================
    disabled = false;
    attrNotSet = false;
    // Check whether attribute {@link com.seldelor.platform.model.topology.sys.ComputerSystem.manufacturer} is set. 
    if (hasManufacturer()) {
      // Take the value of attribute {@link com.seldelor.platform.model.topology.sys.ComputerSystem.manufacturer}
      str = "" + getManufacturer();
    } else {
      attrNotSet = true;
    }
    // If attribute {@link com.seldelor.platform.model.topology.sys.ComputerSystem.manufacturer} is set, append it to the name. 
    if (!disabled || disabledExist) {
      // Just append to name.
      if ((false == attrNotSet) && (null != str) && !("".equals(str))) {
        name += ":" + str;
      } else {
        log_.debug("attribute manufacturer not set or null value");
        // Key property is part of tuple : Log a message.
        log_.info("unexpected error: cannot generate displayName");
      }
    } else {
      log_.debug("attribute manufacturer is disabled and not set");
    }
    disabled = false;
    attrNotSet = false;
    // Check whether attribute {@link com.seldelor.platform.model.topology.sys.ComputerSystem.model} is set. 
    if (hasModel()) {
      // Take the value of attribute {@link com.seldelor.platform.model.topology.sys.ComputerSystem.model}
      str = "" + getModel();
    } else {
      attrNotSet = true;
    }
    // If attribute {@link com.seldelor.platform.model.topology.sys.ComputerSystem.model} is set, append it to the name. 
    if (!disabled || disabledExist) {
      // Just append to name.
      if ((false == attrNotSet) && (null != str) && !("".equals(str))) {
        name += ":" + str;
      } else {
        log_.debug("attribute model not set or null value");
        // Key property is part of tuple : Log a message.
        log_.info("unexpected error: cannot generate displayName");
      }
    } else {
      log_.debug("attribute model is disabled and not set");
    }
    disabled = false;
    attrNotSet = false;
    // Check whether attribute {@link com.seldelor.platform.model.topology.sys.ComputerSystem.serialNumber} is set. 
    if (hasSerialNumber()) {
      // Take the value of attribute {@link com.seldelor.platform.model.topology.sys.ComputerSystem.serialNumber}
      str = "" + getSerialNumber();
    } else {
      attrNotSet = true;
    }
    // If attribute {@link com.seldelor.platform.model.topology.sys.ComputerSystem.serialNumber} is set, append it to the name. 
    if (!disabled || disabledExist) {
      // Just append to name.
      if ((false == attrNotSet) && (null != str) && !("".equals(str))) {
        name += ":" + str;
      } else {
        log_.debug("attribute serialNumber not set or null value");
        // Key property is part of tuple : Log a message.
        log_.info("unexpected error: cannot generate displayName");
      }
    } else {
      log_.debug("attribute serialNumber is disabled and not set");
    }
    // This is the last naming rule: missing key properties are logged above instead of throwing.
    return name;
  }
  
  /**
   * Persists a {@link com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem}, as well as its associated date attributes, attribute
   * collections and object references.
   * @param  obj the model {@link com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem} to be persisted
   * @param  ctx the topology action context
   * @return the persisted {@link com.seldelor.topomgr.jdo.topology.sys.darwin.DarwinUnitaryComputerSystemJdo}
   * @exception AccessException if access to an existing Model object is not permitted
   * @exception MissingKeyException if required key attributes are missing
   * @exception GuidExistsException if an object attempts to merge and then find itself.
   *                                Objects Return to top level with id
   * @generated
   */
  public static DarwinUnitaryComputerSystemJdo persistJdo(
    DarwinUnitaryComputerSystem obj
  , TopologyActionContext ctx
  ) throws AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem, TopologyActionContext)");
  
    DarwinUnitaryComputerSystemJdo returnValue = null;
    returnValue = persistJdo(obj,
      new HashMap(),
      ctx);
  
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem, TopologyActionContext)");
    return returnValue;
  }
	
  
  /**
  * Persists a {@link com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem}, as well as its associated date attributes, attribute
   * collections and object references.
  * @param  obj the model {@link com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem} to be persisted
   * @param  ctx the topology action context
   * @param  stknGuidMap the topology action context map of source tokens to guids
  * @return the persisted {@link com.seldelor.topomgr.jdo.topology.sys.darwin.DarwinUnitaryComputerSystemJdo} 
  * @exception AccessException if access to an existing Model object is not permitted 
  * @exception MissingKeyException if required key attributes are missing
  * @exception GuidExistsException if an object attempts to merge and then find itself.  
  *                                Objects Return to top level with id
  * @generated
  */	
  public static DarwinUnitaryComputerSystemJdo persistJdo(
  DarwinUnitaryComputerSystem obj
  , java.util.Map stknGuidMap
  , TopologyActionContext ctx 
  ) throws AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem, Map, TopologyActionContext)");
  NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
  java.util.HashMap dependencyMap = new java.util.HashMap(13);
  java.util.List guidMap = null;
  JdoUpdateMap updateMap = new JdoUpdateMap();
  try {
  guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
  
  /************* begin merge ******************/
  
  if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
  {
    List masterGuids = getGuidMasters(obj, guidMap);
    if (masterGuids != null && masterGuids.size() > 1)
    {
      ArrayList masterJdos = new ArrayList();
      /* Create list of all jdos */
      for (int i=0; i < masterGuids.size(); i++)
      {
        Guid aMasterGuid = (Guid) masterGuids.get(i);
        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
      }
      
      /* Pick the durable master jdo */
      BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
      if (durableJdo != null) {
      
      /* Remove durableJdo from masterJdos list */
      masterJdos.remove(durableJdo);
      
      /* Take the durable jdo.getGuid() and put it as the first thing in the list 
         of guids */
      GuidResult gResult = getGuidResult(guidMap, obj);
      List guids = gResult.getGuidList();
      Guid durableGuid = durableJdo.getGuid();
      guids.remove(durableGuid);
      guids.add(0, durableGuid);
      
      /* Iterate over the list of jdos, and merge each jdo into the 
         durableJdo. */
      for (int i=0; i < masterJdos.size(); i++)
      {
        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
        if (transientJdo != null) 
        {
          MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx); 
        }
      }
      }
    }
  }

  /************* end merge ******************/

  /* Alias the alternate guids of this object to its primary guid. */  
  if (props.getTopomgrGuidAliasing())
  {
    correlateGuids(guidMap, ctx.getVersion());  
  }
  } catch(Throwable ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
    throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
  }
  DarwinUnitaryComputerSystemJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
  updatePersistentStore(updateMap, ctx, stknGuidMap);

  log_.debug("Updating GUIDs");

  if (props.getTopomgrGuidAliasing()) 
  {
    Connection conn = (Connection) (((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection());
    try {
      updateGuids(guidMap, conn);
    } finally {
      try {
        conn.close();
      } catch(Exception ex) {
        log_.error("Unexpected error", ex);
      }
    }
  }

  log_.debug("Updating GUIDs - done");

  log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem, Map, TopologyActionContext)");
  return jdo;
  }
  
  
  /**
   * Persists a {@link com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem}, as well as its associated date attributes, attribute
   * collections and object references.
   * @param  obj the model {@link com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem} to be persisted
   * @param  guidMap the guidMap associated with the instance
   * @param  ctx the topology action context
   * @param  processedObjs the set of objects already processed
   * @param stknGuidMap the topology action context map of source tokens to guids
   * @return the persisted {@link com.seldelor.topomgr.jdo.topology.sys.darwin.DarwinUnitaryComputerSystemJdo} 
   * @exception AccessException if access to an existing Model object is not permitted 
   * @exception MissingKeyException if required key attributes are missing
   * @exception GuidExistsException if an object attempts to merge and then find itself.  
   *                                Objects Return to top level with id
   * @generated
   */
  public static DarwinUnitaryComputerSystemJdo persistJdo(
    DarwinUnitaryComputerSystem obj
  , java.util.List guidMap
  , TopologyActionContext ctx
  , java.util.Set processedObjs
  , JdoUpdateMap updateMap
  , java.util.Map stknGuidMap
  ) throws AccessException, MissingKeyException, GuidExistsException {
    // Initialize the attribute priorities (for this run) from the DB
    String attrPriosFromDb = null;
  
    ctx.getAuditLog();
    ctx.getPersistenceManager();
  
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
  
    if (existingJdo == null) {
      /*
       * Did not find this object in the DB, therefore, need to create a new one and add
       * it to the DB
       */
  
      Guid masterGuid = getTopGuid(guidMap, obj);
      if(masterGuid==null){
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[]{obj}));
        throw new MissingKeyException();
      }
  
      
      DarwinUnitaryComputerSystemJdo jdo =
      new DarwinUnitaryComputerSystemJdo(masterGuid, ctx);
      try {
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        } else {
          if(stknGuidMap.containsKey("")) {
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
  
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      // add this jdo to our private representation of the DB.
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
      
      try {
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      } catch(GuidExistsException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        throw ex;
      }
  
    } else if (existingJdo != null) {
      /*
       * Object already exists in the database; update it with the incoming object.
       */
  
      // add this object to the updateMap.
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
  
      // Read the attribute priorities stored for the existing object.
      if(existingJdo!=null && existingJdo.hasAttrPrios()) {
        attrPriosFromDb = existingJdo.getAttrPrios();     
        if(attrPriosFromDb!=null) {
          log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
        }
      }
  
      try {
    if (obj.hasSourceToken()) {
      stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
    } else {
      if(stknGuidMap.containsKey("")) {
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
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
  
      // If returned object was flagged for deletion, then remove this mark.
      if (existingJdo.getDeleted() == true) {
        updateMap.add(existingJdo,
          new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      }
  
      // If the incoming priority is higher priority (lower number) than what is already
      // there, then update the recorded priority.
      if (ctx.getRequestContext().getPriority() <
        existingJdo.getPriority()) {
        int pri = ctx.getRequestContext().getPriority();
        updateMap.add(existingJdo,
          new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(pri)));
      }
  
      // Scenario 1: the existing object is of this class or a subclass; update it.
      // Scenario 2: the existing object is of a superclass; morph it into this class.
      if (DarwinUnitaryComputerSystemJdo.class.isAssignableFrom(existingJdo.getClass())) {
        // scenario 1
        try {
          (((DarwinUnitaryComputerSystemJdo) existingJdo)).updateJdoByObj(obj, guidMap, ctx,
            processedObjs, updateMap, stknGuidMap,
            attrPriosFromDb);
        } catch(GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }
  
        // update our runId if necessary.
        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
          updateMap.add(existingJdo,
            new JdoPrimitiveUpdate(existingJdo, "runId",
            new Long(ctx.getRequestContext().getRunId())));
        }
      } else if (existingJdo.getClass().isAssignableFrom(DarwinUnitaryComputerSystemJdo.class)) {
        // scenario 2
  
        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
  
        // Need to morph!
  
        DarwinUnitaryComputerSystemJdo jdo;
        try {
          jdo = new DarwinUnitaryComputerSystemJdo(
            existingJdo.getGuid(), ctx);
          jdo.setPk(existingJdo.getPk());
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          throw new MissingKeyException();
        }
  
        existingJdo.copyJdo(jdo, updateMap);
        morphJdo(existingJdo, jdo, updateMap);
  
        try {
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,
            attrPriosFromDb);
        } catch(GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }
      } else {
        // neither subclass nor superclass, this is an error
        try {
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{
            existingJdo.getGuid().toString() //Args for row
          , "DarwinUnitaryComputerSystemJdo" //Expected
          , existingJdo.getClass().getName()}));  //Actual
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      } // else neither subclass or superclass
    }
    
  
    DarwinUnitaryComputerSystemJdo objToReturn = null;
    
    /* Look the object up again by its top guid, so that the jdo held in
     * updateMap is the one returned.
    */
  
    BaseJdo bjdo = null;
    try {
      bjdo = findJdo(obj, guidMap, ctx, updateMap);
      objToReturn = (DarwinUnitaryComputerSystemJdo) bjdo;
    } catch (ClassCastException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      try {
        bjdo.getGuid();
        throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
      } catch (AttributeNotSetException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
      } catch (GuidExistsException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
        throw iex;
      } 
    }
  
    if ((objToReturn == null) || !(objToReturn instanceof DarwinUnitaryComputerSystemJdo)) {
      // Diagnostic lookup: logs the key values that do not match.
      findJdoTest(obj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
          new Object[] { "DarwinUnitaryComputerSystemJdo" }));
    }
    
    return objToReturn;
  }  
  
  /**
  * Persists a {@link com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem}, as well as its associated date attributes, attribute 
  * collections and object references. 
  * @param  obj the model {@link com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem} to be persisted
  * @param  ctx the topology action context
  * @param  stknGuidMap the topology action context map of source tokens to guids
  * @return the persisted {@link com.seldelor.topomgr.jdo.topology.sys.darwin.DarwinUnitaryComputerSystemJdo} 
  * @exception AccessException if access to an existing Model object is not permitted 
  * @exception MissingKeyException if required key attributes are missing
  * @exception GuidExistsException if an object attempts to merge and then find itself.  
  *                                Objects Return to top level with id
  * @generated
  */ 
  public static DarwinUnitaryComputerSystemJdo persistJdo3(
  DarwinUnitaryComputerSystem obj
  , TopologyActionContext ctx 
  , java.util.Map stknGuidMap
  ) throws AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem, TopologyActionContext, Map");
    DarwinUnitaryComputerSystemJdo returnValue = null;
    returnValue = persistJdo(obj, stknGuidMap, ctx);
    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem, TopologyActionContext, Map");
    return returnValue;
  }
  
  
  /**
   * Gets the {@link com.seldelor.topomgr.jdo.topology.sys.darwin.DarwinUnitaryComputerSystemJdo} for a particular
   * {@link com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem} using the GUID.
   * @param  obj the model {@link com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem} for which we are searching
   * @param  ctx the topology action context
   * @return the JDO corresponding to the supplied model instance
   * @generated
   */
  public static BaseJdo getJdoByGuid(DarwinUnitaryComputerSystem obj,
    TopologyActionContext ctx) {
  
    try {
      if (!obj.hasGuid() || (obj.getGuid() == null)) {
        return null;
      }
      return getJdoByGuid(obj.getGuid(), ctx);
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
    }
  
    return null;
  }
  
  /**
   * Gets the {@link com.seldelor.topomgr.jdo.topology.sys.darwin.DarwinUnitaryComputerSystemJdo} for a particular
   * {@link com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem}
   * @param  obj the model {@link com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem} for which we are searching
   * @param  ctx the topology action context
   * @param  updateMap the db simulation map
   * @return the JDO corresponding to the supplied model instance.
   * @exception MissingKeyException if the persistent jdo has no valid way to be identified
   * @generated
   */
  public static BaseJdo getJdo(DarwinUnitaryComputerSystem obj,
    TopologyActionContext ctx,
    JdoUpdateMap updateMap) throws MissingKeyException {
  
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    java.util.HashMap dependencyMap = new java.util.HashMap(13);
    java.util.List guidMap = null;
    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
    } catch(Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
      return null;
    }
  
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if(masterGuid==null) {
      if(getTopGuid(guidMap, obj)==null){
        throw new MissingKeyException();
      } else {
        return null;
      }
    }
  
    try {
      return getJdoByGuidInternal(masterGuid, ctx);
    } catch(Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
      return null;
    }
  }
  
  
  
  /**
   * Finds the JDO for a particular {@link com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem} 
   * based on primary key values in the instance.
   * @param  obj the model {@link com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem} for which we are searching
   * @param  guidMap the guid map for the model instance
   * @param  ctx the topology action context
   * @param  updateMap the db simulation map
   * @return the JDO corresponding to the supplied model instance.
   * @exception MissingKeyException if the persistent jdo has no valid way to be identified
   * @generated
   */
  public static BaseJdo findJdo(
  DarwinUnitaryComputerSystem obj, 
  java.util.List guidMap, 
  TopologyActionContext ctx, 
  JdoUpdateMap updateMap
  ) throws MissingKeyException {
  
    /* Look first for a jdo in the updateMap with the top guid of the object,
       then in the database by its master guid. */
  
    Guid guid = getTopGuid(guidMap, obj);
    if (guid == null) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
      throw new MissingKeyException();
    }
  
    log_.debug("Looking for object " + obj + " with GUID " + guid);
  
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) {
      BaseJdo j = (BaseJdo) iter.next();
      try {
        if (j.getGuid().equals(guid)) {
          log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
          return j;
        }
      } catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
    }
  
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if(masterGuid==null){
      return null;
    }
  
    return getJdoByGuidInternal(masterGuid, ctx);
  }
  
  public static BaseJdo findJdo(
  DarwinUnitaryComputerSystem obj,
  TopologyActionContext ctx,
  JdoUpdateMap updateMap
  ) throws MissingKeyException {
    boolean missingKey = false;
    BaseJdo jdo = null;
    try {
      jdo = findSpecificJdo(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      }
    } catch (MissingKeyException mkex) {
      missingKey = true;
    }
  
    try {
      return UnitaryComputerSystemJdo.findJdo(obj, ctx, updateMap);
    } catch (MissingKeyException mkex) {
      if (missingKey) {
        throw new MissingKeyException("com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem");
      }
    }
    return null;
  }
  
  public static BaseJdo findSpecificJdo(
  DarwinUnitaryComputerSystem obj,
  TopologyActionContext ctx,
  JdoUpdateMap updateMap
  ) throws MissingKeyException {
  
    Map objKeys = null;
    try {
      Set updatedJdos = updateMap.getJdos();
  
      objKeys = getJdoKeys(obj, ctx, updateMap);
  
      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext()) {
        BaseJdo j = (BaseJdo) iter.next();
        if ((j instanceof DarwinUnitaryComputerSystemJdo) && ((DarwinUnitaryComputerSystemJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
            return j;
        }
      }
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      }
    } finally {
      if (objKeys != null) {
        objKeys.clear();
        objKeys = null;
      }
    }
    return null;
  }
  
  public static BaseJdo findJdoTest(
  DarwinUnitaryComputerSystem obj,
  TopologyActionContext ctx,
  JdoUpdateMap updateMap
  ) throws MissingKeyException {
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if (jdo != null) {
      return jdo;
    }
  
    return UnitaryComputerSystemJdo.findJdoTest(obj, ctx, updateMap);
  
  }
  
  public static BaseJdo findSpecificJdoTest(
  DarwinUnitaryComputerSystem obj,
  TopologyActionContext ctx,
  JdoUpdateMap updateMap
  ) throws MissingKeyException {
  
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) {
      BaseJdo j = (BaseJdo) iter.next();
      if ((j instanceof DarwinUnitaryComputerSystem) && ((DarwinUnitaryComputerSystemJdo)j).sameJdoTest(obj, ctx, updateMap)) {
          return j;
      }
    }
    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if (jdo != null) {
      return jdo;
    }
  
    return null;
  }
  
  
  /**
   * Compares the model instance to another instance of this class to determine if they refer to the same exact object.
   * The method uses the ObjectIds to compare the objects.
   * @param  obj the model instance for which we are searching
   * @param  objKeys the Map containing the key/value pairs for obj
   * @param  ctx the topology action context
   * @param  updateMap the db simulation map
   * @return true if the objects are the same, false otherwise
   * @generated
   */
  public boolean sameJdo(
  DarwinUnitaryComputerSystem obj, 
  Map objKeys, 
  TopologyActionContext ctx, 
  JdoUpdateMap updateMap
  ) {
  boolean notSame = false;
  /** Key property #0 : OS signature */
  {
  if (false == notSame) {
  if (objKeys.get("signature") != null) {
    String objVal = (String)objKeys.get("signature");
    String jdoVal = (String) findLatestValue(this, "signature", ComputerSystemJdo.jdoGetsignature_(this), updateMap);
    if (!stringCompare(objVal, jdoVal)) {
      notSame = true;
    }
  } else {
    notSame = true;
  }
  }
  }
  // A matching key property identifies the object; otherwise reset and try the next one.
  if (!notSame) {
  return true;
  }
  notSame = false;
  /** Key property #1 : Machine signature */
  {
  if (false == notSame) {
  if (objKeys.get("VMID") != null) {
    String objVal = (String)objKeys.get("VMID");
    String jdoVal = (String) findLatestValue(this, "VMID", ComputerSystemJdo.jdoGetVMID_(this), updateMap);
    if (!stringCompare(objVal, jdoVal)) {
      notSame = true;
    }
  } else {
    notSame = true;
  }
  }
  }
  /** Key property #2 : tuple:<manufacturer,model,serialNumber> */
  {
  if (false == notSame) {
  if (objKeys.get("serialNumber") != null) {
    String objVal = (String)objKeys.get("serialNumber");
    String jdoVal = (String) findLatestValue(this, "serialNumber", ComputerSystemJdo.jdoGetserialNumber_(this), updateMap);
    if (!stringCompare(objVal, jdoVal)) {
      notSame = true;
    }
  } else {
    notSame = true;
  }
  }
  if (false == notSame) {
  if (objKeys.get("manufacturer") != null) {
    String objVal = (String)objKeys.get("manufacturer");
    String jdoVal = (String) findLatestValue(this, "manufacturer", ComputerSystemJdo.jdoGetmanufacturer_(this), updateMap);
    if (!stringCompare(objVal, jdoVal)) {
      notSame = true;
    }
  } else {
    notSame = true;
  }
  }
  if (false == notSame) {
  if (objKeys.get("model") != null) {
    String objVal = (String)objKeys.get("model");
    String jdoVal = (String) findLatestValue(this, "model", ComputerSystemJdo.jdoGetmodel_(this), updateMap);
    if (!stringCompare(objVal, jdoVal)) {
      notSame = true;
    }
  } else {
    notSame = true;
  }
  }
  }
  // A matching key property identifies the object; otherwise reset and try the next one.
  if (!notSame) {
  return true;
  }
  notSame = false;
  /** Key property #3 : System board UUID */
  {
  if (false == notSame) {
  if (objKeys.get("systemBoardUUID") != null) {
    String objVal = (String)objKeys.get("systemBoardUUID");
    String jdoVal = (String) findLatestValue(this, "systemBoardUUID", ComputerSystemJdo.jdoGetsystemBoardUUID_(this), updateMap);
    if (!stringCompare(objVal, jdoVal)) {
      notSame = true;
    }
  } else {
    notSame = true;
  }
  }
  }
  // A matching key property identifies the object; otherwise reset and try the next one.
  if (!notSame) {
  return true;
  }
  notSame = false;
  /** Key property #4 : primary MAC address */
  {
  if (false == notSame) {
  if (objKeys.get("primaryMACAddress") != null) {
    String objVal = (String)objKeys.get("primaryMACAddress");
    String jdoVal = (String) findLatestValue(this, "primaryMACAddress", ComputerSystemJdo.jdoGetprimaryMACAddress_(this), updateMap);
    if (!stringCompare(objVal, jdoVal)) {
      notSame = true;
    }
  } else {
    notSame = true;
  }
  }
  }
  // A matching key property identifies the object; otherwise reset and try the next one.
  if (!notSame) {
  return true;
  }
  notSame = false;
  /** Key property #5 : Machine signature */
  {
  if (false == notSame) {
  if (objKeys.get("VMID") != null) {
    String objVal = (String)objKeys.get("VMID");
    String jdoVal = (String) findLatestValue(this, "VMID", ComputerSystemJdo.jdoGetVMID_(this), updateMap);
    if (!stringCompare(objVal, jdoVal)) {
      notSame = true;
    }
  } else {
    notSame = true;
  }
  }
  }
  /** Key property #6 : hosting system */
  {
  if (false == notSame) {
  if (objKeys.get("hostSystem") != null) {
    BaseJdo objVal = (BaseJdo)objKeys.get("hostSystem");
    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "hostSystem", ComputerSystemJdo.jdoGethostSystem_(this), updateMap);
    if (!jdoCompare(objVal, jdoVal)) {
      notSame = true;
    }
  } else {
    notSame = true;
  }
  }
  }
  // A matching key property identifies the object; otherwise reset and try the next one.
  if (!notSame) {
  return true;
  }
  notSame = false;
  /** Key property #7 : Managed system name */
  {
  if (false == notSame) {
  if (objKeys.get("managedSystemName") != null) {
    String objVal = (String)objKeys.get("managedSystemName");
    String jdoVal = (String) findLatestValue(this, "managedSystemName", ComputerSystemJdo.jdoGetmanagedSystemName_(this), updateMap);
    if (!stringCompare(objVal, jdoVal)) {
      notSame = true;
    }
  } else {
    notSame = true;
  }
  }
  }
  // A matching key property identifies the object; otherwise reset and try the next one.
  if (!notSame) {
  return true;
  }
  notSame = false;
  /** Key property #8 : Machine signature */
  {
  if (false == notSame) {
  if (objKeys.get("VMID") != null) {
    String objVal = (String)objKeys.get("VMID");
    String jdoVal = (String) findLatestValue(this, "VMID", ComputerSystemJdo.jdoGetVMID_(this), updateMap);
    if (!stringCompare(objVal, jdoVal)) {
      notSame = true;
    }
  } else {
    notSame = true;
  }
  }
  }
  /** Key property #9 : tuple:<manufacturer,model,serialNumber> */
  {
  if (false == notSame) {
  if (objKeys.get("serialNumber") != null) {
    String objVal = (String)objKeys.get("serialNumber");
    String jdoVal = (String) findLatestValue(this, "serialNumber", ComputerSystemJdo.jdoGetserialNumber_(this), updateMap);
    if (!stringCompare(objVal, jdoVal)) {
      notSame = true;
    }
  } else {
    notSame = true;
  }
  }
  if (false == notSame) {
  if (objKeys.get("manufacturer") != null) {
    String objVal = (String)objKeys.get("manufacturer");
    String jdoVal = (String) findLatestValue(this, "manufacturer", ComputerSystemJdo.jdoGetmanufacturer_(this), updateMap);
    if (!stringCompare(objVal, jdoVal)) {
      notSame = true;
    }
  } else {
    notSame = true;
  }
  }
  if (false == notSame) {
  if (objKeys.get("model") != null) {
    String objVal = (String)objKeys.get("model");
    String jdoVal = (String) findLatestValue(this, "model", ComputerSystemJdo.jdoGetmodel_(this), updateMap);
    if (!stringCompare(objVal, jdoVal)) {
      notSame = true;
    }
  } else {
    notSame = true;
  }
  }
  }
  // A matching key property identifies the object.
  if (!notSame) {
  return true;
  }
  return (false);
  }
  
  
  
  
  /**
   * Compares the model instance to another instance of this class to determine if they refer to the same exact object.
   * The method uses the ObjectIds to compare the objects.
   * @param  obj the model instance for which we are searching
   * @param  ctx the topology action context
   * @param  updateMap the db simulation map
   * @return true if the objects are the same, false otherwise
   * @throws MissingKeyException if the hosting system cannot be identified
   * @generated
   */
  public boolean sameJdoTest(
  DarwinUnitaryComputerSystem obj, 
  TopologyActionContext ctx, 
  JdoUpdateMap updateMap
  ) throws MissingKeyException {
  boolean notSame = false;
  /** Key property #0 : OS signature */
  {
  if (false == notSame) {
  try {
  if (obj.hasSignature()) {
    String objVal = purifyString(obj.getSignature(), 192);
    String jdoVal = (String) findLatestValue(this, "signature", ComputerSystemJdo.jdoGetsignature_(this), updateMap);
    if (!stringCompare(objVal, jdoVal)) {
      notSame = true;
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{
  "com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem",
  jdoVal,
  objVal}), new Exception());
    }
  }
  } catch (AttributeNotSetException ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{
                 "com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem",
                 "signature"}), new Exception());
    notSame = true;
  }
  }
  }
  // A matching key property identifies the object; otherwise reset and try the next one.
  if (!notSame) {
  return true;
  }
  notSame = false;
  /** Key property #1 : Machine signature */
  {
  if (false == notSame) {
  try {
  if (obj.hasVMID()) {
    String objVal = purifyString(obj.getVMID(), 192);
    String jdoVal = (String) findLatestValue(this, "VMID", ComputerSystemJdo.jdoGetVMID_(this), updateMap);
    if (!stringCompare(objVal, jdoVal)) {
      notSame = true;
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{
  "com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem",
  jdoVal,
  objVal}), new Exception());
    }
  }
  } catch (AttributeNotSetException ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{
                 "com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem",
                 "VMID"}), new Exception());
    notSame = true;
  }
  }
  }
  /** Key property #2 : tuple:<manufacturer,model,serialNumber> */
  {
  try {
    if(!notSame && obj.hasSerialNumber()) {
      String objVal = purifyString(obj.getSerialNumber(), 192);
      String jdoVal = (String) findLatestValue(this, "serialNumber", ComputerSystemJdo.jdoGetserialNumber_(this), updateMap);
      if (!stringCompare(objVal, jdoVal)) {
        notSame = true;
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{
  "com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem",
  jdoVal,
  objVal}), new Exception());
      }
    }
  } catch (AttributeNotSetException ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{
                 "com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem",
                 "serialNumber"}), new Exception());
    notSame = true;
  }
  try {
    if(!notSame && obj.hasManufacturer()) {
      String objVal = purifyString(obj.getManufacturer(), 192);
      String jdoVal = (String) findLatestValue(this, "manufacturer", ComputerSystemJdo.jdoGetmanufacturer_(this), updateMap);
      if (!stringCompare(objVal, jdoVal)) {
        notSame = true;
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{
  "com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem",
  jdoVal,
  objVal}), new Exception());
      }
    }
  } catch (AttributeNotSetException ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{
                 "com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem",
                 "manufacturer"}), new Exception());
    notSame = true;
  }
  try {
    if(!notSame && obj.hasModel()) {
      String objVal = purifyString(obj.getModel(), 192);
      String jdoVal = (String) findLatestValue(this, "model", ComputerSystemJdo.jdoGetmodel_(this), updateMap);
      if (!stringCompare(objVal, jdoVal)) {
        notSame = true;
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{
  "com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem",
  jdoVal,
  objVal}), new Exception());
      }
    }
  } catch (AttributeNotSetException ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{
                 "com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem",
                 "model"}), new Exception());
    notSame = true;
  }
  }
  // A matching key property identifies the object; otherwise reset and try the next one.
  if (!notSame) {
  return true;
  }
  notSame = false;
  /** Key property #3 : System board UUID */
  {
  if (false == notSame) {
  try {
  if (obj.hasSystemBoardUUID()) {
    String objVal = purifyString(obj.getSystemBoardUUID(), 192);
    String jdoVal = (String) findLatestValue(this, "systemBoardUUID", ComputerSystemJdo.jdoGetsystemBoardUUID_(this), updateMap);
    if (!stringCompare(objVal, jdoVal)) {
      notSame = true;
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{
  "com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem",
  jdoVal,
  objVal}), new Exception());
    }
  }
  } catch (AttributeNotSetException ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{
                 "com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem",
                 "systemBoardUUID"}), new Exception());
    notSame = true;
  }
  }
  }
  // A matching key property identifies the object; otherwise reset and try the next one.
  if (!notSame) {
  return true;
  }
  notSame = false;
  /** Key property #4 : primary MAC address */
  {
  if (false == notSame) {
  try {
  if (obj.hasPrimaryMACAddress()) {
    String objVal = purifyString(obj.getPrimaryMACAddress(), 192);
    String jdoVal = (String) findLatestValue(this, "primaryMACAddress", ComputerSystemJdo.jdoGetprimaryMACAddress_(this), updateMap);
    if (!stringCompare(objVal, jdoVal)) {
      notSame = true;
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{
  "com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem",
  jdoVal,
  objVal}), new Exception());
    }
  }
  } catch (AttributeNotSetException ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{
                 "com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem",
                 "primaryMACAddress"}), new Exception());
    notSame = true;
  }
  }
  }
  // A matching key property identifies the object; otherwise reset and try the next one.
  if (!notSame) {
  return true;
  }
  notSame = false;
  /** Key property #5 : Machine signature */
  {
  if (false == notSame) {
  try {
  if (obj.hasVMID()) {
    String objVal = purifyString(obj.getVMID(), 192);
    String jdoVal = (String) findLatestValue(this, "VMID", ComputerSystemJdo.jdoGetVMID_(this), updateMap);
    if (!stringCompare(objVal, jdoVal)) {
      notSame = true;
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{
  "com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem",
  jdoVal,
  objVal}), new Exception());
    }
  }
  } catch (AttributeNotSetException ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{
                 "com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem",
                 "VMID"}), new Exception());
    notSame = true;
  }
  }
  }
  /** Key property #6 : hosting system */
  {
  try {
    if (!notSame && obj.hasHostSystem()) {
      BaseJdo objVal = ComputerSystemJdo.findJdo(obj.getHostSystem(), ctx, updateMap);
      BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "hostSystem", ComputerSystemJdo.jdoGethostSystem_(this), updateMap);
      if (!jdoCompare(objVal, jdoVal)) {
        notSame = true;
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{
  "com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem",
  jdoVal,
  objVal}), new Exception());
      }
    }
  } catch (AttributeNotSetException ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{
                 "com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem",
                 "hostSystem"}), new Exception());
    notSame = true;
  }
  }
  // A matching key property identifies the object; otherwise reset and try the next one.
  if (!notSame) {
  return true;
  }
  notSame = false;
  /** Key property #7 : Managed system name */
  {
  if (false == notSame) {
  try {
  if (obj.hasManagedSystemName()) {
    String objVal = purifyString(obj.getManagedSystemName(), 192);
    String jdoVal = (String) findLatestValue(this, "managedSystemName", ComputerSystemJdo.jdoGetmanagedSystemName_(this), updateMap);
    if (!stringCompare(objVal, jdoVal)) {
      notSame = true;
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{
  "com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem",
  jdoVal,
  objVal}), new Exception());
    }
  }
  } catch (AttributeNotSetException ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{
                 "com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem",
                 "managedSystemName"}), new Exception());
    notSame = true;
  }
  }
  }
  // A matching key property identifies the object; otherwise reset and try the next one.
  if (!notSame) {
  return true;
  }
  notSame = false;
  /** Key property #8 : Machine signature */
  {
  if (false == notSame) {
  try {
  if (obj.hasVMID()) {
    String objVal = purifyString(obj.getVMID(), 192);
    String jdoVal = (String) findLatestValue(this, "VMID", ComputerSystemJdo.jdoGetVMID_(this), updateMap);
    if (!stringCompare(objVal, jdoVal)) {
      notSame = true;
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{
  "com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem",
  jdoVal,
  objVal}), new Exception());
    }
  }
  } catch (AttributeNotSetException ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{
                 "com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem",
                 "VMID"}), new Exception());
    notSame = true;
  }
  }
  }
  /** Key property #9 : tuple:<manufacturer,model,serialNumber> */
  {
  try {
    if(!notSame && obj.hasSerialNumber()) {
      String objVal = purifyString(obj.getSerialNumber(), 192);
      String jdoVal = (String) findLatestValue(this, "serialNumber", ComputerSystemJdo.jdoGetserialNumber_(this), updateMap);
      if (!stringCompare(objVal, jdoVal)) {
        notSame = true;
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{
  "com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem",
  jdoVal,
  objVal}), new Exception());
      }
    }
  } catch (AttributeNotSetException ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{
                 "com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem",
                 "serialNumber"}), new Exception());
    notSame = true;
  }
  try {
    if(!notSame && obj.hasManufacturer()) {
      String objVal = purifyString(obj.getManufacturer(), 192);
      String jdoVal = (String) findLatestValue(this, "manufacturer", ComputerSystemJdo.jdoGetmanufacturer_(this), updateMap);
      if (!stringCompare(objVal, jdoVal)) {
        notSame = true;
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{
  "com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem",
  jdoVal,
  objVal}), new Exception());
      }
    }
  } catch (AttributeNotSetException ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{
                 "com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem",
                 "manufacturer"}), new Exception());
    notSame = true;
  }
  try {
    if(!notSame && obj.hasModel()) {
      String objVal = purifyString(obj.getModel(), 192);
      String jdoVal = (String) findLatestValue(this, "model", ComputerSystemJdo.jdoGetmodel_(this), updateMap);
      if (!stringCompare(objVal, jdoVal)) {
        notSame = true;
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{
  "com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem",
  jdoVal,
  objVal}), new Exception());
      }
    }
  } catch (AttributeNotSetException ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{
                 "com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem",
                 "model"}), new Exception());
    notSame = true;
  }
  }
  // A matching key property identifies the object.
  if (!notSame) {
  return true;
  }
  return (false);
  }
  
  
  
  
  /**
   * Returns a map of all the key values for this model object
   * @param  obj the model instance for which we are searching
   * @param  ctx the topology action context
   * @param  updateMap the db simulation map
   * @return a map of all the key values for this model object
   * @generated
   */
  public static Map getJdoKeys(
  DarwinUnitaryComputerSystem obj,
  TopologyActionContext ctx,
  JdoUpdateMap updateMap
  ) {
  
    Map keys = new HashMap(13);
  
    /*******************************************************
     * Key property #0 : OS signature
     *******************************************************/
    /********** Simple OS signature  *******/
    try {
      if (obj.hasSignature()) {
        keys.put("signature", purifyString(obj.getSignature(), 192));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{
                   "com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem",
                   "signature"}), new Exception());
    }
  
    /*******************************************************
     * Key property #1 : Machine signature
     *******************************************************/
    /********** Simple Machine signature  *******/
    try {
      if (obj.hasVMID()) {
        keys.put("VMID", purifyString(obj.getVMID(), 192));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{
                   "com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem",
                   "VMID"}), new Exception());
    }
  
    /*******************************************************
     * Key property #2 : tuple:<manufacturer,model,serialNumber>
     *******************************************************/
    /********** tuple member  serialNumber *******/
    try {
      if (obj.hasSerialNumber()) {
        keys.put("serialNumber", purifyString(obj.getSerialNumber(), 192));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{
                   "com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem",
                   "serialNumber"}), new Exception());
    }
    /********** tuple member  manufacturer *******/
    try {
      if (obj.hasManufacturer()) {
        keys.put("manufacturer", purifyString(obj.getManufacturer(), 192));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{
                   "com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem",
                   "manufacturer"}), new Exception());
    }
    /********** tuple member  model *******/
    try {
      if (obj.hasModel()) {
        keys.put("model", purifyString(obj.getModel(), 192));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{
                   "com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem",
                   "model"}), new Exception());
    }
  
    /*******************************************************
     * Key property #3 : System board UUID
     *******************************************************/
    /********** Simple System board UUID  *******/
    try {
      if (obj.hasSystemBoardUUID()) {
        keys.put("systemBoardUUID", purifyString(obj.getSystemBoardUUID(), 192));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{
                   "com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem",
                   "systemBoardUUID"}), new Exception());
    }
  
    /*******************************************************
     * Key property #4 : primary MAC address
     *******************************************************/
    /********** Simple primary MAC address  *******/
    try {
      if (obj.hasPrimaryMACAddress()) {
        keys.put("primaryMACAddress", purifyString(obj.getPrimaryMACAddress(), 192));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{
                   "com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem",
                   "primaryMACAddress"}), new Exception());
    }
  
    /*******************************************************
     * Key property #5 : Machine signature
     *******************************************************/
    /********** Simple Machine signature  *******/
    try {
      if (obj.hasVMID()) {
        keys.put("VMID", purifyString(obj.getVMID(), 192));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{
                   "com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem",
                   "VMID"}), new Exception());
    }
  
    /*******************************************************
     * Key property #6 : hosting system
     *******************************************************/
    /********** Simple hosting system  *******/
    try {
      if ( obj.hasHostSystem()) {
        keys.put("hostSystem", com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.findJdo(obj.getHostSystem(), ctx, updateMap));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{
                   "com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem",
                   "hostSystem"}), new Exception());
    } catch (MissingKeyException mkex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    } 
  
    /*******************************************************
     * Key property #7 : Managed system name
     *******************************************************/
    /********** Simple Managed system name  *******/
    try {
      if (obj.hasManagedSystemName()) {
        keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{
                   "com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem",
                   "managedSystemName"}), new Exception());
    }
  
    /*******************************************************
     * Key property #8 : Machine signature
     *******************************************************/
    /********** Simple Machine signature  *******/
    try {
      if (obj.hasVMID()) {
        keys.put("VMID", purifyString(obj.getVMID(), 192));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{
                   "com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem",
                   "VMID"}), new Exception());
    }
  
    /*******************************************************
     * Key property #9 : tuple:<manufacturer,model,serialNumber>
     *******************************************************/
    /********** tuple member  serialNumber *******/
    try {
      if (obj.hasSerialNumber()) {
        keys.put("serialNumber", purifyString(obj.getSerialNumber(), 192));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{
                   "com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem",
                   "serialNumber"}), new Exception());
    }
    /********** tuple member  manufacturer *******/
    try {
      if (obj.hasManufacturer()) {
        keys.put("manufacturer", purifyString(obj.getManufacturer(), 192));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{
                   "com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem",
                   "manufacturer"}), new Exception());
    }
    /********** tuple member  model *******/
    try {
      if (obj.hasModel()) {
        keys.put("model", purifyString(obj.getModel(), 192));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{
                   "com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem",
                   "model"}), new Exception());
    }
  
    return keys;
  }
  
  
  /**
   * Determines whether two instances of this class are similar to an extent determined by the
   * CDM.
   * @param  obj the instance to compare to
   * @return true if the objects are similar, false otherwise
   * @generated
   */
  public boolean similarJdo(
  DarwinUnitaryComputerSystemJdo obj
  ) {
    if (obj == null) {
      return false;
    }
  boolean notSimilar = false;
  /** Key property #0 : OS signature */
  {
  if (false == notSimilar) {
  if (ComputerSystemJdo.jdoGetsignature_(this) != null && ComputerSystemJdo.jdoGetsignature_(obj) != null) {
    if (!ComputerSystemJdo.jdoGetsignature_(this).equals(ComputerSystemJdo.jdoGetsignature_(obj))) {
      notSimilar = true;
    }
  } else {
    notSimilar = true;
  }
  }
  }
  // A matching key property makes the objects similar; otherwise reset and try the next one.
  if (!notSimilar) {
  return true;
  }
  notSimilar = false;
  /** Key property #1 : Machine signature */
  {
  if (false == notSimilar) {
  if (ComputerSystemJdo.jdoGetVMID_(this) != null && ComputerSystemJdo.jdoGetVMID_(obj) != null) {
    if (!ComputerSystemJdo.jdoGetVMID_(this).equals(ComputerSystemJdo.jdoGetVMID_(obj))) {
      notSimilar = true;
    }
  } else {
    notSimilar = true;
  }
  }
  }
  /** Key property #2 : tuple:<manufacturer,model,serialNumber> */
  {
  if (false == notSimilar) {
  if (ComputerSystemJdo.jdoGetserialNumber_(this) != null && ComputerSystemJdo.jdoGetserialNumber_(obj) != null) {
    if (!ComputerSystemJdo.jdoGetserialNumber_(this).equals(ComputerSystemJdo.jdoGetserialNumber_(obj))) {
      notSimilar = true;
    }
  } else {
    notSimilar = true;
  }
  }
  if (false == notSimilar) {
  if (ComputerSystemJdo.jdoGetmanufacturer_(this) != null && ComputerSystemJdo.jdoGetmanufacturer_(obj) != null) {
    if (!ComputerSystemJdo.jdoGetmanufacturer_(this).equals(ComputerSystemJdo.jdoGetmanufacturer_(obj))) {
      notSimilar = true;
    }
  } else {
    notSimilar = true;
  }
  }
  if (false == notSimilar) {
  if (ComputerSystemJdo.jdoGetmodel_(this) != null && ComputerSystemJdo.jdoGetmodel_(obj) != null) {
    if (!ComputerSystemJdo.jdoGetmodel_(this).equals(ComputerSystemJdo.jdoGetmodel_(obj))) {
      notSimilar = true;
    }
  } else {
    notSimilar = true;
  }
  }
  }
  // A matching key property makes the objects similar; otherwise reset and try the next one.
  if (!notSimilar) {
  return true;
  }
  notSimilar = false;
  /** Key property #3 : System board UUID */
  {
  if (false == notSimilar) {
  if (ComputerSystemJdo.jdoGetsystemBoardUUID_(this) != null && ComputerSystemJdo.jdoGetsystemBoardUUID_(obj) != null) {
    if (!ComputerSystemJdo.jdoGetsystemBoardUUID_(this).equals(ComputerSystemJdo.jdoGetsystemBoardUUID_(obj))) {
      notSimilar = true;
    }
  } else {
    notSimilar = true;
  }
  }
  }
  // A matching key property makes the objects similar; otherwise reset and try the next one.
  if (!notSimilar) {
  return true;
  }
  notSimilar = false;
  /** Key property #4 : primary MAC address */
  {
  if (false == notSimilar) {
  if (ComputerSystemJdo.jdoGetprimaryMACAddress_(this) != null && ComputerSystemJdo.jdoGetprimaryMACAddress_(obj) != null) {
    if (!ComputerSystemJdo.jdoGetprimaryMACAddress_(this).equals(ComputerSystemJdo.jdoGetprimaryMACAddress_(obj))) {
      notSimilar = true;
    }
  } else {
    notSimilar = true;
  }
  }
  }
  // A matching key property makes the objects similar; otherwise reset and try the next one.
  if (!notSimilar) {
  return true;
  }
  notSimilar = false;
  /** Key property #5 : Machine signature */
  {
  if (false == notSimilar) {
  if (ComputerSystemJdo.jdoGetVMID_(this) != null && ComputerSystemJdo.jdoGetVMID_(obj) != null) {
    if (!ComputerSystemJdo.jdoGetVMID_(this).equals(ComputerSystemJdo.jdoGetVMID_(obj))) {
      notSimilar = true;
    }
  } else {
    notSimilar = true;
  }
  }
  }
  /** Key property #6 : hosting system */
  {
  if (false == notSimilar) {
  if (ComputerSystemJdo.jdoGethostSystem_(this) != null && ComputerSystemJdo.jdoGethostSystem_(obj) != null) {
    if (!ComputerSystemJdo.jdoGethostSystem_(this).similarJdo(ComputerSystemJdo.jdoGethostSystem_(obj))) {
      notSimilar = true;
    }
  } else {
    notSimilar = true;
  }
  }
  }
  // A matching key property makes the objects similar; otherwise reset and try the next one.
  if (!notSimilar) {
  return true;
  }
  notSimilar = false;
  /** Key property #7 : Managed system name */
  {
  if (false == notSimilar) {
  if (ComputerSystemJdo.jdoGetmanagedSystemName_(this) != null && ComputerSystemJdo.jdoGetmanagedSystemName_(obj) != null) {
    if (!ComputerSystemJdo.jdoGetmanagedSystemName_(this).equals(ComputerSystemJdo.jdoGetmanagedSystemName_(obj))) {
      notSimilar = true;
    }
  } else {
    notSimilar = true;
  }
  }
  }
  // A matching key property makes the objects similar; otherwise reset and try the next one.
  if (!notSimilar) {
  return true;
  }
  notSimilar = false;
  /** Key property #8 : Machine signature */
  {
  if (false == notSimilar) {
  if (ComputerSystemJdo.jdoGetVMID_(this) != null && ComputerSystemJdo.jdoGetVMID_(obj) != null) {
    if (!ComputerSystemJdo.jdoGetVMID_(this).equals(ComputerSystemJdo.jdoGetVMID_(obj))) {
      notSimilar = true;
    }
  } else {
    notSimilar = true;
  }
  }
  }
  /** Key property #9 : tuple:<manufacturer,model,serialNumber> */
  {
  if (false == notSimilar) {
  if (ComputerSystemJdo.jdoGetserialNumber_(this) != null && ComputerSystemJdo.jdoGetserialNumber_(obj) != null) {
    if (!ComputerSystemJdo.jdoGetserialNumber_(this).equals(ComputerSystemJdo.jdoGetserialNumber_(obj))) {
      notSimilar = true;
    }
  } else {
    notSimilar = true;
  }
  }
  if (false == notSimilar) {
  if (ComputerSystemJdo.jdoGetmanufacturer_(this) != null && ComputerSystemJdo.jdoGetmanufacturer_(obj) != null) {
    if (!ComputerSystemJdo.jdoGetmanufacturer_(this).equals(ComputerSystemJdo.jdoGetmanufacturer_(obj))) {
      notSimilar = true;
    }
  } else {
    notSimilar = true;
  }
  }
  if (false == notSimilar) {
  if (ComputerSystemJdo.jdoGetmodel_(this) != null && ComputerSystemJdo.jdoGetmodel_(obj) != null) {
    if (!ComputerSystemJdo.jdoGetmodel_(this).equals(ComputerSystemJdo.jdoGetmodel_(obj))) {
      notSimilar = true;
    }
  } else {
    notSimilar = true;
  }
  }
  }
  // A matching key property makes the objects similar.
  if (!notSimilar) {
  return true;
  }
  return(false);
  }
  
  
  
  
  
  /**
   * Persist the incoming model object into JDO
   * @param obj the model instance to be persisted
   * @param guidMap the map of guids associated with this object
   * @param ctx the topology action context
   * @param processedObjs the set of objects already processed
   * @param updateMap the map of updates in the current session, to
   *        discern new objects or perform further updates on existing
   *        objects
   * @param stknGuidMap the topology action context map of source tokens to guids
   * @param attrPriosFromDb the attribute priorities stored in the DB
   * @throws MissingKeyException if the update fails
   * @generated
   */
  public void updateJdoByObj(
    DarwinUnitaryComputerSystem obj
  , java.util.List guidMap
  , TopologyActionContext ctx 
  , java.util.Set processedObjs
  , JdoUpdateMap updateMap
  , java.util.Map stknGuidMap
  , java.lang.String attrPriosFromDb
    ) throws MissingKeyException, GuidExistsException {
    updateMap.getAttrsThatWereSet();
    java.util.ArrayList classNames = updateMap.getClassNames();
    classNames.add("com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem");
  
  Guid mssGuid = ctx.getMssGuid();
  int incomingDataSourceId = -99999;
  HashMap attrsAndDataSourcesInDb = new HashMap();
  if (apc_ != null)
  {
    incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
    attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
  }
  
  if(processedObjs.contains(obj)) {
     return;
  }
  try {
    
    String bidiFormat = null;
    boolean endLookup = false;
    boolean bidiTransform = true;
    
    if (this.hasBidiFormat())
        bidiFormat = this.getBidiFormat();
  
    if (obj.hasBidiFlag()) 
    {
        int bidiFlag = obj.getBidiFlag();
        if (bidiFlag == 2)
        {
            endLookup = true;
            if (bidiFormat == null && obj.hasBidiFormat())
                bidiFormat = obj.getBidiFormat();
        }
        else if (bidiFlag == 1)
        {
            endLookup = true;
            if (bidiFormat == null)
                bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
            
        }
        else if (bidiFlag == 3 || bidiFlag == 4)
        {
            // flags 3 and 4 turn the bidi transform off
            endLookup = true;
            bidiTransform = false; 
        }
    }  
    
    if (!endLookup)
    {
      String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
      if (ctxBidiFormat == null)
          bidiTransform = false;
      else if (bidiFormat == null)
          bidiFormat = ctxBidiFormat;
    }
      
    if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
        obj.setBidiFormat(bidiFormat);
    else
        obj.setBidiFormat(null);

    
    // update the superclass attributes.
    log_.debug("Prioritization: updateJdoByObj calling super update.");
    super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, 
                         attrPriosFromDb);

  } catch (Exception ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
    if (ex instanceof MissingKeyException) {
      throw (MissingKeyException) ex;
    } else {
      if(ex instanceof GuidExistsException) {
        throw (com.ibm.cdb.topomgr.GuidExistsException)ex;
      } else {
        throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
      }
    }
  }
  }
  
  
  /**
   * There are no Object-valued attributes to copy, so only the superclass
   * attributes are copied.
   * @param copyToJdo the new COPY of the JDO to be filled in
   * @param updateMap the simulated DB map
   * @generated
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
    super.copyJdo(copyToJdo, updateMap);
    if(!(copyToJdo instanceof DarwinUnitaryComputerSystemJdo)) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }
  
    DarwinUnitaryComputerSystemJdo jdo = (DarwinUnitaryComputerSystemJdo)copyToJdo;
  }
  
  
  /**
   * Removes all bi-directional references to this object from related objects.
   * Called, for example, when an object is getting deleted.
   * @param  ctx the topology action context
   * @generated
   */
  public void removeJdoRefs(TopologyActionContext ctx) {
    super.removeJdoRefs(ctx);
  }
  
  
  /**
   * Remove deleted guids anywhere they appear, as well as
   * removing objects that have no guids left as a result.
   * @param  ctx the topology action context
   * @param  removedGuidSet the set of removed guids
   * @exception AttributeNotSetException if guid in removed guid set doesn't exist
   * @generated
   */
  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
    super.removeJdoRefs(ctx, removedGuidSet);
  }
  
  
  /**
   * Deletes all bi-directional references to this object.
   * Only called when of an object is getting deleted.
   * @param  ctx the topology action context
   * @generated
   */
  public void deleteJdoRefs(
    TopologyActionContext ctx
  ) {
    super.deleteJdoRefs(ctx);
  }
  
  
  /**
   * Deletes all bi-directional references to this object from
   * related objects.
   * Only called when of an object is getting deleted.
   * @param  ctx the topology action context
   * @param  deletedGuidSet the set of deleted guids
   * @exception AttributeNotSetException if guid in deleted guid set doesn't exist
   * @generated
   */
  public void deleteJdoRefs(TopologyActionContext ctx, Set deletedGuidSet) throws AttributeNotSetException {
    super.deleteJdoRefs(ctx, deletedGuidSet);
  }
  
  
  /**
   * Restore{Obj,Jdo} does the inverse operation of delete{Obj,Jdo},
   * but does not reverse removing the references to this object
   * from related objects.
   * Called when a deleted object has changed.
   * @param ctx the topology action context
   * @generated
   */
  public void restoreJdo(
    TopologyActionContext ctx
  ) {
    undelete();
  }
  
  
  /**
   * Compare this object with a specified JDO, and return an object containing
   * all differences between the two.
   * @param o the other object to compare with
   * @param includeDynamic true if the dynamic comparison fields should be included
   * @param includeDeep true if considering collections, related objects, etc
   * @return the results of the comparison
   * @generated
   */
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
    return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  
  
  /**
   * Compare this object with a specified JDO, and return an object containing
   * all differences between the two.
   * @param o the other object to compare with
   * @param includeDynamic true if the dynamic comparison fields should be included
   * @param includeDeep true if considering collections, related objects, etc
   * @param refMap Map used to store
   * @return the results of the comparison
   * @generated
   */
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    
    if(refMap.get(this, o) != null) {
      return new ObjectCompareResults(this, o);
    }
    
    ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
    try {
      DarwinUnitaryComputerSystemJdo obj = (DarwinUnitaryComputerSystemJdo)o;
    } catch (Exception ex) {
      // Not able to cast (incompatible compare objects)
    }
  
    return results;
  }
  
  /**
   * Compare this object with a specified JDO, and return an object containing
   * all differences between the two.  A method to facilitate the merge utility.
   * @param o the other object to compare with
   * @param includeDynamic true if the dynamic comparison fields should be included
   * @param includeDeep true if considering collections, related objects, etc
   * @return the results of the comparison
   */
  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
    return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  
  
  /**
   * Compare this object with a specified JDO, and return an object containing
   * all differences between the two.  A method to facilitate the merge utility.
   * @param o the other object to compare with
   * @param includeDynamic true if the dynamic comparison fields should be included
   * @param includeDeep true if considering collections, related objects, etc
   * @param refMap Map used to store
   * @return the results of the comparison
   */
  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    
    if(refMap.get(this, o) != null) {
      return new ObjectCompareResults(this, o);
    }
    
    ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
    try {
      DarwinUnitaryComputerSystemJdo obj = (DarwinUnitaryComputerSystemJdo)o;
    } catch (Exception ex) {
      // Not able to cast (incompatible compare objects)
    }
  
    return results;
  }


  /**
   * Determines if a version of this object exists in the database.  (This is
   *   different from a liveJdo, in that a liveJdo is the object whose version
   *   is merely the latest one that's there.)
   * @param ctx The current TopologyActionContext
   * @return  true if this version of this object exists, false otherwise.
   */
  public boolean versionedJdoExists(TopologyActionContext ctx) {

    String filter =
     "guid_ == guidParam && version_ != 0";

    String paramDecl =
    "java.lang.String guidParam";

    java.util.List paramList = new Vector();
    paramList.add(ComputerSystemJdo.jdoGetguid_(this));

    return runQuerySingle(filter, paramDecl, paramList, DarwinUnitaryComputerSystemJdo.class, ctx.getPersistenceManager(),
                     true) != null;
  }

  static Class class$(String s)
  {
    try
    {
      return Class.forName(s);
    }
    catch(ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  private static int jdoInheritedFieldCount;
  private static String jdoFieldNames[];
  private static Class jdoFieldTypes[];
  private static byte jdoFieldFlags[];
  private static Class jdoPersistenceCapableSuperclass;
  static Class unitaryComputerSystemJdoClass;
  static Class darwinUnitaryComputerSystemJdoClass;
  private static final long serialVersionUID;

  public PersistenceCapable jdoNewInstance(StateManager stateManager, Object oid)
  {
    DarwinUnitaryComputerSystemJdo jdo = new DarwinUnitaryComputerSystemJdo();
    jdo.jdoStateManager = stateManager;
    jdo.jdoFlags = 1;
    jdo.jdoCopyKeyFieldsFromObjectId(oid);
    return jdo;
  }

  public PersistenceCapable jdoNewInstance(StateManager stateManager)
  {
    DarwinUnitaryComputerSystemJdo jdo = new DarwinUnitaryComputerSystemJdo();
    jdo.jdoStateManager = stateManager;
    jdo.jdoFlags = 1;
    return jdo;
  }

  protected static int jdoGetManagedFieldCount()
  {
    return 0 + UnitaryComputerSystemJdo.jdoGetManagedFieldCount();
  }

  public void jdoReplaceField(int i)
  {
    int fieldIndex = i - jdoInheritedFieldCount;
    if(fieldIndex < 0)
    {
      super.jdoReplaceField(i);
      return;
    } else
    {
      throw new IllegalArgumentException();
    }
  }

  public void jdoReplaceFields(int fieldNumbers[])
  {
    for(int i = 0; i < fieldNumbers.length; i++)
      jdoReplaceField(fieldNumbers[i]);

  }

  public void jdoProvideField(int i)
  {
    int fieldIndex = i - jdoInheritedFieldCount;
    if(fieldIndex < 0)
    {
      super.jdoProvideField(i);
      return;
    } else
    {
      throw new IllegalArgumentException();
    }
  }

  public void jdoProvideFields(int fieldNumbers[])
  {
    for(int i = 0; i < fieldNumbers.length; i++)
      jdoProvideField(fieldNumbers[i]);

  }

  protected void jdoCopyField(DarwinUnitaryComputerSystemJdo jdo, int i)
  {
    int fieldIndex = i - jdoInheritedFieldCount;
    if(fieldIndex < 0)
    {
      super.jdoCopyField(jdo, i);
      return;
    } else
    {
      throw new IllegalArgumentException();
    }
  }

  public void jdoCopyFields(Object other, int fieldNumbers[])
  {
    DarwinUnitaryComputerSystemJdo jdo = (DarwinUnitaryComputerSystemJdo)other;
    if(jdo.jdoStateManager != jdoStateManager)
      throw new IllegalArgumentException();
    if(jdoStateManager == null)
      throw new IllegalStateException();
    for(int i = 0; i < fieldNumbers.length; i++)
      jdoCopyField(jdo, fieldNumbers[i]);

  }

  private void writeObject(ObjectOutputStream stream)
    throws IOException
  {
    jdoPreSerialize();
    stream.defaultWriteObject();
  }

  private void readObject(ObjectInputStream stream)
    throws IOException, ClassNotFoundException
  {
    stream.defaultReadObject();
  }

  static 
  {
    serialVersionUID = -6824221680124762954L;
    jdoInheritedFieldCount = UnitaryComputerSystemJdo.jdoGetManagedFieldCount();
    jdoPersistenceCapableSuperclass = unitaryComputerSystemJdoClass != null ? unitaryComputerSystemJdoClass : (unitaryComputerSystemJdoClass = class$("com.seldelor.topomgr.jdo.topology.sys.UnitaryComputerSystemJdo"));
    jdoFieldNames = new String[0];
    jdoFieldTypes = new Class[0];
    jdoFieldFlags = new byte[0];
    JDOImplHelper.registerClass(darwinUnitaryComputerSystemJdoClass != null ? darwinUnitaryComputerSystemJdoClass : (darwinUnitaryComputerSystemJdoClass = class$("com.seldelor.topomgr.jdo.topology.sys.darwin.DarwinUnitaryComputerSystemJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new DarwinUnitaryComputerSystemJdo());
  }

}
