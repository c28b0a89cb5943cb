/*
 * A MultilingualException for anchor errors whose constructors build the message in one of three
 * ways: from literal text, from a message key, or from a formatted key. Each constructor also logs
 * the English message to the given AnchorLog when that log is non-null. The constructors that take
 * a cause add the cause's message through getNestedMessage and keep the cause for getNested. The
 * others leave it null.
 */
package com.seldelor.discover.anchor;

import com.seldelor.platform.util.InterMessageUtils;
import com.seldelor.platform.util.MultilingualException;

import java.util.Locale;

/**
 * Exception thrown by anchor objects. 
 * 
 */

public class AnchorException extends MultilingualException {
    private Throwable nested_;
         
   public AnchorException(String message, Throwable nested, AnchorLog log) {
      // The message class passed to super is null, because the text has already been resolved and
      // combined with the cause's message.
      super(null, getNestedMessage(message,nested), nested);
      nested_ = nested;
      if (log != null)
          log.error(super.getMessage(Locale.ENGLISH), nested);
   }   
   
   public AnchorException(Class messageClass, String key, 
                                Throwable nested, AnchorLog log) {
      super(null, getNestedMessage
                      (InterMessageUtils.getString(messageClass,key),nested), nested);
      nested_ = nested;
      if (log != null)
          log.error(super.getMessage(Locale.ENGLISH), nested);
   }
   
   public AnchorException(Class messageClass, String key, 
                          Object [] parms, Throwable nested, AnchorLog log) {
      super(null, getNestedMessage(
       InterMessageUtils.getFormattedString(messageClass,key,parms),nested), nested);
      nested_ = nested;      
      if (log != null)
          log.error(super.getMessage(Locale.ENGLISH), nested);      
   }   
   
   /**
    * Constructors without a cause leave nested_ null, so getNested returns null for them.
    */
   public AnchorException(String message,AnchorLog log) {
      super(null, message);
      if (log != null)
          log.error(super.getMessage(Locale.ENGLISH));      
   }   

   public AnchorException(Class messageClass, String key, AnchorLog log) {      
      super(messageClass,key);
      if (log != null)
          log.error(super.getMessage(Locale.ENGLISH));      
   }   
   
   public AnchorException(Class messageClass, String key, 
          Object [] parms, AnchorLog log) {      
      super(messageClass,key,parms);
      if (log != null)
          log.error(super.getMessage(Locale.ENGLISH));      
   }
   
   public Throwable getNested() { return nested_; }
   
   /**
    * A MultilingualException cause contributes its intact message, and any other cause contributes
    * ":" plus its message. A cause that is null, or that has a null message, leaves the second
    * format parameter null.
    */
   private static String getNestedMessage(String message, Throwable nested) {
       String nestedMessage = null;
       if (nested instanceof MultilingualException) {
           nestedMessage = ((MultilingualException)nested).getIntactMessage();
       } else if (nested != null && nested.getMessage() != null){
           nestedMessage = ":"+nested.getMessage();
       }
       Object [] params = new Object[]{message,nestedMessage};
       return InterMessageUtils.getFormattedString(params);
   }
}
