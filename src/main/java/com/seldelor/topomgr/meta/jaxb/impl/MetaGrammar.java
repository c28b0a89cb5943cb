package com.seldelor.topomgr.meta.jaxb.impl;

import com.sun.msv.grammar.ElementExp;
import com.sun.msv.grammar.Expression;
import com.sun.msv.grammar.ExpressionPool;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.grammar.SimpleNameClass;
import com.sun.msv.grammar.trex.ElementPattern;

/**
 * Builds the validation grammars of the binding classes written here (KeyImpl,
 * DisplayNameImpl, EnumImpl, JdoImpl, ModelObjectMetaImpl, ModelObjectMetaElementImpl, and the
 * test.codegen.jaxb TestMetaImpl and TestMetaElementImpl).
 */
public class MetaGrammar {
	public static final ExpressionPool POOL = new ExpressionPool();

	/** An unqualified element with the given content. */
	public static ElementExp element(String local, Expression content) {
		return new ElementPattern(new SimpleNameClass("", local), content);
	}

	/** The place of a child object, which the validator checks against the child's own grammar. */
	public static ElementExp child(Class primaryInterface) {
		return new ElementPattern(new SimpleNameClass("http://java.sun.com/jaxb/xjc/dummy-elements", primaryInterface.getName()),
			Expression.epsilon);
	}

	/** An unqualified attribute with any text, optional or required. */
	public static Expression attribute(String local, boolean optional) {
		Expression att = POOL.createAttribute(new SimpleNameClass("", local), Expression.anyString);
		return optional ? POOL.createOptional(att) : att;
	}

	/** One or more "attribute" elements holding an attribute name each. */
	public static Expression attributeNames() {
		return POOL.createOneOrMore(element("attribute", Expression.anyString));
	}

	public static Grammar grammar(final Expression topLevel) {
		return new Grammar() {
			public Expression getTopLevel() {
				return topLevel;
			}

			public ExpressionPool getPool() {
				return POOL;
			}
		};
	}
}
