package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent form of a runtime process. Each persistent field has a static getter and setter pair.
 * Each pair is keyed by an absolute field number, so reads and writes can be routed through an
 * attached StateManager.
 */
public class RuntimeProcessJdo extends BaseJdo implements PersistenceCapable, RuntimeProcess
{
	/**
	 * Added to every local offset below to form the absolute field number handed to the state
	 * manager. The offsets here run from 4 to 26, so with a count of 10 the UID field would be
	 * field 14.
	 */
	private static int jdoInheritedFieldCount;
    /**
     * Getters go straight to the field when this is zero or negative, but setters only when it is
     * exactly zero. A negative value therefore still routes writes through the state manager.
     * Being transient, it is not carried by Java serialization, so a deserialized copy starts at
     * zero.
     */
    protected transient byte jdoFlags;

    /**
     * Also transient, so a deserialized copy has no state manager and every accessor falls back to
     * plain field access.
     */
    protected transient StateManager jdoStateManager;

    /*
     * *************************************************************************
     * Fields
     * *************************************************************************
    */

    public boolean deleted_;

    /**
     * The offsets used by the accessors follow the field names in code-point order, not this
     * declaration order. UID_ gets 4 because upper case sorts before lower case, and cmdLine_ (9)
     * comes before cmdbSource_ (10) for the same reason. These fields are public, but assigning
     * them directly skips the state manager; only the jdoSet accessors report a change.
     */
    public Integer   UID_;
    public String    guid_;
    public String    cmdbSource_;
    public String    createdBy_;
    public String    lastModifiedBy_;
    public Long    lastModifiedTime_;

    public Integer   adminState_;
    public String    attrPrios_;
    public String    bidiFormat_;
    public Integer   bidiFlag_;
    public String    cmdLine_;
    public String    command_;
    public String    displayName_;
    public String    env_;
    public byte[]    extendedAttributes_;
    public String    contextIp_;
    public String    description_;
    public Integer   fileDescriptorLimit_;
    public String    label_;

    /**
     * The accessors for connections_, executable_, extendedAttributes_ and fileSystemMappings_
     * never look at jdoFlags. Once a state manager is attached, every read and write of these four
     * goes through it.
     */
    public List    connections_;
    public DataFileJdo executable_;
    public List   fileSystemMappings_;

    // Each accessor reads or writes the field directly unless a state manager is attached,
    // in which case the state manager mediates the access by absolute field number.
    public static final Integer jdoGetUID_( RuntimeProcessJdo that )
      {
          // Zero or negative flags let the held value be returned without asking the state
          // manager. A null instance fails here with a NullPointerException on the first field
          // access.
          if ( that.jdoFlags <= 0) {
              return that.UID_;
          }
          StateManager sm = that.jdoStateManager;
          if (sm == null) {
              return that.UID_;
          }
          // A field the state manager reports as loaded is returned as is; only an unloaded field
          // costs a further call.
          if (sm.isLoaded( that, jdoInheritedFieldCount + 4)) {
              return that.UID_;
          }
          // The current value is passed in as the fallback. The result comes from the state
          // manager and is not assigned to UID_ here.
          return (Integer)sm.getObjectField( that, jdoInheritedFieldCount + 4, that.UID_);
      }

    public static final void jdoSetUID_(RuntimeProcessJdo that, Integer UID )
    {
        // Only a zero flag allows a direct write. Positive and negative values both fall through
        // to the state manager.
        if (that.jdoFlags == 0) {
            that.UID_ = UID;
            return;
        }
        StateManager sm = that.jdoStateManager;
        // Without a state manager the instance is unmanaged, and the write is a plain assignment
        // whatever the flags hold.
        if (sm == null) {
            that.UID_ = UID;
            return;
        }
        // The state manager receives both the old and the new value and is responsible for storing
        // the new one. This method does not assign UID_ in this branch.
        sm.setObjectField(that, jdoInheritedFieldCount + 4, that.UID_, UID);
    }

    public static final void jdoSetadminState_(RuntimeProcessJdo that, Integer adminState_)
    {
        if (that.jdoFlags == 0) {
            that.adminState_ = adminState_;
            return;
        }
        StateManager sm = that.jdoStateManager;
        if (sm == null) {
            that.adminState_ = adminState_;
            return;
        }
        sm.setObjectField(that, jdoInheritedFieldCount + 5, that.adminState_, adminState_);
    }
    public static final Integer jdoGetadminState_(RuntimeProcessJdo that)
    {
        if (that.jdoFlags <= 0) {
            return that.adminState_;
        }
        StateManager sm = that.jdoStateManager;
        if (sm == null) {
            return that.adminState_;
        }
        if (sm.isLoaded( that, jdoInheritedFieldCount + 5)) {
            return that.adminState_;
        }
        return (Integer)sm.getObjectField( that, jdoInheritedFieldCount + 5, that.adminState_);
    }

    public static final void jdoSetattrPrios_(RuntimeProcessJdo that, String attrPrios_)
    {
        if (that.jdoFlags == 0) {
            that.attrPrios_ = attrPrios_;
            return;
        }
        StateManager sm = that.jdoStateManager;
        if (sm == null) {
            that.attrPrios_ = attrPrios_;
            return;
        }
        // String fields use the string-typed state manager calls, while the Integer and Long
        // fields use the object-typed ones.
        sm.setStringField(that, jdoInheritedFieldCount + 6, that.attrPrios_, attrPrios_);
    }
    public static final String jdoGetattrPrios_(RuntimeProcessJdo that)
    {
        if (that.jdoFlags <= 0) {
            return that.attrPrios_;
        }
        StateManager sm = that.jdoStateManager;
        if (sm == null) {
            return that.attrPrios_;
        }
        if (sm.isLoaded( that, jdoInheritedFieldCount + 6)) {
            return that.attrPrios_;
        }
        return (String)sm.getStringField( that, jdoInheritedFieldCount + 6, that.attrPrios_);
    }

    public static final void jdoSetbidiFlag_(RuntimeProcessJdo that, Integer bidiFlag_)
    {
        if (that.jdoFlags == 0) {
            that.bidiFlag_ = bidiFlag_;
            return;
        }
        StateManager sm = that.jdoStateManager;
        if (sm == null) {
            that.bidiFlag_ = bidiFlag_;
            return;
        }
        sm.setObjectField(that, jdoInheritedFieldCount + 7, that.bidiFlag_, bidiFlag_);
    }
    public static final Integer jdoGetbidiFlag_(RuntimeProcessJdo that)
    {
        if (that.jdoFlags <= 0) {
            return that.bidiFlag_;
        }
        StateManager sm = that.jdoStateManager;
        if (sm == null) {
            return that.bidiFlag_;
        }
        if (sm.isLoaded( that, jdoInheritedFieldCount + 7)) {
            return that.bidiFlag_;
        }
        return (Integer)sm.getObjectField( that, jdoInheritedFieldCount + 7, that.bidiFlag_);
    }

    public static final void jdoSetbidiFormat_(RuntimeProcessJdo that, String bidiFormat_)
    {
        if (that.jdoFlags == 0) {
            that.bidiFormat_ = bidiFormat_;
            return;
        }
        StateManager sm = that.jdoStateManager;
        if (sm == null) {
            that.bidiFormat_ = bidiFormat_;
            return;
        }
        sm.setStringField(that, jdoInheritedFieldCount + 8, that.bidiFormat_, bidiFormat_);
    }
    public static final String jdoGetbidiFormat_(RuntimeProcessJdo that)
    {
        if (that.jdoFlags <= 0) {
            return that.bidiFormat_;
        }
        StateManager sm = that.jdoStateManager;
        if (sm == null) {
            return that.bidiFormat_;
        }
        if (sm.isLoaded( that, jdoInheritedFieldCount + 8)) {
            return that.bidiFormat_;
        }
        return (String)sm.getStringField( that, jdoInheritedFieldCount + 8, that.bidiFormat_);
    }

    public static final void jdoSetcmdLine_(RuntimeProcessJdo that, String cmdLine_)
    {
        if (that.jdoFlags == 0) {
            that.cmdLine_ = cmdLine_;
            return;
        }
        StateManager sm = that.jdoStateManager;
        if (sm == null) {
            that.cmdLine_ = cmdLine_;
            return;
        }
        sm.setStringField(that, jdoInheritedFieldCount + 9, that.cmdLine_, cmdLine_);
    }
    public static final String jdoGetcmdLine_(RuntimeProcessJdo that)
    {
        if (that.jdoFlags <= 0) {
            return that.cmdLine_;
        }
        StateManager sm = that.jdoStateManager;
        if (sm == null) {
            return that.cmdLine_;
        }
        if (sm.isLoaded( that, jdoInheritedFieldCount + 9)) {
            return that.cmdLine_;
        }
        return (String)sm.getStringField( that, jdoInheritedFieldCount + 9, that.cmdLine_);
    }

    public static final void jdoSetcmdbSource_(RuntimeProcessJdo that, String cmdbSource_)
    {
        if (that.jdoFlags == 0) {
            that.cmdbSource_ = cmdbSource_;
            return;
        }
        StateManager sm = that.jdoStateManager;
        if (sm == null) {
            that.cmdbSource_ = cmdbSource_;
            return;
        }
        sm.setStringField(that, jdoInheritedFieldCount + 10, that.cmdbSource_, cmdbSource_);
    }
    public static final String jdoGetcmdbSource_(RuntimeProcessJdo that)
    {
        if (that.jdoFlags <= 0) {
            return that.cmdbSource_;
        }
        StateManager sm = that.jdoStateManager;
        if (sm == null) {
            return that.cmdbSource_;
        }
        if (sm.isLoaded( that, jdoInheritedFieldCount + 10)) {
            return that.cmdbSource_;
        }
        return (String)sm.getStringField( that, jdoInheritedFieldCount + 10, that.cmdbSource_);
    }

    public static final void jdoSetcommand_(RuntimeProcessJdo that, String command_)
    {
        if (that.jdoFlags == 0) {
            that.command_ = command_;
            return;
        }
        StateManager sm = that.jdoStateManager;
        if (sm == null) {
            that.command_ = command_;
            return;
        }
        sm.setStringField(that, jdoInheritedFieldCount + 11, that.command_, command_);
    }
    public static final String jdoGetcommand_(RuntimeProcessJdo that)
    {
        if (that.jdoFlags <= 0) {
            return that.command_;
        }
        StateManager sm = that.jdoStateManager;
        if (sm == null) {
            return that.command_;
        }
        if (sm.isLoaded( that, jdoInheritedFieldCount + 11)) {
            return that.command_;
        }
        return (String)sm.getStringField( that, jdoInheritedFieldCount + 11, that.command_);
    }

    public static final void jdoSetconnections_(RuntimeProcessJdo that, List connections_)
    {
        // This setter skips the flag check, unlike the scalar setters above. With a state manager
        // attached, every assignment of the list is reported to it.
        if (that.jdoStateManager == null) {
            that.connections_ = connections_;
            return;
        }
        that.jdoStateManager.setObjectField(that, jdoInheritedFieldCount + 12, that.connections_, connections_);
    }
    public static final List jdoGetconnections_(RuntimeProcessJdo that)
    {
        // With no flag check, even flags that would let a scalar getter read directly still lead
        // to an isLoaded call here once a state manager is present.
        StateManager sm = that.jdoStateManager;
        if (sm == null) {
            return that.connections_;
        }
        if (sm.isLoaded( that, jdoInheritedFieldCount + 12)) {
            return that.connections_;
        }
        return (List)sm.getObjectField( that, jdoInheritedFieldCount + 12, that.connections_);
    }

    public static final void jdoSetcontextIp_(RuntimeProcessJdo that, String contextIp_)
    {
        if (that.jdoFlags == 0) {
            that.contextIp_ = contextIp_;
            return;
        }
        StateManager sm = that.jdoStateManager;
        if (sm == null) {
            that.contextIp_ = contextIp_;
            return;
        }
        sm.setStringField(that, jdoInheritedFieldCount + 13, that.contextIp_, contextIp_);
    }
    public static final String jdoGetcontextIp_(RuntimeProcessJdo that)
    {
        if (that.jdoFlags <= 0) {
            return that.contextIp_;
        }
        StateManager sm = that.jdoStateManager;
        if (sm == null) {
            return that.contextIp_;
        }
        if (sm.isLoaded( that, jdoInheritedFieldCount + 13)) {
            return that.contextIp_;
        }
        return (String)sm.getStringField( that, jdoInheritedFieldCount + 13, that.contextIp_);
    }

    public static final void jdoSetcreatedBy_(RuntimeProcessJdo that, String createdBy_)
    {
        if (that.jdoFlags == 0) {
            that.createdBy_ = createdBy_;
            return;
        }
        StateManager sm = that.jdoStateManager;
        if (sm == null) {
            that.createdBy_ = createdBy_;
            return;
        }
        sm.setStringField(that, jdoInheritedFieldCount + 14, that.createdBy_, createdBy_);
    }
    public static final String jdoGetcreatedBy_(RuntimeProcessJdo that)
    {
        if (that.jdoFlags <= 0) {
            return that.createdBy_;
        }
        StateManager sm = that.jdoStateManager;
        if (sm == null) {
            return that.createdBy_;
        }
        if (sm.isLoaded( that, jdoInheritedFieldCount + 14)) {
            return that.createdBy_;
        }
        return (String)sm.getStringField( that, jdoInheritedFieldCount + 14, that.createdBy_);
    }
    public static final void jdoSetdeleted_(RuntimeProcessJdo that, boolean deleted_)
    {
        if (that.jdoFlags == 0) {
            that.deleted_ = deleted_;
            return;
        }
        StateManager sm = that.jdoStateManager;
        if (sm == null) {
            that.deleted_ = deleted_;
            return;
        }
        // The primitive boolean uses the boolean-specific calls, so no boxing or cast is involved.
        // An unmanaged instance defaults to false.
        sm.setBooleanField(that, jdoInheritedFieldCount + 15, that.deleted_, deleted_);
    }
    public static final boolean jdoGetdeleted_(RuntimeProcessJdo that)
    {
        if (that.jdoFlags <= 0) {
            return that.deleted_;
        }
        StateManager sm = that.jdoStateManager;
        if (sm == null) {
            return that.deleted_;
        }
        if (sm.isLoaded( that, jdoInheritedFieldCount + 15)) {
            return that.deleted_;
        }
        return sm.getBooleanField( that, jdoInheritedFieldCount + 15, that.deleted_);
    }

    public static final void jdoSetdescription_(RuntimeProcessJdo that, String description_)
    {
        if (that.jdoFlags == 0) {
            that.description_ = description_;
            return;
        }
        StateManager sm = that.jdoStateManager;
        if (sm == null) {
            that.description_ = description_;
            return;
        }
        sm.setStringField(that, jdoInheritedFieldCount + 16, that.description_, description_);
    }
    public static final String jdoGetdescription_(RuntimeProcessJdo that)
    {
        if (that.jdoFlags <= 0) {
            return that.description_;
        }
        StateManager sm = that.jdoStateManager;
        if (sm == null) {
            return that.description_;
        }
        if (sm.isLoaded( that, jdoInheritedFieldCount + 16)) {
            return that.description_;
        }
        return (String)sm.getStringField( that, jdoInheritedFieldCount + 16, that.description_);
    }

    public static final void jdoSetdisplayName_(RuntimeProcessJdo that, String displayName_)
    {
        if (that.jdoFlags == 0) {
            that.displayName_ = displayName_;
            return;
        }
        StateManager sm = that.jdoStateManager;
        if (sm == null) {
            that.displayName_ = displayName_;
            return;
        }
        sm.setStringField(that, jdoInheritedFieldCount + 17, that.displayName_, displayName_);
    }
    public static final String jdoGetdisplayName_(RuntimeProcessJdo that)
    {
        if (that.jdoFlags <= 0) {
            return that.displayName_;
        }
        StateManager sm = that.jdoStateManager;
        if (sm == null) {
            return that.displayName_;
        }
        if (sm.isLoaded( that, jdoInheritedFieldCount + 17)) {
            return that.displayName_;
        }
        return (String)sm.getStringField( that, jdoInheritedFieldCount + 17, that.displayName_);
    }

    public static final void jdoSetenv_(RuntimeProcessJdo that, String env_)
    {
        if (that.jdoFlags == 0) {
            that.env_ = env_;
            return;
        }
        StateManager sm = that.jdoStateManager;
        if (sm == null) {
            that.env_ = env_;
            return;
        }
        sm.setStringField(that, jdoInheritedFieldCount + 18, that.env_, env_);
    }
    public static final String jdoGetenv_(RuntimeProcessJdo that)
    {
        if (that.jdoFlags <= 0) {
            return that.env_;
        }
        StateManager sm = that.jdoStateManager;
        if (sm == null) {
            return that.env_;
        }
        if (sm.isLoaded( that, jdoInheritedFieldCount + 18)) {
            return that.env_;
        }
        return (String)sm.getStringField( that, jdoInheritedFieldCount + 18, that.env_);
    }

    public static final void jdoSetexecutable_(RuntimeProcessJdo that, DataFileJdo executable_)
    {
        // Like the list fields, this reference is always mediated once a state manager is
        // attached, regardless of jdoFlags.
        if (that.jdoStateManager == null) {
            that.executable_ = executable_;
            return;
        }
        that.jdoStateManager.setObjectField(that, jdoInheritedFieldCount + 19, that.executable_, executable_);
    }
    public static final DataFileJdo jdoGetexecutable_(RuntimeProcessJdo that)
    {
        StateManager sm = that.jdoStateManager;
        if (sm == null) {
            return that.executable_;
        }
        if (sm.isLoaded( that, jdoInheritedFieldCount + 19)) {
            return that.executable_;
        }
        return (DataFileJdo)sm.getObjectField( that, jdoInheritedFieldCount + 19, that.executable_);
    }
    public static final void jdoSetextendedAttributes_(RuntimeProcessJdo that, byte[] extendedAttributes_)
    {
        if (that.jdoStateManager == null) {
            that.extendedAttributes_ = extendedAttributes_;
            return;
        }
        // The byte array goes through the object-typed calls, as do the list and reference fields.
        that.jdoStateManager.setObjectField(that, jdoInheritedFieldCount + 20, that.extendedAttributes_, extendedAttributes_);
    }
    public static final byte[] jdoGetextendedAttributes_(RuntimeProcessJdo that)
    {
        StateManager sm = that.jdoStateManager;
        if (sm == null) {
            return that.extendedAttributes_;
        }
        if (sm.isLoaded( that, jdoInheritedFieldCount + 20)) {
            return that.extendedAttributes_;
        }
        return (byte[])sm.getObjectField( that, jdoInheritedFieldCount + 20, that.extendedAttributes_);
    }

    public static final void jdoSetfileDescriptorLimit_(RuntimeProcessJdo that, Integer fileDescriptorLimit_)
    {
        // Although boxed like the reference fields, this Integer follows the scalar pattern and
        // honours jdoFlags.
        if (that.jdoFlags == 0) {
            that.fileDescriptorLimit_ = fileDescriptorLimit_;
            return;
        }
        StateManager sm = that.jdoStateManager;
        if (sm == null) {
            that.fileDescriptorLimit_ = fileDescriptorLimit_;
            return;
        }
        sm.setObjectField(that, jdoInheritedFieldCount + 21, that.fileDescriptorLimit_, fileDescriptorLimit_);
    }
    public static final Integer jdoGetfileDescriptorLimit_(RuntimeProcessJdo that)
    {
        if (that.jdoFlags <= 0) {
            return that.fileDescriptorLimit_;
        }
        StateManager sm = that.jdoStateManager;
        if (sm == null) {
            return that.fileDescriptorLimit_;
        }
        if (sm.isLoaded( that, jdoInheritedFieldCount + 21)) {
            return that.fileDescriptorLimit_;
        }
        return (Integer)sm.getObjectField( that, jdoInheritedFieldCount + 21, that.fileDescriptorLimit_);
    }

    public static final void jdoSetfileSystemMappings_(RuntimeProcessJdo that, List fileSystemMappings_)
    {
        if (that.jdoStateManager == null) {
            that.fileSystemMappings_ = fileSystemMappings_;
            return;
        }
        that.jdoStateManager.setObjectField(that, jdoInheritedFieldCount + 22, that.fileSystemMappings_, fileSystemMappings_);
    }
    public static final List jdoGetfileSystemMappings_(RuntimeProcessJdo that)
    {
        StateManager sm = that.jdoStateManager;
        if (sm == null) {
            return that.fileSystemMappings_;
        }
        if (sm.isLoaded( that, jdoInheritedFieldCount + 22)) {
            return that.fileSystemMappings_;
        }
        return (List)sm.getObjectField( that, jdoInheritedFieldCount + 22, that.fileSystemMappings_);
    }

    public static final void jdoSetguid_(RuntimeProcessJdo that, String guid_)
    {
        if (that.jdoFlags == 0) {
            that.guid_ = guid_;
            return;
        }
        StateManager sm = that.jdoStateManager;
        if (sm == null) {
            that.guid_ = guid_;
            return;
        }
        sm.setStringField(that, jdoInheritedFieldCount + 23, that.guid_, guid_);
    }
    public static final String jdoGetguid_(RuntimeProcessJdo that)
    {
        if (that.jdoFlags <= 0) {
            return that.guid_;
        }
        StateManager sm = that.jdoStateManager;
        if (sm == null) {
            return that.guid_;
        }
        if (sm.isLoaded( that, jdoInheritedFieldCount + 23)) {
            return that.guid_;
        }
        return (String)sm.getStringField( that, jdoInheritedFieldCount + 23, that.guid_);
    }

    public static final void jdoSetlabel_(RuntimeProcessJdo that, String label_)
    {
        if (that.jdoFlags == 0) {
            that.label_ = label_;
            return;
        }
        StateManager sm = that.jdoStateManager;
        if (sm == null) {
            that.label_ = label_;
            return;
        }
        sm.setStringField(that, jdoInheritedFieldCount + 24, that.label_, label_);
    }
    public static final String jdoGetlabel_(RuntimeProcessJdo that)
    {
        if (that.jdoFlags <= 0) {
            return that.label_;
        }
        StateManager sm = that.jdoStateManager;
        if (sm == null) {
            return that.label_;
        }
        if (sm.isLoaded( that, jdoInheritedFieldCount + 24)) {
            return that.label_;
        }
        return (String)sm.getStringField( that, jdoInheritedFieldCount + 24, that.label_);
    }

    public static final void jdoSetlastModifiedBy_(RuntimeProcessJdo that, String lastModifiedBy_)
    {
        if (that.jdoFlags == 0) {
            that.lastModifiedBy_ = lastModifiedBy_;
            return;
        }
        StateManager sm = that.jdoStateManager;
        if (sm == null) {
            that.lastModifiedBy_ = lastModifiedBy_;
            return;
        }
        sm.setStringField(that, jdoInheritedFieldCount + 25, that.lastModifiedBy_, lastModifiedBy_);
    }
    public static final String jdoGetlastModifiedBy_(RuntimeProcessJdo that)
    {
        if (that.jdoFlags <= 0) {
            return that.lastModifiedBy_;
        }
        StateManager sm = that.jdoStateManager;
        if (sm == null) {
            return that.lastModifiedBy_;
        }
        if (sm.isLoaded( that, jdoInheritedFieldCount + 25)) {
            return that.lastModifiedBy_;
        }
        return (String)sm.getStringField( that, jdoInheritedFieldCount + 25, that.lastModifiedBy_);
    }
    public static final Long jdoGetlastModifiedTime_(RuntimeProcessJdo that)
    {
        if (that.jdoFlags <= 0) {
            return that.lastModifiedTime_;
        }
        StateManager sm = that.jdoStateManager;
        if (sm == null) {
            return that.lastModifiedTime_;
        }
        // Offset 26 is the highest used here, since lastModifiedTime_ sorts last among the field
        // names.
        if (sm.isLoaded( that, jdoInheritedFieldCount + 26)) {
            return that.lastModifiedTime_;
        }
        return (Long)sm.getObjectField( that, jdoInheritedFieldCount + 26, that.lastModifiedTime_);
    }
  
}
