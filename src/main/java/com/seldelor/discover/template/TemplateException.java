package com.seldelor.discover.template;

/**
 * A template could not be found, read, stored or matched. Thrown by the template
 * list, the template engine and the template service; remote clients of
 * TemplateServiceInterface receive it with its message.
 */
public class TemplateException extends Exception {
    private static final long serialVersionUID = 1L;

    public TemplateException(String message) {
        super(message);
    }
}
