/*
 * Binds a custom-membership-finder element that has no attributes or content of its own.
 * getUnmarshaller hands out a handler that sits in state 0 and passes every event in that state
 * back to the parent handler, so the object is created but nothing is stored in it. The serialize
 * methods likewise write nothing.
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
 * Binding of a custom-membership-finder element, which has no content.
 */
public class CustomMembershipFinderImpl implements com.seldelor.proxy.viewmgr.meta.CustomMembershipFinder, UnmarshallableObject, XMLSerializable {

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        // Each call makes a new handler bound to this instance.
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return com.seldelor.proxy.viewmgr.meta.CustomMembershipFinder.class;
    }

    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        // the content is attributes only
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // the content has no attributes
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        // the content is never the value of an attribute
    }

    /**
     * State 0 reads the content;
     * from 1 on, two states per child element (in it before the child's content, after it).
     */
    public class Unmarshaller extends ContentHandlerEx
    {
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-");
        }

        protected UnmarshallableObject owner() {
            // The enclosing instance is the object this handler stands for, even though it
            // receives no values.
            return CustomMembershipFinderImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case 0:
                    // Any element at all ends this object's part, since it has no children, and
                    // the event goes back to the parent unchanged.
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
                    // Attributes also go back to the parent, because none belong to this element.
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
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(String value)
            throws UnreportedException
        {
            try {
                switch (state) {
                    case 0:
                        // Text in state 0 goes to the parent as well. A RuntimeException on the
                        // way is reported with the text.
                        revertToParentFromText(value);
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
            // No child handler is spawned, so leaveChild has no states of its own and only
            // delegates.
            super.leaveChild(nextState);
        }

        private void goto0()
            throws UnreportedException
        {
            // Only resets the state to 0; with no attributes defined there is nothing to look up
            // or consume.
            state = 0;
        }
    }

}
