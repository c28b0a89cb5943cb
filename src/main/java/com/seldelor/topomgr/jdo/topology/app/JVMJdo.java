/*
 * Maps a discovered JVM model object onto a JDO persistence-capable record and drives its
 * insertion, matching, merging and comparison in the topology store. Typed get/set/has methods
 * wrap the static jdoGet…_/jdoSet…_ accessors, which go to the fields directly or through the JDO
 * StateManager. persistJdo computes GUIDs through the naming utility, optionally merges duplicate
 * master records and correlates GUID aliases. It then recurses through parent and container,
 * queues every change in one JdoUpdateMap and applies that map once at the end. findJdo and the
 * sameJdo family look in the pending update map before the store, so a CI repeated within one run
 * resolves to one record.
 */
package com.seldelor.topomgr.jdo.topology.app;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.JVM;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.sys.SoftwareComponentJdo;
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
 *
 * The JDO class for the JVM object.
 */
public class JVMJdo extends SoftwareComponentJdo
   implements JVM, PersistenceCapable
{

   /**
    * Shared class-wide logger; every lookup, persist and comparison path writes its debug tracing
    * and its localized error messages here.
    */
   private static Logger log_ =
      LogFactory.getLogger(JVMJdo.class);

   /** Fully qualified class name of root model object */
   static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.JVM";

   /**
    * Each attribute is a boxed wrapper so that null can mean "never set"; every has…() test and
    * every AttributeNotSetException below depends on that. Other code reads and writes these
    * fields only through the jdoGet…_/jdoSet…_ accessors, so the StateManager sees each access.
    */
   public Boolean hotSpotEnabled_;
   public String classPath_;
   public Integer initialHeapSize_;
   public Integer stackSize_;
   public Boolean incrementalGCEnabled_;
   public String javaClassName_;
   public Integer JVMVersion_;
   /**
    * The only reference-valued attribute: it points at another persistent record, not at a plain
    * value. For that reason copyJdo passes it through updateMap.checkForMorphTarget, and
    * compareJdo recurses into it instead of calling equals.
    */
   public AppServerJdo container_;
   public Integer maxHeapSize_;

   /**
    * Returns the model interface name held in OBJECT_CLASS_NAME, not this class's own name.
    * updateJdoByObj passes it to BiDi normalization and records the same constant in the update
    * map's class-name list.
    */
   public String getClassName()
   {
      return OBJECT_CLASS_NAME;
   }

   /** Default public constructor */
   public JVMJdo()
   {
      // Leaves GUID, key, version and audit fields unset. The static initializer uses it to build
      // the prototype it registers with JDOImplHelper, and both jdoNewInstance variants use it
      // before the StateManager fills the fields.
      setAttrPrioCache();
   }

   /** Non default public constructor */
   public JVMJdo(Guid guid, TopologyActionContext ctx)
   {
      // Every exception in this block is only printed and logged, so a failure part-way (for
      // example in ctx.getRequestContext()) still returns an object with only part of its identity
      // fields set.
      try
      {
         // A null GUID means the caller has none yet, so a fresh unique id is generated and
         // wrapped as a GUID. Otherwise the given GUID is kept as is, which is how persistJdo and
         // the morph path keep a record's identity.
         if(guid == null)
         {
            setGuid(constructGuid(IdGenerator.generateUniqueId()));
         }
         else
         {
            setGuid(guid);
         }
         // The primary key combines the GUID with the context version. The version itself is also
         // stored, and versionedJdoExists later queries on it.
         setPk(constructPk(getGuid(), ctx.getVersion()));
         setVersion(ctx.getVersion());
         // runId and priority come from the current request. persistJdo later compares both
         // against these stored values to decide whether an existing record needs its runId
         // refreshed or its priority raised.
         setRunId(ctx.getRequestContext().getRunId());
         setPriority(ctx.getRequestContext().getPriority());
         setDeleted(false);
         // Only a session whose user counts as a regular user is recorded by name. With no session
         // or any other user type, "system" is recorded, and lastModifiedBy starts equal to
         // createdBy.
         if(ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
         {
            setCreatedBy(ctx.getSessionContext().getUserName());
         }
         else
         {
            setCreatedBy("system");
         }
         setLastModifiedBy(getCreatedBy());
         // Stores the creation time as milliseconds since the epoch.
         setLastModifiedTime(System.currentTimeMillis());
         setAttrPrioCache();
      }
      catch(Exception ex)
      {
         // The stack trace goes to standard error and the localized error to the log; the
         // exception is not rethrown.
         ex.printStackTrace();
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
      }
   }

   /** Get the hotSpotEnabled configuration parameter attribute
     * for the JVM being modeled by this JVMJdo instance.
     *
     * @throws AttributeNotSetException if attribute is not set. */
   public boolean getHotSpotEnabled() throws AttributeNotSetException
   {
      // A null field means the attribute was never set, so this throws instead of returning false.
      // Callers such as getAllAttributes therefore test hasHotSpotEnabled() first. The accessor
      // runs twice, so on a managed instance the value may be fetched through the StateManager
      // twice.
      if(jdoGethotSpotEnabled_(this) == null)
      {
         throw new AttributeNotSetException();
      }
      return jdoGethotSpotEnabled_(this).booleanValue();
   }

   /** Set the hotSpotEnabled configuration parameter attribute
     * for the JVM being modeled by this MUD, JVMJdo
     * instance.
     *
     * @param hotSpotEnabled */
   public void setHotSpotEnabled(boolean hotSpotEnabled)
   {
      // The primitive is boxed, so once a value is set through this setter the attribute counts as
      // set; no setter here can return it to null.
      jdoSethotSpotEnabled_(this, new Boolean(hotSpotEnabled));
   }

   /** Get the boolean representing if the hotSpotEnabled configuration parameter is set for the JVM being modeled by this JVMJdo instance. */
   public boolean hasHotSpotEnabled()
   {
      // True exactly when the getter above would not throw.
      return (jdoGethotSpotEnabled_(this) != null);
   }
   /** Get the classPath configuration parameter attribute
     * for the JVM being modeled by this JVMJdo instance.
     *
     * @throws AttributeNotSetException if attribute is not set. */
   public String getClassPath() throws AttributeNotSetException
   {
      if(jdoGetclassPath_(this) == null)
      {
         throw new AttributeNotSetException();
      }
      return jdoGetclassPath_(this);
   }

   /** Set the classPath configuration parameter attribute
     * for the JVM being modeled by this MUD, JVMJdo
     * instance.
     *
     * @param classPath */
   public void setClassPath(String classPath)
   {
      jdoSetclassPath_(this, classPath);
   }

   /** Get the boolean representing if the classPath configuration parameter is set for the JVM being modeled by this JVMJdo instance. */
   public boolean hasClassPath()
   {
      return (jdoGetclassPath_(this) != null);
   }
   /** Get the initialHeapSize configuration parameter attribute
     * for the JVM being modeled by this JVMJdo instance.
     *
     * @throws AttributeNotSetException if attribute is not set. */
   public int getInitialHeapSize() throws AttributeNotSetException
   {
      if(jdoGetinitialHeapSize_(this) == null)
      {
         throw new AttributeNotSetException();
      }
      return jdoGetinitialHeapSize_(this).intValue();
   }

   /** Set the initialHeapSize configuration parameter attribute
     * for the JVM being modeled by this MUD, JVMJdo
     * instance.
     *
     * @param initialHeapSize */
   public void setInitialHeapSize(int initialHeapSize)
   {
      jdoSetinitialHeapSize_(this, new Integer(initialHeapSize));
   }

   /** Get the boolean representing if the initialHeapSize configuration parameter is set for the JVM being modeled by this JVMJdo instance. */
   public boolean hasInitialHeapSize()
   {
      return (jdoGetinitialHeapSize_(this) != null);
   }
   /** Get the stackSize configuration parameter attribute
     * for the JVM being modeled by this JVMJdo instance.
     *
     * @throws AttributeNotSetException if attribute is not set. */
   public int getStackSize() throws AttributeNotSetException
   {
      if(jdoGetstackSize_(this) == null)
      {
         throw new AttributeNotSetException();
      }
      return jdoGetstackSize_(this).intValue();
   }

   /** Set the stackSize configuration parameter attribute
     * for the JVM being modeled by this MUD, JVMJdo
     * instance.
     *
     * @param stackSize */
   public void setStackSize(int stackSize)
   {
      jdoSetstackSize_(this, new Integer(stackSize));
   }

   /** Get the boolean representing if the stackSize configuration parameter is set for the JVM being modeled by this JVMJdo instance. */
   public boolean hasStackSize()
   {
      return (jdoGetstackSize_(this) != null);
   }
   /** Get the incrementalGCEnabled configuration parameter attribute
     * for the JVM being modeled by this JVMJdo instance.
     *
     * @throws AttributeNotSetException if attribute is not set. */
   public boolean getIncrementalGCEnabled() throws AttributeNotSetException
   {
      if(jdoGetincrementalGCEnabled_(this) == null)
      {
         throw new AttributeNotSetException();
      }
      return jdoGetincrementalGCEnabled_(this).booleanValue();
   }

   /** Set the incrementalGCEnabled configuration parameter attribute
     * for the JVM being modeled by this MUD, JVMJdo
     * instance.
     *
     * @param incrementalGCEnabled */
   public void setIncrementalGCEnabled(boolean incrementalGCEnabled)
   {
      jdoSetincrementalGCEnabled_(this, new Boolean(incrementalGCEnabled));
   }

   /** Get the boolean representing if the incrementalGCEnabled configuration parameter is set for the JVM being modeled by this JVMJdo instance. */
   public boolean hasIncrementalGCEnabled()
   {
      return (jdoGetincrementalGCEnabled_(this) != null);
   }
   /** Get the javaClassName configuration parameter attribute
     * for the JVM being modeled by this JVMJdo instance.
     *
     * @throws AttributeNotSetException if attribute is not set. */
   public String getJavaClassName() throws AttributeNotSetException
   {
      if(jdoGetjavaClassName_(this) == null)
      {
         throw new AttributeNotSetException();
      }
      return jdoGetjavaClassName_(this);
   }

   /** Set the javaClassName configuration parameter attribute
     * for the JVM being modeled by this MUD, JVMJdo
     * instance.
     *
     * @param javaClassName */
   public void setJavaClassName(String javaClassName)
   {
      jdoSetjavaClassName_(this, javaClassName);
   }

   /** Get the boolean representing if the javaClassName configuration parameter is set for the JVM being modeled by this JVMJdo instance. */
   public boolean hasJavaClassName()
   {
      return (jdoGetjavaClassName_(this) != null);
   }
   /** Get the JVMVersion configuration parameter attribute
     * for the JVM being modeled by this JVMJdo instance.
     *
     * @throws AttributeNotSetException if attribute is not set. */
   public int getJVMVersion() throws AttributeNotSetException
   {
      if(jdoGetJVMVersion_(this) == null)
      {
         throw new AttributeNotSetException();
      }
      return jdoGetJVMVersion_(this).intValue();
   }

   /** Set the JVMVersion configuration parameter attribute
     * for the JVM being modeled by this MUD, JVMJdo
     * instance.
     *
     * @param JVMVersion */
   public void setJVMVersion(int JVMVersion)
   {
      jdoSetJVMVersion_(this, new Integer(JVMVersion));
   }

   /** Get the boolean representing if the JVMVersion configuration parameter is set for the JVM being modeled by this JVMJdo instance. */
   public boolean hasJVMVersion()
   {
      return (jdoGetJVMVersion_(this) != null);
   }
   /** Get the container configuration parameter attribute
     * for the JVM being modeled by this JVMJdo instance.
     *
     * @return the container this JVM is contained inside.
     * @throws AttributeNotSetException if attribute is not set. */
   public AppServer getContainer() throws AttributeNotSetException
   {
      if(jdoGetcontainer_(this) == null)
      {
         throw new AttributeNotSetException();
      }
      // The stored field is typed AppServerJdo, so it is returned as the AppServer interface
      // without a conversion step.
      return (AppServer)jdoGetcontainer_(this);
   }

   /** Set the container this JVM is contained inside
     * for the JVM being modeled by this MUD, JVMJdo
     * instance.
     *
     * @param container */
   public void setContainer(AppServer container)
   {
      // The cast requires the argument to be an AppServerJdo; any other AppServer implementation
      // raises ClassCastException before the field is touched.
      jdoSetcontainer_(this, (AppServerJdo)container);
   }

   /** Get the boolean representing if the container configuration parameter is set for the JVM being modeled by this JVMJdo instance. */
   public boolean hasContainer()
   {
      return (jdoGetcontainer_(this) != null);
   }
   /** Get the maxHeapSize configuration parameter attribute
     * for the JVM being modeled by this JVMJdo instance.
     *
     * @throws AttributeNotSetException if attribute is not set. */
   public int getMaxHeapSize() throws AttributeNotSetException
   {
      if(jdoGetmaxHeapSize_(this) == null)
      {
         throw new AttributeNotSetException();
      }
      return jdoGetmaxHeapSize_(this).intValue();
   }

   /** Set the maxHeapSize configuration parameter attribute
     * for the JVM being modeled by this MUD, JVMJdo
     * instance.
     *
     * @param maxHeapSize */
   public void setMaxHeapSize(int maxHeapSize)
   {
      jdoSetmaxHeapSize_(this, new Integer(maxHeapSize));
   }

   /** Get the boolean representing if the maxHeapSize configuration parameter is set for the JVM being modeled by this JVMJdo instance. */
   public boolean hasMaxHeapSize()
   {
      return (jdoGetmaxHeapSize_(this) != null);
   }
   /**
    * Get all JdoS from the persistence store.
    * @param ctx The TopologyActionContext
    * @param excludeSubclass Whether to leave out JdoS of subclasses
    * @return A collection with all JdoS.
    */
   public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
   {
      // Each getAll variant binds the query to the version from the context, so records of other
      // versions are not returned.
      PersistenceManager pm = ctx.getPersistenceManager();

      return getAll(JVMJdo.class, ctx.getVersion(), excludeSubclass, pm);
   }

   /**
    * Get all JdoS with a given RunId from the persistence store.
    * @param ctx The TopologyActionContext
    * @param excludeSubclass Whether to leave out JdoS of subclasses
    * @return A collection with all JdoS.
    */
   public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
   {
      PersistenceManager pm = ctx.getPersistenceManager();

      // Adds the request's runId as a filter, so only records stamped by this run (see the
      // constructor and the runId refresh in persistJdo) are returned.
      return getAllWithRunId(JVMJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
   }

   public static void gcJdo(TopologyActionContext ctx)
   {
      // Delegates to the base class, naming this class and the context version.
      gcJdo(JVMJdo.class, ctx.getVersion(), ctx);
   }



   /**
    * Get all of the attributes of a Jdo in a Map.
    */
   public Map getAllAttributes(){
      // Starts from the superclass map and adds only attributes that are set, keyed by the model
      // name without the trailing underscore. For example, a JVM with only maxHeapSize 512 set
      // gains just "maxHeapSize" -> 512.
      Map m = super.getAllAttributes();

      try
      {
         // Every put here is guarded by its has…() test, so the catch blocks only log and never
         // stop the remaining attributes from being collected.
         if(hasHotSpotEnabled())
         {
            m.put("hotSpotEnabled", new Boolean(getHotSpotEnabled()));
         }
      }
      catch (AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try
      {
         if(hasClassPath())
         {
            m.put("classPath", getClassPath());
         }
      }
      catch (AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try
      {
         if(hasInitialHeapSize())
         {
            m.put("initialHeapSize", new Integer(getInitialHeapSize()));
         }
      }
      catch (AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try
      {
         if(hasStackSize())
         {
            m.put("stackSize", new Integer(getStackSize()));
         }
      }
      catch (AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try
      {
         if(hasIncrementalGCEnabled())
         {
            m.put("incrementalGCEnabled", new Boolean(getIncrementalGCEnabled()));
         }
      }
      catch (AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try
      {
         if(hasJavaClassName())
         {
            m.put("javaClassName", getJavaClassName());
         }
      }
      catch (AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try
      {
         if(hasJVMVersion())
         {
            m.put("JVMVersion", new Integer(getJVMVersion()));
         }
      }
      catch (AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try
      {
         if(hasContainer())
         {
            // The container goes into the map as the AppServer record itself, not as its display
            // name or GUID.
            m.put("container", getContainer());
         }
      }
      catch (AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try
      {
         if(hasMaxHeapSize())
         {
            m.put("maxHeapSize", new Integer(getMaxHeapSize()));
         }
      }
      catch (AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      return m;
   }

   /** 
    * Generate a display name.
    * The combination of attributes to be used to construct the naming string
    * is defined by naming rules. The naming rule with the highest priority 
    * will be tried first. If failed (because of no-matching combination), 
    * the naming rule with the second(lower) priority will be tried. The 
    * process is repeated until a string is formed or no naming rules are left.
    * @throws AttributeNotSetException
    */ 
   public String generateDisplayName() throws AttributeNotSetException
   {
      // Tries "name:softwareVersion" first; for example name "jvm1" and version "1.4" give
      // "jvm1:1.4". If either is missing or empty, the whole name comes from the naming-rule chain
      // (rule 0, then 1, then 2) instead. If the chain yields nothing, AttributeNotSetException is
      // thrown rather than an empty name being returned.
      log_.debug("generateDisplayName() start");
      String name = "";
      String str = "";
      boolean attrNotSet = false;

      // name + softwareVersion first, then the naming rules
      log_.debug("temporary hack");
      boolean disabled = false;

      disabled = false;
      // Prefixing with "" turns any value, including a null returned by getName(), into a String,
      // so a null name becomes the text "null" rather than failing the empty check.
      if(hasName()) 
      {  
         str = "" + getName();
      }
      else 
      {
         attrNotSet = true;
      }
      // The version is consulted only after a usable name is found; a missing name goes straight
      // to the naming-rule fallback below.
      if(!attrNotSet && str != null && !str.equals(""))
      {
         name = name + str;

         disabled = false;
         if(hasSoftwareVersion()) 
         {  
            str = "" + getSoftwareVersion();
         }
         else 
         {
            attrNotSet = true;
         }
         // A name without a version is not kept on its own: the partly built "jvm1" is dropped and
         // the rule chain starts from scratch.
         if(!attrNotSet && str != null && !str.equals(""))
         {
            name = name + ":" + str;
         }
         else
         {
            log_.debug("attribute softwareVersion not set");
            // The fallback can come back empty when rule 2 finds no managedSystemName, which is
            // why the result is checked before use.
            name = generateDisplayNameWithNamingRule0();
            if(name == null || name.equals(""))
            {
               log_.debug("name is null or empty str.  throw AttributeNotSetException");
               throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
         }
      }
      else
      {
         log_.debug("attribute name not set");
         name = generateDisplayNameWithNamingRule0();
         if(name == null || name.equals(""))
         {
            log_.debug("name is null or empty str.  throw AttributeNotSetException");
            throw new AttributeNotSetException("DisplayName cannot be generated.");
         }
      }

      // Whichever path produced the name, it passes through purifyString with the same 192 limit
      // used when string attributes are stored.
      return purifyString(name, 192);
   }   // generateDisplayName()

   // naming ruleID=0
   // container
   // publisher
   // JVMVersion
   private String generateDisplayNameWithNamingRule0()
      throws AttributeNotSetException
   {
      // Rule 0 builds "containerDisplayName:publisher:JVMVersion", for example "server1:Sun:5".
      // The first missing or empty part abandons the partial result and returns whatever rule 1
      // produces. An AttributeNotSetException raised while naming the container is not caught here
      // and propagates to generateDisplayName's caller.
      log_.debug("generateDisplayNameWithNamingRule0() start");
      String name = "";
      String str = "";
      boolean attrNotSet = false;
      boolean disabled;
      boolean disabledExist = false;

      
      // disabled is set to false and disabledExist is false, so control always reaches either the
      // fallback test or the append. The outcome depends only on attrNotSet and str.
      disabled = false;
      if(hasContainer()) 
      {  
         // The container's own display name is generated recursively, so a JVM's name depends on
         // its AppServer's naming rules.
         str = "" + ((BaseJdo)getContainer()).generateDisplayName();
      }
      else 
      {
         attrNotSet = true;
      }
      // Once attrNotSet becomes true it is never reset. That is harmless here because every branch
      // that sets it then returns the rule-1 result.
      if(disabled && !disabledExist) 
      {
         log_.debug("attribute container is disabled and not set");
         //failed with disabled and not-set situation
      }
      else if(disabled && disabledExist || attrNotSet || str == null || str.equals(""))
      {
         log_.debug("attribute container not set or null value");
         //failed because of not-set or null value
         name = generateDisplayNameWithNamingRule1();
         log_.debug("name0=" + name);
         return name;
      }
      else
      {
         name = name + str;
      }


      
      disabled = false;
      if(hasPublisher()) 
      {  
         str = "" + getPublisher();
      }
      else 
      {
         attrNotSet = true;
      }
      if(disabled && !disabledExist) 
      {
         log_.debug("attribute publisher is disabled and not set");
         //failed with disabled and not-set situation
      }
      else if(disabled && disabledExist || attrNotSet || str == null || str.equals(""))
      {
         log_.debug("attribute publisher not set or null value");
         //failed because of not-set or null value
         name = generateDisplayNameWithNamingRule1();
         log_.debug("name0=" + name);
         return name;
      }
      else
      {
         name = name + ":" + str;
      }


      
      disabled = false;
      if(hasJVMVersion()) 
      {  
         str = "" + getJVMVersion();
      }
      else 
      {
         attrNotSet = true;
      }
      if(disabled && !disabledExist) 
      {
         log_.debug("attribute JVMVersion is disabled and not set");
         //failed with disabled and not-set situation
      }
      else if(disabled && disabledExist || attrNotSet || str == null || str.equals(""))
      {
         log_.debug("attribute JVMVersion not set or null value");
         //failed because of not-set or null value
         name = generateDisplayNameWithNamingRule1();
         log_.debug("name0=" + name);
         return name;
      }
      else
      {
         name = name + ":" + str;
      }

      // Reached only when all three parts were present and non-empty.
      return name;
   }   // generateDisplayNameWithNamingRule0()

   // naming ruleID=1
   // parent
   // name
   // softwareVersion
   private String generateDisplayNameWithNamingRule1()
      throws AttributeNotSetException
   {
      // Rule 1 builds "parentDisplayName:name:softwareVersion" from the parent's recursively
      // generated display name. Any missing part makes this rule return rule 2's result instead.
      log_.debug("generateDisplayNameWithNamingRule1() start");
      String name = "";
      String str = "";
      boolean attrNotSet = false;
      boolean disabled;
      boolean disabledExist = false;

      
      disabled = false;
      if(hasParent()) 
      {  
         // The parent is cast to BaseJdo so its generateDisplayName can be called; this cast
         // assumes the parent is a persistence record.
         str = "" + ((BaseJdo)getParent()).generateDisplayName();
      }
      else 
      {
         attrNotSet = true;
      }
      if(disabled && !disabledExist) 
      {
         log_.debug("attribute parent is disabled and not set");
         //failed with disabled and not-set situation
      }
      else if(disabled && disabledExist || attrNotSet || str == null || str.equals(""))
      {
         log_.debug("attribute parent not set or null value");
         //failed because of not-set or null value
         name = generateDisplayNameWithNamingRule2();
         log_.debug("name1=" + name);
         return name;
      }
      else
      {
         name = name + str;
      }


      
      disabled = false;
      if(hasName()) 
      {  
         str = "" + getName();
      }
      else 
      {
         attrNotSet = true;
      }
      if(disabled && !disabledExist) 
      {
         log_.debug("attribute name is disabled and not set");
         //failed with disabled and not-set situation
      }
      else if(disabled && disabledExist || attrNotSet || str == null || str.equals(""))
      {
         log_.debug("attribute name not set or null value");
         //failed because of not-set or null value
         name = generateDisplayNameWithNamingRule2();
         log_.debug("name1=" + name);
         return name;
      }
      else
      {
         name = name + ":" + str;
      }


      
      disabled = false;
      if(hasSoftwareVersion()) 
      {  
         str = "" + getSoftwareVersion();
      }
      else 
      {
         attrNotSet = true;
      }
      if(disabled && !disabledExist) 
      {
         log_.debug("attribute softwareVersion is disabled and not set");
         //failed with disabled and not-set situation
      }
      else if(disabled && disabledExist || attrNotSet || str == null || str.equals(""))
      {
         log_.debug("attribute softwareVersion not set or null value");
         //failed because of not-set or null value
         name = generateDisplayNameWithNamingRule2();
         log_.debug("name1=" + name);
         return name;
      }
      else
      {
         name = name + ":" + str;
      }

      // For example, parent "host1", name "jvm1", version "1.4" give "host1:jvm1:1.4".
      return name;
   }   // generateDisplayNameWithNamingRule1()

   // naming ruleID=2
   // managedSystemName
   private String generateDisplayNameWithNamingRule2()
      throws AttributeNotSetException
   {
      // The last rule, with no further fallback: it returns managedSystemName alone, or "" when
      // that is missing. generateDisplayName then turns "" into AttributeNotSetException.
      log_.debug("generateDisplayNameWithNamingRule2() start");
      String name = "";
      String str = "";
      boolean attrNotSet = false;
      boolean disabled;
      boolean disabledExist = false;

      
      disabled = false;
      if(hasManagedSystemName()) 
      {  
         str = "" + getManagedSystemName();
      }
      else 
      {
         attrNotSet = true;
      }
      if(disabled && !disabledExist) 
      {
         log_.debug("attribute managedSystemName is disabled and not set");
         //failed with disabled and not-set situation
      }
      else if(disabled && disabledExist || attrNotSet || str == null || str.equals(""))
      {
         log_.debug("attribute managedSystemName not set or null value");
         //failed because of not-set or null value
         log_.info("unexpected error: cannot generate displayName");
      }
      else
      {
         name = name + str;
      }

      // An empty string here means that no naming rule succeeded.
      return name;
   }   // generateDisplayNameWithNamingRule2()

   /**
    * Persist the object to the Topomgr persistent store
    */
   public static JVMJdo persistJdo(JVM obj, TopologyActionContext ctx)
      throws AccessException,
             MissingKeyException,
             GuidExistsException
   {
      // Uses a fresh source-token map that the caller never sees. Callers that need the
      // token-to-GUID mapping use persistJdo3 or the Map overload.
      log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.JVM, TopologyActionContext)");
      JVMJdo returnValue = null;

      // All real work, including guid computation and the final store update, happens in the
      // three-argument overload.
      returnValue = persistJdo(obj, new HashMap(), ctx);
      log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.JVM, TopologyActionContext)");
      return returnValue;
   }

   /**
    * Persist the object to the Topomgr persistent store
    */
   public static JVMJdo persistJdo(JVM obj,
                              Map stknGuidMap,
                              TopologyActionContext ctx)
      throws AccessException,
             MissingKeyException,
             GuidExistsException
   {
      // This is the top-level entry point. It computes guids once, optionally merges duplicates,
      // persists the object graph into a single JdoUpdateMap, applies that map, and then rewrites
      // aliased guids. The update map is applied only after the whole recursive pass, so lookups
      // during the pass must consult it.
      log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.JVM, Map, TopologyActionContext)");
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      // The dependency map only receives intermediate results from computeGuidResults and is
      // discarded afterwards.
      HashMap dependencyMap = new HashMap(13);
      List guidMap = null;
      // Collects every new record, field change and merge produced below. Nothing reaches the
      // store until updatePersistentStore runs.
      JdoUpdateMap updateMap = new JdoUpdateMap();
      // Any failure in guid computation, merging or correlation is logged and reported as a
      // MissingKeyException, so nothing is persisted from a null or partial guidMap.
      try
      {
         // Produces the list of GuidResults for this object and the objects it depends on; every
         // later lookup by getTopGuid or getMasterGuid reads this list.
         guidMap = namingUtil.computeGuidResults(obj, dependencyMap,
                  ctx.getVersion());

         // With reconciliation merging enabled, several existing objects
         // matching the master GUIDs are merged into one durable object.
         if(props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
         {
            // Runs only when both reconciliation flags are on. A single master, or none, needs no
            // merge.
            List masterGuids = getGuidMasters(obj, guidMap);

            // Two or more objects corresponding to master GUIDs found
            if(masterGuids != null && masterGuids.size() > 1)
            {
               // masterJdos is filled in the same order as masterGuids, so position i holds the
               // record for masterGuids[i], as loaded from the store.
               ArrayList masterJdos = new ArrayList();
               for(int i = 0; i < masterGuids.size(); i++)
               {
                  Guid aMasterGuid = (Guid)(masterGuids.get(i));
                  masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
               }

               /** Determine durable master */
               BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
               // When MergeUtility picks no durable record, the guid list is left untouched and
               // nothing is merged.
               if(durableJdo != null) {

               // Remove durable master (BaseJdo) from masterJdos
               masterJdos.remove(durableJdo);

               /** Make durable master also durable master in GuidResult */
               GuidResult gResult = getGuidResult(guidMap, obj);
               // The durable GUID is moved to the front of this object's GUID list. For example,
               // [B, A, C] with durable A becomes [A, B, C], so every later lookup in the list
               // sees A first.
               List guids = gResult.getGuidList();

               Guid durableGuid = durableJdo.getGuid();
               guids.remove(durableGuid);
               guids.add(0, durableGuid);

               // Each remaining master is merged into the durable one. The merges are only queued
               // in updateMap and are applied together with the rest of the run.
               for(int i = 0; i < masterJdos.size(); i++)
               {
                  BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                  if(transientJdo != null)
                  {
                     // Merge the transient CI into the durable one
                     MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                  } // if(transientJdo != null)
               } // for(int i) - For each other master JDO (for this CI type) that is found...
               }
            } // if(masterGuids != null && masterGuids.size() > 1)
         } // if(props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())

        

         // With aliasing on, the computed guids are correlated against the same version before any
         // record is looked up.
         if(props.getTopomgrGuidAliasing())
         {
            correlateGuids(guidMap, ctx.getVersion());
         }
      }
      catch (Throwable ex)
      {
         // Any throwable, including errors, is reduced to a MissingKeyException carrying only the
         // localized message. The original cause survives only in this log entry.
         log_.error(TopomgrLocalizedMessages.
                    getString("Jdo.E.4"), ex);
         throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
      }

      // Starts the recursive pass with an empty processed set, which is shared by every record
      // reached from this object.
      JVMJdo jdo = persistJdo(obj, guidMap, ctx,
         new HashSet(), updateMap,stknGuidMap);
      // Applies every queued update at once. The source-token map filled during the pass is passed
      // along with it.
      updatePersistentStore(updateMap,ctx,stknGuidMap);

      // Update the stored GUIDs when GUID aliasing is enabled
      log_.debug("Updating GUIDs");
      if(props.getTopomgrGuidAliasing())
      {
         // The raw JDBC connection is taken from the Kodo persistence manager. It is closed in
         // finally even when updateGuids fails, and a failure to close is only logged.
         Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
         try {
            updateGuids(guidMap, conn);
         } finally {
            try {
               conn.close();
            } catch (Exception ex) {
               log_.error("Unexpected error", ex);
            }
         }
      }
      log_.debug("Updating GUIDs - done");

      log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.JVM, Map, TopologyActionContext)");
      return jdo;
   }

   /**
    * Persist the object to the Topomgr persistent store
    */
   public static JVMJdo persistJdo(JVM obj,
                              List guidMap,
                              TopologyActionContext ctx,
                              Set processedObjs,
                              JdoUpdateMap updateMap,
                              Map stknGuidMap)
      throws AccessException,
             MissingKeyException,
             GuidExistsException
   {
      // Stays null for a new record. It is filled from the stored record's attribute priorities
      // only when an existing record is found, and is then passed to updateJdoByObj.
      String attrPriosFromDb = null;
      try
      {
         // The parent is persisted first, so it is already in updateMap when this object's own
         // fields are processed. A missing parent attribute is logged and skipped, but a GUID
         // clash aborts the whole persist.
         if(obj.hasParent()) persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
      }
      catch (AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      catch (GuidExistsException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         throw ex;
      }

      ctx.getAuditLog();
      ctx.getPersistenceManager();

      // Looks up by the first GUID in the list, first among records already queued in updateMap
      // and then in the store.
      BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

      if(existingJdo == null)
      {
         // A new record needs a GUID. Without one the object cannot be identified, so the persist
         // fails with MissingKeyException.
         Guid masterGuid = getTopGuid(guidMap, obj);
         if(masterGuid == null)
         {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
            throw new MissingKeyException();
         }
      
         JVMJdo jdo = new JVMJdo(masterGuid, ctx);
         try
         {
            // The source-token map holds two kinds of value. A token maps straight to a Guid,
            // while every tokenless object's GUID collects in one Set under the key "". For
            // example, two tokenless JVMs G1 and G2 leave "" -> {G1, G2}.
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
                  Set s = new HashSet();
                  s.add(masterGuid);
                  stknGuidMap.put("", s);
               }
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         }
         // The new record is registered before its fields are filled. Any nested findJdo triggered
         // from updateJdoByObj then finds this record in updateMap instead of creating a second
         // one.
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
         // An existing record is registered with a no-op update, so later lookups in this run find
         // it in updateMap without querying the store again.
         updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
         // The stored attribute priorities travel to updateJdoByObj, where each incoming attribute
         // is checked against them before being written.
         if (existingJdo != null && existingJdo.hasAttrPrios())
         {
            attrPriosFromDb = existingJdo.getAttrPrios();
            if (attrPriosFromDb != null)
               log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
         }
         try
         {
            if(obj.hasSourceToken())
            {
               stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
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
                  Set s = new HashSet();
                  s.add(existingJdo.getGuid());
                  stknGuidMap.put("", s);
               }
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         }
         // A record that was soft-deleted but is present in this discovery is undeleted by queuing
         // deleted = false.
         if(existingJdo.getDeleted())
         {
            //this BaseJdo has been deleted previously but has been discovered
            //to be found in this snapshot, undelete it.
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
         }
         // A lower number is a higher priority. A request at priority 2 meeting a record at 5
         // queues priority 2; a request at 7 leaves the record at 5.
         if(ctx.getRequestContext().getPriority() < existingJdo.getPriority())
         {
            // The job that is creating this Jdo has a higher priority than the job that
            // created the original Jdo.  Copy the higher priority (lower value) over
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
         }
         // The stored record is a JVMJdo or a subclass, so it is updated in place. Its runId is
         // queued only when it differs from the current request's, which stamps it as seen in this
         // run.
         if(JVMJdo.class.isAssignableFrom(existingJdo.getClass()))
         {
            try
            {
               ((JVMJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch (GuidExistsException ex)
            {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
               throw ex;
            }
            if(existingJdo.getRunId() != ctx.getRequestContext().getRunId())
            {
               updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
            }
         }
         else if(existingJdo.getClass().isAssignableFrom(JVMJdo.class))
         {
            // The stored record is of a superclass, such as a plain software component. A new
            // JVMJdo with the same GUID and primary key is built, the inherited fields are copied
            // across, and morphJdo replaces the old record with it in updateMap.
            log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
            JVMJdo jdo;
            try
            {
               // The GUID read can throw AttributeNotSetException; a morph without a GUID cannot
               // proceed, so it becomes MissingKeyException.
               jdo = new JVMJdo(existingJdo.getGuid(), ctx);
               jdo.setPk(existingJdo.getPk());
            }
            catch (AttributeNotSetException ex)
            {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
               throw new MissingKeyException();
            }

            // The copy must come before morphJdo, so the replacement already carries the stored
            // values before this object's attributes are applied over them.
            existingJdo.copyJdo(jdo, updateMap);
            morphJdo(existingJdo, jdo, updateMap);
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
            // The stored record has an unrelated type. Only an error is logged and no fields are
            // updated, so the final lookup below may not yield a JVMJdo.
            try
            {
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { (existingJdo.getGuid()).toString(), "JVMJdo", (existingJdo.getClass()).getName() }));
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
         }
      }
      // The record is looked up again after all updates, so the caller receives whichever instance
      // updateMap now holds: the new record, the existing one, or the morph replacement.
      JVMJdo objToReturn = null;
      BaseJdo bjdo = null;
      try
      {
         bjdo = findJdo(obj, guidMap, ctx, updateMap);
         objToReturn = (JVMJdo)bjdo;
      }
      catch(ClassCastException ex)
      {
         // A record under this GUID that is not a JVMJdo is reported to the caller as
         // GuidExistsException carrying the existing record.
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         try
         {
            bjdo.getGuid();
            throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
         } catch (AttributeNotSetException iex) {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
         } catch (GuidExistsException iex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            throw iex;
         }
      }
      // A null result triggers findJdoTest only for its diagnostic logging before the error is
      // logged. The method still returns null rather than throwing.
      if(objToReturn == null || !(objToReturn instanceof JVMJdo))
      {
         //this should never happen but must verify
         findJdoTest(obj, ctx, updateMap);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6"
                           , new Object[] { "JVMJdo" }));
      }
      return objToReturn;
   }

   /**
    * Persist the object to the Topomgr persistent store
    */
   public static JVMJdo persistJdo3(JVM obj, TopologyActionContext ctx, Map stknGuidMap )
      throws AccessException,
             MissingKeyException,
             GuidExistsException
   {
      // Same as persistJdo(obj, stknGuidMap, ctx) with the arguments reordered, so the caller
      // keeps the source-token map filled during the run.
      log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.JVM, TopologyActionContext, Map");
      JVMJdo returnValue = null;

      returnValue = persistJdo(obj, stknGuidMap, ctx);
      log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.JVM, TopologyActionContext, Map");
      return returnValue;
   }

   /**
    * Find the object in the Topomgr persistent store by GUID
    * @return If not found, null is returned.
    */
   public static BaseJdo getJdoByGuid(JVM obj, TopologyActionContext ctx)
   {
      // Uses only the GUID already on the model object, without computing guids, so an object
      // whose GUID is not yet set always yields null here.
      try
      {
         // Both an unset GUID and a null GUID count as "no GUID".
         if(!obj.hasGuid() || obj.getGuid() == null)
         {
            return null;
         }
         else
         {
            return getJdoByGuid(obj.getGuid(), ctx);
         }
      }
      catch (AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      return null;
   }

   /**
    * Returns null, rather than throwing, when guid computation fails or the store lookup throws.
    * It throws MissingKeyException only when the computed list has no GUID for the object at all.
    */
   public static BaseJdo getJdo(JVM obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException
   {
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

      // A null master GUID paired with a present top GUID is treated as "not stored yet", so null
      // is returned. When both are null the object has no key, which is an error.
      Guid masterGuid = getMasterGuid(guidMap, obj);
      if(masterGuid == null)
      {
         if(getTopGuid(guidMap, obj) == null)
         {
            throw new MissingKeyException();
         }
         return null;
      }
      else
      {
         try
         {
            return getJdoByGuidInternal(masterGuid, ctx);
         }
         catch (Throwable ex)
         {
            log_.error(TopomgrLocalizedMessages.
                       getString("Jdo.E.4"), ex);
         }
      }
      return null;
   }

   /**
    * Find the JVMJdo object corresponding to a JVM object
    */
   public static BaseJdo findJdo(JVM obj, List guidMap, TopologyActionContext ctx,
      JdoUpdateMap updateMap)
         throws MissingKeyException
   {
      // The first GUID is required even when the record will be found in updateMap, because the
      // scan below matches on it.
      Guid guid = getTopGuid(guidMap, obj);
      if(guid == null)
      {
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
         throw new MissingKeyException();
      }
      log_.debug("Looking for object " + obj + " with GUID " + guid );
      // Check the JdoUpdateMap first.  This is because the same CI could be
      // defined in the same document more than once.  in this case, we would
      // be looking it up from the persistent store over and over but it isn't
      // actually committed to the persistent store yet.

      Set updatedJdos = updateMap.getJdos();
      Iterator iter = updatedJdos.iterator();
      while(iter.hasNext())
      {
        BaseJdo j = (BaseJdo)iter.next();
         try
         {
            // Entries whose GUID cannot be read are logged and skipped, so one bad entry does not
            // stop the scan.
            if(j.getGuid().equals(guid))
            {
               log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid );
               return j;
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         }
      }

      // The store lookup uses the master GUID, not the top GUID used for the in-memory scan.
      Guid masterGuid = getMasterGuid(guidMap, obj);
      if(masterGuid == null)
      {
         return null;
      }
      else
      {
         return getJdoByGuidInternal(masterGuid, ctx);
      }
   }

   /** Find the JVMJdo object corresponding to a MUD. */
   public static BaseJdo findJdo(JVM obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
         throws MissingKeyException
   {
      // Tries a match by JVM-specific keys first and then the superclass's lookup. It throws only
      // when both report a missing key; when just the superclass lookup does, it returns null. Any
      // record found by the first step wins.
      boolean missingKey = false;
      try
      {
         BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
         if(jdo != null)
         {
            return jdo;
         }
      }
      catch(MissingKeyException mkex)
      {
         // A missing key here is remembered, not fatal, because the superclass may still identify
         // the object by its own keys.
         missingKey = true;
      }
      try
      {
         return SoftwareComponentJdo.findJdo(obj, ctx, updateMap);
      }
      catch(MissingKeyException mkex)
      {
         // Converting the missing-key exception to null keeps a JVM-level miss from failing when
         // the JVM keys were available.
         if (missingKey)
         {
            throw new MissingKeyException(OBJECT_CLASS_NAME);
         }
         return null;
      }
   }


   /**
    * Find the JVMJdo corresponding to a JVM object
    */
   public static BaseJdo findSpecificJdo(JVM obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException
   {
      // Builds the identifying keys once and matches them against every pending JVMJdo in
      // updateMap, then falls back to a guid-based store lookup. A MissingKeyException from getJdo
      // still propagates after the finally block clears the key map.
      Map objKeys = null;
      try
      {
         Set updatedJdos = updateMap.getJdos();
         // The container key is resolved through AppServerJdo.findJdo, so building the keys can
         // itself search updateMap and the store.
         objKeys = getJdoKeys(obj, ctx, updateMap);
         // Check the JdoUpdateMap first.  This is because the CI could have been
         // defined in a single topology more than once.
         Iterator iter = updatedJdos.iterator();
         while(iter.hasNext())
         {
            BaseJdo j = (BaseJdo)iter.next();
            // Only pending JVMJdo records can match, because sameJdo compares JVM-specific fields.
            if(j instanceof JVMJdo)
            {
               JVMJdo tmpJdo = ((JVMJdo)j);
               if(tmpJdo.sameJdo(obj, objKeys, ctx, updateMap))
               {
                  return j;
               }
            }
         }

         BaseJdo jdo = getJdo(obj, ctx, updateMap);
         if(jdo != null)
         {
            return jdo;
         }
      }
      finally
      {
         // The key map is cleared on every exit, including the exception path.
         if(objKeys != null)
         {
            objKeys.clear();
            objKeys = null;
         }
      }
      return null;
   }

   /**
    * A diagnostic variant of findJdo that uses sameJdoTest, which logs each mismatching attribute.
    * persistJdo calls it only after a failed final lookup.
    */
   public static BaseJdo findJdoTest(JVM obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException
   {
      BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
      if(jdo != null)
      {
         return jdo;
      }
      return SoftwareComponentJdo.findJdoTest(obj, ctx, updateMap);
   }

   /**
    * Find the JVMJdo corresponding to a JVM object
    */
   public static BaseJdo findSpecificJdoTest(JVM obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException
   {
      // Unlike findSpecificJdo, this builds no key map; sameJdoTest reads each attribute straight
      // from the model object.
      Set updatedJdos = updateMap.getJdos();
      // Check the JdoUpdateMap first.  This is because the CI could have been
      // defined in a single topology more than once.
      Iterator iter = updatedJdos.iterator();
      while(iter.hasNext())
      {
         BaseJdo j = (BaseJdo)iter.next();
         if(j instanceof JVM)
         {
            JVMJdo tmpJdo = ((JVMJdo)j);
            if(tmpJdo.sameJdoTest(obj, ctx, updateMap))
            {
               return j;
            }
         }
      }
      // Falls back to the guid-based lookup, which may return null or throw MissingKeyException.
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if(jdo != null)
      {
         return jdo;
      }
      return null;
   }

   /**
    * All three keys (publisher, JVMVersion and container) must be present in objKeys and match
    * this record. An absent key counts as a mismatch, so an object lacking any key never matches
    * by keys. For example, keys {publisher "Sun", JVMVersion 5, container A} against a record with
    * JVMVersion 6 fail at the second test.
    */
   public boolean sameJdo(JVM obj, Map objKeys, TopologyActionContext ctx,
         JdoUpdateMap updateMap)
   {
      boolean notSame = false;

      if(!notSame)
      {
         // Each test runs only while notSame is false, so evaluation stops at the first mismatch.
         if(objKeys.get("publisher") != null)
         {
            String objVal = (String)objKeys.get("publisher");
            // publisher belongs to the superclass, so its field accessor is read from
            // SoftwareComponentJdo. The value compared is whatever findLatestValue returns for
            // that field, given the stored value and updateMap.
            String jdoVal = (String)findLatestValue(this, "publisher", SoftwareComponentJdo.jdoGetpublisher_(this), updateMap);
            if(!stringCompare(objVal, jdoVal))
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
         if(objKeys.get("JVMVersion") != null)
         {
            Integer objVal = (Integer)objKeys.get("JVMVersion");
            Integer jdoVal = (Integer)findLatestValue(this, "JVMVersion", jdoGetJVMVersion_(this), updateMap);
            // A record without a JVMVersion never matches a key that has one.
            if(jdoVal == null || !(jdoVal.equals(objVal)))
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
         if(objKeys.get("container") != null)
         {
            BaseJdo objVal = (BaseJdo)objKeys.get("container");
            // The container is compared as a record reference via jdoCompare, which matches how
            // getJdoKeys stored it as a found record.
            BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "container", jdoGetcontainer_(this), updateMap);
            if(!jdoCompare(objVal, jdoVal))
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
      return false;
   }

   /**
    * Unlike sameJdo, an attribute the object does not have is skipped, not treated as a mismatch,
    * so an object with no publisher, version or container matches any record. Each mismatch is
    * logged with a fresh Exception, so the log shows the call path.
    */
   public boolean sameJdoTest(JVM obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException
   {
      boolean notSame = false;

      if(!notSame)
      {
         try
         {
            if(obj.hasPublisher())
            {
               // The publisher is shortened to 192 in the same way as when it is stored, so a long
               // value compares equal to its stored form.
               String objVal = purifyString(obj.getPublisher(), 192);
               String jdoVal = (String)findLatestValue(this, "publisher", SoftwareComponentJdo.jdoGetpublisher_(this), updateMap);
               if(!stringCompare(objVal, jdoVal))
               {
                  notSame = true;
                  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                 new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }),
                                 new Exception());
               }
            }
         }
         catch(AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                           new Object[] { OBJECT_CLASS_NAME,  "publisher" }), new Exception());
            notSame = true;
         }
      }

      try
      {
         // The !notSame guard inside the try stops this test after an earlier mismatch.
         if(!notSame && obj.hasJVMVersion())
         {
            int objVal = obj.getJVMVersion();
            Integer jdoVal = (Integer)findLatestValue(this, "JVMVersion", jdoGetJVMVersion_(this), updateMap);
            if(jdoVal == null || jdoVal.intValue() != objVal)
            {
               notSame = true;
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                              new Object[] { OBJECT_CLASS_NAME, (jdoVal == null ? null : jdoVal), (new Integer(objVal)) }),
                              new Exception());
            }
         }
      }
      catch(AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                        new Object[] { OBJECT_CLASS_NAME,  "JVMVersion" }), new Exception());
         notSame = true;
      }

      try
      {
         if(!notSame && obj.hasContainer())
         {
            // Resolving the container can search updateMap and the store, and it can throw
            // MissingKeyException out of this method.
            BaseJdo objVal = AppServerJdo.findJdo(obj.getContainer(), ctx, updateMap);
            BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "container", jdoGetcontainer_(this), updateMap);
            if(!jdoCompare(objVal, jdoVal))
            {
               notSame = true;
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                              new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }),
                              new Exception());
            }
         }
      }
      catch(AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                        new Object[] { OBJECT_CLASS_NAME,  "container" }), new Exception());
         notSame = true;
      }

      if(!notSame)
      {
         return true;
      }
      return false;
   }

   /**
    * Keys are present only for attributes the object has. Publisher is shortened to 192 to match
    * its stored form, and the container is stored as the record found for it. A container that
    * findJdo cannot find leaves a null value, which sameJdo treats as a mismatch.
    */
   public static Map getJdoKeys(JVM obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
   {
      Map keys = new HashMap(13);
      try
      {
         if(obj.hasPublisher())
         {
            // The 192 limit is the one used for every stored string attribute.
            keys.put("publisher", purifyString(obj.getPublisher(), 192));
         }
      }
      catch(AttributeNotSetException ex)
      {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                         new Object[] { OBJECT_CLASS_NAME,  "publisher" }), new Exception());
      }
      try
      {
         if(obj.hasJVMVersion())
         {
            keys.put("JVMVersion", new Integer(obj.getJVMVersion()));
         }
      }
      catch(AttributeNotSetException ex)
      {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                         new Object[] { OBJECT_CLASS_NAME,  "JVMVersion" }), new Exception());
      }
      try
      {
         if(obj.hasContainer())
         {
            // A MissingKeyException while resolving the container is logged and the key is simply
            // left out, which again makes sameJdo fail.
            keys.put("container",AppServerJdo.findJdo(obj.getContainer(), ctx, updateMap));
         }
      }
      catch(AttributeNotSetException ex)
      {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                         new Object[] { OBJECT_CLASS_NAME,  "container" }), new Exception());
      }
      catch(MissingKeyException mkex)
      {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
      }
      return keys;
   }

   /**
    * Two-tier test: equal non-null softwareVersion and name make two records similar. Failing
    * that, an equal non-null managedSystemName does. For example, same name and version "1.4"
    * versus "1.5" but the same managedSystemName still count as similar.
    */
   public boolean similarJdo(JVMJdo obj)
   {
      if(obj == null)
      {
         return false;
      }

      boolean notSimilar = false;

      if(!notSimilar)
      {
         // Both values must be present; a null on either side fails the first tier rather than
         // counting as equal.
         if(jdoGetsoftwareVersion_(this) != null
            && jdoGetsoftwareVersion_(obj) != null)
         {
            if (!(jdoGetsoftwareVersion_(this).equals(jdoGetsoftwareVersion_(obj))))
            {
               notSimilar = true;
            }
         }
         else
         {
            notSimilar = true;
         }
      }
      if(!notSimilar)
      {
         if(jdoGetname_(this) != null
            && jdoGetname_(obj) != null)
         {
            if (!(jdoGetname_(this).equals(jdoGetname_(obj))))
            {
               notSimilar = true;
            }
         }
         else
         {
            notSimilar = true;
         }
      }
      if(!notSimilar)
      {
         return true;
      }
      
      // otherwise compare by managed system name
      notSimilar = false;
      // The second tier is reached only after the first failed, and the flag was just reset.
      if(!notSimilar) {
         if(jdoGetmanagedSystemName_(this) != null && jdoGetmanagedSystemName_(obj) != null) {
            if(!(jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj)) ) )
            {
               notSimilar = true;
            }
         } else
         {
            notSimilar = true;
         }
      }

      if(!notSimilar) {
         return true;
      }      

      return false;
   }

   public void updateJdoByObj(JVM obj, List guidMap,
                              TopologyActionContext ctx,
                              Set processedObjs,
                              JdoUpdateMap updateMap,
                              Map stknGuidMap, String attrPriosFromDb)
   throws MissingKeyException, GuidExistsException
   {
      // attrsThatWereSet is shared by the whole update map. Each attribute written here records
      // its lowercased name against the incoming data-source id, for example "jvmversion" -> id.
      // The class-name list gains this model class on every call, duplicates included.
      HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
      ArrayList classNames = updateMap.getClassNames();
      classNames.add(OBJECT_CLASS_NAME);

      Guid mssGuid = ctx.getMssGuid();
      // -99999 is what gets recorded for every written attribute when apc_ is null. In that case
      // no attribute priorities are parsed and every shouldWrite below stays true.
      int incomingDataSourceId = -99999;
      HashMap attrsAndDataSourcesInDb = new HashMap();
      if (apc_ != null)
      {
         incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
         attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
      }

      // An object already in processedObjs is skipped before any update is queued, so nothing is
      // written for it twice.
      if(processedObjs.contains(obj)) {
         return;
      }

      try {
          // BiDi: determine the BiDi format and whether string attributes need transformation
          String bidiFormat = null;
          // endLookup records that the object's own BiDi flag decided the outcome, so the
          // request-level format is not consulted.
          boolean endLookup = false;
          boolean bidiTransform = true;

          if (hasBidiFormat())
          {
              bidiFormat = getBidiFormat();
          }

          // Flag 2 keeps this record's format or else takes the object's format. Flag 1 keeps this
          // record's format or else tries automatic detection. Flags 3 and 4 turn transformation
          // off. Any other flag value, or no flag, leaves the decision to the request context
          // below.
          if (obj.hasBidiFlag())
          {
              int bidiFlag = obj.getBidiFlag();
              if (bidiFlag == 2)
              {
                  // keep the current format, otherwise take the object's own
                  endLookup = true;
                  if (bidiFormat == null && obj.hasBidiFormat())
                  {
                      bidiFormat = obj.getBidiFormat();
                  }
              }
              else if (bidiFlag == 1)
              {
                  // keep the current format, otherwise try to detect it
                  endLookup = true;
                  if (bidiFormat == null)
                  {
                      bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                  }
              }
              else if (bidiFlag == 3 || bidiFlag == 4)
              {
                  endLookup = true;
                  bidiTransform = false;
              }
          }   // if (obj.hasBidiFlag())

          // With no deciding flag, a request without a BiDi format disables transformation. A
          // request with one supplies the format only when this record has none.
          if (!endLookup) {
              // no BiDi flag on the object: check RequestContext
              String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
              if (ctxBidiFormat == null)
              {
                  bidiTransform = false;
              }
              else if (bidiFormat == null)
              {
                  bidiFormat = ctxBidiFormat;
              }
          }

          // The chosen format is written back onto the incoming model object, and a value that
          // fails verification is cleared to null there.
          if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
          {
              (obj).setBidiFormat(bidiFormat);
          }
          else
          {
              (obj).setBidiFormat(null);
          }


         try
         {
            if(obj.hasContainer())
            {
               BaseJdo bj = null;
               try
               {
                  // The container is persisted recursively first, so the reference queued below
                  // points at its record in this run, not at the model object.
                  bj = (AppServerJdo)persistOther(obj.getContainer(), guidMap,
                        ctx,
                        processedObjs, updateMap, stknGuidMap);
               }
               catch (GuidExistsException ex)
               {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                  throw ex;
               }
               boolean shouldWrite = true;
               if (apc_ != null)
               {
                  // apc_.checkPrioritization decides, per attribute, whether the incoming data
                  // source may overwrite the stored value, using the priorities parsed from
                  // attrPriosFromDb.
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,"container");
               }
               if (shouldWrite)
               {
                  // The reference update is queued like a primitive one and takes effect only when
                  // the update map is applied.
                  updateMap.add(this, new JdoObjectUpdate(this, "container", bj, false, null, false));
                  String tmp = "container";
                  // Keys in attrsThatWereSet are lowercased; "container" is unchanged, while
                  // "JVMVersion" becomes "jvmversion".
                  tmp =  tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
			   }
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

         try
         {
            if(obj.hasJVMVersion())
            {
               boolean shouldWrite = true;
               if (apc_ != null)
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,"JVMVersion");
               if (shouldWrite)
               {
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "JVMVersion", new Integer(obj.getJVMVersion())));
                  String tmp = "JVMVersion";
                  tmp =  tmp.toLowerCase();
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
         // The superclass's attributes are queued at this point, after container and JVMVersion
         // and before the remaining JVM attributes, all into the same update map.
         super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
            stknGuidMap, attrPriosFromDb);

         try
         {
            if(obj.hasHotSpotEnabled())
            {
               boolean shouldWrite = true;
               if (apc_ != null)
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,"hotSpotEnabled");
               if (shouldWrite)
               {
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "hotSpotEnabled", new Boolean(obj.getHotSpotEnabled())));
                  String tmp = "hotSpotEnabled";
                  tmp =  tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
               }
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

         try
         {
            if(obj.hasClassPath())
            {
               // Shortening to 192 happens before BiDi normalization, so the normalizer sees the
               // shortened text.
               String strVal = purifyString(obj.getClassPath(), 192);

               // BiDi: transformationNeeded
               if( bidiTransform)
               {
                  log_.debug("BiDi Transf of classPath");
                  // Runs only when the BiDi decision above left transformation on; in that case
                  // bidiFormat may still be null.
                  strVal=BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                     "classPath",
                     this.getClassName(),
                     bidiFormat);
               }
               boolean shouldWrite = true;
               if (apc_ != null)
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,"classPath");
               if (shouldWrite)
               {
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "classPath", strVal));
                  String tmp = "classPath";
                  tmp =  tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
               }
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

         try
         {
            if(obj.hasInitialHeapSize())
            {
               boolean shouldWrite = true;
               if (apc_ != null)
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,"initialHeapSize");
               if (shouldWrite)
               {
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "initialHeapSize", new Integer(obj.getInitialHeapSize())));
                  String tmp = "initialHeapSize";
                  tmp =  tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
               }
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

         try
         {
            if(obj.hasStackSize())
            {
               boolean shouldWrite = true;
               if (apc_ != null)
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,"stackSize");
               if (shouldWrite)
               {
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "stackSize", new Integer(obj.getStackSize())));
                  String tmp = "stackSize";
                  tmp =  tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
               }
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

         try
         {
            if(obj.hasIncrementalGCEnabled())
            {
               boolean shouldWrite = true;
               if (apc_ != null)
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,"incrementalGCEnabled");
               if (shouldWrite)
               {
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "incrementalGCEnabled", new Boolean(obj.getIncrementalGCEnabled())));
                  String tmp = "incrementalGCEnabled";
                  tmp =  tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
               }
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

         try
         {
            if(obj.hasJavaClassName())
            {
               String strVal = purifyString(obj.getJavaClassName(), 192);

               // BiDi: transformation needed
               if( bidiTransform)
               {
                  log_.debug("BiDi Transf of javaClassName");
                  strVal=BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                     "javaClassName",
                     this.getClassName(),
                     bidiFormat);
               }
               boolean shouldWrite = true;
               if (apc_ != null)
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,"javaClassName");
               if (shouldWrite)
               {
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "javaClassName", strVal));
                  String tmp = "javaClassName";
                  tmp =  tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
               }
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

         try
         {
            if(obj.hasMaxHeapSize())
            {
               boolean shouldWrite = true;
               if (apc_ != null)
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,"maxHeapSize");
               if (shouldWrite)
               {
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "maxHeapSize", new Integer(obj.getMaxHeapSize())));
                  String tmp = "maxHeapSize";
                  tmp =  tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
               }
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

         return;
      } catch (Exception ex1)
      {
         // MissingKeyException and GuidExistsException are rethrown unchanged. Any other failure,
         // including a runtime exception from the BiDi code, becomes a MissingKeyException with
         // only the localized message.
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex1);
            if(ex1 instanceof MissingKeyException)
            {
               throw (MissingKeyException)ex1;
            }
            else if(ex1 instanceof GuidExistsException)
            {
               throw (GuidExistsException)ex1;
            }
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
       }
   }

   public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
   {
      // Inherited fields are copied first; if the target then turns out not to be a JVMJdo, only
      // those are copied.
      super.copyJdo(copyToJdo, updateMap);
      
      
      if(!(copyToJdo instanceof JVMJdo))
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
         return;
      }
      JVMJdo jdo = (JVMJdo)copyToJdo;
      try
      {
         // Only non-null attributes are copied, so the target keeps its own value for any
         // attribute this record lacks. The writes go straight through the field accessors rather
         // than through updateMap.
         if(jdoGetcontainer_(this) != null)
         {
            // If the container itself is being morphed in this run, updateMap.checkForMorphTarget
            // supplies its replacement, so the copy does not point at the record being replaced.
            jdoSetcontainer_(jdo, (AppServerJdo)updateMap.checkForMorphTarget(jdoGetcontainer_(this)));
         }
         if(jdoGetJVMVersion_(this) != null)
         {
            jdoSetJVMVersion_(jdo, jdoGetJVMVersion_(this));
         }
         if(jdoGethotSpotEnabled_(this) != null)
         {
            jdoSethotSpotEnabled_(jdo, jdoGethotSpotEnabled_(this));
         }
         if(jdoGetclassPath_(this) != null)
         {
            jdoSetclassPath_(jdo, jdoGetclassPath_(this));
         }
         if(jdoGetinitialHeapSize_(this) != null)
         {
            jdoSetinitialHeapSize_(jdo, jdoGetinitialHeapSize_(this));
         }
         if(jdoGetstackSize_(this) != null)
         {
            jdoSetstackSize_(jdo, jdoGetstackSize_(this));
         }
         if(jdoGetincrementalGCEnabled_(this) != null)
         {
            jdoSetincrementalGCEnabled_(jdo, jdoGetincrementalGCEnabled_(this));
         }
         if(jdoGetjavaClassName_(this) != null)
         {
            jdoSetjavaClassName_(jdo, jdoGetjavaClassName_(this));
         }
         if(jdoGetmaxHeapSize_(this) != null)
         {
            jdoSetmaxHeapSize_(jdo, jdoGetmaxHeapSize_(this));
         }
      }
      catch(Exception ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
      }
   }
    
    /**
     * Adds nothing beyond the superclass; this class itself does not clear the container
     * reference.
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
        super.removeJdoRefs(ctx);
    }

    public void removeJdoRefs(TopologyActionContext ctx, Set set) 
            throws AttributeNotSetException
    {
        super.removeJdoRefs(ctx, set);
    }

   /**
    * Likewise delegates fully to the superclass.
    */
   public void deleteJdoRefs(TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set set) 
            throws AttributeNotSetException
    {
        super.deleteJdoRefs(ctx, set);
    }


   /**
    * Only clears the deleted state; the context is not used.
    */
   public void restoreJdo(TopologyActionContext ctx) {
      undelete();
   }

   /**
    * Starts a comparison with a fresh map of already-visited record pairs.
    */
   public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo o,
      boolean includeDynamic, boolean includeDeep)
   {
      return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }

   public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo o,
      boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
      // A pair already in refMap returns an empty result immediately, which ends the recursion
      // when records refer to each other.
      if(refMap.get( this, o) != null)
      {
         // BaseJdos are equal, so return non-diff
         return new com.seldelor.comparison.ObjectCompareResults( this, o);
      }

      // Superclass attributes are compared first, and JVM attributes are added as nested entries
      // of the same result.
      com.seldelor.comparison.ObjectCompareResults results =
         super.compareJdo(o, includeDynamic, includeDeep, refMap);

      JVMJdo obj;
      try
      {
         // If the other record is not a JVMJdo, only the superclass differences are returned.
         obj = (JVMJdo)o;
      }
      catch( Exception ex)
      {
         return results;
      }

      // Each attribute follows the same three-way rule. Both null adds nothing. One null adds an
      // entry with null on that side. Both set and unequal adds an entry with both values. For
      // example, initialHeapSize 256 against 512 adds initialHeapSize (256, 512).
      if( jdoGethotSpotEnabled_(this) != null || jdoGethotSpotEnabled_(obj) != null)
      {
         if( jdoGethotSpotEnabled_(this) == null)
         {
            results.addNestedResults( "hotSpotEnabled",
               new com.seldelor.comparison.PrimitiveCompareResults(
               null, jdoGethotSpotEnabled_(obj)));
         }
         else
         {
            if( jdoGethotSpotEnabled_(obj) == null)
            {
               results.addNestedResults( "hotSpotEnabled",
                  new com.seldelor.comparison.PrimitiveCompareResults(
                     jdoGethotSpotEnabled_(this), null));
            }
            else
            {
               if (!jdoGethotSpotEnabled_(this).equals(jdoGethotSpotEnabled_(obj)))
               {
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.JVMJdo - Diff = hotSpotEnabled");
                  results.addNestedResults( "hotSpotEnabled", new
                     com.seldelor.comparison.PrimitiveCompareResults(
                     jdoGethotSpotEnabled_(this), jdoGethotSpotEnabled_(obj)));
               }
            }
         }
      }
      if( jdoGetclassPath_(this) != null || jdoGetclassPath_(obj) != null)
      {
         if( jdoGetclassPath_(this) == null)
         {
            results.addNestedResults( "classPath",
               new com.seldelor.comparison.PrimitiveCompareResults(
               null, jdoGetclassPath_(obj)));
         }
         else
         {
            if( jdoGetclassPath_(obj) == null)
            {
               results.addNestedResults( "classPath",
                  new com.seldelor.comparison.PrimitiveCompareResults(
                     jdoGetclassPath_(this), null));
            }
            else
            {
               if (!jdoGetclassPath_(this).equals(jdoGetclassPath_(obj)))
               {
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.JVMJdo - Diff = classPath");
                  results.addNestedResults( "classPath", new
                     com.seldelor.comparison.PrimitiveCompareResults(
                     jdoGetclassPath_(this), jdoGetclassPath_(obj)));
               }
            }
         }
      }
      if( jdoGetinitialHeapSize_(this) != null || jdoGetinitialHeapSize_(obj) != null)
      {
         if( jdoGetinitialHeapSize_(this) == null)
         {
            results.addNestedResults( "initialHeapSize",
               new com.seldelor.comparison.PrimitiveCompareResults(
               null, jdoGetinitialHeapSize_(obj)));
         }
         else
         {
            if( jdoGetinitialHeapSize_(obj) == null)
            {
               results.addNestedResults( "initialHeapSize",
                  new com.seldelor.comparison.PrimitiveCompareResults(
                     jdoGetinitialHeapSize_(this), null));
            }
            else
            {
               if (!jdoGetinitialHeapSize_(this).equals(jdoGetinitialHeapSize_(obj)))
               {
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.JVMJdo - Diff = initialHeapSize");
                  results.addNestedResults( "initialHeapSize", new
                     com.seldelor.comparison.PrimitiveCompareResults(
                     jdoGetinitialHeapSize_(this), jdoGetinitialHeapSize_(obj)));
               }
            }
         }
      }
      if( jdoGetstackSize_(this) != null || jdoGetstackSize_(obj) != null)
      {
         if( jdoGetstackSize_(this) == null)
         {
            results.addNestedResults( "stackSize",
               new com.seldelor.comparison.PrimitiveCompareResults(
               null, jdoGetstackSize_(obj)));
         }
         else
         {
            if( jdoGetstackSize_(obj) == null)
            {
               results.addNestedResults( "stackSize",
                  new com.seldelor.comparison.PrimitiveCompareResults(
                     jdoGetstackSize_(this), null));
            }
            else
            {
               if (!jdoGetstackSize_(this).equals(jdoGetstackSize_(obj)))
               {
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.JVMJdo - Diff = stackSize");
                  results.addNestedResults( "stackSize", new
                     com.seldelor.comparison.PrimitiveCompareResults(
                     jdoGetstackSize_(this), jdoGetstackSize_(obj)));
               }
            }
         }
      }
      if( jdoGetincrementalGCEnabled_(this) != null || jdoGetincrementalGCEnabled_(obj) != null)
      {
         if( jdoGetincrementalGCEnabled_(this) == null)
         {
            results.addNestedResults( "incrementalGCEnabled",
               new com.seldelor.comparison.PrimitiveCompareResults(
               null, jdoGetincrementalGCEnabled_(obj)));
         }
         else
         {
            if( jdoGetincrementalGCEnabled_(obj) == null)
            {
               results.addNestedResults( "incrementalGCEnabled",
                  new com.seldelor.comparison.PrimitiveCompareResults(
                     jdoGetincrementalGCEnabled_(this), null));
            }
            else
            {
               if (!jdoGetincrementalGCEnabled_(this).equals(jdoGetincrementalGCEnabled_(obj)))
               {
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.JVMJdo - Diff = incrementalGCEnabled");
                  results.addNestedResults( "incrementalGCEnabled", new
                     com.seldelor.comparison.PrimitiveCompareResults(
                     jdoGetincrementalGCEnabled_(this), jdoGetincrementalGCEnabled_(obj)));
               }
            }
         }
      }
      if( jdoGetjavaClassName_(this) != null || jdoGetjavaClassName_(obj) != null)
      {
         if( jdoGetjavaClassName_(this) == null)
         {
            results.addNestedResults( "javaClassName",
               new com.seldelor.comparison.PrimitiveCompareResults(
               null, jdoGetjavaClassName_(obj)));
         }
         else
         {
            if( jdoGetjavaClassName_(obj) == null)
            {
               results.addNestedResults( "javaClassName",
                  new com.seldelor.comparison.PrimitiveCompareResults(
                     jdoGetjavaClassName_(this), null));
            }
            else
            {
               if (!jdoGetjavaClassName_(this).equals(jdoGetjavaClassName_(obj)))
               {
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.JVMJdo - Diff = javaClassName");
                  results.addNestedResults( "javaClassName", new
                     com.seldelor.comparison.PrimitiveCompareResults(
                     jdoGetjavaClassName_(this), jdoGetjavaClassName_(obj)));
               }
            }
         }
      }
      if( jdoGetJVMVersion_(this) != null || jdoGetJVMVersion_(obj) != null)
      {
         if( jdoGetJVMVersion_(this) == null)
         {
            results.addNestedResults( "JVMVersion",
               new com.seldelor.comparison.PrimitiveCompareResults(
               null, jdoGetJVMVersion_(obj)));
         }
         else
         {
            if( jdoGetJVMVersion_(obj) == null)
            {
               results.addNestedResults( "JVMVersion",
                  new com.seldelor.comparison.PrimitiveCompareResults(
                     jdoGetJVMVersion_(this), null));
            }
            else
            {
               // JVMVersion is compared by int value, which gives the same answer as the equals
               // test used for the other wrappers.
               if (jdoGetJVMVersion_(this).intValue() != (jdoGetJVMVersion_(obj).intValue()))
               {
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.JVMJdo - Diff = JVMVersion");
                  results.addNestedResults( "JVMVersion", new
                     com.seldelor.comparison.PrimitiveCompareResults(
                     jdoGetJVMVersion_(this), jdoGetJVMVersion_(obj)));
               }
            }
         }
      }
      // The container differs when only one side has one. When both do, it is compared recursively
      // with the same refMap and added only if that comparison found differences.
      if (jdoGetcontainer_(this) == null && jdoGetcontainer_(obj) != null)
      {
         log_.debug("com.seldelor.topomgr.jdo.topology.app.JVMJdo - Diff = container");
         results.addNestedResults( "container", new
            com.seldelor.comparison.ObjectCompareResults(
            null, jdoGetcontainer_(obj)));
      }
      else if (jdoGetcontainer_(this) != null && jdoGetcontainer_(obj) == null)
      {
         log_.debug("com.seldelor.topomgr.jdo.topology.app.JVMJdo - Diff = container");
         results.addNestedResults( "container", new
            com.seldelor.comparison.ObjectCompareResults(
            jdoGetcontainer_(this), null));
      }
      else if (jdoGetcontainer_(this) == null && jdoGetcontainer_(obj) == null)
      {
         // neither has a container, nothing to compare
      }
      else
      {
         com.seldelor.comparison.ObjectCompareResults r =
            ((BaseJdo)jdoGetcontainer_(this)).compareJdo
            ((com.ibm.cdb.topomgr.jdo.BaseJdo)jdoGetcontainer_(obj), includeDynamic, includeDeep, refMap);
         if(!r.isEmpty())
         {
            results.addNestedResults( "container", r);
         }
      }
      if( jdoGetmaxHeapSize_(this) != null || jdoGetmaxHeapSize_(obj) != null)
      {
         if( jdoGetmaxHeapSize_(this) == null)
         {
            results.addNestedResults( "maxHeapSize",
               new com.seldelor.comparison.PrimitiveCompareResults(
               null, jdoGetmaxHeapSize_(obj)));
         }
         else
         {
            if( jdoGetmaxHeapSize_(obj) == null)
            {
               results.addNestedResults( "maxHeapSize",
                  new com.seldelor.comparison.PrimitiveCompareResults(
                     jdoGetmaxHeapSize_(this), null));
            }
            else
            {
               if (!jdoGetmaxHeapSize_(this).equals(jdoGetmaxHeapSize_(obj)))
               {
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.JVMJdo - Diff = maxHeapSize");
                  results.addNestedResults( "maxHeapSize", new
                     com.seldelor.comparison.PrimitiveCompareResults(
                     jdoGetmaxHeapSize_(this), jdoGetmaxHeapSize_(obj)));
               }
            }
         }
      }
      return results;
   }

   /**
    * Same traversal as compareJdo, but it recurses through compareJdoForMerge, both in the
    * superclass and for the container.
    */
   public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(BaseJdo o,
      boolean includeDynamic, boolean includeDeep)
   {
      return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }

   public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(BaseJdo o,
      boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
      // Shares the visited-pair rule with compareJdo; a repeated pair yields an empty result.
      if(refMap.get( this, o) != null)
      {
         // BaseJdos are equal, so return non-diff
         return new com.seldelor.comparison.ObjectCompareResults( this, o);
      }

      com.seldelor.comparison.ObjectCompareResults results =
         super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

      JVMJdo obj;
      try
      {
         obj = (JVMJdo)o;
      }
      catch( Exception ex)
      {
         return results;
      }

      if( jdoGethotSpotEnabled_(this) != null || jdoGethotSpotEnabled_(obj) != null)
      {
         if( jdoGethotSpotEnabled_(this) == null)
         {
            results.addNestedResults( "hotSpotEnabled",
               new com.seldelor.comparison.PrimitiveCompareResults(
               null, jdoGethotSpotEnabled_(obj)));
         }
         else
         {
            if( jdoGethotSpotEnabled_(obj) == null)
            {
               results.addNestedResults( "hotSpotEnabled",
                  new com.seldelor.comparison.PrimitiveCompareResults(
                     jdoGethotSpotEnabled_(this), null));
            }
            else
            {
               if (!jdoGethotSpotEnabled_(this).equals(jdoGethotSpotEnabled_(obj)))
               {
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.JVMJdo - Diff = hotSpotEnabled");
                  results.addNestedResults( "hotSpotEnabled", new
                     com.seldelor.comparison.PrimitiveCompareResults(
                     jdoGethotSpotEnabled_(this), jdoGethotSpotEnabled_(obj)));
               }
            }
         }
      }
      if( jdoGetclassPath_(this) != null || jdoGetclassPath_(obj) != null)
      {
         if( jdoGetclassPath_(this) == null)
         {
            results.addNestedResults( "classPath",
               new com.seldelor.comparison.PrimitiveCompareResults(
               null, jdoGetclassPath_(obj)));
         }
         else
         {
            if( jdoGetclassPath_(obj) == null)
            {
               results.addNestedResults( "classPath",
                  new com.seldelor.comparison.PrimitiveCompareResults(
                     jdoGetclassPath_(this), null));
            }
            else
            {
               if (!jdoGetclassPath_(this).equals(jdoGetclassPath_(obj)))
               {
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.JVMJdo - Diff = classPath");
                  results.addNestedResults( "classPath", new
                     com.seldelor.comparison.PrimitiveCompareResults(
                     jdoGetclassPath_(this), jdoGetclassPath_(obj)));
               }
            }
         }
      }
      if( jdoGetinitialHeapSize_(this) != null || jdoGetinitialHeapSize_(obj) != null)
      {
         if( jdoGetinitialHeapSize_(this) == null)
         {
            results.addNestedResults( "initialHeapSize",
               new com.seldelor.comparison.PrimitiveCompareResults(
               null, jdoGetinitialHeapSize_(obj)));
         }
         else
         {
            if( jdoGetinitialHeapSize_(obj) == null)
            {
               results.addNestedResults( "initialHeapSize",
                  new com.seldelor.comparison.PrimitiveCompareResults(
                     jdoGetinitialHeapSize_(this), null));
            }
            else
            {
               if (!jdoGetinitialHeapSize_(this).equals(jdoGetinitialHeapSize_(obj)))
               {
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.JVMJdo - Diff = initialHeapSize");
                  results.addNestedResults( "initialHeapSize", new
                     com.seldelor.comparison.PrimitiveCompareResults(
                     jdoGetinitialHeapSize_(this), jdoGetinitialHeapSize_(obj)));
               }
            }
         }
      }
      if( jdoGetstackSize_(this) != null || jdoGetstackSize_(obj) != null)
      {
         if( jdoGetstackSize_(this) == null)
         {
            results.addNestedResults( "stackSize",
               new com.seldelor.comparison.PrimitiveCompareResults(
               null, jdoGetstackSize_(obj)));
         }
         else
         {
            if( jdoGetstackSize_(obj) == null)
            {
               results.addNestedResults( "stackSize",
                  new com.seldelor.comparison.PrimitiveCompareResults(
                     jdoGetstackSize_(this), null));
            }
            else
            {
               if (!jdoGetstackSize_(this).equals(jdoGetstackSize_(obj)))
               {
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.JVMJdo - Diff = stackSize");
                  results.addNestedResults( "stackSize", new
                     com.seldelor.comparison.PrimitiveCompareResults(
                     jdoGetstackSize_(this), jdoGetstackSize_(obj)));
               }
            }
         }
      }
      if( jdoGetincrementalGCEnabled_(this) != null || jdoGetincrementalGCEnabled_(obj) != null)
      {
         if( jdoGetincrementalGCEnabled_(this) == null)
         {
            results.addNestedResults( "incrementalGCEnabled",
               new com.seldelor.comparison.PrimitiveCompareResults(
               null, jdoGetincrementalGCEnabled_(obj)));
         }
         else
         {
            if( jdoGetincrementalGCEnabled_(obj) == null)
            {
               results.addNestedResults( "incrementalGCEnabled",
                  new com.seldelor.comparison.PrimitiveCompareResults(
                     jdoGetincrementalGCEnabled_(this), null));
            }
            else
            {
               if (!jdoGetincrementalGCEnabled_(this).equals(jdoGetincrementalGCEnabled_(obj)))
               {
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.JVMJdo - Diff = incrementalGCEnabled");
                  results.addNestedResults( "incrementalGCEnabled", new
                     com.seldelor.comparison.PrimitiveCompareResults(
                     jdoGetincrementalGCEnabled_(this), jdoGetincrementalGCEnabled_(obj)));
               }
            }
         }
      }
      if( jdoGetjavaClassName_(this) != null || jdoGetjavaClassName_(obj) != null)
      {
         if( jdoGetjavaClassName_(this) == null)
         {
            results.addNestedResults( "javaClassName",
               new com.seldelor.comparison.PrimitiveCompareResults(
               null, jdoGetjavaClassName_(obj)));
         }
         else
         {
            if( jdoGetjavaClassName_(obj) == null)
            {
               results.addNestedResults( "javaClassName",
                  new com.seldelor.comparison.PrimitiveCompareResults(
                     jdoGetjavaClassName_(this), null));
            }
            else
            {
               if (!jdoGetjavaClassName_(this).equals(jdoGetjavaClassName_(obj)))
               {
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.JVMJdo - Diff = javaClassName");
                  results.addNestedResults( "javaClassName", new
                     com.seldelor.comparison.PrimitiveCompareResults(
                     jdoGetjavaClassName_(this), jdoGetjavaClassName_(obj)));
               }
            }
         }
      }
      if( jdoGetJVMVersion_(this) != null || jdoGetJVMVersion_(obj) != null)
      {
         if( jdoGetJVMVersion_(this) == null)
         {
            results.addNestedResults( "JVMVersion",
               new com.seldelor.comparison.PrimitiveCompareResults(
               null, jdoGetJVMVersion_(obj)));
         }
         else
         {
            if( jdoGetJVMVersion_(obj) == null)
            {
               results.addNestedResults( "JVMVersion",
                  new com.seldelor.comparison.PrimitiveCompareResults(
                     jdoGetJVMVersion_(this), null));
            }
            else
            {
               // Unlike compareJdo, JVMVersion here is compared with equals; for Integer values
               // the outcome is the same.
               if (!jdoGetJVMVersion_(this).equals(jdoGetJVMVersion_(obj)))
               {
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.JVMJdo - Diff = JVMVersion");
                  results.addNestedResults( "JVMVersion", new
                     com.seldelor.comparison.PrimitiveCompareResults(
                     jdoGetJVMVersion_(this), jdoGetJVMVersion_(obj)));
               }
            }
         }
      }
      if (jdoGetcontainer_(this) == null && jdoGetcontainer_(obj) != null)
      {
         log_.debug("com.seldelor.topomgr.jdo.topology.app.JVMJdo - Diff = container");
         results.addNestedResults( "container", new
            com.seldelor.comparison.ObjectCompareResults(
            null, jdoGetcontainer_(obj)));
      }
      else if (jdoGetcontainer_(this) != null && jdoGetcontainer_(obj) == null)
      {
         log_.debug("com.seldelor.topomgr.jdo.topology.app.JVMJdo - Diff = container");
         results.addNestedResults( "container", new
            com.seldelor.comparison.ObjectCompareResults(
            jdoGetcontainer_(this), null));
      }
      else if (jdoGetcontainer_(this) == null && jdoGetcontainer_(obj) == null)
      {
         // neither has a container, nothing to compare
      }
      else
      {
         // The merge variant is used for the nested container comparison too, so the whole tree
         // follows the merge rules.
         com.seldelor.comparison.ObjectCompareResults r =
            ((BaseJdo)jdoGetcontainer_(this)).compareJdoForMerge(
            (com.ibm.cdb.topomgr.jdo.BaseJdo)jdoGetcontainer_(obj), includeDynamic, includeDeep, refMap);
         if(!r.isEmpty())
         {
            results.addNestedResults( "container", r);
         }
      }
      if( jdoGetmaxHeapSize_(this) != null || jdoGetmaxHeapSize_(obj) != null)
      {
         if( jdoGetmaxHeapSize_(this) == null)
         {
            results.addNestedResults( "maxHeapSize",
               new com.seldelor.comparison.PrimitiveCompareResults(
               null, jdoGetmaxHeapSize_(obj)));
         }
         else
         {
            if( jdoGetmaxHeapSize_(obj) == null)
            {
               results.addNestedResults( "maxHeapSize",
                  new com.seldelor.comparison.PrimitiveCompareResults(
                     jdoGetmaxHeapSize_(this), null));
            }
            else
            {
               if (!jdoGetmaxHeapSize_(this).equals(jdoGetmaxHeapSize_(obj)))
               {
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.JVMJdo - Diff = maxHeapSize");
                  results.addNestedResults( "maxHeapSize", new
                     com.seldelor.comparison.PrimitiveCompareResults(
                     jdoGetmaxHeapSize_(this), jdoGetmaxHeapSize_(obj)));
               }
            }
         }
      }
      return results;
   }

   /**
    * Asks the store whether any record with this GUID exists at a version other than 0. For
    * example, a GUID stored only at version 0 gives false, while one also stored at version 3
    * gives true.
    */
   public boolean versionedJdoExists(TopologyActionContext ctx)
   {
      // JDOQL filter with a single String parameter declared below and bound to this record's
      // GUID.
      String filter = "guid_ == guidParam && version_ != 0";
      String paramDecl = "java.lang.String guidParam";
      List paramList = new Vector();
      paramList.add(SoftwareComponentJdo.jdoGetguid_(this));

      // A non-null result means at least one matching record was found.
      Object jdo = runQuerySingle(filter, paramDecl, paramList,
         JVMJdo.class, ctx.getPersistenceManager(), true);

      if(jdo != null)
      {
         return true;
      }
      else
      {
         return false;
      }
   }

   //** JDO FIELD METHOD AND VAR BELOW *******************************************************************************************************************************************************************************************

	  static Class classInteger;

	  /**
	   * These Class caches start null and are filled on first use by class$, so each class is
	   * loaded by name at most once per cache.
	   */
	  static Class classString;

	  static Class classAppServerJdo;

	  static Class classBoolean;

	  static Class classSoftwareComponentJdo;

	  static Class classJVMJdo;

	  /**
	   * The superclass chain owns absolute field numbers 0 to jdoInheritedFieldCount-1, and this
	   * class's fields follow. If the superclass manages 40 fields, JVMVersion_ is field 40 and
	   * stackSize_ is field 48.
	   */
	  private static int jdoInheritedFieldCount;
	  private static String[] jdoFieldNames;
	  private static Class[] jdoFieldTypes;
	  private static byte[] jdoFieldFlags;
	  private static Class jdoPersistenceCapableSuperclass;

	  static {
	    // The inherited count must be read before any of the index arithmetic below can be used.
	    jdoInheritedFieldCount = SoftwareComponentJdo.jdoGetManagedFieldCount();
	    jdoPersistenceCapableSuperclass = (classSoftwareComponentJdo == null ? (classSoftwareComponentJdo = class$("com.seldelor.topomgr.jdo.topology.sys.SoftwareComponentJdo")) : classSoftwareComponentJdo);
	    // The names are in string sort order, which puts "JVMVersion_" first because uppercase
	    // letters sort before lowercase. This order fixes each field's relative number, and the
	    // switch cases and accessor offsets below must follow it exactly.
	    jdoFieldNames = new String[]{ "JVMVersion_", "classPath_", "container_", "hotSpotEnabled_", "incrementalGCEnabled_", "initialHeapSize_", "javaClassName_", "maxHeapSize_", "stackSize_" };

	    // One type per name, in the same order: Integer, String, AppServerJdo, Boolean, Boolean,
	    // Integer, String, Integer, Integer.
	    jdoFieldTypes = new Class[]{ (classInteger == null ? (classInteger = class$("java.lang.Integer")) : classInteger), (classString == null ? (classString = class$("java.lang.String")) : classString), (classAppServerJdo == null ? (classAppServerJdo = class$("com.seldelor.topomgr.jdo.topology.app.AppServerJdo")) : classAppServerJdo), (classBoolean == null ? (classBoolean = class$("java.lang.Boolean")) : classBoolean), (classBoolean == null ? (classBoolean = class$("java.lang.Boolean")) : classBoolean), (classInteger == null ? (classInteger = class$("java.lang.Integer")) : classInteger), (classString == null ? (classString = class$("java.lang.String")) : classString), (classInteger == null ? (classInteger = class$("java.lang.Integer")) : classInteger), (classInteger == null ? (classInteger = class$("java.lang.Integer")) : classInteger) };

	    // One flag per field, again parallel to the names; container_ carries a different value
	    // from the other eight. The registration that follows passes these tables and a prototype
	    // instance to JDOImplHelper.
	    jdoFieldFlags = new byte[]{ 21, 21, 26, 21, 21, 21, 21, 21, 21 };
	    // Register this class with javax.jdo.spi.JDOImplHelper
	    JDOImplHelper.registerClass(classJVMJdo == null ? (classJVMJdo = class$("com.seldelor.topomgr.jdo.topology.app.JVMJdo")) : classJVMJdo, jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new JVMJdo());
	  }

	  /**
	   * Fixed serialization id, so serialized instances stay compatible as long as the class
	   * layout does.
	   */
	  private static final long serialVersionUID = 2525598596487315846L;

	  /**
	   * For Jdo use only
	   */
	  protected static int jdoGetManagedFieldCount() {
	    // This class adds nine managed fields to those counted by the superclass chain.
	    return 9 + com.seldelor.topomgr.jdo.topology.sys.SoftwareComponentJdo.jdoGetManagedFieldCount();
	  }

	  /**
	   * Builds an instance owned by the given StateManager and marks it LOAD_REQUIRED, so the
	   * first field read goes through the StateManager. The key fields are then filled from the
	   * object id.
	   */
	  public PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
	   {
	    JVMJdo jdo = new JVMJdo();
	    jdo.jdoStateManager = sm;
	    jdo.jdoFlags = javax.jdo.spi.PersistenceCapable.LOAD_REQUIRED;
	    jdo.jdoCopyKeyFieldsFromObjectId(oid);
	    return jdo;
	  }

	  /**
	   * Same as above but without an object id, so the key fields are left for the StateManager to
	   * supply.
	   */
	  public PersistenceCapable jdoNewInstance(StateManager sm)
	   {
	    JVMJdo jdo = new JVMJdo();
	    jdo.jdoStateManager = sm;
	    jdo.jdoFlags = javax.jdo.spi.PersistenceCapable.LOAD_REQUIRED;
	    return jdo;
	  }

	  public void jdoReplaceField(int index) {
	    // Absolute field numbers are turned into this class's relative numbers. A negative result
	    // belongs to a superclass and is passed up; a result above 8 raises
	    // IllegalArgumentException.
	    int relativeIndex = index - jdoInheritedFieldCount;
	    // inherited fields are handled by the superclass
	    if (relativeIndex < 0) {
	      super.jdoReplaceField(index);
	      return;
	    }
	    switch (relativeIndex) {
	      case 0:
	       JVMVersion_ = (java.lang.Integer)jdoStateManager.replacingObjectField(this, index);
	       break; 
	      case 1:
	       // String fields use the StateManager's string-specific call; every other field uses the
	       // object call and a cast to its declared type.
	       classPath_ = jdoStateManager.replacingStringField(this, index);
	       break; 
	      case 2:
	       container_ = (com.seldelor.topomgr.jdo.topology.app.AppServerJdo)jdoStateManager.replacingObjectField(this, index);
	       break; 
	      case 3:
	       hotSpotEnabled_ = (java.lang.Boolean)jdoStateManager.replacingObjectField(this, index);
	       break; 
	      case 4:
	       incrementalGCEnabled_ = (java.lang.Boolean)jdoStateManager.replacingObjectField(this, index);
	       break; 
	      case 5:
	       initialHeapSize_ = (java.lang.Integer)jdoStateManager.replacingObjectField(this, index);
	       break; 
	      case 6:
	       javaClassName_ = jdoStateManager.replacingStringField(this, index);
	       break; 
	      case 7:
	       maxHeapSize_ = (java.lang.Integer)jdoStateManager.replacingObjectField(this, index);
	       break; 
	      case 8:
	       stackSize_ = (java.lang.Integer)jdoStateManager.replacingObjectField(this, index);
	       break; 
	      default:
	        throw new IllegalArgumentException();
	    }
	  }

	  /**
	   * Applies jdoReplaceField to each requested number in order, so one bad number stops the
	   * loop with the earlier fields already replaced.
	   */
	  public void jdoReplaceFields(int[] fieldNumbers) {
	    for (int i = 0; i < fieldNumbers.length; ++i) {
	      jdoReplaceField(fieldNumbers[i]);
	    }
	  }

	  /**
	   * The reverse of jdoReplaceField: it hands the current value of the numbered field to the
	   * StateManager, with the same index rules.
	   */
	  public void jdoProvideField(int index) {
	    int relativeIndex = index - jdoInheritedFieldCount;
	    // inherited fields are handled by the superclass
	    if (relativeIndex < 0) {
	      super.jdoProvideField(index);
	      return;
	    }
	    switch (relativeIndex) {
	      case 0:
	       jdoStateManager.providedObjectField(this, index, JVMVersion_);
	       break; 
	      case 1:
	       jdoStateManager.providedStringField(this, index, classPath_);
	       break; 
	      case 2:
	       jdoStateManager.providedObjectField(this, index, container_);
	       break; 
	      case 3:
	       jdoStateManager.providedObjectField(this, index, hotSpotEnabled_);
	       break; 
	      case 4:
	       jdoStateManager.providedObjectField(this, index, incrementalGCEnabled_);
	       break; 
	      case 5:
	       jdoStateManager.providedObjectField(this, index, initialHeapSize_);
	       break; 
	      case 6:
	       jdoStateManager.providedStringField(this, index, javaClassName_);
	       break; 
	      case 7:
	       jdoStateManager.providedObjectField(this, index, maxHeapSize_);
	       break; 
	      case 8:
	       jdoStateManager.providedObjectField(this, index, stackSize_);
	       break; 
	      default:
	        throw new IllegalArgumentException();
	    }
	  }

	  public void jdoProvideFields(int[] fieldNumbers) {
	    for (int i = 0; i < fieldNumbers.length; ++i) {
	      jdoProvideField(fieldNumbers[i]);
	    }
	  }

	  /**
	   * Copies one numbered field directly from another instance, passing inherited numbers up to
	   * the superclass.
	   */
	  protected void jdoCopyField(JVMJdo other_, int index) {
	    int relativeIndex = index - jdoInheritedFieldCount;
	    // inherited fields are handled by the superclass
	    if (relativeIndex < 0) {
	      super.jdoCopyField(other_, index);
	      return;
	    }
	    switch (relativeIndex) {
	      case 0:
	       JVMVersion_ = other_.JVMVersion_;
	       break; 
	      case 1:
	       classPath_ = other_.classPath_;
	       break; 
	      case 2:
	       container_ = other_.container_;
	       break; 
	      case 3:
	       hotSpotEnabled_ = other_.hotSpotEnabled_;
	       break; 
	      case 4:
	       incrementalGCEnabled_ = other_.incrementalGCEnabled_;
	       break; 
	      case 5:
	       initialHeapSize_ = other_.initialHeapSize_;
	       break; 
	      case 6:
	       javaClassName_ = other_.javaClassName_;
	       break; 
	      case 7:
	       maxHeapSize_ = other_.maxHeapSize_;
	       break; 
	      case 8:
	       stackSize_ = other_.stackSize_;
	       break; 
	      default:
	        throw new IllegalArgumentException();
	    }
	  }

	  public void jdoCopyFields(Object other, int[] fieldNumbers) {
	    JVMJdo other_ = (JVMJdo)other;
	    // Both instances must share the same StateManager. A mismatch is checked before the null
	    // check, so two unmanaged instances pass the first test and then fail with
	    // IllegalStateException.
	    if (other_.jdoStateManager != jdoStateManager) {
	      throw new IllegalArgumentException();
	    }
	    if (jdoStateManager == null) {
	      throw new IllegalStateException();
	    }
	    for (int i = 0; i < fieldNumbers.length; ++i) {
	      jdoCopyField(other_, fieldNumbers[i]);
	    }
	  }

	  /**
	   * Under the JDO flag convention, jdoFlags of 0 or less means the field may be read directly.
	   * So may an unmanaged instance, or a field the StateManager reports as loaded. Only an
	   * unloaded managed field is fetched through the StateManager.
	   */
	  public static final java.lang.Integer jdoGetJVMVersion_(JVMJdo obj) {
	    if (obj.jdoFlags <= 0)
	      return obj.JVMVersion_;
	    StateManager sm = obj.jdoStateManager;
	    if (sm == null)
	      return obj.JVMVersion_;
	    int idx = jdoInheritedFieldCount+0;
	    if (sm.isLoaded(obj, idx))
	      return obj.JVMVersion_;
	    // The current field value is passed along, so the StateManager can return it or load a
	    // fresh one.
	    return (java.lang.Integer)sm.getObjectField(obj, idx, obj.JVMVersion_);
	  }

	  /**
	   * A direct write happens only when jdoFlags is exactly 0 or no StateManager is attached.
	   * Otherwise the StateManager receives both the old and new values, so it can record the
	   * change.
	   */
	  public static final void jdoSetJVMVersion_(JVMJdo obj, java.lang.Integer val) {
	    if (obj.jdoFlags == 0) {
	      obj.JVMVersion_ = val;
	      return;
	    }
	    StateManager sm = obj.jdoStateManager;
	    if (sm == null) {
	      obj.JVMVersion_ = val;
	      return;
	    }
	    // The field number passed here is the absolute one, inherited count plus the relative
	    // number 0.
	    sm.setObjectField(obj, jdoInheritedFieldCount+0, obj.JVMVersion_, val);
	  }

	  public static final java.lang.String jdoGetclassPath_(JVMJdo obj) {
	    if (obj.jdoFlags <= 0)
	      return obj.classPath_;
	    StateManager sm = obj.jdoStateManager;
	    if (sm == null)
	      return obj.classPath_;
	    int idx = jdoInheritedFieldCount+1;
	    if (sm.isLoaded(obj, idx))
	      return obj.classPath_;
	    return (java.lang.String)sm.getStringField(obj, idx, obj.classPath_);
	  }

	  public static final void jdoSetclassPath_(JVMJdo obj, java.lang.String val) {
	    if (obj.jdoFlags == 0) {
	      obj.classPath_ = val;
	      return;
	    }
	    StateManager sm = obj.jdoStateManager;
	    if (sm == null) {
	      obj.classPath_ = val;
	      return;
	    }
	    sm.setStringField(obj, jdoInheritedFieldCount+1, obj.classPath_, val);
	  }

	  /**
	   * Unlike the other getters, this one does not test jdoFlags. Whenever a StateManager is
	   * attached and the field is not loaded, it asks the StateManager.
	   */
	  public static final com.seldelor.topomgr.jdo.topology.app.AppServerJdo jdoGetcontainer_(JVMJdo obj) {
	    StateManager sm = obj.jdoStateManager;
	    if (sm == null)
	      return obj.container_;
	    int idx = jdoInheritedFieldCount+2;
	    if (sm.isLoaded(obj, idx))
	      return obj.container_;
	    return (com.seldelor.topomgr.jdo.topology.app.AppServerJdo)sm.getObjectField(obj, idx, obj.container_);
	  }

	  /**
	   * Likewise ignores jdoFlags; with a StateManager attached, every write goes through it.
	   */
	  public static final void jdoSetcontainer_(JVMJdo obj, com.seldelor.topomgr.jdo.topology.app.AppServerJdo val) {
	    StateManager sm = obj.jdoStateManager;
	    if (sm == null) {
	      obj.container_ = val;
	      return;
	    }
	    sm.setObjectField(obj, jdoInheritedFieldCount+2, obj.container_, val);
	  }

	  public static final java.lang.Boolean jdoGethotSpotEnabled_(JVMJdo obj) {
	    if (obj.jdoFlags <= 0)
	      return obj.hotSpotEnabled_;
	    StateManager sm = obj.jdoStateManager;
	    if (sm == null)
	      return obj.hotSpotEnabled_;
	    int idx = jdoInheritedFieldCount+3;
	    if (sm.isLoaded(obj, idx))
	      return obj.hotSpotEnabled_;
	    return (java.lang.Boolean)sm.getObjectField(obj, idx, obj.hotSpotEnabled_);
	  }

	  public static final void jdoSethotSpotEnabled_(JVMJdo obj, java.lang.Boolean val) {
	    if (obj.jdoFlags == 0) {
	      obj.hotSpotEnabled_ = val;
	      return;
	    }
	    StateManager sm = obj.jdoStateManager;
	    if (sm == null) {
	      obj.hotSpotEnabled_ = val;
	      return;
	    }
	    sm.setObjectField(obj, jdoInheritedFieldCount+3, obj.hotSpotEnabled_, val);
	  }

	  public static final java.lang.Boolean jdoGetincrementalGCEnabled_(JVMJdo obj) {
	    if (obj.jdoFlags <= 0)
	      return obj.incrementalGCEnabled_;
	    StateManager sm = obj.jdoStateManager;
	    if (sm == null)
	      return obj.incrementalGCEnabled_;
	    int idx = jdoInheritedFieldCount+4;
	    if (sm.isLoaded(obj, idx))
	      return obj.incrementalGCEnabled_;
	    return (java.lang.Boolean)sm.getObjectField(obj, idx, obj.incrementalGCEnabled_);
	  }

	  public static final void jdoSetincrementalGCEnabled_(JVMJdo obj, java.lang.Boolean val) {
	    if (obj.jdoFlags == 0) {
	      obj.incrementalGCEnabled_ = val;
	      return;
	    }
	    StateManager sm = obj.jdoStateManager;
	    if (sm == null) {
	      obj.incrementalGCEnabled_ = val;
	      return;
	    }
	    sm.setObjectField(obj, jdoInheritedFieldCount+4, obj.incrementalGCEnabled_, val);
	  }

	  public static final java.lang.Integer jdoGetinitialHeapSize_(JVMJdo obj) {
	    if (obj.jdoFlags <= 0)
	      return obj.initialHeapSize_;
	    StateManager sm = obj.jdoStateManager;
	    if (sm == null)
	      return obj.initialHeapSize_;
	    int idx = jdoInheritedFieldCount+5;
	    if (sm.isLoaded(obj, idx))
	      return obj.initialHeapSize_;
	    return (java.lang.Integer)sm.getObjectField(obj, idx, obj.initialHeapSize_);
	  }

	  public static final void jdoSetinitialHeapSize_(JVMJdo obj, java.lang.Integer val) {
	    if (obj.jdoFlags == 0) {
	      obj.initialHeapSize_ = val;
	      return;
	    }
	    StateManager sm = obj.jdoStateManager;
	    if (sm == null) {
	      obj.initialHeapSize_ = val;
	      return;
	    }
	    sm.setObjectField(obj, jdoInheritedFieldCount+5, obj.initialHeapSize_, val);
	  }

	  public static final java.lang.String jdoGetjavaClassName_(JVMJdo obj) {
	    if (obj.jdoFlags <= 0)
	      return obj.javaClassName_;
	    StateManager sm = obj.jdoStateManager;
	    if (sm == null)
	      return obj.javaClassName_;
	    int idx = jdoInheritedFieldCount+6;
	    if (sm.isLoaded(obj, idx))
	      return obj.javaClassName_;
	    return (java.lang.String)sm.getStringField(obj, idx, obj.javaClassName_);
	  }

	  public static final void jdoSetjavaClassName_(JVMJdo obj, java.lang.String val) {
	    if (obj.jdoFlags == 0) {
	      obj.javaClassName_ = val;
	      return;
	    }
	    StateManager sm = obj.jdoStateManager;
	    if (sm == null) {
	      obj.javaClassName_ = val;
	      return;
	    }
	    sm.setStringField(obj, jdoInheritedFieldCount+6, obj.javaClassName_, val);
	  }

	  public static final java.lang.Integer jdoGetmaxHeapSize_(JVMJdo obj) {
	    if (obj.jdoFlags <= 0)
	      return obj.maxHeapSize_;
	    StateManager sm = obj.jdoStateManager;
	    if (sm == null)
	      return obj.maxHeapSize_;
	    int idx = jdoInheritedFieldCount+7;
	    if (sm.isLoaded(obj, idx))
	      return obj.maxHeapSize_;
	    return (java.lang.Integer)sm.getObjectField(obj, idx, obj.maxHeapSize_);
	  }

	  public static final void jdoSetmaxHeapSize_(JVMJdo obj, java.lang.Integer val) {
	    if (obj.jdoFlags == 0) {
	      obj.maxHeapSize_ = val;
	      return;
	    }
	    StateManager sm = obj.jdoStateManager;
	    if (sm == null) {
	      obj.maxHeapSize_ = val;
	      return;
	    }
	    sm.setObjectField(obj, jdoInheritedFieldCount+7, obj.maxHeapSize_, val);
	  }

	  public static final java.lang.Integer jdoGetstackSize_(JVMJdo obj) {
	    if (obj.jdoFlags <= 0)
	      return obj.stackSize_;
	    StateManager sm = obj.jdoStateManager;
	    if (sm == null)
	      return obj.stackSize_;
	    int idx = jdoInheritedFieldCount+8;
	    if (sm.isLoaded(obj, idx))
	      return obj.stackSize_;
	    return (java.lang.Integer)sm.getObjectField(obj, idx, obj.stackSize_);
	  }

	  public static final void jdoSetstackSize_(JVMJdo obj, java.lang.Integer val) {
	    if (obj.jdoFlags == 0) {
	      obj.stackSize_ = val;
	      return;
	    }
	    StateManager sm = obj.jdoStateManager;
	    if (sm == null) {
	      obj.stackSize_ = val;
	      return;
	    }
	    sm.setObjectField(obj, jdoInheritedFieldCount+8, obj.stackSize_, val);
	  }

	  /**
	   * jdoPreSerialize runs before default serialization, so the StateManager can bring the
	   * fields into the instance before they are written.
	   */
	  private void writeObject(ObjectOutputStream out) throws IOException {
	    jdoPreSerialize();
	    out.defaultWriteObject();
	  }

	  /**
	   * Default deserialization only; the restored instance has no StateManager attached by this
	   * method.
	   */
	  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
	    in.defaultReadObject();
	  }

	  /**
	   * Loads a class by name for the caches above and reports a missing class as
	   * NoClassDefFoundError, keeping the original message.
	   */
	  static Class class$(java.lang.String name)
	   {
	    try {
	      return java.lang.Class.forName(name);
	    } catch (java.lang.ClassNotFoundException e) {
	      throw new java.lang.NoClassDefFoundError(e.getMessage());
	    }
	  }

}
