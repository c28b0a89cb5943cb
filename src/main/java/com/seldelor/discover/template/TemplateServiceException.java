/*
 * Declares a RemoteException subtype for the template service that adds no members.
 */
package com.seldelor.discover.template;

import java.rmi.RemoteException;

public class TemplateServiceException extends RemoteException {}
