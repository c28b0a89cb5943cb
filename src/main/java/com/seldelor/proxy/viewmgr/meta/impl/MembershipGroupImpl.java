/*
 * Holds a membership group's name and type, plus at most one simple and one custom membership
 * finder, and converts the group to and from XML through the JAXB serializer and unmarshaller
 * interfaces. Writing runs serializeAttributes for the group-name and group-type attributes, then
 * serializeElements for the two finder children, each through serializeChild. Reading runs the
 * inner Unmarshaller, a state machine over the outer object's fields. Attributes move it through
 * states 1 to 4 and finder elements through states 5 to 8, and each path ends back in state 0
 * through goto0. Parsed values go straight into the fields that the getters and setters use.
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
 * Binding of a membership-group element of a graph view.
 */
public class MembershipGroupImpl implements com.seldelor.proxy.viewmgr.meta.MembershipGroup, UnmarshallableObject, XMLSerializable {
    /**
     * Written as the group-name attribute exactly as stored, and read back from the attribute text
     * without white-space collapsing.
     */
    protected java.lang.String _GroupName;
    /**
     * Written with toString and read back with GroupType.fromString after white-space collapsing;
     * null means the attribute is left out.
     */
    protected com.seldelor.proxy.viewmgr.meta.GroupType _GroupType;
    /**
     * Null means no simple-membership-finder element is written. A non-null value must implement
     * XMLSerializable, or the cast in serializeElements throws ClassCastException.
     */
    protected com.seldelor.proxy.viewmgr.meta.SimpleMembershipFinder _SimpleMembershipFinder;
    /**
     * Same rules as the simple finder, for the custom-membership-finder element. Both may be set,
     * and then both are written.
     */
    protected com.seldelor.proxy.viewmgr.meta.CustomMembershipFinder _CustomMembershipFinder;

    public java.lang.String getGroupName() {
        return _GroupName;
    }

    public void setGroupName(java.lang.String value) {
        _GroupName = value;
    }

    public com.seldelor.proxy.viewmgr.meta.GroupType getGroupType() {
        return _GroupType;
    }

    public void setGroupType(com.seldelor.proxy.viewmgr.meta.GroupType value) {
        _GroupType = value;
    }

    public com.seldelor.proxy.viewmgr.meta.SimpleMembershipFinder getSimpleMembershipFinder() {
        return _SimpleMembershipFinder;
    }

    public void setSimpleMembershipFinder(com.seldelor.proxy.viewmgr.meta.SimpleMembershipFinder value) {
        _SimpleMembershipFinder = value;
    }

    public com.seldelor.proxy.viewmgr.meta.CustomMembershipFinder getCustomMembershipFinder() {
        return _CustomMembershipFinder;
    }

    public void setCustomMembershipFinder(com.seldelor.proxy.viewmgr.meta.CustomMembershipFinder value) {
        _CustomMembershipFinder = value;
    }

    /**
     * Returns a fresh handler bound to this instance, so parsing fills this object's fields in
     * place.
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return com.seldelor.proxy.viewmgr.meta.MembershipGroup.class;
    }

    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        // The simple finder is always written before the custom one, and a null field produces no
        // element at all.
        if (_SimpleMembershipFinder != null) {
            serializeChild(context, "simple-membership-finder", (XMLSerializable) _SimpleMembershipFinder);
        }
        if (_CustomMembershipFinder != null) {
            serializeChild(context, "custom-membership-finder", (XMLSerializable) _CustomMembershipFinder);
        }
    }

    /**
     * A value that is a javax.xml.bind.Element writes its own element tag, so only its content is
     * written here; any other value is wrapped in an element named by wrapper.
     */
    private static void serializeChild(XMLSerializer context, String wrapper, XMLSerializable child)
        throws SAXException
    {
        if (child instanceof javax.xml.bind.Element) {
            context.childAsElements(child);
            return;
        }
        // Attributes must be written between startElement and endAttributes, before any child
        // content, so childAsAttributes has to come before childAsElements.
        context.startElement("", wrapper);
        context.childAsAttributes(child);
        context.endAttributes();
        context.childAsElements(child);
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // Each attribute is opened, filled and closed only when its field is non-null. A
        // conversion failure goes to handlePrintConversionException, and endAttribute still runs,
        // keeping the start and end calls paired.
        if (_GroupName != null) {
            context.startAttribute("", "group-name");
            try {
                context.text(_GroupName);
            } catch (Exception e) {
                com.sun.xml.bind.marshaller.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_GroupType != null) {
            context.startAttribute("", "group-type");
            try {
                context.text(_GroupType.toString());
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
            super(context, "---------");
        }

        protected UnmarshallableObject owner() {
            return MembershipGroupImpl.this;
        }

        /**
         * Only state 0 accepts new elements; every other state falls through to the base class.
         * Names are compared with ==, so a match needs the very string instances of the literals,
         * as interned names are.
         */
        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case 0:
                    if (("" == ___uri) && ("simple-membership-finder" == ___local)) {
                        // The finder element's attributes are pushed so they stay reachable inside
                        // it; the matching popAttributes runs when the element closes in state 6
                        // or 8.
                        context.pushAttributes(__atts);
                        goto5();
                        return;
                    }
                    if (("" == ___uri) && ("custom-membership-finder" == ___local)) {
                        context.pushAttributes(__atts);
                        goto7();
                        return;
                    }
                    // An element this object doesn't know ends its content, so control goes back
                    // to the parent handler.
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
                // Closing the simple finder while still in state 5 spawns a
                // SimpleMembershipFinderImpl from the closing tag, with 6 as the state to resume
                // in; leaveChild later sets that 6.
                case 5:
                    if (("" == ___uri) && ("simple-membership-finder" == ___local)) {
                        _SimpleMembershipFinder = (com.seldelor.proxy.viewmgr.meta.SimpleMembershipFinder) spawnChildFromLeaveElement(com.seldelor.proxy.viewmgr.meta.impl.SimpleMembershipFinderImpl.class, 6, ___uri, ___local);
                        return;
                    }
                    break;
                case 6:
                    // In state 6 the finder is done, so the closing tag pops the attributes pushed
                    // on entry and returns to state 0, where another finder or the parent's
                    // content may follow.
                    if (("" == ___uri) && ("simple-membership-finder" == ___local)) {
                        context.popAttributes();
                        goto0();
                        return;
                    }
                    break;
                case 7:
                    if (("" == ___uri) && ("custom-membership-finder" == ___local)) {
                        _CustomMembershipFinder = (com.seldelor.proxy.viewmgr.meta.CustomMembershipFinder) spawnChildFromLeaveElement(com.seldelor.proxy.viewmgr.meta.impl.CustomMembershipFinderImpl.class, 8, ___uri, ___local);
                        return;
                    }
                    break;
                case 8:
                    if (("" == ___uri) && ("custom-membership-finder" == ___local)) {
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
            // group-name moves to state 1 and group-type to state 3. text then stores the value,
            // and the matching leaveAttribute returns to 0.
            switch (state) {
                case 0:
                    if (("" == ___uri) && ("group-name" == ___local)) {
                        state = 1;
                        return;
                    }
                    if (("" == ___uri) && ("group-type" == ___local)) {
                        state = 3;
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
                // State 2 or 4 means the value has been read, so closing the same attribute
                // returns to state 0 through goto0.
                case 2:
                    if (("" == ___uri) && ("group-name" == ___local)) {
                        goto0();
                        return;
                    }
                    break;
                case 4:
                    if (("" == ___uri) && ("group-type" == ___local)) {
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
                        // The state moves on even after a failed conversion, so the matching
                        // leaveAttribute in state 2 or 4 is still accepted.
                        state = 2;
                        return;
                    case 3:
                        try {
                            // For example, a value of "  x  y " is collapsed to "x y" before
                            // fromString sees it.
                            _GroupType = com.seldelor.proxy.viewmgr.meta.GroupType.fromString(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 4;
                        return;
                }
            } catch (RuntimeException e) {
                // A RuntimeException from any branch, including the hand-back to the parent, is
                // reported through handleUnexpectedTextException and does not escape.
                handleUnexpectedTextException(value, e);
            }
            // other text is the white space between elements
        }

        public void leaveChild(int nextState)
            throws UnreportedException
        {
            // Only the resume states 6 and 8 pass: for 6, 6 >= 5, 6 < 9 and 6 % 2 == 0. An odd or
            // out-of-range value such as 5 or 10 goes to the base class.
            if (nextState >= 5 && nextState < 9 && nextState % 2 == 0) {
                state = nextState;
                return;
            }
            super.leaveChild(nextState);
        }

        /**
         * Returns to the content state and hands at most one pending attribute to
         * consumeAttribute, searching group-name before group-type. When that attribute closes,
         * leaveAttribute calls goto0 again, which repeats the search.
         */
        private void goto0()
            throws UnreportedException
        {
            state = 0;
            // These names must match the ones enterAttribute accepts in state 0, or a consumed
            // attribute would fall through to the base class.
            String[] names = {"group-name", "group-type"};
            for (int i = 0; i < names.length; i++) {
                // A negative index means the attribute is not among the current attributes.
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
            state = 5;
        }

        private void goto7()
            throws UnreportedException
        {
            state = 7;
        }
    }

}
