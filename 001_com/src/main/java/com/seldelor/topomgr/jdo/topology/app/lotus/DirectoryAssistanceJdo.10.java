package com.seldelor.topomgr.jdo.topology.app.lotus;
import com.seldelor.platform.model.topology.app.lotus.DirectoryAssistance;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent form of DirectoryAssistance. Every persistent field is read and written through the
 * static jdoGet and jdoSet accessors, so the state manager can load lazily and track changes. Each
 * field has a fixed number equal to jdoInheritedFieldCount plus an offset. The offsets run 3 to 22
 * in alphabetical order of field name, so adding, removing or renaming a field shifts every later
 * number.
 */
public class DirectoryAssistanceJdo extends BaseJdo
    implements DirectoryAssistance, PersistenceCapable {
	/**
	 * Primitive boolean, so it never holds null and goes through the boolean-specific state
	 * manager calls rather than the object ones.
	 */
	public boolean deleted_;
	public String createdBy_;
	public Long lastModifiedTime_;
    public String lastModifiedBy_;
    public String displayName_;
    /**
     * Reference to another persistent object. Its getter consults the state manager whenever one
     * is attached, whatever jdoFlags holds.
     */
    public DominoNamingContextJdo namingContext1_;
    public String domainName_;
    public Integer makeThisDomainAvailableTo_;
    public Integer groupAuthorization_;
    public Integer enabled_;
    public String domainType_;
    public String managedSystemName_;
    /**
     * Its accessors skip the jdoFlags shortcut, so every access goes through the state manager
     * while one is attached.
     */
    public byte[] extendedAttributes_;
    public Integer bidiFlag_;
    public String description_;
    public String cmdbSource_;
    public String guid_;
    public String contextIp_;
    public String label_;
    public String bidiFormat_;
    /**
     * Base for all absolute field numbers below. For example, if this is 5, bidiFormat_ (offset 4)
     * is field 9 and namingContext1_ (offset 22) is field 27.
     */
    private static int jdoInheritedFieldCount;
    /**
     * Transient, so Java serialization drops it. A deserialized copy has null here, and every
     * accessor then reads and writes the plain field.
     */
    protected transient StateManager jdoStateManager;
    /**
     * Follows the JDO flag convention. Zero lets both reads and writes touch the field directly, a
     * negative value allows direct reads only, and a positive value sends reads to the state
     * manager.
     */
    protected transient byte jdoFlags;

    /**
     * Offset 3. Integer values go through the object-field call, not a numeric one.
     */
    public static final void jdoSetbidiFlag_(DirectoryAssistanceJdo jdo,
        Integer val) {
        // Direct writes are allowed only when the flag is exactly zero. Any other value, including
        // the negative read-only value the getters accept, sends the write to the state manager.
        if (jdo.jdoFlags == 0) {
            jdo.bidiFlag_ = val;

            return;
        }

        // A detached or transient instance has no manager, so the field is assigned in place and
        // no change is recorded.
        if (jdo.jdoStateManager == null) {
            jdo.bidiFlag_ = val;

            return;
        }

        // On this path the method does not assign the field itself. The state manager receives
        // both the old and the new value and decides how the field gets updated and marked dirty.
        jdo.jdoStateManager.setObjectField(jdo,
            (jdoInheritedFieldCount + 3), jdo.bidiFlag_, val);
    }

    /**
     * Offset 4. The read pattern is the same for every String field below; only the offset
     * changes.
     */
    public static final String jdoGetbidiFormat_(DirectoryAssistanceJdo jdo) {
        // Uses <= rather than == because a negative flag still permits reading the cached value
        // without asking the state manager.
        if (jdo.jdoFlags <= 0) {
            return jdo.bidiFormat_;
        }

        if (jdo.jdoStateManager == null) {
            return jdo.bidiFormat_;
        } else {
                // Only an unloaded field is fetched. The current field value is passed as the
                // fallback. A loaded field is returned directly, so the manager is not asked on
                // every read.
                if (!jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 4)) {
                    return (String) jdo.jdoStateManager.getStringField(jdo,
                        jdoInheritedFieldCount + 4, jdo.bidiFormat_);
                } else {
                    return jdo.bidiFormat_;
                }
        }
    }

    /**
     * Offset 4, the same number as the getter. Getter and setter offsets must stay paired or reads
     * and writes would hit different columns.
     */
    public static final void jdoSetbidiFormat_(DirectoryAssistanceJdo jdo,
        String val) {
        if (jdo.jdoFlags == 0) {
            jdo.bidiFormat_ = val;

            return;
        }

        if (jdo.jdoStateManager == null) {
            jdo.bidiFormat_ = val;

            return;
        }

        // String fields use the String-specific call so the manager can handle them without
        // casting from Object.
        jdo.jdoStateManager.setStringField(jdo,
            (jdoInheritedFieldCount + 4), jdo.bidiFormat_, val);
    }

    public static final String jdoGetcmdbSource_(DirectoryAssistanceJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.cmdbSource_;
        }

        if (jdo.jdoStateManager == null) {
            return jdo.cmdbSource_;
        } else {
                if (!jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 5)) {
                    return (String) jdo.jdoStateManager.getStringField(jdo,
                        jdoInheritedFieldCount + 5, jdo.cmdbSource_);
                } else {
                    return jdo.cmdbSource_;
                }
        }
    }

    public static final void jdoSetcmdbSource_(DirectoryAssistanceJdo jdo,
        String val) {
        if (jdo.jdoFlags == 0) {
            jdo.cmdbSource_ = val;

            return;
        }

        if (jdo.jdoStateManager == null) {
            jdo.cmdbSource_ = val;

            return;
        }

        jdo.jdoStateManager.setStringField(jdo,
            (jdoInheritedFieldCount + 5), jdo.cmdbSource_, val);
    }

    public static final String jdoGetcontextIp_(DirectoryAssistanceJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.contextIp_;
        }

        if (jdo.jdoStateManager == null) {
            return jdo.contextIp_;
        } else {
                if (!jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 6)) {
                    return (String) jdo.jdoStateManager.getStringField(jdo,
                        jdoInheritedFieldCount + 6, jdo.contextIp_);
                } else {
                    return jdo.contextIp_;
                }
        }
    }

    public static final void jdoSetcontextIp_(DirectoryAssistanceJdo jdo,
        String val) {
        if (jdo.jdoFlags == 0) {
            jdo.contextIp_ = val;

            return;
        }

        if (jdo.jdoStateManager == null) {
            jdo.contextIp_ = val;

            return;
        }

        jdo.jdoStateManager.setStringField(jdo,
            (jdoInheritedFieldCount + 6), jdo.contextIp_, val);
    }

    public static final String jdoGetcreatedBy_(DirectoryAssistanceJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.createdBy_;
        }

        if (jdo.jdoStateManager == null) {
            return jdo.createdBy_;
        } else {
                if (!jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 7)) {
                    return (String) jdo.jdoStateManager.getStringField(jdo,
                        jdoInheritedFieldCount + 7, jdo.createdBy_);
                } else {
                    return jdo.createdBy_;
                }
        }
    }

    public static final void jdoSetcreatedBy_(DirectoryAssistanceJdo jdo,
        String val) {
        if (jdo.jdoFlags == 0) {
            jdo.createdBy_ = val;

            return;
        }

        if (jdo.jdoStateManager == null) {
            jdo.createdBy_ = val;

            return;
        }

        jdo.jdoStateManager.setStringField(jdo,
            (jdoInheritedFieldCount + 7), jdo.createdBy_, val);
    }

    /**
     * Offset 8. Uses the boolean-specific load call, so an unloaded value comes back as a
     * primitive and is never null.
     */
    public static final boolean jdoGetdeleted_(DirectoryAssistanceJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.deleted_;
        }

        if (jdo.jdoStateManager == null) {
            return jdo.deleted_;
        } else {
                if (!jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 8)) {
                    return jdo.jdoStateManager.getBooleanField(jdo,
                        jdoInheritedFieldCount + 8, jdo.deleted_);
                } else {
                    return jdo.deleted_;
                }
        }
    }

    /**
     * Offset 8. The boolean-specific set call keeps the value unboxed from end to end.
     */
    public static final void jdoSetdeleted_(DirectoryAssistanceJdo jdo,
        boolean val) {
        if (jdo.jdoFlags == 0) {
            jdo.deleted_ = val;

            return;
        }

        if (jdo.jdoStateManager == null) {
            jdo.deleted_ = val;

            return;
        }

        jdo.jdoStateManager.setBooleanField(jdo,
            (jdoInheritedFieldCount + 8), jdo.deleted_, val);
    }

    public static final String jdoGetdescription_(DirectoryAssistanceJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.description_;
        }

        if (jdo.jdoStateManager == null) {
            return jdo.description_;
        } else {
                if (!jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 9)) {
                    return (String) jdo.jdoStateManager.getStringField(jdo,
                        jdoInheritedFieldCount + 9, jdo.description_);
                } else {
                    return jdo.description_;
                }
        }
    }

    public static final void jdoSetdescription_(DirectoryAssistanceJdo jdo,
        String val) {
        if (jdo.jdoFlags == 0) {
            jdo.description_ = val;

            return;
        }

        if (jdo.jdoStateManager == null) {
            jdo.description_ = val;

            return;
        }

        jdo.jdoStateManager.setStringField(jdo,
            (jdoInheritedFieldCount + 9), jdo.description_, val);
    }

    public static final String jdoGetdisplayName_(DirectoryAssistanceJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.displayName_;
        }

        if (jdo.jdoStateManager == null) {
            return jdo.displayName_;
        } else {
                if (!jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 10)) {
                    return (String) jdo.jdoStateManager.getStringField(jdo,
                        jdoInheritedFieldCount + 10, jdo.displayName_);
                } else {
                    return jdo.displayName_;
                }
        }
    }

    public static final void jdoSetdisplayName_(DirectoryAssistanceJdo jdo,
        String val) {
        if (jdo.jdoFlags == 0) {
            jdo.displayName_ = val;

            return;
        }

        if (jdo.jdoStateManager == null) {
            jdo.displayName_ = val;

            return;
        }

        jdo.jdoStateManager.setStringField(jdo,
            (jdoInheritedFieldCount + 10), jdo.displayName_, val);
    }

    public static final String jdoGetdomainName_(DirectoryAssistanceJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.domainName_;
        }

        if (jdo.jdoStateManager == null) {
            return jdo.domainName_;
        } else {
                if (!jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 11)) {
                    return (String) jdo.jdoStateManager.getStringField(jdo,
                        jdoInheritedFieldCount + 11, jdo.domainName_);
                } else {
                    return jdo.domainName_;
                }
        }
    }

    public static final void jdoSetdomainName_(DirectoryAssistanceJdo jdo,
        String val) {
        if (jdo.jdoFlags == 0) {
            jdo.domainName_ = val;

            return;
        }

        if (jdo.jdoStateManager == null) {
            jdo.domainName_ = val;

            return;
        }

        jdo.jdoStateManager.setStringField(jdo,
            (jdoInheritedFieldCount + 11), jdo.domainName_, val);
    }

    public static final String jdoGetdomainType_(DirectoryAssistanceJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.domainType_;
        }

        if (jdo.jdoStateManager == null) {
            return jdo.domainType_;
        } else {
                if (!jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 12)) {
                    return (String) jdo.jdoStateManager.getStringField(jdo,
                        jdoInheritedFieldCount + 12, jdo.domainType_);
                } else {
                    return jdo.domainType_;
                }
        }
    }

    public static final void jdoSetdomainType_(DirectoryAssistanceJdo jdo,
        String val) {
        if (jdo.jdoFlags == 0) {
            jdo.domainType_ = val;

            return;
        }

        if (jdo.jdoStateManager == null) {
            jdo.domainType_ = val;

            return;
        }

        jdo.jdoStateManager.setStringField(jdo,
            (jdoInheritedFieldCount + 12), jdo.domainType_, val);
    }

    /**
     * Offset 13. Integer, so null is a possible value both directly and from the manager. The cast
     * after getObjectField relies on the manager returning an Integer for this field number.
     */
    public static final Integer jdoGetenabled_(DirectoryAssistanceJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.enabled_;
        }

        if (jdo.jdoStateManager == null) {
            return jdo.enabled_;
        } else {
                if (!jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 13)) {
                    return (Integer) jdo.jdoStateManager.getObjectField(jdo,
                        jdoInheritedFieldCount + 13, jdo.enabled_);
                } else {
                    return jdo.enabled_;
                }
        }
    }

    public static final void jdoSetenabled_(DirectoryAssistanceJdo jdo,
        Integer val) {
        if (jdo.jdoFlags == 0) {
            jdo.enabled_ = val;

            return;
        }

        if (jdo.jdoStateManager == null) {
            jdo.enabled_ = val;

            return;
        }

        jdo.jdoStateManager.setObjectField(jdo,
            (jdoInheritedFieldCount + 13), jdo.enabled_, val);
    }

    /**
     * Offset 14. Unlike the other getters, this one has no jdoFlags check, so the manager decides
     * on every read while it is attached.
     */
    public static final byte[] jdoGetextendedAttributes_(
        DirectoryAssistanceJdo jdo) {
        // With no manager attached, the stored array itself is returned, not a copy.
        if (jdo.jdoStateManager == null) {
            return jdo.extendedAttributes_;
        }

        else {
                if (!jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 14)) {
                    return (byte[]) jdo.jdoStateManager.getObjectField(jdo,
                        jdoInheritedFieldCount + 14, jdo.extendedAttributes_);
                } else {
                    return jdo.extendedAttributes_;
                }
        }
    }

    /**
     * Offset 14. Also has no jdoFlags check: any attached manager receives the write even when the
     * flag is zero.
     */
    public static final void jdoSetextendedAttributes_(
        DirectoryAssistanceJdo jdo, byte[] val) {
        if (jdo.jdoStateManager == null) {
            jdo.extendedAttributes_ = val;

            return;
        }

        jdo.jdoStateManager.setObjectField(jdo,
            (jdoInheritedFieldCount + 14), jdo.extendedAttributes_, val);
    }

    public static final Integer jdoGetgroupAuthorization_(
        DirectoryAssistanceJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.groupAuthorization_;
        }

        if (jdo.jdoStateManager == null) {
            return jdo.groupAuthorization_;
        } else {
                if (!jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 15)) {
                    return (Integer) jdo.jdoStateManager.getObjectField(jdo,
                        jdoInheritedFieldCount + 15, jdo.groupAuthorization_);
                } else {
                    return jdo.groupAuthorization_;
                }
        }
    }

    public static final void jdoSetgroupAuthorization_(
        DirectoryAssistanceJdo jdo, Integer val) {
        if (jdo.jdoFlags == 0) {
            jdo.groupAuthorization_ = val;

            return;
        }

        if (jdo.jdoStateManager == null) {
            jdo.groupAuthorization_ = val;

            return;
        }

        jdo.jdoStateManager.setObjectField(jdo,
            (jdoInheritedFieldCount + 15), jdo.groupAuthorization_, val);
    }

    public static final String jdoGetguid_(DirectoryAssistanceJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.guid_;
        }

        if (jdo.jdoStateManager == null) {
            return jdo.guid_;
        } else {
                if (!jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 16)) {
                    return (String) jdo.jdoStateManager.getStringField(jdo,
                        jdoInheritedFieldCount + 16, jdo.guid_);
                } else {
                    return jdo.guid_;
                }
        }
    }

    public static final void jdoSetguid_(DirectoryAssistanceJdo jdo, String val) {
        if (jdo.jdoFlags == 0) {
            jdo.guid_ = val;

            return;
        }

        if (jdo.jdoStateManager == null) {
            jdo.guid_ = val;

            return;
        }

        jdo.jdoStateManager.setStringField(jdo,
            (jdoInheritedFieldCount + 16), jdo.guid_, val);
    }

    public static final String jdoGetlabel_(DirectoryAssistanceJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.label_;
        }

        if (jdo.jdoStateManager == null) {
            return jdo.label_;
        } else {
                if (!jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 17)) {
                    return (String) jdo.jdoStateManager.getStringField(jdo,
                        jdoInheritedFieldCount + 17, jdo.label_);
                } else {
                    return jdo.label_;
                }
        }
    }

    public static final void jdoSetlabel_(DirectoryAssistanceJdo jdo, String val) {
        if (jdo.jdoFlags == 0) {
            jdo.label_ = val;

            return;
        }

        if (jdo.jdoStateManager == null) {
            jdo.label_ = val;

            return;
        }

        jdo.jdoStateManager.setStringField(jdo,
            (jdoInheritedFieldCount + 17), jdo.label_, val);
    }

    public static final String jdoGetlastModifiedBy_(
        DirectoryAssistanceJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.lastModifiedBy_;
        }

        if (jdo.jdoStateManager == null) {
            return jdo.lastModifiedBy_;
        } else {
                if (!jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 18)) {
                    return (String) jdo.jdoStateManager.getStringField(jdo,
                        jdoInheritedFieldCount + 18, jdo.lastModifiedBy_);
                } else {
                    return jdo.lastModifiedBy_;
                }
        }
    }

    public static final void jdoSetlastModifiedBy_(
        DirectoryAssistanceJdo jdo, String val) {
        if (jdo.jdoFlags == 0) {
            jdo.lastModifiedBy_ = val;

            return;
        }

        if (jdo.jdoStateManager == null) {
            jdo.lastModifiedBy_ = val;

            return;
        }

        jdo.jdoStateManager.setStringField(jdo,
            (jdoInheritedFieldCount + 18), jdo.lastModifiedBy_, val);
    }

    /**
     * Offset 19. A Long stored as an object field, so unloaded values go through getObjectField
     * and a cast.
     */
    public static final Long jdoGetlastModifiedTime_(
        DirectoryAssistanceJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.lastModifiedTime_;
        }

        if (jdo.jdoStateManager == null) {
            return jdo.lastModifiedTime_;
        } else {
                if (!jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 19)) {
                    return (Long) jdo.jdoStateManager.getObjectField(jdo,
                        jdoInheritedFieldCount + 19, jdo.lastModifiedTime_);
                } else {
                    return jdo.lastModifiedTime_;
                }
        }
    }

    public static final void jdoSetlastModifiedTime_(
        DirectoryAssistanceJdo jdo, Long val) {
        if (jdo.jdoFlags == 0) {
            jdo.lastModifiedTime_ = val;

            return;
        }

        if (jdo.jdoStateManager == null) {
            jdo.lastModifiedTime_ = val;

            return;
        }

        jdo.jdoStateManager.setObjectField(jdo,
            (jdoInheritedFieldCount + 19), jdo.lastModifiedTime_, val);
    }

    /**
     * Offset 20. Integer, handled as an object field like enabled_ and groupAuthorization_.
     */
    public static final Integer jdoGetmakeThisDomainAvailableTo_(
        DirectoryAssistanceJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.makeThisDomainAvailableTo_;
        }

        if (jdo.jdoStateManager == null) {
            return jdo.makeThisDomainAvailableTo_;
        } else {
                if (!jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 20)) {
                    return (Integer) jdo.jdoStateManager.getObjectField(jdo,
                        jdoInheritedFieldCount + 20, jdo.makeThisDomainAvailableTo_);
                } else {
                    return jdo.makeThisDomainAvailableTo_;
                }
        }
    }

    public static final void jdoSetmakeThisDomainAvailableTo_(
        DirectoryAssistanceJdo jdo, Integer val) {
        if (jdo.jdoFlags == 0) {
            jdo.makeThisDomainAvailableTo_ = val;

            return;
        }

        if (jdo.jdoStateManager == null) {
            jdo.makeThisDomainAvailableTo_ = val;

            return;
        }

        jdo.jdoStateManager.setObjectField(jdo,
            (jdoInheritedFieldCount + 20), jdo.makeThisDomainAvailableTo_, val);
    }

    public static final String jdoGetmanagedSystemName_(
        DirectoryAssistanceJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.managedSystemName_;
        }

        if (jdo.jdoStateManager == null) {
            return jdo.managedSystemName_;
        } else {
                if (!jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 21)) {
                    return (String) jdo.jdoStateManager.getStringField(jdo,
                        jdoInheritedFieldCount + 21, jdo.managedSystemName_);
                } else {
                    return jdo.managedSystemName_;
                }
        }
    }

    public static final void jdoSetmanagedSystemName_(
        DirectoryAssistanceJdo jdo, String val) {
        if (jdo.jdoFlags == 0) {
            jdo.managedSystemName_ = val;

            return;
        }

        if (jdo.jdoStateManager == null) {
            jdo.managedSystemName_ = val;

            return;
        }

        jdo.jdoStateManager.setStringField(jdo,
            (jdoInheritedFieldCount + 21), jdo.managedSystemName_, val);
    }

    /**
     * Offset 22, the highest used here. Like extendedAttributes_, it skips the jdoFlags check. The
     * cast requires the manager to return a DominoNamingContextJdo for this field number.
     */
    public static final DominoNamingContextJdo jdoGetnamingContext1_(
        DirectoryAssistanceJdo jdo) {
        if (jdo.jdoStateManager == null) {
            return jdo.namingContext1_;
        }

        else {
                // Loading a related object through the manager can fetch it from the store. The
                // cached reference is returned only once the field is marked loaded.
                if (!jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 22)) {
                    return (DominoNamingContextJdo) jdo.jdoStateManager.getObjectField(jdo,
                        jdoInheritedFieldCount + 22, jdo.namingContext1_);
                } else {
                    return jdo.namingContext1_;
                }
        }
    }
}
