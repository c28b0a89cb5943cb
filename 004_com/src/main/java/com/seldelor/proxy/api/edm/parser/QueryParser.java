package com.seldelor.proxy.api.edm.parser;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.api.edm.QueryFilter;
import com.seldelor.proxy.api.edm.QueryLiteral;
import com.seldelor.proxy.api.edm.QueryOp;
import com.seldelor.proxy.api.edm.QueryStmt;
import com.seldelor.proxy.api.edm.QueryUnary;
import com.seldelor.proxy.api.edm.QueryVar;
import com.seldelor.proxy.api.messages.ProxyApiLocalizedMessages;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

/**
 The query parser.
 */

public class QueryParser {

    private static final Logger log_ = LogFactory.getLogger(QueryParser.class);
    final static boolean DEBUG = true;
    
    /**
     * Per-parse state. parse() reinitialises it, so an instance should handle one parse at a time.
     */
    Lexer lex_;
    Class lastMember_;  // most recent member type matched by domain_ident

    QueryVar arrayMember_; // most recent array member matched by domain_ident
    Class arrayClass_; // component class of the most recent array member

    QueryVar queryVar_; // most recent queryVar from domain_ident

    private HashMap classMap_ = null;

    private HashMap viewMap_ = null;  // used to see if first part of a domain ident is a view

    private HashMap domainMap_ = null; // known domains

    private boolean anAttribute = false; // used for SQL'ish syntax

    private boolean isOldSyntax = false;

    /**
     Create parser with class, view and domain maps.
     */
    public QueryParser(HashMap cm, HashMap vm, HashMap dm) throws QueryException {
	classMap_ = cm;
	viewMap_ = vm;
	domainMap_ = dm;
    }

    /**
     Parse a query string and return the statement.  If any errors then a
     QueryException is thrown.
     */
    public QueryStmt parse(String s) throws QueryException {

	// error if empty string
	if (s == null || s.trim().length() <= 0) {
	    // error() always throws, so a null or blank query never reaches the lexer.
	    error(ProxyApiLocalizedMessages.getString("QueryParser.E.0"));
	}

	// parse it
	log_.debug("parsing: " + s);
	init();
	lex_ = new Lexer(s);
	QueryStmt qs = sql_stmt();
	QueryFilter qf = qs.getWhere_clause();
	// The whole input must be consumed. Trailing tokens raise a parse error.
	match(Token.Type.EOF);
        log_.debug("parse result: " + qf);
	return qs;
    }

    private void init() {
        anAttribute = false;
	isOldSyntax = false;
	lex_ = null;
	lastMember_ = null;
	arrayMember_ = null;
	arrayClass_ = null;
    }

    /* QueryStmt : SELECT DList2 FROM DList [WHERE Expr]
     *           | Stmt
     */
    QueryStmt sql_stmt() throws QueryException {
	log_.debug("start sql_stmt");
	ArrayList attribute_list = new ArrayList();
	ArrayList classname_list = new ArrayList();
	QueryFilter qf = null;
	arrayMember_ = null;
	arrayClass_ = null;
	if (lookAhead() == Token.Type.SQL_SELECT) {
	    log_.debug("Inside SQL_SELECT");
	    anAttribute = true;
	    match(Token.Type.SQL_SELECT);
	    attribute_list = dlist2();
	    match(Token.Type.SQL_FROM);
	    anAttribute = false;
	    classname_list = dlist();
	    if (lookAhead() == Token.Type.SQL_WHERE) { 
		match(Token.Type.SQL_WHERE);
		// For "SELECT *" the filter is parsed against the first class in the FROM list.
		if (((QueryVar)attribute_list.get(0)).getVar().equals("*") && 
		    (((QueryVar)attribute_list.get(0)).getClassName() == null)) {
		    qf = expr( ((QueryVar)classname_list.get(0)).getClassName(), false);
		} else {
		    // parse the filter for the first attribute whose class is in the class list
		    outer:
		    for (int i = 0; i < attribute_list.size(); i++) {
			String attrlist_cls = ((QueryVar)attribute_list.get(i)).getClassName();
			for (int j = 0; j < classname_list.size(); j++) {
			    String clslist_cls = ((QueryVar)classname_list.get(j)).getClassName();
			    if (attrlist_cls == null) {
				qf = expr(((QueryVar)classname_list.get(j)).getClassName(), false);
				break outer;
			    }
			    if (attrlist_cls.equals(clslist_cls)) {
				qf = expr(clslist_cls, false);
				break outer;
			    }
			}
		    }
		    if (qf == null) {
			error(ProxyApiLocalizedMessages.getString("QueryParser.E.1000"));
		    }
		}
	    } else {
		// Without WHERE the result is an empty filter on the first FROM class.
		qf = new QueryFilter(null, null, null, null, ((QueryVar)classname_list.get(0)).getClassName());
	    } 
	} else {
	    // Flag scoped to this statement so domain prefixes are only parsed here.
	    isOldSyntax = true;
	    qf = stmt(null, null, false);
	    isOldSyntax = false;
	}
	return new QueryStmt(attribute_list, classname_list, qf, qf.getRoot(), qf.getDomains());
    }

    /* Stmt : DomainIdent
     * Stmt : DomainIdent ( Expr )
     */
    QueryFilter stmt(Class lastArrayClass, QueryVar qv, boolean isExists)
	throws QueryException {
	log_.debug("start stmt: " + lastArrayClass);
	if (qv == null) {
	    qv = domain_ident(null, false, isExists);
	}
	
	// error if the ident names a member rather than a class
	String clsname = (String)qv.getClassName();
	// A non-null var means the ident resolved to a member, but a statement needs a class.
	if (qv.getVar() != null) {
	    error(ProxyApiLocalizedMessages.getFormattedString("QueryParser.E.1", new Object[]{clsname, qv.getVar()}));
	}

	// resolve the class
	Class cls = verifyClass(clsname);

	// verify last array class matchs current one
	if (lastArrayClass != null && lastArrayClass != cls) {
	    error(ProxyApiLocalizedMessages.getFormattedString("QueryParser.E.2", new Object[]{clsname,
		       getClassName(lastArrayClass)}));
	}

	// parse the optional filter
	QueryFilter qf = qv;
	if (lookAhead() ==  Token.Type.LPAREN) {
	    match(Token.Type.LPAREN);
	    qf = expr(clsname, isExists);
	    // expr4 returns null when the first token starts no expression, such as "()". The ident
	    // itself is then used as the filter.
	    if (qf == null) {
		qf = qv;
	    }
	    match(Token.Type.RPAREN);
	} else {
	    qf = new QueryFilter(null, null, null, null, clsname);
	}

	// set QueryFilter domains array, get the domains from querVar.
	qf.setDomains(qv.getDomains());

	log_.debug("stmt: " + qf);

	return qf;
    }

    /* Expr : Expr2
     * Expr : Expr2 RELOP Expr
     */
    QueryFilter expr(String clsname, boolean isExists) throws QueryException {
	log_.debug("start expr: " + clsname);
	QueryFilter qf = expr2(clsname, isExists);
	// Right-recursive, so "a R b R c" groups as a R (b R c). RELOP binds more loosely than OP
	// because each side is an expr2.
	if (lookAhead() == Token.Type.RELOP) {
	    Token t = match(Token.Type.RELOP);
	    QueryOp op = (QueryOp)t.getOp();
	    QueryFilter right = expr(clsname, isExists);
	    qf = new QueryFilter(null, qf, op, right, clsname);
	}
	log_.debug("expr: " + qf);
	return qf;
    }

    /* Expr2 : Expr3
     * Expr2 : Expr3 OP Expr2
     */
    QueryFilter expr2(String clsname, boolean isExists) throws QueryException {
	log_.debug("start expr2: " + clsname);
	QueryFilter qf = expr3(clsname, isExists);
	if (lookAhead() == Token.Type.OP) {
	    Token t = match(Token.Type.OP);
	    QueryOp op = (QueryOp)t.getOp();
	    QueryFilter right = expr2(clsname, isExists);
	    qf = new QueryFilter(null, qf, op, right, clsname);
	}
	log_.debug("expr2: " + qf);
	return qf;
    }

    /* Expr3 : Expr4
     * Expr3 : Expr4 POSTOP
     */
    QueryFilter expr3(String clsname, boolean isExists) throws QueryException {
	log_.debug("start expr3: " + clsname);
	QueryFilter qf = expr4(clsname, isExists);
	if (lookAhead() == Token.Type.POSTOP) {
	    Token t = match(Token.Type.POSTOP);
	    QueryOp op = (QueryOp)t.getOp();
	    qf = new QueryUnary(op, qf);
	}
	log_.debug("expr3: " + qf);
	return qf;
    }

    /* Expr4 : STRING
     * Expr4 : NUMERIC
     * Expr4 : DomainIdent
     * Expr4 : DomainIdent OptArray
     * Expr4 : UNOP Expr
     * Expr4 : FUNCTION ( Expr )
     * Expr4 : Stmt
     * Expr4 : Exists
     * Expr4 : ( Expr )
     */
    QueryFilter expr4(String clsname, boolean isExists) throws QueryException {
	log_.debug("start expr4: " + clsname);
	Token tok = getToken();
	QueryFilter e = null;
	QueryOp op;

	switch (tok.getType()) {
	case UNOP:
	    op = (QueryOp)tok.getOp();
	    // The operand is a full expr, so the unary op covers everything that follows at this
	    // level.
	    e = expr(clsname, isExists);
	    e = new QueryUnary(op, e);
	    break;
	case FUNCTION:
	    op = (QueryOp)tok.getOp();
	    match(Token.Type.LPAREN);
	    e = expr(clsname, isExists);
	    match(Token.Type.RPAREN);
	    e = new QueryUnary(op, e);
	    break;
	case STRING:
	case NUMERIC:
	    String str = tok.getValue();
            // The most recent domain_ident is normally the left operand of this comparison. Its
            // getter's return type decides whether the literal needs the "S" prefix.
            QueryVar numQV = getQueryVar();
	    if( numQV != null ) {
                str = numericToString( numQV.getClassName(), numQV.getVar(), str );
            }
	    e = new QueryLiteral(str);
	    break;
	case EXISTS:
	    e = exists(clsname);
	    break;
	case LPAREN:
	    e = expr(clsname, isExists);
	    match(Token.Type.RPAREN);
	    break;
	case WILDID:
	    error(ProxyApiLocalizedMessages.getString("QueryParser.E.3"));
	    break;
	case ID:
	    String id = tok.getValue();
	    // Pushed back so domain_ident, and opt_domain in the old syntax, read the ident from its
	    // first token.
	    ungetToken(tok);
	    QueryVar qv = domain_ident(clsname, true, isExists);
	    if (lookAhead() == Token.Type.LPAREN) {
		e = stmt(null, qv, isExists);
	    } else {
		// A bare class name is only valid here when followed by a parenthesised filter.
		if (qv.getVar() == null) {
		    error(ProxyApiLocalizedMessages.getFormattedString("QueryParser.E.4", new Object[]{qv.getClassName(), clsname}));
		}
		e = qv;

		// array member with a filter on its elements
		if (lookAhead() == Token.Type.LBRACKET) {
		    QueryFilter qf = opt_array(id);
		    try {
			// Op code 10000 ties an array member to a filter on its elements. opt_array has just
			// left lastMember_ at the component class, so that class name goes into the op.
			e = new QueryFilter(null, 
					    qv, 
					    new QueryOp(10000, getClassName(lastMember_)),
					    qf, 
					    clsname);
		    } catch (Exception ex) {
			error(ProxyApiLocalizedMessages.getFormattedString("QueryParser.E.5", new Object[]{ex}));
		    }
		}
	    }
	    break;
	default:
	    // this is the error state. allow to be pumped back since might
	    // be looked at by expr()
	    ungetToken(tok);
	    break;
	}
	log_.debug("expr4: " + e);
	return e;
    }

    /* DomainIdent : Domains Dotvar
     * DomainIdent : Dotvar
     */
    QueryVar domain_ident(String clsname, boolean simp, boolean isExists) throws QueryException {

	String var = null;
	String viewName = null;
	Class cls = null;
	String[] domains = null;

	// Reset for each ident so the catch below can tell a failure on the first member from one on a
	// later member.
	lastMember_ = null;

	log_.debug("start domain_ident: " + clsname + ", simp: " + simp);

        // Domain prefixes ("d1,d2:Class") are only recognised in the old, non-SELECT syntax.
        if (isOldSyntax) {
            domains = opt_domain(simp);
	}

	Token tok = match(Token.Type.ID);
	String id = tok.getValue();
	// resolve the enclosing class or view

	if (clsname != null) {
	    cls = verifyClass(clsname);
	    // If the enclosing name is a view rather than a loadable class, no member checks are made
	    // on the segments that follow.
	    if (cls == null && viewMap_ != null && viewMap_.containsKey(clsname)) {
		viewName = clsname;
	    }
	}


	while (id != null) {
	    if (var == null) {
		var = id;
	    } else {
		var = var + "." + id;
	    }

	    if (viewName == null) { 

		// see if entire thing is class extent		
		// reset cls to be id passed as trying to resolve as class
		// if it worked, it means that it is new class
		Class cls2 = verifyClass(var);

		if (cls2 != null) {
		    cls = cls2;
		    clsname = getClassName(cls);
		    var = null;
		} else if (viewMap_ != null && viewMap_.containsKey(var)) {
		    clsname = var;
		    viewName = var;
		    var = null;
		} else if (cls != null) {
		    // Stepping through an array member is only allowed inside EXISTS.
		    if (cls.isArray() && !isExists) {
			error(ProxyApiLocalizedMessages.getFormattedString("QueryParser.E.7", new Object[]{getClassName(cls)}));
		    }
		    try {
			// resolve the member's type
			cls = verifyMember(cls, id);
			lastMember_ = cls;
		    } catch (QueryException ex) {
			// If the first segment is not a member and a dot follows, the ident may be a dotted
			// class name still being built. Clearing cls lets later segments keep trying
			// verifyClass on the growing var.
			if (lastMember_ == null && lookAhead() == Token.Type.DOT) {
			    cls = null;
			    lastMember_ = null;
			} else {
			    throw ex;
			}
		    }
		    // Inside EXISTS an array member moves resolution to its component type. All array
		    // references in one EXISTS must name the same member, or error 1001 is raised.
		    if (cls != null && cls.isArray() && isExists) {
			cls = cls.getComponentType();
			QueryVar qv = new QueryVar(domains, clsname, var);
			if (arrayMember_ != null && !arrayMember_.toString().equals(qv.toString())) {
			    error(ProxyApiLocalizedMessages.getString("QueryParser.E.1001"));
			}
			arrayMember_ = qv;
			arrayClass_ = cls;
			clsname = getClassName(cls);
			// With more segments to come, var is cleared so they resolve against the component
			// class rather than the array.
			if (lookAhead() == Token.Type.DOT) {
			    var = null;
			}
		    }
		}
	    }
	    id = opt_dotvar();
	}

	// check for error
	if (clsname == null && !anAttribute) {
	    if (var == null) {
		error(ProxyApiLocalizedMessages.getString("QueryParser.E.8"));
	    } else {
		error(ProxyApiLocalizedMessages.getFormattedString("QueryParser.E.9", new Object[]{var}));
	    }
	} 

	// a view can't have a domain aspect
	if (viewName != null && domains != null) {
	    error(ProxyApiLocalizedMessages.getFormattedString("QueryParser.E.10", new Object[]{viewName}));
	}

        if ( var != null && clsname != null && var.startsWith("parent.") ) {
            // Every occurrence of "parent" is prefixed with the short class name, so with clsname
            // "a.b.Computer" the var "parent.name" becomes "parentComputer.name". A clsname
            // without dots is used whole.
            var = var.replace("parent", "parent" + clsname.substring(clsname.lastIndexOf(".")+1));
        }

	log_.debug("domain_ident: var=" + var); 

	QueryVar qv = new QueryVar(domains, clsname, var);
        setQueryVar(qv);

	log_.debug("domain_ident: " + qv); 

	return qv;
    }

    ArrayList dlist2() throws QueryException {
	log_.debug("start dlist2()");
	ArrayList list = new ArrayList();
	if (lookAhead() == Token.Type.WILDID) {
	    Token tok = match(Token.Type.WILDID);
	    // "*" yields a single entry with no class, which sql_stmt checks for.
	    list.add(new QueryVar(null, null, tok.getValue()));
	    return list;
	}
	list = dlist();
	log_.debug("end dlist2()");
	return list;
    } 



    ArrayList dlist() throws QueryException {
	log_.debug("start dlist()");
	ArrayList qvlist = new ArrayList();
	
	qvlist.add(domain_ident(null, false, false));

	// The list ends at FROM, WHERE, "(" or EOF. Any other token must be a comma before the next
	// ident.
	while ( (lookAhead() != Token.Type.SQL_FROM ||
		lookAhead() != Token.Type.SQL_WHERE) &&
		lookAhead() != Token.Type.SQL_FROM &&
		lookAhead() != Token.Type.SQL_WHERE &&
		lookAhead() != Token.Type.LPAREN &&
		lookAhead() != Token.Type.EOF) {
	    match(Token.Type.COMMA);
	    qvlist.add(domain_ident(null, false, false));
	}
	
	log_.debug("end dlist()");
  
	return qvlist;
    } // dlist

    /* Domains : Domain OptionalDomainStar OptionalColon
     * Domains : DomainStar OptionalDomain OptionalColon
     */
    String[] opt_domain(boolean simp) throws QueryException {
	ArrayList v = new ArrayList();

	log_.debug("start opt_domain, simp: " + simp);

	Token tok = null;
	while (true) {
	    if (lookAhead() == Token.Type.WILDID) {
		// Wildcard domains are not allowed in expression context.
		if (simp) {
		    error(ProxyApiLocalizedMessages.getString("QueryParser.E.14"));
		}
		tok = match(Token.Type.WILDID);
	    } else {
		tok = match(Token.Type.ID);
	    }
	    // An ID counts as a domain only when a comma or colon follows it.
	    if (lookAhead() == Token.Type.COMMA || lookAhead() == Token.Type.COLON) {
		String id = tok.getValue();

		// do domain validity check
		if (domainMap_ != null && 
		    !lex_.hasWildChars(id) &&
		    !domainMap_.containsKey(id)) {
		    error(ProxyApiLocalizedMessages.getFormattedString("QueryParser.E.15", new Object[]{id}));
		}

		v.add(id);
		if (lookAhead() == Token.Type.COMMA) {
		    match(Token.Type.COMMA);
		} else {
		    break;
		}
	    } else {
		break;
	    } 
	}

	// return domains if terminated with colon
	if (lookAhead() == Token.Type.COLON) {
	    // In expression context at most one domain may precede the colon.
	    if (simp && v.size() > 1) {
		error(ProxyApiLocalizedMessages.getString("QueryParser.E.16"));
	    } 
	    match(Token.Type.COLON);	
	    log_.debug("opt_domain, # domains:" + v.size());	
	    for (int i = 0; i < v.size(); i++) {
		log_.debug("opt_domain, domain[" + i + "]: " + v.get(i));
	    }
	    return (String[])v.toArray(new String[v.size()]);
	}

	// With no colon, the last token read is pushed back and re-read as the start of the dotted
	// name.
	ungetToken(tok);

	log_.debug("opt_domain, domains: " + null);

	return null;
    }

    /* Dotvar : . ID Dotvar
     * Dotvar :
     */
    String opt_dotvar() throws QueryException {

	log_.debug("start opt_dotvar");

	String retval = null;
	Token tok = null;

	if (lookAhead() == Token.Type.DOT) {
	   match(Token.Type.DOT);

	   if(lookAhead() == Token.Type.ID) {
	       tok = match(Token.Type.ID);
	   } else if (lookAhead() == Token.Type.WILDID) {
	       tok = match(Token.Type.WILDID);
	   } else if (lookAhead() == Token.Type.OP) {
	       Token tokTmp = match(Token.Type.OP);
	       if (tokTmp != null) {
		   QueryOp operation = (QueryOp)tokTmp.getOp();
		   int op = operation.getOp();
		   // 5 is the contains operator, used here as a member name
		   if (op == 5) {
		       tok = new Token(Token.Type.STRING, "Contains");
		   } else {
		       log_.debug("error 1 in opt_dotvar");
		       tok = new Token(Token.Type.STRING, "ERROR");
		   }
	       } else {
		   log_.debug("error 2 in opt_dotvar");
		   tok = new Token(Token.Type.STRING, "ERROR");
	       }
	   }

	   if (tok != null) { 
	       retval = tok.getValue();
	   } else {
	       retval = null;
	   }
	}
	log_.debug("opt_dotvar: " + retval);
	return retval;
    }

    /* OptArray : [ Stmt ]
     * OptArray :
     */
    QueryFilter opt_array(String name) throws QueryException {
	log_.debug("start opt_array: " + lastMember_);
	QueryFilter e = null;
	if (lookAhead() == Token.Type.LBRACKET) {
	    match(Token.Type.LBRACKET);
	    if (lastMember_ == null) {
                error(ProxyApiLocalizedMessages.getString("QueryParser.E.17"));
	    }
	    if (!lastMember_.isArray()) {
                error(ProxyApiLocalizedMessages.getFormattedString("QueryParser.E.18", new Object[]{name}));
	    }
	    Class cls = lastMember_.getComponentType();
	    e = stmt(cls, null, false);
	    // The caller reads lastMember_ after this call to name the element class.
	    lastMember_ = cls;
	    match(Token.Type.RBRACKET);
	}

	log_.debug("opt_array: " + e);

	return e;
    }

    /*
     * Exists : EXISTS ( Expr )
     */
    QueryFilter exists(String clsname) throws QueryException {
	log_.debug("start exists: " + clsname);

	QueryVar outerMember = arrayMember_;
	Class outerClass = arrayClass_;
	arrayMember_ = null;
	arrayClass_ = null;

	// parse the filter inside the parentheses
	match(Token.Type.LPAREN);
	// isExists true is what lets domain_ident step into array members.
	QueryFilter qf = expr(clsname, true);
	match(Token.Type.RPAREN);
	if (arrayMember_ == null) {
	    error(ProxyApiLocalizedMessages.getString("QueryParser.E.1002"));
	}

	// wrap it in a filter on the array member
	try {
	    // arrayMember_ and arrayClass_ were set by a domain_ident parsed inside these parentheses
	    // with isExists true.
	    qf = new QueryFilter(null, arrayMember_, new QueryOp(10000, getClassName(arrayClass_)), qf, clsname);
	} catch (Exception e) {
	    error(ProxyApiLocalizedMessages.getFormattedString("QueryParser.E.1003", new Object[]{e}));
	}
	arrayMember_ = outerMember;
	arrayClass_ = outerClass;

	log_.debug("exists: " + qf);

	return qf;
    }

    /**
     Match will fetch the next token and verify that its type is equal
     to the type specified in the parameter.
     */
    Token match(Token.Type tt) throws QueryException {
	log_.debug("match(" + tt + ")");
	Token tok2 = getToken();

	// Proxyapi should handle a CONTAINS operator on an attribute
	// called "Contains"
	if (tok2.getType() != tt) {
	    // On a type mismatch, "like" read as an ID always fails. A token whose op code is 5 is
	    // accepted as an ID named "Contains", so an attribute with that name can be matched.
	    if( (tok2.toString()).equals("ID(like)") ) {
                error(ProxyApiLocalizedMessages.getFormattedString("QueryParser.E.22", new Object[]{tt, tok2}));
	    } else {
		QueryOp op = (QueryOp)tok2.getOp();
		if( op != null && op.getOp() == 5 ) {
		    log_.debug("Contains used as ID not as operator in match");
		    tok2 = new Token(Token.Type.ID, "Contains");
		} else {
                    error(ProxyApiLocalizedMessages.getFormattedString("QueryParser.E.22", new Object[]{tt, tok2}));
		}
	    }
	}
	return tok2;
    }

    Token.Type lookAhead() throws QueryException {
	return lex_.lookAhead().getType();
    }

    Token getToken() throws QueryException {
	return lex_.getToken();
    }

    int getPosition() throws QueryException {
	return lex_.getPosition();
    }

    void ungetToken(Token t) throws QueryException {
	lex_.ungetToken(t);
    }

    void error(String msg) throws QueryException {
	log_.debug("parse error: " + msg + ", at position: " + lex_.getPosition());
	throw new QueryException(msg);
    }

    /**
       Return Class object of passed in className, also trying the
       name mapped in classMap_; otherwise return null.
    */
    Class verifyClass(String className) throws QueryException {

	if(className == null) {
	    return null;
	}

	// The name is tried as given first, then through classMap_. Null means neither form could be
	// loaded.
	try {
	    Class cls = Class.forName(className);
	    return cls;
	} catch (ClassNotFoundException e) {}
	
	// try looking up classname in classMap_
	String str = null;
	if (classMap_ != null) {
	    str = (String)classMap_.get(className);
	}
	if (str == null) {
	    str = className;
	}

	// build the class for the returned string
	try {
	    Class cls = Class.forName(str);
	    return cls;
	} catch (ClassNotFoundException e) {}

	return null;
    }

    /** 
	Return the return type of the member's getter on cls; error if
	there is no such getter.
    */
    Class verifyMember(Class cls, String member) throws QueryException {
	log_.debug("verifyMember(" + cls + ", " + member + ")");
	// "*" and a null class pass through unchanged, with no getter lookup.
	if (cls == null || member.equals("*")) {
	    return cls;
	}
	
	// Bean getter naming: member "name" looks up "getName" with no parameters. The getter's return
	// type becomes the type of the next segment.
	String methodName = "get" + member.substring(0, 1).toUpperCase() + 
	    member.substring(1); 

	Method method = null;
	try {
	    method = cls.getMethod(methodName);
            cls = method.getReturnType();
	} catch (NoSuchMethodException e) {
            error(ProxyApiLocalizedMessages.getFormattedString("QueryParser.E.23", new Object[]{member, getClassName(cls)}));
	}

	return cls;
    }

    /** 
	If numeric is a number and the member's getter returns a String,
	prefix it with S.
    */
    String numericToString(String className, String member, String numeric) 
	throws QueryException {
	log_.debug("numericToString(" + className + ", " + member 
	       + ", " + numeric + ")");

	Class cls = null;

	try {
	    // Used only as a number test. A non-numeric literal, or a class that cannot be loaded,
	    // leaves the value unchanged.
	    new Double(numeric);
	    cls = Class.forName(className);
	    int dot;
	    while ((dot = member.indexOf('.')) > 0) {
		cls = verifyMember(cls, member.substring(0, dot));
		member = member.substring(dot + 1);
	    }
	    String methodName = "get" + member.substring(0, 1).toUpperCase() + 
		member.substring(1); 
	    Method method = cls.getMethod(methodName);
	    Class returnTypeClass = method.getReturnType();
	    if (returnTypeClass.toString().equals("class java.lang.String")) {		
		// For example "42" compared with a String-returning getter becomes "S42".
		numeric = "S" + numeric;
	    } 
	} catch (NumberFormatException nfe) {
	} catch (NoSuchMethodException e) {
	    error("NoSuchMethodException: " + member + ", " + getClassName(cls));
        } catch (ClassNotFoundException e2) {
        }

	return numeric;
    }

    private String getClassName(Class cls) {
	if (cls == null) {
	    return null;
	}
	String str = cls.getName();
	if (str.indexOf("interface") == 0) {
	    str = str.substring("interface".length()).trim();
	}
	return str;
    }

    /**  
	 most recent queryVar from domain_ident 
    */ 
    private void setQueryVar( QueryVar queryVar ) {
        queryVar_ = queryVar;
    }

    /**  
	 most recent queryVar from domain_ident
    */ 
    private QueryVar getQueryVar() {
        return queryVar_;
    }

}
