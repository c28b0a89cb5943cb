/*
 * Reports an invalid query as a checked exception. Its message is the fixed sentence of a
 * QUERY_EXCEPTION reason, that sentence after detail text supplied by the caller, a free-form
 * message, or, when built around a cause, whatever Throwable derives from that cause.
 */
package com.seldelor.platform.util.query;

public class InvalidQueryStringException extends Exception
{
    /**
     * Reasons a query can be rejected. Each constant stores the sentence that its toString
     * returns, and the constructors use that sentence as the message.
     */
    public enum QUERY_EXCEPTION
    {
        CLASS_NAME_NOT_FOUND("Classname is not found for this query"),
        NULL_QUERY("Query is NULL"),
        EMPTY_QUERY("Query is empty"),
        PARANTHESIS_MISMATCH("Invalid query.  The number of '(' does not match the number of ')"),
        BRACKETS_MISMATCH("Invalid query.  The number of '[' does not match the number of ']"),
        MALFORMED_QUERY("\n Invalid query.   A proper query is of the structure  \n" +
                                   "  ClassName ( \n Expression and/or Expression ... ) \n" +
                                   " Where each Expression is \"variable_name operand value\""),
        UNSUPPORTED_OPERAND("Unsupported operand  in query. \n.  Supported operands are: \n" +
                                        " String:  equals\tnot-equals\tstarts-with\tends-with\tcontains\tnot-contains\tis-null\tis-not-null" 
                                               + "\n Numeric:  ==\tNUM_NEQ\t>\t>=\t<\t<="),
        INVALID_CLASS("The specified class is not found"),
        INVALID_ARRAY("Invalid query string for arrays. Missing [ ]"),
        INVALID_QUERY_INSIDE_ARRAY("The query inside [ ] is invalid");
        
        private String description;
        
        private QUERY_EXCEPTION(String d)
        {
            description = d;
        }
        
        @Override
        public String toString()
        {
            return description;
        }
    }
    
    public InvalidQueryStringException(QUERY_EXCEPTION qe)
    {
        super(qe.toString());
    }
    /**
     * Keeps the cause, so Exception sets the message to the cause's toString.
     */
    public InvalidQueryStringException(Throwable e){
    super(e);
    }
    /**
     * Puts the detail first and the reason after a space-newline-space separator, so extra "x"
     * with NULL_QUERY gives "x \n Query is NULL".
     */
    public InvalidQueryStringException(QUERY_EXCEPTION qe, String extra)
    {
        super(extra + " \n " + qe.toString());
    }
    
    public InvalidQueryStringException(String m)
    {
        super(m);
    }
 }
