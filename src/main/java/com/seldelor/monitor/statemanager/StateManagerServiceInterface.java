package com.seldelor.monitor.statemanager;

import com.seldelor.monitor.engine.EngineEvent;
import com.seldelor.platform.jini.ActivatableServiceInterface;

import java.rmi.RemoteException;

import net.jini.core.event.RemoteEventListener;

/**
 * The remote interface of the state manager service: it takes the events reporters send, works
 * out each object's state, propagates changes to the objects that depend on it, and tells the
 * listeners of a category about each {@link StateChangeEvent}.
 */
public interface StateManagerServiceInterface extends ActivatableServiceInterface
{
    void reportEvent(EngineEvent event) throws RemoteException;

    /** Listeners of a category (see com.seldelor.monitor.agent.Category) get its state change events. */
    void addRemoteListener(RemoteEventListener listener, int category) throws RemoteException;

    /** Events of this category are propagated only when runDelayedPropagation is called. */
    void useDelayedPropagation(int category) throws RemoteException;

    void runDelayedPropagation() throws RemoteException;

    void topologyChanged() throws RemoteException;

    /** @return the state change events that caused the given propagated event */
    StateChangeEvent[] explainPropagation(StateChangeEvent propagated) throws RemoteException;

    /** @return the earlier state change events of the given event's object */
    StateChangeEvent[] getEventHistory(StateChangeEvent event) throws RemoteException;

    /** @return the current state change event of every object that is not normal */
    StateChangeEvent[] getCurrentState() throws RemoteException;

    void clearEvent(StateChangeEvent event) throws RemoteException;

    void clearAllState(int category) throws RemoteException;
}
