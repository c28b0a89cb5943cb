/*
 * Maps four policy context keys to the matching field of a HandlerData passed in as handler data,
 * so a JACC PolicyContext can give a policy the subject, request context, resource or subject
 * attributes of the current evaluation. supports and getKeys read the same KEYS array, so a key
 * added there also needs a branch in getContext, or it is reported as supported but answered with
 * null.
 */
package com.seldelor.authorizationmgr.auth;

import com.ibm.sec.auth.subjectx.SubjectAttributes;
import com.ibm.sec.authz.jaccx.condition.RequestContext;
import com.ibm.sec.authz.jaccx.resource.Resource;

import javax.security.jacc.PolicyContextException;
import javax.security.jacc.PolicyContextHandler;

/**
 * Answers the policy context keys the authorization manager registers (the subject, the request
 * context, the resource and the subject attributes) from the HandlerData of the evaluation.
 */
public class PolicyContextHandlerImpl implements PolicyContextHandler {

    private static final String SUBJECT_KEY = "javax.security.auth.Subject.container";

    private static final String[] KEYS = {
        SUBJECT_KEY,
        RequestContext.JACC_REQUEST_CONTEXT_KEY,
        Resource.JACC_RESOURCE_KEY,
        SubjectAttributes.JACC_SUBJECT_ATTRIBUTES_KEY };

    public boolean supports(String key) throws PolicyContextException {
        for (int i = 0; i < KEYS.length; i++) {
            if (KEYS[i].equals(key)) {
                return true;
            }
        }
        return false;
    }

    public String[] getKeys() throws PolicyContextException {
        // A copy is returned so that no caller can change the shared static array that supports
        // reads.
        return KEYS.clone();
    }

    public Object getContext(String key, Object data) throws PolicyContextException {
        // Handler data of any other type, including null, gives null rather than an exception.
        if (!(data instanceof HandlerData)) {
            return null;
        }
        HandlerData handlerData = (HandlerData) data;
        if (SUBJECT_KEY.equals(key)) {
            return handlerData.getSubject();
        }
        if (RequestContext.JACC_REQUEST_CONTEXT_KEY.equals(key)) {
            return handlerData.getRequestContext();
        }
        if (Resource.JACC_RESOURCE_KEY.equals(key)) {
            return handlerData.getResource();
        }
        if (SubjectAttributes.JACC_SUBJECT_ATTRIBUTES_KEY.equals(key)) {
            return handlerData.getSubjectAttributes();
        }
        return null;
    }
}
