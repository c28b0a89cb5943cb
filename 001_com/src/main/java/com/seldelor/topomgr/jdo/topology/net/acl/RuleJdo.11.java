package com.seldelor.topomgr.jdo.topology.net.acl;
import com.seldelor.platform.model.topology.net.acl.Rule;
import com.seldelor.topomgr.jdo.topology.net.IpAddressJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent form of an access-list rule. Each field has a static getter and setter pair that
 * either touches the field directly or routes through the attached StateManager, so that reads can
 * be loaded on demand and writes can be tracked.
 */
public class RuleJdo extends BaseJdo implements PersistenceCapable, Rule
{
    /**
     * Read directly by its getter even when a StateManager is attached. A write still goes through
     * the StateManager when one exists.
     */
    public String pk_;
    public String sourceToken_;
    /**
     * runId_, version_ and priority_ are primitives, so they use the long and int StateManager
     * calls rather than the object ones and can never be null.
     */
    public long runId_;
    public long version_;
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    public String managedSystemName_;
    public String objectType_;
    /**
     * parentRule_, roles_, serviceList_, srcAddressList_ and srcMask_ ignore jdoFlags. Whenever a
     * StateManager is attached, they are always read and written through it.
     */
    public AclJdo parentRule_;

    public String ruleAction_;
    public String serviceName_;
    public Integer ipProtocol_;
    public Integer typeOfService_;
    public Integer srcEndingPort_;
    public Integer srcStartingPort_;
    public IpAddressJdo srcMask_;
    public Integer ruleIndex_;
    public String label_;
    public int priority_;
    public List roles_;
    public List serviceList_;
    public List srcAddressList_;
    /**
     * Number of managed fields declared above this class. Every field number used here is this
     * count plus a fixed offset from 22 to 43, assigned in alphabetical order of field name
     * (ipProtocol_ is 22, version_ is 43). With a count of 5, for example, label_ is field 28. An
     * offset must stay in step with the number the StateManager uses for that field, or reads and
     * writes land on the wrong field.
     */
    private static int jdoInheritedFieldCount;
    /**
     * Transient, so a deserialized copy always has no StateManager and every accessor falls
     * through to plain field access.
     */
    protected transient StateManager jdoStateManager;
    /**
     * Uses the JDO flag values: 0 lets reads and writes go straight to the field, -1 lets only
     * reads do so, and a positive value means a read may need loading. Being transient, it is 0
     * after deserialization.
     */
    protected transient byte jdoFlags;

    /**
     * This method set the ipProtocol to Java Bean
     * @param jdo RuleJdo
     * @param ipProtocol_ Integer
     */
    public static final void jdoSetipProtocol_(final RuleJdo jdo, final Integer ipProtocol_)
    {
        // Only a flag of exactly 0 writes directly. A flag of -1 allows direct reads but still
        // sends writes through the StateManager, so the change is recorded.
        if (jdo.jdoFlags == 0)
        {
            jdo.ipProtocol_ = ipProtocol_;
            return;
        }
        // No StateManager means the object is not managed, so the new value is simply stored
        // whatever the flag says.
        if (jdo.jdoStateManager == null)
        {
            jdo.ipProtocol_ = ipProtocol_;
            return;
        }
        // Both the current and the new value are passed, so the StateManager can compare them and
        // decide what to record. Whether the field itself changes is left to that call.
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 22, jdo.ipProtocol_, ipProtocol_);
    }

    /**This method which returns the label
     * @param jdo RuleJdo
     * @return String
     */
    public static final String jdoGetlabel_(final RuleJdo jdo)
    {
        // Unlike the setters, getters test for <= 0, because a flag of -1 still permits a direct
        // read.
        if (jdo.jdoFlags <= 0)
        {
            return jdo.label_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.label_;
        }
        // A field the StateManager already reports as loaded is returned as is, which avoids a
        // second fetch.
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 23))
        {
            return jdo.label_;
        }
        // The value returned is whatever the StateManager supplies for this field, not necessarily
        // what the field held. The current field value is passed along with it.
        return (java.lang.String) jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 23, jdo.label_);
    }

    /**This method set the label value to object
     * @param jdo RuleJdo
     * @param label_ String
     */
    public static final void jdoSetlabel_(final RuleJdo jdo, final String label_)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.label_ = label_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.label_ = label_;
            return;
        }
        // The label's absolute field number is jdoInheritedFieldCount + 23. The getter above must
        // use the same number for the value to round-trip.
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 23, jdo.label_, label_);
    }

    /**This method which returns the lastModifiedBy
     * @param jdo RuleJdo
     * @return java.lang.String
     */
    public static final java.lang.String jdoGetlastModifiedBy_(final RuleJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.lastModifiedBy_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.lastModifiedBy_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 24))
        {
            return jdo.lastModifiedBy_;
        }
        return (java.lang.String) jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 24,
            jdo.lastModifiedBy_);
    }

    /**This method set the lastModifiedBy
     * @param jdo RuleJdo
     * @param lastModifiedBy_ java.lang.String
     */
    public static final void jdoSetlastModifiedBy_(final RuleJdo jdo, final java.lang.String lastModifiedBy_)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.lastModifiedBy_ = lastModifiedBy_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.lastModifiedBy_ = lastModifiedBy_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 24, jdo.lastModifiedBy_, lastModifiedBy_);
    }

    /**This method  returns the lastModifiedTime
     * @param jdo RuleJdo
     * @return java.lang.Long
     */
    public static final java.lang.Long jdoGetlastModifiedTime_(final RuleJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.lastModifiedTime_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.lastModifiedTime_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 25))
        {
            return jdo.lastModifiedTime_;
        }
        return (java.lang.Long) jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 25,
            jdo.lastModifiedTime_);
    }

    /** This method set the lastModifiedTime
     * @param jdo RuleJdo
     * @param lastModifiedTime_ java.lang.Long
     */
    public static final void jdoSetlastModifiedTime_(final RuleJdo jdo, final java.lang.Long lastModifiedTime_)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.lastModifiedTime_ = lastModifiedTime_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.lastModifiedTime_ = lastModifiedTime_;
            return;
        }
        // Boxed types such as Long and Integer go through the object-field calls, so null is a
        // legal value here, unlike the primitive fields.
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 25, jdo.lastModifiedTime_, lastModifiedTime_);
    }

    /** This method get the managed system Name
     * @param jdo RuleJdo
     * @return java.lang.String
     */
    public static final java.lang.String jdoGetmanagedSystemName_(final RuleJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.managedSystemName_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.managedSystemName_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 26))
        {
            return jdo.managedSystemName_;
        }
        return (java.lang.String) jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 26,
            jdo.managedSystemName_);
    }

    /** This method set the managed system name
     * @param jdo RuleJdo
     * @param managedSystemName_ java.lang.String
     */
    public static final void jdoSetmanagedSystemName_(final RuleJdo jdo, final java.lang.String managedSystemName_)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.managedSystemName_ = managedSystemName_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.managedSystemName_ = managedSystemName_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 26, jdo.managedSystemName_,
            managedSystemName_);
    }

    /** This method return the object type
     * @param jdo RuleJdo
     * @return java.lang.String
     */
    public static final java.lang.String jdoGetobjectType_(final RuleJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.objectType_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.objectType_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 27))
        {
            return jdo.objectType_;
        }
        return (java.lang.String) jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 27, jdo.objectType_);
    }

    /** This method set the object type
     * @param jdo RuleJdo
     * @param objectType_ java.lang.String
     */
    public static final void jdoSetobjectType_(final RuleJdo jdo, final java.lang.String objectType_)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.objectType_ = objectType_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.objectType_ = objectType_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 27, jdo.objectType_, objectType_);
    }

    /** This method get the parent rule
     * @param jdo RuleJdo
     * @return AclJdo
     */
    public static final AclJdo jdoGetparentRule_(final RuleJdo jdo)
    {
        // There is no jdoFlags test, so with a StateManager attached every read asks it whether
        // the field is loaded, even when the flags would permit a direct read.
        if (jdo.jdoStateManager == null)
        {
            return jdo.parentRule_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 28))
        {
            return jdo.parentRule_;
        }
        return (AclJdo) jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 28, jdo.parentRule_);
    }

    /** This method set parent rule
     * @param jdo RuleJdo
     * @param parentRule_ AclJdo
     */
    public static final void jdoSetparentRule_(final RuleJdo jdo, final AclJdo parentRule_)
    {
        // The write is routed through the StateManager whenever one is attached, regardless of
        // jdoFlags.
        if (jdo.jdoStateManager == null)
        {
            jdo.parentRule_ = parentRule_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 28, jdo.parentRule_, parentRule_);
    }

    /** This method get pk
     * @param jdo RuleJdo
     * @return java.lang.String
     */
    public static final java.lang.String jdoGetpk_(final RuleJdo jdo)
    {
        // Always returns the field as it stands, without consulting the StateManager or jdoFlags,
        // so the value is whatever was last stored in the object.
        return jdo.pk_;
    }

    /**This method set pk
     * @param jdo RuleJdo
     * @param pk_ java.lang.String
     */
    public static final void jdoSetpk_(final RuleJdo jdo, final java.lang.String pk_)
    {
        // There is no jdoFlags shortcut here, so an attached StateManager sees every change to the
        // key, unlike the read side.
        if (jdo.jdoStateManager == null)
        {
            jdo.pk_ = pk_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 29, jdo.pk_, pk_);
    }

    /** This method return the priority value
     * @param jdo RuleJdo
     * @return int
     */
    public static final int jdoGetpriority_(final RuleJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.priority_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.priority_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 30))
        {
            return jdo.priority_;
        }
        // The int overload is used, so the StateManager gets and returns a primitive, with no null
        // case.
        return jdo.jdoStateManager.getIntField(jdo, jdoInheritedFieldCount + 30, jdo.priority_);
    }

    /** This method set the priority to RuleJdo Object
     * @param jdo RuleJdo
     * @param priority_ int
     */
    public static final void jdoSetpriority_(final RuleJdo jdo, final int priority_)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.priority_ = priority_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.priority_ = priority_;
            return;
        }
        jdo.jdoStateManager.setIntField(jdo, jdoInheritedFieldCount + 30, jdo.priority_, priority_);
    }

    /**This method return roles which assigned to rule
     * @param jdo RuleJdo
     * @return java.util.List
     */
    public static final java.util.List jdoGetroles_(final RuleJdo jdo)
    {
        // The list reference handed back is the one held in the field or supplied by the
        // StateManager. Changes made to it from outside are not routed through jdoSetroles_.
        if (jdo.jdoStateManager == null)
        {
            return jdo.roles_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 31))
        {
            return jdo.roles_;
        }
        return (java.util.List) jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 31, jdo.roles_);
    }

    /**This method set roles
     * @param jdo RuleJdo
     * @param roles_ java.util.List
     */
    public static final void jdoSetroles_(final RuleJdo jdo, final java.util.List roles_)
    {
        // Replacing the whole list is the only change this setter reports. Its argument is stored
        // or forwarded as given.
        if (jdo.jdoStateManager == null)
        {
            jdo.roles_ = roles_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 31, jdo.roles_, roles_);
    }

    /**This method return rule's action
     * @param jdo RuleJdo
     * @return java.lang.String
     */
    public static final java.lang.String jdoGetruleAction_(final RuleJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.ruleAction_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.ruleAction_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 32))
        {
            return jdo.ruleAction_;
        }
        return (java.lang.String) jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 32,
            jdo.ruleAction_);
    }

    /**This method set ruleAction
     * @param jdo RuleJdo
     * @param ruleAction_ java.lang.String
     */
    public static final void jdoSetruleAction_(final RuleJdo jdo, final java.lang.String ruleAction_)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.ruleAction_ = ruleAction_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.ruleAction_ = ruleAction_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 32, jdo.ruleAction_, ruleAction_);
    }

    /** This method return ruleIndex
     * @param jdo RuleJdo
     * @return java.lang.Integer
     */
    public static final java.lang.Integer jdoGetruleIndex_(final RuleJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.ruleIndex_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.ruleIndex_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 33))
        {
            return jdo.ruleIndex_;
        }
        return (java.lang.Integer) jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 33,
            jdo.ruleIndex_);
    }

    /** This method set the ruleIndex
     * @param jdo RuleJdo
     * @param ruleIndex_ java.lang.Integer
     */
    public static final void jdoSetruleIndex_(final RuleJdo jdo, final java.lang.Integer ruleIndex_)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.ruleIndex_ = ruleIndex_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.ruleIndex_ = ruleIndex_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 33, jdo.ruleIndex_, ruleIndex_);
    }

    /**This method return runId
     * @param jdo RuleJdo
     * @return long
     */
    public static final long jdoGetrunId_(final RuleJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.runId_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.runId_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 34))
        {
            return jdo.runId_;
        }
        // The long overload is used for runId_. The same applies to version_ at offset 43.
        return jdo.jdoStateManager.getLongField(jdo, jdoInheritedFieldCount + 34, jdo.runId_);
    }

    /** This method set runId
     * @param jdo RuleJdo
     * @param runId_ long
     */
    public static final void jdoSetrunId_(final RuleJdo jdo, final long runId_)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.runId_ = runId_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.runId_ = runId_;
            return;
        }
        jdo.jdoStateManager.setLongField(jdo, jdoInheritedFieldCount + 34, jdo.runId_, runId_);
    }

    /** This method return service list
     * @param jdo RuleJdo
     * @return java.util.List
     */
    public static final java.util.List jdoGetserviceList_(final RuleJdo jdo)
    {
        // serviceList_ follows the same rules as roles_: no jdoFlags test, and the StateManager is
        // consulted whenever it is attached.
        if (jdo.jdoStateManager == null)
        {
            return jdo.serviceList_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 35))
        {
            return jdo.serviceList_;
        }
        return (java.util.List) jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 35,
            jdo.serviceList_);
    }

    /** This method set serviceList
     * @param jdo RuleJdo
     * @param serviceList_ java.util.List
     */
    public static final void jdoSetserviceList_(final RuleJdo jdo, final java.util.List serviceList_)
    {
        if (jdo.jdoStateManager == null)
        {
            jdo.serviceList_ = serviceList_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 35, jdo.serviceList_, serviceList_);
    }

    /**This method return serviceName
     * @param jdo RuleJdo
     * @return java.lang.String
     */
    public static final java.lang.String jdoGetserviceName_(final RuleJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.serviceName_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.serviceName_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 36))
        {
            return jdo.serviceName_;
        }
        return (java.lang.String) jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 36,
            jdo.serviceName_);
    }

    /**This method set serviceName
     * @param jdo RuleJdo
     * @param serviceName_ java.lang.String
     */
    public static final void jdoSetserviceName_(final RuleJdo jdo, final java.lang.String serviceName_)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.serviceName_ = serviceName_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.serviceName_ = serviceName_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 36, jdo.serviceName_, serviceName_);
    }

    /**This method return the string source token
     * @param jdo RuleJdo
     * @return java.lang.String
     */
    public static final java.lang.String jdoGetsourceToken_(final RuleJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.sourceToken_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.sourceToken_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 37))
        {
            return jdo.sourceToken_;
        }
        return (java.lang.String) jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 37,
            jdo.sourceToken_);
    }

    /** This method set the sourceToken
     * @param jdo RuleJdo
     * @param sourceToken_ java.lang.String
     */
    public static final void jdoSetsourceToken_(final RuleJdo jdo, final java.lang.String sourceToken_)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.sourceToken_ = sourceToken_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.sourceToken_ = sourceToken_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 37, jdo.sourceToken_, sourceToken_);
    }

    /** This method return source address list
     * @param jdo RuleJdo
     * @return java.util.List
     */
    public static final java.util.List jdoGetsrcAddressList_(final RuleJdo jdo)
    {
        if (jdo.jdoStateManager == null)
        {
            return jdo.srcAddressList_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 38))
        {
            return jdo.srcAddressList_;
        }
        return (java.util.List) jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 38,
            jdo.srcAddressList_);
    }

    /**This method set source address list
     * @param jdo RuleJdo
     * @param srcAddressList_ java.util.List
     */
    public static final void jdoSetsrcAddressList_(final RuleJdo jdo, final java.util.List srcAddressList_)
    {
        if (jdo.jdoStateManager == null)
        {
            jdo.srcAddressList_ = srcAddressList_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 38, jdo.srcAddressList_, srcAddressList_);
    }

    /**This method return source ending port
     * @param jdo RuleJdo
     * @return java.lang.Integer
     */
    public static final java.lang.Integer jdoGetsrcEndingPort_(final RuleJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.srcEndingPort_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.srcEndingPort_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 39))
        {
            return jdo.srcEndingPort_;
        }
        return (java.lang.Integer) jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 39,
            jdo.srcEndingPort_);
    }

    /**This method set source ending port
     * @param jdo RuleJdo
     * @param srcEndingPort_ java.lang.Integer
     */
    public static final void jdoSetsrcEndingPort_(final RuleJdo jdo, final java.lang.Integer srcEndingPort_)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.srcEndingPort_ = srcEndingPort_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.srcEndingPort_ = srcEndingPort_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 39, jdo.srcEndingPort_, srcEndingPort_);
    }

    /**This method get source address mask
     * @param jdo RuleJdo
     * @return IpAddressJdo
     */
    public static final IpAddressJdo jdoGetsrcMask_(final RuleJdo jdo)
    {
        // srcMask_ holds a reference to another persistent object. It is resolved through the
        // StateManager when that object is not yet loaded.
        if (jdo.jdoStateManager == null)
        {
            return jdo.srcMask_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 40))
        {
            return jdo.srcMask_;
        }
        // The cast relies on the StateManager returning an IpAddressJdo for field offset 40. A
        // mismatched field number would fail here with a ClassCastException.
        return (com.seldelor.topomgr.jdo.topology.net.IpAddressJdo) jdo.jdoStateManager.getObjectField(jdo,
            jdoInheritedFieldCount + 40, jdo.srcMask_);
    }

    /**This method set source address mask
     * @param jdo RuleJdo
     * @param srcMask_ IpAddressJdo
     */
    public static final void jdoSetsrcMask_(final RuleJdo jdo, final IpAddressJdo srcMask_)
    {
        if (jdo.jdoStateManager == null)
        {
            jdo.srcMask_ = srcMask_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 40, jdo.srcMask_, srcMask_);
    }

    /**This method return source address starting port
     * @param jdo RuleJdo
     * @return java.lang.Integer
     */
    public static final java.lang.Integer jdoGetsrcStartingPort_(final RuleJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.srcStartingPort_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.srcStartingPort_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 41))
        {
            return jdo.srcStartingPort_;
        }
        return (java.lang.Integer) jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 41,
            jdo.srcStartingPort_);
    }

    /** This method set source address starting port
     * @param jdo RuleJdo
     * @param srcStartingPort_ java.lang.Integer
     */
    public static final void jdoSetsrcStartingPort_(final RuleJdo jdo, final java.lang.Integer srcStartingPort_)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.srcStartingPort_ = srcStartingPort_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.srcStartingPort_ = srcStartingPort_;
            return;
        }
        jdo.jdoStateManager
            .setObjectField(jdo, jdoInheritedFieldCount + 41, jdo.srcStartingPort_, srcStartingPort_);
    }

    /** This method return type of service
     * @param jdo RuleJdo
     * @return java.lang.Integer
     */
    public static final java.lang.Integer jdoGettypeOfService_(final RuleJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.typeOfService_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.typeOfService_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 42))
        {
            return jdo.typeOfService_;
        }
        return (java.lang.Integer) jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 42,
            jdo.typeOfService_);
    }

    /**This method set type of service
     * @param jdo RuleJdo
     * @param typeOfService_ java.lang.Integer
     */
    public static final void jdoSettypeOfService_(final RuleJdo jdo, final java.lang.Integer typeOfService_)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.typeOfService_ = typeOfService_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.typeOfService_ = typeOfService_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 42, jdo.typeOfService_, typeOfService_);
    }

    /**This method return the version
     * @param jdo RuleJdo
     * @return long
     */
    public static final long jdoGetversion_(final RuleJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.version_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.version_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 43))
        {
            return jdo.version_;
        }
        return jdo.jdoStateManager.getLongField(jdo, jdoInheritedFieldCount + 43, jdo.version_);
    }

    /**This method set the version
    * @param jdo RuleJdo
    * @param version_ long
    */
    public static final void jdoSetversion_(final RuleJdo jdo, final long version_)
    {
        // version_ is written directly only when jdoFlags is 0. Otherwise the StateManager
        // receives both the old and the new version.
        if (jdo.jdoFlags == 0)
        {
            jdo.version_ = version_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.version_ = version_;
            return;
        }
        jdo.jdoStateManager.setLongField(jdo, jdoInheritedFieldCount + 43, jdo.version_, version_);
    }

    /**
     * Prepares the persistent state before default serialization.
     * @param out the target stream
     * @throws IOException on write failure
     */
    private void writeObject(final ObjectOutputStream out) throws IOException
    {
        // This must run before defaultWriteObject so that any StateManager work on the fields
        // finishes before they are written. Reversing the order would write the fields exactly as
        // they stand.
        this.jdoPreSerialize();

        // jdoStateManager and jdoFlags are transient and are left out of the stream.
        out.defaultWriteObject();

    }

    /**
     * @param in the source stream
     * @throws IOException on read failure
     * @throws ClassNotFoundException if a serialized class is missing
     */
    private void readObject(final ObjectInputStream in) throws IOException, ClassNotFoundException
    {
        // Only the default read is done. The restored object has no StateManager and a jdoFlags of
        // 0, so every accessor reads and writes its fields directly until it is managed again.
        in.defaultReadObject();

    }

}
