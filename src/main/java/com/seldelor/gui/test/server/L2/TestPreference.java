/*
 * Writes a preference set for one user to the server and reads it back, printing each preference.
 * main calls login before testPreference, which first prints the preference held in loginResult.
 * The test then builds two Preference objects and sends them for user "smartoperator" with a
 * setUserPreference request. Finally it prints what a getUserPreference request returns.
 */
package com.seldelor.gui.test.server.L2;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.gui.preferences.Preference;
import com.seldelor.platform.model.gui.preferences.UserPreference;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.clientproxy.common.request.PreferenceRequest;

import java.util.ArrayList;

/**
 * The TestCase for setting and getting user Preferences.
 **/
 public class TestPreference extends MasterTestSuite {

    public TestPreference(String m) {
        super(m);
    }
    public void testPreference(){
        try{
            // The preference that came with the login result is printed only when it is present,
            // before the variable is reused below.
            UserPreference userPreference = loginResult.getUserPreference();
            if (userPreference!= null) dumpPreference(userPreference);
            ArrayList preferences = new ArrayList();
            Preference cpref = (Preference)ModelFactory.newInstance(Preference.class);
            cpref.setName("color");
            cpref.setDescription("Background color");
            cpref.setValue("blue");
            preferences.add(cpref); 
            Preference spref = (Preference)ModelFactory.newInstance(Preference.class);
            spref.setName("size");
            spref.setDescription("Size of font");
            spref.setValue("3");
            preferences.add(spref);
            // The variable now points at a fresh object, so the name and preferences set here
            // replace the login-time preference in the request rather than adding to it.
            userPreference = (UserPreference)ModelFactory.newInstance(UserPreference.class);
            userPreference.setUserName("smartoperator");
            // toArray with an empty Preference array returns a new Preference[] sized to the list,
            // here two entries.
            userPreference.setPreferences((Preference[])preferences.toArray(new Preference[]{}));
            PreferenceRequest prequest = new PreferenceRequest ("setUserPreference");
            prequest.setUserPreference(userPreference); 
            clientProxy.performAction(sessionContext,prequest);
            System.out.println("Written preferences");
            // The read-back uses a new request with no user preference attached.
            prequest = new PreferenceRequest ("getUserPreference");
            userPreference = (UserPreference)clientProxy.performAction(sessionContext,prequest);
            dumpPreference(userPreference);
        } catch (Exception e){
            // Any failure is printed and rethrown unchecked, so a JUnit run reports the test as an
            // error instead of a pass.
            e.printStackTrace();
            throw new RuntimeException(e);
        } 
    }
    private void dumpPreference(UserPreference userPreference){
            if (userPreference != null){
            	try{
	                Preference preferences []= userPreference.getPreferences();
	                // A null array prints nothing. An AttributeNotSetException from any getter
	                // stops the printing and is printed itself.
	                if (preferences != null){
	                    for (int i=0;i<preferences.length;i++){
	                        System.out.println(preferences[i].getName() + " " + preferences[i].getDescription() + " " + preferences[i].getValue());
	                    }
	                }
            	}catch (AttributeNotSetException e){
            		e.printStackTrace();
            	}
            }
    }
    public static void main(String[] args) {
        TestPreference preference = new TestPreference("m");
        preference.setUp();
        preference.login();
        preference.testPreference();
        preference.logout();
    }
}
