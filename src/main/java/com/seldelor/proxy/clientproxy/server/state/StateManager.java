package com.seldelor.proxy.clientproxy.server.state;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;

/**
 * The client proxy's table of logged-in users by session id, and the channel through which the
 * service events the proxy listens to reach every user: each message goes to every observing
 * UserState as a {type, payload} pair.
 */
public class StateManager extends Observable {
    private static final Logger LOG = LogFactory.getLogger(StateManager.class);
    private static final StateManager INSTANCE = new StateManager();

    private final Map userStates_ = new HashMap();

    private StateManager() {
    }

    public static StateManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addUserState(long sessionId, UserState state) {
        userStates_.put(new Long(sessionId), state);
    }

    /**
     * The state of a logged-in session, or null.
     *
     * @param activity whether the call is the user's own activity, which then counts as the
     *        user's last activity
     */
    public synchronized UserState getUserState(long sessionId, boolean activity) {
        UserState state = (UserState) userStates_.get(new Long(sessionId));
        if (state != null && activity) {
            state.touch();
        }
        return state;
    }

    public synchronized void removeUserState(long sessionId) {
        userStates_.remove(new Long(sessionId));
    }

    /**
     * Passes a message of the given type to every user.
     */
    public void addMessage(String type, Object message) {
        LOG.debug("message of type " + type + " for " + countObservers() + " users");
        setChanged();
        notifyObservers(new Object[] { type, message });
    }
}
