package com.seldelor.discover.anchor;

public class SecureException extends AnchorException {

	/**
	 * Construct Exception object with descriptive message.
	 * @param message	descriptive message
	 * @param nested	nested Throwable object, may be null
	 * @param log		the place to log messages
	 */
	public SecureException(String message, Throwable nested, AnchorLog log) {
		super(message,nested,log);
	}

	/**
	 * For usage of this Ctor, please refer com.seldelor.platform.util.MultilingualException.<BR>
	 * Construct NestedException object with descriptive internationalized message.
	 * @param messageClass the ID prefix
	 * @param messageKey the ID of this message
	 * @param parms the parameters to this message.
	 * The substitution parameters for this exception. 
	 * If nested is a MultilingualException, this parameter is ignored: 
	 * its parameters will be substituted into the resultant message for the nested exception.
	 * @param nestedThrowable nested Throwable object, may be null
	 * @see IMultilingualObject
	 * @see MultilingualMessageFormat
	 */
	public SecureException(Class messageClass,
							String messageKey,
							Object[] parms,
							Throwable nestedThrowable,
							AnchorLog cNALog) {

		super(messageClass,messageKey,parms,nestedThrowable,cNALog);
	}

	
	/**
	 * Construct Exception object with descriptive message.
	 * @param message	descriptive message
	 * @param log		the place to log messages
	 */
	public SecureException(String message, AnchorLog log) {
		super(message,log);
	} // Ctor

} // SecureException
