package com.seldelor.discover.seed.sys;

import com.seldelor.discover.template.FilterTarget;
import com.seldelor.platform.session.Session;

/**
 * A CustomComputerSystemSeed object specifies the login parameters for a <B>
 * Computer System </B>
 */

public class CustomComputerSystemSeed extends SessionSeed {
  /**
   * Store the templateName of the custom template matched to a process to
   * discover a custom app server
   */
  private String templateName_;
  /**
   * Store the FilterTarget object for this custom app server seed so we dont
   * have to generate it again in the subsequent backends
   */
  private FilterTarget target_;

  /**
   * Constructs a new <CODE>CustomComputerSystemSeed</CODE> object with an
   * assigned <CODE>Session</CODE>.
   * 
   * @param session
   *          a session having authentication parameters
   */
  public CustomComputerSystemSeed(Session session) {
    // The session must not be null, since SessionSeed reads its host to set the IP address.
    super(session);
  }

  public String getTemplateName() {
    return templateName_;
  }

  public void setTemplateName(String s) {
    templateName_ = s;
  }

  /**
   * The target and the template name both stay null until set, and nothing here keeps them
   * consistent with each other.
   */
  public void setTarget(FilterTarget t) {
    target_ = t;
  }

  public FilterTarget getTarget() {
    return target_;
  }
}
