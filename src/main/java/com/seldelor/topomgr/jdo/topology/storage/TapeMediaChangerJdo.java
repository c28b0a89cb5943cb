/*
 * Persists and reconciles tape media changer topology objects as JDO records that add caption and
 * worldWideName to the inherited computer system fields. The persistJdo overloads compute GUIDs
 * through the naming utility and, when enabled, merge duplicate master records and correlate GUID
 * aliases. They then find an existing record among pending updates or in the store, create, update
 * or morph it, and flush the shared JdoUpdateMap. During persistence, changes are queued as update
 * objects, and updateJdoByObj applies BiDi normalization and per-attribute prioritization before
 * queuing. The static jdoGet/jdoSet accessors route field access through the JDO state manager
 * once an instance is managed.
 */
package com.seldelor.topomgr.jdo.topology.storage;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.storage.TapeMediaChanger;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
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
 * JDO-enhanced record for a tape media changer. Extending ComputerSystemJdo makes the inherited
 * attributes (signature, VMID, manufacturer, model, serialNumber, hostSystem and others) part of
 * display naming, similarity and the superclass update step, while this class contributes only two
 * String fields.
 */
public class TapeMediaChangerJdo extends ComputerSystemJdo implements TapeMediaChanger, PersistenceCapable
{


   /**
    * The persistent fields are public, but other code should use jdoGetcaption_/jdoSetcaption_ and
    * the worldWideName pair. Direct access skips the state manager, so a managed instance could
    * return an unloaded value or miss change tracking.
    */
   public java.lang.String caption_;
   /**
    * worldWideName_ is the only key this class matches on in getJdoKeys, sameJdo and sameJdoTest,
    * and it is the first attribute tried by display naming rule 0.
    */
   public java.lang.String worldWideName_;

   private static final long serialVersionUID = 4580531517744319451L;

   private static Logger log_ = LogFactory.getLogger(TapeMediaChangerJdo.class);

   /*----------------------------------------------------------------------*
    * CONSTANTS
    *----------------------------------------------------------------------*/

   static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.storage.TapeMediaChanger";

   /*----------------------------------------------------------------------*
    * JDO METADATA
    *----------------------------------------------------------------------*/

   private static int jdoInheritedFieldCount;
   /**
    * Names, types and flags are parallel arrays in which index i describes local field i.
    * jdoReplaceField, jdoProvideField and jdoCopyField switch on that same index, so reordering
    * one array without the switches would assign values to the wrong field.
    */
   private static String[] jdoFieldNames;
   private static Class[] jdoFieldTypes;
   private static byte[] jdoFieldFlags;
   private static Class jdoPersistenceCapableSuperclass;

   // Register the managed fields of this class with the JDO implementation
   static
   {
      // This count must come from the superclass before registration, because the absolute field
      // numbers used by the accessors start right after the inherited ones. For example, if
      // ComputerSystemJdo reports 40 managed fields, caption_ is field 40 and worldWideName_ is
      // field 41.
      jdoInheritedFieldCount = ComputerSystemJdo.jdoGetManagedFieldCount();
      jdoPersistenceCapableSuperclass = ComputerSystemJdo.class;
      jdoFieldNames = new String[] {"caption_", "worldWideName_"};
      jdoFieldTypes = new Class[] {String.class, String.class};
      jdoFieldFlags = new byte[] {21, 21};
      // Registration runs once at class load and passes a prototype built with the no-arg
      // constructor, which the JDO implementation can use to create new instances through
      // jdoNewInstance.
      JDOImplHelper.registerClass(TapeMediaChangerJdo.class, jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
                                  jdoPersistenceCapableSuperclass, new TapeMediaChangerJdo());
   }

   /*----------------------------------------------------------------------*
    * PUBLIC CONSTRUCTORS
    *----------------------------------------------------------------------*/

   public TapeMediaChangerJdo(Guid id, TopologyActionContext ctx)
   {
      // Initializes identity and audit fields for a new record in the context's version. The pk is
      // built from the GUID together with ctx.getVersion(), and the run id and priority are copied
      // from the request context so later persists can compare against them.
      try
      {
         // If we were not given a guid, then generate one
         if (id == null)
         {
            // A null id means the caller has no naming-rule GUID, so a fresh unique one is
            // constructed. The persistJdo overloads in this class never pass null: they throw
            // MissingKeyException first, or they reuse an existing record's GUID.
            this.setGuid(constructGuid(IdGenerator.generateUniqueId()));
         }
         else
         {
            this.setGuid(id);
         }
         this.setPk(constructPk(this.getGuid(), ctx.getVersion()));
         this.setVersion(ctx.getVersion());
         this.setRunId(ctx.getRequestContext().getRunId());
         this.setPriority(ctx.getRequestContext().getPriority());
         this.setDeleted(false);
         // createdBy is the session's user name only for a regular user. With no session context,
         // or a non-regular user, it is "system", and lastModifiedBy starts out equal to it.
         if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
         {
            this.setCreatedBy(ctx.getSessionContext().getUserName());
         }
         else
         {
            this.setCreatedBy("system");
         }
         this.setLastModifiedBy(this.getCreatedBy());
         this.setLastModifiedTime(System.currentTimeMillis());
         setAttrPrioCache();

      }
      catch (Exception ex)
      {
         // Exceptions are printed and logged but not rethrown, so the constructor still returns an
         // instance holding whatever fields were set before the failure.
         ex.printStackTrace();
         log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.0"), ex);
      }
   }

   /**
    * Default constructor is present for persistence purposes only.
    **/

   public TapeMediaChangerJdo()
   {
    	// Leaves the GUID, pk and audit fields unset. jdoNewInstance then attaches the state
    	// manager and, in the oid overload, copies key fields in from the object id.
    	setAttrPrioCache();
   }

   /*----------------------------------------------------------------------*
    * PUBLIC METHODS
    *----------------------------------------------------------------------*/

   /* Attributes */

    public String getClassName()
    {
        // Returns the model interface name, the same text as OBJECT_CLASS_NAME. updateJdoByObj
        // passes it to BiDi normalization as the owning class of each attribute.
        return "com.seldelor.platform.model.topology.storage.TapeMediaChanger";
    }

   /**
    * Reads through jdoGetcaption_ so that a managed instance goes through its state manager. A
    * null caption is reported as AttributeNotSetException, so callers that may meet an unset value
    * should test hasCaption first, as getAllAttributes does.
    */
   public java.lang.String getCaption() throws AttributeNotSetException
   {
      if (jdoGetcaption_(this) == null)
      {
         throw new AttributeNotSetException();
      }
      return jdoGetcaption_(this);
   }

   /**
    * Writes through jdoSetcaption_, which hands old and new values to the state manager for a
    * managed instance. Passing null makes hasCaption false afterwards and makes getCaption throw.
    */
   public void setCaption(java.lang.String caption_)
   {
      jdoSetcaption_(this, caption_);
   }

   public boolean hasCaption()
   {
      return (jdoGetcaption_(this) != null);
   }

   /**
    * Follows the same null-to-exception rule as getCaption, applied to worldWideName.
    */
   public java.lang.String getWorldWideName() throws AttributeNotSetException
   {
      if (jdoGetworldWideName_(this) == null)
      {
         throw new AttributeNotSetException();
      }
      return jdoGetworldWideName_(this);
   }

   public void setWorldWideName(java.lang.String worldWideName_)
   {
      jdoSetworldWideName_(this, worldWideName_);
   }

   public boolean hasWorldWideName()
   {
      return (jdoGetworldWideName_(this) != null);
   }



   /**
    * Delegates to the inherited generic query with this class and the context's version, passing
    * excludeSubclass through unchanged.
    */
   public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
   {
       PersistenceManager pm = ctx.getPersistenceManager();
       return getAll(TapeMediaChangerJdo.class, ctx.getVersion(), excludeSubclass, pm);
   }

   /**
    * Works like getAll but also passes the current request's run id to the inherited query, so the
    * result is restricted by that run.
    */
   public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
   {
       PersistenceManager pm = ctx.getPersistenceManager();
       return getAllWithRunId(TapeMediaChangerJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
   }

   /**
    * Delegates to the inherited gcJdo with this class and the context's version.
    */
   public static void gcJdo(TopologyActionContext ctx)
   {
      gcJdo(TapeMediaChangerJdo.class, ctx.getVersion(), ctx);
   }

   /**
    * Extends the superclass's attribute map with caption and worldWideName, each added only when
    * set, so an absent attribute is a missing key rather than a null value. The catch blocks are
    * reached only if a getter throws after its has-check passed.
    */
   public Map getAllAttributes()
   {
      Map attributes = super.getAllAttributes();

      try
      {
         if (this.hasCaption())
         {
            attributes.put("caption", this.getCaption());
         }
      }
      catch (AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
         if (this.hasWorldWideName())
         {
            attributes.put("worldWideName", this.getWorldWideName());
         }
      }
      catch (AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      return attributes;
  }


  /**
   * Builds the display name by trying rules in a fixed chain: fqdn, worldWideName, signature, then
   * manufacturer:model:serialNumber (only when VMID is unset), systemBoardUUID, primaryMACAddress,
   * host display name:VMID, managedSystemName, and finally VMID:manufacturer:model:serialNumber.
   * Each rule returns its own value when complete, and otherwise returns the next rule's result.
   * The chosen name is passed through purifyString with 192, and an empty fallback result throws.
   */
  public String generateDisplayName() throws AttributeNotSetException
  { 
     log_.debug("generateDisplayName() start");
     String displayName = "";
     // naming rule definition: IfDef( $fqdn$, $fqdn$, generateDisplayNameWithNamingRule0())
     String displayNameAttrVal = "";
     boolean bDisplayNameNonSet = false;
     log_.debug("temporary hack");
     boolean bDisabledNonSet = false, bDisabledSet = false;
     // An fqdn that is set and non-empty is used as is, and no other rule runs; for example, fqdn
     // "tmc01" yields "tmc01" after purifyString.
     if (this.hasFqdn()){
        bDisplayNameNonSet = false;
        bDisabledNonSet = true;
        displayNameAttrVal += this.getFqdn() ;
     }
     else {
        bDisabledNonSet = true;
        bDisplayNameNonSet=true;
     }
     // Only the fallback result is checked for emptiness here. Rule 7 can return "" when VMID is
     // unset, and this check turns that into AttributeNotSetException.
     if (bDisplayNameNonSet || displayNameAttrVal == null || displayNameAttrVal.equals("")) {
        log_.debug("attribute fqdn not set");
        displayName = generateDisplayNameWithNamingRule0();
        if (displayName == null || displayName.equals("") ) {
          log_.debug("name is null or empty str.  throw AttributeNotSetException");
          throw new AttributeNotSetException("DisplayName cannot be generated.");

        }
     }
     else {
      displayName += displayNameAttrVal;
     }

    return purifyString(displayName,192);
  }
  /**
   * Rule 0 returns worldWideName when it is set and non-empty, and otherwise returns rule 1's
   * result. The disabled flags stay false in this rule, so only the unset and empty checks decide
   * the branch.
   */
  private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
  // naming rule definition: IfClassName($worldWideName$, $worldWideName$, generateDisplayNameWithNamingRule1())
  {
    log_.debug("generateDisplayNameWithNamingRule0() start");
    String displayName = "";
    // naming rule definition: IfClassName($worldWideName$, $worldWideName$, generateDisplayNameWithNamingRule1())
    String displayNameAttrVal = "";
    boolean bDisplayNameNonSet = false;
    boolean bDisabledNonSet = false, bDisabledSet = false;
    if (this.hasWorldWideName()){
      bDisplayNameNonSet = false;
      bDisabledNonSet = true;
      displayNameAttrVal += this.getWorldWideName() ;
    }
    else {
      bDisabledNonSet = true;
      bDisplayNameNonSet=true;
    }
    if ((bDisabledSet && !bDisabledNonSet) || bDisplayNameNonSet || displayNameAttrVal == null || displayNameAttrVal.equals("")) {
      log_.debug("attribute worldWideName not set or null value");
      displayName = generateDisplayNameWithNamingRule1();
      log_.debug("name0="+displayName);
	return displayName;
    }
    else {
      displayName += displayNameAttrVal;
    }

    return displayName;
  }
  /**
   * Rule 1 returns the inherited signature when it is set and non-empty, and otherwise returns
   * rule 2's result. It follows the same flag pattern as rule 0.
   */
  private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException
  // naming rule definition: IfClassName($signature$, $signature$, generateDisplayNameWithNamingRule2())
  {
    log_.debug("generateDisplayNameWithNamingRule1() start");
    String displayName = "";
    //   naming rule definition: IfClassName($signature$, $signature$, generateDisplayNameWithNamingRule2())
    String displayNameAttrVal0 = "";
    boolean bDisplayNameNonSet0 = false;
    boolean bDisabledNonSet0 = false, bDisabledSet0 = false;
    if (this.hasSignature()){
      bDisplayNameNonSet0 = false;
      bDisabledNonSet0 = true;
      displayNameAttrVal0 += this.getSignature() ;
    }
    else {
      bDisabledNonSet0 = true;
      bDisplayNameNonSet0=true;
    }
    if ((bDisabledSet0 && !bDisabledNonSet0) || bDisplayNameNonSet0 || displayNameAttrVal0 == null || displayNameAttrVal0.equals("")) {
      log_.debug("attribute signature not set or null value");
      displayName = generateDisplayNameWithNamingRule2();
      log_.debug("name1="+displayName);
	return displayName;
    }
    else {
      displayName += displayNameAttrVal0;
    }
    return displayName;
  }
  /**
   * Rule 2 applies only when VMID is unset: a set VMID sends control straight to rule 3. Otherwise
   * manufacturer, model and serialNumber must all be set and non-empty, and they are joined with
   * colons, so "M", "X1" and "42" give "M:X1:42". The first missing part abandons the partial name
   * and returns rule 3's result.
   */
  private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException
  //   naming rule definition: IfClassName($VMID$:$manufacturer$:$model$:$serialNumber$%1:2:3:4%, generateDisplayNameWithNamingRule3())
  {
    log_.debug("generateDisplayNameWithNamingRule2() start");
    String displayName = "";   
    // naming rule definition: IfClassName($VMID$:$manufacturer$:$model$:$serialNumber$%1:2:3:4%, generateDisplayNameWithNamingRule3())
    String displayNameAttrVal0 = "";
    boolean bDisplayNameNonSet0 = false;
    boolean bDisabledNonSet0 = false, bDisabledSet0 = false;
    boolean bDisablingExist0 = false;
    // VMID is disabled in this rule: if it is set, fall through to the next rule
    bDisabledSet0 = true;
    if (this.hasVMID()){
      bDisablingExist0 = true;
    }
    // With VMID unset, this branch only logs and falls through to manufacturer. displayName is
    // still empty at this point, which is why manufacturer is appended below without a leading
    // colon.
    if (bDisabledSet0 && !bDisablingExist0) {
      log_.debug("attribute VMID is disabled and not set");
    }
    else if ((bDisabledSet0 && bDisablingExist0) || bDisplayNameNonSet0 || displayNameAttrVal0 == null || displayNameAttrVal0.equals("")) {
      log_.debug("attribute VMID not set or null value");
      displayName = generateDisplayNameWithNamingRule3();
      log_.debug("name2="+displayName);
	return displayName;
    }
    else {
      displayName += displayNameAttrVal0;
    }
    // Clearing the disabled flag keeps the VMID check from affecting the manufacturer, model and
    // serialNumber checks, which then depend only on presence and emptiness.
    bDisabledSet0 = false;
    if (this.hasManufacturer()){
      bDisplayNameNonSet0 = false;
      bDisabledNonSet0 = true;
      displayNameAttrVal0 = "" + this.getManufacturer() ;
    }
    else {
      bDisabledNonSet0 = true;
      bDisplayNameNonSet0=true;
    }
    if ((bDisabledSet0 && !bDisabledNonSet0) || bDisplayNameNonSet0 || displayNameAttrVal0 == null || displayNameAttrVal0.equals("")) {
      log_.debug("attribute manufacturer not set or null value");
      displayName = generateDisplayNameWithNamingRule3();
      log_.debug("name2="+displayName);
	return displayName;
    }
    else {
      // No colon precedes the first part, since VMID contributed nothing to the name.
      displayName += displayNameAttrVal0;
    }
    bDisabledSet0 = false;
    if (this.hasModel()){
      bDisplayNameNonSet0 = false;
      bDisabledNonSet0 = true;
      displayNameAttrVal0 = "" + this.getModel() ;
    }
    else {
      bDisabledNonSet0 = true;
      bDisplayNameNonSet0=true;
    }
    if ((bDisabledSet0 && !bDisabledNonSet0) || bDisplayNameNonSet0 || displayNameAttrVal0 == null || displayNameAttrVal0.equals("")) {
      log_.debug("attribute model not set or null value");
      displayName = generateDisplayNameWithNamingRule3();
      log_.debug("name2="+displayName);
	return displayName;
    }
    else {
      displayName += ":" + displayNameAttrVal0;
    }
    bDisabledSet0 = false;
    if (this.hasSerialNumber()){
      bDisplayNameNonSet0 = false;
      bDisabledNonSet0 = true;
      displayNameAttrVal0 = "" + this.getSerialNumber() ;
    }
    else {
      bDisabledNonSet0 = true;
      bDisplayNameNonSet0=true;
    }
    if ((bDisabledSet0 && !bDisabledNonSet0) || bDisplayNameNonSet0 || displayNameAttrVal0 == null || displayNameAttrVal0.equals("")) {
      log_.debug("attribute serialNumber not set or null value");
      displayName = generateDisplayNameWithNamingRule3();
      log_.debug("name2="+displayName);
	return displayName;
    }
    else {
      displayName += ":" + displayNameAttrVal0;
    }
    return displayName;
  }
  /**
   * Rule 3 returns the inherited systemBoardUUID when it is set and non-empty, and otherwise
   * returns rule 4's result.
   */
  private String generateDisplayNameWithNamingRule3() throws AttributeNotSetException
  // naming rule definition: IfClassName($systemBoardUUID$, $systemBoardUUID$, generateDisplayNameWithNamingRule4())
  {
    log_.debug("generateDisplayNameWithNamingRule3() start");
    String displayName = "";
    // naming rule definition: IfClassName($systemBoardUUID$, $systemBoardUUID$, generateDisplayNameWithNamingRule4())
    String displayNameAttrVal0 = "";
    boolean bDisplayNameNonSet0 = false;
    boolean bDisabledNonSet0 = false, bDisabledSet0 = false;
    if (this.hasSystemBoardUUID()){
      bDisplayNameNonSet0 = false;
      bDisabledNonSet0 = true;
      displayNameAttrVal0 += this.getSystemBoardUUID() ;
    }
    else {
      bDisabledNonSet0 = true;
      bDisplayNameNonSet0=true;
    }
    if ((bDisabledSet0 && !bDisabledNonSet0) || bDisplayNameNonSet0 || displayNameAttrVal0 == null || displayNameAttrVal0.equals("")) {
      log_.debug("attribute systemBoardUUID not set or null value");
      displayName = generateDisplayNameWithNamingRule4();
      log_.debug("name3="+displayName);
	return displayName;
    }
    else {
      displayName += displayNameAttrVal0;
    }
    return displayName;
  }
  /**
   * Rule 4 returns the inherited primaryMACAddress when it is set and non-empty, and otherwise
   * returns rule 5's result.
   */
  private String generateDisplayNameWithNamingRule4() throws AttributeNotSetException
  //   naming rule definition: IfClassName($primaryMACAddress$, $primaryMACAddress$, generateDisplayNameWithNamingRule5())
  {
    log_.debug("generateDisplayNameWithNamingRule4() start");
    String displayName = "";
    // naming rule definition: IfClassName($primaryMACAddress$, $primaryMACAddress$, generateDisplayNameWithNamingRule5())
    String displayNameAttrVal0 = "";
    boolean bDisplayNameNonSet0 = false;
    boolean bDisabledNonSet0 = false, bDisabledSet0 = false;
    if (this.hasPrimaryMACAddress()){
      bDisplayNameNonSet0 = false;
      bDisabledNonSet0 = true;
      displayNameAttrVal0 += this.getPrimaryMACAddress() ;
    }
    else {
      bDisabledNonSet0 = true;
      bDisplayNameNonSet0=true;
    }
    if ((bDisabledSet0 && !bDisabledNonSet0) || bDisplayNameNonSet0 || displayNameAttrVal0 == null || displayNameAttrVal0.equals("")) {
      log_.debug("attribute primaryMACAddress not set or null value");
      displayName = generateDisplayNameWithNamingRule5();
      log_.debug("name4="+displayName);
	return displayName;
    }
    else {
      displayName += displayNameAttrVal0;
    }
    return displayName;
  }
  /**
   * Rule 5 joins the host system's own generated display name with VMID, so host name "H" and VMID
   * "7" give "H:7". If either part is missing or empty, it returns rule 6's result. An
   * AttributeNotSetException from the host's generateDisplayName is not caught here and propagates
   * out of the whole chain.
   */
  private String generateDisplayNameWithNamingRule5() throws AttributeNotSetException
  //   naming rule definition: IfClassName($hostSystem.displayName$:$VMID$, generateDisplayNameWithNamingRule6())
  {
    log_.debug("generateDisplayNameWithNamingRule5() start");
    String displayName = "";
    // naming rule definition: IfClassName($hostSystem.displayName$:$VMID$, generateDisplayNameWithNamingRule6())
    String displayNameAttrVal0 = "";
    boolean bDisplayNameNonSet0 = false;
    boolean bDisabledNonSet0 = false, bDisabledSet0 = false;
    if (this.hasHostSystem()){
      bDisplayNameNonSet0 = false;
      bDisabledNonSet0 = true;
      displayNameAttrVal0 += ((BaseJdo)this.getHostSystem()).generateDisplayName() ;
    }
    else {
      bDisabledNonSet0 = true;
      bDisplayNameNonSet0=true;
    }
    if ((bDisabledSet0 && !bDisabledNonSet0) || bDisplayNameNonSet0 || displayNameAttrVal0 == null || displayNameAttrVal0.equals("")) {
      log_.debug("attribute hostSystem not set or null value");
      displayName = generateDisplayNameWithNamingRule6();
      log_.debug("name5="+displayName);
	return displayName;
    }
    else {
      displayName += displayNameAttrVal0;
    }
    bDisabledSet0 = false;
    if (this.hasVMID()){
      bDisplayNameNonSet0 = false;
      bDisabledNonSet0 = true;
      displayNameAttrVal0 = "" + this.getVMID() ;
    }
    else {
      bDisabledNonSet0 = true;
      bDisplayNameNonSet0=true;
    }
    if ((bDisabledSet0 && !bDisabledNonSet0) || bDisplayNameNonSet0 || displayNameAttrVal0 == null || displayNameAttrVal0.equals("")) {
      log_.debug("attribute VMID not set or null value");
      displayName = generateDisplayNameWithNamingRule6();
      log_.debug("name5="+displayName);
	return displayName;
    }
    else {
      displayName += ":" + displayNameAttrVal0;
    }
    return displayName;
  }
  /**
   * Rule 6 returns the inherited managedSystemName when it is set and non-empty, and otherwise
   * returns the result of rule 7, the last rule.
   */
  private String generateDisplayNameWithNamingRule6() throws AttributeNotSetException
  // naming rule definition: IfClassName($managedSystemName$, $managedSystemName$, generateDisplayNameWithNamingRule7())
  {
    log_.debug("generateDisplayNameWithNamingRule6() start");
    String displayName = "";
    // naming rule definition: IfClassName($managedSystemName$, $managedSystemName$, generateDisplayNameWithNamingRule7())
    String displayNameAttrVal0 = "";
    boolean bDisplayNameNonSet0 = false;
    boolean bDisabledNonSet0 = false, bDisabledSet0 = false;
    if (this.hasManagedSystemName()){
      bDisplayNameNonSet0 = false;
      bDisabledNonSet0 = true;
      displayNameAttrVal0 += this.getManagedSystemName() ;
    }
    else {
      bDisabledNonSet0 = true;
      bDisplayNameNonSet0=true;
    }
    if ((bDisabledSet0 && !bDisabledNonSet0) || bDisplayNameNonSet0 || displayNameAttrVal0 == null || displayNameAttrVal0.equals("")) {
      log_.debug("attribute managedSystemName not set or null value");
      displayName = generateDisplayNameWithNamingRule7();
      log_.debug("name6="+displayName);
	return displayName;
    }
    else {
      displayName += displayNameAttrVal0;
    }
    return displayName;
  }
  /**
   * Rule 7 is the last rule and has no further fallback: missing parts are logged at info level
   * and skipped rather than delegated. For example, VMID "7", manufacturer "M", model unset and
   * serialNumber "42" give "7:M". An unset VMID gives "", which generateDisplayName then turns
   * into AttributeNotSetException.
   */
  private String generateDisplayNameWithNamingRule7() throws AttributeNotSetException
  //   naming rule definition: IfDef($VMID$:$manufacturer$:$model$:$serialNumber$%1:2:3:4%, $VMID$:$manufacturer$:$model$:$serialNumber$%1:2:3:4%, error("unexpected error: cannot generate displayName"))
  {
    log_.debug("generateDisplayNameWithNamingRule7() start");
    String displayName = "";
    // naming rule definition: IfDef($VMID$:$manufacturer$:$model$:$serialNumber$%1:2:3:4%, $VMID$:$manufacturer$:$model$:$serialNumber$%1:2:3:4%, error("unexpected error: cannot generate displayName"))
    // once an attribute is missing, all following attributes are reported as missing too
    String displayNameAttrVal0 = "";
    boolean bDisplayNameNonSet0 = false;
    boolean bDisabledNonSet0 = false, bDisabledSet0 = false;
    if (this.hasVMID()){
      bDisabledNonSet0 = true;
      displayNameAttrVal0 = "" + this.getVMID() ;
    }
    else {
      bDisabledNonSet0 = true;
      bDisplayNameNonSet0=true;
    }
    if ((bDisabledSet0 && !bDisabledNonSet0) || bDisplayNameNonSet0 || displayNameAttrVal0 == null || displayNameAttrVal0.equals("")) {
      log_.debug("attribute VMID not set or null value");
   log_.info("unexpected error: cannot generate displayName");
    }
    else {
      displayName += displayNameAttrVal0;
    }
    bDisabledSet0 = false;
    if (this.hasManufacturer()){
      bDisabledNonSet0 = true;
      displayNameAttrVal0 = "" + this.getManufacturer() ;
    }
    else {
      bDisabledNonSet0 = true;
      bDisplayNameNonSet0=true;
    }
    if ((bDisabledSet0 && !bDisabledNonSet0) || bDisplayNameNonSet0 || displayNameAttrVal0 == null || displayNameAttrVal0.equals("")) {
      log_.debug("attribute manufacturer not set or null value");
   log_.info("unexpected error: cannot generate displayName");
    }
    else {
      displayName += ":" + displayNameAttrVal0;
    }
    bDisabledSet0 = false;
    if (this.hasModel()){
      bDisabledNonSet0 = true;
      displayNameAttrVal0 = "" + this.getModel() ;
    }
    else {
      bDisabledNonSet0 = true;
      bDisplayNameNonSet0=true;
    }
    if ((bDisabledSet0 && !bDisabledNonSet0) || bDisplayNameNonSet0 || displayNameAttrVal0 == null || displayNameAttrVal0.equals("")) {
      log_.debug("attribute model not set or null value");
   log_.info("unexpected error: cannot generate displayName");
    }
    else {
      displayName += ":" + displayNameAttrVal0;
    }
    bDisabledSet0 = false;
    if (this.hasSerialNumber()){
      bDisabledNonSet0 = true;
      displayNameAttrVal0 = "" + this.getSerialNumber() ;
    }
    else {
      bDisabledNonSet0 = true;
      bDisplayNameNonSet0=true;
    }
    if ((bDisabledSet0 && !bDisabledNonSet0) || bDisplayNameNonSet0 || displayNameAttrVal0 == null || displayNameAttrVal0.equals("")) {
      log_.debug("attribute serialNumber not set or null value");
   log_.info("unexpected error: cannot generate displayName");
    }
    else {
      displayName += ":" + displayNameAttrVal0;
    }
    return displayName;
  }


   /*
     Persistence-related Methods
    */

   public static TapeMediaChangerJdo persistJdo(TapeMediaChanger obj, TopologyActionContext ctx)
   throws AccessException,
   MissingKeyException,
   GuidExistsException
   {
      // Convenience entry that supplies a fresh source-token map, so the token-to-GUID entries
      // collected during the call are discarded. Use persistJdo3 or the Map overload to keep them.
      log_.debug ("ENTRY: persistJDO(com.seldelor.platform.model.topology.storage.TapeMediaChanger, TopologyActionContext)");
      // the object that will be returned by this function
      TapeMediaChangerJdo json = null;
      json = persistJdo(obj, new HashMap(), ctx);      
      log_.debug ("EXIT:  persistJDO(com.seldelor.platform.model.topology.storage.TapeMediaChanger, TopologyActionContext)");
      return json;
   }

   /**
    * Top-level persistence for one object. It computes the GUID results and, when enabled, merges
    * duplicate masters and correlates aliases. It then delegates to the six-argument overload with
    * a fresh processed set and a shared update map, flushes that map with updatePersistentStore,
    * and, with GUID aliasing on, writes the GUID results over a JDBC connection. Merge updates and
    * the object's own updates share one updateMap, so they are flushed together.
    */
   public static TapeMediaChangerJdo persistJdo(TapeMediaChanger obj, Map stknGuidMap,TopologyActionContext ctx)
   throws AccessException,
   MissingKeyException,
   GuidExistsException
   {
      log_.debug ("ENTRY: persistJDO(com.seldelor.platform.model.topology.storage.TapeMediaChanger, Map, TopologyActionContext)");
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      HashMap dependencyMap = new HashMap(13);
      List guidMap = null;
      JdoUpdateMap updateMap = new JdoUpdateMap();

      // Generate the GUID for this object based on its naming rule. Also, generate GUIDs for any child
      // objects that may also exist.
      try
      {
         guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
         // Merging runs only when both reconciliation switches are on and the GUID results resolve
         // this object to more than one master GUID. With zero or one master there is nothing to
         // merge.
         if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
        	  
        	  List masterGuids = BaseJdo.getGuidMasters(obj, guidMap);
        	  if (masterGuids != null && masterGuids.size() > 1) {
        		  //get all the master Jdos
        		  ArrayList masterJdos = new ArrayList();
        		  for (int i = 0; i < masterGuids.size(); i++) {
        			  Guid aMasterGuid = (Guid) masterGuids.get(i);
        			  // Records are loaded in master-GUID order. If a lookup yields null, that
        			  // null stays in the list and the merge loop below skips it.
        			  masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
        		  }
        		  
        		//determine which CI is master or durable
        		  BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
        		  // When no durable master can be chosen, nothing is merged and the GUID order is
        		  // left unchanged.
        		  if (durableJdo != null) {
        		  
        		// remove the durable CI from the masterJdos list
        		  masterJdos.remove(durableJdo);
        		  
        		//modify guid result lists such that the GUID for the 1st position is the GUID of the durableJdo
        		//retrieve the GUID master list of guids
        		  GuidResult gResult = getGuidResult(guidMap, obj);
      			  // The durable GUID is moved to the front of this object's GUID list, so [A, B,
      			  // C] with durable C becomes [C, A, B]. If the durable GUID was absent, remove
      			  // does nothing and the list grows by one.
      			  List guids = gResult.getGuidList();
      			  Guid durableGuid = durableJdo.getGuid();
      			  		  
      			  //Remove durable Guid and add it to the front of the list
      			  guids.remove(durableGuid);
      			  guids.add(0, durableGuid);
      			  
        		  BaseJdo transientJdo = null;        		  
        		  for (int i = 0; i < masterJdos.size(); i++) {
        			  transientJdo = (BaseJdo) masterJdos.get(i);
        			  //Merge transientJdo into durableJdo  	
        			  //pass 0 for whatIfMode since this is real-time recon
        			  if (transientJdo != null)
        			  {
        				  // Each remaining master is merged into the durable record through the
        				  // same updateMap, so its changes are flushed by updatePersistentStore
        				  // along with this object's updates.
        				  MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
        			  }
	                
        		  }
        		  }
        	  }
          }
         
         // Alias correlation runs after the reordering above and works on the same guidMap that is
         // later passed to persistence and updateGuids.
         if (props.getTopomgrGuidAliasing())
         {
            correlateGuids(guidMap, ctx.getVersion());
         }

      }
      catch (Throwable ex)
      {
         // Any failure in guid computation, merging or correlation is logged and reported as a
         // MissingKeyException, so nothing is persisted from a null or partial guidMap.
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
         throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
      }

      // processedObjs starts empty for this top-level call. updateJdoByObj returns early for any
      // object already in it.
      TapeMediaChangerJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap,stknGuidMap);

      updatePersistentStore(updateMap,ctx,stknGuidMap);
              
      // Now that the changes have been pushed down to the db, flush the GUIDs
      // to the db if GUID Aliasing has been enabled.

      log_.debug("Updating GUIDs");
      if (props.getTopomgrGuidAliasing())
      {
         // The connection comes from this context's Kodo persistence manager and is closed in
         // finally whether or not updateGuids fails. A failure while closing is only logged.
         Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
         try
         {
            updateGuids(guidMap, conn);
         }
         finally
         {
            try
            {
               conn.close();
            }
            catch (Exception e)
            {
               log_.error("Unexpected error", e);
            }
         }
      }
      log_.debug("Updating GUIDs - done");
      log_.debug ("EXIT:  persistJDO(com.seldelor.platform.model.topology.storage.TapeMediaChanger, Map, TopologyActionContext)");
      return jdo;      
   }

   /**
    * Core create-or-update step. It finds the record for obj, checking pending updates first and
    * then the store. It creates a new record under the top GUID when none exists; otherwise it
    * updates, morphs or rejects the existing one according to its class. It records the resulting
    * GUID in stknGuidMap and finally looks the record up again to return it.
    */
   public static TapeMediaChangerJdo persistJdo(TapeMediaChanger obj,
                                      List guidMap,
                                      TopologyActionContext ctx,
                                      Set processedObjs,
                                      JdoUpdateMap updateMap,
                                      Map stknGuidMap)
   throws AccessException,
   MissingKeyException,
   GuidExistsException
   {
	  // Stays null for a new record. For an existing record it takes the stored attribute
	  // priorities, which updateJdoByObj parses to decide which incoming values may overwrite
	  // stored ones.
	  String attrPriosFromDb=null;
	   
      ctx.getAuditLog();
      ctx.getPersistenceManager();
      BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
      if (existingJdo == null)
      {
         // With no existing record, the top GUID from the naming results becomes the new record's
         // identity. No top GUID means the object has no usable key.
         Guid masterGuid = getTopGuid(guidMap, obj);
         if (masterGuid == null)
         {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
         }
         
         TapeMediaChangerJdo jdo = new TapeMediaChangerJdo(masterGuid, ctx);
         try
         {
	        // A later object with the same source token overwrites the earlier GUID, while GUIDs
	        // of token-less objects accumulate; for example, two token-less changers in one call
	        // leave a two-element set.
	        if(obj.hasSourceToken())
                {
                  stknGuidMap.put(obj.getSourceToken(),masterGuid);
	        }
	        else
                {
	          if(stknGuidMap.containsKey(""))
                  {
                    Set s = (Set)stknGuidMap.get("");
	            s.add(masterGuid);
                    stknGuidMap.remove("");
	            stknGuidMap.put("",s);
		  }
	          else
                  {
                    Set s = new HashSet(); s.add(masterGuid);
                    stknGuidMap.put("",s);
	          }
		}
         }
	 catch(AttributeNotSetException ex)
	 {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	 }

         // The new record is registered in updateMap before its attributes are applied, so lookups
         // by GUID during updateJdoByObj and in the final findJdo find it among the pending
         // updates.
         updateMap.add(jdo, new JdoNewUpdate(jdo));
         log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
         try
         {
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
         }
         catch (GuidExistsException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
         }
      }
      else
      {
         // A no-op entry still places the existing record in updateMap, which lets later lookups
         // in this transaction, including the final findJdo, find it among the pending updates.
         updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));                  
         if(existingJdo!=null && existingJdo.hasAttrPrios()){
          // Only an existing record can supply stored priorities. They are read before any update
          // is queued, so updateJdoByObj compares incoming sources against the stored state.
          attrPriosFromDb=existingJdo.getAttrPrios();
          if(attrPriosFromDb!=null){
              log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
          }
        }
	    try
	    {
              // Uses the same token bookkeeping as for a new record, but with the GUID of the
              // record actually found, which may differ from the computed top GUID.
              if(obj.hasSourceToken())
              {
                stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());
 	      }
	      else
              {
                if(stknGuidMap.containsKey(""))
                {
                  Set s = (Set)stknGuidMap.get("");
	          s.add(existingJdo.getGuid());
                  stknGuidMap.remove("");
	          stknGuidMap.put("",s);
		}
                else
                {
                  Set s = new HashSet(); s.add(existingJdo.getGuid());
                  stknGuidMap.put("",s);
                }
              }
            }
	    catch(AttributeNotSetException ex)
            {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
 	    }

        // A deleted match is revived by queuing deleted=false rather than by creating a duplicate
        // record.
        if (existingJdo.getDeleted())
         {
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
         }         
         // If the incoming priority is lower than the one currently in the DB, update it
         if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
         {
            // A lower number replaces the stored priority: stored 5 with incoming 3 queues 3,
            // while incoming 7 leaves 5 in place.
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority",
                                                                new Integer(ctx.getRequestContext().getPriority())));
         }

         // When the existing record is this class or a subclass, it is updated in place through
         // its own updateJdoByObj.
         if (TapeMediaChangerJdo.class.isAssignableFrom(existingJdo.getClass()))
         {
            try
            {
               ((TapeMediaChangerJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
            }
            catch (GuidExistsException ex)
            {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
               throw ex;
            }
            // The run id update is queued after the attribute updates, and only when the stored
            // value differs from the current request's run id.
            if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
            {
               updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId",
                    new Long(ctx.getRequestContext().getRunId())));
            }
         }
         // If the existing JDO is a super class of the object being persisted, then we need to
         // morph the existing JDO into the correct type.
         else if (existingJdo.getClass().isAssignableFrom(TapeMediaChangerJdo.class))
         {
            log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
            TapeMediaChangerJdo jdo;
            try
            {
               // The replacement keeps the existing GUID and pk, so it takes over the same stored
               // identity. copyJdo then copies the existing values into it before morphJdo
               // receives both records and the update map.
               jdo = new TapeMediaChangerJdo(existingJdo.getGuid(), ctx);
               jdo.setPk(existingJdo.getPk());
            }
            catch (AttributeNotSetException ex)
            {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
               throw new MissingKeyException();  // will never happen here, since guid will be set
            }

            existingJdo.copyJdo(jdo, updateMap);
            BaseJdo.morphJdo(existingJdo, jdo, updateMap);

            // Now, update the "new" object. This needs to happen as a separate step, so that
            // previous updates in the updateMap are reflected in the final object
            try
            {
               jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
            }
            catch (GuidExistsException ex)
            {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
               throw ex;
            }
         }
         // The new object is neither a subclass nor a superclass of the existing JDO:
         // log the mismatch
         else
         {
            // For unrelated classes, the existing record gets no attribute updates from obj; only
            // the mismatch is logged, and the final lookup below decides what is returned.
            try
            {
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                     new Object[]{existingJdo.getGuid().toString(), "TapeMediaChangerJdo", 
                     existingJdo.getClass().getName()})); 
            }
            catch (AttributeNotSetException ex)
            {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

         }
      }

      TapeMediaChangerJdo objToReturn = null;
      BaseJdo bjdo=null;
      try
      {
         // The record is looked up again instead of reusing jdo or existingJdo. The result is
         // whatever findJdo now resolves from updateMap or the store, which after a morph may
         // differ from existingJdo.
         bjdo=findJdo(obj, guidMap, ctx, updateMap);	

         objToReturn = (TapeMediaChangerJdo) bjdo;
      }
      catch (ClassCastException ex)
      {
         // A record of another class found under this GUID is reported as a GuidExistsException
         // built from existingJdo. An AttributeNotSetException from the found record's GUID is
         // only logged, which leaves objToReturn null.
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         try
         {
            BaseJdo foundJdo = bjdo;
            foundJdo.getGuid();  // throws AttributeNotSetException if the found JDO has no GUID
            throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
         }
         catch (AttributeNotSetException ex3)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex3);
         }
         catch (GuidExistsException ge)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ge);
            throw ge;
         }
      }
      // A null result runs findJdoTest for its logging of key mismatches; that call can itself
      // throw MissingKeyException. Jdo.E.6 is logged and null is returned to the caller.
      if (objToReturn == null || !(objToReturn instanceof TapeMediaChangerJdo))
      {
         findJdoTest(obj, ctx, updateMap);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"TapeMediaChangerJdo"}));
      }
      return objToReturn;


   }

   /**
    * @param stknGuidMap maps the source token of an object to its Guid; the Guids of
    * objects without a source token are kept in a Set under the key "".
    **/
   public static TapeMediaChangerJdo persistJdo3(TapeMediaChanger obj, TopologyActionContext ctx, Map stknGuidMap)
   throws AccessException,
   MissingKeyException,
   GuidExistsException
   {
      // Works the same as the three-argument persistJdo with the parameters reordered; the
      // caller's stknGuidMap receives the source-token entries.
      log_.debug ("ENTRY: persistJdo3(com.seldelor.platform.model.topology.storage.TapeMediaChanger, TopologyActionContext, Map");
      // the object that will be returned by this function
      TapeMediaChangerJdo json = null;
      json = persistJdo(obj,stknGuidMap, ctx);
      log_.debug ("EXIT:  persistJdo3(com.seldelor.platform.model.topology.storage.TapeMediaChanger, TopologyActionContext, Map");
      return json;
   }

   /**
    * Looks up only by a GUID already carried on obj, without running naming rules. It returns null
    * when obj has no GUID or the GUID cannot be read.
    */
   public static BaseJdo getJdoByGuid(TapeMediaChanger obj, TopologyActionContext ctx)
   {
      BaseJdo jdo = null;
      try
      {
         if (obj.hasGuid() && obj.getGuid() != null)
         {
            jdo = getJdoByGuid(obj.getGuid(), ctx);
         }
         else
         {
            jdo = null;
         }
      }
      catch (AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      return jdo;
   }
   
   
   /**
    * Resolves obj to a stored record through naming rules alone. It ignores pending updates and
    * does no merging or aliasing. Failures in GUID computation or lookup return null instead of
    * throwing.
    */
   public static BaseJdo getJdo(TapeMediaChanger obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
   throws MissingKeyException
   {
      // Generate the GUID for this object based on its naming rule. Also, generate GUIDs for any child
      // objects that may also exist.
      
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      HashMap dependencyMap = new HashMap(13);
      List guidMap = null;
      
      try
      {
         guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
      }
      catch (Throwable ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
         return null;
      }

      Guid masterGuid = getMasterGuid(guidMap, obj);
      
      if (masterGuid == null)
      {
    	  //if the topGuid is also null, then it means that the computing of the Guid
    	  //is not possible so we should throw the missing key exception. Otherwise, it means
    	  //that a guid match to DB will not happen and a new entry is to be created in the db
    	  //so return null
    	  if (BaseJdo.getTopGuid(guidMap, obj) == null) {
    		  throw new MissingKeyException();
    	  } else {
    		  return null;
    	  }
      }
      else
      {
         // Look up the persisted CI for the master GUID
         try
         {
            return getJdoByGuidInternal(masterGuid, ctx);
         }
         catch (Throwable ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
         }
      }
   }

   /**
    * Finds the record from already computed GUID results. A pending record in updateMap whose GUID
    * equals the top GUID wins, so an object persisted twice in one transaction reuses its first
    * record. Otherwise the master GUID is looked up in the store.
    */
   public static BaseJdo findJdo(TapeMediaChanger obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
   throws MissingKeyException
   {
      Guid guid = getTopGuid(guidMap, obj);
      if (guid == null)
      {
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
         throw new MissingKeyException();
      }

      log_.debug("Looking for object " + obj + " with GUID " + guid);

      // First, iterate over the existing set of updates to see if we are referring to a JDO that we've already
      // updated once in this transaction
      Set updatedJdos = updateMap.getJdos();
      for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
      {
         BaseJdo j = (BaseJdo) iter.next();
         // A pending record without a GUID is logged and skipped rather than ending the search.
         try
         {
            if (j.getGuid().equals(guid))
            {
               log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
               return j;
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         }
      }

      // Didn't find the JDO in the list of objects to be updated.  Now, look in our data store
      // for the persisted object
      Guid masterGuid = getMasterGuid(guidMap, obj);
      
      if (masterGuid == null)
      {
         // If the topGuid was null, we will have thrown. So, if the masterGuid is null, jump out of this method
         //and return null
         return null;
      }
      else
      {
         // Look up the persisted CI for the master GUID
         return getJdoByGuidInternal(masterGuid, ctx);
      }
   }

   /**
    * Matches by this class's own key first and by ComputerSystemJdo's rules second. A
    * MissingKeyException from the specific search is remembered and rethrown only if the
    * superclass search also throws. If only the superclass search throws, null is returned.
    */
   public static BaseJdo findJdo(TapeMediaChanger obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
         throws MissingKeyException
         {
            BaseJdo jdo = null;
            boolean ambigObj = false;
            try {
            	jdo =  findSpecificJdo(obj, ctx, updateMap);
            	if (jdo != null)
            	{
            		return jdo;
            	}
            }
            catch (MissingKeyException mkex)
            {
            	// The flag is remembered so that the superclass search still gets its chance; a
            	// superclass match returns normally and discards this failure.
            	ambigObj = true;
            }
            
            try {
            	return ComputerSystemJdo.findJdo(obj,ctx,updateMap);
            	}
            catch (MissingKeyException mkex)
            {
            	if (ambigObj)
            	{
            		throw new MissingKeyException("com.seldelor.platform.model.topology.storage.TapeMediaChanger");
            	}
            	return null;
            }
               
         }
   /**
    * Compares obj's worldWideName key with each pending TapeMediaChangerJdo through sameJdo and
    * returns the first match. If none matches, it falls back to getJdo, which throws
    * MissingKeyException when neither a master nor a top GUID can be computed.
    */
   public static BaseJdo findSpecificJdo(TapeMediaChanger obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
         throws MissingKeyException
         {
            // First, iterate over the existing set of updates to see if we are referring to a JDO that we've already
            // updated once in this transaction
            Map objKeys = null;
            try {
               Set updatedJdos = updateMap.getJdos();
	       objKeys = getJdoKeys(obj,ctx,updateMap);            	
               for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
               {
                  BaseJdo j = (BaseJdo) iter.next();
                  if (j instanceof TapeMediaChangerJdo)
                  {
                     if (((TapeMediaChangerJdo)j).sameJdo(obj,objKeys,ctx, updateMap))
                        return j;
                  }
               }

               // Didn't find the JDO in the list of objects to be updated.  Now, look in our data store
               // for the persisted object
               BaseJdo jdo = getJdo(obj, ctx, updateMap);
               if (jdo != null)
               {
                  return jdo;
               }

               return null;
            }
            finally
            {
               // Clearing the key map in finally runs on every exit, including when getJdo throws.
               if (objKeys != null)
               {
            	  objKeys.clear();
            	  objKeys = null;
               }
            }
         }

   /**
    * Diagnostic counterpart of findJdo, used after a failed persist. It searches in the same
    * specific-then-superclass order but uses sameJdoTest, which logs each mismatch. A
    * MissingKeyException propagates directly instead of the two searches' failures being combined.
    */
   public static BaseJdo findJdoTest(TapeMediaChanger obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
   throws MissingKeyException
   {
      BaseJdo jdo = null;

      jdo =  findSpecificJdoTest(obj, ctx, updateMap);
      if (jdo != null)
      {
   	    return jdo;
      }
      return ComputerSystemJdo.findJdoTest(obj,ctx,updateMap);
   }

   /**
    * Performs the same search as findSpecificJdo but without a precomputed key map. Pending
    * candidates are selected by the TapeMediaChanger interface and compared with sameJdoTest.
    */
   public static BaseJdo findSpecificJdoTest(TapeMediaChanger obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
   throws MissingKeyException
   {
      // First, iterate over the existing set of updates to see if we are referring to a JDO that we've already
      // updated once in this transaction
      Set updatedJdos = updateMap.getJdos();
      for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
      {
         BaseJdo j = (BaseJdo) iter.next();
         if (j instanceof TapeMediaChanger)
         {
            if (((TapeMediaChangerJdo)j).sameJdoTest(obj,ctx, updateMap))
               return j;
         }
      }

      // Didn't find the JDO in the list of objects to be updated.  Now, look in our data store
      // for the persisted object
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null)
      {
         return jdo;
      }

      return null;
   }

   /**
    * Returns true only when objKeys holds a worldWideName that stringCompare matches against this
    * record's value as returned by findLatestValue, given the field value and updateMap. An empty
    * key map, such as one built for an object without worldWideName, makes every candidate fail.
    */
   public boolean sameJdo(TapeMediaChanger obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
   {
      // the object and jdo attribute is the same
      boolean notSame = false;

      notSame = false;
      // take care of a unique non-list primitive attribute
      if (!notSame)
      {
         if(objKeys.get("worldWideName")!=null)
         {
            String objVal = (String )objKeys.get("worldWideName");
            String jdoVal = (String)findLatestValue(this, "worldWideName", this.jdoGetworldWideName_(this),updateMap);
            if (!stringCompare( objVal, jdoVal))
            {
                notSame = true;
            }
         }
         else
         {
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
   }

   /**
    * Unlike sameJdo, an incoming object without worldWideName passes this check, so the first
    * candidate examined is accepted. A present but different value logs Jdo.E.8 with both values
    * and fails, and a read failure logs Jdo.E.9 and fails. The value is purified with 192, as in
    * getJdoKeys, so both paths compare the same form.
    */
   public boolean sameJdoTest(TapeMediaChanger obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
   throws MissingKeyException
   {
      // the object and jdo attribute is the same
      boolean notSame = false;

      notSame = false;
      // take care of a unique non-list primitive attribute
      if (!notSame)
      {
         try
         {
	    if(obj.hasWorldWideName())
            {
               String objVal = purifyString( obj.getWorldWideName(), 192);
               String jdoVal = (String)findLatestValue(this, "worldWideName", this.jdoGetworldWideName_(this),updateMap);
               if (!stringCompare( objVal, jdoVal))
               {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
					   new Object[] {"com.seldelor.platform.model.topology.storage.TapeMediaChanger", jdoVal, objVal}), new Exception());
		}
	    }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
					  new Object[] {"com.seldelor.platform.model.topology.storage.TapeMediaChanger", "worldWideName"}), new Exception());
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
   }

   /**
    * Builds the only key this class matches on: worldWideName after purifyString with 192. This is
    * the same treatment updateJdoByObj gives before storing it, apart from BiDi normalization. An
    * object without worldWideName yields an empty map.
    */
   public static Map getJdoKeys(TapeMediaChanger obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
   {
      Map keys = new HashMap(13);

      try
      {
         if (obj.hasWorldWideName())
            keys.put("worldWideName", purifyString(obj.getWorldWideName(), 192));
      }
      catch (AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.storage.TapeMediaChanger", "worldWideName"}), new Exception());
      }
      return keys;
   }

   /**
    * Decides similarity from inherited identity attributes only. Groups are tried in order, and
    * the method returns true at the first group whose fields are non-null on both records and all
    * equal: signature; VMID, serialNumber, manufacturer and model; systemBoardUUID;
    * primaryMACAddress; VMID with a similar hostSystem; managedSystemName; and VMID, serialNumber,
    * manufacturer and model again. Caption and worldWideName are not compared, and a null obj
    * returns false.
    */
   public boolean similarJdo(com.seldelor.topomgr.jdo.topology.storage.TapeMediaChangerJdo obj)
   {
      if (obj == null)
      {
         return false;
      }

      // the object and jdo attribute is the same
      boolean superJdoNotSimilar = false;


      superJdoNotSimilar = false;
      if (!superJdoNotSimilar)
      {

         if (ComputerSystemJdo.jdoGetsignature_((ComputerSystemJdo) this) == null ||
             ComputerSystemJdo.jdoGetsignature_((ComputerSystemJdo) obj) == null)
         {
            superJdoNotSimilar = true;

         }
         else if (!(com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetsignature_((ComputerSystemJdo) this).equals(com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetsignature_((ComputerSystemJdo) obj))))
         {
            superJdoNotSimilar = true;
         }
      }
      if (!superJdoNotSimilar)
      {
         return true;
      }
      // Each group starts over with the flag cleared, so a failed earlier group does not block the
      // next one. For example, differing signatures with equal systemBoardUUID values still give
      // true.
      superJdoNotSimilar = false;
      if (!superJdoNotSimilar)
      {

         if (ComputerSystemJdo.jdoGetVMID_((ComputerSystemJdo) this) == null ||
             ComputerSystemJdo.jdoGetVMID_((ComputerSystemJdo) obj) == null)
         {
            superJdoNotSimilar = true;

         }
         else if (!(com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetVMID_((ComputerSystemJdo) this).equals(com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetVMID_((ComputerSystemJdo) obj))))
         {
            superJdoNotSimilar = true;
         }
      }
      if (!superJdoNotSimilar)
      {

         if (ComputerSystemJdo.jdoGetserialNumber_((ComputerSystemJdo) this) == null ||
             ComputerSystemJdo.jdoGetserialNumber_((ComputerSystemJdo) obj) == null)
         {
            superJdoNotSimilar = true;

         }
         else if (!(com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetserialNumber_((ComputerSystemJdo) this).equals(com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetserialNumber_((ComputerSystemJdo) obj))))
         {
            superJdoNotSimilar = true;
         }
      }
      if (!superJdoNotSimilar)
      {

         if (ComputerSystemJdo.jdoGetmanufacturer_((ComputerSystemJdo) this) == null ||
             ComputerSystemJdo.jdoGetmanufacturer_((ComputerSystemJdo) obj) == null)
         {
            superJdoNotSimilar = true;

         }
         else if (!(com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetmanufacturer_((ComputerSystemJdo) this).equals(com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetmanufacturer_((ComputerSystemJdo) obj))))
         {
            superJdoNotSimilar = true;
         }
      }
      if (!superJdoNotSimilar)
      {

         if (ComputerSystemJdo.jdoGetmodel_((ComputerSystemJdo) this) == null ||
             ComputerSystemJdo.jdoGetmodel_((ComputerSystemJdo) obj) == null)
         {
            superJdoNotSimilar = true;

         }
         else if (!(com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetmodel_((ComputerSystemJdo) this).equals(com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetmodel_((ComputerSystemJdo) obj))))
         {
            superJdoNotSimilar = true;
         }
      }
      if (!superJdoNotSimilar)
      {
         return true;
      }
      superJdoNotSimilar = false;
      if (!superJdoNotSimilar)
      {

         if (ComputerSystemJdo.jdoGetsystemBoardUUID_((ComputerSystemJdo) this) == null ||
             ComputerSystemJdo.jdoGetsystemBoardUUID_((ComputerSystemJdo) obj) == null)
         {
            superJdoNotSimilar = true;

         }
         else if (!(com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetsystemBoardUUID_((ComputerSystemJdo) this).equals(com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetsystemBoardUUID_((ComputerSystemJdo) obj))))
         {
            superJdoNotSimilar = true;
         }
      }
      if (!superJdoNotSimilar)
      {
         return true;
      }
      superJdoNotSimilar = false;
      if (!superJdoNotSimilar)
      {

         if (ComputerSystemJdo.jdoGetprimaryMACAddress_((ComputerSystemJdo) this) == null ||
             ComputerSystemJdo.jdoGetprimaryMACAddress_((ComputerSystemJdo) obj) == null)
         {
            superJdoNotSimilar = true;

         }
         else if (!(com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetprimaryMACAddress_((ComputerSystemJdo) this).equals(com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetprimaryMACAddress_((ComputerSystemJdo) obj))))
         {
            superJdoNotSimilar = true;
         }
      }
      if (!superJdoNotSimilar)
      {
         return true;
      }
      superJdoNotSimilar = false;
      if (!superJdoNotSimilar)
      {

         if (ComputerSystemJdo.jdoGetVMID_((ComputerSystemJdo) this) == null ||
             ComputerSystemJdo.jdoGetVMID_((ComputerSystemJdo) obj) == null)
         {
            superJdoNotSimilar = true;

         }
         else if (!(com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetVMID_((ComputerSystemJdo) this).equals(com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetVMID_((ComputerSystemJdo) obj))))
         {
            superJdoNotSimilar = true;
         }
      }
      if (!superJdoNotSimilar)
      {

         // Host systems are compared with their own similarJdo rather than with equals, so this
         // group can match two distinct host records that share an identity attribute.
         if (ComputerSystemJdo.jdoGethostSystem_((ComputerSystemJdo) this) == null ||
             ComputerSystemJdo.jdoGethostSystem_((ComputerSystemJdo) obj) == null)
         {
            superJdoNotSimilar = true;

         }
         else if (!(com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGethostSystem_((ComputerSystemJdo) this).similarJdo(com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGethostSystem_((ComputerSystemJdo) obj))))
         {
            superJdoNotSimilar = true;
         }
      }
      if (!superJdoNotSimilar)
      {
         return true;
      }
      superJdoNotSimilar = false;
      if (!superJdoNotSimilar)
      {

         if (ComputerSystemJdo.jdoGetmanagedSystemName_((ComputerSystemJdo) this) == null ||
             ComputerSystemJdo.jdoGetmanagedSystemName_((ComputerSystemJdo) obj) == null)
         {
            superJdoNotSimilar = true;

         }
         else if (!(com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetmanagedSystemName_((ComputerSystemJdo) this).equals(com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetmanagedSystemName_((ComputerSystemJdo) obj))))
         {
            superJdoNotSimilar = true;
         }
      }
      if (!superJdoNotSimilar)
      {
         return true;
      }
      superJdoNotSimilar = false;
      if (!superJdoNotSimilar)
      {

         if (ComputerSystemJdo.jdoGetVMID_((ComputerSystemJdo) this) == null ||
             ComputerSystemJdo.jdoGetVMID_((ComputerSystemJdo) obj) == null)
         {
            superJdoNotSimilar = true;

         }
         else if (!(com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetVMID_((ComputerSystemJdo) this).equals(com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetVMID_((ComputerSystemJdo) obj))))
         {
            superJdoNotSimilar = true;
         }
      }
      if (!superJdoNotSimilar)
      {

         if (ComputerSystemJdo.jdoGetserialNumber_((ComputerSystemJdo) this) == null ||
             ComputerSystemJdo.jdoGetserialNumber_((ComputerSystemJdo) obj) == null)
         {
            superJdoNotSimilar = true;

         }
         else if (!(com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetserialNumber_((ComputerSystemJdo) this).equals(com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetserialNumber_((ComputerSystemJdo) obj))))
         {
            superJdoNotSimilar = true;
         }
      }
      if (!superJdoNotSimilar)
      {

         if (ComputerSystemJdo.jdoGetmanufacturer_((ComputerSystemJdo) this) == null ||
             ComputerSystemJdo.jdoGetmanufacturer_((ComputerSystemJdo) obj) == null)
         {
            superJdoNotSimilar = true;

         }
         else if (!(com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetmanufacturer_((ComputerSystemJdo) this).equals(com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetmanufacturer_((ComputerSystemJdo) obj))))
         {
            superJdoNotSimilar = true;
         }
      }
      if (!superJdoNotSimilar)
      {

         if (ComputerSystemJdo.jdoGetmodel_((ComputerSystemJdo) this) == null ||
             ComputerSystemJdo.jdoGetmodel_((ComputerSystemJdo) obj) == null)
         {
            superJdoNotSimilar = true;

         }
         else if (!(com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetmodel_((ComputerSystemJdo) this).equals(com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetmodel_((ComputerSystemJdo) obj))))
         {
            superJdoNotSimilar = true;
         }
      }
      if (!superJdoNotSimilar)
      {
         return true;
      }
      // Reached only when every group had a null or differing field.
      return false;

   }


   /**
    * Queues attribute updates from obj onto this record. The BiDi format is settled first, then
    * worldWideName, then the superclass attributes, then caption. Each attribute passes through
    * BiDi normalization and, when apc_ is present, a per-attribute prioritization check against
    * the data sources parsed from attrPriosFromDb. Written attributes are recorded in
    * attrsThatWereSet under their lower-cased name with the incoming data source id. Exceptions
    * other than MissingKeyException and GuidExistsException surface as MissingKeyException.
    */
   public void updateJdoByObj(TapeMediaChanger obj,
                              List guidMap,
                              TopologyActionContext ctx,
                              Set processedObjs,
                              JdoUpdateMap updateMap,
                              Map stknGuidMap,
                              String attrPriosFromDb)
   throws MissingKeyException,
   GuidExistsException
   {
      //Prioritization
      HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
      // The class name is appended before the processedObjs check, so it is added even when the
      // call returns early. checkPrioritization receives the whole list.
      ArrayList classNames = updateMap.getClassNames();
      classNames.add("com.seldelor.platform.model.topology.storage.TapeMediaChanger");
      Guid mssGuid = ctx.getMssGuid();
      // This value stays -99999, and attrsAndDataSourcesInDb stays empty, when apc_ is null. In
      // that case every present attribute of this class is written.
      int incomingDataSourceId = -99999;
      HashMap attrsAndDataSourcesInDb = new HashMap();
      
      if (apc_ != null) {
         incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
         attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
      }
      
      if (processedObjs.contains(obj))
      {
         return;
      }

      try
      {
         //Add attributes
         String myBidiFormat=null;
         boolean objSaysStop=false;
         boolean doBiDiInternalsConversion = true;

         if (this.hasBidiFormat())
         {
            myBidiFormat=this.getBidiFormat();
         }
         // The object's bidiFlag decides the format. Flag 2 keeps this record's stored format, or
         // else uses the object's own format. Flag 1 keeps the stored format, or else auto-detects
         // one from obj. Flags 3 and 4 switch conversion off. Any of these flags ignores the
         // request context, while other values fall through to it.
         if (obj.hasBidiFlag()){
            int bidiFlagVal=obj.getBidiFlag();

            switch (bidiFlagVal){
               case 2: {
                  objSaysStop=true;
                  if (myBidiFormat==null){
                     if (obj.hasBidiFormat()){
                        myBidiFormat=obj.getBidiFormat();
                     }
                  }
                  break;
               }
               case 1: {
                  objSaysStop=true;
                  if (myBidiFormat==null){
                     myBidiFormat=BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                  }
                  break;
               }
               case 3:
               case 4: {
                  objSaysStop=true;
                  doBiDiInternalsConversion = false;
                  break;
               }
            }//switch
         }//if bidiFlag
         // Without an overriding flag, a request with no BiDi format disables conversion entirely.
         // Otherwise the request's format is used only when the record has none stored.
         if (!objSaysStop){
            String ctxFormat=ctx.getRequestContext().getBidiFormat();
            if (ctxFormat==null)
            {
               doBiDiInternalsConversion=false;
            }else if (myBidiFormat==null)
            {
               myBidiFormat=ctxFormat;
            }
         }
         // The chosen format is written back onto obj, so the incoming object is modified here. A
         // format that is absent or fails verification is cleared to null.
         if (myBidiFormat!=null && BiDiEngine.verifyBiDiFormatValue(myBidiFormat)){
             obj.setBidiFormat(myBidiFormat);
         }else{
             obj.setBidiFormat(null);
         }

      try
      {
         // worldWideName is queued before the superclass update and caption after it. For example,
         // with apc_ null, an incoming worldWideName is purified, normalized, queued, and recorded
         // as "worldwidename" mapped to -99999.
         if (obj.hasWorldWideName())
         {
            String strVal = purifyString(obj.getWorldWideName(), 192);
            if (doBiDiInternalsConversion)
            {
               log_.debug("BiDi Transf of worldWideName");
               strVal = (String)BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "worldWideName", this.getClassName(), myBidiFormat);
            }
		   //Prioritization
      	   boolean shouldWrite = true;
      	   if (apc_ != null) {
             shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "worldWideName");
          }
          if (shouldWrite)
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "worldWideName", strVal));
            String tmp = "worldWideName";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
         }
      }
      catch (AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      // Allow the superclass(s) to update their own attributes
      log_.debug("Prioritization: updateJdoByObj calling super update.");
      // Passing the same maps and attrPriosFromDb lets the superclass queue its own attributes
      // into the same updateMap and attrsThatWereSet.
      super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,stknGuidMap,attrPriosFromDb);
      try
      {
         if (obj.hasCaption())
         {
            String strVal = purifyString( obj.getCaption(), 192);
            if (doBiDiInternalsConversion)
            {
               log_.debug("BiDi Transf of caption");
               strVal = (String)BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "caption", this.getClassName(), myBidiFormat);
            }
		   //Prioritization
      	   boolean shouldWrite = true;
      	   if (apc_ != null) {
             shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "caption");
          }
          if (shouldWrite)
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "caption", strVal));
            String tmp = "caption";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
         }
      }
      catch (AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      }
      catch (Exception ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
         // MissingKeyException and GuidExistsException from this class or the superclass are
         // rethrown unchanged. Any other exception, including a runtime one from BiDi handling,
         // becomes a MissingKeyException.
         if (ex instanceof MissingKeyException)
         {
            throw (MissingKeyException) ex;
         }
         if (ex instanceof GuidExistsException)
         {
            throw (GuidExistsException)ex;
         }
         throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
      }

   }

   /**
    * Copies this record's values into jdo, superclass fields first. Only a non-null caption or
    * worldWideName is copied, through the static setters so that a managed target records the
    * change. A target of another class receives the superclass fields only and causes an error
    * log.
    */
   public void copyJdo(BaseJdo jdo, JdoUpdateMap updateMap)
   {
      // Allow the superclass(s) to update their own attributes
      super.copyJdo(jdo, updateMap);

      // First, do sanity checking
      if (!(jdo instanceof TapeMediaChangerJdo))
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
         return;
      }

      TapeMediaChangerJdo json = (TapeMediaChangerJdo) jdo;

      try
      {
         if (this.jdoGetworldWideName_(this) != null)
            this.jdoSetworldWideName_(json, this.jdoGetworldWideName_(this));
         if (this.jdoGetcaption_(this) != null)
            this.jdoSetcaption_(json, this.jdoGetcaption_(this));
      }
      catch (Exception ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
      }
   }

   /**
    * This class adds only String fields, so reference removal is left entirely to the superclass.
    */
   public void removeJdoRefs(TopologyActionContext ctx)
   {
      // Allow the superclass(s) to perform their own cleanup
      super.removeJdoRefs(ctx);
   }

   /**
    * The Set variant passes removedGuidSet through unchanged and may throw
    * AttributeNotSetException from the superclass.
    */
   public void removeJdoRefs(TopologyActionContext ctx, java.util.Set removedGuidSet)
   throws AttributeNotSetException
   {
      // Allow the superclass(s) to perform their own cleanup
      super.removeJdoRefs(ctx, removedGuidSet);
   }

   /**
    * Delete-time reference cleanup likewise has no fields of its own to handle and is left to the
    * superclass.
    */
   public void deleteJdoRefs(TopologyActionContext ctx)
   {
      // Allow the superclass(s) to perform their own cleanup
      super.deleteJdoRefs(ctx);
   }

   /**
    * Passes removedGuidSet unchanged to the superclass.
    */
   public void deleteJdoRefs(TopologyActionContext ctx, java.util.Set removedGuidSet)
   throws AttributeNotSetException
   {
      // Allow the superclass(s) to perform their own cleanup
      super.deleteJdoRefs(ctx, removedGuidSet);
   }


   /**
    * Restoring calls only the inherited undelete; attribute values are not touched here.
    */
   public void restoreJdo(TopologyActionContext ctx)
   {
      undelete();
   }

   /**
    * Starts a comparison with an empty pair map for the recursive overload.
    */
   public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
   {
      return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }

   /**
    * Compares this record with o. A pair already recorded in refMap yields an empty result instead
    * of being compared again. Otherwise the superclass results are extended with caption and
    * worldWideName differences. If o is not a TapeMediaChangerJdo, only the superclass results are
    * returned.
    */
   public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
      if (refMap.get(this, o) != null)
      {
         return new ObjectCompareResults(this, o);
      }

      ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

      TapeMediaChangerJdo obj;
      try
      {
         obj = (TapeMediaChangerJdo)o;
      }
      catch (Exception ex)
      {
         // cast failed. Can't continue.
         return results;
      }

      // Both null adds nothing, and one null records (value, null) or (null, value); for example,
      // caption "A" against an unset caption gives ("A", null). Only unequal non-null pairs are
      // logged at debug level.
      if (this.jdoGetcaption_(this) != null || this.jdoGetcaption_(obj) != null)
      {
         if (this.jdoGetcaption_(this) == null)
         {
            results.addNestedResults("caption", new PrimitiveCompareResults(null, this.jdoGetcaption_(obj)));
         }
         else if (this.jdoGetcaption_(obj) == null)
         {
            results.addNestedResults("caption", new PrimitiveCompareResults(this.jdoGetcaption_(this), null));
         }
         else if (!this.jdoGetcaption_(this).equals(this.jdoGetcaption_(obj)))
         {
            results.addNestedResults("caption", new PrimitiveCompareResults(this.jdoGetcaption_(this), this.jdoGetcaption_(obj)));
            log_.debug("com.seldelor.topomgr.jdo.topology.storage.TapeMediaChangerJdo - Diff = caption");
         }
      }
      if (this.jdoGetworldWideName_(this) != null || this.jdoGetworldWideName_(obj) != null)
      {
         if (this.jdoGetworldWideName_(this) == null)
         {
            results.addNestedResults("worldWideName", new PrimitiveCompareResults(null, this.jdoGetworldWideName_(obj)));
         }
         else if (this.jdoGetworldWideName_(obj) == null)
         {
            results.addNestedResults("worldWideName", new PrimitiveCompareResults(this.jdoGetworldWideName_(this), null));
         }
         else if (!this.jdoGetworldWideName_(this).equals(this.jdoGetworldWideName_(obj)))
         {
            results.addNestedResults("worldWideName", new PrimitiveCompareResults(this.jdoGetworldWideName_(this), this.jdoGetworldWideName_(obj)));
            log_.debug("com.seldelor.topomgr.jdo.topology.storage.TapeMediaChangerJdo - Diff = worldWideName");
         }
      }
      
      return results;
   }

   public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
   {
      return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }

   /**
    * Applies the same refMap check and the same caption and worldWideName checks as compareJdo,
    * but builds on the superclass's compareJdoForMerge, so merge comparisons pick up that method's
    * superclass results.
    */
   public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
      if (refMap.get(this, o) != null)
      {
         return new ObjectCompareResults(this, o);
      }

      ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

      TapeMediaChangerJdo obj;
      try
      {
         obj = (TapeMediaChangerJdo)o;
      }
      catch (Exception ex)
      {
         // cast failed. Can't continue.
         return results;
      }

      if (this.jdoGetcaption_(this) != null || this.jdoGetcaption_(obj) != null)
      {
         if (this.jdoGetcaption_(this) == null)
         {
            results.addNestedResults("caption", new PrimitiveCompareResults(null, this.jdoGetcaption_(obj)));
         }
         else if (this.jdoGetcaption_(obj) == null)
         {
            results.addNestedResults("caption", new PrimitiveCompareResults(this.jdoGetcaption_(this), null));
         }
         else if (!this.jdoGetcaption_(this).equals(this.jdoGetcaption_(obj)))
         {
            results.addNestedResults("caption", new PrimitiveCompareResults(this.jdoGetcaption_(this), this.jdoGetcaption_(obj)));
            log_.debug("com.seldelor.topomgr.jdo.topology.storage.TapeMediaChangerJdo - Diff = caption");
         }
      }
      if (this.jdoGetworldWideName_(this) != null || this.jdoGetworldWideName_(obj) != null)
      {
         if (this.jdoGetworldWideName_(this) == null)
         {
            results.addNestedResults("worldWideName", new PrimitiveCompareResults(null, this.jdoGetworldWideName_(obj)));
         }
         else if (this.jdoGetworldWideName_(obj) == null)
         {
            results.addNestedResults("worldWideName", new PrimitiveCompareResults(this.jdoGetworldWideName_(this), null));
         }
         else if (!this.jdoGetworldWideName_(this).equals(this.jdoGetworldWideName_(obj)))
         {
            results.addNestedResults("worldWideName", new PrimitiveCompareResults(this.jdoGetworldWideName_(this), this.jdoGetworldWideName_(obj)));
            log_.debug("com.seldelor.topomgr.jdo.topology.storage.TapeMediaChangerJdo - Diff = worldWideName");
         }
      }
      return results;
   }

   /**
    * Runs a single-result query with TapeMediaChangerJdo as the candidate class and this record's
    * GUID as the only parameter. Any hit returns true.
    */
   public boolean versionedJdoExists(TopologyActionContext ctx)
   {
      // Check whether a versioned (version != 0) copy of this JDO exists
      String savedFilter = "guid_ == guidParam && version_ != 0";
      String savedParamDecl = "java.lang.String guidParam";
      List savedParamList = new Vector();
      // The GUID is read through ComputerSystemJdo's static accessor, so it goes through the state
      // manager when this instance is managed.
      savedParamList.add(this.jdoGetguid_((ComputerSystemJdo) this));
      Object topomgrJdo = null;

      topomgrJdo =
            runQuerySingle(savedFilter, savedParamDecl, savedParamList,
                                   TapeMediaChangerJdo.class,
                                   ctx.getPersistenceManager(),
                                   true);
      if (topomgrJdo != null)
      {
         return true;
      }
      else
      {
         return false;
      }
   }

   /*----------------------------------------------------------------------*
    * JDO PERSISTENCE-CAPABLE SUPPORT
    *----------------------------------------------------------------------*/

   public PersistenceCapable jdoNewInstance(StateManager stateManager, Object oid)
   {
      // Creates an instance bound to stateManager. A jdoFlags value of 1 makes the static getters
      // ask the state manager whether a field is loaded, and the object id's key fields are copied
      // in.
      TapeMediaChangerJdo jdo = new TapeMediaChangerJdo();
      jdo.jdoStateManager = stateManager;
      jdo.jdoFlags = 1;
      jdo.jdoCopyKeyFieldsFromObjectId(oid);
      return jdo;
   }

   /**
    * Same as the overload above, without copying key fields from an object id.
    */
   public PersistenceCapable jdoNewInstance(StateManager stateManager)
   {
      TapeMediaChangerJdo jdo = new TapeMediaChangerJdo();
      jdo.jdoStateManager = stateManager;
      jdo.jdoFlags = 1;
      return jdo;
   }

   /**
    * Total managed fields through this class: the superclass count plus caption_ and
    * worldWideName_. A subclass would number its own fields starting from this value.
    */
   protected static int jdoGetManagedFieldCount()
   {
      return 2 + ComputerSystemJdo.jdoGetManagedFieldCount();
   }

   /**
    * Maps an absolute field number to a local one. Numbers below jdoInheritedFieldCount belong to
    * superclasses and are delegated; local 0 and 1 are caption_ and worldWideName_; anything
    * larger is rejected. For example, with 40 inherited fields, field 41 replaces worldWideName_.
    */
   public void jdoReplaceField(int fieldNumber)
   {
      int localField = fieldNumber - jdoInheritedFieldCount;
      if (localField < 0)
      {
         super.jdoReplaceField(fieldNumber);
         return;
      }
      switch (localField)
      {
         case 0:
            caption_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
            return;
         case 1:
            worldWideName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
            return;
         default:
            throw new IllegalArgumentException();
      }
   }

   /**
    * Replaces each listed field in array order. An invalid number throws IllegalArgumentException
    * after the earlier fields were already replaced.
    */
   public void jdoReplaceFields(int[] fieldNumbers)
   {
      for (int i = 0; i < fieldNumbers.length; i++)
      {
         jdoReplaceField(fieldNumbers[i]);
      }
   }

   /**
    * Uses the same numbering as jdoReplaceField, but pushes the current field value to the state
    * manager instead of pulling a new one from it.
    */
   public void jdoProvideField(int fieldNumber)
   {
      int localField = fieldNumber - jdoInheritedFieldCount;
      if (localField < 0)
      {
         super.jdoProvideField(fieldNumber);
         return;
      }
      switch (localField)
      {
         case 0:
            jdoStateManager.providedStringField(this, fieldNumber, caption_);
            return;
         case 1:
            jdoStateManager.providedStringField(this, fieldNumber, worldWideName_);
            return;
         default:
            throw new IllegalArgumentException();
      }
   }

   public void jdoProvideFields(int[] fieldNumbers)
   {
      for (int i = 0; i < fieldNumbers.length; i++)
      {
         jdoProvideField(fieldNumbers[i]);
      }
   }

   /**
    * Copies one field from other by direct assignment, without calling the state manager.
    * jdoCopyFields first checks that both instances share one state manager.
    */
   protected void jdoCopyField(TapeMediaChangerJdo other, int fieldNumber)
   {
      int localField = fieldNumber - jdoInheritedFieldCount;
      if (localField < 0)
      {
         super.jdoCopyField(other, fieldNumber);
         return;
      }
      switch (localField)
      {
         case 0:
            caption_ = other.caption_;
            return;
         case 1:
            worldWideName_ = other.worldWideName_;
            return;
         default:
            throw new IllegalArgumentException();
      }
   }

   public void jdoCopyFields(Object source, int[] fieldNumbers)
   {
      TapeMediaChangerJdo other = (TapeMediaChangerJdo) source;
      // Copying is allowed only between instances held by the same non-null state manager. A
      // mismatch throws IllegalArgumentException, and two unmanaged instances throw
      // IllegalStateException.
      if (other.jdoStateManager != jdoStateManager)
      {
         throw new IllegalArgumentException();
      }
      if (jdoStateManager == null)
      {
         throw new IllegalStateException();
      }
      for (int i = 0; i < fieldNumbers.length; i++)
      {
         jdoCopyField(other, fieldNumbers[i]);
      }
   }

   /**
    * Returns the raw field when jdoFlags is 0 or negative, or when no state manager is attached.
    * Otherwise a loaded field is returned directly, and an unloaded one is fetched through the
    * state manager's getStringField.
    */
   public static final String jdoGetcaption_(TapeMediaChangerJdo jdo)
   {
      if (jdo.jdoFlags <= 0)
      {
         return jdo.caption_;
      }
      if (jdo.jdoStateManager == null)
      {
         return jdo.caption_;
      }
      int fieldNumber = jdoInheritedFieldCount + 0;
      if (jdo.jdoStateManager.isLoaded(jdo, fieldNumber))
      {
         return jdo.caption_;
      }
      return (String) jdo.jdoStateManager.getStringField(jdo, fieldNumber, jdo.caption_);
   }

   /**
    * Writes the field directly only when jdoFlags is exactly 0 or the instance is unmanaged. Any
    * other flag value, including the negative values the getter treats as readable, goes through
    * setStringField with the old and new values.
    */
   public static final void jdoSetcaption_(TapeMediaChangerJdo jdo, String caption_)
   {
      if (jdo.jdoFlags == 0)
      {
         jdo.caption_ = caption_;
         return;
      }
      if (jdo.jdoStateManager == null)
      {
         jdo.caption_ = caption_;
         return;
      }
      jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 0, jdo.caption_, caption_);
   }

   /**
    * Follows the same read rules as jdoGetcaption_, using local field 1.
    */
   public static final String jdoGetworldWideName_(TapeMediaChangerJdo jdo)
   {
      if (jdo.jdoFlags <= 0)
      {
         return jdo.worldWideName_;
      }
      if (jdo.jdoStateManager == null)
      {
         return jdo.worldWideName_;
      }
      int fieldNumber = jdoInheritedFieldCount + 1;
      if (jdo.jdoStateManager.isLoaded(jdo, fieldNumber))
      {
         return jdo.worldWideName_;
      }
      return (String) jdo.jdoStateManager.getStringField(jdo, fieldNumber, jdo.worldWideName_);
   }

   /**
    * Follows the same write rules as jdoSetcaption_, using local field 1.
    */
   public static final void jdoSetworldWideName_(TapeMediaChangerJdo jdo, String worldWideName_)
   {
      if (jdo.jdoFlags == 0)
      {
         jdo.worldWideName_ = worldWideName_;
         return;
      }
      if (jdo.jdoStateManager == null)
      {
         jdo.worldWideName_ = worldWideName_;
         return;
      }
      jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 1, jdo.worldWideName_, worldWideName_);
   }

   /**
    * The inherited jdoPreSerialize runs before default serialization, so a managed instance's
    * state manager can load the persistent fields before they are written.
    */
   private void writeObject(ObjectOutputStream stream) throws IOException
   {
      jdoPreSerialize();
      stream.defaultWriteObject();
   }

   /**
    * Uses default deserialization and does nothing else.
    */
   private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException
   {
      stream.defaultReadObject();
   }
}
