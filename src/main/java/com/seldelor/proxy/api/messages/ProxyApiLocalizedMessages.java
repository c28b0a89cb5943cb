package com.seldelor.proxy.api.messages;

import com.seldelor.platform.util.LocalizedMessagesDelegate;

import java.util.Locale;

/**
 * Static facade over two bundles: the getString and getFormattedString methods read the message
 * bundle, and the UI variants read the resource bundle. Keys must exist in the matching bundle.
 */
public class ProxyApiLocalizedMessages
{
   private static final String BUNDLE_NAME = "com.seldelor.proxy.api.messages.ProxyApiMessages";
   private static final String UI_BUNDLE_NAME = "com.seldelor.proxy.api.messages.ProxyApiResources";
   
   /**
    * Both delegates are created once, when the class loads, and every caller shares them.
    */
   private static LocalizedMessagesDelegate messagesDelegate_ = new LocalizedMessagesDelegate(BUNDLE_NAME);
   private static LocalizedMessagesDelegate resourcesDelegate_ = new LocalizedMessagesDelegate(UI_BUNDLE_NAME);
   
   /**
    * No instances; all access goes through the static methods.
    */
   private ProxyApiLocalizedMessages() {}
   
   public static String getString(String key)
   {
      return messagesDelegate_.getString(key);
   }
   
   public static String getUIString(String key)
   {
      return resourcesDelegate_.getString(key);
   }

   public static String getString(String key,Locale locale)
   {
      return messagesDelegate_.getString(key, locale);
   }
   
   public static String getUIString(String key, Locale locale)
   {
      return resourcesDelegate_.getString(key, locale);
   }

   public static String getFormattedString(String key,Object[] parms)
   {
      return messagesDelegate_.getFormattedString(key, parms);
   }

   public static String getFormattedUIString(String key,Object[] parms)
   {
      return resourcesDelegate_.getFormattedString(key, parms);
   }

   public static String getFormattedString(String key,Object[] parms,Locale locale)
   {
      return messagesDelegate_.getFormattedString(key, parms, locale);
   }

   public static String getFormattedUIString(String key,Object[] parms,Locale locale)
   {
      return resourcesDelegate_.getFormattedString(key, parms, locale);
   }
}
