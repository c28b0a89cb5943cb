/*
 * Runs a fixed, ordered sequence of topology build agents on a background thread and relays what
 * they report to two sets of listeners. startBuild claims a per-instance in-progress flag, then a
 * worker thread clears the collation JDO caches and calls buildTopology. buildTopology walks the
 * static agent list shared by every instance, hands each agent a fresh audit log, forwards the
 * logged object events to manager listeners, and sends builder listeners a percentage progress
 * event after each agent. When the loop ends, the flag is released and a completion event goes to
 * builder listeners.
 */
package com.seldelor.topomgr.topobuilder.engine;

import com.seldelor.platform.logger.LogContext;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.topomgr.events.ObjectCreatedEvent;
import com.seldelor.topomgr.events.ObjectModifiedEvent;
import com.seldelor.topomgr.events.ObjectRemovedEvent;
import com.seldelor.topomgr.events.ObjectUpdateEvent;
import com.seldelor.topomgr.events.TopologyManagerEventListener;
import com.seldelor.topomgr.jdo.kodo.CollationJdoCache;
import com.seldelor.topomgr.topobuilder.TopologyBuildAgent;
import com.seldelor.topomgr.topobuilder.TopologyBuildInProgressException;
import com.seldelor.topomgr.topobuilder.TopologyBuilder;
import com.seldelor.topomgr.topobuilder.agents.AppDefinitionAgent;
import com.seldelor.topomgr.topobuilder.agents.AppDescriptorAgent;
import com.seldelor.topomgr.topobuilder.agents.AppServerClusterAgent;
import com.seldelor.topomgr.topobuilder.agents.CompositeCreationAgent;
import com.seldelor.topomgr.topobuilder.agents.ComputerSystemConsolidationAgent;
import com.seldelor.topomgr.topobuilder.agents.ComputerSystemTypeAgent;
import com.seldelor.topomgr.topobuilder.agents.ConnectionDependencyAgent;
import com.seldelor.topomgr.topobuilder.agents.DNSDependencyAgent;
import com.seldelor.topomgr.topobuilder.agents.DNSServiceAgent;
import com.seldelor.topomgr.topobuilder.agents.DatabaseServerCleanupAgent;
import com.seldelor.topomgr.topobuilder.agents.DeletedObjectGcAgent;
import com.seldelor.topomgr.topobuilder.agents.DiscoveryLogCleanupAgent;
import com.seldelor.topomgr.topobuilder.agents.DominoClusterDomainAgent;
import com.seldelor.topomgr.topobuilder.agents.DominoConnectionAgent;
import com.seldelor.topomgr.topobuilder.agents.HostDependencyAgent;
import com.seldelor.topomgr.topobuilder.agents.IpNetworkAssignmentAgent;
import com.seldelor.topomgr.topobuilder.agents.J2EEServerDeploymentAgent;
import com.seldelor.topomgr.topobuilder.agents.JBossClusterAgent;
import com.seldelor.topomgr.topobuilder.agents.JDBCDependencyAgent;
import com.seldelor.topomgr.topobuilder.agents.LDAPServiceAgent;
import com.seldelor.topomgr.topobuilder.agents.NFSDependencyAgent;
import com.seldelor.topomgr.topobuilder.agents.ObjectDisplayNameAgent;
import com.seldelor.topomgr.topobuilder.agents.OracleAppClusterAgent;
import com.seldelor.topomgr.topobuilder.agents.OracleDependencyAgent;
import com.seldelor.topomgr.topobuilder.agents.PortableAgentWrapper;
import com.seldelor.topomgr.topobuilder.agents.RuntimeGcAgent;
import com.seldelor.topomgr.topobuilder.agents.SAPDependencyAgent;
import com.seldelor.topomgr.topobuilder.agents.SoftwareHostReferenceAgent;
import com.seldelor.topomgr.topobuilder.agents.VmwareVirtualCSConsolidationAgent;
import com.seldelor.topomgr.topobuilder.agents.WebConnectionDependencyAgent;
import com.seldelor.topomgr.topobuilder.agents.WebSphereConnectionDependencyAgent;
import com.seldelor.topomgr.topobuilder.agents.l2.CDPAgent;
import com.seldelor.topomgr.topobuilder.agents.l2.L2Agent;
import com.seldelor.topomgr.topobuilder.events.TopologyBuildCompletedEvent;
import com.seldelor.topomgr.topobuilder.events.TopologyBuildInfoEvent;
import com.seldelor.topomgr.topobuilder.events.TopologyBuildProgressEvent;
import com.seldelor.topomgr.topobuilder.events.TopologyBuilderEventListener;
import com.seldelor.topomgr.topobuilder.messages.TopomgrTopobuilderLocalizedMessages;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

public class TopologyBuilderEngine implements TopologyBuilder {
  private static Logger log_ = LogFactory.getLogger(TopologyBuilderEngine.class);
  /**
   * Writes go through the synchronized setter, which replaces the Boolean rather than changing it;
   * testAndSetBuildInProgress holds the same monitor across its read and write.
   */
  private Boolean buildInProgress_ = new Boolean(false);
  /**
   * Filled once by the static initializer and shared by all engine instances; list order is the
   * order agents run in.
   */
  static List agents_;

  private boolean isBuildInProgress() {
    return buildInProgress_.booleanValue();
  }

  private synchronized void setBuildInProgress(boolean b) {
    this.buildInProgress_ = new Boolean(b);
  }

  /**
   * Returns true only to the caller that moves the flag from false to true, because the check and
   * the set happen under one hold of this object's monitor. The nested call to the synchronized
   * setter re-enters that monitor, so it does not block.
   */
  private boolean testAndSetBuildInProgress() {
    synchronized (this) {
      if (isBuildInProgress()) {
        return false;
      }
      else {
        setBuildInProgress(true);
        return true;
      }
    }
  }

  /**
   * Start the Build Process.
   */
  public void startBuild() throws TopologyBuildInProgressException {
    // A run id of 0 is passed when the caller names no specific run.
    startBuild(0l);
  }

  /**
   * Start the Build Process for a specific run.
   */
  public void startBuild(final long runId) throws TopologyBuildInProgressException {
    // The flag is only cleared at the end of buildTopology, so a second call while a build is
    // running throws instead of starting an overlapping build.
    if (!testAndSetBuildInProgress())
      throw new TopologyBuildInProgressException();

    System.out.println("Starting a Topo Build... stdout");
    System.err.println("Starting a Topo Build... stderr");

    // The build is asynchronous: startBuild returns as soon as the thread has started, and
    // progress is reported only through listener events.
    Thread thread = new Thread(new Runnable(){
      public void run(){
        try{
          // Cache clearing is done on the worker thread, before the first agent runs.
          CollationJdoCache.clearAllCaches();
          buildTopology(runId);
        }
        catch(RuntimeException e){
          log_.fatal(TopomgrTopobuilderLocalizedMessages.getString("TopologyBuilderEngine.E.0"), e);
        }
      }
    }, "TopologyBuilderEngineThread");
    thread.setDaemon(false);
    thread.start();
  }

  private void buildTopology(long runId) {
    int numAgents = agents_.size();
    Iterator iter = agents_.iterator();
    // Each agent appends ObjectUpdateEvents to this list; it must hold only that type, since
    // sendChangeEvents casts every element.
    List auditLog = new Vector();
    int i = 1;
    while(iter.hasNext()) {
      TopologyBuildAgent tba = (TopologyBuildAgent)iter.next();
      log_.debug("Starting agent : " + tba.getClass());
      try {
        // Any Throwable from an agent is logged and the loop moves on, so one failing agent does
        // not stop the later ones. Events it logged before failing are still sent below.
        tba.run(null, runId, auditLog);
      } catch(Throwable th) {
        log_.error(TopomgrTopobuilderLocalizedMessages.getString("TopologyBuilderEngine.E.1"), th);
      }
      // Events are flushed after every agent, so manager listeners see changes agent by agent
      // rather than at the end of the build.
      sendChangeEvents(auditLog);
      // A new list also keeps events already delivered from being sent again with the next agent's
      // events.
      auditLog = new Vector(); // we must not clear it. because manager uses it.
      log_.debug("Agent completed : " + tba.getClass());
      // Multiplying before the integer division keeps precision: with the 32 agents registered
      // below, the first agent reports 100/32 = 3, the sixteenth 1600/32 = 50, the last exactly
      // 100. An empty agent list never enters the loop, so no division by zero occurs.
      sendBuildProgressEvent(runId, (i*100)/numAgents);
      i++;
    }
    // Clearing the flag before the completion event lets a listener that reacts to completion
    // start another build without being rejected.
    setBuildInProgress(false);
    sendBuildCompletedEvent(runId);
  }

  static {
    System.out.println("TopologyBuilderEngine class being loaded");
    // Runs once when the class is loaded; each agent may depend on the results of the agents added
    // before it.
    agents_ = new Vector();
    agents_.add(new DatabaseServerCleanupAgent());

    agents_.add(new ComputerSystemConsolidationAgent());
    
    agents_.add(new ComputerSystemTypeAgent());
    
    // Ensure all runtime components have valid assignment to ComputerSystem
    agents_.add(new RuntimeGcAgent());
    agents_.add(new DeletedObjectGcAgent());    
    
    agents_.add(new VmwareVirtualCSConsolidationAgent());
    // These must be in order of Deployment Hierarchy
    agents_.add(new J2EEServerDeploymentAgent());
    agents_.add(new AppServerClusterAgent());
    agents_.add(new JDBCDependencyAgent());
    agents_.add(new JBossClusterAgent());
    agents_.add(new OracleAppClusterAgent());
    agents_.add(new OracleDependencyAgent());
    agents_.add(new WebConnectionDependencyAgent());
    agents_.add(new WebSphereConnectionDependencyAgent());
    agents_.add(new SAPDependencyAgent());
    agents_.add(new SoftwareHostReferenceAgent());

    // Well-Known Service Detection, so that the services may be
    // referenced by the dependency agents that follow.
    agents_.add(new DNSServiceAgent());
    agents_.add(new LDAPServiceAgent());

    agents_.add(new DNSDependencyAgent());

    agents_.add(new NFSDependencyAgent());
    
    agents_.add(new HostDependencyAgent());

    // Derive implicit connectivity dependencies.
    agents_.add(new ConnectionDependencyAgent());
    agents_.add(new AppDefinitionAgent());
    agents_.add(new AppDescriptorAgent());
    // Create the display names if they are empty or do not exist.
    agents_.add(new ObjectDisplayNameAgent());
    // Delete all garbage discovery logs.
    agents_.add(new DiscoveryLogCleanupAgent());

    agents_.add(new DominoConnectionAgent());
    agents_.add(new DominoClusterDomainAgent());
    
    // Of all the agents, only this one is added inside a PortableAgentWrapper instead of directly.
    agents_.add(new PortableAgentWrapper(new IpNetworkAssignmentAgent()));     
    agents_.add(new L2Agent());
    agents_.add(new CDPAgent());
    
    // Added last, so it runs after every consolidation, dependency and layer-2 agent above.
    agents_.add(new CompositeCreationAgent());
  }

  /* Registry of Listeners */
  Set builderEventListeners_ = new HashSet();

  /**
   * Receives per-object created, removed and modified events, while builderEventListeners_
   * receives build progress, info and completion. Both are HashSets, so adding the same listener
   * twice has no effect and delivery order is unspecified.
   */
  Set managerEventListeners_ = new HashSet();

  /**
   * Let the build agents send event to this listener.
   */
  public void registerBuilderEventListener(TopologyBuilderEventListener listener) {
    LogContext.create("service", "TopologyBuilder");
    log_.debug("registerBuilderEventListener() - registering listener " + listener);
    builderEventListeners_.add(listener);
    log_.debug("registerBuilderEventListener() - total number of listeners=" + builderEventListeners_.size());
  }

  /**
   * Let the manager agents send event to this listener.
   */
  public void registerManagerEventListener(TopologyManagerEventListener listener) {
    // Registration here is not logged, unlike registerBuilderEventListener.
    managerEventListeners_.add(listener);
  }

  /**
   * Each listener gets its own event object, and each delivery has its own catch, so a listener
   * that throws is logged and the others are still notified.
   */
  private void sendBuildCompletedEvent(long runId) {
    LogContext.create("service", "TopologyBuilder");
    log_.debug("sendBuildCompletedEvent() - no. of listeners = " + builderEventListeners_.size());
    Iterator iter = builderEventListeners_.iterator();
    while(iter.hasNext()) {
      try {
        TopologyBuilderEventListener listener = (TopologyBuilderEventListener)iter.next();
        log_.debug("sendBuildCompletedEvent() - sending event to listener " + listener);
        listener.onBuildCompleted(new TopologyBuildCompletedEvent(runId));
        log_.debug("sendBuildCompletedEvent() - sent event to listener " + listener);
      } catch(Throwable t) {
        log_.error(TopomgrTopobuilderLocalizedMessages.getFormattedString("TopologyBuilderEngine.E.2", new Object[] { t.toString() }), t);
      }
    }
  }

  private void sendBuildProgressEvent(long runId, int percentCompleted) {
    LogContext.create("service", "TopologyBuilder");
    Iterator iter = builderEventListeners_.iterator();
    while(iter.hasNext()) {
      try {
        TopologyBuilderEventListener listener = (TopologyBuilderEventListener)iter.next();
        log_.debug("sendBuildProgressEvent() - sending event to listener " + listener);
        listener.onBuildProgress(new TopologyBuildProgressEvent(runId, percentCompleted));
      } catch(Throwable t) {
        log_.error(TopomgrTopobuilderLocalizedMessages.getFormattedString("TopologyBuilderEngine.E.3", new Object[] { t.toString() }), t);
      }
    }
  }

  /**
   * Delivers a free-text message through onBuildInfo, with the same per-listener error handling as
   * the progress and completion senders.
   */
  private void sendBuildInfoEvent(long runId, String mesg) {
    LogContext.create("service", "TopologyBuilder");
    Iterator iter = builderEventListeners_.iterator();
    while(iter.hasNext()) {
      try {
        TopologyBuilderEventListener listener = (TopologyBuilderEventListener)iter.next();
        log_.debug("sendBuildProgressEvent() - sending event to listener " + listener);
        listener.onBuildInfo(new TopologyBuildInfoEvent(runId, mesg));
      } catch(Throwable t) {
        log_.error(TopomgrTopobuilderLocalizedMessages.getFormattedString("TopologyBuilderEngine.E.4", new Object[] { t.toString() }), t);
      }
    }
  }

  /**
   * Go through the ObjectUpdateEvents listed in the auditLog and fire the
   * associated events.
   */
  protected void sendChangeEvents(List auditLog) {
    Iterator iter = auditLog.iterator();
    while(iter.hasNext()) {
      ObjectUpdateEvent ae = (ObjectUpdateEvent)iter.next();
      log_.debug("TopologyManagerEngine.sendChangeEvents - " + ae);
      if (ae instanceof ObjectCreatedEvent) {
        sendObjectCreatedEvent((ObjectCreatedEvent)ae);
      }
      else if (ae instanceof ObjectRemovedEvent) {
        sendObjectRemovedEvent((ObjectRemovedEvent)ae);
      }
      else if (ae instanceof ObjectModifiedEvent ) {
        sendObjectModifiedEvent((ObjectModifiedEvent)ae);
      }
      else {
        log_.error(TopomgrTopobuilderLocalizedMessages.getFormattedString("TopologyBuilderEngine.E.5", new Object[] { ae.getClass() }));
      }
    }
  }

  /**
   * There is no catch here, so an exception from one listener stops delivery to the rest and
   * propagates back through sendChangeEvents into the build thread.
   */
  protected void sendObjectCreatedEvent(ObjectCreatedEvent ev) {
    Iterator iter = managerEventListeners_.iterator();
    while(iter.hasNext()){
      TopologyManagerEventListener l = (TopologyManagerEventListener)iter.next();
      log_.debug("TopologyBuilderEngine.sendObjectCreatedEvent(" + l + ")");
      l.onObjectCreated(ev);
      log_.debug("TopologyBuilderEngine.sendObjectCreatedEvent(" + l + ") Done");
    }
  }

  /**
   * Same delivery pattern as sendObjectCreatedEvent, including that a throwing listener ends the
   * loop.
   */
  protected void sendObjectRemovedEvent(ObjectRemovedEvent ev) {
    Iterator iter = managerEventListeners_.iterator();
    while(iter.hasNext()){
      TopologyManagerEventListener l = (TopologyManagerEventListener)iter.next();
      log_.debug("TopologyBuilderEngine.sendObjectRemovedEvent(" + l + ")");
      l.onObjectRemoved(ev);
      log_.debug("TopologyBuilderEngine.sendObjectRemovedEvent(" + l + ") Done");
    }
  }

  /**
   * Same delivery pattern as the other object senders, calling onObjectModified on each manager
   * listener.
   */
  protected void sendObjectModifiedEvent(ObjectModifiedEvent ev) {
    Iterator iter = managerEventListeners_.iterator();
    while(iter.hasNext()){
      TopologyManagerEventListener l = (TopologyManagerEventListener)iter.next();
      log_.debug("TopologyBuilderEngine.sendObjectModifiedEvent(" + l + ")");
      l.onObjectModified(ev);
      log_.debug("TopologyBuilderEngine.sendObjectModifiedEvent(" + l + ") Done");
    }
  }

}
