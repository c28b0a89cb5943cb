package com.seldelor.monitor.statemanager;

import com.seldelor.monitor.agent.Category;
import com.seldelor.monitor.agent.Severity;
import com.seldelor.monitor.engine.EngineEvent;
import com.seldelor.monitor.engine.EventFactory;
import com.seldelor.monitor.event.runtime.PropagationStatus;
import com.seldelor.monitor.statemanager.messages.MonitorStatemanagerLocalizedMessages;
import com.seldelor.platform.jini.ActivatableService;
import com.seldelor.platform.jini.ServiceAccessor;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.Dependency;
import com.seldelor.topomgr.TopologyManager;
import com.seldelor.topomgr.TopologyManagerFactory;
import com.seldelor.topomgr.jini.TopologyManagerServiceInterface;

import java.io.IOException;
import java.rmi.MarshalledObject;
import java.rmi.RemoteException;
import java.rmi.activation.ActivationID;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import net.jini.core.event.RemoteEvent;
import net.jini.core.event.RemoteEventListener;

/**
 * The state manager: turns each reported engine event into a raw state change event held per
 * category and object (the object's id, or for an object without one the key the event names it
 * by), and propagates it over the topology: every object that depends on an object in a state
 * other than normal (a Dependency whose target is that object, as the topology manager stores
 * them) gets a propagated state change event of the highest severity that reaches it, whose
 * causes are the events of the objects it depends on. The listeners of a category get its state
 * change events as the registration object of a RemoteEvent whose id is the category. The
 * propagation of a delayed category waits for runDelayedPropagation, which ends with a runtime
 * event carrying a PropagationStatus. Events are sent, and propagation runs, on one thread of the
 * service, in the order they came.
 */
public class StateManagerService extends ActivatableService implements StateManagerServiceInterface
{
    private static final Logger LOG = LogFactory.getLogger(StateManagerService.class);

    /** the listeners (a List) by category */
    private final Map listeners_ = new HashMap();

    /** the states (a Map of object key to ObjectState, in the order they came) by category */
    private final Map states_ = new HashMap();

    /** the categories whose propagation waits for runDelayedPropagation */
    private final Set delayed_ = new HashSet();

    /** the delayed categories whose propagation is to be run */
    private final Set pending_ = new HashSet();

    private long seqNum_ = 0;

    private TopologyManager topologyManager_ = null;

    private final ServiceAccessor topologyAccessor_ = new ServiceAccessor(TopologyManagerServiceInterface.class);

    private final ExecutorService sender_ = Executors.newSingleThreadExecutor(new ThreadFactory() {
        public Thread newThread(Runnable r)
        {
            Thread thread = new Thread(r, "StateManager propagation");
            thread.setDaemon(true);
            return thread;
        }
    });

    /** The state of one object in one category. */
    private static class ObjectState
    {
        private final Guid guid_;
        private StateChangeEvent raw_ = null;
        private StateChangeEvent propagated_ = null;
        /** the raw event whose severity the propagated one carries */
        private StateChangeEvent origin_ = null;
        private final List history_ = new ArrayList();
        /** the causes of each propagated event of the history */
        private final Map causes_ = new IdentityHashMap();

        private ObjectState(Guid guid)
        {
            guid_ = guid;
        }
    }

    public StateManagerService(ActivationID id, MarshalledObject params)
        throws RemoteException, IOException, ClassNotFoundException
    {
        super(id, params);
    }

    public StateManagerService() throws RemoteException, ClassNotFoundException, IOException
    {
        super(StateManagerServiceInterface.class);
    }

    protected String getName()
    {
        return "StateManager";
    }

    // ------------------------------------------------------------------ remote operations

    public void reportEvent(EngineEvent event) throws RemoteException
    {
        if (event == null) {
            throw new RemoteException(MonitorStatemanagerLocalizedMessages.getString("StateManagerService.E.1"));
        }
        StateChangeEvent change = new StateChangeEvent(event.getSource(), event);
        ModelObject object = event.getModelObject();
        if (change.getGuid() == null && object != null && object.hasGuid()) {
            try {
                change.setGuid(object.getGuid());
            } catch (Exception e) {
                LOG.debug(e.toString(), e);
            }
        }
        String key;
        if (change.getGuid() != null) {
            key = change.getGuid().toString();
        } else if (object != null) {
            // the key AgentEvent names the object by, before its first ';'
            String text = event.toString();
            key = text.substring(0, text.indexOf(';'));
        } else {
            throw new RemoteException(MonitorStatemanagerLocalizedMessages.getFormattedString(
                    "StateManagerService.E.2", new Object[] {event.getDescription()}));
        }
        LOG.debug("reportEvent " + change);
        synchronized (this) {
            ObjectState state = state(change.getCategory(), key, change.getGuid());
            state.raw_ = change;
            state.history_.add(change);
            sender_.execute(delivery(Collections.singletonList(change)));
            schedulePropagation(change.getCategory());
        }
    }

    public synchronized void addRemoteListener(RemoteEventListener listener, int category) throws RemoteException
    {
        if (listener == null) {
            throw new RemoteException(MonitorStatemanagerLocalizedMessages.getString("StateManagerService.E.3"));
        }
        List listeners = (List) listeners_.get(Integer.valueOf(category));
        if (listeners == null) {
            listeners = new ArrayList();
            listeners_.put(Integer.valueOf(category), listeners);
        }
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void useDelayedPropagation(int category) throws RemoteException
    {
        LOG.info(MonitorStatemanagerLocalizedMessages.getFormattedString("StateManagerService.I.1",
                new Object[] {Category.getDescription(category)}));
        delayed_.add(Integer.valueOf(category));
    }

    /**
     * Runs the held propagation of the delayed categories, then tells the listeners of the
     * runtime category that all events given so far are propagated.
     */
    public synchronized void runDelayedPropagation() throws RemoteException
    {
        for (Iterator it = pending_.iterator(); it.hasNext();) {
            sender_.execute(propagation(((Integer) it.next()).intValue()));
        }
        pending_.clear();
        sender_.execute(new Runnable() {
            public void run()
            {
                EngineEvent status = EventFactory.newEvent(Severity.INFO, PropagationStatus.class.getName(),
                        (ModelObject) null, null, Category.RUNTIME, getName());
                status.setDetails(new PropagationStatus());
                delivery(Collections.singletonList(new StateChangeEvent(getName(), status))).run();
            }
        });
    }

    /**
     * The dependencies may have changed: the propagation of every category is run again (that of
     * a delayed category at the next runDelayedPropagation).
     */
    public synchronized void topologyChanged() throws RemoteException
    {
        for (Iterator it = states_.keySet().iterator(); it.hasNext();) {
            schedulePropagation(((Integer) it.next()).intValue());
        }
    }

    public synchronized StateChangeEvent[] explainPropagation(StateChangeEvent propagated) throws RemoteException
    {
        ObjectState state = find(propagated);
        StateChangeEvent held = state == null ? null : held(state, propagated);
        StateChangeEvent[] causes = held == null ? null : (StateChangeEvent[]) state.causes_.get(held);
        return causes == null ? new StateChangeEvent[0] : causes.clone();
    }

    public synchronized StateChangeEvent[] getEventHistory(StateChangeEvent event) throws RemoteException
    {
        ObjectState state = find(event);
        if (state == null) {
            return new StateChangeEvent[0];
        }
        return (StateChangeEvent[]) state.history_.toArray(new StateChangeEvent[state.history_.size()]);
    }

    public synchronized StateChangeEvent[] getCurrentState() throws RemoteException
    {
        List current = new ArrayList();
        for (Iterator it = states_.values().iterator(); it.hasNext();) {
            for (Iterator states = ((Map) it.next()).values().iterator(); states.hasNext();) {
                ObjectState state = (ObjectState) states.next();
                if (state.raw_ != null && state.raw_.getNewSeverity() != Severity.NORMAL) {
                    current.add(state.raw_);
                }
                if (state.propagated_ != null) {
                    current.add(state.propagated_);
                }
            }
        }
        return (StateChangeEvent[]) current.toArray(new StateChangeEvent[current.size()]);
    }

    /**
     * The event is no longer the current state of its object; clearing a raw event propagates
     * again what is left.
     */
    public synchronized void clearEvent(StateChangeEvent event) throws RemoteException
    {
        ObjectState state = find(event);
        StateChangeEvent held = state == null ? null : held(state, event);
        if (held != null && held == state.raw_) {
            state.raw_ = null;
            schedulePropagation(event.getCategory());
        } else if (held != null && held == state.propagated_) {
            state.propagated_ = null;
            state.origin_ = null;
        } else {
            LOG.warning(MonitorStatemanagerLocalizedMessages.getFormattedString("StateManagerService.W.4",
                    new Object[] {event}));
        }
    }

    public synchronized void clearAllState(int category) throws RemoteException
    {
        states_.remove(Integer.valueOf(category));
        pending_.remove(Integer.valueOf(category));
    }

    // ------------------------------------------------------------------ state

    private ObjectState state(int category, String key, Guid guid)
    {
        Map states = (Map) states_.get(Integer.valueOf(category));
        if (states == null) {
            states = new LinkedHashMap();
            states_.put(Integer.valueOf(category), states);
        }
        ObjectState state = (ObjectState) states.get(key);
        if (state == null) {
            state = new ObjectState(guid);
            states.put(key, state);
        }
        return state;
    }

    /**
     * The state of the event's object: found by its id, or for an event without one (whose model
     * object callers may have dropped) by the held event it stands for.
     */
    private ObjectState find(StateChangeEvent event) throws RemoteException
    {
        if (event == null) {
            throw new RemoteException(MonitorStatemanagerLocalizedMessages.getString("StateManagerService.E.1"));
        }
        Map states = (Map) states_.get(Integer.valueOf(event.getCategory()));
        if (states == null) {
            return null;
        }
        if (event.getGuid() != null) {
            return (ObjectState) states.get(event.getGuid().toString());
        }
        for (Iterator it = states.values().iterator(); it.hasNext();) {
            ObjectState state = (ObjectState) it.next();
            if (state.guid_ == null && held(state, event) != null) {
                return state;
            }
        }
        return null;
    }

    /** The held event of the history that the given one (a copy sent to a client) stands for. */
    private static StateChangeEvent held(ObjectState state, StateChangeEvent event)
    {
        for (int i = state.history_.size() - 1; i >= 0; i--) {
            StateChangeEvent held = (StateChangeEvent) state.history_.get(i);
            if (held.getTimeStamp() == event.getTimeStamp() && held.getPropagated() == event.getPropagated()
                    && held.getNewSeverity() == event.getNewSeverity()
                    && String.valueOf(held.getAttributeName()).equals(String.valueOf(event.getAttributeName()))) {
                return held;
            }
        }
        return null;
    }

    private void schedulePropagation(int category)
    {
        if (delayed_.contains(Integer.valueOf(category))) {
            pending_.add(Integer.valueOf(category));
        } else {
            sender_.execute(propagation(category));
        }
    }

    // ------------------------------------------------------------------ propagation

    /**
     * The topology manager the dependencies are read from; null when no topology manager service
     * is in the lookup service (looked at once, without waiting).
     */
    protected TopologyManager getTopologyManager()
    {
        if (topologyManager_ == null) {
            try {
                if (topologyAccessor_.getService(-1) == null) {
                    return null;
                }
            } catch (InterruptedException e) {
                return null;
            }
            topologyManager_ = TopologyManagerFactory.getTopologyManager(true);
        }
        return topologyManager_;
    }

    private Runnable propagation(final int category)
    {
        return new Runnable() {
            public void run()
            {
                try {
                    propagate(category);
                } catch (Exception e) {
                    LOG.error(e.toString(), e);
                }
            }
        };
    }

    /**
     * Reads from the topology manager, outside the service's lock, which objects depend on the
     * objects of the category that are not normal, then works out their propagated state.
     */
    private void propagate(int category) throws Exception
    {
        List sources = new ArrayList();
        synchronized (this) {
            Map states = (Map) states_.get(Integer.valueOf(category));
            if (states == null) {
                return;
            }
            for (Iterator it = states.values().iterator(); it.hasNext();) {
                ObjectState state = (ObjectState) it.next();
                if (state.guid_ != null && state.raw_ != null && state.raw_.getNewSeverity() > Severity.NORMAL) {
                    sources.add(state.guid_);
                }
            }
        }
        // dependent key -> the keys of the objects it depends on that the state reaches
        Map providers = new LinkedHashMap();
        Map guids = new HashMap();
        if (!sources.isEmpty()) {
            TopologyManager manager = getTopologyManager();
            if (manager == null) {
                LOG.warning(MonitorStatemanagerLocalizedMessages.getFormattedString("StateManagerService.W.1",
                        new Object[] {Category.getDescription(category)}));
                return;
            } else {
                LinkedList queue = new LinkedList(sources);
                Set seen = new HashSet();
                while (!queue.isEmpty()) {
                    Guid provider = (Guid) queue.removeFirst();
                    if (!seen.add(provider.toString())) {
                        continue;
                    }
                    List dependents;
                    try {
                        dependents = dependents(manager, provider);
                    } catch (Exception e) {
                        LOG.warning(MonitorStatemanagerLocalizedMessages.getFormattedString("StateManagerService.W.2",
                                new Object[] {provider, Category.getDescription(category)}), e);
                        return;
                    }
                    for (Iterator it = dependents.iterator(); it.hasNext();) {
                        Guid dependent = (Guid) it.next();
                        Set set = (Set) providers.get(dependent.toString());
                        if (set == null) {
                            set = new HashSet();
                            providers.put(dependent.toString(), set);
                            guids.put(dependent.toString(), dependent);
                        }
                        set.add(provider.toString());
                        queue.add(dependent);
                    }
                }
            }
        }
        List changes = apply(category, providers, guids);
        LOG.debug("propagation of category " + category + " sends " + changes.size() + " events");
        delivery(changes).run();
    }

    /**
     * The objects that depend on the given one: the sources of the dependencies whose target it is.
     */
    private List dependents(TopologyManager manager, Guid provider) throws Exception
    {
        Map params = new HashMap();
        params.put("provider", provider.toString());
        Collection found = manager.find(Dependency.class, "target_ == provider", null, "String provider", params, false);
        List dependents = new ArrayList();
        if (found != null) {
            for (Iterator it = found.iterator(); it.hasNext();) {
                ModelObject source = ((Dependency) it.next()).getSource();
                if (source != null && source.hasGuid() && !dependents.contains(source.getGuid())) {
                    dependents.add(source.getGuid());
                }
            }
        }
        return dependents;
    }

    /**
     * Gives each reached object the highest severity of the objects it depends on (their own or
     * their propagated one) and returns the propagated events that changed: new ones, and normal
     * ones for the objects no longer reached.
     */
    private synchronized List apply(int category, Map providers, Map guids)
    {
        List changes = new ArrayList();
        Map states = (Map) states_.get(Integer.valueOf(category));
        if (states == null) {
            return changes;
        }
        // the raw event whose severity reaches each object
        Map origin = new HashMap();
        for (Iterator it = states.entrySet().iterator(); it.hasNext();) {
            Map.Entry entry = (Map.Entry) it.next();
            StateChangeEvent raw = ((ObjectState) entry.getValue()).raw_;
            if (raw != null && raw.getNewSeverity() > Severity.NORMAL) {
                origin.put(entry.getKey(), raw);
            }
        }
        Map reached = new LinkedHashMap();
        boolean changed = true;
        while (changed) {
            changed = false;
            for (Iterator it = providers.entrySet().iterator(); it.hasNext();) {
                Map.Entry entry = (Map.Entry) it.next();
                StateChangeEvent best = (StateChangeEvent) reached.get(entry.getKey());
                for (Iterator p = ((Set) entry.getValue()).iterator(); p.hasNext();) {
                    String provider = (String) p.next();
                    StateChangeEvent[] outs = {(StateChangeEvent) origin.get(provider), (StateChangeEvent) reached.get(provider)};
                    for (int i = 0; i < outs.length; i++) {
                        if (outs[i] != null && (best == null || outs[i].getNewSeverity() > best.getNewSeverity())) {
                            best = outs[i];
                            reached.put(entry.getKey(), best);
                            changed = true;
                        }
                    }
                }
            }
        }
        // the new propagated events
        for (Iterator it = states.entrySet().iterator(); it.hasNext();) {
            Map.Entry entry = (Map.Entry) it.next();
            ObjectState state = (ObjectState) entry.getValue();
            if (state.propagated_ != null && !reached.containsKey(entry.getKey())) {
                StateChangeEvent normal = propagated(state.guid_, null, Severity.NORMAL, category);
                state.history_.add(normal);
                state.propagated_ = null;
                state.origin_ = null;
                changes.add(normal);
            }
        }
        for (Iterator it = reached.entrySet().iterator(); it.hasNext();) {
            Map.Entry entry = (Map.Entry) it.next();
            StateChangeEvent from = (StateChangeEvent) entry.getValue();
            ObjectState state = state(category, (String) entry.getKey(), (Guid) guids.get(entry.getKey()));
            if (state.propagated_ == null || state.origin_ != from
                    || state.propagated_.getNewSeverity() != from.getNewSeverity()) {
                state.propagated_ = propagated(state.guid_, from, from.getNewSeverity(), category);
                state.origin_ = from;
                state.history_.add(state.propagated_);
                changes.add(state.propagated_);
            }
        }
        // the causes: the events of the objects each one depends on
        for (Iterator it = reached.keySet().iterator(); it.hasNext();) {
            String key = (String) it.next();
            List causes = new ArrayList();
            for (Iterator p = ((Set) providers.get(key)).iterator(); p.hasNext();) {
                String providerKey = (String) p.next();
                ObjectState provider = (ObjectState) states.get(providerKey);
                if (origin.containsKey(providerKey)) {
                    causes.add(origin.get(providerKey));
                }
                if (provider != null && provider.propagated_ != null) {
                    causes.add(provider.propagated_);
                }
            }
            ObjectState state = (ObjectState) states.get(key);
            state.causes_.put(state.propagated_, causes.toArray(new StateChangeEvent[causes.size()]));
        }
        return changes;
    }

    private StateChangeEvent propagated(Guid guid, StateChangeEvent from, int severity, int category)
    {
        EngineEvent event = EventFactory.newEventWithReversedID(severity, null, new Guid[] {guid},
                from == null ? null : from.getAttributeName(), category, getName(), from == null ? null : from.getDetails());
        StateChangeEvent change = new StateChangeEvent(getName(), event);
        change.setPropagated(true);
        return change;
    }

    // ------------------------------------------------------------------ listeners

    /**
     * Sends the events, each to the listeners of its category at the time it is sent; a listener
     * that fails is logged and dropped.
     */
    private synchronized Runnable delivery(List changes)
    {
        final List events = new ArrayList();
        for (Iterator it = changes.iterator(); it.hasNext();) {
            StateChangeEvent change = (StateChangeEvent) it.next();
            try {
                events.add(new RemoteEvent(getStub(),
                        change.getCategory(), seqNum_++, new MarshalledObject(change)));
            } catch (IOException e) {
                LOG.error(e.toString(), e);
            }
        }
        return new Runnable() {
            public void run()
            {
                for (Iterator it = events.iterator(); it.hasNext();) {
                    RemoteEvent event = (RemoteEvent) it.next();
                    Integer category = Integer.valueOf((int) event.getID());
                    List listeners;
                    synchronized (StateManagerService.this) {
                        listeners = listeners_.containsKey(category)
                            ? new ArrayList((List) listeners_.get(category)) : new ArrayList();
                    }
                    for (Iterator l = listeners.iterator(); l.hasNext();) {
                        RemoteEventListener listener = (RemoteEventListener) l.next();
                        try {
                            listener.notify(event);
                        } catch (Exception e) {
                            LOG.warning(MonitorStatemanagerLocalizedMessages.getFormattedString("StateManagerService.W.3",
                                    new Object[] {Category.getDescription(category.intValue())}), e);
                            synchronized (StateManagerService.this) {
                                ((List) listeners_.get(category)).remove(listener);
                            }
                        }
                    }
                }
            }
        };
    }
}
