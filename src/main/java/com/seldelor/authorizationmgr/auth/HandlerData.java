package com.seldelor.authorizationmgr.auth;

import com.ibm.sec.auth.subjectx.SubjectAttributes;
import com.ibm.sec.authz.jaccx.condition.RequestContext;
import com.ibm.sec.authz.jaccx.resource.Resource;

import javax.security.auth.Subject;

/**
 * What one policy evaluation is about, handed to the JACC PolicyContext (or an evaluation
 * context) as handler data: the subject asking, the resource asked for, the subject's attributes
 * and the request context. PolicyContextHandlerImpl answers the context keys from it.
 */
public class HandlerData {

    private Subject subject_;
    private Resource resource_;
    private SubjectAttributes subjectAttributes_;
    private RequestContext requestContext_;

    public HandlerData(Subject subject, Resource resource, SubjectAttributes subjectAttributes,
            RequestContext requestContext) {
        subject_ = subject;
        resource_ = resource;
        subjectAttributes_ = subjectAttributes;
        requestContext_ = requestContext;
    }

    public Subject getSubject() {
        return subject_;
    }

    public Resource getResource() {
        return resource_;
    }

    public SubjectAttributes getSubjectAttributes() {
        return subjectAttributes_;
    }

    public RequestContext getRequestContext() {
        return requestContext_;
    }
}
