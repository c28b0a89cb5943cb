/*
 * Persists server topology objects as JDO entities and reconciles incoming model objects with
 * stored ones. persistJdo computes GUIDs for the incoming object graph, optionally merges
 * duplicate masters and correlates aliases, then finds an existing entity (already queued in the
 * shared JdoUpdateMap, or stored) or creates one. updateJdoByObj then queues per-attribute
 * updates, recursing into referenced objects. Queued updates are flushed only after the whole
 * graph is walked, and stored GUIDs are rewritten afterwards when aliasing is on. Key-matching,
 * similarity and compare methods decide identity and report differences, and the jdo* accessors
 * route field access through an attached StateManager.
 */
package com.seldelor.topomgr.jdo.topology.app.citrix;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.citrix.CitrixApplication;
import com.seldelor.platform.model.topology.app.citrix.CitrixServer;
import com.seldelor.platform.model.topology.relation.AccessedVia;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.MemberOf;
import com.seldelor.platform.model.topology.relation.Provides;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
import com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo;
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

import java.rmi.AccessException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.jdo.spi.PersistenceCapable;

/**
 * Each model attribute is held in a nullable wrapper or reference field, so null means not set.
 * The get methods throw AttributeNotSetException on null and the has methods only test for null.
 * Every read and write in this class goes through the static jdoGet/jdoSet helpers near the end
 * rather than touching the fields directly, so an attached JDO StateManager can load or track the
 * value.
 */
public class CitrixServerJdo extends AppServerJdo implements CitrixServer, PersistenceCapable
{
   private static Logger log_ =  LogFactory.getLogger(CitrixServerJdo.class);
   /**
    * class name
    */
   final static String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.citrix.CitrixServer";

   /**
    * Returns the model interface name, not this class's own name. updateJdoByObj passes it to BiDi
    * normalization, and OBJECT_CLASS_NAME is appended to the update map's class-name list that
    * prioritization checks receive.
    */
   public String getClassName()
   {
      return OBJECT_CLASS_NAME;
   }
   /**
    * constructor for a given guid and context
    */
   public CitrixServerJdo(com.seldelor.platform.model.Guid guid, TopologyActionContext ctx) {
      // generate new jdo id & guid
      super();
      // The steps run in this order because constructPk needs the GUID just set, and the version
      // stored afterwards is the same context version that went into the key. The whole block is
      // guarded: any exception is logged and swallowed, so the caller still receives an instance
      // whose later fields may be unset.
      try {
         // generate a new guid, unless a guid is specified on the constructor
         if(guid == null) {
            // generate unique Id, construct a UUID formatted GUID
            setGuid(constructGuid(IdGenerator.generateUniqueId()));
         } else {
            // set guid on object
            setGuid(guid);
         }
         // construct primary key object from guid and topomgr version number
         setPk(constructPk(getGuid(), ctx.getVersion()));
         // set topomgr version number on object
         setVersion(ctx.getVersion());
         // set runId number on object
         setRunId(ctx.getRequestContext().getRunId());
         // set priority on object
         setPriority(ctx.getRequestContext().getPriority());
         // set deleted attribute
         setDeleted(false);
         // set created by and last modified by attribute on object
         // Set Creator of jdo
         if ( ctx.getSessionContext() == null  || !ctx.getSessionContext().isRegularUser() )
         {
            // Anything other than a regular user session, including no session context at all, is
            // recorded as the system account.
            setCreatedBy("system");
         }
         else
         {
             setCreatedBy(ctx.getSessionContext().getUserName());
         }
         // A new entity starts with its last modifier equal to its creator, and the modification
         // time is the construction time.
         setLastModifiedBy(getCreatedBy());
       // set last modified time
         setLastModifiedTime(System.currentTimeMillis());
         setAttrPrioCache();
      }
      // catch exception and log error message
      catch(Exception ex) {
         ex.printStackTrace();
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
      }
   }
   /**
   * empty default constructor
   */
   public CitrixServerJdo() {
      // Used by JDO itself: the static initializer registers an instance built with this
      // constructor, and both jdoNewInstance methods create fresh ones with it. No GUID, key,
      // version or run id is assigned here.
      super();
     setAttrPrioCache();
   }

   /**
    * Reads through jdoGetzone_ so that an attached StateManager can load the field first. A null
    * reference is reported as AttributeNotSetException and is never returned.
    */
   public com.seldelor.platform.model.topology.app.citrix.CitrixZone getZone() throws AttributeNotSetException {
      if (jdoGetzone_(this) == null) throw new AttributeNotSetException();
      return jdoGetzone_(this);
   }

   public void setZone(com.seldelor.platform.model.topology.app.citrix.CitrixZone param) {
      // The cast requires a CitrixZoneJdo; any other CitrixZone implementation throws
      // ClassCastException. Passing null clears the attribute, after which hasZone returns false.
      jdoSetzone_(this, (com.seldelor.topomgr.jdo.topology.app.citrix.CitrixZoneJdo) param);
   }

   public boolean hasZone() {
      return (jdoGetzone_(this) != null);
   }

   public com.seldelor.platform.model.topology.app.citrix.CitrixApplication[] getApplications() throws AttributeNotSetException {
      if (jdoGetapplications_(this) == null) throw new AttributeNotSetException();
      // Copies the stored list into a new array sized from it, in the list's iteration order, so
      // changes to the returned array leave the stored list untouched.
      CitrixApplication[] result = new CitrixApplication[jdoGetapplications_(this).size()];
      Iterator iter = jdoGetapplications_(this).iterator();
      int i=0;
      while (iter.hasNext()) {
         result[i] = (CitrixApplication)iter.next();
         i++;
      }
      return result;
   }

   public void setApplications(com.seldelor.platform.model.topology.app.citrix.CitrixApplication[] param) {
      // Replaces any existing list with a new empty Vector and then appends every element in
      // order. Duplicates in param are kept, unlike addApplications, and a null param throws
      // NullPointerException after the previous list has already been replaced.
      jdoSetapplications_(this, new java.util.Vector<com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo>());
      for (int i=0; i<param.length; i++) {
         jdoGetapplications_(this).add(param[i]);
      }
   }

   public boolean hasApplications() {
      return (jdoGetapplications_(this) != null);
   }

   public boolean addApplications(com.seldelor.platform.model.topology.app.citrix.CitrixApplication obj) {
      // Creates the list on first use, then appends only when no equal element is present
      // (Vector.contains uses equals). Returns true when the list grew and false for a duplicate.
      if (jdoGetapplications_(this) == null) jdoSetapplications_(this, new java.util.Vector<com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo>());
      // add only if not already present
      if(!jdoGetapplications_(this).contains(obj)) {
         jdoGetapplications_(this).add(obj);
         return true;
      }
      return false;
   }

   public boolean removeApplications(com.seldelor.platform.model.topology.app.citrix.CitrixApplication obj) {
      // Also creates an empty list when none exists, so after this call hasApplications returns
      // true even if nothing was removed. Returns true only when an equal element was found and
      // removed.
      if (jdoGetapplications_(this) == null) jdoSetapplications_(this, new java.util.Vector<com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo>());
      if(jdoGetapplications_(this).contains(obj)) {
         jdoGetapplications_(this).remove(obj);
         return true;
      }
      return false;
   }

   public boolean getIsFarmServer() throws AttributeNotSetException {
      // The Boolean wrapper distinguishes unset (null, reported by exception) from false.
      if (jdoGetisFarmServer_(this) == null) throw new AttributeNotSetException();
      return jdoGetisFarmServer_(this).booleanValue();
   }

   public void setIsFarmServer(boolean param) {
      // Always stores a non-null Boolean, so after any call hasIsFarmServer returns true.
      jdoSetisFarmServer_(this, new Boolean(param));
   }

   public boolean hasIsFarmServer() {
      return (jdoGetisFarmServer_(this) != null);
   }

   public com.seldelor.platform.model.topology.net.BindAddress getLocalPrimarySAP() throws AttributeNotSetException {
      if (jdoGetlocalPrimarySAP_(this) == null) throw new AttributeNotSetException();
      return jdoGetlocalPrimarySAP_(this);
   }

   public void setLocalPrimarySAP(com.seldelor.platform.model.topology.net.BindAddress param) {
      jdoSetlocalPrimarySAP_(this, (com.seldelor.topomgr.jdo.topology.net.BindAddressJdo) param);
   }

   public boolean hasLocalPrimarySAP() {
      return (jdoGetlocalPrimarySAP_(this) != null);
   }

   /**
    * installDate is held as a Long; an unset value throws rather than reading as 0.
    */
   public long getInstallDate() throws AttributeNotSetException {
      if (jdoGetinstallDate_(this) == null) throw new AttributeNotSetException();
      return jdoGetinstallDate_(this).longValue();
   }

   public void setInstallDate(long param) {
      jdoSetinstallDate_(this, new Long(param));
   }

   public boolean hasInstallDate() {
      return (jdoGetinstallDate_(this) != null);
   }

   public com.seldelor.platform.model.topology.app.citrix.CitrixServerFolder getFolder() throws AttributeNotSetException {
      if (jdoGetfolder_(this) == null) throw new AttributeNotSetException();
      return jdoGetfolder_(this);
   }

   public void setFolder(com.seldelor.platform.model.topology.app.citrix.CitrixServerFolder param) {
      jdoSetfolder_(this, (com.seldelor.topomgr.jdo.topology.app.citrix.CitrixServerFolderJdo) param);
   }

   public boolean hasFolder() {
      return (jdoGetfolder_(this) != null);
   }

   /**
    * serverType is an Integer wrapper; the int is stored and returned without any range check.
    */
   public int getServerType() throws AttributeNotSetException {
      if (jdoGetserverType_(this) == null) throw new AttributeNotSetException();
      return jdoGetserverType_(this).intValue();
   }

   public void setServerType(int param) {
      jdoSetserverType_(this, new Integer(param));
   }

   public boolean hasServerType() {
      return (jdoGetserverType_(this) != null);
   }

   /**
    * String attributes are stored exactly as given here. purifyString with limit 192 and BiDi
    * normalization are applied only on the updateJdoByObj path, not in these setters.
    */
   public java.lang.String getMFWinProductCode() throws AttributeNotSetException {
      if (jdoGetMFWinProductCode_(this) == null) throw new AttributeNotSetException();
      return jdoGetMFWinProductCode_(this);
   }

   public void setMFWinProductCode(java.lang.String param) {
      jdoSetMFWinProductCode_(this, param);
   }

   public boolean hasMFWinProductCode() {
      return (jdoGetMFWinProductCode_(this) != null);
   }

   public java.lang.String getReleaseLevel() throws AttributeNotSetException {
      if (jdoGetreleaseLevel_(this) == null) throw new AttributeNotSetException();
      return jdoGetreleaseLevel_(this);
   }

   public void setReleaseLevel(java.lang.String param) {
      jdoSetreleaseLevel_(this, param);
   }

   public boolean hasReleaseLevel() {
      return (jdoGetreleaseLevel_(this) != null);
   }

   public java.lang.String getFeatureReleaseLevel() throws AttributeNotSetException {
      if (jdoGetfeatureReleaseLevel_(this) == null) throw new AttributeNotSetException();
      return jdoGetfeatureReleaseLevel_(this);
   }

   public void setFeatureReleaseLevel(java.lang.String param) {
      jdoSetfeatureReleaseLevel_(this, param);
   }

   public boolean hasFeatureReleaseLevel() {
      return (jdoGetfeatureReleaseLevel_(this) != null);
   }

   public boolean getLoginsEnabled() throws AttributeNotSetException {
      if (jdoGetloginsEnabled_(this) == null) throw new AttributeNotSetException();
      return jdoGetloginsEnabled_(this).booleanValue();
   }

   public void setLoginsEnabled(boolean param) {
      jdoSetloginsEnabled_(this, new Boolean(param));
   }

   public boolean hasLoginsEnabled() {
      return (jdoGetloginsEnabled_(this) != null);
   }

   public com.seldelor.platform.model.topology.sys.RuntimeProcess[] getProcesses() throws AttributeNotSetException {
      if (jdoGetprocesses_(this) == null) throw new AttributeNotSetException();
      // Same copy-to-array pattern as getApplications, casting each stored element to
      // RuntimeProcess.
      RuntimeProcess[] result = new RuntimeProcess[jdoGetprocesses_(this).size()];
      Iterator iter = jdoGetprocesses_(this).iterator();
      int i=0;
      while (iter.hasNext()) {
         result[i] = (RuntimeProcess)iter.next();
         i++;
      }
      return result;
   }

   public void setProcesses(com.seldelor.platform.model.topology.sys.RuntimeProcess[] param) {
      // Same replace-then-append behaviour as setApplications: the previous list is discarded
      // first and duplicates in param are kept.
      jdoSetprocesses_(this, new java.util.Vector<com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo>());
      for (int i=0; i<param.length; i++) {
         jdoGetprocesses_(this).add(param[i]);
      }
   }

   public boolean hasProcesses() {
      return (jdoGetprocesses_(this) != null);
   }

   public boolean addProcesses(com.seldelor.platform.model.topology.sys.RuntimeProcess obj) {
      // Mirrors addApplications: the list is created on first use and an element already present
      // by equals is skipped.
      if (jdoGetprocesses_(this) == null) jdoSetprocesses_(this, new java.util.Vector<com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo>());
      // add only if not already present
      if(!jdoGetprocesses_(this).contains(obj)) {
         jdoGetprocesses_(this).add(obj);
         return true;
      }
      return false;
   }

   public boolean removeProcesses(com.seldelor.platform.model.topology.sys.RuntimeProcess obj) {
      // Mirrors removeApplications, including creating an empty list when the field was unset.
      if (jdoGetprocesses_(this) == null) jdoSetprocesses_(this, new java.util.Vector<com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo>());
      if(jdoGetprocesses_(this).contains(obj)) {
         jdoGetprocesses_(this).remove(obj);
         return true;
      }
      return false;
   }

   public java.lang.String getZoneRanking() throws AttributeNotSetException {
      if (jdoGetzoneRanking_(this) == null) throw new AttributeNotSetException();
      return jdoGetzoneRanking_(this);
   }

   public void setZoneRanking(java.lang.String param) {
      jdoSetzoneRanking_(this, param);
   }

   public boolean hasZoneRanking() {
      return (jdoGetzoneRanking_(this) != null);
   }

   /************************************************************************************
    ******** Static accessor methods 									*************
    ************************************************************************************/

   public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
   {
      // Delegates to the inherited query, scoped to this class and the context version;
      // excludeSubclass is handed on as given.
      javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
      return getAll(CitrixServerJdo.class, ctx.getVersion(), excludeSubclass, pm);
   }

   public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
   {
      javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
      // Like getAll, but also restricted to the run id carried by the request context.
      return getAllWithRunId(CitrixServerJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(),
                             excludeSubclass, pm);
   }

   public static void gcJdo(TopologyActionContext ctx)
   {
      // Delegates cleanup for this class at the context version to the inherited gcJdo.
      gcJdo(CitrixServerJdo.class, ctx.getVersion(), ctx);
   }
   public java.util.Map getAllAttributes() {
         // Starts from the superclass map and adds only attributes that are set, keyed by
         // attribute name, with primitives boxed. Each attribute has its own try block, so a
         // failure on one is logged and the rest are still added. For example, a server with only
         // serverType 3 set adds just "serverType" mapped to Integer 3 on top of the inherited
         // entries.
         java.util.Map attributes = super.getAllAttributes();
         try {
            if (hasZone()) attributes.put("zone", getZone());
         } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }
         try {
            if (hasApplications()) attributes.put("applications", getApplications());
         } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }
         try {
            if (hasIsFarmServer()) attributes.put("isFarmServer", new java.lang.Boolean(getIsFarmServer()));
         } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }
         try {
            if (hasLocalPrimarySAP()) attributes.put("localPrimarySAP", getLocalPrimarySAP());
         } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }
         try {
            if (hasInstallDate()) attributes.put("installDate", new java.lang.Long(getInstallDate()));
         } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }
         try {
            if (hasFolder()) attributes.put("folder", getFolder());
         } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }
         try {
            if (hasServerType()) attributes.put("serverType", new java.lang.Integer(getServerType()));
         } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }
         try {
            if (hasMFWinProductCode()) attributes.put("MFWinProductCode", getMFWinProductCode());
         } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }
         try {
            if (hasReleaseLevel()) attributes.put("releaseLevel", getReleaseLevel());
         } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }
         try {
            if (hasFeatureReleaseLevel()) attributes.put("featureReleaseLevel", getFeatureReleaseLevel());
         } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }
         try {
            if (hasLoginsEnabled()) attributes.put("loginsEnabled", new java.lang.Boolean(getLoginsEnabled()));
         } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }
         try {
            // The two collection attributes are put as arrays, produced as fresh copies by
            // getApplications and getProcesses.
            if (hasProcesses()) attributes.put("processes", getProcesses());
         } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }
         try {
            if (hasZoneRanking()) attributes.put("zoneRanking", getZoneRanking());
         } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }
         return attributes;
   }
   public String generateDisplayName() throws AttributeNotSetException
   {
      // Uses the name attribute when it is set and non-empty; otherwise it falls back to the chain
      // of naming rules, which throws when even the last rule yields an empty string. Both
      // branches end in purifyString with a limit of 192.
      String name = "";
      String value = "";
      boolean attrNotSet = false;
      boolean disabled = false;
      log_.debug("generateDisplayName() start");
      log_.debug("temporary hack");
      // add name if set
      disabled = false;
      if( hasName() )
      {
         // Concatenating with an empty string yields a String; a null name becomes the text "null"
         // and so counts as set.
         value = "" + getName();
      }
      else
      {
         attrNotSet = true;
      }
      if( attrNotSet || (value == null) || value.equals("") )
      {
         log_.debug("attribute name not set");
         // generate the display name using the naming rule
         name = generateDisplayNameWithNamingRule0();
         // Rule 0 falls back to rule 1 and rule 1 to rule 2, so only an empty result from the
         // whole chain reaches this check.
         if( name == null || name.equals("") )
         {
            // something wrong happened.  cannot generate the displayName
            log_.debug("name is null or empty str.  throw AttributeNotSetException");
            throw new AttributeNotSetException("DisplayName cannot be generated.");
         }
      }
      else
      {
         name += value;
      }
      // Rule-built names pass through the same purification as the name attribute.
      return(purifyString(name,192));
   }
   private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
   {
      log_.debug("generateDisplayNameWithNamingRule0() start");
      String name = "";
      String value = "";
      boolean attrNotSet = false;
      boolean disabled = false;
      boolean disabledExist = false;
      // zone
      disabled = false;
      if( hasZone() )
      {
         // The referenced zone's own generateDisplayName is used, so its naming rules apply
         // recursively and its AttributeNotSetException propagates out of this method.
         value = "" + ((BaseJdo)getZone()).generateDisplayName();
      }
      else
      {
         attrNotSet = true;
      }
      if( disabled && !disabledExist )
      {
         // This attr is disabled and is not set.  Ignore this attr and continue to the next.
         log_.debug("attribute zone is disabled and not set");
      }
      else if( ( disabled && disabledExist ) ||
               ( attrNotSet ) ||
               ( value == null ) || value.equals("") )
      {
         log_.debug("attribute zone not set or null value");
         // The partial name built so far is dropped; rule 1 starts again from an empty name.
         name = generateDisplayNameWithNamingRule1();
         log_.debug("name0=" + name);
         return name;
      }
      else
      {
         name += value;
      }
      // localPrimarySAP
      disabled = false;
      if( hasLocalPrimarySAP() )
      {
         value = "" + ((BaseJdo)getLocalPrimarySAP()).generateDisplayName();
      }
      else
      {
         attrNotSet = true;
      }
      if( disabled && !disabledExist )
      {
         // This attr is disabled and is not set.  Ignore this attr and continue to the next.
         log_.debug("attribute localPrimarySAP is disabled and not set");
      }
      else if( ( disabled && disabledExist ) ||
               ( attrNotSet ) ||
               ( value == null ) || value.equals("") )
      {
         log_.debug("attribute localPrimarySAP not set or null value");
         name = generateDisplayNameWithNamingRule1();
         log_.debug("name0=" + name);
         return name;
      }
      else
      {
         // Each attribute after the first is prefixed with ':'.
         name += ":" + value;
      }
      // keyName
      disabled = false;
      if( hasKeyName() )
      {
         value = "" + getKeyName();
      }
      else
      {
         attrNotSet = true;
      }
      if( disabled && !disabledExist )
      {
         // This attr is disabled and is not set.  Ignore this attr and continue to the next.
         log_.debug("attribute keyName is disabled and not set");
      }
      else if( ( disabled && disabledExist ) ||
               ( attrNotSet ) ||
               ( value == null ) || value.equals("") )
      {
         log_.debug("attribute keyName not set or null value");
         name = generateDisplayNameWithNamingRule1();
         log_.debug("name0=" + name);
         return name;
      }
      else
      {
         name += ":" + value;
      }
      // Reached only when all three attributes contributed a non-empty value.
      return name;
   }
   private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException
   {
      log_.debug("generateDisplayNameWithNamingRule1() start");
      String name = "";
      String value = "";
      boolean attrNotSet = false;
      boolean disabled = false;
      boolean disabledExist = false;
      // primarySAP
      disabled = false;
      if( hasPrimarySAP() )
      {
         // primarySAP and keyName are inherited attributes, read through the superclass accessors.
         value = "" + ((BaseJdo)getPrimarySAP()).generateDisplayName();
      }
      else
      {
         attrNotSet = true;
      }
      if( disabled && !disabledExist )
      {
         // This attr is disabled and is not set.  Ignore this attr and continue to the next.
         log_.debug("attribute primarySAP is disabled and not set");
      }
      else if( ( disabled && disabledExist ) ||
               ( attrNotSet ) ||
               ( value == null ) || value.equals("") )
      {
         log_.debug("attribute primarySAP not set or null value");
         name = generateDisplayNameWithNamingRule2();
         log_.debug("name1=" + name);
         return name;
      }
      else
      {
         name += value;
      }
      // keyName
      disabled = false;
      if( hasKeyName() )
      {
         value = "" + getKeyName();
      }
      else
      {
         attrNotSet = true;
      }
      if( disabled && !disabledExist )
      {
         // This attr is disabled and is not set.  Ignore this attr and continue to the next.
         log_.debug("attribute keyName is disabled and not set");
      }
      else if( ( disabled && disabledExist ) ||
               ( attrNotSet ) ||
               ( value == null ) || value.equals("") )
      {
         log_.debug("attribute keyName not set or null value");
         name = generateDisplayNameWithNamingRule2();
         log_.debug("name1=" + name);
         return name;
      }
      else
      {
         name += ":" + value;
      }
      return name;
   }
   /**
    * Last rule: the inherited managedSystemName alone. When it is unset or empty the method only
    * logs and returns the empty name, which makes generateDisplayName throw.
    */
   private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException
   {
      log_.debug("generateDisplayNameWithNamingRule2() start");
      String name = "";
      String value = "";
      boolean attrNotSet = false;
      boolean disabled = false;
      boolean disabledExist = false;
      // managedSystemName
      disabled = false;
      if( hasManagedSystemName() )
      {
         value = "" + getManagedSystemName();
      }
      else
      {
         attrNotSet = true;
      }
      if( disabled && !disabledExist )
      {
         // This attr is disabled and is not set.  Ignore this attr and continue to the next.
         log_.debug("attribute managedSystemName is disabled and not set");
      }
      else if( ( disabled && disabledExist ) ||
               ( attrNotSet ) ||
               ( value == null ) || value.equals("") )
      {
         log_.debug("attribute managedSystemName not set or null value");
         // unexpected error.  No more naming rule can be used.
         log_.info("unexpected error: cannot generate displayName");
      }
      else
      {
         name += value;
      }
      // Either managedSystemName verbatim or the empty string.
      return name;
   }
   /**
    * Entry point for persisting one model object with a fresh source-token map; the Map overload
    * lets several calls share one map.
    */
   public static CitrixServerJdo persistJdo(CitrixServer obj,
                            TopologyActionContext ctx)
   throws AccessException, MissingKeyException, GuidExistsException
   {
      log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.citrix.CitrixServer, TopologyActionContext)");
      CitrixServerJdo returnValue = null;
      // build guid to token cache
      Map stknGuidMap = new HashMap();
      // The map is filled during persistence with source token to GUID entries, but this overload
      // drops it after the call.
      returnValue = persistJdo( obj, stknGuidMap, ctx );
      log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.citrix.CitrixServer, TopologyActionContext)");
      return returnValue;
   }
   /**
    * Runs one complete persist: GUID computation, optional master merge and alias correlation,
    * queuing of every update for the object graph, flushing them, and finally rewriting stored
    * GUIDs when aliasing is on. The order matters: updates are queued against the finished guidMap
    * before updatePersistentStore writes them, and updateGuids runs only after the store holds the
    * rows it rewrites.
    */
   public static CitrixServerJdo persistJdo(CitrixServer obj,
                            Map stknGuidMap,
                            TopologyActionContext ctx)
   throws AccessException, MissingKeyException, GuidExistsException
   {
      log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.citrix.CitrixServer, Map, TopologyActionContext)");
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      // dependencyMap is scratch state for computeGuidResults; the capacity is only a sizing hint.
      HashMap dependencyMap = new HashMap(13);
      List guidMap = null;
      JdoUpdateMap updateMap = new JdoUpdateMap();
      try {
         // compute Guid for all objects in entire hierarchy, starting with current obj
         // guidMap is the output, contains entire GUID dependency list from namingUtil
         guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
         // Merging happens only when both reconciliation flags are on; props is inherited
         // configuration.
         if (props.getReconciliationEnhancementsEnabled() &&
             props.getReconciliationMergeEnabled()) {
            // get the master guids of the guids in the GuidResult
            // Hierarchical merge
            List masterGuids = getGuidMasters(obj, guidMap);
            // merge the masters if there is more than one
            // Set the durableGuid as the first element in GuidResult.
            if (masterGuids != null && masterGuids.size() > 1) {
               // masterJdos keeps the same index order as masterGuids; an entry may be null when a
               // GUID has no stored entity, and the merge loop below skips such entries.
               ArrayList masterJdos = new ArrayList();
               for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        masterJdos.add(i,getJdoByGuidInternal((Guid)aMasterGuid, ctx));
               }
               // MergeUtility picks the stored entity that survives; when it returns null, no
               // merge or reordering happens.
               BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
               if (durableJdo != null ) {
               // Removing the survivor leaves only the entities to be folded into it.
               masterJdos.remove(durableJdo);
               GuidResult gResult = getGuidResult(guidMap, obj);
               List guids = gResult.getGuidList();
               Guid durableGuid = durableJdo.getGuid();
               // move the durable guid to the front of the guid list
               guids.remove(durableGuid);
               // Putting the durable GUID first in obj's GuidResult makes it the one used for this
               // object. For example, a list [G1, G2, G3] with durable G3 becomes [G3, G1, G2].
               guids.add(0, durableGuid);
               for (int i = 0; i < masterJdos.size(); i++) {
                  BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                  if (transientJdo != null ) {
                     // Each remaining entity is merged into the durable one, with the changes
                     // recorded in updateMap, so they are written together with the rest of this
                     // persist.
                     MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                  }
               }
               }
            }
         }
         // Correlation works on guidMap in place to settle which GUID is primary before any lookup
         // below uses it.
         if ( props.getTopomgrGuidAliasing() ) {
            // Decide primary for correlation at this level
            correlateGuids(guidMap, ctx.getVersion());
         }
      }
      catch (Throwable ex)
      {
        // Any failure in guid computation, merging or correlation is logged and reported as
        // a MissingKeyException, so nothing is persisted from a null or partial guidMap.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
      }
      // begin persistence work
      CitrixServerJdo jdo = persistJdo(obj,
                               guidMap,
                               ctx,
                               new java.util.HashSet(),
                               updateMap,
                               stknGuidMap);
      // update persistent store from updateMap
      updatePersistentStore(updateMap, ctx, stknGuidMap);
      // By this point the recursive persistJdo has queued all creations and attribute updates for
      // the graph into updateMap, and updatePersistentStore has written them, with stknGuidMap
      // handed along.
      log_.debug("Updating GUIDs");
      if ( props.getTopomgrGuidAliasing() )
      {
         // update the stored guids so that the primary guid is the kept guid
         java.sql.Connection conn =
     (java.sql.Connection)((kodo.runtime.KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
         // The JDBC connection comes from the context's persistence manager and is closed in the
         // finally block whether or not updateGuids throws; a failure to close is only logged.
         try {
           updateGuids(guidMap, conn);
         }
         finally
         {
            try {
               conn.close();
            } catch( Exception ex) {
               log_.error("Unexpected error",ex);
            }
         }
      }
      log_.debug("Updating GUIDs - done");
      log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.citrix.CitrixServer, Map, TopologyActionContext)");
      return(jdo);
   }

   /**
    * Per-object step, called from the public overload and for referenced objects: it finds or
    * creates the entity for obj, records its GUID in stknGuidMap, queues updates in updateMap and
    * returns the entity found again through findJdo. processedObjs travels with every call so
    * updateJdoByObj can stop revisiting objects in cyclic graphs.
    */
   public static CitrixServerJdo persistJdo(CitrixServer obj,
      List guidMap,
      TopologyActionContext ctx,
      Set processedObjs,
      JdoUpdateMap updateMap,
      Map stknGuidMap)
      throws AccessException, MissingKeyException, GuidExistsException
   {

      // Stays null for new entities; for an existing one it carries that entity's stored
      // attribute-priority string into updateJdoByObj.
      String attrPriosFromDb =  null;
      ctx.getAuditLog();
      ctx.getPersistenceManager();

      // if object does not exist, create new JDO
      // if it exists, get it and check it's version
      BaseJdo existingJdo = findJdo(obj,
                                  guidMap,
                           ctx,
                           updateMap);
      // findJdo looks in updateMap first, so an entity created earlier in this same persist is
      // reused rather than created twice.
      if(existingJdo == null) {

         // object not found, so do object creation
         Guid masterGuid = getTopGuid(guidMap, obj);
         // Without a top GUID the object cannot be keyed, so creation is refused.
         if (masterGuid == null)
         {
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
           throw new MissingKeyException();
         }
         // The new entity takes the top GUID from guidMap, and the constructor derives its key
         // from that GUID and the context version.
         CitrixServerJdo jdo = new CitrixServerJdo(masterGuid, ctx);

         // add new object to stknGuidMap
         try {
            // stknGuidMap holds two kinds of value: a source token maps to a single Guid, while
            // the empty-string key maps to a Set collecting the GUID of every object that had no
            // source token. For example, two token-less servers leave "" mapped to a Set of both
            // GUIDs.
            if ( obj.hasSourceToken() )
            {
               stknGuidMap.put(obj.getSourceToken(), masterGuid);
            }
            else
            {
               // to put guids with null source token
               if ( stknGuidMap.containsKey("") )
               {
                  // The existing Set is extended in place; removing and re-putting the key leaves
                  // that same Set under "".
                  Set guidSet = (Set)stknGuidMap.get("");
                  guidSet.add(masterGuid);
                  stknGuidMap.remove("");
                  stknGuidMap.put("", guidSet);
               }
               else
               {
                  Set guidSet = new HashSet();
                  guidSet.add(masterGuid);
                  stknGuidMap.put("", guidSet);
               }
            }
         }
         catch( AttributeNotSetException ex )
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         }
         // must add new object to updateMap
         updateMap.add(jdo, new JdoNewUpdate(jdo));

         // The JdoNewUpdate is queued before updateJdoByObj so that nested lookups during the
         // attribute walk find this entity in updateMap by GUID.
         log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
         try {
            // GuidExistsException is logged and rethrown; other failures surface as
            // MissingKeyException from updateJdoByObj.
            jdo.updateJdoByObj(obj,
                guidMap,
                ctx,
                processedObjs,
                updateMap,
                stknGuidMap,
                attrPriosFromDb);
         } catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
         }
      } else { // jdo already exists
         // set the jdo so that when call persistence manager's flush method, it won't
         // generate a insert or update statement for the jdo
         updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

         //Get priorities informatiion from the other instance first.
         //We will use this information while calling the update.
         if ( (existingJdo != null) && (existingJdo.hasAttrPrios()) )
         {
            // The stored priority string is read before any updates are queued, so prioritization
            // compares against what the store held rather than against this run's changes.
            attrPriosFromDb = existingJdo.getAttrPrios();
            if (attrPriosFromDb != null)
            {
               log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
            }
         }

         // add new object to stknGuidMap
         try {
            if ( obj.hasSourceToken() )
            {
               // Existing entities are recorded under their stored GUID.
               stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
            }
            else
            {
               // to put guids with null source token
               if ( stknGuidMap.containsKey("") )
               {
                  Set guidSet = (Set)stknGuidMap.get("");
                  guidSet.add(existingJdo.getGuid());
                  stknGuidMap.remove("");
                  stknGuidMap.put("", guidSet);
               }
               else
               {
                  Set guidSet = new HashSet();
                  guidSet.add(existingJdo.getGuid());
                  stknGuidMap.put("", guidSet);
               }
            }
         }
         catch( AttributeNotSetException ex )
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         }
        // check if need to undelete jdo
        if (existingJdo.getDeleted() == true) {
          // Reporting a soft-deleted object again revives it by queuing deleted=false.
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
        }
        // check if priority needs to be changed
        if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
          // A lower priority number from the request replaces the stored one; equal or higher
          // numbers leave it. For example, request priority 2 against stored 5 queues priority 2,
          // while 7 against 5 queues nothing.
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
        }
         // Three cases follow: the stored entity is already this type (update in place, then queue
         // the request's runId when it differs), it is a supertype (morph into a new entity of
         // this type), or it is unrelated (only logged, no updates queued).
         if(existingJdo instanceof CitrixServerJdo) {
            // type of existingJdo can be assigned to this.
            // object already exists, so update
            try {
               ((CitrixServerJdo)existingJdo).updateJdoByObj(obj,
                                   guidMap,
                                   ctx,
                                   processedObjs,
                                   updateMap,
                                   stknGuidMap,
                                   attrPriosFromDb);
            } catch (GuidExistsException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
               throw ex;
            }
            // also update runid in existing jdo
            if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
               updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                                                         "runId",
                                                         new Long(ctx.getRequestContext().getRunId())));
         } else if(existingJdo.getClass().isAssignableFrom(CitrixServerJdo.class)) {
            // type of existingJdo is super class or interface implemented by this
            log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
            // Morph: a new entity with the same GUID takes over the old primary key; copyJdo
            // copies the old entity's fields, morphJdo moves its children, and only then are this
            // type's attributes applied.
            CitrixServerJdo jdo = null;
            try {
               // create jdo from pk/guid, and update super with subclass values
               jdo = new CitrixServerJdo(existingJdo.getGuid(), ctx);
               // now copy over old pk and guid
               jdo.setPk(existingJdo.getPk());
            } catch (AttributeNotSetException ex) {
               // Failing to read the stored GUID or key aborts the morph as a missing key.
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
               throw new MissingKeyException();
            }

            //copy properties from super class
            existingJdo.copyJdo(jdo, updateMap);
            // morph all children of the old jdo
            morphJdo(existingJdo, jdo, updateMap);
            // then do updates
            try {
               jdo.updateJdoByObj(obj,
                            guidMap,
                            ctx,
                            processedObjs,
                            updateMap,
                            stknGuidMap,
                            attrPriosFromDb);
            } catch (GuidExistsException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
               throw ex;
            }
         } else {
           // type of existingJdo is neither a superClass nor a superinterface
           // implemented by this, which is a problem:
           try {
             // Unrelated type under the same GUID: nothing is updated, and control continues to
             // the lookup below.
             log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "CitrixServerJdo", existingJdo.getClass().getName()}));
           } catch (AttributeNotSetException ex) {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
           }
         }
      }

      // The entity is looked up again through findJdo rather than taken from the branches above; a
      // hit of another type lands in the ClassCastException handler.
      CitrixServerJdo objToReturn = null;
      BaseJdo bjdo = null;
      try
      {
         bjdo = (BaseJdo) findJdo(obj, guidMap, ctx, updateMap);
         objToReturn = (CitrixServerJdo) bjdo;
      } catch (ClassCastException ccex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ccex);
         try {
           // The GUID read only confirms the found entity has one; the exception thrown names the
           // entity found before the updates.
           bjdo.getGuid();
           throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
         } catch (AttributeNotSetException anex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), anex);
         } catch (GuidExistsException geex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), geex);
           throw geex;
         }
      }

      // A null result is logged as an error and findJdoTest is run for its diagnostic logging, but
      // null is still returned to the caller.
      if (objToReturn == null || !(objToReturn instanceof CitrixServerJdo))
      {
        findJdoTest(obj, ctx, updateMap);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]
        { "CitrixServerJdo"}));
      }

      return objToReturn;
   }
   /**
    * Same as persistJdo(obj, stknGuidMap, ctx), with the context before the map.
    */
   public static CitrixServerJdo persistJdo3(CitrixServer obj, TopologyActionContext ctx, Map stknGuidMap)
   throws AccessException, MissingKeyException, GuidExistsException
   {
      log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.citrix.CitrixServer, TopologyActionContext, Map");
      CitrixServerJdo returnValue = null;
      returnValue = persistJdo(obj, stknGuidMap, ctx);
      log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.citrix.CitrixServer, TopologyActionContext, Map");
      return returnValue;
   }
   /**
    * Looks up strictly by the GUID already carried on obj, without computing one; an object
    * without a GUID yields null.
    */
   public static BaseJdo getJdoByGuid(CitrixServer obj,
      TopologyActionContext ctx)
    {
    try {
      if(!obj.hasGuid() || obj.getGuid() == null) return null;
      return getJdoByGuid(obj.getGuid(), ctx);
    } catch (AttributeNotSetException ex) {
      // should never happen!!!
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      return null;
    }
    }

   /**
    * Computes obj's GUIDs and loads the stored entity under the master GUID. Returns null when
    * GUID computation fails or nothing is stored, and throws MissingKeyException only when obj has
    * no top GUID at all, meaning it lacks the keys to be named.
    */
   public static BaseJdo getJdo(CitrixServer obj,
      TopologyActionContext ctx,
      JdoUpdateMap updateMap) throws MissingKeyException
   {
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      HashMap dependencyMap = new HashMap(13);
      List guidMap = null;
      try {
         // compute Guid for all objects in entire hierarachy, starting with current obj
         // guidMap is the output, contains entire GUID dependency list from namingUtil
         guidMap = namingUtil.computeGuidResults(obj,
                                                 dependencyMap,
                                                 ctx.getVersion());

      } catch (Throwable ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
         return null;
      }
      // check if top level object already exists
      // note that the object may exist, however, is marked 'deleted'
      Guid masterGuid = getMasterGuid(guidMap, obj);
      if(masterGuid == null) {
        // A top GUID without a master means the object is keyable but not yet stored.
        if (getTopGuid(guidMap, obj) == null) throw new MissingKeyException();
        return null;
      }
      try
      {
        // Any failure loading by master GUID is logged and reported as null, the same as not
        // found.
        BaseJdo objToReturn = getJdoByGuidInternal(masterGuid, ctx);
        return(objToReturn);
      }
      catch (Throwable ex) {
         // should never happen!!!
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
         return null;
      }
    }

   /**
    * Finds by GUID: first any entity queued in updateMap whose GUID equals obj's top GUID, then
    * the stored entity under the master GUID. A queued entity whose GUID cannot be read is logged
    * and skipped.
    */
   public static BaseJdo findJdo(CitrixServer obj,
      List guidMap,
      TopologyActionContext ctx,
      JdoUpdateMap updateMap) throws MissingKeyException {

      //check top level object exists in guidmap
      Guid guid = getTopGuid(guidMap, obj);
      if(guid == null) {
         // top level object in guid map is null, this is a problem
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
        throw new MissingKeyException();
      }
      log_.debug("Looking for object " + obj + " with GUID " + guid);
      // check if object exist in update Map,
         Set updatedJdos = updateMap.getJdos();
         // Linear scan over every entity queued so far in this persist.
         Iterator iter = updatedJdos.iterator();
         BaseJdo j = null;
         while(iter.hasNext()) {
            j = (BaseJdo)iter.next();
            try {
               // Compares with the top GUID, while the store lookup below uses the master GUID.
               if(j.getGuid().equals(guid)) {
                  log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                  return j;
               }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
         }
         Guid masterGuid = getMasterGuid(guidMap, obj);
         if(masterGuid == null) {
           return null;
         }
         return getJdoByGuidInternal(masterGuid, ctx);
   }
   /**
    * Key-based lookup with a superclass fallback: a match by this class's keys wins, otherwise
    * AppServerJdo.findJdo is tried. MissingKeyException escapes only when both attempts throw it;
    * if only the superclass throws, the result is null.
    */
   public static BaseJdo findJdo(CitrixServer obj,
      TopologyActionContext ctx,
      JdoUpdateMap updateMap) throws MissingKeyException
   {
      BaseJdo jdo = null;
      boolean missingKey = false;
      try {
         // A MissingKeyException from the specific lookup is remembered rather than propagated so
         // the superclass lookup still runs.
         if (( jdo = findSpecificJdo(obj, ctx, updateMap)) != null ) return jdo;
      } catch (MissingKeyException mkex)
      {
         missingKey = true;
      }

      try {
         return(AppServerJdo.findJdo(obj, ctx, updateMap));
      } catch (MissingKeyException mkex)
      {
         if (missingKey) throw new MissingKeyException("com.seldelor.platform.model.topology.app.citrix.CitrixServer");
      }
      return(null);
   }
   /**
    * Looks in updateMap for an entity of this class whose zone, localPrimarySAP and keyName all
    * match obj's keys, then falls back to the GUID-based getJdo. The key map is cleared in finally
    * whether the method returns or throws.
    */
   public static BaseJdo findSpecificJdo(CitrixServer obj,
      TopologyActionContext ctx,
      JdoUpdateMap updateMap) throws MissingKeyException
   {
      Map objKeys = null;
      try
      {
        Set updatedJdos = updateMap.getJdos();
        // Building the keys resolves the zone and bind address through their own findJdo methods.
        objKeys = getJdoKeys(obj, ctx, updateMap);
        Iterator iter = updatedJdos.iterator();
        while(iter.hasNext())
        {
           BaseJdo j = (BaseJdo)iter.next();
           if(j instanceof CitrixServerJdo)
           {
             if ( ((CitrixServerJdo)j).sameJdo(obj, objKeys, ctx, updateMap ) )
             {
               return(j);
             }
           }
        }
        // No queued entity matched the keys, so the stored entity is looked up by GUID instead.
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) return(jdo);
      }
      finally
      {
         if (objKeys != null)
         {
            objKeys.clear();
            objKeys = null;
         }
      }
      return(null);
   }
   /**
    * Diagnostic lookup used after persistJdo fails to produce a result; it lets
    * MissingKeyException propagate and tries the superclass only when the specific lookup returns
    * null.
    */
   public static BaseJdo findJdoTest(CitrixServer obj,
      TopologyActionContext ctx,
      JdoUpdateMap updateMap) throws MissingKeyException
   {
      BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
      if (jdo != null) return(jdo);
      return(AppServerJdo.findJdoTest(obj, ctx, updateMap));
   }
   /**
    * Diagnostic twin of findSpecificJdo that matches with sameJdoTest, which logs each mismatch
    * with a stack trace.
    */
   public static BaseJdo findSpecificJdoTest(CitrixServer obj,
      TopologyActionContext ctx,
      JdoUpdateMap updateMap) throws MissingKeyException
   {
      Set updatedJdos = updateMap.getJdos();
      Iterator iter = updatedJdos.iterator();
      while(iter.hasNext())
      {
        BaseJdo j = (BaseJdo)iter.next();
        if(j instanceof CitrixServer)
        {
          if ( ((CitrixServerJdo)j).sameJdoTest(obj, ctx, updateMap ) )
          {
            return(j);
          }
        }
      }
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null) return(jdo);
      return(null);
   }

   /**
    * Strict key match: zone, localPrimarySAP and keyName must all be present in objKeys and equal
    * this entity's values; any missing key means not the same. After the first mismatch the
    * remaining checks are skipped.
    */
   public boolean sameJdo(CitrixServer obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
   {
      boolean notSame = false;
      // zone key
      {
         // A key absent from objKeys, because obj lacked the attribute or its lookup yielded null,
         // makes the entity not the same.
         if( objKeys.get("zone") != null )
         {
            BaseJdo objVal = (BaseJdo) objKeys.get("zone");
            // The entity's side is read through findLatestValue with updateMap and the stored
            // field value, not from the field alone.
            BaseJdo jdoVal = (BaseJdo)
                                findLatestValue(this, "zone", jdoGetzone_(this), updateMap);
            if( !jdoCompare(objVal, jdoVal) )
            {
               notSame = true;
            }
         }
         else
         {
           notSame = true;
         }
      }
      // localPrimarySAP key
      if ( ! notSame )
      {
         if( objKeys.get("localPrimarySAP") != null )
         {
            BaseJdo objVal = (BaseJdo) objKeys.get("localPrimarySAP");
            BaseJdo jdoVal = (BaseJdo)
                                findLatestValue(this, "localPrimarySAP", jdoGetlocalPrimarySAP_(this), updateMap);
            if( !jdoCompare(objVal, jdoVal) )
            {
               notSame = true;
            }
         }
         else
         {
           notSame = true;
         }
      }
      // keyName key
      if ( ! notSame )
      {
         if( objKeys.get("keyName") != null )
         {
            String objVal = (String) objKeys.get("keyName");
            // keyName is an inherited field, read through the superclass's static accessor.
            String jdoVal = (String)
                                findLatestValue(this, "keyName", AppServerJdo.jdoGetkeyName_(this), updateMap);
            if( !stringCompare(objVal, jdoVal) )
            {
               notSame = true;
            }
         }
         else
         {
           notSame = true;
         }
      }

      if(!notSame)
      {

         return true;
      }
      else
      {
         return false;
      }
   }
   /**
    * Lenient diagnostic match: only attributes that obj has are compared, so an obj with none of
    * the three set matches any entity. Each mismatch is logged with a new Exception to capture a
    * stack trace, and a failure reading an attribute counts as a mismatch.
    */
   public boolean sameJdoTest(CitrixServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
   throws MissingKeyException
   {
      {
         boolean notSame = false;
        try
        {
         if ( !notSame && obj.hasZone())
         {
            // The obj side is resolved to an entity through CitrixZoneJdo.findJdo so both sides
            // are compared as entities.
            BaseJdo objVal = CitrixZoneJdo.findJdo(obj.getZone(), ctx, updateMap);
            BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "zone",jdoGetzone_(this), updateMap);
            if(!jdoCompare(objVal, jdoVal))
            {
               notSame = true;
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                  new Object[] { com.seldelor.platform.model.topology.app.citrix.CitrixServer.class.getName(),
                  jdoVal, objVal }),
                  new Exception());
            }
         }
        }
        catch(AttributeNotSetException ex)
        {
          // a missing attribute counts as a mismatch
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {com.seldelor.platform.model.topology.app.citrix.CitrixServer.class.getName(), "zone"}), new Exception());
          notSame = true;
        }
        try
        {
         if ( !notSame && obj.hasLocalPrimarySAP())
         {
            BaseJdo objVal = BindAddressJdo.findJdo(obj.getLocalPrimarySAP(), ctx, updateMap);
            BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "localPrimarySAP",jdoGetlocalPrimarySAP_(this), updateMap);
            if(!jdoCompare(objVal, jdoVal))
            {
               notSame = true;
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                  new Object[] { com.seldelor.platform.model.topology.app.citrix.CitrixServer.class.getName(),
                  jdoVal, objVal }),
                  new Exception());
            }
         }
        }
        catch(AttributeNotSetException ex)
        {
          // a missing attribute counts as a mismatch
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {com.seldelor.platform.model.topology.app.citrix.CitrixServer.class.getName(), "localPrimarySAP"}), new Exception());
          notSame = true;
        }
        try
        {
         if ( !notSame && obj.hasKeyName())
         {
            // keyName on the obj side is purified with limit 192, the same as in getJdoKeys,
            // before comparison.
            String objVal = purifyString(obj.getKeyName(), 192);
            String jdoVal = (String)findLatestValue(this, "keyName",AppServerJdo.jdoGetkeyName_(this), updateMap);
            if(!stringCompare(objVal, jdoVal))
            {
               notSame = true;
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                  new Object[] { com.seldelor.platform.model.topology.app.citrix.CitrixServer.class.getName(),
                  jdoVal, objVal }),
                  new Exception());
            }
         }
        }
        catch(AttributeNotSetException ex)
        {
          // a missing attribute counts as a mismatch
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {com.seldelor.platform.model.topology.app.citrix.CitrixServer.class.getName(), "keyName"}), new Exception());
          notSame = true;
        }

         if(!notSame)
         {

            return true;
         }
         else
         {
            return false;
         }
      }
   }
   /**
    * Builds the key map used by sameJdo: zone and localPrimarySAP resolved to their entities
    * through those classes' findJdo, and keyName purified with limit 192. Unset attributes are
    * left out; a lookup that returns null still stores a null value, which sameJdo treats as
    * missing.
    */
   public static Map getJdoKeys(CitrixServer obj,
                                TopologyActionContext ctx,
                                JdoUpdateMap updateMap)
   {
      Map keys = new HashMap(13);
      try
      {
         if ( obj.hasZone())
         {
            // zone is stored as the resolved entity, not the model object, so sameJdo can compare
            // entities directly.
            keys.put("zone",
                  CitrixZoneJdo.findJdo(obj.getZone(), ctx, updateMap)
                  );
         }
      }
      catch (AttributeNotSetException ex)
      {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
       log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {com.seldelor.platform.model.topology.app.citrix.CitrixServer.class.getName(), "zone"}), new Exception());
      } catch (MissingKeyException mkex) {
        // A missing key for a referenced object is logged and that key left out, so sameJdo
        // reports no match.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
      }
      try
      {
         if ( obj.hasLocalPrimarySAP())
         {
            keys.put("localPrimarySAP",
                  BindAddressJdo.findJdo(obj.getLocalPrimarySAP(), ctx, updateMap)
                  );
         }
      }
      catch (AttributeNotSetException ex)
      {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
       log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {com.seldelor.platform.model.topology.app.citrix.CitrixServer.class.getName(), "localPrimarySAP"}), new Exception());
      } catch (MissingKeyException mkex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
      }
      try
      {
         if ( obj.hasKeyName())
         {
            keys.put("keyName",
                  purifyString(obj.getKeyName(), 192)
                  );
         }
      }
      catch (AttributeNotSetException ex)
      {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
       log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {com.seldelor.platform.model.topology.app.citrix.CitrixServer.class.getName(), "keyName"}), new Exception());
      }
      return(keys);
   }
   /**
    * Looser identity used when matching collection entries: two entities are similar when both
    * have primarySAP and keyName set and they match, otherwise when both have the same non-null
    * managedSystemName. For example, equal primarySAP and keyName "srv" on both sides is similar
    * even if managedSystemName differs, while a missing keyName on one side falls through to the
    * managedSystemName test.
    */
   public boolean similarJdo( CitrixServerJdo obj) {
      if(obj == null) return false;
      boolean notSimilar = false;
      if(!notSimilar) {
      // primarySAP similarity is delegated to the bind address's own similarJdo.
      if(AppServerJdo.jdoGetprimarySAP_(this) != null && AppServerJdo.jdoGetprimarySAP_(obj) != null) {
         if(!AppServerJdo.jdoGetprimarySAP_(this).similarJdo(AppServerJdo.jdoGetprimarySAP_(obj))) {
            notSimilar = true;
         }
      } else {
         // unique value not set - so can't filter by it
         notSimilar = true;
      }
      }
      // Test Attributes
      if(!notSimilar) { if(AppServerJdo.jdoGetkeyName_(this) != null && AppServerJdo.jdoGetkeyName_(obj) != null) { if(!AppServerJdo.jdoGetkeyName_(this).equals(AppServerJdo.jdoGetkeyName_(obj))) { notSimilar = true; } }
      else { notSimilar = true; } }
      // if notSimilar = true, then not similar, otherwise objects are similar
      if(!notSimilar) { return true; } else { notSimilar = false; }
      // if both unique value is set on object, then filter by is equal
      // then check sub attributes
      if(!notSimilar) {
      // notSimilar was reset to false just above, so this fallback test starts fresh.
      if(AppServerJdo.jdoGetmanagedSystemName_(this) != null && AppServerJdo.jdoGetmanagedSystemName_(obj) != null) {
         if(!AppServerJdo.jdoGetmanagedSystemName_(this).equals(AppServerJdo.jdoGetmanagedSystemName_(obj))) {
            notSimilar = true;
         }
      } else {
         notSimilar = true;
      }
      }
      // if notSimilar = true, then not similar, otherwise objects are similar
      if(!notSimilar) {
         return true;
      }
      return false;
   }

   // set all the parameters of object, including non-local attributes!
   public void updateJdoByObj(CitrixServer obj,
                              List guidMap,
                              TopologyActionContext ctx,
                              Set processedObjs,
                              JdoUpdateMap updateMap,
                              Map stknGuidMap,
                              String attrPriosFromDb)
      throws MissingKeyException, GuidExistsException
   {
      // Queues one update per set attribute of obj onto this entity; nothing is written until the
      // caller flushes updateMap. zone and localPrimarySAP are handled before super.updateJdoByObj
      // and the rest after it. For each attribute written, attrsThatWereSet records the
      // lower-cased name mapped to the incoming data source id.
      HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
      ArrayList classNames = updateMap.getClassNames();
      // classNames is shared through updateMap, so it gains this class name on every call, and
      // checkPrioritization receives the whole list.
      classNames.add(OBJECT_CLASS_NAME);
      Guid mssGuid = ctx.getMssGuid();
      // Sentinel id kept when apc_ is null; every attribute is then written and recorded with this
      // value.
      int incomingDataSourceId = -99999;
      HashMap attrsAndDataSourcesInDb = new HashMap();

      // convert the incoming mssguid to dataSourceId.
      if (apc_ != null)
      {
         // Converts the context's mssGuid to the numeric data source id that prioritization and
         // attrsThatWereSet use.
         incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
         // Parses the stored priority string into per-attribute sources for checkPrioritization.
         attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
      }

      // do check object already processed here to reduce complexity of caller methods
      if(processedObjs.contains(obj)) return;

      // An object already in processedObjs returns above before any update is queued. Everything
      // below sits in one try block: GuidExistsException and MissingKeyException are rethrown as
      // they are, and any other exception, including a failed cast of a persisted reference,
      // becomes MissingKeyException.
      try {
      // do for all the attributes...

         // initialize bidi info
         // bidiFlag: 1 -> automatic, 2 -> use specified format, 3 or 4 -> no transformation
         String bidiFormat = null;
         boolean endLookup = false;
         boolean bidiTransform = true;
         // A format already stored on this entity takes precedence over one from obj or from
         // automatic detection.
         if (hasBidiFormat()) bidiFormat = getBidiFormat();
         if (obj.hasBidiFlag()) {
            int bidiFlag = obj.getBidiFlag();
            // For example, flag 2 with no stored format uses obj's own format, flag 1 with no
            // stored format runs automatic detection on obj, and flags 3 and 4 switch
            // transformation off outright.
            if (bidiFlag == 2) {
               endLookup = true;
               if (bidiFormat == null) {
                  if (obj.hasBidiFormat()) bidiFormat = obj.getBidiFormat();
               }
            } else if (bidiFlag == 1) {
               endLookup = true;
               if (bidiFormat == null) bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
            } else if ((bidiFlag == 3)  || (bidiFlag == 4)) {
               // With transformation off, string attributes below are still purified but not
               // normalized.
               endLookup = true;
               bidiTransform = false;
            }
         }
         // With no recognized flag on obj, the request context decides: no context format switches
         // transformation off, otherwise it fills bidiFormat when none was stored.
         if (!endLookup) {
            String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
            if (ctxBidiFormat == null) bidiTransform = false;
            else if (bidiFormat == null) bidiFormat = ctxBidiFormat;
         }
         // verify format, set to null if invalid
         if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
            // The chosen format is written back onto the incoming obj, or null when it fails
            // verification.
            obj.setBidiFormat(bidiFormat);
         } else obj.setBidiFormat(null);

         try {
            if (obj.hasZone())
            {
                  BaseJdo bj = null;
                  try {
                     // persistOther persists the referenced zone as its own entity through the
                     // same guidMap, processedObjs and updateMap, and the result is cast to the
                     // zone entity type.
                     bj = (CitrixZoneJdo)persistOther(obj.getZone(),
                     guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                  } catch (GuidExistsException ex) {
                     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                     throw ex;
                  }
                  boolean shouldWrite = true;

                  // Prioritization, if necessary.
                  if (apc_ != null)
                  {
                         shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                                classNames, "zone");
                  }
                 if (shouldWrite){
                  // The reference is queued with MemberOf as its relation type; folder also uses
                  // MemberOf, localPrimarySAP AccessedVia, applications Provides and processes
                  // Contains.
                  updateMap.add(this, new JdoObjectUpdate(this, "zone", bj, false, MemberOf.class, false));
                  String tmp = "zone";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  // For example, with incoming data source id 4 this records "zone" mapped to 4; a
                  // name such as MFWinProductCode is stored as "mfwinproductcode".
                  attrsThatWereSet.put(tmp, tmpInt);
                 }
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }
         try {
            if (obj.hasLocalPrimarySAP())
            {
                  BaseJdo bj = null;
                  try {
                     bj = (BindAddressJdo)persistOther(obj.getLocalPrimarySAP(),
                     guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                  } catch (GuidExistsException ex) {
                     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                     throw ex;
                  }
                  boolean shouldWrite = true;

                  // Prioritization, if necessary.
                  if (apc_ != null)
                  {
                         shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                                classNames, "localPrimarySAP");
                  }
                 if (shouldWrite){
                  updateMap.add(this, new JdoObjectUpdate(this, "localPrimarySAP", bj, false, AccessedVia.class, false));
                  String tmp = "localPrimarySAP";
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

         log_.debug("Prioritization: updateJdoByObj calling super update.");
         // The superclass walk runs after the two references above and before the remaining
         // attributes, sharing the same maps and sets.
         super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            try {
               if (obj.hasApplications()) {
                     CitrixApplication[] array = obj.getApplications();
                     List newSet = new java.util.Vector();
                     if (array != null)
                     {
                        for (int i=0;i<array.length;i++) {
                            // Null entries are skipped with a warning rather than failing the
                            // whole array, so the queued array can be shorter than obj's.
                            if (array[i] == null)
                            {
                              log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
                                 new Object[] { "com.seldelor.platform.model.topology.app.citrix.CitrixApplication"}));
                            }
                            else
                            {
                              try {
                                      // Each element is persisted as its own entity before the
                                      // array update is queued, so newSet holds entities rather
                                      // than model objects.
                                      BaseJdo bj = persistOther(array[i],
                                        guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                      newSet.add((com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo)bj);
                              } catch (GuidExistsException ex) {
                                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                 throw ex;
                              }
                            }
                        }
                     }
                     boolean shouldWrite = true;

                     // Prioritization, if necessary.
                     if (apc_ != null)
                     {
                            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                                   classNames, "applications");
                     }
                    if (shouldWrite){
                     // The array update carries the whole collection; for example, an incoming
                     // array of three applications with one null entry queues a two-element array.
                     updateMap.add(this, new JdoArrayUpdate(this, "applications", newSet.toArray(new CitrixApplication[0]), false, Provides.class, false));
                     String tmp = "applications";
                     tmp = tmp.toLowerCase();
                     Integer tmpInt = new Integer(incomingDataSourceId);
                     attrsThatWereSet.put(tmp, tmpInt);
                    }
               }
              }
              catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
            try {
             if (obj.hasIsFarmServer())
             {
                     boolean shouldWrite = true;

                     // Prioritization, if necessary.
                     if (apc_ != null)
                     {
                            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                                   classNames, "isFarmServer");
                     }
                    if (shouldWrite){
                      // Primitive attributes are boxed and queued as they are, with no
                      // purification or BiDi step.
                      updateMap.add(this, new JdoPrimitiveUpdate(this, "isFarmServer", new Boolean(obj.getIsFarmServer())));
                      String tmp = "isFarmServer";
                      tmp = tmp.toLowerCase();
                      Integer tmpInt = new Integer(incomingDataSourceId);
                      attrsThatWereSet.put(tmp, tmpInt);
                    }
             }
            }
            catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
             if (obj.hasInstallDate())
             {
                     boolean shouldWrite = true;

                     // Prioritization, if necessary.
                     if (apc_ != null)
                     {
                            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                                   classNames, "installDate");
                     }
                    if (shouldWrite){
                      updateMap.add(this, new JdoPrimitiveUpdate(this, "installDate", new Long(obj.getInstallDate())));
                      String tmp = "installDate";
                      tmp = tmp.toLowerCase();
                      Integer tmpInt = new Integer(incomingDataSourceId);
                      attrsThatWereSet.put(tmp, tmpInt);
                    }
             }
            }
            catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
            if (obj.hasFolder())
              {
                  BaseJdo bj = null;
                  try {
                     // Same reference pattern as zone: the folder is persisted first and linked
                     // with MemberOf.
                     bj = (CitrixServerFolderJdo)persistOther(obj.getFolder(),
                     guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                  } catch (GuidExistsException ex) {
                     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                     throw ex;
                  }
                  boolean shouldWrite = true;

                  // Prioritization, if necessary.
                  if (apc_ != null)
                  {
                         shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                                classNames, "folder");
                  }
                 if (shouldWrite){
                  updateMap.add(this, new JdoObjectUpdate(this, "folder", bj, false, MemberOf.class, false));
                  String tmp = "folder";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
                 }
              }
            }
            catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
             if (obj.hasServerType())
             {
                     boolean shouldWrite = true;

                     // Prioritization, if necessary.
                     if (apc_ != null)
                     {
                            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                                   classNames, "serverType");
                     }
                    if (shouldWrite){
                      updateMap.add(this, new JdoPrimitiveUpdate(this, "serverType", new Integer(obj.getServerType())));
                      String tmp = "serverType";
                      tmp = tmp.toLowerCase();
                      Integer tmpInt = new Integer(incomingDataSourceId);
                      attrsThatWereSet.put(tmp, tmpInt);
                    }
             }
            }
            catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
             if (obj.hasMFWinProductCode())
             {
                     // String attributes are purified with limit 192 and then, when bidiTransform
                     // is on, normalized with the resolved bidiFormat under this attribute's name
                     // and the model class name.
                     String strVal = purifyString(obj.getMFWinProductCode(), 192);
                     if (bidiTransform)
                     {
                        log_.debug("BiDi Transf of MFWinProductCode");
                        strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "MFWinProductCode", getClassName(), bidiFormat);
                     }
                     boolean shouldWrite = true;

                     // Prioritization, if necessary.
                     if (apc_ != null)
                     {
                            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                                   classNames, "MFWinProductCode");
                     }
                    if (shouldWrite){
                      // Queues the purified, possibly normalized string rather than obj's raw
                      // value.
                      updateMap.add(this, new JdoPrimitiveUpdate(this, "MFWinProductCode",strVal));
                      String tmp = "MFWinProductCode";
                      tmp = tmp.toLowerCase();
                      Integer tmpInt = new Integer(incomingDataSourceId);
                      attrsThatWereSet.put(tmp, tmpInt);
                    }
             }
            }
            catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
             if (obj.hasReleaseLevel())
             {
                     String strVal = purifyString(obj.getReleaseLevel(), 192);
                     if (bidiTransform)
                     {
                        log_.debug("BiDi Transf of releaseLevel");
                        strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "releaseLevel", getClassName(), bidiFormat);
                     }
                     boolean shouldWrite = true;

                     // Prioritization, if necessary.
                     if (apc_ != null)
                     {
                            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                                   classNames, "releaseLevel");
                     }
                    if (shouldWrite){
                      updateMap.add(this, new JdoPrimitiveUpdate(this, "releaseLevel",strVal));
                      String tmp = "releaseLevel";
                      tmp = tmp.toLowerCase();
                      Integer tmpInt = new Integer(incomingDataSourceId);
                      attrsThatWereSet.put(tmp, tmpInt);
                    }
             }
            }
            catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
             if (obj.hasFeatureReleaseLevel())
             {
                     String strVal = purifyString(obj.getFeatureReleaseLevel(), 192);
                     if (bidiTransform)
                     {
                        log_.debug("BiDi Transf of featureReleaseLevel");
                        strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "featureReleaseLevel", getClassName(), bidiFormat);
                     }
                     boolean shouldWrite = true;

                     // Prioritization, if necessary.
                     if (apc_ != null)
                     {
                            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                                   classNames, "featureReleaseLevel");
                     }
                    if (shouldWrite){
                      updateMap.add(this, new JdoPrimitiveUpdate(this, "featureReleaseLevel",strVal));
                      String tmp = "featureReleaseLevel";
                      tmp = tmp.toLowerCase();
                      Integer tmpInt = new Integer(incomingDataSourceId);
                      attrsThatWereSet.put(tmp, tmpInt);
                    }
             }
            }
            catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
             if (obj.hasLoginsEnabled())
             {
                     boolean shouldWrite = true;

                     // Prioritization, if necessary.
                     if (apc_ != null)
                     {
                            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                                   classNames, "loginsEnabled");
                     }
                    if (shouldWrite){
                      updateMap.add(this, new JdoPrimitiveUpdate(this, "loginsEnabled", new Boolean(obj.getLoginsEnabled())));
                      String tmp = "loginsEnabled";
                      tmp = tmp.toLowerCase();
                      Integer tmpInt = new Integer(incomingDataSourceId);
                      attrsThatWereSet.put(tmp, tmpInt);
                    }
             }
            }
            catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
               if (obj.hasProcesses()) {
                     // Processes follow the applications pattern: null entries warned and skipped,
                     // each element persisted, then one array update with Contains as the
                     // relation.
                     RuntimeProcess[] array = obj.getProcesses();
                     List newSet = new java.util.Vector();
                     if (array != null)
                     {
                        for (int i=0;i<array.length;i++) {
                            if (array[i] == null)
                            {
                              log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
                                 new Object[] { "com.seldelor.platform.model.topology.sys.RuntimeProcess"}));
                            }
                            else
                            {
                              try {
                                      BaseJdo bj = persistOther(array[i],
                                        guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                      newSet.add((com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo)bj);
                              } catch (GuidExistsException ex) {
                                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                 throw ex;
                              }
                            }
                        }
                     }
                     boolean shouldWrite = true;

                     // Prioritization, if necessary.
                     if (apc_ != null)
                     {
                            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                                   classNames, "processes");
                     }
                    if (shouldWrite){
                     updateMap.add(this, new JdoArrayUpdate(this, "processes", newSet.toArray(new RuntimeProcess[0]), false, Contains.class, false));
                     String tmp = "processes";
                     tmp = tmp.toLowerCase();
                     Integer tmpInt = new Integer(incomingDataSourceId);
                     attrsThatWereSet.put(tmp, tmpInt);
                    }
               }
              }
              catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
            try {
             if (obj.hasZoneRanking())
             {
                     // zoneRanking gets the same purify and BiDi treatment as the other String
                     // attributes.
                     String strVal = purifyString(obj.getZoneRanking(), 192);
                     if (bidiTransform)
                     {
                        log_.debug("BiDi Transf of zoneRanking");
                        strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "zoneRanking", getClassName(), bidiFormat);
                     }
                     boolean shouldWrite = true;

                     // Prioritization, if necessary.
                     if (apc_ != null)
                     {
                            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                                   classNames, "zoneRanking");
                     }
                    if (shouldWrite){
                      updateMap.add(this, new JdoPrimitiveUpdate(this, "zoneRanking",strVal));
                      String tmp = "zoneRanking";
                      tmp = tmp.toLowerCase();
                      Integer tmpInt = new Integer(incomingDataSourceId);
                      attrsThatWereSet.put(tmp, tmpInt);
                    }
             }
            }
            catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
      } catch (Exception ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
         if(ex instanceof MissingKeyException)
         {
         	throw (MissingKeyException)ex;
         }
         else if(ex instanceof GuidExistsException)
         {
         	throw (GuidExistsException)ex;
         }
         // Any other exception is reported with a generic message; the cause is only in the log
         // above.
         throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
      }

   }

   /**
    * Copies this entity's own fields onto copyToJdo after the superclass fields, for use when
    * morphing. Only non-null fields are copied, so unset values here never clear the target. A
    * target of another type gets only the superclass copy and an error log.
    */
   public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
      super.copyJdo(copyToJdo, updateMap);
      if(!(copyToJdo instanceof CitrixServerJdo)) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
         return;
      }
      CitrixServerJdo jdo = (CitrixServerJdo)copyToJdo;
      try {
         // References that may themselves have been morphed go through checkForMorphTarget so the
         // copy points at the replacement entity when one exists; folder, applications and
         // processes are assigned as they are.
         if(jdoGetzone_(this) != null) jdoSetzone_(jdo,(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixZoneJdo)updateMap.checkForMorphTarget(jdoGetzone_(this)));
         if(jdoGetlocalPrimarySAP_(this) != null) jdoSetlocalPrimarySAP_(jdo,(com.seldelor.topomgr.jdo.topology.net.BindAddressJdo)updateMap.checkForMorphTarget(jdoGetlocalPrimarySAP_(this)));
         if(jdoGetapplications_(this) != null) {
            jdoSetapplications_(jdo, jdoGetapplications_(this));
         }
         if(jdoGetisFarmServer_(this) != null) jdoSetisFarmServer_(jdo,jdoGetisFarmServer_(this));
         if(jdoGetinstallDate_(this) != null) jdoSetinstallDate_(jdo,jdoGetinstallDate_(this));
         if(jdoGetfolder_(this) != null) jdoSetfolder_(jdo,jdoGetfolder_(this));
         if(jdoGetserverType_(this) != null) jdoSetserverType_(jdo,jdoGetserverType_(this));
         if(jdoGetMFWinProductCode_(this) != null) jdoSetMFWinProductCode_(jdo,jdoGetMFWinProductCode_(this));
         if(jdoGetreleaseLevel_(this) != null) jdoSetreleaseLevel_(jdo,jdoGetreleaseLevel_(this));
         if(jdoGetfeatureReleaseLevel_(this) != null) jdoSetfeatureReleaseLevel_(jdo,jdoGetfeatureReleaseLevel_(this));
         if(jdoGetloginsEnabled_(this) != null) jdoSetloginsEnabled_(jdo,jdoGetloginsEnabled_(this));
         if(jdoGetprocesses_(this) != null) jdoSetprocesses_(jdo,jdoGetprocesses_(this));
         if(jdoGetzoneRanking_(this) != null) jdoSetzoneRanking_(jdo,jdoGetzoneRanking_(this));
      } catch(Exception ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
      }
   }
   /**
    * This class has no references of its own to handle here; both removal and both deletion
    * variants defer entirely to the superclass.
    */
   public void removeJdoRefs(TopologyActionContext ctx) {
      super.removeJdoRefs(ctx);
   }
   public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
      super.removeJdoRefs(ctx, removedGuidSet);
   }
   public void deleteJdoRefs(TopologyActionContext ctx) {
      super.deleteJdoRefs(ctx);
   }
   public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
      super.deleteJdoRefs(ctx, removedGuidSet);
   }

   /**
    * Restoring only clears the deleted state through the inherited undelete; no attributes are
    * reloaded.
    */
   public void restoreJdo(TopologyActionContext ctx) {
      undelete();
   }

   /**
    * Starts a comparison with a new reference map.
    */
   public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
      return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }

   public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      // A pair already recorded in refMap returns a new result for that pair without further
      // comparison; refMap is handed to every recursive call so the check applies throughout the
      // graph.
      if (refMap.get(this, o) != null) return new ObjectCompareResults(this, o);
      // Inherited fields are compared first and this type's differences are appended to the same
      // result.
      ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
      // cast to this jdo type
      CitrixServerJdo obj = null;
      try {
         obj = (CitrixServerJdo)o;
      } catch (Exception ex) {
           // When o is not this type, only the superclass differences are returned.
           return results;
      }
      ObjectCompareResults result = null;

      // Array of applications
         ArrayCompareResults applicationsCmp = new ArrayCompareResults();
         // just loop through and compare
         java.util.Collection leftApps = jdoGetapplications_(this);
         java.util.Collection rightApps = jdoGetapplications_(obj);
         // compare only if either side is non-empty
         boolean matchFound = false;
         // Collections are matched with similarJdo rather than equality. For example, left {A, B}
         // and right {B2, C} with B similar to B2 compares B against B2 in detail, reports A as
         // left-only and C as right-only. Null or empty collections on both sides record nothing.
         if((leftApps!=null && leftApps.size()!=0) || (rightApps!=null && rightApps.size()!=0)) {
            if(leftApps != null) {
               Iterator leftIter = leftApps.iterator();
               while(leftIter.hasNext()) {
                  CitrixApplicationJdo jdoLeft = (CitrixApplicationJdo)leftIter.next();
                  // loop thru left to look for matching objects on right
                  matchFound = false;
                  if(rightApps != null) {
                     Iterator rightIter = rightApps.iterator();
                     while(rightIter.hasNext()) {
                        CitrixApplicationJdo jdoRight = (CitrixApplicationJdo)rightIter.next();
                        // compare jdo left/right
                        if(jdoLeft.similarJdo(jdoRight)) {
                           // objects found to be similar, compare in detail any differences
                           result = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                           // Only the first similar right-hand element is compared; later similar
                           // ones are ignored for this left element.
                           if(!result.isEmpty()) { applicationsCmp.addNestedResultsMatch(result); }
                           matchFound = true;
                           break;
                        }
                     }
                  }
                  // no match: object was found in left and missing in right
                  if(!matchFound) {
                     log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixServerJdo - Diff = applications, left missing");
                     applicationsCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                  }
               }
            }
            // The right-to-left pass only finds elements with no similar partner; matched pairs
            // were already compared in the first pass.
            if(rightApps != null) {
               Iterator rightIter = rightApps.iterator();
               while(rightIter.hasNext()) {
                  CitrixApplicationJdo jdoRight = (CitrixApplicationJdo)rightIter.next();
                     // loop thru left to look for matching objects on right
                     matchFound = false;
                     if(leftApps != null) {
                        Iterator leftIter = leftApps.iterator();
                        while(leftIter.hasNext()) {
                           CitrixApplicationJdo jdoLeft = (CitrixApplicationJdo)leftIter.next();
                           // compare jdo left/right
                           if(jdoRight.similarJdo(jdoLeft)) {
                              // objects found to be similar, no need to compare in right-left diff
                              matchFound = true;
                              break;
                           }
                        }
                     }
                     // no match: object was found in right and missing in left
                     if(!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixServerJdo - Diff = applications, right missing");
                        applicationsCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                     }
               }
            }
         }
         // addNestedResults to compareResult - nested results can be compared (via obj.isEmpty())
         if(!applicationsCmp.isEmpty()) { results.addNestedResults("applications", applicationsCmp); }
         // Primitive
         if(jdoGetisFarmServer_(this) != null || jdoGetisFarmServer_(obj) != null) {
            // Primitive fields record a one-sided value with null on the missing side and
            // differing values as a pair; equal values record nothing. For example, serverType 1
            // against 2 adds the pair (1, 2).
            if(jdoGetisFarmServer_(this) == null) {
               results.addNestedResults("isFarmServer", new PrimitiveCompareResults(null, jdoGetisFarmServer_(obj)));
            } else if(jdoGetisFarmServer_(obj) == null) {
               results.addNestedResults("isFarmServer", new PrimitiveCompareResults(jdoGetisFarmServer_(this), null));
            } else if(!jdoGetisFarmServer_(this).equals(jdoGetisFarmServer_(obj))) {
               log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixServerJdo - Diff = isFarmServer");
               results.addNestedResults("isFarmServer", new PrimitiveCompareResults(jdoGetisFarmServer_(this), jdoGetisFarmServer_(obj)));
            }
         }
         // Compare
         if(jdoGetlocalPrimarySAP_(this) == null && jdoGetlocalPrimarySAP_(obj) != null) {
            // Reference fields record a one-sided value as such, and when both are present the
            // referenced entities are compared recursively with the same refMap. zone is compared
            // only in compareJdoForMerge, not here.
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixServerJdo - Diff = localPrimarySAP");
            results.addNestedResults("localPrimarySAP", new ObjectCompareResults(null, jdoGetlocalPrimarySAP_(obj)));
         } else if(jdoGetlocalPrimarySAP_(this) != null && jdoGetlocalPrimarySAP_(obj) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixServerJdo - Diff = localPrimarySAP");
            results.addNestedResults("localPrimarySAP", new ObjectCompareResults(jdoGetlocalPrimarySAP_(this), null));
         } else if(jdoGetlocalPrimarySAP_(this) != null || jdoGetlocalPrimarySAP_(obj) != null) {
            // Reached only when both sides are non-null, since the one-sided cases were handled
            // above.
            result = jdoGetlocalPrimarySAP_(this).compareJdo(jdoGetlocalPrimarySAP_(obj), includeDynamic, includeDeep, refMap);
            if(!result.isEmpty()) { results.addNestedResults("localPrimarySAP", result); }
         }
         // Primitive
         if(jdoGetinstallDate_(this) != null || jdoGetinstallDate_(obj) != null) {
            if(jdoGetinstallDate_(this) == null) {
               results.addNestedResults("installDate", new PrimitiveCompareResults(null, jdoGetinstallDate_(obj)));
            } else if(jdoGetinstallDate_(obj) == null) {
               results.addNestedResults("installDate", new PrimitiveCompareResults(jdoGetinstallDate_(this), null));
            } else if(!jdoGetinstallDate_(this).equals(jdoGetinstallDate_(obj))) {
               log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixServerJdo - Diff = installDate");
               results.addNestedResults("installDate", new PrimitiveCompareResults(jdoGetinstallDate_(this), jdoGetinstallDate_(obj)));
            }
         }
         // Compare
         if(jdoGetfolder_(this) == null && jdoGetfolder_(obj) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixServerJdo - Diff = folder");
            results.addNestedResults("folder", new ObjectCompareResults(null, jdoGetfolder_(obj)));
         } else if(jdoGetfolder_(this) != null && jdoGetfolder_(obj) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixServerJdo - Diff = folder");
            results.addNestedResults("folder", new ObjectCompareResults(jdoGetfolder_(this), null));
         } else if(jdoGetfolder_(this) != null || jdoGetfolder_(obj) != null) {
            result = jdoGetfolder_(this).compareJdo(jdoGetfolder_(obj), includeDynamic, includeDeep, refMap);
            if(!result.isEmpty()) { results.addNestedResults("folder", result); }
         }
         // Primitive
         if(jdoGetserverType_(this) != null || jdoGetserverType_(obj) != null) {
            if(jdoGetserverType_(this) == null) {
               results.addNestedResults("serverType", new PrimitiveCompareResults(null, jdoGetserverType_(obj)));
            } else if(jdoGetserverType_(obj) == null) {
               results.addNestedResults("serverType", new PrimitiveCompareResults(jdoGetserverType_(this), null));
            } else if(!jdoGetserverType_(this).equals(jdoGetserverType_(obj))) {
               log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixServerJdo - Diff = serverType");
               results.addNestedResults("serverType", new PrimitiveCompareResults(jdoGetserverType_(this), jdoGetserverType_(obj)));
            }
         }
         // Primitive
         if(jdoGetMFWinProductCode_(this) != null || jdoGetMFWinProductCode_(obj) != null) {
            if(jdoGetMFWinProductCode_(this) == null) {
               results.addNestedResults("MFWinProductCode", new PrimitiveCompareResults(null, jdoGetMFWinProductCode_(obj)));
            } else if(jdoGetMFWinProductCode_(obj) == null) {
               results.addNestedResults("MFWinProductCode", new PrimitiveCompareResults(jdoGetMFWinProductCode_(this), null));
            } else if(!jdoGetMFWinProductCode_(this).equals(jdoGetMFWinProductCode_(obj))) {
               log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixServerJdo - Diff = MFWinProductCode");
               results.addNestedResults("MFWinProductCode", new PrimitiveCompareResults(jdoGetMFWinProductCode_(this), jdoGetMFWinProductCode_(obj)));
            }
         }
         // Primitive
         if(jdoGetreleaseLevel_(this) != null || jdoGetreleaseLevel_(obj) != null) {
            if(jdoGetreleaseLevel_(this) == null) {
               results.addNestedResults("releaseLevel", new PrimitiveCompareResults(null, jdoGetreleaseLevel_(obj)));
            } else if(jdoGetreleaseLevel_(obj) == null) {
               results.addNestedResults("releaseLevel", new PrimitiveCompareResults(jdoGetreleaseLevel_(this), null));
            } else if(!jdoGetreleaseLevel_(this).equals(jdoGetreleaseLevel_(obj))) {
               log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixServerJdo - Diff = releaseLevel");
               results.addNestedResults("releaseLevel", new PrimitiveCompareResults(jdoGetreleaseLevel_(this), jdoGetreleaseLevel_(obj)));
            }
         }
         // Primitive
         if(jdoGetfeatureReleaseLevel_(this) != null || jdoGetfeatureReleaseLevel_(obj) != null) {
            if(jdoGetfeatureReleaseLevel_(this) == null) {
               results.addNestedResults("featureReleaseLevel", new PrimitiveCompareResults(null, jdoGetfeatureReleaseLevel_(obj)));
            } else if(jdoGetfeatureReleaseLevel_(obj) == null) {
               results.addNestedResults("featureReleaseLevel", new PrimitiveCompareResults(jdoGetfeatureReleaseLevel_(this), null));
            } else if(!jdoGetfeatureReleaseLevel_(this).equals(jdoGetfeatureReleaseLevel_(obj))) {
               log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixServerJdo - Diff = featureReleaseLevel");
               results.addNestedResults("featureReleaseLevel", new PrimitiveCompareResults(jdoGetfeatureReleaseLevel_(this), jdoGetfeatureReleaseLevel_(obj)));
            }
         }

         // Primitive
         if(jdoGetloginsEnabled_(this) != null || jdoGetloginsEnabled_(obj) != null) {
            if(jdoGetloginsEnabled_(this) == null) {
               results.addNestedResults("loginsEnabled", new PrimitiveCompareResults(null, jdoGetloginsEnabled_(obj)));
            } else if(jdoGetloginsEnabled_(obj) == null) {
               results.addNestedResults("loginsEnabled", new PrimitiveCompareResults(jdoGetloginsEnabled_(this), null));
            } else if(!jdoGetloginsEnabled_(this).equals(jdoGetloginsEnabled_(obj))) {
               log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixServerJdo - Diff = loginsEnabled");
               results.addNestedResults("loginsEnabled", new PrimitiveCompareResults(jdoGetloginsEnabled_(this), jdoGetloginsEnabled_(obj)));
            }
         }

      // Array of processes
         ArrayCompareResults processesCmp = new ArrayCompareResults();
         // just loop through and compare
         java.util.Collection leftProcesses = jdoGetprocesses_(this);
         // Processes use the same two-pass similarJdo matching as applications.
         java.util.Collection rightProcesses = jdoGetprocesses_(obj);
         // compare only if either side is non-empty
         if((leftProcesses!=null && leftProcesses.size()!=0) || (rightProcesses!=null && rightProcesses.size()!=0)) {
            if(leftProcesses != null) {
               Iterator leftIter = leftProcesses.iterator();
               while(leftIter.hasNext()) {
                  RuntimeProcessJdo jdoLeft = (RuntimeProcessJdo)leftIter.next();
                  // loop thru left to look for matching objects on right
                  matchFound = false;
                  if(rightProcesses != null) {
                     Iterator rightIter = rightProcesses.iterator();
                     while(rightIter.hasNext()) {
                        RuntimeProcessJdo jdoRight = (RuntimeProcessJdo)rightIter.next();
                        // compare jdo left/right
                        if(jdoLeft.similarJdo(jdoRight)) {
                           // objects found to be similar, compare in detail any differences
                           result = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                           if(!result.isEmpty()) { processesCmp.addNestedResultsMatch(result); }
                           matchFound = true;
                           break;
                        }
                     }
                  }
                  // no match: object was found in left and missing in right
                  if(!matchFound) {
                     log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixServerJdo - Diff = processes, left missing");
                     processesCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                  }
               }
            }
            if(rightProcesses != null) {
               Iterator rightIter = rightProcesses.iterator();
               while(rightIter.hasNext()) {
                  RuntimeProcessJdo jdoRight = (RuntimeProcessJdo)rightIter.next();
                     // loop thru left to look for matching objects on right
                     matchFound = false;
                     if(leftProcesses != null) {
                        Iterator leftIter = leftProcesses.iterator();
                        while(leftIter.hasNext()) {
                           RuntimeProcessJdo jdoLeft = (RuntimeProcessJdo)leftIter.next();
                           // compare jdo left/right
                           if(jdoRight.similarJdo(jdoLeft)) {
                              // objects found to be similar, no need to compare in right-left diff
                              matchFound = true;
                              break;
                           }
                        }
                     }
                     // no match: object was found in right and missing in left
                     if(!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixServerJdo - Diff = processes, right missing");
                        processesCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                     }
               }
            }
         }
         // addNestedResults to compareResult - nested results can be compared (via obj.isEmpty())
         if(!processesCmp.isEmpty()) { results.addNestedResults("processes", processesCmp); }
         // Primitive
         if(jdoGetzoneRanking_(this) != null || jdoGetzoneRanking_(obj) != null) {
            if(jdoGetzoneRanking_(this) == null) {
               results.addNestedResults("zoneRanking", new PrimitiveCompareResults(null, jdoGetzoneRanking_(obj)));
            } else if(jdoGetzoneRanking_(obj) == null) {
               results.addNestedResults("zoneRanking", new PrimitiveCompareResults(jdoGetzoneRanking_(this), null));
            } else if(!jdoGetzoneRanking_(this).equals(jdoGetzoneRanking_(obj))) {
               log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixServerJdo - Diff = zoneRanking");
               results.addNestedResults("zoneRanking", new PrimitiveCompareResults(jdoGetzoneRanking_(this), jdoGetzoneRanking_(obj)));
            }
         }
      return results;
   }

   /**
    * Merge variant: it also compares zone and recurses through compareJdoForMerge on referenced
    * and collection entities.
    */
   public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
      return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }

   public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      if (refMap.get(this, o) != null) return new ObjectCompareResults(this, o);
      ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
      // cast to this jdo type
      CitrixServerJdo obj = null;
      try {
         obj = (CitrixServerJdo)o;
      } catch (Exception ex) {
           return results;
      }
      ObjectCompareResults result = null;

      // Compare
      if(jdoGetzone_(this) == null && jdoGetzone_(obj) != null) {
         // zone is compared here even though compareJdo skips it.
         log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixServerJdo - Diff = zone");
         results.addNestedResults("zone", new ObjectCompareResults(null, jdoGetzone_(obj)));
      } else if(jdoGetzone_(this) != null && jdoGetzone_(obj) == null) {
         log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixServerJdo - Diff = zone");
         results.addNestedResults("zone", new ObjectCompareResults(jdoGetzone_(this), null));
      } else if(jdoGetzone_(this) != null || jdoGetzone_(obj) != null) {
         result = jdoGetzone_(this).compareJdoForMerge(jdoGetzone_(obj), includeDynamic, includeDeep, refMap);
         if(!result.isEmpty()) { results.addNestedResults("zone", result); }
      }

      // Array of applications
         ArrayCompareResults applicationsCmp = new ArrayCompareResults();
         // just loop through and compare
         java.util.Collection leftApps = jdoGetapplications_(this);
         java.util.Collection rightApps = jdoGetapplications_(obj);
         // compare only if either side is non-empty
         boolean matchFound = false;
         if((leftApps!=null && leftApps.size()!=0) || (rightApps!=null && rightApps.size()!=0)) {
            if(leftApps != null) {
               Iterator leftIter = leftApps.iterator();
               while(leftIter.hasNext()) {
                  CitrixApplicationJdo jdoLeft = (CitrixApplicationJdo)leftIter.next();
                  // loop thru left to look for matching objects on right
                  matchFound = false;
                  if(rightApps != null) {
                     Iterator rightIter = rightApps.iterator();
                     while(rightIter.hasNext()) {
                        CitrixApplicationJdo jdoRight = (CitrixApplicationJdo)rightIter.next();
                        // compare jdo left/right
                        if(jdoLeft.similarJdo(jdoRight)) {
                           // objects found to be similar, compare in detail any differences
                           result = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                           // Matched collection entries recurse through compareJdoForMerge,
                           // keeping merge semantics down the graph.
                           if(!result.isEmpty()) { applicationsCmp.addNestedResultsMatch(result); }
                           matchFound = true;
                           break;
                        }
                     }
                  }
                  // no match: object was found in left and missing in right
                  if(!matchFound) {
                     log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixServerJdo - Diff = applications, left missing");
                     applicationsCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                  }
               }
            }
            if(rightApps != null) {
               Iterator rightIter = rightApps.iterator();
               while(rightIter.hasNext()) {
                  CitrixApplicationJdo jdoRight = (CitrixApplicationJdo)rightIter.next();
                     // loop thru left to look for matching objects on right
                     matchFound = false;
                     if(leftApps != null) {
                        Iterator leftIter = leftApps.iterator();
                        while(leftIter.hasNext()) {
                           CitrixApplicationJdo jdoLeft = (CitrixApplicationJdo)leftIter.next();
                           // compare jdo left/right
                           if(jdoRight.similarJdo(jdoLeft)) {
                              // objects found to be similar, no need to compare in right-left diff
                              matchFound = true;
                              break;
                           }
                        }
                     }
                     // no match: object was found in right and missing in left
                     if(!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixServerJdo - Diff = applications, right missing");
                        applicationsCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                     }
               }
            }
         }
         // addNestedResults to compareResult - nested results can be compared (via obj.isEmpty())
         if(!applicationsCmp.isEmpty()) { results.addNestedResults("applications", applicationsCmp); }
      // Primitive
         if(jdoGetisFarmServer_(this) != null || jdoGetisFarmServer_(obj) != null) {
            if(jdoGetisFarmServer_(this) == null) {
               results.addNestedResults("isFarmServer", new PrimitiveCompareResults(null, jdoGetisFarmServer_(obj)));
            } else if(jdoGetisFarmServer_(obj) == null) {
               results.addNestedResults("isFarmServer", new PrimitiveCompareResults(jdoGetisFarmServer_(this), null));
            } else if(!jdoGetisFarmServer_(this).equals(jdoGetisFarmServer_(obj))) {
               log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixServerJdo - Diff = isFarmServer");
               results.addNestedResults("isFarmServer", new PrimitiveCompareResults(jdoGetisFarmServer_(this), jdoGetisFarmServer_(obj)));
            }
         }
         // Compare
         if(jdoGetlocalPrimarySAP_(this) == null && jdoGetlocalPrimarySAP_(obj) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixServerJdo - Diff = localPrimarySAP");
            results.addNestedResults("localPrimarySAP", new ObjectCompareResults(null, jdoGetlocalPrimarySAP_(obj)));
         } else if(jdoGetlocalPrimarySAP_(this) != null && jdoGetlocalPrimarySAP_(obj) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixServerJdo - Diff = localPrimarySAP");
            results.addNestedResults("localPrimarySAP", new ObjectCompareResults(jdoGetlocalPrimarySAP_(this), null));
         } else if(jdoGetlocalPrimarySAP_(this) != null || jdoGetlocalPrimarySAP_(obj) != null) {
            // Both sides are non-null here, as in compareJdo.
            result = jdoGetlocalPrimarySAP_(this).compareJdoForMerge(jdoGetlocalPrimarySAP_(obj), includeDynamic, includeDeep, refMap);
            if(!result.isEmpty()) { results.addNestedResults("localPrimarySAP", result); }
         }
         // Primitive
         if(jdoGetinstallDate_(this) != null || jdoGetinstallDate_(obj) != null) {
            if(jdoGetinstallDate_(this) == null) {
               results.addNestedResults("installDate", new PrimitiveCompareResults(null, jdoGetinstallDate_(obj)));
            } else if(jdoGetinstallDate_(obj) == null) {
               results.addNestedResults("installDate", new PrimitiveCompareResults(jdoGetinstallDate_(this), null));
            } else if(!jdoGetinstallDate_(this).equals(jdoGetinstallDate_(obj))) {
               log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixServerJdo - Diff = installDate");
               results.addNestedResults("installDate", new PrimitiveCompareResults(jdoGetinstallDate_(this), jdoGetinstallDate_(obj)));
            }
         }
         // Compare
         if(jdoGetfolder_(this) == null && jdoGetfolder_(obj) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixServerJdo - Diff = folder");
            results.addNestedResults("folder", new ObjectCompareResults(null, jdoGetfolder_(obj)));
         } else if(jdoGetfolder_(this) != null && jdoGetfolder_(obj) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixServerJdo - Diff = folder");
            results.addNestedResults("folder", new ObjectCompareResults(jdoGetfolder_(this), null));
         } else if(jdoGetfolder_(this) != null || jdoGetfolder_(obj) != null) {
            result = jdoGetfolder_(this).compareJdoForMerge(jdoGetfolder_(obj), includeDynamic, includeDeep, refMap);
            if(!result.isEmpty()) { results.addNestedResults("folder", result); }
         }
         // Primitive
         if(jdoGetserverType_(this) != null || jdoGetserverType_(obj) != null) {
            if(jdoGetserverType_(this) == null) {
               results.addNestedResults("serverType", new PrimitiveCompareResults(null, jdoGetserverType_(obj)));
            } else if(jdoGetserverType_(obj) == null) {
               results.addNestedResults("serverType", new PrimitiveCompareResults(jdoGetserverType_(this), null));
            } else if(!jdoGetserverType_(this).equals(jdoGetserverType_(obj))) {
               log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixServerJdo - Diff = serverType");
               results.addNestedResults("serverType", new PrimitiveCompareResults(jdoGetserverType_(this), jdoGetserverType_(obj)));
            }
         }
         // Primitive
         if(jdoGetMFWinProductCode_(this) != null || jdoGetMFWinProductCode_(obj) != null) {
            if(jdoGetMFWinProductCode_(this) == null) {
               results.addNestedResults("MFWinProductCode", new PrimitiveCompareResults(null, jdoGetMFWinProductCode_(obj)));
            } else if(jdoGetMFWinProductCode_(obj) == null) {
               results.addNestedResults("MFWinProductCode", new PrimitiveCompareResults(jdoGetMFWinProductCode_(this), null));
            } else if(!jdoGetMFWinProductCode_(this).equals(jdoGetMFWinProductCode_(obj))) {
               log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixServerJdo - Diff = MFWinProductCode");
               results.addNestedResults("MFWinProductCode", new PrimitiveCompareResults(jdoGetMFWinProductCode_(this), jdoGetMFWinProductCode_(obj)));
            }
         }
         // Primitive
         if(jdoGetreleaseLevel_(this) != null || jdoGetreleaseLevel_(obj) != null) {
            if(jdoGetreleaseLevel_(this) == null) {
               results.addNestedResults("releaseLevel", new PrimitiveCompareResults(null, jdoGetreleaseLevel_(obj)));
            } else if(jdoGetreleaseLevel_(obj) == null) {
               results.addNestedResults("releaseLevel", new PrimitiveCompareResults(jdoGetreleaseLevel_(this), null));
            } else if(!jdoGetreleaseLevel_(this).equals(jdoGetreleaseLevel_(obj))) {
               log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixServerJdo - Diff = releaseLevel");
               results.addNestedResults("releaseLevel", new PrimitiveCompareResults(jdoGetreleaseLevel_(this), jdoGetreleaseLevel_(obj)));
            }
         }
         // Primitive
         if(jdoGetfeatureReleaseLevel_(this) != null || jdoGetfeatureReleaseLevel_(obj) != null) {
            if(jdoGetfeatureReleaseLevel_(this) == null) {
               results.addNestedResults("featureReleaseLevel", new PrimitiveCompareResults(null, jdoGetfeatureReleaseLevel_(obj)));
            } else if(jdoGetfeatureReleaseLevel_(obj) == null) {
               results.addNestedResults("featureReleaseLevel", new PrimitiveCompareResults(jdoGetfeatureReleaseLevel_(this), null));
            } else if(!jdoGetfeatureReleaseLevel_(this).equals(jdoGetfeatureReleaseLevel_(obj))) {
               log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixServerJdo - Diff = featureReleaseLevel");
               results.addNestedResults("featureReleaseLevel", new PrimitiveCompareResults(jdoGetfeatureReleaseLevel_(this), jdoGetfeatureReleaseLevel_(obj)));
            }
         }
         // Primitive
         if(jdoGetloginsEnabled_(this) != null || jdoGetloginsEnabled_(obj) != null) {
            if(jdoGetloginsEnabled_(this) == null) {
               results.addNestedResults("loginsEnabled", new PrimitiveCompareResults(null, jdoGetloginsEnabled_(obj)));
            } else if(jdoGetloginsEnabled_(obj) == null) {
               results.addNestedResults("loginsEnabled", new PrimitiveCompareResults(jdoGetloginsEnabled_(this), null));
            } else if(!jdoGetloginsEnabled_(this).equals(jdoGetloginsEnabled_(obj))) {
               log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixServerJdo - Diff = loginsEnabled");
               results.addNestedResults("loginsEnabled", new PrimitiveCompareResults(jdoGetloginsEnabled_(this), jdoGetloginsEnabled_(obj)));
            }
         }

      // Array of processes
         ArrayCompareResults processesCmp = new ArrayCompareResults();
         // just loop through and compare
         java.util.Collection leftProcesses = jdoGetprocesses_(this);
         java.util.Collection rightProcesses = jdoGetprocesses_(obj);
         // compare only if either side is non-empty
         if((leftProcesses!=null && leftProcesses.size()!=0) || (rightProcesses!=null && rightProcesses.size()!=0)) {
            if(leftProcesses != null) {
               Iterator leftIter = leftProcesses.iterator();
               while(leftIter.hasNext()) {
                  RuntimeProcessJdo jdoLeft = (RuntimeProcessJdo)leftIter.next();
                  // loop thru left to look for matching objects on right
                  matchFound = false;
                  if(rightProcesses != null) {
                     Iterator rightIter = rightProcesses.iterator();
                     while(rightIter.hasNext()) {
                        RuntimeProcessJdo jdoRight = (RuntimeProcessJdo)rightIter.next();
                        // compare jdo left/right
                        if(jdoLeft.similarJdo(jdoRight)) {
                           // objects found to be similar, compare in detail any differences
                           result = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                           if(!result.isEmpty()) { processesCmp.addNestedResultsMatch(result); }
                           matchFound = true;
                           break;
                        }
                     }
                  }
                  // no match: object was found in left and missing in right
                  if(!matchFound) {
                     log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixServerJdo - Diff = processes, left missing");
                     processesCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                  }
               }
            }
            if(rightProcesses != null) {
               Iterator rightIter = rightProcesses.iterator();
               while(rightIter.hasNext()) {
                  RuntimeProcessJdo jdoRight = (RuntimeProcessJdo)rightIter.next();
                     // loop thru left to look for matching objects on right
                     matchFound = false;
                     if(leftProcesses != null) {
                        Iterator leftIter = leftProcesses.iterator();
                        while(leftIter.hasNext()) {
                           RuntimeProcessJdo jdoLeft = (RuntimeProcessJdo)leftIter.next();
                           // compare jdo left/right
                           if(jdoRight.similarJdo(jdoLeft)) {
                              // objects found to be similar, no need to compare in right-left diff
                              matchFound = true;
                              break;
                           }
                        }
                     }
                     // no match: object was found in right and missing in left
                     if(!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixServerJdo - Diff = processes, right missing");
                        processesCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                     }
               }
            }
         }
         // addNestedResults to compareResult - nested results can be compared (via obj.isEmpty())
         if(!processesCmp.isEmpty()) { results.addNestedResults("processes", processesCmp); }
      // Primitive
         if(jdoGetzoneRanking_(this) != null || jdoGetzoneRanking_(obj) != null) {
            if(jdoGetzoneRanking_(this) == null) {
               results.addNestedResults("zoneRanking", new PrimitiveCompareResults(null, jdoGetzoneRanking_(obj)));
            } else if(jdoGetzoneRanking_(obj) == null) {
               results.addNestedResults("zoneRanking", new PrimitiveCompareResults(jdoGetzoneRanking_(this), null));
            } else if(!jdoGetzoneRanking_(this).equals(jdoGetzoneRanking_(obj))) {
               log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixServerJdo - Diff = zoneRanking");
               results.addNestedResults("zoneRanking", new PrimitiveCompareResults(jdoGetzoneRanking_(this), jdoGetzoneRanking_(obj)));
            }
         }
      // Superclass merge differences plus this type's.
      return results;
   }

   /**
    * Checks the store for a row with this entity's GUID and a non-zero version; the GUID is read
    * through the inherited accessor.
    */
   public boolean versionedJdoExists(TopologyActionContext ctx) {
      String filter = "guid_ == guidParam && version_ != 0";
      String paramDecl = "java.lang.String guidParam";
      List paramList = new java.util.Vector();
      paramList.add(AppServerJdo.jdoGetguid_(this));
      // A non-null single result means such a row exists.
      return(runQuerySingle(filter, paramDecl, paramList,
         CitrixServerJdo.class, ctx.getPersistenceManager(), true) != null);
   }


  /**
  * utility methods used by jdo
  */
  private static String[] jdoFieldNames;
  /**
   * Together with jdoFieldNames, the tables below describe this class's 13 managed fields to
   * JDOImplHelper; entries at the same position describe the same field.
   */
  private static final Class[] jdoFieldTypes;
  private static final byte[] jdoFieldFlags;
  private static final java.lang.Class jdoPersistenceCapableSuperclass;
  static {
    // Managed field indices for this class start after all inherited ones; every accessor below
    // adds its local position to this count.
    jdoInheritedFieldCount = AppServerJdo.jdoGetManagedFieldCount();
    // The order of names fixes each field's local index used by every switch and accessor below:
    // MFWinProductCode_ is 0 and zone_ is 12. Adding a field means updating this array, the type
    // and flag arrays, the 13 in jdoGetManagedFieldCount and every switch together.
    jdoFieldNames = new String[] { "MFWinProductCode_", "applications_", "featureReleaseLevel_", "folder_", "installDate_", "isFarmServer_", "localPrimarySAP_", "loginsEnabled_", "processes_", "releaseLevel_", "serverType_", "zoneRanking_", "zone_" };
    jdoFieldTypes = new Class[] { java.lang.String.class, java.util.List.class, java.lang.String.class, CitrixServerFolderJdo.class, java.lang.Long.class, java.lang.Boolean.class, BindAddressJdo.class, java.lang.Boolean.class, java.util.List.class, java.lang.String.class, java.lang.Integer.class, java.lang.String.class, CitrixZoneJdo.class };
    // One flag per field, in jdoFieldNames order.
    jdoFieldFlags = new byte[] { 21, 10, 21, 26, 21, 21, 26, 21, 10, 21, 21, 21, 26 };
    jdoPersistenceCapableSuperclass = com.seldelor.topomgr.jdo.topology.app.AppServerJdo.class;

    // Registration hands JDOImplHelper a default-constructed instance from which it can create new
    // ones through jdoNewInstance.
    javax.jdo.spi.JDOImplHelper.registerClass(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixServerJdo.class,
                                              jdoFieldNames,
                                              jdoFieldTypes,
                                              jdoFieldFlags,
                                              jdoPersistenceCapableSuperclass,
                                              new com.seldelor.topomgr.jdo.topology.app.citrix.CitrixServerJdo());
  }

  /**
   * Creates an instance bound to sm and fills its key fields from the object id.
   */
  public javax.jdo.spi.PersistenceCapable jdoNewInstance(
    javax.jdo.spi.StateManager sm, Object oid) {
    CitrixServerJdo result = new CitrixServerJdo();
    result.jdoStateManager = sm;
    // A positive flag makes the guarded getters below consult the state manager, and any non-zero
    // flag sends the guarded setters through it.
    result.jdoFlags = 1;
    result.jdoCopyKeyFieldsFromObjectId(oid);
    return result;
  }

  /**
   * Same as above without populating key fields.
   */
  public javax.jdo.spi.PersistenceCapable jdoNewInstance(
    javax.jdo.spi.StateManager sm) {
    CitrixServerJdo result = new CitrixServerJdo();
    result.jdoStateManager = sm;
    result.jdoFlags = 1;
    return result;
  }

  /**
   * Total managed fields seen by subclasses: the 13 local ones plus the superclass total.
   */
  protected static int jdoGetManagedFieldCount() {
    return 13 + com.seldelor.topomgr.jdo.topology.app.AppServerJdo.jdoGetManagedFieldCount();
  }
  // set in the static initializer above; must not be reset here
  private static int jdoInheritedFieldCount;
  /**
   * Fixed serialization id, so streams written by this class definition are accepted when read
   * back.
   */
  private static final long serialVersionUID = -2368381990163444688L;

  /**
   * Every access in this class goes through the jdoGet/jdoSet helpers, which involve the state
   * manager when one is attached; null means the attribute is not set.
   */
  public List<com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo> applications_;
  public java.lang.Boolean isFarmServer_;
  public com.seldelor.topomgr.jdo.topology.net.BindAddressJdo localPrimarySAP_;
  public java.lang.Long installDate_;
  public com.seldelor.topomgr.jdo.topology.app.citrix.CitrixServerFolderJdo folder_;
  public java.lang.Integer serverType_;
  public java.lang.String MFWinProductCode_;
  public java.lang.String releaseLevel_;
  public java.lang.String featureReleaseLevel_;
  public java.lang.Boolean loginsEnabled_;
  public List<com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo> processes_;
  public java.lang.String zoneRanking_;
  public com.seldelor.topomgr.jdo.topology.app.citrix.CitrixZoneJdo zone_;

  /**
   * Called by the state manager to overwrite one field with the value it supplies; indices below
   * jdoInheritedFieldCount belong to the superclass chain.
   */
  public void jdoReplaceField(int index) {
    if (index < jdoInheritedFieldCount) {
      super.jdoReplaceField(index);
      return;
    }
    // Local position is the managed index minus the inherited count; for example, with 40
    // inherited fields index 52 is position 12, zone_.
    switch (index - jdoInheritedFieldCount) {
      case 0:
        MFWinProductCode_ = (java.lang.String)jdoStateManager.replacingStringField(this, index);
        break;
      case 1:
        applications_ = (List<com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo>)jdoStateManager.replacingObjectField(this, index);
        break;
      case 2:
        featureReleaseLevel_ = (java.lang.String)jdoStateManager.replacingStringField(this, index);
        break;
      case 3:
        folder_ = (com.seldelor.topomgr.jdo.topology.app.citrix.CitrixServerFolderJdo)jdoStateManager.replacingObjectField(this, index);
        break;
      case 4:
        installDate_ = (java.lang.Long)jdoStateManager.replacingObjectField(this, index);
        break;
      case 5:
        isFarmServer_ = (java.lang.Boolean)jdoStateManager.replacingObjectField(this, index);
        break;
      case 6:
        localPrimarySAP_ = (com.seldelor.topomgr.jdo.topology.net.BindAddressJdo)jdoStateManager.replacingObjectField(this, index);
        break;
      case 7:
        loginsEnabled_ = (java.lang.Boolean)jdoStateManager.replacingObjectField(this, index);
        break;
      case 8:
        processes_ = (List<com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo>)jdoStateManager.replacingObjectField(this, index);
        break;
      case 9:
        releaseLevel_ = (java.lang.String)jdoStateManager.replacingStringField(this, index);
        break;
      case 10:
        serverType_ = (java.lang.Integer)jdoStateManager.replacingObjectField(this, index);
        break;
      case 11:
        zoneRanking_ = (java.lang.String)jdoStateManager.replacingStringField(this, index);
        break;
      case 12:
        zone_ = (com.seldelor.topomgr.jdo.topology.app.citrix.CitrixZoneJdo)jdoStateManager.replacingObjectField(this, index);
        break;
      default:
        // An index beyond the 13 local fields is rejected.
        throw new IllegalArgumentException();
    }
  }

  /**
   * Applies jdoReplaceField to each index in array order.
   */
  public void jdoReplaceFields(int[] indices) {
    for (int i = 0; i < indices.length; ++i) {
      jdoReplaceField(indices[i]);
    }
  }

  /**
   * Reverse of jdoReplaceField: hands one field's current value to the state manager, using the
   * String-specific call for String fields.
   */
  public void jdoProvideField(int index) {
    if (index < jdoInheritedFieldCount) {
      super.jdoProvideField(index);
      return;
    }
    switch (index - jdoInheritedFieldCount) {
      case 0:
        jdoStateManager.providedStringField(this, index, MFWinProductCode_);
        break;
      case 1:
        jdoStateManager.providedObjectField(this, index, applications_);
        break;
      case 2:
        jdoStateManager.providedStringField(this, index, featureReleaseLevel_);
        break;
      case 3:
        jdoStateManager.providedObjectField(this, index, folder_);
        break;
      case 4:
        jdoStateManager.providedObjectField(this, index, installDate_);
        break;
      case 5:
        jdoStateManager.providedObjectField(this, index, isFarmServer_);
        break;
      case 6:
        jdoStateManager.providedObjectField(this, index, localPrimarySAP_);
        break;
      case 7:
        jdoStateManager.providedObjectField(this, index, loginsEnabled_);
        break;
      case 8:
        jdoStateManager.providedObjectField(this, index, processes_);
        break;
      case 9:
        jdoStateManager.providedStringField(this, index, releaseLevel_);
        break;
      case 10:
        jdoStateManager.providedObjectField(this, index, serverType_);
        break;
      case 11:
        jdoStateManager.providedStringField(this, index, zoneRanking_);
        break;
      case 12:
        jdoStateManager.providedObjectField(this, index, zone_);
        break;
      default:
        throw new IllegalArgumentException();
    }
  }

  public void jdoProvideFields(int[] indices) {
    for (int i = 0; i < indices.length; ++i) {
      jdoProvideField(indices[i]);
    }
  }

  /**
   * Copies one field's value from other by reference, delegating inherited indices to the
   * superclass.
   */
  protected void jdoCopyField(CitrixServerJdo other, int index) {
    if (index < jdoInheritedFieldCount) {
      super.jdoCopyField(other, index);
      return;
    }
    switch (index - jdoInheritedFieldCount) {
      case 0:
        MFWinProductCode_ = other.MFWinProductCode_;
        break;
      case 1:
        applications_ = other.applications_;
        break;
      case 2:
        featureReleaseLevel_ = other.featureReleaseLevel_;
        break;
      case 3:
        folder_ = other.folder_;
        break;
      case 4:
        installDate_ = other.installDate_;
        break;
      case 5:
        isFarmServer_ = other.isFarmServer_;
        break;
      case 6:
        localPrimarySAP_ = other.localPrimarySAP_;
        break;
      case 7:
        loginsEnabled_ = other.loginsEnabled_;
        break;
      case 8:
        processes_ = other.processes_;
        break;
      case 9:
        releaseLevel_ = other.releaseLevel_;
        break;
      case 10:
        serverType_ = other.serverType_;
        break;
      case 11:
        zoneRanking_ = other.zoneRanking_;
        break;
      case 12:
        zone_ = other.zone_;
        break;
      default:
        throw new IllegalArgumentException();
    }
  }

  public void jdoCopyFields(Object o, int[] indices) {
    CitrixServerJdo other = (CitrixServerJdo)o;
    // Both instances must share the same state manager and it must exist; otherwise the copy is
    // refused before any field changes.
    if (other.jdoStateManager != jdoStateManager) {
      throw new IllegalArgumentException();
    }
    if (jdoStateManager == null) {
      throw new IllegalStateException();
    }
    for (int i = 0; i < indices.length; ++i) {
      jdoCopyField(other, indices[i]);
    }
  }

  public static final java.lang.String jdoGetMFWinProductCode_(CitrixServerJdo objPC) {
    // Reads return the raw field when jdoFlags is zero or negative or no state manager is
    // attached; otherwise the field is returned if the manager reports it loaded, else the manager
    // supplies the value.
    if (objPC.jdoFlags <= 0) {
      return objPC.MFWinProductCode_;
    }
    javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      return objPC.MFWinProductCode_;
    }
    if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) {
      return objPC.MFWinProductCode_;
    }
    return (java.lang.String)sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.MFWinProductCode_);
  }

  public static final void jdoSetMFWinProductCode_(CitrixServerJdo objPC, java.lang.String val) {
    // Writes go straight to the field only when jdoFlags is exactly zero or there is no state
    // manager; otherwise the manager receives both the old and the new value.
    if (objPC.jdoFlags == 0) {
      objPC.MFWinProductCode_ = val;
      return;
    }
    javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      objPC.MFWinProductCode_ = val;
      return;
    }
    sm.setStringField(objPC, jdoInheritedFieldCount + 0, objPC.MFWinProductCode_, val);
  }

  /**
   * List and reference fields have no jdoFlags shortcut: with a state manager attached every read
   * checks the loaded state.
   */
  public static final List jdoGetapplications_(CitrixServerJdo objPC) {
    javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      return objPC.applications_;
    }
    if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) {
      return objPC.applications_;
    }
    return (List)sm.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.applications_);
  }

  /**
   * Likewise, list and reference writes go through the state manager whenever one is attached,
   * regardless of jdoFlags.
   */
  public static final void jdoSetapplications_(CitrixServerJdo objPC, List val) {
    javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      objPC.applications_ = val;
      return;
    }
    sm.setObjectField(objPC, jdoInheritedFieldCount + 1, objPC.applications_, val);
  }

  public static final java.lang.String jdoGetfeatureReleaseLevel_(CitrixServerJdo objPC) {
    if (objPC.jdoFlags <= 0) {
      return objPC.featureReleaseLevel_;
    }
    javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      return objPC.featureReleaseLevel_;
    }
    if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) {
      return objPC.featureReleaseLevel_;
    }
    return (java.lang.String)sm.getStringField(objPC, jdoInheritedFieldCount + 2, objPC.featureReleaseLevel_);
  }

  public static final void jdoSetfeatureReleaseLevel_(CitrixServerJdo objPC, java.lang.String val) {
    if (objPC.jdoFlags == 0) {
      objPC.featureReleaseLevel_ = val;
      return;
    }
    javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      objPC.featureReleaseLevel_ = val;
      return;
    }
    sm.setStringField(objPC, jdoInheritedFieldCount + 2, objPC.featureReleaseLevel_, val);
  }

  public static final com.seldelor.topomgr.jdo.topology.app.citrix.CitrixServerFolderJdo jdoGetfolder_(CitrixServerJdo objPC) {
    javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      return objPC.folder_;
    }
    if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) {
      return objPC.folder_;
    }
    return (com.seldelor.topomgr.jdo.topology.app.citrix.CitrixServerFolderJdo)sm.getObjectField(objPC, jdoInheritedFieldCount + 3, objPC.folder_);
  }

  public static final void jdoSetfolder_(CitrixServerJdo objPC, com.seldelor.topomgr.jdo.topology.app.citrix.CitrixServerFolderJdo val) {
    javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      objPC.folder_ = val;
      return;
    }
    sm.setObjectField(objPC, jdoInheritedFieldCount + 3, objPC.folder_, val);
  }

  /**
   * The Long, Boolean and Integer wrappers use the same jdoFlags-guarded pattern as the String
   * fields, but through getObjectField and setObjectField.
   */
  public static final java.lang.Long jdoGetinstallDate_(CitrixServerJdo objPC) {
    if (objPC.jdoFlags <= 0) {
      return objPC.installDate_;
    }
    javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      return objPC.installDate_;
    }
    if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) {
      return objPC.installDate_;
    }
    return (java.lang.Long)sm.getObjectField(objPC, jdoInheritedFieldCount + 4, objPC.installDate_);
  }

  public static final void jdoSetinstallDate_(CitrixServerJdo objPC, java.lang.Long val) {
    if (objPC.jdoFlags == 0) {
      objPC.installDate_ = val;
      return;
    }
    javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      objPC.installDate_ = val;
      return;
    }
    sm.setObjectField(objPC, jdoInheritedFieldCount + 4, objPC.installDate_, val);
  }

  public static final java.lang.Boolean jdoGetisFarmServer_(CitrixServerJdo objPC) {
    if (objPC.jdoFlags <= 0) {
      return objPC.isFarmServer_;
    }
    javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      return objPC.isFarmServer_;
    }
    if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) {
      return objPC.isFarmServer_;
    }
    return (java.lang.Boolean)sm.getObjectField(objPC, jdoInheritedFieldCount + 5, objPC.isFarmServer_);
  }

  public static final void jdoSetisFarmServer_(CitrixServerJdo objPC, java.lang.Boolean val) {
    if (objPC.jdoFlags == 0) {
      objPC.isFarmServer_ = val;
      return;
    }
    javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      objPC.isFarmServer_ = val;
      return;
    }
    sm.setObjectField(objPC, jdoInheritedFieldCount + 5, objPC.isFarmServer_, val);
  }

  public static final com.seldelor.topomgr.jdo.topology.net.BindAddressJdo jdoGetlocalPrimarySAP_(CitrixServerJdo objPC) {
    javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      return objPC.localPrimarySAP_;
    }
    if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) {
      return objPC.localPrimarySAP_;
    }
    return (com.seldelor.topomgr.jdo.topology.net.BindAddressJdo)sm.getObjectField(objPC, jdoInheritedFieldCount + 6, objPC.localPrimarySAP_);
  }

  public static final void jdoSetlocalPrimarySAP_(CitrixServerJdo objPC, com.seldelor.topomgr.jdo.topology.net.BindAddressJdo val) {
    javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      objPC.localPrimarySAP_ = val;
      return;
    }
    sm.setObjectField(objPC, jdoInheritedFieldCount + 6, objPC.localPrimarySAP_, val);
  }

  public static final java.lang.Boolean jdoGetloginsEnabled_(CitrixServerJdo objPC) {
    if (objPC.jdoFlags <= 0) {
      return objPC.loginsEnabled_;
    }
    javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      return objPC.loginsEnabled_;
    }
    if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) {
      return objPC.loginsEnabled_;
    }
    return (java.lang.Boolean)sm.getObjectField(objPC, jdoInheritedFieldCount + 7, objPC.loginsEnabled_);
  }

  public static final void jdoSetloginsEnabled_(CitrixServerJdo objPC, java.lang.Boolean val) {
    if (objPC.jdoFlags == 0) {
      objPC.loginsEnabled_ = val;
      return;
    }
    javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      objPC.loginsEnabled_ = val;
      return;
    }
    sm.setObjectField(objPC, jdoInheritedFieldCount + 7, objPC.loginsEnabled_, val);
  }

  public static final List jdoGetprocesses_(CitrixServerJdo objPC) {
    javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      return objPC.processes_;
    }
    if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) {
      return objPC.processes_;
    }
    return (List)sm.getObjectField(objPC, jdoInheritedFieldCount + 8, objPC.processes_);
  }

  public static final void jdoSetprocesses_(CitrixServerJdo objPC, List val) {
    javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      objPC.processes_ = val;
      return;
    }
    sm.setObjectField(objPC, jdoInheritedFieldCount + 8, objPC.processes_, val);
  }

  public static final java.lang.String jdoGetreleaseLevel_(CitrixServerJdo objPC) {
    if (objPC.jdoFlags <= 0) {
      return objPC.releaseLevel_;
    }
    javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      return objPC.releaseLevel_;
    }
    if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) {
      return objPC.releaseLevel_;
    }
    return (java.lang.String)sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.releaseLevel_);
  }

  public static final void jdoSetreleaseLevel_(CitrixServerJdo objPC, java.lang.String val) {
    if (objPC.jdoFlags == 0) {
      objPC.releaseLevel_ = val;
      return;
    }
    javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      objPC.releaseLevel_ = val;
      return;
    }
    sm.setStringField(objPC, jdoInheritedFieldCount + 9, objPC.releaseLevel_, val);
  }

  public static final java.lang.Integer jdoGetserverType_(CitrixServerJdo objPC) {
    if (objPC.jdoFlags <= 0) {
      return objPC.serverType_;
    }
    javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      return objPC.serverType_;
    }
    if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) {
      return objPC.serverType_;
    }
    return (java.lang.Integer)sm.getObjectField(objPC, jdoInheritedFieldCount + 10, objPC.serverType_);
  }

  public static final void jdoSetserverType_(CitrixServerJdo objPC, java.lang.Integer val) {
    if (objPC.jdoFlags == 0) {
      objPC.serverType_ = val;
      return;
    }
    javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      objPC.serverType_ = val;
      return;
    }
    sm.setObjectField(objPC, jdoInheritedFieldCount + 10, objPC.serverType_, val);
  }

  public static final java.lang.String jdoGetzoneRanking_(CitrixServerJdo objPC) {
    if (objPC.jdoFlags <= 0) {
      return objPC.zoneRanking_;
    }
    javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      return objPC.zoneRanking_;
    }
    if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) {
      return objPC.zoneRanking_;
    }
    return (java.lang.String)sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.zoneRanking_);
  }

  public static final void jdoSetzoneRanking_(CitrixServerJdo objPC, java.lang.String val) {
    if (objPC.jdoFlags == 0) {
      objPC.zoneRanking_ = val;
      return;
    }
    javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      objPC.zoneRanking_ = val;
      return;
    }
    sm.setStringField(objPC, jdoInheritedFieldCount + 11, objPC.zoneRanking_, val);
  }

  /**
   * zone_ is local position 12, the last entry of jdoFieldNames.
   */
  public static final com.seldelor.topomgr.jdo.topology.app.citrix.CitrixZoneJdo jdoGetzone_(CitrixServerJdo objPC) {
    javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      return objPC.zone_;
    }
    if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) {
      return objPC.zone_;
    }
    return (com.seldelor.topomgr.jdo.topology.app.citrix.CitrixZoneJdo)sm.getObjectField(objPC, jdoInheritedFieldCount + 12, objPC.zone_);
  }

  public static final void jdoSetzone_(CitrixServerJdo objPC, com.seldelor.topomgr.jdo.topology.app.citrix.CitrixZoneJdo val) {
    javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      objPC.zone_ = val;
      return;
    }
    sm.setObjectField(objPC, jdoInheritedFieldCount + 12, objPC.zone_, val);
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    // jdoPreSerialize asks an attached state manager to load the instance's fields before default
    // serialization writes them.
    jdoPreSerialize();
    out.defaultWriteObject();
  }

  /**
   * Restores the fields with default deserialization only; no state manager step runs here.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, java.lang.ClassNotFoundException {
    in.defaultReadObject();
  }
}
