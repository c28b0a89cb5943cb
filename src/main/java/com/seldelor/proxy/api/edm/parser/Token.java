/*
 * Holds one lexical token for the EDM query parser. Each token has a Type tag and at most one
 * payload: a string for identifiers, strings and numbers, or a QueryOp for operators and
 * functions. Each constructor sets the payload it takes and leaves the other null. toString shows
 * the tag with the payload that type uses.
 */
package com.seldelor.proxy.api.edm.parser;

import com.seldelor.proxy.api.edm.QueryOp;

public class Token {
	/**
	 * Token kinds; the SQL_ and EXISTS kinds are keywords, and DOT through COLON are punctuation
	 * with no payload.
	 */
	enum Type {
		EOF, ID, WILDID, OP, RELOP, UNOP, POSTOP, FUNCTION, DOT, STRING, NUMERIC,
		LPAREN, RPAREN, LBRACKET, RBRACKET, COMMA, COLON,
		SQL_SELECT, SQL_FROM, SQL_WHERE, EXISTS
	};

	/**
	 * Builds a payload-free token; both getValue and getOp return null for it.
	 */
	Token(Type type) { type_ = type; value_ = null; op_ = null; }
	Token(Type type, String value) {
		type_ = type; value_ = value; op_ = null;
	}
	Token(Type type, QueryOp op) {
		type_ = type; value_ = null; op_ = op;
	}

	/**
	 * Picks the payload by type, so a token built with the wrong constructor prints "null" inside
	 * the parentheses.
	 */
	public String toString() {
		switch (type_) {
			case EOF: return "EOF";
			case ID: return "ID(" + value_ + ")";
			case WILDID: return "WILDID(" + value_ + ")";
			case OP: return "OP(" + op_ + ")";
			case RELOP: return "RELOP(" + op_ + ")";
			case UNOP: return "UNOP(" + op_ + ")";
			case POSTOP: return "POSTOP(" + op_ + ")";
			case FUNCTION: return "FUNCTION(" + op_ + ")";
			case DOT: return "DOT";
			case STRING: return "STRING(" + value_ + ")";
			case NUMERIC: return "NUMERIC(" + value_ + ")";
			case LPAREN: return "LPAREN";
			case RPAREN: return "RPAREN";
			case LBRACKET: return "LBRACKET";
			case RBRACKET: return "RBRACKET";
			case COMMA: return "COMMA";
			case COLON: return "COLON";
			case SQL_SELECT: return "SQL_SELECT";
			case SQL_FROM: return "SQL_FROM";
			case SQL_WHERE: return "SQL_WHERE";
			case EXISTS: return "EXISTS";
			// Every current Type constant has its own case, so this is reached only if a constant
			// is added without one.
			default: return "UNKNOWN";
		}
	}

	QueryOp getOp() { return op_; }
	String getValue() { return value_; }
	Type getType() { return type_; }

	private Type type_;
	private String value_;
	private QueryOp op_;
}
