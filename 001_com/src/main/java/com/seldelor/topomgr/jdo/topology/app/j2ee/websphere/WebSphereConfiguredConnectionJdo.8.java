package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection;
import com.seldelor.topomgr.jdo.topology.net.IpAddressJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistence-capable form of WebSphereConfiguredConnection. Each persistent field has a static
 * jdoGet and jdoSet pair that sends access through the attached StateManager when there is one and
 * touches the public field directly otherwise.
 */
public class WebSphereConfiguredConnectionJdo extends BaseJdo
   implements PersistenceCapable, WebSphereConfiguredConnection
{

   // Persistent fields.

   public long version_;                       /** object version */
   public String pk_;                          /** pk is the local token */  
   public boolean deleted_;                    /** is object deleted? */
   public long runId_;                         /** runId in which the successful update occurred */
   public int priority_;                       /** priority of this objects update */
   public String createdBy_;                   /** source that created this object */
   public Long lastModifiedTime_;              /** time object was last updated from source */
   public String lastModifiedBy_;              /** source that updated this object last */
   public String displayName_;                 /** name for display purposes */
   public IpAddressJdo ipAddress_;

   public String managedSystemName_;

   public String objectType_;

   public byte[] extendedAttributes_;          /** map of extended name value pairs */  
   public String description_;                 /** description of this objects */
   public String guid_;                        /** guid (globally unique id) for this objects */
   public String sourceToken_;                 /** token from source from which object was created */
   public String label_;                       /** label for display purposes */
   public Integer portNumber_;

   public WebSphereVirtualHostJdo parentWebSphereConfiguredConnection_;

   /**
    * Raw List; its accessors cast only to List, so the element type is not checked here.
    */
   public List roles_;

   // Managed fields.

   private static int jdoInheritedFieldCount;

   /**
    * Transient, so it is null in a new or deserialized instance; every accessor treats null as an
    * unmanaged object and reads or writes the field directly.
    */
   protected transient StateManager jdoStateManager;

   /**
    * Transient and compared against READ_WRITE_OK; a value of 0 lets both reads and writes skip
    * the state manager.
    */
   protected transient byte jdoFlags;

   /**
    * Field numbers are jdoInheritedFieldCount plus an offset, and the offsets 7 to 26 follow the
    * alphabetical order of the field names (createdBy_ is 7, deleted_ is 8, version_ is 26).
    * Adding or renaming a persistent field shifts every later offset, so all the getters and
    * setters after it must be renumbered together.
    */
   public static final String jdoGetcreatedBy_
      (WebSphereConfiguredConnectionJdo obj)
   {
      // jdoFlags at or below READ_WRITE_OK, that is READ_OK or READ_WRITE_OK from
      // PersistenceCapable, means the field can be read without asking the state manager.
      if (obj.jdoFlags <= READ_WRITE_OK)
         return obj.createdBy_;
      if (obj.jdoStateManager == null)
         return obj.createdBy_;
   
      // When isLoaded is true the field already holds the current value; otherwise getStringField
      // receives the value held now and returns the one to use, and this method returns it without
      // assigning createdBy_.
      if (obj.jdoStateManager.isLoaded(obj,
         jdoInheritedFieldCount + 7))
         return obj.createdBy_;
   
      return (java.lang.String)obj.jdoStateManager.getStringField(obj,
         jdoInheritedFieldCount + 7, obj.createdBy_);
   }

   public static final void jdoSetcreatedBy_
      (WebSphereConfiguredConnectionJdo obj, String newValue)
   {
      // Setters take the shortcut only when jdoFlags is exactly 0 (READ_WRITE_OK); under READ_OK a
      // write still reaches the state manager when one is attached.
      if (obj.jdoFlags == 0)
      {
         obj.createdBy_ = newValue;

         return;
      }

      if (obj.jdoStateManager == null)
      {
         obj.createdBy_ = newValue;

         return;
      }

      // The old and the new value both go to the state manager, and createdBy_ is not assigned
      // here, so the field changes only if the state manager writes it.
      obj.jdoStateManager.setStringField(obj,
         jdoInheritedFieldCount + 7, obj.createdBy_, newValue);
   }

   public static final boolean jdoGetdeleted_
      (WebSphereConfiguredConnectionJdo obj)
   {
      if (obj.jdoFlags <= READ_WRITE_OK)
         return obj.deleted_;
      if (obj.jdoStateManager == null)
         return obj.deleted_;
   
      // Booleans use isLoaded and getBooleanField with the current value in the same way as the
      // String fields; only the typed call differs.
      if (obj.jdoStateManager.isLoaded(obj,
         jdoInheritedFieldCount + 8))
         return obj.deleted_;
   
      return obj.jdoStateManager.getBooleanField(obj,
         jdoInheritedFieldCount + 8, obj.deleted_);
   }

   public static final void jdoSetdeleted_
      (WebSphereConfiguredConnectionJdo obj, boolean newValue)
   {
      if (obj.jdoFlags == 0)
      {
         obj.deleted_ = newValue;

         return;
      }

      if (obj.jdoStateManager == null)
      {
         obj.deleted_ = newValue;

         return;
      }

      obj.jdoStateManager.setBooleanField(obj,
         jdoInheritedFieldCount + 8, obj.deleted_, newValue);
   }

   public static final java.lang.String jdoGetdescription_
      (WebSphereConfiguredConnectionJdo obj)
   {
      if (obj.jdoFlags <= READ_WRITE_OK)
         return obj.description_;
      if (obj.jdoStateManager == null)
         return obj.description_;

      if (obj.jdoStateManager.isLoaded(obj,
         jdoInheritedFieldCount + 9))
         return obj.description_;

      return (java.lang.String)obj.jdoStateManager.getStringField(obj,
         jdoInheritedFieldCount + 9, obj.description_);
   }

   public static final void jdoSetdescription_
      (WebSphereConfiguredConnectionJdo obj, String newValue)
   {
      if (obj.jdoFlags == 0)
      {
         obj.description_ = newValue;

         return;
      }

      if (obj.jdoStateManager == null)
      {
         obj.description_ = newValue;

         return;
      }

      obj.jdoStateManager.setStringField(obj,
         jdoInheritedFieldCount + 9, obj.description_, newValue);
   }

   public static final java.lang.String jdoGetdisplayName_
      (WebSphereConfiguredConnectionJdo obj)
   {
      if (obj.jdoFlags <= READ_WRITE_OK)
         return obj.displayName_;
      if (obj.jdoStateManager == null)
         return obj.displayName_;

      if (obj.jdoStateManager.isLoaded(obj,
         jdoInheritedFieldCount + 10))
         return obj.displayName_;

      return (java.lang.String)obj.jdoStateManager.getStringField(obj,
         jdoInheritedFieldCount + 10, obj.displayName_);
   }

   public static final void jdoSetdisplayName_
      (WebSphereConfiguredConnectionJdo obj, String newValue)
   {
      if (obj.jdoFlags == 0)
      {
         obj.displayName_ = newValue;

         return;
      }

      if (obj.jdoStateManager == null)
      {
         obj.displayName_ = newValue;

         return;
      }

      obj.jdoStateManager.setStringField(obj,
         jdoInheritedFieldCount + 10, obj.displayName_, newValue);
   }

   /**
    * Object-valued fields (extendedAttributes_, ipAddress_, parentWebSphereConfiguredConnection_,
    * roles_) get no jdoFlags shortcut: whenever a state manager is attached, each read checks
    * isLoaded and each write goes through setObjectField.
    */
   public static final byte[] jdoGetextendedAttributes_
      (WebSphereConfiguredConnectionJdo obj)
   {
      // When the field is returned directly, the caller holds the same array, so changing its
      // bytes does not pass through setObjectField.
      if (obj.jdoStateManager == null)
         return obj.extendedAttributes_;

      if (obj.jdoStateManager.isLoaded(obj,
         jdoInheritedFieldCount + 11))
         return obj.extendedAttributes_;

      return (byte[])
         obj.jdoStateManager.getObjectField(obj,
         jdoInheritedFieldCount + 11, obj.extendedAttributes_);
   }

   public static final void jdoSetextendedAttributes_
      (WebSphereConfiguredConnectionJdo obj, byte[] newValue)
   {
      if (obj.jdoStateManager == null)
      {
         obj.extendedAttributes_ = newValue;

         return;
      }

      obj.jdoStateManager.setObjectField(obj,
         jdoInheritedFieldCount + 11, obj.extendedAttributes_, newValue);
   }

   public static final String jdoGetguid_
      (WebSphereConfiguredConnectionJdo obj)
   {
      if (obj.jdoFlags <= READ_WRITE_OK)
         return obj.guid_;
      if (obj.jdoStateManager == null)
         return obj.guid_;
   
      if (obj.jdoStateManager.isLoaded(obj,
         jdoInheritedFieldCount + 12))
         return obj.guid_;
   
      return (java.lang.String)obj.jdoStateManager.getStringField(obj,
         jdoInheritedFieldCount + 12, obj.guid_);
   }

   public static final void jdoSetguid_
      (WebSphereConfiguredConnectionJdo obj, String newValue)
   {
      if (obj.jdoFlags == 0)
      {
         obj.guid_ = newValue;

         return;
      }

      if (obj.jdoStateManager == null)
      {
         obj.guid_ = newValue;

         return;
      }
   
      obj.jdoStateManager.setStringField(obj,
         jdoInheritedFieldCount + 12, obj.guid_, newValue);
   }

   public static final IpAddressJdo jdoGetipAddress_
      (WebSphereConfiguredConnectionJdo obj)
   {
      if (obj.jdoStateManager == null)
         return obj.ipAddress_;

      if (obj.jdoStateManager.isLoaded(obj,
         jdoInheritedFieldCount + 13))
         return obj.ipAddress_;

      return (com.seldelor.topomgr.jdo
         .topology.net.IpAddressJdo)obj.jdoStateManager.getObjectField(obj,
         jdoInheritedFieldCount + 13, obj.ipAddress_);
   }

   public static final void jdoSetipAddress_
      (WebSphereConfiguredConnectionJdo obj, IpAddressJdo newValue)
   {
      if (obj.jdoStateManager == null)
      {
         obj.ipAddress_ = newValue;

         return;
      }

      obj.jdoStateManager.setObjectField(obj,
         jdoInheritedFieldCount + 13, obj.ipAddress_, newValue);
   }

   public static final String jdoGetlabel_
      (WebSphereConfiguredConnectionJdo obj)
   {
      if (obj.jdoFlags <= READ_WRITE_OK)
         return obj.label_;
      if (obj.jdoStateManager == null)
         return obj.label_;
   
      if (obj.jdoStateManager.isLoaded(obj,
         jdoInheritedFieldCount + 14))
         return obj.label_;
   
      return (java.lang.String)obj.jdoStateManager.getStringField(obj,
         jdoInheritedFieldCount + 14, obj.label_);
   }

   public static final void jdoSetlabel_
      (WebSphereConfiguredConnectionJdo obj, String newValue)
   {
      if (obj.jdoFlags == 0)
      {
         obj.label_ = newValue;

         return;
      }

      if (obj.jdoStateManager == null)
      {
         obj.label_ = newValue;

         return;
      }

      obj.jdoStateManager.setStringField(obj,
         jdoInheritedFieldCount + 14, obj.label_, newValue);
   }

   public static final String jdoGetlastModifiedBy_
      (WebSphereConfiguredConnectionJdo obj)
   {
      if (obj.jdoFlags <= READ_WRITE_OK)
         return obj.lastModifiedBy_;
      if (obj.jdoStateManager == null)
         return obj.lastModifiedBy_;
   
      if (obj.jdoStateManager.isLoaded(obj,
         jdoInheritedFieldCount + 15))
         return obj.lastModifiedBy_;
   
      return (java.lang.String)obj.jdoStateManager.getStringField(obj,
         jdoInheritedFieldCount + 15, obj.lastModifiedBy_);
   }

   public static final void jdoSetlastModifiedBy_
      (WebSphereConfiguredConnectionJdo obj, String newValue)
   {
      if (obj.jdoFlags == 0)
      {
         obj.lastModifiedBy_ = newValue;

         return;
      }

      if (obj.jdoStateManager == null)
      {
         obj.lastModifiedBy_ = newValue;

         return;
      }

      obj.jdoStateManager.setStringField(obj,
         jdoInheritedFieldCount + 15, obj.lastModifiedBy_, newValue);
   }

   public static final Long jdoGetlastModifiedTime_
      (WebSphereConfiguredConnectionJdo obj)
   {
      if (obj.jdoFlags <= READ_WRITE_OK)
         return obj.lastModifiedTime_;
      if (obj.jdoStateManager == null)
         return obj.lastModifiedTime_;

      if (obj.jdoStateManager.isLoaded(obj,
         jdoInheritedFieldCount + 16))
         return obj.lastModifiedTime_;

      // Long and Integer fields use getObjectField and setObjectField rather than the primitive
      // calls, so null is a possible value; priority_, runId_ and version_ use the int and long
      // calls and can never be null.
      return (java.lang.Long)obj.jdoStateManager.getObjectField(obj,
         jdoInheritedFieldCount + 16, obj.lastModifiedTime_);
   }

   public static final void jdoSetlastModifiedTime_
      (WebSphereConfiguredConnectionJdo obj, Long newValue)
   {
      if (obj.jdoFlags == 0)
      {
         obj.lastModifiedTime_ = newValue;

         return;
      }

      if (obj.jdoStateManager == null)
      {
         obj.lastModifiedTime_ = newValue;

         return;
      }

      obj.jdoStateManager.setObjectField(obj,
         jdoInheritedFieldCount + 16, obj.lastModifiedTime_, newValue);
   }

   public static final String jdoGetmanagedSystemName_
           (WebSphereConfiguredConnectionJdo obj) 
   {
        if (obj.jdoFlags <= READ_WRITE_OK)
            return obj.managedSystemName_;
        if (obj.jdoStateManager == null)
            return obj.managedSystemName_;

        if (obj.jdoStateManager.isLoaded(obj,
                jdoInheritedFieldCount + 17))
            return obj.managedSystemName_;

        return (String) obj.jdoStateManager.getStringField(obj,
                jdoInheritedFieldCount + 17, obj.managedSystemName_);
    }

    public static final void jdoSetmanagedSystemName_
           (WebSphereConfiguredConnectionJdo obj, String newValue)
    {
        if (obj.jdoFlags == 0) 
        {
            obj.managedSystemName_ = newValue;

            return;
        }

        if (obj.jdoStateManager == null) 
        {
            obj.managedSystemName_ = newValue;

            return;
        }

        obj.jdoStateManager.setStringField(obj,
                jdoInheritedFieldCount + 17, obj.managedSystemName_, newValue);
    }

    public static final String jdoGetobjectType_
           (WebSphereConfiguredConnectionJdo obj)
   {
        if (obj.jdoFlags <= READ_WRITE_OK)
            return obj.objectType_;
        if (obj.jdoStateManager == null)
            return obj.objectType_;

        if (obj.jdoStateManager.isLoaded(obj,
                jdoInheritedFieldCount + 18))
            return obj.objectType_;

        return (String) obj.jdoStateManager.getStringField(obj,
                jdoInheritedFieldCount + 18, obj.objectType_);
    }

    public static final void jdoSetobjectType_
        (WebSphereConfiguredConnectionJdo obj, String newValue)
    {
        if (obj.jdoFlags == 0)
        {
            obj.objectType_ = newValue;

            return;
        }

        if (obj.jdoStateManager == null)
        {
            obj.objectType_ = newValue;

            return;
        }

        obj.jdoStateManager.setStringField(obj,
                jdoInheritedFieldCount + 18, obj.objectType_, newValue);
    }

   public static final
      WebSphereVirtualHostJdo
         jdoGetparentWebSphereConfiguredConnection_
      (WebSphereConfiguredConnectionJdo obj)
   {
      if (obj.jdoStateManager == null)
         return obj.parentWebSphereConfiguredConnection_;

      if (obj.jdoStateManager.isLoaded(obj,
         jdoInheritedFieldCount + 19))
         return obj.parentWebSphereConfiguredConnection_;

      return (com.seldelor.topomgr.jdo
         .topology.app.j2ee.websphere.WebSphereVirtualHostJdo
         )obj.jdoStateManager.getObjectField(obj,
         jdoInheritedFieldCount + 19, obj.parentWebSphereConfiguredConnection_);
   }

   public static final void jdoSetparentWebSphereConfiguredConnection_
      (WebSphereConfiguredConnectionJdo obj, WebSphereVirtualHostJdo newValue)
   {
      if (obj.jdoStateManager == null)
      {
         obj.parentWebSphereConfiguredConnection_ = newValue;

         return;
      }

      obj.jdoStateManager.setObjectField(obj,
         jdoInheritedFieldCount + 19, obj.parentWebSphereConfiguredConnection_, newValue);
   }

   /**
    * The key is read straight from pk_ with no flag or state manager check, unlike every other
    * getter, while jdoSetpk_ still routes writes through the state manager at offset 20.
    */
   public static final java.lang.String jdoGetpk_
      (WebSphereConfiguredConnectionJdo obj)
   {
      return obj.pk_;
   }

   public static final void jdoSetpk_
      (WebSphereConfiguredConnectionJdo obj, String newValue)
   {
      if (obj.jdoStateManager == null)
      {
         obj.pk_ = newValue;

         return;
      }

      // Offset 20 sits between parentWebSphereConfiguredConnection_ at 19 and portNumber_ at 21,
      // matching name order.
      obj.jdoStateManager.setStringField(obj,
         jdoInheritedFieldCount + 20, obj.pk_, newValue);
   }

   public static final java.lang.Integer jdoGetportNumber_
      (WebSphereConfiguredConnectionJdo obj)
   {
      if (obj.jdoFlags <= READ_WRITE_OK)
         return obj.portNumber_;
      if (obj.jdoStateManager == null)
         return obj.portNumber_;

      if (obj.jdoStateManager.isLoaded(obj,
         jdoInheritedFieldCount + 21))
         return obj.portNumber_;

      return (java.lang.Integer)obj.jdoStateManager.getObjectField(obj,
         jdoInheritedFieldCount + 21, obj.portNumber_);
   }

   public static final void jdoSetportNumber_
      (WebSphereConfiguredConnectionJdo obj, Integer newValue)
   {
      if (obj.jdoFlags == 0)
      {
         obj.portNumber_ = newValue;

         return;
      }

      if (obj.jdoStateManager == null)
      {
         obj.portNumber_ = newValue;

         return;
      }

      obj.jdoStateManager.setObjectField(obj,
         jdoInheritedFieldCount + 21, obj.portNumber_, newValue);
   }

   /**
    * An int field, so an unset priority reads as 0 rather than null.
    */
   public static final int jdoGetpriority_
      (WebSphereConfiguredConnectionJdo obj)
   {
      if (obj.jdoFlags <= READ_WRITE_OK)
         return obj.priority_;
      if (obj.jdoStateManager == null)
         return obj.priority_;
   
      if (obj.jdoStateManager.isLoaded(obj,
         jdoInheritedFieldCount + 22))
         return obj.priority_;
   
      return obj.jdoStateManager.getIntField(obj,
         jdoInheritedFieldCount + 22, obj.priority_);
   }

   public static final void jdoSetpriority_
      (WebSphereConfiguredConnectionJdo obj, int newValue)
   {
      if (obj.jdoFlags == 0)
      {
         obj.priority_ = newValue;

         return;
      }

      if (obj.jdoStateManager == null)
      {
         obj.priority_ = newValue;

         return;
      }
   
      obj.jdoStateManager.setIntField(obj,
         jdoInheritedFieldCount + 22, obj.priority_, newValue);
   }

   public static final java.util.List jdoGetroles_
      (WebSphereConfiguredConnectionJdo obj)
   {
      if (obj.jdoStateManager == null)
         return obj.roles_;

      if (obj.jdoStateManager.isLoaded(obj,
         jdoInheritedFieldCount + 23))
         return obj.roles_;

      return (java.util.List)obj.jdoStateManager.getObjectField(obj,
         jdoInheritedFieldCount + 23, obj.roles_);
   }

   public static final void jdoSetroles_
      (WebSphereConfiguredConnectionJdo obj, java.util.List newValue)
   {
      if (obj.jdoStateManager == null)
      {
         obj.roles_ = newValue;

         return;
      }

      obj.jdoStateManager.setObjectField(obj,
         jdoInheritedFieldCount + 23, obj.roles_, newValue);
   }

   public static final long jdoGetrunId_
      (WebSphereConfiguredConnectionJdo obj)
   {
      if (obj.jdoFlags <= READ_WRITE_OK)
         return obj.runId_;
      if (obj.jdoStateManager == null)
         return obj.runId_;
   
      if (obj.jdoStateManager.isLoaded(obj,
         jdoInheritedFieldCount + 24))
         return obj.runId_;
   
      return obj.jdoStateManager.getLongField(obj,
         jdoInheritedFieldCount + 24, obj.runId_);
   }

   public static final void jdoSetrunId_
      (WebSphereConfiguredConnectionJdo obj, long newValue)
   {
      if (obj.jdoFlags == 0)
      {
         obj.runId_ = newValue;

         return;
      }

      if (obj.jdoStateManager == null)
      {
         obj.runId_ = newValue;

         return;
      }

      obj.jdoStateManager.setLongField(obj,
         jdoInheritedFieldCount + 24, obj.runId_, newValue);
   }

   public static final String jdoGetsourceToken_
      (WebSphereConfiguredConnectionJdo obj)
   {
      if (obj.jdoFlags <= READ_WRITE_OK)
         return obj.sourceToken_;
      if (obj.jdoStateManager == null)
         return obj.sourceToken_;
   
      if (obj.jdoStateManager.isLoaded(obj,
         jdoInheritedFieldCount + 25))
         return obj.sourceToken_;
   
      return (java.lang.String)obj.jdoStateManager.getStringField(obj,
         jdoInheritedFieldCount + 25, obj.sourceToken_);
   }

   public static final void jdoSetsourceToken_
      (WebSphereConfiguredConnectionJdo obj, String newValue)
   {
      if (obj.jdoFlags == 0)
      {
         obj.sourceToken_ = newValue;

         return;
      }

      if (obj.jdoStateManager == null)
      {
         obj.sourceToken_ = newValue;

         return;
      }

      obj.jdoStateManager.setStringField(obj,
         jdoInheritedFieldCount + 25, obj.sourceToken_, newValue);
   }

   public static final long jdoGetversion_
      (WebSphereConfiguredConnectionJdo obj)
   {
      if (obj.jdoFlags <= READ_WRITE_OK)
         return obj.version_;
      if (obj.jdoStateManager == null)
         return obj.version_;

      if (obj.jdoStateManager.isLoaded(obj,
         jdoInheritedFieldCount + 26))
         return obj.version_;

      return obj.jdoStateManager.getLongField(obj,
         jdoInheritedFieldCount + 26, obj.version_);
   }

   public static final void jdoSetversion_
      (WebSphereConfiguredConnectionJdo obj, long newValue)
   {
      if (obj.jdoFlags == 0)
      {
         obj.version_ = newValue;

         return;
      }

      if (obj.jdoStateManager == null)
      {
         obj.version_ = newValue;

         return;
      }

      obj.jdoStateManager.setLongField(obj,
         jdoInheritedFieldCount + 26, obj.version_, newValue);
   }

   /**
    * Prepares the managed fields before the default serialization.
    */
   private void writeObject(ObjectOutputStream s)
      throws IOException
   {
      // Order matters here: defaultWriteObject writes the fields exactly as they stand at this
      // call, and jdoStateManager and jdoFlags are transient, so no state manager travels with the
      // stream to supply a value afterwards.
      jdoPreSerialize();

      s.defaultWriteObject();
   }

   private void readObject(ObjectInputStream s)
      throws IOException, ClassNotFoundException
   {
      // After default reading, jdoStateManager is null and jdoFlags is 0, so the copy has no state
      // manager and every getter and setter falls straight through to the plain field.
      s.defaultReadObject();
   }
}
