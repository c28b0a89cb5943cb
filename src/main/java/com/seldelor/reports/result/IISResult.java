package com.seldelor.reports.result;

/**
 * Generates Result for an IISServer instance.
 */
public class IISResult extends WebServerResult {

}
