package com.seldelor.topomgr.jdo.topology.app.lotus;

import com.seldelor.platform.model.topology.app.lotus.SMTPConfig;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/*
 * Static JDO accessor pairs for the SMTP configuration fields, each getter and setter
 * checking the persistence flags and the state manager before reading or writing the
 * backing field.
 */
public class SMTPConfigJdo
    extends LotusConfigJdo
    implements PersistenceCapable, SMTPConfig
{
    /**
     * These public fields hold the raw values, and the static accessors below keep the state
     * manager informed when they are read or written. Each field is addressed as
     * jdoInheritedFieldCount plus a fixed offset. The shown fields take offsets 3 through 19 in
     * alphabetical order of name, and those numbers must stay in step with the numbering the state
     * manager uses for this class.
     */
    public String denyMailFromDomains_;
    public Integer overWarningThresholdNotifications_;
    public String lowPriorityDelayNotification_;
    public Integer hostNameLookup_;
    public Integer maximumHopCount_;
    public Integer maximumMessageSize_;
    public Integer expiredMessagePurgeInterval_;
    public Integer performAntiRelayEnforcementForTheseConnectingHosts_;
    public Integer exceptionsForAuthenticatedUsers_;
    public Integer encryptAllDeliveredMail_;
    public Integer overQuotaEnforcement_;
    public Integer exhaustiveLookup_;
    public Integer lowPriorityMailRoutingTimeRange_;
    public Integer overQuotaNotification_;
    public Integer addressLookup_;
    public Integer initialTransferRetryInterval_;
    public Integer numberOfMailboxes_;

    // Field numbers below are offsets past the fields inherited from the superclass.
    private static int jdoInheritedFieldCount;
    
    /**
     * Reads addressLookup_ as absolute field jdoInheritedFieldCount + 3. With 10 inherited fields,
     * for example, that is field 13. A null jdoThat throws NullPointerException on the first field
     * access.
     */
    public static final Integer jdoGetaddressLookup_(SMTPConfigJdo jdoThat)
    {
        // A flag value of 0 or below means the held value may be read as is, so no state manager
        // call is made. Only a positive value sends the read on to the checks below.
        if (jdoThat.jdoFlags <= 0)
            return jdoThat.addressLookup_;
        StateManager l_state = jdoThat.jdoStateManager;
        // With no state manager the instance is not managed, so the raw field is the only copy and
        // is returned directly.
        if (l_state == null)
            return jdoThat.addressLookup_;
        // A field the state manager already reports as loaded is returned without a fetch.
        // Otherwise getObjectField supplies the value and is passed the current one along with the
        // field number.
        if (l_state.isLoaded(jdoThat, jdoInheritedFieldCount + 3))
            return jdoThat.addressLookup_;
        else
            return (Integer)l_state.getObjectField(jdoThat, jdoInheritedFieldCount + 3, jdoThat.addressLookup_);
    }
    
    /**
     * Writes addressLookup_ as field jdoInheritedFieldCount + 3, the same number its getter uses.
     * The two must always match, or reads and writes would be tracked against different fields.
     */
    public static final void jdoSetaddressLookup_(SMTPConfigJdo jdoThat, Integer value)
    {
        // Only a flag value of exactly 0 allows a direct write. A negative value still lets the
        // getter read directly but sends this write through the state manager. Keep the getter's
        // <= 0 test and this == 0 test distinct.
        if (jdoThat.jdoFlags == 0)
        {
            jdoThat.addressLookup_ = value;
            return;
        }
        StateManager l_state = jdoThat.jdoStateManager;
        // As in the getter, a missing state manager leaves only the raw field, so the value is
        // stored there directly.
        if (l_state == null)
        {
            jdoThat.addressLookup_ = value;
            return;
        }
        // Both the old and the new value go to setObjectField. The field itself is never assigned
        // on this path, so the stored value depends entirely on the state manager.
        l_state.setObjectField(jdoThat, jdoInheritedFieldCount + 3, jdoThat.addressLookup_, value);
    }
    
    /**
     * String fields go through getStringField and setStringField, while Integer fields use the
     * Object variants. The variant must match the declared field type, so changing a field's type
     * means changing both of its accessors.
     */
    public static final String jdoGetdenyMailFromDomains_(SMTPConfigJdo jdoThat)
    {
        if (jdoThat.jdoFlags <= 0)
            return jdoThat.denyMailFromDomains_;
        StateManager l_state = jdoThat.jdoStateManager;
        if (l_state == null)
            return jdoThat.denyMailFromDomains_;
        if (l_state.isLoaded(jdoThat, jdoInheritedFieldCount + 4))
            return jdoThat.denyMailFromDomains_;
        else
            return (String)l_state.getStringField(jdoThat, jdoInheritedFieldCount + 4, jdoThat.denyMailFromDomains_);
    }
    
    /**
     * The value is stored or handed on without any check. Null is accepted on both paths and
     * simply replaces the held value.
     */
    public static final void jdoSetdenyMailFromDomains_(SMTPConfigJdo jdoThat, String value)
    {
        if (jdoThat.jdoFlags == 0)
        {
            jdoThat.denyMailFromDomains_ = value;
            return;
        }
        StateManager l_state = jdoThat.jdoStateManager;
        if (l_state == null)
        {
            jdoThat.denyMailFromDomains_ = value;
            return;
        }
        l_state.setStringField(jdoThat, jdoInheritedFieldCount + 4, jdoThat.denyMailFromDomains_, value);
    }
    
    /**
     * Same read pattern at offset 5. Every getter tests the flags first, then the state manager,
     * then the loaded state, and returns the held value at the first test that allows it.
     */
    public static final Integer jdoGetencryptAllDeliveredMail_(SMTPConfigJdo jdoThat)
    {
        if (jdoThat.jdoFlags <= 0)
            return jdoThat.encryptAllDeliveredMail_;
        StateManager l_state = jdoThat.jdoStateManager;
        if (l_state == null)
            return jdoThat.encryptAllDeliveredMail_;
        if (l_state.isLoaded(jdoThat, jdoInheritedFieldCount + 5))
            return jdoThat.encryptAllDeliveredMail_;
        else
            return (Integer)l_state.getObjectField(jdoThat, jdoInheritedFieldCount + 5, jdoThat.encryptAllDeliveredMail_);
    }
    
    /**
     * Same write pattern at offset 5, with direct assignment only when the flags are 0 or no state
     * manager is attached.
     */
    public static final void jdoSetencryptAllDeliveredMail_(SMTPConfigJdo jdoThat, Integer value)
    {
        if (jdoThat.jdoFlags == 0)
        {
            jdoThat.encryptAllDeliveredMail_ = value;
            return;
        }
        StateManager l_state = jdoThat.jdoStateManager;
        if (l_state == null)
        {
            jdoThat.encryptAllDeliveredMail_ = value;
            return;
        }
        l_state.setObjectField(jdoThat, jdoInheritedFieldCount + 5, jdoThat.encryptAllDeliveredMail_, value);
    }
    
    public static final Integer jdoGetexceptionsForAuthenticatedUsers_(SMTPConfigJdo jdoThat)
    {
        if (jdoThat.jdoFlags <= 0)
            return jdoThat.exceptionsForAuthenticatedUsers_;
        StateManager l_state = jdoThat.jdoStateManager;
        if (l_state == null)
            return jdoThat.exceptionsForAuthenticatedUsers_;
        if (l_state.isLoaded(jdoThat, jdoInheritedFieldCount + 6))
            return jdoThat.exceptionsForAuthenticatedUsers_;
        else
            return (Integer)l_state.getObjectField(jdoThat, jdoInheritedFieldCount + 6, jdoThat.exceptionsForAuthenticatedUsers_);
    }
    
    public static final void jdoSetexceptionsForAuthenticatedUsers_(SMTPConfigJdo jdoThat, Integer value)
    {
        if (jdoThat.jdoFlags == 0)
        {
            jdoThat.exceptionsForAuthenticatedUsers_ = value;
            return;
        }
        StateManager l_state = jdoThat.jdoStateManager;
        if (l_state == null)
        {
            jdoThat.exceptionsForAuthenticatedUsers_ = value;
            return;
        }
        l_state.setObjectField(jdoThat, jdoInheritedFieldCount + 6, jdoThat.exceptionsForAuthenticatedUsers_, value);
    }
    
    /**
     * Offsets 7 and 8, exhaustiveLookup_ and expiredMessagePurgeInterval_, sit next to each other
     * because of their alphabetical order. Their declaration order above does not affect their
     * numbers.
     */
    public static final Integer jdoGetexhaustiveLookup_(SMTPConfigJdo jdoThat)
    {
        if (jdoThat.jdoFlags <= 0)
            return jdoThat.exhaustiveLookup_;
        StateManager l_state = jdoThat.jdoStateManager;
        if (l_state == null)
            return jdoThat.exhaustiveLookup_;
        if (l_state.isLoaded(jdoThat, jdoInheritedFieldCount + 7))
            return jdoThat.exhaustiveLookup_;
        else
            return (Integer)l_state.getObjectField(jdoThat, jdoInheritedFieldCount + 7, jdoThat.exhaustiveLookup_);
    }
    
    public static final void jdoSetexhaustiveLookup_(SMTPConfigJdo jdoThat, Integer value)
    {
        if (jdoThat.jdoFlags == 0)
        {
            jdoThat.exhaustiveLookup_ = value;
            return;
        }
        StateManager l_state = jdoThat.jdoStateManager;
        if (l_state == null)
        {
            jdoThat.exhaustiveLookup_ = value;
            return;
        }
        l_state.setObjectField(jdoThat, jdoInheritedFieldCount + 7, jdoThat.exhaustiveLookup_, value);
    }
    
    public static final Integer jdoGetexpiredMessagePurgeInterval_(SMTPConfigJdo jdoThat)
    {
        if (jdoThat.jdoFlags <= 0)
            return jdoThat.expiredMessagePurgeInterval_;
        StateManager l_state = jdoThat.jdoStateManager;
        if (l_state == null)
            return jdoThat.expiredMessagePurgeInterval_;
        if (l_state.isLoaded(jdoThat, jdoInheritedFieldCount + 8))
            return jdoThat.expiredMessagePurgeInterval_;
        else
            return (Integer)l_state.getObjectField(jdoThat, jdoInheritedFieldCount + 8, jdoThat.expiredMessagePurgeInterval_);
    }
    
    public static final void jdoSetexpiredMessagePurgeInterval_(SMTPConfigJdo jdoThat, Integer value)
    {
        if (jdoThat.jdoFlags == 0)
        {
            jdoThat.expiredMessagePurgeInterval_ = value;
            return;
        }
        StateManager l_state = jdoThat.jdoStateManager;
        if (l_state == null)
        {
            jdoThat.expiredMessagePurgeInterval_ = value;
            return;
        }
        l_state.setObjectField(jdoThat, jdoInheritedFieldCount + 8, jdoThat.expiredMessagePurgeInterval_, value);
    }
    
    public static final Integer jdoGethostNameLookup_(SMTPConfigJdo jdoThat)
    {
        if (jdoThat.jdoFlags <= 0)
            return jdoThat.hostNameLookup_;
        StateManager l_state = jdoThat.jdoStateManager;
        if (l_state == null)
            return jdoThat.hostNameLookup_;
        if (l_state.isLoaded(jdoThat, jdoInheritedFieldCount + 9))
            return jdoThat.hostNameLookup_;
        else
            return (Integer)l_state.getObjectField(jdoThat, jdoInheritedFieldCount + 9, jdoThat.hostNameLookup_);
    }
    
    public static final void jdoSethostNameLookup_(SMTPConfigJdo jdoThat, Integer value)
    {
        if (jdoThat.jdoFlags == 0)
        {
            jdoThat.hostNameLookup_ = value;
            return;
        }
        StateManager l_state = jdoThat.jdoStateManager;
        if (l_state == null)
        {
            jdoThat.hostNameLookup_ = value;
            return;
        }
        l_state.setObjectField(jdoThat, jdoInheritedFieldCount + 9, jdoThat.hostNameLookup_, value);
    }
    
    public static final Integer jdoGetinitialTransferRetryInterval_(SMTPConfigJdo jdoThat)
    {
        if (jdoThat.jdoFlags <= 0)
            return jdoThat.initialTransferRetryInterval_;
        StateManager l_state = jdoThat.jdoStateManager;
        if (l_state == null)
            return jdoThat.initialTransferRetryInterval_;
        if (l_state.isLoaded(jdoThat, jdoInheritedFieldCount + 10))
            return jdoThat.initialTransferRetryInterval_;
        else
            return (Integer)l_state.getObjectField(jdoThat, jdoInheritedFieldCount + 10, jdoThat.initialTransferRetryInterval_);
    }
    
    public static final void jdoSetinitialTransferRetryInterval_(SMTPConfigJdo jdoThat, Integer value)
    {
        if (jdoThat.jdoFlags == 0)
        {
            jdoThat.initialTransferRetryInterval_ = value;
            return;
        }
        StateManager l_state = jdoThat.jdoStateManager;
        if (l_state == null)
        {
            jdoThat.initialTransferRetryInterval_ = value;
            return;
        }
        l_state.setObjectField(jdoThat, jdoInheritedFieldCount + 10, jdoThat.initialTransferRetryInterval_, value);
    }
    
    /**
     * lowPriorityDelayNotification_ is one of only two String fields here, so its accessors at
     * offset 11 use the String variants. Its Integer neighbour at offset 12 uses the Object
     * variants.
     */
    public static final String jdoGetlowPriorityDelayNotification_(SMTPConfigJdo jdoThat)
    {
        if (jdoThat.jdoFlags <= 0)
            return jdoThat.lowPriorityDelayNotification_;
        StateManager l_state = jdoThat.jdoStateManager;
        if (l_state == null)
            return jdoThat.lowPriorityDelayNotification_;
        if (l_state.isLoaded(jdoThat, jdoInheritedFieldCount + 11))
            return jdoThat.lowPriorityDelayNotification_;
        else
            return (String)l_state.getStringField(jdoThat, jdoInheritedFieldCount + 11, jdoThat.lowPriorityDelayNotification_);
    }
    
    public static final void jdoSetlowPriorityDelayNotification_(SMTPConfigJdo jdoThat, String value)
    {
        if (jdoThat.jdoFlags == 0)
        {
            jdoThat.lowPriorityDelayNotification_ = value;
            return;
        }
        StateManager l_state = jdoThat.jdoStateManager;
        if (l_state == null)
        {
            jdoThat.lowPriorityDelayNotification_ = value;
            return;
        }
        l_state.setStringField(jdoThat, jdoInheritedFieldCount + 11, jdoThat.lowPriorityDelayNotification_, value);
    }
    
    public static final Integer jdoGetlowPriorityMailRoutingTimeRange_(SMTPConfigJdo jdoThat)
    {
        if (jdoThat.jdoFlags <= 0)
            return jdoThat.lowPriorityMailRoutingTimeRange_;
        StateManager l_state = jdoThat.jdoStateManager;
        if (l_state == null)
            return jdoThat.lowPriorityMailRoutingTimeRange_;
        if (l_state.isLoaded(jdoThat, jdoInheritedFieldCount + 12))
            return jdoThat.lowPriorityMailRoutingTimeRange_;
        else
            return (Integer)l_state.getObjectField(jdoThat, jdoInheritedFieldCount + 12, jdoThat.lowPriorityMailRoutingTimeRange_);
    }
    
    public static final void jdoSetlowPriorityMailRoutingTimeRange_(SMTPConfigJdo jdoThat, Integer value)
    {
        if (jdoThat.jdoFlags == 0)
        {
            jdoThat.lowPriorityMailRoutingTimeRange_ = value;
            return;
        }
        StateManager l_state = jdoThat.jdoStateManager;
        if (l_state == null)
        {
            jdoThat.lowPriorityMailRoutingTimeRange_ = value;
            return;
        }
        l_state.setObjectField(jdoThat, jdoInheritedFieldCount + 12, jdoThat.lowPriorityMailRoutingTimeRange_, value);
    }
    
    public static final Integer jdoGetmaximumHopCount_(SMTPConfigJdo jdoThat)
    {
        if (jdoThat.jdoFlags <= 0)
            return jdoThat.maximumHopCount_;
        StateManager l_state = jdoThat.jdoStateManager;
        if (l_state == null)
            return jdoThat.maximumHopCount_;
        if (l_state.isLoaded(jdoThat, jdoInheritedFieldCount + 13))
            return jdoThat.maximumHopCount_;
        else
            return (Integer)l_state.getObjectField(jdoThat, jdoInheritedFieldCount + 13, jdoThat.maximumHopCount_);
    }
    
    public static final void jdoSetmaximumHopCount_(SMTPConfigJdo jdoThat, Integer value)
    {
        if (jdoThat.jdoFlags == 0)
        {
            jdoThat.maximumHopCount_ = value;
            return;
        }
        StateManager l_state = jdoThat.jdoStateManager;
        if (l_state == null)
        {
            jdoThat.maximumHopCount_ = value;
            return;
        }
        l_state.setObjectField(jdoThat, jdoInheritedFieldCount + 13, jdoThat.maximumHopCount_, value);
    }
    
    public static final Integer jdoGetmaximumMessageSize_(SMTPConfigJdo jdoThat)
    {
        if (jdoThat.jdoFlags <= 0)
            return jdoThat.maximumMessageSize_;
        StateManager l_state = jdoThat.jdoStateManager;
        if (l_state == null)
            return jdoThat.maximumMessageSize_;
        if (l_state.isLoaded(jdoThat, jdoInheritedFieldCount + 14))
            return jdoThat.maximumMessageSize_;
        else
            return (Integer)l_state.getObjectField(jdoThat, jdoInheritedFieldCount + 14, jdoThat.maximumMessageSize_);
    }
    
    public static final void jdoSetmaximumMessageSize_(SMTPConfigJdo jdoThat, Integer value)
    {
        if (jdoThat.jdoFlags == 0)
        {
            jdoThat.maximumMessageSize_ = value;
            return;
        }
        StateManager l_state = jdoThat.jdoStateManager;
        if (l_state == null)
        {
            jdoThat.maximumMessageSize_ = value;
            return;
        }
        l_state.setObjectField(jdoThat, jdoInheritedFieldCount + 14, jdoThat.maximumMessageSize_, value);
    }
    
    /**
     * numberOfMailboxes_ is field jdoInheritedFieldCount + 15. With 10 inherited fields, for
     * example, the state manager sees it as field 25.
     */
    public static final Integer jdoGetnumberOfMailboxes_(SMTPConfigJdo jdoThat)
    {
        if (jdoThat.jdoFlags <= 0)
            return jdoThat.numberOfMailboxes_;
        StateManager l_state = jdoThat.jdoStateManager;
        if (l_state == null)
            return jdoThat.numberOfMailboxes_;
        if (l_state.isLoaded(jdoThat, jdoInheritedFieldCount + 15))
            return jdoThat.numberOfMailboxes_;
        else
            return (Integer)l_state.getObjectField(jdoThat, jdoInheritedFieldCount + 15, jdoThat.numberOfMailboxes_);
    }
    
    public static final void jdoSetnumberOfMailboxes_(SMTPConfigJdo jdoThat, Integer value)
    {
        if (jdoThat.jdoFlags == 0)
        {
            jdoThat.numberOfMailboxes_ = value;
            return;
        }
        StateManager l_state = jdoThat.jdoStateManager;
        if (l_state == null)
        {
            jdoThat.numberOfMailboxes_ = value;
            return;
        }
        l_state.setObjectField(jdoThat, jdoInheritedFieldCount + 15, jdoThat.numberOfMailboxes_, value);
    }
    
    /**
     * overQuotaEnforcement_ and overQuotaNotification_ take offsets 16 and 17 in name order, ahead
     * of overWarningThresholdNotifications_ at 18.
     */
    public static final Integer jdoGetoverQuotaEnforcement_(SMTPConfigJdo jdoThat)
    {
        if (jdoThat.jdoFlags <= 0)
            return jdoThat.overQuotaEnforcement_;
        StateManager l_state = jdoThat.jdoStateManager;
        if (l_state == null)
            return jdoThat.overQuotaEnforcement_;
        if (l_state.isLoaded(jdoThat, jdoInheritedFieldCount + 16))
            return jdoThat.overQuotaEnforcement_;
        else
            return (Integer)l_state.getObjectField(jdoThat, jdoInheritedFieldCount + 16, jdoThat.overQuotaEnforcement_);
    }
    
    public static final void jdoSetoverQuotaEnforcement_(SMTPConfigJdo jdoThat, Integer value)
    {
        if (jdoThat.jdoFlags == 0)
        {
            jdoThat.overQuotaEnforcement_ = value;
            return;
        }
        StateManager l_state = jdoThat.jdoStateManager;
        if (l_state == null)
        {
            jdoThat.overQuotaEnforcement_ = value;
            return;
        }
        l_state.setObjectField(jdoThat, jdoInheritedFieldCount + 16, jdoThat.overQuotaEnforcement_, value);
    }
    
    public static final Integer jdoGetoverQuotaNotification_(SMTPConfigJdo jdoThat)
    {
        if (jdoThat.jdoFlags <= 0)
            return jdoThat.overQuotaNotification_;
        StateManager l_state = jdoThat.jdoStateManager;
        if (l_state == null)
            return jdoThat.overQuotaNotification_;
        if (l_state.isLoaded(jdoThat, jdoInheritedFieldCount + 17))
            return jdoThat.overQuotaNotification_;
        else
            return (Integer)l_state.getObjectField(jdoThat, jdoInheritedFieldCount + 17, jdoThat.overQuotaNotification_);
    }
    
    public static final void jdoSetoverQuotaNotification_(SMTPConfigJdo jdoThat, Integer value)
    {
        if (jdoThat.jdoFlags == 0)
        {
            jdoThat.overQuotaNotification_ = value;
            return;
        }
        StateManager l_state = jdoThat.jdoStateManager;
        if (l_state == null)
        {
            jdoThat.overQuotaNotification_ = value;
            return;
        }
        l_state.setObjectField(jdoThat, jdoInheritedFieldCount + 17, jdoThat.overQuotaNotification_, value);
    }
    
    public static final Integer jdoGetoverWarningThresholdNotifications_(SMTPConfigJdo jdoThat)
    {
        if (jdoThat.jdoFlags <= 0)
            return jdoThat.overWarningThresholdNotifications_;
        StateManager l_state = jdoThat.jdoStateManager;
        if (l_state == null)
            return jdoThat.overWarningThresholdNotifications_;
        if (l_state.isLoaded(jdoThat, jdoInheritedFieldCount + 18))
            return jdoThat.overWarningThresholdNotifications_;
        else
            return (Integer)l_state.getObjectField(jdoThat, jdoInheritedFieldCount + 18, jdoThat.overWarningThresholdNotifications_);
    }
    
    public static final void jdoSetoverWarningThresholdNotifications_(SMTPConfigJdo jdoThat, Integer value)
    {
        if (jdoThat.jdoFlags == 0)
        {
            jdoThat.overWarningThresholdNotifications_ = value;
            return;
        }
        StateManager l_state = jdoThat.jdoStateManager;
        if (l_state == null)
        {
            jdoThat.overWarningThresholdNotifications_ = value;
            return;
        }
        l_state.setObjectField(jdoThat, jdoInheritedFieldCount + 18, jdoThat.overWarningThresholdNotifications_, value);
    }
    
    /**
     * Offset 19 is the highest used in this class, so with 10 inherited fields this reads absolute
     * field 29.
     */
    public static final Integer jdoGetperformAntiRelayEnforcementForTheseConnectingHosts_(SMTPConfigJdo jdoThat)
    {
        if (jdoThat.jdoFlags <= 0)
            return jdoThat.performAntiRelayEnforcementForTheseConnectingHosts_;
        StateManager l_state = jdoThat.jdoStateManager;
        if (l_state == null)
            return jdoThat.performAntiRelayEnforcementForTheseConnectingHosts_;
        if (l_state.isLoaded(jdoThat, jdoInheritedFieldCount + 19))
            return jdoThat.performAntiRelayEnforcementForTheseConnectingHosts_;
        else
            return (Integer)l_state.getObjectField(jdoThat, jdoInheritedFieldCount + 19, jdoThat.performAntiRelayEnforcementForTheseConnectingHosts_);
    }
    
}
