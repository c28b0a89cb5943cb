/*
 * Holds one field entry's four XML attributes (type, name, contained, ignore) and converts it to
 * and from XML. The inner Unmarshaller fills the fields of the enclosing instance through a small
 * state machine. State 0 is idle. Entering a known attribute moves to an odd state. Its text is
 * stored and moves to the paired even state. Leaving the attribute returns to 0 through goto0. The
 * has_ flags are shared by setters, getters, parser and serializer: a boolean is written out only
 * once it has been set, and reads fall back to false.
 */
package com.seldelor.topomgr.test.codegen.jaxb.impl;

import com.seldelor.topomgr.test.codegen.jaxb.Field;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.DatatypeConverterImpl;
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

public class FieldImpl implements Field, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Stays null until setType or a parsed type attribute sets it; serializeAttributes leaves out
     * the type attribute while it is null.
     */
    protected String _Type;
    /**
     * True once setContained or the parser has given _Contained a value, which tells an explicit
     * false apart from an absent attribute.
     */
    protected boolean has_Contained;
    protected boolean _Contained;
    /**
     * Same role for ignore: set by setIgnore or by a parsed ignore attribute, and checked before
     * ignore is serialized or read.
     */
    protected boolean has_Ignore;
    protected boolean _Ignore;
    /**
     * Unlike type, name is written by serializeAttributes with no null check.
     */
    protected String _Name;
    /**
     * Static, so one grammar is shared by every instance once createRawValidator has filled it.
     */
    private static Grammar schemaFragment;

    /**
     * getPrimaryInterfaceClass returns through this private static method.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return Field.class;
    }

    public String getType() {
        return _Type;
    }

    public void setType(String value) {
        _Type = value;
    }

    public boolean isContained() {
        // With no explicit value, the default literal "false" is collapsed and parsed, so an unset
        // contained reads as false.
        if (!has_Contained) {
            return DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(DatatypeConverterImpl.installHook("false")));
        }
        return _Contained;
    }

    /**
     * Setting also raises has_Contained, so even a false value is then written out as
     * contained="false".
     */
    public void setContained(boolean value) {
        _Contained = value;
        has_Contained = true;
    }

    public boolean isIgnore() {
        // Same default as contained: an ignore that was never set or parsed reads as false.
        if (!has_Ignore) {
            return DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(DatatypeConverterImpl.installHook("false")));
        }
        return _Ignore;
    }

    public void setIgnore(boolean value) {
        _Ignore = value;
        has_Ignore = true;
    }

    public String getName() {
        return _Name;
    }

    public void setName(String value) {
        _Name = value;
    }

    /**
     * Each call returns a new handler bound to this instance, so parsed values land directly in
     * this object's fields.
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return ((ContentHandlerEx) new FieldImpl.Unmarshaller(context));
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Writes nothing: a field entry carries only attributes, no child content.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Attributes are written in the order ignore, contained, type, name. A conversion failure goes
     * to Util.handlePrintConversionException, and the attribute is still closed afterwards.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // For example, setIgnore(false) makes has_Ignore true and emits ignore="false", while a
        // never-set ignore emits nothing.
        if (has_Ignore) {
            context.startAttribute("", "ignore");
            try {
                context.text(DatatypeConverter.printBoolean(_Ignore));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_Contained) {
            context.startAttribute("", "contained");
            try {
                context.text(DatatypeConverter.printBoolean(_Contained));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Type!= null) {
            context.startAttribute("", "type");
            try {
                context.text(_Type);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // No presence check here: the name attribute is always opened and written, even when _Name
        // is null.
        context.startAttribute("", "name");
        try {
            context.text(_Name);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return Field.class;
    }

    /**
     * The first call deserializes the grammar and caches it in the static field. Every call
     * returns a new REDocumentDeclaration over that shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null)
            schemaFragment = SchemaDeserializer.deserialize("");
        return new REDocumentDeclaration(schemaFragment);
    }

    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---------");
        }

        /**
         * Hands the base handler the enclosing FieldImpl as the object being filled.
         */
        protected UnmarshallableObject owner() {
            return FieldImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            // A field has no child elements, so in state 0 any element start goes back to the
            // parent handler; other states defer to the base class.
            switch (state) {
                case  0 :
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return;
                default:
                    super.enterElement(___uri, ___local, __atts);
                    return;
            }
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    revertToParentFromLeaveElement(___uri, ___local);
                    return;
                default:
                    super.leaveElement(___uri, ___local);
                    return;
            }
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    // In state 0 each known attribute in the empty namespace moves to the state
                    // that expects its text. The == tests compare references, so they match only
                    // when the same interned strings as these literals are passed in.
                    if (("" == ___uri)&&("contained" == ___local)) {
                        state = 5;
                        return ;
                    } else {
                        if (("" == ___uri)&&("name" == ___local)) {
                            state = 3;
                            return ;
                        } else {
                            if (("" == ___uri)&&("ignore" == ___local)) {
                                state = 1;
                                return ;
                            } else {
                                if (("" == ___uri)&&("type" == ___local)) {
                                    state = 7;
                                    return ;
                                }
                            }
                        }
                    }
                    // An attribute this class does not know ends this handler's part and returns
                    // control to the parent.
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return;
                default:
                    super.enterAttribute(___uri, ___local);
                    return;
            }
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            // Leaving is accepted only in the even state paired with that same attribute. For
            // example, after ignore's text the state is 2, and leaving "ignore" calls goto0.
            switch (state) {
                case  2 :
                    if (("" == ___uri)&&("ignore" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
                case  6 :
                    if (("" == ___uri)&&("contained" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
                case  0 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return;
                case  4 :
                    if (("" == ___uri)&&("name" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
                case  8 :
                    if (("" == ___uri)&&("type" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
            }
            // Reached from the unmatched break cases and from states with no case, such as an odd
            // state when an attribute closes without text.
            super.leaveAttribute(___uri, ___local);
        }

        public void text(String value)
            throws UnreportedException
        {
            try {
                // Text in an odd state is the attribute value. Each case advances to the paired
                // even state even if conversion failed, so leaveAttribute still matches.
                switch (state) {
                    case  0 :
                        revertToParentFromText(value);
                        return;
                    case  1 :
                        try {
                            // Whitespace is collapsed before parsing, so " true " gives true.
                            // has_Ignore is set only when parsing does not throw.
                            _Ignore = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                            has_Ignore = true;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 2;
                        return;
                    case  3 :
                        try {
                            // name and type are stored as given, without collapsing whitespace.
                            _Name = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 4;
                        return;
                    case  5 :
                        try {
                            _Contained = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                            has_Contained = true;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 6;
                        return;
                    case  7 :
                        try {
                            _Type = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 8;
                        return;
                    // Text arriving in an even state, after a value was already read, is dropped.
                    default:
                        return;
                }
            } catch (RuntimeException e) {
                // A RuntimeException from the switch or from a revert goes to
                // handleUnexpectedTextException together with the text.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Resets to state 0, then consumes at most one attribute still present in the context,
         * trying ignore, contained, type and name in that order; an index below zero means absent.
         * For example, with both ignore and name still present, only ignore is consumed by this
         * call.
         */
        private void goto0()
            throws UnreportedException
        {
            state = 0;
            int idx = (context).getAttribute("", "ignore");
            if (idx >= 0) {
                (context).consumeAttribute(idx);
            } else {
                idx = (context).getAttribute("", "contained");
                if (idx >= 0) {
                    (context).consumeAttribute(idx);
                } else {
                    idx = (context).getAttribute("", "type");
                    if (idx >= 0) {
                        (context).consumeAttribute(idx);
                    } else {
                        idx = (context).getAttribute("", "name");
                        if (idx >= 0) {
                            (context).consumeAttribute(idx);
                        }
                    }
                }
            }
        }

    }

}
