package com.seldelor.topomgr.jdo.topology.net;

import com.seldelor.platform.model.topology.net.BindAddress;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent form of a bind address. Each managed field is read and written through a static
 * jdoGet/jdoSet pair, so that once a state manager is attached it handles loading and change
 * tracking. Code that uses the public fields directly skips both.
 */
public  class BindAddressJdo extends BaseJdo implements PersistenceCapable, BindAddress {

    public long version_;
    public String pk_;
    public boolean deleted_;
    public long runId_;
    public int priority_;
    public String createdBy_;
    public Long lastModifiedTime_;	
    public String lastModifiedBy_;
    public String displayName_;
    public IpAddressJdo ipAddress_;
    public Integer type_;
    public Integer portNumber_;
    public IpAddressJdo primaryIpAddress_;
    public String path_;

    public List roles_;
    public String  managedSystemName_;
    public String objectType_; 
    public byte[] extendedAttributes_; 
    public String description_;
    public String guid_;
    public String sourceToken_;
    public String label_;
    /**
     * Field numbers are this count plus a fixed offset per field. Offsets 7 to 28 follow the
     * alphabetical order of the field names, from createdBy_ at 7 to version_ at 28. If the count
     * were 5, guid_ would be field 17. Adding or renaming a field shifts every later offset, so
     * each get/set pair must be renumbered along with it.
     */
    private static int jdoInheritedFieldCount;
    /**
     * Transient, so a deserialized copy has no state manager and every accessor falls back to the
     * plain field.
     */
    protected transient StateManager jdoStateManager;
    /**
     * Transient, so it is zero after deserialization. Getters read the field directly for any
     * value of zero or less. Setters bypass the state manager only when it is exactly zero. A
     * negative value therefore allows direct reads but still sends writes through the state
     * manager.
     */
    protected transient byte jdoFlags;

public static final String jdoGetcreatedBy_( BindAddressJdo bindAddressJdo ) {
  // Zero or negative flags let the field be read as it stands. Only a positive value leads on to
  // the state manager.
  if ( bindAddressJdo.jdoFlags <= 0 ) {
    return bindAddressJdo.createdBy_;
  }
  // The state manager is read once into a local, so the null check and the later calls use the
  // same reference.
  StateManager sm = bindAddressJdo.jdoStateManager;
  if ( sm == null) {
    return bindAddressJdo.createdBy_;
  }
  // A field that is already loaded is returned from memory. Otherwise the state manager supplies
  // the value and receives the current field content along with the request.
  if ( sm.isLoaded( bindAddressJdo, BindAddressJdo.jdoInheritedFieldCount + 7) ) {
    return bindAddressJdo.createdBy_;
  }
  // The value comes from the state manager; this method does not store it into createdBy_.
  return ( sm.getStringField( bindAddressJdo, BindAddressJdo.jdoInheritedFieldCount + 7, bindAddressJdo.createdBy_) );
}


public static final void jdoSetcreatedBy_(BindAddressJdo bindAddressJdo, String createdBy) {
  // Only exactly zero skips the state manager here, unlike the getter's "<= 0" test.
  if ( bindAddressJdo.jdoFlags == 0) {
    bindAddressJdo.createdBy_ = createdBy;
    return;
  } 
  StateManager localStateManager = bindAddressJdo.jdoStateManager;
  if (localStateManager == null) {
    bindAddressJdo.createdBy_ = createdBy;
    return;
  } 
  // With a state manager attached, the field is not assigned here. The state manager receives both
  // the old and the new value, and any change reaches createdBy_ only through it.
  localStateManager.setStringField(bindAddressJdo, 
                                   jdoInheritedFieldCount + 7, 
                                   bindAddressJdo.createdBy_, 
                                   createdBy);
}


public static final boolean jdoGetdeleted_(BindAddressJdo bindAddressJdo) {
  if (bindAddressJdo.jdoFlags <= 0) {
    return bindAddressJdo.deleted_;
  }
  StateManager localStateManager = bindAddressJdo.jdoStateManager;
  if (localStateManager == null) {
    return bindAddressJdo.deleted_;
  }
  if (localStateManager.isLoaded(bindAddressJdo, jdoInheritedFieldCount + 8)) {
    return bindAddressJdo.deleted_;
  }
  // Primitive fields use the typed state manager calls (boolean, int, long), so no cast or
  // unboxing happens on this path.
  return localStateManager.getBooleanField(bindAddressJdo, 
                                           jdoInheritedFieldCount + 8, 
                                           bindAddressJdo.deleted_);
}


public static final void jdoSetdeleted_(BindAddressJdo bindAddressJdo, boolean deleted) {
  if (bindAddressJdo.jdoFlags == 0) {
    bindAddressJdo.deleted_ = deleted;
    return;
  } 
  StateManager localStateManager = bindAddressJdo.jdoStateManager;
  if (localStateManager == null) {
    bindAddressJdo.deleted_ = deleted;
    return;
  } 
  localStateManager.setBooleanField(bindAddressJdo, 
                                    jdoInheritedFieldCount + 8, 
                                    bindAddressJdo.deleted_, 
                                    deleted);
}


public static final String jdoGetdescription_(BindAddressJdo bindAddressJdo) {
  if (bindAddressJdo.jdoFlags <= 0) {
    return bindAddressJdo.description_;
  }
  StateManager localStateManager = bindAddressJdo.jdoStateManager;
  if (localStateManager == null) {
    return bindAddressJdo.description_;
  }
  if (localStateManager.isLoaded(bindAddressJdo, jdoInheritedFieldCount + 9)) {
    return bindAddressJdo.description_;
  }
  return localStateManager.getStringField(bindAddressJdo, 
                                          jdoInheritedFieldCount + 9, 
                                          bindAddressJdo.description_);
}


public static final void jdoSetdescription_(BindAddressJdo bindAddressJdo, String description) {
  if (bindAddressJdo.jdoFlags == 0) {
    bindAddressJdo.description_ = description;
    return;
  } 
  StateManager localStateManager = bindAddressJdo.jdoStateManager;
  if (localStateManager == null) {
    bindAddressJdo.description_ = description;
    return;
  } 
  localStateManager.setStringField(bindAddressJdo, 
                                   jdoInheritedFieldCount + 9, 
                                   bindAddressJdo.description_, 
                                   description);
}


public static final String jdoGetdisplayName_(BindAddressJdo bindAddressJdo) {
  if (bindAddressJdo.jdoFlags <= 0) {
    return bindAddressJdo.displayName_;
  }
  StateManager localStateManager = bindAddressJdo.jdoStateManager;
  if (localStateManager == null) {
    return bindAddressJdo.displayName_;
  }
  if (localStateManager.isLoaded(bindAddressJdo, jdoInheritedFieldCount + 10)) {
    return bindAddressJdo.displayName_;
  }
  return localStateManager.getStringField(bindAddressJdo, 
                                          jdoInheritedFieldCount + 10, 
                                          bindAddressJdo.displayName_);
}


public static final void jdoSetdisplayName_(BindAddressJdo bindAddressJdo, String displayName) {
  if (bindAddressJdo.jdoFlags == 0) {
    bindAddressJdo.displayName_ = displayName;
    return;
  } 
  StateManager localStateManager = bindAddressJdo.jdoStateManager;
  if (localStateManager == null) {
    bindAddressJdo.displayName_ = displayName;
    return;
  } 
  localStateManager.setStringField(bindAddressJdo, 
                                   jdoInheritedFieldCount + 10, 
                                   bindAddressJdo.displayName_, 
                                   displayName);
}


public static final byte[] jdoGetextendedAttributes_(BindAddressJdo bindAddressJdo) {
  // This field has no flag test. With a state manager present, every read checks whether the field
  // is loaded, whatever jdoFlags holds. The same holds for ipAddress_, primaryIpAddress_ and
  // roles_.
  StateManager localStateManager = bindAddressJdo.jdoStateManager;
  if (localStateManager == null) {
    return bindAddressJdo.extendedAttributes_;
  }
  if (localStateManager.isLoaded(bindAddressJdo, jdoInheritedFieldCount + 11)) {
    return bindAddressJdo.extendedAttributes_;
  }
  // getObjectField returns Object. If the state manager hands back something other than a byte
  // array, this cast throws ClassCastException.
  return (byte[]) localStateManager.getObjectField(bindAddressJdo, 
                                                   jdoInheritedFieldCount + 11, 
                                                   bindAddressJdo.extendedAttributes_);
}


public static final void jdoSetextendedAttributes_(BindAddressJdo bindAddressJdo, byte[] extendedAttributes) {
  // Writes to this field always go to an attached state manager, even when jdoFlags is zero.
  StateManager localStateManager = bindAddressJdo.jdoStateManager;
  if (localStateManager == null) {
    bindAddressJdo.extendedAttributes_ = extendedAttributes;
    return;
  } 
  localStateManager.setObjectField(bindAddressJdo, 
                                   jdoInheritedFieldCount + 11, 
                                   bindAddressJdo.extendedAttributes_, 
                                   extendedAttributes);
}


public static final String jdoGetguid_(BindAddressJdo bindAddressJdo) {
  if (bindAddressJdo.jdoFlags <= 0) {
    return bindAddressJdo.guid_;
  }
  StateManager localStateManager = bindAddressJdo.jdoStateManager;
  if (localStateManager == null) {
    return bindAddressJdo.guid_;
  }
  if (localStateManager.isLoaded(bindAddressJdo, jdoInheritedFieldCount + 12)) {
    return bindAddressJdo.guid_;
  }
  return localStateManager.getStringField(bindAddressJdo, 
                                          jdoInheritedFieldCount + 12, 
                                          bindAddressJdo.guid_);
}


public static final void jdoSetguid_(BindAddressJdo bindAddressJdo, String guid) {
  if (bindAddressJdo.jdoFlags == 0) {
    bindAddressJdo.guid_ = guid;
    return;
  } 
  StateManager localStateManager = bindAddressJdo.jdoStateManager;
  if (localStateManager == null) {
    bindAddressJdo.guid_ = guid;
    return;
  } 
  localStateManager.setStringField(bindAddressJdo, 
                                   jdoInheritedFieldCount + 12, 
                                   bindAddressJdo.guid_, 
                                   guid);
}


public static final IpAddressJdo jdoGetipAddress_(BindAddressJdo bindAddressJdo) {
  StateManager localStateManager = bindAddressJdo.jdoStateManager;
  if (localStateManager == null) {
    return bindAddressJdo.ipAddress_;
  }
  if (localStateManager.isLoaded(bindAddressJdo, jdoInheritedFieldCount + 13)) {
    return bindAddressJdo.ipAddress_;
  }
  // An unloaded reference is obtained from the state manager. The cast fails if the result is not
  // an IpAddressJdo.
  return (IpAddressJdo) localStateManager.getObjectField(bindAddressJdo, 
                                                         jdoInheritedFieldCount + 13, 
                                                         bindAddressJdo.ipAddress_);
}


public static final void jdoSetipAddress_(BindAddressJdo bindAddressJdo, IpAddressJdo ipAddress) {
  StateManager localStateManager = bindAddressJdo.jdoStateManager;
  if (localStateManager == null) {
    bindAddressJdo.ipAddress_ = ipAddress;
    return;
  } 
  localStateManager.setObjectField(bindAddressJdo, 
                                   jdoInheritedFieldCount + 13, 
                                   bindAddressJdo.ipAddress_, 
                                   ipAddress);
}


public static final String jdoGetlabel_(BindAddressJdo bindAddressJdo) {
  if (bindAddressJdo.jdoFlags <= 0) {
    return bindAddressJdo.label_;
  }
  StateManager localStateManager = bindAddressJdo.jdoStateManager;
  if (localStateManager == null) {
    return bindAddressJdo.label_;
  }
  if (localStateManager.isLoaded(bindAddressJdo, jdoInheritedFieldCount + 14)) {
    return bindAddressJdo.label_;
  }
  return localStateManager.getStringField(bindAddressJdo, 
                                          jdoInheritedFieldCount + 14, 
                                          bindAddressJdo.label_);
}


public static final void jdoSetlabel_(BindAddressJdo bindAddressJdo, String label) {
  if (bindAddressJdo.jdoFlags == 0) {
    bindAddressJdo.label_ = label;
    return;
  } 
  StateManager localStateManager = bindAddressJdo.jdoStateManager;
  if (localStateManager == null) {
    bindAddressJdo.label_ = label;
    return;
  } 
  localStateManager.setStringField(bindAddressJdo, 
                                   jdoInheritedFieldCount + 14, 
                                   bindAddressJdo.label_, 
                                   label);
}


public static final String jdoGetlastModifiedBy_(BindAddressJdo bindAddressJdo) {
  if (bindAddressJdo.jdoFlags <= 0) {
    return bindAddressJdo.lastModifiedBy_;
  }
  StateManager localStateManager = bindAddressJdo.jdoStateManager;
  if (localStateManager == null) {
    return bindAddressJdo.lastModifiedBy_;
  }
  if (localStateManager.isLoaded(bindAddressJdo, jdoInheritedFieldCount + 15)) {
    return bindAddressJdo.lastModifiedBy_;
  }
  return localStateManager.getStringField(bindAddressJdo, 
                                          jdoInheritedFieldCount + 15, 
                                          bindAddressJdo.lastModifiedBy_);
}


public static final void jdoSetlastModifiedBy_(BindAddressJdo bindAddressJdo, String lastModifiedBy) {
  if (bindAddressJdo.jdoFlags == 0) {
    bindAddressJdo.lastModifiedBy_ = lastModifiedBy;
    return;
  } 
  StateManager localStateManager = bindAddressJdo.jdoStateManager;
  if (localStateManager == null) {
    bindAddressJdo.lastModifiedBy_ = lastModifiedBy;
    return;
  } 
  localStateManager.setStringField(bindAddressJdo, 
                                   jdoInheritedFieldCount + 15, 
                                   bindAddressJdo.lastModifiedBy_, 
                                   lastModifiedBy);
}


public static final Long jdoGetlastModifiedTime_(BindAddressJdo bindAddressJdo) {
  if (bindAddressJdo.jdoFlags <= 0) {
    return bindAddressJdo.lastModifiedTime_;
  }
  StateManager localStateManager = bindAddressJdo.jdoStateManager;
  if (localStateManager == null) {
    return bindAddressJdo.lastModifiedTime_;
  }
  if (localStateManager.isLoaded(bindAddressJdo, jdoInheritedFieldCount + 16)) {
    return bindAddressJdo.lastModifiedTime_;
  }
  // The boxed Long travels through the object accessors, so null is a valid stored value here,
  // unlike the primitive runId_ and version_.
  return (Long) localStateManager.getObjectField(bindAddressJdo, 
                                                 jdoInheritedFieldCount + 16, 
                                                 bindAddressJdo.lastModifiedTime_);
}


public static final void jdoSetlastModifiedTime_(BindAddressJdo bindAddressJdo, Long lastModifiedTime) {
  if (bindAddressJdo.jdoFlags == 0) {
    bindAddressJdo.lastModifiedTime_ = lastModifiedTime;
    return;
  } 
  StateManager localStateManager = bindAddressJdo.jdoStateManager;
  if (localStateManager == null) {
    bindAddressJdo.lastModifiedTime_ = lastModifiedTime;
    return;
  } 
  localStateManager.setObjectField(bindAddressJdo, 
                                   jdoInheritedFieldCount + 16, 
                                   bindAddressJdo.lastModifiedTime_, 
                                   lastModifiedTime);
}


public static final String jdoGetmanagedSystemName_(BindAddressJdo bindAddressJdo) {
  if (bindAddressJdo.jdoFlags <= 0) {
    return bindAddressJdo.managedSystemName_;
  }
  StateManager localStateManager = bindAddressJdo.jdoStateManager;
  if (localStateManager == null) {
    return bindAddressJdo.managedSystemName_;
  }
  if (localStateManager.isLoaded(bindAddressJdo, jdoInheritedFieldCount + 17)) {
    return bindAddressJdo.managedSystemName_;
  }
  return localStateManager.getStringField(bindAddressJdo, 
                                          jdoInheritedFieldCount + 17, 
                                          bindAddressJdo.managedSystemName_);
}


public static final void jdoSetmanagedSystemName_(BindAddressJdo bindAddressJdo, String managedSystemName) {
  if (bindAddressJdo.jdoFlags == 0) {
    bindAddressJdo.managedSystemName_ = managedSystemName;
    return;
  } 
  StateManager localStateManager = bindAddressJdo.jdoStateManager;
  if (localStateManager == null) {
    bindAddressJdo.managedSystemName_ = managedSystemName;
    return;
  } 
  localStateManager.setStringField(bindAddressJdo, 
                                   jdoInheritedFieldCount + 17, 
                                   bindAddressJdo.managedSystemName_, 
                                   managedSystemName);
}


public static final String jdoGetobjectType_(BindAddressJdo bindAddressJdo) {
  if (bindAddressJdo.jdoFlags <= 0) {
    return bindAddressJdo.objectType_;
  }
  StateManager localStateManager = bindAddressJdo.jdoStateManager;
  if (localStateManager == null) {
    return bindAddressJdo.objectType_;
  }
  if (localStateManager.isLoaded(bindAddressJdo, jdoInheritedFieldCount + 18)) {
    return bindAddressJdo.objectType_;
  }
  return localStateManager.getStringField(bindAddressJdo, 
                                          jdoInheritedFieldCount + 18, 
                                          bindAddressJdo.objectType_);
}


public static final void jdoSetobjectType_(BindAddressJdo bindAddressJdo, String objectType) {
  if (bindAddressJdo.jdoFlags == 0) {
    bindAddressJdo.objectType_ = objectType;
    return;
  } 
  StateManager localStateManager = bindAddressJdo.jdoStateManager;
  if (localStateManager == null) {
    bindAddressJdo.objectType_ = objectType;
    return;
  } 
  localStateManager.setStringField(bindAddressJdo, 
                                   jdoInheritedFieldCount + 18, 
                                   bindAddressJdo.objectType_, 
                                   objectType);
}


public static final String jdoGetpath_(BindAddressJdo bindAddressJdo) {
  if (bindAddressJdo.jdoFlags <= 0) {
    return bindAddressJdo.path_;
  }
  StateManager localStateManager = bindAddressJdo.jdoStateManager;
  if (localStateManager == null) {
    return bindAddressJdo.path_;
  }
  if (localStateManager.isLoaded(bindAddressJdo, jdoInheritedFieldCount + 19)) {
    return bindAddressJdo.path_;
  }
  return localStateManager.getStringField(bindAddressJdo, 
                                          jdoInheritedFieldCount + 19, 
                                          bindAddressJdo.path_);
}


public static final void jdoSetpath_(BindAddressJdo bindAddressJdo, String path) {
  if (bindAddressJdo.jdoFlags == 0) {
    bindAddressJdo.path_ = path;
    return;
  } 
  StateManager localStateManager = bindAddressJdo.jdoStateManager;
  if (localStateManager == null) {
    bindAddressJdo.path_ = path;
    return;
  } 
  localStateManager.setStringField(bindAddressJdo, 
                                   jdoInheritedFieldCount + 19, 
                                   bindAddressJdo.path_, 
                                   path);
}


// The primary key is read directly, never through the state manager.
public static final String jdoGetpk_(BindAddressJdo bindAddressJdo) {
  // The state manager is not consulted, so an unloaded key reads as whatever the field holds. That
  // is null on a fresh instance.
  return bindAddressJdo.pk_;
}


/**
 * Unlike the getter, setting the key goes through an attached state manager at offset 20,
 * regardless of jdoFlags.
 */
public static final void jdoSetpk_(BindAddressJdo bindAddressJdo, String pk) {
  StateManager localStateManager = bindAddressJdo.jdoStateManager;
  if (localStateManager == null) {
    bindAddressJdo.pk_ = pk;
    return;
  } 
  localStateManager.setStringField(bindAddressJdo, 
                                   jdoInheritedFieldCount + 20, 
                                   bindAddressJdo.pk_, 
                                   pk);
}


public static final Integer jdoGetportNumber_(BindAddressJdo bindAddressJdo) {
  if (bindAddressJdo.jdoFlags <= 0) {
    return bindAddressJdo.portNumber_;
  }
  StateManager localStateManager = bindAddressJdo.jdoStateManager;
  if (localStateManager == null) {
    return bindAddressJdo.portNumber_;
  }
  if (localStateManager.isLoaded(bindAddressJdo, jdoInheritedFieldCount + 21)) {
    return bindAddressJdo.portNumber_;
  }
  // portNumber_ is an Integer, so this may return null. Callers that unbox it to int must check
  // for that first.
  return (Integer) localStateManager.getObjectField(bindAddressJdo, 
                                                    jdoInheritedFieldCount + 21, 
                                                    bindAddressJdo.portNumber_);
}


public static final void jdoSetportNumber_(BindAddressJdo bindAddressJdo, Integer portNumber) {
  if (bindAddressJdo.jdoFlags == 0) {
    bindAddressJdo.portNumber_ = portNumber;
    return;
  } 
  StateManager localStateManager = bindAddressJdo.jdoStateManager;
  if (localStateManager == null) {
    bindAddressJdo.portNumber_ = portNumber;
    return;
  } 
  localStateManager.setObjectField(bindAddressJdo, 
                                   jdoInheritedFieldCount + 21, 
                                   bindAddressJdo.portNumber_, 
                                   portNumber);
}


public static final IpAddressJdo jdoGetprimaryIpAddress_(BindAddressJdo bindAddressJdo) {
  StateManager localStateManager = bindAddressJdo.jdoStateManager;
  if (localStateManager == null) {
    return bindAddressJdo.primaryIpAddress_;
  }
  if (localStateManager.isLoaded(bindAddressJdo, jdoInheritedFieldCount + 22)) {
    return bindAddressJdo.primaryIpAddress_;
  }
  return (IpAddressJdo) localStateManager.getObjectField(bindAddressJdo, 
                                                         jdoInheritedFieldCount + 22, 
                                                         bindAddressJdo.primaryIpAddress_);
}


public static final void jdoSetprimaryIpAddress_(BindAddressJdo bindAddressJdo, IpAddressJdo primaryIpAddress) {
  StateManager localStateManager = bindAddressJdo.jdoStateManager;
  if (localStateManager == null) {
    bindAddressJdo.primaryIpAddress_ = primaryIpAddress;
    return;
  } 
  localStateManager.setObjectField(bindAddressJdo, 
                                   jdoInheritedFieldCount + 22, 
                                   bindAddressJdo.primaryIpAddress_, 
                                   primaryIpAddress);
}


public static final int jdoGetpriority_(BindAddressJdo bindAddressJdo) {
  if (bindAddressJdo.jdoFlags <= 0) {
    return bindAddressJdo.priority_;
  }
  StateManager localStateManager = bindAddressJdo.jdoStateManager;
  if (localStateManager == null) {
    return bindAddressJdo.priority_;
  }
  if (localStateManager.isLoaded(bindAddressJdo, jdoInheritedFieldCount + 23)) {
    return bindAddressJdo.priority_;
  }
  // On a new, unpersisted instance priority_ is 0 until set, since Java initializes int fields to
  // zero.
  return localStateManager.getIntField(bindAddressJdo, 
                                       jdoInheritedFieldCount + 23, 
                                       bindAddressJdo.priority_);
}


public static final void jdoSetpriority_(BindAddressJdo bindAddressJdo, int priority) {
  if (bindAddressJdo.jdoFlags == 0) {
    bindAddressJdo.priority_ = priority;
    return;
  } 
  StateManager localStateManager = bindAddressJdo.jdoStateManager;
  if (localStateManager == null) {
    bindAddressJdo.priority_ = priority;
    return;
  } 
  localStateManager.setIntField(bindAddressJdo, 
                                jdoInheritedFieldCount + 23, 
                                bindAddressJdo.priority_, 
                                priority);
}


public static final List jdoGetroles_(BindAddressJdo bindAddressJdo) {
  StateManager localStateManager = bindAddressJdo.jdoStateManager;
  if (localStateManager == null) {
    return bindAddressJdo.roles_;
  }
  if (localStateManager.isLoaded(bindAddressJdo, jdoInheritedFieldCount + 24)) {
    return bindAddressJdo.roles_;
  }
  // The raw List type means this cast checks only that the result is a List, not what its elements
  // are.
  return (List) localStateManager.getObjectField(bindAddressJdo, 
                                                 jdoInheritedFieldCount + 24, 
                                                 bindAddressJdo.roles_);
}


public static final void jdoSetroles_(BindAddressJdo bindAddressJdo, List roles) {
  StateManager localStateManager = bindAddressJdo.jdoStateManager;
  if (localStateManager == null) {
    bindAddressJdo.roles_ = roles;
    return;
  } 
  localStateManager.setObjectField(bindAddressJdo, 
                                   jdoInheritedFieldCount + 24, 
                                   bindAddressJdo.roles_, 
                                   roles);
}


public static final long jdoGetrunId_(BindAddressJdo bindAddressJdo) {
  if (bindAddressJdo.jdoFlags <= 0) {
    return bindAddressJdo.runId_;
  }
  StateManager localStateManager = bindAddressJdo.jdoStateManager;
  if (localStateManager == null) {
    return bindAddressJdo.runId_;
  }
  if (localStateManager.isLoaded(bindAddressJdo, jdoInheritedFieldCount + 25)) {
    return bindAddressJdo.runId_;
  }
  return localStateManager.getLongField(bindAddressJdo, 
                                        jdoInheritedFieldCount + 25, 
                                        bindAddressJdo.runId_);
}


public static final void jdoSetrunId_(BindAddressJdo bindAddressJdo, long runId) {
  if (bindAddressJdo.jdoFlags == 0) {
    bindAddressJdo.runId_ = runId;
    return;
  } 
  StateManager localStateManager = bindAddressJdo.jdoStateManager;
  if (localStateManager == null) {
    bindAddressJdo.runId_ = runId;
    return;
  } 
  localStateManager.setLongField(bindAddressJdo, 
                                 jdoInheritedFieldCount + 25, 
                                 bindAddressJdo.runId_, 
                                 runId);
}


public static final String jdoGetsourceToken_(BindAddressJdo bindAddressJdo) {
  if (bindAddressJdo.jdoFlags <= 0) {
    return bindAddressJdo.sourceToken_;
  }
  StateManager localStateManager = bindAddressJdo.jdoStateManager;
  if (localStateManager == null) {
    return bindAddressJdo.sourceToken_;
  }
  if (localStateManager.isLoaded(bindAddressJdo, jdoInheritedFieldCount + 26)) {
    return bindAddressJdo.sourceToken_;
  }
  return localStateManager.getStringField(bindAddressJdo, 
                                          jdoInheritedFieldCount + 26, 
                                          bindAddressJdo.sourceToken_);
}


public static final void jdoSetsourceToken_(BindAddressJdo bindAddressJdo, String sourceToken) {
  if (bindAddressJdo.jdoFlags == 0) {
    bindAddressJdo.sourceToken_ = sourceToken;
    return;
  } 
  StateManager localStateManager = bindAddressJdo.jdoStateManager;
  if (localStateManager == null) {
    bindAddressJdo.sourceToken_ = sourceToken;
    return;
  } 
  localStateManager.setStringField(bindAddressJdo, 
                                   jdoInheritedFieldCount + 26, 
                                   bindAddressJdo.sourceToken_, 
                                   sourceToken);
}


public static final Integer jdoGettype_(BindAddressJdo bindAddressJdo) {
  if (bindAddressJdo.jdoFlags <= 0) {
    return bindAddressJdo.type_;
  }
  StateManager localStateManager = bindAddressJdo.jdoStateManager;
  if (localStateManager == null) {
    return bindAddressJdo.type_;
  }
  if (localStateManager.isLoaded(bindAddressJdo, jdoInheritedFieldCount + 27)) {
    return bindAddressJdo.type_;
  }
  return (Integer) localStateManager.getObjectField(bindAddressJdo, 
                                                    jdoInheritedFieldCount + 27, 
                                                    bindAddressJdo.type_);
}


public static final void jdoSettype_(BindAddressJdo bindAddressJdo, Integer type) {
  if (bindAddressJdo.jdoFlags == 0) {
    bindAddressJdo.type_ = type;
    return;
  } 
  StateManager localStateManager = bindAddressJdo.jdoStateManager;
  if (localStateManager == null) {
    bindAddressJdo.type_ = type;
    return;
  } 
  localStateManager.setObjectField(bindAddressJdo, 
                                   jdoInheritedFieldCount + 27, 
                                   bindAddressJdo.type_, 
                                   type);
}


public static final long jdoGetversion_(BindAddressJdo bindAddressJdo) {
  if (bindAddressJdo.jdoFlags <= 0) {
    return bindAddressJdo.version_;
  }
  StateManager localStateManager = bindAddressJdo.jdoStateManager;
  if (localStateManager == null) {
    return bindAddressJdo.version_;
  }
  if (localStateManager.isLoaded(bindAddressJdo, jdoInheritedFieldCount + 28)) {
    return bindAddressJdo.version_;
  }
  // version_ is loaded and set like any other field. Nothing in this class increments it.
  return localStateManager.getLongField(bindAddressJdo, 
                                        jdoInheritedFieldCount + 28, 
                                        bindAddressJdo.version_);
}


public static final void jdoSetversion_(BindAddressJdo bindAddressJdo, long version) {
  if (bindAddressJdo.jdoFlags == 0) {
    bindAddressJdo.version_ = version;
    return;
  } 
  StateManager localStateManager = bindAddressJdo.jdoStateManager;
  if (localStateManager == null) {
    bindAddressJdo.version_ = version;
    return;
  } 
  localStateManager.setLongField(bindAddressJdo, 
                                 jdoInheritedFieldCount + 28, 
                                 bindAddressJdo.version_, 
                                 version);
}


  /**
   * Prepares the persistent state before default serialization.
   */
  private void writeObject(ObjectOutputStream stream) throws IOException {
    // jdoPreSerialize runs before defaultWriteObject so that its effect on the persistent fields
    // is captured in the stream. Reversing the two calls would write the state as it was before
    // that step. jdoStateManager and jdoFlags are transient and never written.
    jdoPreSerialize();      
    stream.defaultWriteObject();
  }
    
  private void readObject(ObjectInputStream stream) 
    throws IOException, ClassNotFoundException {
    // Only the non-transient fields are restored. jdoStateManager stays null and jdoFlags stays 0,
    // so on the copy every accessor reads and writes the fields directly.
    stream.defaultReadObject();

  }

}
