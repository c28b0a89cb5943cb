package com.seldelor.platform.util;

import com.seldelor.discover.result.Result;
import com.seldelor.discover.result.messages.DiscoverResultLocalizedMessages;

import java.util.Locale;

/** 
 * Builds encoded message strings made of a message class, a key and
 * parameters, so that they can be translated into a localized message later.
 */
public class InterMessageUtils
{
   /**
    * The encoded form is "!MSG!!CLS!" + class name + "!IDM!" or "!IDR!" + key, with each parameter
    * after that preceded by "!MSG!".
    */
   protected static final String MESSAGE_SEPARATOR = "!MSG!";
   protected static final String CLASS_NAME_PREFIX = "!CLS!";
   protected static final String MESSAGE_ID_PREFIX = "!IDM!";
   protected static final String RESOURCE_ID_PREFIX = "!IDR!";
   /**
    * Both prefix lengths are 5. "!IDR!" has the same length as "!IDM!", so KEY_PREFIX_LENGTH
    * serves for either key prefix.
    */
   protected static final int CLASS_PREFIX_LENGTH = CLASS_NAME_PREFIX.length();
   protected static final int KEY_PREFIX_LENGTH = MESSAGE_ID_PREFIX.length();

   /**
    * Static helpers only, never instantiated.
    */
   private InterMessageUtils()
   {
   }

   /**
    * Returns an encoded message for the specified key and message class.
    * <br>If no message class is given the key itself is returned.
    * @param messageClass {@link Class} the message belongs to
    * @param key The message key
    */
   public static String getString(Class messageClass, String key)
   {
      // A null class returns the bare key with no "!MSG!" marker.
      if (messageClass != null)
      {
         return MESSAGE_SEPARATOR + CLASS_NAME_PREFIX 
            + messageClass.getName() + MESSAGE_ID_PREFIX + key;
      }
      return key;
   }

   /**
    * Returns an encoded UI string for the specified key.
    * <br>If no message class is given the key itself is returned.
    * @param messageClass {@link Class} of the class that gets the string
    * @param key The string key
    */
   public static String getUIString(Class messageClass, String key)
   {
      if (messageClass != null)
      {
         return MESSAGE_SEPARATOR + CLASS_NAME_PREFIX 
            + messageClass.getName() + RESOURCE_ID_PREFIX + key;
      }
      return key;
   }

   /**
    * Returns an encoded message for the specified key followed by the
    * specified parameters, each one separated by the message separator
    * unless it is already an encoded message.
    * <br>Returns an empty string if there are no parameters.
    * @param messageClass Message key class definition
    * @param key Message key.
    * @param parms Array of objects to bundle with the message.
    */
   public static String getFormattedString(Class messageClass, 
      String key, Object[] parms)
   {
      // parms must be non-null. An empty array gives "" rather than the encoded key.
      if (parms.length == 0)
      {
         return "";
      }
      StringBuffer buf = new StringBuffer();
      buf.append(getString(messageClass, key));
      for (int i = 0; i < parms.length; i++)
      {
         // A null parameter becomes the text "null".
         String parm = parms[i] == null ? "null" : parms[i].toString();
         // This literal must stay equal to MESSAGE_SEPARATOR. An already encoded parameter carries
         // its own separator. For example, {"a", "!MSG!!CLS!C!IDM!k2"} appends
         // "!MSG!a!MSG!!CLS!C!IDM!k2".
         if (!parm.startsWith("!MSG!"))
         {
            buf.append(MESSAGE_SEPARATOR);
         }
         buf.append(parm);
      }
      // An empty last parameter gets a trailing blank so that it is kept.
      if ("".equals(parms[parms.length - 1]))
      {
         // Only a String parameter equal to "" gets the blank. An object whose toString() is empty
         // gets none.
         buf.append(" ");
      }
      return buf.toString();
   }

   /**
    * Same as {@link InterMessageUtils#getFormattedString(java.lang.Class,
    * java.lang.String, java.lang.Object[])} but obtains UI messages.
    */
   public static String getFormattedUIString(Class messageClass, 
      String key, Object[] parms)
   {
      // Same rules as getFormattedString, but with the "!IDR!" prefix and no trailing blank for an
      // empty last parameter.
      if (parms.length == 0)
      {
         return "";
      }
      StringBuffer buf = new StringBuffer();
      buf.append(getUIString(messageClass, key));
      for (int i = 0; i < parms.length; i++)
      {
         String parm = parms[i] == null ? "null" : parms[i].toString();
         if (!parm.startsWith("!MSG!"))
         {
            buf.append(MESSAGE_SEPARATOR);
         }
         buf.append(parm);
      }
      return buf.toString();
   }

   /**
    * Returns the translated message for the discovery result without
    * a specific locale.
    */
   public static String getResultMessage(Result result)
   {
      return getResultMessage(result, null);
   }

   /**
    * Returns a string for the discovery result translated to the specified locale.
    * @param result Result object to translate.
    * @param locale Locale for translation.
    * @return String for the result, or an empty string for a <CODE>null</CODE>
    * result.
    */
   public static String getResultMessage(Result result, Locale locale)
   {
      if (result != null)
      {
         return getMessage(result.toString(), locale);
      }
      return "";
   }

   /**
    * Translates the specified message without a specific locale.
    */
   public static String getMessage(String str)
   {
      return getMessage(str, (Locale) null);
   }

   /**Transforms a translatable short hand expression into the real translation.
   */
   public static String getMessage(String str, Locale locale)
   {
      try
      {
         InterMessage interMessage = new InterMessage(str);
         // Input that InterMessage cannot parse comes back unchanged through the catch.
         return new String(interMessage.getLocalizedMessage(locale));
      }
      catch (InterMessageException e)
      {
         // Assume this is a simple message
         return str;
      }
   }
   
   /**
    * e must be non-null. For exceptions other than MultilingualException this returns
    * getMessage(), which may be null.
    */
   public static String getIntactMessage(Throwable e) {
      String message;
      if (e instanceof MultilingualException) {
         message = ((MultilingualException)e).getIntactMessage();
      } else {
         message = e.getMessage();
      }
      return message;
   }
   
   /**
    * Returns a UI string for the specified key from the discovery result
    * messages.
    */
   public static String getResultUIString(String key)
   {
      return com.seldelor.platform.util.InterMessageUtils.getUIString(
         DiscoverResultLocalizedMessages.class, key);
   }

   /**
    * @see #getResultUIString(java.lang.String)
    */
   public static String getFormattedResultUIString(String key, 
      Object[] parms)
   {
      return com.seldelor.platform.util.InterMessageUtils.getFormattedUIString(
         DiscoverResultLocalizedMessages.class, key, parms
      );
   }
   
   /**
    * Same as {@link InterMessageUtils#getFormattedString(java.lang.Class,
    * java.lang.String, java.lang.Object[])} with the key taken from
    * {@link InterMessageMessages} for the given parameters.
    */
   public static String getFormattedString(Object[] parms) {
      // The key is chosen by InterMessageMessages.getKey from the parameters themselves.
      return InterMessageUtils.getFormattedString(
         com.seldelor.platform.util.InterMessageMessages.class,
         InterMessageMessages.getKey(parms), parms
      );
   }
}
