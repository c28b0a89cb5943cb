/*
 * Binds a graph-view-meta element: one graph-type attribute and three lists of groups (membership,
 * link and node), each written inside its own wrapper element. Serialization writes the graph type
 * as an attribute, and then each list in turn. The inner Unmarshaller reads graph-type through
 * states 1 and 2. Each wrapper element pushes its attributes and enters state 3, 5 or 7; from
 * there the first content, whether an element or a group attribute consumed by the goto method,
 * spawns a group object that reports back with the next even state. Closing the wrapper pops the
 * attributes and returns to state 0.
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
 * Binding of a graph-view-meta element: its graph type and its membership, link and node groups.
 */
public class GraphViewMetaImpl implements com.seldelor.proxy.viewmgr.meta.GraphViewMeta, UnmarshallableObject, XMLSerializable {
    /**
     * Null until read or set; it is then written as an attribute only when non-null.
     */
    protected com.seldelor.proxy.viewmgr.meta.GraphType _GraphType;
    /**
     * Live lists returned by the getters. The Unmarshaller appends to them one group per wrapper
     * element.
     */
    protected com.sun.xml.bind.util.ListImpl _MembershipGroup = new com.sun.xml.bind.util.ListImpl(new java.util.Vector());
    protected com.sun.xml.bind.util.ListImpl _LinkGroup = new com.sun.xml.bind.util.ListImpl(new java.util.Vector());
    protected com.sun.xml.bind.util.ListImpl _NodeGroup = new com.sun.xml.bind.util.ListImpl(new java.util.Vector());

    public com.seldelor.proxy.viewmgr.meta.GraphType getGraphType() {
        return _GraphType;
    }

    public void setGraphType(com.seldelor.proxy.viewmgr.meta.GraphType value) {
        _GraphType = value;
    }

    public java.util.List getMembershipGroup() {
        return _MembershipGroup;
    }

    public java.util.List getLinkGroup() {
        return _LinkGroup;
    }

    public java.util.List getNodeGroup() {
        return _NodeGroup;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return com.seldelor.proxy.viewmgr.meta.GraphViewMeta.class;
    }

    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        // The graph type is not written here, because serializeAttributes already wrote it as an
        // attribute.
        for (int idx = 0; idx < _MembershipGroup.size(); idx++) {
            serializeChild(context, "membership-group", (XMLSerializable) _MembershipGroup.get(idx));
        }
        for (int idx = 0; idx < _LinkGroup.size(); idx++) {
            serializeChild(context, "link-group", (XMLSerializable) _LinkGroup.get(idx));
        }
        for (int idx = 0; idx < _NodeGroup.size(); idx++) {
            serializeChild(context, "node-group", (XMLSerializable) _NodeGroup.get(idx));
        }
    }

    private static void serializeChild(XMLSerializer context, String wrapper, XMLSerializable child)
        throws SAXException
    {
        if (child instanceof javax.xml.bind.Element) {
            context.childAsElements(child);
            return;
        }
        context.startElement("", wrapper);
        context.childAsAttributes(child);
        context.endAttributes();
        context.childAsElements(child);
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // It is written with toString and read back with GraphType.fromString, so the two must
        // agree on the text form.
        if (_GraphType != null) {
            context.startAttribute("", "graph-type");
            try {
                context.text(_GraphType.toString());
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
     * State 0 reads the content; states 1 to 2 an attribute (odd: its value is due, even: its end);
     * from 3 on, two states per child element (in it before the child's content, after it).
     */
    public class Unmarshaller extends ContentHandlerEx
    {
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---------");
        }

        protected UnmarshallableObject owner() {
            return GraphViewMetaImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case 0:
                    if (("" == ___uri) && ("membership-group" == ___local)) {
                        // The wrapper's attributes are pushed so that goto3 and the group object
                        // spawned later can see group-name and similar attributes. They are popped
                        // again when the wrapper closes.
                        context.pushAttributes(__atts);
                        goto3();
                        return;
                    }
                    if (("" == ___uri) && ("link-group" == ___local)) {
                        context.pushAttributes(__atts);
                        goto5();
                        return;
                    }
                    if (("" == ___uri) && ("node-group" == ___local)) {
                        context.pushAttributes(__atts);
                        goto7();
                        return;
                    }
                    // Any other element in state 0 ends this object's content, so control and the
                    // event go back to the parent handler.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return;
                case 3:
                    if (("" == ___uri) && ("simple-membership-finder" == ___local)) {
                        // Either kind of finder element starts a MembershipGroupImpl, which reads
                        // the element itself and returns with state 4.
                        _MembershipGroup.add(spawnChildFromEnterElement(com.seldelor.proxy.viewmgr.meta.impl.MembershipGroupImpl.class, 4, ___uri, ___local, __atts));
                        return;
                    }
                    if (("" == ___uri) && ("custom-membership-finder" == ___local)) {
                        _MembershipGroup.add(spawnChildFromEnterElement(com.seldelor.proxy.viewmgr.meta.impl.MembershipGroupImpl.class, 4, ___uri, ___local, __atts));
                        return;
                    }
                    break;
                case 5:
                    if (("" == ___uri) && ("simple-link-finder" == ___local)) {
                        _LinkGroup.add(spawnChildFromEnterElement(com.seldelor.proxy.viewmgr.meta.impl.LinkGroupImpl.class, 6, ___uri, ___local, __atts));
                        return;
                    }
                    if (("" == ___uri) && ("custom-link-finder" == ___local)) {
                        _LinkGroup.add(spawnChildFromEnterElement(com.seldelor.proxy.viewmgr.meta.impl.LinkGroupImpl.class, 6, ___uri, ___local, __atts));
                        return;
                    }
                    break;
                case 7:
                    if (("" == ___uri) && ("node-finder" == ___local)) {
                        // For a node group, a node-finder or group-action element starts the
                        // NodeGroupImpl, which returns with state 8.
                        _NodeGroup.add(spawnChildFromEnterElement(com.seldelor.proxy.viewmgr.meta.impl.NodeGroupImpl.class, 8, ___uri, ___local, __atts));
                        return;
                    }
                    if (("" == ___uri) && ("group-action" == ___local)) {
                        _NodeGroup.add(spawnChildFromEnterElement(com.seldelor.proxy.viewmgr.meta.impl.NodeGroupImpl.class, 8, ___uri, ___local, __atts));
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
                case 3:
                    if (("" == ___uri) && ("membership-group" == ___local)) {
                        // A membership-group with no content closes while still in state 3. An
                        // empty group object is still created from the end tag and added to the
                        // list.
                        _MembershipGroup.add(spawnChildFromLeaveElement(com.seldelor.proxy.viewmgr.meta.impl.MembershipGroupImpl.class, 4, ___uri, ___local));
                        return;
                    }
                    break;
                case 4:
                    if (("" == ___uri) && ("membership-group" == ___local)) {
                        // This undoes the push made on entry. It must come before goto0 so that
                        // goto0 looks at this element's own attributes again.
                        context.popAttributes();
                        goto0();
                        return;
                    }
                    break;
                case 5:
                    if (("" == ___uri) && ("link-group" == ___local)) {
                        _LinkGroup.add(spawnChildFromLeaveElement(com.seldelor.proxy.viewmgr.meta.impl.LinkGroupImpl.class, 6, ___uri, ___local));
                        return;
                    }
                    break;
                case 6:
                    if (("" == ___uri) && ("link-group" == ___local)) {
                        context.popAttributes();
                        goto0();
                        return;
                    }
                    break;
                case 7:
                    if (("" == ___uri) && ("node-group" == ___local)) {
                        _NodeGroup.add(spawnChildFromLeaveElement(com.seldelor.proxy.viewmgr.meta.impl.NodeGroupImpl.class, 8, ___uri, ___local));
                        return;
                    }
                    break;
                case 8:
                    if (("" == ___uri) && ("node-group" == ___local)) {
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
                    // graph-type is the only attribute of this element. Any other attribute in
                    // state 0 goes back to the parent.
                    if (("" == ___uri) && ("graph-type" == ___local)) {
                        state = 1;
                        return;
                    }
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return;
                case 3:
                    // These cases are reached when a goto method consumes a group attribute. For
                    // example, <membership-group group-name="a"> sets state 3, goto3 consumes
                    // group-name, and a MembershipGroupImpl is spawned here, reads it, and leaves
                    // with state 4.
                    if (("" == ___uri) && ("group-name" == ___local)) {
                        _MembershipGroup.add(spawnChildFromEnterAttribute(com.seldelor.proxy.viewmgr.meta.impl.MembershipGroupImpl.class, 4, ___uri, ___local));
                        return;
                    }
                    if (("" == ___uri) && ("group-type" == ___local)) {
                        _MembershipGroup.add(spawnChildFromEnterAttribute(com.seldelor.proxy.viewmgr.meta.impl.MembershipGroupImpl.class, 4, ___uri, ___local));
                        return;
                    }
                    break;
                case 5:
                    if (("" == ___uri) && ("group-name" == ___local)) {
                        _LinkGroup.add(spawnChildFromEnterAttribute(com.seldelor.proxy.viewmgr.meta.impl.LinkGroupImpl.class, 6, ___uri, ___local));
                        return;
                    }
                    if (("" == ___uri) && ("link-type" == ___local)) {
                        _LinkGroup.add(spawnChildFromEnterAttribute(com.seldelor.proxy.viewmgr.meta.impl.LinkGroupImpl.class, 6, ___uri, ___local));
                        return;
                    }
                    break;
                case 7:
                    // Each of the three node-group attributes starts the same NodeGroupImpl, which
                    // returns with state 8.
                    if (("" == ___uri) && ("group-name" == ___local)) {
                        _NodeGroup.add(spawnChildFromEnterAttribute(com.seldelor.proxy.viewmgr.meta.impl.NodeGroupImpl.class, 8, ___uri, ___local));
                        return;
                    }
                    if (("" == ___uri) && ("hide-if-not-linked" == ___local)) {
                        _NodeGroup.add(spawnChildFromEnterAttribute(com.seldelor.proxy.viewmgr.meta.impl.NodeGroupImpl.class, 8, ___uri, ___local));
                        return;
                    }
                    if (("" == ___uri) && ("node-type" == ___local)) {
                        _NodeGroup.add(spawnChildFromEnterAttribute(com.seldelor.proxy.viewmgr.meta.impl.NodeGroupImpl.class, 8, ___uri, ___local));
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
                    // The end of graph-type is accepted only after its text has set state 2.
                    if (("" == ___uri) && ("graph-type" == ___local)) {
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
                            // White space is collapsed before the enum lookup. A lookup failure is
                            // reported, and the state still moves to 2 so that the attribute's end
                            // is matched.
                            _GraphType = com.seldelor.proxy.viewmgr.meta.GraphType.fromString(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 2;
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
            // Only the after-child states 4, 6 and 8 are taken here, one per group kind. Any other
            // state goes to the superclass.
            if (nextState >= 3 && nextState < 9 && nextState % 2 == 0) {
                state = nextState;
                return;
            }
            super.leaveChild(nextState);
        }

        private void goto0()
            throws UnreportedException
        {
            state = 0;
            // This runs each time the parser returns to state 0. If graph-type is still pending on
            // the current attribute set, it is consumed now, and its own leaveAttribute then
            // returns here.
            String[] names = {"graph-type"};
            for (int i = 0; i < names.length; i++) {
                int idx = context.getAttribute("", names[i]);
                if (idx >= 0) {
                    context.consumeAttribute(idx);
                    return;
                }
            }
        }

        private void goto3()
            throws UnreportedException
        {
            state = 3;
            // Only the first pending name is consumed. The group object started by it is then
            // responsible for the wrapper's remaining attributes.
            String[] names = {"group-name", "group-type"};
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
            state = 5;
            // These are the attributes a link-group wrapper can carry. The first one found starts
            // the LinkGroupImpl through the state 5 case in enterAttribute.
            String[] names = {"group-name", "link-type"};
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
            state = 7;
            // These are the three node-group attribute names, tried in this order. If none is
            // present, the group is started by its first child element or by the wrapper's end
            // tag.
            String[] names = {"group-name", "hide-if-not-linked", "node-type"};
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
