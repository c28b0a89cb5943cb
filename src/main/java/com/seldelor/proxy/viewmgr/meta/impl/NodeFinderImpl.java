/*
 * Holds up to three node finders (simple, class-type-filter and custom) and maps them to and from
 * XML. serializeElements writes each non-null finder through serializeChild, in that order. The
 * Unmarshaller gives each finder element a pair of states: 1/2, 3/4 and 5/6. On entry the
 * element's attributes are pushed, and a goto method feeds the first recognised attribute in,
 * which spawns the finder's own handler; otherwise a child element or the bare closing tag spawns
 * it. When the element closes, the state returns to 0 for the next finder or the parent.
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
 * Binding of a node-finder element: one simple, class type filter or custom node finder.
 */
public class NodeFinderImpl implements com.seldelor.proxy.viewmgr.meta.NodeFinder, UnmarshallableObject, XMLSerializable {
    /**
     * All three finder fields follow one rule: null produces no element, and a non-null value must
     * implement XMLSerializable for the casts in serializeElements.
     */
    protected com.seldelor.proxy.viewmgr.meta.SimpleNodeFinder _SimpleNodeFinder;
    protected com.seldelor.proxy.viewmgr.meta.ClassTypeFilterNodeFinder _ClassTypeFilterNodeFinder;
    protected com.seldelor.proxy.viewmgr.meta.CustomNodeFinder _CustomNodeFinder;

    public com.seldelor.proxy.viewmgr.meta.SimpleNodeFinder getSimpleNodeFinder() {
        return _SimpleNodeFinder;
    }

    public void setSimpleNodeFinder(com.seldelor.proxy.viewmgr.meta.SimpleNodeFinder value) {
        _SimpleNodeFinder = value;
    }

    public com.seldelor.proxy.viewmgr.meta.ClassTypeFilterNodeFinder getClassTypeFilterNodeFinder() {
        return _ClassTypeFilterNodeFinder;
    }

    public void setClassTypeFilterNodeFinder(com.seldelor.proxy.viewmgr.meta.ClassTypeFilterNodeFinder value) {
        _ClassTypeFilterNodeFinder = value;
    }

    public com.seldelor.proxy.viewmgr.meta.CustomNodeFinder getCustomNodeFinder() {
        return _CustomNodeFinder;
    }

    public void setCustomNodeFinder(com.seldelor.proxy.viewmgr.meta.CustomNodeFinder value) {
        _CustomNodeFinder = value;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return com.seldelor.proxy.viewmgr.meta.NodeFinder.class;
    }

    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        // Output order is simple, class-type-filter, custom. Each is optional, and all three are
        // written if all are set.
        if (_SimpleNodeFinder != null) {
            serializeChild(context, "simple-node-finder", (XMLSerializable) _SimpleNodeFinder);
        }
        if (_ClassTypeFilterNodeFinder != null) {
            serializeChild(context, "class-type-filter-node-finder", (XMLSerializable) _ClassTypeFilterNodeFinder);
        }
        if (_CustomNodeFinder != null) {
            serializeChild(context, "custom-node-finder", (XMLSerializable) _CustomNodeFinder);
        }
    }

    /**
     * The wrapper names passed in match the element names the Unmarshaller accepts in state 0, so
     * written output can be read back.
     */
    private static void serializeChild(XMLSerializer context, String wrapper, XMLSerializable child)
        throws SAXException
    {
        if (child instanceof javax.xml.bind.Element) {
            context.childAsElements(child);
            return;
        }
        // The order is startElement, then attributes, then endAttributes, then content, because no
        // attribute can be written after endAttributes.
        context.startElement("", wrapper);
        context.childAsAttributes(child);
        context.endAttributes();
        context.childAsElements(child);
        context.endElement();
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
            super(context, "-------");
        }

        protected UnmarshallableObject owner() {
            return NodeFinderImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            // Each finder element pushes its attributes and moves to its entry state through
            // goto1, goto3 or goto5, which also start reading those attributes.
            switch (state) {
                case 0:
                    if (("" == ___uri) && ("simple-node-finder" == ___local)) {
                        context.pushAttributes(__atts);
                        goto1();
                        return;
                    }
                    if (("" == ___uri) && ("class-type-filter-node-finder" == ___local)) {
                        context.pushAttributes(__atts);
                        goto3();
                        return;
                    }
                    if (("" == ___uri) && ("custom-node-finder" == ___local)) {
                        context.pushAttributes(__atts);
                        goto5();
                        return;
                    }
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return;
                // Inside class-type-filter-node-finder, an include-type or exclude-type element
                // hands control to a new ClassTypeFilterNodeFinderImpl, which is given the element
                // and its attributes. This handler resumes in state 4.
                case 3:
                    if (("" == ___uri) && ("include-type" == ___local)) {
                        _ClassTypeFilterNodeFinder = (com.seldelor.proxy.viewmgr.meta.ClassTypeFilterNodeFinder) spawnChildFromEnterElement(com.seldelor.proxy.viewmgr.meta.impl.ClassTypeFilterNodeFinderImpl.class, 4, ___uri, ___local, __atts);
                        return;
                    }
                    if (("" == ___uri) && ("exclude-type" == ___local)) {
                        _ClassTypeFilterNodeFinder = (com.seldelor.proxy.viewmgr.meta.ClassTypeFilterNodeFinder) spawnChildFromEnterElement(com.seldelor.proxy.viewmgr.meta.impl.ClassTypeFilterNodeFinderImpl.class, 4, ___uri, ___local, __atts);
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
                // Leaving simple-node-finder in state 1 means no attribute spawned the finder. A
                // SimpleNodeFinderImpl is spawned from the closing tag with resume state 2, so an
                // empty element still yields an object.
                case 1:
                    if (("" == ___uri) && ("simple-node-finder" == ___local)) {
                        _SimpleNodeFinder = (com.seldelor.proxy.viewmgr.meta.SimpleNodeFinder) spawnChildFromLeaveElement(com.seldelor.proxy.viewmgr.meta.impl.SimpleNodeFinderImpl.class, 2, ___uri, ___local);
                        return;
                    }
                    break;
                // Once the finder is built, the closing tag pops the attributes pushed on entry
                // and returns to 0.
                case 2:
                    if (("" == ___uri) && ("simple-node-finder" == ___local)) {
                        context.popAttributes();
                        goto0();
                        return;
                    }
                    break;
                // The class-type filter follows the same pattern: state 3 spawns on a bare closing
                // tag, and state 4 pops and returns to 0.
                case 3:
                    if (("" == ___uri) && ("class-type-filter-node-finder" == ___local)) {
                        _ClassTypeFilterNodeFinder = (com.seldelor.proxy.viewmgr.meta.ClassTypeFilterNodeFinder) spawnChildFromLeaveElement(com.seldelor.proxy.viewmgr.meta.impl.ClassTypeFilterNodeFinderImpl.class, 4, ___uri, ___local);
                        return;
                    }
                    break;
                case 4:
                    if (("" == ___uri) && ("class-type-filter-node-finder" == ___local)) {
                        context.popAttributes();
                        goto0();
                        return;
                    }
                    break;
                // The custom finder follows it with states 5 and 6. Since enterElement accepts no
                // child elements in state 5, only an attribute or the closing tag creates this
                // finder.
                case 5:
                    if (("" == ___uri) && ("custom-node-finder" == ___local)) {
                        _CustomNodeFinder = (com.seldelor.proxy.viewmgr.meta.CustomNodeFinder) spawnChildFromLeaveElement(com.seldelor.proxy.viewmgr.meta.impl.CustomNodeFinderImpl.class, 6, ___uri, ___local);
                        return;
                    }
                    break;
                case 6:
                    if (("" == ___uri) && ("custom-node-finder" == ___local)) {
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
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return;
                // Whichever of the six simple-finder attributes arrives first creates a
                // SimpleNodeFinderImpl, which takes over from that attribute, and this handler
                // resumes in state 2.
                case 1:
                    if (("" == ___uri) && ("var-decl" == ___local)) {
                        _SimpleNodeFinder = (com.seldelor.proxy.viewmgr.meta.SimpleNodeFinder) spawnChildFromEnterAttribute(com.seldelor.proxy.viewmgr.meta.impl.SimpleNodeFinderImpl.class, 2, ___uri, ___local);
                        return;
                    }
                    if (("" == ___uri) && ("target-class-name" == ___local)) {
                        _SimpleNodeFinder = (com.seldelor.proxy.viewmgr.meta.SimpleNodeFinder) spawnChildFromEnterAttribute(com.seldelor.proxy.viewmgr.meta.impl.SimpleNodeFinderImpl.class, 2, ___uri, ___local);
                        return;
                    }
                    if (("" == ___uri) && ("query-string" == ___local)) {
                        _SimpleNodeFinder = (com.seldelor.proxy.viewmgr.meta.SimpleNodeFinder) spawnChildFromEnterAttribute(com.seldelor.proxy.viewmgr.meta.impl.SimpleNodeFinderImpl.class, 2, ___uri, ___local);
                        return;
                    }
                    if (("" == ___uri) && ("exclude-subtypes" == ___local)) {
                        _SimpleNodeFinder = (com.seldelor.proxy.viewmgr.meta.SimpleNodeFinder) spawnChildFromEnterAttribute(com.seldelor.proxy.viewmgr.meta.impl.SimpleNodeFinderImpl.class, 2, ___uri, ___local);
                        return;
                    }
                    if (("" == ___uri) && ("finder-method-name" == ___local)) {
                        _SimpleNodeFinder = (com.seldelor.proxy.viewmgr.meta.SimpleNodeFinder) spawnChildFromEnterAttribute(com.seldelor.proxy.viewmgr.meta.impl.SimpleNodeFinderImpl.class, 2, ___uri, ___local);
                        return;
                    }
                    if (("" == ___uri) && ("include-modules" == ___local)) {
                        _SimpleNodeFinder = (com.seldelor.proxy.viewmgr.meta.SimpleNodeFinder) spawnChildFromEnterAttribute(com.seldelor.proxy.viewmgr.meta.impl.SimpleNodeFinderImpl.class, 2, ___uri, ___local);
                        return;
                    }
                    break;
                // The class-type filter accepts only include-modules as an attribute here.
                case 3:
                    if (("" == ___uri) && ("include-modules" == ___local)) {
                        _ClassTypeFilterNodeFinder = (com.seldelor.proxy.viewmgr.meta.ClassTypeFilterNodeFinder) spawnChildFromEnterAttribute(com.seldelor.proxy.viewmgr.meta.impl.ClassTypeFilterNodeFinderImpl.class, 4, ___uri, ___local);
                        return;
                    }
                    break;
                // These are the custom finder's four attributes, the same list goto5 searches.
                case 5:
                    if (("" == ___uri) && ("finder-class-name" == ___local)) {
                        _CustomNodeFinder = (com.seldelor.proxy.viewmgr.meta.CustomNodeFinder) spawnChildFromEnterAttribute(com.seldelor.proxy.viewmgr.meta.impl.CustomNodeFinderImpl.class, 6, ___uri, ___local);
                        return;
                    }
                    if (("" == ___uri) && ("finder-method-name" == ___local)) {
                        _CustomNodeFinder = (com.seldelor.proxy.viewmgr.meta.CustomNodeFinder) spawnChildFromEnterAttribute(com.seldelor.proxy.viewmgr.meta.impl.CustomNodeFinderImpl.class, 6, ___uri, ___local);
                        return;
                    }
                    if (("" == ___uri) && ("target-class-name" == ___local)) {
                        _CustomNodeFinder = (com.seldelor.proxy.viewmgr.meta.CustomNodeFinder) spawnChildFromEnterAttribute(com.seldelor.proxy.viewmgr.meta.impl.CustomNodeFinderImpl.class, 6, ___uri, ___local);
                        return;
                    }
                    if (("" == ___uri) && ("include-modules" == ___local)) {
                        _CustomNodeFinder = (com.seldelor.proxy.viewmgr.meta.CustomNodeFinder) spawnChildFromEnterAttribute(com.seldelor.proxy.viewmgr.meta.impl.CustomNodeFinderImpl.class, 6, ___uri, ___local);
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
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
            // other text is the white space between elements
        }

        public void leaveChild(int nextState)
            throws UnreportedException
        {
            // Accepts the resume states 2, 4 and 6. For example, 4 passes (4 >= 1, 4 < 7, 4 % 2 ==
            // 0), while 3 or 8 goes to the base class.
            if (nextState >= 1 && nextState < 7 && nextState % 2 == 0) {
                state = nextState;
                return;
            }
            super.leaveChild(nextState);
        }

        private void goto0()
            throws UnreportedException
        {
            state = 0;
        }

        private void goto1()
            throws UnreportedException
        {
            state = 1;
            // These names must stay the same set as enterAttribute's case 1. The search stops at
            // the first hit, because that attribute spawns the child and leaves this handler in
            // state 2, where enterAttribute no longer matches them.
            String[] names = {"var-decl", "target-class-name", "query-string", "exclude-subtypes", "finder-method-name", "include-modules"};
            for (int i = 0; i < names.length; i++) {
                // Search order matters only when several attributes are present: with both
                // query-string and var-decl, var-decl is found first.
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
            // If include-modules is absent, nothing is consumed, and the finder is created later
            // by an include-type or exclude-type element or by the closing tag.
            String[] names = {"include-modules"};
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
            // The same rule holds for the custom finder: the first of these four names found is
            // consumed, and with none present the closing tag creates the finder.
            String[] names = {"finder-class-name", "finder-method-name", "target-class-name", "include-modules"};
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
