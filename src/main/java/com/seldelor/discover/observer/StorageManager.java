/*
 * Declares a storage operation for an object with an insert id and message details.
 */
package com.seldelor.discover.observer;

public interface StorageManager {

  void store(
    Object obj,
    long insertid,
    String issuer,
    int kind,
    int code,
    int severity,
    String msg)
    throws StorageException;

}
