package com.seldelor.platform.security.auth;

/**
* This interface must be implemented by any AuthProvider.
*/
public interface AuthProvider {

  /**
  * Allows the associated AuthMap can be set.
  *
  * @param authmap AuthMap
  * @param encrypt true if encrypt all auth info
  * @exception AuthException in case of provider's problems.
  */
  abstract void setAuthMap(AuthMap authmap, boolean encrypt)
                 throws AuthException;

  /**
  * Allows the associated AuthMap can be set.
  *
  * @param authmap AuthMap
  * @exception AuthException in case of provider's problems.
  */
  abstract void setSafeAuthMap(AuthMap authmap)
                         throws AuthException;

  /**
  * Allows the associated AuthMap can be returned.
  *
  */
  abstract AuthMap getAuthMap();

  /**
  * Allows the associated AuthMap can be returned.
  *
  */
  abstract AuthMap getSafeAuthMap();
}
