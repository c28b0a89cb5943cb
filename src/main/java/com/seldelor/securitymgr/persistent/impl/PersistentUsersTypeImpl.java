/*
 * Holds the users of the users file as a list and converts it to and from a sequence of
 * PersistentUser elements. Serializing wraps each list entry in its own PersistentUser element.
 * Unmarshalling loops through three states. State 0 waits for a PersistentUser start tag. State 1
 * hands the element's content to a PersistentUserImpl unmarshaller and appends the object it
 * builds. State 2 waits for the matching end tag and then returns to 0. Any other event in state 0
 * ends the sequence and goes back to the parent handler.
 */
package com.seldelor.securitymgr.persistent.impl;

import com.seldelor.securitymgr.persistent.PersistentUser;
import com.seldelor.securitymgr.persistent.PersistentUsersType;
import com.sun.msv.grammar.ElementExp;
import com.sun.msv.grammar.Expression;
import com.sun.msv.grammar.ExpressionPool;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.grammar.NameClass;
import com.sun.msv.grammar.SimpleNameClass;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.serializer.XMLSerializable;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;
import com.sun.xml.bind.unmarshaller.UnreportedException;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.ValidatableObject;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * The content of the users file: any number of PersistentUser elements, each holding one
 * PersistentUserImpl.
 */
public class PersistentUsersTypeImpl implements PersistentUsersType, UnmarshallableObject, XMLSerializable, ValidatableObject {

	/**
	 * getPersistentUser returns this same list, and the unmarshaller appends to it, so whatever
	 * callers put in it is what serializeElements writes. serializeElements casts each entry to
	 * XMLSerializable.
	 */
	protected ListImpl _PersistentUser = new ListImpl(new ArrayList());
	private static final Grammar schemaFragment = grammar(contentModel(new ExpressionPool()));

	/**
	 * Obtain the value of a "reference" property that refers to elements.
	 */
	public List getPersistentUser() {
		return _PersistentUser;
	}

	/**
	 * Return a unmarshaller that unmarshalls this object.
	 */
	public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
		return new Unmarshaller(context);
	}

	public Class getPrimaryInterfaceClass() {
		return PersistentUsersType.class;
	}

	public void serializeElements(XMLSerializer context) throws SAXException {
		// Each user is written as start tag, the user's attributes, endAttributes, its child
		// elements, end tag. With an empty list nothing is written.
		for (int i = 0; i < _PersistentUser.size(); i++) {
			XMLSerializable user = (XMLSerializable) _PersistentUser.get(i);
			context.startElement("", "PersistentUser");
			context.childAsAttributes(user);
			context.endAttributes();
			context.childAsElements(user);
			context.endElement();
		}
	}

	public void serializeAttributes(XMLSerializer context) throws SAXException {
		// the type has no attributes
	}

	public void serializeAttributeBodies(XMLSerializer context) throws SAXException {
		// the type has no attributes
	}

	public Class getPrimaryInterface() {
		return PersistentUsersType.class;
	}

	public DocumentDeclaration createRawValidator() {
		return new REDocumentDeclaration(schemaFragment);
	}

	/**
	 * Any number of PersistentUser elements, each with the content of one PersistentUser object
	 * (which the validator checks against that object's own grammar).
	 */
	static Expression contentModel(ExpressionPool pool) {
		// The inner element serves only as a marker. It sits in the dummy-elements namespace, is
		// named after the PersistentUser class and has empty content.
		Expression user = element("", "PersistentUser",
			element("http://java.sun.com/jaxb/xjc/dummy-elements", PersistentUser.class.getName(), Expression.epsilon));
		return pool.createZeroOrMore(user);
	}

	static ElementExp element(String uri, String local, Expression content) {
		final NameClass name = new SimpleNameClass(uri, local);
		return new ElementExp(content, false) {
			public NameClass getNameClass() {
				return name;
			}
		};
	}

	static Grammar grammar(final Expression topLevel) {
		// Each grammar gets a new pool of its own, separate from the pool the caller passed to
		// contentModel to build the top-level expression.
		final ExpressionPool pool = new ExpressionPool();
		return new Grammar() {
			public Expression getTopLevel() {
				return topLevel;
			}

			public ExpressionPool getPool() {
				return pool;
			}
		};
	}

	public class Unmarshaller extends ContentHandlerEx {

		public Unmarshaller(UnmarshallingContext context) {
			super(context, "---");
		}

		protected UnmarshallableObject owner() {
			return PersistentUsersTypeImpl.this;
		}

		public void enterElement(String ___uri, String ___local, Attributes __atts) throws UnreportedException {
			// The attributes of each PersistentUser element are pushed for the child unmarshaller
			// to read. popAttributes at the end tag in leaveElement undoes the push.
			if (state == 0 && "PersistentUser".equals(___local) && "".equals(___uri)) {
				context.pushAttributes(__atts);
				state = 1;
				return;
			}
			if (state == 1) {
				// Any event in state 1 starts a PersistentUserImpl unmarshaller at that event,
				// with 2 as the state to resume in. Each built object is appended, so users keep
				// their document order.
				_PersistentUser.add(spawnChildFromEnterElement(PersistentUserImpl.class, 2, ___uri, ___local, __atts));
				return;
			}
			if (state == 0) {
				revertToParentFromEnterElement(___uri, ___local, __atts);
				return;
			}
			super.enterElement(___uri, ___local, __atts);
		}

		public void leaveElement(String ___uri, String ___local) throws UnreportedException {
			if (state == 1) {
				_PersistentUser.add(spawnChildFromLeaveElement(PersistentUserImpl.class, 2, ___uri, ___local));
				return;
			}
			// Only the matching end tag closes a user. It pops the attributes pushed at the start
			// tag and returns to state 0, so another PersistentUser may follow.
			if (state == 2 && "PersistentUser".equals(___local) && "".equals(___uri)) {
				context.popAttributes();
				state = 0;
				return;
			}
			if (state == 0) {
				// Example: after two users, the PersistentUsers end tag arrives here in state 0.
				// It goes back to PersistentUsersImpl, leaving two entries in the list.
				revertToParentFromLeaveElement(___uri, ___local);
				return;
			}
			super.leaveElement(___uri, ___local);
		}

		public void enterAttribute(String ___uri, String ___local) throws UnreportedException {
			if (state == 1) {
				_PersistentUser.add(spawnChildFromEnterAttribute(PersistentUserImpl.class, 2, ___uri, ___local));
				return;
			}
			if (state == 0) {
				revertToParentFromEnterAttribute(___uri, ___local);
				return;
			}
			super.enterAttribute(___uri, ___local);
		}

		public void leaveAttribute(String ___uri, String ___local) throws UnreportedException {
			if (state == 0) {
				revertToParentFromLeaveAttribute(___uri, ___local);
				return;
			}
			super.leaveAttribute(___uri, ___local);
		}

		public void text(String value) throws UnreportedException {
			try {
				if (state == 1) {
					_PersistentUser.add(spawnChildFromText(PersistentUserImpl.class, 2, value));
					return;
				}
				if (state == 0) {
					revertToParentFromText(value);
					return;
				}
			} catch (RuntimeException e) {
				handleUnexpectedTextException(value, e);
			}
		}
	}
}
