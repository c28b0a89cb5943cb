/*
 * Persists HP-UX operating-system model objects as JDO records that add a list of kernel drivers
 * to the attributes inherited from UnixJdo. The public persistJdo entry points compute GUIDs for
 * the incoming object, optionally merge duplicate master records and correlate aliases, then hand
 * off to a recursive persistJdo. That method persists the parent, looks for an existing record
 * (first among pending updates, then in the store) and creates, updates or morphs a record. Every
 * change is queued in a shared JdoUpdateMap and written in one step afterwards. Identity matching
 * tries six alternative keys, display names come from a chain of fallback naming rules, and the
 * lower part implements the JDO field-numbering contract for drivers_.
 */
package com.seldelor.topomgr.jdo.topology.sys.hpux;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.Uses;
import com.seldelor.platform.model.topology.sys.hpux.HpUx;
import com.seldelor.platform.model.topology.sys.hpux.HpUxKernelDriver;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo;
import com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo;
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
 * JDO persistence class for HP-UX operating systems.
 */
public class HpUxJdo
    extends UnixJdo
    implements HpUx, PersistenceCapable
{
   // initialized before the JDO class registration below
   private static Logger log_ =
      LogFactory.getLogger(HpUxJdo.class);

   /* object class name */
   @Override
   public String getClassName() {
      // Returns the model interface name instead of this class's name; updateJdoByObj adds the
      // same constant to the update map's class-name list, so prioritization sees one consistent
      // type name for this record.
      return OBJECT_CLASS_NAME;
   }

   /* interface fields */

   /**
    * Kernel drivers of this system (list of HpUxKernelDriver).
    */
   public List drivers_;

   /* constructors */
   /**
    * The constructor that should be used. It creates the key and
    * version info for this object.
    * @param ctx The ctx for the operation.
    * @param guid The guid for this object; a new one is generated if null.
    */
   public HpUxJdo(Guid guid, TopologyActionContext ctx) {
      // Any exception while the key and audit fields are being set is printed and logged but not
      // rethrown, so the constructor always returns an object, which may then lack some of the
      // attributes set below.
      try {
         // guid
         if (guid == null) {
            // A null guid gets a new one built from a generated unique id. The recursive
            // persistJdo passes either the computed top GUID or an existing record's GUID here, so
            // only callers that pass null get a freshly generated GUID.
            setGuid(constructGuid(IdGenerator
                  .generateUniqueId()));
         } else {
            setGuid(guid);
         }

         // The primary key is built from the GUID and the context version, so it must come after
         // the guid branch above; the same GUID under two versions gives two different keys, and
         // morphing later overwrites this key with the existing record's key.
         setPk(constructPk(getGuid(), ctx.getVersion()));
         // version
         setVersion(ctx.getVersion());
         // Run id and priority are copied from the request context; when this record is seen
         // again, persistJdo compares them with the next request's values to decide whether to
         // queue runId and priority updates.
         setRunId(ctx.getRequestContext().getRunId());
         setPriority(ctx.getRequestContext().getPriority());
         setDeleted(false);

         // Only a regular user from the session is recorded as creator. Without a session context,
         // or for any other kind of session, the creator is the literal text "system", and the
         // last modifier starts out equal to the creator.
         if (ctx.getSessionContext() != null
             && ctx.getSessionContext().isRegularUser() ) {
            setCreatedBy(ctx.getSessionContext().getUserName());
         } else {
            setCreatedBy("system");
         }
         setLastModifiedBy(getCreatedBy());
         setLastModifiedTime(System.currentTimeMillis());
         setAttrPrioCache();

      } catch (Exception ex) {
         // The stack trace goes to standard error in addition to the logger entry below.
         ex.printStackTrace();     
         log_.error(TopomgrLocalizedMessages
            .getString("Jdo.E.0"), ex);
      }
   }

   /**
    * Default constructor, used by the JDO runtime.
    */
   public HpUxJdo() {
      // Used by the JDO runtime through jdoNewInstance and by the static class registration at the
      // end of the file; it sets no GUID, key or version, so those come later from the state
      // manager or the caller.
      setAttrPrioCache();
   }

   /* interface method */

   /**
    * Returns the kernel drivers.
    * @exception AttributeNotSetException if no drivers are set.
    */
   public HpUxKernelDriver[] getDrivers()
                                 throws AttributeNotSetException
   {

      // A null list means the attribute was never set and is reported by exception, while an empty
      // list yields a zero-length array. Every read goes through jdoGetdrivers_, so a managed
      // instance may be loaded by the state manager here; each element is cast to
      // HpUxKernelDriver, and an element of another type raises ClassCastException.
      if (jdoGetdrivers_(this) == null) {
         throw new AttributeNotSetException(
                                 );
      }
      // The array is sized from the list before iteration; the loop then fills indexes 0 to size
      // minus one in list order, so the array keeps the stored order and any duplicates.
      HpUxKernelDriver[] result =
         new HpUxKernelDriver[jdoGetdrivers_(this).size()];
      Iterator iter = jdoGetdrivers_(this).iterator();
      int i = 0;
      while (iter.hasNext()) {
         result[i] = (HpUxKernelDriver) iter.next();
         ++i;
      }

      return result;
   }

   /**
    * setAsSet() semantics.
    * Replaces the kernel drivers with the given ones.
    */
   public void setDrivers(HpUxKernelDriver[] drivers) {
      // Replaces rather than merges: a new empty Vector is installed through the JDO setter first,
      // then each element is appended, so duplicates in the argument are kept. A null array throws
      // NullPointerException after the old list has already been replaced by the empty one.
      jdoSetdrivers_(this, new Vector());
      for (int i = 0; i < drivers.length; i++) {
         jdoGetdrivers_(this).add(drivers[i]);
      }
   }

   /**
    * hasAttribute semantics.
    * True if the kernel drivers are set.
    */
   public boolean hasDrivers() {
      // An empty list still counts as set; only a null list is unset, which matches when
      // getDrivers throws AttributeNotSetException.
      return jdoGetdrivers_(this) != null;
   }

   /**
    * addSetAttribute() semantics.
    * Adds a kernel driver unless it is already contained.
    */
   public boolean addDrivers(HpUxKernelDriver obj) {
      // The list is created on first use, then set semantics are kept with contains, which relies
      // on the driver's equals. A driver equal to one already present is not added and the method
      // returns false without changing anything.
      if (jdoGetdrivers_(this) == null) {
         jdoSetdrivers_(this, new Vector());
      }
      if (jdoGetdrivers_(this).contains(obj) == false) {
         jdoGetdrivers_(this).add(obj);
         return true;
      }
      return false;
   }

   /**
    * removeSetAttribute() semantics.
    * Removes a kernel driver if it is contained.
    */
   public boolean removeDrivers(HpUxKernelDriver obj) {
      // On a null list an empty Vector is installed before the check, so after this call
      // hasDrivers returns true even though nothing was removed. The return value tells whether an
      // element equal to obj was found; remove takes out only its first occurrence.
      if (jdoGetdrivers_(this) == null) {
         jdoSetdrivers_(this, new Vector());
      }
      if (jdoGetdrivers_(this).contains(obj) == true) {
         jdoGetdrivers_(this).remove(obj);
         return true;
      }
      return false;
   }

   /**
    * Delegates to the shared BaseJdo query with this class and the context's version;
    * excludeSubclass is passed through unchanged.
    */
   public static Collection getAll(TopologyActionContext ctx,
                                   boolean excludeSubclass)
   {
      PersistenceManager pm =
            ctx.getPersistenceManager();

      return BaseJdo.getAll(HpUxJdo.class, ctx.getVersion(), excludeSubclass, pm);
   }

   /**
    * Same as getAll but also filters by the run id of the current request, taken from the request
    * context.
    */
   public static Collection getAllWithRunId(TopologyActionContext ctx,
                                            boolean excludeSubclass)
   {
      PersistenceManager pm =
            ctx.getPersistenceManager();

      return getAllWithRunId(HpUxJdo.class, ctx.getVersion(), ctx.getRequestContext()
         .getRunId(), excludeSubclass, pm);
   }

   /**
    * Delegates collection for this class and version to BaseJdo, passing the whole context along.
    */
   public static void gcJdo(TopologyActionContext ctx) {
      BaseJdo.gcJdo(HpUxJdo.class, ctx.getVersion(), ctx);
   }

   /**
    * Return all the attributes within this jdo.
    * This exposes the internal implementation to the programmer.
    * @return The map of the attribute name to its value.
    */
   public Map getAllAttributes() {
      // get the parent's map
      Map m = super.getAllAttributes();

      // Extends the parent's attribute map in place, adding the drivers array under the key
      // "drivers" only when the list is set; an unset list leaves the key out entirely rather than
      // mapping it to null.
      try {
         if (hasDrivers()) {
            m.put("drivers",
                  getDrivers());
         }
      } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages
            .getString("Jdo.E.1"), ex);
      }

      return m;
   }

   /**
    * Builds the display name from the parent's display name, falling back
    * to the naming rules.
    */
   public String generateDisplayName()
                                throws AttributeNotSetException {
      // The display name is the parent's own display name when a parent exists and produces
      // non-empty text. Otherwise the naming-rule chain starting at rule 0 is tried, and if the
      // whole chain yields an empty string the method throws AttributeNotSetException. For
      // example, a parent whose display name is "host1" gives "host1" for this record.
      log_.debug("generateDisplayName() start");
      String name = "";
      String str = "";
      boolean attrNotSet = false;
      log_.debug("temporary hack");
      boolean disabled = false;
      disabled = false;
      
      // recursive call
      if (hasParent()) {
         // Recursion climbs the parent chain, since the parent's generateDisplayName may consult
         // its own parent. Appending "" turns a null return into the four-letter text "null", so
         // str is never null after this line.
         str = ((BaseJdo)getParent()).generateDisplayName() +
           "";
      } else {
         attrNotSet = true;
      }

      // Falls back to the rule chain when there is no parent or the parent's name is empty; a
      // non-empty parent name is used as the whole name.
      if (attrNotSet || str == null || str.equals("")) {
         log_.debug("attribute parent not set");
         name = generateDisplayNameWithNamingRule0();
         if (name == null || name.equals("")){
           log_.debug("name is null or empty str.  throw AttributeNotSetException");
           throw new AttributeNotSetException("DisplayName cannot be generated.");
         }
      }
      else {
         name += str;
      }

      // The result is passed through purifyString with a limit of 192, the same limit used for the
      // string keys in getJdoKeys and sameJdoTest.
      return BaseJdo.purifyString(name,192);
   }



    /**
     * Rule 0 joins the parent's display name and this system's name attribute with a colon, for
     * example parent "host1" and name "vm7" give "host1:vm7". When either part is missing or
     * empty, the method returns rule 1's result as it stands, discarding anything built so far
     * rather than appending to it.
     */
    private String generateDisplayNameWithNamingRule0()
                                throws AttributeNotSetException {
      log_.debug("generateDisplayNameWithNamingRule0() start");
      String name = "";
      String str = "";
      boolean attrNotSet = false;
      boolean disabled = false;
      boolean disabledExist = false;
      // recursive call
      if (hasParent()) {
         // Called again from here, the parent's generateDisplayName repeats the walk up the parent
         // chain; when reached from generateDisplayName, this second call sees the same parent
         // state that already produced nothing.
         str = ((BaseJdo)getParent()).generateDisplayName() +
           "";
      } else {
         attrNotSet = true;
      }

      if (disabled && !disabledExist) {
        log_.debug("attribute parent is disabled and not set");
      }
      else if (attrNotSet || str == null || str.equals("")) {
         log_.debug("attribute parent not set or null value");
         name = generateDisplayNameWithNamingRule1();
         log_.debug("name0=" + name);
         return name;
      } else {
         name += str;
      }
      
      disabled = false;

      if (hasName()) {
         str = getName() +
           "";
      } else {
         attrNotSet = true;
      }

      if (disabled && !disabledExist) {
        log_.debug("attribute name is disabled and not set");
      }
      else if (attrNotSet || str == null || str.equals("")) {
         log_.debug("attribute name not set or null value");
         name = generateDisplayNameWithNamingRule1();
         log_.debug("name0=" + name);
         return name;
      } else {
         // The colon separator is added only when the second part is non-empty; in this branch str
         // is known to be non-null and non-empty, so a colon always separates the two parts.
         name +=
           ( ( str == null || str.equals("") ) ?
           "" : ":" ) + str;
      }

      return name;
    }



    /**
     * Rule 1 joins the parent's display name and the osId value with a colon, for example parent
     * "host1" and osId 3 give "host1:3". A missing parent, an empty parent name or an unset osId
     * sends the method to rule 2, whose result is returned unchanged.
     */
    private String generateDisplayNameWithNamingRule1()
                                throws AttributeNotSetException {
      log_.debug("generateDisplayNameWithNamingRule1() start");
      String name = "";
      String str = "";
      boolean attrNotSet = false;
      boolean disabled = false;
      boolean disabledExist = false;
      // recursive call
      if (hasParent()) {
         str = ((BaseJdo)getParent()).generateDisplayName() +
           "";
      } else {
         attrNotSet = true;
      }

      if (disabled && !disabledExist) {
        log_.debug("attribute parent is disabled and not set");
      }
      else if (attrNotSet || str == null || str.equals("")) {
         log_.debug("attribute parent not set or null value");
         name = generateDisplayNameWithNamingRule2();
         log_.debug("name1=" + name);
         return name;
      } else {
         name += str;
      }
      
      disabled = false;

      if (hasOsId()) {
         // Appending "" converts the osId value to its text form, so the number can be joined like
         // the string attributes of the other rules.
         str = getOsId() +
           "";
      } else {
         attrNotSet = true;
      }

      if (disabled && !disabledExist) {
        log_.debug("attribute osId is disabled and not set");
      }
      else if (attrNotSet || str == null || str.equals("")) {
         log_.debug("attribute osId not set or null value");
         name = generateDisplayNameWithNamingRule2();
         log_.debug("name1=" + name);
         return name;
      } else {
         name +=
           ( ( str == null || str.equals("") ) ?
           "" : ":" ) + str;
      }

      return name;
    }



    /**
     * Rule 2 uses the systemGuid attribute alone, with no parent part, so a record with a
     * systemGuid gets that text as its display name; an unset or empty systemGuid passes control
     * to rule 3.
     */
    private String generateDisplayNameWithNamingRule2()
                                throws AttributeNotSetException {
      log_.debug("generateDisplayNameWithNamingRule2() start");
      String name = "";
      String str = "";
      boolean attrNotSet = false;
      boolean disabled = false;
      boolean disabledExist = false;
      
      disabled = false;

      if (hasSystemGuid()) {
         str = getSystemGuid() +
           "";
      } else {
         attrNotSet = true;
      }

      if (disabled && !disabledExist) {
        log_.debug("attribute systemGuid is disabled and not set");
      }
      else if (attrNotSet || str == null || str.equals("")) {
         log_.debug("attribute systemGuid not set or null value");
         name = generateDisplayNameWithNamingRule3();
         log_.debug("name2=" + name);
         return name;
      } else {
         name += str;
      }

      return name;
    }



    /**
     * Rule 3 joins the parent's display name and the OSName attribute with a colon, for example
     * "host1" and "HP-UX" give "host1:HP-UX"; when either part is missing or empty, rule 4's
     * result is returned unchanged.
     */
    private String generateDisplayNameWithNamingRule3()
                                throws AttributeNotSetException {
      log_.debug("generateDisplayNameWithNamingRule3() start");
      String name = "";
      String str = "";
      boolean attrNotSet = false;
      boolean disabled = false;
      boolean disabledExist = false;
      // recursive call
      if (hasParent()) {
         str = ((BaseJdo)getParent()).generateDisplayName() +
           "";
      } else {
         attrNotSet = true;
      }

      if (disabled && !disabledExist) {
        log_.debug("attribute parent is disabled and not set");
      }
      else if (attrNotSet || str == null || str.equals("")) {
         log_.debug("attribute parent not set or null value");
         name = generateDisplayNameWithNamingRule4();
         log_.debug("name3=" + name);
         return name;
      } else {
         name += str;
      }
      
      disabled = false;

      if (hasOSName()) {
         str = getOSName() +
           "";
      } else {
         attrNotSet = true;
      }

      if (disabled && !disabledExist) {
        log_.debug("attribute OSName is disabled and not set");
      }
      else if (attrNotSet || str == null || str.equals("")) {
         log_.debug("attribute OSName not set or null value");
         name = generateDisplayNameWithNamingRule4();
         log_.debug("name3=" + name);
         return name;
      } else {
         name +=
           ( ( str == null || str.equals("") ) ?
           "" : ":" ) + str;
      }

      return name;
    }



    /**
     * Rule 4 uses the managedSystemName attribute alone; an unset or empty value passes control to
     * rule 5, the last rule in the chain.
     */
    private String generateDisplayNameWithNamingRule4()
                                throws AttributeNotSetException {
      log_.debug("generateDisplayNameWithNamingRule4() start");
      String name = "";
      String str = "";
      boolean attrNotSet = false;
      boolean disabled = false;
      boolean disabledExist = false;
      
      disabled = false;

      if (hasManagedSystemName()) {
         str = getManagedSystemName() +
           "";
      } else {
         attrNotSet = true;
      }

      if (disabled && !disabledExist) {
        log_.debug("attribute managedSystemName is disabled and not set");
      }
      else if (attrNotSet || str == null || str.equals("")) {
         log_.debug("attribute managedSystemName not set or null value");
         name = generateDisplayNameWithNamingRule5();
         log_.debug("name4=" + name);
         return name;
      } else {
         name += str;
      }

      return name;
    }



    /**
     * Rule 5 uses the FQDN attribute alone. It is the end of the chain: with no usable FQDN it
     * logs and returns an empty string, which generateDisplayName turns into
     * AttributeNotSetException.
     */
    private String generateDisplayNameWithNamingRule5()
                                throws AttributeNotSetException {
      log_.debug("generateDisplayNameWithNamingRule5() start");
      String name = "";
      String str = "";
      boolean attrNotSet = false;
      boolean disabled = false;
      boolean disabledExist = false;
      
      disabled = false;

      if (hasFQDN()) {
         str = getFQDN() +
           "";
      } else {
         attrNotSet = true;
      }

      if (disabled && !disabledExist) {
        log_.debug("attribute FQDN is disabled and not set");
      }
      else if (attrNotSet || str == null || str.equals("")) {
         log_.debug("attribute FQDN not set or null value");
         log_.info("unexpected error: cannot generate displayName");
      } else {
         name += str;
      }

      return name;
    }



   /**
    * Add the object into the persistent system.
    * @param obj HpUx
    * @param ctx TopologyActionContext The ctx for this operation
    * @return HpUxJdo
    * @exception AccessException
    * @exception MissingKeyException
    */
   public static HpUxJdo persistJdo(HpUx obj,
                                     TopologyActionContext ctx)
              throws AccessException,
                     MissingKeyException,
                     GuidExistsException
   {
      // Convenience overload that starts with a new empty source-token map, for callers that do
      // not need the token-to-GUID results collected during persisting.
      log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.hpux.HpUx, TopologyActionContext)");
      HpUxJdo returnValue = null;
      returnValue = persistJdo(obj, new HashMap(), ctx);
      log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.hpux.HpUx, TopologyActionContext)");
      return returnValue;
   }

   /**
    * Add the object into the persistent system.
    * Computes the GUIDs, merges duplicate masters if enabled, persists
    * the object and writes the collected updates.
    * @param obj HpUx
    * @param stknGuidMap source token to GUID map
    * @param ctx TopologyActionContext The ctx for this operation
    * @return HpUxJdo
    * @exception AccessException
    * @exception MissingKeyException
    */
   public static HpUxJdo persistJdo(HpUx obj,
                                     Map stknGuidMap,
                                     TopologyActionContext ctx )
              throws AccessException,
                     MissingKeyException,
                     GuidExistsException
   {

      log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.hpux.HpUx, Map, TopologyActionContext)");
        
      // The naming utility computes the GUID results for obj and the objects it depends on;
      // dependencyMap is scratch space for that computation, and guidMap is the list later
      // consulted for top and master GUIDs.
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      HashMap dependencyMap = new HashMap(13);
      List guidMap = null;
      JdoUpdateMap updateMap = new JdoUpdateMap();

      try {
        guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

        // Duplicate-master merging runs only when both reconciliation settings in the inherited
        // props are enabled; with either one off, persisting proceeds straight to GUID aliasing.
        if (props.getReconciliationEnhancementsEnabled() &&
            props.getReconciliationMergeEnabled()) {
          // More than one master GUID means the incoming object matched several stored records.
          // Each is loaded, a durable one is chosen, its GUID is moved to the front of the
          // object's GUID list, and every other loaded record is merged into it through the update
          // map. For example, masters [G1, G2] with durable G2 leave the list starting [G2, G1].
          List masterGuids = BaseJdo.getGuidMasters(obj, guidMap);
          if ((masterGuids != null) && (masterGuids.size() > 1)) {
            ArrayList masterJdos = new ArrayList();
            for (int i = 0; i < masterGuids.size(); i++) {
              Guid aMasterGuid = (Guid) masterGuids.get(i);
              // A master GUID with no stored record yields null here; such entries stay in the
              // list and are skipped by the null check in the merge loop below.
              masterJdos.add(i, BaseJdo.getJdoByGuidInternal(aMasterGuid, ctx));
            }
            BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
            if (durableJdo != null ) {
            // Removing the durable record leaves only the records that are merged into it and then
            // left behind.
            masterJdos.remove(durableJdo);
            GuidResult gResult = BaseJdo.getGuidResult(guidMap, obj);
            List guids = gResult.getGuidList();
            Guid durableGuid = durableJdo.getGuid();
            // Removing before inserting at index 0 keeps the durable GUID in the list exactly
            // once, as its first element.
            guids.remove(durableGuid);
            guids.add(0, durableGuid);
            for (int i = 0; i < masterJdos.size(); i++) {
              BaseJdo transientJdo = (BaseJdo) masterJdos.get(  i );
              if (transientJdo != null ) {
                // Merge changes go into the same updateMap that the later recursive persistJdo
                // call fills, so all of them are written together by updatePersistentStore.
                MergeUtility.mergeCIs( durableJdo, transientJdo, updateMap, 0, ctx );
              }
            }
            }
          }
        }

        // With GUID aliasing enabled, the computed GUIDs are correlated for the context version
        // before any record is looked up or created.
        if (props.getTopomgrGuidAliasing()) {
          correlateGuids(guidMap, ctx.getVersion());
        }
      } catch (Throwable ex) {    
         // Any failure in guid computation, merging or correlation is logged and reported as a
         // MissingKeyException, so nothing is persisted from a null or partial guidMap.
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
         throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
      }
      // The recursive persist starts with an empty processed set; updateJdoByObj returns early for
      // any object already in that set, which guards against visiting the same object twice
      // through references.
      HpUxJdo jdo =
         persistJdo(obj, guidMap, ctx, new HashSet(),
                    updateMap, stknGuidMap);
      // All queued changes, from merging and from the whole object graph walked above, are written
      // in one step after the walk has finished; the source-token map is passed along as well.
      updatePersistentStore(updateMap, ctx, stknGuidMap);

      log_.debug("Updating GUIDs");
      // With aliasing on, GUID updates are written through a JDBC connection obtained from the
      // persistence manager. The finally block closes that connection even when updateGuids
      // throws, and an error on close is only logged, so it never replaces the original exception.
      if ( props.getTopomgrGuidAliasing() ) {
         Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
         try {
            updateGuids(guidMap, conn );
         } finally {
            try {
               conn.close();
            } catch ( Exception ex ) {
                log_.error("Unexpected error",ex);
            }
         }
      }
      log_.debug("Updating GUIDs - done");
      log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.hpux.HpUx, Map, TopologyActionContext)");
      return jdo;
   }

   /**
    * Add the object into the persistent system.
    * The changes are collected in the update map.
    * Grammar:
    * 1. persist the parent.
    * 2. create a new jdo or update (or morph) the existing one.
    * 3. return the jdo.
    *
    * @param obj The instance of HpUx
    * @param ctx The ctx for this operation
    * @return HpUxJdo.
    * @exception AccessException Reason.
    */
   @SuppressWarnings("unchecked")
   public static HpUxJdo persistJdo(HpUx obj, List guidMap,
                                     TopologyActionContext ctx,
                                     Set processedObjs, JdoUpdateMap updateMap,
                                     Map stknGuidMap)
              throws AccessException, MissingKeyException, GuidExistsException
   {

      // Stays null for a new record; for an existing record it carries the stored
      // attribute-priority text into updateJdoByObj, where it is parsed to decide which attributes
      // the incoming source may overwrite.
      String attrPriosFromDb = null;

      try {
         // The parent is persisted before this object so that lookups keyed on the parent, such as
         // ComputerSystemJdo.findJdo in getJdoKeys, can find the parent record in the update map.
         // A missing parent attribute is only logged, while a GUID clash is logged and rethrown.
         if (obj.hasParent()) {

            BaseJdo.persistOther(obj.getParent(), guidMap, ctx,
                              processedObjs, updateMap, stknGuidMap);
         }
      } catch(AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages
            .getString("Jdo.E.1"), ex);
      } catch(GuidExistsException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         throw ex;
      }

      ctx.getAuditLog();
      ctx.getPersistenceManager();

      // Looks first for a pending record with this object's top GUID in the update map, then in
      // the store by master GUID; null means the object is new.
      BaseJdo existingJdo = (BaseJdo) findJdo(obj, guidMap,
                                                ctx, updateMap);
      if (existingJdo == null) {
         // A new record is created under the top GUID; without one the object cannot be keyed and
         // MissingKeyException is thrown before anything is queued.
         Guid masterGuid = getTopGuid(guidMap, obj);
         if (masterGuid == null) {
             log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
            throw new MissingKeyException();
         }

         HpUxJdo jdo = new HpUxJdo(masterGuid, ctx);
         try{
            // Records the resulting GUID per source token. Objects without a source token share
            // one entry whose value is a Set of GUIDs, created on first use and extended on later
            // calls.
            if(obj.hasSourceToken()){
               stknGuidMap.put(obj.getSourceToken(), masterGuid);
            }
            else if(stknGuidMap.containsKey("")){
               Set s = (Set)stknGuidMap.get("");
               s.add(masterGuid);
               stknGuidMap.remove("");
               stknGuidMap.put("", s);
            }
            else{
               Set s = new HashSet();
               s.add(masterGuid);
               stknGuidMap.put("", s);
            }
         }
         catch(AttributeNotSetException ex){
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         }
         // The new record is queued before updateJdoByObj runs, so nested lookups and the final
         // findJdo call below find it in the update map by its GUID instead of querying the store.
         updateMap.add(jdo, new JdoNewUpdate(jdo));
         log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

         // persist the basic info.
         try{
            jdo.updateJdoByObj(obj, guidMap, ctx,
                               processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
         }
         catch(GuidExistsException ex){
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
         }
      } else {
         // Registering the existing record with a no-op update makes later findJdo calls in this
         // run return it from the update map, and gives later attribute updates a known entry.
         updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

         // retrieve attrPrios from db
         if (existingJdo != null) {
            // Only a record that has stored attribute priorities contributes them; otherwise
            // attrPriosFromDb stays null and updateJdoByObj parses null.
            if (existingJdo.hasAttrPrios()) {
               attrPriosFromDb = existingJdo.getAttrPrios();

               if (attrPriosFromDb != null) {
                  log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
               }
            }
         }

         try{
            if(obj.hasSourceToken()){
               stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
            }
            else if(stknGuidMap.containsKey("")){
               Set s = (Set)stknGuidMap.get("");
               s.add(existingJdo.getGuid());
               stknGuidMap.remove("");
               stknGuidMap.put("", s);
            }
            else{
               Set s = new HashSet();
               s.add(existingJdo.getGuid());
               stknGuidMap.put("", s);
            }
         }
         catch(AttributeNotSetException ex){
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         }

         // A record previously marked deleted that is seen again gets a deleted=false update
         // queued, which brings it back.
         if(existingJdo.getDeleted())
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
         
         // Only a smaller incoming priority value is written: a stored 5 and an incoming 3 queue
         // an update to 3, while an incoming 7 leaves 5 in place.
         if( ctx.getRequestContext().getPriority() < existingJdo.getPriority() )
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
         
         
         // Three cases follow: a record of this class or a subclass is updated in place; a record
         // of a superclass is morphed into this class; a record of any other class is left
         // unchanged and only an error is logged.
         if (HpUxJdo.class.isAssignableFrom(existingJdo.getClass())) {
            try {
               ((HpUxJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx,
                                                     processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch (GuidExistsException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
               throw ex;
            }
            // The run id is refreshed only when it differs, so records already touched in this run
            // get no extra update.
            if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
               updateMap.add( existingJdo,
                              new JdoPrimitiveUpdate(existingJdo, "runId", 
                                                     new Long(ctx.getRequestContext().getRunId())));
            }
         } else {
            // Morphing builds a new HpUxJdo under the existing GUID, copies the existing record's
            // attributes into it, queues the replacement through morphJdo, and then applies the
            // incoming values to the new record.
            if (existingJdo.getClass().isAssignableFrom(HpUxJdo.class)) {
               log_.debug("Need to morph - Object exists with super class " +
                         existingJdo.getClass());
               HpUxJdo jdo;
               try {
                  jdo = new HpUxJdo(existingJdo.getGuid(), ctx);
                  // The existing primary key replaces the one the constructor built from the
                  // context version, so the morphed record keeps the key of the record it
                  // replaces.
                  jdo.setPk(existingJdo.getPk());
               } catch (AttributeNotSetException ex) {
                  log_.error(TopomgrLocalizedMessages
                                       .getString("Jdo.E.3"),ex);
                  throw new MissingKeyException();
               }                     
               existingJdo.copyJdo(jdo, updateMap);
               morphJdo(existingJdo, jdo, updateMap);                  
               try {              
                  jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, 
                                      updateMap, stknGuidMap, attrPriosFromDb);
               }
               catch(GuidExistsException ex){
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                  throw ex;
               }
            } else {
               try {
                  // For an unrelated class nothing is updated; the lookup below then finds that
                  // record, the cast fails, and GuidExistsException is thrown to the caller.
                  log_.error(TopomgrLocalizedMessages.getFormattedString
                         ("Jdo.E.19", new Object[] {
                          existingJdo.getGuid().toString(), HpUxJdo.class.getSimpleName(),
                          existingJdo.getClass().getName()
                          }));
               }
               catch (AttributeNotSetException anse) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),anse);
               }
            }
         }
      }

      //existingJdo might be a different subclass, so cast the return value to
      // this subclass
      HpUxJdo objToReturn=null;
      BaseJdo bjdo = null;
      try {
         // The record is looked up again because it may be a new, updated or morphed one; from the
         // update map it is cast to this class, and a record of another class triggers the
         // ClassCastException branch.
         bjdo = (BaseJdo)findJdo(obj, guidMap, ctx, updateMap);
         objToReturn = (HpUxJdo) bjdo;
      }
      catch(ClassCastException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);   
         try {
            bjdo.getGuid();
            throw new GuidExistsException(existingJdo.getGuid(), existingJdo);

         }
         catch(AttributeNotSetException iex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
         }
         catch(GuidExistsException iex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
            throw iex;
         }
      }
      if (objToReturn == null ||
         !(objToReturn instanceof HpUxJdo)) {
         // A missing result is diagnosed by running the logging variant of the lookup, which
         // records each key mismatch, before the error is logged; the method then returns null.
         findJdoTest(obj, ctx, updateMap);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {
            "HpUxJdo"}));
      }
      return objToReturn;
   }

   /**
    * Add the object into the persistent system, using the given
    * source token to GUID map.
    *
    * @param obj The instance of HpUx
    * @param ctx The ctx for this operation
    * @exception AccessException Reason.
    */
   public static HpUxJdo persistJdo3
            (HpUx obj,
             TopologyActionContext ctx,
             Map stknGuidMap)
      throws AccessException, MissingKeyException, GuidExistsException {

      // Same as persistJdo(obj, stknGuidMap, ctx), with the arguments in a different order.
      log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.hpux.HpUx, TopologyActionContext, Map");
      HpUxJdo returnValue = null;
      returnValue = persistJdo(obj, stknGuidMap, ctx);
      log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.hpux.HpUx, TopologyActionContext, Map");
      return returnValue;
   }

   /**
    * Get the Jdo by the guid of the given object.
    * Grammar:
    * 1. if the object has a guid, look the jdo up by it.
    * 2. return null otherwise.
    *
    * @param obj The instance of HpUx.
    * @param ctx The ctx for this operation.
    * @return The jdo object.
    */
   public static BaseJdo getJdoByGuid(HpUx obj,
                                       TopologyActionContext ctx)
   {
      // Looks up by the object's own GUID only, without computing GUIDs; an unset or null GUID
      // yields null.
      BaseJdo jdo;
      try {
         if (obj.hasGuid() && obj.getGuid() != null ) {
            jdo = BaseJdo.getJdoByGuid( obj.getGuid(), ctx);
            return jdo;
         }
      }
      catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      return null;
   }

   /**
    * Get the Jdo from the persistent system by the master guid.
    * Grammar:
    * 1. compute the guids of the object.
    * 2. look the jdo up by the master guid.
    * 3. return null otherwise.
    *
    * @param obj The instance of HpUx.
    * @param ctx The ctx for this operation.
    * @return The jdo object.
    */
   public static BaseJdo getJdo(HpUx obj,
                                 TopologyActionContext ctx,
                                 JdoUpdateMap updateMap)
          throws MissingKeyException
   {
      // Computes the object's GUIDs and looks up the stored record by master GUID. Failure in the
      // computation or the lookup is logged and yields null. With no master GUID, null is returned
      // when a top GUID exists, and MissingKeyException is thrown when there is neither.
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      HashMap dependencyMap = new HashMap(13);
      List guidMap = null;

      try {
        guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
      } catch (Throwable ex) {    
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
         return null;
      }

      Guid masterGuid = getMasterGuid(guidMap, obj);
      if (masterGuid == null) {
         Guid guid = getTopGuid(guidMap, obj);
         if (guid == null) {
            throw new MissingKeyException();
         } else {
            return null;
         }
      }

      try {
         return BaseJdo.getJdoByGuidInternal(masterGuid, ctx);
      } catch (Throwable ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
         return null;
      }
   }

   /**
    * Get the Jdo from the update map and then from the persistent systems.
    * Grammar:
    * 1. if the object is in the update map, return it.
    * 2. find it in the persistent system by the master guid.
    * 3. return null otherwise.
    *
    * @param obj The instance of HpUx.
    * @param ctx The ctx for this operation.
    * @return The jdo object.
    */
   public static BaseJdo findJdo(HpUx obj, List guidMap,
                                   TopologyActionContext ctx,
                                   JdoUpdateMap updateMap)
          throws MissingKeyException
   {

      // The top GUID is required before anything else; the update map is then scanned linearly by
      // GUID, so a record queued earlier in this run wins over the stored one.
      Guid guid = getTopGuid(guidMap, obj);
      if (guid == null) {
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
         throw new MissingKeyException();
      }
      log_.debug("Looking for object " + obj + " with GUID " + guid);

      Set updatedJdos = updateMap.getJdos();
      for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
         BaseJdo j = (BaseJdo) iter.next();
         try {
            // A queued record whose GUID cannot be read is logged and skipped, and the scan
            // continues with the next one.
            if ( j.getGuid().equals( guid ) ) {
               log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
               return j;
            }
         }
         catch (AttributeNotSetException ex) {
            log_.error
               (TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         }
      }

      // The store lookup uses the master GUID, which can differ from the top GUID used for the
      // scan above; without a master GUID nothing stored is looked up.
      Guid masterGuid = getMasterGuid(guidMap, obj);
      if (masterGuid == null) {
         return null;
      }

      return BaseJdo.getJdoByGuidInternal(masterGuid, ctx);
   }

   /**
    * Get the Jdo from the cache and then from the persistent systems.
    * Grammar:
    * 1. look for a jdo of this class.
    * 2. fall back to the superclass lookup.
    * 3. return null otherwise.
    *
    * @param obj The instance of HpUx.
    * @param ctx The ctx for this operation.
    * @return The jdo object.
    */
   public static BaseJdo findJdo(HpUx obj,
                                   TopologyActionContext ctx,
                                   JdoUpdateMap updateMap)
          throws MissingKeyException
   {


  // Tries the key-based lookup for this class first, then the Unix-level lookup. A
  // MissingKeyException from the first lookup is remembered; a new one naming the HpUx model type
  // is thrown only when both lookups throw it, and if only the second throws, null is returned.
  boolean missingKey = false;

      try{
         BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
         if(jdo != null)
            return jdo;
       }
      catch (MissingKeyException mkex) {
  missingKey = true;
      }
      try{
         return UnixJdo.findJdo(obj, ctx, updateMap);
      }
      catch (MissingKeyException mkex) {
         if(missingKey) {
            throw new MissingKeyException(
                                          "com.seldelor.platform.model.topology.sys.hpux.HpUx"
                                          );
         }
      }
    
      return null;
   }

   /**
    * Get the Jdo from the update map and then from the persistent systems.
    * Grammar:
    * 1. if a matching jdo is in the update map, return it.
    * 2. find it in the persistent system.
    * 3. return null otherwise.
    *
    * @param obj The instance of HpUx.
    * @param ctx The ctx for this operation.
    * @return The jdo object.
    */
   public static BaseJdo findSpecificJdo(HpUx obj,
                                           TopologyActionContext ctx,
                                           JdoUpdateMap updateMap)
          throws MissingKeyException
   {
      // The object's identity keys are collected once and reused for every queued HpUxJdo; the
      // finally block clears the map even when a lookup throws, dropping its references, including
      // the parent record.
      Map objKeys = null;
      try {
         Set updatedJdos = updateMap.getJdos();
         objKeys = getJdoKeys(obj, ctx, updateMap);
         for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
            BaseJdo j = (BaseJdo) iter.next();
  
            // Only queued records of this class take part; the first one that sameJdo accepts is
            // returned without checking the rest.
            if (j instanceof HpUxJdo &&
               ((HpUxJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
               return j;
            }
         }

         // With no queued match, the lookup falls back to GUID computation and the store through
         // getJdo, which may throw MissingKeyException.
         BaseJdo jdo = getJdo(obj, ctx, updateMap);
         if(jdo != null)
            return jdo;
      } finally {
         if (objKeys != null) {
            objKeys.clear();
            objKeys = null;
         }
      }
    
      return null;
   }

   /**
    * Get the Jdo from the cache and then from the persistent systems,
    * logging key mismatches.
    * Grammar:
    * 1. look for a jdo of this class.
    * 2. fall back to the superclass lookup.
    *
    * @param obj The instance of HpUx.
    * @param ctx The ctx for this operation.
    * @return The jdo object.
    */
   public static BaseJdo findJdoTest(HpUx obj,
                                   TopologyActionContext ctx,
                                   JdoUpdateMap updateMap)
          throws MissingKeyException
   {
     
      // Same order as findJdo, specific lookup first and then the Unix-level one, but exceptions
      // from either lookup propagate directly.
      BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
      if(jdo != null)
         return jdo;
    
      return UnixJdo.findJdoTest(obj, ctx, updateMap);
   }

   /**
    * Get the Jdo from the update map and then from the persistent systems,
    * logging key mismatches.
    * Grammar:
    * 1. if a matching jdo is in the update map, return it.
    * 2. find it in the persistent system.
    * 3. return null otherwise.
    *
    * @param obj The instance of HpUx.
    * @param ctx The ctx for this operation.
    * @return The jdo object.
    */
   public static BaseJdo findSpecificJdoTest(HpUx obj,
                                           TopologyActionContext ctx,
                                           JdoUpdateMap updateMap)
          throws MissingKeyException
   {
     
      // Like findSpecificJdo but uses sameJdoTest, which logs each key mismatch; queued records
      // are selected by the model interface and then cast to this class.
      Set updatedJdos = updateMap.getJdos();      
      for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
         BaseJdo j = (BaseJdo) iter.next();
       
         if (j instanceof HpUx) {
          
            if(((HpUxJdo)j).sameJdoTest(obj, ctx, updateMap))
               return j;
         }
      }
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if(jdo != null)
         return jdo;
    
      return null;
   }

   /**
    * Test whether the obj is talking about the same Jdo.
    * Grammar:
    * 1. loop through the keys.
    * 2. check them one by one.
    *
    * @param obj The instance of HpUx.
    * @param ctx The ctx for this operation.
    * @return True if they are the same jdo.
    */
   public boolean sameJdo(HpUx obj, Map objKeys,
                           TopologyActionContext ctx,
                           JdoUpdateMap updateMap)
   {

      // Six alternative identity keys are tried in order, and the first key whose parts all match
      // returns true: parent and name, parent and osId, systemGuid, parent and OSName,
      // managedSystemName, then FQDN. A part missing from objKeys fails that key. For example, an
      // object that carries only FQDN "h.example" matches a record whose FQDN is the same text
      // through key six.
      boolean notSame = false;

      // key one
      if (notSame == false) {
         BaseJdo jdoVal, objVal;
         if(objKeys.get("parentOperatingSystem") != null) {
            objVal =(BaseJdo)objKeys.get("parentOperatingSystem");
            // The object's parent is stored under "parentOperatingSystem" while the record's field
            // is read as "parent", taking the update map into account through findLatestValue.
            jdoVal = (BaseJdo) findLatestValue(this, "parent",  OperatingSystemJdo.jdoGetparentOperatingSystem_(this), updateMap);
            if (!jdoCompare(objVal,jdoVal)) {
               notSame = true;
            }
         } else {
            notSame = true;
         }
      }
      if (notSame == false) {
         String jdoVal, objVal;
         if(objKeys.get("name") != null) {
            objVal = (String)objKeys.get("name");
            jdoVal = (String) findLatestValue(this, "name",  OperatingSystemJdo.jdoGetname_(this), updateMap);
            if (!stringCompare(objVal,jdoVal)) {
               notSame = true;
            }
         } else {
            notSame = true;
         }
      }
      // Each key returns as soon as all its parts match; the flag is cleared so the next key
      // starts fresh.
      if(notSame == false)
         return true;
      notSame = false;
    
    
      // key two
      if (notSame == false) {
         BaseJdo jdoVal, objVal;
         if(objKeys.get("parentOperatingSystem") != null) {
            objVal =(BaseJdo)objKeys.get("parentOperatingSystem");
            jdoVal = (BaseJdo) findLatestValue(this, "parent",  OperatingSystemJdo.jdoGetparentOperatingSystem_(this), updateMap);
            if (!jdoCompare(objVal,jdoVal)) {
               notSame = true;
            }
         } else {
            notSame = true;
         }
      }
      if (notSame == false) {
         Integer jdoVal, objVal;
         if(objKeys.get("osId") != null) {
            objVal = (Integer)objKeys.get("osId");
            jdoVal = (Integer) findLatestValue(this, "osId",  OperatingSystemJdo.jdoGetosId_(this), updateMap);
            // osId is compared with Integer.equals, so a null stored value fails this key.
            if (jdoVal == null || !(jdoVal.equals(objVal))) {
               notSame = true;
            }
         } else {
            notSame = true;
         }
      }
      if(notSame == false)
         return true;
      notSame = false;
    
    
      // key three
      if (notSame == false) {
         String jdoVal, objVal;
         if(objKeys.get("systemGuid") != null) {
            objVal = (String)objKeys.get("systemGuid");
            jdoVal = (String) findLatestValue(this, "systemGuid",  OperatingSystemJdo.jdoGetsystemGuid_(this), updateMap);
            if (!stringCompare(objVal,jdoVal)) {
               notSame = true;
            }
         } else {
            notSame = true;
         }
      }
      if(notSame == false)
         return true;
      notSame = false;
    
    
      // key four
      if (notSame == false) {
         BaseJdo jdoVal, objVal;
         if(objKeys.get("parentOperatingSystem") != null) {
            objVal =(BaseJdo)objKeys.get("parentOperatingSystem");
            jdoVal = (BaseJdo) findLatestValue(this, "parent",  OperatingSystemJdo.jdoGetparentOperatingSystem_(this), updateMap);
            if (!jdoCompare(objVal,jdoVal)) {
               notSame = true;
            }
         } else {
            notSame = true;
         }
      }
      if (notSame == false) {
         String jdoVal, objVal;
         if(objKeys.get("OSName") != null) {
            objVal = (String)objKeys.get("OSName");
            jdoVal = (String) findLatestValue(this, "OSName",  OperatingSystemJdo.jdoGetOSName_(this), updateMap);
            if (!stringCompare(objVal,jdoVal)) {
               notSame = true;
            }
         } else {
            notSame = true;
         }
      }
      if(notSame == false)
         return true;
      notSame = false;
    
    
      // key five
      if (notSame == false) {
         String jdoVal, objVal;
         if(objKeys.get("managedSystemName") != null) {
            objVal = (String)objKeys.get("managedSystemName");
            jdoVal = (String) findLatestValue(this, "managedSystemName",  OperatingSystemJdo.jdoGetmanagedSystemName_(this), updateMap);
            if (!stringCompare(objVal,jdoVal)) {
               notSame = true;
            }
         } else {
            notSame = true;
         }
      }
      if(notSame == false)
         return true;
      notSame = false;
    
    
      // key six
      if (notSame == false) {
         String jdoVal, objVal;
         if(objKeys.get("FQDN") != null) {
            objVal = (String)objKeys.get("FQDN");
            jdoVal = (String) findLatestValue(this, "FQDN",  OperatingSystemJdo.jdoGetFQDN_(this), updateMap);
            if (!stringCompare(objVal,jdoVal)) {
               notSame = true;
            }
         } else {
            notSame = true;
         }
      }
      if(notSame == false)
         return true;
      notSame = false;
    
    
      return false;
   }

   /**
    * Test whether the obj is talking about the same Jdo, logging
    * each mismatch.
    * Grammar:
    * 1. loop through the keys.
    * 2. check them one by one.
    *
    * @param obj The instance of HpUx.
    * @param ctx The ctx for this operation.
    * @return True if they are the same jdo.
    */
   public boolean sameJdoTest(HpUx obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
   throws MissingKeyException
   {

      // Checks the same six keys as sameJdo, but reads values straight from obj and logs every
      // mismatch with a stack trace. Here a part the object does not carry is skipped instead of
      // failing, so an object with neither parent nor name set matches at key one.
      boolean notSame = false;

      // key one
      if (notSame == false) {
         BaseJdo jdoVal, objVal;
         try {
            if (obj.hasParent()) {
               // The parent is resolved through ComputerSystemJdo.findJdo; a MissingKeyException
               // from it propagates out of this method instead of being caught.
               objVal = ComputerSystemJdo.findJdo( obj.getParent(), ctx, updateMap);
               jdoVal = (BaseJdo)findLatestValue(this, "parent",  OperatingSystemJdo.jdoGetparentOperatingSystem_(this), updateMap);
               if (!jdoCompare(objVal,jdoVal)) {
                  notSame = true;
                  log_.error
                        (TopomgrLocalizedMessages
                         .getFormattedString("Jdo.E.8",
                                      new Object[] {
                                      "com.seldelor.platform.model.topology.sys.hpux.HpUx",
                                      jdoVal, objVal }),
                         new Exception());
               }
            }
         }
         catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages
                         .getString("Jdo.E.1"), ex);
            log_.error
                  (TopomgrLocalizedMessages
                   .getFormattedString("Jdo.E.9",
                                new Object[] {
                                "com.seldelor.platform.model.topology.sys.hpux.HpUx", "parent" }), 
                   new Exception());
            notSame = true;
         }
      }
      try {
         if (notSame == false && obj.hasName()) {
            // Incoming strings are purified with the same 192 limit as the keys in getJdoKeys
            // before being compared with stored values.
            String jdoVal, objVal = purifyString(obj.getName(), 192);
            jdoVal = (String) findLatestValue(this, "name",  OperatingSystemJdo.jdoGetname_(this), updateMap);
            if (!stringCompare(objVal,jdoVal)) {
               notSame = true;
               log_.error
                     (TopomgrLocalizedMessages
                      .getFormattedString("Jdo.E.8", new Object[] {
                                   "com.seldelor.platform.model.topology.sys.hpux.HpUx", 
                                   jdoVal, objVal }),
                                          new Exception());
            }
         }
      }
      catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages
                      .getString("Jdo.E.1"), ex);
         log_.error
               (TopomgrLocalizedMessages
                .getFormattedString("Jdo.E.9", new Object[] {
                             "com.seldelor.platform.model.topology.sys.hpux.HpUx", "name" }),
                             new Exception());
         notSame = true;
      }
      if(notSame == false)
         return true;
      notSame = false;
    
    
      // key two
      if (notSame == false) {
         BaseJdo jdoVal, objVal;
         try {
            if (obj.hasParent()) {
               objVal = ComputerSystemJdo.findJdo( obj.getParent(), ctx, updateMap);
               jdoVal = (BaseJdo)findLatestValue(this, "parent",  OperatingSystemJdo.jdoGetparentOperatingSystem_(this), updateMap);
               if (!jdoCompare(objVal,jdoVal)) {
                  notSame = true;
                  log_.error
                        (TopomgrLocalizedMessages
                         .getFormattedString("Jdo.E.8",
                                      new Object[] {
                                      "com.seldelor.platform.model.topology.sys.hpux.HpUx",
                                      jdoVal, objVal }),
                         new Exception());
               }
            }
         }
         catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages
                         .getString("Jdo.E.1"), ex);
            log_.error
                  (TopomgrLocalizedMessages
                   .getFormattedString("Jdo.E.9",
                                new Object[] {
                                "com.seldelor.platform.model.topology.sys.hpux.HpUx", "parent" }), 
                   new Exception());
            notSame = true;
         }
      }
      try {
         if (notSame == false && obj.hasOsId()) {
            // The incoming osId is a primitive int, so it is compared with the stored Integer's
            // intValue after a null check.
            int objVal = obj.getOsId();
            Integer jdoVal = (Integer) findLatestValue(this, "osId",  OperatingSystemJdo.jdoGetosId_(this), updateMap);
            if ((jdoVal == null) || (jdoVal.intValue() !=  objVal)) {
               notSame = true;
               log_.error
                     (TopomgrLocalizedMessages
                      .getFormattedString("Jdo.E.8", new Object[] {
                                   "com.seldelor.platform.model.topology.sys.hpux.HpUx", 
                                   jdoVal, new Integer(objVal) }),
                                          new Exception());
            }
         }
      }
      catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages
                      .getString("Jdo.E.1"), ex);
         log_.error
               (TopomgrLocalizedMessages
                .getFormattedString("Jdo.E.9", new Object[] {
                             "com.seldelor.platform.model.topology.sys.hpux.HpUx", "osId" }),
                             new Exception());
         notSame = true;
      }
      if(notSame == false)
         return true;
      notSame = false;
    
    
      // key three
      if (notSame == false) {
         String jdoVal, objVal;
         try {
            if (obj.hasSystemGuid()) {
               objVal = purifyString(obj.getSystemGuid(), 192);
               jdoVal = (String) findLatestValue(this, "systemGuid",  OperatingSystemJdo.jdoGetsystemGuid_(this), updateMap);
               if (!stringCompare(objVal,jdoVal)) {
                  notSame = true;
                  log_.error
                        (TopomgrLocalizedMessages
                         .getFormattedString("Jdo.E.8",
                                      new Object[] {
                                      "com.seldelor.platform.model.topology.sys.hpux.HpUx",
                                      jdoVal, objVal }),
                         new Exception());
               }
            }
         }
         catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages
                         .getString("Jdo.E.1"), ex);
            log_.error
                  (TopomgrLocalizedMessages
                   .getFormattedString("Jdo.E.9",
                                new Object[] {
                                "com.seldelor.platform.model.topology.sys.hpux.HpUx", "systemGuid" }), 
                   new Exception());
            notSame = true;
         }
      }
      if(notSame == false)
         return true;
      notSame = false;
    
    
      // key four
      if (notSame == false) {
         BaseJdo jdoVal, objVal;
         try {
            if (obj.hasParent()) {
               objVal = ComputerSystemJdo.findJdo( obj.getParent(), ctx, updateMap);
               jdoVal = (BaseJdo)findLatestValue(this, "parent",  OperatingSystemJdo.jdoGetparentOperatingSystem_(this), updateMap);
               if (!jdoCompare(objVal,jdoVal)) {
                  notSame = true;
                  log_.error
                        (TopomgrLocalizedMessages
                         .getFormattedString("Jdo.E.8",
                                      new Object[] {
                                      "com.seldelor.platform.model.topology.sys.hpux.HpUx",
                                      jdoVal, objVal }),
                         new Exception());
               }
            }
         }
         catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages
                         .getString("Jdo.E.1"), ex);
            log_.error
                  (TopomgrLocalizedMessages
                   .getFormattedString("Jdo.E.9",
                                new Object[] {
                                "com.seldelor.platform.model.topology.sys.hpux.HpUx", "parent" }), 
                   new Exception());
            notSame = true;
         }
      }
      try {
         if (notSame == false && obj.hasOSName()) {
            String jdoVal, objVal = purifyString(obj.getOSName(), 192);
            jdoVal = (String) findLatestValue(this, "OSName",  OperatingSystemJdo.jdoGetOSName_(this), updateMap);
            if (!stringCompare(objVal,jdoVal)) {
               notSame = true;
               log_.error
                     (TopomgrLocalizedMessages
                      .getFormattedString("Jdo.E.8", new Object[] {
                                   "com.seldelor.platform.model.topology.sys.hpux.HpUx", 
                                   jdoVal, objVal }),
                                          new Exception());
            }
         }
      }
      catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages
                      .getString("Jdo.E.1"), ex);
         log_.error
               (TopomgrLocalizedMessages
                .getFormattedString("Jdo.E.9", new Object[] {
                             "com.seldelor.platform.model.topology.sys.hpux.HpUx", "OSName" }),
                             new Exception());
         notSame = true;
      }
      if(notSame == false)
         return true;
      notSame = false;
    
    
      // key five
      if (notSame == false) {
         String jdoVal, objVal;
         try {
            if (obj.hasManagedSystemName()) {
               objVal = purifyString(obj.getManagedSystemName(), 192);
               jdoVal = (String) findLatestValue(this, "managedSystemName",  OperatingSystemJdo.jdoGetmanagedSystemName_(this), updateMap);
               if (!stringCompare(objVal,jdoVal)) {
                  notSame = true;
                  log_.error
                        (TopomgrLocalizedMessages
                         .getFormattedString("Jdo.E.8",
                                      new Object[] {
                                      "com.seldelor.platform.model.topology.sys.hpux.HpUx",
                                      jdoVal, objVal }),
                         new Exception());
               }
            }
         }
         catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages
                         .getString("Jdo.E.1"), ex);
            log_.error
                  (TopomgrLocalizedMessages
                   .getFormattedString("Jdo.E.9",
                                new Object[] {
                                "com.seldelor.platform.model.topology.sys.hpux.HpUx", "managedSystemName" }), 
                   new Exception());
            notSame = true;
         }
      }
      if(notSame == false)
         return true;
      notSame = false;
    
    
      // key six
      if (notSame == false) {
         String jdoVal, objVal;
         try {
            if (obj.hasFQDN()) {
               objVal = purifyString(obj.getFQDN(), 192);
               jdoVal = (String) findLatestValue(this, "FQDN",  OperatingSystemJdo.jdoGetFQDN_(this), updateMap);
               if (!stringCompare(objVal,jdoVal)) {
                  notSame = true;
                  log_.error
                        (TopomgrLocalizedMessages
                         .getFormattedString("Jdo.E.8",
                                      new Object[] {
                                      "com.seldelor.platform.model.topology.sys.hpux.HpUx",
                                      jdoVal, objVal }),
                         new Exception());
               }
            }
         }
         catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages
                         .getString("Jdo.E.1"), ex);
            log_.error
                  (TopomgrLocalizedMessages
                   .getFormattedString("Jdo.E.9",
                                new Object[] {
                                "com.seldelor.platform.model.topology.sys.hpux.HpUx", "FQDN" }), 
                   new Exception());
            notSame = true;
         }
      }
      if(notSame == false)
         return true;
      notSame = false;
    
    
      return false;
   }

   /**
    * Get the JDO keys of the given obj.
    * Grammar:
    * 1. loop through the keys.
    * 2. collect the ones that are set.
    *
    @param obj The instance of HpUx.
    @param ctx The ctx for this operation.
    @return The map of key name to key value.
    */
   public static Map getJdoKeys(HpUx obj, TopologyActionContext ctx,
                                              JdoUpdateMap updateMap)
   {
      // Collects every identity attribute the object carries, one map entry each; an unset
      // attribute simply has no entry, which makes sameJdo fail every key that needs it.
      Map keys = new HashMap(13);

      try {
         // The parent is resolved to its stored or queued record; if that lookup throws
         // MissingKeyException the entry is left out and only a log entry records it.
         if(obj.hasParent())
            keys.put("parentOperatingSystem",ComputerSystemJdo.findJdo(
               obj.getParent(),ctx, updateMap));
      }
      catch (AttributeNotSetException ex) {
         log_.error
                  (TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
         log_.error
               (TopomgrLocalizedMessages
                .getFormattedString("Jdo.E.9", new Object[] {
                             "com.seldelor.platform.model.topology.sys.hpux.HpUx", "parent" }),
                             new Exception());
      }
      catch (MissingKeyException mkex) {
         log_.error
               (TopomgrLocalizedMessages.getString("Jdo.E.1"),mkex);
      }
      try {
         if(obj.hasName())
            keys.put("name",purifyString(obj.getName(),192));
      }
      catch (AttributeNotSetException ex) {
         log_.error
                  (TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
         log_.error
               (TopomgrLocalizedMessages
                .getFormattedString("Jdo.E.9", new Object[] {
                             "com.seldelor.platform.model.topology.sys.hpux.HpUx", "name" }),
                             new Exception());
      }
      try {
         // The parent is looked up again before keys two and four; each put replaces the earlier
         // value under the same map key.
         if(obj.hasParent())
            keys.put("parentOperatingSystem",ComputerSystemJdo.findJdo(
               obj.getParent(),ctx, updateMap));
      }
      catch (AttributeNotSetException ex) {
         log_.error
                  (TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
         log_.error
               (TopomgrLocalizedMessages
                .getFormattedString("Jdo.E.9", new Object[] {
                             "com.seldelor.platform.model.topology.sys.hpux.HpUx", "parent" }),
                             new Exception());
      }
      catch (MissingKeyException mkex) {
         log_.error
               (TopomgrLocalizedMessages.getString("Jdo.E.1"),mkex);
      }
      try {
         // osId is boxed to Integer so that sameJdo can compare it with the stored Integer using
         // equals.
         if(obj.hasOsId())
            keys.put("osId",new Integer(obj.getOsId()));
      }
      catch (AttributeNotSetException ex) {
         log_.error
                  (TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
         log_.error
               (TopomgrLocalizedMessages
                .getFormattedString("Jdo.E.9", new Object[] {
                             "com.seldelor.platform.model.topology.sys.hpux.HpUx", "osId" }),
                             new Exception());
      }
      try {
         if(obj.hasSystemGuid())
            keys.put("systemGuid",purifyString(obj.getSystemGuid(),192));
      }
      catch (AttributeNotSetException ex) {
         log_.error
                  (TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
         log_.error
               (TopomgrLocalizedMessages
                .getFormattedString("Jdo.E.9", new Object[] {
                             "com.seldelor.platform.model.topology.sys.hpux.HpUx", "systemGuid" }),
                             new Exception());
      }
      try {
         if(obj.hasParent())
            keys.put("parentOperatingSystem",ComputerSystemJdo.findJdo(
               obj.getParent(),ctx, updateMap));
      }
      catch (AttributeNotSetException ex) {
         log_.error
                  (TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
         log_.error
               (TopomgrLocalizedMessages
                .getFormattedString("Jdo.E.9", new Object[] {
                             "com.seldelor.platform.model.topology.sys.hpux.HpUx", "parent" }),
                             new Exception());
      }
      catch (MissingKeyException mkex) {
         log_.error
               (TopomgrLocalizedMessages.getString("Jdo.E.1"),mkex);
      }
      try {
         if(obj.hasOSName())
            keys.put("OSName",purifyString(obj.getOSName(),192));
      }
      catch (AttributeNotSetException ex) {
         log_.error
                  (TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
         log_.error
               (TopomgrLocalizedMessages
                .getFormattedString("Jdo.E.9", new Object[] {
                             "com.seldelor.platform.model.topology.sys.hpux.HpUx", "OSName" }),
                             new Exception());
      }
      try {
         if(obj.hasManagedSystemName())
            keys.put("managedSystemName",purifyString(obj.getManagedSystemName(),192));
      }
      catch (AttributeNotSetException ex) {
         log_.error
                  (TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
         log_.error
               (TopomgrLocalizedMessages
                .getFormattedString("Jdo.E.9", new Object[] {
                             "com.seldelor.platform.model.topology.sys.hpux.HpUx", "managedSystemName" }),
                             new Exception());
      }
      try {
         if(obj.hasFQDN())
            keys.put("FQDN",purifyString(obj.getFQDN(),192));
      }
      catch (AttributeNotSetException ex) {
         log_.error
                  (TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
         log_.error
               (TopomgrLocalizedMessages
                .getFormattedString("Jdo.E.9", new Object[] {
                             "com.seldelor.platform.model.topology.sys.hpux.HpUx", "FQDN" }),
                             new Exception());
      }

      return keys;
   }

   /**
    * Test whether this jdo  is similar to a given jdo.
    * Grammar:
    * 1. compare the required fields.
    *
    * @param obj HpUxJdo.
    * @return True if they are similar.
    */
   public boolean similarJdo( HpUxJdo obj) {
      // Compares two records on their own fields only, without parents or the update map: the
      // first of name, osId, systemGuid, OSName, managedSystemName and FQDN that is non-null on
      // both sides and equal makes them similar. A null argument, or no matching field, gives
      // false.
      if(obj == null)
         return false;

      boolean notSimilar = false;

      if (notSimilar == false) {
         if(jdoGetname_(this) != null &&
            jdoGetname_(obj) != null) {
            if (!jdoGetname_(this).equals
               (jdoGetname_(obj))) {
               notSimilar = true;
            }
         }
         else {
            notSimilar = true;
         }
      }
      if(notSimilar == false)
         return true;
      notSimilar = false;
      if (notSimilar == false) {
         if(jdoGetosId_(this) != null &&
            jdoGetosId_(obj) != null) {
            if (!jdoGetosId_(this).equals
               (jdoGetosId_(obj))) {
               notSimilar = true;
            }
         }
         else {
            notSimilar = true;
         }
      }
      if(notSimilar == false)
         return true;
      notSimilar = false;
      if (notSimilar == false) {
         if(jdoGetsystemGuid_(this) != null &&
            jdoGetsystemGuid_(obj) != null) {
            if (!jdoGetsystemGuid_(this).equals
               (jdoGetsystemGuid_(obj))) {
               notSimilar = true;
            }
         }
         else {
            notSimilar = true;
         }
      }
      if(notSimilar == false)
         return true;
      notSimilar = false;
      if (notSimilar == false) {
         if(jdoGetOSName_(this) != null &&
            jdoGetOSName_(obj) != null) {
            if (!jdoGetOSName_(this).equals
               (jdoGetOSName_(obj))) {
               notSimilar = true;
            }
         }
         else {
            notSimilar = true;
         }
      }
      if(notSimilar == false)
         return true;
      notSimilar = false;
      if (notSimilar == false) {
         if(jdoGetmanagedSystemName_(this) != null &&
            jdoGetmanagedSystemName_(obj) != null) {
            if (!jdoGetmanagedSystemName_(this).equals
               (jdoGetmanagedSystemName_(obj))) {
               notSimilar = true;
            }
         }
         else {
            notSimilar = true;
         }
      }
      if(notSimilar == false)
         return true;
      notSimilar = false;
      if (notSimilar == false) {
         if(jdoGetFQDN_(this) != null &&
            jdoGetFQDN_(obj) != null) {
            if (!jdoGetFQDN_(this).equals
               (jdoGetFQDN_(obj))) {
               notSimilar = true;
            }
         }
         else {
            notSimilar = true;
         }
      }
      if(notSimilar == false)
         return true;
      notSimilar = false;

      return false;
   }

   /**
    * Persist the jdo by a given obj.
    * 1. resolve the bidi format.
    * 2. update the inherited attributes.
    * 3. persist the kernel drivers.
    *
    */
   public void updateJdoByObj(HpUx obj, List guidMap, TopologyActionContext ctx, 
                               Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException
   {
      // Attributes written during this update are recorded under their lowercased name with the
      // data source id, and this model type's name is appended to the update map's class-name
      // list; both are read through the update map.
      HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
      ArrayList classNames = updateMap.getClassNames();

      classNames.add( OBJECT_CLASS_NAME );

      Guid mssGuid = ctx.getMssGuid();
      // Without a prioritization component the incoming data source id stays at this value, the
      // stored priorities map stays empty, and every attribute is written.
      int incomingDataSourceId = -99999;
      HashMap attrsAndDataSourcesInDb = new HashMap();

      if (apc_ != null) {
        incomingDataSourceId = apc_.mssGuidToDataSourceId( mssGuid );
        attrsAndDataSourcesInDb = apc_.parseDataSourceInfo( attrPriosFromDb );
      }

      // An object already processed in this run is skipped; this method only tests the set and
      // never adds obj to it.
      if (processedObjs.contains(obj)) {
         return;
      }

      try {
        boolean endLookup = false;
        boolean bidiTransform = true;
        String bidiFormat = null;
        // The bidi format already stored on this record takes precedence. A flag value of 2
        // otherwise uses the object's own format, 1 runs automatic detection, and 3 or 4 stop the
        // lookup without a format; any other case falls through to the request context.
        if( hasBidiFormat() )
           bidiFormat = getBidiFormat();
         
        if( obj.hasBidiFlag() ) {
          int bidiFlag = obj.getBidiFlag();
          if( bidiFlag == 2 ) {
            endLookup = true;
            if( bidiFormat == null &&
                obj.hasBidiFormat() )
              bidiFormat = obj.getBidiFormat();
          }
          else if( bidiFlag == 1 ) {
            endLookup = true;
            if( bidiFormat == null )
               bidiFormat = 
                  BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
          }
          else if( bidiFlag == 3 || bidiFlag == 4 ) {
            endLookup = true;  
            bidiTransform = false;
          }
        }
        
        // Without a deciding flag, the request context's format is used only when nothing is
        // stored on this record.
        if( !endLookup ) {
          String ctxBidiFormat = 
              ctx.getRequestContext().getBidiFormat();
          if( ctxBidiFormat == null )
            bidiTransform = false;
          else if( bidiFormat == null )
            bidiFormat = ctxBidiFormat;    
        }
        
        // The resolved format is written back onto the incoming object only when it passes
        // verification; otherwise the object's format is cleared to null before its attributes are
        // applied.
        if( bidiFormat != null &&
            BiDiEngine.verifyBiDiFormatValue(bidiFormat) ) {
           obj.setBidiFormat( bidiFormat );
        }
        else {
           obj.setBidiFormat( null );
        }

         log_.debug("Prioritization: updateJdoByObj calling super update.");
         // Inherited attributes are handled before the drivers, so a failure there skips the
         // driver update.
         super.updateJdoByObj(obj, guidMap, ctx,
                              processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

         try {
            // Each non-null driver is persisted recursively and its record collected; null
            // elements are skipped with a warning, and a GUID clash is rethrown. A persisted
            // record that is not an HpUxKernelDriverJdo fails the cast and reaches the outer
            // catch.
            if (obj.hasDrivers()) {
               HpUxKernelDriver[] array = obj.getDrivers();
               List newSet = new Vector();
               if (array != null) {
                  for (int i = 0; i < array.length; i++) {
                     if (array[i] == null) {
                       log_.warning
                              (TopomgrLocalizedMessages
                               .getFormattedString("Jdo.W.15",
                                            new Object[] {
                                             "com.seldelor.platform.model.topology.sys.hpux.HpUxKernelDriver"}));
                       continue;
                     }
                     try {
                       BaseJdo bj =
                          persistOther(array[i], guidMap,
                                          ctx, processedObjs, updateMap, stknGuidMap);
                       HpUxKernelDriverJdo hukjdo = (HpUxKernelDriverJdo) bj;

                       newSet.add(hukjdo);
                     }
                     catch(GuidExistsException ex) {
                          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                          throw ex;
                     }
                  }
               }
               // The prioritization component decides whether the incoming data source may
               // overwrite the stored drivers; without it the drivers are always written.
               boolean shouldWrite = true;

               if (apc_ != null) {
                  shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                          attrsAndDataSourcesInDb,
                                                          classNames,
                                                          "drivers" );
               }

               if( shouldWrite ) {
                  // The queued array update replaces the drivers with exactly the records
                  // collected above, linked through the Uses relation; an empty incoming array
                  // queues an empty list.
                  updateMap.add
                     (this, new JdoArrayUpdate
                       (this, "drivers", newSet.toArray
                        ( new HpUxKernelDriver[0]), false,
                        Uses.class, false ));

                  // The attribute name is lowercased before being recorded, so entries in
                  // attrsThatWereSet use lowercase names.
                  String t = "drivers";
                  t = t.toLowerCase();
                  Integer temp = new Integer( incomingDataSourceId );
                  attrsThatWereSet.put( t, temp );
               }
            }
         } catch( AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }
      } catch( Exception ex ) {
         // Every other exception becomes MissingKeyException, including runtime exceptions, so
         // callers only ever see the two declared exception types from this method.
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
         if (ex instanceof MissingKeyException) {
            throw (MissingKeyException)ex;
         } else if (ex instanceof GuidExistsException) {
            throw (GuidExistsException)ex;
         } else {
            throw new MissingKeyException( TopomgrLocalizedMessages.getString("Jdo.E.3") );
         }
      }
    }

   /**
    * Copies the attributes of this jdo into the given jdo.
    */
   public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
      // Inherited attributes are copied first; a target of another class gets only those and an
      // error log. The drivers are handed over as this record's own list object, not as a new
      // list.
      super.copyJdo(copyToJdo, updateMap);
      if (!( copyToJdo instanceof HpUxJdo )) {
         log_.error
            (TopomgrLocalizedMessages.getString("Jdo.E.11"));
         return;
      }
      HpUxJdo jdo = (HpUxJdo) copyToJdo;

      try {
         if (jdoGetdrivers_(this) != null) {
            jdoSetdrivers_
               (jdo, jdoGetdrivers_(this));
         }
      } catch (Exception ex) {
         log_.error
                  (TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
      }
   }

   /**
    * Reference removal and deletion add nothing for drivers; all four overloads delegate to the
    * Unix-level implementation.
    */
   public void removeJdoRefs(TopologyActionContext ctx) {
      super.removeJdoRefs(ctx);
   }

   public void removeJdoRefs(TopologyActionContext ctx,
                             Set removedGuidSet)
      throws AttributeNotSetException
   {
      super.removeJdoRefs(ctx, removedGuidSet);
   }

   public void deleteJdoRefs(TopologyActionContext ctx) {
      super.deleteJdoRefs(ctx);
   }

   public void deleteJdoRefs(TopologyActionContext ctx,
                             Set removedGuidSet)
      throws AttributeNotSetException
   {
      super.deleteJdoRefs(ctx, removedGuidSet);
   }

   public void restoreJdo(TopologyActionContext ctx) {
      // Restoring only calls undelete on this record.
      undelete();
   }

   public ObjectCompareResults compareJdo(BaseJdo o,
      boolean includeDynamic, boolean includeDeep)
   {
      // Starts with an empty pair map that is passed through nested comparisons.
      return compareJdo(o, includeDynamic, includeDeep,
         new TwoDimensionalMap());
   }

   public ObjectCompareResults compareJdo(BaseJdo o,
      boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
      // A pair already present in refMap is not compared again; an empty comparison of the pair is
      // returned, which stops endless recursion through mutual references.
      if (refMap.get(this, o) != null) {
         return new ObjectCompareResults(this, o);
      }

      ObjectCompareResults results = 
         super.compareJdo(o, includeDynamic, includeDeep, refMap);

      HpUxJdo obj;
      try {
         // When the other record is not of this class, only the inherited comparison is returned.
         obj = (HpUxJdo) o;
      } catch (Exception ex) {
         return results;  // not an HpUxJdo: only the inherited results
      } 

      ArrayCompareResults arrayCmp = new ArrayCompareResults();
      Collection left  = jdoGetdrivers_(this);
      Collection right = jdoGetdrivers_(obj);

      // Drivers are compared only when at least one side has a non-empty list; two null or empty
      // lists add nothing.
      if(!(( left == null || left.size() == 0) && ( right == null || right.size() == 0)))
      { 

         if(left != null)
         {
            // Each left driver is paired with the first similar right driver, and differences
            // found in that pair are added as nested results. A left driver with no similar
            // partner is reported as left-only. For example, left {A, B} and right {A2, C}, with A
            // similar to A2, give one A-A2 comparison, B left-only and C right-only.
            Iterator leftIter = left.iterator();
            while(leftIter.hasNext())
            {
               HpUxKernelDriverJdo jdoLeft = (HpUxKernelDriverJdo) leftIter.next();
               boolean matchFound = false;
               if(right != null)
               {
                  Iterator rightIter = right.iterator();
                  while(rightIter.hasNext())
                  {
                     HpUxKernelDriverJdo jdoRight = (HpUxKernelDriverJdo) rightIter.next();
                     if(jdoLeft.similarJdo(jdoRight))
                     {
                        ObjectCompareResults nested = jdoLeft.compareJdo(
                           jdoRight, includeDynamic, includeDeep, refMap);
                        if (!nested.isEmpty()) 
                        {
                           arrayCmp.addNestedResultsMatch(nested);
                        }
                        matchFound = true;
                        break;
                     }
                  }
               }
               if(!matchFound)
               {
                  // no match found
                  log_.debug("com.seldelor.topomgr.jdo.topology.sys.hpux.HpUxJdo - Diff = drivers, left missing");
                  arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
               } 
            }
         }

         if (right != null)
         {
            // The right pass only reports right drivers without any similar left driver; matched
            // pairs were already compared in the left pass, so they are not compared twice.
            Iterator rightIter = right.iterator();
            while(rightIter.hasNext())
            {
               HpUxKernelDriverJdo jdoRight = (HpUxKernelDriverJdo) rightIter.next();
               boolean matchFound = false;
               if(left != null)
               {
                  Iterator leftIter = left.iterator();
                  while(leftIter.hasNext())
                  {
                     HpUxKernelDriverJdo jdoLeft = (HpUxKernelDriverJdo) leftIter.next();
                     if(jdoRight.similarJdo(jdoLeft))
                     {
                        matchFound = true;
                        break;
                     }
                  } 
               }
               if(!matchFound)
               {
                  //no match found
                  log_.debug("com.seldelor.topomgr.jdo.topology.sys.hpux.HpUxJdo - Diff = drivers, right missing");
                  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
               }
            }
         }
      }

      // Driver differences are attached under "drivers" only when there is at least one.
      if (!arrayCmp.isEmpty()) 
      {
         results.addNestedResults("drivers", arrayCmp);
      }
      return results;
   }

   public ObjectCompareResults compareJdoForMerge(BaseJdo o,
      boolean includeDynamic, boolean includeDeep)
   {
      // Same flow as compareJdo, but both inherited and nested driver comparisons use the merge
      // variant.
      return compareJdoForMerge(o, includeDynamic, includeDeep, 
         new TwoDimensionalMap());
   }

   /**
    * Merge comparison mirrors compareJdo step for step, including the refMap guard, the left pass
    * with nested results and the right pass that only reports unmatched drivers.
    */
   public ObjectCompareResults compareJdoForMerge(BaseJdo o,
      boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
      if (refMap.get(this, o) != null) {
         return new ObjectCompareResults(this, o);
      }

      ObjectCompareResults results = 
         super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

      HpUxJdo obj;
      try {
         obj = (HpUxJdo) o;
      } catch (Exception ex) {
         return results;  // not an HpUxJdo: only the inherited results
      } 

      ArrayCompareResults arrayCmp = new ArrayCompareResults();
      Collection left  = jdoGetdrivers_(this);
      Collection right = jdoGetdrivers_(obj);

      if(!(( left == null || left.size() == 0) && ( right == null || right.size() == 0)))
      { 

         if(left != null)
         {
            Iterator leftIter = left.iterator();
            while(leftIter.hasNext())
            {
               HpUxKernelDriverJdo jdoLeft = (HpUxKernelDriverJdo) leftIter.next();
               boolean matchFound = false;
               if(right != null)
               {
                  Iterator rightIter = right.iterator();
                  while(rightIter.hasNext())
                  {
                     HpUxKernelDriverJdo jdoRight = (HpUxKernelDriverJdo) rightIter.next();
                     if(jdoLeft.similarJdo(jdoRight))
                     {
                        ObjectCompareResults nested = jdoLeft.compareJdoForMerge(
                           jdoRight, includeDynamic, includeDeep, refMap);
                        if (!nested.isEmpty()) 
                        {
                           arrayCmp.addNestedResultsMatch(nested);
                        }
                        matchFound = true;
                        break;
                     }
                  }
               }
               if(!matchFound)
               {
                  // no match found
                  log_.debug("com.seldelor.topomgr.jdo.topology.sys.hpux.HpUxJdo - Diff = drivers, left missing");
                  arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
               } 
            }
         }

         if (right != null)
         {
            Iterator rightIter = right.iterator();
            while(rightIter.hasNext())
            {
               HpUxKernelDriverJdo jdoRight = (HpUxKernelDriverJdo) rightIter.next();
               boolean matchFound = false;
               if(left != null)
               {
                  Iterator leftIter = left.iterator();
                  while(leftIter.hasNext())
                  {
                     HpUxKernelDriverJdo jdoLeft = (HpUxKernelDriverJdo) leftIter.next();
                     if(jdoRight.similarJdo(jdoLeft))
                     {
                        matchFound = true;
                        break;
                     }
                  } 
               }
               if(!matchFound)
               {
                  //no match found
                  log_.debug("com.seldelor.topomgr.jdo.topology.sys.hpux.HpUxJdo - Diff = drivers, right missing");
                  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
               }
            }
         }
      }

      if (!arrayCmp.isEmpty()) 
      {
         results.addNestedResults("drivers", arrayCmp);
      }
      return results;
   }

   public boolean versionedJdoExists(TopologyActionContext ctx)
   {

      // A JDOQL query for a record with this record's GUID and a version other than 0; any such
      // record makes the result true.
      String filter = "guid_ == guidParam && version_ != 0";
      String paramDecl = "java.lang.String guidParam";
      List paramList = new Vector();
      paramList.add(jdoGetguid_(this));

      return (runQuerySingle(filter, paramDecl, paramList,
                                          HpUxJdo.class,
                                          ctx.getPersistenceManager(),
                                          true)
                            != null);
   }


   ////////////////////////////////////////////////////////////////
   //                 OTHER METHODS                              //
   ////////////////////////////////////////////////////////////////
  
   // returns a Class object representing the class named by the full value of className
   static Class classForName(String className) 
   {
      // Converts a ClassNotFoundException into NoClassDefFoundError, an unchecked error, so the
      // method can be used in the static field initializers below.
      Class cls = null;
      try {
         cls = Class.forName(className);
      } catch (ClassNotFoundException cnfe) {
         throw new NoClassDefFoundError(cnfe.getMessage());
      }
      return cls;
   }
    

   ///////////////////////////
   //  JDO PERSISTENCE MODEL
   //////////////////////////


   // cached Class objects
   static Class unixJdoClass;
   /**
    * Class objects are cached lazily by the static initializers below; each ternary loads the
    * class on first use and stores it.
    */
   static Class listClass;
   static Class hpUxJdoClass;

   // static fields
   private static int jdoInheritedFieldCount = UnixJdo.jdoGetManagedFieldCount();
   /**
    * One managed field, drivers_, at relative index 0; its absolute number is the inherited field
    * count plus 0, so with 20 inherited fields drivers_ is field 20.
    */
   private static String jdoFieldNames[] = {
      "drivers_"};
  
   /**
    * Field types, one per name and in the same order.
    */
   private static Class jdoFieldTypes[] = {
      (listClass != null)
         ? listClass
         : (listClass = classForName("java.util.List"))
      };

   /**
    * One flag byte per managed field, in the same order as the names.
    */
   private static byte jdoFieldFlags[] = {
      10
   };

   /**
    * The persistence-capable superclass passed to the registration below.
    */
   private static Class jdoPersistenceCapableSuperclass =
      (unixJdoClass != null)
         ? unixJdoClass
         : (unixJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo"));

   static {
      // Registers the field names, types, flags, superclass and a prototype instance with the JDO
      // helper. Static initializers run in text order, so the arrays above are ready, and the
      // prototype built here runs the default constructor during class initialization.
      JDOImplHelper.registerClass( (hpUxJdoClass != null)
                            ? hpUxJdoClass
                            : (hpUxJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.hpux.HpUxJdo")),
                                   jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
                                   jdoPersistenceCapableSuperclass, new HpUxJdo());
   }


   /**
    * @return newly created Persistence Capable instance with the key
    *         fields copied from the given object id
    */
   @SuppressWarnings("unchecked") 

   public PersistenceCapable jdoNewInstance (StateManager sm, Object oid)
   {
      // The new instance is attached to the given state manager and its key fields are filled from
      // the object id, with jdoFlags set to 1.
      HpUxJdo result = new HpUxJdo();
      result.jdoStateManager = sm;
      result.jdoFlags = 1;
      result.jdoCopyKeyFieldsFromObjectId(oid);
      return result;
   }

   /**
    * @return newly created Persistence Capable instance
    */
   @SuppressWarnings("unchecked") 

   public PersistenceCapable jdoNewInstance (StateManager sm)
   {
      // Same as the other variant but leaves the key fields unset.
      HpUxJdo result = new HpUxJdo();
      result.jdoStateManager = sm;
      result.jdoFlags = 1;
      return result;
   }

   protected static int jdoGetManagedFieldCount() {
      // One own field on top of the Unix count; subclasses build their own counts on this total.
      return 1 + UnixJdo.jdoGetManagedFieldCount();
   }

   public void jdoReplaceField(int n) {
      // Field numbers are absolute. A number below the inherited count goes to the superclass
      // unchanged, relative 0 is drivers_, and anything higher throws; with 20 inherited fields, 5
      // goes to super, 20 replaces drivers_, and 21 throws IllegalArgumentException.
      n -= jdoInheritedFieldCount;
      if (n < 0) {
         super.jdoReplaceField(n + jdoInheritedFieldCount);
      }
      else {
         switch (n) {
            case 0:
               // The new value comes from the state manager, which is asked for the absolute field
               // number.
               drivers_ =
                  (List) jdoStateManager.replacingObjectField(this, n + jdoInheritedFieldCount);
               break;
            default:
               throw new IllegalArgumentException();
         }
      }
   }

   public void jdoReplaceFields(int[] args) {
      int i;
      // Replaces each listed field in array order; an invalid number stops the loop with an
      // exception.
      for (i = 0; i < args.length; i++) {
         jdoReplaceField(args[i]);
      }
   }

   public void jdoProvideField(int n) {
      // Hands drivers_ to the state manager under its absolute number; numbering and range checks
      // match jdoReplaceField.
      n -= jdoInheritedFieldCount;
      if (n < 0) {
         super.jdoProvideField(n + jdoInheritedFieldCount);
      }
      else {
         switch (n) {
            case 0:
               jdoStateManager.providedObjectField(this, n + jdoInheritedFieldCount, drivers_);
               break;
            default:
               throw new IllegalArgumentException();
         }
      }
   }

   public void jdoProvideFields(int[] args) {
      int i;
      // Provides each listed field in array order.
      for (i = 0; i < args.length; i++) {
         jdoProvideField(args[i]);
      }
   }

   protected void jdoCopyField(HpUxJdo other, int n) {
      // Copies the list reference from the other instance; both then hold the same list object.
      n -= jdoInheritedFieldCount;
      if (n < 0) {
         super.jdoCopyField(other, n + jdoInheritedFieldCount);
      }
      else {
         switch (n) {
            case 0:
               drivers_ = other.drivers_;
               break;
            default:
               throw new IllegalArgumentException();
         }
      }
   }


   public void jdoCopyFields(Object other, int[] args) {
      HpUxJdo o = (HpUxJdo) other;
      // Both instances must share the same non-null state manager; a mismatch is checked first,
      // then a missing manager.
      if (o.jdoStateManager != jdoStateManager) {
         throw new IllegalArgumentException();
      }
      if (jdoStateManager == null) {
         throw new IllegalStateException();
      }
      int i;
      for (i = 0; i < args.length; i++) {
         jdoCopyField(o, args[i]);
      }
   }

   /**
    * Without a state manager, or once the field is loaded, the field is read directly; otherwise
    * the state manager supplies the value, which may load it.
    */
   public final static List jdoGetdrivers_(HpUxJdo _jdo) {
      if (_jdo.jdoStateManager == null) {
         return _jdo.drivers_;
      }
      if (_jdo.jdoStateManager.isLoaded(_jdo, jdoInheritedFieldCount + 0)) {
         return _jdo.drivers_;
      }
      return (List) (_jdo.jdoStateManager.getObjectField(_jdo, jdoInheritedFieldCount + 0, _jdo.drivers_));
   }

   /**
    * Without a state manager the field is assigned directly; otherwise the state manager receives
    * the old and new values and the field is not assigned here.
    */
   public final static void jdoSetdrivers_(HpUxJdo _jdo, List _var) {
      if (_jdo.jdoStateManager == null) {
         _jdo.drivers_ = _var;
      }
      else {
         _jdo.jdoStateManager.setObjectField(_jdo, jdoInheritedFieldCount + 0,_jdo.drivers_, _var);
      }
   }


   //////////////////////
   // READ AND WRITE OBJECT METHOD
   //////////////////////

   private void writeObject(ObjectOutputStream stream)
                     throws IOException
   {
      // jdoPreSerialize runs before default serialization writes the fields, so its effect on the
      // managed fields is in place when they are written.
      jdoPreSerialize();
      stream.defaultWriteObject();
   }

   private void readObject(ObjectInputStream stream)
                    throws IOException, ClassNotFoundException
   {
      // Fields are restored by default deserialization only; no state manager is attached here.
      stream.defaultReadObject();
   }


   //////////////////////////
   // OTHER PRIVATE METHODS
   //////////////////////////


   // static fields
   private static final long serialVersionUID = 2222001246006785518L;

   /**
    * object class name
    */
   final static String OBJECT_CLASS_NAME =
      "com.seldelor.platform.model.topology.sys.hpux.HpUx";

}
