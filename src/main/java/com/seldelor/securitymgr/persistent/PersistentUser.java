package com.seldelor.securitymgr.persistent;

public interface PersistentUser {

	/**
	 * Obtain the value of the "Password" element property.
	 */
	public String getPassword();

	/**
	 * Change the value of the "Password" element property.
	 */
	public void setPassword(String value);

	/**
	 * Obtain the value of the "Attributes" element property.
	 */
	public PersistentProperties getAttributes();

	/**
	 * Change the value of the "Attributes" element property.
	 */
	public void setAttributes(PersistentProperties value);

	/**
	 * Obtain the value of the "PasswordExpiry" element property.
	 */
	public PersistentGregorianCalendar getPasswordExpiry();

	/**
	 * Change the value of the "PasswordExpiry" element property.
	 */
	public void setPasswordExpiry(PersistentGregorianCalendar value);

	/**
	 * Obtain the value of the "NumInvalidLogins" element property.
	 */
	public int getNumInvalidLogins();

	/**
	 * Change the value of the "NumInvalidLogins" element property.
	 */
	public void setNumInvalidLogins(int value);

	/**
	 * Obtain the value of the "SessionTimeout" element property.
	 */
	public int getSessionTimeout();

	/**
	 * Change the value of the "SessionTimeout" element property.
	 */
	public void setSessionTimeout(int value);

	/**
	 * Obtain the value of the "Username" element property.
	 */
	public String getUsername();

	/**
	 * Change the value of the "Username" element property.
	 */
	public void setUsername(String value);

}
