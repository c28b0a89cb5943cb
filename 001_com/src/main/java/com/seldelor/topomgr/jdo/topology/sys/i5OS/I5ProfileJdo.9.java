package com.seldelor.topomgr.jdo.topology.sys.i5OS;
import com.seldelor.platform.model.topology.sys.i5OS.I5Profile;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * JDO field accessors for the profile's attributes and the serialization hooks.
 */
public class I5ProfileJdo extends BaseJdo implements I5Profile, PersistenceCapable
{
    public long version_;
    public String pk_;
    public boolean deleted_;
    public long runId_;
    public int priority_;
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    public String displayName_;
    public I5OperatingSystemJdo i5operatingSystem_;
    public String initialProgram_;
    public String profileName_;
    public String initialMenu_;
    public Integer limitCapabilities_;
    public String specialAuthority_;
    public List roles_;
    public String managedSystemName_;
    public String objectType_;
    public byte[] extendedAttributes_;
    public String description_;
    public String guid_;
    public String sourceToken_;
    public String label_;
    /**
     * Base added to every field number used below. The offsets run from 8 (deleted_) to 29
     * (version_) in alphabetical order of the field names, so runId_ is jdoInheritedFieldCount +
     * 26. Adding or renaming a field shifts every later offset, and each accessor must keep the
     * number the state manager uses for that field.
     */
    private static int jdoInheritedFieldCount;
    /**
     * Transient, so it is null for a new or deserialized instance. In that case every accessor
     * works on the plain field.
     */
    protected transient StateManager jdoStateManager;
    /**
     * Transient, so it reads 0 after deserialization. Getters take any value <= 0 as leave to read
     * the field, and setters take only exactly 0 as leave to write it.
     */
    protected transient byte jdoFlags;
    
    
    public  static final boolean jdoGetdeleted_(I5ProfileJdo jdo)
    {
      // Under JDO's PersistenceCapable flag constants, READ_OK is -1 and READ_WRITE_OK is 0, so
      // any non-positive value lets the field be read without the state manager. A positive value
      // falls through to the checks below.
      if (jdo.jdoFlags <= 0)
        return jdo.deleted_;
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
        return jdo.deleted_;
      // If the state manager reports the field as loaded, the field already holds the current
      // value and is returned as it stands.
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 8))
        return jdo.deleted_;
      // The state manager's answer is returned as is. This getter does not copy it into deleted_.
      return sm.getBooleanField(jdo, jdoInheritedFieldCount + 8, jdo.deleted_);
    }
    
    public static final void jdoSetdeleted_(I5ProfileJdo jdo, boolean deleted_delta)
    {
      // Direct writes need exactly 0. At -1 the field may be read but not written, so a setter
      // falls through to the state manager.
      if (jdo.jdoFlags == 0)
      {
        jdo.deleted_ = deleted_delta;
        return;
      }
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
      {
        jdo.deleted_ = deleted_delta;
        return;
      }
      // Both the old and the new value are passed so the state manager can record the change. The
      // field itself is not assigned here.
      sm.setBooleanField(jdo, jdoInheritedFieldCount + 8, jdo.deleted_, deleted_delta);
    }

    public  static final String jdoGetdescription_(I5ProfileJdo jdo)
    {
      if (jdo.jdoFlags <= 0)
        return jdo.description_;
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
        return jdo.description_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 9))
        return jdo.description_;
      return sm.getStringField(jdo, jdoInheritedFieldCount + 9, jdo.description_);
    }
    
    public static final void jdoSetdescription_(I5ProfileJdo jdo, String description_delta)
    {
      if (jdo.jdoFlags == 0)
      {
        jdo.description_ = description_delta;
        return;
      }
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
      {
        jdo.description_ = description_delta;
        return;
      }
      sm.setStringField(jdo, jdoInheritedFieldCount + 9, jdo.description_, description_delta);
    }

    public  static final String jdoGetdisplayName_(I5ProfileJdo jdo)
    {
      if (jdo.jdoFlags <= 0)
        return jdo.displayName_;
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
        return jdo.displayName_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 10))
        return jdo.displayName_;
      return sm.getStringField(jdo, jdoInheritedFieldCount + 10, jdo.displayName_);
    }
    
    public static final void jdoSetdisplayName_(I5ProfileJdo jdo, String displayName_delta)
    {
      if (jdo.jdoFlags == 0)
      {
        jdo.displayName_ = displayName_delta;
        return;
      }
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
      {
        jdo.displayName_ = displayName_delta;
        return;
      }
      sm.setStringField(jdo, jdoInheritedFieldCount + 10, jdo.displayName_, displayName_delta);
    }

    /**
     * Unlike the String and primitive getters, this one has no jdoFlags shortcut. While a state
     * manager is attached it is always asked whether the array is loaded.
     */
    public  static final byte[] jdoGetextendedAttributes_(I5ProfileJdo jdo)
    {
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
        return jdo.extendedAttributes_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 11))
        return jdo.extendedAttributes_;
      return (byte[])sm.getObjectField(jdo, jdoInheritedFieldCount + 11, jdo.extendedAttributes_);
    }
    
    /**
     * There is no jdoFlags shortcut here either. With a state manager attached, every assignment
     * of the array goes through setObjectField, even when the flags would let a String field be
     * written directly.
     */
    public static final void jdoSetextendedAttributes_(I5ProfileJdo jdo, byte[] extendedAttributes_delta)
    {
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
      {
        jdo.extendedAttributes_ = extendedAttributes_delta;
        return;
      }
      sm.setObjectField(jdo, jdoInheritedFieldCount + 11, jdo.extendedAttributes_, extendedAttributes_delta);
    }

    public  static final String jdoGetguid_(I5ProfileJdo jdo)
    {
      if (jdo.jdoFlags <= 0)
        return jdo.guid_;
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
        return jdo.guid_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 12))
        return jdo.guid_;
      return sm.getStringField(jdo, jdoInheritedFieldCount + 12, jdo.guid_);
    }
    
    public static final void jdoSetguid_(I5ProfileJdo jdo, String guid_delta)
    {
      if (jdo.jdoFlags == 0)
      {
        jdo.guid_ = guid_delta;
        return;
      }
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
      {
        jdo.guid_ = guid_delta;
        return;
      }
      sm.setStringField(jdo, jdoInheritedFieldCount + 12, jdo.guid_, guid_delta);
    }

    /**
     * Same pattern as the array getter. The related operating system object is routed through the
     * state manager whenever one is attached, regardless of jdoFlags.
     */
    public  static final I5OperatingSystemJdo jdoGeti5operatingSystem_(I5ProfileJdo jdo)
    {
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
        return jdo.i5operatingSystem_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 13))
        return jdo.i5operatingSystem_;
      return (I5OperatingSystemJdo)sm.getObjectField(jdo, jdoInheritedFieldCount + 13, jdo.i5operatingSystem_);
    }
    
    /**
     * The reference is assigned directly only when no state manager is attached. The jdoFlags
     * value plays no part.
     */
    public static final void jdoSeti5operatingSystem_(I5ProfileJdo jdo, I5OperatingSystemJdo i5operatingSystem_delta)
    {
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
      {
        jdo.i5operatingSystem_ = i5operatingSystem_delta;
        return;
      }
      sm.setObjectField(jdo, jdoInheritedFieldCount + 13, jdo.i5operatingSystem_, i5operatingSystem_delta);
    }

    public  static final String jdoGetinitialMenu_(I5ProfileJdo jdo)
    {
      if (jdo.jdoFlags <= 0)
        return jdo.initialMenu_;
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
        return jdo.initialMenu_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 14))
        return jdo.initialMenu_;
      return sm.getStringField(jdo, jdoInheritedFieldCount + 14, jdo.initialMenu_);
    }
    
    public static final void jdoSetinitialMenu_(I5ProfileJdo jdo, String initialMenu_delta)
    {
      if (jdo.jdoFlags == 0)
      {
        jdo.initialMenu_ = initialMenu_delta;
        return;
      }
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
      {
        jdo.initialMenu_ = initialMenu_delta;
        return;
      }
      sm.setStringField(jdo, jdoInheritedFieldCount + 14, jdo.initialMenu_, initialMenu_delta);
    }

    public  static final String jdoGetinitialProgram_(I5ProfileJdo jdo)
    {
      if (jdo.jdoFlags <= 0)
        return jdo.initialProgram_;
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
        return jdo.initialProgram_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 15))
        return jdo.initialProgram_;
      return sm.getStringField(jdo, jdoInheritedFieldCount + 15, jdo.initialProgram_);
    }
    
    public static final void jdoSetinitialProgram_(I5ProfileJdo jdo, String initialProgram_delta)
    {
      if (jdo.jdoFlags == 0)
      {
        jdo.initialProgram_ = initialProgram_delta;
        return;
      }
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
      {
        jdo.initialProgram_ = initialProgram_delta;
        return;
      }
      sm.setStringField(jdo, jdoInheritedFieldCount + 15, jdo.initialProgram_, initialProgram_delta);
    }

    public  static final String jdoGetlabel_(I5ProfileJdo jdo)
    {
      if (jdo.jdoFlags <= 0)
        return jdo.label_;
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
        return jdo.label_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 16))
        return jdo.label_;
      return sm.getStringField(jdo, jdoInheritedFieldCount + 16, jdo.label_);
    }
    
    public static final void jdoSetlabel_(I5ProfileJdo jdo, String label_delta)
    {
      if (jdo.jdoFlags == 0)
      {
        jdo.label_ = label_delta;
        return;
      }
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
      {
        jdo.label_ = label_delta;
        return;
      }
      sm.setStringField(jdo, jdoInheritedFieldCount + 16, jdo.label_, label_delta);
    }

    public  static final String jdoGetlastModifiedBy_(I5ProfileJdo jdo)
    {
      if (jdo.jdoFlags <= 0)
        return jdo.lastModifiedBy_;
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
        return jdo.lastModifiedBy_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 17))
        return jdo.lastModifiedBy_;
      return sm.getStringField(jdo, jdoInheritedFieldCount + 17, jdo.lastModifiedBy_);
    }
    
    public static final void jdoSetlastModifiedBy_(I5ProfileJdo jdo, String lastModifiedBy_delta)
    {
      if (jdo.jdoFlags == 0)
      {
        jdo.lastModifiedBy_ = lastModifiedBy_delta;
        return;
      }
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
      {
        jdo.lastModifiedBy_ = lastModifiedBy_delta;
        return;
      }
      sm.setStringField(jdo, jdoInheritedFieldCount + 17, jdo.lastModifiedBy_, lastModifiedBy_delta);
    }

    /**
     * lastModifiedTime_ is a Long wrapper, so it goes through getObjectField and may be null.
     * version_ and runId_ are primitive longs read through getLongField and default to 0.
     */
    public  static final Long jdoGetlastModifiedTime_(I5ProfileJdo jdo)
    {
      if (jdo.jdoFlags <= 0)
        return jdo.lastModifiedTime_;
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
        return jdo.lastModifiedTime_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 18))
        return jdo.lastModifiedTime_;
      return (Long)sm.getObjectField(jdo, jdoInheritedFieldCount + 18, jdo.lastModifiedTime_);
    }
    
    public static final void jdoSetlastModifiedTime_(I5ProfileJdo jdo, Long lastModifiedTime_delta)
    {
      if (jdo.jdoFlags == 0)
      {
        jdo.lastModifiedTime_ = lastModifiedTime_delta;
        return;
      }
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
      {
        jdo.lastModifiedTime_ = lastModifiedTime_delta;
        return;
      }
      sm.setObjectField(jdo, jdoInheritedFieldCount + 18, jdo.lastModifiedTime_, lastModifiedTime_delta);
    }

    /**
     * limitCapabilities_ is an Integer wrapper read as an object field and may be null. priority_
     * is a primitive int read through getIntField and defaults to 0.
     */
    public  static final Integer jdoGetlimitCapabilities_(I5ProfileJdo jdo)
    {
      if (jdo.jdoFlags <= 0)
        return jdo.limitCapabilities_;
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
        return jdo.limitCapabilities_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 19))
        return jdo.limitCapabilities_;
      return (Integer)sm.getObjectField(jdo, jdoInheritedFieldCount + 19, jdo.limitCapabilities_);
    }
    
    public static final void jdoSetlimitCapabilities_(I5ProfileJdo jdo, Integer limitCapabilities_delta)
    {
      if (jdo.jdoFlags == 0)
      {
        jdo.limitCapabilities_ = limitCapabilities_delta;
        return;
      }
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
      {
        jdo.limitCapabilities_ = limitCapabilities_delta;
        return;
      }
      sm.setObjectField(jdo, jdoInheritedFieldCount + 19, jdo.limitCapabilities_, limitCapabilities_delta);
    }

    public  static final String jdoGetmanagedSystemName_(I5ProfileJdo jdo)
    {
      if (jdo.jdoFlags <= 0)
        return jdo.managedSystemName_;
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
        return jdo.managedSystemName_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 20))
        return jdo.managedSystemName_;
      return sm.getStringField(jdo, jdoInheritedFieldCount + 20, jdo.managedSystemName_);
    }
    
    public static final void jdoSetmanagedSystemName_(I5ProfileJdo jdo, String managedSystemName_delta)
    {
      if (jdo.jdoFlags == 0)
      {
        jdo.managedSystemName_ = managedSystemName_delta;
        return;
      }
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
      {
        jdo.managedSystemName_ = managedSystemName_delta;
        return;
      }
      sm.setStringField(jdo, jdoInheritedFieldCount + 20, jdo.managedSystemName_, managedSystemName_delta);
    }

    public  static final String jdoGetobjectType_(I5ProfileJdo jdo)
    {
      if (jdo.jdoFlags <= 0)
        return jdo.objectType_;
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
        return jdo.objectType_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 21))
        return jdo.objectType_;
      return sm.getStringField(jdo, jdoInheritedFieldCount + 21, jdo.objectType_);
    }
    
    public static final void jdoSetobjectType_(I5ProfileJdo jdo, String objectType_delta)
    {
      if (jdo.jdoFlags == 0)
      {
        jdo.objectType_ = objectType_delta;
        return;
      }
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
      {
        jdo.objectType_ = objectType_delta;
        return;
      }
      sm.setStringField(jdo, jdoInheritedFieldCount + 21, jdo.objectType_, objectType_delta);
    }

    public  static final String jdoGetpk_(I5ProfileJdo jdo)
    {
      // The primary key is read directly, without going through the state manager.
      return jdo.pk_;
    }
    
    /**
     * The key setter has no jdoFlags check. Once an instance is managed, every change to pk_ goes
     * through setStringField, while the getter above reads the field without asking whether it is
     * loaded.
     */
    public static final void jdoSetpk_(I5ProfileJdo jdo, String pk_delta)
    {
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
      {
        jdo.pk_ = pk_delta;
        return;
      }
      sm.setStringField(jdo, jdoInheritedFieldCount + 22, jdo.pk_, pk_delta);
    }

    public  static final int jdoGetpriority_(I5ProfileJdo jdo)
    {
      if (jdo.jdoFlags <= 0)
        return jdo.priority_;
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
        return jdo.priority_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 23))
        return jdo.priority_;
      return sm.getIntField(jdo, jdoInheritedFieldCount + 23, jdo.priority_);
    }
    
    public static final void jdoSetpriority_(I5ProfileJdo jdo, int priority_delta)
    {
      if (jdo.jdoFlags == 0)
      {
        jdo.priority_ = priority_delta;
        return;
      }
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
      {
        jdo.priority_ = priority_delta;
        return;
      }
      sm.setIntField(jdo, jdoInheritedFieldCount + 23, jdo.priority_, priority_delta);
    }

    public  static final String jdoGetprofileName_(I5ProfileJdo jdo)
    {
      if (jdo.jdoFlags <= 0)
        return jdo.profileName_;
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
        return jdo.profileName_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 24))
        return jdo.profileName_;
      return sm.getStringField(jdo, jdoInheritedFieldCount + 24, jdo.profileName_);
    }
    
    public static final void jdoSetprofileName_(I5ProfileJdo jdo, String profileName_delta)
    {
      if (jdo.jdoFlags == 0)
      {
        jdo.profileName_ = profileName_delta;
        return;
      }
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
      {
        jdo.profileName_ = profileName_delta;
        return;
      }
      sm.setStringField(jdo, jdoInheritedFieldCount + 24, jdo.profileName_, profileName_delta);
    }

    /**
     * The list is handled like the array and the operating system reference: there is no jdoFlags
     * check, so a managed instance always consults the state manager.
     */
    public  static final List jdoGetroles_(I5ProfileJdo jdo)
    {
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
        return jdo.roles_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 25))
        return jdo.roles_;
      return (List)sm.getObjectField(jdo, jdoInheritedFieldCount + 25, jdo.roles_);
    }
    
    /**
     * Replacing the list while managed goes through setObjectField with both the old and the new
     * list. Only an unmanaged instance assigns roles_ directly.
     */
    public static final void jdoSetroles_(I5ProfileJdo jdo, List roles_delta)
    {
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
      {
        jdo.roles_ = roles_delta;
        return;
      }
      sm.setObjectField(jdo, jdoInheritedFieldCount + 25, jdo.roles_, roles_delta);
    }

    public  static final long jdoGetrunId_(I5ProfileJdo jdo)
    {
      if (jdo.jdoFlags <= 0)
        return jdo.runId_;
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
        return jdo.runId_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 26))
        return jdo.runId_;
      return sm.getLongField(jdo, jdoInheritedFieldCount + 26, jdo.runId_);
    }
    
    public static final void jdoSetrunId_(I5ProfileJdo jdo, long runId_delta)
    {
      if (jdo.jdoFlags == 0)
      {
        jdo.runId_ = runId_delta;
        return;
      }
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
      {
        jdo.runId_ = runId_delta;
        return;
      }
      sm.setLongField(jdo, jdoInheritedFieldCount + 26, jdo.runId_, runId_delta);
    }

    public  static final String jdoGetsourceToken_(I5ProfileJdo jdo)
    {
      if (jdo.jdoFlags <= 0)
        return jdo.sourceToken_;
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
        return jdo.sourceToken_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 27))
        return jdo.sourceToken_;
      return sm.getStringField(jdo, jdoInheritedFieldCount + 27, jdo.sourceToken_);
    }
    
    public static final void jdoSetsourceToken_(I5ProfileJdo jdo, String sourceToken_delta)
    {
      if (jdo.jdoFlags == 0)
      {
        jdo.sourceToken_ = sourceToken_delta;
        return;
      }
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
      {
        jdo.sourceToken_ = sourceToken_delta;
        return;
      }
      sm.setStringField(jdo, jdoInheritedFieldCount + 27, jdo.sourceToken_, sourceToken_delta);
    }

    public  static final String jdoGetspecialAuthority_(I5ProfileJdo jdo)
    {
      if (jdo.jdoFlags <= 0)
        return jdo.specialAuthority_;
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
        return jdo.specialAuthority_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 28))
        return jdo.specialAuthority_;
      return sm.getStringField(jdo, jdoInheritedFieldCount + 28, jdo.specialAuthority_);
    }
    
    public static final void jdoSetspecialAuthority_(I5ProfileJdo jdo, String specialAuthority_delta)
    {
      if (jdo.jdoFlags == 0)
      {
        jdo.specialAuthority_ = specialAuthority_delta;
        return;
      }
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
      {
        jdo.specialAuthority_ = specialAuthority_delta;
        return;
      }
      sm.setStringField(jdo, jdoInheritedFieldCount + 28, jdo.specialAuthority_, specialAuthority_delta);
    }

    public  static final long jdoGetversion_(I5ProfileJdo jdo)
    {
      if (jdo.jdoFlags <= 0)
        return jdo.version_;
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
        return jdo.version_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 29))
        return jdo.version_;
      return sm.getLongField(jdo, jdoInheritedFieldCount + 29, jdo.version_);
    }
    
    public static final void jdoSetversion_(I5ProfileJdo jdo, long version_delta)
    {
      if (jdo.jdoFlags == 0)
      {
        jdo.version_ = version_delta;
        return;
      }
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
      {
        jdo.version_ = version_delta;
        return;
      }
      sm.setLongField(jdo, jdoInheritedFieldCount + 29, jdo.version_, version_delta);
    }

   
    /**
     * Serialization 
     */
    private void writeObject(ObjectOutputStream out) throws IOException 
    {   
        // This runs before defaultWriteObject so the instance can be prepared while the state
        // manager is still reachable. The state manager and flags are transient and are not
        // written, so any field not filled in by this point is written as it stands.
        jdoPreSerialize();
        out.defaultWriteObject();
    }
    
    private void readObject(ObjectInputStream out) throws IOException, ClassNotFoundException
    {
        // The transient jdoStateManager and jdoFlags come back as null and 0. After
        // deserialization every accessor therefore reads and writes the plain fields until a state
        // manager is attached again.
        out.defaultReadObject();
    }
}
