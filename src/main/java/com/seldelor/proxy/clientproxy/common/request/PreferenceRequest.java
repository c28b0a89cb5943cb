/*
 * Carries one UserPreference object for a preference operation, tied to the fixed preference
 * command class name, and the preference stays null until setUserPreference is called.
 */
package com.seldelor.proxy.clientproxy.common.request;

import com.seldelor.platform.model.gui.preferences.UserPreference;
import com.seldelor.proxy.clientproxy.common.Request;

/**
 * PreferenceRequest extends Request.
 */
public class PreferenceRequest extends Request
{
	private UserPreference userPreference;

    public UserPreference getUserPreference() {
        return this.userPreference;
    }

    public void setUserPreference(UserPreference userPreference) {
        this.userPreference = userPreference;
    }

    public PreferenceRequest(String operationName)
    {
		super("com.seldelor.proxy.clientproxy.server.action.PreferenceProxyCommand",operationName);
	}
}
