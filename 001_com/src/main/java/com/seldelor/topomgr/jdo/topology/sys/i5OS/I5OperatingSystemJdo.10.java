package com.seldelor.topomgr.jdo.topology.sys.i5OS;

import com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem;
import com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import java.util.List;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * JDO persistence-capable form of the i5 operating system model. It adds 31 managed fields after
 * the ones inherited from OperatingSystemJdo. Field access goes through the jdoGet/jdoSet helpers,
 * so an attached state manager can load fields lazily and record changes.
 */
public class I5OperatingSystemJdo extends OperatingSystemJdo implements I5OperatingSystem, PersistenceCapable {

    /**
     * Declaration order here carries no meaning. Each field's number is fixed by its case label in
     * the switches below.
     */
    public Integer sysValQADLACTJ_;
    public List profiles_;
    public Integer sysValQIPLSTS_;
    public Integer sysValQPWDEXPITV_;
    public String sysValQCONSOLE_;
    public Integer sysValQCCSID_;
    public Integer sysValQPWDLVL_;
    public String sysValQPWDVLDPGM_;
    public Integer sysValQABNORMSW_;
    public Integer sysValQSECURITY_;
    public Integer sysValQBASPOOL_;
    public Integer sysValQIPLTYPE_;
    public String sysValQSTRUPPGM_;
    public Boolean sysValQDYNPTYADJ_;
    public Boolean sysValQDYNPTYSCD_;
    public String sysValQSPCENV_;
    public Integer sysValQMAXACTLVL_;
    public Integer sysValQRMTSIGN_;
    public String sysValQSRLNBR_;
    public Boolean sysValQRMTIPL_;
    public Boolean sysValQPWRRSTIPL_;
    public String sysValQLANGID_;
    public Integer sysValQACTJOB_;
    public Integer sysValQDEVRCYACN_;
    public String sysValQAUDCTL_;
    public String sysValQLOCALE_;
    public Integer sysValQMCHPOOL_;
    public Integer sysValQBASACTLVL_;
    public List i5Components_;
    public Integer sysValQMAXJOB_;
    public String sysValQModel_;
    // Number of managed fields declared by the superclasses; this class's fields are numbered after them
    private static int jdoInheritedFieldCount;

    /**
     * Reports whether the store already holds a row with this object's guid and a nonzero version.
     * The guid is read through the managed getter, so it is fetched first if it is not yet loaded.
     */
    public boolean versionedJdoExists(TopologyActionContext parentContext) {
        String filter = "guid_ == guidParam && version_ != 0";
        String params = "java.lang.String guidParam";
        List objects = new Vector();
        // The values must be added in the same order as the parameters declared above. There is
        // only one here: guidParam.
        objects.add(OperatingSystemJdo.jdoGetguid_(this));
        Object db = runQuerySingle(filter, params,  objects, I5OperatingSystemJdo.class, parentContext.getPersistenceManager(), true);
        // The query yields a single object or null, so null means no matching versioned row
        // exists.
        return (db!=null);
    }

    /**
     * Resolves a class by name. The checked ClassNotFoundException becomes an unchecked
     * NoClassDefFoundError, and only its message is carried over.
     */
    static Class class$(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Builds a new managed instance bound to the given state manager. The key fields are filled
     * from the object id after the state manager and flags are set.
     */
    public PersistenceCapable jdoNewInstance(StateManager stateManager, Object objectId)
    {
        I5OperatingSystemJdo jdo = new I5OperatingSystemJdo();
        jdo.jdoStateManager = stateManager;
        // A flags value of 1 makes the getters and setters go through the state manager instead of
        // the fields.
        jdo.jdoFlags = 1;
        jdo.jdoCopyKeyFieldsFromObjectId(objectId);
        return jdo;
    }

    /**
     * Same as above but leaves the key fields unset, for when no object id is given yet.
     */
    public PersistenceCapable jdoNewInstance(StateManager stateManager)
    {
        I5OperatingSystemJdo jdo = new I5OperatingSystemJdo();
        jdo.jdoStateManager = stateManager;
        jdo.jdoFlags = 1;
        return jdo;
    }

    /**
     * Total managed fields up to and including this class.
     */
    protected static int jdoGetManagedFieldCount()
    {
        // This must equal the number of cases handled here (0..30). A subclass adds its own fields
        // after this total, so a wrong value misnumbers every subclass field.
        return 31 + OperatingSystemJdo.jdoGetManagedFieldCount();
    }

    /**
     * Called by the state manager to push a new value into one field. Numbers past this class's
     * last case throw IllegalArgumentException.
     */
    public void jdoReplaceField(int i)
    {
        // Managed field numbers are absolute across the class hierarchy. Subtracting the inherited
        // count turns them into this class's own 0..30 range, and anything below zero belongs to a
        // superclass. For example, if the superclasses hold 40 fields, number 42 maps to case 2
        // (sysValQABNORMSW_) and number 39 is passed up unchanged.
        i -= jdoInheritedFieldCount;
        if(i < 0)
        {
            super.jdoReplaceField(i + jdoInheritedFieldCount);
            return;
        }
        // Case numbers follow the sorted field names, not their declaration order: i5Components_,
        // profiles_, then the sysVal fields. An added or renamed field shifts every later number.
        // All four switches and the count of 31 must change together, or values land in the wrong
        // field.
        switch(i)
        {
            case 0:
                i5Components_ = (List)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
                return;

            case 1:
                profiles_ = (List)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
                return;

            case 2:
                sysValQABNORMSW_ = (Integer)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
                return;

            case 3:
                sysValQACTJOB_ = (Integer)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
                return;

            case 4:
                sysValQADLACTJ_ = (Integer)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
                return;

            case 5:
                sysValQAUDCTL_ = jdoStateManager.replacingStringField(this, i + jdoInheritedFieldCount);
                return;

            case 6:
                sysValQBASACTLVL_ = (Integer)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
                return;

            case 7:
                sysValQBASPOOL_ = (Integer)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
                return;

            case 8:
                sysValQCCSID_ = (Integer)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
                return;

            case 9:
                sysValQCONSOLE_ = jdoStateManager.replacingStringField(this, i + jdoInheritedFieldCount);
                return;

            case 10:
                sysValQDEVRCYACN_ = (Integer)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
                return;

            case 11:
                sysValQDYNPTYADJ_ = (Boolean)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
                return;

            case 12:
                sysValQDYNPTYSCD_ = (Boolean)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
                return;

            case 13:
                sysValQIPLSTS_ = (Integer)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
                return;

            case 14:
                sysValQIPLTYPE_ = (Integer)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
                return;

            case 15:
                sysValQLANGID_ = jdoStateManager.replacingStringField(this, i + jdoInheritedFieldCount);
                return;

            case 16:
                sysValQLOCALE_ = jdoStateManager.replacingStringField(this, i + jdoInheritedFieldCount);
                return;

            case 17:
                sysValQMAXACTLVL_ = (Integer)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
                return;

            case 18:
                sysValQMAXJOB_ = (Integer)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
                return;

            case 19:
                sysValQMCHPOOL_ = (Integer)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
                return;

            case 20:
                sysValQModel_ = jdoStateManager.replacingStringField(this, i + jdoInheritedFieldCount);
                return;

            case 21:
                sysValQPWDEXPITV_ = (Integer)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
                return;

            case 22:
                sysValQPWDLVL_ = (Integer)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
                return;

            case 23:
                sysValQPWDVLDPGM_ = jdoStateManager.replacingStringField(this, i + jdoInheritedFieldCount);
                return;

            case 24:
                sysValQPWRRSTIPL_ = (Boolean)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
                return;

            case 25:
                sysValQRMTIPL_ = (Boolean)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
                return;

            case 26:
                sysValQRMTSIGN_ = (Integer)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
                return;

            case 27:
                sysValQSECURITY_ = (Integer)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
                return;

            case 28:
                sysValQSPCENV_ = jdoStateManager.replacingStringField(this, i + jdoInheritedFieldCount);
                return;

            case 29:
                sysValQSRLNBR_ = jdoStateManager.replacingStringField(this, i + jdoInheritedFieldCount);
                return;

            case 30:
                sysValQSTRUPPGM_ = jdoStateManager.replacingStringField(this, i + jdoInheritedFieldCount);
                return;

            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Replaces fields in array order. An empty array does nothing.
     */
    public void jdoReplaceFields(int fieldNumbers[])
    {
        for(int i = 0; i < fieldNumbers.length; i++)
            jdoReplaceField(fieldNumbers[i]);

    }

    /**
     * Hands the current value of one field to the state manager. The numbering rules match those
     * in jdoReplaceField.
     */
    public void jdoProvideField(int i)
    {
        i -= jdoInheritedFieldCount;
        if(i < 0)
        {
            super.jdoProvideField(i + jdoInheritedFieldCount);
            return;
        }
        switch(i)
        {
            case 0:
                jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, i5Components_);
                return;

            case 1:
                jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, profiles_);
                return;

            case 2:
                jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, sysValQABNORMSW_);
                return;

            case 3:
                jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, sysValQACTJOB_);
                return;

            case 4:
                jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, sysValQADLACTJ_);
                return;

            case 5:
                jdoStateManager.providedStringField(this, i + jdoInheritedFieldCount, sysValQAUDCTL_);
                return;

            case 6:
                jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, sysValQBASACTLVL_);
                return;

            case 7:
                jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, sysValQBASPOOL_);
                return;

            case 8:
                jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, sysValQCCSID_);
                return;

            case 9:
                jdoStateManager.providedStringField(this, i + jdoInheritedFieldCount, sysValQCONSOLE_);
                return;

            case 10:
                jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, sysValQDEVRCYACN_);
                return;

            case 11:
                jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, sysValQDYNPTYADJ_);
                return;

            case 12:
                jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, sysValQDYNPTYSCD_);
                return;

            case 13:
                jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, sysValQIPLSTS_);
                return;

            case 14:
                jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, sysValQIPLTYPE_);
                return;

            case 15:
                jdoStateManager.providedStringField(this, i + jdoInheritedFieldCount, sysValQLANGID_);
                return;

            case 16:
                jdoStateManager.providedStringField(this, i + jdoInheritedFieldCount, sysValQLOCALE_);
                return;

            case 17:
                jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, sysValQMAXACTLVL_);
                return;

            case 18:
                jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, sysValQMAXJOB_);
                return;

            case 19:
                jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, sysValQMCHPOOL_);
                return;

            case 20:
                jdoStateManager.providedStringField(this, i + jdoInheritedFieldCount, sysValQModel_);
                return;

            case 21:
                jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, sysValQPWDEXPITV_);
                return;

            case 22:
                jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, sysValQPWDLVL_);
                return;

            case 23:
                jdoStateManager.providedStringField(this, i + jdoInheritedFieldCount, sysValQPWDVLDPGM_);
                return;

            case 24:
                jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, sysValQPWRRSTIPL_);
                return;

            case 25:
                jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, sysValQRMTIPL_);
                return;

            case 26:
                jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, sysValQRMTSIGN_);
                return;

            case 27:
                jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, sysValQSECURITY_);
                return;

            case 28:
                jdoStateManager.providedStringField(this, i + jdoInheritedFieldCount, sysValQSPCENV_);
                return;

            case 29:
                jdoStateManager.providedStringField(this, i + jdoInheritedFieldCount, sysValQSRLNBR_);
                return;

            case 30:
                jdoStateManager.providedStringField(this, i + jdoInheritedFieldCount, sysValQSTRUPPGM_);
                return;

            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int fieldNumbers[])
    {
        for(int i = 0; i < fieldNumbers.length; i++)
            jdoProvideField(fieldNumbers[i]);

    }

    /**
     * Copies one field from another instance of this class by direct assignment. Lists are shared
     * by reference, not duplicated.
     */
    protected void jdoCopyField(I5OperatingSystemJdo jdo, int i)
    {
        i -= jdoInheritedFieldCount;
        if(i < 0)
        {
            super.jdoCopyField(jdo, i + jdoInheritedFieldCount);
            return;
        }
        switch(i)
        {
            case 0:
                i5Components_ = jdo.i5Components_;
                return;

            case 1:
                profiles_ = jdo.profiles_;
                return;

            case 2:
                sysValQABNORMSW_ = jdo.sysValQABNORMSW_;
                return;

            case 3:
                sysValQACTJOB_ = jdo.sysValQACTJOB_;
                return;

            case 4:
                sysValQADLACTJ_ = jdo.sysValQADLACTJ_;
                return;

            case 5:
                sysValQAUDCTL_ = jdo.sysValQAUDCTL_;
                return;

            case 6:
                sysValQBASACTLVL_ = jdo.sysValQBASACTLVL_;
                return;

            case 7:
                sysValQBASPOOL_ = jdo.sysValQBASPOOL_;
                return;

            case 8:
                sysValQCCSID_ = jdo.sysValQCCSID_;
                return;

            case 9:
                sysValQCONSOLE_ = jdo.sysValQCONSOLE_;
                return;

            case 10:
                sysValQDEVRCYACN_ = jdo.sysValQDEVRCYACN_;
                return;

            case 11:
                sysValQDYNPTYADJ_ = jdo.sysValQDYNPTYADJ_;
                return;

            case 12:
                sysValQDYNPTYSCD_ = jdo.sysValQDYNPTYSCD_;
                return;

            case 13:
                sysValQIPLSTS_ = jdo.sysValQIPLSTS_;
                return;

            case 14:
                sysValQIPLTYPE_ = jdo.sysValQIPLTYPE_;
                return;

            case 15:
                sysValQLANGID_ = jdo.sysValQLANGID_;
                return;

            case 16:
                sysValQLOCALE_ = jdo.sysValQLOCALE_;
                return;

            case 17:
                sysValQMAXACTLVL_ = jdo.sysValQMAXACTLVL_;
                return;

            case 18:
                sysValQMAXJOB_ = jdo.sysValQMAXJOB_;
                return;

            case 19:
                sysValQMCHPOOL_ = jdo.sysValQMCHPOOL_;
                return;

            case 20:
                sysValQModel_ = jdo.sysValQModel_;
                return;

            case 21:
                sysValQPWDEXPITV_ = jdo.sysValQPWDEXPITV_;
                return;

            case 22:
                sysValQPWDLVL_ = jdo.sysValQPWDLVL_;
                return;

            case 23:
                sysValQPWDVLDPGM_ = jdo.sysValQPWDVLDPGM_;
                return;

            case 24:
                sysValQPWRRSTIPL_ = jdo.sysValQPWRRSTIPL_;
                return;

            case 25:
                sysValQRMTIPL_ = jdo.sysValQRMTIPL_;
                return;

            case 26:
                sysValQRMTSIGN_ = jdo.sysValQRMTSIGN_;
                return;

            case 27:
                sysValQSECURITY_ = jdo.sysValQSECURITY_;
                return;

            case 28:
                sysValQSPCENV_ = jdo.sysValQSPCENV_;
                return;

            case 29:
                sysValQSRLNBR_ = jdo.sysValQSRLNBR_;
                return;

            case 30:
                sysValQSTRUPPGM_ = jdo.sysValQSTRUPPGM_;
                return;

            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * The other object must be an I5OperatingSystemJdo, or the cast throws. It must also share
     * this object's state manager. The identity check runs first, so two instances with no state
     * manager pass it and then fail with IllegalStateException.
     */
    public void jdoCopyFields(Object other, int fieldNumbers[])
    {
        I5OperatingSystemJdo jdo = (I5OperatingSystemJdo)other;
        if(jdo.jdoStateManager != jdoStateManager)
            throw new IllegalArgumentException();
        if(jdoStateManager == null)
            throw new IllegalStateException();
        for(int i = 0; i < fieldNumbers.length; i++)
            jdoCopyField(jdo, fieldNumbers[i]);

    }

    /**
     * Returns the list directly when detached or already loaded. Otherwise the state manager
     * supplies it, given the current field value.
     */
    public static final List jdoGeti5Components_(I5OperatingSystemJdo jdo)
    {
        if(jdo.jdoStateManager == null)
            return jdo.i5Components_;
        // Relative number 0 plus the inherited count gives the absolute number of i5Components_.
        if(jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 0))
        {
            return jdo.i5Components_;
        } else
        {
            return (List)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 0, jdo.i5Components_);
        }
    }

    /**
     * With no state manager the field is written directly. Otherwise the state manager receives
     * both the old and the new value and performs the write.
     */
    public static final void jdoSeti5Components_(I5OperatingSystemJdo jdo, List i5Components)
    {
        if(jdo.jdoStateManager == null)
        {
            jdo.i5Components_ = i5Components;
            return;
        } else
        {
            jdo.jdoStateManager.setObjectField(jdo, 0 + jdoInheritedFieldCount, jdo.i5Components_, i5Components);
            return;
        }
    }

    public static final List jdoGetprofiles_(I5OperatingSystemJdo jdo)
    {
        if(jdo.jdoStateManager == null)
            return jdo.profiles_;
        // Relative number 1 is profiles_.
        if(jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 1))
        {
            return jdo.profiles_;
        } else
        {
            return (List)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 1, jdo.profiles_);
        }
    }

    public static final void jdoSetprofiles_(I5OperatingSystemJdo jdo, List profiles)
    {
        if(jdo.jdoStateManager == null)
        {
            jdo.profiles_ = profiles;
            return;
        } else
        {
            jdo.jdoStateManager.setObjectField(jdo, 1 + jdoInheritedFieldCount, jdo.profiles_, profiles);
            return;
        }
    }

    /**
     * A flags value of zero or less means the field may be read straight. With no state manager or
     * with the field loaded it is also read straight. Only an unloaded field attached to a state
     * manager is fetched through getObjectField.
     */
    public static final Integer jdoGetsysValQABNORMSW_(I5OperatingSystemJdo jdo)
    {
        if(jdo.jdoFlags <= 0)
            return jdo.sysValQABNORMSW_;
        if(jdo.jdoStateManager == null)
            return jdo.sysValQABNORMSW_;
        // Relative number 2 is sysValQABNORMSW_; it must match case 2 in the switches.
        if(jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 2))
        {
            return jdo.sysValQABNORMSW_;
        } else
        {
            return (Integer)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 2, jdo.sysValQABNORMSW_);
        }
    }

    /**
     * A flags value of exactly zero writes the field directly, and so does having no state
     * manager. In every other case the state manager gets the old and new values so the change is
     * tracked.
     */
    public static final void jdoSetsysValQABNORMSW_(I5OperatingSystemJdo jdo, Integer value)
    {
        if(jdo.jdoFlags == 0)
        {
            jdo.sysValQABNORMSW_ = value;
            return;
        }
        if(jdo.jdoStateManager == null)
        {
            jdo.sysValQABNORMSW_ = value;
            return;
        } else
        {
            jdo.jdoStateManager.setObjectField(jdo, 2 + jdoInheritedFieldCount, jdo.sysValQABNORMSW_, value);
            return;
        }
    }

    public static final Integer jdoGetsysValQACTJOB_(I5OperatingSystemJdo jdo)
    {
        if(jdo.jdoFlags <= 0)
            return jdo.sysValQACTJOB_;
        if(jdo.jdoStateManager == null)
            return jdo.sysValQACTJOB_;
        // Relative number 3 is sysValQACTJOB_.
        if(jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 3))
        {
            return jdo.sysValQACTJOB_;
        } else
        {
            return (Integer)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 3, jdo.sysValQACTJOB_);
        }
    }

    public static final void jdoSetsysValQACTJOB_(I5OperatingSystemJdo jdo, Integer value)
    {
        if(jdo.jdoFlags == 0)
        {
            jdo.sysValQACTJOB_ = value;
            return;
        }
        if(jdo.jdoStateManager == null)
        {
            jdo.sysValQACTJOB_ = value;
            return;
        } else
        {
            jdo.jdoStateManager.setObjectField(jdo, 3 + jdoInheritedFieldCount, jdo.sysValQACTJOB_, value);
            return;
        }
    }

    public static final Integer jdoGetsysValQADLACTJ_(I5OperatingSystemJdo jdo)
    {
        if(jdo.jdoFlags <= 0)
            return jdo.sysValQADLACTJ_;
        if(jdo.jdoStateManager == null)
            return jdo.sysValQADLACTJ_;
        // Relative number 4 is sysValQADLACTJ_.
        if(jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 4))
        {
            return jdo.sysValQADLACTJ_;
        } else
        {
            return (Integer)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 4, jdo.sysValQADLACTJ_);
        }
    }

}
