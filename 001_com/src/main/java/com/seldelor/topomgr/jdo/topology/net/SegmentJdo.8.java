package com.seldelor.topomgr.jdo.topology.net;

import com.seldelor.platform.model.topology.net.Segment;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent form of Segment. Each field is public but is meant to be read and written through the
 * static jdoGet/jdoSet pairs below, which pass the access to the state manager when one is
 * attached.
 */
public class SegmentJdo extends BaseJdo implements Segment, PersistenceCapable
{
	public String description_;
	public String displayName_;
	public boolean deleted_;
	public String guid_;
	/**
	 * A raw List, read and written as an object field (+14) through the manager.
	 */
	public java.util.List l2Interfaces_;
	public String name_;
	public String objectType_;
	/**
	 * Primitive int, so it uses the manager's int-specific get and set calls (+23).
	 */
	public int priority_;
	/**
	 * Boxed, so it can hold null; it goes through the object-field calls (+17) rather than a
	 * long-specific call.
	 */
	public java.lang.Long lastModifiedTime_;
	public String lastModifiedBy_;
	/**
	 * Boxed and nullable like lastModifiedTime_, and handled as object field +18.
	 */
	public java.lang.Integer layer1Type_;
	public java.lang.String label_;
	public java.lang.String managedSystemName_;
	/**
	 * Key field, number +22. Its getter bypasses the state manager entirely.
	 */
	public String pk_;
	/**
	 * Primitive long, using the long-specific manager calls (+25).
	 */
	public long runId_;
	/**
	 * Primitive long, using the long-specific manager calls (+27).
	 */
	public long version_;
	/**
	 * A raw List, handled as object field +24 with no flag test in either accessor.
	 */
	public java.util.List roles_;
	/**
	 * The array is stored and handed over by reference through the object-field calls (+12).
	 */
	public byte[] extendedAttributes_;
	public String sourceToken_;

	/**
	 * Custom serialization hook; without it, fields the state manager has not yet loaded could be
	 * written out as stale or default values.
	 */
	private void writeObject(java.io.ObjectOutputStream os) throws java.io.IOException
	{
	   // Must run before defaultWriteObject so the state manager can fill in every field before it
	   // is written.
	   jdoPreSerialize();
	   os.defaultWriteObject();
	}
	
	/**
	 * jdoStateManager and jdoFlags are transient, so a deserialized copy has a null manager and
	 * flags 0. Every accessor then works on the plain fields.
	 */
	private void readObject(java.io.ObjectInputStream os) throws java.io.IOException, ClassNotFoundException
	{
	   os.defaultReadObject();
	}	

	//JDO Generated methods
	private static int jdoInheritedFieldCount;
    /**
     * Null means the instance is not managed, and every accessor falls back to direct field
     * access.
     */
    protected transient StateManager jdoStateManager;
    /**
     * Follows the JDO flag values: 0 means read and write are both allowed directly, a negative
     * value means only reads are, and a positive value means the field must be loaded first.
     * Getters take the direct path on any value up to 0, setters only on exactly 0.
     */
    protected transient byte jdoFlags;

    // Field accessors: each field number is its index after the inherited fields.
    public static final boolean jdoGetdeleted_ (SegmentJdo jdo)
    {
        // The flag test comes before the manager test, so a readable instance returns the field
        // without calling the state manager even when one is attached.
        if (jdo.jdoFlags <= 0)
        {
            return jdo.deleted_;
        }
        // Reached when flags say a load is needed but no manager is attached; the stored value is
        // the only one available.
        if (jdo.jdoStateManager == null)
        {
            return jdo.deleted_;
        }
        // Field numbers follow the field names in alphabetical order, from +9 (deleted_) to +27
        // (version_). With an inherited count of 5, description_ is field 15 and version_ is field
        // 32. Renaming or adding a field shifts these numbers.
        int field = jdoInheritedFieldCount + 9;
        // A loaded field already holds the current value, so the manager is not asked.
        if (jdo.jdoStateManager.isLoaded (jdo, field))
        {
            return jdo.deleted_;
        }
        // The current field value is passed in, and the manager returns the value to use. This
        // getter does not store that result back into the field.
        return jdo.jdoStateManager.getBooleanField (jdo, field, jdo.deleted_);
    }

    public static final void jdoSetdeleted_ (SegmentJdo jdo, boolean deleted_)
    {
        // Only flags of exactly 0 allow a direct write. A read-only (negative) instance still
        // routes the write through the manager so the change is recorded.
        if (jdo.jdoFlags == 0)
        {
            jdo.deleted_ = deleted_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.deleted_ = deleted_;
            return;
        }
        // Both the old and the new value go to the manager. This code does not assign the field on
        // this path.
        jdo.jdoStateManager.setBooleanField (jdo, jdoInheritedFieldCount + 9, jdo.deleted_, deleted_);
    }

    public static final String jdoGetdescription_ (SegmentJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.description_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.description_;
        }
        int field = jdoInheritedFieldCount + 10;
        if (jdo.jdoStateManager.isLoaded (jdo, field))
        {
            return jdo.description_;
        }
        return (String) jdo.jdoStateManager.getStringField (jdo, field, jdo.description_);
    }

    public static final void jdoSetdescription_ (SegmentJdo jdo, String description_)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.description_ = description_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.description_ = description_;
            return;
        }
        jdo.jdoStateManager.setStringField (jdo, jdoInheritedFieldCount + 10, jdo.description_, description_);
    }

    public static final String jdoGetdisplayName_ (SegmentJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.displayName_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.displayName_;
        }
        int field = jdoInheritedFieldCount + 11;
        if (jdo.jdoStateManager.isLoaded (jdo, field))
        {
            return jdo.displayName_;
        }
        return (String) jdo.jdoStateManager.getStringField (jdo, field, jdo.displayName_);
    }

    public static final void jdoSetdisplayName_ (SegmentJdo jdo, String displayName_)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.displayName_ = displayName_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.displayName_ = displayName_;
            return;
        }
        jdo.jdoStateManager.setStringField (jdo, jdoInheritedFieldCount + 11, jdo.displayName_, displayName_);
    }

    /**
     * This field, l2Interfaces_ and roles_ skip the flag test. Whenever a manager is attached,
     * every read asks it whether the field is loaded.
     */
    public static final byte[] jdoGetextendedAttributes_ (SegmentJdo jdo)
    {
        if (jdo.jdoStateManager == null)
        {
            return jdo.extendedAttributes_;
        }
        int field = jdoInheritedFieldCount + 12;
        if (jdo.jdoStateManager.isLoaded (jdo, field))
        {
            return jdo.extendedAttributes_;
        }
        return (byte[]) jdo.jdoStateManager.getObjectField (jdo, field, jdo.extendedAttributes_);
    }

    /**
     * There is no flag test here, so every write goes through the manager whenever one is
     * attached.
     */
    public static final void jdoSetextendedAttributes_ (SegmentJdo jdo, byte[] extendedAttributes_)
    {
        if (jdo.jdoStateManager == null)
        {
            jdo.extendedAttributes_ = extendedAttributes_;
            return;
        }
        jdo.jdoStateManager.setObjectField (jdo, jdoInheritedFieldCount + 12, jdo.extendedAttributes_, extendedAttributes_);
    }

    public static final String jdoGetguid_ (SegmentJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.guid_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.guid_;
        }
        int field = jdoInheritedFieldCount + 13;
        if (jdo.jdoStateManager.isLoaded (jdo, field))
        {
            return jdo.guid_;
        }
        return (String) jdo.jdoStateManager.getStringField (jdo, field, jdo.guid_);
    }

    public static final void jdoSetguid_ (SegmentJdo jdo, String guid_)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.guid_ = guid_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.guid_ = guid_;
            return;
        }
        jdo.jdoStateManager.setStringField (jdo, jdoInheritedFieldCount + 13, jdo.guid_, guid_);
    }

    /**
     * Same pattern as extendedAttributes_. The list the manager returns is handed back as is.
     */
    public static final List jdoGetl2Interfaces_ (SegmentJdo jdo)
    {
        if (jdo.jdoStateManager == null)
        {
            return jdo.l2Interfaces_;
        }
        int field = jdoInheritedFieldCount + 14;
        if (jdo.jdoStateManager.isLoaded (jdo, field))
        {
            return jdo.l2Interfaces_;
        }
        return (List) jdo.jdoStateManager.getObjectField (jdo, field, jdo.l2Interfaces_);
    }

    public static final void jdoSetl2Interfaces_ (SegmentJdo jdo, List l2Interfaces_)
    {
        if (jdo.jdoStateManager == null)
        {
            jdo.l2Interfaces_ = l2Interfaces_;
            return;
        }
        jdo.jdoStateManager.setObjectField (jdo, jdoInheritedFieldCount + 14, jdo.l2Interfaces_, l2Interfaces_);
    }

    public static final String jdoGetlabel_ (SegmentJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.label_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.label_;
        }
        int field = jdoInheritedFieldCount + 15;
        if (jdo.jdoStateManager.isLoaded (jdo, field))
        {
            return jdo.label_;
        }
        return (String) jdo.jdoStateManager.getStringField (jdo, field, jdo.label_);
    }

    public static final void jdoSetlabel_ (SegmentJdo jdo, String label_)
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
        jdo.jdoStateManager.setStringField (jdo, jdoInheritedFieldCount + 15, jdo.label_, label_);
    }

    public static final String jdoGetlastModifiedBy_ (SegmentJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.lastModifiedBy_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.lastModifiedBy_;
        }
        int field = jdoInheritedFieldCount + 16;
        if (jdo.jdoStateManager.isLoaded (jdo, field))
        {
            return jdo.lastModifiedBy_;
        }
        return (String) jdo.jdoStateManager.getStringField (jdo, field, jdo.lastModifiedBy_);
    }

    public static final void jdoSetlastModifiedBy_ (SegmentJdo jdo, String lastModifiedBy_)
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
        jdo.jdoStateManager.setStringField (jdo, jdoInheritedFieldCount + 16, jdo.lastModifiedBy_, lastModifiedBy_);
    }

    public static final Long jdoGetlastModifiedTime_ (SegmentJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.lastModifiedTime_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.lastModifiedTime_;
        }
        int field = jdoInheritedFieldCount + 17;
        if (jdo.jdoStateManager.isLoaded (jdo, field))
        {
            return jdo.lastModifiedTime_;
        }
        return (Long) jdo.jdoStateManager.getObjectField (jdo, field, jdo.lastModifiedTime_);
    }

    public static final void jdoSetlastModifiedTime_ (SegmentJdo jdo, Long lastModifiedTime_)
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
        jdo.jdoStateManager.setObjectField (jdo, jdoInheritedFieldCount + 17, jdo.lastModifiedTime_, lastModifiedTime_);
    }

    public static final Integer jdoGetlayer1Type_ (SegmentJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.layer1Type_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.layer1Type_;
        }
        int field = jdoInheritedFieldCount + 18;
        if (jdo.jdoStateManager.isLoaded (jdo, field))
        {
            return jdo.layer1Type_;
        }
        return (Integer) jdo.jdoStateManager.getObjectField (jdo, field, jdo.layer1Type_);
    }

    public static final void jdoSetlayer1Type_ (SegmentJdo jdo, Integer layer1Type_)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.layer1Type_ = layer1Type_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.layer1Type_ = layer1Type_;
            return;
        }
        jdo.jdoStateManager.setObjectField (jdo, jdoInheritedFieldCount + 18, jdo.layer1Type_, layer1Type_);
    }

    public static final String jdoGetmanagedSystemName_ (SegmentJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.managedSystemName_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.managedSystemName_;
        }
        int field = jdoInheritedFieldCount + 19;
        if (jdo.jdoStateManager.isLoaded (jdo, field))
        {
            return jdo.managedSystemName_;
        }
        return (String) jdo.jdoStateManager.getStringField (jdo, field, jdo.managedSystemName_);
    }

    public static final void jdoSetmanagedSystemName_ (SegmentJdo jdo, String managedSystemName_)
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
        jdo.jdoStateManager.setStringField (jdo, jdoInheritedFieldCount + 19, jdo.managedSystemName_, managedSystemName_);
    }

    public static final String jdoGetname_ (SegmentJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.name_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.name_;
        }
        int field = jdoInheritedFieldCount + 20;
        if (jdo.jdoStateManager.isLoaded (jdo, field))
        {
            return jdo.name_;
        }
        return (String) jdo.jdoStateManager.getStringField (jdo, field, jdo.name_);
    }

    public static final void jdoSetname_ (SegmentJdo jdo, String name_)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.name_ = name_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.name_ = name_;
            return;
        }
        jdo.jdoStateManager.setStringField (jdo, jdoInheritedFieldCount + 20, jdo.name_, name_);
    }

    public static final String jdoGetobjectType_ (SegmentJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.objectType_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.objectType_;
        }
        int field = jdoInheritedFieldCount + 21;
        if (jdo.jdoStateManager.isLoaded (jdo, field))
        {
            return jdo.objectType_;
        }
        return (String) jdo.jdoStateManager.getStringField (jdo, field, jdo.objectType_);
    }

    public static final void jdoSetobjectType_ (SegmentJdo jdo, String objectType_)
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
        jdo.jdoStateManager.setStringField (jdo, jdoInheritedFieldCount + 21, jdo.objectType_, objectType_);
    }

    /**
     * The key field is always read directly, even on a managed instance, and never triggers a
     * load.
     */
    public static final String jdoGetpk_ (SegmentJdo jdo)
    {
        return jdo.pk_;
    }

    /**
     * The write has no flag test. On a managed instance it goes through the manager as field +22.
     */
    public static final void jdoSetpk_ (SegmentJdo jdo, String pk_)
    {
        if (jdo.jdoStateManager == null)
        {
            jdo.pk_ = pk_;
            return;
        }
        jdo.jdoStateManager.setStringField (jdo, jdoInheritedFieldCount + 22, jdo.pk_, pk_);
    }

    public static final int jdoGetpriority_ (SegmentJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.priority_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.priority_;
        }
        int field = jdoInheritedFieldCount + 23;
        if (jdo.jdoStateManager.isLoaded (jdo, field))
        {
            return jdo.priority_;
        }
        return jdo.jdoStateManager.getIntField (jdo, field, jdo.priority_);
    }

    public static final void jdoSetpriority_ (SegmentJdo jdo, int priority_)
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
        jdo.jdoStateManager.setIntField (jdo, jdoInheritedFieldCount + 23, jdo.priority_, priority_);
    }

    public static final List jdoGetroles_ (SegmentJdo jdo)
    {
        if (jdo.jdoStateManager == null)
        {
            return jdo.roles_;
        }
        int field = jdoInheritedFieldCount + 24;
        if (jdo.jdoStateManager.isLoaded (jdo, field))
        {
            return jdo.roles_;
        }
        return (List) jdo.jdoStateManager.getObjectField (jdo, field, jdo.roles_);
    }

    public static final void jdoSetroles_ (SegmentJdo jdo, List roles_)
    {
        if (jdo.jdoStateManager == null)
        {
            jdo.roles_ = roles_;
            return;
        }
        jdo.jdoStateManager.setObjectField (jdo, jdoInheritedFieldCount + 24, jdo.roles_, roles_);
    }

    public static final long jdoGetrunId_ (SegmentJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.runId_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.runId_;
        }
        int field = jdoInheritedFieldCount + 25;
        if (jdo.jdoStateManager.isLoaded (jdo, field))
        {
            return jdo.runId_;
        }
        return jdo.jdoStateManager.getLongField (jdo, field, jdo.runId_);
    }

    public static final void jdoSetrunId_ (SegmentJdo jdo, long runId_)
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
        jdo.jdoStateManager.setLongField (jdo, jdoInheritedFieldCount + 25, jdo.runId_, runId_);
    }

    public static final String jdoGetsourceToken_ (SegmentJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.sourceToken_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.sourceToken_;
        }
        int field = jdoInheritedFieldCount + 26;
        if (jdo.jdoStateManager.isLoaded (jdo, field))
        {
            return jdo.sourceToken_;
        }
        return (String) jdo.jdoStateManager.getStringField (jdo, field, jdo.sourceToken_);
    }

    public static final void jdoSetsourceToken_ (SegmentJdo jdo, String sourceToken_)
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
        jdo.jdoStateManager.setStringField (jdo, jdoInheritedFieldCount + 26, jdo.sourceToken_, sourceToken_);
    }

    public static final long jdoGetversion_ (SegmentJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.version_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.version_;
        }
        int field = jdoInheritedFieldCount + 27;
        if (jdo.jdoStateManager.isLoaded (jdo, field))
        {
            return jdo.version_;
        }
        return jdo.jdoStateManager.getLongField (jdo, field, jdo.version_);
    }

    public static final void jdoSetversion_ (SegmentJdo jdo, long version_)
    {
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
        jdo.jdoStateManager.setLongField (jdo, jdoInheritedFieldCount + 27, jdo.version_, version_);
    }
}
