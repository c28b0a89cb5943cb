/*
 * Binds a link group: group-name and link-type attributes plus at most one simple and one custom
 * link finder, each held as a child object inside its own wrapper element. Serializing writes the
 * two attributes, then each non-null finder through serializeChild. Unmarshalling is a state
 * machine. States 1 to 4 read the two attributes. States 5 and 7 mean inside the simple or custom
 * wrapper before its content, and 6 and 8 mean a spawned child handler has read that content. A
 * wrapper's attributes are pushed on entry and popped at its end, so goto5 and goto7 can hand them
 * to the child.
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
 * Binding of a link-group element of a graph view.
 */
public class LinkGroupImpl implements com.seldelor.proxy.viewmgr.meta.LinkGroup, UnmarshallableObject, XMLSerializable {
    protected java.lang.String _GroupName;
    /**
     * Kept as a LinkType object. It is written with toString and read back with fromString on the
     * collapsed text.
     */
    protected com.seldelor.proxy.viewmgr.meta.LinkType _LinkType;
    /**
     * Null when no simple-link-finder wrapper was read. A second wrapper of the same kind replaces
     * the earlier value.
     */
    protected com.seldelor.proxy.viewmgr.meta.SimpleLinkFinder _SimpleLinkFinder;
    protected com.seldelor.proxy.viewmgr.meta.CustomLinkFinder _CustomLinkFinder;

    public java.lang.String getGroupName() {
        return _GroupName;
    }

    public void setGroupName(java.lang.String value) {
        _GroupName = value;
    }

    public com.seldelor.proxy.viewmgr.meta.LinkType getLinkType() {
        return _LinkType;
    }

    public void setLinkType(com.seldelor.proxy.viewmgr.meta.LinkType value) {
        _LinkType = value;
    }

    public com.seldelor.proxy.viewmgr.meta.SimpleLinkFinder getSimpleLinkFinder() {
        return _SimpleLinkFinder;
    }

    public void setSimpleLinkFinder(com.seldelor.proxy.viewmgr.meta.SimpleLinkFinder value) {
        _SimpleLinkFinder = value;
    }

    public com.seldelor.proxy.viewmgr.meta.CustomLinkFinder getCustomLinkFinder() {
        return _CustomLinkFinder;
    }

    public void setCustomLinkFinder(com.seldelor.proxy.viewmgr.meta.CustomLinkFinder value) {
        _CustomLinkFinder = value;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return com.seldelor.proxy.viewmgr.meta.LinkGroup.class;
    }

    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        // Each finder is written only when set, and the simple finder always comes before the
        // custom one.
        if (_SimpleLinkFinder != null) {
            serializeChild(context, "simple-link-finder", (XMLSerializable) _SimpleLinkFinder);
        }
        if (_CustomLinkFinder != null) {
            serializeChild(context, "custom-link-finder", (XMLSerializable) _CustomLinkFinder);
        }
    }

    /**
     * Writes one finder. A finder that is not an Element gets an element named after the wrapper,
     * with the finder's attributes on it and its elements inside.
     */
    private static void serializeChild(XMLSerializer context, String wrapper, XMLSerializable child)
        throws SAXException
    {
        // A child that is itself an Element supplies its own tag, so no wrapper is written around
        // it.
        if (child instanceof javax.xml.bind.Element) {
            context.childAsElements(child);
            return;
        }
        // The serializer needs this order: open the tag, emit all attributes, close the start tag
        // with endAttributes, emit content, then end the element.
        context.startElement("", wrapper);
        context.childAsAttributes(child);
        context.endAttributes();
        context.childAsElements(child);
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        if (_GroupName != null) {
            context.startAttribute("", "group-name");
            try {
                context.text(_GroupName);
            } catch (Exception e) {
                com.sun.xml.bind.marshaller.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // The link type is written through its toString form. This is the text that fromString
        // must accept when reading back.
        if (_LinkType != null) {
            context.startAttribute("", "link-type");
            try {
                context.text(_LinkType.toString());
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
            // The length of this string, nine, equals the number of states used here, 0 to 8.
            super(context, "---------");
        }

        protected UnmarshallableObject owner() {
            return LinkGroupImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case 0:
                    if (("" == ___uri) && ("simple-link-finder" == ___local)) {
                        // The wrapper's attributes are pushed so goto5 can look them up through
                        // the context. They are popped at the wrapper's end in state 6.
                        context.pushAttributes(__atts);
                        goto5();
                        return;
                    }
                    if (("" == ___uri) && ("custom-link-finder" == ___local)) {
                        context.pushAttributes(__atts);
                        goto7();
                        return;
                    }
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return;
                case 5:
                    // A child element of the simple wrapper starts a SimpleLinkFinderImpl handler,
                    // which is given this event and returns control in state 6. Any of these three
                    // names may open that content.
                    if (("" == ___uri) && ("source-node-group" == ___local)) {
                        _SimpleLinkFinder = (com.seldelor.proxy.viewmgr.meta.SimpleLinkFinder) spawnChildFromEnterElement(com.seldelor.proxy.viewmgr.meta.impl.SimpleLinkFinderImpl.class, 6, ___uri, ___local, __atts);
                        return;
                    }
                    if (("" == ___uri) && ("target-node-group" == ___local)) {
                        _SimpleLinkFinder = (com.seldelor.proxy.viewmgr.meta.SimpleLinkFinder) spawnChildFromEnterElement(com.seldelor.proxy.viewmgr.meta.impl.SimpleLinkFinderImpl.class, 6, ___uri, ___local, __atts);
                        return;
                    }
                    if (("" == ___uri) && ("prune-node-group" == ___local)) {
                        _SimpleLinkFinder = (com.seldelor.proxy.viewmgr.meta.SimpleLinkFinder) spawnChildFromEnterElement(com.seldelor.proxy.viewmgr.meta.impl.SimpleLinkFinderImpl.class, 6, ___uri, ___local, __atts);
                        return;
                    }
                    break;
                case 7:
                    // The same for the custom wrapper, using CustomLinkFinderImpl and returning in
                    // state 8.
                    if (("" == ___uri) && ("source-node-group" == ___local)) {
                        _CustomLinkFinder = (com.seldelor.proxy.viewmgr.meta.CustomLinkFinder) spawnChildFromEnterElement(com.seldelor.proxy.viewmgr.meta.impl.CustomLinkFinderImpl.class, 8, ___uri, ___local, __atts);
                        return;
                    }
                    if (("" == ___uri) && ("target-node-group" == ___local)) {
                        _CustomLinkFinder = (com.seldelor.proxy.viewmgr.meta.CustomLinkFinder) spawnChildFromEnterElement(com.seldelor.proxy.viewmgr.meta.impl.CustomLinkFinderImpl.class, 8, ___uri, ___local, __atts);
                        return;
                    }
                    if (("" == ___uri) && ("prune-node-group" == ___local)) {
                        _CustomLinkFinder = (com.seldelor.proxy.viewmgr.meta.CustomLinkFinder) spawnChildFromEnterElement(com.seldelor.proxy.viewmgr.meta.impl.CustomLinkFinderImpl.class, 8, ___uri, ___local, __atts);
                        return;
                    }
                    break;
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
                case 5:
                    if (("" == ___uri) && ("simple-link-finder" == ___local)) {
                        // A wrapper with no recognized attributes or child elements still spawns a
                        // child on its end tag, so the field gets a new finder instead of staying
                        // null.
                        _SimpleLinkFinder = (com.seldelor.proxy.viewmgr.meta.SimpleLinkFinder) spawnChildFromLeaveElement(com.seldelor.proxy.viewmgr.meta.impl.SimpleLinkFinderImpl.class, 6, ___uri, ___local);
                        return;
                    }
                    break;
                case 6:
                    if (("" == ___uri) && ("simple-link-finder" == ___local)) {
                        // The child is done. The wrapper's end tag pops the attributes pushed at
                        // its start and returns to 0 to look for more of this element's content.
                        context.popAttributes();
                        goto0();
                        return;
                    }
                    break;
                case 7:
                    if (("" == ___uri) && ("custom-link-finder" == ___local)) {
                        // An empty custom wrapper likewise yields a new CustomLinkFinderImpl
                        // rather than null.
                        _CustomLinkFinder = (com.seldelor.proxy.viewmgr.meta.CustomLinkFinder) spawnChildFromLeaveElement(com.seldelor.proxy.viewmgr.meta.impl.CustomLinkFinderImpl.class, 8, ___uri, ___local);
                        return;
                    }
                    break;
                case 8:
                    if (("" == ___uri) && ("custom-link-finder" == ___local)) {
                        context.popAttributes();
                        goto0();
                        return;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case 0:
                    // State 1 waits for the group-name value and state 3 for the link-type value,
                    // each in text.
                    if (("" == ___uri) && ("group-name" == ___local)) {
                        state = 1;
                        return;
                    }
                    if (("" == ___uri) && ("link-type" == ___local)) {
                        state = 3;
                        return;
                    }
                    // An unrecognized attribute in state 0 is not consumed here and goes back to
                    // the parent handler.
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return;
                case 5:
                    if (("" == ___uri) && ("target-class-name" == ___local)) {
                        // A wrapper attribute, fed in by goto5, also starts the
                        // SimpleLinkFinderImpl handler, so a wrapper carrying only attributes is
                        // handled like one with child elements.
                        _SimpleLinkFinder = (com.seldelor.proxy.viewmgr.meta.SimpleLinkFinder) spawnChildFromEnterAttribute(com.seldelor.proxy.viewmgr.meta.impl.SimpleLinkFinderImpl.class, 6, ___uri, ___local);
                        return;
                    }
                    if (("" == ___uri) && ("query-string" == ___local)) {
                        _SimpleLinkFinder = (com.seldelor.proxy.viewmgr.meta.SimpleLinkFinder) spawnChildFromEnterAttribute(com.seldelor.proxy.viewmgr.meta.impl.SimpleLinkFinderImpl.class, 6, ___uri, ___local);
                        return;
                    }
                    if (("" == ___uri) && ("var-decl" == ___local)) {
                        _SimpleLinkFinder = (com.seldelor.proxy.viewmgr.meta.SimpleLinkFinder) spawnChildFromEnterAttribute(com.seldelor.proxy.viewmgr.meta.impl.SimpleLinkFinderImpl.class, 6, ___uri, ___local);
                        return;
                    }
                    if (("" == ___uri) && ("exclude-subtypes" == ___local)) {
                        _SimpleLinkFinder = (com.seldelor.proxy.viewmgr.meta.SimpleLinkFinder) spawnChildFromEnterAttribute(com.seldelor.proxy.viewmgr.meta.impl.SimpleLinkFinderImpl.class, 6, ___uri, ___local);
                        return;
                    }
                    break;
                case 7:
                    if (("" == ___uri) && ("identify-container" == ___local)) {
                        // The same attribute-driven start for the custom finder, fed in by goto7.
                        _CustomLinkFinder = (com.seldelor.proxy.viewmgr.meta.CustomLinkFinder) spawnChildFromEnterAttribute(com.seldelor.proxy.viewmgr.meta.impl.CustomLinkFinderImpl.class, 8, ___uri, ___local);
                        return;
                    }
                    if (("" == ___uri) && ("finder-class-name" == ___local)) {
                        _CustomLinkFinder = (com.seldelor.proxy.viewmgr.meta.CustomLinkFinder) spawnChildFromEnterAttribute(com.seldelor.proxy.viewmgr.meta.impl.CustomLinkFinderImpl.class, 8, ___uri, ___local);
                        return;
                    }
                    if (("" == ___uri) && ("finder-method-name" == ___local)) {
                        _CustomLinkFinder = (com.seldelor.proxy.viewmgr.meta.CustomLinkFinder) spawnChildFromEnterAttribute(com.seldelor.proxy.viewmgr.meta.impl.CustomLinkFinderImpl.class, 8, ___uri, ___local);
                        return;
                    }
                    break;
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
                    if (("" == ___uri) && ("group-name" == ___local)) {
                        // Going back through goto0 lets the other attribute of this element be
                        // pulled next, if it is present.
                        goto0();
                        return;
                    }
                    break;
                case 4:
                    if (("" == ___uri) && ("link-type" == ___local)) {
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
                            _GroupName = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 2;
                        return;
                    case 3:
                        try {
                            // The text is whitespace-collapsed before lookup, so "  x   y "
                            // becomes "x y". If fromString throws, the handler gets the error, the
                            // state still moves to 4, and the field keeps its earlier value.
                            _LinkType = com.seldelor.proxy.viewmgr.meta.LinkType.fromString(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 4;
                        return;
                }
            } catch (RuntimeException e) {
                // A runtime failure in any text branch is reported with the value that caused it.
                handleUnexpectedTextException(value, e);
            }
            // other text is the white space between elements
        }

        public void leaveChild(int nextState)
            throws UnreportedException
        {
            // Accepts a spawned child's return only into 6 or 8, the "wrapper content done"
            // states. For example, 6 passes (at least 5, below 9, even), while 5, 7 or 9 fall
            // through to the base class.
            if (nextState >= 5 && nextState < 9 && nextState % 2 == 0) {
                state = nextState;
                return;
            }
            super.leaveChild(nextState);
        }

        private void goto0()
            throws UnreportedException
        {
            // Resets to 0 and consumes the first of group-name and link-type still present. The
            // replayed attribute ends in leaveAttribute, which calls goto0 again until neither is
            // left.
            state = 0;
            String[] names = {"group-name", "link-type"};
            for (int i = 0; i < names.length; i++) {
                int idx = context.getAttribute("", names[i]);
                if (idx >= 0) {
                    context.consumeAttribute(idx);
                    return;
                }
            }
        }

        private void goto5()
            throws UnreportedException
        {
            // Enters state 5 and consumes the first simple-finder attribute found among the pushed
            // wrapper attributes. Its enterAttribute in state 5 spawns the child handler. If none
            // is found, the state stays 5 and the next child element or the wrapper's end decides.
            state = 5;
            String[] names = {"target-class-name", "query-string", "var-decl", "exclude-subtypes"};
            for (int i = 0; i < names.length; i++) {
                int idx = context.getAttribute("", names[i]);
                if (idx >= 0) {
                    context.consumeAttribute(idx);
                    return;
                }
            }
        }

        private void goto7()
            throws UnreportedException
        {
            // Enters state 7 and consumes the first custom-finder attribute on the wrapper, which
            // spawns the CustomLinkFinderImpl handler. Without one, the state stays 7 for the
            // wrapper's child elements or its end.
            state = 7;
            String[] names = {"identify-container", "finder-class-name", "finder-method-name"};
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
