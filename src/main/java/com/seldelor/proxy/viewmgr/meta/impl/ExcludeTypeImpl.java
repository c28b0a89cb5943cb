/*
 * Binds an exclude-type element, which holds only three attributes: two strings and a boolean, and
 * has no child elements. serializeAttributes writes each value that is set, and the Unmarshaller
 * reads them back. For each attribute, the Unmarshaller steps through a pair of states: an odd
 * state waits for the attribute's text, the text sets the field and moves to the even state, and
 * the attribute's end returns to state 0. Any element, or any other attribute, met in state 0 is
 * handed back to the parent handler.
 */
package com.seldelor.proxy.viewmgr.meta.impl;

import com.sun.xml.bind.serializer.XMLSerializable;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;
import com.sun.xml.bind.unmarshaller.UnreportedException;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Binding of an exclude-type element of a class type filter.
 */
public class ExcludeTypeImpl implements com.seldelor.proxy.viewmgr.meta.ExcludeType, UnmarshallableObject, XMLSerializable {
    protected java.lang.String _TargetClassName;
    protected java.lang.String _TargetClassSubtype;
    /**
     * Tells "never given" apart from "given as false". It is set by the setter or by a successful
     * parse, and it decides whether the attribute is written at all.
     */
    protected boolean has_ExcludeSubtypes;
    protected boolean _ExcludeSubtypes;

    public java.lang.String getTargetClassName() {
        return _TargetClassName;
    }

    public void setTargetClassName(java.lang.String value) {
        _TargetClassName = value;
    }

    public java.lang.String getTargetClassSubtype() {
        return _TargetClassSubtype;
    }

    public void setTargetClassSubtype(java.lang.String value) {
        _TargetClassSubtype = value;
    }

    /**
     * Returns false while the value was never set, even though _ExcludeSubtypes also defaults to
     * false.
     */
    public boolean isExcludeSubtypes() {
        return has_ExcludeSubtypes && _ExcludeSubtypes;
    }

    public void setExcludeSubtypes(boolean value) {
        _ExcludeSubtypes = value;
        has_ExcludeSubtypes = true;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return com.seldelor.proxy.viewmgr.meta.ExcludeType.class;
    }

    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        // the content is attributes only
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // A null string leaves the attribute out entirely, so reading the output back gives null
        // again.
        if (_TargetClassName != null) {
            context.startAttribute("", "target-class-name");
            try {
                context.text(_TargetClassName);
            } catch (Exception e) {
                // A conversion failure goes to the library handler through the serializer context;
                // endAttribute still runs afterwards so the attribute is closed.
                com.sun.xml.bind.marshaller.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_TargetClassSubtype != null) {
            context.startAttribute("", "target-class-subtype");
            try {
                context.text(_TargetClassSubtype);
            } catch (Exception e) {
                com.sun.xml.bind.marshaller.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_ExcludeSubtypes) {
            context.startAttribute("", "exclude-subtypes");
            try {
                // printBoolean writes the lexical form "true" or "false".
                context.text(javax.xml.bind.DatatypeConverter.printBoolean(_ExcludeSubtypes));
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
     * State 0 reads the content; states 1 to 6 an attribute (odd: its value is due, even: its end);
     * from 7 on, two states per child element (in it before the child's content, after it).
     */
    public class Unmarshaller extends ContentHandlerEx
    {
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        protected UnmarshallableObject owner() {
            return ExcludeTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            // No child elements exist, so an element can only arrive in state 0 and always belongs
            // to the parent.
            switch (state) {
                case 0:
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
                    // Entering a known attribute moves to the odd state that waits for its value:
                    // 1, 3 or 5.
                    if (("" == ___uri) && ("target-class-name" == ___local)) {
                        state = 1;
                        return;
                    }
                    if (("" == ___uri) && ("target-class-subtype" == ___local)) {
                        state = 3;
                        return;
                    }
                    if (("" == ___uri) && ("exclude-subtypes" == ___local)) {
                        state = 5;
                        return;
                    }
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
                    // The end of the attribute is accepted only after its text has moved the state
                    // to the even number. An attribute with no text event stays in its odd state
                    // and falls through to the superclass.
                    if (("" == ___uri) && ("target-class-name" == ___local)) {
                        goto0();
                        return;
                    }
                    break;
                case 4:
                    if (("" == ___uri) && ("target-class-subtype" == ___local)) {
                        goto0();
                        return;
                    }
                    break;
                case 6:
                    if (("" == ___uri) && ("exclude-subtypes" == ___local)) {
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
                            // The class name is stored exactly as given, with no white-space
                            // collapsing.
                            _TargetClassName = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 2;
                        return;
                    case 3:
                        try {
                            _TargetClassSubtype = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 4;
                        return;
                    case 5:
                        try {
                            // White space is collapsed before parsing. For example, " true "
                            // becomes "true" and then true. has_ExcludeSubtypes is set only when
                            // parsing succeeds.
                            _ExcludeSubtypes = javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                            has_ExcludeSubtypes = true;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        // The state advances even when parsing failed, so the attribute's end is
                        // still matched.
                        state = 6;
                        return;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
            // other text is the white space between elements
        }

        public void leaveChild(int nextState)
            throws UnreportedException
        {
            // No child objects are ever spawned, so every call goes to the superclass.
            super.leaveChild(nextState);
        }

        private void goto0()
            throws UnreportedException
        {
            state = 0;
            // After each attribute ends, the first of these names still pending is consumed, one
            // per call. Each consumed attribute returns here when it ends, which lets the rest be
            // taken in this fixed order.
            String[] names = {"target-class-name", "target-class-subtype", "exclude-subtypes"};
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
