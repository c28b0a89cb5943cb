package com.seldelor.topomgr.jdo.topology.app.db.oracle;

import com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

// Persistent Oracle database record. The static jdoGet/jdoSet helpers read and
// write individual persistent fields, going through the JDO state manager when
// one is attached.
public class OracleDatabaseJdo extends BaseJdo implements PersistenceCapable, OracleDatabase
{
    /**
     * Each persistent field's number is jdoInheritedFieldCount plus its 1-based position in this
     * list: CICategory_ is +1, DBLinks_ +2, adminState_ +5, label_ +24. Reordering, inserting or
     * removing a field shifts every later number, so every jdoGet/jdoSet offset must move with it
     * and stay in step with the state manager's numbering.
     */
    public String CICategory_;
    public List DBLinks_;
    public String DBName_;
    public String DBVersion_;
    public Integer adminState_;
    public String assetID_;
    public String assetTag_;
    public String attrPrios_;
    public Integer bidiFlag_;
    public String bidiFormat_;
    public String cmdbSource_;
    public String configLastUpdate_;
    public String contextIp_;
    public List controlFiles_;
    public String createdBy_;
    public List dataFiles_;
    public boolean deleted_;
    public String description_;
    public String displayName_;
    public String domainName_;
    public byte[] extendedAttributes_;
    public String guid_;
    public List initValues_;
    public String label_;

    /**
     * Base added to every local field offset, so numbers in this class follow those of the
     * persistent fields counted in the parent. For example, if it held 10, adminState_ would be
     * field 15 and label_ field 34.
     */
    private static int jdoInheritedFieldCount;
    /**
     * Transient, so default serialization leaves it null on the copy. The accessors then treat
     * that copy as detached and read or write the fields directly.
     */
    protected transient StateManager jdoStateManager;
    /**
     * Uses the PersistenceCapable flag values: 0 (READ_WRITE_OK) allows direct reads and writes,
     * -1 (READ_OK) allows direct reads only, and 1 (LOAD_REQUIRED) sends both through the state
     * manager. As a transient byte, it comes back as 0 after default deserialization.
     */
    protected transient byte jdoFlags;

    /**
     * Read path shared by every scalar getter. It tries the flags first, then a missing state
     * manager, then the loaded check. Only an unloaded field on a managed instance reaches the
     * state manager.
     */
    public static final Integer jdoGetadminState_( OracleDatabaseJdo oracleDatabase_ )
    {
        // Both READ_OK (-1) and READ_WRITE_OK (0) permit reading the field as it stands. This
        // check comes first because it reads no other object.
        if (oracleDatabase_.jdoFlags <= 0)
        {
            return oracleDatabase_.adminState_;
        }
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            return oracleDatabase_.adminState_;
        }
        // Must equal the number used by jdoSetadminState_. A mismatch would read one field and
        // write another.
        int field_= jdoInheritedFieldCount+5;
        // A loaded field is returned directly, which saves a call into the state manager.
        if (sm_.isLoaded(oracleDatabase_, field_))
        {
            return oracleDatabase_.adminState_;
        }
        // The current value goes in as the fallback. getObjectField returns Object, so a value of
        // another type from the state manager fails here with ClassCastException.
        return (Integer) sm_.getObjectField(oracleDatabase_, field_,
                oracleDatabase_.adminState_);
    }

    /**
     * Write path shared by every scalar setter. Unlike the getters, it bypasses the state manager
     * only when jdoFlags is exactly 0.
     */
    public static final void jdoSetadminState_(OracleDatabaseJdo oracleDatabase_,
                                  Integer obj_) 
    {
        // A flag of -1 (READ_OK) allows reads but not writes, so only 0 skips the state manager
        // here. Using <= 0 as the getters do would hide changes from the state manager.
        if (oracleDatabase_.jdoFlags == 0)
        {
            oracleDatabase_.adminState_ = obj_;
            return;
        }
        // A non-zero flag with no state manager still writes directly. This covers instances that
        // were never made persistent.
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            oracleDatabase_.adminState_ = obj_;
            return;
        }
        // The field is not assigned here. The old and new values go to the state manager, which
        // records the change and writes the field back, so after this call the field holds
        // whatever the state manager stored.
        sm_.setObjectField(oracleDatabase_, jdoInheritedFieldCount+5,
                oracleDatabase_.adminState_, obj_);
    }

    public static final String jdoGetassetID_( OracleDatabaseJdo oracleDatabase_ )
    {
        if (oracleDatabase_.jdoFlags <= 0)
        {
            return oracleDatabase_.assetID_;
        }
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            return oracleDatabase_.assetID_;
        }
        int field_= jdoInheritedFieldCount+6;
        if (sm_.isLoaded(oracleDatabase_, field_))
        {
            return oracleDatabase_.assetID_;
        }
        return sm_.getStringField(oracleDatabase_, field_,
                oracleDatabase_.assetID_);
    }

    public static final void jdoSetassetID_(OracleDatabaseJdo oracleDatabase_,
                               String obj_) 
    {
        if (oracleDatabase_.jdoFlags == 0)
        {
            oracleDatabase_.assetID_ = obj_;
            return;
        }
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            oracleDatabase_.assetID_ = obj_;
            return;
        }
        sm_.setStringField(oracleDatabase_, jdoInheritedFieldCount+6,
                oracleDatabase_.assetID_, obj_);
    }

    public static final String jdoGetassetTag_( OracleDatabaseJdo oracleDatabase_ )
    {
        if (oracleDatabase_.jdoFlags <= 0)
        {
            return oracleDatabase_.assetTag_;
        }
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            return oracleDatabase_.assetTag_;
        }
        int field_= jdoInheritedFieldCount+7;
        if (sm_.isLoaded(oracleDatabase_, field_))
        {
            return oracleDatabase_.assetTag_;
        }
        return sm_.getStringField(oracleDatabase_, field_,
                oracleDatabase_.assetTag_);
    }

    public static final void jdoSetassetTag_(OracleDatabaseJdo oracleDatabase_,
                                String obj_) 
    {
        if (oracleDatabase_.jdoFlags == 0)
        {
            oracleDatabase_.assetTag_ = obj_;
            return;
        }
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            oracleDatabase_.assetTag_ = obj_;
            return;
        }
        sm_.setStringField(oracleDatabase_, jdoInheritedFieldCount+7,
                oracleDatabase_.assetTag_, obj_);
    }

    public static final String jdoGetattrPrios_( OracleDatabaseJdo oracleDatabase_ )
    {
        if (oracleDatabase_.jdoFlags <= 0)
        {
            return oracleDatabase_.attrPrios_;
        }
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            return oracleDatabase_.attrPrios_;
        }
        int field_= jdoInheritedFieldCount+8;
        if (sm_.isLoaded(oracleDatabase_, field_))
        {
            return oracleDatabase_.attrPrios_;
        }
        return sm_.getStringField(oracleDatabase_, field_,
                oracleDatabase_.attrPrios_);
    }

    public static final void jdoSetattrPrios_(OracleDatabaseJdo oracleDatabase_,
                                 String obj_) 
    {
        if (oracleDatabase_.jdoFlags == 0)
        {
            oracleDatabase_.attrPrios_ = obj_;
            return;
        }
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            oracleDatabase_.attrPrios_ = obj_;
            return;
        }
        sm_.setStringField(oracleDatabase_, jdoInheritedFieldCount+8,
                oracleDatabase_.attrPrios_, obj_);
    }

    public static final Integer jdoGetbidiFlag_( OracleDatabaseJdo oracleDatabase_ )
    {
        if (oracleDatabase_.jdoFlags <= 0)
        {
            return oracleDatabase_.bidiFlag_;
        }
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            return oracleDatabase_.bidiFlag_;
        }
        int field_= jdoInheritedFieldCount+9;
        if (sm_.isLoaded(oracleDatabase_, field_))
        {
            return oracleDatabase_.bidiFlag_;
        }
        return (Integer) sm_.getObjectField(oracleDatabase_, field_,
                oracleDatabase_.bidiFlag_);
    }

    public static final void jdoSetbidiFlag_(OracleDatabaseJdo oracleDatabase_,
                                Integer obj_) 
    {
        if (oracleDatabase_.jdoFlags == 0)
        {
            oracleDatabase_.bidiFlag_ = obj_;
            return;
        }
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            oracleDatabase_.bidiFlag_ = obj_;
            return;
        }
        sm_.setObjectField(oracleDatabase_, jdoInheritedFieldCount+9,
                oracleDatabase_.bidiFlag_, obj_);
    }

    public static final String jdoGetbidiFormat_( OracleDatabaseJdo oracleDatabase_ )
    {
        if (oracleDatabase_.jdoFlags <= 0)
        {
            return oracleDatabase_.bidiFormat_;
        }
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            return oracleDatabase_.bidiFormat_;
        }
        int field_= jdoInheritedFieldCount+10;
        if (sm_.isLoaded(oracleDatabase_, field_))
        {
            return oracleDatabase_.bidiFormat_;
        }
        return sm_.getStringField(oracleDatabase_, field_,
                oracleDatabase_.bidiFormat_);
    }

    public static final void jdoSetbidiFormat_(OracleDatabaseJdo oracleDatabase_,
                                  String obj_) 
    {
        if (oracleDatabase_.jdoFlags == 0)
        {
            oracleDatabase_.bidiFormat_ = obj_;
            return;
        }
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            oracleDatabase_.bidiFormat_ = obj_;
            return;
        }
        sm_.setStringField(oracleDatabase_, jdoInheritedFieldCount+10,
                oracleDatabase_.bidiFormat_, obj_);
    }

    public static final String jdoGetcmdbSource_( OracleDatabaseJdo oracleDatabase_ )
    {
        if (oracleDatabase_.jdoFlags <= 0)
        {
            return oracleDatabase_.cmdbSource_;
        }
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            return oracleDatabase_.cmdbSource_;
        }
        int field_= jdoInheritedFieldCount+11;
        if (sm_.isLoaded(oracleDatabase_, field_))
        {
            return oracleDatabase_.cmdbSource_;
        }
        return sm_.getStringField(oracleDatabase_, field_,
                oracleDatabase_.cmdbSource_);
    }

    public static final void jdoSetcmdbSource_(OracleDatabaseJdo oracleDatabase_,
                                  String obj_) 
    {
        if (oracleDatabase_.jdoFlags == 0)
        {
            oracleDatabase_.cmdbSource_ = obj_;
            return;
        }
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            oracleDatabase_.cmdbSource_ = obj_;
            return;
        }
        sm_.setStringField(oracleDatabase_, jdoInheritedFieldCount+11,
                oracleDatabase_.cmdbSource_, obj_);
    }

    public static final String jdoGetconfigLastUpdate_( OracleDatabaseJdo oracleDatabase_ )
    {
        if (oracleDatabase_.jdoFlags <= 0)
        {
            return oracleDatabase_.configLastUpdate_;
        }
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            return oracleDatabase_.configLastUpdate_;
        }
        int field_= jdoInheritedFieldCount+12;
        if (sm_.isLoaded(oracleDatabase_, field_))
        {
            return oracleDatabase_.configLastUpdate_;
        }
        return sm_.getStringField(oracleDatabase_, field_,
                oracleDatabase_.configLastUpdate_);
    }

    public static final void jdoSetconfigLastUpdate_(OracleDatabaseJdo oracleDatabase_,
                                        String obj_) 
    {
        if (oracleDatabase_.jdoFlags == 0)
        {
            oracleDatabase_.configLastUpdate_ = obj_;
            return;
        }
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            oracleDatabase_.configLastUpdate_ = obj_;
            return;
        }
        sm_.setStringField(oracleDatabase_, jdoInheritedFieldCount+12,
                oracleDatabase_.configLastUpdate_, obj_);
    }

    public static final String jdoGetcontextIp_( OracleDatabaseJdo oracleDatabase_ )
    {
        if (oracleDatabase_.jdoFlags <= 0)
        {
            return oracleDatabase_.contextIp_;
        }
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            return oracleDatabase_.contextIp_;
        }
        int field_= jdoInheritedFieldCount+13;
        if (sm_.isLoaded(oracleDatabase_, field_))
        {
            return oracleDatabase_.contextIp_;
        }
        return sm_.getStringField(oracleDatabase_, field_,
                oracleDatabase_.contextIp_);
    }

    public static final void jdoSetcontextIp_(OracleDatabaseJdo oracleDatabase_,
                                 String obj_) 
    {
        if (oracleDatabase_.jdoFlags == 0)
        {
            oracleDatabase_.contextIp_ = obj_;
            return;
        }
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            oracleDatabase_.contextIp_ = obj_;
            return;
        }
        sm_.setStringField(oracleDatabase_, jdoInheritedFieldCount+13,
                oracleDatabase_.contextIp_, obj_);
    }

    /**
     * List fields skip the jdoFlags shortcut. While a state manager is attached, every read goes
     * through isLoaded, whatever the flags say.
     */
    public static final List jdoGetcontrolFiles_( OracleDatabaseJdo oracleDatabase_ )
    {
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            // On this path the stored list reference itself is returned. Changing its elements
            // does not go through jdoSetcontrolFiles_, so it is not reported as a field change.
            return oracleDatabase_.controlFiles_;
        }
        int field_= jdoInheritedFieldCount+14;
        if (sm_.isLoaded(oracleDatabase_, field_))
        {
            return oracleDatabase_.controlFiles_;
        }
        return (List) sm_.getObjectField(oracleDatabase_, field_,
                oracleDatabase_.controlFiles_);
    }

    /**
     * With no flags check, any attached state manager sees every replacement of this list, even
     * when jdoFlags is 0.
     */
    public static final void jdoSetcontrolFiles_(OracleDatabaseJdo oracleDatabase_,
                                    List obj_) 
    {
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            oracleDatabase_.controlFiles_ = obj_;
            return;
        }
        sm_.setObjectField(oracleDatabase_, jdoInheritedFieldCount+14,
                oracleDatabase_.controlFiles_, obj_);
    }

    public static final String jdoGetcreatedBy_( OracleDatabaseJdo oracleDatabase_ )
    {
        if (oracleDatabase_.jdoFlags <= 0)
        {
            return oracleDatabase_.createdBy_;
        }
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            return oracleDatabase_.createdBy_;
        }
        int field_= jdoInheritedFieldCount+15;
        if (sm_.isLoaded(oracleDatabase_, field_))
        {
            return oracleDatabase_.createdBy_;
        }
        return sm_.getStringField(oracleDatabase_, field_,
                oracleDatabase_.createdBy_);
    }

    public static final void jdoSetcreatedBy_(OracleDatabaseJdo oracleDatabase_,
                                 String obj_) 
    {
        if (oracleDatabase_.jdoFlags == 0)
        {
            oracleDatabase_.createdBy_ = obj_;
            return;
        }
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            oracleDatabase_.createdBy_ = obj_;
            return;
        }
        sm_.setStringField(oracleDatabase_, jdoInheritedFieldCount+15,
                oracleDatabase_.createdBy_, obj_);
    }

    /**
     * Same pattern as controlFiles_: there is no flags shortcut, and the number is +16.
     */
    public static final List jdoGetdataFiles_( OracleDatabaseJdo oracleDatabase_ )
    {
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            return oracleDatabase_.dataFiles_;
        }
        int field_= jdoInheritedFieldCount+16;
        if (sm_.isLoaded(oracleDatabase_, field_))
        {
            return oracleDatabase_.dataFiles_;
        }
        return (List) sm_.getObjectField(oracleDatabase_, field_,
                oracleDatabase_.dataFiles_);
    }

    public static final void jdoSetdataFiles_(OracleDatabaseJdo oracleDatabase_,
                                 List obj_) 
    {
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            oracleDatabase_.dataFiles_ = obj_;
            return;
        }
        sm_.setObjectField(oracleDatabase_, jdoInheritedFieldCount+16,
                oracleDatabase_.dataFiles_, obj_);
    }

    /**
     * A primitive boolean field cannot be null, so an unset value reads as false. The state
     * manager is reached through the boolean-typed call rather than getObjectField.
     */
    public static final boolean jdoGetdeleted_( OracleDatabaseJdo oracleDatabase_ )
    {
        if (oracleDatabase_.jdoFlags <= 0)
        {
            return oracleDatabase_.deleted_;
        }
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            return oracleDatabase_.deleted_;
        }
        int field_= jdoInheritedFieldCount+17;
        if (sm_.isLoaded(oracleDatabase_, field_))
        {
            return oracleDatabase_.deleted_;
        }
        // The typed call avoids boxing. The current value is passed as the fallback, as in the
        // object getters.
        return sm_.getBooleanField(oracleDatabase_, field_,
                oracleDatabase_.deleted_);
    }

    public static final void jdoSetdeleted_(OracleDatabaseJdo oracleDatabase_,
                               boolean obj_) 
    {
        if (oracleDatabase_.jdoFlags == 0)
        {
            oracleDatabase_.deleted_ = obj_;
            return;
        }
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            oracleDatabase_.deleted_ = obj_;
            return;
        }
        // The typed setter must match the typed getter. Sending this through setObjectField would
        // not match the field's primitive type.
        sm_.setBooleanField(oracleDatabase_, jdoInheritedFieldCount+17,
                oracleDatabase_.deleted_, obj_);
    }

    public static final String jdoGetdescription_( OracleDatabaseJdo oracleDatabase_ )
    {
        if (oracleDatabase_.jdoFlags <= 0)
        {
            return oracleDatabase_.description_;
        }
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            return oracleDatabase_.description_;
        }
        int field_= jdoInheritedFieldCount+18;
        if (sm_.isLoaded(oracleDatabase_, field_))
        {
            return oracleDatabase_.description_;
        }
        return sm_.getStringField(oracleDatabase_, field_,
                oracleDatabase_.description_);
    }

    public static final void jdoSetdescription_(OracleDatabaseJdo oracleDatabase_,
                                   String obj_) 
    {
        if (oracleDatabase_.jdoFlags == 0)
        {
            oracleDatabase_.description_ = obj_;
            return;
        }
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            oracleDatabase_.description_ = obj_;
            return;
        }
        sm_.setStringField(oracleDatabase_, jdoInheritedFieldCount+18,
                oracleDatabase_.description_, obj_);
    }

    public static final String jdoGetdisplayName_( OracleDatabaseJdo oracleDatabase_ )
    {
        if (oracleDatabase_.jdoFlags <= 0)
        {
            return oracleDatabase_.displayName_;
        }
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            return oracleDatabase_.displayName_;
        }
        int field_= jdoInheritedFieldCount+19;
        if (sm_.isLoaded(oracleDatabase_, field_))
        {
            return oracleDatabase_.displayName_;
        }
        return sm_.getStringField(oracleDatabase_, field_,
                oracleDatabase_.displayName_);
    }

    public static final void jdoSetdisplayName_(OracleDatabaseJdo oracleDatabase_,
                                   String obj_) 
    {
        if (oracleDatabase_.jdoFlags == 0)
        {
            oracleDatabase_.displayName_ = obj_;
            return;
        }
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            oracleDatabase_.displayName_ = obj_;
            return;
        }
        sm_.setStringField(oracleDatabase_, jdoInheritedFieldCount+19,
                oracleDatabase_.displayName_, obj_);
    }

    public static final String jdoGetdomainName_( OracleDatabaseJdo oracleDatabase_ )
    {
        if (oracleDatabase_.jdoFlags <= 0)
        {
            return oracleDatabase_.domainName_;
        }
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            return oracleDatabase_.domainName_;
        }
        int field_= jdoInheritedFieldCount+20;
        if (sm_.isLoaded(oracleDatabase_, field_))
        {
            return oracleDatabase_.domainName_;
        }
        return sm_.getStringField(oracleDatabase_, field_,
                oracleDatabase_.domainName_);
    }

    public static final void jdoSetdomainName_(OracleDatabaseJdo oracleDatabase_,
                                  String obj_) 
    {
        if (oracleDatabase_.jdoFlags == 0)
        {
            oracleDatabase_.domainName_ = obj_;
            return;
        }
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            oracleDatabase_.domainName_ = obj_;
            return;
        }
        sm_.setStringField(oracleDatabase_, jdoInheritedFieldCount+20,
                oracleDatabase_.domainName_, obj_);
    }

    /**
     * The array follows the same rule as the list fields: no flags shortcut. Writing into the
     * returned array changes the bytes in place without calling the setter, so the state manager
     * is not told.
     */
    public static final byte[] jdoGetextendedAttributes_( OracleDatabaseJdo oracleDatabase_ )
    {
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            return oracleDatabase_.extendedAttributes_;
        }
        int field_= jdoInheritedFieldCount+21;
        if (sm_.isLoaded(oracleDatabase_, field_))
        {
            return oracleDatabase_.extendedAttributes_;
        }
        // The cast is needed because getObjectField returns Object. A wrong type from the state
        // manager raises ClassCastException here.
        return (byte[]) sm_.getObjectField(oracleDatabase_, field_,
                oracleDatabase_.extendedAttributes_);
    }

    /**
     * Only a whole new array passed through this setter reaches the state manager as a change.
     */
    public static final void jdoSetextendedAttributes_(OracleDatabaseJdo oracleDatabase_,
                                          byte[] obj_) 
    {
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            oracleDatabase_.extendedAttributes_ = obj_;
            return;
        }
        sm_.setObjectField(oracleDatabase_, jdoInheritedFieldCount+21,
                oracleDatabase_.extendedAttributes_, obj_);
    }

    public static final String jdoGetguid_( OracleDatabaseJdo oracleDatabase_ )
    {
        if (oracleDatabase_.jdoFlags <= 0)
        {
            return oracleDatabase_.guid_;
        }
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            return oracleDatabase_.guid_;
        }
        int field_= jdoInheritedFieldCount+22;
        if (sm_.isLoaded(oracleDatabase_, field_))
        {
            return oracleDatabase_.guid_;
        }
        return sm_.getStringField(oracleDatabase_, field_,
                oracleDatabase_.guid_);
    }

    public static final void jdoSetguid_(OracleDatabaseJdo oracleDatabase_,
                            String obj_) 
    {
        if (oracleDatabase_.jdoFlags == 0)
        {
            oracleDatabase_.guid_ = obj_;
            return;
        }
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            oracleDatabase_.guid_ = obj_;
            return;
        }
        sm_.setStringField(oracleDatabase_, jdoInheritedFieldCount+22,
                oracleDatabase_.guid_, obj_);
    }

    /**
     * List field numbered +23. It follows the same no-shortcut pattern as controlFiles_ and
     * dataFiles_.
     */
    public static final List jdoGetinitValues_( OracleDatabaseJdo oracleDatabase_ )
    {
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            return oracleDatabase_.initValues_;
        }
        int field_= jdoInheritedFieldCount+23;
        if (sm_.isLoaded(oracleDatabase_, field_))
        {
            return oracleDatabase_.initValues_;
        }
        return (List) sm_.getObjectField(oracleDatabase_, field_,
                oracleDatabase_.initValues_);
    }

    public static final void jdoSetinitValues_(OracleDatabaseJdo oracleDatabase_,
                                  List obj_) 
    {
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            oracleDatabase_.initValues_ = obj_;
            return;
        }
        sm_.setObjectField(oracleDatabase_, jdoInheritedFieldCount+23,
                oracleDatabase_.initValues_, obj_);
    }

    public static final String jdoGetlabel_( OracleDatabaseJdo oracleDatabase_ )
    {
        if (oracleDatabase_.jdoFlags <= 0)
        {
            return oracleDatabase_.label_;
        }
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            return oracleDatabase_.label_;
        }
        // This is the highest offset in this class, +24, matching the last declared field.
        int field_= jdoInheritedFieldCount+24;
        if (sm_.isLoaded(oracleDatabase_, field_))
        {
            return oracleDatabase_.label_;
        }
        return sm_.getStringField(oracleDatabase_, field_,
                oracleDatabase_.label_);
    }

    /**
     * CICategory_ is the first declared field, so its offset is +1. Its number must match whatever
     * reads this field through the state manager.
     */
    public static final void jdoSetCICategory_(OracleDatabaseJdo oracleDatabase_,
                                         String obj_) 
    {
        if (oracleDatabase_.jdoFlags == 0)
        {
            oracleDatabase_.CICategory_ = obj_;
            return;
        }
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            oracleDatabase_.CICategory_ = obj_;
            return;
        }
        sm_.setStringField(oracleDatabase_, jdoInheritedFieldCount+1,
                oracleDatabase_.CICategory_, obj_);
    }
    /**
     * DBLinks_ is the only list field near the top of the numbering, at +2. Like the other lists,
     * it has no jdoFlags shortcut.
     */
    public static final List jdoGetDBLinks_( OracleDatabaseJdo oracleDatabase_ )
    {
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            return oracleDatabase_.DBLinks_;
        }
        int field_= jdoInheritedFieldCount+2;
        if (sm_.isLoaded(oracleDatabase_, field_))
        {
            return oracleDatabase_.DBLinks_;
        }
        return (List) sm_.getObjectField(oracleDatabase_, field_,
                oracleDatabase_.DBLinks_);
    }

    /**
     * Replacing the list reaches the state manager whenever one is attached. Changing the elements
     * of the existing list does not pass through here.
     */
    public static final void jdoSetDBLinks_(OracleDatabaseJdo oracleDatabase_,
                                    List obj_) 
    {
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            oracleDatabase_.DBLinks_ = obj_;
            return;
        }
        sm_.setObjectField(oracleDatabase_, jdoInheritedFieldCount+2,
                oracleDatabase_.DBLinks_, obj_);
    }

    public static final String jdoGetDBName_( OracleDatabaseJdo oracleDatabase_ )
    {
        if (oracleDatabase_.jdoFlags <= 0)
        {
            return oracleDatabase_.DBName_;
        }
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            return oracleDatabase_.DBName_;
        }
        // Uppercase names sort before lowercase ones, so DBName_ comes third (+3), ahead of
        // adminState_ (+5).
        int field_= jdoInheritedFieldCount+3;
        if (sm_.isLoaded(oracleDatabase_, field_))
        {
            return oracleDatabase_.DBName_;
        }
        return sm_.getStringField(oracleDatabase_, field_,
                oracleDatabase_.DBName_);
    }

    public static final void jdoSetDBName_(OracleDatabaseJdo oracleDatabase_,
                                         String obj_) 
    {
        if (oracleDatabase_.jdoFlags == 0)
        {
            oracleDatabase_.DBName_ = obj_;
            return;
        }
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            oracleDatabase_.DBName_ = obj_;
            return;
        }
        sm_.setStringField(oracleDatabase_, jdoInheritedFieldCount+3,
                oracleDatabase_.DBName_, obj_);
    }

    public static final String jdoGetDBVersion_( OracleDatabaseJdo oracleDatabase_ )
    {
        if (oracleDatabase_.jdoFlags <= 0)
        {
            return oracleDatabase_.DBVersion_;
        }
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            return oracleDatabase_.DBVersion_;
        }
        int field_= jdoInheritedFieldCount+4;
        if (sm_.isLoaded(oracleDatabase_, field_))
        {
            return oracleDatabase_.DBVersion_;
        }
        return sm_.getStringField(oracleDatabase_, field_,
                oracleDatabase_.DBVersion_);
    }

    public static final void jdoSetDBVersion_(OracleDatabaseJdo oracleDatabase_,
                                         String obj_) 
    {
        if (oracleDatabase_.jdoFlags == 0)
        {
            oracleDatabase_.DBVersion_ = obj_;
            return;
        }
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            oracleDatabase_.DBVersion_ = obj_;
            return;
        }
        sm_.setStringField(oracleDatabase_, jdoInheritedFieldCount+4,
                oracleDatabase_.DBVersion_, obj_);
    }

}
