package com.seldelor.topomgr.jdo.topology.net.acl;

import com.seldelor.platform.model.topology.net.acl.Rule;
import com.seldelor.topomgr.jdo.topology.net.IpAddressJdo;
import com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

// Persistence accessor methods for the rule's fields, which read and write each field
// through the JDO state manager when one is attached.
public class RuleJdo
    extends BaseJdo
    implements Rule, PersistenceCapable
{

    public String displayName_;
    public boolean deleted_;
    public String createdBy_;
    public String description_;
    public String guid_;
    public Integer ipProtocol_;
    public Integer destStartingPort_;
    public Integer destEndingPort_;
    public IpAddressJdo destMask_;
    public Integer bidiFlag_;
    public String attrPrios_;
    public String bidiFormat_;
    public L2InterfaceJdo intf_;
    public Integer intfIndex_;
    public Integer directionIndex_;
    public List dstAddressList_;
    public String intfName_;
    public String direction_;
    public byte[] extendedAttributes_;
    public String cmdbSource_;
    public Integer adminState_;
    public String contextIp_;

    /**
     * Transient, so a deserialized copy always starts with no state manager and every accessor
     * below works on the raw fields.
     */
    protected transient StateManager jdoStateManager;
    /**
     * Base for every field number used below. Each accessor adds a fixed offset, for example
     * adminState_ at +1 and ipProtocol_ at +22. A getter and setter pair must use the same offset,
     * and no two fields may share one. Being a static int, it is 0 until assigned.
     */
    private static int jdoInheritedFieldCount;
    /**
     * Transient like the state manager, so it reads 0 after deserialization. The getters take the
     * direct path for any value of 0 or less, the setters only for exactly 0.
     */
    protected transient byte jdoFlags;

    /**
     * Setter pattern shared by every flag-checked field. A flag of 0 means the field may be
     * written in place. Otherwise the write goes to the state manager if one is attached.
     */
    public final static void jdoSetadminState_(RuleJdo rulejdo, Integer integer)
    {
        // Only 0 allows the direct write. A negative flag still permits direct reads but not
        // writes, so a write with that flag falls through to the state manager.
        if (rulejdo.jdoFlags == 0) {
            rulejdo.adminState_ = integer;
            return ;
        }
        StateManager statemanager = rulejdo.jdoStateManager;
        if (statemanager == null) {
            rulejdo.adminState_ = integer;
        } else {
            // The field is not assigned here. The state manager receives both the current and the
            // new value, and it decides what the field ends up holding.
            statemanager.setObjectField(rulejdo, (jdoInheritedFieldCount + 1), rulejdo.adminState_, integer);
        }
    }

    /**
     * Getter pattern shared by every flag-checked field. The field is read directly when the flags
     * allow it, when no state manager is attached, or when the state manager reports the field as
     * loaded. Only otherwise is the value fetched from the state manager.
     */
    public final static String jdoGetattrPrios_(RuleJdo rulejdo)
    {
        // Unlike the setters, this accepts negative flags too, so a read can skip the state
        // manager in cases where a write could not.
        if (rulejdo.jdoFlags <= 0) {
            return rulejdo.attrPrios_;
        }
        StateManager statemanager = rulejdo.jdoStateManager;
        if (statemanager == null) {
            return rulejdo.attrPrios_;
        }
        // A loaded field already holds its current value, so the state manager call below is
        // skipped.
        if (statemanager.isLoaded(rulejdo, (jdoInheritedFieldCount + 2))) {
            return rulejdo.attrPrios_;
        }
        // The current field value is passed along. What comes back, not the field, is the result,
        // and the field may still be unloaded afterwards.
        return statemanager.getStringField(rulejdo, (jdoInheritedFieldCount + 2), rulejdo.attrPrios_);
    }

    public final static void jdoSetattrPrios_(RuleJdo rulejdo, String s)
    {
        if (rulejdo.jdoFlags == 0) {
            rulejdo.attrPrios_ = s;
            return ;
        }
        StateManager statemanager = rulejdo.jdoStateManager;
        if (statemanager == null) {
            rulejdo.attrPrios_ = s;
        } else {
            statemanager.setStringField(rulejdo, (jdoInheritedFieldCount + 2), rulejdo.attrPrios_, s);
        }
    }

    public final static Integer jdoGetbidiFlag_(RuleJdo rulejdo)
    {
        if (rulejdo.jdoFlags <= 0) {
            return rulejdo.bidiFlag_;
        }
        StateManager statemanager = rulejdo.jdoStateManager;
        if (statemanager == null) {
            return rulejdo.bidiFlag_;
        }
        if (statemanager.isLoaded(rulejdo, (jdoInheritedFieldCount + 3))) {
            return rulejdo.bidiFlag_;
        }
        // getObjectField returns Object, so the cast depends on the state manager supplying an
        // Integer (or null) for offset 3. Anything else throws ClassCastException here.
        return ((Integer) statemanager.getObjectField(rulejdo, (jdoInheritedFieldCount + 3), rulejdo.bidiFlag_));
    }

    public final static void jdoSetbidiFlag_(RuleJdo rulejdo, Integer integer)
    {
        if (rulejdo.jdoFlags == 0) {
            rulejdo.bidiFlag_ = integer;
            return ;
        }
        StateManager statemanager = rulejdo.jdoStateManager;
        if (statemanager == null) {
            rulejdo.bidiFlag_ = integer;
        } else {
            statemanager.setObjectField(rulejdo, (jdoInheritedFieldCount + 3), rulejdo.bidiFlag_, integer);
        }
    }

    public final static String jdoGetbidiFormat_(RuleJdo rulejdo)
    {
        if (rulejdo.jdoFlags <= 0) {
            return rulejdo.bidiFormat_;
        }
        StateManager statemanager = rulejdo.jdoStateManager;
        if (statemanager == null) {
            return rulejdo.bidiFormat_;
        }
        if (statemanager.isLoaded(rulejdo, (jdoInheritedFieldCount + 4))) {
            return rulejdo.bidiFormat_;
        }
        return statemanager.getStringField(rulejdo, (jdoInheritedFieldCount + 4), rulejdo.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(RuleJdo rulejdo, String s)
    {
        if (rulejdo.jdoFlags == 0) {
            rulejdo.bidiFormat_ = s;
            return ;
        }
        StateManager statemanager = rulejdo.jdoStateManager;
        if (statemanager == null) {
            rulejdo.bidiFormat_ = s;
        } else {
            statemanager.setStringField(rulejdo, (jdoInheritedFieldCount + 4), rulejdo.bidiFormat_, s);
        }
    }

    public final static String jdoGetcmdbSource_(RuleJdo rulejdo)
    {
        if (rulejdo.jdoFlags <= 0) {
            return rulejdo.cmdbSource_;
        }
        StateManager statemanager = rulejdo.jdoStateManager;
        if (statemanager == null) {
            return rulejdo.cmdbSource_;
        }
        if (statemanager.isLoaded(rulejdo, (jdoInheritedFieldCount + 5))) {
            return rulejdo.cmdbSource_;
        }
        return statemanager.getStringField(rulejdo, (jdoInheritedFieldCount + 5), rulejdo.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(RuleJdo rulejdo, String s)
    {
        if (rulejdo.jdoFlags == 0) {
            rulejdo.cmdbSource_ = s;
            return ;
        }
        StateManager statemanager = rulejdo.jdoStateManager;
        if (statemanager == null) {
            rulejdo.cmdbSource_ = s;
        } else {
            statemanager.setStringField(rulejdo, (jdoInheritedFieldCount + 5), rulejdo.cmdbSource_, s);
        }
    }

    public final static String jdoGetcontextIp_(RuleJdo rulejdo)
    {
        if (rulejdo.jdoFlags <= 0) {
            return rulejdo.contextIp_;
        }
        StateManager statemanager = rulejdo.jdoStateManager;
        if (statemanager == null) {
            return rulejdo.contextIp_;
        }
        if (statemanager.isLoaded(rulejdo, (jdoInheritedFieldCount + 6))) {
            return rulejdo.contextIp_;
        }
        return statemanager.getStringField(rulejdo, (jdoInheritedFieldCount + 6), rulejdo.contextIp_);
    }

    public final static void jdoSetcontextIp_(RuleJdo rulejdo, String s)
    {
        if (rulejdo.jdoFlags == 0) {
            rulejdo.contextIp_ = s;
            return ;
        }
        StateManager statemanager = rulejdo.jdoStateManager;
        if (statemanager == null) {
            rulejdo.contextIp_ = s;
        } else {
            statemanager.setStringField(rulejdo, (jdoInheritedFieldCount + 6), rulejdo.contextIp_, s);
        }
    }

    public final static String jdoGetcreatedBy_(RuleJdo rulejdo)
    {
        if (rulejdo.jdoFlags <= 0) {
            return rulejdo.createdBy_;
        }
        StateManager statemanager = rulejdo.jdoStateManager;
        if (statemanager == null) {
            return rulejdo.createdBy_;
        }
        if (statemanager.isLoaded(rulejdo, (jdoInheritedFieldCount + 7))) {
            return rulejdo.createdBy_;
        }
        return statemanager.getStringField(rulejdo, (jdoInheritedFieldCount + 7), rulejdo.createdBy_);
    }

    public final static void jdoSetcreatedBy_(RuleJdo rulejdo, String s)
    {
        if (rulejdo.jdoFlags == 0) {
            rulejdo.createdBy_ = s;
            return ;
        }
        StateManager statemanager = rulejdo.jdoStateManager;
        if (statemanager == null) {
            rulejdo.createdBy_ = s;
        } else {
            statemanager.setStringField(rulejdo, (jdoInheritedFieldCount + 7), rulejdo.createdBy_, s);
        }
    }

    /**
     * deleted_ is a primitive, so it goes through the boolean variants of the state manager calls.
     * An unset value reads as false, never null.
     */
    public final static boolean jdoGetdeleted_(RuleJdo rulejdo)
    {
        if (rulejdo.jdoFlags <= 0) {
            return rulejdo.deleted_;
        }
        StateManager statemanager = rulejdo.jdoStateManager;
        if (statemanager == null) {
            return rulejdo.deleted_;
        }
        if (statemanager.isLoaded(rulejdo, (jdoInheritedFieldCount + 8))) {
            return rulejdo.deleted_;
        }
        // A primitive boolean cannot be null, so the state manager always gives back an actual
        // true or false.
        return statemanager.getBooleanField(rulejdo, (jdoInheritedFieldCount + 8), rulejdo.deleted_);
    }

    public final static void jdoSetdeleted_(RuleJdo rulejdo, boolean flag)
    {
        if (rulejdo.jdoFlags == 0) {
            rulejdo.deleted_ = flag;
            return ;
        }
        StateManager statemanager = rulejdo.jdoStateManager;
        if (statemanager == null) {
            rulejdo.deleted_ = flag;
        } else {
            statemanager.setBooleanField(rulejdo, (jdoInheritedFieldCount + 8), rulejdo.deleted_, flag);
        }
    }

    public final static String jdoGetdescription_(RuleJdo rulejdo)
    {
        if (rulejdo.jdoFlags <= 0) {
            return rulejdo.description_;
        }
        StateManager statemanager = rulejdo.jdoStateManager;
        if (statemanager == null) {
            return rulejdo.description_;
        }
        if (statemanager.isLoaded(rulejdo, (jdoInheritedFieldCount + 9))) {
            return rulejdo.description_;
        }
        return statemanager.getStringField(rulejdo, (jdoInheritedFieldCount + 9), rulejdo.description_);
    }

    public final static void jdoSetdescription_(RuleJdo rulejdo, String s)
    {
        if (rulejdo.jdoFlags == 0) {
            rulejdo.description_ = s;
            return ;
        }
        StateManager statemanager = rulejdo.jdoStateManager;
        if (statemanager == null) {
            rulejdo.description_ = s;
        } else {
            statemanager.setStringField(rulejdo, (jdoInheritedFieldCount + 9), rulejdo.description_, s);
        }
    }

    public final static Integer jdoGetdestEndingPort_(RuleJdo rulejdo)
    {
        if (rulejdo.jdoFlags <= 0) {
            return rulejdo.destEndingPort_;
        }
        StateManager statemanager = rulejdo.jdoStateManager;
        if (statemanager == null) {
            return rulejdo.destEndingPort_;
        }
        if (statemanager.isLoaded(rulejdo, (jdoInheritedFieldCount + 10))) {
            return rulejdo.destEndingPort_;
        }
        return ((Integer) statemanager.getObjectField(rulejdo, (jdoInheritedFieldCount + 10), rulejdo.destEndingPort_));
    }

    public final static void jdoSetdestEndingPort_(RuleJdo rulejdo, Integer integer)
    {
        if (rulejdo.jdoFlags == 0) {
            rulejdo.destEndingPort_ = integer;
            return ;
        }
        StateManager statemanager = rulejdo.jdoStateManager;
        if (statemanager == null) {
            rulejdo.destEndingPort_ = integer;
        } else {
            statemanager.setObjectField(rulejdo, (jdoInheritedFieldCount + 10), rulejdo.destEndingPort_, integer);
        }
    }

    /**
     * Unlike the flag-checked fields, this one has no jdoFlags shortcut. Whenever a state manager
     * is attached, the read depends on its isLoaded answer. Flags that allow direct access to the
     * other fields do not cover this reference.
     */
    public final static IpAddressJdo jdoGetdestMask_(RuleJdo rulejdo)
    {
        StateManager statemanager = rulejdo.jdoStateManager;
        if (statemanager == null) {
            return rulejdo.destMask_;
        }
        if (statemanager.isLoaded(rulejdo, (jdoInheritedFieldCount + 11))) {
            return rulejdo.destMask_;
        }
        return ((IpAddressJdo) statemanager.getObjectField(rulejdo, (jdoInheritedFieldCount + 11), rulejdo.destMask_));
    }

    /**
     * No jdoFlags shortcut here either. With a state manager attached, every write goes through
     * setObjectField, even when the flags would let the other setters write in place.
     */
    public final static void jdoSetdestMask_(RuleJdo rulejdo, IpAddressJdo ipaddressjdo)
    {
        StateManager statemanager = rulejdo.jdoStateManager;
        if (statemanager == null) {
            rulejdo.destMask_ = ipaddressjdo;
        } else {
            statemanager.setObjectField(rulejdo, (jdoInheritedFieldCount + 11), rulejdo.destMask_, ipaddressjdo);
        }
    }

    public final static Integer jdoGetdestStartingPort_(RuleJdo rulejdo)
    {
        if (rulejdo.jdoFlags <= 0) {
            return rulejdo.destStartingPort_;
        }
        StateManager statemanager = rulejdo.jdoStateManager;
        if (statemanager == null) {
            return rulejdo.destStartingPort_;
        }
        if (statemanager.isLoaded(rulejdo, (jdoInheritedFieldCount + 12))) {
            return rulejdo.destStartingPort_;
        }
        return ((Integer) statemanager.getObjectField(rulejdo, (jdoInheritedFieldCount + 12), rulejdo.destStartingPort_));
    }

    public final static void jdoSetdestStartingPort_(RuleJdo rulejdo, Integer integer)
    {
        if (rulejdo.jdoFlags == 0) {
            rulejdo.destStartingPort_ = integer;
            return ;
        }
        StateManager statemanager = rulejdo.jdoStateManager;
        if (statemanager == null) {
            rulejdo.destStartingPort_ = integer;
        } else {
            statemanager.setObjectField(rulejdo, (jdoInheritedFieldCount + 12), rulejdo.destStartingPort_, integer);
        }
    }

    public final static Integer jdoGetdirectionIndex_(RuleJdo rulejdo)
    {
        if (rulejdo.jdoFlags <= 0) {
            return rulejdo.directionIndex_;
        }
        StateManager statemanager = rulejdo.jdoStateManager;
        if (statemanager == null) {
            return rulejdo.directionIndex_;
        }
        if (statemanager.isLoaded(rulejdo, (jdoInheritedFieldCount + 13))) {
            return rulejdo.directionIndex_;
        }
        return ((Integer) statemanager.getObjectField(rulejdo, (jdoInheritedFieldCount + 13), rulejdo.directionIndex_));
    }

    public final static void jdoSetdirectionIndex_(RuleJdo rulejdo, Integer integer)
    {
        if (rulejdo.jdoFlags == 0) {
            rulejdo.directionIndex_ = integer;
            return ;
        }
        StateManager statemanager = rulejdo.jdoStateManager;
        if (statemanager == null) {
            rulejdo.directionIndex_ = integer;
        } else {
            statemanager.setObjectField(rulejdo, (jdoInheritedFieldCount + 13), rulejdo.directionIndex_, integer);
        }
    }

    public final static String jdoGetdirection_(RuleJdo rulejdo)
    {
        if (rulejdo.jdoFlags <= 0) {
            return rulejdo.direction_;
        }
        StateManager statemanager = rulejdo.jdoStateManager;
        if (statemanager == null) {
            return rulejdo.direction_;
        }
        if (statemanager.isLoaded(rulejdo, (jdoInheritedFieldCount + 14))) {
            return rulejdo.direction_;
        }
        return statemanager.getStringField(rulejdo, (jdoInheritedFieldCount + 14), rulejdo.direction_);
    }

    public final static void jdoSetdirection_(RuleJdo rulejdo, String s)
    {
        if (rulejdo.jdoFlags == 0) {
            rulejdo.direction_ = s;
            return ;
        }
        StateManager statemanager = rulejdo.jdoStateManager;
        if (statemanager == null) {
            rulejdo.direction_ = s;
        } else {
            statemanager.setStringField(rulejdo, (jdoInheritedFieldCount + 14), rulejdo.direction_, s);
        }
    }

    public final static String jdoGetdisplayName_(RuleJdo rulejdo)
    {
        if (rulejdo.jdoFlags <= 0) {
            return rulejdo.displayName_;
        }
        StateManager statemanager = rulejdo.jdoStateManager;
        if (statemanager == null) {
            return rulejdo.displayName_;
        }
        if (statemanager.isLoaded(rulejdo, (jdoInheritedFieldCount + 15))) {
            return rulejdo.displayName_;
        }
        return statemanager.getStringField(rulejdo, (jdoInheritedFieldCount + 15), rulejdo.displayName_);
    }

    public final static void jdoSetdisplayName_(RuleJdo rulejdo, String s)
    {
        if (rulejdo.jdoFlags == 0) {
            rulejdo.displayName_ = s;
            return ;
        }
        StateManager statemanager = rulejdo.jdoStateManager;
        if (statemanager == null) {
            rulejdo.displayName_ = s;
        } else {
            statemanager.setStringField(rulejdo, (jdoInheritedFieldCount + 15), rulejdo.displayName_, s);
        }
    }

    /**
     * Same state-manager-only path as destMask_. The List reference returned is the field's own,
     * or the one the state manager supplies, so changes made through it affect the stored list.
     */
    public final static List jdoGetdstAddressList_(RuleJdo rulejdo)
    {
        StateManager statemanager = rulejdo.jdoStateManager;
        if (statemanager == null) {
            return rulejdo.dstAddressList_;
        }
        if (statemanager.isLoaded(rulejdo, (jdoInheritedFieldCount + 16))) {
            return rulejdo.dstAddressList_;
        }
        return ((List) statemanager.getObjectField(rulejdo, (jdoInheritedFieldCount + 16), rulejdo.dstAddressList_));
    }

    /**
     * Only the reference is replaced. The state manager sees the old and new List objects, not
     * their contents.
     */
    public final static void jdoSetdstAddressList_(RuleJdo rulejdo, List list)
    {
        StateManager statemanager = rulejdo.jdoStateManager;
        if (statemanager == null) {
            rulejdo.dstAddressList_ = list;
        } else {
            statemanager.setObjectField(rulejdo, (jdoInheritedFieldCount + 16), rulejdo.dstAddressList_, list);
        }
    }

    /**
     * Same state-manager-only path as destMask_. The array itself is returned, so writing into it
     * changes the field's contents without going through the setter.
     */
    public final static byte[] jdoGetextendedAttributes_(RuleJdo rulejdo)
    {
        StateManager statemanager = rulejdo.jdoStateManager;
        if (statemanager == null) {
            return rulejdo.extendedAttributes_;
        }
        if (statemanager.isLoaded(rulejdo, (jdoInheritedFieldCount + 17))) {
            return rulejdo.extendedAttributes_;
        }
        return ((byte[]) statemanager.getObjectField(rulejdo, (jdoInheritedFieldCount + 17), rulejdo.extendedAttributes_));
    }

    /**
     * The caller's array is stored or handed on as given. Later changes to it by the caller are
     * not reported to the state manager.
     */
    public final static void jdoSetextendedAttributes_(RuleJdo rulejdo, byte[] attributes)
    {
        StateManager statemanager = rulejdo.jdoStateManager;
        if (statemanager == null) {
            rulejdo.extendedAttributes_ = attributes;
        } else {
            statemanager.setObjectField(rulejdo, (jdoInheritedFieldCount + 17), rulejdo.extendedAttributes_, attributes);
        }
    }

    public final static String jdoGetguid_(RuleJdo rulejdo)
    {
        if (rulejdo.jdoFlags <= 0) {
            return rulejdo.guid_;
        }
        StateManager statemanager = rulejdo.jdoStateManager;
        if (statemanager == null) {
            return rulejdo.guid_;
        }
        if (statemanager.isLoaded(rulejdo, (jdoInheritedFieldCount + 18))) {
            return rulejdo.guid_;
        }
        return statemanager.getStringField(rulejdo, (jdoInheritedFieldCount + 18), rulejdo.guid_);
    }

    public final static void jdoSetguid_(RuleJdo rulejdo, String s)
    {
        if (rulejdo.jdoFlags == 0) {
            rulejdo.guid_ = s;
            return ;
        }
        StateManager statemanager = rulejdo.jdoStateManager;
        if (statemanager == null) {
            rulejdo.guid_ = s;
        } else {
            statemanager.setStringField(rulejdo, (jdoInheritedFieldCount + 18), rulejdo.guid_, s);
        }
    }

    public final static Integer jdoGetintfIndex_(RuleJdo rulejdo)
    {
        if (rulejdo.jdoFlags <= 0) {
            return rulejdo.intfIndex_;
        }
        StateManager statemanager = rulejdo.jdoStateManager;
        if (statemanager == null) {
            return rulejdo.intfIndex_;
        }
        if (statemanager.isLoaded(rulejdo, (jdoInheritedFieldCount + 19))) {
            return rulejdo.intfIndex_;
        }
        return ((Integer) statemanager.getObjectField(rulejdo, (jdoInheritedFieldCount + 19), rulejdo.intfIndex_));
    }

    public final static void jdoSetintfIndex_(RuleJdo rulejdo, Integer integer)
    {
        if (rulejdo.jdoFlags == 0) {
            rulejdo.intfIndex_ = integer;
            return ;
        }
        StateManager statemanager = rulejdo.jdoStateManager;
        if (statemanager == null) {
            rulejdo.intfIndex_ = integer;
        } else {
            statemanager.setObjectField(rulejdo, (jdoInheritedFieldCount + 19), rulejdo.intfIndex_, integer);
        }
    }

    public final static String jdoGetintfName_(RuleJdo rulejdo)
    {
        if (rulejdo.jdoFlags <= 0) {
            return rulejdo.intfName_;
        }
        StateManager statemanager = rulejdo.jdoStateManager;
        if (statemanager == null) {
            return rulejdo.intfName_;
        }
        if (statemanager.isLoaded(rulejdo, (jdoInheritedFieldCount + 20))) {
            return rulejdo.intfName_;
        }
        return statemanager.getStringField(rulejdo, (jdoInheritedFieldCount + 20), rulejdo.intfName_);
    }

    public final static void jdoSetintfName_(RuleJdo rulejdo, String s)
    {
        if (rulejdo.jdoFlags == 0) {
            rulejdo.intfName_ = s;
            return ;
        }
        StateManager statemanager = rulejdo.jdoStateManager;
        if (statemanager == null) {
            rulejdo.intfName_ = s;
        } else {
            statemanager.setStringField(rulejdo, (jdoInheritedFieldCount + 20), rulejdo.intfName_, s);
        }
    }

    /**
     * The interface reference follows the same state-manager-only path as destMask_ and
     * dstAddressList_. It is never read straight from the field while a state manager is attached
     * and the field is unloaded, whatever jdoFlags holds.
     */
    public final static L2InterfaceJdo jdoGetintf_(RuleJdo rulejdo)
    {
        StateManager statemanager = rulejdo.jdoStateManager;
        if (statemanager == null) {
            return rulejdo.intf_;
        }
        if (statemanager.isLoaded(rulejdo, (jdoInheritedFieldCount + 21))) {
            return rulejdo.intf_;
        }
        return ((L2InterfaceJdo) statemanager.getObjectField(rulejdo, (jdoInheritedFieldCount + 21), rulejdo.intf_));
    }

    /**
     * With a state manager attached, this always delegates, exactly like the destMask_ setter.
     */
    public final static void jdoSetintf_(RuleJdo rulejdo, L2InterfaceJdo l2interfacejdo)
    {
        StateManager statemanager = rulejdo.jdoStateManager;
        if (statemanager == null) {
            rulejdo.intf_ = l2interfacejdo;
        } else {
            statemanager.setObjectField(rulejdo, (jdoInheritedFieldCount + 21), rulejdo.intf_, l2interfacejdo);
        }
    }

    /**
     * Highest offset used here (+22). Any other offset used for this class must not collide with
     * the ones above.
     */
    public final static Integer jdoGetipProtocol_(RuleJdo rulejdo)
    {
        if (rulejdo.jdoFlags <= 0) {
            return rulejdo.ipProtocol_;
        }
        StateManager statemanager = rulejdo.jdoStateManager;
        if (statemanager == null) {
            return rulejdo.ipProtocol_;
        }
        if (statemanager.isLoaded(rulejdo, (jdoInheritedFieldCount + 22))) {
            return rulejdo.ipProtocol_;
        }
        return ((Integer) statemanager.getObjectField(rulejdo, (jdoInheritedFieldCount + 22), rulejdo.ipProtocol_));
    }
}
