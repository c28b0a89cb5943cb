/*
 * Maps the root PersistentUsers element of the users file to and from this object, whose user list
 * and content handling come from PersistentUsersTypeImpl. Writing wraps the superclass's output in
 * the root element. Reading is a state machine. State 0 waits for the root start tag. State 1
 * hands events to the superclass unmarshaller until it returns in state 2. The root end tag then
 * leads to state 3, which passes every further event back to the parent handler.
 */
package com.seldelor.securitymgr.persistent.impl;

import com.seldelor.securitymgr.persistent.PersistentUsers;
import com.sun.msv.grammar.ExpressionPool;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;
import com.sun.xml.bind.unmarshaller.UnreportedException;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * The root element of the users file, PersistentUsers, holding the users (PersistentUsersType).
 */
public class PersistentUsersImpl extends PersistentUsersTypeImpl implements PersistentUsers {

	/**
	 * Built once per class: the PersistentUsers element in no namespace, wrapped around the
	 * superclass's zero-or-more PersistentUser content model.
	 */
	private static final Grammar schemaFragment =
		grammar(element("", "PersistentUsers", contentModel(new ExpressionPool())));

	/**
	 * Return a unmarshaller that unmarshalls this object.
	 */
	public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
		return new Unmarshaller(context);
	}

	public Class getPrimaryInterfaceClass() {
		return PersistentUsers.class;
	}

	/**
	 * The serializer expects this order: start tag, attributes, endAttributes, child elements, end
	 * tag. The superclass writes no attributes and one PersistentUser element per user, so an
	 * empty list gives an empty root element.
	 */
	public void serializeElements(XMLSerializer context) throws SAXException {
		context.startElement("", "PersistentUsers");
		super.serializeAttributes(context);
		context.endAttributes();
		super.serializeElements(context);
		context.endElement();
	}

	public Class getPrimaryInterface() {
		return PersistentUsers.class;
	}

	public DocumentDeclaration createRawValidator() {
		return new REDocumentDeclaration(schemaFragment);
	}

	public class Unmarshaller extends ContentHandlerEx {

		public Unmarshaller(UnmarshallingContext context) {
			super(context, "----");
		}

		protected UnmarshallableObject owner() {
			return PersistentUsersImpl.this;
		}

		public void enterElement(String ___uri, String ___local, Attributes __atts) throws UnreportedException {
			// Only the root start tag in no namespace is taken here. Its attributes are pushed,
			// and the popAttributes at the root end tag balances that push.
			if (state == 0 && "PersistentUsers".equals(___local) && "".equals(___uri)) {
				context.pushAttributes(__atts);
				state = 1;
				return;
			}
			if (state == 1) {
				// The superclass unmarshaller fills this object's user list. At the first event
				// outside its content it hands control back here, resuming in state 2.
				spawnSuperClassFromEnterElement(new PersistentUsersTypeImpl.Unmarshaller(context), 2, ___uri, ___local, __atts);
				return;
			}
			if (state == 3) {
				revertToParentFromEnterElement(___uri, ___local, __atts);
				return;
			}
			super.enterElement(___uri, ___local, __atts);
		}

		public void leaveElement(String ___uri, String ___local) throws UnreportedException {
			if (state == 1) {
				spawnSuperClassFromLeaveElement(new PersistentUsersTypeImpl.Unmarshaller(context), 2, ___uri, ___local);
				return;
			}
			if (state == 2 && "PersistentUsers".equals(___local) && "".equals(___uri)) {
				context.popAttributes();
				state = 3;
				return;
			}
			if (state == 3) {
				// State 3 means the root element is closed, so any further event belongs to the
				// parent handler.
				revertToParentFromLeaveElement(___uri, ___local);
				return;
			}
			super.leaveElement(___uri, ___local);
		}

		public void enterAttribute(String ___uri, String ___local) throws UnreportedException {
			if (state == 1) {
				spawnSuperClassFromEnterAttribute(new PersistentUsersTypeImpl.Unmarshaller(context), 2, ___uri, ___local);
				return;
			}
			if (state == 3) {
				revertToParentFromEnterAttribute(___uri, ___local);
				return;
			}
			super.enterAttribute(___uri, ___local);
		}

		public void leaveAttribute(String ___uri, String ___local) throws UnreportedException {
			if (state == 1) {
				spawnSuperClassFromLeaveAttribute(new PersistentUsersTypeImpl.Unmarshaller(context), 2, ___uri, ___local);
				return;
			}
			if (state == 3) {
				revertToParentFromLeaveAttribute(___uri, ___local);
				return;
			}
			super.leaveAttribute(___uri, ___local);
		}

		public void text(String value) throws UnreportedException {
			try {
				if (state == 1) {
					spawnSuperClassFromText(new PersistentUsersTypeImpl.Unmarshaller(context), 2, value);
					return;
				}
				if (state == 3) {
					revertToParentFromText(value);
					return;
				}
			} catch (RuntimeException e) {
				handleUnexpectedTextException(value, e);
			}
		}
	}
}
