/*
 * Checked exception for an invalid domain, carrying the AttributeNotSetException that caused it.
 */
package com.seldelor.synchronizer;

import com.seldelor.platform.model.AttributeNotSetException;

public class InvalidDomainException extends Exception {

	public InvalidDomainException(String message, AttributeNotSetException e) {

		super(message,e);
	}

}
