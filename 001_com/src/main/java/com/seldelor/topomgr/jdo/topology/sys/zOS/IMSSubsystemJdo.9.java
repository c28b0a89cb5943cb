package com.seldelor.topomgr.jdo.topology.sys.zOS;
import com.seldelor.platform.model.topology.sys.zOS.IMSSubsystem;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;

import java.util.List;
import javax.jdo.spi.PersistenceCapable;

/**
 * JDO field accessors for the IMS subsystem's fields, plus the serialization hooks.
 */
public class IMSSubsystemJdo extends AppServerJdo implements PersistenceCapable, IMSSubsystem {

    /**
     * These public fields hold the raw values. Reads and writes should go through the static
     * jdoGet and jdoSet accessors below so the state manager sees them.
     */
    public List imstransactions_;
    public String subsystemname_;
    public String databasesChecksum_;
    public String programsChecksum_;
    public String transactionsChecksum_;
    public List imsprogram_;
    public List imsdatabase_;
    public ZOSJdo zos_;
    public Integer release_;
    public Integer majorVersion_;
    public Integer level_;
    public String versionString_;
    public Integer modifier_;
    public SysplexGroupJdo sysplexgroup_;
    /**
     * Every field number below is this count plus a fixed offset, from 10 for databasesChecksum_
     * to 23 for zos_, in alphabetical order of field name. The state manager knows a field only by
     * this number, so adding, removing or renaming a field in a way that changes that order means
     * renumbering the fields after it in every accessor.
     */
    private static int jdoInheritedFieldCount;

     /**
      * Reads databasesChecksum_ under the JDO contract. Every String and Integer getter below has
      * the same shape.
      */
     public static final String jdoGetdatabasesChecksum_(IMSSubsystemJdo objPC)
    {
        // A non-positive jdoFlags lets the stored value be returned as it is. Otherwise the stored
        // value is used only if the state manager reports this field loaded.
        if (objPC.jdoFlags <= 0
            || (objPC.jdoStateManager != null && objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount+10)))
        {
            return objPC.databasesChecksum_;
        }
        // This is reached with positive flags and either no state manager or an unloaded field.
        // Without a state manager there is nothing to ask, so the stored value is returned even if
        // it was never loaded.
        if (objPC.jdoStateManager == null)
        {
            return objPC.databasesChecksum_;
        }
        // The state manager supplies the value for this field number. The current stored value is
        // passed along with it.
        return (String) objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount+10, objPC.databasesChecksum_);
    }

    /**
     * Every String and Integer setter follows this rule. Only a jdoFlags of exactly 0 allows a
     * direct write. Any other flag value, with a state manager present, routes the change through
     * it.
     */
    public static final void jdoSetdatabasesChecksum_(IMSSubsystemJdo objPC, String val)
    {
        if (objPC.jdoFlags == 0)
        {
            objPC.databasesChecksum_ = val;
        }
        else if (objPC.jdoStateManager == null)
        {
            objPC.databasesChecksum_ = val;
        }
        else
        {
            // The old and new values are both passed so the state manager can handle the change.
            // On this path the setter never assigns the field itself.
            objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount+10, objPC.databasesChecksum_, val);
        }
    }

    /**
     * Collection and reference fields such as this one ignore jdoFlags. With a state manager
     * present, the loaded check is always made.
     */
    public static final List jdoGetimsdatabase_(IMSSubsystemJdo objPC)
    {
        // Without a state manager the field is plain storage, read and written directly.
        if (objPC.jdoStateManager == null)
        {
            return objPC.imsdatabase_;
        }
        if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount+11))
        {
            return objPC.imsdatabase_;
        }
        return (List) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount+11, objPC.imsdatabase_);
    }

    /**
     * Unlike the String and Integer setters, any write goes through the state manager when one is
     * present, whatever jdoFlags holds.
     */
    public static final void jdoSetimsdatabase_(IMSSubsystemJdo objPC, List val)
    {
        if (objPC.jdoStateManager == null)
        {
            objPC.imsdatabase_ = val;
        }
        else
        {
            objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount+11, objPC.imsdatabase_, val);
        }
    }

    public static final List jdoGetimsprogram_(IMSSubsystemJdo objPC)
    {
        if (objPC.jdoStateManager == null)
        {
            return objPC.imsprogram_;
        }
        if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount+12))
        {
            return objPC.imsprogram_;
        }
        return (List) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount+12, objPC.imsprogram_);
    }

    public static final void jdoSetimsprogram_(IMSSubsystemJdo objPC, List val)
    {
        if (objPC.jdoStateManager == null)
        {
            objPC.imsprogram_ = val;
        }
        else
        {
            objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount+12, objPC.imsprogram_, val);
        }
    }

    public static final List jdoGetimstransactions_(IMSSubsystemJdo objPC)
    {
        if (objPC.jdoStateManager == null)
        {
            return objPC.imstransactions_;
        }
        if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount+13))
        {
            return objPC.imstransactions_;
        }
        return (List) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount+13, objPC.imstransactions_);
    }

    public static final void jdoSetimstransactions_(IMSSubsystemJdo objPC, List val)
    {
        if (objPC.jdoStateManager == null)
        {
            objPC.imstransactions_ = val;
        }
        else
        {
            objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount+13, objPC.imstransactions_, val);
        }
    }

    public static final Integer jdoGetlevel_(IMSSubsystemJdo objPC)
    {
        if (objPC.jdoFlags <= 0
            || (objPC.jdoStateManager != null && objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount+14)))
        {
            return objPC.level_;
        }
        if (objPC.jdoStateManager == null)
        {
            return objPC.level_;
        }
        return (Integer) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount+14, objPC.level_);
    }

    public static final void jdoSetlevel_(IMSSubsystemJdo objPC, Integer val)
    {
        if (objPC.jdoFlags == 0)
        {
            objPC.level_ = val;
        }
        else if (objPC.jdoStateManager == null)
        {
            objPC.level_ = val;
        }
        else
        {
            objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount+14, objPC.level_, val);
        }
    }

    public static final Integer jdoGetmajorVersion_(IMSSubsystemJdo objPC)
    {
        if (objPC.jdoFlags <= 0
            || (objPC.jdoStateManager != null && objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount+15)))
        {
            return objPC.majorVersion_;
        }
        if (objPC.jdoStateManager == null)
        {
            return objPC.majorVersion_;
        }
        return (Integer) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount+15, objPC.majorVersion_);
    }

    public static final void jdoSetmajorVersion_(IMSSubsystemJdo objPC, Integer val)
    {
        if (objPC.jdoFlags == 0)
        {
            objPC.majorVersion_ = val;
        }
        else if (objPC.jdoStateManager == null)
        {
            objPC.majorVersion_ = val;
        }
        else
        {
            objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount+15, objPC.majorVersion_, val);
        }
    }

    public static final Integer jdoGetmodifier_(IMSSubsystemJdo objPC)
    {
        if (objPC.jdoFlags <= 0
            || (objPC.jdoStateManager != null && objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount+16)))
        {
            return objPC.modifier_;
        }
        if (objPC.jdoStateManager == null)
        {
            return objPC.modifier_;
        }
        return (Integer) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount+16, objPC.modifier_);
    }

    public static final void jdoSetmodifier_(IMSSubsystemJdo objPC, Integer val)
    {
        if (objPC.jdoFlags == 0)
        {
            objPC.modifier_ = val;
        }
        else if (objPC.jdoStateManager == null)
        {
            objPC.modifier_ = val;
        }
        else
        {
            objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount+16, objPC.modifier_, val);
        }
    }

    public static final String jdoGetprogramsChecksum_(IMSSubsystemJdo objPC)
    {
        if (objPC.jdoFlags <= 0
            || (objPC.jdoStateManager != null && objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount+17)))
        {
            return objPC.programsChecksum_;
        }
        if (objPC.jdoStateManager == null)
        {
            return objPC.programsChecksum_;
        }
        return (String) objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount+17, objPC.programsChecksum_);
    }

    public static final void jdoSetprogramsChecksum_(IMSSubsystemJdo objPC, String val)
    {
        if (objPC.jdoFlags == 0)
        {
            objPC.programsChecksum_ = val;
        }
        else if (objPC.jdoStateManager == null)
        {
            objPC.programsChecksum_ = val;
        }
        else
        {
            objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount+17, objPC.programsChecksum_, val);
        }
    }

    public static final Integer jdoGetrelease_(IMSSubsystemJdo objPC)
    {
        if (objPC.jdoFlags <= 0
            || (objPC.jdoStateManager != null && objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount+18)))
        {
            return objPC.release_;
        }
        if (objPC.jdoStateManager == null)
        {
            return objPC.release_;
        }
        return (Integer) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount+18, objPC.release_);
    }

    public static final void jdoSetrelease_(IMSSubsystemJdo objPC, Integer val)
    {
        if (objPC.jdoFlags == 0)
        {
            objPC.release_ = val;
        }
        else if (objPC.jdoStateManager == null)
        {
            objPC.release_ = val;
        }
        else
        {
            objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount+18, objPC.release_, val);
        }
    }

    public static final String jdoGetsubsystemname_(IMSSubsystemJdo objPC)
    {
        if (objPC.jdoFlags <= 0
            || (objPC.jdoStateManager != null && objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount+19)))
        {
            return objPC.subsystemname_;
        }
        if (objPC.jdoStateManager == null)
        {
            return objPC.subsystemname_;
        }
        return (String) objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount+19, objPC.subsystemname_);
    }

    public static final void jdoSetsubsystemname_(IMSSubsystemJdo objPC, String val)
    {
        if (objPC.jdoFlags == 0)
        {
            objPC.subsystemname_ = val;
        }
        else if (objPC.jdoStateManager == null)
        {
            objPC.subsystemname_ = val;
        }
        else
        {
            objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount+19, objPC.subsystemname_, val);
        }
    }

    public static final SysplexGroupJdo jdoGetsysplexgroup_(IMSSubsystemJdo objPC)
    {
        if (objPC.jdoStateManager == null)
        {
            return objPC.sysplexgroup_;
        }
        if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount+20))
        {
            return objPC.sysplexgroup_;
        }
        return (SysplexGroupJdo) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount+20, objPC.sysplexgroup_);
    }

    public static final void jdoSetsysplexgroup_(IMSSubsystemJdo objPC, SysplexGroupJdo val)
    {
        if (objPC.jdoStateManager == null)
        {
            objPC.sysplexgroup_ = val;
        }
        else
        {
            objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount+20, objPC.sysplexgroup_, val);
        }
    }

    public static final String jdoGettransactionsChecksum_(IMSSubsystemJdo objPC)
    {
        if (objPC.jdoFlags <= 0
            || (objPC.jdoStateManager != null && objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount+21)))
        {
            return objPC.transactionsChecksum_;
        }
        if (objPC.jdoStateManager == null)
        {
            return objPC.transactionsChecksum_;
        }
        return (String) objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount+21, objPC.transactionsChecksum_);
    }

    public static final void jdoSettransactionsChecksum_(IMSSubsystemJdo objPC, String val)
    {
        if (objPC.jdoFlags == 0)
        {
            objPC.transactionsChecksum_ = val;
        }
        else if (objPC.jdoStateManager == null)
        {
            objPC.transactionsChecksum_ = val;
        }
        else
        {
            objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount+21, objPC.transactionsChecksum_, val);
        }
    }

    public static final String jdoGetversionString_(IMSSubsystemJdo objPC)
    {
        if (objPC.jdoFlags <= 0
            || (objPC.jdoStateManager != null && objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount+22)))
        {
            return objPC.versionString_;
        }
        if (objPC.jdoStateManager == null)
        {
            return objPC.versionString_;
        }
        return (String) objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount+22, objPC.versionString_);
    }

    public static final void jdoSetversionString_(IMSSubsystemJdo objPC, String val)
    {
        if (objPC.jdoFlags == 0)
        {
            objPC.versionString_ = val;
        }
        else if (objPC.jdoStateManager == null)
        {
            objPC.versionString_ = val;
        }
        else
        {
            objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount+22, objPC.versionString_, val);
        }
    }

    public static final ZOSJdo jdoGetzos_(IMSSubsystemJdo objPC)
    {
        if (objPC.jdoStateManager == null)
        {
            return objPC.zos_;
        }
        if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount+23))
        {
            return objPC.zos_;
        }
        return (ZOSJdo) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount+23, objPC.zos_);
    }

    public static final void jdoSetzos_(IMSSubsystemJdo objPC, ZOSJdo val)
    {
        if (objPC.jdoStateManager == null)
        {
            objPC.zos_ = val;
        }
        else
        {
            objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount+23, objPC.zos_, val);
        }
    }



    /**
     * ObjectOutputStream calls this only because of its exact private signature, so the signature
     * must stay unchanged.
     */
    private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException
    {
        // This must run before defaultWriteObject. Whatever it does to the fields, which under JDO
        // gives the state manager a chance to load them, then shows up in what gets written.
        jdoPreSerialize();
        s.defaultWriteObject();
     }

    /**
     * Only the default fields are read back. Nothing here sets a state manager or jdoFlags, so on
     * the new copy the accessors behave according to whatever those inherited fields hold after
     * reading.
     */
    private void readObject(java.io.ObjectInputStream s) throws java.io.IOException,
        ClassNotFoundException
    {
        s.defaultReadObject();
     }

    
}
