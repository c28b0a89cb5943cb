package com.seldelor.topomgr.topobuilder;

/**
 * An exception indicating that an attempt was made to start a topology build
 * but a topology build is currently in progress.
 */
public class TopologyBuildInProgressException extends Exception {
}
