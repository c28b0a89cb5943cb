package com.seldelor.platform.jini;

import com.seldelor.platform.jini.messages.PlatformJiniLocalizedMessages;

import java.rmi.RemoteException;

/**
 * Utility class for detecting whether service is running.
 */
public class ServicePinger {

    /**
     * Detect whether service with the given Pingable class is running.
     * Returns the result of pinging the service. If the service cannot be
     * obtained within the timeout, InterruptedException is thrown.
     *
     * @param pingableClass Class that implements Pingable interface.
     * @return Result of ping.
     * @throws java.rmi.RemoteException General exception.
     * @throws java.lang.InterruptedException Service not obtained.
     * @throws java.lang.IllegalArgumentException Exception on invalid argument.
     */
    public static boolean ping(Class pingableClass)
            throws InterruptedException, RemoteException,
            IllegalArgumentException {
        // Checked before any lookup, so a wrong class fails fast and no accessor is created.
        if (!Pingable.class.isAssignableFrom(pingableClass)) {
            throw new IllegalArgumentException(PlatformJiniLocalizedMessages.getString(
                    "PLATFORM.JINI.E.10"));
        }

        ServiceAccessor accessor = new ServiceAccessor(pingableClass);
        try {
            Pingable pingable = (Pingable) accessor.getService(DEFAULT_TIMEOUT);

            // if null is returned, the service could not be obtained in time
            if (pingable == null) {
                // Here this means the service was not obtained within the timeout, not that the thread
                // was interrupted.
                throw new InterruptedException();
            }

            boolean result = pingable.ping();
            return result;
        } finally {
            accessor.terminate();
            accessor = null;
        }
    }
    /**
     * 5 * 1000 = 5000 ms.
     */
    private static final int DEFAULT_TIMEOUT = 5 * 1000;
}
