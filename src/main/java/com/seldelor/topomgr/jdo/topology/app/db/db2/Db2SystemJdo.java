package com.seldelor.topomgr.jdo.topology.app.db.db2;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.db.db2.Db2AdminServer;
import com.seldelor.platform.model.topology.app.db.db2.Db2Instance;
import com.seldelor.platform.model.topology.app.db.db2.Db2System;
import com.seldelor.platform.model.topology.app.db.db2.Db2SystemConfigValue;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import javax.jdo.PersistenceManager;
import kodo.runtime.KodoPersistenceManager;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.seldelor.platform.model.topology.relation.AuthorizedBy;
import com.seldelor.platform.model.topology.relation.ConfiguredUsing;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.topology.relation.RunsOn;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import javax.jdo.spi.JDOPermission;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Each instance holds one stored DB2 system keyed by pk_. Both the GUID queries and the versioned
 * existence check filter on guid_ and version_ together, so the same GUID can be looked up per
 * topology version.
 */
public class Db2SystemJdo extends BaseJdo implements PersistenceCapable, Db2System
{
   /**
    * Shared class logger. Debug lines trace entry and exit of the persist path, every lookup and
    * every difference found by the comparisons; errors carry localized message keys such as
    * Jdo.E.1 or Jdo.E.3.
    */
   private static Logger log_ = LogFactory.getLogger( Db2SystemJdo.class );
   /**
    * Same text that getClassName returns, the model interface name rather than this JDO class
    * name.
    */
   static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.db.db2.Db2System";
   /**
    * Topology version of this row. The constructor sets it from ctx.getVersion(), and
    * getJdoByGuidInternal and versionedJdoExists filter on it.
    */
   public long version_;
   /**
    * Sole primary key field: jdoCopyKeyFieldsToObjectId copies it into Db2SystemJdoKey, and
    * jdoGetpk_ always reads it straight from the instance. The constructor builds it with
    * constructPk from the GUID and version.
    */
   public String pk_;
   /**
    * Flag for soft deletion. delete and delete(Set) set it, undelete and restoreJdo clear it, and
    * persistJdo queues a false value when a deleted row is seen again.
    */
   public boolean deleted_;
   /**
    * Run id of the request that last touched this row; persistJdo queues a new value whenever it
    * differs from the current request's run id.
    */
   public long runId_;
   /**
    * Priority from the request context. A smaller incoming number replaces the stored one in
    * persistJdo, so the lowest value seen is kept.
    */
   public int priority_;
   /**
    * User name of the session user when that user is a regular user, otherwise the text "system";
    * set once by the constructor.
    */
   public String createdBy_;
   /**
    * Boxed so it can be unset; getAllAttributes and the comparisons read the raw Long and handle
    * null, while getLastModifiedTime unboxes it.
    */
   public Long lastModifiedTime_;
   /**
    * Starts equal to createdBy_ in the constructor.
    */
   public String lastModifiedBy_;
   /**
    * Filled lazily by getDisplayName from generateDisplayName when it is still null.
    */
   public String displayName_;
   /**
    * Text form of attribute priorities, built by apc_.buildAttrPrioString at the end of
    * updateJdoByObj and read back by persistJdo for the next update of the same row.
    */
   public String attrPrios_;
   /**
    * List of config values; null means never set and makes getProfileRegistry throw, while an
    * empty list returns an empty array.
    */
   public List profileRegistry_;
   /**
    * List of DB2 instance JDOs with the same null-versus-empty rule as profileRegistry_.
    */
   public List instances_;
   /**
    * Host computer system. It is one of the two key attributes, used by sameJdo, similarJdo and
    * the display name rules.
    */
   public ComputerSystemJdo host_;
   /**
    * Admin server reference, null until set.
    */
   public Db2AdminServerJdo adminServer_;
   /**
    * License config values; same null-versus-empty rule as profileRegistry_.
    */
   public List licenseInfo_;
   /**
    * Role JDOs; same null-versus-empty rule as profileRegistry_.
    */
   public List roles_;
   /**
    * Second key attribute, next to host_, and the fallback source of the display name.
    */
   public String managedSystemName_;
   public String objectType_;
   /**
    * Raw bytes; updateJdoByObj queues a clone of the incoming array rather than the array itself.
    */
   public byte[] extendedAttributes_;
   /**
    * Boxed so that null can mean unset; getBidiFlag unboxes after the null check.
    */
   public Integer bidiFlag_;
   public String description_;
   /**
    * GUID kept as text; getCmdbSource parses it on every call.
    */
   public String cmdbSource_;
   /**
    * GUID kept as text and parsed on every getGuid call; the queries bind this text as a
    * parameter.
    */
   public String guid_;
   public String CDMSource_;
   public Integer adminState_;
   public String sourceToken_;
   public String contextIp_;
   public String label_;
   public String bidiFormat_;
   /**
    * Private and never assigned here, so it keeps its default of 0 and each local field index
    * equals the absolute field number used by the state manager.
    */
   private static int jdoInheritedFieldCount;
   /**
    * Positions in this array are the local field numbers used by the switches and accessors below.
    */
   private static String[] jdoFieldNames;
   /**
    * Parallel to jdoFieldNames: entry i holds the declared type of field i.
    */
   private static Class[] jdoFieldTypes;
   /**
    * Parallel to jdoFieldNames: one flag byte per field, handed to the JDO runtime unchanged at
    * registration.
    */
   private static byte[] jdoFieldFlags;
   /**
    * Never assigned, so null is registered as the persistence-capable superclass.
    */
   private static Class jdoPersistenceCapableSuperclass;
   /**
    * Null while the object is not managed; every accessor then reads and writes the field
    * directly. Being transient, it is not written by serialization.
    */
   protected transient StateManager jdoStateManager;
   /**
    * Defaults to 0; jdoNewInstance sets 1 and jdoReplaceFlags takes the value from the state
    * manager. The scalar getters read fields directly when it is 0 or below, and the scalar
    * setters write directly when it is exactly 0.
    */
   protected transient byte jdoFlags;
   /**
    * Cached Class objects, each filled by class$ the first time the static initializer needs that
    * type, so later entries reuse the same lookup.
    */
   static Class class$Ljava$lang$String;
   static Class class$Lcom$collation$topomgr$jdo$topology$app$db$db2$Db2AdminServerJdo;
   static Class class$Ljava$lang$Integer;
   static Class class$L$B;
   static Class class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo;
   static Class class$Ljava$util$List;
   static Class class$Ljava$lang$Long;
   static Class class$Lcom$collation$topomgr$jdo$topology$app$db$db2$Db2SystemJdo;

   // JDO metadata: persistent field names, types and flags, registered with the JDO implementation
   static
   {
      // Names are in alphabetical order, and that order fixes each local field number: 0 is
      // CDMSource_, 13 is guid_, 22 is pk_ and 28 is version_, matching the case labels in
      // jdoReplaceField and the offsets in the accessors.
      jdoFieldNames = new String[]{"CDMSource_", "adminServer_", "adminState_", "attrPrios_", "bidiFlag_",
            "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_",
            "extendedAttributes_", "guid_", "host_", "instances_", "label_", "lastModifiedBy_", "lastModifiedTime_",
            "licenseInfo_", "managedSystemName_", "objectType_", "pk_", "priority_", "profileRegistry_", "roles_",
            "runId_", "sourceToken_", "version_"};
      // One type per name at the same index. A cache field that is still null is filled by class$
      // and reused afterwards, so String, which appears many times, is looked up once.
      jdoFieldTypes = new Class[]{class$Ljava$lang$String != null ? class$Ljava$lang$String
            : (class$Ljava$lang$String = class$("java.lang.String")),
            class$Lcom$collation$topomgr$jdo$topology$app$db$db2$Db2AdminServerJdo != null
            ? class$Lcom$collation$topomgr$jdo$topology$app$db$db2$Db2AdminServerJdo
            : (class$Lcom$collation$topomgr$jdo$topology$app$db$db2$Db2AdminServerJdo = class$("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2AdminServerJdo")),
            class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
            : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
            class$Ljava$lang$String != null ? class$Ljava$lang$String
            : (class$Ljava$lang$String = class$("java.lang.String")),
            class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
            : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
            class$Ljava$lang$String != null ? class$Ljava$lang$String
            : (class$Ljava$lang$String = class$("java.lang.String")),
            class$Ljava$lang$String != null ? class$Ljava$lang$String
            : (class$Ljava$lang$String = class$("java.lang.String")),
            class$Ljava$lang$String != null ? class$Ljava$lang$String
            : (class$Ljava$lang$String = class$("java.lang.String")),
            class$Ljava$lang$String != null ? class$Ljava$lang$String
            : (class$Ljava$lang$String = class$("java.lang.String")), boolean.class,
            class$Ljava$lang$String != null ? class$Ljava$lang$String
            : (class$Ljava$lang$String = class$("java.lang.String")),
            class$Ljava$lang$String != null ? class$Ljava$lang$String
            : (class$Ljava$lang$String = class$("java.lang.String")),
            class$L$B != null ? class$L$B : (class$L$B = class$("[B")),
            class$Ljava$lang$String != null ? class$Ljava$lang$String
            : (class$Ljava$lang$String = class$("java.lang.String")),
            class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo != null
            ? class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo
            : (class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo = class$("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo")),
            class$Ljava$util$List != null ? class$Ljava$util$List
            : (class$Ljava$util$List = class$("java.util.List")),
            class$Ljava$lang$String != null ? class$Ljava$lang$String
            : (class$Ljava$lang$String = class$("java.lang.String")),
            class$Ljava$lang$String != null ? class$Ljava$lang$String
            : (class$Ljava$lang$String = class$("java.lang.String")),
            class$Ljava$lang$Long != null ? class$Ljava$lang$Long
            : (class$Ljava$lang$Long = class$("java.lang.Long")),
            class$Ljava$util$List != null ? class$Ljava$util$List
            : (class$Ljava$util$List = class$("java.util.List")),
            class$Ljava$lang$String != null ? class$Ljava$lang$String
            : (class$Ljava$lang$String = class$("java.lang.String")),
            class$Ljava$lang$String != null ? class$Ljava$lang$String
            : (class$Ljava$lang$String = class$("java.lang.String")),
            class$Ljava$lang$String != null ? class$Ljava$lang$String
            : (class$Ljava$lang$String = class$("java.lang.String")), int.class,
            class$Ljava$util$List != null ? class$Ljava$util$List
            : (class$Ljava$util$List = class$("java.util.List")),
            class$Ljava$util$List != null ? class$Ljava$util$List
            : (class$Ljava$util$List = class$("java.util.List")), long.class,
            class$Ljava$lang$String != null ? class$Ljava$lang$String
            : (class$Ljava$lang$String = class$("java.lang.String")), long.class};
      // Twenty-nine bytes, one for each of the twenty-nine names, kept in the same order.
      jdoFieldFlags = new byte[]{21, 26, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 26, 10, 21, 21, 21, 10, 21,
            21, 24, 21, 10, 10, 21, 21, 21};
      // Registers names, types and flags for this class with JDOImplHelper, together with an
      // instance made by the no-args constructor on which the runtime can call jdoNewInstance.
      JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$app$db$db2$Db2SystemJdo != null
            ? class$Lcom$collation$topomgr$jdo$topology$app$db$db2$Db2SystemJdo
            : (class$Lcom$collation$topomgr$jdo$topology$app$db$db2$Db2SystemJdo = class$("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo")),
            jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new Db2SystemJdo());
   }

   //no-args constructor, also used for the JDO class registration
   public Db2SystemJdo() 
   {
      // No state manager exists yet and jdoFlags is still 0, so this write goes straight to the
      // field before the inherited setAttrPrioCache runs.
      jdoSetattrPrios_(this,null);
      setAttrPrioCache();
   }//end no-args constructor

   /**
    * Reports the model interface name, the value other code uses to name this type, rather than
    * the JDO class name; updateJdoByObj passes it to BiDi normalization.
    */
   public String getClassName() 
   {
      return "com.seldelor.platform.model.topology.app.db.db2.Db2System";
   }

   /**
    * Reads through jdoGetversion_, which may ask the state manager when the field is not loaded.
    */
   public long getVersion()
   {
      return jdoGetversion_(this);
   }

   public void setVersion(long version) 
   {
      jdoSetversion_(this, version);
   }

   /**
    * jdoGetpk_ never consults the state manager, so this always returns the value held in the
    * instance.
    */
   public String getPk()
   {
      return jdoGetpk_(this);
   }//end method

   public void setPk(String pk)
   {
      jdoSetpk_(this, pk);
   }//end method

   /**
    * Same path as the other scalar getters: direct read while unmanaged, state manager for an
    * unloaded field.
    */
   public boolean getDeleted()
   {
      return jdoGetdeleted_(this);
   }

   public void setDeleted(boolean deleted) 
   {
      jdoSetdeleted_(this,deleted);
   }

   /**
    * Only sets the deleted flag; no GUID is recorded, unlike delete(Set).
    */
   public void delete()
   {
      jdoSetdeleted_(this,true);
   }//end method
   /**
    * getGuid runs after the flag is set, so a GUID that is unset or fails to parse leaves the
    * object marked deleted while AttributeNotSetException propagates and nothing is added to the
    * set.
    */
   public void delete(Set removedGuidSet) throws AttributeNotSetException{
      // Steps to delete the DB2 system : 
      // 1. Mark this component as deleted
      // 2. Add its guid to the 'removedGuidSet'

      //1.
      jdoSetdeleted_(this,true);

      //2. 
      //add guid to removedGuidSet collection
      removedGuidSet.add(getGuid());
      // getGuid is parsed a second time just to build this log text.
      log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
   }//end method
   /**
    * Clears the soft-delete flag directly; restoreJdo calls this and nothing else.
    */
   public void undelete()
   {
      jdoSetdeleted_(this,false);
   }//end method

   /**
    * Returned as a primitive long, so an unset run id reads as 0.
    */
   public long getRunId()
   {
      return jdoGetrunId_(this);
   }//end method

   public void setRunId(long id)
   {
      jdoSetrunId_(this, id);
   }//end method

   /**
    * Compared by persistJdo with the request priority; smaller numbers take precedence.
    */
   public int getPriority()
   {
      return jdoGetpriority_(this);
   }//end method

   public void setPriority(int priority)
   {
      jdoSetpriority_(this, priority);
   }//end method

   public String getCreatedBy()
   {
      return jdoGetcreatedBy_(this);
   }//end method

   /**
    * Unboxes the stored Long, so this throws NullPointerException while no time is set;
    * getAllAttributes reads the raw Long instead.
    */
   public long getLastModifiedTime()
   {
      return jdoGetlastModifiedTime_(this);
   }//end method

   public String getLastModifiedBy()
   {
      return jdoGetlastModifiedBy_(this);
   }//end method

   public void setCreatedBy(String createdBy)
   {
      jdoSetcreatedBy_(this, createdBy);
   }//end method

   /**
    * Boxes the primitive into the nullable Long field.
    */
   public void setLastModifiedTime(long lastModifiedTime)
   {
      jdoSetlastModifiedTime_(this, new Long(lastModifiedTime));
   }//end method

   public void setLastModifiedBy(String lastModifiedBy)
   {
      jdoSetlastModifiedBy_(this, lastModifiedBy);
   }//end method
   // ********* methods for Db2System
   public Db2SystemJdo(Guid guid, TopologyActionContext ctx)
   {
      // This constructor does not chain to the no-args one, so it clears attrPrios_ itself before
      // anything else.
      jdoSetattrPrios_(this,null);
      try
      {
         // A null guid means a brand-new object and a unique id from IdGenerator is wrapped by
         // constructGuid; otherwise the given GUID is kept, which is how persistJdo reuses the top
         // GUID and the morph path reuses the stored one.
         if(guid==null)
         {
            setGuid( constructGuid(IdGenerator.generateUniqueId()));
         }//end if
         else
         {
            setGuid( guid );
         }//end else
         // The primary key is derived from the GUID and the context version, so setGuid must come
         // first: getGuid throws while guid_ is still null.
         setPk(constructPk(getGuid(), ctx.getVersion()));

         // The version is also stored separately, so the version_ filter in the queries can match
         // this row.
         setVersion(ctx.getVersion());
         // Run id and priority come from the request context; when persistJdo later compares them
         // with the same request they are already equal and no extra update is queued.
         setRunId(ctx.getRequestContext().getRunId());
         setPriority(ctx.getRequestContext().getPriority());
         setDeleted(false);
         // Only a regular session user is recorded by name; no session context, or a non-regular
         // user, is recorded as "system".
         if(ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
         {
            setCreatedBy(ctx.getSessionContext().getUserName());
         }//end if
         else
         {
            setCreatedBy("system");
         }//end else
         //initially, createdBy and lastModifiedBy should have the same values
         setLastModifiedBy( getCreatedBy() ) ;
         // Creation time in milliseconds, boxed into a Long by setLastModifiedTime.
         setLastModifiedTime(System.currentTimeMillis());
         // Called only after all fields above are set, so it sees the finished state of the new
         // object.
         setAttrPrioCache();
      }//end try
      catch(Exception ex)
      {
         // Any failure is printed and logged but not rethrown, so the caller still gets an object
         // whose later fields may be unset; for example a null ctx stops before the pk is set.
         ex.printStackTrace();
         log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.0"), ex);
      }//end catch
   }//end constructor

   // ********* methods for Db2System
   public String getDisplayName() throws AttributeNotSetException
   {
      // Lazy: the first read without a stored name generates one from the host or the managed
      // system name and stores it.
      if(!hasDisplayName()) 
      {
         try
         {
         // The generated name is written through the managed setter, so with a state manager
         // attached the change goes through it.
         jdoSetdisplayName_(this, generateDisplayName());
         //Need to update the jdoName field of the PO if it has already been persisted
         if( ((PersistenceCapable)this).jdoGetPersistenceManager() != null ) 
         { 
            // Only an object already attached to a persistence manager gets the stored jdoName
            // updated as well; a transient object skips this step.
            updatePersistentObjectJdoName( 
                  ((PersistenceCapable)this).jdoGetPersistenceManager(),
                  getGuid(), jdoGetdisplayName_(this));
         }//end if   
         }
   	catch (Exception ex) 
	{
   	      // 	Wrap & rethrow the exception
   	      log_.error("Unable to set displayname to the generated displayname:  " + ex);
	      ex.printStackTrace();
   	      // Every failure, including one from generateDisplayName, surfaces as a plain
   	      // AttributeNotSetException, the same exception an unset attribute would raise.
   	      throw new AttributeNotSetException();
   	}//end catch
      }//end if      
      return jdoGetdisplayName_(this);
   }

   public void setDisplayName(String displayName) 
   {
      jdoSetdisplayName_(this,displayName);
   }

   public boolean hasDisplayName()
   {                                                                                                                                                    
      // Checks only the stored value and never triggers generation, unlike getDisplayName.
      return(jdoGetdisplayName_(this) != null);
   }//end method

   public void setAttrPrios(String attrPrios)
   {
      jdoSetattrPrios_(this, attrPrios);
   }//end method

   public String getAttrPrios()
   {
      return jdoGetattrPrios_(this);
   }//end method

   /**
    * Same result as comparing jdoGetattrPrios_ with null; persistJdo uses it before reading the
    * stored priorities.
    */
   public boolean hasAttrPrios() 
   {
      boolean hasAttrPrios = false;
      if(jdoGetattrPrios_(this) != null){
         hasAttrPrios = true;
      }//end if
      return hasAttrPrios;
   }//end method

   /**
    * Copies the list into a new typed array on each call, so changing the returned array leaves
    * the stored list alone; an element that is not a Db2SystemConfigValue fails the cast with
    * ClassCastException.
    */
   public Db2SystemConfigValue[] getProfileRegistry() throws AttributeNotSetException
   {
      // Null means never set and throws; an empty list yields an empty array instead.
      if(jdoGetprofileRegistry_(this) == null)
      {
         throw new AttributeNotSetException();
      }//end if
      // The array is sized from the list and then filled in iteration order, so positions in the
      // array follow the list order.
      Db2SystemConfigValue[] result = new Db2SystemConfigValue[jdoGetprofileRegistry_(this).size()];
      Iterator iter = jdoGetprofileRegistry_(this).iterator();
      int i = 0;
      while(iter.hasNext())
      {
         result[i] = (Db2SystemConfigValue) iter.next();
         i++;
      }//end while
      return result;
   }//end method

   /**
    * Replaces the whole list with a new Vector filled in array order. Duplicates and null elements
    * are kept, unlike addProfileRegistry, and a null array throws NullPointerException at
    * values.length.
    */
   public void setProfileRegistry(Db2SystemConfigValue[] values)
   {
      jdoSetprofileRegistry_(this, new Vector());
      for(int i=0; i<values.length; i++){
         jdoGetprofileRegistry_(this).add(values[i]);
      }//end for
   }//end method

   public boolean hasProfileRegistry()
   {
      return jdoGetprofileRegistry_(this) != null;
   }//end method

   /**
    * Creates the list on the first add. Membership uses contains, which relies on equals, so
    * adding an equal value twice returns true and then false.
    */
   public boolean addProfileRegistry(Db2SystemConfigValue obj)
   {
      if(jdoGetprofileRegistry_(this) == null)
      {
         jdoSetprofileRegistry_(this, new Vector());
      }//end if
      if(!jdoGetprofileRegistry_(this).contains(obj)){
         jdoGetprofileRegistry_(this).add(obj);
         return true;
      }//end if
      return false;
   }//end method

   /**
    * An unset list becomes an empty one even when nothing is removed, so hasProfileRegistry
    * returns true afterwards; the result tells whether an equal element was found and removed.
    */
   public boolean removeProfileRegistry(Db2SystemConfigValue obj)
   {
      if(jdoGetprofileRegistry_(this) == null)
      {
         jdoSetprofileRegistry_(this, new Vector());
      }//end if
      if(jdoGetprofileRegistry_(this).contains(obj))
      {
         jdoGetprofileRegistry_(this).remove(obj);
         return true;
      }//end if
      return false;
   }//end method

   /**
    * Same copy-to-array rules as getProfileRegistry, with elements cast to Db2Instance.
    */
   public Db2Instance[] getInstances() throws AttributeNotSetException
   {
      if(jdoGetinstances_(this) == null)
      {
         throw new AttributeNotSetException();
      }//end if
      Db2Instance[] result = new Db2Instance[jdoGetinstances_(this).size()];
      Iterator iter = jdoGetinstances_(this).iterator();
      int i = 0;
      while(iter.hasNext())
      {
         result[i] = (Db2Instance) iter.next();
         i++;
      }//end while
      return result;
   }//end method

   /**
    * Same replace-all rules as setProfileRegistry: duplicates and nulls are kept, and a null array
    * throws.
    */
   public void setInstances(Db2Instance[] values)
   {
      jdoSetinstances_(this, new Vector());
      for(int i=0; i<values.length; i++){
         jdoGetinstances_(this).add(values[i]);
      }//end for
   }//end method

   public boolean hasInstances()
   {
      return jdoGetinstances_(this) != null;
   }//end method

   /**
    * Creates the list on the first add and rejects an element equal to one already present.
    */
   public boolean addInstances(Db2Instance obj)
   {
      if(jdoGetinstances_(this) == null)
      {
         jdoSetinstances_(this, new Vector());
      }//end if
      if(!jdoGetinstances_(this).contains(obj)){
         jdoGetinstances_(this).add(obj);
         return true;
      }//end if
      return false;
   }//end method

   /**
    * Same as removeProfileRegistry: an unset list is replaced by an empty one even when nothing
    * matches.
    */
   public boolean removeInstances(Db2Instance obj)
   {
      if(jdoGetinstances_(this) == null)
      {
         jdoSetinstances_(this, new Vector());
      }//end if
      if(jdoGetinstances_(this).contains(obj))
      {
         jdoGetinstances_(this).remove(obj);
         return true;
      }//end if
      return false;
   }//end method

   /**
    * Returns the stored ComputerSystemJdo itself; throws only when no host is set.
    */
   public ComputerSystem getHost() throws AttributeNotSetException
   {
      if(jdoGethost_(this) == null)
      {
         throw new AttributeNotSetException();
      }//end if
      return jdoGethost_(this);
   }//end method

   /**
    * Casts to ComputerSystemJdo, so any other ComputerSystem implementation throws
    * ClassCastException; null passes the cast and clears the host.
    */
   public void setHost(ComputerSystem host)
   {
      jdoSethost_(this, (ComputerSystemJdo) host);
   }//end method

   public boolean hasHost()
   {
      return jdoGethost_(this) != null;
   }//end method

   /**
    * Returns the stored Db2AdminServerJdo reference as is.
    */
   public Db2AdminServer getAdminServer() throws AttributeNotSetException
   {
      if(jdoGetadminServer_(this) == null)
      {
         throw new AttributeNotSetException();
      }//end if
      return jdoGetadminServer_(this);
   }//end method

   /**
    * Casts to Db2AdminServerJdo, so other implementations throw ClassCastException, while null
    * clears the reference.
    */
   public void setAdminServer(Db2AdminServer adminServer)
   {
      jdoSetadminServer_(this, (Db2AdminServerJdo) adminServer);
   }//end method

   public boolean hasAdminServer()
   {
      return jdoGetadminServer_(this) != null;
   }//end method

   /**
    * Same copy-to-array rules as getProfileRegistry.
    */
   public Db2SystemConfigValue[] getLicenseInfo() throws AttributeNotSetException
   {
      if(jdoGetlicenseInfo_(this) == null)
      {
         throw new AttributeNotSetException();
      }//end if
      Db2SystemConfigValue[] result = new Db2SystemConfigValue[jdoGetlicenseInfo_(this).size()];
      Iterator iter = jdoGetlicenseInfo_(this).iterator();
      int i = 0;
      while(iter.hasNext())
      {
         result[i] = (Db2SystemConfigValue) iter.next();
         i++;
      }//end while
      return result;
   }//end method

   /**
    * Same replace-all rules as setProfileRegistry.
    */
   public void setLicenseInfo(Db2SystemConfigValue[] values)
   {
      jdoSetlicenseInfo_(this, new Vector());
      for(int i=0; i<values.length; i++){
         jdoGetlicenseInfo_(this).add(values[i]);
      }//end for
   }//end method

   public boolean hasLicenseInfo()
   {
      return jdoGetlicenseInfo_(this) != null;
   }//end method

   /**
    * Creates the list on the first add and rejects an element equal to one already present.
    */
   public boolean addLicenseInfo(Db2SystemConfigValue obj)
   {
      if(jdoGetlicenseInfo_(this) == null)
      {
         jdoSetlicenseInfo_(this, new Vector());
      }//end if
      if(!jdoGetlicenseInfo_(this).contains(obj)){
         jdoGetlicenseInfo_(this).add(obj);
         return true;
      }//end if
      return false;
   }//end method

   /**
    * An unset list is replaced by an empty one even when nothing matches.
    */
   public boolean removeLicenseInfo(Db2SystemConfigValue obj)
   {
      if(jdoGetlicenseInfo_(this) == null)
      {
         jdoSetlicenseInfo_(this, new Vector());
      }//end if
      if(jdoGetlicenseInfo_(this).contains(obj))
      {
         jdoGetlicenseInfo_(this).remove(obj);
         return true;
      }//end if
      return false;
   }//end method

   /**
    * Same copy-to-array rules as getProfileRegistry, with elements cast to Role.
    */
   public Role[] getRoles() throws AttributeNotSetException
   {
      if(jdoGetroles_(this) == null)
      {
         throw new AttributeNotSetException();
      }//end if
      Role[] result = new Role[jdoGetroles_(this).size()];
      Iterator iter = jdoGetroles_(this).iterator();
      int i = 0;
      while(iter.hasNext())
      {
         result[i] = (Role) iter.next();
         i++;
      }//end while
      return result;
   }//end method

   /**
    * Same replace-all rules as setProfileRegistry.
    */
   public void setRoles(Role[] values)
   {
      jdoSetroles_(this, new Vector());
      for(int i=0; i<values.length; i++){
         jdoGetroles_(this).add(values[i]);
      }//end for
   }//end method

   public boolean hasRoles()
   {
      return jdoGetroles_(this) != null;
   }//end method

   /**
    * Creates the list on the first add and rejects an element equal to one already present.
    */
   public boolean addRoles(Role obj)
   {
      if(jdoGetroles_(this) == null)
      {
         jdoSetroles_(this, new Vector());
      }//end if
      if(!jdoGetroles_(this).contains(obj)){
         jdoGetroles_(this).add(obj);
         return true;
      }//end if
      return false;
   }//end method

   /**
    * An unset list is replaced by an empty one even when nothing matches.
    */
   public boolean removeRoles(Role obj)
   {
      if(jdoGetroles_(this) == null)
      {
         jdoSetroles_(this, new Vector());
      }//end if
      if(jdoGetroles_(this).contains(obj))
      {
         jdoGetroles_(this).remove(obj);
         return true;
      }//end if
      return false;
   }//end method

   /**
    * Key attribute read by generateDisplayNameWithNamingRule1 only after hasManagedSystemName, so
    * there it never throws.
    */
   public String getManagedSystemName() throws AttributeNotSetException
   {
      if(jdoGetmanagedSystemName_(this) == null)
      {
         throw new AttributeNotSetException();
      }//end if
      return jdoGetmanagedSystemName_(this);
   }//end method

   public void setManagedSystemName(String managedSystemName)
   {
      jdoSetmanagedSystemName_(this, managedSystemName);
   }//end method

   public boolean hasManagedSystemName()
   {
      return jdoGetmanagedSystemName_(this) != null;
   }//end method

   /**
    * Throws while unset; updateJdoByObj writes objectType without a prioritization check.
    */
   public String getObjectType() throws AttributeNotSetException
   {
      if(jdoGetobjectType_(this) == null)
      {
         throw new AttributeNotSetException();
      }//end if
      return jdoGetobjectType_(this);
   }//end method

   public void setObjectType(String objectType)
   {
      jdoSetobjectType_(this, objectType);
   }//end method

   public boolean hasObjectType()
   {
      return jdoGetobjectType_(this) != null;
   }//end method

   /**
    * Returns the stored array itself, not a copy.
    */
   public byte[] getExtendedAttributes() throws AttributeNotSetException
   {
      if(jdoGetextendedAttributes_(this) == null)
      {
         throw new AttributeNotSetException();
      }//end if
      return jdoGetextendedAttributes_(this);
   }//end method

   public void setExtendedAttributes(byte[] extendedAttributes)
   {
      jdoSetextendedAttributes_(this, extendedAttributes);
   }//end method

   public boolean hasExtendedAttributes()
   {
      return jdoGetextendedAttributes_(this) != null;
   }//end method

   /**
    * Unboxes the stored Integer after the null check, so unset becomes an exception rather than 0.
    */
   public int getBidiFlag() throws AttributeNotSetException
   {
      if(jdoGetbidiFlag_(this) == null)
      {
         throw new AttributeNotSetException();
      }//end if
      return jdoGetbidiFlag_(this).intValue();
   }//end method

   /**
    * Boxes the value; updateJdoByObj reads the incoming object's flag to choose BiDi handling.
    */
   public void setBidiFlag(int bidiFlag)
   {
      jdoSetbidiFlag_(this, new Integer(bidiFlag));
   }//end method

   public boolean hasBidiFlag()
   {
      return jdoGetbidiFlag_(this) != null;
   }//end method

   public String getDescription() throws AttributeNotSetException
   {
      if(jdoGetdescription_(this) == null)
      {
         throw new AttributeNotSetException();
      }//end if
      return jdoGetdescription_(this);
   }//end method

   public void setDescription(String description)
   {
      jdoSetdescription_(this, description);
   }//end method

   public boolean hasDescription()
   {
      return jdoGetdescription_(this) != null;
   }//end method

   /**
    * Fixed serialization id, so serialized forms stay readable by this class even as it changes.
    */
   private static final long serialVersionUID = -2949850286031950018L;

   /**
    * Stored as text and parsed into a new Guid on every call; text that fails to parse is logged
    * under Jdo.E.2 and reported as AttributeNotSetException, the same as unset.
    */
   public Guid getCmdbSource()
      throws AttributeNotSetException
   {
      if (jdoGetcmdbSource_(this) == null) { throw new AttributeNotSetException(); }
      try
      {
         return new Guid(jdoGetcmdbSource_(this));
      }
      catch (GuidFormatException ex)
      {
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",new Object[] { jdoGetcmdbSource_(this) }));
         throw new AttributeNotSetException();
      }
   }

   /**
    * Stores the Guid's toString form, so a null argument throws NullPointerException instead of
    * clearing the field.
    */
   public void setCmdbSource(Guid cmdbSource)
   {
      jdoSetcmdbSource_(this, cmdbSource.toString());
   }

   public boolean hasCmdbSource()
   {
      return jdoGetcmdbSource_(this)  != null;
   }

   /**
    * Parses the stored text on every call; a malformed value is logged under Jdo.E.2 and reported
    * as unset. Every GUID lookup in this class depends on this method.
    */
   public Guid getGuid()
      throws AttributeNotSetException
   {
      if (jdoGetguid_(this) == null) { throw new AttributeNotSetException(); }
      try
      {
         return new Guid(jdoGetguid_(this));
      }
      catch (GuidFormatException ex)
      {
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",new Object[] { jdoGetguid_(this) }));
         throw new AttributeNotSetException();
      }
   }

   /**
    * Stores the text form; a null Guid throws NullPointerException at toString.
    */
   public void setGuid(Guid guid)
   {
      jdoSetguid_(this, guid.toString());
   }

   public boolean hasGuid()
   {
      return jdoGetguid_(this)  != null;
   }

   /**
    * Plain text attribute; throws while unset.
    */
   public String getCDMSource()
      throws AttributeNotSetException
   {
      if (jdoGetCDMSource_(this) == null) { throw new AttributeNotSetException(); }
      return jdoGetCDMSource_(this) ;
   }

   public void setCDMSource(String CDMSource)
   {
      jdoSetCDMSource_(this, CDMSource);
   }

   public boolean hasCDMSource()
   {
      return jdoGetCDMSource_(this)  != null;
   }

   /**
    * Unboxes after the null check, so unset raises AttributeNotSetException rather than returning
    * 0.
    */
   public int getAdminState()
      throws AttributeNotSetException
   {
      if (jdoGetadminState_(this) == null) { throw new AttributeNotSetException(); }
      return jdoGetadminState_(this) .intValue();
   }

   public void setAdminState(int adminState)
   {
      jdoSetadminState_(this, new Integer(adminState));
   }

   public boolean hasAdminState()
   {
      return jdoGetadminState_(this)  != null;
   }

   public String getSourceToken()
      throws AttributeNotSetException
   {
      if (jdoGetsourceToken_(this) == null) { throw new AttributeNotSetException(); }
      return jdoGetsourceToken_(this) ;
   }

   public void setSourceToken(String sourceToken)
   {
      jdoSetsourceToken_(this, sourceToken);
   }

   public boolean hasSourceToken()
   {
      return jdoGetsourceToken_(this)  != null;
   }

   public String getContextIp()
      throws AttributeNotSetException
   {
      if (jdoGetcontextIp_(this) == null) { throw new AttributeNotSetException(); }
      return jdoGetcontextIp_(this) ;
   }

   public void setContextIp(String contextIp)
   {
      jdoSetcontextIp_(this, contextIp);
   }

   public boolean hasContextIp()
   {
      return jdoGetcontextIp_(this)  != null;
   }

   public String getLabel()
      throws AttributeNotSetException
   {
      if (jdoGetlabel_(this) == null) { throw new AttributeNotSetException(); }
      return jdoGetlabel_(this) ;
   }

   public void setLabel(String label)
   {
      jdoSetlabel_(this, label);
   }

   public boolean hasLabel()
   {
      return jdoGetlabel_(this)  != null;
   }

   public String getBidiFormat()
      throws AttributeNotSetException
   {
      if (jdoGetbidiFormat_(this) == null) { throw new AttributeNotSetException(); }
      return jdoGetbidiFormat_(this) ;
   }

   public void setBidiFormat(String bidiFormat)
   {
      jdoSetbidiFormat_(this, bidiFormat);
   }

   public boolean hasBidiFormat()
   {
      return jdoGetbidiFormat_(this)  != null;
   }

   /**
    * Delegates to BaseJdo with this class and the context version; excludeSubclass is forwarded
    * unchanged.
    */
   public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
   {
      PersistenceManager pm = ctx.getPersistenceManager();
      return getAll(Db2SystemJdo.class,ctx.getVersion(),excludeSubclass,pm);
   }

   /**
    * Like getAll but also restricted to the current request's run id.
    */
   public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
   {
      PersistenceManager pm = ctx.getPersistenceManager();
      return getAllWithRunId(Db2SystemJdo.class,ctx.getVersion(), ctx.getRequestContext().getRunId(),excludeSubclass,pm);
   }

   /**
    * Delegates garbage collection for this class and context version to BaseJdo.
    */
   public static void gcJdo(TopologyActionContext ctx)
   {
      gcJdo(Db2SystemJdo.class, ctx.getVersion(), ctx);
   }

   /**
    * Generate all Naming and non-Naming Attributes.
    *
    * @return all attributes of JDO and map to name (String)
    */
   public Map getAllAttributes()
   {
      // Initial capacity only; the map grows for up to twenty-five keys.
      Map attributes = new HashMap(13);
      // deleted and version are always present. lastModifiedBy, createdBy and lastModifiedTime are
      // also always put and may map to null; every other key appears only when its has-check
      // passes.
      attributes.put("deleted",new Boolean(getDeleted()));
      attributes.put("version",new Long(getVersion()));

      // Each has-then-get pair has its own try, so one failing attribute is logged under Jdo.E.1
      // and the rest are still collected; collections appear as typed arrays.
      try { if ( hasProfileRegistry()) { attributes.put("profileRegistry",getProfileRegistry()); } }
      catch (AttributeNotSetException ex ) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex ); }
      try { if ( hasInstances()) { attributes.put("instances",getInstances()); } }
      catch (AttributeNotSetException ex ) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex ); }
      try { if ( hasHost()) { attributes.put("host",getHost()); } }
      catch (AttributeNotSetException ex ) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex ); }
      try { if ( hasAdminServer()) { attributes.put("adminServer",getAdminServer()); } }
      catch (AttributeNotSetException ex ) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex ); }
      try { if ( hasLicenseInfo()) { attributes.put("licenseInfo",getLicenseInfo()); } }
      catch (AttributeNotSetException ex ) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex ); }
      try { if ( hasRoles()) { attributes.put("roles",getRoles()); } }
      catch (AttributeNotSetException ex ) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex ); }
      try { if ( hasManagedSystemName()) { attributes.put("managedSystemName",getManagedSystemName()); } }
      catch (AttributeNotSetException ex ) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex ); }
      try { if ( hasObjectType()) { attributes.put("objectType",getObjectType()); } }
      catch (AttributeNotSetException ex ) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex ); }
      // hasDisplayName is checked first, so getDisplayName never has to generate a name from here.
      try { if ( hasDisplayName()) { attributes.put("displayName",getDisplayName()); } }
      catch (AttributeNotSetException ex ) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex ); }
      try { if ( hasExtendedAttributes()) { attributes.put("extendedAttributes",getExtendedAttributes()); } }
      catch (AttributeNotSetException ex ) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex ); }
      // Boxed again because the map holds objects only.
      try { if ( hasBidiFlag()) { attributes.put("bidiFlag",new Integer(getBidiFlag())); } }
      catch (AttributeNotSetException ex ) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex ); }
      attributes.put("lastModifiedBy",getLastModifiedBy());
      try { if ( hasDescription()) { attributes.put("description",getDescription()); } }
      catch (AttributeNotSetException ex ) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex ); }
      // cmdbSource and guid are put as parsed Guid objects; text that cannot be parsed is logged
      // and its key is left out.
      try { if ( hasCmdbSource()) { attributes.put("cmdbSource",getCmdbSource()); } }
      catch (AttributeNotSetException ex ) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex ); }
      attributes.put("createdBy",getCreatedBy());
      try { if ( hasGuid()) { attributes.put("guid",getGuid()); } }
      catch (AttributeNotSetException ex ) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex ); }
      try { if ( hasCDMSource()) { attributes.put("CDMSource",getCDMSource()); } }
      catch (AttributeNotSetException ex ) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex ); }
      try { if ( hasAdminState()) { attributes.put("adminState",new Integer(getAdminState())); } }
      catch (AttributeNotSetException ex ) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex ); }
      try { if ( hasSourceToken()) { attributes.put("sourceToken",getSourceToken()); } }
      catch (AttributeNotSetException ex ) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex ); }
      try { if ( hasContextIp()) { attributes.put("contextIp",getContextIp()); } }
      catch (AttributeNotSetException ex ) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex ); }
      try { if ( hasLabel()) { attributes.put("label",getLabel()); } }
      catch (AttributeNotSetException ex ) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex ); }
      try { if ( hasBidiFormat()) { attributes.put("bidiFormat",getBidiFormat()); } }
      catch (AttributeNotSetException ex ) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex ); }
      // Reads the raw Long rather than getLastModifiedTime, so an unset time is stored as null
      // instead of throwing.
      attributes.put("lastModifiedTime",jdoGetlastModifiedTime_(this));

      return attributes;
   }

	/**
	 * Generate display name.
	 */
   public String generateDisplayName()
      throws AttributeNotSetException
   {
      // Naming chain: host display name first, then rule 0 and rule 1; the result is passed
      // through purifyString before it is returned.
      log_.debug("generateDisplayName() start");
      String  temp  =  "";
      String  nn  =  "";
      boolean  exception  =  false;

      log_.debug("temporary hack");
      boolean  disabled  =  false;
      disabled=false;

      // First choice is the host's own generated display name; a missing host or an empty result
      // moves on to the naming rules.
      if(hasHost()) nn += ((BaseJdo)getHost()).generateDisplayName();
      else exception = true;
      if(exception || nn == null || nn.equals(""))
      {
         log_.debug("attribute host not set");
         // try naming rule 0
         temp = generateDisplayNameWithNamingRule0();
         if(temp == null || temp.equals(""))
         {
            log_.debug("name is null or empty str.  throw AttributeNotSetException");
            throw new AttributeNotSetException( "DisplayName cannot be generated." );
         }
      }
      else
      {
         // temp is still empty here, so the result is the host name alone: a host displayed as
         // "hostA" gives "hostA".
         temp = temp+nn;
      }
      // Both paths end in purifyString with the limit 192, the same limit applied to key strings
      // in getJdoKeys and updateJdoByObj.
      temp = purifyString(temp,192);
      return temp;
   }
   /**
    * Host-based rule: returns the host's display name, or whatever rule 1 returns when the host is
    * missing or its name is empty.
    */
   private String generateDisplayNameWithNamingRule0()
      throws AttributeNotSetException
   {
      log_.debug("generateDisplayNameWithNamingRule0() start");
      String  temp  =  "";
      String  nn  =  "";
      boolean  exception  =  false;
      boolean  disabled  =  false;
      boolean disabledExist = false;
      disabled=false;
      // Asking the host runs that host's own naming chain, which may throw
      // AttributeNotSetException out of this method.
      if(hasHost()) nn += ((BaseJdo)getHost()).generateDisplayName();
      else exception = true;
      if(disabled   &&    !disabledExist)
      {
         log_.debug("attribute host is disabled and not set");
      }
      else
      {
         if((disabled  &&  disabledExist) || exception || nn == null || nn.equals(""))
         {
            log_.debug("attribute host not set or null value");
            // try rule 1
            temp = generateDisplayNameWithNamingRule1();
            log_.debug("name0="+temp);
            // The rule 1 result is returned as is, even when empty, leaving generateDisplayName to
            // decide whether to throw.
            return temp;
         }
         temp = temp+nn;
      }
      return temp;
   }
   /**
    * Managed-system-name rule: returns the name, or an empty string when it is unset or empty, and
    * logs at info level instead of throwing.
    */
   private String generateDisplayNameWithNamingRule1()
   throws AttributeNotSetException
   {
      log_.debug("generateDisplayNameWithNamingRule1() start");
      String  temp  =  "";
      String  nn  =  "";
      boolean  exception  =  false;
      boolean  disabled  =  false;
      boolean disabledExist = false;
      disabled=false;
      if(hasManagedSystemName()) nn += getManagedSystemName();
      else exception = true;
      if(disabled   &&    !disabledExist)
      {
         log_.debug("attribute managedSystemName is disabled and not set");
      }
      else if((disabled  &&  disabledExist) || exception || nn == null || nn.equals(""))
      {
         log_.debug("attribute managedSystemName not set or null value");
         log_.info("unexpected error: cannot generate displayName");
      }
      else
      {
         // temp is empty, so the result is the managed system name unchanged.
         temp = temp+nn;
      }
      return temp;
   }

   /**
    * Entry point without a caller-supplied source-token map: a fresh HashMap collects the
    * source-token-to-GUID entries and is dropped after the call.
    */
   public static Db2SystemJdo persistJdo(Db2System obj, TopologyActionContext ctx)
      throws AccessException, MissingKeyException, GuidExistsException
   {
      log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.db.db2.Db2System, TopologyActionContext)");
      Db2SystemJdo returnValue = null;
      returnValue = persistJdo(obj,new HashMap(), ctx);
      log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.db.db2.Db2System, TopologyActionContext)");
      return returnValue;
   }

   /**
    * The steps are: compute GUID results, optionally merge duplicate masters, optionally correlate
    * aliases, persist, flush the update map, and then optionally write the GUID table. Any failure
    * before persisting is logged and reported as a MissingKeyException, so nothing is persisted
    * from a null or partial guidMap.
    */
   public static Db2SystemJdo persistJdo(Db2System obj, Map stknGuidMap, TopologyActionContext ctx)
      throws AccessException, MissingKeyException, GuidExistsException
   {
      log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.db.db2.Db2System, Map, TopologyActionContext)");

      // dependencyMap is only handed to computeGuidResults; updateMap collects every queued change
      // for this object and its children until updatePersistentStore.
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      HashMap dependencyMap = new HashMap(13);
      List guidMap = null;
      JdoUpdateMap updateMap = new JdoUpdateMap();

      try
      {
         // guidMap holds the GUID results computed from obj's naming attributes for the context
         // version; getGuidMasters, getGuidResult and the later lookups read from it.
         guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
         
         // Merging only runs when both the reconciliation-enhancements and the merge properties
         // are enabled.
         if (props.getReconciliationEnhancementsEnabled())
         {
            if (props.getReconciliationMergeEnabled())
            {
               List masterGuids = getGuidMasters(obj, guidMap);
               // More than one master GUID means obj's naming attributes match several stored
               // systems; only then is a merge attempted.
               if (masterGuids != null && masterGuids.size() > 1)
               {
                  ArrayList masterJdos = new ArrayList();
                  for (int i = 0; i < masterGuids.size(); i++)
                  {
                     Guid aMasterGuid = (Guid)masterGuids.get(i);
                     // Index i of masterJdos matches index i of masterGuids; a GUID with no stored
                     // row adds null, which the merge loop below skips.
                     masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                  }
                  // Determine durable Master(s)
                  BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                  // With no durable master chosen, nothing is merged and the GUID order stays as
                  // computed.
                  if (durableJdo != null) {
                  // After removal only the JDOs to be folded into the durable one remain.
                  masterJdos.remove(durableJdo);
      
                  GuidResult gResult = getGuidResult(guidMap, obj);
                  List guids = gResult.getGuidList();
                  // Put durableMaster as priority 0
                  Guid durableGuid = durableJdo.getGuid();
                  // Moves the durable GUID to the front of obj's GUID list: with durable g1, [g2,
                  // g1, g3] becomes [g1, g2, g3]. Removing first prevents a duplicate entry.
                  guids.remove(durableGuid);
                  guids.add(0, durableGuid);
               
                  // Merge all transient Jdo objs into the durable one
                  for (int i = 0; i < masterJdos.size(); i++)
                  {
                     BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                     if (transientJdo != null)
                     {
                        // Each remaining stored JDO is merged into the durable one through the
                        // same updateMap, so its changes are applied together with obj's own
                        // updates.
                        MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                     }
                  }
                  }
               }
            }
         }

         // With aliasing on, correlateGuids relates the GUIDs in guidMap for this version before
         // anything is persisted.
         if (props.getTopomgrGuidAliasing())
         {
            correlateGuids(guidMap, ctx.getVersion());
         }
      }
      catch (Throwable ex)
      {
         // Errors, runtime ones included, are logged with their cause, but the MissingKeyException
         // thrown carries only the localized message.
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
         throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
      }

      // The main persist gets a fresh processedObjs set and the shared update map; the queued
      // changes are then passed to updatePersistentStore with the same source-token map.
      Db2SystemJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
      updatePersistentStore(updateMap, ctx, stknGuidMap);
      
      log_.debug("Updating GUIDs");
      // only update guid table if alaising is turned on
      if (props.getTopomgrGuidAliasing())
      {
         // The GUID table is written through the Kodo persistence manager's JDBC connection. The
         // connection is closed in finally even if updateGuids throws, and a failed close is only
         // logged.
         KodoPersistenceManager pm = (KodoPersistenceManager)ctx.getPersistenceManager();
         Connection conn = (Connection)pm.getConnection();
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
            catch (Exception ex)
            {
               log_.error("Unexpected error", ex);
            }
         }
      }
      log_.debug("Updating GUIDs - done");
      
      log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.db.db2.Db2System, Map, TopologyActionContext)");

      return jdo;
   }

  /**
   * To persist this object in memory.
   *
   * @param obj The object being compared with the object in the database
   * @param guidMap Contains GUIDs and sourcetoken guids for all objects in
   * this file and guids for all objects already in the database for this
   * and other files.
   * @param ctx TopologyActionContext.
   * @param processedObjs contain UPDATED objects in this file.
   * @param updateMap The running update map
   * @param stknGuidMap map of source token guid to current guid in Jdo layer
   * @exception MissingKeyException if any required keys are not found
   * @exception GuidExistsException in case of guid duplication.
   */	
    public static Db2SystemJdo persistJdo(Db2System obj, 
      java.util.List guidMap, 
      com.seldelor.topomgr.context.TopologyActionContext ctx, 
      java.util.Set processedObjs,
        JdoUpdateMap updateMap, Map stknGuidMap)
        	throws AccessException, MissingKeyException, GuidExistsException {

      // Stays null for a new object; for an existing one it carries the stored attribute
      // priorities into updateJdoByObj.
      String attrPriosFromDb = null;

      ctx.getAuditLog();
      ctx.getPersistenceManager();

      // Looks in the update map by top GUID and then in the database by master GUID; a missing top
      // GUID throws MissingKeyException before anything is created.
      BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

      if (existingJdo == null) {
        //object does not exist in update map, and is no already 
        //in db, so we need to find or create a new one
      	Guid masterGuid = getTopGuid(guidMap, obj);
      	// Without a top GUID the object cannot be named, so the error is logged with obj and
      	// MissingKeyException is thrown.
      	if (masterGuid == null) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages. 
                             getFormattedString( 
                               "Jdo.E.5", 
                               new Object[] { obj } ));
    	    throw new MissingKeyException();
	      } 
      	// The new object takes the top GUID; the constructor fills version, pk, run id, priority
      	// and creator from ctx.
      	Db2SystemJdo jdo = new Db2SystemJdo(masterGuid, ctx);

        // Update the sourcetoken to guid hash
        try{
          //Set the source token to the source toke guid hash map
          if(obj.hasSourceToken()) {
            // Records which GUID the source token resolved to, for the caller of persistJdo; a
            // later object with the same token overwrites the entry.
            stknGuidMap.put(obj.getSourceToken(), masterGuid);
          } else {
            // Add to set with key as empty string ""
            if(stknGuidMap.containsKey("")) {
              // Objects without a source token share one Set under the empty-string key; the first
              // one creates the Set and later ones add to it.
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
        } catch (AttributeNotSetException ex) {
            // stknGuid/srcId is NOT set.
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }

        // Registering the new JDO before updateJdoByObj lets findJdo, which scans the update map
        // by GUID, find this same instance during nested persists and again at the end of this
        // method.
        updateMap.add(jdo, new JdoNewUpdate(jdo));

        log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid); 

        try {

          // attrPriosFromDb is still null here, since no stored priorities were read for a new
          // object.
          jdo.updateJdoByObj
            (obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

        }
        catch (GuidExistsException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
                                  getString("Jdo.E.1"), ex);
          // GuidExistsException is logged and rethrown unchanged so the caller sees the duplicate.
          throw ex;
        }

      } else {
        //object already exists in update map
 
        //but we will still need to set the sourcetoken guid
        updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

        // Obtain attribute priorities from the database 
        if (existingJdo != null && existingJdo.hasAttrPrios()) {
          // The stored priorities let updateJdoByObj decide attribute by attribute, through apc_,
          // whether the incoming source may overwrite.
          attrPriosFromDb = existingJdo.getAttrPrios();

          if (attrPriosFromDb != null) {
            log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
          }
        }

        // Update the sourcetoken to guid hash
        try{
          //Set the source token to the source toke guid hash map
          if(obj.hasSourceToken()) {
            // Same source-token bookkeeping as for a new object, but with the existing JDO's GUID.
            stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
          } else {
            // Add to set with key as empty string ""
            if(stknGuidMap.containsKey("")) {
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
            // stknGuid/srcId is NOT set.
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }

        // Seeing the object again revives a soft-deleted row through a queued update rather than a
        // direct field write.
        if (existingJdo.getDeleted()) {
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,"deleted",new Boolean(false)));
        }
        // If the priority of our (new) object is greater than the priority 
        // of existingJdo, update the priority of existingJdo.
        if(ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
          // A smaller number wins: request priority 2 against a stored 5 queues 2, while 7 against
          // 5 leaves the stored value.
          updateMap.add(existingJdo, 
                        new JdoPrimitiveUpdate(existingJdo, "priority", 
                        new Integer( ctx.getRequestContext().getPriority())));
        }


        // Three cases by class: existingJdo is this class or a subclass and is updated in place;
        // it is a superclass and is replaced by a new Db2SystemJdo; or it is unrelated, which is
        // only logged.
        if (Db2SystemJdo.class.isAssignableFrom(existingJdo.getClass())) {
          try {

            ((Db2SystemJdo) existingJdo).updateJdoByObj
              (obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

          }
          catch (GuidExistsException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
                                     getString("Jdo.E.1"), ex);
            throw ex;
          }

          // ************************************************ //
          // UpdateJdoByObj doesn't go through all attributes //
          // ************************************************ //
         
          if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
            // The run id is queued only when it differs; an object created in this run already
            // carries it.
            updateMap.add(existingJdo, 
                          new JdoPrimitiveUpdate(existingJdo, "runId", 
                          new Long(ctx.getRequestContext().getRunId())));
          }

        }
        else if (existingJdo.getClass().isAssignableFrom(Db2SystemJdo.class)) {
  
          // The stored object has a more general type, so a new Db2SystemJdo takes over its GUID
          // and pk, receives its attributes through copyJdo and replaces it through morphJdo
          // before the incoming values are applied.
          log_.debug("Need to morph - Object exists with super "
                    + "class " + existingJdo.getClass());
  
          Db2SystemJdo jdo = null;
          try {
            // A stored object whose GUID cannot be read ends the morph with MissingKeyException.
            jdo = new Db2SystemJdo(existingJdo.getGuid(), ctx);
            jdo.setPk(existingJdo.getPk());
          }
          catch (AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
                                     getString("Jdo.E.3"), ex);
            throw new MissingKeyException();
          }
  
          // copyJdo here runs the stored object's own class implementation, copying what that type
          // holds into the new JDO.
          existingJdo.copyJdo(jdo, updateMap);
    
          morphJdo(existingJdo, jdo, updateMap);

          try {

            // The incoming values go onto the new JDO, so they override what was just copied from
            // the stored object.
            jdo.updateJdoByObj
              (obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

          }
          catch (GuidExistsException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
                                     getString("Jdo.E.1"), ex);
            throw ex;
          }

        }
        else {
          try {
            // An unrelated class under the same GUID is reported under Jdo.E.19 with the GUID and
            // both class names; nothing is queued for it, and the lookup below decides what is
            // returned.
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
            getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "Db2SystemJdo", existingJdo.getClass().getName()} ));
          } catch(AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          }          
        }
      }  /* else */

      Db2SystemJdo objToReturn = null;

      BaseJdo bjdo = null;
      try {
           // Looks the object up again so the caller gets a JDO from the update map or the
           // database for the same GUIDs, whichever branch ran above.
           bjdo = findJdo(obj, guidMap, ctx, updateMap);
           objToReturn = (Db2SystemJdo)bjdo;
      }
      catch(ClassCastException ex) {
            // A found JDO of another class becomes GuidExistsException, built from existingJdo and
            // rethrown to the caller.
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
                  bjdo.getGuid();
                  throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            }catch(AttributeNotSetException iex) {
                  log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);


            }catch(GuidExistsException iex) {
                  log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                  throw iex;
            }
      }

      // Before the null result is returned, findJdoTest reruns the key-based lookup, which logs
      // each key mismatch, and Jdo.E.6 is logged.
      if(objToReturn == null || !(objToReturn instanceof Db2SystemJdo)) {
        findJdoTest(obj, ctx, updateMap);
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString
                   ("Jdo.E.6", new Object[] {"Db2SystemJdo"}));
      }

      return objToReturn;
    }

    /** To persist this object in memory. It is a wrapper method for the
     * persistJdo(obj, stknGuidMap, ctx) method.
     *
     * @param obj The object being compared with the object in the database
     * @param ctx TopologyActionContext.
     * @param stknGuidMap map of source token guid to current guid in Jdo layer
     * @exception MissingKeyException if any required keys are not found
     * @exception GuidExistsException in case of guid duplication.
     */
  public static Db2SystemJdo persistJdo3(com.seldelor.platform.model.topology.app.db.db2.Db2System obj, com.seldelor.topomgr.context.TopologyActionContext ctx, Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException {
    // Thin wrapper over persistJdo(obj, stknGuidMap, ctx) that only adds entry and exit log lines;
    // note the map comes last here.
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.db.db2.Db2System, " +
               "TopologyActionContext, Map");
    Db2SystemJdo returnValue = null;
    returnValue =  persistJdo( obj,  stknGuidMap, ctx);
    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.db.db2.Db2System, " +
               "TopologyActionContext, Map");
    return returnValue;
  }

      
	/**
	 * Returns null both when obj has no GUID and when reading it fails; otherwise resolves through
	 * the alias master like getJdoByGuid(Guid, ctx).
	 */
	public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.app.db.db2.Db2System obj, com.seldelor.topomgr.context.TopologyActionContext ctx) {
		try { 
    if (!obj.hasGuid() || obj.getGuid() == null){
    		return null; //We cannot find such object if its guid is not there
		  } 
    return getJdoByGuid(obj.getGuid(), ctx);
	} catch (AttributeNotSetException ex) {
    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		return null;
	}
    }


  /**
   * Recomputes GUID results from obj and queries the database by master GUID; the update map
   * argument is not consulted.
   */
  public static BaseJdo getJdo(Db2System obj, 
    TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;

    try {
      guidMap = namingUtil.computeGuidResults
                                (obj, dependencyMap, ctx.getVersion());
    }
    catch (Throwable ex) {
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      // Any failure in GUID computation yields null here instead of an exception.
      return null;
    }

      Guid masterGuid = getMasterGuid(guidMap, obj);
      // A top GUID without a master GUID returns null; only a missing top GUID throws
      // MissingKeyException.
      if (masterGuid == null) {
        if (getTopGuid(guidMap, obj) == null) {
          throw new MissingKeyException();
        }
        else {
          return null;
        }
      }

      try {

        // Errors from the query are logged under Jdo.E.4 and turned into null.
        return getJdoByGuidInternal(masterGuid, ctx);

      }
      catch (Throwable ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        return null;
      }
    }  



	/**
	 * Resolves an alias GUID to its master for this version and queries by that master; returns
	 * null when no master exists or any step fails.
	 */
	public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
    Connection conn = null;
    try {
      conn = (Connection)((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
      // GuidAliasing reads the alias table through the JDBC connection taken from the Kodo
      // persistence manager.
      Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);

      if (master == null) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo not found : " + guid);
				return null;
      }

      return getJdoByGuidInternal(master, ctx);

    } catch (Exception ex) {
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
      return null;
    } finally {
		try {
		  // The connection is closed in finally on every path; a failing close is only logged.
		  conn.close();
		} catch (Exception ex) {
			log_.error("Unexpected error", ex);
		}
	}
  }


  /**
   * Plain database query by an exact GUID for the context version, without alias resolution.
   */
  protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
    try {
      // The version is concatenated into the filter while the GUID is bound as a parameter; for
      // version 3 the filter reads guid_ == param1 && version_ == 3.
      String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
      List paramList = new Vector();
      paramList.add(guid.toString());
      String paramDecl = "java.lang.String param1";

      // Queries this class with the filter, parameter declaration and value list; any exception is
      // logged under Jdo.E.18 and turned into null.
      BaseJdo result = runQuerySingle(filter, paramDecl, paramList, Db2SystemJdo.class, ctx.getPersistenceManager());
      if (result != null) {
        log_.debug("com.seldelor.platform.model.topology.app.db.db2.Db2System found : " + guid);
				return result;
      }
      log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo not found - " + filter);
      return null;
    } catch (Exception ex) {
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
      return null;
    }
  }  
    
  /**
   * GUID-based lookup used by persistJdo: the update map is searched first so objects queued
   * earlier in this persist are found before they reach the store.
   */
  public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.db.db2.Db2System obj, 
  								List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) 
    	throws MissingKeyException {

  	Guid guid = getTopGuid(guidMap, obj);
  	if (guid == null) {
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
                             	getFormattedString(
                                "Jdo.E.5",
                          	    new Object[] { obj }));
  		throw new MissingKeyException();
  	}
    log_.debug("Looking for object " + obj + " with GUID " + guid);
  	Set updatedJdos = updateMap.getJdos();
  	Iterator iter = updatedJdos.iterator();
  	// The first JDO in the update map whose GUID equals the top GUID wins, whatever its class; one
  	// whose GUID cannot be read is logged and skipped.
  	while (iter.hasNext()) {
  		BaseJdo j = (BaseJdo)iter.next();
      try {
    	if (j.getGuid().equals(guid)) {
          log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
  			return j;
        }
      }
      catch (AttributeNotSetException ex) {
				log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
  	}
  	
  	// Not in the update map: fall back to the database by master GUID, or null when guidMap has
  	// none.
  	Guid masterGuid = getMasterGuid(guidMap, obj);
  	if (masterGuid == null) {
  		return null;
  	} 
  	return getJdoByGuidInternal(masterGuid, ctx);
  }

    /**
     * Key-based lookup that needs no guidMap; a MissingKeyException from findSpecificJdo is
     * replaced by one carrying the model class name.
     */
    public static BaseJdo findJdo(Db2System obj, 
      TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

      boolean missingKey = false;
      try {
        BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
        if (jdo != null) {
          return jdo;
        }
      }
      catch (MissingKeyException mkex) {
        missingKey = true;
      }

      if (missingKey) {
        throw new MissingKeyException(
          "com.seldelor.platform.model.topology.app.db.db2.Db2System");
      }

      return null;
    }



    /**
     * Searches the update map by key attributes, then the database by GUID; returns null when
     * neither finds the object.
     */
    public static BaseJdo findSpecificJdo(Db2System obj, 
      TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

      Map objKeys = null;
      try {

        Set updatedJdos = updateMap.getJdos();

        // obj's key values are resolved once, before the scan, so each sameJdo call compares
        // against the same map.
        objKeys = getJdoKeys(obj, ctx, updateMap);

        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
          BaseJdo j = (BaseJdo)iter.next();
          if (j instanceof Db2SystemJdo) {
            // Only Db2SystemJdo entries are compared, and the first one matching on host or
            // managed system name is returned.
            if (((Db2SystemJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
              return j;
  	        }
          }
        }

        // No key match in the update map: fall back to the GUID-based database lookup in getJdo.
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
          return jdo;
        }
      }
      finally {

        // The key map is cleared in finally, on both the return and the exception paths.
        if (objKeys != null) {
          objKeys.clear();
          objKeys = null;
        }

      }

      return null;
    }



    /**
    * @return 'null' if key not found, the corresponding JDO otherwise <br>
    */
    public static BaseJdo findJdoTest(Db2System obj, 
      TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

      // Same flow as findJdo(obj, ctx, updateMap) but through sameJdoTest, which logs each key
      // mismatch; persistJdo calls it only to produce those log lines.
      BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      }

      return null;

    }
  
    
    public static BaseJdo findSpecificJdoTest(Db2System obj, 
      TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

      Set updatedJdos = updateMap.getJdos();

      Iterator iter = updatedJdos.iterator();

      while (iter.hasNext()) {

        BaseJdo j = (BaseJdo)iter.next();

        if (j instanceof Db2System) {

          // sameJdoTest resolves obj's keys itself instead of taking a prebuilt map.
          if (((Db2SystemJdo) j).sameJdoTest(obj, ctx, updateMap)) {
            return j;
          }
        }
      }

      // Falls back to the GUID-based database lookup like findSpecificJdo.
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      }

      return null;
      
    }

    /** Compares the key values in objKeys with the latest key values of this JDO.
     * 
     * @param ctx TopologyActionContext.
     *
     * @return true if one of the key attributes matches, false otherwise.
     */
    public boolean sameJdo(Db2System obj,
      Map objKeys,
      TopologyActionContext ctx, JdoUpdateMap updateMap) {

  boolean notSame = false;


  if (! notSame) {

    // A key missing from objKeys counts as a mismatch for that key only; the next key still gets a
    // chance.
    if (objKeys.get("host") != null) {

    BaseJdo objVal = (BaseJdo)objKeys.get("host");
    // Compares against the value findLatestValue returns for "host" given the update map, not only
    // the field as stored.
    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "host", jdoGethost_(this), updateMap);

    if(!jdoCompare(objVal, jdoVal)) {

      notSame = true;

    }

    } else {

        notSame = true;

    }

  }

  // Either key alone is enough: a matching host returns true before the managed system name is
  // looked at, and a different host with equal names still returns true.
  if (! notSame) {
    // key attribute found. we can return
    return true;
  }

  // Reset so the second key is judged on its own.
  notSame = false;

  if (! notSame) {

    if (objKeys.get("managedSystemName") != null) {

    String objVal = (String)objKeys.get("managedSystemName");
    // Like the host, the name is compared through findLatestValue with the update map, using
    // stringCompare.
    String jdoVal = (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);

    if(!stringCompare(objVal, jdoVal)) {

      notSame = true;

    }

    } else {

        notSame = true;

    }

  }

  if (! notSame) {
    // key attribute found. we can return
    return true;
  }

      // Neither key matched, or neither was available.
      return false;
    }

    /**
     * Compares the key attributes of obj with the latest key values of this
     * JDO, logging every mismatch.
     * @param ctx TopologyActionContext.
     *
     * @return true if one of the key attributes matches, false otherwise.
     */
    public boolean sameJdoTest(Db2System obj,
    TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {


  boolean notSame = false;


  if (! notSame) {

    try {

      if (obj.hasHost()) {
      // The incoming host is resolved to its JDO through ComputerSystemJdo.findJdo so it can be
      // compared with this row's host JDO.
      BaseJdo objVal = ComputerSystemJdo.findJdo(obj.getHost(), ctx, updateMap);
      BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "host", jdoGethost_(this), updateMap);
      if (!jdoCompare(objVal, jdoVal)) {
        notSame = true;
              // The new Exception supplies a stack trace to the log, showing where the mismatch
              // was detected.
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]
                                                      {"com.seldelor.platform.model.topology.app.db.db2.Db2System", jdoVal, objVal}), new Exception());
      }
      }

    } catch (AttributeNotSetException ex) {
            // key is NOT set.
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]
                                                         {"com.seldelor.platform.model.topology.app.db.db2.Db2System", "host"}), new Exception());
            // A key that cannot be read counts as a mismatch for that key.
            notSame = true;
    }

  }

  if (! notSame) {
    // key attribute found. we can return
    return true;
  }

  notSame = false;

  if (! notSame) {

    try {

      if (obj.hasManagedSystemName()) {
      // Purified with the limit 192, as in getJdoKeys, before it is compared.
      String objVal = purifyString( obj.getManagedSystemName(), 192);
      String jdoVal = (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
      if (!stringCompare(objVal, jdoVal)) {
        notSame = true;
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]
                                                      {"com.seldelor.platform.model.topology.app.db.db2.Db2System", jdoVal, objVal}), new Exception());
      }
      }

    } catch (AttributeNotSetException ex) {
            // key is NOT set.
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]
                                                         {"com.seldelor.platform.model.topology.app.db.db2.Db2System", "managedSystemName"}), new Exception());
            notSame = true;
    }

  }

  if (! notSame) {
    // key attribute found. we can return
    return true;
  }

      return false;

    }

    /**
     * Retrieves all keys from obj (BaseJdo access).
     *
     * @param obj the object to look for
     * @param ctx TopologyActionContext.
     *
     * @return non-<b>null</b> Map with the key values that are set on obj.<br>
     */
    public static Map getJdoKeys(Db2System obj,
    TopologyActionContext ctx, JdoUpdateMap updateMap) {

      // Never null; when neither key is set the map is empty and sameJdo returns false.
      Map keys = new HashMap(13);

      try {

    if (obj.hasHost()) {
    // The host entry holds the host's JDO from ComputerSystemJdo.findJdo, not the model object; a
    // failed or empty lookup leaves no usable host key, so sameJdo treats the host as not
    // matching.
    keys.put("host", ComputerSystemJdo.findJdo(obj.getHost(), ctx, updateMap));
    }

    } catch (AttributeNotSetException ex) {
            // key is NOT set.
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]
                                                         {"com.seldelor.platform.model.topology.app.db.db2.Db2System", "host"}), new Exception());
    } catch (MissingKeyException mkex) {
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }

      try {

    if (obj.hasManagedSystemName()) {
    // Uses the same purifyString limit of 192 that updateJdoByObj applies before storing the name.
    keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
    }

    } catch (AttributeNotSetException ex) {
            // key is NOT set.
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]
                                                         {"com.seldelor.platform.model.topology.app.db.db2.Db2System", "managedSystemName"}), new Exception());
    }

      return keys;

    }


    /** execute similar to jdoCompare on all key attributes.
     * This is used in case of member JDO that point to the same object JDO.
     * @param obj the JDO to compare with
     * @return true if similar; false otherwise.
     */
	public boolean similarJdo(Db2SystemJdo obj) {
      // Compares two stored JDOs by their own fields, without the update map; a null argument is
      // never similar.
      if (obj == null) {
        return false;
      }
	  boolean notSimilar;

      //key attribute host
    notSimilar = false;
  if (! notSimilar) {
    // Both sides need a host and the hosts must be similar according to
    // ComputerSystemJdo.similarJdo; a null on either side fails this key.
    if (jdoGethost_(this) == null || jdoGethost_(obj) == null) {
      notSimilar = true;
    } else if (! jdoGethost_(this).similarJdo(jdoGethost_(obj)) ) {
      notSimilar = true;
    }
  }
  // A similar host is enough, just as in sameJdo.
  if (! notSimilar) {
    // key attribute found. we can return
    return true;
  }
      //key attribute managedSystemName
    notSimilar = false;
  if (! notSimilar) {
    // Names are compared with exact, case-sensitive equals, without purifyString or
    // findLatestValue.
    if (jdoGetmanagedSystemName_(this) == null || jdoGetmanagedSystemName_(obj) == null) {
      notSimilar = true;
    } else if (! jdoGetmanagedSystemName_(this).equals( jdoGetmanagedSystemName_(obj)) ) {
      notSimilar = true;
    }
  }
  if (! notSimilar) {
    // key attribute found. we can return
    return true;
  }


      // no key attribute matched
      return false;

    }

  /**
   * Queues one update per set attribute of obj onto this JDO in updateMap, after persisting each
   * referenced object through persistOther; this JDO's fields are not written directly here.
   */
  public void updateJdoByObj(Db2System obj, List guidMap, com.seldelor.topomgr.context.TopologyActionContext ctx, Set processedObjs, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap, java.util.Map stknGuidMap, String attrPriosFromDb)
      throws MissingKeyException,GuidExistsException
  {
    // attrsThatWereSet and classNames belong to the update map, so they carry over across all
    // objects persisted with the same map and feed buildAttrPrioString at the end.
    java.util.HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
    java.util.ArrayList classNames = updateMap.getClassNames();
    // The class name is appended on every call, so two systems persisted with one update map add
    // it twice.
    classNames.add("com.seldelor.platform.model.topology.app.db.db2.Db2System");
    
    //obtain MSSGuid from TopologyActionContext
    com.seldelor.platform.model.Guid mssGuid = ctx.getMssGuid();
    // This initial value stays in place when apc_ is null and is then only recorded in
    // attrsThatWereSet.
    int incomingDataSourceId = -99999;
    java.util.HashMap attrsAndDataSourcesInDb = new java.util.HashMap();
    // With apc_ present, the context's MSS GUID becomes a data source id and the stored priority
    // text is parsed; every checkPrioritization call below uses both.
    if (apc_ != null)
    {
      //transform it to a Data Source ID
      incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
      
      //retrieve string describing attrs and data sources from DB(attrPriosFromDb)
      //  and parse it into a data structure
      attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }
    
    //return if this object has already been processed
    if (processedObjs.contains(obj))
    {
      // Returns before anything is queued when obj was already handled in this persist; the
      // parsing above has already run by then.
      return;
    }
    //update self
    try
    {
      String bidiFormat = null;
      boolean endLookup = false;
      boolean bidiTransform = true;

      // A format already stored on this JDO takes precedence; the branches below only fill the
      // format while it is still null.
      if (hasBidiFormat())
      {
        bidiFormat = getBidiFormat();
      }

      // Example of the flag rules: 2 with no stored format takes obj's bidiFormat; 1 with no
      // stored format asks BiDiEngine to detect one; 3 or 4 turns transformation off; any other
      // value or no flag falls back to the request context.
      if (obj.hasBidiFlag())
      {
        //  this is the authoritative source; use these results
        int bidiFlag = obj.getBidiFlag();

        if (bidiFlag == 2)
        {
          //  if no format is known yet, take the object's embedded BiDiFormat

          endLookup = true;

          if (bidiFormat == null)
          {
            if (obj.hasBidiFormat())
            {
              bidiFormat = obj.getBidiFormat();
            }
          }
        }
        else if (bidiFlag == 1)
        {
          //  contains RtoL text, so the transform stays on

          endLookup = true;

          if (bidiFormat == null)
          {
            //  if we don't have an explicit bidi format from elsewhere,
            //  attempt to automatically derive one  

            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
          }
        }
        else if ((bidiFlag == 3) ||
                 (bidiFlag == 4))
        {
          //  No RtoL; Turn off the need for 'transform'
          
          endLookup = true;
          bidiTransform = false;
        }
      }

      // Without a decision from the flag, the request context applies: no context format turns
      // transformation off, otherwise the context format is used when none is known yet.
      if (!endLookup)
      {
        //  take the 'current default' bidi value from the requestcontext
        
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

      //  Verify the bidiFormat string; an invalid format is stored as null
      
      if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
      {
        // The resolved format is written back onto the incoming obj, so the bidiFormat attribute
        // persisted later in this method comes from this resolution; a format that fails
        // verification is set to null.
        obj.setBidiFormat(bidiFormat);
      }
      else
      {
        obj.setBidiFormat(null);
      }
      
      try
      {
        if (obj.hasHost())
        {
          BaseJdo bj = null;
          try
          {
            // The host is persisted first through persistOther, which returns its JDO; the link is
            // then queued as a JdoObjectUpdate tagged with the RunsOn relation class.
            bj = (ComputerSystemJdo) persistOther(obj.getHost(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
          }
          catch (GuidExistsException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
           
            // A duplicate GUID while persisting the host aborts this update with the exception
            // unchanged.
            throw ex;
           
          }
          
          boolean shouldWrite = true;
          if (apc_ != null)
          {
            // checkPrioritization may return false, based on the data sources recorded for the
            // attribute, and the write is then skipped; without apc_ every set attribute is
            // written.
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "host");
          }
          if (shouldWrite)
          {
            updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate(this, "host", bj, false, RunsOn.class, false));
            
            // attrsThatWereSet keys are lower-cased attribute names mapped to the incoming data
            // source id: "host" stays "host", "managedSystemName" becomes "managedsystemname".
            String tmp = "host";
            //Make the attribute all lower case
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
        
      try
      {
        if (obj.hasManagedSystemName())
        {

          
          // Key attribute: purified with limit 192 and, when transformation is on, BiDi-normalized
          // with the resolved format before it is queued.
          String strVal = purifyString(obj.getManagedSystemName(), 192);
          
            if (bidiTransform)
            {
              log_.debug("BiDi Transf of managedSystemName");
              strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"managedSystemName",getClassName(),bidiFormat);
            }
            
          boolean shouldWrite = true;
          if (apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "managedSystemName");
          }
          if (shouldWrite)
          {
            updateMap.add(this,new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "managedSystemName", strVal));
            String tmp = "managedSystemName";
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
      
      // obj counts as processed only after its two key attributes are queued and before the
      // collections are persisted, so a nested persist that reaches obj again returns at the
      // processedObjs check.
      processedObjs.add(obj);
      try
      {
        if (obj.hasProfileRegistry())
        {
          // The incoming array is replaced by a list of persisted JDOs, one per non-null element.
          Db2SystemConfigValue[] array = obj.getProfileRegistry();
          //Create an empty vector
          List newSet = new java.util.Vector();

          if (array != null)
          {
            for (int i = 0; i < array.length; i++)
            {
              // Null entries are skipped with a Jdo.W.15 warning naming the element type; the
              // others keep their order in the queued array.
              if (array[i] == null)
              {
                String [] args = new String [1];
                args[0] = "com.seldelor.platform.model.topology.app.db.db2.Db2SystemConfigValue";
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", args));
                continue;
              }
              try
              {
                // Each config value is persisted as its own object, and the returned JDO must be a
                // Db2SystemConfigValueJdo for the cast to succeed.
                BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                newSet.add((Db2SystemConfigValueJdo) bj);
              }
              catch (GuidExistsException ex)
              {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
               
                throw ex;
               
              }
              
            }
          }
          boolean shouldWrite = true;
          if (apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "profileRegistry");
          }
          if (shouldWrite)
          {
            // The whole list is queued as one JdoArrayUpdate tagged ConfiguredUsing; an incoming
            // array with no usable entries still queues an empty array.
            updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate(this, "profileRegistry", newSet.toArray(new Db2SystemConfigValue[0]), false, ConfiguredUsing.class, false));
            
            String tmp = "profileRegistry";
            //Make the attribute all lower case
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
      try
      {
        // Same element-by-element persist as profileRegistry, for DB2 instances; the list is
        // queued tagged with Contains.
        if (obj.hasInstances())
        {
          Db2Instance[] array = obj.getInstances();
          //Create an empty vector
          List newSet = new java.util.Vector();

          if (array != null)
          {
            for (int i = 0; i < array.length; i++)
            {
              if (array[i] == null)
              {
                String [] args = new String [1];
                args[0] = "com.seldelor.platform.model.topology.app.db.db2.Db2Instance";
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", args));
                continue;
              }
              try
              {
                // A returned JDO must be a Db2InstanceJdo for the cast to succeed.
                BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                newSet.add((Db2InstanceJdo) bj);
              }
              catch (GuidExistsException ex)
              {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
               
                throw ex;
               
              }
              
            }
          }
          boolean shouldWrite = true;
          if (apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "instances");
          }
          if (shouldWrite)
          {
            updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate(this, "instances", newSet.toArray(new Db2Instance[0]), false, Contains.class, false));
            
            String tmp = "instances";
            //Make the attribute all lower case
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
      
      try
      {
        // Persisted like the host, but the link is tagged with the Contains relation class.
        if (obj.hasAdminServer())
        {
         
          BaseJdo bj = null;
          try
          {
            // The persisted admin server must come back as a Db2AdminServerJdo.
            bj = (Db2AdminServerJdo) persistOther(obj.getAdminServer(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
          }
          catch (GuidExistsException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
           
            throw ex;
           
          }
          
          boolean shouldWrite = true;
          if (apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adminServer");
          }
          if (shouldWrite)
          {
            updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate(this, "adminServer", bj, false, Contains.class, false));
            
            String tmp = "adminServer";
            //Make the attribute all lower case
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
      
      try
      {
        // License values are persisted like profileRegistry and queued tagged with AuthorizedBy.
        if (obj.hasLicenseInfo())
        {
          Db2SystemConfigValue[] array = obj.getLicenseInfo();
          //Create an empty vector
          List newSet = new java.util.Vector();

          if (array != null)
          {
            for (int i = 0; i < array.length; i++)
            {
              if (array[i] == null)
              {
                String [] args = new String [1];
                args[0] = "com.seldelor.platform.model.topology.app.db.db2.Db2SystemConfigValue";
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", args));
                continue;
              }
              try
              {
                BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                newSet.add((Db2SystemConfigValueJdo) bj);
              }
              catch (GuidExistsException ex)
              {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
               
                throw ex;
               
              }
              
            }
          }
          boolean shouldWrite = true;
          if (apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "licenseInfo");
          }
          if (shouldWrite)
          {
            updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate(this, "licenseInfo", newSet.toArray(new Db2SystemConfigValue[0]), false, AuthorizedBy.class, false));
            
            String tmp = "licenseInfo";
            //Make the attribute all lower case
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
      
      try
      {
        // Roles follow the same pattern and are queued tagged with ControlsAccess; unlike the
        // other list updates, the last argument is true.
        if (obj.hasRoles())
        {
          Role[] array = obj.getRoles();
          //Create an empty vector
          List newSet = new java.util.Vector();

          if (array != null)
          {
            for (int i = 0; i < array.length; i++)
            {
              if (array[i] == null)
              {
                String [] args = new String [1];
                args[0] = "com.seldelor.platform.model.topology.process.Role";
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", args));
                continue;
              }
              try
              {
                BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                // A returned JDO must be a RoleJdo for the cast to succeed.
                newSet.add((RoleJdo) bj);
              }
              catch (GuidExistsException ex)
              {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
               
                throw ex;
               
              }
              
            }
          }
          boolean shouldWrite = true;
          if (apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "roles");
          }
          if (shouldWrite)
          {
            updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate(this, "roles", newSet.toArray(new Role[0]), false, ControlsAccess.class, true));
            
            String tmp = "roles";
            //Make the attribute all lower case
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
      try
      {
        // objectType has no prioritization check and no entry in attrsThatWereSet, so every
        // incoming value is queued.
        if (obj.hasObjectType())
        {
          
          java.lang.String newByte;
          newByte = obj.getObjectType();
          updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "objectType", newByte));
        }
      }
      
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
        if (obj.hasExtendedAttributes())
        {

          boolean shouldWrite = true;
          if (apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "extendedAttributes");
          }

          byte[] newByte = new byte[1];
          if (shouldWrite)
          {
            // The incoming bytes are cloned, so later changes to obj's array do not alter the
            // queued value.
            newByte = (byte[])obj.getExtendedAttributes().clone(); 
            updateMap.add(this,new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "extendedAttributes", newByte));
            String tmp = "extendedAttributes";
            //Make the attribute all lower case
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
        //  Store flag 3 (no RtoL text) for the entity, so later reads need no transform
        obj.setBidiFlag(3);
                
        try
      {
        // After the line above obj always reports a flag, so 3 is queued whenever prioritization
        // allows, whatever flag obj arrived with.
        if (obj.hasBidiFlag())
        {

          boolean shouldWrite = true;
          if (apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFlag");
          }
          if (shouldWrite)
          {
            updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
            String tmp = "bidiFlag";
            //Make the attribute all lower case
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
      try
      {
        if (obj.hasDescription())
        {
          // Remove any null characters from a BLOB/CLOB value
          String strVal = purifyBlob(obj.getDescription());
          
            // Unlike the short text attributes, the description is not passed through purifyString
            // before normalization.
            if (bidiTransform)
            {
              log_.debug("BiDi Transf of description");
              strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"description",getClassName(),bidiFormat);
            }

          boolean shouldWrite = true;
          if (apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "description");
          }
          if (shouldWrite)
          {
            updateMap.add(this,new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "description", strVal));
            String tmp = "description";
            //Make the attribute all lower case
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


      try
      {
        // cmdbSource goes through JdoGuidUpdate with its text form instead of a primitive update.
        if (obj.hasCmdbSource())
        {
          boolean shouldWrite = true;
          if (apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource");
          }
          if (shouldWrite)
          {
            updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate(this, "cmdbSource", obj.getCmdbSource().toString(), null, false));
            String tmp = "cmdbSource";
            // Make the attribute all lower case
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
      try
      {
        if (obj.hasCDMSource())
        {
          java.lang.String newByte;
          // Purified with the limit 192 and normalized like the other short text attributes.
          newByte = purifyString(obj.getCDMSource(), 192);

            if (bidiTransform)
            {
              log_.debug("BiDi Transf of CDMSource");
              newByte = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(newByte,"CDMSource",getClassName(),bidiFormat);
            }

          boolean shouldWrite = true;
          if (apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource");
          }
          if (shouldWrite)
          {
            updateMap.add(this,new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "CDMSource", newByte));
            String tmp = "CDMSource";
            //Make the attribute all lower case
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
      
      try
      {
        // Written as a boxed Integer after the prioritization check.
        if (obj.hasAdminState())
        {
          boolean shouldWrite = true;
          if (apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adminState");
          }
          if (shouldWrite)
          {
            updateMap.add(this,new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
            String tmp = "adminState";
            //Make the attribute all lower case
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
      try
      {
        // The source token is also written as an attribute, separate from the stknGuidMap
        // bookkeeping in persistJdo.
        if (obj.hasSourceToken())
        {
          java.lang.String newByte;
          newByte = purifyString(obj.getSourceToken(), 192);

            if (bidiTransform)
            {
              log_.debug("BiDi Transf of sourceToken");
              newByte = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(newByte,"sourceToken",getClassName(),bidiFormat);
            }

          boolean shouldWrite = true;
          if (apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken");
          }
          if (shouldWrite)
          {
            updateMap.add(this,new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "sourceToken", newByte));
            String tmp = "sourceToken";
            //Make the attribute all lower case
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
      try
      {
        // Purified and normalized like the other short text attributes.
        if (obj.hasContextIp())
        {
          java.lang.String newByte;
          newByte = purifyString(obj.getContextIp(), 192);

            if (bidiTransform)
            {
              log_.debug("BiDi Transf of contextIp");
              newByte = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(newByte,"contextIp",getClassName(),bidiFormat);
            }

          boolean shouldWrite = true;
          if (apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp");
          }
          if (shouldWrite)
          {
            updateMap.add(this,new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "contextIp", newByte));
            String tmp = "contextIp";
            //Make the attribute all lower case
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
      try
      {
        // Purified and normalized like the other short text attributes.
        if (obj.hasLabel())
        {
          java.lang.String newByte;
          newByte = purifyString(obj.getLabel(), 192);

            if (bidiTransform)
            {
              log_.debug("BiDi Transf of label");
              newByte = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(newByte,"label",getClassName(),bidiFormat);
            }

          boolean shouldWrite = true;
          if (apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "label");
          }
          if (shouldWrite)
          {
            updateMap.add(this,new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "label", newByte));
            String tmp = "label";
            //Make the attribute all lower case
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
      try
      {
        if (obj.hasBidiFormat())
        {
          java.lang.String newByte;
          // The format text itself is normalized with the resolved format when transformation is
          // on.
          newByte = purifyString(obj.getBidiFormat(), 192);

            if (bidiTransform)
            {
              log_.debug("BiDi Transf of bidiFormat");
              newByte = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(newByte,"bidiFormat",getClassName(),bidiFormat);
            }

          boolean shouldWrite = true;
          if (apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat");
          }
          if (shouldWrite)
          {
            updateMap.add(this,new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "bidiFormat", newByte));
            String tmp = "bidiFormat";
            //Make the attribute all lower case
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
      
      try
      {
         // The timestamp is refreshed only when the context asks. Its attrsThatWereSet entry uses
         // the camel-case key and the time as text, for example "lastModifiedTime" mapped to
         // "12345", unlike the lower-cased keys with data source ids.
         boolean updateTimestamp = ctx.getUpdateTimestamp();
         
         if (updateTimestamp)
         {
            log_.info("Set lastModifiedTime to current time.");

            //Update the last modified time in Topology Manager
            long timeMillis = System.currentTimeMillis();
            updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "lastModifiedTime",timeMillis));

            Long tmpTime = new Long(timeMillis);
            String tmp = tmpTime.toString();
            attrsThatWereSet.put("lastModifiedTime", tmp);
         }
      } 
      catch(Exception ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
  
      try
      {
        // Built only when both reconciliation flags are on, from classNames, the parsed stored
        // priorities, attrsThatWereSet and the incoming data source id; a null result queues
        // nothing.
        if ((recFeaturesEnabled) && (recAttrPrioEnabled))
        {
          String attrPriosTmp = null;
          if (apc_ != null)
          {
            attrPriosTmp = apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb, attrsThatWereSet, incomingDataSourceId);
          }
          if (attrPriosTmp != null)
          {
            updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp));
          }
        }
      }
      catch(Exception ex)
      {
        // A failure here is logged with the suffix " attrPrios" and does not stop the update.
        String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
        errorMsg += " attrPrios";
        log_.error(errorMsg, ex);
      }

      return;
    }
    
    catch (Exception ex)
    {
      // MissingKeyException and GuidExistsException keep their type; any other failure, runtime
      // errors included, becomes MissingKeyException with the Jdo.E.3 message.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
     
      if (ex instanceof MissingKeyException)
      {
        throw (MissingKeyException)ex;
      }
      else if (ex instanceof GuidExistsException)
      {
        throw (GuidExistsException)ex;
      }
      else
      {
        throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
      }
     
    }
    
  }

	/**
	 * Copies each non-null attribute of this JDO into copyToJdo through the raw accessors; a field
	 * that is null here leaves the target's value untouched.
	 */
	@Override
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		Db2SystemJdo jdo;
		// A target of another class is only logged under Jdo.E.11 and nothing is copied.
		if(!(copyToJdo instanceof Db2SystemJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		} else
			jdo = (Db2SystemJdo)copyToJdo;
		// pk_, version_, runId_, priority_, deleted_ and attrPrios_ are not copied, so the target
		// keeps its own values for them.
		try {
			// The host goes through checkForMorphTarget, so the target receives the replacement
			// the update map records for a morphed host instead of the host itself.
			if (jdoGethost_(this) != null)
				jdoSethost_(jdo, (ComputerSystemJdo)updateMap.checkForMorphTarget(jdoGethost_(this)));
			
			if (jdoGetmanagedSystemName_(this) != null)
				jdoSetmanagedSystemName_(jdo, jdoGetmanagedSystemName_(this));
			
			// The list obtained from the getter is handed to the target's setter as is, with no
			// new list built.
			if (jdoGetprofileRegistry_(this) != null)
				jdoSetprofileRegistry_(jdo, jdoGetprofileRegistry_(this));
			
			if (jdoGetinstances_(this) != null)
				jdoSetinstances_(jdo, jdoGetinstances_(this));
			
			if (jdoGetadminServer_(this) != null)
				jdoSetadminServer_(jdo, jdoGetadminServer_(this));
			
			if (jdoGetlicenseInfo_(this) != null)
				jdoSetlicenseInfo_(jdo, jdoGetlicenseInfo_(this));
		
			if (jdoGetroles_(this) != null)
				jdoSetroles_(jdo, jdoGetroles_(this));

			if(jdoGetobjectType_(this) != null)
				jdoSetobjectType_(jdo, jdoGetobjectType_(this));
			if(jdoGetdisplayName_(this) != null)
				jdoSetdisplayName_(jdo, jdoGetdisplayName_(this));
			if(jdoGetextendedAttributes_(this) != null)
				jdoSetextendedAttributes_(jdo, jdoGetextendedAttributes_(this));
			if(jdoGetbidiFlag_(this) != null)
				jdoSetbidiFlag_(jdo, jdoGetbidiFlag_(this));
			if(jdoGetlastModifiedBy_(this) != null)
				jdoSetlastModifiedBy_(jdo, jdoGetlastModifiedBy_(this));
			if(jdoGetdescription_(this) != null)
				jdoSetdescription_(jdo, jdoGetdescription_(this));
			if(jdoGetcmdbSource_(this) != null)
				jdoSetcmdbSource_(jdo, jdoGetcmdbSource_(this));
			if(jdoGetcreatedBy_(this) != null)
				jdoSetcreatedBy_(jdo, jdoGetcreatedBy_(this));
			if(jdoGetguid_(this) != null)
				jdoSetguid_(jdo, jdoGetguid_(this));
			if(jdoGetCDMSource_(this) != null)
				jdoSetCDMSource_(jdo, jdoGetCDMSource_(this));
						
			if (jdoGetadminState_(this) != null)
				jdoSetadminState_(jdo, jdoGetadminState_(this));

			if (jdoGetsourceToken_(this) != null)
				jdoSetsourceToken_(jdo, jdoGetsourceToken_(this));

			if (jdoGetcontextIp_(this) != null)
				jdoSetcontextIp_(jdo, jdoGetcontextIp_(this));
					
			if (jdoGetlabel_(this) != null)
				jdoSetlabel_(jdo, jdoGetlabel_(this));
			
			if (jdoGetbidiFormat_(this) != null)
				jdoSetbidiFormat_(jdo, jdoGetbidiFormat_(this));
			
			if (jdoGetlastModifiedTime_(this) != null)
				jdoSetlastModifiedTime_(jdo, jdoGetlastModifiedTime_(this));
			
		} catch (Exception ex) {
			// A failure stops the copy midway, and fields copied before it stay copied.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
	    }
	}	

	@Override
	public void removeJdoRefs(TopologyActionContext ctx) {
	}

	@Override
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
	}

	@Override
	public void deleteJdoRefs(TopologyActionContext ctx) {
	}

	@Override
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
	}
	
	/**
	 * Restoring only clears the deleted flag; every other field stays as it is.
	 */
	@Override
	public void restoreJdo(TopologyActionContext ctx) {
		this.undelete();
		
	}

	/**
	 * Starts a comparison with an empty visited map.
	 */
	@Override
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
	{
		return this.compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}	

    /**
	 * Compare this object with another.
	 * @param thatObj    The object to compare.
	 * @param includeDynamic    Flag to determine whether to include dynamic data
	 * 		in the comparison.
	 * @param includeDeep    Flag to determine whether to include nested objects
	 * @param visited    TwoDimensionalMap to track elements that have been compared.  
	 * 		This should be empty in most cases when called from outside calling code.
	 * @return ObjectCompareResults    Structure containing differences found.
	 */
	public ObjectCompareResults compareJdo(BaseJdo thatObj, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap visited) {
		
		// Determine if we already visited this instance, if so we can just return to avoid an
		// infinite loop.
		if( visited.get(this, thatObj) != null )
		{
			// A pair already on the visited map returns an empty result, which stops recursion
			// through cycles in the object graph.
			return new ObjectCompareResults( this, thatObj );
		}

		// The pair is recorded before any nested comparison runs, so a nested path back to the
		// same pair returns at once.
		ObjectCompareResults results = new ObjectCompareResults( this, thatObj );
		
		// Add this object / that object combination to the visited list so that we don't enter
		// this method again from this event.
		//
		visited.put( this, thatObj, results);
		
		Db2SystemJdo that;
		try {
			// A counterpart that is not a Db2SystemJdo yields results with no nested entries.
			that = (Db2SystemJdo)thatObj;
		} catch( Exception e ) {
			return results;
		}
		
		ArrayCompareResults nestedMatch;

		// profileRegistry (Nested set, Non-primitive)
		nestedMatch = new ArrayCompareResults();
		Collection thsProfileRegistryColl = jdoGetprofileRegistry_(this);
		Collection thatProfileRegistryColl = jdoGetprofileRegistry_(that);
		// A collection is compared only when at least one side is non-empty, so null and empty
		// count as the same.
		if( ( thsProfileRegistryColl != null && thsProfileRegistryColl.size() != 0  ) ||
		( thatProfileRegistryColl != null && thatProfileRegistryColl.size() != 0  ) ) {
		
			// Left pass: each element finds the first similar element on the other side and is
			// compared deeply. Example: {A, B} against {B', C} with B similar to B' compares B
			// with B', records A as left-only and, in the right pass, C as right-only.
			if( thsProfileRegistryColl != null ) {
			
				Iterator it = thsProfileRegistryColl.iterator();
				while( it.hasNext() ) {
				
					Db2SystemConfigValueJdo thsProfileRegistry = (Db2SystemConfigValueJdo)it.next();
					boolean found = false;
					
					if( thatProfileRegistryColl != null ) {
						Iterator it2 = thatProfileRegistryColl.iterator();
						while( it2.hasNext() ) {
						
							Db2SystemConfigValueJdo thatProfileRegistry = (Db2SystemConfigValueJdo)it2.next();
							
                           if (thsProfileRegistry
							       .similarJdo(thatProfileRegistry)) {
							    found = true;
							    ObjectCompareResults inner = thsProfileRegistry
							    .compareJdo(thatProfileRegistry, includeDynamic, includeDeep,
									visited);
							    
							    if( !inner.isEmpty() ) {
							
								    nestedMatch.addNestedResultsMatch(inner);
    							}
                                break;
							}
						}
					}
					
					if( !found ) {
						
						log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = profileRegistry, left missing");
					
						nestedMatch.addNestedResultsLeft( new ObjectCompareResults(thsProfileRegistry, null) );
					}
				}
			}
			
			// The right pass only looks for elements with no similar partner; matched pairs were
			// compared in the left pass.
			if( thatProfileRegistryColl != null ) {
			
				Iterator it = thatProfileRegistryColl.iterator();
				while( it.hasNext() ) {
				
					Db2SystemConfigValueJdo thatProfileRegistry = (Db2SystemConfigValueJdo)it.next();
					boolean found = false;
					
					if( thsProfileRegistryColl != null ) {
						Iterator it2 = thsProfileRegistryColl.iterator();
						while( it2.hasNext() ) {
						
							Db2SystemConfigValueJdo thsProfileRegistry = (Db2SystemConfigValueJdo)it2.next();
							
							if( thatProfileRegistry.similarJdo(thsProfileRegistry) ) {
								found = true;
								break;
							}
						}
					}
					
					if( !found ) {
						
						log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = profileRegistry, right missing");
						
						nestedMatch.addNestedResultsRight( new ObjectCompareResults(null, thatProfileRegistry) );
					}
				}
			}
		}
		
		// The collection is only added to the results when something differs.
		if( !nestedMatch.isEmpty() ) {
			results.addNestedResults( "profileRegistry", nestedMatch );
		}

		
		

		// instances (Nested set, Non-primitive)
		nestedMatch = new ArrayCompareResults();
		// Same two-pass matching for DB2 instances.
		Collection thsInstancesColl = jdoGetinstances_(this);
		Collection thatInstancesColl = jdoGetinstances_(that);
		if( ( thsInstancesColl != null && thsInstancesColl.size() != 0  ) ||
		( thatInstancesColl != null && thatInstancesColl.size() != 0  ) ) {
		
			if( thsInstancesColl != null ) {
			
				Iterator it = thsInstancesColl.iterator();
				while( it.hasNext() ) {
				
					Db2InstanceJdo thsInstances = (Db2InstanceJdo)it.next();
					boolean found = false;
					
					if( thatInstancesColl != null ) {
						Iterator it2 = thatInstancesColl.iterator();
						while( it2.hasNext() ) {
						
							Db2InstanceJdo thatInstances = (Db2InstanceJdo)it2.next();
							
							if( thsInstances.similarJdo(thatInstances) ) {
								found = true;
								ObjectCompareResults inner = thsInstances.compareJdo(thatInstances, includeDynamic, includeDeep, visited);
								
								if( !inner.isEmpty() ) {
								
									nestedMatch.addNestedResultsMatch(inner);
								}
								break;
							}
						}
					}
					
					if( !found ) {
						
						log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = instances, left missing");
						
						nestedMatch.addNestedResultsLeft( new ObjectCompareResults(thsInstances, null) );
					}
				}
			}
			
			if( thatInstancesColl != null ) {
			
				Iterator it = thatInstancesColl.iterator();
				while( it.hasNext() ) {
				
					Db2InstanceJdo thatInstances = (Db2InstanceJdo)it.next();
					boolean found = false;
					
					if( thsInstancesColl != null ) {
						Iterator it2 = thsInstancesColl.iterator();
						while( it2.hasNext() ) {
						
							Db2InstanceJdo thsInstances = (Db2InstanceJdo)it2.next();
							
							if( thatInstances.similarJdo(thsInstances) ) {
								found = true;
								break;
							}
						}
					}
					
					if( !found ) {
						
						log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = instances, right missing");
						
						nestedMatch.addNestedResultsRight( new ObjectCompareResults(null, thatInstances) );

					}
				}
			}
		}
		
		if( !nestedMatch.isEmpty() ) {
			results.addNestedResults( "instances", nestedMatch );
		}

		
		

	// Single references: one side null records the other side alone, both set compares them
	// deeply, and both null records nothing.
	if( jdoGethost_(this) == null && jdoGethost_(that) != null ) {

		log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = host");


		results.addNestedResults( "host", new ObjectCompareResults(null, jdoGethost_(that)) );
			
	} else if( jdoGethost_(this) != null && jdoGethost_(that) == null ) {

		log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = host");


		results.addNestedResults( "host", new ObjectCompareResults(jdoGethost_(this), null) );

			
	} else if ( !(jdoGethost_(this) == null  && jdoGethost_(that) == null) ) {

				
		ObjectCompareResults r = jdoGethost_(this).compareJdo( jdoGethost_(that), includeDynamic, includeDeep, visited );
		if( !r.isEmpty() ) {

			results.addNestedResults( "host", r );
		}

	}
		
	

	// Same three-way rule as the host, applied to the admin server.
	if( jdoGetadminServer_(this) == null && jdoGetadminServer_(that) != null ) {

		log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = adminServer");


		results.addNestedResults( "adminServer", new ObjectCompareResults(null, jdoGetadminServer_(that)) );
			
	} else if( jdoGetadminServer_(this) != null && jdoGetadminServer_(that) == null ) {

		log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = adminServer");


		results.addNestedResults( "adminServer", new ObjectCompareResults(jdoGetadminServer_(this), null) );

			
	} else if ( !(jdoGetadminServer_(this) == null  && jdoGetadminServer_(that) == null) ) {

				
		ObjectCompareResults r = jdoGetadminServer_(this).compareJdo( jdoGetadminServer_(that), includeDynamic, includeDeep, visited );
		if( !r.isEmpty() ) {

			results.addNestedResults( "adminServer", r );
		}

	}
		
	
		

		// licenseInfo (Nested set, Non-primitive)
		nestedMatch = new ArrayCompareResults();
		// Same two-pass matching for license config values.
		Collection thsLicenseInfoColl = jdoGetlicenseInfo_(this);
		Collection thatLicenseInfoColl = jdoGetlicenseInfo_(that);
		if( ( thsLicenseInfoColl != null && thsLicenseInfoColl.size() != 0  ) ||
		( thatLicenseInfoColl != null && thatLicenseInfoColl.size() != 0  ) ) {
		
			if( thsLicenseInfoColl != null ) {
			
				Iterator it = thsLicenseInfoColl.iterator();
				while( it.hasNext() ) {
				
					Db2SystemConfigValueJdo thsLicenseInfo = (Db2SystemConfigValueJdo)it.next();
					boolean found = false;
					
					if( thatLicenseInfoColl != null ) {
						Iterator it2 = thatLicenseInfoColl.iterator();
						while( it2.hasNext() ) {
						
							Db2SystemConfigValueJdo thatLicenseInfo = (Db2SystemConfigValueJdo)it2.next();
							
                            if (thsLicenseInfo   
									.similarJdo(thatLicenseInfo)) {
								found = true;
								ObjectCompareResults inner = thsLicenseInfo
										.compareJdo(thatLicenseInfo, includeDynamic, includeDeep,
												visited);
								
								if( !inner.isEmpty() ) {
								
									nestedMatch.addNestedResultsMatch(inner);
								}
								break;
							}
						}
					}
					
					if( !found ) {
						
						log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = licenseInfo, left missing");
						
						nestedMatch.addNestedResultsLeft( new ObjectCompareResults(thsLicenseInfo, null) );
					}
				}
			}
			
			if( thatLicenseInfoColl != null ) {
			
				Iterator it = thatLicenseInfoColl.iterator();
				while( it.hasNext() ) {
				
					Db2SystemConfigValueJdo thatLicenseInfo = (Db2SystemConfigValueJdo)it.next();
					boolean found = false;
					
					if( thsLicenseInfoColl != null ) {
						Iterator it2 = thsLicenseInfoColl.iterator();
						while( it2.hasNext() ) {
						
							Db2SystemConfigValueJdo thsLicenseInfo = (Db2SystemConfigValueJdo)it2.next();
							
                            if (thatLicenseInfo      
									.similarJdo(thsLicenseInfo)) {
								found = true;
								break;
							}
						}
					}
					
					if( !found ) {
						
						log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = licenseInfo, right missing");
						
						nestedMatch.addNestedResultsRight( new ObjectCompareResults(null, thatLicenseInfo) );

					}
				}
			}
		}
		
		if( !nestedMatch.isEmpty() ) {
			results.addNestedResults( "licenseInfo", nestedMatch );
		}

		
		

		// roles (Nested set, Non-primitive)
		nestedMatch = new ArrayCompareResults();
		// Same two-pass matching for roles.
		Collection thsRolesColl = jdoGetroles_(this);
		Collection thatRolesColl = jdoGetroles_(that);
		if( ( thsRolesColl != null && thsRolesColl.size() != 0  ) ||
		( thatRolesColl != null && thatRolesColl.size() != 0  ) ) {
		
			if( thsRolesColl != null ) {
			
				Iterator it = thsRolesColl.iterator();
				while( it.hasNext() ) {
				
					RoleJdo thsRoles = (RoleJdo)it.next();
					boolean found = false;
					
					if( thatRolesColl != null ) {
						Iterator it2 = thatRolesColl.iterator();
						while( it2.hasNext() ) {
						
							RoleJdo thatRoles = (RoleJdo)it2.next();
							
							if( thsRoles.similarJdo(thatRoles) ) {
								found = true;
								ObjectCompareResults inner = thsRoles.compareJdo(thatRoles, includeDynamic, includeDeep, visited);
								
								if( !inner.isEmpty() ) {
								
									nestedMatch.addNestedResultsMatch(inner);
								}
								break;
							}
						}
					}
					
					if( !found ) {
						
						log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = roles, left missing");
						
						nestedMatch.addNestedResultsLeft( new ObjectCompareResults(thsRoles, null) );
					}
				}
			}
			
			if( thatRolesColl != null ) {
			
				Iterator it = thatRolesColl.iterator();
				while( it.hasNext() ) {
				
					RoleJdo thatRoles = (RoleJdo)it.next();
					boolean found = false;
					
					if( thsRolesColl != null ) {
						Iterator it2 = thsRolesColl.iterator();
						while( it2.hasNext() ) {
						
							RoleJdo thsRoles = (RoleJdo)it2.next();
							
							if( thatRoles.similarJdo(thsRoles) ) {
								found = true;
								break;
							}
						}
					}
					
					if( !found ) {
						
						log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = roles, right missing");
						
						nestedMatch.addNestedResultsRight( new ObjectCompareResults(null, thatRoles) );

					}
				}
			}
		}
		
		if( !nestedMatch.isEmpty() ) {
			results.addNestedResults( "roles", nestedMatch );
		}

		
		

	// Scalars are compared with equals; a value on one side only is recorded against null without
	// a debug line. extendedAttributes, contextIp, CDMSource, objectType and displayName are not
	// compared by this method.
	if( jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(that) != null ) {

		if( jdoGetmanagedSystemName_(this) == null ) {

			results.addNestedResults( "managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(that)) );	
		} else if( jdoGetmanagedSystemName_(that) == null) {

			results.addNestedResults( "managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null) );
		} else if( !jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(that)) ) {

			log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = managedSystemName");
			results.addNestedResults( "managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(that)) );
		} 
	}
		
	

	if( jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(that) != null ) {

		if( jdoGetbidiFlag_(this) == null ) {

			results.addNestedResults( "bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(that)) );	
		} else if( jdoGetbidiFlag_(that) == null) {

			results.addNestedResults( "bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null) );
		} else if( !jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(that)) ) {

			log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = bidiFlag");
			results.addNestedResults( "bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(that)) );
		} 
	}
		
	

	if( jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(that) != null ) {

		if( jdoGetlastModifiedBy_(this) == null ) {

			results.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(that)) );	
		} else if( jdoGetlastModifiedBy_(that) == null) {

			results.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null) );
		} else if( !jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(that)) ) {

			log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = lastModifiedBy");
			results.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(that)) );
		} 
	}
		
	

	if( jdoGetdescription_(this) != null || jdoGetdescription_(that) != null ) {

		if( jdoGetdescription_(this) == null ) {

			results.addNestedResults( "description", new PrimitiveCompareResults(null, jdoGetdescription_(that)) );	
		} else if( jdoGetdescription_(that) == null) {

			results.addNestedResults( "description", new PrimitiveCompareResults(jdoGetdescription_(this), null) );
		} else if( !jdoGetdescription_(this).equals(jdoGetdescription_(that)) ) {

			log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = description");
			results.addNestedResults( "description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(that)) );
		} 
	}
		
	

	if( jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(that) != null ) {

		if( jdoGetcmdbSource_(this) == null ) {

			results.addNestedResults( "cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(that)) );	
		} else if( jdoGetcmdbSource_(that) == null) {

			results.addNestedResults( "cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null) );
		} else if( !jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(that)) ) {

			log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = cmdbSource");
			results.addNestedResults( "cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(that)) );
		} 
	}
		
	

	if( jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(that) != null ) {

		if( jdoGetcreatedBy_(this) == null ) {

			results.addNestedResults( "createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(that)) );	
		} else if( jdoGetcreatedBy_(that) == null) {

			results.addNestedResults( "createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null) );
		} else if( !jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(that)) ) {

			log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = createdBy");
			results.addNestedResults( "createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(that)) );
		} 
	}
		
	

	// GUIDs are compared as text, so two rows for the same GUID produce no entry here.
	if( jdoGetguid_(this) != null || jdoGetguid_(that) != null ) {

		if( jdoGetguid_(this) == null ) {

			results.addNestedResults( "guid", new PrimitiveCompareResults(null, jdoGetguid_(that)) );	
		} else if( jdoGetguid_(that) == null) {

			results.addNestedResults( "guid", new PrimitiveCompareResults(jdoGetguid_(this), null) );
		} else if( !jdoGetguid_(this).equals(jdoGetguid_(that)) ) {

			log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = guid");
			results.addNestedResults( "guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(that)) );
		} 
	}
		
	

	if( jdoGetadminState_(this) != null || jdoGetadminState_(that) != null ) {

		if( jdoGetadminState_(this) == null ) {

			results.addNestedResults( "adminState", new PrimitiveCompareResults(null, jdoGetadminState_(that)) );	
		} else if( jdoGetadminState_(that) == null) {

			results.addNestedResults( "adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null) );
		} else if( !jdoGetadminState_(this).equals(jdoGetadminState_(that)) ) {

			log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = adminState");
			results.addNestedResults( "adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(that)) );
		} 
	}
		
	

	if( jdoGetsourceToken_(this) != null || jdoGetsourceToken_(that) != null ) {

		if( jdoGetsourceToken_(this) == null ) {

			results.addNestedResults( "sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(that)) );	
		} else if( jdoGetsourceToken_(that) == null) {

			results.addNestedResults( "sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null) );
		} else if( !jdoGetsourceToken_(this).equals(jdoGetsourceToken_(that)) ) {

			log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = sourceToken");
			results.addNestedResults( "sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(that)) );
		} 
	}
		
	

	if( jdoGetlabel_(this) != null || jdoGetlabel_(that) != null ) {

		if( jdoGetlabel_(this) == null ) {

			results.addNestedResults( "label", new PrimitiveCompareResults(null, jdoGetlabel_(that)) );	
		} else if( jdoGetlabel_(that) == null) {

			results.addNestedResults( "label", new PrimitiveCompareResults(jdoGetlabel_(this), null) );
		} else if( !jdoGetlabel_(this).equals(jdoGetlabel_(that)) ) {

			log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = label");
			results.addNestedResults( "label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(that)) );
		} 
	}
		
	

	if( jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(that) != null ) {

		if( jdoGetbidiFormat_(this) == null ) {

			results.addNestedResults( "bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(that)) );	
		} else if( jdoGetbidiFormat_(that) == null) {

			results.addNestedResults( "bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null) );
		} else if( !jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(that)) ) {

			log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = bidiFormat");
			results.addNestedResults( "bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(that)) );
		} 
	}
		
	

	// Compared as Long values, so rows written at different times always differ here.
	if( jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(that) != null ) {

		if( jdoGetlastModifiedTime_(this) == null ) {

			results.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(that)) );	
		} else if( jdoGetlastModifiedTime_(that) == null) {

			results.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null) );
		} else if( !jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(that)) ) {

			log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = lastModifiedTime");
			results.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(that)) );
		} 
	}
		
	

                // Holds only the differences; an empty result means no difference was found in the
                // compared fields.
                return results;
        }

	// Merge comparison that starts from a fresh reference map.
	@Override
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		// Starts a merge comparison with an empty reference map.
		TwoDimensionalMap refMap = new TwoDimensionalMap();
		
		return compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
	}

    /**
     * Compares this system with another one for a merge and records the
     * differences in nested and primitive results.
     */
    public ObjectCompareResults
    compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // A pair already on the reference map returns an empty result, which stops recursion
        // through cycles.
        if (refMap.get(this, o)!= null)
        {
            return new ObjectCompareResults(this, o);
        }
        
        ObjectCompareResults r = new ObjectCompareResults(this, o);
        // The pair is recorded before any nested comparison runs, as in compareJdo.
        refMap.put(this, o, r);
        
        Db2SystemJdo jdo;
        try
        {
            // A counterpart of another class yields results with no nested entries.
            jdo = (Db2SystemJdo)o;
        }
        catch (Exception e)
        {
            return r;
        }
        
        ArrayCompareResults results1 = new ArrayCompareResults();
        Collection array1 = jdoGetprofileRegistry_(this);
        Collection array2 = jdoGetprofileRegistry_(jdo);
        // Same two-pass matching as compareJdo, except that matched pairs recurse through
        // compareJdoForMerge.
        if ((array1 != null && array1.size() != 0) || 
            (array2 != null && array2.size() != 0))
        {
            if (array1 != null)
            {
                Iterator l1 = array1.iterator();
                while (l1.hasNext())
                {
                    Db2SystemConfigValueJdo j1 = (Db2SystemConfigValueJdo) l1.next();
                    boolean found = false;
                    // find a similar entry in l2
                    if (array2 != null)
                    {
                        Iterator l2 = array2.iterator();
                        while (l2.hasNext())
                        {
                            Db2SystemConfigValueJdo j2 = (Db2SystemConfigValueJdo) l2.next();
                            if (j1.similarJdo(j2))
                            {
                                found = true;
                                ObjectCompareResults newResults = 
                                    j1.compareJdoForMerge(j2, includeDynamic, includeDeep, refMap);
                                if (!newResults.isEmpty())
                                {
                                    results1.addNestedResultsMatch(newResults);
                                }
                                break;
                            }
                        }
                    }
                    if (!found)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = profileRegistry, left missing");
                        ObjectCompareResults newResults = 
                            new ObjectCompareResults(j1, null);
                        results1.addNestedResultsLeft(newResults);
                    }
                }
            }
            if (array2 != null)
            {
                Iterator l2 = array2.iterator();
                while (l2.hasNext())
                {
                    Db2SystemConfigValueJdo j2 = (Db2SystemConfigValueJdo) l2.next();
                    boolean found = false;
                    // find a similar entry in l1
                    if (array1 != null)
                    {
                        Iterator l1 = array1.iterator();
                        while (l1.hasNext())
                        {
                            Db2SystemConfigValueJdo j1 = (Db2SystemConfigValueJdo) l1.next();
                            if (j2.similarJdo(j1))
                            {
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = profileRegistry, right missing");
                        ObjectCompareResults newResults = 
                            new ObjectCompareResults(null, j2);
                        results1.addNestedResultsRight(newResults);
                    }
                }
            }
        }
        if (!results1.isEmpty())
        {
            r.addNestedResults("profileRegistry", results1);
        }
        ArrayCompareResults results2 = new ArrayCompareResults();
        Collection array3 = jdoGetinstances_(this);
        Collection array4 = jdoGetinstances_(jdo);
        if ((array3 != null && array3.size() != 0) || 
            (array4 != null && array4.size() != 0))
        {
            if (array3 != null)
            {
                Iterator l3 = array3.iterator();
                while (l3.hasNext())
                {
                    Db2InstanceJdo j3 = (Db2InstanceJdo) l3.next();
                    boolean found = false;
                    // find a similar entry in l4
                    if (array4 != null)
                    {
                        Iterator l4 = array4.iterator();
                        while (l4.hasNext())
                        {
                            Db2InstanceJdo j4 = (Db2InstanceJdo) l4.next();
                            if (j3.similarJdo(j4))
                            {
                                found = true;
                                ObjectCompareResults newResults = 
                                    j3.compareJdoForMerge(j4, includeDynamic, includeDeep, refMap);
                                if (!newResults.isEmpty())
                                {
                                    results2.addNestedResultsMatch(newResults);
                                }
                                break;
                            }
                        }
                    }
                    if (!found)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = instances, left missing");
                        ObjectCompareResults newResults = 
                            new ObjectCompareResults(j3, null);
                        results2.addNestedResultsLeft(newResults);
                    }
                }
            }
            if (array4 != null)
            {
                Iterator l4 = array4.iterator();
                while (l4.hasNext())
                {
                    Db2InstanceJdo j4 = (Db2InstanceJdo) l4.next();
                    boolean found = false;
                    // find a similar entry in l3
                    if (array3 != null)
                    {
                        Iterator l3 = array3.iterator();
                        while (l3.hasNext())
                        {
                            Db2InstanceJdo j3 = (Db2InstanceJdo) l3.next();
                            if (j4.similarJdo(j3))
                            {
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = instances, right missing");
                        ObjectCompareResults newResults = 
                            new ObjectCompareResults(null, j4);
                        results2.addNestedResultsRight(newResults);
                    }
                }
            }
        }
        if (!results2.isEmpty())
        {
            r.addNestedResults("instances", results2);
        }
        // Same three-way rule for the host as in compareJdo.
        if (jdoGethost_(this) == null && jdoGethost_(jdo) != null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = host");
            ObjectCompareResults results3 = 
                new ObjectCompareResults(null, jdoGethost_(jdo));
            r.addNestedResults("host", results3);
        }
        else if (jdoGethost_(this) != null && jdoGethost_(jdo) == null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = host");
            ObjectCompareResults results3 = 
                new ObjectCompareResults(jdoGethost_(this), null);
            r.addNestedResults("host", results3);
        }
        else if ((jdoGethost_(this) != null) || (jdoGethost_(jdo) != null))
        {
            // Reaching this branch with either reference set means both are set, so the nested
            // merge comparison runs.
            ObjectCompareResults results3 = 
                jdoGethost_(this).compareJdoForMerge(jdoGethost_(jdo), includeDynamic, includeDeep, refMap);
            if (!results3.isEmpty())
            {
                r.addNestedResults("host", results3);
            }
        }
        // Same three-way rule for the admin server.
        if (jdoGetadminServer_(this) == null && jdoGetadminServer_(jdo) != null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = adminServer");
            ObjectCompareResults results4 = 
                new ObjectCompareResults(null, jdoGetadminServer_(jdo));
            r.addNestedResults("adminServer", results4);
        }
        else if (jdoGetadminServer_(this) != null && jdoGetadminServer_(jdo) == null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = adminServer");
            ObjectCompareResults results4 = 
                new ObjectCompareResults(jdoGetadminServer_(this), null);
            r.addNestedResults("adminServer", results4);
        }
        else if ((jdoGetadminServer_(this) != null) || (jdoGetadminServer_(jdo) != null))
        {
            ObjectCompareResults results4 = 
                jdoGetadminServer_(this).compareJdoForMerge(jdoGetadminServer_(jdo), includeDynamic, includeDeep, refMap);
            if (!results4.isEmpty())
            {
                r.addNestedResults("adminServer", results4);
            }
        }
        // License values are matched in two passes like the profile registry.
        ArrayCompareResults results5 = new ArrayCompareResults();
        Collection array5 = jdoGetlicenseInfo_(this);
        Collection array6 = jdoGetlicenseInfo_(jdo);
        if ((array5 != null && array5.size() != 0) || 
            (array6 != null && array6.size() != 0))
        {
            if (array5 != null)
            {
                Iterator l5 = array5.iterator();
                while (l5.hasNext())
                {
                    Db2SystemConfigValueJdo j5 = (Db2SystemConfigValueJdo) l5.next();
                    boolean found = false;
                    // find a similar entry in l6
                    if (array6 != null)
                    {
                        Iterator l6 = array6.iterator();
                        while (l6.hasNext())
                        {
                            Db2SystemConfigValueJdo j6 = (Db2SystemConfigValueJdo) l6.next();
                            if (j5.similarJdo(j6))
                            {
                                found = true;
                                ObjectCompareResults newResults = 
                                    j5.compareJdoForMerge(j6, includeDynamic, includeDeep, refMap);
                                if (!newResults.isEmpty())
                                {
                                    results5.addNestedResultsMatch(newResults);
                                }
                                break;
                            }
                        }
                    }
                    if (!found)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = licenseInfo, left missing");
                        ObjectCompareResults newResults = 
                            new ObjectCompareResults(j5, null);
                        results5.addNestedResultsLeft(newResults);
                    }
                }
            }
            if (array6 != null)
            {
                Iterator l6 = array6.iterator();
                while (l6.hasNext())
                {
                    Db2SystemConfigValueJdo j6 = (Db2SystemConfigValueJdo) l6.next();
                    boolean found = false;
                    // find a similar entry in l5
                    if (array5 != null)
                    {
                        Iterator l5 = array5.iterator();
                        while (l5.hasNext())
                        {
                            Db2SystemConfigValueJdo j5 = (Db2SystemConfigValueJdo) l5.next();
                            if (j6.similarJdo(j5))
                            {
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = licenseInfo, right missing");
                        ObjectCompareResults newResults = 
                            new ObjectCompareResults(null, j6);
                        results5.addNestedResultsRight(newResults);
                    }
                }
            }
        }
        if (!results5.isEmpty())
        {
            r.addNestedResults("licenseInfo", results5);
        }
        // Roles are matched in two passes like the profile registry.
        ArrayCompareResults results6 = new ArrayCompareResults();
        Collection array7 = jdoGetroles_(this);
        Collection array8 = jdoGetroles_(jdo);
        if ((array7 != null && array7.size() != 0) || 
            (array8 != null && array8.size() != 0))
        {
            if (array7 != null)
            {
                Iterator l7 = array7.iterator();
                while (l7.hasNext())
                {
                    RoleJdo j7 = (RoleJdo) l7.next();
                    boolean found = false;
                    // find a similar entry in l8
                    if (array8 != null)
                    {
                        Iterator l8 = array8.iterator();
                        while (l8.hasNext())
                        {
                            RoleJdo j8 = (RoleJdo) l8.next();
                            if (j7.similarJdo(j8))
                            {
                                found = true;
                                ObjectCompareResults newResults = 
                                    j7.compareJdoForMerge(j8, includeDynamic, includeDeep, refMap);
                                if (!newResults.isEmpty())
                                {
                                    results6.addNestedResultsMatch(newResults);
                                }
                                break;
                            }
                        }
                    }
                    if (!found)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = roles, left missing");
                        ObjectCompareResults newResults = 
                            new ObjectCompareResults(j7, null);
                        results6.addNestedResultsLeft(newResults);
                    }
                }
            }
            if (array8 != null)
            {
                Iterator l8 = array8.iterator();
                while (l8.hasNext())
                {
                    RoleJdo j8 = (RoleJdo) l8.next();
                    boolean found = false;
                    // find a similar entry in l7
                    if (array7 != null)
                    {
                        Iterator l7 = array7.iterator();
                        while (l7.hasNext())
                        {
                            RoleJdo j7 = (RoleJdo) l7.next();
                            if (j8.similarJdo(j7))
                            {
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = roles, right missing");
                        ObjectCompareResults newResults = 
                            new ObjectCompareResults(null, j8);
                        results6.addNestedResultsRight(newResults);
                    }
                }
            }
        }
        if (!results6.isEmpty())
        {
            r.addNestedResults("roles", results6);
        }
        // Scalar attributes follow this same pattern for each field below. A value present on one
        // side only is recorded against null, without a debug line. When both values are set, they
        // are compared by equals (byte arrays by content), and a difference is logged and recorded.
        // When both are null, nothing is recorded.
        if ((jdoGetmanagedSystemName_(this) != null) || 
            (jdoGetmanagedSystemName_(jdo) != null))
        {
            if (jdoGetmanagedSystemName_(this) == null)
            {
                PrimitiveCompareResults results7 = 
                    new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(jdo));
                r.addNestedResults("managedSystemName", results7);
            }
            else if (jdoGetmanagedSystemName_(jdo) == null)
            {
                PrimitiveCompareResults results7 = 
                    new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null);
                r.addNestedResults("managedSystemName", results7);
            }
            else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(jdo)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = managedSystemName");
                PrimitiveCompareResults results7 = 
                    new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(jdo));
                r.addNestedResults("managedSystemName", results7);
            }
        }
        // Unlike compareJdo, extendedAttributes is compared here, and by content: two arrays with
        // the same bytes count as equal.
        if ((jdoGetextendedAttributes_(this) != null) || 
            (jdoGetextendedAttributes_(jdo) != null))
        {
            if (jdoGetextendedAttributes_(this) == null)
            {
                PrimitiveCompareResults results8 = 
                    new PrimitiveCompareResults(null, jdoGetextendedAttributes_(jdo));
                r.addNestedResults("extendedAttributes", results8);
            }
            else if (jdoGetextendedAttributes_(jdo) == null)
            {
                PrimitiveCompareResults results8 = 
                    new PrimitiveCompareResults(jdoGetextendedAttributes_(this), null);
                r.addNestedResults("extendedAttributes", results8);
            }
            else if (!java.util.Arrays.equals(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(jdo)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = extendedAttributes");
                PrimitiveCompareResults results8 = 
                    new PrimitiveCompareResults(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(jdo));
                r.addNestedResults("extendedAttributes", results8);
            }
        }
        if ((jdoGetbidiFlag_(this) != null) || 
            (jdoGetbidiFlag_(jdo) != null))
        {
            if (jdoGetbidiFlag_(this) == null)
            {
                PrimitiveCompareResults results9 = 
                    new PrimitiveCompareResults(null, jdoGetbidiFlag_(jdo));
                r.addNestedResults("bidiFlag", results9);
            }
            else if (jdoGetbidiFlag_(jdo) == null)
            {
                PrimitiveCompareResults results9 = 
                    new PrimitiveCompareResults(jdoGetbidiFlag_(this), null);
                r.addNestedResults("bidiFlag", results9);
            }
            else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(jdo)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = bidiFlag");
                PrimitiveCompareResults results9 = 
                    new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(jdo));
                r.addNestedResults("bidiFlag", results9);
            }
        }
        if ((jdoGetlastModifiedBy_(this) != null) || 
            (jdoGetlastModifiedBy_(jdo) != null))
        {
            if (jdoGetlastModifiedBy_(this) == null)
            {
                PrimitiveCompareResults results10 = 
                    new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(jdo));
                r.addNestedResults("lastModifiedBy", results10);
            }
            else if (jdoGetlastModifiedBy_(jdo) == null)
            {
                PrimitiveCompareResults results10 = 
                    new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null);
                r.addNestedResults("lastModifiedBy", results10);
            }
            else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(jdo)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = lastModifiedBy");
                PrimitiveCompareResults results10 = 
                    new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(jdo));
                r.addNestedResults("lastModifiedBy", results10);
            }
        }
        if ((jdoGetdescription_(this) != null) || 
            (jdoGetdescription_(jdo) != null))
        {
            if (jdoGetdescription_(this) == null)
            {
                PrimitiveCompareResults results11 = 
                    new PrimitiveCompareResults(null, jdoGetdescription_(jdo));
                r.addNestedResults("description", results11);
            }
            else if (jdoGetdescription_(jdo) == null)
            {
                PrimitiveCompareResults results11 = 
                    new PrimitiveCompareResults(jdoGetdescription_(this), null);
                r.addNestedResults("description", results11);
            }
            else if (!jdoGetdescription_(this).equals(jdoGetdescription_(jdo)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = description");
                PrimitiveCompareResults results11 = 
                    new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(jdo));
                r.addNestedResults("description", results11);
            }
        }
        if ((jdoGetcmdbSource_(this) != null) || 
            (jdoGetcmdbSource_(jdo) != null))
        {
            if (jdoGetcmdbSource_(this) == null)
            {
                PrimitiveCompareResults results12 = 
                    new PrimitiveCompareResults(null, jdoGetcmdbSource_(jdo));
                r.addNestedResults("cmdbSource", results12);
            }
            else if (jdoGetcmdbSource_(jdo) == null)
            {
                PrimitiveCompareResults results12 = 
                    new PrimitiveCompareResults(jdoGetcmdbSource_(this), null);
                r.addNestedResults("cmdbSource", results12);
            }
            else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(jdo)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = cmdbSource");
                PrimitiveCompareResults results12 = 
                    new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(jdo));
                r.addNestedResults("cmdbSource", results12);
            }
        }
        if ((jdoGetcreatedBy_(this) != null) || 
            (jdoGetcreatedBy_(jdo) != null))
        {
            if (jdoGetcreatedBy_(this) == null)
            {
                PrimitiveCompareResults results13 = 
                    new PrimitiveCompareResults(null, jdoGetcreatedBy_(jdo));
                r.addNestedResults("createdBy", results13);
            }
            else if (jdoGetcreatedBy_(jdo) == null)
            {
                PrimitiveCompareResults results13 = 
                    new PrimitiveCompareResults(jdoGetcreatedBy_(this), null);
                r.addNestedResults("createdBy", results13);
            }
            else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(jdo)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = createdBy");
                PrimitiveCompareResults results13 = 
                    new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(jdo));
                r.addNestedResults("createdBy", results13);
            }
        }
        if ((jdoGetguid_(this) != null) || 
            (jdoGetguid_(jdo) != null))
        {
            if (jdoGetguid_(this) == null)
            {
                PrimitiveCompareResults results14 = 
                    new PrimitiveCompareResults(null, jdoGetguid_(jdo));
                r.addNestedResults("guid", results14);
            }
            else if (jdoGetguid_(jdo) == null)
            {
                PrimitiveCompareResults results14 = 
                    new PrimitiveCompareResults(jdoGetguid_(this), null);
                r.addNestedResults("guid", results14);
            }
            else if (!jdoGetguid_(this).equals(jdoGetguid_(jdo)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = guid");
                PrimitiveCompareResults results14 = 
                    new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(jdo));
                r.addNestedResults("guid", results14);
            }
        }
        if ((jdoGetadminState_(this) != null) || 
            (jdoGetadminState_(jdo) != null))
        {
            if (jdoGetadminState_(this) == null)
            {
                PrimitiveCompareResults results15 = 
                    new PrimitiveCompareResults(null, jdoGetadminState_(jdo));
                r.addNestedResults("adminState", results15);
            }
            else if (jdoGetadminState_(jdo) == null)
            {
                PrimitiveCompareResults results15 = 
                    new PrimitiveCompareResults(jdoGetadminState_(this), null);
                r.addNestedResults("adminState", results15);
            }
            else if (!jdoGetadminState_(this).equals(jdoGetadminState_(jdo)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = adminState");
                PrimitiveCompareResults results15 = 
                    new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(jdo));
                r.addNestedResults("adminState", results15);
            }
        }
        if ((jdoGetsourceToken_(this) != null) || 
            (jdoGetsourceToken_(jdo) != null))
        {
            if (jdoGetsourceToken_(this) == null)
            {
                PrimitiveCompareResults results16 = 
                    new PrimitiveCompareResults(null, jdoGetsourceToken_(jdo));
                r.addNestedResults("sourceToken", results16);
            }
            else if (jdoGetsourceToken_(jdo) == null)
            {
                PrimitiveCompareResults results16 = 
                    new PrimitiveCompareResults(jdoGetsourceToken_(this), null);
                r.addNestedResults("sourceToken", results16);
            }
            else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(jdo)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = sourceToken");
                PrimitiveCompareResults results16 = 
                    new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(jdo));
                r.addNestedResults("sourceToken", results16);
            }
        }
        if ((jdoGetlabel_(this) != null) || 
            (jdoGetlabel_(jdo) != null))
        {
            if (jdoGetlabel_(this) == null)
            {
                PrimitiveCompareResults results17 = 
                    new PrimitiveCompareResults(null, jdoGetlabel_(jdo));
                r.addNestedResults("label", results17);
            }
            else if (jdoGetlabel_(jdo) == null)
            {
                PrimitiveCompareResults results17 = 
                    new PrimitiveCompareResults(jdoGetlabel_(this), null);
                r.addNestedResults("label", results17);
            }
            else if (!jdoGetlabel_(this).equals(jdoGetlabel_(jdo)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = label");
                PrimitiveCompareResults results17 = 
                    new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(jdo));
                r.addNestedResults("label", results17);
            }
        }
        if ((jdoGetbidiFormat_(this) != null) || 
            (jdoGetbidiFormat_(jdo) != null))
        {
            if (jdoGetbidiFormat_(this) == null)
            {
                PrimitiveCompareResults results18 = 
                    new PrimitiveCompareResults(null, jdoGetbidiFormat_(jdo));
                r.addNestedResults("bidiFormat", results18);
            }
            else if (jdoGetbidiFormat_(jdo) == null)
            {
                PrimitiveCompareResults results18 = 
                    new PrimitiveCompareResults(jdoGetbidiFormat_(this), null);
                r.addNestedResults("bidiFormat", results18);
            }
            else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(jdo)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = bidiFormat");
                PrimitiveCompareResults results18 = 
                    new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(jdo));
                r.addNestedResults("bidiFormat", results18);
            }
        }
        if ((jdoGetlastModifiedTime_(this) != null) || 
            (jdoGetlastModifiedTime_(jdo) != null))
        {
            if (jdoGetlastModifiedTime_(this) == null)
            {
                PrimitiveCompareResults results19 = 
                    new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(jdo));
                r.addNestedResults("lastModifiedTime", results19);
            }
            else if (jdoGetlastModifiedTime_(jdo) == null)
            {
                PrimitiveCompareResults results19 = 
                    new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null);
                r.addNestedResults("lastModifiedTime", results19);
            }
            else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(jdo)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo - Diff = lastModifiedTime");
                PrimitiveCompareResults results19 = 
                    new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(jdo));
                r.addNestedResults("lastModifiedTime", results19);
            }
        }
        // contextIp and CDMSource are not compared here either.
        return r;
    }

    /**
     * True when a row with this GUID exists at any version other than 0, including this row if its
     * own version is not 0.
     */
    @Override
    public boolean versionedJdoExists(TopologyActionContext tac)
    {
      String queryFilter = "guid_ == guidParam && version_ != 0";           
      String queryParams = "java.lang.String guidParam";
      List queryParamValues = new Vector();
      queryParamValues.add(jdoGetguid_(this));
      return runQuerySingle(queryFilter, queryParams, queryParamValues, Db2SystemJdo.class, tac.getPersistenceManager(), true) != null;
    }
    
    
    /**
     * Loads a class by name, turning ClassNotFoundException into NoClassDefFoundError so the
     * static initializer fails instead of continuing without the type.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Builds a managed instance for the runtime: attaches the state manager, sets the flags and
     * copies the pk from the object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid) {
        Db2SystemJdo pc = new Db2SystemJdo();
        pc.jdoStateManager = jdoStateManager;
        // A flag of 1 is above zero, so from now on the scalar getters consult the state manager
        // for unloaded fields.
        pc.jdoFlags = 1;
        // The key field must match the given object id, so pk_ is filled from it right away.
        pc.jdoCopyKeyFieldsFromObjectId(oid);
        return pc;
    }
    /**
     * Same as above but without an object id, so pk_ stays unset.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
        Db2SystemJdo pc = new Db2SystemJdo();
        pc.jdoStateManager = jdoStateManager;        
        pc.jdoFlags = 1;
        return pc;
    }
    /**
     * One managed field for each of the twenty-nine entries in jdoFieldNames.
     */
    protected static int jdoGetManagedFieldCount() {
        return 29;
    }


    /**
     * The state manager supplies the new value for one field. With jdoInheritedFieldCount at 0,
     * number 13 selects guid_, and a number outside 0 to 28 throws IllegalArgumentException.
     */
    public void jdoReplaceField(int name) {
        switch (name - jdoInheritedFieldCount) { 
            case 0: this.CDMSource_ = (String) this.jdoStateManager.replacingStringField(this, name); return;
            case 1: this.adminServer_ = (Db2AdminServerJdo) this.jdoStateManager.replacingObjectField(this, name); return;
            case 2: this.adminState_ = (Integer) this.jdoStateManager.replacingObjectField(this, name); return;
            case 3: this.attrPrios_ = (String) this.jdoStateManager.replacingStringField(this, name); return;
            case 4: this.bidiFlag_ = (Integer) this.jdoStateManager.replacingObjectField(this, name); return;
            case 5: this.bidiFormat_ = (String) this.jdoStateManager.replacingStringField(this, name); return;
            case 6: this.cmdbSource_ = (String) this.jdoStateManager.replacingStringField(this, name); return;
            case 7: this.contextIp_ = (String) this.jdoStateManager.replacingStringField(this, name); return;
            case 8: this.createdBy_ = (String) this.jdoStateManager.replacingStringField(this, name); return;
            case 9: this.deleted_ = this.jdoStateManager.replacingBooleanField(this, name); return;
            case 10: this.description_ = (String) this.jdoStateManager.replacingStringField(this, name); return;
            case 11: this.displayName_ = (String) this.jdoStateManager.replacingStringField(this, name); return;
            case 12: this.extendedAttributes_ = (byte[]) this.jdoStateManager.replacingObjectField(this, name); return;
            case 13: this.guid_ = (String) this.jdoStateManager.replacingStringField(this, name); return;
            case 14: this.host_ = (ComputerSystemJdo) this.jdoStateManager.replacingObjectField(this, name); return;
            case 15: this.instances_ = (List) this.jdoStateManager.replacingObjectField(this, name); return;
            case 16: this.label_ = (String) this.jdoStateManager.replacingStringField(this, name); return;
            case 17: this.lastModifiedBy_ = (String) this.jdoStateManager.replacingStringField(this, name); return;
            case 18: this.lastModifiedTime_ = (Long) this.jdoStateManager.replacingObjectField(this, name); return;
            case 19: this.licenseInfo_ = (List) this.jdoStateManager.replacingObjectField(this, name); return;
            case 20: this.managedSystemName_ = (String) this.jdoStateManager.replacingStringField(this, name); return;
            case 21: this.objectType_ = (String) this.jdoStateManager.replacingStringField(this, name); return;
            case 22: this.pk_ = (String) this.jdoStateManager.replacingStringField(this, name); return;
            case 23: this.priority_ = this.jdoStateManager.replacingIntField(this, name); return;
            case 24: this.profileRegistry_ = (List) this.jdoStateManager.replacingObjectField(this, name); return;
            case 25: this.roles_ = (List) this.jdoStateManager.replacingObjectField(this, name); return;
            case 26: this.runId_ = this.jdoStateManager.replacingLongField(this, name); return;
            case 27: this.sourceToken_ = (String) this.jdoStateManager.replacingStringField(this, name); return;
            case 28: this.version_ = this.jdoStateManager.replacingLongField(this, name); return;
            default: throw new IllegalArgumentException();}
    }

    /**
     * Replaces each listed field in array order.
     */
    public void jdoReplaceFields(int[] indices) {
        for (int i = 0; i < indices.length; ++i)
            jdoReplaceField(indices[i]);
    }

    /**
     * Hands one field's current value to the state manager, using the same numbering as
     * jdoReplaceField.
     */
    public void jdoProvideField(int name) {
        switch (name - jdoInheritedFieldCount) { 
            case 0: this.jdoStateManager.providedStringField(this, name, this.CDMSource_); return;
            case 1: this.jdoStateManager.providedObjectField(this, name, this.adminServer_); return;
            case 2: this.jdoStateManager.providedObjectField(this, name, this.adminState_); return;
            case 3: this.jdoStateManager.providedStringField(this, name, this.attrPrios_); return;
            case 4: this.jdoStateManager.providedObjectField(this, name, this.bidiFlag_); return;
            case 5: this.jdoStateManager.providedStringField(this, name, this.bidiFormat_); return;
            case 6: this.jdoStateManager.providedStringField(this, name, this.cmdbSource_); return;
            case 7: this.jdoStateManager.providedStringField(this, name, this.contextIp_); return;
            case 8: this.jdoStateManager.providedStringField(this, name, this.createdBy_); return;
            case 9: this.jdoStateManager.providedBooleanField(this, name, this.deleted_); return;
            case 10: this.jdoStateManager.providedStringField(this, name, this.description_); return;
            case 11: this.jdoStateManager.providedStringField(this, name, this.displayName_); return;
            case 12: this.jdoStateManager.providedObjectField(this, name, this.extendedAttributes_); return;
            case 13: this.jdoStateManager.providedStringField(this, name, this.guid_); return;
            case 14: this.jdoStateManager.providedObjectField(this, name, this.host_); return;
            case 15: this.jdoStateManager.providedObjectField(this, name, this.instances_); return;
            case 16: this.jdoStateManager.providedStringField(this, name, this.label_); return;
            case 17: this.jdoStateManager.providedStringField(this, name, this.lastModifiedBy_); return;
            case 18: this.jdoStateManager.providedObjectField(this, name, this.lastModifiedTime_); return;
            case 19: this.jdoStateManager.providedObjectField(this, name, this.licenseInfo_); return;
            case 20: this.jdoStateManager.providedStringField(this, name, this.managedSystemName_); return;
            case 21: this.jdoStateManager.providedStringField(this, name, this.objectType_); return;
            case 22: this.jdoStateManager.providedStringField(this, name, this.pk_); return;
            case 23: this.jdoStateManager.providedIntField(this, name, this.priority_); return;
            case 24: this.jdoStateManager.providedObjectField(this, name, this.profileRegistry_); return;
            case 25: this.jdoStateManager.providedObjectField(this, name, this.roles_); return;
            case 26: this.jdoStateManager.providedLongField(this, name, this.runId_); return;
            case 27: this.jdoStateManager.providedStringField(this, name, this.sourceToken_); return;
            case 28: this.jdoStateManager.providedLongField(this, name, this.version_); return;
            default: throw new IllegalArgumentException();}
    }

    /**
     * Provides each listed field in array order.
     */
    public void jdoProvideFields(int[] indices) {
        for (int i = 0; i < indices.length; ++i)
            jdoProvideField(indices[i]);
    }

    /**
     * Copies the reference from another instance for one field; lists and arrays are shared, not
     * duplicated.
     */
    protected void jdoCopyField(Db2SystemJdo obj, int name) {
        switch (name - jdoInheritedFieldCount) { 
            case 0: this.CDMSource_ = obj.CDMSource_; return;
            case 1: this.adminServer_ = obj.adminServer_; return;
            case 2: this.adminState_ = obj.adminState_; return;
            case 3: this.attrPrios_ = obj.attrPrios_; return;
            case 4: this.bidiFlag_ = obj.bidiFlag_; return;
            case 5: this.bidiFormat_ = obj.bidiFormat_; return;
            case 6: this.cmdbSource_ = obj.cmdbSource_; return;
            case 7: this.contextIp_ = obj.contextIp_; return;
            case 8: this.createdBy_ = obj.createdBy_; return;
            case 9: this.deleted_ = obj.deleted_; return;
            case 10: this.description_ = obj.description_; return;
            case 11: this.displayName_ = obj.displayName_; return;
            case 12: this.extendedAttributes_ = obj.extendedAttributes_; return;
            case 13: this.guid_ = obj.guid_; return;
            case 14: this.host_ = obj.host_; return;
            case 15: this.instances_ = obj.instances_; return;
            case 16: this.label_ = obj.label_; return;
            case 17: this.lastModifiedBy_ = obj.lastModifiedBy_; return;
            case 18: this.lastModifiedTime_ = obj.lastModifiedTime_; return;
            case 19: this.licenseInfo_ = obj.licenseInfo_; return;
            case 20: this.managedSystemName_ = obj.managedSystemName_; return;
            case 21: this.objectType_ = obj.objectType_; return;
            case 22: this.pk_ = obj.pk_; return;
            case 23: this.priority_ = obj.priority_; return;
            case 24: this.profileRegistry_ = obj.profileRegistry_; return;
            case 25: this.roles_ = obj.roles_; return;
            case 26: this.runId_ = obj.runId_; return;
            case 27: this.sourceToken_ = obj.sourceToken_; return;
            case 28: this.version_ = obj.version_; return;
            default: throw new IllegalArgumentException();}
    }

    /**
     * Both objects must share one state manager, which must not be null: a different manager
     * throws IllegalArgumentException and none at all IllegalStateException. A non-Db2SystemJdo
     * argument fails the cast first.
     */
    public void jdoCopyFields(Object other, int[] indices) {
        Db2SystemJdo obj = (Db2SystemJdo) other;
        if (obj.jdoStateManager != this.jdoStateManager)
            throw new IllegalArgumentException();
        if (this.jdoStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < indices.length; ++i)
            jdoCopyField(obj, indices[i]);
    }

    /**
     * Each state query asks the state manager; with none attached the object counts as transient,
     * so this returns null.
     */
    public PersistenceManager jdoGetPersistenceManager() {
        if (this.jdoStateManager == null)
            return null;
        return this.jdoStateManager.getPersistenceManager(this);
    }
    /**
     * Null while unmanaged; otherwise the state manager's object id, which wraps pk_.
     */
    public Object jdoGetObjectId() {
        if (this.jdoStateManager == null)
            return null;
        return this.jdoStateManager.getObjectId(this);
    }
    public Object jdoGetTransactionalObjectId() {
        if (this.jdoStateManager == null)
            return null;
        return this.jdoStateManager.getTransactionalObjectId(this);
    }
    /**
     * False while unmanaged, regardless of the deleted_ field, which is a separate soft-delete
     * flag.
     */
    public boolean jdoIsDeleted() {
        if (this.jdoStateManager == null)
            return false;
        return this.jdoStateManager.isDeleted(this);
    }
    public boolean jdoIsDirty() {
        if (this.jdoStateManager == null)
            return false;
        return this.jdoStateManager.isDirty(this);
    }
    public boolean jdoIsNew() {
        if (this.jdoStateManager == null)
            return false;
        return this.jdoStateManager.isNew(this);
    }
    public boolean jdoIsPersistent() {
        if (this.jdoStateManager == null)
            return false;
        return this.jdoStateManager.isPersistent(this);
    }
    public boolean jdoIsTransactional() {
        if (this.jdoStateManager == null)
            return false;
        return this.jdoStateManager.isTransactional(this);
    }
    /**
     * Lets the state manager prepare the fields before serialization; writeObject calls this
     * first.
     */
    public void jdoPreSerialize() {
        if (this.jdoStateManager == null)
            return;
        this.jdoStateManager.preSerialize(this);
    }
    
    /**
     * Marks the named field dirty so the state manager treats it as changed; a no-op while
     * unmanaged.
     */
    public void jdoMakeDirty(String fieldName) {
        if (this.jdoStateManager == null)
            return;
        this.jdoStateManager.makeDirty(this, fieldName);
    }
    
    /**
     * Takes fresh flags from the state manager; the accessors then follow the new value.
     */
    public void jdoReplaceFlags() {
        if (this.jdoStateManager == null)
            return;
        this.jdoFlags = this.jdoStateManager.replacingFlags(this);
    }
    
    /**
     * An existing state manager decides its own replacement; only the first attachment is checked
     * against JDOPermission.SET_STATE_MANAGER when a security manager is installed.
     */
    public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
        if (this.jdoStateManager != null) {
            this.jdoStateManager = this.jdoStateManager.replacingStateManager(this, sm);
            return;
        }
        SecurityManager sec = System.getSecurityManager ();
        if (sec != null) sec.checkPermission(JDOPermission.SET_STATE_MANAGER);
        this.jdoStateManager = sm;
    }

    /**
     * pk_ is field 22, so its value is fetched from the supplier at that number.
     */
    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fm, Object objN) {
        ((Db2SystemJdoKey) objN).pk_ = fm.fetchStringField(22 + jdoInheritedFieldCount);
    }
    /**
     * Copies pk_ into an existing Db2SystemJdoKey; the argument must be of that type.
     */
    public void jdoCopyKeyFieldsToObjectId(Object objN) {
        ((Db2SystemJdoKey) objN).pk_ = this.pk_;
    }
    /**
     * Stores the key's pk_ through the consumer at field number 22.
     */
    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fm, Object objN) {
        fm.storeStringField(22 + jdoInheritedFieldCount, ((Db2SystemJdoKey) objN).pk_);
    }
    /**
     * Used by jdoNewInstance(sm, oid) to take the key from the object id.
     */
    public void jdoCopyKeyFieldsFromObjectId(Object objN) {
        this.pk_ = ((Db2SystemJdoKey) objN).pk_;
    }

    /**
     * Builds a key from its text form through Db2SystemJdoKey.
     */
    public Object jdoNewObjectIdInstance(String input) {
        return new Db2SystemJdoKey(input);
    }
    public Object jdoNewObjectIdInstance() {
        return new Db2SystemJdoKey();
    }
    /**
     * Scalar getter pattern used by all String, boxed and primitive fields: a flag of 0 or below,
     * or no state manager, reads the field directly; otherwise a loaded field is read directly and
     * an unloaded one is fetched from the state manager along with the current value.
     */
    public static final String jdoGetCDMSource_(Db2SystemJdo obj) {
        if (obj.jdoFlags <= 0) return obj.CDMSource_;
        if (obj.jdoStateManager == null) return obj.CDMSource_;
        if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 0)) return obj.CDMSource_;
        return (String) obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 0, obj.CDMSource_);
    }
    /**
     * Scalar setter pattern: a flag of exactly 0, or no state manager, writes directly; otherwise
     * the state manager receives the field number, the old value and the new value.
     */
    public static final void jdoSetCDMSource_(Db2SystemJdo obj, String val) {
        if (obj.jdoFlags == 0) {
            obj.CDMSource_ = val;
            return;
        }
        if (obj.jdoStateManager == null) {
            obj.CDMSource_ = val;
            return;
        }
        obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 0, obj.CDMSource_, val);
    }
    
    /**
     * Reference getter without a jdoFlags check: only whether a state manager exists and whether
     * the field is loaded decide. The host, list and byte-array getters follow the same pattern.
     */
    public static final Db2AdminServerJdo jdoGetadminServer_(Db2SystemJdo obj) {
        if (obj.jdoStateManager == null) return obj.adminServer_;
        if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 1)) return obj.adminServer_;
        return (Db2AdminServerJdo) obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 1, obj.adminServer_);
    }
    /**
     * Reference setter without a jdoFlags check: without a state manager the field is written
     * directly, otherwise the change goes through the manager.
     */
    public static final void jdoSetadminServer_(Db2SystemJdo obj, Db2AdminServerJdo val) {
        if (obj.jdoStateManager == null) {
            obj.adminServer_ = val;
            return;
        }
        obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 1, obj.adminServer_, val);
    }
    
    /**
     * Field 2, read with the scalar pattern and returned boxed.
     */
    public static final Integer jdoGetadminState_(Db2SystemJdo obj) {
        if (obj.jdoFlags <= 0) return obj.adminState_;
        if (obj.jdoStateManager == null) return obj.adminState_;
        if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 2)) return obj.adminState_;
        return (Integer) obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 2, obj.adminState_);
    }
    public static final void jdoSetadminState_(Db2SystemJdo obj, Integer val) {
        if (obj.jdoFlags == 0) {
            obj.adminState_ = val;
            return;
        }
        if (obj.jdoStateManager == null) {
            obj.adminState_ = val;
            return;
        }
        obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 2, obj.adminState_, val);
    }
    /**
     * Field 3; the constructors call the setter below while jdoFlags is still 0, so the write goes
     * straight to the field.
     */
    public static final String jdoGetattrPrios_(Db2SystemJdo obj) {
        if (obj.jdoFlags <= 0) return obj.attrPrios_;
        if (obj.jdoStateManager == null) return obj.attrPrios_;
        if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 3)) return obj.attrPrios_;
        return (String) obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 3, obj.attrPrios_);
    }
    public static final void jdoSetattrPrios_(Db2SystemJdo obj, String val) {
        if (obj.jdoFlags == 0) {
            obj.attrPrios_ = val;
            return;
        }
        if (obj.jdoStateManager == null) {
            obj.attrPrios_ = val;
            return;
        }
        obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 3, obj.attrPrios_, val);
    }
    /**
     * Field 4, the boxed flag that getBidiFlag unboxes.
     */
    public static final Integer jdoGetbidiFlag_(Db2SystemJdo obj) {
        if (obj.jdoFlags <= 0) return obj.bidiFlag_;
        if (obj.jdoStateManager == null) return obj.bidiFlag_;
        if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 4)) return obj.bidiFlag_;
        return (Integer) obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 4, obj.bidiFlag_);
    }
    public static final void jdoSetbidiFlag_(Db2SystemJdo obj, Integer val) {
        if (obj.jdoFlags == 0) {
            obj.bidiFlag_ = val;
            return;
        }
        if (obj.jdoStateManager == null) {
            obj.bidiFlag_ = val;
            return;
        }
        obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 4, obj.bidiFlag_, val);
    }
    /**
     * Field 5.
     */
    public static final String jdoGetbidiFormat_(Db2SystemJdo obj) {
        if (obj.jdoFlags <= 0) return obj.bidiFormat_;
        if (obj.jdoStateManager == null) return obj.bidiFormat_;
        if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 5)) return obj.bidiFormat_;
        return (String) obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 5, obj.bidiFormat_);
    }
    public static final void jdoSetbidiFormat_(Db2SystemJdo obj, String val) {
        if (obj.jdoFlags == 0) {
            obj.bidiFormat_ = val;
            return;
        }
        if (obj.jdoStateManager == null) {
            obj.bidiFormat_ = val;
            return;
        }
        obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 5, obj.bidiFormat_, val);
    }
    /**
     * Field 6, the GUID text behind getCmdbSource.
     */
    public static final String jdoGetcmdbSource_(Db2SystemJdo obj) {
        if (obj.jdoFlags <= 0) return obj.cmdbSource_;
        if (obj.jdoStateManager == null) return obj.cmdbSource_;
        if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 6)) return obj.cmdbSource_;
        return (String) obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 6, obj.cmdbSource_);
    }

    public static final void jdoSetcmdbSource_( Db2SystemJdo jdo, String cmdbSource_ )
    {
        if( jdo.jdoFlags == 0 )
        {
            jdo.cmdbSource_ = cmdbSource_;
            return;
        }
        if( jdo.jdoStateManager == null )
        {
            jdo.cmdbSource_ = cmdbSource_;
            return;
        }
        jdo.jdoStateManager.setStringField( jdo, jdoInheritedFieldCount + 6, jdo.cmdbSource_, cmdbSource_ );
    }

    /**
     * Field 7, same scalar pattern written out with a local field number.
     */
    public static final String jdoGetcontextIp_( Db2SystemJdo jdo )
    {
        if( jdo.jdoFlags <= 0 )
        {
            return jdo.contextIp_;
        }
        if( jdo.jdoStateManager == null )
        {
            return jdo.contextIp_;
        }
        int fieldNumber = jdoInheritedFieldCount + 7;
        if( jdo.jdoStateManager.isLoaded( jdo, fieldNumber ) )
        {
            return jdo.contextIp_;
        }
        return ( String ) jdo.jdoStateManager.getStringField( jdo, fieldNumber, jdo.contextIp_ );
    }

    public static final void jdoSetcontextIp_( Db2SystemJdo jdo, String contextIp_ )
    {
        if( jdo.jdoFlags == 0 )
        {
            jdo.contextIp_ = contextIp_;
            return;
        }
        if( jdo.jdoStateManager == null )
        {
            jdo.contextIp_ = contextIp_;
            return;
        }
        jdo.jdoStateManager.setStringField( jdo, jdoInheritedFieldCount + 7, jdo.contextIp_, contextIp_ );
    }

    /**
     * Field 8.
     */
    public static final String jdoGetcreatedBy_( Db2SystemJdo jdo )
    {
        if( jdo.jdoFlags <= 0 )
        {
            return jdo.createdBy_;
        }
        if( jdo.jdoStateManager == null )
        {
            return jdo.createdBy_;
        }
        int fieldNumber = jdoInheritedFieldCount + 8;
        if( jdo.jdoStateManager.isLoaded( jdo, fieldNumber ) )
        {
            return jdo.createdBy_;
        }
        return ( String ) jdo.jdoStateManager.getStringField( jdo, fieldNumber, jdo.createdBy_ );
    }

    public static final void jdoSetcreatedBy_( Db2SystemJdo jdo, String createdBy_ )
    {
        if( jdo.jdoFlags == 0 )
        {
            jdo.createdBy_ = createdBy_;
            return;
        }
        if( jdo.jdoStateManager == null )
        {
            jdo.createdBy_ = createdBy_;
            return;
        }
        jdo.jdoStateManager.setStringField( jdo, jdoInheritedFieldCount + 8, jdo.createdBy_, createdBy_ );
    }

    /**
     * Field 9, the soft-delete flag, read through getBooleanField when not loaded.
     */
    public static final boolean jdoGetdeleted_( Db2SystemJdo jdo )
    {
        if( jdo.jdoFlags <= 0 )
        {
            return jdo.deleted_;
        }
        if( jdo.jdoStateManager == null )
        {
            return jdo.deleted_;
        }
        int fieldNumber = jdoInheritedFieldCount + 9;
        if( jdo.jdoStateManager.isLoaded( jdo, fieldNumber ) )
        {
            return jdo.deleted_;
        }
        return jdo.jdoStateManager.getBooleanField( jdo, fieldNumber, jdo.deleted_ );
    }

    /**
     * Boolean variant of the scalar setter pattern.
     */
    public static final void jdoSetdeleted_( Db2SystemJdo jdo, boolean deleted_ )
    {
        if( jdo.jdoFlags == 0 )
        {
            jdo.deleted_ = deleted_;
            return;
        }
        if( jdo.jdoStateManager == null )
        {
            jdo.deleted_ = deleted_;
            return;
        }
        jdo.jdoStateManager.setBooleanField( jdo, jdoInheritedFieldCount + 9, jdo.deleted_, deleted_ );
    }

    /**
     * Field 10.
     */
    public static final String jdoGetdescription_( Db2SystemJdo jdo )
    {
        if( jdo.jdoFlags <= 0 )
        {
            return jdo.description_;
        }
        if( jdo.jdoStateManager == null )
        {
            return jdo.description_;
        }
        int fieldNumber = jdoInheritedFieldCount + 10;
        if( jdo.jdoStateManager.isLoaded( jdo, fieldNumber ) )
        {
            return jdo.description_;
        }
        return ( String ) jdo.jdoStateManager.getStringField( jdo, fieldNumber, jdo.description_ );
    }

    public static final void jdoSetdescription_( Db2SystemJdo jdo, String description_ )
    {
        if( jdo.jdoFlags == 0 )
        {
            jdo.description_ = description_;
            return;
        }
        if( jdo.jdoStateManager == null )
        {
            jdo.description_ = description_;
            return;
        }
        jdo.jdoStateManager.setStringField( jdo, jdoInheritedFieldCount + 10, jdo.description_, description_ );
    }

    /**
     * Field 11, the display name that getDisplayName fills lazily.
     */
    public static final String jdoGetdisplayName_( Db2SystemJdo jdo )
    {
        if( jdo.jdoFlags <= 0 )
        {
            return jdo.displayName_;
        }
        if( jdo.jdoStateManager == null )
        {
            return jdo.displayName_;
        }
        int fieldNumber = jdoInheritedFieldCount + 11;
        if( jdo.jdoStateManager.isLoaded( jdo, fieldNumber ) )
        {
            return jdo.displayName_;
        }
        return ( String ) jdo.jdoStateManager.getStringField( jdo, fieldNumber, jdo.displayName_ );
    }

    public static final void jdoSetdisplayName_( Db2SystemJdo jdo, String displayName_ )
    {
        if( jdo.jdoFlags == 0 )
        {
            jdo.displayName_ = displayName_;
            return;
        }
        if( jdo.jdoStateManager == null )
        {
            jdo.displayName_ = displayName_;
            return;
        }
        jdo.jdoStateManager.setStringField( jdo, jdoInheritedFieldCount + 11, jdo.displayName_, displayName_ );
    }

    /**
     * Field 12, using the reference pattern without a jdoFlags check; the array comes from
     * getObjectField when not loaded.
     */
    public static final byte[] jdoGetextendedAttributes_( Db2SystemJdo jdo )
    {
        if( jdo.jdoStateManager == null )
        {
            return jdo.extendedAttributes_;
        }
        int fieldNumber = jdoInheritedFieldCount + 12;
        if( jdo.jdoStateManager.isLoaded( jdo, fieldNumber ) )
        {
            return jdo.extendedAttributes_;
        }
        return ( byte[] ) jdo.jdoStateManager.getObjectField( jdo, fieldNumber, jdo.extendedAttributes_ );
    }

    /**
     * Reference-pattern setter for the byte array.
     */
    public static final void jdoSetextendedAttributes_( Db2SystemJdo jdo, byte[] extendedAttributes_ )
    {
        if( jdo.jdoStateManager == null )
        {
            jdo.extendedAttributes_ = extendedAttributes_;
            return;
        }
        jdo.jdoStateManager.setObjectField( jdo, jdoInheritedFieldCount + 12, jdo.extendedAttributes_,
                extendedAttributes_ );
    }

    /**
     * Field 13, the GUID text parsed by getGuid.
     */
    public static final String jdoGetguid_( Db2SystemJdo jdo )
    {
        if( jdo.jdoFlags <= 0 )
        {
            return jdo.guid_;
        }
        if( jdo.jdoStateManager == null )
        {
            return jdo.guid_;
        }
        int fieldNumber = jdoInheritedFieldCount + 13;
        if( jdo.jdoStateManager.isLoaded( jdo, fieldNumber ) )
        {
            return jdo.guid_;
        }
        return ( String ) jdo.jdoStateManager.getStringField( jdo, fieldNumber, jdo.guid_ );
    }

    public static final void jdoSetguid_( Db2SystemJdo jdo, String guid_ )
    {
        if( jdo.jdoFlags == 0 )
        {
            jdo.guid_ = guid_;
            return;
        }
        if( jdo.jdoStateManager == null )
        {
            jdo.guid_ = guid_;
            return;
        }
        jdo.jdoStateManager.setStringField( jdo, jdoInheritedFieldCount + 13, jdo.guid_, guid_ );
    }

    /**
     * Field 14, the host reference.
     */
    public static final ComputerSystemJdo jdoGethost_( Db2SystemJdo jdo )
    {
        if( jdo.jdoStateManager == null )
        {
            return jdo.host_;
        }
        int fieldNumber = jdoInheritedFieldCount + 14;
        if( jdo.jdoStateManager.isLoaded( jdo, fieldNumber ) )
        {
            return jdo.host_;
        }
        return ( ComputerSystemJdo ) jdo.jdoStateManager.getObjectField( jdo, fieldNumber, jdo.host_ );
    }

    /**
     * Reference-pattern setter used by setHost and copyJdo.
     */
    public static final void jdoSethost_( Db2SystemJdo jdo, ComputerSystemJdo host_ )
    {
        if( jdo.jdoStateManager == null )
        {
            jdo.host_ = host_;
            return;
        }
        jdo.jdoStateManager.setObjectField( jdo, jdoInheritedFieldCount + 14, jdo.host_, host_ );
    }

    /**
     * Field 15, the instances list.
     */
    public static final List jdoGetinstances_( Db2SystemJdo jdo )
    {
        if( jdo.jdoStateManager == null )
        {
            return jdo.instances_;
        }
        int fieldNumber = jdoInheritedFieldCount + 15;
        if( jdo.jdoStateManager.isLoaded( jdo, fieldNumber ) )
        {
            return jdo.instances_;
        }
        return ( List ) jdo.jdoStateManager.getObjectField( jdo, fieldNumber, jdo.instances_ );
    }

    public static final void jdoSetinstances_( Db2SystemJdo jdo, List instances_ )
    {
        if( jdo.jdoStateManager == null )
        {
            jdo.instances_ = instances_;
            return;
        }
        jdo.jdoStateManager.setObjectField( jdo, jdoInheritedFieldCount + 15, jdo.instances_, instances_ );
    }

    /**
     * Field 16.
     */
    public static final String jdoGetlabel_( Db2SystemJdo jdo )
    {
        if( jdo.jdoFlags <= 0 )
        {
            return jdo.label_;
        }
        if( jdo.jdoStateManager == null )
        {
            return jdo.label_;
        }
        int fieldNumber = jdoInheritedFieldCount + 16;
        if( jdo.jdoStateManager.isLoaded( jdo, fieldNumber ) )
        {
            return jdo.label_;
        }
        return ( String ) jdo.jdoStateManager.getStringField( jdo, fieldNumber, jdo.label_ );
    }

    public static final void jdoSetlabel_( Db2SystemJdo jdo, String label_ )
    {
        if( jdo.jdoFlags == 0 )
        {
            jdo.label_ = label_;
            return;
        }
        if( jdo.jdoStateManager == null )
        {
            jdo.label_ = label_;
            return;
        }
        jdo.jdoStateManager.setStringField( jdo, jdoInheritedFieldCount + 16, jdo.label_, label_ );
    }

    /**
     * Field 17.
     */
    public static final String jdoGetlastModifiedBy_( Db2SystemJdo jdo )
    {
        if( jdo.jdoFlags <= 0 )
        {
            return jdo.lastModifiedBy_;
        }
        if( jdo.jdoStateManager == null )
        {
            return jdo.lastModifiedBy_;
        }
        int fieldNumber = jdoInheritedFieldCount + 17;
        if( jdo.jdoStateManager.isLoaded( jdo, fieldNumber ) )
        {
            return jdo.lastModifiedBy_;
        }
        return ( String ) jdo.jdoStateManager.getStringField( jdo, fieldNumber, jdo.lastModifiedBy_ );
    }

    public static final void jdoSetlastModifiedBy_( Db2SystemJdo jdo, String lastModifiedBy_ )
    {
        if( jdo.jdoFlags == 0 )
        {
            jdo.lastModifiedBy_ = lastModifiedBy_;
            return;
        }
        if( jdo.jdoStateManager == null )
        {
            jdo.lastModifiedBy_ = lastModifiedBy_;
            return;
        }
        jdo.jdoStateManager.setStringField( jdo, jdoInheritedFieldCount + 17, jdo.lastModifiedBy_, lastModifiedBy_ );
    }

    /**
     * Field 18; returns the Long as stored, which may be null.
     */
    public static final Long jdoGetlastModifiedTime_( Db2SystemJdo jdo )
    {
        if( jdo.jdoFlags <= 0 )
        {
            return jdo.lastModifiedTime_;
        }
        if( jdo.jdoStateManager == null )
        {
            return jdo.lastModifiedTime_;
        }
        int fieldNumber = jdoInheritedFieldCount + 18;
        if( jdo.jdoStateManager.isLoaded( jdo, fieldNumber ) )
        {
            return jdo.lastModifiedTime_;
        }
        return ( Long ) jdo.jdoStateManager.getObjectField( jdo, fieldNumber, jdo.lastModifiedTime_ );
    }

    /**
     * Object variant of the scalar setter pattern, for the boxed time.
     */
    public static final void jdoSetlastModifiedTime_( Db2SystemJdo jdo, Long lastModifiedTime_ )
    {
        if( jdo.jdoFlags == 0 )
        {
            jdo.lastModifiedTime_ = lastModifiedTime_;
            return;
        }
        if( jdo.jdoStateManager == null )
        {
            jdo.lastModifiedTime_ = lastModifiedTime_;
            return;
        }
        jdo.jdoStateManager.setObjectField( jdo, jdoInheritedFieldCount + 18, jdo.lastModifiedTime_, lastModifiedTime_ );
    }

    /**
     * Field 19, the license list.
     */
    public static final List jdoGetlicenseInfo_( Db2SystemJdo jdo )
    {
        if( jdo.jdoStateManager == null )
        {
            return jdo.licenseInfo_;
        }
        int fieldNumber = jdoInheritedFieldCount + 19;
        if( jdo.jdoStateManager.isLoaded( jdo, fieldNumber ) )
        {
            return jdo.licenseInfo_;
        }
        return ( List ) jdo.jdoStateManager.getObjectField( jdo, fieldNumber, jdo.licenseInfo_ );
    }

    public static final void jdoSetlicenseInfo_( Db2SystemJdo jdo, List licenseInfo_ )
    {
        if( jdo.jdoStateManager == null )
        {
            jdo.licenseInfo_ = licenseInfo_;
            return;
        }
        jdo.jdoStateManager.setObjectField( jdo, jdoInheritedFieldCount + 19, jdo.licenseInfo_, licenseInfo_ );
    }

    /**
     * Field 20, the managed system name used as a key.
     */
    public static final String jdoGetmanagedSystemName_( Db2SystemJdo jdo )
    {
        if( jdo.jdoFlags <= 0 )
        {
            return jdo.managedSystemName_;
        }
        if( jdo.jdoStateManager == null )
        {
            return jdo.managedSystemName_;
        }
        int fieldNumber = jdoInheritedFieldCount + 20;
        if( jdo.jdoStateManager.isLoaded( jdo, fieldNumber ) )
        {
            return jdo.managedSystemName_;
        }
        return ( String ) jdo.jdoStateManager.getStringField( jdo, fieldNumber, jdo.managedSystemName_ );
    }

    public static final void jdoSetmanagedSystemName_( Db2SystemJdo jdo, String managedSystemName_ )
    {
        if( jdo.jdoFlags == 0 )
        {
            jdo.managedSystemName_ = managedSystemName_;
            return;
        }
        if( jdo.jdoStateManager == null )
        {
            jdo.managedSystemName_ = managedSystemName_;
            return;
        }
        jdo.jdoStateManager.setStringField( jdo, jdoInheritedFieldCount + 20, jdo.managedSystemName_, managedSystemName_ );
    }

    /**
     * Field 21.
     */
    public static final String jdoGetobjectType_( Db2SystemJdo jdo )
    {
        if( jdo.jdoFlags <= 0 )
        {
            return jdo.objectType_;
        }
        if( jdo.jdoStateManager == null )
        {
            return jdo.objectType_;
        }
        int fieldNumber = jdoInheritedFieldCount + 21;
        if( jdo.jdoStateManager.isLoaded( jdo, fieldNumber ) )
        {
            return jdo.objectType_;
        }
        return ( String ) jdo.jdoStateManager.getStringField( jdo, fieldNumber, jdo.objectType_ );
    }

    public static final void jdoSetobjectType_( Db2SystemJdo jdo, String objectType_ )
    {
        if( jdo.jdoFlags == 0 )
        {
            jdo.objectType_ = objectType_;
            return;
        }
        if( jdo.jdoStateManager == null )
        {
            jdo.objectType_ = objectType_;
            return;
        }
        jdo.jdoStateManager.setStringField( jdo, jdoInheritedFieldCount + 21, jdo.objectType_, objectType_ );
    }

    /** The primary key is always read directly from the instance. */
    public static final String jdoGetpk_( Db2SystemJdo jdo )
    {
        // Because the key is read without asking the state manager, getPk and the key-copy methods
        // always see the instance's own value.
        return jdo.pk_;
    }

    /**
     * No jdoFlags check: without a state manager pk_ is written directly, with one the write of
     * field 22 goes through it.
     */
    public static final void jdoSetpk_( Db2SystemJdo jdo, String pk_ )
    {
        if( jdo.jdoStateManager == null )
        {
            jdo.pk_ = pk_;
            return;
        }
        jdo.jdoStateManager.setStringField( jdo, jdoInheritedFieldCount + 22, jdo.pk_, pk_ );
    }

    /**
     * Field 23, read with getIntField when not loaded.
     */
    public static final int jdoGetpriority_( Db2SystemJdo jdo )
    {
        if( jdo.jdoFlags <= 0 )
        {
            return jdo.priority_;
        }
        if( jdo.jdoStateManager == null )
        {
            return jdo.priority_;
        }
        int fieldNumber = jdoInheritedFieldCount + 23;
        if( jdo.jdoStateManager.isLoaded( jdo, fieldNumber ) )
        {
            return jdo.priority_;
        }
        return jdo.jdoStateManager.getIntField( jdo, fieldNumber, jdo.priority_ );
    }

    public static final void jdoSetpriority_( Db2SystemJdo jdo, int priority_ )
    {
        if( jdo.jdoFlags == 0 )
        {
            jdo.priority_ = priority_;
            return;
        }
        if( jdo.jdoStateManager == null )
        {
            jdo.priority_ = priority_;
            return;
        }
        jdo.jdoStateManager.setIntField( jdo, jdoInheritedFieldCount + 23, jdo.priority_, priority_ );
    }

    /**
     * Field 24, the profile registry list.
     */
    public static final List jdoGetprofileRegistry_( Db2SystemJdo jdo )
    {
        if( jdo.jdoStateManager == null )
        {
            return jdo.profileRegistry_;
        }
        int fieldNumber = jdoInheritedFieldCount + 24;
        if( jdo.jdoStateManager.isLoaded( jdo, fieldNumber ) )
        {
            return jdo.profileRegistry_;
        }
        return ( List ) jdo.jdoStateManager.getObjectField( jdo, fieldNumber, jdo.profileRegistry_ );
    }

    public static final void jdoSetprofileRegistry_( Db2SystemJdo jdo, List profileRegistry_ )
    {
        if( jdo.jdoStateManager == null )
        {
            jdo.profileRegistry_ = profileRegistry_;
            return;
        }
        jdo.jdoStateManager.setObjectField( jdo, jdoInheritedFieldCount + 24, jdo.profileRegistry_, profileRegistry_ );
    }

    /**
     * Field 25, the roles list.
     */
    public static final List jdoGetroles_( Db2SystemJdo jdo )
    {
        if( jdo.jdoStateManager == null )
        {
            return jdo.roles_;
        }
        int fieldNumber = jdoInheritedFieldCount + 25;
        if( jdo.jdoStateManager.isLoaded( jdo, fieldNumber ) )
        {
            return jdo.roles_;
        }
        return ( List ) jdo.jdoStateManager.getObjectField( jdo, fieldNumber, jdo.roles_ );
    }

    public static final void jdoSetroles_( Db2SystemJdo jdo, List roles_ )
    {
        if( jdo.jdoStateManager == null )
        {
            jdo.roles_ = roles_;
            return;
        }
        jdo.jdoStateManager.setObjectField( jdo, jdoInheritedFieldCount + 25, jdo.roles_, roles_ );
    }

    /**
     * Field 26, read with getLongField when not loaded.
     */
    public static final long jdoGetrunId_( Db2SystemJdo jdo )
    {
        if( jdo.jdoFlags <= 0 )
        {
            return jdo.runId_;
        }
        if( jdo.jdoStateManager == null )
        {
            return jdo.runId_;
        }
        int fieldNumber = jdoInheritedFieldCount + 26;
        if( jdo.jdoStateManager.isLoaded( jdo, fieldNumber ) )
        {
            return jdo.runId_;
        }
        return jdo.jdoStateManager.getLongField( jdo, fieldNumber, jdo.runId_ );
    }

    public static final void jdoSetrunId_( Db2SystemJdo jdo, long runId_ )
    {
        if( jdo.jdoFlags == 0 )
        {
            jdo.runId_ = runId_;
            return;
        }
        if( jdo.jdoStateManager == null )
        {
            jdo.runId_ = runId_;
            return;
        }
        jdo.jdoStateManager.setLongField( jdo, jdoInheritedFieldCount + 26, jdo.runId_, runId_ );
    }

    /**
     * Field 27.
     */
    public static final String jdoGetsourceToken_( Db2SystemJdo jdo )
    {
        if( jdo.jdoFlags <= 0 )
        {
            return jdo.sourceToken_;
        }
        if( jdo.jdoStateManager == null )
        {
            return jdo.sourceToken_;
        }
        int fieldNumber = jdoInheritedFieldCount + 27;
        if( jdo.jdoStateManager.isLoaded( jdo, fieldNumber ) )
        {
            return jdo.sourceToken_;
        }
        return ( String ) jdo.jdoStateManager.getStringField( jdo, fieldNumber, jdo.sourceToken_ );
    }

    public static final void jdoSetsourceToken_( Db2SystemJdo jdo, String sourceToken_ )
    {
        if( jdo.jdoFlags == 0 )
        {
            jdo.sourceToken_ = sourceToken_;
            return;
        }
        if( jdo.jdoStateManager == null )
        {
            jdo.sourceToken_ = sourceToken_;
            return;
        }
        jdo.jdoStateManager.setStringField( jdo, jdoInheritedFieldCount + 27, jdo.sourceToken_, sourceToken_ );
    }

    /**
     * Field 28, the last field, read with getLongField when not loaded.
     */
    public static final long jdoGetversion_( Db2SystemJdo jdo )
    {
        if( jdo.jdoFlags <= 0 )
        {
            return jdo.version_;
        }
        if( jdo.jdoStateManager == null )
        {
            return jdo.version_;
        }
        int fieldNumber = jdoInheritedFieldCount + 28;
        if( jdo.jdoStateManager.isLoaded( jdo, fieldNumber ) )
        {
            return jdo.version_;
        }
        return jdo.jdoStateManager.getLongField( jdo, fieldNumber, jdo.version_ );
    }

    public static final void jdoSetversion_( Db2SystemJdo jdo, long version_ )
    {
        if( jdo.jdoFlags == 0 )
        {
            jdo.version_ = version_;
            return;
        }
        if( jdo.jdoStateManager == null )
        {
            jdo.version_ = version_;
            return;
        }
        jdo.jdoStateManager.setLongField( jdo, jdoInheritedFieldCount + 28, jdo.version_, version_ );
    }

    /** Prepares the persistent state before the default serialization. */
    private void writeObject( ObjectOutputStream stream ) throws IOException
    {
        // With no state manager jdoPreSerialize returns at once and the default writer sees the
        // fields as they are.
        jdoPreSerialize();
        stream.defaultWriteObject();
    }

    private void readObject( ObjectInputStream stream ) throws IOException, ClassNotFoundException
    {
        // jdoStateManager and jdoFlags are transient, so a deserialized copy has no state manager
        // and zero flags, and every accessor reads and writes its fields directly.
        stream.defaultReadObject();
    }
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Always false: instances of this class never report a detached state.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A non-String argument is turned into text first; a null argument becomes the text "null"
	 * before the key is built.
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }
}//end class Db2SystemJdo
