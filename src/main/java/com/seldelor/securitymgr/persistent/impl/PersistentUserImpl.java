/*
 * Holds one user's credentials and session settings and turns them to and from XML through the
 * JAXB runtime. serializeElements writes six child elements in a fixed order: username,
 * sessionTimeout, password, passwordExpiry, numInvalidLogins, attributes. The inner Unmarshaller
 * is a state machine driven by element, attribute and text events. It accepts those same six
 * elements in that same order and writes each text value straight into the enclosing object's
 * fields. Once it reaches its final state it hands every further event back to the parent handler.
 * createRawValidator builds a grammar on first use and caches it in a static field that all
 * instances share.
 */
package com.seldelor.securitymgr.persistent.impl;

import com.seldelor.securitymgr.persistent.PersistentGregorianCalendar;
import com.seldelor.securitymgr.persistent.PersistentProperties;
import com.seldelor.securitymgr.persistent.PersistentUser;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.marshaller.Util;
import com.sun.xml.bind.serializer.XMLSerializable;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;
import com.sun.xml.bind.unmarshaller.UnreportedException;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.sun.xml.bind.validator.ValidatableObject;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Serves as the runtime object for the PersistentUser interface, so it must be unmarshallable,
 * serializable and validatable by the JAXB runtime.
 */
public class PersistentUserImpl implements PersistentUser, UnmarshallableObject, XMLSerializable, ValidatableObject {

	protected String _Password;
	protected PersistentProperties _Attributes;
	protected PersistentGregorianCalendar _PasswordExpiry;
	/**
	 * Becomes true when setNumInvalidLogins is called or a numInvalidLogins value is parsed, so a
	 * stored 0 can be told apart from a value that was never set.
	 */
	protected boolean has_NumInvalidLogins;
	protected int _NumInvalidLogins;
	/**
	 * Same rule as has_NumInvalidLogins, but for the session timeout.
	 */
	protected boolean has_SessionTimeout;
	protected int _SessionTimeout;
	protected String _Username;
	/**
	 * Static, so one parsed grammar is shared by every instance once createRawValidator has filled
	 * it.
	 */
	private static Grammar schemaFragment;

	/**
	 * Single source for the interface class that getPrimaryInterfaceClass returns.
	 */
	private final static Class PRIMARY_INTERFACE_CLASS() {
		return PersistentUser.class;
	}

	/**
	 * Obtain the value of the "Password" element property.
	 */
	public String getPassword() {
		return _Password;
	}

	/**
	 * Change the value of the "Password" element property.
	 */
	public void setPassword(String value) {
		_Password = value;
	}

	/**
	 * Obtain the value of the "Attributes" element property.
	 */
	public PersistentProperties getAttributes() {
		return _Attributes;
	}

	/**
	 * Change the value of the "Attributes" element property.
	 */
	public void setAttributes(PersistentProperties value) {
		_Attributes = value;
	}

	/**
	 * Obtain the value of the "PasswordExpiry" element property.
	 */
	public PersistentGregorianCalendar getPasswordExpiry() {
		return _PasswordExpiry;
	}

	/**
	 * Change the value of the "PasswordExpiry" element property.
	 */
	public void setPasswordExpiry(PersistentGregorianCalendar value) {
		_PasswordExpiry = value;
	}

	/**
	 * Obtain the value of the "NumInvalidLogins" element property.
	 */
	public int getNumInvalidLogins() {
		return _NumInvalidLogins;
	}

	/**
	 * Change the value of the "NumInvalidLogins" element property.
	 */
	public void setNumInvalidLogins(int value) {
		_NumInvalidLogins = value;
		// Setting the flag here keeps programmatic updates consistent with values read from XML.
		has_NumInvalidLogins = true;
	}

	/**
	 * Obtain the value of the "SessionTimeout" element property.
	 */
	public int getSessionTimeout() {
		return _SessionTimeout;
	}

	/**
	 * Change the value of the "SessionTimeout" element property.
	 */
	public void setSessionTimeout(int value) {
		_SessionTimeout = value;
		has_SessionTimeout = true;
	}

	/**
	 * Obtain the value of the "Username" element property.
	 */
	public String getUsername() {
		return _Username;
	}

	/**
	 * Change the value of the "Username" element property.
	 */
	public void setUsername(String value) {
		_Username = value;
	}

	/**
	 * Return a unmarshaller that unmarshalls this object.
	 */
	public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
		return new Unmarshaller(context);
	}

	public Class getPrimaryInterfaceClass() {
		return PRIMARY_INTERFACE_CLASS();
	}

	/**
	 * Element order here must match the Unmarshaller's state sequence, or a document this object
	 * writes could not be read back.
	 */
	public void serializeElements(XMLSerializer context) throws SAXException {
		context.startElement("", "username");
		context.endAttributes();
		try {
			// A conversion failure is reported through Util.handlePrintConversionException, and
			// the element is still closed afterwards so the output stays well nested.
			context.text(_Username);
		} catch (Exception e) {
			Util.handlePrintConversionException(this, e, context);
		}
		context.endElement();
		context.startElement("", "sessionTimeout");
		context.endAttributes();
		try {
			// The int is written even when has_SessionTimeout is false, so an unset timeout comes
			// out as 0.
			context.text(DatatypeConverter.printInt(_SessionTimeout));
		} catch (Exception e) {
			Util.handlePrintConversionException(this, e, context);
		}
		context.endElement();
		context.startElement("", "password");
		context.endAttributes();
		try {
			context.text(_Password);
		} catch (Exception e) {
			Util.handlePrintConversionException(this, e, context);
		}
		context.endElement();
		context.startElement("", "passwordExpiry");
		context.endAttributes();
		try {
			// A null _PasswordExpiry makes toString throw, and that exception ends up in the same
			// print-conversion handler.
			context.text(_PasswordExpiry.toString());
		} catch (Exception e) {
			Util.handlePrintConversionException(this, e, context);
		}
		context.endElement();
		context.startElement("", "numInvalidLogins");
		context.endAttributes();
		try {
			context.text(DatatypeConverter.printInt(_NumInvalidLogins));
		} catch (Exception e) {
			Util.handlePrintConversionException(this, e, context);
		}
		context.endElement();
		context.startElement("", "attributes");
		context.endAttributes();
		try {
			// printToString gives the text form that the PersistentProperties string constructor
			// reads back during unmarshalling.
			context.text(_Attributes.printToString());
		} catch (Exception e) {
			Util.handlePrintConversionException(this, e, context);
		}
		context.endElement();
	}

	/**
	 * Left empty because this type writes no XML attributes, only child elements.
	 */
	public void serializeAttributes(XMLSerializer context) throws SAXException {
	}

	public void serializeAttributeBodies(XMLSerializer context)
			throws SAXException {
	}

	public Class getPrimaryInterface() {
		return PersistentUser.class;
	}

	/**
	 * Passing the cached grammar means only the first call pays for deserializing it.
	 */
	public DocumentDeclaration createRawValidator() {
		if (schemaFragment == null)
			schemaFragment = SchemaDeserializer.deserialize("");
		return new REDocumentDeclaration(schemaFragment);
	}

	/**
	 * Each child element uses three consecutive states: expecting its start, expecting its text,
	 * and expecting its end. For example, username uses 0 to 2 and sessionTimeout uses 3 to 5, and
	 * state 18 means all six have been read.
	 */
	public class Unmarshaller extends ContentHandlerEx {

		public Unmarshaller(UnmarshallingContext context) {
			// Passes a fixed string to ContentHandlerEx along with the shared unmarshalling
			// context.
			super(context, "-------------------");
		}

		protected UnmarshallableObject owner() {
			// Tells the base handler which object the parsed values belong to.
			return PersistentUserImpl.this;
		}

		public void enterElement(String ___uri, String ___local,
				Attributes __atts) throws UnreportedException {
			// Names are matched only against the element the current state expects. For example, a
			// sessionTimeout start tag seen in state 0 falls through to super.enterElement.
			if (((1 == 1) && ((state == 0) && ("username" == ___local)))
					&& ("" == ___uri)) {
				// This push is paired with the popAttributes call in leaveElement for the same
				// element.
				context.pushAttributes(__atts);
				state = 1;
				return;
			}
			if (((1 == 1) && ((state == 3) && ("sessionTimeout" == ___local)))
					&& ("" == ___uri)) {
				context.pushAttributes(__atts);
				state = 4;
				return;
			}
			if (((1 == 1) && ((state == 6) && ("password" == ___local)))
					&& ("" == ___uri)) {
				context.pushAttributes(__atts);
				state = 7;
				return;
			}
			if (((1 == 1) && ((state == 9) && ("passwordExpiry" == ___local)))
					&& ("" == ___uri)) {
				context.pushAttributes(__atts);
				state = 10;
				return;
			}
			if (((1 == 1) && ((state == 12) && ("numInvalidLogins" == ___local)))
					&& ("" == ___uri)) {
				context.pushAttributes(__atts);
				state = 13;
				return;
			}
			if (((1 == 1) && ((state == 15) && ("attributes" == ___local)))
					&& ("" == ___uri)) {
				context.pushAttributes(__atts);
				state = 16;
				return;
			}
			if ((1 == 1) && (state == 18)) {
				// Once the record is complete, any following element belongs to the enclosing
				// content, so control goes back to the parent.
				revertToParentFromEnterElement(___uri, ___local, __atts);
				return;
			}
			super.enterElement(___uri, ___local, __atts);
		}

		public void leaveElement(String ___uri, String ___local)
				throws UnreportedException {
			// Each end tag is accepted only in the state after its text, and it moves the machine
			// on to the start state of the next element.
			if (((1 == 1) && ((state == 2) && ("username" == ___local)))
					&& ("" == ___uri)) {
				context.popAttributes();
				state = 3;
				return;
			}
			if (((1 == 1) && ((state == 5) && ("sessionTimeout" == ___local)))
					&& ("" == ___uri)) {
				context.popAttributes();
				state = 6;
				return;
			}
			if (((1 == 1) && ((state == 8) && ("password" == ___local)))
					&& ("" == ___uri)) {
				context.popAttributes();
				state = 9;
				return;
			}
			if (((1 == 1) && ((state == 11) && ("passwordExpiry" == ___local)))
					&& ("" == ___uri)) {
				context.popAttributes();
				state = 12;
				return;
			}
			if (((1 == 1) && ((state == 14) && ("numInvalidLogins" == ___local)))
					&& ("" == ___uri)) {
				context.popAttributes();
				state = 15;
				return;
			}
			if (((1 == 1) && ((state == 17) && ("attributes" == ___local)))
					&& ("" == ___uri)) {
				context.popAttributes();
				state = 18;
				return;
			}
			if ((1 == 1) && (state == 18)) {
				revertToParentFromLeaveElement(___uri, ___local);
				return;
			}
			super.leaveElement(___uri, ___local);
		}

		public void enterAttribute(String ___uri, String ___local)
				throws UnreportedException {
			// Attributes are accepted only after the record is complete, and then they are passed
			// to the parent; in any other state the base class decides.
			if ((1 == 1) && (state == 18)) {
				revertToParentFromEnterAttribute(___uri, ___local);
				return;
			}
			super.enterAttribute(___uri, ___local);
		}

		public void leaveAttribute(String ___uri, String ___local)
				throws UnreportedException {
			if ((1 == 1) && (state == 18)) {
				revertToParentFromLeaveAttribute(___uri, ___local);
				return;
			}
			super.leaveAttribute(___uri, ___local);
		}

		public void text(String value) throws UnreportedException {
			try {
				// The current state picks which field receives the text, and the state then moves
				// to the one that waits for the matching end tag.
				if (((1 == 1) && (state == 1))) {
					try {
						PersistentUserImpl.this._Username = value;
					} catch (Exception e) {
						// Even after a failed conversion the state still moves on, so parsing
						// keeps to the fixed element sequence.
						handleParseConversionException(e);
					}
					state = 2;
					return;
				}
				if (((1 == 1) && (state == 4))) {
					try {
						// Whitespace is collapsed before parsing, so " 30 " yields 30.
						PersistentUserImpl.this._SessionTimeout = DatatypeConverter
								.parseInt(WhiteSpaceProcessor.collapse(value));
						PersistentUserImpl.this.has_SessionTimeout = true;
					} catch (Exception e) {
						handleParseConversionException(e);
					}
					state = 5;
					return;
				}
				if (((1 == 1) && (state == 7))) {
					try {
						PersistentUserImpl.this._Password = value;
					} catch (Exception e) {
						handleParseConversionException(e);
					}
					state = 8;
					return;
				}
				if (((1 == 1) && (state == 10))) {
					try {
						// PersistentGregorianCalendar.convertToCalendar turns the raw text into
						// the expiry value.
						PersistentUserImpl.this._PasswordExpiry = PersistentGregorianCalendar
								.convertToCalendar(value);
					} catch (Exception e) {
						handleParseConversionException(e);
					}
					state = 11;
				}
				else if (((1 == 1) && (state == 13))) {
					try {
						PersistentUserImpl.this._NumInvalidLogins = DatatypeConverter
								.parseInt(WhiteSpaceProcessor.collapse(value));
						PersistentUserImpl.this.has_NumInvalidLogins = true;
					} catch (Exception e) {
						handleParseConversionException(e);
					}
					state = 14;
					return;
				}
				if (((1 == 1) && (state == 16))) {
					try {
						// Builds the attribute set from the same string form that printToString
						// wrote.
						PersistentUserImpl.this._Attributes = new PersistentProperties(
								value);
					} catch (Exception e) {
						handleParseConversionException(e);
					}
					state = 17;
					return;
				}
				if (((1 == 1) && (state == 18))) {
					// Text that comes after the last element is handed to the parent.
					revertToParentFromText(value);
					return;
				}
			} catch (RuntimeException e) {
				// Catches runtime failures that are not handled by the per-field handlers and
				// reports them with the offending text.
				handleUnexpectedTextException(value, e);
			}
		}

	}

}
