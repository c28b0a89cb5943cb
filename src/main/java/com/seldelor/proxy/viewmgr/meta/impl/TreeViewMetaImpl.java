/*
 * Holds a root node name and two ordered lists, tree nodes and group actions, for a tree-view-meta
 * element. Serialization writes the root-node-name attribute, then every tree node wrapped as
 * tree-node, then every group action wrapped as group-action. The two kinds therefore come out
 * grouped even when they were interleaved in the input. The Unmarshaller reads root-node-name
 * through states 1 and 2. It handles each tree-node element through states 3 and 4 and each
 * group-action element through states 5 and 6. For each child it spawns a TreeNodeImpl or
 * GroupActionImpl handler and appends the returned object to the matching list, then returns to
 * state 0 at the child's end tag.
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
 * Binding of a tree-view-meta element: the root node name, tree nodes and root group actions.
 */
public class TreeViewMetaImpl implements com.seldelor.proxy.viewmgr.meta.TreeViewMeta, UnmarshallableObject, XMLSerializable {
    /**
     * Null unless set or read, and null writes no root-node-name attribute.
     */
    protected java.lang.String _RootNodeName;
    /**
     * The getters hand out these lists themselves, so a caller's changes are what
     * serializeElements writes. Every entry must implement XMLSerializable, or the casts there
     * throw ClassCastException.
     */
    protected com.sun.xml.bind.util.ListImpl _TreeNode = new com.sun.xml.bind.util.ListImpl(new java.util.Vector());
    protected com.sun.xml.bind.util.ListImpl _GroupAction = new com.sun.xml.bind.util.ListImpl(new java.util.Vector());

    public java.lang.String getRootNodeName() {
        return _RootNodeName;
    }

    public void setRootNodeName(java.lang.String value) {
        _RootNodeName = value;
    }

    public java.util.List getTreeNode() {
        return _TreeNode;
    }

    public java.util.List getGroupAction() {
        return _GroupAction;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return com.seldelor.proxy.viewmgr.meta.TreeViewMeta.class;
    }

    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        // Index loops keep list order. For example, nodes A then B, with group action G, come out
        // as tree-node A, tree-node B, group-action G.
        for (int idx = 0; idx < _TreeNode.size(); idx++) {
            serializeChild(context, "tree-node", (XMLSerializable) _TreeNode.get(idx));
        }
        for (int idx = 0; idx < _GroupAction.size(); idx++) {
            serializeChild(context, "group-action", (XMLSerializable) _GroupAction.get(idx));
        }
    }

    /**
     * A child that is a javax.xml.bind.Element writes its own tags, so only its content is
     * emitted. Any other child gets a wrapper element, with its attributes before endAttributes
     * and its elements after.
     */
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
        // A null name emits nothing. A conversion failure goes to the library handler, and the
        // attribute is still ended.
        if (_RootNodeName != null) {
            context.startAttribute("", "root-node-name");
            try {
                context.text(_RootNodeName);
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
            // Seven characters, matching states 0 to 6.
            super(context, "-------");
        }

        protected UnmarshallableObject owner() {
            return TreeViewMetaImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case 0:
                    // Names are compared by reference, so they must arrive interned. Pushing the
                    // child's attributes lets goto3 and goto5 search the tree-node or group-action
                    // tag rather than this element.
                    if (("" == ___uri) && ("tree-node" == ___local)) {
                        context.pushAttributes(__atts);
                        goto3();
                        return;
                    }
                    if (("" == ___uri) && ("group-action" == ___local)) {
                        context.pushAttributes(__atts);
                        goto5();
                        return;
                    }
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return;
                // State 3 is inside a tree-node before its content. Each of these child elements
                // spawns a TreeNodeImpl that returns with state 4.
                case 3:
                    if (("" == ___uri) && ("group-action" == ___local)) {
                        _TreeNode.add(spawnChildFromEnterElement(com.seldelor.proxy.viewmgr.meta.impl.TreeNodeImpl.class, 4, ___uri, ___local, __atts));
                        return;
                    }
                    if (("" == ___uri) && ("dynamic-node" == ___local)) {
                        _TreeNode.add(spawnChildFromEnterElement(com.seldelor.proxy.viewmgr.meta.impl.TreeNodeImpl.class, 4, ___uri, ___local, __atts));
                        return;
                    }
                    if (("" == ___uri) && ("static-node" == ___local)) {
                        _TreeNode.add(spawnChildFromEnterElement(com.seldelor.proxy.viewmgr.meta.impl.TreeNodeImpl.class, 4, ___uri, ___local, __atts));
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
                    // An empty tree-node still appends one TreeNodeImpl, spawned on its end tag.
                    // Case 4 then handles the same tag once control is back.
                    if (("" == ___uri) && ("tree-node" == ___local)) {
                        _TreeNode.add(spawnChildFromLeaveElement(com.seldelor.proxy.viewmgr.meta.impl.TreeNodeImpl.class, 4, ___uri, ___local));
                        return;
                    }
                    break;
                case 4:
                    if (("" == ___uri) && ("tree-node" == ___local)) {
                        // Each pop pairs with the push made at the matching start tag, so later
                        // lookups see this element's own attributes again.
                        context.popAttributes();
                        goto0();
                        return;
                    }
                    break;
                case 5:
                    // A group-action with neither name nor view-name still appends one
                    // GroupActionImpl, spawned on the end tag.
                    if (("" == ___uri) && ("group-action" == ___local)) {
                        _GroupAction.add(spawnChildFromLeaveElement(com.seldelor.proxy.viewmgr.meta.impl.GroupActionImpl.class, 6, ___uri, ___local));
                        return;
                    }
                    break;
                case 6:
                    if (("" == ___uri) && ("group-action" == ___local)) {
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
                    // root-node-name is the only attribute this element reads itself. Any other
                    // attribute in state 0 goes to the parent.
                    if (("" == ___uri) && ("root-node-name" == ___local)) {
                        state = 1;
                        return;
                    }
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return;
                case 3:
                    // Reached through goto3's consumeAttribute. The first of these five attributes
                    // present starts a TreeNodeImpl and hands it that attribute.
                    if (("" == ___uri) && ("node-context" == ___local)) {
                        _TreeNode.add(spawnChildFromEnterAttribute(com.seldelor.proxy.viewmgr.meta.impl.TreeNodeImpl.class, 4, ___uri, ___local));
                        return;
                    }
                    if (("" == ___uri) && ("node-class" == ___local)) {
                        _TreeNode.add(spawnChildFromEnterAttribute(com.seldelor.proxy.viewmgr.meta.impl.TreeNodeImpl.class, 4, ___uri, ___local));
                        return;
                    }
                    if (("" == ___uri) && ("node-type" == ___local)) {
                        _TreeNode.add(spawnChildFromEnterAttribute(com.seldelor.proxy.viewmgr.meta.impl.TreeNodeImpl.class, 4, ___uri, ___local));
                        return;
                    }
                    if (("" == ___uri) && ("node-id" == ___local)) {
                        _TreeNode.add(spawnChildFromEnterAttribute(com.seldelor.proxy.viewmgr.meta.impl.TreeNodeImpl.class, 4, ___uri, ___local));
                        return;
                    }
                    if (("" == ___uri) && ("node-name" == ___local)) {
                        _TreeNode.add(spawnChildFromEnterAttribute(com.seldelor.proxy.viewmgr.meta.impl.TreeNodeImpl.class, 4, ___uri, ___local));
                        return;
                    }
                    break;
                case 5:
                    // Reached through goto5's consumeAttribute. Either name or view-name starts
                    // the GroupActionImpl, which returns with state 6.
                    if (("" == ___uri) && ("name" == ___local)) {
                        _GroupAction.add(spawnChildFromEnterAttribute(com.seldelor.proxy.viewmgr.meta.impl.GroupActionImpl.class, 6, ___uri, ___local));
                        return;
                    }
                    if (("" == ___uri) && ("view-name" == ___local)) {
                        _GroupAction.add(spawnChildFromEnterAttribute(com.seldelor.proxy.viewmgr.meta.impl.GroupActionImpl.class, 6, ___uri, ___local));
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
                    // Only the end of root-node-name leaves state 2. goto0 then looks for any
                    // unread one.
                    if (("" == ___uri) && ("root-node-name" == ___local)) {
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
                            _RootNodeName = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        // In state 2, further text for the attribute is ignored until it ends.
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
            // Only 4 and 6 pass, the after-child states of tree-node and group-action. For
            // example, 4 is in range and even, so state becomes 4; 5 fails the even test and goes
            // to ContentHandlerEx.
            if (nextState >= 3 && nextState < 7 && nextState % 2 == 0) {
                state = nextState;
                return;
            }
            super.leaveChild(nextState);
        }

        private void goto0()
            throws UnreportedException
        {
            // Also runs after every child element. popAttributes has restored this element's
            // attributes by then, so a root-node-name not yet consumed is read here.
            state = 0;
            String[] names = {"root-node-name"};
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
            // The names are tried in this order, and only the first one present is consumed. Its
            // replay in state 3 spawns the TreeNodeImpl. With none present, state 3 waits for a
            // child element or the end tag.
            String[] names = {"node-context", "node-class", "node-type", "node-id", "node-name"};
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
            // Only one of the two is consumed. Its replay in state 5 spawns the GroupActionImpl,
            // and with neither present the end tag does so instead.
            String[] names = {"name", "view-name"};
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
