/*
 * Holds one persistent user record and converts it to and from XML elements through the binding
 * runtime. serializeElements writes six child elements in a fixed order: username, sessionTimeout,
 * password, passwordExpiry, numInvalidLogins and attributes. The inner Unmarshaller reads them
 * back with a state counter. Each element uses three states in turn: a start tag, its text, and
 * its end tag. The counter moves from 0 to 18, and state 18 hands every later event back to the
 * parent handler. The two has_ flags record whether the integer fields were set by a setter or
 * while parsing.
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

public class PersistentUserImpl implements PersistentUser, UnmarshallableObject, XMLSerializable, ValidatableObject {

    protected String _Password;
    protected PersistentProperties _Attributes;
    protected PersistentGregorianCalendar _PasswordExpiry;
    protected int _NumInvalidLogins;
    /**
     * Becomes true through setNumInvalidLogins or a successful parse, and nothing in this class
     * resets it.
     */
    protected boolean has_NumInvalidLogins;
    protected int _SessionTimeout;
    /**
     * Tracks whether _SessionTimeout was set, the same way has_NumInvalidLogins does for the login
     * counter.
     */
    protected boolean has_SessionTimeout;
    protected String _Username;

    /**
     * Returns the primary interface class, PersistentUser.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {return PersistentUser.class;}

    public PersistentProperties getAttributes() {
        return _Attributes;
    }
    
    public void setAttributes(PersistentProperties value) {
        _Attributes = value;
    }

    public PersistentGregorianCalendar getPasswordExpiry() {
        return _PasswordExpiry;
    }
    
    public void setPasswordExpiry(PersistentGregorianCalendar value) {
        _PasswordExpiry = value;
    }

    public String getPassword() {
        return _Password;
    }
    
    public void setPassword(String value) {
        _Password = value;
    }

    public int getNumInvalidLogins() {
        return _NumInvalidLogins;
    }
    

    /**
     * Setting the value also marks it as present, so a value of 0 set here can be told apart from
     * the default of an untouched field.
     */
    public void setNumInvalidLogins(int value) {
        _NumInvalidLogins = value;
        has_NumInvalidLogins = true;
    }

    public int getSessionTimeout() {
        return _SessionTimeout;
    }
    

    public void setSessionTimeout(int value) {
        _SessionTimeout = value;
        has_SessionTimeout = true;
    }

    public String getUsername() {
        return _Username;
    }
    
    public void setUsername(String value) {
        _Username = value;
    }

    /**
     * Gets a ContentHandler that updates this object from XML.
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * Returns the primary interface class implemented by this class.
     */
    public Class getPrimaryInterfaceClass() {
        // Returns the same class as getPrimaryInterface below, through the private static helper.
        return PRIMARY_INTERFACE_CLASS();
    }



    /**
     * Writes all the child element contents to a SAX2 content handler.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException {

        // Elements are written in the same order that the Unmarshaller's states expect, so
        // changing the order here without changing the state numbers would stop the output from
        // reading back.
        context.startElement("", "username");
        context.endAttributes();


        try {
            // Invoke the serializer.
            context.text(_Username);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "sessionTimeout");
        context.endAttributes();


        // The has_SessionTimeout flag is not checked, so an unset timeout is written as its
        // default value 0.
        try {
            // Invoke the serializer.
            context.text(DatatypeConverter.printInt(_SessionTimeout));
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "password");
        context.endAttributes();


        // The password is written as the stored string with no conversion.
        try {
            // Invoke the serializer.
            context.text(_Password);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "passwordExpiry");
        context.endAttributes();


        // A null _PasswordExpiry throws NullPointerException here, which is caught and passed to
        // Util.handlePrintConversionException instead of escaping the method.
        try {
            // Invoke the serializer.
            context.text(_PasswordExpiry.toString());
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "numInvalidLogins");
        context.endAttributes();


        try {
            // Invoke the serializer.
            context.text(DatatypeConverter.printInt(_NumInvalidLogins));
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "attributes");
        context.endAttributes();


        // The attributes are written as the single string from printToString, which is the same
        // form the Unmarshaller passes back to the PersistentProperties constructor.
        try {
            // Invoke the serializer.
            context.text(_Attributes.printToString());
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();


    }

    /**
     * Writes all the attributes via a SAX2 content handler.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException {

        // This type has no attributes.


    }

    /**
     * Writes attribute bodies via a SAX2 content handler.
     */
    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException {

        // This type has no attributes.


    }


    /**
     * Returns the primary interface class implemented by this class.
     */
    public Class getPrimaryInterface() {
        return PersistentUser.class;
    }

    /**
     * Each call builds a new validator around the shared schemaFragment.
     */
    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Built once, when the class loads, and shared by every validator that createRawValidator
     * returns.
     */
    private final static Grammar schemaFragment
        = SchemaDeserializer.deserialize(
          "");

    /**
     * ContentHandler which unmarshals a PersistentUser object.
     */
    public class Unmarshaller extends ContentHandlerEx {

        /**
         * The context is kept by the superclass and used by the push and pop calls on attributes
         * below.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------------------");
        }

        /**
         * Gives the binding runtime the enclosing PersistentUserImpl, which is the object that the
         * text handlers fill in.
         */
        protected UnmarshallableObject owner() {
            return PersistentUserImpl.this;
        }

        /**
         * Start tags are accepted only in states 0, 3, 6, 9, 12 and 15, and each must match the
         * next expected child name. For example, in state 3 a sessionTimeout tag moves the state
         * to 4.
         */
        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException {
            switch (state) {
                case 0:
                    if (("" == ___uri) && ("username" == ___local)) {
                        // Each attribute push here is paired with a popAttributes call in
                        // leaveElement for the same element.
                        context.pushAttributes(__atts);
                        state = 1;
                        return ;
                    }
                    break;
                case 3:
                    if (("" == ___uri) && ("sessionTimeout" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 4;
                        return ;
                    }
                    break;
                case 6:
                    if (("" == ___uri) && ("password" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 7;
                        return ;
                    }
                    break;
                case 9:
                    if (("" == ___uri) && ("passwordExpiry" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 10;
                        return ;
                    }
                    break;
                case 12:
                    if (("" == ___uri) && ("numInvalidLogins" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 13;
                        return ;
                    }
                    break;
                case 15:
                    if (("" == ___uri) && ("attributes" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 16;
                        return ;
                    }
                    break;
                // Once all six children have been read, any further element belongs to the parent,
                // so control goes back to it.
                case 18:
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
            }
            // A tag that is out of order or has an unexpected name reaches the superclass handler,
            // and the state does not change.
            super.enterElement(___uri, ___local, __atts);
        }

        /**
         * End tags are accepted only in states 2, 5, 8, 11, 14 and 17, right after that element's
         * text. Each one pops the attributes pushed for it and moves the state on to the start of
         * the next child, for example from 5 to 6.
         */
        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException {
            switch (state) {
                case 2:
                    if (("" == ___uri) && ("username" == ___local)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case 5:
                    if (("" == ___uri) && ("sessionTimeout" == ___local)) {
                        context.popAttributes();
                        state = 6;
                        return ;
                    }
                    break;
                case 8:
                    if (("" == ___uri) && ("password" == ___local)) {
                        context.popAttributes();
                        state = 9;
                        return ;
                    }
                    break;
                case 11:
                    if (("" == ___uri) && ("passwordExpiry" == ___local)) {
                        context.popAttributes();
                        state = 12;
                        return ;
                    }
                    break;
                case 14:
                    if (("" == ___uri) && ("numInvalidLogins" == ___local)) {
                        context.popAttributes();
                        state = 15;
                        return ;
                    }
                    break;
                case 17:
                    if (("" == ___uri) && ("attributes" == ___local)) {
                        context.popAttributes();
                        state = 18;
                        return ;
                    }
                    break;
                case 18:
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
            }
            super.leaveElement(___uri, ___local);
        }

        /**
         * The type has no XML attributes of its own, so attribute events are handled here only
         * after the last child, when they go back to the parent.
         */
        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException {
            switch (state) {
                case 18:
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException {
            switch (state) {
                case 18:
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
            }
            super.leaveAttribute(___uri, ___local);
        }

        /**
         * Text is expected in states 1, 4, 7, 10, 13 and 16. Each accepted text moves the state on
         * by one, to the state that waits for the matching end tag.
         */
        public void text(String value)
            throws UnreportedException {
            // The inner catches deal with conversion failures. This outer catch gets runtime
            // exceptions from the rest of the code, such as the hand-back to the parent in state
            // 18.
            try {
                switch (state) {
                case 1:
                    // The username is stored exactly as received, with no whitespace collapsing.
                    try {
                        _Username = value;
                    } catch (Exception e) {
                        handleParseConversionException(e);
                    }
                    state = 2;
                    return ;
                // Whitespace is collapsed before parsing. For example, the text " 30 " becomes
                // "30", _SessionTimeout becomes 30, the flag is set and the state moves to 5.
                case 4:
                    try {
                        _SessionTimeout = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                        has_SessionTimeout = true;
                    } catch (Exception e) {
                        // On a parse failure the flag stays unset, but the state still advances,
                        // so the next end tag is still matched.
                        handleParseConversionException(e);
                    }
                    state = 5;
                    return ;
                case 7:
                    try {
                        _Password = value;
                    } catch (Exception e) {
                        handleParseConversionException(e);
                    }
                    state = 8;
                    return ;
                // The text is turned into a calendar by
                // PersistentGregorianCalendar.convertToCalendar.
                case 10:
                    try {
                        _PasswordExpiry = PersistentGregorianCalendar.convertToCalendar(value);
                    } catch (Exception e) {
                        handleParseConversionException(e);
                    }
                    state = 11;
                    return ;
                // This is parsed the same way as sessionTimeout, so " 3 " stores 3 and sets
                // has_NumInvalidLogins.
                case 13:
                    try {
                        _NumInvalidLogins = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                        has_NumInvalidLogins = true;
                    } catch (Exception e) {
                        handleParseConversionException(e);
                    }
                    state = 14;
                    return ;
                // The whole text of the attributes element goes to the PersistentProperties
                // constructor; a failure leaves _Attributes unchanged.
                case 16:
                    try {
                        _Attributes = new PersistentProperties(value);
                    } catch (Exception e) {
                        handleParseConversionException(e);
                    }
                    state = 17;
                    return ;
                // Text after the last child belongs to the parent handler.
                case 18:
                    revertToParentFromText(value);
                    return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }
    }
}
