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
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.IdGenerator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent form of a Db2System. Every field read and write goes through the jdoGet/jdoSet
 * accessors, never the public fields directly, so changes are seen by the JDO state manager.
 * Collection getters throw AttributeNotSetException when the list is null, and return an empty
 * array when it is empty.
 */
public class Db2SystemJdo extends BaseJdo implements PersistenceCapable, Db2System
{
   private static Logger log_ = LogFactory.getLogger( Db2SystemJdo.class );
   static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.db.db2.Db2System";
   public long version_;
   public String pk_;
   public boolean deleted_;
   public long runId_;
   public int priority_;
   public String createdBy_;
   public Long lastModifiedTime_;
   public String lastModifiedBy_;
   public String displayName_;
   public String attrPrios_;
   public List profileRegistry_;
   public List instances_;
   public ComputerSystemJdo host_;
   public Db2AdminServerJdo adminServer_;
   public List licenseInfo_;
   public List roles_;
   public String managedSystemName_;
   public String objectType_;
   public byte[] extendedAttributes_;
   public Integer bidiFlag_;
   public String description_;
   public String cmdbSource_;
   public String guid_;
   public String CDMSource_;
   public Integer adminState_;
   public String sourceToken_;
   public String contextIp_;
   public String label_;
   public String bidiFormat_;
   private static int jdoInheritedFieldCount;
   private static String[] jdoFieldNames;
   private static Class[] jdoFieldTypes;
   private static byte[] jdoFieldFlags;
   private static Class jdoPersistenceCapableSuperclass;
   protected transient StateManager jdoStateManager;
   protected transient byte jdoFlags;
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
      // The names, types and flags arrays are parallel and indexed together, so all three must
      // keep 29 entries in the same order. Names are sorted by string order, which is why
      // "CDMSource_" comes first: uppercase sorts before lowercase.
      jdoFieldNames = new String[]{"CDMSource_", "adminServer_", "adminState_", "attrPrios_", "bidiFlag_",
            "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_",
            "extendedAttributes_", "guid_", "host_", "instances_", "label_", "lastModifiedBy_", "lastModifiedTime_",
            "licenseInfo_", "managedSystemName_", "objectType_", "pk_", "priority_", "profileRegistry_", "roles_",
            "runId_", "sourceToken_", "version_"};
      // Each class$ field caches its Class lookup the first time it is needed, so a type that
      // repeats (String, List) is looked up only once. The entry at index i must be the declared
      // type of jdoFieldNames[i], for example index 9 (deleted_) is boolean.class and index 22
      // (pk_) is String.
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
      // The flag at index i belongs to jdoFieldNames[i]. For example, pk_ at index 22 is the only
      // field with 24, and the four List fields (15, 19, 24, 25) share 10. Add or remove a field
      // here only together with its name and type.
      jdoFieldFlags = new byte[]{21, 26, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 26, 10, 21, 21, 21, 10, 21,
            21, 24, 21, 10, 10, 21, 21, 21};
      // Registration builds a Db2SystemJdo through the no-args constructor while the class is
      // still initialising. That constructor must therefore not need a TopologyActionContext or
      // any other outside state.
      JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$app$db$db2$Db2SystemJdo != null
            ? class$Lcom$collation$topomgr$jdo$topology$app$db$db2$Db2SystemJdo
            : (class$Lcom$collation$topomgr$jdo$topology$app$db$db2$Db2SystemJdo = class$("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo")),
            jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new Db2SystemJdo());
   }

   //no-args constructor, also used for the JDO class registration
   public Db2SystemJdo() 
   {
      // attrPrios_ is cleared before setAttrPrioCache() runs, so the cache is always built from a
      // null attrPrios_.
      jdoSetattrPrios_(this,null);
      setAttrPrioCache();
   }//end no-args constructor

   /**
    * This returns the model interface name, the same string as OBJECT_CLASS_NAME, not the name of
    * this Jdo class.
    */
   public String getClassName() 
   {
      return "com.seldelor.platform.model.topology.app.db.db2.Db2System";
   }

   public long getVersion()
   {
      return jdoGetversion_(this);
   }

   public void setVersion(long version) 
   {
      jdoSetversion_(this, version);
   }

   public String getPk()
   {
      return jdoGetpk_(this);
   }//end method

   public void setPk(String pk)
   {
      jdoSetpk_(this, pk);
   }//end method

   public boolean getDeleted()
   {
      return jdoGetdeleted_(this);
   }

   public void setDeleted(boolean deleted) 
   {
      jdoSetdeleted_(this,deleted);
   }

   /**
    * This only sets the deleted flag. Unlike delete(Set), it records nothing in a removed-guid
    * set.
    */
   public void delete()
   {
      jdoSetdeleted_(this,true);
   }//end method
   /**
    * removedGuidSet must not be null. The deleted flag is set before getGuid() is called, so if
    * the guid is unset the object stays marked deleted even though AttributeNotSetException is
    * thrown and nothing is added to the set.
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
      log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
   }//end method
   public void undelete()
   {
      jdoSetdeleted_(this,false);
   }//end method

   public long getRunId()
   {
      return jdoGetrunId_(this);
   }//end method

   public void setRunId(long id)
   {
      jdoSetrunId_(this, id);
   }//end method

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

   public void setLastModifiedTime(long lastModifiedTime)
   {
      // The time is stored boxed as a Long, because lastModifiedTime_ is a Long field.
      jdoSetlastModifiedTime_(this, new Long(lastModifiedTime));
   }//end method

   public void setLastModifiedBy(String lastModifiedBy)
   {
      jdoSetlastModifiedBy_(this, lastModifiedBy);
   }//end method
   // ********* methods for Db2System
   public Db2SystemJdo(Guid guid, TopologyActionContext ctx)
   {
      jdoSetattrPrios_(this,null);
      // Any exception below is logged and swallowed, so a caller can get a partly built object.
      // For example, a null ctx leaves the guid set but no pk, version or createdBy.
      try
      {
         // A null guid means this is a new object, so a fresh unique id is generated for it.
         if(guid==null)
         {
            setGuid( constructGuid(IdGenerator.generateUniqueId()));
         }//end if
         else
         {
            setGuid( guid );
         }//end else
         // The pk is built from the guid and the context version, so setGuid must run first.
         setPk(constructPk(getGuid(), ctx.getVersion()));

         setVersion(ctx.getVersion());
         setRunId(ctx.getRequestContext().getRunId());
         setPriority(ctx.getRequestContext().getPriority());
         setDeleted(false);
         // createdBy is the session user only when there is a session and it belongs to a regular
         // user. Every other case, including a null session, records "system".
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
         // The timestamp comes from the local clock when the object is built, not from the
         // context.
         setLastModifiedTime(System.currentTimeMillis());
         // The cache is rebuilt last, after all fields are set, with attrPrios_ still null.
         setAttrPrioCache();
      }//end try
      catch(Exception ex)
      {
         ex.printStackTrace();
         log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.0"), ex);
      }//end catch
   }//end constructor

   // ********* methods for Db2System
   public String getDisplayName() throws AttributeNotSetException
   {
      // The display name is generated lazily on the first read. Later reads return the stored
      // value, even if it was set to an empty string.
      if(!hasDisplayName()) 
      {
         try
         {
         jdoSetdisplayName_(this, generateDisplayName());
         //Need to update the jdoName field of the PO if it has already been persisted
         if( ((PersistenceCapable)this).jdoGetPersistenceManager() != null ) 
         { 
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
   	      // The original exception is only logged. The AttributeNotSetException thrown here does
   	      // not carry it as a cause.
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
      // Only null counts as unset, so an empty string counts as a display name.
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

   public boolean hasAttrPrios() 
   {
      boolean hasAttrPrios = false;
      if(jdoGetattrPrios_(this) != null){
         hasAttrPrios = true;
      }//end if
      return hasAttrPrios;
   }//end method

   public Db2SystemConfigValue[] getProfileRegistry() throws AttributeNotSetException
   {
      if(jdoGetprofileRegistry_(this) == null)
      {
         throw new AttributeNotSetException();
      }//end if
      // The array is sized from the list before copying. An element of another type in the list
      // causes a ClassCastException.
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
    * The list is replaced before values is read. A null array therefore throws
    * NullPointerException after leaving an empty list in place. Duplicates in the array are kept,
    * unlike addProfileRegistry.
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
    * Creates the list on first use. Duplicates are detected with equals() and rejected, and false
    * is returned for them.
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
    * Removing from an unset list creates an empty one, so hasProfileRegistry() is true afterwards
    * even though nothing was removed.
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
    * instances_ follows the same get, set, add and remove rules as profileRegistry_.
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
    * As with profile registry, a remove on a null list leaves an empty list, so hasInstances()
    * becomes true.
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

   public ComputerSystem getHost() throws AttributeNotSetException
   {
      if(jdoGethost_(this) == null)
      {
         throw new AttributeNotSetException();
      }//end if
      return jdoGethost_(this);
   }//end method

   /**
    * Any ComputerSystem that is not a ComputerSystemJdo throws ClassCastException. A null host
    * passes the cast and clears the field.
    */
   public void setHost(ComputerSystem host)
   {
      jdoSethost_(this, (ComputerSystemJdo) host);
   }//end method

   public boolean hasHost()
   {
      return jdoGethost_(this) != null;
   }//end method

   public Db2AdminServer getAdminServer() throws AttributeNotSetException
   {
      if(jdoGetadminServer_(this) == null)
      {
         throw new AttributeNotSetException();
      }//end if
      return jdoGetadminServer_(this);
   }//end method

   public void setAdminServer(Db2AdminServer adminServer)
   {
      // Only a Db2AdminServerJdo is accepted here. Other Db2AdminServer implementations throw
      // ClassCastException, and null clears the field.
      jdoSetadminServer_(this, (Db2AdminServerJdo) adminServer);
   }//end method

   public boolean hasAdminServer()
   {
      return jdoGetadminServer_(this) != null;
   }//end method

   /**
    * licenseInfo_ follows the same rules as profileRegistry_, including an empty list being
    * created by a remove on an unset list.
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
    * roles_ follows the same rules as profileRegistry_, including an empty list being created by a
    * remove on an unset list.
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

   public int getBidiFlag() throws AttributeNotSetException
   {
      if(jdoGetbidiFlag_(this) == null)
      {
         throw new AttributeNotSetException();
      }//end if
      // The null check comes before unboxing, so an unset flag gives AttributeNotSetException
      // rather than NullPointerException.
      return jdoGetbidiFlag_(this).intValue();
   }//end method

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
    * Changing this value stops previously serialised instances from being deserialised.
    */
   private static final long serialVersionUID = -2949850286031950018L;
}//end class Db2SystemJdo
