package com.seldelor.proxy.api.client;

import com.seldelor.authorizationmgr.client.RuntimeAccessDecision;

import java.rmi.RemoteException;
import java.security.Principal;

/**
 * The authorization manager's decisions through a session.
 */
public class AuthorizationManagerApi {
    private final ApiSessionImpl session_;

    AuthorizationManagerApi(ApiSessionImpl session) {
        session_ = session;
    }

    /** Whether the user holds each of the runtime permissions. */
    public RuntimeAccessDecision[] getRuntimeAccessDecisions(Principal user, String[] permissions) throws ApiException {
        try {
            return session_.dataServer().getRuntimeAccessDecisions(session_.getSessionId(), user, permissions);
        } catch (RemoteException e) {
            throw new ApiException(e.getMessage(), e);
        }
    }
}
