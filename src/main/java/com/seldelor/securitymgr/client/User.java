/*
 * Holds one user's name, password, password expiry, failed-login count, session timeout and
 * free-form attributes, and serves as the Principal identified by that name. Equality and hashing
 * use only the username, so two Users with the same name match as map keys or set members whatever
 * their other state. Setting a password restarts its expiry 90 days ahead, which isPasswordExpired
 * checks against the current time. A session timeout of -1 means the session never times out.
 */
package com.seldelor.securitymgr.client;

import com.seldelor.securitymgr.messages.SecuritymgrLocalizedMessages;

import java.io.PrintStream;
import java.io.Serializable;
import java.security.Principal;
import java.util.GregorianCalendar;
import java.util.Properties;

/**
 * User - A collation user
 *
 * This is the unit used to pass user information around, such as
 * in a return value or as an input to some function.
 */

public class User implements Principal, Serializable {

    private static final String COPYRIGHT = "\n\n"
                         + "Licensed Materials - Property of Example Vendor\n"
                         + "0000-X00\n"
                         + "(C)Copyright Example Vendor 2006.\n"
                         + "All Rights Reserved.\n"
                         + "US Government Users Restricted Rights - Use, duplication \n"
                         + "or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n";

    /**
     * List of users that should be protected from being deleted.
     */
    public static String[] protectedUsers_ = {"administrator", "_topomgr", "_discmgr", "_pfm"};

    /**
     *  List of users that should not be edited.
     */
    public static String[] nonEditableUsers_ = {"administrator"};

    String username_;
    GregorianCalendar passwordExpiry_;
    String password_;
    int numberInvalidLoginAttempts_;
    Properties userAttributes_;
    int sessionTimeout_;

    /**
     * Copies attr into a fresh Properties; a sessionTimeout attribute is parsed as minutes, e.g.
     * "30" gives 30, and a non-numeric value throws NumberFormatException.
     */
    public User(String username, String password, Properties attr) {
        //a username is required
        if(username == null) {
            // Every constructor rejects a null name, so username_ is never null and hashCode and
            // toString can use it directly.
            throw new IllegalArgumentException();
        }

        username_ = username;

        // A null password leaves both password_ and passwordExpiry_ null; getPasswordExpiryString
        // and print would then throw NullPointerException on the null expiry.
        if(password != null) {
           password_ = password;
           passwordExpiry_ = new GregorianCalendar();
           // add rolls over month and year boundaries, so the expiry is 90 calendar days after
           // construction, not three calendar months.
           passwordExpiry_.add(GregorianCalendar.DATE, 90); //default 3 mth expiry
        }

        numberInvalidLoginAttempts_ = 0;

        userAttributes_ = new Properties();
        if(attr != null) {
           userAttributes_.putAll(attr);
        }

        if(userAttributes_.get("sessionTimeout") != null) {
           setSessionTimeout(
                (new Integer((String)userAttributes_.get("sessionTimeout"))).intValue()
           );
        }
        else {
            setSessionTimeout(-1);
        }
    }

    //simpler construction...
    public User(String username, String password) {
        //a username is required
        if(username == null) {
            throw new IllegalArgumentException();
        }

        username_ = username;

        if(password != null) {
           password_ = password;
           passwordExpiry_ = new GregorianCalendar();
           passwordExpiry_.add(GregorianCalendar.DATE, 90); //default 3 mth expiry
        }

        numberInvalidLoginAttempts_ = 0;

        userAttributes_ = new Properties();
        setSessionTimeout(-1);
    }

    /**
     * Creates a user with no password and no expiry, so comparePassword returns false for every
     * input until setPassword is called.
     */
    public User(String username) {
        //a username is required
        if(username == null) {
            throw new IllegalArgumentException();
        }

        username_ = username;

        numberInvalidLoginAttempts_ = 0;

        userAttributes_ = new Properties();
        setSessionTimeout(-1);
    }

    //-1 = session never times out
    public void setSessionTimeout(int mins) {
        sessionTimeout_ = mins;
    }

    public int getSessionTimeout() {
        return sessionTimeout_;
    }

    /**
     * A null argument is ignored, keeping the old password and expiry; otherwise the 90-day expiry
     * restarts from now.
     */
    public void setPassword(String password) {
        if(password != null) {
           password_ = password;
           passwordExpiry_ = new GregorianCalendar();
           passwordExpiry_.add(GregorianCalendar.DATE, 90); //default 3 mth expiry
        }
    }

    public boolean equals(Object o) {
        if(o != null && o instanceof User) {
           User usr = (User) o;

           // For a constructed User neither name can be null, so this reduces to a case-sensitive
           // username match, consistent with hashCode.
           if(username_ != null && usr.getName() != null) {
               return username_.equals(usr.getName());
           }
           else
               return false;
        }
        else {
            return false;
        }
    }

    public String getName() {
        return username_;
    }

    //needed for get()...
    public int hashCode() {
        return username_.hashCode();
    }

    public  boolean comparePassword(String password) {
        if(password == null) {
            return false;
        }
        else {
           return password.equals(password_);
        }
    }

    public GregorianCalendar getPasswordExpiry() {
        return passwordExpiry_;
    }

    public void setPasswordExpiry(GregorianCalendar expiry) {
        if(expiry != null) {
           passwordExpiry_ = expiry;
        }
    }

    /**
     * Expired only when an expiry exists and lies strictly before the current instant; a user
     * without a password never counts as expired.
     */
    public boolean isPasswordExpired() {
        GregorianCalendar today = new GregorianCalendar();

        if(passwordExpiry_ != null && passwordExpiry_.before(today)) {
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Builds year/month/day without zero padding, adding 1 to the zero-based MONTH: an expiry on
     * day 5 with MONTH 11 gives year/12/5.
     */
    public String getPasswordExpiryString() {
        String expiryString =
            //BEWARE - Gregrorian Calendar is 0..11 base for MONTH
            passwordExpiry_.get(GregorianCalendar.YEAR)+
            "/"+
            (passwordExpiry_.get(GregorianCalendar.MONTH)+1)+
            "/"+
            passwordExpiry_.get(GregorianCalendar.DATE);

        return expiryString;
    }

    public int getNumberInvalidLoginAttempts() {
        return numberInvalidLoginAttempts_;
    }

    /**
     * The counter only grows here and returns to 0 in resetNumberInvalidLoginAttempts; this class
     * enforces no limit.
     */
    public void incrementNumberInvalidLoginAttempts() {
        numberInvalidLoginAttempts_++;
    }

    public void resetNumberInvalidLoginAttempts() {
        numberInvalidLoginAttempts_ = 0;
    }

    public String toString(){
        return username_;
    }

    public Properties getProperties() {
        return userAttributes_;
    }

    /**
     * Replaces the attributes in place rather than swapping the object, so a Properties obtained
     * from getProperties sees the new contents; a null argument leaves it empty, and
     * sessionTimeout_ is not reparsed.
     */
    public void setProperties(Properties attrs) {

        userAttributes_.clear();
        if(attrs != null) {
            userAttributes_.putAll(attrs);
        }
    }

    public void print(PrintStream printer, String header) {

        printer.print(
                SecuritymgrLocalizedMessages.getFormattedUIString("User.username", new Object[]{header, username_}));

        // The tab is added after the username line so each following line is indented one level
        // deeper than the header.
        header = header+"\t";

        printer.println(
                SecuritymgrLocalizedMessages.getFormattedUIString("User.number_of_invalid_login",
                                new Object[]{header,
                                        Integer.toString(numberInvalidLoginAttempts_)}));

        printer.println(
                SecuritymgrLocalizedMessages.getFormattedUIString("User.password",
                                new Object[]{header, password_,
                                        (new Integer(passwordExpiry_.get(GregorianCalendar.YEAR))),
                                        (new Integer(passwordExpiry_.get(GregorianCalendar.MONTH)+1)),
                                        (new Integer(passwordExpiry_.get(GregorianCalendar.DATE)))}));

        printer.println(SecuritymgrLocalizedMessages.getFormattedUIString("User.user_attrs", new Object[]{header}));
        userAttributes_.list(printer);
        printer.println(SecuritymgrLocalizedMessages.getUIString("User.line"));
    }
}
