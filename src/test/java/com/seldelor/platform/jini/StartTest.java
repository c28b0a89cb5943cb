package com.seldelor.platform.jini;

import junit.framework.TestCase;

import net.jini.core.entry.Entry;
import net.jini.lookup.entry.Name;

/**
 * The program's start: SampleService comes up through ServiceLifecycle, ServiceActivator and
 * activation, joins the lookup service, and a client finds it there and is answered.
 */
public class StartTest extends TestCase {

    public void testSampleServiceIsFoundThroughTheLookupService() throws Exception {
        ServiceLifecycle lifecycle = null;
        for (ServiceLifecycle service : Start.start()) {
            if ("SampleService".equals(service.getServiceName())) {
                lifecycle = service;
            }
        }
        assertNotNull("SampleService is not on the start's list", lifecycle);

        SampleServiceInterface sample = (SampleServiceInterface) JiniServiceFactory.getInstance()
                .getJiniService(SampleServiceInterface.class);
        assertNotNull("SampleService not found in the lookup service", sample);
        assertEquals("SampleService", sample.getServiceName());
        assertTrue(sample.ping());

        // the admin API names the service as it registered
        Entry[] attributes = sample.getLookupAttributes();
        assertEquals("SampleService", ((Name) attributes[0]).name);

        // the lifecycle learns of the activation when the activator returns, around the join
        for (int i = 0; i < 100 && lifecycle.getState() != ServiceLifecycleMBean.STARTED; i++) {
            Thread.sleep(100);
        }
        assertEquals(ServiceLifecycleMBean.STARTED, lifecycle.getState());
        assertEquals(ServiceLifecycleMBean.STARTED, new ServiceStatusLogger("SampleService").getStatus());
    }
}
