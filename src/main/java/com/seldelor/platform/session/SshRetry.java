package com.seldelor.platform.session;

import com.seldelor.platform.ip.ScopedProps;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.session.messages.PlatformSessionLocalizedMessages;
import com.seldelor.platform.util.StringUtils;

/**
 * This class is not normally used directly; use one of the classes derived from
 * it.
 * 
 */
public abstract class SshRetry {
    private static final Logger LOG =
            LogFactory.getLogger(SshRetry.class);

    /**
     * All retry settings are read once at class load with no host scope. The sleep and the hang
     * limit are in milliseconds.
     */
    private static final boolean extraDebugging_ =
        ScopedProps.getPlatformSessionExtraDebugging(
            null);
    private static final int weirdErrorTryCount_ =
        ScopedProps.getSshWeirdErrorTryCount();
    private static final int weirdErrorRetrySleep_ =
        ScopedProps.getSshWeirdErrorRetrySleep();
    private static final int weirdErrorRetryTimeout_ =
        ScopedProps.getSshWeirdErrorRetryTimeout();
    private static final String[] weirdErrorList_ =
        ScopedProps.getSshWeirdErrorList();

    /**
     * @param arg an argument passed to
     * the callback. Need not be used.
     * @return whatever was returned by the callback
     * @throws SessionClientException
     *             Note: when this is thrown, it may be a re-throw of whatever
     *             was actually thrown by the callback.
     * @throws RuntimeException
     *             same comment as above, only if the callback threw a
     *             RuntimeException
     * @throws Error
     *             same comment as above, only if the callback threw an
     *             Error
     */
    public abstract Object callback(Object arg) throws SessionClientException;
    
    /**
     * Calls callback() with specified argument.
     * @param arg an argument passed to
     * the callback. Need not be used.
     * @return whatever was returned by the callback
     * @throws SessionClientException
     *             Note: when this is thrown, it may be a re-throw of whatever
     *             was actually thrown by the callback.
     * @throws RuntimeException
     *             same comment as above, only if the callback threw a
     *             RuntimeException
     * @throws Error
     *             same comment as above, only if the callback threw an
     *             Error
     */
    protected Object call(
        String label,
        Object arg) throws SessionClientException {
        // A try count of 0 or less still runs the callback once. With exactly one try nothing is
        // caught, so exceptions reach the caller unchanged.
        int lastTry =
            weirdErrorTryCount_;
        if (lastTry < 1) {
            lastTry = 1; // Run callback() at least once.
        }
        if (lastTry == 1) { // No retries allowed.
            return callback(arg);
        }

        Throwable lastException = null;
        // Example: a try count of 3 and a sleep of 5000 give up to three calls, with two 5 s
        // pauses between them.
        for (int i = 1; i <= lastTry; i++) {
            String msg =
                label + ": attempt " + i + "/" + lastTry + ": ";
            msg += " [uid." + StringUtils.getUID() + "] ";

            long t = System.currentTimeMillis();
            try {
                if (extraDebugging_) {
                    LOG.debug(
                        msg + "begin");
                }
                Object result = callback(arg);
                if (extraDebugging_) {
                    t = System.currentTimeMillis() - t;
                    LOG.debug(
                        msg +
                        "succeeded in " +
                        t / 1000.0 +
                        " seconds.");
                }
                return result;
            } catch (Throwable e) {
                lastException = e;
                t = System.currentTimeMillis() - t;
                // Command timeouts skip both the error-list check and the hang limit, so they are
                // retried up to lastTry times however long they took.
                if (e instanceof SessionCommandTimedOutException) {
                    // Command timeouts are always retried.
                } else {
                    // A SessionClientException is retried only when its text contains one of the
                    // weirdErrorList_ entries; otherwise it is thrown at once. RuntimeExceptions
                    // and Errors skip this check and are retried.
                    if (e instanceof SessionClientException) {
                        String etext = StringUtils.toString(e);
                        boolean weird = false;
                        for (int j = 0; j < weirdErrorList_.length; j++) {
                            if (etext.indexOf(weirdErrorList_[j]) != -1) {
                                weird = true;
                                break;
                            }
                        }
                        if (!weird) {
                            // No, we should not retry this "normal" error.
                            LOG.debug(
                                msg +
                                "failed after " +
                                t / 1000.0 +
                                " seconds: " +
                                StringUtils.toString(e));
                            throw (SessionClientException) e;
                        }
                    }
                    // t is how long this attempt took, in ms. A retryable error that took longer
                    // than weirdErrorRetryTimeout_ ends the loop and is rethrown below.
                    if (t > weirdErrorRetryTimeout_) {
                        // Don't retry these.
                        LOG.debug(
                            msg +
                            "will not retry hang of " +
                            t / 1000.0 +
                            " seconds",
                            e);
                        break;
                    }
                }
                // There is no sleep after the final attempt; the loop ends and the last exception
                // is rethrown.
                if (i == lastTry) {
                    LOG.error(
                    	PlatformSessionLocalizedMessages.getFormattedString(
                    			"PLATFORM.SESSION.E.160",
                            new Object[] {msg }),
                        e);
                    break;
                }
                try {
                    Object[] params =
                        new Object[] {
                            label,
                            new Integer(i),
                            new Integer(lastTry),
                            StringUtils.getUID(),
                            StringUtils.toString(e) };
                    LOG.error(
                        PlatformSessionLocalizedMessages.getFormattedString(
                        		"PLATFORM.SESSION.E.87",
                            params),
                        e);
                    final double sec = weirdErrorRetrySleep_ / 1000.0; 
                    LOG.debug("SSH2 sleeping " + sec + " sec before retry");
                    // An interrupted sleep only starts the next attempt early, and the thread's
                    // interrupt flag stays cleared.
                    Thread.sleep(
                        weirdErrorRetrySleep_);
                } catch (InterruptedException e2) {
                    // Ignore: Enough sleep.
                    LOG.debug("SSH2 retry sleep", e2);
                }
            }
        }
        // The last exception keeps its own type. Only a checked exception of another type is
        // wrapped, using its text.
        if (lastException instanceof SessionClientException) {
            throw (SessionClientException) lastException;
        } else if (lastException instanceof RuntimeException) {
            throw (RuntimeException) lastException;
        } else if (lastException instanceof Error) {
            throw (Error) lastException;
        } else {
            throw new SessionClientException(
                StringUtils.toString(lastException));
        }

    }
    
}
