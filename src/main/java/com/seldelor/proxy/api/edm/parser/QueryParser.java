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

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Recursive-descent parser for query strings. Parse state lives in fields, so one instance must
 * not run two parses at once.
 */
public class QueryParser 
{
    private static final Logger log_ = LogFactory.getLogger(QueryParser.class);
    static final boolean DEBUG = true;
    Lexer lex_;
    /**
     * Type of the last member resolved by domain_ident(); opt_array() needs it to find the element
     * class.
     */
    Class lastMember_;
    /**
     * Array member found in simp mode, with its element class below; exists() builds its join from
     * them.
     */
    QueryVar arrayMember_;
    Class arrayClass_;
    QueryVar queryVar_;

    private HashMap classMap_ = null;
    private HashMap viewMap_ = null;
    private HashMap domainMap_ = null;

    private boolean anAttribute = false;
    private boolean isOldSyntax = false;

    /**
     * Any map may be null: without classMap_ only literal class names load, without viewMap_ there
     * are no views, and without domainMap_ domains go unchecked.
     */
    public QueryParser(HashMap classMap, HashMap viewMap, HashMap domainMap) 
       throws QueryException
    {
       classMap_ = classMap;
       viewMap_ = viewMap;
       domainMap_ = domainMap;
    }

    public QueryStmt parse(String stmt) 
       throws QueryException
    {
	// verify parameters 
	if ( ( stmt == null ) || ( stmt.trim().length() <= 0 ) )
	    error(ProxyApiLocalizedMessages.getString("QueryParser.E.0"));


       log_.debug("parsing: " + stmt);

       // Clears state left from a previous parse.
       init();
       lex_ = new Lexer(stmt);

       QueryStmt statement = sql_stmt();

       QueryFilter filter = statement.getWhere_clause() ;
       
       // Input must be fully consumed; trailing tokens after a valid statement are an error.
       match(Token.Type.EOF);
       log_.debug("parse result: " + filter);

       return statement;
    }


    private void init() {
	anAttribute = false ;
	
	//false == boolean default value !!
	isOldSyntax = false ;
	
	lex_ = null ;
	lastMember_ = null ;
	arrayMember_ = null ;
	arrayClass_ = null ;
    }
   
    // if Select clause in the begining..
    //
    // sql_stmt : SELECT  (wild_card | dlist)   FROM dlist  (WHERE expr)?  (EOF)?
    //          | dlist (WHERE expr)?  (EOF)?
    //
    QueryStmt sql_stmt() throws QueryException {
       log_.debug( "start sql_stmt");

       ArrayList sVars = new ArrayList(); // QueryVar List
       ArrayList fVars = new ArrayList(); // QueryVar List
       QueryFilter statement = null;
       arrayMember_ = null;
       arrayClass_ = null ;
       
       // check for select keyword
        if ( lookAhead() == Token.Type.SQL_SELECT ) {
		log_.debug( "Inside SQL_SELECT");
		// Set while the select list is parsed so bare attribute names without a resolvable class
		// are accepted; cleared before the FROM list, which must name classes.
		anAttribute = true ;
		
        	match(Token.Type.SQL_SELECT);
		
        	sVars = dlist2(); 
		
        	match(Token.Type.SQL_FROM);
		
		anAttribute = false ;
		
        	fVars = dlist(); 
		
	     // NOTE: Here there is no parentheses.. 
             // But the prevoius functions logic attached with it.
		
        	if ( lookAhead() == Token.Type.SQL_WHERE ) {
            		match(Token.Type.SQL_WHERE);
	    		
            		// Unless the select list is the bare wildcard, the WHERE clause is parsed in
            		// the context of the first select item whose class also appears in FROM. An
            		// item with no class matches the first FROM entry. No match is an error.
            		if ( !("*".equals(( (QueryVar)sVars.get(0) ).getVar())) || ( ( (QueryVar)sVars.get(0) ).getClassName() != null ) ) {
				boolean isFound = false ;
				for (int pos1=0; pos1<sVars.size(); pos1++ ) {
		    			String sName = ((QueryVar)sVars.get(pos1)).getClassName() ;
					for (int pos2=0; pos2 < fVars.size(); pos2++ ) {
			    			String fName = ((QueryVar)fVars.get(pos2)).getClassName() ;

			    			if ( sName == null ) {
							isFound = true ;
							statement = expr(( (QueryVar)fVars.get(pos2) ).getClassName() , false);
							break ;
			    			}

			    			if ( sName.equals(fName) ) {
							isFound = true ;
							statement = expr(fName , false);
							break ;
			   			}
					}
				
					if ( isFound ) {
			    			break ;
					}
		    		}
		
		    		if ( statement == null ) {
					error(ProxyApiLocalizedMessages.getString("QueryParser.E.1000"));
		    		}
				
            		} else {
               			statement = expr(( (QueryVar)fVars.get(0) ).getClassName() ,false);
               			if ( statement == null ) {
					error(ProxyApiLocalizedMessages.getString("QueryParser.E.1000"));
               			}
            		}
        	} else {
               		// NOTE: QueryFilter(...) -- 5 params!!!
               		statement =  new QueryFilter(null, null, null, null, ( (QueryVar)fVars.get(0) ).getClassName() );
        	}
        } else {
		// Only the select-less syntax allows a leading "dom1,dom2:" domain prefix in
		// domain_ident().
		isOldSyntax = true ;
            	statement = stmt(null, null, false);
		isOldSyntax = false ;
        }
	
	// CONSTRUCT STATEMENT

	// NOTE: included DomainList in this constructor
	// There is no set domain list

	QueryStmt st = new QueryStmt(sVars, fVars, statement, statement.getRoot(), statement.getDomains() );
	
       return st ;

    }


    //    stmt
    //    : domain_ident 
    //    | domain_ident LPAREN expr RPAREN;   // APPLY expr <-- here this is !

    QueryFilter stmt(Class target, 
                     QueryVar var,
                     boolean simp) 
       throws QueryException
       // Class target - is the Class of this expression
    {
       log_.debug("start stmt: " + target);
       // NOTE: the QueryVar is being created in domain_ident() 
       // via setQueryVar() method and returned.

       if ( var == null ) {
          var = domain_ident(null, false, simp );
       }	

       String className = var.getClassName();
       // The statement target must be a class alone; a member path here is an error.
       if ( var.getVar() != null) {
	  error(ProxyApiLocalizedMessages.getFormattedString("QueryParser.E.1", new Object[] {className, var.getVar()}));
       }
 
       Class cls = verifyClass(className);

       if ( target != null && target != cls ) {
	  error(ProxyApiLocalizedMessages.getFormattedString("QueryParser.E.2", new Object[] {className, getClassName(target)}));
       }

       QueryVar resultExpr = var;
       QueryFilter result ;

       if ( lookAhead() == Token.Type.LPAREN ) 
       {
          match(Token.Type.LPAREN);
          result = expr(className, simp);
          // Empty parentheses make expr() return null, so the bare class reference stands in as
          // the filter.
          if ( result == null ) {
	     result =  var;
	  }
          match(Token.Type.RPAREN);
       } else {
           result = new QueryFilter( null, null, null, null, className );
       }

       result.setDomains(var.getDomains());

       log_.debug("stmt: " + result);
       return result;
    }
    
    
    //    expr 	  : expr2 (RELOP expr)?;  // APPLY expr2 (RELOP expr)?  

    QueryFilter expr(String className, 
                     boolean simp) 
       throws QueryException
    {
       log_.debug("start expr: " + className);
       QueryFilter result = expr2(className, simp);
       // Here we need to take care of both unary operators and expr(); 
       // Both of them handled as a QueryFilter objects.

       if ( lookAhead() == Token.Type.RELOP) 
       {
          // NOTE: QueryOp & match() method..
          QueryOp relop = match(Token.Type.RELOP).getOp();
          // Right-recursive, so "a R b R c" groups as a R (b R c). OP chains in expr2() bind
          // tighter than RELOP.
          QueryFilter resultExpr = expr(className, simp);
          // NOTE QueryFilter(..) - 5 params!!

          result = new QueryFilter(null, result, relop, resultExpr, className);
       }
       log_.debug("expr: " + result);
       return result;
    }
    

    //    expr2 	  : expr3 (OP expr2)?;   // APPLY expr3 (OP expr2)? 

    QueryFilter expr2(String className, 
                      boolean simp) 
       throws QueryException
    {
       log_.debug("start expr2: " + className);
       QueryFilter result = expr3(className, simp);

       if ( lookAhead() == Token.Type.OP) 
       {
          // NOTE: QueryOp & match() method..
          QueryOp op = match(Token.Type.OP).getOp();
          // Also right-associative: "a OP b OP c" becomes a OP (b OP c).
          QueryFilter resultExpr = expr2(className, simp);

          // NOTE QueryFilter(..) - 5 params!!
          
          result = new QueryFilter(null, result, op, resultExpr, className);
       }
       log_.debug("expr2: " + result);
       return result;
    }

    //    expr3     : expr4 (POSTOP)?;
       
    QueryFilter expr3(String className, 
                      boolean simp) 
       throws QueryException
    {
       log_.debug("start expr3: " + className);
       QueryFilter result = expr4(className, simp);
 
       if ( lookAhead() == Token.Type.POSTOP) 
       {
          QueryOp postop = match(Token.Type.POSTOP).getOp();
          result = new QueryUnary(postop, result);
       }
       log_.debug("expr3: "+result);
       return result;
    }
  
    //	expr4 	  : (FUNCTION LPAREN expr RPAREN | UNOP expr | LPAREN expr RPAREN 
    //		     | STRING | NUMERIC | domain_ident | exists );  
    
    QueryFilter expr4(String className, 
                      boolean simp) throws QueryException
       // NOTE: TOK_LEFT_SQUARE  production is removed.
    {
	log_.debug("start expr4: " + className);
	QueryFilter result = null;
        QueryVar resultExpr  = null;
	QueryFilter aResultExpr = null;

	// Instantiating a new Token
	Token token = getToken();

	switch ( token.getType() ) {
	    case FUNCTION :
		{
	   		QueryOp op = token.getOp();
                  
			match(Token.Type.LPAREN);
		 
			aResultExpr = expr(className, simp);
	   		match(Token.Type.RPAREN);
	     
           // NOTE: QueryUnary(op, aVar);
               
	     		result = new QueryUnary(op, aResultExpr);
		}
		break;
	  
	    case UNOP :
		{
	   		QueryOp op = token.getOp();
	   		// The operand is a whole expr, so the unary operator covers everything to its right up
	   		// to the closing token.
	   		aResultExpr = expr(className, simp);
           // NOTE: QueryUnary(op, aVar);
	   		result = new QueryUnary(op, aResultExpr);
		}
		break;
	
	    case LPAREN :
		{
	   		result = expr(className, simp);
	   		match(Token.Type.RPAREN);
		}
		break;

	    case STRING :
	    case NUMERIC :
	        {
		    String val = token.getValue();
		
		    // The literal is interpreted against the most recently parsed identifier, so in "size
		    // == 5" it is checked against size.
		    QueryVar tempQueryVar = getQueryVar();
		    if ( ( tempQueryVar != null ) && ( tempQueryVar.getVar() != null ) ) {
		    	val = numericToString(tempQueryVar.getClassName(), tempQueryVar.getVar(), val );
		    }

		    // NOTE: No usage of QueryVar() objects!!
           	    // NOTE : QueryLiteral(...) - 1 param
	            result = new QueryLiteral(val);
	        }
	        break;
	
	    case WILDID :
	        {
		    //Throw E: in XLS
		    error(ProxyApiLocalizedMessages.getString("QueryParser.E.3"));
	        }
	        break;
	    case ID : 
	        {
	   	    String var = token.getValue();
	   	    // Pushed back so domain_ident() reads the identifier again from the start.
	   	    ungetToken(token);
	  	    resultExpr = domain_ident(className, true, simp);
           
          // NOTE:  expr_primary()  here is domain_ident()
           
           	    if ( lookAhead() == Token.Type.LPAREN ) {
               		// NOTE: Same as previous call , factored out
               
               		result = stmt(null, resultExpr, simp); 
           
	    		} else {
               			// Without parentheses the identifier must end in a member; a plain class
               			// reference is an error.
               			if ( resultExpr.getVar() == null ) {
	          		error(ProxyApiLocalizedMessages.getFormattedString("QueryParser.E.4", new Object[] {resultExpr.getClassName(), className}));
               			}
               		
	       			result = resultExpr;

               			if ( lookAhead() == Token.Type.LBRACKET ) { 
          				// The raw identifier text is passed only for use in the error message.
          				QueryFilter filter = opt_array(var);
      
              	   			try {
	      					// lastMember_ now holds the element type set by opt_array(), so the
	      					// join is over the array's element class.
	      					result = new QueryFilter(null, resultExpr, new QueryOp(10000, getClassName(lastMember_)), filter, className );
                	   		} catch (Exception ex) {
	         			   	error(ProxyApiLocalizedMessages.getFormattedString("QueryParser.E.5", new Object[] {ex}));		
		        		} 
               			}
	    		}
  		}
	  	break;

	    case EXISTS :
	       {
		  result = exists(className);
	       }
	       break;

	 
	    // Unrecognized tokens go back to the lexer and null is returned; stmt() treats that as
	    // empty parentheses.
	    default : {
	       // NOTE: its not yet added to the stack
	       ungetToken(token);
	       }
	       break;
	}
       log_.debug("expr4: "+result);
       return result;
    }

  
    //	domain_ident:  (strip_prefix)? ident (PERIOD ( TIMES | ident))*

    QueryVar domain_ident(String className, 
                          boolean allow_star, // this is where wild_id was used..
                          boolean simp) 
       throws QueryException
    {
        // return QueryVar
        String aVar = null ;
	    String currentVar = null ;
	    String aClassName = null ;
	    lastMember_ = null ;
	    Class valClass = null ;
		// keyword ALL -- according to the old api
	    String[] domains = null ;
		
        log_.debug("start domain_ident: " + className + ", simp: " + allow_star);
	
		// NOTE: isOldSyntax is a must here.
		// Simply implemented code like this to fulfil -- old syntax
		if ( isOldSyntax ) {
			domains = opt_domain(allow_star);
		}
		
        Token token = match(Token.Type.ID);
        currentVar = token.getValue();
       
        if ( className != null ) {
	   		valClass = verifyClass(className);
	   		// When the context class name is a view rather than a loadable class, the whole
	   		// identifier is kept as an unverified path under the view.
	   		if ( ( valClass == null ) && ( viewMap_ != null ) && ( viewMap_.containsKey(className) ) ) {
	       			aVar = className ;
	   		}
        }
       
        while( currentVar != null ) {
	    	if ( aClassName == null ) {
	       		aClassName = currentVar ;
	    	} else {
	       		aClassName = aClassName + "." + currentVar ;
	    	}

	    	if ( aVar == null ) { // no view found
	       		// The dotted name is resolved a segment at a time. For "com.x.Foo.bar", the
	       		// prefixes "com" and "com.x" do not load, "com.x.Foo" loads as a class and clears
	       		// the accumulator, and "bar" is then checked as a getter on Foo.
	       		Class tempClass = verifyClass(aClassName);
				
	       		if ( tempClass != null ) { // Means Class Found
		   		valClass = tempClass ;
		   		className = getClassName(valClass) ;
		   		aClassName = null ;
	       		} else { // Class Not Found
		   		if ( ( viewMap_ != null ) && ( viewMap_.containsKey(aClassName) ) ) {
		       			className = aClassName ;
		       			aVar = aClassName ;
		       			aClassName = null ;
		   		} else if ( valClass != null ) {
		       			// Stepping through an array-typed value is only allowed in simp mode, as
		       			// inside exists(). Elsewhere an array may only end the path, ready for a
		       			// bracket filter.
		       			if ( ( valClass.isArray() ) && ( !simp ) ) {
		           			error(ProxyApiLocalizedMessages.getFormattedString("QueryParser.E.7", new Object[] {getClassName(valClass)}));
		       			}   

		       			try {
		           			valClass = verifyMember(valClass, currentVar);
		           			lastMember_ = valClass ;
		       			} catch ( QueryException ex ) {
		           			// While no member has resolved yet and more segments follow, a failed
		           			// member lookup is taken as a package prefix, so accumulation
		           			// continues without a class.
		           			if ( ( lastMember_ == null ) && ( lookAhead() == Token.Type.DOT ) ) {
			   				valClass = null ;
			   				lastMember_ = null;
		           			} else {
		               				throw ex ;
		           			}
		       			}

					// Need to understand this...
		       			if ( ( valClass != null ) && ( valClass.isArray() ) && ( simp ) ) {
		           			valClass = valClass.getComponentType();
		           			QueryVar tempQueryVar = new QueryVar(domains, className, aClassName);
							
						// Why arrayMember_ should be persisist in object level...
		           			if ( ( arrayMember_ != null ) && ( !arrayMember_.toString().equals(tempQueryVar.toString()) ) ) {
			       				error(ProxyApiLocalizedMessages.getString("QueryParser.E.1001"));
		           			}
					
					// QueryVar & Class Objects, what are they
		           			arrayMember_ = tempQueryVar ;
						// Again Class object..
		           			arrayClass_ = valClass ;
		           			className = getClassName(arrayClass_);

		           			// Clearing the accumulator makes the following segments members of the
		           			// element type rather than of the array.
		           			if ( lookAhead() == Token.Type.DOT ) {
		               				aClassName = null ;
		           			} 
		       			}
		   		} 
	       		}
	    	} // EOF no view found

		// NOTE: Ask why it is not infront of the while loop itself..
		// Because this save reading one more character from lexer
	       
	    	currentVar = opt_dotvar();

    	} // EOF While

		
   
		// Inside a SELECT list an unresolved name is accepted as a bare attribute; everywhere else
		// a class must have been found.
		if ( ( className == null ) && ( !anAttribute ) ) {
			if ( aClassName == null ) {
            	error(ProxyApiLocalizedMessages.getString("QueryParser.E.8"));
			} else {
		   		error(ProxyApiLocalizedMessages.getFormattedString("QueryParser.E.9", new Object[] {aClassName}));
		   	}
		}


		if ( ( aVar != null ) && ( domains != null ) ) {
	    		error(ProxyApiLocalizedMessages.getFormattedString("QueryParser.E.10", new Object[] {aVar}));  
		} 
   
		//Handle the case like Measurement: parent..
		if ( (aClassName != null) && (className != null) && aClassName.startsWith("parent.") ) {
		    // need to remove this case, can be like parentElement as well
	  	    aClassName = "parent" + className.substring(className.lastIndexOf(".") + 1) + aClassName.substring("parent".length());
		}

		log_.debug("domain_ident: var="+aClassName);
		// NOTE: Need to set domains too
		
		// NOTE: in here creating a new QueryVar and set it to the object
		// variable.
		QueryVar valueFilter = new QueryVar(domains, className, aClassName);
		// The last parsed identifier is kept so a following numeric literal can be matched to that
		// member's type.
		setQueryVar(valueFilter);
    	log_.debug("domain_ident: "+ valueFilter);

		return valueFilter ;
    }
  

	// NOTE: dlist2(): ArrayList
	// sql_stmt: SELECT  ((wild_card | dlist) FROM dlist  (WHERE expr)? )?
	// Thus the difference is -> wild_card defauly return 1 in the array
	//                           and in d_list() it is not so...
	
	//	  dlist2: (domain_ident | wild_card)  (COMMA domain_ident)* 
	
	
	ArrayList dlist2() throws QueryException {
		log_.debug("start dlist2()");
		ArrayList arlist = new ArrayList();
	
		//Throw E: in XLS
		if ( lookAhead() == Token.Type.WILDID ) {
			Token token = match(Token.Type.WILDID);
			// First param is domainList set to null
	    	arlist.add( new QueryVar(null, null, token.getValue()));
			return arlist;
		} 

		// NOTE: no difference with dlist() here
		// Handle the difference here   

		arlist = dlist();
		log_.debug("end dlist2()");

		return arlist;
	}


	//	dlist:	domain_ident  (COMMA domain_ident)*

	ArrayList dlist() throws QueryException {
		log_.debug("start dlist()");
		ArrayList arlist = new ArrayList();

		arlist.add(domain_ident(null, false, false));

		// The list ends at FROM, WHERE, LPAREN or end of input; any other token must be a comma.
		while( ( ! ( ( lookAhead() == Token.Type.SQL_FROM ) || ( lookAhead() == Token.Type.SQL_WHERE ) ) ) 
            && ( ! ( ( lookAhead()== Token.Type.SQL_FROM ) || ( lookAhead() == Token.Type.SQL_WHERE ) ) ) 
            && ( lookAhead() != Token.Type.SQL_FROM ) && ( lookAhead() != Token.Type.SQL_WHERE ) 
            && ( lookAhead() != Token.Type.LPAREN ) && ( lookAhead() != Token.Type.EOF ) ) {
        
	    		match(Token.Type.COMMA);
	    		arlist.add(domain_ident(null, false, false));
		}

		log_.debug("end dlist()");
		return arlist;
	}

	// opt_domain(parsedStmt):  ((ID|WILD_STAR)(COMMA (ID|WILD_STAR))* COLON)?

	// here it is simp
	String[] opt_domain(boolean simp) throws QueryException {
		Token token = null ;

		ArrayList list = new ArrayList();

		String[] domains = null ;
	
		log_.debug("start opt_domain, simp: " + simp);
	
		do {
			// A token followed by a comma or colon is a domain; otherwise it is the identifier
			// itself and is pushed back after the loop. When the flag is true, wildcard domains
			// and more than one domain are rejected.
			if (lookAhead() == Token.Type.WILDID) {
				if ( simp ) {
					error(ProxyApiLocalizedMessages.getString("QueryParser.E.14")) ;
				} else {
					token = match(Token.Type.WILDID);
				}
			} else {
				token = match(Token.Type.ID);
			}
	
			if ( ( lookAhead() == Token.Type.COMMA ) || ( lookAhead() == Token.Type.COLON ) ) {
		   		String domain = token.getValue() ;
				// Names containing wildcard characters skip the lookup in domainMap_; a null map
				// skips all checks.
				if ( ( domainMap_ != null ) && (!lex_.hasWildChars(domain)) && ( !domainMap_.containsKey(domain) ) ) {
			   		error(ProxyApiLocalizedMessages.getFormattedString("QueryParser.E.15", new Object[] {domain})) ;
				}
				list.add(domain) ;
		   		if ( lookAhead() == Token.Type.COMMA ) {
		       			match(Token.Type.COMMA);
		   		} else {
		       			break ;
		  		}
			} else {
		    	break ;
	    		}
		} while ( true ) ;
	
		if ( lookAhead() == Token.Type.COLON ) {
	    		if ( simp && list.size() > 1 ) {
				error(ProxyApiLocalizedMessages.getString("QueryParser.E.16")) ;
	    		}

	    		match(Token.Type.COLON);
	   		log_.debug("opt_domain, # domains:" + list.size());
	    	for (int i = 0; i < list.size(); i++) {
				log_.debug("opt_domain, domain[" + i + "]: " + list.get(i));
	    	}
	    	domains = (String[]) list.toArray(new String[list.size()]) ;	
		} else {
	    		ungetToken(token);
	   		log_.debug("opt_domain, domains: " + domains);
		}

		return domains ;
	}
	

   //    opt_dotvar: (PERIOD (ID | WILDID | OP ))?;

    String opt_dotvar() throws QueryException
    {
       log_.debug("start opt_dotvar");
       String memberVariable = null ;

       Token token = null;
       
       if ( lookAhead() == Token.Type.DOT  ) 
       {
          match(Token.Type.DOT);
	  if ( lookAhead() == Token.Type.ID ) { 		    
   	     token = match(Token.Type.ID);
   	  } else if ( lookAhead() == Token.Type.WILDID ) {
   	     token = match(Token.Type.WILDID);
   	  } else if ( lookAhead() == Token.Type.OP ) {
             // a "contains" operator used as a member name
               
             Token operator = match(Token.Type.OP);
             if ( operator != null ) {
             	// Operator code 5 after a dot becomes the member name "Contains"; any other
             	// operator yields the literal name "ERROR" instead of failing here.
             	if ( operator.getOp().getOp() == 5 ) {
             		token = new Token ( Token.Type.STRING, "Contains"); 
             	} else {
		 			log_.debug("error 1 in opt_dotvar");
             		token = new Token ( Token.Type.STRING, "ERROR"); 
             	}    
             } else {
		 		log_.debug("error 2 in opt_dotvar");
            	token = new Token ( Token.Type.STRING, "ERROR"); 
             }		        
   	  }		        
            
          if ( token != null ) {
             memberVariable = token.getValue();
          } else { 
             memberVariable = null;
          }
       }
       log_.debug("opt_dotvar: " + memberVariable);

       return memberVariable; 
    }
  
  //    opt_array(className)
  //    : (LBRACKET stmt RBRACKET)? ;   
  // NOTE: No need of or 
  // 
    QueryFilter opt_array(String className) throws QueryException
       // NOTE: It depends on the previous domain_ident function call..
       // NOTE: Need to set lastMember_ variable member before it call.
    {
       log_.debug("start opt_array: " + lastMember_);
       QueryFilter filter = null ;
       Class arrayClass = null ;

       if ( lookAhead() == Token.Type.LBRACKET ) 
       {
          match(Token.Type.LBRACKET);

	  // Relies on domain_ident() having just set lastMember_ to the type of the member before the
	  // bracket.
	  if ( lastMember_ == null ) {
	     error(ProxyApiLocalizedMessages.getString("QueryParser.E.17"));	
	  }

          if (! (lastMember_.isArray())) {
             error(ProxyApiLocalizedMessages.getFormattedString("QueryParser.E.18", new Object[] {
                className}));
          }
		    
          // The bracket body must be a statement about exactly the element class; stmt() rejects
          // any other class.
          arrayClass = lastMember_.getComponentType();

          // NOTE: Need to think what is simp in this call
          filter = stmt(arrayClass, null, false);
		
          lastMember_ = arrayClass ;
          match(Token.Type.RBRACKET);
       }
       log_.debug("opt_array: " + filter);
       return filter;
    } 

     
    //    exists:  (EXISTS LPAREN expr RPAREN) ;
   
    QueryFilter exists(String className) throws QueryException
    {
       log_.debug("start exists: " + className);

       // Each exists() names its own array member; an enclosing one's is restored at the end.
       QueryVar outerMember = arrayMember_ ;
       Class outerClass = arrayClass_ ;
       arrayMember_ = null ;
       arrayClass_ = null ;

       match(Token.Type.LPAREN);		  
       // The inner expression is parsed in simp mode so array members may be traversed. Parsing it
       // is what sets arrayMember_ and arrayClass_, so the check must come after it.
       QueryFilter curExpr = expr(className, true);
       QueryFilter filter = null ;
       match(Token.Type.RPAREN);		
	   
       // NOTE: The reference of Class is arrayClass_

       if ( arrayMember_ == null ){
       	   error(ProxyApiLocalizedMessages.getString("QueryParser.E.1002"));
       }        

       try {
	  // Opcode 10000 pairs the array member with the condition on its element class; expr4()
	  // builds the same form for bracket filters.
	  filter = new QueryFilter (null, arrayMember_ , new QueryOp (10000, getClassName(arrayClass_)), curExpr , className );
       } catch (Exception ex) {
	  error(ProxyApiLocalizedMessages.getFormattedString("QueryParser.E.1003", new Object[] {ex}));
       } 
       arrayMember_ = outerMember ;
       arrayClass_ = outerClass ;
       log_.debug("exists: " + filter);
       return filter;
    }
	
    Token match(Token.Type expected) throws QueryException {
	log_.debug("match(" + expected + ")");
	Token tk = getToken() ;
	if ( tk.getType() != expected ) {
		// HACK for handling an invalid filter
		if ( tk.toString().equals("ID(like)") ) {
			error(ProxyApiLocalizedMessages.getFormattedString("QueryParser.E.22", new Object[] {expected, tk}));
		} else if ( tk.getOp() != null && tk.getOp().getOp() == 5 ) {
     			log_.debug("Contains used as ID not as operator in match");
     			tk = new Token ( Token.Type.ID, "Contains" ) ;
    	} else {
		  	error(ProxyApiLocalizedMessages.getFormattedString("QueryParser.E.22", new Object[] {expected, tk}));
		}
	}

	return tk;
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

    void ungetToken(Token tk ) throws QueryException {
       lex_.ungetToken(tk);
    }

    /**
     * Always throws; code after an error() call assumes the checked condition held.
     */
    void error(String msg) throws QueryException {
       log_.debug("parse error: " + msg + ", at position: " + (lex_ == null ? 0 : lex_.getPosition()));
       throw new QueryException(msg);
    }

    /**
     * Tries the name as given, then its alias in classMap_. Returns null rather than throwing when
     * neither loads, and null for a null name.
     */
    Class verifyClass(String className) throws QueryException 
    {
	Class ret;
	if ( className == null ) return null;
	try { 
            ret =  Class.forName(className);   
            return ret;
        } catch (ClassNotFoundException ex) 
	{}
	String realClass = null; 
	if ( classMap_ != null ) {
	   realClass = (String) classMap_.get(className);
	}
	if ( realClass == null ) {
	   realClass = className;
	}
	try {	
	   ret = Class.forName(realClass);  
	   return ret;
	} catch (ClassNotFoundException ex) {
	   return null;
	}
    } 


    
    /**
     * Maps a member name to the return type of its bean getter, so "name" uses getName(); "*"
     * leaves the type unchanged.
     */
    Class verifyMember(Class cls, String var) throws QueryException
    {
       log_.debug("verifyMember(" + cls + ", " + var + ")");
       if ( cls != null && !var.equals("*") ) {
          String mname = "get" + var.substring(0,1).toUpperCase() 
                               + var.substring(1);
	  try {
             cls = cls.getMethod(mname).getReturnType();
	  } catch (NoSuchMethodException ex) {
	     error(ProxyApiLocalizedMessages.getFormattedString("QueryParser.E.23", new Object[] {var, getClassName(cls)}));
          }
       }
       return cls;
    }
    
    // Prefixes numeric values with "S" when the member they are compared to is a String
    String  numericToString (String className, String var, String val) throws QueryException {
	
	log_.debug("numericToString(" + className + ", " + var + ", " + val + ")");
	
	Class valClass = null;

	try {
		Double num = new Double(val);
		valClass = Class.forName(className);
		
		// Each dotted segment is resolved as a bean getter on the previous return type, so "a.b"
		// calls getA() and then getB().
		String[] mnames = var.split("\\.");
		
		for ( int i = 0; i < mnames.length; i++ ) {
			var = mnames[i];
			String mname = "get" + var.substring(0,1).toUpperCase() + var.substring(1);
			valClass = valClass.getMethod(mname).getReturnType();
		}

		if ( valClass.toString().equals("class java.lang.String") ) {
		    val = "S" + val ;
		} 

	} catch ( NumberFormatException nf ) {
	} catch ( NoSuchMethodException nm ) {
		error("NoSuchMethodException: " + var + ", " + getClassName(valClass));
	} catch (ClassNotFoundException ex) {
	}

	return val ;

    }

    /**
     * NOTE: Check the implemenation of this function
     */
    private String getClassName(final Class clazz) {
	if ( clazz == null ) { return null; }
	String cname = clazz.getName(); 
	/**
		 * Class.getName()
		 * "Returns the fully qualified name of the entity (class, interface, 
		 * array class, primitive type, or void) represented by this Class object, 
		 * as a String."
    	 */
		
		if ( cname.indexOf("interface") == 0 ) {
	    	    cname = cname.substring("interface".length()).trim();
		}
    
	return cname;
    }

	
	// NOTE: Here there some unknown bahaviour for Query Variable, coz I see some sql code, recognized by Query Parser...
	private void setQueryVar(QueryVar qVar){
		queryVar_ = qVar ;
	}
	
	private QueryVar getQueryVar() {
		return queryVar_ ;
	}
}
