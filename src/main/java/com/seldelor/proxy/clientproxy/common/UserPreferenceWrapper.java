/*
 * Keeps a user's preferences as a map from preference name to Preference, next to the
 * UserPreference model they belong to. The map is the working copy: addUserPreference changes only
 * the map, and writeUserPreferenceToDatabase copies its values into the model and sends it in a
 * "setUserPreference" request. updateUserPreferenceFromDatabase fetches the model with a
 * "getUserPreference" request and rebuilds the map from it. Both server calls go through
 * ServerFacade.getInstance, so the facade must have been initialized by a login first.
 */
package com.seldelor.proxy.clientproxy.common;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.gui.preferences.Preference;
import com.seldelor.platform.model.gui.preferences.UserPreference;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.clientproxy.common.request.PreferenceRequest;
import com.seldelor.proxy.common.exception.SystemException;
import com.seldelor.proxy.common.exception.UserException;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class UserPreferenceWrapper implements Serializable {

  private UserPreference userPreference = null;

  /**
   * Keyed by preference name; for a repeated name only the last preference put is kept.
   */
  private Map preferenceMap = new HashMap(10);

  private static final Logger logger = LogFactory.getLogger("UserPreferenceWrapper");

  public UserPreferenceWrapper(UserPreference up) {
    // A null model is replaced by a fresh one from ModelFactory, leaving the map empty.
    if (up != null) {
      userPreference = up;
      try {
        if (up.hasPreferences()) {
          Preference[] preferences = up.getPreferences();
          if (preferences != null) {
            for (int i = 0; i < preferences.length; i++) {
              Preference preference = preferences[i];
              preferenceMap.put(preference.getName(), preference);
            }
          }
        }
      }
      catch (AttributeNotSetException e) {
        // The loop stops at the first preference whose name cannot be read; preferences mapped
        // before it are kept.
        logger.error(e.toString(),e);
      }
    }
    else {
      userPreference = (UserPreference) ModelFactory.newInstance(UserPreference.class);
    }

  }

  /**
   * @param preference
   *          The preference to set.
   */
  public void addUserPreference(Preference preference) {
    try {
      // A preference whose name is unset is logged and not added.
      preferenceMap.put(preference.getName(), preference);
    }
    catch (AttributeNotSetException e) {
      logger.error(e.toString(),e);
    }
  }

  /**
   * @return Returns the preference.
   */
  public Preference getUserPreference(String preferenceName) {
    // Returns null when no preference has that name.
    return (Preference) preferenceMap.get(preferenceName);
  }

  public void writeUserPreferenceToDatabase(long version) throws UserException, RemoteException,
      SystemException {
    PreferenceRequest preferenceRequest = new PreferenceRequest("setUserPreference");
    // The array follows HashMap iteration order, not the order in which preferences were added or
    // loaded.
    Collection collection = preferenceMap.values();
    Preference[] preferences = new Preference[collection.size()];
    Iterator it = collection.iterator();

    int i = 0;
    while (it.hasNext()) {
      Preference preference = (Preference) it.next();
      preferences[i++] = preference;
    }
    userPreference.setPreferences(preferences);

    preferenceRequest.setUserPreference(userPreference);
    ServerFacade.getInstance().performAction(preferenceRequest, version);
  }

  public UserPreference getUserPreference() {
    // Additions made through addUserPreference appear in this model only after a write has copied
    // them in.
    return userPreference;
  }

  public void updateUserPreferenceFromDatabase(long version) throws UserException, RemoteException,
      SystemException {
    PreferenceRequest preferenceRequest = new PreferenceRequest("getUserPreference");
    // The model is replaced and preferenceMap is rebuilt from it. A null result from
    // performAction leaves the model null.
    userPreference = (UserPreference) ServerFacade.getInstance().performAction(preferenceRequest,
        version);
    preferenceMap.clear();
    if (userPreference != null) {
      try {
        if (userPreference.hasPreferences()) {
          Preference[] preferences = userPreference.getPreferences();
          if (preferences != null) {
            for (int i = 0; i < preferences.length; i++) {
              preferenceMap.put(preferences[i].getName(), preferences[i]);
            }
          }
        }
      }
      catch (AttributeNotSetException e) {
        logger.error(e.toString(),e);
      }
    }
  }
}
