package com.seldelor.discover.seed;

import java.io.Serializable;

/**
 * What a sensor is to look at: the discovery engine hands a seed to the agent that
 * AgentFactory picks by the seed's class, and the seeds travel to remote anchors in
 * AgentMsg. Seeds with an address extend AbstractSeed; CompositeSeed groups seeds.
 */
public interface Seed extends Serializable {
}
