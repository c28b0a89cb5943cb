package com.seldelor.semaphore;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import junit.framework.TestCase;

/**
 * The semaphore service's locks: acquired, refused while held, guarded by the token, and freed
 * by the timeout checker once idle past their timeout. The service runs in a home of its own so
 * that the service data it writes leaves the checkout alone.
 */
public class SemaphoreServiceTest extends TestCase {

    private static final String HOME_PROPERTY = "com.seldelor.home";

    private SemaphoreService service_;

    private SemaphoreService start() throws Exception {
        String checkout = System.getProperty(HOME_PROPERTY);
        File home = Files.createTempDirectory("semhome").toFile();
        new File(home, "etc").mkdirs();
        for (String name : new String[] { "etc/collation.properties", "etc/log4j.xml" }) {
            Files.copy(new File(checkout, name).toPath(), new File(home, name).toPath(),
                    StandardCopyOption.REPLACE_EXISTING);
        }
        System.setProperty(HOME_PROPERTY, home.getPath());
        try {
            return service_ = new SemaphoreService();
        } finally {
            System.setProperty(HOME_PROPERTY, checkout);
        }
    }

    /** Off the lookup service, where the start that later tests of this JVM run would find it. */
    protected void tearDown() throws Exception {
        service_.destroy();
    }

    public void testResourceIsAcquiredRefusedAndReleasedByToken() throws Exception {
        SemaphoreService service = start();
        long token = service.checkAndAcquireResource(SemaphoreServiceInterface.STORAGE, 10, "alice");
        try {
            service.checkAndAcquireResource(SemaphoreServiceInterface.STORAGE, 10, "bob");
            fail("a held resource was acquired twice");
        } catch (ResourceInUseException e) {
            assertTrue(e.getMessage(), e.getMessage().indexOf("alice") >= 0);
        }
        try {
            service.releaseResource(SemaphoreServiceInterface.STORAGE, token + 1);
            fail("a wrong token released the resource");
        } catch (InvalidResourceException e) {
            // the holder keeps it
        }
        service.refresh(SemaphoreServiceInterface.STORAGE, token);
        service.releaseResource(SemaphoreServiceInterface.STORAGE, token);
        service.checkAndAcquireResource(SemaphoreServiceInterface.STORAGE, 10, "bob");
        try {
            service.checkAndAcquireResource(" ", 10, "bob");
            fail("a blank resource name was accepted");
        } catch (java.rmi.RemoteException e) {
            // refused
        }
    }

    public void testIdleResourceIsFreedByTheTimeoutCheck() throws Exception {
        SemaphoreService service = start();
        service.checkAndAcquireResource("idle", 0, "alice");
        service.checkAndAcquireResource("busy", 10, "alice");
        Thread.sleep(20);

        // the check the service's timer runs
        Method check = SemaphoreService.class.getDeclaredMethod("checkTimeouts");
        check.setAccessible(true);
        check.invoke(service);

        service.checkAndAcquireResource("idle", 10, "bob");
        try {
            service.checkAndAcquireResource("busy", 10, "bob");
            fail("a resource within its timeout was freed");
        } catch (ResourceInUseException e) {
            // still held
        }
    }
}
