/*
 * Holds a group action's name and view-name and converts it to and from XML through the JAXB
 * reference implementation's serializer and unmarshaller hooks. Writing goes only through
 * serializeAttributes, because both values are attributes and the element has no child content.
 * Reading goes through the inner Unmarshaller, a state machine driven by events from the
 * unmarshalling context. goto0 pulls the attributes one at a time. Each one moves the state from 0
 * to an odd "value due" state, text stores the value and moves to the next even state, and leaving
 * the attribute returns to 0. Anything else seen in state 0 is handed back to the parent handler.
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
 * Binding of a group-action element: an action offered on a view component.
 */
public class GroupActionImpl implements com.seldelor.proxy.viewmgr.meta.GroupAction, UnmarshallableObject, XMLSerializable {
    /**
     * Null until it is set or read from XML, and a null value is left out when writing.
     */
    protected java.lang.String _Name;
    protected java.lang.String _ViewName;

    public java.lang.String getName() {
        return _Name;
    }

    public void setName(java.lang.String value) {
        _Name = value;
    }

    public java.lang.String getViewName() {
        return _ViewName;
    }

    public void setViewName(java.lang.String value) {
        _ViewName = value;
    }

    /**
     * Each call returns a new handler bound to this instance, so the values it reads go straight
     * into this object's fields.
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return com.seldelor.proxy.viewmgr.meta.GroupAction.class;
    }

    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        // the content is attributes only
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // A null field writes no attribute at all, so an unset value and a missing attribute come
        // back as the same state.
        if (_Name != null) {
            context.startAttribute("", "name");
            try {
                context.text(_Name);
            } catch (Exception e) {
                // If the conversion handler returns instead of throwing, endAttribute below still
                // runs and keeps the start and end calls paired.
                com.sun.xml.bind.marshaller.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_ViewName != null) {
            context.startAttribute("", "view-name");
            try {
                context.text(_ViewName);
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
            // The length of this string, five, equals the number of states this handler uses, 0 to
            // 4.
            super(context, "-----");
        }

        protected UnmarshallableObject owner() {
            return GroupActionImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case 0:
                    // This element has no child elements, so any element start in state 0 means
                    // its content is over and the event belongs to the parent.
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
                    // The names are compared with ==, which matches only when the context passes
                    // the same interned String objects as these literals.
                    if (("" == ___uri) && ("name" == ___local)) {
                        // State 1 waits for the name value in text. State 3 below does the same
                        // for view-name.
                        state = 1;
                        return;
                    }
                    if (("" == ___uri) && ("view-name" == ___local)) {
                        state = 3;
                        return;
                    }
                    // An attribute not known here is not consumed but passed back to the parent
                    // handler.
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
                    if (("" == ___uri) && ("name" == ___local)) {
                        // Going back through goto0 instead of only setting the state lets it pull
                        // the next pending attribute, if any.
                        goto0();
                        return;
                    }
                    break;
                case 4:
                    if (("" == ___uri) && ("view-name" == ___local)) {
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
                            // The state still moves on to 2 if the conversion handler returns
                            // after a failure, so the matching leaveAttribute is still accepted.
                            _Name = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 2;
                        return;
                    case 3:
                        try {
                            _ViewName = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 4;
                        return;
                }
            } catch (RuntimeException e) {
                // A runtime failure while handling text is reported with the offending value
                // rather than escaping the handler.
                handleUnexpectedTextException(value, e);
            }
            // other text is the white space between elements
        }

        public void leaveChild(int nextState)
            throws UnreportedException
        {
            super.leaveChild(nextState);
        }

        /**
         * Resets to state 0, then consumes the first of name and view-name still present on the
         * current element. Consuming feeds the attribute back through enterAttribute, text and
         * leaveAttribute, and that calls goto0 again, so the attributes are read one after another
         * until none is left. For example, with both present, name is read first (states 1, 2),
         * then view-name (states 3, 4), then neither is found and the state stays 0.
         */
        private void goto0()
            throws UnreportedException
        {
            state = 0;
            String[] names = {"name", "view-name"};
            for (int i = 0; i < names.length; i++) {
                int idx = context.getAttribute("", names[i]);
                if (idx >= 0) {
                    context.consumeAttribute(idx);
                    // Only one attribute is started per call. The rest wait for the goto0 call
                    // made when this one's leaveAttribute arrives.
                    return;
                }
            }
        }
    }

}
