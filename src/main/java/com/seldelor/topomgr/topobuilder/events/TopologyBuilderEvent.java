package com.seldelor.topomgr.topobuilder.events;

import java.io.Serializable;

/**
 * This is the superclass of all Topology Builder events.   These
 * all implement serializable so they can be transferred by remote object
 * proxies.
 */
public class TopologyBuilderEvent implements Serializable
{
}
