package com.seldelor.platform.model.topology.app.messaging.mq;

/**
 * Subtype of MQApiExit that adds no members of its own.
 */
public interface MQApiExitCommons extends MQApiExit {
}
