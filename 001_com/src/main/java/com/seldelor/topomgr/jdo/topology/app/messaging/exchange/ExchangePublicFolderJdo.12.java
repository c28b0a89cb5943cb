package com.seldelor.topomgr.jdo.topology.app.messaging.exchange;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolder;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent form of ExchangePublicFolder. Field access is meant to go through the static
 * jdoGet/jdoSet accessors, which check jdoFlags and the StateManager so that lazy loading and
 * change tracking work. Assigning the public fields directly bypasses both, and the change is not
 * recorded.
 */
public class ExchangePublicFolderJdo
extends BaseJdo
implements PersistenceCapable,
ExchangePublicFolder {
    public long version_;
    public long runId_;
    public List replicationSchedules_;
    public Boolean usePublicStoreAgeLimits_;
    public Integer replicationMessagePriority_;
    public Integer replicaAgeLimit_;
    public String targetAddress_;
    public Boolean searchFolder_;
    public Boolean publishInAddressBook_;
    public Boolean usePublicStoreDeletedLifetime_;
    public String publicFolderName_;
    public Integer replicationStyle_;
    public List replicaList_;
    public Long prohibitPostLimit_;
    public Long warningLimit_;
    public Boolean secureInSite_;
    public Integer storageLimitStyle_;
    public List roles_;
    public String sourceToken_;
    /**
     * Base added to every field offset below to form the JDO field number. For example, with a
     * count of 10, publicFolderName_ is field 48. The offsets 37 to 55 follow the alphabetical
     * order of the field names, so any change to the persistent field set needs matching changes
     * to every affected offset in both getter and setter.
     */
    private static int jdoInheritedFieldCount;
    /**
     * Transient, so a deserialized copy has no manager and every accessor falls back to the plain
     * field.
     */
    protected transient StateManager jdoStateManager;
    /**
     * Under JDO, 0 lets fields be read and written directly, a negative value allows direct reads
     * only, and a positive value sends reads to the StateManager. Being transient, it reads back
     * as 0 after deserialization.
     */
    protected transient byte jdoFlags;

    public static final void jdoSetprohibitPostLimit_(ExchangePublicFolderJdo exchangePublicFolderJdo, Long value) {
        // A direct write happens only at flags 0. A negative value allows direct reads but still
        // sends the write through the manager so the change is recorded.
        if (exchangePublicFolderJdo.jdoFlags == 0) {
            exchangePublicFolderJdo.prohibitPostLimit_ = value;
            return;
        }
        // Without a manager the object is unmanaged, and the field is the only copy of the value.
        if (exchangePublicFolderJdo.jdoStateManager == null) {
            exchangePublicFolderJdo.prohibitPostLimit_ = value;
            return;
        }
        // The current value is passed along with the new one, using the same offset 37 as the
        // getter.
        exchangePublicFolderJdo.jdoStateManager.setObjectField(exchangePublicFolderJdo, jdoInheritedFieldCount + 37, exchangePublicFolderJdo.prohibitPostLimit_, value);
    }

    public static final String jdoGetpublicFolderName_(ExchangePublicFolderJdo exchangePublicFolderJdo) {
        // flags <= 0 covers both direct-read states, so no manager call is made.
        if (exchangePublicFolderJdo.jdoFlags <= 0) {
            return exchangePublicFolderJdo.publicFolderName_;
        }
        // Flags may be positive while no manager is attached; the field is then returned as is.
        if (exchangePublicFolderJdo.jdoStateManager == null) {
            return exchangePublicFolderJdo.publicFolderName_;
        }
        // Offset 38; the setter must use the same number.
        int fieldNumber = jdoInheritedFieldCount + 38;
        // If already loaded, the field holds the current value. Otherwise the manager supplies it,
        // given the field's present value.
        if (exchangePublicFolderJdo.jdoStateManager.isLoaded(exchangePublicFolderJdo, fieldNumber)) {
            return exchangePublicFolderJdo.publicFolderName_;
        }
        // String fields use the String-typed manager calls; boxed types and lists use the Object
        // calls.
        return (String)exchangePublicFolderJdo.jdoStateManager.getStringField(exchangePublicFolderJdo, fieldNumber, exchangePublicFolderJdo.publicFolderName_);
    }

    public static final void jdoSetpublicFolderName_(ExchangePublicFolderJdo exchangePublicFolderJdo, String value) {
        if (exchangePublicFolderJdo.jdoFlags == 0) {
            exchangePublicFolderJdo.publicFolderName_ = value;
            return;
        }
        if (exchangePublicFolderJdo.jdoStateManager == null) {
            exchangePublicFolderJdo.publicFolderName_ = value;
            return;
        }
        // setStringField matches the getStringField used by the getter for this field.
        exchangePublicFolderJdo.jdoStateManager.setStringField(exchangePublicFolderJdo, jdoInheritedFieldCount + 38, exchangePublicFolderJdo.publicFolderName_, value);
    }

    public static final Boolean jdoGetpublishInAddressBook_(ExchangePublicFolderJdo exchangePublicFolderJdo) {
        if (exchangePublicFolderJdo.jdoFlags <= 0) {
            return exchangePublicFolderJdo.publishInAddressBook_;
        }
        if (exchangePublicFolderJdo.jdoStateManager == null) {
            return exchangePublicFolderJdo.publishInAddressBook_;
        }
        // Offset 39, shared with the setter.
        int fieldNumber = jdoInheritedFieldCount + 39;
        if (exchangePublicFolderJdo.jdoStateManager.isLoaded(exchangePublicFolderJdo, fieldNumber)) {
            return exchangePublicFolderJdo.publishInAddressBook_;
        }
        return (Boolean)exchangePublicFolderJdo.jdoStateManager.getObjectField(exchangePublicFolderJdo, fieldNumber, exchangePublicFolderJdo.publishInAddressBook_);
    }

    public static final void jdoSetpublishInAddressBook_(ExchangePublicFolderJdo exchangePublicFolderJdo, Boolean value) {
        if (exchangePublicFolderJdo.jdoFlags == 0) {
            exchangePublicFolderJdo.publishInAddressBook_ = value;
            return;
        }
        if (exchangePublicFolderJdo.jdoStateManager == null) {
            exchangePublicFolderJdo.publishInAddressBook_ = value;
            return;
        }
        exchangePublicFolderJdo.jdoStateManager.setObjectField(exchangePublicFolderJdo, jdoInheritedFieldCount + 39, exchangePublicFolderJdo.publishInAddressBook_, value);
    }

    public static final Integer jdoGetreplicaAgeLimit_(ExchangePublicFolderJdo exchangePublicFolderJdo) {
        if (exchangePublicFolderJdo.jdoFlags <= 0) {
            return exchangePublicFolderJdo.replicaAgeLimit_;
        }
        if (exchangePublicFolderJdo.jdoStateManager == null) {
            return exchangePublicFolderJdo.replicaAgeLimit_;
        }
        // Offset 40; a null Integer is a valid stored value.
        int fieldNumber = jdoInheritedFieldCount + 40;
        if (exchangePublicFolderJdo.jdoStateManager.isLoaded(exchangePublicFolderJdo, fieldNumber)) {
            return exchangePublicFolderJdo.replicaAgeLimit_;
        }
        return (Integer)exchangePublicFolderJdo.jdoStateManager.getObjectField(exchangePublicFolderJdo, fieldNumber, exchangePublicFolderJdo.replicaAgeLimit_);
    }

    public static final void jdoSetreplicaAgeLimit_(ExchangePublicFolderJdo exchangePublicFolderJdo, Integer value) {
        if (exchangePublicFolderJdo.jdoFlags == 0) {
            exchangePublicFolderJdo.replicaAgeLimit_ = value;
            return;
        }
        if (exchangePublicFolderJdo.jdoStateManager == null) {
            exchangePublicFolderJdo.replicaAgeLimit_ = value;
            return;
        }
        exchangePublicFolderJdo.jdoStateManager.setObjectField(exchangePublicFolderJdo, jdoInheritedFieldCount + 40, exchangePublicFolderJdo.replicaAgeLimit_, value);
    }

    /**
     * List fields skip the jdoFlags test. Whenever a manager is present, every read asks isLoaded,
     * even when flags would allow a direct read.
     */
    public static final List jdoGetreplicaList_(ExchangePublicFolderJdo exchangePublicFolderJdo) {
        if (exchangePublicFolderJdo.jdoStateManager == null) {
            return exchangePublicFolderJdo.replicaList_;
        }
        // Offset 41, shared with jdoSetreplicaList_.
        int fieldNumber = jdoInheritedFieldCount + 41;
        if (exchangePublicFolderJdo.jdoStateManager.isLoaded(exchangePublicFolderJdo, fieldNumber)) {
            return exchangePublicFolderJdo.replicaList_;
        }
        return (List)exchangePublicFolderJdo.jdoStateManager.getObjectField(exchangePublicFolderJdo, fieldNumber, exchangePublicFolderJdo.replicaList_);
    }

    /**
     * List writes likewise ignore jdoFlags and always go through the manager when one is set, even
     * with flags of 0.
     */
    public static final void jdoSetreplicaList_(ExchangePublicFolderJdo exchangePublicFolderJdo, List value) {
        if (exchangePublicFolderJdo.jdoStateManager == null) {
            exchangePublicFolderJdo.replicaList_ = value;
            return;
        }
        exchangePublicFolderJdo.jdoStateManager.setObjectField(exchangePublicFolderJdo, jdoInheritedFieldCount + 41, exchangePublicFolderJdo.replicaList_, value);
    }

    public static final Integer jdoGetreplicationMessagePriority_(ExchangePublicFolderJdo exchangePublicFolderJdo) {
        if (exchangePublicFolderJdo.jdoFlags <= 0) {
            return exchangePublicFolderJdo.replicationMessagePriority_;
        }
        if (exchangePublicFolderJdo.jdoStateManager == null) {
            return exchangePublicFolderJdo.replicationMessagePriority_;
        }
        // Offset 42.
        int fieldNumber = jdoInheritedFieldCount + 42;
        if (exchangePublicFolderJdo.jdoStateManager.isLoaded(exchangePublicFolderJdo, fieldNumber)) {
            return exchangePublicFolderJdo.replicationMessagePriority_;
        }
        return (Integer)exchangePublicFolderJdo.jdoStateManager.getObjectField(exchangePublicFolderJdo, fieldNumber, exchangePublicFolderJdo.replicationMessagePriority_);
    }

    public static final void jdoSetreplicationMessagePriority_(ExchangePublicFolderJdo exchangePublicFolderJdo, Integer value) {
        if (exchangePublicFolderJdo.jdoFlags == 0) {
            exchangePublicFolderJdo.replicationMessagePriority_ = value;
            return;
        }
        if (exchangePublicFolderJdo.jdoStateManager == null) {
            exchangePublicFolderJdo.replicationMessagePriority_ = value;
            return;
        }
        exchangePublicFolderJdo.jdoStateManager.setObjectField(exchangePublicFolderJdo, jdoInheritedFieldCount + 42, exchangePublicFolderJdo.replicationMessagePriority_, value);
    }

    public static final List jdoGetreplicationSchedules_(ExchangePublicFolderJdo exchangePublicFolderJdo) {
        if (exchangePublicFolderJdo.jdoStateManager == null) {
            return exchangePublicFolderJdo.replicationSchedules_;
        }
        // Offset 43, a list field with the same always-ask-the-manager rule as replicaList_.
        int fieldNumber = jdoInheritedFieldCount + 43;
        if (exchangePublicFolderJdo.jdoStateManager.isLoaded(exchangePublicFolderJdo, fieldNumber)) {
            return exchangePublicFolderJdo.replicationSchedules_;
        }
        return (List)exchangePublicFolderJdo.jdoStateManager.getObjectField(exchangePublicFolderJdo, fieldNumber, exchangePublicFolderJdo.replicationSchedules_);
    }

    /**
     * Writes reach the manager whenever one is present, regardless of flags.
     */
    public static final void jdoSetreplicationSchedules_(ExchangePublicFolderJdo exchangePublicFolderJdo, List value) {
        if (exchangePublicFolderJdo.jdoStateManager == null) {
            exchangePublicFolderJdo.replicationSchedules_ = value;
            return;
        }
        exchangePublicFolderJdo.jdoStateManager.setObjectField(exchangePublicFolderJdo, jdoInheritedFieldCount + 43, exchangePublicFolderJdo.replicationSchedules_, value);
    }

    public static final Integer jdoGetreplicationStyle_(ExchangePublicFolderJdo exchangePublicFolderJdo) {
        if (exchangePublicFolderJdo.jdoFlags <= 0) {
            return exchangePublicFolderJdo.replicationStyle_;
        }
        if (exchangePublicFolderJdo.jdoStateManager == null) {
            return exchangePublicFolderJdo.replicationStyle_;
        }
        // Offset 44.
        int fieldNumber = jdoInheritedFieldCount + 44;
        if (exchangePublicFolderJdo.jdoStateManager.isLoaded(exchangePublicFolderJdo, fieldNumber)) {
            return exchangePublicFolderJdo.replicationStyle_;
        }
        return (Integer)exchangePublicFolderJdo.jdoStateManager.getObjectField(exchangePublicFolderJdo, fieldNumber, exchangePublicFolderJdo.replicationStyle_);
    }

    public static final void jdoSetreplicationStyle_(ExchangePublicFolderJdo exchangePublicFolderJdo, Integer value) {
        if (exchangePublicFolderJdo.jdoFlags == 0) {
            exchangePublicFolderJdo.replicationStyle_ = value;
            return;
        }
        if (exchangePublicFolderJdo.jdoStateManager == null) {
            exchangePublicFolderJdo.replicationStyle_ = value;
            return;
        }
        exchangePublicFolderJdo.jdoStateManager.setObjectField(exchangePublicFolderJdo, jdoInheritedFieldCount + 44, exchangePublicFolderJdo.replicationStyle_, value);
    }

    public static final List jdoGetroles_(ExchangePublicFolderJdo exchangePublicFolderJdo) {
        if (exchangePublicFolderJdo.jdoStateManager == null) {
            return exchangePublicFolderJdo.roles_;
        }
        // Offset 45; roles_ follows the list-field rule.
        int fieldNumber = jdoInheritedFieldCount + 45;
        if (exchangePublicFolderJdo.jdoStateManager.isLoaded(exchangePublicFolderJdo, fieldNumber)) {
            return exchangePublicFolderJdo.roles_;
        }
        return (List)exchangePublicFolderJdo.jdoStateManager.getObjectField(exchangePublicFolderJdo, fieldNumber, exchangePublicFolderJdo.roles_);
    }

    public static final void jdoSetroles_(ExchangePublicFolderJdo exchangePublicFolderJdo, List value) {
        if (exchangePublicFolderJdo.jdoStateManager == null) {
            exchangePublicFolderJdo.roles_ = value;
            return;
        }
        exchangePublicFolderJdo.jdoStateManager.setObjectField(exchangePublicFolderJdo, jdoInheritedFieldCount + 45, exchangePublicFolderJdo.roles_, value);
    }

    /**
     * runId_ is a primitive long, so it uses getLongField and reads 0 rather than null when unset.
     */
    public static final long jdoGetrunId_(ExchangePublicFolderJdo exchangePublicFolderJdo) {
        if (exchangePublicFolderJdo.jdoFlags <= 0) {
            return exchangePublicFolderJdo.runId_;
        }
        if (exchangePublicFolderJdo.jdoStateManager == null) {
            return exchangePublicFolderJdo.runId_;
        }
        // Offset 46.
        int fieldNumber = jdoInheritedFieldCount + 46;
        if (exchangePublicFolderJdo.jdoStateManager.isLoaded(exchangePublicFolderJdo, fieldNumber)) {
            return exchangePublicFolderJdo.runId_;
        }
        return exchangePublicFolderJdo.jdoStateManager.getLongField(exchangePublicFolderJdo, fieldNumber, exchangePublicFolderJdo.runId_);
    }

    public static final void jdoSetrunId_(ExchangePublicFolderJdo exchangePublicFolderJdo, long value) {
        if (exchangePublicFolderJdo.jdoFlags == 0) {
            exchangePublicFolderJdo.runId_ = value;
            return;
        }
        if (exchangePublicFolderJdo.jdoStateManager == null) {
            exchangePublicFolderJdo.runId_ = value;
            return;
        }
        // setLongField mirrors the getLongField used by the getter.
        exchangePublicFolderJdo.jdoStateManager.setLongField(exchangePublicFolderJdo, jdoInheritedFieldCount + 46, exchangePublicFolderJdo.runId_, value);
    }

    public static final Boolean jdoGetsearchFolder_(ExchangePublicFolderJdo exchangePublicFolderJdo) {
        if (exchangePublicFolderJdo.jdoFlags <= 0) {
            return exchangePublicFolderJdo.searchFolder_;
        }
        if (exchangePublicFolderJdo.jdoStateManager == null) {
            return exchangePublicFolderJdo.searchFolder_;
        }
        // Offset 47.
        int fieldNumber = jdoInheritedFieldCount + 47;
        if (exchangePublicFolderJdo.jdoStateManager.isLoaded(exchangePublicFolderJdo, fieldNumber)) {
            return exchangePublicFolderJdo.searchFolder_;
        }
        return (Boolean)exchangePublicFolderJdo.jdoStateManager.getObjectField(exchangePublicFolderJdo, fieldNumber, exchangePublicFolderJdo.searchFolder_);
    }

    public static final void jdoSetsearchFolder_(ExchangePublicFolderJdo exchangePublicFolderJdo, Boolean value) {
        if (exchangePublicFolderJdo.jdoFlags == 0) {
            exchangePublicFolderJdo.searchFolder_ = value;
            return;
        }
        if (exchangePublicFolderJdo.jdoStateManager == null) {
            exchangePublicFolderJdo.searchFolder_ = value;
            return;
        }
        exchangePublicFolderJdo.jdoStateManager.setObjectField(exchangePublicFolderJdo, jdoInheritedFieldCount + 47, exchangePublicFolderJdo.searchFolder_, value);
    }

    public static final Boolean jdoGetsecureInSite_(ExchangePublicFolderJdo exchangePublicFolderJdo) {
        if (exchangePublicFolderJdo.jdoFlags <= 0) {
            return exchangePublicFolderJdo.secureInSite_;
        }
        if (exchangePublicFolderJdo.jdoStateManager == null) {
            return exchangePublicFolderJdo.secureInSite_;
        }
        // Offset 48.
        int fieldNumber = jdoInheritedFieldCount + 48;
        if (exchangePublicFolderJdo.jdoStateManager.isLoaded(exchangePublicFolderJdo, fieldNumber)) {
            return exchangePublicFolderJdo.secureInSite_;
        }
        return (Boolean)exchangePublicFolderJdo.jdoStateManager.getObjectField(exchangePublicFolderJdo, fieldNumber, exchangePublicFolderJdo.secureInSite_);
    }

    public static final void jdoSetsecureInSite_(ExchangePublicFolderJdo exchangePublicFolderJdo, Boolean value) {
        if (exchangePublicFolderJdo.jdoFlags == 0) {
            exchangePublicFolderJdo.secureInSite_ = value;
            return;
        }
        if (exchangePublicFolderJdo.jdoStateManager == null) {
            exchangePublicFolderJdo.secureInSite_ = value;
            return;
        }
        exchangePublicFolderJdo.jdoStateManager.setObjectField(exchangePublicFolderJdo, jdoInheritedFieldCount + 48, exchangePublicFolderJdo.secureInSite_, value);
    }

    public static final String jdoGetsourceToken_(ExchangePublicFolderJdo exchangePublicFolderJdo) {
        if (exchangePublicFolderJdo.jdoFlags <= 0) {
            return exchangePublicFolderJdo.sourceToken_;
        }
        if (exchangePublicFolderJdo.jdoStateManager == null) {
            return exchangePublicFolderJdo.sourceToken_;
        }
        // Offset 49.
        int fieldNumber = jdoInheritedFieldCount + 49;
        if (exchangePublicFolderJdo.jdoStateManager.isLoaded(exchangePublicFolderJdo, fieldNumber)) {
            return exchangePublicFolderJdo.sourceToken_;
        }
        return (String)exchangePublicFolderJdo.jdoStateManager.getStringField(exchangePublicFolderJdo, fieldNumber, exchangePublicFolderJdo.sourceToken_);
    }

    public static final void jdoSetsourceToken_(ExchangePublicFolderJdo exchangePublicFolderJdo, String value) {
        if (exchangePublicFolderJdo.jdoFlags == 0) {
            exchangePublicFolderJdo.sourceToken_ = value;
            return;
        }
        if (exchangePublicFolderJdo.jdoStateManager == null) {
            exchangePublicFolderJdo.sourceToken_ = value;
            return;
        }
        exchangePublicFolderJdo.jdoStateManager.setStringField(exchangePublicFolderJdo, jdoInheritedFieldCount + 49, exchangePublicFolderJdo.sourceToken_, value);
    }

    public static final Integer jdoGetstorageLimitStyle_(ExchangePublicFolderJdo exchangePublicFolderJdo) {
        if (exchangePublicFolderJdo.jdoFlags <= 0) {
            return exchangePublicFolderJdo.storageLimitStyle_;
        }
        if (exchangePublicFolderJdo.jdoStateManager == null) {
            return exchangePublicFolderJdo.storageLimitStyle_;
        }
        // Offset 50.
        int fieldNumber = jdoInheritedFieldCount + 50;
        if (exchangePublicFolderJdo.jdoStateManager.isLoaded(exchangePublicFolderJdo, fieldNumber)) {
            return exchangePublicFolderJdo.storageLimitStyle_;
        }
        return (Integer)exchangePublicFolderJdo.jdoStateManager.getObjectField(exchangePublicFolderJdo, fieldNumber, exchangePublicFolderJdo.storageLimitStyle_);
    }

    public static final void jdoSetstorageLimitStyle_(ExchangePublicFolderJdo exchangePublicFolderJdo, Integer value) {
        if (exchangePublicFolderJdo.jdoFlags == 0) {
            exchangePublicFolderJdo.storageLimitStyle_ = value;
            return;
        }
        if (exchangePublicFolderJdo.jdoStateManager == null) {
            exchangePublicFolderJdo.storageLimitStyle_ = value;
            return;
        }
        exchangePublicFolderJdo.jdoStateManager.setObjectField(exchangePublicFolderJdo, jdoInheritedFieldCount + 50, exchangePublicFolderJdo.storageLimitStyle_, value);
    }

    public static final String jdoGettargetAddress_(ExchangePublicFolderJdo exchangePublicFolderJdo) {
        if (exchangePublicFolderJdo.jdoFlags <= 0) {
            return exchangePublicFolderJdo.targetAddress_;
        }
        if (exchangePublicFolderJdo.jdoStateManager == null) {
            return exchangePublicFolderJdo.targetAddress_;
        }
        // Offset 51.
        int fieldNumber = jdoInheritedFieldCount + 51;
        if (exchangePublicFolderJdo.jdoStateManager.isLoaded(exchangePublicFolderJdo, fieldNumber)) {
            return exchangePublicFolderJdo.targetAddress_;
        }
        return (String)exchangePublicFolderJdo.jdoStateManager.getStringField(exchangePublicFolderJdo, fieldNumber, exchangePublicFolderJdo.targetAddress_);
    }

    public static final void jdoSettargetAddress_(ExchangePublicFolderJdo exchangePublicFolderJdo, String value) {
        if (exchangePublicFolderJdo.jdoFlags == 0) {
            exchangePublicFolderJdo.targetAddress_ = value;
            return;
        }
        if (exchangePublicFolderJdo.jdoStateManager == null) {
            exchangePublicFolderJdo.targetAddress_ = value;
            return;
        }
        exchangePublicFolderJdo.jdoStateManager.setStringField(exchangePublicFolderJdo, jdoInheritedFieldCount + 51, exchangePublicFolderJdo.targetAddress_, value);
    }

    public static final Boolean jdoGetusePublicStoreAgeLimits_(ExchangePublicFolderJdo exchangePublicFolderJdo) {
        if (exchangePublicFolderJdo.jdoFlags <= 0) {
            return exchangePublicFolderJdo.usePublicStoreAgeLimits_;
        }
        if (exchangePublicFolderJdo.jdoStateManager == null) {
            return exchangePublicFolderJdo.usePublicStoreAgeLimits_;
        }
        // Offset 52.
        int fieldNumber = jdoInheritedFieldCount + 52;
        if (exchangePublicFolderJdo.jdoStateManager.isLoaded(exchangePublicFolderJdo, fieldNumber)) {
            return exchangePublicFolderJdo.usePublicStoreAgeLimits_;
        }
        return (Boolean)exchangePublicFolderJdo.jdoStateManager.getObjectField(exchangePublicFolderJdo, fieldNumber, exchangePublicFolderJdo.usePublicStoreAgeLimits_);
    }

    public static final void jdoSetusePublicStoreAgeLimits_(ExchangePublicFolderJdo exchangePublicFolderJdo, Boolean value) {
        if (exchangePublicFolderJdo.jdoFlags == 0) {
            exchangePublicFolderJdo.usePublicStoreAgeLimits_ = value;
            return;
        }
        if (exchangePublicFolderJdo.jdoStateManager == null) {
            exchangePublicFolderJdo.usePublicStoreAgeLimits_ = value;
            return;
        }
        exchangePublicFolderJdo.jdoStateManager.setObjectField(exchangePublicFolderJdo, jdoInheritedFieldCount + 52, exchangePublicFolderJdo.usePublicStoreAgeLimits_, value);
    }

    public static final Boolean jdoGetusePublicStoreDeletedLifetime_(ExchangePublicFolderJdo exchangePublicFolderJdo) {
        if (exchangePublicFolderJdo.jdoFlags <= 0) {
            return exchangePublicFolderJdo.usePublicStoreDeletedLifetime_;
        }
        if (exchangePublicFolderJdo.jdoStateManager == null) {
            return exchangePublicFolderJdo.usePublicStoreDeletedLifetime_;
        }
        // Offset 53.
        int fieldNumber = jdoInheritedFieldCount + 53;
        if (exchangePublicFolderJdo.jdoStateManager.isLoaded(exchangePublicFolderJdo, fieldNumber)) {
            return exchangePublicFolderJdo.usePublicStoreDeletedLifetime_;
        }
        return (Boolean)exchangePublicFolderJdo.jdoStateManager.getObjectField(exchangePublicFolderJdo, fieldNumber, exchangePublicFolderJdo.usePublicStoreDeletedLifetime_);
    }

    public static final void jdoSetusePublicStoreDeletedLifetime_(ExchangePublicFolderJdo exchangePublicFolderJdo, Boolean value) {
        if (exchangePublicFolderJdo.jdoFlags == 0) {
            exchangePublicFolderJdo.usePublicStoreDeletedLifetime_ = value;
            return;
        }
        if (exchangePublicFolderJdo.jdoStateManager == null) {
            exchangePublicFolderJdo.usePublicStoreDeletedLifetime_ = value;
            return;
        }
        exchangePublicFolderJdo.jdoStateManager.setObjectField(exchangePublicFolderJdo, jdoInheritedFieldCount + 53, exchangePublicFolderJdo.usePublicStoreDeletedLifetime_, value);
    }

    /**
     * version_ uses the same primitive long path as runId_, at offset 54.
     */
    public static final long jdoGetversion_(ExchangePublicFolderJdo exchangePublicFolderJdo) {
        if (exchangePublicFolderJdo.jdoFlags <= 0) {
            return exchangePublicFolderJdo.version_;
        }
        if (exchangePublicFolderJdo.jdoStateManager == null) {
            return exchangePublicFolderJdo.version_;
        }
        int fieldNumber = jdoInheritedFieldCount + 54;
        if (exchangePublicFolderJdo.jdoStateManager.isLoaded(exchangePublicFolderJdo, fieldNumber)) {
            return exchangePublicFolderJdo.version_;
        }
        return exchangePublicFolderJdo.jdoStateManager.getLongField(exchangePublicFolderJdo, fieldNumber, exchangePublicFolderJdo.version_);
    }

    public static final void jdoSetversion_(ExchangePublicFolderJdo exchangePublicFolderJdo, long value) {
        if (exchangePublicFolderJdo.jdoFlags == 0) {
            exchangePublicFolderJdo.version_ = value;
            return;
        }
        if (exchangePublicFolderJdo.jdoStateManager == null) {
            exchangePublicFolderJdo.version_ = value;
            return;
        }
        // Both old and new long values go to the manager so it sees the change.
        exchangePublicFolderJdo.jdoStateManager.setLongField(exchangePublicFolderJdo, jdoInheritedFieldCount + 54, exchangePublicFolderJdo.version_, value);
    }

    public static final Long jdoGetwarningLimit_(ExchangePublicFolderJdo exchangePublicFolderJdo) {
        if (exchangePublicFolderJdo.jdoFlags <= 0) {
            return exchangePublicFolderJdo.warningLimit_;
        }
        if (exchangePublicFolderJdo.jdoStateManager == null) {
            return exchangePublicFolderJdo.warningLimit_;
        }
        // Offset 55, the highest here. warningLimit_ is boxed, so it goes through getObjectField,
        // unlike the primitive longs.
        int fieldNumber = jdoInheritedFieldCount + 55;
        if (exchangePublicFolderJdo.jdoStateManager.isLoaded(exchangePublicFolderJdo, fieldNumber)) {
            return exchangePublicFolderJdo.warningLimit_;
        }
        return (Long)exchangePublicFolderJdo.jdoStateManager.getObjectField(exchangePublicFolderJdo, fieldNumber, exchangePublicFolderJdo.warningLimit_);
    }

    public static final void jdoSetwarningLimit_(ExchangePublicFolderJdo exchangePublicFolderJdo, Long value) {
        if (exchangePublicFolderJdo.jdoFlags == 0) {
            exchangePublicFolderJdo.warningLimit_ = value;
            return;
        }
        if (exchangePublicFolderJdo.jdoStateManager == null) {
            exchangePublicFolderJdo.warningLimit_ = value;
            return;
        }
        // Uses setObjectField because the field is a Long, not a long.
        exchangePublicFolderJdo.jdoStateManager.setObjectField(exchangePublicFolderJdo, jdoInheritedFieldCount + 55, exchangePublicFolderJdo.warningLimit_, value);
    }

    /**
     * jdoPreSerialize runs before defaultWriteObject so that fields not yet fetched are loaded
     * when the stream is written. In the other order, unloaded fields would be written with
     * whatever the object held.
     */
    private void writeObject(ObjectOutputStream objectOutputStream)
    throws IOException {
        jdoPreSerialize();
        objectOutputStream.defaultWriteObject();
    }

    /**
     * Only the default read. The transient manager and flags come back as null and 0, so the copy
     * is unmanaged and its accessors read and write fields directly.
     */
    private void readObject(ObjectInputStream objectInputStream)
    throws IOException, ClassNotFoundException {
        objectInputStream.defaultReadObject();
    }
}
