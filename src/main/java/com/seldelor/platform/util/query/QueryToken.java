/*
 * Classifies one word of a query string as a literal, variable, operator or logical connective,
 * and turns it into the EDM filter objects QueryOp, QueryVar or QueryLiteral. The constructor
 * classifies the word once, checking quote marks, then static lists of operator words filled by
 * the static initializer, then numeric parsing. Variables are checked against the model by
 * reflection: each dot-separated segment of the path is mapped to a getter on the current class,
 * and that getter's return type becomes the class for the next segment. Array return types are
 * accepted only where the isArray flag asks for them. Failures surface as
 * InvalidQueryStringException with localized messages.
 */
package com.seldelor.platform.util.query;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.messages.PlatformUtilLocalizedMessages;
import com.seldelor.proxy.api.edm.EDMException;
import com.seldelor.proxy.api.edm.QueryFilter;
import com.seldelor.proxy.api.edm.QueryLiteral;
import com.seldelor.proxy.api.edm.QueryOp;
import com.seldelor.proxy.api.edm.QueryVar;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.StringTokenizer;

public class QueryToken
{
    private static final Logger logger = LogFactory.getLogger(QueryToken.class);
    public static final String SPACE_ESCAPER = "";
    
    public static final String AND = "and";
    public static final String OR = "or";
    
    public static final String EQUALS = "equals";
    public static final String NOT_EQUALS = "not-equals";
    public static final String STARTS_WITH = "starts-with";
    public static final String ENDS_WITH = "ends-with";
    public static final String CONTAINS = "contains";
    public static final String DOES_NOT_CONTAINS = "not-contains";
    public static final String IS_NULL = "is-null";
    public static final String IS_NOT_NULL = "is-not-null";
    
    public static final String NUM_EQ = "==";
    public static final String NUM_NEQ = "!=";
    public static final String GT = ">";
    public static final String GE = ">=";
    public static final String LT ="<";
    public static final String LE = "<=";
    
    
    /**
     * Turns a property name into its bean getter name by upper-casing only the first character, so
     * "city" gives "getCity". Null comes back unchanged, and an empty string makes substring(0, 1)
     * throw StringIndexOutOfBoundsException.
     */
    public static String getMethodName(String token)
    {
        if(token != null) {
        String firstChar = token.substring(0, 1);
        String remaining = token.substring(1, token.length());
        String result = "get" + firstChar.toUpperCase() + remaining;
        return result;
        }
        return token;
    }
    
    public enum TOKEN_TYPE
    {
        VARIABLE, LITERAL, OPERAND, LOGICAL_OPERAND
    };
    
    private String token;
    private TOKEN_TYPE tokenType;
    private String className;
    
    /**
     * The order is quoted text, logical word, string operator, numeric operator, number, and
     * otherwise variable. Because quotes are checked first, a quoted "and" stays a literal. The
     * list lookups are case-sensitive, so "AND" or "Equals" fall through to VARIABLE, and a null
     * token throws NullPointerException at startsWith.
     */
    public QueryToken(String token, String className)
    {
        this.token = token;
        this.className = className;
        if ((token.startsWith("\"")) && token.endsWith("\"")) tokenType = TOKEN_TYPE.LITERAL;
        else if (logicalOperands.contains(token)) tokenType = TOKEN_TYPE.LOGICAL_OPERAND;
        else if (stringOperands.contains(token)) tokenType =  TOKEN_TYPE.OPERAND;
        else if (numberOperands.contains(token)) tokenType =  TOKEN_TYPE.OPERAND;
        else if (isNumber(token)) tokenType = TOKEN_TYPE.LITERAL;
        else tokenType = TOKEN_TYPE.VARIABLE;
    }
    
    /**
     * Uses Double.parseDouble, so "42", "-3.5", "1e3" and "NaN" all count as numbers and become
     * literals.
     */
    private boolean isNumber(String token)
    {
        try{
            Double.parseDouble(token);
            return true;
        }
        catch (NumberFormatException e){
            return false;
        }
    }
    
    public String getToken() {return this.token;}
    
    @Override
    public String toString(){
        return " Token: " + token + " of type: " + tokenType;
    }
    
    /**
     * These lists are filled by the static initializer before any instance exists and are only
     * read with contains, so the order of entries has no effect.
     */
    private static ArrayList<String> logicalOperands = new ArrayList<String>();
    private static ArrayList<String> stringOperands = new ArrayList<String>();
    private static ArrayList<String> numberOperands = new ArrayList<String>();
    
    static
    {
        // Initialize the possible values
        logicalOperands.add(AND);
        logicalOperands.add(OR);
        
        stringOperands.add(EQUALS);
        stringOperands.add(NOT_EQUALS);
        stringOperands.add(STARTS_WITH);
        stringOperands.add(ENDS_WITH);
        stringOperands.add(CONTAINS);
        stringOperands.add(DOES_NOT_CONTAINS);
        stringOperands.add(IS_NOT_NULL);
        stringOperands.add(IS_NULL);
        
        numberOperands.add(NUM_EQ);
        numberOperands.add(NUM_NEQ);
        numberOperands.add(GT);
        numberOperands.add(NUM_EQ);
        numberOperands.add(NUM_NEQ);
        numberOperands.add(GE);
        numberOperands.add(LE);
        numberOperands.add(LT);
    }
    
    
    
    
    /**
     * Maps the operator word, ignoring case, to the numeric code QueryOp takes: 1 to 8 for the
     * string operators and 10 to 60 in steps of ten for the numeric ones, so ">=" gives 40.
     * Matching is on the whole string, so testing ">" before ">=" does no harm. Any other token,
     * such as a variable or literal, yields null.
     */
    public QueryOp getQueryOp() throws EDMException
    {
        QueryOp op = null;
        if ((EQUALS).equalsIgnoreCase(token)) op = new QueryOp(1);
        else if ((NOT_EQUALS).equalsIgnoreCase(token)) op = new QueryOp(2);
        else if ((STARTS_WITH).equalsIgnoreCase(token)) op = new QueryOp(3);
        else if ((ENDS_WITH).equalsIgnoreCase(token)) op = new QueryOp(4);
        else if ((CONTAINS).equalsIgnoreCase(token)) op = new QueryOp(5);
        else if ((DOES_NOT_CONTAINS).equalsIgnoreCase(token)) op = new QueryOp(6);
        else if ((IS_NULL).equalsIgnoreCase(token)) op = new QueryOp(7);
        else if ((IS_NOT_NULL).equalsIgnoreCase(token)) op = new QueryOp(8);

        else if ((NUM_EQ).equalsIgnoreCase(token)) op = new QueryOp(10);
        else if ((NUM_NEQ).equalsIgnoreCase(token)) op = new QueryOp(20);
        else if ((GT).equalsIgnoreCase(token)) op = new QueryOp(30);
        else if ((GE).equalsIgnoreCase(token)) op = new QueryOp(40);
        else if ((LT).equalsIgnoreCase(token)) op = new QueryOp(50);
        else if ((LE).equalsIgnoreCase(token)) op = new QueryOp(60);
        
        return op;
    }
    
    /**
     * Lower-cases the token before the lookup, so "Contains" passes here even though the
     * constructor classified it as a variable. Logical words return false.
     */
    public boolean isValidOperand()
    {
        String tok = token.toLowerCase();
        if(!stringOperands.contains(tok))
            if(!numberOperands.contains(tok)) return false;
        return true;
    }
    
    /**
     * A variable becomes a QueryVar, and a literal becomes a QueryLiteral holding the token as
     * written, quotes included. Operands and logical words give null. The variable is checked
     * against the model after its QueryVar is built, so a failed check throws and no filter is
     * returned.
     */
    public QueryFilter getQueryFilter()throws InvalidQueryStringException
    {
        QueryFilter filter = null;
        if (tokenType == TOKEN_TYPE.VARIABLE){
            filter = new QueryVar(null, className, token);
            validateQueryVarAgainstModel(className, token, false);
        }
        else if (tokenType == TOKEN_TYPE.LITERAL)
            filter = new QueryLiteral(token);
        
        return filter;
    }
    
        
    /**
     * Public entry to the model check. Here the caller chooses whether the last segment must be an
     * array, whereas getQueryFilter always passes false.
     */
    public static void validate(String className, String variable, boolean isArray) throws InvalidQueryStringException {
        validateQueryVarAgainstModel(className, variable, isArray);
    }


    
    /**
     * Walks the dotted path one segment at a time, replacing className with the type the previous
     * getter returns, so "address.city" checks getCity on the return type of getAddress. Only the
     * last segment is held to isArray, and earlier ones are always checked as non-arrays.
     * StringTokenizer drops empty segments, and an empty path checks nothing.
     */
    private static void validateQueryVarAgainstModel(String className, String variable, boolean isArray) throws InvalidQueryStringException
    {
        StringTokenizer sTok = new StringTokenizer(variable, ".");
        
        while (sTok.hasMoreTokens() ){
            String inner = sTok.nextToken();
            boolean moreTokens = sTok.hasMoreTokens();
            if(!isArray){
                className = validateField(className, inner, false);
            }
            else{
                if(!moreTokens){//last
                    className = validateField(className, inner, true);
                }
                else{
                    className = validateField(className, inner, false);
                }
            }
        }
        return;
    }
    
    /**
     * Returns the class name that the next segment is checked against. If the class can't be
     * found, the same name comes back, so every later segment is looked up against it again and
     * also goes unchecked.
     */
    private static String validateField(String className, String variable, boolean isArray) throws InvalidQueryStringException {
        Class clazz = QueryParser.lookForClass(className);
        if(clazz == null)// class not found, nothing to validate against
            return className;
        String methodName = getMethodName(variable);
        try {
            // getMethod only finds public methods, and here only those taking no parameters.
            Method method = clazz.getMethod(methodName);
            Class innerClazz = method.getReturnType();
            // E.35 means an array was required but the getter's type is not an array.
            if(isArray && !innerClazz.isArray() ){
                Object [] params = {variable};
                throw new InvalidQueryStringException(PlatformUtilLocalizedMessages.getFormattedString("PLATFORM.UTIL.E.35", params));
            }
            // For an array, the next segment is checked against the element type, so Item[] leads
            // to Item.
            if(innerClazz.isArray()){
                if(!isArray){
                    Object [] params = {variable};
                    throw new InvalidQueryStringException(PlatformUtilLocalizedMessages.getFormattedString("PLATFORM.UTIL.E.36", params));
                }
                innerClazz = innerClazz.getComponentType();
            }
            return innerClazz.getName();
        } catch (NoSuchMethodException e) {
           logger.error(e.toString(), e);
           Object [] params = {variable,className};
           throw new InvalidQueryStringException(PlatformUtilLocalizedMessages.getFormattedString("PLATFORM.UTIL.E.37", params));
        }
    }
}
