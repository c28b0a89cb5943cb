package com.seldelor.securitymgr.client;

/**
 * Thrown when a group to be created already exists.
 */
public class DuplicateGroupException extends Exception {

    private static final long serialVersionUID = 1L;
}
