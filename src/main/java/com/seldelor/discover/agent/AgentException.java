/*
 * Defines the exception discovery agents raise, which can carry a partial Result and the Throwable
 * that caused it. Constructors either take a literal message or pass a messages class, key and
 * parameters to MultilingualException. The static wrap turns any Throwable into an AgentException.
 * The messages class is loaded by name on first use and cached in a static field shared by the
 * one-argument Throwable constructor and wrap.
 */
package com.seldelor.discover.agent;

import com.seldelor.discover.result.Result;
import com.seldelor.platform.util.InterMessageUtils;
import com.seldelor.platform.util.MultilingualException;

/**
 * An exceptional discovery agent subclass and definition of superclass for discovery agent exceptional issues.
 *
 */
public class AgentException extends MultilingualException {
    
    private Result result_ = null;
    
    /**
     * Stays null for constructors given no Throwable, so getNested then returns null.
     */
    private Throwable nested_ = null;
    
    public AgentException(Throwable nested_) {
	    // The parameter shadows the field; delegating to the four-argument constructor is what
	    // stores the cause in the field nested_.
	    this(localizedMessagesClass == null ? localizedMessagesClass = loadClass("com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages") : localizedMessagesClass, "AgentException.E.0", new Object[] {InterMessageUtils.getIntactMessage(nested_)}, nested_);
}
    
    public AgentException(String msg) {
        super(msg);
    }
    
    public AgentException(Class cl, String defaultKey) {
        super(cl, defaultKey);
    }
    
    public AgentException(Class cl, String defaultKey, Throwable nested) {
        super(cl, defaultKey, nested);
        nested_ = nested;
    }
    
    public AgentException(String message, Throwable nested) {
        super(message, nested);
        nested_ = nested;
    }
    
    public AgentException(Class cl, String defaultKey, Object[] parms) {
        super(cl, defaultKey, parms);
    }
    
    public AgentException(Class cl, String defaultKey, Object[] parms, Throwable nested) {
        super(cl, defaultKey, parms, nested);
        nested_ = nested;
    }
    
    public void setResult(Result result) {
        result_ = result;
    }
    
    public Result getResult() {
        return result_;
    }
    
    public Throwable getNested() {
        return nested_;
    }
    
    public static AgentException wrap(Throwable t) {
        if (t == null) {
            // A null input still yields an exception, built from key AgentException.E.1.
            return new AgentException(localizedMessagesClass == null ? localizedMessagesClass = loadClass("com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages") : localizedMessagesClass, "AgentException.E.1");
        }
        // An existing AgentException is returned as is, so wrapping it again adds no extra layer.
        if (t instanceof AgentException) {
            return (AgentException)t;
        }
        // Passes a null class and the cause's message in the key slot, keeping the Throwable as
        // the cause.
        return new AgentException(null, InterMessageUtils.getIntactMessage(t), t);
    }
    
    static Class localizedMessagesClass;
    
    static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException x1) {
			// A missing class becomes an Error with the ClassNotFoundException attached as its
			// cause.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(x1);
		}
	}
}
