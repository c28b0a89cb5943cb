package com.seldelor.platform.security.auth;

/**
 * AuthStore is an abstract data source for Auth (authorization) data
 */
public interface AuthStore {


  /**
   * save auth to persistent data store
   */
  abstract void save();


  /**
   * restore auth from persistent data store
   */
  abstract void restore();


  /**
   * getMap method returns AuthMap in memory
   * @return AuthMap
   */
    abstract AuthMap getMap();
}
