/*
 * Binds a module-mapping as two optional string attributes, getter and existence-checker, with no
 * element content. Serialization writes each attribute only when its field is non-null. Reading
 * runs a small state machine. In state 0, an attribute name selects a pair of states: 1 and 2 for
 * getter, 3 and 4 for existence-checker. The text event stores the value and moves to the even
 * state, and the attribute's end returns to state 0, where goto0 consumes the next listed
 * attribute the context still reports. Element events, and unknown attributes in state 0, go back
 * to the parent handler.
 */
package com.seldelor.proxy.viewmgr.meta.mapping.impl;

import com.sun.xml.bind.serializer.XMLSerializable;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;
import com.sun.xml.bind.unmarshaller.UnreportedException;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Binding of a module-mapping element: the getter of a container's modules and its existence check.
 */
public class ModuleMappingImpl implements com.seldelor.proxy.viewmgr.meta.mapping.ModuleMapping, UnmarshallableObject, XMLSerializable {
    /**
     * A null value means the attribute is absent: serializeAttributes omits it, and reading leaves
     * it null when the input does not carry it.
     */
    protected java.lang.String _Getter;
    protected java.lang.String _ExistenceChecker;

    public java.lang.String getGetter() {
        return _Getter;
    }

    public void setGetter(java.lang.String value) {
        _Getter = value;
    }

    public java.lang.String getExistenceChecker() {
        return _ExistenceChecker;
    }

    public void setExistenceChecker(java.lang.String value) {
        _ExistenceChecker = value;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return com.seldelor.proxy.viewmgr.meta.mapping.ModuleMapping.class;
    }

    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        // the content is attributes only
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // Only null suppresses the attribute; an empty string still writes getter with empty text,
        // so null and "" stay distinct.
        if (_Getter != null) {
            context.startAttribute("", "getter");
            try {
                context.text(_Getter);
            } catch (Exception e) {
                // A failure turning the value into text is passed to the runtime's
                // print-conversion handler; if that handler returns, endAttribute below still
                // closes the attribute, keeping start and end paired.
                com.sun.xml.bind.marshaller.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Attributes are written in a fixed order, getter first, matching the order goto0 uses
        // when reading.
        if (_ExistenceChecker != null) {
            context.startAttribute("", "existence-checker");
            try {
                context.text(_ExistenceChecker);
            } catch (Exception e) {
                com.sun.xml.bind.marshaller.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        // the content is never the value of an attribute
    }

    /**
     * State 0 reads the content; states 1 to 4 an attribute (odd: its value is due, even: its end);
     * from 5 on, two states per child element (in it before the child's content, after it).
     */
    public class Unmarshaller extends ContentHandlerEx
    {
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----");
        }

        protected UnmarshallableObject owner() {
            return ModuleMappingImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case 0:
                    // A module-mapping has no child elements, so in state 0 any element event
                    // belongs to the enclosing handler.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case 0:
                    revertToParentFromLeaveElement(___uri, ___local);
                    return;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case 0:
                    // Each known attribute selects its own odd state, where the next text event
                    // carries its value.
                    if (("" == ___uri) && ("getter" == ___local)) {
                        state = 1;
                        return;
                    }
                    if (("" == ___uri) && ("existence-checker" == ___local)) {
                        state = 3;
                        return;
                    }
                    // Any other attribute is not part of a module-mapping, so the parent handler
                    // receives it.
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case 0:
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return;
                case 2:
                    // Only the end of the attribute currently being read returns to state 0; an
                    // end that does not match falls through to the base handler.
                    if (("" == ___uri) && ("getter" == ___local)) {
                        goto0();
                        return;
                    }
                    break;
                case 4:
                    if (("" == ___uri) && ("existence-checker" == ___local)) {
                        goto0();
                        return;
                    }
                    break;
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(String value)
            throws UnreportedException
        {
            try {
                switch (state) {
                    case 0:
                        revertToParentFromText(value);
                        return;
                    case 1:
                        try {
                            // The value is stored as given, with no trimming or conversion; for
                            // example, getter="x" sets _Getter to "x".
                            _Getter = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        // Moving to the even state means a second text event for the same
                        // attribute is ignored instead of overwriting the value.
                        state = 2;
                        return;
                    case 3:
                        try {
                            _ExistenceChecker = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 4;
                        return;
                }
            } catch (RuntimeException e) {
                // A RuntimeException raised while handling text is reported through
                // handleUnexpectedTextException instead of propagating to the caller.
                handleUnexpectedTextException(value, e);
            }
            // other text is the white space between elements
        }

        public void leaveChild(int nextState)
            throws UnreportedException
        {
            // No child handler is ever spawned here, so any return from a child goes straight to
            // the base handler.
            super.leaveChild(nextState);
        }

        private void goto0()
            throws UnreportedException
        {
            state = 0;
            // Each time state 0 is reached, the first listed attribute the context still reports
            // is consumed, in this order. A document with both attributes therefore moves through
            // 1, 2, 0, 3, 4, 0; when neither is reported, the state stays 0.
            String[] names = {"getter", "existence-checker"};
            for (int i = 0; i < names.length; i++) {
                int idx = context.getAttribute("", names[i]);
                if (idx >= 0) {
                    context.consumeAttribute(idx);
                    return;
                }
            }
        }
    }

}
